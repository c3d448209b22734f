/*
 * Draws the overlay above the camera preview: it darkens the area around the frame that the
 * CameraManager reports, then either draws a result bitmap dimmed inside the frame or draws green
 * corner marks and a scan line that moves down the frame. onDraw keeps the animation going by
 * asking for new draws, and draws nothing until setCameraManager has been called and the frame is
 * known. Result points arrive through addResultPoint under the list's own lock.
 */
package com.soldador.sevendaysinn.plugin.scan;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.GradientDrawable;
import android.util.AttributeSet;
import android.view.View;

import com.gardavik.heloandroid.R;
import com.google.zxing.ResultPoint;

import java.util.ArrayList;
import java.util.List;

public final class ViewfinderView extends View {

    /**
     * Alpha steps that onDraw cycles through, one per draw; eight draws make one cycle.
     */
    private static final int[] SCANNER_ALPHA = {0, 64, 128, 192, 255, 192, 128, 64};
    private final Paint paint;
    private CameraManager cameraManager;
    private Bitmap resultBitmap;
    private final int maskColor;
    private final int resultColor;
    private List<ResultPoint> resultPoints;
    /**
     * Distance in pixels of the scan line below the frame top; grows by 5 on each draw and returns
     * to 0 at the frame height.
     */
    private int scanLineOffset = 0;
    private GradientDrawable laserGradient;
    private Drawable scanLineDrawable;
    private int alphaIndex;
    private Rect scanLineRect;
    private int cornerRate;
    private int cornerWidth;

    public ViewfinderView(Context context, AttributeSet attrs) {
        super(context, attrs);
        paint = new Paint(Paint.ANTI_ALIAS_FLAG);
        Resources resources = getResources();
        maskColor = resources.getColor(R.color.viewfinder_mask);
        resultColor = resources.getColor(R.color.result_view);
        cornerRate = resources.getDimensionPixelOffset(R.dimen.scan_frame_corner_rate);
        cornerWidth = resources.getDimensionPixelOffset(R.dimen.scan_frame_corner_width);
        scanLineRect = new Rect();
        int lineColor = getResources().getColor(R.color.lightgreen);
        int startColor = getResources().getColor(R.color.green);
        int endColor = getResources().getColor(R.color.lightgreen);
        scanLineDrawable = getResources().getDrawable(R.drawable.qrcode_scan_line);
        int[] laser = {lineColor, lineColor, startColor, endColor, endColor};
        laserGradient = new GradientDrawable(GradientDrawable.Orientation.LEFT_RIGHT, laser);
        alphaIndex = 0;
        this.resultPoints = new ArrayList<ResultPoint>(5);
    }

    public final void clearResultBitmap() {
        // The field is cleared before the bitmap is recycled, so the next draw falls back to the
        // mask colour and corner marks instead of reaching the recycled bitmap.
        Bitmap resultBitmap = this.resultBitmap;
        this.resultBitmap = null;
        if (resultBitmap != null) {
            resultBitmap.recycle();
        }
        invalidate();
    }

    public final void setCameraManager(CameraManager cameraManager) {
        this.cameraManager = cameraManager;
    }

    public final void addResultPoint(ResultPoint point) {
        List<ResultPoint> points = resultPoints;
        synchronized (points) {
            points.add(point);
            int size = points.size();
            // Over 20 points, all but the newest 10 are removed; for example a 21st point drops
            // the first 11 and leaves 10.
            if (size > 20) {
                points.subList(0, size - 10).clear();
            }
        }
    }

    /**
     * Detaches both drawables from their callbacks so they keep no hold on this view after the
     * screen is destroyed.
     */
    public final void releaseDrawables() {
        if (laserGradient != null) {
            laserGradient.setCallback(null);
        }
        if (scanLineDrawable != null) {
            scanLineDrawable.setCallback(null);
        }
    }

    @Override
    public final void onDraw(Canvas canvas) {
        if (cameraManager == null) {
            return;
        }
        Rect frame = cameraManager.getFramingRect();
        if (frame == null) {
            return;
        }
        int width = canvas.getWidth();
        int height = canvas.getHeight();
        // The same paint draws the mask in four strips: full width above and below the frame, and
        // beside it on the left and right, leaving the frame itself clear.
        paint.setColor(resultBitmap != null ? resultColor : maskColor);
        canvas.drawRect(0, 0, width, frame.top, paint);
        canvas.drawRect(0, frame.top, frame.left, frame.bottom, paint);
        canvas.drawRect(frame.right, frame.top, width, frame.bottom, paint);
        canvas.drawRect(0, frame.bottom, width, height, paint);
        if (resultBitmap != null) {
            paint.setAlpha(160);
            canvas.drawBitmap(resultBitmap, null, frame, paint);
        } else {
            // Each corner is two bars, cornerRate long and cornerWidth thick, one along the top or
            // bottom edge and one along the side.
            paint.setColor(Color.rgb(101, 225, 2));
            // top left
            canvas.drawRect(frame.left, frame.top, frame.left + cornerRate, frame.top + cornerWidth, paint);
            canvas.drawRect(frame.left, frame.top, frame.left + cornerWidth, frame.top + cornerRate, paint);
            // top right
            canvas.drawRect(frame.right - cornerRate, frame.top, frame.right, frame.top + cornerWidth, paint);
            canvas.drawRect(frame.right - cornerWidth, frame.top, frame.right, frame.top + cornerRate, paint);
            // bottom left
            canvas.drawRect(frame.left, frame.bottom - cornerWidth, frame.left + cornerRate, frame.bottom, paint);
            canvas.drawRect(frame.left, frame.bottom - cornerRate, frame.left + cornerWidth, frame.bottom, paint);
            // bottom right
            canvas.drawRect(frame.right - cornerRate, frame.bottom - cornerWidth, frame.right, frame.bottom, paint);
            canvas.drawRect(frame.right - cornerWidth, frame.bottom - cornerRate, frame.right, frame.bottom, paint);
            paint.setColor(getResources().getColor(R.color.green));
            paint.setAlpha(SCANNER_ALPHA[alphaIndex]);
            alphaIndex = (alphaIndex + 1) % SCANNER_ALPHA.length;
            // With a frame 300 pixels high, the line is drawn at offsets 5 to 295, and the draw at
            // 300 resets it to 0 with no line shown.
            scanLineOffset += 5;
            if (scanLineOffset < frame.bottom - frame.top) {
                // The line's band reaches 6 pixels past each side of the frame and 6 above and
                // below its offset.
                scanLineRect.set(frame.left - 6, frame.top + scanLineOffset - 6, frame.right + 6, frame.top + 6 + scanLineOffset);
                scanLineDrawable.setBounds(scanLineRect);
                scanLineDrawable.draw(canvas);
                // invalidate asks for the next draw at once while the line is moving; the delayed
                // redraw of the frame area below keeps the animation going after a reset.
                invalidate();
            } else {
                scanLineOffset = 0;
            }
            postInvalidateDelayed(80L, frame.left, frame.top, frame.right, frame.bottom);
        }
    }
}
