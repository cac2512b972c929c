/*
 * Prefills the emergency contact name and phone fields on AddEnmergencyInfoActivity from the first
 * entry of a fetched contact list.
 */
package com.prilerix.edtpatient.section.enmergency;

import app.http.rx.LoadingSubscriber;

import com.prilerix.framework_common.base.BaseActivity;
import com.prilerix.framework_model.patient.bean.DangerContractBean;

import java.util.List;

import retrofit2.Response;

class DangerContractPrefillSubscriber extends LoadingSubscriber<Response<List<DangerContractBean>>> {
    final AddEnmergencyInfoActivity activity;

    /**
     * The loading flags and baseActivity go to the base subscriber, while activity is kept as the
     * screen whose fields get filled.
     */
    DangerContractPrefillSubscriber(AddEnmergencyInfoActivity activity, BaseActivity baseActivity, boolean isShow, boolean canCancel) {
        super(baseActivity, isShow, canCancel);
        this.activity = activity;
    }

    @Override
    public void onNext(Response<List<DangerContractBean>> listResponse) {
        // Only entry 0 is read. An empty list or a missing body throws inside the try and is only
        // logged, which leaves both fields as they were.
        try {
            String dcontractName = listResponse.body().get(0).getName();
            String dcontractPhone = listResponse.body().get(0).getPhone();
            activity.mEtDcontractName.setText(dcontractName);
            activity.mEtDcontractPhone.setText(dcontractPhone);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
