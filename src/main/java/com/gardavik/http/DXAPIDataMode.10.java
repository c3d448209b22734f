package com.gardavik.http;
import android.os.Handler;
import android.text.TextUtils;
import com.gardavik.model.ActivityComment;
import com.gardavik.model.Cover;
import com.gardavik.model.CoverImage;
import com.gardavik.model.DXActivityItem;
import com.gardavik.model.DXBadge;
import com.gardavik.model.DXCity;
import com.gardavik.model.DXMessage;
import com.gardavik.model.DXPlace;
import com.gardavik.model.DXPoint;
import com.gardavik.model.DXSyncService;
import com.gardavik.model.ImageUrl;
import com.gardavik.model.MessageComment;
import com.gardavik.model.page.DXPage;
import com.gardavik.util.string.StringUtils;
import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

//解析JSON
public class DXAPIDataMode {

	/**
	 * Returns null for a null object. A missing key gives an empty string from optString, and 0 or
	 * false from optInt, optLong and optBoolean. So every field below is set, even when the server
	 * omits it.
	 */
	public DXActivityItem analysisActivity(JSONObject sObject) {
		DXActivityItem activity = null;
		if (sObject != null) {
			activity = new DXActivityItem();
			String id = sObject.optString("id");
			activity.setId(id);
			String tips = sObject.optString("tips");
			activity.setTips(tips);
			String code = sObject.optString("code");
			activity.setCode(code);
			String useExplain = sObject.optString("useExplain");
			activity.setUseExplain(useExplain);
			String name = sObject.optString("name");
			activity.setName(name);
			String description = sObject.optString("description");
			activity.setDescription(description);
			String endDate = sObject.optString("endDate");
			activity.setEndDate(endDate);
			String publishDate = sObject.optString("publishDate");
			activity.setPublishDate(publishDate);
			String beginDate = sObject.optString("beginDate");
			activity.setBeginDate(beginDate);
			JSONArray activityTypes = sObject.optJSONArray("activityType");
			if (activityTypes != null) {
				int activityTypeSize = activityTypes.length();
				if (activityTypeSize > 0) {
					ArrayList<String> types = new ArrayList<String>();
					for (int i = 0; i < activityTypeSize; i++) {
						String type = activityTypes.optString(i);
						// Empty type strings are dropped, so the list can be shorter than the JSON
						// array.
						if (!TextUtils.isEmpty(type)) {
							types.add(type);
						}
					}
					// Types, cities and places are only set when the JSON array has entries.
					// Otherwise the item keeps its own default for that field.
					activity.setActivityTypes(types);
				}
			}
			String status = sObject.optString("status");
			activity.setStatus(status);
			String phone = sObject.optString("phone");
			activity.setPhone(phone);
			String addFavNum = sObject.optString("addFavNum");
			activity.setAddFavNum(addFavNum);
			String isUseable = sObject.optString("isUseable");
			// optString turns a JSON boolean true into "true" as well. So both a boolean and the
			// exact lowercase string count as true; anything else, a missing key included, is
			// false.
			if ("true".equals(isUseable)) {
				activity.setUseable(true);
			} else {
				activity.setUseable(false);
			}
			String isUsed = sObject.optString("isUsed");
			if ("true".equals(isUsed)) {
				activity.setUsed(true);
			} else {
				activity.setUsed(false);
			}
			String usedTime = sObject.optString("usedTime");
			activity.setUsedTime(usedTime);
			String merchantID = sObject.optString("merchantID");
			activity.setMerchantID(merchantID);
			String useNum = sObject.optString("useNum");
			activity.setUseNum(useNum);
			String image = sObject.optString("image");
			activity.setImage(image);
			String distance = sObject.optString("distance");
			activity.setDistance(distance);
			String address = sObject.optString("address");
			activity.setAddress(address);
			String merchantName = sObject.optString("merchantName");
			activity.setMerchantName(merchantName);
			String scope = sObject.optString("scope");
			activity.setScope(scope);
			String isRecommend = sObject.optString("isRecommend");
			if ("true".equals(isRecommend)) {
				activity.setRecommend(true);
			} else {
				activity.setRecommend(false);
			}
			JSONArray listCitys = sObject.optJSONArray("listCity");
			if (listCitys != null) {
				int listCitysSize = listCitys.length();
				if (listCitysSize > 0) {
					ArrayList<DXCity> citys = new ArrayList<DXCity>();
					for (int j = 0; j < listCitysSize; j++) {
						JSONObject sObject_item = listCitys.optJSONObject(j);
						// Entries that are not objects come back as null from optJSONObject, so
						// analysisCity gets null here and the entry is skipped.
						DXCity city = analysisCity(sObject_item);
						if (city != null) {
							citys.add(city);
						}
					}
					activity.setCitys(citys);
				}
			}
			int usedCount = sObject.optInt("usedCount");
			activity.setUsedCount(usedCount);
			String addressAndType = sObject.optString("addressAndType");
			activity.setAddressAndType(addressAndType);
			JSONArray listPlace = sObject.optJSONArray("listPlace");
			if (listPlace != null) {
				int listSize = listPlace.length();
				if (listSize > 0) {
					ArrayList<DXPlace> listPlaces = new ArrayList<DXPlace>();
					for (int i = 0; i < listSize; i++) {
						JSONObject sObject_place = listPlace.optJSONObject(i);
						DXPlace place = analysisPlace(sObject_place);
						if (place != null) {
							listPlaces.add(place);
						}
					}
					activity.setListPlace(listPlaces);
				}
			}
			String overplusDays = sObject.optString("overplusDays");
			activity.setOverplusDays(overplusDays);
			String hasFeedBack = sObject.optString("hasFeedBack");
			activity.setHasFeedBack(hasFeedBack);
			String feedBackText = sObject.optString("feedBackText");
			activity.setFeedBackText(feedBackText);
			String consumedCount = sObject.optString("consumedCount");
			activity.setConsumedCount(consumedCount);
			String checkOutNum = sObject.optString("checkOutNum");
			activity.setCheckOutNum(checkOutNum);
			String checkOutImageThumb = sObject
					.optString("checkOutImageThumb");
			activity.setCheckOutImageThumb(checkOutImageThumb);
			String checkOutImage = sObject.optString("checkOutImage");
			activity.setCheckOutImage(checkOutImage);
			String ckeckOutstate = sObject.optString("ckeckOutstate");
			activity.setCkeckOutstate(ckeckOutstate);
			String consumeMoney = sObject.optString("consumeMoney");
			activity.setConsumeMoney(consumeMoney);
			boolean isLoadingImage = sObject.optBoolean("isLoadingImage");
			activity.setLoadingImage(isLoadingImage);
			boolean isCheckOut = sObject.optBoolean("isCheckOut");
			activity.setCheckOut(isCheckOut);

			String icon = sObject.optString("icon");
			activity.setIcon(icon);
			int ruleType = sObject.optInt("ruleType");
			activity.setRuleType(ruleType);
			int imageWidth = sObject.optInt("imageWidth");
			activity.setImageWidth(imageWidth);
			// The JSON key is imageHeight; the model stores it under the ImageHigh name.
			int imageHigh = sObject.optInt("imageHeight");
			activity.setImageHigh(imageHigh);
			boolean isNotice = sObject.optBoolean("isNotice");
			activity.setNotice(isNotice);
			String contentUrl = sObject.optString("contentUrl");
			activity.setContentUrl(contentUrl);
			String barCodeUrl = sObject.optString("barCodeUrl");
			activity.setBarCodeUrl(barCodeUrl);
			String useDescription = sObject.optString("useDescription");
			activity.setUseDescription(useDescription);
			String ruleTypeIcon = sObject.optString("ruleTypeIcon");
			activity.setRuleTypeIcon(ruleTypeIcon);
			String ruleTypeTips = sObject.optString("ruleTypeTips");
			activity.setRuleTypeTips(ruleTypeTips);
			String memberActivityId = sObject.optString("memberActivityId");
			activity.setMemberActivityId(memberActivityId);
			int placeCount = sObject.optInt("placeCount");
			activity.setPlaceCount(placeCount);
			String validDateDes = sObject.optString("validDateDes");
			activity.setValidDateDes(validDateDes);
		}
		return activity;
	}

