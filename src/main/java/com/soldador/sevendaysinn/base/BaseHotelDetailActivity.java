/*
 * Shows one hotel's detail screen for a subclass that supplies the request data and an optional
 * special treasure. onCreate binds the views and queues a getHotelDetails task, and its result
 * flows into showHotel, which fills the header, dates, rooms, services and parking. Room rows and
 * other controls send taps through static nested listeners that hold the activity and call back
 * into shared helpers. Booking reads the mutable fields roomId, marketId and marketJson set by
 * those listeners, with login, points and phone checks on the way, and onActivityResult resumes
 * each flow by request code. A ViewFlipper switches to a lazily built map with route planning and
 * navigation; onStop tears the map down and onStart rebuilds it.
 */
package com.soldador.sevendaysinn.base;

import android.app.Activity;
import android.app.Dialog;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.text.Html;
import android.text.TextUtils;
import android.util.Log;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TableRow;
import android.widget.TextView;
import android.widget.Toast;
import android.widget.ViewFlipper;

import com.baidu.mapapi.map.MapView;
import com.baidu.mapapi.search.core.RouteLine;
import com.baidu.mapapi.search.core.RouteStep;
import com.baidu.mapapi.search.core.SearchResult;
import com.baidu.mapapi.search.route.DrivingRouteResult;
import com.baidu.mapapi.search.route.TransitRouteResult;
import com.baidu.mapapi.search.route.WalkingRouteResult;
import com.baidu.mapapi.search.route.DrivingRoutePlanOption;
import com.baidu.mapapi.search.route.OnGetRoutePlanResultListener;
import com.baidu.mapapi.search.route.PlanNode;
import com.baidu.mapapi.search.route.RoutePlanSearch;
import com.baidu.mapapi.search.route.TransitRoutePlanOption;
import com.baidu.mapapi.search.route.WalkingRoutePlanOption;
import com.soldador.sevendaysinn.DatePickActivity;
import com.soldador.sevendaysinn.DateUtil;
import com.soldador.sevendaysinn.SevenDaysApplication;
import com.soldador.sevendaysinn.book.BookHotelActivity;
import com.soldador.sevendaysinn.image.loader.ImageLoader;
import com.soldador.sevendaysinn.model.BookingModel;
import com.soldador.sevendaysinn.model.SearchModel;
import com.soldador.sevendaysinn.model.LocationService;
import com.soldador.sevendaysinn.model.LocData;
import com.soldador.sevendaysinn.model.SevenDaysClient;
import com.soldador.sevendaysinn.model.MemberModel;
import com.soldador.sevendaysinn.member.LoginActivity;
import com.soldador.sevendaysinn.member.VerifyPhoneActivity;
import com.soldador.sevendaysinn.model.thrift.Asset;
import com.soldador.sevendaysinn.model.thrift.FavoriteRequest;
import com.soldador.sevendaysinn.model.thrift.Hotel;
import com.soldador.sevendaysinn.model.thrift.HotelRequest;
import com.soldador.sevendaysinn.model.thrift.HourRoomInfoResponse;
import com.soldador.sevendaysinn.model.thrift.ISevenDaysService$Client;
import com.soldador.sevendaysinn.model.thrift.Member;
import com.soldador.sevendaysinn.model.thrift.Parking;
import com.soldador.sevendaysinn.model.thrift.Room;
import com.soldador.sevendaysinn.model.thrift.SearchRequest;
import com.soldador.sevendaysinn.model.thrift.Treasure;
import com.soldador.sevendaysinn.search.HotelCommentsActivity;
import com.soldador.sevendaysinn.search.HotelNearbyActivity;
import com.soldador.sevendaysinn.utils.UIUitls;
import com.soldador.sevendaysinn.util.GeoUtils;
import com.soldador.sevendaysinn.util.IntentKeys;
import com.soldador.sevendaysinn.widget.MoneyView;
import com.soldador.sevendaysinn.widget.NavigationBar;
import com.soldador.sevendaysinn.widget.NavigationListener;
import com.soldador.sevendaysinn.widget.WebActivity;
import com.gardavik.heloandroid.R;

import org.apache.thrift.TException;

import java.lang.ref.WeakReference;
import java.text.MessageFormat;
import java.text.NumberFormat;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;

/**
 * Abstract base for the hotel detail screen. Subclasses implement initData, which runs in onCreate
 * before the layout is set, and getSpecialTreasure, which decides the special price shown on
 * promotion rows and which booking dialog appears.
 */
public abstract class BaseHotelDetailActivity extends Activity {
    /**
     * Log tag used when bookSpecials finds no booking model.
     */
    private static final String TAG = "BaseHotelDetailActivity";

	/**
	 * Null until a details load succeeds; click listeners that need hotel data return early while
	 * it is null, and showHotel replaces it on each reload.
	 */
	protected Hotel hotel;

	/**
	 * Package-visible so ReserveAgainListener can re-enable them after read-only mode has disabled
	 * them.
	 */
	TextView checkinDateView, checkoutDateView;

	private TextView nameView,
			addressView,
			phoneView,
			currentDateView,
			commentScoreView,
			commentCountView,
			imageCountView;

	private View nearbyView,
			severRow,
			hotbarView,
			introductionRow;

	LinearLayout roomsLayout,
			severLayout,
			introductionLayout;

	private LinearLayout dateLayout;

	/**
	 * Created in onCreate before initData; used to inflate the room, service and parking rows.
	 */
	LayoutInflater inflater;

	public static int selectedIndex = 0;

	public static int minPrice = Integer.MAX_VALUE;

	private TextView introductionView;
	/**
	 * 房型ID到名称的映射
	 */
	HashMap<Integer, String> roomTypeNames = new HashMap<>();
	/**
	 * Created lazily by initMap and set back to null in onStop, so each use here checks for null
	 * first.
	 */
	MapView mapView;
	/**
	 * Paired with mapView: built in initMap from promotionModel and hourlyMode, then destroyed and
	 * cleared in onStop.
	 */
	GeoUtils geoUtils;

	private ImageView coverImageView;
	/**
	 * Built in onCreate with this activity's handler; loads the cover image in showHotel and in
	 * the enlarged cover dialog.
	 */
	public ImageLoader imageLoader;
	/**
	 * 标题栏
	 */
	NavigationBar navigationBar;
	/**
	 * 是否只读
	 */
	boolean readOnly = false;

	/**
	 * 订房信息
	 */
	public HotelRequest hotelRequest;
	/**
	 * Created by the field initializer, so it binds to the looper of the thread that constructs
	 * the activity.
	 */
	private Handler handler = new Handler();
	/**
	 * 详情与地图切换
	 */
	public ViewFlipper viewFlipper;
	/**
	 * 跳转到地图Tab
	 */
	private boolean showMapFirst = false;

	/**
	 * 判断是否是钟点房
	 */
	boolean hourlyMode = false;

	/**
	 * 标识酒店是否已经加载
	 */
	protected boolean loaded = false;

	/**
	 * Text for the copy dialog and the clipboard; NameClickListener sets it to the name, a newline
	 * and the address before showCopyDialog reads it.
	 */
	String copyText;
	/**
	 * Fallback phone for HotbarClickListener when the hotel has no phone list; showHotel sets it.
	 */
	String phone;

	private LinearLayout commentsLayout;

	/**
	 * Only read in this class. Its request's market id selects normal, promotion or special
	 * display in fillRooms, and it also seeds the hourly room query and GeoUtils.
	 */
	public SearchModel promotionModel;

    /**
     * Application-wide booking model fetched in onCreate; showHotel, bookSelectedRoom and bookRoom
     * write into it before BookHotelActivity opens.
     */
    public BookingModel bookingModel;

    /**
     * Application-wide member session. Its asset decides whether points must be fetched before
     * bookSpecials, and its credential supplies the guest and contact details in bookRoom.
     */
    protected MemberModel userSession;

	/**
	 * Room type chosen by the last booking tap; bookSelectedRoom and SpecialsClickListener write
	 * it, and goBook and bookRoom read it.
	 */
	protected int roomId;

	/**
	 * 保存优惠活动id
	 */

	public int marketId;

	/**
	 * 保存优惠活动json字符串
	 */
	public String marketJson;

	/**
	 * 优惠活动特殊宝弹窗
	 */
	static Dialog specialsDialog;
	/**
	 * 会员信息同步回调
	 */
	SevenDaysClient.Task<Boolean> memberStatusCallback = null;

    /**
     * Called in onCreate before setContentView, so the view fields are still null while it runs.
     * HotelDataCallback captures hotelRequest when it is built later in onCreate, so whatever this
     * leaves there is the request that gets sent.
     */
    public abstract void initData();

	/**
	 * 标题点击监听
	 */
    NavigationListener navigationListener =  new NavigationClickListener(this);

	/**
	 * 添加服务项
	 */
	private View createServiceView(String desc) {
		// Inflated without a parent; fillServices adds it to the left or right column.
		final View serviceItem = inflater.inflate(
				R.layout.hotel_detail_sever_item, null);
		TextView timeView = (TextView) serviceItem
				.findViewById(R.id.hotel_detail_sever_item_text);
		timeView.setText(desc);
		return serviceItem;
	}

	/**
	 * 创建居中的表格单元文本
	 */
	static TextView createTableCell(BaseHotelDetailActivity activity, CharSequence text) {
		// Builds a centered black wrap-content cell. getDimension already returns pixels, so the
		// size is applied with COMPLEX_UNIT_PX and is not scaled a second time.
		TextView cell = new TextView(activity);
		cell.setLayoutParams(new TableRow.LayoutParams(TableRow.LayoutParams.WRAP_CONTENT,
				TableRow.LayoutParams.WRAP_CONTENT));
		cell.setText(text);
		cell.setTextColor(activity.getResources().getColor(R.color.black));
		cell.setTextSize(TypedValue.COMPLEX_UNIT_PX,
				activity.getResources().getDimension(R.dimen.book_total_price_detail_content_size2));
		cell.setGravity(Gravity.CENTER);
		return cell;
	}

	/**
	 * 在详情与地图之间切换
	 */
	static void toggleMap(BaseHotelDetailActivity activity) {
		// Does nothing until the hotel is loaded, because both the coordinate check and the map
		// position come from it.
		if (activity.hotel != null) {
			// Child 0 is the detail page; any other index is the map page.
			if (activity.viewFlipper.getDisplayedChild() == 0) {
				// Both coordinates must be nonzero before the map is built; if either is zero the
				// user only gets a toast and stays on the details.
				if (activity.hotel.getLatitude() != 0.0 && activity.hotel.getLongitude() != 0.0) {
					// initMap does nothing once the map exists, so toggling back and forth keeps
					// the same MapView until onStop removes it.
					activity.initMap();
					activity.viewFlipper.showNext();
					activity.navigationBar.setTextButtonText(R.string.nav_detail);
					// The map view follows the flip: it is resumed when it becomes visible and
					// paused when the details come back.
					if (activity.mapView != null) {
						activity.mapView.onResume();
					}
				} else {
					UIUitls.toast(R.string.map_no_x_y);
				}
			} else {
				activity.navigationBar.setTextButtonText(R.string.nav_map);
				activity.viewFlipper.showPrevious();
				if (activity.mapView != null) {
					activity.mapView.onPause();
				}
			}
		}
	}

