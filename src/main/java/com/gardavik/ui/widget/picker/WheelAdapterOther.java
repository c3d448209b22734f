package com.gardavik.ui.widget.picker;

/**
 * The texts of a WheelViewOther.
 */
public interface WheelAdapterOther {

	public int getItemsCount();

	public String getItem(int index);
}
