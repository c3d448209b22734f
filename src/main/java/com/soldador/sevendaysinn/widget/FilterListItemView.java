/*
 * A filter row with a title, a content text and an arrow, inflated from a layout. Both texts are
 * forced to black, and the public views let callers change them directly.
 */
package com.soldador.sevendaysinn.widget;

import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.gardavik.heloandroid.R;

public class FilterListItemView extends LinearLayout {

	public ImageView arrowView;
	public TextView contentView;
	public TextView titleView;

	public FilterListItemView(Context context) {
		super(context);
	}

	public FilterListItemView(Context context, AttributeSet attrs) {
		// Only this constructor inflates the row. After the one-argument constructor the public
		// views are null, and the setters throw.
		super(context, attrs);
		LayoutInflater.from(getContext()).inflate(R.layout.hotel_list_filter_item, this,
				true);
		titleView = (TextView) findViewById(R.id.hotel_list_filter_item_title);
		titleView.setTextColor(Color.BLACK);
		contentView = (TextView) findViewById(R.id.hotel_list_filter_item_content);
		contentView.setTextColor(Color.BLACK);
		arrowView = (ImageView) findViewById(R.id.hotel_list_filter_item_arrow);
	}

	public final void setTitle(String t) {
		this.titleView.setText(t);
	}

	public final void setContent(String c) {
		this.contentView.setText(c);
	}
}
