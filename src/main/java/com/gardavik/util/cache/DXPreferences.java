/*
 * Keeps the app's settings, account values, location, refresh flags, guide-page flags, unread
 * counters and cached lists on the device, behind one shared instance. Plain values go into the
 * default SharedPreferences, each through a getter and setter pair: the getter reads with a fixed
 * fallback, and the setter writes through its own Editor and returns the boolean from a
 * synchronous commit. Serializable objects and lists are written with Java serialization,
 * Base64-encoded and stored as strings in a separate private file named "base64"; there an empty
 * string marks a cleared entry, and a read that finds nothing or fails returns null. Clean-up
 * methods remove groups of keys from both stores. The traffic methods keep a running byte total in
 * preferences and append a readable log to a file.
 */
package com.gardavik.util.cache;

import android.content.Context;
import android.content.SharedPreferences;
import android.content.SharedPreferences.Editor;
import android.preference.PreferenceManager;
import android.text.TextUtils;

import com.gardavik.model.APITrafficStats;
import com.gardavik.model.AssociatePlace;
import com.gardavik.model.IMLoginInformation;
import com.gardavik.model.ThirdPartyMember;
import com.gardavik.util.DXLogUtil;
import com.gardavik.util.DXUtils;
import com.gardavik.util.file.FileConstants;
import com.gardavik.util.file.FileHelper;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;

import org.apache.commons.codec.binary.Base64;

/**
 * Caches no values in fields, so every getter goes back to SharedPreferences and sees the last
 * committed write right away, whichever caller made it.
 */
public class DXPreferences {

	/**
	 * Creates the single instance on the first call and returns it on every call after that. The
	 * Context given on that first call is the one kept, and arguments on later calls are ignored.
	 * The constructor casts getApplicationContext() to DXCacheApplication, so the first call
	 * throws ClassCastException if the application object is of another type.
	 */
	public static DXPreferences getInstance(Context application) {
		if (instance == null) {
			instance = new DXPreferences(application);
		}
		return instance;
	}

	/**
	 * Stays null until the first getInstance call and is then reused for the rest of the process.
	 */
	private static DXPreferences instance;

	/**
	 * Each TAG string is the key actually stored on disk. Changing a string orphans the values
	 * saved under the old string, and the matching getter then falls back to its default. The
	 * constant names can be renamed freely.
	 */
	private final String TAG_7D_USERNAME = "sdusername";
	private final String TAG_7D_PASSWORD = "sdpassword";

	private final String TAG_USERPHONE = "userPhone";
	private final String TAG_USERNAME = "username";
	private final String TAG_ISAUTOLOGIN = "autoLogin";
	private final String TAG_PASSWORD = "password";
	private final String TAG_SESSIONID = "sessionid";
	private final String TAG_NICK = "nick";
	private final String TAG_PLACEID = "placeID";
	private final String TAG_DXMEMBERID = "dxMemberId";
	private final String TAG_LATITUDE = "latitude";
	private final String TAG_LONGITUDE = "longitude";
	private final String TAG_PROVINCE = "province";
	private final String TAG_CITY = "city";
	private final String TAG_GPS_CITY_NAME = "gps_city";
	private final String TAG_REGION = "region";
	private final String TAG_GPS_REGION_NAME = "gps_region";

	private final String TAG_BIND_SYNC_ID = "syncServiceID";
	private final String TAG_CURRENT_ADDRESS = "address";
	private final String TAG_ABOUT_CONTENT = "about_content";

	private final String TAG_CLIENTID = "clientId";
	private final String TAG_LASTPUSHID = "lastPushID";
	private final String TAG_IMEI = "imei";
	private final String TAG_RESOLUTION = "resolution";

	private final String TAG_IS_INDEX_GRID_UPDATE = "isIndexGridUpdate";
	private final String TAG_HOME_INDEX_UPDATE_TIME = "homeIndexUpdateTime";
	private final String TAG_IS_NOTICE_UPDATE = "isNoticeUpdate";
	private final String TAG_NOTICE_UPDATE_TIME = "noticeUpdateTime";
	private final String TAG_IS_CITY_UPDATE = "isCityUpdate";
	private final String TAG_CITY_UPDATE_TIME = "cityUpdateTime";

	private final String TAG_PROVINCE_UPDATE_TIME = "provinceUpdateTime";

	private final String TAG_PLACE_KEYWORD_UPDATE_TIME = "placeKeywordUpdateTime";// 景点关键词更新时间
	private final String TAG_MERHANT_NAME_KEYWORD_UPDATE_TIM = "merhantNameKeywordUpdateTime";// 商家名称关键词更新时间
	private final String TAG_ALL_KEYWORD_UPDATE_TIM = "allKeywordUpdateTime";// 搜索页面推荐关键词更新时间
	private final String TAG_HOTEL_KEYWORD_UPDATE_TIM = "hotelKeywordUpdateTime";// 酒店关键词更新时间
	private final String TAG_IS_SDCITY_UPDATE = "isSdCityUpdate";
	private final String TAG_SD_CITY_UPDATE_TIME = "sdCityUpdateTime";

	private final String TAG_IS_CATEGORY_UPDATE = "isCategoryUpdate";
	private final String TAG_IS_PROVINCE_UPDATE = "isProvinceUpdate";
	private final String TAG_IS_ASSOCIATELIB_UPDATE = "isAssociateLibUpdate";
	private final String TAG_CATEGORY_UPDATE_TIME = "categoryUpdateTime";
	private final String TAG_ASSOCIATE_LIB_UPDATE_TIME = "associateLibUpdateTime";

	private final String TAG_CURRENT_AVAILABLE_SERVERS = "availableServers";// 记录当前可用的api根地址
	private final String TAG_IS_AVAILABLE_7DAY_CITY_LIST = "available7dayCityList";// 记录7天的城市服务器API是否可用,默认可用

	private final String TAG_IS_AVAILABLE_CITY_LIST = "availableCityList";// 记录普通城市的服务器API是否可用,默认可用

	private final String TAG_IS_AVAILABLE_PROVINCE_LIST = "availableProvinceList";// 记录省份的服务器API是否可用,默认可用

	private final String TAG_IS_AVAILABLE_CATEGORY_LIST = "availableCategoryList";// 记录分类的服务器API是否可用,默认可用

	private final String TAG_IS_AVAILABLE_HOME_INDEX = "availableHomeIndex";// 记录首页的服务器API是否可用,默认可用

	private final String TAG_IS_AVAILABLE_NOTICE = "availableNotice";// 记录动态的服务器API是否可用,默认可用

	/**
	 * The getter falls back to true, so until something is saved the seven-day interface counts as
	 * the current choice.
	 */
	private final String TAG_IS_FINDFRIEND_CITYGUEST = "FindFriendCityGuest";// 记录发现好友--城市风云页面 当前选择：true
																				// 为七天接口，false为城市风云接口

	private final String TAG_LAST_LATITUDE = "lastLatitude";
	private final String TAG_LAST_LONGITUDE = "lastLlongitude";
	private final String TAG_LAST_ADDRESS = "lastAddress";
	private final String TAG_LAST_CITY = "lastCityName";
	private final String TAG_LASTCITYID = "lastCityId";
	private final String TAG_BRAND_ID = "brandID";
	private final String TAG_DEFAULT_GRID = "defaultGrid";
	private final String TAG_WEIXIN_KEY = "weixinKey";// 微信key

	private final String TAG_GPS_LATITUDE = "gpsLatitude";// 定位后后台返回的经纬度
	private final String TAG_GPS_LONGITUDE = "gpsLongitude";

	private final String TAG_APPID = "appID"; // 电信appId，用于用户登录

	private final String TAG_FIRST_LOGIN = "fisrtLogin"; // 用于判断是否第一次登录
	private final String TAG_HOTELBRANDUPDATATIME = "hotelbrandupdatatime";// 酒店品牌更新时间

	private final String TAG_IS_THREADLIST_UPDATE = "ThreadListByRallyPointUpdate";// 热门图文
	private final String TAG_IS_MYTHREADLIST_UPDATE = "MyThreadListUpdate";// 脚印/我的图文
	private final String TAG_IS_COMMENT_ME_LIST_UPDATE = "CommentMeListUpdate";// 我的留言信息
	private final String TAG_IS_ATME_THREADLIST_UPDATE = "AtMeThreadListUpdate";// 提醒我的图文
	private final String TAG_IS_MY_PRIVATEMESSAGE_LIST_UPDATE = "MyPrivateMessageListUpdate";// 好友/我的私信
	private final String TAG_THIRD_PARTY_MEMBER = "ThirdPartyMember";

	private final String TAG_USER_ROUND_UPDATE = "UserRoundPointUpdate";// 我身边操作是否刷新列表

	private final String FIRSTSTARTALLORDERS = "firstStartAllOrders";
	private final String FIRSTSTARTALLORDERS7DAY = "firstStartAllOrders7Day";

	private final String TAG_SEARCH_PLACE_KEYWORD_HISTORY = "searchPlaceKeywordHistory";// 搜索关键词历史
	private final String TAG_SEARCH_MERCHANT_NAME_HISTORY = "searchMerchantNameHistory";// 搜索商家名称/酒店/景点关键词历史

	private final String TAG_SELECT_CLASSIFY = "selectClassify";
	private final String TAG_ISLOGOUT = "isLogOut"; // 是否已经退出

	// 我的 界面用到
	private final String UNREAD_COUNT_FOOTPRINTS = "UnReadCountFootprints";
	private final String UNREAD_COUNT_REPLY = "UnReadCountReply";
	private final String UNREAD_COUNT_MESSAGE = "UnReadCountMessage";
	private final String COMMENTUSERIMAGE = "commentUserImage";

	private final String TAG_FIRST_LAUNCH = "first_launch";

	private final String TAG_APP_ACTIVE = "app_active";// APP应用是否激活
	private final String TAG_APP_RUNNING = "app_running";// APP应用是否运行中

	private final String TAG_NOTIFICATION_SETTING = "notification_setting";// 是否打开了 消息通知

	private final String TAG_ACCEPT_MESSAGE = "ACCEPT_MESSAGE";// 是否接收消息通知，包括评论/提醒/留言

	private final String TAG_PUSH_INTERVAL_UPDATE_TIME = "PushIntervalUpdateTime";// 推送间隔

	private final String TAG_SHORTCUT_CREATED_UPDATE_TIME = "shortcutCreatedUpdateTime";// 检查桌面快捷方式时间

	private final String TAG_FIRST_NOTICE_CUSTOM = "isFirstNoticeCustom";

