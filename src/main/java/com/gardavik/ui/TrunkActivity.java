package com.gardavik.ui;

import android.content.Intent;
import android.view.View;

/**
 * Base of the top-level screens reached from the side menu (home, settings, wallet, member
 * centre, …): a DXActivity that goes back to MenuActivity and shows a red point on the menu button
 * while there is something unread.
 */
public abstract class TrunkActivity extends DXActivity {

	/** 菜单按钮上的红点; a screen that has none leaves it null **/
	protected View mRedPointView;

	@Override
	protected void onResume() {
		super.onResume();
		checkNewInfo();
	}

	/** A top-level screen goes back to the menu it was opened from. */
	@Override
	protected void back() {
		backToMenu();
	}

	@Override
	protected void next() {
	}

	/** 返回菜单 **/
	public void backToMenu() {
		Intent intent = new Intent(this, MenuActivity.class);
		intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_SINGLE_TOP);
		startActivity(intent);
	}

	/** 有未读消息、足迹或新的返现时显示红点 **/
	protected void checkNewInfo() {
		if (mRedPointView == null) {
			return;
		}
		boolean hasNew = pref.getTotalUnRead() > 0 || pref.getUnReadCountFootprints() > 0
				|| pref.isNewRebate();
		mRedPointView.setVisibility(hasNew ? View.VISIBLE : View.INVISIBLE);
	}
}
