package com.gardavik.util.exception;

import android.content.Context;

import com.gardavik.util.DXLogUtil;

import java.io.PrintWriter;
import java.io.StringWriter;
import java.lang.Thread.UncaughtExceptionHandler;

/**
 * Installed by the application at start: logs an uncaught exception, then hands it to the
 * handler that was in place before, so the process ends as it would have.
 */
public class GlobalExceptionHandling implements UncaughtExceptionHandler {

	private static GlobalExceptionHandling instance;

	private UncaughtExceptionHandler defaultHandler;

	private Context mContext;

	private GlobalExceptionHandling() {
	}

	public static synchronized GlobalExceptionHandling getInstance() {
		if (instance == null) {
			instance = new GlobalExceptionHandling();
		}
		return instance;
	}

	public void init(Context context) {
		mContext = context;
		UncaughtExceptionHandler current = Thread.getDefaultUncaughtExceptionHandler();
		if (current != this) {
			defaultHandler = current;
			Thread.setDefaultUncaughtExceptionHandler(this);
		}
	}

	@Override
	public void uncaughtException(Thread thread, Throwable ex) {
		StringWriter sw = new StringWriter();
		ex.printStackTrace(new PrintWriter(sw));
		DXLogUtil.e("uncaught exception in " + thread.getName() + " (" + (mContext != null ? mContext.getPackageName() : "") + ")\n" + sw);
		if (defaultHandler != null) {
			defaultHandler.uncaughtException(thread, ex);
		}
	}
}
