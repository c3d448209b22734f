package com.gardavik.http;

import android.content.Context;
import android.os.Handler;
import android.text.TextUtils;
import com.gardavik.im.model.FriendManager;
import com.gardavik.im.util.IMCacheUtils;
import com.gardavik.model.ActivityUserFeedback;
import com.gardavik.model.CityByProvinceList;
import com.gardavik.model.Friend;
import com.gardavik.model.FriendListbyDXMemberID;
import com.gardavik.model.Merchant;
import com.gardavik.model.MucRoom;
import com.gardavik.model.PlaceMini;
import com.gardavik.model.RecommendInfo;
import com.gardavik.model.ReqFriendMessage;
import com.gardavik.model.User;
import com.gardavik.util.DXLogUtil;
import com.gardavik.util.cache.DXPreferences;
import com.gardavik.util.file.FileHelper;
import com.gardavik.util.string.StringUtils;
import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Sends each request through httpAgent with the session id from pref and turns the JSON reply into
 * model objects. Public calls report failures to the handler and then return null.
 */
public class DXAPIDataMode {
	private Context mContext;

	private DXHttpAgent httpAgent;

	private DXPreferences pref;

	/**
	 * Missing string fields become empty strings and missing numbers become 0 through the opt*
	 * defaults, so a sparse object still yields a complete RecommendInfo.
	 */
	private RecommendInfo analysisRecommendInfo(JSONObject jsonobj) {
		if (jsonobj == null) {
			return null;
		}
		RecommendInfo recommendInfo = new RecommendInfo();
		String typeid = jsonobj.optString("typeid");
		recommendInfo.setTypeid(typeid);
		String id = jsonobj.optString("id");
		recommendInfo.setId(id);
		String image1 = jsonobj.optString("image1");
		recommendInfo.setImage1(image1);
		String image2 = jsonobj.optString("image2");
		recommendInfo.setImage2(image2);
		String image3 = jsonobj.optString("image3");
		recommendInfo.setImage3(image3);
		String name = jsonobj.optString("name");
		recommendInfo.setName(name);
		String distance = jsonobj.optString("distance");
		recommendInfo.setDistance(distance);
		String description = jsonobj.optString("description");
		recommendInfo.setDescription(description);
		String costPerPerson = jsonobj.optString("costPerPerson");
		recommendInfo.setCostPerPerson(costPerPerson);
		int ifActivity = jsonobj.optInt("ifActivity", 0);
		recommendInfo.setIfActivity(ifActivity);
		int countActivity = jsonobj.optInt("countActivity", 0);
		recommendInfo.setCountActivity(countActivity);
		JSONObject merchantObj = jsonobj.optJSONObject("merchant");
		Merchant merchant = analysisMerchant(merchantObj);
		recommendInfo.setMerchant(merchant);
		double longitude = jsonobj.optDouble("longitude", 0.0);
		recommendInfo.setLongitude(longitude);
		double latitude = jsonobj.optDouble("latitude", 0.0);
		recommendInfo.setLatitude(latitude);
		int merchantType = jsonobj.optInt("merchantType");
		recommendInfo.setMerchantType(merchantType);
		// listActivityRule is set only for a non-empty array. An entry that is not a number is
		// stored as 0.
		JSONArray array = jsonobj.optJSONArray("listActivityRule");
		if (array != null) {
			int length = array.length();
			if (length > 0) {
				ArrayList<Integer> listActivityRule = new ArrayList<Integer>();
				for (int i = 0; i < length; i++) {
					listActivityRule.add(Integer.valueOf(array.optInt(i)));
				}
				recommendInfo.setListActivityRule(listActivityRule);
			}
		}
		String recommendNote = jsonobj.optString("recommendNote");
		recommendInfo.setRecommendNote(recommendNote);
		return recommendInfo;
	}

	public ArrayList<Merchant> getMerchantListByRoomID(String data, Handler handler) {
		ArrayList<Merchant> result = null;
		String[] err = httpAgent.sendMessage("im/getMerchantListByRoomID", data,
				pref.getSessionId());
		// Only when comparisonNetworkStatus accepts err is err[1] read as the response body.
		// Otherwise the whole array goes to showErrorMessage.
		if (comparisonNetworkStatus(err, handler)) {
			result = analysisGetMerchantListByRoomID(err[1], handler);
		} else {
			showErrorMessage(handler, err);
		}
		return result;
	}

