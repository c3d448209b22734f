package com.gardavik.http;
import android.os.Handler;
import android.text.TextUtils;
import com.gardavik.model.Cashback;
import com.gardavik.model.ChangeMemberIsOpenSearch;
import com.gardavik.model.Collect;
import com.gardavik.model.CombineImage;
import com.gardavik.model.CommentTag;
import com.gardavik.model.DXActivityItem;
import com.gardavik.model.DXFile;
import com.gardavik.model.DXMember;
import com.gardavik.model.DXMessage;
import com.gardavik.model.Friend;
import com.gardavik.model.ImFile;
import com.gardavik.model.MemberData;
import com.gardavik.model.MyWallet;
import com.gardavik.model.SdMemberListByCheckIn;
import com.gardavik.model.SendVerificationCodeSd;
import com.gardavik.model.Tag;
import com.gardavik.model.page.DXPage;
import com.gardavik.util.DXLogUtil;
import com.gardavik.util.cache.DXPreferences;
import com.gardavik.util.string.StringUtils;
import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * 服务器解析 Json 数据
 */
public class DXAPIDataMode {

	/**
	 * Every public method dereferences pref and httpAgent on its first request, so both must be
	 * set before any of them is called. Every request except the upload sends pref.getSessionId().
	 */
	private DXPreferences pref;
	private DXHttpAgent httpAgent;

	/**
	 * 同步联系人
	 * 
	 * @param jsonContent
	 * @param handler
	 * @return
	 */
	public boolean syncContacts(String jsonContent, Handler handler) {

		// False is returned both when the request fails and when analysisSucceed rejects the body.
		boolean result = false;
		// 请求数据库 true-成功取到数据 false-请求失败
		final String url = "im/syncContacts";
		// requestResult[1] holds the response body and is parsed only after
		// comparisonNetworkStatus accepts the result. Otherwise the whole array goes to
		// showErrorMessage. The other request methods follow the same pattern.
		String[] requestResult = httpAgent.sendMessage(url, jsonContent,
				pref.getSessionId());
		// 判断网络请求状态
		if (comparisonNetworkStatus(requestResult, handler)) {
			result = analysisSucceed(requestResult[1], handler);
		} else {
			// 网络请求错误，向用户发出提示，根据错误码
			showErrorMessage(handler, requestResult);
		}
		return result;
	}

	/**
	 * 解析标签
	 * 
	 * @param listMsgJSONObject
	 * @return
	 */
	private CommentTag analysisCommentTag(JSONObject listMsgJSONObject) {

		CommentTag commentTag = null;
		// Null input returns null.
		if (listMsgJSONObject != null) {

			commentTag = new CommentTag();
			// 分组ID
			int groupID = listMsgJSONObject.optInt("groupID");
			commentTag.setGroupID(groupID);

			// 标签是单选1，还是多选2
			int optionGroup = listMsgJSONObject.optInt("optionGroup");
			commentTag.setOptionGroup(optionGroup);

			JSONArray listTagArray = listMsgJSONObject.optJSONArray("listTag");
			if (listTagArray != null) {
				int listTagSize = listTagArray.length();
				// A missing or empty listTag leaves the tag list unset rather than setting an
				// empty list.
				if (listTagSize > 0) {
					ArrayList<Tag> listTag = new ArrayList<Tag>();
					JSONObject listTagObj = null;
					for (int j = 0; j < listTagSize; j++) {
						// An entry that is not a JSON object gives null here. analysisTag then
						// returns null, and the entry is dropped.
						listTagObj = listTagArray.optJSONObject(j);
						Tag tag = analysisTag(listTagObj);
						if (tag != null)
							listTag.add(tag);
					}
					commentTag.setListTag(listTag);
				}
			}
		}
		return commentTag;
	}

	/**
	 * 解析标签
	 * 
	 * @param tagObj
	 * @return
	 */
	private Tag analysisTag(JSONObject tagObj) {

		Tag tag = null;
		// Null input returns null. Missing fields give tagID 0 and empty strings for name and
		// color.
		if (tagObj != null) {
			tag = new Tag();
			// 标签ID
			int tagID = tagObj.optInt("tagID");
			tag.setTagID(tagID);

			// 标签名称
			String tagName = tagObj.optString("tagName");
			tag.setTagName(tagName);

			// 标签颜色
			String tagColor = tagObj.optString("tagColor");
			tag.setTagColor(tagColor);
		}
		return tag;
	}

