// Stand-in for the one-key share's ShareContentCustomizeCallback (cn.sharesdk.onekeyshare),
// written from the app's callers: it may change what is shared to each platform.
package cn.sharesdk.onekeyshare;

import cn.sharesdk.framework.Platform;

public interface ShareContentCustomizeCallback {

    void onShare(Platform platform, Platform.ShareParams paramsToShare);
}
