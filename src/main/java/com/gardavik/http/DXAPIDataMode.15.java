package com.gardavik.http;
import android.content.Context;
import android.os.Handler;
import android.text.TextUtils;
import com.gardavik.model.DXAddThread;
import com.gardavik.model.DXPlace;
import com.gardavik.model.DXRallyPoint;
import com.gardavik.model.DXReply;
import com.gardavik.model.DXThreadList;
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

/**
 * API
 */

public class DXAPIDataMode {

	/**
	 * The update flags here decide between cached and network data, and the session id is sent
	 * with every request.
	 */
	private DXPreferences pref;
	private DXHttpAgent httpAgent;
	private DXCacheApplication cache;
	// 缓存目录没有城镇
	// @注我的文章
	public static String cacheAtMeThreadListPath;
	// 我的文章
	public static String cacheMyThreadListPath;
	// 评论我的
	public static String cacheCommentMeListPath;
	// 热门点接口缓存
	public static String cacheThreadListPath;
	/**
	 * Used only to resolve the app's files directory for the cache paths.
	 */
	private Context mContext;

	/**
	 * Returns null for an empty or "null" body, a malformed body, or a response with no
	 * responseData. Otherwise it returns a DXAddThread with the fields copied from responseData.
	 */
	private DXAddThread analysisThread(String updateMode, Handler handler) {
		DXAddThread addThread = null;
		// The literal text "null" is treated the same as an empty body.
		if (!TextUtils.isEmpty(updateMode)
				&& !"null".equals(updateMode)) {
			JSONObject json = null;
			try {
				json = new JSONObject(updateMode);
				// 解析notification
				JSONObject s_notification = json
						.optJSONObject("notification");
				// Notifications are handled before responseData is checked, so they are delivered
				// even when the response carries no data.
				analysisNotification(s_notification, handler);
				JSONObject responseJson = json
						.optJSONObject("responseData");
				if (responseJson == null) {
					return null;
				}
				addThread = new DXAddThread();
				String isSucceed = responseJson.optString("succeed");
				// Only the exact string "true" counts as success. A missing key gives "" from
				// optString, and any other value counts as failure.
				if ("true".equals(isSucceed)) {
					addThread.setSucceed(true);
				} else {
					addThread.setSucceed(false);
				}
				String entityID = responseJson.optString("entityID");
				addThread.setEntityID(entityID);

				String entityType = responseJson.optString("entityType");
				addThread.setEntityType(entityType);

				String imageTitle = responseJson.optString("imageTitle");
				addThread.setImageTitle(imageTitle);

			} catch (JSONException e) {
				// Only new JSONObject can throw here. A malformed body therefore yields null, and
				// the trace is printed only in debug builds.
				if (DXLogUtil.DEBUG) {
					e.printStackTrace();
				}
			}
		}
		return addThread;
	}

