// Stand-in for the obfuscated name com.b.a.a.a.a.b that the app calls for a Universal Image
// Loader disk cache in one folder, written from the app's callers: the real UnlimitedDiskCache.
package com.b.a.a.a.a;

import com.nostra13.universalimageloader.cache.disc.impl.UnlimitedDiskCache;

import java.io.File;

public class b extends UnlimitedDiskCache {

    public b(File cacheDir) {
        super(cacheDir);
    }
}
