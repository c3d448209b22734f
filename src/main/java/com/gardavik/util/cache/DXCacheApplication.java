/*
 * Holds the app's process-wide state for a hotel-booking client: the logged-in member, location
 * fixes, home-screen data, social login keys and one-shot hand-off objects, mostly as plain fields
 * behind getters and setters. Several getters fill their field on first use from a cache file, an
 * asset or a system service, and keep the result until a setter or a clear call replaces it.
 * getDXDB builds the bundled hotel database from asset chunks once per process before opening it.
 * clearCache is the logout path: it resets preferences, deletes cache files and web data and stops
 * services. clearCacheData drops only the in-memory fields.
 */
package com.gardavik.util.cache;

import com.soldador.sevendaysinn.SevenDaysApplication;
import android.content.Context;
import android.content.Intent;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteException;
import android.database.sqlite.SQLiteOpenHelper;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.drawable.Drawable;
import android.net.wifi.WifiManager;
import android.os.Handler;
import android.text.TextUtils;
import android.util.SparseArray;
import android.view.WindowManager;
import android.webkit.CacheManager;
import android.webkit.CookieManager;
import android.webkit.CookieSyncManager;

import com.gardavik.R;
import com.gardavik.constants.IMConstants;
import com.gardavik.http.DXAPIDataMode;
import com.gardavik.http.task.UserNetWorkTask;
import com.gardavik.im.model.FriendManager;
import com.gardavik.im.util.IMCacheUtils;
import com.gardavik.model.CJNotification;
import com.gardavik.model.ContactGuest;
import com.gardavik.model.DXCity;
import com.gardavik.model.DXHotelListData;
import com.gardavik.model.DXHotelQueryModel;
import com.gardavik.model.DXListCash;
import com.gardavik.model.DXLocationInfo;
import com.gardavik.model.DXMember;
import com.gardavik.model.DXPaymentMode;
import com.gardavik.model.DXRallyPoint;
import com.gardavik.model.DXRecommendActivity;
import com.gardavik.model.DXTicket;
import com.gardavik.model.DXUpdateItem;
import com.gardavik.model.DXUploadImage;
import com.gardavik.model.FriendListbyDXMemberID;
import com.gardavik.model.GridItem;
import com.gardavik.model.HomepagePopDialog;
import com.gardavik.model.NoticeItem;
import com.gardavik.model.NotifyBox;
import com.gardavik.model.ThirdParty;
import com.gardavik.model.ThirdPartyMember;
import com.gardavik.navigate.ActivityNavigate;
import com.gardavik.receiver.AlarmReceiver;
import com.gardavik.receiver.DXReceiverListener;
import com.gardavik.sql.DXDB;
import com.gardavik.ui.DXActivity;
import com.gardavik.ui.map.WifiInfo;
import com.gardavik.util.DXLogUtil;
import com.gardavik.util.DXUtils;
import com.gardavik.util.SIDConstant;
import com.gardavik.util.exception.GlobalExceptionHandling;
import com.gardavik.util.file.FileConstants;
import com.gardavik.util.file.FileHelper;
import com.gardavik.util.image.ImageUtil;
import com.gardavik.util.string.StringUtils;
import com.tencent.weibo.beans.OAuth;
import com.tencent.weibo.utils.OAuthClient;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;

import org.json.JSONException;
import org.json.JSONObject;

public class DXCacheApplication extends SevenDaysApplication {

	private DXMember currentDxMember;

	private ArrayList<WifiInfo> wifiInfo;

	private WindowManager.LayoutParams wmParams = new WindowManager.LayoutParams();

	public DXHotelQueryModel hotelQuery;

	private ArrayList<ThirdParty> thirdPartLogin;

	private HashMap<String, DXUploadImage> uploadImageMap;

	private Context mContext;

	private Bitmap defaultIcon;

	private ArrayList<ThirdPartyMember> listThirdPartyMembers;

	private ArrayList<GridItem> grids;

	private ArrayList<NoticeItem> notices;

	private DXRallyPoint rallyPoint;

	private DXPaymentMode[] paymentMode;

	private String[] interfaceString;

	private SparseArray<DXListCash> listCash;

	private DXTicket ticket;

	private DXRecommendActivity recommend;

	private DXCity city;

	/**
	 * Deadline for the next room-status refresh, in epoch seconds; -1 means
	 * setUpdataRoomStatusSecond has not run yet.
	 */
	private long updataRoomStatus = -1;

	/**
	 * Fallback refresh interval in seconds (900 = 15 minutes), used when no update item has been
	 * received.
	 */
	private long defaultUpdataRoomStatusTime = 900;

	/**
	 * 15 * 60 * 1000 = 900,000; only the getter and setter below use it in this class.
	 */
	private long defaultUpdataRoomStatusWaitTime = 15 * 60 * 1000;

	private DXUpdateItem updateItem;

	private DXHotelListData dXHotelListData;

	private ArrayList<ContactGuest> listContactGuest;