	private final String TAG_SHORTCUT_CREATED = "shortcut_created";
	/**
	 * Holds the same string as TAG_FIRST_NOTICE_CUSTOM, so both pairs of methods share one entry.
	 * For example, setChangeVersion(false) makes isFirstNoticeCustom() return false as well.
	 */
	private final String TAG_CHANGE_VERSION = "isFirstNoticeCustom";

	private final String TAG_API_TOTAL_TRAFFICSTATS = "apiTotalTrafficStats";// 接口总流量

	private final String TAG_IM_START_INTERVAL = "imStartInterval";

	/**
	 * The version suffix is part of the key. A key with a new suffix has no stored value, so its
	 * getter returns the default true even for users who already cleared the flag under an older
	 * suffix.
	 */
	private final String TAG_FIRST_TO_RECOMMEND = "first_to_recommend_v2_8_0"; // 推荐 向导页
	private final String TAG_FIRST_TO_SEVEENDAYS = "first_to_sevendays_v2_8_0"; // 7天首页
																				// 向导页
	private final String TAG_FIRST_TO_SEARCH = "first_to_search_v2_8_0"; // 搜索 向导页
	private final String TAG_FIRST_TO_PLACE = "first_to_place_v2_8_0"; // 景点详情
																		// 向导页
	private final String TAG_FIRST_TO_SCAN_RESULT = "first_to_scan_result_v2_8_0"; // 扫码
																					// 结果
																					// 向导页

	private final String TAG_FIRST_LOGIN_ANIMATION = "loginAnimation_v3_1_0"; // 图文创建
																				// 向导页
	private final String TAG_FIRST_LOGIN_ANIMATION_LIFE = "loginAnimation_life_v3_2_0";// 微生活
																						// 向导页

	private final String TAG_FIRST_LOGIN_IM = "isFirstLoginIM";// IM初次登陆

	private final String TAG_LOGIN_CHECK = "loginCheck";// 判读 登陆界面是否 可以点击 登陆按钮

	private final String TAG_IS_NEW_REBATE = "is_new_rebate";

	private final String TAG_ISOPEN_LOOKHIGHDEFINITION = "isOpne";

	private final String TAG_IM_NOTIFICATION_MESSAGE = "im_notification_message";

	private final String TAG_IM_FRIENDSCIRCLE = "FriendsCircleActivity";

	private final String TAG_SYNCCONTACTS = "syncContacts";// 通讯录是否同步

	/**
	 * The Context kept from the first getInstance call. Both preference stores are opened through
	 * it on every access.
	 */
	private Context mContext;
	/**
	 * The application object. cleanUserInfo passes its clean-up on to it so that in-memory user
	 * state is cleared together with the stored keys.
	 */
	private DXCacheApplication cache;
	public SharedPreferences mSharedPreferences = null;

	/**
	 * Private so that getInstance is the only way to get an instance. Nothing is read from disk
	 * here; stores are opened lazily by each accessor.
	 */
	private DXPreferences(Context application) {
		mContext = application;
		cache = (DXCacheApplication) mContext.getApplicationContext();
	}

	/**
	 * Looked up on every call instead of being held in a field. Android returns the same
	 * SharedPreferences object for the same file name, so repeated lookups still see one
	 * consistent set of values.
	 */
	private SharedPreferences getPreferences() {
		return PreferenceManager.getDefaultSharedPreferences(mContext);
	}

	/**
	 * A separate private file used only for Base64 strings of serialized objects. A key written
	 * here is never visible to getPreferences(), even when the two key strings are the same.
	 */
	private SharedPreferences getSharedPreferencesSerializable() {
		return mContext.getSharedPreferences("base64", Context.MODE_PRIVATE);
	}

	/**
	 * Every setter gets a fresh Editor from this method, so each commit carries only that setter's
	 * changes. A failed commit does not roll back the writes of other setters.
	 */
	private SharedPreferences.Editor getEditor() {
		SharedPreferences pref = getPreferences();
		return pref.edit();
	}

	/**
	 * Serializes the member to bytes, Base64-encodes them and commits the text to the "base64"
	 * store. A null argument stores an empty string, which getThirdPartyMemberPreferences treats
	 * as absent. If writeObject throws, for example because a field is not serializable, the catch
	 * swallows it and nothing is committed, so the previously stored member remains.
	 */
	public void setThirdPartyMemberPreferences(ThirdPartyMember thirdPartyMember) {
		if (thirdPartyMember != null) {
			try {
				// 实例化一个ByteArrayOutputStream对象，用来装载字节。
				ByteArrayOutputStream baos = new ByteArrayOutputStream();

				// 然后将得到的字符数据装载到ObjectOutputStream
				ObjectOutputStream oos = new ObjectOutputStream(baos);

				// writeObject 方法负责写入特定类的对象的状态，以便相应的 readObject 方法可以还原它
				oos.writeObject(thirdPartyMember);

				// 最后，用Base64.encode将字节文件转换成Base64编码，并保存到preferences里面
				String productBase64 = new String(Base64.encodeBase64(baos.toByteArray()));

				// 保存该编码
				Editor editor = getSharedPreferencesSerializable().edit();
				// Written to the serialized store, not the default preferences, so cleanUserInfo's
				// editor cannot touch this entry. It has to be cleared through this method
				// instead.
				editor.putString(TAG_THIRD_PARTY_MEMBER, productBase64);
				editor.commit();

				// 关闭ObjectOutputStream 和 ByteArrayOutputStream
				oos.close();
				baos.close();
			} catch (IOException e) {
				if (DXLogUtil.DEBUG) {
					e.printStackTrace();
				}
			}

		} else {
			// An empty string is stored instead of removing the key. Readers check for emptiness,
			// so the effect is the same as removal.
			Editor editor = getSharedPreferencesSerializable().edit();
			editor.putString(TAG_THIRD_PARTY_MEMBER, "");
			editor.commit();
		}
	}

	/**
	 * Reverses the save steps: reads the Base64 text, decodes it to bytes and deserializes one
	 * object. It returns null when nothing is stored, when the entry was cleared to an empty
	 * string, or when decoding or deserializing throws. Any exception is caught, so an entry
	 * written by an incompatible class version also yields null instead of a crash.
	 */
	public ThirdPartyMember getThirdPartyMemberPreferences() {

		try {
			String productBase64 = getSharedPreferencesSerializable().getString(TAG_THIRD_PARTY_MEMBER, "");
			if (!TextUtils.isEmpty(productBase64)) {
				// 对Base64格式的字符串进行解码
				byte[] base64Bytes = Base64.decodeBase64(productBase64.getBytes());

				// 我们需要一个ByteArrayInputStream 和 ObjectInputStream，以及class转型来得到我们之前存储的对象。
				ByteArrayInputStream bais = new ByteArrayInputStream(base64Bytes);
				ObjectInputStream ois = new ObjectInputStream(bais);

				// If the stored object is of another class, the cast throws ClassCastException,
				// which the catch below turns into a null result.
				ThirdPartyMember thirdPartyMember = (ThirdPartyMember) ois.readObject();

				// 关闭ObjectInputStream 和 ByteArrayInputStream
				ois.close();
				bais.close();
				return thirdPartyMember;
			}

		} catch (Exception e) {
			if (DXLogUtil.DEBUG) {
				e.printStackTrace();
			}
		}
		return null;

	}

	/**
	 * Removes the password, nickname, auto-login flag, first-login marker, app ID and the five
	 * list-refresh flags. Username, phone, session ID, member ID and the 7D credentials are left
	 * in place. The third-party member is cleared in the other store with its own commit, and the
	 * application cache is cleared before this editor commits. The returned boolean reflects only
	 * this editor's commit.
	 */
	public boolean cleanUserInfo() {
		Editor editor = getEditor();
		editor.remove(TAG_PASSWORD);
		editor.remove(TAG_NICK);
		editor.remove(TAG_ISAUTOLOGIN);
		editor.remove(TAG_FIRST_LOGIN);

		editor.remove(TAG_APPID);

		editor.remove(TAG_IS_THREADLIST_UPDATE);
		editor.remove(TAG_IS_MYTHREADLIST_UPDATE);

		editor.remove(TAG_IS_COMMENT_ME_LIST_UPDATE);
		editor.remove(TAG_IS_ATME_THREADLIST_UPDATE);
		editor.remove(TAG_IS_MY_PRIVATEMESSAGE_LIST_UPDATE);

		// Runs immediately with its own commit, so it takes effect even if the removals queued
		// above fail to commit.
		setThirdPartyMemberPreferences(null);
		cache.cleanUserInfo();
		return editor.commit();
	}

	/**
	 * Clears only the current latitude, longitude, city, GPS city and address. Province, region,
	 * GPS region and all the "last" location keys survive, so callers that read those still get
	 * the older values.
	 */
	public boolean cleanCityInfo() {
		Editor editor = getEditor();
		editor.remove(TAG_LATITUDE);
		editor.remove(TAG_LONGITUDE);
		editor.remove(TAG_CITY);
		editor.remove(TAG_GPS_CITY_NAME);
		editor.remove(TAG_CURRENT_ADDRESS);
		return editor.commit();
	}

	/**
	 * 清空接口流量统计，并删除接口和图片的流量统计文件
	 */
	public boolean cleanTrafficStats() {
		// The running total is removed first. getApiTotalTrafficStats then reads 0, so the next
		// saveApiTrafficStatsPreferences starts counting from its own byte count.
		Editor editor = getEditor();
		editor.remove(TAG_API_TOTAL_TRAFFICSTATS);
		boolean isOk = editor.commit();
		// Both file deletions run whatever the commit returned. Their results are only logged in
		// debug builds and do not affect the return value.
		boolean isApiDeleted = FileHelper.deleteSingleFile(FileConstants.apiTrafficStatsPath);
		boolean isImageDeleted = FileHelper.deleteSingleFile(FileConstants.imageTrafficStatsPath);
		if (DXLogUtil.DEBUG) {
			DXLogUtil.v("清除上一次流量缓存是否成功：" + isOk + ", api delete " + isApiDeleted + ", image delete " + isImageDeleted);
		}
		return isOk;
	}

	/**
	 * 更多 -》关于电信
	 *
	 * @param aboutContent
	 *            JSONObject to String
	 */
	public boolean setAboutContent(String aboutContent) {
		// Null or empty input is rejected with false and leaves any earlier stored content
		// untouched. getAboutContent returns an empty string when nothing has been saved.
		if (TextUtils.isEmpty(aboutContent)) {
			return false;
		}
		Editor editor = getEditor();
		editor.putString(TAG_ABOUT_CONTENT, aboutContent);
		return editor.commit();
	}

