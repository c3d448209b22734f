package com.melnevik.botao.ui.view;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.gardavik.heloandroid.R;

/**
 * One row of the points schemes: its text and a tick that shows when the row is picked.
 */
public class SpendPointsSchemeItemView extends LinearLayout {

	public TextView mText;
	public ImageView mCheckedIcon;

	public SpendPointsSchemeItemView(Context context) {
		super(context);
		LayoutInflater.from(context).inflate(R.layout.view_spend_points_item, this, true);
		mText = (TextView) findViewById(R.id.item_text);
		mCheckedIcon = (ImageView) findViewById(R.id.item_checked_icon);
		mCheckedIcon.setVisibility(View.INVISIBLE);
	}
}
