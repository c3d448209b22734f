package com.gardavik.http;
import android.os.Handler;
import android.text.TextUtils;
import com.gardavik.model.BusinessDistrict;
import com.gardavik.model.DXCity;
import com.gardavik.model.DXMember;
import com.gardavik.model.DXSendRecommandDish;
import com.gardavik.model.DXUploadImage;
import com.gardavik.model.Dish;
import com.gardavik.model.FavoriteDish;
import com.gardavik.model.HomeRecommendInfo;
import com.gardavik.model.HotWordList;
import com.gardavik.model.ImageUrl;
import com.gardavik.model.LandMarks;
import com.gardavik.model.Model;
import com.gardavik.model.NoticeItem;
import com.gardavik.model.PushNotification;
import com.gardavik.model.PushNotificationResponse;
import com.gardavik.model.UpdateBody;
import com.gardavik.model.Word;
import com.gardavik.model.page.DXPage;
import com.gardavik.util.DXLogUtil;
import com.gardavik.util.cache.DXCacheApplication;
import com.gardavik.util.cache.DXPreferences;
import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Turns server JSON replies into model objects. Each request method sends through httpAgent with
 * the stored session id, treats index 0 of the returned array as the status and index 1 as the
 * body, and returns null or false when either the status check or the parse fails.
 */
public class DXAPIDataMode {
	private DXCacheApplication cache;
	private DXPreferences pref;
	private DXHttpAgent httpAgent;

	/**
	 * Reads one page of image URLs. It returns null for empty input, for the literal text "null",
	 * for a missing "responseData" or "page" object, and for malformed JSON.
	 */
	public DXPage analysisGetUserImageList(String content, Handler handler) {
		if (TextUtils.isEmpty(content)) {
			return null;
		} else if ("null".equals(content)) {
			return null;
		}

		try {
			JSONObject json = new JSONObject(content);
			JSONObject s_notification = json.optJSONObject("notification");
			// 解析交互错误信息
			analysisNotification(s_notification, handler);

			JSONObject responseJson = json.optJSONObject("responseData");
			if (responseJson == null) {
				return null;
			}

			JSONObject pageObj = responseJson.optJSONObject("page");
			if (pageObj != null) {
				DXPage page = new DXPage();

				// These page fields are read as text and converted with Integer.parseInt, so they
				// must be decimal integers, such as "20". A missing key gives "" and is skipped,
				// which leaves the page's own default. The other page parsers use optInt with a
				// default of 0 instead.
				String stotal = pageObj.optString("total");
				if (!TextUtils.isEmpty(stotal)) {
					page.setTotal(Integer.parseInt(stotal));
				}

				String size = pageObj.optString("size");
				if (!TextUtils.isEmpty(size)) {
					page.setSize(Integer.parseInt(size));
				}

				String index = pageObj.optString("index");
				if (!TextUtils.isEmpty(index)) {
					page.setIndex(Integer.parseInt(index));
				}

				JSONArray imageUrlArray = pageObj.optJSONArray("listImageUrl");
				if (imageUrlArray != null) {
					int arraySize = imageUrlArray.length();
					for (int i = 0; i < arraySize; i++) {
						// An entry that is not an object becomes null and is dropped, so the page
						// list can be shorter than the JSON array.
						JSONObject imageUrlObj = imageUrlArray.optJSONObject(i);
						ImageUrl imageUrl = analysisImageUrl(imageUrlObj);
						if (imageUrl != null) {
							page.addList(imageUrl);
						}
					}
				}
				return page;
			}
		} catch (JSONException e) {
			if (DXLogUtil.DEBUG) {
				e.printStackTrace();
			}
		}
		return null;
	}

	/**
	 * Returns null only when json is null. A missing field becomes "" rather than null, because
	 * optString returns "" for absent keys.
	 */
	private ImageUrl analysisImageUrl(JSONObject json) {
		ImageUrl imageUrl = null;
		if (json != null) {
			imageUrl = new ImageUrl();

			String image = json.optString("image");
			imageUrl.setImageUrl(image);

			String thumbnail = json.optString("thumbnail");
			imageUrl.setThumbnail(thumbnail);

			String imageWidth = json.optString("imageWidth");
			imageUrl.setImageWidth(imageWidth);

			String imageHigh = json.optString("imageHeight");
			imageUrl.setImageHeight(imageHigh);

			String entityID = json.optString("entityID");
			imageUrl.setEntityID(entityID);

			String entityType = json.optString("entityType");
			imageUrl.setEntityType(entityType);

			String imageID = json.optString("imageID");
			imageUrl.setImageID(imageID);
		}
		return imageUrl;
	}

