/*
 * Dagger provider that fetches the SimpleDateFormat from the ActivityModule taken out of the
 * component builder at construction, and throws through Preconditions if the module returns null.
 */
package com.prilerix.edtpatient;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import com.prilerix.edtpatient.injection.ActivityModule;

import java.text.SimpleDateFormat;

class DateFormatFactory implements Factory<SimpleDateFormat> {
    private final ActivityModule appModule;

    final MapActivityComponentImpl component;

    final MapActivityComponentImpl.Builder holder;

    DateFormatFactory(final MapActivityComponentImpl component, final MapActivityComponentImpl.Builder holder) {
        this.component = component;
        this.holder = holder;
        // The module is read once here, so a later change to the builder's field does not reach
        // this factory.
        appModule = holder.activityModule;
    }

    @Override
    public SimpleDateFormat get() {
        SimpleDateFormat format = appModule.getDateFormat();
        Preconditions.checkNotNull(format, "Cannot return null from a non-@Nullable component method");
        return format;
    }
}
