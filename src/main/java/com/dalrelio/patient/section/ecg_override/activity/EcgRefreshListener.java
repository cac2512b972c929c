/*
 * When a refreshed ECG record's huid differs from its measure time, opens the "/ecg/show" route
 * with that huid and finishes the owning activity. When the two are equal, nothing happens.
 */
package com.dalrelio.patient.section.ecg_override.activity;

import android.text.TextUtils;

import com.prilerix.edtpatient.router.Router;
import com.prilerix.framework_common.bean.ecg.RealmPatientEcgObject;

class EcgRefreshListener implements RealmPatientEcgObject.OnRefreshListener {

    final ShowLocalEcgActivity activity;

    EcgRefreshListener(ShowLocalEcgActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onRefresh(RealmPatientEcgObject o) {
        if (!TextUtils.equals(o.getHuid(), o.getMeasure_time())) {
            Router.RouterCompanion.navigate("/ecg/show", "huid", o.getHuid());
            activity.finish();
        }
    }
}
