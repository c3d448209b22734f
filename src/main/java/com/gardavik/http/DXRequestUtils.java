/*
 * Builds the text bodies of the app's network requests. Nearly every static method fills a fresh
 * org.json JSONObject from its arguments and returns its toString(); three methods instead return
 * a URL path or query fragment for a geocode or keyword search. No state is shared between calls
 * and no call order is needed, so each method simply turns its arguments into a payload.
 * getRequestAddRecord is the one exception, because it also stamps the current time. Several
 * conventions repeat across methods: an empty or null latitude or longitude is sent as the string
 * "0", a brandID of -1 usually becomes an empty string, and in several methods a memberID of "-1"
 * drops the memberID key. Reservation bodies hand their payment part to the private
 * getPaymentObject helper, and every JSON-building method catches JSONException itself, so callers
 * still get whatever keys were added before a failure.
 */
package com.gardavik.http;

import android.text.TextUtils;

import com.gardavik.model.ConsumeRange;
import com.gardavik.model.DXOrder;
import com.gardavik.model.DXPayment;
import com.gardavik.model.ListeReturnTicket;
import com.gardavik.util.DXLogUtil;
import com.gardavik.util.date.DateUtils;
import com.gardavik.util.string.StringUtils;

import java.io.UnsupportedEncodingException;
import java.net.URLEncoder;
import java.util.ArrayList;
import java.util.HashMap;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * The class has no fields, so a result depends only on the arguments (plus the clock in
 * getRequestAddRecord), and callers use the static methods without creating an instance.
 */
public class DXRequestUtils {
	
	/**
	 * 点型帐号绑定3RD账号
	 * @param username
	 * @param password
	 * @param bindMemberID
	 * @param bindPassword
	 * @return
	 */
	public static String getRequestLoginGardavikData(String username, String password, String bindMemberID, String bindPassword) {
		// The four values are put unchanged. Unlike the three-argument overload below, this one
		// never hashes the password. With Android's org.json, putting a null value removes the
		// key, so a null argument simply leaves that key out of the body; the same holds for every
		// unguarded put in this class.
		JSONObject js = new JSONObject();
		try {
			js.put("loginString", username);
			js.put("password", password);
			js.put("bindMemberID", bindMemberID);
			js.put("bindPassword", bindPassword);
		} catch (JSONException e) {
			// Only the stack trace is printed. Execution then falls through to return the object
			// with whatever keys were already added, so a caller cannot tell a failed build from a
			// body that just has fewer keys.
			e.printStackTrace();
		}

		return js.toString();
	}
	
	/**
	 * 点型帐号登录，未加密的密码会先做MD5
	 * @param username
	 * @param password
	 * @param devicetoken
	 * @return
	 */
	public static String getRequestLoginGardavikData(String username, String password, String devicetoken) {
		JSONObject js = new JSONObject();
		try {
			js.put("loginString", username);
			// A password that StringUtils.isEmpty reports as empty adds no password key at all.
			// The login string and device token are still sent.
			if (!StringUtils.isEmpty(password)) {
				// A 32-character value is taken to be a hex MD5 digest already and is sent as is,
				// so a stored digest is not hashed twice. Any other length, for example the
				// 8-character "secret12", goes through StringUtils.md5Encrypt first. A plain
				// password of exactly 32 characters therefore also goes out unhashed.
				if (password.length() == 32) {
					js.put("password", password);
				} else {
					js.put("password", StringUtils.md5Encrypt(password));
				}
			}
			// devicetoken is added after the password branch, so it is present whether or not a
			// password was given, unless the token itself is null.
			js.put("devicetoken", devicetoken);

		} catch (JSONException e) {
			e.printStackTrace();
		}

		return js.toString();
	}
	
	/**
	 * 经纬度转换地址
	 * @param lat
	 * @param lng
	 * @return
	 */
	public static String getDetailAddress(String lat,String lng) {
		// Builds only a relative path and query; the caller supplies the host. lat and lng are
		// concatenated without URL encoding, so they must already be plain decimal text: "31.23"
		// and "121.47" give ...latlng=31.23,121.47&sensor=false. A null argument appears as the
		// literal text null through string concatenation.
		String request = "maps/api/geocode/json?language=zh_CN&latlng=" + lat + ","
				+ lng + "&sensor=false";
		return request;
	}
	
	/**
	 * 地址转经纬度
	 * @param city
	 * @return
	 */
	public static String addressCityToLatOrLngRequest(String city){
		// Starts as an empty string, so if encoding fails the method returns "" rather than a
		// partial path.
		String request = "";
		try {
			// The city is form-encoded as UTF-8: spaces become '+' and non-ASCII characters become
			// percent-escaped UTF-8 bytes, so "New York" yields address=New+York. UTF-8 is a
			// charset every Java platform must support, so the catch below is not expected to run.
			request = "maps/api/geocode/json?language=zh_CN&address="
					+ URLEncoder.encode(city, "UTF-8") + "&sensor=false";
		} catch (UnsupportedEncodingException e) {
			e.printStackTrace();
		}
		return request;
	}
	
	/**
	 * 根据关键字搜索地址
	 * @param key
	 * @param index
	 * @param num
	 * @return
	 */
	public static String getDetailAddress(String key,int index,int num) {
		String request = "";
		try {
			// Returns a bare query string starting with '?', for the caller to append to a search
			// URL. Only the keyword is encoded; index and num are ints written as decimal text.
			// Key "cafe", index 20 and num 10 give ?q=cafe&output=kml&start=20&num=10.
			request = "?q=" + URLEncoder.encode(key, "UTF-8") + "&output=kml&start=" + index + "&num=" + num;
		} catch (UnsupportedEncodingException e) {
			e.printStackTrace();
		}
		return request;
	}
	
	/**
	 * 7天酒店城市列表请求
	 * @return
	 */
	public static String get7DaysInnCityList() {
		// Sends an empty object, so the body is exactly {}. The request carries no parameters but
		// still has a JSON body.
		JSONObject js = new JSONObject();
		return js.toString();
	}
	
	/**
	 * 7天酒店门店列表请求
	 * @return
	 */
	public static String getCityAndBusiness(int cityID) {
		JSONObject js = new JSONObject();
		try {
			// cityID is written as a JSON number because the parameter is an int.
			js.put("cityID", cityID);
		} catch (JSONException e) {
			e.printStackTrace();
		}
		return js.toString();
	}
	
	/**
	 * 获取第三方集团点位
	 * @param brandID
	 * @param index
	 * @param size
	 * @return
	 */
	public static String getThirdPartyPointRequest(int brandID, int index, int size) {
		JSONObject js = new JSONObject();
		try {
			// -1 is the caller's marker for no brand. Instead of omitting the key, the method
			// sends brandID as an empty string, so the key is always present but its JSON type
			// switches between number and string. brandID 5 gives "brandID":5, while -1 gives
			// "brandID":"".
			if (brandID != -1) {
				js.put("brandID", brandID);
			} else {
				js.put("brandID", "");
			}
			
			// index and size are paging values passed through unchanged; nothing here checks that
			// they are non-negative.
			js.put("index", index);
			js.put("size", size);

		} catch (JSONException e) {
			e.printStackTrace();
		}
		return js.toString();
	}
	
	/**
	 * 活动下商家列表
	 * @return
	 */
	public static String getPlaceListByActivityIdRequest(String activityID, int index, int size , String latitude, String longitude, int coordinateType) {
		JSONObject js = new JSONObject();
		try {
			js.put("activityID", activityID);
			js.put("index", index);
			js.put("size", size);
			// TextUtils.isEmpty treats both null and "" as empty, and in either case the string
			// "0" is sent, which is a text value, not the number 0. The same fallback recurs
			// across this class, so most bodies always carry both coordinate keys.
			if(!TextUtils.isEmpty(latitude)){
				js.put("latitude", latitude);
			}else{
				js.put("latitude", "0");
			}
			if(!TextUtils.isEmpty(longitude)){
				js.put("longitude", longitude);
			}else{
				js.put("longitude", "0");
			}
			// coordinateType is passed through as a number; the method assigns it no meaning of
			// its own.
			js.put("coordinateType", coordinateType);
		} catch (JSONException e) {
			e.printStackTrace();
		}
		return js.toString();
	}
	
	/**
	 * 经纬度转换
	 * @param from
	 * @param to
	 * @return
	 */
	public static String convertLatLonRequest(String latitude , String longitude, int from, int to) {
		JSONObject js = new JSONObject();
		try {
			// from and to are put as numbers ahead of the coordinates. This method converts
			// nothing itself; it only describes the conversion request.
			js.put("from", from);
			js.put("to", to);
			if(!TextUtils.isEmpty(latitude)){
				js.put("latitude", latitude);
			}else{
				js.put("latitude", "0");
			}
			if(!TextUtils.isEmpty(longitude)){
				js.put("longitude", longitude);
			}else{
				js.put("longitude", "0");
			}
		} catch (JSONException e) {
			e.printStackTrace();
		}
		return js.toString();
	}
	
	/**
	 * 二维码验证
	 * @param content
	 * @param type
	 * @return
	 */
	public static String checkBarcodeRequest(String content, int type){
		JSONObject js = new JSONObject();
		try {
			// content goes in exactly as given and type as a number; neither is validated here.
			js.put("content", content);
			js.put("type", type);
		} catch (JSONException e) {
			e.printStackTrace();
		}
		return js.toString();   
	}
	
	/**
	 * 中国省份城市列表请求
	 * @return
	 */
	public static String getProvinceList() {
		// The body is always {}, the same as the city list request above, so only the endpoint the
		// caller posts to tells the two apart.
		JSONObject js = new JSONObject();
		return js.toString();
	}
	
	/**
	 * 中国城市列表请求
	 * @return
	 */
	public static String getCityList() {
		JSONObject js = new JSONObject();
		try {
			// provinceID is fixed at 0 on every call; no parameter lets the caller choose another
			// value.
			js.put("provinceID", 0);
		} catch (JSONException e) {
			e.printStackTrace();
		}
		return js.toString();
	}
	
	/**
	 * 酒店房态下获取其关联门店列表
	 * @param type
	 * @param brandIDList
	 * @param minPrice
	 * @param maxPrice
	 * @param hotelName
	 * @param id
	 * @param latitude
	 * @param longitude
	 * @param beginDate
	 * @param endDate
	 * @param arrangeID
	 * @param arrangeType
	 * @param index
	 * @param size
	 * @param districtID
	 * @return
	 */
	public static String getRequestFindSubHotelList(String type, ArrayList<String> brandIDList, String minPrice, String maxPrice, 
			String hotelName, String id, String latitude, String longitude, String beginDate, String endDate, String arrangeID, 
			String arrangeType, String index, String size, String districtID) {

		JSONObject js = new JSONObject();

		try {
			// type is compared with endpoint path strings to pick which key carries id:
			// cityDistrictID, cityID or businessDistrictID. A type matching none of the five
			// strings adds no id key, and the rest of the body is still built. For
			// "hotel/getHotelRoomStatusByCity" and id "20" the body gets "cityID":"20".
			if ("hotel/getHotelRoomStatusByCityDstr".equals(type)) {
				js.put("cityDistrictID", id);
			} else if ("hotel/getHotelRoomStatusByCity".equals(type)) {
				js.put("cityID", id);
			} else if ("hotel/getHotelRoomStatusByBizDstr"
					.equals(type)) {
				js.put("businessDistrictID", id);
			} else if ("hotel/getHotelRoomStatusByLatLng"
					.equals(type)) {
				// The coordinate search also sends id under cityID, the same key as the plain city
				// search.
				js.put("cityID", id);
				if (brandIDList == null) {
					js.put("brandIDList", "");
				}
			} else if ("hotel/getHotelRoomStatusByHotelNameAndCityID"
					.equals(type)) {
				// Only the hotel-name search sends hotelName and districtID; the other types leave
				// them out even when the caller passes them.
				js.put("cityID", id);
				js.put("hotelName", hotelName);
				js.put("districtID", districtID);
			}

			// The array is created even when brandIDList is null or empty, so brandIDList is
			// always sent, as [] when there are no brands.
			JSONArray jArray = new JSONArray();

			if (brandIDList != null && brandIDList.size() > 0) {
				
				int brandIdSize = brandIDList.size();
				for (int i = 0; i < brandIdSize; i++) {
					jArray.put(brandIDList.get(i));
				}
			}

			js.put("brandIDList", jArray);

			// Price bounds are optional: an empty or null value leaves the key out instead of
			// sending "0", unlike the coordinates just below, which always fall back to "0".
			if (!TextUtils.isEmpty(minPrice)) {
				js.put("minPrice", minPrice);
			}

			if (!TextUtils.isEmpty(maxPrice)) {
				js.put("maxPrice", maxPrice);
			}
			if (!TextUtils.isEmpty(latitude)) {
				js.put("latitude", latitude);
			} else {
				js.put("latitude", "0");
			}

			if (!TextUtils.isEmpty(longitude)) {
				js.put("longitude", longitude);
			} else {
				js.put("longitude", "0");
			}

			// Dates, sort settings and paging go in as the caller's strings without parsing; a
			// null one drops its key.
			js.put("beginDate", beginDate);
			js.put("endDate", endDate);
			js.put("arrangeID", arrangeID);
			js.put("arrangeType", arrangeType);
			js.put("index", index);
			js.put("size", size);
		} catch (JSONException e) {
			e.printStackTrace();
		}

		return js.toString();
	}
	
	/**
	 * 用户习惯城市获取房态信息
	 * @param hotelName
	 * @param cityID
	 * @param beginDate
	 * @param endDate
	 * @return
	 */
	public static String getRequestFindSubHotelListByHotelName(String hotelName, String cityID, String beginDate, String endDate, String index, String size) {

		// Covers the same hotel-name search as the name branch of getRequestFindSubHotelList,
		// without brands, prices, coordinates, districtID or sort fields.
		JSONObject js = new JSONObject();

		try {
			js.put("cityID", cityID);
			js.put("hotelName", hotelName);

			js.put("beginDate", beginDate);
			js.put("endDate", endDate);
			js.put("index", index);
			js.put("size", size);
		} catch (JSONException e) {
			e.printStackTrace();
		}

		return js.toString();
	}
	
	/**
	 * 酒店房型供给列表
	 * @param hotelId
	 * @param startDate
	 * @param endDate
	 * @param roomId
	 * @param password
	 * @return
	 */
	public static String getRequestHotelSupplies(String hotelId, String startDate, String endDate, String roomId, String password) {

		JSONObject js = new JSONObject();

		try {
			// The caller's hotelId, startDate and roomId are renamed to the server keys hotelID,
			// beginDate and roomID.
			js.put("hotelID", hotelId);

			js.put("beginDate", startDate);
			js.put("endDate", endDate);
			js.put("roomID", roomId);
			// The password is sent as received; no hashing happens here, unlike in the
			// three-argument login overload.
			js.put("password", password);
		} catch (JSONException e) {
			e.printStackTrace();
		}

		return js.toString();
	}
	
	/**
	 * 获取酒店房型(非7天)、价格等信息
	 * @param hotelId
	 * @param startDate
	 * @param endDate
	 * @param sourceID
	 * @param brandID
	 * @return
	 */
	public static String getRequestHotelRoom(String hotelId, String startDate, String endDate, String sourceID, 
			int brandID, String latitude, String longitude) {

		JSONObject js = new JSONObject();

		try {
			// The room request combines hotel, dates and sourceID with the brand and coordinate
			// conventions used elsewhere in this class.
			js.put("hotelID", hotelId);
			js.put("beginDate", startDate);
			js.put("endDate", endDate);
			js.put("sourceID", sourceID);
			// Same -1 convention as above: no brand is sent as an empty string, and any other
			// value as a number.
			if (brandID != -1) {
				js.put("brandID", brandID);
			} else {
				js.put("brandID", "");
			}
			
			// Both coordinate keys are always present, defaulting to the string "0" when missing.
			if(!TextUtils.isEmpty(latitude)){
				js.put("latitude", latitude);
			}else{
				js.put("latitude", "0");
			}
			
			if(!TextUtils.isEmpty(longitude)){
				js.put("longitude", longitude);
			}else{
				js.put("longitude", "0");
			}

		} catch (JSONException e) {
			e.printStackTrace();
		}

		return js.toString();
	}
	
	/**
	 * 点型添加互动记录
	 * @param name
	 * @param listTag
	 * @return
	 */
	public static String getRequestAddRecord(String name, ArrayList<String> listTag) {
		JSONObject js = new JSONObject();
		try {
			// A null name drops the key. The other two fields are filled in below whatever the
			// name is.
			js.put("name", name);

			// listTag becomes one string through ArrayList.toString, giving the form [a, b] rather
			// than a JSON array; a null list leaves the key out. Tags "food" and "bar" give the
			// string value "[food, bar]".
			if (listTag != null) {
				js.put("listTag", listTag.toString());
			}

			// The record is stamped with the device's current time, formatted by DateUtils with
			// the pattern shown, so two calls with the same arguments can give different bodies.
			js.put("date",DateUtils.getNowDateFormat(
							"yyyy-MM-dd HH:mm:ss"));

		} catch (JSONException e) {
			// Here the stack trace is printed only when DXLogUtil.DEBUG is set; otherwise a
			// failure goes unreported.
			if (DXLogUtil.DEBUG) {
				e.printStackTrace();
			}
		}

		return js.toString();

	}
	
