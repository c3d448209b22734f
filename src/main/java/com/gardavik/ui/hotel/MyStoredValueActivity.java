/*
 * Lets the user split a reservation's total price across electronic vouchers, a gift balance and a
 * cash balance, then returns the chosen split to the caller. onCreate reads both balances from the
 * listCash extra, builds the voucher list and preselected ids from the ticket and ticketID extras,
 * and prefills the two amount fields with what each balance can cover. Each edit to either field,
 * and each voucher selection returned from CreditVoucherActivity, reruns refreshDateForCash. That
 * method recomputes the running total and checks it against both balances and the price. next
 * sends the vouchers, cash type ids and amounts back only when that check returns SHOW_OK.
 */
package com.gardavik.ui.hotel;

import android.app.AlertDialog;
import android.app.Dialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.SparseArray;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.gardavik.R;
import com.gardavik.model.DXListCash;
import com.gardavik.model.DXListTicket;
import com.gardavik.model.DXTicket;
import com.gardavik.ui.DXActivity;
import com.gardavik.ui.widget.DXListViewItemLayout;
import com.gardavik.util.DXLogUtil;
import com.gardavik.util.date.DateUtils;
import com.gardavik.util.string.StringUtils;

import java.text.DecimalFormat;
import java.util.ArrayList;
import java.util.HashMap;

/*
 * 使用预付金和现金界面
 */
public class MyStoredValueActivity extends DXActivity {

	/**
	 * Codes for changEditTextBackround: 1 and 2 mark the gift or cash field red and clear it, 3
	 * and 4 restore one field's normal background, and 5 restores both.
	 */
	public static final int CASH_GIFT_RED = 1;
	public static final int CASH_RED = 2;
	public static final int RE_CASH_GIFT = 3;
	public static final int RE_CASH = 4;
	public static final int RE_ALL = 5;
	/**
	 * 礼金超出余额
	 */
	private final int SHOW_E_CASH_GRFT_BYEND = 1;
	/**
	 * 现金超出余额
	 */
	private final int SHOW_E_CASH_BYEND = 2;
    /**
     * 总计支付超出总价
     */
	private final int SHOW_E_TOTALPAY_BYEND = 3;
	/**
	 * 输入格式错误
	 */
	private final int SHOW_E_INPUT_FORMAT = 4;
	/**
	 * The SHOW_* codes are both the return values of refreshDateForCash and managed dialog ids;
	 * onCreateDialog builds dialogs only for 2, 3 and 4, and 0 means the entered amounts passed
	 * every check.
	 */
	private final int SHOW_OK = 0;

