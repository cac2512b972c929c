/*
 * Unwraps each health response into a one-item observable of its body. For an unsuccessful
 * response the body is null, so a null bean flows on and is stored under the day key.
 */
package com.prilerix.edtpatient.section.ecg_override.presenter;

import com.prilerix.framework_common.bean.ecg.HealthStateBean;

import retrofit2.Response;

class HealthStateResponseMapper implements rx.functions.Func1<Response<HealthStateBean>, rx.Observable<HealthStateBean>> {
    final HealthStateFetchFunc presenter;

    HealthStateResponseMapper(HealthStateFetchFunc healthStateFetchFunc) {
        this.presenter = healthStateFetchFunc;
    }

    public rx.Observable<HealthStateBean> call(Response<HealthStateBean> response) {
        return rx.Observable.just(response.body());
    }
}
