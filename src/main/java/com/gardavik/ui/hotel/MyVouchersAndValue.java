/*
 * Shows the user's asset summary: a return-ticket count, a voucher count, and gift and cash
 * amounts. onCreate wires the views, then starts HotelNetWorkTask with request tag 16 and the
 * empty listCash, ticket and listeReturnTicket containers. When bindData gets tag 16 with true,
 * bindAssetsData reads those same containers into the text views. The clickable rows open voucher,
 * return-ticket or instruction screens, passing the loaded objects along with mode 0.
 */
package com.gardavik.ui.hotel;

import android.content.Intent;
import android.os.Bundle;
import android.util.SparseArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.gardavik.R;
import com.gardavik.http.task.HotelNetWorkTask;
import com.gardavik.http.task.IBindData;
import com.gardavik.model.DXListCash;
import com.gardavik.model.DXTicket;
import com.gardavik.model.ListeReturnTicket;
import com.gardavik.ui.DXActivity;

import java.text.DecimalFormat;
import java.util.ArrayList;

/**
 * 我的资产
 * 
 */
public class MyVouchersAndValue extends DXActivity implements IBindData {
	/**
	 * Loaded cash entries. bindAssetsData reads them with get(i) for i from 0 to size()-1, so
	 * entries are looked up by key, not by position.
	 */
	private SparseArray<DXListCash> listCash = null;
	private ArrayList<ListeReturnTicket> listeReturnTicket = null;
	private DXTicket ticket = null;

	private TextView cash;
	private TextView cash_gift;
	private TextView quantity;
	private TextView returnTicket;

	private ImageView imageView_menu;
	private RelativeLayout imageView_vouchers_and_value;

	private RelativeLayout return_ticket_item;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setTopTitle(R.string.str_my_property);
		changeBackImage(R.drawable.search_arrow_left);
		mIsBackable = true;
		hideNextBtn();

		// Must run before the task starts, because bindAssetsData writes into the views that init
		// looks up.
		init();

		showDialog(1000);

		// The containers are created before execute so the task receives the same instances that
		// bindAssetsData and the click handler read later.
		listCash = new SparseArray<DXListCash>();

		listeReturnTicket = new ArrayList<ListeReturnTicket>();

		ticket = new DXTicket();

