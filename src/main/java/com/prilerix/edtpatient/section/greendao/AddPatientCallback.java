/*
 * Reports the result of the create-visitor request started by SavePatientClickListener. It reaches
 * the screen only through the owner's activity field, so that field must already hold the
 * activity. Loading shows when the request starts and hides on error or success.
 */
package com.prilerix.edtpatient.section.greendao;

import android.app.Activity;

import app.http.rx.LoadingSubscriber;

import com.prilerix.framework_common.bean.common.PostOkModel;
import com.prilerix.framework_model.patient.bean.visit.VisitorModel;

import retrofit2.Response;

class AddPatientCallback extends LoadingSubscriber<Response<VisitorModel>> {
    final SavePatientClickListener owner;

    AddPatientCallback(SavePatientClickListener owner) {
        this.owner = owner;
    }

    @Override
    public void onError(PostOkModel exception) {
        owner.activity.hideLoading();
        owner.activity.showToastMessage(exception.getMessage());
    }

    @Override
    public void onStart() {
        owner.activity.showLoading();
    }

    @Override
    public void onCompleted() {
    }

    @Override
    public void onNext(Response<VisitorModel> model) {
        owner.activity.hideLoading();
        owner.activity.showToastMessage("添加成功");
        // RESULT_OK is set before finish() so the calling screen receives it.
        owner.activity.setResult(Activity.RESULT_OK);
        owner.activity.finish();
    }
}
