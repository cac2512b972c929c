/*
 * Final stage of the member request: the LoadingSubscriber base gets the activity and the two
 * flags, and each response body is handed to the optional callback.
 */
package com.prilerix.edtpatient.section.visitor.member;

import app.http.rx.LoadingSubscriber;

import com.prilerix.framework_common.base.BaseActivity;
import com.prilerix.framework_common.bean.equipment.UserMemberModel;
import com.prilerix.framework_common.callback.SimpleDataCallback;

import retrofit2.Response;

class MemberSubscriber extends LoadingSubscriber<Response<UserMemberModel>> {
    final MemberPresenter presenter;
    final SimpleDataCallback callback;

    MemberSubscriber(MemberPresenter presenter, BaseActivity activity, boolean flag, boolean active, SimpleDataCallback callback) {
        super(activity, flag, active);
        this.presenter = presenter;
        this.callback = callback;
    }

    /**
     * Only onNext is handled here; with a null callback the body is dropped, after MemberConsumer
     * has already stored it.
     */
    public void onNext(Response<UserMemberModel> response) {
        if(callback!=null){
            callback.onSuccess(response.body());
        }
    }
}
