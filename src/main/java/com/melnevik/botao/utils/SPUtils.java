/*
 * Stores string and boolean settings in one private SharedPreferences file named "melnevik.com",
 * which the first call to any method opens through the context held by ModelManager. Every write
 * opens a fresh editor and commits it at once. Reads fall back to a default the caller gives,
 * except get(key), which falls back to "0.0". The list of logged-in phones is one comma-joined
 * string: addNeedPhoneVerifiedCheck appends to it and isNeedPhoneVerifiedCheck searches it.
 */
package com.melnevik.botao.utils;

import android.content.Context;
import android.content.SharedPreferences;
import android.text.TextUtils;
import android.util.Log;

import com.melnevik.botao.model.ModelManager;

/**
 * SharedPreference单例工具类
 */
public class SPUtils {
    public static final String KEY_USER_NAME = "userName";
    public static final String KEY_BAIDU_PUSH_CHANNEL_ID = "baidu_push_channel_id";
    public static final String KEY_BAIDU_PUSH_APP_ID = "baidu_push_app_id";
    public static final String KEY_BAIDU_PUSH_USER_ID = "baidu_push_user_id";
    public static final String KEY_START_CUSTOM_ACTIVITY = "startCustomActivity";
    public static final String KEY_CONFIG_UPDATE_TIME = "configUpdateTime";
    public static final String KEY_USER_TOKEN = "userToken";
    public static final String KEY_HOME_BTW_ENTRANCE = "homeBtwEntrance";
    //是否需要手机注册校验
    public static final String KEY_NEED_PHONEVERIFIEDCHECK = "needPhoneVerifiedCheck";
    //已成功登录的手机列表 英文逗号分开
    public static final String KEY_LOGINED_PHONE = "loginedPhone";
    public static final String KEY_CONFIG_SHOW_MAP_TIP = "configShowMapTip";
    public static final String KEY_VERSION = "version";
    public static final String KEY_CONFIG_CITY_ARRAY = "configCityArray";
    public static final String KEY_CONFIG_REGION_ARRAY = "configRegionArray";
    public static final String KEY_CONFIG_BANK_ARRAY = "configBankArray";
    public static final String KEY_MAP_CHOOSE = "mapChoose";

    public static final String KEY_HAS_TIP_BIND_NOW = "has_tip_bind_now";

    /**
     * Opened once and then reused by every method; instance() must run before any use, which each
     * public method does first.
     */
    static SharedPreferences sp;
    static SharedPreferences.Editor editor;

    /**
     * Opens the preferences the first time and keeps them in sp, so later calls skip the lookup.
     */
    private static void instance() {
        if (sp == null) {
            sp = ModelManager.getInstance().getContext()
                    .getSharedPreferences("melnevik.com", Context.MODE_PRIVATE);
        }
    }

    public static void put(String key, String value) {
        instance();
        // A new editor is taken for each write, and commit() writes to disk before returning, so a
        // get straight after sees the value.
        editor = sp.edit();
        editor.putString(key, value);
        editor.commit();
        Log.i("SPUtils->put", key);
    }

    /**
     * Same as the String overload, but this one logs the value as well as the key.
     */
    public static void put(String key, boolean value) {
        instance();
        editor = sp.edit();
        editor.putBoolean(key, value);
        editor.commit();
        Log.i("SPUtils->put", key + "--->" + value);
    }

    /**
     * Deletes the key, so later reads return their default value.
     */
    public static void remove(String key) {
        instance();
        editor = sp.edit();
        editor.remove(key);
        editor.commit();
    }

    /**
     * A missing key returns the string "0.0", not null, so callers cannot tell a stored "0.0" from
     * an absent key.
     */
    public static String get(String key) {
        instance();
        String value = sp.getString(key, "0.0");
        Log.i("SPUtils->get", key);
        return value;
    }

    public static boolean getBoolean(String key, boolean defValue) {
        instance();
        boolean value = sp.getBoolean(key, defValue);
        Log.i("SPUtils->get", key + "--->" + value);
        return value;
    }


    /**
     * Returns defaultValue only when the key is absent and logs nothing.
     */
    public static String get(String key, String defaultValue) {
        instance();
        return sp.getString(key, defaultValue);
    }

    /**
     * Appends the phone and a trailing comma with no duplicate check: adding "138" to "" gives
     * "138,", and adding it again gives "138,138,".
     */
    public static void addNeedPhoneVerifiedCheck (String phone) {
        instance();
        editor = sp.edit();
        String loginedPhone = sp.getString(KEY_LOGINED_PHONE, "");
        editor.putString(KEY_LOGINED_PHONE, loginedPhone + phone + ",");
        editor.commit();
    }


    /**
     * Returns false only when phone exactly matches a stored entry. For "138,139," the split gives
     * ["138","139"], because Java drops trailing empty strings, so "139" gives false and "137"
     * gives true, as does an empty list.
     */
    public static boolean isNeedPhoneVerifiedCheck(String phone) {
        instance();
        String loginedPhone = sp.getString(KEY_LOGINED_PHONE, "");
        if (!TextUtils.isEmpty(loginedPhone)) {
            String[] array = loginedPhone.split(",");
            for (String item : array) {
                if (phone.equals(item)) {
                    return false;
                }
            }
        }
        return true;
    }
}
