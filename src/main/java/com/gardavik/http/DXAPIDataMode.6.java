package com.gardavik.http;

import android.content.Context;
import android.os.Handler;
import android.text.TextUtils;
import android.util.SparseArray;
import com.gardavik.model.Cert;
import com.gardavik.model.DXListCash;
import com.gardavik.model.DXListCreaditCardType;
import com.gardavik.model.DXMember;
import com.gardavik.model.DXTicket;
import com.gardavik.model.GridItem;
import com.gardavik.model.ListeReturnTicket;
import com.gardavik.model.NoticeItem;
import com.gardavik.model.ThirdPartyMember;
import com.gardavik.navigate.ActivityNavigate;
import com.gardavik.util.DXLogUtil;
import com.gardavik.util.DXUtils;
import com.gardavik.util.cache.DXCacheApplication;
import com.gardavik.util.cache.DXPreferences;
import com.gardavik.util.file.FileHelper;
import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Wraps server calls made through httpAgent, each sent with the session id from pref. responses[0]
 * holds the status code ("200" on success) and responses[1] the JSON body.
 */
public class DXAPIDataMode{

	private DXHttpAgent httpAgent;

	private DXPreferences pref;
	
	private DXCacheApplication cache;

	private Context mContext;

	/**
	 * 获取首页图标
	 * 
	 * @param request
	 *            请求数据
	 */
	public ArrayList<GridItem> getHomeIndex(String request) {
		String memberidPassHashString = "homeGrid.dat";
		// The same cache path is read and written throughout this method.
		String cacheHomeGridPath=FileHelper.getAppFilesDir(mContext)+"/dxFiles1.95/"+memberidPassHashString;
		if (DXLogUtil.DEBUG)
			DXLogUtil.e("九宫格缓存路径：" + cacheHomeGridPath);
		// The local copy is used without a request only while the update flag is clear. The cache
		// file is tried first, then the packaged asset, which alone is parsed with isCacheData
		// true. If both are empty, it falls through to the request.
		if (!pref.isIndexGridUpdate()) {
			String content = FileHelper.ReadStringFromFile(cacheHomeGridPath);
			if (DXLogUtil.DEBUG)
				DXLogUtil.e("获取首页分组图内容：" + content);
			if (!TextUtils.isEmpty(content)) {
				return analysisGetHomeIndex(content,false);
			} else {
				content = FileHelper.getFromAssets(mContext, memberidPassHashString,
						false);
				if (DXLogUtil.DEBUG)
					DXLogUtil.e("使用获取首页分组图默认打包内容：" + content);
				if (!TextUtils.isEmpty(content)) {
					return analysisGetHomeIndex(content,true);
				}
			}
		}else if(pref.isAvailableHomeIndex()){
			pref.setAvailableHomeIndex(false);
		}
		String[] responses = httpAgent.sendMessage("place/getHomeIndex",
				request,pref.getSessionId());
		ArrayList<GridItem> homeIndex=null;
		if (responses != null && "200".equals(responses[0])) {
			homeIndex = analysisGetHomeIndex(responses[1],false);
			// The cache file is overwritten only by a body that parsed to a non-empty list, so an
			// unusable reply never replaces the stored copy.
			if (homeIndex != null) {
				FileHelper.WriteStringToFile(responses[1], cacheHomeGridPath,
						false);
				return homeIndex;
			}
		} 
		// Reached when the request failed or its body parsed to null. It falls back to the cache
		// file, then the asset, and returns null only if all three give nothing.
		String content = FileHelper.ReadStringFromFile(cacheHomeGridPath);
		if (DXLogUtil.DEBUG)
			DXLogUtil.e("获取首页分组图联网获取失败，继续使用缓存内容：" + content);
		if (!TextUtils.isEmpty(content)) {
			homeIndex = analysisGetHomeIndex(content,false);
		} else {
			content = FileHelper.getFromAssets(mContext, memberidPassHashString,
					false);
			if (DXLogUtil.DEBUG)
				DXLogUtil.e("获取首页分组图联网获取失败，继续使用获取首页分组图默认打包内容：" + content);
			if (!TextUtils.isEmpty(content)) {
				homeIndex = analysisGetHomeIndex(content,true);
			}
		}
		return homeIndex;
	}