	/**
	 * 添加流动感言
	 * 
	 * @param jsonContent
	 * @param handler
	 * @return
	 */
	public boolean addMeetingPlaceMessage(String jsonContent, Handler handler) {

		boolean result = false;
		// 请求数据库 true-成功取到数据 false-请求失败
		final String url = "place/addMeetingPlaceMessage";
		String[] requestResult = httpAgent.sendMessage(url, jsonContent,
				pref.getSessionId());
		// 判断网络请求状态
		if (comparisonNetworkStatus(requestResult, handler)) {
			result = analysisSucceed(requestResult[1], handler);
		} else {
			// 网络请求错误，向用户发出提示，根据错误码
			showErrorMessage(handler, requestResult);
		}
		return result;
	}

	/**
	 * 获取感言数量、通知数量
	 * 
	 * @param jsonContent
	 * @param handler
	 * @return
	 */
	public MemberData getMemberData(String jsonContent, Handler handler) {

		MemberData memberData = null;
		// 请求数据库 true-成功取到数据 false-请求失败
		final String url = "user/getMemberData";
		String[] requestResult = httpAgent.sendMessage(url, jsonContent,
				pref.getSessionId());
		// 判断网络请求状态
		if (comparisonNetworkStatus(requestResult, handler)) {
			// Null is returned both on request failure and on an unparsable body or missing
			// responseData.
			memberData = analysisGetMemberData(requestResult[1], handler);
		} else {
			// 网络请求错误，向用户发出提示，根据错误码
			showErrorMessage(handler, requestResult);
		}
		return memberData;
	}

	/**
	 * 解析感言数量、通知数量
	 * 
	 * @param jsonContent
	 * @param handler
	 * @return
	 */
	private MemberData analysisGetMemberData(String jsonContent, Handler handler) {
		MemberData memberData = null;
		if (!StringUtils.isEmpty(jsonContent)) {
			try {
				// A body that is not a JSON object throws here, and the method returns null. The
				// opt getters below do not throw, so missing or mistyped fields fall back to 0, ""
				// or null instead.
				JSONObject listMsgJSONObject = new JSONObject(jsonContent);
				JSONObject s_notification = listMsgJSONObject
						.optJSONObject("notification");
				// The notification is handled before responseData is checked, so it reaches the
				// handler even when this method returns null. The other parsers keep the same
				// order.
				analysisNotification(s_notification, handler);
				JSONObject responseData = listMsgJSONObject
						.optJSONObject("responseData");
				if (responseData == null)
					return null;
				// Missing counts default to 0 through optInt, and a zero count then skips the
				// preference update below.
				memberData = new MemberData();
				// 通知数量
				int friendMsgCount = responseData.optInt("friendMsgCount");
				memberData.setFriendMsgCount(friendMsgCount);
				// 感言数量
				int nocommentCount = responseData.optInt("nocommentCount");
				memberData.setNocommentCount(nocommentCount);

				// 流动了感言完整信息
				JSONArray listPlaceArray = responseData
						.optJSONArray("listMessage");
				if (listPlaceArray != null) {
					int listPlaceSize = listPlaceArray.length();
					// listMessage is set only when the array has entries. Null messages are
					// skipped.
					if (listPlaceSize > 0) {
						ArrayList<DXMessage> listMessage = new ArrayList<DXMessage>();
						JSONObject listMessageObj = null;
						for (int j = 0; j < listPlaceSize; j++) {
							listMessageObj = listPlaceArray.optJSONObject(j);
							DXMessage message = analysisMessage(listMessageObj);
							if (message != null) {
								listMessage.add(message);
							}
						}
						memberData.setListMessage(listMessage);
					}
				}
				// 显示回复你的人
				String commentUserImage = responseData
						.optString("commentUserImage");
				memberData.setCommentUserImage(commentUserImage);

				// A zero count does not overwrite the stored footprint unread count. A value saved
				// from an earlier response stays until a positive count replaces it.
				if (memberData.getFriendMsgCount() > 0) {
					pref.setUnReadCountFootprints(memberData
							.getFriendMsgCount());
				}

				// The same rule applies to the reply count: only a positive value is written to
				// preferences.
				if (memberData.getNocommentCount() > 0) {
					pref.setUnReadCountReply(memberData.getNocommentCount());
				}
				// Unlike the counts, the image is always written. A missing commentUserImage
				// therefore stores the empty string that optString returns.
				pref.setCommentUserImage(memberData.getCommentUserImage());

			} catch (JSONException e) {
				if (DXLogUtil.DEBUG)
					e.printStackTrace();
			}
		}
		return memberData;
	}

