/*
 * A message dialog with a title, a message and up to two buttons, shown as a full-screen, centred
 * overlay added straight to the window manager. Callers take the static instance from
 * getInstance(), fill it through the setters, then call show(). dismiss() removes the view and
 * hides both buttons again.
 */
package com.gardavik.ui.widget;

import android.content.Context;
import android.graphics.PixelFormat;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.TextView;

import com.gardavik.R;
import com.gardavik.util.DXLogUtil;
import com.gardavik.util.cache.DXCacheApplication;

public class MDialog {
	private static MDialog dialog;
	private Button positiveButton, negativeButton;
	private TextView title, message;
	private boolean isMessageDialogDismiss = true;
	private WindowManager.LayoutParams wLayoutParams;
	private Context mContext;
	private View dialogView;
	private WindowManager manager;
	private boolean isVisible = false;

	public MDialog(Context context) {

		this.mContext = context;

		manager = (WindowManager) mContext.getSystemService(Context.WINDOW_SERVICE);
		// The fields below are written on whatever object the application returns here.
		wLayoutParams = ((DXCacheApplication) mContext.getApplicationContext()).getMywmParams();

		wLayoutParams.type = WindowManager.LayoutParams.TYPE_PHONE;
		wLayoutParams.format = PixelFormat.RGBA_8888;
		wLayoutParams.flags = WindowManager.LayoutParams.FLAG_NOT_TOUCH_MODAL
				| WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE;
		wLayoutParams.gravity = Gravity.CENTER;

		wLayoutParams.x = 0;
		wLayoutParams.y = 0;

		wLayoutParams.width = WindowManager.LayoutParams.FILL_PARENT;
		wLayoutParams.height = WindowManager.LayoutParams.FILL_PARENT;

		initView();
	}

	private void initView() {
		dialogView = LayoutInflater.from(mContext).inflate(R.layout.mdialog, null);
		title = (TextView) dialogView.findViewById(R.id.mdialog_title);
		message = (TextView) dialogView.findViewById(R.id.mdialog_message);
		positiveButton = (Button) dialogView.findViewById(R.id.mdialog_positive_button);
		negativeButton = (Button) dialogView.findViewById(R.id.mdialog_negative_button);
	}

	/**
	 * The constructor is public, so only this factory shares one instance. That instance is never
	 * cleared and keeps the first context it was given.
	 */
	public static MDialog getInstance(Context context) {
		if (dialog == null) {
			dialog = new MDialog(context);
		}

		return dialog;
	}

	public void setTitle(String s) {
		title.setText(s);
		title.setVisibility(View.VISIBLE);
	}

	public void setTitleTextSize(float size) {
	}

	public void setMessage(String s) {
		message.setText(s);
		message.setVisibility(View.VISIBLE);
	}

	public void setMessageTextSize(float size) {
	}

	/**
	 * id is a string resource id, resolved by setText(int). Each setter also makes its view
	 * visible, so any view whose setter is not called keeps the visibility it has in the layout.
	 */
	public void setPositiveButton(int id, View.OnClickListener ls) {
		positiveButton.setText(id);
		positiveButton.setVisibility(View.VISIBLE);
		positiveButton.setOnClickListener(ls);
	}

	public void setPositiveButton(String s, View.OnClickListener ls) {
		positiveButton.setText(s);
		positiveButton.setVisibility(View.VISIBLE);
		positiveButton.setOnClickListener(ls);
	}

	public void setNegativeButton(int id, View.OnClickListener ls) {
		negativeButton.setText(id);
		negativeButton.setVisibility(View.VISIBLE);
		negativeButton.setOnClickListener(ls);
	}

	public void setNegativeButton(String s, View.OnClickListener ls) {
		negativeButton.setText(s);
		negativeButton.setVisibility(View.VISIBLE);
		negativeButton.setOnClickListener(ls);
	}

	/**
	 * addView throws if the view is already attached, for example after a second show() with no
	 * dismiss() between them. Any exception here is only printed.
	 */
	public void show() {
		isVisible = true;
		try {
			manager.addView(dialogView, wLayoutParams);
		} catch (Exception e) {
			e.printStackTrace();
		}
	}

	public void dismiss() {
		try {
			isVisible = false;
			// Hiding both buttons means a reused instance shows only the buttons that are set
			// again before the next show().
			positiveButton.setVisibility(View.GONE);
			negativeButton.setVisibility(View.GONE);
			manager.removeView(dialogView);
		} catch (IllegalArgumentException e) {
			if (DXLogUtil.DEBUG) {
				e.printStackTrace();
			}
		}
	}

	public boolean isMessageDialogDismiss() {
		return isMessageDialogDismiss;
	}

	public boolean isVisible() {
		return isVisible;
	}

	public void setMessageDialogDismiss(boolean isMessageDialogDismiss) {
		this.isMessageDialogDismiss = isMessageDialogDismiss;
	}

}
