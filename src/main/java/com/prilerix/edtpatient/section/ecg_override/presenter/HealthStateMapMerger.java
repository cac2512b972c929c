package com.prilerix.edtpatient.section.ecg_override.presenter;

import com.prilerix.framework_common.bean.ecg.HealthStateBean;

import java.util.Map;

import rx.functions.Action2;

class HealthStateMapMerger implements Action2<Map<String, HealthStateBean>, Map<String, HealthStateBean>> {
    final EcgRecordPresenter presenter;

    HealthStateMapMerger(EcgRecordPresenter ecgRecordPresenter) {
        this.presenter = ecgRecordPresenter;
    }

    public void call(Map<String, HealthStateBean> map, Map<String, HealthStateBean> map2) {
        // On a duplicate day key, the entry from map2 replaces the one already collected.
        map.putAll(map2);
    }
}
