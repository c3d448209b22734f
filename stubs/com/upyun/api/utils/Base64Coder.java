// Stand-in for the UpYun SDK's Base64Coder (com.upyun.api.utils), written from the app's
// callers; the platform's Base64 does the decoding.
package com.upyun.api.utils;

import android.util.Base64;

public class Base64Coder {

    /** Throws IllegalArgumentException when the text is not Base64. */
    public static byte[] decode(String text) {
        return Base64.decode(text, Base64.DEFAULT);
    }
}
