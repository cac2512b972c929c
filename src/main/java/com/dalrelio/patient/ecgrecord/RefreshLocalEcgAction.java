/*
 * After an upload response, updates the in-memory record from the server copy on the UI thread,
 * deletes the old local row if it was saved, and saves the server's record in its place.
 */
package com.dalrelio.patient.ecgrecord;

import android.util.Log;

import com.prilerix.framework_common.bean.ecg.RealmPatientEcgObject;

import rx.functions.Action1;

import retrofit2.Response;

class RefreshLocalEcgAction implements Action1<Response<RealmPatientEcgObject>> {
    final EcgRepository repository;
    final RealmPatientEcgObject ecgObject;

    RefreshLocalEcgAction(EcgRepository repository, RealmPatientEcgObject ecgObject) {
        this.repository = repository;
        this.ecgObject = ecgObject;
    }

    @Override
    public void call(Response<RealmPatientEcgObject> response) {
        // setRefresh is posted to the UI thread because this action runs on the io scheduler.
        repository.activity.runOnUiThread(() -> ecgObject.setRefresh(response.body()));
        if (ecgObject.isSaved()) {
            ecgObject.delete();
            Log.e("TAG", "执行了这里");
        }
        response.body().saveSelf(true);
    }
}
