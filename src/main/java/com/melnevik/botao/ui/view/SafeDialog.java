/*
 * A Dialog whose show and dismiss catch any Exception thrown by the platform call and log its
 * message instead of passing it to the caller.
 */
package com.melnevik.botao.ui.view;

import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;

import com.melnevik.botao.utils.Logger;

public class SafeDialog extends Dialog {

	public SafeDialog(Context context) {
		super(context);
	}

    protected SafeDialog(Context context, boolean cancelable, DialogInterface.OnCancelListener cancelListener) {
    	super(context, cancelable, cancelListener);
	}

	public SafeDialog(Context context, int theme) {
    	super(context, theme);
	}

	/**
	 * The dialog state stays whatever the failed super call left.
	 */
	public void dismiss() {
		try {
			super.dismiss();
		} catch(Exception e) {
			Logger.e("SafeDialog:", "dismiss exception, e =" + e.getMessage());
		}
	}
	/**
	 * Callers get no signal that showing failed, only a log line.
	 */
	public void show() {
		try {
			super.show();
		} catch (Exception e) {
			Logger.e("SafeDialog:", "show exception, e =" + e.getMessage());
		}
	}

}