	/**
	 * 获取未读感言
	 * 
	 * @param jsonContent
	 * @param handler
	 * @return
	 */
	public DXPage getMyUnreadMessage(String jsonContent, Handler handler) {
		// This local variable named DXPage obscures the class name. Inside this method, DXPage.x
		// refers to the variable, while new DXPage() still resolves to the type.
		DXPage DXPage = null;
		// 请求数据库 true-成功取到数据 false-请求失败
		final String url = "user/getMyUnreadMessage";
		String[] requestResult = httpAgent.sendMessage(url, jsonContent,
				pref.getSessionId());
		// 判断网络请求状态
		if (comparisonNetworkStatus(requestResult, handler)) {
			DXPage = analysisListMessage(requestResult[1], handler);
		} else {
			// 网络请求错误，向用户发出提示，根据错误码
			showErrorMessage(handler, requestResult);
		}
		return DXPage;
	}

	/**
	 * 获取签到好友列表
	 * 
	 * @param jsonContent
	 * @param handler
	 * @return
	 */
	public SdMemberListByCheckIn getSdMemberListByCheckIn(String jsonContent,
			Handler handler) {
		SdMemberListByCheckIn sdMemberListByCheckIn = null;
		// 请求数据库 true-成功取到数据 false-请求失败
		final String url = "user/getSdMemberListByCheckIn";
		String[] requestResult = httpAgent.sendMessage(url, jsonContent,
				pref.getSessionId());
		// 判断网络请求状态
		if (comparisonNetworkStatus(requestResult, handler)) {
			sdMemberListByCheckIn = analysisGetSdMemberListByCheckIn(
					requestResult[1], handler);
		} else {
			// 网络请求错误，向用户发出提示，根据错误码
			showErrorMessage(handler, requestResult);
		}
		return sdMemberListByCheckIn;
	}

	/**
	 * 获取签到好友列表
	 * 
	 * @param jsonContent
	 * @param handler
	 * @return
	 */
	private SdMemberListByCheckIn analysisGetSdMemberListByCheckIn(
			String jsonContent, Handler handler) {

		SdMemberListByCheckIn sdMemberListByCheckIn = null;
		if (!StringUtils.isEmpty(jsonContent)) {

			try {
				JSONObject listMsgJSONObject = new JSONObject(jsonContent);
				JSONObject s_notification = listMsgJSONObject
						.optJSONObject("notification");
				analysisNotification(s_notification, handler);
				JSONObject responseData = listMsgJSONObject
						.optJSONObject("responseData");
				if (responseData == null)
					return null;

				// A missing content field is stored as the empty string.
				sdMemberListByCheckIn = new SdMemberListByCheckIn();
				String content = responseData.optString("content");
				sdMemberListByCheckIn.setContent(content);

				// Without a page object the result carries only content, and its page is left
				// unset.
				JSONObject pageObj = responseData.optJSONObject("page");
				if (pageObj != null) {
					// Here, too, the local DXPage hides the class name for qualified access.
					DXPage DXPage = new DXPage();
					// 信息总数
					int stotal = pageObj.optInt("total", 0);
					DXPage.setTotal(stotal);
					int size = pageObj.optInt("size", 0);
					DXPage.setSize(size);
					int index = pageObj.optInt("index", 0);
					DXPage.setIndex(index);
					int totalPageCount = pageObj.optInt("totalPageCount", 0);
					DXPage.setTotalPageCount(totalPageCount);

					JSONArray listFriendArray = pageObj
							.optJSONArray("listFriend");
					if (listFriendArray != null) {
						int listFriendSize = listFriendArray.length();
						if (listFriendSize > 0) {
							JSONObject listFriendObj = null;
							for (int j = 0; j < listFriendSize; j++) {
								listFriendObj = listFriendArray.optJSONObject(j);
								Friend friend = analysisFriend(listFriendObj);
								// Null results are skipped, so the page list can hold fewer
								// entries than listFriend.
								if (friend != null)
									DXPage.addList(friend); // 加入到好友信息集合中
							}
						}
					}
					sdMemberListByCheckIn.setPage(DXPage);
				}
			} catch (JSONException e) {
				if (DXLogUtil.DEBUG)
					e.printStackTrace();
			}
		}
		return sdMemberListByCheckIn;
	}

