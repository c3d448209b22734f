/*
 * Clips the image's drawing to a rounded rectangle the size of the view whenever the corner radius
 * is above zero; with radius zero or less it draws exactly as a plain ImageView.
 */
package com.gardavik.ui.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Path;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.widget.ImageView;

/**
 * An image drawn inside rounded corners (setCornerRadius, in pixels).
 */
public class RoundedCornersImage extends ImageView {

	private float cornerRadius = 0;
	private final Path clipPath = new Path();
	private final RectF bounds = new RectF();

	public RoundedCornersImage(Context context) {
		super(context);
	}

	public RoundedCornersImage(Context context, AttributeSet attrs) {
		super(context, attrs);
	}

	public void setCornerRadius(float radius) {
		cornerRadius = radius;
		invalidate();
	}

	@Override
	protected void onDraw(Canvas canvas) {
		// The path is rebuilt on every draw from the current width and height, so a resize or a
		// new radius needs no further call.
		if (cornerRadius > 0) {
			bounds.set(0, 0, getWidth(), getHeight());
			clipPath.reset();
			clipPath.addRoundRect(bounds, cornerRadius, cornerRadius, Path.Direction.CW);
			canvas.save();
			canvas.clipPath(clipPath);
			super.onDraw(canvas);
			canvas.restore();
		} else {
			super.onDraw(canvas);
		}
	}
}
