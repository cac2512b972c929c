/*
 * Runs the reply submission. It shows the activity's loading indicator when the request starts and
 * hides it on completion. On a successful response it shows the feedback toast and closes the
 * screen.
 */
package com.prilerix.edtpatient.section.aboutme.activity;

import app.http.rx.LoadingSubscriber;

import com.prilerix.edtpatient.R;
import com.prilerix.framework_common.base.BaseActivity;
import com.prilerix.framework_common.bean.common.PostOkModel;

import retrofit2.Response;

/**
 * 提交回复。
 */
class ReplyPostSubscriber extends LoadingSubscriber<Response<PostOkModel>> {
    final ReplyActivity activity;

    ReplyPostSubscriber(ReplyActivity activity, BaseActivity context) {
        super(context);
        this.activity = activity;
    }

    @Override
    public void onCompleted() {
        activity.hideLoading();
    }

    @Override
    public void onStart() {
        super.onStart();
        activity.showLoading();
    }

    @Override
    public void onNext(Response<PostOkModel> postOkModel) {
        // An unsuccessful HTTP response leaves the screen open and shows no toast.
        if (postOkModel.isSuccessful()) {
            activity.showToastMessage(activity.getResources().getString(R.string.feedbacks_dialog));
            activity.finish();
        }
    }
}
