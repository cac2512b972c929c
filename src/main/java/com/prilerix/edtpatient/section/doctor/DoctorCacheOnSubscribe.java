package com.prilerix.edtpatient.section.doctor;

import com.prilerix.framework_common.db.DbHelper;
import com.prilerix.framework_common.bean.common.DoctorBean;

import l.h_2;
import l.n;

/**
 * Reads the cached doctor stored under the repository's huid.
 */
class DoctorCacheOnSubscribe implements h_2.a_2<DoctorBean> {
    final DoctorRepository repository;

    DoctorCacheOnSubscribe(DoctorRepository repository) {
        this.repository = repository;
    }

    @Override
    public void call(n<? super DoctorBean> subscriber) {
        DoctorBean doctor = DbHelper.findFirstByField(DoctorBean.class, "huid", repository.huid);
        // With no cached row, nothing is emitted and the stream still completes. A null item is
        // never sent.
        if (doctor != null) {
            subscriber.onNext(doctor);
        }
        subscriber.onCompleted();
    }
}
