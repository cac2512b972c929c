/*
 * Lists past shop orders in pages of 20 with pull-to-refresh and load-more. loadFirstPage resets
 * offset and asks the presenter for a page, and loadNextPage raises offset by 20 and asks for the
 * next page. The OrderView callbacks split by animation. showOrders, showEmpty and showLoadError
 * end the refresh and replace or clear the rows. The showRefresh* callbacks end load-more;
 * showRefreshedOrders also appends rows, and showRefreshError moves offset back.
 */
package com.prilerix.edtpatient.section.shop;

import android.content.Context;
import android.content.Intent;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;

import butterknife.InjectView;

import com.prilerix.edtpatient.core.base.EhBase2Activity;
import com.prilerix.edtpatient.section.shop.adapter.ShopHistoryItemAdapter;
import com.prilerix.edtpatient.section.shop.presenter.OrderPresenter;
import com.prilerix.edtpatient.section.shop.presenter.OrderView;
import com.prilerix.framework_common.view.CommonTitleView;
import com.prilerix.framework_model.patient.bean.ShopOrderBean;
import com.dalrelio.patient.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import java.util.ArrayList;
import java.util.List;

/**
 * A list of history orders the patient bought.
 */
public class ShopHistoryActivity extends EhBase2Activity implements OrderView {

    @InjectView(R.id.ctv_title)
    CommonTitleView mCtvTitle;
    @InjectView(com.prilerix.edtpatient.R.id.rv_list)
    RecyclerView mRvList;
    @InjectView(com.prilerix.edtpatient.R.id.srl_refresh)
    SmartRefreshLayout mSrlRefresh;
    private ShopHistoryItemAdapter adapter;
    /**
     * Start of the last page requested. loadFirstPage sets it to 0, each next page raises it by
     * 20, and a failed next page lowers it by 20.
     */
    private int offset;
    private OrderPresenter presenter;

    public static void start(Context context) {
        Intent i = new Intent(context, ShopHistoryActivity.class);
        context.startActivity(i);
    }

    final void loadFirstPage() {
        offset = 0;
        // The presenter's loadMoreOrders answers through showOrders (rows replaced), loadOrders through showRefreshedOrders (rows appended).
        presenter.loadMoreOrders(20, offset);
    }

    @Override
    public int getLayoutId() {
        return com.prilerix.edtpatient.R.layout.activity_shop_history;
    }

    @Override
    public void initData() {
        super.initData();
        presenter = new OrderPresenter(mContext);
        presenter.attachView(this);
        loadFirstPage();
    }

    @Override
    public void initListener() {
        super.initListener();
        mSrlRefresh.setOnRefreshListener(new ShopHistoryRefreshListener(this));
        mSrlRefresh.setOnLoadMoreListener(new ShopHistoryLoadMoreListener(this));

    }

    final void loadNextPage() {
        // E.g. after the first page, offset goes from 0 to 20 and asks for rows 20 to 39.
        offset += 20;
        presenter.loadOrders(20, offset);
    }

    @Override
    public void initView() {
        super.initView();
        setTitleBarDark(mCtvTitle, "历史记录");
        mRvList.setLayoutManager(new LinearLayoutManager(mContext));
        adapter = new ShopHistoryItemAdapter(mContext);
        mRvList.setAdapter(adapter);
    }

    @Override
    public void showLoadError(String msg) {
        finishRefreshOnUi();
    }

    @Override
    public void showEmpty() {
        finishRefreshOnUi();
        // Passes an empty list so the rows already shown are cleared.
        adapter.setItems(new ArrayList<>());
    }

    @Override
    public void showOrders(List<ShopOrderBean> orders) {
        finishRefreshOnUi();
        adapter.setItems(orders);
    }

    private void finishRefreshOnUi() {
        if (mSrlRefresh != null) {
            // Posted to the UI thread so these callbacks may arrive on another thread. The null
            // check skips the call when the view is not bound.
            mContext.runOnUiThread(() -> mSrlRefresh.finishRefresh());
        }
    }

    private void finishLoadMoreOnUi() {
        if (mSrlRefresh != null) {
            mContext.runOnUiThread(() -> mSrlRefresh.finishLoadMore());
        }
    }

    @Override
    public void showRefreshError(String msg) {
        // Undoes loadNextPage's step, e.g. 40 back to 20, so the next load-more asks for the
        // failed page again. The message is not shown.
        offset -= 20;
        finishLoadMoreOnUi();
    }

    @Override
    public void showRefreshEmpty() {
        finishLoadMoreOnUi();
    }

    @Override
    public void showRefreshedOrders(List<ShopOrderBean> orders) {
        finishLoadMoreOnUi();
        adapter.addItems(orders);
    }
}
