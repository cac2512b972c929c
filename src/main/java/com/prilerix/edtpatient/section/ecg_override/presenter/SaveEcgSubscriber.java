package com.prilerix.edtpatient.section.ecg_override.presenter;

import app.http.rx.LoadingSubscriber;

import com.prilerix.framework_common.bean.ecg.RealmPatientEcgObject;
import com.prilerix.framework_common.callback.SimpleDataCallback;

import rx.Observable;
import rx.schedulers.Schedulers;

/**
 * Receives single ECG records from EcgManager.loadEcgList and starts an upload for each one.
 */
class SaveEcgSubscriber extends LoadingSubscriber<RealmPatientEcgObject> {
    final SimpleDataCallback callback;
    final EcgManager manager;

    SaveEcgSubscriber(EcgManager manager, SimpleDataCallback callback) {
        this.manager = manager;
        this.callback = callback;
    }

    @Override
    public void onNext(RealmPatientEcgObject object) {
        // Each record is re-emitted on the io scheduler and handed to SaveResultSubscriber, which
        // calls manager.upload with this subscriber's callback, so uploads start off the main
        // thread.
        Observable.create(new EcgObservableOnSubscribe(this,object))
                .subscribeOn(Schedulers.io())
                .subscribe(new SaveResultSubscriber(this));
    }
}