	/**
	 * 密码变更
	 * 
	 * @param jsonContent
	 * @param handler
	 * @return
	 */
	public boolean passwordChangeSd(String jsonContent, Handler handler) {

		boolean result = false;
		// 请求数据库 true-成功取到数据 false-请求失败
		final String url = "hotel/passwordChangeSd";
		String[] requestResult = httpAgent.sendMessage(url, jsonContent,
				pref.getSessionId());
		// 判断网络请求状态
		if (comparisonNetworkStatus(requestResult, handler)) {
			result = analysisSucceed(requestResult[1], handler);
		} else {
			// 网络请求错误，向用户发出提示，根据错误码
			showErrorMessage(handler, requestResult);
		}
		return result;
	}

	/**
	 * 获取验证码
	 * 
	 * @param jsonContent
	 * @param handler
	 * @return
	 */
	public SendVerificationCodeSd sendVerificationCodeSd(String jsonContent,
			Handler handler) {

		SendVerificationCodeSd sendVerificationCodeSd = null;
		// 请求数据库 true-成功取到数据 false-请求失败
		final String url = "hotel/sendVerificationCodeSd";
		String[] requestResult = httpAgent.sendMessage(url, jsonContent,
				pref.getSessionId());
		// 判断网络请求状态
		if (comparisonNetworkStatus(requestResult, handler)) {
			sendVerificationCodeSd = analysisSendVerificationCodeSd(
					requestResult[1], handler);
		} else {
			// 网络请求错误，向用户发出提示，根据错误码
			showErrorMessage(handler, requestResult);
		}
		return sendVerificationCodeSd;
	}

	/**
	 * 获取验证码
	 * 
	 * @param jsonContent
	 * @param handler
	 */
	private SendVerificationCodeSd analysisSendVerificationCodeSd(
			String jsonContent, Handler handler) {
		SendVerificationCodeSd sendVerificationCodeSd = null;
		if (!StringUtils.isEmpty(jsonContent)) {
			try {
				JSONObject listMsgJSONObject = new JSONObject(jsonContent);
				JSONObject s_notification = listMsgJSONObject
						.optJSONObject("notification");
				analysisNotification(s_notification, handler);
				JSONObject responseData = listMsgJSONObject
						.optJSONObject("responseData");
				if (responseData == null)
					return null;
				sendVerificationCodeSd = new SendVerificationCodeSd();
				// A missing mebId or mobile is stored as the empty string.
				String mebId = responseData.optString("mebId");
				sendVerificationCodeSd.setMebId(mebId);

				String mobile = responseData.optString("mobile");
				sendVerificationCodeSd.setMobile(mobile);
			} catch (JSONException e) {
				if (DXLogUtil.DEBUG)
					e.printStackTrace();
			}
		}
		return sendVerificationCodeSd;
	}

	/**
	 * 上传图片
	 * 
	 * @param handler
	 * @param dates
	 * @param type
	 * @param fileName
	 * @param length
	 * @param uid
	 * @return
	 */
	public DXFile uploadImFile(Handler handler, byte[] dates, int type,
			String fileName, long length, String uid) {
		DXFile uploadFile = null;
		// 请求数据库
		final String url = "im/uploadImFile";
		// The upload goes through httpAgent.uploadImFile, which is given the handler but no
		// session id argument.
		String[] requestResult = null;

		// 请求数据库 true-成功取到数据 false-请求失败

		requestResult = httpAgent.uploadImFile(url, dates, type, fileName,
				length, uid, handler);

		// 判断网络请求状态
		if (comparisonNetworkStatus(requestResult, handler)) {
			// Null is returned on request failure, on an empty or "null" body, or when
			// responseData is missing.
			uploadFile = analysisuploadImFile(requestResult[1], handler);
		} else {
			showErrorMessage(handler, requestResult);
		}
		return uploadFile;
	}

