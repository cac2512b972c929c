package com.prilerix.edtpatient.section.balance;

import org.junit.runners.model.FrameworkMethod;
import org.junit.runners.model.InitializationError;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.internal.bytecode.InstrumentationConfiguration;

/**
 * Robolectric with the stand-in server's classes (package server) left to the test's own class
 * loader: the server finds its *Endpoints classes from its code source, which the sandbox's class
 * loader doesn't give; Gson goes with it, as the server's JSON is Gson.
 */
public class StandInServerRunner extends RobolectricTestRunner {
    public StandInServerRunner(Class<?> testClass) throws InitializationError {
        super(testClass);
    }

    @Override
    protected InstrumentationConfiguration createClassLoaderConfig(FrameworkMethod method) {
        return new InstrumentationConfiguration.Builder(super.createClassLoaderConfig(method))
                .doNotAcquirePackage("server.").doNotAcquirePackage("com.google.gson.").build();
    }
}