	/**
	 * This is the reverse of analysisImageUrl and uses the same keys. putOpt skips null values, so
	 * a field that is null here is left out of the JSON, and reading it back gives "".
	 */
	private JSONObject analysisImageUrlToJSONObject(ImageUrl imageUrl) {
		if (imageUrl != null) {
			try {
				JSONObject object = new JSONObject();

				String image = imageUrl.getImageUrl();
				object.putOpt("image", image);

				String thumbnail = imageUrl.getThumbnail();
				object.putOpt("thumbnail", thumbnail);

				String imageWidth = imageUrl.getImageWidth();
				object.putOpt("imageWidth", imageWidth);

				String imageHigh = imageUrl.getImageHeight();
				object.putOpt("imageHeight", imageHigh);

				String entityID = imageUrl.getEntityID();
				object.putOpt("entityID", entityID);

				String entityType = imageUrl.getEntityType();
				object.putOpt("entityType", entityType);

				String imageID = imageUrl.getImageID();
				object.putOpt("imageID", imageID);

				return object;
			} catch (JSONException e) {
				if (DXLogUtil.DEBUG) {
					e.printStackTrace();
				}
			}
		}
		return null;
	}

	/**
	 * Only the index-1 body is parsed, and only after comparisonNetworkStatus accepts the
	 * response. Otherwise the error is reported to the handler and null is returned.
	 */
	public DXSendRecommandDish sendRecommandDish(String request, Handler handler) {
		DXSendRecommandDish sendDish = null;

		String[] sendRecommandDish = httpAgent.sendMessage(
				"place/sendRecommandDish", request, pref.getSessionId());
		if (comparisonNetworkStatus(sendRecommandDish, handler)) {
			sendDish = analysisSendRecommandDish(sendRecommandDish[1], handler);
		} else {
			showErrorMessage(handler, sendRecommandDish);
		}

		return sendDish;
	}

	public DXSendRecommandDish analysisSendRecommandDish(String content,
			Handler handler) {
		if (TextUtils.isEmpty(content)) {
			return null;
		} else if ("null".equals(content)) {
			return null;
		}

		try {
			JSONObject json = new JSONObject(content);
			JSONObject s_notification = json.optJSONObject("notification");
			// 解析交互错误信息
			analysisNotification(s_notification, handler);

			JSONObject responseJson = json.optJSONObject("responseData");
			if (responseJson == null) {
				return null;
			}

			DXSendRecommandDish sendDish = new DXSendRecommandDish();

			// The key "Dish" is capitalised, and JSON keys are case-sensitive, so "dish" would not
			// be found.
			JSONObject dishObj = responseJson.optJSONObject("Dish");
			Dish dish = analysisDish(dishObj);
			if (dish != null) {
				sendDish.setDish(dish);
			}

			String entityID = responseJson.optString("entityID");
			sendDish.setEntityID(entityID);

			String entityType = responseJson.optString("entityType");
			sendDish.setEntityType(entityType);

			String imageTitle = responseJson.optString("imageTitle");
			sendDish.setImageTitle(imageTitle);

			return sendDish;
		} catch (JSONException e) {
			if (DXLogUtil.DEBUG) {
				e.printStackTrace();
			}
		}
		return null;
	}

	/**
	 * Returns false both when the request fails and when the reply does not report success.
	 */
	public boolean deleteCheckInOrContact(String request, Handler handler) {
		boolean succeed = false;
		String[] strings = httpAgent.sendMessage(
				"hotel/deleteCheckInOrContact", request, pref.getSessionId());
		if (comparisonNetworkStatus(strings, handler)) {
			succeed = analysisSucceed(strings[1], handler);
		} else {
			showErrorMessage(handler, strings);
		}

		return succeed;
	}

	public PushNotificationResponse getPushNotification(String request,
			Handler handler) {
		PushNotificationResponse response = null;
		String[] pushNotification = httpAgent.sendMessage(
				"push/getPushNotification", request, "");
		if ("200".equals(pushNotification[0])) {
			response = analysisGetPushNotification(pushNotification[1]);
		} else {
			showErrorMessage(handler, pushNotification);
		}

		return response;
	}

