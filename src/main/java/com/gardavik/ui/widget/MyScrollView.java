/*
 * A ScrollView meant to sit inside a parent that swipes sideways. It stops its ancestors from
 * intercepting its touches. It takes over a gesture only when ScrollView itself would and the
 * gesture detector finds the scroll at least as vertical as it is horizontal.
 */
package com.gardavik.ui.widget;

import android.content.Context;
import android.support.v4.view.ViewPager;
import android.util.AttributeSet;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.widget.ScrollView;

import com.gardavik.util.DXLogUtil;

public class MyScrollView extends ScrollView {
	private GestureDetector mGestureDetector;
	private ViewPager pager;

	public MyScrollView(Context context, AttributeSet attrs) {
		super(context, attrs);
		mGestureDetector = new GestureDetector(new YScrollDetector());
		pager = new ViewPager(context);
		setFadingEdgeLength(0);
	}

	@Override
	public boolean onInterceptTouchEvent(MotionEvent ev) {
		getParent().requestDisallowInterceptTouchEvent(true);
		return super.onInterceptTouchEvent(ev) && mGestureDetector.onTouchEvent(ev);
	}

	class YScrollDetector extends GestureDetector.SimpleOnGestureListener {
		@Override
		public boolean onScroll(MotionEvent e1, MotionEvent e2, float distanceX, float distanceY) {
			boolean flag = true;
			if (DXLogUtil.DEBUG) {
				DXLogUtil.e("distanceX === " + distanceX);
				DXLogUtil.e("distanceY === " + distanceY);
			}
			// Ties count as vertical, e.g. distances of 5 and 5 return true.
			if (Math.abs(distanceY) >= Math.abs(distanceX)) {
				flag =  true;
			} else {
				flag =  false;
				getParent().requestDisallowInterceptTouchEvent(true);
			}
			return flag;
		}
	}

}
