/*
 * Adds listener callbacks to a ScrollView for each change of scroll position and each finger
 * release. It can also hand mostly sideways drags to its children. onScrollChanged reports exactly
 * one of onTop, onBottom or onScroll per change. onTouchEvent reports onIdle on up or cancel, even
 * if a fling keeps scrolling afterwards.
 */
package com.gardavik.ui.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.widget.ScrollView;

/**
 * A ScrollView that tells its listener when it reaches the top or the bottom, scrolls, and comes to
 * rest. With setHasHorizontalScrollView(true) it leaves mostly sideways moves to the horizontal
 * lists inside it.
 */
public class CustomScrollView extends ScrollView {

	public interface OnScrollListener {
		public void onTop();

		public void onScroll();

		public void onIdle();

		public void onBottom();
	}

	private OnScrollListener onScrollListener;
	private boolean hasHorizontalScrollView = false;
	private float downX;
	private float downY;

	public CustomScrollView(Context context) {
		super(context);
	}

	public CustomScrollView(Context context, AttributeSet attrs) {
		super(context, attrs);
	}

	public void setOnScrollListener(OnScrollListener listener) {
		onScrollListener = listener;
	}

	public void setHasHorizontalScrollView(boolean has) {
		hasHorizontalScrollView = has;
	}

	@Override
	protected void onScrollChanged(int l, int t, int oldl, int oldt) {
		super.onScrollChanged(l, t, oldl, oldt);
		if (onScrollListener == null) {
			return;
		}
		// Top is checked first, so content shorter than the view reports onTop, not onBottom.
		if (t <= 0) {
			onScrollListener.onTop();
		} else if (getChildCount() > 0 && t + getHeight() >= getChildAt(0).getMeasuredHeight()) {
			onScrollListener.onBottom();
		} else {
			onScrollListener.onScroll();
		}
	}

	@Override
	public boolean onInterceptTouchEvent(MotionEvent ev) {
		if (hasHorizontalScrollView) {
			switch (ev.getAction()) {
			case MotionEvent.ACTION_DOWN:
				downX = ev.getX();
				downY = ev.getY();
				break;
			case MotionEvent.ACTION_MOVE:
				// A move wider than it is tall, measured from the down point, is not intercepted
				// and stays with the child.
				if (Math.abs(ev.getX() - downX) > Math.abs(ev.getY() - downY)) {
					return false;
				}
				break;
			}
		}
		return super.onInterceptTouchEvent(ev);
	}

	@Override
	public boolean onTouchEvent(MotionEvent ev) {
		boolean handled = super.onTouchEvent(ev);
		int action = ev.getAction();
		if ((action == MotionEvent.ACTION_UP || action == MotionEvent.ACTION_CANCEL) && onScrollListener != null) {
			onScrollListener.onIdle();
		}
		return handled;
	}
}
