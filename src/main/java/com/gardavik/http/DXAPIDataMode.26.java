package com.gardavik.http;
import android.content.Context;
import android.text.TextUtils;
import com.gardavik.model.Brand;
import com.gardavik.model.DXPhone;
import com.gardavik.model.DXPlace;
import com.gardavik.model.DXRallyPoint;
import com.gardavik.model.DXRecentlyViewed;
import com.gardavik.model.DXReply;
import com.gardavik.model.DXReservation;
import com.gardavik.model.DXRoom;
import com.gardavik.model.DXSubHotel;
import com.gardavik.model.DXSupplies;
import com.gardavik.model.DXThreadList;
import com.gardavik.model.DxMemberBaseList;
import com.gardavik.model.Weather;
import com.gardavik.util.DXLogUtil;
import com.gardavik.util.file.FileHelper;
import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONObject;

public class DXAPIDataMode{

	private Context mContext;

	/**
	 * Returns null for a null thread or on any exception. Missing place, checkInPlace and reply
	 * are written as empty objects rather than left out.
	 */
	private JSONObject synthesisThreadList(DXThreadList threadList){
		try{
			if(threadList!=null){
				JSONObject js=new JSONObject();

				String id = threadList.getId();            //：贴子id  
				// org.json drops a key whose value is null, so null string fields do not appear in
				// the output.
				js.put("id", id);
				long memberID = threadList.getMemberID();  //：直接对方的id 
				js.put("memberID", memberID);
				String nick = threadList.getNick();
				js.put("nick", nick);
				String replyNum = threadList.getReplyNum();
				js.put("replyNum", replyNum);

				/*-------------保存 place 字段 ---------------*/
				DXPlace dxPlace = threadList.getPlace();
				JSONObject placeObject = new JSONObject();
				if(dxPlace!=null){
					String placeId = dxPlace.getId();
					placeObject.put("id", placeId);
					String placeName = dxPlace.getName();
					placeObject.put("name", placeName);
					String cityId = dxPlace.getCityId();
					placeObject.put("cityID", cityId);
					String latitude = dxPlace.getLatitude();
					placeObject.put("latitude", latitude);
					String longitude = dxPlace.getLongitude();
					placeObject.put("longitude", longitude);
				}
				js.put("place", placeObject);
				/*-------------保存 place 字段 ---------------*/

				boolean isCheckIn = threadList.isCheckIn();   //:是否是签到， 
				js.put("isCheckIn", isCheckIn);

				/*------------保存checkInPlace字段-------------*/
				DXPlace checkInPlace = threadList.getCheckInPlace();
				JSONObject checkInPlaceObj = new JSONObject();
				if(checkInPlace!=null){
					String placeId = checkInPlace.getId();
					checkInPlaceObj.put("id", placeId);
					String placeName = checkInPlace.getName();
					checkInPlaceObj.put("name", placeName);
					String cityId = checkInPlace.getCityId();
					checkInPlaceObj.put("cityID", cityId);
					String latitude = checkInPlace.getLatitude();
					checkInPlaceObj.put("latitude", latitude);
					String longitude = checkInPlace.getLongitude();
					checkInPlaceObj.put("longitude", longitude);
				}
				js.put("checkInPlace", checkInPlaceObj);
				/*------------保存checkInPlace字段-------------*/


				/*------------保存 dxMemberBase 字段-------------*/
				DxMemberBaseList memberBase = threadList.getMemberBaseList();
				JSONObject dxMemberBaseContent = synthesisMemberBaseList(memberBase);
				// A null member base gives null here, so the dxMemberBase key is left out.
				js.put("dxMemberBase", dxMemberBaseContent);
				/*------------保存 dxMemberBase 字段-------------*/

				String threadContent = threadList.getContent();  //:贴子内容
				js.put("content", threadContent);
				String createDate = threadList.getCreateDate();  //：贴子创建时间 
				js.put("createDate", createDate);
				String lastReply = threadList.getLastReply();	//：上次回复时间      
				js.put("lastReply",lastReply);
				String totalReply = threadList.getTotalReply();  //：总共有多少条回复
				js.put("totalReply",totalReply);
				String image = threadList.getImage();           //：贴子缩略图
				js.put("image",image);
				String thumbs = threadList.getThumbs();			//：有多少人赞过它
				js.put("thumbs",thumbs);
				
				DXReply reply = threadList.getReply();
				JSONObject replyObject = new JSONObject();
				if(reply!=null){
					String replyId = reply.getId();     //  id
					replyObject.put("id", replyId);
					String threadID = reply.getThreadID();
					replyObject.put("threadID", threadID);
					String replyContent = reply.getContent();
					replyObject.put("content", replyContent);
					String replyCreateDate = reply.getCreateDate();
					replyObject.put("createDate", replyCreateDate);


					//------------保存 replyObject 里面的 dxMemberBase 字段
					DxMemberBaseList replyMemberBase = reply.getMemberBaseList();
					JSONObject replyDxMemberBase = synthesisMemberBaseList(replyMemberBase);
					replyObject.put("dxMemberBase", replyDxMemberBase);
				}
				js.put("reply", replyObject);  //   保存 reply 字段
				
				return js;
			}
		
		}catch(Exception ex){
			if(DXLogUtil.DEBUG) ex.printStackTrace();
		}
		
		return null;
	}
	

