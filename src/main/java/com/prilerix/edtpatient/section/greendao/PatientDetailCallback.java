package com.prilerix.edtpatient.section.greendao;

import android.text.TextUtils;

import app.http.rx.LoadingSubscriber;

import com.prilerix.framework_model.patient.bean.visit.VisitorModel;

import retrofit2.Response;

class PatientDetailCallback extends LoadingSubscriber<Response<VisitorModel>> {
    final EditPatientActivity activity;

    PatientDetailCallback(EditPatientActivity editPatientActivity) {
        activity = editPatientActivity;
    }

    @Override
    public void onCompleted() {

    }

    /**
     * Fills the edit form from the fetched visitor. The body and its id number must be non-null.
     */
    @Override
    public void onNext(Response<VisitorModel> visitorModelResponse) {
        activity.visitor = visitorModelResponse.body();
        String idcardNumber = activity.visitor.getId_number();
        // The birthday comes from fixed offsets, so the id number needs at least 14 characters or
        // substring throws. For example, "xxxxxx19900307xxxx" gives 1990年03月07日.
        String year = idcardNumber.substring(6, 10);
        String month = idcardNumber.substring(10, 12);
        String day = idcardNumber.substring(12, 14);
        activity.mTvEcgPatientDetail.setText(activity.visitor.getName());
        activity.mEtPatientName.setText(activity.visitor.getName());
        // Only "M" shows 男. Any other value, including null, shows 女.
        activity.mEtPatientSex.setText(
                TextUtils.equals(activity.visitor.getSex(), "M") ? "男" : "女");
        activity.mEtPatientPhone.setText(activity.visitor.getPhone());
        activity.mTvPatientIdNumber.setText(idcardNumber);
        activity.mEtPatientBirthday.setText(year + "年" + month + "月" + day + "日");
    }
}
