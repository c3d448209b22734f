package com.gardavik.http;

import android.os.Handler;
import android.text.TextUtils;
import com.gardavik.model.ActivityComment;
import com.gardavik.model.DXActivityItem;
import com.gardavik.model.DXArrange;
import com.gardavik.model.DXMessage;
import com.gardavik.model.DXPlace;
import com.gardavik.model.DXPoint;
import com.gardavik.model.DXSyncService;
import com.gardavik.model.MessageComment;
import com.gardavik.model.page.DXPage;
import com.gardavik.util.cache.DXPreferences;
import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONObject;

/**
 * Thin client for the place and user endpoints. Each public call sends a request with the current
 * session id. Only when comparisonNetworkStatus accepts the reply is message[1] parsed; otherwise
 * the reply goes to showErrorMessage. Failure is reported as null, false or an empty string.
 */
public class DXAPIDataMode {

	private DXHttpAgent httpAgent;
	private DXPreferences pref;

	/**
	 * 添加活动评论
	 * @param activityID
	 * @param content
	 * @param handler
	 * @param points
	 * @return
	 */
	public ActivityComment addActivityComment(String activityID,String content,Handler handler,ArrayList<DXPoint> points){
		ActivityComment comment = null;
		String[] message = httpAgent.sendMessage("place/addActivityComment", DXRequestUtils.getAddActivityCommentData(activityID,content), pref.getSessionId());
		if(comparisonNetworkStatus(message, handler)){
			// Stays null when the call fails or the body yields no comment.
			comment = analysisAddActivityComment(message[1], handler, points);
		}else{
			showErrorMessage(handler, message);
		}
		return comment;
	}
	
	
	/**
	 * 获取活动评论
	 * @param activityID
	 * @param start
	 * @param count
	 * @param handler
	 * @param page
	 * @return
	 */
	public boolean getActivityComment(String activityID,int start,int count,Handler handler,DXPage page){
		boolean result = false;
		String[] message = httpAgent.sendMessage("place/getActivityComment", DXRequestUtils.getActivityCommentData(activityID,start,count),pref.getSessionId());
		if(comparisonNetworkStatus(message, handler)){
			// False when the call fails or the page could not be read; on true the page has been
			// filled and extended.
			result = analysisGetActivityComment(message[1],handler,page);
		}else{
			showErrorMessage(handler, message);
		}
		return result;
	}
	
	private boolean analysisGetActivityComment(String content,Handler handler,DXPage page){
		boolean result = false;
		// The literal text "null" is treated the same as an empty body.
		if(TextUtils.isEmpty(content)||page==null||"null".equals(content)){
			return result;
		}
		try {
			JSONObject jsonObj =new JSONObject(content);
			JSONObject s_notification = jsonObj.optJSONObject("notification");
			// The notification is handled before responseData is checked, so it is processed even
			// when this call then returns false.
			analysisNotification(s_notification, handler);
			JSONObject responseData = jsonObj.optJSONObject("responseData");
			if(responseData==null){
				return result;
			}
			JSONObject pageJson = responseData.optJSONObject("page");
			if(pageJson==null){
				return result;
			}
			// optString yields "" for a missing key, so each page field is set only when present.
			// A non-numeric value throws and the method returns false, with page fields possibly
			// already updated.
			String stotal = pageJson.optString("total");
			if(!TextUtils.isEmpty(stotal)){
				page.setTotal(Integer.parseInt(stotal));
			}
			String size = pageJson.optString("size");
			if(!TextUtils.isEmpty(size)){
				page.setSize(Integer.parseInt(size));
			}
			String index = pageJson.optString("index");
			if(!TextUtils.isEmpty(index)){
				page.setIndex(Integer.parseInt(index));
			}
			// Comments are appended to the caller's page; nothing here clears it, so repeated
			// calls accumulate items.
			JSONArray listArray = pageJson.optJSONArray("listActivityComment");
			if(listArray!=null){
				int listSize = listArray.length();
				for(int i = 0 ; i < listSize ; i++){
					JSONObject subObj = listArray.optJSONObject(i);
					// Entries that analysisActivityComment turns into null are skipped, so the
					// item count can be below the array length.
					ActivityComment comment = analysisActivityComment(subObj);
					if(comment!=null){
						page.addList(comment);
					}
				}
			}
			// True once the page object was read, even if listActivityComment is absent or empty.
			result = true;
		} catch (Exception e) {
			e.printStackTrace();
		}
		return result;
	}
	
