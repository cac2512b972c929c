/*
 * Caches the default display's pixel width and height in static fields the first time the
 * singleton is created, and returns them through the instance getters.
 */
package com.prilerix.framework_common.util;

import android.content.Context;
import android.util.DisplayMetrics;
import android.view.WindowManager;

public class ScreenMetrics {
    public static int screenHeight;
    public static int screenWidth;
    private static ScreenMetrics instance;
    private Context context;

    private ScreenMetrics(Context context) {
        // The application context is kept so the singleton does not hold on to an activity.
        this.context = context.getApplicationContext();
        WindowManager wm = (WindowManager) context.getSystemService(Context.WINDOW_SERVICE);
        DisplayMetrics metrics = new DisplayMetrics();
        wm.getDefaultDisplay().getMetrics(metrics);
        // Set only in the constructor, so the values are those of the first call and are not
        // refreshed after later display changes.
        screenWidth = metrics.widthPixels;
        screenHeight = metrics.heightPixels;
    }

    public static ScreenMetrics getInstance(Context context) {
        // Lazy creation: only the first caller's context is used.
        if (instance == null) instance = new ScreenMetrics(context);
        return instance;
    }

    public int getScreenWidth() {
        return screenWidth;
    }

    public int getScreenHeight() {
        return screenHeight;
    }
}
