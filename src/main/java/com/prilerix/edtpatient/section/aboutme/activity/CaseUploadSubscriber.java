/*
 * Handles a completed case upload for CaseNewActivity. Each onNext shows a success toast, sets
 * RESULT_OK so the caller can reload, and finishes the activity. The progress and error-message
 * flags are passed unchanged to LoadingSubscriber.
 */
package com.prilerix.edtpatient.section.aboutme.activity;

import android.app.Activity;

import app.http.rx.LoadingSubscriber;

import com.prilerix.framework_common.base.BaseActivity;
import com.prilerix.framework_common.bean.common.PatientCaseBean;

import retrofit2.Response;

class CaseUploadSubscriber extends LoadingSubscriber<Response<PatientCaseBean>> {
    final CaseNewActivity activity;

    CaseUploadSubscriber(CaseNewActivity activity, BaseActivity context, boolean showProgress, boolean showErrorMsg) {
        super(context, showProgress, showErrorMsg);
        this.activity = activity;
    }

    @Override
    public void onNext(Response<PatientCaseBean> response) {
        activity.showToastMessage("上传成功");
        activity.setResult(Activity.RESULT_OK);
        activity.finish();
    }
}
