/*
 * collect accumulator keyed by measure_time. A later record with the same time replaces the
 * earlier one, which is how duplicates collapse before health states are fetched. A null
 * measure_time is allowed by HashMap and shares one slot.
 */
package com.prilerix.edtpatient.section.ecg_override.presenter;

import com.prilerix.framework_common.bean.ecg.RealmPatientEcgObject;

import java.util.Map;

import rx.functions.Action2;

class RealmEcgMapPutter implements Action2<Map<String, RealmPatientEcgObject>, RealmPatientEcgObject> {
    final EcgRecordPresenter presenter;

    RealmEcgMapPutter(EcgRecordPresenter ecgRecordPresenter) {
        this.presenter = ecgRecordPresenter;
    }

    public void call(Map<String, RealmPatientEcgObject> map, RealmPatientEcgObject realmPatientEcgObject) {
        map.put(realmPatientEcgObject.getMeasure_time(), realmPatientEcgObject);
    }
}
