/*
 * Holds the two callbacks used by Task: Listener receives a result, ErrorListener a message.
 */
package com.melnevik.botao.model.provider;

public class Response {

	public interface ErrorListener {
		public void onErrorResponse(String message);
	}

	public interface Listener<T> {
		public void onResponse(T response);
	}
}