	private ArrayList<String> listCheckInGuest;

	private String qqAppKey;

	private String qqAppSecret;

	private String sinaAppKey;

	private String sinaAppSecret;

	private String prompt = null;

	/**
	 * -1 is the starting value, and clearCache sets it back to -1 on logout.
	 */
	private int configurationState = -1;

	private DXCity hotelDesignatedCities;

	private DXLocationInfo gpsLocationInfo;

	private DXLocationInfo setLocationInfo;

	private DXLocationInfo lastLocationInfo;

	private DXLocationInfo usedLocationInfo;

	private String sinacallback_auth;

	private String sinacallback_cancel;

	private DXDB dbHelper;

	private NotifyBox notifyBox;

    private HomepagePopDialog homepagePopDialog;
   
	private CJNotification notification;

	private OAuth mOAuth = null;

	private OAuth mSinaOAuth = null;

	private OAuthClient mOAuthClient = null;
	
	private FriendListbyDXMemberID friendList;

	public int runBackgoundFlag = 0;

	// home背景图片
	private Drawable mHomeBackground = null;

	// home背景资源id
	private int mHomeBackgroundResId = 0;

	// IM 二维码内容
	private String barcode = "";

	// tempBitmap 中转变量
	private Bitmap mTempBitmap = null;

	// byte[] 中转变量
	private byte[] mTempByteArray = null;

	public ImageUtil imageUtil = null;

	private String cacheFileDirPath;

	private String currentHotelUseLat;
	private String currentHotelUseLog;
	private String currentHotelCityName;// 判断的城市名称

	@Override
	public void onCreate() {
		super.onCreate();
		// Stored so the lazy getters below can reach resources; clearCacheData sets it to null and
		// clearCache assigns it again.
		mContext = getApplicationContext();
		ActivityNavigate.mainPackage = getPackageName();
		// Registers this application for the broadcast whose action is the positioning-state
		// string resource.
		DXReceiverListener.register(this, getString(R.string.receiver_notify_positioning_state));
		GlobalExceptionHandling customException = GlobalExceptionHandling.getInstance();
		// Installed at startup so uncaught exceptions anywhere in the process reach the handler.
		customException.init(getApplicationContext());
	}

	@Override
	public void onTerminate() {
		super.onTerminate();

	}

	@Override
	public void onLowMemory() {
		super.onLowMemory();
		// Only logs in debug builds; no cached field is released here.
		if (DXLogUtil.DEBUG) {
			DXLogUtil.e("DXCacheApplication onLowMemory 内存不足，关闭程序进程 ");
		}
	}

	/**
	 * Returns the same LayoutParams instance on every call, so changes made by one caller are seen
	 * by all.
	 */
	public WindowManager.LayoutParams getMywmParams() {
		return wmParams;
	}

	public DXHotelListData getDXHotelListData() {
		return dXHotelListData;
	}

	public void setDXHotelListData(DXHotelListData dXHotelListData) {
		this.dXHotelListData = dXHotelListData;
	}

	/**
	 * Sets the refresh deadline to the current time in seconds plus an interval. Example: at
	 * 1,000,000 s with no update item the deadline becomes 1,000,900; with an item whose interval
	 * is 600 it becomes 1,000,600.
	 */
	public void setUpdataRoomStatusSecond(DXCacheApplication mInCache) {
		if (getUpdataRoomStatusSecond() <= 0) {// 说明没有设置过时间
			if (getUpdateItem() == null) {// 说明获取更新数据失败
				updataRoomStatus = (System.currentTimeMillis() / 1000) + defaultUpdataRoomStatusTime;
			} else
				updataRoomStatus = (System.currentTimeMillis() / 1000) + mInCache.getUpdateItem().getUpdateRoomStatusInterval();
		}

		// This step runs on every call, after the block above, so the stored deadline always comes
		// from mInCache's update item, or from the 900-second default when it has none.
		if (mInCache.getUpdateItem() == null) {// 说明获取更新数据失败
			updataRoomStatus = (System.currentTimeMillis() / 1000) + defaultUpdataRoomStatusTime;
		} else
			updataRoomStatus = (System.currentTimeMillis() / 1000) + mInCache.getUpdateItem().getUpdateRoomStatusInterval();
	}

	public long getUpdataRoomStatusSecond() {
		return updataRoomStatus;
	}

