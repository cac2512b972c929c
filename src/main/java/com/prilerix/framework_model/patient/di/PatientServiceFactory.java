/*
 * Adapts PatientModule.getPatientService to Dagger's Factory interface; get() returns the source
 * body provider given to the module's constructor and throws NullPointerException with the given
 * message if that argument was null.
 */
package com.prilerix.framework_model.patient.di;

import com.prilerix.framework_model.patient.api.SourceBodyProvider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class PatientServiceFactory implements Factory<SourceBodyProvider> {

    private final PatientModule module;

    public PatientServiceFactory(final PatientModule module) {
        this.module = module;
    }

    @Override
    public SourceBodyProvider get() {
        return Preconditions.checkNotNull(
                module.getPatientService(), "Cannot return null from a non-@Nullable @Provides method");
    }

    public static Factory<SourceBodyProvider> create(final PatientModule module) {
        return new PatientServiceFactory(module);
    }
}
