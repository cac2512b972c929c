/*
 * Handles the result of the order submission by reaching the activity through the submit listener.
 * It marks the result as RESULT_OK for the caller, shows a success toast and finishes the screen.
 * Whether progress and error messages appear is passed in to LoadingSubscriber.
 */
package com.prilerix.edtpatient.section.greendao;

import android.app.Activity;

import app.http.rx.LoadingSubscriber;

import com.prilerix.framework_common.base.BaseActivity;
import com.prilerix.framework_model.patient.bean.PostVisitsRespModel;

import retrofit2.Response;

class SubmitResponseSubscriber extends LoadingSubscriber<Response<PostVisitsRespModel>> {
    final OrderSubmitListener parent;

    SubmitResponseSubscriber(OrderSubmitListener parent, BaseActivity activity, boolean showProgress, boolean showErrorMsg) {
        super(activity, showProgress, showErrorMsg);
        this.parent = parent;
    }

    @Override
    public void onNext(Response<PostVisitsRespModel> postVisitsRespModelResponse) {
        parent.activity.setResult(Activity.RESULT_OK);
        parent.activity.showToastMessage("订单提交成功");
        parent.activity.finish();
    }
}