	/**
	 * 更多 -》关于电信
	 *
	 * @return JSONObject to String
	 */
	public String getAboutContent() {
		return getPreferences().getString(TAG_ABOUT_CONTENT, "");
	}
	/**
	 *是否自动登录
	 * @param isAutologin
	 *@return
	 */
	public boolean setIsAutoLogin(boolean isAutologin) {
		// The same pattern holds for every boolean setter here: putBoolean plus a synchronous
		// commit, whose result is returned so callers can tell whether the write reached disk.
		Editor editor = getEditor();
		editor.putBoolean(TAG_ISAUTOLOGIN, isAutologin);
		return editor.commit();
	}

	/**
	 * Falls back to false, so until a value is saved, auto-login reads as off.
	 */
	public boolean getIsAutoLogin() {
		return getPreferences().getBoolean(TAG_ISAUTOLOGIN, false);
	}
	
	/**
	 *通讯录是否同步
	 * @param isSyncContacts
	 *@return
	 */
	public boolean setIsSyncContacts(boolean isSyncContacts) {
		// Stored in the default preferences and not removed by cleanUserInfo, so the sync state
		// survives a user clean-up.
		Editor editor = getEditor();
		editor.putBoolean(TAG_SYNCCONTACTS, isSyncContacts);
		return editor.commit();
	}
	
	/**
	 *是否已经同步
	 */
	public boolean getIsSyncContacts() {
			return getPreferences().getBoolean(TAG_SYNCCONTACTS, false);
	}
	
	/**
	 * 个人信息用：电话号码
	 *
	 * @param userPhone
	 * @return boolean
	 */
	public boolean setUserPhone(String userPhone) {
		// Unlike setNick, there is no empty check, so an empty string overwrites a saved phone.
		// Under the Editor contract a null argument removes the key, after which the getter
		// returns "".
		Editor editor = getEditor();
		editor.putString(TAG_USERPHONE, userPhone);
		return editor.commit();
	}

	/**
	 * 个人信息用：电话号码
	 *
	 * @return
	 */
	public String getUserPhone() {
		return getPreferences().getString(TAG_USERPHONE, "");
	}

	/**
	 * 个人信息用：用户名
	 *
	 * @param user
	 * @return boolean
	 */
	public boolean setUserName(String user) {
		// Has no empty check either, and cleanUserInfo does not remove this key, so the username
		// stays stored after clean-up unless it is overwritten here.
		Editor editor = getEditor();
		editor.putString(TAG_USERNAME, user);
		return editor.commit();
	}

	/**
	 * 个人信息用：用户名
	 *
	 * @return
	 */
	public String getUserName() {
		return getPreferences().getString(TAG_USERNAME, "");
	}

	/**
	 * 设置密码
	 *
	 * @param password
	 *            实际密码
	 * @return
	 */
	public boolean setPassword(String password) {
		// Stored as the given string in the default preferences. cleanUserInfo removes it, after
		// which getPassword returns "".
		Editor editor = getEditor();
		editor.putString(TAG_PASSWORD, password);
		return editor.commit();
	}

	/**
	 * 获取明文密码
	 *
	 * @return
	 */
	public String getPassword() {
		return getPreferences().getString(TAG_PASSWORD, "");
	}

	/**
	 * Null or empty nicknames are rejected with false, so this method cannot clear the nick. Only
	 * cleanUserInfo removes it.
	 */
	public boolean setNick(String nick) {
		if (TextUtils.isEmpty(nick)) {
			return false;
		}
		Editor editor = getEditor();
		editor.putString(TAG_NICK, nick);
		return editor.commit();
	}

	public String getNick() {
		return getPreferences().getString(TAG_NICK, "");
	}

	/**
	 * 用户登录成功后保存sessionId
	 *
	 * @param sessionId
	 *            字符串
	 * @return boolean
	 */
	public boolean setSessionId(String sessionId) {
		// Has no empty check. cleanSessionId removes this key, and cleanUserInfo does not.
		Editor editor = getEditor();
		editor.putString(TAG_SESSIONID, sessionId);
		return editor.commit();
	}

	public String getSessionId() {
		return getPreferences().getString(TAG_SESSIONID, "");
	}

	/**
	 * Removing the key makes getSessionId fall back to "", the same value seen before any login
	 * was saved.
	 */
	public boolean cleanSessionId() {
		Editor editor = getEditor();
		editor.remove(TAG_SESSIONID);
		return editor.commit();
	}

	public boolean setPlaceId(String placeId) {
		if (TextUtils.isEmpty(placeId)) {
			return false;
		}
		Editor editor = getEditor();
		editor.putString(TAG_PLACEID, placeId);
		return editor.commit();
	}

	public String getPlaceId() {
		// Falls back to the string "0" rather than "", so callers that parse it as a number get 0
		// when nothing is stored.
		return getPreferences().getString(TAG_PLACEID, "0");
	}

	/**
	 * Written under TAG_DXMEMBERID and read back by getMemberId. The two method names differ, but
	 * they share the one key.
	 */
	public boolean setDxMemberId(long dxMemberId) {
		Editor editor = getEditor();
		editor.putLong(TAG_DXMEMBERID, dxMemberId);
		return editor.commit();
	}

	/**
	 * Returns -1 when nothing is stored. The try covers getLong throwing ClassCastException when
	 * the key holds a value of another type; in that case the initial -1 is kept.
	 */
	public long getMemberId() {
		long memberId = -1;
		try {
			memberId = getPreferences().getLong(TAG_DXMEMBERID, -1);
		} catch (Exception e) {
			if (DXLogUtil.DEBUG) {
				e.printStackTrace();
			}
		}

		return memberId;
	}

	/**
	 * Empty input is refused, so this method cannot clear the value. cleanUserInfo does not remove
	 * the 7D username or password either.
	 */
	public boolean set7DUserName(String user) {
		if (TextUtils.isEmpty(user)) {
			return false;
		}
		Editor editor = getEditor();
		editor.putString(TAG_7D_USERNAME, user);
		return editor.commit();
	}

	public String get7DUserName() {
		return getPreferences().getString(TAG_7D_USERNAME, "");
	}

	/**
	 * Same empty check as set7DUserName. The password string is stored as given.
	 */
	public boolean set7DPassword(String password) {
		if (TextUtils.isEmpty(password)) {
			return false;
		}
		Editor editor = getEditor();
		editor.putString(TAG_7D_PASSWORD, password);
		return editor.commit();
	}

	public String get7DPassword() {
		return getPreferences().getString(TAG_7D_PASSWORD, "");
	}

	/**
	 * 酒店品牌更新时间
	 */
	public boolean setHotelBrandupdatatime(String updatatime) {
		// Has no empty check. A null argument removes the key, and the getter then returns "".
		Editor editor = getEditor();
		editor.putString(TAG_HOTELBRANDUPDATATIME, updatatime);
		return editor.commit();
	}

	/**
	 * 酒店品牌更新时间
	 */
	public String getHotelBrandupdatatime() {
		return getPreferences().getString(TAG_HOTELBRANDUPDATATIME, "");
	}

	/**
	 * 纬度
	 *
	 * @param latitude
	 *            字符串
	 * @return boolean
	 */
	public boolean setLatitude(String latitude) {
		// Stored as text rather than a number, so the string format of the coordinate is kept
		// exactly. cleanCityInfo removes it.
		Editor editor = getEditor();
		editor.putString(TAG_LATITUDE, latitude);
		return editor.commit();
	}

	/**
	 * 纬度
	 *
	 * @return String
	 */
	public String getLatitude() {
		return getPreferences().getString(TAG_LATITUDE, "");
	}

	/**
	 * 经度
	 *
	 * @param longitude
	 *            字符串
	 * @return boolean
	 */
	public boolean setLongitude(String longitude) {
		// Pairs with setLatitude. Both are cleared together by cleanCityInfo, but each is written
		// on its own commit, so one can be saved while the other is not.
		Editor editor = getEditor();
		editor.putString(TAG_LONGITUDE, longitude);
		return editor.commit();
	}

	/**
	 * 经度
	 *
	 * @return String
	 */
	public String getLongitude() {
		return getPreferences().getString(TAG_LONGITUDE, "");
	}

	/**
	 * 省
	 *
	 * @param province
	 *            字符串
	 * @return boolean
	 */
	public boolean setProvince(String province) {
		// Empty names are rejected, and cleanCityInfo does not remove this key, so the last
		// non-empty province persists.
		if (TextUtils.isEmpty(province)) {
			return false;
		}
		Editor editor = getEditor();
		editor.putString(TAG_PROVINCE, province);
		return editor.commit();
	}

	/**
	 * 省
	 *
	 * @return String
	 */
	public String getProvince() {
		return getPreferences().getString(TAG_PROVINCE, "");
	}

	/**
	 * 市
	 *
	 * @param city
	 *            字符串
	 * @return boolean
	 */
	public boolean setCity(String city) {
		// Empty names are rejected. Only cleanCityInfo removes the stored city.
		if (TextUtils.isEmpty(city)) {
			return false;
		}
		Editor editor = getEditor();
		editor.putString(TAG_CITY, city);
		return editor.commit();
	}

	/**
	 * 市
	 *
	 * @return String
	 */
	public String getCity() {
		return getPreferences().getString(TAG_CITY, "");
	}

	/**
	 * 区县
	 *
	 * @param region
	 * @return boolean
	 */
	public boolean setRegion(String region) {
		// Same empty check as setProvince. cleanCityInfo leaves the region in place.
		if (TextUtils.isEmpty(region)) {
			return false;
		}

		Editor editor = getEditor();
		editor.putString(TAG_REGION, region);
		return editor.commit();
	}

	/**
	 * 区县
	 *
	 * @return String
	 */
	public String getRegion() {
		return getPreferences().getString(TAG_REGION, "");
	}

	/**
	 * 绑定的服务ID
	 *
	 * @param syncServiceID
	 * @return boolean
	 */
	public boolean setBindSyncServiceIds(String syncServiceID) {
		Editor editor = getEditor();
		editor.putString(TAG_BIND_SYNC_ID, syncServiceID);
		return editor.commit();
	}

	public String getBindSyncServiceIds() {
		return getPreferences().getString(TAG_BIND_SYNC_ID, "");
	}

	/**
	 * 最后一次定位地址详细信息
	 *
	 * @param address
	 * @return boolean
	 */
	public boolean setCurrentAddress(String address) {
		// Has no empty check. cleanCityInfo removes this key, and the "last address" key is
		// separate and untouched.
		Editor editor = getEditor();
		editor.putString(TAG_CURRENT_ADDRESS, address);
		return editor.commit();
	}

	public String getCurrentAddress() {
		return getPreferences().getString(TAG_CURRENT_ADDRESS, "");
	}

