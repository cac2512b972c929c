/*
 * Subscriber that turns a consult chat response into the ECG chat screen: onNext puts the response
 * body under the "trans" extra and starts the activity from the given host. onCompleted has an
 * empty body and skips super, so nothing else runs on completion.
 */
package com.prilerix.edtpatient.core.push;

import android.content.Intent;

import app.http.rx.LoadingSubscriber;

import com.prilerix.edtpatient.core.base.EhcapBaseActivity;
import com.prilerix.edtpatient.section.chat.activity.EcgChattingActivity;
import com.prilerix.framework_common.bean.common.PatientsConsultChatModel;

import retrofit2.Response;

final class EcgChattingObserver extends LoadingSubscriber<Response<PatientsConsultChatModel>> {
    final EhcapBaseActivity activity;

    EcgChattingObserver(EhcapBaseActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onNext(Response<PatientsConsultChatModel> patientsConsultChatModelResponse) {
        Intent intent = new Intent(activity, EcgChattingActivity.class);
        intent.putExtra("trans", patientsConsultChatModelResponse.body());
        activity.startActivity(intent);
    }

    @Override
    public void onCompleted() {

    }
}
