/*
 * View contract for OrderPresenter, with first-load hooks, next-page hooks used by reload, and a
 * success notice for submitGiving.
 */
package com.prilerix.edtpatient.mvp;

import com.prilerix.framework_common.bean.common.OrderBean;
import com.prilerix.framework_common.mvp.BaseMvpView;

import java.util.List;

public interface OrderView extends BaseMvpView {
    void showGiveSuccess();

    void showOrders(List<OrderBean> data);

    void showEmpty();

    void showLoadError(String message);

    void showMoreOrders(List<OrderBean> data);

    void showLoadMoreError(String message);
}
