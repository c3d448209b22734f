package com.gardavik.ui.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.text.TextUtils;
import android.widget.TextView;

/**
 * A text that, once limited by setMaxLines, ends its last shown line with an ellipsis.
 */
public class TextViewEllipseEndFixed extends TextView {

	public TextViewEllipseEndFixed(Context context) {
		super(context);
		setEllipsize(TextUtils.TruncateAt.END);
	}

	public TextViewEllipseEndFixed(Context context, AttributeSet attrs) {
		super(context, attrs);
		setEllipsize(TextUtils.TruncateAt.END);
	}
}
