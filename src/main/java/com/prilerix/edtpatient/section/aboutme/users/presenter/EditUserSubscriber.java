/*
 * Receives the result of a member update for EditUserPresenter and tells its view the edit
 * succeeded when the HTTP status is successful.
 */
package com.prilerix.edtpatient.section.aboutme.users.presenter;

import com.prilerix.framework_common.base.BaseActivity;
import com.prilerix.framework_common.bean.equipment.UserMemberModel;

import app.http.rx.LoadingSubscriber;

import retrofit2.Response;

class EditUserSubscriber extends LoadingSubscriber<Response<UserMemberModel>> {
    final EditUserPresenter presenter;

    EditUserSubscriber(EditUserPresenter presenter, BaseActivity activity, boolean showLoading, boolean showError) {
        super(activity, showLoading, showError);
        this.presenter = presenter;
    }

    @Override
    public void onNext(Response<UserMemberModel> userMemberModelResponse) {
        // A non-successful status triggers no view callback in this method.
        if (userMemberModelResponse.isSuccessful()) {
            presenter.view.onEditSuccess();
        }
    }
}
