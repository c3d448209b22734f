/*
 * Runs instant-messaging and contact requests chosen by an integer tag. doInBackground reads a
 * positional params array: the first element supplies the Context and/or the IBindData receiver,
 * and the second is the tag. Each case builds a JSON body with DXRequestUtils and returns whatever
 * the matching DXAPIDataMode call returns. Before dispatching, tags not accepted by the inherited
 * isBackgroundNetWorkTask go through the inherited session check, and the task stops with null if
 * no session id is stored. Tags not listed here go to the parent task, and onPostExecute hands the
 * tag and result to the receiver so that one receiver can tell several requests apart.
 */
package com.gardavik.http.task;

import android.content.Context;
import android.os.Handler;
import android.text.TextUtils;

import com.gardavik.http.DXAPIDataMode;
import com.gardavik.http.DXRequestUtils;
import com.gardavik.util.DXLogUtil;
import com.gardavik.util.cache.DXCacheApplication;
import com.gardavik.util.cache.DXPreferences;
import com.gardavik.util.string.StringUtils;

import java.util.ArrayList;

public class ImNetWorkTask extends NetWorkTask {

	/**
	 * Receiver for the result, set from params[0] or, for tag 182 only, from params[7]; while it
	 * is null the result is dropped in onPostExecute.
	 */
	private IBindData mBindData;
	/**
	 * Tag of the current request, kept so onPostExecute and onCancelled can report it; it stays 0
	 * if doInBackground returns before reading params[1].
	 */
	private int mTag;
	/**
	 * Taken from params[0] only; without it no request is built.
	 */
	private Context mContext;

