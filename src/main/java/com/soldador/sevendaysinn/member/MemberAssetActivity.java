/*
 * Shows the member's assets through MemberAssetView and closes with a downward slide. The exchange
 * entrance is shown only when the EMyAssetMenu entrance is enabled. onStart asks the view to load,
 * and onResume registers the screen as current and asks the view to bind. Both run each time the
 * screen returns to the front, so the view is reloaded and rebound after any screen opened from
 * it.
 */
package com.soldador.sevendaysinn.member;

import android.app.Activity;
import android.os.Bundle;

import com.soldador.sevendaysinn.SevenDaysApplication;
import com.soldador.sevendaysinn.model.thrift.BTWEntranceID;
import com.soldador.sevendaysinn.util.EntranceUtil;
import com.soldador.sevendaysinn.widget.MemberAssetView;
import com.soldador.sevendaysinn.widget.NavigationBar;
import com.soldador.sevendaysinn.widget.NavigationListener;
import com.gardavik.heloandroid.R;

/**
 * 我的资产 我要兑换
 * 
 */
public class MemberAssetActivity extends Activity {

	private NavigationBar navigationBar;
	private MemberAssetView assetView;
	NavigationListener navigationListener = new MemberAssetNavigationListener(this);

	public void finish() {
		super.finish();
		overridePendingTransition(R.anim.hold, R.anim.push_down_out);
	}

	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.member_asset);
		navigationBar = ((NavigationBar) findViewById(R.id.member_asset_nav));
		navigationBar.hideTextButton();
		navigationBar.titleView.setText(getString(R.string.menu_my_assets));
		navigationBar.setListener(navigationListener);
		assetView = ((MemberAssetView) findViewById(R.id.member_asset_view));
		// The view is given the application before any load or bind call, which come later in
		// onStart and onResume.
		assetView.setApp((SevenDaysApplication) getApplication());
		assetView.showExchange(EntranceUtil.isEnabled(BTWEntranceID.EMyAssetMenu));
	}

	/**
	 * Clears the current activity only if it is still this screen, leaving a newer screen's entry
	 * in place.
	 */
	protected void onDestroy() {
		Activity currentActivity = SevenDaysApplication.getInstance().getCurrentActivity();
		if ((currentActivity != null) && (currentActivity.equals(this)))
			SevenDaysApplication.getInstance().setCurrentActivity(null);
		super.onDestroy();
	}

	protected void onResume() {
		super.onResume();
		SevenDaysApplication.getInstance().setCurrentActivity(this);
		assetView.bindAssets();
	}

	protected void onStart() {
		super.onStart();
		assetView.loadAssets();
	}

	static class MemberAssetNavigationListener implements NavigationListener {
		private final MemberAssetActivity activity;

		MemberAssetNavigationListener(MemberAssetActivity activity) {
			this.activity = activity;
		}

		@Override
		public void rightBtnTapped() {
			// The back button closes with the downward slide set in finish.
			activity.finish();
		}

		@Override
		public void leftBtnTapped() {
			// The title is plain (mode 1) here; a tap on it closes the screen like back.
			activity.finish();
		}

		@Override
		public void textBtnTapped() {
			// The text button is hidden on this screen; a tap on it closes the screen like back.
			activity.finish();
		}
	}
}
