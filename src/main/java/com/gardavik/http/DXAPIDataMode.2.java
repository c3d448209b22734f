package com.gardavik.http;

import android.content.Context;
import android.os.Handler;
import android.text.TextUtils;
import com.gardavik.model.DXArrange;
import com.gardavik.model.DXBookPopMsg;
import com.gardavik.model.DXCity;
import com.gardavik.model.DXHotelSupplies;
import com.gardavik.model.DXOrder;
import com.gardavik.model.DXPayment;
import com.gardavik.model.DXPaymentMode;
import com.gardavik.model.DXReservation;
import com.gardavik.model.DXSearchAddress;
import com.gardavik.model.DXSubHotel;
import com.gardavik.model.DXSubHotelList;
import com.gardavik.model.DXSupplies;
import com.gardavik.util.DXLogUtil;
import com.gardavik.util.DXUtils;
import com.gardavik.util.cache.DXPreferences;
import com.gardavik.util.string.StringUtils;
import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Each public call builds a request with DXRequestUtils and sends it with the session id from
 * pref. It then turns the response array, status code at 0 and JSON body at 1, into a model object
 * or null.
 */
public class DXAPIDataMode {
	private DXHttpAgent httpAgent = null;
	private DXPreferences pref = null;
	private Context mContext = null;

	/**
	 * The type argument is sent as the method name as well as being part of the request. Returns
	 * null when the status check fails or parsing yields nothing.
	 */
	public DXSubHotelList findSubHotelList(Handler handler, String type,
			ArrayList<String> brandIDList, String minPrice, String maxPrice,
			String hotelName, String cityId, String latitude, String longitude,
			String beginDate, String endDate,String arrangeID, String arrangeType, String index,String size,
			String districtID) {
		DXSubHotelList list = null;
		String request = DXRequestUtils.getRequestFindSubHotelList(type,
				brandIDList, minPrice, maxPrice, hotelName, cityId, latitude,
				longitude, beginDate, endDate,arrangeID,arrangeType,index,size,districtID);

		String[] responses = httpAgent.sendMessage(type, request,
				pref.getSessionId());
		if (comparisonNetworkStatus(responses, handler)) {
			String json = responses[1];
			list = analysisHotelList(json, handler);
		} else {
			showErrorMessage(handler, responses);
		}
		return list;

	}

