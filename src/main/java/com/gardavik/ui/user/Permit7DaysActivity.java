/*
 * Guide screen for one brand of the seven-day pass: it shows the brand's logo, name and login info
 * from the "brand" extra and offers three choices. Binding opens ToBindImmediatelyActivity,
 * registering opens Register7DActivity, and the later button's behavior depends on the brand's
 * needLoginType. If the cache has no update item yet, registering first fetches it with
 * NetWorkTask tag 19 and continues in bindData. onActivityResult passes specific child result
 * codes back to the caller and finishes.
 */
package com.gardavik.ui.user;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import com.gardavik.R;
import com.gardavik.http.task.IBindData;
import com.gardavik.http.task.NetWorkTask;
import com.gardavik.model.Brand;
import com.gardavik.ui.DXActivity;
import com.gardavik.util.DXUtils;

/**
 * 7天免费房 列表中某一品牌的授权登录引导页
 */
public class Permit7DaysActivity extends DXActivity implements IBindData {

	/**
	 * -1 when no "requestCode" extra was given; this decides whether binding uses request code
	 * 1114 or 13.
	 */
	private int actionRequestCode = -1;

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

		changeBackImage(R.drawable.search_arrow_left);// 更改BACK按钮的背景
		mIsBackable = true; // 是否返回
		hideNextBtn();
		actionRequestCode=getIntent().getIntExtra("requestCode", -1);
		setTopTitle(R.string.str_7days_pass);// 设置标题

		initComponents();

	}

	private void initComponents() {
		// Without a brand, the views keep their layout defaults and the later button gets no
		// listener.
		Brand brand = (Brand) getIntent().getSerializableExtra("brand");
		if (brand != null) {
			ImageView icon = (ImageView) findViewById(R.id.hotel_logo);
			String urlString = brand.getImage();
			// An empty URL skips the download. Since no list scroll triggers loading here, doTask
			// runs right away.
			if (!TextUtils.isEmpty(urlString)) {
				getDownloadImage().addTask(urlString,icon);
				getDownloadImage().doTask();
			}

			TextView name = (TextView) findViewById(R.id.hotel_name);
			name.setText(brand.getDescription());

			TextView info = (TextView) findViewById(R.id.desc_hotel_auth);
			info.setText(brand.getLoginInfo());
		}

		Button btnHotelLogin = (Button) findViewById(R.id.hotel_login);
		btnHotelLogin.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View v) {
				Intent toBindImmediatelyIntent = new Intent(Permit7DaysActivity.this, ToBindImmediatelyActivity.class);
				toBindImmediatelyIntent.putExtras(getIntent());
				// For example, a caller passing requestCode 5 makes the child receive 1114 as both
				// extra and request code, and a result of 1114 is passed back.
				if (actionRequestCode != -1) {
					toBindImmediatelyIntent.putExtra("requestCode",
							1114);
					startActivityForResult(toBindImmediatelyIntent,1114);
				} else {
					toBindImmediatelyIntent.putExtra("requestCode",
							13);
					startActivityForResult(toBindImmediatelyIntent,13);
				}
			}
		});

		Button btnHotelRegister = (Button) findViewById(R.id.register_7days);
		String strRegister = getString(R.string.str_register_7days);
		if (brand != null) {
			String name = brand.getDescription();
			// The register label format string gets the brand's description filled in.
			btnHotelRegister.setText(String.format(strRegister, name));
		}
		btnHotelRegister.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View v) {

				// Registration needs the cache's update item. If it is missing, tag 19 is fetched
				// first and bindData opens Register7DActivity on success; otherwise the screen
				// opens at once.
				if (cache.getUpdateItem() == null) {
					if (DXUtils.isAvailable(Permit7DaysActivity.this)) {

						showDialog(1000);
						NetWorkTask task = new NetWorkTask();
						task.execute(
								Permit7DaysActivity.this,
								19,
								dxHandler, "", "");
					} else {
						// Offline, only a toast is shown and no request is sent.
						DXUtils.showToast(Permit7DaysActivity.this,
								R.string.str_http_failed);
					}
				} else {
					Intent intent = new Intent(Permit7DaysActivity.this, Register7DActivity.class);
					intent.putExtras(getIntent());
					intent.putExtra("requestCode", 13);
					startActivityForResult(intent, 13);
				}

			}
		});

		Button btnLatter = ((Button) findViewById(R.id.latter));
		if (brand != null) {
			// needLoginType 1 or any other value finishes this screen, each with its own label.
			// Type 2 opens "start_activity_from" under request code 10 without forwarding extras,
			// and does nothing if that extra is empty.
			final int needLoginType=brand.getNeedLoginType() ;
			if(needLoginType==1){
				btnLatter.setText(R.string.str_latter);
			}else if(needLoginType==2){
				btnLatter.setText(R.string.str_book_continue);
			}else{
				btnLatter.setText(R.string.str_later);
			}
			btnLatter.setOnClickListener(new View.OnClickListener() {
				@Override
				public void onClick(View v) {
					if(needLoginType==1){
						finish();
					}else if(needLoginType==2){
						String actionClass=getIntent().getStringExtra(
								"start_activity_from");
						if (!TextUtils.isEmpty(actionClass)) {
							Intent intent = new Intent();
							intent.setClassName(Permit7DaysActivity.this,
									actionClass);
							startActivityForResult(intent,
									10);
						}
					}else{
						finish();
					}
				}
			});

		}
	}

	@Override
	public void bindData(int tag, Object object) {
		if (!super.hasDetroy()) {
			super.bindData(tag, object);
			if (tag == 19) {
				// A false result and a non-Boolean result both show the same failure toast.
				if (object instanceof Boolean) {
					boolean isOk = (Boolean) object;
					if (isOk) {
						Intent intent = new Intent(Permit7DaysActivity.this, Register7DActivity.class);
						intent.putExtras(getIntent());
						intent.putExtra("requestCode", 13);
						startActivityForResult(intent, 13);
					} else {
						DXUtils.showToast(Permit7DaysActivity.this,R.string.str_get_hotel_register_failure);
					}
				} else {
					DXUtils.showToast(Permit7DaysActivity.this,R.string.str_get_hotel_register_failure);
				}
				// Sent for every tag-19 result, success or failure.
				dxHandler.sendEmptyMessage(5);
			}
		}
	}

	@Override
	protected void back() {
		finish();
	}

	@Override
	protected View getCenterView() {
		return inflater.inflate(R.layout.permit_7days, null);
	}

	@Override
	protected void next() {

	}

	@Override
	protected void onResume() {
		super.onResume();
		getDownloadImage().taskRestart();
	}

	@Override
	protected void onPause() {
		super.onPause();
		getDownloadImage().taskPause();
	}

	@Override
	protected void onDestroy() {
		super.onDestroy();
		getDownloadImage().stopTask();
	}
	@Override
	protected void onActivityResult(int requestCode, int resultCode, Intent data) {
		// Only these pairs close the screen and pass the code on: request 13 with result 16;
		// request 10 with 12 or 15; request 1114 with 1114. Any other result leaves this screen
		// open.
		if (requestCode == 13) {
			if (resultCode == 16) {
				setResult(16);
				finish();
			}
		} else if (requestCode == 10) {
			if (resultCode == 12) {
				setResult(12);
				finish();
			}else if (resultCode == 15) {
				setResult(15);
				finish();
			}
		}else if(requestCode == 1114){
			if(resultCode==1114){
				setResult(1114);
				finish();
			}
		}
	}
}