	private boolean analysisGetMessageComment(String content,Handler handler,DXPage page){
		boolean result = false;
		if(TextUtils.isEmpty(content)||page==null||"null".equals(content)){
			return result;
		}
		try {
			JSONObject jsonObj =new JSONObject(content);
			// Handled before responseData is checked, as in the activity comment parser.
			JSONObject s_notification = jsonObj.optJSONObject("notification");
			analysisNotification(s_notification, handler);
			JSONObject responseData = jsonObj.optJSONObject("responseData");
			if(responseData==null){
				return result;
			}
			JSONObject pageJson = responseData.optJSONObject("page");
			if(pageJson==null){
				return result;
			}
			String stotal = pageJson.optString("total");
			page.setTotal(Integer.parseInt(stotal));
			String size = pageJson.optString("total");
			page.setSize(Integer.parseInt(size));
			// Message comments are appended to the caller's page and are not cleared here.
			JSONArray listArray = pageJson.optJSONArray("listMessageComment");
			if(listArray!=null){
				int listSize = listArray.length();
				for(int i = 0 ; i < listSize ; i++){
					JSONObject subObj = listArray.optJSONObject(i);
					MessageComment comment = analysisMessageComment(subObj);
					if(comment!=null){
						page.addList(comment);
					}
				}
			}
			result = true;
		} catch (Exception e) {
			e.printStackTrace();
		}
		return result;
	}
	
	/**
	 * 获取场所图片
	 * @param placeID
	 * @param startIndex
	 * @param count
	 * @param handler
	 * @return
	 */
	public DXPage getPlaceImage(String placeID, String startIndex, String count, Handler handler) {
		DXPage page = null;
		String[] message = httpAgent.sendMessage("place/getPlaceImage", DXRequestUtils.getPlaceImageData(placeID, startIndex, count), pref.getSessionId());
		if(comparisonNetworkStatus(message, handler)){
			page = analysisGetPlaceImage(message[1], handler);
		}else{
			showErrorMessage(handler, message);
		}
		return page;
	}