	/**
	 * 解析酒店列表
	 * 
	 * @param source
	 * @param handler
	 * @return
	 */
	private DXSubHotelList analysisHotelList(String source, Handler handler) {
		DXSubHotelList dataList = null;
		// An empty body or the literal text "null" yields null without parsing. A JSONException in
		// the body also ends in null.
		if (!TextUtils.isEmpty(source) && !"null".equals(source)) {
			try {
				JSONObject jsonObject = new JSONObject(source);
				JSONObject js = jsonObject.optJSONObject("responseData");
				// 提示信息
				JSONObject notification = jsonObject
						.optJSONObject("notification");
				// The notification is handled before the responseData check, so it is still passed
				// to the handler when the response carries no data.
				analysisNotification(notification, handler);
				if (js == null) {
					return null;
				}
				dataList = new DXSubHotelList();
				// city
				JSONObject city = js.optJSONObject("city");
				if (city != null) {
					int cityId = city.optInt("id");
					String name = city.optString("name");
					int provinceId = city.optInt("provinceID");
					String pinyin = city.optString("pinyin");
					DXCity dxCity = new DXCity(cityId, name, provinceId, pinyin);
					dataList.setCity(dxCity);
				}
				// page
				JSONObject page = js.optJSONObject("page");
				// Without a page object the whole result is dropped and null is returned, even if
				// the city was already parsed.
				if (page == null) {
					return null;
				}
				int total = page.optInt("total");
				dataList.setTotal(total);
				int size = page.optInt("size");
				dataList.setSize(size);
				int index = page.optInt("index");
				dataList.setIndex(index);
				int totalPageCount = page.optInt("totalPageCount");
				dataList.setTotalPageCount(totalPageCount);

				// 酒店列表
				JSONArray listHotelsArray = page.optJSONArray("listHotel");
				if (listHotelsArray != null) {
					int len = listHotelsArray.length();
					// An empty or missing listHotel leaves the hotel list unset rather than
					// setting a zero-length array.
					if (len > 0) {
						DXSubHotel[] hotelsList = new DXSubHotel[len];
						for (int i = 0; i < len; i++) {
							JSONObject js2 = listHotelsArray.optJSONObject(i);
							hotelsList[i] = analysisHotels(js2);
						}
						dataList.setHotelList(hotelsList);
					}
				}

				// 排序列表
				JSONArray jsonArrangeArray = js.optJSONArray("listArrange");
				if (jsonArrangeArray != null) {
					int arrangeLen = jsonArrangeArray.length();
					if (arrangeLen > 0) {
						DXArrange[] arrangeList = new DXArrange[arrangeLen];
						for (int i = 0; i < arrangeLen; i++) {
							JSONObject js4 = jsonArrangeArray.optJSONObject(i);
							// Entries that are not objects leave a null slot in arrangeList, so
							// the array keeps the server's length and order.
							if (js4 != null) {
								arrangeList[i] = new DXArrange();
								String id = js4.optString("id");
								arrangeList[i].setId(id);

								String arrangeName = js4.optString("name");
								arrangeList[i].setName(arrangeName);

								String arrangeType = js4.optString("type");
								arrangeList[i].setType(arrangeType);

								String arrangeCurrent = js4
										.optString("isCurrent");
								// optString turns a JSON boolean true into "true", so both true
								// and "true" mark the current entry. Any other value, or a missing
								// key, counts as false.
								if ("true".equals(arrangeCurrent)) {
									arrangeList[i].setCurrent(true);
								} else {
									arrangeList[i].setCurrent(false);
								}
							}
						}
						dataList.setArrangeList(arrangeList);
					}
				}

				// 搜索地址信息
				JSONArray listSAddressArray = js.optJSONArray("listSAddress");
				if (listSAddressArray != null) {
					int sAddressLen = listSAddressArray.length();
					if (sAddressLen > 0) {
						ArrayList<DXSearchAddress> addressList = new ArrayList<DXSearchAddress>();
						for (int i = 0; i < sAddressLen; i++) {
							JSONObject js3 = listSAddressArray.optJSONObject(i);
							// Entries that are not objects are skipped here, so this list has no
							// null holes, unlike the arrays above.
							if (js3 != null) {

								DXSearchAddress searchAddress = new DXSearchAddress();
								String title = js3.optString("title");
								searchAddress.setTitle(title);

								String address = js3.optString("address");
								searchAddress.setAddress(address);

								String lat = js3.optString("lat");
								searchAddress.setLat(lat);

								String lng = js3.optString("lng");
								searchAddress.setLng(lng);

								addressList.add(searchAddress);
							}

						}
						dataList.setAddressList(addressList);
					}
				}
				return dataList;

			} catch (JSONException e) {
				e.printStackTrace();
			}

		}
		return null;
	}

	public DXSubHotel getHotelRoomStatusByHotelID(Handler handler,
			String hotelId, String startDate, String endDate,
			String sourceID, int brandID, String latitude, String longitude) {
		DXSubHotel hotelList = null;
		String request = DXRequestUtils.getRequestHotelRoom(hotelId, startDate,
				endDate, sourceID, brandID, latitude, longitude);
		String method = "hotel/getHotelRoomStatusByHotelID";
		String[] responses = httpAgent.sendMessage(method, request,
				pref.getSessionId());
		if (comparisonNetworkStatus(responses, handler)) {
			String json = responses[1];
			hotelList = analysisHotelInfo(json);
		} else {
			showErrorMessage(handler, responses);
		}

		return hotelList;
	}

