package com.prilerix.edtpatient.core.entry;

import android.support.annotation.NonNull;

import com.prilerix.edtpatient.injection.ActivityModule;
import com.prilerix.edtpatient.core.base.BasePresenter;
import com.prilerix.framework_model.patient.bean.EhPatientDetail;

import l.h_2;

import retrofit2.Response;

public class PatientDetailRequest extends BasePresenter {


    public PatientDetailRequest(@NonNull ActivityModule module) {
        super(module);
    }

    @Override
    public h_2<Response<EhPatientDetail>> getRequestApi() {
        return accountApi.getAccount("full").b(threadExecutor.getScheduler()).a(postExecutionThread.getScheduler());
    }


}
