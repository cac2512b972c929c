package com.prilerix.edtpatient.helper;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * The patient app's saved flags and strings (one preference file); getPreferences opens the file of
 * one patient, named by its huid.
 */
public class PreferenceUtil {
    private static final String NAME = "patient";

    public static SharedPreferences getPreferences(Context context, String huid) {
        return context.getSharedPreferences(huid, Context.MODE_PRIVATE);
    }

    private static SharedPreferences preferences(Context context) {
        return context.getSharedPreferences(NAME, Context.MODE_PRIVATE);
    }

    public static boolean getPatientFlag(Context context, String key) {
        return preferences(context).getBoolean(key, false);
    }

    public static boolean getPatientFlagDefaultTrue(Context context, String key) {
        return preferences(context).getBoolean(key, true);
    }

    public static void putPatientFlag(Context context, String key, boolean value) {
        preferences(context).edit().putBoolean(key, value).apply();
    }

    public static String getPatientString(Context context, String key) {
        return preferences(context).getString(key, "");
    }

    public static String getPatientStringWithDefault(Context context, String key, String defaultValue) {
        return preferences(context).getString(key, defaultValue);
    }

    public static void putPatientString(Context context, String key, String value) {
        preferences(context).edit().putString(key, value).apply();
    }

    public static String getUserName(Context context, String key) {
        return getPatientString(context, key);
    }

    public static void setUserName(Context context, String key, String value) {
        putPatientString(context, key, value);
    }
}
