package com.gardavik.ui.widget.picker.adapter;

import android.view.View;
import android.view.ViewGroup;

/**
 * What a WheelView shows: how many items, and the view of one.
 */
public interface WheelViewAdapter {

	public int getItemsCount();

	public View getItem(int index, View convertView, ViewGroup parent);
}
