/*
 * collect accumulator that puts each bean under the single key fixed at construction. When several
 * beans arrive for one key, the last one stays.
 */
package com.prilerix.edtpatient.section.ecg_override.presenter;

import com.prilerix.framework_common.bean.ecg.HealthStateBean;

import java.util.Map;

import rx.functions.Action2;

class HealthStateMapPutter implements Action2<Map<String, HealthStateBean>, HealthStateBean> {
    final String key;
    final HealthStateFetchFunc presenter;

    HealthStateMapPutter(HealthStateFetchFunc healthStateFetchFunc, String measure_time) {
        this.presenter = healthStateFetchFunc;
        // HealthStateFetchFunc passes the yyyy-MM-dd day string here, not a full measure time.
        this.key = measure_time;
    }

    public void call(Map<String, HealthStateBean> map, HealthStateBean bean) {
        map.put(this.key, bean);
    }
}
