/*
 * Finishes the case-edit save. When the server's response arrives it shows a success toast, sets
 * RESULT_OK and closes the edit screen, so the screen that started it for a result learns that the
 * data changed.
 */
package com.prilerix.edtpatient.section.aboutme.activity;

import android.app.Activity;

import app.http.rx.LoadingSubscriber;

import com.prilerix.framework_common.base.BaseActivity;
import com.prilerix.framework_common.bean.common.PatientCaseBean;

import retrofit2.Response;

/**
 * 成功后关闭界面。
 */
class CaseEditSaveSubscriber extends LoadingSubscriber<Response<PatientCaseBean>> {
    final CaseEditActivity activity;

    CaseEditSaveSubscriber(CaseEditActivity activity, BaseActivity baseActivity, boolean showDialog, boolean showToastMsg) {
        super(baseActivity, showDialog, showToastMsg);
        this.activity = activity;
    }

    @Override
    public void onNext(Response<PatientCaseBean> mode) {
        activity.showToastMessage("修改成功");
        // The result has to be set before finish() so that it reaches the caller.
        activity.setResult(Activity.RESULT_OK);
        activity.finish();
    }
}
