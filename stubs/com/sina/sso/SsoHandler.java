// Stand-in for the Sina Weibo SDK's SsoHandler (com.sina.sso), written from the app's callers.
// A sign-in service is not rebuilt: there is no Weibo client to sign in with, so authorize
// answers "cancelled" through the caller's listener, on the main thread, and starts nothing
// whose result authorizeCallBack would carry.
package com.sina.sso;

import android.app.Activity;
import android.content.Intent;
import android.os.Handler;
import android.os.Looper;

public class SsoHandler {

    public SsoHandler(Activity activity, Weibo weibo) {
    }

    public void authorize(final WeiboAuthListener listener) {
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                listener.onCancel();
            }
        });
    }

    public void authorizeCallBack(int requestCode, int resultCode, Intent data) {
        // authorize starts no activity, so no result here is a sign-on's
    }
}