	/**
	 * 用户提交订单信息
	 * @param dxom
	 * @param password
	 * @param payment
	 * @return
	 */
	public static String getRequestHotelReservation(DXOrder dxom, String password, DXPayment payment) {

		JSONObject js = new JSONObject();

		try {

			// Order details come from the DXOrder and the payment part from the DXPayment; the
			// body joins both with the top-level password.
			int brandID = dxom.getBrandID();
			// A brand ID of -1 is sent as an empty string, following the convention used across
			// this class.
			if (brandID != -1) {
				js.put("brandID", brandID);
			} else {
				js.put("brandID", "");
			}

			js.put("hotelID", dxom.getHotelID());
			js.put("roomID", dxom.getRoomID());
			js.put("roomCount", dxom.getRoomCount());
			js.put("contactName", dxom.getContactName());
			js.put("contactPhone", dxom.getContactPhone());
			
			// The arrival time strings are copied as given; nothing checks that the early time
			// comes before the late one.
			String earlyArrivalTime = dxom.getEarlyArrivalTime();
			js.put("earlyArrivalTime", earlyArrivalTime);
			String lateArrivalTime = dxom.getLateArrivalTime();
			js.put("lateArrivalTime", lateArrivalTime);

			js.put("isSMSConfirm", dxom.isSMSConfirm());
			js.put("isEmailConfirm", dxom.isEmailConfirm());

			// A null or empty email is replaced with "", so the email key is always present.
			// Passing null straight to put would remove the key instead.
			String email = dxom.getEmail();
			if (TextUtils.isEmpty(email)) {
				email = "";
			}
			
			js.put("email", email);
			
			// The same normalisation keeps the mobile key present, with "" when no number is set.
			String mobile = dxom.getMobile();
			if (TextUtils.isEmpty(mobile)) {
				mobile = "";
			}
			
			js.put("mobile", mobile);
			
			String comment = dxom.getComment();
			js.put("comment", comment);

			// getListCheckInGuest must return a non-null array. Its length is read directly, and
			// only JSONException is caught, so a null array would end the method with an
			// exception. Each guest string becomes one array element, in order.
			String[] guest = dxom.getListCheckInGuest();

			JSONArray jaGuest = new JSONArray();
			
			int size1 = guest.length;
			for (int i = 0; i < size1; i++) {
				jaGuest.put(guest[i]);
			}
			js.put("listCheckInGuest", jaGuest);
			
			// listPayGood is a two-dimensional array whose rows hold the good's id at position 0
			// and its quantity at position 1, so every row needs at least two entries. A single
			// row holding 12 and 2 gives listPayGood:[{id:12, quantity:2}]. When the array is null
			// the key is left out entirely.
			JSONArray ja = new JSONArray();
			if (dxom.getListPayGood() != null) {
				int size = dxom.getListPayGood().length;
				for (int i = 0; i < size; i++) {
					JSONObject jsonGood = new JSONObject();

					jsonGood.put("id", dxom.getListPayGood()[i][0]);
					jsonGood.put("quantity", dxom.getListPayGood()[i][1]);

					ja.put(jsonGood);
				}
				js.put("listPayGood", ja);
			}
			
			// needFreeGood and isPointForRoom are booleans read from the order and are always
			// present.
			js.put("needFreeGood", dxom.isNeedFreeGood());

			js.put("beginDate", dxom.getBeginDate());
			js.put("endDate", dxom.getEndDate());
			// This password sits at the top level, separate from the password inside the nested
			// payment object.
			js.put("password", password);
			js.put("isPointForRoom", dxom.isPointForRoom());
			
			// A null payment omits the payment key. Otherwise every DXPayment field is passed to
			// getPaymentObject, which returns a nested JSONObject rather than a string.
			if(payment != null) {
				JSONObject jsonObj = getPaymentObject(
						payment.getPaymentModeID(), payment.geteTicketID(), payment.getCashTypeID(), payment.getCashTypeAmount(), 
						payment.getCardTypeID(), payment.getCardNo(), payment.getExpireDate(), payment.getCvv(), payment.getName(), 
						payment.getCertType(), payment.getCertNumber(), payment.getActivePayDirect(), payment.getPassword(), 
						payment.getAvailableReturnTicketList());
				
				js.put("payment", jsonObj);
			}
		} catch (JSONException e) {
			e.printStackTrace();
		}

		return js.toString();
	}
	
	/**
	 * 获取付款等信息
	 * @param brandID
	 * @param hotleId
	 * @param roomID
	 * @param beginDate
	 * @param endDate
	 * @return
	 */
	public static String getRequestPaymentMode(int brandID, String hotleId, String roomID, String beginDate, String endDate, String reservationID) {

		JSONObject js = new JSONObject();

		try {
			// A brand ID of -1 is again sent as an empty string.
			if (brandID != -1) {
				js.put("brandID", brandID);
			} else {
				js.put("brandID", "");
			}
			js.put("hotelID", hotleId);
			js.put("roomID", roomID);
			js.put("beginDate", beginDate);
			js.put("endDate", endDate);
			// reservationID comes last; a null one simply drops the key.
			js.put("reservationID", reservationID);

		} catch (JSONException e) {
			e.printStackTrace();
		}

		return js.toString();
	}
	
	/**
	 * 完成点优信息订单预订
	 * @param paymentId
	 * @param password
	 * @return
	 */
	public static String getRequestConfrimReservation(String paymentId, String password) {

		JSONObject js = new JSONObject();

		try {
			// paymentId is sent under the key paymentModeID as a string, whereas getPaymentObject
			// and getRequestConfirmReservationV161 parse the same key into an int.
			js.put("paymentModeID", paymentId);

			// The password is copied as given, with no hashing.
			js.put("password", password);

		} catch (JSONException e) {
			e.printStackTrace();
		}

		return js.toString();
	}
	
	/**
	 * 用户点击直接付款激活
	 * @param cardTypeID
	 * @param cardNo
	 * @param expireDate
	 * @param cvv
	 * @param name
	 * @param certType
	 * @param certNumber
	 * @param password
	 * @return
	 */
	public static String getRequestActivatePayDirect(String cardTypeID, String cardNo, String expireDate, String cvv, String name,
			String certType, String certNumber, String password) {
		JSONObject js = new JSONObject();
		try {
			// Card and identity details are copied unchecked. Unlike getPaymentObject, empty
			// values are still sent as empty strings rather than being dropped.
			js.put("cardTypeID", cardTypeID);
			js.put("cardNo", cardNo);
			js.put("expireDate", expireDate);
			js.put("cvv", cvv);
			js.put("name", name);
			js.put("certType", certType);
			js.put("certNumber", certNumber);
			js.put("password", password);
		} catch (JSONException e) {
			if (DXLogUtil.DEBUG) {
				e.printStackTrace();
			}
		}
		return js.toString();
	}
	
	/**
	 * 用户点击直接付款取消激活
	 * @param password
	 * @return
	 */
	public static String getRequestDeActivatePayDirect(String password) {
		JSONObject js = new JSONObject();
		try {
			// Only the password is sent, and like the activation request above, the exception
			// trace prints only in debug builds.
			js.put("password", password);
		} catch (JSONException e) {
			if (DXLogUtil.DEBUG) {
				e.printStackTrace();
			}
		}
		return js.toString();
	}
	
	/**
	 * 获取储值支付等信息
	 * @param brandID
	 * @param hotleId
	 * @param roomID
	 * @param beginDate
	 * @param endDate
	 * @param isAll
	 * @param reservationID
	 * @param isUseReturnTicket
	 * @return
	 */
	public static String getStoredPropertyRequest(int brandID, String hotleId, String roomID, String beginDate, String endDate, 
			boolean isAll, String reservationID, boolean isUseReturnTicket) {

		JSONObject js = new JSONObject();

		try {
			if (brandID != -1) {
				js.put("brandID", brandID);
			} else {
				js.put("brandID", "");
			}
			
			js.put("hotelID", hotleId);
			// The roomID argument is sent under the key roomTypeID.
			js.put("roomTypeID", roomID);
			js.put("beginDate", beginDate);
			js.put("endDate", endDate);
			// isAll and isUseReturnTicket are written as JSON booleans, so both keys are always
			// present.
			js.put("isAll", isAll);
			js.put("reservationID", reservationID);
			js.put("isUseReturnTicket", isUseReturnTicket);
		} catch (JSONException e) {
			if (DXLogUtil.DEBUG) {
				e.printStackTrace();
			}
		}
		return js.toString();
	}
	
	/**
	 * 获取返点券
	 * @param brandID
	 * @param hotelID
	 * @param roomTypeID
	 * @param beginDate
	 * @param endDate
	 * @param isAll
	 * @return
	 */
	public static String getReturnTicketRequest(int brandID, String hotelID, String roomTypeID, 
			String beginDate, String endDate, boolean isAll) {
		JSONObject js = new JSONObject();
		try {
			// Same brand convention: -1 becomes "", any other value a number.
			if (brandID != -1) {
				js.put("brandID", brandID);
			} else {
				js.put("brandID", "");
			}
			js.put("hotelID", hotelID);
			// roomTypeID, the dates and isAll match the stored-value request above, but this
			// request carries no reservationID.
			js.put("roomTypeID", roomTypeID);
			js.put("beginDate", beginDate);
			js.put("endDate", endDate);
			js.put("isAll", isAll);

		} catch (JSONException e) {
			if (DXLogUtil.DEBUG) {
				e.printStackTrace();
			}
		}
		return js.toString();
	}
	
	/**
	 * 确认通用版本订单预订
	 *
	 */
	public static String getRequestConfirmReservationV161(int brandID, String reservationID, String paymentModeID, 
			ArrayList<Integer> eTicketID, ArrayList<Integer> cashTypeID, int cardTypeID, String cardNo, 
			String expireDate, String cvv, String name, String certType, String certNumber, 
			String activePayDirect, String password, ArrayList<Double> cashTypeAmount) {
		JSONObject jsonObj = new JSONObject();
		try {
			// Unlike most methods here, a brandID of -1 omits the key entirely instead of sending
			// an empty string.
			if (brandID != -1) {
				jsonObj.put("brandID", brandID);
			}
			if (!TextUtils.isEmpty(reservationID)) {
				jsonObj.put("reservationID", reservationID);
			}
			// When it is not empty, paymentModeID must be numeric text. Integer.parseInt throws
			// NumberFormatException, which the JSONException catch does not handle, so that
			// exception reaches the caller. "3" is sent as the number 3.
			if (!TextUtils.isEmpty(paymentModeID)) {
				jsonObj.put("paymentModeID", Integer.parseInt(paymentModeID));
			}
			// A null eTicketID list omits the key, while an empty list sends []. The two cash
			// lists below follow the same rule.
			if(eTicketID != null) {
				JSONArray jsonArray = new JSONArray();
				
				int size = eTicketID.size();
				for(int i=0; i<size; i++) {
					jsonArray.put(eTicketID.get(i));
				}
				jsonObj.put("eTicketID", jsonArray);
			}
			if(cashTypeID != null) {
				JSONArray jsonArray = new JSONArray();
				
				int size = cashTypeID.size();
				for(int i=0; i<size; i++) {
					jsonArray.put(cashTypeID.get(i));
				}
				jsonObj.put("cashTypeID", jsonArray);
			}
			// cardTypeID 0 is treated as no card type and is left out.
			if (cardTypeID != 0) {
				jsonObj.put("cardTypeID", cardTypeID);
			}
			// Each card and identity field is added only when non-empty, so a call without card
			// details carries no card keys at all.
			if (!TextUtils.isEmpty(cardNo)) {
				jsonObj.put("cardNo", cardNo);
			}
			if (!TextUtils.isEmpty(expireDate)) {
				jsonObj.put("expireDate", expireDate);
			}
			if (!TextUtils.isEmpty(cvv)) {
				jsonObj.put("cvv", cvv);
			}
			if (!TextUtils.isEmpty(name)) {
				jsonObj.put("name", name);
			}
			if (!TextUtils.isEmpty(certType)) {
				jsonObj.put("certType", certType);
			}
			if (!TextUtils.isEmpty(certNumber)) {
				jsonObj.put("certNumber", certNumber);
			}
			// activePayDirect arrives as text and is sent as a boolean through
			// Boolean.parseBoolean. "true" in any letter case gives true; anything else, such as
			// "1" or "yes", gives false.
			if (!TextUtils.isEmpty(activePayDirect)) {
				jsonObj.put("activePayDirect", Boolean.parseBoolean(activePayDirect));
			}
			if (!TextUtils.isEmpty(password)) {
				jsonObj.put("password", password);
			}
			// cashTypeAmount is added last, after the password, and a null list omits the key just
			// as for the ID lists.
			if(cashTypeAmount != null) {
				JSONArray jsonArray = new JSONArray();
				
				int size = cashTypeAmount.size();
				for(int i=0; i<size; i++) {
					jsonArray.put(cashTypeAmount.get(i));
				}
				jsonObj.put("cashTypeAmount", jsonArray);
			}
		} catch (JSONException e) {
			e.printStackTrace();
		}
		return jsonObj.toString();
	}
	
	/**
	 * Builds the nested payment object for getRequestHotelReservation and returns the JSONObject
	 * itself so that the caller can nest it. Its rules match getRequestConfirmReservationV161:
	 * empty strings are omitted, cardTypeID 0 is omitted, and paymentModeID and activePayDirect
	 * are parsed. It has no brandID or reservationID, and it adds a listReturnTicket array.
	 */
	private static JSONObject getPaymentObject(String paymentModeID, ArrayList<Integer> eTicketID, 
			ArrayList<Integer> cashTypeID, ArrayList<Double> cashTypeAmount, int cardTypeID, 
			String cardNo, String expireDate, String cvv, String name, String certType, 
			String certNumber, String activePayDirect, String password, ArrayList<ListeReturnTicket> availableReturnTicketList) {
		JSONObject jsonObj = new JSONObject();
		try {
			// paymentModeID must be numeric text when not empty; a non-numeric value throws
			// NumberFormatException, which escapes the JSONException catch below.
			if (!TextUtils.isEmpty(paymentModeID)) {
				jsonObj.put("paymentModeID", Integer.parseInt(paymentModeID));
			}
			if(eTicketID != null) {
				JSONArray jsonArray = new JSONArray();
				
				int size = eTicketID.size();
				for(int i=0; i<size; i++) {
					jsonArray.put(eTicketID.get(i));
				}
				jsonObj.put("eTicketID", jsonArray);
			}
			// Each ListeReturnTicket becomes an object with id, amount and validDateContent.
			// Elements must not be null, because their getters are called directly. A null list
			// omits listReturnTicket and an empty one sends [].
			if(availableReturnTicketList != null) {
				JSONArray jsonArray = new JSONArray();
				
				int size = availableReturnTicketList.size();
				for(int i=0; i<size; i++) {
					ListeReturnTicket returnTicket = availableReturnTicketList.get(i);
					
					JSONObject json = new JSONObject();
					json.put("id", returnTicket.getId());
					json.put("amount", returnTicket.getAmount());
					json.put("validDateContent", returnTicket.getValidDateContent());
					
					jsonArray.put(json);
				}
				jsonObj.put("listReturnTicket", jsonArray);
			}
			// Cash type IDs are copied in list order, and a null list leaves the key out.
			if(cashTypeID != null) {
				JSONArray jsonArray = new JSONArray();
				
				int size = cashTypeID.size();
				for(int i=0; i<size; i++) {
					jsonArray.put(cashTypeID.get(i));
				}
				jsonObj.put("cashTypeID", jsonArray);
			}
			if(cashTypeAmount != null) {
				JSONArray jsonArray = new JSONArray();
				
				int size = cashTypeAmount.size();
				for(int i=0; i<size; i++) {
					jsonArray.put(cashTypeAmount.get(i));
				}
				jsonObj.put("cashTypeAmount", jsonArray);
			}
			// As in the top-level confirmation request, a card type of 0 counts as none, and the
			// empty-string checks that follow drop unused card fields.
			if (cardTypeID != 0) {
				jsonObj.put("cardTypeID", cardTypeID);
			}
			if (!TextUtils.isEmpty(cardNo)) {
				jsonObj.put("cardNo", cardNo);
			}
			if (!TextUtils.isEmpty(expireDate)) {
				jsonObj.put("expireDate", expireDate);
			}
			if (!TextUtils.isEmpty(cvv)) {
				jsonObj.put("cvv", cvv);
			}
			if (!TextUtils.isEmpty(name)) {
				jsonObj.put("name", name);
			}
			if (!TextUtils.isEmpty(certType)) {
				jsonObj.put("certType", certType);
			}
			if (!TextUtils.isEmpty(certNumber)) {
				jsonObj.put("certNumber", certNumber);
			}
			if (!TextUtils.isEmpty(activePayDirect)) {
				jsonObj.put("activePayDirect", Boolean.parseBoolean(activePayDirect));
			}
			if (!TextUtils.isEmpty(password)) {
				jsonObj.put("password", password);
			}
		} catch (JSONException e) {
			e.printStackTrace();
		}
		// The object itself is returned, not its text, so a JSONException part-way leaves a partly
		// filled object inside the caller's payload.
		return jsonObj;
	}
	
	/**
	 * 系统登录和更新
	 * @param clientId
	 * @return
	 */
	public static String getLoginConfiguration(String clientId,String clientPwd,String imei, String version, String platform, 
			String model, String resolution, String systemName, String systemVersion,String channelId,
            String indexGridUpdateTime,String noticeUpdateTime,String cityUpdateTime, String sdCityUpdateTime,
            String categoryUpdateTime,String loginString,String password,String appID, String localTime,
            String associateLibUpdateTime, boolean isLogOut, String devicetoken, String bcode) {

		JSONObject js = new JSONObject();

		try {
			
			// Every argument is copied under its own key without any defaulting, so null arguments
			// drop their keys. clientId and clientPwd map to clientID and clientPassword, and
			// bcode maps to barcode further down.
			js.put("clientID", clientId);
			js.put("clientPassword", clientPwd);
			js.put("imei", imei);
			js.put("version", version);
			js.put("platform", platform);
			js.put("model", model);
			js.put("resolution", resolution);
			js.put("systemName", systemName);
			js.put("systemVersion", systemVersion);
			// The channelId parameter is sent under channelID, with a capital D, like the other ID
			// keys here.
			js.put("channelID", channelId);
			// The update-time values are sent as the strings given; this method neither compares
			// nor formats them.
			js.put("indexGridUpdateTime", indexGridUpdateTime);
			js.put("noticeUpdateTime", noticeUpdateTime);
			js.put("cityUpdateTime", cityUpdateTime);
			js.put("sdCityUpdateTime", sdCityUpdateTime);
			js.put("categoryUpdateTime", categoryUpdateTime);
			js.put("loginString", loginString);
			js.put("password", password);
			js.put("appID", appID);
			js.put("localTime", localTime);
			js.put("associateLibUpdateTime", associateLibUpdateTime);
			// isLogOut is a boolean, so it is always present, even when every string argument is
			// null.
			js.put("isLogOut", isLogOut);
			js.put("devicetoken", devicetoken);
			js.put("barcode", bcode);

		} catch (JSONException e) {
			e.printStackTrace();
		}

		return js.toString();
	}
	
