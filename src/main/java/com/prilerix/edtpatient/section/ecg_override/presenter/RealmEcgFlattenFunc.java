package com.prilerix.edtpatient.section.ecg_override.presenter;

import com.prilerix.framework_common.bean.ecg.RealmPatientEcgObject;

import java.util.Map;

class RealmEcgFlattenFunc implements l.b.o<Map<String, RealmPatientEcgObject>, l.h_2<RealmPatientEcgObject>> {
    final EcgRecordPresenter presenter;

    RealmEcgFlattenFunc(EcgRecordPresenter ecgRecordPresenter) {
        this.presenter = ecgRecordPresenter;
    }

    public l.h_2<RealmPatientEcgObject> call(Map<String, RealmPatientEcgObject> map) {
        // Emits the map's values. HashMap gives no order, so records leave in no set sequence.
        return l.h_2.a(map.values());
    }
}
