package com.prilerix.framework_model.patient.base;

import com.prilerix.framework_model.patient.api.SourceBodyProvider;

import l.k_2;

class SchedulerModule implements SourceBodyProvider {

    final UserApplication application;

    SchedulerModule(UserApplication application) {
        this.application = application;
    }

    /**
     * This ignores the stored application and returns a static call's result on each request.
     */
    @Override
    public k_2 getBody() {
        return rx.android.b.a_2.a();
    }
}
