/*
 * Reads ECG records from the database with a where clause comparing huid and measure_time, and
 * emits them as one list as the first step of EcgManager.loadEcgList.
 */
package com.prilerix.edtpatient.section.ecg_override.presenter;

import com.prilerix.framework_common.bean.ecg.RealmPatientEcgObject;
import com.prilerix.framework_common.db.DbHelper;

import java.util.List;

import rx.Observable;
import rx.Subscriber;

class QueryEcgListOnSubscribe implements Observable.OnSubscribe<List<RealmPatientEcgObject>> {
    final EcgManager manager;

    QueryEcgListOnSubscribe(EcgManager manager) {
        this.manager = manager;
    }

    @Override
    public void call(Subscriber<? super List<RealmPatientEcgObject>> subscriber) {
        List<RealmPatientEcgObject> results = DbHelper.where("huid = measure_time").find(RealmPatientEcgObject.class);
        // A null or empty result emits nothing and only completes, so loadEcgList uploads nothing
        // and its callback is not called.
        if (results != null && !results.isEmpty()) {
            subscriber.onNext(results);
        }
        subscriber.onCompleted();
    }
}
