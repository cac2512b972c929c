/*
 * Decides what the caller receives once the account detail arrives: either that response's body,
 * or the result of a follow-up TelecomService fetch.
 */
package com.prilerix.edtpatient.ui.patient;

import app.http.rx.LoadingSubscriber;

import com.prilerix.edtpatient.section.dianxin.telecom.TelecomService;
import com.prilerix.framework_common.base.BaseActivity;
import com.prilerix.framework_common.callback.SimpleDataCallback;
import com.prilerix.framework_model.patient.bean.EhPatientDetail;

import retrofit2.Response;

class PatientDetailSubscriber extends LoadingSubscriber<Response<EhPatientDetail>> {
    final PatientDetailFetcher fetcher;
    final boolean confirm;
    final SimpleDataCallback callback;

    PatientDetailSubscriber(PatientDetailFetcher fetcher,
                            BaseActivity activity,
                            boolean loadingVisible,
                            boolean listenBusy,
                            boolean confirm,
                            SimpleDataCallback callback) {
        super(activity, loadingVisible, listenBusy);
        this.fetcher = fetcher;
        this.confirm = confirm;
        this.callback = callback;
    }

    @Override public void onNext(Response<EhPatientDetail> data) {
        // With confirm set, this response's body is not passed on. TelecomService fetches the
        // detail again and DetailForwardCallback delivers that result, so a failed follow-up gives
        // the caller no success call.
        if (confirm) {
            new TelecomService(fetcher.activity).fetchPatientDetail(
                    new DetailForwardCallback(PatientDetailSubscriber.this));
        } else {
            callback.onSuccess(data.body());
        }
    }
}
