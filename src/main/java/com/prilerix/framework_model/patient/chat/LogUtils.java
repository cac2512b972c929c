/*
 * Logs a message at warning level under the fixed tag "TAG".
 */
package com.prilerix.framework_model.patient.chat;

import android.util.Log;

public class LogUtils {

    public static void logWarning(String message) {
        Log.w("TAG", message);
    }
}
