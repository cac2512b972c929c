package com.prilerix.edtpatient.section.chat.consult;

import com.prilerix.framework_common.base.BaseActivity;
import com.prilerix.framework_common.bean.common.PatientsConsultChatModel;
import com.prilerix.framework_common.callback.SimpleDataCallback;

import java.util.List;

import app.http.rx.LoadingSubscriber;
import retrofit2.Response;

/**
 * Hands each successful response body to the callback. The loading dialog settings are passed
 * through to the base class.
 */
class ConsultChatsSubscriber extends LoadingSubscriber<Response<List<PatientsConsultChatModel>>> {

    final ConsultChatService owner;
    final SimpleDataCallback<List<PatientsConsultChatModel>> callback;

    ConsultChatsSubscriber(ConsultChatService owner,
                               BaseActivity activity,
                               boolean showProgress,
                               boolean showErrorMsg,
                               SimpleDataCallback<List<PatientsConsultChatModel>> callback) {
        super(activity, showProgress, showErrorMsg);
        this.owner = owner;
        this.callback = callback;
    }

    @Override
    public void onNext(Response<List<PatientsConsultChatModel>> listResponse) {
        // A non-2xx response has no body, so it goes to onFailed with the status message.
        if (listResponse.isSuccessful()) {
            callback.onSuccess(listResponse.body());
        } else {
            callback.onFailed(listResponse.message());
        }
    }
}