	/**
	 * Only the exact string "true" for isBinded marks the service as bound; a missing key means
	 * unbound.
	 */
	private DXSyncService getDXSyncService(JSONObject sObject) {
		DXSyncService service = null;
		if (sObject != null) {
			service = new DXSyncService();
			String id = sObject.optString("id");
			service.setId(id);
			String name = sObject.optString("name");
			service.setName(name);
			String isBinded = sObject.optString("isBinded");
			if ("true".equals(isBinded)) {
				service.setBinded(true);
			} else {
				service.setBinded(false);
			}
			String image = sObject.optString("image");
			service.setImage(image);
		}
		return service;
	}

	private ActivityComment analysisAddActivityComment(String result,
			Handler h, ArrayList<DXPoint> dxPoints) {
		ActivityComment mActivityComment = null;
		if (!TextUtils.isEmpty(result)
				&& (dxPoints != null && !"null".equals(result))) {
			try {
				JSONObject object = new JSONObject(result);
				JSONObject s_notification = object
						.optJSONObject("notification");
				// The notification is handed to the handler before responseData is checked, so it
				// is delivered even when there is no payload.
				analysisNotification(s_notification, h);
				JSONObject responseData = object.optJSONObject("responseData");
				if (responseData != null) {
					JSONArray listDXPointData = responseData
							.optJSONArray("listDXPoint");
					// Points are added to the caller's list before the comment is parsed. If a
					// later step throws, the list keeps those points while the method returns
					// null.
					getDxPoints(listDXPointData, dxPoints);
					JSONObject activityCommentData = responseData
							.optJSONObject("activityComment");
					mActivityComment = analysisActivityComment(activityCommentData);
				}

			} catch (Exception e) {
				e.printStackTrace();
			}
		}
		return mActivityComment;
	}

