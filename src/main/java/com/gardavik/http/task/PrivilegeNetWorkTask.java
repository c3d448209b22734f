/*
 * Runs voucher and recommended-activity requests chosen by an integer tag. params[0] provides the
 * Context and/or IBindData receiver and params[1] the tag, and each case reads its remaining
 * arguments by fixed index, builds a JSON body through DXRequestUtils and returns the
 * DXAPIDataMode result. Tags not accepted by the inherited isBackgroundNetWorkTask must pass the
 * inherited session check and have a stored session id, or the task returns null. Unlisted tags go
 * to the parent task, and onPostExecute delivers the tag with the result to the receiver.
 */
package com.gardavik.http.task;

import android.content.Context;
import android.os.Handler;
import android.text.TextUtils;

import com.gardavik.http.DXAPIDataMode;
import com.gardavik.http.DXRequestUtils;
import com.gardavik.model.DXArrange;
import com.gardavik.model.DXRecommendActivity;
import com.gardavik.model.page.DXPage;
import com.gardavik.util.DXLogUtil;
import com.gardavik.util.cache.DXPreferences;

import java.util.ArrayList;

public class PrivilegeNetWorkTask extends NetWorkTask {

	/**
	 * Filled only from params[0]; while it is null the result is dropped.
	 */
	private IBindData mBindData;

	private Context mContext;

	/**
	 * Stays 0 when the task exits before params[1] is read, so a receiver then sees tag 0 with a
	 * null result.
	 */
	private int mTag;

