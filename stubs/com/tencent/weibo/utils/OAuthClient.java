// Stand-in for the Tencent Weibo SDK's OAuthClient (com.tencent.weibo.utils), written from the
// app's callers, which only create it. A sign-in service is not rebuilt.
package com.tencent.weibo.utils;

public class OAuthClient {
}