	/**
	 * Unlike the other parsers, this one never reads "notification". It also writes to pref, and
	 * to cache if cache is set, while parsing.
	 */
	private PushNotificationResponse analysisGetPushNotification(String content) {
		if (TextUtils.isEmpty(content)) {
			return null;
		} else if ("null".equals(content)) {
			return null;
		}

		try {
			JSONObject json = new JSONObject(content);

			JSONObject responseJson = json.optJSONObject("responseData");
			if (responseJson == null) {
				return null;
			}

			PushNotificationResponse response = new PushNotificationResponse();

			// optInt gives 0 when the key is missing, and that 0 is still stored in pref as the
			// push interval.
			int getInterval = responseJson.optInt("getInterval");
			response.setGetInterval(getInterval);
			pref.setPushIntervalUpdateTime(getInterval);

			JSONObject dxMember = responseJson.optJSONObject("dxMember");
			DXMember member = analysisDXMember(dxMember);
			// The cached member is replaced only when the reply includes a "dxMember" object and
			// the cache exists.
			if (member != null && cache != null) {
				cache.setCurrentDxMember(member);
			}

			JSONArray pushNotificationArray = responseJson
					.optJSONArray("listPushNotification");
			if (pushNotificationArray != null) {
				int size = pushNotificationArray.length();
				// An empty array returns without calling setListPushNotification, so it is handled
				// the same way as a missing array.
				if (size <= 0) {
					return response;
				}

				ArrayList<PushNotification> listPushNotifications = new ArrayList<PushNotification>();
				for (int i = 0; i < size; i++) {
					JSONObject pushNotificationObj = pushNotificationArray
							.optJSONObject(i);
					PushNotification pushNotification = analysisPushNotification(pushNotificationObj);
					if (pushNotification != null) {
						listPushNotifications.add(pushNotification);
					}
				}
				response.setListPushNotification(listPushNotifications);
			}
			return response;
		} catch (JSONException e) {
			if (DXLogUtil.DEBUG) {
				e.printStackTrace();
			}
		}

		return null;
	}

	private PushNotification analysisPushNotification(JSONObject json) {
		PushNotification notification = null;
		if (json != null) {
			notification = new PushNotification();

			String id = json.optString("id");
			notification.setId(id);
			// This runs once for every notification in the array, so the last one in the list
			// decides the stored id. It is written even when "id" is absent, which stores "".
			pref.setLastPushID(id);

			String title = json.optString("title");
			notification.setTitle(title);

			int showTime = json.optInt("showTime");
			notification.setShowTime(showTime);

			int actionID = json.optInt("actionID");
			notification.setActionID(actionID);

			String url = json.optString("url");
			notification.setUrl(url);

			String pid = json.optString("pid");
			notification.setPid(pid);

			JSONObject updateBodyObj = json.optJSONObject("updateBody");
			UpdateBody updateBody = analysisUpdateBody(updateBodyObj);
			// analysisUpdateBody returns null when "updateBody" is missing, so the notification's
			// update body is set to null in that case.
			notification.setUpdateBody(updateBody);

			JSONArray noticeArray = json.optJSONArray("listNotice");
			if (noticeArray != null) {
				int size = noticeArray.length();
				// An empty "listNotice" returns early and leaves the notice list unset, the same
				// as when the key is missing.
				if (size <= 0) {
					return notification;
				}

				ArrayList<NoticeItem> listNotice = new ArrayList<NoticeItem>();
				for (int i = 0; i < size; i++) {
					JSONObject noticeObj = noticeArray.optJSONObject(i);
					NoticeItem noticeItem = analysisNotice(noticeObj);
					if (noticeItem != null) {
						listNotice.add(noticeItem);
					}
				}
				notification.setListNotice(listNotice);
			}
		}
		return notification;
	}

	private UpdateBody analysisUpdateBody(JSONObject json) {
		UpdateBody body = null;
		if (json != null) {
			body = new UpdateBody();

			int updateMode = json.optInt("updateMode");
			body.setUpdateMode(updateMode);

			String updateInfo = json.optString("updateInfo");
			body.setUpdateInfo(updateInfo);

			String url = json.optString("url");
			body.setUrl(url);
		}
		return body;
	}

