/*
 * Runs the chain's home screen: five tiles open the food search, hotel search, nearby-hotel map,
 * member area and friends circle, and a banner rotates ads taken from the shared cache. A
 * Handler-posted runnable drives the banner. It reads the notice list, shows the entry at
 * noticeCount and reposts itself after noticeRefreshTime. Network results from NetWorkTask and
 * UserNetWorkTask come back through bindData, keyed by an integer tag: 23 reloads ads, 111 loads
 * member info, and 200 and 202 change member flags. A failed member login reopens a password
 * prompt until a counter reaches five. Two back presses within 2.5 seconds save the last location
 * to preferences, clear state and kill the process.
 */
package com.gardavik.ui.periphery;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.text.method.PasswordTransformationMethod;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.TextView;
import android.widget.Toast;

import com.gardavik.R;
import com.gardavik.http.task.IBindData;
import com.gardavik.http.task.NetWorkTask;
import com.gardavik.http.task.UserNetWorkTask;
import com.gardavik.model.Brand;
import com.gardavik.model.ChangeMemberIsOpenSearch;
import com.gardavik.model.DXCity;
import com.gardavik.model.DXLocationInfo;
import com.gardavik.model.DXMember;
import com.gardavik.model.NoticeItem;
import com.gardavik.model.ThirdPartyMember;
import com.gardavik.navigate.ActivityNavigate;
import com.gardavik.receiver.DXReceiverListener;
import com.gardavik.sql.DXDB;
import com.gardavik.sql.HotelBrandRecord;
import com.gardavik.sql.HotelBrandTable;
import com.gardavik.sql.base.TableRecordBase;
import com.gardavik.ui.DXActivity;
import com.gardavik.ui.TrunkActivity;
import com.gardavik.ui.hotel.MySevenActivity;
import com.gardavik.ui.hotel.SubHotelActivity;
import com.gardavik.util.ActivityHolder;
import com.gardavik.util.DXLogUtil;
import com.gardavik.util.DXUtils;
import com.gardavik.util.image.ImageUtil;
import com.gardavik.util.string.StringUtils;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;

/**
 * Implements IBindData so the network tasks started here, which pass this activity as their first
 * argument, can deliver results to bindData.
 */