	/**
	 * 获取推送信息
	 * @param lastPushID
	 * @param clientId
	 * @param appID
	 * @param imei
	 * @param version
	 * @param platform
	 * @param model
	 * @param resolution
	 * @param systemName
	 * @param systemVersion
	 * @param channelId
	 * @param loginString
	 * @param password
	 * @param latitude
	 * @param longitude
	 * @param isLoop
	 * @return
	 */
	public static String getPushNotificationRequest(String lastPushID, String clientId, String appID,
			String imei, String version, String platform, String model, 
			String resolution, String systemName, String systemVersion, 
			String channelId, String loginString, String password, String latitude, String longitude, boolean isLoop) {
		
		JSONObject js = new JSONObject();

		try {

			// lastPushID leads the body, followed by the same device description used by
			// checkVersionRequest and regPushDeviceInfoRequest.
			js.put("lastPushID", lastPushID);
			js.put("clientID", clientId);
			js.put("imei", imei);
			js.put("version", version);
			js.put("platform", platform);
			js.put("model", model);
			js.put("resolution", resolution);
			js.put("systemName", systemName);
			js.put("systemVersion", systemVersion);
			js.put("channelID", channelId);
			js.put("loginString", loginString);
			js.put("password", password);
			js.put("appID", appID);
			// isLoop is a boolean and so is always present.
			js.put("isLoop", isLoop);
			
			// Coordinates fall back to "0" here, unlike the device fields above, which are dropped
			// when null.
			if (!TextUtils.isEmpty(latitude)) {
				js.put("latitude", latitude);
			} else {
				js.put("latitude", "0");
			}

			if (!TextUtils.isEmpty(longitude)) {
				js.put("longitude", longitude);
			} else {
				js.put("longitude", "0");
			}

		} catch (JSONException e) {
			e.printStackTrace();
		}

		return js.toString();
	}
	
	/**
	 * 手机消息类型注册 
	 * @param devicetoken
	 * @param clientId
	 * @param appID
	 * @param imei
	 * @param version
	 * @param platform
	 * @param model
	 * @param resolution
	 * @param systemName
	 * @param systemVersion
	 * @param channelId
	 * @param loginString
	 * @param password
	 * @param latitude
	 * @param longitude
	 * @return
	 */
	public static String regPushDeviceInfoRequest(String devicetoken, String clientId, String appID,
			String imei, String version, String platform, String model, 
			String resolution, String systemName, String systemVersion, 
			String channelId, String loginString, String password, String latitude, String longitude) {
		
		JSONObject js = new JSONObject();

		try {

			// The fields are the same as in getPushNotificationRequest, except that devicetoken
			// replaces lastPushID and there is no isLoop flag.
			js.put("devicetoken", devicetoken);
			js.put("clientID", clientId);
			js.put("imei", imei);
			js.put("version", version);
			js.put("platform", platform);
			js.put("model", model);
			js.put("resolution", resolution);
			js.put("systemName", systemName);
			js.put("systemVersion", systemVersion);
			js.put("channelID", channelId);
			js.put("loginString", loginString);
			js.put("password", password);
			js.put("appID", appID);
			
			if (!TextUtils.isEmpty(latitude)) {
				js.put("latitude", latitude);
			} else {
				js.put("latitude", "0");
			}

			if (!TextUtils.isEmpty(longitude)) {
				js.put("longitude", longitude);
			} else {
				js.put("longitude", "0");
			}

		} catch (JSONException e) {
			e.printStackTrace();
		}

		return js.toString();
	}
	
	/**
	 * 版本更新的请求
	 * @param clientId
	 * @param appID
	 * @param imei
	 * @param version
	 * @param platform
	 * @param model
	 * @param resolution
	 * @param systemName
	 * @param systemVersion
	 * @param channelId
	 * @return
	 */
	public static String checkVersionRequest(String clientId,String appID,String imei, String version, String platform, 
			String model, String resolution, String systemName, String systemVersion,String channelId) {

		JSONObject js = new JSONObject();
		
		try {
			// Only the device description is sent: no credentials, coordinates or update times.
			js.put("clientID", clientId);
			js.put("imei", imei);
			js.put("version", version);
			js.put("platform", platform);
			js.put("model", model);
			js.put("resolution", resolution);
			js.put("systemName", systemName);
			js.put("systemVersion", systemVersion);
			js.put("channelID", channelId);
			js.put("appID", appID);
			
		} catch (JSONException e) {
			e.printStackTrace();
		}
		
		return js.toString();
	}
	
	/**
	 * 通知服务端推送启动状态，listID中遇到非数字时停止添加
	 * @param listID
	 * @param channelID
	 * @param clientID
	 * @param platform
	 * @return
	 */
	public static String notifyStartWithPushRequest(ArrayList<String> listID, String channelID, String clientID, String platform) {
		JSONObject js = new JSONObject();
		
		try {
			js.put("channelID", channelID);
			js.put("clientID", clientID);
			// devicetoken is always sent as an empty string, whatever the caller holds.
			js.put("devicetoken", "");
			// A null listID omits the key; otherwise the IDs are sent as numbers, not strings.
			if(listID != null) {
				JSONArray jArray = new JSONArray();
				int i = 0;
				for(int size = listID.size(); i < size; i++){
					try {
						// Each ID is parsed and stored at its own index. At the first text that is
						// not an int, the loop stops and keeps only the IDs before it, so
						// ["3","7","x","9"] gives [3,7]. A null element also makes
						// Integer.parseInt throw NumberFormatException and ends the loop the same
						// way.
						jArray.put(i, Integer.parseInt(listID.get(i)));
					} catch (NumberFormatException e) {
						e.printStackTrace();
						break;
					}
				}
				
				js.put("listID", jArray);
			}
			
			// platform is put after the list, so it is present even when the list parsing stopped
			// early.
			js.put("platform", platform);
		} catch (JSONException e) {
			e.printStackTrace();
		}
		return js.toString();
	}
	
	/**
	 * 用户注册
	 * @param nickName
	 * @param password
	 * @return
	 */
	public static String getRequestRegisterData(String email, String nickName, String gender, String password, String phone, String validateCode) {

		JSONObject js = new JSONObject();
		
		try {
			
			// nickName goes under nick and phone under mobile. The password is sent as given, not
			// hashed.
			js.put("email", email);
			js.put("nick", nickName);
			js.put("gender", gender);
			js.put("password", password);
			js.put("mobile", phone);
			js.put("validateCode", validateCode);
		} catch (JSONException e) {
			e.printStackTrace();
		}
		return js.toString();
	}
	
	/**
	 * bug回报
	 * @param clientId
	 * @param appID
	 * @param imei
	 * @param version
	 * @param platform
	 * @param model
	 * @param resolution
	 * @param systemName
	 * @param systemVersion
	 * @param channelId
	 * @param date
	 * @param content
	 * @param limitedMemory
	 * @param type
	 * @param loginString
	 * @return
	 */
	public static String bugReportRequest(String clientId,String appID,String imei, String version, String platform, 
			String model, String resolution, String systemName, String systemVersion,String channelId,
			String date,String content, String limitedMemory, int type, String loginString,
			int networkType, String dxMemberID, String mobile, String lat, String lng) {

		JSONObject js = new JSONObject();
		
		try {
			js.put("clientID", clientId);
			js.put("imei", imei);
			js.put("version", version);
			js.put("platform", platform);
			js.put("model", model);
			js.put("resolution", resolution);
			js.put("systemName", systemName);
			js.put("systemVersion", systemVersion);
			js.put("channelID", channelId);
			js.put("appID", appID);
			// date and content carry the report itself. limitedMemory is sent as a string, while
			// type and networkType are sent as numbers.
			js.put("date", date);
			js.put("content", content);
			js.put("limitedMemory", limitedMemory);
			js.put("type", type);
			js.put("loginString", loginString);
			js.put("networkType", networkType);
			js.put("dxMemberID", dxMemberID);
			js.put("mobile", mobile);
			// Coordinates here use the keys lat and lng rather than latitude and longitude, but
			// they still default to "0".
			if (!TextUtils.isEmpty(lat)) {
				js.put("lat", lat);
			} else {
				js.put("lat", "0");
			}
			if (!TextUtils.isEmpty(lng)) {
				js.put("lng", lng);
			} else {
				js.put("lng", "0");
			}
		} catch (JSONException e) {
			e.printStackTrace();
		}
		return js.toString();
	}
	
	/**
	 * 获得推荐的反馈  /  更新反馈
	 * @param feedbackType
	 * @param feedbackDescription
	 * @param placeID
	 * @return
	 */
	public static String getFeedbackData(String feedbackType, String feedbackDescription, String placeID) {
		JSONObject js = new JSONObject();
		try {
			// All three feedback values are strings passed through unchanged; a null placeID drops
			// its key.
			js.put("feedbackType", feedbackType);
			js.put("feedbackDescription", feedbackDescription);
			js.put("placeID", placeID);
		} catch (JSONException e) {
			e.printStackTrace();
		}
		return js.toString();
	}
	
	/**
	 * 获取特殊活动列表
	 * @param gridItemId
	 * @return
	 */
	public static String getGridItemId(String gridItemId) {
		JSONObject js = new JSONObject();
		try {
			// The parameter gridItemId is sent under the key gridItemID.
			js.put("gridItemID", gridItemId);
		} catch (JSONException e) {
			e.printStackTrace();
		}
		return js.toString();
	}
	
	/**
	 * 7天用户注册
	 * @return
	 */
	public static String getRegister7Daysinn(String name, String card, String email, String phone) {
		JSONObject js = new JSONObject();
		try {
			js.put("name", name);
			// card is sent under memberIDCard and phone under mobile.
			js.put("memberIDCard", card);
			js.put("email", email);
			js.put("mobile", phone);
		} catch (JSONException e) {
			e.printStackTrace();
		}
		return js.toString();
	}
	
	/**
	 * 修改点型用户密码
	 *
	 * @param oldPassword
	 * @param newPassword
	 * @return
	 */
	public static String getChangeMemberPassword(String oldPassword, String newPassword) {
		JSONObject js = new JSONObject();
		try {
			// Both passwords are sent as given, with no hashing and no check that they differ.
			js.put("oldPassword", oldPassword);
			js.put("newPassword", newPassword);
		} catch (JSONException e) {
			e.printStackTrace();
		}

		return js.toString();
	}
	
	/**
	 * 获取点型会员信息，memberId为"-1"时不传
	 *
	 * @param memberId
	 * @return
	 */
	public static String getGardaVikMemberData(String memberId, String password) {
		JSONObject js = new JSONObject();
		try {
			// A memberId of exactly "-1" omits the key, and a null one is dropped by put, so both
			// give a body holding only the password.
			if (!"-1".equals(memberId)) {
				js.put("memberID", memberId);
			}
			js.put("password", password);
		} catch (JSONException e) {
			e.printStackTrace();
		}

		return js.toString();
	}
	
	/**
	 * 补全点型会员信息
	 *
	 * @return
	 */
	public static String getCompleteDXMemberInfoData(String name,String idCardNumber, 
			String address, String email, String mobile) {
		JSONObject js = new JSONObject();
		try {
			js.put("name", name);
			// Profile fields are copied unchecked; empty strings are still sent, and only nulls
			// drop out.
			js.put("idCardNumber", idCardNumber);
			js.put("address", address);
			js.put("email", email);
			js.put("mobile", mobile);
		} catch (JSONException e) {
			e.printStackTrace();
		}

		return js.toString();
	}
	
	/**
	 * 修改点型会员头像
	 *
	 * @param nick
	 * @return
	 */
	public static String getChangeMemberHead(String nick, boolean isSendImageDelay) {
		JSONObject js = new JSONObject();
		try {
			js.put("nick", nick);
			// isSendImageDelay is a boolean and is always present alongside the nick.
			js.put("isSendImageDelay", isSendImageDelay);
		} catch (JSONException e) {
			e.printStackTrace();
		}

		return js.toString();
	}
	
	/**
	 * 修改点型用户性别
	 *
	 * @return
	 */
	public static String getChangeMemberGenderRequest(String gender) {
		JSONObject js = new JSONObject();
		try {
			// gender is sent as the caller's string; no set of values is enforced here.
			js.put("gender", gender);
		} catch (JSONException e) {
			e.printStackTrace();
		}

		return js.toString();
	}
	
	/**
	 * 修改点型用户心情 /状态
	 *
	 * @return
	 */
	public static String getchangeMemberSignRequest(String sign) {
		JSONObject js = new JSONObject();
		try {
			// A single sign string makes up the whole body.
			js.put("sign", sign);
		} catch (JSONException e) {
			e.printStackTrace();
		}

		return js.toString();
	}
	
	/**
	 * 修改点型用户Email
	 *
	 * @param email
	 * @return
	 */
	public static String getChangeMemberEmailData(String email) {
		JSONObject js = new JSONObject();
		try {
			// The email is not validated here; a null one gives an empty body.
			js.put("email", email);
		} catch (JSONException e) {
			e.printStackTrace();
		}

		return js.toString();
	}
	
	/**
	 * 修改点型用户phone
	 *
	 * @param phone
	 * @return
	 */
	public static String getChangeMemberPhoneData(String phone, String validateCode) {
		JSONObject js = new JSONObject();
		try {
			// The number goes under phone here, whereas registration and other requests use
			// mobile.
			js.put("phone", phone);
			js.put("validateCode", validateCode);
		} catch (JSONException e) {
			e.printStackTrace();
		}

		return js.toString();
	}
	
	/**
	 * 修改点型用户城市ID
	 *
	 * @return
	 */
	public static String getChangeMemberCityData(String cityID) {
		JSONObject js = new JSONObject();
		try {
			// cityID is sent as a string in this request, though several other methods send it as
			// an int.
			js.put("cityID", cityID);
		} catch (JSONException e) {
			e.printStackTrace();
		}

		return js.toString();
	}
	
	/**
	 * 修改点型用户昵称
	 *
	 * @return
	 */
	public static String getChangeMemberNickData(String nick) {
		JSONObject js = new JSONObject();
		try {
			// Only the nick is sent.
			js.put("nick", nick);
		} catch (JSONException e) {
			e.printStackTrace();
		}

		return js.toString();
	}
	
	/**
	 * 获取徽型信息
	 *
	 * @param memberID
	 * @return
	 */
	public static String getBadgeData(String memberID) {
		JSONObject js = new JSONObject();
		try {
			// With memberID "-1" the body is {}.
			if (!"-1".equals(memberID)) {
				js.put("memberID", memberID);
			}
		} catch (JSONException e) {
			e.printStackTrace();
		}
		return js.toString();
	}
	
	/**
	 * 获取指定集地信息
	 * @param rallyPointId
	 * @return
	 */
	public static String getRallyPointRequest(String rallyPointId, String latitude, String longitude) {

		JSONObject js = new JSONObject();
		
		try {
			// The rally point ID is sent under the plain key id.
			js.put("id", rallyPointId);
			if(!TextUtils.isEmpty(latitude)){
				js.put("latitude", latitude);
			}else{
				js.put("latitude", "0");
			}
			if(!TextUtils.isEmpty(longitude)){
				js.put("longitude", longitude);
			}else{
				js.put("longitude", "0");
			}
		} catch (JSONException e) {
			e.printStackTrace();
		}
		
		return js.toString();
	}
	
	/**
	 * 获取当前随身礼券礼品
	 * @param latitude
	 * @param longitude
	 * @return
	 */
	public static String getSSPDefaultHotelAndTypeRequest(String latitude, String longitude){
		JSONObject js = new JSONObject();
		try {
			// The body holds only the two coordinates, each defaulting to "0".
			if(!TextUtils.isEmpty(latitude)){
				js.put("latitude", latitude);
			}else{
				js.put("latitude", "0");
			}
			if(!TextUtils.isEmpty(longitude)){
				js.put("longitude", longitude);
			}else{
				js.put("longitude", "0");
			}
		} catch (JSONException e) {
			e.printStackTrace();
		}
		
		return js.toString();
		
	}
	
	/**
	 * 按城市和关键字获取酒店列表
	 * @param cityID
	 * @param index
	 * @param size
	 * @return
	 */
	public static String getHotelListByCityAndKeyWordRequest(String latitude, String longitude, String hotelName, int cityID, int districtID, int index, int size) {
		JSONObject js = new JSONObject();
		try {
			if(!TextUtils.isEmpty(latitude)){
				js.put("latitude", latitude);
			}else{
				js.put("latitude", "0");
			}
			if(!TextUtils.isEmpty(longitude)){
				js.put("longitude", longitude);
			}else{
				js.put("longitude", "0");
			}
			// cityID, districtID, index and size are ints and so are always present; hotelName
			// drops out if it is null.
			js.put("hotelName", hotelName);
			js.put("cityID", cityID);
			js.put("districtID", districtID);
			js.put("index", index);
			js.put("size", size);
		} catch (JSONException e) {
			e.printStackTrace();
		}
		return js.toString();
	}
	
	/**
	 * 获取首页index列表
	 * @return
	 */
	public static String getHomeIndexRequest(String cityId, String latitude, String longitude) {
		JSONObject js = new JSONObject();
		try {
			// cityId is sent under cityID, ahead of the defaulted coordinates.
			js.put("cityID", cityId);
			if(!TextUtils.isEmpty(latitude)){
				js.put("latitude", latitude);
			}else{
				js.put("latitude", "0");
			}
			if(!TextUtils.isEmpty(longitude)){
				js.put("longitude", longitude);
			}else{
				js.put("longitude", "0");
			}
		} catch (JSONException e) {
			e.printStackTrace();
		}
		return js.toString();
	}
	
	/**
	 * 获取推荐专题
	 * @return
	 */
	public static String getRecommendActivityRequest(String latitude, String longitude) {
		JSONObject js = new JSONObject();
		try {
			// Only coordinates are sent, with the usual "0" fallback.
			if(!TextUtils.isEmpty(latitude)){
				js.put("latitude", latitude);
			}else{
				js.put("latitude", "0");
			}
			if(!TextUtils.isEmpty(longitude)){
				js.put("longitude", longitude);
			}else{
				js.put("longitude", "0");
			}
		} catch (JSONException e) {
			e.printStackTrace();
		}
		return js.toString();
	}
	
	/**
	 * 获取徽章详细信息
	 *
	 * @param memberID 用户ID
	 * @return
	 */
	public static String getBadgeDetailData(String memberID, String badgeID) {
		JSONObject js = new JSONObject();
		try {
			// badgeID is always put first; memberID follows the "-1" omission rule.
			js.put("badgeID", badgeID);

			if (!"-1".equals(memberID)) {
				js.put("memberID", memberID);
			}
		} catch (JSONException e) {
			e.printStackTrace();
		}

		return js.toString();
	}
	
	/**
	 * 获取同一圈点列表信息
	 * @param categoryID
	 * @param sceneID
	 * @param arrangeID
	 * @param arrangeType
	 * @param index
	 * @param size
	 * @return
	 */
	public static String getCurrRoundPlaceByCategoryOrScenceData(String latitude, String longitude, String categoryID, 
			String sceneID, String arrangeID, String arrangeType, int index, int size, String subCategoryID) {
		JSONObject js = new JSONObject();
		try {
			if(!TextUtils.isEmpty(latitude)){
				js.put("latitude", latitude);
			}else{
				js.put("latitude", "0");
			}
			if(!TextUtils.isEmpty(longitude)){
				js.put("longitude", longitude);
			}else{
				js.put("longitude", "0");
			}
			// The category, scene and sort fields pass through unchanged, with subCategoryID added
			// last.
			js.put("categoryID", categoryID);
			js.put("sceneID", sceneID);
			js.put("arrangeID", arrangeID);
			js.put("arrangeType", arrangeType);
			js.put("index", index);
			js.put("size", size);
			js.put("subCategoryID", subCategoryID);
		} catch (JSONException e) {
			e.printStackTrace();
		}

		return js.toString();
	}
	
