package com.gardavik.util.listener;

/**
 * Called back when an action needs a logged-in member.
 */
public interface ForceLoginInterface {

	void forceLoginCallback();
}