	/**
	 * Opens DXHotel.db once per process; synchronized so two callers can't both build and copy the
	 * file. If the file is missing or empty, or its copy was cut off, it is filled from the asset
	 * chunks before DXDB opens it.
	 */
	public synchronized DXDB getDXDB() {
		if (dbHelper == null) {

			FileOutputStream fileout = null;
			boolean copying = false;
			// Stays while the chunks are copied, so a copy cut off partway runs again at next start.
			File copyMark = getDatabasePath("DXHotel.db.copying");
			try {
				File file = getDatabasePath("DXHotel.db");
				if (!file.exists()) {
					// Opening a throwaway database makes the platform create the app's database
					// directory, so createNewFile on DXHotel.db can succeed there.
					TestDBHelper tempTestDBHelper = new TestDBHelper(this);
					SQLiteDatabase mDb = tempTestDBHelper.getWritableDatabase();
					mDb.close();
					tempTestDBHelper.close();
					file.createNewFile();
				}

				// A zero-length file, or one whose copy was cut off, means the copy has not been
				// done yet. Chunks DXHotel.db0, DXHotel.db1, ... are appended in index order.
				if (file.length() == 0 || copyMark.exists()) {
					copyMark.createNewFile();
					// Opened without append, which truncates the file, so a copy redone after an
					// interrupted one starts from an empty file.
					fileout = new FileOutputStream(file);
					
					int totleBlockSize = 0;
					byte[] datas = new byte[1024];
					
					// 依次拷贝 assets 中的 DXHotel.db0、DXHotel.db1 ... 分块
					while (true) {
						// AssetManager.open throws for a name that does not exist, so the loop
						// ends at the first missing index and control goes to the catch below.
						// Example: with chunks db0 to db2, opening db3 throws after three complete
						// copies.
						InputStream tempIn = getApplicationContext().getAssets().open("DXHotel.db"+totleBlockSize);
						if (tempIn == null) {
							break;
							}
						
						// Stays true while a chunk is being read. If reading fails partway, it is
						// still true when the catch is reached, so the copy mark is kept.
						copying = true;
						while (true) {
							int dataSize = tempIn.read(datas);
							if (dataSize <= 0) {
								// A read of zero or fewer bytes marks the end of the chunk; the
								// index then advances to the next chunk name.
								copying = false;
								tempIn.close();
								totleBlockSize ++;
								break;
							}
							fileout.write(datas, 0, dataSize);
						}
					}
				}

			} catch (Exception e) {
				e.printStackTrace();
			}
			// Reached both after a full copy and when no copy was needed; in the second case the
			// mark does not exist, so deleting it does nothing.
			if (!copying) {
				// No chunk was cut off partway, so the copy is whole.
				copyMark.delete();
			}
			
			if (fileout != null) {
				try {
					fileout.close();
				} catch (IOException e) {
					e.printStackTrace();
				}
			}

			try {
				// dbHelper is assigned before open, so if open throws, later calls return this
				// same object and do not try again.
				dbHelper = new DXDB(5);
				dbHelper.open(this);
			} catch (SQLiteException e) {
				if (DXLogUtil.DEBUG) {
					e.printStackTrace();
				}
			}

		}

		return dbHelper;
	}

	/**
	 * Used only by getDXDB to create the database directory; it opens a database named "test" at
	 * version 3 and has no schema or upgrade steps.
	 */
	private class TestDBHelper extends SQLiteOpenHelper {

		public TestDBHelper(Context ctx) {
			super(ctx, "test", null, 3);
		}

		@Override
		public void onCreate(SQLiteDatabase db) {

		}

		@Override
		public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {

		}

	}

	public String getCurrentHotelCityName() {
		return currentHotelCityName;
	}

	public void setCurrentHotelCityName(String currentHotelCityName) {
		this.currentHotelCityName = currentHotelCityName;
	}

	public String getCurrentHotelUseLat() {
		return currentHotelUseLat;
	}

	public void setCurrentHotelUseLat(String currentHotelUseLat) {
		this.currentHotelUseLat = currentHotelUseLat;
	}

	public String getCurrentHotelUseLog() {
		return currentHotelUseLog;
	}

	public void setCurrentHotelUseLog(String currentHotelUseLog) {
		this.currentHotelUseLog = currentHotelUseLog;
	}

	public ArrayList<WifiInfo> getWifiInfo() {
		// Built once: a single entry with the BSSID of the current Wi-Fi connection and a fixed
		// level of 8. Later calls return the same list until setWifiInfo replaces it.
		if (wifiInfo == null) {
			wifiInfo = new ArrayList<WifiInfo>();
			WifiInfo info = new WifiInfo();
			WifiManager mainWifi = (WifiManager) getApplicationContext().getSystemService(Context.WIFI_SERVICE);
			info.bassid = mainWifi.getConnectionInfo().getBSSID();
			info.level = 8;
			wifiInfo.add(info);
		}
		return wifiInfo;
	}

	public void setWifiInfo(ArrayList<WifiInfo> wifiInfo) {
		this.wifiInfo = wifiInfo;
	}

	public int getConfigurationState() {
		return configurationState;
	}

	public void setConfigurationState(int configurationState) {
		this.configurationState = configurationState;
	}

	public DXCity getHotelDesignatedCities() {
		return hotelDesignatedCities;
	}

	public void setHotelDesignatedCities(DXCity hotelDesignatedCities) {
		this.hotelDesignatedCities = hotelDesignatedCities;
	}

	public DXCity getCity() {
		return city;
	}

	public void setCity(DXCity city) {
		this.city = city;
	}

