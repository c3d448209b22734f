package com.gardavik.ui.map;

/**
 * A Wi-Fi access point seen for positioning: its BSSID and signal level.
 */
public class WifiInfo {

	public String bassid;
	public int level;
}
