/*
 * Saves and reads int values in the default SharedPreferences of whichever Context is passed in.
 */
package com.prilerix.ecg.f;

import android.content.Context;
import android.content.SharedPreferences;
import android.preference.PreferenceManager;

public class PrefsUtil {
    /**
     * Read once when the class loads, so this keeps whatever AppContext returned at that moment.
     */
    private static Context appContext = AppContext.getContext();

    public static SharedPreferences getPrefs(Context context) {
        return PreferenceManager.getDefaultSharedPreferences(context);
    }

    public static void saveInt(Context context, String key, int value) {
        SharedPreferences.Editor editor = getPrefs(context).edit();
        editor.putInt(key, value);
        // commit writes synchronously and blocks the caller until the value is stored.
        editor.commit();
    }


    public static int getInt(Context context, String key, int defValue) {
        return getPrefs(context).getInt(key, defValue);
    }

}