	/**
	 * Returns null for null input or on any exception.
	 */
	private JSONObject synthesisMemberBaseList(DxMemberBaseList memberBaseList){ 
		if(memberBaseList!=null){

			try {
				JSONObject json = new JSONObject();

				long id = memberBaseList.getId();// 用户id
				json.put("id", id);
				String nick = memberBaseList.getNick() ;// 用户昵称
				json.put("nick", nick);
				String gender = memberBaseList.getGender();// 性别
				json.put("gender", gender);
				String image = memberBaseList.getImage() ;// 头像小图
				json.put("image", image);
				boolean isOnline = memberBaseList.isOnline() ;// 是否在线
				json.put("isOnline", isOnline);
				String distance = memberBaseList.getDistance();// 距离
				json.put("distance", distance);
				String newPrivateMessage = memberBaseList.getNewPrivateMessage();// 新私信个数
				json.put("newPrivateMessage", newPrivateMessage);

				DXPlace place = memberBaseList.getPlace();// 所在的位置
				// Unlike the thread's place, only id and name are kept here; cityID and
				// coordinates are not saved.
				JSONObject jsonObject = new JSONObject();
				if(place!=null){
					String  placeId = place.getId();
					jsonObject.put("id", placeId);
					String placeName = place.getName();
					jsonObject.put("name",placeName);
				}
				json.put("place", jsonObject);

				String sign = memberBaseList.getSign();// 个性签名
				json.put("sign", sign);
				int certLevel = memberBaseList.getCertLevel();// 认证级别
				json.put("certLevel", certLevel);
				
				return json;
			
			} catch (Exception e) {
				if(DXLogUtil.DEBUG) e.printStackTrace();
				return null;
			}	
		}
		
		return null;
	}
	

