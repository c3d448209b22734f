/*
 * Resets a member's password by phone: the member requests an SMS code, then submits it with a new
 * password. Taps on the get-code and reset buttons run static methods that validate the inputs and
 * enqueue tasks on SevenDaysClient. Each task's onComplete hides the loading indicator and reports
 * the outcome. The get-code button's countdown is run by ResetPasswordHandler from the static
 * CodeCountdown.lastRequestTime, which the code callbacks set, so the countdown carries over when
 * the screen is closed and reopened. The nested static listeners and tasks reach the activity's
 * fields through the activity reference each one holds.
 */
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
import android.content.Intent;
import android.net.Uri;
import android.os.Message;
import android.view.View;
import com.soldador.sevendaysinn.model.thrift.ISevenDaysService$Client;
import com.soldador.sevendaysinn.model.thrift.ModifyRequest;
import com.soldador.sevendaysinn.model.thrift.MsgInfo;
import com.soldador.sevendaysinn.model.thrift.Signature;
import com.soldador.sevendaysinn.widget.NavigationListener;
import org.apache.thrift.TException;

public class ResetPasswordActivity extends Activity {
	
	private NavigationBar navigationBar;
	EditText phoneInput;
	EditText codeInput;
	EditText passwordInput;
	EditText confirmPasswordInput;
	Button getCodeButton;
	
	/**
	 * Trimmed phone as last read from phoneInput by either action. The tasks take it from here, so
	 * it must be set before a task is built.
	 */
	String phone = "";
	
	/**
	 * Created with the activity, so it is bound to the looper of the thread that constructs the
	 * activity. Message 0 is the only message it uses.
	 */
	Handler handler = new ResetPasswordHandler(this);

	/**
	 * Validates the trimmed phone. When it passes, this shows loading and queues the code request,
	 * which copies phone when it is built.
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
	 * Collects every failed check into one toast instead of stopping at the first. The code is
	 * only checked for being non-empty. The confirmation is compared only when the length check
	 * passes, so at most one password message is added. Example: an empty code and a 4-character
	 * password give the code error followed by the 6-20 message.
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
			// The callback copies phone, code and password into its request when it is built, here
			// on the tap.
			SevenDaysClient.instance().enqueueTask(new ResetPasswordCallback(activity));
		}
	}

	/**
	 * Setting lastRequestTime to 0 makes the elapsed time huge, so the handler computes a negative
	 * left and re-enables the button at once.
	 */
	static void onRequestCodeFailed(ResetPasswordActivity activity) {
		// sendEmptyMessage only queues message 0. The handler reads lastRequestTime when it runs,
		// which is after the assignment below if both run on the handler's thread.
		activity.handler.sendEmptyMessage(0);
		CodeCountdown.lastRequestTime = 0L;
	}

	/**
	 * Starts the 60-second lock: the queued message makes the handler disable the button and tick
	 * once a second.
	 */
	static void onRequestCodeSucceeded(ResetPasswordActivity activity) {
		activity.handler.sendEmptyMessage(0);
		CodeCountdown.lastRequestTime = System.currentTimeMillis();
	}
	
	@Override
	public void finish() {
		super.finish();
		// Plays hold for the screen underneath and push_down_out for this one.
		overridePendingTransition(R.anim.hold, R.anim.push_down_out);
	}

	@Override
	protected void onDestroy() {
		// Drops the pending tick, so the countdown loop stops and no longer touches this activity.
		handler.removeMessages(0);
		super.onDestroy();
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.reset_password_activity);
		
		navigationBar = (NavigationBar) findViewById(R.id.reset_password_nav);
		// Only the title and side buttons remain visible, and the listener below closes the screen
		// for each of them.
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
		
