// Stand-in for the Baidu map SDK 3.x's com.baidu.mapapi.map.BitmapDescriptor (the SDK is served by
// no registry): the image of a marker or an info window, from a drawable resource (read when first
// needed) or from a bitmap (keeping the view it was drawn from, which a test reads).
package com.baidu.mapapi.map;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.view.View;

public final class BitmapDescriptor {

    private final int resourceId;
    private Bitmap bitmap;
    final View view;

    BitmapDescriptor(int resourceId) {
        this.resourceId = resourceId;
        this.view = null;
    }

    BitmapDescriptor(Bitmap bitmap, View view) {
        this.resourceId = 0;
        this.bitmap = bitmap;
        this.view = view;
    }

    /** The image, or null when it can't be read or was recycled. */
    Bitmap getBitmap(Context context) {
        if (bitmap == null && resourceId != 0) {
            bitmap = BitmapFactory.decodeResource(context.getResources(), resourceId);
        }
        return bitmap;
    }

    public void recycle() {
        if (bitmap != null) {
            bitmap.recycle();
            bitmap = null;
        }
    }
}