	public ArrayList<DXPage> getThreadListByRallyPoint(String updateMode, Handler handler,DXRallyPoint rallyPoint) {
		ArrayList<DXPage> threadListPages = null;
		String name="";
		if(cache!=null&&cache.getCity()!=null){
			name=cache.getCity().getName();
		}
		String fileDir=FileHelper.getAppFilesDir(mContext) + "/rallyPoint1.95/";
		// The file name is prefixed with the current city name, so each city keeps its own cache.
		// With no cache or city the prefix is empty. For city "X" the path is <files
		// dir>/rallyPoint1.95/XThreadListByRallyPoint.dat. The static path is overwritten on every
		// call.
		cacheThreadListPath= fileDir+name+"ThreadListByRallyPoint.dat";
		// 读取新鲜事数据
		if (!pref.isThreadListByRallyPointUpdate()) {
			String jsonStr = FileHelper.ReadStringFromFile(cacheThreadListPath);
			// The directory passed here is the shared base that getThreadListByKeywordsOrNick also
			// builds its AtMeThread, myThread and commentMe subdirectories under. An empty rally
			// point cache file therefore clears those lists' cache files as well.
			if(TextUtils.isEmpty(jsonStr)){
				FileHelper.deleteDirectoryAllFile(fileDir);
			}
			if (!TextUtils.isEmpty(jsonStr)) {
				// The cache file may hold several responses joined by "||". Each piece is parsed
				// as its own page, so a cached read can return several pages, while a network read
				// returns at most one.
				String[] jsonArr = jsonStr.split("\\|\\|");
				if(jsonArr!=null){
					int length = jsonArr.length;
					if(length>0){
						threadListPages = new ArrayList<DXPage>();
						for (int i = 0; i < length; i++) {
							String json = jsonArr[i];
							DXPage page = analysisThreadListByRallyPoint(json,handler, rallyPoint);
							if (page != null) {
								threadListPages.add(page);
							}
						}
						// This returns here even if no piece parsed. The result is then an empty
						// list rather than null, and no network request is made.
						return threadListPages;
					}
				}
			}
		}
		String[] sendMessage = httpAgent.sendMessage(
				"rally/getThreadListByRallyPoint", updateMode, pref.getSessionId());
		// sendMessage[1] is used as the response body, and it is read only after
		// comparisonNetworkStatus accepts the result.
		if (comparisonNetworkStatus(sendMessage, handler)) {
			// The flag is set and the raw body is written before parsing. A response that later
			// fails to parse is still cached, and the next call still skips the cache.
			pref.setThreadListByRallyPointUpdate(true);
			FileHelper.WriteStringToFile(sendMessage[1], fileDir,
					cacheThreadListPath, true);
			DXPage page = analysisThreadListByRallyPoint(sendMessage[1], handler,
					rallyPoint);
			if (page != null) {
				threadListPages = new ArrayList<DXPage>();
				threadListPages.add(page);
			}
		} else {
			showErrorMessage(handler, sendMessage);
		}
		return threadListPages;
	}
	/**
	 * Builds a new page from one response. Any rallyPoint fields in the response are written into
	 * the caller's rallyPoint object. Returns null on an empty body, missing responseData or any
	 * parse failure.
	 */
	private DXPage analysisThreadListByRallyPoint(String updateMode,
			Handler handler, DXRallyPoint rallyPoint) {
		DXPage page = null;
		if (!TextUtils.isEmpty(updateMode)
				&& !"null".equals(updateMode)) {
			JSONObject json = null;
			try {
				json = new JSONObject(updateMode);
				// 解析notification
				JSONObject s_notification = json
						.optJSONObject("notification");
				analysisNotification(s_notification, handler);
				JSONObject responseJson = json
						.optJSONObject("responseData");
				if (responseJson == null) {
					return null;
				}

				JSONObject rallyPointObject = responseJson
						.optJSONObject("rallyPoint");

				// Without a rallyPoint object in the response, the caller's rallyPoint is left
				// untouched.
				if (rallyPointObject != null) {
					String id = rallyPointObject.optString("id");
					rallyPoint.setId(id);

					String name = rallyPointObject.optString("name");
					rallyPoint.setName(name);

					String createDate = rallyPointObject
							.optString("createDate");
					rallyPoint.setCreateDate(createDate);

					String image = rallyPointObject.optString("image");
					rallyPoint.setImage(image);

					String cityID = rallyPointObject.optString("cityID");
					rallyPoint.setCityID(cityID);

					String type = rallyPointObject.optString("type");
					rallyPoint.setType(type);

					String online = rallyPointObject.optString("online");
					rallyPoint.setOnline(online);
				}
				page = new DXPage();
				String isPopDoor = responseJson.optString("isPopDoor");
				if (DXLogUtil.DEBUG) {
					DXLogUtil.e("是否敲门：" + isPopDoor);
				}
				// Only the exact string "true" sets the pop-door flag.
				if ("true".equals(isPopDoor)) {
					page.setPopDoor(true);
				} else {
					page.setPopDoor(false);
				}
				JSONObject pageJson = responseJson.optJSONObject("page");
				// Without a page object, total, size, index and the list keep whatever values the
				// page already had.
				if (pageJson != null) {
					String stotal = pageJson.optString("total");
					if (!TextUtils.isEmpty(stotal)) {
						page.setTotal(Integer.parseInt(stotal));
					}
					String size = pageJson.optString("size");
					if (!TextUtils.isEmpty(size)) {
						page.setSize(Integer.parseInt(size));
					}
					String index = pageJson.optString("index");
					if (!TextUtils.isEmpty(index)) {
						page.setIndex(Integer.parseInt(index));
					}

					JSONArray listJson = pageJson.optJSONArray("listThread");
					if (listJson != null) {
						int length = listJson.length();
						for (int i = 0; i < length; i++) {
							JSONObject threadObj = listJson.optJSONObject(i);
							DXThreadList threadList = getThreadList(threadObj);
							if (threadList != null) {
								page.addList(threadList);
							}
						}
					}
				}
			} catch (Exception e) {
				e.printStackTrace();
				// The page is reset so a partly built page is never returned. A non-numeric total,
				// size or index makes Integer.parseInt throw, which also lands here.
				page = null;
			}
		}
		return page;
	}

