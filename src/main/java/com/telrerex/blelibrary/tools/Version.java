package com.telrerex.blelibrary.tools;

import android.os.Build;

/**
 * Android version checks.
 */
public class Version {
    public static boolean isMarshmallow() {
        return Build.VERSION.SDK_INT >= Build.VERSION_CODES.M;
    }
}
