package com.soldador.sevendaysinn.member;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.BaseAdapter;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import com.soldador.sevendaysinn.DateUtil;
import com.soldador.sevendaysinn.SevenDaysApplication;
import com.soldador.sevendaysinn.model.SevenDaysClient;
import com.soldador.sevendaysinn.model.thrift.ExchangeCodeInfo;
import com.soldador.sevendaysinn.model.thrift.Treasure;
import com.soldador.sevendaysinn.specials.SpecialsSearchAcitivty;
import com.soldador.sevendaysinn.utils.UIUitls;
import com.soldador.sevendaysinn.widget.NavigationBar;
import com.soldador.sevendaysinn.widget.NavigationListener;
import com.gardavik.heloandroid.R;

import java.util.ArrayList;
import java.util.List;

public class TreasureDetailActivity extends Activity {

	private NavigationBar navigationBar;
	TextView titleView;
	ListView listView;
	BaseAdapter adapter;
	View emptyView;
	Treasure treasure;
	String exchangeCode;
	List<Treasure> treasures = new ArrayList<Treasure>();
	LinearLayout headerLayout = null;
	int position = 0;
	LinearLayout.LayoutParams layoutParams;
	
	private void loadData() {
		UIUitls.loading(this);
		LoadTreasuresCallback callback = new LoadTreasuresCallback(this);
		SevenDaysClient.instance().enqueueTask(callback);
	}

	/**
	 * Nothing opens unless the phone is verified. In that case isPhoneVerified has already shown
	 * the dialog.
	 */
	static void openSpecialsSearch(TreasureDetailActivity activity, int marketId, Treasure treasure, long startTime,
			long endTime, String exchangeCode) {
		if (activity.isPhoneVerified()) {
			Intent intent = new Intent(activity, SpecialsSearchAcitivty.class);
			intent.putExtra("ARG_MARKET_ID", marketId);
			intent.putExtra("ARG_TREASURE", treasure);
			// start and end are passed as day offsets from today
			intent.putExtra("ARG_START_TIME", (int) ((startTime - DateUtil.getToday()) / 86400000L));
			intent.putExtra("ARG_END_TIME", (int) ((endTime - DateUtil.getToday()) / 86400000L));
			intent.putExtra("ARG_SEXCHANGE_CODE", exchangeCode);
			activity.startActivity(intent);
			activity.overridePendingTransition(R.anim.push_left_in, R.anim.push_left_out);
		}
	}

	static void exchange(TreasureDetailActivity activity, ExchangeCodeInfo info) {
		UIUitls.loading(activity);
		ExchangeCodeCallback callback = new ExchangeCodeCallback(activity, info);
		SevenDaysClient.instance().enqueueTask(callback);
	}

	/**
	 * This reads phoneVerified from the session's member. On false it shows a dialog offering to
	 * go to verification, and callers must act only on true.
	 */
	final boolean isPhoneVerified() {
		boolean ok = ((SevenDaysApplication) getApplication()).getMemberModel().credential.getMember().phoneVerified;
		if (!ok) {
			UIUitls.alert(this, getString(R.string.member_verify_phone_verify_tip_2),
					getString(R.string.member_verify_phone_next), getString(R.string.member_verify_phone_goto),
					new GoToVerifyPhoneListener(this));
		}
		return ok;
	}

	NavigationListener navListener = new TreasureDetailNavigationListener(this);

	@Override
	public void finish() {
		super.finish();
		this.overridePendingTransition(R.anim.push_right_in, R.anim.push_right_out);
	}

	@Override
	protected void onActivityResult(int requestCode, int resultCode, Intent data) {
		super.onActivityResult(requestCode, resultCode, data);
		// The list reloads only when request 1 returns RESULT_OK. Any other result keeps the
		// current data.
		if (requestCode == 1) {
			if (resultCode == RESULT_OK) {
				loadData();
			}
		}

	}

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.member_asset_detail);
		navigationBar = (NavigationBar) findViewById(R.id.member_asset_detail_nav);
		navigationBar.hideTextButton();
		titleView = (TextView) findViewById(R.id.asset_detail_title);
		
		navigationBar.titleView.setText(R.string.member_asset_treasure);

		navigationBar.setListener(navListener);

		listView = (ListView) findViewById(R.id.asset_detail_list);

		// The header is added before setAdapter. Older ListView versions reject addHeaderView
		// after an adapter is set.
		headerLayout = new LinearLayout(this);
		layoutParams = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.FILL_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT);
		LinearLayout.LayoutParams emptyParams = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.FILL_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT);
		headerLayout.setOrientation(LinearLayout.VERTICAL);
		listView.addHeaderView(headerLayout);
		// Two requests go out from onCreate: TreasureListCallback here and LoadTreasuresCallback
		// through loadData below. Each one shows a loading dialog.
		UIUitls.loading(this);
		TreasureListCallback callback =  new TreasureListCallback(this);
		SevenDaysClient.instance().enqueueTask(callback);
		
		adapter = new TreasureAdapter(this);
		listView.setAdapter(adapter);
		adapter.notifyDataSetChanged();

		loadData();
	}

	@Override
	protected void onDestroy() {
		// The current activity is cleared only if it is still this one. A newer activity
		// registered in its onResume is left in place.
		Activity activity = SevenDaysApplication.getInstance().getCurrentActivity();
		if (activity != null && activity.equals(this)) {
			SevenDaysApplication.getInstance().setCurrentActivity((Activity) null);
		}
		super.onDestroy();
	}

	@Override
	protected void onResume() {
		super.onResume();
		SevenDaysApplication.getInstance().setCurrentActivity(this);
	}
}
