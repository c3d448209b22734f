package com.gardavik.http;

import android.os.Handler;
import com.gardavik.model.Cashback;
import com.gardavik.model.CheckBarcode;
import com.gardavik.model.ConvertLatLon;
import com.gardavik.model.HotelMini;
import com.gardavik.model.ImageUrl;
import com.gardavik.model.ListeReturnTicket;
import com.gardavik.model.NoticeItem;
import com.gardavik.model.NotifyBox;
import com.gardavik.model.RecommendInfo;
import com.gardavik.model.ReturnTicket;
import com.gardavik.model.SSP;
import com.gardavik.model.SSPDefaultHotelAndType;
import com.gardavik.model.SSPType;
import com.gardavik.model.page.DXPage;
import com.gardavik.util.DXLogUtil;
import com.gardavik.util.cache.DXCacheApplication;
import com.gardavik.util.cache.DXPreferences;
import com.gardavik.util.string.StringUtils;
import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Turns server responses into model objects. Each public method sends its params to one endpoint
 * along with the session id from preferences. It hands the result to a private parser, or reports
 * an error through the handler and returns null.
 */
public class DXAPIDataMode {

	private DXHttpAgent httpAgent;

	private DXCacheApplication cache;

	private DXPreferences pref;

	/**
	 * Returns null only for a null object. Missing string keys come back as empty strings and a
	 * missing status as 0, so absent fields never leave nulls in the model.
	 */
	private Cashback analysisCashback(JSONObject json) {
		Cashback cashback = null;

		if (null != json) {
			cashback = new Cashback();

			String id = json.optString("id");
			cashback.setId(id);

			String merchantID = json.optString("merchantID");
			cashback.setMerchantID(merchantID);

			String merchantName = json.optString("merchantName");
			cashback.setMerchantName(merchantName);

			String title = json.optString("title");
			cashback.setTitle(title);

			String description = json.optString("description");
			cashback.setDescription(description);

			String date = json.optString("date");
			cashback.setDate(date);

			String billNo = json.optString("billNo");
			cashback.setBillNo(billNo);

			String priority = json.optString("priority");
			cashback.setPriority(priority);

			String stateDes = json.optString("stateDes");
			cashback.setStateDes(stateDes);

			int status = json.optInt("status");
			cashback.setStatus(status);
		}

		return cashback;
	}

	/**
	 * Returns null only for a null object. Missing keys become empty strings rather than nulls.
	 */
	private NoticeItem analysisNotice(JSONObject json) {
		NoticeItem item = null;
		if (null != json) {
			item = new NoticeItem();

			String name = json.optString("name");
			item.setName(name);

			String image = json.optString("image");
			item.setImage(image);

			String contentUrl = json.optString("contentUrl");
			item.setContentUrl(contentUrl);

			String showTime = json.optString("showTime");
			item.setShowTime(showTime);

			String lastUpdate = json.optString("lastUpdate");
			item.setLastUpdate(lastUpdate);
		}
		return item;
	}

	/**
	 * Index 1 of the agent's result is parsed only when comparisonNetworkStatus accepts it.
	 * Otherwise showErrorMessage receives the whole array and the caller gets null.
	 */
	public DXPage getPlaceListByActivityId(String params, Handler handler) {
		DXPage pdp = null;
		String[] content = httpAgent.sendMessage(
				"place/getPlaceListByActivityId", params,
				pref.getSessionId());
		if (comparisonNetworkStatus(content, handler)) {
			pdp = analysisGetKeywordOfPlaceListByMeeting(content[1], handler);
		} else {
			showErrorMessage(handler, content);
		}

		return pdp;
	}

	public ConvertLatLon convertLatLon(String params, Handler handler) {
		ConvertLatLon convertLatLon = null;
		String[] content = httpAgent.sendMessage("place/convertLatLon",
				params, pref.getSessionId());
		if (comparisonNetworkStatus(content, handler)) {
			convertLatLon = analysisConvertLatLon(content[1], handler);
		} else {
			showErrorMessage(handler, content);
		}

		return convertLatLon;
	}

