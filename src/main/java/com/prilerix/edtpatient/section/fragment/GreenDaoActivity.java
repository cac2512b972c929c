/*
 * Runs the green-channel screen: three entry rows that open OrderActivity with an order type, and
 * a pull-to-refresh list of past visits. onCreate injects the views and registers with EventBus,
 * then builds the adapter and presenter and requests the first page. The presenter answers through
 * the VisitListView callbacks, which close the refresh or load-more indicator and switch between
 * the list and the empty tips. visitModels holds the last first-page list, and both item clicks
 * and unread marking read it. Returning from a started activity, or any push, payment-finish or
 * order-status event, reloads from page zero.
 */
package com.prilerix.edtpatient.section.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.widget.Toolbar;
import android.text.TextUtils;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.InjectView;

import com.prilerix.edtpatient.R;
import com.prilerix.edtpatient.core.base.EhcapBaseActivity;
import com.prilerix.edtpatient.section.greendao.HistoryOrderAdapter;
import com.prilerix.edtpatient.section.greendao.OrderActivity;
import com.prilerix.edtpatient.section.greendao.OrderDetailActivity;
import com.prilerix.edtpatient.section.greendao.visit.VisitListPresenter;
import com.prilerix.edtpatient.section.greendao.visit.VisitListView;
import com.prilerix.framework_common.bean.common.VisitModel;
import com.prilerix.framework_common.bean.event.OnPushRefreshEvent;
import com.prilerix.framework_common.bean.post.OnRefresnGreenOrderStatus;
import com.prilerix.framework_common.util.ToolbarUtils;
import com.prilerix.framework_model.common.chat.ChatTypeInfo;
import com.prilerix.framework_model.patient.bean.OnPayFinishEvent;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

public class GreenDaoActivity extends EhcapBaseActivity implements VisitListView {

    @InjectView(R.id.toolbar_patient_detail)
    Toolbar mToolbarPatientDetail;
    @InjectView(R.id.tv_ecg_patient_detail)
    TextView mTvEcgPatientDetail;
    @InjectView(R.id.ll_greendao_outpatient)
    LinearLayout mLlGreendaoOutpatient;
    @InjectView(R.id.ll_greendao_hospital)
    LinearLayout mLlGreendaoHospital;
    @InjectView(R.id.ll_greendao_surgery)
    LinearLayout mLlGreendaoSurgery;
    @InjectView(R.id.lv_greendao_historyorder)
    ListView mLvGreendaoHistoryorder;
    @InjectView(R.id.tv_greendao_history_order)
    TextView mTvGreendaoHistoryOrder;
    @InjectView(R.id.line)
    View mLine;
    @InjectView(R.id.ll_tips)
    LinearLayout mLlTips;
    @InjectView(R.id.srl_refresh)
    SmartRefreshLayout mSrlRefresh;

    VisitListPresenter presenter;
    /**
     * pageSize is 10 items per page. pageIndex is package-visible and is reset to 0 on every
     * loadOrders call.
     */
    int pageIndex, pageSize = 10;

    /**
     * Null until showVisits first runs; after that it is replaced on each first-page result. The
     * ListView item position indexes straight into it.
     */
    private List<VisitModel> visitModels;

