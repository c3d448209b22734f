package com.gardavik.http;
import android.os.Handler;
import com.gardavik.im.util.IMCacheUtils;
import com.gardavik.model.AddFriendToMuc;
import com.gardavik.model.CheckVersion;
import com.gardavik.model.Collect;
import com.gardavik.model.CreateMucListFriend;
import com.gardavik.model.DXActivityItem;
import com.gardavik.model.DXAdressModel;
import com.gardavik.model.DXSearchAddress;
import com.gardavik.model.Friend;
import com.gardavik.model.FriendListbyDXMemberID;
import com.gardavik.model.RequestFriend;
import com.gardavik.model.WBFriend;
import com.gardavik.model.WBFriendList;
import com.gardavik.model.page.DXPage;
import com.gardavik.util.DXLogUtil;
import com.gardavik.util.cache.DXPreferences;
import com.gardavik.util.string.StringUtils;
import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

// Request methods and JSON response parsers for friends, addresses, muc chats,
// versions, collections and WeiBo data.
public class DXAPIDataMode {
	/**
	 * httpAgent and pref must be set before any request method runs, since every request
	 * dereferences both.
	 */
	private DXHttpAgent httpAgent;
	private DXPreferences pref;

	/**
	 * Parses a keyword address search into a list, skipping null entries. Returns null for an
	 * empty body, bad JSON, a missing responseData or listSAddress, or an empty array.
	 */
	private ArrayList<DXSearchAddress> analysisGetAddressByKeywords(
			String content, Handler handler) {
		if (StringUtils.isEmpty(content)) {
			return null;
		}
		try {
			JSONObject jsonObject = new JSONObject(content);
			JSONObject s_notification = jsonObject
					.optJSONObject("notification");
			// The notification block is handled before responseData is checked, so it is passed to
			// the handler even when the rest of the reply is missing or empty.
			analysisNotification(s_notification, handler);
			JSONObject responseJson = jsonObject
					.optJSONObject("responseData");
			if (responseJson == null) {
				return null;
			}
			JSONArray listSAddressArray = responseJson.optJSONArray("listSAddress");
			if (listSAddressArray == null) {
				return null;
			}
			int size = listSAddressArray.length();
			// An empty list comes back as null, not as an empty ArrayList, so callers cannot tell
			// "no results" from a failed or unreadable reply.
			if (size <= 0) {
				return null;
			}
			ArrayList<DXSearchAddress> list = new ArrayList<DXSearchAddress>();
			for (int i = 0; i < size; i++) {
				JSONObject addressObj = listSAddressArray.optJSONObject(i);
				DXSearchAddress searchAddress = analysisSearchAddress(addressObj);
				if (searchAddress != null) {
					list.add(searchAddress);
				}
			}
			return list;
		} catch (JSONException e) {
			if (DXLogUtil.DEBUG) {
				e.printStackTrace();
			}
		}
		return null;
	}

	/**
	 * city is read through analysisCity, which receives null when the key is absent.
	 */
	private DXSearchAddress analysisSearchAddress(JSONObject json) {
		if (json == null) {
			return null;
		}
		DXSearchAddress model = new DXSearchAddress();
		// optString yields "" for a missing key, so these fields are never null, only possibly
		// empty.
		String title = json.optString("title");
		model.setTitle(title);
		String address = json.optString("address");
		model.setAddress(address);
		String lat = json.optString("lat");
		model.setLat(lat);
		String lng = json.optString("lng");
		model.setLng(lng);
		JSONObject cityObj = json.optJSONObject("city");
		model.setCity(analysisCity(cityObj));
		return model;
	}

	/**
	 * Request methods share one pattern. responses[1] is read only after comparisonNetworkStatus
	 * accepts the reply. Otherwise showErrorMessage gets the raw array and the method returns
	 * false, or null for object results.
	 */
	public boolean setFriendPublic(String request, Handler handler) {
		String url = "im/setFriendPublic";
		String[] responses = httpAgent.sendMessage(url, request,
				pref.getSessionId());
		if (comparisonNetworkStatus(responses, handler)) {
			return analysisSucceed(responses[1], handler);
		} else {
			showErrorMessage(handler, responses);
			return false;
		}
	}

