package com.prilerix.framework_common.util;

import android.content.Context;

/**
 * Runnable that clears the app cache (CacheUtils) for the given context when run.
 */
final class CacheClearTask
        implements Runnable {
    CacheClearTask(Context ctx) {
        appContext = ctx;
    }

    @Override
    public void run() {
        CacheUtils.clearAllCache(appContext);
    }

    final Context appContext;
}
