/*
 * A label and value row inflated from view_pair in its only constructor. It exposes setters for
 * the two texts, and the arrow view it looks up is not changed here.
 */
package com.melnevik.botao.ui.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.gardavik.heloandroid.R;

public class LabelValuePairView extends RelativeLayout {

	private TextView mLabelView;
	private TextView mValueView;
	private ImageView mArrowView;

	public LabelValuePairView(Context context, AttributeSet attrs) {
		super(context, attrs);
		LayoutInflater.from(getContext()).inflate(R.layout.view_pair, this, true);
		mLabelView = (TextView) findViewById(R.id.label);
		mValueView = (TextView) findViewById(R.id.value);
		mArrowView = (ImageView) findViewById(R.id.arrow);
	}

	public void setLabel(String label) {
		mLabelView.setText(label);
	}

	public void setValue(String value) {
		mValueView.setText(value);
	}
}
