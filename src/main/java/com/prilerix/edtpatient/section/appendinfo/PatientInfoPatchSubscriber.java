/*
 * Handles the response to a patch of the patient's editable info. It shows a toast, then copies
 * weight, height, name, sex and birthday from the response into the patient detail the activity
 * holds in mUser. It then persists the patient through PatientSession, stops the application's
 * fragments and closes the activity.
 */
package com.prilerix.edtpatient.section.appendinfo;

import app.http.rx.LoadingSubscriber;

import com.prilerix.edtpatient.EhcPatientApplication;
import com.prilerix.edtpatient.helper.PatientSession;
import com.prilerix.framework_common.base.BaseActivity;
import com.prilerix.framework_model.patient.bean.EditableInfoPatchModle;
import com.prilerix.framework_model.patient.bean.EhPatientDetail;

import retrofit2.Response;

class PatientInfoPatchSubscriber extends LoadingSubscriber<Response<EditableInfoPatchModle>> {
    final MyEditableInfoDetailActivity activity;

    PatientInfoPatchSubscriber(MyEditableInfoDetailActivity myEditableInfoDetailActivity, BaseActivity context, boolean show, boolean cancel) {
        super(context, show, cancel);
        this.activity = myEditableInfoDetailActivity;
    }

    @Override
    public void onNext(Response<EditableInfoPatchModle> response) {
        activity.showToastMessage("修改成功");
        // The values written into the cached detail come from the response body, not from the
        // activity's form fields.
        EhPatientDetail bean = activity.mUser.getBean();
        bean.setWeight(response.body().getWeight());
        bean.setHeight(response.body().getHeight());
        bean.setName(response.body().getName());
        bean.setSex(response.body().getSex());
        bean.setBirthday(response.body().getBirthday());
        // Runs only after all five setters, so anything it saves from this bean already holds the
        // updated fields.
        PatientSession.persistPatient();
        // Fragments are stopped through the application singleton before the activity itself
        // finishes.
        EhcPatientApplication.getInstance().stopFragments();
        activity.finish();
    }
}
