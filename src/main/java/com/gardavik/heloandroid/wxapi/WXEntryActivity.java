package com.gardavik.heloandroid.wxapi;

import android.app.Activity;
import android.os.Bundle;

import com.gardavik.R;
import com.gardavik.util.DXUtils;
import com.gardavik.util.cache.DXPreferences;
import com.tencent.mm.sdk.openapi.IWXAPI;
import com.tencent.mm.sdk.openapi.WXAPIFactory;

/**
 * The WeChat entry of the share paths: opened with extras "place" (DXPlace), "url" and "WXScene"
 * to hand the place to the WeChat client. The client is not part of this program (its SDK is a
 * stand-in that finds none installed), so the screen says so and closes.
 */
public class WXEntryActivity extends Activity {

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		IWXAPI api = WXAPIFactory.createWXAPI(this, DXPreferences.getInstance(this).getWeixinKey(), false);
		if (api.getWXAppSupportAPI() == 0) {
			DXUtils.showToast(this, R.string.dx_ui_no_weixin);
		}
		finish();
	}
}
