/*
 * Title bar with a left image button, a title, and a right slot that holds either a text button or
 * an image button. Clicks on the three buttons reach one shared handler, which maps view ids to
 * the LEFT_VIEW, RIGHT_VIEW and RIGHT_IMAGE_VIEW constants for the Listener; the title raises no
 * click. showView and hideView take the same constants to change what is visible.
 */
package com.melnevik.botao.ui.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageButton;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.gardavik.heloandroid.R;

public class NavigationBar extends RelativeLayout {

	public interface Listener {

		void onButtonClick(int buttonId);
	}

	public static final int LEFT_VIEW = 1;

	public static final int MIDDLE_VIEW = 2;

	public static final int RIGHT_VIEW = 3;
	
	public static final int RIGHT_IMAGE_VIEW = 4;

	public ImageButton ib_left;

	public TextView titleView;

	public TextView tv_right;
	public ImageButton ib_right;

	private Listener listener = null;

	/**
	 * With no listener set, clicks are ignored.
	 */
	View.OnClickListener buttonListener = new View.OnClickListener() {

		@Override
		public void onClick(View v) {
			if (v.getId() == R.id.nav_left && listener != null)
				listener.onButtonClick(LEFT_VIEW);
			if (v.getId() == R.id.nav_right && listener != null)
				listener.onButtonClick(RIGHT_VIEW);
			if (v.getId() == R.id.nav_right_image && listener != null)
				listener.onButtonClick(RIGHT_IMAGE_VIEW);
		}
	};

	public NavigationBar(Context context) {
		super(context);
		init();
	}

	public NavigationBar(Context context, AttributeSet attrs) {
		super(context, attrs);
		init();
	}

	private void init() {
		LayoutInflater.from(getContext()).inflate(R.layout.navigation_bar, this, true);
		this.ib_left = (ImageButton) this.findViewById(R.id.nav_left);
		this.titleView = (TextView) this.findViewById(R.id.nav_title);
		this.tv_right = (TextView) this.findViewById(R.id.nav_right);
		this.ib_right = (ImageButton) this.findViewById(R.id.nav_right_image);

		this.ib_left.setOnClickListener(buttonListener);
		this.tv_right.setOnClickListener(buttonListener);
		this.ib_right.setOnClickListener(buttonListener);
	}

	public void setListener(Listener listener) {
		this.listener = listener;
	}

	public void showView(int view) {
		if (view == LEFT_VIEW) {
			this.ib_left.setVisibility(View.VISIBLE);
		} else if (view == MIDDLE_VIEW) {
			this.titleView.setVisibility(View.VISIBLE);
		} else if (view == RIGHT_VIEW){
			this.ib_right.setVisibility(View.INVISIBLE);
			this.tv_right.setVisibility(View.VISIBLE);
		}else if(view == RIGHT_IMAGE_VIEW){
			this.tv_right.setVisibility(View.INVISIBLE);
			this.ib_right.setVisibility(View.VISIBLE);
		}
	}

	public void hideView(int view) {
		// Hidden views become INVISIBLE, not GONE, so the bar keeps its layout. RIGHT_IMAGE_VIEW
		// and unknown values change nothing here.
		if (view == LEFT_VIEW) {
			this.ib_left.setVisibility(View.INVISIBLE);
		} else if (view == MIDDLE_VIEW) {
			this.titleView.setVisibility(View.INVISIBLE);
		} else if (view == RIGHT_VIEW){
			this.tv_right.setVisibility(View.INVISIBLE);
		}
	}

	public void setTitle(String string) {
		this.titleView.setText(string);
	}

	/**
	 * Takes a string resource id, not text.
	 */
	public void setTitle(int strResId) {
		this.titleView.setText(strResId);
	}

	/**
	 * Takes a string resource id, not text.
	 */
	public void setRightText(int str) {
		this.tv_right.setText(str);
	}

	public void setRightText(String str) {
		this.tv_right.setText(str);
	}

	public void setRightImage(int resId) {
		this.ib_right.setImageResource(resId);
	}

}
