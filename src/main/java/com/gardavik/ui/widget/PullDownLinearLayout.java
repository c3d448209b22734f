package com.gardavik.ui.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.widget.LinearLayout;

/**
 * The pull-down card layout of the coupon lists: while locked (setLockInterceptTouchEvent(true))
 * it takes the touches itself instead of passing them to its children.
 */
public class PullDownLinearLayout extends LinearLayout {

	private boolean lockInterceptTouchEvent = false;

	public PullDownLinearLayout(Context context) {
		super(context);
	}

	public PullDownLinearLayout(Context context, AttributeSet attrs) {
		super(context, attrs);
	}

	public void setLockInterceptTouchEvent(boolean lock) {
		lockInterceptTouchEvent = lock;
	}

	@Override
	public boolean onInterceptTouchEvent(MotionEvent ev) {
		return lockInterceptTouchEvent || super.onInterceptTouchEvent(ev);
	}
}
