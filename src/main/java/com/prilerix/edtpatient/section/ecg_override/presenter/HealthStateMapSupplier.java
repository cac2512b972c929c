/*
 * Seed map for loadRecords' outer collect, into which HealthStateMapMerger puts every record's day
 * map.
 */
package com.prilerix.edtpatient.section.ecg_override.presenter;

import com.prilerix.framework_common.bean.ecg.HealthStateBean;

import java.util.HashMap;
import java.util.Map;

class HealthStateMapSupplier implements rx.functions.Func0<Map<String, HealthStateBean>> {
    final EcgRecordPresenter presenter;

    HealthStateMapSupplier(EcgRecordPresenter ecgRecordPresenter) {
        this.presenter = ecgRecordPresenter;
    }

    public Map<String, HealthStateBean> call() {
        return new HashMap<>();
    }
}