	/**
	 * Shared by the three merchant endpoints, which all reply with responseData.listMerchant.
	 * Returns null, not an empty list, when the body is empty or the literal text "null", when
	 * responseData or listMerchant is missing, when the list is empty, or when the body is not
	 * valid JSON.
	 */
	private ArrayList<Merchant> analysisGetMerchantListByRoomID(String content, Handler handler) {
		if (TextUtils.isEmpty(content) || "null".equals(content)) {
			return null;
		}

		try {
			JSONObject jsonobj = new JSONObject(content);
			// The notification is handed to the handler before responseData is checked, so it is
			// delivered even when there is no data.
			JSONObject s_notification = jsonobj.optJSONObject("notification");
			analysisNotification(s_notification, handler);

			JSONObject responseData = jsonobj.optJSONObject("responseData");
			if (responseData == null) {
				return null;
			}
			JSONArray array = responseData.optJSONArray("listMerchant");
			if (array != null) {
				int length = array.length();
				if (length > 0) {
					ArrayList<Merchant> result = new ArrayList<Merchant>();
					JSONObject merchantObj;
					Merchant merchant;
					for (int i = 0; i < length; i++) {
						// Entries that are not JSON objects give null here and are dropped, so the
						// result can be shorter than the array.
						merchantObj = array.optJSONObject(i);
						merchant = analysisMerchant(merchantObj);
						if (merchant != null) {
							result.add(merchant);
						}
					}
					return result;
				}
			}
		} catch (JSONException e) {
			// A body that is not valid JSON ends here and returns null. The stack trace is printed
			// only in debug builds.
			if (DXLogUtil.DEBUG) {
				e.printStackTrace();
			}
		}
		return null;
	}

	public ArrayList<Merchant> getMerchantListByMembers(String data, Handler handler) {
		ArrayList<Merchant> result = null;
		String[] err = httpAgent.sendMessage("im/getMerchantListByMembers", data,
				pref.getSessionId());
		if (comparisonNetworkStatus(err, handler)) {
			result = analysisGetMerchantListByMembers(err[1], handler);
		} else {
			showErrorMessage(handler, err);
		}
		return result;
	}

	private ArrayList<Merchant> analysisGetMerchantListByMembers(String content, Handler handler) {
		return analysisGetMerchantListByRoomID(content, handler);
	}

	public ArrayList<Merchant> getMerchantList(String data, Handler handler) {
		ArrayList<Merchant> result = null;
		String[] err = httpAgent.sendMessage("im/getMerchantList", data, pref.getSessionId());
		if (comparisonNetworkStatus(err, handler)) {
			result = analysisGetMerchantList(err[1], handler);
		} else {
			showErrorMessage(handler, err);
		}
		return result;
	}

	private ArrayList<Merchant> analysisGetMerchantList(String content, Handler handler) {
		return analysisGetMerchantListByRoomID(content, handler);
	}

	public ArrayList<MucRoom> getMucRoomListByDXMemberID(String data, Handler handler) {
		ArrayList<MucRoom> result = null;
		String[] err = httpAgent.sendMessage("im/getMucRoomListByDXMemberID", data,
				pref.getSessionId());
		if (comparisonNetworkStatus(err, handler)) {
			result = analysisGetMucRoomListByDXMemberID(err[1], handler);
		} else {
			showErrorMessage(handler, err);
		}
		return result;
	}

	/**
	 * Same shape as the merchant parser but reads responseData.listMucRoom, with the same null
	 * results for empty or missing data.
	 */
	private ArrayList<MucRoom> analysisGetMucRoomListByDXMemberID(String content, Handler handler) {
		if (StringUtils.isEmpty(content)) {
			return null;
		}

		try {
			JSONObject jsonobj = new JSONObject(content);
			JSONObject s_notification = jsonobj.optJSONObject("notification");
			analysisNotification(s_notification, handler);

			JSONObject responseData = jsonobj.optJSONObject("responseData");
			if (responseData == null) {
				return null;
			}
			JSONArray array = responseData.optJSONArray("listMucRoom");
			if (array != null) {
				int length = array.length();
				if (length > 0) {
					JSONObject roomObj;
					MucRoom room;
					ArrayList<MucRoom> result = new ArrayList<MucRoom>();
					for (int i = 0; i < length; i++) {
						roomObj = array.optJSONObject(i);
						room = analysisMucRoom(roomObj);
						if (room != null) {
							result.add(room);
						}
					}
					return result;
				}
			}
		} catch (JSONException e) {
			if (DXLogUtil.DEBUG) {
				e.printStackTrace();
			}
		}
		return null;
	}

