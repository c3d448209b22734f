/*
 * Compound row view that inflates the member info item layout and exposes its title, value, hint
 * and indicator views as public fields for callers to set.
 */
package com.soldador.sevendaysinn.member;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.gardavik.heloandroid.R;

public class InfoItemView extends LinearLayout {

	public TextView titleView, valueView, hintView;
	public ImageView indicatorView;

	public InfoItemView(Context context, AttributeSet attrs) {
		super(context, attrs);
		// Attaching to this view makes the layout's children part of this LinearLayout, so the
		// findViewById calls below search them.
		LayoutInflater.from(getContext()).inflate(R.layout.member_info_item, this, true);
		titleView = (TextView) findViewById(R.id.member_info_item_title);
		valueView = (TextView) findViewById(R.id.member_info_item_value);
		hintView = (TextView) findViewById(R.id.member_info_item_hint);
		indicatorView = (ImageView) findViewById(R.id.member_info_item_indicator);
	}
}
