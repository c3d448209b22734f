// Stand-in for ShareSDK's WeChat platform (cn.sharesdk.wechat.friends), written from the
// app's callers; see cn.sharesdk.framework.Platform for what its actions answer.
package cn.sharesdk.wechat.friends;

import cn.sharesdk.framework.Platform;

public class Wechat extends Platform {

    public static final String NAME = "Wechat";

    public Wechat() {
        super(NAME);
    }
}
