package com.prilerix.edtpatient;

import b.a.b_2;
import b.a.c_2;

import com.prilerix.edtpatient.injection.ActivityModule;

class GClientFactory implements b_2<h.G> {
    private final ActivityModule appModule;


    final MapActivityComponentImpl component;

    final MapActivityComponentImpl.Builder holder;

    GClientFactory(final MapActivityComponentImpl component, final MapActivityComponentImpl.Builder holder) {
        this.component = component;
        this.holder = holder;
        appModule = holder.activityModule;
    }

    @Override
    public h.G get() {
        h.G client = appModule.getClient();
        c_2.a(client, "Cannot return null from a non-@Nullable component method");
        return client;
    }
}