	/**
	 * 解析getHomeIndex返回的结果
	 * @param content
	 * @param isCacheData 返回的数据是否是默认的缓存数据
	 * @return ArrayList<GridItem>
	 */
	public ArrayList<GridItem> analysisGetHomeIndex(String content,boolean isCacheData) {
		
		try {
			JSONObject responseData = new JSONObject(content)
					.optJSONObject("responseData");
			if(responseData==null)
				return null;
			JSONArray jss = responseData.optJSONArray("listGridItem");
			if (jss != null) {
				String updateTime=responseData.optString("updateTime");
				if (DXLogUtil.DEBUG)
					DXLogUtil.e("获取首页分组图更新时间 = " + updateTime);
				// The update time is stored and the update flag cleared whenever listGridItem
				// exists, even for cache or asset content and even if the array is empty and null
				// is returned.
				pref.setHomeIndexUpdateTime(updateTime);
				if(pref.isIndexGridUpdate()){
					pref.setIndexGridUpdate(false);
				}
				int size = jss.length();
				// An empty array yields null, so setGrids only ever receives a non-empty list.
				if (size > 0) {
					ArrayList<GridItem> a = new ArrayList<GridItem>();
					for(int i=0;i<size;i++){
						GridItem gridItem=new GridItem(jss.optString(i),isCacheData);
						a.add(gridItem);
					}
					cache.setGrids(a);
					return a;
				}
			}
		} catch (JSONException e) {
			if (DXLogUtil.DEBUG)
				e.printStackTrace();

		}
		return null;
	}

	/**
	 * 获取公告
	 */
	public ArrayList<NoticeItem> getNotice() {
		String memberidPassHashString = "notice.dat";
		// The same cache path is read and written throughout this method.
		String cacheNoticePath=FileHelper.getAppFilesDir(mContext)+"/dxFiles1.95/"+memberidPassHashString;
		String[] responses = null;
		responses = httpAgent.sendMessage("sys/getNotice", "",pref.getSessionId());
		if (responses != null && "200".equals(responses[0])) {
			ArrayList<NoticeItem> notice = analysisGetNotice(responses[1],false);
			if (notice != null) {
				if(!DXUtils.isCheckCustomizedVersion()){
					FileHelper.WriteStringToFile(responses[1], cacheNoticePath,false);
				}
				return notice;
			}
		}
		if(!DXUtils.isCheckCustomizedVersion()){
			String content = FileHelper.ReadStringFromFile(cacheNoticePath);
			if (DXLogUtil.DEBUG)
				DXLogUtil.e("联网获取失败，继续从缓存获取公告内容：" + content);
			if (!TextUtils.isEmpty(content)) {
				return analysisGetNotice(content,false);
			} else {
				content = FileHelper.getFromAssets(mContext,
						memberidPassHashString, false);
				if (!TextUtils.isEmpty(content)) {
					return analysisGetNotice(content,true);
				}
			}
		}
		return null;
	}

	/**
	 * 解析getNotice返回的结果
	 * 
	 * @param content
	 * @param isCacheData 返回的数据是否是默认的缓存数据
	 * @return ArrayList<NoticeItem>
	 */
	public ArrayList<NoticeItem> analysisGetNotice(String content,boolean isCacheData) {

		try {
			JSONObject responseData = new JSONObject(content)
					.optJSONObject("responseData");
			if(responseData==null)
				return null;
			// getJSONArray throws when listNotice is absent. The catch below then returns null, so
			// jss is never null here.
			JSONArray jss = responseData.getJSONArray("listNotice");
			if (jss != null) {
				String noticeUpdateTime = responseData
						.optString("updateTime");
				// Customized builds get a fixed update time and a forced update flag on every
				// parse. getNotice neither writes nor reads the notice file for them, so a failed
				// request returns null.
				if(!DXUtils.isCheckCustomizedVersion()){
					if (DXLogUtil.DEBUG)
						DXLogUtil.e("公告更新时间 = " + noticeUpdateTime);
					pref.setNoticeUpdateTime(noticeUpdateTime);
					if(pref.isNoticeUpdate()){
						pref.setNoticeUpdate(false);
					}
				}else{
					//定制渠道广告需要实时更新
					pref.setNoticeUpdateTime("2011-09-01T11:24:51+08:00");
					pref.setNoticeUpdate(true);
					if (DXLogUtil.DEBUG)
						DXLogUtil.e("定制渠道广告需要实时更新");
				}
				int size = jss.length();
				if (size > 0) {
					ArrayList<NoticeItem> a = new ArrayList<NoticeItem>();
					for(int i=0;i<size;i++){
						// Entries that analysisNotice rejects are dropped. If every entry is
						// dropped, an empty list is still cached and returned, unlike the home
						// grid.
						NoticeItem gridItem=analysisNotice(jss.optJSONObject(i));
						if (gridItem != null) {
							gridItem.setCacheData(isCacheData);
							a.add(gridItem);
						}
					}
					cache.setNotices(a);
					return a;
				}
			}
		} catch (JSONException e) {
			e.printStackTrace();

		}
		return null;
	}


