/*
 * ListView that, when the user drags upward while the last child is fully on screen and is the
 * last adapter item, treats that child as a footer and grows its bottom padding by 30% of the
 * finger movement. On release or cancel it snaps the padding back to minus the hidden height.
 * mPullState is 0 while pulling and -1 otherwise, isInitLastView marks that a footer was captured
 * for the current gesture, and mLastMotionY holds the last raw Y. sethindViewHeight supplies the
 * hidden height, to which the height of the curve drawable read in init is added. Every event
 * still reaches ListView afterwards.
 */
package com.gardavik.ui.widget;

import android.content.Context;
import android.os.Build;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.widget.ListView;

import com.gardavik.R;
import com.gardavik.util.DXLogUtil;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;

public class PullUpListView extends ListView {
	
	private static final int PULL_UP_STATE = 0;
	private int mPullState;
	private View mFooterView;
	private int mHiddenViewHeight;
	private int mLastMotionY;
	private boolean isInitLastView;
	private int lineHeight;

	public PullUpListView(Context context) {
		super(context);
		this.isInitLastView = false;
		this.mPullState = -1;
		this.lineHeight = 0;

		init(context);
	}

	public PullUpListView(Context context, AttributeSet attrs) {
		super(context, attrs);
		this.isInitLastView = false;
		this.mPullState = -1;
		this.lineHeight = 0;

		init(context);
	}

	public PullUpListView(Context context, AttributeSet attrs, int defStyle) {
		super(context, attrs, defStyle);
		this.isInitLastView = false;
		this.mPullState = -1;
		this.lineHeight = 0;

		init(context);
	}

	public void init(Context context) {
		// Height of the curve drawable, added to any non-zero hidden height in sethindViewHeight.
		lineHeight = getResources().getDrawable(R.drawable.discount_top_curve)
				.getIntrinsicHeight();
		// setOverScrollMode exists only from API 9, hence reflection, and
		// any failure is only printed.
		if (Build.VERSION.SDK_INT > 8) {
			try {
				// Android API 9 以上才有这个方法
				Method m = this.getClass().getSuperclass()
						.getMethod(
								"setOverScrollMode",
								new Class[] { Integer.TYPE });
				m.setAccessible(true);
				m.invoke(this, new Object[] { Integer.valueOf(OVER_SCROLL_NEVER) });
			} catch (SecurityException e) {
				e.printStackTrace();
			} catch (NoSuchMethodException e) {
				e.printStackTrace();
			} catch (IllegalArgumentException e) {
				e.printStackTrace();
			} catch (IllegalAccessException e) {
				e.printStackTrace();
			} catch (InvocationTargetException e) {
				e.printStackTrace();
			}
		}
	}

	@Override
	public boolean onTouchEvent(MotionEvent ev) {
		// Raw screen Y, so deltas are not affected by the list's own scrolling or padding changes.
		int y = (int) ev.getRawY();
		if (DXLogUtil.DEBUG) {
			DXLogUtil.v("===PullUpListView===onTouchEvent========="
					+ ev.getAction());
		}
		switch (ev.getAction()) {
		case MotionEvent.ACTION_DOWN:
			this.mLastMotionY = y;
			break;
		case MotionEvent.ACTION_CANCEL:
		case MotionEvent.ACTION_UP:
			// Both branches reset whenever a footer was captured, and the state always returns to
			// idle.
			if (this.mPullState == 0) {
				if (this.mFooterView != null) {
					resetLastItemPadding();
				}
			} else if (this.mFooterView != null) {
				resetLastItemPadding();
			}

			this.mPullState = -1;

			break;
		case MotionEvent.ACTION_MOVE:
			int deltaY = y - this.mLastMotionY;
			// The footer is looked for only until one is captured; resetLastItemPadding clears the
			// flag for the next gesture.
			if (!this.isInitLastView) {
				boolean isRefresh = isGetViewScroll(deltaY);
				if (isRefresh) {
					this.isInitLastView = true;
				}
			}

			if (this.mPullState == 0) {
				if (this.mFooterView != null) {
					footerPrepareToRefresh(deltaY);
				}
				// Updated only while pulling, so before capture deltaY is measured from the
				// touch-down point.
				this.mLastMotionY = y;
			}
		// ACTION_MOVE falls through into this empty case, which does nothing.
		case MotionEvent.ACTION_OUTSIDE:
		}

		return super.onTouchEvent(ev);
	}

	private void resetLastItemPadding() {
		this.mFooterView.setPadding(0, 0, 0, -mHiddenViewHeight);
		invalidate();
		this.isInitLastView = false;
	}

	private void footerPrepareToRefresh(int deltaY) {
		changingFooterViewTopMargin(deltaY);
	}

	public int changingFooterViewTopMargin(int deltaY) {
		// Upward moves give a negative deltaY and so raise the padding, e.g. padding -100 and
		// deltaY -20 give -100 + 6 = -94; only the lower bound is clamped.
		float newPadding = this.mFooterView.getPaddingBottom() - deltaY * 0.3F;
		if (DXLogUtil.DEBUG) {
			DXLogUtil.v(this.mFooterView.getPaddingBottom()
					+ "==PullUpListView====changingFooterViewTopMargin=="
					+ -this.mHiddenViewHeight + "=======" + newPadding);
		}
		if (newPadding < -this.mHiddenViewHeight) {
			if (DXLogUtil.DEBUG) {
				DXLogUtil
						.v("==PullUpListView====newPadding < -mHiddenViewHeight");
			}
			newPadding = -this.mHiddenViewHeight;
		}

		this.mFooterView.setPadding(0, 0, 0, (int) newPadding);
		return (int) newPadding;
	}

	private boolean isGetViewScroll(int deltaY) {
		boolean flag = false;
		if (deltaY < 0) {
			// Only upward drags are checked; a null last child leaves mPullState unchanged.
			View lastView = getChildAt(getChildCount() - 1);
			if ((lastView != null)) {
				// Requires the last child's bottom inside the list and the final adapter position
				// visible.
				if ((lastView.getBottom() <= getHeight())
						&& (getLastVisiblePosition() == getCount() - 1)) {
					this.mFooterView = lastView;
					this.mPullState = 0;
					flag = true;
				} else {
					this.mPullState = -1;
				}
			}

		}

		return flag;
	}

	public void sethindViewHeight(int mhindViewHeight) {
		this.mHiddenViewHeight = mhindViewHeight;
		// A zero height stays zero and gets no line height.
		if (mHiddenViewHeight != 0)
			this.mHiddenViewHeight += lineHeight;
	}
}
