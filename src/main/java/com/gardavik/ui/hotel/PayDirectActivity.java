/*
 * Pays a hotel order from the member's stored assets (e-tickets, gift balance and cash balance)
 * and shows the price, the amount covered and what is still owed. onCreate reads the order and
 * price from the Intent and starts request 16, which fills listCash and ticket. When that request
 * succeeds, bindData caches both and bindAssetsData preselects default tickets, then gift money,
 * then cash. The user can reopen the selection in MyStoredValueActivity (request 1001), and
 * onActivityResult replaces the chosen ids and amounts and recomputes the remainder. next() may
 * ask for a password, then submitReservation sends request 18 (continue an existing reservation)
 * or 89 (new reservation); bindData handles the reply, and result codes from child screens opened
 * with request 10 are passed back to the caller.
 */
package com.gardavik.ui.hotel;

import android.app.AlertDialog;
import android.content.Context;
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
import android.widget.LinearLayout;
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
import com.gardavik.ui.DXActivity;
import com.gardavik.util.DXLogUtil;
import com.gardavik.util.DXUtils;
import com.gardavik.util.string.StringUtils;

import java.util.ArrayList;

/**
 * Implements IBindData so the network tasks started here report back through bindData with the
 * request code they were started with (16, 18 or 89).
 */
public class PayDirectActivity extends DXActivity implements IBindData {
	/**
	 * 存储当前用户所有余额、礼金、现金
	 */
	private SparseArray<DXListCash> listCash = null;
	/**
	 * 存储用户所有电子抵用劵
	 */
	private DXTicket ticket = null;
	/**
	 * 用于标识，从某个页面跳转到当前页面
	 */
	private String fromTag;
	/**
	 * 共计
	 */
	private float mTotlaAssets = 0.0f;
	/**
	 * 总费用
	 */
	private float totalReservationPrice;
	/**
	 * 还需支付
	 */
	private float mAlsoPayment = 0.0f;

	/**
	 * Ticket numbers to spend, filled by bindAssetsData from default tickets or replaced by the
	 * list returned from MyStoredValueActivity, and sent by both submit paths.
	 */
	private ArrayList<Integer> eTicketID = new ArrayList<Integer>();
	/**
	 * Cash type ids in the same order as cashTypeAmount, so index i of each list describes one
	 * deduction; bindAssetsData uses 1 for gift money and 2 for cash.
	 */
	private ArrayList<Integer> cashTypeID = new ArrayList<Integer>();
	/**
	 * Amount taken from each cash type, paired by index with cashTypeID; onActivityResult refills
	 * it in place instead of replacing the list.
	 */
	ArrayList<Double> cashTypeAmount = new ArrayList<Double>();
	/**
	 * 共计文本框
	 */
	private TextView mTotalUnit;
	/**
	 * 需支付
	 */
	private TextView mNeedUnit;
	/**
	 * 还需支付文本框
	 */
	private TextView mPayUnit;
	/**
	 * 格式化货币
	 */
	private String mFormat;

	private TextView tips;

	private TextView tips_content;

	/**
	 * Last non-empty password confirmed in the password dialog, kept so the retry button in
	 * showNetworkErrorDialog can resubmit without asking again.
	 */
	private String mPassword = "";

	private ThirdPartyMember thirdPartyMember = null;

	/**
	 * Order passed in as a Serializable extra; supplies brand, hotel, room and dates for the asset
	 * request and the brand id for confirmation.
	 */
	private DXOrder order;

	@Override
	protected View getCenterView() {
		return inflater.inflate(R.layout.pay_direct, null);
	}

	@Override
	protected void back() {
		// Opened from PaymentActivity, finishing returns there; otherwise PaymentActivity is
		// started with the same extras under request 10, so its result codes reach
		// onActivityResult and are forwarded.
		String fromTag = getIntent().getStringExtra("from");
		if ("PaymentActivity".equals(fromTag)) {
			finish();
		} else {
			startActivityForResult(new Intent(this, PaymentActivity.class)
					.putExtras(getIntent()), 10);
		}
	}