	/**
	 * 根据行政区ID、场景查询圈点列表
	 * @param categoryID
	 * @param sceneID
	 * @param arrangeID
	 * @param arrangeType
	 * @param index
	 * @param size
	 * @return
	 */
	public static String getCityDstrRoundPlaceByCategoryOrScenceData(String latitude, String longitude, String cityDstrID, String categoryID, 
			String sceneID, String arrangeID, String arrangeType, int index, int size, String subCategoryID) {
		JSONObject js = new JSONObject();
		try {
			if(!TextUtils.isEmpty(latitude)){
				js.put("latitude", latitude);
			}else{
				js.put("latitude", "0");
			}
			if(!TextUtils.isEmpty(longitude)){
				js.put("longitude", longitude);
			}else{
				js.put("longitude", "0");
			}
			// cityDstrID is put before the category and scene fields; the other keys match the
			// method above.
			js.put("cityDstrID", cityDstrID);
			js.put("categoryID", categoryID);
			js.put("sceneID", sceneID);
			js.put("arrangeID", arrangeID);
			js.put("arrangeType", arrangeType);
			js.put("index", index);
			js.put("size", size);
			js.put("subCategoryID", subCategoryID);
		} catch (JSONException e) {
			e.printStackTrace();
		}
		
		return js.toString();
	}
	
	/**
	 * 根据商圈ID、场景查询圈点列表
	 * @param categoryID
	 * @param sceneID
	 * @param arrangeID
	 * @param arrangeType
	 * @param index
	 * @param size
	 * @return
	 */
	public static String getBizDstrRoundPlaceByCategoryOrScenceData(String latitude, String longitude, String bizDstrID, String sceneID, 
			String categoryID, String arrangeID, String arrangeType, int index, int size, String subCategoryID) {
		JSONObject js = new JSONObject();
		try {
			if(!TextUtils.isEmpty(latitude)){
				js.put("latitude", latitude);
			}else{
				js.put("latitude", "0");
			}
			if(!TextUtils.isEmpty(longitude)){
				js.put("longitude", longitude);
			}else{
				js.put("longitude", "0");
			}
			// The parameter order differs from the city-district variant (sceneID before
			// categoryID), so callers must follow this method's own order. The keys themselves are
			// named correctly either way.
			js.put("bizDstrID", bizDstrID);
			js.put("sceneID", sceneID);
			js.put("categoryID", categoryID);
			js.put("arrangeID", arrangeID);
			js.put("arrangeType", arrangeType);
			js.put("index", index);
			js.put("size", size);
			js.put("subCategoryID", subCategoryID);

		} catch (JSONException e) {
			e.printStackTrace();
		}
		return js.toString();
	}

	/**
	 * 根据关键字和城市ID 获取同一圈点列表
	 * @param keyword
	 * @param cityID
	 * @param arrangeID
	 * @param arrangeType
	 * @param index
	 * @param size
	 * @return
	 */
	public static String getRoundPlaceByKeywordAndCityData(String latitude, String longitude, 
			String keyword, String cityID, String arrangeID, String arrangeType, int index, 
			int size, String placeLat, String placeLng, int coordinateType, int imageSizeType,
			int sort, int distance, ArrayList<ConsumeRange> listConsumeRange, int sourceID, String locationKeyword,
			String brandID, String hotelID) {
		JSONObject js = new JSONObject();
		try {
			if(!TextUtils.isEmpty(latitude)){
				js.put("latitude", latitude);
			}else{
				js.put("latitude", "0");
			}
			if(!TextUtils.isEmpty(longitude)){
				js.put("longitude", longitude);
			}else{
				js.put("longitude", "0");
			}
			
			js.put("keyword", keyword);
			js.put("cityID", cityID);
			js.put("arrangeID", arrangeID);
			js.put("arrangeType", arrangeType);
			js.put("index", index);
			js.put("size", size);
			// placeLat and placeLng are a second coordinate pair and are sent raw, with no "0"
			// fallback, unlike latitude and longitude above.
			js.put("placeLat", placeLat);
			js.put("placeLng", placeLng);
			js.put("coordinateType", coordinateType);
			js.put("imageSizeType", imageSizeType);
			// The sort argument is sent under the key sortType.
			js.put("sortType", sort);
			js.put("distance", distance);
			js.put("sourceID", sourceID);
			js.put("locationKeyword", locationKeyword);
			js.put("brandID", brandID);
			js.put("hotelID", hotelID);
			
			// Each non-null ConsumeRange becomes {limitLow, limitHigh} and null entries are
			// skipped, so two ranges and a null send two objects. A null list omits
			// listConsumeRange.
			if(listConsumeRange != null) {
				JSONArray array = new JSONArray();
				
				for(ConsumeRange range : listConsumeRange) {
					if(range != null) {
						JSONObject json = new JSONObject();
						json.put("limitLow", range.getLimitLow());
						json.put("limitHigh", range.getLimitHigh());
						
						array.put(json);
					}
				}
				
				js.put("listConsumeRange", array);
			}
		} catch (JSONException e) {
			e.printStackTrace();
		}
		return js.toString();
	}
	
	/**
	 * 根据关键字和坐标查询圈点列表
	 * @param latitude
	 * @param longitude
	 * @param keyword
	 * @param arrangeID
	 * @param arrangeType
	 * @param index
	 * @param size
	 * @return
	 */
	public static String getRoundPlaceByKeywordAndCoordinateData(String latitude, 
			String longitude, String keyword, String arrangeID, String arrangeType, int index, 
			int size) {
		JSONObject js = new JSONObject();
		try {
			if(!TextUtils.isEmpty(latitude)){
				js.put("latitude", latitude);
			}else{
				js.put("latitude", "0");
			}
			if(!TextUtils.isEmpty(longitude)){
				js.put("longitude", longitude);
			}else{
				js.put("longitude", "0");
			}
			// keyword is sent unchanged; the keyword is not encoded here because the value travels
			// inside the JSON body.
			js.put("keyword", keyword);
			js.put("arrangeID", arrangeID);
			js.put("arrangeType", arrangeType);
			js.put("index", index);
			js.put("size", size);
		} catch (JSONException e) {
			e.printStackTrace();
		}
		return js.toString();
	}
	
	/**
	 * 根据圈点获取消息列表
	 * @param placeID
	 * @param index
	 * @param size
	 * @param isDarenSay
	 * @return
	 */
	public static String getPlaceMessageListData(String placeID, int index, int size, int imageSizeType, boolean isDarenSay) {
		JSONObject js = new JSONObject();
		try {
			// isDarenSay is a boolean and is always present, along with the paging and image-size
			// numbers.
			js.put("placeID", placeID);
			js.put("index", index);
			js.put("size", size);
			js.put("imageSizeType", imageSizeType);
			js.put("isDarenSay", isDarenSay);
		} catch (JSONException e) {
			e.printStackTrace();
		}
		return js.toString();
	}
	
	/**
	 * 根据用户获取消息列表
	 * @param memberID
	 * @param index
	 * @param size
	 * @param imageSizeType
	 * @return
	 */
	public static String getMessageByMemberIDData(String memberID, int index, int size, int imageSizeType) {
		JSONObject js = new JSONObject();
		try {
			// The "-1" omission rule applies; paging and imageSizeType are always sent.
			if(!"-1".equals(memberID)){
				js.put("memberID", memberID);
			}
			js.put("index", index);
			js.put("size", size);
			js.put("imageSizeType", imageSizeType);
		} catch (JSONException e) {
			e.printStackTrace();
		}
		return js.toString();
	}
	
	/**
	 * 根据消息获取互动信息详情
	 * @param messageID
	 * @return
	 */
	public static String getMessageDetailData(String messageID, int imageSizeType) {
		JSONObject js = new JSONObject();
		try {
			// The message ID and the image size code are the only fields.
			js.put("messageID", messageID);
			js.put("imageSizeType", imageSizeType);
		} catch (JSONException e) {
			e.printStackTrace();
		}
		return js.toString();
	}
	
	/**
	 * 根据圈点添加互动记录
	 * @param placeID
	 * @return
	 */
	public static String addMeetingCountsByPlaceRequst(String placeID) {
		JSONObject js = new JSONObject();
		try {
			// Only the place ID is sent.
			js.put("placeID", placeID);
		} catch (JSONException e) {
			e.printStackTrace();
		}
		return js.toString();	
	}
	
	/**
	 * 点型删除一条签到信息
	 * @param id
	 * @return
	 */
	public static String deleteCheckInRequst(String id){
		JSONObject js = new JSONObject();
		try {
			// The check-in record's ID is sent under id.
			js.put("id", id);
		} catch (JSONException e) {
			e.printStackTrace();
		}
		return js.toString();		
	}
	
	/**
	 * 添加商家
	 * @param lat
	 * @param lng
	 * @return
	 */
	public static String getAddPlaceData(String name, String categoryID, String lat, String lng,  
			String address, ArrayList<String> listPhone, String cityName, String cityDistrictName, String provinceName) {
		JSONObject js = new JSONObject();
		try {
			js.put("name", name);
			js.put("categoryID", categoryID);
			if(!TextUtils.isEmpty(lat)){
				js.put("latitude", lat);
			}else{
				js.put("latitude", "0");
			}
			if(!TextUtils.isEmpty(lng)){
				js.put("longitude", lng);
			}else{
				js.put("longitude", "0");
			}
			js.put("address", address);
			js.put("cityName", cityName);
			js.put("cityDistrictName", cityDistrictName);
			js.put("provinceName", provinceName);
			// sourceID is fixed to the string "8" for every place added through this method.
			js.put("sourceID", "8");
			
			// The phone list is joined into one comma-separated string with commas only between
			// entries. ["111","222"] gives "111,222", a single entry gives no comma, and an empty
			// list gives "". The list must not be null, because size() is called on it directly.
			StringBuffer buffer = new StringBuffer();
			for (int i = 0, size= listPhone.size(); i < size; i++) {
				buffer.append(listPhone.get(i));
				if(i != size - 1) {
					buffer.append(",");
				}
			}
			js.put("listPhone", buffer.toString());
		} catch (JSONException e) {
			e.printStackTrace();
		}
		return js.toString();
	}
	
	/**
	 * 获取圈点详细信息
	 * @param placeID
	 * @param latitude
	 * @param longitude
	 * @return
	 */
	public static String getPlaceDetailData(String placeID, String latitude, String longitude, int coordinateType, int imageSizeType) {
		JSONObject js = new JSONObject();
		try {
			js.put("placeID", placeID);
			if(!TextUtils.isEmpty(latitude)){
				js.put("latitude", latitude);
			}else{
				js.put("latitude", "0");
			}
			if(!TextUtils.isEmpty(longitude)){
				js.put("longitude", longitude);
			}else{
				js.put("longitude", "0");
			}
			// coordinateType and imageSizeType are ints and are always present.
			js.put("coordinateType", coordinateType);
			js.put("imageSizeType", imageSizeType);
		} catch (JSONException e) {
			e.printStackTrace();
		}
		return js.toString();
	}
	
	/**
	 * 根据圈点签到
	 * @param placeID
	 * @param isPrivate
	 * @param listSyncServices
	 * @param content
	 * @param isSupport
	 * @return
	 */
	public static String getCheckInData(String placeID, boolean isPrivate, ArrayList<String> listSyncServices, 
			String content, boolean isSupport, boolean isSendImageDelay, String latitude, 
			String longitude, int coordinateType, ArrayList<String> listTag, int imageCount, boolean isDarenSay) {
		JSONObject js = new JSONObject();
		try {
			js.put("placeID", placeID);
			js.put("isPrivate", isPrivate);
			
			
			// Sync service names are joined with commas, skipping null or empty entries. A comma
			// is added only when the buffer already holds something, so ["a","","b"] gives "a,b"
			// with no leading or doubled comma. listSyncServices itself must not be null.
			StringBuffer buffer = new StringBuffer();
			for (int i = 0; i < listSyncServices.size(); i++) {
				String listSyncService = listSyncServices.get(i);
				if(!TextUtils.isEmpty(listSyncService)){
					if(buffer.length() > 0) {
						buffer.append(",");
					}
					buffer.append(listSyncService);
				}
			}
			js.put("listSyncService", buffer.toString());
			js.put("content", content);
			js.put("isSupport", isSupport);
			js.put("isSendImageDelay", isSendImageDelay);
			// Unlike most methods here, latitude and longitude are put without the "0" fallback,
			// so a null value leaves the key out.
			js.put("latitude", latitude);
			js.put("longitude", longitude);
			js.put("coordinateType", coordinateType);
			js.put("isDarenSay", isDarenSay);
			
			// imageCount is sent only when positive; 0 or a negative count omits the key.
			if(imageCount > 0){
				js.put("imageCount", imageCount);
			}
			
			// Tags go as a JSON array, not a joined string as listSyncService does.
			// JSONArray.put(i, value), with i counting from 0, fills the array in list order.
			if (listTag != null) {
				JSONArray jArray = new JSONArray();
				int i = 0;
				for(int size = listTag.size(); i < size; i++){
					String tagId = listTag.get(i);
					jArray.put(i, tagId);
				}
				
				js.put("listTag", jArray);
			}
		} catch (JSONException e) {
			e.printStackTrace();
		}
		return js.toString();
	}
	
	/**
	 * 根据商家添加图片信息
	 * @param placeID
	 * @param imageFile
	 * @param description
	 * @param imageFileSuffix
	 * @return
	 */
	public static String getAddPlacePhotoData(String placeID, String imageFile, 
			String description, String imageFileSuffix) {
		JSONObject js = new JSONObject();
		try {
			// imageFile is sent as a string inside the JSON body; the caller prepares its
			// contents.
			js.put("placeID", placeID);
			js.put("imageFile", imageFile);
			js.put("description", description);
			js.put("imageFileSuffix", imageFileSuffix);
		} catch (JSONException e) {
			e.printStackTrace();
		}
		return js.toString();
	}
	
	/**
	 * 根据互动信息添加评论信息
	 * @param messageID
	 * @param commentContent
	 * @return
	 */
	public static String getAddMessageCommentData(String messageID, String commentContent) {
		JSONObject js = new JSONObject();
		try {
			// The messageID and commentContent are sent unchanged.
			js.put("messageID", messageID);
			js.put("commentContent", commentContent);
		} catch (JSONException e) {
			e.printStackTrace();
		}
		return js.toString();	
	}
	
	/**
	 * 根据互动信息获取评论信息
	 * @param messageID
	 * @param index
	 * @param size
	 * @return
	 */
	public static String getMessageCommentData(String messageID, int index, int size) {
		JSONObject js = new JSONObject();
		try {
			// Paging here uses int index and size, so both are JSON numbers.
			js.put("messageID", messageID);
			js.put("index", index);
			js.put("size", size);
		} catch (JSONException e) {
			e.printStackTrace();
		}
		return js.toString();
	}
	
	/**
	 * 根据活动添加评论信息
	 * @param activityID
	 * @param commentContent 
	 * @return
	 */
	public static String getAddActivityCommentData(String activityID, String commentContent) {
		JSONObject js = new JSONObject();
		try {
			// The activity ID and comment text are sent unchanged.
			js.put("activityID", activityID);
			js.put("commentContent", commentContent);
		} catch (JSONException e) {
			e.printStackTrace();
		}
		return js.toString();	
	}
	
	/**
	 * 根据活动获取评论信息
	 * @param activityID
	 * @param index
	 * @param size
	 * @return
	 */
	public static String getActivityCommentData(String activityID, int index, int size) {
		JSONObject js = new JSONObject();
		try {
			// This follows the same paging pattern as the message comments, keyed by activityID.
			js.put("activityID", activityID);
			js.put("index", index);
			js.put("size", size);
		} catch (JSONException e) {
			e.printStackTrace();
		}
		return js.toString();
	}
	
	/**
	 * 获取指定商家图片信息
	 * @param placeID
	 * @return
	 */
	public static String getPlaceImageData(String placeID, String index, String size) {
		JSONObject js = new JSONObject();
		try {
			// index and size are strings in this method, so they are sent as JSON strings, not
			// numbers.
			js.put("placeID", placeID);
			js.put("index", index);
			js.put("size", size);
		} catch (JSONException e) {
			e.printStackTrace();
		}
		return js.toString();
	}
	
	/**
	 * 同步服务绑定
	 * @param syncServiceID
	 * @param authString
	 * @param password
	 * @return
	 */
	public static String getBindSyncServiceData(String syncServiceID, String authString, String password) {
		JSONObject js = new JSONObject();
		try {
			// The password is sent unhashed together with the service's authorization string.
			js.put("syncServiceID", syncServiceID);
			js.put("authString", authString);
			js.put("password", password);
		} catch (JSONException e) {
			e.printStackTrace();
		}
		return js.toString();
	}
	
	/**
	 * 纠正经纬度
	 * @param latitude
	 * @param longitude
	 * @return
	 */
	public static String getCorrectCoordinateData(String latitude, String longitude) {
		JSONObject js = new JSONObject();
		try {
			// The coordinates are sent raw, with no "0" fallback, so null values drop out.
			js.put("latitude", latitude);
			js.put("longitude", longitude);
		} catch (JSONException e) {
			e.printStackTrace();
		}
		return js.toString();
	}
	
	/**
	 * 按照商家查询当前商家正在进行的活动列表
	 * @param placeID
	 * @param index
	 * @param size
	 * @return
	 */
	public static String getActivityAvailableByPlaceData(String placeID, int index, int size) {
		JSONObject js = new JSONObject();
		try {
			// This pages the activities for one place, with int paging values.
			js.put("placeID", placeID);
			js.put("index", index);
			js.put("size", size);
		} catch (JSONException e) {
			e.printStackTrace();
		}
		return js.toString();
	}
	
	/**
	 * 根据活动获取商家列表
	 * @param activityID
	 * @return
	 */
	public static String getPlaceByActivityData(String activityID, String cityID, int index, int size) {
		JSONObject js = new JSONObject();
		try {
			// cityID narrows the places returned for the activity; paging values are ints.
			js.put("activityID", activityID);
			js.put("cityID", cityID);
			js.put("index", index);
			js.put("size", size);
		} catch (JSONException e) {
			e.printStackTrace();
		}
		return js.toString();
	}
	
