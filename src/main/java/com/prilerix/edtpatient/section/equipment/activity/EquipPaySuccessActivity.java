/*
 * Shows a QR code built from the "qrCode" intent extra, then waits for push refresh events to
 * check the payment. initView registers with EventBus and closes the screen with a toast when the
 * code, the user, the user's bean or its huid is missing; onDestroy unregisters. initData runs an
 * Rx chain: QrSizeOnSubscribe emits a size, NonEmptyFilter gates it, OrderKeyBuilder.createQrCode
 * builds a square code of that size from qrCode, and QrCodeSubscriber receives the result on the
 * main thread. Push events carrying code 106 or 107 trigger queryPayResult.
 */
package com.prilerix.edtpatient.section.equipment.activity;

import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.widget.ImageView;
import android.widget.LinearLayout;

import butterknife.InjectView;

import com.prilerix.edtpatient.mvp.equipment.contract.EquipmentActionContract;
import com.prilerix.edtpatient.core.base.EhBaseActivity;
import com.prilerix.framework_common.bean.event.OnPushRefreshEvent;
import com.prilerix.framework_common.view.CommonTitleView;
import com.makeramen.roundedimageview.RoundedImageView;
import com.dalrelio.patient.R;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;


import rx.android.schedulers.AndroidSchedulers;
import rx.Observable;
public class EquipPaySuccessActivity extends EhBaseActivity {
  @InjectView(R.id.ctv_title) CommonTitleView mCtvTitle;
  @InjectView(com.prilerix.edtpatient.R.id.riv_icon) RoundedImageView mRivIcon;
  @InjectView(com.prilerix.edtpatient.R.id.iv_qrcode) ImageView mIvQrcode;
  @InjectView(com.prilerix.edtpatient.R.id.ll_content) LinearLayout mLlContent;
  String qrCode;

  @Override
  public int getLayoutId() {
    return com.prilerix.edtpatient.R.layout.activity_equip_pay_success;
  }

  @Override public void initData() {
    super.initData();
    // The size is used for both width and height, so a size of 300 asks createQrCode for a 300 by
    // 300 code. Both subscribing and observing happen on the main thread.
    Observable.create(new QrSizeOnSubscribe(this))
        .subscribeOn(AndroidSchedulers.mainThread())
        .filter(new NonEmptyFilter(this))
        .flatMap(size -> Observable
            .just(com.prilerix.framework_common.helper.OrderKeyBuilder.createQrCode(qrCode, size.intValue(), size.intValue())))
        .observeOn(AndroidSchedulers.mainThread())
        .subscribe(new QrCodeSubscriber(this, mContext, false, true));
  }

  @Override public void initIntent() {
    super.initIntent();
    qrCode = getIntent().getStringExtra("qrCode");
  }

  @Override public void initListener() {
    super.initListener();
    mCtvTitle.setOnBackClickListener(new PaySuccessBackClickListener(this));
  }

  @Override public void initView() {
    super.initView();
    EventBus.getDefault().register(this);
    // Registration happens before the validity check, so a screen closed here is still
    // unregistered in onDestroy.
    if (TextUtils.isEmpty(qrCode) || mUser == null || mUser.getBean() == null || TextUtils.isEmpty(
        mUser.getBean().getHuid())) {
      showToastMessage("数据异常，请重试！");
      finish();
    }
  }

  @Override protected void onDestroy() {
    super.onDestroy();
    EventBus.getDefault().unregister(this);
  }

  @Subscribe
  public void onEvent(OnPushRefreshEvent event) {
    // Events without a notification bean are ignored. Only codes 106 and 107 start a query; every
    // other code is dropped.
    if (event.getNotificationBean() == null) return;
    if (event.getNotificationBean().getCode() == 106 || event.getNotificationBean().getCode() == 107) {
      queryPayResult();
    }
  }

  /**
   * Builds a new EquipmentActionContract on each call, and the outcome goes to
   * PaySuccessActionListener.
   */
  private void queryPayResult() {
    new EquipmentActionContract(mContext).prepare().execute(new PaySuccessActionListener(this));
  }

  public static void start(Context context, String qrCode) {
    Intent starter = new Intent(context, EquipPaySuccessActivity.class);
    starter.putExtra("qrCode", qrCode);
    context.startActivity(starter);
  }
}
