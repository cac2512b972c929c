package com.prilerix.edtpatient.section.enmergency;

import app.http.rx.LoadingSubscriber;

import com.prilerix.framework_common.bean.common.PostOkModel;
import com.prilerix.framework_model.patient.bean.InsertContractModle;

import retrofit2.Response;

/**
 * On success, shows a toast and closes the contact screen. Errors are swallowed, so the screen
 * stays open without a message.
 */
class ContractSaveSubscriber extends LoadingSubscriber<Response<InsertContractModle>> {
    final AddContractAddressActivity activity;

    ContractSaveSubscriber(AddContractAddressActivity activity) {
        super();
        this.activity = activity;
    }

    @Override
    public void onError(PostOkModel model) {
    }

    @Override
    public void onCompleted() {

    }

    @Override
    public void onNext(Response<InsertContractModle> insertContractResultResponse) {
        activity.showToastMessage("保存成功");
        activity.finish();
    }
}
