/*
 * Shows a caller-supplied view group as a full-screen overlay window that is added to the window
 * manager directly. The constructor fixes the window parameters. show() adds the view and
 * dismiss() removes it, and mIsShown makes dismiss() do nothing when show() has not run since the
 * last removal.
 */
package com.gardavik.ui.widget;

import android.content.Context;
import android.graphics.PixelFormat;
import android.os.Handler;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;

import com.gardavik.util.DXLogUtil;

public class GuideWindow {
	private Context mContext;
	private ViewGroup dialogView;
	private WindowManager.LayoutParams wLayoutParams;
	private WindowManager manager;
	private boolean mIsShown = false;

	public GuideWindow(Context context, ViewGroup view) {
		mContext = context;
		dialogView = view;

		manager = (WindowManager) mContext.getSystemService(Context.WINDOW_SERVICE);

		wLayoutParams = new WindowManager.LayoutParams();
		wLayoutParams.type = WindowManager.LayoutParams.TYPE_PHONE;
		wLayoutParams.format = PixelFormat.TRANSPARENT;
		// Not focusable, so key events stay with the window beneath. Not touch-modal, so touches
		// outside its bounds pass through.
		wLayoutParams.flags = WindowManager.LayoutParams.FLAG_NOT_TOUCH_MODAL
				| WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE;

		wLayoutParams.x = 0;
		wLayoutParams.y = 0;

		wLayoutParams.width = WindowManager.LayoutParams.FILL_PARENT;
		wLayoutParams.height = WindowManager.LayoutParams.FILL_PARENT;

		dialogView.setLayoutParams(new WindowManager.LayoutParams(
				WindowManager.LayoutParams.FILL_PARENT, WindowManager.LayoutParams.FILL_PARENT));

	}

	public void show() {
		if (dialogView != null) {
			manager.addView(dialogView, wLayoutParams);
			mIsShown = true;
		}
	}

	public void dismiss() {
		try {
			if (mIsShown) {
				manager.removeView(dialogView);
				mIsShown = false;
				// new Handler() binds to the calling thread's looper, so dismiss() must be called
				// on a thread that has one, such as the main thread.
				new Handler().postDelayed(new Runnable() {
					@Override
					public void run() {
						System.gc();
					}
				}, 100);
			}
		} catch (IllegalArgumentException e) {
			if (DXLogUtil.DEBUG) {
				e.printStackTrace();
			}
		}
	}

	public boolean isShown() {
		return mIsShown;
	}

	public void setOnClickListener(View.OnClickListener listener) {
		dialogView.setOnClickListener(listener);
	}
}
