package com.gardavik.http;

import android.content.Context;
import android.os.Handler;
import android.text.TextUtils;
import android.webkit.CookieManager;
import android.webkit.CookieSyncManager;
import com.gardavik.model.AccoundBindInfo;
import com.gardavik.model.AllKeyword;
import com.gardavik.model.AssociateLib;
import com.gardavik.model.AssociatePlace;
import com.gardavik.model.DXArrange;
import com.gardavik.model.DXHotelBaseInfo;
import com.gardavik.model.DXMyHotels;
import com.gardavik.model.DXPlace;
import com.gardavik.model.Dish;
import com.gardavik.model.HotelKeyword;
import com.gardavik.model.MerchantNameKeyword;
import com.gardavik.model.PlaceKeyword;
import com.gardavik.model.page.DXPage;
import com.gardavik.navigate.ActivityNavigate;
import com.gardavik.util.DXLogUtil;
import com.gardavik.util.DXUtils;
import com.gardavik.util.cache.DXCacheApplication;
import com.gardavik.util.cache.DXPreferences;
import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Each public call sends one request with the stored session id and, if the response passes
 * comparisonNetworkStatus, parses responses[1]; otherwise the error goes to the handler and the
 * call returns null or false.
 */
public class DXAPIDataMode {
	private DXPreferences pref;

	private DXHttpAgent httpAgent;

	private Context mContext;

	private DXCacheApplication cache;
	
