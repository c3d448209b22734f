package com.gardavik.http.task;

/**
 * Receives the result of a network task on the UI thread: the tag the task was started with and
 * whatever the request returned (null when it stopped early or failed).
 */
public interface IBindData {

	void bindData(int tag, Object object);
}
