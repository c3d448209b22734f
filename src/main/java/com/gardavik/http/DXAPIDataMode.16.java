package com.gardavik.http;

import android.content.Context;
import android.os.Handler;
import android.text.TextUtils;
import com.gardavik.model.DXCity;
import com.gardavik.model.DXDistrictList;
import com.gardavik.model.DXFace;
import com.gardavik.model.DXFaceList;
import com.gardavik.model.DXListPrivateMessage;
import com.gardavik.model.DXMember;
import com.gardavik.model.DXPlace;
import com.gardavik.model.DXPrivateMessage;
import com.gardavik.model.DXRallyPoint;
import com.gardavik.model.DXSwitchFocus;
import com.gardavik.model.DxMemberBaseList;
import com.gardavik.model.page.DXPage;
import com.gardavik.util.DXLogUtil;
import com.gardavik.util.cache.DXPreferences;
import com.gardavik.util.file.FileHelper;
import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * This class sends API requests through httpAgent with the session id from pref. It turns the JSON
 * replies into model objects and passes any "notification" block to analysisNotification before
 * reading "responseData".
 */
public class DXAPIDataMode {
	
	private DXHttpAgent httpAgent;
	private DXPreferences pref;
	private Context mContext;
	
	/**
	 * This is reassigned on every call of getPrivateMessageList, from mContext's files dir at that
	 * moment.
	 */
	public static String cacheMyPrivateMessageListPath;

	/**
	 * 私信列表
	 * @param param
	 * @param handler
	 */
	public ArrayList<DXPage> getPrivateMessageList(String param, Handler handler) {

		String cachePath = FileHelper.getAppFilesDir(mContext)
				+ "/rallyPoint1.95/";
		cacheMyPrivateMessageListPath = cachePath + "/myPrivateMessage/"
				+ "MyPrivateMessageList.dat";
		ArrayList<DXPage> list = null;
		// The cache file is read only while this flag is false. A successful fetch below sets it
		// to true, so later calls go to the network until something else clears it.
		if (!pref.isMyPrivateMessageListUpdate()) {
			String result = FileHelper.ReadStringFromFile(cacheMyPrivateMessageListPath);
			if (!TextUtils.isEmpty(result)) {
				// The cache may hold several JSON responses joined by "||". Each part is parsed on
				// its own into one page, and parts that fail to parse are dropped.
				String [] jsonObjs = result.split("\\|\\|");
				if(jsonObjs != null){
					int size = jsonObjs.length;
					if (size > 0) {
						list = new ArrayList<DXPage>();
						for (int i = 0; i < size; i++) {
							String jsonObj = jsonObjs [i];
							if (DXLogUtil.DEBUG) {
								DXLogUtil.e("jsonObjs = "+jsonObj);
							}
							DXPage page = analysisPrivateMessageList(jsonObj, handler);
							if (page != null) {
								list.add(page);
							}
						}
						// A cache hit returns here even if no part parsed, so the caller can get
						// an empty list with no network request made.
						return list;
					}
				}
			}
		}
		// 缓存不可用或需要更新时从网络加载
		String [] response = httpAgent.sendMessage("rally/getPrivateMessageList", param, pref.getSessionId());
		// Only on this branch is response[1] used as the body. The failure branch passes the whole
		// array on to showErrorMessage.
		if (comparisonNetworkStatus(response, handler)) {
			pref.setMyPrivateMessageListUpdate(true);
			// The raw response text is stored as it came, not the parsed page, so the cache read
			// above re-parses it with the same method.
			FileHelper.WriteStringToFile(response[1], cachePath + "/myPrivateMessage/", cacheMyPrivateMessageListPath, true);
			// The network path yields at most one page. If parsing fails, list stays null even
			// though the flag and file were already updated.
			DXPage page = analysisPrivateMessageList(response[1], handler);
			if(page != null){
				list = new ArrayList<DXPage>();
				list.add(page);
			}
		} else {
			showErrorMessage(handler, response);
		}

		return list;
	}

