/*
 * Adapts PatientModule.getRepository to Dagger's Factory interface; get() returns the sink body
 * provider given to the module's constructor and throws NullPointerException with the given
 * message if that argument was null.
 */
package com.prilerix.framework_model.patient.di;

import com.prilerix.framework_model.patient.api.SinkBodyProvider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class RepositoryFactory implements Factory<SinkBodyProvider> {

    private final PatientModule module;

    public RepositoryFactory(final PatientModule module) {
        this.module = module;
    }

    @Override
    public SinkBodyProvider get() {
        return Preconditions.checkNotNull(
                module.getRepository(), "Cannot return null from a non-@Nullable @Provides method");
    }

    public static Factory<SinkBodyProvider> create(final PatientModule module) {
        return new RepositoryFactory(module);
    }
}
