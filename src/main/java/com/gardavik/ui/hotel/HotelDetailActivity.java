/*
 * Shows one hotel across four tabs of the DXTabMapActivity base: room types with a stay-date
 * footer, an introduction with image, Q+ and service galleries, a paged list of nearby places, and
 * a map with the hotel marker. The hotel comes from the launching intent through getHotel() and is
 * replaced whenever a result tagged 12 reaches bindData, which refreshes the header and rebuilds
 * the room rows. Booking starts from a row button, passes a room position through bookingHandler,
 * may detour through brand authorization (request 13) and hint dialogs, and ends in a guest,
 * supplies or order screen opened for request 10. Favorites, calendar picks and nearby paging come
 * back through bindData tags 101 and 73 or onActivityResult. Most taps also send a tag 26
 * statistic.
 */
package com.gardavik.ui.hotel;

import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.Html;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.View.OnClickListener;
import android.view.ViewGroup;
import android.widget.AbsListView;
import android.widget.AbsListView.OnScrollListener;
import android.widget.AdapterView;
import android.widget.AdapterView.OnItemClickListener;
import android.widget.BaseAdapter;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;
import android.widget.Toast;

import com.amap.mapapi.core.GeoPoint;
import com.amap.mapapi.core.OverlayItem;
import com.amap.mapapi.map.ItemizedOverlay;
import com.amap.mapapi.map.MapView;
import com.gardavik.R;
import com.gardavik.constants.PeripheryConstants;
import com.gardavik.http.DXAPIDataMode;
import com.gardavik.http.task.ArroundNetWorkTask;
import com.gardavik.http.task.HotelNetWorkTask;
import com.gardavik.http.task.IBindData;
import com.gardavik.http.task.NetWorkTask;
import com.gardavik.model.Brand;
import com.gardavik.model.DXBookPopMsg;
import com.gardavik.model.DXImage;
import com.gardavik.model.DXOrder;
import com.gardavik.model.DXQPlus;
import com.gardavik.model.DXRoom;
import com.gardavik.model.DXSubHotel;
import com.gardavik.model.DXSupplies;
import com.gardavik.model.HotelService;
import com.gardavik.model.RecommendInfo;
import com.gardavik.model.ServiceItem;
import com.gardavik.model.ThirdPartyMember;
import com.gardavik.model.page.DXPage;
import com.gardavik.model.page.IPageList;
import com.gardavik.navigate.ActivityNavigate;
import com.gardavik.ui.DXImagePreview;
import com.gardavik.ui.DXTabMapActivity;
import com.gardavik.ui.map.OtherTipItemizedOverlay;
import com.gardavik.ui.periphery.DXDealerDescribeActivity;
import com.gardavik.ui.widget.BasicListView;
import com.gardavik.ui.widget.CustomScrollView;
import com.gardavik.ui.widget.HorizontalListView;
import com.gardavik.ui.widget.PullUpListView;
import com.gardavik.ui.widget.RoundedCornersImage;
import com.gardavik.util.DXLogUtil;
import com.gardavik.util.DXUtils;
import com.gardavik.util.date.DateUtils;
import com.gardavik.util.string.StringUtils;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;
import java.util.Map.Entry;

/**
 * bindData receives results under the same tags (12, 73, 101) that this class passes when it
 * starts HotelNetWorkTask and ArroundNetWorkTask.
 */
