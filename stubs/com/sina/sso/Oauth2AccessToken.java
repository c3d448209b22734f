// Stand-in for the Sina Weibo SDK's Oauth2AccessToken (com.sina.sso), written from the app's
// callers: a token and the time it expires, given as seconds from now.
package com.sina.sso;

import android.text.TextUtils;

public class Oauth2AccessToken {

    private final String token;
    private final long expiresTime;

    public Oauth2AccessToken(String token, String expiresIn) {
        this.token = token;
        long time = 0;
        if (!TextUtils.isEmpty(expiresIn)) {
            try {
                time = System.currentTimeMillis() + Long.parseLong(expiresIn) * 1000;
            } catch (NumberFormatException e) {
                time = 0;
            }
        }
        this.expiresTime = time;
    }

    public String getToken() {
        return token;
    }

    public long getExpiresTime() {
        return expiresTime;
    }

    public boolean isSessionValid() {
        return !TextUtils.isEmpty(token) && System.currentTimeMillis() < expiresTime;
    }
}
