package com.gardavik.ui;

import android.app.ActivityGroup;
import android.content.Intent;
import android.os.Bundle;

import com.gardavik.util.DXUtils;

/**
 * The shell that login, registration, logout and booking return to (opened with CLEAR_TOP and
 * extra "from"): it hands over to the home screen of this build, SevenDaysHomeActivity for the
 * chain-hotel build, NSearchActivity otherwise, as LoadingActivity chooses, with the extras it was
 * given, and closes.
 */
public class TrunkActivityGroup extends ActivityGroup {

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		showHome(getIntent());
	}

	@Override
	protected void onNewIntent(Intent intent) {
		super.onNewIntent(intent);
		showHome(intent);
	}

	private void showHome(Intent from) {
		Intent intent = new Intent();
		if (DXUtils.isCheck7dayVersion(getPackageName())) {
			intent.setClassName(this, "com.gardavik.ui.periphery.SevenDaysHomeActivity");
		} else {
			intent.setClassName(this, "com.gardavik.ui.periphery.NSearchActivity");
		}
		if (from != null && from.getExtras() != null) {
			intent.putExtras(from.getExtras());
		}
		intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_SINGLE_TOP);
		startActivity(intent);
		finish();
	}
}
