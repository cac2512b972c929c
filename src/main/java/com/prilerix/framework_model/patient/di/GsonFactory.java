/*
 * Adapts PatientModule.provideGson to Dagger's Factory interface; each get() asks the module anew,
 * which builds a fresh default Gson, and a null result throws NullPointerException.
 */
package com.prilerix.framework_model.patient.di;

import com.google.gson.Gson;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class GsonFactory implements Factory<Gson> {

    private final PatientModule module;

    public GsonFactory(final PatientModule module) {
        this.module = module;
    }

    @Override
    public Gson get() {
        return Preconditions.checkNotNull(
                module.provideGson(), "Cannot return null from a non-@Nullable @Provides method");
    }

    public static Factory<Gson> create(final PatientModule module) {
        return new GsonFactory(module);
    }
}
