/*
 * Handles the OkHttp outcome of a FindPwdActivity captcha request. A failure hides the loader and
 * shows the exception message if there is one, while any response is reported as sent.
 */
package com.dalrelio.patient.section.login;

import android.text.TextUtils;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.Response;

import java.io.IOException;

class FindPwdCaptchaCallback implements Callback {
    final FindPwdActivity activity;

    FindPwdCaptchaCallback(FindPwdActivity activity) {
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
        // The body is closed without being read, whatever the HTTP status.
        response.close();
        activity.showToastMessage("验证码已发送");
        activity.hideLoading();
    }
}
