/*
 * After a successful response, this subscriber for a DoctorFragment request posts an
 * OnRefreshDoctor event. PersonDoctorFragment, while registered, answers the event by reloading
 * its list from offset 0; progress and error display are left to LoadingSubscriber's flags.
 */
package com.prilerix.edtpatient.section.doctor.fragment;

import app.http.rx.LoadingSubscriber;

import com.prilerix.framework_common.base.BaseActivity;
import com.prilerix.framework_common.bean.common.PostOkModel;
import com.prilerix.framework_common.bean.post.OnRefreshDoctor;

import org.greenrobot.eventbus.EventBus;

import retrofit2.Response;

class PostOkSubscriber extends LoadingSubscriber<Response<PostOkModel>> {
    final DoctorFragment fragment;

    PostOkSubscriber(DoctorFragment fragment, BaseActivity baseActivity, boolean showProgress, boolean showErrorMsg) {
        super(baseActivity, showProgress, showErrorMsg);
        this.fragment = fragment;
    }

    @Override
    public void onNext(Response<PostOkModel> t) {
        // The response body is not inspected; any onNext triggers the refresh event.
        EventBus.getDefault().post(new OnRefreshDoctor());
    }
}
