/*
 * Shows the order list with pull-to-refresh and paging. The activity creates an OrderListPresenter
 * and implements OrderListView. The presenter's results fill MyIndentAdapter and end the
 * SmartRefreshLayout's refresh or load-more state. pageIndex is shared with the refresh and
 * load-more listeners, which set it before each request, and the load-more error path rolls it
 * back.
 */
package com.prilerix.edtpatient.section.indent;

import android.text.TextUtils;
import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.InjectView;

import com.prilerix.edtpatient.core.base.EhBase2Activity;
import com.prilerix.edtpatient.section.indent.presenter.OrderListPresenter;
import com.prilerix.edtpatient.section.indent.presenter.OrderListView;
import com.prilerix.framework_common.bean.common.OrderBean;
import com.prilerix.framework_common.view.CommonTitleView;
import com.dalrelio.patient.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import java.util.ArrayList;
import java.util.List;

public class MyIndentActivity extends EhBase2Activity implements OrderListView {
    @InjectView(R.id.ctv_title)
    CommonTitleView mCtvTitle;
    @InjectView(com.prilerix.edtpatient.R.id.lv_my_indent)
    ListView mLvMyIndent;
    @InjectView(com.prilerix.edtpatient.R.id.tv_indent_noindent)
    TextView mTvIndentNoindent;
    @InjectView(com.prilerix.edtpatient.R.id.mrl_indent)
    SmartRefreshLayout mMrlIndent;

    private MyIndentAdapter orderAdapter;
    /**
     * Offset sent with each request. Refresh resets it to 0, and a failed load-more subtracts the
     * block size of 10.
     */
    int pageIndex = 0;
    OrderListPresenter presenter;


    @Override
    public void appendOrders(List<OrderBean> orders) {
        // Every callback in this class first ends the matching refresh or load-more state, so the
        // layout never stays stuck loading, whatever the outcome.
        mMrlIndent.finishLoadMore();
        orderAdapter.addOrders(orders);
    }

    @Override
    public void showRefreshEmpty() {
        mMrlIndent.finishRefresh();
        // A fresh empty list rather than null, because the adapter's getCount calls size() on
        // whatever list it holds.
        orderAdapter.setOrders(new ArrayList<OrderBean>());
        mTvIndentNoindent.setVisibility(View.VISIBLE);
    }

    @Override
    public void showLoadMoreEmpty() {
        // An empty page leaves pageIndex where the load-more listener put it; only the error path
        // rolls it back.
        mMrlIndent.finishLoadMore();
    }

    @Override
    public int getLayoutId() { return com.prilerix.edtpatient.R.layout.activity_my_indent; }

    @Override
    public void initData() {
        presenter = new OrderListPresenter(mContext, mApiService);
        presenter.attachView(this);

        // The first request uses block size 10 and pageIndex, which is still 0 at this point.
        presenter.refreshOrders(10, pageIndex);
    }

    @Override
    public void initListener() {
        mMrlIndent.setOnRefreshListener(new OrderRefreshListener(this));
        mMrlIndent.setOnLoadMoreListener(new IndentLoadMoreListener(this));
    }

    @Override
    public void initView() {
        super.initView();
        setTitleBarDark(mCtvTitle, "我的订单");
        orderAdapter = new MyIndentAdapter(this);
        mLvMyIndent.setAdapter(orderAdapter);

    }

    @Override
    public void showLoadMoreError(String errorMessage) {
        mMrlIndent.finishLoadMore();
        // IndentLoadMoreListener advanced the index before the request; take it back so the next
        // pull asks for the failed block again.
        pageIndex -= 10;
        if (!TextUtils.isEmpty(errorMessage)) {
            showToastMessage(errorMessage);
        }
    }

    @Override
    public void showRefreshedOrders(List<OrderBean> orderList) {
        mMrlIndent.finishRefresh();
        orderAdapter.setOrders(orderList);
        mTvIndentNoindent.setVisibility(View.GONE);
    }

    @Override
    public void showRefreshError(String errorMessage) {
        mMrlIndent.finishRefresh();
        // A refresh failure keeps the current rows and the empty-text state; a toast appears only
        // for a non-empty message.
        if (!TextUtils.isEmpty(errorMessage)) {
            showToastMessage(errorMessage);
        }
    }
}