	/**
	 * A null reservation gives an empty object, not null. Any exception, such as a null element in
	 * listRoom or listGood, returns null for the whole reservation.
	 */
	private JSONObject synthesisReservation(DXReservation reservation){
		try {
			JSONObject object = new JSONObject();
			if (reservation != null) {
				
				Brand brand = reservation.getBrand();
				JSONObject brandObject = synthesisBrand(brand);
				object.put("brand", brandObject);
				
				String hotelId = reservation.getHotelID();
				object.put("hotelID", hotelId);
				String placeID = reservation.getPlaceID();
				object.put("placeID", placeID);
				String hotelName = reservation.getHotelName();
				object.put("hotelName", hotelName);
				String hotelAddress = reservation.getHotelAddress();
				object.put("hotelAddress", hotelAddress);
				String latitude = reservation.getLatitude();
				object.put("latitude", latitude);
				String longitude = reservation.getLongitude();
				object.put("longitude", longitude);
				String[][] listPhone = reservation.getListPhone();
				JSONArray phoneArray = new JSONArray();
				if (listPhone != null) {
					int size = listPhone.length;
					for (int j = 0; j < size; j++) {
						// Each row needs at least two entries. A row with an empty number still
						// adds an empty object, so array positions match the source rows.
						JSONObject phone = new JSONObject();
						String phoneNum = listPhone[j][0];
						if (!TextUtils.isEmpty(phoneNum)) {
							phone.put("number", phoneNum);
							phone.put("description", listPhone[j][1]);
						}
						phoneArray.put(phone);
					}
					// listPhone is written only when the source array is non-null.
					object.put("listPhone", phoneArray);
				}
				String orderCode = reservation.getOrderCode();
				object.put("orderCode", orderCode);
				String priceComment = reservation.getPriceComment();
				object.put("priceComment", priceComment);
				String pointCount = reservation.getPointCount();
				object.put("pointCount", pointCount);
				boolean isPointForRoom = reservation.isPointForRoom();
				object.put("isPointForRoom", isPointForRoom);
				String id = reservation.getId();
				object.put("id", id);
				String createDate = reservation.getCreateDate();
				object.put("createDate", createDate);
				String endDate = reservation.getEndDate();
				object.put("endDate", endDate);
				String beginDate = reservation.getBeginDate();
				object.put("beginDate", beginDate);
				String roomId = reservation.getRoomID();
				object.put("roomID", roomId);
				String recvTimeTip = reservation.getRecvTimeTip();
				object.put("recvTimeTip", recvTimeTip);
				String remindNote = reservation.getRemindNote();
				object.put("remindNote", remindNote);
				String statusID = reservation.getStatusID();
				object.put("statusID", statusID);
				String status = reservation.getStatus();
				object.put("status", status);
				String statusDescription = reservation
						.getStatusDescription();
				object.put("statusDescription", statusDescription);
				String paymentType = reservation.getPaymentType();
				object.put("paymentType", paymentType);
				boolean isPayable = reservation.isPayable();
				object.put("isPayable", isPayable);
				int paymentStatusID = reservation.getPaymentStatusID();
				object.put("paymentStatusID", paymentStatusID);
				String paymentStatus = reservation.getPaymentStatus();
				object.put("paymentStatus", paymentStatus);
				String recvTime = reservation.getRecvTime();
				object.put("recvTime", recvTime);

				String totalReservationPrice = reservation.getTotalReservationPrice();
				object.put("totalReservationPrice", totalReservationPrice);
				String totalRoomPrice = reservation.getTotalRoomPrice();
				object.put("totalRoomPrice", totalRoomPrice);
				String totalRoomPoint = reservation.getTotalRoomPoint();
				object.put("totalRoomPoint", totalRoomPoint);
				String totalGoodPrice = reservation.getTotalGoodPrice();
				object.put("totalGoodPrice", totalGoodPrice);
				
				String[] listGuset = reservation.getListCheckInGuest();
				JSONArray jaGuest = null;
				// This index is reused by the guest, action, room and goods loops below.
				int i;
				if(listGuset != null) {
					int mySize = listGuset.length;
					if(mySize > 0) {
						jaGuest = new JSONArray();
						for(i=0;i<mySize;i++) {
							jaGuest.put(listGuset[i]);
						}
					}
					// When the guest array exists but is empty, jaGuest is still null, and
					// org.json's put with a null value removes the key, so listCheckInGuest
					// appears only with at least one guest.
					object.put("listCheckInGuest", jaGuest);
				}
				
				String contactName = reservation.getContactName();
				object.put("contactName", contactName);
				String contactPhone = reservation.getContactPhone();
				object.put("contactPhone", contactPhone);
				boolean cancelable = reservation.isCancelable();
				object.put("isCancelable", cancelable);
				boolean confirmed = reservation.isConfirmed();
				object.put("isConfirmed", confirmed);
				String roomCount = reservation.getRoomCount();
				object.put("roomCount", roomCount);
				boolean isOnlinePay = reservation.isOnlinePay();
				object.put("isOnlinePay", isOnlinePay);
				boolean isOnlineReservation = reservation
						.isOnlineReservation();
				object.put("isOnlineReservation", isOnlineReservation);
				boolean isHotelGoodsList = reservation
						.isHotelGoodsList();
				object.put("isHotelGoodsList", isHotelGoodsList);
				String earlyArrivalTime = reservation.getEarlyArrivalTime();
				object.put("earlyArrivalTime", earlyArrivalTime);
				String lateArrivalTime = reservation.getLateArrivalTime();
				object.put("lateArrivalTime", lateArrivalTime);
				boolean isSMSConfirm = reservation.isSMSConfirm();
				object.put("isSMSConfirm", isSMSConfirm);
				boolean isEmailConfirm = reservation.isEmailConfirm();
				object.put("isEmailConfirm", isEmailConfirm);
				boolean isComment = reservation.isComment();
				object.put("isComment", isComment);
				String roomNumLimit = reservation.getRoomNumLimit();
				object.put("roomNumLimit", roomNumLimit);
				String comment = reservation.getComment();
				object.put("comment", comment);
				String email = reservation.getEmail();
				object.put("email", email);
				String mobile = reservation.getMobile();
				object.put("mobile", mobile);
				String[] listAction = reservation.getListAction();
				
				JSONArray listActionArray = new JSONArray();
				if (DXLogUtil.DEBUG) DXLogUtil.e("预订动作Action："+listActionArray);
				if (listAction != null) {
					int listActionSize = listAction.length;
					if (listActionSize > 0) {
						for (i = 0; i < listActionSize; i++) {
							listActionArray.put(listAction[i]);
						}
					}
				}
				
				object.put("listAction", listActionArray);
				
				DXRallyPoint point = reservation.getRallyPoint();
				JSONObject rallyPoint = synthesisRallyPoint(point);
				object.put("rallyPoint", rallyPoint);
				DXRoom[] listRoom = reservation.getListRoom();
				JSONArray jsonListRoom = new JSONArray();
				if(listRoom!=null){
					int listRoomSize = listRoom.length; 
					if(listRoomSize>0){
						for(i=0;i<listRoomSize;i++){
							DXRoom mDXRoom = listRoom[i];
						
							JSONObject js = new JSONObject();
							String roomID = mDXRoom.getId();
							js.put("id", roomID);	
							String roomName = mDXRoom.getName();
							js.put("name",roomName);	
							String roomPrice = mDXRoom.getPrice();
							js.put("price",roomPrice);	
							String count = mDXRoom.getCount();
							js.put("count",count);	
							String roomHotelId = mDXRoom.getId();
							js.put("hotelID", roomHotelId);	
							String date = mDXRoom.getDate();
							js.put("date",date);
							jsonListRoom.put(js);
						}
					}
				}
				object.put("listRoom", jsonListRoom);

				
				DXSupplies[] listGood = reservation.getListGood();
				JSONArray jsonListGood = new JSONArray();
				if(listGood!=null) {
					int  listGoodSize = listGood.length;
					if(listGoodSize>0){
						for(i=0;i<listGoodSize;i++){
						
							JSONObject js = new JSONObject();
							/*-----------往js写DXSupplies相关信息-------------*/
							DXSupplies mDXSupplies =  listGood[i];
							String goodId = mDXSupplies.getId();
							js.put("id", goodId);
							String goodName = mDXSupplies.getName();
							js.put("name", goodName);
							String goodUnit = mDXSupplies.getUnit();
							js.put("unit", goodUnit);
							String goodInfo = mDXSupplies.getInfo();
							js.put("info", goodInfo);
							
							String goodReceptionPrice = mDXSupplies.getReceptionPrice();
							js.put("receptionPrice", goodReceptionPrice);
							
							String goodWebPrice = mDXSupplies.getWebPrice();
							js.put("webPrice", goodWebPrice);
							String goodQuantity = mDXSupplies.getQuantity();
							js.put("quantity", goodQuantity);
							String goodPackageType = mDXSupplies.getPackageType();
							js.put("packageType", goodPackageType);
							boolean goodLast = mDXSupplies.isLast();
							js.put("isLast", goodLast);
							
							boolean isDisplay = mDXSupplies.isDisplay();
							js.put("isDisplay", isDisplay);
							
							/*-----------往js写DXSupplies相关信息-------------*/

							jsonListGood.put(js);
						}
						// listGood is written only when it holds at least one item, while
						// listRoom, listAction and listWeather are always written, even as empty
						// arrays.
						object.put("listGood", jsonListGood);
					}
				}
				
				JSONArray listWeatherArray = new JSONArray();
				ArrayList<Weather> listWeather = reservation.getListWeather();
				if(listWeather!=null&&listWeather.size()>0){
					
					// Every weather entry is added as returned by synthesisWeather.
					for(Weather weather:listWeather){
						listWeatherArray.put(synthesisWeather(weather));						
					}
				}
				
				object.put("listWeather", listWeatherArray);
				
				JSONObject cityObj = dxCityToJSONObject(reservation.getCity());
				object.put("city", cityObj);
				
			}
			return object;
		
		}catch(Exception ex){
			if(DXLogUtil.DEBUG) ex.printStackTrace();
		}
		return null;
	
	}
	
