package com.prilerix.edtpatient.section.ecg_override.presenter;

import com.prilerix.framework_common.bean.ecg.HealthStateBean;

import java.util.Map;

import rx.functions.Action2;

class HealthStateMapMerger implements Action2<Map<String, HealthStateBean>, Map<String, HealthStateBean>> {
    final EcgRecordPresenter presenter;

    HealthStateMapMerger(EcgRecordPresenter ecgRecordPresenter) {
        this.presenter = ecgRecordPresenter;
    }

    public void call(Map<String, HealthStateBean> merged, Map<String, HealthStateBean> dayMap) {
        // On a duplicate day key, the entry from dayMap replaces the one already collected.
        merged.putAll(dayMap);
    }
}