	/**
	 * 解析上传结果
	 * 
	 * @param jsonContent
	 * @param handler
	 * @return
	 */
	private DXFile analysisuploadImFile(String jsonContent, Handler handler) {
		DXFile uploadFile = null;
		// This parser also rejects the literal body text "null". That text is not a JSON object,
		// so the constructor below would throw on it and the result would still be null.
		if (!TextUtils.isEmpty(jsonContent) && !"null".equals(jsonContent)) {
			try {
				JSONObject listMsgJSONObject = new JSONObject(jsonContent);
				JSONObject s_notification = listMsgJSONObject
						.optJSONObject("notification");
				analysisNotification(s_notification, handler);
				JSONObject responseData = listMsgJSONObject
						.optJSONObject("responseData");
				if (responseData == null)
					return null;
				uploadFile = new DXFile();
				String file = responseData.optString("file");
				uploadFile.setFile(file);
				String id = responseData.optString("id");
				uploadFile.setId(id);
				String succeed = responseData.optString("succeed");
				// optString turns a JSON boolean into its text, so both true and "true" mark
				// success. Any other value, or no value at all, counts as failure.
				if ("true".equals(succeed)) {
					uploadFile.setSucceed(true);
				} else {
					uploadFile.setSucceed(false);
				}
				String fileid = responseData.optString("fileid");
				uploadFile.setFileid(fileid);

				// optLong gives 0 when length is missing.
				long length = responseData.optLong("length");
				uploadFile.setLength(length);
			} catch (JSONException e) {
				if (DXLogUtil.DEBUG)
					e.printStackTrace();
			}
		}
		return uploadFile;
	}

	/**
	 * 获取图片
	 * 
	 * @param jsonContent
	 * @param handler
	 * @return
	 */
	public ImFile getImFile(String jsonContent, Handler handler) {
		ImFile imFile = null;
		// 请求数据库 true-成功取到数据 false-请求失败
		final String url = "im/getImFile";
		String[] requestResult = httpAgent.sendMessage(url, jsonContent,
				pref.getSessionId());
		// 判断网络请求状态
		if (comparisonNetworkStatus(requestResult, handler)) {
			imFile = analysisGetImFile(requestResult[1], handler);
		} else {
			// 网络请求错误，向用户发出提示，根据错误码
			showErrorMessage(handler, requestResult);
		}
		return imFile;
	}

	/**
	 * 解析图片
	 * 
	 * @param jsonContent
	 * @param handler
	 * @return
	 */
	private ImFile analysisGetImFile(String jsonContent, Handler handler) {
		ImFile imFile = null;
		if (!StringUtils.isEmpty(jsonContent)) {
			try {
				JSONObject listMsgJSONObject = new JSONObject(jsonContent);
				JSONObject s_notification = listMsgJSONObject
						.optJSONObject("notification");
				analysisNotification(s_notification, handler);
				JSONObject responseData = listMsgJSONObject
						.optJSONObject("responseData");
				if (responseData == null)
					return null;
				imFile = new ImFile();
				String file = responseData.optString("file");
				imFile.setFile(file);
				// optLong gives 0 when length is missing.
				long length = responseData.optLong("length");
				imFile.setLength(length);
			} catch (JSONException e) {
				if (DXLogUtil.DEBUG)
					e.printStackTrace();
			}
		}
		return imFile;
	}

	/**
	 * 活动详细信息
	 * 
	 * @param jsonContent
	 * @param handler
	 * @return
	 */
	public DXActivityItem getActivityByID(String jsonContent, Handler handler) {
		DXActivityItem activity = null;
		// 请求数据库 true-成功取到数据 false-请求失败
		final String url = "place/getActivityByID";
		String[] requestResult = httpAgent.sendMessage(url, jsonContent,
				pref.getSessionId());
		// 判断网络请求状态
		if (comparisonNetworkStatus(requestResult, handler)) {
			// Null is returned when the request fails, or when the body yields neither an activity
			// nor a checkOutButton.
			activity = analysisGetActivityByID(requestResult[1], handler);
		} else {
			// 网络请求错误，向用户发出提示，根据错误码
			showErrorMessage(handler, requestResult);
		}
		return activity;
	}

	/**
	 * 解析活动详细信息
	 * 
	 * @param jsonContent
	 * @param handler
	 * @return
	 */
	private DXActivityItem analysisGetActivityByID(String jsonContent,
			Handler handler) {
		DXActivityItem activity = null;
		if (!StringUtils.isEmpty(jsonContent)) {
			try {
				JSONObject listMsgJSONObject = new JSONObject(jsonContent);
				JSONObject s_notification = listMsgJSONObject
						.optJSONObject("notification");
				analysisNotification(s_notification, handler);
				JSONObject responseData = listMsgJSONObject
						.optJSONObject("responseData");
				if (responseData == null)
					return null;
				JSONObject activityObj = responseData
						.optJSONObject("activity");
				activity = analysisActivity(activityObj);
				String checkOutButton = responseData.optString("checkOutButton");
				if (!StringUtils.isEmpty(checkOutButton)) {
					// The item is created only to carry the button when the activity object is
					// absent. Null is returned only when both the activity and a non-empty
					// checkOutButton are missing.
					if (activity == null) activity = new DXActivityItem();
					activity.setCheckOutButton(checkOutButton);
				}
			} catch (JSONException e) {
				if (DXLogUtil.DEBUG)
					e.printStackTrace();
			}
		}
		return activity;
	}

