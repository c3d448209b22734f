/*
 * Turns the member's fast pay on, with a credit card, or off, with the account password. onCreate
 * builds the views, shows a loading dialog and queues FastPaySettingLoadCallback; when the member
 * comes back it is saved into the session and updateViews shows the card form or the password
 * field to match the member's flag. Commit runs submitSetting, which builds a FastPayRequest and
 * queues FastPaySettingSubmitTask. On success the stored member flag is updated; if fast pay was
 * turned on and the screen got a pay request with a reservation id, the order is paid by fast pay
 * and shown through FastPaySettingStatusTask, and in every success case the screen closes with
 * RESULT_OK.
 */
package com.soldador.sevendaysinn.pay;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import com.soldador.sevendaysinn.SevenDaysApplication;
import com.soldador.sevendaysinn.model.SevenDaysClient;
import com.soldador.sevendaysinn.model.MemberModel;
import com.soldador.sevendaysinn.model.thrift.FastPayRequest;
import com.soldador.sevendaysinn.model.thrift.PayRequest;
import com.soldador.sevendaysinn.utils.UIUitls;
import com.soldador.sevendaysinn.util.InputValidator;
import com.soldador.sevendaysinn.widget.CreditCardForm;
import com.soldador.sevendaysinn.widget.NavigationBar;
import com.soldador.sevendaysinn.widget.NavigationListener;
import com.gardavik.heloandroid.R;
import com.soldador.sevendaysinn.book.OrderInfoActivity;
import com.soldador.sevendaysinn.model.thrift.ISevenDaysService$Client;
import com.soldador.sevendaysinn.model.thrift.Member;
import com.soldador.sevendaysinn.model.thrift.Payment;
import com.soldador.sevendaysinn.model.thrift.Reservation;
import com.soldador.sevendaysinn.model.thrift.ReservationRequest;
import org.apache.thrift.TException;

public class FastPaySettingActivity extends Activity {

	private NavigationBar navBar;
	TextView tipsView;
	CreditCardForm cardForm;
	EditText passwordInput;
	Button commitButton;
	/**
	 * The application's member model, read for the username and flag and updated after loading and
	 * after a setting change.
	 */
	MemberModel userSession;

	/**
	 * Written only by updateViews, so submitSetting builds the request that matches the mode on
	 * screen.
	 */
	boolean fastPayEnabled;
	
	/**
	 * The optional "ARG_PAY_REQUEST" extra; null when no order waits to be paid.
	 */
	PayRequest payRequest;
	
	NavigationListener navListener = new FastPaySettingNavListener(this);

	static void submitSetting(FastPaySettingActivity activity) {
		// With fast pay on, the request turns it off with the account login; with it off, the
		// request turns it on with a card.
		FastPayRequest request = new FastPayRequest();
		if (activity.fastPayEnabled) {
			// 关闭快捷支付需要验证密码
			if (!InputValidator.isLengthBetween(activity.passwordInput.getText().toString(), 6, 20)) {
				// A password that fails the 6 to 20 length check gets a toast and nothing is sent.
				UIUitls.toast(R.string.regex_password_6_20);
				return;
			}
			request.setEnable(false);
			// The username comes from the session's signature; the password is the text typed
			// here.
			request.setUsername(activity.userSession.signature.getUsername());
			request.setPassword(activity.passwordInput.getEditableText().toString());
		} else {
			String error = activity.cardForm.validate();
			if (!TextUtils.isEmpty(error)) {
				// A non-empty message from the card form means it is invalid; it is shown in an
				// alert and nothing is sent.
				UIUitls.alert(activity, error);
				return;
			}
			request.setEnable(true);
			request.setCreditCard(activity.cardForm.getCreditCard());
		}
		// Stays up through a follow-on payment; the failure paths and the close path remove it.
		UIUitls.loading(activity, R.string.fastpay_enable_submit);
		FastPaySettingSubmitTask task = new FastPaySettingSubmitTask(activity, request);
		SevenDaysClient.instance().enqueueTask(task);
	}

	static void toggleTip(FastPaySettingActivity activity) {
		View tip = activity.findViewById(R.id.fastpay_tip);
		// Only switches between VISIBLE and GONE; a tip that is INVISIBLE is left as it is.
		if (tip.getVisibility() == View.VISIBLE) {
			tip.setVisibility(View.GONE);
		} else if (tip.getVisibility() == View.GONE) {
			tip.setVisibility(View.VISIBLE);
		}
	}

