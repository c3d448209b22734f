package com.gardavik.ui.adapter;

import android.content.Context;

import com.gardavik.model.DXCity;

/**
 * The cities of the search panel, by name.
 */
public class CityListApdater extends TextListAdapter<DXCity> {

	public CityListApdater(Context context) {
		super(context);
	}

	@Override
	protected CharSequence getText(DXCity item) {
		return item.getName();
	}
}
