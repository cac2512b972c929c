/*
 * Shows the first order from the "tiny" mode search made by CouponSelectPresenter.loadFirstOrder.
 */
package com.prilerix.edtpatient.section.shop.presenter;

import com.prilerix.framework_common.callback.SimpleDataCallback;
import com.prilerix.framework_model.patient.bean.ShopOrderBean;

import java.util.List;

class TinyFirstOrderCallback extends SimpleDataCallback<List<ShopOrderBean>> {
    final CouponSelectPresenter presenter;

    TinyFirstOrderCallback(CouponSelectPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void onSuccess(List<ShopOrderBean> data) {
        // Only non-empty lists arrive here, because ShopOrderPairSubscriber routes empty ones to
        // onSuccessNoData.
        presenter.view.showFirstOrder(data.get(0));
    }
}
