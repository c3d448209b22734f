package com.gardavik.ui.home;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.ListView;
import android.widget.TextView;

import com.gardavik.R;
import com.gardavik.model.Friend;
import com.gardavik.navigate.ActivityNavigate;

import java.util.ArrayList;
import java.util.List;

/**
 * The list of members shown by FriendActivity and FriendSearchResultActivity: remark name or nick,
 * then the signature; a row opens the member's PersonDetailActivity.
 */
public class FriendListScreen {

	private final Activity activity;
	private final ArrayList<Friend> friends = new ArrayList<Friend>();
	private final ArrayAdapter<String> adapter;
	private final TextView emptyView;

	public FriendListScreen(Activity activity, View listLayout) {
		this.activity = activity;
		emptyView = (TextView) listLayout.findViewById(R.id.dx_ui_list_empty);
		ListView list = (ListView) listLayout.findViewById(R.id.dx_ui_list);
		adapter = new ArrayAdapter<String>(activity, android.R.layout.simple_list_item_1, new ArrayList<String>());
		list.setAdapter(adapter);
		list.setOnItemClickListener(new AdapterView.OnItemClickListener() {
			@Override
			public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
				open(friends.get(position));
			}
		});
	}

	/** Adds the Friend items of a list (other items are skipped) and shows the empty text if none. */
	public void add(List<? extends Object> items) {
		if (items != null) {
			for (Object item : items) {
				if (item instanceof Friend) {
					Friend friend = (Friend) item;
					friends.add(friend);
					String name = friend.getRemarkNick();
					if (name == null || name.length() == 0) {
						name = friend.getNick();
					}
					String sign = friend.getSign();
					adapter.add(sign == null || sign.length() == 0 ? name : name + "\n" + sign);
				}
			}
		}
		emptyView.setVisibility(friends.isEmpty() ? View.VISIBLE : View.GONE);
	}

	/** The member id is the user part of the IM jid ("id@server"). */
	private void open(Friend friend) {
		String jid = friend.getJID() == null ? "" : friend.getJID();
		int at = jid.indexOf('@');
		Intent intent = new Intent();
		intent.putExtra("memberID", at >= 0 ? jid.substring(0, at) : jid);
		intent.putExtra("name", friend.getNick());
		ActivityNavigate.startActivity(activity, "com.gardavik.ui.home.PersonDetailActivity", intent);
	}

}
