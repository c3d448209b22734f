// Stand-in for an image library's BitmapDecoder (com.imagelib.bitmap.io), written from the
// app's callers: decodes an image file, failing with IOException when it can't.
package com.imagelib.bitmap.io;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;

import java.io.IOException;

public class BitmapDecoder {

    public static Bitmap decode(String path) throws IOException {
        Bitmap bitmap = BitmapFactory.decodeFile(path);
        if (bitmap == null) {
            throw new IOException("cannot decode image " + path);
        }
        return bitmap;
    }
}
