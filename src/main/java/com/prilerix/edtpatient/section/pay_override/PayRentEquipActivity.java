/*
 * Equipment-rental variant of AbsPayActivity. The order comes from getOrder with orderHuid, and
 * payment posts through createHardwareLease to PayRentSubscriber. Rent status lookups go through
 * ChannelService with the user's huid. After payment the screen shows a success toast and fetches
 * status for PayRentStatusSubscriber; hiding the pay view fetches status for
 * RentEquipCloseSubscriber.
 */
package com.prilerix.edtpatient.section.pay_override;

import com.prilerix.edtpatient.mvp.ChannelService;
import com.prilerix.framework_common.bean.common.OrderBean;
import com.prilerix.framework_model.patient.bean.enity.PostPayModel;

import okhttp3.RequestBody;

import rx.Observable;
import rx.functions.Action1;
import rx.schedulers.Schedulers;

public class PayRentEquipActivity extends AbsPayActivity {

  @Override
  protected void onPayViewHidden() {
    new ChannelService(mContext).fetchRentStatus(
        mUser.getBean().getHuid(),
        new RentEquipCloseSubscriber(this));
  }

  @Override
  protected Observable<OrderBean> createOrderObservable() {
    return mApiService.getOrder(orderHuid).subscribeOn(Schedulers.io())
        .flatMap(response -> Observable.just(response.body()));
  }

  @Override
  protected void loadPayInfo() {
    // The toast is posted to the UI thread, while the status fetch is started on the calling
    // thread.
    runOnUiThread(() -> {
      showToastMessage("支付成功！");
    });
    new ChannelService(mContext).fetchRentStatus(mUser.getBean().getHuid(),new PayRentStatusSubscriber(this));
  }

  @Override
  protected void fillPayModel(PostPayModel model) {
    // Lease requests always use hardware type "ECG", with the city taken from orderType's notice.
    model.hw_type = "ECG";
    model.city_name = orderType.getNotice();
  }

  @Override
  protected void sendPayRequest(RequestBody body) {
    mApiService.createHardwareLease(body)
        .subscribeOn(Schedulers.io())
        .flatMap(this::handlePayResponse)
        .observeOn(Schedulers.io())
        .doOnError((Action1<Throwable>) this::handlePayError)
        .subscribe(new PayRentSubscriber(this, mContext, true, false));
  }

}
