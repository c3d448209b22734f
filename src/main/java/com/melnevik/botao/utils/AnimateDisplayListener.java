/*
 * Acts as an image-loading listener that fades a loaded bitmap into its ImageView over 500 ms.
 * This happens only the first time each URI completes in the process, because the set is static
 * and shared by every instance.
 */
package com.melnevik.botao.utils;

import android.graphics.Bitmap;
import android.view.View;
import android.widget.ImageView;

import com.nostra13.universalimageloader.core.display.FadeInBitmapDisplayer;
import com.nostra13.universalimageloader.core.listener.SimpleImageLoadingListener;

import java.util.Collections;
import java.util.HashSet;
import java.util.Set;

/**
 * Fades an image in the first time it is shown.
 */
public class AnimateDisplayListener extends SimpleImageLoadingListener {
	private static final Set<String> displayedImages = Collections.synchronizedSet(new HashSet<String>());

	@Override
	public void onLoadingComplete(String imageUri, View view, Bitmap loadedImage) {
		// add returns false for a URI already present, so later displays skip the fade. A null
		// bitmap or a view other than an ImageView leaves the URI unrecorded.
		if (loadedImage != null && view instanceof ImageView && displayedImages.add(imageUri)) {
			FadeInBitmapDisplayer.animate(view, 500);
		}
	}
}
