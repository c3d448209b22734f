/*
 * Collects a new member's name, ID card number, phone, optional email and optional password,
 * checks them all, and sends a sign-up request. On success, the returned credential is stored as
 * the logged-in session and saved, and a prompt offers to verify the phone now or later. Both
 * choices set RESULT_OK for the caller. Verifying opens a child screen with request 1, as does the
 * link to the login screen, and a RESULT_OK from either closes this screen.
 */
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
import android.text.method.HideReturnsTransformationMethod;
import android.text.method.PasswordTransformationMethod;
import android.view.View;
import com.soldador.sevendaysinn.model.thrift.Credential;
import com.soldador.sevendaysinn.model.thrift.ISevenDaysService$Client;
import com.soldador.sevendaysinn.model.thrift.Member;
import com.soldador.sevendaysinn.model.thrift.Signature;
import com.soldador.sevendaysinn.widget.NavigationListener;
import org.apache.thrift.TException;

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
		// Passes the typed phone to SPUtils.addNeedPhoneVerifiedCheck before the prompt opens,
		// whichever button the member then chooses.
		SPUtils.addNeedPhoneVerifiedCheck(activity.phoneEdit.getText().toString());
		MemberModel session = ((SevenDaysApplication) activity.getApplication()).getMemberModel();
		// Reads the session the caller has just filled, so onLogin must run before this method.
		// The server's notify text, when present, is shown instead of this formatted tip.
		String tip = MessageFormat.format(activity.getString(R.string.member_verify_phone_verify_tip_1),
				session.credential.getMember().getPhone());
		UIUitls.alert(activity, session.credential.getNotify() != null ? session.credential.getNotify() : tip,
				activity.getString(R.string.member_verify_phone_notnow), new VerifyLaterClickListener(activity),
				activity.getString(R.string.member_verify_phone_goto), new GoVerifyClickListener(activity));
		return true;
	}
	
	public final void submitRegistration() {
		// Each failed rule appends its message, so one toast lists every problem. For example, a
		// one-character name with the terms box unchecked shows regex_name_2_12 followed by
		// register_agree_null, plus any other failures.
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
		// Email is optional and is checked only when something was typed.
		if (!TextUtils.isEmpty(emailEdit.getText().toString()) && !InputValidator.isEmail(emailEdit.getText().toString())) {
			errTemp += getString(R.string.regex_email_error);
		}
		// The password is optional as well. An empty one skips both the length check and the match
		// check, and it is sent as an empty string.
		if (!TextUtils.isEmpty(passwordEdit.getText().toString())) {
			if (!InputValidator.isLengthBetween(passwordEdit.getText().toString(), 6, 20)) {
				errTemp += getString(R.string.regex_password_6_20);
			}
			if (!InputValidator.isSame(passwordEdit.getText().toString(), confirmPasswordEdit.getText().toString())) {
				errTemp += getString(R.string.regex_password_not_equals);
			}
		}
		if (!register_agree.isChecked()) {
			errTemp += getString(R.string.register_agree_null);
		}
		if (errTemp.length() > 0) {
			UIUitls.toast(errTemp);
		} else {
			// 校验通过, 提交注册
			UIUitls.loading(this, R.string.register_ing);
			// The loading dialog stays up until the request's onComplete dismisses it.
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
			// Request 1 serves both phone verification and the login screen; success in either
			// means this screen is no longer needed.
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

	/** "Not now": closes the prompt and the screen (the new member is logged in). */
	static class VerifyLaterClickListener implements View.OnClickListener {
		private final RegisterActivity activity;

		VerifyLaterClickListener(RegisterActivity activity) {
			this.activity = activity;
		}

		@Override
		public void onClick(View v) {
			UIUitls.dismissDialog();
			// Reports success to the screen that opened this one, then closes.
			activity.setResult(Activity.RESULT_OK);
			activity.finish();
		}
	}

	/** Opens phone verification; its RESULT_OK (request 1) closes this screen. */
	static class GoVerifyClickListener implements View.OnClickListener {
		private final RegisterActivity activity;

		GoVerifyClickListener(RegisterActivity activity) {
			this.activity = activity;
		}

		@Override
		public void onClick(View v) {
			UIUitls.dismissDialog();
			// RESULT_OK is set now, so whenever this screen later closes, its caller sees success
			// even if verification is abandoned.
			activity.setResult(Activity.RESULT_OK);
			activity.startActivityForResult(new Intent(activity, VerifyPhoneActivity.class), 1);
			activity.overridePendingTransition(R.anim.push_up_in, R.anim.hold);
		}
	}

	/**
	 * Signs the member up with the form's values. The credential that comes back logs the new
	 * member in, and the verify-phone prompt follows.
	 */
	static class RegisterRequest extends SevenDaysClient.Task<Credential> {
		private final RegisterActivity activity;
		private final Member member = new Member();

		/**
		 * The form is read once, when the button is clicked, so edits typed while the request runs
		 * are not sent.
		 */
		RegisterRequest(RegisterActivity activity) {
			this.activity = activity;
			member.setName(activity.nameEdit.getText().toString());
			member.setIdCard(activity.idEdit.getText().toString());
			member.setPhone(activity.phoneEdit.getText().toString());
			member.setEmail(activity.emailEdit.getText().toString());
			member.setPassword(activity.passwordEdit.getText().toString());
		}

		@Override
		public Credential perform(ISevenDaysService$Client client) throws TException {
			return client.signUp(member);
		}

		@Override
		public void onComplete() {
			UIUitls.dismissLoading();
			// A credential without a member counts as failure, just like a null result, and the
			// session is left unchanged.
			if (result == null || result.getMember() == null) {
				UIUitls.toast(R.string.sd_register_failed);
				return;
			}
			Signature signature = new Signature();
			// The session's signature carries only the phone, as the username.
			signature.setUsername(member.getPhone());
			SevenDaysApplication app = (SevenDaysApplication) activity.getApplication();
			app.getMemberModel().onLogin(signature, result);
			// Saved right after onLogin and before the prompt, which reads the updated session.
			app.saveMemberModel();
			showVerifyPhoneDialog(activity);
		}
	}

	static class RegisterNavListener implements NavigationListener {
		private final RegisterActivity activity;

		RegisterNavListener(RegisterActivity activity) {
			this.activity = activity;
		}

		@Override
		public void rightBtnTapped() {
			activity.finish();
		}

		@Override
		public void leftBtnTapped() {
			// The title is plain (mode 1) here; a tap on it closes the screen like back.
			activity.finish();
		}

		@Override
		public void textBtnTapped() {
			// The text button is hidden on this screen; a tap on it closes the screen like back.
			activity.finish();
		}
	}

	/** "Have an account": back to the login screen. */
	static class GoLoginClickListener implements View.OnClickListener {
		private final RegisterActivity activity;

		GoLoginClickListener(RegisterActivity activity) {
			this.activity = activity;
		}

		@Override
		public void onClick(View v) {
			// Uses request 1, so a successful login closes this screen as well, through
			// onActivityResult.
			activity.startActivityForResult(new Intent(activity, LoginActivity.class), 1);
			activity.overridePendingTransition(R.anim.push_up_in, R.anim.hold);
		}
	}

	static class RegisterButtonClickListener implements View.OnClickListener {
		private final RegisterActivity activity;

		RegisterButtonClickListener(RegisterActivity activity) {
			this.activity = activity;
		}

		@Override
		public void onClick(View v) {
			activity.submitRegistration();
		}
	}

	/** Shows or hides the typed password. */
	static class ShowPasswordClickListener implements View.OnClickListener {
		private final RegisterActivity activity;

		ShowPasswordClickListener(RegisterActivity activity) {
			this.activity = activity;
		}

		@Override
		public void onClick(View v) {
			// Masked text switches to plain and anything else switches back to masked, so each tap
			// flips the state.
			if (activity.passwordEdit.getTransformationMethod() instanceof PasswordTransformationMethod) {
				activity.passwordEdit.setTransformationMethod(HideReturnsTransformationMethod.getInstance());
			} else {
				activity.passwordEdit.setTransformationMethod(PasswordTransformationMethod.getInstance());
			}
			// Puts the cursor back at the end of the text after the switch.
			activity.passwordEdit.setSelection(activity.passwordEdit.getText().length());
		}
	}
}
