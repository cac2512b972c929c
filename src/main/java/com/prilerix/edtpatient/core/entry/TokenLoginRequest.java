/*
 * Presenter that logs in with a token request and then loads the patient account, as one
 * Observable chain. The login model is serialised to JSON. Any returned tokens are stored on a
 * fresh EhPatient in the application and in preferences before the account request is made.
 */
package com.prilerix.edtpatient.core.entry;

import android.support.annotation.NonNull;

import com.prilerix.edtpatient.EhcPatientApplication;
import com.prilerix.edtpatient.helper.PreferenceUtil;
import com.prilerix.edtpatient.injection.ActivityModule;
import com.prilerix.edtpatient.core.base.BasePresenter;
import com.prilerix.framework_common.bean.common.TokenInfoModel;
import com.prilerix.framework_model.patient.EhcPostLoginModel;
import com.prilerix.framework_model.patient.api.RequestConstants;
import com.prilerix.framework_model.patient.bean.EhPatient;

import okhttp3.RequestBody;

import rx.Observable;

import retrofit2.Response;

public class TokenLoginRequest extends BasePresenter {


    private EhcPostLoginModel loginModel;

    public TokenLoginRequest(@NonNull EhcPostLoginModel model, @NonNull ActivityModule module) {
        super(module);
        loginModel = model;
    }

    @Override
    public Observable getRequestApi() {
        // Serialised at subscription time, when getRequestApi is called, so later changes to the
        // model after that call are not sent.
        RequestBody body = RequestBody.create(RequestConstants.jsonType, gson.toJson(loginModel));

        // 这里使用了 flatMap来拼接两个网络请求
        return apiService.requestToken(body).subscribeOn(secondService.getBody()).flatMap((Response<TokenInfoModel> response) -> {
            TokenInfoModel info = response.body();
            // With no body, nothing is saved and getAccount still runs, using whatever token the
            // application already holds.
            if (info != null) {
                EhPatient patient = new EhPatient();
                patient.setAccessToken(info.getAccess_token());
                patient.setRefreshToken(info.getRefresh_token());
                // 保存 token
                EhcPatientApplication.getInstance().setPatient(patient);
                PreferenceUtil.putPatientString(EhcPatientApplication.getInstance(), "token", info.getAccess_token());
                PreferenceUtil.putPatientString(EhcPatientApplication.getInstance(), "refreshToken", info.getRefresh_token());
            }
            // Emits the account response in place of the token response, so subscribers receive
            // Response of EhPatientDetail on firstService's scheduler.
            return apiService.getAccount("full");
        }).observeOn(firstService.getBody());
    }




}
