/*
 * Reads and writes strings, booleans, longs and ints in one private SharedPreferences file named
 * by COMMON, using the context stored in MobileSDKInitalCache. Getters check that context first
 * and fall back to "", false or 0 when it is missing or the key is absent. Setters do not check,
 * so they need setCtx to have been called. Writes use apply, which updates the in-memory values at
 * once and saves to disk in the background.
 */
package com.ralderex.gameservice.common.util;

import android.content.Context;

import com.ralderex.gameservice.common.cache.MobileSDKInitalCache;

/**
 * 默认本地sharedpreferences
 * 
 */
public final class BaseSharedPreferences {
	/**
	 * Name of the preferences file shared by every accessor. Changing it orphans values already
	 * saved under the old name.
	 */
	public static final String COMMON = "common";
	public static final String LAST_SCAN_JUNK = "LAST_SCAN_JUNK";
	public static final String LAST_DAILY_REWARD = "LAST_DAILY_REWARD";
	public static final String IS_OPEN_NOTIFICATION = "IS_OPEN_NOTIFICATION";
	public static final String IS_OPEN_TAP_BOOST = "IS_OPEN_TAP_BOOST";
	public static final String IS_SLIDE_TO_HOME_BOTTOM = "IS_SLIDE_TO_HOME_BOTTOM";
	
	
	private BaseSharedPreferences() {
	}
	
	/**
	 * A null context and a missing key both yield "", so callers cannot tell the two apart.
	 */
	public static String getString(String key) {
		return MobileSDKInitalCache.getInstance().getCtx() == null ? "" :
			MobileSDKInitalCache.getInstance().getCtx().getSharedPreferences(COMMON, Context.MODE_PRIVATE)
				.getString(key, "");
	}

	public static void setBoolean(String key, boolean value) {
		// Dereferences the cached context directly, so calling this before the context is set
		// throws a NullPointerException. The same holds for every setter below.
		MobileSDKInitalCache.getInstance().getCtx().getSharedPreferences(COMMON, Context.MODE_PRIVATE).edit()
				.putBoolean(key, value).apply();
	}
	
	public static boolean getBoolean(String key) {
		boolean value = false;
		if (MobileSDKInitalCache.getInstance().getCtx() != null){
			value = MobileSDKInitalCache.getInstance().getCtx().getSharedPreferences(COMMON, Context.MODE_PRIVATE).getBoolean(key, false);
		}
		return value;
	}

	public static void setString(String key, String value) {
		MobileSDKInitalCache.getInstance().getCtx().getSharedPreferences(COMMON, Context.MODE_PRIVATE).edit()
				.putString(key, value).apply();
	}

	public static void setLong(String key, long value) {
		MobileSDKInitalCache.getInstance().getCtx().getSharedPreferences(COMMON, Context.MODE_PRIVATE).edit()
				.putLong(key, value).apply();
	}

	public static long getLong(String key) {
		long value = 0;
		if (MobileSDKInitalCache.getInstance().getCtx() != null){
			value = MobileSDKInitalCache.getInstance().getCtx().getSharedPreferences(COMMON, Context.MODE_PRIVATE).getLong(key, 0);
		}
		return value;
	}

	public static void setInt(String key, int value) {
		MobileSDKInitalCache.getInstance().getCtx().getSharedPreferences(COMMON, Context.MODE_PRIVATE).edit()
				.putInt(key, value).apply();
	}

	
	public static int getInt(String key) {
		int value = 0;
		if (MobileSDKInitalCache.getInstance().getCtx() != null){
			value =  MobileSDKInitalCache.getInstance().getCtx().getSharedPreferences(COMMON, Context.MODE_PRIVATE).getInt(key, 0);
		}
		return value;
	}

}
