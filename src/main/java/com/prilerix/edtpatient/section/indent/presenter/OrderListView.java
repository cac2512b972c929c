/*
 * Callbacks the order list observers call: one group replaces the list on refresh, the other
 * appends on load-more, and each group has its own error and empty case.
 */
package com.prilerix.edtpatient.section.indent.presenter;

import com.prilerix.framework_common.bean.common.OrderBean;
import com.prilerix.framework_common.mvp.BaseMvpView;

import java.util.List;

public interface OrderListView extends BaseMvpView {

    void showRefreshError(String m);
    void showRefreshedOrders(List<OrderBean> orderList);

    void showLoadMoreError(String m);
    void appendOrders(List<OrderBean> orderList);

    void showRefreshEmpty();
    void showLoadMoreEmpty();
}
