/*
 * Opens the device rental flow. CityEnablePresenter checks whether "ECG" is enabled for the city
 * given in the intent. Only a successful check makes the rent button clickable, shows the returned
 * note and keeps the bean as rentAmount. submitRent then queries coupons for the RENT report type
 * with that amount and passes the result to RentCouponCallback. The screen also listens on
 * EventBus and closes itself when a ToggleState event arrives with enabled set.
 */
package com.prilerix.edtpatient.section.equipment.activity;

import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.widget.Button;
import android.widget.TextView;

import butterknife.InjectView;

import com.prilerix.edtpatient.R;
import com.prilerix.edtpatient.ToggleState;
import com.prilerix.edtpatient.core.base.EhBaseActivity;
import com.prilerix.edtpatient.mvp.CityEnablePresenter;
import com.prilerix.edtpatient.mvp.CityEnableView;
import com.prilerix.edtpatient.section.coupons.request.CouponLoader;
import com.prilerix.framework_common.bean.admin.RentAmountBean;
import com.prilerix.framework_common.bean.channel.ChannelCityEnableBean;
import com.prilerix.framework_common.view.CommonTitleView;
import com.prilerix.framework_model.patient.report.ReportType;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

/**
 * 描述：租赁设备首页
 */

public class EquipRentIndexActivity extends EhBaseActivity implements CityEnableView {
  @InjectView(com.dalrelio.patient.R.id.ctv_title) CommonTitleView mCtvTitle;
  @InjectView(R.id.btn_rent) Button mBtnRent;
  @InjectView(com.dalrelio.patient.R.id.tv_content) TextView mTvContent;
  private CityEnablePresenter presenter;
  /**
   * Set only in showCityEnable, where the button also becomes clickable; submitRent reads its
   * amount without a null check.
   */
  RentAmountBean rentAmount;
  String city;

  @Override
  public int getLayoutId() {
    return R.layout.activity_equip_rent_index;
  }

  @Override public void initData() {
    super.initData();
    presenter = new CityEnablePresenter(mContext);
    presenter.attachView(this);
    // city is whatever the "city" extra held, possibly null, and is passed on unchanged.
    presenter.checkCityEnable("ECG", city);
  }

  @Override public void initIntent() {
    super.initIntent();
    city = getIntent().getStringExtra("city");
  }

  @Override public void initListener() {
    super.initListener();
    mCtvTitle.setOnBackClickListener(new RentIndexBackClickListener(this));
    mBtnRent.setOnClickListener(new RentIndexClickListener(this));
  }

  @Override public void initView() {
    super.initView();
    EventBus.getDefault().register(this);
    // Stays unclickable until the city check succeeds, so a tap cannot reach submitRent before
    // rentAmount is set.
    mBtnRent.setClickable(false);
  }

  final void submitRent() {
    CouponLoader couponLoader =
        (CouponLoader) new CouponLoader(mContext).enableFlag();
    couponLoader.queryCouponsSimple(ReportType.RENT.getIconName(), rentAmount.getAmount(), null,
        new RentCouponCallback(this));
  }

  @Override protected void onDestroy() {
    super.onDestroy();
    EventBus.getDefault().unregister(this);
  }

  /**
   * EventBus delivers on the posting thread by default, so finish is handed to the UI thread.
   */
  @Subscribe public void onEvent(ToggleState state) {
    if (state.enabled) {
      runOnUiThread(() -> {
        finish();
      });
    }
  }

  @Override public void showCityEnable(ChannelCityEnableBean bean) {
    mBtnRent.setClickable(true);
    this.rentAmount = bean;
    // A null or empty note shows a fixed error message instead; the button stays clickable either
    // way.
    if (!TextUtils.isEmpty(bean.getNote())) {
      mTvContent.setText(bean.getNote());
    } else {
      mTvContent.setText("数据出错，请联系客服！");
    }
  }

  /**
   * Turns the button off again on the UI thread; the content text is left as it was.
   */
  @Override public void showCityError(String error) {
    runOnUiThread(() -> mBtnRent.setClickable(false));
  }

  public static void start(Context context, String city) {
    Intent starter = new Intent(context, EquipRentIndexActivity.class);
    starter.putExtra("city", city);
    context.startActivity(starter);
  }
}