	/**
	 * 解析文章列表到给定的page中
	 * @param updateMode
	 * @param handler
	 * @param page
	 * @param rallyPoint
	 * @return 是否解析成功
	 */
	private boolean analysisThreadListByRallyPoint(String updateMode,
			Handler handler, DXPage page, DXRallyPoint rallyPoint) {
		boolean nextPage = false;
		if (!TextUtils.isEmpty(updateMode)
				&& !"null".equals(updateMode)) {
			JSONObject json = null;
			try {
				json = new JSONObject(updateMode);
				// 解析notification
				JSONObject s_notification = json
						.optJSONObject("notification");
				analysisNotification(s_notification, handler);
				JSONObject responseJson = json
						.optJSONObject("responseData");
				if (responseJson == null) {
					return false;
				}

				JSONObject rallyPointObject = responseJson
						.optJSONObject("rallyPoint");

				if (rallyPointObject != null) {
					String id = rallyPointObject.optString("id");
					rallyPoint.setId(id);

					String name = rallyPointObject.optString("name");
					rallyPoint.setName(name);

					String createDate = rallyPointObject
							.optString("createDate");
					rallyPoint.setCreateDate(createDate);

					String image = rallyPointObject.optString("image");
					rallyPoint.setImage(image);

					String cityID = rallyPointObject.optString("cityID");
					rallyPoint.setCityID(cityID);

					String type = rallyPointObject.optString("type");
					rallyPoint.setType(type);

					String online = rallyPointObject.optString("online");
					rallyPoint.setOnline(online);
				}
				String isPopDoor = responseJson.optString("isPopDoor");
				if (DXLogUtil.DEBUG) {
					DXLogUtil.e("是否敲门：" + isPopDoor);
				}
				if ("true".equals(isPopDoor)) {
					page.setPopDoor(true);
				} else {
					page.setPopDoor(false);
				}
				JSONObject pageJson = responseJson.optJSONObject("page");
				if (pageJson != null) {
					String stotal = pageJson.optString("total");
					if (!TextUtils.isEmpty(stotal)) {
						page.setTotal(Integer.parseInt(stotal));
					}
					String size = pageJson.optString("size");
					if (!TextUtils.isEmpty(size)) {
						page.setSize(Integer.parseInt(size));
					}
					String index = pageJson.optString("index");
					if (!TextUtils.isEmpty(index)) {
						page.setIndex(Integer.parseInt(index));
					}

					JSONArray listJson = pageJson.optJSONArray("listThread");
					if (listJson != null) {
						int length = listJson.length();
						for (int i = 0; i < length; i++) {
							JSONObject threadObj = listJson.optJSONObject(i);
							DXThreadList threadList = getThreadList(threadObj);
							if (threadList != null) {
								page.addList(threadList);
							}
						}
					}
				}
				// This is reached only when the whole body parsed. On failure, fields already
				// copied into the caller's page and rallyPoint stay set even though false is
				// returned.
				nextPage = true;
			} catch (Exception e) {
				e.printStackTrace();
			}
		}
		return nextPage;
	}

