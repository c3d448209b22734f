/*
 * Login screen with two forms that toggle: account and password, or phone and SMS code. Both build
 * a Signature with the stored push ids and queue a login task. Its onComplete stores the
 * credential in the session, saves it, reloads the client, and then closes with RESULT_OK if the
 * session is logged in. Getting a code starts a one-minute countdown on the get-code button
 * through LoginHandler, timed from CodeCountdown.lastRequestTime, which is shared across screens.
 */
package com.soldador.sevendaysinn.member;

import android.app.Activity;
import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.soldador.sevendaysinn.CodeCountdown;
import com.soldador.sevendaysinn.SevenDaysApplication;
import com.soldador.sevendaysinn.model.SevenDaysClient;
import com.soldador.sevendaysinn.model.MemberModel;
import com.soldador.sevendaysinn.model.thrift.Signature;
import com.soldador.sevendaysinn.utils.SPUtils;
import com.soldador.sevendaysinn.util.InputValidator;
import com.soldador.sevendaysinn.util.IntentKeys;
import com.soldador.sevendaysinn.utils.UIUitls;
import com.soldador.sevendaysinn.widget.NavigationBar;
import com.gardavik.heloandroid.R;
import android.content.Intent;
import android.os.Message;
import android.view.View;
import android.widget.CompoundButton;
import com.soldador.sevendaysinn.model.thrift.Credential;
import com.soldador.sevendaysinn.model.thrift.ISevenDaysService$Client;
import com.soldador.sevendaysinn.model.thrift.MsgInfo;
import com.soldador.sevendaysinn.widget.NavigationListener;
import org.apache.thrift.TException;

public class LoginActivity extends Activity {

	private NavigationBar navigationBar;
	private EditText usernameEdit;
	private EditText passwordEdit;
	private CheckBox keepLoginCheck;
	private LinearLayout changeLoginWayLayout;
	TextView changeTitleText;
	LinearLayout accountLayout, messageLayout;
	EditText phoneEdit, verificationCodeEdit;
	Button getCodeButton;
	private Button messageLoginButton;				//短信登录button
	TextView resetPasswordText;
	/**
	 * Drives the get-code countdown; onDestroy removes its pending messages.
	 */
	Handler handler = new LoginHandler(this);
	/**
	 * Last phone read from the SMS form; GetCodeCallback copies it when built.
	 */
	String phone;									//手机号

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

		setContentView(R.layout.login_activity);
		navigationBar = (NavigationBar) findViewById(R.id.login_nav);
		navigationBar.setTextButtonText(R.string.login_register);
		navigationBar.titleView.setText(getString(R.string.login_title));
		navigationBar.setListener(new LoginNavigationListener(this));

		changeTitleText = (TextView) findViewById(R.id.tv_change_title);
		accountLayout = (LinearLayout) findViewById(R.id.layout_login_account);
		messageLayout = (LinearLayout) findViewById(R.id.layout_login_message);
		changeLoginWayLayout = (LinearLayout) findViewById(R.id.layout_change_login_way);
		changeLoginWayLayout.setOnClickListener(new ChangeLoginWayListener(this));

		usernameEdit = (EditText) findViewById(R.id.login_username);
		passwordEdit = (EditText) findViewById(R.id.login_password);
		findViewById(R.id.login_button).setOnClickListener(new LoginClickListener(this));

		findViewById(R.id.login_register_button).setOnClickListener(new RegisterClickListener(this));
		resetPasswordText = (TextView) findViewById(R.id.login_reset_password);
		resetPasswordText.setOnClickListener(new ResetPasswordClickListener(this));

		usernameEdit.setText(SPUtils.get("userName", null));
		keepLoginCheck = (CheckBox) findViewById(R.id.cb_keep_login);
		// Keep-login is on unless the user turned it off; KeepLoginChangeListener stores each
		// change.
		keepLoginCheck.setChecked(SPUtils.getBoolean("keep_login", true));
		keepLoginCheck.setOnCheckedChangeListener(new KeepLoginChangeListener(this));

		phoneEdit = (EditText) findViewById(R.id.ed_login_phone);
		verificationCodeEdit = (EditText) findViewById(R.id.ed_phone_verification_code);
		getCodeButton = (Button) findViewById(R.id.btn_phone_password_get_code);
		messageLoginButton = (Button) findViewById(R.id.btn_login_button_message);
		messageLoginButton.setOnClickListener(new MessageLoginClickListener(this));			//设置短信登录回调

