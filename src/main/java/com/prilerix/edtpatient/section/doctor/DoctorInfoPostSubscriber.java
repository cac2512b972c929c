/*
 * Handles the reply to a doctor-screen post by reloading the doctor through
 * DoctorInfoActivity.fetchDoctor with the activity's huid, then posting OnRefreshDoctor on the
 * default EventBus.
 */
package com.prilerix.edtpatient.section.doctor;

import app.http.rx.LoadingSubscriber;

import com.prilerix.framework_common.base.BaseActivity;
import com.prilerix.framework_common.bean.common.PostOkModel;
import com.prilerix.framework_common.bean.post.OnRefreshDoctor;

import org.greenrobot.eventbus.EventBus;

import retrofit2.Response;

class DoctorInfoPostSubscriber extends LoadingSubscriber<Response<PostOkModel>> {
    final DoctorInfoActivity activity;

    DoctorInfoPostSubscriber(DoctorInfoActivity activity, BaseActivity baseActivity, boolean isShowLoading, boolean isShowError) {
        super(baseActivity, isShowLoading, isShowError);
        this.activity = activity;
    }

    @Override
    public void onNext(Response<PostOkModel> postOkModelResponse) {
        // Runs for every response, because isSuccessful is not checked before the reload and the
        // event.
        activity.fetchDoctor(activity.huid);
        EventBus.getDefault().post(new OnRefreshDoctor());
    }
}
