/*
 * Provides the new empty map that loadRecords' first collect fills with records keyed by measure
 * time.
 */
package com.prilerix.edtpatient.section.ecg_override.presenter;

import com.prilerix.framework_common.bean.ecg.RealmPatientEcgObject;

import java.util.HashMap;
import java.util.Map;

class RealmEcgMapSupplier implements rx.functions.Func0<Map<String, RealmPatientEcgObject>> {
    final EcgRecordPresenter presenter;

    RealmEcgMapSupplier(EcgRecordPresenter ecgRecordPresenter) {
        this.presenter = ecgRecordPresenter;
    }

    public Map<String, RealmPatientEcgObject> call() {
        return new HashMap<>();
    }
}
