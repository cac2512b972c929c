package com.prilerix.edtpatient;

import b.a.b_2;
import b.a.c_2;

import com.prilerix.edtpatient.injection.ActivityModule;
import com.google.gson.Gson;

class GsonFactory implements b_2<Gson> {
    private final ActivityModule appModule;

    final MapActivityComponentImpl component;

    final MapActivityComponentImpl.Builder holder;

    GsonFactory(final MapActivityComponentImpl component, final MapActivityComponentImpl.Builder holder) {
        this.component = component;
        this.holder = holder;
        appModule = holder.activityModule;
    }

    @Override
    public Gson get() {
        Gson gson = appModule.getGson();
        c_2.a(gson, "Cannot return null from a non-@Nullable component method");
        return gson;
    }
}
