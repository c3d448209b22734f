/*
 * Shows one hotel reservation, passed in the launching Intent under "reservation", and lets the
 * user cancel it, finish paying, call the hotel, open maps or nearby search, view the hotel or
 * check in. initialize() copies the reservation's fields into the orderdetail layout and attaches
 * the click listeners. It runs from onCreate, and again when a payment screen returns result 17
 * with a replacement reservation. Network answers come back through bindData, keyed by the tag
 * number passed to each task's execute. Login answers (29, 32) lead into the payment-mode request
 * (30) or the cancel request (95). A successful cancel edits the reservation in place, posts
 * CANCEL_SUCCESS to restyle the header, and sets isCancel so leaving the screen returns the
 * reservation with RESULT_OK.
 */
package com.gardavik.ui.hotel;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.View.OnClickListener;
import android.view.inputmethod.InputMethodManager;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.gardavik.R;
import com.gardavik.http.DXAPIDataMode;
import com.gardavik.http.task.HotelNetWorkTask;
import com.gardavik.http.task.IBindData;
import com.gardavik.http.task.NetWorkTask;
import com.gardavik.http.task.UserNetWorkTask;
import com.gardavik.model.AccoundBindInfo;
import com.gardavik.model.Brand;
import com.gardavik.model.DXLocationInfo;
import com.gardavik.model.DXMember;
import com.gardavik.model.DXOrder;
import com.gardavik.model.DXPaymentMode;
import com.gardavik.model.DXPaymentModeList;
import com.gardavik.model.DXRallyPoint;
import com.gardavik.model.DXReservation;
import com.gardavik.model.DXRoom;
import com.gardavik.model.DXSubHotel;
import com.gardavik.model.DXSupplies;
import com.gardavik.model.ThirdPartyMember;
import com.gardavik.model.Weather;
import com.gardavik.navigate.ActivityNavigate;
import com.gardavik.ui.DXActivity;
import com.gardavik.ui.shoot.ReadilyShootActivity;
import com.gardavik.util.DXLogUtil;
import com.gardavik.util.DXUtils;
import com.gardavik.util.date.DateUtils;
import com.gardavik.util.string.StringUtils;

import java.util.ArrayList;
import java.util.Date;

/**
 * Implements IBindData so the tasks started with OrderDetailActivity.this can hand their results
 * to bindData. The title bar's next button is relabelled as the cancel-order action and handled in
 * next().
 */
public class OrderDetailActivity extends DXActivity implements IBindData {
	/**
	 * The order being shown. Most listeners read it at click time. onActivityResult replaces it,
	 * and bindData tag 95 changes its fields in place after a cancel.
	 */
	private DXReservation reservation = null;
	/**
	 * initialize appends one reservation_indate row per room entry here. onActivityResult empties
	 * it before initialize runs again, so rows are not duplicated.
	 */
	private LinearLayout indateLayout = null;
	private ImageView inDateBtn = null;
	/**
	 * goodList1 receives displayable goods of package type 1000 and 500; goodList2 receives type 3
	 * goods.
	 */
	private LinearLayout goodList1 = null;
	private LinearLayout goodList2 = null;
	/**
	 * Created only when onCreate received a reservation. bindData tag 95 posts CANCEL_SUCCESS to
	 * it to update the header views after a cancel.
	 */
	private Handler handler;
	/**
	 * Message codes for handler; only CANCEL_SUCCESS changes anything.
	 */
	private static final int CANCEL_SUCCESS = 11;
	private static final int CANCEL_FAILURED = 12;

	/**
	 * Set after a cancel succeeds or a payment screen returns a new reservation. When true, back()
	 * and the back key return the current reservation to the caller with RESULT_OK.
	 */
	private Boolean isCancel = false;

	/**
	 * The most recently built login or password dialog, from next() or the payment button.
	 * bindData tag 95 cancels it once the cancel succeeds.
	 */
	private AlertDialog alertDialog;
	/**
	 * The hotel-info click sets these to today and tomorrow just before the tag 12 request.
	 * bindData tag 12 then reads them for HotelDetailActivity, so they must be set first.
	 */
	private String startDate;
	private String endDate;

	/**
	 * A new instance is created and passed to UserNetWorkTask with each brand login attempt.
	 */
	private AccoundBindInfo bindInfo;

	/**
	 * The password typed into the login dialog. bindData tag 32 reuses it as the cancel password
	 * for the tag 95 request that follows a successful login.
	 */
	private String sdPassword;

	/**
	 * Sets up the title bar with the cancel action, reads the reservation and builds the screen.
	 * Without the extra, nothing is filled in and handler stays null.
	 */
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setTopTitle(R.string.str_order_detail);
		changeBackImage(R.drawable.search_arrow_left);
		setNextBtnText(R.string.str_cancel_order);

		// When opened from BookSuccessActivity the cancel action is hidden at once. initialize may
		// also hide it for orders that are not cancelable.
		String fromTag = getIntent().getStringExtra("from");
		if ("BookSuccessActivity".equals(fromTag)) {
			hideNextBtn();
		}

		changeNextImage(R.drawable.btn_normal);
		indateLayout = (LinearLayout) findViewById(R.id.indate_layout);

		inDateBtn = (ImageView) findViewById(R.id.orderdetail_start_date_btn);

		goodList1 = (LinearLayout) findViewById(R.id.good_list1);
		goodList2 = (LinearLayout) findViewById(R.id.good_list2);
		reservation = (DXReservation) getIntent().getSerializableExtra(
				"reservation");