	/**
	 * Returns null for empty content, text that is not a JSON object, or a response without
	 * "responseData". Callers cannot tell these cases apart.
	 */
	private ConvertLatLon analysisConvertLatLon(String content, Handler handler) {
		if (!StringUtils.isEmpty(content)) {
			try {
				JSONObject jsonAll = new JSONObject(content);

				// The notification is handled before the responseData check, so it reaches the
				// handler even when the response carries no data.
				JSONObject s_notification = jsonAll
						.optJSONObject("notification");
				analysisNotification(s_notification, handler);

				JSONObject responseData = jsonAll
						.optJSONObject("responseData");
				if (null == responseData) {
					return null;
				}

				ConvertLatLon convertLatLon = new ConvertLatLon();

				String latitude = responseData.optString("latitude");
				convertLatLon.setLatitude(latitude);

				String longitude = responseData
						.optString("longitude");
				convertLatLon.setLongitude(longitude);

				return convertLatLon;
			} catch (JSONException e) {
				if (DXLogUtil.DEBUG) {
					e.printStackTrace();
				}
			}
		}
		return null;
	}

	public DXPage getNearbyListMerchant(String params, Handler handler) {
		DXPage pdp = null;
		String[] content = httpAgent.sendMessage(
				"place/getNearbyListMerchant", params,
				pref.getSessionId());
		if (comparisonNetworkStatus(content, handler)) {
			pdp = analysisGetNearbyListMerchant(content[1], handler);
		} else {
			showErrorMessage(handler, content);
		}
		return pdp;
	}

	/**
	 * Returns null when "page" is missing, even if "responseData" is present. A page with no list
	 * still returns an empty DXPage.
	 */
	private DXPage analysisGetNearbyListMerchant(String content, Handler handler) {
		if (!StringUtils.isEmpty(content)) {
			try {
				JSONObject jsonAll = new JSONObject(content);

				JSONObject s_notification = jsonAll
						.optJSONObject("notification");
				analysisNotification(s_notification, handler);

				JSONObject responseData = jsonAll
						.optJSONObject("responseData");
				if (null == responseData) {
					return null;
				}

				JSONObject page = responseData.optJSONObject("page");

				if (null != page) {

					DXPage pdp = new DXPage();

					// A missing or non-numeric counter reads as 0. For example, a page without
					// "total" reports a total of 0.
					int total = page.optInt("total", 0);
					pdp.setTotal(total);

					int size = page.optInt("size", 0);
					pdp.setSize(size);

					int index = page.optInt("index", 0);
					pdp.setIndex(index);

					int totalPageCount = page.optInt("totalPageCount", 0);
					pdp.setTotalPageCount(totalPageCount);

					// optJSONObject gives null for elements that are not objects, and those are
					// skipped. An array of {..}, "x", {..} therefore adds only 2 items.
					JSONArray listRecommendInfo = page
							.optJSONArray("listRecommendInfo");
					if (null != listRecommendInfo) {
						int len = listRecommendInfo.length();
						if (len > 0) {
							for (int i = 0; i < len; i++) {
								JSONObject json = listRecommendInfo
										.optJSONObject(i);
								RecommendInfo ui = analysisRecommendInfo(json);
								if (null != ui) {
									pdp.addList(ui);
								}
							}
						}
					}
					return pdp;
				}
			} catch (JSONException e) {
				if (DXLogUtil.DEBUG) {
					e.printStackTrace();
				}
			}
		}
		return null;
	}

	public CheckBarcode checkBarcode(String params, Handler handler) {
		CheckBarcode checkBarcode = null;
		String[] content = httpAgent.sendMessage("place/checkBarcode",
				params, pref.getSessionId());
		if (comparisonNetworkStatus(content, handler)) {
			checkBarcode = analysisCheckBarcode(content[1], handler);
		} else {
			showErrorMessage(handler, content);
		}

		return checkBarcode;
	}