	/**
	 * Unlike setCity, an empty string is accepted and overwrites the GPS city. cleanCityInfo
	 * removes this key.
	 */
	public boolean setGpsCity(String city) {
		Editor editor = getEditor();
		editor.putString(TAG_GPS_CITY_NAME, city);
		return editor.commit();
	}

	public String getGpsCity() {
		return getPreferences().getString(TAG_GPS_CITY_NAME, "");
	}

	/**
	 * 推送返回的最后一次信息ID
	 *
	 * @param lastPushID
	 * @return boolean
	 */
	public boolean setLastPushID(String lastPushID) {
		Editor editor = getEditor();
		editor.putString(TAG_LASTPUSHID, lastPushID);
		return editor.commit();
	}

	public String getLastPushID() {
		return getPreferences().getString(TAG_LASTPUSHID, "");
	}

	/**
	 * 推送clientId
	 *
	 * @param clientId
	 * @return boolean
	 */
	public boolean setClientId(String clientId) {
		// Empty IDs are refused, so a blank value cannot replace a saved push client ID.
		if (TextUtils.isEmpty(clientId)) {
			return false;
		}
		Editor editor = getEditor();
		editor.putString(TAG_CLIENTID, clientId);
		return editor.commit();
	}

	public String getClientId() {
		return getPreferences().getString(TAG_CLIENTID, "");
	}

	/**
	 * 手机IMEI
	 *
	 * @param imei
	 * @return boolean
	 */
	public boolean setImei(String imei) {
		// Empty values are refused and there is no remove method, so once saved the IMEI stays
		// until a non-empty value replaces it.
		if (TextUtils.isEmpty(imei)) {
			return false;
		}
		Editor editor = getEditor();
		editor.putString(TAG_IMEI, imei);
		return editor.commit();
	}

	public String getImei() {
		return getPreferences().getString(TAG_IMEI, "");
	}

	/**
	 * 手机分辨率
	 *
	 * @param resolution
	 * @return boolean
	 */
	public boolean setResolution(String resolution) {
		// Same empty check as setImei. The resolution is kept as the string given, with no
		// parsing.
		if (TextUtils.isEmpty(resolution)) {
			return false;
		}
		Editor editor = getEditor();
		editor.putString(TAG_RESOLUTION, resolution);
		return editor.commit();
	}

	public String getResolution() {
		return getPreferences().getString(TAG_RESOLUTION, "");
	}

	/**
	 * Has no empty check, and no clean method removes this key.
	 */
	public boolean setGpsRegion(String region) {
		Editor editor = getEditor();
		editor.putString(TAG_GPS_REGION_NAME, region);
		return editor.commit();
	}

	public String getGpsRegion() {
		return getPreferences().getString(TAG_GPS_REGION_NAME, "");
	}

	// 首页是否更新
	public boolean setIndexGridUpdate(Boolean isIndexGridUpdate) {
		// The parameter is a boxed Boolean that putBoolean unboxes, so passing null throws
		// NullPointerException before anything is written. The same applies to every setter below
		// that takes Boolean.
		Editor editor = getEditor();
		editor.putBoolean(TAG_IS_INDEX_GRID_UPDATE, isIndexGridUpdate);
		return editor.commit();
	}

	/**
	 * Falls back to false, so the grid counts as not needing an update until a flag is saved.
	 */
	public boolean isIndexGridUpdate() {
		return getPreferences().getBoolean(TAG_IS_INDEX_GRID_UPDATE, false);
	}

	// 动态是否刷新
	public boolean setNoticeUpdate(Boolean isNoticeUpdate) {
		Editor editor = getEditor();
		editor.putBoolean(TAG_IS_NOTICE_UPDATE, isNoticeUpdate);
		return editor.commit();
	}

	public boolean isNoticeUpdate() {
		return getPreferences().getBoolean(TAG_IS_NOTICE_UPDATE, false);
	}

	// 铠甲是否刷新
	public boolean setCityUpdate(Boolean isCityUpdate) {
		Editor editor = getEditor();
		editor.putBoolean(TAG_IS_CITY_UPDATE, isCityUpdate);
		return editor.commit();
	}

	public boolean isCityUpdate() {
		return getPreferences().getBoolean(TAG_IS_CITY_UPDATE, false);
	}

	// 7天是否刷新
	public boolean setSdCityUpdate(Boolean isSdCityUpdate) {
		Editor editor = getEditor();
		editor.putBoolean(TAG_IS_SDCITY_UPDATE, isSdCityUpdate);
		return editor.commit();
	}

	public boolean isSdCityUpdate() {
		return getPreferences().getBoolean(TAG_IS_SDCITY_UPDATE, false);
	}

	// 分类是否刷新
	public boolean setCategoryUpdate(Boolean isCategoryUpdate) {
		Editor editor = getEditor();
		editor.putBoolean(TAG_IS_CATEGORY_UPDATE, isCategoryUpdate);
		return editor.commit();
	}

	public boolean isCategoryUpdate() {
		return getPreferences().getBoolean(TAG_IS_CATEGORY_UPDATE, false);
	}

	// 省份列表是否刷新
	public boolean setProvinceUpdate(Boolean isProvinceUpdate) {
		Editor editor = getEditor();
		editor.putBoolean(TAG_IS_PROVINCE_UPDATE, isProvinceUpdate);
		return editor.commit();
	}

	public boolean isProvinceUpdate() {
		return getPreferences().getBoolean(TAG_IS_PROVINCE_UPDATE, false);
	}

	// 首页
	public boolean setHomeIndexUpdateTime(String homeIndexUpdateTime) {
		// Unlike the other update-time setters, there is no empty check, so an empty string
		// replaces the saved time.
		Editor editor = getEditor();
		editor.putString(TAG_HOME_INDEX_UPDATE_TIME, homeIndexUpdateTime);
		return editor.commit();
	}

	public String getHomeIndexUpdateTime() {
		return getPreferences().getString(TAG_HOME_INDEX_UPDATE_TIME, "");
	}

	// 动态
	public boolean setNoticeUpdateTime(String noticeUpdateTime) {
		// Empty timestamps are refused, so a missing server time cannot wipe the last saved one.
		// The same check guards the other update-time setters below, except the home index one.
		if (TextUtils.isEmpty(noticeUpdateTime)) {
			return false;
		}
		Editor editor = getEditor();
		editor.putString(TAG_NOTICE_UPDATE_TIME, noticeUpdateTime);
		return editor.commit();
	}

	public String getNoticeUpdateTime() {
		return getPreferences().getString(TAG_NOTICE_UPDATE_TIME, "");
	}

	// 铠甲
	public boolean setCityUpdateTime(String cityUpdateTime) {
		if (TextUtils.isEmpty(cityUpdateTime)) {
			return false;
		}
		Editor editor = getEditor();
		editor.putString(TAG_CITY_UPDATE_TIME, cityUpdateTime);
		return editor.commit();
	}

	public String getCityUpdateTime() {
		return getPreferences().getString(TAG_CITY_UPDATE_TIME, "");
	}

	// 省份
	public boolean setProvinceUpdateTime(String provinceUpdateTime) {
		if (TextUtils.isEmpty(provinceUpdateTime)) {
			return false;
		}
		Editor editor = getEditor();
		editor.putString(TAG_PROVINCE_UPDATE_TIME, provinceUpdateTime);
		return editor.commit();
	}

	public String getProvinceUpdateTime() {
		return getPreferences().getString(TAG_PROVINCE_UPDATE_TIME, "");
	}

	// 7天
	public boolean setSdCityUpdateTime(String sdCityUpdateTime) {
		if (TextUtils.isEmpty(sdCityUpdateTime)) {
			return false;
		}
		Editor editor = getEditor();
		editor.putString(TAG_SD_CITY_UPDATE_TIME, sdCityUpdateTime);
		return editor.commit();
	}

	public String getSdCityUpdateTime() {
		return getPreferences().getString(TAG_SD_CITY_UPDATE_TIME, "");
	}

	// 分类
	public boolean setCategoryUpdateTime(String categoryUpdateTime) {
		if (TextUtils.isEmpty(categoryUpdateTime)) {
			return false;
		}
		Editor editor = getEditor();
		editor.putString(TAG_CATEGORY_UPDATE_TIME, categoryUpdateTime);
		return editor.commit();
	}

	public String getCategoryUpdateTime() {
		return getPreferences().getString(TAG_CATEGORY_UPDATE_TIME, "");
	}

	/**
	 * 记录当前可用服务
	 *
	 * @param availableServers
	 * @return
	 */
	public boolean setCurrentAvailableServers(String availableServers) {

		// Empty input returns false and keeps the previous server list. The string is stored as
		// given, with no parsing.
		if (TextUtils.isEmpty(availableServers)) {
			return false;
		}

		Editor editor = getEditor();
		editor.putString(TAG_CURRENT_AVAILABLE_SERVERS, availableServers);
		return editor.commit();
	}

	public String getCurrentAvailableServers() {
		return getPreferences().getString(TAG_CURRENT_AVAILABLE_SERVERS, "");
	}

	/**
	 * 记录7天的城市服务器API是否可用,默认可用
	 *
	 * @param isAvailable7dayCityList
	 * @return
	 */
	public boolean setAvailable7dayCityList(Boolean isAvailable7dayCityList) {
		Editor editor = getEditor();
		editor.putBoolean(TAG_IS_AVAILABLE_7DAY_CITY_LIST, isAvailable7dayCityList);
		return editor.commit();
	}

	public boolean isAvailable7dayCityList() {
		// Falls back to true, so the 7-day city list reads as available until a failure is saved.
		// The other availability getters below share this default.
		return getPreferences().getBoolean(TAG_IS_AVAILABLE_7DAY_CITY_LIST, true);
	}

	/**
	 * 记录铠甲的服务器API是否可用,默认可用
	 *
	 * @param isAvailableCityList
	 * @return
	 */
	public boolean setAvailableCityList(Boolean isAvailableCityList) {
		Editor editor = getEditor();
		editor.putBoolean(TAG_IS_AVAILABLE_CITY_LIST, isAvailableCityList);
		return editor.commit();
	}

	public boolean isAvailableCityList() {
		return getPreferences().getBoolean(TAG_IS_AVAILABLE_CITY_LIST, true);
	}

	/**
	 * 记录省份的服务器API是否可用,默认可用
	 *
	 * @param isAvailableProvince
	 * @return
	 */
	public boolean setAvailableProvinceList(Boolean isAvailableProvince) {
		Editor editor = getEditor();
		editor.putBoolean(TAG_IS_AVAILABLE_PROVINCE_LIST, isAvailableProvince);
		return editor.commit();
	}