	/**
	 * 规划从当前位置到酒店的路线：1 步行，2 公交，3 驾车
	 */
	static void searchRoute(BaseHotelDetailActivity activity, int mode) {
		UIUitls.loading(activity);
		UIUitls.dismissDialog();
		// Clears the overlays of any earlier search before the new result is drawn.
		activity.mapView.getMap().clear();
		// Removes the steps button that an earlier RoutePlanListener result added, found by its
		// fixed id, so only one route button sits on the map.
		View planButton = activity.mapView.findViewById(R.id.map_route_plan_btn);
		if (planButton != null) {
			activity.mapView.removeView(planButton);
		}
		// The start is LocationService's last location, with index 0 and index 1 passed in the
		// same order as the hotel's latitude and longitude; the end is the hotel.
		PlanNode from = PlanNode.withLocation(GeoUtils.toLatLng(LocationService.getLastLocation()[0],
				LocationService.getLastLocation()[1]));
		PlanNode to = PlanNode.withLocation(GeoUtils.toLatLng(activity.hotel.getLatitude(),
				activity.hotel.getLongitude()));
		// Mode 1 is walking, 2 transit and 3 driving; any other value starts no search. Results
		// arrive later in RoutePlanListener.
		if (mode == 1) {
			activity.routeSearch.walkingSearch(new WalkingRoutePlanOption().from(from).to(to));
		} else if (mode == 2) {
			// A transit search takes a city; when the current location has none, an empty string
			// is passed instead of null.
			String city = LocationService.instance().getCurrentLocation().getCity();
			if (city != null) {
				activity.routeSearch.transitSearch(new TransitRoutePlanOption().from(from).city(city).to(to));
			} else {
				activity.routeSearch.transitSearch(new TransitRoutePlanOption().from(from).city("").to(to));
			}
		} else if (mode == 3) {
			activity.routeSearch.drivingSearch(new DrivingRoutePlanOption().from(from).to(to));
		}
	}

	/**
	 * 打开日期选择页面
	 */
	static void startDatePicker(BaseHotelDetailActivity activity, int requestCode, long time, int type,
			int from, int to) {
		// The extras go to DatePickActivity, and the chosen time comes back as RET_TIME to
		// onActivityResult under the given request code.
		Intent intent = new Intent(activity, DatePickActivity.class);
		intent.putExtra("ARG_TIME", time);
		intent.putExtra("ARG_TYPE", type);
		intent.putExtra("ARG_FROM", from);
		intent.putExtra("ARG_TO", to);
		activity.startActivityForResult(intent, requestCode);
		// Slides in upward here, while finish in this class slides right on exit.
		activity.overridePendingTransition(R.anim.push_up_in, R.anim.hold);
	}

	/**
	 * 定位结果返回后在地图上显示
	 */
	static void onLocationResult(BaseHotelDetailActivity activity, LocData result) {
		// Hides the loading dialog even when the map is gone; geoUtils is null after onStop, so a
		// late location update then draws nothing.
		UIUitls.dismissLoading();
		if (activity.geoUtils != null) {
			activity.geoUtils.showLocation(result.getLatitude(), result.getLongitude());
		}
	}

	/**
	 * 填充钟点房房型信息
	 */
	static void fillHourRooms(BaseHotelDetailActivity activity, List<HourRoomInfoResponse> rooms) {
		// A null or empty list hides the rooms section. Otherwise the old rows are removed and one
		// row is built for each hourly room, in list order.
		if (rooms != null && rooms.size() != 0) {
			activity.roomsLayout.setVisibility(View.VISIBLE);
			activity.roomsLayout.removeAllViews();
			for (int i = 0; i < rooms.size(); i++) {
				View roomItem = activity.inflater.inflate(R.layout.hotel_detail_room_item, null);
				TextView nameTextView = (TextView) roomItem.findViewById(R.id.room_name);
				MoneyView priceTextView = (MoneyView) roomItem.findViewById(R.id.room_price);
				View bookButton = roomItem.findViewById(R.id.room_book);
				View notVacationView = roomItem.findViewById(R.id.room_book_not_vacant);
				TextView paybackText = (TextView) roomItem.findViewById(R.id.tv_refund);
				View lineView = roomItem.findViewById(R.id.room_line);
				// The divider is hidden only under the last row.
				if (i == rooms.size() - 1) {
					lineView.setVisibility(View.GONE);
				} else {
					lineView.setVisibility(View.VISIBLE);
				}
				// Hourly rows never show refund text or the sold-out view, always show the book
				// button, and keep the promotion part hidden.
				paybackText.setVisibility(View.GONE);
				// Names come from roomTypeNames keyed by room type id. If the map is empty the row
				// keeps the layout's default text; an id missing from a non-empty map sets null
				// text.
				if (!activity.roomTypeNames.isEmpty()) {
					nameTextView.setText(activity.roomTypeNames.get(rooms.get(i).getNRoomTypeID()));
				}
				bookButton.setVisibility(View.VISIBLE);
				notVacationView.setVisibility(View.GONE);
				View specialsView = roomItem.findViewById(R.id.room_specials);
				View normalView = roomItem.findViewById(R.id.room_normol);
				specialsView.setVisibility(View.GONE);
				normalView.setVisibility(View.VISIBLE);
				// The amount is truncated to whole units, while the tag keeps the exact rate: a
				// rate of 58.5 shows 58 and tags 58.5.
				int price = (int) rooms.get(i).getDHourRate();
				priceTextView.setStyle(1);
				priceTextView.setTag(rooms.get(i).getDHourRate());
				priceTextView.setAmount(price);
				// The book button's tag is the room type id as an Integer, which
				// BookRoomClickListener requires; the row's tag is the whole response, for
				// HourRoomItemListener.
				bookButton.setTag(rooms.get(i).getNRoomTypeID());
				bookButton.setOnClickListener(activity.bookClickListener);
				activity.roomsLayout.addView(roomItem);
				activity.roomsLayout.requestLayout();
				roomItem.setTag(rooms.get(i));
				roomItem.setOnClickListener(new HourRoomItemListener(activity));
			}
		} else {
			activity.roomsLayout.setVisibility(View.GONE);
		}
	}

	/**
	 * 填充Q标识
	 */
	private void fillQInfo(List<Integer> qinfo) {
		// A null list leaves the icons already shown untouched.
		if (qinfo == null) {
			return;
		}
		LinearLayout layout = (LinearLayout) findViewById(R.id.detail_qinfo);

		// Ids 2 to 5 map to icons and any other id is skipped. The layout is cleared first, so
		// each call replaces the icons already shown.
		layout.removeAllViews();
		for (int id : qinfo) {
			int resId = -1;
			if (id == 2) {
				resId = R.drawable.icon_q_chuandian;
			} else if (id == 3) {
				resId = R.drawable.icon_q_wifi;
			} else if (id == 4) {
				resId = R.drawable.icon_q_reshui;
			} else if (id == 5) {
				resId = R.drawable.icon_q_maojin;
			}

			if (resId != -1) {
				ImageView imageView = new ImageView(BaseHotelDetailActivity.this);
				imageView.setPadding(3, 5, 3, 5);
				imageView.setImageResource(resId);
				layout.addView(imageView);
				layout.requestLayout();
			}
		}
	}

	/**
	 * 同步会员信息
	 */
	static void refreshMemberStatus(BaseHotelDetailActivity activity) {
		// One MemberStatusCallback per activity is created on first use and queued again on later
		// calls, so its member and asset fields are reused from sync to sync.
		if (activity.memberStatusCallback == null) {
			activity.memberStatusCallback = new MemberStatusCallback(activity);
		}
		SevenDaysClient.instance().enqueueTask(activity.memberStatusCallback);
	}

	/**
	 * 需要预付的酒店先提示，再进入预订
	 */
	static void confirmBook(BaseHotelDetailActivity activity) {
		// Hotels flagged willPay show the must-pay notice first; its confirm button calls goBook,
		// so both branches end in goBook.
		if (activity.hotel.isWillPay()) {
			UIUitls.alert(activity,
					activity.getResources().getString(R.string.hotel_detail_must_pay_tip),
					new MustPayConfirmListener(activity));
		} else {
			activity.goBook();
		}
	}

	/**
	 * 跳转到酒店预订页面
	 */
	public final void goBook() {
		// Re-initialises the shared booking model from the hotel and sets only the room id. Unlike
		// bookRoom, it sets no market data or guests and does not check phone verification.
		BookingModel model = ((SevenDaysApplication) getApplication())
				.getBookingModel();
		model.init(hotel);
		model.request.setRoomId(roomId);
		Intent intent = new Intent(BaseHotelDetailActivity.this,
				BookHotelActivity.class);
		// Only the brand id and willPay travel as extras here.
		intent.putExtra("brand", hotel.getBrandId());
		intent.putExtra("willPay", hotel.isWillPay());
		startActivity(intent);
		overridePendingTransition(R.anim.push_left_in, R.anim.push_left_out);
	}

	/**
	 * 会员积分已加载则直接预订，否则先加载会员信息
	 */
	final void checkPointAndBook() {
		// A null asset means points have not been fetched yet; MemberInfoCallback fetches them and
		// then calls bookSpecials itself.
		if (userSession.asset != null) {
			bookSpecials();
		} else {
			SevenDaysClient.instance().enqueueTask(new MemberInfoCallback(this));
		}
	}

