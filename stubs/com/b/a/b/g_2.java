// Stand-in for the obfuscated name com.b.a.b.g_2 that the app calls for Universal Image
// Loader's ImageLoaderConfiguration, written from the app's callers: it holds the real
// configuration, built by h.
package com.b.a.b;

import com.nostra13.universalimageloader.core.ImageLoaderConfiguration;

public class g_2 {

    final ImageLoaderConfiguration configuration;

    g_2(ImageLoaderConfiguration configuration) {
        this.configuration = configuration;
    }
}
