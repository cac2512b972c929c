// Stand-in for Tinker's com.tencent.tinker.loader.app.ApplicationLike (tinker-android-lib, not
// served by any registry; Bugly's crashreport_upgrade calls it from Beta.installTinker). Tinker
// patches the APK's dex at run time, which this host has not: only what Bugly touches is here.
package com.tencent.tinker.loader.app;

import android.app.Application;

public abstract class ApplicationLike {
    private final Application application;

    public ApplicationLike(Application application) {
        this.application = application;
    }

    public Application getApplication() {
        return application;
    }
}
