package com.prilerix.edtpatient;

import b.a.b_2;
import b.a.c_2;

import com.prilerix.edtpatient.injection.ActivityModule;

class GStoreFactory implements b_2<h.G> {
    private final ActivityModule appModule;

    final MapActivityComponentImpl component;

    final MapActivityComponentImpl.Builder holder;

    GStoreFactory(final MapActivityComponentImpl component, final MapActivityComponentImpl.Builder holder) {
        this.component = component;
        this.holder = holder;
        appModule = holder.activityModule;
    }

    @Override
    public h.G get() {
        h.G store = appModule.getStore();
        c_2.a(store, "Cannot return null from a non-@Nullable component method");
        return store;
    }
}
