// Stand-in for PhotoView's PhotoViewAttacher (uk.co.senab.photoview), written from the app's
// callers, which use only its tap listener type. (The library is served only as an Android
// archive, which this Maven build can't put on the class path.)
package uk.co.senab.photoview;

import android.view.View;

public class PhotoViewAttacher {

    private PhotoViewAttacher() {
    }

    /** A tap on the photo, at x and y as fractions of its width and height. */
    public interface OnPhotoTapListener {
        void onPhotoTap(View view, float x, float y);
    }
}
