/*
 * Runs the payment step for a hotel order. On creation it asks the server for the user's vouchers
 * and gift and cash balances. It then applies default vouchers first, then gift money, then cash
 * until the order total is covered, and shows the covered and remaining amounts. If nothing is
 * left to pay, the next button submits the reservation, after a password dialog when the member
 * needs one. Otherwise the remainder goes through the credit card screen, and the stored value
 * screen can replace the selection. The voucher id, cash type id and cash amount lists are shared
 * state that this flow builds and sends with the payment, and server replies come back through
 * bindData.
 */
package com.gardavik.ui.hotel;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.text.method.PasswordTransformationMethod;
import android.util.SparseArray;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.gardavik.R;
import com.gardavik.http.DXRequestUtils;
import com.gardavik.http.task.HotelNetWorkTask;
import com.gardavik.http.task.IBindData;
import com.gardavik.http.task.NetWorkTask;
import com.gardavik.model.DXListCash;
import com.gardavik.model.DXListTicket;
import com.gardavik.model.DXOrder;
import com.gardavik.model.DXPayment;
import com.gardavik.model.DXReservation;
import com.gardavik.model.DXTicket;
import com.gardavik.model.ThirdPartyMember;
import com.gardavik.navigate.ActivityNavigate;
import com.gardavik.ui.DXActivity;
import com.gardavik.util.DXLogUtil;
import com.gardavik.util.DXUtils;
import com.gardavik.util.string.StringUtils;

import java.util.ArrayList;

/**
 * 网上支付，使用信用卡
 * 
 */
public class OnlinePaymentActivity extends DXActivity implements IBindData {

	/**
	 * Status codes for submitOrderStatus: ORDERS_SUBMITTED means the applied assets cover the
	 * total and the order can be sent from the next button; ORDERS_NOT_SUBMITTED means a remainder
	 * must be paid through the credit card row.
	 */
	private final int ORDERS_SUBMITTED = 1, ORDERS_NOT_SUBMITTED = 2;
	/**
	 * Filled by request 16 with the user's balances, then read by bindAssetsData and handed on to
	 * the stored value screen.
	 */
	private SparseArray<DXListCash> listCash = null;
	private DXTicket ticket = null;

	/**
	 * mTotlaAssets is the amount covered by vouchers, gift and cash; it can exceed the order total
	 * when default vouchers are worth more. mAlsoPayment is what is still owed.
	 */
	private float mTotlaAssets = 0, mAlsoPayment = 0;
	/** 订单总金额 */
	private float totalReservationPrice;
	/**
	 * cashTypeID and cashTypeAmount are appended in pairs by bindAssetsData (1 for gift, 2 for
	 * cash), so the same index in both lists describes one balance and the amount taken from it.
	 */
	private ArrayList<Integer> eTicketID = new ArrayList<Integer>(),
			cashTypeID = new ArrayList<Integer>();
	ArrayList<Double> cashTypeAmount = new ArrayList<Double>();
	/** 不为空时表示继续支付已有订单 */
	private String fromTag;

	private TextView mAlsoPayUnit, mTotalUnit, mNeedUnit, tips, tips_content;
	/**
	 * mPassword keeps the last password that was submitted, so the resubmit button in the network
	 * error dialog can send it again; it stays empty when no password was asked for.
	 */
	private String mFormat, mPassword = "";
	private ThirdPartyMember thirdPartyMember = null;
	private DXOrder order;
	/**
	 * Number of wrong password replies seen since the last reset, raised only in bindData.
	 */
	private int count = 0;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setBackBtnText(R.string.str_other_pay_type);
		setTopTitle(R.string.str_credit_card);

		// A non-empty value switches the button label here and also selects the
		// confirm-existing-reservation path in submitReservation.
		fromTag = getIntent().getStringExtra("completePayment");
		if (!TextUtils.isEmpty(fromTag)) {
			setNextBtnText(R.string.str_complete_payment);
		} else {
			setNextBtnText(R.string.str_ok);
		}

		// totalPrice
		totalReservationPrice = Float.parseFloat(getIntent().getStringExtra(
				"totalReservationPrice"));
		// Must be read before initView, which formats amounts with it.
		mFormat = getString(R.string.str_currency_unit);

		// Runs after totalReservationPrice and mFormat are set because it writes both into the
		// views, and it starts in the not-submitted state until balances arrive.
		initView();

