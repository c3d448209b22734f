// Stand-in for the Baidu push SDK's com.baidu.android.pushservice.PushManager (the SDK is served by
// no registry, and push messages come from the maker's cloud service, which can't be had here).
// Binding and tagging do nothing, so no message arrives unless one is sent to the app's receiver.
package com.baidu.android.pushservice;

import android.content.Context;

import java.util.List;

public class PushManager {

    private PushManager() {
    }

    public static void startWork(Context context, int loginType, String apiKey) {
    }

    public static void setTags(Context context, List<String> tags) {
    }
}
