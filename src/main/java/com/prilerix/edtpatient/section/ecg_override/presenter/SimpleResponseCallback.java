/*
 * On a successful simple response, switches EcgPresenter's view to its no-data state through
 * showNoData; the response contents are ignored, and failures use the inherited handling.
 */
package com.prilerix.edtpatient.section.ecg_override.presenter;

import com.prilerix.framework_common.callback.SimpleDataCallback;
import com.prilerix.framework_model.patient.bean.SimpleResponseMessageModel;

class SimpleResponseCallback extends SimpleDataCallback<SimpleResponseMessageModel> {

    final EcgPresenter owner;

    SimpleResponseCallback(EcgPresenter owner) {
        this.owner = owner;
    }

    @Override
    public void onSuccess(SimpleResponseMessageModel simpleResponseMessageModel) {
        owner.view.showNoData();
    }
}
