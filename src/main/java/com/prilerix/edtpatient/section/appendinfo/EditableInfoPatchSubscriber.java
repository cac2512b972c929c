package com.prilerix.edtpatient.section.appendinfo;

import app.http.rx.LoadingSubscriber;

import com.prilerix.edtpatient.helper.PatientSession;
import com.prilerix.framework_common.base.BaseActivity;
import com.prilerix.framework_model.patient.bean.EditableInfoPatchModle;
import com.prilerix.framework_model.patient.bean.EhPatientDetail;

import retrofit2.Response;

/**
 * Saves the completed profile from the server's reply and opens the main screen as after a
 * registration. A non-2xx reply has no body: its status message is shown and the form stays.
 */
class EditableInfoPatchSubscriber extends LoadingSubscriber<Response<EditableInfoPatchModle>> {
    final AppendInfoActivity activity;
    final boolean fromSkip;

    EditableInfoPatchSubscriber(AppendInfoActivity activity, BaseActivity context, boolean show, boolean cancel, boolean fromSkip) {
        super(context, show, cancel);
        this.activity = activity;
        this.fromSkip = fromSkip;
    }

    @Override
    public void onNext(Response<EditableInfoPatchModle> response) {
        if (!response.isSuccessful()) {
            activity.showToastMessage(response.message());
            return;
        }
        EhPatientDetail bean = activity.mUser.getBean();
        bean.setName(response.body().getName());
        bean.setSex(response.body().getSex());
        bean.setBirthday(response.body().getBirthday());
        bean.setHeight(response.body().getHeight());
        bean.setWeight(response.body().getWeight());
        PatientSession.persistPatient();
        activity.skipToMainActivity(activity, "register");
    }
}
