package com.gardavik.http;
import android.content.Context;
import android.os.Handler;
import android.text.TextUtils;
import com.gardavik.model.DXActivityItem;
import com.gardavik.model.DXAddThread;
import com.gardavik.model.DXArrange;
import com.gardavik.model.DXKeywordList;
import com.gardavik.model.DXMessage;
import com.gardavik.model.DXPlace;
import com.gardavik.model.DXRallyPoint;
import com.gardavik.model.DXThreadList;
import com.gardavik.model.DXTopicList;
import com.gardavik.model.DxMemberBaseList;
import com.gardavik.model.page.DXPage;
import com.gardavik.util.DXLogUtil;
import com.gardavik.util.cache.DXCacheApplication;
import com.gardavik.util.cache.DXPreferences;
import com.gardavik.util.file.FileHelper;
import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class DXAPIDataMode {

	public static String			cacheUserRoundPath;
	
	private Context					mContext;
	private DXHttpAgent httpAgent;
	private DXPreferences pref;
	private DXCacheApplication	cache;
	

	public boolean addMyActivity(String data, Handler handler) {
		boolean result = false;
		String[] reponse = httpAgent.sendMessage("place/addMyActivity", data, pref.getSessionId());
		// The body in reponse[1] is read only when the status check passes. Otherwise the error
		// goes to the handler and false is returned.
		if (comparisonNetworkStatus(reponse, handler)) {
			result = analysisSucceed(reponse[1], handler);
		} else {
			showErrorMessage(handler, reponse);
		}
		return result;
	}

	public boolean delMyActivity(String data, Handler handler) {
		boolean result = false;
		String[] reponse = httpAgent.sendMessage("place/delMyActivity", data, pref.getSessionId());
		if (comparisonNetworkStatus(reponse, handler)) {
			result = analysisSucceed(reponse[1], handler);
		} else {
			showErrorMessage(handler, reponse);
		}
		return result;
	}

	/**
	 * Returns null on a failed request or missing responseData. Otherwise an item whose succeed
	 * flag mirrors the server's.
	 */
	public DXActivityItem useMyActivity(String data, Handler handler) {
		DXActivityItem item = null;
		String[] reponse = httpAgent.sendMessage("place/useMyActivity", data, pref.getSessionId());
		if (comparisonNetworkStatus(reponse, handler)) {
			item = analysisUseMyActivity(reponse[1], handler);
		} else {
			showErrorMessage(handler, reponse);
		}
		return item;
	}

	private DXActivityItem analysisUseMyActivity(String str, Handler handler) {
		// An empty body or the literal text "null" counts as no data and yields null.
		if (!TextUtils.isEmpty(str) && !"null".equals(str)) {
			try {
				JSONObject e = new JSONObject(str);
				JSONObject s_notification = e.optJSONObject("notification");
				// The notification is handled before responseData is checked, so it still reaches
				// the handler when responseData is missing.
				analysisNotification(s_notification, handler);
				JSONObject responseData = e.optJSONObject("responseData");
				// No responseData means null. Past this point a non-null item is always returned.
				if(responseData == null){
					return null;
				}
				JSONObject activity_obj = responseData.optJSONObject("activity");
				DXActivityItem item = analysisActivity(activity_obj);
				boolean isSucceed = responseData.optBoolean("succeed");
				// the succeed flag is reported even when no activity came back
				if(null == item){
					item = new DXActivityItem();
				}
				item.setSucceed(isSucceed);
				return item;
			}catch (JSONException e) {
				if (DXLogUtil.DEBUG) {
					e.printStackTrace();
				}
			}
		}
		return null;
	}

	/**
	 * The activity list is parsed by analysisGetActivityAvailableByPlace into the caller's page.
	 */
	public boolean getMyActivityList(String data, Handler handler, DXPage page) {
		boolean result = false;
		String[] reponse = httpAgent.sendMessage("place/getMyActivityList", data, pref.getSessionId());
		if (comparisonNetworkStatus(reponse, handler)) {
			result = analysisGetActivityAvailableByPlace(reponse[1], handler, page);
		} else {
			showErrorMessage(handler, reponse);
		}
		return result;
	}
	
	// 获取历史地点列表
	public DXPage getPlaceHistoryList(String data, Handler handler, ArrayList<DXArrange> list) {
		// The returned page comes from analysisCurrRoundPlaceByCategoryOrScence, which also
		// receives the caller's list. Null when the request fails.
		DXPage page = null;
		String[] reponse = httpAgent.sendMessage("place/getPlaceHistoryList", data, pref.getSessionId());
		if (comparisonNetworkStatus(reponse, handler)) {
			page = analysisCurrRoundPlaceByCategoryOrScence(reponse[1], handler, list);
		} else {
			showErrorMessage(handler, reponse);
		}
		return page;
	}
	
	// 点名历史
	public boolean getCheckInHistoryList(String data, Handler handler, DXPage page) {
		// History messages are added into the caller's page. False on a failed request or an
		// unusable body.
		boolean result = false;
		String[] reponse = httpAgent.sendMessage("place/getCheckInHistoryList", data, pref.getSessionId());

		if (comparisonNetworkStatus(reponse, handler)) {
			result = analysisCheckInHistoryList(reponse[1], handler, page);
		} else {
			showErrorMessage(handler, reponse);
		}
		return result;
	}


	public boolean analysisCheckInHistoryList(String str, Handler handler, DXPage page) {

		// The body is only parsed when it is non-empty and not the literal text "null"; otherwise
		// false is returned.
		if (!TextUtils.isEmpty(str) && !"null".equals(str)) { 
			try {
				JSONObject e = new JSONObject(str);
				JSONObject s_notification = e.optJSONObject("notification");
				analysisNotification(s_notification, handler);
				JSONObject responseData = e.optJSONObject("responseData");
				if(responseData ==null){
					return false;
				}
				JSONObject page_obj = responseData.optJSONObject("page");
				if(null != page_obj){
					// optString yields "" for a missing key, so the page keeps its earlier value.
					// A JSON null reads as the text "null", which parseInt rejects.
					String stotal = page_obj.optString("total");
					if(!TextUtils.isEmpty(stotal)){
						page.setTotal(Integer.parseInt(stotal));
					}
					String size = page_obj.optString("size");
					if(!TextUtils.isEmpty(size)){
						page.setSize(Integer.parseInt(size));
					}
					String index = page_obj.optString("index");
					if(!TextUtils.isEmpty(index)){
						page.setIndex(Integer.parseInt(index));
					}
					JSONArray listPlaceArray = page_obj.optJSONArray("listMessage");
					if(null != listPlaceArray){
						int listSize = listPlaceArray.length();
						for(int i = 0; i < listSize; i++){
							JSONObject messageObject = listPlaceArray.optJSONObject(i);
							DXMessage message = analysisMessage(messageObject);
							if(null != message){
								page.addList(message);
							}
						}
					}
				}
				// True means responseData was present, even when it held no "page" object and
				// nothing was added.
				return true;
			}catch (NumberFormatException e) {
				e.printStackTrace();
			}catch (JSONException e) {
				e.printStackTrace();
			}
		}
		return false;
	}

	public boolean getRallyPointList(String data, Handler handler, DXPage page) {
		boolean result = false;
		String[] reponse = httpAgent.sendMessage("rally/getRallyPointList", data, pref.getSessionId());
		if (comparisonNetworkStatus(reponse, handler)) {
			result = analysisRallyPointList(reponse[1], handler, page);
		} else {
			showErrorMessage(handler, reponse);
		}

		return result;
	}

	private boolean analysisRallyPointList(String str, Handler handler, DXPage page) {
		if(!TextUtils.isEmpty(str) && !"null".equals(str)){
			try {
				JSONObject e = new JSONObject(str);
				JSONObject s_notification = e.optJSONObject("notification");
				analysisNotification(s_notification, handler);
				JSONObject responseData = e.optJSONObject("responseData");
				if(responseData ==null){
					return false;
				}
				JSONObject page_obj = responseData.optJSONObject("page");
				if(null != page_obj){
					String stotal = page_obj.optString("total");
					if(!TextUtils.isEmpty(stotal)){
						page.setTotal(Integer.parseInt(stotal));
					}
					String size = page_obj.optString("size");
					if(!TextUtils.isEmpty(size)){
						page.setSize(Integer.parseInt(size));
					}
					String index = page_obj.optString("index");
					if(!TextUtils.isEmpty(index)){
						page.setIndex(Integer.parseInt(index));
					}
					JSONArray listRallyPoint = page_obj.optJSONArray("listRallyPoint");
					if(null != listRallyPoint){
						int arraySize = listRallyPoint.length();
						for(int i = 0; i < arraySize; i++){
							JSONObject rallyPoint_obj = listRallyPoint.optJSONObject(i);
							DXRallyPoint rallyPoint = getRallyPoint(rallyPoint_obj);
							if(null != rallyPoint){
								page.addList(rallyPoint);
							}
						}
					}
				}
				return true;
			}catch (Exception e) {
				e.printStackTrace();
			}
		}
		return false;
	}

	public DXRallyPoint getRallyPoint(JSONObject obj){
		// Returns null only for a null object. Missing fields become empty strings, and threads
		// that parse to null are skipped.
		DXRallyPoint rallyPoint = null;
		if(null != obj){
			rallyPoint = new DXRallyPoint();
			String id = obj.optString("id");
			rallyPoint.setId(id);
			String name = obj.optString("name");
			rallyPoint.setName(name);
			String createDate = obj.optString("createDate");
			rallyPoint.setCreateDate(createDate);
			String image = obj.optString("image");
			rallyPoint.setImage(image);
			String online = obj.optString("online");
			rallyPoint.setOnline(online);
			JSONArray listThread = obj.optJSONArray("listThread");
			if(null != listThread){
				int arraySize = listThread.length();
				for(int i = 0; i < arraySize; i++){
					JSONObject threadList_obj = listThread.optJSONObject(i);
					DXThreadList threadList = this.getThreadList(threadList_obj);
					if(null != threadList){
						rallyPoint.addList(threadList);
					}
				}
			}
		}
		return rallyPoint;
	}

	/**
	 * 
	 * @param data
	 * @param handler
	 * @return ArrayList<DXPage>
	 * @Desc 获取轮盘成员列表
	 */
	public ArrayList<DXPage> getRallypointMemberList(String data, Handler handler) {
		ArrayList<DXPage> list = null;
		// With no cache or no city, the name stays empty and the file is just "UserRoundPoint.dat"
		// in the folder. Each city otherwise gets its own file.
		String cityName = "";
		if (cache != null)
			if (cache.getCity() != null)
				cityName = cache.getCity().getName();
		String floder = FileHelper.getAppFilesDir(mContext) + "/rallyPoint1.95/";
		// This static path is rewritten on every call and reflects the last city used.
		cacheUserRoundPath = floder + cityName+"UserRoundPoint.dat";
		// While the update flag is false, the cached file for the current city is served instead
		// of a request. An empty or unreadable file clears the whole cache folder, then the
		// request runs.
		if(!pref.isUserRoundPointUpdate()){
			String result = FileHelper.ReadStringFromFile(cacheUserRoundPath);
			if (TextUtils.isEmpty(result)) {
				FileHelper.deleteDirectoryAllFile(floder);
			}else{
				// cached responses are appended one after another, separated by "||"
				String res[] = result.split("\\|\\|");
				if (res != null) {
					int size = res.length;
					if (size > 0) {
						list = new ArrayList<DXPage>();
						for (int i = 0; i < size; i++) {
							String responseData = res[i];
							DXPage pages = analysisRallypointMemberList(responseData, handler);
							if (pages != null)
								list.add(pages);
						}
						// The list is returned even when no cached entry parsed, so callers can
						// get an empty list rather than null.
						return list;
					}
				}
			}
		}
		
		// Reached when the cache is bypassed, empty, or yields no pieces. A null page from a good
		// response still returns null.
		String[] reponse = httpAgent.sendMessage("rally/getRallypointMemberList", data, pref.getSessionId());
		if (comparisonNetworkStatus(reponse, handler)) {
			// The flag is set once a network reply passes the status check, before it is parsed.
			// From then on this method skips the cache file and always requests, until other code
			// clears the flag.
			pref.setUserRoundPointUpdate(true);
			FileHelper.WriteStringToFile(reponse[1], floder,cacheUserRoundPath, true);
			DXPage page = analysisRallypointMemberList(reponse[1], handler);
			if(null != page){
				list = new ArrayList<DXPage>();
				list.add(page);
				return list;
			}
		} else {
			showErrorMessage(handler, reponse);
		}
		
		return null;
	}

	/**
	 * Builds a fresh page per response, so each cached response becomes its own page. Returns null
	 * when "page" is absent. A non-numeric count or member id ends the whole page as null.
	 */
	private DXPage analysisRallypointMemberList(String content, Handler handler) {
		if(!TextUtils.isEmpty(content) && !"null".equals(content)){
			try {
				JSONObject e = new JSONObject(content);
				JSONObject s_notification = e.optJSONObject("notification");
				analysisNotification(s_notification, handler);
				JSONObject responseData = e.optJSONObject("responseData");
				if(responseData == null){
					return null;
				}
				JSONObject page_obj = responseData.optJSONObject("page");
				
				if(null != page_obj){
					DXPage page = new DXPage();
					String stotal = page_obj.optString("total");
					if(!TextUtils.isEmpty(stotal)){
						page.setTotal(Integer.parseInt(stotal));
					}
					String size = page_obj.optString("size");
					if(!TextUtils.isEmpty(size)){
						page.setSize(Integer.parseInt(size));
					}
					String index = page_obj.optString("index");
					if(!TextUtils.isEmpty(index)){
						page.setIndex(Integer.parseInt(index));
					}
					JSONArray listDxMemberBase = page_obj.optJSONArray("listDxMemberBase");
					if(null != listDxMemberBase){
						int arraySize = listDxMemberBase.length();
						for(int i = 0; i < arraySize; i++){
							JSONObject dxMemberBase_obj = listDxMemberBase.optJSONObject(i);
							DxMemberBaseList dxMemberBase = this.getMemberBaseList(dxMemberBase_obj);
							if(null != dxMemberBase){
								page.addList(dxMemberBase);
							}
						}
					}
					return page;
				}
			}catch (Exception e) {
				e.printStackTrace();
			}
		}
		
		return null;
	}

	/**
	 * Unlike the overload above, this fills the caller's page and returns true even when "page" is
	 * absent. Rows are added with addList and nothing here clears the page first.
	 */
	private boolean analysisRallypointMemberList(String str, Handler handler, DXPage page) {
		if(!TextUtils.isEmpty(str) && !"null".equals(str)){
			try {
				JSONObject e = new JSONObject(str);
				JSONObject s_notification = e.optJSONObject("notification");
				analysisNotification(s_notification, handler);
				JSONObject responseData = e.optJSONObject("responseData");
				if(responseData ==null){
					return false;
				}
				JSONObject page_obj = responseData.optJSONObject("page");
				
				if(null != page_obj){
					String stotal = page_obj.optString("total");
					if(!TextUtils.isEmpty(stotal)){
						page.setTotal(Integer.parseInt(stotal));
					}
					String size = page_obj.optString("size");
					if(!TextUtils.isEmpty(size)){
						page.setSize(Integer.parseInt(size));
					}
					String index = page_obj.optString("index");
					if(!TextUtils.isEmpty(index)){
						page.setIndex(Integer.parseInt(index));
					}
					JSONArray listDxMemberBase = page_obj.optJSONArray("listDxMemberBase");
					if(null != listDxMemberBase){
						int arraySize = listDxMemberBase.length();
						for(int i = 0; i < arraySize; i++){
							JSONObject dxMemberBase_obj = listDxMemberBase.optJSONObject(i);
							DxMemberBaseList dxMemberBase = this.getMemberBaseList(dxMemberBase_obj);
							if(null != dxMemberBase){
								page.addList(dxMemberBase);
							}
						}
					}
				}
				return true;
			}catch (Exception e) {
				e.printStackTrace();
			}
		}
		return false;
	}
	
	/**
	 * @Desc 获取轮盘成员
	 * 
	 * @param m
	 */
	private DxMemberBaseList getMemberBaseList(JSONObject m) {
		DxMemberBaseList memberBase = null;
		if (null != m) {
			memberBase = new DxMemberBaseList();
			String id = m.optString("id");
			if(!TextUtils.isEmpty(id))
				memberBase.setId(Long.parseLong(id));
			String nick = m.optString("nick");
			memberBase.setNick(nick);
			String gender = m.optString("gender");
			memberBase.setGender(gender);
			String image = m.optString("image");
			memberBase.setImage(image);
			String isOnline = m.optString("isOnline");
			// Only the exact text "true" counts as online; a JSON boolean true also reads as
			// "true".
			if("true".equals(isOnline)){
				memberBase.setOnline(true);
			}else{
				memberBase.setOnline(false);
			}
			String distance = m.optString("distance");
			memberBase.setDistance(distance);
			String newPrivateMessage = m.optString("newPrivateMessage");
			memberBase.setNewPrivateMessage(newPrivateMessage);
			JSONObject place_obj = m.optJSONObject("place");
			// The place is set only when present, so getPlace can stay unset for members without
			// one.
			if(null != place_obj){
				DXPlace place = new DXPlace();
				String placeId = place_obj.optString("id");
				place.setId(placeId);
				String placeName = place_obj.optString("name");
				place.setName(placeName);
				memberBase.setPlace(place);
			}
			String sign = m.optString("sign");
			memberBase.setSign(sign);
			// optInt falls back to 1 when the key is missing or not numeric.
			int certLevel = m.optInt("certLevel", 1);
			memberBase.setCertLevel(certLevel);
		}
		return memberBase;
	}
	
	
	public boolean getTopicList(String data, Handler handler, DXPage page) {
		boolean result = false;
		String[] reponse = httpAgent.sendMessage("rally/getTopicList", data, pref.getSessionId());
		if (comparisonNetworkStatus(reponse, handler)) {
			result = analysisTopicList(reponse[1], handler, page);
		} else {
			showErrorMessage(handler, reponse);
		}
		return result;
	}

	private boolean analysisTopicList(String content, Handler handler, DXPage page) {
		if(!TextUtils.isEmpty(content) && !"null".equals(content)){
			try {
				JSONObject e = new JSONObject(content);
				JSONObject s_notification = e.optJSONObject("notification");
				analysisNotification(s_notification, handler);
				JSONObject responseData = e.optJSONObject("responseData");
				if(responseData ==null){
					return false;
				}
				JSONObject page_obj = responseData.optJSONObject("page");
				if(null != page_obj){
					String stotal = page_obj.optString("total");
					if(!TextUtils.isEmpty(stotal)){
						page.setTotal(Integer.parseInt(stotal));
					}
					String size = page_obj.optString("size");
					if(!TextUtils.isEmpty(size)){
						page.setSize(Integer.parseInt(size));
					}
					String index = page_obj.optString("index");
					if(!TextUtils.isEmpty(index)){
						page.setIndex(Integer.parseInt(index));
					}
					JSONArray listTopic = page_obj.optJSONArray("listTopic");
					if(null != listTopic){
						int arraySize = listTopic.length();
						for(int i = 0; i < arraySize; i++){
							JSONObject dxTopicList_obj = listTopic.optJSONObject(i);
							DXTopicList dxTopiceList = this.getTopicList(dxTopicList_obj);
							if(null != dxTopiceList){
								page.addList(dxTopiceList);
							}
						}
					}
				}
				return true;
			}catch (Exception e) {
				e.printStackTrace();
			}
		}
		return false;
	}

	private DXTopicList getTopicList(JSONObject m) {
		// Returns null only for a null object; missing fields become empty strings.
		DXTopicList topicList = null;
		if (null != m) {
			topicList = new DXTopicList();
			String name = m.optString("name");
			topicList.setName(name);
			// The key is read as "theardNum", spelled exactly as it stands here.
			String theadNum = m.optString("theardNum");
			topicList.setTheardNum(theadNum);
		}
		return topicList;
	}

	public boolean getRallyPointHotKeywordsList(String data, Handler handler, DXPage page) {
		boolean result = false;
		String[] reponse = httpAgent.sendMessage("rally/getRallyPointHotKeywordsList", data, pref.getSessionId());
		if (comparisonNetworkStatus(reponse, handler)) {
			result = analysisRallyPointHotKeywordsList(reponse[1], handler, page);
		} else {
			showErrorMessage(handler, reponse);
		}
		return result;
	}

	private boolean analysisRallyPointHotKeywordsList(String content, Handler handler, DXPage page) {
		if(!TextUtils.isEmpty(content) && !"null".equals(content)){
			try {
				JSONObject e = new JSONObject(content);
				JSONObject s_notification = e.optJSONObject("notification");
				analysisNotification(s_notification, handler);
				JSONObject responseData = e.optJSONObject("responseData");
				if(responseData ==null){
					return false;
				}
				JSONObject page_obj = responseData.optJSONObject("page");
				
				if(null != page_obj){
					String stotal = page_obj.optString("total");
					if(!TextUtils.isEmpty(stotal)){
						page.setTotal(Integer.parseInt(stotal));
					}
					String size = page_obj.optString("size");
					if(!TextUtils.isEmpty(size)){
						page.setSize(Integer.parseInt(size));
					}
					String index = page_obj.optString("index");
					if(!TextUtils.isEmpty(index)){
						page.setIndex(Integer.parseInt(index));
					}
					JSONArray listKeywords = page_obj.optJSONArray("listKeywords");
					if(null != listKeywords){
						int arraySize = listKeywords.length();
						for(int i = 0; i < arraySize; i++){
							JSONObject dxKeywordList_obj = listKeywords.optJSONObject(i);
							DXKeywordList dxKeywordList = this.getKeywordList(dxKeywordList_obj);
							if(null != dxKeywordList){
								page.addList(dxKeywordList);
							}
						}
					}
				}
				return true;
			}catch (Exception e) {
				e.printStackTrace();
			}
		}
		return false;
	}

	private DXKeywordList getKeywordList(JSONObject jsonObject) {
		// Returns null only for a null object; missing fields become empty strings.
		DXKeywordList keywordList = null;
		if(null != jsonObject){
			keywordList = new DXKeywordList();
			String name = jsonObject.optString("name");
			keywordList.setName(name);
			String num = jsonObject.optString("num");
			keywordList.setNum(num);
		}
		return keywordList;
	}
	
	public boolean getMemberListByRallyPointOrPlace(String data, Handler handler, DXPage page) {
		boolean result = false;
		String[] reponse = httpAgent.sendMessage("rally/getMemberListByRallyPointOrPlace", data, pref.getSessionId());
		if (comparisonNetworkStatus(reponse, handler)) {
			// Fills the caller's page through the overload that returns true even without a "page"
			// object.
			result = analysisRallypointMemberList(reponse[1], handler, page);
		} else {
			showErrorMessage(handler, reponse);
		}
		return result;
	}
	
	public DXAddThread addThread(String data, Handler handler) {
		DXAddThread addThread = null;
		String[] reponse = httpAgent.sendMessage("rally/addThread", data, pref.getSessionId());
		if (comparisonNetworkStatus(reponse, handler)) {
			addThread = analysisThread(reponse[1], handler);
		} else {
			showErrorMessage(handler, reponse);
		}
		return addThread;
	}
}