	/**
	 * 解析私信列表
	 * 
	 * @param message
	 * @param handler
	 * @return
	 */
	private DXPage analysisPrivateMessageList(String message, Handler handler) {
		if (TextUtils.isEmpty(message)) {
			return null;
		}
		
		try {
			JSONObject response = new JSONObject(message);
			JSONObject s_notification = response.optJSONObject("notification");
			analysisNotification(s_notification, handler);
			JSONObject s_responseData = response.optJSONObject("responseData");
			if (s_responseData == null) {
				return null;
			}
			DXPage page = new DXPage();
			String lastUpdate = s_responseData.optString("lastUpdate");
			if (DXLogUtil.DEBUG) {
				DXLogUtil.e("服务器返回的最后时间 " + lastUpdate);
			}
			String isMore = s_responseData.optString("isMore");
			// Only the exact text "true" sets the flag. A missing key gives an empty string and
			// counts as false.
			if("true".equals(isMore)){
				page.setMore(true);
			}else {
				page.setMore(false);
			}
			
			JSONObject page_obj = s_responseData.optJSONObject("page");
			if (page_obj != null) {
				String s_total = page_obj.optString("total");
				if (DXLogUtil.DEBUG) {
					DXLogUtil.e("服务器返回私信列表总数：" + s_total);
				}
				if (!TextUtils.isEmpty(s_total)) {
					// Integer.parseInt throws on a non-numeric value. The catch below then turns
					// the whole response into null, not just this field.
					page.setTotal(Integer.parseInt(s_total));
				}
				
				String s_size = page_obj.optString("size");
				if (!TextUtils.isEmpty(s_size)) {
					page.setSize(Integer.parseInt(s_size));
				}
				
				String s_index = page_obj.optString("index");
				if (!TextUtils.isEmpty(s_index)) {
					page.setIndex(Integer.parseInt(s_index));
				}
				
				JSONArray s_listPrivateMessageContact = page_obj.optJSONArray("listPrivateMessageContact");
				if (s_listPrivateMessageContact != null) {
					int listSize = s_listPrivateMessageContact.length();
					if (DXLogUtil.DEBUG) {
						DXLogUtil.e("服务器返回当前请求私信列表条数：" + listSize);
					}
					for (int i = 0; i < listSize; i++) {
						JSONObject jsonObject = s_listPrivateMessageContact.optJSONObject(i);
						DXListPrivateMessage  listPrivateMessage = getPrivateMessageList(jsonObject);
						if (listPrivateMessage != null) {
							page.addList(listPrivateMessage);
						}
					}
				}
			}
			return page;
		} catch (Exception e) {
			e.printStackTrace();
		}
		return null;
	}
	
	/**
	 * This variant fills a page supplied by the caller and reports success, instead of creating a
	 * new one. List entries are appended to that page.
	 */
	private boolean analysisPrivateMessageList(String message, Handler handler,DXPage page) {
		if (TextUtils.isEmpty(message)) {
			return false;
		}
		
		try {
			JSONObject response = new JSONObject(message);
			JSONObject s_notification = response.optJSONObject("notification");
			analysisNotification(s_notification, handler);
			JSONObject s_responseData = response.optJSONObject("responseData");
			if (s_responseData == null) {
				return false;
			}
			String lastUpdate = s_responseData.optString("lastUpdate");
			if (DXLogUtil.DEBUG) {
				DXLogUtil.e("服务器返回的最后时间 " + lastUpdate);
			}
			String isMore = s_responseData.optString("isMore");
			if("true".equals(isMore)){
				page.setMore(true);
			}else {
				page.setMore(false);
			}
			
			JSONObject page_obj = s_responseData.optJSONObject("page");
			if (page_obj != null) {
				String s_total = page_obj.optString("total");
				if (DXLogUtil.DEBUG) {
					DXLogUtil.e("服务器返回私信列表总数：" + s_total);
				}
				// Here the failure returns false, but the caller's page keeps whatever was set
				// before the throw, such as the "more" flag.
				if (!TextUtils.isEmpty(s_total)) {
					page.setTotal(Integer.parseInt(s_total));
				}
				
				String s_size = page_obj.optString("size");
				if (!TextUtils.isEmpty(s_size)) {
					page.setSize(Integer.parseInt(s_size));
				}
				
				String s_index = page_obj.optString("index");
				if (!TextUtils.isEmpty(s_index)) {
					page.setIndex(Integer.parseInt(s_index));
				}
				
				JSONArray s_listPrivateMessageContact = page_obj.optJSONArray("listPrivateMessageContact");
				if (s_listPrivateMessageContact != null) {
					int listSize = s_listPrivateMessageContact.length();
					if (DXLogUtil.DEBUG) {
						DXLogUtil.e("服务器返回当前请求私信列表条数：" + listSize);
					}
					for (int i = 0; i < listSize; i++) {
						JSONObject jsonObject = s_listPrivateMessageContact.optJSONObject(i);
						DXListPrivateMessage  listPrivateMessage = getPrivateMessageList(jsonObject);
						if (listPrivateMessage != null) {
							page.addList(listPrivateMessage);
						}
					}
				}
			}
			return true;
		} catch (Exception e) {
			e.printStackTrace();
		}
		return false;
	}
	
