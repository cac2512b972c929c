/*
 * Dagger provider for an OkHttpClient taken from ActivityModule.getOkHttpClient rather than
 * getRetrofitClient, rejected with an exception if null.
 */
package com.prilerix.edtpatient;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import com.prilerix.edtpatient.injection.ActivityModule;

import okhttp3.OkHttpClient;

class GStoreFactory implements Factory<OkHttpClient> {
    private final ActivityModule appModule;

    final MapActivityComponentImpl component;

    final MapActivityComponentImpl.Builder holder;

    GStoreFactory(final MapActivityComponentImpl component, final MapActivityComponentImpl.Builder holder) {
        this.component = component;
        this.holder = holder;
        // The module is captured once; each get then asks it again, so any reuse of one client is
        // up to the module.
        appModule = holder.activityModule;
    }

    @Override
    public OkHttpClient get() {
        OkHttpClient store = appModule.getOkHttpClient();
        Preconditions.checkNotNull(store, "Cannot return null from a non-@Nullable component method");
        return store;
    }
}
