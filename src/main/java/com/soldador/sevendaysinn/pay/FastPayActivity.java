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

/**
 * Quick-pay screen that shows the fast-pay amount and submits without card entry.
 */
public class FastPayActivity extends Activity {

	private NavigationBar navBar;
	private MoneyView moneyView;
	private Button commitButton;
	boolean willPay;
	
	NavigationListener navListener = new FastPayNavListener(this);
	
	BookingRequest bookRequest;
	PayRequest payRequest;

	/**
	 * Nothing is validated; the submitting message is shown and the task is sent straight away.
	 */
	static void submitPayment(FastPayActivity activity) {
		UIUitls.loading(activity, R.string.pay_submitting);
		FastPayPaymentTask task = new FastPayPaymentTask(activity);
		SevenDaysClient.instance().enqueueTask(task);
	}

	static void submitBooking(FastPayActivity activity) {
		UIUitls.loading(activity, R.string.pay_submitting);
		FastPayBookingTask task = new FastPayBookingTask(activity);
		SevenDaysClient.instance().enqueueTask(task);
	}

	static void requestStatus(FastPayActivity activity) {
		FastPayStatusTask task = new FastPayStatusTask(activity);
		SevenDaysClient.instance().enqueueTask(task);
	}
	
	@Override
	public void finish() {
		super.finish();
		this.overridePendingTransition(R.anim.push_right_in, R.anim.push_right_out);
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

		this.willPay = this.getIntent().getBooleanExtra("willPay", false);
		this.bookRequest = (BookingRequest) this.getIntent().getSerializableExtra("ARG_BOOK_REQUEST");
		// payRequest must be present because onCreate reads its fast-pay amount.
		this.payRequest = (PayRequest) this.getIntent().getSerializableExtra("ARG_PAY_REQUEST");

		setContentView(R.layout.pay_fastpay);

		navBar = (NavigationBar) findViewById(R.id.pay_way_fast_nav);
		navBar.hideTextButton();
		navBar.titleView.setText(this.getString(R.string.pay_option_fast));
		navBar.setListener(navListener);
		
		moneyView = (MoneyView) findViewById(R.id.pay_way_fast_money);
		moneyView.setAmount(payRequest.getFastpayAmount());
		
		commitButton = (Button) findViewById(R.id.pay_way_fast_commit);
		commitButton.setOnClickListener(new FastPayCommitListener(this));
	}
	
	@Override
	protected void onDestroy() {
		// Clears the shared current activity only while it still points at this screen.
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