	/**
	 * Returns null only for a null object. Missing string fields become "" through optString, and
	 * a missing memberID becomes 0 through optLong.
	 */
	private DXThreadList getThreadList(JSONObject json) {
		DXThreadList threadList = null;
		if (json != null) {
			threadList = new DXThreadList();
			// 文章id
			String id = json.optString("id");
			threadList.setId(id);

			// 发表文章的人的id
			long memberID = json.optLong("memberID");
			threadList.setMemberID(memberID);

			// 昵称
			String nick = json.optString("nick");
			threadList.setNick(nick);

			// 回复数量
			String replyNum = json.optString("replyNum");
			threadList.setReplyNum(replyNum);

			JSONObject placeObject = json.optJSONObject("place");
			if (placeObject != null) {
				
				DXPlace dxPlace = new DXPlace();
				String placeId = placeObject.optString("id");
				dxPlace.setId(placeId);

				String placeName = placeObject.optString("name");
				dxPlace.setName(placeName);

				String cityId = placeObject.optString("cityID");
				dxPlace.setCityId(cityId);

				String latitude = placeObject.optString("latitude");
				dxPlace.setLatitude(latitude);

				String longitude = placeObject.optString("longitude");
				dxPlace.setLongitude(longitude);

				threadList.setPlace(dxPlace);
			}
			// 是否checkIn
			boolean isCheckIn = json.optBoolean("isCheckIn", false);
			threadList.setCheckIn(isCheckIn);
			JSONObject checkInPlaceObj = json.optJSONObject("checkInPlace");
			if (checkInPlaceObj != null) {
				DXPlace checkInPlace = new DXPlace();
				String placeId = checkInPlaceObj.optString("id");
				checkInPlace.setId(placeId);

				String placeName = checkInPlaceObj.optString("name");
				checkInPlace.setName(placeName);

				String cityId = checkInPlaceObj.optString("cityID");
				checkInPlace.setCityId(cityId);

				String latitude = checkInPlaceObj.optString("latitude");
				checkInPlace.setLatitude(latitude);

				String longitude = checkInPlaceObj.optString("longitude");
				checkInPlace.setLongitude(longitude);
				threadList.setCheckInPlace(checkInPlace);
			}
			// 作者属性
			JSONObject dxMemberBaseContent = json
					.optJSONObject("dxMemberBase");
			DxMemberBaseList dxMemberBaseList = getMemberBaseList(dxMemberBaseContent);
			threadList.setMemberBaseList(dxMemberBaseList);

			String content = json.optString("content");
			threadList.setContent(content);

			String createDate = json.optString("createDate");
			threadList.setCreateDate(createDate);

			String lastReply = json.optString("lastReply");
			threadList.setLastReply(lastReply);

			String totalReply = json.optString("totalReply");
			threadList.setTotalReply(totalReply);

			String image = json.optString("image");
			threadList.setImage(image);

			String thumbs = json.optString("thumbs");
			threadList.setThumbs(thumbs);

			JSONObject replyObject = json.optJSONObject("reply");
			if (replyObject != null) {
				DXReply reply = new DXReply();
				String replyId = replyObject.optString("id");
				reply.setId(replyId);

				String threadID = replyObject.optString("threadID");
				reply.setThreadID(threadID);

				String replyContent = replyObject.optString("content");
				reply.setContent(replyContent);

				String replyCreateDate = replyObject.optString("createDate");
				reply.setCreateDate(replyCreateDate);

				JSONObject replyDxMemberBase = replyObject.optJSONObject("dxMemberBase");
				DxMemberBaseList replyMemberBase = getMemberBaseList(replyDxMemberBase);
				reply.setMemberBaseList(replyMemberBase);
				threadList.setReply(reply);
			}
		}
		return threadList;
	}

