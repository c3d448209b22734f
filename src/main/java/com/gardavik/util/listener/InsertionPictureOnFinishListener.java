package com.gardavik.util.listener;

import android.graphics.Bitmap;
import android.net.Uri;

/**
 * Gets the picture that was taken or chosen for an upload.
 */
public interface InsertionPictureOnFinishListener {

	void onAddImageFinish(Uri uri, Bitmap bitmap);
}
