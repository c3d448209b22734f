package com.gardavik.http;

import android.os.Handler;
import android.text.TextUtils;
import com.gardavik.model.Brand;
import com.gardavik.model.BusinessDistrict;
import com.gardavik.model.DXActivityItem;
import com.gardavik.model.DXAllHotelRoomState;
import com.gardavik.model.DXCity;
import com.gardavik.model.DXHotelBaseInfo;
import com.gardavik.model.DXPlace;
import com.gardavik.model.DXRallyPoint;
import com.gardavik.model.DXRecommendActivity;
import com.gardavik.model.DXSearchAddress;
import com.gardavik.model.DXUpdatePage;
import com.gardavik.model.InfoString;
import com.gardavik.util.DXLogUtil;
import com.gardavik.util.cache.DXCacheApplication;
import com.gardavik.util.cache.DXPreferences;
import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Each public call sends one request through httpAgent. It parses the body in responseStrings[1]
 * only when comparisonNetworkStatus accepts the response; otherwise it passes the whole response
 * array to showErrorMessage and reports failure.
 */
public class DXAPIDataMode {
	private DXHttpAgent httpAgent;
	private DXCacheApplication cache;
	private DXPreferences pref;

	/**
	 * Sends the new gender with the stored session id. The result comes from
	 * analysisRegisterGardavik and is false on any network failure.
	 */
	public boolean changeMemberGender(final String gender,
			final Handler _handler) {

		String this_request = DXRequestUtils.getChangeMemberGenderRequest(gender);
		String[] this_responses = httpAgent.sendMessage("user/changeMemberGender",
				this_request, pref.getSessionId());
		boolean isSucceed;
		if (comparisonNetworkStatus(this_responses, _handler)) {
			isSucceed = analysisRegisterGardavik(this_responses[1], _handler);
		} else {
			isSucceed = false;
			showErrorMessage(_handler, this_responses);
		}
		return isSucceed;
	}

	/**
	 * Same flow as changeMemberGender, but for the member signature.
	 */
	public boolean changeMemberSign(final String sign, final Handler _handler) {

		String this_request = DXRequestUtils.getchangeMemberSignRequest(sign);
		String[] this_responses = httpAgent.sendMessage("user/changeMemberSign",
				this_request, pref.getSessionId());
		boolean isSucceed;
		if (comparisonNetworkStatus(this_responses, _handler)) {
			isSucceed = analysisRegisterGardavik(this_responses[1], _handler);
		} else {
			isSucceed = false;
			showErrorMessage(_handler, this_responses);
		}
		return isSucceed;
	}

	public boolean getRallyPoint(final String request, final DXRallyPoint rallyPoint,
			final Handler _handler) {
		String URL = "rally/getRallyPoint";
		String[] responseStrings = httpAgent.sendMessage(URL, request,
				pref.getSessionId());
		boolean isSucceed;
		if (comparisonNetworkStatus(responseStrings, _handler)) {
			String thisResponseMessage = responseStrings[1];
			isSucceed = analysisRallyPoint(thisResponseMessage, _handler, rallyPoint);
		} else {
			isSucceed = false;
			showErrorMessage(_handler, responseStrings);
		}
		return isSucceed;
	}