	public ArrayList<ThirdParty> getThirdPartLogin() {
		return thirdPartLogin;
	}

	public void setThirdPartLogin(ArrayList<ThirdParty> thirdPartLogin) {
		this.thirdPartLogin = thirdPartLogin;
	}

	public String getPrompt() {
		return prompt;
	}

	public void setPrompt(String prompt) {
		this.prompt = prompt;
	}

	public Bitmap getDefaultIcon() {
		// Decoded on first use and then kept; returns null while mContext is null, for example
		// after clearCacheData.
		if (defaultIcon == null && mContext != null) {
			defaultIcon = BitmapFactory.decodeResource(mContext.getResources(), R.drawable.img_user);
		}
		return defaultIcon;
	}

	public void cleanUserInfo() {
		// Drops only the member and the third-party member list; the third-party list is emptied
		// first, so other holders of the same list see it empty.
		if (currentDxMember != null) {
			currentDxMember = null;
		}
		if (listThirdPartyMembers != null) {
			listThirdPartyMembers.clear();
			listThirdPartyMembers = null;
		}
	}

	public ArrayList<ThirdPartyMember> getListThirdPartyMembers() {
		return listThirdPartyMembers;
	}

	public void setListThirdPartyMembers(ArrayList<ThirdPartyMember> listThirdPartyMembers) {
		this.listThirdPartyMembers = listThirdPartyMembers;
	}

	public DXMember getCurrentDxMember() {
		return currentDxMember;
	}

	public void setCurrentDxMember(DXMember currentDxMember) {
		// A non-null member starts a UserNetWorkTask with code 190 and the member's jid before it
		// is stored; passing null only clears the field, which is how clearCache logs out.
		if (currentDxMember != null) {
			new UserNetWorkTask().execute(this, 190, currentDxMember.getJid(), null);
		}
		this.currentDxMember = currentDxMember;
	}

	public ArrayList<GridItem> getGrids() {
		// Filled once: first from homeGrid.dat under the app files directory, else from the
		// homeGrid.dat asset. If both are empty, grids stays null and the next call tries again.
		if (grids == null) {

			String cacheHomeGridPath = FileHelper.getAppFilesDir(getApplicationContext()) + "/dxFiles1.95/" + "homeGrid.dat";

			String content = FileHelper.ReadStringFromFile(cacheHomeGridPath);
			if (DXLogUtil.DEBUG) {
				DXLogUtil.e("获取首页分组图内容：" + content);
			}

			if (!TextUtils.isEmpty(content)) {
				// Content from the local cache file is parsed with isCacheData false; the asset
				// copy below is parsed with true.
				setCacheNineGrid(content, false);
			} else {
				String assetContent = FileHelper.getFromAssets(getApplicationContext(), "homeGrid.dat", false);
				if (!TextUtils.isEmpty(assetContent)) {
					setCacheNineGrid(assetContent, true);
				}
			}

		}
		return grids;
	}

	private void setCacheNineGrid(String content, boolean isCacheData) {
		// Parses the JSON text into grid items and stores the result, null included, through
		// setGrids.
		DXAPIDataMode apiMode = new DXAPIDataMode(getApplicationContext());
		ArrayList<GridItem> grids = apiMode.analysisGetHomeIndex(content, isCacheData);
		setGrids(grids);
	}

	public void setGrids(ArrayList<GridItem> grids) {
		this.grids = grids;
	}

	public ArrayList<NoticeItem> getNotices() {
		return notices;
	}

	public void setNotices(ArrayList<NoticeItem> notices) {
		this.notices = notices;
	}

	public DXUpdateItem getUpdateItem() {
		return updateItem;
	}

	public void setUpdateItem(DXUpdateItem updateItem) {
		this.updateItem = updateItem;
	}

	public DXRallyPoint getRallyPoint() {
		return rallyPoint;
	}

	public void setRallyPoint(DXRallyPoint rallyPoint) {
		this.rallyPoint = rallyPoint;
	}

	public DXPaymentMode[] getPaymentMode() {
		return paymentMode;
	}

	public void setPaymentMode(DXPaymentMode[] paymentMode) {
		this.paymentMode = paymentMode;
	}

	public String[] getInterfaceString() {
		return interfaceString;
	}

	public void setInterfaceString(String[] interfaceString) {
		this.interfaceString = interfaceString;
	}

	public SparseArray<DXListCash> getListCash() {
		return listCash;
	}

	public void setListCash(SparseArray<DXListCash> listCash) {
		this.listCash = listCash;
	}

	public DXTicket getTicket() {
		return ticket;
	}

	public void setTicket(DXTicket ticket) {
		this.ticket = ticket;
	}

	public DXRecommendActivity getRecommend() {
		return recommend;
	}

	public void setRecommend(DXRecommendActivity recommend) {
		this.recommend = recommend;
	}

	public ArrayList<ContactGuest> getListContactGuest() {
		return listContactGuest;
	}

