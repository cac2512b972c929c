/*
 * Loads a patient's account detail on an IO thread and saves the response body to PatientSession
 * on the main thread. It then hands the response to a PatientDetailSubscriber with the loading
 * switch off and the busy switch on.
 */
package com.prilerix.edtpatient.ui.patient;

import com.prilerix.edtpatient.core.base.EhcapBaseActivity;
import com.prilerix.edtpatient.helper.PatientSession;
import com.prilerix.framework_common.callback.SimpleDataCallback;
import com.prilerix.framework_model.patient.api.PatientApi;
import com.prilerix.framework_model.patient.bean.EhPatientDetail;

import retrofit2.Response;

import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class PatientDetailFetcher {
    /**
     * Package-private because PatientDetailSubscriber reads it for the follow-up request.
     */
    EhcapBaseActivity activity;

    private PatientApi apiService;

    public PatientDetailFetcher(EhcapBaseActivity activity) {
        this.activity = activity;
        apiService = activity.mApiService;
    }

    public void fetchDetail(String user, final boolean confirm, final SimpleDataCallback<EhPatientDetail> callback) {
        // doOnNext runs before the subscriber's onNext, so the session is updated whatever the
        // response status or the confirm flag.
        apiService.getAccount(user)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doOnNext((rx.functions.Action1<Response<EhPatientDetail>>) ehPatientDetailResponse ->
                        PatientSession.savePatient(ehPatientDetailResponse.body()))
                .subscribe(new PatientDetailSubscriber(this, activity, false, true, confirm, callback));
    }
}