	/**
	 * This maps one contact entry. It returns null only for a null input. Missing keys become
	 * empty strings or whatever the nested helpers return for null.
	 */
	private DXListPrivateMessage getPrivateMessageList(JSONObject jsonObject) {
		DXListPrivateMessage listPrivateMessage = null;
		if (jsonObject != null) {
			listPrivateMessage = new DXListPrivateMessage();
			JSONObject s_DxMemberBase = jsonObject.optJSONObject("dxMemberBase");
			DxMemberBaseList dxMemberBase = getMemberBaseList(s_DxMemberBase);
			listPrivateMessage.setDxMemberBase(dxMemberBase);
			
			String s_total = jsonObject.optString("total");
			listPrivateMessage.setTotal(s_total);
			
			String s_newMessageNum = jsonObject.optString("newMessageNum");
			listPrivateMessage.setNewMessageNum(s_newMessageNum);
			
			JSONObject s_privateMessage = jsonObject.optJSONObject("privateMessage");
			DXPrivateMessage privateMessage = getPrivateMessage(s_privateMessage);
			listPrivateMessage.setPrivateMessage(privateMessage);
			// 来自网络的数据，非本地存储
			listPrivateMessage.setLocationData(false);
		}
		return listPrivateMessage;
	}

	/**
	 * Missing keys give empty strings, not nulls, because optString is used throughout.
	 */
	private DXPrivateMessage getPrivateMessage(JSONObject jsonObject) {
		DXPrivateMessage privateMessage = null;
		if (jsonObject != null) {
			privateMessage = new DXPrivateMessage();
			String s_id = jsonObject.optString("id");
			privateMessage.setId(s_id);
			
			String s_content = jsonObject.optString("content");
			privateMessage.setContent(s_content);
			
			String s_creatDate = jsonObject.optString("createDate");
			privateMessage.setCreateDate(s_creatDate);
			
			String sImage = jsonObject.optString("image");
			privateMessage.setImage(sImage);
			
			String sTotalReply = jsonObject.optString("totalReply");
			privateMessage.setTotalReply(sTotalReply);
			
			String isNew = jsonObject.optString("isNew");
			privateMessage.setIsNew(isNew);
		}
		return privateMessage;
	}
	