	public boolean isAvailableProvinceList() {
		return getPreferences().getBoolean(TAG_IS_AVAILABLE_PROVINCE_LIST, true);
	}

	/**
	 * 分类的服务器API是否可用,默认可用
	 *
	 * @param availableCategoryList
	 * @return
	 */
	public boolean setAvailableCategoryList(Boolean availableCategoryList) {
		Editor editor = getEditor();
		editor.putBoolean(TAG_IS_AVAILABLE_CATEGORY_LIST, availableCategoryList);
		return editor.commit();
	}

	public boolean isAvailableCategoryList() {
		return getPreferences().getBoolean(TAG_IS_AVAILABLE_CATEGORY_LIST, true);
	}

	/**
	 * 首页的服务器API是否可用,默认可用
	 *
	 * @param availableHomeIndex
	 * @return
	 */
	public boolean setAvailableHomeIndex(Boolean availableHomeIndex) {
		Editor editor = getEditor();
		editor.putBoolean(TAG_IS_AVAILABLE_HOME_INDEX, availableHomeIndex);
		return editor.commit();
	}

	public boolean isAvailableHomeIndex() {
		return getPreferences().getBoolean(TAG_IS_AVAILABLE_HOME_INDEX, true);
	}

	/**
	 * 动态的服务器API是否可用,默认可用
	 *
	 * @param availableNotice
	 * @return
	 */
	public boolean setAvailableNotice(Boolean availableNotice) {
		Editor editor = getEditor();
		editor.putBoolean(TAG_IS_AVAILABLE_NOTICE, availableNotice);
		return editor.commit();
	}

	public boolean isAvailableNotice() {
		return getPreferences().getBoolean(TAG_IS_AVAILABLE_NOTICE, true);
	}

	/**
	 * 发现好友--城市风云页面 当前选择：true 为七天接口，false为城市风云接口
	 *
	 * @param isSelect
	 * @return
	 */
	public boolean setFindFriendCityGuest(Boolean isSelect) {
		Editor editor = getEditor();
		editor.putBoolean(TAG_IS_FINDFRIEND_CITYGUEST, isSelect);
		return editor.commit();
	}

	public boolean isFindFriendCityGuest() {
		return getPreferences().getBoolean(TAG_IS_FINDFRIEND_CITYGUEST, true);
	}

	// 记录上一次纬度
	public boolean setLastLatitude(String lastLatitude) {
		// The "last" location keys are kept apart from the current ones and none of them is
		// removed by cleanCityInfo, so they can still serve as a fallback after a city clean-up.
		Editor editor = getEditor();
		editor.putString(TAG_LAST_LATITUDE, lastLatitude);
		return editor.commit();
	}

	public String getLastLatitude() {
		return getPreferences().getString(TAG_LAST_LATITUDE, "");
	}

	// 记录上一次经度
	public boolean setLastLongitude(String lastLongitude) {
		Editor editor = getEditor();
		editor.putString(TAG_LAST_LONGITUDE, lastLongitude);
		return editor.commit();
	}

	public String getLastLongitude() {
		return getPreferences().getString(TAG_LAST_LONGITUDE, "");
	}

	// 记录上一次定位的地址详情
	public boolean setLastAddress(String lastAddress) {
		Editor editor = getEditor();
		editor.putString(TAG_LAST_ADDRESS, lastAddress);
		return editor.commit();
	}

	public String getLastAddress() {
		return getPreferences().getString(TAG_LAST_ADDRESS, "");
	}

	// 记录上一次定位的城市
	public boolean setLastCityName(String cityName) {
		Editor editor = getEditor();
		editor.putString(TAG_LAST_CITY, cityName);
		return editor.commit();
	}

	public String getLastCityName() {
		return getPreferences().getString(TAG_LAST_CITY, "");
	}

	// 记录上一次定位城市Id
	public boolean setLastCityId(String cityId) {
		Editor editor = getEditor();
		editor.putString(TAG_LASTCITYID, cityId);
		return editor.commit();
	}

	public String getLastCityId() {
		// Falls back to "0", matching getPlaceId, so numeric parsing gives 0 when no city has been
		// saved.
		return getPreferences().getString(TAG_LASTCITYID, "0");
	}

	// 记录brandID
	public boolean setBrandId(int brandId) {
		Editor editor = getEditor();
		editor.putInt(TAG_BRAND_ID, brandId);
		return editor.commit();
	}

	public int getBrandId() {
		// Falls back to -1 when no brand is stored. The value is stored as an int, so reading the
		// key with any other type would throw.
		return getPreferences().getInt(TAG_BRAND_ID, -1);
	}

	// defaultGrid
	public boolean setDefaultGrid(String defaultGrid) {
		Editor editor = getEditor();
		editor.putString(TAG_DEFAULT_GRID, defaultGrid);
		return editor.commit();
	}

	public String getDefaultGrid() {
		return getPreferences().getString(TAG_DEFAULT_GRID, "");
	}

	// 微信key
	public boolean setWeixinKey(String weixinKey) {
		Editor editor = getEditor();
		editor.putString(TAG_WEIXIN_KEY, weixinKey);
		return editor.commit();
	}

	public String getWeixinKey() {
		return getPreferences().getString(TAG_WEIXIN_KEY, "");
	}

	// 定位后后台返回的经纬度
	public boolean setGpsLatitude(String gpsLatitude) {
		Editor editor = getEditor();
		editor.putString(TAG_GPS_LATITUDE, gpsLatitude);
		return editor.commit();
	}

	public String getGpsLatitude() {
		return getPreferences().getString(TAG_GPS_LATITUDE, "");
	}

	// 定位后后台返回的经纬度
	public boolean setGpsLongitude(String gpsLongitude) {
		Editor editor = getEditor();
		editor.putString(TAG_GPS_LONGITUDE, gpsLongitude);
		return editor.commit();
	}

	public String getGpsLongitude() {
		return getPreferences().getString(TAG_GPS_LONGITUDE, "");
	}

	// 是否初次登录，默认 "0"
	public String getIsFirstLogin() {
		// Stored as a string. The fallback "0" also applies after cleanUserInfo, which removes the
		// key.
		return getPreferences().getString(TAG_FIRST_LOGIN, "0");
	}

	public boolean setIsFirstLogin(String value) {
		Editor editor = getEditor();
		editor.putString(TAG_FIRST_LOGIN, value);
		return editor.commit();
	}

	// 引导页图文创建 入口的 动画
	public boolean isFirstLoginAndAnimation() {
		// Defaults to true, so the animation reads as pending until
		// setFirstLoginAndAnimation(false) is saved.
		return getPreferences().getBoolean(TAG_FIRST_LOGIN_ANIMATION, true);
	}

	public boolean setFirstLoginAndAnimation(boolean value) {
		Editor editor = getEditor();
		editor.putBoolean(TAG_FIRST_LOGIN_ANIMATION, value);
		return editor.commit();
	}

	// 引导页 微生活 按钮的 动画
	public boolean isFirstLoginAndAnimationLife() {
		return getPreferences().getBoolean(TAG_FIRST_LOGIN_ANIMATION_LIFE, true);
	}

	public boolean setFirstLoginAndAnimationLife(boolean value) {
		Editor editor = getEditor();
		editor.putBoolean(TAG_FIRST_LOGIN_ANIMATION_LIFE, value);
		return editor.commit();
	}

	// IM是否是初次登陆
	public boolean isFirstLoginIm() {
		// Defaults to true, and cleanUserInfo does not remove this key, so once it is set to false
		// it stays false across a user clean-up.
		return getPreferences().getBoolean(TAG_FIRST_LOGIN_IM, true);
	}

	public boolean setFirstLoginIm(boolean value) {
		Editor editor = getEditor();
		editor.putBoolean(TAG_FIRST_LOGIN_IM, value);
		return editor.commit();
	}

	// 电信appId，用于用户登录
	public String getAppID() {
		return getPreferences().getString(TAG_APPID, "");
	}

	/**
	 * cleanUserInfo removes this key, so getAppID returns "" after a clean-up until this is called
	 * again.
	 */
	public boolean setAppID(String appID) {
		Editor editor = getEditor();
		editor.putString(TAG_APPID, appID);
		return editor.commit();
	}

	/**
	 * 记录 热门图文 是否需要更新
	 *
	 * @param isThreadListByRallyPointUpdate
	 * @return
	 */
	public boolean setThreadListByRallyPointUpdate(Boolean isThreadListByRallyPointUpdate) {
		// One of five list-refresh flags removed by cleanUserInfo. After removal it reads false
		// again.
		Editor editor = getEditor();
		editor.putBoolean(TAG_IS_THREADLIST_UPDATE, isThreadListByRallyPointUpdate);
		return editor.commit();
	}

	public boolean isThreadListByRallyPointUpdate() {
		return getPreferences().getBoolean(TAG_IS_THREADLIST_UPDATE, false);
	}

	/**
	 * 记录 脚印/我的图文 是否需要更新
	 *
	 * @param isMyThreadListUpdate
	 * @return
	 */
	public boolean setMyThreadListUpdate(Boolean isMyThreadListUpdate) {
		Editor editor = getEditor();
		editor.putBoolean(TAG_IS_MYTHREADLIST_UPDATE, isMyThreadListUpdate);
		return editor.commit();
	}

	public boolean isMyThreadListUpdate() {
		return getPreferences().getBoolean(TAG_IS_MYTHREADLIST_UPDATE, false);
	}

	/**
	 * 记录 消息/我的留言 是否需要更新
	 *
	 * @param isCommentMeListUpdate
	 * @return
	 */
	public boolean setCommentMeListUpdate(Boolean isCommentMeListUpdate) {
		// Also removed by cleanUserInfo; the getter then returns its default false.
		Editor editor = getEditor();
		editor.putBoolean(TAG_IS_COMMENT_ME_LIST_UPDATE, isCommentMeListUpdate);
		return editor.commit();
	}

	public boolean isCommentMeListUpdate() {
		return getPreferences().getBoolean(TAG_IS_COMMENT_ME_LIST_UPDATE, false);
	}

	/**
	 * 记录 消息/提醒我的图文 是否需要更新
	 *
	 * @param isAtMeThreadListUpdate
	 * @return
	 */
	public boolean setAtMeThreadListUpdate(Boolean isAtMeThreadListUpdate) {
		Editor editor = getEditor();
		editor.putBoolean(TAG_IS_ATME_THREADLIST_UPDATE, isAtMeThreadListUpdate);
		return editor.commit();
	}

	public boolean isAtMeThreadListUpdate() {
		return getPreferences().getBoolean(TAG_IS_ATME_THREADLIST_UPDATE, false);
	}

