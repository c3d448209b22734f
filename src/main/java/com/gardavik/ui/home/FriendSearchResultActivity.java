/*
 * Starts one request in onCreate, under a progress dialog, for the first page of at most 30
 * results. bindData receives the result on tag 222 or 154 and hands the page's list to
 * FriendListScreen, which shows its Friend items or the empty text.
 */
package com.gardavik.ui.home;

import android.os.Bundle;
import android.view.View;

import com.gardavik.R;
import com.gardavik.http.task.HomeNetWorkTask;
import com.gardavik.http.task.IBindData;
import com.gardavik.http.task.UserNetWorkTask;
import com.gardavik.model.DXLocationInfo;
import com.gardavik.model.DXMember;
import com.gardavik.model.page.DXPage;
import com.gardavik.ui.DXActivity;

/**
 * Members found for extra "content" among the source of extra "from": "daren" lists the
 * recommended experts near the position in use (user/getRecommendDarenList, tag 222); the others
 * search members by keyword (user/getDXMemberListByKeywords, tag 154), "seven" and "seven_city"
 * among the chain-hotel brand's members.
 */
public class FriendSearchResultActivity extends DXActivity implements IBindData {

	private static final int PAGE_SIZE = 30;
	/** brand id of the chain-hotel members */
	private static final String SEVEN_BRAND_ID = "1";

	private FriendListScreen listScreen;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setTopTitle(R.string.dx_ui_friend_result_title);
		changeBackImage(R.drawable.search_arrow_left);
		hideNextBtn();
		mIsBackable = true;
		String from = getIntent().getStringExtra("from");
		String content = getIntent().getStringExtra("content");
		// The dialog is shown before the request starts.
		showDialog(DIALOG_PROGRESS_ID);
		if ("daren".equals(from)) {
			// Empty strings are sent when no position is cached.
			String lat = "";
			String lng = "";
			DXLocationInfo location = cache.getUsedLocationInfo();
			if (location != null) {
				lat = location.getCurrentLat();
				lng = location.getCurrentLog();
			}
			new UserNetWorkTask().execute(this, 222, 1, PAGE_SIZE, dxHandler, lat, lng);
		} else {
			DXMember member = cache.getCurrentDxMember();
			String jid = member == null ? "" : member.getJid();
			// A brand id is sent only for "seven" and "seven_city"; every other source gets an
			// empty brand.
			String brand = "seven".equals(from) || "seven_city".equals(from) ? SEVEN_BRAND_ID : "";
			new HomeNetWorkTask().execute(this, 154, jid, content == null ? "" : content, "1",
					String.valueOf(PAGE_SIZE), dxHandler, brand, false);
		}
	}

	@Override
	protected View getCenterView() {
		View v = inflater.inflate(R.layout.dx_ui_list, null);
		listScreen = new FriendListScreen(this, v);
		return v;
	}

	@Override
	public void bindData(int tag, Object object) {
		super.bindData(tag, object);
		// Other tags stop after the superclass's handling.
		if (tag != 222 && tag != 154) {
			return;
		}
		dxHandler.sendEmptyMessage(5);
		// A result that is not a DXPage passes null, which adds no rows and shows the empty text.
		listScreen.add(object instanceof DXPage ? ((DXPage) object).getList() : null);
	}

	@Override
	protected void back() {
		finish();
	}

	@Override
	protected void next() {
	}
}
