// Stand-in for ShareSDK's entry class (cn.sharesdk.framework), written from the app's callers.
// It holds the platforms that the app signs in with (WeChat and QQ); their actions answer
// "cancelled" (see Platform).
package cn.sharesdk.framework;

import android.content.Context;

import cn.sharesdk.wechat.friends.Wechat;

public class ShareSDK {

    private static Platform[] platforms;

    public static void initSDK(Context context) {
        getPlatformList();
    }

    public static synchronized Platform[] getPlatformList() {
        if (platforms == null) {
            platforms = new Platform[] { new Wechat(), new Platform("QQ") };
        }
        return platforms.clone();
    }

    public static Platform getPlatform(String name) {
        for (Platform platform : getPlatformList()) {
            if (platform.getName().equals(name)) {
                return platform;
            }
        }
        return null;
    }

    public static void removeCookieOnAuthorize(boolean remove) {
        // no web sign-in runs here, so there is no cookie to remove
    }
}
