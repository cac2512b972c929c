/*
 * Fills the EditPatientActivity form from a fetched visitor record and keeps the record in
 * visitor. The name goes to both the title and the name field, the sex code becomes text, and the
 * birthday is derived from the id number.
 */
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

    @Override
    public void onNext(Response<VisitorModel> visitorModelResponse) {
        // Every line below assumes the response carries a body.
        activity.visitor = visitorModelResponse.body();
        String idcardNumber = activity.visitor.getId_number();
        activity.mTvEcgPatientDetail.setText(activity.visitor.getName());
        activity.mEtPatientName.setText(activity.visitor.getName());
        // Only "M" gives 男; any other value, empty or null included, shows 女.
        activity.mEtPatientSex.setText(
                TextUtils.equals(activity.visitor.getSex(), "M") ? "男" : "女");
        activity.mEtPatientPhone.setText(activity.visitor.getPhone());
        activity.mTvPatientIdNumber.setText(idcardNumber);
        // The birthday comes from fixed offsets: "xxxxxx19900307xxxx" gives 1990年03月07日, a
        // 15-digit "xxxxxx900307xxx" gives 1990年03月07日, and a shorter id leaves it blank.
        String[] birth = PatientAdapter.birthDate(idcardNumber);
        // A null from birthDate leaves the birthday field untouched.
        if (birth != null) {
            activity.mEtPatientBirthday.setText(birth[0] + "年" + birth[1] + "月" + birth[2] + "日");
        }
    }
}
