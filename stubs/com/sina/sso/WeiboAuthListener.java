// Stand-in for the Sina Weibo SDK's WeiboAuthListener (com.sina.sso), written from the app's
// callers: the answer of a single sign-on.
package com.sina.sso;

import android.os.Bundle;

public interface WeiboAuthListener {

    void onComplete(Bundle values);

    void onError();

    void onCancel();

    void onWeiboException(WeiboException e);
}
