package com.soldador.sevendaysinn.base;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.style.RelativeSizeSpan;
import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.soldador.sevendaysinn.BrandPickActivity;
import com.soldador.sevendaysinn.DatePickActivity;
import com.soldador.sevendaysinn.DateUtil;
import com.soldador.sevendaysinn.ListPickActivity;
import com.soldador.sevendaysinn.SevenDaysApplication;
import com.soldador.sevendaysinn.data.AppDataStore;
import com.soldador.sevendaysinn.utils.UIUitls;
import com.soldador.sevendaysinn.utils.SPUtils;
import com.soldador.sevendaysinn.util.InputValidator;
import com.soldador.sevendaysinn.util.IntentKeys;
import com.soldador.sevendaysinn.member.LoginActivity;
import com.soldador.sevendaysinn.model.DataManager;
import com.soldador.sevendaysinn.model.SearchModel;
import com.soldador.sevendaysinn.model.LocData;
import com.soldador.sevendaysinn.model.LocationService;
import com.soldador.sevendaysinn.model.thrift.City;
import com.soldador.sevendaysinn.model.thrift.Region;
import com.soldador.sevendaysinn.model.thrift.Treasure;
import com.soldador.sevendaysinn.search.CityPickActivity;
import com.soldador.sevendaysinn.search.HotelListActivity;
import com.soldador.sevendaysinn.search.SearchInputView;
import com.soldador.sevendaysinn.widget.ChooseRoomButton;
import com.soldador.sevendaysinn.widget.DatePickerButton;
import com.soldador.sevendaysinn.widget.DatePickerButtonPair;
import com.soldador.sevendaysinn.widget.NavigationBar;
import com.soldador.sevendaysinn.widget.NavigationListener;
import com.gardavik.heloandroid.R;

import java.text.MessageFormat;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Set;

/***
 * 
 * @Description:搜索页面的公共基类
 * @ClassName:BaseSearchActivity
 * 
 */
