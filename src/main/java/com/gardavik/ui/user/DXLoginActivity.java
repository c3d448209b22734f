package com.gardavik.ui.user;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;

import com.gardavik.R;
import com.gardavik.http.task.IBindData;
import com.gardavik.http.task.UserNetWorkTask;
import com.gardavik.model.DXMember;
import com.gardavik.navigate.ActivityNavigate;
import com.gardavik.ui.DXActivity;
import com.gardavik.ui.TrunkActivityGroup;
import com.gardavik.util.DXUtils;

/**
 * Login with the app's own account (user/loginGardavik, tag 20). Opened with extras
 * "start_activity_from" (a screen to open once logged in) and "requestCode" (the caller waits for
 * a result: RESULT_OK once logged in). Leads to phone registration and password retrieval.
 */
public class DXLoginActivity extends DXActivity implements IBindData {

	/** Request code of the registration steps started from here. */
	private static final int REQUEST_REGISTER = 213;

	private EditText userNameEdit;
	private EditText passwordEdit;
	private CheckBox autoLoginCheck;

	private String actionClass;
	private int actionRequestCode = -1;

	/**
	 * Whether a screen that was started after login (actionClass) and has come back without a
	 * result should close the login steps too: true whenever such a screen was named, since the
	 * member is logged in by then and nothing is left to fill in.
	 */
	public static boolean isCheckForResultOnBack(String actionClass) {
		return !TextUtils.isEmpty(actionClass);
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setTopTitle(R.string.dx_ui_login_title);
		changeBackImage(R.drawable.search_arrow_left);
		hideNextBtn();
		mIsBackable = true;
		actionClass = getIntent().getStringExtra("start_activity_from");
		actionRequestCode = getIntent().getIntExtra("requestCode", -1);
		String phone = pref.getUserPhone();
		if (!TextUtils.isEmpty(phone)) {
			userNameEdit.setText(phone);
		}
	}

	@Override
	protected View getCenterView() {
		View v = inflater.inflate(R.layout.dx_ui_login, null);
		userNameEdit = (EditText) v.findViewById(R.id.dx_ui_login_username);
		passwordEdit = (EditText) v.findViewById(R.id.dx_ui_login_password);
		autoLoginCheck = (CheckBox) v.findViewById(R.id.dx_ui_login_auto);
		v.findViewById(R.id.dx_ui_login_button).setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View view) {
				login();
			}
		});
		v.findViewById(R.id.dx_ui_login_register).setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View view) {
				Intent intent = new Intent(DXLoginActivity.this, RegisterVerificationCodeActivity.class);
				intent.putExtras(getIntent());
				startActivityForResult(intent, REQUEST_REGISTER);
			}
		});
		v.findViewById(R.id.dx_ui_login_forget).setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View view) {
				ActivityNavigate.startActivity(DXLoginActivity.this,
						"com.gardavik.ui.user.RetrievePasswordActivity", new Intent());
			}
		});
		return v;
	}

	private void login() {
		String userName = userNameEdit.getText().toString().trim();
		String password = passwordEdit.getText().toString().trim();
		if (TextUtils.isEmpty(userName) || TextUtils.isEmpty(password)) {
			DXUtils.showToast(this, R.string.dx_ui_login_input_empty);
			return;
		}
		showDialog(DIALOG_PROGRESS_ID);
		new UserNetWorkTask().execute(this, 20, userName, password, dxHandler);
	}

	@Override
	public void bindData(int tag, Object object) {
		super.bindData(tag, object);
		if (tag != 20) {
			return;
		}
		dxHandler.sendEmptyMessage(5);
		if (!(object instanceof Boolean) || !(Boolean) object) {
			return;
		}
		boolean isAutoLogin = autoLoginCheck.isChecked();
		pref.setIsAutoLogin(isAutoLogin);
		DXMember member = cache.getCurrentDxMember();
		if (member != null) {
			// Auto login keeps the member id as the user name, as registration does.
			pref.setUserName(isAutoLogin ? String.valueOf(member.getId())
					: userNameEdit.getText().toString().trim());
			pref.setUserPhone(member.isValidMobile() ? member.getPhone() : "");
			pref.setDxMemberId(member.getId());
		}
		if (isAutoLogin) {
			pref.setPassword(passwordEdit.getText().toString().trim());
		}
		onLoggedIn();
	}

	/** 登录成功: open the screen named by the caller, or return to it, or go home. */
	private void onLoggedIn() {
		if (!TextUtils.isEmpty(actionClass)) {
			Intent intent = new Intent();
			intent.setClassName(this, actionClass);
			intent.putExtras(getIntent());
			if (actionRequestCode != -1) {
				startActivityForResult(intent, actionRequestCode);
				return;
			}
			startActivity(intent);
		} else if (actionRequestCode == -1) {
			Intent intent = new Intent(this, TrunkActivityGroup.class);
			intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
			intent.putExtra("from", "MainActivity");
			startActivity(intent);
		}
		setResult(RESULT_OK);
		finish();
	}

	@Override
	protected void onActivityResult(int requestCode, int resultCode, Intent data) {
		super.onActivityResult(requestCode, resultCode, data);
		if (requestCode == REQUEST_REGISTER) {
			// Registration logs the new member in and opens actionClass itself.
			if (resultCode == RESULT_OK) {
				setResult(RESULT_OK);
				finish();
			}
		} else if (actionRequestCode != -1 && requestCode == actionRequestCode) {
			if (resultCode != RESULT_CANCELED || isCheckForResultOnBack(actionClass)) {
				setResult(actionRequestCode);
				finish();
			}
		}
	}

	@Override
	protected void back() {
		finish();
	}

	@Override
	protected void next() {
	}
}