	/**
	 * 记录 消息/好友/我的私信 是否需要更新
	 *
	 * @param isMyPrivateMessageListUpdate
	 * @return
	 */
	public boolean setMyPrivateMessageListUpdate(Boolean isMyPrivateMessageListUpdate) {
		Editor editor = getEditor();
		editor.putBoolean(TAG_IS_MY_PRIVATEMESSAGE_LIST_UPDATE, isMyPrivateMessageListUpdate);
		return editor.commit();

	}

	public boolean isMyPrivateMessageListUpdate() {
		// Unlike the other refresh flags, this one falls back to true. After cleanUserInfo removes
		// the key, the private-message list therefore reads as needing an update.
		return getPreferences().getBoolean(TAG_IS_MY_PRIVATEMESSAGE_LIST_UPDATE, true);
	}

	/**
	 * 记录是否第一次进入全部订单.
	 */
	public boolean setFirstStartAllOrders(int firstStartAllOrders) {
		// Stored as an int rather than a boolean, and the getter falls back to 0 when nothing is
		// saved.
		Editor editor = getEditor();
		editor.putInt(FIRSTSTARTALLORDERS, firstStartAllOrders);
		return editor.commit();

	}

	public int getFirstStartAllOrders() {
		return getPreferences().getInt(FIRSTSTARTALLORDERS, 0);
	}

	/**
	 * 记录是否第一次进入7天全部订单.
	 */
	public boolean setFirstStartAllOrders7Day(int firstStartAllOrders7Day) {
		Editor editor = getEditor();
		editor.putInt(FIRSTSTARTALLORDERS7DAY, firstStartAllOrders7Day);
		return editor.commit();

	}

	public int getFirstStartAllOrders7Day() {
		return getPreferences().getInt(FIRSTSTARTALLORDERS7DAY, 0);
	}

	// 保存 “身边”模块选择的分类 parentid

	public boolean setSaveSelectClassify(int selectClassifyParentID) {
		// Keeps the chosen parent ID as an int. The getter returns 0 when none has been chosen.
		Editor editor = getEditor();
		editor.putInt(TAG_SELECT_CLASSIFY, selectClassifyParentID);
		return editor.commit();

	}

	public int getSaveSelectClassify() {
		return getPreferences().getInt(TAG_SELECT_CLASSIFY, 0);
	}

	// 我的身边操作的是否重新刷新列表

	public boolean setUserRoundPointUpdate(Boolean isUserRoundPointUpdate) {
		Editor editor = getEditor();
		editor.putBoolean(TAG_USER_ROUND_UPDATE, isUserRoundPointUpdate);
		return editor.commit();

	}

	public boolean isUserRoundPointUpdate() {
		return getPreferences().getBoolean(TAG_USER_ROUND_UPDATE, false);
	}

	public boolean setAssociateLibUpdateTime(String associateLibUpdateTime) {
		// Empty times are refused, so the previous associate-library time is kept.
		if (TextUtils.isEmpty(associateLibUpdateTime)) {
			return false;
		}
		Editor editor = getEditor();
		editor.putString(TAG_ASSOCIATE_LIB_UPDATE_TIME, associateLibUpdateTime);
		return editor.commit();
	}

	public String getAssociateLibUpdateTime() {
		return getPreferences().getString(TAG_ASSOCIATE_LIB_UPDATE_TIME, "");
	}

	// 关联库是否刷新
	public boolean setAssociateLibUpdate(Boolean isAssociateLibUpdate) {
		Editor editor = getEditor();
		editor.putBoolean(TAG_IS_ASSOCIATELIB_UPDATE, isAssociateLibUpdate);
		return editor.commit();
	}

	public boolean isAssociateLibUpdate() {
		return getPreferences().getBoolean(TAG_IS_ASSOCIATELIB_UPDATE, false);
	}

	/**
	 * 酒店关键词更新时间
	 *
	 * @param hotelKeyword
	 * @return
	 */
	public boolean setHotelKeywordUpdateTime(String hotelKeyword) {
		// The argument is stored as the update time for hotel keywords. Empty input returns false
		// and writes nothing.
		if (TextUtils.isEmpty(hotelKeyword)) {
			return false;
		}

		Editor editor = getEditor();
		editor.putString(TAG_HOTEL_KEYWORD_UPDATE_TIM, hotelKeyword);
		return editor.commit();
	}

	public String getHotelKeywordUpdateTime() {
		return getPreferences().getString(TAG_HOTEL_KEYWORD_UPDATE_TIM, "");
	}

	/**
	 * 商家名称关键词更新时间
	 *
	 * @param merhantNameKeyword
	 * @return
	 */
	public boolean setMerhantNameKeywordUpdateTime(String merhantNameKeyword) {

		if (TextUtils.isEmpty(merhantNameKeyword)) {
			return false;
		}

		Editor editor = getEditor();
		editor.putString(TAG_MERHANT_NAME_KEYWORD_UPDATE_TIM, merhantNameKeyword);
		return editor.commit();
	}

	public String getMerhantNameKeywordUpdateTime() {
		return getPreferences().getString(TAG_MERHANT_NAME_KEYWORD_UPDATE_TIM, "");
	}

	/**
	 * 搜索页面推荐关键词更新时间
	 *
	 * @param allKeyword
	 * @return
	 */
	public boolean setAllKeywordUpdateTime(String allKeyword) {

		if (TextUtils.isEmpty(allKeyword)) {
			return false;
		}

		Editor editor = getEditor();
		editor.putString(TAG_ALL_KEYWORD_UPDATE_TIM, allKeyword);
		return editor.commit();
	}

	public String getAllKeywordUpdateTime() {
		return getPreferences().getString(TAG_ALL_KEYWORD_UPDATE_TIM, "");
	}

	/**
	 * 记录景点关键词更新时间
	 *
	 * @param placeKeywordUpdateTime
	 * @return
	 */
	public boolean setPlaceKeywordUpdateTime(String placeKeywordUpdateTime) {

		if (TextUtils.isEmpty(placeKeywordUpdateTime)) {
			return false;
		}

		Editor editor = getEditor();
		editor.putString(TAG_PLACE_KEYWORD_UPDATE_TIME, placeKeywordUpdateTime);
		return editor.commit();
	}

	public String getPlaceKeywordUpdateTime() {
		return getPreferences().getString(TAG_PLACE_KEYWORD_UPDATE_TIME, "");
	}

	/**
	 * 记录历史商家搜索记录
	 *
	 * @param searchMerchantNameHistory
	 */
	public void setSearchMerchantNameHistory(ArrayList<String> searchMerchantNameHistory) {
		// Serializes the whole list as one object into the "base64" store. A null list stores an
		// empty string, which the getter reads as no history. If writeObject throws an
		// IOException, it is caught and the old history stays stored.
		try {
			if (searchMerchantNameHistory != null) {
				// 实例化一个ByteArrayOutputStream对象，用来装载字节。
				ByteArrayOutputStream baos = new ByteArrayOutputStream();

				// 然后将得到的字符数据装载到ObjectOutputStream
				ObjectOutputStream oos = new ObjectOutputStream(baos);

				// writeObject 方法负责写入特定类的对象的状态，以便相应的 readObject 方法可以还原它
				oos.writeObject(searchMerchantNameHistory);

				// 最后，用Base64.encode将字节文件转换成Base64编码，并保存到preferences里面
				String productBase64 = new String(Base64.encodeBase64(baos.toByteArray()));

				// 保存该编码
				Editor editor = getSharedPreferencesSerializable().edit();
				editor.putString(TAG_SEARCH_MERCHANT_NAME_HISTORY, productBase64);
				editor.commit();

				// 关闭ObjectOutputStream 和 ByteArrayOutputStream
				oos.close();
				baos.close();
			} else {
				Editor editor = getSharedPreferencesSerializable().edit();
				editor.putString(TAG_SEARCH_MERCHANT_NAME_HISTORY, "");
				editor.commit();
			}
		} catch (IOException e) {
			if (DXLogUtil.DEBUG) {
				e.printStackTrace();
			}
		}
	}

	/**
	 * Returns null, not an empty list, both when nothing is stored and when decoding fails, so
	 * callers must check for null before iterating.
	 */
	public ArrayList<String> getSearchMerchantNameHistory() {
		try {
			String productBase64 = getSharedPreferencesSerializable().getString(TAG_SEARCH_MERCHANT_NAME_HISTORY, "");

			if (!TextUtils.isEmpty(productBase64)) {
				// 对Base64格式的字符串进行解码
				byte[] base64Bytes = Base64.decodeBase64(productBase64.getBytes());

				// 我们需要一个ByteArrayInputStream 和 ObjectInputStream，以及class转型来得到我们之前存储的Arraylist对象。
				ByteArrayInputStream bais = new ByteArrayInputStream(base64Bytes);
				ObjectInputStream ois = new ObjectInputStream(bais);

				// The cast is unchecked: only the list type is checked at runtime, and element
				// types fail only when an element is used.
				ArrayList<String> result = (ArrayList<String>) ois.readObject();

				// 关闭ObjectInputStream 和 ByteArrayInputStream
				ois.close();
				bais.close();
				return result;
			}

		} catch (Exception e) {
			if (DXLogUtil.DEBUG) {
				e.printStackTrace();
			}
		}
		return null;
	}

	/**
	 * 记录历史搜索记录
	 *
	 * @param placeList
	 */
	public void setSearchPlaceKeywordHistory(ArrayList<AssociatePlace> placeList) {

		// Works the same way as the merchant-name history, but under its own key. AssociatePlace
		// must be serializable for writeObject to succeed.
		try {
			if (placeList != null) {
				// 实例化一个ByteArrayOutputStream对象，用来装载字节。
				ByteArrayOutputStream baos = new ByteArrayOutputStream();

				// 然后将得到的字符数据装载到ObjectOutputStream
				ObjectOutputStream oos = new ObjectOutputStream(baos);

				// writeObject 方法负责写入特定类的对象的状态，以便相应的 readObject 方法可以还原它
				oos.writeObject(placeList);

				// 最后，用Base64.encode将字节文件转换成Base64编码，并保存到preferences里面
				String productBase64 = new String(Base64.encodeBase64(baos.toByteArray()));

				// 保存该编码
				Editor editor = getSharedPreferencesSerializable().edit();
				editor.putString(TAG_SEARCH_PLACE_KEYWORD_HISTORY, productBase64);
				editor.commit();

				// 关闭ObjectOutputStream 和 ByteArrayOutputStream
				oos.close();
				baos.close();
			} else {
				Editor editor = getSharedPreferencesSerializable().edit();
				editor.putString(TAG_SEARCH_PLACE_KEYWORD_HISTORY, "");
				editor.commit();
			}

		} catch (IOException e) {
			if (DXLogUtil.DEBUG) {
				e.printStackTrace();
			}
		}
	}