	/**
	 * Fills the caller's rallyPoint in place and returns true once responseData is present.
	 */
	private boolean analysisRallyPoint(String content, final Handler _handler,
			DXRallyPoint rallyPoint) {
		boolean isSucceed = false;
		// An empty body or the literal text "null" is treated as failure without attempting to
		// parse.
		if (!TextUtils.isEmpty(content) && !"null".equals(content)) {
			try {
				JSONObject json = new JSONObject(content);
				JSONObject s_notification = json.optJSONObject("notification");
				// The notification is handled before responseData is checked, so it is processed
				// even when the call then fails.
				analysisNotification(s_notification, _handler);
				JSONObject responseJson = json.optJSONObject("responseData");
				if (responseJson != null) {
					JSONObject rallyPointObject = responseJson
							.optJSONObject("rallypoint");
					if (rallyPointObject != null) {
						// optString yields "" for a missing field, so the setters receive "" and
						// never null.
						String id = rallyPointObject.optString("id");
						rallyPoint.setId(id);
						String name = rallyPointObject.optString("name");
						rallyPoint.setName(name);
						String cityID = rallyPointObject.optString("cityID");
						rallyPoint.setCityID(cityID);
						String type = rallyPointObject.optString("type");
						rallyPoint.setType(type);
						String online = rallyPointObject.optString("online");
						rallyPoint.setOnline(online);
					}
					// Success is reported even when "rallypoint" is absent; rallyPoint is then
					// left unchanged.
					isSucceed = true;
				}
			} catch (Exception e) {
				e.printStackTrace();
			}
		}
		return isSucceed;
	}

	/**
	 * 请求推荐更多的活动页的活动列表，结果写入缓存
	 * @param request
	 * @param _handler
	 * @return
	 */
	public boolean getRecommendActivity(final String request,
			final Handler _handler) {
		// Passing null makes the parsed result go to the cache, not to a caller object.
		return this.getRecommendActivity(request, _handler, null);
	}

	/**
	 * 请求推荐更多的活动页的活动列表，recommend 为 null 时结果写入缓存
	 * @param request
	 * @param _handler
	 * @param recommend
	 * @return
	 */
	public boolean getRecommendActivity(final String request,
			final Handler _handler, DXRecommendActivity recommend) {
		String URL = "place/getRecommendActivity";
		String[] responseStrings = httpAgent.sendMessage(URL, request,
				pref.getSessionId());
		boolean isSucceed;
		if (comparisonNetworkStatus(responseStrings, _handler)) {
			String thisResponseMessage = responseStrings[1];
			isSucceed = analysisRecommendActivity(thisResponseMessage, _handler, recommend);
		} else {
			isSucceed = false;
			showErrorMessage(_handler, responseStrings);
		}
		return isSucceed;
	}

	/**
	 * Fills recommend when given; otherwise it builds a new object and stores it in the cache.
	 */
	private boolean analysisRecommendActivity(String content,
			final Handler _handler, DXRecommendActivity recommend) {
		boolean isSucceed = false;
		if (!TextUtils.isEmpty(content) && !"null".equals(content)) {
			try {
				DXRecommendActivity recommendActivity;
				// The caller's object is filled in place, so a failure part-way leaves it partly
				// updated.
				if (recommend != null) {
					recommendActivity = recommend;
				} else {
					recommendActivity = new DXRecommendActivity();
				}
				JSONObject json = new JSONObject(content);
				JSONObject s_notification = json.optJSONObject("notification");
				analysisNotification(s_notification, _handler);
				JSONObject responseJson = json.optJSONObject("responseData");
				if (responseJson != null) {
					String title = responseJson.optString("title");
					recommendActivity.setTitle(title);
					JSONArray listActivityJson = responseJson
							.optJSONArray("listActivity");
					if (listActivityJson != null) {
						int arraySize = listActivityJson.length();
						for (int i = 0; i < arraySize; i++) {
							JSONObject itemObj = listActivityJson.optJSONObject(i);
							DXActivityItem item = analysisActivity(itemObj);
							// Entries for which analysisActivity returns null are skipped.
							if (item != null) {
								recommendActivity.setActivityItems(item);
							}
						}
					}

					JSONArray listActivityPlaceArray = responseJson
							.optJSONArray("listActivityPlace");
					if (listActivityPlaceArray != null) {
						int listSize = listActivityPlaceArray.length();
						for (int i = 0; i < listSize; i++) {
							JSONObject placeObj = listActivityPlaceArray.optJSONObject(i);
							DXPlace place = analysisPlace(placeObj);
							if (place != null) {
								recommendActivity.setActivityPlace(place);
							}
						}
					}
					// The cache is written only when the caller did not supply its own object.
					if (recommend == null) {
						cache.setRecommend(recommendActivity);
					}
					isSucceed = true;
				}
			} catch (Exception e) {
				e.printStackTrace();
			}
		}
		return isSucceed;
	}

