/*
 * Wraps the doctor search call. It runs the request on an IO thread, delivers results on the
 * Android main thread, and turns the page into a list for the caller's callback via
 * DoctorPageSubscriber.
 */
package com.prilerix.edtpatient.section.doctor.doctorlist;

import com.prilerix.edtpatient.core.base.EhcapBaseActivity;
import com.prilerix.framework_common.bean.common.DoctorBean;
import com.prilerix.framework_common.callback.SimpleDataCallback;
import com.prilerix.framework_model.patient.api.PatientApi;

import java.util.List;

import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class DoctorModel {
    private PatientApi apiService;
    private EhcapBaseActivity activity;

    public DoctorModel(EhcapBaseActivity activity) {
        this.activity = activity;
        this.apiService = activity.mApiService;
    }

    public void loadDoctors(String teamId, String searchKey, boolean beTransferDoctor,
                            int pageIndex, int pageSize, SimpleDataCallback<List<DoctorBean>> callback) {
        // No loading dialog is shown (false) and the error manager is used (true). pageIndex and
        // pageSize pass through unchanged.
        apiService.searchDoctors(teamId, searchKey, beTransferDoctor, pageIndex, pageSize)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new DoctorPageSubscriber(this, activity,  false, true, callback));
    }
}
