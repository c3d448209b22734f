/*
 * Shows the About screen: a navigation bar, a remote image, a current-version row and a
 * check-update row. It starts from the version info cached in DataManager.appVersion. checkUpdate
 * labels the version row from that cache. A tap on the check-update row opens the update dialog
 * right away when the cache reports a newer version; otherwise it asks the server, replaces the
 * cached entity and then shows the dialog or a toast. Closing uses a right-slide transition.
 */
package com.melnevik.botao.ui.member;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.view.Window;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import com.gardavik.heloandroid.R;
import com.nostra13.universalimageloader.core.DisplayImageOptions;
import com.nostra13.universalimageloader.core.ImageLoader;
import com.nostra13.universalimageloader.core.assist.ImageScaleType;
import com.melnevik.botao.TrackingHelper;
import com.melnevik.botao.model.DataManager;
import com.melnevik.botao.model.ModelManager;
import com.melnevik.botao.model.entity.VersionEntity;
import com.melnevik.botao.model.entity.VersionWrapper;
import com.melnevik.botao.model.provider.Response;
import com.melnevik.botao.ui.view.CommonPreferenceView;
import com.melnevik.botao.ui.view.NavigationBar;
import com.melnevik.botao.ui.view.WaitProgressDialog;

public class AboutActivity extends Activity implements View.OnClickListener {

	private NavigationBar nav;
	private CommonPreferenceView mCurrentVersionView;
	private CommonPreferenceView mCheckUpdateView;
	private WaitProgressDialog waitDialog;
	/**
	 * Starts as the DataManager copy and is replaced by the server result in
	 * showAlreadyLatestDialog, so later taps see the newer answer.
	 */
	private VersionEntity version;
	private DisplayImageOptions options;
	private ImageView code;
	
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// Window features have to be requested before setContentView, which is why this comes
		// ahead of initWindow.
		requestWindowFeature(Window.FEATURE_NO_TITLE);
		initWindow();
	}
	
	private void initWindow() {
		setContentView(R.layout.activity_about);
		nav = (NavigationBar) findViewById(R.id.v_navbar);
		nav.titleView.setText(R.string.title_about_plateno);
		nav.setListener(new NavigationBar.Listener() {
			@Override
			public void onButtonClick(int button) {
				switch (button) {
				case NavigationBar.LEFT_VIEW:
					finish();
					break;
				default:
					break;
				}
			}
		});
		mCurrentVersionView = (CommonPreferenceView) findViewById(R.id.btn_current_version);
		mCurrentVersionView.setOnClickListener(this);
		mCheckUpdateView = (CommonPreferenceView) findViewById(R.id.btn_check_update);
		mCheckUpdateView.setOnClickListener(this);
		
		code = (ImageView) findViewById(R.id.code);
		
		version = DataManager.getInstance().appVersion;
		// While loading, on failure and for an empty URI the default logo is shown. The image is
		// cached in memory and on disk in RGB_565, which takes less memory than ARGB_8888.
		options = new DisplayImageOptions.Builder().bitmapConfig(Bitmap.Config.RGB_565)
				.showImageOnLoading(R.drawable.logo_default).showImageOnFail(R.drawable.logo_default)
				.showImageForEmptyUri(R.drawable.logo_default).imageScaleType(ImageScaleType.EXACTLY).cacheOnDisk(true)
				.cacheInMemory(true).build();
		ImageLoader.getInstance().displayImage("http://appsale.example/static/img/code/barcode.jpg",code, options);
		checkUpdate();
	}
	
	private void showUpdateDialog () {
		// A null version falls through to the server query rather than failing here.
		if (version != null && version.isHasNewVersion()) {
			showNeedUpdateDialog();
		}else{
			showAlreadyLatestDialog();
		}
	}
	
	private void showNeedUpdateDialog () {
		// The dialog is shown first and its content is then swapped for a custom layout, so the
		// buttons and the text below are looked up inside that layout.
		final AlertDialog dialog = new AlertDialog.Builder(this).show();
		dialog.setContentView(R.layout.dialog_cancel_reservation);
		Button confirm = (Button) dialog.findViewById(R.id.confirm);
		Button cancel = (Button) dialog.findViewById(R.id.cancel);
		TextView content = (TextView) dialog.findViewById(R.id.content);
		content.setText(version.getLatestVersionDescribe());
		confirm.setText("现在更新");
		cancel.setText("下次再说");
		confirm.setOnClickListener(new android.view.View.OnClickListener() {
			@Override
			public void onClick(View v) {
				// The download URL is handed to whatever app handles ACTION_VIEW for it, and the
				// dialog is dismissed after the launch.
				Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(version.getLatestVersionDownloadUrl()));
				startActivity(intent);
				dialog.dismiss();
			}
		});
		cancel.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				dialog.dismiss();
			}
		});
	}

	private void showAlreadyLatestDialog() {
		ModelManager.getInstance().getApplication().updateVersion(new Response.Listener<VersionWrapper>() {
			@Override
			public void onResponse(VersionWrapper response) {
				// The server answer overwrites the cached version, so a second tap can open the
				// update dialog with no new request.
				version = response.getResult();
				if (version.isHasNewVersion()) {
					showNeedUpdateDialog();
				}else{
					Toast.makeText(AboutActivity.this, "已是最新版本", Toast.LENGTH_SHORT).show();
				}
			}
		}, new Response.ErrorListener() {
			@Override
			public void onErrorResponse(String errorStr) {
				Toast.makeText(AboutActivity.this, errorStr, Toast.LENGTH_SHORT).show();
			}
		}, "CHECK_UPDATE");
	}
	
	private void checkUpdate(){
		if (version != null && version.isHasNewVersion()) {
			// 需要更新
			mCurrentVersionView.setTvTagText(getString(R.string.label_tag_need_update) + "  " + version.getLatestVersionName());
			mCurrentVersionView.setOnClickListener(this);
		}else{
			// 最新版本
			mCurrentVersionView.setTvTagText(DataManager.getInstance().getClientInfo().getAppVersion());
			// onClick handles only btn_check_update, so a tap on this row reaches the default
			// branch and does nothing.
			mCurrentVersionView.setOnClickListener(this);
		}
	}
	
	@Override
	public void finish() {
		super.finish();
		// Calling this after super.finish() applies the slide-out to every close, including the
		// navigation bar's left button.
		overridePendingTransition(R.anim.push_right_in, R.anim.push_right_out);
	}
	
	@Override
	protected void onResume() {
		// The window title is copied from the navigation bar text before the activity resumes.
		setTitle(nav.titleView.getText());
		super.onResume();
	}
	
	@Override
	protected void onPause() {
		// The tracking stop runs before super.onPause.
		TrackingHelper.stopActivity(this);
		super.onPause();
	}

	@Override
	public void onClick(View view) {
		switch (view.getId()) {
		case R.id.btn_check_update:
			showUpdateDialog();
			break;
		default:
			break;
		}
		
	}


}
