package com.gardavik.http.task;

import android.content.Context;
import android.os.AsyncTask;
import android.os.Build;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;

import com.gardavik.R;
import com.gardavik.http.DXAPIDataMode;
import com.gardavik.http.DXRequestUtils;
import com.gardavik.model.DXAdressModel;
import com.gardavik.model.DXCity;
import com.gardavik.model.DXLocationInfo;
import com.gardavik.model.NoticeItem;
import com.gardavik.receiver.DXReceiverListener;
import com.gardavik.util.DXLogUtil;
import com.gardavik.util.cache.DXCacheApplication;
import com.gardavik.util.cache.DXPreferences;
import com.gardavik.util.date.DateUtils;

import java.util.ArrayList;

/**
 * Base of the network tasks. params[0] is the Context, and the IBindData callback when it is one;
 * params[1] is the Integer tag; the rest depend on the tag. This class runs the requests that the
 * whole app shares (login configuration, notices, usage records, cities, geocoding, feedback,
 * version check) and any tag a subclass passes up. onPostExecute hands the result to bindData.
 */
public class NetWorkTask extends AsyncTask<Object, Integer, Object> {

	/** Foreground tasks still running, newest last, for cancelTask and cancelCurrentAllTask. */
	private static final ArrayList<NetWorkTask> sRunningTasks = new ArrayList<NetWorkTask>();

	private int mTag;
	private Context mContext;
	private IBindData mBindData;
	private Context mOwner;

	@SuppressWarnings("unchecked")
	@Override
	protected Object doInBackground(Object... params) {
		if (params[0] instanceof IBindData) {
			mBindData = (IBindData) params[0];
		}
		if (params[0] instanceof Context) {
			mContext = (Context) params[0];
		}
		if (mContext == null) {
			return null;
		}
		mTag = (Integer) params[1];
		if (DXLogUtil.DEBUG) {
			DXLogUtil.e("NetWorkTask 当前联网tag ： " + mTag);
		}

		DXAPIDataMode mode = new DXAPIDataMode(mContext);
		DXPreferences pref = DXPreferences.getInstance(mContext);
		DXCacheApplication cache = (DXCacheApplication) mContext.getApplicationContext();

		if (!isBackgroundNetWorkTask(mTag)) {
			isCheckSessionAvailable(mContext, pref, mode);
			if (TextUtils.isEmpty(pref.getSessionId())) {
				return null;
			}
		}

		switch (mTag) {
		// 根据经纬度获取地址; 98 also keeps it as the current address
		case 0:
		case 98: {
			DXAdressModel address = mode.getCityOrLngAndLat(DXRequestUtils.getDetailAddress(
					(String) params[2], (String) params[3]));
			if (mTag == 98 && address != null) {
				pref.setCurrentAddress(address.getAddress());
			}
			return address;
		}
		// 根据城市名获取经纬度
		case 80:
			return mode.getCityOrLngAndLat(DXRequestUtils.addressCityToLatOrLngRequest((String) params[2]));
		// 城市列表: 2 from the server, 204 from the cache, 115 the full list
		case 2:
			return mode.getCityList((Handler) params[2], false);
		case 204:
			return mode.getCityList((Handler) params[2], true);
		case 115:
			return mode.getCityList((Handler) params[2], false, false);
		// 城市及其行政区
		case 137:
			return mode.getCityFromListById((Handler) params[2], (Integer) params[3]);
		// 登录配置; 24 renews the session after it expired
		case 19:
		case 24: {
			Handler handler = (Handler) params[2];
			String userName = params.length > 3 ? (String) params[3] : "";
			String password = params.length > 4 ? (String) params[4] : "";
			return loginConfiguration(mContext, pref, mode, cache, userName, password, handler);
		}
		// 公告
		case 23: {
			ArrayList<NoticeItem> notices = mode.getNotice();
			return notices != null;
		}
		// 行为记录
		case 26:
			mode.addRecord(DXRequestUtils.getRequestAddRecord((String) params[2],
					(ArrayList<String>) params[3]));
			return null;
		// 意见反馈 / 地点报错
		case 84:
			return mode.sendFeedback((String) params[2], (String) params[3], (String) params[4],
					(Handler) params[5]);
		// 根据经纬度反查城市
		case 91: {
			DXCity city = mode.getCityByLocation(DXRequestUtils.getCorrectCoordinateData(
					(String) params[2], (String) params[3]), (Handler) params[4]);
			if (city != null && params.length > 5 && params[5] instanceof DXCacheApplication) {
				((DXCacheApplication) params[5]).setCity(city);
				DXLocationInfo gps = ((DXCacheApplication) params[5]).getGpsLocationInfo();
				if (gps != null) {
					gps.setCity(city);
				}
			}
			return city;
		}
		// 收藏或取消收藏酒店
		case 101:
			return mode.addOrCancelFavoriteHotel(DXRequestUtils.addOrCancelFavoriteHotelRequest(
					(Integer) params[2], (Integer) params[3]), (Handler) params[4]);
		// 联想词库
		case 123:
			return mode.getAssociateLib(DXRequestUtils.getAssociateLibRequest(String.valueOf(params[2]),
					(Integer) params[3], (String) params[4], (String) params[5],
					String.valueOf(params[8]), String.valueOf(params[7])), (Handler) params[6]);
		// 根据关键字搜索地址
		case 169:
			return mode.getAddressByKeywords(DXRequestUtils.getAddressByKeywordsRequest(
					(String) params[2], String.valueOf(params[3]), String.valueOf(params[4]),
					String.valueOf(params[5])), (Handler) params[6]);
		// 检查版本
		case 184:
			return mode.checkVersion(DXRequestUtils.checkVersionRequest(pref.getClientId(),
					pref.getAppID(), pref.getImei(), mContext.getString(R.string.versionname),
					mContext.getString(R.string.str_platform), Build.MODEL, pref.getResolution(),
					mContext.getString(R.string.str_platform), Build.VERSION.RELEASE,
					cache.getChannelID()), null);
		default:
			if (DXLogUtil.DEBUG) {
				DXLogUtil.e("NetWorkTask 没有处理的tag ： " + mTag);
			}
			return null;
		}
	}

