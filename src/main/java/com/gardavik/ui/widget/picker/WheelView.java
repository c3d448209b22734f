/*
 * Rebuilds all its rows on every change: fill() removes every child and asks the adapter for the
 * rows around currentItem, so the current item sits in the middle. It intercepts every touch, and
 * each vertical drag of one row height steps currentItem by one through setCurrentItem, which
 * clamps it.
 */
package com.gardavik.ui.widget.picker;

import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.View;
import android.widget.LinearLayout;

import com.gardavik.ui.widget.picker.adapter.WheelViewAdapter;

/**
 * A picker that shows visibleItems items of its adapter with the current one in the middle on a
 * pale ground; dragging up or down by an item's height moves the current item.
 */
public class WheelView extends LinearLayout {

	private WheelViewAdapter viewAdapter;
	private int currentItem = 0;
	private int visibleItems = 5;
	private float lastY;

	public WheelView(Context context) {
		super(context);
		init();
	}

	public WheelView(Context context, AttributeSet attrs) {
		super(context, attrs);
		init();
	}

	private void init() {
		setOrientation(VERTICAL);
		setGravity(Gravity.CENTER_HORIZONTAL);
	}

	public void setViewAdapter(WheelViewAdapter adapter) {
		viewAdapter = adapter;
		currentItem = 0;
		fill();
	}

	public WheelViewAdapter getViewAdapter() {
		return viewAdapter;
	}

	public void setVisibleItems(int count) {
		visibleItems = count;
		fill();
	}

	public int getCurrentItem() {
		return currentItem;
	}

	public void setCurrentItem(int index) {
		int count = viewAdapter == null ? 0 : viewAdapter.getItemsCount();
		if (count == 0) {
			return;
		}
		currentItem = Math.max(0, Math.min(index, count - 1));
		fill();
	}

	private void fill() {
		removeAllViews();
		if (viewAdapter == null) {
			return;
		}
		int half = visibleItems / 2;
		// With visibleItems 5, half is 2 and rows currentItem-2 to currentItem+2 are asked for; an
		// even count such as 4 still gives 5 rows. A null row (AbstractWheelTextAdapter returns
		// null out of range) becomes an empty 32dp spacer, which keeps the middle row centred.
		for (int i = currentItem - half; i <= currentItem + half; i++) {
			View item = viewAdapter.getItem(i, null, this);
			if (item == null) {
				item = new View(getContext());
				item.setMinimumHeight((int) (32 * getResources().getDisplayMetrics().density));
			}
			if (i == currentItem) {
				item.setBackgroundColor(Color.rgb(0xE3, 0xEE, 0xFA));
			}
			addView(item, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
		}
	}

	@Override
	public boolean onInterceptTouchEvent(MotionEvent ev) {
		return true;
	}

	@Override
	public boolean onTouchEvent(MotionEvent ev) {
		switch (ev.getAction()) {
		case MotionEvent.ACTION_DOWN:
			lastY = ev.getY();
			return true;
		case MotionEvent.ACTION_MOVE:
			// Uses the first row's laid-out height, or 32dp before layout. A drag upwards (dy
			// negative) selects the next item, and lastY is reset so a long drag steps once per
			// row.
			int itemHeight = getChildCount() > 0 && getChildAt(0).getHeight() > 0 ? getChildAt(0).getHeight()
					: (int) (32 * getResources().getDisplayMetrics().density);
			float dy = ev.getY() - lastY;
			if (Math.abs(dy) >= itemHeight) {
				setCurrentItem(currentItem + (dy < 0 ? 1 : -1));
				lastY = ev.getY();
			}
			return true;
		}
		return super.onTouchEvent(ev);
	}
}
