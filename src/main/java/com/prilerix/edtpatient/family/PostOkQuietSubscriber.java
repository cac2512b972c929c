/*
 * Forwards the body of a post result to a data callback; FamilyRepository.respondToInvite
 * subscribes it.
 */
package com.prilerix.edtpatient.family;

import com.prilerix.framework_common.base.BaseActivity;
import com.prilerix.framework_common.bean.common.PostOkModel;
import com.prilerix.framework_common.callback.SimpleDataCallback;

import app.http.rx.LoadingSubscriber;
import retrofit2.Response;

class PostOkQuietSubscriber extends LoadingSubscriber<Response<PostOkModel>> {
    final FamilyRepository repository;
    final SimpleDataCallback callback;

    /**
     * Takes the activity and both booleans just as PostOkSubscriber does, but it has no onError
     * override, so the callback's onFailed is never called from here.
     */
    PostOkQuietSubscriber(FamilyRepository familyRepository, BaseActivity baseActivity, boolean showProgress, boolean showErrorMsg, SimpleDataCallback simpleDataCallback) {
        super(baseActivity, showProgress, showErrorMsg);
        this.repository = familyRepository;
        this.callback = simpleDataCallback;
    }

    @Override
    public void onNext(Response<PostOkModel> response) {
        // The body is forwarded unchecked, so it may be null.
        this.callback.onSuccess(response.body());
    }
}