	/**
	 * 读取订单
	 * @return ArrayList<DXReservation>
	 */
	public ArrayList<DXReservation> readListDXReservation(int dXReservationType){
		ArrayList<DXReservation> output = null;
		String path = null;
		
		// Only types 0 and 1 have a file; any other value leaves path null.
		switch(dXReservationType) {
		case 0:
			path = FileHelper.getAppFilesDir(mContext)+"/dxFiles1.95/"+"myReservationDX.dat";
			break;
		case 1:
			path = FileHelper.getAppFilesDir(mContext)+"/dxFiles1.95/"+"myReservation7day.dat";
			break;
		}
		
		String content = FileHelper.ReadStringFromFile(path);
		
		// Returns null when there is no content, no listReservation array or an empty one. Any
		// exception is swallowed, leaving null or the entries read before it.
		try {
			if (!TextUtils.isEmpty(content)) {
				JSONObject json = new JSONObject(content);
				JSONArray jsa = json.optJSONArray("listReservation");
				if(jsa!=null){
					int size = jsa.length();
					if(size>0){
						output = new ArrayList<DXReservation>();
						DXReservation mDXReservation;
						for(int i=0;i<size;i++){
							mDXReservation = analysisReservation(jsa.optJSONObject(i));
							if(mDXReservation!=null) output.add(mDXReservation);
						}
					}
				}
			}
		} catch (Exception ex) {
		}
		
		return output;
	}
	

