/*
 * Passes the Boolean result of a toggle request to the view's showSubmitState; failures use the
 * inherited handling.
 */
package com.prilerix.edtpatient.section.ecg_override.presenter;

import com.prilerix.framework_common.callback.SimpleDataCallback;

class ToggleCallback extends SimpleDataCallback<Boolean> {

    final EcgPresenter owner;

    ToggleCallback(EcgPresenter owner) {
        this.owner = owner;
    }

    @Override
    public void onSuccess(Boolean result) {
        owner.view.showSubmitState(result);
    }
}
