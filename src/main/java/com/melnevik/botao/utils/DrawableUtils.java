/*
 * Builds black or coloured line drawables that are drawn centred on the canvas origin. Each public
 * overload fills in defaults and passes a direction constant to createLine, which captures the
 * arguments in an anonymous Drawable that paints the line.
 */
package com.melnevik.botao.utils;

import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.ColorFilter;
import android.graphics.Paint;
import android.graphics.drawable.Drawable;

public class DrawableUtils {

	/**
	 * Direction codes understood by createLine; any other value makes draw throw.
	 */
	class Direction {
		public final static int Horizontal = 0;
		public final static int VERTICAL = 1;
	}

	/**
	 * Defaults to opaque black and a width of 2, which createLine doubles to a 4-pixel stroke.
	 */
	public static Drawable createVerticalLine(float length) {
		return createVerticalLine(length, Color.rgb(0, 0, 0), 2);
	}

	public static Drawable createHorizontalLine(float length) {
		return createHorizontalLine(length, Color.rgb(0, 0, 0), 2);
	}

	public static Drawable createVerticalLine(float length, int color) {
		return createVerticalLine(length, color, 2);
	}

	public static Drawable createHorizontalLine(float length, int color) {
		return createHorizontalLine(length, color, 2);
	}

	public static Drawable createVerticalLine(float length, int color,
			float width) {
		return createLine(length, Direction.VERTICAL, color, width);
	}

	public static Drawable createHorizontalLine(float length, int color,
			float width) {
		return createLine(length, Direction.Horizontal, color, width);
	}

	private static Drawable createLine(final float length,
			final int direction, final int color, final float width) {
		// The Paint is allocated once per drawable and reconfigured on every draw call.
		final Paint mPaint = new Paint();
		Drawable draw = new Drawable() {
			@Override
			public void draw(Canvas canvas) {
				// The stroke is twice the requested width; width 2 gives a 4-pixel line.
				mPaint.setStrokeWidth(width * 2);
				mPaint.setStyle(Paint.Style.FILL_AND_STROKE);
				mPaint.setColor(color);
				mPaint.setAntiAlias(true);
				if (direction == Direction.Horizontal) {
					// The line spans from -length to +length, so its total extent is twice length
					// and it is centred on the canvas origin rather than on the drawable's bounds.
					canvas.drawLine(-length, 0, length, 0, mPaint);
				} else if (direction == Direction.VERTICAL) {
					canvas.drawLine(0, -length, 0, length, mPaint);
				} else {
					throw new RuntimeException(
							"The constructor parameter of direction can't match in this version");
				}
			}

			@Override
			public void setAlpha(int alpha) {

			}

			@Override
			public void setColorFilter(ColorFilter cf) {

			}

			@Override
			public int getOpacity() {
				return 0;
			}

		};
		return draw;
	}
}
