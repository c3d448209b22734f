/*
 * A label and value row with an arrow, inflated from view_pair_arrow in its only constructor,
 * which needs an AttributeSet. showArrow makes the arrow visible, and nothing here hides it again.
 */
package com.melnevik.botao.ui.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.gardavik.heloandroid.R;

public class LabelValuePairArrowView extends RelativeLayout {

	private TextView mLabelView;
	private TextView mValueView;
	private ImageView mArrowView;

	public LabelValuePairArrowView(Context context, AttributeSet attrs) {
		super(context, attrs);
		LayoutInflater.from(getContext()).inflate(R.layout.view_pair_arrow, this, true);
		mLabelView = (TextView) findViewById(R.id.label);
		mValueView = (TextView) findViewById(R.id.value);
		mArrowView = (ImageView) findViewById(R.id.arrow);
	}

	public void setLabel(String label) {
		mLabelView.setText(label);
	}

	/**
	 * Returns the shown text as a plain String, dropping any styling spans.
	 */
	public String getValue() {
		return mValueView.getText().toString();
	}

	public void setValue(String value) {
		mValueView.setText(value);
	}
	
	public void showArrow() {
		mArrowView.setVisibility(View.VISIBLE);
	}
}
