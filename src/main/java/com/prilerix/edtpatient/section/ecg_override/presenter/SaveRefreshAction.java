/*
 * Replaces the locally stored copy of an uploaded ECG record with the record the server returned.
 */
package com.prilerix.edtpatient.section.ecg_override.presenter;

import android.util.Log;

import com.prilerix.framework_common.bean.ecg.RealmPatientEcgObject;

import rx.functions.Action1;

import retrofit2.Response;

class SaveRefreshAction implements Action1<Response<RealmPatientEcgObject>> {
    final RealmPatientEcgObject ecgObject;
    final EcgManager manager;

    SaveRefreshAction(EcgManager manager, RealmPatientEcgObject object) {
        this.manager = manager;
        this.ecgObject = object;
    }

    @Override
    public void call(final Response<RealmPatientEcgObject> response) {
        // This runs on the io scheduler in EcgManager.upload, so the change to the in-memory
        // record is posted to the UI thread, while the delete and save below run on the current
        // thread.
        manager.activity.runOnUiThread(() -> ecgObject.setRefresh(response.body()));
        if (ecgObject.isSaved()) {
            ecgObject.delete();
            Log.e("TAG", "执行了这里");
        }
        // The server's record is saved after the old one is removed.
        response.body().saveSelf(true);
    }
}