		// When a logged-in member has a phone on file, the number is filled in and locked, so the
		// code and the reset go to that number.
		MemberModel session = ((SevenDaysApplication) getApplication()).getMemberModel();
		if (session.isLoggedIn() && !TextUtils.isEmpty(session.credential.getMember().getPhone())) {
			phoneInput.setText(session.credential.getMember().getPhone());
			phoneInput.setEnabled(false);
		}
		// First tick. It shows any countdown left from a code requested earlier on this or another
		// screen, since lastRequestTime is static. Otherwise it enables the button.
		handler.sendEmptyMessage(0);
	}

	/**
	 * Message 0 updates the get-code button: disabled with a countdown for a minute after a code
	 * was sent, enabled otherwise.
	 */
	static class ResetPasswordHandler extends Handler {
		private final ResetPasswordActivity activity;

		ResetPasswordHandler(ResetPasswordActivity activity) {
			this.activity = activity;
		}

		@Override
		public void handleMessage(Message msg) {
			// Ignores other messages and stops once the screen is finishing, which ends the tick
			// loop.
			if (msg.what != 0 || activity.isFinishing() || activity.getCodeButton == null) {
				return;
			}
			// Seconds left, using integer division: 15,400 ms after a request gives 60 - 15 = 45.
			// With lastRequestTime at 0 the result is far below zero.
			long left = 60 - (System.currentTimeMillis() - CodeCountdown.lastRequestTime) / 1000;
			// The upper bound rejects a request time in the future, which would give more than 60;
			// such a value re-enables the button.
			if (left > 0 && left <= 60) {
				activity.getCodeButton.setEnabled(false);
				activity.getCodeButton.setText(activity.getString(R.string.sd_code_countdown, left));
				// Re-arms itself once a second until left drops to 0 or below.
				sendEmptyMessageDelayed(0, 1000);
			} else {
				activity.getCodeButton.setEnabled(true);
				activity.getCodeButton.setText(R.string.sd_get_code);
			}
		}
	}

	/** Sends the SMS code to the phone the screen holds. */
	static class ResetPasswordGetCodeCallback extends SevenDaysClient.Task<MsgInfo> {
		private final ResetPasswordActivity activity;
		/**
		 * Captured when the task is built, so later edits to the input don't change the number the
		 * code is sent to.
		 */
		private final String phone;

		ResetPasswordGetCodeCallback(ResetPasswordActivity activity) {
			this.activity = activity;
			this.phone = activity.phone;
		}

		@Override
		public MsgInfo perform(ISevenDaysService$Client client) throws TException {
			// The phone goes to the server as the signature's username.
			Signature signature = new Signature();
			signature.setUsername(phone);
			return client.sendVerificationCodeNew(signature);
		}

		@Override
		public void onComplete() {
			UIUitls.dismissLoading();
			// A null result is treated as failure: a toast is shown, then the countdown is reset
			// so the button is enabled again.
			if (result == null) {
				UIUitls.toast(R.string.sd_get_code_failed);
				onRequestCodeFailed(activity);
				return;
			}
			// A non-null result always starts the countdown. The server's message, when present,
			// is only shown.
			if (!TextUtils.isEmpty(result.getMessage())) {
				UIUitls.toast(result.getMessage());
			}
			onRequestCodeSucceeded(activity);
		}
	}

	/** Sets the new password with the SMS code; the screen closes when the server accepts it. */
	static class ResetPasswordCallback extends SevenDaysClient.Task<Boolean> {
		private final ResetPasswordActivity activity;
		/**
		 * Filled in the constructor on the tap, so it holds the inputs as they were at that
		 * moment.
		 */
		private final ModifyRequest request = new ModifyRequest();

		ResetPasswordCallback(ResetPasswordActivity activity) {
			this.activity = activity;
			request.setUsername(activity.phone);
			request.setVerificationCode(activity.codeInput.getText().toString().trim());
			// The password is sent exactly as typed, while the code is trimmed.
			request.setNewPassword(activity.passwordInput.getText().toString());
		}

		@Override
		public Boolean perform(ISevenDaysService$Client client) throws TException {
			return client.resetPassword(request);
		}

		@Override
		public void onComplete() {
			UIUitls.dismissLoading();
			// Only an explicit true counts as success. Null or false shows the failure toast and
			// leaves the screen open for another try.
			if (result != null && result) {
				UIUitls.toast(R.string.sd_reset_password_done);
				activity.finish();
			} else {
				UIUitls.toast(R.string.sd_reset_password_failed);
			}
		}
	}

	/**
	 * Each navigation-bar button closes the screen.
	 */
	static class ResetPasswordNavigationListener implements NavigationListener {
		private final ResetPasswordActivity activity;

		ResetPasswordNavigationListener(ResetPasswordActivity activity) {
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

	static class GetCodeClickListener implements View.OnClickListener {
		private final ResetPasswordActivity activity;

		GetCodeClickListener(ResetPasswordActivity activity) {
			this.activity = activity;
		}

		@Override
		public void onClick(View v) {
			requestVerificationCode(activity);
		}
	}

	static class ResetButtonClickListener implements View.OnClickListener {
		private final ResetPasswordActivity activity;

		ResetButtonClickListener(ResetPasswordActivity activity) {
			this.activity = activity;
		}

		@Override
		public void onClick(View v) {
			resetPassword(activity);
		}
	}

	/** The "no code received" tip: a member whose phone changed goes to the change-phone screen. */
	static class ResetTipClickListener implements View.OnClickListener {
		private final ResetPasswordActivity activity;

		ResetTipClickListener(ResetPasswordActivity activity) {
			this.activity = activity;
		}

		@Override
		public void onClick(View v) {
			// Opens ResetMobileActivity on top of this screen, which is not finished and stays
			// beneath it.
			activity.startActivity(new Intent(activity, ResetMobileActivity.class));
			activity.overridePendingTransition(R.anim.push_left_in, R.anim.push_left_out);
		}
	}

	/** Dials the service number shown under the tip. */
	static class PhoneNumberClickListener implements View.OnClickListener {
		private final ResetPasswordActivity activity;

		PhoneNumberClickListener(ResetPasswordActivity activity) {
			this.activity = activity;
		}

		@Override
		public void onClick(View v) {
			// Reads the number from the tapped view's own text, so it dials whatever tv_phone_no
			// shows. Blank text does nothing.
			String number = ((TextView) v).getText().toString().trim();
			if (TextUtils.isEmpty(number)) {
				return;
			}
			// ACTION_DIAL only opens the dialer with the number filled in; the user still places
			// the call.
			try {
				activity.startActivity(new Intent(Intent.ACTION_DIAL, Uri.parse("tel:" + number)));
			} catch (Exception e) {
				// A failure to start the dialer, such as no app handling tel: links, becomes a
				// toast instead of a crash.
				UIUitls.toast(R.string.dev_call_error);
			}
		}
	}
}