		getCodeButton.setOnClickListener(new GetCodeClickListener(this));			//设置获取验证码监听器
	}

	@Override
	protected void onStart() {
		// onStart runs again whenever the screen returns to the front, so a login made meanwhile
		// on another screen also closes this one as a success.
		super.onStart();
		MemberModel currentMemberModel = ((SevenDaysApplication) getApplication()).getMemberModel();
		if ((currentMemberModel != null) && (currentMemberModel.isLoggedIn())) {
			setResult(Activity.RESULT_OK);
			finish();
			return;
		}
	}

	static void loginByMessage(LoginActivity activity) {
		activity.phone = activity.phoneEdit.getText().toString().trim();
		String str = "";
		Signature signature = new Signature();
		// Both checks run, and their messages are joined into one toast when both fail.
		if (TextUtils.isEmpty(activity.verificationCodeEdit.getText().toString()))
			str = str + activity.getString(R.string.regex_verificationcode_password_error);
		if (!InputValidator.isPhone(activity.phone))
			str = str + activity.getString(R.string.regex_phone_error);

		if (str.length() > 0)
			UIUitls.toast(str);
		else {
			UIUitls.loading(activity, R.string.login_ing5);
			// The phone signs in with the SMS code in place of the password.
			signature.setUsername(activity.phone);
			signature.setPassword(activity.verificationCodeEdit.getText().toString());
			signature.setBaiduChannelId(SPUtils.get("baidu_push_channel_id", ""));
			signature.setBaiduUserId(SPUtils.get("baidu_push_user_id", ""));
			SevenDaysClient.instance().enqueueTask(new MessageLoginCallback(activity, signature));
		}
	}

	static void requestVerificationCode(LoginActivity activity) {
		// Invalid numbers stop here with a toast, so no request or countdown starts.
		activity.phone = activity.phoneEdit.getText().toString().trim();
		if (!InputValidator.isPhone(activity.phone)) {
			UIUitls.toast(R.string.regex_phone_error);
		} else {
			UIUitls.loading(activity, R.string.loading_getcode_password);
			SevenDaysClient.instance().enqueueTask(new GetCodeCallback(activity));
		}
	}

	/**
	 * Decides only from the session state that onLoginComplete may have just set, not from the
	 * server reply.
	 */
	static void handleLoginResult(LoginActivity activity) {
		if (((SevenDaysApplication) activity.getApplication()).getMemberModel().isLoggedIn()) {
			activity.setResult(Activity.RESULT_OK);
			activity.finish();
		} else {
			Toast.makeText(activity, R.string.login_failed_hint, Toast.LENGTH_SHORT).show();
		}
	}

	static void onCodeSent(LoginActivity activity) {
		// Starts the countdown loop; LoginHandler keeps re-posting message 0 each second while
		// time is left.
		activity.handler.sendEmptyMessage(0);
		// The send time is recorded globally in CodeCountdown.
		CodeCountdown.lastRequestTime = System.currentTimeMillis();			//记录验证码发送时间
	}

	/**
	 * Account login. An empty account with a five-character password gives both messages in one
	 * toast, and the network check only runs once the input passes.
	 */
	public final void login() {
		String str = "";
		if (TextUtils.isEmpty(this.usernameEdit.getText().toString().toString()))
			str = str + getString(R.string.regex_username_null);			//没有账号时, 提示用户输入账号
		if (!InputValidator.isLengthBetween(this.passwordEdit.getText().toString(), 6, 20))	//验证用户密码是否符合要求
			str = str + getString(R.string.regex_password_6_20);				//提示用户密码应为6-20位

		if (str.length() > 0)
			UIUitls.toast(str);
		else if (!IntentKeys.isNetworkAvailable(this)) {										//若网络不可用
			UIUitls.toast(R.string.no_network);								//提示用户无网络
		} else {
			UIUitls.loading(this, R.string.login_progress_hint);				//加载框
			Signature signature = new Signature();						//Signature： 登录时，签名信息
			signature.setUsername(this.usernameEdit.getText().toString());	//setUsername
			signature.setPassword(this.passwordEdit.getText().toString());	//setPassword
			signature.setBaiduChannelId(SPUtils.get("baidu_push_channel_id", ""));	//setBaiduChannelId
			signature.setBaiduUserId(SPUtils.get("baidu_push_user_id", ""));	//setBaiduUserId
			SevenDaysClient.instance().enqueueTask(new PhoneLoginCallback(this, signature));	//请求登录
		}
	}

	public void finish() {
		super.finish();
		overridePendingTransition(R.anim.hold, R.anim.push_down_out);
	}

	protected void onDestroy() {
		Activity currentActivity = SevenDaysApplication.getInstance().getCurrentActivity();
		if ((currentActivity != null) && (currentActivity.equals(this)))
			SevenDaysApplication.getInstance().setCurrentActivity(null);
		// Stops the once-a-second countdown messages from outliving the screen.
		handler.removeMessages(0);
		super.onDestroy();
	}

	protected void onResume() {
		super.onResume();
		SevenDaysApplication.getInstance().setCurrentActivity(this);
	}

	/**
	 * Message 0 updates the get-code button: while less than a minute has passed since the last
	 * code was sent it is disabled and counts down, otherwise it is enabled again.
	 */
	static class LoginHandler extends Handler {
		private final LoginActivity activity;

		LoginHandler(LoginActivity activity) {
			this.activity = activity;
		}

		@Override
		public void handleMessage(Message msg) {
			// Stops the loop once the screen is finishing, even if a message is still queued.
			if (msg.what != 0 || activity.isFinishing()) {
				return;
			}
			// Seconds left from the last send: 15.4 s after a send, 15400/1000 is 15 by integer
			// division, so 45 is shown. At 60 s or more the result is 0 or below and the button is
			// enabled again.
			long left = 60 - (System.currentTimeMillis() - CodeCountdown.lastRequestTime) / 1000;
			// The upper bound also re-enables the button when the recorded time lies in the
			// future.
			if (left > 0 && left <= 60) {
				activity.getCodeButton.setEnabled(false);
				activity.getCodeButton.setText(activity.getString(R.string.sd_code_countdown, left));
				sendEmptyMessageDelayed(0, 1000);
			} else {
				activity.getCodeButton.setEnabled(true);
				activity.getCodeButton.setText(R.string.sd_get_code);
			}
		}
	}

	/** Back closes the screen; the text button (register) opens the sign-up screen. */
	static class LoginNavigationListener implements NavigationListener {
		private final LoginActivity activity;

		LoginNavigationListener(LoginActivity activity) {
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
			openRegister(activity);
		}
	}

	static void openRegister(LoginActivity activity) {
		activity.startActivity(new Intent(activity, RegisterActivity.class));
		activity.overridePendingTransition(R.anim.push_up_in, R.anim.hold);
	}

	/** Switches between the account/password form and the SMS-code form. */
	static class ChangeLoginWayListener implements View.OnClickListener {
		private final LoginActivity activity;

		ChangeLoginWayListener(LoginActivity activity) {
			this.activity = activity;
		}

		@Override
		public void onClick(View v) {
			// Toggles by the account form's visibility; the title then names the other way to log
			// in.
			if (activity.accountLayout.getVisibility() == View.VISIBLE) {
				activity.accountLayout.setVisibility(View.GONE);
				activity.messageLayout.setVisibility(View.VISIBLE);
				activity.changeTitleText.setText(R.string.sd_login_by_account);
			} else {
				activity.accountLayout.setVisibility(View.VISIBLE);
				activity.messageLayout.setVisibility(View.GONE);
				activity.changeTitleText.setText(R.string.sd_login_by_message);
			}
		}
	}

	static class LoginClickListener implements View.OnClickListener {
		private final LoginActivity activity;

		LoginClickListener(LoginActivity activity) {
			this.activity = activity;
		}

		@Override
		public void onClick(View v) {
			activity.login();
		}
	}

	static class RegisterClickListener implements View.OnClickListener {
		private final LoginActivity activity;

		RegisterClickListener(LoginActivity activity) {
			this.activity = activity;
		}

		@Override
		public void onClick(View v) {
			openRegister(activity);
		}
	}

	static class ResetPasswordClickListener implements View.OnClickListener {
		private final LoginActivity activity;

		ResetPasswordClickListener(LoginActivity activity) {
			this.activity = activity;
		}

		@Override
		public void onClick(View v) {
			activity.startActivity(new Intent(activity, ResetPasswordActivity.class));
			activity.overridePendingTransition(R.anim.push_up_in, R.anim.hold);
		}
	}

	/** Stores the keep-login choice that onCreate reads back. */
	static class KeepLoginChangeListener implements CompoundButton.OnCheckedChangeListener {
		private final LoginActivity activity;

		KeepLoginChangeListener(LoginActivity activity) {
			this.activity = activity;
		}

		@Override
		public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
			SPUtils.putBoolean("keep_login", isChecked);
		}
	}

	static class MessageLoginClickListener implements View.OnClickListener {
		private final LoginActivity activity;

		MessageLoginClickListener(LoginActivity activity) {
			this.activity = activity;
		}

		@Override
		public void onClick(View v) {
			loginByMessage(activity);
		}
	}

	static class GetCodeClickListener implements View.OnClickListener {
		private final LoginActivity activity;

		GetCodeClickListener(LoginActivity activity) {
			this.activity = activity;
		}

		@Override
		public void onClick(View v) {
			requestVerificationCode(activity);
		}
	}

	/**
	 * Logs in with the signature; on success the session keeps the credential and is saved. The
	 * screen then closes (or tells of the failure) through handleLoginResult.
	 */
	static class PhoneLoginCallback extends SevenDaysClient.Task<Credential> {
		final LoginActivity activity;
		final Signature signature;

		PhoneLoginCallback(LoginActivity activity, Signature signature) {
			this.activity = activity;
			this.signature = signature;
		}

		/**
		 * Account login sends the username and password in the signature.
		 */
		@Override
		public Credential perform(ISevenDaysService$Client client) throws TException {
			return client.login(signature);
		}

		@Override
		public void onComplete() {
			UIUitls.dismissLoading();
			// Loading is dismissed before the result is handled, on both success and failure.
			onLoginComplete(activity, signature, result);
		}
	}

	/** The SMS-code login: the phone signs in with the code, without password. */
	static class MessageLoginCallback extends PhoneLoginCallback {
		MessageLoginCallback(LoginActivity activity, Signature signature) {
			super(activity, signature);
		}

		/**
		 * Only the service call differs; onComplete is inherited, so both logins end in
		 * onLoginComplete.
		 */
		@Override
		public Credential perform(ISevenDaysService$Client client) throws TException {
			return client.loginWithoutPow(signature);
		}
	}

	static void onLoginComplete(LoginActivity activity, Signature signature, Credential credential) {
		// A reply without a member is treated like no reply: the session is left unchanged.
		if (credential != null && credential.getMember() != null) {
			SevenDaysApplication app = (SevenDaysApplication) activity.getApplication();
			app.getMemberModel().onLogin(signature, credential);
			app.saveMemberModel();
			// Reloads the client after the session is saved, so later requests run with the new
			// login.
			SevenDaysClient.instance().reload();
		}
		// Runs on both paths: it closes on success and shows the failure toast otherwise.
		handleLoginResult(activity);
	}

	/** Sends the SMS code for the phone entered in the message form. */
	static class GetCodeCallback extends SevenDaysClient.Task<MsgInfo> {
		private final LoginActivity activity;
		private final String phone;

		GetCodeCallback(LoginActivity activity) {
			this.activity = activity;
			// Copied at construction, so editing the field while the request runs does not change
			// the number sent.
			this.phone = activity.phone;
		}

		@Override
		public MsgInfo perform(ISevenDaysService$Client client) throws TException {
			Signature signature = new Signature();
			signature.setUsername(phone);
			return client.sendVerificationCodeNew(signature);
		}

		@Override
		public void onComplete() {
			UIUitls.dismissLoading();
			// A null reply shows the failure toast and does not start the countdown.
			if (result == null) {
				UIUitls.toast(R.string.sd_get_code_failed);
				return;
			}
			if (!TextUtils.isEmpty(result.getMessage())) {
				UIUitls.toast(result.getMessage());
			}
			// Any non-null reply starts the countdown, after showing the server's message if it
			// has one.
			onCodeSent(activity);
		}
	}
}