	/**
	 * 合成图片
	 * 
	 * @param jsonContent
	 * @param handler
	 * @return
	 */
	public CombineImage combineImage(String jsonContent, Handler handler) {

		CombineImage combineImage = null;
		// 请求数据库 true-成功取到数据 false-请求失败
		final String url = "place/combineImage";
		String[] requestResult = httpAgent.sendMessage(url, jsonContent,
				pref.getSessionId());
		// 判断网络请求状态
		if (comparisonNetworkStatus(requestResult, handler)) {
			// Null is returned on request failure or when responseData is missing.
			combineImage = analysisCombineImage(requestResult[1], handler);
		} else {
			// 网络请求错误，向用户发出提示，根据错误码
			showErrorMessage(handler, requestResult);
		}
		return combineImage;
	}

	/**
	 * 合成图片
	 * 
	 * @param jsonContent
	 * @param handler
	 * @return
	 */
	private CombineImage analysisCombineImage(String jsonContent,
			Handler handler) {
		CombineImage combineImage = null;
		if (!StringUtils.isEmpty(jsonContent)) {
			try {
				JSONObject listMsgJSONObject = new JSONObject(jsonContent);
				JSONObject s_notification = listMsgJSONObject
						.optJSONObject("notification");
				analysisNotification(s_notification, handler);
				JSONObject responseData = listMsgJSONObject
						.optJSONObject("responseData");
				if (responseData == null)
					return null;
				combineImage = new CombineImage();
				String imageFile = responseData.optString("imageFile");
				combineImage.setImageFile(imageFile);
				int imageWidth = responseData.optInt("imageWidth");
				combineImage.setImageWidth(imageWidth);
				// The JSON key is imageHeight, while the setter is setImageHigh. Missing width or
				// height gives 0.
				int imageHigh = responseData.optInt("imageHeight");
				combineImage.setImageHigh(imageHigh);
			} catch (JSONException e) {
				if (DXLogUtil.DEBUG)
					e.printStackTrace();
			}
		}
		return combineImage;
	}

	/**
	 * 改变相同模块对象的显示状态
	 * 
	 * @param jsonContent
	 * @param handler
	 * @return
	 */
	public boolean changeMemberIsShowSameLive(String jsonContent,
			Handler handler) {

		boolean result = false;
		// 请求数据库 true-成功取到数据 false-请求失败
		final String url = "user/changeMemberIsShowSameLive";
		String[] requestResult = httpAgent.sendMessage(url, jsonContent,
				pref.getSessionId());
		// 判断网络请求状态
		if (comparisonNetworkStatus(requestResult, handler)) {
			result = analysisSucceed(requestResult[1], handler);
		} else {
			// 网络请求错误，向用户发出提示，根据错误码
			showErrorMessage(handler, requestResult);
		}
		return result;
	}

	/**
	 * 检查是否被踢下线
	 *
	 * @param jsonContent
	 * @param handler
	 * @return
	 */
	public String checkIsKicked(String jsonContent, Handler handler) {
		// Null is returned when the request fails.
		String status = null;
		// 请求数据库 true-成功取到数据 false-请求失败
		final String url = "im/checkIsKicked";
		String[] requestResult = httpAgent.sendMessage(url, jsonContent,
				pref.getSessionId());
		// 判断网络请求状态
		if (comparisonNetworkStatus(requestResult, handler)) {
			status = analysisCheckIsKicked(requestResult[1], handler);
		} else {
			// 网络请求错误，向用户发出提示，根据错误码
			showErrorMessage(handler, requestResult);
		}
		return status;
	}