	/**
	 * 重置密码接口
	 * 
	 * @param request
	 * @param handler
	 * @return
	 */
	public boolean resetPassword(final String request, final Handler handler) {
		String URL = "user/resetPassword";
		String[] responseStrings = httpAgent.sendMessage(URL, request,
				pref.getSessionId());
		boolean isSucceed;
		if (comparisonNetworkStatus(responseStrings, handler)) {
			String thisResponseMessage = responseStrings[1];
			isSucceed = analysisSucceed(thisResponseMessage, handler);
		} else {
			isSucceed = false;
			showErrorMessage(handler, responseStrings);
		}
		return isSucceed;
	}

	/**
	 * 解析通用的成功结果，并缓存提示语
	 * 
	 * @param content
	 * @return
	 */
	private boolean analysisSucceed(String content, Handler _handler) {
		boolean isSucceed = false;
		if (!TextUtils.isEmpty(content) && !"null".equals(content)) {
			try {
				JSONObject json = new JSONObject(content);
				JSONObject s_notification = json.optJSONObject("notification");
				analysisNotification(s_notification, _handler);
				JSONObject responseJson = json.optJSONObject("responseData");
				if (responseJson != null) {
					String prompt = responseJson.optString("prompt");
					// The prompt is cached before succeed is checked, so it is stored on failure
					// as well.
					cache.setPrompt(prompt);
					String isSucceedString = responseJson.optString("succeed");
					// optString renders a JSON boolean true as "true", so both forms count. A
					// missing key gives "" and therefore false.
					if ("true".equals(isSucceedString)) {
						isSucceed = true;
					}
				}
			} catch (JSONException e) {
				if (DXLogUtil.DEBUG) {// DEBUG
					e.printStackTrace();
				}
			}
		}
		return isSucceed;
	}

	/**
	 * Same as analysisSucceed but reads the key "isSucess" and caches no prompt.
	 */
	private boolean analysisIsSucceed(String content, Handler _handler) {
		boolean isSucceed = false;
		if (!TextUtils.isEmpty(content) && !"null".equals(content)) {
			try {
				JSONObject json = new JSONObject(content);
				JSONObject s_notification = json.optJSONObject("notification");
				analysisNotification(s_notification, _handler);
				JSONObject responseJson = json.optJSONObject("responseData");
				if (responseJson != null) {
					String isSucceedString = responseJson.optString("isSucess");
					if ("true".equals(isSucceedString)) {
						isSucceed = true;
					}
				}
			} catch (JSONException e) {
				if (DXLogUtil.DEBUG) {// DEBUG
					e.printStackTrace();
				}
			}
		}
		return isSucceed;
	}

	/**
	 * 根据位置获得城市信息接口
	 * 
	 * @param request
	 * @return
	 */
	public DXCity getCityByLocation(final String request, final Handler handler) {
		String URL = "place/getCityByLocation";
		// This request is sent without the stored session id, unlike the other calls in this
		// class.
		String[] responseStrings = httpAgent.sendMessage(URL, request, "");
		DXCity thisCity;
		if (comparisonNetworkStatus(responseStrings, handler)) {
			String thisResponseMessage = responseStrings[1];
			thisCity = analysisGetCityByLocation(thisResponseMessage, handler);
		} else {
			thisCity = null;
			showErrorMessage(handler, responseStrings);
		}
		return thisCity;
	}

