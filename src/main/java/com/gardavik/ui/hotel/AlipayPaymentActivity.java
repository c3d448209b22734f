/*
 * Lets the user pay a hotel order by applying default e-vouchers, then the gift balance (type "1")
 * and the cash balance (type "2") against the order total, and then submitting the order. onCreate
 * reads the order and its price from the intent and starts an asset query; its result reaches
 * bindData with tag 16, and bindAssetsData then fills eTicketID, cashTypeID and the parallel
 * cashTypeAmount list that submitReservation sends. The user can change that selection in
 * MyStoredValueActivity (request 1001). Submission either confirms an existing reservation (tag
 * 18, when the completePayment extra is set) or places a new order (tag 89). bindData turns the
 * reply into error dialogs, a password retry loop, or the next screen, and result codes from those
 * screens are passed back to this activity's caller.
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
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.gardavik.R;
import com.gardavik.http.DXRequestUtils;
import com.gardavik.http.task.HotelNetWorkTask;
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
import com.gardavik.ui.other.FunctionIntroduction;
import com.gardavik.util.DXLogUtil;
import com.gardavik.util.DXUtils;
import com.gardavik.util.string.StringUtils;

import java.util.ArrayList;

/**
 * 支付宝支付
 */
public class AlipayPaymentActivity extends DXActivity {

	/**
	 * Values for submitOrderStatus. ORDERS_SUBMITTED is chosen when the remaining amount is zero,
	 * meaning the assets cover the whole order.
	 */
	private final int ORDERS_SUBMITTED = 1;
	private final int ORDERS_NOT_SUBMITTED = 2;

	/**
	 * Currency format string from resources. It is used with both a String argument ("0") and
	 * float arguments, so it must accept both.
	 */
	private String mFormat; //货币格式化

	private float mTotlaAssets; //可以使用的电子抵用券、礼金、现金额度
	private float mAlsoPayment; //电子抵用券、礼金、现金支付后还需要支付的额度

	/**
	 * Filled with the default vouchers by bindAssetsData, or replaced by the list returned from
	 * MyStoredValueActivity. It is sent unchanged with the submission.
	 */
	private ArrayList<Integer> eTicketID = new ArrayList<Integer>(); //所使用的电子抵用券id集
	/**
	 * Parallel to cashTypeAmount: cashTypeID[i] is the balance type (1 or 2) and cashTypeAmount[i]
	 * is the amount taken from it.
	 */
	private ArrayList<Integer> cashTypeID = new ArrayList<Integer>(); //所使用的礼金、现金id集
	ArrayList<Double> cashTypeAmount = new ArrayList<Double>(); //对应礼金、现金id的抵用划出的金额

	private DXOrder order; //订单信息
	private float totalReservationPrice; //订单总价

	/**
	 * A non-empty value means an existing reservation is being paid. It selects the confirm
	 * request in submitReservation and the direct result return in bindData.
	 */
	private String fromTag;

	/**
	 * Passed to the tag 16 task together with ticket. bindData reads both once that task reports
	 * success.
	 */
	private SparseArray<DXListCash> listCash = null;

	private DXTicket ticket = null;

	private TextView tips;
	private TextView tips_content;
	private TextView mNeedUnit;
	private TextView mTotalUnit;
	private TextView mAlsoPayUnit;

	/**
	 * Last password entered in the confirm dialog, kept so that the network-error retry can
	 * resubmit without asking again.
	 */
	private String mPassword = "";

	/** 付款时需要密码认证的会员 */
	private ThirdPartyMember thirdPartyMember = null;

	/**
	 * 密码错误次数，连续错误5次会提示需要重新登录
	 */
	private int count = 0;
	/**
	 * True when the submission started from the next button, false when it started from the Alipay
	 * item. It chooses the payment mode in submitReservation and the success screen in bindData.
	 */
	private boolean isOnClickNext = false;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

		setBackBtnText(R.string.str_other_pay_type);
		setTopTitle(R.string.str_alipay_payment);