	private CheckBarcode analysisCheckBarcode(String content, Handler handler) {
		if (!StringUtils.isEmpty(content)) {
			try {
				JSONObject jsonAll = new JSONObject(content);

				JSONObject s_notification = jsonAll
						.optJSONObject("notification");
				analysisNotification(s_notification, handler);

				JSONObject responseData = jsonAll
						.optJSONObject("responseData");
				if (null == responseData) {
					return null;
				}

				CheckBarcode checkBarcode = new CheckBarcode();

				// An absent actionID reads as 0.
				int actionID = responseData.optInt("actionID");
				checkBarcode.setActionID(actionID);

				String parameter = responseData.optString("parameter");
				checkBarcode.setParameter(parameter);

				return checkBarcode;
			} catch (JSONException e) {
				if (DXLogUtil.DEBUG) {
					e.printStackTrace();
				}
			}
		}
		return null;
	}

	public ReturnTicket getReturnTicket(String params, Handler handler) {
		ReturnTicket returnTicket = null;
		String[] content = httpAgent.sendMessage(
				"hotel/getReturnTicket", params, pref.getSessionId());
		if (comparisonNetworkStatus(content, handler)) {
			returnTicket = analysisGetReturnTicket(content[1], handler);
		} else {
			showErrorMessage(handler, content);
		}

		return returnTicket;
	}

	private ReturnTicket analysisGetReturnTicket(String content, Handler handler) {
		if (!StringUtils.isEmpty(content)) {
			try {
				JSONObject jsonAll = new JSONObject(content);

				JSONObject s_notification = jsonAll
						.optJSONObject("notification");
				analysisNotification(s_notification, handler);

				JSONObject responseData = jsonAll
						.optJSONObject("responseData");
				if (null == responseData) {
					return null;
				}

				ReturnTicket returnTicket = new ReturnTicket();

				// An absent limit reads as 0, the same value as an explicit zero.
				int returnTicketNumberLimit = responseData
						.optInt("returnTicketNumberLimit");
				returnTicket.setReturnTicketNumberLimit(returnTicketNumberLimit);

				String description = responseData
						.optString("description");
				returnTicket.setDescription(description);

				JSONArray listReturnTicket = responseData
						.optJSONArray("listReturnTicket");
				// For a missing or empty array the setter is never called, so the model keeps
				// whatever list it was created with.
				if (null != listReturnTicket) {
					int len = listReturnTicket.length();
					if (len > 0) {
						ArrayList<ListeReturnTicket> ls = new ArrayList<ListeReturnTicket>();
						for (int i = 0; i < len; i++) {
							JSONObject json = listReturnTicket.optJSONObject(i);
							ListeReturnTicket ticket = analysisReturnTicket(json);
							if (null != ticket) {
								ls.add(ticket);
							}
						}
						returnTicket.setListeReturnTicket(ls);
					}
				}

				return returnTicket;
			} catch (JSONException e) {
				if (DXLogUtil.DEBUG) {
					e.printStackTrace();
				}
			}
		}
		return null;
	}

	public SSPDefaultHotelAndType getSSPDefaultHotelAndType(String params,
			Handler handler) {
		SSPDefaultHotelAndType defaultHotelAndType = null;
		String[] content = httpAgent.sendMessage(
				"hotel/getSSPDefaultHotelAndType", params,
				pref.getSessionId());
		if (comparisonNetworkStatus(content, handler)) {
			defaultHotelAndType = analysisGetSSPDefaultHotelAndType(content[1],
					handler);
		} else {
			showErrorMessage(handler, content);
		}

		return defaultHotelAndType;
	}

