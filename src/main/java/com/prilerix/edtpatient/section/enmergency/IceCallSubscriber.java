/*
 * Finishes the emergency call request started from MapActivity by dialing a fixed phone number,
 * whether the request succeeds or fails.
 */
package com.prilerix.edtpatient.section.enmergency;

import app.http.rx.LoadingSubscriber;

import com.prilerix.framework_common.base.BaseActivity;
import com.prilerix.framework_common.bean.common.PostOkModel;
import com.prilerix.framework_model.patient.bean.PostIceCallRespModel;
import com.prilerix.framework_model.patient.chat.CallUtils;

import retrofit2.Response;

class IceCallSubscriber extends LoadingSubscriber<Response<PostIceCallRespModel>> {
    final MapActivity mapActivity;

    IceCallSubscriber(MapActivity mapActivity, BaseActivity baseActivity, boolean showFailed, boolean cancelable) {
        super(baseActivity, showFailed, cancelable);

        this.mapActivity = mapActivity;
    }

    @Override
    public void onError(PostOkModel postOkModel) {
        // super.onError runs the base class's error handling first. The same dial as in onNext
        // then follows, so a failed request still leads to a phone call.
        super.onError(postOkModel);
        CallUtils.callPhone(mapActivity, "4000000000");

    }

    @Override
    public void onNext(Response<PostIceCallRespModel> response) {
        CallUtils.callPhone(mapActivity, "4000000000");
    }
}
