/*
 * Handles the result of a member delete request for EditUserPresenter, with loading and error
 * display flags handed to the LoadingSubscriber base. A successful HTTP status tells the
 * presenter's view the delete succeeded; any other status shows a fixed failure message.
 */
package com.prilerix.edtpatient.section.aboutme.users.presenter;

import com.prilerix.framework_common.base.BaseActivity;
import com.prilerix.framework_model.patient.bean.SimpleResponseMessageModel;

import app.http.rx.LoadingSubscriber;

import retrofit2.Response;

class DeleteUserSubscriber extends LoadingSubscriber<Response<SimpleResponseMessageModel>> {
    final EditUserPresenter presenter;

    DeleteUserSubscriber(EditUserPresenter presenter, BaseActivity activity, boolean showLoading, boolean showError) {
        super(activity, showLoading, showError);
        this.presenter = presenter;
    }

    @Override
    public void onNext(Response<SimpleResponseMessageModel> response) {
        if (response.isSuccessful()) {
            presenter.view.onDeleteSuccess();
        } else {
            presenter.view.showError("删除失败，请重试！");
        }
    }
}
