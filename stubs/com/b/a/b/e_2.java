// Stand-in for the obfuscated name com.b.a.b.e_2 that the app calls for Universal Image
// Loader's DisplayImageOptions.Builder, written from the app's callers, handing on to the real
// builder. Read from the calls: a(Bitmap.Config) bitmap config, a(e) scale type, a(int),
// b(int) and c(int) the images shown while loading, on failure and for an empty address,
// a() caching in memory, a(boolean) caching on disk, b() build.
package com.b.a.b;

import android.graphics.Bitmap;

import com.nostra13.universalimageloader.core.DisplayImageOptions;

public class e_2 {

    private final DisplayImageOptions.Builder builder = new DisplayImageOptions.Builder();

    public e_2 a(Bitmap.Config config) {
        builder.bitmapConfig(config);
        return this;
    }

    public e_2 a(com.b.a.b.a.e scaleType) {
        builder.imageScaleType(scaleType.scaleType);
        return this;
    }

    public e_2 a(int imageRes) {
        builder.showImageOnLoading(imageRes);
        return this;
    }

    public e_2 b(int imageRes) {
        builder.showImageOnFail(imageRes);
        return this;
    }

    public e_2 c(int imageRes) {
        builder.showImageForEmptyUri(imageRes);
        return this;
    }

    public e_2 a() {
        builder.cacheInMemory(true);
        return this;
    }

    public e_2 a(boolean cacheOnDisk) {
        builder.cacheOnDisk(cacheOnDisk);
        return this;
    }

    public d_2 b() {
        return new d_2(builder.build());
    }
}
