package com.rentara.iklibrary.common;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * The SDK's key-value store (user id, token, account, download times), kept in one
 * SharedPreferences file.
 */
public class KeyValueCache {

	private final SharedPreferences prefs;

	public KeyValueCache(Context context, String name) {
		prefs = context.getSharedPreferences(name, Context.MODE_PRIVATE);
	}

	public String get(String key) {
		return prefs.getString(key, null);
	}

	public String getValue(String key) {
		return get(key);
	}

	public String getString(String key) {
		return get(key);
	}

	public String getString(String key, String defValue) {
		return prefs.getString(key, defValue);
	}

	public void put(String key, String value) {
		prefs.edit().putString(key, value).apply();
	}

	public void putString(String key, String value) {
		put(key, value);
	}

	public int getInt(String key) {
		return prefs.getInt(key, 0);
	}

	public void putInt(String key, int value) {
		prefs.edit().putInt(key, value).apply();
	}
}
