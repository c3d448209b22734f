// Stand-in for the JPush SDK's JPushInterface (cn.jpush.android.api), written from the app's
// callers, which report each screen's resume and pause. Push and its page statistics are not
// rebuilt: nothing is recorded or sent, and no push arrives unless one is sent.
package cn.jpush.android.api;

import android.content.Context;

public class JPushInterface {

    public static void init(Context context) {
    }

    public static void onResume(Context context) {
    }

    public static void onPause(Context context) {
    }
}
