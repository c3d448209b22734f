package com.gardavik.util;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.PackageManager;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.util.DisplayMetrics;
import android.widget.Toast;

import com.amap.mapapi.core.GeoPoint;
import com.amap.mapapi.map.MapController;
import com.amap.mapapi.map.MapView;
import com.gardavik.heloandroid.ServerSettings;
import com.gardavik.http.task.NetWorkTask;
import com.gardavik.model.DXHotelBaseInfo;
import com.gardavik.model.DXLocationInfo;
import com.gardavik.model.DXSubHotel;
import com.gardavik.ui.shoot.util.YunSave;
import com.gardavik.util.cache.DXPreferences;
import com.gardavik.util.string.StringUtils;

import java.text.DecimalFormat;
import java.util.ArrayList;
import java.util.Random;

/**
 * Shared helpers of the screens: build checks, device and network state, toasts and dialogs
 * through the screen's handler, distances, phone and map intents.
 */
public class DXUtils {

	/** Packages of the other builds of this app. */
	private static final String PACKAGE_7DAY = "com.gardavik.sevenday";
	private static final String PACKAGE_CJ_HOTEL = "com.gardavik.cjversion";
	private static final String PACKAGE_CJ_LIFE = "com.gardavik.cjlife";

	/** Channels (SIDConstant.SID) of the 91 market, the Huawei build and the customized builds. */
	private static final String[] CHANNELS_91 = { "264" };
	private static final String[] CHANNELS_HW = {};
	private static final String[] CHANNELS_CUSTOMIZED = {};
	private static final String[] CHANNELS_CUSTOMIZED_DEFAULT_NOTICE = {};
	private static final String[] CHANNELS_NOTICE_CUSTOMIZED = {};
	private static final String[] CHANNELS_NOTICE_CUSTOMIZED_REPEAT = {};
	private static final String[] CHANNELS_PAD = {};

	public static final int NETWORK_TYPE_NONE = -1;
	public static final int NETWORK_TYPE_WIFI = 1;
	public static final int NETWORK_TYPE_MOBILE = 2;
	public static final int NETWORK_TYPE_WAP = 3;

	/** Set at start by LoadingActivity (checkNetworkType). */
	public static int CURRECT_NET_WORK_TYPE = NETWORK_TYPE_NONE;

	/** Screen density dpi, height and width in pixels; set by initDevice. */
	public static int CURRENT_SYSTEM_DENSITY = DisplayMetrics.DENSITY_DEFAULT;
	public static int SRCEEN_HIGHT = 0;
	public static int mScreenWidth = 0;

	private static final String PULL_LIST_PREFERENCES = "pull_list_view_last_time";

	private static final String[] DEFAULT_IMAGES = { "default_1", "default_2", "default_3", "default_4",
			"default_5", "default_6", "default_7", "default_8", "default_9", "default_10", "default_11",
			"default_12" };

	private static final Random RANDOM = new Random();

	private static boolean in(String value, String[] values) {
		if (value == null) {
			return false;
		}
		for (String v : values) {
			if (v.equals(value)) {
				return true;
			}
		}
		return false;
	}

	public static boolean isCheck7dayVersion(String packageName) {
		return PACKAGE_7DAY.equals(packageName);
	}

	public static boolean isCheckCjHotelVersion(String packageName) {
		return PACKAGE_CJ_HOTEL.equals(packageName);
	}

	public static boolean isCheckCjLifeVersion(String packageName) {
		return PACKAGE_CJ_LIFE.equals(packageName);
	}

	public static boolean isCheck91ChannelId() {
		return in(SIDConstant.SID, CHANNELS_91);
	}

	public static boolean isCheckHWVersion(String channelId) {
		return in(channelId, CHANNELS_HW);
	}

	public static boolean isCheckCustomizedVersion() {
		return in(SIDConstant.SID, CHANNELS_CUSTOMIZED);
	}

	public static boolean isCheckCustomizedVersionShowDefaultNotice() {
		return in(SIDConstant.SID, CHANNELS_CUSTOMIZED_DEFAULT_NOTICE);
	}

	public static boolean isCheckNoticeCustomizedVersion() {
		return in(SIDConstant.SID, CHANNELS_NOTICE_CUSTOMIZED);
	}

	public static boolean isCheckNoticeCustomizedVersionFotRepeat() {
		return in(SIDConstant.SID, CHANNELS_NOTICE_CUSTOMIZED_REPEAT);
	}

