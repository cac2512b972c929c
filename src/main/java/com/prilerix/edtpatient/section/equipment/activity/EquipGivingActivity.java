/*
 * Shows a service right passed in with the intent (its icon, title and remaining count) above a
 * paged list of order records. The screen is the OrderView of an OrderPresenter. initData creates
 * the presenter, attaches this screen and asks for the first page. The presenter answers through
 * the show* callbacks, which stop the refresh or load-more spinner and then fill, extend or empty
 * the list. The list adapter is created in initView, and every list callback writes into it.
 */
package com.prilerix.edtpatient.section.equipment.activity;

import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.InjectView;

import com.prilerix.edtpatient.R;
import com.prilerix.edtpatient.mvp.OrderPresenter;
import com.prilerix.edtpatient.mvp.OrderView;
import com.prilerix.edtpatient.core.base.EhBaseActivity;
import com.prilerix.edtpatient.section.equipment.adapter.EquipCardRecordAdapter;
import com.prilerix.framework_common.bean.common.OrderBean;
import com.prilerix.framework_common.bean.patient.service.ServiceRightBean;
import com.prilerix.framework_common.view.CommonTitleView;
import com.prilerix.framework_common.view.decoration.ListDividerDecoration;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import java.util.List;

/**
 * 描述：赠送服务设备或者服务项目
 */

public class EquipGivingActivity extends EhBaseActivity implements OrderView {
  @InjectView(com.dalrelio.patient.R.id.ctv_title) CommonTitleView mCtvTitle;
  /**
   * Stays null when the intent had no "right" extra; initView then leaves the header views
   * untouched.
   */
  private ServiceRightBean serviceRight;
  @InjectView(R.id.iv_icon) ImageView mIvIcon;
  @InjectView(R.id.tv_give_title) TextView mTvTitle;
  @InjectView(R.id.tv_remain_times) TextView mTvRemainTimes;
  @InjectView(R.id.tv_giving_times) TextView mTvGivingTimes;
  @InjectView(R.id.et_giving_num) EditText mEtGivingNum;
  @InjectView(R.id.btn_give) Button mBtnGive;
  @InjectView(R.id.tv_record_title) TextView mTvRecordTitle;
  @InjectView(R.id.rl_record) RecyclerView mRlRecord;
  @InjectView(R.id.srl_refresh) SmartRefreshLayout mSrlRefresh;
  @InjectView(R.id.tv_no_data) TextView mTvNoData;
  OrderPresenter presenter;
  public EquipCardRecordAdapter recordAdapter;
  /**
   * The page number sent with each order query; loadRecords resets it to 0.
   */
  public int pageIndex;

  @Override
  public int getLayoutId() {
    return R.layout.activity_equip_giving;
  }

  @Override
  public void initData() {
    super.initData();
    presenter = new OrderPresenter(mContext);
    presenter.attachView(this);
    loadRecords();
  }

  /**
   * Starts over from the first page, asking for 10 orders at page 0 with both string arguments
   * empty.
   */
  final void loadRecords() {
    pageIndex = 0;
    presenter.loadOrders("", "", 10, pageIndex);
  }

  @Override public void initIntent() {
    super.initIntent();
    // A missing extra gives null, which initView tolerates; an extra of any other Serializable
    // type fails on this cast.
    serviceRight = (ServiceRightBean) getIntent().getSerializableExtra("right");
  }

  @Override public void initListener() {
    super.initListener();
    mCtvTitle.setOnBackClickListener(new GivingBackClickListener(this));
    mSrlRefresh.setOnRefreshLoadMoreListener(new GivingRefreshListener(this));
    mBtnGive.setOnClickListener(new GivingClickListener(this));
  }

  @Override public void initView() {
    super.initView();
    if (null != serviceRight) {
      mIvIcon.setImageResource(serviceRight.getImage());
      mTvTitle.setText(serviceRight.getTitle());
      // Fills the remaining count into the equipment_card_right_item_remain format string from the
      // resources.
      mTvRemainTimes.setText(String.format(mContext.getResources().getString(R.string.equipment_card_right_item_remain),
          serviceRight.getRemain()));
    }
    mRlRecord.setLayoutManager(new LinearLayoutManager(mContext));
    recordAdapter = new EquipCardRecordAdapter(mContext);
    mRlRecord.setAdapter(recordAdapter);
    mRlRecord.addItemDecoration(new ListDividerDecoration(mContext, LinearLayoutManager.VERTICAL));
  }

  @Override public void showGiveSuccess() {
    showToastMessage("赠送成功");
  }

  /**
   * Replaces the whole list with the first page and hides the no-data text that showEmpty may have
   * shown.
   */
  @Override public void showOrders(List<OrderBean> orders) {
    finishRefresh();
    recordAdapter.setItems(orders);
    mTvNoData.setVisibility(View.GONE);
  }

  /**
   * Appends the next page and leaves the no-data text as it is.
   */
  @Override public void showMoreOrders(List<OrderBean> orders) {
    finishLoadMore();
    recordAdapter.addItems(orders);
  }

  /**
   * Shows the no-data text but does not clear the adapter, so items from an earlier load stay in
   * the list behind it.
   */
  @Override public void showEmpty() {
    finishRefresh();
    mTvNoData.setVisibility(View.VISIBLE);
  }

  /**
   * The info text is ignored; the only effect is that the load-more spinner stops.
   */
  @Override public void showLoadMoreError(String info) {
    finishLoadMore();
  }

  /**
   * As with load-more errors, the message is dropped and only the refresh spinner stops.
   */
  @Override public void showLoadError(String info) {
    finishRefresh();
  }

  /**
   * Posts to the UI thread so it can be called from any thread. The null check covers a refresh
   * layout that has already been cleared by reset when the posted task runs.
   */
  private void finishRefresh() {
    mContext.runOnUiThread(() -> {
      if (null == mSrlRefresh) return;
      mSrlRefresh.finishRefresh();
    });
  }

  private void finishLoadMore() {
    mContext.runOnUiThread(() -> {
      if (null == mSrlRefresh) return;
      mSrlRefresh.finishLoadMore();
    });
  }
}