	private DXPage analysisGetPlaceImage(String content, Handler handler) {
		if(TextUtils.isEmpty(content)||"null".equals(content)){
			return null;
		}
		try {
			JSONObject j = new JSONObject(content);
			JSONObject s_notification = j.optJSONObject("notification");
			analysisNotification(s_notification, handler);
			
			JSONObject responseData = j.optJSONObject("responseData");

			if (responseData == null) {
				return null;
			}
			JSONObject pageJson = responseData.optJSONObject("page");
			if (pageJson == null){
				return null;
			}
			
			// A fresh page per call; null from this method means the body had no usable page or
			// failed to parse.
			DXPage page = new DXPage();
			String stotal = pageJson.optString("total");
			if(!TextUtils.isEmpty(stotal)){
				page.setTotal(Integer.parseInt(stotal));
			}
			String size = pageJson.optString("size");
			if(!TextUtils.isEmpty(size)){
				page.setSize(Integer.parseInt(size));
			}
			String index = pageJson.optString("index");
			if(!TextUtils.isEmpty(index)){
				page.setIndex(Integer.parseInt(index));
			}
			//获取图片
			JSONObject coverImage = responseData.optJSONObject("cover");
			page.setCover(analysisCover(coverImage));
			// Image results arrive as listMessage entries and are parsed as messages.
			JSONArray way = pageJson.optJSONArray("listMessage");
			if (way != null) {
				int len = way.length();

				for (int i = 0; i < len; i++) {
					JSONObject obj = way.optJSONObject(i);
					DXMessage message = analysisMessage(obj);
					if (message != null) {
						page.addList(message);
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
	 * 解析同步服务列表
	 * @param content
	 * @param handler
	 * @return
	 */
	private ArrayList<DXSyncService> analysisAvailableSyncObject(
			String content, Handler handler) {
		if(TextUtils.isEmpty(content)||"null".equals(content)){
			return null;
		}
		try {
			JSONObject j = new JSONObject(content);
			JSONObject s_notification = j.optJSONObject("notification");
			analysisNotification(s_notification, handler);
			
			JSONObject responseData = j.optJSONObject("responseData");
			if (responseData == null) {
				return null;
			}
			ArrayList<DXSyncService> availables = null;
			JSONArray listSyncOperations = responseData
					.optJSONArray("listSyncService");
			if (listSyncOperations != null) {
				int len = listSyncOperations.length();

				// The list stays null for an absent or empty array; the succeed check below
				// decides what is returned.
				if (len > 0) {
					availables = new ArrayList<DXSyncService>();
					for (int i = 0; i < len; i++) {
						JSONObject obj = listSyncOperations.optJSONObject(i);
						DXSyncService item = getDXSyncService(obj);
						if (item != null)
							availables.add(item);
					}
				}
			}

			// A missing or non-"true" succeed field returns null even if services were parsed. So
			// null means failure, and an empty list means success with no services.
			String isSucceed = responseData.optString("succeed");
			if (!TextUtils.isEmpty(isSucceed)) {
				if (!"true".equals(isSucceed)) {
					return null;
				}else{
					// Guarantees a non-null list on success, since the list above is only created
					// when the array has at least one entry.
					if(availables == null){
						availables = new ArrayList<DXSyncService>();
					}
				}
			} else {
				return null;
			}

			return availables;
		} catch (Exception e) {
			e.printStackTrace();
		}
		return null;
	}
	
	/**
	 * 绑定
	 * @param syncServiceID
	 * @param authString
	 * @param password
	 * @param handler
	 * @return
	 */
	public ArrayList<DXSyncService> bindSyncService(String syncServiceID,String authString,String password, Handler handler) {
		ArrayList<DXSyncService> syncServiceList = null;
		String[] message = httpAgent.sendMessage("user/bindSyncService", DXRequestUtils.getBindSyncServiceData(syncServiceID,authString,password), pref.getSessionId());

		if (comparisonNetworkStatus(message, handler)) {
			syncServiceList = analysisAvailableSyncObject(message[1], handler);
		} else {
			showErrorMessage(handler, message);
		}
		return syncServiceList;
	}
	/**
	 * 更正坐标
	 * @param latitude
	 * @param longitude
	 * @return
	 */
	public String correctCoordinate(String latitude, String longitude){
		String correctCoordinate = "";
		String[] message = httpAgent.sendMessage("place/correctCoordinate", DXRequestUtils.getCorrectCoordinateData(latitude,longitude), pref.getSessionId());
		// This call checks for "200" itself instead of using comparisonNetworkStatus. It reports
		// nothing to a handler, and any other status returns "".
		if ("200".equals(message[0])) {
			correctCoordinate = analysisCorrectCoordinate(message[1]);
		}
		return correctCoordinate;
	}
	// 更正坐标解析
	private String analysisCorrectCoordinate(String message){
		String newCoordinate = "";
		try {
			if (!TextUtils.isEmpty(message)) {
				JSONObject j = new JSONObject(message);
				JSONObject responseData = j.optJSONObject("responseData");
				if (null == responseData) {
					return newCoordinate;
				}
				JSONObject coordinate = responseData
						.optJSONObject("coordinate");
				if(null != coordinate){
					StringBuffer newLatLong = new StringBuffer();
					String newlatitude = coordinate.optString("latitude");
					String newlongitude = coordinate.optString("longitude");
					if (!TextUtils.isEmpty(newlatitude)
							&& (!TextUtils.isEmpty(newlongitude))) {
						// Joins as "latitude,longitude", e.g. 31.23 and 121.47 give
						// "31.23,121.47". If either value is missing, the result stays "".
						newLatLong.append(newlatitude).append(",").append(newlongitude);
					}
					return newLatLong.toString();
				}
			}
		} catch (Exception e) {
			e.printStackTrace();
		}
		
		return newCoordinate;
	}
	
	/**
	 * 获得某 众筹服务中的精彩活动
	 * @param placeID
	 * @param startIndex
	 * @param count
	 * @param handler
	 * @param dxPage
	 * @return
	 */
	public boolean getActivityAvailableByPlace(String placeID, int startIndex, int count, Handler handler, DXPage dxPage){
		boolean result = false;
		String[] message = httpAgent.sendMessage("place/getActivityAvailableByPlace", DXRequestUtils.getActivityAvailableByPlaceData(placeID,startIndex,count),pref.getSessionId());
		if(comparisonNetworkStatus(message, handler)){
			result = analysisGetActivityAvailableByPlace(message[1],handler,dxPage);
		}else{
			showErrorMessage(handler, message);
		}
		return result;
	}
	
	/**
	 * Passing null skips the listArrange section entirely.
	 */
	private boolean analysisGetActivityAvailableByPlace(String content,Handler handler,DXPage dxPage){
		return analysisGetActivityAvailableByPlace(content, handler, dxPage, null);
	}

	private boolean analysisGetActivityAvailableByPlace(String content,Handler handler,DXPage dxPage, ArrayList<DXArrange> arrangs){
		boolean result = false;
		if(TextUtils.isEmpty(content)||"null".equals(content)){
			return result;
		}
		try {
			JSONObject j = new JSONObject(content);
			JSONObject s_notification = j.optJSONObject("notification");
			analysisNotification(s_notification, handler);
			JSONObject responseData = j.optJSONObject("responseData");
			if (responseData == null) {
				return result;
			}
			JSONObject pageJson = responseData.optJSONObject("page");
			// Unlike the comment parsers, a missing page is not a failure here; dxPage is simply
			// left untouched.
			if (pageJson != null){
				String stotal = pageJson.optString("total");
				if(!TextUtils.isEmpty(stotal)){
					dxPage.setTotal(Integer.parseInt(stotal));
				}
				String size = pageJson.optString("size");
				if(!TextUtils.isEmpty(size)){
					dxPage.setSize(Integer.parseInt(size));
				}
				String index = pageJson.optString("index");
				if(!TextUtils.isEmpty(index)){
					dxPage.setIndex(Integer.parseInt(index));
				}
				
				JSONArray listJson = pageJson.optJSONArray("listActivity");
				if (listJson != null) {
					int len = listJson.length();
					for (int i = 0; i < len; i++) {
						JSONObject item = listJson.optJSONObject(i);
						DXActivityItem activity = analysisActivity(item);
						if (activity != null)
							dxPage.addList(activity);
					}
				}
			}
			
			// Arranges are read only when the caller supplies a list. They are appended to it, and
			// the list is never cleared here.
			if(arrangs!=null){
				JSONArray arrageJson = responseData.optJSONArray("listArrange");
				if(arrageJson!=null){
					int len = arrageJson.length();
					for (int i = 0; i < len; i++) {
						JSONObject item = arrageJson.optJSONObject(i);
						DXArrange a = getArrange(item);
						if(a!=null){
							arrangs.add(a);
						}
					}
					result = true;
				}
			}
				
			// True whenever responseData exists and nothing throws, even with no page or no
			// listActivity.
			result = true;
		} catch (Exception e) {
			e.printStackTrace();
		}
		return result;
	}
	
	/**
	 * 获取举办某活动的场所
	 * @param activityId
	 * @param cityID
	 * @param startIndex
	 * @param count
	 * @param handler
	 * @param dxPage
	 * @return
	 */
	public boolean getPlaceByActivity(String activityId, String cityID, int startIndex, int count, Handler handler, DXPage dxPage){
		boolean result = false;
		String[] message = httpAgent.sendMessage("place/getPlaceByActivity", DXRequestUtils.getPlaceByActivityData(activityId, cityID, startIndex, count),pref.getSessionId());
		if(comparisonNetworkStatus(message, handler)){
			result = analysisGetPlaceByActivity(message[1],handler,dxPage);
		}else{
			showErrorMessage(handler, message);
		}
		return result;
	}
	
	private boolean analysisGetPlaceByActivity(String content,Handler handler,DXPage dxPage){
		
		boolean result = false;
		// A null page returns false before the body is read, so the notification is not processed
		// either.
		if(dxPage==null||TextUtils.isEmpty(content)||"null".equals(content)){
			return result;
		}
		try {
			JSONObject j = new JSONObject(content);
			JSONObject s_notification = j.optJSONObject("notification");
			analysisNotification(s_notification, handler);
			JSONObject responseData = j.optJSONObject("responseData");
			if (responseData == null) {
				return result;
			}
			JSONObject pageJson = responseData.optJSONObject("page");
			if (pageJson != null){
				String stotal = pageJson.optString("total");
				if(!TextUtils.isEmpty(stotal)){
					dxPage.setTotal(Integer.parseInt(stotal));
				}
				String size = pageJson.optString("size");
				if(!TextUtils.isEmpty(size)){
					dxPage.setSize(Integer.parseInt(size));
				}
				String index = pageJson.optString("index");
				if(!TextUtils.isEmpty(index)){
					dxPage.setIndex(Integer.parseInt(index));
				}
				
				JSONArray listPlace = pageJson.optJSONArray("listPlace");
				if (listPlace != null) {
					int len = listPlace.length();
					for (int i = 0; i < len; i++) {
						JSONObject item = listPlace.optJSONObject(i);
						// Places that analysisPlace returns as null are dropped.
						DXPlace place = analysisPlace(item);
						if (place != null)
							dxPage.addList(place);
					}
				}
			}
			// True whenever responseData exists and parsing does not throw, with or without a
			// page.
			result = true;
		} catch (Exception e) {
			e.printStackTrace();
		}
		return result;
	}
	
	/**
	 * 不能用来获取智慧服务所需要的 谁预定列表
	 * @param placeID
	 * @param startIndex
	 * @param count
	 * @param handler
	 * @param dxPage
	 * @return
	 */
	public boolean getActivityNotAvailableByPlace(String placeID, int startIndex, int count, Handler handler, DXPage dxPage){
		boolean result = false;
		String[] message = httpAgent.sendMessage("place/getActivityNotAvailableByPlace", DXRequestUtils.getActivityNotAvailableByPlaceData(placeID,startIndex,count), pref.getSessionId());
		if(comparisonNetworkStatus(message, handler)){
			// Shares the available-by-place parser, so this response is read as page.listActivity.
			result = analysisGetActivityAvailableByPlace(message[1],handler,dxPage);
		}else{
			showErrorMessage(handler, message);
		}
		return result;
	}
	/**
	 * 这个接口是谁在某某地点的服务的支线。
	 * 也叫谁预定列表
	 * @param request
	 * @param handler
	 * @param dxPage
	 * @return
	 */
	public boolean getActivityAvailableByCoordinate(String request,Handler handler,DXPage dxPage){
		boolean result = false;
		String[] message = httpAgent.sendMessage("place/getActivityAvailableByCoordinate", request, pref.getSessionId());
		if(comparisonNetworkStatus(message, handler)){
			// The request body is sent exactly as the caller built it.
			result = analysisGetActivityAvailableByPlace(message[1],handler,dxPage);
		}else{
			showErrorMessage(handler, message);
		}
		return result;
	}
	
	/**
	 * 7天inn账号，绑定
	 * @param loginString
	 * @param password
	 * @param handler
	 * @param memberID
	 */
	public boolean bind7Daysinn(String loginString,String password, Handler handler,String memberID) {
		boolean result = false;
		String[] message = httpAgent.sendMessage("user/bind7Daysinn", DXRequestUtils.getBind7DaysinnData(loginString, password,memberID), pref.getSessionId());

		if (comparisonNetworkStatus(message, handler)) {
			result = analysisBind7Daysinn(message[1],handler);
		} else {
			showErrorMessage(handler, message);
		}
		return result;
	}
	
	private boolean analysisBind7Daysinn(String content,Handler handler){
		boolean result = false;
		if(TextUtils.isEmpty(content)||"null".equals(content)){
			return result;
		}
		try {
			JSONObject j = new JSONObject(content);
			JSONObject s_notification = j.optJSONObject("notification");
			analysisNotification(s_notification, handler);
			JSONObject responseData = j.optJSONObject("responseData");
			// Binding counts as successful when responseData is present; its contents are not
			// inspected.
			if (responseData != null) {
				result = true;
			}
		} catch (Exception e) {
			e.printStackTrace();
		}
		return result;
	}

	/**
	 * 解绑定
	 * @param syncServiceID
	 * @param handler
	 * @return
	 */
	public ArrayList<DXSyncService> unbindSyncService(String syncServiceID, Handler handler) {
		// Same contract as bindSyncService: null on failure, possibly empty list on success.
		ArrayList<DXSyncService> syncServiceList = null;
		String[] message = httpAgent.sendMessage("user/unbindSyncService",DXRequestUtils.getUnbindSyncServiceData(syncServiceID), pref.getSessionId());

		if (comparisonNetworkStatus(message, handler)) {
			syncServiceList = analysisAvailableSyncObject(message[1], handler);
		} else {
			showErrorMessage(handler, message);
		}
		return syncServiceList;
	}

}