	private MucRoom analysisMucRoom(JSONObject jsonobj) {
		if (jsonobj == null) {
			return null;
		}
		MucRoom room = new MucRoom();
		String name = jsonobj.optString("name");
		room.setName(name);
		String subject = jsonobj.optString("subject");
		room.setSubject(subject);
		int totalUser = jsonobj.optInt("totalUser", 0);
		room.setTotalUser(totalUser);
		String lastUpdateTime = jsonobj.optString("lastUpdateTime");
		room.setLastUpdateTime(lastUpdateTime);
		// listUser stays unset on the room when the array is missing or empty. Non-object entries
		// are dropped.
		JSONArray array = jsonobj.optJSONArray("listUser");
		// [start] listUser
		if (array != null) {
			int length = array.length();
			if (length > 0) {
				ArrayList<User> listUser = new ArrayList<User>();
				JSONObject userObj;
				User user;
				for (int i = 0; i < length; i++) {
					userObj = array.optJSONObject(i);
					user = analysisUser(userObj);
					if (user != null) {
						listUser.add(user);
					}
				}
				room.setListUser(listUser);
			}
		}
		// [end]
		return room;
	}

	private User analysisUser(JSONObject jsonobj) {
		if (jsonobj == null) {
			return null;
		}
		User user = new User();
		String id = jsonobj.optString("id");
		user.setId(id);
		String nick = jsonobj.optString("nick");
		user.setNick(nick);
		String image = jsonobj.optString("image");
		user.setImage(image);
		return user;
	}

	public ArrayList<PlaceMini> getPlaceMiniListOfMucRoomOrWhisper(String data, Handler handler,
			String city) {
		ArrayList<PlaceMini> result = null;
		String[] err = httpAgent.sendMessage("im/getPlaceMiniListOfMucRoomOrWhisper", data,
				pref.getSessionId());
		if (comparisonNetworkStatus(err, handler)) {
			result = analysisGetPlaceMiniListOfMucRoomOrWhisper(err[1], handler, city);
		} else {
			showErrorMessage(handler, err);
			if (StringUtils.isEmpty(city)) {
			}
		}
		return result;
	}

	private ArrayList<PlaceMini> analysisGetPlaceMiniListOfMucRoomOrWhisper(String content,
			Handler handler, String city) {
		if (StringUtils.isEmpty(content)) {
			return null;
		}

		try {
			JSONObject jsonobj = new JSONObject(content);
			JSONObject s_notification = jsonobj.optJSONObject("notification");
			analysisNotification(s_notification, handler);

			JSONObject responseData = jsonobj.optJSONObject("responseData");
			if (responseData == null) {
				return null;
			}
			JSONArray array = responseData.optJSONArray("listPlaceMini");
			if (array != null) {
				int length = array.length();
				if (length > 0) {
					ArrayList<PlaceMini> listPlaceMini = new ArrayList<PlaceMini>();
					JSONObject placeMiniObj;
					PlaceMini placeMini;
					for (int i = 0; i < length; i++) {
						placeMiniObj = array.optJSONObject(i);
						placeMini = analysisPlaceMini(placeMiniObj);
						if (placeMini != null) {
							listPlaceMini.add(placeMini);
						}
					}
					if (StringUtils.isEmpty(city)) {
					}
					return listPlaceMini;
				}
			}
		} catch (JSONException e) {
			if (DXLogUtil.DEBUG) {
				e.printStackTrace();
			}
		}
		return null;
	}

	private PlaceMini analysisPlaceMini(JSONObject jsonobj) {
		if (jsonobj == null) {
			return null;
		}
		PlaceMini placeMini = new PlaceMini();
		String id = jsonobj.optString("id");
		placeMini.setId(id);
		String name = jsonobj.optString("name");
		placeMini.setName(name);
		String image = jsonobj.optString("image");
		placeMini.setImage(image);
		String subCategoryName = jsonobj.optString("subCategoryName");
		placeMini.setSubCategoryName(subCategoryName);
		String costPerPerson = jsonobj.optString("costPerPerson");
		placeMini.setCostPerPerson(costPerPerson);
		String address = jsonobj.optString("address");
		placeMini.setAddress(address);
		return placeMini;
	}

