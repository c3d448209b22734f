/*
 * Stores string and boolean settings in one private SharedPreferences file, opened lazily from the
 * application instance on the first call to any method. Every write takes a fresh editor and
 * commits it at once. The class also keeps a comma-separated list of phone numbers under
 * KEY_LOGINED_PHONE.
 */
package com.soldador.sevendaysinn.utils;

import android.content.Context;
import android.content.SharedPreferences;
import android.text.TextUtils;
import android.util.Log;

import com.soldador.sevendaysinn.SevenDaysApplication;

public class SPUtils {
	public static final String KEY_USER_TOKEN = "userToken";
	public static final String KEY_USER_NAME = "userName";
	public static final String KEY_VERSION = "version";
	public static final String KEY_CONFIG_UPDATE_TIME = "configUpdateTime";
	public static final String KEY_CONFIG_BANK_ARRAY = "configBankArray";
	public static final String KEY_LOGINED_PHONE = "loginedPhone";
	public static final String KEY_NEED_PHONEVERIFIEDCHECK = "needPhoneVerifiedCheck";

	/**
	 * Shared by all callers once instance() has set it.
	 */
	static SharedPreferences sp;
	static SharedPreferences.Editor editor;

	private static void instance() {
		if (sp == null) {
			sp = SevenDaysApplication.getInstance().getSharedPreferences(
					"soldador.com", Context.MODE_PRIVATE);
		}
	}

	public static void put(String key, String arg) {
		instance();
		editor = sp.edit();
		editor.putString(key, arg);
		editor.commit();
		Log.i("SPUtils->put", key);
	}

	public static void remove(String key) {
		instance();
		editor = sp.edit();
		editor.remove(key);
		editor.commit();
	}

	public static String get(String key) {
		instance();
		// Returns "0.0" when the key is missing.
		String value = sp.getString(key, "0.0");
		Log.i("SPUtils->get", key);
		return value;
	}
	
	public static String get(String key, String def) {
		instance();
		return sp.getString(key, def);
	}

	public static void putBoolean(String key, boolean value) {
		instance();
		editor = sp.edit();
		editor.putBoolean(key, value);
		editor.commit();
	}

	public static boolean getBoolean(String key, boolean def) {
		instance();
		return sp.getBoolean(key, def);
	}

	/**
	 * Appends the phone and a comma even if the phone is already stored, so "138," becomes
	 * "138,139,".
	 */
	public static void addNeedPhoneVerifiedCheck(String phone) {
		instance();
		editor = sp.edit();
		String phones = sp.getString(KEY_LOGINED_PHONE, "");
		editor.putString(KEY_LOGINED_PHONE, phones + phone + ",");
		editor.commit();
	}

	/**
	 * Returns false once the phone appears in the stored list and true otherwise, including when
	 * the list is empty. split drops the trailing empty entry, so "138,139," yields just 138 and
	 * 139.
	 */
	public static boolean isNeedPhoneVerifiedCheck(String phone) {
		instance();
		String phones = sp.getString(KEY_LOGINED_PHONE, "");
		if (!TextUtils.isEmpty(phones)) {
			for (String p : phones.split(",")) {
				if (phone.equals(p))
					return false;
			}
		}
		return true;
	}
}
