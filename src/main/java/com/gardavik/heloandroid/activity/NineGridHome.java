/*
 * Entry screen that first checks free internal memory and, if at least 8 * 1024 * 1024 = 8,388,608
 * is available, creates a shortcut and opens LoadingActivity, passing any data URI it was launched
 * with as the "url" extra; otherwise it shows a toast and closes.
 */
package com.gardavik.heloandroid.activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import com.gardavik.heloandroid.R;
import com.gardavik.receiver.SDcardMonitor;
import com.gardavik.ui.LoadingActivity;
import com.gardavik.util.DXLogUtil;
import com.gardavik.util.DXUtils;
import com.gardavik.util.string.StringUtils;

public class NineGridHome extends Activity {

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// Returning right after finish() keeps a low-memory launch from creating the shortcut or
		// starting the loading screen.
		if (SDcardMonitor.getAvailableInternalMemorySize() < 8 * 1024 * 1024) {
			DXUtils.showToast(getApplicationContext(), R.string.warning_device_memory_full);
			finish();
			return;
		}
		//创建快捷方式
		DXUtils.createShortcut(this);
		startLibUI();
	}
	private void startLibUI() {
		Intent i = new Intent(this, LoadingActivity.class);
		String path = getIntent().getDataString(); 
			if (DXLogUtil.DEBUG) {
				DXLogUtil.v("authority ==path= " + path);
			}
			// A missing or empty data string adds no extra at all, so LoadingActivity sees no
			// "url" key.
			if (!StringUtils.isEmpty(path)) {
				i.putExtra("url", path);
			}
			startActivity(i);
	}
	@Override
	protected void onStop() {
		super.onStop();
		// Finishing on every stop keeps this launcher screen out of the back stack once
		// LoadingActivity covers it.
		finish();
	}
}
