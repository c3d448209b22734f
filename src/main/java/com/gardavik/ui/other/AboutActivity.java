/*
 * Shows an about screen whose title, image and description lines depend on package-name checks,
 * and fills in the installed version name. Tapping the check-new-version row sends handler message
 * 6 with a status text and runs a NetWorkTask tagged 184. The result comes back through bindData,
 * which sends message 5 and opens either an update dialog or an up-to-date dialog. wrapURL is
 * taken from the cached update item and handed to FunctionIntroduction, and onDestroy recycles the
 * bitmaps of the ImageUtil created in onCreate.
 */
package com.gardavik.ui.other;

import android.app.AlertDialog;
import android.app.Dialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Bundle;
import android.os.Message;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.gardavik.R;
import com.gardavik.http.task.IBindData;
import com.gardavik.http.task.NetWorkTask;
import com.gardavik.model.CheckVersion;
import com.gardavik.model.DXUpdateItem;
import com.gardavik.ui.AnimationGuideActivity;
import com.gardavik.ui.DXActivity;
import com.gardavik.util.DXLogUtil;
import com.gardavik.util.DXUtils;
import com.gardavik.util.image.ImageUtil;

/**
 * 关于界面
 */
public class AboutActivity extends DXActivity implements IBindData {

	/**
	 * Created in onCreate to load the icon bitmap; onDestroy recycles its bitmaps and then nulls
	 * it.
	 */
	private ImageUtil util;
	
	/**
	 * Sent as the "url" extra to FunctionIntroduction; it stays "" unless the cached update item
	 * supplies an intro address.
	 */
	private String wrapURL = "";
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		String mainPackgae = getPackageName();
		if (DXLogUtil.DEBUG) {
			DXLogUtil.e("当前工程主包名："+mainPackgae);
		}
		// The checks run in order and the first match wins; if none passes, no title is set here.
		if(DXUtils.isCheckCjHotelVersion(mainPackgae)){
			setTitle(getString(R.string.str_about_hotel));
		}else if(DXUtils.isCheckCjLifeVersion(mainPackgae)){
			setTitle(getString(R.string.str_about));
		}else if(DXUtils.isCheck7dayVersion(mainPackgae)){
			setTitle(getString(R.string.str_about_seven));
		}
		changeBackImage(R.drawable.search_arrow_left);
		mIsBackable = true;
		hideNextBtn();
		util = new ImageUtil(this);
		ImageView image = (ImageView) findViewById(R.id.iv_icon);
		TextView describe1 = (TextView) findViewById(R.id.tv_describe_1);
		TextView describe2 = (TextView) findViewById(R.id.tv_describe_2);
		TextView describe3 = (TextView) findViewById(R.id.tv_describe_3);
		RelativeLayout   newFunction = (RelativeLayout) findViewById(R.id.new_function);
		TextView versionTv = (TextView) findViewById(R.id.tvVersion);
		// getSoftwareVersion returns "" when the lookup fails, so the label then shows only the
		// prefix string.
		versionTv.setText(getResources().getString(R.string.about_version)+getSoftwareVersion());
		newFunction.setOnClickListener(new View.OnClickListener() {
			
			@Override
			public void onClick(View v) {
				Intent intent = new Intent(AboutActivity.this, FunctionIntroduction.class);
				intent.putExtra("url", wrapURL);
				intent.putExtra("from", "about");
				startActivity(intent);
			}
		});
		
