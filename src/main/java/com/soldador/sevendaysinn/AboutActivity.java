package com.soldador.sevendaysinn;

import android.app.Activity;
import android.os.Bundle;
import android.text.TextUtils;
import android.widget.TextView;

import com.soldador.sevendaysinn.model.DataManager;
import com.soldador.sevendaysinn.utils.UIUitls;
import com.soldador.sevendaysinn.widget.NavigationBar;
import com.soldador.sevendaysinn.widget.NavigationListener;
import com.gardavik.heloandroid.R;

import java.text.MessageFormat;

public class AboutActivity extends Activity{

	private NavigationBar navigationBar;
	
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
		UIUitls.dismissLoading();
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
		overridePendingTransition(R.anim.hold, R.anim.push_down_out);
	}
	
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.about);
		
		navigationBar = (NavigationBar)findViewById(R.id.about_nav);
		navigationBar.titleView.setText(this.getString(R.string.menu_about));
		navigationBar.hideTextButton();
		navigationBar.setListener(navListener);
		
		String appVersion = DataManager.instance().clientInfo.getAppVersion();
		TextView aboutVersionView = (TextView)findViewById(R.id.menu_about_version);
		aboutVersionView.setText(MessageFormat.format(getString(R.string.menu_about_version_name), appVersion));
		
		findViewById(R.id.menu_about_check).setOnClickListener(new VersionCheckClickListener(this));
		
		findViewById(R.id.menu_about_tip).setOnClickListener(new AboutTipClickListener(this));
	}
}
