/*
 * Shows a layout topped by a navigation bar whose left button closes the screen, and reports the
 * screen to TrackingHelper on resume and pause. onCreate removes the window title, sets the
 * content and then binds the bar. The bar must be bound in onCreate, because onResume reads its
 * title text.
 */
package com.melnevik.botao.ui.search;

import android.app.Activity;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;

import com.gardavik.heloandroid.R;
import com.melnevik.botao.TrackingHelper;
import com.melnevik.botao.model.entity.HotelDetail;
import com.melnevik.botao.ui.view.NavigationBar;

public class LookPicActivity extends Activity implements View.OnClickListener {

	private HotelDetail hotelDetail;
	private LayoutInflater inflater;
	private NavigationBar nav;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// A window feature has to be requested before setContentView adds content, so this call
		// must stay above it.
		requestWindowFeature(Window.FEATURE_NO_TITLE);
		setContentView(R.layout.activity_look_pic);
		initWindow();
		initData();
	}

	private void initData() {
	}

	private void initWindow() {
		inflater = this.getLayoutInflater();
		nav = (NavigationBar) findViewById(R.id.nav);
		nav.setListener(new NavigationBar.Listener() {

			@Override
			public void onButtonClick(int button) {
				switch (button) {

				// left button
				case NavigationBar.LEFT_VIEW:
					finish();
					break;

				default:
					break;
				}
			}

		});
		
	}

	@Override
	public void onClick(View v) {
		switch (v.getId()) {

		default:
			break;
		}

	}

	@Override
	protected void onResume() {
		TrackingHelper.startActivity(this);
		// The activity title copies the bar's visible text. nav is set in initWindow during
		// onCreate, which always runs before onResume.
		setTitle(nav.titleView.getText());
		super.onResume();
	}

	@Override
	protected void onPause() {
		super.onPause();
		TrackingHelper.stopActivity(this);
	}

}
