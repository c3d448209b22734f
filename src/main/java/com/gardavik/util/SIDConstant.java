package com.gardavik.util;

/**
 * The channel (SID) of this build. DXCacheApplication.getChannelID reads it from the "config"
 * asset, or falls back to a value by package name.
 */
public class SIDConstant {

	public static String SID = "0";
}
