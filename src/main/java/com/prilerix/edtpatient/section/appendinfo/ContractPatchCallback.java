package com.prilerix.edtpatient.section.appendinfo;

import app.http.rx.LoadingSubscriber;

import com.prilerix.framework_common.base.BaseActivity;
import com.prilerix.framework_model.patient.bean.InsertContractPatchModel;

import retrofit2.Response;

/**
 * The edited emergency contact is saved: a toast, then the form closes.
 */
class ContractPatchCallback extends LoadingSubscriber<Response<InsertContractPatchModel>> {
    final InsertContractActivity activity;

    ContractPatchCallback(InsertContractActivity activity, BaseActivity context, boolean show, boolean cancel) {
        super(context, show, cancel);
        this.activity = activity;
    }

    @Override
    public void onNext(Response<InsertContractPatchModel> response) {
        if (response.isSuccessful()) {
            activity.showToastMessage("修改成功");
            activity.finish();
        }
    }
}