	/**
	 * 解析被踢状态
	 *
	 * @param jsonContent
	 * @param handler
	 * @return
	 */
	private String analysisCheckIsKicked(String jsonContent, Handler handler) {
		String status = null;
		if (!StringUtils.isEmpty(jsonContent)) {
			try {
				JSONObject listMsgJSONObject = new JSONObject(jsonContent);
				JSONObject s_notification = listMsgJSONObject
						.optJSONObject("notification");
				analysisNotification(s_notification, handler);
				JSONObject responseData = listMsgJSONObject
						.optJSONObject("responseData");
				if (responseData == null)
					return null;
				// Returns "" when responseData has no status. Returns null when there is no
				// responseData or the body fails to parse.
				status = responseData.optString("status");
			} catch (JSONException e) {
				if (DXLogUtil.DEBUG)
					e.printStackTrace();
			}
		}
		return status;
	}

	/**
	 * 解析线上线下用户是否能反搜
	 * 
	 * @param jsonContent
	 * @param handler
	 * @return
	 */
	public ChangeMemberIsOpenSearch changeMemberIsOpenSearch(
			String jsonContent, Handler handler) {

		ChangeMemberIsOpenSearch changeMemberIsOpenSearch = null;
		// 请求数据库 true-成功取到数据 false-请求失败
		final String url = "user/changeMemberIsOpenSearch";
		String[] requestResult = httpAgent.sendMessage(url, jsonContent,
				pref.getSessionId());
		// 判断网络请求状态
		if (comparisonNetworkStatus(requestResult, handler)) {
			changeMemberIsOpenSearch = analysisChangeMemberIsOpenSearch(
					requestResult[1], handler);
		} else {
			// 网络请求错误，向用户发出提示，根据错误码
			showErrorMessage(handler, requestResult);
		}
		return changeMemberIsOpenSearch;
	}

	/**
	 * 解析线上线下用户是否能反搜
	 * 
	 * @param jsonContent
	 * @param handler
	 * @return
	 */
	private ChangeMemberIsOpenSearch analysisChangeMemberIsOpenSearch(
			String jsonContent, Handler handler) {
		ChangeMemberIsOpenSearch changeMemberIsOpenSearch = null;
		if (!StringUtils.isEmpty(jsonContent)) {
			try {
				JSONObject listMsgJSONObject = new JSONObject(jsonContent);
				JSONObject s_notification = listMsgJSONObject
						.optJSONObject("notification");
				analysisNotification(s_notification, handler);
				JSONObject responseData = listMsgJSONObject
						.optJSONObject("responseData");
				if (responseData == null)
					return null;
				changeMemberIsOpenSearch = new ChangeMemberIsOpenSearch();
				// optBoolean gives false when succeed is missing.
				boolean status = responseData.optBoolean("succeed");
				changeMemberIsOpenSearch.setSucceed(status);
				JSONObject dxMemberJSONObject = responseData
						.optJSONObject("dxMember");
				// dxMember may be absent, and whatever analysisDXMember returns for it is stored
				// unchanged.
				DXMember member = analysisDXMember(dxMemberJSONObject);
				changeMemberIsOpenSearch.setMember(member);
			} catch (JSONException e) {
				if (DXLogUtil.DEBUG)
					e.printStackTrace();
			}
		}
		return changeMemberIsOpenSearch;
	}

	/**
	 * 获取好友收藏列表
	 * 
	 * @param jsonContent
	 * @param handler
	 * @return
	 */
	public DXPage getFriendCollectionList(String jsonContent, Handler handler) {
		DXPage DXPage = null;
		// 请求数据库 true-成功取到数据 false-请求失败
		final String url = "place/getFriendCollectionList";
		String[] requestResult = httpAgent.sendMessage(url, jsonContent,
				pref.getSessionId());
		// 判断网络请求状态
		if (comparisonNetworkStatus(requestResult, handler)) {
			DXPage = analysisGetFriendCollectionList(requestResult[1], handler);
		} else {
			// 网络请求错误，向用户发出提示，根据错误码
			showErrorMessage(handler, requestResult);
		}
		return DXPage;
	}

