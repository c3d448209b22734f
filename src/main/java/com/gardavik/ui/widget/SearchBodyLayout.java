/*
 * LinearLayout that consumes every touch it receives and keeps a static STATE_SCROLLING flag that
 * is true from an intercepted touch-down until the gesture ends. It is set true on ACTION_DOWN in
 * onInterceptTouchEvent and false on ACTION_UP there, or on ACTION_UP or ACTION_CANCEL in
 * onTouchEvent. When NSearchActivity.displayMode is 1, interception returns false at once and
 * leaves the flag untouched. Scroll changes are passed to the listener with only the new vertical
 * offset.
 */
package com.gardavik.ui.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.widget.LinearLayout;

import com.gardavik.ui.periphery.NSearchActivity;
import com.gardavik.util.DXLogUtil;

public class SearchBodyLayout extends LinearLayout {
	
	/**
	 * Static, so all instances and other classes share one value.
	 */
	public static boolean STATE_SCROLLING = true;
	public static boolean STATE_EXTENDED = false;

	private OnScrollChangedListener mOnScrollChangedListener = null;
	
	private NSearchActivity mContextActivity = null;
	
	public SearchBodyLayout(Context context) {
		super(context);
	}
	
	public SearchBodyLayout(Context context, AttributeSet attrs) {
		super(context, attrs);
	}
	
	@Override
	public boolean onTouchEvent(MotionEvent event) {
		switch(event.getAction()){
		case MotionEvent.ACTION_DOWN:
			final float oldX = event.getX();
			final float oldY = event.getY();
			DXLogUtil.e("---------SearchBodyLayout---------onTouchEvent = ACTION_DOWN " + " x = " + oldX + ", y = " + oldY);
			break;
		case MotionEvent.ACTION_MOVE:
			DXLogUtil.e("---------SearchBodyLayout---------onTouchEvent = ACTION_MOVE");
			break;
		case MotionEvent.ACTION_UP:
		case MotionEvent.ACTION_CANCEL:
			STATE_SCROLLING = false;
			DXLogUtil.e("---------SearchBodyLayout---------onTouchEvent = ACTION_UP");
			break;
		}
		// Consume all touch events
		return true;
	}
	
	@Override
	public boolean onInterceptTouchEvent(MotionEvent ev) {
		boolean intercepted = false;
		final int action = ev.getAction();
		if(NSearchActivity.displayMode == 1){
			// Returns before the switch and without calling super, so no state is tracked in this
			// mode.
			return intercepted;
		}
		switch(action){
		case MotionEvent.ACTION_DOWN:
			STATE_SCROLLING = true;
			DXLogUtil.e("---------SearchBodyLayout---------onInterceptTouchEvent = ACTION_DOWN");
			break;
		case MotionEvent.ACTION_MOVE:
			DXLogUtil.e("---------SearchBodyLayout---------onInterceptTouchEvent = ACTION_MOVE");
			break;
		case MotionEvent.ACTION_UP:
			STATE_SCROLLING = false;
			DXLogUtil.e("---------SearchBodyLayout---------onInterceptTouchEvent = ACTION_UP");
			break;
		case MotionEvent.ACTION_CANCEL:			
			break;
		}
		
		// The switch only tracks state; whether to intercept is left to LinearLayout.
		intercepted = super.onInterceptTouchEvent(ev);
		return intercepted;
	}
	
	@Override
	protected void onScrollChanged(int l, int t, int oldl, int oldt) {
		if(mOnScrollChangedListener != null){
			// The listener runs before the superclass handling and receives only the new top
			// offset.
			mOnScrollChangedListener.onScrollChanged(t);   
		}
		super.onScrollChanged(l, t, oldl, oldt);
	}

	public void setOnScrollChangedListener(OnScrollChangedListener l) {
		mOnScrollChangedListener = l;
	}

	/**
	 * 滚动变化监听器
	 */
	public interface OnScrollChangedListener {
		public void onScrollChanged(int lastScrollPosition);
	}
}
