package com.prilerix.edtpatient.section.family.activity;

import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.GradientDrawable;
import android.support.v7.widget.DividerItemDecoration;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;

import butterknife.InjectView;

import com.prilerix.edtpatient.core.base.EhBaseActivity;
import com.prilerix.edtpatient.family.FamilyListPresenter;
import com.prilerix.edtpatient.family.FamilyListView;
import com.prilerix.edtpatient.section.family.adapter.FamilyIndexAdapter;
import com.prilerix.framework_common.bean.patient.family.FamilyItemBean;
import com.prilerix.framework_common.bean.post.OnRefreshCare;
import com.prilerix.framework_common.util.DensityUtils;
import com.prilerix.framework_common.view.CommonTitleView;
import com.dalrelio.patient.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

import java.util.ArrayList;
import java.util.List;

/**
 * Lists family links with a null status, where FamilyIndexActivity asks for "SUCCESS".
 */
public class FamilyHistoryActivity extends EhBaseActivity implements FamilyListView{


    private FamilyIndexAdapter adapter;
    private FamilyListPresenter presenter;
    @InjectView(R.id.ctv_title)
    CommonTitleView mCtvTitle;
    @InjectView(com.prilerix.edtpatient.R.id.rv_list)
    RecyclerView mRvList;
    @InjectView(com.prilerix.edtpatient.R.id.srl_refresh)
    SmartRefreshLayout mSrlRefresh;

    @Override
    public int getLayoutId() {
        return com.prilerix.edtpatient.R.layout.activity_family_history;
    }

    @Override
    public void initData() {
        super.initData();
        mRvList.setLayoutManager(new LinearLayoutManager(mContext));
        adapter = new FamilyIndexAdapter(mContext);
        mRvList.setAdapter(adapter);
        DividerItemDecoration itemDecoration = new DividerItemDecoration(mContext, DividerItemDecoration.VERTICAL);
        GradientDrawable itemDrawable = new GradientDrawable();
        // A 1dp by 1dp drawable with no colour, which leaves a 1dp gap between rows.
        itemDrawable.setSize(DensityUtils.dp2px(mContext, 1.0F), DensityUtils.dp2px(mContext, 1.0F));
        itemDecoration.setDrawable(itemDrawable);

        mRvList.addItemDecoration(itemDecoration);
        presenter = new FamilyListPresenter(mContext);
        presenter.attachView(this);
        loadData();
    }

    final void loadData() {
        // Passes null where FamilyIndexActivity passes "SUCCESS".
        presenter.loadFamilyList((String) null);
    }


    @Override
    public void initListener() {
        super.initListener();
        mCtvTitle.setOnBackClickListener(new HistoryBackClickListener(this));
        mSrlRefresh.setOnRefreshListener(new HistoryRefreshListener(this));
    }

    @Override
    public void initView() {
        super.initView();
        // Registered here and unregistered in onDestroyRecycleResource. Each OnRefreshCare event
        // in between reloads the list.
        EventBus.getDefault().register(this);
    }

    @Override
    public void onDestroyRecycleResource() {
        super.onDestroyRecycleResource();
        EventBus.getDefault().unregister(this);
    }

    @Subscribe
    public void onEvent(OnRefreshCare event) {
        loadData();
    }

    public static void start(Context context) {
        Intent intent = new Intent(context, FamilyHistoryActivity.class);
        context.startActivity(intent);
    }

    private void hideRefreshing() {
        if (mSrlRefresh != null) {
            // Posted to the UI thread so the call works whichever thread the presenter reports on.
            // The null check skips views that have been reset.
            runOnUiThread(() -> mSrlRefresh.finishRefresh());
        }
    }


    @Override
    public void showError(String error) {
        hideRefreshing();
    }

    @Override
    public void showFamilyList(List<FamilyItemBean> result) {
        hideRefreshing();
        adapter.setItems(result);
    }

    @Override
    public void showEmpty() {
        hideRefreshing();
        // An empty list, rather than null, clears the rows.
        adapter.setItems(new ArrayList<>());
    }
}