	/**
	 * 通过商家获取未开始活动
	 * @param placeID
	 * @param index
	 * @param size
	 * @return
	 */
	public static String getActivityNotAvailableByPlaceData(String placeID, int index, int size) {
		JSONObject js = new JSONObject();
		try {
			// The keys match the available-activities request above for the same place; only the
			// endpoint differs.
			js.put("placeID", placeID);
			js.put("index", index);
			js.put("size", size);
		} catch (JSONException e) {
			e.printStackTrace();
		}
		return js.toString();
	}
	
	/**
	 * 按照坐标查询当前正在进行的活动列表
	 * @param latitude
	 * @param longitude
	 * @param index
	 * @param size
	 * @param arrangeID
	 * @return
	 */
	public static String getActivityAvailableByCoordinate(String latitude, String longitude, int index, int size, String arrangeID, int coordinateType) {
		JSONObject js = new JSONObject();
		try {
			if (!TextUtils.isEmpty(latitude)) {
				js.put("latitude", latitude);
			}else{
				js.put("latitude", "0");
			}
			
			if (!TextUtils.isEmpty(longitude)) {
				js.put("longitude", longitude);
			}else{
				js.put("longitude", "0");
			}
			
			js.put("index", index);
			js.put("size", size);
			// arrangeID is optional: an empty or null value leaves it out, while the coordinates
			// always default to "0".
			if (!TextUtils.isEmpty(arrangeID)) {
				js.put("arrangeID", arrangeID);
			}
			js.put("coordinateType", coordinateType);

		} catch (JSONException e) {
			e.printStackTrace();
		}
		return js.toString();
	}
	
	/**
	 * 7天用户绑定
	 * @param loginString
	 * @param password
	 * @return
	 */
	public static String getBind7DaysinnData(String loginString, String password, String memberID) {
		JSONObject js = new JSONObject();
		try {
			js.put("loginString", loginString);
			js.put("password", password);
			
			// The "-1" rule drops memberID; the login string and password are always put first.
			if (!"-1".equals(memberID)) {
				js.put("memberID", memberID);
			}
			
		} catch (JSONException e) {
			e.printStackTrace();
		}
		return js.toString();
	}
	
	/**
	 * 同步服务解绑
	 * @param syncServiceID
	 * @return
	 */
	public static String getUnbindSyncServiceData(String syncServiceID) {
		JSONObject js = new JSONObject();
		try {
			// Only the sync service ID is sent.
			js.put("syncServiceID", syncServiceID);
		} catch (JSONException e) {
			e.printStackTrace();
		}
		return js.toString();
	}
	
	/**
	 * 3RD登录
	 * @param loginThirdPartyID
	 * @param loginCode
	 * @param password
	 * @param dxMemberID
	 * @param dxPassword
	 * @return
	 */
	public static String getloginThirdPartyRequeset(int loginThirdPartyID,
			String loginCode, String password, String dxMemberID, String dxPassword, String devicetoken) {
		JSONObject js = new JSONObject();
		try {
			// Carries the third-party credentials together with the caller's own dxMemberID and
			// dxPassword and the push device token; none of them is hashed here.
			js.put("loginThirdPartyID", loginThirdPartyID);
			js.put("loginCode", loginCode);
			js.put("password", password);
			js.put("dxMemberID", dxMemberID);
			js.put("dxPassword", dxPassword);
			js.put("devicetoken", devicetoken);
		} catch (JSONException e) {
			e.printStackTrace();
		}
		return js.toString();
	}
	
	/**
	 * 绑定3RD
	 * @param loginThirdPartyID
	 * @param loginCode
	 * @param password
	 * @return
	 */
	public static String getBindThirdPartyRequeset(int loginThirdPartyID,
			String loginCode, String password) {
		JSONObject js = new JSONObject();
		try {
			// This is a subset of the third-party login body, without the member credentials or
			// device token.
			js.put("loginThirdPartyID", loginThirdPartyID);
			js.put("loginCode", loginCode);
			js.put("password", password);
		} catch (JSONException e) {
			e.printStackTrace();
		}
		return js.toString();
	}
	
	/**
	 * 根据城市查询进行中的活动
	 * @param cityID
	 * @param index
	 * @param size
	 * @return
	 */
	public static String getActivityAvailableByCityIDRequeset(String cityID,
			String index, String size, String lat, String lng, String arrangeID) {
		JSONObject js = new JSONObject();
		try {
			// index and size are strings here, and arrangeID is sent even when empty.
			js.put("cityID", cityID);
			js.put("index", index);
			js.put("size", size);
			if(!TextUtils.isEmpty(lat)){
				js.put("latitude", lat);
			}else{
				js.put("latitude", "0");
			}
			if(!TextUtils.isEmpty(lng)){
				js.put("longitude", lng);
			}else{
				js.put("longitude", "0");
			}
			js.put("arrangeID", arrangeID);
		} catch (JSONException e) {
			e.printStackTrace();
		}
		return js.toString();
	}
	
	/**
	 * 添加我的活动
	 * @param activityID
	 * @return
	 */
	public static String getAddMyActivityRequest(String activityID) {
		JSONObject js = new JSONObject();
		try {
			// Only the activity ID is sent.
			js.put("activityID", activityID);
		} catch (JSONException e) {
			e.printStackTrace();
		}
		return js.toString();
	}
	
	/**
	 * 删除我的活动
	 * @param memberActivityId
	 * @return
	 */
	public static String delMyActivityRequest(String memberActivityId) {
		JSONObject js = new JSONObject();
		try {
			// The key is spelled memberActivityId, with a lowercase d.
			js.put("memberActivityId", memberActivityId);
		} catch (JSONException e) {
			e.printStackTrace();
		}
		return js.toString();
	}
	
	/**
	 * 核销活动
	 * @param activityID
	 * @return
	 */
	public static String useMyActivityRequest(String activityID, String merchantID, String mobile, int actionType, String activityCode) {
		JSONObject js = new JSONObject();
		try {
			js.put("activityID", activityID);
			js.put("merchantID", merchantID);
			js.put("mobile", mobile);
			js.put("activityCode", activityCode);
			// actSource is fixed to 0 for every call from this method; actionType comes from the
			// caller.
			js.put("actSource", 0);
			js.put("actionType", actionType);
		} catch (JSONException e) {
			e.printStackTrace();
		}
		return js.toString();
	}
	
	/**
	 * 活动核销反馈
	 * @param activityID
	 * @return
	 */
	public static String activityUserFeedbackRequest(String activityID, String activityCode, String consumeMoney, String checketOutNum, 
			String latitude, String longitude, String merchantID, String imageCloudUrl) {
		JSONObject js = new JSONObject();
		try {
			js.put("activityID", activityID);
			// consumeMoney and checketOutNum are strings sent without parsing, so their format is
			// up to the caller.
			js.put("consumeMoney", consumeMoney);
			js.put("activityCode", activityCode);
			js.put("checketOutNum", checketOutNum);
			if (!TextUtils.isEmpty(latitude)) {
				js.put("latitude", latitude);
			}else{
				js.put("latitude", "0");
			}
			if (!TextUtils.isEmpty(longitude)) {
				js.put("longitude", longitude);
			}else{
				js.put("longitude", "0");
			}
			
			js.put("merchantID", merchantID);
			js.put("imageCloudUrl", imageCloudUrl);
		} catch (JSONException e) {
			e.printStackTrace();
		}
		return js.toString();
	}
	
	/**
	 * 获取我的活动列表或我的足迹
	 * @param memberID
	 * @param index 位置
	 * @param size 每页的大小
	 * @param cityId 城市id
	 * @return
	 */
	public static String getMyActivityListOrPlaceHistoryRequest(String memberID, String index, String size, String cityId, String latitude, String longitude, int coordinateType) {
		JSONObject js = new JSONObject();
		try {
			// The "-1" rule applies to memberID; cityId is sent under cityID.
			if (!"-1".equals(memberID)) {
				js.put("memberID", memberID);
			}
			js.put("index", index);
			js.put("size", size);
			js.put("cityID", cityId);
			if(!TextUtils.isEmpty(latitude)){
				js.put("latitude", latitude);
			}else{
				js.put("latitude", "0");
			}
			if(!TextUtils.isEmpty(longitude)){
				js.put("longitude", longitude);
			}else{
				js.put("longitude", "0");
			}
			js.put("coordinateType", coordinateType);
		} catch (JSONException e) {
			e.printStackTrace();
		}
		return js.toString();
	}
	
	/**
	 * 获取集地信息列表
	 * @param cityID
	 * @param index
	 * @param attributeID
	 * @param keywords
	 * @param size
	 * @param memberID
	 * @param latitude
	 * @param longitude
	 * @return
	 */
	public static String getRallyPointListRequest(String cityID,String index,String attributeID,String keywords,String size,String memberID, String latitude, String longitude){
		JSONObject js = new JSONObject();
		try {
			js.put("cityID", cityID);
			js.put("index", index);
			js.put("attributeID", attributeID);
			js.put("keywords", keywords);
			js.put("size", size);
			// memberID follows the "-1" rule; the keyword and attribute filters are sent as given.
			if (!"-1".equals(memberID)) {
				js.put("memberID", memberID);
			}
			if(!TextUtils.isEmpty(latitude)){
				js.put("latitude", latitude);
			}else{
				js.put("latitude", "0");
			}
			if(!TextUtils.isEmpty(longitude)){
				js.put("longitude", longitude);
			}else{
				js.put("longitude", "0");
			}
		} catch (JSONException e) {
			e.printStackTrace();
		}
		return js.toString();
	}
	
	/**
	 * 获取集地的群成员
	 * @param rallyPointID
	 * @param index
	 * @param size
	 * @return
	 */
	public static String getRallypointMemberListRequest(String rallyPointID,String index,String size, String latitude, String longitude, boolean isDoor){
		JSONObject js = new JSONObject();
		try {
			js.put("rallyPointID", rallyPointID);
			js.put("index", index);
			js.put("size", size);
			if(!TextUtils.isEmpty(latitude)){
				js.put("latitude", latitude);
			}else{
				js.put("latitude", "0");
			}
			if(!TextUtils.isEmpty(longitude)){
				js.put("longitude", longitude);
			}else{
				js.put("longitude", "0");
			}
			// isDoor is a boolean and is always present.
			js.put("isDoor", isDoor);
		} catch (JSONException e) {
			e.printStackTrace();
		}
		return js.toString();
	}

	/**
	 * 获取主题列表
	 * @param rallyPointID
	 * @param attributeID
	 * @param index
	 * @param keywords
	 * @param size
	 * @return
	 */
	public static String getTopicListRequest(String rallyPointID,String attributeID,String index,String keywords,String size,String latitude, String longitude){
		JSONObject js = new JSONObject();
		try {
			// The topic filters and paging values are all strings, each dropped when null.
			js.put("rallyPointID", rallyPointID);
			js.put("attributeID", attributeID);
			js.put("index", index);
			js.put("keywords", keywords);
			js.put("size", size);
			if(!TextUtils.isEmpty(latitude)){
				js.put("latitude", latitude);
			}else{
				js.put("latitude", "0");
			}
			if(!TextUtils.isEmpty(longitude)){
				js.put("longitude", longitude);
			}else{
				js.put("longitude", "0");
			}
		} catch (JSONException e) {
			e.printStackTrace();
		}
		return js.toString();
	}
	
	/**
	 * 获取集地的频繁搜索关键字
	 * @param rallyPointID
	 * @param index
	 * @param size
	 * @return
	 */
	public static String getRallyPointHotKeywordsListRequest(String rallyPointID,String index,String size,String latitude, String longitude){
		JSONObject js = new JSONObject();
		try {
			// Paging is sent as strings, with the defaulted coordinates.
			js.put("rallyPointID", rallyPointID);
			js.put("index", index);
			js.put("size", size);
			if(!TextUtils.isEmpty(latitude)){
				js.put("latitude", latitude);
			}else{
				js.put("latitude", "0");
			}
			if(!TextUtils.isEmpty(longitude)){
				js.put("longitude", longitude);
			}else{
				js.put("longitude", "0");
			}
		} catch (JSONException e) {
			e.printStackTrace();
		}
		return js.toString();
	}
	
	/**
	 * 获取集地或商家的成员列表
	 * @param rallyPointID
	 * @param placeID
	 * @param index
	 * @param size
	 * @return
	 */
	public static String getMemberListByRallyPointOrPlaceRequest(String rallyPointID,String placeID,String index,String size,String latitude, String longitude){
		JSONObject js = new JSONObject();
		try {
			// Both rallyPointID and placeID are sent; the method does not require exactly one of
			// them.
			js.put("rallyPointID", rallyPointID);
			js.put("placeID", placeID);
			js.put("index", index);
			js.put("size", size);
			if(!TextUtils.isEmpty(latitude)){
				js.put("latitude", latitude);
			}else{
				js.put("latitude", "0");
			}
			if(!TextUtils.isEmpty(longitude)){
				js.put("longitude", longitude);
			}else{
				js.put("longitude", "0");
			}
		} catch (JSONException e) {
			e.printStackTrace();
		}
		return js.toString();
	}
	
	/**
	 * 发话题
	 * @param rallypid
	 * @param content
	 * @return
	 */
	public static String addThreadRequest(String rallypid,String content, String latitude, String longitude, boolean isSendImageDelay){
		JSONObject js = new JSONObject();
		try {
			// rallyPointID and content are added only when non-empty, while the coordinates always
			// default to "0" and isSendImageDelay is always sent.
			if(!TextUtils.isEmpty(rallypid)){
				js.put("rallyPointID", rallypid);
			}
			if(!TextUtils.isEmpty(content)){
				js.put("content", content);
			}
			if(!TextUtils.isEmpty(latitude)){
				js.put("latitude", latitude);
			}else{
				js.put("latitude", "0");
			}
			if(!TextUtils.isEmpty(longitude)){
				js.put("longitude", longitude);
			}else{
				js.put("longitude", "0");
			}
			js.put("isSendImageDelay", isSendImageDelay);
		} catch (JSONException e) {
			e.printStackTrace();
		}
		return js.toString();
	}
	
	/**
	 * 获取话题列表
	 * @param rallyPointID
	 * @param topicName
	 * @param index
	 * @param size
	 * @return
	 */
	public static String getThreadListByRallyPointRequest(String rallyPointID,String topicName,String index,String size,String latitude, String longitude, String placeID){
		JSONObject js = new JSONObject();
		try {
			// placeID is put after the coordinates; topicName drops out if it is null.
			js.put("rallyPointID", rallyPointID);
			js.put("topicName", topicName);
			js.put("index", index);
			js.put("size", size);
			if(!TextUtils.isEmpty(latitude)){
				js.put("latitude", latitude);
			}else{
				js.put("latitude", "0");
			}
			if(!TextUtils.isEmpty(longitude)){
				js.put("longitude", longitude);
			}else{
				js.put("longitude", "0");
			}
			js.put("placeID", placeID);
		} catch (JSONException e) {
			e.printStackTrace();
		}
		return js.toString();
	}
	
	/**
	 * 搜索制定关键词发送消息的成员
	 * @param rallyPointID
	 * @param keywords
	 * @param nick
	 * @param toNick
	 * @param index
	 * @param size
	 * @return
	 */
	public static String getThreadListByKeywordsOrNickRequest(String rallyPointID,String keywords,String nick, String toNick,String index,String size,String latitude, String longitude, String placeID, String replyToNick, String memberID){
		JSONObject js = new JSONObject();
		try {
			// nick, toNick and replyToNick are three separate filters; each drops out when null,
			// and empty strings are still sent.
			js.put("rallyPointID", rallyPointID);
			js.put("keywords", keywords);
			js.put("nick", nick);
			js.put("toNick", toNick);
			js.put("replyToNick", replyToNick);
			js.put("index", index);
			js.put("size", size);
			if(!TextUtils.isEmpty(latitude)){
				js.put("latitude", latitude);
			}else{
				js.put("latitude", "0");
			}
			if(!TextUtils.isEmpty(longitude)){
				js.put("longitude", longitude);
			}else{
				js.put("longitude", "0");
			}
			js.put("placeID", placeID);
			js.put("memberID", memberID);
		} catch (JSONException e) {
			e.printStackTrace();
		}
		return js.toString();
	}
	
	/**
	 * 获取会员的话题列表
	 * @param rallyPointID
	 * @param fromNick
	 * @param toNick
	 * @param index
	 * @param size
	 * @return
	 */
	public static String getThreadListByMemberRequest(String rallyPointID,String fromNick,String toNick,String index,String size,String latitude, String longitude){
		JSONObject js = new JSONObject();
		try {
			// fromNick and toNick are sent as given, along with string paging.
			js.put("rallyPointID", rallyPointID);
			js.put("fromNick", fromNick);
			js.put("toNick", toNick);
			js.put("index", index);
			js.put("size", size);
			if(!TextUtils.isEmpty(latitude)){
				js.put("latitude", latitude);
			}else{
				js.put("latitude", "0");
			}
			if(!TextUtils.isEmpty(longitude)){
				js.put("longitude", longitude);
			}else{
				js.put("longitude", "0");
			}
		} catch (JSONException e) {
			e.printStackTrace();
		}
		return js.toString();
	}
	
	/**
	 * 对话题的回复功能
	 * @param threadID
	 * @param content
	 * @param linkReplyID
	 * @return
	 */
	public static String addReplyRequest(String threadID,String content, String latitude, String longitude, String linkReplyID){
		JSONObject js = new JSONObject();
		try {
			// linkReplyID is put before content; when it is null the key is dropped by put.
			js.put("threadID", threadID);
			js.put("linkReplyID", linkReplyID);
			js.put("content", content);
			if(!TextUtils.isEmpty(latitude)){
				js.put("latitude", latitude);
			}else{
				js.put("latitude", "0");
			}
			if(!TextUtils.isEmpty(longitude)){
				js.put("longitude", longitude);
			}else{
				js.put("longitude", "0");
			}
		} catch (JSONException e) {
			e.printStackTrace();
		}
		return js.toString();
	}
	
	/**
	 * 获取话题详情或获取回复列表
	 * @param threadID
	 * @param index
	 * @param size
	 * @return
	 */
	public static String getReplyListRequest(String threadID,String index,String size,String latitude, String longitude){
		JSONObject js = new JSONObject();
		try {
			// The thread ID and string paging are sent with the defaulted coordinates.
			js.put("threadID", threadID);
			js.put("index", index);
			js.put("size", size);
			if(!TextUtils.isEmpty(latitude)){
				js.put("latitude", latitude);
			}else{
				js.put("latitude", "0");
			}
			if(!TextUtils.isEmpty(longitude)){
				js.put("longitude", longitude);
			}else{
				js.put("longitude", "0");
			}
		} catch (JSONException e) {
			e.printStackTrace();
		}
		return js.toString();
	}
	