	public void setListContactGuest(ArrayList<ContactGuest> listContactGuest) {
		this.listContactGuest = listContactGuest;
	}

	public ArrayList<String> getListCheckInGuest() {
		return listCheckInGuest;
	}

	public void setListCheckInGuest(ArrayList<String> listCheckInGuest) {
		this.listCheckInGuest = listCheckInGuest;
	}

	public long getDefaultUpdataRoomStatusTime() {
		return defaultUpdataRoomStatusTime;
	}

	public void setDefaultUpdataRoomStatusTime(long defaultUpdataRoomStatusTime) {
		this.defaultUpdataRoomStatusTime = defaultUpdataRoomStatusTime;
	}

	public long getDefaultUpdataRoomStatusWaitTime() {
		return defaultUpdataRoomStatusWaitTime;
	}

	public void setDefaultUpdataRoomStatusWaitTime(long defaultUpdataRoomStatusWaitTime) {
		this.defaultUpdataRoomStatusWaitTime = defaultUpdataRoomStatusWaitTime;
	}

	public void clearCacheData() {
		// mContext is assigned again in onCreate or clearCache. Until then getDefaultIcon returns
		// null, and calls that pass mContext receive null.
		mContext = null;
		currentDxMember = null;
		rallyPoint = null;
		paymentMode = null;
		interfaceString = null;
		recommend = null;
		ticket = null;
		city = null;
		hotelQuery = null;
		updateItem = null;
		// A bitmap that is already recycled keeps its reference; otherwise it is recycled and
		// dropped, and getDefaultIcon will decode a fresh one once mContext is set again.
		if (defaultIcon != null && !defaultIcon.isRecycled()) {
			defaultIcon.recycle();
			defaultIcon = null;
		}
		// Each list is emptied before its field is nulled, so any caller still holding one of
		// these lists sees it empty.
		if (listThirdPartyMembers != null) {
			listThirdPartyMembers.clear();
			listThirdPartyMembers = null;
		}

		if (listCash != null) {
			listCash.clear();
			listCash = null;
		}
		if (grids != null) {
			grids.clear();
			grids = null;
		}
		if (notices != null) {
			notices.clear();
			notices = null;
		}
		if (thirdPartLogin != null) {
			thirdPartLogin.clear();
			thirdPartLogin = null;
		}
		if (listCheckInGuest != null) {
			listCheckInGuest.clear();
			listCheckInGuest = null;
		}
		if (listContactGuest != null) {
			listContactGuest.clear();
			listContactGuest = null;
		}
	}

	/**
	 * mOAuth is for QQ and mSinaOAuth for Sina, each with its own key pair.
	 * Keys set later are not picked up once the object exists.
	 */
	public OAuth getOAuth() {
		// The "null" third argument is passed as a literal string.
		if (mOAuth == null)
			mOAuth = new OAuth(qqAppKey, qqAppSecret, "null");
		return mOAuth;
	}

	public OAuth getSinaOAuth() {
		if (mSinaOAuth == null) {
			mSinaOAuth = new OAuth(sinaAppKey, sinaAppSecret, "null");
		}
		return mSinaOAuth;
	}

	public OAuthClient getOAuthClient() {
		// Created once on first use and shared by all callers.
		if (mOAuthClient == null) {
			mOAuthClient = new OAuthClient();
		}
		return mOAuthClient;
	}

	public String getQqAppKey() {
		return qqAppKey;
	}

	public void setQqAppKey(String qqAppKey) {
		this.qqAppKey = qqAppKey;
	}

	public String getQqAppSecret() {
		return qqAppSecret;
	}

	public void setQqAppSecret(String qqAppSecret) {
		this.qqAppSecret = qqAppSecret;
	}

	public DXLocationInfo getGpsLocationInfo() {
		return gpsLocationInfo;
	}

	public void setGpsLocationInfo(DXLocationInfo gpsLocationInfo) {
		this.gpsLocationInfo = gpsLocationInfo;
	}

	public DXLocationInfo getSetLocationInfo() {
		return setLocationInfo;
	}

	public void setSetLocationInfo(DXLocationInfo setLocationInfo) {
		this.setLocationInfo = setLocationInfo;
	}

	public DXLocationInfo getLastLocationInfo() {
		return lastLocationInfo;
	}

	public void setLastLocationInfo(DXLocationInfo lastLocationInfo) {
		this.lastLocationInfo = lastLocationInfo;
	}

	public DXLocationInfo getUsedLocationInfo() {
		return usedLocationInfo;
	}

	public void setUsedLocationInfo(DXLocationInfo usedLocationInfo) {
		if (DXLogUtil.DEBUG) {
			// In debug builds, logs the caller's file, method and line from stack frame 1, which
			// is the method that called this setter.
			StackTraceElement[] tmpStaTraEle = new Throwable().getStackTrace();

			String flag = tmpStaTraEle[1].getFileName() + "->" + tmpStaTraEle[1].getMethodName() + "->" + tmpStaTraEle[1].getLineNumber() + ":";

			String output = String.format("[%s] %s", flag, "setUsedLocationInfo 数据改变了");
			DXLogUtil.v(output);
		}
		// Stores what DXUtils.coverNewDXLocationInfo returns for the argument, not the argument
		// reference as given.
		this.usedLocationInfo = DXUtils.coverNewDXLocationInfo(usedLocationInfo);
	}