	/**
	 * 获取第三方正式会员信息
	 */
	public ThirdPartyMember getThirdPartyMember(int brandID, String password,
			Handler handler) {
		String request = DXRequestUtils.getThirdPartyMemberRequest(brandID,
				password);
		String[] responses = httpAgent.sendMessage("hotel/getThirdPartyMember",
				request,		pref.getSessionId());
		String errorCode = responses[0];
		ThirdPartyMember member = null;
		if (comparisonNetworkStatus(responses, handler)) {
			member = analysisThirdPartyMember(responses[1], handler);
		} else if ("2010".equals(errorCode)) {
			member = new ThirdPartyMember();
			member.setErrorInfo(responses);
		} else {
			showErrorMessage(handler, responses);
		}
		return member;
	}

	/**
	 * 解析ThirdPartyMember
	 * 
	 * @param content
	 * @param handler
	 * @return
	 */
	public ThirdPartyMember analysisThirdPartyMember(String content,
			Handler handler) {
		ThirdPartyMember member = null;
		// The literal body "null" is treated like an empty body.
		if (!TextUtils.isEmpty(content) && !"null".equals(content)) {
			try {
				JSONObject registerJson = new JSONObject(content);
				JSONObject s_notification = registerJson
						.optJSONObject("notification");
				// The notification is handled before responseData is checked, so it reaches the
				// handler even when null is returned.
				analysisNotification(s_notification, handler);
				JSONObject responseData = registerJson
						.optJSONObject("responseData");
				if(responseData==null)
					return null;
				JSONObject thirdPartyMemberObj = responseData
						.optJSONObject("thirdPartyMember");
				if (thirdPartyMemberObj != null) {
					member = analysisThirdPartyMember(thirdPartyMemberObj);
				}
			} catch (JSONException e) {
				e.printStackTrace();
			}
		}
		return member;
	}

	/**
	 * 获取第三方会员信息
	 */
	public DXMember getGardavikMember(String memberId, Handler handler,
			String password) {
		String request = DXRequestUtils.getGardaVikMemberData(memberId,
				password);
		String[] responses = httpAgent.sendMessage("user/getGardaVikMember",
				request,pref.getSessionId());
		String errorCode = responses[0];
		DXMember member = null;
		if (comparisonNetworkStatus(responses, handler)) {
			member = analysisOtherMemberInfo(responses[1], handler);
		} else if ("2010".equals(errorCode)) {
			member = new DXMember();
			member.setErrorInfo(responses);
		} else {
			showErrorMessage(handler, responses);
		}
		return member;
	}

	/**
	 * 点行会员注册请求
	 */
	public boolean registerGardavik(String request, Handler handler,
			String loginString) {
		String[] responses = httpAgent.sendMessage("user/registerGardavik",
				request,pref.getSessionId());
		boolean isSucceed = false;
		if (comparisonNetworkStatus(responses, handler)) {
			isSucceed = analysisRegisterGardavik(responses[1], handler);
			// The IM service starts only after registration parses as successful.
			if (isSucceed) {
				ActivityNavigate.startIMService(mContext,"com.gardavik.im.service.IMService",cache);
			}
		} else {
			showErrorMessage(handler, responses, loginString);
		}
		return isSucceed;
	}