	/**
	 * 获取我酒店信息
	 */
	public DXMyHotels getMyHotel(String params, Handler handler) {
		DXMyHotels myHotels = null;
		String[] responses = httpAgent.sendMessage("hotel/getMyHotel", params, pref.getSessionId());
		// responses[1] is read only after comparisonNetworkStatus accepts the response; a rejected
		// response is passed whole to showErrorMessage.
		if (comparisonNetworkStatus(responses, handler)) {
			String content = responses[1];
			myHotels = analysisMyHotels(content, handler);
		} else {
			showErrorMessage(handler, responses);
		}
		return myHotels;
	}
	/**
	 * Returns null when the content is empty or the literal "null", when JSON parsing fails, when
	 * responseData is missing, or when both hotel lists are missing or empty.
	 */
	private DXMyHotels analysisMyHotels(String content, Handler handler) {
		DXMyHotels myHotels = null;
		if (!TextUtils.isEmpty(content)) {
			if (!"null".equals(content)) {
				try {
					JSONObject json = new JSONObject(content);
					JSONObject s_notification = json.optJSONObject("notification");
					// The notification is handled before responseData is checked, so it still
					// reaches the handler when there is no data.
					analysisNotification(s_notification, handler);
					JSONObject responseJson = json.optJSONObject("responseData");
					if (null == responseJson) {
						return null;
					}
					// 收藏的酒店解析
					JSONObject myFavoriteHotelObj = responseJson.optJSONObject("myFavoriteHotel");
					JSONArray myFavoriteHotelListArray = null != myFavoriteHotelObj
							? myFavoriteHotelObj.optJSONArray("listHotelBaseInfo") : null;
					if (null != myFavoriteHotelListArray) {
						int myFavoriteHotelListSize = myFavoriteHotelListArray.length();
						if (myFavoriteHotelListSize > 0) {
							// DXMyHotels is created only when a list has at least one entry; if
							// every entry fails to parse, the result still holds an empty list.
							if (null == myHotels) {
								myHotels = new DXMyHotels();
							}
							ArrayList<DXHotelBaseInfo> myFavoriteHotelList = new ArrayList<DXHotelBaseInfo>();
							for (int i = 0; i < myFavoriteHotelListSize; i++) {
								JSONObject js = myFavoriteHotelListArray.optJSONObject(i);
								DXHotelBaseInfo hotel = analysisHotelBaseInfo(js);
								if (null != hotel) {
									myFavoriteHotelList.add(hotel);
								}
							}
							// A missing or empty favorites list leaves that field unset, not an
							// empty list.
							myHotels.setMyFavoriteHotelList(myFavoriteHotelList);
						}
					}
					// 历史浏览的酒店
					JSONObject myHistoryHotelObj = responseJson.optJSONObject("myHistoryHotel");
					JSONArray myHistoryHotelObjArray = null != myHistoryHotelObj
							? myHistoryHotelObj.optJSONArray("listHotelBaseInfo") : null;
					if (null != myHistoryHotelObjArray) {
						int myHistoryHotelObjArraySize = myHistoryHotelObjArray.length();
						if (myHistoryHotelObjArraySize > 0) {
							if (null == myHotels) {
								myHotels = new DXMyHotels();
							}
							ArrayList<DXHotelBaseInfo> myHistoryHotel = new ArrayList<DXHotelBaseInfo>();
							for (int i = 0; i < myHistoryHotelObjArraySize; i++) {
								JSONObject js = myHistoryHotelObjArray.optJSONObject(i);
								DXHotelBaseInfo hotel = analysisHotelBaseInfo(js);
								if (null != hotel) {
									myHistoryHotel.add(hotel);
								}
							}
							// History and favorites are parsed the same way, so either can be
							// present without the other.
							myHotels.setMyHistoryHotelList(myHistoryHotel);
						}
					}

				} catch (JSONException e) {
					if (DXLogUtil.DEBUG) {
						e.printStackTrace();
					}
				}
			}
		}
		return myHotels;
	}
	/**
	 * Adding and cancelling share one endpoint; the params alone decide which happens.
	 */
	public boolean addOrCancelFavoriteHotel(String params, Handler handler) {
		boolean success = false;
		String[] responses = httpAgent.sendMessage("hotel/addOrCancelFavoriteHotel", params, pref.getSessionId());
		if (comparisonNetworkStatus(responses, handler)) {
			String content = responses[1];
			success = analysisSucceed(content, handler);
		} else {
			showErrorMessage(handler, responses);
		}
		return success;
	}
	/**
	 * 第三方登陆
	 */
	public boolean registerThirdParty(String params, Handler handler, AccoundBindInfo accoundBindInfo, String errString) {
		boolean success = false;
		String[] responses = httpAgent.sendMessage("user/registerThirdParty", params, pref.getSessionId());
		if (comparisonNetworkStatus(responses, handler)) {
			String content = responses[1];
			success = analysisLoginThirdParty(content, handler, accoundBindInfo);
			// Only on a successful login, and only in these customized builds, cached notices are
			// dropped, a notice refresh is flagged and all WebView cookies are cleared before the
			// common success steps below.
			if (success && (DXUtils.isCheckCustomizedVersion() || DXUtils.isCheckNoticeCustomizedVersionFotRepeat())) {
				pref.setNoticeUpdate(true);
				cache.setNotices(null);
				// The CookieSyncManager is created before CookieManager is used, which older
				// Android releases expect.
				CookieSyncManager.createInstance(mContext.getApplicationContext());
				CookieManager cookieManager = CookieManager.getInstance();
				cookieManager.removeAllCookie();
			}
			// Every successful third-party login clears the cache files and starts the IM service,
			// after any cookie reset above.
			if (success) {
				deleteCacheFile();
				ActivityNavigate.startIMService(mContext, "com.gardavik.im.service.IMService", cache);
			}
		} else {
			// This is the only call here that passes a caller-supplied error string to
			// showErrorMessage.
			showErrorMessage(handler, responses, errString);
		}
		return success;
	}
	/**
	 * 用户退出
	 */
	public boolean logout(Handler handler) {
		boolean success = false;
		// Logout sends no params, only the session id.
		String[] responses = httpAgent.sendMessage("user/logout", "", pref.getSessionId());
		if (comparisonNetworkStatus(responses, handler)) {
			String content = responses[1];
			success = analysisLogout(content, handler);
		} else {
			showErrorMessage(handler, responses);
		}
		return success;
	}
	/**
	 * Parses the logout reply and stores the appID from responseData in preferences when that
	 * object is present; the value returned is false on every path.
	 */
	private boolean analysisLogout(String content, Handler handler) {
		if (!TextUtils.isEmpty(content)) {
			if (!"null".equals(content)) {
				try {
					JSONObject json = new JSONObject(content);
					JSONObject s_notification = json.optJSONObject("notification");
					analysisNotification(s_notification, handler);

					JSONObject responseJson = json.optJSONObject("responseData");
					if (null != responseJson) {
						String appID = responseJson.optString("appID");
						pref.setAppID(appID);
					}
				} catch (JSONException e) {
					if (DXLogUtil.DEBUG) {
						e.printStackTrace();
					}
				}
			}

		}
		return false;
	}
	/**
	 * 获取单个菜详情
	 */
	public Dish getDishDetail(String params, Handler handler) {
		Dish dish = null;
		String[] responses = httpAgent.sendMessage("place/getDishDetail", params, pref.getSessionId());
		if (comparisonNetworkStatus(responses, handler)) {
			String content = responses[1];
			dish = analysisGetDishDetail(content, handler);
		} else {
			showErrorMessage(handler, responses);
		}
		return dish;
	}
	
