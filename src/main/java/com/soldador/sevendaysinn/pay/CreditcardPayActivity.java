/*
 * Takes a credit card payment for an order: it either pays an existing reservation or, when
 * "willPay" is set and the pay request has no reservation id yet, books and pays in one request.
 * onCreate reads the booking and pay requests from the intent, shows the card amount and wires the
 * commit button and the card form's expiry field. A submit validates the form, shows a loading
 * dialog, copies the card into payRequest and queues a task on SevenDaysClient. On success the
 * booking task writes the new reservation and hotel ids into payRequest, and both paths then queue
 * CreditcardStatusTask, which reloads the order by those ids and shows it. A failed call dismisses
 * the loading dialog and shows a toast, leaving the form for another try.
 */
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
import android.view.View;
import com.soldador.sevendaysinn.book.OrderInfoActivity;
import com.soldador.sevendaysinn.model.MemberModel;
import com.soldador.sevendaysinn.model.thrift.ISevenDaysService$Client;
import com.soldador.sevendaysinn.model.thrift.Payment;
import com.soldador.sevendaysinn.model.thrift.Reservation;
import com.soldador.sevendaysinn.model.thrift.ReservationRequest;
import com.soldador.sevendaysinn.model.thrift.WillPayReturn;
import org.apache.thrift.TException;

public class CreditcardPayActivity extends Activity {
	NavigationListener navListener = new CreditcardNavListener(this);
	
	/**
	 * From "ARG_BOOK_REQUEST"; only the booking task sends it, adding the member id first when the
	 * session is logged in.
	 */
	BookingRequest bookRequest;
	/**
	 * Shared by every step: the card is set on submit, the ids are written after a booking, and
	 * the status task reads them when it is built.
	 */
	PayRequest payRequest;
	
	private NavigationBar navBar;
	private MoneyView moneyView;
	CreditCardForm cardForm;
	
	String cardErrorMessage;
	/**
	 * From the "willPay" extra, default false; chooses booking versus paying on commit and is
	 * passed on when the order is shown.
	 */
	boolean willPay;

	static void submitPayment(CreditcardPayActivity activity) {
		// A non-empty message means the form is invalid; it is shown in an alert and nothing is
		// sent.
		String error = activity.cardForm.validate();
		if (!TextUtils.isEmpty(error)) {
			UIUitls.alert(activity, error);
		} else {
			// The failure branches in the tasks dismiss this dialog; a successful call goes on to
			// the status task instead.
			UIUitls.loading(activity, R.string.pay_submitting);
			// Set before queuing because the task reads payRequest only when it runs.
			activity.payRequest.setCreditCard(activity.cardForm.getCreditCard());
			CreditcardPaymentTask task = new CreditcardPaymentTask(activity);
			SevenDaysClient.instance().enqueueTask(task);
		}
	}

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

	/**
	 * The task's constructor reads the reservation and hotel ids from payRequest, so after a
	 * booking this must come after those ids are written.
	 */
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
		// Card scan or picker results go to the form; super is not called.
		cardForm.onActivityResult(requestCode, resultCode, data);
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		
		this.willPay = this.getIntent().getBooleanExtra("willPay", false);
		this.bookRequest = (BookingRequest) this.getIntent().getSerializableExtra("ARG_BOOK_REQUEST");
		this.payRequest = (PayRequest) this.getIntent().getSerializableExtra("ARG_PAY_REQUEST");
		
		setContentView(R.layout.sd_pay_creditcardpay);

		navBar = (NavigationBar) findViewById(R.id.pay_way_creditcard_nav);
		navBar.hideTextButton();
		navBar.titleView.setText(this.getString(R.string.pay_option_creditcard));
		navBar.setListener(navListener);
		
		moneyView = (MoneyView) findViewById(R.id.pay_way_creditcard_need);
		// The amount shown is the pay request's credit card amount.
		moneyView.setAmount(payRequest.getCreditCardAmount());
		
		cardForm = (CreditCardForm) findViewById(R.id.pay_way_creditcard_form);
		
		this.findViewById(R.id.pay_way_creditcard_commit).setOnClickListener(new CreditcardCommitListener(this));