	private ActivityComment analysisActivityComment(JSONObject optJSONObject) {
		ActivityComment mComment = null;
		if (optJSONObject != null) {
			mComment = new ActivityComment();
			String id = optJSONObject.optString("id");
			mComment.setId(id);
			String activityID = optJSONObject.optString("activityID");
			mComment.setActivityID(activityID);
			String placeID = optJSONObject.optString("placeID");
			mComment.setPlaceID(placeID);
			long memberID = optJSONObject.optLong("memberID");
			mComment.setMemberID(memberID);
			String memberNick = optJSONObject.optString("memberNick");
			mComment.setMemberNick(memberNick);
			String memberGender = optJSONObject.optString("memberGender");
			mComment.setMemberGender(memberGender);
			String createDate = optJSONObject.optString("createDate");
			mComment.setCreateDate(createDate);
			String s_content = optJSONObject.optString("content");
			mComment.setContent(s_content);
		}
		return mComment;
	}

	private MessageComment analysisMessageComment(JSONObject optJSONObject) {
		MessageComment mComment = null;
		if (optJSONObject != null) {
			mComment = new MessageComment();
			String id = optJSONObject.optString("id");
			mComment.setId(id);
			// The message ID comes from the messageID key.
			String activityID = optJSONObject.optString("messageID");
			mComment.setMessageID(activityID);
			String placeID = optJSONObject.optString("placeID");
			mComment.setPlaceID(placeID);
			long memberID = optJSONObject.optLong("memberID");
			mComment.setMemberID(memberID);
			String memberNick = optJSONObject.optString("memberNick");
			mComment.setMemberNick(memberNick);
			String memberImage = optJSONObject.optString("memberImage");
			mComment.setMemberImage(memberImage);
			String memberGender = optJSONObject.optString("memberGender");
			mComment.setGender(memberGender);
			String createDate = optJSONObject.optString("createDate");
			mComment.setCreateDate(createDate);
			String s_content = optJSONObject.optString("content");
			mComment.setContent(s_content);
		}
		return mComment;
	}

	/**
	 * Appends to dXPoints without clearing it. The list must be non-null whenever the array has
	 * entries.
	 */
	private void getDxPoints(JSONArray listDXPoints,
			ArrayList<DXPoint> dXPoints) {
		if (listDXPoints != null) {
			int listSize = listDXPoints.length();
			for (int i = 0; i < listSize; i++) {
				JSONObject sObject = listDXPoints.optJSONObject(i);
				DXPoint point = getDxPoint(sObject);
				if (point != null) {
					dXPoints.add(point);
				}
			}
		}
	}

	private DXPoint getDxPoint(JSONObject sObject) {
		DXPoint point = null;
		if (sObject != null) {
			point = new DXPoint();
			String score = sObject.optString("score");
			point.setScore(score);
			String name = sObject.optString("name");
			point.setName(name);
		}
		return point;
	}

