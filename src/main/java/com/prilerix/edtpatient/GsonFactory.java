/*
 * Dagger provider that hands out the Gson from the ActivityModule captured from the component
 * builder, throwing through Preconditions.checkNotNull when the module returns null.
 */
package com.prilerix.edtpatient;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import com.prilerix.edtpatient.injection.ActivityModule;
import com.google.gson.Gson;

class GsonFactory implements Factory<Gson> {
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
        // Nothing is cached here; every get call delegates to getGson.
        Gson gson = appModule.getGson();
        Preconditions.checkNotNull(gson, "Cannot return null from a non-@Nullable component method");
        return gson;
    }
}