	/**
	 * @param updateMode
	 * @param handler
	 * @param type
	 *  119: @注我的文章, 109: 我的文章, 其他: 评论我的
	 * @return
	 */
	public ArrayList<DXPage> getThreadListByKeywordsOrNick(String updateMode,
			Handler handler, int type) {
		ArrayList<DXPage> threadListPages = null;
		// Each type has its own update flag, cache file and subdirectory, so the three lists are
		// cached and refreshed independently.
		String level2Directory;
		boolean isUpdate;
		String fileDir=FileHelper.getAppFilesDir(mContext)+"/rallyPoint1.95/";
		// Any type other than 119 or 109, including 0 or a negative value, is treated as comments
		// on me.
		if (type == 119) {
			// @注我的文章
			level2Directory = "/AtMeThread/";
			isUpdate = pref.isAtMeThreadListUpdate();
			// fileDir ends with "/" and level2Directory starts with "/". The resulting path is
			// <files dir>/rallyPoint1.95//AtMeThread/AtMeThreadList.dat, and the write below uses
			// the same two parts.
			cacheAtMeThreadListPath = fileDir + level2Directory
					+ "AtMeThreadList.dat";
		} else if (type == 109) {
			// 我的文章
			level2Directory = "/myThread/";
			isUpdate = pref.isMyThreadListUpdate();
			cacheMyThreadListPath = fileDir + level2Directory + "MyThreadList.dat";
		} else {
			// 评论我的
			level2Directory = "/commentMe/";
			isUpdate = pref.isCommentMeListUpdate();
			cacheCommentMeListPath = fileDir + level2Directory + "CommentMeList.dat";
		}
		// 读取新鲜事数据
		if (!isUpdate) {
			String jsonStr;
			if (type == 119) {
				jsonStr = FileHelper.ReadStringFromFile(cacheAtMeThreadListPath);
			} else if (type == 109) {
				jsonStr = FileHelper.ReadStringFromFile(cacheMyThreadListPath);
			} else {
				jsonStr = FileHelper.ReadStringFromFile(cacheCommentMeListPath);
			}
			if (!TextUtils.isEmpty(jsonStr)) {
				String[] jsonArr = jsonStr.split("\\|\\|");
				if(jsonArr!=null){
					int length = jsonArr.length;
					if(length>0){
						threadListPages = new ArrayList<DXPage>();
						for (int i = 0; i < length; i++) {
							String json = jsonArr[i];
							// The cached body is parsed with a null rallyPoint.
							DXPage page = analysisThreadListByRallyPoint(json,handler, null);
							if (page != null) {
								threadListPages.add(page);
							}
						}
						return threadListPages;
					}
				}
			}
		}
		String[] sendMessage = httpAgent.sendMessage(
				"rally/getThreadListByKeywordsOrNick", updateMode, pref.getSessionId());
		if (comparisonNetworkStatus(sendMessage, handler)) {
			if (type == 119) {
				pref.setAtMeThreadListUpdate(true);
				FileHelper.WriteStringToFile(sendMessage[1], fileDir + level2Directory,
						cacheAtMeThreadListPath, true);
			} else if (type == 109) {
				pref.setMyThreadListUpdate(true);
				FileHelper.WriteStringToFile(sendMessage[1], fileDir + level2Directory,
						cacheMyThreadListPath, true);
			} else {
				pref.setCommentMeListUpdate(true);
				FileHelper.WriteStringToFile(sendMessage[1], fileDir + level2Directory,
						cacheCommentMeListPath, true);
			}
			DXPage page = analysisThreadListByRallyPoint(sendMessage[1], handler,
					null);
			if (page != null) {
				threadListPages = new ArrayList<DXPage>();
				threadListPages.add(page);
			}
		} else {
			showErrorMessage(handler, sendMessage);
		}
		return threadListPages;
	}

	/**
	 * Always requests from the network, with no cache. Entries are added to the caller's page, and
	 * true means the response parsed fully.
	 */
	public boolean getThreadListByMember(String updateMode, Handler handler, DXPage page) {
		boolean isNext = false;		
		String[] updateModes = httpAgent.sendMessage(
				"rally/getThreadListByMember", updateMode, pref.getSessionId());
		if (comparisonNetworkStatus(updateModes, handler)) {
			isNext = analysisThreadListByRallyPoint(updateModes[1], handler, page, null);
		} else {
			showErrorMessage(handler, updateModes);
		}
		return isNext;
	}

	public boolean addReply(String updateMode, Handler handler) {
		boolean result = false;
		String[] sendMessage = httpAgent.sendMessage("rally/addReply",
				updateMode, pref.getSessionId());
		if (comparisonNetworkStatus(sendMessage, handler)) {
			result = analysisSucceed(sendMessage[1], handler);
		} else {
			showErrorMessage(handler, sendMessage);
		}
		return result;
	}

