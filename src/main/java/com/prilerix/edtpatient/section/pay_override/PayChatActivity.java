package com.prilerix.edtpatient.section.pay_override;

import android.content.Intent;

import com.prilerix.edtpatient.section.doctor.PersonAskActivity;
import com.prilerix.framework_common.bean.common.OrderBean;
import com.prilerix.framework_common.bean.common.PatientsConsultChatModel;
import com.prilerix.framework_common.bean.doctor.ResponseOKModel;
import com.prilerix.framework_common.error.ErrorMessageException;
import com.prilerix.framework_model.common.chat.ChatTypeInfo;
import com.prilerix.framework_model.patient.bean.enity.PostPayModel;

import h.N;

import java.util.List;

import l.h_2;

import org.greenrobot.eventbus.e_2;

import retrofit2.Response;

import rx.android.b.a_2;

/**
 * Pay flow for a chat consultation with the doctor named by chatTargetHuid; after payment it opens
 * the ask screen.
 */
public class PayChatActivity extends AbsPayActivity {
    @Override
    protected void sendPayRequest(N body) {
        PayChatOrderSubscriber subscriber = new PayChatOrderSubscriber(this, mContext, false, false);
        // The pay response goes through handlePayResponse, and errors go through handlePayError,
        // before either reaches the subscriber.
        mApiService.e(body)
                .b(l.g.a_2.c()).d(this::handlePayResponse)
                .a(l.g.a_2.c())
                .a((l.b.b_2<Throwable>) this::handlePayError)
                .a(subscriber);
    }

    @Override
    protected void fillPayModel(PostPayModel model) {
        model.doctor_huid = chatTargetHuid;
    }

    @Override
    protected void loadPayInfo() {
        // openPersonAsk starts an activity and finishes this one, so it is posted to the UI
        // thread.
        runOnUiThread(this::openPersonAsk);
    }

    private void openPersonAsk() {
        Intent intent = new Intent();
        intent.setClass(this, PersonAskActivity.class);
        intent.putExtra("huid", chatTargetHuid);
        intent.putExtra("type", 0);
        startActivity(intent);
        // Posted after the ask screen is started and before this screen finishes.
        e_2.a().a(new ChatTypeInfo(false));
        finish();
    }

    @Override
    protected void onPayViewHidden() {
        PayChatCloseSubscriber2 chatCloseSubscriber = new PayChatCloseSubscriber2(this);

        // Looks up the consultations for this user and doctor, then closes the first one; a failed
        // or empty lookup ends in an error instead.
        mApiService.a(mUser.getBean().getHuid()
                , chatTargetHuid, null)
                .b(l.g.a_2.c()).a(l.g.a_2.c())
                .d(willCloseCons -> closeConsult(willCloseCons))
                .a(a_2.a())
                .a(chatCloseSubscriber);

    }

    @Override
    protected h_2<OrderBean> createOrderObservable() {
        return mApiService.a(mUser.getBean().getHuid(), chatTargetHuid, null)
                .b(l.g.a_2.c()).a(l.g.a_2.c())
                .d(listResponse -> {
                    List<PatientsConsultChatModel> list = listResponse.body();
                    // Only the first consultation's latest flow supplies the order; a failed
                    // response or an empty list becomes an ErrorMessageException.
                    if (!listResponse.isSuccessful() || list.isEmpty()) {
                        return h_2.a(new ErrorMessageException("error", true));
                    }
                    return h_2.a(list.get(0).getLast_flow().getOrder());
                });
    }

    private h_2<? extends Response<ResponseOKModel>> closeConsult(Response<List<PatientsConsultChatModel>> listResponse) {
        if (!listResponse.isSuccessful() || listResponse.body().isEmpty()) {
            return h_2.a(new ErrorMessageException("error", true));
        } else {
            return mApiService.c(listResponse.body().get(0).getHuid(), "close");
        }
    }
}
