/*
 * Runs hotel network requests off the calling code, choosing the request by an integer tag and
 * handing the result back through a bind-data callback. doInBackground takes the context and
 * listener from params[0] and the tag from params[1]. For tags not classed as background, it runs
 * a session check first. It then reads more positional arguments, whose order and types depend on
 * the tag. Most branches build a request string with DXRequestUtils and pass it, with a Handler,
 * to DXAPIDataMode, while unlisted tags fall through to the parent task; onPostExecute delivers
 * the tag and the possibly null result to the stored listener.
 */
package com.gardavik.http.task;

import android.content.Context;
import android.os.Handler;
import android.text.TextUtils;
import android.util.SparseArray;

import com.gardavik.http.DXAPIDataMode;
import com.gardavik.http.DXRequestUtils;
import com.gardavik.model.Cert;
import com.gardavik.model.DXListCash;
import com.gardavik.model.DXListCreaditCardType;
import com.gardavik.model.DXOrder;
import com.gardavik.model.DXPayment;
import com.gardavik.model.DXSubHotel;
import com.gardavik.model.DXTicket;
import com.gardavik.model.ListeReturnTicket;
import com.gardavik.util.DXLogUtil;
import com.gardavik.util.cache.DXPreferences;

import java.util.ArrayList;

public class HotelNetWorkTask extends NetWorkTask {

	/**
	 * Receives the result in onPostExecute; it is set only when params[0] implements IBindData,
	 * otherwise results are dropped.
	 */
	private IBindData mBindData;
	/**
	 * Taken from the same params[0]; without it doInBackground returns null before any request is
	 * made.
	 */
	private Context mContext;
	/**
	 * Request selector read from params[1]; it stays 0 if doInBackground returns before reading
	 * it, and that value is what onPostExecute and onCancelled then report.
	 */
	private int mTag;

