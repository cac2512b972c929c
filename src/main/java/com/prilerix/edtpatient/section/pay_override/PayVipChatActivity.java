/*
 * VIP-chat variant of AbsPayActivity, keyed by the user's huid and chatTargetHuid. The order comes
 * from the last flow of the first chat returned by getVChatsByDoctor, and payment posts through
 * createVChat to PayVipChatSubscriber. Once payment succeeds, loadPayInfo opens VipAskActivity on
 * the UI thread, posts ChatTypeInfo(false) and finishes. Hiding the pay view sends "close" to that
 * first chat and reports the result to PayVipCloseSubscriber.
 */
package com.prilerix.edtpatient.section.pay_override;

import android.content.Intent;

import com.prilerix.edtpatient.section.doctor.VipAskActivity;
import com.prilerix.framework_common.bean.common.OrderBean;
import com.prilerix.framework_common.bean.common.PatientsConsultChatModel;
import com.prilerix.framework_common.bean.doctor.ResponseOKModel;
import com.prilerix.framework_common.error.ErrorMessageException;
import com.prilerix.framework_model.common.chat.ChatTypeInfo;
import com.prilerix.framework_model.patient.bean.enity.PostPayModel;

import okhttp3.RequestBody;

import java.util.List;

import rx.Observable;
import rx.functions.Action1;
import rx.schedulers.Schedulers;

import org.greenrobot.eventbus.EventBus;

import retrofit2.Response;

import rx.android.schedulers.AndroidSchedulers;

public class PayVipChatActivity extends AbsPayActivity {


  /**
   * Passes the doctor's huid with type 2, then finishes so this pay screen leaves the back stack.
   */
  private void openVipAsk() {
    Intent intent = new Intent();
    intent.setClass(this, VipAskActivity.class);
    intent.putExtra("huid", chatTargetHuid);
    intent.putExtra("type", 2);
    startActivity(intent);
    EventBus.getDefault().post(new ChatTypeInfo(false));
    finish();
  }

  /**
   * A failed response or an empty list becomes an ErrorMessageException. isSuccessful is tested
   * first so that isEmpty never runs on a failed response's null body.
   */
  private Observable<? extends Response<ResponseOKModel>> closeVipChat(
      Response<List<PatientsConsultChatModel>> listResponse) {
    if (!listResponse.isSuccessful() || listResponse.body().isEmpty()) {
      return Observable.error(new ErrorMessageException("error", true));
    }
    return mApiService.performVChatSimpleAction(listResponse.body().get(0).getHuid(), "close");
  }

  @Override
  protected void onPayViewHidden() {
    PayVipCloseSubscriber subscriber = new PayVipCloseSubscriber(this);
    mApiService.getVChatsByDoctor(mUser.getBean().getHuid(), chatTargetHuid, null)
        .subscribeOn(Schedulers.io())
        .observeOn(Schedulers.io())
        .flatMap(this::closeVipChat)
        .observeOn(AndroidSchedulers.mainThread())
        .subscribe(subscriber);
  }

  @Override
  protected Observable<OrderBean> createOrderObservable() {
    // Uses the same doctor-chat query as onPayViewHidden, so both act on the same first chat.
    return mApiService.getVChatsByDoctor(mUser.getBean().getHuid(), chatTargetHuid, null)
        .subscribeOn(Schedulers.io())
        .observeOn(Schedulers.io())
        .flatMap(listResponse -> {
          List<PatientsConsultChatModel> list = listResponse.body();
          // The short-circuit keeps isEmpty from running on the null body of a failed response.
          if (!listResponse.isSuccessful() || list.isEmpty()) {
            return Observable.error(new ErrorMessageException("error", true));
          }
          return Observable.just(list.get(0).getLast_flow().getOrder());
        });
  }

  @Override
  protected void loadPayInfo() {
    runOnUiThread(this::openVipAsk);
  }

  @Override
  protected void fillPayModel(PostPayModel model) {
    model.doctor_huid = chatTargetHuid;
  }

  @Override
  protected void sendPayRequest(RequestBody body) {
    PayVipChatSubscriber subscriber = new PayVipChatSubscriber(this, mContext, false, false);
    // doOnError lets handlePayError see a failure before PayVipChatSubscriber receives it.
    mApiService.createVChat(body)
        .subscribeOn(Schedulers.io())
        .flatMap(this::handlePayResponse)
        .observeOn(Schedulers.io())
        .doOnError((Action1<Throwable>) this::handlePayError)
        .subscribe(subscriber);
  }

}
