/*
 * Bridges the chat-list request to a SimpleDataCallback. LoadingSubscriber handles the loading
 * dialog and errors according to the constructor flags.
 */
package com.prilerix.edtpatient.section.doctor.doctorlist;

import app.http.rx.LoadingSubscriber;

import com.prilerix.framework_common.base.BaseActivity;
import com.prilerix.framework_common.bean.common.PatientsConsultChatModel;
import com.prilerix.framework_common.callback.SimpleDataCallback;

import java.util.List;

import retrofit2.Response;

class ConsultChatSubscriber extends LoadingSubscriber<Response<List<PatientsConsultChatModel>>> {
    final SimpleDataCallback callback;
    final ConsultChatPresenter presenter;

    ConsultChatSubscriber(ConsultChatPresenter presenter, BaseActivity activity, boolean needLoadDialog, boolean useErrorManager,
                                 SimpleDataCallback callback) {
        super(activity, needLoadDialog, useErrorManager);
        this.presenter = presenter;
        this.callback = callback;
    }

    @Override
    public void onNext(Response<List<PatientsConsultChatModel>> response) {
        // The body goes to onSuccess whatever the HTTP status. Retrofit gives null for
        // unsuccessful responses, and ConsultChatCheckCallback handles null like an empty list.
        callback.onSuccess(response.body());
    }
}