	/**
	 * 显示特许商品优惠弹框提示
	 */
	public final void bookSpecials() {
		// Without a booking model nothing can be booked, so the tap is dropped with a log line.
		if (bookingModel == null) {
            Log.e(TAG, "bookingModel is null.");
			return;
		}
		String msg = "";
        int ponit = 0;

        // Points stay 0 when the asset is missing, which fails every threshold below.
        if( userSession.asset != null ) {
            ponit = userSession.asset.getPoint();
        }
        // Market ids 5, 6 and 12 need at least 2000, 5000 and 7000 points. A short balance toasts
        // and stops: for id 6 and 4800 points, the toast shows and no dialog opens.
        if (marketId == 5) {
			if (ponit < 2000) {
				UIUitls.toast(R.string.member_asset_no_point);
				return;
			} else {
				// The matching campaign title is put into the alert text and also kept in
				// specialsTitle.
				msg = MessageFormat.format(
						getString(R.string.specials_alert_1),
						(getString(R.string.specials_title_2000)));
				specialsTitle = getString(R.string.specials_title_2000);
			}
		} else if (marketId == 6) {
			if (ponit < 5000) {
				UIUitls.toast(R.string.member_asset_no_point);
				return;
			} else {
				msg = MessageFormat.format(
						getString(R.string.specials_alert_1),
						(getString(R.string.specials_title_5000)));
				specialsTitle = getString(R.string.specials_title_5000);
			}
		} else if (marketId == 12) {
			if (ponit < 7000) {
				UIUitls.toast(R.string.member_asset_no_point);
				return;
			} else {
				msg = MessageFormat.format(
						getString(R.string.specials_alert_1),
						(getString(R.string.specials_title_7000)));
				specialsTitle = getString(R.string.specials_title_7000);
			}
		} else {
			// 特色宝优惠活动
			if (getSpecialTreasure() != null) {
				// The treasure's url goes on the link view's tag so SpecialsLinkListener can open
				// it.
				String url = getSpecialTreasure().getUrl();

				// Kept in the static field so the cancel and OK listeners and onDestroy can reach
				// it. This path returns early and skips the points alert below.
				specialsDialog = new Dialog(BaseHotelDetailActivity.this,
						R.style.loading_dialog);
				specialsDialog.setContentView(R.layout.ui_alert_special);
				specialsDialog.findViewById(R.id.alert_specials_cancel)
						.setOnClickListener(new SpecialsCancelListener(this));
				specialsDialog.findViewById(R.id.alert_special_link)
						.setOnClickListener(new SpecialsLinkListener(this));
				specialsDialog.findViewById(R.id.alert_specials_ok)
						.setOnClickListener(new SpecialsOkListener(this));

				specialsDialog.findViewById(R.id.alert_special_link).setTag(
						url);

				specialsDialog.show();
				return;
			}
		}
		// Reached for the three points campaigns, and for any other market id when there is no
		// special treasure; the confirm button runs bookRoom.
		UIUitls.alert(BaseHotelDetailActivity.this,
				msg,
				new BookSpecialsListener(this));
	}

	/**
	 * Title of the points campaign chosen by bookSpecials.
	 */
	private String specialsTitle = "";

	/**
	 * 查询酒店详细信息
	 */
	public final void loadHotel() {
		// Uses the same getHotelDetails task as the initial load, whose onComplete hands the
		// result to showHotel.
		UIUitls.loading(this);

		HotelLoadCallback loadHotelCallback = new HotelLoadCallback(this);

		SevenDaysClient.instance().enqueueTask(loadHotelCallback);
	}

	/**
	 * 展示酒店详情，该方法在获取详情数据后被调用
	 */
	public final void showHotel(Hotel hotel) {
		// Callers show the loading dialog before the fetch, so it is hidden first whatever the
		// outcome.
		UIUitls.dismissLoading();
		// A failed load closes the screen, because no view can be filled without a hotel.
		if (hotel == null) {
			Toast.makeText(BaseHotelDetailActivity.this, R.string.load_failed,
					Toast.LENGTH_SHORT).show();
			finish();
		} else {
            this.hotel = hotel;
            // Every load, including reloads after a date change, re-initialises the shared booking
            // model with the new hotel.
            bookingModel.init(this.hotel);

			// When the screen opened on the map, the map was built before the hotel existed, so
			// the hotel is placed now and the text button offers the way back to the details.
			if (showMapFirst) {
				if (geoUtils != null) {
					geoUtils.showHotel(this.hotel);
					navigationBar.setTextButtonText(R.string.nav_detail);
				}
			}
			navigationBar.titleView.setText(this.hotel.getName());
			nameView.setText(this.hotel.getName());
			addressView.setText(this.hotel.getAddress());
			phoneView.setText(this.hotel.getPhone());
			phone = this.hotel.getPhone();
			// The recommend score is shown as a percentage; 92 becomes "92%".
			commentScoreView.setText(String.valueOf(this.hotel
					.getRecommendScore()) + "%");
			commentCountView.setText(String.valueOf(this.hotel.getCommentCount()));
			imageCountView.setText(MessageFormat.format(getResources()
					.getString(R.string.hotel_detail_num_of_images),
					this.hotel.getImageSize()));
			
			// The current-date line is visible only in hourly mode, where onCreate hides the
			// check-in and check-out pickers.
			long nowDate = DateUtil.getCurrentTime();
			currentDateView.setText(DateUtil.formatDate(nowDate) + "     " + getString(DateUtil.getWeekdayResId(nowDate)));
			checkinDateView.setText(DateUtil.formatDate(this.hotel.getCheckinTime()) + " "
					+ getString(DateUtil.getWeekdayResId(this.hotel.getCheckinTime())));
			checkoutDateView.setText(DateUtil.formatDate(this.hotel.getCheckoutTime()) + " "
					+ getString(DateUtil.getWeekdayResId(this.hotel.getCheckoutTime())));
			// The introduction is HTML and is rendered through Html.fromHtml.
			introductionView.setText(Html.fromHtml(this.hotel.getIntroduction()));
			// Without a cover url the placeholder drawable is shown, and no click listener is set
			// here.
			if (this.hotel.getCoverImage() != null
					&& !TextUtils.isEmpty(this.hotel.getCoverImage().getUrl())) {
				imageLoader.displayImage(this.hotel.getCoverImage().getUrl(), coverImageView);
				coverImageView
						.setOnClickListener(new CoverClickListener(this));
			} else {
				coverImageView.setImageResource(R.drawable.no_image);
			}
			fillQInfo(this.hotel.getQInfo());

			// Read-only mode hides the rooms, disables both date views and shows the reserve-again
			// button, which clears the mode and reloads.
			if (readOnly) {
				// 只读模式
				roomsLayout.setVisibility(View.GONE);
				findViewById(R.id.btn_reserve_again).setVisibility(
						View.VISIBLE);
				checkinDateView.setEnabled(false);
				checkoutDateView.setEnabled(false);

				findViewById(R.id.btn_reserve_again).setOnClickListener(
						new ReserveAgainListener(this));
			} else {
				
				// 显示房间列表
				computeLowestPrice();
				
				// Hourly mode replaces the nightly room list with a separate getHourRoomInfo
				// query; fillHourRooms draws its rows when that query completes.
				if (hourlyMode) {
					// 钟点房房型
					MemberRoomsListener loadRoomsCallback = new MemberRoomsListener(this);

					SevenDaysClient.instance().enqueueTask(loadRoomsCallback);
				} else {
					// 非钟点房
					fillRooms(this.hotel.getRoom());
				}
			}
			// Services, the favourite icon and the nearby entry are updated in both read-only and
			// booking modes.
			fillServices(this.hotel);
			updateFavoriteIcon();

			// Nearby is hidden only when both coordinates are exactly zero.
			if (this.hotel.getLatitude() == 0 && this.hotel.getLongitude() == 0) {
				nearbyView.setVisibility(View.GONE);
			} else {
				nearbyView.setVisibility(View.VISIBLE);
			}
		}
	}

