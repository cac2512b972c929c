/*
 * Emits one fixed ECG record and then completes, so SaveEcgSubscriber can start a new chain around
 * a record it already holds.
 */
package com.prilerix.edtpatient.section.ecg_override.presenter;

import com.prilerix.framework_common.bean.ecg.RealmPatientEcgObject;

import rx.Observable;
import rx.Subscriber;

class EcgObservableOnSubscribe implements Observable.OnSubscribe<RealmPatientEcgObject> {
    final SaveEcgSubscriber parent;
    final RealmPatientEcgObject ecgObject;

    EcgObservableOnSubscribe(SaveEcgSubscriber parent, RealmPatientEcgObject ecgObject) {
        this.parent = parent;
        this.ecgObject = ecgObject;
    }

    /**
     * Nothing is checked here; a null record is emitted as null.
     */
    @Override
    public void call(Subscriber<? super RealmPatientEcgObject> nSubscriber) {
        nSubscriber.onNext(ecgObject);
        nSubscriber.onCompleted();
    }
}
