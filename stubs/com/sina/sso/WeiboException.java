// Stand-in for the Sina Weibo SDK's WeiboException (com.sina.sso), written from the app's
// callers.
package com.sina.sso;

public class WeiboException extends Exception {
}
