/*
 * Shows the friend list of one member. onCreate sets the title and shows the progress dialog, then
 * starts tag 146 with this screen as both context and callback. bindData receives the answer and
 * passes the friend list, or null, to the FriendListScreen that getCenterView built.
 */
package com.gardavik.im.ui;

import android.os.Bundle;
import android.view.View;

import com.gardavik.R;
import com.gardavik.http.task.HomeNetWorkTask;
import com.gardavik.http.task.IBindData;
import com.gardavik.model.FriendListbyDXMemberID;
import com.gardavik.ui.DXActivity;
import com.gardavik.ui.home.FriendListScreen;

/**
 * The friends of the member of extra "memberID" (an IM jid; user/getFriendListbyDXMemberID, tag
 * 146), titled with extra "friendNick" or "memberNick".
 */
public class FriendActivity extends DXActivity implements IBindData {

	private FriendListScreen listScreen;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		String title = getIntent().getStringExtra("friendNick");
		// The nick extras are tried in order; an empty string counts as missing.
		if (title == null || title.length() == 0) {
			title = getIntent().getStringExtra("memberNick");
		}
		if (title == null || title.length() == 0) {
			setTopTitle(R.string.dx_ui_friend_title);
		} else {
			// For example "Lee" plus the title string gives "Lee" followed by that title.
			setTopTitle(title + getString(R.string.dx_ui_friend_title));
		}
		changeBackImage(R.drawable.search_arrow_left);
		hideNextBtn();
		mIsBackable = true;
		showDialog(DIALOG_PROGRESS_ID);
		// Arguments: the context and callback, tag 146, the member's jid and the handler.
		new HomeNetWorkTask().execute(this, 146, getIntent().getStringExtra("memberID"), dxHandler);
	}

	@Override
	protected View getCenterView() {
		View v = inflater.inflate(R.layout.dx_ui_list, null);
		listScreen = new FriendListScreen(this, v);
		return v;
	}

	@Override
	public void bindData(int tag, Object object) {
		// The base class sees every tag first; only 146 fills the list.
		super.bindData(tag, object);
		if (tag != 146) {
			return;
		}
		dxHandler.sendEmptyMessage(5);
		// A failed request gives null, so null reaches add.
		listScreen.add(object instanceof FriendListbyDXMemberID ? ((FriendListbyDXMemberID) object).getListFriend() : null);
	}

	@Override
	protected void back() {
		finish();
	}

	@Override
	protected void next() {
	}
}
