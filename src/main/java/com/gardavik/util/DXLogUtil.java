package com.gardavik.util;

import android.util.Log;

/**
 * Log helper. Callers test DEBUG (or S_PRINTLOG for request traces) before building a message,
 * so with the flags off nothing is formatted or written.
 */
public class DXLogUtil {

	private static final String TAG = "gardavik";

	/** Debug logging. */
	public static boolean DEBUG = false;

	/** Request and response traces of the HTTP layer. */
	public static boolean S_PRINTLOG = false;

	/** Byte counts of downloads written to the traffic statistics files. */
	public static boolean IS_TRAFFIC_STATS = false;

	public static void e(String msg) {
		Log.e(TAG, String.valueOf(msg));
	}

	public static void e(String tag, String msg) {
		Log.e(tag, String.valueOf(msg));
	}

	public static void i(String msg) {
		Log.i(TAG, String.valueOf(msg));
	}

	public static void i(String tag, String msg) {
		Log.i(tag, String.valueOf(msg));
	}

	public static void v(String msg) {
		Log.v(TAG, String.valueOf(msg));
	}

	public static void w(String msg) {
		Log.w(TAG, String.valueOf(msg));
	}

	/** Plain output line, for dumps of stored objects. */
	public static void s(String msg) {
		System.out.println(msg);
	}

	/** Request trace line (S_PRINTLOG). */
	public static void b(String msg) {
		Log.d(TAG, String.valueOf(msg));
	}
}
