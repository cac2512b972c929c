/*
 * Rx OnSubscribe that finds the first ECG record matching both the repository's patientHuid and
 * the given huid, loads its child data and emits it. A missing record produces completion with no
 * item.
 */
package com.prilerix.edtpatient.section.ecg_override;

import com.prilerix.framework_common.bean.ecg.RealmPatientEcgObject;
import com.prilerix.framework_common.db.DbHelper;

import rx.Observable;

/**
 * 获取单个心电记录数据。
 */
class EcgSingleSubscriber implements Observable.OnSubscribe<RealmPatientEcgObject> {
    final EcgRepository repository;
    final String huid;

    EcgSingleSubscriber(EcgRepository repo, String string) {
        this.repository = repo;
        this.huid = string;
    }

    @Override
    public void call(final rx.Subscriber<? super RealmPatientEcgObject> subscriber) {
        // Both fields must match, so a huid that belongs to another patient's record returns
        // nothing.
        RealmPatientEcgObject result = DbHelper.findFirstByTwoFields(
                RealmPatientEcgObject.class, "ownHuid", repository.patientHuid, "huid", huid);
        if (result != null) {
            // 加载子数据
            result.getDBChild();
            subscriber.onNext(result);
        }
        subscriber.onCompleted();
    }
}
