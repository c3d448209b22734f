/*
 * Button with two looks. applySelectedStyle gives a blue drawable background with white text, and
 * applyNormalStyle gives a white color background with black text. Nothing records which look is
 * active, so callers must choose the look each time.
 */
package com.soldador.sevendaysinn.widget;

import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;
import android.widget.Button;

import com.gardavik.heloandroid.R;

public class ChooseRoomButton extends Button {

	public ChooseRoomButton(Context context) {
		super(context);
	}

	public ChooseRoomButton(Context context, AttributeSet attrs) {
		super(context, attrs);
	}

	public ChooseRoomButton(Context context, AttributeSet attrs, int defStyle) {
		super(context, attrs, defStyle);
	}

	public final void applySelectedStyle() {
		setBackgroundResource(R.drawable.button_blue);
		setTextColor(Color.WHITE);
	}

	public final void applyNormalStyle() {
		setBackgroundResource(R.color.white);
		setTextColor(Color.BLACK);
	}
}
