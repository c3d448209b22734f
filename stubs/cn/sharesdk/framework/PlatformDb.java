// Stand-in for ShareSDK's PlatformDb (cn.sharesdk.framework): the signed-in account that a
// Platform keeps. No account signs in through the stand-in, so it holds none.
package cn.sharesdk.framework;

public class PlatformDb {

    public String getUserId() {
        return null;
    }

    public String getToken() {
        return null;
    }
}