	static void updateViews(FastPaySettingActivity activity) {
		// Reads the flag from the member in the session, which the load task has just refreshed.
		activity.fastPayEnabled = activity.userSession.credential.getMember().isFastPayEnabled();
		if (activity.fastPayEnabled) {
			activity.tipsView.setText(R.string.fastpay_disable_tips);
			activity.cardForm.setVisibility(View.GONE);
			activity.passwordInput.setVisibility(View.VISIBLE);
			activity.commitButton.setText(R.string.fastpay_disable_commit);
		} else {
			activity.tipsView.setText(R.string.fastpay_enable_tips);
			activity.cardForm.setVisibility(View.VISIBLE);
			activity.passwordInput.setVisibility(View.GONE);
			activity.commitButton.setText(R.string.fastpay_enable_commit);
		}
	}

	static void submitPayment(FastPaySettingActivity activity) {
		UIUitls.loading(activity, R.string.pay_submitting);
		FastPaySettingPaymentTask task = new FastPaySettingPaymentTask(activity);
		SevenDaysClient.instance().enqueueTask(task);
	}

	/**
	 * The ids are read from payRequest when the status task is built.
	 */
	static void requestStatus(FastPaySettingActivity activity) {
		FastPaySettingStatusTask task = new FastPaySettingStatusTask(activity);
		SevenDaysClient.instance().enqueueTask(task);
	}

	@Override
	public void finish() {
		super.finish();
		// Slides down on every close.
		this.overridePendingTransition(R.anim.hold, R.anim.push_down_out);
	}

	@Override
	public void onActivityResult(int requestCode, int resultCode, Intent data) {
		// Card scan or picker results go to the form; super is not called.
		cardForm.onActivityResult(requestCode, resultCode, data);
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		userSession = ((SevenDaysApplication) getApplication()).getMemberModel();
		
		setContentView(R.layout.sd_pay_fastpay_enable);
		
		navBar = (NavigationBar) findViewById(R.id.pay_fastpay_enable_nav);
		navBar.hideTextButton();
		navBar.titleView.setText(this.getString(R.string.fastpay_enable_title));
		navBar.setListener(navListener);
		
		tipsView = (TextView) findViewById(R.id.pay_fastpay_enable_tips);
		cardForm = (CreditCardForm) findViewById(R.id.pay_fastpay_enable_credicard);
		passwordInput = (EditText) findViewById(R.id.pay_fastpay_enable_password);
		commitButton = (Button) findViewById(R.id.pay_fastpay_enable_commit);
		commitButton.setOnClickListener(new FastPaySettingCommitListener(this));

		this.findViewById(R.id.fastpay_tip_title).setOnClickListener(new FastPayTipTitleListener(this));
		cardForm.findViewById(R.id.creditcard_date).setOnClickListener(new FastPayExpiryDateListener(this));
		
		// The load task's onComplete dismisses this dialog, on success or not.
		UIUitls.loading(this, R.string.loading);
		SevenDaysClient.instance().enqueueTask(new FastPaySettingLoadCallback(this));
		
		// Read after the load task is queued; that task does not use it.
		this.payRequest = (PayRequest) this.getIntent().getSerializableExtra("ARG_PAY_REQUEST");
	}
	
	@Override
	protected Dialog onCreateDialog(int id) {
		// Any dialog id gives the card form's expiry picker; Android creates it once per id and
		// reuses it.
		return this.cardForm.showExpireDatePicker();
	}
	
	@Override
	protected void onDestroy() {
		Activity activ = SevenDaysApplication.getInstance().getCurrentActivity();
		if (activ != null && activ.equals(this)) {
			SevenDaysApplication.getInstance().setCurrentActivity(null);
		}
		
		super.onDestroy();
	}
	
	@Override
	protected void onResume() {
		super.onResume();
		SevenDaysApplication.getInstance().setCurrentActivity(this);
	}

	/** The member as the server has it now, to know whether fast pay is on. */
	static class FastPaySettingLoadCallback extends SevenDaysClient.Task<Member> {
		private final FastPaySettingActivity activity;

		FastPaySettingLoadCallback(FastPaySettingActivity activity) {
			this.activity = activity;
		}

		@Override
		public Member perform(ISevenDaysService$Client client) throws TException {
			return client.getMemberInfo();
		}

		@Override
		public void onComplete() {
			UIUitls.dismissLoading();
			// The member is replaced and saved only when a result arrived and the session holds
			// credentials.
			if (result != null && activity.userSession.credential != null) {
				activity.userSession.credential.setMember(result);
				SevenDaysApplication.getInstance().saveMemberModel();
			}
			// A session that is not logged in gets a failure toast and keeps the layout's default
			// views.
			if (activity.userSession.isLoggedIn()) {
				updateViews(activity);
			} else {
				UIUitls.toast(R.string.sd_load_failed);
			}
		}
	}

