/*
 * Draws a toggle from one boolean, mChecked. setChecked stores it and invalidates, so onDraw
 * repaints the track colour and the knob position from it. onTouchEvent flips it on each finger
 * lift and only then calls the listener, so setChecked called from code does not notify.
 */
package com.melnevik.botao.ui.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

/**
 * On/off switch: a rounded track, green when on and grey when off, with the knob at the matching
 * end. A tap flips it and tells the {@link OnChangedListener}.
 */
public class WiperSwitch extends View {

	public interface OnChangedListener {
		void OnChanged(WiperSwitch wiperSwitch, boolean checkState);
	}

	private static final int COLOR_ON = Color.rgb(0x2E, 0x7D, 0x32);
	private static final int COLOR_OFF = Color.rgb(0x9E, 0x9E, 0x9E);

	private final Paint mPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
	private final RectF mRect = new RectF();
	private boolean mChecked;
	private OnChangedListener mListener;

	public WiperSwitch(Context context) {
		super(context);
	}

	public WiperSwitch(Context context, AttributeSet attrs) {
		super(context, attrs);
	}

	public WiperSwitch(Context context, AttributeSet attrs, int defStyle) {
		super(context, attrs, defStyle);
	}

	public void setChecked(boolean checked) {
		mChecked = checked;
		invalidate();
	}

	public boolean isChecked() {
		return mChecked;
	}

	public void setOnChangedListener(OnChangedListener listener) {
		mListener = listener;
	}

	@Override
	protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
		float density = getResources().getDisplayMetrics().density;
		// Asks for 52 by 28 dp scaled by density: at a density of 2 that is 104 by 56 pixels.
		// resolveSize lets an exact or smaller parent spec take precedence.
		setMeasuredDimension(resolveSize((int) (52 * density), widthMeasureSpec),
				resolveSize((int) (28 * density), heightMeasureSpec));
	}

	@Override
	protected void onDraw(Canvas canvas) {
		float h = getHeight();
		float w = getWidth();
		mRect.set(0, 0, w, h);
		mPaint.setColor(mChecked ? COLOR_ON : COLOR_OFF);
		// A corner radius of half the height turns both ends into semicircles.
		canvas.drawRoundRect(mRect, h / 2, h / 2, mPaint);
		mPaint.setColor(Color.WHITE);
		// The knob radius is 0.4 of the height, leaving a tenth of the height between knob and
		// track edge; for h = 56 px that is 28 - 5.6 = 22.4 px.
		float radius = h / 2 - h / 10;
		// The knob centre sits half a height in from the right end when on and from the left end
		// when off, so it is concentric with that rounded end.
		canvas.drawCircle(mChecked ? w - h / 2 : h / 2, h / 2, radius, mPaint);
	}

	@Override
	public boolean onTouchEvent(MotionEvent event) {
		// Only the lift flips the state. Returning true for every action keeps the gesture, so the
		// matching up event arrives here. A cancel does not toggle.
		if (event.getAction() == MotionEvent.ACTION_UP) {
			setChecked(!mChecked);
			if (mListener != null) {
				// The listener receives the new state after the repaint has been requested.
				mListener.OnChanged(this, mChecked);
			}
		}
		return true;
	}
}