	private SSPDefaultHotelAndType analysisGetSSPDefaultHotelAndType(
			String content, Handler handler) {
		if (!StringUtils.isEmpty(content)) {
			try {
				JSONObject jsonAll = new JSONObject(content);

				JSONObject s_notification = jsonAll
						.optJSONObject("notification");
				analysisNotification(s_notification, handler);

				JSONObject responseData = jsonAll
						.optJSONObject("responseData");
				if (null == responseData) {
					return null;
				}

				SSPDefaultHotelAndType defaultHotelAndType = new SSPDefaultHotelAndType();

				// For a missing or empty array the setter is not called and the model keeps its
				// own default.
				JSONArray listSSPType = responseData
						.optJSONArray("listSSPType");
				if (null != listSSPType) {
					int len = listSSPType.length();
					if (len > 0) {
						ArrayList<SSPType> ls = new ArrayList<SSPType>();
						for (int i = 0; i < len; i++) {
							JSONObject json = listSSPType.optJSONObject(i);
							SSPType sspType = analysisSSPType(json);
							if (null != sspType) {
								ls.add(sspType);
							}
						}
						defaultHotelAndType.setListSSPType(ls);
					}
				}

				// If "hotelMini" is absent, analysisHotelMini returns null and null is stored.
				JSONObject hotelMini = responseData
						.optJSONObject("hotelMini");
				HotelMini hn = analysisHotelMini(hotelMini);
				defaultHotelAndType.setHotelMini(hn);

				JSONArray listHotelMini = responseData
						.optJSONArray("listHotelMini");
				if (null != listHotelMini) {
					int len = listHotelMini.length();
					if (len > 0) {
						ArrayList<HotelMini> ls = new ArrayList<HotelMini>();
						for (int i = 0; i < len; i++) {
							JSONObject json = listHotelMini.optJSONObject(i);
							HotelMini mini = analysisHotelMini(json);
							if (null != mini) {
								ls.add(mini);
							}
						}
						defaultHotelAndType.setListHotelMini(ls);
					}
				}

				return defaultHotelAndType;
			} catch (JSONException e) {
				if (DXLogUtil.DEBUG) {
					e.printStackTrace();
				}
			}
		}
		return null;
	}

	private SSPType analysisSSPType(JSONObject json) {
		SSPType sspType = null;
		if (null != json) {
			sspType = new SSPType();

			String id = json.optString("id");
			sspType.setId(id);

			String name = json.optString("name");
			sspType.setName(name);
		}

		return sspType;
	}

	private HotelMini analysisHotelMini(JSONObject json) {
		HotelMini hn = null;
		if (null != json) {
			hn = new HotelMini();

			String id = json.optString("id");
			hn.setId(id);

			String name = json.optString("name");
			hn.setName(name);
		}
		return hn;
	}

	/**
	 * Returns null for a null object. The nested image list and type are optional. A missing
	 * "SSPType" stores a null type, and a missing or empty image list leaves the setter uncalled.
	 */
	private SSP analysisSSP(JSONObject json) {
		SSP ssp = null;
		if (null != json) {
			ssp = new SSP();

			// The identifier comes from "sspID", unlike the other model parsers, which read "id".
			String id = json.optString("sspID");
			ssp.setId(id);

			String hotelName = json.optString("hotelName");
			ssp.setHotelName(hotelName);

			String hotelID = json.optString("hotelID");
			ssp.setHotelID(hotelID);

			String content = json.optString("content");
			ssp.setContent(content);

			JSONArray listImage = json.optJSONArray("listImageUrl");
			if (null != listImage) {
				int len = listImage.length();
				if (len > 0) {
					ArrayList<ImageUrl> ls = new ArrayList<ImageUrl>();
					for (int i = 0; i < len; i++) {
						JSONObject imageJson = listImage.optJSONObject(i);
						ImageUrl iu = analysisImageUrl(imageJson);
						if (null != iu) {
							ls.add(iu);
						}
					}
					ssp.setListImageUrl(ls);
				}
			}

			int feedbackStatus = json.optInt("feedbackStatus");
			ssp.setFeedbackStatus(feedbackStatus);

			// Key lookup is case-sensitive, so "SSPType" and "HotelManagerFeedBack" must keep this
			// exact capitalisation.
			JSONObject sspType = json.optJSONObject("SSPType");
			SSPType st = analysisSSPType(sspType);
			ssp.setSspType(st);

			String hotelManagerFeedBack = json
					.optString("HotelManagerFeedBack");
			ssp.setHotelManagerFeedBack(hotelManagerFeedBack);

			String createDate = json.optString("createDate");
			ssp.setCreateDate(createDate);

			String tips = json.optString("tips");
			ssp.setTips(tips);

			// An absent flag reads as false.
			boolean managerFeedBackStatus = json
					.optBoolean("managerFeedBackStatus");
			ssp.setManagerFeedBackStatus(managerFeedBackStatus);
		}
		return ssp;
	}

