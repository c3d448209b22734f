package com.gardavik.util.listener;

/**
 * Told when a gallery was flung to another item.
 */
public interface OnFlingListener {

	void onFling();
}