	/**
	 * 填充房型信息
	 */
	private void fillRooms(final List<Room> rooms) {
		// A null or empty list hides the rooms section and returns without clearing the old rows.
		if (rooms == null || rooms.size() == 0) {
			roomsLayout.setVisibility(View.GONE);

			return;
		}
		roomsLayout.setVisibility(View.VISIBLE);
		// The list is rebuilt from scratch on every load, so reloads after a date change do not
		// append duplicate rows.
		roomsLayout.removeAllViews();
		for (int i = 0; i < rooms.size(); i++) {
			View roomItem = inflater.inflate(R.layout.hotel_detail_room_item,
					null);
			TextView nameTextView = (TextView) roomItem
					.findViewById(R.id.room_name);
			MoneyView priceTextView = (MoneyView) roomItem
					.findViewById(R.id.room_price);
			View bookButton = roomItem.findViewById(R.id.room_book);
			View notVacationView = roomItem
					.findViewById(R.id.room_book_not_vacant);
			TextView paybackText = (TextView) roomItem
					.findViewById(R.id.tv_refund);
			// 是否可以积分支付
			TextView pointsView = (TextView) roomItem
					.findViewById(R.id.tv_points_for_payment);
			// The points-payment label shows only for rooms that accept points, and only when no
			// promotion is active, meaning a market id of 0 or below.
			if (rooms.get(i).isCanUsePoint && promotionModel.getRequest().getMarketId() <= 0) {
				pointsView.setVisibility(View.VISIBLE);
			} else {
				pointsView.setVisibility(View.GONE);
			}
			View lineView = roomItem.findViewById(R.id.room_line);
			if (i == rooms.size() - 1) {
				lineView.setVisibility(View.GONE);
			} else {
				lineView.setVisibility(View.VISIBLE);
			}

			// 个性化礼遇，返现
			List<Double> paybackPrices = rooms.get(i).getPaybackPrice();
			// Only the first payback amount is shown, formatted with the default locale's
			// NumberFormat; 20.0 shows as "20".
			if (paybackPrices != null && paybackPrices.size() > 0) {
				paybackText.setVisibility(View.VISIBLE);
				NumberFormat nf = NumberFormat.getInstance();
				paybackText.setText(MessageFormat.format(
						getString(R.string.hotel_detail_payback),
						nf.format(paybackPrices.get(0).doubleValue())));
			} else {
				paybackText.setVisibility(View.GONE);
			}

			nameTextView.setText(rooms.get(i).getName());
			// With no vacant rooms, the sold-out view replaces the book button; a tap on the row
			// still reaches RoomItemListener, which then toasts.
			if (rooms.get(i).getAvailableRooms() > 0) {
				bookButton.setVisibility(View.VISIBLE);
				notVacationView.setVisibility(View.GONE);
			} else {
				bookButton.setVisibility(View.GONE);
				notVacationView.setVisibility(View.VISIBLE);
			}
			// 入住天数
			int days = DateUtil
					.daysBetween(hotel.getCheckinTime(), hotel.getCheckoutTime());
			// The nightly price is the lowest daily price truncated to int: 199.0, 179.5 and 189.0
			// give 179. The first entry seeds the minimum, so the list must not be empty.
			List<Double> dailyPrices = rooms.get(i).getDailyPrice();
			double p = dailyPrices.get(0);
			for (Double d : dailyPrices) {
				if (d < p) {
					p = d;
				}
			}
			int price = (int) p;

			// ------------------- 优惠信息 -------------------------------
			View specialsView = roomItem.findViewById(R.id.room_specials);
			View normalView = roomItem.findViewById(R.id.room_normol);
			MoneyView specialsPriceTextView = (MoneyView) roomItem
					.findViewById(R.id.room_price_specials);
			ImageView specialsBookButton = (ImageView) roomItem
					.findViewById(R.id.room_book_specials);
			// All special book buttons share one listener; each button's tag, set below, carries
			// the room, the market id and the json.
			specialsBookButton.setOnClickListener(specialsClickListener);

            // Market id 0 means the search had no promotion. The special part then appears beside
            // the normal price only for a one-night stay with both market and regular rooms free,
            // and that room's own market id goes into marketId.
            if (promotionModel.getRequest().getMarketId() == 0) {
				// One night means checkout minus checkin is exactly 86,400,000 ms, so a two-night
				// request never shows the special.
				if (rooms.get(i).getMarketAvailableRooms() > 0
						&& rooms.get(i).getAvailableRooms() > 0
						&& hotelRequest.getCheckoutTime()
								- hotelRequest.getCheckinTime() == 1000 * 60 * 60 * 24) {
					specialsView.setVisibility(View.VISIBLE);
					normalView.setVisibility(View.VISIBLE);
					// marketId is overwritten on each qualifying row, so after the loop it holds
					// the last qualifying room's id; each row's special tag uses the value current
					// at that row.
					marketId = rooms.get(i).getMarketId();
				} else {
					specialsView.setVisibility(View.GONE);
					normalView.setVisibility(View.VISIBLE);
				}
			} else if (promotionModel.getRequest().getMarketId() > 0) {
				specialsView.setVisibility(View.VISIBLE);
				normalView.setVisibility(View.GONE);
				if (!(rooms.get(i).getAvailableRooms() > 0 && rooms.get(i)
						.getMarketAvailableRooms() > 0)) {
					specialsBookButton
							.setImageResource(R.drawable.btn_book_not_vacant);
					getResources().getDimensionPixelOffset(
							R.dimen.main_padding);
					specialsBookButton.setOnClickListener(null);
				}

                // The promotion's id and json are copied into the shared fields that bookRoom
                // later sends.
                marketId = promotionModel.getRequest().getMarketId();
				marketJson = promotionModel.getRequest().getJsonstr();
			}
			// A special treasure's price fills the special amount first; the points and zero-price
			// campaigns below then overwrite it with fixed text.
			if (getSpecialTreasure() != null) {
				specialsPriceTextView.setStyle(0);
				specialsPriceTextView
						.setAmount(getSpecialTreasure().getPrice());
			}
			// Ids 5, 6 and 12 show campaign price strings and id 61 shows "0"; any other id keeps
			// the treasure price or the layout default.
			if (marketId == 5) {
				// 2000积分
				specialsPriceTextView.setText(R.string.specials_price_2000);
			} else if (marketId == 6) {
				// 5000积分
				specialsPriceTextView.setText(R.string.specials_price_5000);
			} else if (marketId == 12) {
				// 7000积分
				specialsPriceTextView.setText(R.string.specials_price_7000);
			} else if (marketId == 61) {
				// 0元住宿
				specialsPriceTextView.setText("0");
			}
			// --------------------------- 优惠信息结束

			if (days == 1) {
				// One night uses style 0; longer stays use style 3 and tag the daily price list,
				// so a three-night stay tags all three prices.
				priceTextView.setStyle(0);
			} else {
				priceTextView.setStyle(3);
				priceTextView.setTag(rooms.get(i).getDailyPrice());

			}
			priceTextView.setAmount(price);

			// The book button's tag is the room id as an Integer, which BookRoomClickListener
			// checks. The special tag is "roomId&marketId&marketJson", for example "101&5&null"
			// when no json is set, and SpecialsClickListener parses it back.
			bookButton.setTag(rooms.get(i).getRooomId());
			specialsBookButton.setTag(rooms.get(i).getRooomId() + "&"
					+ marketId + "&" + marketJson);
			bookButton.setOnClickListener(bookClickListener);

			roomsLayout.addView(roomItem);
			roomsLayout.requestLayout();

			// The row's tag holds the Room, so RoomItemListener can check its vacancy and id.
			roomItem.setTag(rooms.get(i));
			roomItem.setOnClickListener(new RoomItemListener(this));
		}
	}

	/**
	 * 抽象获取特色宝
	 */

    public abstract Treasure getSpecialTreasure();

    /**
     * Built by the field initializer before onCreate runs; every row shares this one instance.
     */
    View.OnClickListener specialsClickListener =
            new SpecialsClickListener(BaseHotelDetailActivity.this);

	@SuppressWarnings("deprecation")
	private void fillServices(Hotel hotel) {
		// Hotel and room service lists are shown only for a positive brand id; otherwise their
		// headings are hidden and the columns are left as they are.
		if (hotel.getBrandId() > 0) {
			ViewGroup innerLeft = (ViewGroup) findViewById(R.id.hotel_detail_sever_inner_left);
			ViewGroup innerRight = (ViewGroup) findViewById(R.id.hotel_detail_sever_inner_right);
			innerLeft.removeAllViews();
			innerRight.removeAllViews();
			// Entries alternate between two columns, even indexes on the left and odd on the
			// right, so five entries give three left and two right.
			for (int i = 0; i < hotel.getHotelServiceDescSize(); i++) {
				if (i % 2 == 0) {
					innerLeft.addView(createServiceView(hotel
							.getHotelServiceDesc().get(i)));
				} else {
					innerRight.addView(createServiceView(hotel
							.getHotelServiceDesc().get(i)));
				}
			}

			ViewGroup roomLeft = (ViewGroup) findViewById(R.id.hotel_detail_sever_room_left);
			ViewGroup roomRight = (ViewGroup) findViewById(R.id.hotel_detail_sever_room_right);
			roomLeft.removeAllViews();
			roomRight.removeAllViews();

			for (int i = 0; i < hotel.getRoomServiceDescSize(); i++) {

				if (i % 2 == 0) {
					roomLeft.addView(createServiceView(hotel
							.getRoomServiceDesc().get(i)));
				} else {
					roomRight.addView(createServiceView(hotel
							.getRoomServiceDesc().get(i)));
				}
			}
		} else {
			findViewById(R.id.tv_hotel_detail_sever_inner).setVisibility(
					View.GONE);
			findViewById(R.id.tv_hotel_detail_sever_room).setVisibility(
					View.GONE);
		}

		// The parking section is filled only when there is at least one parking entry.
		if (hotel.getParkingInfoSize() > 0) {
			ViewGroup parkingLayout = (ViewGroup) findViewById(R.id.hotel_detail_sever_parking_ll);
			parkingLayout.removeAllViews();
			parkingLayout.setVisibility(View.VISIBLE);
			for (Parking item : hotel.getParkingInfo()) {

				View parkingView = inflater.inflate(
						R.layout.hotel_detail_sever_parking_item, null);

				TextView parkingName = (TextView) parkingView
						.findViewById(R.id.hotel_detail_sever_parking_item_name);
				TextView parkingPrice = (TextView) parkingView
						.findViewById(R.id.hotel_detail_sever_parking_item_price);
				TextView parkingAddress = (TextView) parkingView
						.findViewById(R.id.hotel_detail_sever_parking_item_address);
				ImageView parkingFreeYsImg = (ImageView) parkingView
						.findViewById(R.id.hotel_detail_parking_free_y_img);
				ImageView parkingFreeNoImg = (ImageView) parkingView
						.findViewById(R.id.hotel_detail_parking_free_n_img);

				parkingName.setText(item.getName());

				// Free parking hides the price and marks the "yes" image as selected. Paid parking
				// marks "no" and shows the price, after its label, only when a price is present.
				if (item.freePark) {
					parkingPrice.setVisibility(View.GONE);
					parkingFreeYsImg
							.setImageResource(R.drawable.hotel_selected);
					parkingFreeNoImg.setImageResource(R.drawable.hotel_select);
				} else {
					if (!TextUtils.isEmpty(item.getPrice())) {
						parkingPrice.setVisibility(View.VISIBLE);

						parkingPrice.setText(getString(R.string.hotel_detail_parking_price)
								+ item.getPrice());
					}
					parkingFreeNoImg
							.setImageResource(R.drawable.hotel_selected);
					parkingFreeYsImg.setImageResource(R.drawable.hotel_select);
				}
				// The address line shows only when it is non-empty, after its label.
				if (TextUtils.isEmpty(item.getAddress()))
					parkingAddress.setVisibility(View.GONE);
				else {
					parkingAddress
							.setText(getString(R.string.hotel_detail_parking_address)
									+ item.getAddress());
					parkingAddress.setVisibility(View.VISIBLE);
				}
				parkingLayout.addView(parkingView);
			}
		}
	}

	/**
	 * Fills the shared booking request from the fields set by the last tap: room id, market id and
	 * json, one room, and the member's name as sole guest and contact, with the member's phone.
	 */
	public final void bookRoom(){
        BookingModel bookingModel;
        bookingModel = this.bookingModel;
        bookingModel.request.setRoomId(roomId);
        bookingModel.request.setMarketId(marketId);
        bookingModel.request.setJsonstr(marketJson);
        bookingModel.request.setRoomNumber(1);
        List<String> guests = new ArrayList<>();
        guests.add(userSession.credential.getMember().getName());
        bookingModel.request.setGuest(guests);
        bookingModel.request.setContactName(userSession.credential.getMember().getName());
        bookingModel.request.setContactPhone(userSession.credential.getMember().getPhone());

        boolean bContinue = true;

        // 验证手机
        if (!userSession.credential.getMember().phoneVerified) {
            // An unverified phone stops here with a prompt whose action opens VerifyPhoneActivity
            // under request code 1; on success that code reloads the hotel and does not resume
            // this booking.
            bContinue = false;
            UIUitls.alert(BaseHotelDetailActivity.this,
                    getString(R.string.member_verify_phone_next),
                    getString(R.string.member_verify_phone_verify_tip_2),
                    getString(R.string.member_verify_phone_goto), new VerifyPhoneListener(this));

        }

        if (bContinue) {
            Intent intent = new Intent(BaseHotelDetailActivity.this, BookHotelActivity.class);
            intent.putExtra("brand", hotel.getBrandId());
            // willPay and the treasure are passed only when a special treasure exists.
            if (getSpecialTreasure() != null) {
                intent.putExtra("willPay", hotel.isWillPay());
                intent.putExtra("ARG_TREASURE", getSpecialTreasure());
            }
            startActivity(intent);
            overridePendingTransition(R.anim.push_left_in, R.anim.push_left_out);
        }


    }
	/**
	 * 预订房间事件
	 */
    View.OnClickListener bookClickListener = new BookRoomClickListener(BaseHotelDetailActivity.this);

    @Override
	public void finish() {
		// Every close of this screen, from the back path or the navigation buttons, plays the
		// slide-right exit.
		super.finish();
		overridePendingTransition(R.anim.push_right_in, R.anim.push_right_out);
	}

