/*
 * Shows the first order from the search made by CouponPresenter.loadFirstOrder.
 */
package com.prilerix.edtpatient.section.shop.presenter;

import com.prilerix.framework_common.callback.SimpleDataCallback;
import com.prilerix.framework_model.patient.bean.ShopOrderBean;

import java.util.List;

class FirstOrderCallback extends SimpleDataCallback<List<ShopOrderBean>> {
    final CouponPresenter presenter;

    FirstOrderCallback(CouponPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void onSuccess(List<ShopOrderBean> data) {
        // ShopOrderSubscriber sends empty lists to onSuccessNoData, so this path only gets a
        // non-empty list and index 0 exists.
        presenter.view.showOrder(data.get(0));
    }
}
