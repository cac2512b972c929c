/*
 * Receives the result of a case-deletion request and reloads the case list from the activity for
 * each response it gets. The loading dialog and toast flags are passed on to LoadingSubscriber.
 */
package com.prilerix.edtpatient.section.aboutme.activity;

import app.http.rx.LoadingSubscriber;

import com.prilerix.framework_common.base.BaseActivity;
import com.prilerix.framework_common.bean.common.PostOkModel;

import retrofit2.Response;

/**
 * 删除成功后，刷新列表。
 */
class CaseDeleteSubscriber extends LoadingSubscriber<Response<PostOkModel>> {
    final CaseListActivity activity;

    CaseDeleteSubscriber(CaseListActivity activity, BaseActivity baseActivity, boolean showDialog, boolean showToastMsg) {
        super(baseActivity, showDialog, showToastMsg);
        this.activity = activity;
    }

    @Override
    public void onNext(Response<PostOkModel> postOkModel) {
        // The response body is not read, so any response that arrives triggers a reload.
        activity.loadCases();
    }
}
