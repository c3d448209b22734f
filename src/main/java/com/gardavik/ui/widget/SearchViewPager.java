package com.gardavik.ui.widget;

import android.content.Context;
import android.support.v4.view.ViewPager;
import android.util.AttributeSet;

/**
 * The pages of category blocks on the search home.
 */
public class SearchViewPager extends ViewPager {

	public SearchViewPager(Context context) {
		super(context);
	}

	public SearchViewPager(Context context, AttributeSet attrs) {
		super(context, attrs);
	}
}
