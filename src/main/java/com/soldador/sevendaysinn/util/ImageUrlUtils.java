package com.soldador.sevendaysinn.util;

import android.content.Context;

import java.io.File;

/**
 * Where downloaded images are kept: the image loader's disc cache is getBasePath() + IMAGE_DIR,
 * and it names each file after the hash code of its URL.
 */
public class ImageUrlUtils {
    public static final String IMAGE_DIR = "/cache/images";

    /** The external files directory when there is one, otherwise the internal one. */
    public static String getBasePath(Context context) {
        File dir = context.getExternalFilesDir(null);
        if (dir == null) {
            dir = context.getFilesDir();
        }
        return dir.getAbsolutePath();
    }

    /** The disc-cache file of an image URL (it exists once the image has been loaded). */
    public static String getLocalPath(String url) {
        Context context = AppContextHolder.getInstance().getContext();
        return getBasePath(context) + IMAGE_DIR + File.separator + String.valueOf(url.hashCode());
    }
}
