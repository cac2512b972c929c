/*
 * Closes EditPatientActivity with RESULT_OK after a successful update and shows a confirmation
 * toast. The constructor hands the BaseActivity and the progress and error flags to
 * LoadingSubscriber.
 */
package com.prilerix.edtpatient.section.greendao;

import android.app.Activity;

import app.http.rx.LoadingSubscriber;

import com.prilerix.framework_common.base.BaseActivity;
import com.prilerix.framework_model.patient.bean.visit.VisitorModel;

import retrofit2.Response;

class UpdatePatientCallback extends LoadingSubscriber<Response<VisitorModel>> {
    final EditPatientActivity activity;

    UpdatePatientCallback(EditPatientActivity editPatientActivity,
                          BaseActivity baseActivity, boolean showProgress, boolean showErrorMsg) {
        super(baseActivity, showProgress, showErrorMsg);
        activity = editPatientActivity;
    }

    @Override
    public void onNext(Response<VisitorModel> visitorModelResponse) {
        // Only onNext is overridden, so start, error and completion follow LoadingSubscriber's own
        // handling; the result is set before finish() so the caller receives it.
        activity.setResult(Activity.RESULT_OK);
        activity.showToastMessage("修改就诊人成功");
        activity.hideLoading();
        activity.finish();
    }
}