	/**
	 * 解析好友收藏列表
	 * 
	 * @param jsonContent
	 * @param handler
	 * @return
	 */
	private DXPage analysisGetFriendCollectionList(String jsonContent,
			Handler handler) {
		// The local DXPage hides the class name for qualified access within this method.
		DXPage DXPage = null;
		if (!StringUtils.isEmpty(jsonContent)) {
			try {
				JSONObject listMsgJSONObject = new JSONObject(jsonContent);
				JSONObject s_notification = listMsgJSONObject
						.optJSONObject("notification");
				analysisNotification(s_notification, handler);
				JSONObject responseData = listMsgJSONObject
						.optJSONObject("responseData");
				if (responseData == null)
					return null;
				JSONObject pageObj = responseData.optJSONObject("page");
				// Without a page object this returns null. getMyWallet, by contrast, still returns
				// a wallet that has no page.
				if (pageObj != null) {
					DXPage = new DXPage();
					// 信息总数
					int stotal = pageObj.optInt("total", 0);
					DXPage.setTotal(stotal);
					int size = pageObj.optInt("size", 0);
					DXPage.setSize(size);
					int index = pageObj.optInt("index", 0);
					DXPage.setIndex(index);

					JSONArray listCollectArray = pageObj
							.optJSONArray("listCollect");
					if (listCollectArray != null) {
						int listCollectSize = listCollectArray.length();
						if (listCollectSize > 0) {
							JSONObject listCollectObj = null;
							for (int j = 0; j < listCollectSize; j++) {
								listCollectObj = listCollectArray
										.optJSONObject(j);
								Collect collect = analysisCollect(listCollectObj);
								// Null results are skipped, so the page list can hold fewer
								// entries than listCollect.
								if (collect != null)
									DXPage.addList(collect); // 加入到收藏集合中
							}
						}
					}
				}
			} catch (JSONException e) {
				if (DXLogUtil.DEBUG)
					e.printStackTrace();
			}
		}
		return DXPage;
	}

	/**
	 * 获取我的钱包
	 * 
	 * @param jsonContent
	 * @param handler
	 * @return
	 */
	public MyWallet getMyWallet(String jsonContent, Handler handler) {
		// The local MyWallet obscures the class name, so MyWallet.x in this method refers to the
		// variable.
		MyWallet MyWallet = null;
		// 请求数据库 true-成功取到数据 false-请求失败
		final String url = "user/getMyWallet";
		String[] requestResult = httpAgent.sendMessage(url, jsonContent,
				pref.getSessionId());
		// 判断网络请求状态
		if (comparisonNetworkStatus(requestResult, handler)) {
			MyWallet = analysisGetMyWallet(requestResult[1], handler);
		} else {
			// 网络请求错误，向用户发出提示，根据错误码
			showErrorMessage(handler, requestResult);
		}
		return MyWallet;
	}

	/**
	 * 解析我的钱包
	 * 
	 * @param jsonContent
	 * @param handler
	 * @return
	 */
	private MyWallet analysisGetMyWallet(String jsonContent, Handler handler) {
		// Here, too, the local MyWallet hides the class name for qualified access.
		MyWallet MyWallet = null;
		if (!StringUtils.isEmpty(jsonContent)) {
			try {
				JSONObject listMsgJSONObject = new JSONObject(jsonContent);
				JSONObject s_notification = listMsgJSONObject
						.optJSONObject("notification");
				analysisNotification(s_notification, handler);
				JSONObject responseData = listMsgJSONObject
						.optJSONObject("responseData");
				if (responseData == null)
					return null;
				MyWallet = new MyWallet();
				// 钱包说明
				String comment = responseData.optString("comment");
				MyWallet.setComment(comment);
				// 急更新提示
				String tips = responseData.optString("tips");
				MyWallet.setTips(tips);
				JSONObject pageObj = responseData.optJSONObject("page");
				// A missing page leaves the wallet without a page, but comment and tips are still
				// returned.
				if (pageObj != null) {
					DXPage DXPage = new DXPage();
					// 信息总数
					int stotal = pageObj.optInt("total", 0);
					DXPage.setTotal(stotal);
					int size = pageObj.optInt("size", 0);
					DXPage.setSize(size);
					int index = pageObj.optInt("index", 0);
					DXPage.setIndex(index);

					JSONArray listCollectArray = pageObj
							.optJSONArray("listCashback");
					if (listCollectArray != null) {
						int listCollectSize = listCollectArray.length();
						if (listCollectSize > 0) {
							JSONObject listCollectObj = null;
							for (int j = 0; j < listCollectSize; j++) {
								listCollectObj = listCollectArray
										.optJSONObject(j);
								Cashback cashback = analysisCashback(listCollectObj);
								// Null results are skipped, so the page list can hold fewer
								// entries than listCashback.
								if (cashback != null)
									DXPage.addList(cashback); // 加入到返现集合中
							}
						}
					}
					MyWallet.setPage(DXPage);
				}
			} catch (JSONException e) {
				if (DXLogUtil.DEBUG)
					e.printStackTrace();
			}
		}
		return MyWallet;
	}

}