public class HotelDetailActivity extends DXTabMapActivity implements
		IBindData {

	/** left list */
	private HotelDetailRoomAdapter leftAdapter = null;

	/** 中间信息 */
	private View infoView;
	/** hotel image */
	private RoundedCornersImage hotelImage;

	/** hotel address */
	private TextView tvAddress;

	/** hotel point */
	private TextView point;
	/** hotel distance */
	private TextView tvDistance;
	/** hotel telephone */
	private TextView tvTel;

	/** 详情 */
	private String lCenterString = null;
	private TextView lCenterTextView = null;

	/** 房型 */
	private BasicListView leftListView;
	/**
	 * Room rows for the room-type tab, one map per room type with the keys house, id, price, book
	 * ("1" bookable, "0" full), costPoint and costPointTips. initTestDate refills this list in
	 * place, so the adapter built over it only needs notifyDataSetChanged.
	 */
	private ArrayList<Map<String, Object>> leftList = null;

	private TextView inDateTextView = null;
	private TextView outDateTextView = null;

	/**
	 * viewType values that tell showDateActivity, onActivityResult and onDateSet whether the
	 * in-date view (RZRR) or the out-date view (LDRQ) is being edited.
	 */
	private final int RZRR = 0;
	private final int LDRQ = 1;
	private final int HOTELDETAIL_QPLUS_REFRESH = 1;
	private final int MAX_DAY = 90;
	/** 收藏状态 */
	private int currentFavoritesStatus = 0;
	/** 酒店详情 */
	private DXSubHotel hotel = null;
	/** 预订房型 */
	private int bookingRoomIndex = 0;

	/**
	 * Nearby-places list on the right-centre tab; its scroll listener compares lastItem with
	 * getCount() to decide when to page.
	 */
	private PullUpListView listView;
	// 开始时间
	private String startDate = null;
	// 结束时间
	private String endDate = null;
	// 是否已切换过tab
	private boolean isSetLeftTabView = false;

	// 用于存放图片
	private Bitmap bmp = null;

	/**
	 * Sent with every tag 12 room request. It starts from the intent extra and is replaced by a
	 * non-empty sourceID returned with result 11 from request 10.
	 */
	private String sourceID;

	/**
	 * Tip overlay on the map tab. OverItemT.onTap pushes the tapped item into it and clears it
	 * when the map itself is tapped.
	 */
	public OtherTipItemizedOverlay mTipItemizedOverlay;

	// 授权返回后继续预订
	private boolean bundle7Data = false;

	/**
	 * Read by writeOrder and startHotelSupplies after bookingHandler runs, so it must describe the
	 * most recent book tap.
	 */
	private boolean isPointForRoom = false; // 是否点标记购买点房

	/**
	 * Set when the address row is tapped. The next initRightTabData or refreshRightTabView
	 * consumes it and skips its tab-click statistic.
	 */
	private boolean isOnClickMap = false;

	/**
	 * Header phone icon; refreshHotelInfo makes it invisible when the hotel has no phone list.
	 */
	private ImageView phone;
	/**
	 * Row that shows the joined phone numbers; hidden together with the icon when there are none.
	 */
	private LinearLayout phoneLayout;

	/**
	 * Latest page of nearby places. The adapter keeps the list given to setData and appends each
	 * page into it, while bindData reassigns this field to each new page.
	 */
	private ArrayList<IPageList> iPageLists = null;

	/**
	 * Launching screen's "from" extra. DXDealerMapActivity skips the room request in onCreate;
	 * LoadingActivity makes back() and doBack() open the home screen before finishing.
	 */
	private String fromTag = null;

	/**
	 * init() must run first: building the header calls getHotel(), which loads the hotel and the
	 * stay dates from the intent. The room request below needs both dates and is skipped when
	 * either is null. Notice fields are handed to dxHandler as message 11, and bindData does the
	 * same after each refresh.
	 */
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

		init();
        // The local shadows the hotel field; both point at the object getHotel() cached.
        DXSubHotel hotel = getHotel();
        if (hotel != null) {
            String hotelId = hotel.getId();
            int brandID = hotel.getBrandID();
            if(DXLogUtil.DEBUG){
                DXLogUtil.e("进入酒店详情统计，酒店id" + hotelId + ", 品牌id " + brandID);
            }
            // 统计
            ArrayList<String> listTag = new ArrayList<String>();
            listTag.add(brandID + "");
            listTag.add(hotelId);
            // The showHotelDetail statistic carries the brand id, then the hotel id.
            new NetWorkTask().execute(this, 26, "showHotelDetail", listTag);

            sourceID = getIntent().getStringExtra("sourceID");

            // 获取房型数据
            fromTag = getIntent().getStringExtra("from");
            if (!"DXDealerMapActivity".equals(fromTag)) { // 从周边获取不到房间数据
                // Dialog 1000 opens even when the dates are missing and no request follows. The
                // request carries hotel id, stay dates, sourceID, brand id and the stored user
                // latitude and longitude.
                showDialog(1000);
                if (endDate != null && startDate != null) {
                    new HotelNetWorkTask().execute(this, 12, dxHandler, hotelId, startDate, endDate, sourceID, brandID, pref.getLatitude(), pref.getLongitude());
                }
            }

            String notifInfo = hotel.getNotifInfo();
            // 有提示信息
            if (!TextUtils.isEmpty(notifInfo)) {
                Bundle bundle = new Bundle();
                bundle.putString("notification_code", hotel.getNotifCode());
                bundle.putString("notification_info", notifInfo);
                bundle.putString("notification_title", hotel.getNotifTitle());
                bundle.putString("notification_buttonText", hotel.getNotifButtonText());
                bundle.putString("action", hotel.getAction());
                bundle.putSerializable("listActionParm", hotel.getListActionParm());
                Message msg = new Message();
                msg.what = 11;
                msg.setData(bundle);
                dxHandler.sendMessage(msg);
            }
        }
	}

	/**
	 * Sets the four tab labels and the back image, then builds the header through
	 * setDescriptionView, which triggers the first getHotel() load.
	 */
	private void init() {
		setTopTitle(R.string.hotel_detail_name);
		setLeftTabText(R.string.str_details_houseStyle);
		setLCenterTabText("介绍");
		setRCenterTabText(R.string.str_details_houseAround);
		setRightTabText(R.string.str_details_houseMap);
		changeBackImage(R.drawable.search_arrow_left);

		setRCenterTabText(R.string.str_details_houseAround);

		setTabOrDescribeLayoutBackground();

		setDescriptionView();
	}

	/**
	 * 时间选择条初始化
	 * 
	 * @return
	 */
	private View initFootView() {
		// 初始化一个时间选择的footview
		View footView = LayoutInflater.from(this).inflate(
				R.layout.hotel_detail_list_footer, null);

		// 拦截footview上的点击事件
		footView.setOnClickListener(new OnClickListener() {

			// Consumes taps on the footer background so they do nothing; only the two date views
			// react.
			@Override
			public void onClick(View view) {
			}
		});

		// These two views are where onDateSet, writeOrder and refreshRoomStaus read the chosen
		// stay; they hold the date with its weekday and DateUtils converts it back.
		inDateTextView = (TextView) footView
				.findViewById(R.id.hoteal_detail_tab_layout_houseStyle_bookDate);
		outDateTextView = (TextView) footView
				.findViewById(R.id.hoteal_detail_tab_layout_houseStyle_leaveDate);
		inDateTextView.setOnClickListener(tvDateOnClickListener);
		outDateTextView.setOnClickListener(tvDateOnClickListener);

		// 初始化日历值
		startDate = getIntent().getStringExtra("startDate");
		// Reloads both dates from the intent each time the left tab view is rebuilt, overwriting
		// any dates taken from the footer earlier.
		endDate = getIntent().getStringExtra("endDate");
		inDateTextView.setText(DateUtils.getDateIncludeWeek(startDate));
		outDateTextView.setText(DateUtils.getDateIncludeWeek(endDate));
		return footView;
	}

	/**
	 * Builds the introduction tab: the HTML description, an image gallery, a Q+ gallery and
	 * grouped hotel services. Each gallery and its title are hidden when their data is missing,
	 * and the service block is shown only when services exist.
	 */
	private View initInfoView() {
		infoView = LayoutInflater.from(this).inflate(
				R.layout.hotel_detail_info_item, null);
		lCenterTextView = (TextView) infoView
				.findViewById(R.id.hotel_details_info);

		// lCenterString comes from initLCenterTabData; while it is empty the view keeps its layout
		// text.
		if (!TextUtils.isEmpty(lCenterString)) {
			lCenterTextView.setText(Html.fromHtml(lCenterString));
		}

        // 酒店图片
        HorizontalListView hotelDetailGallery = (HorizontalListView) infoView.findViewById(R.id.hoteldetail_gallery);
        final ArrayList<DXImage> imgList = getHotel().getImageList();
        // Only a null image list hides the gallery and its title; an empty list keeps them visible
        // with no items.
        if (imgList == null) {
            hotelDetailGallery.setVisibility(View.GONE);
            LinearLayout title = (LinearLayout) infoView.findViewById(R.id.hotel_detail_image_title);
            title.setVisibility(View.GONE);
        } else {
            // 滚动条上下滚动功能
            CustomScrollView customScrollView = (CustomScrollView) infoView.findViewById(R.id.scroll_view);
            // The scroll view is told that it contains a horizontal scroller, the gallery below.
            customScrollView.setHasHorizontalScrollView(true);
            hotelDetailGallery.setVisibility(View.VISIBLE);
            HotelDetailImageAdapter adapter = new HotelDetailImageAdapter(imgList);
            hotelDetailGallery.setAdapter(adapter);
            hotelDetailGallery.setOnItemClickListener(new OnItemClickListener() {

                @Override
                public void onItemClick(AdapterView<?> arg0, View arg1, int position, long arg3) {
                    // The preview gets the whole image list plus the tapped index.
                    startActivity(new Intent(HotelDetailActivity.this, DXImagePreview.class).putExtra(PeripheryConstants.KEY_LIST_HOTEL_IMAGE_URL, imgList).putExtra(PeripheryConstants.KEY_CURRENT_POSITION, position));
                }
            });
        }

        // 酒店特色(Q+)
        HorizontalListView hotelDetailQplusGallery = (HorizontalListView) infoView.findViewById(R.id.hoteldetail_qplus_gallery);
        ArrayList<DXQPlus> aplusList = getHotel().getqPlusList();
        // Any tapped Q+ icon opens QService with the full hotel; the tapped position is not
        // passed.
        if (aplusList != null && aplusList.size() != 0) {
            hotelDetailQplusGallery.setVisibility(View.VISIBLE);
            HotelDetailQPlusAdapter adapter = new HotelDetailQPlusAdapter(aplusList);
            hotelDetailQplusGallery.setAdapter(adapter);
            hotelDetailQplusGallery.setOnItemClickListener(new OnItemClickListener() {

                @Override
                public void onItemClick(AdapterView<?> arg0, View arg1, int position, long arg3) {
                    Intent intent = new Intent(HotelDetailActivity.this, QService.class);
                    Bundle mBundle = new Bundle();
                    mBundle.putSerializable("com.gardavik.model.hotel", getHotel());
                    intent.putExtras(mBundle);
                    startActivity(intent);
                }
            });
        } else {
            hotelDetailQplusGallery.setVisibility(View.GONE);
            LinearLayout title = (LinearLayout) infoView.findViewById(R.id.hotel_detail_qplus_title);
            title.setVisibility(View.GONE);
        }

        // 酒店服务
        ArrayList<HotelService> listHotelService = getHotel().getListHotelService();
        // Services need a non-null, non-empty list before the block is made visible.
        if (listHotelService != null && listHotelService.size() > 0) {
            LinearLayout hotelServiceLayout = (LinearLayout) infoView.findViewById(R.id.hotel_detail_service_layout);
            hotelServiceLayout.setVisibility(View.VISIBLE);
            // 初始化酒店服务子项
            initHotelServiceItem(hotelServiceLayout, listHotelService);
        }

		return infoView;
	}

	/**
	 * 初始化酒店服务子项
	 * 
	 * @param hotelServiceLayout
	 * @param listHotelService
	 */
	private void initHotelServiceItem(LinearLayout hotelServiceLayout,
			ArrayList<HotelService> listHotelService) {
		// Services whose title is empty are skipped together with all their items.
		if (listHotelService == null) {
			return;
		}
		int size = listHotelService.size();
		if (size <= 0) {
			return;
		}
		LayoutInflater layoutInflater = LayoutInflater
				.from(getApplicationContext());
		for (int i = 0; i < size; i++) {
			HotelService hotelService = listHotelService.get(i);
			String title = hotelService.getTitle();
			if (!StringUtils.isEmpty(title)) {
				// 实例化view
				View serviceView = layoutInflater.inflate(
						R.layout.hotel_service_view, null);

				// 酒店服务标题
				TextView titleView = (TextView) serviceView
						.findViewById(R.id.hotel_service_title);
				titleView.setText(title);

				// 酒店服务子项
				LinearLayout serviceItemtLayout = (LinearLayout) serviceView
						.findViewById(R.id.hotel_service_item_layout);
				ArrayList<ServiceItem> listServiceItem = hotelService
						.getListServiceItem();
				bindServiceItem(serviceItemtLayout, listServiceItem);

				hotelServiceLayout.addView(serviceView);
			}
		}

	}

	private int indexCount = 0;

	/**
	 * 初始化服务子项
	 * 
	 * @param serviceItemtLayout
	 * @param listServiceItem
	 */
	private void bindServiceItem(LinearLayout serviceItemtLayout,
			ArrayList<ServiceItem> listServiceItem) {
		if (listServiceItem == null) {
			return;
		}
		int size = listServiceItem.size();
		if (size <= 0) {
			return;
		}
		// Lays the items out two per row: pageCount rounds size/2 up, and indexCount carries the
		// next unread index from row to row. With 5 items, rows one and two take indices 0-1 and
		// 2-3 through the full branch, and row three takes index 4 alone through the partial
		// branch, so only its first slot becomes visible.
		indexCount = 0;
		int pageCount = 0;
		if (size % 2 == 0) {
			pageCount = size / 2;
		} else {
			pageCount = size / 2 + 1;
		}
		if(DXLogUtil.DEBUG){
			DXLogUtil.e("服务项总页数: "+pageCount);
		}

		LayoutInflater layoutInflater = LayoutInflater
				.from(getApplicationContext());
		for (int j = 0; j < pageCount; j++) {
			// 实例化view
			View serviceView = layoutInflater.inflate(
					R.layout.hotel_service_item, null);

			int count = 0;
			// loadNum is the exclusive end index of row j; the row is full when the list has at
			// least that many items.
			int loadNum = (j+1) * 2;
			if (size >= loadNum) {

				for (int i = indexCount; i < loadNum; i++) {
					indexCount = i;
					ServiceItem serviceItem = listServiceItem.get(i);
					String icon = serviceItem.getIcon();
					String name = serviceItem.getName();

					if (count == 0) {
						setServiceItemInfo1(serviceView, icon, name);
					}
					if (count == 1) {
						setServiceItemInfo2(serviceView, icon, name);
					}
					count++;
				}
				// The loop leaves indexCount on the last index it used, so adding one points at
				// the next row's first item.
				indexCount = indexCount + 1;
			} else {
				// Partial last row: takes what remains, which is one item because full rows use
				// two.
				for (int i = indexCount; i < size; i++) {
					ServiceItem serviceItem = listServiceItem.get(i);
					String icon = serviceItem.getIcon();
					String name = serviceItem.getName();

					if (count == 0) {
						setServiceItemInfo1(serviceView, icon, name);
					}
					if (count == 1) {
						setServiceItemInfo2(serviceView, icon, name);
					}
					count++;
				}
			}
			serviceItemtLayout.addView(serviceView);
		}
	}

	/**
	 * 设置服务项1显示
	 * 
	 * @param serviceView
	 * @param icon
	 * @param name
	 */
	private void setServiceItemInfo1(View serviceView, String icon, String name) {
		LinearLayout itemLayout = (LinearLayout) serviceView
				.findViewById(R.id.item_layout_1);
		// A slot becomes visible only when filled, so a partial last row shows just slot one.
		itemLayout.setVisibility(View.VISIBLE);
		ImageView iconView = (ImageView) itemLayout
				.findViewById(R.id.service_icon_view);
		if(!TextUtils.isEmpty(icon)){
			// The icon is queued on the shared downloader and the queue restarted so it loads into
			// this ImageView; an empty URL leaves the layout's default image.
			getDownloadImage().addTask(icon, iconView);
			getDownloadImage().taskRestart();	
		}
		TextView nameView = (TextView) itemLayout
				.findViewById(R.id.service_name_view);
		nameView.setText(name);
	}

	/**
	 * 设置服务项2显示
	 * 
	 * @param serviceView
	 * @param icon
	 * @param name
	 */
	private void setServiceItemInfo2(View serviceView, String icon, String name) {
		LinearLayout itemLayout = (LinearLayout) serviceView
				.findViewById(R.id.item_layout_2);
		// Same as slot one but for the second item of a row.
		itemLayout.setVisibility(View.VISIBLE);
		ImageView iconView = (ImageView) itemLayout
				.findViewById(R.id.service_icon_view);
		if(!TextUtils.isEmpty(icon)){
			getDownloadImage().addTask(icon, iconView);
			getDownloadImage().taskRestart();	
		}
		TextView nameView = (TextView) itemLayout
				.findViewById(R.id.service_name_view);
		nameView.setText(name);
	}

	/**
	 * 设置服务项3显示,此项暂不启用
	 * 
	 * @param serviceView
	 * @param icon
	 * @param name
	 */
	private void setServiceItemInfo3(View serviceView, String icon, String name) {
		LinearLayout itemLayout = (LinearLayout) serviceView
				.findViewById(R.id.item_layout_3);
		// Third slot, filled the same way as the other two from item_layout_3.
		itemLayout.setVisibility(View.VISIBLE);
		ImageView iconView = (ImageView) itemLayout
				.findViewById(R.id.service_icon_view);
		if(!TextUtils.isEmpty(icon)){
			getDownloadImage().addTask(icon, iconView);
			getDownloadImage().taskRestart();	
		}
		TextView nameView = (TextView) itemLayout
				.findViewById(R.id.service_name_view);
		nameView.setText(name);
	}

	/**
	 * 设置地图tab显示
	 */
	private void setLbsViewTab() {
		// Switches to the map tab by setting currentTab to TAB_RIGHT and calling the base class's
		// setCurrentTab(byte) through reflection with byte 4. The lookup uses
		// getClass().getSuperclass(), so it finds that method only while the runtime class is this
		// one; reflection failures are only printed.
		currentTab = TAB_RIGHT;
		try {
			Method m = (this.getClass().getSuperclass())
					.getDeclaredMethod("setCurrentTab", byte.class);
			m.setAccessible(true);
			m.invoke(this, (byte) 4);
		} catch (SecurityException e) {
			e.printStackTrace();
		} catch (NoSuchMethodException e) {
			e.printStackTrace();
		} catch (IllegalArgumentException e) {
			e.printStackTrace();
		} catch (IllegalAccessException e) {
			e.printStackTrace();
		} catch (InvocationTargetException e) {
			e.printStackTrace();
		}
	}

	/**
	 * 左上角描述
	 */
	private void setDescriptionView() {
		// 设置描述view
		View myView = inflater.inflate(R.layout.hotel_detail_descrip_item,
				null);
				// The header holds the image, Q+ logo, phone, address, distance and rating;
				// refreshHotelInfo at the end fills the parts that change after each tag 12
				// refresh.
				setTabDescribe(myView);
				setTitle(getHotel().getName());

				// 收藏
				try {
					// An empty status counts as 0, which hides the favorite button in
					// changeNextStatus; a non-numeric value falls back to 0 through the catch.
					String s = getHotel().getFavoriteStatus();
					if (StringUtils.isEmpty(s)) {
						currentFavoritesStatus = 0;
					} else {
						currentFavoritesStatus = Integer.parseInt(s);
					}
				} catch (Exception e) {
					e.printStackTrace();
					currentFavoritesStatus = 0;
				}
				changeNextStatus();

				hotelImage = (RoundedCornersImage) myView
						.findViewById(R.id.hotel_detail_item_defalut_hotel_img);

				hotelImage.setCornerRadius((int) getResources().getDimension(
						R.dimen.image_corner_radius));
				// 加载网络图片
				getDownloadImage().addTask(getHotel().getImage(), hotelImage);
				// First download of the header image; refreshHotelInfo queues it again.
				getDownloadImage().doTask();

				// hotel icon and phone
				if (getHotel().isQPlus()) {
					// The Q+ logo is only ever made visible here, never hidden again.
					ImageView q_logo = (ImageView) myView
							.findViewById(R.id.q_image_hotel_detail);
					q_logo.setVisibility(View.VISIBLE);
				}

				phone = (ImageView) myView.findViewById(R.id.btn_hotel_detailephone);
				phone.setOnClickListener(new OnClickListener() {
					@Override
					public void onClick(View arg0) {
						// Shows the phone dialog without a room id, then sends the phone-click
						// statistic.
						showPhoneDialog();
						new NetWorkTask().execute(HotelDetailActivity.this, 26, "clickHotelDetailPhone",null);
					}

				});
				// hotel location
				LinearLayout lbs = (LinearLayout) myView.findViewById(R.id.address_layout);
				lbs.setOnClickListener(new OnClickListener() {
					@Override
					public void onClick(View v) {
						// The flag is set before anything else so a map tab opened by
						// setLbsViewTab skips its tab statistic. With a map app installed,
						// DXUtils.getMap gets the stored user position and the hotel position as
						// strings instead.
						isOnClickMap = true;
						// 统计
						new NetWorkTask().execute(HotelDetailActivity.this, 26, "queryRouteInHotelDetail",null);
						// 已安装地图应用时跳转地图应用
						if (DXUtils.isCheckInstallMap(getApplicationContext())) {
							DXUtils.getMap(
									HotelDetailActivity.this,
									dxHandler,
									pref.getLatitude(),
									pref.getLongitude(),
									getHotel().getLatitude()+"",
									getHotel().getLongitude()+"",
									getHotel().getName());
						} else {
							setLbsViewTab();
						}
					}
				});

				point = (TextView) myView
						.findViewById(R.id.hotel_detail_item_default_hotel_grade);

				tvDistance = (TextView) myView
						.findViewById(R.id.hotel_detail_item_default_hotel_distance);

				tvAddress = (TextView) myView
						.findViewById(R.id.hotel_detail_item_default_hotel_address);

				// 电话号码
				tvTel = (TextView) myView
						.findViewById(R.id.hotel_detail_item_default_hotel_telephone);

				phoneLayout = (LinearLayout) myView.findViewById(R.id.phone_layout);
				phoneLayout.setOnClickListener(new OnClickListener() {
					@Override
					public void onClick(View arg0) {
						showPhoneDialog();
						new NetWorkTask().execute(HotelDetailActivity.this, 26, "clickHotelDetailPhone",null);
					}

				});

				refreshHotelInfo();

	}

	/**
	 * 刷新位置信息
	 */
	private void refreshHotelInfo() {
		// 设置酒店收藏状态
		try {
			// Parsed again because bindData calls this with a freshly loaded hotel; any failure,
			// including a null status, gives 0.
			currentFavoritesStatus = Integer.parseInt(getHotel().getFavoriteStatus());
		} catch (Exception e) {
			currentFavoritesStatus = 0;
		}
		changeNextStatus();
		// 添加到最近浏览
		DXAPIDataMode mode = new DXAPIDataMode(this);
		// Every call adds a recently viewed entry built from the hotel, so each tag 12 refresh
		// adds one again.
		mode.addDXRecentlyViewed(mode
				.dXSubHotel2DXRecentlyViewed(getHotel()));

		// 点数 point
        if(DXUtils.isCheck7dayVersion(getPackageName())) {
            // Only builds where isCheck7dayVersion holds show the praise rate; empty or "0" hides
            // it. Example: pointer "95" fills the format with "95%".
            String pointer = getHotel().getPointer();

            if (point != null) {
                if (TextUtils.isEmpty(pointer) || "0".equals(pointer)) {
                    point.setVisibility(View.GONE);
                } else {
                    String format = getString(R.string.str_praise_rate_format);
                    point.setText(String.format(format, pointer + "%"));
                    point.setVisibility(View.VISIBLE);
                }
            }
        }

		// 距离
		if (tvDistance != null) {
			String distanceStr = getHotel().getDistance();
			if(DXLogUtil.DEBUG){
			DXLogUtil.e("酒店距离："+distanceStr);
			}
			// An empty or "0" server distance hides the row; otherwise the shown value is
			// recomputed from the stored user position rather than taken from the server string.
			if (!TextUtils.isEmpty(distanceStr) && !"0".equals(distanceStr)) {
				final double lat = getHotel().getLatitude();
				final double lon = getHotel().getLongitude();
				double correctLat = 0;
				double correctLon = 0;

				if (!StringUtils.isEmpty(pref.getLatitude())) {
					try {
						correctLat = Double.parseDouble(pref.getLatitude());
					} catch (NumberFormatException ex) {
					}
				}
				if (!StringUtils.isEmpty(pref.getLongitude())) {
					try {
						correctLon = Double.parseDouble(pref
								.getLongitude());
					} catch (NumberFormatException ex) {
					}
				}
				// 5000000 stays when any of the four coordinates is below 2, which includes a
				// stored coordinate that was empty or failed to parse and so stayed 0; that number
				// is then formatted.
				int distance = 5000000;
				if (!(lat < 2 || lon < 2 || correctLat < 2 || correctLon < 2)) {
					distance = (int) DXUtils.getDistance(lat, lon,
							correctLat, correctLon);
				}
				// DXUtils.getDistance is used in two forms: once on coordinates above, and here to
				// turn the integer into display text.
				tvDistance.setText(getString(R.string.str_hotel_distance)
						+ ":"
						+ DXUtils.getDistance(distance + "",
								HotelDetailActivity.this));

				if (tvDistance.getVisibility() == View.GONE) {
					tvDistance.setVisibility(View.VISIBLE);
				}
			} else {
				tvDistance.setVisibility(View.GONE);
			}

		}

		// 地址
		if (tvAddress != null) {
			tvAddress.setText(getHotel().getAddress());
		}

		// 电话号码
		if (tvTel != null && phoneLayout != null) {
			// Kept in the field so showPhoneDialog lists the same numbers; only column 0 of each
			// row is used.
			tel = getHotel().getListPhone();
			// 获取电话数据将有多少条电话显示出来
			if (tel == null || tel.length == 0) {
				phoneLayout.setVisibility(View.GONE);
				phone.setVisibility(View.INVISIBLE);
			} else {
				phoneLayout.setVisibility(View.VISIBLE);
				phone.setVisibility(View.VISIBLE);
				int size = tel.length;
				// Numbers are joined with single spaces: rows whose first cells are "111" and
				// "222" show "111 222".
				StringBuffer phoneBuffer = new StringBuffer(tel[0][0]);
				for(int i=1;i<size;i++){
					String temPhone = tel[i][0];
					phoneBuffer.append(" ").append(temPhone);
				}
				tvTel.setText(phoneBuffer.toString());
			}
		}

		// The header image is queued again on every refresh.
		getDownloadImage().addTask(getHotel().getImage(), hotelImage);
		getDownloadImage().doTask();
	}

	/**
	 * Empty-state layout for the base class: a vertical layout holding only a hidden TextView, so
	 * nothing visible appears.
	 */
	@Override
	protected LinearLayout getEmptyLayout() {
		LinearLayout layout = new LinearLayout(this);
		layout.setOrientation(LinearLayout.VERTICAL);
		TextView t = new TextView(this);
		t.setVisibility(View.GONE);
		layout.addView(t);
		return layout;
	}

	/**
	 * Creates leftList and fills it from the current hotel; getRefreshLeftTabView builds its
	 * adapter over this same list object. Statistic value "1" marks the room tab.
	 */
	@Override
	protected void initLeftTabData() {
		leftList = new ArrayList<Map<String, Object>>();
		initTestDate(leftList);

		// 统计
		ArrayList<String> listTag = new ArrayList<String>();
		listTag.add("1");
		new NetWorkTask().execute(this, 26, "clickHotelDetailTab", listTag);
	}

	/**
	 * Captures the description that initInfoView renders; statistic value "2" marks the
	 * introduction tab.
	 */
	@Override
	protected void initLCenterTabData() {
		lCenterString = getHotel().getDescription();

		// 统计
		ArrayList<String> listTag = new ArrayList<String>();
		listTag.add("2");
		new NetWorkTask().execute(this, 26, "clickHotelDetailTab", listTag);
		
	}

	@Override
	protected void initRCenterTabData() {

	}

	@Override
	protected void initRightTabData() {
		// Statistic value "4" marks the map tab; a visit caused by the address row is not counted,
		// and it clears the flag.
		if(!isOnClickMap){
		// 统计
		ArrayList<String> listTag = new ArrayList<String>();
		listTag.add("4");
		new NetWorkTask().execute(this, 26, "clickHotelDetailTab", listTag);
		}else{
			isOnClickMap = false;
		}
	}

	/**
	 * 房型listview的item点击事件
	 */
	private OnItemClickListener leftListener = new OnItemClickListener() {

		// Row taps do nothing; booking runs only through the buttons inside each row.
		@Override
		public void onItemClick(AdapterView<?> arg0, View view, int positon,
				long arg3) {
		}

	};

	/**
	 * Each call builds a new list view with a new date footer and a new adapter over leftList that
	 * posts room positions to bookingHandler. The transparent cache hint, selector and null
	 * divider remove the default list backgrounds and lines.
	 */
	@Override
	protected View getRefreshLeftTabView() {
		LinearLayout layout = new LinearLayout(this);
		layout.setOrientation(LinearLayout.VERTICAL);

		leftListView = new BasicListView(this);
		leftListView.setCacheColorHint(Color.TRANSPARENT);
		leftListView.addFooterView(initFootView());
		leftListView.setSelector(R.color.transparent);
		leftAdapter = new HotelDetailRoomAdapter(this, leftList, bookingHandler);
		leftListView.setAdapter(leftAdapter);
		leftListView.setDivider(null);
		leftListView.setOnItemClickListener(leftListener);
		layout.addView(leftListView, layoutParams);

		return layout;
	}

	@Override
	protected View getRefreshLCenterTabView() {
		LinearLayout layout = new LinearLayout(this);
		layout.addView(initInfoView(), layoutParams);
		return layout;
	}

	/**
	 * Each call inflates a new list and, when the hotel field is set, requests the next nearby
	 * page. The adapter and iPageLists are created only when absent.
	 */
	@Override
	protected View getRefreshRCenterTabView() {
		View view = inflater.inflate(R.layout.hotel_detail_around_listview,
				null);

		listView = (PullUpListView) view
				.findViewById(R.id.hotel_detail_around_listview);

		if(hotel != null){
			if(DXLogUtil.DEBUG){
				DXLogUtil.v("hotel.getId() === "+hotel.getId());
			}
			getHotelDetailAroundData(hotel.getBrandID(), hotel.getId());}
		if (hotelDetailAroundAdapter == null) {
			hotelDetailAroundAdapter = new HotelDetailAroundAdapter();
		}
		if (iPageLists == null) {
			iPageLists = new ArrayList<IPageList>();
		}

		// The progress footer is added before setAdapter.
		listView.addFooterView(rcenterProgressView);

		listView.setOnScrollListener(new OnScrollListener() {
			@Override
			public void onScrollStateChanged(AbsListView view, int scrollState) {
				// Loads the next page when scrolling stops with the last row, the footer, in view
				// and fewer places are shown than hotelDetailTotal. getCount() includes the
				// footer, hence the minus one: 3 places plus footer give count 4, and 3 < total 10
				// triggers a load.
				if (lastItem == listView.getCount()
						&& scrollState == OnScrollListener.SCROLL_STATE_IDLE
						&& listView.getCount() - 1 < hotelDetailTotal) {
					showRcenterLoadingFooterView();
					getHotelDetailAroundData(hotel.getBrandID(), hotel.getId());
				}
			}

			@Override
			public void onScroll(AbsListView view, int firstVisibleItem,
					int visibleItemCount, int totalItemCount) {
				// 最后一个item的序号
				lastItem = firstVisibleItem + visibleItemCount;
			}
		});

		listView.setOnItemClickListener(new OnItemClickListener() {
			@Override
			public void onItemClick(AdapterView<?> parent, View view,
					int position, long id) {
				// Only RecommendInfo rows open the place screen; anything else, such as the
				// footer, is ignored.
				Object object = parent.getItemAtPosition(position);

				if (object instanceof RecommendInfo) {
					RecommendInfo info = (RecommendInfo) object;
					String placeID = info.getId();
					// The place screen gets the hotel's coordinates as strings, isMapLocation
					// false and the hotel's city id.
					Intent intent = new Intent(HotelDetailActivity.this,
							DXDealerDescribeActivity.class);
					intent.putExtra("placeID", placeID);
					intent.putExtra("latitude", getHotel().getLatitude()+"");
					intent.putExtra("longitude", getHotel().getLongitude()+"");
					intent.putExtra("isMapLocation", false);
					intent.putExtra("currCityId", getHotel().getCityID());
					intent.putExtra("from", "HotelDetailActivity");
					startActivity(intent);
				}
			}

		});

		hotelDetailAroundAdapter.setData(iPageLists);
		listView.setAdapter(hotelDetailAroundAdapter);

		return view;
	}

	/**
	 * Page index of the nearby list: raised before each request by getHotelDetailAroundData, then
	 * overwritten by the index the server returns under tag 73.
	 */
	private int hotelDetailIndex = 0;
	/**
	 * Total nearby places reported by the server; limits paging in the scroll listener and in
	 * bindData.
	 */
	private int hotelDetailTotal = 0;
	/**
	 * Page size of the nearby request; bindData compares hotelDetailIndex * size with the total.
	 */
	private int size = 3;
	protected Handler handle = new Handler() {
		@Override
		public void handleMessage(Message msg) {
			int messageType = msg.what;
		}
	};

    /**
     * Receives a room position as msg.what from the row buttons and from onActivityResult. With
     * bundle7Data set, the authorization screen has returned 16: the position is stored and rooms
     * reloaded, and bindData resumes the booking when the tag 12 result arrives. Otherwise the
     * brand's bound member decides between the authorization screen (request 13) and
     * startHotelSupplies. bookingRoomIndex is stored on every path because onActivityResult
     * resends it.
     */
    private Handler bookingHandler = new Handler() {

		@Override
		public void handleMessage(Message msg) {
			if (bundle7Data) {
                if(DXLogUtil.DEBUG){
                    DXLogUtil.v("msg.what == handlerWhat " + msg.what);
                }
				bookingRoomIndex = msg.what;
				refreshRoomStaus();
			} else {
                // Uses the Brand's id when the hotel has one, else the hotel's own brand id.
                Brand brand = hotel.getBrand();
                ThirdPartyMember thirdPartyMember = getThirdPartyMember(brand != null ? brand.getId() : hotel.getBrandID());
                // Without a bound member for this brand, when the hotel has a brand whose login
                // type is not 3, the authorization screen opens with request 13.
                if (thirdPartyMember == null && brand != null && brand.getNeedLoginType() != 3) {
                    Intent intent = new Intent();
                    intent.putExtra("brand", brand);
                    ActivityNavigate.startActivityForResult(
                            HotelDetailActivity.this,
                            "com.gardavik.ui.user.Permit7DaysActivity",
                            intent, 13);
                    bookingRoomIndex = msg.what;
                } else {
                    if(DXLogUtil.DEBUG){
                        DXLogUtil.v("msg.what !== handlerWhat " + msg.what);
                    }
                    bookingRoomIndex = msg.what;
                    startHotelSupplies(msg.what," ");
                }
			}
		}

    };



	/**
	 * Room-type rows over leftList. Book buttons carry their row position as a view tag and send
	 * it to the handler given here, so a position must index getHotel().getListRoom() in the same
	 * order, which initTestDate keeps.
	 */
	class HotelDetailRoomAdapter extends BaseAdapter {
		private LayoutInflater inflater;

		private ArrayList<Map<String, Object>> arrayList = null;

		private Handler handler = null;

		public HotelDetailRoomAdapter(android.content.Context c,
				ArrayList<Map<String, Object>> arrayList, Handler handler) {
			inflater = LayoutInflater.from(c);
			this.arrayList = arrayList;
			this.handler = handler;
		}

		public int getCount() {
			return arrayList.size();
		}

		public Object getItem(int pos) {
			return arrayList.get(pos);
		}

		public long getItemId(int position) {
			return position;
		}

		public View getView(final int position, View convertView,
				ViewGroup parent) {
			View myView = null;

			if (convertView == null) {
				myView = inflater.inflate(R.layout.hotel_detail_list_item, null);
			} else {
				myView = convertView;
			}

			TextView tvName = (TextView) myView
					.findViewById(R.id.hotel_details_list_house);
			TextView tvFrontPrice = (TextView) myView
					.findViewById(R.id.hoteal_detail_tab_layout_houseStyle_price);
			TextView btnBook = (TextView) myView
					.findViewById(R.id.hoteal_detail_tab_layout_houseStyle_book);
			TextView price_point = (TextView) myView
					.findViewById(R.id.hoteal_detail_tab_layout_houseStyle_price_point);
			TextView book_point = (TextView) myView
					.findViewById(R.id.hoteal_detail_tab_layout_houseStyle_book_point);

			// A null or empty costPoint counts as 0; parseInt throws NumberFormatException on a
			// non-numeric value.
			int bookPoint_int = 0;
			String bookPoint_String = (String) arrayList.get(position).get(
					"costPoint");

			if (bookPoint_String != null && bookPoint_String.length() > 0) {
				bookPoint_int = Integer.parseInt(bookPoint_String);
			}

			// No points price: the points container is hidden and the book button gets 10dp
			// margins above and below.
			if (bookPoint_int == 0) {
				myView.findViewById(
						R.id.hoteal_detail_tab_layout_houseStyle_book_container)
						.setVisibility(View.GONE);
				
				LinearLayout.LayoutParams book_point_lay = (LinearLayout.LayoutParams) btnBook
						.getLayoutParams();
				book_point_lay.setMargins(0, DXUtils.dip2px(
						HotelDetailActivity.this, 10), 0, DXUtils.dip2px(
						HotelDetailActivity.this, 10));

			} else {
				myView.findViewById(
						R.id.hoteal_detail_tab_layout_houseStyle_book_container)
						.setVisibility(View.VISIBLE);
				book_point
						.setBackgroundResource(R.drawable.btn_room_available_point);
				price_point.setText(String.valueOf(bookPoint_int));
			}

			tvName.setText((String) (arrayList.get(position).get("house")));
			tvFrontPrice.setText((String) (arrayList.get(position).get("price")));

			final String book = (String) (arrayList.get(position).get("book"));
            if(DXLogUtil.DEBUG){
                DXLogUtil.e("book ===="+(String) (arrayList.get(position).get("house")) +"======== "+book);
            }
			// "1" means bookable. The button then follows the hotel: online booking, phone
			// booking, or a plain "has rooms" label in blue.
			if ("1".equals(book)) {
                if(DXLogUtil.DEBUG){
                    DXLogUtil.e("是否在线预订"+getHotel().isOnlineReservation());
                }
				if (getHotel().isOnlineReservation()) {
					// 在线预订
					btnBook.setTag(position);
					btnBook.setBackgroundResource(R.drawable.btn_room_available);
					btnBook.setOnClickListener(new OnClickListener() {
						@Override
						public void onClick(View v) {
							Object tag = v.getTag();
							if (tag != null) {
								int pos = (Integer) tag;
								Message m = new Message();
								m.what = pos;
								// sendMessage only queues the position; handleMessage runs after
								// this click returns, so isPointForRoom, set just below, is
								// already false when bookingHandler and writeOrder read it.
								handler.sendMessage(m);
								isPointForRoom = false;
								ArrayList<String> listTag = new ArrayList<String>();
								
								// The statistic lists brand id, hotel id, the room map's entry
								// count, the room id of its first entry and the two stay dates.
								// Without a room list, only the name is sent with an empty list.
								ArrayList<HashMap<DXRoom, String>> listRoomArray = getHotel()
										.getListRoom();
								if (listRoomArray != null) {
									HashMap<DXRoom, String> roomMap = listRoomArray
											.get(pos);
									Iterator<Entry<DXRoom, String>> iter = roomMap
											.entrySet().iterator();
									Entry<DXRoom, String> me = iter.next();
									DXRoom room = me.getKey();// 房型
									listTag.add(getHotel().getBrandID() + "");
									listTag.add(getHotel().getId());
									listTag.add(roomMap.size() + "");
									listTag.add(room.getId());
									listTag.add(startDate);
									listTag.add(endDate);
									
								}
							
								
								new NetWorkTask().execute(HotelDetailActivity.this, 26, "chickHotelDetailBook", listTag);
							}
						}
					});
				} else {
                    if(DXLogUtil.DEBUG){
                        DXLogUtil.e("是电话预定"+getHotel().isPhoneReservation());
                    }
					if (getHotel().isPhoneReservation()) {
						// 电话预定
						btnBook.setTag(position);
						btnBook.setBackgroundResource(R.drawable.btn_icon_dianhua);
						btnBook.setOnClickListener(new OnClickListener() {
							@Override
							public void onClick(View v) {
								Object tag = v.getTag();
								if (tag != null) {
									int pos = (Integer) tag;
									String roomID = "";
									ArrayList<HashMap<DXRoom, String>> listRoomArray = getHotel()
											.getListRoom();
									if (listRoomArray != null) {
										HashMap<DXRoom, String> roomMap = listRoomArray
												.get(pos);
										Iterator<Entry<DXRoom, String>> iter = roomMap
												.entrySet().iterator();
										Entry<DXRoom, String> me = iter.next();
										DXRoom room = me.getKey();// 房型
										if (room != null) {
											roomID = room.getId();
											// Booking tip types 2, 3 and 4 with non-empty tips
											// show a dialog instead of calling. Passing the room
											// id makes its enter button open the phone dialog for
											// this room; type 4 gets only a Close button.
											if (room.getBookingTipsType() == 2 || room.getBookingTipsType() == 3 || room.getBookingTipsType() == 4 ) {
												String tips = room.getBookingTips();
												if (!TextUtils.isEmpty(tips)) {
													showMessageDialog(room.getBookingTipsType(), -1, tips, room.getBookingTipsType() == 4 ? R.string.str_close : R.string.str_cancel, R.string.str_ok,null,null,room.getId());
													return;
												}
											} 
										}
									}
									// Falls back to the id stored in the row map when the room
									// entry gave none.
									if (StringUtils.isEmpty(roomID)) {
										roomID = (String) arrayList.get(
												pos).get("id");
									}
									showPhoneDialog(roomID);
									}
								}
						});
					} else {
						// 不支持预定
						btnBook.setText(getResources().getString(
								R.string.str_hotel_hashouse));
						btnBook.setTextColor(getResources().getColor(
								R.color.blue));
					}
				}
				// A positive points price shows the points button, labelled with the number plus
				// str_detail_point; for example, 300 becomes "300" followed by that label,
				// replacing the bare number set earlier.
				if (bookPoint_int > 0) {
					myView.findViewById(
							R.id.hoteal_detail_tab_layout_houseStyle_book_container)
							.setVisibility(View.VISIBLE);

					book_point.setTag(position);
					book_point
							.setBackgroundResource(R.drawable.btn_room_available_point);
					price_point.setText(String.valueOf(bookPoint_int)
							+ getString(R.string.str_detail_point));
					book_point.setOnClickListener(new OnClickListener() {
						@Override
						public void onClick(View v) {
							Object tag = v.getTag();
							if (tag != null) {
								int pos = (Integer) tag;
								Message m = new Message();
								m.what = pos;
								if(DXLogUtil.DEBUG){
								DXLogUtil.v("pos =bookPoint_int= " + pos);
								}
								handler.sendMessage(m);
								// Set after queuing for the same reason as the normal button:
								// bookingHandler runs later and sees true.
								isPointForRoom = true;
								ArrayList<String> listTag = new ArrayList<String>();
								
								ArrayList<HashMap<DXRoom, String>> listRoomArray = getHotel()
										.getListRoom();
								if (listRoomArray != null) {
									HashMap<DXRoom, String> roomMap = listRoomArray
											.get(pos);
									Iterator<Entry<DXRoom, String>> iter = roomMap
											.entrySet().iterator();
									Entry<DXRoom, String> me = iter.next();
									DXRoom room = me.getKey();// 房型
									listTag.add(getHotel().getBrandID() + "");
									listTag.add(getHotel().getId());
									listTag.add(roomMap.size() + "");
									listTag.add(room.getId());
									listTag.add(startDate);
									listTag.add(endDate);
									
								}
							
								
								new NetWorkTask().execute(HotelDetailActivity.this, 26, "chickHotelDetailBookPoint", listTag);
								
							}
						}
					});
				}
                else {
                    myView.findViewById(R.id.hoteal_detail_tab_layout_houseStyle_book_container).setVisibility(View.GONE);
                    LinearLayout.LayoutParams book_point_lay = (LinearLayout.LayoutParams) btnBook.getLayoutParams();
                    book_point_lay.setMargins(0, DXUtils.dip2px(HotelDetailActivity.this, 10), 0, DXUtils.dip2px(HotelDetailActivity.this, 10));
                }
			} else if ("0".equals(book)) {
				 // A no-op listener replaces any booking listener left on a recycled row, so
				 // tapping a full room does nothing. The background then shows full,
				 // phone-unavailable or a grey "no rooms" label.
				 myView.findViewById(R.id.hoteal_detail_tab_layout_houseStyle_book_container).setVisibility(View.GONE);
				btnBook.setOnClickListener(new OnClickListener() {
					@Override
					public void onClick(View v) {
					}
				});
				
				if (getHotel().isOnlineReservation()) {
					btnBook.setBackgroundResource(R.drawable.btn_room_full);
				} else if (getHotel().isPhoneReservation()) {
					btnBook.setBackgroundResource(R.drawable.btn_grey_man);
				} else {
					btnBook.setText(getResources().getString(
							R.string.str_hotel_nohouse));
					btnBook.setTextColor(getResources().getColor(R.color.gray));
				}
			}
			return myView;
		}

	}

	private HotelDetailAroundAdapter hotelDetailAroundAdapter = null;
	/**
	 * Position one past the last visible row, updated on every scroll callback.
	 */
	private int lastItem = 0;

	/**
	 * Nearby places list. addData appends into the list passed to setData, so setData must have
	 * received a non-null list before the first page arrives.
	 */
	class HotelDetailAroundAdapter extends BaseAdapter {

		private ArrayList<IPageList> iPageLists;

		public void setData(ArrayList<IPageList> iPageLists) {
			this.iPageLists = iPageLists;
		}

		public void addData(ArrayList<IPageList> iPageLists) {
			this.iPageLists.addAll(iPageLists);
		}

		@Override
		public int getCount() {
			return iPageLists != null ? iPageLists.size() : 0;
		}

		@Override
		public Object getItem(int position) {
			return iPageLists != null ? iPageLists.get(position) : null;
		}

		@Override
		public long getItemId(int position) {
			return position;
		}

		@Override
		public View getView(int position, View convertView, ViewGroup parent) {
			if(DXLogUtil.DEBUG){
			DXLogUtil.s("getView==============" + position);
			}
			ViewHolder holder;
			if (convertView == null) {
				holder = new ViewHolder();
				convertView = inflater.inflate(R.layout.hotel_detail_around,
						null);
				holder.nameTextView = (TextView) convertView
						.findViewById(R.id.name);
				holder.merchantTypeTextView = (TextView) convertView
						.findViewById(R.id.description);
				holder.distanceTextView = (TextView) convertView
						.findViewById(R.id.distance);
				holder.moneyTextView = (TextView) convertView
						.findViewById(R.id.money);
				holder.descriptionTextView = (TextView) convertView
						.findViewById(R.id.recommendnote);
				convertView.setTag(holder);
			} else {
				holder = (ViewHolder) convertView.getTag();
			}
			// Every item is cast to RecommendInfo. Blank strings are written rather than leaving a
			// recycled row's old text; a cost of "0" shows nothing, and "58" shows "￥58".
			if (iPageLists != null && iPageLists.size() > 0) {
				RecommendInfo info = (RecommendInfo) iPageLists.get(position);
				if (info != null) {
					String name = info.getName();
					if (!StringUtils.isEmpty(name)) {
						holder.nameTextView.setText(name);
					} else {
						holder.nameTextView.setText("");
					}

					String description = info.getDescription();
					if (!StringUtils.isEmpty(description)) {
						holder.merchantTypeTextView.setText(description);
					} else {
						holder.merchantTypeTextView.setText("");
					}

					String distance = info.getDistance();
					if (!StringUtils.isEmpty(distance)) {
						distance = DXUtils
								.getDistance(distance, HotelDetailActivity.this);
						holder.distanceTextView.setText(distance);
					} else {
						holder.distanceTextView.setText("");
					}

					String costPerPerson = info.getCostPerPerson();
					if (!StringUtils.isEmpty(costPerPerson)
							&& !costPerPerson.equals("0")) {
						costPerPerson = "￥" + costPerPerson;
						holder.moneyTextView.setText(costPerPerson);
					} else {
						holder.moneyTextView.setText("");
					}
					String recommendNote = info.getRecommendNote();
					if(DXLogUtil.DEBUG){
					DXLogUtil.v("recommendNote === "+recommendNote);
					}
					if (!StringUtils.isEmpty(recommendNote)) {
						holder.descriptionTextView.setText(recommendNote);
						holder.descriptionTextView.setVisibility(View.VISIBLE);
					} else {
						holder.descriptionTextView.setVisibility(View.GONE);
					}
				}
			}
			return convertView;
		}

		class ViewHolder {
			TextView nameTextView;
			TextView merchantTypeTextView;
			TextView distanceTextView;
			TextView moneyTextView;
			TextView descriptionTextView;
		}

	}

	/**
	 * 酒店详情图片
	 */
	private class HotelDetailImageAdapter extends BaseAdapter {
		private ArrayList<DXImage> listImageUrls;

		/**
		 * 构造函数，需要传进网络地址
		 * 
		 * @param urls
		 */
		public HotelDetailImageAdapter(ArrayList<DXImage> urls) {
			listImageUrls = urls;
		}

		@Override
		public int getCount() {
			return listImageUrls != null ? listImageUrls.size() : 0;
		}

		@Override
		public Object getItem(int position) {
			return listImageUrls != null ? listImageUrls.get(position) : null;
		}

		@Override
		public long getItemId(int position) {
			return position;
		}

		@Override
		public View getView(int position, View convertView, ViewGroup parent) {
			ViewHolder holder;
			if (convertView == null) {
				convertView = inflater.inflate(R.layout.hotel_detail_image_item,
						null);
				holder = new ViewHolder();
				holder.imageView = (ImageView) convertView
						.findViewById(R.id.image);
				convertView.setTag(holder);
			} else {
				holder = (ViewHolder) convertView.getTag();
			}

			DXImage imageUrl = listImageUrls.get(position);
			if (imageUrl != null) {
				String url = imageUrl.getThumbs();
                if(DXLogUtil.DEBUG){
                    DXLogUtil.e("position " + position + "url "
                    + url);
                }

				// The placeholder colour is set before queuing so a recycled view doesn't keep
				// showing the previous image while the thumbnail loads.
				holder.imageView
						.setImageResource(R.color.list_default_image);
				if (!TextUtils.isEmpty(url)) {
						getDownloadImage().addTask(url, holder.imageView);
						getDownloadImage().taskRestart();
				}
			}
			return convertView;
		}

		class ViewHolder {
			ImageView imageView;
		}
	}
	
	/**
	 * 酒店详情Q+
	 */
	private class HotelDetailQPlusAdapter extends BaseAdapter {
		private ArrayList<DXQPlus> aplusList;

		/**
		 * 构造函数，需要传进Q+列表
		 * 
		 * @param qplusList
		 */
		public HotelDetailQPlusAdapter(ArrayList<DXQPlus> qplusList) {
			aplusList = qplusList;
		}

		@Override
		public int getCount() {
			return aplusList != null ? aplusList.size() : 0;
		}

		@Override
		public Object getItem(int position) {
			return aplusList != null ? aplusList.get(position) : null;
		}

		@Override
		public long getItemId(int position) {
			return position;
		}

		@Override
		public View getView(int position, View convertView, ViewGroup parent) {
			ViewHolder holder;
			if (convertView == null) {
				convertView = inflater.inflate(R.layout.hotel_detail_qplus_item,
						null);
				holder = new ViewHolder();
				holder.imageView = (ImageView) convertView
						.findViewById(R.id.image);
				convertView.setTag(holder);
			} else {
				holder = (ViewHolder) convertView.getTag();
			}

			DXQPlus imageUrl = aplusList.get(position);
			if (imageUrl != null) {
				// Q+ items load their icon URL; an empty URL queues nothing.
				String url = imageUrl.getIconUrl();
				
				if (!TextUtils.isEmpty(url)) {
						getDownloadImage().addTask(url, holder.imageView);
						getDownloadImage().taskRestart();
				}
			}
			return convertView;
		}

		class ViewHolder {
			ImageView imageView;
		}
	}

	/**
	 * Requests the next nearby page under tag 73 with page size size, filtered by brand id and
	 * hotel id; the other positional arguments are fixed empty strings and zeros. The index is
	 * raised before the result arrives, and bindData then replaces it with the server's page
	 * index.
	 */
	private void getHotelDetailAroundData(int brandID, String hotelID) {
		hotelDetailIndex++;

		new ArroundNetWorkTask().execute(this, 73,
				"", "", "", "0", "0", "0", hotelDetailIndex, size, "", "",
				dxHandler, 0, 0, 0, 0, null, "", "" + brandID, hotelID);
	}

	/**
	 * Map tab: the hotel's degrees are scaled to integer micro-degrees for GeoPoint, e.g. 31.2304
	 * becomes 31230400, and the map is centred there at zoom 17. The marker's single item is also
	 * added to the tip overlay at index 0. Tapping the tip opens an external map only when one is
	 * installed.
	 */
	@Override
	protected View getRefreshRightTabView() {

		View view = inflater.inflate(R.layout.mapview, null);
		MapView mapView = (MapView) view.findViewById(R.id.mapview);

		// 设置一个地图中心位置的坐标点，并在此基础上进行放大
		int lat = (int) (getHotel().getLatitude() * 1e6);
		int lon = (int) (getHotel().getLongitude() * 1e6);
		GeoPoint p1 = new GeoPoint(lat, lon);
		Drawable marker = getResources().getDrawable(R.drawable.maplongpress_logo);
		// 给OverItemT对象增加背景图,并将背景图按照标准调整
		OverItemT overItemT = new OverItemT(marker, this, p1, getHotel()
				.getName(), getString(R.string.str_address)
				+ getHotel().getAddress());
		mapView.getOverlays().add(overItemT);
		Drawable mTipBackground = getResources().getDrawable(R.drawable.overlay_items_bg);
		mTipItemizedOverlay = new OtherTipItemizedOverlay(HotelDetailActivity.this,mTipBackground, true,"HotelDetailActivity");
		mapView.getOverlays().add(mTipItemizedOverlay);
		mTipItemizedOverlay.addOverlay(overItemT.createItem(0), 0);
		mTipItemizedOverlay.setOnClickTapListener(new OtherTipItemizedOverlay.onClickTapLinstener() {
            
            @Override
            public void onClick(int i) {
                // 已安装地图应用时跳转地图应用
                if (DXUtils.isCheckInstallMap(getApplicationContext())) {
                    DXUtils.getMap(
                            HotelDetailActivity.this,
                            dxHandler,
                            pref.getLatitude(),
                            pref.getLongitude(),
                            getHotel().getLatitude()+"",
                            getHotel().getLongitude()+"",
                            getHotel().getName());
                } 
            }
        });

		// 设置是否出现缩放工具
		mapView.setBuiltInZoomControls(true);
		mapView.getController().setZoom(17);
		// 移动到一个给定的点
		mapView.getController().setCenter(p1);

		return view;

	}

	@Override
	protected void onPause() {
		super.onPause();
		// Image downloads pause while the screen is in the background and restart in onResume.
		getDownloadImage().taskPause();
	}

	@Override
	protected void onResume() {
		super.onResume();
		getDownloadImage().taskRestart();
	}

	/**
	 * When opened from OrderDetailActivity, the first refresh jumps to the nearby tab through the
	 * same reflective setCurrentTab call, and isSetLeftTabView stops that from repeating.
	 * Otherwise, once a hotel is loaded, the rows are rebuilt in place, the adapter notified and
	 * the room-tab statistic sent.
	 */
	@Override
	protected void refreshLeftTabView() {
		if ("OrderDetailActivity".equals(getIntent().getStringExtra("from"))
				&& !isSetLeftTabView) {
			isSetLeftTabView = true;
			currentTab = TAB_RCENTER;
			try {
				Method m = (this.getClass().getSuperclass())
						.getDeclaredMethod("setCurrentTab", byte.class);
				m.setAccessible(true);
				m.invoke(this, currentTab);
			} catch (SecurityException e) {
				e.printStackTrace();
			} catch (NoSuchMethodException e) {
				e.printStackTrace();
			} catch (IllegalArgumentException e) {
				e.printStackTrace();
			} catch (IllegalAccessException e) {
				e.printStackTrace();
			} catch (InvocationTargetException e) {
				e.printStackTrace();
			}
		} else {
			if (hotel != null) {
				initTestDate(leftList);
				leftAdapter.notifyDataSetChanged();

				// 统计
				ArrayList<String> listTag = new ArrayList<String>();
				listTag.add("1");
				new NetWorkTask().execute(this, 26, "clickHotelDetailTab", listTag);
			}
		}

	}

	@Override
	protected void refreshLCenterTabView() {

		// 统计
		ArrayList<String> listTag = new ArrayList<String>();
		listTag.add("2");
		new NetWorkTask().execute(this, 26, "clickHotelDetailTab", listTag);
	}

	@Override
	protected void refreshRCenterTabView() {

	}

	@Override
	protected void refreshRightTabView() {
		if(!isOnClickMap){
			// 统计
			ArrayList<String> listTag = new ArrayList<String>();
			listTag.add("4");
			new NetWorkTask().execute(this, 26, "clickHotelDetailTab", listTag);
		}else{
			isOnClickMap = false;
		}
	}

	@Override
	protected void back() {
		// Coming from LoadingActivity, the home screen is started before finishing; doBack does
		// the same with clear-top flags.
		if (!StringUtils.isEmpty(fromTag)
				&& fromTag.equals("LoadingActivity")) {
			ActivityNavigate
					.startActivity(
							this,
							"com.gardavik.ui.periphery.SevenDaysHomeActivity",
							null);
		}
		finish();
	}

	@Override
	protected void next() {
		// Toggles the favorite by merchant id under tag 101: status 1 sends action 2, status 2
		// sends action 1. The button hides and a title progress shows until bindData tag 101
		// restores them; an empty merchant id only shows a toast.
		new NetWorkTask().execute(this, 26, "clickFavoriteHotel", null);
		
		if (StringUtils.isEmpty(getHotel().getMerchantID())) {
			DXUtils.showToast(HotelDetailActivity.this, "MerchantID()为空");
		} else {
			// 收藏酒店
			if (currentFavoritesStatus == 1) {

				new HotelNetWorkTask()
						.execute(
								this,
								101,
								Integer.parseInt(getHotel().getMerchantID()),
								2, dxHandler);

			} else if (currentFavoritesStatus == 2) {
				new HotelNetWorkTask()
						.execute(
								this,
								101,
								Integer.parseInt(getHotel().getMerchantID()),
								1, dxHandler);
			}
			// 开启收藏进度条
			hideNextBtn();
			showTitleProgress();
		}

	}

	public String getNowDate(int afterDay) {
		// Today plus afterDay days as yyyy-MM-dd: 0 gives today and 1 tomorrow.
		SimpleDateFormat dateFormat = new SimpleDateFormat("yyyy-MM-dd");
		java.util.Calendar calendar = java.util.Calendar.getInstance();
		calendar.add(java.util.Calendar.DATE, afterDay);
		return dateFormat.format(calendar.getTime());
	}

	/** 刷新房型状态 */
	private void refreshRoomStaus() {
		// Clears the cached cash list and ticket, then reloads rooms under tag 12 for the dates
		// shown in the footer. Without a Brand the brand id is 1 in builds where
		// isCheck7dayVersion holds and 0 otherwise.
		cache.setListCash(null);
		cache.setTicket(null);
		showDialog(1000);
		String hotelId = getHotel().getId();
		Brand brand = getHotel().getBrand();
		int brandID = 0;
		if (brand != null) {
			brandID = brand.getId();
		} else if(DXUtils.isCheck7dayVersion(getPackageName())){
			brandID = 1; //增加默认品牌id
		}
		// If the footer was never built, a detached one is inflated so the date views exist; their
		// text is whatever the layout defines, since initFootView's setup is not applied.
		if (inDateTextView == null || outDateTextView == null) {
			// 初始化一个时间选择的footview
			View footView = LayoutInflater.from(this).inflate(
					R.layout.hotel_detail_list_footer, null);
			inDateTextView = (TextView) footView
					.findViewById(R.id.hoteal_detail_tab_layout_houseStyle_bookDate);
			outDateTextView = (TextView) footView
					.findViewById(R.id.hoteal_detail_tab_layout_houseStyle_leaveDate);
		}
		new HotelNetWorkTask().execute(this, 12, dxHandler, hotelId, DateUtils.getDateNoWeek(inDateTextView), DateUtils.getDateNoWeek(outDateTextView), sourceID, brandID, pref.getLatitude(), pref.getLongitude());
	}

	@Override
	public void bindData(int tag, Object object) {
		// Results are dropped once the base reports the activity destroyed; otherwise the base
		// sees them first.
		if (super.hasDetroy()) {
			return;
		}
		super.bindData(tag, object);
        if (tag == 12) {

			if (object != null) {
				hotel = (DXSubHotel) object;	
				setTitle(hotel.getName());
                if(DXLogUtil.DEBUG){
				DXLogUtil.v("hotel.isHaveNearbyMerchant() ========== "+hotel.isHaveNearbyMerchant());
                }
				// Hotels without nearby merchants lose the nearby tab.
				if(!hotel.isHaveNearbyMerchant()){
					hideRCenterTab();
                    if(DXLogUtil.DEBUG){
					DXLogUtil.v("hideRCenterTab();========== ");
                    }
				}
				
                String notifInfo = hotel.getNotifInfo();
				// 有提示信息
				if (!TextUtils.isEmpty(notifInfo)) {
					Bundle bundle = new Bundle();
					bundle.putString("notification_code", hotel.getNotifCode());
					bundle.putString("notification_info", notifInfo);
					bundle.putString("notification_title", hotel.getNotifTitle());
					bundle.putString("notification_buttonText", hotel.getNotifButtonText());
					bundle.putString("action", hotel.getAction());
					bundle.putSerializable("listActionParm", hotel.getListActionParm());
					Message msg = new Message();
					msg.what = 11;
					msg.setData(bundle);
					dxHandler.sendMessage(msg);
				}
				
				refreshHotelInfo();
                cache.setPaymentMode(getHotel().getPaymentMode());
                cache.setInterfaceString(getHotel().getInterfaceString());
                // The footer's dates become startDate and endDate, so statistics and initTestDate
                // use the stay that was actually requested.
                startDate = DateUtils.getDateNoWeek(inDateTextView);
                endDate = DateUtils.getDateNoWeek(outDateTextView);
				// A booking interrupted by authorization resumes here with the saved position
				// instead of redrawing the rows.
				if(bundle7Data){
					bundle7Data = false;
					startHotelSupplies(bookingRoomIndex," ");
				}else{
					refreshLeftTabView();

				}
			}
			// Message 5 goes to dxHandler even when the result object is null.
			dxHandler.sendEmptyMessage(5);
		} else if (tag == 101) {
			if (object instanceof Boolean) {
				if((Boolean)object){
					// Success flips the status, 1 to 2 or 2 to 1, and starts a tag 114 task with
					// action 1 after a cancel and 2 after an add.
					if (currentFavoritesStatus == 1) {
						new HotelNetWorkTask()
								.execute(
										this,
										114,
										Integer.parseInt(getHotel().getMerchantID()), 1,
										getHotel(), dxHandler);

						currentFavoritesStatus = 2;
						DXUtils.showToast(HotelDetailActivity.this, "取消成功");
						changeNextStatus();
					} else if (currentFavoritesStatus == 2) {
						new HotelNetWorkTask()
								.execute(
										this,
										114,
										Integer.parseInt(getHotel().getMerchantID()), 2,
										getHotel(), dxHandler);
						currentFavoritesStatus = 1;
						DXUtils.showToast(HotelDetailActivity.this, "收藏成功");
						changeNextStatus();
					}
				}else{
					DXUtils.showToast(HotelDetailActivity.this, "操作失败");
				}
			} else {
				DXUtils.showToast(HotelDetailActivity.this, "操作失败");
			}
			// Runs on success and failure alike, undoing next()'s progress state.
			showNextBtn();
			hideTitleProgress();
		} else if (tag == 73) {
			// Any result that is not a DXPage ends paging with the "no more" footer.
			if (object == null || !(object instanceof DXPage)) {
				showRcenterStatusFooterView("没有更多");
				return;
			}
			DXPage dxPage = (DXPage) object;
			if (dxPage == null) {
				return;
			}
			hotelDetailIndex = dxPage.getIndex();
			hotelDetailTotal = dxPage.getTotal();
            if(DXLogUtil.DEBUG){
                DXLogUtil.v("hotelDetailIndex ==== "+hotelDetailIndex+" ,,,,,,, hotelDetailTotal ==== "+hotelDetailTotal);
            }
			iPageLists = dxPage.getList();
			if (iPageLists != null && iPageLists.size() > 0) {
				// 统计
				ArrayList<String> listTag = new ArrayList<String>();
				for(int i=0;i<iPageLists.size();i++){
					listTag.add(((RecommendInfo) iPageLists.get(i)).getId());
				}
				// Records the ids of the places on this page before they are appended to the
				// adapter.
				DXUtils.addAddRecord(this, "getPlaceListInHotelDetail", listTag);
				hotelDetailAroundAdapter.addData(iPageLists);
				hotelDetailAroundAdapter.notifyDataSetChanged();
			} else {
				showRcenterStatusFooterView("没有更多");
			}

			// More remains while pages times page size is below the total: index 2 and total 10
			// give 6 < 10 and show "get more"; index 4 gives 12 and ends paging.
			if (hotelDetailIndex * size < hotelDetailTotal) {
				showRcenterStatusFooterView("获取更多", new RcenterBtnMoreOnClickListener() {
					@Override
					public void onClick(View v) {
						showRcenterLoadingFooterView();
						getHotelDetailAroundData(hotel.getBrandID(), hotel.getId());
					}
				});
			} else {
				showRcenterStatusFooterView("没有更多");
			}
		}
	}

	/**
	 * 预订指定房型
	 * 
	 * @param pos
	 * @param password
	 */
	private void startHotelSupplies(int pos, String password) {
		// Books the room type at list position pos. writeOrder fills an order whose point-for-room
		// flag needs both a points-button tap and enough member points. Qualifying points bookings
		// show the points tips, falling back to booking tips, in a type 10 dialog or go straight
		// on; non-qualifying points taps show the not-qualified tips; regular bookings show
		// booking tips of types 2 to 4 or open GuestInfoAcitivty for request 10.
		DXSubHotel currentHotel = getHotel();
		if (currentHotel == null) {
			return;
		}
		ArrayList<HashMap<DXRoom, String>> listRoomArray = getHotel()
				.getListRoom();
		// A position beyond the current room list does nothing.
		if (listRoomArray == null || pos >= listRoomArray.size()){
			return;
		}
		// 获取指定房型
		final HashMap<DXRoom, String> roomMap = listRoomArray.get(pos);
		Iterator<Entry<DXRoom, String>> iter = roomMap.entrySet()
				.iterator();
		// The DXRoom is taken from the first entry the map's iterator yields.
		Entry<DXRoom, String> me = iter.next();
		final DXRoom room = me.getKey();// 房型
		if (room == null) {
			return;
		}

		final DXOrder order = new DXOrder();
		writeOrder(order, pos);
		
		if(isPointForRoom && order.isPointForRoom()){
			String tips = room.getCostPointTips();
			if(StringUtils.isEmpty(tips)){
				tips = room.getBookingTips();
			}
			
			if (!TextUtils.isEmpty(tips)) {
				showMessageDialog(10, R.string.str_detail_hint_title, tips, R.string.str_cancel, R.string.str_ok, order,roomMap);
			} else {
				order.setSelectPointForRoom(true);
				// No tips: the order is marked as paying by points and handed on with this room's
				// supplies and pop messages.
				startHotelSupplies(getRoomTypeHotelGood(order.getRoomID()), "", roomMap, getRoomTypePopMsgContent(order.getRoomID()), order);
			}
			
			
		}else{
			if(isPointForRoom && !order.isPointForRoom()){ //点积分，但不匹配点积分订房条件，则进行提示及积分规则说明
				
				// With empty not-qualified tips nothing happens. Its only button, Cancel, then
				// continues to the booking tips of types 2 to 4.
				String tips = room.getCostPointTipsNot();
				if (!TextUtils.isEmpty(tips)) {

					AlertDialog.Builder builder = new AlertDialog.Builder(this);
					builder.setMessage(tips);
					builder.setTitle(R.string.str_detail_hint_title);
					builder.setNegativeButton(R.string.str_cancel,  new android.content.DialogInterface.OnClickListener() {
						
						@Override
						public void onClick(DialogInterface dialog, int which) {
							dialog.dismiss();
							if (room.getBookingTipsType() == 2 || room.getBookingTipsType() == 3 || room.getBookingTipsType() == 4 ) {
								String tips = room.getBookingTips();
								if (!TextUtils.isEmpty(tips)) {
									showMessageDialog(room.getBookingTipsType(), -1, tips, room.getBookingTipsType() == 4 ? R.string.str_close : R.string.str_cancel, R.string.str_ok,order,roomMap);
								}
							}
								
						}
					});
					
					builder.create().show();

				}
			} else {
				// Booking tips of types 2 to 4 need non-empty text to show; otherwise the guest
				// screen opens directly with order, hotel, room map, supplies and pop messages.
				if ((room.getBookingTipsType() == 2 || room.getBookingTipsType() == 3 || room.getBookingTipsType() == 4) && !TextUtils.isEmpty(room.getBookingTips())) {
					String tips = room.getBookingTips();
					if (!TextUtils.isEmpty(tips)) {
						showMessageDialog(room.getBookingTipsType(), -1, tips, room.getBookingTipsType() == 4 ? R.string.str_close : R.string.str_cancel, R.string.str_ok,order,roomMap);
					}
				} else {
				    Bundle bundle = new Bundle();
				    ArrayList<DXSupplies> supplies = getRoomTypeHotelGood(order.getRoomID());
                    HashMap<String, DXBookPopMsg> bHashMap = getRoomTypePopMsgContent(order.getRoomID());
				    bundle.putSerializable("com.gardavik.model.order", order);
				    bundle.putSerializable("com.gardavik.model.hotel",getHotel());
				    bundle.putSerializable("com.gardavik.model.room", roomMap);
				    bundle.putParcelableArrayList("HotalSupplies", supplies);
                    bundle.putSerializable("com.gardavik.model.bookPopMsg", bHashMap);
				    Intent intent = new Intent(this, GuestInfoAcitivty.class);
				    intent.putExtras(bundle);
				    startActivityForResult(intent, 10);
				}
			}
		}
		
		
	}

	
	/**
	 * Shorthand with no enter button (-1) and no order, room map or room id.
	 */
	private void showMessageDialog(int messageTypeId, int titleId, String message, int btnCloseTextId) {
		showMessageDialog(messageTypeId, titleId, message, btnCloseTextId, -1, null,null,null);
	}
	
	private void showMessageDialog(final int messageTypeId, int titleId, String message, int btnCloseTextId, int btnEnterTextId, final DXOrder order,final HashMap<DXRoom, String> roomMap) {
		showMessageDialog(messageTypeId, titleId, message, btnCloseTextId, btnEnterTextId, order, roomMap,null);
	}
	
	/**
	 * Buttons follow the type: 2 and 10 get both, 4 only close, 3 only enter and can't be
	 * dismissed by back. The close text sits on the positive button and the enter text on the
	 * negative one. Enter opens the phone dialog when roomId is set, starts a points booking for
	 * type 10, or opens GuestInfoAcitivty for request 10.
	 */
	private void showMessageDialog(final int messageTypeId, int titleId, String message, int btnCloseTextId, int btnEnterTextId, final DXOrder order,final HashMap<DXRoom, String> roomMap,final String roomId) {
		AlertDialog.Builder builder = new AlertDialog.Builder(this);
		if (titleId != -1) {
			builder.setTitle(titleId);
		}
		
		builder.setMessage(message);
		
		if((messageTypeId == 2 || messageTypeId == 4 || messageTypeId == 10) && btnCloseTextId != -1){
			builder.setPositiveButton(btnCloseTextId,new DialogInterface.OnClickListener() {
				@Override
				public void onClick(DialogInterface dialog, int which) {		
					dialog.dismiss();
				}
			});
		}
		
		if((messageTypeId == 2 || messageTypeId == 3 || messageTypeId == 10) && btnEnterTextId != -1){
			builder.setNegativeButton(btnEnterTextId, new android.content.DialogInterface.OnClickListener() {
				
				@Override
				public void onClick(DialogInterface dialog, int which) {
					dialog.dismiss();
					if(!StringUtils.isEmpty(roomId)){
						showPhoneDialog(roomId);
					}else if (messageTypeId == 10) {//弹出标记浮层点标记购买点房
						ArrayList<DXSupplies> supplies = getRoomTypeHotelGood(order.getRoomID());
						HashMap<String, DXBookPopMsg> bHashMap = getRoomTypePopMsgContent(order.getRoomID());
						order.setSelectPointForRoom(true);
						startHotelSupplies(supplies,"",roomMap,bHashMap,order);
						
					}else{
						ArrayList<DXSupplies> supplies = getRoomTypeHotelGood(order.getRoomID());
	                    HashMap<String, DXBookPopMsg> bHashMap = getRoomTypePopMsgContent(order.getRoomID());
	                    Bundle bundle = new Bundle();
	                    bundle.putSerializable("com.gardavik.model.order", order);
	                    bundle.putSerializable("com.gardavik.model.hotel",getHotel());
	                    bundle.putSerializable("com.gardavik.model.room", roomMap);
	                    bundle.putParcelableArrayList("HotalSupplies", supplies);
	                    bundle.putSerializable("com.gardavik.model.bookPopMsg", bHashMap);
	                    Intent intent = new Intent(HotelDetailActivity.this,GuestInfoAcitivty.class);
	                    intent.putExtras(bundle);
	                    startActivityForResult(intent, 10);
					}
				}
			});
		}
		
		if (messageTypeId == 3) {
			builder.setCancelable(false);
		}
		builder.create().show();
		
	}
	
	/**
	 * 起始酒店用品
	 * @param supplies
	 * @param password
	 */
	private void startHotelSupplies(ArrayList<DXSupplies> supplies, String password, HashMap<DXRoom, String> roomMap,HashMap<String, DXBookPopMsg> bHashMap,DXOrder order){
		// A null order does nothing. A bound member whose id isn't -1 supplies guest name, contact
		// and phone with one room. Hotels with a goods list fetch supplies under tag 88 when the
		// list is null, else open HotelSuppliesActivity; others open BookOrderInfoActivity. Every
		// screen uses request 10.
		if (order != null) {
			// Fill Order
	        ThirdPartyMember thirdPartyMember = getThirdPartyMember(order.getBrandID());
	        if(thirdPartyMember != null && thirdPartyMember.getId() != -1){
	            String[] listGuest = new String[1];
	            listGuest[0] = thirdPartyMember.getName();
	            order.setListCheckInGuest(listGuest);
	            order.setContactName(thirdPartyMember.getName());
	            order.setContactPhone(thirdPartyMember.getMobile());
	            // 默认1个房间
	            order.setRoomCount("1");
	        }

		    // 带有用品列表的标记
			if(hotel.isHotelGoodsList()){
				if (supplies == null) {
					showDialog(1000);
					String startDate = order.getBeginDate();
					String endDate = order.getEndDate();
					new HotelNetWorkTask().execute(this, 88, dxHandler, getHotel().getId(), startDate, endDate, order.getRoomID(), password);
				}else {
					Intent intent = new Intent(this, HotelSuppliesActivity.class);
					Bundle bundle = new Bundle();
				    bundle.putSerializable("com.gardavik.model.order", order);
				    bundle.putSerializable("com.gardavik.model.hotel",getHotel());
				    bundle.putSerializable("com.gardavik.model.room", roomMap);
				    bundle.putParcelableArrayList("HotalSupplies", supplies);
                    bundle.putSerializable("com.gardavik.model.bookPopMsg", bHashMap);
					intent.putExtras(bundle);
					startActivityForResult(intent, 10);
				}
			}else {
			    Intent intent = new Intent(this, BookOrderInfoActivity.class);
			    Bundle bundle = new Bundle();
			    bundle.putSerializable("com.gardavik.model.order", order);
			    bundle.putSerializable("com.gardavik.model.hotel",getHotel());
			    bundle.putSerializable("com.gardavik.model.room", roomMap);
                bundle.putSerializable("com.gardavik.model.bookPopMsg", bHashMap);
			    intent.putExtras(bundle);
			    startActivityForResult(intent, 10);
			}

		}		
	}
	@Override
	protected void onActivityResult(int requestCode, int resultCode, Intent data) {
		// Request 10: result 11 switches to the nearby tab and takes a returned sourceID, 12 and
		// 15 are passed up before finishing, 16 reloads rooms. Request 13 with result 16 resumes
		// the interrupted booking. Any other request is checked only by result code: the calendar
		// result applies the picked date to the view chosen by viewType, then reloads rooms.
		if (requestCode == 10) {
			if (resultCode == 11) {
				currentTab = TAB_RCENTER;
				try {
					Method m = (this.getClass().getSuperclass()).getDeclaredMethod("setCurrentTab", byte.class);
					m.setAccessible(true);
					m.invoke(this, currentTab);
				} catch (SecurityException e) {
					e.printStackTrace();
				} catch (NoSuchMethodException e) {
					e.printStackTrace();
				} catch (IllegalArgumentException e) {
					e.printStackTrace();
				} catch (IllegalAccessException e) {
					e.printStackTrace();
				} catch (InvocationTargetException e) {
					e.printStackTrace();
				}

				String source = data.getStringExtra("sourceID");

				if (!TextUtils.isEmpty(source)) {
					sourceID = source;
				}
			} else if (resultCode == 12) {
				setResult(12);
				finish();
			} else if (resultCode == 15) {
				setResult(15);
				finish();
			} else if (resultCode == 16) {
				refreshRoomStaus();
			}

		}else if(requestCode == 13){
			if (resultCode == 16) {
				// bundle7Data must be set before the message is sent so bookingHandler takes the
				// reload path.
				bundle7Data = true;
				Message m = new Message();
				m.what = bookingRoomIndex;
				bookingHandler.sendMessage(m);
			}
		}else if(resultCode == CalendarActivity.RESULT_CODE_SELECT_CALENDAR){
			// 获取时间
			Calendar mCalendar = (Calendar) data.getExtras().get("keyCalendar");
			// Calendar.MONTH is zero-based and passes through unchanged to onDateSet.
			onDateSet(viewType, mCalendar.get(Calendar.YEAR),
					mCalendar.get(Calendar.MONTH),
					mCalendar.get(Calendar.DAY_OF_MONTH));
			refreshRoomStaus();
			new NetWorkTask().execute(this, 26, "hotelDetailChanngeDate",null);
		} 
	}

	/**
	 * 获取订单有效数据
	 * 
	 * @param order
	 * @param pos
	 */
	private void writeOrder(DXOrder order, int pos) {
		// Example: costPoint "300" with the points button used and 500 member points sets
		// point-for-room; a 600 cost or a normal book tap leaves it false. Brand, hotel and the
		// footer dates are set whenever the room list exists, even when the room is null.
		ArrayList<HashMap<DXRoom, String>> listRoomArray = getHotel()
				.getListRoom();
		if (listRoomArray != null) {
			// 获取指定房型
			HashMap<DXRoom, String> roomMap = listRoomArray
					.get(pos);
			Iterator<Entry<DXRoom, String>> iter = roomMap
					.entrySet().iterator();
			Entry<DXRoom, String> me = iter.next();
			DXRoom room = me.getKey();// 房型

			int bookPoint_int = 0;
			if(room != null){
				order.setRoomID(room.getId());

				String bookPoint_String = room.getCostPoint();
	
				if (bookPoint_String != null && bookPoint_String.length() > 0) {
					bookPoint_int = Integer.parseInt(bookPoint_String);
				}
				long point = 0;
				ThirdPartyMember thirdPartyMember = getThirdPartyMember(getHotel().getBrandID());
				
				if (thirdPartyMember != null && thirdPartyMember.getPoint() != 0) {
					point = thirdPartyMember.getPoint();
				}
				if(DXLogUtil.DEBUG){
					DXLogUtil.w("isPointForRoom = "+isPointForRoom+", bookPoint_int = "+ bookPoint_int +  ", point = "+point);
				}
				
				if (isPointForRoom && bookPoint_int > 0 && bookPoint_int <= point) {
					order.setPointForRoom(true);
				}
			}
			
			order.setBrandID(getHotel().getBrandID());
			order.setHotelID(getHotel().getId());
			order.setBeginDate(DateUtils.getDateNoWeek(inDateTextView));
			order.setEndDate(DateUtils.getDateNoWeek(outDateTextView));
		}
	}

    /**
     * 获取酒店详情
     * @return
     */
	private DXSubHotel getHotel() {
        // Loads the hotel from the intent on first use, and only then the start and end dates.
        // Later calls return the field, which bindData replaces after each tag 12 result;
        // getIntent().getExtras() must be non-null on that first call.
        if (hotel == null) {
            hotel = (DXSubHotel) getIntent().getSerializableExtra("com.gardavik.model.hotel");

            startDate = getIntent().getExtras().getString("startDate");
            endDate = getIntent().getExtras().getString("endDate");
        }
        return hotel;
    }

    /**
     * 酒店电话
     */
	private String[][] tel = null;

	/**
	 * 电话对话框
	 */
	private Dialog phoneDialog;

	/**
	 * Without a room id, calls are not recorded as phone bookings.
	 */
	private void showPhoneDialog() {
		showPhoneDialog("");
	}
	
	/**
	 * Any earlier dialog is cancelled first, so only one is open. The nationwide number comes
	 * first when present, then each non-empty tel[i][0]. With a room id, each call also sends a
	 * phone-booking statistic with brand, hotel, number, room and dates.
	 */
	private void showPhoneDialog(final String roomID) {
		if (phoneDialog != null) {
			phoneDialog.cancel();
		}
		android.app.AlertDialog.Builder builder = new android.app.AlertDialog.Builder(
				HotelDetailActivity.this);
		if(DXUtils.isCheckPADCustomizedVersion()){
			builder.setTitle(R.string.str_lab_phone);
		}else {
			builder.setTitle(R.string.str_phone_title);
		}
		
		LinearLayout layout = new LinearLayout(this);
		layout.setOrientation(LinearLayout.VERTICAL);
		layout.setGravity(Gravity.CENTER_HORIZONTAL);
		// 全国热线
		final String globalPhone = getHotel().getGlobalPhone();
		if(DXLogUtil.DEBUG){
		DXLogUtil.e("全国热线："+globalPhone);
		}
		if (!TextUtils.isEmpty(globalPhone)) {
			Button view = new Button(HotelDetailActivity.this);
			view.setText(getString(R.string.str_global_phone_text)	+globalPhone);
			view.setSingleLine(true);
			view.setOnClickListener(new OnClickListener() {

				@Override
				public void onClick(View v) {
					DXUtils.call(HotelDetailActivity.this, globalPhone);
					if(!TextUtils.isEmpty(roomID)){
						ArrayList<String> listTag = new ArrayList<String>();
						ArrayList<HashMap<DXRoom, String>> listRoomArray = getHotel()
								.getListRoom();
						if (listRoomArray != null) {
							listTag.add(getHotel().getBrandID() + "");
							listTag.add(getHotel().getId());
							listTag.add(globalPhone);
							listTag.add(roomID);
							listTag.add(startDate);
							listTag.add(endDate);
						}
						new NetWorkTask().execute(HotelDetailActivity.this, 26, "clickHotelDetailPhoneBook", listTag);
					}
				}
			});
			layout.addView(view, layoutParams);
		}

		// 电话显示
		if (tel != null) {
			int size = tel.length;
			for (int i = 0; i < size; i++) {
				final String phone = tel[i][0];
				if(DXLogUtil.DEBUG){
				DXLogUtil.e("酒店电话"+phone);
				}
				 if(!TextUtils.isEmpty(phone)){
						Button view = new Button(HotelDetailActivity.this);
						view.setText(getString(R.string.str_hotel_phone_text)+ phone);
						view.setSingleLine(true);
						view.setOnClickListener(new OnClickListener() {

							@Override
							public void onClick(View v) {
								DXUtils.call(HotelDetailActivity.this, phone);
								if(!TextUtils.isEmpty(roomID)){
									ArrayList<String> listTag = new ArrayList<String>();
									ArrayList<HashMap<DXRoom, String>> listRoomArray = getHotel()
											.getListRoom();
									if (listRoomArray != null) {
										listTag.add(getHotel().getBrandID() + "");
										listTag.add(getHotel().getId());
										listTag.add(phone);
										listTag.add(roomID);
										listTag.add(startDate);
										listTag.add(endDate);
									}
									new NetWorkTask().execute(HotelDetailActivity.this, 26, "clickHotelDetailPhoneBook", listTag);
								}
							}
						});
						layout.addView(view, layoutParams);
				 }
			}

		}
		
		// The buttons sit in a ScrollView so a long number list stays reachable.
		ScrollView sView = new ScrollView(this);
		sView.addView(layout, layoutParams);
		builder.setView(sView);

		builder.setNegativeButton(R.string.str_cancel, null);

		phoneDialog = builder.create();

		phoneDialog.show();
	}
	
	/** 通过房型ID去获取房型信息 */
	private DXRoom getRoomById(final String roomId) {
        // Linear search over every entry of every room map; returns the first DXRoom whose id
        // equals roomId, or null. roomId must be non-null because equals is called on it.
        if(DXLogUtil.DEBUG){
            DXLogUtil.e("getRoomById roomId " + roomId);
        }
		ArrayList<HashMap<DXRoom, String>> listRoomArray = getHotel()
				.getListRoom();
		if (listRoomArray != null) {
			int size = listRoomArray.size();
			for (int i = 0; i < size; i++) {
				HashMap<DXRoom, String> roomMap = listRoomArray
						.get(i);
				Iterator<Entry<DXRoom, String>> iter = roomMap
						.entrySet().iterator();
				while (iter.hasNext()) {
					Entry<DXRoom, String> me = iter.next();
					DXRoom room = me.getKey();
					if (room != null && roomId.equals(room.getId())) {
						return room;
					}
				}
			}
		}
		return null;
	}

	/**
	 * 初始化指定时间内房型列表
	 */
	private void initTestDate(ArrayList<Map<String, Object>> list) {
		// Rebuilds list in place, one row per room map; a null room list leaves it untouched. A
		// row is full when any entry's count is 0 or less, or when the entry count differs from
		// DateUtils.getDaysBetween(startDate, endDate). The price is the lowest entry price cut to
		// int: 268, 238.5 and 258 give "￥238". Name, id and points come from the last non-null
		// entry iterated.
		ArrayList<HashMap<DXRoom, String>> listRoomArray = getHotel()
				.getListRoom();
		if (listRoomArray != null) {
			list.clear();

            int daysBetweenNum = DateUtils.getDaysBetween(startDate, endDate);

			String roomName, roomID, costPoint, costPointTips;
			float minprice;
			int tempCount;
			boolean isFullRomm, isGetFirstPric;
			int size = listRoomArray.size();
			for (int i = 0; i < size; i++) {
				isFullRomm = false;
				roomName = "";
				minprice = 0;
				isGetFirstPric = true;
				roomID = "";
				costPoint ="";
				costPointTips ="";

				HashMap<DXRoom, String> roomMap = listRoomArray
						.get(i);
				Iterator<Entry<DXRoom, String>> iter = roomMap.entrySet()
						.iterator();
				while (iter.hasNext()) {
					Entry<DXRoom, String> me = iter.next();
					DXRoom room = me.getKey();
					if (room == null) {
						continue;
					}

					roomName = room.getName(); // 房型名称
					roomID = room.getId();
					costPoint = room.getCostPoint();
					costPointTips = room.getCostPointTips();
					// 看剩余房源数是否为0
					tempCount = Integer.valueOf(room.getCount());
					if (tempCount <= 0) {
						isFullRomm = true;
					}
					if (isGetFirstPric) {
						minprice = Float.parseFloat(room.getPrice()); // 房价
						isGetFirstPric = false;
					}
					float tempPrice = Float.parseFloat(room.getPrice());
					if (minprice >= tempPrice) {
						minprice = tempPrice;
					}
				}
                if(DXLogUtil.DEBUG){
                    DXLogUtil.e("当前房型" + roomName +"所定天数:"+roomMap.size());
                }
				// 可订天数与入住天数不符则视为满房
				if (daysBetweenNum != roomMap.size()) {
					isFullRomm = true;
				}

				Map<String, Object> map = new HashMap<String, Object>();
				map.put("house", roomName); // 房型名称
				map.put("id", roomID); // 房型id
				map.put("price", "￥" + (int) minprice); // 房价
				if (isFullRomm) {
					map.put("book", "0"); // 0无房，1有房
				} else {
					map.put("book", "1"); // 0无房，1有房
				}
				map.put("costPoint", costPoint); // 获取房型所可以消耗的积分
				map.put("costPointTips", costPointTips); // 获取房型所可以消耗的积分提示
				list.add(map);
			}
		}
	}

    /**
     * 获取房型的用品数据
     * @param roomId
     * @return
     */
    private ArrayList<DXSupplies> getRoomTypeHotelGood(final String roomId) {
		// Picks supplies whose room-type ids include roomId, each at most once because of the
		// break. Returns an empty list when none match and null when the hotel or its supplies
		// array is null, which startHotelSupplies answers with a tag 88 fetch.
		if(DXLogUtil.DEBUG){
			DXLogUtil.e("预订房型："+roomId);
		}
		if (hotel != null) {
			DXSupplies[] allGoods = hotel.getSupplies();
			if (allGoods != null) {
				int allGoodSize = allGoods.length;
				if(DXLogUtil.DEBUG){
					DXLogUtil.e("所有酒店用品类型："+allGoodSize);
				}
				DXSupplies supplies;
				String[] roomTypeId;
				int roomTypeIdSize;
				ArrayList<DXSupplies> list = new ArrayList<DXSupplies>();
				for (int i = 0; i < allGoodSize; i++) {
					supplies = allGoods[i];
					if (supplies == null) {
						continue;
					}
					if(DXLogUtil.DEBUG){
						DXLogUtil.e("酒店用品："+supplies.getName()+", 用品类型："+supplies.getPackageType()+", 是否显示："+supplies.isDisplay());
					}
					// 获取支持房型
					roomTypeId = supplies.getListRoomTypeId();
					roomTypeIdSize = roomTypeId.length;
					for (int j = 0; j < roomTypeIdSize; j++) {
						String id = roomTypeId[j];
						if(DXLogUtil.DEBUG){
							DXLogUtil.e("该用品所支持的房型id："+id);
						}
						if (roomId.equals(id)) {
							list.add(supplies);
							if(DXLogUtil.DEBUG){
								DXLogUtil.e(roomId+"房型支持"+supplies.getName()+", 属于："+supplies.getPackageType());
							}
							break;
						}
					}
				}
				if(DXLogUtil.DEBUG){
					DXLogUtil.e("整理后的用品列表："+list.size());
				}
				return list;
			}
		}

		return null;
	}

	private HashMap<String, DXBookPopMsg> getRoomTypePopMsgContent(String roomId){
	    // Maps page id, as a string, to the first pop message whose integer room types include
	    // roomId; later messages for the same page are ignored. Two messages on page 3 both
	    // listing room 101 keep only the first under "3". Returns null for a null or empty list
	    // and an empty map when nothing matches.
	    ArrayList<DXBookPopMsg> bookPopMsgs = getHotel().getBookPopMsgsList();
	    if (bookPopMsgs != null) {
	        int size = bookPopMsgs.size();
	        if (size > 0) {
	            DXBookPopMsg bookPopMsg;
	            int[] roomTypeId;
	            int roomTypeIdSize;
	            HashMap<String, DXBookPopMsg> map = new HashMap<String, DXBookPopMsg>();
	            for(int i = 0;i<size;i++){
	                bookPopMsg = bookPopMsgs.get(i);
	                if(bookPopMsg == null){
	                    continue;
	                }
	                String pageID = bookPopMsg.getPageID() + "";
	                // 获取支持房型
	                roomTypeId = bookPopMsg.getRoomType();
	                if(roomTypeId != null){
	                        roomTypeIdSize = roomTypeId.length;
	                        for (int j = 0; j < roomTypeIdSize; j++) {
	                            String id = (roomTypeId[j]) + "";
	                            if (DXLogUtil.DEBUG) {
	                                DXLogUtil.e("该弹窗支持的房型id：" + id);
	                            }
	                            if (roomId.equals(id)) {
	                                if (!map.containsKey(pageID)) {
	                                    map.put(pageID, bookPopMsg);
	                                }
	                                break;
	                            }
	                        }
	                }
	            }
	            return map;
	        }
	    }
	    return null;
	}

	/**
	 * 根据收藏状态设置右上角按钮
	 */
	public void changeNextStatus() {
		// Status 1 labels the button "cancel favorites", 2 "add favorites", and anything else
		// hides it. The debug line prints the hotel's raw status, not currentFavoritesStatus.
		if(DXLogUtil.DEBUG){
			DXLogUtil.i("changeNextStatus收藏状态========" + getHotel().getFavoriteStatus());
		}
		if (currentFavoritesStatus == 1) {
			showNextBtn();
			setNextBtnText(R.string.str_cancel_favorites);
		} else if (currentFavoritesStatus == 2) {
			showNextBtn();
			setNextBtnText(R.string.str_add_favorites);
		} else {
			hideNextBtn();
		}
	}

	/** 定位布局 */
	class OverItemT extends ItemizedOverlay<OverlayItem> {

		/**
		 * Single-item marker overlay. boundCenterBottom anchors the drawable's bottom centre on
		 * the point, and populate() follows the add so the overlay reads the item through size()
		 * and createItem(). mGeoList is declared below, but field initializers run before this
		 * constructor body.
		 */
		public OverItemT(Drawable drawable, Context context, GeoPoint geoPoint,
				String name, String address) {
			super(drawable);
			this.drawable = drawable;
			boundCenterBottom(drawable);
			mGeoList.add(new OverlayItem(geoPoint, name, address));
			populate();
		}

		private Drawable drawable;

		@Override
		public void draw(Canvas canvas, MapView mapView, boolean shadow) {
			super.draw(canvas, mapView, shadow);
			// Re-applies the bottom-centre anchor after every draw.
			boundCenterBottom(drawable);
		}

		private ArrayList<OverlayItem> mGeoList = new ArrayList<OverlayItem>();
		/**
		 * Last tapped item index; -1 means none.
		 */
		private int lastOverlayItemIndex = -1;

		@Override
		protected OverlayItem createItem(int i) {
			return mGeoList.get(i);
		}

		@Override
		public int size() {
			return mGeoList.size();
		}

		@Override
		protected boolean onTap(int i) {
			// The first tap on an item focuses it and pushes it into the tip overlay; tapping the
			// same item again only resets the index, so a third tap shows it again.
			if(lastOverlayItemIndex!=i){
				lastOverlayItemIndex = i;
				setFocus(mGeoList.get(i));
				mTipItemizedOverlay.addOverlay(mGeoList.get(i), i);
			}else{
				lastOverlayItemIndex = -1;
			}			
			return true;
		}

		@Override
		public boolean onTap(GeoPoint arg0, MapView arg1) {
			// Any tap clears the tip before the base decides whether an item was hit.
			if(mTipItemizedOverlay!=null){
			mTipItemizedOverlay.clean();
			}
			return super.onTap(arg0, arg1);
		}
		

	}

	/**
	 * Like back(), but the home-screen intent carries FLAG_ACTIVITY_CLEAR_TOP and SINGLE_TOP. In
	 * builds where isCheckNoticeCustomizedVersionFotRepeat holds, it also carries
	 * from=MainActivityToNotice.
	 */
	private void doBack(){
		if (!StringUtils.isEmpty(fromTag)
				&& fromTag.equals("LoadingActivity")) {
			Intent intent = new Intent();
			intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP| Intent.FLAG_ACTIVITY_SINGLE_TOP);
			if(DXUtils.isCheckNoticeCustomizedVersionFotRepeat()){
			intent.putExtra("from", "MainActivityToNotice");
			}
			ActivityNavigate
					.startActivity(
							this,
							"com.gardavik.ui.periphery.SevenDaysHomeActivity",
							intent);
		}
		finish();
	}
	
	@Override
	public boolean onKeyDown(int keyCode, KeyEvent event) {
		// The back key goes through doBack before the default key handling runs.
		if (keyCode == KeyEvent.KEYCODE_BACK) {
			doBack();
		}
		return super.onKeyDown(keyCode, event);
	}
	
	@Override
	protected void onDestroy() {
		// Cancels this activity's network tasks, clears four shared cache fields, drops view and
		// data references, recycles bmp if set and stops the image downloader. Strings are reset
		// to "" rather than null.
		super.onDestroy();

		//取消当前页面所有网络请求
		NetWorkTask.cancelCurrentAllTask(this);
		
		if(cache != null){
            cache.setPaymentMode(null);
            cache.setInterfaceString(null);
			cache.setListCash(null);
			cache.setTicket(null);
		}
		if (infoView != null) {
			
			infoView = null;
		}

		if (hotelImage != null) {
			hotelImage = null;
		}

		if (outDateTextView != null) {
			outDateTextView = null;
		}

		if (inDateTextView != null) {
			inDateTextView = null;
		}

		if (tvAddress != null) {
			tvAddress = null;
		}

		if (tvDistance != null) {
			tvDistance = null;
		}

		if (point != null) {
			point = null;
		}

		if (tvTel != null) {
			tvTel = null;
		}

		if (lCenterTextView != null) {
			lCenterTextView = null;
		}

		if (leftAdapter != null) {
			// leftAdapter.arrayList is the same object as leftList, so this clear already empties
			// it.
			if (leftAdapter.arrayList != null) {
				leftAdapter.arrayList.clear();
				leftAdapter.arrayList = null;
			}
			if (leftAdapter.inflater != null) {
				leftAdapter.inflater = null;
			}
			leftAdapter = null;
		}

		if (leftListView != null) {
			leftListView = null;
		}

		if (leftList != null) {
			leftList.clear();
			leftList = null;
		}

		if (tel != null) {
			tel = null;
		}

		if (phoneDialog != null) {
			phoneDialog = null;
		}

		if (hotel != null) {
			hotel = null;
		}


		if (bmp != null) {
			bmp.recycle();
			bmp = null;
		}

		if (mTipItemizedOverlay != null) {
			mTipItemizedOverlay = null;
		}

		lCenterString = "";
		startDate = "";
		endDate = "";
		sourceID = "";

		getDownloadImage().stopTask();
	}

	/**
	 * Read back in onActivityResult to route the calendar's result to the right view.
	 */
	private int viewType; // 记录当前点击的状态，是入店时间还是离店时间

	private OnClickListener tvDateOnClickListener = new OnClickListener() {
		@Override
		public void onClick(View v) {
			// Both date views share this listener; the view identity picks the mode.
			if (v.equals(inDateTextView)) {
				showDateActivity(RZRR);
			} else if (v.equals(outDateTextView)) {
				showDateActivity(LDRQ);
			}
		}
	};

	/** 点击时间选择器(日历类),显示选择的日期 **/
	public void showDateActivity(int type) {
		// For the out date, the in date becomes startCalendar; for the in date it stays null. The
		// edited view's current text becomes the initial keyCalendar. The request code is 121, but
		// onActivityResult matches only the result code.
		Calendar startCalendar = null;
		Intent intent = new Intent(this, CalendarActivity.class);
		viewType = type;
		TextView tv = null;
		if (type == RZRR) {
			tv = inDateTextView;
			intent.putExtra("keyTitleType", 1);
		} else if (type == LDRQ) {
			startCalendar = DateUtils.viewText2Calendar(inDateTextView);
			tv = outDateTextView;
			intent.putExtra("keyTitleType", 2);
		}
		// 获取默认时间
		Calendar mCalendar = DateUtils.viewText2Calendar(tv);

		intent.putExtra("startCalendar", startCalendar);
		intent.putExtra("keyCalendar", mCalendar);
		startActivityForResult(intent, 121);
	}

	/**
	 * Day of month recorded in the small-hours branch of the in-date check; the out-date check
	 * reads it, and 0 means unset.
	 */
	private int qianDate;

	public void onDateSet(int type, int year, int monthOfYear, int dayOfMonth) {
		// The candidate copies now and replaces only the date, so it keeps the current time of
		// day, and my_hour, my_minute and my_second are the current clock. Picking today therefore
		// equals now and is not treated as past.
		Calendar now = Calendar.getInstance();
		Calendar calendar = (Calendar) now.clone();
		calendar.set(year, monthOfYear, dayOfMonth);
		int my_hour = calendar.get(Calendar.HOUR_OF_DAY);
        if(DXLogUtil.DEBUG){
            DXLogUtil.i("my_hour = " + my_hour);
        }
		int my_minute = calendar.get(Calendar.MINUTE);
        if(DXLogUtil.DEBUG){
            DXLogUtil.i("my_minute = " + my_minute);
        }
		int my_second = calendar.get(Calendar.SECOND);
        if(DXLogUtil.DEBUG){
            DXLogUtil.i("my_second = " + my_second);
        }
		if (type == RZRR) {
			if (now.after(calendar)) {
				// Minute and second are always 0 to 59, so this branch covers 00:00 to 03:59. now
				// moves back a day, and only dates before yesterday reset the stay to today and
				// tomorrow with a toast. At 02:00 on the 10th, picking the 9th is accepted with
				// qianDate 9; picking the 8th resets.
				if (my_hour < 4 && my_minute <= 59 && my_second <= 59) {
					now.add(Calendar.DATE, -1);
					int curDate = now.get(Calendar.DAY_OF_MONTH);
					qianDate = curDate;
                    if(DXLogUtil.DEBUG){
                        DXLogUtil.i("curDate = " + curDate);
                    }
					if (now.after(calendar)) {
						setInDate(getNowDate(0));
						setOutDate(getNowDate(1));
						DXUtils.showToast(this,R.string.str_not_pass_qiantian, Toast.LENGTH_SHORT);
						return;
					}
				} else {
					DXUtils.showToast(this,R.string.str_indate_nolt_now, Toast.LENGTH_SHORT);
					return;
				}
			} else {
				// Today or later must fall before now plus 90 days. When the pick is after the
				// shown out date, the out date moves to the day after the pick.
				now.add(Calendar.DATE, 90);
				if (calendar.before(now)) {
					Calendar out = Calendar.getInstance();
					Calendar sel = Calendar.getInstance();
					try {
						out.setTime(DateUtils.String2Date(outDateTextView
								.getText().toString()));
						sel.set(year, monthOfYear, dayOfMonth);
						if (sel.after(out)) {
							sel.add(Calendar.DATE, 1);
							setOutDate(DateUtils.getDateIncludeWeek(sel));
						}
					} catch (Exception e) {
						// A date parse failure is only printed; the in date is still set below.
						e.printStackTrace();
					}
				} else {
					DXUtils.showToast(this,R.string.str_indate_noge_90,
							Toast.LENGTH_SHORT);
					return;
				}
			}

		} else if (type == LDRQ) {
			// A future out date may be at most 90 days ahead.
			if (now.before(calendar)) {

				now.add(Calendar.DATE, 90);
				if (calendar.after(now)) {
					DXUtils.showToast(this,R.string.str_outdate_nogt_90,
							Toast.LENGTH_SHORT);
					return;
				}
			} else {
				// A past or same-day out date passes only after a small-hours pick of yesterday.
				// qianDate defaults to today's day, and any value at or above today's day that
				// isn't yesterday's day is rejected. With qianDate 9 at 02:00 on the 10th, an out
				// date of the 10th is after yesterday at 02:00 and is kept.
				if (qianDate == 0) {
					qianDate = now.get(Calendar.DAY_OF_MONTH);
                    if(DXLogUtil.DEBUG){
                        DXLogUtil.i("qianDate == 0 " + "------------"
                                + "qianDate = " + qianDate);
                    }
				}
				Calendar yesterday = (Calendar) now.clone();
				yesterday.add(Calendar.DATE, -1);
				if (qianDate >= now.get(Calendar.DAY_OF_MONTH) && qianDate != yesterday.get(Calendar.DAY_OF_MONTH)) {
					
					DXUtils.showToast(this,R.string.str_outdate_nole_now,
							Toast.LENGTH_SHORT);
					return;

				} else {
                    if(DXLogUtil.DEBUG){
                        DXLogUtil.i("qianDate < now.get(Calendar.DAY_OF_MONTH)"
                                + "------------" + "qianDate = " + qianDate);
                    }
					now.add(Calendar.DATE, -1);
					// Otherwise, an out date not after yesterday resets to tomorrow with a toast.
					if (!now.before(calendar)) {
						setOutDate(getNowDate(1));
						DXUtils.showToast(this,R.string.str_outdate_nole_now,
								Toast.LENGTH_SHORT);
						return;
					}
				}
			}

		}

		// Reached only when every check passed; the view gets the date with its weekday.
		if (type == RZRR) {
			setInDate(DateUtils.getDateIncludeWeek(calendar));
		} else if (type == LDRQ) {
			setOutDate(DateUtils.getDateIncludeWeek(calendar));
		}
	}

	/**
	 * Ignored while the footer views don't exist, including after onDestroy clears them.
	 */
	public void setInDate(String str) {
		if (inDateTextView != null) {
			inDateTextView.setText(str);
		}
	}

	public void setOutDate(String str) {
		if (outDateTextView != null) {
			outDateTextView.setText(str);
		}
	}
}