	/**
	 * Unlike analysisHotelList, this method does not pass the notification to a handler. It stores
	 * the notification fields on the returned hotel instead.
	 */
	private DXSubHotel analysisHotelInfo(String source) {
		DXSubHotel dataList = null;
		if (!TextUtils.isEmpty(source) && !"null".equals(source)) {
			try {
				JSONObject jsonObject = new JSONObject(source);
				JSONObject js = jsonObject.optJSONObject("responseData");
				if (js == null) {
					return null;
				}
				JSONObject hotel = js.optJSONObject("hotel");
				// Every block below depends on this parsed hotel. If it is null, the extra lists
				// and the notification are skipped, and null is returned.
				dataList = analysisHotels(hotel);

				if (dataList != null) {

					// optInt gives 0 when userPoint is absent or not numeric.
					int userPoint = js.optInt("userPoint");
					dataList.setUserPoint(userPoint);

					// 用品
					JSONArray listSupplies = js.optJSONArray("listGood");
					if (DXLogUtil.DEBUG) {
						DXLogUtil.e("酒店详情获取到的酒店用品" + listSupplies);
					}
					if (listSupplies != null) {
						int len = listSupplies.length();
						if (len > 0) {
							DXSupplies[] supplies = new DXSupplies[len];
							for (int i = 0; i < len; i++) {
								JSONObject js2 = listSupplies
										.optJSONObject(i);
								if (js2 != null) {
									supplies[i] = new DXSupplies();

									String id = js2.optString("id");
									supplies[i].setId(id);

									String name = js2.optString("name");
									supplies[i].setName(name);

									String unit = js2.optString("unit");
									supplies[i].setUnit(unit);

									String info = js2.optString("info");
									supplies[i].setInfo(info);

									String quantity = js2
											.optString("quantity");
									supplies[i].setQuantity(quantity);

									String receptionPrice = js2
											.optString("receptionPrice");
									supplies[i].setReceptionPrice(receptionPrice);

									String webPrice = js2
											.optString("webPrice");
									supplies[i].setWebPrice(webPrice);

									String packageType = js2
											.optString("packageType");
									supplies[i].setPackageType(packageType);

									JSONArray listRoomTypeArray = js2
											.optJSONArray("listRoomType");
									// An empty listRoomType still sets a zero-length array. In
									// contrast, the outer lists are only set when they are
									// non-empty.
									if (listRoomTypeArray != null) {
										int listRoomTypeLen = listRoomTypeArray
												.length();
										String[] listRoomTypeId = new String[listRoomTypeLen];
										for (int j = 0; j < listRoomTypeLen; j++) {
											String rtid = listRoomTypeArray
													.optString(j);
											listRoomTypeId[j] = rtid;
										}
										supplies[i]
												.setListRoomTypeId(listRoomTypeId);
									}

									String last = js2.optString("isLast");
									if ("true".equals(last)) {
										supplies[i].setLast(true);
									} else {
										supplies[i].setLast(false);
									}

									// optBoolean accepts true or "true", and anything else is
									// false.
									boolean isDisplay = js2
											.optBoolean("isDisplay");
									supplies[i].setDisplay(isDisplay);

								}

							}
							dataList.setSupplies(supplies);
						}
					}

					JSONObject jsonInterfaceStr = js
							.optJSONObject("interfaceString");
					if (jsonInterfaceStr != null) {
						// Fixed layout of two slots: index 0 is the id and index 1 is the content.
						// Missing keys give empty strings.
						String[] interfaceString = new String[2];
						interfaceString[0] = jsonInterfaceStr.optString("id");
						interfaceString[1] = jsonInterfaceStr
								.optString("content");
						dataList.setInterfaceString(interfaceString);
					}

					// 支付列表
					JSONArray paymentData = js.optJSONArray("listPaymentMode");
					if (DXLogUtil.DEBUG) {
						DXLogUtil.e("酒店详情获取到的支付列表" + paymentData);
					}
					if (paymentData != null) {
						int len = paymentData.length();
						if (len > 0) {
							DXPaymentMode[] paymentList = new DXPaymentMode[len];
							for (int i = 0; i < len; i++) {
								JSONObject js2 = paymentData.optJSONObject(i);
								if (js2 != null) {
									paymentList[i] = new DXPaymentMode();

									String id = js2.optString("id");
									paymentList[i].setId(id);

									String name = js2.optString("name");
									paymentList[i].setName(name);

									String notice = js2.optString("notice");
									paymentList[i].setNotice(notice);

									String description = js2
											.optString("description");
									paymentList[i].setDescription(description);

									String active = js2.optString("isActive");
									if ("true".equals(active)) {
										paymentList[i].setActive(true);
									} else {
										paymentList[i].setActive(false);
									}
								}

							}
							dataList.setPaymentMode(paymentList);
						}
					}

					// 预订弹出提示
					JSONArray listBookPopMsgArray = js
							.optJSONArray("listBookPopMsg");
					if (DXLogUtil.DEBUG) {
						DXLogUtil.e("listBookPopMsg ==== "
								+ listBookPopMsgArray);
					}
					if (listBookPopMsgArray != null) {
						int len = listBookPopMsgArray.length();
						if (len > 0) {
							ArrayList<DXBookPopMsg> bookPopMsgsList = new ArrayList<DXBookPopMsg>();
							for (int i = 0; i < len; i++) {
								JSONObject bookPopMsgObj = listBookPopMsgArray
										.optJSONObject(i);
								if (DXLogUtil.DEBUG) {
									DXLogUtil.e("bookPopMsgObj ==== "
											+ bookPopMsgObj);
								}
								if (bookPopMsgObj != null) {
									DXBookPopMsg bookPopMsg = new DXBookPopMsg();
									int id = bookPopMsgObj.optInt("id");
									bookPopMsg.setId(id);
									String content = bookPopMsgObj
											.optString("content");
									bookPopMsg.setContent(content);
									JSONArray roomTypeArray = bookPopMsgObj
											.optJSONArray("roomType");
									if(roomTypeArray!=null){
										int roomTypeLen = roomTypeArray.length();
										if(roomTypeLen>0){
											int[] roomTypes = new int[roomTypeLen];
											for (int j = 0; j < roomTypeLen; j++) {
												// Elements that are not numbers become 0.
												int roomTypeID = roomTypeArray.optInt(j);
												roomTypes[j] = roomTypeID;
											}
											bookPopMsg.setRoomType(roomTypes);
										}
									}
									int pageID = bookPopMsgObj.optInt("pageID");
									bookPopMsg.setPageID(pageID);
									bookPopMsgsList.add(bookPopMsg);
								}
							}
							dataList.setBookPopMsgsList(bookPopMsgsList);
						}
					}
				}
				// 提示信息
				JSONObject notification = jsonObject
						.optJSONObject("notification");
				// The notification is only recorded when a hotel was parsed.
				if (notification != null && dataList != null) {
					// 信息编码
					String notifCode = notification.optString("notifCode");
					String notifInfo = notification.optString("notifInfo");
					String notifTitle = notification.optString("title");
					String notifButtonText = notification
							.optString("buttonText");
					String action = notification.optString("action");
					dataList.setNotifCode(notifCode);
					dataList.setNotifInfo(notifInfo);
					dataList.setNotifTitle(notifTitle);
					dataList.setNotifButtonText(notifButtonText);
					dataList.setAction(action);
					JSONArray actionParmArray = notification
							.optJSONArray("listActionParm");
					// Action parameters are kept only when both the code and the info are
					// non-empty, and empty parameter strings are dropped.
					if (!TextUtils.isEmpty(notifCode)
							&& !TextUtils.isEmpty(notifInfo)) {
						if (actionParmArray != null) {
							int len = actionParmArray.length();
							if (len > 0) {
								ArrayList<String> listActionParm = new ArrayList<String>();
								for (int i = 0; i < len; i++) {
									String actionParm = actionParmArray
											.optString(i);
									if (!StringUtils.isEmpty(actionParm)) {
										listActionParm.add(actionParm);
									}
								}
								dataList.setListActionParm(listActionParm);
							}
						}
					}
				}
				return dataList;
			} catch (JSONException e) {
				e.printStackTrace();
			}

		}
		return null;
	}

