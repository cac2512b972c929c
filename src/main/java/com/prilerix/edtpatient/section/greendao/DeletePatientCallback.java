/*
 * Closes EditPatientActivity with RESULT_OK after a successful delete and shows a confirmation
 * toast. The BaseActivity and the progress and error flags go to LoadingSubscriber. Only onNext is
 * overridden, so start, error and completion follow LoadingSubscriber's own handling.
 */
package com.prilerix.edtpatient.section.greendao;

import android.app.Activity;

import app.http.rx.LoadingSubscriber;

import com.prilerix.framework_common.base.BaseActivity;

import retrofit2.Response;

class DeletePatientCallback extends LoadingSubscriber<Response<Object>> {
    final EditPatientActivity activity;

    DeletePatientCallback(EditPatientActivity editPatientActivity,
                          BaseActivity baseActivity, boolean showProgress, boolean showErrorMsg) {
        super(baseActivity, showProgress, showErrorMsg);
        activity = editPatientActivity;
    }

    @Override
    public void onNext(Response<Object> objectResponse) {
        // The result is set before finish() so the caller receives it.
        activity.setResult(Activity.RESULT_OK);
        activity.showToastMessage("删除就诊人成功");
        activity.hideLoading();
        activity.finish();
    }
}