	public boolean getReplyList(String updateMode, Handler handler, DXPage page) {
		boolean result = false;
		String[] sendMessage = httpAgent.sendMessage("rally/getReplyList",
				updateMode, pref.getSessionId());
		if (comparisonNetworkStatus(sendMessage, handler)) {
			result = analysisReplyList(sendMessage[1], handler, page);
		} else {
			showErrorMessage(handler, sendMessage);
		}
		return result;
	}

	private boolean analysisReplyList(String updateMode, Handler handler,
			DXPage page) {
		boolean isNext = false;
		// Unlike the thread parsers, this method does not test for the text "null". Such a body
		// makes new JSONObject throw, and the method returns false.
		if (!TextUtils.isEmpty(updateMode)) {
			JSONObject json = null;
			try {
				json = new JSONObject(updateMode);
				// 解析notification
				JSONObject s_notification = json.optJSONObject("notification");
				analysisNotification(s_notification, handler);
				JSONObject responseJson = json.optJSONObject("responseData");
				if (responseJson == null) {
					return false;
				}
				JSONObject pageJson = responseJson.optJSONObject("page");
				if (pageJson != null) {
					String stotal = pageJson.optString("total");
					if (!TextUtils.isEmpty(stotal)) {
						page.setTotal(Integer.parseInt(stotal));
					}
					String size = pageJson.optString("size");
					if (!TextUtils.isEmpty(size)) {
						page.setSize(Integer.parseInt(size));
					}
					String index = pageJson.optString("index");
					if (!TextUtils.isEmpty(index)) {
						page.setIndex(Integer.parseInt(index));
					}
					JSONArray listJson = pageJson.optJSONArray("listReply");
					if (listJson != null) {
						int length = listJson.length();
						for (int i = 0; i < length; i++) {
							// Despite its name, this object holds one reply entry from listReply.
							JSONObject threadObj = listJson.optJSONObject(i);
							DXReply reply = getReply(threadObj);
							if (reply != null) {
								page.addList(reply);
							}
						}
					}
				}
				isNext = true;
			} catch (Exception e) {
				e.printStackTrace();
			}
		}
		return isNext;
	}

	/**
	 * Returns null only for a null object, and missing fields become "".
	 */
	private DXReply getReply(JSONObject json) {
		DXReply reply = null;
		if (json != null) {
			reply = new DXReply();
			String id = json.optString("id");
			reply.setId(id);

			String threadID = json.optString("threadID");
			reply.setThreadID(threadID);

			String content = json.optString("content");
			reply.setContent(content);

			String createDate = json.optString("createDate");
			reply.setCreateDate(createDate);

			JSONObject dxMemberBaseContent = json
					.optJSONObject("dxMemberBase");
			DxMemberBaseList dxMemberBaseList = getMemberBaseList(dxMemberBaseContent);
			reply.setMemberBaseList(dxMemberBaseList);
		}
		return reply;
	}

	/**
	 * The response to sending a private message is parsed as a message list into the caller's
	 * page. The return value reports whether that parse completed.
	 */
	public boolean addPrivateMessage(String updateMode, Handler handler, DXPage page) {
		boolean isNext = false;		
		String[] sendMessage = httpAgent.sendMessage(
				"rally/addPrivateMessage", updateMode, pref.getSessionId());
		if (comparisonNetworkStatus(sendMessage, handler)) {
			isNext = analysisPrivateMessageList(sendMessage[1], handler, page);
		} else {
			showErrorMessage(handler, sendMessage);
		}
		return isNext;
	}

	public boolean deletePrivateMessage(String updateMode, Handler handler) {
		boolean result = false;
		String[] sendMessage = httpAgent.sendMessage(
					"rally/deletePrivateMessage", updateMode, pref.getSessionId());
		if (comparisonNetworkStatus(sendMessage, handler)) {
			result = analysisSucceed(sendMessage[1], handler);
		} else {
			showErrorMessage(handler, sendMessage);
		}
		return result;
	}
}