	public boolean notifyStartWithPush(String request, Handler handler) {
		boolean succeed = false;
		String[] strings = httpAgent.sendMessage("push/notifyStartWithPush",
				request, pref.getSessionId());
		if (comparisonNetworkStatus(strings, handler)) {
			succeed = analysisSucceed(strings[1], handler);
		} else {
			showErrorMessage(handler, strings);
		}

		return succeed;
	}

	/**
	 * httpAgent.uploadImage also receives the handler and messageImageID. The reply goes through
	 * the same status check as sendMessage replies.
	 */
	public DXUploadImage uploadImage(Handler handler, byte[] imageDdata,
			String imageTitle, String entityType, String entityID,
			String imageFileSuffix, ArrayList<String> listSyncService,
			String messageImageID) {

		DXUploadImage uploadImage = null;
		String[] uploadImageEcgi = httpAgent.uploadImage("place/uploadImage",
				imageDdata, imageTitle, entityType, entityID, imageFileSuffix,
				listSyncService, handler, messageImageID);

		if (comparisonNetworkStatus(uploadImageEcgi, handler)) {
			uploadImage = analysisUploadImage(uploadImageEcgi[1], handler);
		} else {
			showErrorMessage(handler, uploadImageEcgi);
		}

		return uploadImage;
	}

	private DXUploadImage analysisUploadImage(String content, Handler handler) {
		if (TextUtils.isEmpty(content)) {
			return null;
		} else if ("null".equals(content)) {
			return null;
		}

		try {
			JSONObject json = new JSONObject(content);

			JSONObject s_notification = json.optJSONObject("notification");
			// 解析交互错误信息
			analysisNotification(s_notification, handler);

			JSONObject responseJson = json.optJSONObject("responseData");
			if (responseJson == null) {
				return null;
			}

			DXUploadImage uploadImage = new DXUploadImage();

			JSONObject imageUrlObj = responseJson.optJSONObject("imageUrl");
			ImageUrl imageUrl = analysisImageUrl(imageUrlObj);
			if (imageUrl != null) {
				uploadImage.setImageUrl(imageUrl);
			}

			String image = responseJson.optString("image");
			uploadImage.setImage(image);

			String thumbs = responseJson.optString("thumbs");
			uploadImage.setThumbs(thumbs);

			// Only "true" counts as success. A JSON boolean true becomes "true" through optString.
			// A missing key gives "", which counts as failure, as does any other value.
			String isSucceed = responseJson.optString("succeed");
			if ("true".equals(isSucceed)) {
				uploadImage.setSucceed(true);
			} else {
				uploadImage.setSucceed(false);
			}

			return uploadImage;
		} catch (JSONException e) {
			if (DXLogUtil.DEBUG) {
				e.printStackTrace();
			}
		}

		return null;
	}

	public HotWordList getHotWordList(String request, Handler handler) {
		HotWordList hotWordList = null;
		String[] hotWord = httpAgent.sendMessage("place/getHotWordList",
				request, pref.getSessionId());

		if (comparisonNetworkStatus(hotWord, handler)) {
			hotWordList = analysisGetHotWordList(hotWord[1], handler);
		} else {
			showErrorMessage(handler, hotWord);
		}

		return hotWordList;
	}

	private HotWordList analysisGetHotWordList(String content, Handler handler) {
		if (TextUtils.isEmpty(content)) {
			return null;
		} else if ("null".equals(content)) {
			return null;
		}

		try {
			JSONObject json = new JSONObject(content);

			JSONObject s_notification = json.optJSONObject("notification");
			// 解析交互错误信息
			analysisNotification(s_notification, handler);

			JSONObject responseJson = json.optJSONObject("responseData");
			if (responseJson == null) {
				return null;
			}

			HotWordList hotWordList = new HotWordList();

			JSONArray wordArray = responseJson.optJSONArray("listWord");
			if (wordArray != null) {
				int size = wordArray.length();
				if (size <= 0) {
					return hotWordList;
				}

				ArrayList<Word> listWord = new ArrayList<Word>();
				for (int i = 0; i < size; i++) {
					JSONObject wordObj = wordArray.optJSONObject(i);
					Word word = analysisWord(wordObj);
					if (word != null) {
						listWord.add(word);
					}
				}

				hotWordList.setListWord(listWord);
			}

			return hotWordList;
		} catch (JSONException e) {
			if (DXLogUtil.DEBUG) {
				e.printStackTrace();
			}
		}

		return null;
	}

