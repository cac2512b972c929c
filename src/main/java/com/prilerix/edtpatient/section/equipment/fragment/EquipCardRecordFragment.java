/*
 * Shows the usage records of one card as a paged, pull-to-refresh list, with total and remaining
 * counts above it. initView takes the coupon from the host RecordCardActivity and sets up the
 * list. initData fills in the counts, creates the OrderListPresenter and loads the first page, and
 * the refresh listener drives later loads. The presenter answers through the OrderListView
 * callbacks here, which replace or append adapter items, toggle the no-data text and stop the
 * refresh animations. offset is paging state shared with the listener and moves in steps of 20.
 */
package com.prilerix.edtpatient.section.equipment.fragment;

import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.InjectView;

import com.prilerix.edtpatient.R;
import com.prilerix.edtpatient.core.base.EventBusFragment;
import com.prilerix.edtpatient.mvp.OrderListPresenter;
import com.prilerix.edtpatient.mvp.OrderListView;
import com.prilerix.edtpatient.section.equipment.activity.RecordCardActivity;
import com.prilerix.edtpatient.section.equipment.adapter.EquipCardRecordAdapter;
import com.prilerix.framework_common.bean.common.OrderBean;
import com.prilerix.framework_common.view.decoration.ListDividerDecoration;
import com.prilerix.framework_model.patient.bean.CouponsBean;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import java.util.List;

public class EquipCardRecordFragment extends EventBusFragment implements OrderListView {
    @InjectView(R.id.rl_record)
    RecyclerView mRlRecord;
    @InjectView(R.id.tv_no_data)
    TextView mTvNoData;
    @InjectView(R.id.tv_sum)
    TextView mTvSum;
    @InjectView(R.id.tv_remain)
    TextView mTvRemain;
    @InjectView(R.id.srl_refresh)
    SmartRefreshLayout mSrlRefresh;
    @InjectView(R.id.tv_record_title)
    TextView mTvRecordTitle;
    @InjectView(R.id.tv_left)
    TextView mTvLeft;
    @InjectView(R.id.tv_right)
    TextView mTvRight;

    public EquipCardRecordAdapter adapter;
    private CouponsBean coupons;
    /**
     * Start index of the last page requested. It is reset to 0 on reload, raised by 20 for each
     * load-more, and lowered by 20 again when that load fails.
     */
    public int offset;
    OrderListPresenter presenter;
    public String huid;
    String cardId;

    @Override
    public int getLayoutId() {
        return R.layout.fragment_equip_record;
    }

    /**
     * Posting to the UI thread lets this be called from any thread. The null check covers a
     * callback that lands after reset has cleared the views.
     */
    private void finishLoadMore() {
        mContext.runOnUiThread(() -> {
            if (mSrlRefresh != null) {
                mSrlRefresh.finishLoadMore();
            }
        });
    }

    private void finishRefresh() {
        mContext.runOnUiThread(() -> {
            if (mSrlRefresh != null) {
                mSrlRefresh.finishRefresh();
            }
        });
    }

    public void initTitles() {
        mTvRecordTitle.setText("使用记录");
        mTvLeft.setText("总数");
        mTvRight.setText("剩余");
        if (coupons != null) {
            huid = coupons.getHuid();
        }
    }

    /**
     * Requests a page of 20 from offset 0. presenter must already exist, and initData creates it
     * just before its first call here.
     */
    final void reloadRecords() {
        offset = 0;
        presenter.refreshOrders(cardId, huid, 20, offset);
    }

    @Override
    public void showMoreOrders(List<OrderBean> beanList) {
        finishLoadMore();
        adapter.addItems(beanList);
    }

    @Override
    public void showLoadMoreError(String message) {
        // Undoes the step made in onLoadMore. For example, a failed load at offset 20 puts offset
        // back to 0, so the next load-more asks for 20 again.
        offset -= 20;
        finishLoadMore();
    }

    @Override
    public void showLoadError(String message) {
        finishRefresh();
    }

    @Override
    public void showOrders(List<OrderBean> beanList) {
        // A refresh result goes through setItems, while load-more pages go through addItems in
        // showMoreOrders.
        finishRefresh();
        adapter.setItems(beanList);
        mTvNoData.setVisibility(View.GONE);

    }

    @Override
    public void showNoMore() {
        finishLoadMore();
    }

    @Override
    public void showEmpty() {
        finishRefresh();
        mTvNoData.setVisibility(View.VISIBLE);
    }

    @Override
    public void initData() {
        super.initData();
        // coupons is read without a null check, so initView must have found a coupon on the host.
        // The + "" turns each value into a String, so setText shows it as text.
        mTvSum.setText(coupons.getQuota() + "");
        mTvRemain.setText(coupons.getTimes() + "");
        presenter = new OrderListPresenter(mContext);
        presenter.attachView(this);
        reloadRecords();
    }

    @Override
    public void initListener() {
        super.initListener();
        mSrlRefresh.setOnRefreshLoadMoreListener(new EquipCardRecordRefreshListener(this));
    }

    @Override
    public void initView() {
        super.initView();
        // The host must be a RecordCardActivity or this cast fails. coupons has to be set before
        // initTitles reads huid from it.
        coupons = ((RecordCardActivity) mContext).coupon;
        initTitles();
        mRlRecord.setLayoutManager(new LinearLayoutManager(mContext));
        adapter = new EquipCardRecordAdapter(mContext);
        mRlRecord.setAdapter(adapter);
        mRlRecord.addItemDecoration(new ListDividerDecoration(mContext, 1));
    }
}
