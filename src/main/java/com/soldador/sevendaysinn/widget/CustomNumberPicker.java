/*
 * Recolors the children of a NumberPicker as they are added. Every addView overload calls the
 * parent first and then tints the child. Text views turn gray and edit fields white, whichever
 * overload adds them.
 */
package com.soldador.sevendaysinn.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import com.gardavik.heloandroid.R;

import net.simonvt.numberpicker.NumberPicker;

public class CustomNumberPicker extends NumberPicker {

	public CustomNumberPicker(Context context) {
		super(context);
	}

	public CustomNumberPicker(Context context, AttributeSet attrs) {
		super(context, attrs);
	}

	public CustomNumberPicker(Context context, AttributeSet attrs, int defStyle) {
		super(context, attrs, defStyle);
	}

	private void tintChildView(View child) {
		if (child instanceof TextView) {
			((TextView) child).setTextColor(getResources().getColor(R.color.gray));
		}

		// EditText extends TextView, so an edit field is first set gray. This check must stay
		// after the TextView one so that white wins.
		if (child instanceof EditText) {
			((EditText) child).setTextColor(getResources().getColor(R.color.white));
		}
	}

	@Override
	public void addView(View child) {
		super.addView(child);
		tintChildView(child);
	}

	@Override
	public void addView(View child, int index) {
		super.addView(child, index);
		tintChildView(child);
	}

	@Override
	public void addView(View child, int width, int height) {
		super.addView(child, width, height);
		tintChildView(child);
	}

	@Override
	public void addView(View child, int index, ViewGroup.LayoutParams params) {
		super.addView(child, index, params);
		tintChildView(child);
	}

	@Override
	public void addView(View child, ViewGroup.LayoutParams params) {
		super.addView(child, params);
		tintChildView(child);
	}
}