	@Override
	protected Object doInBackground(Object... params) {

		if (params[0] instanceof IBindData) {
			mBindData = (IBindData) params[0];
		}

		if (params[0] instanceof Context) {
			mContext = (Context) params[0];
		}

		// A params[0] that is only an IBindData still leads here to a null result, because no
		// Context was captured.
		if (mContext == null) {
			return null;
		} else {
			DXAPIDataMode mode = new DXAPIDataMode(mContext);
			DXPreferences pref = DXPreferences.getInstance(mContext);
			mTag = (Integer) params[1];
			if (DXLogUtil.DEBUG) {
				DXLogUtil.e("PrivilegeNetWorkTask 当前联网tag ： " + mTag);
			}
			// The session id is read only after the inherited check; an empty one stops the task
			// before any request is built.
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
			case 40:
				// 1.我的代金券
				// 0.参数初始化
				String memberActivityId = (String) params[2];
				String pageIndex = (String) params[3];
				String pageSize = (String) params[4];
				Handler getMyActivityIdHandler = (Handler) params[5];
				// The page object is not part of the JSON body; it is handed to mode together with
				// the handler.
				DXPage pageConfig0 = (DXPage) params[6];
				String latitude = (String) params[7];
				String longitude = (String) params[8];
				// The fourth request argument is always an empty string for this tag, and the sort
				// type must be an Integer or unboxing throws.
				int sortType = (Integer) params[9];
				// 1.获取请求json字符串
				String getMyActivityIdJson = DXRequestUtils
						.getMyActivityListOrPlaceHistoryRequest(memberActivityId, pageIndex,
								pageSize,"",latitude,longitude,sortType);
				// 2.向网络发送请求
				return mode.getMyActivityList(getMyActivityIdJson,
						getMyActivityIdHandler, pageConfig0);
			case 37:
				// 2.获取优惠券
				// 0.参数初始化
				String activityID = (String) params[2];
				Handler getActivityIDHandler = (Handler) params[3];
				// 1.获取请求json字符串
				String getActivityIDJosn = DXRequestUtils
						.getAddMyActivityRequest(activityID);
				// 2.向网络发送请求
				return mode.addMyActivity(getActivityIDJosn,
						getActivityIDHandler);
			case 38:
				// 4.删除过期/已使用代金券
				// 0.参数初始化
				String memberActivity = (String) params[2];
				Handler delMyActivityHandler = (Handler) params[3];
				// 1.获取请求json字符串
				String delMyActivityJson = DXRequestUtils
						.delMyActivityRequest(memberActivity);
				// 2.向网络端发送请求
				return mode.delMyActivity(delMyActivityJson,
						delMyActivityHandler);
			case 36:
				// 3.获取所有代金券
				// 0.参数初始化
				String cityID = (String) params[2];
				String pageIndex1 = (String) params[3];
				String pageSize1 = (String) params[4];
				Handler getActivityByCityHandler = (Handler) params[5];
				DXPage pageConfig = (DXPage) params[6];
				String latitude1 = (String) params[7];
				String longitude1 = (String) params[8];
				String ArrangeIDs = (String) params[9];
				// The arrange list goes only to mode, while the ArrangeIDs string is what goes
				// into the request body.
				ArrayList<DXArrange> isCurrentArrange = (ArrayList<DXArrange>)params[10];
				// 1.获取请求json字符串
				String getActivityByCityJson = DXRequestUtils
						.getActivityAvailableByCityIDRequeset(cityID,
								pageIndex1, pageSize1, latitude1, longitude1,ArrangeIDs);
				// 2.向网络发送请求
				return mode.getActivityAvailableByCityID(getActivityByCityJson,
						getActivityByCityHandler, pageConfig,isCurrentArrange);
			case 39:
				// 6.代金券使用
				// 0.参数初始化
				String useMyActivityID = (String) params[2];
				String useMerchantID = (String) params[3];
				String useMobile = (String) params[4];
				Handler useMyActivityHandler = (Handler) params[5];
				// Kept boxed, so a null auto flag reaches the request builder instead of failing
				// here.
				Integer isAuto = (Integer) params[6];
				String activityCode = (String) params[7];
				// 1.获取请求json字符串
				String useMyActivityJson = DXRequestUtils.useMyActivityRequest(
						useMyActivityID, useMerchantID, useMobile, isAuto,
						activityCode);
				// 2.向网络发送请求
				return mode.useMyActivity(useMyActivityJson,
						useMyActivityHandler);

			case 148:
				// 7.代金券使用反馈
				// 0.参数初始化
				String ActivityUserID = (String) params[2];
				String ActivityCode = (String) params[3];
				String ConsumeMoney = (String) params[4];
				Handler ActivityUserHandler = (Handler) params[5];
				String CheckoutNum = (String) params[6];
				String MyLatitude = (String) params[7];
				String MyLongitude = (String) params[8];
				String MerchantID = (String) params[9];
				String BillPicUrl = (String) params[10];
				// 1.获取请求json字符串
				String ActivityUserFeedbackJson = DXRequestUtils
						.activityUserFeedbackRequest(ActivityUserID,
								ActivityCode, ConsumeMoney, CheckoutNum,
								MyLatitude, MyLongitude, MerchantID,
								BillPicUrl);
				// 2.向网络端发送请求
				return mode.activityUserFeedback(ActivityUserFeedbackJson,
						ActivityUserHandler);

			case 79:
				// 8.获取所有优惠券评论
				// 0.参数初始化
				String GetCommentActivityID = (String) params[2];
				// No JSON is built for comments; the activity id and the boxed page values go
				// straight to mode.
				Integer index = (Integer) params[3];
				Integer pageSize3 = (Integer) params[4];
				Handler ActivityCommentHandler = (Handler) params[5];
				DXPage pageConfig2 = (DXPage) params[6];
				// 1.页码与个数直接交给mode处理
				// 2.直接向网络发送请求
				return mode.getActivityComment(GetCommentActivityID, index,
						pageSize3, ActivityCommentHandler, pageConfig2);

			// Tag 82 has no statements of its own and falls through, so 82 and 96 share argument
			// reading and body building and differ only at the final call.
			case 82:
				// 0.参数初始化
			case 96:
				// 1.0参数初始化
				String nowLatitude = (String) params[2];
				String nowLongitude = (String) params[3];
				Handler getRecommendActivityHandler = (Handler) params[4];
				// 1.2 获取请求json字符串
				String getRecommendActivityJson = DXRequestUtils
						.getRecommendActivityRequest(nowLatitude, nowLongitude);
				// 1.3向网络端发送请求
				if (mTag == 96) {
					DXRecommendActivity activity = (DXRecommendActivity) params[5];
					return mode.getRecommendActivity(getRecommendActivityJson,
							getRecommendActivityHandler, activity);
				} else {
					return mode.getRecommendActivity(getRecommendActivityJson,
							getRecommendActivityHandler);
				}
			default:
				// Unknown tags keep the parent's handling, with params unchanged.
				return super.doInBackground(params);
			}
		}
	}

	@Override
	protected void onPostExecute(Object result) {
		// The tag travels with the result so one receiver can route several request types.
		if (mBindData != null) {
			mBindData.bindData(mTag, result);
		}
	}

	@Override
	protected void onCancelled() {
		// Logs after the parent's cancellation handling; the receiver is not called.
		super.onCancelled();
		if (DXLogUtil.DEBUG) {
			DXLogUtil.e("FocusNetWorkTask 当前连接的线程已取消，tag = " + mTag);
		}
	}

	@Override
	protected void onProgressUpdate(Integer... values) {
		super.onProgressUpdate(values);
	}
}