	public String getSinaAppKey() {
		return sinaAppKey;
	}

	public void setSinaAppKey(String sinaAppKey) {
		this.sinaAppKey = sinaAppKey;
	}

	public String getSinaAppSecret() {
		return sinaAppSecret;
	}

	public void setSinaAppSecret(String sinaAppSecret) {
		this.sinaAppSecret = sinaAppSecret;
	}

	public String getSinacallback_auth() {
		return sinacallback_auth;
	}

	public void setSinacallback_auth(String sinacallbackAuth) {
		this.sinacallback_auth = sinacallbackAuth;
	}

	public String getSinacallback_cancel() {
		return sinacallback_cancel;
	}

	public HashMap<String, DXUploadImage> getUploadImageMap() {
		return uploadImageMap;
	}

	public void setUploadImageMap(HashMap<String, DXUploadImage> uploadImageMap) {
		this.uploadImageMap = uploadImageMap;
	}

	public void setSinacallback_cancel(String sinacallbackCancel) {
		this.sinacallback_cancel = sinacallbackCancel;
	}

	public String getChannelID() {
		try {
			// Reads the asset named "config" in 10-byte pieces into one buffer, decodes it with
			// the default charset and splits it on CRLF.
			InputStream mInputStream = getAssets().open("config");
			byte[] bytes = null;
			ByteArrayOutputStream byteout = new ByteArrayOutputStream();
			bytes = new byte[10];
			for (int length = 0; (length = mInputStream.read(bytes)) != -1;) {
				byteout.write(bytes, 0, length);
			}
			bytes = byteout.toByteArray();

			String str = new String(bytes);
			String[] strs = str.split("\r\n");
			// strs[0] is a prefix of str, so its indices are valid in str. Example: a first line
			// "key=abc" gives "abc"; a first line with no '=' gives indexOf -1, so the whole first
			// line is used.
			SIDConstant.SID = str.substring(strs[0].indexOf("=") + 1, strs[0].length());

			bytes = null;
			strs = null;

			byteout.close();
			mInputStream.close();
		} catch (IOException e) {
			if (DXLogUtil.DEBUG) {
				e.printStackTrace();
			}
			
			// When the asset cannot be read, the SID is chosen from the package type; if no check
			// matches, SIDConstant.SID keeps whatever value it already had.
			if( DXUtils.isCheck7dayVersion( getPackageName() )){
				SIDConstant.SID = "77";
			}else if(  DXUtils.isCheckCjHotelVersion( getPackageName() )){
				SIDConstant.SID = "0";
			}else if(  DXUtils.isCheckCjLifeVersion( getPackageName() )){
				SIDConstant.SID = "1002";
			}
		}
		// Also writes SIDConstant.SID as a side effect, so other code reading that static sees the
		// value found here.
		return SIDConstant.SID;
	}

	public String getCacheFileDirPath() {
		// Built once, from the shared save path plus the cache-directory string resource, and
		// reused afterwards.
		if (StringUtils.isEmpty(cacheFileDirPath)) {
			cacheFileDirPath = FileConstants.SAVE_FILE_PATH + this.getApplicationContext().getString(R.string.cache_file_directory);
		}
		return cacheFileDirPath;
	}

	/**
	 * Home页面的背景
	 */
	public Drawable getHomeBackground() {

		// 使用本地默认背景
		if (mHomeBackground == null) {
			// Only while no background has been set: a random default drawable name is resolved to
			// a resource id, and 0 means no such drawable.
			String defaultImage = DXUtils.randomDefaultImage();
			int imgid = getResources().getIdentifier(defaultImage, "drawable", getPackageName());
			if (imgid != 0) {
				if (imageUtil == null) {
					imageUtil = new ImageUtil(mContext);
				}
				// The decoded drawable is returned but not stored, so each call can pick and
				// decode a different image.
				Drawable d = imageUtil.readBitmapResIdToDrawable(imgid);
				if (d != null) {
					return d;
				}
			}
		}
		// Returns null when no background was set and the default image could not be resolved or
		// decoded.
		return mHomeBackground;
	}

	public void setHomeBackground(Drawable mHomeBackground) {
		this.mHomeBackground = mHomeBackground;
	}

	public int getHomeBackgroundResId() {
		return mHomeBackgroundResId;
	}

	public void setHomeBackgroundResId(int mHomeBackgroundResId) {
		this.mHomeBackgroundResId = mHomeBackgroundResId;
	}

	public void clearCache(Handler dxHandler) {
		// Full logout: also clears the stored user info in preferences.
		clearCache(dxHandler, true);
	}