	public DXPage getHotelListByCityAndKeyWord(String params, Handler handler) {
		DXPage pdp = null;
		String[] content = httpAgent.sendMessage(
				"hotel/getHotelListByCityAndKeyWord", params,
				pref.getSessionId());
		if (comparisonNetworkStatus(content, handler)) {
			pdp = analysisGetHotelListByCityAndKeyWord(content[1], handler);
		} else {
			showErrorMessage(handler, content);
		}

		return pdp;
	}

	private DXPage analysisGetHotelListByCityAndKeyWord(String content,
			Handler handler) {
		if (!StringUtils.isEmpty(content)) {
			try {
				JSONObject jsonAll = new JSONObject(content);

				JSONObject s_notification = jsonAll
						.optJSONObject("notification");
				analysisNotification(s_notification, handler);

				JSONObject responseData = jsonAll
						.optJSONObject("responseData");
				if (null == responseData) {
					return null;
				}

				// Returns null when "page" is missing. Hotels that are not JSON objects are
				// skipped.
				JSONObject page = responseData.optJSONObject("page");

				if (null != page) {

					DXPage pdp = new DXPage();

					int total = page.optInt("total", 0);
					pdp.setTotal(total);

					int size = page.optInt("size", 0);
					pdp.setSize(size);

					int index = page.optInt("index", 0);
					pdp.setIndex(index);

					int totalPageCount = page.optInt("totalPageCount",
							0);
					pdp.setTotalPageCount(totalPageCount);

					JSONArray listHotelMini = page
							.optJSONArray("listHotelMini");
					if (null != listHotelMini) {
						int len = listHotelMini.length();
						if (len > 0) {
							for (int i = 0; i < len; i++) {
								JSONObject json = listHotelMini.optJSONObject(i);
								HotelMini hn = analysisHotelMini(json);
								if (null != hn) {
									pdp.addList(hn);
								}
							}
						}
					}
					return pdp;
				}
			} catch (JSONException e) {
				if (DXLogUtil.DEBUG) {
					e.printStackTrace();
				}
			}
		}
		return null;
	}

	public DXPage getMySSP(String params, Handler handler) {
		DXPage pdp = null;
		String[] content = httpAgent.sendMessage("hotel/getMySSP",
				params, pref.getSessionId());
		if (comparisonNetworkStatus(content, handler)) {
			pdp = analysisGetMySSP(content[1], handler);
		} else {
			showErrorMessage(handler, content);
		}

		return pdp;
	}

	private DXPage analysisGetMySSP(String content, Handler handler) {
		if (!StringUtils.isEmpty(content)) {
			try {
				JSONObject jsonAll = new JSONObject(content);

				JSONObject s_notification = jsonAll
						.optJSONObject("notification");
				analysisNotification(s_notification, handler);

				JSONObject responseData = jsonAll
						.optJSONObject("responseData");
				if (null == responseData) {
					return null;
				}

				// Returns null when "page" is missing. Entries in "listSSP" that are not JSON
				// objects are skipped, so the page may hold fewer items than the array.
				JSONObject page = responseData.optJSONObject("page");

				if (null != page) {

					DXPage pdp = new DXPage();

					int total = page.optInt("total", 0);
					pdp.setTotal(total);

					int size = page.optInt("size", 0);
					pdp.setSize(size);

					int index = page.optInt("index", 0);
					pdp.setIndex(index);

					int totalPageCount = page.optInt("totalPageCount",
							0);
					pdp.setTotalPageCount(totalPageCount);

					JSONArray listSSP = page.optJSONArray("listSSP");
					if (null != listSSP) {
						int len = listSSP.length();
						if (len > 0) {
							for (int i = 0; i < len; i++) {
								JSONObject json = listSSP.optJSONObject(i);
								SSP ssp = analysisSSP(json);
								if (null != ssp) {
									pdp.addList(ssp);
								}
							}
						}
					}
					return pdp;
				}
			} catch (JSONException e) {
				if (DXLogUtil.DEBUG) {
					e.printStackTrace();
				}
			}
		}
		return null;
	}

	public SSP addSSP(String params, Handler handler) {
		SSP ssp = null;
		String[] content = httpAgent.sendMessage("hotel/addSSP", params,
				pref.getSessionId());
		if (comparisonNetworkStatus(content, handler)) {
			ssp = analysisAddSSP(content[1], handler);
		} else {
			showErrorMessage(handler, content);
		}

		return ssp;
	}