	@Override
	public boolean onKeyDown(int keyCode, KeyEvent event) {
		if (KeyEvent.KEYCODE_BACK == keyCode) {

			// While the base class dialog is showing, the back key gets the default handling
			// instead of leaving the screen.
			if (dialog.isVisible()) {
				return super.onKeyDown(keyCode, event);
			}
			String fromTag = getIntent().getStringExtra("from");
			if ("PaymentActivity".equals(fromTag)) {
				finish();
			} else {
				startActivityForResult(new Intent(this, PaymentActivity.class)
						.putExtras(getIntent()), 10);
			}
		}
		// False is returned for every key, including back after it has been handled above.
		return false;
	}

	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setBackBtnText(R.string.str_other_pay_type);
		// A non-empty "completePayment" extra marks payment of an existing reservation; it chooses
		// the button text here, request 18 instead of 89 in submitReservation, and how success is
		// reported in bindData.
		fromTag = getIntent().getStringExtra("completePayment");
		if (!TextUtils.isEmpty(fromTag))
			setNextBtnText(R.string.str_complete_payment);
		else
			setNextBtnText(R.string.str_payment_submit);
		setTopTitle(R.string.str_title_pay_direct);
		changeNextImage(R.drawable.btn_normal);
		// Throws if the extra is missing or not numeric; every later amount is computed against
		// this price.
		totalReservationPrice = Float.parseFloat(getIntent().getStringExtra(
				"totalReservationPrice"));
		mFormat = getString(R.string.str_currency_unit);
		initView();
		order = (DXOrder) getIntent().getSerializableExtra(
				"com.gardavik.model.order");
		// thirdPartyMember decides whether next() asks for a password and whether
		// submitReservation falls back to payment mode "2".
		thirdPartyMember = getThirdPartyMember(order.getBrandID());
		// Shown before the asset request; bindData sends message 5 to dxHandler once that request
		// answers.
		showDialog(1000);
		// Fresh empty containers are passed into request 16, which fills them; bindData reads them
		// only after a successful answer.
		listCash = new SparseArray<DXListCash>();
		ticket = new DXTicket();
		if (order != null) {// 得到用户余额、礼金、现金、拥有电子抵用劵

			String reservationId = getIntent().getStringExtra("reservationID");// 支付订单id（有订单id表示继续支付）

			if (DXLogUtil.DEBUG)
				DXLogUtil.e("支付订单id（有订单id表示继续支付）：" + reservationId);

			boolean isUseReturnTicket;// 判断可以使用反现劵

			// Return tickets can be used only when the order carries a non-empty list of them.
			if (order.getAvailableReturnTicketList() != null
					&& order.getAvailableReturnTicketList().size() > 0) {
				isUseReturnTicket = true;
			} else {
				isUseReturnTicket = false;
			}

			if (DXLogUtil.DEBUG)
				DXLogUtil.e("是否使用返现劵isUseReturnTicket：" + isUseReturnTicket);

			// Request 16 fetches balances and tickets for this brand, hotel, room and stay; an
			// empty string stands for "no reservation id", and the outcome arrives in bindData as
			// a Boolean.
			new HotelNetWorkTask()
					.execute(
							this,
							16,
							listCash,
							ticket,
							dxHandler,
							order.getBrandID(),
							order.getHotelID(),
							order.getRoomID(),
							order.getBeginDate(),
							order.getEndDate(),
							false,
							TextUtils.isEmpty(reservationId) ? ""
									: reservationId, isUseReturnTicket, null);
		}

	}

	/**
	 * States for paymentStatus: ORDERS_SUBMITTED means nothing is left to pay and the credit card
	 * label is greyed out.
	 */
	private final int ORDERS_SUBMITTED = 1;
	private final int ORDERS_NOT_SUBMITTED = 2;

	private void paymentStatus(int type) {
		TextView creditCardView = (TextView) findViewById(R.id.credit_card);
		int availableColor = getResources().getColor(R.color.black);
		int unAvailableColor = getResources().getColor(
				R.color.not_order_submit_color);
		// Any other value leaves the label colour unchanged.
		switch (type) {
		case ORDERS_SUBMITTED:
			creditCardView.setTextColor(unAvailableColor);
			break;
		case ORDERS_NOT_SUBMITTED:
			creditCardView.setTextColor(availableColor);
			break;
		}
	}

	private void initView() {

		// Until assets load, the screen shows the full price as needed and 0.0 both as covered and
		// as still to pay.
		String value = String.format(mFormat, "0.0");

		TextView needPrice = initNeedView();
		needPrice.setText(String.format(mFormat, totalReservationPrice));

		TextView totalPrice = initTotalView();
		totalPrice.setText(String.format(getString(R.string.str_total_payment_format), "0.0"));

		TextView payPrice = initPayView();
		payPrice.setText(value);

		paymentStatus(ORDERS_NOT_SUBMITTED);
	}

	/**
	 * Clears the id and amount lists and drops view and model references; bindData checks
	 * hasDetroy() before using them.
	 */
	protected void onDestroy() {
		super.onDestroy();
		if (null != thirdPartyMember) {
			thirdPartyMember = null;
		}
		if (order != null) {
			order = null;
		}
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
		if (mPayUnit != null) {
			mPayUnit = null;
		}
		if (mTotalUnit != null) {
			mTotalUnit = null;
		}
		if (mNeedUnit != null) {
			mNeedUnit = null;
		}
		if (tips != null) {
			tips = null;
		}
		if (tips_content != null) {
			tips_content = null;
		}

		fromTag = "";
		mPassword = "";
	}

	/**
	 * 弹出确认密码框
	 */
	private void showConfrimDialog() {
		// The OK button stores a non-empty trimmed password in mPassword and submits; an empty one
		// only shows a toast and submits nothing. bindData reopens this dialog after error 2010.
		AlertDialog.Builder builder = new AlertDialog.Builder(this);
		builder.setTitle(R.string.str_payment_password);
		builder.setIcon(android.R.drawable.ic_dialog_info);
		LinearLayout linearLayout = new LinearLayout(this);
		linearLayout.setOrientation(LinearLayout.VERTICAL);
		TextView contentView = new TextView(this);
		contentView.setTextSize(17);
		contentView.setText(R.string.str_payment_password_tip);
		linearLayout.addView(contentView, layoutParams);

		TextView pUser = new TextView(this);
		pUser.setTextSize(17);
		// The displayed name falls back to empty when there is no member or the member's name is
		// empty.
		String name = "";
		if (thirdPartyMember != null) {
			name = thirdPartyMember.getName();
			if (StringUtils.isEmpty(name)) {
				name = "";
			}
		}
		pUser.setText(getString(R.string.str_name)
				+ DXUtils.getFormat7DayUserName(name));
		linearLayout.addView(pUser, layoutParams);

		final EditText pEdit = new EditText(this);
		pEdit.setTextSize(17);
		pEdit.setText("");
		pEdit.setTransformationMethod(PasswordTransformationMethod
				.getInstance());
		linearLayout.addView(pEdit, layoutParams);
		builder.setView(linearLayout);
		final InputMethodManager imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
		imm.showSoftInput(pEdit, 2);
		imm.toggleSoftInput(2, 1);
		builder.setPositiveButton(R.string.str_ok,
				new DialogInterface.OnClickListener() {
					public void onClick(DialogInterface dialog, int whichButton) {
						String passwrod = pEdit.getText().toString().trim();
						if (TextUtils.isEmpty(passwrod)) {
							DXUtils.showToast(PayDirectActivity.this,
									R.string.str_sdx_password);
						} else {
							mPassword = passwrod;
							submitReservation(passwrod);
						}
						imm.hideSoftInputFromWindow(
								pEdit.getApplicationWindowToken(), 0);
					}
				});
		builder.setNegativeButton(R.string.str_cancel,
				new DialogInterface.OnClickListener() {
					public void onClick(DialogInterface dialog, int whichButton) {
						builder.create().dismiss();
						imm.hideSoftInputFromWindow(
								pEdit.getApplicationWindowToken(), 0);
					}
				});
		builder.create().show();
	}

	/**
	 * 提交订单
	 * 
	 * @param password
	 */
	private void submitReservation(String password) {
		showDialog(1000);
		// Payment mode comes from the Intent; when it is absent and the member pays directly, "2"
		// is used, otherwise it may stay null.
		String paymentModeID = getIntent().getStringExtra("paymentModeID");// 支付方式id
		if (TextUtils.isEmpty(paymentModeID) && null != thirdPartyMember) {
			if (thirdPartyMember.isPayDirect()) {
				paymentModeID = "2";
			}
		}

		if (DXLogUtil.DEBUG) {
			DXLogUtil.e("支付方式" + paymentModeID);
			DXLogUtil.e("所使用抵用劵张数：" + eTicketID.size());
			DXLogUtil.e("礼金、现金张数：" + cashTypeID.size());
			DXLogUtil.e("使用金额：" + cashTypeAmount.size());
		}

		// Continuing an existing reservation sends request 18 with the reservation id and fixed
		// placeholder card fields; otherwise request 89 submits a new reservation built from the
		// order and a DXPayment.
		if (!TextUtils.isEmpty(fromTag)) {
			int brandId = order.getBrandID();// 品牌id
			String reservationId = getIntent().getStringExtra("reservationID");// 支付订单id
			String request = DXRequestUtils.getRequestConfirmReservationV161(
					brandId, reservationId, paymentModeID, eTicketID,
					cashTypeID, 0, " ", " ", " ", " ", " ", " ", "false",
					password, cashTypeAmount);
			new HotelNetWorkTask().execute(this,
					18, request, dxHandler);
		} else {
			// 拿到订单获取预约接口
			DXOrder order = (DXOrder) getIntent().getSerializableExtra(
					"com.gardavik.model.order");
			DXPayment payment = new DXPayment();
			payment.setPaymentModeID(paymentModeID);// 支付方式
			payment.seteTicketID(eTicketID);// 抵用劵号
			payment.setCashTypeID(cashTypeID);// 现金、礼金
			payment.setCardTypeID(0);
			payment.setActivePayDirect("false");// 主动直接支付类型;
			payment.setPassword(password);
			payment.setCashTypeAmount(cashTypeAmount);// 使用的现金礼金价格
			payment.setAvailableReturnTicketList(order
					.getAvailableReturnTicketList());

			new HotelNetWorkTask().execute(this,
					89, order, payment,
					password, dxHandler);
		}

	}

	/**
	 * The password prompt appears only when a member exists and requires confirmation; otherwise
	 * submission goes ahead with an empty password.
	 */
	protected void next() {
		if (null != thirdPartyMember && thirdPartyMember.isConfirmIsNeedPassword()) {
			showConfrimDialog();
		} else {
			submitReservation("");
		}

	}

	/**
	 * Each initXxx helper looks its view up once and caches it in a field for later calls.
	 */
	private TextView initNeedView() {
		if (mNeedUnit == null) {
			mNeedUnit = (TextView) findViewById(R.id.needed_unit);
		}
		return mNeedUnit;
	}

	private TextView initTotalView() {
		if (null == mTotalUnit) {
			mTotalUnit = (TextView) findViewById(R.id.total_unit);
		}
		return mTotalUnit;
	}

	private TextView initTip() {
		if (null == tips) {
			tips = (TextView) findViewById(R.id.tips);
		}
		return tips;
	}

	private TextView initTipConttent() {
		if (null == tips_content) {
			tips_content = (TextView) findViewById(R.id.tips_content);
		}
		return tips_content;
	}

	private TextView initPayView() {
		if (mPayUnit == null) {
			mPayUnit = (TextView) findViewById(R.id.pay_unit);
		}
		return mPayUnit;
	}

	public void onClickLayout(View view) {
		// Request 26 is started without a handler here; bindData ignores code 26.
		new NetWorkTask().execute(this,
				26,
				"payHotelOrderByTrain", null);

		Bundle bundle = new Bundle();
		bundle.putSerializable("ticket", ticket);
		bundle.putSparseParcelableArray("listCash", listCash);
		bundle.putFloat("totalReservationPrice", totalReservationPrice);
		// Covered amount is sent as text and read back from "total_payment" when the screen
		// returns with request 1001.
		bundle.putString("total_payment", mTotlaAssets + "");

		if (DXLogUtil.DEBUG) {
			DXLogUtil.e("所使用的抵用劵id" + eTicketID);
			DXLogUtil.e("所使用的礼金、现金id" + cashTypeID);
		}

		bundle.putIntegerArrayList("ticketID", eTicketID);// 抵用劵id
		bundle.putIntegerArrayList("cashTypeID", cashTypeID);// 礼金、现金id
		// The current tickets, balances and chosen ids are handed over so the selection screen
		// starts from the present allocation.
		startActivityForResult(new Intent(this, MyStoredValueActivity.class)
				.putExtras(bundle), 1001);

	}

	protected void onActivityResult(int requestCode, int resultCode, Intent data) {
		super.onActivityResult(requestCode, resultCode, data);
		if (resultCode == RESULT_OK) {
			switch (requestCode) {
			case 1001:

				// Replaces the preselection with the user's choice: covered total, ticket ids and
				// cash type ids come back from the result, and amounts arrive as strings that are
				// parsed into cashTypeAmount.
				mTotlaAssets = Float.parseFloat(data
						.getStringExtra("total_payment"));
				if (eTicketID.size() > 0)
					eTicketID.clear();
				eTicketID = data.getIntegerArrayListExtra("ticketID");

				if (cashTypeID.size() > 0)
					cashTypeID.clear();
				cashTypeID = data.getIntegerArrayListExtra("cashTypeID");

				if (cashTypeAmount.size() > 0)
					cashTypeAmount.clear();

				// 使用的现金、礼金金额
				ArrayList<String> cashTypeAmountArrayList = data
						.getStringArrayListExtra("cashTypeAmountID");
				for (int i = 0; i < cashTypeAmountArrayList.size(); i++) {
					cashTypeAmount.add(Double.parseDouble(cashTypeAmountArrayList.get(i)));
				}
				if (DXLogUtil.DEBUG) {
					DXLogUtil.v("当前抵用劵与储值共付：" + mTotlaAssets);
					DXLogUtil.v("电子抵用劵id集合大小：" + eTicketID);
					DXLogUtil.v("所使用的礼金、现金id集合大小：" + cashTypeID);
				}

				TextView totalPrice = initTotalView();
				String totalValue = String.format(
						getString(R.string.str_total_payment_format),
						mTotlaAssets);
				totalPrice.setText(totalValue);

				// Remainder is price minus covered, clamped at zero; for example price 300 and
				// covered 320 give -20, shown as 0, and the credit card label is greyed.
				mAlsoPayment = totalReservationPrice - mTotlaAssets;

				if (DXLogUtil.DEBUG) {
					DXLogUtil.e("需要支付：" + mAlsoPayment);
				}

				if (mAlsoPayment < 0) {
					mAlsoPayment = 0;
				}
				final String alsoPaymentValue = String.format(mFormat,
						mAlsoPayment);
				TextView payPrice = initPayView();
				payPrice.setText(alsoPaymentValue);

				// 当已经全部支付后禁用信用卡支付
				paymentStatus(mAlsoPayment <= 0 ? ORDERS_SUBMITTED
						: ORDERS_NOT_SUBMITTED);

				break;
			}
		}

		/**
		 * 处理返回到上一个页面code
		 */
		if (requestCode == 10) {

			if (resultCode == 11) {
				setResult(11);
				finish();
			} else if (resultCode == 12) {
				setResult(12);
				finish();
			} else if (resultCode == 14) {
				setResult(14);
				finish();
			}
			// 房型下线，返回房型列表页
			else if (resultCode == 16) {
				setResult(16);
				finish();
			}
			// 酒店下线，返回酒店列表页
			else if (resultCode == 15) {
				setResult(15);
				finish();
			}
			// 预约成功
			else if (resultCode == 17) {
				setResult(17, data);
				finish();
			}
		}
	}

	public void bindData(int requestCode, Object obj) {
		if (!super.hasDetroy()) {
			// For request 16 obj is a Boolean; on success listCash and ticket are cached and
			// preallocated, and message 5 is sent whether it succeeded or not.
			if (requestCode == 16) {
				Boolean isSuccess = (Boolean) obj;
				if (isSuccess) {
					cache.setListCash(listCash);
					cache.setTicket(ticket);
					bindAssetsData();
				} else {
					DXUtils.showToast(this, R.string.str_not_data);
				}
				dxHandler.sendEmptyMessage(5);
			}
			// 直接支付
			else if (requestCode == 89
					|| requestCode == 18) {
				dxHandler.sendEmptyMessage(5);
				if (obj != null) {
					DXReservation conOrder = (DXReservation) obj;
					String[] errorInfo = conOrder.getErrorInfo();
					if (errorInfo != null) {
						if ("400".equals(errorInfo[0])) {
							showNoRoomAvailableDialog(errorInfo[1]);
						}else
						if("2010".equals(errorInfo[0])){
							DXUtils.showToast(this, "密码错误");
							showConfrimDialog();
						}
						else {
							showNetworkErrorDialog();
						}
					} else {
						// On success, a continued payment returns 17 with the reservation to the
						// caller; a new booking opens BookSuccessActivity under request 10 so its
						// codes are forwarded later.
						if (!TextUtils.isEmpty(fromTag)) {
							setResult(
									17,
									new Intent().putExtra(
											"com.gardavik.model.conReservation",
											conOrder));
							finish();
						} else {
							Intent i = new Intent(this, BookSuccessActivity.class);
							Bundle b = new Bundle();
							b.putSerializable("com.gardavik.model.conReservation", conOrder);
							i.putExtras(b);
							startActivityForResult(i, 10);
						}
					}
				} else {
					DXUtils.showToast(this, R.string.str_submit_failure);
				}
			}
		}

	}

	/**
	 * The back key is swallowed so the user must cancel or retry; retry resubmits with the stored
	 * mPassword.
	 */
	private void showNetworkErrorDialog() {
		AlertDialog.Builder alert = new AlertDialog.Builder(this)
				.setTitle(R.string.str_network_error)
				.setMessage(R.string.str_submit_again_hint)
				.setPositiveButton(R.string.str_cancel,
						new DialogInterface.OnClickListener() {
							public void onClick(DialogInterface dialog,
									int which) {
								dialog.dismiss();
							}
						})
				.setNegativeButton(R.string.str_submit_again,
						new DialogInterface.OnClickListener() {
							public void onClick(DialogInterface dialog,
									int whichButton) {
								submitReservation(mPassword);
								dialog.dismiss();
							}
						})
				.setOnKeyListener(new DialogInterface.OnKeyListener() {
					public boolean onKey(DialogInterface dialog, int keyCode,
							KeyEvent event) {
						if (keyCode == KeyEvent.KEYCODE_BACK) {
							return true;
						}
						return false;
					}
				});
		alert.show();
	}

	/**
	 * The two choices finish with 15 (pick another hotel) or 16 (pick another room type); the back
	 * key is swallowed.
	 */
	private void showNoRoomAvailableDialog(String message) {
		AlertDialog.Builder alert = new AlertDialog.Builder(this).setTitle(
				R.string.str_reservation_failure)
				.setMessage(message)
				.setPositiveButton(R.string.str_select_other_hotel,
						new DialogInterface.OnClickListener() {
							public void onClick(DialogInterface dialog,
									int which) {
								dialog.dismiss();
								setResult(15);
								finish();
							}
						})
				.setNegativeButton(R.string.str_select_other_room_type,
						new DialogInterface.OnClickListener() {
							public void onClick(DialogInterface dialog,
									int whichButton) {
								dialog.dismiss();
								setResult(16);
								finish();
							}
						})
				.setOnKeyListener(new DialogInterface.OnKeyListener() {
					public boolean onKey(DialogInterface dialog, int keyCode,
							KeyEvent event) {
						if (keyCode == KeyEvent.KEYCODE_BACK) {
							return true;
						}
						return false;
					}
				});
		alert.show();

	}

	/**
	 * Fills eTicketID, cashTypeID and cashTypeAmount with an automatic allocation and updates the
	 * labels; mTotlaAssets accumulates across all steps.
	 */
	private void bindAssetsData() {
		if (null != ticket) {
			ArrayList<DXListTicket> listTicket = ticket.getListTicket();
			if (null != listTicket && listTicket.size() > 0) {
				for (DXListTicket list : listTicket) {
					if (DXLogUtil.DEBUG) {
						DXLogUtil.v("ticketNo = " + list.getTicketNo());
						DXLogUtil.v("creationDate = " + list.getCreationDate());
						DXLogUtil.v("amount = " + list.getAmount());
						DXLogUtil.v("name = " + list.getName());
						DXLogUtil.v("validDateBegin = "
								+ list.getValidDateBegin());
						DXLogUtil.v("validDateEnd = " + list.getValidDateEnd());
						DXLogUtil.v("state = " + list.getState());
						DXLogUtil.v("isDefault = " + list.isDefault());
					}

					// Only tickets marked default are preselected; their amount is added to the
					// covered total and their number to eTicketID.
					if (list.isDefault()) {
						mTotlaAssets += Float.parseFloat(list.getAmount());
						eTicketID.add(Integer.parseInt(list.getTicketNo()));
					}

				}
			}
			// The tip row is shown only when the ticket data carries a tip.
			if (!StringUtils.isEmpty(ticket.getTip())) {
				initTip().setVisibility(View.VISIBLE);
				initTipConttent().setText(ticket.getTip());
			}

		}

		float totalPrice = totalReservationPrice;
		if (DXLogUtil.DEBUG) {
			DXLogUtil.i("订单总价：" + totalPrice);
			DXLogUtil.i("可使用的抵用劵价格：" + mTotlaAssets);
		}

		// Gift and cash are used only when tickets do not cover the price; otherwise mAlsoPayment
		// keeps its earlier value, 0 on first load.
		if (mTotlaAssets < totalPrice) {// 抵用劵价格（mTotalAssets）_小于_订单总价格（totalPrice）
			if (null != cashTypeAmount) {
				cashTypeAmount.clear();
			}

			if (null != listCash && listCash.size() > 0) {
				int size = listCash.size();
				float giftBalance = 0.0f;// 礼金
				float cashBalance = 0.0f;// 现金
				// For each type the balance of the last matching entry wins; types other than "1"
				// and "2" are ignored.
				for (int i = 0; i < size; i++) {
					DXListCash c = listCash.get(i);
					if (DXLogUtil.DEBUG) {
						DXLogUtil.v("cashTypeID = " + c.getCashTypeID());
						DXLogUtil.v("name = " + c.getName());
						DXLogUtil.v("amount = " + c.getAmount());
						DXLogUtil.v("description = " + c.getDescription());
						DXLogUtil.v("priority = " + c.getPriority());
					}

					if (c.getCashTypeID().equals("1")) {// 礼金 = cashTypeID 1
						giftBalance = Float.parseFloat(c.getAmount());
					} else if (c.getCashTypeID().equals("2")) {// 现金 =
																// cashTypeID 2
						cashBalance = Float.parseFloat(c.getAmount());
					}
				}

				mAlsoPayment = totalPrice - mTotlaAssets;
				if (DXLogUtil.DEBUG) {
					DXLogUtil.i("扣除可用抵用劵价格后还需支付：" + mAlsoPayment);
					DXLogUtil.i("当前礼金：" + giftBalance);
					DXLogUtil.i("当前现金：" + cashBalance);
				}

				// Gift money is spent before cash. For example, with price 500, tickets 100, gift
				// 150 and cash 300: 400 is left and exceeds the gift, so 150 is taken; 250 is left
				// and fits in cash, so 250 is taken. cashTypeID becomes [1, 2], amounts become
				// [150.0, 250.0] and the remainder is 0.
				if (mAlsoPayment <= giftBalance) {// 礼金足够支付该订单
					mTotlaAssets += mAlsoPayment;// 当前抵用劵价格 += 还需支付的钱

					if (giftBalance > 0) {
						cashTypeAmount.add((double) mAlsoPayment);// 放入将要支付如礼金中的钱参数中
						cashTypeID.add(1);// 将现金、礼金 的id标识放入参数中
					}

					if (DXLogUtil.DEBUG) {
						DXLogUtil.i("抵用劵 + 礼金足够支付订单：" + mTotlaAssets);
					}

					mAlsoPayment = 0;
				} else {
					mTotlaAssets += giftBalance;

					// A zero balance adds no entry, so no zero amount is sent.
					if (giftBalance > 0) {
						cashTypeAmount.add((double) giftBalance);
						cashTypeID.add(1);
					}

					if (DXLogUtil.DEBUG) {
						DXLogUtil.i("当前抵用劵 + 礼金总额：" + mTotlaAssets);
					}

					mAlsoPayment = (totalPrice - mTotlaAssets);

					if (DXLogUtil.DEBUG) {
						DXLogUtil.i("扣除可用抵用劵价格 + 礼金价格后还需支付：" + mAlsoPayment);
					}

					if (mAlsoPayment <= cashBalance) {
						mTotlaAssets += mAlsoPayment;

						if (cashBalance > 0) {
							cashTypeAmount.add((double) mAlsoPayment);
							cashTypeID.add(2);
						}

						mAlsoPayment = 0;

						if (DXLogUtil.DEBUG) {
							DXLogUtil.i("抵用劵 + 礼金 + 现金足够支付该订单：" + mTotlaAssets);
						}

					} else {
						// Cash is not enough, so all of it is used and the rest stays in
						// mAlsoPayment for card payment.
						mTotlaAssets += cashBalance;

						if (cashBalance > 0) {
							cashTypeAmount.add((double) cashBalance);
							cashTypeID.add(2);
						}

						if (DXLogUtil.DEBUG) {
							DXLogUtil.i("当前抵用劵 + 礼金 + 现金总额：" + mTotlaAssets);
						}

						mAlsoPayment = (totalPrice - mTotlaAssets);
						if (DXLogUtil.DEBUG) {
							DXLogUtil.i("还需要使用信用卡支付：" + mAlsoPayment);
						}
					}
				}

			} else {
				mAlsoPayment = totalPrice;// 订单总价格付款
			}

		}

		if (DXLogUtil.DEBUG) {
			DXLogUtil.e("共付：" + mTotlaAssets);
			DXLogUtil.e("需付：" + mAlsoPayment);
		}

		String totalValue = String.format(
				getString(R.string.str_total_payment_format), mTotlaAssets);
		initTotalView().setText(totalValue);

		// The pay label is updated only when something remains; otherwise it keeps the 0.0 set by
		// initView.
		if (mAlsoPayment > 0) {
			String alsoPaymentValue = String.format(mFormat, mAlsoPayment);
			initPayView().setText(alsoPaymentValue);
		}

		// 当已经全部支付后禁用信用卡支付
		paymentStatus(mAlsoPayment == 0 ? ORDERS_SUBMITTED
				: ORDERS_NOT_SUBMITTED);
	}
}
