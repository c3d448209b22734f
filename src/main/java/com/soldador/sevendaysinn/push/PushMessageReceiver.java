/*
 * Handles the push service's broadcasts by action. A pushed message is passed as the message extra
 * to MainActivity with this app's own MESSAGE action. A successful bind reply is parsed for appid,
 * channel_id and user_id, which are saved through SPUtils. A notification click is passed on to
 * MainActivity with the NOTIFY action when the app has a current activity, or else to
 * LauncherActivity after saving the startCustomActivity flag.
 */
package com.soldador.sevendaysinn.push;

import android.app.Activity;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.util.Log;

import com.soldador.sevendaysinn.LauncherActivity;
import com.soldador.sevendaysinn.MainActivity;
import com.soldador.sevendaysinn.SevenDaysApplication;
import com.soldador.sevendaysinn.utils.SPUtils;

import org.json.JSONException;
import org.json.JSONObject;

public class PushMessageReceiver extends BroadcastReceiver {
	/** TAG to Log */
	public static final String TAG = PushMessageReceiver.class.getSimpleName();

	@Override
	public void onReceive(Context context, Intent intent) {
		Log.d(TAG, ">>> Receive intent: \r\n" + intent);
		if (intent.getAction().equals(
				"com.baidu.android.pushservice.action.MESSAGE")) {
			Bundle extras = intent.getExtras();
			String message = extras.getString("message_string");
			Log.i(TAG, "onMessage: " + message);
			Log.d(TAG,"EXTRA_EXTRA = " + intent.getStringExtra("extra_extra_custom_content"));
			String action = "com.soldador.sevendaysinn.push.action.MESSAGE";
			Intent mpushIntent = new Intent(action);
			mpushIntent.putExtra("message", message);
			mpushIntent.setClass(context, MainActivity.class);
			// A receiver has no activity task of its own, so starting an activity from it needs
			// FLAG_ACTIVITY_NEW_TASK.
			mpushIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
			// 调用startActivity
			context.startActivity(mpushIntent);
			return;
		} else if (intent.getAction().equals(
				"com.baidu.android.pushservice.action.RECEIVE")) {
			String method = intent.getStringExtra("method");
			// A missing error_msg reads as 0 and so counts as success in the bind check below.
			int error = intent.getIntExtra("error_msg", 0);
			byte[] content = intent.getByteArrayExtra("content");
			// The content bytes are decoded with the platform's default charset.
			String resp = new String(content);
			//用于获取注册结果
			if ("method_bind".equals(method) && 0 == error) {
				String appid = "";
				String userId = "";
				String channelId = "";
				// A parse error keeps any value read before it and empty strings for the rest; all
				// three keys are written in either case.
				try {
					JSONObject jsonBody = new JSONObject(resp);
					JSONObject jsonObject = jsonBody.getJSONObject("response_params");
					appid = jsonObject.getString("appid");
					channelId = jsonObject.getString("channel_id");
					userId = jsonObject.getString("user_id");
				} catch (JSONException e) {
					Log.e("BaiduPush", "Parse bind json infos error: " + e);
				}
				SPUtils.put("baidu_push_app_id", appid);
				SPUtils.put("baidu_push_channel_id", channelId);
				SPUtils.put("baidu_push_user_id", userId);
		     }
			return;
		} else if (intent.getAction().equals("com.baidu.android.pushservice.action.notification.CLICK")) {
			Log.d(TAG,"intent=" + intent.toUri(0));
			intent.getStringExtra("notification_title");
			intent.getStringExtra("notification_content");
			intent.getStringExtra("extra_extra_custom_content");
			Log.d(TAG, "EXTRA_EXTRA = " + "{\"url\":\"http://www.baidu.com\"}");
			//判断是否已经启动应用
			Activity activity = null;
			// A null current activity is taken to mean the app is not running.
			activity = SevenDaysApplication.getInstance().getCurrentActivity();
			if (activity != null) {
				String action = "com.soldador.sevendaysinn.push.action.NOTIFY";
				Intent nIntent = new Intent(action);
				nIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                // CLEAR_TOP closes the activities above an existing MainActivity so that it
                // receives this intent.
                nIntent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
				nIntent.setClass(context, MainActivity.class);
				// The notification's title, content and custom content go on to CustomActivity.
				nIntent.putExtras(intent);
				context.startActivity(nIntent);
			} else {
				Log.d(TAG, "The app is not started yet");
				// The flag is saved before the launcher starts, together with the notification's
				// extras.
				SPUtils.putBoolean("startCustomActivity", true);
				Intent startAppIntent = new Intent();
				startAppIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
				startAppIntent.setClass(context, LauncherActivity.class);
				startAppIntent.putExtras(intent);
				context.startActivity(startAppIntent);
			}
		}
	}
}