	/**
	 * Turns fast pay on or off. Turned on from the payment screen, the order is then paid by fast
	 * pay; otherwise the screen closes with RESULT_OK.
	 */
	static class FastPaySettingSubmitTask extends SevenDaysClient.Task<Boolean> {
		private final FastPaySettingActivity activity;
		private final FastPayRequest request;

		FastPaySettingSubmitTask(FastPaySettingActivity activity, FastPayRequest request) {
			this.activity = activity;
			this.request = request;
		}

		@Override
		public Boolean perform(ISevenDaysService$Client client) throws TException {
			return client.setFastPay(request);
		}

		@Override
		public void onComplete() {
			// A null or false reply is a failure; the local flag is left as it was.
			if (result == null || !result) {
				UIUitls.dismissLoading();
				UIUitls.toast(R.string.sd_fastpay_setting_failed);
				return;
			}
			// The stored member mirrors the new setting so later screens see it without reloading.
			activity.userSession.credential.getMember().setFastPayEnabled(request.isEnable());
			SevenDaysApplication.getInstance().saveMemberModel();
			// Example: fast pay turned on from the payment screen with a reservation id above 0
			// goes on to pay; turning it off, or having no pay request, closes with RESULT_OK.
			if (request.isEnable() && activity.payRequest != null && activity.payRequest.getReservationId() > 0) {
				submitPayment(activity);
			} else {
				UIUitls.dismissLoading();
				activity.setResult(RESULT_OK);
				activity.finish();
			}
		}
	}

	/** Pays the order's remaining amount by fast pay; its state is then shown. */
	static class FastPaySettingPaymentTask extends SevenDaysClient.Task<Payment> {
		private final FastPaySettingActivity activity;
		private final PayRequest request;

		FastPaySettingPaymentTask(FastPaySettingActivity activity) {
			this.activity = activity;
			// Thrift's deepCopy keeps the activity's request untouched. The copy moves the card
			// amount into the fast pay amount and zeroes the card: card 300 and fast pay 0 become
			// card 0 and fast pay 300.
			this.request = activity.payRequest.deepCopy();
			request.setFastpayAmount(request.getCreditCardAmount());
			request.setCreditCardAmount(0);
		}

		@Override
		public Payment perform(ISevenDaysService$Client client) throws TException {
			return client.pay(request);
		}

		@Override
		public void onComplete() {
			// A null result counts as failure; fast pay stays on and the screen stays open.
			if (result == null) {
				UIUitls.dismissLoading();
				UIUitls.toast(R.string.sd_pay_failed);
				return;
			}
			requestStatus(activity);
		}
	}

	static class FastPaySettingStatusTask extends ReservationReloadTask {
		private final FastPaySettingActivity activity;

		FastPaySettingStatusTask(FastPaySettingActivity activity) {
			// Only reached after FastPaySettingSubmitTask checked that payRequest is non-null,
			// with a reservation id above 0.
			super(activity.payRequest.getReservationId(), activity.payRequest.getHotelId());
			this.activity = activity;
		}

		@Override
		void show(Intent intent) {
			// The order screen is started from here, then this screen closes with RESULT_OK so the
			// caller learns the setting changed.
			activity.startActivity(intent);
			activity.setResult(RESULT_OK);
			activity.finish();
		}
	}

	static class FastPaySettingCommitListener implements View.OnClickListener {
		private final FastPaySettingActivity activity;

		FastPaySettingCommitListener(FastPaySettingActivity activity) {
			this.activity = activity;
		}

		@Override
		public void onClick(View v) {
			submitSetting(activity);
		}
	}

	static class FastPayTipTitleListener implements View.OnClickListener {
		private final FastPaySettingActivity activity;

		FastPayTipTitleListener(FastPaySettingActivity activity) {
			this.activity = activity;
		}

		@Override
		public void onClick(View v) {
			toggleTip(activity);
		}
	}

	/** The expiry field opens the card form's month/year picker (the screen's only dialog). */
	static class FastPayExpiryDateListener implements View.OnClickListener {
		private final FastPaySettingActivity activity;

		FastPayExpiryDateListener(FastPaySettingActivity activity) {
			this.activity = activity;
		}

		@Override
		public void onClick(View v) {
			activity.showDialog(0);
		}
	}

	static class FastPaySettingNavListener implements NavigationListener {
		private final FastPaySettingActivity activity;

		FastPaySettingNavListener(FastPaySettingActivity activity) {
			this.activity = activity;
		}

		@Override
		public void rightBtnTapped() {
			// Closes without setResult, so the caller gets RESULT_CANCELED and no setting is sent.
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
}
