package com.prilerix.edtpatient.section.enmergency;

import app.http.rx.LoadingSubscriber;

import com.prilerix.framework_common.bean.common.PostOkModel;
import com.prilerix.framework_model.patient.bean.InsertContractModle;

import retrofit2.Response;

/**
 * On success, shows a toast and closes the contact screen. On error, shows a toast and the screen
 * stays open.
 */
class ContractSaveSubscriber extends LoadingSubscriber<Response<InsertContractModle>> {
    final AddContractAddressActivity activity;

    ContractSaveSubscriber(AddContractAddressActivity activity) {
        super();
        this.activity = activity;
    }

    @Override
    public void onError(PostOkModel model) {
        activity.showToastMessage("保存失败");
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
