package com.soldador.sevendaysinn.member;

import android.app.Activity;
import android.graphics.Paint;
import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import com.soldador.sevendaysinn.CodeCountdown;
import com.soldador.sevendaysinn.SevenDaysApplication;
import com.soldador.sevendaysinn.model.SevenDaysClient;
import com.soldador.sevendaysinn.model.MemberModel;
import com.soldador.sevendaysinn.utils.UIUitls;
import com.soldador.sevendaysinn.util.InputValidator;
import com.soldador.sevendaysinn.widget.NavigationBar;
import com.gardavik.heloandroid.R;

public class ResetPasswordActivity extends Activity {
	
	private NavigationBar navigationBar;
	EditText phoneInput;
	EditText codeInput;
	EditText passwordInput;
	EditText confirmPasswordInput;
	Button getCodeButton;
	
	String phone = "";
	
	Handler handler = new ResetPasswordHandler(this);

	/**
	 * The trimmed number is kept in phone before the request is queued. An invalid number only
	 * shows a toast and sends no request.
	 */
	static void requestVerificationCode(ResetPasswordActivity activity) {
		activity.phone = activity.phoneInput.getText().toString().trim();
		if (!InputValidator.isPhone(activity.phone)) {
			UIUitls.toast(R.string.regex_phone_error);
		} else {
			UIUitls.loading(activity, R.string.loading_getcode);
			SevenDaysClient.instance().enqueueTask(new ResetPasswordGetCodeCallback(activity));
		}
	}

	/**
	 * All failed checks are joined into one toast. The password match is checked only when the
	 * length is within 6 to 20, so at most one password message appears.
	 */
	static void resetPassword(ResetPasswordActivity activity) {
		activity.phone = activity.phoneInput.getText().toString().trim();
		String error = "";
		if (TextUtils.isEmpty(activity.codeInput.getText().toString())) {
			error += activity.getString(R.string.regex_verificationcode_error);
		}
		if (!InputValidator.isPhone(activity.phone)) {
			error += activity.getString(R.string.regex_phone_error);
		}
		if (!InputValidator.isLengthBetween(activity.passwordInput.getText().toString(), 6, 20)) {
			error += activity.getString(R.string.regex_password_6_20);
		} else if (!InputValidator.isSame(activity.passwordInput.getText().toString(),
				activity.confirmPasswordInput.getText().toString())) {
			error += activity.getString(R.string.regex_password_not_equals);
		}
		if (error.length() > 0) {
			UIUitls.toast(error);
		} else {
			UIUitls.loading(activity, R.string.reset_ing);
			SevenDaysClient.instance().enqueueTask(new ResetPasswordCallback(activity));
		}
	}

	/**
	 * Failure writes 0 and success writes the current time to the static
	 * CodeCountdown.lastRequestTime. VerifyPhoneActivity writes the same field.
	 */
	static void onRequestCodeFailed(ResetPasswordActivity activity) {
		activity.handler.sendEmptyMessage(0);
		CodeCountdown.lastRequestTime = 0L;
	}

	static void onRequestCodeSucceeded(ResetPasswordActivity activity) {
		activity.handler.sendEmptyMessage(0);
		CodeCountdown.lastRequestTime = System.currentTimeMillis();
	}
	
	@Override
	public void finish() {
		super.finish();
		overridePendingTransition(R.anim.hold, R.anim.push_down_out);
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.reset_password_activity);
		
		navigationBar = (NavigationBar) findViewById(R.id.reset_password_nav);
		navigationBar.hideTextButton();
		navigationBar.titleView.setText(getString(R.string.login_reset_password));
		navigationBar.setListener(new ResetPasswordNavigationListener(this));
		
		phoneInput = (EditText) findViewById(R.id.reset_password_phone);
		codeInput = (EditText) findViewById(R.id.reset_verification_code);
		passwordInput = (EditText) findViewById(R.id.reset_new_password);
		confirmPasswordInput = (EditText) findViewById(R.id.reset_new_password_2);
		getCodeButton = (Button) findViewById(R.id.reset_password_get_code);
		getCodeButton.setOnClickListener(new GetCodeClickListener(this));
		findViewById(R.id.reset_button).setOnClickListener(new ResetButtonClickListener(this));
		findViewById(R.id.reset_tip_button).setOnClickListener(new ResetTipClickListener(this));

		TextView nearByPhone = (TextView) findViewById(R.id.tv_phone_no);
		nearByPhone.getPaint().setFlags(Paint.UNDERLINE_TEXT_FLAG);
		nearByPhone.setOnClickListener(new PhoneNumberClickListener(this));
		
		MemberModel session = ((SevenDaysApplication) getApplication()).getMemberModel();
		// The number is filled in and locked only for a logged-in member whose stored phone is not
		// empty. Otherwise the field stays editable.
		if (session.isLoggedIn() && !TextUtils.isEmpty(session.credential.getMember().getPhone())) {
			phoneInput.setText(session.credential.getMember().getPhone());
			phoneInput.setEnabled(false);
		}
		// The handler gets the same message 0 here as after each code request finishes.
		handler.sendEmptyMessage(0);
	}
}