	@Override
	protected void onPostExecute(Object result) {
		if (mBindData != null) {
			mBindData.bindData(mTag, result);
		}
	}

	/**
	 * Tags that need no session: the login configuration itself, usage records, the map hosts,
	 * the city of a location and the cached city list.
	 */
	protected boolean isBackgroundNetWorkTask(int tag) {
		switch (tag) {
		case 0:
		case 19:
		case 24:
		case 26:
		case 80:
		case 91:
		case 98:
		case 204:
			return true;
		default:
			return false;
		}
	}

	/**
	 * Runs the login configuration with the stored account when no session is stored yet, and
	 * tells whether a session is there afterwards. Called for foreground tags, whose task from then
	 * on counts as the context's running task.
	 */
	protected boolean isCheckSessionAvailable(Context context, DXPreferences pref, DXAPIDataMode mode) {
		synchronized (sRunningTasks) {
			for (int i = sRunningTasks.size() - 1; i >= 0; i--) {
				if (sRunningTasks.get(i).getStatus() == Status.FINISHED) {
					sRunningTasks.remove(i);
				}
			}
			mOwner = context;
			if (!sRunningTasks.contains(this)) {
				sRunningTasks.add(this);
			}
		}
		if (TextUtils.isEmpty(pref.getSessionId())) {
			loginConfiguration(context, pref, mode, (DXCacheApplication) context.getApplicationContext(),
					pref.getUserName(), pref.getPassword(), null);
		}
		return !TextUtils.isEmpty(pref.getSessionId());
	}

	private boolean loginConfiguration(Context context, DXPreferences pref, DXAPIDataMode mode,
			DXCacheApplication cache, String userName, String password, Handler handler) {
		cache.setConfigurationState(0);
		String request = DXRequestUtils.getLoginConfiguration(pref.getClientId(), "", pref.getImei(),
				context.getString(R.string.versionname), context.getString(R.string.str_platform),
				Build.MODEL, pref.getResolution(), context.getString(R.string.str_platform),
				Build.VERSION.RELEASE, cache.getChannelID(), pref.getHomeIndexUpdateTime(),
				pref.getNoticeUpdateTime(), pref.getCityUpdateTime(), pref.getSdCityUpdateTime(),
				pref.getCategoryUpdateTime(), userName, password, pref.getAppID(),
				DateUtils.formatDate("" + System.currentTimeMillis(), "yyyy-MM-dd'T'HH:mm:ssZ"),
				pref.getAssociateLibUpdateTime(), pref.isLogOut(), pref.getDeviceToken(),
				cache.getBarcode());
		boolean isOk = mode.loginConfiguration(request, handler);
		cache.setConfigurationState(isOk ? 1 : -1);
		new Handler(Looper.getMainLooper()).post(new Runnable() {
			@Override
			public void run() {
				DXReceiverListener.notifyLoginConfigurationFinish();
			}
		});
		return isOk;
	}

	/**
	 * Cancels the running tasks that the given screen started.
	 */
	public static void cancelCurrentAllTask(Context context) {
		synchronized (sRunningTasks) {
			for (NetWorkTask task : new ArrayList<NetWorkTask>(sRunningTasks)) {
				if (task.mOwner == context) {
					task.cancel(true);
					sRunningTasks.remove(task);
				}
			}
		}
	}

	/**
	 * Cancels the newest running task, the one a waiting dialog stands for.
	 */
	public static void cancelTask() {
		synchronized (sRunningTasks) {
			for (int i = sRunningTasks.size() - 1; i >= 0; i--) {
				NetWorkTask task = sRunningTasks.remove(i);
				if (task.getStatus() != Status.FINISHED && !task.isCancelled()) {
					task.cancel(true);
					return;
				}
			}
		}
	}
}