public abstract class BaseSearchActivity extends Activity implements
		View.OnClickListener {
	private SearchInputView cityInput, regionInput, brandInput;

	protected SearchInputView keywordInput;
	DatePickerButton checkinButton, checkoutButton;
	private DatePickerButton checkinHourButton;

	private Button searchButton;
	TextView nightCountText;
	private HashMap<Integer, String> brandNames;

	private TextView tipText;
	private ChooseRoomButton dayRoomButton, hourRoomButton;

	private LinearLayout daySearchLayout, hourSearchLayout;
	private FrameLayout searchLayout;

	protected NavigationBar navBar;
	protected SearchModel searchParams;
	private DatePickerButtonPair dateSync; // 时间联动控件

	private boolean isHourMode = false;
	private LocationService locator;
	private ImageView newIcon;
	public static int defaultStartTime = 0;
	public static int defaultEndTime = Integer.MAX_VALUE;
	public static int defaultFlag = 0;

	private boolean showNewBadge = true;
	public static String firstHourSearchKey = "ISFIRSTHOURROOMSEARCH";
	protected long timestamp;
	private String brandIds = "";

	public abstract void loadData();

	public abstract void saveSearch();

	public abstract String getNavTitle();

	public abstract Treasure getTreasure();

	public abstract Class<? extends BaseHotelListActivity> getResultActivityClass();

	@Override
	public void finish() {
		super.finish();
		SevenDaysApplication.getInstance().appStore.record(AppDataStore.PAGE_SEARCH,
				AppDataStore.EVENT_LEAVE);
		overridePendingTransition(R.anim.push_right_in, R.anim.push_right_out);
	}

	/**
	 * 各选择页面返回结果
	 */
	@Override
	public void onActivityResult(int requestCode, int resultCode, Intent data) {
		// Codes 3 and 4 come back from the date picker with RET_TIME in milliseconds; when a
		// market id is set the stay is held at exactly one night, so the other date follows at
		// plus or minus 86400000 ms (24 hours).
		if (requestCode == 3) {
			if (resultCode == RESULT_OK) {
				dateSync.updateTime(1, data.getExtras().getLong(
						"RET_TIME"));
				if (searchParams.getRequest().getMarketId() > 0) {
					dateSync.updateTime(2, data.getExtras().getLong(
							"RET_TIME")
							+ 86400000L);
				}
			}
		} else if (requestCode == 4) {
			if (resultCode == RESULT_OK) {
				dateSync.updateTime(2, data.getExtras().getLong(
						"RET_TIME"));
				if (searchParams.getRequest().getMarketId() > 0) {
					dateSync.updateTime(1, data.getExtras().getLong(
							"RET_TIME")
							- 86400000L);
				}
			}
		} else if (requestCode == 1) {
			if (resultCode == RESULT_OK) {
				selectCity(data.getExtras().getInt(
						"RET_VALUE"));
			}
		} else if (requestCode == 2) {
			if (resultCode == RESULT_OK) {
				selectRegion(data.getExtras().getInt(
						"RET_VALUE"));
			}
		} else if (requestCode == 5) {
			if (resultCode == RESULT_OK) {
				// RET_VALUE_1 maps each brand id to its checked flag; RET_VALUE_2 supplies the
				// display names that updateBrands reads, so it is stored before updateBrands runs.
				HashMap<Integer, Boolean> map = (HashMap) data
						.getSerializableExtra("RET_VALUE_1");
				brandNames = (HashMap) data
						.getSerializableExtra("RET_VALUE_2");
				ArrayList<Integer> brandIds = new ArrayList<Integer>();
				Set<Integer> keys = map.keySet();
				for (Integer integer : keys) {
					if (map.get(integer)) {
						brandIds.add(integer);
					}
				}
				// Picking every brand or none is shown as all brands; only a partial pick shows
				// the names. With none picked, the id string becomes empty.
				if (brandIds.size() != map.size()&&brandIds.size()!=0) {
					updateBrands(brandIds, false);
				} else {
					updateBrands(brandIds, true);
				}
			}
		} else if (requestCode == 9) {
			if (resultCode == RESULT_OK) {
				openFavorites();
			}
		}
	}

	@Override
	public void onClick(View v) {
		if (v == cityInput) {
			Intent intent = new Intent(this, CityPickActivity.class);
			startActivityForResult(intent, 1);
			overridePendingTransition(R.anim.push_up_in, R.anim.hold);
		} else if (v == regionInput) {
			// Regions are listed per city, so the region picker does not open until a city id is
			// set.
			if (searchParams.getRequest().getCityId() == 0) {
				return;
			}
			Intent intent = new Intent(this, ListPickActivity.class);
			intent.putExtra("ARG_SOURCE",
					2);
			intent.putExtra("ARG_KEY",
					searchParams.getRequest().getCityId());
			startActivityForResult(intent, 2);
			overridePendingTransition(R.anim.push_up_in, R.anim.hold);
		} else if (v == brandInput) {
			Intent intent = new Intent(this, BrandPickActivity.class);
			startActivityForResult(intent, 5);
			overridePendingTransition(R.anim.push_up_in, R.anim.hold);
		} else if (v == searchButton) {
			// An invalid keyword stops the search before saveSearch, so nothing is stored for a
			// rejected query.
			if (!InputValidator.hasNoStrangeChars(keywordInput.inputEdit.getText()
					.toString())) {
				UIUitls.toast(R.string.regex_strange_char);
				return;
			}
			saveSearch();
			// The first hour-room search clears the stored flag, so the new badge stays hidden on
			// later visits.
			if (isHourMode && showNewBadge) {
				SPUtils.putBoolean(firstHourSearchKey, false);
				newIcon.setVisibility(ImageView.GONE);
			}
			Intent intent = new Intent(this, getResultActivityClass());
			intent.putExtra("ARG_TREASURE", getTreasure());

			// The bounds are days from today, as ints. Hour mode always searches today only (0 to
			// 1). Day mode passes the shared static bounds, 0 and Integer.MAX_VALUE unless changed.
			if (isHourMode) {
				intent.putExtra("ARG_START_TIME", 0);
				intent.putExtra("ARG_END_TIME", 1);
			} else {
				intent.putExtra("ARG_START_TIME",
						defaultStartTime);
				intent.putExtra("ARG_END_TIME", defaultEndTime);
			}
			intent.putExtra(IntentKeys.HOUR_MODE, isHourMode);
			// A city id of -1 is replaced by the located city just before launching.
			if (searchParams.getRequest().getCityId() == -1) {
				searchParams.getRequest().setCityId(locator.getCurrentLocation().getCityId());
			}
			// The brand id string is copied into the query on every search, so the last brand pick
			// applies.
			searchParams.getRequest().setBrandStr(brandIds);
			startActivity(intent);
			overridePendingTransition(R.anim.push_left_in, R.anim.push_left_out);
		} else if (v == hourRoomButton) {
			switchSearchMode(false);
		} else if (v == dayRoomButton) {
			switchSearchMode(true);
		}
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

		final SevenDaysApplication app = (SevenDaysApplication) getApplication();
		app.appStore.record(AppDataStore.PAGE_SEARCH, AppDataStore.EVENT_ENTER);

		// searchParams is read below and is not assigned in this method, so loadData must leave it
		// non-null before the layout is set up.
		loadData();

		setContentView(R.layout.search_activity);
		searchLayout = (FrameLayout) this.findViewById(R.id.search_layout);
		if (getIntent().getIntExtra("ARG_MARKET_ID", -1) > 0) {
			searchLayout.setVisibility(View.GONE);
		}
		navBar = (NavigationBar) findViewById(R.id.search_nav);
		isHourMode = getIntent().getBooleanExtra(IntentKeys.HOUR_MODE, false);
		if (searchParams.getRequest().getMarketId() > 0) {
			navBar.hideTextButton();
		} else {
			navBar.setTextButtonText(R.string.hotel_detail_fav);
		}
		navBar.titleView.setText(getNavTitle());

		navBar.setListener(navListener);

		newIcon = (ImageView) findViewById(R.id.new_icon);
		showNewBadge = SPUtils.getBoolean(firstHourSearchKey, true);
		if (showNewBadge) {
			newIcon.setVisibility(ImageView.VISIBLE);
		}
		hourRoomButton = (ChooseRoomButton) findViewById(R.id.btn_room_hour);
		hourRoomButton.setOnClickListener(this);
		dayRoomButton = (ChooseRoomButton) findViewById(R.id.btn_room_day);
		dayRoomButton.setOnClickListener(this);

		daySearchLayout = (LinearLayout) findViewById(R.id.ll_search_day);
		hourSearchLayout = (LinearLayout) findViewById(R.id.ll_search_hour);

		brandInput = (SearchInputView) findViewById(R.id.search_brand);
		brandInput.setEditMode(false);
		brandInput.iconView.setImageResource(R.drawable.icon_brand);
		brandInput.valueView.setText(R.string.search_all_brand);
		brandInput.titleView.setText(R.string.search_brand);
		brandInput.setOnClickListener(this);

		cityInput = (SearchInputView) findViewById(R.id.search_city);
		cityInput.setEditMode(false);
		cityInput.iconView.setImageResource(R.drawable.icon_city);
		cityInput.titleView.setText(R.string.search_city);
		cityInput.setOnClickListener(this);

		regionInput = (SearchInputView) findViewById(R.id.search_region);
		regionInput.setEditMode(false);
		regionInput.iconView.setImageResource(R.drawable.icon_area);
		regionInput.titleView.setText(R.string.search_region);
		regionInput.setOnClickListener(this);

		keywordInput = (SearchInputView) findViewById(R.id.search_keyword);
		keywordInput.setEditMode(true);
		keywordInput.iconView.setImageResource(R.drawable.icon_keyword);
		keywordInput.titleView.setText(R.string.search_keyword);
		keywordInput.inputEdit.setHint(R.string.search_keyword_hint);
		keywordInput.indicatorView.setVisibility(View.GONE);

		nightCountText = (TextView) findViewById(R.id.search_night_num);

		tipText = (TextView) findViewById(R.id.search_tip);

		checkinButton = (DatePickerButton) findViewById(R.id.search_checkin);
		checkinButton.setHint(getString(R.string.date_checkin));
		checkoutButton = (DatePickerButton) findViewById(R.id.search_checkout);
		checkoutButton.setHint(getString(R.string.date_checkout));
		dateSync = new ResumeDataCallback(this, checkinButton, checkoutButton);

		// A treasure start time is used as check-in only when it is still in the future.
		if (getTreasure() != null
				&& getTreasure().getStartTime() > DateUtil
						.getCurrentTime()) {
			dateSync.updateTime(
					1, getTreasure().getStartTime());
		}
		checkinHourButton = (DatePickerButton) findViewById(R.id.search_checkin_hour);
		checkinHourButton.setHint(getString(R.string.date_checkin));
		checkinHourButton.hideArrow();

		searchButton = (Button) findViewById(R.id.search_start);
		searchButton.setOnClickListener(this);

		if (DateUtil.getTimeState() == 101
				&& searchParams.getRequest().getMarketId() != 5) {
			tipText.setVisibility(View.VISIBLE);
			// The tip shows yesterday's date, formatted once and inserted into both placeholders.
			String day = DateUtil.formatDate(DateUtil.getToday()
					- 86400000L);
			tipText.setText(MessageFormat.format(
					getString(R.string.search_tip_booking_warn), day, day));
		}

		// The intent's hour flag picks the first layout; the argument is inverted because
		// switchSearchMode takes "is day".
		switchSearchMode(!isHourMode);

		locator = LocationService.instance();
		LocData location = locator.getCurrentLocation();
		// A non-null address is taken as a usable fix: the query gets the coordinates, a radius of
		// 50 * 1000, and the located city.
		if (location.getAddress() != null) {
			searchParams.getRequest().setLatitude(location.getLatitude());
			searchParams.getRequest().setLongitude(location.getLongitude());
			searchParams.getRequest().setRadius(50 * 1000);
			selectCity(location.getCityId());
		}

		SevenDaysApplication.getInstance().appStore.commit();

	}

	/**
	 * 导航栏事件回调
	 */
	NavigationListener navListener = new MainDataCallback2(this);

	/**
	 * 切换查房模式，即显示不同的查询条件界面
	 * 
	 * @param isDay 是否是全日房
	 */
	private void switchSearchMode(boolean isDay) {
		if (isDay) {
			daySearchLayout.setVisibility(View.VISIBLE);
			hourSearchLayout.setVisibility(View.GONE);
			hourRoomButton.applyNormalStyle();
			dayRoomButton.applySelectedStyle();
			isHourMode = false;
		} else {
			hourSearchLayout.setVisibility(View.VISIBLE);
			daySearchLayout.setVisibility(View.GONE);

			hourRoomButton.applySelectedStyle();
			dayRoomButton.applyNormalStyle();

			isHourMode = true;
		}
	}

	@Override
	protected void onDestroy() {
		Activity activity = SevenDaysApplication.getInstance()
				.getCurrentActivity();
		// Clears the application's current activity only if it is still this one, so a newer page
		// that already registered itself is not unset.
		if (activity != null && activity.equals(this)) {
			SevenDaysApplication.getInstance().setCurrentActivity(null);
		}

		super.onDestroy();
		searchParams = null;
	}

	@Override
	protected void onResume() {

		super.onResume();
		SevenDaysApplication.getInstance().setCurrentActivity(this);

	}

	@Override
	protected void onStart() {
		super.onStart();

		// The city and region labels and both dates are reapplied from the query each time the
		// page becomes visible. selectCity with an unchanged id keeps the region.
		selectCity(searchParams.getRequest().getCityId());
		selectRegion(searchParams.getRequest().getRegionId());

		Long checkin = searchParams.getRequest().getCheckinTime();
		Long checkout = searchParams.getRequest().getCheckoutTime();
		dateSync.updateTime(1,
				checkin);
		dateSync.updateTime(
				2, checkout);
	}

	@Override
	protected void onStop() {
		super.onStop();
	}

	/**
	 * Joins ids and names in list order with commas, e.g. [3, 7] gives "3,7"; names come from
	 * brandNames.
	 */
	private void updateBrands(ArrayList<Integer> brands, boolean isAll) {
		StringBuffer brandNameText = new StringBuffer();
		StringBuffer brandIdText = new StringBuffer();
		for (int i = 0; i < brands.size(); i++) {
			if (i == brands.size() - 1) {
				brandNameText.append(brandNames.get(brands.get(i)));
				brandIdText.append(brands.get(i));
			} else {
				brandNameText.append(brandNames.get(brands.get(i)) + ",");
				brandIdText.append(brands.get(i) + ",");
			}
		}
		brandIds = brandIdText.toString();
		if (isAll) {
			brandInput.valueView.setText(R.string.search_all_brand);
		} else {
			brandInput.valueView.setText(brandNameText);
		}

	}

	private void selectCity(int cityId) {
		City city = DataManager.instance().getCity(cityId);
		// An id unknown to AppConfig is ignored and the previous city stays. A change of city
		// resets the region to 0.
		if (city != null) {
			int oldCityId = searchParams.getRequest().getCityId();
			searchParams.getRequest().setCityId(cityId);
			cityInput.valueView.setText(city.getName());
			if (cityId != oldCityId) {
				selectRegion(0);
			}
		}
	}

	private void selectRegion(int regionId) {
		// The lookup uses the query's current city id, so the city has to be set first; an unknown
		// region leaves the old one.
		Region district = DataManager.instance().getRegion(
				searchParams.getRequest().getCityId(), regionId);
		if (district != null) {
			searchParams.getRequest().setRegionId(regionId);
			regionInput.valueView.setText(district.getName());
		}
	}

	final void openFavorites() {
		final SevenDaysApplication app = (SevenDaysApplication) getApplication();
		// Switches searchParams to the application's shared search model. startActivity only
		// queues the launch, so the page size of 200 is set before the list page is created.
		searchParams = app.getSearchModel();
		Intent intent = new Intent(this, HotelListActivity.class);
		intent.putExtra("ISFAV", true);
		startActivity(intent);
		searchParams.getRequest().setPageSize(200);
		this.overridePendingTransition(R.anim.push_left_in,
				R.anim.push_left_out);
	}

	/**
	 * 打开日期选择页面
	 */
	static void showDatePicker(BaseSearchActivity activity, int requestCode,
			long time, int type, int from, int to) {
		// The request code is echoed back to onActivityResult, where 3 sets check-in and 4 sets
		// check-out from RET_TIME.
		Intent intent = new Intent(activity, DatePickActivity.class);
		intent.putExtra("ARG_TIME", time);
		intent.putExtra("ARG_TYPE", type);
		intent.putExtra("ARG_FROM", from);
		intent.putExtra("ARG_TO", to);
		activity.startActivityForResult(intent, requestCode);
		activity.overridePendingTransition(R.anim.push_up_in, R.anim.hold);
	}

	/**
	 * 查看收藏前先登录
	 */
	static void openLogin(BaseSearchActivity activity) {
		// Request code 9: a successful login opens the favorites list.
		activity.startActivityForResult(new Intent(activity,
				LoginActivity.class), 9);
		activity.overridePendingTransition(R.anim.push_up_in, R.anim.hold);
	}

	/**
	 * 根据入住和离店日期刷新入住晚数
	 */
	static void updateNightCount(BaseSearchActivity activity) {
		long gap = activity.checkoutButton.getTimestamp()
				- activity.checkinButton.getTimestamp();
		// A check-out before check-in counts as 0 nights; the division rounds down, e.g. a gap of
		// 2.5 days gives 2.
		long nights = (gap >= 0L ? gap : 0L) / 86400000L;
		String text = MessageFormat.format(
				activity.getString(R.string.search_night_num),
				Long.valueOf(nights));
		SpannableString string = new SpannableString(text);
		// Enlarges every character but the first and last by 1.3 times; the formatted text must be
		// at least two characters long.
		string.setSpan(new RelativeSizeSpan(1.3F), 1, text.length() - 1,
				Spanned.SPAN_EXCLUSIVE_INCLUSIVE);
		activity.nightCountText.setText(string);
	}
}
