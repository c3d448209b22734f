/*
 * Wraps a WheelAdapterOther in an AbstractWheelTextAdapter so WheelView can show its texts as
 * plain TextViews. setAdapter goes through setViewAdapter, so it also resets the current item to
 * 0.
 */
package com.gardavik.ui.widget.picker;

import android.content.Context;
import android.util.AttributeSet;

import com.gardavik.ui.widget.picker.adapter.AbstractWheelTextAdapter;

/**
 * A WheelView of texts given by a WheelAdapterOther (the arrival time picker).
 */
public class WheelViewOther extends WheelView {

	private WheelAdapterOther adapter;

	public WheelViewOther(Context context) {
		super(context);
	}

	public WheelViewOther(Context context, AttributeSet attrs) {
		super(context, attrs);
	}

	public void setAdapter(final WheelAdapterOther adapter) {
		this.adapter = adapter;
		// The count and the texts are read from the given adapter on each fill.
		setViewAdapter(new AbstractWheelTextAdapter(getContext()) {
			@Override
			public int getItemsCount() {
				return adapter.getItemsCount();
			}

			@Override
			protected CharSequence getItemText(int index) {
				return adapter.getItem(index);
			}
		});
	}

	public WheelAdapterOther getAdapter() {
		return adapter;
	}
}
