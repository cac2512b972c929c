/*
 * Team-chat variant of AbsPayActivity, keyed by the user's huid and teamHuid. The order comes from
 * the last flow of the first matching team chat, and payment posts through createTeamChat to
 * PayTeamChatSubscriber. Once payment succeeds, loadPayInfo opens TeamAskActivity for the team,
 * posts ChatTypeInfo(false) and finishes. Hiding the pay view sends "close" to the first matching
 * team chat and reports the result to PayTeamCloseSubscriber.
 */
package com.prilerix.edtpatient.section.pay_override;

import android.content.Intent;

import com.prilerix.edtpatient.section.doctor.TeamAskActivity;
import com.prilerix.framework_common.bean.common.OrderBean;
import com.prilerix.framework_common.bean.common.PatientsConsultChatModel;
import com.prilerix.framework_common.error.ErrorMessageException;
import com.prilerix.framework_model.common.chat.ChatTypeInfo;
import com.prilerix.framework_model.patient.bean.SimpleResponseMessageModel;
import com.prilerix.framework_model.patient.bean.enity.PostPayModel;

import okhttp3.RequestBody;

import java.util.List;

import rx.Observable;
import rx.functions.Action1;
import rx.schedulers.Schedulers;

import org.greenrobot.eventbus.EventBus;

import retrofit2.Response;

import rx.android.schedulers.AndroidSchedulers;

public class PayTeamChatActivity extends AbsPayActivity {

  /**
   * Passes the team's huid, type 1 and the team object. The event is posted and the screen
   * finished right after the start call, so this pay screen leaves the back stack.
   */
  private void openTeamAsk() {
    Intent intent = new Intent();
    intent.setClass(mContext, TeamAskActivity.class);
    intent.putExtra("huid", teamHuid);
    intent.putExtra("type", 1);
    intent.putExtra("team", team);
    startActivity(intent);
    EventBus.getDefault().post(new ChatTypeInfo(false));
    finish();
  }


  /**
   * A failed response or an empty list becomes an ErrorMessageException. isSuccessful is tested
   * first so that isEmpty never runs on a failed response's null body.
   */
  private Observable<? extends Response<SimpleResponseMessageModel>> closeTeamChat(
      Response<List<PatientsConsultChatModel>> listResponse) {
    if (!listResponse.isSuccessful() || listResponse.body().isEmpty()) {
      return Observable.error(new ErrorMessageException("error", true));
    }
    return mApiService.performTeamChatCommand(listResponse.body().get(0).getHuid(), "close");
  }

  @Override
  protected void onPayViewHidden() {
    PayTeamCloseSubscriber subscriber = new PayTeamCloseSubscriber(this);
    mApiService.getTeamChats(null, mUser.getBean().getHuid(), teamHuid)
        .subscribeOn(Schedulers.io())
        .observeOn(Schedulers.io())
        .flatMap(this::closeTeamChat)
        .observeOn(AndroidSchedulers.mainThread())
        .subscribe(subscriber);
  }

  @Override
  protected Observable<OrderBean> createOrderObservable() {
    // Uses the same team-chat query as onPayViewHidden, so both act on the same first chat.
    return mApiService.getTeamChats(null, mUser.getBean().getHuid(), teamHuid)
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
    // Called directly here, on whatever thread calls loadPayInfo; PayStatusSubscriber already
    // routes its call through runOnUiThread.
    openTeamAsk();
  }

  @Override
  protected void fillPayModel(PostPayModel model) {
    // The pay model targets the team stored in teamHuid.
    model.team_huid = teamHuid;

  }

  @Override
  protected void sendPayRequest(RequestBody body) {
    PayTeamChatSubscriber subscriber = new PayTeamChatSubscriber(this, mContext, false, false);
    // doOnError lets handlePayError see a failure before PayTeamChatSubscriber receives it.
    mApiService.createTeamChat(body)
        .subscribeOn(Schedulers.io())
        .flatMap(this::handlePayResponse)
        .observeOn(Schedulers.io())
        .doOnError((Action1<Throwable>) this::handlePayError)
        .subscribe(subscriber);
  }

}
