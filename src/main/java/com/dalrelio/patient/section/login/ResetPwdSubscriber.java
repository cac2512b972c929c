/*
 * Receives the password-reset response for FindPwdActivity, with loading and error display set
 * through the LoadingSubscriber constructor flags. A delivered response shows a success toast and
 * closes the activity.
 */
package com.dalrelio.patient.section.login;

import app.http.rx.LoadingSubscriber;

import com.prilerix.framework_common.base.BaseActivity;
import com.prilerix.framework_common.bean.common.PostOkModel;

import retrofit2.Response;

class ResetPwdSubscriber extends LoadingSubscriber<Response<PostOkModel>> {
    final FindPwdActivity activity;

    ResetPwdSubscriber(FindPwdActivity activity, BaseActivity baseActivity, boolean showLoading, boolean showError) {
        super(baseActivity, showLoading, showError);
        this.activity = activity;
    }

    @Override
    public void onNext(Response<PostOkModel> data) {
        activity.showToastMessage("修改成功");
        activity.finish();
    }
}
