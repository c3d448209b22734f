/*
 * Shows the details of one hotel reservation and lets the user act on it. onCreate builds the
 * views, reads the order id from the intent and asks the order model for the detail
 * asynchronously. When the response arrives, the Order is kept in orderEntity, the cancel and pay
 * buttons may be revealed, and every row is filled. The click handlers then read orderEntity to
 * open the hotel page, a map, the dialer, a taxi web page, a map chooser, the cancel dialog or the
 * payment screen. Cancelling needs a confirmation dialog before the request is sent; the detail
 * and cancel requests share one progress dialog field.
 */
package com.melnevik.botao.ui.member;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.view.Window;
import android.widget.Button;
import android.widget.TextView;
import android.widget.Toast;

import com.gardavik.heloandroid.R;
import com.melnevik.botao.TrackingHelper;
import com.melnevik.botao.model.ModelManager;
import com.melnevik.botao.model.entity.HotelBaseInfo;
import com.melnevik.botao.model.entity.HotelDetail;
import com.melnevik.botao.model.entity.HotelExtInfo;
import com.melnevik.botao.model.entity.MovementEntity;
import com.melnevik.botao.model.entity.order.CancelBookingHotelRequest;
import com.melnevik.botao.model.entity.order.CancelBookingHotelResponseEntityWrapper;
import com.melnevik.botao.model.entity.order.Guest;
import com.melnevik.botao.model.entity.order.Order;
import com.melnevik.botao.model.entity.order.OrderDetailWrapper;
import com.melnevik.botao.model.face.IOrder;
import com.melnevik.botao.model.provider.Response;
import com.melnevik.botao.ui.MainActivity;
import com.melnevik.botao.ui.movement.NewWebActivity;
import com.melnevik.botao.ui.photo.TackPhotoListActivity;
import com.melnevik.botao.ui.search.HotelDetailActivity;
import com.melnevik.botao.ui.search.HotelDetailMapActivity;
import com.melnevik.botao.ui.search.PayOrderActivity;
import com.melnevik.botao.ui.view.CommonPreferenceView;
import com.melnevik.botao.ui.view.LabelValuePairArrowView;
import com.melnevik.botao.ui.view.LabelValuePairView;
import com.melnevik.botao.ui.view.MapChooserWidget;
import com.melnevik.botao.ui.view.NavigationBar;
import com.melnevik.botao.ui.view.WaitProgressDialog;
import com.melnevik.botao.utils.TextViewUtils;
import com.melnevik.botao.utils.TimeUtil;

import java.lang.ref.WeakReference;
import java.util.List;

/**
 * Serves as both the click and the long-click listener for its own rows and buttons; each handler
 * dispatches on the view id.
 */
public class ReservationDetailActivity extends Activity implements View.OnClickListener ,View.OnLongClickListener{

	/**
	 * Tags passed with the two model requests, one per request kind.
	 */
	private static final String TAG_GET_RSV_DETAIL = "TAG_GET_RSV_DETAIL";
	public static final String TAG_CANCEL = "TAG_CANCEL";

	/**
	 * ARG_ORDER_ID{int}
	 */
	public static final String ARG_ORDER_ID = "ARG_ORDER_ID";
	/**
	 * ARG_IS_JUST_SUBMITTED{boolean}
	 */
	public static final String ARG_IS_JUST_SUBMITTED = "ARG_IS_JUST_SUBMITTED";

	private NavigationBar nav;
	private CommonPreferenceView mTotalPriceView;
	private LabelValuePairView mReservationIdView;
	private LabelValuePairView mReservationStateView;
	private LabelValuePairView mReservationPaymentView;
	private LabelValuePairView mReservationStayView;
	private LabelValuePairView mReservationDeadlineView;
	private LabelValuePairView mReservationRoomNumView;
	private LabelValuePairView mReservationRoomTypeView;
	private LabelValuePairView mReservationGuestsView;
	private LabelValuePairView mReservationContactsView;
	private LabelValuePairView mReservationPhoneView;

	private LabelValuePairArrowView mXANAWishView;

	private LabelValuePairArrowView mHotelNameView;
	private LabelValuePairArrowView mHotelAddressView;
	private LabelValuePairArrowView mHotelPhoneView;

	private CommonPreferenceView mTexiView;
	private CommonPreferenceView mNaviView;