	public FriendListbyDXMemberID getFriendListbyDXMemberID(String data, Handler handler) {
		FriendListbyDXMemberID friendListbyDXMemberID = null;
		String[] err = httpAgent.sendMessage("im/getFriendListbyDXMemberID", data,
				pref.getSessionId());
		if (comparisonNetworkStatus(err, handler)) {
			friendListbyDXMemberID = analysisGetFriendListbyDXMemberID(err[1], handler);
		} else {
			showErrorMessage(handler, err);
		}
		return friendListbyDXMemberID;
	}

	/**
	 * Serves the user's own list from the local friend cache when possible. With isMe false it
	 * always goes to the network and never touches FriendManager.
	 */
	public FriendListbyDXMemberID getFriendListbyDXMemberID(String data, Handler handler,
			boolean isUpdate, boolean isMe) {

		FriendListbyDXMemberID fr = null;

		if (isMe) {

			if (isUpdate) { // 强制更新

				fr = getFriendListbyDXMemberID(data, handler);
				// FriendManager is initialised with whatever the request returned, which is null
				// when the request or parsing failed.
				FriendManager.getInstance().init(fr);
			} else { // 非强制更新,先读取本地数据
				// On a cache hit only listFriend is filled. totalFriend, subject and
				// reqFriendMessage are not read from the cache.
				fr = new FriendListbyDXMemberID();
				ArrayList<Friend> f = IMCacheUtils.readFriend();
				fr.setListFriend(f);
				// A null or empty cache counts as a miss, so a user with no friends reaches the
				// network on every call.
				if (f == null || f.size() == 0) {
					fr = getFriendListbyDXMemberID(data, handler);
					FriendManager.getInstance().init(fr);
				}
			}
		} else {
			fr = getFriendListbyDXMemberID(data, handler);
		}
		return fr;
	}

	/**
	 * Unlike the list parsers, this returns an object whenever responseData exists, even with no
	 * friends. totalFriend comes from the server, not from the list size.
	 */
	private FriendListbyDXMemberID analysisGetFriendListbyDXMemberID(String content, Handler handler) {
		if (StringUtils.isEmpty(content)) {
			return null;
		}

		try {
			JSONObject jsonobj = new JSONObject(content);
			JSONObject s_notification = jsonobj.optJSONObject("notification");
			analysisNotification(s_notification, handler);

			JSONObject responseData = jsonobj.optJSONObject("responseData");
			if (responseData == null) {
				return null;
			}

			FriendListbyDXMemberID friendListbyDXMemberID = new FriendListbyDXMemberID();
			int totalFriend = responseData.optInt("totalFriend");
			friendListbyDXMemberID.setTotalFriend(totalFriend);
			String subject = responseData.optString("subject");
			friendListbyDXMemberID.setSubject(subject);
			ReqFriendMessage reqFriendMessage = analysisReqFriendMessage(responseData
					.optJSONObject("reqFriendMessage"));
			friendListbyDXMemberID.setReqFriendMessage(reqFriendMessage);

			// [start] listFriend
			JSONArray array = responseData.optJSONArray("listFriend");
			if (array != null) {
				int length = array.length();
				if (length > 0) {
					ArrayList<Friend> listFriend = new ArrayList<Friend>();
					JSONObject friendObj;
					Friend friend;
					for (int i = 0; i < length; i++) {
						friendObj = array.optJSONObject(i);
						friend = analysisFriend(friendObj);
						if (friend != null) {
							listFriend.add(friend);
						}
					}
					friendListbyDXMemberID.setListFriend(listFriend);
				}
			}
			// [end]
			return friendListbyDXMemberID;
		} catch (JSONException e) {
			if (DXLogUtil.DEBUG) {
				e.printStackTrace();
			}
		}
		return null;
	}

