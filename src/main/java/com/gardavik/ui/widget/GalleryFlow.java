/*
 * Replaces Gallery's fling with a single step. onFling sends a left or right D-pad key press,
 * which moves one item, and then notifies the listener.
 */
package com.gardavik.ui.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.widget.Gallery;

import com.gardavik.util.listener.OnFlingListener;

/**
 * The coupon card gallery: a Gallery that moves one card per fling and tells its listener.
 */
@SuppressWarnings("deprecation")
public class GalleryFlow extends Gallery {

	private OnFlingListener onFlingListener;

	public GalleryFlow(Context context) {
		super(context);
	}

	public GalleryFlow(Context context, AttributeSet attrs) {
		super(context, attrs);
	}

	public void setOnFlingListener(OnFlingListener listener) {
		onFlingListener = listener;
	}

	@Override
	public boolean onFling(MotionEvent e1, MotionEvent e2, float velocityX, float velocityY) {
		// A finger moving right (e2 to the right of e1) steps left, to the previous card; if
		// either event is missing it steps right.
		boolean toLeft = e1 != null && e2 != null && e2.getX() > e1.getX();
		onKeyDown(toLeft ? android.view.KeyEvent.KEYCODE_DPAD_LEFT : android.view.KeyEvent.KEYCODE_DPAD_RIGHT, null);
		if (onFlingListener != null) {
			onFlingListener.onFling();
		}
		return true;
	}
}
