package com.gardavik.ui.widget.picker;

/**
 * A WheelViewOther of the items of an array, each shown by its toString().
 */
public class ArrayWheelAdapterOther<T> implements WheelAdapterOther {

	private final T[] items;

	public ArrayWheelAdapterOther(T[] items) {
		this.items = items;
	}

	@Override
	public int getItemsCount() {
		return items.length;
	}

	@Override
	public String getItem(int index) {
		if (index >= 0 && index < items.length) {
			return items[index].toString();
		}
		return null;
	}
}