	/**
	 * 根据位置获取城市时响应数据的解析
	 * 
	 * @param content
	 * @param handler
	 * @return
	 */
	private DXCity analysisGetCityByLocation(String content, Handler handler) {
		if (!TextUtils.isEmpty(content) && !"null".equals(content)) {
			try {
				JSONObject json = new JSONObject(content);
				JSONObject s_notification = json.optJSONObject("notification");
				analysisNotification(s_notification, handler);
				JSONObject responseJson = json.optJSONObject("responseData");
				if (responseJson != null) {
					JSONObject cityObject = responseJson.optJSONObject("city");
					DXCity city = analysisCity(cityObject);
					//解析businessDistrict，放在city中
					JSONObject businessDistrictObj = responseJson.optJSONObject("businessDistrict");
					BusinessDistrict businessDistrict = analysisBusinessDistrict(businessDistrictObj);
					if (businessDistrict != null) {
						// The single district is wrapped in a one-element array. A city is created
						// for it if needed, so the district is not lost.
						BusinessDistrict[] businessDistrictArray = new BusinessDistrict[]{businessDistrict};
						if (city == null) {
							city = new DXCity();
						}
						city.setBusinessDistrict(businessDistrictArray);
					}
					
					String address = responseJson.optString("address");
					// A blank address falls back to the city name. If there is no city either, the
					// address stays "".
					if (TextUtils.isEmpty(address) && city != null) {
						address = city.getName();
					}
					// Once responseData exists, the result is never null, even with no city,
					// district or address.
					if (city == null) {
						city = new DXCity();
					}
					city.setAddress(address);
					
					return city;
				}
			} catch (JSONException e) {
				if (DXLogUtil.DEBUG) {// DEBUG
					e.printStackTrace();
				}
			}
		}
		return null;
	}
	
	/**
	 * Returns null for a null object. Missing id or cityDistrictID become 0 through optInt.
	 */
	private BusinessDistrict analysisBusinessDistrict(JSONObject json) {
		BusinessDistrict businessDistrict = null;
		if (json != null) {
			businessDistrict = new BusinessDistrict();
			int id = json.optInt("id");
			businessDistrict.setId(id);
			String name = json.optString("name");
			businessDistrict.setName(name);
			int cityDistrictID = json.optInt("cityDistrictID");
			businessDistrict.setCityDistrictID(cityDistrictID);
		}
		return businessDistrict;
	}

	/**
	 * getHotelRoomState 获取房型状态
	 * 
	 * @param request
	 * @param handler
	 * @return
	 */
	public DXAllHotelRoomState getHotelRoomState(final String request,
			final Handler handler) {
		String URL = "hotel/getHotelRoomState";
		String[] responseStrings = httpAgent.sendMessage(URL, request,
				pref.getSessionId());
		// Both response slots are read before the status check, so this relies on sendMessage
		// returning at least two elements.
		if (DXLogUtil.S_PRINTLOG) {// DEBUG
			DXLogUtil.b("===========getHotelRoomState==================>");
			DXLogUtil.b("request :" + request);
			DXLogUtil.b("responses code :" + responseStrings[0]);
			DXLogUtil.b("responses message :" + responseStrings[1]);
		}
		DXAllHotelRoomState thisRoomState;
		if (comparisonNetworkStatus(responseStrings, handler)) {
			String thisResponseMessage = responseStrings[1];
			thisRoomState = analysisHotelRoomState(thisResponseMessage, handler);
			if (DXLogUtil.S_PRINTLOG) {// DEBUG
				DXLogUtil.b("roomState :" + thisRoomState);
			}
		} else {
			thisRoomState = null;
			showErrorMessage(handler, responseStrings);
		}
		return thisRoomState;
	}

