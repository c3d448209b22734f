/*
 * Drives the hotel order form. It reads the hotel, room type and search criteria from the
 * launching intent, builds one guest-name row per booked room, and keeps a running total from
 * per-day member rates, optional add-on goods and a points deduction. On start it fires several
 * network requests (add-on goods, cash coupons, point balance, cash-back amount, prepay
 * requirement), and their responses fill shared fields that later shape the total, the
 * price-detail popup and the booking request. Cash coupons and points are chosen on other screens
 * through startActivityForResult, and onActivityResult keeps the two mutually exclusive.
 * Submitting validates guest and contact names, posts the booking, and on success opens the
 * success screen and finishes.
 */
package com.melnevik.botao.ui.search;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.database.Cursor;
import android.graphics.Paint;
import android.graphics.drawable.ColorDrawable;
import android.net.Uri;
import android.os.Bundle;
import android.provider.ContactsContract;
import android.provider.ContactsContract.PhoneLookup;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.View.OnClickListener;
import android.view.View.OnKeyListener;
import android.view.View.OnTouchListener;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.CompoundButton.OnCheckedChangeListener;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.TextView;
import android.widget.Toast;

import com.gardavik.heloandroid.R;
import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.melnevik.botao.TrackingHelper;
import com.melnevik.botao.http.HttpRequest;
import com.melnevik.botao.http.RequestCallback;
import com.melnevik.botao.model.DataManager;
import com.melnevik.botao.model.ModelManager;
import com.melnevik.botao.model.entity.BackPriceEntity;
import com.melnevik.botao.model.entity.CredentialEntity;
import com.melnevik.botao.model.entity.Good;
import com.melnevik.botao.model.entity.HotelDetail;
import com.melnevik.botao.model.entity.MemberEntity;
import com.melnevik.botao.model.entity.OftenLivePeople;
import com.melnevik.botao.model.entity.PointTotalWrapper;
import com.melnevik.botao.model.entity.QueryXyQuotaModel;
import com.melnevik.botao.model.entity.SpecialRoomType;
import com.melnevik.botao.model.entity.order.BookHotelEntity;
import com.melnevik.botao.model.entity.order.BookHotelResponseEntityWrapper;
import com.melnevik.botao.model.entity.order.CashCoupon;
import com.melnevik.botao.model.entity.order.CashCouponEntityWrapper;
import com.melnevik.botao.model.entity.order.CouponRequest;
import com.melnevik.botao.model.entity.order.Guest;
import com.melnevik.botao.model.entity.order.NeedPrePayEntityWrapper;
import com.melnevik.botao.model.entity.order.PackageConfigData;
import com.melnevik.botao.model.entity.order.PackageConfigEntityWrapper;
import com.melnevik.botao.model.entity.response.MemberTypeRate;
import com.melnevik.botao.model.entity.response.RoomStatus;
import com.melnevik.botao.model.entity.response.RoomType;
import com.melnevik.botao.model.face.IMember;
import com.melnevik.botao.model.face.IOrder;
import com.melnevik.botao.model.provider.Response;
import com.melnevik.botao.model.request.SearchRequest;
import com.melnevik.botao.ui.member.PhoneRelatedActivity;
import com.melnevik.botao.ui.member.RegularGuestActivity;
import com.melnevik.botao.ui.member.VerifyPhoneActivity;
import com.melnevik.botao.ui.view.HotelDetailDatePicker;
import com.melnevik.botao.ui.view.ImproveInfoToSubmitOrderView;
import com.melnevik.botao.ui.view.NavigationBar;
import com.melnevik.botao.ui.view.SelectRoomView;
import com.melnevik.botao.ui.view.SelectView;
import com.melnevik.botao.ui.view.SelectView.SelectNumberChangeListener;
import com.melnevik.botao.ui.view.SingleSelectionPayView;
import com.melnevik.botao.ui.view.WaitProgressDialog;
import com.melnevik.botao.utils.LoginUtils;
import com.melnevik.botao.utils.TimeUtil;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * 选择酒店房型,填写订单界面.
 */
public class SubmitOrderActivity extends Activity implements OnClickListener {
	/**
	 * The most recently inflated guest-name row. The first one is also read in initData to prefill
	 * the member's name.
	 */
	private View checkedManView;
	public static final String ARG_GUEST = "ARG_GUEST";
	/**
	 * Request codes that let onActivityResult tell the contact picker apart from the regular-guest
	 * picker.
	 */
	private static final int REQUEST_CODE_CONTACT = 1;
	private static final int REQUEST_CODE_GUESTS = 2;
	private static final String TAG_ASSETS = "TAG_ASSETS";
	private static final String TAG_CASH_COUPON = "TAG_CASH_COUPON";

	/**
	 * Request codes for the coupon and points screens, also matched in onActivityResult.
	 */
	public static final int REQUEST_CODE_COUPON = 6;
	public static final int REQUEST_CODE_SPEND_POINT = 7;

	private NavigationBar nav;
	private EditText label_contact;
	private EditText label_contact_phone;
	private LinearLayout container_checked_man;

	private SelectRoomView selectRoomView;
	private TextView priceDetailBtn;
	private View cover;
	private MyPopupWindow menuWindow;
	private TextView sumText;
	private View mSubmitBtn;

	private LayoutInflater inflater;

	private HotelDetail hotelDetail;
	private RoomType roomType;
	private SpecialRoomType specialRoomType;
	private SearchRequest searchRequest;
	private int searchWay;
	private ArrayList<Good> listgood;

	/**
	 * Current points selection, where a freshly built model stands for none. Its point and money
	 * values feed the total, the popup and the booking request.
	 */
	private QueryXyQuotaModel xyModel = new QueryXyQuotaModel();
	private SingleSelectionPayView mPointsView, mRefundCouponView;
	/**
	 * Number of rooms booked. It starts at 1 to match the single guest row added in initData, and
	 * the room selector callbacks update it. The submitOrder loop relies on it equalling the child
	 * count of container_checked_man.
	 */
	private int roomNumber = 1;
	/**
	 * Member type used to pick matching rates in every price calculation. It stays 0 when no
	 * logged-in member credential is found.
	 */
	private int memberType = 0;
	private int menberId = 0;
	/**
	 * Tag of the guest row whose add button was tapped last. 0 means none, because row tags start
	 * at 1.
	 */
	private int clickRoomNo = 0;
	/**
	 * Coupon count from the coupon request. roomSub shows the coupon row again only when this is
	 * positive.
	 */
	private int mCouponTotal;

	private HotelDetailDatePicker datePicker;
	private WaitProgressDialog waitDialog;
	/**
	 * Coupons picked on the coupon screen. They are sent with the booking only while the coupon
	 * row is selected.
	 */
	private ArrayList<CashCoupon> mPickedCashCouponList = new ArrayList<CashCoupon>();

	private IOrder orderService;
	private IMember memberService;

	/**
	 * Point balance from retrievePoint. It is -1 until that response arrives and is passed as is
	 * to the points screen.
	 */
	private int mMemberPoints = -1;
	private ImproveInfoToSubmitOrderView improve_info;
	private CredentialEntity mCredentialEntity;
	/**
	 * Running total rebuilt only by the price-detail popup methods; countSumPrice uses its own
	 * local total instead.
	 */
	private double sumPrice;
	/**
	 * Cash-back amount from the last getCashBackRate response, added to the picked coupon rates in
	 * showBackPriceView.
	 */
	private double backPrice = 0;
	private double totalBackPrice = 0;
	private TextView tv_back_price;
	private LinearLayout layoutSuppline;
	/**
	 * Filled by retriveNeedPrePay. needPrePay and needPrePayMsg choose the submit path in onClick,
	 * and needPrePay is sent with the booking as "pay".
	 */
	private boolean needPrePay = false;
	/**
	 * Set by checkPriceFluctuation. Once it is true, nothing in the class sets it back to false,
	 * so every later submit goes straight to the confirm popup.
	 */
	private boolean mPriceFluctuation = false;
	private String needPrePayMsg = "";
	private CheckBox switchButton;

