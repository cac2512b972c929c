package com.prilerix.framework_model.patient.base;

import com.prilerix.framework_model.patient.api.SinkBodyProvider;

import l.k_2;

class ClientProviderModule implements SinkBodyProvider {

    final UserApplication application;

    ClientProviderModule(UserApplication app) {
        this.application = app;
    }

    /**
     * The stored application is not read here. The body comes from a static call.
     */
    @Override
    public k_2 getBody() {
        return l.g.a_2.c();
    }

}
