package com.soldador.sevendaysinn.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.LinearLayout;

/**
 * The information bar that the submit and order screens keep a field of (their price rows are
 * laid out in their own layouts, so the bar shows its children side by side).
 */
public class InfoBar extends LinearLayout {

	public InfoBar(Context context, AttributeSet attrs) {
		super(context, attrs);
		setOrientation(HORIZONTAL);
	}
}
