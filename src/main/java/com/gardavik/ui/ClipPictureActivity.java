/*
 * Loads the image named by extra "imageUrl" through the content resolver, decoded so its longer
 * side is about 1024 px at most, and shows it. Each press of the rotate button turns it 90
 * degrees, and OK saves it as a JPEG whose absolute path returns in extra "url" with RESULT_OK.
 * DXActivity builds the center view inside super.onCreate, so imageView exists before onCreate
 * sets the bitmap. The bitmap field holds the current image for rotate and next, and stays null
 * when loading fails.
 */
package com.gardavik.ui;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Matrix;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.gardavik.R;
import com.gardavik.util.DXUtils;
import com.gardavik.util.file.FileHelper;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;

/**
 * Prepares a picked or taken picture before it is uploaded: shows the image of extra "imageUrl",
 * turns it a quarter at a time, and on OK writes it (at most 1024 px a side, JPEG) to a local file
 * whose path comes back as RESULT_OK with extra "url".
 */
public class ClipPictureActivity extends DXActivity {

	private static final int MAX_SIDE = 1024;

	private ImageView imageView;
	private Bitmap bitmap;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setTopTitle(R.string.dx_ui_clip_title);
		changeBackImage(R.drawable.search_arrow_left);
		setNextBtnText(R.string.dx_ui_ok);
		bitmap = loadBitmap(getIntent().getStringExtra("imageUrl"));
		if (bitmap == null) {
			DXUtils.showToast(this, R.string.dx_ui_clip_failed);
		} else {
			imageView.setImageBitmap(bitmap);
		}
	}

	@Override
	protected View getCenterView() {
		LinearLayout layout = new LinearLayout(this);
		layout.setOrientation(LinearLayout.VERTICAL);
		imageView = new ImageView(this);
		imageView.setScaleType(ImageView.ScaleType.FIT_CENTER);
		// A height of 0 with weight 1 lets the image take all the height the button leaves.
		layout.addView(imageView, new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, 0, 1));
		Button rotate = new Button(this);
		rotate.setText(R.string.dx_ui_clip_rotate);
		rotate.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				rotate();
			}
		});
		layout.addView(rotate, new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT,
				LinearLayout.LayoutParams.WRAP_CONTENT));
		return layout;
	}

	/** Reads the image at most MAX_SIDE a side. */
	private Bitmap loadBitmap(String imageUrl) {
		if (imageUrl == null) {
			return null;
		}
		Uri uri = Uri.parse(imageUrl);
		try {
			BitmapFactory.Options bounds = new BitmapFactory.Options();
			// This first pass reads only the dimensions and allocates no pixels, so the stream is
			// opened again for the real decode.
			bounds.inJustDecodeBounds = true;
			InputStream in = getContentResolver().openInputStream(uri);
			BitmapFactory.decodeStream(in, null, bounds);
			in.close();
			int sample = 1;
			// The sample doubles until the longer side fits: for 3000 px, 3000 and 1500 exceed
			// 1024, so the sample becomes 4 and the decode is about 750 px.
			while (Math.max(bounds.outWidth, bounds.outHeight) / sample > MAX_SIDE) {
				sample *= 2;
			}
			BitmapFactory.Options options = new BitmapFactory.Options();
			options.inSampleSize = sample;
			in = getContentResolver().openInputStream(uri);
			Bitmap result = BitmapFactory.decodeStream(in, null, options);
			in.close();
			return result;
		} catch (IOException e) {
			// A failed open or decode returns null, and onCreate then shows the failure toast.
			return null;
		} catch (SecurityException e) {
			return null;
		}
	}

	private void rotate() {
		if (bitmap == null) {
			return;
		}
		Matrix matrix = new Matrix();
		matrix.postRotate(90);
		// Width and height swap with each turn, and the filter smooths the resampled pixels.
		bitmap = Bitmap.createBitmap(bitmap, 0, 0, bitmap.getWidth(), bitmap.getHeight(), matrix, true);
		imageView.setImageBitmap(bitmap);
	}

	@Override
	protected void next() {
		// With no image, the screen closes without setting a result, so the caller gets
		// RESULT_CANCELED.
		if (bitmap == null) {
			finish();
			return;
		}
		// The millisecond timestamp gives each save its own file name.
		File file = new File(FileHelper.getAppFilesDir(this) + "/imgfiles1.95/clipPicture" + System.currentTimeMillis());
		try {
			file.getParentFile().mkdirs();
			FileOutputStream out = new FileOutputStream(file);
			boolean written = bitmap.compress(Bitmap.CompressFormat.JPEG, 90, out);
			out.close();
			// A false return from compress is treated like a write error: the toast shows and the
			// screen stays open.
			if (!written) {
				throw new IOException("JPEG not written");
			}
		} catch (IOException e) {
			DXUtils.showToast(this, R.string.dx_ui_clip_failed);
			return;
		}
		Intent data = new Intent();
		data.putExtra("url", file.getAbsolutePath());
		setResult(RESULT_OK, data);
		finish();
	}

	@Override
	protected void back() {
		finish();
	}
}