	/**
	 * 写预订单
	 */
	public void writeListDXReservation(ArrayList<DXReservation> input, int dXReservationType) {	

		String path = null;
		switch(dXReservationType){
		case 0:
			path = FileHelper.getAppFilesDir(mContext)+"/dxFiles1.95/"+"myReservationDX.dat";
			break;
		case 1:
			path = FileHelper.getAppFilesDir(mContext)+"/dxFiles1.95/"+"myReservation7day.dat";
			break;
		}
		
		
		// Null or empty input writes nothing, so the file keeps its previous contents; an empty
		// list can never be saved over an older one.
		try {
			if (input != null && input.size() > 0) {
				JSONArray jsa = new JSONArray();
				JSONObject json = new JSONObject();
				for (DXReservation dxReservation : input) {
					if (DXLogUtil.DEBUG) DXLogUtil.i("写 hotelID:"+dxReservation.getHotelID());
					
					JSONObject temp = synthesisReservation(dxReservation);
					// A reservation whose serialization threw comes back null and is left out of
					// the file without notice.
					if (temp != null)
						jsa.put(temp);
				}
				
				json.put("listReservation", jsa);
				String content = json.toString();
				if(content!=null)FileHelper.WriteStringToFile(content, path, false);
			}
		} catch (Exception ex) {
			if(DXLogUtil.DEBUG) ex.printStackTrace();
		}

	}

	/**
	 * 添加预订单
	 */
	public boolean addDXReservation(DXReservation input, int dXReservationType){
		boolean isOK = false;
		if(input!=null){
			// Every added reservation is stored with this fixed status, whatever it held before.
			input.setStatus("有效");
			input.setStatusID("1");
			
			ArrayList<DXReservation> list = readListDXReservation(dXReservationType);
			if(list==null) list = new ArrayList<DXReservation>();
			// Newest first. The whole file is read, changed and rewritten, so two calls running at
			// once can lose one of the additions.
			list.add(0, input);
			writeListDXReservation(list, dXReservationType);
			isOK = true;
		}
		return isOK;
	}
	
