/*
 * Order list screen contract with separate outcomes for a refresh and for loading more: a list, an
 * error or an empty state for each.
 */
package com.prilerix.edtpatient.section.shop.presenter;

import com.prilerix.framework_common.mvp.BaseMvpView;
import com.prilerix.framework_model.patient.bean.ShopOrderBean;

import java.util.List;

public interface OrderView extends BaseMvpView {
    void showRefreshedOrders(List<ShopOrderBean> data);
    void showOrders(List<ShopOrderBean> data);
    void showEmpty();
    void showRefreshError(String info);
    void showRefreshEmpty();

    void showLoadError(String info);
}