		// The expiry field is looked up inside the card form's own views.
		cardForm.findViewById(R.id.creditcard_date).setOnClickListener(new ExpiryDateClickListener(this));
	}
	
	@Override
	protected Dialog onCreateDialog(int id) {
		// Any dialog id gives the card form's expiry picker; Android creates the dialog once per
		// id and reuses it.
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

	/** Pays the existing order; the order's state is then loaded and shown. */
	static class CreditcardPaymentTask extends SevenDaysClient.Task<Payment> {
		private final CreditcardPayActivity activity;

		CreditcardPaymentTask(CreditcardPayActivity activity) {
			this.activity = activity;
		}

		@Override
		public Payment perform(ISevenDaysService$Client client) throws TException {
			return client.pay(activity.payRequest);
		}

		@Override
		public void onComplete() {
			// A null result counts as failure; the order is not reloaded.
			if (result == null) {
				UIUitls.dismissLoading();
				UIUitls.toast(R.string.sd_pay_failed);
				return;
			}
			requestStatus(activity);
		}
	}

	/** Books and pays in one call (an order that must be paid to be kept). */
	static class CreditcardBookingTask extends SevenDaysClient.Task<WillPayReturn> {
		private final CreditcardPayActivity activity;

		CreditcardBookingTask(CreditcardPayActivity activity) {
			this.activity = activity;
		}

		@Override
		public WillPayReturn perform(ISevenDaysService$Client client) throws TException {
			MemberModel session = SevenDaysApplication.getInstance().getMemberModel();
			if (session.isLoggedIn()) {
				// The member id is filled in only for a logged-in session; otherwise the booking
				// goes with whatever id the request already holds.
				activity.bookRequest.setMemberId(session.credential.getMember().getMemberId());
			}
			return client.willpayBook(activity.bookRequest, activity.payRequest);
		}

		@Override
		public void onComplete() {
			// A booking result with no reservation is also a failure, since the ids for the status
			// step come from it.
			if (result == null || result.getReservation() == null) {
				UIUitls.dismissLoading();
				UIUitls.toast(R.string.sd_pay_failed);
				return;
			}
			// The ids are copied before requestStatus because the status task reads them in its
			// constructor.
			activity.payRequest.setReservationId(result.getReservation().getReservationId());
			activity.payRequest.setHotelId(result.getReservation().getHotelId());
			requestStatus(activity);
		}
	}

	/** Loads the paid order and shows it. */
	static class CreditcardStatusTask extends ReservationReloadTask {
		private final CreditcardPayActivity activity;

		CreditcardStatusTask(CreditcardPayActivity activity) {
			// The order to reload is fixed when the task is built, from the ids then in
			// payRequest.
			super(activity.payRequest.getReservationId(), activity.payRequest.getHotelId());
			this.activity = activity;
		}

		@Override
		void show(Intent intent) {
			// willPay goes with the intent so the order screen can tell a book-and-pay order from
			// an existing one.
			showFromBooking(activity, intent, activity.willPay);
		}
	}

	/** Books and pays an order that must be paid to be kept, or pays the existing one. */
	static class CreditcardCommitListener implements View.OnClickListener {
		private final CreditcardPayActivity activity;

		CreditcardCommitListener(CreditcardPayActivity activity) {
			this.activity = activity;
		}

		@Override
		public void onClick(View v) {
			// willPay false always pays. willPay true with an id of 0 or less books first; once an
			// id is set, the existing order is paid.
			if (activity.willPay && activity.payRequest.getReservationId() <= 0) {
				submitBooking(activity);
			} else {
				submitPayment(activity);
			}
		}
	}

	static class CreditcardNavListener implements NavigationListener {
		private final CreditcardPayActivity activity;

		CreditcardNavListener(CreditcardPayActivity activity) {
			this.activity = activity;
		}

		@Override
		public void rightBtnTapped() {
			// Closes without setResult, so the caller gets RESULT_CANCELED.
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

	/** The expiry field opens the card form's month/year picker (the screen's only dialog). */
	static class ExpiryDateClickListener implements View.OnClickListener {
		private final CreditcardPayActivity activity;

		ExpiryDateClickListener(CreditcardPayActivity activity) {
			this.activity = activity;
		}

		@Override
		public void onClick(View v) {
			// Id 0 leads to onCreateDialog, which returns the expiry picker.
			activity.showDialog(0);
		}
	}
}
