package com.gardavik.util.listener;

/**
 * Told when binding a microblog account for sharing has finished.
 */
public interface IShareBindOnFinishListener {

	void onBindFinish();
}
