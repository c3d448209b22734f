/*
 * Shows the "more" menu: settings, campaigns on CjLife builds only, feedback, about, and a logout
 * row when member info is present. Touch listeners tint each row while it is pressed, and onClick
 * sends each row to its screen. Logout goes through a confirm dialog whose OK handler clears IM
 * state, order flags, the offer cache file and list refresh times, then calls exit() to wipe user
 * data, caches and WebView storage.
 */
package com.gardavik.ui;

import android.app.AlertDialog;
import android.app.Dialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.CacheManager;
import android.webkit.CookieManager;
import android.webkit.CookieSyncManager;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.gardavik.R;
import com.gardavik.http.DXAPIDataMode;
import com.gardavik.http.task.NetWorkTask;
import com.gardavik.navigate.ActivityNavigate;
import com.gardavik.receiver.AlarmReceiver;
import com.gardavik.ui.home.SettingActivity;
import com.gardavik.util.DXLogUtil;
import com.gardavik.util.DXUtils;
import com.gardavik.util.file.FileHelper;

import java.io.File;
import java.text.SimpleDateFormat;
import java.util.Date;

public class MoreActivity extends TrunkActivity implements View.OnClickListener {

	/**
	 * 设置
	 */
	private RelativeLayout mSettingLayout = null;
	/**
	 * 营销活动
	 */
	private RelativeLayout mActivityLayout = null;
	/**
	 * 我要反馈
	 */
	private RelativeLayout mFeedbackLayout = null;
	/**
	 * 关于我们
	 */
	private RelativeLayout mAboutLayout = null;
	/**
	 * 退出
	 */
	private RelativeLayout mExitLayout = null;

	private LinearLayout mMoreItemLayout = null;

	/**
	 * Built on the first logout tap and reused after that; exit() cancels it.
	 */
	private Dialog logoutDialog;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		hideNextBtn();
		setTitle("更多");
		changeBackImage(R.drawable.btn_icon_9grids);

		mMoreItemLayout = (LinearLayout) findViewById(R.id.more_items_layout);
		// Each child of more_items_layout must be a ViewGroup whose first child is a TextView; a
		// second child that is an ImageView gets its arrow swapped too.
		int size = mMoreItemLayout.getChildCount();
		for (int i = 0; i < size; i++) {
			mMoreItemLayout.getChildAt(i).setOnTouchListener(
					new View.OnTouchListener() {

						@Override
						public boolean onTouch(View v, MotionEvent event) {
							int action = event.getAction();
							ViewGroup view = (ViewGroup) v;
							TextView textView = (TextView) view.getChildAt(0);
							ImageView imageView = null;
							if (view.getChildAt(1) instanceof ImageView) {
								imageView = (ImageView) view.getChildAt(1);
							}

							// A pressed row gets a highlight background, a highlight text color
							// and the green arrow; up or cancel restores transparent, black and
							// the plain arrow.
							if (action == MotionEvent.ACTION_DOWN) {
								view.setBackgroundColor(-1513240);
								textView.setTextColor(-12522744);
								if (imageView != null) {
									imageView
											.setImageResource(R.drawable.arrow_green);
								}
							} else if (action == MotionEvent.ACTION_UP
									|| action == MotionEvent.ACTION_CANCEL) {
								view.setBackgroundColor(Color.TRANSPARENT);
								textView.setTextColor(Color.BLACK);
								if (imageView != null) {
									imageView
											.setImageResource(R.drawable.arrow);
								}
							}
							// Returning false leaves the event unconsumed, so the row's click
							// listener still fires.
							return false;
						}
					});
		}
		mSettingLayout=(RelativeLayout)findViewById(R.id.setting_layout);
		mSettingLayout.setOnClickListener(this);
		
		mActivityLayout = (RelativeLayout)findViewById(R.id.activity_layout);
		