	/**
	 * 新增私信
	 * @param latitude
	 * @param longitude
	 * @param queryType
	 * @param lastUpdate
	 * @param nick
	 * @param listPostMessage
	 * @return
	 */
	public static String addPrivateMessageRequest(String latitude, String longitude, 
			String queryType,String lastUpdate,String nick, ArrayList<HashMap<String, Object>> listPostMessage) {
		JSONObject js = new JSONObject();
		try {
			if(!TextUtils.isEmpty(latitude)){
				js.put("latitude", latitude);
			}else{
				js.put("latitude", "0");
			}
			if(!TextUtils.isEmpty(longitude)){
				js.put("longitude", longitude);
			}else{
				js.put("longitude", "0");
			}
			js.put("queryType", queryType);
			// lastUpdate is optional and is omitted when empty.
			if(!TextUtils.isEmpty(lastUpdate)) {
				js.put("lastUpdate", lastUpdate);
			}
			js.put("nick", nick);
			
			// listPostMessage is sent only when the list is non-null and holds at least one map;
			// an empty list leaves the key out rather than sending [].
			if(listPostMessage != null) {
				int listPostMessageSize = listPostMessage.size();
				if(listPostMessageSize > 0) {
					JSONArray listPostMessageArray = new JSONArray();
					JSONObject messageObj;
					
					for(int i = 0; i < listPostMessageSize; i++) {
						HashMap<String, Object> map = listPostMessage.get(i);
						
						messageObj = new JSONObject();
						
						// Each map must hold an ArrayList of strings under "listToMember". The
						// unchecked cast and the size() call fail with an exception outside the
						// JSONException catch if that entry is missing or has another type. An
						// empty recipient list leaves listToMember out of that message object.
						ArrayList<String> listToMemberList = (ArrayList<String>)map.get("listToMember");
						int size = listToMemberList.size();
						if(size > 0) {
							JSONArray listToMemberArray = new JSONArray();
							for(int j=0; j<size; j++) {
								listToMemberArray.put(listToMemberList.get(j));
							}
							messageObj.put("listToMember", listToMemberArray);
						}
						
						// content must be a String if present, and an empty one is dropped, so a
						// message object can end up as {}.
						String content = (String)map.get("content");
						if(!TextUtils.isEmpty(content)) {
							messageObj.put("content", content);
						}
						
						// Every map yields one object in the array, even an empty one, so array
						// positions match the input list.
						listPostMessageArray.put(messageObj);
					}
					
					js.put("listPostMessage", listPostMessageArray);
				}
			}
		} catch (JSONException e) {
			e.printStackTrace();
		}
		return js.toString();
	}
	
	/**
	 * 删除私信
	 * @param id
	 * @param nick
	 * @param latitude
	 * @param longitude
	 * @return
	 */
	public static String deletePrivateMessageRequest(String id, 
			String nick, String latitude, String longitude) {
		JSONObject js = new JSONObject();
		try {
			// Every key here, coordinates included, is optional: empty values are left out and no
			// "0" default is applied.
			if(!TextUtils.isEmpty(id)) {
				js.put("id", id);
			}
			if(!TextUtils.isEmpty(nick)) {
				js.put("nick", nick);
			}
			if(!TextUtils.isEmpty(latitude)) {
				js.put("latitude", latitude);
			}
			if(!TextUtils.isEmpty(longitude)) {
				js.put("longitude", longitude);
			}
		} catch (JSONException e) {
			e.printStackTrace();
		}
		return js.toString();
	}
	
	/**
	 * 获取私信列表
	 * @param index
	 * @param size
	 * @param latitude
	 * @param longitude
	 * @return
	 */
	public static String getPrivateMessageListRequest(String index,String size,String latitude,String longitude){
		JSONObject js = new JSONObject();
		try {
			// Paging strings come first, then coordinates with the "0" fallback.
			js.put("index", index);
			js.put("size", size);
			if(!TextUtils.isEmpty(latitude)){
				js.put("latitude", latitude);
			}else{
				js.put("latitude", "0");
			}
			if(!TextUtils.isEmpty(longitude)){
				js.put("longitude", longitude);
			}else{
				js.put("longitude", "0");
			}
		} catch (JSONException e) {
			e.printStackTrace();
		}
		return js.toString();
	}
	
	/**
	 * 获取制定人的私信
	 * @param lastUpdate
	 * @param nick
	 * @param index
	 * @param size
	 * @param latitude
	 * @param longitude
	 * @param queryType
	 * @return
	 */
	public static String getPrivateMessageListByNickRequest(String lastUpdate,String nick,String index,String size,String latitude,String longitude, String queryType){
		JSONObject js = new JSONObject();
		try {
			// lastUpdate and queryType are optional and are dropped when empty, whereas nick and
			// paging are always put.
			if(!TextUtils.isEmpty(lastUpdate)){
				js.put("lastUpdate", lastUpdate);
			}
			if(!TextUtils.isEmpty(queryType)){
				js.put("queryType", queryType);
			}
			js.put("nick", nick);
			js.put("index", index);
			js.put("size", size);
			if(!TextUtils.isEmpty(latitude)){
				js.put("latitude", latitude);
			}else{
				js.put("latitude", "0");
			}
			if(!TextUtils.isEmpty(longitude)){
				js.put("longitude", longitude);
			}else{
				js.put("longitude", "0");
			}
		} catch (JSONException e) {
			e.printStackTrace();
		}
		return js.toString();
	}
	
	/**
	 * 获取自己的集地
	 * @param rallyPointID
	 * @param latitude
	 * @param longitude
	 * @return
	 */
	public static String getMyRallyPointRequest(String rallyPointID, String latitude, String longitude){
		JSONObject js = new JSONObject();
		try {
			// The rally point ID is sent with the defaulted coordinates.
			js.put("rallyPointID", rallyPointID);
			if(!TextUtils.isEmpty(latitude)){
				js.put("latitude", latitude);
			}else{
				js.put("latitude", "0");
			}
			if(!TextUtils.isEmpty(longitude)){
				js.put("longitude", longitude);
			}else{
				js.put("longitude", "0");
			}
		} catch (JSONException e) {
			e.printStackTrace();
		}
		return js.toString();
	}
	
	/**
	 * 通过cityID获取集地列表
	 * @param rallyPointID
	 * @param cityID
	 * @param latitude
	 * @param longitude
	 * @return
	 */
	public static String getRallyPointListByCityIdRequest(String rallyPointID,String cityID,String latitude,String longitude){
		JSONObject js = new JSONObject();
		try {
			// rallyPointID and cityID are both sent; a null in either drops only that key.
			js.put("rallyPointID", rallyPointID);
			js.put("cityID", cityID);
			if(!TextUtils.isEmpty(latitude)){
				js.put("latitude", latitude);
			}else{
				js.put("latitude", "0");
			}
			if(!TextUtils.isEmpty(longitude)){
				js.put("longitude", longitude);
			}else{
				js.put("longitude", "0");
			}
		} catch (JSONException e) {
			e.printStackTrace();
		}
		return js.toString();
	}
	
	/**
	 * 获取指定人信息
	 * @param nick
	 * @return
	 */
	public static String getDxMemberByNickRequest(String nick){
		JSONObject js = new JSONObject();
		try {
			// Only the nick is sent.
			js.put("nick", nick);
		} catch (JSONException e) {
			e.printStackTrace();
		}
		return js.toString();
	}
	
	/**
	 * 修改自己资料
	 * @param nick
	 * @param cityID
	 * @param gender
	 * @param birthday
	 * @param sign
	 * @param mobile
	 * @param email
	 * @param validateCode
	 * @param newPassword
	 * @param darenDescript
	 * @return
	 */
	public static String modifyDXMemberInfoRequest(String nick,String cityID,
			String gender,String birthday,String sign, String mobile, String email, String validateCode,
			String newPassword, String darenDescript){
		JSONObject js = new JSONObject();
		try {
			// All ten fields are sent as given. A null one drops its key, while empty strings are
			// still sent.
			js.put("nick", nick);
			js.put("cityID", cityID);
			js.put("gender", gender);
			js.put("birthday", birthday);
			js.put("sign", sign);
			js.put("mobile", mobile);
			js.put("email", email);
			js.put("validateCode", validateCode);
			js.put("newPassword", newPassword);
			js.put("darenDescript", darenDescript);
		} catch (JSONException e) {
			e.printStackTrace();
		}
		return js.toString();
	}
	
	/**
	 * 关键字查询好友
	 * @param memberJid
	 * @param keywords
	 * @param index
	 * @param size
	 * @param thirdPartyID
	 * @param isDaren
	 * @return
	 */
	public static String getDXMemberListByKeywordsRequest(String memberJid, String keywords, 
			String index,String size, String thirdPartyID, boolean isDaren){
		JSONObject js = new JSONObject();
		try {
			// isDaren is a boolean and is always present; thirdPartyID is sent as a string.
			js.put("memberJid", memberJid);
			js.put("keywords", keywords);
			js.put("index", index);
			js.put("size", size);
			js.put("thirdPartyID", thirdPartyID);
			js.put("isDaren", isDaren);
		} catch (JSONException e) {
			e.printStackTrace();
		}
		return js.toString();
	}
	
	/**
	 * 同屏签到
	 * @param index
	 * @param size
	 * @return
	 */
	public static String getSdMemberListByCheckInRequest(int index, int size) {
		JSONObject js = new JSONObject();
		try {
			// Only int paging values are sent.
			js.put("index", index);
			js.put("size", size);
		} catch (JSONException e) {
			e.printStackTrace();
		}
		return js.toString();
	}
	
	/**
	 * @param index
	 * @param size
	 * @return
	 */
	public static String getMyWalletRequest(int index, int size) {
		JSONObject js = new JSONObject();
		
		try {
			// The wallet request has the same two-number paging body.
			js.put("index", index);
			js.put("size", size);
		} catch (JSONException e) {
			e.printStackTrace();
		}
		return js.toString();
	}
	
	
	/**
	 * 发现达人列表
	 * @param latitude
	 * @param longitude
	 * @return
	 */
	public static String getRecommendDarenListRequest(int index, int size,String latitude,String longitude) {
		JSONObject js = new JSONObject();
		try {
			// Paging numbers come first, then coordinates with the "0" fallback.
			js.put("index", index);
			js.put("size", size);
			if (!TextUtils.isEmpty(latitude)) {
				js.put("latitude", latitude);
			}else{
				js.put("latitude", "0");
			}
			if (!TextUtils.isEmpty(longitude)) {
				js.put("longitude", longitude);
			}else{
				js.put("longitude", "0");
			}
		} catch (JSONException e) {
			e.printStackTrace();
		}
		return js.toString();
	}
	
	/**
	 * 同屏修改密码
	 * @param mebId
	 * @param password
	 * @param verificationCode
	 * @return
	 */
	public static String passwordChangeSdRequest(String mebId, String password, String verificationCode) {
		JSONObject js = new JSONObject();
		try {
			// mebId, password and verificationCode are copied as given, with no hashing.
			js.put("mebId", mebId);
			js.put("password", password);
			js.put("verificationCode", verificationCode);
		} catch (JSONException e) {
			e.printStackTrace();
		}
		return js.toString();
	}
	
	/**
	 * 同屏获取验证码
	 * @param code
	 * @return
	 */
	public static String sendVerificationCodeSdRequest(String code) {
		JSONObject js = new JSONObject();
		try {
			// The code is sent under the key code.
			js.put("code", code);
		} catch (JSONException e) {
			e.printStackTrace();
		}
		return js.toString();
	}
	
	/**
	 * 用户设置- 打开关闭是否同屏功能
	 * @param isOpen
	 * @return
	 */
	public static String changeMemberIsShowSameLiveRequest(boolean isOpen) {
		JSONObject js = new JSONObject();
		try {
			// The isOpen argument is sent under isShowSameLive.
			js.put("isShowSameLive", isOpen);
		} catch (JSONException e) {
			e.printStackTrace();
		}
		return js.toString();
	}
	
	/**
	 * 用户设置- 打开关闭开放我所在域搜索功能
	 * @param isOpen
	 * @return
	 */
	public static String changeMemberIsOpenSearchRequest(boolean isOpen) {
		JSONObject js = new JSONObject();
		try {
			// The isOpen argument is sent under isOpenSearch.
			js.put("isOpenSearch", isOpen);
		} catch (JSONException e) {
			e.printStackTrace();
		}
		return js.toString();
	}
	
	/**
	 * 删除通知
	 * @param id
	 * @return
	 */
	public static String deleteNotifyRequest(String id) {
		JSONObject js = new JSONObject();
		try {
			// Only the notification ID is sent.
			js.put("id", id);
		} catch (JSONException e) {
			e.printStackTrace();
		}
		return js.toString();
	}
	
	/**
	 * 获取微博好友列表信息
	 *
	 * @param memberID
	 * @param syncServiceID
	 * @return
	 */
	public static String getWBFriendListRequest(String memberID, String syncServiceID) {
		JSONObject js = new JSONObject();
		try {
			// memberID is sent as given, with no "-1" check.
			js.put("memberID", memberID);
			js.put("syncServiceID", syncServiceID);
		} catch (JSONException e) {
			e.printStackTrace();
		}
		return js.toString();
	}
	
	/**
	 * 获取天天返点用户信息
	 * @param password
	 * @return
	 */
	public static String getSDMemberRequest(String password) {
		JSONObject js = new JSONObject();
		try {
			// The emptiness check trims whitespace, but the untrimmed password is sent: "   " adds
			// nothing, while " ab " is sent as " ab ". The password must not be null, because
			// trim() is called on it.
			if (!TextUtils.isEmpty(password.trim())) {
				js.put("password", password);
			}
		} catch (JSONException e) {
			e.printStackTrace();
		}
		return js.toString();
	}
	
	/**
	 * 酒店点周边商家
	 * @param brandID
	 * @param hotelID
	 * @param index
	 * @param size
	 * @return
	 */
	public static String getNearbyListMerchantRequest(String brandID, String hotelID, int index, int size) {
		JSONObject js = new JSONObject();
		try {
			
			// brandID is a String here, so null rather than -1 marks no brand, and it is sent as
			// an empty string.
			if(brandID != null){
				js.put("brandID", brandID);
			}else {
				js.put("brandID", "");
			}
			js.put("hotelID", hotelID);
			js.put("index", index);
			js.put("size", size);
		} catch (JSONException e) {
			e.printStackTrace();
		}
		return js.toString();
	}
	
	/**
	 * 从酒店预订历史中返回预订信息
	 * @param brandID
	 * @param hotelID
	 * @param reservationID
	 * @return
	 */
	public static String getHotelReservationByIDRequest(int brandID, String hotelID, String reservationID) {
		JSONObject js = new JSONObject();
		try {
			// reservationID is put first, then the brand follows the -1 rule, then hotelID.
			js.put("reservationID", reservationID);
			
			if(brandID != -1){
				js.put("brandID", brandID);
			}else{
				js.put("brandID", "");
			}
			js.put("hotelID", hotelID);
		} catch (JSONException e) {
			e.printStackTrace();
		}
		return js.toString();
	}
	
	/**
	 * 取消酒店订单
	 * @param orderId
	 * @param pwd
	 * @param hotelId
	 * @return
	 */
	public static String cancelHotelReservationRequest(String orderId, String pwd, String hotelId) {
		JSONObject js = new JSONObject();
		try {
			// orderId is sent as reservationID and pwd as password.
			js.put("reservationID", orderId);
			js.put("hotelID", hotelId);
			js.put("password", pwd);
		} catch (JSONException e) {
			e.printStackTrace();
		}
		return js.toString();
	}
	
	/**
	 * 酒店预订历史
	 * @param index
	 * @param size
	 * @return
	 */
	public static String getHotelReservationRequest(int brandID, String statusID, int index, int size) {
		JSONObject js = new JSONObject();
		try {
			// The brand -1 rule applies; statusID is a string and paging uses ints.
			if (brandID != -1) {
				js.put("brandID", brandID);
			} else {
				js.put("brandID", "");
			}
			js.put("statusID", statusID);
			js.put("index", index);
			js.put("size", size);
		} catch (JSONException e) {
			e.printStackTrace();
		}
		return js.toString();
	}
	
	/**
	 * 酒店预订访问历史的房态信息
	 * @param memberID    
	 * @param brandIDList 指定品牌
	 * @param minPrice 指定价格下限
	 * @param maxPrice 指定价格上限
	 * @param latitude
	 * @param longitude
	 * @param beginDate
	 * @param endDate
	 * @param arrangeID
	 * @param arrangeType
	 * @param index 位置
	 * @param size 页数
	 * @return
	 */
	public static String getHotelRoomStatusByHistoryRequest(String memberID, ArrayList<String> brandIDList, String minPrice, String maxPrice, 
			String latitude, String longitude, String beginDate, String endDate, String arrangeID, String arrangeType, String index, String size) {
		JSONObject js = new JSONObject();
		try {
			// Mirrors getRequestFindSubHotelList but is keyed by memberID, which is sent as given
			// with no "-1" check.
			js.put("memberID", memberID);
			
			// The array is always present, as [] when brandIDList is null or empty.
			JSONArray jArray = new JSONArray();
			if(brandIDList != null && brandIDList.size() > 0){
				int brandIdSize = brandIDList.size();
				for (int i = 0; i < brandIdSize; i++) {
					jArray.put(brandIDList.get(i));
				}
			}
			js.put("brandIDList", jArray);
			
			// As in the sub-hotel search, price bounds are left out when empty instead of
			// defaulting.
			if(!TextUtils.isEmpty(minPrice)){
				js.put("minPrice", minPrice);
			}
			
			if(!TextUtils.isEmpty(maxPrice)){
				js.put("maxPrice", maxPrice);
			}
			
			if(!TextUtils.isEmpty(latitude)){
				js.put("latitude", latitude);
			}else{
				js.put("latitude", "0");
			}
			
			if(!TextUtils.isEmpty(longitude)){
				js.put("longitude", longitude);
			}else{
				js.put("longitude", "0");
			}

			js.put("beginDate", beginDate);
			js.put("endDate", endDate);
			js.put("arrangeID", arrangeID);
			js.put("arrangeType", arrangeType);
			js.put("index", index);
			js.put("size", size);
			
		} catch (JSONException e) {
			e.printStackTrace();
		}
		return js.toString();
	}
	
