// Stand-in for PhotoView's PhotoView (uk.co.senab.photoview), written from the app's callers
// (the library is served only as an Android archive, which this Maven build can't put on the
// class path): an ImageView that pinch-zooms between a smallest and a largest scale and tells
// a tap listener where on the photo a tap fell.
package uk.co.senab.photoview;

import android.content.Context;
import android.graphics.Matrix;
import android.graphics.drawable.Drawable;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.ScaleGestureDetector;
import android.widget.ImageView;

public class PhotoView extends ImageView {

    private float minScale = 1f;
    private float maxScale = 3f;
    private float scale = 1f;
    private PhotoViewAttacher.OnPhotoTapListener photoTapListener;
    private final ScaleGestureDetector scaleDetector;
    private final GestureDetector tapDetector;

    public PhotoView(Context context) {
        super(context);
        scaleDetector = new ScaleGestureDetector(context, new ScaleGestureDetector.SimpleOnScaleGestureListener() {
            @Override
            public boolean onScale(ScaleGestureDetector detector) {
                setScale(scale * detector.getScaleFactor());
                return true;
            }
        });
        tapDetector = new GestureDetector(context, new GestureDetector.SimpleOnGestureListener() {
            @Override
            public boolean onDown(MotionEvent e) {
                return true;
            }

            @Override
            public boolean onSingleTapConfirmed(MotionEvent e) {
                return tapPhoto(e.getX(), e.getY());
            }
        });
    }

    public void setMinScale(float minScale) {
        this.minScale = minScale;
        setScale(scale);
    }

    public void setMaxScale(float maxScale) {
        this.maxScale = maxScale;
        setScale(scale);
    }

    public void setOnPhotoTapListener(PhotoViewAttacher.OnPhotoTapListener listener) {
        photoTapListener = listener;
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        scaleDetector.onTouchEvent(event);
        tapDetector.onTouchEvent(event);
        return true;
    }

    private void setScale(float newScale) {
        scale = Math.max(minScale, Math.min(maxScale, newScale));
        setScaleX(scale);
        setScaleY(scale);
    }

    /** Maps the tap through the image matrix onto the drawable; a tap beside the photo is none. */
    private boolean tapPhoto(float x, float y) {
        Drawable drawable = getDrawable();
        if (photoTapListener == null || drawable == null
                || drawable.getBounds().width() <= 0 || drawable.getBounds().height() <= 0) {
            return false;
        }
        Matrix inverse = new Matrix();
        if (!getImageMatrix().invert(inverse)) {
            return false;
        }
        float[] point = { x - getPaddingLeft(), y - getPaddingTop() };
        inverse.mapPoints(point);
        float photoX = (point[0] - drawable.getBounds().left) / drawable.getBounds().width();
        float photoY = (point[1] - drawable.getBounds().top) / drawable.getBounds().height();
        if (photoX < 0 || photoX > 1 || photoY < 0 || photoY > 1) {
            return false;
        }
        photoTapListener.onPhotoTap(this, photoX, photoY);
        return true;
    }
}
