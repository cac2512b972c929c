/*
 * Emits the locally stored DoctorBean whose huid field matches the repository's huid, if there is
 * one, and then completes.
 */
package com.prilerix.edtpatient.section.doctor;

import com.prilerix.framework_common.db.DbHelper;
import com.prilerix.framework_common.bean.common.DoctorBean;

import rx.Observable;
import rx.Subscriber;

class DoctorCacheOnSubscribe implements Observable.OnSubscribe<DoctorBean> {
    final DoctorRepository repository;

    DoctorCacheOnSubscribe(DoctorRepository repository) {
        this.repository = repository;
    }

    @Override
    public void call(Subscriber<? super DoctorBean> subscriber) {
        DoctorBean doctor = DbHelper.findFirstByField(DoctorBean.class, "huid", repository.huid);
        // When no row is stored the stream completes empty, so a source chained after it with
        // concatWith still runs.
        if (doctor != null) {
            subscriber.onNext(doctor);
        }
        subscriber.onCompleted();
    }
}
