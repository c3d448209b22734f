/*
 * Shows up to three images as tiles in a square frame and, on tap, opens a dialog listing all of
 * them. setImages keeps the given URLs for the dialog, appends a fixed suffix to each one for the
 * thumbnails, and lays them out. One image fills the cell; two sit side by side; three or more
 * show the first on the left and the next two stacked on the right. The image loader passed to
 * setImages is stored and reused by the click listener, so taps before the first setImages do
 * nothing.
 */
package com.soldador.sevendaysinn.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.widget.FrameLayout;
import android.widget.ImageView;

import com.soldador.sevendaysinn.image.loader.ImageLoader;
import com.gardavik.heloandroid.R;

import java.util.ArrayList;
import java.util.List;
import android.app.Dialog;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ScrollView;

public class MultiImageView extends FrameLayout {

	ArrayList<String> imageUrls;
	
	private Context context;
	/**
	 * Side of the square cell in pixels, read from a dimension resource; cellHeight is set to the
	 * same value.
	 */
	private int cellSize;
	private int cellHeight;
	
	private ImageLoader imageLoader;
	
	public MultiImageView(Context context, AttributeSet attrs) {
		super(context, attrs);
		this.context = context;
		cellSize = context.getResources().getDimensionPixelOffset(R.dimen.common_y_4);
		cellHeight = cellSize;
		// The frame sets its own fixed size here, which replaces whatever size the parent would
		// otherwise give it.
		setLayoutParams(new LayoutParams(cellSize, cellHeight));

		setOnClickListener(new MultiImageClickListener(this));
	}

	/**
	 * Padding is one thirty-fifth of the cell on each side, so a 140 px cell gives 4 px; FIT_XY
	 * stretches each image to fill its tile.
	 */
	private void addImage(LayoutParams layoutParams, String url) {
		ImageView image = new ImageView(context);
		image.setScaleType(ImageView.ScaleType.FIT_XY);
		image.setPadding(cellSize / 35, cellSize / 35, cellSize / 35,
				cellSize / 35);
		imageLoader.displayImage(url, image);
		addView(image, layoutParams);
	}
	
	public final void setImages(ImageLoader imageLoader, ArrayList<String> srcs) {
		// Keeps the caller's list itself, without the suffix; the dialog uses these URLs.
		imageUrls = srcs;
		List<String> images = new ArrayList<String>();
		for (String image : srcs) {
			images.add(image + "!1.0");
		}
		srcs = (ArrayList<String>) images;
		setBackgroundColor(context.getResources().getColor(R.color.white));
        this.imageLoader = imageLoader;
		// Clearing first means repeated calls replace the tiles instead of adding more.
		removeAllViews();
		// An empty list adds no tiles and leaves only the white background; beyond three, the
		// extra images are not tiled.
		if (1 == srcs.size()) {
			LayoutParams layoutParams = new LayoutParams(cellSize, cellHeight);
			addImage(layoutParams, srcs.get(0));
		} else if (2 == srcs.size()) {
			// Two images each take half the width and the full height: the first sits at the
			// default top-left, the second at the right.
			LayoutParams layoutParams = new LayoutParams(cellSize / 2,
					cellHeight);
			addImage(layoutParams, srcs.get(0));
			
			layoutParams = new LayoutParams(cellSize / 2, cellHeight);
			layoutParams.gravity = Gravity.RIGHT;
			addImage(layoutParams, srcs.get(1));
		} else if (srcs.size() > 2) {
			LayoutParams layoutParams = new LayoutParams(cellSize / 2,
					cellHeight);
			addImage(layoutParams, srcs.get(0));
			
			// The two right-hand tiles are a quarter of the cell each, one at the top and one at
			// the bottom.
			layoutParams = new LayoutParams(cellSize / 2, cellHeight / 2);
			layoutParams.gravity = Gravity.RIGHT | Gravity.TOP;
			addImage(layoutParams, srcs.get(1));
			
			layoutParams = new LayoutParams(cellSize / 2, cellHeight / 2);
			layoutParams.gravity = Gravity.RIGHT | Gravity.BOTTOM;
			addImage(layoutParams, srcs.get(2));
		}
		requestLayout();
	}

	/** A tap shows the images full width, one under the other, in a dialog. */
	static class MultiImageClickListener implements OnClickListener {
		private final MultiImageView view;

		MultiImageClickListener(MultiImageView view) {
			this.view = view;
		}

		@Override
		public void onClick(View v) {
			// Nothing opens until setImages has supplied a non-empty list and a loader.
			if (view.imageUrls == null || view.imageUrls.isEmpty() || view.imageLoader == null) {
				return;
			}
			Dialog dialog = new Dialog(view.context);
			ScrollView scroll = new ScrollView(view.context);
			LinearLayout images = new LinearLayout(view.context);
			images.setOrientation(LinearLayout.VERTICAL);
			// Uses the URLs without the suffix; each image spans the full width, and
			// adjustViewBounds lets its height follow the image's aspect ratio.
			for (String url : view.imageUrls) {
				ImageView image = new ImageView(view.context);
				image.setAdjustViewBounds(true);
				view.imageLoader.displayImage(url, image);
				images.addView(image, new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT,
						LinearLayout.LayoutParams.WRAP_CONTENT));
			}
			scroll.addView(images);
			dialog.setContentView(scroll);
			dialog.show();
		}
	}
}
