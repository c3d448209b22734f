/*
 * Shows the About screen with the app version, a version check and the terms text. The check
 * button shows a loading indicator and queues a Startup call on SevenDaysClient. On completion the
 * returned ServerInfo is stored in the DataManager singleton. onVersionChecked then reads the
 * upgrade URL from that shared object and shows either a "latest" toast or an upgrade dialog,
 * whose button opens the URL.
 */
package com.soldador.sevendaysinn;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import com.gardavik.heloandroid.ServerSettings;
import com.soldador.sevendaysinn.model.DataManager;
import com.soldador.sevendaysinn.model.SevenDaysClient;
import com.soldador.sevendaysinn.model.thrift.ISevenDaysService$Client;
import com.soldador.sevendaysinn.model.thrift.ServerInfo;
import com.soldador.sevendaysinn.utils.UIUitls;
import com.soldador.sevendaysinn.widget.NavigationBar;
import com.soldador.sevendaysinn.widget.NavigationListener;
import com.gardavik.heloandroid.R;

import org.apache.thrift.TException;

import java.text.MessageFormat;

public class AboutActivity extends Activity{

	private NavigationBar navigationBar;
	
	/**
	 * Only the right navigation button reacts; it closes the screen through finish, which adds the
	 * slide-down exit animation.
	 */
	NavigationListener navListener = new NavigationListener() {
		
		@Override
		public void rightBtnTapped() {
			finish();
		}
		
		@Override
		public void leftBtnTapped() {
			
		}

		@Override
		public void textBtnTapped() {
			
		}
	};

	// 版本检查结束：没有升级地址时提示已是最新版本，否则弹出升级对话框
	static void onVersionChecked(AboutActivity activity) {
		// The loading indicator shown by VersionCheckClickListener is dismissed here on the
		// success path; the failure path in onComplete dismisses it itself.
		UIUitls.dismissLoading();
		// TextUtils.isEmpty accepts null, so a null and an empty upgrade URL both count as no
		// upgrade.
		String upgradeUrl = DataManager.instance().serverInfo.getUpgradeUrl();
		if (TextUtils.isEmpty(upgradeUrl)) {
			UIUitls.toast(R.string.menu_about_version_is_latest);
		} else {
			UIUitls.alert(activity, DataManager.instance().serverInfo.getWhatIsNew(),
					activity.getString(R.string.main_upgrade_button), new UpgradeClickListener(activity, upgradeUrl));
		}
	}
	
	@Override
	public void finish() {
		super.finish();
		// The animation is set after super.finish so it replaces the default transition for this
		// close.
		overridePendingTransition(R.anim.hold, R.anim.push_down_out);
	}
	
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.sd_about);
		
		navigationBar = (NavigationBar)findViewById(R.id.about_nav);
		navigationBar.titleView.setText(this.getString(R.string.menu_about));
		navigationBar.hideTextButton();
		navigationBar.setListener(navListener);
		
		String appVersion = DataManager.instance().clientInfo.getAppVersion();
		TextView aboutVersionView = (TextView)findViewById(R.id.menu_about_version);
		// The version label is the string resource formatted by MessageFormat, with the app
		// version from DataManager's client info as its only argument.
		aboutVersionView.setText(MessageFormat.format(getString(R.string.menu_about_version_name), appVersion));
		
		findViewById(R.id.menu_about_check).setOnClickListener(new VersionCheckClickListener(this));
		
		findViewById(R.id.menu_about_tip).setOnClickListener(new AboutTipClickListener(this));
	}

	/** 检查新版本：向服务器重新发送客户端信息（Startup），结果交给 onVersionChecked */
	static class VersionCheckClickListener implements View.OnClickListener {
		private final AboutActivity activity;

		VersionCheckClickListener(AboutActivity activity) {
			this.activity = activity;
		}

		@Override
		public void onClick(View v) {
			UIUitls.loading(activity);
			SevenDaysClient.instance().enqueueTask(new SevenDaysClient.Task<ServerInfo>() {
				@Override
				public ServerInfo perform(ISevenDaysService$Client client) throws TException {
					return client.Startup(DataManager.instance().clientInfo);
				}

				@Override
				public void onComplete() {
					// A null result means the call produced no ServerInfo; the user gets the
					// no-network toast and nothing is stored.
					if (result == null) {
						UIUitls.dismissLoading();
						UIUitls.toast(R.string.no_network);
						return;
					}
					// Stored before onVersionChecked runs, because that method reads the upgrade
					// URL and release notes from DataManager, not from result.
					DataManager.instance().serverInfo = result;
					onVersionChecked(activity);
				}
			});
		}
	}

	/** 升级对话框的升级按钮：关闭对话框，用浏览器打开升级地址 */
	static class UpgradeClickListener implements View.OnClickListener {
		private final AboutActivity activity;
		private final String upgradeUrl;

		UpgradeClickListener(AboutActivity activity, String upgradeUrl) {
			this.activity = activity;
			this.upgradeUrl = upgradeUrl;
		}

		@Override
		public void onClick(View v) {
			UIUitls.dismissDialog();
			// The raw upgrade URL goes through ServerSettings.url before parsing, and ACTION_VIEW
			// lets the system choose the app that opens it.
			Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(ServerSettings.url(upgradeUrl)));
			activity.startActivity(intent);
		}
	}

	/** 服务条款：弹框显示条款说明 */
	static class AboutTipClickListener implements View.OnClickListener {
		private final AboutActivity activity;

		AboutTipClickListener(AboutActivity activity) {
			this.activity = activity;
		}

		@Override
		public void onClick(View v) {
			UIUitls.alert(activity, activity.getString(R.string.menu_about_tip_text));
		}
	}
}
