/*
 * Launch screen that prepares app state and then sends the user on to the next screen. onCreate
 * resets preferences and caches, removes old cache files and loads cached or bundled notices. It
 * also starts push setup and posts login() one second later, and the "notOpenLocation" broadcast
 * can call login() too, so isStartRun lets only the first call act. login() opens the guide on a
 * first launch or the home screen when there is no "url" extra; otherwise it sends a barcode check
 * whose tag-211 result arrives in bindData and picks a hotel, place or introduction screen.
 * onPause finishes the activity, so it never comes back from the background.
 */
package com.gardavik.ui;

import android.app.NotificationManager;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;

import com.gardavik.R;
import com.gardavik.http.DXAPIDataMode;
import com.gardavik.http.task.ArroundNetWorkTask;
import com.gardavik.http.task.IBindData;
import com.gardavik.http.task.NetWorkTask;
import com.gardavik.model.CheckBarcode;
import com.gardavik.model.DXSubHotel;
import com.gardavik.model.DXUpdateItem;
import com.gardavik.model.NoticeItem;
import com.gardavik.navigate.ActivityNavigate;
import com.gardavik.receiver.AlarmReceiver;
import com.gardavik.receiver.DXReceiverListener;
import com.gardavik.ui.hotel.HotelDetailActivity;
import com.gardavik.ui.map.LBSLocation;
import com.gardavik.ui.other.FunctionIntroduction;
import com.gardavik.ui.periphery.DXDealerDescribeActivity;
import com.gardavik.util.DXLogUtil;
import com.gardavik.util.DXUtils;
import com.gardavik.util.date.DateUtils;
import com.gardavik.util.file.FileConstants;
import com.gardavik.util.file.FileHelper;
import com.gardavik.util.image.ImageUtil;
import com.gardavik.util.string.StringUtils;
import com.nd.channel.NDChannel;

import java.util.ArrayList;
import java.util.Date;

