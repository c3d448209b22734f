/*
 * Displays a loading animation in a popup window over an activity, shared through one static
 * instance. The popup is shown as soon as the instance is built, so the first getInstance() call
 * itself puts it on screen. show() and dismiss() keep an isVisible flag, and dismiss() also closes
 * the popup and clears the static instance, so the next getInstance() builds and shows a fresh
 * one.
 */
package com.gardavik.ui.widget;

import android.app.Activity;
import android.content.Context;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowManager;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;

import com.gardavik.R;

public class LoadingDialog {
	private static LoadingDialog dialog;
	private Context mContext;
	public RelativeLayout relativeLayout;
	private WindowManager manager;
	PopupWindow mPopupWindow;

	public static interface ICancelProgressDailogListener {
		public void onCancel(boolean isCancel);
	}

	private boolean isVisible = false;

	private LoadingDialog(Context context) {
		this.mContext = context;
		initView();
	}

	private void initView() {
		View view = LayoutInflater.from(mContext).inflate(R.layout.loading_proress_dialog, null);
		relativeLayout = (RelativeLayout) view.findViewById(R.id.linearLayout);
		LoadingView myView = new LoadingView(mContext);
		relativeLayout.addView(myView);
		mPopupWindow = new PopupWindow(view, WindowManager.LayoutParams.FILL_PARENT,
				WindowManager.LayoutParams.WRAP_CONTENT);
		// The context must be an Activity, because its decor view anchors the popup. With no
		// gravity and offsets 0,0, the popup is placed at the top-left of that window.
		mPopupWindow.showAtLocation(((Activity) mContext).getWindow().getDecorView(), Gravity.NO_GRAVITY, 0, 0);
	}

	public static LoadingDialog getInstance(Context context) {
		// Only the first context is used until dismiss() clears the field. Later calls return the
		// existing popup whatever context they pass.
		if (dialog == null) {
			dialog = new LoadingDialog(context);
		}
		return dialog;
	}

	public void show() {
		isVisible = true;
	}

	public void dismiss() {
		isVisible = false;
		if (mPopupWindow != null) {
			if (mPopupWindow.isShowing() && mPopupWindow.getContentView() != null) {
				mPopupWindow.dismiss();
			}
			if (dialog != null) {
				dialog = null;
			}
		}
	}

	public boolean isVisible() {
		return isVisible;
	}
	
	public ICancelProgressDailogListener cancelListener;
	
	public void setOnCanelListener(ICancelProgressDailogListener cancelListener ){
		this.cancelListener = cancelListener;
	}

}