	private Word analysisWord(JSONObject json) {
		Word word = null;
		if (json != null) {
			word = new Word();

			String name = json.optString("name");
			word.setName(name);

			String level = json.optString("level");
			word.setLevel(level);
		}
		return word;
	}

	public DXPage getMyFavoriteDish(String request, Handler handler) {
		DXPage page = null;
		String[] favoriteDish = httpAgent.sendMessage(
				"place/getMyFavoriteDish", request, pref.getSessionId());

		if (comparisonNetworkStatus(favoriteDish, handler)) {
			page = analysisGetMyFavoriteDish(favoriteDish[1], handler);
		} else {
			showErrorMessage(handler, favoriteDish);
		}

		return page;
	}

	private DXPage analysisGetMyFavoriteDish(String content, Handler handler) {
		if (TextUtils.isEmpty(content)) {
			return null;
		} else if ("null".equals(content)) {
			return null;
		}

		try {
			JSONObject json = new JSONObject(content);

			JSONObject s_notification = json.optJSONObject("notification");
			// 解析交互错误信息
			analysisNotification(s_notification, handler);

			JSONObject responseJson = json.optJSONObject("responseData");
			if (responseJson == null) {
				return null;
			}

			JSONObject pageObj = responseJson.optJSONObject("page");
			if (pageObj != null) {
				DXPage page = new DXPage();

				// optInt accepts a number or numeric text, and falls back to 0 when the key is
				// missing or the value cannot be read as a number.
				int stotal = pageObj.optInt("total", 0);
				page.setTotal(stotal);

				int size = pageObj.optInt("size", 0);
				page.setSize(size);

				int index = pageObj.optInt("index", 0);
				page.setIndex(index);

				JSONArray dishArray = pageObj.optJSONArray("listDish");
				if (dishArray != null) {
					int dishArraySize = dishArray.length();
					// Returning early for an empty array gives the same page as running the loop
					// zero times.
					if (dishArraySize <= 0) {
						return page;
					}

					for (int i = 0; i < dishArraySize; i++) {
						JSONObject dishObj = dishArray.optJSONObject(i);
						Dish dish = analysisDish(dishObj);
						if (dish != null) {
							page.addList(dish);
						}
					}
				}
				return page;
			}
		} catch (JSONException e) {
			if (DXLogUtil.DEBUG) {
				e.printStackTrace();
			}
		}

		return null;
	}

	public FavoriteDish addOrCancelFavoriteDish(String request, Handler handler) {
		FavoriteDish favoriteDish = null;
		String[] favoriteDishStrings = httpAgent.sendMessage(
				"place/addOrCancelFavoriteDish", request, pref.getSessionId());
		if (comparisonNetworkStatus(favoriteDishStrings, handler)) {
			favoriteDish = analysisAddOrCancelFavoriteDishString(
					favoriteDishStrings[1], handler);
		} else {
			showErrorMessage(handler, favoriteDishStrings);
		}

		return favoriteDish;
	}

	private FavoriteDish analysisAddOrCancelFavoriteDishString(String content,
			Handler handler) {
		if (TextUtils.isEmpty(content)) {
			return null;
		} else if ("null".equals(content)) {
			return null;
		}

		try {
			JSONObject json = new JSONObject(content);

			JSONObject s_notification = json.optJSONObject("notification");
			// 解析交互错误信息
			analysisNotification(s_notification, handler);

			JSONObject responseJson = json.optJSONObject("responseData");
			if (responseJson == null) {
				return null;
			}

			FavoriteDish favoriteDish = new FavoriteDish();

			// Same rule as in analysisUploadImage: only a "succeed" value that reads as "true"
			// counts as success.
			String isSucceed = responseJson.optString("succeed");
			if ("true".equals(isSucceed)) {
				favoriteDish.setSucceed(true);
			} else {
				favoriteDish.setSucceed(false);
			}

			// "collectnum" is kept as text. A missing key gives "".
			String collectnum = responseJson.optString("collectnum");
			favoriteDish.setCollectnum(collectnum);

			return favoriteDish;
		} catch (JSONException e) {
			if (DXLogUtil.DEBUG) {
				e.printStackTrace();
			}
		}

		return null;
	}

