package com.prilerix.ecg.f;

import android.content.Context;
import android.content.SharedPreferences;
import android.preference.PreferenceManager;

public class PrefsUtil {
    private static Context appContext = AppContext.getContext();

    public static SharedPreferences getPrefs(Context c) {
        return PreferenceManager.getDefaultSharedPreferences(c);
    }

    public static void saveInt(Context context, String k, int v) {
        SharedPreferences.Editor editor = getPrefs(context).edit();
        editor.putInt(k, v);
        editor.commit();
    }


    public static int getInt2(Context c, String k, int defValue) {
        return getPrefs(c).getInt(k, defValue);
    }

}