	/**
	 * 根据昵称获取私信列表
	 * @param param
	 * @param handler
	 */
	public boolean getPrivateMessageListByNick(String param, Handler handler,DXPage page) {
		boolean result = false;
		String [] response = httpAgent.sendMessage("rally/getPrivateMessageListByNick", param, pref.getSessionId());
		if (comparisonNetworkStatus(response, handler)) {
			result = analysisPrivateMessageList(response[1], handler,page);
 		} else {
 			showErrorMessage(handler, response);
 		}
		return result;
	}
	
	
	/**
	 * On success, switchFocus is filled in place. Sections absent from the response leave its
	 * earlier values untouched.
	 */
	public boolean getMyRallyPoint(String param, Handler handler,DXSwitchFocus switchFocus) {
		boolean result = false;
		String [] response = httpAgent.sendMessage("rally/getMyRallyPoint", param, pref.getSessionId());
		if (comparisonNetworkStatus(response, handler)) {
			result = analysisThreadListMyRallyPoint(response[1], handler,switchFocus);
 		} else {
 			showErrorMessage(handler, response);
 		}
		return result;
	}
	
	 
	/**
	 * The response sections are independent: currentPlace, rootRallyPoint, city with related
	 * points, and recent points. Any of them may be absent without failing the parse.
	 */
	private boolean analysisThreadListMyRallyPoint(String message, Handler handler,DXSwitchFocus switchFocus) {
		// A body consisting of the literal text "null" is treated like an empty one.
		if (TextUtils.isEmpty(message) || "null".equals(message)) {
			return false;
		}
		
		try {
			JSONObject response = new JSONObject(message);
			JSONObject s_notification = response.optJSONObject("notification");
			analysisNotification(s_notification, handler);
	        
			JSONObject s_responseData = response.optJSONObject("responseData");
			if (s_responseData == null) {
				return false;
			}
			
			JSONObject currentPlace = s_responseData.optJSONObject("currentPlace");
			if(currentPlace != null){
				DXPlace dxPlace = new DXPlace();
				
				String id = currentPlace.optString("id");
				dxPlace.setId(id);
				
				String name = currentPlace.optString("name");
				dxPlace.setName(name);
				
				String cityID = currentPlace.optString("cityID");
				dxPlace.setCityId(cityID);
				
				String latitude = currentPlace.optString("latitude");
				dxPlace.setLatitude(latitude);
				
				String longitude = currentPlace.optString("longitude");
				dxPlace.setLongitude(longitude);
				
				JSONObject jsonObject = currentPlace.optJSONObject("rallyPoint");
				if(jsonObject != null){
					DXRallyPoint rallyPoint = new DXRallyPoint();
					
					String s_id = jsonObject.optString("id");
					rallyPoint.setId(s_id);
					
					String s_name = jsonObject.optString("name");
					rallyPoint.setName(s_name);
					
					String s_type = jsonObject.optString("type");
					rallyPoint.setType(s_type);
					
					String s_createDate = jsonObject.optString("createDate");
					rallyPoint.setCreateDate(s_createDate);
					
					String s_image = jsonObject.optString("image");
					rallyPoint.setImage(s_image);
					
					String s_online = jsonObject.optString("online");
					rallyPoint.setOnline(s_online);
					
					dxPlace.setRallyPoint(rallyPoint);
					// The current place is handed over only when it carries a rallyPoint. A place
					// without one is built and then dropped.
					switchFocus.setCur_Place(dxPlace);
				}
			}
			JSONObject rootRallyPoint = s_responseData.optJSONObject("rootRallyPoint");
			if(rootRallyPoint != null){
				DXRallyPoint rallyPoint = new DXRallyPoint();
				
				String s_id = rootRallyPoint.optString("id");
				rallyPoint.setId(s_id);
				
				String s_name = rootRallyPoint.optString("name");
				rallyPoint.setName(s_name);
				
				String s_type = rootRallyPoint.optString("type");
				rallyPoint.setType(s_type);
				
				String s_createDate = rootRallyPoint.optString("createDate");
				rallyPoint.setCreateDate(s_createDate);
				
				String s_image = rootRallyPoint.optString("image");
				rallyPoint.setImage(s_image);
				
				String s_online = rootRallyPoint.optString("online");
				rallyPoint.setOnline(s_online);
				
				switchFocus.setRootRallyPoint(rallyPoint);
			}
			JSONObject city = s_responseData.optJSONObject("city");
			if(city != null){
				DXCity dxCity = analysisCity(city);
				switchFocus.setCity(dxCity);
				
				// Related rally points are read only when "city" is present, even though the list
				// sits beside it in responseData rather than inside it.
				JSONArray listRelatedRallyPoint = s_responseData.optJSONArray("listRelatedRallyPoint");
				if(listRelatedRallyPoint != null){
					int size = listRelatedRallyPoint.length();
					// An empty array leaves the previous list on switchFocus as it was, rather
					// than setting an empty one.
					if(size > 0){
						ArrayList<DXRallyPoint>  listRelated = new ArrayList<DXRallyPoint>();
						for(int i = 0; i < size; i ++){
							JSONObject jsonObject = listRelatedRallyPoint.optJSONObject(i);
							if(jsonObject != null){
								DXRallyPoint rallyPoint = new DXRallyPoint();
								
								String s_id = jsonObject.optString("id");
								rallyPoint.setId(s_id);
								
								String s_name = jsonObject.optString("name");
								rallyPoint.setName(s_name);
								
								String s_type = jsonObject.optString("type");
								rallyPoint.setType(s_type);
								
								String s_createDate = jsonObject.optString("createDate");
								rallyPoint.setCreateDate(s_createDate);
								
								String s_image = jsonObject.optString("image");
								rallyPoint.setImage(s_image);
								
								String s_online = jsonObject.optString("online");
								rallyPoint.setOnline(s_online);
								
								listRelated.add(rallyPoint);
							}
						}
						switchFocus.setListRelatedRallyPoint(listRelated);
					}
				}
			}
			
			JSONArray listRecentRallyPoint = s_responseData.optJSONArray("listRecentRallyPoint");
			if(listRecentRallyPoint != null){
				int size = listRecentRallyPoint.length();
				if(size > 0){
					ArrayList<DXRallyPoint>  listRecent = new ArrayList<DXRallyPoint>();
					for(int i = 0; i < size; i ++){
						// getJSONObject throws when an entry is not an object. That ends the whole
						// parse with false, but fields already set on switchFocus stay set.
						JSONObject jsonObject = listRecentRallyPoint.getJSONObject(i);
						if(jsonObject != null){
							DXRallyPoint rallyPoint = new DXRallyPoint();
							
							String s_id = jsonObject.optString("id");
							rallyPoint.setId(s_id);
							
							String s_name = jsonObject.optString("name");
							rallyPoint.setName(s_name);
							
							String s_type = jsonObject.optString("type");
							rallyPoint.setType(s_type);
							
							String s_createDate = jsonObject.optString("createDate");
							rallyPoint.setCreateDate(s_createDate);
							
							String s_image = jsonObject.optString("image");
							rallyPoint.setImage(s_image);
							
							String s_online = jsonObject.optString("online");
							rallyPoint.setOnline(s_online);
							
							listRecent.add(rallyPoint);
						}
					}
					switchFocus.setListRecentRallyPoint(listRecent);
				}
			}
			return true;
		} catch (Exception e) {
			e.printStackTrace();
		}
		return false;
	}
	
	
	