	/**
	 * Prepay type from the isMustPay response, forwarded unchanged in the booking request. It
	 * stays 0 if that request fails.
	 */
	private int mustPayType = 0;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		// The title feature has to be requested before any content view is set, which is why this
		// comes ahead of setContentView.
		requestWindowFeature(Window.FEATURE_NO_TITLE);
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_submit_order);
		// initWindow must run first, because initData reads hotelDetail, roomType, the date picker
		// and the coupon and points rows that it sets up.
		initWindow();
		initData();
	}


	private void initWindow() {
		// All five inputs come from the launching intent's extras. hotelDetail and roomType are
		// used without a null check, so callers must supply them.
		searchWay = getIntent().getExtras().getInt("SearchWay", 0);
		hotelDetail = (HotelDetail) getIntent().getExtras().getSerializable(
				"HotelDetail");
		roomType = (RoomType) getIntent().getExtras().getSerializable(
				"RoomType");
		specialRoomType = (SpecialRoomType) getIntent().getExtras()
				.getSerializable("SpecialRoomType");
		searchRequest = (SearchRequest) getIntent().getExtras().getSerializable(
				"SearchRequest");

		mRefundCouponView = (SingleSelectionPayView) findViewById(R.id.back_bond);
		mRefundCouponView.setTitle("返现券");
		mRefundCouponView.setOnClickListener(this);

		improve_info = (ImproveInfoToSubmitOrderView) findViewById(R.id.improve_info);

		priceDetailBtn = (TextView) findViewById(R.id.price_detail);
		priceDetailBtn.setOnClickListener(this);

		mPointsView = (SingleSelectionPayView) findViewById(R.id.back_jifen);
		// The points row is usable only for room types that support it; otherwise it is hidden
		// from the start.
		if (roomType.isSupportXy()) {
			mPointsView.setTitle("积分抵现");
			mPointsView.setOnClickListener(this);
		} else {
			mPointsView.setVisibility(View.GONE);
		}
		datePicker = (HotelDetailDatePicker) findViewById(R.id.date_picker);
		// The picker keeps its own default dates unless the search carries a positive check-in and
		// a positive check-out.
		if (searchRequest != null) {

			long check_in = searchRequest.getCheckInDate();
			long check_out = searchRequest.getCheckOutDate();
			if (check_in > 0 && check_out > 0) {
				datePicker.setTime(check_in, check_out);
			}
		}

		// Search way 4 hides both the coupon row and the points row.
		switch (searchWay) {
		case 4:
			mRefundCouponView.setVisibility(View.GONE);
			mPointsView.setVisibility(View.GONE);
			break;
		default:
			break;
		}
		inflater = getLayoutInflater();

		nav = (NavigationBar) findViewById(R.id.nav);
		nav.setTitle(R.string.order_fill);
		// Only the left navigation button is handled, and it closes the screen through the
		// overridden finish.
		nav.setListener(new NavigationBar.Listener() {

			@Override
			public void onButtonClick(int button) {
				switch (button) {
				case NavigationBar.LEFT_VIEW:
					finish();
					break;
				}
			}
		});
		mSubmitBtn = findViewById(R.id.tv_submit);
		mSubmitBtn.setOnClickListener(this);
		TextView hoteNameLable = (TextView) findViewById(R.id.label_hotel_name);
		TextView roomTypeName = (TextView) findViewById(R.id.label_room_type);
		hoteNameLable.setText(hotelDetail.getHotelBaseInfo().getChainName());
		roomTypeName.setText(roomType.getRoomTypeName());
		switchButton = (CheckBox) findViewById(R.id.switchButton);
		// Toggling the add-on switch shows or hides the goods list and recomputes the total,
		// because countSumPrice counts goods only while that list is visible. layoutSuppline is
		// null until goods have loaded, so toggling before then changes nothing.
		switchButton.setOnCheckedChangeListener(new OnCheckedChangeListener() {

			@Override
			public void onCheckedChanged(CompoundButton buttonView,
					boolean isChecked) {
				if (null != layoutSuppline) {
					if (isChecked)
						layoutSuppline.setVisibility(View.VISIBLE);

					else {
						layoutSuppline.setVisibility(View.GONE);
					}
					sumText.setText("总价￥" + countSumPrice());
				}
			}
		});

	}

	private void initData() {
		// Member type and id are taken from the stored credential when it carries a member;
		// otherwise the zero defaults stay.
		memberService = ModelManager.getInstance().getMember();
		orderService = ModelManager.getInstance().getOrder();
		mCredentialEntity = DataManager.getInstance().getCredentialEntity();
		if (null != mCredentialEntity
				&& null != mCredentialEntity.getMember()) {

			memberType = mCredentialEntity.getMember().getMemberType();
			menberId = mCredentialEntity.getMember().getMemberId();
		}

		label_contact = (EditText) findViewById(R.id.label_contact);
		label_contact_phone = (EditText) findViewById(R.id.label_contact_phone);
		findViewById(R.id.iview_add_contact).setOnClickListener(this);

		container_checked_man = (LinearLayout) findViewById(R.id.container_checked_man);

		// A nonzero room-count limit from the room type caps the selector; 0 leaves the selector's
		// own default.
		selectRoomView = (SelectRoomView) findViewById(R.id.select_room);
		if (roomType != null) {
			int mRoomCountLimit = roomType.getRoomCountLimit();
			if (mRoomCountLimit != 0)
				selectRoomView.setCanBookingMaxRoomNumber(mRoomCountLimit);
		}
		// The first guest row is tagged 1 and added before any room change, matching roomNumber's
		// starting value of 1.
		checkedManView = initRoomNumber(1);
		container_checked_man.addView(checkedManView);

		if (null != mCredentialEntity && null != mCredentialEntity.getMember()) {
			MemberEntity memberEntity = mCredentialEntity.getMember();
			String memberName = memberEntity.getMemberName();
			String mobile = memberEntity.getMobile();
			EditText checkInNameLable = (EditText) checkedManView.findViewById(R.id.lable_check_name);
			// The member's name prefills the contact field and the first guest field only when it
			// is none of three fixed names. The phone number is filled in either way.
			if (memberName != null && !memberName.equals("QQ用户")
					&& !memberName.equals("注册用户")
					&& !memberName.equals("微信用户")) {
				label_contact.setText(memberName);
				checkInNameLable.setText(memberName);
			}
			label_contact_phone.setText(mobile);
		}

		// Room changes arrive with the new room count, and the guest rows, the total and the
		// cash-back request are all rebuilt from it.
		selectRoomView.setListener(new SelectRoomView.RoomChangeListener() {
			@Override
			public void roomSub(int roomNo) {
				// Rows are tagged 1 to n at indices 0 to n-1, so removing index roomNo drops the
				// row tagged roomNo+1. Example: a new count of 2 removes the row tagged 3.
				roomNumber = roomNo;
				container_checked_man.removeViewAt(roomNo);
				sumText.setText("总价￥" + countSumPrice());
				retriveBackPrice(roomNo);
				if (backPrice == 0) {
					findViewById(R.id.layout_fanxian).setVisibility(View.GONE);
				} else {
					findViewById(R.id.layout_fanxian).setVisibility(
							View.VISIBLE);
				}

				// Coupons and points are offered only for a single room. Above one room both are
				// deselected and hidden; back at one room they return if coupons exist or the room
				// type supports points.
				if (roomNo > 1) {
					mRefundCouponView.setSelected(false);
					mPointsView.setSelected(false);
					mRefundCouponView.setVisibility(View.GONE);
					mPointsView.setVisibility(View.GONE);

				} else {
					if (mCouponTotal > 0) {
						mRefundCouponView.setVisibility(View.VISIBLE);
					}
					if (roomType.isSupportXy()) {
						mPointsView.setVisibility(View.VISIBLE);
					}
				}
			}

			@Override
			public void roomAdd(int roomNo) {

				// Adding any room deselects and hides coupons and points, matching the single-room
				// rule in roomSub.
				mRefundCouponView.setVisibility(View.GONE);
				mPointsView.setVisibility(View.GONE);
				mRefundCouponView.setSelected(false);
				mPointsView.setSelected(false);

				roomNumber = roomNo;
				// The new row is tagged with the new count, so its tag equals its 1-based
				// position.
				checkedManView = initRoomNumber(roomNo);
				container_checked_man.addView(checkedManView);
				sumText.setText("总价￥" + countSumPrice());
				retriveBackPrice(roomNo);
			}
		});
		// Chain and brand identify the hotel for the add-on goods request.
		int chainId = hotelDetail.getHotelBaseInfo().getChainId();
		int brandId = hotelDetail.getHotelBaseInfo().getBrandId();
		retriveHotelSuppline(chainId, brandId);
		sumText = (TextView) findViewById(R.id.total_price);
		sumText.setText("总价￥" + countSumPrice());

		tv_back_price = (TextView) findViewById(R.id.tv_back_price);
		findViewById(R.id.total_price).setOnClickListener(this);

		// retrieveCashCoupon creates the wait dialog. It, retrievePoint and the goods request
		// fired above each call dismissDialog on completion, matching dialogFlag's starting value
		// of 3.
		retrieveCashCoupon();
		retrievePoint();

		// The cash-back and prepay lookups are not counted by the wait dialog.
		retriveBackPrice(roomNumber);

		retriveNeedPrePay();

		TrackingHelper
				.trkBtnClick("填写订单");

	}

	/**
	 * Inflates one guest row, tags it with its 1-based room number, and wires its add button to
	 * open the regular-guest list. The tag is read back into clickRoomNo, so the picked name lands
	 * in the right row.
	 */
	private View initRoomNumber(final int roomNo) {
		final View checkedManView = inflater.inflate(
				R.layout.view_hotel_checked_man, null);
		View btn_add_contact = checkedManView.findViewById(R.id.btn_add_contact);
		checkedManView.setTag(roomNo);
		btn_add_contact.setOnClickListener(new OnClickListener() {

			@Override
			public void onClick(View view) {
				// The guest picker opens only when LoginUtils.validate returns true.
				if (!LoginUtils.validate(new WeakReference<Activity>(
						SubmitOrderActivity.this)))
					return;
				clickRoomNo = Integer.parseInt(checkedManView.getTag()
						.toString());
				Intent intent = new Intent();
				intent.setClass(SubmitOrderActivity.this,
						RegularGuestActivity.class);
				intent.putExtra("ARG_ENTER_MODE", 2);
				startActivityForResult(intent, REQUEST_CODE_GUESTS);
			}
		});
		return checkedManView;
	}

	@Override
	public void onClick(View view) {
		Intent intent = new Intent();
		switch (view.getId()) {
		case R.id.total_price:
			initPopView(false);
			break;
		case R.id.tv_submit:

			// A required prepayment shows the server's message first, and OK then submits directly
			// without the rate check. Otherwise the rates are checked: uniform rates submit at
			// once, and varying rates open the confirm popup, whose confirm button submits.
			if (needPrePay) {
				new AlertDialog.Builder(SubmitOrderActivity.this)
						.setMessage(needPrePayMsg)
						.setPositiveButton(getString(R.string.ok),
								new DialogInterface.OnClickListener() {

									@Override
									public void onClick(
											DialogInterface dialog, int which) {
										submitOrder();

									}
								}).setNegativeButton(getString(R.string.cancel), null).show();
			} else {
				checkPriceFluctuation();
				if (!mPriceFluctuation)
					submitOrder();
				else
					initPopView(mPriceFluctuation);
			}
			break;
		case R.id.price_detail:
			initPopView(false);
			break;
		case R.id.back_bond:
			gotoUseCoupon(intent);

			break;
		case R.id.back_jifen:
			gotoSpendPoint(intent);
			break;
		// Accounts flagged virtual are sent to link a phone instead of picking a contact.
		case R.id.iview_add_contact:
			if (DataManager.getInstance().getCredentialEntity() != null
					&& DataManager.getInstance().getCredentialEntity().getVirtual() == 1) {
				PhoneRelatedActivity.enterActivity(new WeakReference<Activity>(
						this));
			} else {
				addContact();
			}
			break;
		default:
			break;
		}
	}

	/**
	 * Decides whether the member's nightly rate varies across the stay by comparing each day's
	 * first rate for memberType with the first day's rate. A single-day list never counts as a
	 * fluctuation, and days with no matching rate are skipped. Example: daily rates 200, 200, 220
	 * set the flag at the third day, while 200, 200 leave it false.
	 */
	private void checkPriceFluctuation() {
		if (!mPriceFluctuation) {
			List<RoomStatus> roomStatusList = roomType.getRoomStatusList();
			if (roomStatusList.size() == 1)
				mPriceFluctuation = false;
			else if (roomStatusList.size() > 1) {
				double roomPrice = -1;
				for (RoomStatus status : roomStatusList) {
					List<MemberTypeRate> memberTypeRateList = status
							.getMemberTypeRates();
					// 每天只取第一个匹配会员类型的价格
					for (MemberTypeRate memberTypeRate : memberTypeRateList) {
						if (memberTypeRate.getMemberType() == memberType) {
							if (roomPrice < 0f) {
								roomPrice = memberTypeRate.getMemberRate();
							} else {
								if (roomPrice != memberTypeRate.getMemberRate()) {
									mPriceFluctuation = true;
									return;
								}
							}
							break;
						}
					}
				}
				// Reached when every compared day matched the first price.
				return;
			}
		}
	}

	/**
	 * Asks the server whether this booking must be paid in advance, using the picker's dates. A
	 * failure is ignored, which leaves needPrePay false and mustPayType 0.
	 */
	private void retriveNeedPrePay() {

		HashMap<String, Object> hashmap = new HashMap<String, Object>();
		hashmap.put("chainId", hotelDetail.getHotelBaseInfo().getChainId());
		hashmap.put("roomTypeId", roomType.getRoomTypeId());
		long checkInDate = datePicker.getCheckInTime();
		long checkOutDate = datePicker.getCheckOutTime();

		hashmap.put("checkInDate", checkInDate);
		hashmap.put("checkOutDate", checkOutDate);
		hashmap.put("cityId", hotelDetail.getHotelBaseInfo().getCityId());
		hashmap.put("marketId", "0");
		HttpRequest<NeedPrePayEntityWrapper> requestSumitOrder = new HttpRequest<NeedPrePayEntityWrapper>(
				this);
		requestSumitOrder.post("/booking/isMustPay", hashmap,
				new RequestCallback<NeedPrePayEntityWrapper>() {

					@Override
					public NeedPrePayEntityWrapper returnt(String json) {
						NeedPrePayEntityWrapper returnt = new Gson()
								.fromJson(json, NeedPrePayEntityWrapper.class);
						return returnt;
					}
				}, new Response.Listener<NeedPrePayEntityWrapper>() {

					@Override
					public void onResponse(NeedPrePayEntityWrapper response) {
						// A null response leaves the previous values in place.
						if (response != null) {
							needPrePay = response.getResult().isData();
							needPrePayMsg = response.getResult().getMessage();
							mustPayType = response.getResult().getMustPayType();

						}
					}
				}, new Response.ErrorListener() {

					@Override
					public void onErrorResponse(String errorStr) {

					}
				}, "PERPAY", false);

	}

	/**
	 * 计算现金返现总价
	 */
	private double countBackPrice() {

		// Sums rebate times room count over every rate entry matching memberType, across all days.
		// Each addition goes through hundredths, as (sum*100 + part*100)/100. Example: rebates of
		// 10 and 12 on two days with 2 rooms give 44.
		double sumPrice = 0;

		ArrayList<RoomStatus> listRoomStatus = roomType.getRoomStatusList();
		for (RoomStatus roomStatus : listRoomStatus) {

			ArrayList<MemberTypeRate> listMemberTypeRate = roomStatus
					.getMemberTypeRates();

			for (MemberTypeRate memberTypeRate : listMemberTypeRate) {

				int typeRate = memberTypeRate.getMemberType();

				if (typeRate == memberType) {
					double memberRate = memberTypeRate.getRebates();
					double totalPrice = (memberRate * roomNumber);
					sumPrice = (sumPrice * 100 + totalPrice * 100) / 100;
				}
			}

		}

		return sumPrice;

	}

	private double countSpecialPrice() {

		double sumPrice = 0;

		double specialRoomPrice = specialRoomType.getRoomRate();

		sumPrice += specialRoomPrice;

		// 特价房不用积分抵现
		@SuppressWarnings("unused")
		double points = specialRoomType.getPoints();

		// 酒店促销/配置品

		if (null != listgood && layoutSuppline.getVisibility() == View.VISIBLE) {

			for (int i = 0; i < listgood.size(); i++) {
				Good good = listgood.get(i);

				View view = layoutSuppline.getChildAt(i);
				SelectView selectView = (SelectView) view
						.findViewById(R.id.select_view);
				int number = selectView.getNumber();
				if (number > 0) {
					double totalPrice = (number * good.getWebRate());
					sumPrice += totalPrice;
				}
			}
		}
		return sumPrice;
	}

	/**
	 * 计算总价
	 */
	private double countSumPrice() {

		// Room part of the total: every rate entry matching memberType adds memberRate times
		// roomNumber. Goods then add quantity times web rate while the goods list is visible, and
		// a selected points redemption subtracts its money. Example: two nights at 200 and 220
		// with 2 rooms give 840, two goods at 15 make 870, and a 50 deduction leaves 820.
		double sumPrice = 0;

		ArrayList<RoomStatus> listRoomStatus = roomType.getRoomStatusList();
		for (RoomStatus roomStatus : listRoomStatus) {

			ArrayList<MemberTypeRate> listMemberTypeRate = roomStatus
					.getMemberTypeRates();

			for (MemberTypeRate memberTypeRate : listMemberTypeRate) {

				int typeRate = memberTypeRate.getMemberType();

				if (typeRate == memberType) {
					double memberRate = memberTypeRate.getMemberRate();
					double totalPrice = memberRate * roomNumber;
					sumPrice += totalPrice;
				}
			}

		}

		// Goods rows were added one per good in listgood order, so child i of layoutSuppline is
		// the row for listgood.get(i).
		if (null != listgood && layoutSuppline.getVisibility() == View.VISIBLE) {

			for (int i = 0; i < listgood.size(); i++) {
				Good good = listgood.get(i);

				View view = layoutSuppline.getChildAt(i);
				SelectView selectView = (SelectView) view
						.findViewById(R.id.select_view);
				int number = selectView.getNumber();
				if (number > 0) {
					double totalPrice = (number * good.getWebRate());
					sumPrice += totalPrice;
				}
			}
		}

		// Points are subtracted only while the points row is selected; a model whose money is zero
		// subtracts nothing.
		if (null != xyModel && xyModel.getMoney() > 0
				&& mPointsView.isSelected()) {
			sumPrice -= xyModel.getMoney();
		}
		return sumPrice;

	}

	/**
	 * Builds and shows the bottom price popup: rooms first, then goods, then the coupon and points
	 * lines. This order matters because the last two read the sumPrice field that the first two
	 * fill. confirmDetail picks the confirm layout, which adds a room summary and submit buttons.
	 */
	private void initPopView(boolean confirmDetail) {
		View mMenuView = null;
		if (confirmDetail) {
			mMenuView = getLayoutInflater().inflate(
					R.layout.view_confirm_price_detail, null);
		} else
			mMenuView = getLayoutInflater().inflate(
					R.layout.view_price_detail, null);

		LinearLayout container_price = (LinearLayout) mMenuView
				.findViewById(R.id.container_price);
		long checkDate = datePicker.getCheckInTime();

		checkHotelRoomsPricesDetail(checkDate, container_price);

		checkHotelSuppliesPricesDetail(mMenuView, container_price);

		checkRefundCoupon(mMenuView);

		// The cover view sits behind the popup while it shows; MyPopupWindow.dismiss hides it
		// again.
		cover = findViewById(R.id.cover);
		cover.setVisibility(View.VISIBLE);
		if (confirmDetail) {
			TextView roomTypeTV = (TextView) mMenuView
					.findViewById(R.id.room_type);
			// Fills the room type name, the room count and the number of days into the format
			// string.
			roomTypeTV.setText(getResources().getString(
					R.string.order_room_type_name, roomType.getRoomTypeName(),
					roomNumber, roomType.getRoomStatusList().size()));
			menuWindow = new ConfirmPriceDetailPopupWindow(this, mMenuView);
		} else
			menuWindow = new MyPopupWindow(this, mMenuView);
		menuWindow.showAtLocation((View) findViewById(R.id.main), Gravity.BOTTOM, 0, 0);

	}

	/**
	 * Uses sumPrice as the room and goods methods left it, so it has to run after them. With
	 * points selected, room_price_sum is overwritten with the total minus the points money,
	 * computed through hundredths; for example 870 less 50 shows 820. Only the first picked
	 * coupon's rate is shown.
	 */
	private void checkRefundCoupon(View mMenuView) {
		TextView tt2 = (TextView) mMenuView.findViewById(R.id.room_price_sum);
		if (mPointsView.isSelected() && null != xyModel
				&& xyModel.getMoney() > 0) {
			double needPayPrice = (sumPrice * 100 - xyModel.getMoney() * 100) / 100;
			tt2.setText("￥" + needPayPrice);
		}

		TextView tv_fanxian = (TextView) mMenuView.findViewById(R.id.tv_fanxian);
		if (mRefundCouponView.isSelected() && null != mPickedCashCouponList
				&& mPickedCashCouponList.size() > 0) {

			tv_fanxian.setText("￥" + mPickedCashCouponList.get(0).getRate());

		}
	}

	/**
	 * Adds one row per day from the first rate for memberType, showing the rate, the room count
	 * and their product, and resets sumPrice to the running room total. Each row's date is the
	 * check-in time plus one day in milliseconds per preceding row; 24*3600*1000 is 86,400,000 and
	 * fits in an int. Example: 2 nights at 200 with 2 rooms give two rows of 400 and a sumPrice of
	 * 800.
	 */
	private void checkHotelRoomsPricesDetail(long checkDate,
			LinearLayout container_price) {
		ArrayList<RoomStatus> listRoomStatus = roomType.getRoomStatusList();
		sumPrice = 0;

		for (RoomStatus roomStatus : listRoomStatus) {

			ArrayList<MemberTypeRate> listMemberTypeRate = roomStatus
					.getMemberTypeRates();

			for (MemberTypeRate memberTypeRate : listMemberTypeRate) {

				int typeRate = memberTypeRate.getMemberType();

				if (typeRate == memberType) {
					double memberRate = memberTypeRate.getMemberRate();

					View layout_price = getLayoutInflater().inflate(
							R.layout.item_price_detail, null);

					TextView t1 = (TextView) layout_price
							.findViewById(R.id.price_name);
					t1.setText("房费");
					TextView t2 = (TextView) layout_price
							.findViewById(R.id.price_price);
					t2.setText("￥" + memberRate);
					TextView t3 = (TextView) layout_price
							.findViewById(R.id.price_no);
					t3.setText("X" + roomNumber);
					TextView t4 = (TextView) layout_price
							.findViewById(R.id.price_total_price);
					double totalPrice = (memberRate * roomNumber);
					sumPrice += totalPrice;
					t4.setText("￥" + (totalPrice));

					TextView t5 = (TextView) layout_price
							.findViewById(R.id.price_date);
					t5.setText(TimeUtil.format(checkDate));
					checkDate += 24 * 3600 * 1000;
					container_price.addView(layout_price);

					break;
				}

			}
		}
	}

	/**
	 * Appends a dateless row for each good with a positive count and adds its cost to sumPrice. It
	 * then writes sumPrice into both total fields, which checkRefundCoupon may overwrite
	 * afterwards.
	 */
	private void checkHotelSuppliesPricesDetail(View mMenuView,
			LinearLayout container_price) {
		if (null != listgood && layoutSuppline.getVisibility() == View.VISIBLE) {

			for (int i = 0; i < listgood.size(); i++) {
				Good good = listgood.get(i);

				View view = layoutSuppline.getChildAt(i);
				SelectView selectView = (SelectView) view
						.findViewById(R.id.select_view);
				int number = selectView.getNumber();
				if (number > 0) {
					View layout_price = getLayoutInflater().inflate(
							R.layout.item_price_detail, null);

					TextView t1 = (TextView) layout_price
							.findViewById(R.id.price_name);
					t1.setText(good.getGoodsName());
					TextView t2 = (TextView) layout_price
							.findViewById(R.id.price_price);
					t2.setText("￥" + good.getWebRate());
					TextView t3 = (TextView) layout_price
							.findViewById(R.id.price_no);
					t3.setText("X" + number);
					TextView t4 = (TextView) layout_price
							.findViewById(R.id.price_total_price);
					double totalPrice = (number * good.getWebRate());
					t4.setText("￥" + (totalPrice));

					TextView t5 = (TextView) layout_price
							.findViewById(R.id.price_date);
					t5.setVisibility(View.GONE);
					sumPrice += totalPrice;

					container_price.addView(layout_price);
				}
			}
		}

		TextView tt = (TextView) mMenuView.findViewById(R.id.room_price_also);
		tt.setText("￥" + sumPrice);
		TextView tt2 = (TextView) mMenuView.findViewById(R.id.room_price_sum);
		tt2.setText("￥" + sumPrice);
	}

	private void submitOrder() {

		// Disabling the button first blocks repeat submits. Every validation exit and both
		// response handlers enable it again.
		mSubmitBtn.setEnabled(false);
		HashMap<String, Object> hashmap = new HashMap<String, Object>();
		hashmap.put("chainId", hotelDetail.getHotelBaseInfo().getChainId());
		hashmap.put("roomAmount", roomNumber);
		hashmap.put("mustPayType", mustPayType);
		hashmap.put("roomTypeId", roomType.getRoomTypeId());

		long checkInDate = datePicker.getCheckInTime();
		long checkOutDate = datePicker.getCheckOutTime();

		hashmap.put("checkInDate", checkInDate);
		hashmap.put("checkOutDate", checkOutDate);

		hashmap.put("brandId", hotelDetail.getHotelBaseInfo().getBrandId());
		hashmap.put("cityId", hotelDetail.getHotelBaseInfo().getCityId());

		ArrayList<Guest> listGuest = new ArrayList<Guest>();

		// One guest per room, read from the rows by index. Any empty name stops the submit with a
		// toast.
		for (int i = 0; i < roomNumber; i++) {
			EditText checkInNameLable = (EditText) container_checked_man
					.getChildAt(i).findViewById(R.id.lable_check_name);

			String guestName = checkInNameLable.getText().toString();
			if (guestName == null || "".equals(guestName)) {
				Toast.makeText(this, getString(R.string.check_man_null),
						Toast.LENGTH_SHORT).show();
				mSubmitBtn.setEnabled(true);
				return;
			}
			Guest guest = new Guest();
			guest.setGuestName(guestName);
			listGuest.add(guest);
		}

		ArrayList<HashMap<String, Object>> listGuestMap = new ArrayList<HashMap<String, Object>>();

		for (Guest guest : listGuest) {
			HashMap<String, Object> guestMap = new HashMap<String, Object>();
			String name = guest.getGuestName();
			guestMap.put("guestName", guest.getGuestName());
			listGuestMap.add(guestMap);
		}

		hashmap.put("guestList", listGuestMap);

		// The contact fields are put into the map before they are validated; an empty one aborts,
		// and the map is then discarded.
		String contactName = label_contact.getText().toString();
		String contactTel = label_contact_phone.getText().toString();

		hashmap.put("contactName", contactName);
		hashmap.put("contactTel", contactTel);

		if (contactName == null || "".equals(contactName)) {
			Toast.makeText(this, getString(R.string.contact_man_null),
					Toast.LENGTH_SHORT).show();
			mSubmitBtn.setEnabled(true);
			return;
		}

		if (contactTel == null || "".equals(contactTel)) {
			Toast.makeText(this, getString(R.string.contact_phone_null),
					Toast.LENGTH_SHORT).show();
			mSubmitBtn.setEnabled(true);
			return;
		}

		// 酒店促销/配置品

		ArrayList<HashMap<String, Object>> goodsmap = new ArrayList<HashMap<String, Object>>();

		// Uses the same pairing of goods and rows by index as countSumPrice. The chosen count is
		// stored on the Good before it is copied into the map.
		if (null != listgood && layoutSuppline.getVisibility() == View.VISIBLE) {

			for (int i = 0; i < listgood.size(); i++) {
				Good good = listgood.get(i);

				View view = layoutSuppline.getChildAt(i);
				SelectView selectView = (SelectView) view
						.findViewById(R.id.select_view);
				int number = selectView.getNumber();
				if (number > 0) {
					HashMap<String, Object> goodmap = new HashMap<String, Object>();
					good.setAmount(number);
					goodmap.put("packageTypeId", good.getPackageTypeId());
					goodmap.put("configPackageId", good.getConfigPackageId());
					goodmap.put("configPackageGoodsId",
							good.getConfigPackageGoodsId());
					goodmap.put("goodsId", good.getGoodsId());
					goodmap.put("amount", good.getAmount());

					goodsmap.add(goodmap);
				}
			}
		}

		hashmap.put("goodsList", goodsmap);

		// The coupon list and the points quota are sent only while their row is selected;
		// otherwise the key holds null.
		if (mRefundCouponView.isSelected()) {
			hashmap.put("cashCouponList", mPickedCashCouponList);
		} else {
			hashmap.put("cashCouponList", null);
		}

		if (mPointsView.isSelected()) {
			List<QueryXyQuotaModel> list = new ArrayList<>();
			list.add(xyModel);
			hashmap.put("xyQuotas", list);
		} else {
			hashmap.put("xyQuotas", null);
		}

		double roomPrice = 0;
		ArrayList<RoomStatus> listRoomStatus = roomType.getRoomStatusList();
		for (RoomStatus roomStatus : listRoomStatus) {

			ArrayList<MemberTypeRate> listMemberTypeRate = roomStatus
					.getMemberTypeRates();

			for (MemberTypeRate memberTypeRate : listMemberTypeRate) {

				int typeRate = memberTypeRate.getMemberType();

				if (typeRate == memberType) {
					double memberRate = memberTypeRate.getMemberRate();

					roomPrice += memberRate;
				}
			}

		}

		// The total sent, and later stored on the result, is countSumPrice, so it already excludes
		// any points money.
		final double totalAmount = countSumPrice();
		hashmap.put("totalAmount", totalAmount);
		hashmap.put("pay", needPrePay);
		HttpRequest<BookHotelResponseEntityWrapper> requestSumitOrder = new HttpRequest<BookHotelResponseEntityWrapper>(
				this);
		requestSumitOrder
				.post("/booking/book", hashmap,
						new RequestCallback<BookHotelResponseEntityWrapper>() {

							@Override
							public BookHotelResponseEntityWrapper returnt(
									String json) {
								BookHotelResponseEntityWrapper returnt = new Gson()
										.fromJson(
												json,
												BookHotelResponseEntityWrapper.class);
								return returnt;
							}
						},
						new Response.Listener<BookHotelResponseEntityWrapper>() {
							@Override
							public void onResponse(
									final BookHotelResponseEntityWrapper response) {
								mSubmitBtn.setEnabled(true);
								// Only message code 100 counts as success; any other code just
								// re-enables the button.
								if (response.getMsgCode() == 100) {

									Intent intent = new Intent();
									intent.setClass(SubmitOrderActivity.this,
											SubmitSuccessActivity.class);
									BookHotelEntity mBookHotelEntity = response
											.getResult();
									// The local total and the recalculated cash-back are written
									// onto the result before its order is passed to the success
									// screen.
									mBookHotelEntity.setTotalPrice(totalAmount);
									if (hotelDetail.getHotelBaseInfo() != null) {
										mBookHotelEntity
												.setHotelName(hotelDetail
														.getHotelBaseInfo()
														.getChainName());
										mBookHotelEntity.setCityId(hotelDetail
												.getHotelBaseInfo().getCityId());
										mBookHotelEntity
												.setBackPrice(countBackPrice());
									}
									mBookHotelEntity
											.setBackPrice(countBackPrice());

									intent.putExtra("Order",
											mBookHotelEntity.getOrder());

									startActivity(intent);
									overridePendingTransition(
											R.anim.push_left_in,
											R.anim.push_left_out);
									// Nights for tracking come from the order's dates divided by
									// one day in milliseconds, and 0 is raised to 1. Example: a
									// 12-hour span divides to 0 and is reported as 1.
									long checkDay = (mBookHotelEntity
											.getOrder().getCheckOutDate() - mBookHotelEntity
											.getOrder().getCheckInDate())
											/ (1000 * 3600 * 24);
									if (checkDay == 0) {
										checkDay = 1;
									}
									TrackingHelper
											.trkTransaction(
													mBookHotelEntity.getOrder()
															.getOrderId()
															+ "",
													hotelDetail
															.getHotelBaseInfo()
															.getChainId() + "",
													mBookHotelEntity.getOrder()
															.getPayAmount()
															+ "",
													TimeUtil.format(mBookHotelEntity
															.getOrder()
															.getCheckInDate())
															+ "|"
															+ TimeUtil
																	.format(mBookHotelEntity
																			.getOrder()
																			.getCheckOutDate()),
													mBookHotelEntity.getOrder()
															.getPaymentStatus()
															+ "",
													mBookHotelEntity.getOrder()
															.getRoomTypeName(),
													checkDay
															+ "",
													mCredentialEntity
															.getMember()
															.getMemberId()
															+ "",
													mCredentialEntity
															.getMember()
															.getMemberType()
															+ "",
													"",
													mBookHotelEntity.getOrder()
															.getRoomTypeName());

									SubmitOrderActivity.this.finish();
								}

							}
						},
						new Response.ErrorListener() {

							@Override
							public void onErrorResponse(final String errorStr) {
								mSubmitBtn.setEnabled(true);
								// The error is tracked with the member's mobile only when a member
								// is present.
								if (mCredentialEntity != null
										&& mCredentialEntity.getMember() != null)
									TrackingHelper.trkOrderErr(mCredentialEntity
											.getMember().getMobile(), errorStr);

								// Shows the error in a custom layout. For one specific message,
								// the button is relabelled and opens phone verification before the
								// dialog closes.
								AlertDialog dialog = new AlertDialog.Builder(
										SubmitOrderActivity.this).show();
								dialog.getWindow().setContentView(
										R.layout.dialog_book_error_msg);
								TextView content = (TextView) dialog
										.findViewById(R.id.content);
								content.setText(errorStr);
								Button btn = (Button) dialog.findViewById(R.id.ok);
								if (errorStr != null
										&& errorStr.trim().equals("请先验证手机")) {
									btn.setText("去验证手机");
								}
								btn.setOnClickListener(new OnClickListener() {

									@Override
									public void onClick(View v) {
										if (errorStr != null
												&& errorStr.trim().equals(
														"请先验证手机")) {// 前往验证手机
											goVerifyPhone();
										}
										dialog.dismiss();
									}
								});
							}
						}, "SubmitOrder", true);
	}

	/**
	 * 前往验证手机
	 */
	private void goVerifyPhone() {
		Intent intent = new Intent(SubmitOrderActivity.this,
				VerifyPhoneActivity.class);
		startActivity(intent);
	}

	/**
	 * Asks the server for the cash-back amount for roomNo rooms, using the search request's dates
	 * rather than the picker's. No dates are sent unless both are positive. The reply replaces
	 * backPrice and refreshes the cash-back line.
	 */
	private void retriveBackPrice(final int roomNo) {
		HashMap<String, Object> hashmap = new HashMap<String, Object>();
		int chainId = hotelDetail.getHotelBaseInfo().getChainId();
		hotelDetail.getHotelBaseInfo();
		hotelDetail.getHotelExtInfo();
		hashmap.put("chainId", chainId);

		if (null != searchRequest) {

			long check_in = searchRequest.getCheckInDate();
			long check_out = searchRequest.getCheckOutDate();
			if (check_in > 0 && check_out > 0) {
				hashmap.put("checkInDate", check_in);
				hashmap.put("checkOutDate", check_out);
			}

		}

		hashmap.put("roomTypeId", roomType.getRoomTypeId());
		hashmap.put("roomAmount", roomNo);
		hashmap.put("memberType", memberType);

		HttpRequest<BackPriceEntity> request = new HttpRequest<BackPriceEntity>(
				this);
		request.post("/booking/getCashBackRate", hashmap,
				new RequestCallback<BackPriceEntity>() {

					@Override
					public BackPriceEntity returnt(String json) {
						BackPriceEntity returnt = new Gson().fromJson(json,
								BackPriceEntity.class);

						JsonObject root = new JsonObject();

						return returnt;
					}
				}, new Response.Listener<BackPriceEntity>() {
					@Override
					public void onResponse(final BackPriceEntity response) {
						backPrice = response.getResult();

						showBackPriceView();
					}

				}, new Response.ErrorListener() {

					@Override
					public void onErrorResponse(String errorStr) {
						Toast.makeText(SubmitOrderActivity.this, errorStr,
								Toast.LENGTH_SHORT).show();
					}
				}, "retriveBackPrice", true);
	}

	/**
	 * 更新界面上的返现金额
	 */
	protected void showBackPriceView() {
		// Total cash-back is the rates of all picked coupons when the coupon row is selected, plus
		// backPrice, combined through hundredths. Example: coupons of 20 and 30 with a backPrice
		// of 15 show 65. A zero total hides the cash-back layout.
		double totalBackPrice = 0;
		if (mRefundCouponView.isSelected()) {
			if (null != mPickedCashCouponList
					&& mPickedCashCouponList.size() > 0) {
				for (CashCoupon mCashCoupon : mPickedCashCouponList) {

					totalBackPrice += mCashCoupon.getRate();
				}
			}
		}
		totalBackPrice = (totalBackPrice * 100 + backPrice * 100) / 100;
		tv_back_price.setText("￥" + totalBackPrice);

		if (totalBackPrice == 0) {
			findViewById(R.id.layout_fanxian).setVisibility(View.GONE);
		} else {
			findViewById(R.id.layout_fanxian).setVisibility(View.VISIBLE);
		}
	}

	private void addContact() {
		// Opens a phone-contact picker; the picked row comes back under REQUEST_CODE_CONTACT.
		Intent intent = new Intent(Intent.ACTION_PICK);
		intent.setType("vnd.android.cursor.dir/phone");
		startActivityForResult(intent, REQUEST_CODE_CONTACT);
	}

	private void gotoUseCoupon(Intent intent) {

		intent.setClass(this, CouponPickActivity.class);
		// The night count uses the date picker. Example: check-out two days
		// after check-in gives 2.
		int nights = (int) ((datePicker.getCheckOutTime() - datePicker
				.getCheckInTime()) / (24 * 3600 * 1000));
		intent.putExtra("ARG_NIGHTS", nights);
		intent.putExtra("ARG_TYPE", 2);
		intent.putExtra("ARG_BRAND_ID", hotelDetail
				.getHotelBaseInfo().getBrandId());
		intent.putExtra("ARG_CHAIN_ID", hotelDetail
				.getHotelBaseInfo().getChainId());
		intent.putExtra("ARG_CHECK_IN_TIME",
				datePicker.getCheckInTime());
		intent.putExtra("ARG_CHECK_OUT_TIME",
				datePicker.getCheckOutTime());
		intent.putExtra("ARG_CITY_ID", hotelDetail
				.getHotelBaseInfo().getCityId());
		intent.putExtra("ARG_ROOM_TYPE_ID",
				roomType.getRoomTypeId());
		// The current picks are passed along, and onActivityResult replaces mPickedCashCouponList
		// with whatever list comes back.
		intent.putExtra("ARG_PICKED_CASH_COUPON",
				mPickedCashCouponList);
		startActivityForResult(intent, REQUEST_CODE_COUPON);

	}

	private void gotoSpendPoint(Intent intent) {
		// The points screen receives the current selection's point value as ARG_CURRENT_RULE_ID
		// and the member's balance, which is -1 if retrievePoint has not answered yet.
		intent.setClass(this, SpendPointsActivity.class);
		intent.putExtra("ARG_CHAIN_ID", hotelDetail
				.getHotelBaseInfo().getChainId());
		intent.putExtra("ARG_CHECK_IN_DATE",
				datePicker.getCheckInTime());
		intent.putExtra("ARG_CHECK_OUT_DATE",
				datePicker.getCheckOutTime());
		intent.putExtra("ARG_CURRENT_RULE_ID",
				xyModel.getPoint());
		intent.putExtra("ARG_MY_POINTS", mMemberPoints);
		intent.putExtra("ARG_ROOM_TYPE_ID",
				roomType.getRoomTypeId());
		startActivityForResult(intent, REQUEST_CODE_SPEND_POINT);
	}

	private void retrievePoint() {
		// Loads the member's point balance, shows it on the points row and stores it in
		// mMemberPoints. Success and failure each count down the wait dialog.
		ModelManager.getInstance()
				.getMemberAssets()
				.getTotalPoint(
						new Response.Listener<PointTotalWrapper>() {
							@Override
							public void onResponse(
									final PointTotalWrapper response) {
								dismissDialog();
								mPointsView.setRightText("", response
										.getResult() + " 积分可用");
								mMemberPoints = response.getResult();
							}
						}, new Response.ErrorListener() {

							@Override
							public void onErrorResponse(final String errorStr) {
								dismissDialog();
								Toast.makeText(SubmitOrderActivity.this,
										errorStr, Toast.LENGTH_SHORT).show();
							}
						}, "TAG_POINT");
	}

	/**
	 * Number of counted requests still pending. The coupon, point and goods requests each call
	 * dismissDialog on completion, and the wait dialog closes when this reaches 0.
	 */
	int dialogFlag = 3;

	private void dismissDialog() {
		// Once the counter is past zero, further calls only drive it negative and do nothing else.
		--dialogFlag;
		if (dialogFlag == 0)
			waitDialog.dismiss();
	}

	private void retrieveCashCoupon() {
		// The wait dialog must exist before a dismissDialog call can bring the counter to zero.
		waitDialog = WaitProgressDialog.show(this, "正在加载，请稍候...", true, 0,
				null);
		CouponRequest request = new CouponRequest();
		request.setCheckInDate(datePicker.getCheckInTime());
		request.setBrandId(hotelDetail.getHotelBaseInfo().getBrandId());
		request.setCityId(hotelDetail.getHotelBaseInfo().getCityId());
		request.setCheckOutDate(datePicker.getCheckOutTime());
		request.setChainId(hotelDetail.getHotelBaseInfo().getChainId());
		request.setRoomTypeId(roomType.getRoomTypeId());
		// Requests one page of up to 200 coupons; the row shows the response's total, not the page
		// size.
		request.setPageIndex(1);
		request.setPageSize(200);

		orderService.getCashCoupon(request,
				new Response.Listener<CashCouponEntityWrapper>() {

					@Override
					public void onResponse(CashCouponEntityWrapper response) {
						dismissDialog();
						// With no usable coupons, the row is hidden.
						mCouponTotal = response.getResult().getTotal();

						if (mCouponTotal > 0)
							mRefundCouponView.setRightText("", mCouponTotal
									+ " 张可用");
						else {
							mRefundCouponView.setVisibility(View.GONE);
						}

					}
				}, new Response.ErrorListener() {

					@Override
					public void onErrorResponse(String errorStr) {
						dismissDialog();
						Toast.makeText(SubmitOrderActivity.this, errorStr,
								Toast.LENGTH_SHORT).show();
					}
				}, TAG_CASH_COUPON);
	}

	/**
	 * Loads the hotel's add-on goods by chain and brand. The wait-dialog count is taken in the
	 * parse callback on success and in the error handler on failure. A non-empty goods list is
	 * stored and turned into rows; otherwise listgood stays null and the totals ignore goods.
	 */
	private void retriveHotelSuppline(int chainId, int brandId) {

		HttpRequest<PackageConfigEntityWrapper> request = new HttpRequest<PackageConfigEntityWrapper>(
				this);
		HashMap<String, Object> hashMap = new HashMap<String, Object>();
		hashMap.put("chainId", chainId);
		hashMap.put("brandId", brandId);

		request.post("/booking/getHotelConfigPackage", hashMap,
				new RequestCallback<PackageConfigEntityWrapper>() {

					@Override
					public PackageConfigEntityWrapper returnt(String json) {
						dismissDialog();
						PackageConfigEntityWrapper returnt = new Gson()
								.fromJson(json,
										PackageConfigEntityWrapper.class);
						return returnt;
					}
				}, new Response.Listener<PackageConfigEntityWrapper>() {

					@Override
					public void onResponse(
							final PackageConfigEntityWrapper response) {
						PackageConfigData result = response.getResult();
						if (result != null && result.getGoodsList() != null
								&& result.getGoodsList().size() > 0) {
							listgood = result.getGoodsList();
							initHotelSuppline(listgood);
						}
					}
				}, new Response.ErrorListener() {

					@Override
					public void onErrorResponse(String errorStr) {
						dismissDialog();
						Toast.makeText(SubmitOrderActivity.this, errorStr,
								Toast.LENGTH_SHORT).show();
					}
				}, "SubmitOrderActivity", false);
	}

	private void initHotelSuppline(ArrayList<Good> listGoods) {

		// Builds one row per good in list order, which is what lets the price methods pair child i
		// with listgood.get(i). Each row's counter recomputes the total when its number changes.
		if (listGoods.size() > 0) {
			findViewById(R.id.layout_hotel_supplies)
					.setVisibility(View.VISIBLE);
		}

		layoutSuppline = (LinearLayout) findViewById(R.id.container_hotel_suppline);
		layoutSuppline.setVisibility(View.VISIBLE);

		for (Good good : listGoods) {
			View supplineView = inflater.inflate(R.layout.view_hotel_supplies,
					null);

			String name = good.getGoodsName();
			// The front-office rate is shown struck through next to the web rate, and the totals
			// use the web rate.
			double price = good.getFrontOfficeRate();
			double web_price = good.getWebRate();

			TextView lable_name = (TextView) supplineView
					.findViewById(R.id.lable_name);

			TextView lable_price = (TextView) supplineView
					.findViewById(R.id.lable_price);
			TextView lable_web_price = (TextView) supplineView
					.findViewById(R.id.lable_web_price);

			SelectView select_view = (SelectView) supplineView
					.findViewById(R.id.select_view);

			select_view.setListener(new SelectNumberChangeListener() {

				@Override
				public void numberChange(int number) {

					sumText.setText("总价￥" + countSumPrice());

				}
			});

			Paint paint = lable_price.getPaint();
			// The strike-through flag is added to the existing flag set of this Paint.
			paint.setFlags(paint.getFlags() | Paint.STRIKE_THRU_TEXT_FLAG); // 设置中划线

			lable_name.setText(name);
			lable_price.setText("￥" + price);
			lable_web_price.setText("" + web_price);

			layoutSuppline.addView(supplineView);

		}
	}

	private String[] getContactPhone(Cursor cursor) {

		int phoneColumn = cursor
				.getColumnIndex(ContactsContract.Contacts.Entity.HAS_PHONE_NUMBER);

		int phoneNum = cursor.getInt(phoneColumn);

		String[] result = new String[2];

		if (phoneNum > 0) {

			// 获得联系人的ID号

			int idColumn = cursor.getColumnIndex(ContactsContract.Contacts._ID);

			String contactId = cursor.getString(idColumn);

			// 获得联系人电话的cursor

			Cursor phone = getContentResolver().query(
					ContactsContract.CommonDataKinds.Phone.CONTENT_URI, null,
					ContactsContract.CommonDataKinds.Phone.CONTACT_ID + "="
							+ contactId, null, null);

			if (phone.moveToFirst()) {

				for (int i = 0; !phone.isAfterLast(); i++) {

					int index = phone
							.getColumnIndex(ContactsContract.CommonDataKinds.Phone.NUMBER);

					int typeindex = phone
							.getColumnIndex(ContactsContract.CommonDataKinds.Phone.TYPE);

					int phone_type = phone.getInt(typeindex);

					String phoneNumber = phone.getString(index);

					result[0] = phoneNumber;

					int nameIndex = cursor
							.getColumnIndex(ContactsContract.PhoneLookup.DISPLAY_NAME);

					String contact = cursor.getString(nameIndex);

					result[1] = contact;

					phone.moveToNext();

				}

				if (!phone.isClosed()) {

					phone.close();

				}

			}

		}

		return result;

	}

	@Override
	protected void onActivityResult(int requestCode, int responseCode,
			Intent data) {

		// Contact branch: reads the display name and number from the picked URI, falls back to the
		// "data1" column when no NUMBER column exists, and strips spaces from the number.
		if (Activity.RESULT_OK == responseCode
				&& requestCode == REQUEST_CODE_CONTACT) {
			if (data != null) {
				Uri uri = data.getData();

				Cursor cursor = getContentResolver().query(uri, null, null,
						null, null);

				cursor.moveToFirst();

				String name = cursor.getString(cursor
						.getColumnIndex(PhoneLookup.DISPLAY_NAME));

				String number;
				if (!(cursor.getColumnIndex(PhoneLookup.NUMBER) == -1)) {
					number = cursor
							.getString(
									cursor.getColumnIndex(PhoneLookup.NUMBER));
				} else {
					number = cursor.getString(cursor.getColumnIndex("data1"));

				}
				cursor.close();

				label_contact.setText(name);
				if (number != null)
					label_contact_phone.setText(number.replace(" ", ""));

			}
		} else if (Activity.RESULT_OK == responseCode
				&& requestCode == REQUEST_CODE_GUESTS) {

			// Guest branch: clickRoomNo finds the row by its tag, and the chosen person's name
			// replaces that row's guest name.
			if (clickRoomNo > 0) {
				OftenLivePeople olp = (OftenLivePeople) data.getExtras()
						.getSerializable(ARG_GUEST);
				if (olp != null) {
					String guestName = olp.getName();
					EditText nameTxt = (EditText) container_checked_man
							.findViewWithTag(clickRoomNo).findViewById(
									R.id.lable_check_name);
					nameTxt.setText(guestName);

				}

			}
		}

		else if (Activity.RESULT_OK == responseCode
				&& requestCode == REQUEST_CODE_COUPON) {
			// Coupon branch: the returned list replaces the current picks. Picking any coupon
			// selects the coupon row and drops a points choice by resetting xyModel, because the
			// two cannot be combined; an empty pick deselects the row.
			mPickedCashCouponList = (ArrayList<CashCoupon>) data
					.getSerializableExtra("RET_COUPON_PICKED_LIST");

			int total = data.getIntExtra("RET_TOTAL", 0);
			if (mPickedCashCouponList.size() > 0) {

				mRefundCouponView.setRightText("", total + " 张可用，已用"
						+ mPickedCashCouponList.size() + " 张");
				mRefundCouponView.setSelected(true);
				mPointsView.setSelected(false);
				if (xyModel.getPoint() > 0) {
					xyModel = new QueryXyQuotaModel();
					mPointsView.setRightText("", mMemberPoints + " 积分可用");
					Toast.makeText(SubmitOrderActivity.this, "返现券与积分不能同时使用",
							Toast.LENGTH_SHORT).show();

				}

			} else {
				mRefundCouponView.setRightText("", total + " 张可用");
				mRefundCouponView.setSelected(false);
			}
			sumText.setText("总价￥" + countSumPrice());
			showBackPriceView();
		} else if (Activity.RESULT_OK == responseCode
				&& requestCode == REQUEST_CODE_SPEND_POINT) {

			// Points branch: zero points deselects the row. Otherwise the points row is selected,
			// the coupon row is deselected and any picked coupons are cleared. Both branches end
			// by refreshing the total and the cash-back line.
			xyModel = (QueryXyQuotaModel) data
					.getSerializableExtra("ARG_RULE_ITEM");
			if (xyModel.getPoint() == 0) {
				mPointsView.setRightText("", mMemberPoints + " 积分可用");
				mPointsView.setSelected(false);
			} else {
				mPointsView.setRightText("", "使用" + xyModel.getPoint()
						+ " 积分抵现 ¥" + xyModel.getMoney());
				mPointsView.setSelected(true);
				mRefundCouponView.setSelected(false);
				if (mPickedCashCouponList.size() > 0) {
					mPickedCashCouponList.clear();
					mRefundCouponView.setRightText("", mCouponTotal + " 张可用");
					Toast.makeText(SubmitOrderActivity.this, "返现券与积分不能同时使用",
							Toast.LENGTH_SHORT).show();
				}
			}

			sumText.setText("总价￥" + countSumPrice());
			showBackPriceView();
		}
	}

	/**
	 * Every close, including the one after a successful booking, plays the right-slide animation.
	 */
	public void finish() {

		super.finish();
		overridePendingTransition(R.anim.push_right_in, R.anim.push_right_out);
	}

	/**
	 * Bottom popup for the price breakdown. It fills the screen width and takes focus, closes on a
	 * tap above the pop_view child or on the back key, and hides the cover when dismissed.
	 */
	class MyPopupWindow extends PopupWindow {

		private View mMenuView;

		public MyPopupWindow(Activity context, View view) {
			super(context);

			LayoutInflater inflater = (LayoutInflater) context
					.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
			mMenuView = view;
			setContentView(mMenuView);
			setWidth(ViewGroup.LayoutParams.MATCH_PARENT);
			setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);
			setBackgroundDrawable(null);
			setFocusable(true);

			mMenuView.setFocusable(true);
			mMenuView.setFocusableInTouchMode(true);
			ColorDrawable dw = new ColorDrawable(0x90000000);
			setBackgroundDrawable(dw);
			setAnimationStyle(R.style.choose_animation);
			// Returning true consumes every touch; dismissal happens only on the up event of a
			// touch above pop_view's top edge.
			mMenuView.setOnTouchListener(new OnTouchListener() {
				public boolean onTouch(View v, MotionEvent event) {
					int height = mMenuView.findViewById(R.id.pop_view)
							.getTop();
					int y = (int) event.getY();
					if (event.getAction() == MotionEvent.ACTION_UP) {
						if (y < height) {
							dismiss();
						}
					}
					return true;
				}
			});

			// Returning false lets the back key continue to other handlers after the popup is
			// dismissed.
			mMenuView.setOnKeyListener(new OnKeyListener() {

				@Override
				public boolean onKey(View v, int keyCode, KeyEvent event) {
					if (event.getAction() == KeyEvent.ACTION_DOWN
							&& keyCode == KeyEvent.KEYCODE_BACK) {
						dismiss();
					}
					return false;
				}
			});

		}

		@Override
		public void dismiss() {
			// Hides the cover that initPopView showed before the popup closes.
			findViewById(R.id.cover).setVisibility(View.GONE);
			super.dismiss();
		}

	}

	/**
	 * Confirm variant shown when nightly rates vary: cancel closes it, and confirm calls
	 * submitOrder.
	 */
	class ConfirmPriceDetailPopupWindow extends MyPopupWindow implements
			OnClickListener {

		public ConfirmPriceDetailPopupWindow(Activity context, View mMenuView) {
			super(context, mMenuView);
			mMenuView.findViewById(R.id.cancel).setOnClickListener(this);
			mMenuView.findViewById(R.id.confirm).setOnClickListener(this);
		}

		@Override
		public void dismiss() {
			super.dismiss();
		}

		@Override
		public void onClick(View v) {
			switch (v.getId()) {
			case R.id.cancel:
				dismiss();
				break;
			case R.id.confirm:
				submitOrder();
				break;
			default:
				break;
			}
		}

	}

	@Override
	protected void onResume() {
		// On every resume, a logged-in virtual account gets a disabled gray submit button and a
		// prompt to link a phone; any other state enables the button in light blue. Because this
		// runs after onCreate and again after returning from other screens, it overrides whatever
		// enabled state submitOrder left.
		setTitle("填写订单");
		TrackingHelper.startActivity(this);
		if (DataManager.getInstance().isLoggedIn()
				&& DataManager.getInstance().getCredentialEntity()
						.getVirtual() == 1) {
			improve_info.setImprove(
					ImproveInfoToSubmitOrderView.GORELATED, false);
			improve_info
					.setListener(new ImproveInfoToSubmitOrderView.Listener() {
						@Override
						public void onButtonClick() {
							PhoneRelatedActivity
									.enterActivity(new WeakReference<Activity>(
											SubmitOrderActivity.this));
							TrackingHelper
									.trkBtnClick("订单填写-虚拟账号点击去关联的");
						}
					});
			mSubmitBtn.setEnabled(false);
			mSubmitBtn.setBackgroundColor(getResources().getColor(
					R.color.gray));
		} else {
			mSubmitBtn.setEnabled(true);
			mSubmitBtn.setBackgroundColor(getResources().getColor(
					R.color.light_blue));
			improve_info.setImprove(true);
		}

		super.onResume();
	}

	@Override
	protected void onPause() {
		// Stops the tracking that onResume started.
		super.onPause();
		TrackingHelper.stopActivity(this);
	}

}
