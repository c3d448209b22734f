/*
 * Builds a popup as wide as its parent and as tall as its content, around a view the caller
 * supplies, and keeps a separate cover view visible while it is open. The constructor shows the
 * cover at once and registers a dismiss listener that hides it again. A touch released above the
 * pop_view child dismisses the popup, and so does the back key. The constructor only sets the
 * popup up, so the caller still has to show it.
 */
package com.melnevik.botao.ui.search;

import android.app.Activity;
import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.PopupWindow;

import com.gardavik.heloandroid.R;

public class MyPopupWindow extends PopupWindow {
	private View mMenuView;

	/**
	 * The given view must contain a pop_view child. The cover view is shown at once, and every
	 * dismiss hides it again.
	 */
	public MyPopupWindow(Activity context, View view, final View cover) {
		super(context);
		LayoutInflater inflater = (LayoutInflater) context
				.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
		mMenuView = view;
		this.setContentView(mMenuView);
		this.setWidth(ViewGroup.LayoutParams.MATCH_PARENT);
		this.setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);
		this.setBackgroundDrawable(null);
		// The popup and its content take focus so that the key listener below receives the back
		// key.
		this.setFocusable(true);
		mMenuView.setFocusable(true);
		mMenuView.setFocusableInTouchMode(true);
		// This ARGB colour gives a translucent black fill and replaces the null background set
		// above.
		ColorDrawable dw = new ColorDrawable(0x90000000);
		this.setBackgroundDrawable(dw);
		this.setAnimationStyle(R.style.choose_animation);
		cover.setVisibility(View.VISIBLE);
		this.setOnDismissListener(new OnDismissListener() {
			@Override
			public void onDismiss() {
				cover.setVisibility(View.INVISIBLE);
			}
		});
		// a touch above the popup's content dismisses it
		mMenuView.setOnTouchListener(new View.OnTouchListener() {
			@Override
			public boolean onTouch(View v, MotionEvent event) {
				// getTop is measured in mMenuView's coordinates, the same ones event.getY uses. If
				// pop_view's top is at 300 px, a release at y 120 dismisses and a release at y 450
				// does not.
				int height = mMenuView.findViewById(R.id.pop_view).getTop();
				int y = (int) event.getY();
				if (event.getAction() == MotionEvent.ACTION_UP) {
					if (y < height) {
						dismiss();
						cover.setVisibility(View.INVISIBLE);
					}
				}
				// Returning true claims the down event, so the ACTION_UP of the same gesture comes
				// back to this listener.
				return true;
			}
		});
		mMenuView.setOnKeyListener(new View.OnKeyListener() {

			@Override
			public boolean onKey(View v, int keyCode, android.view.KeyEvent event) {
				if (event.getAction() == KeyEvent.ACTION_DOWN) {
					if (keyCode == KeyEvent.KEYCODE_BACK) {
						dismiss();
					}
				}
				// Returning false lets the key event keep propagating after the popup is
				// dismissed.
				return false;
			}
		});
	}

}
