// Stand-in for Tinker's com.tencent.tinker.loader.app.DefaultApplicationLike (tinker-android-lib,
// not served): the base of Bugly's TinkerApplicationLike.
package com.tencent.tinker.loader.app;

import android.app.Application;
import android.content.Intent;

public class DefaultApplicationLike extends ApplicationLike {
    public DefaultApplicationLike(Application application, int tinkerFlags, boolean tinkerLoadVerifyFlag,
                                  long applicationStartElapsedTime, long applicationStartMillisTime, Intent tinkerResultIntent) {
        super(application);
    }
}
