package com.dalrelio.patient.section.login;

import android.text.TextUtils;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.Response;

import java.io.IOException;

/**
 * Callback for the register captcha request. A sent code lets the form be submitted; both paths
 * hide the loading indicator.
 */
class RegisterCaptchaCallback implements Callback {
    final RegisterActivity activity;

    RegisterCaptchaCallback(RegisterActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onFailure(Call call, IOException e) {
        activity.hideLoading();
        if (e != null && !TextUtils.isEmpty(e.getMessage())) {
            activity.showToastMessage(e.getMessage() + "");
        }
    }

    @Override
    public void onResponse(Call call, Response response) throws IOException {
        response.close();
        activity.hasReadAgreement = true;
        activity.showToastMessage("验证码已发送");
        activity.hideLoading();
    }
}