	/**
	 * Order model facade taken from ModelManager in initData; both the detail request and the
	 * cancel request go through it.
	 */
	private IOrder order;

	/**
	 * Replaced by each request and dismissed in both of that request's callbacks, so one request's
	 * callbacks close the dialog that request opened.
	 */
	private WaitProgressDialog waitDialog;
	/**
	 * Stays null until a detail response with a non-null result arrives; the click handlers and
	 * the cancel dialog read it.
	 */
	private Order orderEntity;

	/**
	 * When true, back goes to MainActivity instead of the previous screen; see onBackPressed.
	 */
	private boolean isJustSubmitted;

	private Button mCancelBtn;

	private Button mPayBtn;

	private Context context;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// Kept for MainChooserWidget-style consumers; here it is passed to MapChooserWidget from
		// onClick.
		context = this;

		// initWindow must run before initData, because the detail callback writes into the views
		// that initWindow looks up.
		initWindow();

		initData();

		setListener();

	}

	private void initWindow() {
		// The platform requires the window feature to be requested before setContentView, or it
		// throws.
		requestWindowFeature(Window.FEATURE_NO_TITLE);
		setContentView(R.layout.activity_reservation_detail);

		nav = (NavigationBar)findViewById(R.id.rsv_detail_nav);
		nav.setTitle("订单详情");
		nav.setRightImage(R.drawable.btn_rsv_detail_snapshot);
		nav.showView(NavigationBar.RIGHT_IMAGE_VIEW);

		// The left button goes through onBackPressed, so the isJustSubmitted rule also applies to
		// it; the right image opens the photo list.
		nav.setListener(new NavigationBar.Listener() {
			@Override public void onButtonClick(int button) {
				if (button == NavigationBar.LEFT_VIEW) {
					onBackPressed();
				} else if (button == NavigationBar.RIGHT_IMAGE_VIEW) {
					Intent intent = new Intent(ReservationDetailActivity.this, TackPhotoListActivity.class);
					startActivity(intent);
				}
			}
		});

		mTotalPriceView = (CommonPreferenceView)findViewById(R.id.rsv_detail_total_price);
		mTotalPriceView.setTvTagTextColor(R.color.jacinth);

		mReservationIdView = (LabelValuePairView)findViewById(R.id.rsv_detail_rsv_id);
		mReservationIdView.setLabel("订单号");

		mReservationStateView = (LabelValuePairView)findViewById(R.id.rsv_detail_rsv_state);
		mReservationStateView.setLabel("订单状态");

		mReservationPaymentView = (LabelValuePairView)findViewById(R.id.rsv_detail_payment_state);
		mReservationPaymentView.setLabel("支付状态");

		mReservationStayView = (LabelValuePairView)findViewById(R.id.rsv_detail_stay_period);
		mReservationStayView.setLabel("入住时间");

		mReservationDeadlineView = (LabelValuePairView) findViewById(R.id.rsv_detail_reserve_deadline);
		mReservationDeadlineView.setLabel("保留时限");

		mReservationRoomNumView = (LabelValuePairView)findViewById(R.id.rsv_detail_room_num);
		mReservationRoomNumView.setLabel("房间数量");

		mReservationRoomTypeView = (LabelValuePairView)findViewById(R.id.rsv_detail_room_type);
		mReservationRoomTypeView.setLabel("房型");

		mReservationGuestsView = (LabelValuePairView)findViewById(R.id.rsv_detail_guests);
		mReservationGuestsView.setLabel("入住人");

		mReservationContactsView = (LabelValuePairView)findViewById(R.id.rsv_detail_contact);
		mReservationContactsView.setLabel("联系人");

		mReservationPhoneView = (LabelValuePairView)findViewById(R.id.rsv_detail_phone_num);
		mReservationPhoneView.setLabel("联系电话");

		mHotelNameView = (LabelValuePairArrowView)findViewById(R.id.order_detail_hotel);
		mHotelNameView.showArrow();
		mHotelNameView.setLabel(getString(R.string.order_detail_hotel));

		mHotelAddressView = (LabelValuePairArrowView)findViewById(R.id.order_detail_address);
		mHotelAddressView.showArrow();
		mHotelAddressView.setLabel(getString(R.string.order_detail_address));

		mHotelPhoneView = (LabelValuePairArrowView)findViewById(R.id.order_detail_phone);
		// Unlike the name and address rows, the phone row does not show an arrow.
		mHotelPhoneView.setLabel(getString(R.string.order_detail_phone));

		mTexiView = (CommonPreferenceView)findViewById(R.id.order_detail_call_texi);
		mNaviView = (CommonPreferenceView)findViewById(R.id.order_detail_navi);
		// The taxi and navigation rows are clickable from the start, while the hotel rows get
		// click listeners only in showReservationInfo after data loads.
		mTexiView.setOnClickListener(this);
		mNaviView.setOnClickListener(this);

		// This code only ever makes the cancel and pay buttons visible, and only in the detail
		// callback.
		mCancelBtn = (Button) findViewById(R.id.order_detail_cancel);
		mCancelBtn.setOnClickListener(this);
		mPayBtn = (Button)findViewById(R.id.order_detail_pay);
		mPayBtn.setOnClickListener(this);
	}
	
	private void initData() {
		isJustSubmitted = getIntent().getBooleanExtra(ARG_IS_JUST_SUBMITTED, false);
		// A missing extra yields 0, which is still sent as the order id.
		int orderId = getIntent().getIntExtra(ARG_ORDER_ID, 0);
		order = ModelManager.getInstance().getOrder();
		retrieveReservationDetail(orderId);
	}
	
	private void setListener() {
		// Long-press copy is wired here at start, although the matching click listeners are
		// attached only once the detail is shown.
		mHotelNameView.setOnLongClickListener(this);
		mHotelAddressView.setOnLongClickListener(this);
	}

	private void retrieveReservationDetail(int orderId) {

		// Modal wait dialog shown before the request and dismissed in both the success and the
		// error callback.
		waitDialog = WaitProgressDialog.show(this, "正在加载，请稍候...", true, 0, null);
		order.getOrderDetail(orderId, new Response.Listener<OrderDetailWrapper>() {
			@Override public void onResponse(OrderDetailWrapper response) {
				waitDialog.dismiss();
				// With a null result the dialog closes but nothing is shown, no message appears
				// and orderEntity stays null.
				if (response.getResult() != null) {
					orderEntity = response.getResult();

					if (orderEntity.isCancelable()) {
						mCancelBtn.setVisibility(View.VISIBLE);

					}
					// The pay button appears only for status codes 1, 4 or 6 on an unpaid order;
					// for example, status 4 unpaid shows it, while status 4 paid or status 2
					// unpaid does not.
					if ((orderEntity.getStatus() == 1 || orderEntity.getStatus() == 4 || orderEntity.getStatus() == 6)
							&& !orderEntity.isPaid()) {
						mPayBtn.setVisibility(View.VISIBLE);
					}

					showReservationInfo(response.getResult());
				}
			}
		}, new Response.ErrorListener() {
			// The server's error text is shown as a toast, and the screen keeps its unfilled rows.
			@Override public void onErrorResponse(String errorStr) {
				waitDialog.dismiss();
				Toast.makeText(ReservationDetailActivity.this, errorStr, Toast.LENGTH_SHORT).show();
			}
		}, TAG_GET_RSV_DETAIL);
	}

	/**
	 * Copies the loaded order into the rows and attaches the hotel-row click listeners.
	 */
	private void showReservationInfo(Order order) {
		// Points take priority over money: totalPoint 200 shows "200积分" whatever the pay amount
		// is, while 0 shows the yuan sign followed by getPayAmount.
		if (order.getTotalPoint() > 0) {
			mTotalPriceView.setTvTagText(order.getTotalPoint() + "积分");
		} else {
			mTotalPriceView.setTvTagText("¥" + order.getPayAmount());
		}
		mReservationIdView.setValue(String.valueOf(order.getOrderId()));
		mReservationStateView.setValue(ReservationListActivity.getStatus(order.getStatus()));
		mReservationPaymentView.setValue(ReservationListActivity.getPaymentStatus(order.getPaymentStatus()));

		String checkInDateStr = "";
		String checkOutDateStr = "";
		// Both dates must be present; each then loses its first three characters. If either is
		// null, both stay blank and the row shows only the separator.
		if (order.getCheckInDateStr() != null && order.getCheckOutDateStr() != null) {
			checkInDateStr = order.getCheckInDateStr().substring(3);
			checkOutDateStr = order.getCheckOutDateStr().substring(3);
		}
		mReservationStayView.setValue(checkInDateStr + " 至 " + checkOutDateStr);

		String deadline;
		// Payment status 3 or the all-night flag gives the fixed all-night text; otherwise revTime
		// is formatted as month/day hour:minute.
		if (order.getPaymentStatus() == 3 || order.isRevAllNight()) {
			deadline = "整晚保留";
		} else {
			deadline = TimeUtil.format(order.getRevTime(), "MM/dd HH:mm");
		}
		mReservationDeadlineView.setValue(deadline);

		mReservationRoomNumView.setValue(order.getRoomAmount() + " 间");
		mReservationRoomTypeView.setValue(String.valueOf(order.getRoomTypeName()));
		mReservationGuestsView.setValue(getGuestsNames(order.getGuests()));
		mReservationContactsView.setValue(String.valueOf(order.getContactName()));
		mReservationPhoneView.setValue(String.valueOf(order.getContactTel()));
		// The hotel rows become clickable only here, so their click handlers run only after
		// orderEntity has been set.
		mHotelNameView.setOnClickListener(this);
		mHotelNameView.setValue(order.getChainName());
		
		mHotelAddressView.setOnClickListener(this);
		mHotelAddressView.setValue(order.getChainAddress());
		
		mHotelPhoneView.setOnClickListener(this);
		mHotelPhoneView.setValue(order.getChainTel());

		// Only orders with quota id 19 reveal the extra row; its value is set only when the
		// extension is non-null, otherwise it keeps the layout's value.
		if(order.getQuotaId() == 19){
			mXANAWishView = (LabelValuePairArrowView)findViewById(R.id.xana_wish);
			mXANAWishView.setLabel("无理愿望");
			if(order.getExtension()!=null)
			mXANAWishView.setValue(order.getExtension());
			mXANAWishView.setVisibility(View.VISIBLE);
		}
	}

	/**
	 * Joins guest names with ", " between them and none after the last one; for example, [A, B, C]
	 * gives "A, B, C", and an empty list gives "".
	 */
	private String getGuestsNames(List<Guest> guests) {
		StringBuffer sb = new StringBuffer();
		Guest guest;
		for (int i = 0; i < guests.size(); i++) {
			guest = guests.get(i);
			sb.append(guest.getGuestName());
			if (i < guests.size() - 1) {
				sb.append(", ");
			}
		}
		return sb.toString();
	}

	/**
	 * The dialog is shown first and its window content is replaced afterwards, so the custom
	 * layout's views are looked up from the shown dialog.
	 */
	private void showCancelDialog(final int orderId){
		final AlertDialog dialog = new AlertDialog.Builder(this).show();
		dialog.getWindow().setContentView(R.layout.dialog_cancel_reservation);
		TextView view = (TextView) dialog.findViewById(R.id.title);
		TextView content = (TextView) dialog.findViewById(R.id.content);

		Button cancel = (Button) dialog.findViewById(R.id.cancel);
		Button confirm = (Button) dialog.findViewById(R.id.confirm);
		// Uses the server's cancel message once the detail has loaded, and a built-in text
		// otherwise.
		if(orderEntity!=null){
			content.setText(orderEntity.getCancelMessage());
		}else{
			content.setText("已使用的积分、法宝不能返还，已预付房费将退至储值账户。");
		}
		cancel.setText("我点错了");
		cancel.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				dialog.dismiss();
			}
		});
		confirm.setText("确认取消");
		confirm.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				// Starts the cancel request first, then closes the confirmation dialog; the
				// request shows its own wait dialog.
				requestCancelReservation(orderId);
				dialog.dismiss();
			}
		});
	}

	/**
	 * Sends the cancel request for orderId. A success callback is treated as a successful cancel
	 * without inspecting the response.
	 */
	private void requestCancelReservation(final int orderId){

		waitDialog = WaitProgressDialog.show(ReservationDetailActivity.this, "正在加载，请稍候...", true, 0, null);
		CancelBookingHotelRequest request = new CancelBookingHotelRequest();
		request.setorderId(orderId);
		order.cancelBookingHotelOrder(request ,new Response.Listener<CancelBookingHotelResponseEntityWrapper>() {
			@Override
			public void onResponse(CancelBookingHotelResponseEntityWrapper response) {
				// On success, the code reopens the reservation list with CLEAR_TOP, which removes
				// activities above an existing list instance in the task, and then finishes this
				// screen.
				waitDialog.dismiss();
					Toast.makeText(ReservationDetailActivity.this, "取消成功", Toast.LENGTH_SHORT).show();
					// 返回订单列表
						Intent intent = new Intent(ReservationDetailActivity.this, ReservationListActivity.class);
						intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
						startActivity(intent);
						finish();
			}
		}, new Response.ErrorListener() {
			@Override
			public void onErrorResponse(String errorStr) {
				waitDialog.dismiss();
				Toast.makeText(ReservationDetailActivity.this, errorStr, Toast.LENGTH_SHORT).show();
			}
		}, TAG_CANCEL);

	}
	/**
	 * Applies the slide-right animation to every finish of this activity, including the one after
	 * a successful cancel.
	 */
	@Override
	public void finish() {
		super.finish();
		overridePendingTransition(R.anim.push_right_in, R.anim.push_right_out);
	}

	@Override
	public void onClick(View view) {
		switch (view.getId()){
			case R.id.order_detail_hotel:
				Intent intent = new Intent();
				intent.setClass(this, HotelDetailActivity.class);
				// The hotel detail screen receives the chain id under the "HOTELID" key.
				intent.putExtra("HOTELID", orderEntity.getChainId());
				startActivity(intent);
				break;
			case R.id.order_detail_address:
				// Builds a minimal HotelDetail carrying only the hotel name and coordinates, which
				// is all the map screen is given here.
				HotelDetail mHotelDetail = new HotelDetail();
				HotelBaseInfo hotelBaseInfo = new HotelBaseInfo();
				hotelBaseInfo.setChainName(orderEntity.getChainName());
				HotelExtInfo hotelExtInfo = new HotelExtInfo();
				hotelExtInfo.setLat(orderEntity.getChainLat());
				hotelExtInfo.setLng(orderEntity.getChainLng());
				mHotelDetail.setHotelBaseInfo(hotelBaseInfo);
				mHotelDetail.setHotelExtInfo(hotelExtInfo);
				HotelDetailMapActivity.enterActivity(new WeakReference<Activity>(this), mHotelDetail);
				break;

			case R.id.order_detail_phone:
				// Only the first number of a comma-separated list is dialled: "a,b" dials "a".
				// ACTION_DIAL opens the dialer without placing the call.
				String hotel_phone = orderEntity.getChainTel().split(",")[0];
				Intent dialIntent = new Intent();
				dialIntent.setAction("android.intent.action.DIAL");
				dialIntent.setData(Uri.parse("tel:" + hotel_phone));
				startActivity(dialIntent);
				break;

			case R.id.order_detail_call_texi:
				// Opens the in-app web activity on a fixed taxi page, passed as a MovementEntity
				// and flagged as a static page.
				Intent taxiIntent = new Intent(this,NewWebActivity.class);
				MovementEntity taxi = new MovementEntity();
				taxi.setName("快的打车");
				taxi.setWapURL("http://api.kuaidadi.com:9898/taxi/h5/index.htm?source=YOUR_SOURCE_ID&key=YOUR_API_KEY");
				taxiIntent.putExtra("ARG_AD_OBJECT", taxi);
				taxiIntent.putExtra("ARG_IS_STATIC_PAGE", true);
				startActivity(taxiIntent);
				break;

			case R.id.order_detail_navi:
				// Both coordinates must be positive; otherwise the click does nothing. The chooser
				// receives two coordinate pairs plus the address.
				if(orderEntity!=null && orderEntity.getChainLng() > 0 && orderEntity.getChainLat() > 0) {
					MapChooserWidget shareBoard = new MapChooserWidget(context, orderEntity.getChainLat(), orderEntity.getChainLng(), orderEntity.getChainGLat(), orderEntity.getChainGLng(), orderEntity.getChainAddress());
					shareBoard.show(this);
				}
				break;
			case R.id.order_detail_cancel:
				// The order id comes from orderEntity, not from the intent extra.
				showCancelDialog(orderEntity.getOrderId());
				break;
			case R.id.order_detail_pay:

				Intent pay = new Intent();
				pay.setClass(this, PayOrderActivity.class);
				// The payment screen receives both the id and the whole Order object.
				pay.putExtra("orderId", orderEntity.getOrderId());
				pay.putExtra("Order" , orderEntity);
				startActivity(pay);
				break;
		}
	}

    //先尝试用百度地图标注位置，失败时改用 geo: 协议
    private void gotoMapAppNavN(double mAddress,double mAddressS,String mHotelName){
        // The two doubles are written into location in parameter order. Any exception from
        // building or starting the first intent, such as no app handling it, switches to the geo:
        // fallback, and a second failure is silently ignored.
        try {
             StringBuffer uriBuffer = new StringBuffer("intent://map/marker?");

            //location=纬度,经度&title=锚点名称
            uriBuffer.append("location=").append(mAddress).append(",").append(mAddressS)
                .append("&title=").append(mHotelName);
            // coord_type declares which coordinate system the location values use.
            uriBuffer.append("&coord_type=gcj02&&src=yourCompanyName|yourAppName");
                uriBuffer.append("#Intent;scheme=bdapp;package=com.baidu.BaiduMap;end");
            Uri mUri = Uri.parse(uriBuffer.toString());
            Intent  intent  =  new  Intent(Intent.ACTION_VIEW,mUri);
            startActivity(intent);
        }catch (Exception e){
            try {
                Intent intent = new Intent(Intent.ACTION_VIEW);
                // For (31.2, 121.5, "H") this gives "geo:31.2,121.5?q=31.2,121.5(H)"; the name is
                // appended without encoding.
                Uri uri = Uri.parse("geo:" + mAddress + "," + mAddressS + "?q=" + mAddress + "," + mAddressS + "(" + mHotelName + ")");
                intent.setData(uri);
                startActivity(intent);
            }catch (Exception e1){}
        }
    }

	//先尝试用百度地图标注位置，失败时改用 geo: 协议
	private void gotoMapAppNav(double mAddress,double mAddressS,String mHotelName){
		// Builds the same marker URI and uses the same geo: fallback as gotoMapAppNavN, including
		// the silently ignored second failure.
		try {
			StringBuffer uriBuffer = new StringBuffer("intent://map/marker?");

			//location=纬度,经度&title=锚点名称
			uriBuffer.append("location=").append(mAddress).append(",").append(mAddressS)
					.append("&title=").append(mHotelName);
			uriBuffer.append("&coord_type=gcj02&&src=yourCompanyName|yourAppName");
			uriBuffer.append("#Intent;scheme=bdapp;package=com.baidu.BaiduMap;end");
			Uri mUri = Uri.parse(uriBuffer.toString());
			Intent  intent  =  new  Intent(Intent.ACTION_VIEW,mUri);
			startActivity(intent);
		}catch (Exception e){
			try {
				Intent intent = new Intent(Intent.ACTION_VIEW);
				Uri uri = Uri.parse("geo:" + mAddress + "," + mAddressS + "?q=" + mAddress + "," + mAddressS + "(" + mHotelName + ")");
				intent.setData(uri);
				startActivity(intent);
			}catch (Exception e1){}
		}
	}


	@Override public void onBackPressed() {
		// After a fresh submission, back starts MainActivity with CLEAR_TOP instead of returning
		// to the previous screen; this activity is not finished explicitly.
		if (isJustSubmitted) {
			Intent intent = new Intent();
			intent.setClass(this, MainActivity.class);
			intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
			startActivity(intent);
		} else {
			super.onBackPressed();
		}
	}

	@Override protected void onResume() {
		// Tracking start here is paired with the stop in onPause.
		TrackingHelper.startActivity(this);
		// Mirrors the navigation bar's title into the activity title each time the screen resumes.
		setTitle(nav.titleView.getText());
		super.onResume();
	}

	@Override protected void onPause() {
		super.onPause();
		TrackingHelper.stopActivity(this);
	}

	@Override
	public boolean onLongClick(View v) {
		// Copies the displayed hotel name or address; other ids fall through, and the long press
		// is still consumed.
		switch (v.getId()) {
			case R.id.order_detail_hotel:
				TextViewUtils.copyTextContent(mHotelNameView.getValue(),this);
				break;
			case R.id.order_detail_address:
				TextViewUtils.copyTextContent(mHotelAddressView.getValue(),this);
				break;
		}
		// Returning true consumes the long press, so the row's click action does not run after
		// the copy.
		return true;
	}
}
