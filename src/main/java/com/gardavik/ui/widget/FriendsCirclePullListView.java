package com.gardavik.ui.widget;

import android.content.Context;
import android.util.AttributeSet;

/**
 * The friends' footmark feed: a pull-to-refresh list whose refresh the screen locks while a page
 * is loading (setLockRefresh).
 */
public class FriendsCirclePullListView extends PullToRefreshListView {

	public FriendsCirclePullListView(Context context) {
		super(context);
	}

	public FriendsCirclePullListView(Context context, AttributeSet attrs) {
		super(context, attrs);
	}
}
