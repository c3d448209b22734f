package com.soldador.sevendaysinn.pay;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;

import com.soldador.sevendaysinn.SevenDaysApplication;
import com.soldador.sevendaysinn.model.SevenDaysClient;
import com.soldador.sevendaysinn.model.thrift.BookingRequest;
import com.soldador.sevendaysinn.model.thrift.PayRequest;
import com.soldador.sevendaysinn.utils.UIUitls;
import com.soldador.sevendaysinn.widget.CreditCardForm;
import com.soldador.sevendaysinn.widget.MoneyView;
import com.soldador.sevendaysinn.widget.NavigationBar;
import com.soldador.sevendaysinn.widget.NavigationListener;
import com.gardavik.heloandroid.R;

/**
 * Collects a credit card and sends either a payment or a booking for the requests passed in the
 * intent.
 */
public class CreditcardPayActivity extends Activity {
	NavigationListener navListener = new CreditcardNavListener(this);
	
	BookingRequest bookRequest;
	PayRequest payRequest;
	
	private NavigationBar navBar;
	private MoneyView moneyView;
	CreditCardForm cardForm;
	
	String cardErrorMessage;
	/**
	 * Read from the "willPay" extra, defaulting to false; the listeners read it from here.
	 */
	boolean willPay;

	/**
	 * validate returns an error text, and an empty or null one means the card is valid. Only then
	 * is the card put on payRequest and the task sent, with the submitting message shown first.
	 */
	static void submitPayment(CreditcardPayActivity activity) {
		String error = activity.cardForm.validate();
		if (!TextUtils.isEmpty(error)) {
			UIUitls.alert(activity, error);
		} else {
			UIUitls.loading(activity, R.string.pay_submitting);
			activity.payRequest.setCreditCard(activity.cardForm.getCreditCard());
			CreditcardPaymentTask task = new CreditcardPaymentTask(activity);
			SevenDaysClient.instance().enqueueTask(task);
		}
	}

	/**
	 * Same checks as submitPayment, but sends the booking task.
	 */
	static void submitBooking(CreditcardPayActivity activity) {
		String error = activity.cardForm.validate();
		if (!TextUtils.isEmpty(error)) {
			UIUitls.alert(activity, error);
		} else {
			UIUitls.loading(activity, R.string.pay_submitting);
			activity.payRequest.setCreditCard(activity.cardForm.getCreditCard());
			CreditcardBookingTask task = new CreditcardBookingTask(activity);
			SevenDaysClient.instance().enqueueTask(task);
		}
	}

	static void requestStatus(CreditcardPayActivity activity) {
		CreditcardStatusTask task = new CreditcardStatusTask(activity);
		SevenDaysClient.instance().enqueueTask(task);
	}

	@Override
	public void finish() {
		super.finish();
		this.overridePendingTransition(R.anim.push_right_in, R.anim.push_right_out);
	}

	@Override
	public void onActivityResult(int requestCode, int resultCode, Intent data) {
		// Every result is passed to the card form, and the base method is not called.
		cardForm.onActivityResult(requestCode, resultCode, data);
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		
		this.willPay = this.getIntent().getBooleanExtra("willPay", false);
		this.bookRequest = (BookingRequest) this.getIntent().getSerializableExtra("ARG_BOOK_REQUEST");
		// payRequest must be present because onCreate reads its amount right away.
		this.payRequest = (PayRequest) this.getIntent().getSerializableExtra("ARG_PAY_REQUEST");
		
		setContentView(R.layout.pay_creditcardpay);

		navBar = (NavigationBar) findViewById(R.id.pay_way_creditcard_nav);
		navBar.hideTextButton();
		navBar.titleView.setText(this.getString(R.string.pay_option_creditcard));
		navBar.setListener(navListener);
		
		moneyView = (MoneyView) findViewById(R.id.pay_way_creditcard_need);
		moneyView.setAmount(payRequest.getCreditCardAmount());
		
		cardForm = (CreditCardForm) findViewById(R.id.pay_way_creditcard_form);
		
		this.findViewById(R.id.pay_way_creditcard_commit).setOnClickListener(new CreditcardCommitListener(this));

		// The expiry field sits inside the card form, so it is looked up on the form.
		cardForm.findViewById(R.id.creditcard_date).setOnClickListener(new ExpiryDateClickListener(this));
	}
	
	@Override
	protected Dialog onCreateDialog(int id) {
		// Any dialog id yields the expiry date picker; it is the only managed dialog here.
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
}
