/*
 * Supplies a new empty map as the collect seed for one record's health responses in
 * HealthStateFetchFunc. A fresh map per call keeps each record's results separate until
 * HealthStateMapMerger combines them.
 */
package com.prilerix.edtpatient.section.ecg_override.presenter;

import com.prilerix.framework_common.bean.ecg.HealthStateBean;

import java.util.HashMap;
import java.util.Map;

class EmptyHealthStateMapSupplier implements rx.functions.Func0<Map<String, HealthStateBean>> {
    final HealthStateFetchFunc presenter;

    EmptyHealthStateMapSupplier(HealthStateFetchFunc healthStateFetchFunc) {
        this.presenter = healthStateFetchFunc;
    }

    public Map<String, HealthStateBean> call() {
        return new HashMap<>();
    }
}