	public Dish analysisGetDishDetail(String content, Handler handler) {
		Dish dish = null;
		if (!TextUtils.isEmpty(content)) {
			if (!"null".equals(content)) {
				try {
					JSONObject json = new JSONObject(content);
					JSONObject s_notification = json.optJSONObject("notification");
					analysisNotification(s_notification, handler);
					JSONObject responseJson = json.optJSONObject("responseData");
					if (null != responseJson) {
						// The dish object is read from the capitalized key "Dish".
						JSONObject dishObj = responseJson.optJSONObject("Dish");
						dish = analysisDish(dishObj);
					}
				} catch (JSONException e) {
					if (DXLogUtil.DEBUG) {
						e.printStackTrace();
					}
				}
			}
		}
		return dish;
	}
	/**
	 * 获取周边推荐菜
	 */
	public ArrayList<Dish> getRecommanDish(String params, Handler handler) {
		ArrayList<Dish> recomDishs = null;
		String[] responses = httpAgent.sendMessage("place/getRecommanDish", params, pref.getSessionId());
		if (comparisonNetworkStatus(responses, handler)) {
			String content = responses[1];
			recomDishs = analysisGetRecommanDish(content, handler);
		} else {
			showErrorMessage(handler, responses);
		}
		return recomDishs;
	}
	/**
	 * Returns null, not an empty list, when responseData or "listDish" is missing or empty;
	 * entries that parse to null are left out.
	 */
	public ArrayList<Dish> analysisGetRecommanDish(String content, Handler handler) {
		ArrayList<Dish> recomDishs = null;
		if (!TextUtils.isEmpty(content)) {
			if (!"null".equals(content)) {
				try {
					JSONObject json = new JSONObject(content);
					JSONObject s_notification = json.optJSONObject("notification");
					analysisNotification(s_notification, handler);
					JSONObject responseJson = json.optJSONObject("responseData");
					if (null == responseJson) {
						return null;
					}
					JSONArray dishArray = responseJson.optJSONArray("listDish");
					if (null != dishArray) {
						final int arraySize = dishArray.length();
						if (arraySize > 0) {
							recomDishs = new ArrayList<Dish>();
							for (int i = 0; i < arraySize; i++) {
								JSONObject dishObj = dishArray.optJSONObject(i);
								if (DXLogUtil.DEBUG) {
									DXLogUtil.e(i + "==周边推荐菜：" + dishObj);
								}
								Dish dish = analysisDish(dishObj);
								if (null != dish) {
									recomDishs.add(dish);
								}
							}
						}
					}
				} catch (JSONException e) {
					if (DXLogUtil.DEBUG) {
						e.printStackTrace();
					}
				}
			}
		}
		return recomDishs;
	}
	/**
	 * 获取联想库
	 */
	public AssociateLib getAssociateLib(String params, Handler handler) {
		AssociateLib associateLib = null;
		String[] responses = httpAgent.sendMessage("place/getAssociateLib", params, pref.getSessionId());
		if (comparisonNetworkStatus(responses, handler)) {
			String content = responses[1];
			associateLib = analysisGetAssociateLib(content, handler);
		} else {
			showErrorMessage(handler, responses);
		}
		return associateLib;
	}
	public AssociateLib analysisGetAssociateLib(String content, Handler handler) {
		AssociateLib associateLib = null;
		if (!TextUtils.isEmpty(content)) {
			if (!"null".equals(content)) {
				try {
					JSONObject json = new JSONObject(content);
					JSONObject s_notification = json.optJSONObject("notification");
					analysisNotification(s_notification, handler);

					JSONObject responseJson = json.optJSONObject("responseData");
					if (null == responseJson) {
						return null;
					}
					// Once responseData exists, a non-null AssociateLib is returned even if all
					// four keyword sections are absent.
					associateLib = new AssociateLib();
					// 酒店联想库
					JSONObject hotelKeywordObj = responseJson.optJSONObject("hotelKeyword");
					if (DXLogUtil.DEBUG) {
						DXLogUtil.e("酒店关键词关键字：" + hotelKeywordObj);
					}
					if (null != hotelKeywordObj) {
						HotelKeyword hotelKeyword = new HotelKeyword();
						String updateTime = hotelKeywordObj.optString("updateTime");
						if (DXLogUtil.DEBUG) {
							DXLogUtil.e("酒店关键词更新时间：" + updateTime);
						}
						hotelKeyword.setUpdateTime(updateTime);
						// The update time is saved to preferences as soon as the section is
						// present, even if its keyword list turns out missing or empty.
						pref.setHotelKeywordUpdateTime(updateTime);
						JSONArray hotelKeywordObjArray = hotelKeywordObj.optJSONArray("listKeyword");
						if (null != hotelKeywordObjArray) {
							final int arraySize = hotelKeywordObjArray.length();
							if (arraySize > 0) {
								ArrayList<String> listKeyword = new ArrayList<String>();
								for (int i = 0; i < arraySize; i++) {
									String keyWordObj = hotelKeywordObjArray.optString(i);
									// Blank keywords are skipped, so the stored list can be
									// shorter than the JSON array.
									if (!TextUtils.isEmpty(keyWordObj)) {
										listKeyword.add(keyWordObj);
									}
								}
								hotelKeyword.setListKeyword(listKeyword);
							}
						}
						associateLib.setHotelKeyword(hotelKeyword);
					}
					// 商户名字联想库
					JSONObject merchantNameKeywordObj = responseJson.optJSONObject("merchantNameKeyword");
					if (DXLogUtil.DEBUG) {
						DXLogUtil.e("商户名字关键字：" + merchantNameKeywordObj);
					}
					if (null != merchantNameKeywordObj) {
						MerchantNameKeyword merchantNameKeyword = new MerchantNameKeyword();
						String updateTime = merchantNameKeywordObj.optString("updateTime");
						if (DXLogUtil.DEBUG) {
							DXLogUtil.e("商户名字关键字更新时间：" + updateTime);
						}
						merchantNameKeyword.setUpdateTime(updateTime);
						pref.setMerhantNameKeywordUpdateTime(updateTime);
						JSONArray merchantNameKeywordObjArray = merchantNameKeywordObj.optJSONArray("listKeyword");
						if (null != merchantNameKeywordObjArray) {
							final int arraySize = merchantNameKeywordObjArray.length();
							if (arraySize > 0) {
								ArrayList<String> listKeyword = new ArrayList<String>();
								for (int i = 0; i < arraySize; i++) {
									String keyWordObj = merchantNameKeywordObjArray.optString(i);
									if (!TextUtils.isEmpty(keyWordObj)) {
										listKeyword.add(keyWordObj);
									}
								}
								merchantNameKeyword.setListKeyword(listKeyword);
							}
						}
						associateLib.setMerchantNameKeyword(merchantNameKeyword);
					}
					// 所有关键字
					JSONObject allKeywordObj = responseJson.optJSONObject("allKeyword");
					if (DXLogUtil.DEBUG) {
						DXLogUtil.e("所有关键字联想：" + allKeywordObj);
					}
					if (null != allKeywordObj) {
						AllKeyword allKeyword = new AllKeyword();
						String updateTime = allKeywordObj.optString("updateTime");
						if (DXLogUtil.DEBUG) {
							DXLogUtil.e("商户名字关键字更新时间：" + updateTime);
						}
						allKeyword.setUpdateTime(updateTime);
						pref.setAllKeywordUpdateTime(updateTime);
						JSONArray allKeywordObjArray = allKeywordObj.optJSONArray("listKeyword");
						if (null != allKeywordObjArray) {
							final int arraySize = allKeywordObjArray.length();
							if (arraySize > 0) {
								ArrayList<String> listKeyword = new ArrayList<String>();
								for (int i = 0; i < arraySize; i++) {
									String keyWordObj = allKeywordObjArray.optString(i);
									if (!TextUtils.isEmpty(keyWordObj)) {
										listKeyword.add(keyWordObj);
									}
								}
								allKeyword.setListKeyword(listKeyword);
							}
						}
						associateLib.setAllKeyword(allKeyword);
					}
					// 地点联想
					JSONObject placeKeywordObj = responseJson.optJSONObject("placeKeyword");
					if (DXLogUtil.DEBUG) {
						DXLogUtil.e("地点联想：" + placeKeywordObj);
					}
					if (null != placeKeywordObj) {
						PlaceKeyword placeKeyword = new PlaceKeyword();
						String updateTime = placeKeywordObj.optString("updateTime");
						if (DXLogUtil.DEBUG) {
							DXLogUtil.e("地点联想更新时间：" + updateTime);
						}
						placeKeyword.setUpdateTime(updateTime);
						pref.setPlaceKeywordUpdateTime(updateTime);
						// Place suggestions come from "listAssociatePlace" as objects, unlike the
						// plain "listKeyword" string arrays of the other three sections.
						JSONArray placeKeywordObjArray = placeKeywordObj.optJSONArray("listAssociatePlace");
						if (null != placeKeywordObjArray) {
							final int arraySize = placeKeywordObjArray.length();
							if (arraySize > 0) {
								ArrayList<AssociatePlace> listAssociatePlace = new ArrayList<AssociatePlace>();
								for (int i = 0; i < arraySize; i++) {
									JSONObject associatePlaceObj = placeKeywordObjArray.optJSONObject(i);
									AssociatePlace associatePlace = analysisAssociatePlace(associatePlaceObj);
									if (null != associatePlace) {
										listAssociatePlace.add(associatePlace);
									}
								}
								placeKeyword.setListAssociatePlace(listAssociatePlace);
							}
						}
						associateLib.setPlaceKeyword(placeKeyword);
					}
				} catch (JSONException e) {
					if (DXLogUtil.DEBUG) {
						e.printStackTrace();
					}
				}
			}
		}
		return associateLib;
	}

