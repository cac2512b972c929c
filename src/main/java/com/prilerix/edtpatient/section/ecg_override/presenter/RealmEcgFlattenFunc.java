/*
 * Re-emits the values of the measure-time map one at a time, so each distinct measure time yields
 * a single record. HashMap iteration order is unspecified, so records do not come out in time
 * order.
 */
package com.prilerix.edtpatient.section.ecg_override.presenter;

import com.prilerix.framework_common.bean.ecg.RealmPatientEcgObject;

import java.util.Map;

class RealmEcgFlattenFunc implements rx.functions.Func1<Map<String, RealmPatientEcgObject>, rx.Observable<RealmPatientEcgObject>> {
    final EcgRecordPresenter presenter;

    RealmEcgFlattenFunc(EcgRecordPresenter ecgRecordPresenter) {
        this.presenter = ecgRecordPresenter;
    }

    public rx.Observable<RealmPatientEcgObject> call(Map<String, RealmPatientEcgObject> map) {
        return rx.Observable.from(map.values());
    }
}