		// Any non-empty completePayment extra switches the screen to completing an existing
		// reservation, with a different button label and request.
		fromTag = getIntent().getStringExtra("completePayment");
		if (!TextUtils.isEmpty(fromTag)) {
			setNextBtnText(R.string.str_complete_payment);
		} else {
			setNextBtnText(R.string.str_ok);
		}
		// The next button stays hidden until bindAssetsData or a stored-value result shows that
		// the assets cover the total.
		hideNextBtn();

		// The extra must hold a numeric string; a missing or non-numeric value makes parseFloat
		// throw.
		totalReservationPrice = Float.parseFloat(getIntent()
				.getStringExtra("totalReservationPrice"));

		//格式化货币
		mFormat = getString(R.string.str_currency_unit);

		// Runs before the order is read, so it only shows the full price as the amount due and
		// zero elsewhere.
		initView();

		order = (DXOrder) getIntent().getSerializableExtra(
				"com.gardavik.model.order");

		if (DXLogUtil.DEBUG) {
			DXLogUtil.e("order中的酒店品牌：" + order.getBrandID());
		}

		thirdPartyMember = getThirdPartyMember(order.getBrandID());

		showDialog(1000);
		listCash = new SparseArray<DXListCash>();
		ticket = new DXTicket();
		if (order != null) {

			String reservationId = getIntent().getStringExtra("reservationID");
			if (DXLogUtil.DEBUG) {
				DXLogUtil.e("支付订单id（有订单id表示继续支付）：" + reservationId);
			}

			// The return-ticket flag is true only when the order carries a non-empty list of
			// available return tickets.
			boolean isUseReturnTicket = false;
			if (order.getAvailableReturnTicketList() != null
					&& order.getAvailableReturnTicketList().size() > 0) {
				isUseReturnTicket = true;
			}

			if (DXLogUtil.DEBUG) {
				DXLogUtil.e("是否使用返现劵isUseReturnTicket：" + isUseReturnTicket);
			}

			HotelNetWorkTask task = new HotelNetWorkTask();
			// Task 16 receives listCash and ticket to fill, and reports back to bindData with tag
			// 16. An absent reservationID is sent as an empty string, never as null.
			task.execute(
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
					TextUtils.isEmpty(reservationId) ? "" : reservationId,
					isUseReturnTicket, null);
		}
	}

	@Override
	protected void onDestroy() {
		// Clears the selection lists and drops the view and order references. bindData checks
		// hasDetroy, so late replies do not reach these nulled fields.
		super.onDestroy();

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
		// Marks the next-button path before any check, so submitReservation forces payment mode
		// "5" even when the password dialog is shown first.
		isOnClickNext = true;
		// A password is asked only when the brand's third-party member requires confirmation.
		// Otherwise the order is submitted with an empty password.
		if (thirdPartyMember != null
				&& thirdPartyMember.isConfirmIsNeedPassword()) {
			// After five server-reported wrong passwords the counter resets and the user is sent
			// to re-login instead of being asked again.
			if (count >= 5) {
				count = 0;
				DXUtils.addAddRecord(this,
						"exitLoginAfter5ErrPassword",
						null);
				showPasswordErrorDialog();
			} else {
				showConfrimDialog();
			}
		} else {
			submitReservation("");
		}
	}

	/**
	 * 初始化数据
	 */
	private void initView() {
		// "0" is formatted as a string here, while later updates pass floats to the same format.
		String value = String.format(mFormat, "0");
		//需要支付为订单总价
		TextView needPrice = initNeedView();
		needPrice.setText(String.format(mFormat, totalReservationPrice));
		//合计为0.0
		TextView totalPrice = initTotalView();
		totalPrice.setText(String.format(
				getString(R.string.str_total_payment_format), "0.0"));

		//电子抵用券、礼金、现金付款时均为0.0
		TextView alsoPay = initAlsoPayView();
		alsoPay.setText(value);

		submitOrderStatus(ORDERS_NOT_SUBMITTED);
	}

	public void onClickItem(View v) {
		Bundle bundle = new Bundle();
		if (DXLogUtil.DEBUG) {
			DXLogUtil.e("所使用的抵用劵id" + eTicketID);
			DXLogUtil.e("所使用的礼金、现金id" + cashTypeID);
		}

		switch (v.getId()) {
		case R.id.stored_value_item:
			// Alongside opening the stored-value screen, task 26 is started with the
			// "payHotelOrderByOnline" tag.
			NetWorkTask task = new NetWorkTask();
			task.execute(this, 26, "payHotelOrderByOnline",
					null);

			bundle.clear();
			// Hands the current selection and running total to the stored-value screen so it can
			// start from them. The result returns under request 1001.
			bundle.putSerializable("ticket", ticket);
			//礼金
			bundle.putSparseParcelableArray("listCash", listCash);
			//总价格
			bundle.putFloat("totalReservationPrice",
					totalReservationPrice);
			//电子抵用券、礼金、现金已支付的钱
			bundle.putString("total_payment",
					mTotlaAssets + "");
			//所使用的电子抵用券
			bundle.putIntegerArrayList("ticketID", eTicketID);
			//礼金、现金
			bundle.putIntegerArrayList("cashTypeID", cashTypeID);

			startActivityForResult(
					new Intent(this, MyStoredValueActivity.class)
							.putExtras(bundle), 1001);
			break;
		// submitOrderStatus always hides this item.
		case R.id.credit_card_item:
			break;
		case R.id.alipay_payment_item:
			// Clears the next-button flag, so the intent's own paymentModeID is used and success
			// opens FunctionIntroduction.
			isOnClickNext = false;
			if (thirdPartyMember != null
					&& thirdPartyMember.isConfirmIsNeedPassword()) {
				if (count >= 5) {
					count = 0;
					DXUtils.addAddRecord(this,
							"exitLoginAfter5ErrPassword",
							null);
					showPasswordErrorDialog();
				} else {
					showConfrimDialog();
				}
			} else {
				submitReservation("");
			}
			break;
		}
	}

	/**
	 * 二次确认密码框
	 */
	private void showConfrimDialog() {
		// count rises only when the server reports a wrong password, not when this dialog opens.
		final AlertDialog.Builder builder = new AlertDialog.Builder(this);
		builder.setTitle(R.string.str_payment_password);
		builder.setIcon(android.R.drawable.ic_dialog_info);

		LinearLayout mLLayout = new LinearLayout(this);
		mLLayout.setOrientation(LinearLayout.VERTICAL);

		TextView tip = new TextView(this);
		tip.setTextSize(17);
		tip.setText(R.string.str_payment_password_tip);
		mLLayout.addView(tip, layoutParams);

		TextView pUser = new TextView(this);
		pUser.setTextSize(17);
		String name = "";
		if (thirdPartyMember != null) {
			name = thirdPartyMember.getName();
			if (StringUtils.isEmpty(name)) {
				name = "";
			}
		}
		pUser.setText(getString(R.string.str_name)
				+ DXUtils.getFormat7DayUserName(name));
		mLLayout.addView(pUser, layoutParams);

		// Input is masked and trimmed before use. An empty entry shows a toast and does not
		// submit.
		final EditText pEdit = new EditText(this);
		pEdit.setTextSize(17);
		pEdit.setText("");
		pEdit.setTransformationMethod(PasswordTransformationMethod
				.getInstance());
		mLLayout.addView(pEdit, layoutParams);

		builder.setView(mLLayout);
		// 获取输入框焦点
		final InputMethodManager imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
		//强制显示
		imm.showSoftInput(pEdit, InputMethodManager.SHOW_FORCED);
		imm.toggleSoftInput(
				InputMethodManager.SHOW_FORCED,
				InputMethodManager.HIDE_IMPLICIT_ONLY);

		builder.setPositiveButton(R.string.str_ok,
				new DialogInterface.OnClickListener() {
					public void onClick(DialogInterface dialog, int whichButton) {
						String passwrod = pEdit.getText().toString().trim();
						if (TextUtils.isEmpty(passwrod)) {
							DXUtils.showToast(AlipayPaymentActivity.this,
									R.string.str_sdx_password);
						} else {
							// Stored before submitting, so that showNetworkErrorDialog can retry
							// with the same password.
							mPassword = passwrod;
							submitReservation(passwrod);

						}
						imm.hideSoftInputFromWindow(
								pEdit.getApplicationWindowToken(), 0);
						//隐藏软键盘
					}
				});
		builder.setNegativeButton(R.string.str_cancel,
				new DialogInterface.OnClickListener() {
					public void onClick(DialogInterface dialog, int whichButton) {
						builder.create().dismiss();
						imm.hideSoftInputFromWindow(
								pEdit.getApplicationWindowToken(), 0);
						//隐藏软键盘
					}
				});

		builder.create().show();
	}

	/**
	 * 提交订单
	 * @param password 支付密码
	 */
	private void submitReservation(String password) {
		showDialog(1000);
		// Uses the mode passed in by the caller, unless the next button started this submission.
		String paymentModeID = getIntent().getStringExtra("paymentModeID");
		if (isOnClickNext) {
			paymentModeID = "5";
		}
		if (DXLogUtil.DEBUG) {
			DXLogUtil.e("支付方式" + paymentModeID);
			DXLogUtil.e("所使用抵用劵张数：" + eTicketID.size());
			DXLogUtil.e("礼金、现金张数：" + cashTypeID.size());
		}

		// Existing reservation: builds a confirm request with card type 0 and fixed blank fields,
		// and the reply arrives as tag 18.
		if (!TextUtils.isEmpty(fromTag)) {
			int brandId = order.getBrandID();
			if (DXLogUtil.DEBUG) {
				DXLogUtil.e("OnlinePaymentActivity中的酒店品牌：" + brandId);
			}

			String reservationId = getIntent().getStringExtra("reservationID");

			String request = DXRequestUtils
					.getRequestConfirmReservationV161(
							brandId,
							reservationId,
							paymentModeID,
							eTicketID,
							cashTypeID,
							0,
							" ",
							" ",
							" ",
							" ",
							" ",
							" ",
							"false", /* active_pay_direct */
							password,
							cashTypeAmount);
			HotelNetWorkTask task = new HotelNetWorkTask();
			task.execute(this, 18, request,
					dxHandler);
		} else {
			// New order: reads a fresh copy of the order from the intent and wraps the selection
			// in a DXPayment. The reply arrives as tag 89.
			DXOrder order = (DXOrder) getIntent().getSerializableExtra(
					"com.gardavik.model.order");
			DXPayment payment = new DXPayment();

			payment.setPaymentModeID(paymentModeID);
			payment.seteTicketID(eTicketID);
			payment.setCashTypeID(cashTypeID);
			payment.setCardTypeID(0);
			payment.setActivePayDirect("false");
			payment.setPassword(password);
			payment.setCashTypeAmount(cashTypeAmount);
			// Return tickets are copied from the order so the new order can use them.
			payment.setAvailableReturnTicketList(order
					.getAvailableReturnTicketList());

			HotelNetWorkTask task = new HotelNetWorkTask();
			task.execute(this, 89, order, payment,
					password, dxHandler);
		}
	}

	/**
	 * 应该支付
	 * @return
	 */
	private TextView initNeedView() {
		// Each init*View getter looks up its view once and caches it in a field. After onDestroy
		// clears the field, a later call would look the view up again.
		if (mNeedUnit == null) {
			mNeedUnit = (TextView) findViewById(R.id.needed_unit);
		}

		return mNeedUnit;
	}

	/**
	 * 合计
	 * @return
	 */
	private TextView initTotalView() {
		if (mTotalUnit == null) {
			mTotalUnit = (TextView) findViewById(R.id.total_unit);
		}
		return mTotalUnit;
	}

	/**
	 * 提示
	 * @return
	 */
	private TextView initTip() {
		if (tips == null) {
			tips = (TextView) findViewById(R.id.tips);
		}
		return tips;
	}

	/**
	 * 提示内容
	 * @return
	 */
	private TextView initTipConttent() {
		if (tips_content == null) {
			tips_content = (TextView) findViewById(R.id.tips_content);
		}
		return tips_content;
	}

	/**
	 * 在线付款
	 * @return
	 */
	private TextView initAlsoPayView() {
		if (mAlsoPayUnit == null) {
			mAlsoPayUnit = (TextView) findViewById(R.id.also_pay_unit);
		}
		return mAlsoPayUnit;
	}

	/**
	 * 隐藏信用卡支付项；已足额抵扣时显示下一步按钮并禁用支付宝支付项，否则反之
	 * @param status
	 */
	private void submitOrderStatus(int status) {

		// The credit card item is hidden in both states.
		RelativeLayout creditCardItem = (RelativeLayout) findViewById(R.id.credit_card_item);
		creditCardItem.setVisibility(View.GONE);

		RelativeLayout alipayPaymentItem = (RelativeLayout) findViewById(R.id.alipay_payment_item);
		TextView alipayPaymentView = (TextView) findViewById(R.id.alipay_payment);
		ImageView alipayPaymentArrow = (ImageView) findViewById(R.id.alipay_payment_arrow);

		int availableColor = getResources().getColor(R.color.black);
		int unAvailableColor = getResources().getColor(
				R.color.not_order_submit_color);
		switch (status) {
		// Fully covered: the next button is shown, and the Alipay item is greyed out, has no arrow
		// and cannot be clicked or focused.
		case ORDERS_SUBMITTED: {
			showNextBtn();

			alipayPaymentItem.setClickable(false);
			alipayPaymentItem.setFocusable(false);
			alipayPaymentView.setTextColor(unAvailableColor);
			alipayPaymentArrow.setVisibility(View.GONE);
		}
		break;
		// Amount still due: the next button is hidden and the Alipay item is usable again.
		case ORDERS_NOT_SUBMITTED: {
			hideNextBtn();

			alipayPaymentItem.setClickable(true);
			alipayPaymentItem.setFocusable(true);
			alipayPaymentView.setTextColor(availableColor);
			alipayPaymentArrow.setVisibility(View.VISIBLE);

		}
		break;
		}
	}

	@Override
	protected void onActivityResult(int requestCode, int resultCode, Intent data) {
		super.onActivityResult(requestCode, resultCode, data);
		if (resultCode == RESULT_OK) {
			switch (requestCode) {
			// Login succeeded after the five-failure prompt, so this screen closes with result 12.
			case 33: {
				setResult(12);
				finish();
				break;
			}

			case 1001: {
				// Replaces the whole selection with what the stored-value screen returned. Each
				// amount comes back as a string and is parsed into cashTypeAmount.
				mTotlaAssets = Float.parseFloat(data
						.getStringExtra("total_payment"));

				if (eTicketID.size() > 0) {
					eTicketID.clear();
				}
				eTicketID = data
						.getIntegerArrayListExtra("ticketID");

				if (cashTypeID.size() > 0) {
					cashTypeID.clear();
				}
				cashTypeID = data
						.getIntegerArrayListExtra("cashTypeID");

				if (cashTypeAmount.size() > 0) {
					cashTypeAmount.clear();
				}
				ArrayList<String> cashTypeAmountArrayList = data
						.getStringArrayListExtra("cashTypeAmountID");
				for (int i = 0; i < cashTypeAmountArrayList.size(); i++) {
					cashTypeAmount.add(Double
							.parseDouble(cashTypeAmountArrayList.get(i)));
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

				// Example: a total of 300 with 320 applied gives -20, which is clamped to 0, so
				// the order counts as fully covered.
				mAlsoPayment = totalReservationPrice - mTotlaAssets;

				//如果额度为负时，只是不能使用信用卡付款而已，所以显示为0.0即可
				if (mAlsoPayment < 0) {
					mAlsoPayment = 0;
				}

				String alsoPaymentValue = String
						.format(mFormat, mAlsoPayment);

				TextView alsoPayView = initAlsoPayView();
				alsoPayView.setText(alsoPaymentValue);
				submitOrderStatus(mAlsoPayment <= 0 ? ORDERS_SUBMITTED
						: ORDERS_NOT_SUBMITTED);

				break;
			}

			default: {
				break;
			}
			}
		} else if (resultCode == 33) {
			// 带返回码的返回情况
			setResult(12);
			finish();
		}

		// Results from FunctionIntroduction or BookSuccessActivity (request 10) are passed up with
		// the same code. Code 17 also carries the reservation data.
		if (requestCode == 10) {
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
		}
	}

	@Override
	public void bindData(final int tag, final Object object) {
		// Replies that arrive after the activity has been destroyed are ignored.
		if (!super.hasDetroy()) {
			if (tag == 16) {
				// For tag 16 the object is a Boolean success flag. The filled listCash and ticket
				// are cached, and the assets are then applied to the total.
				if ((Boolean) object) {
					cache.setListCash(listCash);
					cache.setTicket(ticket);
					bindAssetsData();
				} else {
					DXUtils.showToast(this, R.string.str_not_data);
				}
				// Message 5 is sent whether or not the asset query succeeded.
				dxHandler.sendEmptyMessage(5);
			} else if (tag == 89
					|| tag == 18) {
				dxHandler.sendEmptyMessage(5);
				if (object != null) {
					if (object instanceof DXReservation) {
						final DXReservation reservation = (DXReservation) object;
						String[] errorInfo = reservation.getErrorInfo();
						// errorInfo[0] is the server code and errorInfo[1] is its message. A null
						// errorInfo means success.
						if (errorInfo != null) {
							if ("400".equals(errorInfo[0])) { //预定失败
								showNoRoomAvailableDialog(errorInfo[1]);
							} else if ("2010".equals(errorInfo[0])) {
								// Example: with count at 4, a fifth "2010" makes it 5; the counter
								// resets to 0 and the re-login prompt opens. Below 5, a toast
								// appears and the password dialog opens again.
								count++;
								if (count >= 5) {
									count = 0;
									DXUtils.addAddRecord(
											this,
											"exitLoginAfter5ErrPassword",
											null);
									showPasswordErrorDialog();
								} else {
									DXUtils.showToast(this, "密码错误");
									showConfrimDialog();
								}
							} else { // 网络受阻
								// Any other error code gets the retry dialog.
								showNetworkErrorDialog();
							}
						} else {
							// An Alipay-item submission shows FunctionIntroduction with the
							// reservation. Its result returns as request 10.
							if (!isOnClickNext) {
								Intent intent = new Intent(this,
										FunctionIntroduction.class);
								Bundle bundle = new Bundle();
								bundle.putString("from",
										"payment");
								bundle.putSerializable(
										"com.gardavik.model.conReservation",
										reservation);
								intent.putExtras(bundle);
								startActivityForResult(intent,
										10);
							} else {
								//如果是订单填写直接完成支付，直接返回原结果
								if (!TextUtils.isEmpty(fromTag)) {
									setResult(17,
											new Intent().putExtra(
													"com.gardavik.model.conReservation",
													reservation));
									finish();
								} else { //如果是直接预定，则显示订单详情页面
									// A new booking opens BookSuccessActivity, clearing the
									// activities above it if it is already in the task.
									Intent intent = new Intent(this,
											BookSuccessActivity.class);
									intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
									Bundle bundle = new Bundle();
									bundle.putSerializable(
											"com.gardavik.model.conReservation",
											reservation);
									intent.putExtras(bundle);
									startActivityForResult(intent,
											10);
								}
								// Reset after a successful next-button submit and when the Alipay
								// item is tapped; a retry after a failure still uses payment mode "5".
								isOnClickNext = false;
							}
						}
					}
				} else {
					// A null reply shows a submit-failure toast, and nothing else changes.
					DXUtils.showToast(this, R.string.str_submit_failure);
				}
			}
		}
	}

	/**
	 * 提交失败提示
	 */
	private void showNetworkErrorDialog() {
		// The positive button is labelled cancel and the negative button resubmits. The back key
		// is swallowed, so the user must pick one.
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
								// Resubmits with the stored password. isOnClickNext keeps its
								// value, so the same success path follows.
								submitReservation(mPassword);
								dialog.dismiss();
							}
						})
				.setOnKeyListener(new DialogInterface.OnKeyListener() {
					@Override
					public boolean onKey(DialogInterface dialog, int keyCode,
							KeyEvent event) {
						if (keyCode == KeyEvent.KEYCODE_BACK) {
							return true;
						} else {
							return false;
						}
					}
				});
		alert.show();
	}

	/**
	 * 当没有房间时候提示
	 * @param message 服务器提示信息
	 */
	private void showNoRoomAvailableDialog(String message) {
		// Finishes with 15 (other hotel) or 16 (other room type). The back key is blocked.
		AlertDialog.Builder alert = new AlertDialog.Builder(this)
				.setTitle(R.string.str_reservation_failure)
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
					@Override
					public boolean onKey(DialogInterface dialog, int keyCode,
							KeyEvent event) {
						if (keyCode == KeyEvent.KEYCODE_BACK) {
							return true;
						} else {
							return false;
						}
					}
				});
		alert.show();
	}

	/**
	 * 绑定抵用劵、礼金、现金额度信息，并于总额度进行运算
	 */
	private void bindAssetsData() {
		// Only vouchers marked default are applied. Each adds its amount to mTotlaAssets and its
		// ticket number, which must parse as an int, to eTicketID.
		if (ticket != null) {
			ArrayList<DXListTicket> list = ticket.getListTicket();
			if (list != null && list.size() > 0) {
				for (DXListTicket listTicket : list) {

					// xml解析debug信息
					if (DXLogUtil.DEBUG) {
						DXLogUtil.v("ticketNo = " + listTicket.getTicketNo());
						DXLogUtil.v("creationDate = "
								+ listTicket.getCreationDate());
						DXLogUtil.v("amount = " + listTicket.getAmount());
						DXLogUtil.v("name = " + listTicket.getName());
						DXLogUtil.v("validDateBegin = "
								+ listTicket.getValidDateBegin());
						DXLogUtil.v("validDateEnd = "
								+ listTicket.getValidDateEnd());
						DXLogUtil.v("state = " + listTicket.getState());
						DXLogUtil.v("isDefault = " + listTicket.isDefault());
					}

					//非默认使用电子抵用券的话，则不进行计算
					if (listTicket.isDefault()) {
						mTotlaAssets += Float.parseFloat(listTicket.getAmount());
						eTicketID
								.add(Integer.parseInt(listTicket.getTicketNo()));
					}
				}
			}
			// A non-empty voucher tip is shown in the tips area.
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

		// Balances are touched only while vouchers leave an amount due. Gift is used before cash.
		if (mTotlaAssets < totalPrice) { //抵用券支付之后的剩余额度
			//如果抵用券可抵用额度不足，进行储值支付
			if (cashTypeAmount != null) {
				// Clears earlier amounts. cashTypeID is not cleared here.
				cashTypeAmount.clear();
			}

			if (listCash != null && listCash.size() > 0) {
				int size = listCash.size();
				//对应可使用的现金与礼金额度
				float giftBalance = 0;
				float cashBalance = 0;
				for (int i = 0; i < size; i++) {
					DXListCash cash = listCash.get(i);
					if (DXLogUtil.DEBUG) {
						DXLogUtil.v("cashTypeID = " + cash.getCashTypeID());
						DXLogUtil.v("name = " + cash.getName());
						DXLogUtil.v("amount = " + cash.getAmount());
						DXLogUtil.v("description = " + cash.getDescription());
						DXLogUtil.v("priority = " + cash.getPriority());
					}

					// Only types "1" and "2" are read. If a type appears more than once, its last
					// amount wins.
					if (cash.getCashTypeID().equals("1")) {
						giftBalance = Float.parseFloat(cash.getAmount());
					} else if (cash.getCashTypeID().equals("2")) {
						cashBalance = Float.parseFloat(cash.getAmount());
					}
				}

				mAlsoPayment = totalPrice - mTotlaAssets;

				if (DXLogUtil.DEBUG) {
					DXLogUtil.i("扣除可用抵用劵价格后还需支付：" + mAlsoPayment);
					DXLogUtil.i("当前礼金：" + giftBalance);
					DXLogUtil.i("当前现金：" + cashBalance);
				}

				//可用抵用劵 + 礼金可以支付该订单
				if (mAlsoPayment <= giftBalance) {
					mTotlaAssets += mAlsoPayment;

					if (giftBalance > 0) {
						cashTypeAmount.add(Double.valueOf(mAlsoPayment));
						cashTypeID
								.add(Integer.valueOf(1));
					}

					if (DXLogUtil.DEBUG) {
						DXLogUtil.i("抵用劵 + 礼金足够支付订单："
								+ mTotlaAssets);
					}

					mAlsoPayment = 0;
				} else {
					//礼金可用总额加入已支付总额中
					mTotlaAssets += giftBalance;
					//设置对应礼金id所抵用的金额
					if (giftBalance > 0) {
						cashTypeAmount.add(Double.valueOf(giftBalance));
						cashTypeID
								.add(Integer.valueOf(1));
					}
					if (DXLogUtil.DEBUG) {
						DXLogUtil
								.i("当前抵用劵 + 礼金总额：" + mTotlaAssets);
					}

					mAlsoPayment = totalPrice - mTotlaAssets;
					if (DXLogUtil.DEBUG) {
						DXLogUtil.i("扣除可用抵用劵价格 + 礼金价格后还需支付："
								+ mAlsoPayment);
					}
					//当前抵用劵 + 礼金 + 现金可以支付
					if (mAlsoPayment <= cashBalance) {
						mTotlaAssets += mAlsoPayment;
						if (cashBalance > 0) {
							cashTypeAmount.add(Double.valueOf(mAlsoPayment));
							cashTypeID
									.add(Integer.valueOf(2));
						}
						mAlsoPayment = 0;
						if (DXLogUtil.DEBUG) {
							DXLogUtil
									.i("抵用劵 + 礼金 + 现金足够支付该订单："
											+ mTotlaAssets);
						}

					} else {
						// Balances are exhausted, and the remaining due stays positive, so the
						// order stays unsubmitted.
						mTotlaAssets += cashBalance;
						if (cashBalance > 0) {
							cashTypeAmount.add(Double.valueOf(cashBalance));
							cashTypeID
									.add(Integer.valueOf(2));
						}
						if (DXLogUtil.DEBUG) {
							DXLogUtil.i("当前抵用劵 + 礼金 + 现金总额："
									+ mTotlaAssets);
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
			//共付
			DXLogUtil.e("共付：" + mTotlaAssets);
			//需付
			DXLogUtil.e("需付：" + mAlsoPayment);

		}

		//共付
		String totalValue = String
				.format(
						getString(R.string.str_total_payment_format),
						mTotlaAssets);
		initTotalView().setText(totalValue);

		//需付
		if (mAlsoPayment > 0) {
			String alsoPaymentValue = String
					.format(mFormat, mAlsoPayment);
			TextView textView = initAlsoPayView();
			textView.setText(alsoPaymentValue);
		}
		// Exact float equality to zero decides the state. The due amount is set to 0 explicitly
		// whenever gift or cash covers it.
		submitOrderStatus(mAlsoPayment == 0 ? ORDERS_SUBMITTED : ORDERS_NOT_SUBMITTED);

	}

	/**
	 * 密码连续错误5次时提示重新登录
	 */
	private void showPasswordErrorDialog() {
		AlertDialog.Builder alert = new AlertDialog.Builder(this)
				.setMessage(R.string.str_seven_password_error)
				.setPositiveButton(R.string.str_ok,
						new DialogInterface.OnClickListener() {
							public void onClick(DialogInterface dialog,
									int which) {
								// The cached member is cleared only if one is logged in. Login is
								// then opened by class name under request 33, which
								// onActivityResult turns into result 12. The back key is blocked.
								if (cache.getCurrentDxMember() != null) {
									cache.clearCache(dxHandler);
								}
								Intent loginIntent = new Intent();
								loginIntent.putExtra("requestCode", 33);
								ActivityNavigate
										.startActivityForResult(
												AlipayPaymentActivity.this,
												"com.gardavik.ui.user.DXLoginActivity",
												loginIntent, 33);
							}
						})
				.setOnKeyListener(new DialogInterface.OnKeyListener() {
					@Override
					public boolean onKey(DialogInterface dialog, int keyCode,
							KeyEvent event) {
						if (keyCode == KeyEvent.KEYCODE_BACK) {
							return true;
						} else {
							return false;
						}
					}
				});
		alert.show();
	}
}
