package com.melnevik.botao.http;

/**
 * Turns the reply text of an HttpRequest into its result; runs on the worker thread.
 */
public interface RequestCallback<T> {

	T returnt(String json);
}