		TextView welcome = (TextView) findViewById(R.id.welcome);
		// The welcome row is hidden at once, so its listener only fires if the row is made visible
		// again.
		welcome.setVisibility(View.GONE);
		welcome.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				Intent intent = new Intent(AboutActivity.this, AnimationGuideActivity.class);
				intent.putExtra("from","AboutActivity");
				startActivity(intent);
			}
		});
		
		findViewById(R.id.check_new_version).setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				// The status text travels in msg.obj; bindData later sends message 5 for the same
				// request.
				Message msg = dxHandler.obtainMessage(6);
				msg.obj = "正在获取最新版本信息...";
				dxHandler.sendMessage(msg);
				// 184 is the tag bindData switches on, and this activity is passed in so the task
				// can report back to it.
				new NetWorkTask().execute(AboutActivity.this, Integer.valueOf(184));
			}
		});
		if(DXUtils.isCheck7dayVersion(getPackageName())){
			image.setImageBitmap(util.getBitmap(R.drawable.about_7day));
			// Only this branch unhides describe1; the else branch keeps whatever visibility the
			// layout sets.
			if(describe1.getVisibility() == View.GONE){
				describe1.setVisibility(View.VISIBLE);
			}
			describe1.setText(R.string.about_tel);
			describe2.setText(R.string.str_adbut_7day_company);
			describe3.setText(R.string.str_copyright);
		}else{
			image.setImageBitmap(util.getBitmap(R.drawable.about_img));
			describe1.setText(R.string.str_about_7day_describe);
		}
		// Either cache or its update item may be null; then the new-version marker stays as laid
		// out and wrapURL stays "".
		if(cache != null && cache.getUpdateItem() != null){
			DXUpdateItem updateItem = cache.getUpdateItem();
			// wrapURL is copied whether or not an update is flagged; only the marker depends on
			// isUpdate.
			if(updateItem.isUpdate())
			((ImageView) findViewById(R.id.iv_version_new)).setVisibility(View.VISIBLE);
			wrapURL = updateItem.getIntroUrl();
		}
	}
	
	/**
	 * Looks up this app's own package with no flags; NameNotFoundException yields "".
	 */
	private String getSoftwareVersion() {
		String versionName = "";
		try {
			PackageManager pm = this.getPackageManager();
			PackageInfo info = pm.getPackageInfo(this.getPackageName(), 0);
			versionName = info.versionName;
		} catch (PackageManager.NameNotFoundException e) {
			versionName = "";
		}
		return versionName;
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
		// Inflated with a null root, so the layout's root parameters take effect only once the
		// view is attached elsewhere.
		return inflater.inflate(R.layout.about, null);
	}
	
	@Override
	protected void onDestroy() {
		super.onDestroy();
		if(util != null){
			util.recycleBitmaps();
			util = null;
		}
	}

	@Override
	public void bindData(int tag, Object object) {
		switch (tag) {
		case 184:
			// Message 5 goes out for every tag-184 result, including null or an unexpected type,
			// before any dialog is built.
			dxHandler.sendEmptyMessage(5);
			// Anything that is not a CheckVersion, null included, ends here with no dialog.
			if(object != null && object instanceof CheckVersion){
				final CheckVersion checkVersion = (CheckVersion) object;
				Dialog dialog = null;
				if(checkVersion.isUpdate()){
					dialog = new AlertDialog.Builder(this).setTitle("更新").setMessage(checkVersion.getUpdateInfo())
						.setPositiveButton("下载安装", new DialogInterface.OnClickListener() {
						public void onClick(DialogInterface dialog, int whichButton) {
							// The dialog closes on its own when the button is pressed; with a null
							// or empty URL nothing else happens, otherwise the URL opens in a new
							// task.
							if(!TextUtils.isEmpty(checkVersion.getUrl())){
								Uri uri = Uri.parse(checkVersion.getUrl());
								startActivity(new Intent(Intent.ACTION_VIEW,uri).setFlags(Intent.FLAG_ACTIVITY_NEW_TASK));
							}
						}
					}).setNegativeButton("取消", new DialogInterface.OnClickListener() {
						public void onClick(DialogInterface dialog, int whichButton) {
							dialog.dismiss();
							((ImageView) findViewById(R.id.iv_version_new)).setVisibility(View.VISIBLE);
						}
					}).create();
				}else{
						dialog = new AlertDialog.Builder(this).setTitle("提示").setMessage("已经是最新版本")
						.setPositiveButton("确定", new DialogInterface.OnClickListener() {
						public void onClick(DialogInterface dialog, int whichButton) {
							dialog.dismiss();
						}
					}).create();
				}
				if(dialog != null){
					dialog.show();
				}
			}
			break;
		}
	}
}
