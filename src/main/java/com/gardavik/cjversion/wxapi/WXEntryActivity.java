package com.gardavik.cjversion.wxapi;

/**
 * The WeChat entry under the chain-hotel build's package (the share paths pick it by package
 * name); it works as com.gardavik.heloandroid.wxapi.WXEntryActivity does.
 */
public class WXEntryActivity extends com.gardavik.heloandroid.wxapi.WXEntryActivity {
}
