package com.soldador.sevendaysinn.image.loader;

import android.content.Context;
import android.graphics.Bitmap;
import android.os.Handler;
import android.view.View;
import android.widget.ImageView;

import com.nostra13.universalimageloader.core.DisplayImageOptions;
import com.nostra13.universalimageloader.core.assist.FailReason;
import com.nostra13.universalimageloader.core.listener.SimpleImageLoadingListener;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * The screens' image loader: it hands each image on to Universal Image Loader, which the
 * application configures (memory and disc cache) at start-up.
 */
public class ImageLoader {

    /** Told, on the main thread, that banner index has loaded. */
    public interface LoadCallback {
        void onLoaded(int index, Bitmap bitmap);
    }

    /** Told, on the main thread, that banner index could not be loaded. */
    public interface ErrorCallback {
        void onError(int index);
    }

    private final Context context;
    private final Handler handler;

    public ImageLoader(Context context, Handler handler) {
        this.context = context;
        this.handler = handler;
    }

    /** Shows the image of url in view once it has loaded. */
    public void displayImage(String url, ImageView view) {
        com.nostra13.universalimageloader.core.ImageLoader.getInstance().displayImage(url, view);
    }

    /** The image is loaded into the caches as options say, and shown in view. */
    public void displayImage(String url, ImageView view, DisplayImageOptions options) {
        com.nostra13.universalimageloader.core.ImageLoader.getInstance().loadImage(url, options, null);
        displayImage(url, view);
    }

    /**
     * Loads the banners in the background. The returned list has one entry per URL, null until
     * that image has loaded; each loaded image is put in it and handed to loaded, each failure to
     * failed.
     */
    public List<Bitmap> loadBanners(List<String> urls, final LoadCallback loaded, final ErrorCallback failed) {
        final List<Bitmap> bitmaps = Collections.synchronizedList(new ArrayList<Bitmap>());
        for (int i = 0; i < urls.size(); i++) {
            bitmaps.add(null);
        }
        for (int i = 0; i < urls.size(); i++) {
            final int index = i;
            com.nostra13.universalimageloader.core.ImageLoader.getInstance().loadImage(urls.get(i),
                    new SimpleImageLoadingListener() {
                        @Override
                        public void onLoadingComplete(String imageUri, View view, Bitmap bitmap) {
                            bitmaps.set(index, bitmap);
                            loaded.onLoaded(index, bitmap);
                        }

                        @Override
                        public void onLoadingFailed(String imageUri, View view, FailReason reason) {
                            failed.onError(index);
                        }
                    });
        }
        return bitmaps;
    }
}
