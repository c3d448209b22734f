package com.gardavik.ui.widget;

import android.view.View;
import android.widget.RelativeLayout;

/**
 * One block of the six-block home grid: its SearchImageView, the size it was first laid out with
 * (getWidth/getHeight), the per-step growth to full screen (setXYArray splits the distance into
 * steps) and its animation state (1 original size, 2 full screen, 3 shrinking, 4 growing).
 */
public class ImageViewWrapper {

	/** number of steps of the grow and shrink animations */
	private static final int STEPS = 25;

	private SearchImageView imageView;
	private RelativeLayout.LayoutParams layoutParams;
	private int width = -1;
	private int height = -1;
	private int[] xArray;
	private int[] yArray;
	private int animationState = 1;

	public SearchImageView getImageView() {
		return imageView;
	}

	public void setImageView(SearchImageView imageView, View.OnClickListener listener, int index,
			SearchImageView.OnBlockTouchListener touchListener) {
		this.imageView = imageView;
		if (imageView != null) {
			imageView.setOnClickListener(listener);
			imageView.setIndex(index);
			imageView.setOnBlockTouchListener(touchListener);
		}
	}

	public RelativeLayout.LayoutParams getLayoutParams() {
		return layoutParams;
	}

	/** The first params set give the block's original size. */
	public void setLayoutParams(RelativeLayout.LayoutParams params) {
		layoutParams = params;
		if (width < 0 && params != null) {
			width = params.width;
			height = params.height;
		}
		if (imageView != null) {
			imageView.setLayoutParams(params);
		}
	}

	public int getWidth() {
		return width;
	}

	public int getHeight() {
		return height;
	}

	/** Splits the growth (dx, dy) into STEPS increments, larger at the start. */
	public void setXYArray(int dx, int dy) {
		xArray = split(dx);
		yArray = split(dy);
	}

	private static int[] split(int distance) {
		int[] steps = new int[STEPS];
		int total = STEPS * (STEPS + 1) / 2;
		int done = 0;
		for (int i = 0; i < STEPS; i++) {
			steps[i] = distance * (STEPS - i) / total;
			done += steps[i];
		}
		steps[0] += distance - done;
		return steps;
	}

	public int[] getXArray() {
		return xArray;
	}

	public int[] getYArray() {
		return yArray;
	}

	public int getAnimationState() {
		return animationState;
	}

	public void setAnimationState(int state) {
		animationState = state;
	}

	public void setBottomItem(boolean bottom) {
		if (imageView != null) {
			imageView.setBottmItem(bottom);
		}
	}

	/** The block's opening flip. */
	public void startAnimation() {
		if (imageView == null) {
			return;
		}
		RotateAnimation flip = new RotateAnimation(imageView.getWidth() / 2f, imageView.getHeight() / 2f, false);
		flip.setInterpolatedTimeListener(imageView);
		imageView.startAnimation(flip);
	}
}
