/*
 * View contract for a paged order list: showOrders, showLoadError and showEmpty serve the first
 * page, and the other three serve later pages.
 */
package com.prilerix.edtpatient.mvp;

import com.prilerix.framework_common.bean.common.OrderBean;
import com.prilerix.framework_common.mvp.BaseMvpView;

import java.util.List;

public interface OrderListView extends BaseMvpView {
    void showOrders(List<OrderBean> data);

    void showLoadError(String message);

    void showEmpty();

    void showMoreOrders(List<OrderBean> data);

    void showNoMore();

    void showLoadMoreError(String message);
}
