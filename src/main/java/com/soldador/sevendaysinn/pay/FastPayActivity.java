/*
 * Pays an order by fast pay, with no card entry: it either pays an existing reservation or, when
 * "willPay" is set and the pay request has no reservation id, books and pays in one request.
 * onCreate reads the booking and pay requests from the intent and shows the fast pay amount. The
 * commit listener picks submitBooking or submitPayment; each shows a loading dialog and queues a
 * task on SevenDaysClient. A successful booking writes the new reservation and hotel ids into
 * payRequest, and both paths then queue FastPayStatusTask, which reloads the order by those ids
 * and shows it; a failed call dismisses the loading dialog and shows a toast.
 */
package com.soldador.sevendaysinn.pay;

import android.app.Activity;
import android.os.Bundle;
import android.widget.Button;

import com.soldador.sevendaysinn.SevenDaysApplication;
import com.soldador.sevendaysinn.model.SevenDaysClient;
import com.soldador.sevendaysinn.model.thrift.BookingRequest;
import com.soldador.sevendaysinn.model.thrift.PayRequest;
import com.soldador.sevendaysinn.utils.UIUitls;
import com.soldador.sevendaysinn.widget.MoneyView;
import com.soldador.sevendaysinn.widget.NavigationBar;
import com.soldador.sevendaysinn.widget.NavigationListener;
import com.gardavik.heloandroid.R;
import android.content.Intent;
import android.view.View;
import com.soldador.sevendaysinn.book.OrderInfoActivity;
import com.soldador.sevendaysinn.model.MemberModel;
import com.soldador.sevendaysinn.model.thrift.ISevenDaysService$Client;
import com.soldador.sevendaysinn.model.thrift.Payment;
import com.soldador.sevendaysinn.model.thrift.Reservation;
import com.soldador.sevendaysinn.model.thrift.ReservationRequest;
import com.soldador.sevendaysinn.model.thrift.WillPayReturn;
import org.apache.thrift.TException;

public class FastPayActivity extends Activity {

	private NavigationBar navBar;
	private MoneyView moneyView;
	private Button commitButton;
	/**
	 * From the "willPay" extra, default false; chooses booking versus paying and is passed on when
	 * the order is shown.
	 */
	boolean willPay;
	
	NavigationListener navListener = new FastPayNavListener(this);
	
	BookingRequest bookRequest;
	/**
	 * Sent as received; only the ids are written into it after a booking.
	 */
	PayRequest payRequest;

	static void submitPayment(FastPayActivity activity) {
		// The request goes as it is; there is no form to check on this screen.
		UIUitls.loading(activity, R.string.pay_submitting);
		FastPayPaymentTask task = new FastPayPaymentTask(activity);
		SevenDaysClient.instance().enqueueTask(task);
	}

	static void submitBooking(FastPayActivity activity) {
		UIUitls.loading(activity, R.string.pay_submitting);
		FastPayBookingTask task = new FastPayBookingTask(activity);
		SevenDaysClient.instance().enqueueTask(task);
	}

	/**
	 * The ids are read from payRequest when the task is built, so after a booking this must come
	 * after they are written.
	 */
	static void requestStatus(FastPayActivity activity) {
		FastPayStatusTask task = new FastPayStatusTask(activity);
		SevenDaysClient.instance().enqueueTask(task);
	}
	
	@Override
	public void finish() {
		super.finish();
		// Slides out to the right on every close.
		this.overridePendingTransition(R.anim.push_right_in, R.anim.push_right_out);
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

		this.willPay = this.getIntent().getBooleanExtra("willPay", false);
		this.bookRequest = (BookingRequest) this.getIntent().getSerializableExtra("ARG_BOOK_REQUEST");
		this.payRequest = (PayRequest) this.getIntent().getSerializableExtra("ARG_PAY_REQUEST");

		setContentView(R.layout.sd_pay_fastpay);

		navBar = (NavigationBar) findViewById(R.id.pay_way_fast_nav);
		navBar.hideTextButton();
		navBar.titleView.setText(this.getString(R.string.pay_option_fast));
		navBar.setListener(navListener);
		
		moneyView = (MoneyView) findViewById(R.id.pay_way_fast_money);
		// The amount shown is the pay request's fast pay amount.
		moneyView.setAmount(payRequest.getFastpayAmount());
		
		commitButton = (Button) findViewById(R.id.pay_way_fast_commit);
		commitButton.setOnClickListener(new FastPayCommitListener(this));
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
	static class FastPayPaymentTask extends SevenDaysClient.Task<Payment> {
		private final FastPayActivity activity;

		FastPayPaymentTask(FastPayActivity activity) {
			this.activity = activity;
		}

		@Override
		public Payment perform(ISevenDaysService$Client client) throws TException {
			return client.pay(activity.payRequest);
		}

		@Override
		public void onComplete() {
			// A null result counts as failure; the loading dialog is removed and the screen stays
			// open.
			if (result == null) {
				UIUitls.dismissLoading();
				UIUitls.toast(R.string.sd_pay_failed);
				return;
			}
			requestStatus(activity);
		}
	}

	/** Books and pays in one call (an order that must be paid to be kept). */
	static class FastPayBookingTask extends SevenDaysClient.Task<WillPayReturn> {
		private final FastPayActivity activity;

		FastPayBookingTask(FastPayActivity activity) {
			this.activity = activity;
		}

		@Override
		public WillPayReturn perform(ISevenDaysService$Client client) throws TException {
			MemberModel session = SevenDaysApplication.getInstance().getMemberModel();
			// The member id is filled in only for a logged-in session.
			if (session.isLoggedIn()) {
				activity.bookRequest.setMemberId(session.credential.getMember().getMemberId());
			}
			return client.willpayBook(activity.bookRequest, activity.payRequest);
		}

		@Override
		public void onComplete() {
			// A result without a reservation is a failure, since the status step needs its ids.
			if (result == null || result.getReservation() == null) {
				UIUitls.dismissLoading();
				UIUitls.toast(R.string.sd_pay_failed);
				return;
			}
			// Written before requestStatus, whose task reads these ids in its constructor.
			activity.payRequest.setReservationId(result.getReservation().getReservationId());
			activity.payRequest.setHotelId(result.getReservation().getHotelId());
			requestStatus(activity);
		}
	}

	/** Loads the paid order and shows it. */
	static class FastPayStatusTask extends ReservationReloadTask {
		private final FastPayActivity activity;

		FastPayStatusTask(FastPayActivity activity) {
			// The order to reload is fixed from payRequest when the task is built.
			super(activity.payRequest.getReservationId(), activity.payRequest.getHotelId());
			this.activity = activity;
		}

		@Override
		void show(Intent intent) {
			// willPay goes with the intent so the order screen can tell how the order was made.
			showFromBooking(activity, intent, activity.willPay);
		}
	}

	/** Books and pays an order that must be paid to be kept, or pays the existing one. */
	static class FastPayCommitListener implements View.OnClickListener {
		private final FastPayActivity activity;

		FastPayCommitListener(FastPayActivity activity) {
			this.activity = activity;
		}

		@Override
		public void onClick(View v) {
			// Example: willPay true and reservation id 0 books and pays; willPay false, or an id
			// above 0, pays the existing order.
			if (activity.willPay && activity.payRequest.getReservationId() <= 0) {
				submitBooking(activity);
			} else {
				submitPayment(activity);
			}
		}
	}

	static class FastPayNavListener implements NavigationListener {
		private final FastPayActivity activity;

		FastPayNavListener(FastPayActivity activity) {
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
}