	/**
	 * 用户退出时，删除缓存数据
	 * 
	 * @param dxHandler
	 */
	public void clearCache(Handler dxHandler, boolean isClearUserInfo) {

		// Restored here because clearCacheData may have set it to null, and most steps below pass
		// mContext.
		if (mContext == null) {
			mContext = getApplicationContext();
		}
		DXPreferences pref = DXPreferences.getInstance(mContext);

		// 释放上次的闹钟
		AlarmReceiver.cancelImStartAlarmRepeating(mContext);
		pref.setImLoginInformation(null);
		// 释放上次登录
		ActivityNavigate.stopIMService(mContext, "com.gardavik.im.service.IMService");

		FriendManager.getInstance().destroy();

		pref.setFirstStartAllOrders(0);
		pref.setFirstStartAllOrders7Day(0);
		pref.setFriendsCircle(true);

		// 删除优惠文件的缓存
		String filePath = FileHelper.getAppFilesDir(getApplicationContext()) + "/dxFiles1.95/" + "dxActivityItem.dat";
		FileHelper.deleteFile(filePath);
		if (DXLogUtil.DEBUG) {
			DXLogUtil.v("当前用户推出时，删除优惠缓存文件成功!");
		}

		// 清除首页九宫格里的优惠和最新缓存
		DXMember member = getCurrentDxMember();
		if (member != null) {
			String cacheImagePath = getUrl();

			// Deletes "<id>_coverImage" and the nine files "0_IAMGE" to "8_IAMGE" from the same
			// directory that getUrl returns.
			String imageName = String.valueOf(member != null ? member.getId() : -1) + "_coverImage";
			FileHelper.deleteFile(cacheImagePath + imageName);

			for (int g = 0; g < 9; g++) {
				String imageUrlLocation = cacheImagePath + String.valueOf(g) + "_IAMGE";
				FileHelper.deleteFile(imageUrlLocation);
			}
		}

		// 重置各订单列表的下拉刷新时间为当前时间
		DXUtils.pullListViewSetLastTime(getApplicationContext(), "149", new SimpleDateFormat().format(new Date()));

		DXUtils.pullListViewSetLastTime(getApplicationContext(), "150", new SimpleDateFormat().format(new Date()));

		DXUtils.pullListViewSetLastTime(getApplicationContext(), "31", new SimpleDateFormat().format(new Date()));

		DXUtils.pullListViewSetLastTime(getApplicationContext(), "40", new SimpleDateFormat().format(new Date()));

		// 1.删除朋友圈的

		IMCacheUtils.deleteFriendsCircle();

		if (member != null) {
			long currentDxMemberID = member.getId();

			// Footmarks are deleted under the member id written as a string.
			IMCacheUtils.deleteFriendsFootmarkByMemberID(String.valueOf((currentDxMemberID != -1 ? String.valueOf(currentDxMemberID) : String.valueOf(-1))));
		}

		/**
		 * IM相关的键值对
		 */
		// 未读回复
		pref.setUnReadCountReply(0);
		// 未读留言
		pref.setUnReadCountMessage(0);
		// 未读足迹
		pref.setUnReadCountFootprints(0);

		// 3.清除登录信息 ;
		if (isClearUserInfo) {
			// The phone is read after cleanUserInfo, so the user name becomes whatever phone value
			// is still stored after that call.
			pref.cleanUserInfo();
			// 保持用户名为手机号
			pref.setUserName(pref.getUserPhone());
		}

		// Runs whether or not user info is cleared, so the session is always dropped and the
		// configuration state goes back to -1.
		pref.setSessionId("");
		setConfigurationState(-1);

		// 4.清楚朋友圈的缓存文件

		String path;
		path = FileHelper.getAppFilesDir(mContext) + "/dxFiles1.95/" + "friendsCircleFile.dat";

		FileHelper.deleteFile(path);

		// The shoot cache file is removed only for the package that passes isCheck7dayVersion.
		if (DXUtils.isCheck7dayVersion(getPackageName())) {
			String shootCachePath = IMConstants.PATH_IM_CACHE + "/" + "convenientlyShoot" + ".dat";
			FileHelper.deleteFile(shootCachePath);
		}

		// Removes every file inside the rallyPoint1.95 directory under the app files directory.
		String directoryPath = FileHelper.getAppFilesDir(getApplicationContext()) + "/rallyPoint1.95/";

		FileHelper.deleteDirectoryAllFile(directoryPath);

		// 清空同步的sid
		pref.setBindSyncServiceIds("");

		Intent intent = new Intent(mContext, DXActivity.NewMessageNotification.class);
		// 停止新消息通知服务
		this.stopService(intent);

		DXAPIDataMode mode = new DXAPIDataMode(mContext);
		// 5 我的酒店
		mode.cleanCacheForMyHotel();
		// 6 最近预定
		mode.cleanCacheReservation();
		// 7 浏览过的酒店
		mode.cleanCacheRecentlyViewed();

		setCurrentDxMember(null);

		pref.setLogOut(true);

		// In customized builds, message 36 is sent and the notice flags reset only when a handler
		// is given; with a null handler the notices stay in memory.
		if (DXUtils.isCheckCustomizedVersion() || DXUtils.isCheckNoticeCustomizedVersionFotRepeat()) {// 定制化版本
			if (dxHandler != null) {
				dxHandler.sendEmptyMessage(36);
				pref.setNoticeUpdate(true);
				setNotices(null);
			}
		}

		// An empty resource string skips this step; otherwise the string is used as the action of
		// an Intent that is passed to startService.
		String cancelAutoUpdate = getString(R.string.cancel_auto_update);
		if (!TextUtils.isEmpty(cancelAutoUpdate)) {
			/**
			 * 停止后台自动更新版本。
			 */
			Intent autoUpdateIntent = new Intent(cancelAutoUpdate);
			startService(autoUpdateIntent);
		}

		// 清除WebView缓存
		File file = CacheManager.getCacheFileBaseDir();
		// Only the direct children of the WebView cache directory are deleted before the directory
		// itself.
		if (file != null && file.exists() && file.isDirectory()) {
			for (File item : file.listFiles()) {
				item.delete();
			}
			file.delete();
		}
		// The WebView databases and then all cookies are removed, so no web session survives
		// logout.
		this.deleteDatabase("webview.db");
		this.deleteDatabase("webviewCache.db");

		CookieSyncManager.createInstance(this.getApplicationContext());
		CookieManager.getInstance().removeAllCookie();

	}

