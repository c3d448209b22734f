// Stand-in for the obfuscated name com.b.a.b.f_2 that the app calls for Universal Image
// Loader's ImageLoader, written from the app's callers, handing on to the real ImageLoader
// (the one instance the rest of the app uses too). Read from the calls: static a() the
// instance, a(g_2) init, a(url, d_2) loading an image ahead into the caches, b() (in
// onDestroy) stopping the loads under way.
package com.b.a.b;

import com.nostra13.universalimageloader.core.ImageLoader;

public class f_2 {

    private static final f_2 INSTANCE = new f_2();

    private f_2() {
    }

    public static f_2 a() {
        return INSTANCE;
    }

    public void a(g_2 configuration) {
        ImageLoader.getInstance().init(configuration.configuration);
    }

    public void a(String url, d_2 options) {
        ImageLoader.getInstance().loadImage(url, options.options, null);
    }

    public void b() {
        ImageLoader.getInstance().stop();
    }
}
