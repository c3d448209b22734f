/*
 * Watches an ImageZoomState and redraws whenever it notifies. Only the part of the bitmap that is
 * visible at the current zoom and pan is drawn. onDraw works out a source rectangle in bitmap
 * pixels around the pan point. It then clips that rectangle to the bitmap's edges and shrinks the
 * destination by the matching screen amount, so the image never stretches.
 */
package com.gardavik.ui.widget;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;
import android.util.AttributeSet;
import android.view.View;

import java.util.Observable;
import java.util.Observer;

/**
 * Draws a bitmap at the zoom and pan of its ImageZoomState: at zoom 1 the whole image fits the
 * view; the pan picks which point of the image is at the view's centre.
 */
@SuppressWarnings("deprecation")
public class ImageZoomView extends View implements Observer {

	private final Paint paint = new Paint(Paint.FILTER_BITMAP_FLAG);
	private final Rect src = new Rect();
	private final Rect dst = new Rect();
	private Bitmap bitmap;
	private ImageZoomState state;

	public ImageZoomView(Context context) {
		super(context);
	}

	public ImageZoomView(Context context, AttributeSet attrs) {
		super(context, attrs);
	}

	public void setImageBitmap(Bitmap bitmap) {
		this.bitmap = bitmap;
		invalidate();
	}

	public void setImageZoomState(ImageZoomState state) {
		if (this.state != null) {
			this.state.deleteObserver(this);
		}
		this.state = state;
		if (state != null) {
			state.addObserver(this);
		}
		invalidate();
	}

	@Override
	public void update(Observable observable, Object data) {
		invalidate();
	}

	@Override
	protected void onDraw(Canvas canvas) {
		if (bitmap == null || state == null || bitmap.isRecycled()) {
			return;
		}
		int viewWidth = getWidth();
		int viewHeight = getHeight();
		int bitmapWidth = bitmap.getWidth();
		int bitmapHeight = bitmap.getHeight();
		if (viewWidth == 0 || viewHeight == 0 || bitmapWidth == 0 || bitmapHeight == 0) {
			return;
		}
		// Compares the bitmap's shape with the view's: a 2000x1000 bitmap in a 500x500 view gives
		// 2, so width limits the fit.
		float aspectQuotient = ((float) bitmapWidth / bitmapHeight) / ((float) viewWidth / viewHeight);
		float zoom = state.getmZoom();
		// Screen pixels per bitmap pixel. In the example, zoom 1 gives 1*1*500/2000 = 0.25 and
		// 1*0.5*500/1000 = 0.25, so the wide image fits across the view.
		float zoomX = zoom * Math.min(1f, aspectQuotient) * viewWidth / bitmapWidth;
		float zoomY = zoom * Math.min(1f, 1f / aspectQuotient) * viewHeight / bitmapHeight;

		// Puts the pan point at the view's centre by placing half the view width, in bitmap
		// pixels, to its left.
		src.left = (int) (state.getmPanX() * bitmapWidth - viewWidth / (zoomX * 2));
		src.top = (int) (state.getmPanY() * bitmapHeight - viewHeight / (zoomY * 2));
		src.right = (int) (src.left + viewWidth / zoomX);
		src.bottom = (int) (src.top + viewHeight / zoomY);
		dst.set(0, 0, viewWidth, viewHeight);
		// Where the visible area runs past the bitmap, the blank part is cut from src and the same
		// screen span is cut from dst.
		if (src.left < 0) {
			dst.left += (int) (-src.left * zoomX);
			src.left = 0;
		}
		if (src.right > bitmapWidth) {
			dst.right -= (int) ((src.right - bitmapWidth) * zoomX);
			src.right = bitmapWidth;
		}
		if (src.top < 0) {
			dst.top += (int) (-src.top * zoomY);
			src.top = 0;
		}
		if (src.bottom > bitmapHeight) {
			dst.bottom -= (int) ((src.bottom - bitmapHeight) * zoomY);
			src.bottom = bitmapHeight;
		}
		canvas.drawBitmap(bitmap, src, dst, paint);
	}
}
