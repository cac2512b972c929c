package com.prilerix.framework_common.util;

import android.content.Context;

import lib.cache.core.CacheManager;

/**
 * Runnable that clears the CacheManager cache for the given context when run.
 */
final class CacheClearTask
        implements Runnable {
    CacheClearTask(Context ctx) {
        appContext = ctx;
    }

    @Override
    public void run() {
        // The manager is looked up when the task runs, not when it is built.
        CacheManager.getInstance(appContext).clearCache();
    }

    final Context appContext;
}