	/**
	 * 获取酒店用品列表
	 * 
	 * @param handler
	 * @param hotelId
	 * @param startDate
	 * @param endDate
	 * @param roomId
	 * @param password
	 * @return
	 */
	public DXHotelSupplies getHotelSupplies(Handler handler, String hotelId,
			String startDate, String endDate, String roomId,
			String password) {
		DXHotelSupplies dxHotelSupplies = null;
		String request = DXRequestUtils.getRequestHotelSupplies(hotelId,
				startDate, endDate, roomId, password);
		String method = "hotel/getHotelGoodList";
		String[] responses = httpAgent
				.sendMessage(method, request, pref.getSessionId());
		// Read before the status check so the failure branches below can compare it. Element 0
		// holds the status code and element 1 holds the JSON body.
		String errorCode = responses[0];
		if (comparisonNetworkStatus(responses, handler)) {
			String json = responses[1];

			dxHotelSupplies = analysisHotelSupplies(json, handler);
		} else if ("2010".equals(errorCode)) {
			dxHotelSupplies = new DXHotelSupplies();
			dxHotelSupplies.setErrorInfo(responses);
		} else {
			showErrorMessage(handler, responses);

		}
		return dxHotelSupplies;

	}

	/**
	 * 解析酒店用品列表
	 * 
	 * @param source
	 * @return
	 */
	private DXHotelSupplies analysisHotelSupplies(String source, Handler handler) {
		DXHotelSupplies hotelSupplies = null;
		if (!TextUtils.isEmpty(source) && !"null".equals(source)) {
			try {
				JSONObject jsonObject = new JSONObject(source);
				JSONObject js = jsonObject.optJSONObject("responseData");
				// 提示信息
				JSONObject notification = jsonObject
						.optJSONObject("notification");
				analysisNotification(notification, handler);
				if (js == null) {
					return null;
				}
				hotelSupplies = new DXHotelSupplies();
				// 用品
				JSONArray listSupplies = js.optJSONArray("listGood");
				if (listSupplies != null) {
					int len = listSupplies.length();
					if (len > 0) {
						DXSupplies[] supplies = new DXSupplies[len];
						for (int i = 0; i < len; i++) {
							JSONObject js2 = listSupplies.optJSONObject(i);
							if (js2 != null) {
								supplies[i] = new DXSupplies();

								String id = js2.optString("id");
								supplies[i].setId(id);

								String name = js2.optString("name");
								supplies[i].setName(name);

								String unit = js2.optString("unit");
								supplies[i].setUnit(unit);

								String info = js2.optString("info");
								supplies[i].setInfo(info);

								String quantity = js2.optString("quantity");
								supplies[i].setQuantity(quantity);

								String receptionPrice = js2
										.optString("receptionPrice");
								supplies[i].setReceptionPrice(receptionPrice);

								String webPrice = js2.optString("webPrice");
								supplies[i].setWebPrice(webPrice);

								String packageType = js2
										.optString("packageType");
								supplies[i].setPackageType(packageType);

								String last = js2.optString("isLast");
								if ("true".equals(last)) {
									supplies[i].setLast(true);
								} else {
									supplies[i].setLast(false);
								}

								boolean isDisplay = js2.optBoolean("isDisplay");
								supplies[i].setDisplay(isDisplay);

							}
						}
						hotelSupplies.setSupplies(supplies);
					}
				}
				JSONObject jsonInterfaceStr = js
						.optJSONObject("interfaceString");
				if (jsonInterfaceStr != null) {
					String[] interfaceString = new String[2];
					interfaceString[0] = jsonInterfaceStr.optString("id");
					interfaceString[1] = jsonInterfaceStr.optString("content");
					hotelSupplies.setInterfaceString(interfaceString);
				}
				return hotelSupplies;
			} catch (JSONException e) {
				e.printStackTrace();
			}

		}

		return null;
	}

