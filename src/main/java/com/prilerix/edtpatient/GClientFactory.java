/*
 * Dagger provider that returns the OkHttpClient the ActivityModule gives from getRetrofitClient,
 * throwing from Preconditions.checkNotNull if that is null.
 */
package com.prilerix.edtpatient;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import com.prilerix.edtpatient.injection.ActivityModule;

import okhttp3.OkHttpClient;

class GClientFactory implements Factory<OkHttpClient> {
    private final ActivityModule appModule;


    final MapActivityComponentImpl component;

    final MapActivityComponentImpl.Builder holder;

    GClientFactory(final MapActivityComponentImpl component, final MapActivityComponentImpl.Builder holder) {
        this.component = component;
        this.holder = holder;
        // The module is read from the builder once; component and holder are kept alongside it.
        appModule = holder.activityModule;
    }

    @Override
    public OkHttpClient get() {
        OkHttpClient client = appModule.getRetrofitClient();
        Preconditions.checkNotNull(client, "Cannot return null from a non-@Nullable component method");
        return client;
    }
}