	/**
	 * 按城市获取区域聚点列表
	 * @param param
	 * @param handler
	 * @return
	 */
	public boolean getRallyPointListByCityID(ArrayList<DXDistrictList> districtListArray,String param, Handler handler){
		String [] response = httpAgent.sendMessage("rally/getRallyPointListByCityID", param, pref.getSessionId());
		if (comparisonNetworkStatus(response, handler)) {
			return analysisRallyPointListByCityID(districtListArray,response[1], handler);
 		} else {
 			showErrorMessage(handler, response);
 		}
		return false;
	}
	/**
	 * 解析区域聚点列表
	 * @param message
	 * @param handler
	 * @return
	 */
	public boolean analysisRallyPointListByCityID(ArrayList<DXDistrictList> districtListArray,String message, Handler handler){
		// Returns false for an empty body or a missing "responseData". A missing district array
		// still counts as success and adds nothing.
		if (TextUtils.isEmpty(message)) {
			return false;
		}
		
		try {
			JSONObject response = new JSONObject(message);
			JSONObject s_notification = response.optJSONObject("notification");
			analysisNotification(s_notification, handler);
	        
			JSONObject s_responseData = response.optJSONObject("responseData");
			if (s_responseData == null) {
				return false;
			}
			JSONArray s_listDistrict = s_responseData.optJSONArray("listDistrictRallyPoint");
			analysisDistrict(s_listDistrict, districtListArray);
					
			return true;
		} catch (JSONException e) {
			e.printStackTrace();
		}
		return false;
	}

	private void analysisDistrict(JSONArray arrays,
			ArrayList<DXDistrictList> districtListArray) {
		if(arrays != null){
			int length = arrays.length();
			for(int i = 0; i < length; i ++){
				JSONObject object = arrays.optJSONObject(i);
				DXDistrictList districtList = getDistrictList(object);
				if(districtList != null){
					// This appends to the caller's list. Null array entries are skipped.
					districtListArray.add(districtList);
				}
			}
		}
	}

