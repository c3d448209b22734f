/*
 * Builds one wheel row per call: getItem returns null outside 0 to getItemsCount()-1, reuses a
 * convertView when one is given, and otherwise inflates itemResource or makes a centred black
 * TextView. It then writes getItemText and textSize into the text view it finds. Subclasses supply
 * only the count and the text.
 */
package com.gardavik.ui.widget.picker.adapter;

import android.content.Context;
import android.graphics.Color;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

/**
 * A wheel adapter whose items are texts (getItemText): each item is the given layout with the text
 * in its itemTextResource view, or, without a layout, a plain centred TextView.
 */
public abstract class AbstractWheelTextAdapter implements WheelViewAdapter {

	protected Context context;
	private final int itemResource;
	private int itemTextResource;
	private int textSize = 16;

	protected AbstractWheelTextAdapter(Context context) {
		this(context, 0, 0);
	}

	protected AbstractWheelTextAdapter(Context context, int itemResource, int itemTextResource) {
		this.context = context;
		this.itemResource = itemResource;
		this.itemTextResource = itemTextResource;
	}

	public void setItemTextResource(int itemTextResource) {
		this.itemTextResource = itemTextResource;
	}

	public void setTextSize(int textSize) {
		this.textSize = textSize;
	}

	protected abstract CharSequence getItemText(int index);

	@Override
	public View getItem(int index, View convertView, ViewGroup parent) {
		if (index < 0 || index >= getItemsCount()) {
			return null;
		}
		View view = convertView;
		if (view == null) {
			if (itemResource != 0) {
				view = LayoutInflater.from(context).inflate(itemResource, parent, false);
			} else {
				TextView text = new TextView(context);
				text.setGravity(Gravity.CENTER);
				text.setPadding(0, 8, 0, 8);
				text.setTextColor(Color.BLACK);
				view = text;
			}
		}
		// A row that is itself a TextView takes the text directly; otherwise the child with id
		// itemTextResource is used, and when that id is 0 no text is set and the row is returned
		// as inflated.
		TextView text = view instanceof TextView ? (TextView) view
				: (itemTextResource != 0 ? (TextView) view.findViewById(itemTextResource) : null);
		if (text != null) {
			text.setText(getItemText(index));
			// TextView.setTextSize(float) takes scaled pixels, so the default 16 means 16sp.
			text.setTextSize(textSize);
		}
		return view;
	}
}