	/**
	 * 客户反馈请求
	 */
	public boolean sendFeedback(String feedbackType,
			String feedbackDescription, String placeID, Handler handler) {
		String request = DXRequestUtils.getFeedbackData(feedbackType,
				feedbackDescription, placeID);
		String[] responses = httpAgent.sendMessage("sys/feedback", request,pref.getSessionId());
		boolean isSucceed = false;
		if (comparisonNetworkStatus(responses, handler)) {
			isSucceed = analysisSucceed(responses[1], handler);
		} else {
			showErrorMessage(handler, responses);
		}
		return isSucceed;
	}

	/**
	 * 修改用户密码请求
	 * 
	 * @param oldpassword
	 *            原始密码
	 * @param newpassword
	 *            新密码
	 */
	public boolean changePassword(String oldpassword, String newpassword,
			Handler handler) {
		String request = DXRequestUtils.getChangeMemberPassword(oldpassword,
				newpassword);
		String[] responses = httpAgent.sendMessage("user/changeMemberPassword",
				request,pref.getSessionId());
		boolean isSucceed = false;
		if (comparisonNetworkStatus(responses, handler)) {
			// The reply is parsed with the registration parser.
			isSucceed = analysisRegisterGardavik(responses[1], handler);
		} else {
			showErrorMessage(handler, responses);
		}
		return isSucceed;
	}


	/**
	 * 将记录追加到本地缓存文件，累计满10条后批量发送，超过200条则清空缓存目录
	 */
	public void addRecord(String request) {
		// Every call, even with an empty request, re-reads the file and splits it on the literal
		// "||". Under 10 pieces nothing is sent. From 10 to 200 all pieces go in one listRecord
		// request; for example, 12 records give a 12-element array. Over 200, the directory is
		// deleted unsent.
		String directoryPath = FileHelper.getAppFilesDir(mContext) + "/addRecord1.95/";
		String path = directoryPath + "addRecord" + ".txt";
		if (!TextUtils.isEmpty(request)) {
			if (DXLogUtil.DEBUG)
				DXLogUtil.e("添加记录请求数据：" + request);
			FileHelper.WriteStringToFile(request, directoryPath, path, true);
		}
		String contentCache = FileHelper.ReadStringFromFile(path);
		if (!TextUtils.isEmpty(contentCache)) {
			String[] jsonObjs = contentCache.split("\\|\\|");
			if (jsonObjs != null) {
				int size = jsonObjs.length;
				if (size >= 10) {
					if (size > 200) {
						FileHelper.deleteDirectoryAllFile(directoryPath);
					} else {
						JSONObject json = new JSONObject();
						try {
							JSONArray recordArray = new JSONArray();
							for (String record : jsonObjs) {
								// Empty pieces, such as one after a trailing separator, are
								// skipped.
								if(!TextUtils.isEmpty(record))
								recordArray.put(new JSONObject(record));
							}
							json.put("listRecord", recordArray);
						} catch (JSONException e) {
							if (DXLogUtil.DEBUG)
								e.printStackTrace();
						}
						String sendString = json.toString();
						if (!TextUtils.isEmpty(sendString)) {
							String[] responses = httpAgent.sendMessage(
									"sys/addRecord", sendString,
									pref.getSessionId());
							if ("200".equals(responses[0])) {
								if (DXLogUtil.DEBUG)
									DXLogUtil.e("删除已发送成功的文件：" + path);
								// The file is removed only on a "200" reply. Otherwise the records
								// stay and are sent again with later ones on the next call.
								FileHelper.deleteFile(path);
							}
						}

					}
				}
			}
		}
	}