	/**
	 * 提交预订
	 * 
	 * @param order
	 *            订单详情
	 * @param payment
	 *            支付详情
	 * @param password
	 *            password
	 * @return
	 */
	public DXReservation addHotelReservation(DXOrder order,
			DXPayment payment, String password, Handler handler) {
		DXReservation dxReservation = null;
		String request = DXRequestUtils.getRequestHotelReservation(order,
				password, payment);
		String[] respones = null;
		// WAP connections use the plain sendMessage path, and all other connection types use
		// sendHttpsMessage. The retry below repeats this choice.
		if (DXUtils.checkNetworkTypeIsWap(mContext)) {
			respones = httpAgent.sendMessage("hotel/addHotelReservation",
					request, pref.getSessionId());
		} else {
			respones = httpAgent.sendHttpsMessage("hotel/addHotelReservation",
					request, pref.getSessionId());
		}
		String errorCode = respones[0];
		// On code "002" or the literal text "null" the request is sent once more, with the WAP
		// check made again. There is no second retry, and the result of the retry goes through the
		// same checks below.
		if ("002".equals(errorCode) || "null".equals(errorCode)) {
			if (DXLogUtil.DEBUG) {
				DXLogUtil.e("https 初次访问失败，从新连接");
			}
			if (DXUtils.checkNetworkTypeIsWap(mContext)) {
				respones = httpAgent.sendMessage("hotel/addHotelReservation",
						request, pref.getSessionId());
			} else {
				respones = httpAgent.sendHttpsMessage(
						"hotel/addHotelReservation", request,
						pref.getSessionId());
			}
		}
		if (comparisonNetworkStatus(respones, handler)) {
			String json = respones[1];
			dxReservation = analysisDXReservation(json, handler);
		} else {
			// These codes come back to the caller as a DXReservation holding the raw response
			// array, so the caller decides what to show. Any other failure goes to
			// showErrorMessage, and the method then returns null.
			if ("-1".equals(errorCode) || "5000".equals(errorCode)
					|| "10000".equals(errorCode) || "400".equals(errorCode)
					|| "2010".equals(errorCode)) {
				dxReservation = new DXReservation();
				dxReservation.setErrorInfo(respones);
				if (DXLogUtil.DEBUG) {
					DXLogUtil.e("错误状态:" + errorCode);
				}
			} else {
				showErrorMessage(handler, respones);
			}
		}
		return dxReservation;
	}

	/**
	 * Only status "200" returns the body. Every other status returns null without any message to
	 * the handler.
	 */
	public String addHotelAddress(String action, Handler handler) {
		String str = null;
		String[] respones = httpAgent.getNetMessage(action);
		if ("200".equals(respones[0])) {
			str = respones[1];
		}
		return str;
	}

}