	/**
	 * Returns null only for a null object; latitude and longitude stay as strings.
	 */
	private AssociatePlace analysisAssociatePlace(JSONObject json) {
		AssociatePlace associatePlace = null;
		if (null != json) {
			associatePlace = new AssociatePlace();

			String name = json.optString("name");
			associatePlace.setName(name);

			String latitude = json.optString("latitude");
			associatePlace.setLatitude(latitude);

			String longitude = json.optString("longitude");
			associatePlace.setLongitude(longitude);
		}
		return associatePlace;
	}
	/**
	 * 添加或取消收藏地点
	 */
	public boolean addOrCancelFavoritePlace(String params, Handler handler) {
		boolean success = false;
		String[] responses = httpAgent.sendMessage("place/addOrCancelFavoritePlace", params, pref.getSessionId());
		if (comparisonNetworkStatus(responses, handler)) {
			String content = responses[1];
			success = analysisSucceed(content, handler);
		} else {
			showErrorMessage(handler, responses);
		}
		return success;
	}
	/**
	 * 获取我收藏的地点列表
	 */
	public ArrayList<DXPlace> getMyFavoritePlace(String params, Handler handler) {
		ArrayList<DXPlace> listPlaces = null;
		// The favorites list is fetched from the "user/" path, while adding or cancelling a
		// favorite uses the "place/" path.
		String[] responses = httpAgent.sendMessage("user/getMyFavoritePlace", params, pref.getSessionId());
		if (comparisonNetworkStatus(responses, handler)) {
			String content = responses[1];
			listPlaces = analysisGetMyFavoritePlace(content, handler);
		} else {
			showErrorMessage(handler, responses);
		}
		return listPlaces;
	}
	/**
	 * Returns null when "listPlace" is missing or empty; places that parse to null are skipped, so
	 * the list can end up empty.
	 */
	public ArrayList<DXPlace> analysisGetMyFavoritePlace(String content, Handler handler) {
		ArrayList<DXPlace> listPlaces = null;
		if (!TextUtils.isEmpty(content)) {
			if (!"null".equals(content)) {
				try {
					JSONObject json = new JSONObject(content);
					JSONObject s_notification = json.optJSONObject("notification");
					analysisNotification(s_notification, handler);
					JSONObject responseJson = json.optJSONObject("responseData");
					if (null == responseJson) {
						return null;
					}
					JSONArray listPlaceArray = responseJson.optJSONArray("listPlace");
					if (null != listPlaceArray) {
						final int listPlaceArraySize = listPlaceArray.length();
						if (listPlaceArraySize > 0) {
							listPlaces = new ArrayList<DXPlace>();
							for (int i = 0; i < listPlaceArraySize; i++) {
								JSONObject placeObj = listPlaceArray.optJSONObject(i);
								DXPlace place = analysisPlace(placeObj);
								if (null != place) {
									listPlaces.add(place);
								}
							}
						}
					}
				} catch (JSONException e) {
					if (DXLogUtil.DEBUG) {
						e.printStackTrace();
					}
				}
			}
		}
		return listPlaces;
	}
	/**
	 * 获取地点列表
	 */
	public DXPage getPlaceList(String params, Handler handler, ArrayList<DXArrange> listArrange) {
		DXPage page = null;
		String[] responses = httpAgent.sendMessage("place/getPlaceList", params, pref.getSessionId());
		if (comparisonNetworkStatus(responses, handler)) {
			String content = responses[1];
			// listArrange is passed on to the parser together with the content.
			page = analysisCurrRoundPlaceByCategoryOrScence(content, handler, listArrange);
		} else {
			showErrorMessage(handler, responses);
		}
		return page;
	}
	/**
	 * 获取地点图片
	 */
	public DXPage getUserImageList(String params, Handler handler) {
		DXPage page = null;
		String[] responses = httpAgent.sendMessage("place/getUserImageList", params, pref.getSessionId());
		if (comparisonNetworkStatus(responses, handler)) {
			String content = responses[1];
			page = analysisGetUserImageList(content, handler);
		} else {
			showErrorMessage(handler, responses);
		}
		return page;
	}
}
