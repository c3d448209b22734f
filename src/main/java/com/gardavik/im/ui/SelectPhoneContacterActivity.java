/*
 * Builds one list of people to invite, from one of two sources. With no microblog "from_tag",
 * onCreate reads the phone's numbers into the adapter and keeps each number in phones at the same
 * index, so a tap can open an SMS to it. With a Sina or QQ tag, it starts tag 186 instead, and
 * bindData adds the friends' nicks. Those rows have no phone entry, so tapping them does nothing.
 * Both paths show the empty view when no row was added.
 */
package com.gardavik.im.ui;

import android.content.Intent;
import android.database.Cursor;
import android.net.Uri;
import android.os.Bundle;
import android.provider.ContactsContract;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.ListView;
import android.widget.TextView;

import com.gardavik.R;
import com.gardavik.http.task.HomeNetWorkTask;
import com.gardavik.http.task.IBindData;
import com.gardavik.model.DXMember;
import com.gardavik.model.WBFriend;
import com.gardavik.model.WBFriendList;
import com.gardavik.ui.DXActivity;

import java.util.ArrayList;

/**
 * Friends to invite, by extra "from_tag": the phone's contacts ("FriendActivity"), a tap sends
 * them the invitation by SMS; or the member's Sina ("FromSinaFriend") or QQ ("FromQQFriend")
 * microblog friends (user/getWBFriendList, tag 186).
 */
public class SelectPhoneContacterActivity extends DXActivity implements IBindData {

	/**
	 * Holds one number per contact row, in row order; it stays empty on the microblog path.
	 */
	private final ArrayList<String> phones = new ArrayList<String>();
	private ArrayAdapter<String> adapter;
	private TextView emptyView;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setTopTitle(R.string.dx_ui_friend_title);
		changeBackImage(R.drawable.search_arrow_left);
		hideNextBtn();
		mIsBackable = true;
		String from = getIntent().getStringExtra("from_tag");
		if ("FromSinaFriend".equals(from) || "FromQQFriend".equals(from)) {
			DXMember member = cache.getCurrentDxMember();
			showDialog(DIALOG_PROGRESS_ID);
			// Sends "1" for Sina and "100" for QQ, with an empty member id when no member is
			// cached.
			new HomeNetWorkTask().execute(this, 186, member == null ? "" : String.valueOf(member.getId()),
					"FromSinaFriend".equals(from) ? "1" : "100", dxHandler);
		} else {
			readContacts();
		}
	}

	@Override
	protected View getCenterView() {
		View v = inflater.inflate(R.layout.dx_ui_list, null);
		emptyView = (TextView) v.findViewById(R.id.dx_ui_list_empty);
		ListView list = (ListView) v.findViewById(R.id.dx_ui_list);
		adapter = new ArrayAdapter<String>(this, android.R.layout.simple_list_item_1, new ArrayList<String>());
		list.setAdapter(adapter);
		list.setOnItemClickListener(new AdapterView.OnItemClickListener() {
			@Override
			public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
				// The bound check skips rows that have no number, such as microblog nicks.
				if (position < phones.size()) {
					// The smsto address opens a message to that number, and "sms_body" fills in
					// the invitation text.
					Intent intent = new Intent(Intent.ACTION_SENDTO, Uri.parse("smsto:" + phones.get(position)));
					intent.putExtra("sms_body", getString(R.string.str_sms_invitation_content));
					startActivity(intent);
				}
			}
		});
		return v;
	}

	private void readContacts() {
		Cursor cursor = null;
		try {
			// Column 0 is the display name and column 1 the number; a contact with several numbers
			// gives one row per number.
			cursor = getContentResolver().query(ContactsContract.CommonDataKinds.Phone.CONTENT_URI,
					new String[] { ContactsContract.CommonDataKinds.Phone.DISPLAY_NAME,
							ContactsContract.CommonDataKinds.Phone.NUMBER }, null, null, null);
			while (cursor != null && cursor.moveToNext()) {
				// The number and its row are added together, so a row's position indexes its
				// number.
				phones.add(cursor.getString(1));
				adapter.add(cursor.getString(0) + "\n" + cursor.getString(1));
			}
		} catch (SecurityException e) {
			// no permission to read the contacts: the list stays empty
		} finally {
			if (cursor != null) {
				cursor.close();
			}
		}
		// The empty view is decided after reading, from the adapter's count.
		emptyView.setVisibility(adapter.getCount() == 0 ? View.VISIBLE : View.GONE);
	}

	@Override
	public void bindData(int tag, Object object) {
		super.bindData(tag, object);
		if (tag != 186) {
			return;
		}
		dxHandler.sendEmptyMessage(5);
		// A failed request or a missing friend list adds no rows.
		if (object instanceof WBFriendList && ((WBFriendList) object).getListWBFriend() != null) {
			for (WBFriend friend : ((WBFriendList) object).getListWBFriend()) {
				adapter.add(friend.getNick());
			}
		}
		// Decided from the adapter's count after the nicks are added.
		emptyView.setVisibility(adapter.getCount() == 0 ? View.VISIBLE : View.GONE);
	}

	@Override
	protected void back() {
		finish();
	}

	@Override
	protected void next() {
	}
}