	private boolean analysisGetMessageByMemberID(String result, Handler h,
			DXPage mDXPage) {
		if (mDXPage == null || TextUtils.isEmpty(result)) {
			return false;
		}
		if ("null".equals(result)) {
			return false;
		}
		try {
			JSONObject object = new JSONObject(result);
			JSONObject s_notification = object.optJSONObject("notification");
			analysisNotification(s_notification, h);
			JSONObject responseData = object.optJSONObject("responseData");
			if (responseData == null) {
				return false;
			}
			JSONObject page = responseData.optJSONObject("page");
			if (page != null) {
				// A non-numeric total, size or index makes Integer.parseInt throw, which ends in
				// the catch and returns false. By then the caller's page may already hold some of
				// the values set above.
				String stotal = page.optString("total");
				if (!TextUtils.isEmpty(stotal)) {
					mDXPage.setTotal(Integer.parseInt(stotal));
				}
				String size = page.optString("size");
				if (!TextUtils.isEmpty(size)) {
					mDXPage.setSize(Integer.parseInt(size));
				}
				String index = page.optString("index");
				if (!TextUtils.isEmpty(index)) {
					mDXPage.setIndex(Integer.parseInt(index));
				}
				// A missing totalPageCount is stored as -1, not 0, so callers can tell "unknown"
				// apart from "no pages".
				int totalPageCount = page.optInt("totalPageCount", -1);
				mDXPage.setTotalPageCount(totalPageCount);

				// The cover is read from responseData, not from page, and only when a page object
				// exists.
				JSONObject cover = responseData.optJSONObject("cover");
				mDXPage.setCover(analysisCover(cover));

				JSONArray listMessage = page.optJSONArray("listMessage");
				if (listMessage != null) {
					int listSize = listMessage.length();
					for (int j = 0; j < listSize; j++) {
						JSONObject message = listMessage.optJSONObject(j);
						DXMessage mMessage = analysisMessage(message);
						if (mMessage != null) {
							// Messages are appended to whatever the caller's page already holds;
							// nothing is cleared first.
							mDXPage.addList(mMessage);
						}
					}
				}
			}
		} catch (Exception e) {
			e.printStackTrace();
			return false;
		}
		// This is also true when responseData has no page object. In that case the caller's page
		// is left untouched.
		return true;
	}

	private DXPage analysisGetPlaceMessageList(String result, Handler h) {
		// A body that does not parse as a JSON object throws, and the catch returns null. A
		// response without a page object also returns null.
		if (StringUtils.isEmpty(result)) {
			return null;
		}
		try {
			JSONObject object = new JSONObject(result);
			JSONObject s_notification = object.optJSONObject("notification");
			analysisNotification(s_notification, h);
			JSONObject responseData = object.optJSONObject("responseData");
			if (responseData == null) {
				return null;
			}
			JSONObject page = responseData.optJSONObject("page");
			if (page != null) {
				// Unlike analysisGetMessageByMemberID, this builds a fresh page rather than
				// filling one supplied by the caller.
				DXPage mDXPage = new DXPage();
				String stotal = page.optString("total");
				if (!TextUtils.isEmpty(stotal)) {
					mDXPage.setTotal(Integer.parseInt(stotal));
				}
				String size = page.optString("size");
				if (!TextUtils.isEmpty(size)) {
					mDXPage.setSize(Integer.parseInt(size));
				}
				String index = page.optString("index");
				if (!TextUtils.isEmpty(index)) {
					mDXPage.setIndex(Integer.parseInt(index));
				}
				int totalPageCount = page.optInt("totalPageCount", -1);
				mDXPage.setTotalPageCount(totalPageCount);

				JSONObject cover = responseData.optJSONObject("cover");
				mDXPage.setCover(analysisCover(cover));

				JSONArray listMessage = page.optJSONArray("listMessage");
				if (listMessage != null) {
					int listSize = listMessage.length();
					for (int j = 0; j < listSize; j++) {
						JSONObject message = listMessage.optJSONObject(j);
						DXMessage mMessage = analysisMessage(message);
						if (mMessage != null) {
							mDXPage.addList(mMessage);
						}
					}
					// The new list size is the raw array length, not the number of messages added.
					// Entries that are not objects are skipped by analysisMessage but still
					// counted: an array of 5 with one null entry adds 4 messages and records 5. It
					// is not set at all when listMessage is absent.
					mDXPage.setNewListSize(listSize);
				}
				return mDXPage;
			}
		} catch (Exception e) {
			e.printStackTrace();
			return null;
		}
		return null;
	}

