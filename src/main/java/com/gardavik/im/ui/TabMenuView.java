/*
 * Builds a row of three equal-width text tabs in code, each opening its activity through
 * ActivityNavigate when tapped. The hosting screen calls initTabCheck with its own flag, which
 * colours that tab and makes tapping it do nothing. Unread counts come in through the two count
 * setters. They rewrite the tab titles, and the message tab is shown only while its count is above
 * zero.
 */
package com.gardavik.im.ui;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.gardavik.R;
import com.gardavik.navigate.ActivityNavigate;

/**
 * The tab bar at the foot of the IM screens: friends' circle (flag 18, with its unread count),
 * find friends (flag 17) and, while there are new messages, the message list.
 */
public class TabMenuView extends LinearLayout {

	private static final int TAB_FRIENDS_CIRCLE = 18;
	private static final int TAB_FIND_FRIEND = 17;

	private final TextView circleTab;
	private final TextView findTab;
	private final TextView messageTab;
	/**
	 * Set only by initTabCheck; it stays 0 until then.
	 */
	private int checkedTab;

	public TabMenuView(Context context) {
		this(context, null);
	}

	public TabMenuView(Context context, AttributeSet attrs) {
		super(context, attrs);
		setOrientation(HORIZONTAL);
		circleTab = addTab(context, "朋友圈", TAB_FRIENDS_CIRCLE, "com.gardavik.im.ui.FriendsCircleActivity");
		findTab = addTab(context, "找朋友", TAB_FIND_FRIEND, "com.gardavik.im.ui.FindFriendActivity");
		// The message tab gets flag 0, which the click check never treats as the current tab.
		messageTab = addTab(context, "消息", 0, "com.gardavik.ui.home.MessageListActivity");
		messageTab.setVisibility(View.GONE);
	}

	private TextView addTab(Context context, String title, final int flag, final String className) {
		TextView tab = new TextView(context);
		tab.setText(title);
		tab.setGravity(Gravity.CENTER);
		// 10 dp converted to pixels; at density 2.0 this gives 20 px on each side, and the cast
		// drops any fraction.
		int padding = (int) (10 * getResources().getDisplayMetrics().density);
		tab.setPadding(padding, padding, padding, padding);
		tab.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				// A tab whose flag equals the current screen's flag does nothing. The message
				// tab's 0 never blocks it, and before initTabCheck runs, checkedTab is 0, so every
				// tab navigates.
				if (flag != 0 && flag == checkedTab) {
					return;
				}
				// Navigation needs an Activity; in any other context the taps are ignored.
				if (getContext() instanceof Activity) {
					ActivityNavigate.startActivity((Activity) getContext(), className, new Intent());
				}
			}
		});
		// Width 0 with weight 1 splits the row evenly. A GONE message tab takes no share, so the
		// two visible tabs get half each.
		addView(tab, new LayoutParams(0, LayoutParams.WRAP_CONTENT, 1));
		return tab;
	}

	/** 选中当前tab */
	public void initTabCheck(int flag) {
		// Flags other than 17 and 18 leave both tabs in normal colours.
		checkedTab = flag;
		circleTab.setBackgroundResource(flag == TAB_FRIENDS_CIRCLE ? R.color.dx_ui_tab_selected : R.color.dx_ui_tab_normal);
		findTab.setBackgroundResource(flag == TAB_FIND_FRIEND ? R.color.dx_ui_tab_selected : R.color.dx_ui_tab_normal);
		// The message tab is never coloured as selected, since no flag passed here selects it.
		messageTab.setBackgroundResource(R.color.dx_ui_tab_normal);
		int selected = getResources().getColor(R.color.dx_ui_tab_text_selected);
		int normal = getResources().getColor(R.color.dx_ui_tab_text);
		circleTab.setTextColor(flag == TAB_FRIENDS_CIRCLE ? selected : normal);
		findTab.setTextColor(flag == TAB_FIND_FRIEND ? selected : normal);
		messageTab.setTextColor(normal);
	}

	/** 朋友圈新足迹与回复数 */
	public void setNewCircleMessageCount(int footprints, int replies) {
		// The two counts are summed. For example, 2 footprints and 3 replies give the title
		// 朋友圈(5), and a total of 0 or less restores the bare title.
		int count = footprints + replies;
		circleTab.setText(count > 0 ? "朋友圈(" + count + ")" : "朋友圈");
	}

	/** 新消息数 */
	public void setNewMessageCount(int count) {
		// The text is set even for a zero count, but the tab is then hidden; a negative count
		// hides it too.
		messageTab.setText("消息(" + count + ")");
		messageTab.setVisibility(count > 0 ? View.VISIBLE : View.GONE);
	}
}