	/**
	 * A non-null result does not mean the request succeeded. An absent "succeed" reads as false,
	 * and the SSP fields may all be defaults.
	 */
	private SSP analysisAddSSP(String content, Handler handler) {
		if (!StringUtils.isEmpty(content)) {
			try {
				JSONObject jsonAll = new JSONObject(content);

				JSONObject s_notification = jsonAll
						.optJSONObject("notification");
				analysisNotification(s_notification, handler);

				JSONObject responseData = jsonAll
						.optJSONObject("responseData");
				if (null == responseData) {
					return null;
				}

				JSONObject sspObj = responseData.optJSONObject("SSP");
				SSP ssp = analysisSSP(sspObj);
				// without an SSP object the result flag is still reported
				if (null == ssp) {
					ssp = new SSP();
				}

				// Read after the SSP is built so the flag is set on the fallback object too.
				boolean succeed = responseData.optBoolean("succeed");
				ssp.setSucceed(succeed);
				return ssp;
			} catch (JSONException e) {
				if (DXLogUtil.DEBUG) {
					e.printStackTrace();
				}
			}
		}
		return null;
	}

	public SSP feedbackSSP(String params, Handler handler) {
		SSP ssp = null;
		String[] content = httpAgent.sendMessage("hotel/feedbackSSP",
				params, pref.getSessionId());
		if (comparisonNetworkStatus(content, handler)) {
			ssp = analysisFeedbackSSP(content[1], handler);
		} else {
			showErrorMessage(handler, content);
		}

		return ssp;
	}

	private SSP analysisFeedbackSSP(String content, Handler handler) {
		if (!StringUtils.isEmpty(content)) {
			try {
				JSONObject jsonAll = new JSONObject(content);

				JSONObject s_notification = jsonAll
						.optJSONObject("notification");
				analysisNotification(s_notification, handler);

				JSONObject responseData = jsonAll
						.optJSONObject("responseData");
				if (null == responseData) {
					return null;
				}

				JSONObject sspObj = responseData.optJSONObject("SSP");
				SSP ssp = analysisSSP(sspObj);
				// As in analysisAddSSP, a fallback SSP is created so the result flag can still be
				// reported. An absent "succeed" reads as false.
				if (null == ssp) {
					ssp = new SSP();
				}

				boolean succeed = responseData.optBoolean("succeed");
				ssp.setSucceed(succeed);
				return ssp;
			} catch (JSONException e) {
				if (DXLogUtil.DEBUG) {
					e.printStackTrace();
				}
			}
		}
		return null;
	}

	public NotifyBox getNotifyBox(String params, Handler handler) {
		NotifyBox nb = null;
		String[] content = httpAgent.sendMessage("hotel/getNotifyBox",
				params, pref.getSessionId());

		if (comparisonNetworkStatus(content, handler)) {
			nb = analysisGetNotifyBox(content[1], handler);
		} else {
			showErrorMessage(handler, content);
		}

		return nb;
	}

	/**
	 * Returns null on empty content, a parse failure or a missing "responseData". In those cases
	 * the cache is not touched and keeps the previous box.
	 */
	private NotifyBox analysisGetNotifyBox(String content, Handler handler) {
		if (!StringUtils.isEmpty(content)) {
			try {
				JSONObject jsonAll = new JSONObject(content);

				JSONObject s_notification = jsonAll
						.optJSONObject("notification");
				analysisNotification(s_notification, handler);

				JSONObject responseData = jsonAll
						.optJSONObject("responseData");
				if (null == responseData) {
					return null;
				}

				NotifyBox nb = new NotifyBox();

				// An absent count reads as 0, and that 0 is still cached.
				int newSSPRespCount = responseData
						.optInt("newSSPRespCount");
				nb.setNewSSPRespCount(newSSPRespCount);

				// keep the latest notify box in the application cache
				cache.setNotifyBox(nb);

				return nb;
			} catch (JSONException e) {
				if (DXLogUtil.DEBUG) {
					e.printStackTrace();
				}
			}
		}
		return null;
	}
}
