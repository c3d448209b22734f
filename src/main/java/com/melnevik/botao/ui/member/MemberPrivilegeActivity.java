/*
 * Shows the four membership tiers as a vertical list, with a back button in the navigation bar.
 * onCreate inflates the layout and finds the bar and the list container, then init appends one
 * MemberPrivilegeItemView per tier, in the order normal, silver, gold, platinum. Each row is given
 * a level name, a discount, a qualifying term and an icon. onResume copies the bar's title into
 * the activity title, so it relies on initNavBar having already set that title.
 */
package com.melnevik.botao.ui.member;

import android.app.Activity;
import android.os.Bundle;
import android.view.Window;
import android.widget.LinearLayout;

import com.gardavik.heloandroid.R;
import com.melnevik.botao.TrackingHelper;
import com.melnevik.botao.ui.view.MemberPrivilegeItemView;
import com.melnevik.botao.ui.view.NavigationBar;

/**
 * @类描述: 会员特权
 */
public class MemberPrivilegeActivity extends Activity {
	private NavigationBar nav;
	private LinearLayout mListLayout;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		this.requestWindowFeature(Window.FEATURE_NO_TITLE);
		setContentView(R.layout.activity_member_privilege);
		nav = (NavigationBar) findViewById(R.id.member_privilege_nav);
		mListLayout = (LinearLayout) findViewById(R.id.member_privilege_list);
		init();
	}

	/**
	 * Rows appear in the order they are added; all four carry the same discount text and differ in
	 * level, term and icon.
	 */
	private void init() {
		initNavBar();
		MemberPrivilegeItemView normal = new MemberPrivilegeItemView(this);
		normal.setLevel("普卡会员");
		normal.setDiscount("8.5折");
		normal.setTerm("完成会员注册，即成为普卡会员");
		normal.setIcon(getResources().getDrawable(R.drawable.icon_member_privilege_normal));
		mListLayout.addView(normal);

		MemberPrivilegeItemView silver = new MemberPrivilegeItemView(this);
		silver.setLevel("银卡会员");
		silver.setDiscount("8.5折");
		silver.setTerm("12个自然月内，至少6个房晚通过官网/微信/手机客户端/手机触屏版本人预订入住");
		silver.setIcon(getResources().getDrawable(R.drawable.icon_member_privilege_silver));
		mListLayout.addView(silver);

		MemberPrivilegeItemView gold = new MemberPrivilegeItemView(this);
		gold.setLevel("金卡会员");
		gold.setDiscount("8.5折");
		gold.setTerm("12个自然月内，至少15个房晚通过官网/微信/手机客户端/手机触屏版本人预订入住");
		gold.setIcon(getResources().getDrawable(R.drawable.icon_member_privilege_golden));
		mListLayout.addView(gold);

		MemberPrivilegeItemView platinum = new MemberPrivilegeItemView(this);
		platinum.setLevel("白金卡会员");
		platinum.setDiscount("8.5折");
		platinum.setTerm("12个自然月内，至少30个房晚通过官网/微信/手机客户端/手机触屏版本人预订入住");
		platinum.setIcon(getResources().getDrawable(R.drawable.icon_member_privilege_platinum));
		mListLayout.addView(platinum);
	}

	private void initNavBar() {
		nav.setTitle("会员特权");
		// Only LEFT_VIEW is handled, and it closes the screen; other buttons are ignored.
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
	}

	@Override
	public void finish() {
		// Exit uses a rightward slide animation.
		super.finish();
		overridePendingTransition(R.anim.push_right_in, R.anim.push_right_out);
	}

	@Override
	protected void onResume() {
		TrackingHelper.startActivity(this);
		// By this point nav.titleView holds the title set in initNavBar, which onCreate ran before
		// the first resume.
		setTitle(nav.titleView.getText());
		super.onResume();
	}
	@Override
	protected void onPause() {
		super.onPause();
		TrackingHelper.stopActivity(this);
	}
}
