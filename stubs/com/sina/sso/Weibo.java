// Stand-in for the Sina Weibo SDK's Weibo (com.sina.sso), written from the app's callers: the
// app's key and redirect address for a single sign-on.
package com.sina.sso;

public class Weibo {

    private static Weibo instance;

    private Weibo() {
    }

    public static synchronized Weibo getInstance(String appKey, String redirectUrl) {
        if (instance == null) {
            instance = new Weibo();
        }
        return instance;
    }
}