	/**
	 * Returns null for an empty or "null" body, invalid JSON, or missing responseData. Otherwise
	 * it returns a filled object. Only JSONException is caught.
	 */
	public DXAllHotelRoomState analysisHotelRoomState(String content,
			Handler _handler) {
		if (!TextUtils.isEmpty(content) && !"null".equals(content)) {
			try {
				JSONObject json = new JSONObject(content);
				JSONObject s_notification = json.optJSONObject("notification");
				analysisNotification(s_notification, _handler);
				JSONObject responseJson = json.optJSONObject("responseData");
				if (responseJson != null) {
					DXAllHotelRoomState roomState = new DXAllHotelRoomState();
					
					JSONArray infoStringArray = responseJson.optJSONArray("listInfoString");
					if (DXLogUtil.DEBUG) {
						DXLogUtil.e("酒店列表页第四行显示的广告语infoStringArray " + infoStringArray);
					}
					// Here and in the lists below, an empty array is treated like an absent one:
					// the setter is not called.
					if (infoStringArray != null) {
						int infoStringSize = infoStringArray.length();
						if (infoStringSize > 0) {
							ArrayList<InfoString> listInfoString = new ArrayList<InfoString>();
							for (int i = 0; i < infoStringSize; i++) {
								JSONObject _json = infoStringArray.optJSONObject(i);
								InfoString infoString = analysisInfoString(_json);
								// analysisInfoString returns null only for a non-object entry,
								// which is then dropped.
								if (infoString != null) {
									listInfoString.add(infoString);
								}
							}
							roomState.setListInfoString(listInfoString);
						}
					}
					
					String amendLat = responseJson.optString("amendLat");
					roomState.setAmendLat(amendLat);
					String amendLng = responseJson.optString("amendLng");
					roomState.setAmendLng(amendLng);
					
					JSONObject cityObject = responseJson.optJSONObject("city");
					roomState.setCity(analysisCity(cityObject));

					JSONArray merchantIdArray = responseJson
							.optJSONArray("listMerchantID");
					if (merchantIdArray != null) {
						int merchantIdSize = merchantIdArray.length();
						if (merchantIdSize > 0) {
							ArrayList<Integer> listMerchantId = new ArrayList<Integer>();
							for (int i = 0; i < merchantIdSize; i++) {
								// optInt turns a non-numeric entry into 0, so the list keeps one
								// value per array slot.
								int _merchantId = merchantIdArray.optInt(i);
								listMerchantId.add(_merchantId);
							}
							roomState.setListMerchantID(listMerchantId);
						}
					}

					JSONArray minPriceArray = responseJson
							.optJSONArray("listMinPrice");
					if (minPriceArray != null) {
						int minPriceSize = minPriceArray.length();
						if (minPriceSize > 0) {
							ArrayList<Double> listMinPrice = new ArrayList<Double>();
							for (int i = 0; i < minPriceSize; i++) {
								// optDouble turns a non-numeric entry into NaN rather than
								// skipping it.
								double _minPrice = minPriceArray.optDouble(i);
								listMinPrice.add(_minPrice);
							}
							roomState.setListMinPrice(listMinPrice);
						}
					}

					JSONArray maxPriceArray = responseJson
							.optJSONArray("listMaxPrice");
					if (maxPriceArray != null) {
						int maxPriceSize = maxPriceArray.length();
						if (maxPriceSize > 0) {
							ArrayList<Double> listMaxPrice = new ArrayList<Double>();
							for (int i = 0; i < maxPriceSize; i++) {
								double _maxPrice = maxPriceArray.optDouble(i);
								listMaxPrice.add(_maxPrice);
							}
							roomState.setListMaxPrice(listMaxPrice);
						}
					}

					JSONArray merchantIDNotReadyArray = responseJson
							.optJSONArray("listMerchantIDNotReady");
					if (merchantIDNotReadyArray != null) {
						int merchantIDNotReadySize = merchantIDNotReadyArray
								.length();
						if (merchantIDNotReadySize > 0) {
							ArrayList<Integer> listMerchantIDNotReady = new ArrayList<Integer>();
							for (int i = 0; i < merchantIDNotReadySize; i++) {
								int _merchantIDNotReady = merchantIDNotReadyArray
										.optInt(i);
								listMerchantIDNotReady.add(_merchantIDNotReady);
							}
							roomState.setListMerchantIDNotReady(listMerchantIDNotReady);
						}
					}

					JSONArray merchantIDBusyArray = responseJson
							.optJSONArray("listMerchantIDBusy");
					if (merchantIDBusyArray != null) {
						int merchantIDBusySize = merchantIDBusyArray.length();
						if (merchantIDBusySize > 0) {
							ArrayList<Integer> listMerchantIDBusy = new ArrayList<Integer>();
							for (int i = 0; i < merchantIDBusySize; i++) {
								int _merchantIDBusy = merchantIDBusyArray
										.optInt(i);
								listMerchantIDBusy.add(_merchantIDBusy);
							}
							roomState.setListMerchantIDBusy(listMerchantIDBusy);
						}
					}

					JSONArray merchantIDIdleArray = responseJson
							.optJSONArray("listMerchantIDIdle");
					if (merchantIDIdleArray != null) {
						int merchantIDIdleSize = merchantIDIdleArray.length();
						if (merchantIDIdleSize > 0) {
							ArrayList<Integer> listMerchantIDIdle = new ArrayList<Integer>();
							for (int i = 0; i < merchantIDIdleSize; i++) {
								int _merchantIDIdle = merchantIDIdleArray
										.optInt(i);
								listMerchantIDIdle.add(_merchantIDIdle);
							}
							roomState.setListMerchantIDIdle(listMerchantIDIdle);
						}
					}
					JSONArray extPriceIDArray = responseJson
							.optJSONArray("listExtPriceID");
					if (extPriceIDArray != null) {
						int extPriceIDSize = extPriceIDArray.length();
						if (extPriceIDSize > 0) {
							ArrayList<Integer> listExtPriceID = new ArrayList<Integer>();
							for (int i = 0; i < extPriceIDSize; i++) {
								int _extPriceID = extPriceIDArray.optInt(i);
								listExtPriceID.add(_extPriceID);
							}
							roomState.setListExtPriceID(listExtPriceID);
						}
					}

					JSONArray extMinPriceArray = responseJson
							.optJSONArray("listExtMinPrice");
					if (extMinPriceArray != null) {
						int extMinPriceSize = extMinPriceArray.length();
						if (extMinPriceSize > 0) {
							ArrayList<Double> listExtMinPrice = new ArrayList<Double>();
							for (int i = 0; i < extMinPriceSize; i++) {
								double _extMinPrice = extMinPriceArray
										.optDouble(i);
								listExtMinPrice.add(_extMinPrice);
							}

							roomState.setListExtMinPrice(listExtMinPrice);
						}
					}

					JSONArray extMaxPriceArray = responseJson
							.optJSONArray("listExtMaxPrice");
					if (extMaxPriceArray != null) {
						int extMaxPriceSize = extMaxPriceArray.length();
						if (extMaxPriceSize > 0) {
							ArrayList<Double> listExtMaxPrice = new ArrayList<Double>();
							for (int i = 0; i < extMaxPriceSize; i++) {
								double _extMaxPrice = extMaxPriceArray
										.optDouble(i);
								listExtMaxPrice.add(_extMaxPrice);
							}
							roomState.setListExtMaxPrice(listExtMaxPrice);
						}
					}

					JSONObject updatePageObj = responseJson
							.optJSONObject("updatePage");
					if (updatePageObj != null) {
						DXUpdatePage updatePage = new DXUpdatePage();
						String updateTime = updatePageObj
								.optString("updateTime");
						
						if (DXLogUtil.DEBUG) {
							DXLogUtil.e("酒店基础信息更新时间updateTime " + updateTime);
						}
						
						updatePage.setUpdateTime(updateTime);
						JSONArray listReduceIDArray = updatePageObj
								.optJSONArray("listReduceID");
						// The array is sized from listReduceID, so a missing list gives a
						// zero-length array, never null. For example, [3, 7] becomes {3, 7}.
						int[] listReduceIDs = new int[listReduceIDArray != null ? listReduceIDArray.length() : 0];
						for (int i = 0; i < listReduceIDs.length; i++) {
							listReduceIDs[i] = listReduceIDArray.optInt(i);
						}
						updatePage.setListReduceIDs(listReduceIDs);
						// The update page is attached even when listHotelBaseInfo is absent.
						roomState.setUpdatePage(updatePage);

						JSONArray hotelArray = updatePageObj
								.optJSONArray("listHotelBaseInfo");
						if (hotelArray != null) {
							int length = hotelArray.length();
							if (length > 0) {
								ArrayList<DXHotelBaseInfo> listHotel = new ArrayList<DXHotelBaseInfo>();
								for (int i = 0; i < length; i++) {
									JSONObject _hotelObj = hotelArray
											.optJSONObject(i);
									DXHotelBaseInfo hotel = analysisHotelBaseInfo(_hotelObj);
									// Hotel entries that analysisHotelBaseInfo rejects are left
									// out, so listHotel can be shorter than the JSON array.
									if (hotel != null) {
										listHotel.add(hotel);
									}
								}
								roomState.setListHotel(listHotel);
							}
						}
					}

					String brandUpdateTime = responseJson.optString("brandUpdateTime");
					
					if (DXLogUtil.DEBUG) {
						DXLogUtil.e("酒店品牌信息更新时间brandUpdateTime " + brandUpdateTime);
					}
					
					// brandUpdateTime is stored even without listBrand, and is "" when missing.
					roomState.setBrandUpdateTime(brandUpdateTime);
					JSONArray brandArray = responseJson.optJSONArray("listBrand");
					if (brandArray != null) {
						int brandSize = brandArray.length();
						if (brandSize > 0) {
							ArrayList<Brand> listBrand = new ArrayList<Brand>();
							for (int i = 0; i < brandSize; i++) {
								JSONObject _json = brandArray.optJSONObject(i);
								Brand brand = analysisBrand(_json);
								if (brand != null) {
									listBrand.add(brand);
								}

							}
							roomState.setListBrand(listBrand);
						}
					}

					// A missing or non-numeric screening price becomes 0.
					int screeningMaxPrice = responseJson.optInt("screeningMaxPrice");
					roomState.setScreeningMaxPrice(screeningMaxPrice);
					
					int screeningMinPrice = responseJson.optInt("screeningMinPrice");
					roomState.setScreeningMinPrice(screeningMinPrice);
					
					JSONArray listSAddressArray = responseJson.optJSONArray("listSAddress");
					if (listSAddressArray != null) {
						int size = listSAddressArray.length();
						if (size > 0) {
							ArrayList<DXSearchAddress> addressList = new ArrayList<DXSearchAddress>();
							for (int i = 0; i < size; i++) {
								JSONObject _json = listSAddressArray.optJSONObject(i);
								DXSearchAddress searchAddress = analysisSearchAddress(_json);
								if (searchAddress != null) {
									addressList.add(searchAddress);
								}
							}
							roomState.setAddressList(addressList);
						}
					}
					
					return roomState;
				}
			} catch (JSONException e) {
				if (DXLogUtil.DEBUG) {// DEBUG
					e.printStackTrace();
				}
			}
		}
		return null;
	}

	/**
	 * Returns null for a null object; missing fields become "".
	 */
	private InfoString analysisInfoString(JSONObject json) {
		InfoString infoString = null;
		if (json != null) {
			infoString = new InfoString();
			String hotelID = json.optString("hotelID");
			infoString.setHotelID(hotelID);
			String info = json.optString("info");
			infoString.setInfo(info);
		}
		return infoString;
	}
}
