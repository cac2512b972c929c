/*
 * Login-flow callback that copies the channel flag into the login response's patient detail and
 * passes it to the subscriber's handleLoginDetail.
 */
package com.prilerix.edtpatient.core.entry;

import com.prilerix.framework_common.bean.doctor.ChannelBean;
import com.prilerix.framework_common.callback.SimpleDataCallback;
import com.prilerix.framework_model.patient.bean.EhPatientDetail;

import retrofit2.Response;

class ChannelLoginCallback extends SimpleDataCallback<ChannelBean> {
    final LoginResultSubscriber parent;
    final Response response;

    ChannelLoginCallback(LoginResultSubscriber parent, Response response) {
        this.parent = parent;
        this.response = response;
    }

    @Override
    public void onSuccess(ChannelBean obb) {
        // The raw Response needs a cast. The body is taken as non-null, since onNext already read
        // its channel before this callback was made.
        EhPatientDetail detail = (EhPatientDetail) response.body();
        detail.setHas_green(obb.isHas_green());
        parent.handleLoginDetail(detail);
    }
}