	public boolean logoutRoom(String request, Handler handler) {
		String url = "im/logoutRoom";
		String[] responses = httpAgent.sendMessage(url, request,
				pref.getSessionId());
		if (comparisonNetworkStatus(responses, handler)) {
			return analysisSucceed(responses[1], handler);
		} else {
			showErrorMessage(handler, responses);
			return false;
		}
	}

	public boolean deleteRequestFriend(String request, Handler handler) {
		String url = "im/deleteRequestFriend";
		String[] responses = httpAgent.sendMessage(url, request,
				pref.getSessionId());
		if (comparisonNetworkStatus(responses, handler)) {
			return analysisSucceed(responses[1], handler);
		} else {
			showErrorMessage(handler, responses);
			return false;
		}
	}

	public DXPage getFriendMessageListByMemberID(String request, String index,
			Handler handler) {
		String url = "user/getFriendMessageListByMemberID";
		String[] response = httpAgent.sendMessage(url, request,
				pref.getSessionId());
		if (comparisonNetworkStatus(response, handler)) {
			return analysisListMessage(response[1], handler);
		} else {
			showErrorMessage(handler, response);
			return null;
		}
	}

	public ArrayList<RequestFriend> getRequestFriendList(String request,
			Handler handler) {
		String url = "im/getRequestFriendList";
		String[] response = httpAgent.sendMessage(url, request,
				pref.getSessionId());
		if (comparisonNetworkStatus(response, handler)) {
			return analysisGetRequestFriendList(response[1], handler);
		} else {
			showErrorMessage(handler, response);
			return null;
		}
	}

	/**
	 * Parses pending friend requests, drops null entries and caches the non-empty result before
	 * returning it.
	 */
	private ArrayList<RequestFriend> analysisGetRequestFriendList(
			String content, Handler handler) {
		if (StringUtils.isEmpty(content)) {
			return null;
		}
		try {
			JSONObject jsonObject = new JSONObject(content);
			JSONObject s_notification = jsonObject
					.optJSONObject("notification");
			analysisNotification(s_notification, handler);
			JSONObject responseData = jsonObject
					.optJSONObject("responseData");
			if (responseData == null) {
				return null;
			}
			JSONArray requestFriendArray = responseData
					.optJSONArray("listRequestFriend");
			if (requestFriendArray == null) {
				return null;
			}
			int size = requestFriendArray.length();
			if (size <= 0) {
				return null;
			}
			ArrayList<RequestFriend> listRequestFriend = new ArrayList<RequestFriend>();
			for (int i = 0; i < size; i++) {
				JSONObject requestFriendObj = requestFriendArray.optJSONObject(i);
				RequestFriend requestFriend = analysisRequestFriend(requestFriendObj);
				if (requestFriend != null) {
					listRequestFriend.add(requestFriend);
				}
			}
			// The cache is written only when the server sent at least one entry. An empty or
			// missing list returns earlier and leaves any earlier cached list in place. If every
			// entry was null, an empty list is written.
			IMCacheUtils.writeNoticeSubscribe(listRequestFriend);
			return listRequestFriend;
		} catch (Exception e) {
			e.printStackTrace();
		}
		return null;
	}

	private RequestFriend analysisRequestFriend(JSONObject json) {
		if (json == null) {
			return null;
		}
		RequestFriend requestFriend = new RequestFriend();
		String id = json.optString("id");
		requestFriend.setId(id);
		String nick = json.optString("nick");
		requestFriend.setNick(nick);
		String jid = json.optString("jid");
		requestFriend.setJid(jid);
		String time = json.optString("time");
		requestFriend.setTime(time);
		// optInt yields 0 when status is missing or cannot be read as a number.
		int status = json.optInt("status");
		requestFriend.setStatus(status);
		String image = json.optString("image");
		requestFriend.setImage(image);
		String typeDescript = json.optString("typeDescript");
		requestFriend.setTypeDescript(typeDescript);
		String title = json.optString("title");
		requestFriend.setTitle(title);
		String comment = json.optString("comment");
		requestFriend.setComment(comment);
		String pic = json.optString("pic");
		requestFriend.setPic(pic);
		return requestFriend;
	}

