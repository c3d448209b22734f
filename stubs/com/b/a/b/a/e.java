// Stand-in for the obfuscated name com.b.a.b.a.e that the app calls for Universal Image
// Loader's image scale type, written from the app's callers: hands on to the real
// ImageScaleType.
package com.b.a.b.a;

import com.nostra13.universalimageloader.core.assist.ImageScaleType;

public enum e {
    EXACTLY(ImageScaleType.EXACTLY);

    public final ImageScaleType scaleType;

    e(ImageScaleType scaleType) {
        this.scaleType = scaleType;
    }
}