	/**
	 * Returns null when the entry is missing or cleared, or when any exception occurs while
	 * decoding or deserializing.
	 */
	public ArrayList<AssociatePlace> getSearchPlaceKeywordHistory() {
		try {
			String productBase64 = getSharedPreferencesSerializable().getString(TAG_SEARCH_PLACE_KEYWORD_HISTORY, "");

			if (!TextUtils.isEmpty(productBase64)) {
				// 对Base64格式的字符串进行解码
				byte[] base64Bytes = Base64.decodeBase64(productBase64.getBytes());

				// 我们需要一个ByteArrayInputStream 和 ObjectInputStream，以及class转型来得到我们之前存储的Arraylist对象。
				ByteArrayInputStream bais = new ByteArrayInputStream(base64Bytes);
				ObjectInputStream ois = new ObjectInputStream(bais);

				// Unchecked as well: the elements are not checked against AssociatePlace until
				// they are read.
				ArrayList<AssociatePlace> result = (ArrayList<AssociatePlace>) ois.readObject();

				// 关闭ObjectInputStream 和 ByteArrayInputStream
				ois.close();
				bais.close();
				return result;
			}

		} catch (Exception e) {
			if (DXLogUtil.DEBUG) {
				e.printStackTrace();
			}
		}
		return null;
	}

	/**
	 * 是否已经退出
	 *
	 * @return
	 */
	public boolean setLogOut(Boolean isLogOut) {
		Editor editor = getEditor();
		editor.putBoolean(TAG_ISLOGOUT, isLogOut);
		return editor.commit();
	}

	public boolean isLogOut() {
		// Falls back to false, so a fresh install reads as not logged out.
		return getPreferences().getBoolean(TAG_ISLOGOUT, false);
	}

	/**
	 * 是否是第一次进入APP
	 *
	 * @return
	 */
	public boolean isFirstLaunch() {
		// Defaults to true until setFirstLaunch(false) is committed.
		return getPreferences().getBoolean(TAG_FIRST_LAUNCH, true);
	}

	public boolean setFirstLaunch(boolean isFirst) {
		// Chains put and commit on one Editor, the same as the longer setters, and returns the
		// commit result.
		return getEditor().putBoolean(TAG_FIRST_LAUNCH, isFirst).commit();
	}

	/**
	 * 是否第一次进入推荐，用于显示向导界面
	 *
	 * @return
	 */
	public boolean isFirstToRecommend() {
		return getPreferences().getBoolean(TAG_FIRST_TO_RECOMMEND, true);
	}

	public boolean setFirstToRecommend(boolean isFirst) {
		return getEditor().putBoolean(TAG_FIRST_TO_RECOMMEND, isFirst).commit();
	}

	/**
	 * 是否第一次进入7天首页，用于显示向导界面
	 *
	 * @return
	 */
	public boolean isFirstToSevenDaysHome() {
		return getPreferences().getBoolean(TAG_FIRST_TO_SEVEENDAYS, true);
	}

	public boolean setFirstToSevenDaysHome(boolean isFirst) {
		return getEditor().putBoolean(TAG_FIRST_TO_SEVEENDAYS, isFirst).commit();
	}

	/**
	 * 是否第一次进入搜索，用于显示向导界面
	 *
	 * @return
	 */
	public boolean isFirstToSearch() {
		return getPreferences().getBoolean(TAG_FIRST_TO_SEARCH, true);
	}

	public boolean setFirstToSearch(boolean isFirst) {
		return getEditor().putBoolean(TAG_FIRST_TO_SEARCH, isFirst).commit();
	}

	/**
	 * 是否第一次进入景点详情，用于显示向导界面
	 *
	 * @return
	 */
	public boolean isFirstToPlace() {
		return getPreferences().getBoolean(TAG_FIRST_TO_PLACE, true);
	}

	public boolean setFirstToPlace(boolean isFirst) {
		return getEditor().putBoolean(TAG_FIRST_TO_PLACE, isFirst).commit();
	}

	/**
	 * APP应用是否激活
	 *
	 * @return
	 */
	public boolean isAppActive() {
		// Falls back to false. This flag and the running flag below are stored on disk, so values
		// saved before a process ended are still read afterwards until they are overwritten.
		return getPreferences().getBoolean(TAG_APP_ACTIVE, false);
	}

	public boolean setAppActive(boolean isActive) {
		return getEditor().putBoolean(TAG_APP_ACTIVE, isActive).commit();
	}

	/**
	 * APP应用是否运行中
	 *
	 * @return
	 */
	public boolean isAppRunning() {
		return getPreferences().getBoolean(TAG_APP_RUNNING, false);
	}

	public boolean setAppRunning(boolean isRunning) {
		return getEditor().putBoolean(TAG_APP_RUNNING, isRunning).commit();
	}

	public boolean setNotificationSetting(boolean b) {
		return getEditor().putBoolean(TAG_NOTIFICATION_SETTING, b).commit();
	}

	public boolean getNotificationSetting() {
		// Defaults to true, so notifications read as on until the user turns them off.
		return getPreferences().getBoolean(TAG_NOTIFICATION_SETTING, true);

	}

	public boolean setAcceptMessage(boolean b) {
		return getEditor().putBoolean(TAG_ACCEPT_MESSAGE, b).commit();
	}

	public boolean getAcceptMessage() {
		// Defaults to true, the same as the notification setting, and is stored under its own key.
		return getPreferences().getBoolean(TAG_ACCEPT_MESSAGE, true);

	}

	/**
	 * 推送间隔
	 */
	public boolean setPushIntervalUpdateTime(int pushIntervalUpdateTime) {
		Editor editor = getEditor();
		editor.putInt(TAG_PUSH_INTERVAL_UPDATE_TIME, pushIntervalUpdateTime);
		return editor.commit();
	}

	public int getPushIntervalUpdateTime() {
		// Returns 3600 when no interval has been saved.
		return getPreferences().getInt(TAG_PUSH_INTERVAL_UPDATE_TIME, 3600);
	}

	/**
	 * IM默认启动间隔时间
	 */
	public boolean setImStartInterval(int imStartInterval) {
		Editor editor = getEditor();
		editor.putInt(TAG_IM_START_INTERVAL, imStartInterval);
		return editor.commit();
	}

	public int getImStartInterval() {
		// Returns 300 when no interval has been saved.
		return getPreferences().getInt(TAG_IM_START_INTERVAL, 300);
	}

	/**
	 * 检查快捷方式 间隔时间
	 */
	public String getShortcutCreatedUpdateTime() {
		return getPreferences().getString(TAG_SHORTCUT_CREATED_UPDATE_TIME, "");
	}

	public boolean setShortcutCreatedUpdateTime(String time) {
		// Has no empty check. getShortcutCreatedUpdateTime returns "" when nothing has been saved.
		return getEditor().putString(TAG_SHORTCUT_CREATED_UPDATE_TIME, time).commit();
	}

	/**
	 * 记录 是否是第一次 更新
	 *
	 * @param isFirstNoticeCustom
	 * @return
	 */
	public boolean setFirstNoticeCustom(Boolean isFirstNoticeCustom) {
		Editor editor = getEditor();
		editor.putBoolean(TAG_FIRST_NOTICE_CUSTOM, isFirstNoticeCustom);
		return editor.commit();
	}

	public boolean isFirstNoticeCustom() {
		// Defaults to true and shares its key with isChangeVersion, so saving either flag changes
		// both readings.
		return getPreferences().getBoolean(TAG_FIRST_NOTICE_CUSTOM, true);
	}

	/**
	 * 是否创建了快捷方式
	 *
	 * @return
	 */
	public boolean shortcutCreated() {
		// Falls back to false until setShortcutCreated(true) is committed.
		return getPreferences().getBoolean(TAG_SHORTCUT_CREATED, false);
	}

	public boolean setShortcutCreated(boolean isCreate) {
		return getEditor().putBoolean(TAG_SHORTCUT_CREATED, isCreate).commit();
	}

	/**
	 * 获取 key 对应的最后一次刷新时间，没有记录时返回当前时间（yyyy-MM-dd'T'HH:mm:ssZ）
	 */
	public String getLastRefreshTime(String key) {
		// The fallback is built on every call, even when a value is stored. The pattern yields the
		// date, a literal T, the time and a numeric zone offset such as +0800 in the device's time
		// zone. The key is any caller-given string in the default preferences, so it must not
		// reuse one of the TAG strings above.
		SimpleDateFormat formatter = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ssZ");
		String defaultTime = formatter.format(new Date());
		return getPreferences().getString(key, defaultTime);
	}

	public void setLastRefreshTime(String key, String lastDate) {
		Editor editor = getEditor();
		// The commit result is dropped and the method returns void, so callers cannot tell whether
		// the time was saved.
		editor.putString(key, lastDate).commit();
	}

	/**
	 * 推送请求的Action
	 *
	 * @return
	 */
	public String getRequestActionByMainPkgName() {
		// The raw string keys used here and in the methods below live in the same default store as
		// the TAG keys, so they must not collide with them.
		return getPreferences().getString("key_push_request", "");
	}

	public boolean setRequestActionByMainPkgName(String value) {
		return getEditor().putString("key_push_request", value).commit();
	}

	/**
	 * 唤醒客户端
	 *
	 * @return
	 */
	public String getLaunchActionByMainPkgName() {
		return getPreferences().getString("key_launch_client", "");
	}

	public boolean setLaunchActionByMainPkgName(String value) {
		return getEditor().putString("key_launch_client", value).commit();
	}

	/**
	 * 更新客户端
	 *
	 * @return
	 */
	public String getUpdateActionByMainPkgName() {
		return getPreferences().getString("key_update_client", "");
	}

	public boolean setUpdateActionByMainPkgName(String value) {
		return getEditor().putString("key_update_client", value).commit();
	}

	/**
	 * 广告点开的界面
	 *
	 * @return
	 */
	public String getAdvertisementActionByMainPkgName() {
		return getPreferences().getString("key_to_advertisement", "");
	}

	public boolean setAdvertisementActionByMainPkgName(String value) {
		return getEditor().putString("key_to_advertisement", value).commit();
	}

	/**
	 * 记录 版本是否变更（与 isFirstNoticeCustom 共用同一个 key）
	 *
	 * @param isFirstNoticeCustom
	 * @return
	 */
	public boolean setChangeVersion(Boolean isFirstNoticeCustom) {
		Editor editor = getEditor();
		editor.putBoolean(TAG_CHANGE_VERSION, isFirstNoticeCustom);
		return editor.commit();
	}

