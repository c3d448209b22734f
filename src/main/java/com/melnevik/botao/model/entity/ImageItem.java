/*
 * Mutable holder for a single Android Bitmap, exposed as a public field with no accessors.
 */
package com.melnevik.botao.model.entity;

import android.graphics.Bitmap;

public class ImageItem {

	public Bitmap bitmap;
}
