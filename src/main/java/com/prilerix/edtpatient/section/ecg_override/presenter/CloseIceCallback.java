/*
 * On success, tells EcgPresenter's view to show the bind state, passing the refresh flag chosen
 * when the callback was created. The response body is not read, and failures go to the inherited
 * handler.
 */
package com.prilerix.edtpatient.section.ecg_override.presenter;

import com.prilerix.framework_common.bean.patient.ice.CloseIceRespModel;
import com.prilerix.framework_common.callback.SimpleDataCallback;

class CloseIceCallback extends SimpleDataCallback<CloseIceRespModel> {

    final EcgPresenter owner;
    final boolean refresh;

    CloseIceCallback(EcgPresenter owner, boolean refresh) {
        this.owner = owner;
        this.refresh = refresh;
    }

    @Override
    public void onSuccess(CloseIceRespModel closeIceRespModel) {
        owner.view.showBindState(refresh);
    }

    @Override
    public void onFailed(String message) {
        super.onFailed(message);
    }
}