	/**
	 * View references filled lazily by the init*View getters and set to null in onDestroy.
	 */
	private TextView mNeedTextView;
	private TextView mTotalTextView;
	private TextView mRemainingTextView;
	private TextView mCreditVoucherTextView;
	private EditText mStoredValueEditText;
	private TextView mStoredValueBalanceTextView;
	private EditText mStoredValueCashEditText;
	private TextView mStoredValueCashBalanceTextView;
	//CheckBox的选中状态
	private HashMap<String , Boolean> stateMap = null;
	// 储存被选中的电子抵用券的id集合
	private ArrayList<String> mAvailableTicketList = null;
	/**
	 * Cash entries from the listCash extra, loaded once by getDXListCash.
	 */
	private SparseArray<DXListCash> listCash = null;
	/**
	 * Voucher data from the ticket extra, loaded once by getDxTicket and read again in
	 * showCreditVoucherActivity.
	 */
	private DXTicket ticket = null;
	/**
	 * One map per voucher with the keys id, face_value and date, built by getList; null when the
	 * ticket has no voucher list.
	 */
	private ArrayList<HashMap<String, Object>> mListTicket  =null;
	/**
	 * Count and summed face value of the selected vouchers; getList sets both, while refreshDate
	 * recomputes only the amount.
	 */
	private int mUseTicketNum  = 0;
	private float mUseTicketAmount = 0;
	// 本订单的总价
	private float mTotalPrice = 0;
	// 礼金余额
	private float giftBalance = 0;
	// 现金余额
	private float cashBalance = 0;
	// 总计
	private float mTotalPayment=0;
	/**
	 * Shows the first non-empty use limit description found among the vouchers.
	 */
	private TextView tips_content;
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		changeBackImage(R.drawable.search_arrow_left);// 设置返回按钮样式
		mIsBackable = true;
		setNextBtnText(R.string.str_ok);
		setTopTitle(R.string.str_stored_value_description);
		changeNextImage(R.drawable.btn_normal);
		// The combined voucher, gift and cash amounts must not exceed this price; it is 0 when the
		// extra is absent.
		mTotalPrice = getIntent().getFloatExtra("totalReservationPrice", 0.0f);
		mAvailableTicketList = new ArrayList<String>();
		// getCashData runs before initView, because the balance labels and default amounts read
		// giftBalance and cashBalance.
		getCashData();
		initView();
	}

	@Override
	protected void back() {
		// Finishes without calling setResult, so the caller receives RESULT_CANCELED.
		this.finish();
	}

	@Override
	protected void onDestroy() {
		super.onDestroy();
		// Empties the collections and drops the view and data references held by the activity.
		if(stateMap!=null){
			stateMap.clear();
			stateMap = null;
		}
		if(mStoredValueCashEditText!=null){
			mStoredValueCashEditText = null;
		}
		if(mStoredValueCashBalanceTextView!=null){
			mStoredValueCashBalanceTextView = null;
		}
		if(mStoredValueEditText!=null){
			mStoredValueEditText = null;
		}
		if(mStoredValueBalanceTextView!=null){
			mStoredValueBalanceTextView = null;
		}
		if(mCreditVoucherTextView!=null){
			mCreditVoucherTextView = null;
		}
		if(mRemainingTextView!=null){
			mRemainingTextView = null;
		}
		if(mTotalTextView!=null){
			mTotalTextView = null;
		}
		if(mNeedTextView!=null){
			mNeedTextView = null;
		}
		if(mAvailableTicketList!=null){
			mAvailableTicketList.clear();
			mAvailableTicketList = null;
		}
		if(listCash!=null){
			listCash.clear();
			listCash=null;
		}
		if(ticket!=null){
			ticket = null;
		}
		if(mListTicket!=null){
			mListTicket.clear();
			mListTicket=null;
		}
	}

	@Override
	protected View getCenterView() {
		// Supplies the page body, inflated from my_stored_values without a parent view.
		return inflater.inflate(R.layout.my_stored_values, null);
	}

	@Override
	protected void next() {
		//统一输入验证
		float payPhone1=0, payPhone2=0;
		// Revalidates the current field contents; only SHOW_OK (0) lets the result be sent, and
		// any other code leaves the page open with its dialog shown.
		int i = refreshDateForCash();
		if (i == 0) {
			// The fields are parsed here without a try block because refreshDateForCash has just
			// parsed the same text successfully.
			if (StringUtils.isEmpty(mStoredValueEditText.getText() + "")) {
				payPhone1 = 0;
			} else {
				payPhone1 = Float.parseFloat(mStoredValueEditText.getText()
						+ "");
			}
			if (StringUtils.isEmpty(mStoredValueCashEditText.getText() + "")) {
				payPhone2 = 0;
			} else {
				payPhone2 = Float.parseFloat(mStoredValueCashEditText.getText()
						+ "");
			}
			if(DXLogUtil.DEBUG){
				DXLogUtil.e("本页共支付："+mTotalPayment);
				DXLogUtil.e("电子抵用劵id集合大小："+mAvailableTicketList);
			}
			ArrayList<Integer> cashTypeID=new ArrayList<Integer>();
			ArrayList<String> cashTypeAmount=new ArrayList<String>();
			// A cash type is reported only when its balance is positive, which keeps cashTypeID
			// and cashTypeAmountID index-aligned. Example: with both balances positive and 70 and
			// 0 entered, the lists are [1, 2] and ["70.0", "0.0"].
			if(giftBalance>0){
				cashTypeID.add(1);
				cashTypeAmount.add(payPhone1+"");
				if(DXLogUtil.DEBUG){DXLogUtil.e("所使用的礼金id："+1+payPhone1);}
			}
			if(cashBalance>0){
				cashTypeID.add(2);
				cashTypeAmount.add(payPhone2+"");
				if(DXLogUtil.DEBUG){DXLogUtil.e("所使用的现金id："+2+payPhone2);}
			}
			if(DXLogUtil.DEBUG){DXLogUtil.e("所使用的礼金、现金id集合大小："+cashTypeID);}
			Bundle data = new Bundle();
			// The total is the last value refreshDateForCash stored in mTotalPayment, formatted
			// with Float.toString.
			data.putString("total_payment", mTotalPayment+"");
			ArrayList<Integer> tickeID=new ArrayList<Integer>();
			
			// Selected voucher ids are stored as strings and must be decimal integers to parse
			// here.
			for(String id :mAvailableTicketList){
				tickeID.add(Integer.parseInt(id));
			}
			data.putIntegerArrayList("ticketID",tickeID);
			data.putIntegerArrayList("cashTypeID",cashTypeID);
			data.putStringArrayList("cashTypeAmountID",cashTypeAmount);
			// The result extras are total_payment, ticketID, cashTypeID and cashTypeAmountID.
			setResult(RESULT_OK, new Intent().putExtras(data));
			this.finish();
		}
	}

	private SparseArray<DXListCash> getDXListCash() {
		// Read once from the intent extras and cached; later calls return the same array until
		// onDestroy clears it.
		if (listCash == null) {
			listCash = getIntent().getExtras().getSparseParcelableArray(
					"listCash");
			if(DXLogUtil.DEBUG){
				DXLogUtil.e("listCahs = "+listCash.size());
			}
		}
		return listCash;
	}

	private DXTicket getDxTicket() {
		// Read once from the ticket extra and cached for later calls.
		if (ticket == null) {
			ticket = (DXTicket) getIntent().getSerializableExtra("ticket");
			if(DXLogUtil.DEBUG){
				DXLogUtil.e("ticket = " + ticket.getTicketNumberLimit());
			}
		}
		return ticket;
	}

	private void initView() {
		String priceStr = getString(R.string.str_currency_unit);
		String totalPaymentStr = getString(R.string.str_currency_unit);
		String remainingStr = getString(R.string.str_remaining_unit);
		String creditVoucherStr = getString(R.string.str_credit_voucher_unit);
		// 把前后两个页面的金额值传输过来
		TextView priceTextView = initNeedView();
		priceTextView.setText(String.format(priceStr, mTotalPrice));
		Bundle examples = getIntent().getExtras();
		// The caller's total is kept as a string and written to the total label at the end of
		// initView.
		String totalString = examples.getString("total_payment");
		// 取某个酒店的所有电子抵用券集合
		mListTicket = getList();
		// 剩余电子抵用券的张数
		TextView remainingTextView = initRemainingView();
		// The count shown is the size of the whole voucher list, not the number of vouchers
		// selected.
		if (mListTicket != null && mListTicket.size() > 0) {
			remainingTextView.setText(String.format(remainingStr,
					mListTicket.size()));
		} else {
			remainingTextView.setText(String.format(remainingStr, 0 + ""));
		}
		TextView creditVoucherTextView = initCreditVoucherView();
		String strIsAvailable = getDxTicket().getIsAvailableDescription();
		// 电子抵用券的信息
		if(mListTicket != null && mListTicket.size()>0&& getDxTicket().isAvailable()){
			// Shown only when vouchers exist and the ticket reports them available; the count and
			// amount come from the preselection that getList applied.
			creditVoucherTextView.setText(String.format(creditVoucherStr, mUseTicketNum,mUseTicketAmount));
			isHasCreditVoucher(true);
		}else{
			// Otherwise the voucher row is disabled, and the ticket's availability description,
			// when non-empty, replaces the default no-voucher text.
			isHasCreditVoucher(false);
			if(!StringUtils.isEmpty(strIsAvailable)){
				TextView stav = (TextView) findViewById(R.id.not_credit_voucher);
				stav.setText(strIsAvailable);
			}
		}
		// 储蓄额
		mStoredValueEditText = (EditText) findViewById(R.id.stored_value_unit);
		// Each edit revalidates both fields and refreshes the total; programmatic setText calls,
		// such as the defaults and the clears in changEditTextBackround, fire this as well.
		mStoredValueEditText.addTextChangedListener(new TextWatcher() {

			@Override
			public void onTextChanged(CharSequence s, int start, int before,
					int count) {
			}

			@Override
			public void beforeTextChanged(CharSequence s, int start, int count,
					int after) {
			}

			@Override
			public void afterTextChanged(Editable s) {
				refreshDateForCash();
			}

		});
		// 现金
		mStoredValueCashEditText = (EditText) findViewById(R.id.stored_value_cash_unit);
		// Gives the cash field the same revalidation on every change.
		mStoredValueCashEditText.addTextChangedListener(new TextWatcher() {

			@Override
			public void onTextChanged(CharSequence s, int start, int before,
					int count) {
			}

			@Override
			public void beforeTextChanged(CharSequence s, int start, int count,
					int after) {
			}

			@Override
			public void afterTextChanged(Editable s) {
				refreshDateForCash();
			}

		});
		// 储蓄余额
		TextView storedValueBalanceTextView = initStoredValueBalanceView();
		// Balances are shown with one decimal place, so a balance of 12.34 is displayed as 12.3.
		DecimalFormat df = new DecimalFormat("0.0");
		String giftBalanceText = df.format(giftBalance);
		storedValueBalanceTextView
				.setText(String.format(priceStr, giftBalanceText));
		// 现金余额
		String cashBalanceText = df.format(cashBalance);
		TextView storedValueCashBalanceTextView = initStoredValueCashBalanceView();
		storedValueCashBalanceTextView.setText(String.format(priceStr,
				cashBalanceText));
		// 将当前储蓄和现金填充单元格
		initStoredValueAndCash();
		// 总计
		TextView totalTextView = initTotalView();
		// Replaces the total that initStoredValueAndCash wrote with the total_payment string
		// passed in by the caller.
		totalTextView.setText(String.format(totalPaymentStr, totalString));

		tips_content = (TextView) this.findViewById(R.id.tips_content);
		ArrayList<DXListTicket> listTicket = getDxTicket().getListTicket();
		// Only the first voucher with a non-empty use limit description is shown; if there is
		// none, tips_content keeps its layout text.
		if (listTicket != null && listTicket.size() > 0) {
			for (DXListTicket dxListTicket : listTicket) {
				if (!StringUtils.isEmpty(dxListTicket.getUseLimitDescription())) {
					tips_content.setText(dxListTicket.getUseLimitDescription());
					break;
				}
			}
		}
	}

	public void onClickItem(View view) {
		// Opens the voucher picker only after getList has produced a list.
		switch (view.getId()) {
			case R.id.electronic_credit_voucher_item:
				if(mListTicket != null){
					showCreditVoucherActivity();
				}
				break;
		}
	}

	private void getCashData(){
		int listCashSize = getDXListCash().size();
		//当前预付金信息
		if(listCashSize > 0 ){
			// SparseArray.get looks up by key, so entries are expected under the keys 0 to size-1.
			// Type "1" sets the gift balance and type "2" the cash balance; other types are
			// ignored, and a repeated type overwrites the earlier amount.
			for(int i =0;i<listCashSize;i++){
				DXListCash dxListCash  = getDXListCash().get(i);
				if(DXLogUtil.DEBUG){
					DXLogUtil.v("cashTypeID --> "+dxListCash.getCashTypeID());
					DXLogUtil.v("name --> "+dxListCash.getName());
					DXLogUtil.v("amount --> "+dxListCash.getAmount());
					DXLogUtil.v("description --> "+dxListCash.getDescription());
					DXLogUtil.v("priority --> "+dxListCash.getPriority());
				}
				
				if(dxListCash.getCashTypeID().equals("1")){
					giftBalance = Float.parseFloat(dxListCash.getAmount());
					if(DXLogUtil.DEBUG){
						DXLogUtil.e("getCashData初始化cashType1 " + giftBalance);
					}
					TextView tvhas = (TextView) findViewById(R.id.not_stored_value);
					LinearLayout lvhas = (LinearLayout) findViewById(R.id.has_stored_value);
					String strIsAvailable = dxListCash.getIsAvailableDescription();
					// The input row is hidden only when the entry is unavailable and has a
					// description to show in its place; an unavailable entry without a description
					// keeps the row.
					if(!dxListCash.isAvailable()&&!StringUtils.isEmpty(strIsAvailable)){
						tvhas.setText(strIsAvailable);
						lvhas.setVisibility(View.GONE);
						tvhas.setVisibility(View.VISIBLE);
					}else{
						lvhas.setVisibility(View.VISIBLE);
						tvhas.setVisibility(View.GONE);
					}
				}else if(dxListCash.getCashTypeID().equals("2")){
					cashBalance = Float.parseFloat(dxListCash.getAmount());
					if(DXLogUtil.DEBUG){
						DXLogUtil.e("getCashData初始化cashType2 " + cashBalance);
					}
					TextView tvhas = (TextView) findViewById(R.id.not_stored_value_cash);
					LinearLayout lvhas = (LinearLayout) findViewById(R.id.has_stored_value_cash);
					String strIsAvailable = dxListCash.getIsAvailableDescription();
					// Applies the same availability rule to the cash row.
					if(!dxListCash.isAvailable()&&!StringUtils.isEmpty(strIsAvailable)){
						tvhas.setText(strIsAvailable);
						lvhas.setVisibility(View.GONE);
						tvhas.setVisibility(View.VISIBLE);
					}else{
						lvhas.setVisibility(View.VISIBLE);
						tvhas.setVisibility(View.GONE);
					}
				}
			}
		}
	}

	/**
	 * 礼金支付金额(扣除电子抵用券后)
	 */
	private float currentUseGiftsCash() {
		float giftToPay = 0;
		// 判断当前需要支付的金额
		giftToPay = mTotalPrice - mUseTicketAmount;
		// The gift amount is clamped to [0, giftBalance]. Example: price 100, tickets 30, gift
		// balance 500 gives 70; tickets 120 gives 0.
		if (giftToPay <= 0) {
			if(DXLogUtil.DEBUG){
				DXLogUtil.i("当前不需要礼金支付：" + giftToPay);
			}
			giftToPay = 0;
		} else if (giftToPay <= giftBalance) {
			if(DXLogUtil.DEBUG){
				DXLogUtil.i("需要礼金支付（抵用劵 + 礼金足够支付该订单）：" + giftToPay);
			}
		} else {
			if(DXLogUtil.DEBUG){
				DXLogUtil.i("需要礼金支付（抵用劵 + 礼金 不够支付该订单）：" + giftBalance);
			}
			giftToPay = giftBalance;
		}
		return giftToPay;
	}

	/**
	 * 现金支付金额(扣除抵用券和礼金后)
	 */
	private float currentUseCash() {
		float cashToPay = 0;
		// 判断当前需要支付的金额
		cashToPay = mTotalPrice - mUseTicketAmount - currentUseGiftsCash();
		// The cash amount covers what is left after vouchers and gift, clamped to [0,
		// cashBalance]. Example: price 100, vouchers 30 and gift balance 50 leave 20; with a cash
		// balance of 10 the result is 10.
		if (cashToPay <= 0) {
			if(DXLogUtil.DEBUG){
				DXLogUtil.i("当前不需要现金支付：" + cashToPay);
			}
			cashToPay = 0;
		} else if (cashToPay <= cashBalance) {
			if(DXLogUtil.DEBUG){
				DXLogUtil
					.i("需要现金支付（抵用劵 + 礼金 + 现金足够支付该订单）：" + cashToPay);
			}
		} else {
			if(DXLogUtil.DEBUG){
					DXLogUtil.i("需要现金支付（抵用劵 + 礼金 + 现金 不够支付该订单）：" + cashBalance);
			}
			cashToPay = cashBalance;
		}
		return cashToPay;
	}

	private ArrayList<HashMap<String, Object>> getList() {
		// Both counters restart from zero because they are summed below from the preselected ids.
		mUseTicketNum  = 0;
		mUseTicketAmount = 0;
		ArrayList<DXListTicket> listTickets;
		Bundle examples = getIntent().getExtras();
		// Ids the caller preselected; each one that matches a voucher number marks that voucher as
		// selected.
		ArrayList<Integer> ticketIDList = examples.getIntegerArrayList("ticketID");
		ArrayList<HashMap<String, Object>> list = new ArrayList<HashMap<String, Object>>();
		// stateMap is reused across calls and starts empty each time.
		if(stateMap == null){
			stateMap = new HashMap<String, Boolean>();
		}else{
		    stateMap.clear();
		}
		listTickets = getDxTicket().getListTicket();
		if (listTickets == null) {
			// Without a voucher list the method returns null and leaves both counters at zero.
			list = null;
		} else {
			for (DXListTicket dxListTicket : listTickets) {
				HashMap<String, Object> map = new HashMap<String, Object>();
				if(DXLogUtil.DEBUG){
					DXLogUtil.v("ticketNo --> "+dxListTicket.getTicketNo());
					DXLogUtil.v("creationDate --> "+dxListTicket.getCreationDate());
					DXLogUtil.v("amount --> "+dxListTicket.getAmount());
					DXLogUtil.v("name --> "+dxListTicket.getName());
					DXLogUtil.v("validDateBegin --> "+dxListTicket.getValidDateBegin());
					DXLogUtil.v("validDateEnd --> "+dxListTicket.getValidDateEnd());
					DXLogUtil.v("state --> "+dxListTicket.getState());
					DXLogUtil.v("isDefault --> "+dxListTicket.isDefault());
				}

				map.put("id", dxListTicket.getTicketNo());
				map.put("face_value", dxListTicket.getAmount());
				map.put("date", DateUtils.parseJsonDate(dxListTicket.getValidDateEnd()));
				// Every voucher starts unselected before the preselected ids are matched.
				stateMap.put((String) map.get("id"), false);
				if(DXLogUtil.DEBUG){
					DXLogUtil.e("没有进行选中匹配之前："+stateMap);
				}
				// Each matching preselected id adds the voucher's face value, so an id listed
				// twice is counted and added twice. Example: preselected [5] with voucher 5 worth
				// 20 gives one voucher and 20.
				for(Integer ids : ticketIDList){
					if(ids == Integer.parseInt(dxListTicket.getTicketNo())){
						if(stateMap.containsKey((String) map.get("id"))){
							stateMap.remove((String) map.get("id"));
							if(DXLogUtil.DEBUG){
								DXLogUtil.e("这个key已存在："+(String) map.get("id"));
							}
						}
						if(mAvailableTicketList != null){
							mAvailableTicketList.add((String) map.get("id"));
						}
						stateMap.put((String) map.get("id"), true);
						if(DXLogUtil.DEBUG){
							DXLogUtil.e("匹配之后："+stateMap);
						}
						mUseTicketNum ++;
						mUseTicketAmount+=Float.parseFloat(dxListTicket.getAmount());
					}
				}
				list.add(map);
			}
			
		}
		return list;
	}

	private void isHasCreditVoucher(boolean isHas) {
		TextView tv = (TextView) findViewById(R.id.not_credit_voucher);
		LinearLayout lv = (LinearLayout) findViewById(R.id.has_credit_voucher);
		LinearLayout item = (LinearLayout) findViewById(R.id.electronic_credit_voucher_item);
		ImageView creditVoucherArrow = (ImageView)findViewById(R.id.credit_voucher_arrow);
		// With vouchers, the row shows the selection summary and arrow and accepts clicks; without
		// them, it shows the empty text and cannot be clicked or focused.
		if (isHas) {
			tv.setVisibility(View.GONE);
			lv.setVisibility(View.VISIBLE);
			creditVoucherArrow.setVisibility(View.VISIBLE);
			item.setClickable(true);
			item.setFocusable(true);
		} else {
			tv.setVisibility(View.VISIBLE);
			lv.setVisibility(View.GONE);
			creditVoucherArrow.setVisibility(View.GONE);
			item.setClickable(false);
			item.setFocusable(false);
		}
	}

	private TextView initNeedView() {
		// Each init*View getter looks up its view once and caches it.
		if (mNeedTextView == null) {
			mNeedTextView = (TextView) findViewById(R.id.needed_unit);
		}
		return mNeedTextView;
	}

	private TextView initTotalView() {
		if (mTotalTextView == null) {
			mTotalTextView = (TextView) findViewById(R.id.the_page_total_unit);
		}
		return mTotalTextView;
	}

	private TextView initRemainingView() {
		if (mRemainingTextView == null) {
			mRemainingTextView = (TextView) findViewById(R.id.remaining_unit);
		}

		return mRemainingTextView;
	}

	private TextView initCreditVoucherView() {
		if (mCreditVoucherTextView == null) {
			mCreditVoucherTextView = (TextView) findViewById(R.id.credit_voucher_unit);
		}
		return mCreditVoucherTextView;
	}

	private TextView initStoredValueBalanceView() {
		if (mStoredValueBalanceTextView == null) {
			mStoredValueBalanceTextView = (TextView) findViewById(R.id.stored_value_balance_unit);
		}
		return mStoredValueBalanceTextView;
	}

	private TextView initStoredValueCashBalanceView() {
		if (mStoredValueCashBalanceTextView == null) {
			mStoredValueCashBalanceTextView = (TextView) findViewById(R.id.stored_value_cash_balance_unit);
		}
		return mStoredValueCashBalanceTextView;
	}

	public void showCreditVoucherActivity() {
		// Does nothing when no ticket was loaded or the ticket has no vouchers; ticket is set by
		// getDxTicket during initView.
		if(ticket == null || ticket.getListTicket().size()==0){
			return;
		}
		Intent intent = new Intent(this, CreditVoucherActivity.class);
		ticket = (DXTicket) getIntent().getSerializableExtra("ticket");
		Bundle mBundle = new Bundle();
		mBundle.putSerializable("ticket", ticket);
		// The picker receives mode 1 and the current selection as ticket_default, and is started
		// with request code 0.
		mBundle.putInt("mode", 1);
		if (mAvailableTicketList != null) {
			mBundle.putStringArrayList("ticket_default", mAvailableTicketList);
		}
		intent.putExtras(mBundle);
		startActivityForResult(intent, 0);
	}
	
	@Override
	protected void onActivityResult(int requestCode, int resultCode, Intent data) {
		// Only the result code is checked, so any RESULT_OK return is read as a new voucher
		// selection under AvailableTicketList.
		switch (resultCode) {
		case RESULT_OK:
			Bundle mBundle = data.getExtras();
			ArrayList<String> temp = mBundle.getStringArrayList("AvailableTicketList");
			refreshDate(temp);
			break;
		}
	}
	
	public void refreshDate(ArrayList<String> temp) {
		// The returned list replaces the selection. Only the voucher amount is recomputed; the
		// edit fields keep their values and are then revalidated.
		mAvailableTicketList =temp;
		TextView creditVoucherTextView = initCreditVoucherView();
		String creditVoucherStr = getString(R.string.str_credit_voucher_unit);
		mUseTicketAmount = 0;
		if (mListTicket.size() > 0) {
			
			ArrayList<DXListTicket> listTickets = getDxTicket().getListTicket();
			// Sums face values by matching each selected id to a voucher number. Example: selected
			// ids 7 and 9 worth 20 and 30 give 50.
			for (String id : mAvailableTicketList) {
				if(DXLogUtil.DEBUG){DXLogUtil.e("选中的id : " + id);}
				for (DXListTicket dxListTicket  : listTickets) {
					
					if (id.equals(dxListTicket.getTicketNo())) {
						mUseTicketAmount += Float.parseFloat(dxListTicket
								.getAmount());
						if(DXLogUtil.DEBUG){
							DXLogUtil.e("当前选中的抵用劵面额 : "
									+ dxListTicket.getAmount());
						}
					}
				}
			}
			if(DXLogUtil.DEBUG){
				DXLogUtil.e("抵用劵总额:" + mUseTicketAmount);
			}
			// The count shown is the size of the returned list; mUseTicketNum is left unchanged.
			creditVoucherTextView.setText(String.format(creditVoucherStr,
					mAvailableTicketList.size(), mUseTicketAmount));
		} else {
			creditVoucherTextView.setText(String.format(creditVoucherStr,
					"0", "0.0"));
		}

		// Revalidation adds the new voucher amount to the running total, which can now exceed the
		// price.
		refreshDateForCash();
	}

	public int refreshDateForCash() {
		// Every branch below overwrites this initial value.
		int showDialog = SHOW_E_CASH_GRFT_BYEND;

		float enteredGift;
		float enteredCash;

		String priceStr = getString(R.string.str_currency_unit);

		// 增加总计统计
		try {
			// An empty field counts as 0. Text that Float.parseFloat rejects marks the field red,
			// clears it, shows the format dialog and returns SHOW_E_INPUT_FORMAT before the cash
			// field is read.
			if (StringUtils.isEmpty(mStoredValueEditText.getText() + "")) {
				enteredGift = 0;
			} else {
				enteredGift = Float.parseFloat(mStoredValueEditText
						.getText() + "");
			}
		} catch (Exception e) {
			// Clearing the field fires its TextWatcher, which reruns this method on the emptied
			// text before the dialog below is shown.
			changEditTextBackround(CASH_GIFT_RED);
			showDialog(SHOW_E_INPUT_FORMAT);
			return SHOW_E_INPUT_FORMAT;
		}
		try {
			if (StringUtils.isEmpty(mStoredValueCashEditText.getText() + "")) {
				enteredCash = 0;
			} else {
				enteredCash = Float.parseFloat(mStoredValueCashEditText
						.getText() + "");
			}
		} catch (Exception e) {
			changEditTextBackround(CASH_RED);
			showDialog(SHOW_E_INPUT_FORMAT);
			return SHOW_E_INPUT_FORMAT;
		}
		// The total counts the vouchers plus both entered amounts and is stored for next().
		// Example: vouchers 30, gift 50 and cash 30 give 110.
		float totalPayment = mUseTicketAmount + enteredGift
				+ enteredCash;
		mTotalPayment=totalPayment;
		TextView totalTextView = initTotalView();
		totalTextView.setText(String.format(priceStr, totalPayment));

		// 礼金、现金验证超限(大于原有余额)，出现错误时只提示第一个
		if (enteredGift > giftBalance) {
			changEditTextBackround(CASH_GIFT_RED);
			// Both balance overruns share the SHOW_E_CASH_BYEND dialog, but a gift overrun returns
			// SHOW_E_CASH_GRFT_BYEND.
			showDialog = SHOW_E_CASH_GRFT_BYEND;
			showDialog(SHOW_E_CASH_BYEND);
		} else {
			changEditTextBackround(RE_CASH_GIFT);
			if (enteredCash > cashBalance) {
				changEditTextBackround(CASH_RED);
				showDialog = SHOW_E_CASH_BYEND;
				showDialog(SHOW_E_CASH_BYEND);
			} else {
				changEditTextBackround(RE_CASH);
				// 判断总计支付是否大于应付金额
				if (totalPayment > mTotalPrice) {
					// When the total is over the price, the cash field is blamed if it holds a
					// positive amount, otherwise the gift field. Example: price 100 with total 110
					// and cash 30 clears the cash field and returns SHOW_E_TOTALPAY_BYEND.
					if (enteredCash > 0) {
						changEditTextBackround(CASH_RED);
					} else {
						changEditTextBackround(CASH_GIFT_RED);
					}
					showDialog = SHOW_E_TOTALPAY_BYEND;
					showDialog(SHOW_E_TOTALPAY_BYEND);
				} else {
					// Passing every check restores both backgrounds and yields SHOW_OK.
					changEditTextBackround(RE_ALL);
					showDialog = SHOW_OK;
				}
			}
		}
		return showDialog;
	}

	/*
	 * 支付填充默认编辑框
	 */
	private void initStoredValueAndCash() {
		String priceStr = getString(R.string.str_currency_unit);

		// The defaults draw on the gift balance first and use cash only for what remains; setting
		// each field fires its TextWatcher, so refreshDateForCash runs on these values.
		float xPay = currentUseGiftsCash();
		float yPay = currentUseCash();
		mStoredValueEditText.setText(xPay + "");
		mStoredValueCashEditText.setText(yPay + "");
		float totalPayment = mUseTicketAmount + xPay
				+ yPay;
		mTotalPayment=totalPayment;
		TextView totalTextView = initTotalView();
		totalTextView.setText(String.format(priceStr, totalPayment));

	}

	/**
	 * 
	 * 填充单元格颜色
	 * 
	 */
	public void changEditTextBackround(int key) {
		// Codes 1 and 2 also clear the field, which fires that field's TextWatcher.
		switch (key) {
		case 1:
			mStoredValueEditText.setBackgroundResource(R.drawable.input_red);
			mStoredValueEditText.setText("");
			break;
		case 2:
			mStoredValueCashEditText.setBackgroundResource(R.drawable.input_red);
			mStoredValueCashEditText.setText("");
			break;
		case 3:
			mStoredValueEditText.setBackgroundResource(R.drawable.input);
			break;
		case 4:
			mStoredValueCashEditText.setBackgroundResource(R.drawable.input);
			break;
		case 5:
			mStoredValueEditText.setBackgroundResource(R.drawable.input);
			mStoredValueCashEditText.setBackgroundResource(R.drawable.input);
			break;
		}

	}

	@Override
	protected Dialog onCreateDialog(int id) {
		// Activity.showDialog creates each id's dialog here once and reuses it afterwards; ids
		// without a case, including SHOW_E_CASH_GRFT_BYEND, fall through to the base class.
		switch (id) {
		// 礼金或现金超出余额
		case SHOW_E_CASH_BYEND:
			return new AlertDialog.Builder(MyStoredValueActivity.this)
					.setTitle(R.string.str_tips_title_out_limit)
					.setMessage(R.string.str_tips_message_out_limit)
					.setPositiveButton(R.string.str_ok, new DialogInterface.OnClickListener() {

						@Override
						public void onClick(DialogInterface dialog, int which) {
							dialog.dismiss();
						}
					}).create();
		case SHOW_E_TOTALPAY_BYEND:
			return new AlertDialog.Builder(MyStoredValueActivity.this)
					.setTitle(R.string.str_tips_title_out_limit)
					.setMessage(R.string.str_tips_message_out_total)
					.setPositiveButton(R.string.str_ok, new DialogInterface.OnClickListener() {

						@Override
						public void onClick(DialogInterface dialog, int which) {
							dialog.dismiss();
						}
					}).create();
		case SHOW_E_INPUT_FORMAT:
			return new AlertDialog.Builder(MyStoredValueActivity.this)
					.setTitle(R.string.str_tips_title)
					.setMessage(R.string.str_tips_mesage_fomart)
					.setPositiveButton(R.string.str_ok, new DialogInterface.OnClickListener() {

						@Override
						public void onClick(DialogInterface dialog, int which) {
							dialog.dismiss();
						}
					}).create();
		}
		return super.onCreateDialog(id);
	}

	/**
	 * Adapter over the voucher maps from getList. It fills rows only when built with tag 8, and it
	 * shares its selection map by reference through setCheckBoxSataeMap.
	 */
	public class ListViewAdapter extends BaseAdapter {

		private int mTag;
		private ArrayList<HashMap<String, Object>> mDataList;
		/**
		 * Keyed by voucher id; null until setCheckBoxSataeMap is called.
		 */
		public HashMap<String, Boolean> isSelected;

		public ListViewAdapter(ArrayList<HashMap<String, Object>> list, int tag) {
			this.mDataList = list;
			this.mTag = tag;
		}
		public void setCheckBoxSataeMap(HashMap<String, Boolean> selectStateMap) {
				isSelected=selectStateMap;
			
		}
		@Override
		public int getCount() {
			return mDataList != null ? mDataList.size() : 0;
		}

		@Override
		public Object getItem(int position) {
			return mDataList != null ? mDataList.get(position) : null;
		}

		@Override
		public long getItemId(int position) {
			return position;
		}

		public boolean getCheckBoxStat(int position) {
			// Looks up the row's id in the selection map; returns false when either the map or the
			// list is missing.
			return isSelected != null && mDataList != null ? isSelected
					.get(mDataList.get(position).get("id")) : false;
		}

		@Override
		public View getView(int position, View convertView, ViewGroup parent) {
			DXListViewItemLayout layout = null;
			// Recycled rows are cast back to DXListViewItemLayout, so every row passed in must be
			// of that type.
			if (convertView == null) {
				layout = new DXListViewItemLayout(getApplicationContext(), mTag);
			} else {
				layout = (DXListViewItemLayout) convertView;
			}

			if (mDataList != null && mDataList.size() > 0) {
				HashMap<String, Object> map = mDataList.get(position);
				// Only tag 8 fills the face value, stop date and checkbox; with any other tag the
				// row is returned unfilled.
				if (mTag == 8) {
					String priceStr = getApplicationContext().getString(
							R.string.str_currency_unit);
					priceStr = String.format(priceStr, (String) map
							.get("face_value"));
					String dateStr = getApplicationContext().getString(
							R.string.str_stop_date);
					dateStr = String.format(dateStr, (String) map.get("date"));
					layout.mFaceValueTextView.setText(priceStr);

					layout.mItemTextView.setText(dateStr);
					// The checkbox is set only when a selection map is present, so otherwise a
					// recycled row keeps its previous check state.
					if (isSelected != null) {
						layout.checkBox.setChecked(isSelected
								.get(mDataList.get(position).get("id")));
					}
				}
			}
			return layout;
		}

	}
}
