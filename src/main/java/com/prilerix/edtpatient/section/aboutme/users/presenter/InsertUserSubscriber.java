/*
 * Reports a member create result to InsertUserPresenter's view: a successful HTTP status calls
 * onInsertSuccess, and any other status shows a fixed failure message. The progress and
 * error-message flags go to the LoadingSubscriber base.
 */
package com.prilerix.edtpatient.section.aboutme.users.presenter;

import com.prilerix.framework_common.base.BaseActivity;
import com.prilerix.framework_common.bean.equipment.UserMemberModel;

import app.http.rx.LoadingSubscriber;

import retrofit2.Response;

class InsertUserSubscriber extends LoadingSubscriber<Response<UserMemberModel>> {
    final InsertUserPresenter presenter;

    InsertUserSubscriber(InsertUserPresenter presenter, BaseActivity baseActivity, boolean showProgress, boolean showErrorMsg) {
        super(baseActivity, showProgress, showErrorMsg);
        this.presenter = presenter;
    }

    @Override
    public void onNext(Response<UserMemberModel> userMemberModelResponse) {
        if (userMemberModelResponse.isSuccessful()) {
            presenter.view.onInsertSuccess();
        } else {
            presenter.view.showError("添加失败！");
        }
    }
}