		// Only CjLife builds show and wire the campaign row; elsewhere it is gone and has no
		// listener.
		if (DXUtils.isCheckCjLifeVersion(getPackageName())) {
			mActivityLayout.setOnClickListener(this);
			mActivityLayout.setVisibility(View.VISIBLE);
		} else {
			mActivityLayout.setVisibility(View.GONE);
		}
		mFeedbackLayout = (RelativeLayout)findViewById(R.id.feedback_layout);
		mFeedbackLayout.setOnClickListener(this);
		mAboutLayout = (RelativeLayout)findViewById(R.id.about_layout);
		mAboutLayout.setOnClickListener(this);
		mExitLayout = (RelativeLayout)findViewById(R.id.exit_layout);
		mExitLayout.setOnClickListener(this);
		// Checked only in onCreate, so the logout row's visibility does not change while this
		// screen stays open.
		if(!isCheckMemberInfo()) {
			mExitLayout.setVisibility(View.GONE);
		} else {
			mExitLayout.setVisibility(View.VISIBLE);
		}
	}

	@Override
	protected View getCenterView() {
		return getLayoutInflater().inflate(R.layout.more, null);
	}

	@Override
	public void onClick(View v) {
		if (v == mSettingLayout) {
			// A settings tap first sends a tag-26 task named "clickPersonDetailSetting", then
			// opens SettingActivity with request code 102.
			new NetWorkTask().execute(this, Integer.valueOf(26),
					"clickPersonDetailSetting", null);
			startActivityForResult(
					new Intent(this, SettingActivity.class),
					102);
		} else if (v == mActivityLayout) {			
			Intent intent=new Intent();
			intent.putExtra("from", "MoreActivity");
			ActivityNavigate.startActivity(this, "com.gardavik.ui.other.AdsListActivity", intent);
		} else if (v == mFeedbackLayout) {
			Intent intent=new Intent();
			ActivityNavigate.startActivity(this, "com.gardavik.ui.other.DXFeedbackActivity", intent);
		} else if (v == mAboutLayout) {
			Intent intent=new Intent();
			ActivityNavigate.startActivity(this, "com.gardavik.ui.other.AboutActivity", intent);
		} else if (v == mExitLayout) {
			showLogoutDialog();
		}
	}

	/**
	 * 退出前的提示框
	 */
	private void showLogoutDialog() {
		// The first call builds the dialog; later calls cancel the same instance and show it
		// again.
		if (logoutDialog == null) {
			DialogInterface.OnClickListener dialogListener = new DialogInterface.OnClickListener() {
				@Override
				public void onClick(DialogInterface dialogInterface, int i) {
					// Confirming cancels the IM start alarm, clears the IM login info and stops
					// the IM service before the other cleanup.
					AlarmReceiver.cancelImStartAlarmRepeating(MoreActivity.this);
					
					pref.setImLoginInformation(null);

					// 停止IMService
					ActivityNavigate.stopIMService(MoreActivity.this,
							"com.gardavik.im.service.IMService");
					
					// 重置首单优惠标记
					pref.setFirstStartAllOrders(0);
					pref.setFirstStartAllOrders7Day(0);
					pref.setFriendsCircle(true);
					
					//清除优惠缓存文件
					String filePath = FileHelper
							.getAppFilesDir(getApplicationContext())
							+ "/dxFiles1.95/"
							+ "dxActivityItem.dat";
					FileHelper.deleteFile(filePath);
					if(DXLogUtil.DEBUG){
						DXLogUtil.v("当前用户推出时，删除优惠缓存文件成功!");
					}
					
					//将推出用户的最后缓存更新为当前时间
					DXUtils.pullListViewSetLastTime(getApplicationContext(), "149", new SimpleDateFormat().format((new Date())));
					DXUtils.pullListViewSetLastTime(getApplicationContext(), "150", new SimpleDateFormat().format((new Date())));
					DXUtils.pullListViewSetLastTime(getApplicationContext(), "31", new SimpleDateFormat().format((new Date())));
					DXUtils.pullListViewSetLastTime(getApplicationContext(), "40", new SimpleDateFormat().format((new Date())));
					DXUtils.pullListViewSetLastTime(getApplicationContext(), "215", new SimpleDateFormat().format((new Date())));
					exit();
				}
			};

			// 创建对话框，点击确定时退出，点击取消时取消对话框
			AlertDialog.Builder builder = new AlertDialog.Builder(this);

			builder.setTitle(R.string.str_logout);
			builder.setMessage(R.string.str_logout_describe);
			builder.setPositiveButton(R.string.str_ok, dialogListener);
			// The negative button has no listener, so Cancel only closes the dialog.
			builder.setNegativeButton(R.string.str_cancel, null);
			logoutDialog = builder.create();
		} else {
			logoutDialog.cancel();
		}
		logoutDialog.show();
	}

	/**
	 * 退出
	 */
	private void exit() {
		// 清除用户本地信息
		pref.cleanUserInfo();
		// The session id is emptied and the configuration state set to -1, the same value
		// LoadingActivity gives an uninitialized state.
		pref.setSessionId("");
		cache.setConfigurationState(-1);
		logoutDialog.cancel();
		// 上次的用户名和电话赋值同一号码防止退出登录后直接登录时,用户第一次登录时没有成功过的号码作为用户名拿来登录
		pref.setUserName(pref.getUserPhone());
		String baseDir = FileHelper.getAppFilesDir(getApplicationContext())
				+ "/rallyPoint1.95/";
		// Removes the stored files under the rallyPoint1.95 directory.
		FileHelper.deleteDirectoryAllFile(baseDir);
		pref.setBindSyncServiceIds("");
		// 停止通知
		stopNoteService();
		// 清空酒店、订单、最近浏览缓存
		DXAPIDataMode mode = new DXAPIDataMode(this);
		mode.cleanCacheForMyHotel();
		mode.cleanCacheReservation();

		mode.cleanCacheRecentlyViewed();

		// 清空缓存

		cache.setCurrentDxMember(null);

		// 特殊酒店版本处理方法 立刻刷新公告
		if (DXUtils.isCheckCustomizedVersion()
				|| DXUtils.isCheckNoticeCustomizedVersionFotRepeat()) {
			// Customized builds also send message 36, flag notices for update and drop the cached
			// notice list.
			dxHandler.sendEmptyMessage(36);
			pref.setNoticeUpdate(true);
			cache.setNotices(null);
		}
		// 退出时启动取消自动更新的服务
		String str = getString(R.string.cancel_auto_update);
		// The service action comes from a string resource; an empty string skips starting it.
		if (!TextUtils.isEmpty(str)) {
			Intent baiDuIntent = new Intent(str);
			startService(baiDuIntent);
		}
		// 清除webview缓存
		File file = CacheManager.getCacheFileBaseDir();
		// Deletes each entry directly inside the WebView cache directory, then the directory
		// itself.
		if (file != null && file.exists() && file.isDirectory()) {
			for (File item : file.listFiles()) {
				item.delete();
			}
			file.delete();
		}
		// Then deletes both WebView databases and, after creating the CookieSyncManager instance,
		// every cookie.
		deleteDatabase("webview.db");
		deleteDatabase("webviewCache.db");
		CookieSyncManager.createInstance(getApplicationContext());
		CookieManager.getInstance().removeAllCookie();
	}
}