		if (reservation != null) {
			initialize();

			handler = new Handler() {
				@Override
				public void handleMessage(Message msg) {
					switch (msg.what) {
					// Mirrors fields that bindData tag 95 has already written into reservation. It
					// hides the cancel action, switches to the cancelled title and grey clock
					// icon, and removes the rally-point row.
					case CANCEL_SUCCESS:
						hideNextBtn();
						TextView statusTitleView = (TextView) OrderDetailActivity.this
								.findViewById(R.id.state_title);
						statusTitleView
								.setText(getString(R.string.str_cancel));

						ImageView statusImage = (ImageView) OrderDetailActivity.this
								.findViewById(R.id.state_image);
						statusImage
								.setBackgroundResource(R.drawable.icon_grey_time);

						TextView statusDescView = (TextView) OrderDetailActivity.this
								.findViewById(R.id.book_success_staus);
						// The text is set but the view is then hidden, so a cancelled order shows
						// no status description.
						statusDescView.setText("取消的订单");
						statusDescView.setVisibility(View.GONE);

						// Gives the hotel row the background initialize uses when no rally-point
						// row follows it, matching the row hidden just below.
						RelativeLayout hotleInfoItem = (RelativeLayout) findViewById(R.id.hotle_info_item_lyout);
						hotleInfoItem
								.setBackgroundResource(R.drawable.list_normal_selector);

						RelativeLayout rallyPointItemLayout = (RelativeLayout) findViewById(R.id.rally_point_item_layout);
						rallyPointItemLayout.setVisibility(View.GONE);
						// Marks the screen as changed so back() returns the cancelled reservation.
						isCancel = true;
						break;
					case CANCEL_FAILURED:
						break;
					default:
						break;
					}
				}
			};
		}
	}

	/**
	 * Drops the references to views, dialogs and the reservation, and blanks the stored strings.
	 * It also clears the payment mode that bindData tag 30 stored in the shared cache.
	 */
	@Override
	protected void onDestroy() {
		super.onDestroy();
		if (reservation != null)
			reservation = null;
		if (handler != null)
			handler = null;
		if (indateLayout != null)
			indateLayout = null;
		if (inDateBtn != null)
			inDateBtn = null;
		if (goodList1 != null)
			goodList1 = null;
		if (goodList2 != null)
			goodList2 = null;
		if (alertDialog != null) {
			alertDialog = null;
		}
		if (bindInfo != null) {
			bindInfo = null;
		}
		startDate = "";
		endDate = "";
		sdPassword = "";
		cache.setPaymentMode(null);
	}

	/**
	 * Fills the layout sections from reservation and attaches listeners; it can run more than
	 * once. All the work sits in one try block, so an exception in any step, such as a short date
	 * string or an unparsable price, is printed and the sections after it are left unfilled.
	 */
	private void initialize() {
		try {
			if (DXLogUtil.DEBUG) {
				DXLogUtil.e("是否可以取消订单 ：" + reservation.isCancelable());
			}

			if (!reservation.isCancelable()) {
				hideNextBtn();
			}

			inDateBtn.setVisibility(View.GONE);
			String statusId = reservation.getStatusID();
			ImageView statusImage = (ImageView) findViewById(R.id.state_image);
			// Only status ID "1" gets the success icon; any other ID, null included, gets the
			// clock icon.
			if ("1".equals(statusId)) {
				statusImage
						.setBackgroundResource(R.drawable.icon_grey_successful);
			} else {
				statusImage.setBackgroundResource(R.drawable.icon_grey_time);
			}

			TextView statusTitleView = (TextView) findViewById(R.id.state_title);

			String statusTitle = reservation.getStatus();
			if (DXLogUtil.DEBUG) {
				DXLogUtil.e("状态title:" + statusTitle);
			}
			if (!TextUtils.isEmpty(statusTitle)) {
				statusTitleView.setText(statusTitle);
			}

			TextView statusDescView = (TextView) findViewById(R.id.book_success_staus);
			String statusDescription = reservation.getStatusDescription();
			if (DXLogUtil.DEBUG) {
				DXLogUtil.e("订单状态描述：" + statusDescription);
			}
			if (!TextUtils.isEmpty(statusDescription)) {
				statusDescView.setText(statusDescription);
				statusDescView.setVisibility(View.VISIBLE);
			} else {
				statusDescView.setVisibility(View.GONE);
			}

			TextView tvTotalPrice = (TextView) this
					.findViewById(R.id.orderdetail_price);
			// Points bookings parse the total, and a missing or empty total counts as 0.0. For
			// example, total "0" shows "￥0.0（" plus pointCount plus "积分兑换）". Total "128" shows
			// "￥128.0（前台支付）", because the double becomes the text 128.0.
			if (reservation.isPointForRoom()) {
				double tempsuppliesTotalPrice = 0.0;
				if (reservation.getTotalReservationPrice() != null
						&& reservation.getTotalReservationPrice().length() > 0) {
					tempsuppliesTotalPrice = Double.parseDouble(reservation
							.getTotalReservationPrice());
				}
				if (tempsuppliesTotalPrice == 0.0) {
					tvTotalPrice.setText("￥" + tempsuppliesTotalPrice + "（"
							+ reservation.getPointCount() + "积分兑换）");
				} else {
					tvTotalPrice.setText("￥" + tempsuppliesTotalPrice
							+ "（前台支付）");
				}
			} else {
				// Other bookings show the server's total string after the currency sign, without
				// parsing it.
				tvTotalPrice.setText("￥" + reservation.getTotalReservationPrice());
			}

			TextView priceCommentView = (TextView) findViewById(R.id.orderdetail_price_comment);
			String priceComment = reservation.getPriceComment();
			if (DXLogUtil.DEBUG) {
				DXLogUtil.e("显示价格的描述 priceComment : " + priceComment);
			}
			if (!StringUtils.isEmpty(priceComment)) {
				priceCommentView.setText(priceComment);
				priceCommentView.setVisibility(View.VISIBLE);
			} else {
				priceCommentView.setVisibility(View.GONE);
			}

			TextView tvId = (TextView) findViewById(R.id.orderdetail_id);
			String id = reservation.getOrderCode();
			if (DXLogUtil.DEBUG) {
				DXLogUtil.e("OrderCode id : " + id);
			}
			// Falls back to the reservation ID when the order code is empty or null.
			if (TextUtils.isEmpty(id)) {
				id = reservation.getId();

				if (DXLogUtil.DEBUG) {
					DXLogUtil.e("order id : " + id);
				}
			}
			tvId.setText(id);

			TextView tvHotelName = (TextView) findViewById(R.id.orderdetail_branch);
			tvHotelName.setText(reservation.getHotelName());

			final String address = reservation.getHotelAddress();
			TextView hotelAddress = (TextView) findViewById(R.id.orderdetail_branch_address);
			hotelAddress.setText(address);

			// 周边功能按钮
			final String latitude = reservation.getLatitude();
			// The coordinates stay strings and are captured by the nearby, navigation, dealer-map
			// and check-in listeners. If either is empty, the nearby and navigation rows are
			// hidden.
			final String longitude = reservation.getLongitude();
			if (DXLogUtil.DEBUG) {
				DXLogUtil.e("latitude " + latitude);
			}
			if (DXLogUtil.DEBUG) {
				DXLogUtil.e("longitude " + longitude);
			}

			RelativeLayout play = (RelativeLayout) findViewById(R.id.play_lyout);
			if (TextUtils.isEmpty(latitude) || TextUtils.isEmpty(longitude)) {
				play.setVisibility(View.GONE);
			}
			play.setOnClickListener(new OnClickListener() {
				@Override
				public void onClick(View arg0) {

					// Records the click, then makes the hotel the map location in the shared cache
					// before opening the nearby search.
					DXUtils.addAddRecord(OrderDetailActivity.this,
							"clickAroundInBookDetail",
							null);

					// 保存用户地图的设置信息
					DXLocationInfo usedLocationInfo = cache
							.getUsedLocationInfo();
					// Saves the location in use as the last location, then sets a location built
					// from the hotel's coordinates, not marked as the device position, as both the
					// set and the used location.
					if (usedLocationInfo != null)
						cache.setLastLocationInfo(usedLocationInfo);
					DXLocationInfo locationInfo = new DXLocationInfo();
					locationInfo.setCurrentLat(latitude);
					locationInfo.setCurrentLog(longitude);
					locationInfo.setLocationAddress(reservation.getHotelName());
					locationInfo.setCity(reservation.getCity());
					locationInfo.setCurrentUsedLocation(false);
					cache.setSetLocationInfo(locationInfo);
					cache.setUsedLocationInfo(locationInfo);

					// With CLEAR_TOP plus SINGLE_TOP, an existing NSearchActivity in the task is
					// brought to the front and the activities above it are finished, instead of a
					// second instance being started.
					Intent launchIntent = new Intent();
					launchIntent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP
							| Intent.FLAG_ACTIVITY_SINGLE_TOP);
					launchIntent.putExtra("search_required", true);
					launchIntent.putExtra("hotel_id", reservation.getHotelID());
					launchIntent.putExtra("hotel_name",
							reservation.getHotelName());

					ActivityNavigate
							.startActivity(
									OrderDetailActivity.this,
									"com.gardavik.ui.periphery.NSearchActivity",
									launchIntent);
				}
			});

			RelativeLayout navigation = (RelativeLayout) this
					.findViewById(R.id.gps_navigation_lyout);
			if (TextUtils.isEmpty(latitude) || TextUtils.isEmpty(longitude)) {
				navigation.setVisibility(View.GONE);
			}
			navigation.setOnClickListener(new OnClickListener() {

				@Override
				public void onClick(View arg0) {
					// A route from the device position stored in pref to the hotel opens only if a
					// map app is installed. The tag 26 usage record is sent either way.
					if (DXUtils
							.isCheckInstallMap(getApplicationContext())) {

						DXUtils.getMap(OrderDetailActivity.this,
								dxHandler, pref.getLatitude(), pref
										.getLongitude(), latitude,
								longitude, reservation.getHotelName());
					}
					new NetWorkTask().execute(OrderDetailActivity.this,
							26,
							"queryRouteInReservationDetail", null);
				}
			});

			ImageView LBS = (ImageView) this
					.findViewById(R.id.btn_hotel_lbs_logo);
			// The map logo hides when the address is empty, but the address row stays clickable.
			if (TextUtils.isEmpty(address)) {
				LBS.setVisibility(View.GONE);
			}

			LinearLayout addressLayout = (LinearLayout) findViewById(R.id.order_detail_address_linearLayout);
			addressLayout.setOnClickListener(new OnClickListener() {

				@Override
				public void onClick(View v) {
					new NetWorkTask().execute(
							this,
							26,
							"clickMapOnReservationDetail", null);

					// With a map app installed, the route opens there; otherwise the in-app dealer
					// map opens for this hotel.
					if (DXUtils
							.isCheckInstallMap(getApplicationContext())) {
						DXUtils
								.getMap(OrderDetailActivity.this, dxHandler,
										pref.getLatitude(),
										pref.getLongitude(), reservation
												.getLatitude(), reservation
												.getLongitude(), reservation
												.getHotelName());

					} else {
						Intent lbsIntent = new Intent();
						lbsIntent.putExtra("name", reservation.getHotelName());
						lbsIntent.putExtra("address", "");

						// Tomorrow is found by adding one day in seconds. A current time of 1000 s
						// becomes 1000 + 86400 = 87400 s, then goes back to milliseconds. Together
						// with today, this gives a one-night range.
						Date date = new Date();
						long myTime = (date.getTime() / 1000) + 60 * 60 * 24;
						date.setTime(myTime * 1000);

						lbsIntent.putExtra("from", "OrderDetailActivity");
						lbsIntent
								.putExtra("hotelID", reservation.getHotelID());
						lbsIntent.putExtra("brandID", reservation.getBrand()
								.getId());
						lbsIntent.putExtra("startDate", DateUtils
								.getFormatDataString(new Date()));
						lbsIntent.putExtra("endDate", DateUtils
								.getFormatDataString(date));
						lbsIntent.putExtra("sourceID",
								"12");
						lbsIntent.putExtra("address", reservation
								.getHotelAddress());
						// Coordinates are added as doubles only when present. parseDouble runs at
						// click time, outside initialize's try block.
						if (!TextUtils.isEmpty(latitude)) {
							lbsIntent.putExtra("latitude", Double
									.parseDouble(latitude));
						}
						if (!TextUtils.isEmpty(longitude)) {
							lbsIntent.putExtra("longitude", Double
									.parseDouble(longitude));
						}
						ActivityNavigate
								.startActivity(
										OrderDetailActivity.this,
										"com.gardavik.ui.periphery.DXDealerMapActivity",
										lbsIntent);
					}
				}
			});

			TextView tvHouseType = (TextView) findViewById(R.id.orderdetail_hotel_type);

			// The room type shown is the first room's name; with no rooms the view keeps its
			// layout text.
			if (reservation.getListRoom() != null
					&& reservation.getListRoom().length > 0) {
				tvHouseType.setText(reservation.getListRoom()[0].getName());
			}

			String remindNote = reservation.getRemindNote();
			if (DXLogUtil.DEBUG) {
				DXLogUtil.e("特别提示：" + remindNote);
			}
			// An empty remind note hides the whole special-note row instead of showing blank text.
			if (TextUtils.isEmpty(remindNote)) {
				RelativeLayout specialNoteLayout = (RelativeLayout) findViewById(R.id.special_note_layout);
				specialNoteLayout.setVisibility(View.GONE);
			} else {
				TextView specialNoteView = (TextView) findViewById(R.id.special_note);
				specialNoteView.setText(remindNote);
			}

			if (DXLogUtil.DEBUG) {
				DXLogUtil.e("房间数：" + reservation.getRoomCount());
			}
			TextView hotelRoomNumberView = (TextView) findViewById(R.id.orderdetail_hotel_room_number);
			hotelRoomNumberView.setText(reservation.getRoomCount() + "间");

			// Only the first ten characters of the end date are shown.
			String outDate = reservation.getEndDate();
			if (!TextUtils.isEmpty(outDate)) {
				TextView outDateTextView = (TextView) findViewById(R.id.out_date_textview);
				outDateTextView.setText(outDate.substring(0, 10));
			}

			TextView goodPriceView = (TextView) findViewById(R.id.goodprice_textview);
			goodPriceView.setText("￥" + reservation.getTotalGoodPrice());

			String recvTime = reservation.getRecvTimeTip();
			if (DXLogUtil.DEBUG) {
				DXLogUtil.e("订单保留描述:" + recvTime);
			}
			if (!TextUtils.isEmpty(recvTime)) {
				((TextView) findViewById(R.id.retention_time))
						.setText(recvTime);
			}

			// Weather entries map by list position to three fixed views, for indexes 0, 1 and 2.
			// An entry with empty content leaves its view untouched without shifting later ones,
			// so [sunny, "", rain] fills the first and third views. No entry past index 2 is
			// shown.
			ArrayList<Weather> listWeather = reservation.getListWeather();
			if (listWeather == null || listWeather.size() == 0) {
				LinearLayout weatherLayout = (LinearLayout) findViewById(R.id.weather_layout);
				weatherLayout.setVisibility(View.GONE);
			} else {
				int size = listWeather.size();
				for (int i = 0; i < size; i++) {
					Weather weather = listWeather.get(i);
					String content = weather.getContent();
					if (!TextUtils.isEmpty(content)) {
						int index = -1;
						if (i == 0) {
							index = R.id.first_day_weather;
						} else if (i == 1) {
							index = R.id.next_day_weather;
						} else if (i == 2) {
							index = R.id.third_day_weather;
						} else {
							break;
						}

						if (index != -1) {
							TextView dayWeather = (TextView) findViewById(index);
							dayWeather.setVisibility(View.VISIBLE);
							dayWeather.setText(content);
						}
					}
				}
			}

			// Opening the hotel takes two steps. This listener fixes the stay range, shows dialog
			// 1000 and requests the hotel with tag 12. bindData tag 12 then starts
			// HotelDetailActivity with the returned hotel and the same dates.
			RelativeLayout hotleInfoItem = (RelativeLayout) findViewById(R.id.hotle_info_item_lyout);
			hotleInfoItem.setOnClickListener(new OnClickListener() {
				@Override
				public void onClick(View v) {
					// 启动酒店详情
					String hotelId = reservation.getHotelID();
					startDate = DateUtils.getFormatDataString(new Date());

					// Uses the same one-day step as the dealer-map branch, so endDate is exactly
					// 86400 seconds after now.
					Date date = new Date();
					long myTime = (date.getTime() / 1000) + 60 * 60 * 24;
					date.setTime(myTime * 1000);

					endDate = DateUtils.getFormatDataString(date);
					int brandID = reservation.getBrand().getId();
					showDialog(1000);
					new HotelNetWorkTask()
							.execute(
									OrderDetailActivity.this,
									12,
									dxHandler, hotelId, startDate, endDate,
									"11", brandID,
									pref.getLatitude(), pref.getLongitude());
				}
			});

			// Only hotelPhone[0][0] is shown and dialled; other rows and columns are not used.
			final String[][] hotelPhone = reservation.getListPhone();
			if (hotelPhone != null && hotelPhone.length > 0) {
				LinearLayout hotelPhoneLayout = (LinearLayout) findViewById(R.id.hotel_phone_layout);
				hotelPhoneLayout.setVisibility(View.VISIBLE);

				TextView hotelPhoneView = (TextView) findViewById(R.id.hotel_phone);
				hotelPhoneView.setText(hotelPhone[0][0]);

				ImageView btnHotelPhone = (ImageView) this
						.findViewById(R.id.btn_hotel_phone);
				// When isCheckPADCustomizedVersion() is true, the call icon hides and no listener
				// is set, so the number shows but a tap does nothing.
				if (DXUtils.isCheckPADCustomizedVersion()) {
					btnHotelPhone.setVisibility(View.GONE);
				} else {
					hotelPhoneLayout.setOnClickListener(new OnClickListener() {
						@Override
						public void onClick(View v) {
							DXUtils.call(OrderDetailActivity.this,
									hotelPhone[0][0]);
							new NetWorkTask()
									.execute(
											this,
											26,
											"clickPhoneOnReservationDetail",
											null);
						}
					});
				}
			}

			// The rally-point row is shown only when the rally point has a name, and an empty
			// online count is formatted as "0". With no rally point, or one with no name, the
			// hotel row gets list_normal_selector; only the no-name case also hides the row.
			TextView rallyPointDesc = (TextView) findViewById(R.id.rall_point_text);
			RelativeLayout rallyPointItemLayout = (RelativeLayout) findViewById(R.id.rally_point_item_layout);
			DXRallyPoint rallyPoint = reservation.getRallyPoint();
			if (rallyPoint != null) {
				String name = rallyPoint.getName();
				String num = rallyPoint.getOnline();
				if (DXLogUtil.DEBUG) {
					DXLogUtil.e("name" + name);
					DXLogUtil.e("num " + num);
				}

				if (!TextUtils.isEmpty(name)) {
					String str;
					if (TextUtils.isEmpty(num)) {
						str = "0";
					} else {
						str = num;
					}
					String format = getResources().getString(
							R.string.str_hotle_focus_item_text);
					rallyPointDesc.setText(String.format(format, str));
					rallyPointItemLayout.setVisibility(View.VISIBLE);
					rallyPointItemLayout.setOnClickListener(new OnClickListener() {
						@Override
						public void onClick(View v) {
						}
					});
				} else {
					rallyPointItemLayout.setVisibility(View.GONE);
					hotleInfoItem
							.setBackgroundResource(R.drawable.list_normal_selector);
				}
			} else {
				hotleInfoItem
						.setBackgroundResource(R.drawable.list_normal_selector);
			}

			// 入住
			RelativeLayout hotleCheckinLyout = (RelativeLayout) findViewById(R.id.hotle_checkin_lyout);
			// Check-in stays visible only for status IDs "1", "2" and "3"; any other ID, null
			// included, hides it.
			if (!"1".equals(statusId) && !"2".equals(statusId)
					&& !"3".equals(statusId)) {
				hotleCheckinLyout.setVisibility(View.GONE);
			}
			hotleCheckinLyout.setOnClickListener(new OnClickListener() {
				@Override
				public void onClick(View v) {
					new NetWorkTask()
							.execute(
									this,
									26,
									"clickCheckinOnReservationDetail",
									null);
					// A click sends only the usage record unless placeID is non-empty. The
					// registration screen goes through startLogonAuthentication with request code
					// 101, which onActivityResult checks only for an error message.
					if (reservation != null
							&& reservation.getPlaceID() != null
							&& !reservation.getPlaceID().equals("")) {
						Intent intnet = new Intent();
						intnet.putExtra("placeID", reservation.getPlaceID());
						intnet.putExtra("orderdetailactivity",
								"OrderDetailActivity");
						intnet.putExtra("latitude", latitude);
						intnet.putExtra("longitude", longitude);
						startLogonAuthentication(
								"com.gardavik.ui.periphery.RegistrationActivity",
								intnet,
								101);
					}
				}
			});

			// //////最早到店
			String earlyArrivalTime = reservation.getEarlyArrivalTime();
			if (DXLogUtil.DEBUG) {
				DXLogUtil.e("最早到店：" + earlyArrivalTime);
			}
			LinearLayout earlyTime = (LinearLayout) findViewById(R.id.early_arrival_time_layout);
			if (!TextUtils.isEmpty(earlyArrivalTime)) {
				earlyTime.setVisibility(View.VISIBLE);
				((TextView) findViewById(R.id.early_arrival_time))
						.setText(earlyArrivalTime);
			} else {
				earlyTime.setVisibility(View.GONE);
			}

			// //////最晚到店
			String lateArrivalTime = reservation.getLateArrivalTime();
			if (DXLogUtil.DEBUG) {
				DXLogUtil.e("最晚到店：" + lateArrivalTime);
			}
			LinearLayout lateTime = (LinearLayout) findViewById(R.id.late_arrival_time_layout);
			if (!TextUtils.isEmpty(lateArrivalTime)) {
				lateTime.setVisibility(View.VISIBLE);
				((TextView) findViewById(R.id.late_arrival_time))
						.setText(lateArrivalTime);
			} else {
				lateTime.setVisibility(View.GONE);
			}

			// Builds the confirmation text from two flags: SMS alone gives "短信", email alone "邮件",
			// and both give "短信/邮件". With neither, the text is empty and the row is hidden.
			StringBuffer confirmType = new StringBuffer();
			if (reservation.isSMSConfirm()) {
				confirmType.append("短信");
			}
			if (reservation.isSMSConfirm() && reservation.isEmailConfirm()) {
				confirmType.append("/");
			}
			if (reservation.isEmailConfirm()) {
				confirmType.append("邮件");
			}
			if (DXLogUtil.DEBUG) {
				DXLogUtil.e("确认方式：" + confirmType.toString());
			}
			if (TextUtils.isEmpty(confirmType.toString())) {
				((LinearLayout) findViewById(R.id.confirm_type_layout))
						.setVisibility(View.GONE);
			} else {
				((TextView) findViewById(R.id.confirm_type))
						.setText(confirmType);
			}

			// Each room entry becomes one row showing the first ten characters of its date. In
			// points mode every row shows the booking's point count, and the summary shows it with
			// the exchange suffix. Otherwise each row shows that room's price and the summary
			// shows getTotalRoomPrice(); the summary is rewritten on each pass.
			DXRoom[] rooms = reservation.getListRoom();

			if (rooms != null && rooms.length > 0) {
				for (int i = 0; i < rooms.length; i++) {
					View dateView = View.inflate(this,
							R.layout.reservation_indate, null);
					indateLayout.addView(dateView, indateLayout
							.getLayoutParams());

					TextView inDate = (TextView) dateView
							.findViewById(R.id.in_date_textview);

					TextView priceTextView = (TextView) dateView
							.findViewById(R.id.price_textview);
					inDate.setText(rooms[i].getDate().substring(0, 10));
					if (reservation.isPointForRoom()) {
						priceTextView.setText(reservation.getPointCount() + "积分");

						TextView oDRoomPrice = (TextView) findViewById(R.id.orderdetail_room_price);
						oDRoomPrice.setText(reservation.getPointCount()
								+ "积分兑换");
					} else {
						TextView oDRoomPrice = (TextView) findViewById(R.id.orderdetail_room_price);
						oDRoomPrice.setText("￥" + reservation.getTotalRoomPrice());

						priceTextView.setText("￥" + rooms[i].getPrice());
					}
				}
			} else {
				// With no room entries, a single row shows only the begin date, with no price.
				View dateView = View.inflate(this,
						R.layout.reservation_indate, null);
				indateLayout.addView(dateView, indateLayout.getLayoutParams());

				TextView inDate = (TextView) dateView
						.findViewById(R.id.in_date_textview);
				inDate.setText(reservation.getBeginDate().substring(0, 10));
			}

			TextView contactName = (TextView) findViewById(R.id.contact_name);
			contactName.setText(reservation.getContactName());

			TextView contactPhone = (TextView) findViewById(R.id.contact_phone);
			contactPhone.setText(reservation.getContactPhone());

			String paymentStatus = reservation.getPaymentStatus();
			TextView paymentStatusText = (TextView) findViewById(R.id.payment_status);
			paymentStatusText.setText(paymentStatus);

			final boolean isPayable = reservation.isPayable();
			if (DXLogUtil.DEBUG) {
				DXLogUtil.e("是否可以完成支付 : " + isPayable);
			}
			Button completePaymentBtn = (Button) findViewById(R.id.complete_payment);
			if (isPayable) {
				completePaymentBtn.setVisibility(View.VISIBLE);
				completePaymentBtn.setOnClickListener(new OnClickListener() {
					@Override
					public void onClick(View v) {
						new NetWorkTask()
								.execute(
										this,
										26,
										"clickFinishPayOnReservationDetail",
										null);

						// If isCheckMemberInfo() is false and the brand's need-login type is 1,
						// the user first logs in to the brand account. That dialog sends tag 29,
						// and bindData tag 29 calls completePayment on success. Otherwise payment
						// starts at once.
						final Brand brand = reservation.getBrand();
						if (!isCheckMemberInfo()
								&& brand.getNeedLoginType() == 1) {
							alertDialog = new AlertDialog.Builder(
									OrderDetailActivity.this).create();
							View view = LayoutInflater.from(
									OrderDetailActivity.this).inflate(
									R.layout.cancel_order, null);
							final EditText nameEditText = (EditText) view
									.findViewById(R.id.et_name);
							final EditText password = (EditText) view
									.findViewById(R.id.view_password);
							alertDialog.setView(view);

							alertDialog.setTitle("登录" + brand.getName()
									+ "会员帐号");
							alertDialog.setButton("登录",
									new DialogInterface.OnClickListener() {
										@Override
										public void onClick(
												DialogInterface dialog,
												int which) {
											String name = nameEditText
													.getText().toString()
													.trim();
											String pwd = password.getText()
													.toString().trim();
											InputMethodManager imm = (InputMethodManager) OrderDetailActivity.this
													.getSystemService(Context.INPUT_METHOD_SERVICE);
											// toggleSoftInput flips the keyboard's current state
											// rather than forcing it closed.
											imm.toggleSoftInput(
													InputMethodManager.SHOW_IMPLICIT,
													InputMethodManager.HIDE_NOT_ALWAYS);
											if (TextUtils.isEmpty(name)) {
												DXUtils.showToast(
														OrderDetailActivity.this,
														"请输入帐号");
											} else if (TextUtils
													.isEmpty(pwd)) {
												DXUtils.showToast(
														OrderDetailActivity.this,
														"请输入密码");
											} else {
												// Both fields must be non-empty before anything is
												// sent. AlertDialog buttons dismiss the dialog by
												// default, so after the empty-field toast the user
												// must tap the payment button again.
												sdPassword = pwd;
												showDialog(1000);
												bindInfo = new AccoundBindInfo();
												// The tag 29 login sends empty strings in the two
												// slots where next() sends the current member's ID
												// and password.
												new UserNetWorkTask()
														.execute(
																OrderDetailActivity.this,
																29,
																brand.getId(),
																name,
																pwd,
																dxHandler, "",
																"", bindInfo);
											}
										}

									});

							alertDialog.setButton2("取消",
									new DialogInterface.OnClickListener() {
										@Override
										public void onClick(
												DialogInterface dialog,
												int which) {
											alertDialog.cancel();
											InputMethodManager imm = (InputMethodManager) OrderDetailActivity.this
													.getSystemService(Context.INPUT_METHOD_SERVICE);
											imm.toggleSoftInput(
													InputMethodManager.SHOW_IMPLICIT,
													InputMethodManager.HIDE_NOT_ALWAYS);
										}
									});
							alertDialog.show();
						} else {
							completePayment();
						}
					}
				});
			} else {
				completePaymentBtn.setVisibility(View.GONE);
			}

			String comment = reservation.getComment();
			if (DXLogUtil.DEBUG) {
				DXLogUtil.e("备注：" + comment);
			}
			if (!TextUtils.isEmpty(comment)) {
				TextView commentView = (TextView) findViewById(R.id.comment);
				commentView.setText(comment);
			} else {
				((LinearLayout) findViewById(R.id.comment_layout))
						.setVisibility(View.GONE);
			}
			// Guest names are joined with single spaces, so ["A", "B", "C"] gives "A B C". A null
			// list leaves the view untouched; an empty array throws at index 0 and the catch ends
			// initialize.
			String[] listGuests = reservation.getListCheckInGuest();
			StringBuffer guestBuff = new StringBuffer();
			if (listGuests != null) {
				guestBuff.append(listGuests[0]);
				TextView ll = (TextView) findViewById(R.id.in_persons);
				for (int i = 1; i < listGuests.length; i++) {
					guestBuff.append(" ").append(listGuests[i]);
				}
				ll.setText(guestBuff.toString());
			}

			// Sorts goods by package type. Items of type "1000" and "500" go to goodList1 only
			// when isDisplay() is true, "3" items always go to goodList2, and other types are
			// skipped. Any "500" item, shown or not, switches the section title to the
			// traditional-hotel string. The two flags decide which sections stay visible, so with
			// no goods both are hidden.
			final DXSupplies[] supplies = reservation.getListGood();
			boolean isPaidVisible = false;
			boolean isBusinessVisible = false;
			if (supplies != null) {
				int size = supplies.length;
				TextView goodTitle = (TextView) findViewById(R.id.good_title);
				boolean isTraditional = false;
				for (int i = 0; i < size; i++) {
					DXSupplies goods = supplies[i];
					String p = goods.getPackageType();
					if (p.equals("1000")) {
						if (DXLogUtil.DEBUG) {
							DXLogUtil.e(goods.getName() + ", isDisplay "
									+ goods.isDisplay());
						}
						if (goods.isDisplay()) {
							TextView textView_business = new TextView(this);
							textView_business.setText(goods.getName() + "x"
									+ goods.getQuantity());
							textView_business.setTextSize(18);
							textView_business.setTextColor(0xFFFF9900);

							goodList1.addView(textView_business, goodList1
									.getLayoutParams());
							if (!isBusinessVisible) {
								isBusinessVisible = true;
							}
						}
					} else if (p.equals("3")) {
						TextView textView = new TextView(this);
						textView.setText(goods.getName() + "x"
								+ goods.getQuantity());
						textView.setTextSize(18);
						textView.setTextColor(0xFFFF9900);

						goodList2.addView(textView, goodList1
								.getLayoutParams());

						if (!isPaidVisible) {
							isPaidVisible = true;
						}
					}
					// 传统酒店数据
					else if (p.equals("500")) {
						if (DXLogUtil.DEBUG) {
							DXLogUtil.e(goods.getName() + ", isDisplay "
									+ goods.isDisplay());
						}
						if (!isTraditional) {
							isTraditional = true;
						}
						if (goods.isDisplay()) {
							TextView textView_business = new TextView(this);
							textView_business.setText(goods.getName() + "x"
									+ goods.getQuantity());
							textView_business.setTextSize(18);
							textView_business.setTextColor(0xFFFF9900);

							goodList1.addView(textView_business, goodList1
									.getLayoutParams());
							if (!isBusinessVisible) {
								isBusinessVisible = true;
							}
						}

					}
				}
				if (isTraditional) {
					goodTitle.setText(R.string.str_traditional_hotel);
				}
			}
			if (!isPaidVisible) {
				LinearLayout goodLayout = (LinearLayout) findViewById(R.id.good_layout);
				goodLayout.setVisibility(View.GONE);
			}
			if (!isBusinessVisible) {
				LinearLayout businessLayout = (LinearLayout) findViewById(R.id.business_good_layout);
				businessLayout.setVisibility(View.GONE);
			}

			/* 拍照 */
			RelativeLayout shootLayout = (RelativeLayout) findViewById(R.id.shoot_layout);
			shootLayout.setOnClickListener(new OnClickListener() {
				@Override
				public void onClick(View v) {
					startActivity(new Intent(OrderDetailActivity.this,
							ReadilyShootActivity.class).putExtra("from",
							"OrderDetailActivity"));
				}
			});
		} catch (Exception e) {
			e.printStackTrace();
		}

	}

	/**
	 * 点击支付后---成功请求数据
	 */
	private void completePayment() {
		DXPaymentMode[] payment = null;
		if (payment == null) {
			showDialog(1000);
			// Requests payment modes with tag 30, using the reservation's brand, hotel, room,
			// dates and ID. bindData tag 30 stores the modes and opens the payment screen.
			new HotelNetWorkTask().execute(
					OrderDetailActivity.this,
					30,
					reservation.getBrand().getId(),
					reservation.getHotelID(),
					reservation.getRoomID(),
					reservation.getBeginDate(), reservation.getEndDate(),
					dxHandler, reservation.getId());
		} else {
			Intent intent;
			ThirdPartyMember thirdPartyMember = getThirdPartyMember(reservation
					.getBrand().getId());
			if (thirdPartyMember != null && thirdPartyMember.isPayDirect()) {
				ArrayList<String> listTag = new ArrayList<String>();
				listTag
						.add("2");
				new NetWorkTask()
						.execute(
								this,
								26,
								"selectPayType",
								listTag);

				intent = new Intent(this, PayDirectActivity.class);
			} else {
				intent = new Intent(this, PaymentActivity.class);
			}

			Bundle bundle = new Bundle();
			bundle.putString("totalReservationPrice", reservation
					.getTotalReservationPrice());
			bundle.putString("hotelID", reservation.getHotelID());
			bundle.putString("reservationID", reservation.getId());
			bundle.putString("paymentModeID",
					"2");
			bundle.putString("completePayment", reservation.getTotalReservationPrice());

			DXOrder order = new DXOrder();
			order.setHotelID(reservation.getHotelID());
			order.setBrandID(reservation.getBrand().getId());
			order.setRoomID(reservation.getRoomID());
			order.setBeginDate(reservation.getBeginDate());
			order.setEndDate(reservation.getEndDate());

			bundle.putSerializable("com.gardavik.model.order", order);
			intent.putExtras(bundle);
			startActivityForResult(intent, 10);
		}
	}

	/**
	 * Any returned Intent with an error_text extra shows that text as a toast, whatever the
	 * request. Only request 10 with result 17 and non-null data replaces the reservation and
	 * rebuilds the screen.
	 */
	@Override
	protected void onActivityResult(int requestCode, int resultCode, Intent data) {
		if (data != null) {
			String errorMessage = data.getStringExtra("error_text");
			if (!StringUtils.isEmpty(errorMessage)) {
				DXUtils.showToast(getApplicationContext(), errorMessage);
			}

		}
		// Rows are removed before initialize runs again because it appends to these containers.
		// isCancel is set so the caller receives the new reservation on exit.
		if (requestCode == 10 && resultCode == 17 && data != null) {
			reservation = (DXReservation) data
					.getSerializableExtra("com.gardavik.model.conReservation");
			isCancel = true;
			if (indateLayout != null)
				indateLayout.removeAllViews();
			if (goodList2 != null)
				goodList1.removeAllViews();
			if (goodList2 != null)
				goodList2.removeAllViews();
			initialize();
		}
	}

	/**
	 * Returns the reservation with RESULT_OK only when it changed on this screen; otherwise it
	 * finishes without calling setResult.
	 */
	@Override
	protected void back() {
		if (isCancel) {
			Intent intent = new Intent();
			intent.putExtra("reservation", reservation);
			setResult(RESULT_OK, intent);
		}
		finish();
	}

	/**
	 * While the inherited dialog is visible, the back key goes to the superclass; otherwise it
	 * leaves the same way back() does. Every other key returns false without calling super.
	 */
	@Override
	public boolean onKeyDown(int keyCode, KeyEvent event) {

		if (keyCode == KeyEvent.KEYCODE_BACK) {
			if (dialog.isVisible()) {
				return super.onKeyDown(keyCode, event);
			} else {
				if (isCancel) {
					Intent intent = new Intent();
					intent.putExtra("reservation", reservation);
					setResult(RESULT_OK, intent);
				}
				finish();
				return false;
			}
		}
		return false;
	}

	/**
	 * Cancels the order by one of three paths. With no third-party member for the brand and
	 * need-login type 1, a login dialog sends tag 32, and bindData then sends the tag 95 cancel
	 * with the typed password. With a member and a brand that needs a password to cancel, a
	 * password dialog sends tag 95 directly. Otherwise tag 95 goes out at once with an empty
	 * password. A null reservation or brand does nothing.
	 */
	@Override
	protected void next() {
		if (reservation != null) {
			final Brand brand = reservation.getBrand();
			if (brand != null) {
				ThirdPartyMember thirdPartyMember = getThirdPartyMember(brand
						.getId());
				if (thirdPartyMember == null && brand.getNeedLoginType() == 1) {
					alertDialog = new AlertDialog.Builder(
							OrderDetailActivity.this).create();
					View view = LayoutInflater.from(OrderDetailActivity.this)
							.inflate(R.layout.cancel_order_login, null);
					final EditText nameEditText = (EditText) view
							.findViewById(R.id.et_name);
					final EditText password = (EditText) view
							.findViewById(R.id.view_password);
					alertDialog.setView(view);

					alertDialog.setTitle("登录" + brand.getName() + "会员帐号");
					alertDialog.setButton("登录",
							new DialogInterface.OnClickListener() {
								@Override
								public void onClick(
										DialogInterface dialog,
										int which) {
									String name = nameEditText
											.getText().toString()
											.trim();
									String pwd = password.getText()
											.toString().trim();
									InputMethodManager imm = (InputMethodManager) OrderDetailActivity.this
											.getSystemService(Context.INPUT_METHOD_SERVICE);
									imm
											.toggleSoftInput(
													InputMethodManager.SHOW_IMPLICIT,
													InputMethodManager.HIDE_NOT_ALWAYS);
									if (TextUtils
											.isEmpty(name)) {
										DXUtils
												.showToast(
														OrderDetailActivity.this,
														"请输入帐号");
									} else if (TextUtils
											.isEmpty(pwd)) {
										DXUtils
												.showToast(
														OrderDetailActivity.this,
														"请输入密码");
									} else {
										sdPassword = pwd;
										showDialog(1000);
										bindInfo = new AccoundBindInfo();

										// The current app member's ID and password are sent with
										// the brand credentials; both stay empty strings when no
										// member is cached.
										String dxMemberID = "";
										String dxPassword = "";
										DXMember dxMember = cache
												.getCurrentDxMember();
										if (dxMember != null) {
											dxMemberID = dxMember
													.getId()
													+ "";
											dxPassword = dxMember
													.getPassword();
										}
										new UserNetWorkTask()
												.execute(
														OrderDetailActivity.this,
														32,
														brand
																.getId(),
														name,
														pwd,
														dxHandler,
														dxMemberID,
														dxPassword,
														bindInfo);
									}
								}
							});

					alertDialog.setButton2("取消",
							new DialogInterface.OnClickListener() {
								@Override
								public void onClick(
										DialogInterface dialog,
										int which) {
									alertDialog.cancel();
									InputMethodManager imm = (InputMethodManager) OrderDetailActivity.this
											.getSystemService(Context.INPUT_METHOD_SERVICE);
									imm
											.toggleSoftInput(
													InputMethodManager.SHOW_IMPLICIT,
													InputMethodManager.HIDE_NOT_ALWAYS);
								}
							});
					alertDialog.show();
				} else {
					if (thirdPartyMember != null
							&& reservation.getBrand()
									.isCancelNeedPassword()) {
						alertDialog = new AlertDialog.Builder(
								OrderDetailActivity.this).create();
						View view = LayoutInflater
								.from(OrderDetailActivity.this).inflate(
										R.layout.cancel_order, null);
						String format = getString(R.string.str_cancel_order_password_tip);
						TextView cancelOrderTips = (TextView) view
								.findViewById(R.id.cancel_order_tips);
						cancelOrderTips.setText(String.format(format,
								reservation.getBrand().getName()));

						// Shows the member's name when known; otherwise the name row is hidden.
						String name = thirdPartyMember.getName();
						if (!TextUtils.isEmpty(name)) {
							((TextView) view
									.findViewById(R.id.view_number))
									.setText(name);
						} else {
							((LinearLayout) view
									.findViewById(R.id.cancel_order_name_layout))
									.setVisibility(View.GONE);
						}

						final EditText e = (EditText) view
								.findViewById(R.id.view_password);
						alertDialog.setView(view);
						alertDialog.setTitle("输入密码");

						alertDialog.setButton("确定",
								new DialogInterface.OnClickListener() {
									public void onClick(
											DialogInterface dialog,
											int which) {
										String pwd = e.getText()
												.toString();
										// Unlike the login dialogs, the password is not trimmed.
										// An empty one only shows a toast, and either way the
										// keyboard is toggled.
										if (TextUtils.isEmpty(pwd)) {
											DXUtils
													.showToast(
															OrderDetailActivity.this,
															R.string.str_payment_password);
										} else {
											showDialog(1000);
											new HotelNetWorkTask()
													.execute(
															OrderDetailActivity.this,
															95,
															reservation
																	.getId(),
															pwd,
															reservation
																	.getHotelID(),
															dxHandler);
										}
										InputMethodManager imm = (InputMethodManager) OrderDetailActivity.this
												.getSystemService(Context.INPUT_METHOD_SERVICE);
										imm
												.toggleSoftInput(
														InputMethodManager.SHOW_IMPLICIT,
														InputMethodManager.HIDE_NOT_ALWAYS);
									}
								});
						alertDialog.setButton2("取消",
								new DialogInterface.OnClickListener() {
									public void onClick(
											DialogInterface dialog,
											int which) {
										alertDialog.cancel();
										InputMethodManager imm = (InputMethodManager) OrderDetailActivity.this
												.getSystemService(Context.INPUT_METHOD_SERVICE);
										imm
												.toggleSoftInput(
														InputMethodManager.SHOW_IMPLICIT,
														InputMethodManager.HIDE_NOT_ALWAYS);
									}
								});
						alertDialog.show();
					} else {
						showDialog(1000);
						new HotelNetWorkTask()
								.execute(
										this,
										95,
										reservation.getId(),
										"",
										reservation
												.getHotelID(),
										dxHandler);
					}
				}
			}
		}
	}

	/**
	 * The findViewById calls in onCreate, made after super.onCreate, look up views in this layout.
	 */
	@Override
	protected View getCenterView() {
		return inflater.inflate(R.layout.orderdetail, null);
	}

	/**
	 * Handles each network result by the tag given to execute, and ignores all of them once the
	 * activity is destroyed. Message 5 to dxHandler follows finished requests, answering the
	 * showDialog(1000) made before them. The tag 32 success path skips it, leaving it to the
	 * chained tag 95 result.
	 */
	@Override
	public void bindData(int tag, Object object) {
		if (super.hasDetroy()) {
			return;
		}
		// Tag 12: message 5 goes out before the null check, so it is sent even when no hotel came
		// back.
		if (tag == 12) {
			dxHandler.sendEmptyMessage(5);
			if (object == null) {
				return;
			}
			new NetWorkTask()
					.execute(
							this,
							26,
							"clickAroundOnReservationDetail",
							null);

			DXSubHotel hotel = (DXSubHotel) object;
			Intent intent = new Intent(this, HotelDetailActivity.class);
			Bundle bundle = new Bundle();
			bundle.putString("startDate", startDate);
			bundle.putString("endDate", endDate);
			bundle.putSerializable("com.gardavik.model.hotel", hotel);
			intent.putExtra("from", "OrderDetailActivity");
			intent.putExtras(bundle);
			intent.putExtra("sourceID", "11");
			startActivity(intent);
		} else if (tag == 30) {
			// Tag 30: a payment mode list is cached, then the brand's third-party member picks the
			// screen, PayDirectActivity if it pays directly and PaymentActivity otherwise. Both
			// get the same bundle and start with request code 10, which onActivityResult watches
			// for result 17. Any other result opens nothing.
			if ((object != null) && (object instanceof DXPaymentModeList)) {
				DXPaymentModeList paymentMode = (DXPaymentModeList) object;
				cache.setPaymentMode(paymentMode.getPaymentMode());
				Intent intent;

				ThirdPartyMember thirdPartyMember = getThirdPartyMember(reservation
						.getBrand().getId());
				if (thirdPartyMember != null && thirdPartyMember.isPayDirect()) {
					ArrayList<String> listTag = new ArrayList<String>();
					listTag
							.add("2");
					new NetWorkTask()
							.execute(
									this,
									26,
									"selectPayType",
									listTag);

					intent = new Intent(this, PayDirectActivity.class);
				} else {
					intent = new Intent(this, PaymentActivity.class);
				}

				Bundle bundle = new Bundle();
				bundle.putString("totalReservationPrice", reservation
						.getTotalReservationPrice());
				bundle.putString("hotelID", reservation.getHotelID());
				bundle.putString("reservationID", reservation.getId());
				bundle.putString("paymentModeID",
						"2");
				bundle.putString("completePayment", reservation.getTotalReservationPrice());
				DXOrder order = new DXOrder();
				order.setHotelID(reservation.getHotelID());
				order.setBrandID(reservation.getBrand().getId());
				order.setRoomID(reservation.getRoomID());
				order.setBeginDate(reservation.getBeginDate());
				order.setEndDate(reservation.getEndDate());

				bundle.putSerializable("com.gardavik.model.order", order);
				intent.putExtras(bundle);
				startActivityForResult(intent, 10);
			}
			dxHandler.sendEmptyMessage(5);
		} else if (tag == 95) {
			if ((object instanceof Boolean) && (Boolean) object) {
				if (alertDialog != null) {
					alertDialog.cancel();
				}
				// This local pref shadows the inherited pref field within the branch;
				// cancelDXReservation is called for the reservation ID with 1, then with 0.
				DXAPIDataMode pref = new DXAPIDataMode(this);
				pref.cancelDXReservation(reservation.getId(),
						1);
				pref.cancelDXReservation(reservation.getId(),
						0);

				((Button) findViewById(R.id.complete_payment))
						.setVisibility(View.GONE);
				// The model is updated before CANCEL_SUCCESS is posted: status ID "4" and neither
				// cancelable nor payable. A rebuild would then show the clock icon and hide
				// check-in, and the caller receives this state.
				reservation.setStatus("取消");
				reservation.setStatusID("4");
				reservation.setCancelable(false);
				reservation.setStatusDescription("取消的订单");
				reservation.setPayable(false);
				// handler exists whenever onCreate got a reservation, which this branch already
				// requires.
				handler.sendEmptyMessage(CANCEL_SUCCESS);
			} else {
				DXUtils.showToast(this, R.string.str_cancel_order_failure);
			}
			dxHandler.sendEmptyMessage(5);
		} else if (tag == 32) {
			// Tag 32: once the brand login succeeds, the cancel request goes out with sdPassword,
			// and the cached member's login details are written to pref.
			if ((object instanceof Boolean) && (Boolean) object) {
				new HotelNetWorkTask()
						.execute(
								this,
								95,
								reservation.getId(),
								sdPassword,
								reservation.getHotelID(),
								dxHandler);

				DXMember dxMember = cache.getCurrentDxMember();
				if (dxMember != null) {

					// With auto-login on, the stored user name becomes the member ID. With it off,
					// it becomes the phone when the mobile is valid and isCheck7dayVersion is
					// false, and empty otherwise. The same test saves or clears the stored phone.
					if (pref.getIsAutoLogin()) {
						pref.setUserName(dxMember.getId() + "");
					}
					if (dxMember.isValidMobile()
							&& !DXUtils
									.isCheck7dayVersion(getPackageName())) {
						if (!pref.getIsAutoLogin()) {
							pref.setUserName(dxMember.getPhone());
						}
						pref.setUserPhone(dxMember.getPhone());
					} else {
						if (!pref.getIsAutoLogin()) {
							pref.setUserName("");
						}
						pref.setUserPhone("");
					}
					pref.setPassword(dxMember.getPassword());
					pref.setDxMemberId(dxMember.getId());
				}
			} else {
				dxHandler.sendEmptyMessage(5);
			}
		} else if (tag == 29) {
			// Tag 29: once the login from the payment button succeeds, completePayment sends tag
			// 30, and member details are stored the same way as for tag 32.
			if ((object instanceof Boolean) && (Boolean) object) {
				completePayment();

				DXMember dxMember = cache.getCurrentDxMember();
				if (dxMember != null) {

					if (pref.getIsAutoLogin()) {
						pref.setUserName(dxMember.getId() + "");
					}
					if (dxMember.isValidMobile()
							&& !DXUtils
									.isCheck7dayVersion(getPackageName())) {
						if (!pref.getIsAutoLogin()) {
							pref.setUserName(dxMember.getPhone());
						}
						pref.setUserPhone(dxMember.getPhone());
					} else {
						if (!pref.getIsAutoLogin()) {
							pref.setUserName("");
						}
						pref.setUserPhone("");
					}
					pref.setPassword(dxMember.getPassword());
					pref.setDxMemberId(dxMember.getId());
				}
			}
			// Sent for tag 29 whatever the outcome, after any showDialog(1000) made by
			// completePayment.
			dxHandler.sendEmptyMessage(5);
		}
	}
}
