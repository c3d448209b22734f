package com.gardavik.ui.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ListView;

/**
 * The app's plain list (layouts and code create it like a ListView).
 */
public class BasicListView extends ListView {

	public BasicListView(Context context) {
		super(context);
	}

	public BasicListView(Context context, AttributeSet attrs) {
		super(context, attrs);
	}

	public BasicListView(Context context, AttributeSet attrs, int defStyle) {
		super(context, attrs, defStyle);
	}
}
