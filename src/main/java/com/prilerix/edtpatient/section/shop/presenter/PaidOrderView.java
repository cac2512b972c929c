/*
 * Paid order screen contract with paired outcomes for the first page and for later pages: orders,
 * an error text and an empty state.
 */
package com.prilerix.edtpatient.section.shop.presenter;

import com.prilerix.framework_common.mvp.BaseMvpView;
import com.prilerix.framework_model.patient.bean.ShopOrderBean;

import java.util.List;

public interface PaidOrderView extends BaseMvpView {
    void showPaidOrders(List<ShopOrderBean> data);
    void showPaidError(String info);

    void showMoreOrders(List<ShopOrderBean> data);
    void showMoreError(String info);

    void showPaidEmpty();

    void showMoreEmpty();
}