	/**
	 * 激活直接付款
	 * 
	 */
	public boolean activatePayDirect(String request, Handler handler) {
		String[] responses;
		// WAP connections use the plain sender; all others go over HTTPS.
		if (DXUtils.checkNetworkTypeIsWap(mContext))
			responses = httpAgent.sendMessage("hotel/activatePayDirect",request,pref.getSessionId());
		else
			responses = httpAgent.sendHttpsMessage("hotel/activatePayDirect",request,pref.getSessionId());
		String errorCode = responses[0];
		// 网络不可用或无数据时重试一次
		if ("002".equals(errorCode)
				|| "null".equals(errorCode)) {
			if (DXUtils.checkNetworkTypeIsWap(mContext))
				responses = httpAgent.sendMessage("hotel/activatePayDirect",request,pref.getSessionId());
			else
				responses = httpAgent.sendHttpsMessage("hotel/activatePayDirect",request,pref.getSessionId());
		}
		boolean isSucceed = false;
		if (comparisonNetworkStatus(responses, handler)) {
			isSucceed = analysisSucceed(responses[1], handler);
		} else {
			showErrorMessage(handler, responses);
		}

		return isSucceed;
	}

	/**
	 * 取消直接付款
	 * 
	 */
	public boolean deActivatePayDirect(String password, Handler handler) {
		String request = DXRequestUtils.getRequestDeActivatePayDirect(password);
		String[] responses = httpAgent.sendMessage("hotel/deActivatePayDirect",
				request,pref.getSessionId());
		boolean isSucceed = false;
		if (comparisonNetworkStatus(responses, handler)) {
			isSucceed = analysisSucceed(responses[1], handler);
		} else {
			showErrorMessage(handler, responses);
		}
		return isSucceed;
	}

	/**
	 * 获得用户钱包里的点星余额
	 * 
	 */
	public boolean getStoredProperty(SparseArray<DXListCash> listCash,
			DXTicket ticket, Handler handler, String request,ArrayList<ListeReturnTicket> listeReturnTicket) {
		String[] responses = httpAgent.sendMessage("hotel/getStoredProperty",request,pref.getSessionId());
		boolean isSucceed = false;
		if (comparisonNetworkStatus(responses, handler)) {
			isSucceed = analysisGetStoredProperty(listCash, ticket,
					responses[1], handler,listeReturnTicket);
		} else {
			showErrorMessage(handler, responses);
		}
		return isSucceed;
	}

	/**
	 * 解析getStoredProperty返回得content值
	 */
	private boolean analysisGetStoredProperty(SparseArray<DXListCash> listCash,
			DXTicket ticket, String content, Handler handler,ArrayList<ListeReturnTicket> listeReturnTicket) {
		// Returns true whenever responseData is present. False comes only from an empty or "null"
		// body, missing responseData, or a JSON error.
		if (!TextUtils.isEmpty(content) && !"null".equals(content)) {
			try {
				JSONObject json = new JSONObject(content);
				JSONObject s_notification = json.optJSONObject("notification");
				analysisNotification(s_notification, handler);
				JSONObject responseJson = json.optJSONObject("responseData");
				if (responseJson == null)
					return false;
				JSONArray listCashContent = responseJson
						.optJSONArray("listCash");
				// The cash list and ticket are filled into the caller's objects before the
				// return-ticket list is considered.
				getListCashs(listCashContent, listCash);
				JSONObject ticketContent = responseJson.optJSONObject("ticket");
				String comment = responseJson.optString("comment");
				String tip = responseJson.optString("tip");
				analysisTicket(ticketContent, ticket,comment,tip);
				// A null list means the caller wants no return tickets. Success is then decided by
				// the steps above.
				if(listeReturnTicket!=null){
					JSONArray returnTicketArray=responseJson.optJSONArray("listReturnTicket");
					if(returnTicketArray!=null){
						int size=returnTicketArray.length();
						if(size>0){
							for(int i=0;i<size;i++){
								ListeReturnTicket returnTicket=analysisReturnTicket(returnTicketArray.optJSONObject(i));
								if(returnTicket!=null){
									listeReturnTicket.add(returnTicket);
								}
							}
							return true;
						}else{
							return true;
						}
					}else{
						return true;
					}
				}else{
					return true;
				}
			} catch (JSONException e) {
				if (DXLogUtil.DEBUG)
					e.printStackTrace();
			}
		}
		return false;
	}

