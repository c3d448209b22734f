package com.melnevik.botao.ui.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.widget.RadioButton;

/**
 * RadioButton whose left drawable and text are drawn together in the middle of the button,
 * instead of the drawable at the left edge.
 */
public class DrawableInCenterRadioButton extends RadioButton {

	public DrawableInCenterRadioButton(Context context) {
		super(context);
	}

	public DrawableInCenterRadioButton(Context context, AttributeSet attrs) {
		super(context, attrs);
	}

	public DrawableInCenterRadioButton(Context context, AttributeSet attrs, int defStyle) {
		super(context, attrs, defStyle);
	}

	@Override
	protected void onDraw(Canvas canvas) {
		Drawable drawableLeft = getCompoundDrawables()[0];
		if (drawableLeft != null) {
			float textWidth = getPaint().measureText(getText().toString());
			float bodyWidth = textWidth + getCompoundDrawablePadding() + drawableLeft.getIntrinsicWidth();
			canvas.translate((getWidth() - bodyWidth) / 2 - getPaddingLeft(), 0);
		}
		super.onDraw(canvas);
	}
}
