package com.soldador.sevendaysinn.member;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.widget.CheckBox;
import android.widget.EditText;

import com.soldador.sevendaysinn.SevenDaysApplication;
import com.soldador.sevendaysinn.model.MemberModel;
import com.soldador.sevendaysinn.model.SevenDaysClient;
import com.soldador.sevendaysinn.utils.SPUtils;
import com.soldador.sevendaysinn.utils.UIUitls;
import com.soldador.sevendaysinn.util.InputValidator;
import com.soldador.sevendaysinn.widget.NavigationBar;
import com.gardavik.heloandroid.R;

import java.text.MessageFormat;

/**
 * 用户注册
 */
public class RegisterActivity extends Activity {
	private NavigationBar navBar;
	EditText nameEdit;
	EditText idEdit;
	EditText phoneEdit;
	EditText emailEdit;
	EditText passwordEdit;
	private EditText confirmPasswordEdit;
	private CheckBox register_agree;
	
	/* 注册成功后提示验证手机 */
	static boolean showVerifyPhoneDialog(RegisterActivity activity) {
		SPUtils.addNeedPhoneVerifiedCheck(activity.phoneEdit.getText().toString());
		MemberModel session = ((SevenDaysApplication) activity.getApplication()).getMemberModel();
		String tip = MessageFormat.format(activity.getString(R.string.member_verify_phone_verify_tip_1),
				session.credential.getMember().getPhone());
		UIUitls.alert(activity, session.credential.getNotify() != null ? session.credential.getNotify() : tip,
				activity.getString(R.string.member_verify_phone_notnow), new VerifyLaterClickListener(activity),
				activity.getString(R.string.member_verify_phone_goto), new GoVerifyClickListener(activity));
		return true;
	}
	
	public final void submitRegistration() {
		// Every failed check appends its message, so the user sees all errors at once rather than
		// only the first.
		String errTemp = "";
		if (!InputValidator.isLengthBetween(nameEdit.getText().toString(), 2, 12)) {
			errTemp += getString(R.string.regex_name_2_12);
		}
		if (!InputValidator.hasNoStrangeChars(nameEdit.getText().toString())) {
			errTemp += getString(R.string.regex_strange_char);
		}
		if (!InputValidator.isIdCard(idEdit.getText().toString())) {
			errTemp += getString(R.string.regex_idcard_error);
		}
		if (!InputValidator.isPhone(phoneEdit.getText().toString())) {
			errTemp += getString(R.string.regex_phone_error);
		}
		// Email is optional and is validated only when something was entered.
		if (!TextUtils.isEmpty(emailEdit.getText().toString()) && !InputValidator.isEmail(emailEdit.getText().toString())) {
			errTemp += getString(R.string.regex_email_error);
		}
		// Password is optional: when it is empty, neither the length nor the confirmation is
		// checked.
		if (!TextUtils.isEmpty(passwordEdit.getText().toString())) {
			if (!InputValidator.isLengthBetween(passwordEdit.getText().toString(), 6, 20)) {
				errTemp += getString(R.string.regex_password_6_20);
			}
			if (!InputValidator.isSame(passwordEdit.getText().toString(), confirmPasswordEdit.getText().toString())) {
				errTemp += getString(R.string.regex_password_not_equals);
			}
		}
		// The agreement checkbox is required even when every field is valid.
		if (!register_agree.isChecked()) {
			errTemp += getString(R.string.register_agree_null);
		}
		if (errTemp.length() > 0) {
			UIUitls.toast(errTemp);
		} else {
			// 校验通过, 提交注册
			UIUitls.loading(this, R.string.register_ing);
			SevenDaysClient.instance().enqueueTask(new RegisterRequest(this));
		}
	}
	
	@Override
	public void finish() {
		super.finish();
		overridePendingTransition(R.anim.hold, R.anim.push_down_out);
	}

	@Override
	protected void onActivityResult(int requestCode, int resultCode, Intent data) {
		super.onActivityResult(requestCode, resultCode, data);
		
		// 子页面返回成功时关闭注册页
		if (requestCode == 1 && resultCode == RESULT_OK) { 
			finish();
		} 
	}
	
	@Override
	protected void onCreate(Bundle bundle) {
		super.onCreate(bundle);
		setContentView(R.layout.register_activity);
		navBar = (NavigationBar) findViewById(R.id.register_nav);
		navBar.hideTextButton();
		navBar.titleView.setText(getString(R.string.login_register));
		navBar.setListener(new RegisterNavListener(this));
		findViewById(R.id.go_login).setOnClickListener(new GoLoginClickListener(this));
		register_agree = (CheckBox)findViewById(R.id.register_agree);
		nameEdit = (EditText)findViewById(R.id.register_name);
		idEdit = (EditText)findViewById(R.id.register_id);
		phoneEdit = (EditText)findViewById(R.id.register_phone);
		emailEdit = (EditText)findViewById(R.id.register_email);
		passwordEdit = (EditText)findViewById(R.id.register_password);
		confirmPasswordEdit = (EditText)findViewById(R.id.register_password_2);
		findViewById(R.id.register_button).setOnClickListener(new RegisterButtonClickListener(this));
		findViewById(R.id.register_show).setOnClickListener(new ShowPasswordClickListener(this));
	}
}