	@Override
	protected Object doInBackground(Object... params) {
		// Both checks look at params[0], so one object that is a Context and also implements
		// IBindData supplies both the listener and the context.
		if (params[0]instanceof IBindData) {
			mBindData = (IBindData) params[0];
		}
		if (params[0]instanceof Context){
			mContext = (Context)params[0];
		}
		// This return happens before mTag is read, so a listener that is not a Context receives
		// bindData(0, null).
		if (mContext == null){
			return null;
		}
		// Stays null for branches that only send a request without assigning a result, such as tag
		// 114.
		Object obj = null;
		DXAPIDataMode mode = new DXAPIDataMode(mContext);
		DXPreferences pref = DXPreferences.getInstance(mContext);
		// params[1] must be a non-null Integer; unboxing null throws NullPointerException and any
		// other type throws ClassCastException.
		mTag = (Integer)params[1];
		if (DXLogUtil.DEBUG) {
			DXLogUtil.e("HotelNetWorkTask 当前联网tag ： "+mTag);
		}
		// Tags the parent classifies as background skip both the session check and the stored
		// session-id gate below.
		boolean bIsAvailable = isBackgroundNetWorkTask(mTag);
		if (!bIsAvailable){
			isCheckSessionAvailable(mContext,pref, mode);
		}
		// 判断存储的sessionId是否存在
		if (TextUtils.isEmpty(pref.getSessionId()) && !bIsAvailable) {
			if (DXLogUtil.DEBUG) {
				DXLogUtil.e("登录配置没有获取到session，终止逻辑向下执行 mTag"+mTag);
			}
			// This null result still reaches onPostExecute, so the listener must handle null as a
			// skipped request.
			return null;
		}

		// Every branch reads further arguments by fixed index from params[2] onward; the layout
		// differs per tag, and a wrong type at any index fails with ClassCastException.
		switch (mTag) {
		case 12: {
			// Here the Handler comes first, at params[2], followed by hotel ID, the two dates,
			// source ID, brand ID and the coordinates.
			Handler mHandler1 = (Handler) params[2];
			String mHotelID = (String) params[3];
			String mStartDateToDateFormat = (String) params[4];
			String mEndDateToDateFormat = (String) params[5];
			String sourceId = (String) params[6];
			int mbrandID = (Integer) params[7];
			String latitude = (String) params[8];
			String longitude = (String) params[9];
			obj = mode.getHotelRoomStatusByHotelID(mHandler1,
					mHotelID, mStartDateToDateFormat,
					mEndDateToDateFormat, sourceId, mbrandID, latitude, longitude);
			break;
		}
		// 1 取消常订, 2 添加常订
		case 114:
			int currentHotelID = (Integer) params[2];
			int isFavoriateHotel = (Integer) params[3];
			DXSubHotel mDXSubHotel = (DXSubHotel) params[4];
			// A value of 1 cancels using the hotel ID turned into a string, and 2 adds using the
			// full DXSubHotel; any other value sends nothing, and in every case the listener
			// receives null.
			if (isFavoriateHotel == 1) {
				mode.cancelMyFavoriteHotel(currentHotelID + "");
			} else if (isFavoriateHotel == 2) {
				mode.addMyFavoriteHotel(mDXSubHotel);
			}
			break;
		case 95: {
			String reservationID = (String) params[2];
			String password = (String) params[3];
			String hotelID = (String) params[4];
			Handler mHandler2 = (Handler) params[5];
			obj = mode.cancelHotelReservation(reservationID, password, hotelID,
					mHandler2);
			break;
		}
		case 31: {
			int index = (Integer) params[2];
			int pageNum = (Integer) params[3];
			Handler mHandler4 = (Handler) params[4];
			// Brand ID is read after the Handler but passed first to getHotelReservation, so the
			// argument order differs from the call order.
			int mBrandID1 = (Integer) params[5];
			String statusID = (String) params[6];
			obj = mode.getHotelReservation(mBrandID1, statusID, index, pageNum,
					mHandler4);
			break;
		}
		case 117: {
			int type = (Integer) params[2];
			obj = mode.readListDXReservation(type);
			break;
		}
		case 203: {
			int brandID203 = (Integer) params[2];
			String hotelID203 = (String) params[3];
			String reservationID203 = (String) params[4];
			Handler handler203 = (Handler) params[5];
			obj = mode.getHotelReservationByID(brandID203, hotelID203, reservationID203, handler203);
			break;
		}
		// 根据关键字去查找酒店
		case 94:
			Handler mHandler8 = (Handler) params[2];
			String title = (String)params[3];
			int curStartIndex = (Integer)params[4];
			int numPerPage = (Integer)params[5];
			obj = mode.getLatAndLonByKeyword(mHandler8, title, curStartIndex,
					numPerPage);
			break;
		// Tags 99 and 116 share one argument layout and one request path; the tag passed back to
		// the listener is still whichever of the two was given.
		case 99:
		case 116:
			int cityid = (Integer) params[2];
			String mPinyinLatitude = (String) params[3];
			String mPinyinLontitude = (String) params[4];
			String mClickUpdateTime1 = (String) params[5];
			String mCityupdateTime = (String)params[6];
			String mCheckInDateToDateFormat1 = (String)params[7];
			String mCheckOutDateToDateFormat2=(String)params[8];
			Handler mHandler9 = (Handler)params[9];
			String hotelName1 = (String)params[10];
			// These casts are unchecked, so a list holding the wrong element type is not caught
			// here and fails only where its elements are read.
			ArrayList<Integer> IdArray = (ArrayList<Integer>)params[11];
			ArrayList<String> listCacheHotelVersion_temp = (ArrayList<String>)params[12];
			String requestString = DXRequestUtils.getHotelRoomStateRequest(cityid,
					mPinyinLatitude, mPinyinLontitude,
					mClickUpdateTime1, mCityupdateTime, mCheckInDateToDateFormat1,
					mCheckOutDateToDateFormat2,hotelName1,IdArray,listCacheHotelVersion_temp);
			obj = mode.getHotelRoomState(requestString,mHandler9);
			break;
		case 149:
			String mDXMemberID5 = (String)params[2];
			String currentTime = (String)params[3];
			String tomorrowTime = (String)params[4];
			Handler mHandler11 = (Handler)params[5];
			boolean isUpdate = (Boolean) params[6];
			// The constant 2 here and 1 in tag 150 go to both the request builder and
			// getMyHotelByTag; apart from that constant, the two tags are identical.
			String requestString1 = DXRequestUtils.getMyHotelRequest(mDXMemberID5,2,currentTime,tomorrowTime);
			obj = mode.getMyHotelByTag(requestString1,mHandler11, 2, isUpdate);
			break;
		case 150:
			String mDXMemberID6 = (String)params[2];
			String currentTime1 = (String)params[3];
			String tomorrowTime1 = (String)params[4];
			Handler mHandler12 = (Handler)params[5];
			boolean isUpdate2 = (Boolean) params[6];
			
			String requestString2 = DXRequestUtils.getMyHotelRequest(mDXMemberID6,1,currentTime1,tomorrowTime1);
			obj = mode.getMyHotelByTag(requestString2,mHandler12, 1, isUpdate2);
			break;
		case 217:
			String identifier3 = (String)params[2];
			int status1 = (Integer)params[3];
			Handler mHandler13 = (Handler)params[4];
			obj = mode.feedbackSSP(DXRequestUtils.feedbackSSPRequest(identifier3,status1), mHandler13);
			break;
		case 216:
			String memberID4 = (String)params[2];
			String hotelID4 = (String)params[3];
			String sspTypeID4 = (String)params[4];
			String content4 = (String)params[5];
			ArrayList<String> listImage4 = (ArrayList<String>)params[6];
			Handler mHandler14 = (Handler)params[7];
			String requestString3 = DXRequestUtils.addSSPRequest(memberID4, hotelID4, sspTypeID4, content4, listImage4);
			obj = mode.addSSP(requestString3,mHandler14);
			break;
		case 215:
			String mDXMemberID8 = (String)params[2];
			int index8 = (Integer)params[3];
			int size8 = (Integer)params[4];
			Handler mHandler16 = (Handler)params[5];
			String requestString5 = DXRequestUtils.getMySSPRequest(mDXMemberID8,index8,size8);
			obj = mode.getMySSP(requestString5, mHandler16);
			break;
		case 214: {
			String latitude9 = (String)params[2];
			String longitude9 = (String)params[3];
			String hotelName9 = (String)params[4];
			int cityID9 = (Integer)params[5];
			int districtID9 = (Integer)params[6];
			int index9 = (Integer)params[7];
			int size9 = (Integer)params[8];
			Handler mHandler17 = (Handler)params[9];
			String request6 = DXRequestUtils.getHotelListByCityAndKeyWordRequest(latitude9, longitude9, hotelName9, cityID9, districtID9, index9, size9);
			obj = mode.getHotelListByCityAndKeyWord(request6, mHandler17);
			break;
		}
		case 213:
			String latitude10 = (String)params[2];
			String longitude10 = (String)params[3];
			Handler mHandler18 = (Handler)params[4];
			String getDXMemberIDRequest = DXRequestUtils.getSSPDefaultHotelAndTypeRequest(latitude10, longitude10);
			obj = mode.getSSPDefaultHotelAndType(getDXMemberIDRequest, mHandler18);
			break;
		case 209: {
			String brandIDNearbyMerchant = (String)params[2];
			String hotelIDNearbyMerchant = (String)params[3];
			int indexNearbyMerchant = (Integer)params[4];
			int sizeNearbyMerchant = (Integer)params[5];
			Handler mHandlerNearbyMerchant = (Handler)params[6];
			obj = mode.getNearbyListMerchant(
					DXRequestUtils.getNearbyListMerchantRequest(brandIDNearbyMerchant,
							hotelIDNearbyMerchant, indexNearbyMerchant, sizeNearbyMerchant), mHandlerNearbyMerchant);
			break;
		}
		case 218: {
			Handler mHandler20 = (Handler)params[2];
			obj = mode.getNotifyBox("", mHandler20);
			break;
		}
		case 212:
			int brandID = (Integer)params[2];
			String hotelID20 = (String)params[3];
			String roomTypeID = (String)params[4];
			String startDate = (String)params[5];
			String endDate = (String)params[6];
			Boolean isAll20 = (Boolean)params[7];
			Handler handler20 = (Handler)params[8];
			String requestTicketReturn = DXRequestUtils.getReturnTicketRequest(brandID,hotelID20,roomTypeID,
					startDate, endDate, isAll20);
			obj = mode.getReturnTicket(requestTicketReturn, handler20);
			break;
		case 30:
			int brandID21 = (Integer)params[2];
			String hotelID21 = (String)params[3];
			String roomTypeID21 = (String)params[4];
			String startDate21 = (String)params[5];
			String endDate21 = (String)params[6];
			Handler handler21 = (Handler)params[7];
			String reservationID21 = (String)params[8];
			String requestPaymentMode = DXRequestUtils.getRequestPaymentMode(brandID21,hotelID21,roomTypeID21,
					startDate21, endDate21,reservationID21);
			obj = mode.getPaymentModeList(requestPaymentMode, handler21);
			break;
		case 129:
			String str = (String)params[2];
			int operationTypeDelete = (Integer)params[3];
			Handler handlerDelete = (Handler)params[4];
			String requestDelete = DXRequestUtils.deleteCheckInOrContactRequest(str, operationTypeDelete);
			obj = mode.deleteCheckInOrContact(requestDelete, handlerDelete);
			break;
		case 17:{
			ArrayList<DXListCreaditCardType> listCreaditCardType = (ArrayList<DXListCreaditCardType>)params[2];
			ArrayList<Cert> listCertType = (ArrayList<Cert>)params[3];
			Handler handlerGetCard = (Handler)params[4];
			obj = mode.getCreditCardTypeList(listCreaditCardType,listCertType,handlerGetCard);
			break;
		}
		case 16:{
			// listCash and paySlot go directly to getStoredProperty, and so does the return-ticket
			// list from params[13]; the arguments from params[5] to params[12] only shape the
			// request string.
			SparseArray<DXListCash> listCash = (SparseArray<DXListCash>)params[2];
			DXTicket paySlot = (DXTicket)params[3];
			Handler handlerGetCash = (Handler)params[4];
			int brandID26 = (Integer)params[5];
			String hotelID26 = (String)params[6];
			String roomTypeID26 = (String)params[7];
			String startData26 = (String)params[8];
			String endData26 = (String)params[9];
			Boolean isAll26 = (Boolean)params[10];
			String reservationID26 = (String)params[11];
			
			Boolean isUseReturnTicketOnlineOnly26 = (Boolean)params[12];
			ArrayList<ListeReturnTicket> listeReturnTicket = (ArrayList<ListeReturnTicket>)params[13];
			String requestCash = DXRequestUtils.getStoredPropertyRequest(brandID26, hotelID26, roomTypeID26, startData26, endData26, isAll26, reservationID26, isUseReturnTicketOnlineOnly26);
			obj = mode.getStoredProperty(listCash,paySlot,handlerGetCash,requestCash,listeReturnTicket);
			break;
		}
		case 14:{
			String code29 = (String)params[2];
			Handler handlerGetCode = (Handler)params[3];
			obj = mode.activatePayDirect(code29, handlerGetCode);
		}
            // This break sits outside the braces of case 14 but still ends that case.
            break;
        case 15:
			// Unlike most tags, this one takes the Handler at params[2] and the action string at
			// params[3].
			String action31 = (String)params[3];
			Handler mHandler22 = (Handler)params[2];
			obj = mode.deActivatePayDirect(action31, mHandler22);
			break;
		case 18:
			
			String code30 = (String)params[2];
			Handler handler30 = (Handler)params[3];
			obj = mode.confirmReservationV161(code30, handler30);
			break;
		case 88: {
			Handler mHandler23 = (Handler) params[2];
			String mHotelID1 = (String) params[3];
			String mCheckInDateToDateFormat = (String) params[4];
			String mCheckOutDateToDateFormat1 = (String) params[5];
			String mRoomID = (String) params[6];
			String mPassward = (String) params[7];
			obj = mode.getHotelSupplies(mHandler23,
					mHotelID1, mCheckInDateToDateFormat,
					mCheckOutDateToDateFormat1, mRoomID, mPassward);
			break;
		}
		case 89:
			DXOrder order2 = (DXOrder) params[2];
			DXPayment payment = (DXPayment) params[3];
			String passWord = (String)params[4];
			Handler mHandler24 = (Handler) params[5];
			obj = mode.addHotelReservation(order2, payment, passWord,mHandler24);
			break;
		default:
			// Tags not handled here pass the full argument array to the parent task, and its
			// result is returned unchanged.
			obj = super.doInBackground(params);
			break;
		}
		return obj;
	}

	@Override
	protected void onPostExecute(Object result) {
		if (mBindData != null) {
			// Called with the tag even when result is null, whether from a branch that assigns
			// nothing, the session gate or a missing context.
			mBindData.bindData(mTag,result);
		}
	}

	@Override
	protected void onCancelled() {
		// After the parent's cancellation handling it only logs the tag in debug builds; mBindData
		// is not notified here.
		super.onCancelled();
		if (DXLogUtil.DEBUG){
			DXLogUtil.e("HotelNetWorkTask 当前连接的线程已取消，tag = "+mTag);
		}
	}

	@Override
	protected void onProgressUpdate(Integer... values) {
		// Only forwards to the parent implementation and adds no handling of its own.
		super.onProgressUpdate(values);
	}
}