	/**
	 * 重新加载Hotel，用于在日期选择后刷新房价
	 */
	public void reloadHotel() {
		// Runs the same details fetch as loadHotel, so the current hotelRequest dates go out and
		// showHotel redraws the prices and rooms.
		UIUitls.loading(this);
		ReloadHotelListener reloadHotelCallback = new ReloadHotelListener(this);
		SevenDaysClient.instance().enqueueTask(reloadHotelCallback);
	}

	/**
	 * 更新收藏按钮图标
	 */
	final void updateFavoriteIcon() {
		// The favourite state is drawn as the name view's right compound drawable.
		if (hotel.favorite) {
			nameView.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.drawable.button_collect_sel, 0);
		} else {
			nameView.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.drawable.button_collect_nor, 0);
		}
	}
	
	/**
	 * 初始化百度地图
	 */
	final void initMap() {
		// The map is built only once per start; onStop destroys and clears it, so a later toggle
		// or onStart builds a fresh one.
		if (mapView == null) {
			LayoutInflater mInflater = LayoutInflater
					.from(BaseHotelDetailActivity.this);
			mInflater.inflate(R.layout.mapview_for_detail, null);

			// The MapView is created in code and added full-size to the detail container.
			mapView = new MapView(BaseHotelDetailActivity.this);
			LinearLayout detailContainer = (LinearLayout) findViewById(R.id.hotel_detail_ll2);
			LinearLayout.LayoutParams mp = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT,
					LinearLayout.LayoutParams.MATCH_PARENT);
			detailContainer.addView(mapView, mp);

			geoUtils = new GeoUtils(mapView, promotionModel, hourlyMode);

			// Results of every route search go to routePlanListener.
			routeSearch = RoutePlanSearch.newInstance();
			routeSearch.setOnGetRoutePlanResultListener(routePlanListener);

			// 绑定规划路线事件
			findViewById(R.id.hotel_detail_map_plan_4).setOnClickListener(
					new MapPlan4ClickListener(this));
			findViewById(R.id.hotel_detail_map_plan_3).setOnClickListener(
					new MapPlan3ClickListener(this));
			findViewById(R.id.hotel_detail_map_plan_2).setOnClickListener(
					new MapPlan2ClickListener(this));
			findViewById(R.id.hotel_detail_map_plan_1).setOnClickListener(
					new MapPlan1ClickListener(this));

			// GeoUtils reports locations to MapReadyCallback, which shows the user's position.
			geoUtils.setCallback(new MapReadyCallback(this), false);
			// If the hotel is not loaded yet, showHotel places it later when the screen opened on
			// the map.
			if (hotel != null) {
				geoUtils.showHotel(this.hotel);
			}
		}
	}

	/**
	 * 弹出复制文本的对话框
	 */
	static void showCopyDialog(BaseHotelDetailActivity activity) {
		// Shows copyText, so callers must set it first.
		UIUitls.alert(activity, activity.copyText,
				activity.getString(R.string.button_copy), new CopyTextListener(activity));
	}

	/**
	 * 计算所有房型每日价格中的最低价
	 */
	private void computeLowestPrice() {
		// Scans every room's daily prices for the overall minimum and stores it with setPrice:
		// rooms priced 300/280 and 260/290 give 260. Nothing is stored when there are no rooms.
		if (hotel.getRoom() != null && hotel.getRoom().size() != 0) {
			double lowest = hotel.getRoom().get(0).getDailyPrice().get(0);
			Iterator<Room> iterator = hotel.getRoom().iterator();
			while (iterator.hasNext()) {
				for (Double price : iterator.next().getDailyPrice()) {
					if (lowest > price) {
						lowest = price;
					}
				}
			}
			hotel.setPrice(lowest);
		}
	}

	/**
	 * Used by ReserveAgainListener so that the next showHotel builds the room list.
	 */
	static void clearReadOnly(BaseHotelDetailActivity activity) {
		activity.readOnly = false;
	}

	/**
	 * 用百度地图导航到酒店，失败时改用geo链接，再失败则弹出选项
	 */
	static void navigateToHotel(BaseHotelDetailActivity activity) {
		// First tries the map app's own intent URI with the hotel's coordinates and name.
		// Intent.getIntent parses it, and startActivity throws when no app handles it.
		try {
			activity.startActivity(Intent.getIntent("intent://map/marker?location=" + activity.hotel.getLatitude() + ","
					+ activity.hotel.getLongitude() + "&title=" + activity.hotel.getName()
					+ "&coord_type=gcj02&&src=yourCompanyName|yourAppName#Intent;scheme=bdapp;package=com.baidu.BaiduMap;end"));
		} catch (Exception e) {
			// The toast appears before the geo: fallback, which any installed map app may handle.
			UIUitls.toast(R.string.hotel_detail_install_baidumap_2navigate);
			try {
				Intent intent = new Intent(Intent.ACTION_VIEW);
				intent.setData(Uri.parse("geo:" + activity.hotel.getLatitude() + "," + activity.hotel.getLongitude()
						+ "?q=" + activity.hotel.getLatitude() + "," + activity.hotel.getLongitude() + "("
						+ activity.hotel.getName() + ")"));
				activity.startActivity(intent);
			} catch (Exception ex) {
				// When neither intent has a handler, a bottom button list offers walking, transit
				// and driving plans on the built-in map.
				UIUitls.alertButtonListBottom(activity);
				UIUitls.addButtonToButtonListBottom(activity.getString(R.string.map_plan_1),
						new MapPlan1OptionListener(activity));
				UIUitls.addButtonToButtonListBottom(activity.getString(R.string.map_plan_2),
						new MapPlan2OptionListener(activity));
				UIUitls.addButtonToButtonListBottom(activity.getString(R.string.map_plan_3),
						new MapPlan3OptionListener(activity));
			}
		}
	}

	/**
	 * 规划线路
	 */
	RoutePlanSearch routeSearch = null;

	/*
	 * 记录当前的出行方式，-1 未选择
	 */
	int transportMode = -1;

	/**
	 * 记录路线
	 */
	RouteLine routeLine = null;
	
	/**
	 * 路线规划监听
	 */
	OnGetRoutePlanResultListener routePlanListener = new RoutePlanListener(BaseHotelDetailActivity.this); 

	@Override
	public void onActivityResult(int requestCode, int resultCode, Intent data) {

		// Request codes: 1 after phone verification or a login for favourites, 2 after a login for
		// a special, 3 reloads through loadHotel, 4 check-in date, 5 check-out date, 6 after a
		// login for a normal room. Non-OK results do nothing.
		if (requestCode == 1) {
			if (resultCode == RESULT_OK) {
				reloadHotel();
			}
		} else if (requestCode == 2) {
			if (resultCode == RESULT_OK) {
				checkPointAndBook();
			}
		} else if (requestCode == 3) {
			if (resultCode == RESULT_OK) {
				// 重新加载酒店
				loadHotel();
			}

		} else if (requestCode == 4) {
			// 入住日期
			if (resultCode == RESULT_OK) {
				// Picking the same check-in does nothing. A new check-in at or after check-out
				// pushes check-out to one day later: check-in moved to day 10 with check-out on
				// day 9 gives check-out on day 11. Promotions always force a one-night stay.
				long time = data.getExtras().getLong("RET_TIME");
				if (time != hotelRequest.checkinTime) {
					hotelRequest.setCheckinTime(time);
					if (time >= hotelRequest.checkoutTime) {
						hotelRequest.setCheckoutTime(time + 1000 * 60 * 60
								* 24);
					}
					if (promotionModel.getRequest().getMarketId() > 0) {
						// 特色宝，重置时间
						hotelRequest.setCheckoutTime(time + 1000 * 60 * 60
								* 24);
					}
					reloadHotel();
				}

			}
			// 离开日期
		} else if (requestCode == 5) {
			if (resultCode == RESULT_OK) {
				
				// Mirrors the check-in case: a check-out at or before check-in pulls check-in to
				// one day earlier, and promotions always force one night ending on the new date.
				long time = data.getExtras().getLong("RET_TIME");
				if (time != hotelRequest.checkoutTime) {
					hotelRequest.setCheckoutTime(time);
					if (time <= hotelRequest.checkinTime) {
						hotelRequest.setCheckinTime(time - 1000 * 60 * 60
								* 24);
					}
					if (promotionModel.getRequest().getMarketId() > 0) {
						// 特色宝，重置时间
						hotelRequest.setCheckinTime(time - 1000 * 60 * 60
								* 24);
					}
					reloadHotel();
				}

			}
		} else if (requestCode == 6) {
			// 进入预订页面
			if (resultCode == RESULT_OK) {
				// bookSelectedRoom prepared the booking model before the login, so only the brand
				// goes as an extra.
				Intent intent = new Intent(BaseHotelDetailActivity.this,
						BookHotelActivity.class);
				intent.putExtra("brand", hotel.getBrandId());
				startActivity(intent);
				overridePendingTransition(R.anim.push_left_in, R.anim.push_left_out);
			}
		}
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {

		super.onCreate(savedInstanceState);

        // Fetched before initData, so subclasses can use them there.
        bookingModel = ((SevenDaysApplication)getApplication()).getBookingModel();
        userSession = ((SevenDaysApplication)getApplication()).getMemberModel();

		inflater = LayoutInflater.from(this);
		Log.i("devtrace", "before init()");
		initData();
		// These intent flags are read after initData, so initData cannot rely on readOnly,
		// showMapFirst or hourlyMode.
		readOnly = getIntent().getBooleanExtra("ARG_READONLY", false);
		showMapFirst = getIntent().getBooleanExtra(
				"ARG_SHOW_MAP_FRIST", false);
		hourlyMode = getIntent()
				.getBooleanExtra(IntentKeys.HOUR_MODE, false);
		imageLoader = new ImageLoader(this, handler);

		Log.i("devtrace", "before initWindow");
		setContentView(R.layout.hotel_detail_activity);
		navigationBar = (NavigationBar) findViewById(R.id.hotel_detail_nav);
		navigationBar.setTextButtonText(R.string.nav_map);
		navigationBar.setListener(navigationListener);

		viewFlipper = (ViewFlipper) findViewById(R.id.view_flipper);
		// Opening on the map builds it before any hotel exists; showHotel places the hotel later.
		if (showMapFirst) {
			initMap();
			viewFlipper.showNext();
		}
		nameView = (TextView) findViewById(R.id.hotel_detail_name);
		addressView = (TextView) findViewById(R.id.hotel_detail_address);
		phoneView = (TextView) findViewById(R.id.hotel_detail_phone);
		checkinDateView = (TextView) findViewById(R.id.hotel_datail_date0);
		checkoutDateView = (TextView) findViewById(R.id.hotel_datail_date1);
		currentDateView = (TextView) findViewById(R.id.hotel_datail_date2);
		dateLayout = (LinearLayout) findViewById(R.id.hotel_datail_ll_date);
		// Hourly stays have no date range, so the pickers are hidden and today's date shows
		// instead.
		if (hourlyMode) {
			// 钟点房隐藏日期选择器
			dateLayout.setVisibility(View.GONE);
			currentDateView.setVisibility(View.VISIBLE);
		}
		coverImageView = (ImageView) findViewById(R.id.hotel_detail_cover_image);
		introductionView = (TextView) findViewById(R.id.hotel_detail_introduction_text);
		commentScoreView = (TextView) findViewById(R.id.hotel_detail_comment_point);
		commentCountView = (TextView) findViewById(R.id.hotel_detail_comment_count);
		imageCountView = (TextView) findViewById(R.id.tv_num_image);
		commentsLayout = (LinearLayout) findViewById(R.id.ll_comments);
		commentsLayout.setOnClickListener(new CommentsClickListener(this));

		introductionLayout = (LinearLayout) findViewById(R.id.hotel_detail_introduction);
		introductionRow = findViewById(R.id.hotel_detail_introduction_row);
		introductionRow.setClickable(true);
		introductionRow.setOnClickListener(new IntroductionClickListener(this));

		nearbyView = findViewById(R.id.hotel_detail_nearby_ll);
		nearbyView.setOnClickListener(new NearbyClickListener(this));
		severRow = findViewById(R.id.hotel_detail_sever_row);
		severRow.setClickable(true);
		severLayout = (LinearLayout) findViewById(R.id.hotel_detail_sever);
		severRow.setOnClickListener(new ServiceClickListener(this));

		nameView.setOnClickListener(new NameClickListener(this));

		hotbarView = findViewById(R.id.hotel_detail_hotbar);
		hotbarView.setOnClickListener(new HotbarClickListener(this));

		findViewById(R.id.hotel_detail_right).setOnClickListener(new RightClickListener(this));

		roomsLayout = (LinearLayout) findViewById(R.id.hotel_detail_rooms);

		checkinDateView.setOnClickListener(new CheckinClickListener(this));

		checkoutDateView.setOnClickListener(new CheckoutClickListener(this));

		Log.i("devtrace", "before retrieve");

		// This loading dialog is dismissed by showHotel, or by HotelDataCallback when initData
		// already set the hotel.
		UIUitls.loading(this);
		SevenDaysClient.instance().enqueueTask(
				new HotelDataCallback(this));

		Log.i("devtrace", "after");

	}

	@Override
	protected void onDestroy() {
		if (mapView != null) {
			mapView.onDestroy();
		}
		// The dialog field is static, so it is dismissed and cleared here and does not outlive the
		// activity.
		if (specialsDialog != null) {
			specialsDialog.dismiss();
			specialsDialog = null;
		}

		Activity currentActivity = SevenDaysApplication.getInstance()
				.getCurrentActivity();
		// Clears the application's current activity only if it still points at this one, so a
		// newer screen registered in its own onResume is kept.
		if (currentActivity != null && currentActivity.equals(this)) {
			SevenDaysApplication.getInstance().setCurrentActivity(null);
		}

		super.onDestroy();
	}

	@Override
	protected void onPause() {
		if (mapView != null) {
			mapView.onPause();
		}
		super.onPause();
	}

	@Override
	protected void onResume() {
		if (mapView != null) {
			mapView.onResume();
		}
		super.onResume();
		// Registered on every resume; onDestroy clears the registration.
		SevenDaysApplication.getInstance().setCurrentActivity(this);
	}

	@Override
	protected void onStart() {
		super.onStart();

		// onStop destroys the map, so if the flipper still shows the map page when the screen
		// returns, the map is rebuilt.
		if (mapView == null && viewFlipper.getDisplayedChild() > 0) {
			initMap();
		}
	}

	@Override
	protected void onStop() {
		if (mapView != null) {
			// The map is removed and destroyed on every stop, not only on destroy; geoUtils goes
			// with it, and both fields become null so the null checks elsewhere skip map work.
			LinearLayout detailContainer = (LinearLayout) findViewById(R.id.hotel_detail_ll2);
            detailContainer.removeView(mapView);
			mapView.onDestroy();
			if (geoUtils != null) {
				geoUtils.destroy();
			}
			mapView = null;
			geoUtils = null;
		}
		super.onStop();
	}

	/** 导航栏：返回关闭本页，文字按钮在详情与地图之间切换 */
	static class NavigationClickListener implements NavigationListener {
		private final BaseHotelDetailActivity activity;

		NavigationClickListener(BaseHotelDetailActivity activity) {
			this.activity = activity;
		}

		/**
		 * The right and left buttons both close the screen.
		 */
		@Override
		public void rightBtnTapped() {
			activity.finish();
		}

		@Override
		public void leftBtnTapped() {
			activity.finish();
		}

		@Override
		public void textBtnTapped() {
			toggleMap(activity);
		}
	}

	/** 取酒店详情（getHotelDetails）并显示 */
	static class HotelLoadCallback extends SevenDaysClient.Task<Hotel> {
		final BaseHotelDetailActivity activity;
		private final HotelRequest request;

		HotelLoadCallback(BaseHotelDetailActivity activity) {
			this.activity = activity;
			// The request object is captured when the task is built; replacing hotelRequest later
			// does not affect a queued task, but changes to the same object's fields do.
			this.request = activity.hotelRequest;
		}

		@Override
		public Hotel perform(ISevenDaysService$Client client) throws TException {
			return client.getHotelDetails(request);
		}

		@Override
		public void onComplete() {
			// A null result reaches showHotel, which closes the screen.
			activity.showHotel(result);
		}
	}

	/** 日期改变后重新取酒店详情，刷新房价 */
	static class ReloadHotelListener extends HotelLoadCallback {
		/**
		 * Adds nothing to the parent; reloadHotel uses it for the same fetch and display.
		 */
		ReloadHotelListener(BaseHotelDetailActivity activity) {
			super(activity);
		}
	}

	/**
	 * 打开页面时取酒店详情，记下房型编号到名称的映射，供钟点房房型显示；initData 已经加载并显示了酒店时不再重复显示
	 */
	static class HotelDataCallback extends HotelLoadCallback {
		HotelDataCallback(BaseHotelDetailActivity activity) {
			super(activity);
		}

		@Override
		public void onComplete() {
			// Room names are stored before display, so hourly rows can be labelled from this
			// details response.
			if (result != null && result.getRoom() != null) {
				for (Room room : result.getRoom()) {
					activity.roomTypeNames.put(room.getRooomId(), room.getName());
				}
			}
			// If initData already set a hotel, this response only supplies names and closes the
			// loading dialog.
			if (activity.hotel == null) {
				super.onComplete();
			} else {
				UIUitls.dismissLoading();
			}
		}
	}

	/** 钟点房房型（getHourRoomInfo，按当前查询条件和本酒店） */
	static class MemberRoomsListener extends SevenDaysClient.Task<List<HourRoomInfoResponse>> {
		private final BaseHotelDetailActivity activity;
		private final SearchRequest request;

		MemberRoomsListener(BaseHotelDetailActivity activity) {
			this.activity = activity;
			// deepCopy keeps promotionModel's request unchanged while the chain id and dates are
			// set from the loaded hotel.
			request = activity.promotionModel.getRequest().deepCopy();
			request.setChainId(activity.hotel.getHotelId());
			request.setCheckinTime(activity.hotel.getCheckinTime());
			request.setCheckoutTime(activity.hotel.getCheckoutTime());
		}

		@Override
		public List<HourRoomInfoResponse> perform(ISevenDaysService$Client client) throws TException {
			return client.getHourRoomInfo(request);
		}

		@Override
		public void onComplete() {
			if (result != null) {
				for (HourRoomInfoResponse room : result) {
					// Names from the details response win; hourly names only fill ids that are
					// still missing.
					if (!activity.roomTypeNames.containsKey(room.getNRoomTypeID()) && room.getRoomTypeName() != null) {
						activity.roomTypeNames.put(room.getNRoomTypeID(), room.getRoomTypeName());
					}
				}
			}
			// A null result hides the rooms section.
			fillHourRooms(activity, result);
		}
	}

	/** 预订会员须登录：未登录时先登录，登录后（6）进入预订；已登录时确认后预订 */
	static void bookSelectedRoom(BaseHotelDetailActivity activity, int roomId) {
		// roomId is set before the login check. On the logged-out path the booking model is
		// prepared now, and request code 6 opens booking after the login.
		activity.roomId = roomId;
		if (activity.userSession.isLoggedIn()) {
			confirmBook(activity);
		} else {
			activity.bookingModel.init(activity.hotel);
			activity.bookingModel.request.setRoomId(roomId);
			activity.startActivityForResult(new Intent(activity, LoginActivity.class), 6);
			activity.overridePendingTransition(R.anim.push_up_in, R.anim.hold);
		}
	}

	/** 房型的预订按钮：标签为房型编号 */
	static class BookRoomClickListener implements View.OnClickListener {
		private final BaseHotelDetailActivity activity;

		BookRoomClickListener(BaseHotelDetailActivity activity) {
			this.activity = activity;
		}

		@Override
		public void onClick(View v) {
			// Views without an Integer tag are ignored.
			if (activity.hotel == null || !(v.getTag() instanceof Integer)) {
				return;
			}
			bookSelectedRoom(activity, (Integer) v.getTag());
		}
	}

	/** 点击房型行：有空房时同预订按钮 */
	static class RoomItemListener implements View.OnClickListener {
		private final BaseHotelDetailActivity activity;

		RoomItemListener(BaseHotelDetailActivity activity) {
			this.activity = activity;
		}

		@Override
		public void onClick(View v) {
			Room room = (Room) v.getTag();
			if (room.getAvailableRooms() > 0) {
				bookSelectedRoom(activity, room.getRooomId());
			} else {
				UIUitls.toast(activity.getString(R.string.hotel_detail_room_full));
			}
		}
	}

	/** 点击钟点房房型行：同预订按钮 */
	static class HourRoomItemListener implements View.OnClickListener {
		private final BaseHotelDetailActivity activity;

		HourRoomItemListener(BaseHotelDetailActivity activity) {
			this.activity = activity;
		}

		@Override
		public void onClick(View v) {
			HourRoomInfoResponse room = (HourRoomInfoResponse) v.getTag();
			// No vacancy check is made here, so a tap on any hourly row starts a booking.
			bookSelectedRoom(activity, room.getNRoomTypeID());
		}
	}

	/** 需预付提示的确定：进入预订 */
	static class MustPayConfirmListener implements View.OnClickListener {
		private final BaseHotelDetailActivity activity;

		MustPayConfirmListener(BaseHotelDetailActivity activity) {
			this.activity = activity;
		}

		@Override
		public void onClick(View v) {
			UIUitls.dismissDialog();
			activity.goBook();
		}
	}

	/**
	 * 优惠房型的预订按钮：标签为“房型&活动&json”；未登录先登录（2），已登录时同步会员信息后检查积分并预订
	 */
	static class SpecialsClickListener implements View.OnClickListener {
		private final BaseHotelDetailActivity activity;

		SpecialsClickListener(BaseHotelDetailActivity activity) {
			this.activity = activity;
		}

		@Override
		public void onClick(View v) {
			if (activity.hotel == null || v.getTag() == null) {
				return;
			}
			// The split limit of 3 keeps any '&' inside the json in the third part, and the text
			// "null" produced by string concatenation is mapped back to null.
			String[] parts = v.getTag().toString().split("&", 3);
			activity.roomId = Integer.parseInt(parts[0]);
			activity.marketId = Integer.parseInt(parts[1]);
			activity.marketJson = parts.length > 2 && !"null".equals(parts[2]) ? parts[2] : null;
			// Logged-out users log in first under code 2, whose success calls checkPointAndBook;
			// logged-in users sync member data first.
			if (!activity.userSession.isLoggedIn()) {
				activity.startActivityForResult(new Intent(activity, LoginActivity.class), 2);
				activity.overridePendingTransition(R.anim.push_up_in, R.anim.hold);
			} else {
				UIUitls.loading(activity);
				refreshMemberStatus(activity);
			}
		}
	}

	/** 同步会员信息和资产（getMemberInfo、getMemberAsset），完成后检查积分并预订优惠房 */
	static class MemberStatusCallback extends SevenDaysClient.Task<Boolean> {
		private final BaseHotelDetailActivity activity;
		private Member member;
		private Asset asset;

		MemberStatusCallback(BaseHotelDetailActivity activity) {
			this.activity = activity;
		}

		@Override
		public Boolean perform(ISevenDaysService$Client client) throws TException {
			// Both calls run in one task, and success depends only on member being non-null; asset
			// may be null, and checkPointAndBook then fetches it.
			member = client.getMemberInfo();
			asset = client.getMemberAsset();
			return member != null;
		}

		@Override
		public void onComplete() {
			UIUitls.dismissLoading();
			// Also fails when the session is no longer logged in.
			if (result == null || !result || !activity.userSession.isLoggedIn()) {
				UIUitls.toast(R.string.load_failed);
				return;
			}
			activity.userSession.credential.setMember(member);
			activity.userSession.asset = asset;
			((SevenDaysApplication) activity.getApplication()).saveMemberModel();
			activity.checkPointAndBook();
		}
	}

	/** 取会员资产（getMemberAsset），有了积分后再预订优惠房 */
	static class MemberInfoCallback extends SevenDaysClient.Task<Asset> {
		private final BaseHotelDetailActivity activity;

		MemberInfoCallback(BaseHotelDetailActivity activity) {
			this.activity = activity;
			// The loading dialog is shown on construction, so building the task is enough to show
			// it.
			UIUitls.loading(activity);
		}

		@Override
		public Asset perform(ISevenDaysService$Client client) throws TException {
			return client.getMemberAsset();
		}

		@Override
		public void onComplete() {
			UIUitls.dismissLoading();
			if (result == null) {
				UIUitls.toast(R.string.load_failed);
				return;
			}
			// Stored in the session so that a later checkPointAndBook skips the fetch.
			activity.userSession.asset = result;
			activity.bookSpecials();
		}
	}

	/** 积分优惠提示的确定：预订 */
	static class BookSpecialsListener implements View.OnClickListener {
		private final BaseHotelDetailActivity activity;

		BookSpecialsListener(BaseHotelDetailActivity activity) {
			this.activity = activity;
		}

		@Override
		public void onClick(View v) {
			UIUitls.dismissDialog();
			activity.bookRoom();
		}
	}

	/** 特色宝弹框的取消 */
	static class SpecialsCancelListener implements View.OnClickListener {
		private final BaseHotelDetailActivity activity;

		SpecialsCancelListener(BaseHotelDetailActivity activity) {
			this.activity = activity;
		}

		@Override
		public void onClick(View v) {
			// The dialog is only dismissed, and the static field keeps its reference until
			// onDestroy clears it.
			if (specialsDialog != null) {
				specialsDialog.dismiss();
			}
		}
	}

	/** 特色宝弹框的链接：打开标签里的活动说明页面 */
	static class SpecialsLinkListener implements View.OnClickListener {
		private final BaseHotelDetailActivity activity;

		SpecialsLinkListener(BaseHotelDetailActivity activity) {
			this.activity = activity;
		}

		@Override
		public void onClick(View v) {
			Object url = v.getTag();
			// A missing or empty url tag makes the link do nothing.
			if (url == null || TextUtils.isEmpty(url.toString())) {
				return;
			}
			Intent intent = new Intent(activity, WebActivity.class);
			intent.putExtra("ARG_TITLE", activity.getSpecialTreasure() != null
					? activity.getSpecialTreasure().getTreasureName() : activity.hotel.getName());
			intent.putExtra("ARG_URL", url.toString());
			activity.startActivity(intent);
			activity.overridePendingTransition(R.anim.push_up_in, R.anim.hold);
		}
	}

	/** 特色宝弹框的确定：关闭弹框并预订 */
	static class SpecialsOkListener implements View.OnClickListener {
		private final BaseHotelDetailActivity activity;

		SpecialsOkListener(BaseHotelDetailActivity activity) {
			this.activity = activity;
		}

		@Override
		public void onClick(View v) {
			if (specialsDialog != null) {
				specialsDialog.dismiss();
			}
			// Books after dismissing, and also when the dialog field is already null.
			activity.bookRoom();
		}
	}

	/** 预订前手机验证提示的“去验证”：验证后（1）重新加载 */
	static class VerifyPhoneListener implements View.OnClickListener {
		private final BaseHotelDetailActivity activity;

		VerifyPhoneListener(BaseHotelDetailActivity activity) {
			this.activity = activity;
		}

		@Override
		public void onClick(View v) {
			UIUitls.dismissDialog();
			// Code 1 reloads the hotel on success; the booking is not resumed automatically.
			activity.startActivityForResult(new Intent(activity, VerifyPhoneActivity.class), 1);
			activity.overridePendingTransition(R.anim.push_up_in, R.anim.hold);
		}
	}

	/** 只读详情的“再次预订”：取消只读，重新加载以显示房型 */
	static class ReserveAgainListener implements View.OnClickListener {
		private final BaseHotelDetailActivity activity;

		ReserveAgainListener(BaseHotelDetailActivity activity) {
			this.activity = activity;
		}

		@Override
		public void onClick(View v) {
			// Read-only mode is cleared before the reload so that showHotel builds the room list;
			// the button hides itself.
			clearReadOnly(activity);
			v.setVisibility(View.GONE);
			activity.checkinDateView.setEnabled(true);
			activity.checkoutDateView.setEnabled(true);
			activity.reloadHotel();
		}
	}

	/** 封面图：大图显示，点击关闭 */
	static class CoverClickListener implements View.OnClickListener {
		private final BaseHotelDetailActivity activity;

		CoverClickListener(BaseHotelDetailActivity activity) {
			this.activity = activity;
		}

		@Override
		public void onClick(View v) {
			final Dialog dialog = new Dialog(activity, R.style.loading_dialog);
			ImageView image = new ImageView(activity);
			image.setAdjustViewBounds(true);
			// Uses the cover url; showHotel sets this listener only when that url is non-empty.
			activity.imageLoader.displayImage(activity.hotel.getCoverImage().getUrl(), image);
			image.setOnClickListener(new View.OnClickListener() {
				@Override
				public void onClick(View view) {
					dialog.dismiss();
				}
			});
			dialog.setContentView(image);
			dialog.show();
		}
	}

	/** 酒店名称：弹出名称和地址，可复制 */
	static class NameClickListener implements View.OnClickListener {
		private final BaseHotelDetailActivity activity;

		NameClickListener(BaseHotelDetailActivity activity) {
			this.activity = activity;
		}

		@Override
		public void onClick(View v) {
			if (activity.hotel == null) {
				return;
			}
			activity.copyText = activity.hotel.getName() + "\n" + activity.hotel.getAddress();
			showCopyDialog(activity);
		}
	}

	/** 复制对话框的复制：放入剪贴板 */
	static class CopyTextListener implements View.OnClickListener {
		private final BaseHotelDetailActivity activity;

		CopyTextListener(BaseHotelDetailActivity activity) {
			this.activity = activity;
		}

		@Override
		public void onClick(View v) {
			UIUitls.dismissDialog();
			// Copies plain text labelled "hotel"; if the clipboard service is missing, a failure
			// toast shows.
			ClipboardManager clipboard = (ClipboardManager) activity.getSystemService(Context.CLIPBOARD_SERVICE);
			if (clipboard == null) {
				UIUitls.toast(R.string.copy_failed);
				return;
			}
			clipboard.setPrimaryClip(ClipData.newPlainText("hotel", activity.copyText));
			UIUitls.toast(R.string.copy_done);
		}
	}

	/** 地址电话栏：显示地址，可拨打酒店电话 */
	static class HotbarClickListener implements View.OnClickListener {
		private final BaseHotelDetailActivity activity;

		HotbarClickListener(BaseHotelDetailActivity activity) {
			this.activity = activity;
		}

		@Override
		public void onClick(View v) {
			if (activity.hotel == null) {
				return;
			}
			// Falls back to the single phone set in showHotel when the list is null or empty; with
			// no phone at all an empty list is passed.
			List<String> phones = activity.hotel.getPhoneList();
			if (phones == null || phones.isEmpty()) {
				phones = new ArrayList<String>();
				if (!TextUtils.isEmpty(activity.phone)) {
					phones.add(activity.phone);
				}
			}
			UIUitls.alertAddress(activity, activity.hotel.getAddress(), phones);
		}
	}

	/**
	 * 收藏：未登录先登录（1，返回后重新加载）；已登录时切换收藏（setFavorite）并更新图标
	 */
	static class RightClickListener implements View.OnClickListener {
		private final BaseHotelDetailActivity activity;

		RightClickListener(BaseHotelDetailActivity activity) {
			this.activity = activity;
		}

		@Override
		public void onClick(View v) {
			if (activity.hotel == null) {
				return;
			}
			if (!activity.userSession.isLoggedIn()) {
				// Login uses code 1, which reloads the hotel instead of toggling, so the user taps
				// again afterwards.
				activity.startActivityForResult(new Intent(activity, LoginActivity.class), 1);
				activity.overridePendingTransition(R.anim.push_up_in, R.anim.hold);
				return;
			}
			final FavoriteRequest request = new FavoriteRequest();
			request.setMemberId(activity.userSession.credential.getMember().getMemberId());
			request.setHotelId(activity.hotel.getHotelId());
			// Asks for the opposite of the current state. Only a true result sets the local flag
			// to what was asked and redraws the icon.
			request.setToAdd(!activity.hotel.favorite);
			UIUitls.loading(activity);
			SevenDaysClient.instance().enqueueTask(new SevenDaysClient.Task<Boolean>() {
				@Override
				public Boolean perform(ISevenDaysService$Client client) throws TException {
					return client.setFavorite(request);
				}

				@Override
				public void onComplete() {
					UIUitls.dismissLoading();
					if (result != null && result) {
						activity.hotel.favorite = request.isToAdd();
						activity.updateFavoriteIcon();
					} else {
						UIUitls.toast(R.string.load_failed);
					}
				}
			});
		}
	}

	/** 点评：打开酒店点评列表 */
	static class CommentsClickListener implements View.OnClickListener {
		private final BaseHotelDetailActivity activity;

		CommentsClickListener(BaseHotelDetailActivity activity) {
			this.activity = activity;
		}

		@Override
		public void onClick(View v) {
			if (activity.hotel == null) {
				return;
			}
			Intent intent = new Intent(activity, HotelCommentsActivity.class);
			intent.putExtra("hotelId", activity.hotel.getHotelId());
			intent.putExtra("hotelName", activity.hotel.getName());
			intent.putExtra("goodCommentRate", activity.hotel.getRecommendScore());
			activity.startActivity(intent);
			activity.overridePendingTransition(R.anim.push_left_in, R.anim.push_left_out);
		}
	}

	/** 周边：打开酒店附近的商户 */
	static class NearbyClickListener implements View.OnClickListener {
		private final BaseHotelDetailActivity activity;

		NearbyClickListener(BaseHotelDetailActivity activity) {
			this.activity = activity;
		}

		@Override
		public void onClick(View v) {
			if (activity.hotel == null) {
				return;
			}
			HotelNearbyActivity.open(new WeakReference<Activity>(activity), activity.hotel.getLatitude(),
					activity.hotel.getLongitude());
		}
	}

	/** 酒店介绍行：展开或收起介绍 */
	static class IntroductionClickListener implements View.OnClickListener {
		private final BaseHotelDetailActivity activity;

		IntroductionClickListener(BaseHotelDetailActivity activity) {
			this.activity = activity;
		}

		@Override
		public void onClick(View v) {
			// Toggles between visible and gone; an invisible layout counts as not visible and
			// becomes visible.
			activity.introductionLayout.setVisibility(
					activity.introductionLayout.getVisibility() == View.VISIBLE ? View.GONE : View.VISIBLE);
		}
	}

	/** 服务设施行：展开或收起服务设施 */
	static class ServiceClickListener implements View.OnClickListener {
		private final BaseHotelDetailActivity activity;

		ServiceClickListener(BaseHotelDetailActivity activity) {
			this.activity = activity;
		}

		@Override
		public void onClick(View v) {
			activity.severLayout.setVisibility(
					activity.severLayout.getVisibility() == View.VISIBLE ? View.GONE : View.VISIBLE);
		}
	}

	/** 入住日期：日期选择（4），今天起90天内 */
	static class CheckinClickListener implements View.OnClickListener {
		private final BaseHotelDetailActivity activity;

		CheckinClickListener(BaseHotelDetailActivity activity) {
			this.activity = activity;
		}

		@Override
		public void onClick(View v) {
			// The check-in picker uses type 0 and covers day 0 to day 90 from today.
			startDatePicker(activity, 4, activity.hotelRequest.getCheckinTime(), 0, 0, 90);
		}
	}

	/** 离店日期：日期选择（5），入住次日起 */
	static class CheckoutClickListener implements View.OnClickListener {
		private final BaseHotelDetailActivity activity;

		CheckoutClickListener(BaseHotelDetailActivity activity) {
			this.activity = activity;
		}

		@Override
		public void onClick(View v) {
			// The earliest check-out is one day after check-in: a check-in two days from today
			// gives an offset of 3.
			int from = DateUtil.daysBetween(DateUtil.getToday(), activity.hotelRequest.getCheckinTime()) + 1;
			startDatePicker(activity, 5, activity.hotelRequest.getCheckoutTime(), 1, from, 90);
		}
	}

	/** 地图上的路线按钮：1 步行，2 公交，3 驾车 */
	static class MapPlan1ClickListener implements View.OnClickListener {
		private final BaseHotelDetailActivity activity;

		MapPlan1ClickListener(BaseHotelDetailActivity activity) {
			this.activity = activity;
		}

		@Override
		public void onClick(View v) {
			// transportMode is recorded before the search so that RoutePlanListener can title the
			// steps button.
			activity.transportMode = 1;
			searchRoute(activity, 1);
		}
	}

	static class MapPlan2ClickListener implements View.OnClickListener {
		private final BaseHotelDetailActivity activity;

		MapPlan2ClickListener(BaseHotelDetailActivity activity) {
			this.activity = activity;
		}

		@Override
		public void onClick(View v) {
			activity.transportMode = 2;
			searchRoute(activity, 2);
		}
	}

	static class MapPlan3ClickListener implements View.OnClickListener {
		private final BaseHotelDetailActivity activity;

		MapPlan3ClickListener(BaseHotelDetailActivity activity) {
			this.activity = activity;
		}

		@Override
		public void onClick(View v) {
			activity.transportMode = 3;
			searchRoute(activity, 3);
		}
	}

	/** 地图上的导航按钮：用地图应用导航到酒店 */
	static class MapPlan4ClickListener implements View.OnClickListener {
		private final BaseHotelDetailActivity activity;

		MapPlan4ClickListener(BaseHotelDetailActivity activity) {
			this.activity = activity;
		}

		@Override
		public void onClick(View v) {
			navigateToHotel(activity);
		}
	}

	/** 没有地图应用时的路线选项：切到地图并规划所选路线 */
	static void planFromOption(BaseHotelDetailActivity activity, int mode) {
		// Opens the map page first when needed. If toggleMap could not build the map, because
		// there is no hotel or a coordinate is zero, the dialog is dismissed instead of searching.
		if (activity.mapView == null || activity.viewFlipper.getDisplayedChild() == 0) {
			toggleMap(activity);
		}
		if (activity.mapView != null) {
			activity.transportMode = mode;
			searchRoute(activity, mode);
		} else {
			UIUitls.dismissDialog();
		}
	}

	static class MapPlan1OptionListener implements View.OnClickListener {
		private final BaseHotelDetailActivity activity;

		MapPlan1OptionListener(BaseHotelDetailActivity activity) {
			this.activity = activity;
		}

		@Override
		public void onClick(View v) {
			planFromOption(activity, 1);
		}
	}

	static class MapPlan2OptionListener implements View.OnClickListener {
		private final BaseHotelDetailActivity activity;

		MapPlan2OptionListener(BaseHotelDetailActivity activity) {
			this.activity = activity;
		}

		@Override
		public void onClick(View v) {
			planFromOption(activity, 2);
		}
	}

	static class MapPlan3OptionListener implements View.OnClickListener {
		private final BaseHotelDetailActivity activity;

		MapPlan3OptionListener(BaseHotelDetailActivity activity) {
			this.activity = activity;
		}

		@Override
		public void onClick(View v) {
			planFromOption(activity, 3);
		}
	}

	/** 地图就绪后定位：在地图上显示当前位置 */
	static class MapReadyCallback implements LocationService.Observer {
		private final BaseHotelDetailActivity activity;

		MapReadyCallback(BaseHotelDetailActivity activity) {
			this.activity = activity;
		}

		@Override
		public void onLocationUpdate(LocData current) {
			// Location updates go straight to onLocationResult.
			onLocationResult(activity, current);
		}
	}

	/**
	 * 路线规划结果：记下第一条路线，在地图上加“路线”按钮，点击列出各步说明；没有结果时提示
	 */
	static class RoutePlanListener implements OnGetRoutePlanResultListener {
		private final BaseHotelDetailActivity activity;

		RoutePlanListener(BaseHotelDetailActivity activity) {
			this.activity = activity;
		}

		@Override
		public void onGetWalkingRouteResult(WalkingRouteResult result) {
			// Only the first route line of a result is used; a null or empty result gives null,
			// which showRoute reports as no route.
			showRoute(result, result == null || result.getRouteLines() == null || result.getRouteLines().isEmpty()
					? null : result.getRouteLines().get(0));
		}

		@Override
		public void onGetTransitRouteResult(TransitRouteResult result) {
			showRoute(result, result == null || result.getRouteLines() == null || result.getRouteLines().isEmpty()
					? null : result.getRouteLines().get(0));
		}

		@Override
		public void onGetDrivingRouteResult(DrivingRouteResult result) {
			showRoute(result, result == null || result.getRouteLines() == null || result.getRouteLines().isEmpty()
					? null : result.getRouteLines().get(0));
		}

		private void showRoute(SearchResult result, RouteLine line) {
			UIUitls.dismissLoading();
			// Any error code or missing line toasts and leaves the map without a steps button.
			if (result == null || result.error != SearchResult.ERRORNO.NO_ERROR || line == null) {
				UIUitls.toast(R.string.map_no_route);
				return;
			}
			// The line is stored even when the map has been torn down meanwhile, but the button
			// needs a live map.
			activity.routeLine = line;
			if (activity.mapView == null) {
				return;
			}
			// Steps are numbered from 1 and joined by newlines, for example "1. Head north\n2.
			// Turn left".
			StringBuilder steps = new StringBuilder();
			List<?> allSteps = line.getAllStep();
			for (int i = 0; i < allSteps.size(); i++) {
				if (i > 0) {
					steps.append("\n");
				}
				steps.append(i + 1).append(". ").append(((RouteStep) allSteps.get(i)).getInstructions());
			}
			final String text = steps.toString();
			Button planButton = new Button(activity);
			// The fixed id lets searchRoute find and remove this button before the next search.
			planButton.setId(R.id.map_route_plan_btn);
			planButton.setText(planTitle(activity.transportMode));
			planButton.setOnClickListener(new View.OnClickListener() {
				@Override
				public void onClick(View v) {
					UIUitls.alert(activity, text);
				}
			});
			activity.mapView.addView(planButton);
		}

		private static int planTitle(int mode) {
			// Modes 2 and 3 get their own titles; 1 and anything else, including the unset -1, use
			// the walking title.
			return mode == 2 ? R.string.map_plan_2 : mode == 3 ? R.string.map_plan_3 : R.string.map_plan_1;
		}
	}
}