	private String getUrl() {
		String cacheImagePath;
		// With an SD card present the path comes from getCacheFileDirPath; otherwise it is the app
		// files directory with a trailing slash.
		if (FileHelper.isSDcardExist()) {
			cacheImagePath = getCacheFileDirPath();
		} else {
			cacheImagePath = FileHelper.getAppFilesDir(getApplicationContext()) + "/";

		}
		return cacheImagePath;
	}

	public String getBarcode() {
		return barcode;
	}

	public void setBarcode(String barcode) {
		this.barcode = barcode;
	}

	public NotifyBox getNotifyBox() {
		return notifyBox;
	}

	public void setNotifyBox(NotifyBox notifyBox) {
		this.notifyBox = notifyBox;
	}

	public CJNotification getNotification() {
		return notification;
	}

	public void setNotification(CJNotification notification) {
		this.notification = notification;
	}

	/**
	 * 获取首页弹层内容
	 */
	public HomepagePopDialog getHomepagePopDialog(Context context) {
		// Filled once: first from the object saved under dxFiles1.95, else parsed from the
		// homepagePopDialog.dat asset. If the JSON fails to parse, the field stays null and the
		// next call tries again.
		if (homepagePopDialog == null) {
			String filePath = FileHelper.getAppFilesDir(context) + "/dxFiles1.95/";
			homepagePopDialog = (HomepagePopDialog) IMCacheUtils.readObject(filePath, "homepagePopDialog");
			if (homepagePopDialog == null) {
				String homepagePopDialogContent = FileHelper.getFromAssets(context, "homepagePopDialog.dat", false);
				if (!StringUtils.isEmpty(homepagePopDialogContent)) {
					try {
						DXAPIDataMode apiMode = new DXAPIDataMode(context);
						homepagePopDialog = apiMode.analysisHomepagePopDialog(new JSONObject(homepagePopDialogContent));
					} catch (JSONException e) {
						e.printStackTrace();
					}
				}
			}
		}
		return homepagePopDialog;
	}

	/**
	 * 设置首页弹层内容
	 */
	public void setHomepagePopDialog(HomepagePopDialog homepagePopDialog) {
		this.homepagePopDialog = homepagePopDialog;
	}

	/**
	 * 设置好友
	 */
	public void setFriendListbyDXMemberID(FriendListbyDXMemberID friends) {
		this.friendList = friends;
	}

	/**
	 * 获取好友
	 */
	public FriendListbyDXMemberID getFriendList() {
		return friendList;
	}

	/**
	 * 获取tempBitmap
	 */
	public Bitmap getTempBmp() {
		// One-shot hand-off: the bitmap is returned once and the field is cleared, so a second
		// call returns null until setTempBmp runs again.
		Bitmap b = mTempBitmap;
		mTempBitmap = null;
		return b;
	}

	/**
	 * 设置tempBitmap
	 */
	public void setTempBmp(Bitmap tempBitmap) {
		mTempBitmap = tempBitmap;
	}

	/**
	 * 获取tempByteArray
	 */
	public byte[] getTempByteArray() {
		// Same one-shot hand-off as getTempBmp: the array is returned once, then the field is
		// null.
		byte[] b = mTempByteArray;
		mTempByteArray = null;
		return b;
	}

	/**
	 * 设置byteArray
	 */
	public void setTempByteArray(byte[] tempByteArray) {
		mTempByteArray = tempByteArray;
	}
}
