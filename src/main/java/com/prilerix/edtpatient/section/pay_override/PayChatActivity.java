/*
 * Pays for a doctor chat consultation: it fills in the target doctor, sends the chat-creation
 * request and, after payment, moves the patient into the chat screen. The pay chain runs on the io
 * scheduler and passes through the inherited handlePayResponse and handlePayError before
 * PayChatOrderSubscriber sees it. Order lookup and cancellation both start from the same getChats
 * query for the current user and chatTargetHuid, and both act only on the first chat returned.
 */
package com.prilerix.edtpatient.section.pay_override;

import rx.schedulers.Schedulers;
import android.content.Intent;

import com.prilerix.edtpatient.section.doctor.PersonAskActivity;
import com.prilerix.framework_common.bean.common.OrderBean;
import com.prilerix.framework_common.bean.common.PatientsConsultChatModel;
import com.prilerix.framework_common.bean.doctor.ResponseOKModel;
import com.prilerix.framework_common.error.ErrorMessageException;
import com.prilerix.framework_model.common.chat.ChatTypeInfo;
import com.prilerix.framework_model.patient.bean.enity.PostPayModel;

import okhttp3.RequestBody;

import java.util.List;

import rx.Observable;

import org.greenrobot.eventbus.EventBus;

import retrofit2.Response;

import rx.android.schedulers.AndroidSchedulers;

public class PayChatActivity extends AbsPayActivity {
    @Override
    protected void sendPayRequest(RequestBody body) {
        PayChatOrderSubscriber subscriber = new PayChatOrderSubscriber(this, mContext, false, false);
        // flatMap runs handlePayResponse on each server reply. doOnError lets handlePayError see
        // any failure, including one raised inside handlePayResponse, before the subscriber's
        // error path.
        mApiService.createChat(body)
                .subscribeOn(Schedulers.io()).flatMap(this::handlePayResponse)
                .observeOn(Schedulers.io())
                .doOnError((rx.functions.Action1<Throwable>) this::handlePayError)
                .subscribe(subscriber);
    }

    @Override
    protected void fillPayModel(PostPayModel model) {
        model.doctor_huid = chatTargetHuid;
    }

    @Override
    protected void loadPayInfo() {
        // runOnUiThread keeps the navigation on the main thread even when it is triggered from the
        // io threads that the pay chains observe on.
        runOnUiThread(this::openPersonAsk);
    }

    private void openPersonAsk() {
        Intent intent = new Intent();
        intent.setClass(this, PersonAskActivity.class);
        intent.putExtra("huid", chatTargetHuid);
        intent.putExtra("type", 0);
        // The chat screen is started and ChatTypeInfo(false) is posted before this screen
        // finishes, so going back from the chat does not land on the payment screen.
        startActivity(intent);
        EventBus.getDefault().post(new ChatTypeInfo(false));
        finish();
    }

    @Override
    protected void onPayViewHidden() {
        PayChatCloseSubscriber chatCloseSubscriber = new PayChatCloseSubscriber(this);

        // Cancelling fetches the chats between the user and chatTargetHuid. closeConsult turns the
        // first chat into a close action, and PayChatCloseSubscriber gets the result on the main
        // thread.
        mApiService.getChats(mUser.getBean().getHuid()
                , chatTargetHuid, null)
                .subscribeOn(Schedulers.io()).observeOn(Schedulers.io())
                .flatMap(willCloseCons -> closeConsult(willCloseCons))
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(chatCloseSubscriber);

    }

    @Override
    protected Observable<OrderBean> createOrderObservable() {
        return mApiService.getChats(mUser.getBean().getHuid(), chatTargetHuid, null)
                .subscribeOn(Schedulers.io()).observeOn(Schedulers.io())
                .flatMap(listResponse -> {
                    List<PatientsConsultChatModel> list = listResponse.body();
                    // isSuccessful is tested first, so a failed response, whose Retrofit body is
                    // null, never reaches list.isEmpty(). Both a failure and an empty list become
                    // an ErrorMessageException.
                    if (!listResponse.isSuccessful() || list.isEmpty()) {
                        return Observable.error(new ErrorMessageException("error", true));
                    }
                    return Observable.just(list.get(0).getLast_flow().getOrder());
                });
    }

    /**
     * This uses the same guard as createOrderObservable. A failed or empty lookup yields an error
     * instead of a close request for the first chat's huid.
     */
    private Observable<? extends Response<ResponseOKModel>> closeConsult(Response<List<PatientsConsultChatModel>> listResponse) {
        if (!listResponse.isSuccessful() || listResponse.body().isEmpty()) {
            return Observable.error(new ErrorMessageException("error", true));
        } else {
            return mApiService.performChatAction(listResponse.body().get(0).getHuid(), "close");
        }
    }
}