	public String getPostion(String request, Handler handler) {
		String url = "place/getPosition";
		String[] responses = httpAgent.sendMessage(url, request,
				pref.getSessionId());
		if (comparisonNetworkStatus(responses, handler)) {
			return analysisGetPostion(responses[1], handler);
		} else {
			showErrorMessage(handler, responses);
			return null;
		}
	}

	private String analysisGetPostion(String content, Handler handler) {
		if (StringUtils.isEmpty(content)) {
			return null;
		}
		try {
			JSONObject jsonObject = new JSONObject(content);
			JSONObject s_notification = jsonObject
					.optJSONObject("notification");
			analysisNotification(s_notification, handler);
			JSONObject responseJson = jsonObject
					.optJSONObject("responseData");
			if (responseJson == null) {
				return null;
			}
			// A reply without an address field gives "", not null. null means an empty body, no
			// responseData or bad JSON.
			return responseJson.optString("address");
		} catch (JSONException e) {
			if (DXLogUtil.DEBUG) {
				e.printStackTrace();
			}
		}
		return null;
	}

	public boolean regPushDeviceInfo(String request, Handler handler) {
		String url = "push/regPushDeviceInfo";
		String[] responses = httpAgent.sendMessage(url, request,
				pref.getSessionId());
		if (comparisonNetworkStatus(responses, handler)) {
			return analysisSucceed(responses[1], handler);
		} else {
			showErrorMessage(handler, responses);
			return false;
		}
	}

	// Tries the international map host first, then falls back to the China mirror.
	public DXAdressModel getCityOrLngAndLat(String request) {
		// This overload gets empty strings where the other requests pass the session id, so no
		// session is sent to the map hosts.
		String[] respones = httpAgent.sendMessage(
				"http://maps.google.com/",
				request, "", "");
		// The status is compared as the string "200", and any other value, including a missing
		// one, sends the same request to the second host. When the first host answers 200 its body
		// is parsed and returned as is, with no fallback even if parsing yields null.
		if (!"200".equals(respones[0])) {
			respones = httpAgent.sendMessage(
					"http://ditu.google.cn/",
					request, "", "");
			if ("200".equals(respones[0])) {
				return analysisAddress(respones[1]);
			}
		} else {
			return analysisAddress(respones[1]);
		}
		// Reached only when both hosts answered with a status other than "200".
		return null;
	}

	public boolean deleteFriend(String request, Handler handler) {
		String url = "im/deleteFriend";
		String[] responses = httpAgent.sendMessage(url, request,
				pref.getSessionId());
		if (comparisonNetworkStatus(responses, handler)) {
			return analysisSucceed(responses[1], handler);
		} else {
			showErrorMessage(handler, responses);
			return false;
		}
	}

	/**
	 * Unlike its neighbours this falls through to the shared return null after showing the error,
	 * with the same effect.
	 */
	public ArrayList<DXActivityItem> getSpecialActivityByCityID(
			String request, Handler handler) {
		String url = "place/getSpecialActivityByCityID";
		String[] response = httpAgent.sendMessage(url, request,
				pref.getSessionId());
		if (comparisonNetworkStatus(response, handler)) {
			return analysisGetSpecialActivityByCityID(response[1], handler);
		} else {
			showErrorMessage(handler, response);
		}
		return null;
	}

	/**
	 * Parses the activity list for a city. The null rules are the same as in the address search
	 * parser.
	 */
	private ArrayList<DXActivityItem> analysisGetSpecialActivityByCityID(
			String content, Handler handler) {
		if (StringUtils.isEmpty(content)) {
			return null;
		}
		try {
			JSONObject jsonObject = new JSONObject(content);
			JSONObject s_notification = jsonObject
					.optJSONObject("notification");
			analysisNotification(s_notification, handler);
			JSONObject responseJson = jsonObject
					.optJSONObject("responseData");
			if (responseJson == null) {
				return null;
			}
			JSONArray listActivityJson = responseJson
					.optJSONArray("listActivity");
			if (listActivityJson == null) {
				return null;
			}
			int arraySize = listActivityJson.length();
			if (arraySize <= 0) {
				return null;
			}
			ArrayList<DXActivityItem> list = new ArrayList<DXActivityItem>();
			for (int i = 0; i < arraySize; i++) {
				JSONObject itemObj = listActivityJson.optJSONObject(i);
				DXActivityItem item = analysisActivity(itemObj);
				if (item != null) {
					list.add(item);
				}
			}
			return list;
		} catch (Exception e) {
			e.printStackTrace();
		}
		return null;
	}