	public boolean isChangeVersion() {
		// Defaults to true. A value saved through setFirstNoticeCustom is returned here too,
		// because both use one key.
		return getPreferences().getBoolean(TAG_CHANGE_VERSION, true);
	}

	/**
	 * 是否显示解释说明
	 *
	 * @return
	 */
	public boolean isShowExplaination() {
		// Uses a raw key. The fallback true holds until setShowExplaination(false) is saved.
		return getPreferences().getBoolean("show_explaination", true);
	}

	public boolean setShowExplaination(boolean value) {
		return getEditor().putBoolean("show_explaination", value).commit();
	}

	/**
	 * 写入api接口流量统计
	 */
	public void saveApiTrafficStatsPreferences(APITrafficStats apiTrafficStats) {
		// Builds a four-line text block for one call, then adds its bytes to the stored total. For
		// example, with 1000 bytes stored and a call whose total is 200, the log shows 1200 and
		// 1200 is stored. A null argument does nothing.
		if (apiTrafficStats != null) {
			StringBuffer sb = new StringBuffer();
			sb.append("接口名称：" + apiTrafficStats.getApiName()).append("\r\n");
			sb.append("发送字节：" + apiTrafficStats.getSendBytes()).append("\r\n");
			sb.append("接收字节：" + apiTrafficStats.getReceiverBytes()).append("\r\n");
			sb.append("接口总字节：" + apiTrafficStats.getApiTotalByte()).append("\r\n");

			// The total must be read before setApiTotalTrafficStats runs. Reading after it would
			// count the call twice: in the example, the log would show 1400 while 1200 is stored.
			long total = apiTrafficStats.getApiTotalByte() + getApiTotalTrafficStats();
			sb.append("当前总流量：" + total + "==>" + DXUtils.unitExchange(total)).append("\r\n");
			// Passes only this call's byte count, because the private setter adds it to the stored
			// total itself.
			setApiTotalTrafficStats(apiTrafficStats.getApiTotalByte());
			// Opens the file with append set to true, so each call adds a block followed by a
			// blank line and earlier entries are kept until cleanTrafficStats deletes the file.
			FileHelper.WriteStringToFile(sb.toString() + "\r\n", FileConstants.apiTrafficStatsPath, true);
		}
	}

	/**
	 * The argument is a delta, not a total. The method reads the stored sum, adds the argument and
	 * commits the new sum, so calling it with 0 leaves the total unchanged.
	 */
	private boolean setApiTotalTrafficStats(long total) {
		Editor editor = getEditor();
		editor.putLong(TAG_API_TOTAL_TRAFFICSTATS, getApiTotalTrafficStats() + total);
		return editor.commit();
	}

	private long getApiTotalTrafficStats() {
		// Falls back to 0 when nothing is stored, which is also the state right after
		// cleanTrafficStats.
		return getPreferences().getLong(TAG_API_TOTAL_TRAFFICSTATS, 0);
	}

	/**
	 * 写入要保存的对象
	 */
	public void putObject(String key, Object object) {
		try {
			if (object != null) {
				// 实例化一个ByteArrayOutputStream对象，用来装载字节。
				ByteArrayOutputStream baos = new ByteArrayOutputStream();

				// 然后将得到的字符数据装载到ObjectOutputStream
				ObjectOutputStream oos = new ObjectOutputStream(baos);

				// writeObject 方法负责写入特定类的对象的状态，以便相应的 readObject 方法可以还原它
				oos.writeObject(object);

				// 最后，用Base64.encode将字节文件转换成Base64编码，并保存到preferences里面
				String productBase64 = new String(Base64.encodeBase64(baos.toByteArray()));

				// 保存该编码
				Editor editor = getSharedPreferencesSerializable().edit();
				editor.putString(key, productBase64);
				editor.commit();

				// 关闭ObjectOutputStream 和 ByteArrayOutputStream
				oos.close();
				baos.close();

			} else {
				Editor editor = getSharedPreferencesSerializable().edit();
				editor.putString(key, "");
				editor.commit();
			}
		} catch (IOException e) {
			if (DXLogUtil.DEBUG) {
				e.printStackTrace();
			}
		}
	}

	/**
	 * 读取保存的对象
	 *
	 * @param key
	 */
	public Object getObject(String key) {
		// Returns the deserialized object, or null when the key is missing, empty or cannot be
		// decoded. Callers cast the result themselves, so a stored object of another type fails at
		// that cast rather than here.
		try {
			String productBase64 = getSharedPreferencesSerializable().getString(key, "");
			if (!TextUtils.isEmpty(productBase64)) {
				// 对Base64格式的字符串进行解码
				byte[] base64Bytes = Base64.decodeBase64(productBase64.getBytes());
				// 我们需要一个ByteArrayInputStream 和 ObjectInputStream来得到我们之前存储的对象。
				ByteArrayInputStream bais = new ByteArrayInputStream(base64Bytes);
				ObjectInputStream ois = new ObjectInputStream(bais);
				Object result = ois.readObject();
				// 关闭ObjectInputStream 和 ByteArrayInputStream
				ois.close();
				bais.close();
				return result;
			}

		} catch (Exception e) {
			if (DXLogUtil.DEBUG) {
				e.printStackTrace();
			}
		}
		return null;
	}

	public void setImLoginInformation(IMLoginInformation lg) {
		// Uses a fixed key in the serialized store. Passing null clears the entry, and
		// getImLoginInformation then returns null.
		putObject("IMLoginInformation", lg);
	}

	public IMLoginInformation getImLoginInformation() {
		// The cast is done by the caller, so a stored object of another class throws
		// ClassCastException here rather than inside getObject.
		IMLoginInformation lg = (IMLoginInformation) getObject("IMLoginInformation");
		if (DXLogUtil.DEBUG) {
			if (lg != null) {
				DXLogUtil.s(lg.toString());
			} else {
				DXLogUtil.s("getImLoginInformation： 获取 登陆信息失败");
			}
		}
		return lg;
	}

	/**
	 * 是否打开高清
	 */
	public boolean setLookHighDefinition(Boolean isOpen) {
		Editor editor = getEditor();
		editor.putBoolean(TAG_ISOPEN_LOOKHIGHDEFINITION, isOpen);
		return editor.commit();
	}

	public boolean getLookHighDefinition() {
		// Defaults to true. The key string differs from the constant's name, but the string is
		// what is read and written.
		return getPreferences().getBoolean(TAG_ISOPEN_LOOKHIGHDEFINITION, true);
	}

	public boolean setIMNotificationMessage(Boolean b) {
		Editor editor = getEditor();
		editor.putBoolean(TAG_IM_NOTIFICATION_MESSAGE, b);
		return editor.commit();
	}

	public boolean getIMNotificationMessage() {
		// Defaults to true, so IM notification messages read as enabled until a value is saved.
		return getPreferences().getBoolean(TAG_IM_NOTIFICATION_MESSAGE, true);
	}

	public String getDeviceToken() {
		// Uses a raw key and falls back to "". setDeviceToken has no empty check, so an empty
		// token overwrites a saved one.
		return getPreferences().getString("device_token", "");
	}

	public boolean setDeviceToken(String token) {
		return getEditor().putString("device_token", token).commit();
	}

	public boolean getFriendsCircle() {
		// Falls back to false until setFriendsCircle(true) is committed.
		return getPreferences().getBoolean(TAG_IM_FRIENDSCIRCLE, false);
	}

	public boolean setFriendsCircle(boolean value) {
		return getEditor().putBoolean(TAG_IM_FRIENDSCIRCLE, value).commit();
	}

	/**
	 * 脚印 未读消息数量
	 */
	public boolean setUnReadCountFootprints(int count) {
		// Stores the count as given, with no lower bound. The getter returns 0 when nothing has
		// been saved.
		Editor editor = getEditor();
		editor.putInt(UNREAD_COUNT_FOOTPRINTS, count);
		return editor.commit();
	}

	public int getUnReadCountFootprints() {
		return getPreferences().getInt(UNREAD_COUNT_FOOTPRINTS, 0);
	}

	/**
	 * 未读消息 数量
	 */
	public boolean setUnReadCountMessage(int count) {
		Editor editor = getEditor();
		editor.putInt(UNREAD_COUNT_MESSAGE, count);
		return editor.commit();
	}

	public int getUnReadCountMessage() {
		return getPreferences().getInt(UNREAD_COUNT_MESSAGE, 0);
	}

	// 回复 未读消息 数量
	public boolean setUnReadCountReply(int count) {
		Editor editor = getEditor();
		editor.putInt(UNREAD_COUNT_REPLY, count);
		return editor.commit();
	}

	public int getUnReadCountReply() {
		return getPreferences().getInt(UNREAD_COUNT_REPLY, 0);
	}

	// 总回复 未读消息 数量
	public int getTotalUnRead() {
		// Adds only the reply and message counts; the footprint count is not included. For
		// example, reply 2, message 3 and footprints 5 give 5.
		return getUnReadCountReply() + getUnReadCountMessage();
	}

	// 查看脚印之后，清空回复和脚印的未读数量
	public void openFootprints() {
		// Two separate commits: reply and footprint counts drop to 0 and the message count is left
		// as is. If only the first commit succeeds, the footprint count keeps its old value.
		setUnReadCountReply(0);
		setUnReadCountFootprints(0);
	}

	/**
	 * 记录评论用户头像
	 *
	 * @param url
	 */

	public boolean setCommentUserImage(String url) {
		// Has no empty check. The URL is stored as given and the getter returns "" when nothing
		// has been saved.
		Editor editor = getEditor();
		editor.putString(COMMENTUSERIMAGE, url);
		return editor.commit();

	}

	public String getCommentUserImage() {
		return getPreferences().getString(COMMENTUSERIMAGE, "");
	}

	/**
	 * 扫码 向导页
	 */
	public boolean isFirstToScanResult() {
		// Defaults to true. Its key carries a version suffix like the other guide-page keys.
		return getPreferences().getBoolean(TAG_FIRST_TO_SCAN_RESULT, true);
	}

	public boolean setFirstToScanResult(boolean isFirst) {
		return getEditor().putBoolean(TAG_FIRST_TO_SCAN_RESULT, isFirst).commit();
	}

	/**
	 * 是否有新的 返利 消息
	 *
	 * @return
	 */
	public boolean isNewRebate() {
		// Falls back to false until setNewRebate(true) is committed.
		return getPreferences().getBoolean(TAG_IS_NEW_REBATE, false);
	}

	public boolean setNewRebate(boolean isNew) {
		return getEditor().putBoolean(TAG_IS_NEW_REBATE, isNew).commit();
	}

}
