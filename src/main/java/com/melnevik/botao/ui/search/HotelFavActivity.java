/*
 * Favorites screen: a navigation bar with a fixed title whose left button closes the screen with a
 * slide-right animation, above a HotelListFragment placed in the container view. The fragment is
 * created only on a fresh start and looked up again after recreation.
 */
package com.melnevik.botao.ui.search;

import android.os.Bundle;
import android.support.v4.app.FragmentActivity;
import android.view.Window;

import com.gardavik.heloandroid.R;
import com.melnevik.botao.TrackingHelper;
import com.melnevik.botao.ui.view.NavigationBar;

public class HotelFavActivity extends FragmentActivity {
	private NavigationBar nav;
	private HotelListFragment listFragment;
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		requestWindowFeature(Window.FEATURE_NO_TITLE);
		
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_hotel_fav);
		initWindow(savedInstanceState);
		initDate();
	}
	private void initDate() {
	}
	private void initWindow(Bundle savedInstanceState) {
		nav = (NavigationBar) findViewById(R.id.v_navbar);
		nav.setTitle("我的收藏");
		// Showing and then hiding the right view leaves it hidden.
		nav.showView(NavigationBar.RIGHT_VIEW);
		nav.hideView(NavigationBar.RIGHT_VIEW);
		nav.setListener(new NavigationBar.Listener() {
			@Override
			public void onButtonClick(int button) {
				switch (button) {
				case NavigationBar.LEFT_VIEW:
					finish();
					break;
				}
			}
		});
		// On recreation the fragment manager restores the fragment itself, so it is fetched by
		// container id instead of being added twice.
		if (savedInstanceState == null) {
			listFragment = new HotelListFragment();
			getSupportFragmentManager().beginTransaction().add(R.id.container, listFragment).commit();
		} else {
			listFragment = (HotelListFragment) getSupportFragmentManager().findFragmentById(R.id.container);
		}
	}
	@Override
	public void finish() {
		super.finish();
		overridePendingTransition(R.anim.push_right_in, R.anim.push_right_out);
	}
	@Override
	protected void onResume() {
		// Copies the navigation bar's title into the activity title each time the screen resumes.
		setTitle(nav.titleView.getText());
		TrackingHelper.startActivity(this);
		super.onResume();
	}
	@Override
	protected void onPause() {
		TrackingHelper.stopActivity(this);
		super.onPause();
	}
}
