/*
 * Lists the user's guard plans with pull-to-refresh. initView registers on the EventBus and sets
 * up the RecyclerView with a SchemeIndexAdapter. initData creates a SchemeListPresenter and loads
 * plans for the current user's huid. The showPlans, showEmpty and showError callbacks stop the
 * refresh indicator and update the adapter. An OnRefreshGuardPlan event, such as the one
 * SchemeDetailActivity posts after a selection, triggers a reload.
 */
package com.prilerix.edtpatient.section.scheme;

import android.content.Context;
import android.content.Intent;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;

import butterknife.InjectView;

import com.prilerix.edtpatient.core.base.EhBase2Activity;
import com.prilerix.edtpatient.section.scheme.presenter.SchemeListPresenter;
import com.prilerix.edtpatient.section.scheme.presenter.SchemeListView;
import com.prilerix.edtpatient.section.scheme.adapter.SchemeIndexAdapter;
import com.prilerix.framework_common.bean.patient.home.GuardPlanBean;
import com.prilerix.framework_common.bean.post.guard.OnRefreshGuardPlan;
import com.prilerix.framework_common.view.CommonTitleView;
import com.dalrelio.patient.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

public class SchemeIndexActivity extends EhBase2Activity implements SchemeListView {


    @InjectView(R.id.ctv_title)
    CommonTitleView mCtvTitle;
    @InjectView(com.prilerix.edtpatient.R.id.rcv_list)
    RecyclerView mRcvList;
    @InjectView(com.prilerix.edtpatient.R.id.srl_refresh)
    SmartRefreshLayout mSrlRefresh;
    SchemeIndexAdapter adapter;
    private SchemeListPresenter presenter;

    @Override
    public int getLayoutId() {
        return com.prilerix.edtpatient.R.layout.activity_scheme_index;
    }


    private void finishRefresh() {
        if (mSrlRefresh != null) {
            // Runs the refresh stop on the UI thread whatever thread the view callback came on;
            // the null check skips it when the view field is unset.
            mContext.runOnUiThread(() -> mSrlRefresh.finishRefresh());
        }
    }

    /**
     * Needs the presenter created in initData; both the first load and OnRefreshGuardPlan events
     * go through here.
     */
    final void loadPlans() {
        presenter.loadPlans(mUser.getBean().getHuid());
    }

    @Override
    public void initData() {
        super.initData();
        presenter = new SchemeListPresenter(mContext);
        presenter.attachView(this);
        loadPlans();

    }

    @Override
    public void initListener() {
        super.initListener();

        mCtvTitle.setOnBackClickListener(new SchemeIndexBackListener(this));
        mSrlRefresh.setOnRefreshListener(new SchemeIndexRefreshListener(this));

        // adapter is created in initView, so this line depends on initView running before
        // initListener.
        adapter.setOnItemClickListener(new SchemeIndexItemClickListener(this));

    }

    @Override
    public void initView() {
        super.initView();
        // Paired with the unregister in onDestroyRecycleResource, so the activity stops receiving
        // events when it is torn down.
        EventBus.getDefault().register(this);
        mRcvList.setLayoutManager(new LinearLayoutManager(mContext));
        adapter = new SchemeIndexAdapter(mContext);
        mRcvList.setAdapter(adapter);
    }

    @Override
    public void onDestroyRecycleResource() {
        super.onDestroyRecycleResource();
        EventBus.getDefault().unregister(this);
    }

    @Subscribe
    public void onEvent(OnRefreshGuardPlan event) {
        loadPlans();
    }

    public static void start(Context context) {
        context.startActivity(new Intent(context, SchemeIndexActivity.class));
    }

    @Override
    public void showError(String msg) {
        finishRefresh();
    }

    @Override
    public void showEmpty() {
        finishRefresh();
        // Passes an empty list rather than null, so the adapter clears its items.
        adapter.setItems(new ArrayList<>());
    }

    @Override
    public void showPlans(List<GuardPlanBean> list) {
        finishRefresh();
        adapter.setItems(list);
    }
}
