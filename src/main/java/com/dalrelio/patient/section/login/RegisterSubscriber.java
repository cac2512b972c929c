package com.dalrelio.patient.section.login;

import app.http.rx.LoadingSubscriber;

import com.prilerix.edtpatient.EhcPatientApplication;
import com.prilerix.edtpatient.core.entry.LoginResultSubscriber;
import com.prilerix.edtpatient.core.entry.PatientDetailRequest;
import com.prilerix.edtpatient.helper.PatientSession;
import com.prilerix.framework_common.base.BaseActivity;
import com.prilerix.framework_common.bean.common.TokenInfoModel;

import retrofit2.Response;

/**
 * Handles the account creation result: the returned token is saved, then the account is loaded
 * and handled as a login from the register screen.
 */
class RegisterSubscriber extends LoadingSubscriber<Response<TokenInfoModel>> {
    final RegisterActivity activity;

    RegisterSubscriber(RegisterActivity activity, BaseActivity baseActivity, boolean showLoading, boolean showError) {
        super(baseActivity, showLoading, showError);
        this.activity = activity;
    }

    @Override
    public void onNext(Response<TokenInfoModel> data) {
        PatientSession.saveToken(activity, data.body());
        new PatientDetailRequest(EhcPatientApplication.getInstance().getAppComponent())
                .subscribe(new LoginResultSubscriber(activity, true));
    }
}
