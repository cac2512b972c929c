/*
 * Exposes a shared static Context through a single static getter.
 */
package com.prilerix.ecg.f;

import android.content.Context;

public class AppContext {
    private static Context context;

    public static Context getContext() {
        return context;
    }

}
