/*
 * Hosts a HotelListFragment in R.id.container, adding it only on first creation, and keeps the
 * SearchRequest and search-way value from the intent extras. Tracking is paired with resume and
 * pause, and finish plays a slide-right transition.
 */
package com.melnevik.botao.ui.search;

import android.os.Bundle;
import android.support.v4.app.FragmentActivity;
import android.view.Window;

import com.gardavik.heloandroid.R;
import com.melnevik.botao.TrackingHelper;
import com.melnevik.botao.model.request.SearchRequest;

public class HotelListActivity extends FragmentActivity {

	public static final String TAG = "HotelListActivity";	
	private HotelListFragment listFragment;
	
	private SearchRequest searchRequest;
	private int searchWay;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		// The feature request comes before super.onCreate and setContentView, so it is in place
		// before any content is added.
		requestWindowFeature(Window.FEATURE_NO_TITLE);
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_hotel_list);
		initWindow(savedInstanceState);
		initData();
	}
	
	private void initData() {
		// 获取从Intent传递过来的值
		searchRequest = (SearchRequest) getIntent().getSerializableExtra("SearchRequest");
		// Defaults to 0 when the caller sets no "SearchWay" extra.
		searchWay = getIntent().getIntExtra("SearchWay", 0);
	}

	private void initWindow(Bundle savedInstanceState) {
		// A recreated activity keeps the restored list fragment.
		if (savedInstanceState == null) {
			// listFragment is assigned only on this path, so after recreation the field is null
			// and the restored instance can be found by TAG.
			listFragment = new HotelListFragment();
			getSupportFragmentManager().beginTransaction().replace(R.id.container, listFragment, TAG).commit();
		}
	}

	@Override
	public void finish() {
		super.finish();
		overridePendingTransition(R.anim.push_right_in, R.anim.push_right_out);
	}
	
	@Override
	protected void onResume() {
		setTitle("酒店列表界面");
		TrackingHelper.startActivity(this);
		super.onResume();
	}

	@Override
	protected void onPause() {
		super.onPause();
		TrackingHelper.stopActivity(this);
	}
}