public class SevenDaysHomeActivity extends TrunkActivity implements
		View.OnClickListener, IBindData {
	private View mBlocksLayout = null;

	private View mNearbyCateView = null; // 失恋找吃的
	private View mSearchHotelView = null; // 查询酒店
	private View mNearbyHotelView = null; // 周边住
	private View mMy7DaysView = null; // 我的Sevendays
	private View mAppointView = null; // 约会开房
	private View mSearchHotelBgView = null;// 查询酒店背景
	/**
	 * Counts password prompts shown by showConfrimDialog; bindData checks it before showing
	 * another prompt and resets it to 0 when it shows the password-error dialog.
	 */
	private int count = 0;

	private PopupWindow mGuideWindow = null;
	private View mPopupView = null;
	/**
	 * When true, the next refreshNotice opens the shown ad at once if it has a content URL, then
	 * clears the flag, so the automatic opening happens once.
	 */
	private boolean isNoticecustom = false;

	private ArrayList<NoticeItem> notices;

	/**
	 * Banner interval in milliseconds; initNotice replaces it with the first notice's showTime in
	 * seconds, so "8" becomes 8000.
	 */
	private int noticeRefreshTime = 5 * 1000;// ====单位毫秒
	/**
	 * Position of the next notice to display; the task increments it after each refresh and wraps
	 * it to 0 when it equals the list size; onPause and a banner click reset it.
	 */
	private int noticeCount = 0;
	/**
	 * Position of the notice currently on screen, copied from noticeCount in refreshNotice; the
	 * banner click handler reads it when the tap happens.
	 */
	private int noticeIndex = 0;
	/**
	 * Gate for the banner task: while false, a run of the task stops instead of reposting itself.
	 */
	private boolean isRun = false;
	/**
	 * Set only when showLocationFailureDialog installs a location listener, so onDestroy knows to
	 * remove it.
	 */
	private boolean hasLocationListener = false;
	private Handler handler = new Handler();// 显示广告定时器
	private ImageUtil mImageUtil = null;
	private ImageView mImageView;
	/**
	 * Re-read from the cache in each onResume; bindData tags 200 and 202 set flags on this object.
	 */
	DXMember currentDxMember;

	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

		// The first-login flag is cleared as soon as this screen is created.
		if (pref.isFirstLoginAndAnimation()) {
			pref.setFirstLoginAndAnimation(false);
		}
		// The version-change hint appears only when this is not the first launch, the package
		// passes the version check and the change flag is set; clearing the flag keeps it from
		// appearing again.
		if (!pref.isFirstLaunch()) {
			if (DXUtils.isCheckCjHotelVersion(getPackageName())) {
				if (pref.isChangeVersion()) {
					DXUtils.showMessageDialog("", getString(R.string.str_payment_tip1),
							getString(R.string.str_version_change_hint), "", dxHandler);
					pref.setChangeVersion(false);
				}
			}
		}
		String fromTag = getIntent().getStringExtra("from");

		// Automatic ad opening is possible only when the caller passed
		// from="MainActivityToNotice". The second check can switch it back off when the
		// first-notice preference is already false.
		if ("MainActivityToNotice".equals(fromTag)) {
			if (DXUtils.isCheckNoticeCustomizedVersionFotRepeat()) {
				isNoticecustom = true;
			}
			if (DXUtils.isCheckNoticeCustomizedVersion()
					&& !pref.isFirstNoticeCustom()) {
				isNoticecustom = false;
			}
		}
		
		// The banner is rebuilt when notice loading finishes. The guard skips it when the cache is
		// missing or the activity has been destroyed.
		DXReceiverListener.setLoadNoticeFinishListener(new DXReceiverListener.ILoadNoticeFinishListener() {
			
			@Override
			public void onLoadNoticeFinish() {
				DXLogUtil.e("加载广告执行完成");
				if(cache!=null && !hasDetroy())
				initNotice();

			}
		});

		hideNextBtn();
		setTitle("7天连锁酒店");

		changeBackImage(R.drawable.btn_icon_9grids);
		// ImageUtil turns drawable resource ids into the tile backgrounds set below.
		mImageUtil = new ImageUtil(getApplicationContext());
		mNearbyCateView = this.findViewById(R.id.nearby_cate_layout);
		mNearbyHotelView = this.findViewById(R.id.nearby_hotel_layout);
		mSearchHotelView = this.findViewById(R.id.search_hotel_layout);
		mMy7DaysView = this.findViewById(R.id.my_7days_layout);
		mAppointView = this.findViewById(R.id.friend_appoint_layout);
		mSearchHotelBgView = this.findViewById(R.id.search_hotel_bg_layout);

		mNearbyCateView.setBackgroundDrawable(mImageUtil
				.readBitmapResIdToDrawable(R.drawable.home_block_3_normal));
		mNearbyHotelView.setBackgroundDrawable(mImageUtil
				.readBitmapResIdToDrawable(R.drawable.home_block_2_normal));

		mMy7DaysView.setBackgroundDrawable(mImageUtil
				.readBitmapResIdToDrawable(R.drawable.home_block_5_normal));
		mAppointView.setBackgroundDrawable(mImageUtil
				.readBitmapResIdToDrawable(R.drawable.home_block_4_normal));

		mNearbyCateView.setOnClickListener(this);
		mNearbyHotelView.setOnClickListener(this);
		mSearchHotelView.setOnClickListener(this);
		mMy7DaysView.setOnClickListener(this);
		mAppointView.setOnClickListener(this);

		// Posting to the view defers this code until after layout, so getWidth returns the
		// measured width rather than 0.
		mSearchHotelBgView.post(new Runnable() {
			@Override
			public void run() {
				ViewGroup.LayoutParams lockParams = mSearchHotelBgView
						.getLayoutParams();

				float heightRatio = 0.668874F;
				// Height follows width by a fixed ratio: a width of 300 px gives (int)(300 *
				// 0.668874) = 200 px, because the cast truncates.
				lockParams.height = (int) (mSearchHotelBgView.getWidth() * heightRatio);
				mSearchHotelBgView.setLayoutParams(lockParams);

				mSearchHotelBgView.setBackgroundDrawable(mImageUtil
						.readBitmapResIdToDrawable(R.drawable.home_block_1_normal));
			}
		});

	}

	@Override
	protected void onPause() {
		super.onPause();
		// Resetting noticeCount makes the banner start again from the first notice when onResume
		// calls initNotice.
		noticeCount = 0;
		removeNoticeTask();
	}

	@Override
	protected void onDestroy() {
		super.onDestroy();
		// The listener is removed only when this activity installed it.
		if (hasLocationListener) {
			hasLocationListener = false;
			DXReceiverListener.setLocationChangedListener(null);
		}
	}

	// ---------------广告----------start
	private void initNotice() {
		// Loads notices from the cache. When the first entry exists, it takes the interval from
		// that entry's showTime and restarts the task immediately. Otherwise it requests notices
		// with tag 23. A non-numeric showTime makes Integer.parseInt throw NumberFormatException.
		notices = cache.getNotices();
		if (DXLogUtil.DEBUG)
			DXLogUtil.e("notices === " + notices);
		if (notices != null && notices.size() > 0 && notices.get(0) != null) {
			String showTime = notices.get(0).getShowTime();
			if (!TextUtils.isEmpty(showTime)) {
				noticeRefreshTime = Integer.parseInt(showTime) * 1000;
			}
			isRun = true;
			if (handler != null) {
				// Removing pending callbacks before posting keeps a single chain of the task; two
				// chains would advance the banner twice per interval.
				handler.removeCallbacks(task);
				handler.postDelayed(task, 0);
			}
		} else {
			// When no notices are cached, they are fetched over the network. bindData tag 23 with
			// Boolean true calls initNotice again, and the cache should be filled by then.
			NetWorkTask task = new NetWorkTask();
			task.execute(this, Integer.valueOf(23));

		}
	}

	public void refreshNotice() {

		// The shown index follows noticeCount and wraps past the end: with 3 notices and
		// noticeCount 3, index 0 is shown.
		noticeIndex = noticeCount;

		if (notices == null || notices.size() == 0)
			return;
		if (noticeIndex >= notices.size()) {
			noticeIndex = 0;
		}
		// The banner ImageView is looked up once and reused on later refreshes.
		if (mImageView == null)
			mImageView = (ImageView) findViewById(R.id.main_notice1);
		String url = null;
		if (notices != null && notices.size() > 0)
			url = notices.get(noticeIndex).getImage();

		// Placeholder drawables exist only for slots 0 and 1; any other slots keep the int
		// default.
		int[] noticeDefault = new int[notices.size()];
		noticeDefault[0] = R.drawable.icon_notice;
		if (notices.size() > 1) {
			noticeDefault[1] = R.drawable.icon_notice_1;
		}

		View v = null;
		try {
			v = mImageView;
			mImageView.setVisibility(View.VISIBLE);
			if (!TextUtils.isEmpty(url)) {
				if (DXUtils.isCheckCustomizedVersionShowDefaultNotice()) {
					if (noticeIndex > noticeDefault.length)
						noticeIndex = noticeIndex - 1;
					mImageView.setImageResource(noticeDefault[noticeIndex]);

				}
				pref.isNoticeUpdate();
				// Queues the remote image for the banner view and restarts the download queue so
				// the new task runs.
				getDownloadImage().addTask(url, mImageView);
				getDownloadImage().taskRestart();
			} else {
				if (DXUtils.isCheckCustomizedVersionShowDefaultNotice()) {
					if (noticeIndex > noticeDefault.length)
						noticeIndex = noticeIndex - 1;
					mImageView.setImageResource(noticeDefault[noticeIndex]);
				}
			}

		} catch (Exception e) {
			// If the first attempt throws, the same display steps run again, but the queue is
			// started with doTask instead of taskRestart.
			if (mImageView != null) {

				mImageView.setVisibility(View.VISIBLE);

				if (!TextUtils.isEmpty(url)) {
					if (DXUtils.isCheckCustomizedVersionShowDefaultNotice()) {
						if (noticeIndex > noticeDefault.length)
							noticeIndex = noticeIndex - 1;
						mImageView.setImageResource(noticeDefault[noticeIndex]);

					}
					pref.isNoticeUpdate();
					getDownloadImage().addTask(url, mImageView);
					getDownloadImage().doTask();
				} else {
					if (DXUtils.isCheckCustomizedVersionShowDefaultNotice()) {
						if (noticeIndex > noticeDefault.length)
							noticeIndex = noticeIndex - 1;
						mImageView.setImageResource(noticeDefault[noticeIndex]);
					}
				}

				v = mImageView;

			}
		}

		// Automatic opening stops the rotation and reports the click with tag 26 "clickNotice". It
		// then opens DXAdActivity with the ad URL and name under request code 120.
		if (isNoticecustom) {
			String wapUrl = notices.get(noticeIndex).getContentUrl();// 网页地址
			if (!StringUtils.isEmpty(wapUrl)) {
				final Intent it = new Intent();

				removeNoticeTask();

				if (noticeIndex == notices.size())
					noticeIndex = noticeIndex - 1;

				NetWorkTask task = new NetWorkTask();
				task.execute(SevenDaysHomeActivity.this,
						Integer.valueOf(26), "clickNotice",
						null);

				it.putExtra("ad_url", wapUrl);
				it.putExtra("ad_name", notices.get(noticeIndex).getName());
				// The ad screen opens after a 500 ms delay on a new Handler, while the steps below
				// run immediately.
				new Handler().postDelayed(new Runnable() {

					@Override
					public void run() {
						ActivityNavigate
								.startActivityForResult(
										SevenDaysHomeActivity.this,
										"com.gardavik.ui.other.DXAdActivity",
										it, RESULTCODE_START_DXACTIVITY);
					}
				}, 500);
				// Resetting the index and the flag ensures the automatic opening happens only once
				// per arrival from the main activity.
				noticeIndex = 0;
				isNoticecustom = false;
				if (DXUtils.isCheckNoticeCustomizedVersion()
						&& pref.isFirstNoticeCustom()) {
					pref.setFirstNoticeCustom(false);
				}
			}
		}
		// The click handler reads noticeIndex when the tap happens, so it opens whichever notice
		// the last refresh showed.
		if (v != null)
			v.setOnClickListener(new View.OnClickListener() {

				@Override
				public void onClick(View v) {
					if (notices != null) {
						String wapUrl = notices.get(noticeIndex)
								.getContentUrl();// 网页地址
						if (!StringUtils.isEmpty(wapUrl)) {
							Intent it = new Intent();

							removeNoticeTask();

							if (noticeIndex == notices.size())
								noticeIndex = noticeIndex - 1;
							NetWorkTask task = new NetWorkTask();
							task.execute(SevenDaysHomeActivity.this,
									Integer.valueOf(26),
									"clickNotice", null);

							it.putExtra("ad_url", wapUrl);
							it.putExtra("ad_name", notices.get(noticeIndex)
									.getName());
							ActivityNavigate
									.startActivityForResult(
											SevenDaysHomeActivity.this,
											"com.gardavik.ui.other.DXAdActivity",
											it,
											RESULTCODE_START_DXACTIVITY);
							// After a click, rotation restarts from the first notice when the
							// banner is started again.
							noticeCount = 0;
						}
					}

				}
			});
	}

	/**
	 * Clearing isRun stops a task run that is already executing from rescheduling itself.
	 * removeCallbacks drops any run that is queued but has not started.
	 */
	public void removeNoticeTask() {
		isRun = false;

		if (handler != null && task != null)
			handler.removeCallbacks(task);
	}

	/**
	 * Request code for the ad screen. onActivityResult reloads the banner on RESULT_OK and sets
	 * isOnResult so that onResume skips its own reload.
	 */
	private final int RESULTCODE_START_DXACTIVITY = 120;

	/**
	 * Each run refreshes the banner, reposts itself after noticeRefreshTime and advances
	 * noticeCount. With 3 notices and 5000 ms, it shows 0, 1, 2, 0 at five-second steps. With an
	 * empty list it calls removeNoticeTask but still refreshes and reposts once; the next run sees
	 * isRun false and stops.
	 */
	private Runnable task = new Runnable() {

		@Override
		public void run() {

			if (isRun) {
				if (notices == null || notices.size() <= 0
						|| notices.get(0) == null) {
					removeNoticeTask();
				} else {
					if (noticeCount == notices.size())
						noticeCount = 0;
				}

				refreshNotice();
				if (handler != null) {
					handler.postDelayed(this, noticeRefreshTime);
				}
				noticeCount++;

			} else {
				removeNoticeTask();
			}

		}
	};

	// ---------------广告----------end
	public void showGuideWindow() {
	}

	/**
	 * Acts only while the guide popup is showing. It frees the popup's view tree and records in
	 * preferences that the guide has been seen.
	 */
	public void dismissGuideWindow() {
		if (mGuideWindow != null && mGuideWindow.isShowing()) {
			mGuideWindow.dismiss();
			mGuideWindow = null;
			destroyViewGroupAndGC((ViewGroup) mPopupView);
			pref.setFirstToSevenDaysHome(false);
		}
	}

	public boolean isGuideWindowShown() {
		return mGuideWindow != null ? mGuideWindow.isShowing() : false;
	}

	/**
	 * Supplies the sevendays_home layout to the base class as this screen's content.
	 */
	protected View getCenterView() {

		View view = inflater.inflate(R.layout.sevendays_home, null);

		return view;

	}

	@Override
	public void onClick(View v) {
		// Tiles are told apart by reference comparison with the views stored in onCreate.
		if (v == mNearbyCateView) {
			// The GPS fix becomes the used location before the search opens. REORDER_TO_FRONT
			// brings an existing search screen forward instead of stacking a new one.
			cache.setUsedLocationInfo(cache.getGpsLocationInfo());
			Intent intent = new Intent();
			intent.setFlags(Intent.FLAG_ACTIVITY_REORDER_TO_FRONT);
			ActivityNavigate.startActivity(this,
					"com.gardavik.ui.periphery.NSearchActivity", intent);

			// 统计失恋找吃的
			DXUtils.addAddRecord(SevenDaysHomeActivity.this,
					"clickAroundFoodIn7DayHomePage", null);

		} else if (v == mNearbyHotelView) {// 周边住
			if (!DXUtils.isAvailable(SevenDaysHomeActivity.this)) {
				DXUtils.showToast(this, "网络连接失败");
			} else {
				DXCity city = null;
				// Coordinates start as "0". The GPS fix supplies them, with saved preference
				// coordinates as a fallback when the fix is empty and marked as the current used
				// location. The map opens only when both values are non-empty and not "0";
				// latitude "31.2" with an empty longitude leads to the failure dialog.
				String x = "0";
				String y = "0";
				DXLocationInfo locationInfo = cache.getGpsLocationInfo();
				if (locationInfo != null) {
					x = locationInfo.getCurrentLat();
					y = locationInfo.getCurrentLog();
					if (((StringUtils.isEmpty(x)) || (StringUtils.isEmpty(y)))
							&& locationInfo.isCurrentUsedLocation()) {
						x = pref.getLatitude();
						y = pref.getLongitude();
					}
					city = locationInfo.getCity();
					// Falls back to the cached city when the location carries none.
					if (city == null)
						city = cache.getCity();
				}
				if ((!StringUtils.isEmpty(x)) && (!"0".equals(x))
						&& (!StringUtils.isEmpty(y)) && (!"0".equals(y))) {
					startHotelMap(city, x, y);
				} else
					showLocationFailureDialog();
			}
		} else if (v == mSearchHotelView) {
			Intent intent = new Intent();
			ActivityNavigate.startActivity(this,
					"com.gardavik.ui.hotel.SearchHotelActivity", intent);

			// 统计查询
			DXUtils.addAddRecord(SevenDaysHomeActivity.this,
					"clickSearchIn7DayHomePage", null);

		} else if (v == mMy7DaysView) {

			// 统计我的
			DXUtils.addAddRecord(SevenDaysHomeActivity.this,
					"clickMy7DayIn7DayHomePage", null);

			// No stored member for brand 1 means the user must sign in through Permit7DaysActivity
			// (request 13). With a stored member, the code requests member info with tag 111 and
			// an empty password.
			ThirdPartyMember thirdPartyMember = getThirdPartyMember(1);
			if (DXLogUtil.DEBUG)
				DXLogUtil.e("第三方获取的thirdPartyMember " + thirdPartyMember);
			if (DXUtils.isAvailable(SevenDaysHomeActivity.this)) {
				if (thirdPartyMember == null) {

					Intent intent = new Intent();

					Brand brand = null;
					DXDB db = cache.getDXDB();
					HotelBrandTable hotel = (HotelBrandTable) db
							.getTable(0);
					hotel.readWithDB(db);
					ArrayList<TableRecordBase> brandBaseList = hotel
							.getItems();

					int size = brandBaseList.size();
					// The loop does not break, so the last brand record with id 1 wins.
					for (int i = 0; i < size; i++) {
						HotelBrandRecord hotelBrandRecord = (HotelBrandRecord) brandBaseList
								.get(i);

						// 找到7天的品牌
						if (hotelBrandRecord.id == 1) {
							brand = new Brand();
							brand.setId(hotelBrandRecord.id);
							brand.setName(hotelBrandRecord.name);
							brand.setImage(hotelBrandRecord.image);
							brand.setDescription(hotelBrandRecord.description);
							brand.setLoginInfo(hotelBrandRecord.loginInfo);
							brand.setNeedLoginType(hotelBrandRecord.needLoginType);
							brand.setOnlinePay(hotelBrandRecord.isOnlinePay);
							brand.setOnlineReservation(hotelBrandRecord.isOnlineReservation);
						}
					}

					// 如果缓存中获取不到，从登陆配置中获取
					if (brand == null) {
						if (cache.getUpdateItem() != null) {
							brand = cache.getUpdateItem().getBrand();
						}
						if (DXLogUtil.DEBUG)
							DXLogUtil.e("从登陆配置中获取的品牌：" + brand);
					}

					intent.putExtra("brand", brand);
					ActivityNavigate.startActivityForResult(
							SevenDaysHomeActivity.this,
							"com.gardavik.ui.user.Permit7DaysActivity", intent,
							13);
				} else {
					showDialog(1000);
					UserNetWorkTask task = new UserNetWorkTask();
					task.execute(SevenDaysHomeActivity.this,
							Integer.valueOf(111),
							Integer.valueOf(1), "", dxHandler);
				}
			} else {
				DXUtils.showToast(this, R.string.str_http_failed);
			}
		} else if (v == mAppointView) {// 约会开房
			// Without member info, the login screen opens with request 1116. onActivityResult
			// continues to the friends circle when that request returns RESULT_OK.
			if (isCheckMemberInfo()) {
				ActivityNavigate.startActivity(this,
						"com.gardavik.im.ui.FriendsCircleActivity", null);
				// 统计约会开房
				DXUtils.addAddRecord(SevenDaysHomeActivity.this,
						"clickPartyIn7DayHomePage", null);
			} else {
				Intent intent = new Intent();
				intent.putExtra("requestCode", 1116);
				ActivityNavigate.startActivityForResult(this,
						"com.gardavik.ui.user.DXLoginActivity", intent,1116);
			}

		}
	}

	/**
	 * The dates are today and the day after, formatted yyyy-MM-dd by getNowDate, with the source
	 * tagged "HotelsAround".
	 */
	private void startHotelMap(DXCity city, String latitude, String longitude) {
		Intent intent = new Intent(this, SubHotelActivity.class);
		intent.putExtra("startDate", getNowDate(0));
		intent.putExtra("endDate", getNowDate(1));
		intent.putExtra("from", "HotelsAround");
		intent.putExtra("city", city);
		intent.putExtra("latitude", latitude);
		intent.putExtra("longitude", longitude);
		startActivity(intent);

		// 统计周边住
		DXUtils.addAddRecord(SevenDaysHomeActivity.this,
				"clickAroundIn7DayHomePage", null);
	}

	/**
	 * Offers a location refresh. The listener it installs opens the map on the UI thread with
	 * whatever coordinates arrive; unlike onClick, it does not check them for "0". It then sends
	 * message 5 to dxHandler.
	 */
	private void showLocationFailureDialog() {

		AlertDialog.Builder builder = new AlertDialog.Builder(this);
		builder.setMessage(R.string.str_location_failure_message);
		builder.setTitle(R.string.str_tips_location_error_title);
		builder.setPositiveButton(R.string.str_refresh_location,
				new DialogInterface.OnClickListener() {
					public void onClick(DialogInterface dialog, int which) {
						showDialog(1000);
						refreshCurrentPosition();
						// Recording the registration lets onDestroy remove this listener.
						hasLocationListener = true;
						DXReceiverListener.setLocationChangedListener(new DXReceiverListener.ILocationChangedListener() {
							@Override
							public void locationChanged(final DXLocationInfo location) {
								runOnUiThread(new Runnable() {
									@Override
									public void run() {
										if (location != null) {
											String lat = location.getCurrentLat();
											String lng = location.getCurrentLog();
											DXCity city = location.getCity();
											startHotelMap(city, lat, lng);
										} else {
											DXUtils.showToast(SevenDaysHomeActivity.this,
													R.string.str_tips_location_error_title);
										}
									}
								});
								dxHandler.sendEmptyMessage(5);
							}
						});

					}
				});
		builder.setNegativeButton(R.string.str_cancel,

		new DialogInterface.OnClickListener() {
			public void onClick(DialogInterface dialog, int which) {
				dialog.dismiss();

			}
		}).create().show();
	}

	/**
	 * Adds afterDay days to the current date. Calendar.add carries over month and year boundaries,
	 * so 0 gives today and 1 gives the following day.
	 */
	private String getNowDate(int afterDay) {
		SimpleDateFormat dateFormat = new SimpleDateFormat("yyyy-MM-dd");
		Calendar calendar = Calendar.getInstance();
		calendar.add(Calendar.DATE, afterDay);
		return dateFormat.format(calendar.getTime());
	}

	@Override
	public void bindData(int tag, Object object) {
		// Results that arrive after the activity is destroyed are dropped.
		if(super.hasDetroy()){
			return;
			
			}
		// 获取用户信息
		if (tag == 111) {
			// Tag 111 result: error info means a failed login and leads to a password prompt or
			// the lockout dialog. No error info means success: the member is saved, cached brand-1
			// entries are replaced and MySevenActivity opens. Any other object leads to message
			// 11.
			if ((object != null) && (object instanceof ThirdPartyMember)) {
				ThirdPartyMember thirdPartyMember = (ThirdPartyMember) object;
				String[] errorInfo = thirdPartyMember.getErrorInfo();

				if (errorInfo != null) {
					String errorMessage = "";
					// The error text is taken only when errorInfo has exactly two entries;
					// otherwise the prompt shows no message.
					if (errorInfo.length == 2) {
						errorMessage = errorInfo[1];
					}
					String userName = "";

					ThirdPartyMember curThirdPartyMember = getThirdPartyMember(1);
					if (curThirdPartyMember != null)
						userName = curThirdPartyMember.getName();
					// count rises in showConfrimDialog. The first five failures each show a
					// prompt, taking count from 0 to 5. The sixth failure finds count at 5, resets
					// it and shows the password-error dialog.
					if (count >= 5) {
						count = 0;
						showPasswordErrorDialog();
						// 统计密码错误5次后退出
						DXUtils.addAddRecord(SevenDaysHomeActivity.this,
								"exitLoginAfter5ErrPassword", null);
					} else {
						showConfrimDialog(errorMessage, userName);
					}
				} else {

					pref.setThirdPartyMemberPreferences(thirdPartyMember);

					ArrayList<ThirdPartyMember> thirdPartyMembers = cache
							.getListThirdPartyMembers();
					if (thirdPartyMembers != null) {
						int size = thirdPartyMembers.size();
						// Walking backwards lets remove(i) leave the unvisited lower indices in
						// place. The appended member lands past the visited range, so the loop
						// does not see it again.
						for (int i = size - 1; i >= 0; i--) {
							ThirdPartyMember member = thirdPartyMembers.get(i);
							if (member != null) {
								int brandId = member.getBrandID();
								if (brandId == 1) {
									thirdPartyMembers.remove(i);
									thirdPartyMembers.add(thirdPartyMember);
								}
							}
						}
					}

					Intent intent = new Intent(SevenDaysHomeActivity.this,
							MySevenActivity.class);

					intent.putExtra("thirdPartyMember", thirdPartyMember);

					startActivity(intent);
				}
			} else {
				// Failure path: message 11 carries the failure text under "notification_info" for
				// dxHandler.
				Bundle bundle = new Bundle();
				Message msg = new Message();
				msg.what = 11;
				bundle.putString("notification_info",
						getString(R.string.str_getsdnumeble_failed));
				msg.setData(bundle);
				dxHandler.sendMessage(msg);
			}
			// Message 5 is sent after every tag 111 result, on both the success and failure paths.
			dxHandler.sendEmptyMessage(5);
		}

		if (tag == 200) {// 是否显示同城活动
			if (object instanceof Boolean) {
				boolean isSuccess = (Boolean) object;
				if (isSuccess) {
					// Tag 200 with Boolean true turns on showSameLive for the member read in
					// onResume.
					currentDxMember.setShowSameLive(true);
				}
			}
		}

		if (tag == 202) {
			if (object instanceof ChangeMemberIsOpenSearch) {
				ChangeMemberIsOpenSearch changeMemberIsOpenSearch = (ChangeMemberIsOpenSearch) object;
				if (changeMemberIsOpenSearch.isSucceed()) {

					currentDxMember.setOpenSearch(true);

				}
			}
		}
		// Tag 23 reloads the banner only on Boolean true; otherwise the banner stays empty until
		// initNotice runs again.
		if (tag == 23) {
			if (object instanceof Boolean && (Boolean) object) {
				initNotice();
				if (DXLogUtil.DEBUG)
					DXLogUtil.e("重新更新广告了");
			}
		}
	}

	@Override
	protected void onResume() {
		super.onResume();
		// onActivityResult runs before onResume. When it has just reloaded the banner for request
		// 120, this skips a second reload and clears the flag.
		if(!isOnResult) initNotice();
		else isOnResult = false;
		// The member is re-read because other screens may change it. The guest prompt appears
		// once, and its preference is then cleared.
		currentDxMember = cache.getCurrentDxMember();// 有可能在其他页面会更改
		if ((currentDxMember != null) && pref.isFindFriendCityGuest()) {
			showDialog(getString(R.string.str_firstFindFriendInthecityGuest_message));
			pref.setFindFriendCityGuest(false);
		}

	}

	private void showConfrimDialog(String errorMessage, String userName) {

		// The increment happens before the dialog is built, so each prompt shown counts toward
		// bindData's limit of five.
		count++;

		if (TextUtils.isEmpty(errorMessage))
			errorMessage = "";
		AlertDialog.Builder builder = new AlertDialog.Builder(this);
		LinearLayout linearLayout = new LinearLayout(this);
		linearLayout.setOrientation(LinearLayout.VERTICAL);

		TextView pUser = new TextView(this);
		pUser.setTextSize(17);
		pUser.setText("请输入7天连锁酒店会员密码");
		pUser.setGravity(Gravity.CENTER);
		linearLayout.addView(pUser, layoutParams);

		if (!StringUtils.isEmpty(userName)) {
			TextView pUserName = new TextView(this);
			pUserName.setTextSize(17);
			pUserName.setText("姓名：" + DXUtils.getFormat7DayUserName(userName));
			pUserName.setGravity(Gravity.CENTER);
			linearLayout.addView(pUserName, layoutParams);
		}

		final EditText pEdit = new EditText(this);
		pEdit.setTextSize(17);
		pEdit.setText("");

		pEdit.setTransformationMethod(PasswordTransformationMethod
				.getInstance());
		linearLayout.addView(pEdit, layoutParams);
		builder.setView(linearLayout);

		// The soft keyboard is forced open so the password field can be typed into at once.
		final InputMethodManager imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
		imm.showSoftInput(pEdit, InputMethodManager.SHOW_FORCED);
		imm.toggleSoftInput(
				InputMethodManager.SHOW_FORCED,
				InputMethodManager.SHOW_IMPLICIT);

		// The confirm action sits on the negative button slot. An empty trimmed password only
		// shows a toast; otherwise tag 111 is requested again with the typed password.
		builder.setNegativeButton(R.string.str_ok,

		new DialogInterface.OnClickListener() {
			public void onClick(DialogInterface dialog, int whichButton) {
				String password = pEdit.getText().toString().trim();
				if (TextUtils.isEmpty(password)) {
					DXUtils.showToast(SevenDaysHomeActivity.this,
							R.string.str_sdx_password);
				} else {
					showDialog(1000);
					UserNetWorkTask task_getMemberInfo = new UserNetWorkTask();
					task_getMemberInfo.execute(
							SevenDaysHomeActivity.this,
							Integer.valueOf(111),
							Integer.valueOf(1), password,
							dxHandler);
				}
				imm.hideSoftInputFromWindow(
						pEdit.getApplicationWindowToken(), 0);
			}
		});

		builder.setPositiveButton(R.string.str_cancel,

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
	 * Set when the ad screen returns RESULT_OK, so the next onResume skips reloading the banner.
	 */
	private boolean isOnResult;
	protected void onActivityResult(int requestCode, int resultCode, Intent data) {
		switch (requestCode) {
		case 13:
			// Result 16 from the sign-in screen loads member info with tag 111 and an empty
			// password, following the same path as a tap with a stored member.
			if (resultCode == 16) {
				showDialog(1000);
				UserNetWorkTask task_getMemberInfo = new UserNetWorkTask();
				task_getMemberInfo.execute(SevenDaysHomeActivity.this,
						Integer.valueOf(111),
						Integer.valueOf(1), "", dxHandler);
			}

			break;
		case 1116:
			if(resultCode==RESULT_OK){
				ActivityNavigate.startActivity(this,
						"com.gardavik.im.ui.FriendsCircleActivity", null);
				// 统计约会开房
				DXUtils.addAddRecord(SevenDaysHomeActivity.this,
						"clickPartyIn7DayHomePage", null);
			}
			break;
		case RESULTCODE_START_DXACTIVITY:
			if (resultCode == RESULT_OK) {
				isOnResult = true;
				initNotice();
			}
			break;
		default:
			break;
		}
		
		// This check ignores requestCode: any returning screen that sets result 1116 leads to the
		// friends circle.
		if(resultCode==1116){
			ActivityNavigate.startActivity(this,
					"com.gardavik.im.ui.FriendsCircleActivity", null);
			// 统计约会开房
			DXUtils.addAddRecord(SevenDaysHomeActivity.this,
					"clickPartyIn7DayHomePage", null);
		}
		
	}

	private void showPasswordErrorDialog() {

		final AlertDialog.Builder alert = new AlertDialog.Builder(this)
				.setMessage(R.string.str_seven_password_error)
				.setPositiveButton(R.string.str_ok,
						new DialogInterface.OnClickListener() {
							@Override
							public void onClick(DialogInterface dialog,
									int which) {
								// The cache is cleared only when a member is logged in. The login
								// screen then opens with request 33, which the switch above
								// handles in its default branch.
								if (cache.getCurrentDxMember() != null) {
									cache.clearCache(dxHandler);
								}

								Intent intent = new Intent();
								intent.putExtra("requestCode", 33);
								ActivityNavigate.startActivityForResult(
										SevenDaysHomeActivity.this,
										"com.gardavik.ui.user.DXLoginActivity",
										intent, 33);

							}
						})
				.setOnKeyListener(new DialogInterface.OnKeyListener() {
					@Override
					public boolean onKey(DialogInterface dialog, int keyCode,
							KeyEvent event) {
						// Consuming the back key keeps this dialog open until the user confirms.
						if (keyCode == KeyEvent.KEYCODE_BACK) {
							return true;
						}
						return false;
					}
				});

		alert.show();
	}

	// ----------------------开放条款
	public void showDialog(String content) {

		// Content dialog with two actions. "好" sends tags 202 and 200 with true, and bindData sets
		// the matching flags on currentDxMember. "不允许" only closes.
		AlertDialog.Builder builder = new AlertDialog.Builder(this);
		LinearLayout linearLayout = new LinearLayout(this);
		linearLayout.setOrientation(LinearLayout.VERTICAL);

		TextView pUser = new TextView(this);
		pUser.setTextSize(17);
		pUser.setText(content);
		linearLayout.addView(pUser, layoutParams);

		builder.setView(linearLayout);

		builder.setPositiveButton("不允许",

		new DialogInterface.OnClickListener() {
			public void onClick(DialogInterface dialog, int whichButton) {
				builder.create().dismiss();
			}
		});

		builder.setNegativeButton("好",

		new DialogInterface.OnClickListener() {
			public void onClick(DialogInterface dialog, int whichButton) {

				// 设置周边更改自己的查找属性
				UserNetWorkTask task_openSearch = new UserNetWorkTask();
				task_openSearch.execute(SevenDaysHomeActivity.this,
						Integer.valueOf(202), true, dxHandler);

				// 设置周边同城显示自己发起的活动
				UserNetWorkTask task_showSelfLive = new UserNetWorkTask();
				task_showSelfLive.execute(SevenDaysHomeActivity.this,
						Integer.valueOf(200),
						true, dxHandler); // true:显示自己的约

			}
		});

		builder.create().show();

	}


	/**
	 * Armed by the first back press and disarmed after 2500 ms, so only a second press inside that
	 * window exits.
	 */
	private boolean mIsPendingExit = false;

	@Override
	public boolean onKeyDown(int keyCode, KeyEvent event) {

		if (keyCode == KeyEvent.KEYCODE_BACK) {  
			
			// Back closes the base class's dialog when it is visible; otherwise it starts the exit
			// sequence. The key is consumed in both cases.
			if (dialog != null && dialog.isVisible()) {
				dialog.dismiss();
			}else {
				showExitToast();
			}			
			return true;
		}
		return super.onKeyDown(keyCode, event);
	}
	
	public void showExitToast() {
		// A press at 0 s shows the toast and a press at 1 s exits; a press at 3 s finds the flag
		// cleared and shows the toast again.
		if (mIsPendingExit) {
			exitApp();
		} else {
			mIsPendingExit = true;
			Toast.makeText(this, "再按一次后退键退出应用", Toast.LENGTH_SHORT).show();
			new Handler().postDelayed(new Runnable() {
				public void run() {
					mIsPendingExit = false;
				}
			}, 2500);
		}
	}
	
	private void exitApp() {
		// Saves the current location as the last known location, skipping empty values and "0",
		// before the city and session information is cleared below.
		String lat = pref.getLatitude();
		if (!TextUtils.isEmpty(lat)&& !"0".equals(lat))
			pref.setLastLatitude(lat);
		String log = pref.getLongitude();
		if (!TextUtils.isEmpty(log)&& !"0".equals(log))
			pref.setLastLongitude(log);

		String address = pref.getCurrentAddress();
		if (!TextUtils.isEmpty(address)) {
			pref.setLastAddress(address);
		}

		String cityName = pref.getCity();
		if (!TextUtils.isEmpty(cityName)) {
			pref.setLastCityName(cityName);
		}

		if ((cache != null) && (cache.getCity() != null)
				&& !StringUtils.isEmpty(cache.getCity().getId() + "")) {
			pref.setLastCityId(cache.getCity().getId() + "");
		}
		pref.setBindSyncServiceIds("");// 清除绑定信息
		pref.cleanCityInfo();
		pref.cleanSessionId();
		cache.clearCacheData();
		// All tracked activities are finished before the notification service is stopped and state
		// is reset.
		ActivityHolder.getInstance().finishAllActivity();
		finish(); // 正常退出
		Intent intent = new Intent(this, DXActivity.NewMessageNotification.class);
		stopService(intent);

		// 清除数据配置状态
		cache.setConfigurationState(-1);
		String cancelAutoUpdate = getString(R.string.cancel_auto_update);
		if (DXLogUtil.DEBUG) {
			DXLogUtil.e("onHandleIntent cancelAutoUpdate " + cancelAutoUpdate);
		}
		// The auto-update cancel intent is sent only when the string resource is non-empty.
		if (!TextUtils.isEmpty(cancelAutoUpdate)) {
			Intent cancelUpdateIntent = new Intent(cancelAutoUpdate);
			startService(cancelUpdateIntent);
		}
		// 获取全部订单计数
		pref.setFirstStartAllOrders(0); // 退出或切换用户需要重新获取计数
		pref.setFirstStartAllOrders7Day(0);

		// 去除好麦上的小红点
		pref.setFriendsCircle(true);

		pref.setAppActive(false);
		pref.setAppRunning(false);
		System.exit(0);
		android.os.Process.killProcess(android.os.Process.myPid());
	   
	}

}