		order = (DXOrder) getIntent().getSerializableExtra(
				"com.gardavik.model.order");
		if (DXLogUtil.DEBUG) {
			DXLogUtil.e("order中的酒店品牌：" + order.getBrandID());
		}
		thirdPartyMember = getThirdPartyMember(order.getBrandID());

		// Dialog 1000 is shown while request 16 runs; bindData posts message 5 to dxHandler when
		// the reply comes, on success or failure.
		showDialog(1000);
		// Both containers start empty and are passed to request 16, which fills them; bindData
		// reads them only after a true reply.
		listCash = new SparseArray<DXListCash>();
		ticket = new DXTicket();
		if (order != null) {
			String reservationId = getIntent().getStringExtra("reservationID");
			if (DXLogUtil.DEBUG) {
				DXLogUtil.e("支付订单id（有订单id表示继续支付）："+reservationId);
			}
			// True only when the order carries a non-null, non-empty list of return tickets.
			boolean isUseReturnTicket = ((order.getAvailableReturnTicketList() == null || order.getAvailableReturnTicketList().size() <= 0)) ? false
					: true;
			if (DXLogUtil.DEBUG) {
				DXLogUtil.e("是否使用返现劵isUseReturnTicket："+isUseReturnTicket);
			}
			// Request 16 asks for the user's vouchers and balances for this brand, hotel, room and
			// date range; an empty reservation id is sent for a new booking.
			new HotelNetWorkTask().execute(this,
					16, listCash, ticket,
					dxHandler, order.getBrandID(), order.getHotelID(),
					order.getRoomID(), order.getBeginDate(), order.getEndDate(),
					false, TextUtils.isEmpty(reservationId)?"":reservationId,isUseReturnTicket,null);
		}
	}

	@Override
	protected void onDestroy() {
		super.onDestroy();

		// Releases the lists and cached views when the activity goes away; the lists are not used
		// again after this.
		if (cashTypeAmount != null) {
			cashTypeAmount.clear();
			cashTypeAmount = null;
		}
		if (cashTypeID != null) {
			cashTypeID.clear();
			cashTypeID = null;
		}
		if (eTicketID != null) {
			eTicketID.clear();
			eTicketID = null;
		}
		if (mAlsoPayUnit != null) {
			mAlsoPayUnit = null;
		}
		if (mTotalUnit != null) {
			mTotalUnit = null;
		}
		if (mNeedUnit != null) {
			mNeedUnit = null;
		}
		if (order != null) {
			order = null;
		}
		if (thirdPartyMember != null) {
			thirdPartyMember = null;
		}
		if (tips != null) {
			tips = null;
		}
		if (tips_content != null) {
			tips_content = null;
		}
	}

	@Override
	protected void back() {
		finish();
	}

	@Override
	protected View getCenterView() {
		return inflater.inflate(R.layout.online_payment, null);
	}

	@Override
	protected void next() {
		// 判断是否有密码
		if (thirdPartyMember != null
				&& thirdPartyMember.isConfirmIsNeedPassword()) {

			// count counts the wrong passwords that "2010" replies report; five of them reset it
			// and force a new login.
			if (count >= 5) {
				count = 0;
				DXUtils.addAddRecord(this, "exitLoginAfter5ErrPassword", null);
				showPasswordErrorDialog();
				return ;
			}
			
			// The reservation is sent from the dialog's OK handler, not from here.
			showConfrimDialog();
		} else {
			// 提交订单
			submitReservation("");
		}
	}

	private void initView() {
		String value = String.format(mFormat, "0");

		TextView need = initNeedView();
		need.setText(String.format(mFormat, totalReservationPrice));

		TextView total = initTotalView();
		total.setText(String.format(getString(R.string.str_total_payment_format), "0.0"));

		TextView use = initAlsoPayView();
		use.setText(value);

		submitOrderStatus(ORDERS_NOT_SUBMITTED);
	}

	/**
	 * Handles taps on the payment rows, which submitOrderStatus makes clickable only while a
	 * remainder is owed.
	 */
	public void onClickItem(View v) {
		Bundle bundle = new Bundle();

		if (DXLogUtil.DEBUG) {
			DXLogUtil.e("所使用的抵用劵id"+eTicketID);
			DXLogUtil.e("所使用的礼金、现金id"+cashTypeID);
		}

		switch (v.getId()) {
		case R.id.credit_card_item:
			bundle.clear();
			DXPayment payment = new DXPayment();
			
			String paymentModeID = getIntent().getStringExtra("paymentModeID");
			
			payment.setPaymentModeID(paymentModeID);
			payment.seteTicketID(eTicketID);
			payment.setCashTypeID(cashTypeID);
			payment.setCashTypeAmount(cashTypeAmount);
			bundle.putSerializable("payment", payment);
			bundle.putString("completePayment", fromTag);
			// The extras from this activity's own intent are added after the bundle, so on a
			// shared key such as completePayment the intent's value is the one kept. Request code
			// 10 routes the card screen's result to the second switch in onActivityResult.
			startActivityForResult(
					new Intent(this, CreditCardPaymentActivity.class)
							.putExtras(bundle).putExtras(getIntent()),
					10);
			break;
		case R.id.alipay_payment_item:
			// 支付宝暂不处理
			break;
		case R.id.stored_value_item:
			
			new NetWorkTask().execute(this,	26, "payHotelOrderByOnline", null);
									
			bundle.clear();
			// The stored value screen receives the current selection and balances so it can start
			// from them; its result comes back under request 1001.
			bundle.putSerializable("ticket", ticket);
			bundle.putSparseParcelableArray(	"listCash", listCash);
			bundle.putFloat("totalReservationPrice",
					totalReservationPrice);
			bundle.putString("total_payment",
					String.valueOf(mTotlaAssets));
			bundle.putIntegerArrayList("ticketID",
					eTicketID);
			bundle.putIntegerArrayList("cashTypeID",
					cashTypeID);
			startActivityForResult(
					new Intent(this, MyStoredValueActivity.class)
							.putExtras(bundle),
					1001);
			break;
		}
	}

	private void showConfrimDialog() {
		// count rises only when the server reports a wrong password, not when this dialog opens.
		AlertDialog.Builder builder = new AlertDialog.Builder(this);
		builder.setTitle(R.string.str_payment_password);
		builder.setIcon(android.R.drawable.ic_dialog_info);
		// The dialog body stacks the tip, the masked member name and the password field in that
		// order.
		LinearLayout layout = new LinearLayout(this);
		layout.setOrientation(LinearLayout.VERTICAL);
		TextView cp = new TextView(this);
		cp.setTextSize(17f);
		cp.setText(R.string.str_payment_password_tip);
		layout.addView(cp, layoutParams);// textview -- 0

		TextView pUser = new TextView(this);
		pUser.setTextSize(17f);

		String name = "";
		if (thirdPartyMember != null) {
			name = thirdPartyMember.getName();
			if (StringUtils.isEmpty(name)) {
				name = "";
			}
		}

		pUser.setText(getString(R.string.str_name)
				+ DXUtils.getFormat7DayUserName(name));
		layout.addView(pUser, layoutParams);// textview --1

		final EditText pEdit = new EditText(this);
		pEdit.setTextSize(17f);
		pEdit.setText("");
		pEdit.setTransformationMethod(PasswordTransformationMethod
				.getInstance());
		layout.addView(pEdit, layoutParams);// Edittext -- 2
		builder.setView(layout);

		// Forces the soft keyboard open so the password can be typed at once; both buttons hide it
		// again.
		final InputMethodManager imm = (InputMethodManager) getSystemService(INPUT_METHOD_SERVICE);
		imm.showSoftInput(pEdit, InputMethodManager.SHOW_FORCED);
		imm.toggleSoftInput(InputMethodManager.SHOW_FORCED,
				InputMethodManager.HIDE_IMPLICIT_ONLY);

		builder.setPositiveButton(R.string.str_ok,
				new DialogInterface.OnClickListener() {
					@Override
					public void onClick(DialogInterface dialog, int whichButton) {
						// Trimmed input; a blank entry only shows a toast and sends nothing.
						String passwrod = pEdit.getText().toString().trim();
						if (TextUtils.isEmpty(passwrod)) {
							DXUtils.showToast(OnlinePaymentActivity.this,
									R.string.str_sdx_password);
						} else {
							// Kept so the resubmit button in the network error dialog can send the
							// same password again.
							mPassword = passwrod;
							submitReservation(passwrod);
						}

						imm.hideSoftInputFromWindow(
								pEdit.getApplicationWindowToken(), 0);
					}
				});

		builder.setNegativeButton(R.string.str_cancel,
				new DialogInterface.OnClickListener() {
					@Override
					public void onClick(DialogInterface dialog, int whichButton) {
						builder.create().dismiss();
						imm.hideSoftInputFromWindow(
								pEdit.getApplicationWindowToken(), 0);
					}
				});
		builder.create().show();
	}

	/**
	 * Shows dialog 1000 and sends the current voucher and cash selection. The confirm path goes to
	 * request 18 and the new booking path to request 89, and both replies arrive in bindData.
	 */
	private void submitReservation(String password) {
		showDialog(1000);

		String what = null;
		String paymentModeID = getIntent().getStringExtra("paymentModeID");

		if (DXLogUtil.DEBUG) {
			DXLogUtil.e("支付方式"+paymentModeID);
			DXLogUtil.e("所使用抵用劵张数："+eTicketID.size());
			DXLogUtil.e("礼金、现金张数："+cashTypeID.size());
		}
		
		if (!TextUtils.isEmpty(fromTag)) {
			// 在线支付-更新
			
			int brandID = order.getBrandID();
			if (DXLogUtil.DEBUG) {
				DXLogUtil.e("OnlinePaymentActivity中的酒店品牌："+brandID);
			}
			
			String reservationId = getIntent().getStringExtra("reservationID");

			// The card type 0, the blank card fields and "false" match what the new booking path
			// sets on DXPayment, so neither request carries card data from this screen.
			what = DXRequestUtils.getRequestConfirmReservationV161(brandID,
					reservationId, paymentModeID, eTicketID, cashTypeID, 0,
					" ", " ", " ", " ", " ", " ", "false", password,
					cashTypeAmount);
			
			
			new HotelNetWorkTask().execute(this,
					18,
					what, this.dxHandler);
		} else {
			// 在线支付-新预定
			DXOrder order = (DXOrder) getIntent().getSerializableExtra(
					"com.gardavik.model.order");
			// 包含支付信息
			DXPayment payment = new DXPayment();
			
			payment.setPaymentModeID(paymentModeID);

			payment.seteTicketID(eTicketID);// 电子抵用劵
			payment.setCashTypeID(cashTypeID); // 礼金、现金
			payment.setCardTypeID(0);
			payment.setActivePayDirect("false");
			payment.setPassword(password);
			payment.setCashTypeAmount(cashTypeAmount);
			payment.setAvailableReturnTicketList(order.getAvailableReturnTicketList());
			
			new HotelNetWorkTask().execute(this, 89, order,	payment, password, this.dxHandler);
		}
	}

	/**
	 * The init*View helpers look up each view once and cache it in its field for later updates.
	 */
	private TextView initNeedView() {
		if (mNeedUnit == null) {
			mNeedUnit = (TextView) findViewById(R.id.needed_unit);
		}
		return mNeedUnit;
	}

	private TextView initTotalView() {
		if (mTotalUnit == null) {
			mTotalUnit = (TextView) findViewById(R.id.total_unit);
		}
		return mTotalUnit;
	}

	private TextView initTip() {
		if (tips == null) {
			tips = (TextView) findViewById(R.id.tips);
		}

		return tips;
	}

	private TextView initTipConttent() {
		if (tips_content == null) {
			tips_content = (TextView) findViewById(R.id.tips_content);
		}
		return tips_content;
	}

	private TextView initAlsoPayView() {
		if (mAlsoPayUnit == null) {
			mAlsoPayUnit = (TextView) findViewById(R.id.also_pay_unit);
		}
		return mAlsoPayUnit;
	}

	/**
	 * 根据订单是否可直接提交切换支付方式的状态
	 * 
	 * @param status
	 */
	private void submitOrderStatus(int status) {
		// 信用卡
		RelativeLayout credit_card_item = (RelativeLayout) findViewById(R.id.credit_card_item);
		TextView creditView = (TextView) findViewById(R.id.credit_card);
		ImageView creditArrow = (ImageView) findViewById(R.id.credit_card_arrow);

		// 支付宝
		RelativeLayout alipay_payment_item = (RelativeLayout) findViewById(R.id.alipay_payment_item);
		TextView payView = (TextView) findViewById(R.id.alipay_payment);
		ImageView payArrow = (ImageView) findViewById(R.id.alipay_payment_arrow);

		int color1 = getResources().getColor(R.color.black); // 可用的
		int color2 = getResources().getColor(R.color.not_order_submit_color); // 不可用的

		switch (status) {
		case ORDERS_SUBMITTED:
			showNextBtn();
			credit_card_item.setClickable(false);
			credit_card_item.setFocusable(false);
			creditView.setTextColor(color2);
			creditArrow.setVisibility(View.GONE);

			alipay_payment_item.setClickable(false);
			alipay_payment_item.setFocusable(false);
			payView.setTextColor(color2);
			payArrow.setVisibility(View.GONE);

			alipay_payment_item.setVisibility(View.GONE);
			break;

		case ORDERS_NOT_SUBMITTED:
			hideNextBtn();
			credit_card_item.setClickable(true);
			credit_card_item.setFocusable(true);
			creditView.setTextColor(color1);
			creditArrow.setVisibility(View.VISIBLE);

			alipay_payment_item.setClickable(true);
			alipay_payment_item.setFocusable(true);
			payView.setTextColor(color1);
			payArrow.setVisibility(View.VISIBLE);

			alipay_payment_item.setVisibility(View.GONE);
			break;
		}
	}

	@Override
	protected void onActivityResult(int requestCode, int resultCode, Intent data) {
		super.onActivityResult(requestCode, resultCode, data);

		if (resultCode == RESULT_OK) {
			switch (requestCode) {
			// Request 33 is the login screen started from showPasswordErrorDialog; a successful
			// login returns 12 to the caller and closes this screen.
			case 33:
				setResult(12);
				finish();
				break;
			case 1001:
				// The stored value screen returns a full new selection. The three lists and the
				// covered total are replaced rather than merged. The extras total_payment,
				// ticketID, cashTypeID and cashTypeAmountID must be present for this to work.
				mTotlaAssets = Float.parseFloat(data
						.getStringExtra("total_payment")); // 总共价格
				if (eTicketID.size() > 0) {
					eTicketID.clear();
				}
				eTicketID = data
						.getIntegerArrayListExtra("ticketID"); // 电子抵用劵id
				if (cashTypeID.size() > 0) {
					cashTypeID.clear();
				}
				cashTypeID = data
						.getIntegerArrayListExtra("cashTypeID"); // 所使用的礼金、现金id

				if (cashTypeAmount.size() > 0) {
					cashTypeAmount.clear();
				}

				ArrayList<String> cashTypeAmountArrayList = data
						.getStringArrayListExtra("cashTypeAmountID"); // 所使用的礼金、现金价格

				// Amounts arrive as strings and are parsed in order, so they stay aligned with the
				// returned cashTypeID list.
				for (int i = 0; i < cashTypeAmountArrayList.size(); i++) {
					cashTypeAmount.add(Double.parseDouble(cashTypeAmountArrayList
							.get(i)));
				}

				if (DXLogUtil.DEBUG) {
					DXLogUtil.v("当前抵用劵与储值共付：" + mTotlaAssets);
					DXLogUtil.v("电子抵用劵id集合大小：" + eTicketID);
					DXLogUtil.v("所使用的礼金、现金id集合大小：" + cashTypeID);
				}

				TextView text = initTotalView();
				String need = String.format(
						getString(R.string.str_total_payment_format),
						mTotlaAssets);
				text.setText(need);

				// For example, total 300 and covered 350 gives -50, which is clamped to 0 and
				// enables direct submission; covered 200 leaves 100 for the card.
				mAlsoPayment = (totalReservationPrice - mTotlaAssets);

				// 如果已付超过总价，那么为0
				if (mAlsoPayment < 0) {
					mAlsoPayment = 0;
				}

				String init = String.format(mFormat, mAlsoPayment);
				text = initAlsoPayView();
				text.setText(init);

				submitOrderStatus(mAlsoPayment <= 0 ? ORDERS_SUBMITTED
						: ORDERS_NOT_SUBMITTED);
				break;
			}
		} else if (resultCode == 33) {
			setResult(12);
			finish();
		}

		// Runs whatever the earlier branch did. Both the card screen and BookSuccessActivity are
		// started with request 10, so their outcome codes 11, 12, 15, 16 and 17 are passed
		// straight to the caller; only 17 also forwards the returned data.
		switch (requestCode) {
		case 10:
			if (resultCode == 11) {
				setResult(11);
				finish();
			} else if (resultCode == 12) {
				setResult(12);
				finish();
			} else if (resultCode == 16) {
				setResult(16);
				finish();
			} else if (resultCode == 15) {
				setResult(15);
				finish();
			} else if (resultCode == 17) {
				setResult(17, data);
				finish();
			}

			break;
		}
	}

	@Override
	public void bindData(int actionTag, Object t) {

		if (super.hasDetroy()) {
			return;
		}

		// Request 16 replies with a Boolean. True means listCash and ticket were filled, so they
		// are stored in the cache and the automatic allocation runs.
		if (actionTag == 16) {
			if ((Boolean) t) {
				cache.setListCash(listCash);
				cache.setTicket(ticket);
				bindAssetsData();
			} else {
				DXUtils.showToast(this, R.string.str_not_data);
			}

			dxHandler.sendEmptyMessage(5);
		} else if (actionTag == 89
				|| actionTag == 18) {
			dxHandler
					.sendEmptyMessage(5);

			if (t != null) {
				if (t instanceof DXReservation) {

					DXReservation reservation = (DXReservation) t;

					// errorInfo[0] holds the code and errorInfo[1] the message. "400" shows the
					// server message in the no-room dialog. "2010" re-prompts for the password
					// until five wrong passwords have been reported. Any other code offers a resubmit.
					String errorInfo[] = reservation.getErrorInfo();
					if (errorInfo != null) {
						if ("400"
								.equals(errorInfo[0])) {
							showNoRoomAvailableDialog(errorInfo[1]);
						} else if ("2010"
								.equals(errorInfo[0])) {
							// Each "2010" reply adds one. The fifth resets count, records the
							// event and forces a new login; earlier ones show a toast and reopen
							// the password dialog.
							count++;
							if (count >= 5) {
								count = 0;
								DXUtils.addAddRecord(this, "exitLoginAfter5ErrPassword", null);
								showPasswordErrorDialog();
							} else {
								DXUtils.showToast(this, "密码错误");
								showConfrimDialog();
							}
						} else {
							showNetworkErrorDialog();
						}
					} else {
						// With no error, a continued payment hands the reservation back with
						// result 17. A new booking opens BookSuccessActivity with CLEAR_TOP under
						// request 10, so its outcome goes through the request 10 switch.
						if (!TextUtils.isEmpty(fromTag)) {
							setResult(17, new Intent().putExtra("com.gardavik.model.conReservation", reservation));
							finish();
						} else {
							// 跳转到BookSuccessActivity
							Intent intent = new Intent(this, BookSuccessActivity.class);
							intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
							Bundle bundle = new Bundle();
							bundle.putSerializable("com.gardavik.model.conReservation", reservation);
							intent.putExtras(bundle);
							startActivityForResult(intent, 10);
						}
					}
				}
			} else {
				DXUtils.showToast(this, R.string.str_submit_failure);
			}
		}
	}

	/**
	 * 网络错误 的提示对话框
	 */
	private void showNetworkErrorDialog() {
		// The positive button is labelled cancel and only dismisses; the negative button resubmits
		// with the stored password.
		AlertDialog.Builder builder = new AlertDialog.Builder(this)
				.setTitle(R.string.str_network_error)
				.setMessage(R.string.str_submit_again_hint)
				.setPositiveButton(R.string.str_cancel,
						new DialogInterface.OnClickListener() {

							@Override
							public void onClick(DialogInterface dialog,
									int which) {
								dialog.dismiss();
							}
						})
				.setNegativeButton(R.string.str_submit_again,
						new DialogInterface.OnClickListener() {
							@Override
							public void onClick(DialogInterface dialog,
									int whichButton) {

								submitReservation(mPassword);
								dialog.dismiss();
							}
						});
		builder.setOnKeyListener(new DialogInterface.OnKeyListener() {

			@Override
			public boolean onKey(DialogInterface dialog, int keyCode,
					KeyEvent event) {

				// Swallows the back key so the dialog can only be closed through one of its
				// buttons.
				if (keyCode == KeyEvent.KEYCODE_BACK) {
					return true;
				}

				return false;
			}

		});
		AlertDialog alert = builder.create();
		alert.show();
	}

	/**
	 * 没有合适的房间 提示
	 * 
	 * @param message
	 */
	private void showNoRoomAvailableDialog(String message) {
		// The user's choice is returned to the caller: 15 for another hotel, 16 for another room
		// type. Back is blocked, so one of the two must be picked.
		AlertDialog.Builder builder = new AlertDialog.Builder(this)
				.setTitle(R.string.str_reservation_failure)
				.setMessage(message)
				.setPositiveButton(R.string.str_select_other_hotel,
						new DialogInterface.OnClickListener() {
							@Override
							public void onClick(DialogInterface dialog,
									int whichButton) {
								dialog.dismiss();
								setResult(15);
								finish();
							}
						})
				.setNegativeButton(R.string.str_select_other_room_type,
						new DialogInterface.OnClickListener() {
							@Override
							public void onClick(DialogInterface dialog,
									int whichButton) {
								dialog.dismiss();
								setResult(16);
								finish();
							}
						});
		builder.setOnKeyListener(new DialogInterface.OnKeyListener() {
			@Override
			public boolean onKey(DialogInterface dialog, int keyCode,
					KeyEvent event) {

				if (keyCode == KeyEvent.KEYCODE_BACK) {
					return true;
				}

				return false;
			}
		});

		AlertDialog alert = builder.create();
		alert.show();
	}

	/**
	 * Allocates assets greedily. Default vouchers are always applied first. If they fall short,
	 * gift balance is used, then cash balance, each only up to what is still owed. Example: total
	 * 500 with default vouchers of 100 leaves 400. Gift balance 150 is used in full, giving 250
	 * covered and 250 owed. Cash balance 300 then pays 250, making 500 covered and 0 owed, which
	 * enables direct submission.
	 */
	private void bindAssetsData() {
		if (ticket != null) {
			ArrayList<DXListTicket> mListTicke = ticket.getListTicket();
			if (mListTicke != null && mListTicke.size() > 0) {
				for (DXListTicket lt : mListTicke) {
					if (DXLogUtil.DEBUG) {
						DXLogUtil.v("ticketNo = " + lt.getTicketNo());
						DXLogUtil.v("creationDate = " + lt.getCreationDate());
						DXLogUtil.v("amount = " + lt.getAmount());
						DXLogUtil.v("name = " + lt.getName());
						DXLogUtil.v("validDateBegin = " + lt.getValidDateBegin());
						DXLogUtil.v("validDateEnd = " + lt.getValidDateEnd());
						DXLogUtil.v("state = " + lt.getState());
						DXLogUtil.v("isDefault = " + lt.isDefault());
					}

					// Only vouchers marked default are applied here; the amount and ticket number
					// strings must be numeric or parsing throws.
					if (lt.isDefault()) {
						mTotlaAssets += Float.parseFloat(lt.getAmount());

						eTicketID.add(Integer.parseInt(lt.getTicketNo()));
					}
				}
			}

			// The server tip is shown only when it is non-empty; otherwise the tip views keep
			// their layout state.
			String tip = ticket.getTip();
			if (!StringUtils.isEmpty(tip)) {
				// 说明提示
				TextView tv = initTip();
				tv.setVisibility(View.VISIBLE);

				tv = initTipConttent();
				tv.setText(tip);
			}
		}

		float totalPrice = totalReservationPrice;
		if (DXLogUtil.DEBUG) {
			DXLogUtil.i("订单总价：" + totalPrice);
			DXLogUtil.i("可使用的抵用劵价格：" + mTotlaAssets);
		}

		// １、判断抵用劵总价是否足够支付总价
		if (mTotlaAssets < totalPrice) {
			if (cashTypeAmount != null) {
				cashTypeAmount.clear();
			}

			if (listCash != null && listCash.size() > 0) {
				int count = listCash.size();

				float giftBalance = 0F;
				float cashBalance = 0F;
				for (int index = 0; index < count; index++) {
					DXListCash lc = listCash.get(index);
					if (DXLogUtil.DEBUG) {
						DXLogUtil.v("cashTypeID = " + lc.getCashTypeID());
						DXLogUtil.v("name = " + lc.getName());
						DXLogUtil.v("amount = " + lc.getAmount());
						DXLogUtil.v("description = " + lc.getDescription());
						DXLogUtil.v("priority = " + lc.getPriority());
					}
					// Type "1" is gift money and "2" is cash; if more than one entry has the same
					// type, the later amount replaces the earlier one.
					if (lc.getCashTypeID().equals("1")) {
						// 礼金
						giftBalance = Float.parseFloat(lc.getAmount());
					} else if (lc.getCashTypeID().equals("2")) {
						// 现金
						cashBalance = Float.parseFloat(lc.getAmount());
					}
				}

				// ２、是否抵用劵总价+礼金足够支付总价
				mAlsoPayment = totalPrice - mTotlaAssets;
				if (DXLogUtil.DEBUG) {
					DXLogUtil.i("扣除可用抵用劵价格后还需支付：" + mAlsoPayment);
					DXLogUtil.i("当前礼金：" + giftBalance);
					DXLogUtil.i("当前现金：" + cashBalance);
				}
				// The gift entry records only the part actually used: with 400 owed and gift 500,
				// the entry is 400, not 500.
				if (mAlsoPayment <= giftBalance) {
					mTotlaAssets += mAlsoPayment;
					// 使用礼金
					if (giftBalance > 0) {
						cashTypeAmount.add(Double.valueOf(mAlsoPayment));
						cashTypeID.add(1);
					}
					if (DXLogUtil.DEBUG) {
						DXLogUtil.i("抵用劵 + 礼金足够支付订单：" + mTotlaAssets);
					}
					mAlsoPayment = 0;
				} else {
					mTotlaAssets += giftBalance;
					if (giftBalance > 0) {
						cashTypeAmount
								.add(Double.valueOf(giftBalance));
						cashTypeID.add(1);
					}

					// 当前抵用劵 + 礼金总额
					if (DXLogUtil.DEBUG) {
						DXLogUtil.i("当前抵用劵 + 礼金总额：" + mTotlaAssets);
					}

					mAlsoPayment = totalPrice - mTotlaAssets;
					if (DXLogUtil.DEBUG) {
						DXLogUtil.i("扣除可用抵用劵价格 + 礼金价格后还需支付：" + mAlsoPayment);
					}

					// The same rule applies to cash: it is recorded as what remains after gift
					// money, capped at the cash balance, and anything still owed goes to the card.
					if (mAlsoPayment <= cashBalance) {
						mTotlaAssets = mAlsoPayment + mTotlaAssets;
						if (cashBalance > 0) {

							cashTypeAmount
									.add(Double.valueOf(mAlsoPayment));
							cashTypeID.add(2);
						}

						mAlsoPayment = 0;
						// 抵用劵 + 礼金 + 现金足够支付
						if (DXLogUtil.DEBUG) {
							DXLogUtil.i("抵用劵 + 礼金 + 现金足够支付该订单：" + mTotlaAssets);
						}
					} else {
						mTotlaAssets = cashBalance + mTotlaAssets;

						if (cashBalance > 0) {
							cashTypeAmount
									.add(Double.valueOf(cashBalance));
							cashTypeID.add(2);
						}

						// 当前抵用劵 + 礼金 + 现金总额
						if (DXLogUtil.DEBUG) {
							DXLogUtil.i("当前抵用劵 + 礼金 + 现金总额：" + mTotlaAssets);
						}
						mAlsoPayment = totalPrice - mTotlaAssets;

						if (DXLogUtil.DEBUG) {
							DXLogUtil.i("还需要使用信用卡支付：" + mAlsoPayment);
						}
					}
				}
			} else {
				mAlsoPayment = totalPrice;
			}
		}

		if (DXLogUtil.DEBUG) {
			DXLogUtil.e("共付：" + mTotlaAssets);
			DXLogUtil.e("需付：" + mAlsoPayment);
		}

		String need = String.format(getString(R.string.str_total_payment_format), mTotlaAssets);
		TextView text = initTotalView();
		text.setText(need);

		// When nothing is owed, the remaining amount view keeps the zero that initView wrote.
		if (mAlsoPayment > 0) {
			String init = String.format(mFormat, mAlsoPayment);
			text = initAlsoPayView();
			text.setText(init);
		}

		// The exact zero test works because every covered branch sets mAlsoPayment to 0 directly
		// instead of subtracting.
		submitOrderStatus(mAlsoPayment == 0 ? ORDERS_SUBMITTED : ORDERS_NOT_SUBMITTED);
	}

	// 密码错误的对话框显示的
	private void showPasswordErrorDialog() {
		// Shown after five reported wrong passwords. OK clears the cached member when one is
		// logged in and opens the login screen under request 33, whose success closes this screen.
		// Back is swallowed, so OK is the only way out.
		AlertDialog.Builder builder = new AlertDialog.Builder(this)
				.setMessage(R.string.str_seven_password_error)
				.setPositiveButton(R.string.str_ok, new DialogInterface.OnClickListener() {

					@Override
					public void onClick(DialogInterface dialog, int which) {
						if (cache.getCurrentDxMember() != null) {
							cache.clearCache(OnlinePaymentActivity.this.dxHandler);
						}
						
						Intent intent = new Intent();
						intent.putExtra("requestCode", 33);
						ActivityNavigate.startActivityForResult(OnlinePaymentActivity.this, "com.gardavik.ui.user.DXLoginActivity", intent, 33);
					}
				});

		builder.setOnKeyListener(new DialogInterface.OnKeyListener() {

			@Override
			public boolean onKey(DialogInterface dialog, int keyCode,
					KeyEvent event) {
				if (keyCode == KeyEvent.KEYCODE_BACK) {
					return true;
				}

				return false;
			}

		});
		AlertDialog alert = builder.create();
		alert.show();
	}
}
