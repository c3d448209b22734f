package com.gardavik.ui.widget.picker.adapter;

import android.content.Context;

import com.gardavik.model.DXCity;

import java.util.List;

/**
 * A wheel of the items of a list: a city by its name, anything else by its toString().
 */
public class ArrayWheelAdapter<T> extends AbstractWheelTextAdapter {

	private final List<T> items;

	public ArrayWheelAdapter(Context context, List<T> items) {
		super(context);
		this.items = items;
	}

	@Override
	public int getItemsCount() {
		return items == null ? 0 : items.size();
	}

	@Override
	protected CharSequence getItemText(int index) {
		T item = items.get(index);
		if (item instanceof DXCity) {
			return ((DXCity) item).getName();
		}
		return item == null ? "" : item.toString();
	}
}
