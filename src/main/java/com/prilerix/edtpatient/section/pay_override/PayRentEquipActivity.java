package com.prilerix.edtpatient.section.pay_override;

import com.prilerix.edtpatient.mvp.ChannelService;
import com.prilerix.framework_common.bean.common.OrderBean;
import com.prilerix.framework_model.patient.bean.enity.PostPayModel;

import h.N;

import l.Observable;
import l.b.Action1;
import l.g.Schedulers;

/**
 * Pay screen for renting equipment. The hardware type is always "ECG".
 */
public class PayRentEquipActivity extends AbsPayActivity {

  @Override
  protected void onPayViewHidden() {
    new ChannelService(mContext).fetchRentStatus(
        mUser.getBean().getHuid(),
        new RentEquipCloseSubscriber(this));
  }

  @Override
  protected Observable<OrderBean> createOrderObservable() {
    return mApiService.getRentOrder(orderHuid).b(Schedulers.c())
        .d(response -> Observable.just(response.body()));
  }

  @Override
  protected void loadPayInfo() {
    // The toast shows on the UI thread. The rent status is then fetched again for the current
    // user.
    runOnUiThread(() -> {
      showToastMessage("支付成功！");
    });
    new ChannelService(mContext).fetchRentStatus(mUser.getBean().getHuid(),new PayRentStatusSubscriber(this));
  }

  @Override
  protected void fillPayModel(PostPayModel model) {
    model.hw_type = "ECG";
    // The city comes from orderType, so orderType must be set before the pay model is filled.
    model.city_name = orderType.getCityName();
  }

  @Override
  protected void sendPayRequest(N body) {
    mApiService.payRentEquip(body)
        .b(Schedulers.c())
        .d(this::handlePayResponse)
        .a(Schedulers.c())
        .a((Action1<Throwable>) this::handlePayError)
        .a(new PayRentSubscriber(this, mContext, true, false));
  }

}