public class LoadingActivity extends DXActivity
		implements
			IBindData,
			DXReceiverListener.ILoginConfigurationFinishListener {

	/**
	 * Cleared by the back key, by the first login() and by onDestroy, so a login() that is still
	 * pending or arrives by broadcast does nothing.
	 */
	private boolean isStartRun = true;

	/**
	 * Delay in milliseconds before the posted login() runs.
	 */
	private int LOGIN_WAITING_TIME = 1000;

	/**
	 * Barcode text from the launching intent's "url" extra; null or empty means a normal start
	 * with no barcode lookup.
	 */
	private String url = "";

	/**
	 * 91平台渠道号
	 */
	private int channelId = 0;

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		FileHelper.initCacheFile(getApplicationContext());
		FileHelper.checkFileDirectory(getApplicationContext());// 创建必要文件存放路径
		pref.setAppRunning(true);
		pref.setLogOut(false);

		// Builds that pass this check send the push registration broadcast; all others schedule
		// the push alarm with 30 instead.
		if (DXUtils.isCheckHWVersion(cache.getChannelID())) {
			requestDeviceToken();
		} else {
			schedulePushAlarm(30);
		}

		DXUtils.initDevice(this);

		hideBackBtn();
		hideNextBtn();
		hideTitle();
		hideTitleView();
		initHomeIndex();
		checkVersionLastCache();// 检测不连贯版本数据
		// 清除用户缓存
		cache.cleanUserInfo();
		// Cancels every notification this app has posted before the new session starts.
		NotificationManager nm = (NotificationManager) getSystemService(Context.NOTIFICATION_SERVICE);
		nm.cancelAll();
		DXUtils.CURRECT_NET_WORK_TYPE = DXUtils.checkNetworkType(getApplicationContext());

		String sid = cache.getChannelID();

		if (DXLogUtil.DEBUG) {
			DXLogUtil.e("LoadingActivity 调用用isCheckSessionAvailable "
					+ cache.getConfigurationState());
		}

		// 配置状态尚未初始化时置为无配置信息
		if (0 == cache.getConfigurationState()) {
			cache.setConfigurationState(-1);
		}

		pref.setFriendsCircle(true);
		pref.setFirstToScanResult(true);
		DXUtils.initLoginConfiguration(getApplicationContext());

		Intent data = getIntent();
		// The extra may be absent, leaving url null; only a non-empty value is stored as the
		// cached barcode.
		url = data.getStringExtra("url");
		if (DXLogUtil.DEBUG) {
			DXLogUtil.v("authority ==url= " + url);
		}

		if (!StringUtils.isEmpty(url)) {
			cache.setBarcode(url);
		}

		dxHandler.sendEmptyMessage(36);
		// The upload runs only for a non-empty cached channel id on a build that passes the 91
		// channel check; the callback only logs, with 0 logged as success.
		if (!StringUtils.isEmpty(sid) && DXUtils.isCheck91ChannelId()) {
			if (sid.equals("264")) {
				channelId = 1083;
			}
			NDChannel.ndUploadChannelId(channelId, this,
					new NDChannel.NdChannelCallbackListener() {

						@Override
						public void callback(int value) {
							if (DXLogUtil.DEBUG) {
								if (value == 0) {
									DXLogUtil.v("91渠道号" + channelId + "上传成功");
								} else {
									DXLogUtil.v("91渠道号" + channelId + "上传失败");
								}
							}
						}

					});

		}

		// The receiver calls login() on this action, so login can run before the delay ends; it is
		// unregistered in onDestroy.
		registerReceiver(mReceiver, new IntentFilter("notOpenLocation"));
		refreshCurrentPosition();// 如果定位失败重新尝试定位
		// login() can be reached both from this delay and from the "notOpenLocation" broadcast;
		// only the first runs.
		new Handler().postDelayed(new Runnable() {
			@Override
			public void run() {
				login();
			}
		}, LOGIN_WAITING_TIME);

		// Notices load only after checkVersionLastCache has already removed the old cache files.
		initNotice();
		Bitmap splash = ImageUtil.readDrawableBitmap(getApplicationContext(),
				R.drawable.splash);
		// The splash drawable is decoded to a bitmap and set as the center layout's background.
		layout_center.setBackgroundDrawable(new BitmapDrawable(splash));
	}

	private void initHomeIndex() {
		// Only reads the grids from the cache; the returned value is discarded.
		cache.getGrids();
	}

	/**
	 * 加载本地广告数据
	 */
	private void initNotice() {
		// CjLife builds skip notices. Otherwise the notice file in app storage comes first; when
		// it is empty or missing, the copy bundled in assets is parsed with isFileDefault set to
		// true.
		if (!DXUtils.isCheckCjLifeVersion(getPackageName())) {

			String cachePath = FileHelper.getAppFilesDir(getApplicationContext())
					+ "/dxFiles1.95/"
					+ "notice.dat";

			String result = FileHelper.ReadStringFromFile(cachePath);

			if (!TextUtils.isEmpty(result)) {
				setCacheNotice(result, false);
			} else {
				result = FileHelper.getFromAssets(
						getApplicationContext(),
						"notice.dat", false);

				if (!TextUtils.isEmpty(result)) {
					setCacheNotice(result, true);
				}
			}

			if (DXLogUtil.DEBUG) {
				DXLogUtil.e("广告内容：" + result);
			}
		}

	}

	/**
	 * 将缓存中的广告数据转化成对象缓存在程序中
	 * 
	 * @param str
	 * @param isFileDefault
	 */
	private void setCacheNotice(String str, boolean isFileDefault) {
		// Parses the notice text and replaces the cached notice list with the result.
		DXAPIDataMode apiMode = new DXAPIDataMode(getApplicationContext());
		ArrayList<NoticeItem> notices = apiMode.analysisGetNotice(str,
				isFileDefault);
		cache.setNotices(notices);
	}

	private void checkVersionLastCache() {
		// First deletes files ending in "dat" under the app files directory, then each path from
		// FileConstants.oldCacheVersion appended to that directory; an empty array leaves only the
		// first step.
		FileHelper.deleteEndFile(FileHelper
				.getAppFilesDir(getApplicationContext()), "dat");
		int numberOfVersion = FileConstants.oldCacheVersion.length;
		String pathParent = FileHelper
				.getAppFilesDir(getApplicationContext());

		for (int i = 0; i < numberOfVersion; i++) {
			String path = pathParent + FileConstants.oldCacheVersion[i];
			FileHelper.deleteAllFile(path);
		}
	}

	@Override
	protected View getCenterView() {
		return inflater.inflate(R.layout.launcher, null);
	}

	/**
	 * Left empty: onCreate hides the back and next buttons, and the back key is handled in
	 * onKeyDown.
	 */
	@Override
	protected void back() {

	}

	@Override
	protected void next() {

	}

	private void login() {
		// Runs on every call, before the isStartRun check, so both the delayed call and the
		// broadcast set the IM start alarm with 15.
		AlarmReceiver.setImStartAlarmRepeating(15, this);

		if (isStartRun) {
			isStartRun = false;

			boolean isFirstLogin = false;

			// Only the 7-day and CjLife builds read a first-login flag, each from its own
			// preference; every other build treats the launch as a repeat.
			if (DXUtils.isCheck7dayVersion(getPackageName()))
				isFirstLogin = pref.isFirstLoginAndAnimation();
			else if (DXUtils.isCheckCjLifeVersion(getPackageName()))
				isFirstLogin = pref.isFirstLoginAndAnimationLife();

			if (isFirstLogin) {
				// A first launch stops the IM service and shows the guide, passing the barcode url
				// along.
				ActivityNavigate.stopIMService(this,
						"com.gardavik.im.service.IMService");
				startActivity(new Intent(this, AnimationGuideActivity.class)
						.putExtra("url", url));
			} else if (!StringUtils.isEmpty(url)) {

				// With no network the barcode is dropped and the home screen opens; otherwise a
				// progress dialog shows while the tag-211 barcode check runs, and its answer comes
				// back through bindData.
				if (!DXUtils.isAvailable(getApplicationContext())) {
					DXUtils.showToast(getApplicationContext(), "您的网络不可用");
					gotoHomeActivity();
				} else {
					showDialog(DIALOG_PROGRESS_ID);
					new ArroundNetWorkTask().execute(this,
							Integer.valueOf(211), url, dxHandler,
							Integer.valueOf(0));
				}

			} else {
				gotoHomeActivity();
			}

		}
	}

	/**
	 * 跳转首页：七天酒店版本到七天酒店首页面，其他到普通首页面
	 */
	private void gotoHomeActivity() {
		if (DXUtils.isCheck7dayVersion(getPackageName())) {
			Intent intent = new Intent();
			if (DXUtils.isCheckNoticeCustomizedVersionFotRepeat()) {
				intent.putExtra("from", "MainActivityToNotice");
			}
			ActivityNavigate.startActivity(this,
					"com.gardavik.ui.periphery.SevenDaysHomeActivity", intent);
		} else {
			ActivityNavigate.startActivity(this,
					"com.gardavik.ui.periphery.NSearchActivity", null);
		}

		// Finishing after the start keeps this splash screen out of the back stack.
		finish();

	}

	/**
	 * 跳转本店页面
	 */
	private void gotoDXDealerDescribeActivity(String placeID) {
		startActivity(new Intent(this, DXDealerDescribeActivity.class)
				.putExtra("placeID", placeID).putExtra("from", "LoadingActivity"));
	}

	/**
	 * 跳转酒店详情页面
	 */
	private void gotoHotelDetailActivity(String placeID) {
		// The stay runs from today to one day later: for example 5,750 ms becomes 5 s, plus 86,400
		// gives 86,405 s, and that is set back as 86,405,000 ms, so the division drops the
		// milliseconds.
		String startDate = DateUtils.getFormatDataString(new Date());
		Date endDateTemp = new Date();
		long timeTemp = endDateTemp.getTime() / 1000 + 24 * 3600;
		endDateTemp.setTime(timeTemp * 1000);
		String endDate = DateUtils.getFormatDataString(endDateTemp);
		DXSubHotel subHotel = new DXSubHotel();
		subHotel.setId(placeID);
		subHotel.setBrandID(1);
		Bundle bundle = new Bundle();
		bundle.putString("startDate", startDate);
		bundle.putString("endDate", endDate);
		Intent intent = new Intent();
		intent.putExtras(bundle);
		intent.putExtra("com.gardavik.model.hotel", subHotel);
		intent.putExtra("from", "LoadingActivity");
		intent.setClass(this, HotelDetailActivity.class);
		startActivity(intent);
	}

	@Override
	public boolean onKeyDown(int keyCode, KeyEvent event) {
		// Back with no dialog showing stops any pending login, resets LBSLocation.lastLocationTime
		// to 0, cancels this activity's network tasks and closes; with a dialog visible the key
		// goes to the superclass. Other keys, and the back key handled here, return false.
		if (KeyEvent.KEYCODE_BACK == keyCode) {
			if (!dialog.isVisible()) {
				isStartRun = false;
				LBSLocation.lastLocationTime = 0;
				NetWorkTask.cancelCurrentAllTask(this);
				finish();
			} else {
				return super.onKeyDown(keyCode, event);
			}

		}
		return false;

	}

	@Override
	protected void onPause() {

		super.onPause();
		// Leaving the foreground ends this screen in every case, so returning to the app
		// relaunches rather than resumes it; the error dialogs are then removed.
		finish();
		/**
		 * 在这儿消除当前页面的弹出框
		 */
		removeDialog(DIALOG_SHOW_ERRORMESSAGE);
		removeDialog(DIALOG_LOGO_HTTP_FAILED);
	}

	@Override
	protected void onDestroy() {
		super.onDestroy();
		if (DXLogUtil.DEBUG) {
			DXLogUtil
					.v("onDestroyonDestroyonDestroyonDestroyonDestroyonDestroyonDestroyonDestroy");
		}

		/**
		 * 在这儿消除当前页面的弹出框
		 */
		removeDialog(DIALOG_SHOW_ERRORMESSAGE);

		/**
		 * 存在升级信息时清除升级相关的对话框
		 */
		DXUpdateItem updateItem = cache.getUpdateItem();
		// The update dialogs are removed only when a cached update item exists.
		if (updateItem != null) {
			removeDialog(DIALOG_SUGGEST_UPDATE);
			removeDialog(DIALOG_FORCE_UPDATE);
		}

		// Nulling the field after unregistering makes this run only once.
		if (mReceiver != null) {
			unregisterReceiver(mReceiver);
			mReceiver = null;
		}

		// The screen is gone, so a login() still pending from the delay opens nothing.
		isStartRun = false;
		destroyViewGroupAndGC(layout_center);

		// Pairs with the listener added in onResume.
		DXReceiverListener.removeLoginConfigurationFinishListener(this);
	}

	@Override
	protected void onResume() {
		super.onResume();
		// Each resume registers for the login-configuration callback, whose handler starts
		// checkVersionUpdate.
		DXReceiverListener.addLoginConfigurationFinishListener(this);
	}

	private BroadcastReceiver mReceiver = new BroadcastReceiver() {

		@Override
		public void onReceive(Context context, Intent intent) {

			// This is the only action in the filter registered in onCreate.
			if (intent.getAction().equals("notOpenLocation")) {
				login();// 获取位置信息失败，继续下一步操作
			}
		}
	};

	@Override
	public void onExecutLoginConfigurationFinish() {
		checkVersionUpdate();
	}

	// 向华为PUSH服务器请求Token信息
	private void requestDeviceToken() {
		Intent intent = new Intent(
				"com.huawei.android.push.intent.REGISTER");
		// This flag lets receivers in stopped packages get the broadcast; the app's package name
		// goes in "pkg_name".
		intent.setFlags(Intent.FLAG_INCLUDE_STOPPED_PACKAGES);
		intent.putExtra("pkg_name", getPackageName());
		sendBroadcast(intent);
	}

	@Override
	public void bindData(int tag, Object object) {
		super.bindData(tag, object);
		dxHandler.sendEmptyMessage(5);
		// Only tag 211, the barcode check started in login(), is handled; any other tag just takes
		// the superclass handling and message 5.
		switch (tag) {
		case 211:// 条码检测
			// A null result also fails the instanceof test, so both null and any other type show
			// the toast and go home.
			if (object != null && object instanceof CheckBarcode) {
				CheckBarcode cb = (CheckBarcode) object;
				int actionID = cb.getActionID();
				String parameter = cb.getParameter();
				// The record holds the lookup parameter, the scanned url and "0", in that order.
				ArrayList<String> listTag = new ArrayList<String>();
				listTag.add(parameter);
				listTag.add(url);
				listTag.add("0");
				if (actionID == 1) {
					DXUtils.addAddRecord(this,
							"enterHotelDetailByBarCode",
							listTag);
					gotoHotelDetailActivity(parameter);
				} else if (actionID == 2) {
					DXUtils.addAddRecord(this,
							"enterPlaceDetailByBarCode",
							listTag);
					gotoDXDealerDescribeActivity(parameter);
				} else if (actionID == 3) {
					Intent intent = new Intent();
					intent.setClass(this, FunctionIntroduction.class);
					intent.putExtra("url", url);
					intent.putExtra("from", "code");
					startActivity(intent);
				}
			} else {
				DXUtils.showToast(getApplicationContext(), "联网失败，请稍后再试");
				gotoHomeActivity();
			}
			break;
		}
	}
}
