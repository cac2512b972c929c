/*
 * Finishes the path started in SaveEcgSubscriber by uploading each received record with the
 * parent's manager and callback.
 */
package com.prilerix.edtpatient.section.ecg_override.presenter;

import app.http.rx.LoadingSubscriber;

import com.prilerix.framework_common.bean.ecg.RealmPatientEcgObject;

class SaveResultSubscriber extends LoadingSubscriber<RealmPatientEcgObject> {
    final SaveEcgSubscriber parent;

    SaveResultSubscriber(SaveEcgSubscriber parent) {
        this.parent = parent;
    }

    @Override
    public void onNext(RealmPatientEcgObject object) {
        parent.manager.upload(object, parent.callback);
    }
}