	public CreateMucListFriend createMuc(String request, Handler handler) {
		String url = "im/createMuc";
		String[] responses = httpAgent.sendMessage(url, request,
				pref.getSessionId());
		if (comparisonNetworkStatus(responses, handler)) {
			return analysisCreateMuc(responses[1], handler);
		} else {
			showErrorMessage(handler, responses);
			return null;
		}
	}

	/**
	 * Builds the create-muc result. null means an empty body, bad JSON or no responseData.
	 */
	private CreateMucListFriend analysisCreateMuc(String content,
			Handler handler) {
		if (StringUtils.isEmpty(content)) {
			return null;
		}
		try {
			JSONObject jsonObject = new JSONObject(content);
			JSONObject s_notification = jsonObject
					.optJSONObject("notification");
			analysisNotification(s_notification, handler);
			JSONObject responseJson = jsonObject
					.optJSONObject("responseData");
			if (responseJson == null) {
				return null;
			}
			CreateMucListFriend createMuc = new CreateMucListFriend();
			boolean succeed = responseJson.optBoolean("succeed", false);
			createMuc.setSucceed(succeed);
			String subject = responseJson.optString("subject");
			createMuc.setSubject(subject);
			JSONArray friendArray = responseJson.optJSONArray("listFriend");
			// succeed and subject are kept even when listFriend is absent or empty, and listFriend
			// is then never set on the result.
			if (friendArray == null) {
				return createMuc;
			}
			int size = friendArray.length();
			if (size <= 0) {
				return createMuc;
			}
			// Null array entries are skipped, so listFriend can be shorter than the server's
			// array.
			ArrayList<Friend> listFriend = new ArrayList<Friend>();
			for (int i = 0; i < size; i++) {
				JSONObject friendObj = friendArray.optJSONObject(i);
				Friend friend = analysisFriend(friendObj);
				if (friend != null) {
					listFriend.add(friend);
				}
			}
			createMuc.setListFriend(listFriend);
			return createMuc;
		} catch (JSONException e) {
			if (DXLogUtil.DEBUG) {
				e.printStackTrace();
			}
		}
		return null;
	}

	/**
	 * The member list of a muc goes through the same parser as a member's friend list.
	 */
	public FriendListbyDXMemberID getMembersByMuc(String request,
			Handler handler) {
		String url = "im/getMembersByMuc";
		String[] responses = httpAgent.sendMessage(url, request,
				pref.getSessionId());
		if (comparisonNetworkStatus(responses, handler)) {
			return analysisGetFriendListbyDXMemberID(responses[1], handler);
		} else {
			showErrorMessage(handler, responses);
			return null;
		}
	}

	public AddFriendToMuc addFriendToMuc(String request, Handler handler) {
		String url = "im/addFriendToMuc";
		String[] responses = httpAgent.sendMessage(url, request,
				pref.getSessionId());
		if (comparisonNetworkStatus(responses, handler)) {
			return analyAddFriendToMuc(responses[1], handler);
		} else {
			showErrorMessage(handler, responses);
			return null;
		}
	}

	private AddFriendToMuc analyAddFriendToMuc(String content, Handler handler) {
		if (StringUtils.isEmpty(content)) {
			return null;
		}
		try {
			JSONObject jsonObject = new JSONObject(content);
			JSONObject s_notification = jsonObject
					.optJSONObject("notification");
			analysisNotification(s_notification, handler);
			JSONObject responseJson = jsonObject
					.optJSONObject("responseData");
			if (responseJson == null) {
				return null;
			}
			// Same shape as analysisCreateMuc: the result is returned without listFriend when the
			// array is absent or empty.
			AddFriendToMuc addFriendToMuc = new AddFriendToMuc();
			boolean succeed = responseJson.optBoolean("succeed", false);
			addFriendToMuc.setSucceed(succeed);
			String subject = responseJson.optString("subject");
			addFriendToMuc.setSubject(subject);
			JSONArray friendArray = responseJson.optJSONArray("listFriend");
			if (friendArray == null) {
				return addFriendToMuc;
			}
			int size = friendArray.length();
			if (size <= 0) {
				return addFriendToMuc;
			}
			ArrayList<Friend> listFriend = new ArrayList<Friend>();
			for (int i = 0; i < size; i++) {
				JSONObject friendObj = friendArray.optJSONObject(i);
				Friend friend = analysisFriend(friendObj);
				if (friend != null) {
					listFriend.add(friend);
				}
			}
			addFriendToMuc.setListFriend(listFriend);
			return addFriendToMuc;
		} catch (JSONException e) {
			if (DXLogUtil.DEBUG) {
				e.printStackTrace();
			}
		}
		return null;
	}