	private DXPage analysisListMessage(String result, Handler h) {
		if (StringUtils.isEmpty(result)) {
			return null;
		}
		try {
			JSONObject object = new JSONObject(result);
			JSONObject s_notification = object.optJSONObject("notification");
			analysisNotification(s_notification, h);
			JSONObject responseData = object.optJSONObject("responseData");
			if (responseData == null) {
				return null;
			}
			// The page is built before the page object is checked. If page is missing, the cover
			// and counts read below are discarded and null is returned.
			DXPage mDXPage = new DXPage();

			JSONObject cover = responseData.optJSONObject("cover");
			mDXPage.setCover(analysisCover(cover));
			// Both counts fall back to 0 when absent.
			int friendMsgCount = responseData.optInt("friendMsgCount");
			mDXPage.setFriendMsgCount(friendMsgCount);
			int nocommentCount = responseData.optInt("nocommentCount");
			mDXPage.setNocommentCount(nocommentCount);
			String commentUserImage = responseData
					.optString("commentUserImage");
			mDXPage.setCommentUserImage(commentUserImage);
			JSONObject page = responseData.optJSONObject("page");
			if (page != null) {
				String stotal = page.optString("total");
				if (!TextUtils.isEmpty(stotal)) {
					mDXPage.setTotal(Integer.parseInt(stotal));
				}
				String size = page.optString("size");
				if (!TextUtils.isEmpty(size)) {
					mDXPage.setSize(Integer.parseInt(size));
				}
				String index = page.optString("index");
				if (!TextUtils.isEmpty(index)) {
					mDXPage.setIndex(Integer.parseInt(index));
				}

				JSONArray listMessage = page.optJSONArray("listMessage");
				if (listMessage != null) {
					int listSize = listMessage.length();
					for (int j = 0; j < listSize; j++) {
						JSONObject message = listMessage.optJSONObject(j);
						DXMessage mMessage = analysisMessage(message);
						if (mMessage != null) {
							mDXPage.addList(mMessage);
						}
					}
				}
				return mDXPage;
			}
		} catch (Exception e) {
			e.printStackTrace();
			return null;
		}
		return null;
	}

	private Cover analysisCover(JSONObject cover) {
		Cover mCover = null;
		if (cover != null) {
			mCover = new Cover();
			String image = cover.optString("image");
			mCover.setImage(image);
			String memberId = cover.optString("memberId");
			mCover.setMemberId(memberId);
			String nick = cover.optString("nick");
			mCover.setNick(nick);
			String sign = cover.optString("sign");
			mCover.setSign(sign);
			JSONObject coverImage = cover.optJSONObject("coverImage");
			mCover.setCoverImage(analysisCoverImage(coverImage));
			boolean isDaren = cover.optBoolean("isDaren");
			mCover.setDaren(isDaren);
		}
		return mCover;
	}

	private CoverImage analysisCoverImage(JSONObject coverImage) {
		CoverImage mCoverImage = null;
		if (coverImage != null) {
			mCoverImage = new CoverImage();
			String image = coverImage.optString("image");
			mCoverImage.setImage(image);
			String imageWidth = coverImage.optString("imageWidth");
			mCoverImage.setImageWidth(imageWidth);
			String imageHigh = coverImage.optString("imageHeight");
			mCoverImage.setImageHigh(imageHigh);
			String thumbnail = coverImage.optString("thumbnail");
			mCoverImage.setThumbnail(thumbnail);
		}
		return mCoverImage;
	}