	/**
	 * 用户获取密码
	 * @param mobile
	 * @return
	 */
	public static String resetPasswordRequest(String mobile, String email) {
		JSONObject js = new JSONObject();
		try {
			js.put("mobile", mobile);
			js.put("email", email);
		} catch (JSONException e) {
			e.printStackTrace();
		}
		return js.toString();
	}
	
	/**
	 * 获取城市列表及城市下品牌
	 * @param cityID
	 * @param latitude
	 * @param longitude
	 * @return
	 */
	public static String getHotelRoomStateRequest(int cityID, String latitude, String longitude, String brandUpdateTime, 
			String hotelUpdateTimeByCityID, String startDate, String endDate, String keywords, ArrayList<Integer> listCacheCityID, ArrayList<String> listCacheHotelUpdateTime) {
		JSONObject js = new JSONObject();
		try {
			js.put("cityID", cityID);
			// The coordinates are sent raw, with no "0" fallback, so null values are dropped.
			js.put("latitude", latitude);
			js.put("longitude", longitude);
			js.put("brandUpdateTime", brandUpdateTime);
			js.put("hotelUpdateTimeByCityID", hotelUpdateTimeByCityID);
			js.put("startDate", startDate);
			js.put("endDate", endDate);
			js.put("keywords", keywords);
			
			// Both cache arrays are always present, as [] when their list is null or empty. They
			// are filled independently, so keeping their lengths equal is up to the caller.
			JSONArray cacheCityIDArray = new JSONArray();
			if(listCacheCityID != null && listCacheCityID.size() > 0) {
				int size = listCacheCityID.size();
				for(int i=0; i<size; i++) {
					cacheCityIDArray.put(listCacheCityID.get(i));
				}
			}
			js.put("listCacheCityID", cacheCityIDArray);
			
			JSONArray cacheHotelUpdateTimeArray = new JSONArray();
			if(listCacheHotelUpdateTime != null && listCacheHotelUpdateTime.size() > 0) {
				int size = listCacheHotelUpdateTime.size();
				for(int i=0; i<size; i++) {
					cacheHotelUpdateTimeArray.put(listCacheHotelUpdateTime.get(i));
				}
			}
			js.put("listCacheHotelUpdateTime", cacheHotelUpdateTimeArray);
		} catch (JSONException e) {
			e.printStackTrace();
		}
		return js.toString();
	}
	
	/**
	 * 获取我的酒店信息
	 * @param memberID
	 * @param type
	 * @return
	 */
	public static String getMyHotelRequest(String memberID, int type, String startDate, String endDate) {
		JSONObject js = new JSONObject();
		try {
			// The "-1" rule drops memberID, while type and the dates are always put.
			if(!"-1".equals(memberID)) {
				js.put("memberID", memberID);
			}
			js.put("type", type);
			js.put("startDate", startDate);
			js.put("endDate", endDate);
		} catch (JSONException e) {
			e.printStackTrace();
		}
		return js.toString();
	}
	
	/**
	 * 用户收藏或取消收藏酒店
	 * @param merchantID		商家ID
	 * @param operation			操作类型
	 * @return
	 */
	public static String addOrCancelFavoriteHotelRequest(int merchantID, int operation) {
		JSONObject js = new JSONObject();
		try {
			// merchantID and operation are ints, so both are always present.
			js.put("merchantID", merchantID);
			js.put("operation", operation);
		} catch (JSONException e) {
			e.printStackTrace();
		}
		return js.toString();
	}
	
	/**
	 * 使用3RD帐号注册点型帐号
	 * @param name
	 * @param certTypeID
	 * @param certTypeName
	 * @param certNumber
	 * @param mobile
	 * @param password
	 * @param email
	 * @param gender
	 * @param thirdPartyID
	 * @param dxMemberID
	 * @param dxPassword
	 * @return
	 */
	public static String registerThirdPartyRequest(String name,int certTypeID,String certTypeName,
			String certNumber,String mobile,String password,String email,String gender, int thirdPartyID,
			String dxMemberID, String dxPassword) {
		JSONObject js = new JSONObject();
		try {
			js.put("name", name);
			// certTypeID is sent as a number next to certTypeName; the passwords are not hashed.
			js.put("certTypeID", certTypeID);
			js.put("certTypeName", certTypeName);
			js.put("certNumber", certNumber);
			js.put("mobile", mobile);
			js.put("password", password);
			js.put("email", email);
			js.put("gender", gender);
			js.put("thirdPartyID", thirdPartyID);
			js.put("dxMemberID", dxMemberID);
			js.put("dxPassword", dxPassword);
		} catch (JSONException e) {
			e.printStackTrace();
		}
		return js.toString();
	}
	
	/**
	 * 获取手机注册验证码
	 * @param phone
	 * @param markNum
	 * @return
	 */
	public static String getPhoneValidateCodeRequest(String phone, int markNum) {
		JSONObject js = new JSONObject();
		try {
			// markNum is an int and is always sent with the phone.
			js.put("phone", phone);
			js.put("markNum", markNum);
		} catch (JSONException e) {
			e.printStackTrace();
		}
		return js.toString();
	}
	
	/**
	 * 发送微博信息
	 * @param content
	 * @param syncServiceID
	 * @param type
	 * @param placeId
	 * @param memberActivityId
	 * @return
	 */
	public static String sendWBmessageRequest(String content, String syncServiceID, int type, String placeId, String memberActivityId) {
		JSONObject js = new JSONObject();
		try {
			// type is an int; placeId and memberActivityId use a lowercase d in their keys.
			js.put("content", content);
			js.put("syncServiceID", syncServiceID);
			js.put("type", type);
			js.put("placeId", placeId);
			js.put("memberActivityId", memberActivityId);
		} catch (JSONException e) {
			e.printStackTrace();
		}
		return js.toString();
	}

	/**
	 * 获取好友资料
	 * @param memberJid
	 * @return
	 */
	public static String getMemberDataRequest(String memberJid) {
		JSONObject js = new JSONObject();
		try {
			// Only memberJid is sent.
			js.put("memberJid", memberJid);
		} catch (JSONException e) {
			e.printStackTrace();
		}
		return js.toString();
	}
	
	/**
	 * 获取第三方会会员信息
	 * @param brandID
	 * @param password
	 * @return
	 */
	public static String getThirdPartyMemberRequest(int brandID, String password) {
		JSONObject js = new JSONObject();
		try {
			// This uses the same trimmed emptiness check as getSDMemberRequest, so password must
			// not be null here either.
			if (!TextUtils.isEmpty(password.trim())) {
				js.put("password", password);
			}
			
			// Brand -1 becomes an empty string, as elsewhere in this class.
			if (brandID != -1) {
				js.put("brandID", brandID);
			} else {
				js.put("brandID", "");
			}
		} catch (JSONException e) {
			e.printStackTrace();
		}
		return js.toString();
	}
	
	/**
	 * 获取菜品详情
	 * @param dishID
	 * @return
	 */
	public static String getDishDetailRequest(long dishID) {
		JSONObject js = new JSONObject();
		try {
			// dishID is a long and is sent as a JSON number.
			js.put("dishID", dishID);
		} catch (JSONException e) {
			e.printStackTrace();
		}
		return js.toString();
	}
	
	/**
	 * 获取推荐菜
	 * @param cityID
	 * @param latitude
	 * @param longitude
	 * @param placeID
	 * @return
	 */
	public static String getRecommanDishRequest(String cityID, String latitude, String longitude, String placeID) {
		JSONObject js = new JSONObject();
		try {
			// cityID and placeID pass through, with coordinates defaulting to "0".
			js.put("cityID", cityID);
			if(!TextUtils.isEmpty(latitude)){
				js.put("latitude", latitude);
			}else{
				js.put("latitude", "0");
			}
			if(!TextUtils.isEmpty(longitude)){
				js.put("longitude", longitude);
			}else{
				js.put("longitude", "0");
			}
			js.put("placeID", placeID);
		} catch (JSONException e) {
			e.printStackTrace();
		}
		return js.toString();
	}
	
	/**
	 * 消息详情中的推荐列表
	 */
	public static String getRecommendOfPlaceListByMeetingRequest(String lat, String lng, String cityID, String index, String size, int coordinateType) {
		JSONObject js = new JSONObject();
		try {
			// The lat and lng parameters are sent under latitude and longitude, defaulting to "0".
			if(!TextUtils.isEmpty(lat)){
				js.put("latitude", lat);
			}else{
				js.put("latitude", "0");
			}
			
			if(!TextUtils.isEmpty(lng)){
				js.put("longitude", lng);
			}else{
				js.put("longitude", "0");
			}
			
			js.put("cityID", cityID);
			js.put("index", index);
			js.put("size", size);
			js.put("coordinateType", coordinateType);
		} catch (JSONException e) {
			e.printStackTrace();
		}
		return js.toString();
	}
	
	/**
	 * 消息详情中的搜索列表
	 */
	public static String getKeywordOfPlaceListByMeetingRequest(String cityID, String lat, String lng, String keywords, String arrangeID, String arrangeType, String index, String size, int coordinateType) {
		JSONObject js = new JSONObject();
		try {
			js.put("cityID", cityID);
			
			if(!TextUtils.isEmpty(lat)){
				js.put("latitude", lat);
			}else{
				js.put("latitude", "0");
			}
			
			if(!TextUtils.isEmpty(lng)){
				js.put("longitude", lng);
			}else{
				js.put("longitude", "0");
			}
			
			// The keywords argument is sent under the singular key keyword.
			js.put("keyword", keywords);
			js.put("arrangeID", arrangeID);
			js.put("arrangeType", arrangeType);
			js.put("index", index);
			js.put("size", size);
			js.put("coordinateType", coordinateType);
		} catch (JSONException e) {
			e.printStackTrace();
		}
		return js.toString();
	}
	
	/**
	 * 首页推荐信息列表
	 */
	public static String getHomeRecommendInfoListRequest(String lat, String lng, String cityID, String index, String size, int coordinateType, int imageSizeType) {
		JSONObject js = new JSONObject();
		try {
			// cityID is put first, then the defaulted coordinates, paging strings and the two int
			// type codes.
			js.put("cityID", cityID);
			
			if(!TextUtils.isEmpty(lat)){
				js.put("latitude", lat);
			}else{
				js.put("latitude", "0");
			}
			
			if(!TextUtils.isEmpty(lng)){
				js.put("longitude", lng);
			}else{
				js.put("longitude", "0");
			}
			
			js.put("index", index);
			js.put("size", size);
			js.put("coordinateType", coordinateType);
			js.put("imageSizeType", imageSizeType);
		} catch (JSONException e) {
			e.printStackTrace();
		}
		return js.toString();
	}
	
	/**
	 * 根据房间ID获取商家列表
	 */
	public static String getMerchantListByRoomIDRequest(String roomID) {
		JSONObject js = new JSONObject();
		try {
			// Only the room ID is sent.
			js.put("roomID", roomID);
		} catch (JSONException e) {
			e.printStackTrace();
		}
		return js.toString();
	}
	
	/**
	 * 获取多个商家信息列表
	 */
	public static String getMerchantListRequest(ArrayList<String> listMerchantID) {
		JSONObject js = new JSONObject();
		try {
			// The whole list is wrapped in one JSONArray through its collection constructor,
			// keeping the list's order.
			js.put("listMerchantID", new JSONArray(listMerchantID));
		} catch (JSONException e) {
			e.printStackTrace();
		}
		return js.toString();
	}
	
	/**
	 * 根据两个用户取公有商家
	 * @param memberID1
	 * @param memberID2
	 * @return
	 */
	public static String getMerchantListByMembersRequest(String memberID1, String memberID2) {
		JSONObject js = new JSONObject();
		try {
			// The two member IDs are sent as given, under numbered keys.
			js.put("memberID1", memberID1);
			js.put("memberID2", memberID2);
		} catch (JSONException e) {
			e.printStackTrace();
		}
		return js.toString();
	}
	
	/**
	 * 获取最热列表
	 */
	public static String getHotWordListRequest(String cityID, String latitude, String longitude, int coordinateType) {
		JSONObject js = new JSONObject();
		try {
			// coordinateType is an int and is always present, while cityID drops out if null.
			js.put("cityID", cityID);
			
			if(!TextUtils.isEmpty(latitude)){
				js.put("latitude", latitude);
			}else{
				js.put("latitude", "0");
			}
			
			if(!TextUtils.isEmpty(longitude)){
				js.put("longitude", longitude);
			}else{
				js.put("longitude", "0");
			}
			
			js.put("coordinateType", coordinateType);
		} catch (JSONException e) {
			e.printStackTrace();
		}
		return js.toString();
	}
	
	/**
	 * 根据城市ID获取特殊活动列表
	 */
	public static String getSpecialActivityByCityIDRequest(String cityID, String latitude , String longitude) {
		JSONObject js = new JSONObject();
		try {
			// cityID is put before the coordinates, which fall back to "0".
			js.put("cityID", cityID);

			if(!TextUtils.isEmpty(latitude)){
				js.put("latitude", latitude);
			}else{
				js.put("latitude", "0");
			}
			if(!TextUtils.isEmpty(longitude)){
				js.put("longitude", longitude);
			}else{
				js.put("longitude", "0");
			}
			
		} catch (JSONException e) {
			e.printStackTrace();
		}
		return js.toString();
	}
	
	/**
	 * 关键词联想
	 */
	public static String getAssociateLibRequest(String cityID, int associateLibID, String updateTime, String keywords, String longitude, String latitude) {
		JSONObject js = new JSONObject();
		try {
			// The parameters list longitude before latitude, the opposite of most methods here,
			// but the values still go under their correct keys.
			js.put("cityID", cityID);
			js.put("associateLibID", associateLibID);
			js.put("updateTime", updateTime);
			js.put("keywords", keywords);

			if(!TextUtils.isEmpty(latitude)){
				js.put("latitude", latitude);
			}else{
				js.put("latitude", "0");
			}
			if(!TextUtils.isEmpty(longitude)){
				js.put("longitude", longitude);
			}else{
				js.put("longitude", "0");
			}
		} catch (JSONException e) {
			e.printStackTrace();
		}
		return js.toString();
	}
	
	/**
	 * 根据关键词获取最佳匹配
	 */
	public static String getAddressByKeywordsRequest(String keywords, String cityID, String latitude, String longitude) {
		JSONObject js = new JSONObject();
		try {
			// The keywords go first, then cityID, then the defaulted coordinates.
			js.put("keywords", keywords);
			js.put("cityID", cityID);

			if(!TextUtils.isEmpty(latitude)){
				js.put("latitude", latitude);
			}else{
				js.put("latitude", "0");
			}
			if(!TextUtils.isEmpty(longitude)){
				js.put("longitude", longitude);
			}else{
				js.put("longitude", "0");
			}
		} catch (JSONException e) {
			e.printStackTrace();
		}
		return js.toString();
	}
	
	/**
	 * Sends the three arguments under keys named like the parameters, without defaults or checks.
	 */
	public static String getPositionRequest(String pp, String imei, String ict) {
		JSONObject js = new JSONObject();
		try {
			js.put("pp", pp);
			js.put("imei", imei);
			js.put("ict", ict);
		} catch (JSONException e) {
			e.printStackTrace();
		}
		return js.toString();
	}
	
	/**
	 * 用户收藏或取消收藏商家
	 */
	public static String addOrCancelFavoritePlaceRequest(String placeID, int operation) {
		JSONObject js = new JSONObject();
		try {
			// placeID is sent with the int operation code.
			js.put("placeID", placeID);
			js.put("operation", operation);
		} catch (JSONException e) {
			e.printStackTrace();
		}
		return js.toString();
	}
	
	/**
	 * 用户收藏或取消收藏菜品
	 */
	public static String addOrCancelFavoriteDishRequest(String dishId, int operation) {
		JSONObject js = new JSONObject();
		try {
			// The key is dishId, with a lowercase d, unlike dishID in getDishDetailRequest.
			js.put("dishId", dishId);
			js.put("operation", operation);
		} catch (JSONException e) {
			e.printStackTrace();
		}
		return js.toString();
	}
	
	/**
	 * Sends memberID as given, with no "-1" check, plus coordinates with the usual "0" fallback.
	 */
	public static String getMyFavoritePlaceRequest(String memberID, String latitude, String longitude) {
		JSONObject js = new JSONObject();
		try {
			js.put("memberID", memberID);
			
			if(!TextUtils.isEmpty(latitude)){
				js.put("latitude", latitude);
			}else{
				js.put("latitude", "0");
			}
			
			if(!TextUtils.isEmpty(longitude)){
				js.put("longitude", longitude);
			}else{
				js.put("longitude", "0");
			}
		} catch (JSONException e) {
			e.printStackTrace();
		}
		return js.toString();
	}
	
	/**
	 * Builds a place list query in which coordinates default to "0" and bizID, mainCategoryID,
	 * pageIndex and pageNum are renamed to businessDistrictID, categoryID, index and size.
	 */
	public static String getPlaceListReuqest(String lat, String lng, String cityID, String bizID, 
			String districtID, String mainCategoryID, String subCategoryID, String sceneID,
			String arrangeID, String arrangeType, int pageIndex, int pageNum) {
		JSONObject js = new JSONObject();
		try {
			if(!TextUtils.isEmpty(lat)) {
				js.put("latitude", lat);
			}else{
				js.put("latitude", "0");
			}
			
			if(!TextUtils.isEmpty(lng)) {
				js.put("longitude", lng);
			}else{
				js.put("longitude", "0");
			}

			js.put("cityID", cityID);
			js.put("businessDistrictID", bizID);
			js.put("districtID", districtID);
			js.put("categoryID", mainCategoryID);
			js.put("subCategoryID", subCategoryID);
			js.put("sceneID", sceneID);
			js.put("arrangeID", arrangeID);
			js.put("arrangeType", arrangeType);
			js.put("index", pageIndex);
			js.put("size", pageNum);
		} catch (JSONException e) {
			e.printStackTrace();
		}
		return js.toString();
	}
	
	/**
	 * Pages a member's images. memberID is sent without the "-1" check, and index and size go out
	 * as numbers.
	 */
	public static String getUserImageListRequest(String memberID, int index, int size) {
		JSONObject js = new JSONObject();
		try {
			js.put("memberID", memberID);
			js.put("index", index);
			js.put("size", size);
		} catch (JSONException e) {
			e.printStackTrace();
		}
		return js.toString();
	}
	
	/**
	 * 获取会员的群列表
	 * @return
	 */
	public static String getMucRoomListByDXMemberIDRequest(String DXMemberID) {
		JSONObject js = new JSONObject();
		try {
			// The key DXMemberID starts with capitals, unlike memberID elsewhere.
			js.put("DXMemberID", DXMemberID);
		} catch (JSONException e) {
			e.printStackTrace();
		}
		return js.toString();
	}
	