	private ReqFriendMessage analysisReqFriendMessage(JSONObject jsonobj) {
		if (jsonobj == null) {
			return null;
		}
		ReqFriendMessage reqFriendMessage = new ReqFriendMessage();
		int newMessageCount = jsonobj.optInt("newMessageCount");
		reqFriendMessage.setNewMessageCount(newMessageCount);
		String content = jsonobj.optString("content");
		reqFriendMessage.setContent(content);
		return reqFriendMessage;
	}

	/**
	 * Booleans default to false when absent. optBoolean also accepts the strings "true" and
	 * "false".
	 */
	private Friend analysisFriend(JSONObject jsonobj) {
		if (jsonobj == null) {
			return null;
		}
		Friend friend = new Friend();
		String citymark = jsonobj.optString("citymark");
		friend.setCitymark(citymark);
		int status = jsonobj.optInt("status");
		friend.setStatus(status);
		int roleType = jsonobj.optInt("roleType");
		friend.setRoleType(roleType);
		String nick = jsonobj.optString("nick");
		friend.setNick(nick);
		String image = jsonobj.optString("image");
		friend.setImage(image);
		String sign = jsonobj.optString("sign");
		friend.setSign(sign);
		String remarkNick = jsonobj.optString("remarkNick");
		friend.setRemarkNick(remarkNick);
		boolean isPublic = jsonobj.optBoolean("isPublic", false);
		friend.setPublic(isPublic);
		String jid = jsonobj.optString("jid");
		friend.setJID(jid);
		String pinyin = jsonobj.optString("pinyin");
		friend.setPinyin(pinyin);
		boolean isQQBound = jsonobj.optBoolean("isQQBound", false);
		friend.setQQBound(isQQBound);
		boolean isSinaBound = jsonobj.optBoolean("isSinaBound", false);
		friend.setSinaBound(isSinaBound);
		boolean isDaren = jsonobj.optBoolean("isDaren", false);
		friend.setDaren(isDaren);
		return friend;
	}

	/**
	 * 约会反馈接口
	 * 
	 * @param data
	 * @param handler
	 * @return
	 */
	public ActivityUserFeedback activityUserFeedback(String data, Handler handler) {
		ActivityUserFeedback activityUserFeedback = null;
		String[] err = httpAgent.sendMessage("place/activityUserFeedback", data,
				pref.getSessionId());
		if (comparisonNetworkStatus(err, handler)) {
			activityUserFeedback = analysisActivityUserFeedback(err[1], handler);
		} else {
			showErrorMessage(handler, err);
		}
		return activityUserFeedback;
	}

	private ActivityUserFeedback analysisActivityUserFeedback(String content, Handler handler) {
		if (StringUtils.isEmpty(content)) {
			return null;
		}

		try {
			JSONObject jsonobj = new JSONObject(content);
			JSONObject s_notification = jsonobj.optJSONObject("notification");
			analysisNotification(s_notification, handler);

			JSONObject responseData = jsonobj.optJSONObject("responseData");
			if (responseData == null) {
				return null;
			}
			ActivityUserFeedback activityUserFeedback = new ActivityUserFeedback();
			// A missing succeed flag reads as false, so only an explicit true from the server
			// counts as success.
			boolean succeed = responseData.optBoolean("succeed", false);
			activityUserFeedback.setSucceed(succeed);
			String entityID = responseData.optString("entityID");
			activityUserFeedback.setEntityID(entityID);
			String entityType = responseData.optString("entityType");
			activityUserFeedback.setEntityType(entityType);
			String image = responseData.optString("image");
			activityUserFeedback.setImage(image);
			String bindWBInfo = responseData.optString("bindWBInfo");
			activityUserFeedback.setBindWBInfo(bindWBInfo);
			return activityUserFeedback;
		} catch (JSONException e) {
			if (DXLogUtil.DEBUG) {
				e.printStackTrace();
			}
		}
		return null;
	}