	/**
	 * 信用卡类型列表
	 * 
	 */
	public boolean getCreditCardTypeList(
			ArrayList<DXListCreaditCardType> listCreaditCardType,ArrayList<Cert> listCertType,
			Handler handler) {
		String[] responses = httpAgent.sendMessage(
				"hotel/getCreditCardTypeList", "",pref.getSessionId());
		boolean isSucceed = false;
		if (comparisonNetworkStatus(responses, handler)) {
			isSucceed = analysisGetCreditCardTypeList(listCreaditCardType, listCertType, responses[1], handler);
		} else {
			showErrorMessage(handler, responses);
		}
		return isSucceed;
	}

	/**
	 * 解析信用卡类型列表content值
	 */
	private boolean analysisGetCreditCardTypeList(
			ArrayList<DXListCreaditCardType> listCreaditCardType,ArrayList<Cert> listCertType,
			String content, Handler handler) {
		boolean isSucceed = false;
		if (!TextUtils.isEmpty(content) && !"null".equals(content)) {
			try {
				JSONObject json = new JSONObject(content);
				JSONObject s_notification = json.optJSONObject("notification");
				analysisNotification(s_notification, handler);
				JSONObject responseJson = json.optJSONObject("responseData");
				// Success needs only responseData. Missing card or certificate arrays leave the
				// caller's lists unchanged.
				if (responseJson != null) {
					JSONArray listCreaditCardTypeContent = responseJson
							.optJSONArray("listCreaditCardType");
					getListCreaditCardTypes(listCreaditCardTypeContent,
							listCreaditCardType);
					//证件类型列表
					JSONArray listCertTypeContent = responseJson
							.optJSONArray("listCertType");
					getListCertTypes(listCertTypeContent, listCertType);
					isSucceed = true;
				}
			} catch (JSONException e) {
				if (DXLogUtil.DEBUG)
					e.printStackTrace();
			}
		}
		return isSucceed;
	}

	private void getListCertTypes(JSONArray array,
			ArrayList<Cert> listCertType) {
		// A null array adds nothing. Elements that are not objects are skipped.
		if(array==null)
			return;
		Cert certType;
		int size=array.length();
		for(int i=0;i<size;i++){
			JSONObject typeObj=array.optJSONObject(i);
			certType=analysisCert(typeObj);
			if(certType!=null)
				listCertType.add(certType);
		}
	}

	private Cert analysisCert(JSONObject json) {
		if(json==null)
			return null;
		Cert cert=new Cert();
		// Missing fields become 0 for id and "" for name.
		int id=json.optInt("id");
		cert.setId(id);
		String name=json.optString("name");
		cert.setName(name);
		return cert;
	}

	private void getListCreaditCardTypes(JSONArray array,
			ArrayList<DXListCreaditCardType> listCreaditCardType) {
		// A null array adds nothing. Elements that are not objects are skipped.
		if(array==null)
			return;
		DXListCreaditCardType creaditCardType;
		int size=array.length();
		for(int i=0;i<size;i++){
			JSONObject typeObj=array.optJSONObject(i);
			creaditCardType=getListCreaditCardType(typeObj);
			if(creaditCardType!=null)
				listCreaditCardType.add(creaditCardType);
		}
	}

	private DXListCreaditCardType getListCreaditCardType(JSONObject json) {
		if(json==null)
			return null;
		DXListCreaditCardType creaditCardType=new DXListCreaditCardType();
		// Missing fields become "" through optString.
		String cardTypeID=json.optString("cardTypeID");
		creaditCardType.setCardTypeID(cardTypeID);
		String cardTypeName=json.optString("cardTypeName");
		creaditCardType.setCardTypeName(cardTypeName);
		String fillCertType=json.optString("fillCertType");
		creaditCardType.setFillCertType(fillCertType);
		String fillCertNumber=json.optString("fillCertNumber");
		creaditCardType.setFillCertNumber(fillCertNumber);
		String fillCVV=json.optString("fillCVV");
		creaditCardType.setFillCVV(fillCVV);
		String fillName=json.optString("fillName");
		creaditCardType.setFillName(fillName);
		String canOpenDirectPay=json.optString("canOpenDirectPay");
		creaditCardType.setCanOpenDirectPay(canOpenDirectPay);
		return creaditCardType;
	}

}
