/*
 * Receives the result of the password-change call made in
 * FindPwdAtLoggedActivity.submitNewPassword, closing that screen once the call succeeds.
 */
package com.dalrelio.patient.section.aboutme.activity;

import com.prilerix.framework_common.base.BaseActivity;
import com.prilerix.framework_common.bean.common.PostOkModel;

import app.http.rx.LoadingSubscriber;

import retrofit2.Response;

/**
 * 修改密码回调
 */
class ChangePasswordSubscriber extends LoadingSubscriber<Response<PostOkModel>> {
    final FindPwdAtLoggedActivity activity;

    /**
     * The activity is kept for the success handling, and the remaining three arguments go
     * unchanged to LoadingSubscriber; the activity passes mContext, false and true.
     */
    ChangePasswordSubscriber(FindPwdAtLoggedActivity activity, BaseActivity baseActivity, boolean checkCode, boolean progressCancelable) {
        super(baseActivity, checkCode, progressCancelable);
        this.activity = activity;
    }

    /**
     * On success it shows the "修改成功" toast and finishes the activity, which returns the user to
     * the previous screen.
     */
    @Override
    public void onNext(Response<PostOkModel> response) {
        activity.showToastMessage("修改成功");
        activity.finish();
    }
}
