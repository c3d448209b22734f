/*
 * Shows two rows: the member's phone and the password change. The rows are rebuilt on each resume
 * from the cached member, and a tap opens the matching screen.
 */
package com.gardavik.ui.home;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.ListView;

import com.gardavik.R;
import com.gardavik.model.DXMember;
import com.gardavik.ui.DXActivity;

import java.util.ArrayList;

/**
 * 我的帐户, for a member with a verified phone: the phone, which opens the phone change
 * (ModifyPhoneActivity), and the password change (DXSetPasswordActivity).
 */
public class AccountSettingActivity extends DXActivity {

	private ArrayAdapter<String> adapter;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setTopTitle(R.string.dx_ui_account_title);
		changeBackImage(R.drawable.search_arrow_left);
		hideNextBtn();
		mIsBackable = true;
	}

	@Override
	protected void onResume() {
		super.onResume();
		DXMember member = cache.getCurrentDxMember();
		String phone = member == null || member.getPhone() == null ? "" : member.getPhone();
		// Rebuilt on resume, so a phone changed in ModifyPhoneActivity shows when the user
		// returns; a missing member or phone shows an empty value.
		adapter.clear();
		adapter.add(getString(R.string.dx_ui_account_phone) + "  " + phone);
		adapter.add(getString(R.string.dx_ui_account_password));
	}

	@Override
	protected View getCenterView() {
		View v = inflater.inflate(R.layout.dx_ui_list, null);
		ListView list = (ListView) v.findViewById(R.id.dx_ui_list);
		// The row order matches the positions checked in the click listener: 0 is the phone and 1
		// the password.
		adapter = new ArrayAdapter<String>(this, android.R.layout.simple_list_item_1, new ArrayList<String>());
		list.setAdapter(adapter);
		list.setOnItemClickListener(new AdapterView.OnItemClickListener() {
			@Override
			public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
				if (position == 0) {
					DXMember member = cache.getCurrentDxMember();
					// Passes the current phone along with "from" = "setting", and an empty phone
					// when no member is cached.
					startActivity(new Intent(AccountSettingActivity.this, ModifyPhoneActivity.class)
							.putExtra("phone", member == null ? "" : member.getPhone()).putExtra("from", "setting"));
				} else {
					startActivity(new Intent(AccountSettingActivity.this, DXSetPasswordActivity.class));
				}
			}
		});
		return v;
	}

	@Override
	protected void back() {
		finish();
	}

	@Override
	protected void next() {
	}
}
