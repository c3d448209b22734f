/*
 * A ProgressBar fixed in indeterminate mode, which spins without showing any amount of progress.
 */
package com.gardavik.ui.widget;

import android.content.Context;
import android.widget.ProgressBar;

/**
 * The spinner inside LoadingDialog.
 */
public class LoadingView extends ProgressBar {

	public LoadingView(Context context) {
		super(context);
		setIndeterminate(true);
	}
}
