package com.prilerix.edtpatient;

import b.a.b_2;
import b.a.c_2;

import com.prilerix.edtpatient.injection.ActivityModule;

import java.text.SimpleDateFormat;

class DateFormatFactory implements b_2<SimpleDateFormat> {
    private final ActivityModule appModule;

    final MapActivityComponentImpl component;

    final MapActivityComponentImpl.Builder holder;

    DateFormatFactory(final MapActivityComponentImpl component, final MapActivityComponentImpl.Builder holder) {
        this.component = component;
        this.holder = holder;
        appModule = holder.activityModule;
    }

    @Override
    public SimpleDateFormat get() {
        SimpleDateFormat format = appModule.getDateFormat();
        c_2.a(format, "Cannot return null from a non-@Nullable component method");
        return format;
    }
}
