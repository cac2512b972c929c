package com.rentara.iklibrary.common;

import android.util.Log;

import com.google.gson.Gson;

/**
 * The SDK's log, JSON and sleep helpers.
 */
public class AppLog {

	private static final String TAG = "IKLibrary";

	public static void log(String format, Object... args) {
		Log.d(TAG, args == null || args.length == 0 ? String.valueOf(format) : String.format(format, args));
	}

	public static String toJson(Object object) {
		return new Gson().toJson(object);
	}

	public static void sleep(long millis) {
		try {
			Thread.sleep(millis);
		} catch (InterruptedException e) {
			Thread.currentThread().interrupt();
		}
	}
}
