/*
 * Lists orders loaded through PaidOrderPresenter in a paged list with pull-to-refresh, an
 * empty-state message and a button. onCreate binds the views, registers for events, builds the
 * list, attaches listeners and then creates the presenter and asks for LIMIT rows from offset. The
 * PaidOrderView callbacks split in two: showPaid* handle the first page and end the refresh
 * animation, while showMore* handle later pages and end the load-more animation. An OnRefreshCard
 * event starts again from offset 0.
 */
package com.prilerix.edtpatient.section.shop;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.InjectView;

import com.prilerix.edtpatient.R;
import com.prilerix.edtpatient.core.base.EhcapBaseActivity;
import com.prilerix.edtpatient.section.shop.adapter.ShopOrderListAdapter;
import com.prilerix.edtpatient.section.shop.presenter.PaidOrderPresenter;
import com.prilerix.edtpatient.section.shop.presenter.PaidOrderView;
import com.prilerix.framework_common.bean.post.OnRefreshCard;
import com.prilerix.framework_common.view.CommonTitleView;
import com.prilerix.framework_model.patient.bean.ShopOrderBean;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

import java.util.List;

public class RedeemListActivity extends EhcapBaseActivity implements PaidOrderView {
    @InjectView(com.dalrelio.patient.R.id.ctv_title)
    CommonTitleView mCtvTitle;
    @InjectView(R.id.rv_list)
    RecyclerView mRvList;
    @InjectView(R.id.srl_refresh)
    SmartRefreshLayout mSrlRefresh;
    @InjectView(R.id.tv_no_data)
    TextView mTvNoData;
    @InjectView(R.id.btn_redeem)
    Button mBtnRedeem;
    ShopOrderListAdapter orderAdapter;
    PaidOrderPresenter presenter;
    /**
     * Start of the page to request. onEvent resets it to 0 and showMoreError moves it back by
     * LIMIT.
     */
    int offset = 0;
    static final int LIMIT = 10;


    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_redeem_list);
        // Views must be injected before initView and initListener use them, and initListener also
        // needs orderAdapter from initView.
        ButterKnife.inject(this);
        // Registration happens before initData creates presenter, so onEvent relies on presenter
        // already being set when an event arrives.
        EventBus.getDefault().register(this);
        initView();
        initListener();
        initData();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }

    /**
     * No thread mode is given, so EventBus runs this on the posting thread. It reloads the first
     * page from offset 0.
     */
    @Subscribe
    public void onEvent(OnRefreshCard event) {
       offset = 0;
       presenter.loadPaid(LIMIT,offset);
    }


    private void initView() {
        mRvList.setLayoutManager(new LinearLayoutManager(mContext));
        orderAdapter = new ShopOrderListAdapter(mContext);
        mRvList.setAdapter(orderAdapter);
    }

    private void initListener() {
        mCtvTitle.setOnBackClickListener(new RedeemListBackClickListener(this));
        mSrlRefresh.setOnRefreshListener(new RedeemListRefreshListener(this));
        mSrlRefresh.setOnLoadMoreListener(new RedeemListLoadMoreListener(this));
        orderAdapter.setOnItemClickListener(new RedeemListItemClickListener(this));
        mBtnRedeem.setOnClickListener(new RedeemEntryClickListener(this));
    }

    private void initData() {
        presenter = new PaidOrderPresenter(mContext, mApiService);
        presenter.attachView(this);
        presenter.loadPaid(LIMIT, offset);
    }


    @Override
    public void showMoreOrders(List<ShopOrderBean> shopOrderBeen) {
        mSrlRefresh.finishLoadMore();
        // Appends to the rows already shown instead of replacing them.
        orderAdapter.addItems(shopOrderBeen);
    }

    @Override
    public void showPaidOrders(List<ShopOrderBean> shopOrderBeen) {
        mSrlRefresh.finishRefresh();
        // Replaces all rows and undoes the list hiding done by showPaidEmpty.
        orderAdapter.setItems(shopOrderBeen);
        mRvList.setVisibility(View.VISIBLE);
        mTvNoData.setVisibility(View.GONE);
    }

    @Override
    public void showPaidEmpty() {
        mSrlRefresh.finishRefresh();
        mRvList.setVisibility(View.GONE);
        mTvNoData.setText("暂无兑换码");
        mTvNoData.setVisibility(View.VISIBLE);
    }

    @Override
    public void showMoreError(String msg) {
        // Moves offset back one page, e.g. from 20 to 10. This assumes offset was raised by LIMIT
        // before the failed request, so the next load-more asks for the same rows again.
        offset -= LIMIT;
        mSrlRefresh.finishLoadMore();
        // A null or empty msg ends the animation without a toast.
        if (!TextUtils.isEmpty(msg)) {
            showToastMessage(msg);
        }
    }

    @Override
    public void showMoreEmpty() {
        mSrlRefresh.finishLoadMore();
    }

    @Override
    public void showPaidError(String msg) {
        // Leaves the current rows and their visibility as they are; only the refresh animation
        // ends.
        mSrlRefresh.finishRefresh();
        if (!TextUtils.isEmpty(msg)) {
            showToastMessage(msg);
        }
    }
}
