package com.gardavik.im.ui;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import com.gardavik.navigate.ActivityNavigate;
import com.gardavik.ui.DXActivity;
import com.gardavik.ui.MenuActivity;

/**
 * Base of the IM screens: a DXActivity that, once created, tells the screen whether the IM service
 * is running (OnServiceConnectedFinish) and goes back to the menu.
 */
public abstract class DXIMActivity extends DXActivity {

	/** 菜单按钮上的红点; a screen that has none leaves it null **/
	protected View mRedPointView;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		OnServiceConnectedFinish(ActivityNavigate.isServiceRunning(this));
	}

	/** isSuccess: the IM service is running. */
	protected void OnServiceConnectedFinish(boolean isSuccess) {
	}

	/** 返回菜单 **/
	public void backToMenu() {
		Intent intent = new Intent(this, MenuActivity.class);
		intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_SINGLE_TOP);
		startActivity(intent);
	}
}
