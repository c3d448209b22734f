// Stand-in for the obfuscated name com.b.a.b.d_2 that the app calls for Universal Image
// Loader's DisplayImageOptions, written from the app's callers: it holds the real options,
// built by e_2.
package com.b.a.b;

import com.nostra13.universalimageloader.core.DisplayImageOptions;

public class d_2 {

    final DisplayImageOptions options;

    d_2(DisplayImageOptions options) {
        this.options = options;
    }
}