		new HotelNetWorkTask().execute(this, (Integer) 16, listCash, ticket, dxHandler, (Integer) 1, "",
				"", "", "", true, "", false, listeReturnTicket);
	}

	@Override
	protected void onDestroy() {
		super.onDestroy();

		if (ticket != null)
			ticket = null;

		// Clearing and nulling listCash here is why bindData checks hasDetroy before binding.
		if (listCash != null) {
			listCash.clear();
			listCash = null;

		}

		if (cash != null) {
			cash = null;
		}

		if (cash_gift != null) {
			cash_gift = null;
		}

		if (quantity != null) {
			quantity = null;
		}

		if (returnTicket != null) {
			returnTicket = null;
		}

		if (imageView_menu != null) {
			imageView_menu = null;
		}

		if (imageView_vouchers_and_value != null) {
			imageView_vouchers_and_value = null;
		}
	}

	private void init() {
		return_ticket_item = (RelativeLayout) findViewById(R.id.return_ticket_item);
		return_ticket_item.setOnClickListener(listener);

		imageView_vouchers_and_value = (RelativeLayout) findViewById(R.id.ticket_item);
		imageView_vouchers_and_value.setOnClickListener(listener);

		returnTicket = (TextView) findViewById(R.id.return_ticket);

		// Shows a count of "0" in the remaining-unit format until the assets arrive.
		String format = getString(R.string.str_remaining_unit);
		returnTicket.setText(String.format(format, "0"));

		quantity = (TextView) findViewById(R.id.zhuang_shu);
		cash_gift = (TextView) findViewById(R.id.lj_numble);
		cash = (TextView) findViewById(R.id.xj_numble);

		imageView_menu = (ImageView) findViewById(R.id.imageView_menu);
		imageView_menu.setOnClickListener(listener);
	}

	@Override
	protected void back() {
		finish();
	}

	@Override
	protected void next() {
	}

	@Override
	protected View getCenterView() {
		return inflater.inflate(R.layout.my_vouchers_value, null);
	}

	private View.OnClickListener listener = new View.OnClickListener() {

		@Override
		public void onClick(View v) {

			switch (v.getId()) {
			case R.id.ticket_item:
				// Checks only for null here; showCreditVoucherActivity also refuses an empty list.
				if (ticket.getListTicket() != null) {
					showCreditVoucherActivity();
				}
				break;

			case R.id.imageView_menu:
				Intent intent = new Intent(MyVouchersAndValue.this, InstructionsActivity.class);
				// Passes the ticket's comment text, which stays whatever the new DXTicket holds if
				// loading has not finished.
				intent.putExtra("comment", ticket.getComment());
				startActivity(intent);
				break;

			case R.id.return_ticket_item:
				// With no return tickets loaded, the row does nothing.
				if (listeReturnTicket != null && listeReturnTicket.size() > 0) {
					Intent return_intent = new Intent(MyVouchersAndValue.this, ReturnTicketListActivity.class);
					Bundle mBundle = new Bundle();
					mBundle.putSerializable("listReturnTicket", listeReturnTicket);
					mBundle.putInt("mode", 0); // 我的资产0
					return_intent.putExtras(mBundle);
					startActivityForResult(return_intent, 0);
				}
				break;
			}
		}
	};

	@Override
	public void bindData(int tag, Object object) {
		// Results that arrive after the activity is destroyed are dropped before any field is
		// touched.
		if (hasDetroy()) {
			return;
		}
		switch (tag) {
		// Tag 16 matches the request code passed to HotelNetWorkTask in onCreate.
		case 16: {
			if (object instanceof Boolean) {
				// Only a Boolean true binds the data; false or any other object skips binding.
				if ((Boolean) object) {
					bindAssetsData();
				}
			}
			// Message 5 is sent to dxHandler for every tag-16 result, whether binding ran or not.
			dxHandler.sendEmptyMessage(5);
		}
			break;
		}
	}

	private void bindAssetsData() {

		ArrayList<String> strcashs = new ArrayList<String>();
		ArrayList<String> cashid = new ArrayList<String>();

		if (listCash.size() > 0) {
			for (int i = 0; i < listCash.size(); i++) {
				DXListCash cash = listCash.get(i);
				cashid.add(cash.getCashTypeID());
				strcashs.add(cash.getAmount());
			}
		}
		String format = getString(R.string.str_remaining_unit);
		// For example, three loaded return tickets show as the format with 3.
		if (listeReturnTicket != null)
			returnTicket.setText(String.format(format, listeReturnTicket.size()));
		// A null ticket list shows a voucher count of "0" rather than leaving the old text.
		if (ticket.getListTicket() != null) {
			quantity.setText(String.valueOf(ticket.getListTicket().size()));
		} else {
			quantity.setText("0");
		}

		// Entry 0 sets the gift amount only when its type ID is "1", and entry 1 sets the cash
		// amount only when its type is "2"; with no cash entries both amounts are left as they
		// are. An amount of "12.34" shows as "12.3".
		if (cashid.size() > 0 && "1".equals(cashid.get(0))) {
			float cashType = Float.parseFloat(strcashs.get(0));
			DecimalFormat df = new DecimalFormat("0.0");
			String newCashType = df.format(cashType);
			cash_gift.setText(newCashType);
		}
		if (cashid.size() > 1 && "2".equals(cashid.get(1))) {
			float cashType = Float.parseFloat(strcashs.get(1));
			DecimalFormat df = new DecimalFormat("0.0");
			String newCashType = df.format(cashType);
			cash.setText(newCashType);
		}
	}

	// 列表显示抵用券
	public void showCreditVoucherActivity() {
		// The ticket list is dereferenced for its size here, so callers must have a non-null list,
		// as the ticket_item click checks.
		if (ticket == null || ticket.getListTicket().size() == 0) {
			return;
		}
		Intent mintent = new Intent(MyVouchersAndValue.this, CreditVoucherActivity.class);
		Bundle mBundle = new Bundle();
		// The whole ticket object goes to CreditVoucherActivity, and mode 0 marks this screen as
		// the caller.
		mBundle.putSerializable("ticket", ticket);
		mBundle.putInt("mode", 0); // 我的资产0
		mintent.putExtras(mBundle);
		startActivityForResult(mintent, 0);
	}
}
