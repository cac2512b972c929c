/*
 * Regular-chat variant of AbsPayActivity that takes its order from the first chat in the
 * unfiltered getRChats list. Paying posts the request body through createRChat, runs
 * handlePayResponse on the reply and handlePayError on failures, and ends in PayChatSubscriber.
 * loadPayInfo re-queries chats between the user and the first chat's doctor and hands them to
 * PayChatOpenSubscriber, unless the loading flag is set. Hiding the pay view sends "close" to that
 * same first chat.
 */
package com.prilerix.edtpatient.section.pay_override;

import com.prilerix.framework_common.bean.common.OrderBean;
import com.prilerix.framework_common.bean.common.PatientsConsultChatModel;
import com.prilerix.framework_common.bean.doctor.ResponseOKModel;
import com.prilerix.framework_common.error.ErrorMessageException;
import com.prilerix.framework_model.patient.bean.enity.PostPayModel;

import okhttp3.RequestBody;

import java.util.List;

import rx.Observable;
import rx.functions.Action1;
import rx.schedulers.Schedulers;

import retrofit2.Response;

import rx.android.schedulers.AndroidSchedulers;

public class PayRegularChatActivity extends AbsPayActivity {

  /**
   * Guard read only by fetchIfNotLoading: while it is true, loadPayInfo starts no fetch.
   */
  boolean loading;

  /**
   * Two-step lookup: it takes the first chat from the unfiltered list, then queries chats between
   * the current user's huid and that chat's doctor huid, and delivers the result on the main
   * thread. An empty list makes get(0) throw inside flatMap, so RxJava routes the exception to the
   * subscriber as an error.
   */
  private void fetchChatStatus() {
    mApiService.getRChats(null, null, null)
        .observeOn(Schedulers.io())
        .subscribeOn(Schedulers.io())
        .flatMap(listResponse -> Observable.just(listResponse.body().get(0)))
        .observeOn(Schedulers.io())
        .flatMap(consultChatModel -> mApiService.getRChats(
            mUser.getBean().getHuid(),
            consultChatModel.getDoctor().getHuid(),
            null
        ))
        .observeOn(AndroidSchedulers.mainThread())
        .subscribe(new PayChatOpenSubscriber(this,  mContext, true, true));
  }

  private void fetchIfNotLoading() {
    if (loading) return;
    fetchChatStatus();
  }

  /**
   * Maps the chat list to a "close" command for the first chat. isSuccessful is tested first
   * because a failed Retrofit response has a null body, and || stops before isEmpty is called.
   * Either failure case becomes an ErrorMessageException error.
   */
  private Observable<? extends Response<ResponseOKModel>> closeChatSession(Response<List<PatientsConsultChatModel>> listResponse) {
    if (!listResponse.isSuccessful() || listResponse.body().isEmpty()) {
      return Observable.error(new ErrorMessageException("error", true));
    }
    return mApiService.performRChatCommand(listResponse.body().get(0).getHuid(), "close");
  }

  /**
   * Hiding the pay view closes the first chat in the unfiltered status list.
   * PayRegularChatCloseSubscriber handles the result.
   */
  @Override
  protected void onPayViewHidden() {
    PayRegularChatCloseSubscriber subscriber = new PayRegularChatCloseSubscriber(this);
    mApiService.getRChats(null, null, null)
        .subscribeOn(Schedulers.io())
        .observeOn(Schedulers.io())
        .flatMap(this::closeChatSession)
        .observeOn(AndroidSchedulers.mainThread())
        .subscribe(subscriber);
  }

  /**
   * Emits the order on the first chat's last flow. A failed response or an empty list becomes an
   * ErrorMessageException instead.
   */
  @Override
  protected Observable<OrderBean> createOrderObservable() {
    return mApiService.getRChats(null, null, null)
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

  /**
   * Runs the guarded fetch on the UI thread, so the loading check and the subscription both start
   * there.
   */
  @Override
  protected void loadPayInfo() {
    runOnUiThread(this::fetchIfNotLoading);
  }

  @Override
  protected void fillPayModel(PostPayModel model) {
    // The pay model targets the doctor stored in chatTargetHuid.
    model.doctor_huid = chatTargetHuid;
  }

  @Override
  protected void sendPayRequest(RequestBody body) {
    PayChatSubscriber subscriber = new PayChatSubscriber(this, mContext, false, false);
    // doOnError lets handlePayError see a failure before PayChatSubscriber receives it.
    mApiService.createRChat(body)
        .subscribeOn(Schedulers.io())
        .flatMap(this::handlePayResponse)
        .observeOn(Schedulers.io())
        .doOnError((Action1<Throwable>) this::handlePayError)
        .subscribe(subscriber);
  }

}
