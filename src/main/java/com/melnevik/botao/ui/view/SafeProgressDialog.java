package com.melnevik.botao.ui.view;

import android.app.ProgressDialog;
import android.content.Context;

import com.melnevik.botao.utils.Logger;

/**
 * ProgressDialog whose show and dismiss never throw (for example when its activity has already
 * gone): the exception is only logged, as in SafeDialog.
 */
public class SafeProgressDialog extends ProgressDialog {

	public SafeProgressDialog(Context context) {
		super(context);
	}

	public SafeProgressDialog(Context context, int theme) {
		super(context, theme);
	}

	@Override
	public void dismiss() {
		try {
			super.dismiss();
		} catch (Exception e) {
			Logger.e("SafeProgressDialog:", "dismiss exception, e =" + e.getMessage());
		}
	}

	@Override
	public void show() {
		try {
			super.show();
		} catch (Exception e) {
			Logger.e("SafeProgressDialog:", "show exception, e =" + e.getMessage());
		}
	}
}
