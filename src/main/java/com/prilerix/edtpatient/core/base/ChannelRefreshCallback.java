/*
 * Callback that finishes a patient-detail refresh once the patient's channel lookup succeeds. It
 * copies the channel's flag into the detail, updates the session with the observer's loading and
 * reload options, broadcasts a user-info refresh, and then re-reads the activity's user.
 */
package com.prilerix.edtpatient.core.base;

import com.prilerix.edtpatient.EhcPatientApplication;
import com.prilerix.edtpatient.helper.PatientSession;
import com.prilerix.framework_common.bean.doctor.ChannelBean;
import com.prilerix.framework_common.callback.SimpleDataCallback;
import com.prilerix.framework_model.patient.bean.EhPatientDetail;
import com.prilerix.framework_model.patient.bean.RefreshUserInfo;

class ChannelRefreshCallback extends SimpleDataCallback<ChannelBean> {
    final PatientDetailObserver parent;
    final EhPatientDetail detail;

    ChannelRefreshCallback(PatientDetailObserver parent, EhPatientDetail detail) {
        this.parent = parent;
        this.detail = detail;
    }

    @Override
    public void onSuccess(ChannelBean obb) {
        // Set before updatePatient, so the session stores the detail with the flag already filled
        // in.
        detail.setHas_green(obb.isHas_green());

        PatientSession.updatePatient(detail, parent.showLoading, parent.forceReload);
        org.greenrobot.eventbus.EventBus.getDefault().post(new RefreshUserInfo(true));
        // Read after the update and the event, so mUser reflects the patient held by the
        // application once the session has changed.
        parent.activity.mUser = EhcPatientApplication.getInstance().getPatient();
    }
}