	public CheckVersion checkVersion(String request, Handler handler) {
		String url = "sys/checkVersion";
		String[] responses = httpAgent.sendMessage(url, request,
				pref.getSessionId());
		if (comparisonNetworkStatus(responses, handler)) {
			return analysisCheckVersion(responses[1], handler);
		} else {
			showErrorMessage(handler, responses);
			return null;
		}
	}

	/**
	 * Every field is optional. Absent strings become "" and the update flag becomes false.
	 */
	private CheckVersion analysisCheckVersion(String content, Handler handler) {
		if (StringUtils.isEmpty(content)) {
			return null;
		}
		try {
			JSONObject jsonObject = new JSONObject(content);
			JSONObject s_notification = jsonObject
					.optJSONObject("notification");
			analysisNotification(s_notification, handler);
			JSONObject responseJson = jsonObject
					.optJSONObject("responseData");
			if (responseJson == null) {
				return null;
			}
			CheckVersion checkVersion = new CheckVersion();
			// With no default given, a missing or non-boolean isUpdate reads as false.
			boolean isUpdate = responseJson.optBoolean("isUpdate");
			checkVersion.setUpdate(isUpdate);
			String url = responseJson.optString("url");
			checkVersion.setUrl(url);
			String versionUpd = responseJson.optString("versionUpd");
			checkVersion.setVersionUpd(versionUpd);
			String updateInfo = responseJson.optString("updateInfo");
			checkVersion.setUpdateInfo(updateInfo);
			String releaseDate = responseJson.optString("releaseDate");
			checkVersion.setReleaseDate(releaseDate);
			return checkVersion;
		} catch (JSONException e) {
			if (DXLogUtil.DEBUG) {
				e.printStackTrace();
			}
		}
		return null;
	}

	public DXPage getMyCollectionList(String request, Handler handler) {
		String url = "place/getMyCollectionList";
		String[] responses = httpAgent.sendMessage(url, request,
				pref.getSessionId());
		if (comparisonNetworkStatus(responses, handler)) {
			return analysisGetMyCollectionList(responses[1], handler);
		} else {
			showErrorMessage(handler, responses);
			return null;
		}
	}

	/**
	 * Reads the paged collection list. null only when the body, responseData or page object is
	 * missing or the JSON cannot be parsed.
	 */
	private DXPage analysisGetMyCollectionList(String content, Handler handler) {
		if (StringUtils.isEmpty(content)) {
			return null;
		}
		try {
			JSONObject jsonObject = new JSONObject(content);
			JSONObject s_notification = jsonObject
					.optJSONObject("notification");
			analysisNotification(s_notification, handler);
			JSONObject responseJson = jsonObject
					.optJSONObject("responseData");
			if (responseJson == null) {
				return null;
			}
			JSONObject pageObj = responseJson.optJSONObject("page");
			if (pageObj == null) {
				return null;
			}
			DXPage page = new DXPage();
			// Missing page counters read as 0. The page is still returned when listCollect is
			// absent or empty, so a page can exist with no items.
			int stotal = pageObj.optInt("total", 0);
			page.setTotal(stotal);
			int size = pageObj.optInt("size", 0);
			page.setSize(size);
			int index = pageObj.optInt("index", 0);
			page.setIndex(index);
			JSONArray listCollectArray = pageObj.optJSONArray("listCollect");
			if (listCollectArray == null) {
				return page;
			}
			int listSize = listCollectArray.length();
			if (listSize <= 0) {
				return page;
			}
			for (int i = 0; i < listSize; i++) {
				JSONObject collectObject = listCollectArray.optJSONObject(i);
				Collect place = analysisCollect(collectObject);
				if (place != null) {
					page.addList(place);
				}
			}
			return page;
		} catch (JSONException e) {
			if (DXLogUtil.DEBUG) {
				e.printStackTrace();
			}
		}
		return null;
	}