	public HomeRecommendInfo getHomeRecommendInfoList(String request,
			Handler handler) {
		HomeRecommendInfo homeRecommendInfo = null;
		String[] homeRecommendInfoStrings = httpAgent.sendMessage(
				"place/getHomeRecommendInfoList", request, pref.getSessionId());

		if (comparisonNetworkStatus(homeRecommendInfoStrings, handler)) {
			homeRecommendInfo = analysisGetHomeRecommendInfoList(
					homeRecommendInfoStrings[1], handler);
		} else {
			showErrorMessage(handler, homeRecommendInfoStrings);
		}

		return homeRecommendInfo;
	}

	private HomeRecommendInfo analysisGetHomeRecommendInfoList(String content,
			Handler handler) {
		if (TextUtils.isEmpty(content)) {
			return null;
		} else if ("null".equals(content)) {
			return null;
		}

		try {
			JSONObject json = new JSONObject(content);

			JSONObject s_notification = json.optJSONObject("notification");
			// 解析交互错误信息
			analysisNotification(s_notification, handler);

			JSONObject responseJson = json.optJSONObject("responseData");
			if (responseJson == null) {
				return null;
			}

			HomeRecommendInfo recommendInfo = new HomeRecommendInfo();

			JSONObject pageObj = responseJson.optJSONObject("page");
			if (pageObj != null) {
				DXPage page = new DXPage();
				int stotal = pageObj.optInt("total", 0);
				page.setTotal(stotal);

				int size = pageObj.optInt("size", 0);
				page.setSize(size);

				int index = pageObj.optInt("index", 0);
				page.setIndex(index);

				// Only this page parser reads "totalPageCount".
				int totalPageCount = pageObj.optInt("totalPageCount", 0);
				page.setTotalPageCount(totalPageCount);

				JSONArray modelArray = pageObj.optJSONArray("listModel");
				if (modelArray != null) {
					// There is no empty-array check here. A zero-length array simply leaves the
					// page list empty.
					int placeSize = modelArray.length();
					for (int i = 0; i < placeSize; i++) {
						JSONObject placeObj = modelArray.optJSONObject(i);
						Model place = analysisModel(placeObj);
						if (place != null) {
							page.addList(place);
						}
					}
				}
				recommendInfo.setPage(page);
			}

			JSONObject landMarksObj = responseJson.optJSONObject("landMarks");
			LandMarks landMarks = analysisLandMarks(landMarksObj);
			// Debug builds log the raw landmark JSON, even when it is null.
			if (DXLogUtil.DEBUG) {
				DXLogUtil.e("首页地标：" + landMarksObj);
			}
			if (landMarks != null) {
				recommendInfo.setLandMarks(landMarks);
			}

			JSONObject businessDistrictObj = responseJson
					.optJSONObject("businessDistrict");
			if (businessDistrictObj != null) {
				BusinessDistrict businessDistrict = analysisBusinessDistrict(businessDistrictObj);
				// Returning here gives the same result as continuing, since the only step left is
				// returning recommendInfo.
				if (businessDistrict == null) {
					return recommendInfo;
				} else {
					recommendInfo.setBusinessDistrict(businessDistrict);
				}
			}

			return recommendInfo;
		} catch (JSONException e) {
			if (DXLogUtil.DEBUG) {
				e.printStackTrace();
			}
		}

		return null;
	}

	/**
	 * Returns null only when json is null. The city is set only when "city" parses to a non-null
	 * value. The string fields default to "".
	 */
	private LandMarks analysisLandMarks(JSONObject json) {
		LandMarks landMarks = null;
		if (json != null) {
			landMarks = new LandMarks();

			JSONObject cityObj = json.optJSONObject("city");
			DXCity city = analysisCity(cityObj);
			if (city != null) {
				landMarks.setCity(city);
			}

			String id = json.optString("id");
			landMarks.setId(id);

			String name = json.optString("name");
			landMarks.setName(name);

			String cityDistrictID = json.optString("cityDistrictID");
			landMarks.setCityDistrictID(cityDistrictID);

			String bizDistrictID = json.optString("bizDistrictID");
			landMarks.setBizDistrictID(bizDistrictID);
		}
		return landMarks;
	}

}
