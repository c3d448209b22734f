package com.gardavik.ui.adapter;

import android.content.Context;

import com.gardavik.model.GridItem;

/**
 * The categories (and the last keyword) of the search panel, by name.
 */
public class SortListApdater extends TextListAdapter<GridItem> {

	public SortListApdater(Context context) {
		super(context);
	}

	@Override
	protected CharSequence getText(GridItem item) {
		return item.getName();
	}
}
