package com.prilerix.edtpatient.section.ecg_override.presenter;

import com.prilerix.framework_common.bean.ecg.HealthStateBean;

import retrofit2.Response;

class HealthStateResponseMapper implements l.b.o<Response<HealthStateBean>, l.h_2<HealthStateBean>> {
    final HealthStateFetchFunc presenter;

    HealthStateResponseMapper(HealthStateFetchFunc healthStateFetchFunc) {
        this.presenter = healthStateFetchFunc;
    }

    public l.h_2<HealthStateBean> call(Response<HealthStateBean> response) {
        // Only the body is passed on; the response status is not checked here.
        return l.h_2.a(response.body());
    }
}