    private HistoryOrderAdapter historyOrderAdapter;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_green_dao);
        ButterKnife.inject(this);
        // Paired with unregister in onDestroy, so the @Subscribe methods below receive events only
        // between the two calls.
        EventBus.getDefault().register(this);

        ToolbarUtils.setupToolbar(mToolbarPatientDetail);
        mTvEcgPatientDetail.setText("绿色通道");

        initData();
        initListener();
    }

    private void initListener() {
        mLlGreendaoOutpatient.setOnClickListener(new OrderTypeClickListener());
        mLlGreendaoHospital.setOnClickListener(new OrderTypeClickListener());
        mLlGreendaoSurgery.setOnClickListener(new OrderTypeClickListener());
        // The position is used directly as an index into visitModels, so the adapter's rows and
        // visitModels must stay in the same order. The chosen visit's huid goes to
        // OrderDetailActivity under the key "huid".
        mLvGreendaoHistoryorder.setOnItemClickListener((parent, view, position, id) -> {
            VisitModel visitModel = visitModels.get(position);
            Intent intent = new Intent(GreenDaoActivity.this, OrderDetailActivity.class);
            intent.putExtra("huid", visitModel.getHuid());
            startActivity(intent);
        });
        mSrlRefresh.setOnRefreshListener(new GreenDaoRefreshListener(this));
        mSrlRefresh.setOnLoadMoreListener(new GreenDaoLoadMoreListener(this));
    }

    private void initData() {
        historyOrderAdapter = new HistoryOrderAdapter();
        mLvGreendaoHistoryorder.setAdapter(historyOrderAdapter);
        // attachView is called before loadOrders, so the first callbacks reach this activity.
        presenter = new VisitListPresenter(mContext, mApiService);
        presenter.attachView(this);
        loadOrders();
    }

    /**
     * Always restarts at page 0. With pageSize 10, each call is presenter.loadVisits(10, 0).
     */
    final void loadOrders() {
        pageIndex = 0;
        presenter.loadVisits(pageSize, pageIndex);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Reloads whenever any started activity returns, whatever requestCode or resultCode it
        // carries. OrderTypeClickListener uses requestCode 1.
        loadOrders();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }

    @Subscribe
    public void onEvent(OnPushRefreshEvent bean) {
        loadOrders();
    }

    @Subscribe
    public void onEvent(OnPayFinishEvent event) {
        loadOrders();
    }

    @Subscribe
    public void onEvent(ChatTypeInfo event) {
        // The subscriber has no threadMode, so it runs on the posting thread. The work is posted
        // to the UI thread because it changes adapter data.
        mContext.runOnUiThread(() -> {
            // A null or empty label means a plain reload. Otherwise each visit whose huid equals
            // the label gets an unread count of 1: label "abc" marks only visits with huid "abc".
            // If no list has loaded yet, it returns without doing anything.
            if (TextUtils.isEmpty(event.label)) {
                loadOrders();
            } else {
                List<VisitModel> visitModels1 = visitModels;
                if (visitModels1 == null || visitModels1.isEmpty())
                    return;
                for (VisitModel v : visitModels) {
                    if (TextUtils.equals(v.getHuid(), event.label)) {
                        v.setUnreadMsgCount(1);
                    }
                }
                // The same list is handed back so the adapter redraws with the changed counts.
                historyOrderAdapter.setVisits(visitModels);
            }
        });
    }

    @Subscribe
    public void onEvent(OnRefresnGreenOrderStatus greenOrderStatus) {
        loadOrders();
    }

    /***********
     * presenter 回调
     **************/

    @Override
    public void showError(String message) {
        // First-page outcomes call finishRefresh() on the refresh layout, and load-more outcomes call finishLoadMore().
        // Keep that pairing in new callbacks.
        if (null != mSrlRefresh) mSrlRefresh.finishRefresh();
        showToastMessage(message);
    }

    @Override
    public void showLoadMoreError(String message) {
        if (null != mSrlRefresh) mSrlRefresh.finishLoadMore();
        showToastMessage(message);
    }

    @Override
    public void showEmptyVisits() {
        // Hides the separator line and the history heading and shows the tips block. showVisits
        // reverses exactly these three views.
        if (null != mSrlRefresh) mSrlRefresh.finishRefresh();
        mLine.setVisibility(View.GONE);
        mLlTips.setVisibility(View.VISIBLE);
        mTvGreendaoHistoryOrder.setVisibility(View.GONE);
    }

    @Override
    public void showVisits(List<VisitModel> list) {
        if (null != mSrlRefresh) mSrlRefresh.finishRefresh();
        // Keeps the list reference itself, so later unread marking edits the same objects the
        // adapter was given.
        visitModels = list;
        mLine.setVisibility(View.VISIBLE);
        mTvGreendaoHistoryOrder.setVisibility(View.VISIBLE);
        mLlTips.setVisibility(View.GONE);
        historyOrderAdapter.setVisits(visitModels);
    }

    @Override
    public void showMoreVisits(List<VisitModel> newVisits) {
        if (null != mSrlRefresh) mSrlRefresh.finishLoadMore();
        // Only the adapter receives these items.
        historyOrderAdapter.appendVisits(newVisits);
    }

    @Override
    public void showNoMoreVisits() {
        // Only closes the load-more indicator; the list and the adapter stay as they are.
        if (null != mSrlRefresh) mSrlRefresh.finishLoadMore();
    }

    /**
     * One instance is created for each of the three rows. The clicked view's id selects the type
     * extra: GREEN_OUT for outpatient, GREEN_IN for hospital and GREEN_SURGERY for surgery.
     */
    class OrderTypeClickListener implements View.OnClickListener {

        @Override
        public void onClick(View v) {
            Intent intent = new Intent(GreenDaoActivity.this, OrderActivity.class);
            switch (v.getId()) {
                case R.id.ll_greendao_outpatient:
                    intent.putExtra("type", "GREEN_OUT");
                    break;
                case R.id.ll_greendao_hospital:
                    intent.putExtra("type", "GREEN_IN");

                    break;
                case R.id.ll_greendao_surgery:
                    intent.putExtra("type", "GREEN_SURGERY");
                    break;
            }

            // An id outside the three cases still starts OrderActivity, but with no type extra.
            // When OrderActivity returns, onActivityResult reloads the list.
            startActivityForResult(intent, 1);
        }
    }
}
