package com.prilerix.edtpatient.section.chat;

import org.junit.runners.model.FrameworkMethod;
import org.junit.runners.model.InitializationError;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.internal.bytecode.InstrumentationConfiguration;

/**
 * Robolectric runner whose sandbox leaves the stand-in server (and the Gson its data is kept in) to
 * the test class path's own loader: the server finds its *Endpoints classes through its code
 * source, which the sandbox's loader does not give.
 */
public class ServerTestRunner extends RobolectricTestRunner {

    public ServerTestRunner(Class<?> testClass) throws InitializationError {
        super(testClass);
    }

    @Override
    protected InstrumentationConfiguration createClassLoaderConfig(FrameworkMethod method) {
        return new InstrumentationConfiguration.Builder(super.createClassLoaderConfig(method))
                // packagesToNotAcquire is not part of the configuration's equality, so a class is
                // named too: the sandbox is not shared with runners that acquire the server
                .doNotAcquireClass("server.StandInServer")
                .doNotAcquirePackage("server.")
                .doNotAcquirePackage("com.google.gson.")
                .build();
    }
}
