// Stand-in for the Tencent Weibo SDK's OAuth bean (com.tencent.weibo.beans), written from the
// app's callers, which only create it from the app's key pair and callback address. A sign-in
// service is not rebuilt, so nothing reads them.
package com.tencent.weibo.beans;

public class OAuth {

    public OAuth(String consumerKey, String consumerSecret, String callback) {
    }
}