	/**
	 * 取消订单
	 */
	public boolean cancelDXReservation(String inputId, int dXReservationType){
		boolean isOK = false;
		if(inputId!=null){
			ArrayList<DXReservation> list = readListDXReservation(dXReservationType);
			if(list!=null&&list.size()>0){
				for(DXReservation dxReservation : list){
					// Every stored reservation must have a non-null id. Only the first match is
					// changed.
					if(dxReservation.getId().equals(inputId)){
						
						dxReservation.setStatus("取消");
						dxReservation.setStatusID("4");
						dxReservation.setCancelable(false);
						dxReservation.setStatusDescription("取消的订单");
						dxReservation.setPayable(false);
						
						break;
					}	
				}
				// This returns true whenever the stored list is non-empty, even if no id matched;
				// in that case the unchanged list is rewritten.
				isOK = true;
				writeListDXReservation(list, dXReservationType);
			}
		}
		return isOK;
	}
	
	
	public DXRecentlyViewed dXSubHotel2DXRecentlyViewed(DXSubHotel input){
		DXRecentlyViewed dXRecentlyViewed;
		if(input==null) {
			dXRecentlyViewed = null;
		}else{
			// Coordinates are turned into text here and parsed back by
			// dXRecentlyViewed2DXSubHotel. Double's string form round-trips, so 31.2 becomes
			// "31.2" and then 31.2 again.
			dXRecentlyViewed = new DXRecentlyViewed(
					input.getId(), 
					input.getBrandID(), 
					input.getName(), 
					input.getAddress(), 
					input.getGlobalPhone(), 
					input.getDescription(),
						"" + input.getLatitude(),
						"" + input.getLongitude());
		}
	
		return dXRecentlyViewed;
	}

	public DXSubHotel dXRecentlyViewed2DXSubHotel(DXRecentlyViewed input){
		DXSubHotel output;
		if(input==null) {
			output = null;
		}else{
			output = new DXSubHotel();
			output.setId(input.getId());
			output.setName(input.getName());
			output.setAddress(input.getAddress());
			output.setGlobalPhone(input.getGlobalPhone());
			output.setBrandID(input.getBrandID());
			output.setDescription(input.getDescription());
			// A null or unparsable latitude leaves both coordinates unset. If only longitude
			// fails, latitude is already set and longitude is not.
			try{
				output.setLatitude(Double.parseDouble(input.getLatitude()));
				output.setLongitude(Double.parseDouble(input.getLongitude()));
				
			}catch(Exception ex){
				if(DXLogUtil.DEBUG) ex.printStackTrace();
			}		
		}
	
		return output;
	}
	

	public DXRecentlyViewed dXPlace2DXRecentlyViewed(DXPlace input){
		DXRecentlyViewed dXRecentlyViewed;
		if(input==null) {
			dXRecentlyViewed = null;
		}else{
			ArrayList<DXPhone> phones = input.getPhones();
			String[] phoneArray = null;
			// phoneArray stays null when phones is null and has length zero when phones is empty.
			// Each DXPhone must be non-null.
			if (phones != null) {
				int size = phones.size();
				phoneArray = new String[size];
				if (size > 0) {
					for (int i = 0; i < size; i++) {
						phoneArray[i] = phones.get(i).getNumber();
					}
				}
			}
			
			dXRecentlyViewed = new DXRecentlyViewed(
					input.getId(),
					input.getName(),
					input.getAddress(),
					input.getSubCategoryName(),
					input.getCostPerPerson(),
					input.getListIcon(),
					phoneArray,
					input.getDescription(),
					input.getLatitude(),
					input.getLongitude(),
					input.getSendMessagePrompt(),
					input.getListImageUrl(),
					input.getFeatureDesc(),
					input.getListDish(),
					input.getListTags(),
					input.getDistance());
		}
	
		return dXRecentlyViewed;
	}
	public void addDXRecentlyViewed(DXRecentlyViewed input) {
		
		// input must be non-null, and every stored entry must have a non-null id.
		String id = input.getId();
		boolean isAdd = true;
		DXRecentlyViewed removeItem = null;

		ArrayList<DXRecentlyViewed> mList = readDXRecentlyViewed();
		
		//  判断是否已经存在相同的记录，有则移除以前那一个，没则直接添加
		if (mList==null) {
			mList = new ArrayList<DXRecentlyViewed>();
		} else {
			
			if (mList.size() > 0) {
				// The loop keeps the last entry with this id, so only one duplicate is removed per
				// call.
				for (DXRecentlyViewed mDXRecentlyViewed : mList) {
					if (mDXRecentlyViewed.getId().equals(id)) {							
						removeItem = mDXRecentlyViewed; 						
					}
				}				
			}	
			if (null!=removeItem) {
				mList.remove(removeItem);
			}
		}
		
		if(isAdd){
			// Insert at the front so the most recently viewed comes first and the oldest sits at
			// the end.
			mList.add(0,input);
		}

		// 容量有限；超过50条就把最后一条移除
		if (mList.size() > 50) {
			mList.remove(mList.size() - 1);
		}
			
		writeDXRecentlyViewed(mList, mContext);
	}
}
