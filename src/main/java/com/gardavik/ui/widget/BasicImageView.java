package com.gardavik.ui.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ImageView;

/**
 * The app's plain image view (guide pages, search results).
 */
public class BasicImageView extends ImageView {

	public BasicImageView(Context context) {
		super(context);
	}

	public BasicImageView(Context context, AttributeSet attrs) {
		super(context, attrs);
	}
}
