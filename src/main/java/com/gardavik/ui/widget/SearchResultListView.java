package com.gardavik.ui.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ListView;

/**
 * List of the search results and of the search conditions (city, sort, place) on the search
 * screens.
 */
public class SearchResultListView extends ListView {

	public SearchResultListView(Context context) {
		super(context);
	}

	public SearchResultListView(Context context, AttributeSet attrs) {
		super(context, attrs);
	}
}
