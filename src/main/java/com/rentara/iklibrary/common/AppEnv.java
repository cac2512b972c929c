package com.rentara.iklibrary.common;

import android.content.Context;
import android.text.TextUtils;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * The SDK's environment: the application context and its key-value store, and the argument
 * checks of IKInit and IKStartEcgCheck (0 = valid, -3000 = bad argument).
 */
public class AppEnv {

	private static Context context;
	private static KeyValueCache cache;

	public static synchronized void init(Context ctx) {
		if (context == null) {
			context = ctx.getApplicationContext() != null ? ctx.getApplicationContext() : ctx;
			cache = new KeyValueCache(context, "com.rentara.iklibrary");
		}
	}

	public static Context getContext() {
		return context;
	}

	public static KeyValueCache getPrefs() {
		return cache;
	}

	public static KeyValueCache getCache() {
		return cache;
	}

	public static KeyValueCache getInstance() {
		return cache;
	}

	public static KeyValueCache getKeyValueCache() {
		return cache;
	}

	/** IKInit's JSON must hold manuid, account and password. */
	public static int checkInitData(String data) {
		try {
			JSONObject json = new JSONObject(data);
			if (TextUtils.isEmpty(json.optString("manuid")) || TextUtils.isEmpty(json.optString("account"))
					|| TextUtils.isEmpty(json.optString("password"))) {
				return -3000;
			}
			return 0;
		} catch (JSONException | NullPointerException e) {
			return -3000;
		}
	}

	/** IKStartEcgCheck needs a check id and a device. */
	public static int checkCheckArgs(String ekgid, String deviceSn) {
		return TextUtils.isEmpty(ekgid) || TextUtils.isEmpty(deviceSn) ? -3000 : 0;
	}
}
