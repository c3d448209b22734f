// Stand-in for the WeChat SDK's IWXAPI (com.tencent.mm.sdk.openapi), written from the app's
// callers: the handle on the WeChat client app.
package com.tencent.mm.sdk.openapi;

public interface IWXAPI {

    /** The API level of the installed WeChat client; 0 when none is installed. */
    int getWXAppSupportAPI();
}