	/**
	 * 获取随身礼券列表
	 * @return
	 */
	public static String getMySSPRequest(String DXMemberID, int index, int pageNum) {
		JSONObject js = new JSONObject();
		try {
			// pageNum is sent under size, with the int index.
			js.put("DXMemberID", DXMemberID);
			js.put("index", index);
			js.put("size", pageNum);
		} catch (JSONException e) {
			e.printStackTrace();
		}
		return js.toString();
	}
	
	/**
	 * 创建随身礼券
	 * @return
	 */
	public static String addSSPRequest(String DXMemberID, String hotelID, String SSPTypeID, String content, ArrayList<String> listImage) {
		JSONObject js = new JSONObject();
		try {
			js.put("DXMemberID", DXMemberID);
			js.put("hotelID", hotelID);
			js.put("SSPTypeID", SSPTypeID);
			js.put("content", content);
			
			// A null listImage omits the key, and an empty one sends [].
			if (listImage != null){
				JSONArray jArray = new JSONArray();
				int i = 0;
				for(int size = listImage.size(); i < size; i++){
					String image = listImage.get(i);
					jArray.put(i, image);
				}
				
				js.put("listImage", jArray);
			}
		} catch (JSONException e) {
			e.printStackTrace();
		}
		return js.toString();
	}
	
	/**
	 * 反馈随身礼券
	 * @return
	 */
	public static String feedbackSSPRequest(String SSPID, int feedbackStatus) {
		JSONObject js = new JSONObject();
		try {
			// feedbackStatus is an int and is always present.
			js.put("SSPID", SSPID);
			js.put("feedbackStatus", feedbackStatus);

		} catch (JSONException e) {
			e.printStackTrace();
		}
		return js.toString();
	}
	
	/**
	 * 好友列表
	 * @return
	 */
	public static String getFriendListbyDXMemberIDRequest(String memberJid) {
		JSONObject js = new JSONObject();
		try {
			// Only memberJid is sent.
			js.put("memberJid", memberJid);

		} catch (JSONException e) {
			e.printStackTrace();
		}
		return js.toString();
	}
	
	/**
	 * 获取通知列表
	 * @return
	 */
	public static String getMemberNotifyListRequest(String memberID, int index, int pageNum) {
		JSONObject js = new JSONObject();
		try {
			// pageNum is sent under size; memberID has no "-1" check here.
			js.put("memberID", memberID);
			js.put("index", index);
			js.put("size", pageNum);
			
		} catch (JSONException e) {
			e.printStackTrace();
		}
		return js.toString();
	}
	
	/**
	 * 获取一个手机号可以发送短信邀请还是会加好友
	 * @return
	 */
	public static String getInviteListByMobileRequest(String memberJid, String mobile) {
		JSONObject js = new JSONObject();
		try {
			// The memberJid and mobile are sent as given.
			js.put("memberJid", memberJid);
			js.put("mobile", mobile);
		} catch (JSONException e) {
			e.printStackTrace();
		}
		return js.toString();
	}
	
	/**
	 * 保存通讯录
	 * @return
	 */
	public static String addInviteContactMobileRequest(String memberJid, ArrayList<String> listMobile, String roomJid) {
		JSONObject js = new JSONObject();
		try {
			js.put("memberJid", memberJid);
			
			// A null listMobile omits the key; roomJid is put afterwards either way.
			if (listMobile != null){
				JSONArray jArray = new JSONArray();
				int i = 0;
				for(int size = listMobile.size(); i < size; i++){
					String mobile = listMobile.get(i);
					jArray.put(i, mobile);
				}
				
				js.put("listMobile", jArray);
			}
			js.put("roomJid", roomJid);
		} catch (JSONException e) {
			e.printStackTrace();
		}
		return js.toString();
	}
	
	/**
	 * 设置好友是否公开
	 * @return
	 */
	public static String setFrendPublicRequest(String memberJid, String friendJid, boolean isPublic) {
		JSONObject js = new JSONObject();
		try {
			// isPublic is a boolean and is always present.
			js.put("memberJid", memberJid);
			js.put("friendJid", friendJid);
			js.put("isPublic", isPublic);
		} catch (JSONException e) {
			e.printStackTrace();
		}
		return js.toString();
	}
	

	/**
	 * 注销群
	 * @return
	 */
	public static String logoutRoomRequest(String memberJid, String roomJid) {
		JSONObject js = new JSONObject();
		try {
			// The member and room JIDs are the only fields.
			js.put("memberJid", memberJid);
			js.put("roomJid", roomJid);
		} catch (JSONException e) {
			e.printStackTrace();
		}
		return js.toString();
	}
	
	/**
	 * 拒绝请求
	 * @return
	 */
	public static String deleteRequestFriendRequest(String memberJid, String requestFriendID) {
		JSONObject js = new JSONObject();
		try {
			// requestFriendID identifies the request being refused.
			js.put("memberJid", memberJid);
			js.put("requestFriendID", requestFriendID);
		} catch (JSONException e) {
			e.printStackTrace();
		}
		return js.toString();
	}
	
	/**
	 * 删除好友
	 * @return
	 */
	public static String deleteFriendRequest(String myJid, String friendJid) {
		JSONObject js = new JSONObject();
		try {
			// The key here is myJid rather than memberJid.
			js.put("myJid", myJid);
			js.put("friendJid", friendJid);
		} catch (JSONException e) {
			e.printStackTrace();
		}
		return js.toString();
	}
	
	/**
	 * 更新群信息
	 * @param roomJid		群id
	 * @param myJid
	 * @param listInviteJid		被邀请人jid数组
	 * @param merchantID		商家信息
	 * @param listMobile		待邀请的手机号
	 * @return
	 */
	public static String createMucRequest(String roomJid, String myJid, ArrayList<String> listInviteJid, String merchantID, ArrayList<String> listMobile) {
		JSONObject js = new JSONObject();
		try {
			js.put("roomJid", roomJid);
			js.put("myJid", myJid);
			js.put("merchantID", merchantID);
			
			// One array variable and one counter are shared by both lists below.
			JSONArray jArray = null;
			int i = 0;
			if (listMobile != null){
				jArray = new JSONArray();
				for(int size = listMobile.size(); i < size; i++){
					String mobile = listMobile.get(i);
					jArray.put(i, mobile);
				}
				
				js.put("listMobile", jArray);
			}
			
			// A null listInviteJid leaves its key out, and an empty one sends [].
			if (listInviteJid != null) {
				jArray = new JSONArray();
				// The counter must restart at 0 here. JSONArray.put(index, value) writes at that
				// exact index and pads any gap with nulls, so carrying over i from the mobile loop
				// would put nulls before the invited IDs. Two mobiles and one invitee give [m1,
				// m2] and [j1].
				i = 0;
				for (int size = listInviteJid.size(); i < size; i++) {
					String inviteJid = listInviteJid.get(i);
					jArray.put(i, inviteJid);
				}
				js.put("listInviteJid", jArray);
			}

		} catch (JSONException e) {
			e.printStackTrace();
		}
		return js.toString();
	}
	
	/**
	 * 获取群内成员信息
	 * @param roomJid		群id
	 * @param myJid
	 * @return
	 */
	public static String getMembersByMucRequest(String roomJid, String myJid) {
		JSONObject js = new JSONObject();
		try {
			js.put("roomJid", roomJid);
			js.put("myJid", myJid);

		} catch (JSONException e) {
			e.printStackTrace();
		}
		return js.toString();
	}
	
	/**
	 * 加好友进群
	 * @param roomJid		群id
	 * @param myJid
	 * @param listInviteJid		被邀请人jid数组
	 * @param listMobile		待邀请的手机号
	 * @return
	 */
	public static String addFriendToMucRequest(String roomJid, String myJid, ArrayList<String> listInviteJid, ArrayList<String> listMobile) {
		JSONObject js = new JSONObject();
		try {
			js.put("roomJid", roomJid);
			js.put("myJid", myJid);
			
			JSONArray jArray = null;
			int i = 0;
			if (listMobile != null){
				jArray = new JSONArray();
				for(int size = listMobile.size(); i < size; i++){
					String mobile = listMobile.get(i);
					jArray.put(i, mobile);
				}
				
				js.put("listMobile", jArray);
			}
			if (listInviteJid != null) {
				jArray = new JSONArray();
				// This is the same index reset as in createMucRequest, for the same reason:
				// without it the invitee array would start with null padding.
				i = 0;
				for (int size = listInviteJid.size(); i < size; i++) {
					String inviteJid = listInviteJid.get(i);
					jArray.put(i, inviteJid);
				}
				js.put("listInviteJid", jArray);
			}

		} catch (JSONException e) {
			e.printStackTrace();
		}
		return js.toString();
	}
	
	/**
	 * Sends a member's phone numbers as a JSON array under listMobile; a null list omits the key
	 * and an empty one sends [].
	 */
	public static String syncContactsRequest(String memberID, ArrayList<String> listMobile) {
		JSONObject js = new JSONObject();
		try {
			js.put("memberID", memberID);
			
			if (listMobile != null){
				JSONArray jArray = new JSONArray();
				int i = 0;
				for(int size = listMobile.size(); i < size; i++){
					String mobile = listMobile.get(i);
					jArray.put(i, mobile);
				}
				
				js.put("listMobile", jArray);
			}

		} catch (JSONException e) {
			e.printStackTrace();
		}
		return js.toString();
	}
	
	/**
	 * 增加店内自动消息热度
	 * @param placeID
	 * @param memberID
	 * @return
	 */
	public static String addMeetingPlaceMessageRequest(String placeID, String memberID) {
		JSONObject js = new JSONObject();
		try {
			// memberID is put before placeID; both are strings sent unchanged.
			js.put("memberID", memberID);
			js.put("placeID", placeID);

		} catch (JSONException e) {
			e.printStackTrace();
		}
		return js.toString();
	}
	
	/**
	 * 获取图像图片文件
	 * @param fileid		图片fileId
	 * @return
	 */
	public static String getImFileRequest(String fileid) {
		JSONObject js = new JSONObject();
		try {
			// The key is fileid, all lowercase.
			js.put("fileid", fileid);

		} catch (JSONException e) {
			e.printStackTrace();
		}
		return js.toString();
	}
	
	/**
	 * 判断是否被踢下线
	 *
	 * @param jid
	 * @param channelID
	 * @param token
	 * @return
	 */
	public static String checkIsKickedRequest(String jid, String channelID, String token) {
		JSONObject js = new JSONObject();
		try {
			// jid, channelID and token are copied unchanged.
			js.put("jid", jid);
			js.put("channelID", channelID);
			js.put("token",token);
		} catch (JSONException e) {
			e.printStackTrace();
		}
		return js.toString();
	}
	
	/**
	 * 是否允许被人加我为好友
	 *
	 * @param memberID
	 * @return
	 */
	public static String allowAddFriendRequestRequest(String memberID) {
		JSONObject js = new JSONObject();
		try {
			// Only memberID is sent.
			js.put("memberID", memberID);
		} catch (JSONException e) {
			e.printStackTrace();
		}
		return js.toString();
	}
	
	/**
	 * 加好友
	 *
	 * @param memberID
	 * @param request
	 * @return
	 */
	public static String addFriendByIDRequest(String memberID, String request) {
		JSONObject js = new JSONObject();
		try {
			// request holds the caller's request text and is sent unchanged.
			js.put("memberID", memberID);
			js.put("request", request);
		} catch (JSONException e) {
			e.printStackTrace();
		}
		return js.toString();
	}
	
	/**
	 * 好友备注
	 *
	 * @param memberID
	 * @param remarkName
	 * @return
	 */
	public static String setRemarkNameByFriendIDRequest(String memberID, String remarkName) {
		JSONObject js = new JSONObject();
		try {
			// The remark name is sent as given; an empty string still clears nothing here but is
			// sent.
			js.put("memberID", memberID);
			js.put("remarkName", remarkName);
		} catch (JSONException e) {
			e.printStackTrace();
		}
		return js.toString();
	}
	
	
	/**
	 * 好友请求
	 *
	 * @param memberJid
	 * @return
	 */
	public static String getRequestFriendListRequest(String memberJid) {
		JSONObject js = new JSONObject();
		try {
			// Only memberJid is sent.
			js.put("memberJid", memberJid);
		} catch (JSONException e) {
			e.printStackTrace();
		}
		return js.toString();
	}
	
	/**
	 * 好友消息历史
	 *
	 * @param memberJid
	 * @return
	 */
	public static String getFriendMessageListByMemberIDRequest(String memberJid, String index, String size, int imageSizeType) {
		JSONObject js = new JSONObject();
		try {
			// index and size are strings and imageSizeType is an int.
			js.put("memberJid", memberJid);
			js.put("index", index);
			js.put("size", size);
			js.put("imageSizeType", imageSizeType);
		} catch (JSONException e) {
			e.printStackTrace();
		}
		return js.toString();
	}
	
	/**
	 * 未读消息数目
	 * @return
	 */
	public static String getMyUnreadMessageRequest(String memberID, String index, String size, int imageSizeType) {
		JSONObject js = new JSONObject();
		try {
			// The key here is memberId with a lowercase d, unlike memberID elsewhere in this
			// class.
			js.put("memberId", memberID);
			js.put("index", index);
			js.put("size", size);
			js.put("imageSizeType", imageSizeType);
		} catch (JSONException e) {
			e.printStackTrace();
		}
		return js.toString();
	}
	
	/**
	 * 获取群聊或私聊相关的商家简要列表
	 *
	 * @param roomJid
	 * @param thisJid
	 * @param thatJid
	 * @return
	 */
	public static String getPlaceMiniListOfMucRoomOrWhisperRequest(String roomJid, String thisJid, String thatJid) {
		JSONObject js = new JSONObject();
		try {
			// All three JIDs are sent; a null one drops its key, so a room request can omit the
			// two chat JIDs.
			js.put("roomJid", roomJid);
			js.put("thisJid", thisJid);
			js.put("thatJid", thatJid);
		} catch (JSONException e) {
			e.printStackTrace();
		}
		return js.toString();
	}
	
	/**
	 * 获取群成员头像
	 * @param listMemberId  	群成员ID列表
	 * @return
	 */
	public static String getMemberImageListRequest(ArrayList<String> listMemberId) {
		JSONObject js = new JSONObject();
		// A null list returns {} without entering the try block.
		if (listMemberId != null) {
			try {
				JSONArray jArray = new JSONArray();
				int i = 0;
				for (int size = listMemberId.size(); i < size; i++) {
					// IDs are parsed to ints. A non-numeric ID throws NumberFormatException, which
					// is not caught here and so ends the call, unlike notifyStartWithPushRequest,
					// which stops its loop and keeps the earlier IDs.
					jArray.put(i, Integer.parseInt(listMemberId.get(i)));
				}

				js.put("listMemberId", jArray);

			} catch (JSONException e) {
				e.printStackTrace();
			}
		}
		
		return js.toString();
	}
	
	/**
	 * 获取我的收藏列表
	 * @return
	 */
	public static String getMyFavoriteDishRequest(String memberID, String index, String size) {
		JSONObject js = new JSONObject();
		try {
			// index and size are sent as strings.
			js.put("memberID", memberID);
			js.put("index", index);
			js.put("size", size);
		} catch (JSONException e) {
			e.printStackTrace();
		}
		return js.toString();
	}
	
	/**
	 * 我的收藏列表
	 *
	 * @param memberID
	 * @param index
	 * @param size
	 * @return
	 */
	public static String getMyCollectionListRequest(String memberID, int index, int size) {
		JSONObject js = new JSONObject();
		try {
			// The same keys as the favorite dish list are used, but index and size are ints here.
			js.put("memberID", memberID);
			js.put("index", index);
			js.put("size", size);
		} catch (JSONException e) {
			e.printStackTrace();
		}
		return js.toString();
	}
	
	/**
	 * 好友收藏
	 *
	 * @param index
	 * @param size
	 * @return
	 */
	public static String getFriendCollectionListRequest(int index, int size) {
		JSONObject js = new JSONObject();
		try {
			// Only int paging values are sent; no member ID is included.
			js.put("index", index);
			js.put("size", size);
		} catch (JSONException e) {
			e.printStackTrace();
		}
		return js.toString();
	}
	

	/**
	 * Fetches one activity by ID; activityCode is added only when StringUtils.isEmpty reports it
	 * non-empty.
	 */
	public static String getActivityByIDRequest(String activityID, String activityCode) {
		JSONObject js = new JSONObject();
		try {
			js.put("activityID", activityID);
			if(!StringUtils.isEmpty(activityCode)){
				js.put("activityCode", activityCode);
			}
		} catch (JSONException e) {
			e.printStackTrace();
		}
		return js.toString();
	}
	
	/**
	 * Sends an entity ID with the list of file names to combine, as a JSON array under listfile; a
	 * null list omits the key.
	 */
	public static String combineImageRequest(ArrayList<String> listfile, String entityID) {
		JSONObject js = new JSONObject();
		try {
			js.put("entityID", entityID);
			
			if (listfile != null){
				JSONArray jArray = new JSONArray();
				int i = 0;
				for(int size = listfile.size(); i < size; i++){
					String file = listfile.get(i);
					jArray.put(i, file);
				}
				
				js.put("listfile", jArray);
			}


		} catch (JSONException e) {
			e.printStackTrace();
		}
		return js.toString();
	}
	
	/**
	 * Joins the sync services with the same skip-empty comma rule as getCheckInData, then adds the
	 * dish fields; listSyncServices must not be null.
	 */
	public static String sendRecommandDishRequest(String DishID, String content, String placeID, String dishName, ArrayList<String> listSyncServices, boolean isSendImageDelay) {
		JSONObject js = new JSONObject();
		try {
			StringBuffer buffer = new StringBuffer();
			for (int i = 0; i < listSyncServices.size(); i++) {
				String listSyncService = listSyncServices.get(i);
				if(!TextUtils.isEmpty(listSyncService)){
					if(buffer.length() > 0) {
						buffer.append(",");
					}
					buffer.append(listSyncService);
				}
			}
			js.put("listSyncService", buffer.toString());
			js.put("DishID", DishID);
			js.put("content", content);
			js.put("placeID", placeID);
			js.put("dishName", dishName);
			js.put("isSendImageDelay", isSendImageDelay);
		} catch (JSONException e) {
			e.printStackTrace();
		}
		return js.toString();
	}
	
	/**
	 * Sends the name string and the int type, both unchanged.
	 */
	public static String deleteCheckInOrContactRequest(String name, int type){
		JSONObject js = new JSONObject();
		try {
			js.put("name", name);
			js.put("type", type);
		} catch (JSONException e) {
			e.printStackTrace();
		}
		return js.toString();	
	}
}