	/**
	 * 获取 省,市列表
	 * 
	 * @param data
	 * @param handler
	 * @return
	 */
	public CityByProvinceList getCityByProvinceList(String data, Handler handler) {
		// Provides the province and city list from the bundled asset, the cache file or the
		// network, in an order set by two pref flags.
		CityByProvinceList cityList = null;
		// Changing this folder or file name means the existing cache is no longer read, so the
		// next call falls back to the asset or the network.
		String pathFiles = FileHelper.getAppFilesDir(mContext) + "/dxFiles1.95/";
		String strPath = pathFiles + "dxProvinceList.dat";
		String content;
		if (DXLogUtil.DEBUG) {
			DXLogUtil.e("省份列表缓存路径：" + strPath);
		}

		// When a province update is flagged, the first-use flag is cleared and every local source
		// is skipped, so the list comes from the network.
		if (pref.isProvinceUpdate()) {
			if (pref.isAvailableProvinceList()) {
				pref.setAvailableProvinceList(false);
			}
		} else {
			// Without an update flag, sources are tried in order: the bundled asset on first use,
			// then the cache file, then the bundled asset again. The network is asked only when
			// all of them are empty.
			if (pref.isAvailableProvinceList()) {
				// 首次使用客户端，使用打包的文件
				String strFromAssets = FileHelper.getFromAssets(mContext, "dxProvinceList.dat",
						false);
				if (DXLogUtil.DEBUG) {
					DXLogUtil.e("省份列表默认打包列表：" + strFromAssets);
				}
				// The first-use flag is cleared only when the asset actually had content. An empty
				// asset leaves it set and falls through to the cache file.
				if (!TextUtils.isEmpty(strFromAssets)) {
					// 将 设置标记 设置为false
					pref.setAvailableProvinceList(false);
					cityList = analysisGetCityByProvinceList(strFromAssets, handler);
					return cityList;
				}
			}
			content = FileHelper.ReadStringFromFile(strPath);
			if (DXLogUtil.DEBUG) {
				DXLogUtil.e("省份列表内容：" + content);
			}
			// A non-empty cache returns whatever parsing yields, even null, without trying the
			// asset or the network.
			if (!(TextUtils.isEmpty(content))) {
				cityList = analysisGetCityByProvinceList(content, handler);
				return cityList;
			}
			content = FileHelper.getFromAssets(mContext, "dxProvinceList.dat", false);
			if (DXLogUtil.DEBUG) {
				DXLogUtil.e("使用省份列表默认打包列表：" + content);
			}
			if (!(TextUtils.isEmpty(content))) {
				cityList = analysisGetCityByProvinceList(content, handler);
				return cityList;
			}

		}

		String[] err = httpAgent.sendMessage("place/getCityByProvinceList", data,
				pref.getSessionId());
		if (comparisonNetworkStatus(err, handler)) {
			cityList = analysisGetCityByProvinceList(err[1], handler);
			// The cache file is overwritten only with a response that parsed to a non-null list,
			// so an unparseable reply never replaces the cached one.
			if (cityList != null) {
				FileHelper.WriteStringToFile(err[1], strPath, false);
			} else {
				// A reachable server with an unparseable body falls back exactly like a network
				// failure: cache file, then bundled asset. The error is shown only when both are
				// empty.
				content = FileHelper.ReadStringFromFile(strPath);
				if (DXLogUtil.DEBUG) {
					DXLogUtil.e("联网获取失败，继续使用省份列表缓存内容：" + content);
				}
				if (!(TextUtils.isEmpty(content))) {
					cityList = analysisGetCityByProvinceList(content, handler);
				} else {
					content = FileHelper.getFromAssets(mContext, "dxProvinceList.dat", false);
					if (DXLogUtil.DEBUG) {
						DXLogUtil.e("联网获取失败，继续使用省份列表默认打包内容：" + content);
					}
					if (!(TextUtils.isEmpty(content))) {
						cityList = analysisGetCityByProvinceList(content, handler);
					} else {
						showErrorMessage(handler, err);
					}
				}
			}
		} else {
			content = FileHelper.ReadStringFromFile(strPath);
			if (DXLogUtil.DEBUG) {
				DXLogUtil.e("联网获取失败，继续使用省份列表缓存内容：" + content);
			}
			if (!(TextUtils.isEmpty(content))) {
				cityList = analysisGetCityByProvinceList(content, handler);
			} else {
				content = FileHelper.getFromAssets(mContext, "dxProvinceList.dat", false);
				if (DXLogUtil.DEBUG) {
					DXLogUtil.e("联网获取失败，继续使用省份列表默认打包内容：" + content);
				}
				if (!(TextUtils.isEmpty(content))) {
					cityList = analysisGetCityByProvinceList(content, handler);
				} else {
					showErrorMessage(handler, err);
				}
			}
		}
		return cityList;
	}
}
