/*
 * Adapts PatientModule.getPatient to Dagger's Factory interface; get() returns the EhPatient the
 * module was constructed with and throws NullPointerException with the given message if that
 * constructor argument was null.
 */
package com.prilerix.framework_model.patient.di;

import com.prilerix.framework_model.patient.bean.EhPatient;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class PatientFactory implements Factory<EhPatient> {

    private final PatientModule module;

    public PatientFactory(final PatientModule module) {
        this.module = module;
    }

    @Override
    public EhPatient get() {
        return Preconditions.checkNotNull(
                module.getPatient(), "Cannot return null from a non-@Nullable @Provides method");
    }

    public static Factory<EhPatient> create(final PatientModule module) {
        return new PatientFactory(module);
    }
}
