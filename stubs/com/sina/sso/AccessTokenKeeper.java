// Stand-in for the Sina Weibo SDK's AccessTokenKeeper (com.sina.sso), written from the app's
// callers: keeps a token in the app's preferences.
package com.sina.sso;

import android.content.Context;
import android.content.SharedPreferences;

public class AccessTokenKeeper {

    private static final String PREFERENCES_NAME = "sina_weibo_access_token";

    public static void keepAccessToken(Context context, Oauth2AccessToken token) {
        SharedPreferences.Editor editor = context.getSharedPreferences(PREFERENCES_NAME, Context.MODE_PRIVATE).edit();
        editor.putString("token", token.getToken());
        editor.putLong("expiresTime", token.getExpiresTime());
        editor.commit();
    }
}