	@Override
	protected Object doInBackground(Object... params) {
		// params[0] is tested against both types separately, so an object that is both an
		// IBindData and a Context fills both fields, while a plain Context leaves mBindData null
		// and the response is never bound.
		if (params[0] instanceof IBindData) {
			mBindData = (IBindData) params[0];
		}
		if (params[0] instanceof Context) {
			mContext = (Context) params[0];
		}
		// With no Context the task returns null at once; if params[0] was only an IBindData,
		// onPostExecute still calls bindData(0, null) because mTag was never set.
		if (mContext == null) {
			return null;
		} else {

			DXAPIDataMode mode = new DXAPIDataMode(mContext);
			DXPreferences pref = DXPreferences.getInstance(mContext);

			// Unboxing throws if params[1] is null or not an Integer; every case below also reads
			// its arguments by fixed index, so callers must match that tag's layout exactly, e.g.
			// tag 156 reads indices 2 to 11 and needs twelve elements.
			mTag = (Integer) params[1];
			if (DXLogUtil.DEBUG) {
				DXLogUtil.e("ImNetWorkTask 当前联网tag ： " + mTag);
			}
			// The stored session id is read only after the inherited check has run; an empty one
			// ends the task with null so no request goes out without a session, and background
			// tags skip both steps.
			if (!isBackgroundNetWorkTask(mTag)) {
				isCheckSessionAvailable(mContext, pref, mode);
				if (TextUtils.isEmpty(pref.getSessionId())) {
					if (DXLogUtil.DEBUG) {
						DXLogUtil.e("登录配置没有获取到session，终止逻辑向下执行 mTag" + mTag);
					}
					return null;
				}
			}

			switch (mTag) {
			case 161:
				// 0.参数初始化
				String memberID7 = (String)params[2];
				// The cast is unchecked, so a list holding non-String elements is not caught here
				// but only where its elements are used.
				ArrayList<String> mobileList1 = (ArrayList<String>) params[3];
				Handler addContactMobileHandler = (Handler) params[4];
				String meetID = (String) params[5];
				// 1.获取请求json字符串
				String requestJson7 =  DXRequestUtils.addInviteContactMobileRequest(memberID7, mobileList1, meetID);
				// 2.想网络发送请求
				return mode.addInviteContactMobile(requestJson7,
						addContactMobileHandler);

			case 160:
				// 0.参数初始化
				String memberID = (String) params[2];
				String mobile3 = (String) params[3];
				Handler inviteListHandler = (Handler) params[4];
				// 1.获取请求json字符串
				String requestJson3 = DXRequestUtils
						.getInviteListByMobileRequest(memberID, mobile3);
				// 2.向网络发送请求
				return mode.getInviteListByMobile(requestJson3,
						inviteListHandler);

			case 183:
				// 0.参数初始化
				String RoomID = (String) params[2];
				String tOJID = (String) params[3];
				ArrayList<String> memberIds = (ArrayList<String>) params[4];
				ArrayList<String> modes = (ArrayList<String>) params[5];
				Handler addFriendToMucHandler = (Handler) params[6];
				// 1.获取请求json字符串
				String addFriendToMucJson = DXRequestUtils
						.addFriendToMucRequest(RoomID, tOJID, memberIds, modes);
				// 2.向网络发送请求
				return mode.addFriendToMuc(addFriendToMucJson,
						addFriendToMucHandler);

			case 145:
				// 0.参数初始化
				String RoomID16 = (String)params[2];
				String MyMemberID16 = (String)params[3];
				String ClueMemberID16 = (String)params[4];
				Handler getPlaceMiniListHandler = (Handler) params[5];
				// 1.获取请求json字符串
				String getPlaceMiniListJson = DXRequestUtils
						.getPlaceMiniListOfMucRoomOrWhisperRequest(RoomID16,
								MyMemberID16, ClueMemberID16);
				// 2.向网络发送请求
				String ClueMobile = !StringUtils.isEmpty(RoomID16) ? RoomID16
						: ClueMemberID16;
				// The last argument is the room id unless StringUtils.isEmpty reports it empty, in
				// which case the clue member id is used; room "r1" with member "m2" gives "r1", an
				// empty room id gives "m2".
				return mode.getPlaceMiniListOfMucRoomOrWhisper(
						getPlaceMiniListJson, getPlaceMiniListHandler,
						ClueMobile);

			case 201:
				// 0.参数初始化
				String isKickedJid = (String) params[2];
				// The channel id comes from the application object, which must be a
				// DXCacheApplication or the cast throws; the IMEI comes from the same preferences
				// used for the session check.
				Handler checkIsKickedHandler = (Handler) params[3];
				// 1.获取请求json字符串
				String ImIsKickedJson = DXRequestUtils.checkIsKickedRequest(
						isKickedJid,
						((DXCacheApplication) mContext.getApplicationContext())
								.getChannelID(), pref.getImei());
				// 2.向网络发送请求
				return mode.checkIsKicked(ImIsKickedJson, checkIsKickedHandler);

			case 181:
				// 0.参数初始化
				String myID = (String) params[2];
				String mobile = (String) params[3];
				ArrayList<String> memberIds5 = (ArrayList<String>) params[4];
				String merchant = (String) params[5];
				ArrayList<String> modes5 = (ArrayList<String>) params[6];
				Handler createMUCHandler = (Handler) params[7];
				// 1.获取请求json字符串
				String createMUCJson = DXRequestUtils.createMucRequest(myID,
						mobile, memberIds5, merchant, modes5);
				// 2.向网络发送请求
				return mode.createMuc(createMUCJson, createMUCHandler);

			case 195:
				// 0.参数初始化
				Handler uploadFileHandler = (Handler) params[2];
				byte[] uploadByte = (byte[]) params[3];
				int sendType = (Integer) params[4];
				String fileSuffix = (String) params[5];
				// The duration must arrive boxed as a Long; an Integer at this index fails the
				// cast.
				long duration = (Long) params[6];
				String fileID = (String) params[7];
				// 1.将其放在了functionMode方法内进行json字符串拼装
				// 2.向网络发送请求
				return mode.uploadImFile(uploadFileHandler, uploadByte,
						sendType, fileSuffix, duration, fileID);

			case 196:
				// 0.参数初始化
				String fileID2 = (String) params[2];
				Handler getFileHandler = (Handler) params[3];
				// 1.获取请求json字符串
				String getFileJson = DXRequestUtils.getImFileRequest(fileID2);
				// 2.向服务器发送请求
				return mode.getImFile(getFileJson, getFileHandler);

			case 173:
				// 0.参数初始化
				String memberID3 = (String) params[2];
				String RoomID3 = (String) params[3];
				Handler logoutRoomHandler = (Handler) params[4];
				// 1.获取请求json字符串
				String logoutRoomJson = DXRequestUtils.logoutRoomRequest(
						memberID3, RoomID3);
				// 2.发送请求
				return mode.logoutRoom(logoutRoomJson, logoutRoomHandler);

			case 170:
				// 0.参数初始化
				String MemberID21 = (String) params[2];
				String FriendID21 = (String) params[3];
				// Unboxing throws on null, so the flag must be passed as a Boolean.
				boolean isFriendPublic = (Boolean) params[4];
				Handler setFriendPublicHandler = (Handler) params[5];
				// 1.获取请求json字符串
				String getSetFriendPublicJson = DXRequestUtils
						.setFrendPublicRequest(MemberID21, FriendID21,
								isFriendPublic);
				// 2.想服务器发送请求
				return mode.setFriendPublic(getSetFriendPublicJson,
						setFriendPublicHandler);

			case 188:
				// 0.参数初始化
				String memberID2 = (String) params[2];
				ArrayList<String> mobileList = (ArrayList<String>) params[3];
				Handler getContactListHandler = (Handler) params[4];
				// 1.获取请求json字符串
				String requestJson = DXRequestUtils.syncContactsRequest(
						memberID2, mobileList);
				// 2.向服务器发送请求
				return mode.syncContacts(requestJson, getContactListHandler);

			case 182:
				// 0.参数初始化
				String roomID = (String) params[2];
				String memberID4 = (String) params[3];
				Handler mucMemberListHandler = (Handler) params[4];
				// Tag 182 can carry its receiver at params[7] when params[0] did not supply one;
				// indices 5 and 6 are not read, and a shorter array leaves mBindData unchanged.
				if (mBindData == null && params.length >= 8) {
					mBindData = (IBindData) params[7];
				}
				// 1.获取请求json字符串
				String requestJson4 = DXRequestUtils.getMembersByMucRequest(
						roomID, memberID4);
				// 2.向网络发送请求
				return mode
						.getMembersByMuc(requestJson4, mucMemberListHandler);

			case 189:
				// 0.参数初始化
				String placeID = (String) params[2];
				String memberID6 = (String) params[3];
				Handler addMsgHandler = (Handler) params[4];
				// 1.获取请求json字符串
				String addMeetingMsgJson = DXRequestUtils
						.addMeetingPlaceMessageRequest(placeID, memberID6);
				// 2.向网络发送请求
				return mode.addMeetingPlaceMessage(addMeetingMsgJson,
						addMsgHandler);

				/*********************** 创建人脉需要用到的接口 ******************************/
			case 155:
				// 获取会面推荐场所列表
				// 0.参数初始化
				String RoomID7 = (String)params[2];
				String MyMemberID7 = (String)params[3];
				String Name = (String)params[4];
				String PageIndex = (String)params[5];
				String PageSize = (String)params[6];
				Handler RecommendHandler = (Handler) params[7];
				// Paging values stay strings, but the reload flag is an Integer unboxed to int
				// before it reaches the request builder.
				int isReLoadData = (Integer) params[8];
				// 1.获取请求json字符串
				String RecommendJson = DXRequestUtils
						.getRecommendOfPlaceListByMeetingRequest(RoomID7,
								MyMemberID7, Name, PageIndex, PageSize,
								isReLoadData);
				// 2.向网络发送请求
				return mode.getRecommendOfPlaceListByMeeting(RecommendJson,
						RecommendHandler);

			case 156:
				// 根据关键字获取商户场所列表
				// 0.参数初始化
				String MyCityID = (String)params[2];
				String Latitude = (String)params[3];
				String Longitude = (String)params[4];
				String Keyword = (String)params[5];
				String Arrange = (String)params[6];
				String ArrangeType8 = (String)params[7];
				String PageIndex8 = (String)params[8];
				String PageSize8 = (String)params[9];
				Handler getKeywordHandler = (Handler) params[10];
				int coordinateType8 = (Integer) params[11];
				// 1.获取请求json字符串
				String getKeywordJson = DXRequestUtils
						.getKeywordOfPlaceListByMeetingRequest(MyCityID,
								Latitude, Longitude, Keyword, Arrange, ArrangeType8,
								PageIndex8, PageSize8,
								coordinateType8);
				// 2.向网络发送请求
				return mode.getKeywordOfPlaceListByMeeting(getKeywordJson,
						getKeywordHandler);

			case 159:
				// 获取用户头像
				// 0.参数初始化
				ArrayList<String> memberIDs = (ArrayList<String>) params[2];
				Handler getMemberImgListHandler = (Handler) params[3];
				// 1.获取请求json字符串
				String getMemberImgListJson = DXRequestUtils
						.getMemberImageListRequest(memberIDs);
				// 2.向网络发送请求
				return mode.getMemberImageList(getMemberImgListJson,
						getMemberImgListHandler);

				/*********************** 创建人脉需要用到的接口 ******************************/
				
				/********************* 好友申请、添加好友 begin *********************/
			case 179:
				// The friend cases below follow the same steps without step comments: read
				// arguments by index, build the body, return the mode result.
				String MemberID = (String)params[2];
				String FriendJID = (String)params[3];
				Handler handler = (Handler) params[4];
				String requsetBody = DXRequestUtils.deleteFriendRequest(MemberID, FriendJID);
				return mode.deleteFriend(requsetBody, handler);
			case 176:
				String memberID5 = (String) params[2];
				String requestID = (String) params[3];
				Handler handler5 = (Handler) params[4];
				String request5 = DXRequestUtils.deleteRequestFriendRequest(memberID5, requestID);
				return mode.deleteRequestFriend(request5, handler5);
			case 175:
				String memberID8 = (String) params[2];
				Handler handler6 = (Handler) params[3];
				String request6 = DXRequestUtils.getRequestFriendListRequest(memberID8);
				return mode.getRequestFriendList(request6, handler6);
				
			case 220:
				String memberID9 = (String) params[2];
				String friendID9 = (String) params[3];
				Handler handler9 = (Handler) params[4];
				String request9 = DXRequestUtils.addFriendByIDRequest(memberID9, friendID9);
				return mode.addFriendByID(request9, handler9);
			case 219:
				String memberID10 = (String) params[2];
				Handler handler10 = (Handler) params[3];
				String request10 = DXRequestUtils.allowAddFriendRequestRequest(memberID10);
				return mode.allowAddFriendRequest(request10, handler10);
			case 221:
				String memberID11 = (String) params[2];
				String remarkName = (String) params[3];
				Handler handler11 = (Handler) params[4];
				String request11 = DXRequestUtils.setRemarkNameByFriendIDRequest(memberID11, remarkName);
				return mode.setRemarkNameByFriendID(request11, handler11);
				/********************* 好友申请、添加好友 end *********************/
				
			default:
				// Unlisted tags go unchanged, params included, to the parent task, so its own tags
				// still work through this subclass.
				return super.doInBackground(params);
			}
		}
	}

	@Override
	protected void onPostExecute(Object result) {
		// The result may be null from the early exits; it is passed with the tag, or discarded
		// when no receiver was given.
		if (mBindData != null) {
			mBindData.bindData(mTag, result);
		}
	}

	@Override
	protected void onCancelled() {
		// Logs after the parent's cancellation handling; the receiver is not notified here.
		super.onCancelled();
		if (DXLogUtil.DEBUG) {
			DXLogUtil.e("ImNetWorkTask 当前连接的线程已取消，tag = " + mTag);
		}
	}

	@Override
	protected void onProgressUpdate(Integer... values) {
		super.onProgressUpdate(values);
	}
}