	private Collect analysisCollect(JSONObject json) {
		if (json == null) {
			return null;
		}
		Collect colleect = new Collect();
		String id = json.optString("id");
		colleect.setId(id);
		String name = json.optString("name");
		colleect.setName(name);
		String address = json.optString("address");
		colleect.setAddress(address);
		int type = json.optInt("type");
		colleect.setType(type);
		String image = json.optString("image");
		colleect.setImage(image);
		String collectime = json.optString("collectime");
		colleect.setCollectime(collectime);
		// dish and dxMember are passed on even when absent, so their parsers may receive null.
		JSONObject dishObj = json.optJSONObject("dish");
		colleect.setDish(analysisDish(dishObj));
		JSONObject dxMemberObj = json.optJSONObject("dxMember");
		colleect.setDxMember(analysisDXMember(dxMemberObj));
		return colleect;
	}

	public WBFriendList getWBFriendList(String request, Handler handler) {
		String url = "user/getWBFriendList";
		String[] responses = httpAgent.sendMessage(url, request,
				pref.getSessionId());
		if (comparisonNetworkStatus(responses, handler)) {
			return analysisGetWBFriendList(responses[1], handler);
		} else {
			showErrorMessage(handler, responses);
			return null;
		}
	}

	/**
	 * null only for an empty body, bad JSON or no responseData. Otherwise an object comes back
	 * even with no friends.
	 */
	private WBFriendList analysisGetWBFriendList(String content, Handler handler) {
		if (StringUtils.isEmpty(content)) {
			return null;
		}
		try {
			JSONObject jsonObject = new JSONObject(content);
			JSONObject s_notification = jsonObject
					.optJSONObject("notification");
			analysisNotification(s_notification, handler);
			JSONObject responseJson = jsonObject
					.optJSONObject("responseData");
			if (responseJson == null) {
				return null;
			}
			WBFriendList friendList = new WBFriendList();
			// A missing totalFriend reads as 0 and does not have to match the number of entries
			// parsed.
			int totalFriend = responseJson.optInt("totalFriend");
			friendList.setTotalFriend(totalFriend);
			JSONArray listWBFriendArray = responseJson
					.optJSONArray("listWBFriend");
			// Unlike the other list parsers, a missing or empty list does not end parsing early:
			// invite is still read and the object returned.
			if (listWBFriendArray != null) {
				int size = listWBFriendArray.length();
				if (size > 0) {
					ArrayList<WBFriend> listWBFriend = new ArrayList<WBFriend>();
					for (int i = 0; i < size; i++) {
						JSONObject friendObj = listWBFriendArray
								.optJSONObject(i);
						WBFriend friend = analysisWbFriend(friendObj);
						if (friend != null) {
							listWBFriend.add(friend);
						}
					}
					friendList.setListWBFriend(listWBFriend);
				}
			}
			String invite = responseJson.optString("invite");
			friendList.setInvite(invite);
			return friendList;
		} catch (JSONException e) {
			if (DXLogUtil.DEBUG) {
				e.printStackTrace();
			}
		}
		return null;
	}

	private WBFriend analysisWbFriend(JSONObject json) {
		if (json == null) {
			return null;
		}
		WBFriend wbFriend = new WBFriend();
		String pinyin = json.optString("pinyin");
		wbFriend.setPinyin(pinyin);
		String nick = json.optString("nick");
		wbFriend.setNick(nick);
		String url = json.optString("url");
		wbFriend.setUrl(url);
		String head_url = json.optString("head_url");
		wbFriend.setHead_url(head_url);
		return wbFriend;
	}

	public boolean sendWBmessage(String request, Handler handler) {
		String url = "user/sendWBmessage";
		String[] responses = httpAgent.sendMessage(url, request,
				pref.getSessionId());
		if (comparisonNetworkStatus(responses, handler)) {
			return analysisSucceed(responses[1], handler);
		} else {
			showErrorMessage(handler, responses);
			return false;
		}
	}
}