	public static boolean isCheckPADCustomizedVersion() {
		return in(SIDConstant.SID, CHANNELS_PAD);
	}

	public static boolean isCheckAppInstalled(Context context, String packageName) {
		try {
			context.getPackageManager().getPackageInfo(packageName, 0);
			return true;
		} catch (PackageManager.NameNotFoundException e) {
			return false;
		}
	}

	/** True when some app can show a geo: address. */
	public static boolean isCheckInstallMap(Context context) {
		Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse("geo:0,0"));
		return !context.getPackageManager().queryIntentActivities(intent, 0).isEmpty();
	}

	/** Large images only on a Wi-Fi connection. */
	public static boolean isCheckBigImage(Context context) {
		return checkNetworkType(context) == NETWORK_TYPE_WIFI;
	}

	public static boolean isAvailable(Context context) {
		ConnectivityManager cm = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
		NetworkInfo info = cm != null ? cm.getActiveNetworkInfo() : null;
		return info != null && info.isConnected();
	}

	/** NETWORK_TYPE_WIFI, _MOBILE, _WAP or _NONE. */
	public static int checkNetworkType(Context context) {
		ConnectivityManager cm = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
		NetworkInfo info = cm != null ? cm.getActiveNetworkInfo() : null;
		if (info == null || !info.isConnected()) {
			return NETWORK_TYPE_NONE;
		}
		if (info.getType() == ConnectivityManager.TYPE_WIFI) {
			return NETWORK_TYPE_WIFI;
		}
		String extra = info.getExtraInfo();
		if (extra != null && extra.toLowerCase().contains("wap")) {
			return NETWORK_TYPE_WAP;
		}
		return NETWORK_TYPE_MOBILE;
	}

	public static boolean checkNetworkTypeIsWap(Context context) {
		return checkNetworkType(context) == NETWORK_TYPE_WAP;
	}

	public static int getNetworkType(Context context) {
		return checkNetworkType(context);
	}

	/** Reads the screen size and density into the static fields. */
	public static void initDevice(Activity activity) {
		DisplayMetrics dm = activity.getResources().getDisplayMetrics();
		SRCEEN_HIGHT = dm.heightPixels;
		mScreenWidth = dm.widthPixels;
		CURRENT_SYSTEM_DENSITY = dm.densityDpi;
	}

	public static int getScreenWidth(Context context) {
		return context.getResources().getDisplayMetrics().widthPixels;
	}

	public static int dip2px(Context context, int dip) {
		return (int) (dip * context.getResources().getDisplayMetrics().density + 0.5f);
	}

	/** Uses the density read by initDevice. */
	public static int dip2px(int dip) {
		return (int) (dip * CURRENT_SYSTEM_DENSITY / (float) DisplayMetrics.DENSITY_DEFAULT + 0.5f);
	}

	public static void showToast(Context context, String text) {
		Toast.makeText(context, text, Toast.LENGTH_SHORT).show();
	}

	public static void showToast(Context context, int resId) {
		Toast.makeText(context, resId, Toast.LENGTH_SHORT).show();
	}

	public static void showToast(Context context, int resId, int duration) {
		Toast.makeText(context, resId, duration).show();
	}

	public static void showToast(Context context, String text, int duration) {
		Toast.makeText(context, text, duration).show();
	}

	/**
	 * Asks the screen's handler to show a message dialog (message 8, as the HTTP layer sends its
	 * errors): code, title, message and button text go in the bundle.
	 */
	public static void showMessageDialog(String errorCode, String title, String message, String buttonText,
			Handler handler) {
		if (handler == null) {
			return;
		}
		Bundle bundle = new Bundle();
		bundle.putString("errorCode", errorCode);
		bundle.putString("errorTitle", title);
		bundle.putString("errorMessage", message);
		bundle.putString("errorButton", buttonText);
		Message msg = new Message();
		msg.what = 8;
		msg.setData(bundle);
		handler.sendMessage(msg);
	}

	/** Sends a usage record (tag 26) with the action name and its tags. */
	public static void addAddRecord(Context context, String action, ArrayList<String> tags) {
		new NetWorkTask().execute(context, 26, action, tags);
	}

	/** Asks the server for the login configuration (tag 19) with the stored account. */
	public static void initLoginConfiguration(Context context) {
		DXPreferences pref = DXPreferences.getInstance(context);
		new NetWorkTask().execute(context, 19, null, pref.getUserName(), pref.getPassword());
	}

	/** Remembers when a pull-to-refresh list (by its tag) was last refreshed. */
	public static void pullListViewSetLastTime(Context context, String key, String time) {
		SharedPreferences sp = context.getSharedPreferences(PULL_LIST_PREFERENCES, Context.MODE_PRIVATE);
		sp.edit().putString(key, time).commit();
	}

	public static void call(Context context, String phone) {
		Intent intent = new Intent(Intent.ACTION_DIAL, Uri.parse("tel:" + phone));
		intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
		context.startActivity(intent);
	}

	public static void sms(Context context, String text) {
		Intent intent = new Intent(Intent.ACTION_SENDTO, Uri.parse("smsto:"));
		intent.putExtra("sms_body", text);
		intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
		context.startActivity(intent);
	}

	/**
	 * Opens a map app at the destination; without one the handler shows a message.
	 */
	public static void getMap(Context context, Handler handler, String fromLat, String fromLng, String toLat,
			String toLng, String name) {
		Uri uri = Uri.parse("geo:" + toLat + "," + toLng + "?q=" + toLat + "," + toLng + "("
				+ (name != null ? Uri.encode(name) : "") + ")");
		Intent intent = new Intent(Intent.ACTION_VIEW, uri);
		intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
		if (!context.getPackageManager().queryIntentActivities(intent, 0).isEmpty()) {
			context.startActivity(intent);
		} else {
			showMessageDialog("", "", "没有可以显示地图的应用", "", handler);
		}
	}

	/** Puts a shortcut of the app on the home screen. */
	public static void createShortcut(Activity activity) {
		Intent launch = new Intent(Intent.ACTION_MAIN);
		launch.addCategory(Intent.CATEGORY_LAUNCHER);
		launch.setClassName(activity, activity.getClass().getName());
		Intent shortcut = new Intent("com.android.launcher.action.INSTALL_SHORTCUT");
		shortcut.putExtra(Intent.EXTRA_SHORTCUT_NAME, activity.getApplicationInfo().loadLabel(activity.getPackageManager()));
		shortcut.putExtra("duplicate", false);
		shortcut.putExtra(Intent.EXTRA_SHORTCUT_INTENT, launch);
		shortcut.putExtra(Intent.EXTRA_SHORTCUT_ICON_RESOURCE,
				Intent.ShortcutIconResource.fromContext(activity, activity.getApplicationInfo().icon));
		activity.sendBroadcast(shortcut);
	}

	/** Distance in metres between two coordinates (haversine). */
	public static double getDistance(double lat1, double lng1, double lat2, double lng2) {
		double r = 6378137.0;
		double dLat = Math.toRadians(lat2 - lat1);
		double dLng = Math.toRadians(lng2 - lng1);
		double a = Math.sin(dLat / 2) * Math.sin(dLat / 2) + Math.cos(Math.toRadians(lat1))
				* Math.cos(Math.toRadians(lat2)) * Math.sin(dLng / 2) * Math.sin(dLng / 2);
		return 2 * r * Math.asin(Math.sqrt(a));
	}

	/** A distance in metres as text: "850米", or "1.2公里" from 1000 m on; unreadable text as is. */
	public static String getDistance(String meters, Context context) {
		if (StringUtils.isEmpty(meters)) {
			return "";
		}
		try {
			double d = Double.parseDouble(meters);
			if (d < 1000) {
				return (int) d + "米";
			}
			return new DecimalFormat("0.0").format(d / 1000) + "公里";
		} catch (NumberFormatException e) {
			return meters;
		}
	}

	/** A byte count as text in B, KB or MB. */
	public static String unitExchange(long bytes) {
		if (bytes < 1024) {
			return bytes + "B";
		}
		DecimalFormat df = new DecimalFormat("0.00");
		if (bytes < 1024 * 1024) {
			return df.format(bytes / 1024.0) + "KB";
		}
		return df.format(bytes / (1024.0 * 1024.0)) + "MB";
	}

	/** The member's name with all but the first character hidden, e.g. "张**". */
	public static String getFormat7DayUserName(String name) {
		if (StringUtils.isEmpty(name)) {
			return "";
		}
		StringBuilder sb = new StringBuilder(name.substring(0, 1));
		for (int i = 1; i < name.length(); i++) {
			sb.append('*');
		}
		return sb.toString();
	}

	public static String getMD5Str(String str) {
		return StringUtils.getMD5Str(str);
	}

	/** A random number of four digits, for upload file names. */
	public static int randomNumber() {
		return 1000 + RANDOM.nextInt(9000);
	}

	/** The name of one of the default home backgrounds (drawable default_1 … default_12). */
	public static String randomDefaultImage() {
		return DEFAULT_IMAGES[RANDOM.nextInt(DEFAULT_IMAGES.length)];
	}

	/** A copy, so later changes to the argument leave the stored location alone. */
	public static DXLocationInfo coverNewDXLocationInfo(DXLocationInfo info) {
		if (info == null) {
			return null;
		}
		DXLocationInfo copy = new DXLocationInfo();
		copy.setCurrentLat(info.getCurrentLat());
		copy.setCurrentLog(info.getCurrentLog());
		copy.setCoordinate(info.isCoordinate());
		copy.setCurrentUsedLocation(info.isCurrentUsedLocation());
		copy.setCity(info.getCity());
		copy.setLocationAddress(info.getLocationAddress());
		return copy;
	}

	public static DXSubHotel DXHotelBaseInfo2DXSubHotel(DXHotelBaseInfo info) {
		if (info == null) {
			return null;
		}
		DXSubHotel hotel = new DXSubHotel();
		hotel.setId(info.getId());
		hotel.setMerchantID(info.getMerchantID());
		hotel.setCityID(info.getCityID());
		hotel.setDistrictID(info.getDistrictID());
		hotel.setBrandID(info.getBrandID());
		hotel.setBusinessName(info.getBusinessName());
		hotel.setLatitude(info.getLatitude());
		hotel.setLongitude(info.getLongitude());
		hotel.setQPlus(info.isQPlus());
		hotel.setName(info.getName());
		hotel.setAddress(info.getAddress());
		hotel.setPointer(info.getPointer());
		return hotel;
	}

	public static DXHotelBaseInfo DXSubHotel2DXHotelBaseInfo(DXSubHotel hotel) {
		if (hotel == null) {
			return null;
		}
		DXHotelBaseInfo info = new DXHotelBaseInfo();
		info.setId(hotel.getId());
		info.setMerchantID(hotel.getMerchantID());
		info.setCityID(hotel.getCityID());
		info.setDistrictID(hotel.getDistrictID());
		info.setBrandID(hotel.getBrandID());
		info.setBusinessName(hotel.getBusinessName());
		info.setLatitude(hotel.getLatitude());
		info.setLongitude(hotel.getLongitude());
		info.setQPlus(hotel.isQPlus());
		info.setName(hotel.getName());
		info.setAddress(hotel.getAddress());
		info.setPointer(hotel.getPointer());
		return info;
	}

	/**
	 * The cloud storage account that snapshots are uploaded to; readily-shoot uploads (true) and
	 * cash-back receipts (false) use separate buckets.
	 */
	public static YunSave yunSaveData(boolean isReadilyShoot) {
		YunSave yunSave = new YunSave();
		yunSave.setYunSaveAddress(ServerSettings.baseUrl("gardavik") + (isReadilyShoot ? "/upyun/shoot" : "/upyun/cashback"));
		yunSave.setBUCKET(isReadilyShoot ? "shoot" : "cashback");
		yunSave.setAPI_KEY("");
		yunSave.setEXPIRATION(600);
		return yunSave;
	}

	/**
	 * Fits the map to the rectangle of the given corners (micro-degrees) and centres it there.
	 */
	public static class SelfAdaptionMapView implements Runnable {

		private final MapView mapView;
		private final int nwLat;
		private final int seLat;
		private final int seLng;
		private final int nwLng;
		/** Set false when the screen closes: the pending fit is then dropped. */
		public boolean isRun = true;

		public SelfAdaptionMapView(MapView mapView, int nwLat, int seLat, int seLng, int nwLng) {
			this.mapView = mapView;
			this.nwLat = nwLat;
			this.seLat = seLat;
			this.seLng = seLng;
			this.nwLng = nwLng;
		}

		@Override
		public void run() {
			mapView.post(new Runnable() {
				@Override
				public void run() {
					if (!isRun) {
						return;
					}
					MapController controller = mapView.getController();
					controller.zoomToSpan(Math.abs(nwLat - seLat), Math.abs(seLng - nwLng));
					controller.animateTo(new GeoPoint((nwLat + seLat) / 2, (nwLng + seLng) / 2));
				}
			});
		}
	}
}
