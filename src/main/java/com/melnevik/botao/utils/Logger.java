/*
 * Forwards to android.util.Log and turns a null message into the text "null" before passing it on;
 * the one-argument e logs under the fixed tag.
 */
package com.melnevik.botao.utils;

import android.util.Log;

/**
 * The app's log.
 */
public class Logger {
	private static final String TAG = "botao";

	public static void d(String tag, String message) {
		Log.d(tag, String.valueOf(message));
	}

	public static void i(String tag, String message) {
		Log.i(tag, String.valueOf(message));
	}

	public static void e(String tag, String message) {
		Log.e(tag, String.valueOf(message));
	}

	public static void e(String message) {
		Log.e(TAG, String.valueOf(message));
	}
}
