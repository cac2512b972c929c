/*
 * Handles the OkHttp result of the verification-code request that FindPwdAtLoggedActivity
 * enqueues, hiding its loading indicator on both outcomes and telling the user by toast.
 */
package com.dalrelio.patient.section.aboutme.activity;

import android.text.TextUtils;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.Response;

import java.io.IOException;

class CaptchaCallback implements Callback {
    final FindPwdAtLoggedActivity activity;

    CaptchaCallback(FindPwdAtLoggedActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onFailure(Call call, final IOException e) {
        activity.hideLoading();
        // A failure whose exception has no message only hides the loading indicator and shows no
        // toast.
        if (e != null && !TextUtils.isEmpty(e.getMessage())) {
            activity.showToastMessage("" + (e.getMessage()));
        }
    }

    @Override
    public void onResponse(Call call, final Response response) throws IOException {
        // The body is closed unread because only the arrival of a response is used here.
        response.close();
        activity.showToastMessage("验证码已发送");
        activity.hideLoading();
    }
}
