/*
 * Shows one checkbox that mirrors the stored notification setting and writes each change straight
 * back to preferences; back just closes the screen.
 */
package com.gardavik.ui.home;

import android.os.Bundle;
import android.view.View;
import android.widget.CheckBox;
import android.widget.CompoundButton;

import com.gardavik.R;
import com.gardavik.ui.DXActivity;

public class NotificationSettingActivity extends DXActivity {

	private CheckBox mCheckBox = null;
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setTitle(getResources().getString(R.string.btn_personal_setting));
		setBackBtnText(getResources().getString(R.string.btn_back));
		hideNextBtn();
		mCheckBox = (CheckBox) findViewById(R.id.checkbox);
		// The saved value is applied before the listener is attached, so this initial setChecked
		// does not write back to preferences.
		mCheckBox.setChecked(pref.getNotificationSetting());
		mCheckBox.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
			
			@Override
			public void onCheckedChanged(CompoundButton buttonView,
					boolean isChecked) {
				pref.setNotificationSetting(isChecked);
				
			}
		});
	}

	@Override
	protected void back() {
		finish();
	}

	@Override
	protected void next() {
		
	}

	@Override
	protected View getCenterView() {
		return inflater.inflate(R.layout.notification_setting, null);
	}

}
