// Stand-in for the WeChat SDK's WXAPIFactory (com.tencent.mm.sdk.openapi), written from the
// app's callers. The WeChat client is not rebuilt: the handle it gives finds no client
// installed, so every WeChat share path sees it as absent.
package com.tencent.mm.sdk.openapi;

import android.content.Context;

public class WXAPIFactory {

    public static IWXAPI createWXAPI(Context context, String appId, boolean checkSignature) {
        return new IWXAPI() {
            @Override
            public int getWXAppSupportAPI() {
                return 0;
            }
        };
    }
}
