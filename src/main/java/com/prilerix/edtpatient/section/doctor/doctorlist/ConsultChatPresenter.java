/*
 * Fetches the consultation chat list off the main thread and hands it, on the main thread, to a
 * caller-supplied callback through ConsultChatSubscriber.
 */
package com.prilerix.edtpatient.section.doctor.doctorlist;

import com.prilerix.edtpatient.core.base.EhcapBaseActivity;
import com.prilerix.framework_common.bean.common.PatientsConsultChatModel;
import com.prilerix.framework_common.callback.SimpleDataCallback;
import com.prilerix.framework_common.mvp.FlagBuilder;
import com.prilerix.framework_model.patient.api.PatientApi;

import java.util.List;

import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class ConsultChatPresenter extends FlagBuilder<ConsultChatPresenter> {
    private PatientApi apiService;
    private EhcapBaseActivity activity;

    public ConsultChatPresenter(EhcapBaseActivity activity) {
        this.activity = activity;
        this.apiService = activity.mApiService;
    }

    public void loadConsultChat(SimpleDataCallback<List<PatientsConsultChatModel>> callback) {
        // All three arguments are null. The flag and active values inherited from FlagBuilder
        // become the subscriber's needLoadDialog and useErrorManager, so callers such as
        // ConsultStepPresenter set them with enableFlag beforehand.
        apiService.getRChats(null, null, null)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ConsultChatSubscriber(this, activity, flag, active, callback));
    }
}
