/*
 * Lists the patient's cash orders. onCreate creates the paging helper, wires the listeners, then
 * requests the orders on io and delivers them on the main thread to OrderListSubscriber.
 * Pull-to-refresh and load-more do not reload anything; each only posts a runnable that stops its
 * indicator after 2000 ms. Tapping a row opens WithdrawProgressActivity for the order at that
 * position in orderList.
 */
package com.prilerix.edtpatient.section.balance;

import rx.schedulers.Schedulers;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v4.widget.SwipeRefreshLayout;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ListView;

import butterknife.ButterKnife;
import butterknife.InjectView;

import com.prilerix.edtpatient.core.base.EhcapBaseActivity;
import com.prilerix.framework_common.view.CommonTitleView;
import com.prilerix.framework_model.patient.bean.OrderRespModel;
import com.prilerix.framework_model.patient.view.LoadMoreScrollListener;
import com.dalrelio.patient.R;

import java.util.ArrayList;
import java.util.List;

import rx.android.schedulers.AndroidSchedulers;

public class AccountDetailActivity extends EhcapBaseActivity implements AdapterView.OnItemClickListener, LoadMoreScrollListener.OnLoadMoreListener {


    @InjectView(R.id.ctv_title)
    CommonTitleView mCtvTitle;
    @InjectView(com.prilerix.edtpatient.R.id.swipeRefresh)
    SwipeRefreshLayout mSwipeRefresh;
    @InjectView(com.prilerix.edtpatient.R.id.lv_account_detail)
    ListView mLvAccountDetail;


    /**
     * onItemClick indexes this list by row position, so it must stay in the same order as the
     * adapter's rows.
     */
    List<OrderRespModel> orderList = new ArrayList<>();

    OrderAdapter adapter;


    LoadMoreScrollListener pagingHelper;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(com.prilerix.edtpatient.R.layout.activity_account_detail);
        ButterKnife.inject(this);
        // initView must run before initListener, because initListener registers pagingHelper,
        // which initView creates. In the other order a null listener would be registered.
        initView();
        initListener();
        initData();


    }

    private void initData() {
        adapter = new OrderAdapter(mContext);
        mLvAccountDetail.setAdapter(adapter);
        // Orders are requested for the signed-in user's huid.
        mApiService.getCashes(mUser.getBean().getHuid())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new OrderListSubscriber(this, mContext, false, true));


    }

    private void initListener() {
        mCtvTitle.setOnBackClickListener(new AccountDetailBackListener(this));
        mLvAccountDetail.setOnItemClickListener(this);
        // The same pagingHelper serves as both the list's scroll listener and the refresh
        // listener.
        mLvAccountDetail.setOnScrollListener(pagingHelper);
        mSwipeRefresh.setOnRefreshListener(pagingHelper);


    }


    private void initView() {
        pagingHelper = new LoadMoreScrollListener(mLvAccountDetail, this);
        // Load-more starts disabled, so scrolling to the end does not trigger onLoadMore until it
        // is enabled.
        pagingHelper.setLoadMoreEnabled(false);
    }


    @Override
    public void onRefresh() {
        // Schedules RefreshStopRunnable 2000 ms later on the refresh view's queue, without
        // fetching new data.
        mSwipeRefresh.postDelayed(new RefreshStopRunnable(this), 2000);
    }

    @Override
    public void onLoadMore() {
        mSwipeRefresh.postDelayed(new LoadingStopRunnable(this), 2000);
    }

    /**
     * 跳转
     */
    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {

        // The tapped row's position is used directly as an index into orderList.
        OrderRespModel model = orderList.get(position);
        WithdrawProgressActivity.start(mContext, model);

    }

    public static void start(Context context) {
        Intent intent = new Intent(context, AccountDetailActivity.class);
        context.startActivity(intent);
    }


}
