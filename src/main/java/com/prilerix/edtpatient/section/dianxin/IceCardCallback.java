/*
 * Fills the emergency card from the ICE detail list requested in
 * TeleEmergencyCardActivity.initData. It extends LoadingSubscriber and hands the base activity and
 * two activity-change flags to the base class. From the reply it copies name, mobile and ID number
 * into the patient detail held by the data binding.
 */
package com.prilerix.edtpatient.section.dianxin;

import app.http.rx.LoadingSubscriber;

import com.prilerix.framework_common.base.BaseActivity;
import com.prilerix.framework_model.patient.bean.EhPatientDetail;
import com.prilerix.framework_model.patient.bean.IceDetailModel;

import java.util.List;

import retrofit2.Response;

class IceCardCallback extends LoadingSubscriber<Response<List<IceDetailModel>>> {
    final TeleEmergencyCardActivity activity;

    IceCardCallback(TeleEmergencyCardActivity activity, BaseActivity baseActivity,
            boolean isChangeActivity, boolean changeActivityfinish) {
        super(baseActivity, isChangeActivity, changeActivityfinish);
        this.activity = activity;
    }

    @Override
    public void onNext(Response<List<IceDetailModel>> listResponse) {
        // A null response, a missing body (an error status) or an empty list leaves the card
        // unchanged.
        if (listResponse == null || listResponse.body() == null || listResponse.body().isEmpty()) {
            return;
        }

        // Only the first entry is used; later entries are ignored.
        IceDetailModel iceDetailModel = listResponse.body().get(0);
        final EhPatientDetail ehPatientDetail = activity.binding.getPatientDetail();
        ehPatientDetail.setName(iceDetailModel.getName());
        ehPatientDetail.setPhone(iceDetailModel.getMobile());
        ehPatientDetail.setId_number(iceDetailModel.getIdcard_num());
        // The changed detail is set back on the binding so that its views are rebound.
        activity.binding.setPatientDetail(ehPatientDetail);
    }
}