	/**
	 * This returns null only for a null object. Sub rally points that getRallyPoint rejects are
	 * skipped.
	 */
	private DXDistrictList getDistrictList(JSONObject object) {
		DXDistrictList districtList = null;
		if(object != null){
			districtList = new DXDistrictList();
			String s_id = object.optString("id");
			districtList.setId(s_id);
			
			String s_name = object.optString("name");
			districtList.setName(s_name);
			
			String s_createDate = object.optString("createDate");
			districtList.setCreateDate(s_createDate);
			
			String s_image = object.optString("image");
			districtList.setImage(s_image);
			
			String s_online = object.optString("online");
			districtList.setOnline(s_online);
			
			JSONArray s_listSubRallyPoint = object.optJSONArray("listSubRallyPoint");
			if(s_listSubRallyPoint != null){
				int length = s_listSubRallyPoint.length();
				for(int i = 0; i < length; i ++){
					JSONObject jsonObject = s_listSubRallyPoint.optJSONObject(i);
					DXRallyPoint rallyPoint = getRallyPoint(jsonObject);
					if(rallyPoint != null){
						districtList.addList(rallyPoint);
					}
				}
			}
			
		}
		return districtList;
	}

	
	/**
	 * 根据昵称获取用户信息
	 * @param param
	 * @param handler
	 * @return
	 */
	public DXMember getDxMemberByNick(String param,Handler handler) {
		DXMember dxMember = null;
		String [] response = httpAgent.sendMessage("user/getDxMemberByNick", param, pref.getSessionId());
		if (comparisonNetworkStatus(response, handler)) {
			dxMember=analysisOtherMemberInfo(response[1], handler);
		} else {
			showErrorMessage(handler, response);
		}
		
		return dxMember;
	}
	
	/**
	 * 获取表情列表
	 * @param faceList
	 * @param handler
	 * @return
	 */
	public boolean getFaceList(DXFaceList faceList,Handler handler){
		boolean result = false;
		String [] response = httpAgent.sendMessage("user/getDxMemberByNick", "", pref.getSessionId());
		if (comparisonNetworkStatus(response, handler)) {
			result = analysisFaceList(faceList, response[1], handler);
		} else {
			showErrorMessage(handler, response);
		}
		return result;
	}
	
	public boolean analysisFaceList(DXFaceList faceList,String message, Handler handler){
		// A null target list is rejected up front, because entries are appended to it rather than
		// replacing it.
		if (faceList == null || TextUtils.isEmpty(message) || "null".equals(message)) {
			return false;
		}
		
		try {
			JSONObject response = new JSONObject(message);
			JSONObject s_notification = response.optJSONObject("notification");
			analysisNotification(s_notification, handler);
	        
			JSONObject s_responseData = response.optJSONObject("responseData");
			if (s_responseData == null) {
				return false;
			}
			String updateTime = s_responseData.optString("updateTime");
			faceList.setUpdateTime(updateTime);
			
			JSONArray s_listFace = s_responseData.optJSONArray("listFace");
			if(s_listFace != null){
				int size = s_listFace.length();
				for(int i = 0; i < size;i++){
					JSONObject jsonObject = s_listFace.optJSONObject(i);
					DXFace face = getFace(jsonObject);
					if(face != null){
						// Entries are appended, so calling this twice on the same faceList without
						// clearing it duplicates every face.
						faceList.addList(face);
					}
					
				}
			}
			
			return true;
		} catch (JSONException e) {
			e.printStackTrace();
		}
		return false;
	}

	/**
	 * This returns null only for a null entry. Missing fields become empty strings.
	 */
	private DXFace getFace(JSONObject jsonObject) {
		DXFace face = null;
		if(jsonObject != null){
			face = new DXFace();
			String id = jsonObject.optString("id");
			face.setId(id);
			
			String name = jsonObject.optString("name");
			face.setName(name);
			
			String image = jsonObject.optString("image");
			face.setImage(image);
		}
		return face;
	} 

}
