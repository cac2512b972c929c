/*
 * Adapts PatientModule.provideDateFormat to Dagger's Factory interface: each get() asks the module
 * again, which creates a new "yyyy-MM-dd HH:mm" formatter, and a null result throws
 * NullPointerException with the given message.
 */
package com.prilerix.framework_model.patient.di;

import java.text.SimpleDateFormat;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class DateFormatFactory implements Factory<SimpleDateFormat> {

    private final PatientModule module;

    public DateFormatFactory(final PatientModule module) {
        this.module = module;
    }

    @Override
    public SimpleDateFormat get() {
        return Preconditions.checkNotNull(
                module.provideDateFormat(), "Cannot return null from a non-@Nullable @Provides method");
    }

    public static Factory<SimpleDateFormat> create(final PatientModule module) {
        return new DateFormatFactory(module);
    }
}
