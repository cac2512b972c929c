/*
 * Handles the chat list returned for PayRegularChatActivity. On success it hides the loading view,
 * posts a ChatEventMessage with code 5 on the default EventBus, starts RegularChattingActivity
 * with the first chat model as the trans extra, and finishes the activity. On error it runs the
 * inherited handling and then clears the activity's loading flag.
 */
package com.prilerix.edtpatient.section.pay_override;

import app.http.rx.LoadingSubscriber;

import android.content.Intent;

import com.prilerix.edtpatient.common.event.ChatEventMessage;
import com.prilerix.edtpatient.section.chat.activity.RegularChattingActivity;
import com.prilerix.framework_common.base.BaseActivity;
import com.prilerix.framework_common.bean.common.PatientsConsultChatModel;
import com.prilerix.framework_common.bean.common.PostOkModel;

import java.util.List;

import org.greenrobot.eventbus.EventBus;

import retrofit2.Response;

class PayChatOpenSubscriber extends LoadingSubscriber<Response<List<PatientsConsultChatModel>>> {
    final PayRegularChatActivity activity;

    PayChatOpenSubscriber(PayRegularChatActivity activity, BaseActivity baseActivity, boolean cancelable, boolean showProgressDialog) {
        super(baseActivity, cancelable, showProgressDialog);
        this.activity = activity;
    }

    @Override
    public void onNext(Response<List<PatientsConsultChatModel>> response) {
        activity.hideLoading();
        EventBus.getDefault().post(new ChatEventMessage(5));
        // Needs a non-empty body: an empty list throws IndexOutOfBoundsException, and a null body
        // throws NullPointerException.
        PatientsConsultChatModel patientsConsultChatModel = response.body().get(0);
        Intent intent = new Intent();
        intent.setClass(activity.mContext, RegularChattingActivity.class);
        intent.putExtra("trans", patientsConsultChatModel);
        activity.startActivity(intent);
        activity.finish();
        activity.loading = true;
    }

    @Override
    public void onError(PostOkModel e) {
        super.onError(e);
        activity.loading = false;
    }
}
