package com.soldador.sevendaysinn.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.LinearLayout;

/**
 * The regular-guest picker view that RegularGuestActivity keeps a field of (the screen lists and
 * picks its guests in its own ListView, so the view shows its children as a vertical list).
 */
public class GuestPickerView extends LinearLayout {

	public GuestPickerView(Context context, AttributeSet attrs) {
		super(context, attrs);
		setOrientation(VERTICAL);
	}
}
