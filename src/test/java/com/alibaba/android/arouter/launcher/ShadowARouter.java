package com.alibaba.android.arouter.launcher;

import android.app.Application;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.util.ReflectionHelpers;
import org.robolectric.util.reflector.Direct;
import org.robolectric.util.reflector.ForType;
import org.robolectric.util.reflector.Static;

import static org.robolectric.util.reflector.Reflector.reflector;

/**
 * Robolectric shadow of ARouter.init. On a device the process has one Application; Robolectric
 * makes a new one for every test while ARouter's statics live on, so ARouter would keep the first
 * test's Application and start path-only routes (navigation() without a context) there. This lets
 * each test's Application.onCreate initialise ARouter again with its own Application.
 * Set for every test, next to ShadowClassUtils, in src/test/resources/robolectric.properties.
 */
@Implements(ARouter.class)
public class ShadowARouter {

    @Implementation
    protected static void init(Application application) {
        ReflectionHelpers.setStaticField(ARouter.class, "hasInit", false);
        reflector(ARouterReflector.class).init(application);
    }

    @ForType(ARouter.class)
    interface ARouterReflector {
        @Static
        @Direct
        void init(Application application);
    }
}
