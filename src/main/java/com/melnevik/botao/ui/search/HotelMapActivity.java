/*
 * Map screen for a hotel search result. enterActivity packs the hotel list, search request, search
 * way, nearby flag and an optional treasure into intent extras, starts this activity and plays a
 * push-left transition. preData unpacks all of these except the treasure before initWindow sets up
 * the navigation bar and adds HotelMapFragment, which can read them back through the public
 * getters. The left navigation button finishes with a slide-right transition, and tracking runs
 * between resume and pause.
 */
package com.melnevik.botao.ui.search;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.FragmentActivity;
import android.view.Window;

import com.gardavik.heloandroid.R;
import com.melnevik.botao.TrackingHelper;
import com.melnevik.botao.model.entity.Hotel;
import com.melnevik.botao.model.entity.MemberTalisman;
import com.melnevik.botao.model.request.SearchRequest;
import com.melnevik.botao.ui.view.NavigationBar;
import com.melnevik.botao.utils.UIUitls;

import java.lang.ref.WeakReference;
import java.util.ArrayList;

public class HotelMapActivity extends FragmentActivity {

	private NavigationBar nav;
	// 酒店数据列表
	private ArrayList<Hotel> searchListHotel;
	private SearchRequest searchRequest;
	private int searchWay; // 搜索方式
	private boolean isNearby; // 是否附近

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		requestWindowFeature(Window.FEATURE_NO_TITLE);
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_hotel_map);
		// Extras are read before the fragment transaction is committed, so the getters already
		// return the intent values once HotelMapFragment attaches.
		preData();
		initWindow(savedInstanceState);
	}

	private void preData() {
		this.searchRequest = (SearchRequest) getIntent().getSerializableExtra(
				"SearchRequest");
		// The cast is unchecked, and getSerializableExtra returns null when the caller omits
		// "SearchList".
		this.searchListHotel = (ArrayList<Hotel>) getIntent()
				.getSerializableExtra("SearchList");
		// Missing extras fall back to 0 for the search way and false for the nearby flag.
		this.searchWay = getIntent().getIntExtra("SearchWay", 0);
		this.isNearby = getIntent().getBooleanExtra("IsNearby", false);

	}

	private void initWindow(Bundle savedInstanceState) {
		nav = (NavigationBar) this.findViewById(R.id.v_navbar);
		// Only the left button stays in use; the switch below handles just that button.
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
		nav.setTitle(R.string.map);
		// Only on first creation; after a restart the fragment manager restores the existing
		// HotelMapFragment, so a second copy is not stacked on it.
		if (savedInstanceState == null) {
			getSupportFragmentManager()
					.beginTransaction()
					.replace(R.id.container, new HotelMapFragment())
					.commit();
		}
	}

	public SearchRequest getSearchRequest() {
		return this.searchRequest;
	}

	public ArrayList<Hotel> getSearchListHotel() {
		return this.searchListHotel;
	}

	public int getSearchWay() {
		return this.searchWay;
	}

	public boolean getIsNearby() {
		return this.isNearby;
	}

	@Override
	public void finish() {
		super.finish();
		overridePendingTransition(R.anim.push_right_in, R.anim.push_right_out);
	}

	/**
	 * 跳转界面的方法
	 * 
	 * @param mReference
	 * @param mDatas
	 * @param searchRequest
	 * @param searchWay
	 * @param isNearby
	 * @param treasure
	 */
	public static void enterActivity(WeakReference<Activity> mReference,
			ArrayList<Hotel> mDatas, SearchRequest searchRequest,
			int searchWay, boolean isNearby, MemberTalisman treasure) {
		// The referenced activity may already be collected; then nothing is started and no
		// transition plays.
		Activity mActivity = mReference.get();
		if (mActivity != null) {
			Intent intent = new Intent(mActivity, HotelMapActivity.class);
			intent.putExtra("SearchList", mDatas);
			intent.putExtra("SearchRequest", searchRequest);
			intent.putExtra("SearchWay", searchWay);
			intent.putExtra("IsNearby", isNearby);// 是否附近
			if (treasure != null) {
				// Put only when non-null; preData does not read this extra.
				intent.putExtra("treasure", treasure);
			}
			mActivity.startActivity(intent);
			// The transition is applied through the same reference right after startActivity, so
			// it affects this launch.
			UIUitls.animSwitchActivity(mReference, UIUitls.ANIMMODE_PUSH_LEFT);
		}
	}
	
	@Override
	protected void onResume() {
		TrackingHelper.startActivity(this);
		// The activity title mirrors the navigation bar text, as the window's own title bar is
		// hidden.
		setTitle(nav.titleView.getText());
		super.onResume();
	}

	@Override
	protected void onPause() {
		super.onPause();
		TrackingHelper.stopActivity(this);
	}
}
