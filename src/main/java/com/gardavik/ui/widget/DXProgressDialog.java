package com.gardavik.ui.widget;

import android.content.Context;
import android.graphics.PixelFormat;
import android.view.Gravity;
import android.view.View;
import android.view.WindowManager;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.gardavik.util.DXLogUtil;

/**
 * The shared see-through "loading" overlay of the screens (DIALOG_TRANSPARENT_PROGRESS_ID): a
 * spinner and a message over the whole window, laid on the window manager like MDialog. A tap on
 * it cancels: the overlay closes and the listener hears onCancel(true).
 */
public class DXProgressDialog {

	private static DXProgressDialog instance;

	private final WindowManager manager;
	private final WindowManager.LayoutParams params;
	private final LinearLayout view;
	private final TextView messageView;
	private ICancelProgressDailogListener cancelListener;
	private boolean isVisible = false;

	public interface ICancelProgressDailogListener {
		/** isInterrupt: the running request should be dropped **/
		public void onCancel(boolean isInterrupt);
	}

	private DXProgressDialog(Context context) {
		manager = (WindowManager) context.getSystemService(Context.WINDOW_SERVICE);
		params = new WindowManager.LayoutParams();
		params.type = WindowManager.LayoutParams.TYPE_PHONE;
		params.format = PixelFormat.RGBA_8888;
		params.flags = WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE;
		params.gravity = Gravity.CENTER;
		params.width = WindowManager.LayoutParams.MATCH_PARENT;
		params.height = WindowManager.LayoutParams.MATCH_PARENT;

		view = new LinearLayout(context);
		view.setOrientation(LinearLayout.VERTICAL);
		view.setGravity(Gravity.CENTER);
		view.setBackgroundColor(0x66000000);
		view.addView(new ProgressBar(context));
		messageView = new TextView(context);
		messageView.setTextColor(0xFFFFFFFF);
		view.addView(messageView);
		view.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				dismiss(true);
			}
		});
	}

	public static DXProgressDialog getInstance(Context context) {
		if (instance == null) {
			instance = new DXProgressDialog(context.getApplicationContext());
		}
		return instance;
	}

	public void setMessage(String message) {
		messageView.setText(message);
	}

	public void setOnCanelListener(ICancelProgressDailogListener listener) {
		cancelListener = listener;
	}

	public boolean isVisible() {
		return isVisible;
	}

	public void show() {
		if (isVisible) {
			return;
		}
		isVisible = true;
		try {
			manager.addView(view, params);
		} catch (Exception e) {
			if (DXLogUtil.DEBUG) {
				e.printStackTrace();
			}
		}
	}

	/** Closes the overlay; the running request goes on. **/
	public void dismiss() {
		dismiss(false);
	}

	/** Closes the overlay and tells the listener whether the running request is to be dropped. **/
	public void dismiss(boolean isInterrupt) {
		if (!isVisible) {
			return;
		}
		isVisible = false;
		try {
			manager.removeView(view);
		} catch (IllegalArgumentException e) {
			if (DXLogUtil.DEBUG) {
				e.printStackTrace();
			}
		}
		if (cancelListener != null) {
			cancelListener.onCancel(isInterrupt);
		}
	}
}
