// Stand-in for the Baidu map SDK's com.baidu.mapapi.SDKInitializer (the SDK is served by no
// registry). The real one checks the app's key with a cloud service; here there is nothing to
// check, so it only keeps the application context.
package com.baidu.mapapi;

import android.content.Context;

public class SDKInitializer {

    private static Context applicationContext;

    private SDKInitializer() {
    }

    public static void initialize(Context context) {
        applicationContext = context.getApplicationContext();
    }
}
