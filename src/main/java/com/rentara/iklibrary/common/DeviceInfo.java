package com.rentara.iklibrary.common;

import android.provider.Settings;

/**
 * Identifies this phone to the vendor cloud (login's imei field).
 */
public class DeviceInfo {

	public static String getImei() {
		return Settings.Secure.getString(AppEnv.getContext().getContentResolver(), Settings.Secure.ANDROID_ID);
	}
}