	private DXMessage analysisMessage(JSONObject message) {
		DXMessage mMessage = null;
		if (message != null) {
			mMessage = new DXMessage();
			String id = message.optString("id");
			mMessage.setId(id);
			String placeID = message.optString("placeID");
			mMessage.setPlaceID(placeID);
			String placeName = message.optString("placeName");
			mMessage.setPlaceName(placeName);
			String createDate = message.optString("createDate");
			mMessage.setCreateDate(createDate);
			String s_content = message.optString("content");
			mMessage.setContent(s_content);
			String commentCount = message.optString("commentCount");
			mMessage.setCommentCount(commentCount);
			JSONArray listArray = message.optJSONArray("listMessageComment");
			if (listArray != null) {
				int size = listArray.length();
				if (size > 0) {
					ArrayList<MessageComment> listMessageComment = new ArrayList<MessageComment>();
					for (int i = 0; i < size; i++) {
						JSONObject comment = listArray.optJSONObject(i);
						MessageComment mMessageComment = analysisMessageComment(comment);
						if (mMessageComment != null) {
							listMessageComment.add(mMessageComment);
						}
					}
					mMessage.setListMessageComment(listMessageComment);
				}
			}
			String image = message.optString("image");
			mMessage.setImage(image);
			JSONObject imageUrlObject = message.optJSONObject("imageUrl");
			ImageUrl imageUrl = analysisImageUrl(imageUrlObject);
			// When imageUrl is missing or not an object, the message keeps its default image URL.
			if (imageUrl != null) {
				mMessage.setImageUrl(imageUrl);
			}
			// A missing memberID becomes 0.
			long memberID = message.optLong("memberID");
			mMessage.setMemberID(memberID);
			String memberNick = message.optString("memberNick");
			mMessage.setMemberNick(memberNick);
			String gender = message.optString("memberGender");
			mMessage.setMemberGender(gender);
			String memberImage = message.optString("memberImage");
			mMessage.setMemberImage(memberImage);
			String placeImage = message.optString("placeImage");
			mMessage.setPlaceImage(placeImage);
			String thumbImage = message.optString("thumbImage");
			mMessage.setThumbImage(thumbImage);
			String isSupport = message.optString("isSupport");
			if ("true".equals(isSupport)) {
				mMessage.setSupport(true);
			} else {
				mMessage.setSupport(false);
			}
			boolean isLoadingImage = message.optBoolean("isLoadingImage");
			mMessage.setLoadingImage(isLoadingImage);
			String entityType = message.optString("entityType");
			mMessage.setEntityType(entityType);
			String entityID = message.optString("entityID");
			mMessage.setEntityID(entityID);
			boolean isCoverImage = message.optBoolean("isCoverImage");
			mMessage.setCoverImage(isCoverImage);

			int messageType = message.optInt("messageType");
			mMessage.setMessageType(messageType);
			JSONArray listImageUrl = message.optJSONArray("listImageUrl");
			if (listImageUrl != null) {
				int listSize = listImageUrl.length();
				if (listSize > 0) {
					ArrayList<ImageUrl> listUrl = new ArrayList<ImageUrl>();
					for (int i = 0; i < listSize; i++) {
						JSONObject url = listImageUrl.optJSONObject(i);
						ImageUrl mURL = analysisImageUrl(url);
						if (mURL != null) {
							listUrl.add(mURL);
						}
					}
					mMessage.setListImageUrl(listUrl);
				}
			}

			int messageSource = message.optInt("messageSource");
			mMessage.setMessageSource(messageSource);
			boolean isDarenSay = message.optBoolean("isDarenSay");
			mMessage.setDarenSay(isDarenSay);
			boolean memberIsDaren = message.optBoolean("memberIsDaren");
			mMessage.setMemberIsDaren(memberIsDaren);
		}
		return mMessage;
	}

	private boolean analysisGetBadge(String result, Handler handler,
			ArrayList<DXBadge> mBadges) {
		if (TextUtils.isEmpty(result) || "null".equals(result)) {
			return false;
		}
		try {
			JSONObject object = new JSONObject(result);
			JSONObject s_notification = object.optJSONObject("notification");
			analysisNotification(s_notification, handler);
			JSONObject responseData = object.optJSONObject("responseData");
			if (responseData == null) {
				return false;
			}
			JSONArray listBadges = responseData.optJSONArray("listBadge");
			// mBadges must be non-null whenever listBadge has entries. Badges are appended, not
			// replacing earlier ones.
			getBadges(listBadges, mBadges);
		} catch (JSONException e) {
			e.printStackTrace();
			return false;
		}
		return true;
	}

	/**
	 * Appends one badge per object entry. Entries that are not JSON objects are skipped, and an
	 * empty or missing array adds nothing.
	 */
	public void getBadges(JSONArray listBadgeData,
			ArrayList<DXBadge> dxBadgeArray) {
		if (listBadgeData != null) {
			int listSize = listBadgeData.length();
			if (listSize > 0) {
				for (int i = 0; i < listSize; i++) {
					JSONObject sObject = listBadgeData.optJSONObject(i);
					DXBadge badgeItem = getBadge(sObject);
					if (badgeItem != null) {
						dxBadgeArray.add(badgeItem);
					}
				}
			}
		}
	}

}
