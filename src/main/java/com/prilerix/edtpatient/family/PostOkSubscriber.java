/*
 * Reports a post result to a data callback, sending the body on success or the error model's
 * message through onFailed. FamilyRepository.removeFamilyMember subscribes it, so
 * FamilyActionCallback sees both paths.
 */
package com.prilerix.edtpatient.family;

import com.prilerix.framework_common.base.BaseActivity;
import com.prilerix.framework_common.bean.common.PostOkModel;
import com.prilerix.framework_common.callback.SimpleDataCallback;

import app.http.rx.LoadingSubscriber;
import retrofit2.Response;

class PostOkSubscriber extends LoadingSubscriber<Response<PostOkModel>> {
    final FamilyRepository repository;
    final SimpleDataCallback callback;

    PostOkSubscriber(FamilyRepository familyRepository, BaseActivity baseActivity, boolean showProgress, boolean showErrorMsg, SimpleDataCallback simpleDataCallback) {
        super(baseActivity, showProgress, showErrorMsg);
        this.repository = familyRepository;
        this.callback = simpleDataCallback;
    }

    @Override
    public void onError(PostOkModel postOkModel) {
        // The base error handling runs before the callback; FamilyActionCallback then shows the
        // message through showRemoveError.
        super.onError(postOkModel);
        this.callback.onFailed(postOkModel.getMessage());
    }

    @Override
    public void onNext(Response<PostOkModel> response) {
        // The body goes on unchecked, so onSuccess may receive null.
        this.callback.onSuccess(response.body());
    }
}
