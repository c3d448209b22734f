package com.gardavik.http;
import android.content.Context;
import android.os.Handler;
import android.text.TextUtils;

import com.gardavik.R;
import com.gardavik.model.ArrayListTag;
import com.gardavik.model.Brand;
import com.gardavik.model.DXHotelBaseInfo;
import com.gardavik.model.DXMyHotels;
import com.gardavik.model.DXRallyPoint;
import com.gardavik.model.DXSubHotel;
import com.gardavik.model.DXThreadList;
import com.gardavik.model.Friend;
import com.gardavik.model.page.DXPage;
import com.gardavik.sql.DXDB;
import com.gardavik.sql.HotelBrandRecord;
import com.gardavik.sql.HotelBrandTable;
import com.gardavik.sql.base.TableRecordBase;
import com.gardavik.util.DXLogUtil;
import com.gardavik.util.DXUtils;
import com.gardavik.util.cache.DXCacheApplication;
import com.gardavik.util.cache.DXPreferences;
import com.gardavik.util.file.FileHelper;
import com.gardavik.util.string.StringUtils;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * 
 * 网络数据处理
 *
 */
public class DXAPIDataMode    
{
    private DXHttpAgent httpAgent;
    private DXPreferences pref;
    private DXCacheApplication cache;
    private Context mContext;
    
    /**
    * 好友添加请求审核
    * @param fields 
    * @param handler
    * @return
     */
    public boolean allowAddFriendRequest(String fields, Handler handler) 
    {
        boolean succeed = false;
        // responses[1] holds the reply body and is read only after comparisonNetworkStatus accepts
        // the response. Otherwise the error goes to the handler and false is returned.
        String[] responses = httpAgent.sendMessage("im/allowAddFriendRequest", fields, pref.getSessionId());
         if(comparisonNetworkStatus(responses,handler))
        {
            succeed = analysisSucceed(responses[1],handler);
        }
         else
        {
        	showErrorMessage(handler, responses);
        }
        return succeed;
    }

    /**
    * 加好友
    * @param fields 
    * @param handler
    * @return
     */
    public int addFriendByID(String fields, Handler handler) 
    {
    	 // -1 is returned when the request fails or the reply cannot be parsed; otherwise the
    	 // server's status is returned.
    	 int succeed = -1;
         String[] responses = httpAgent.sendMessage("im/addFriendByID", fields, pref.getSessionId());
          if(comparisonNetworkStatus(responses,handler))
         {
        	  succeed = analysisAddFriendByID(responses[1],handler);
         }
          else
         {
         	showErrorMessage(handler, responses);
         }
         return succeed;
    }
    private int analysisAddFriendByID(String jsonString,Handler handler)
    {
    	int succeed = -1;
    	// Besides empty text, the literal body "null" is also treated as no reply.
    	if(!TextUtils.isEmpty(jsonString)&&!"null".equals(jsonString))
    	{
    		try
    		{
    			JSONObject json = new JSONObject(jsonString);
    			JSONObject s_notification = json.optJSONObject("notification");
    			analysisNotification(s_notification, handler);
    			JSONObject responseJson = json.optJSONObject("responseData");
    			if(responseJson != null)
    			{
    				// optInt gives 0 when status is missing or not numeric. So 0 means a parsed
    				// reply without a usable status, while -1 means no usable reply at all.
    				succeed = responseJson.optInt("status");
    			}
    		}
    		catch(JSONException e)
    		{
    			if(DXLogUtil.DEBUG)
    			{
    				e.printStackTrace();
    			}
    		}	
    	}
    	return succeed;
    }
    
    /**
     * 跟新好友列表备注名
     * @param fields 
     * @param handler
     * @return
     */
     public boolean setRemarkNameByFriendID(String fields, Handler handler) 
     {
         boolean succeed = false;
         String[] responses = httpAgent.sendMessage("im/setRemarkNameByFriendID", fields, pref.getSessionId());
          if(comparisonNetworkStatus(responses,handler))
         {
        	  succeed = analysisSucceed(responses[1],handler);
         }
          else
         {
         	showErrorMessage(handler, responses);
         }
         return succeed;
     }
     
     /**
     * 达人推荐
      */
     public DXPage getRecommendDarenList(String fields, Handler handler) 
     {
     	DXPage page = null;
         String[] responses = httpAgent.sendMessage("user/getRecommendDarenList", fields, pref.getSessionId());
          if(comparisonNetworkStatus(responses,handler))
         {
        	 page = analysisGetRecommendDarenList(responses[1],handler);
         }
          else
         {
         	showErrorMessage(handler, responses);
         }
         return page;
     }
     private DXPage analysisGetRecommendDarenList(String jsonString,Handler handler)
     {
     	DXPage page = null;
     	if(!StringUtils.isEmpty(jsonString))
     	{
     		try
     		{
     			JSONObject json = new JSONObject(jsonString);
     			JSONObject s_notification = json.optJSONObject("notification");
     			analysisNotification(s_notification, handler);
     			JSONObject responseJson = json.optJSONObject("responseData");
     			if(responseJson != null)
     			{
     				JSONObject pageObj = responseJson.optJSONObject("page");
     				if(pageObj != null)
     				{
     					page = new DXPage();
     					// Missing paging fields default to 0. A page with no listFriend array is
     					// still returned, with no entries.
     					int stotal = pageObj.optInt("total", 0);
     					page.setTotal(stotal);
     					int size = pageObj.optInt("size", 0);
     					page.setSize(size);
     					int index = pageObj.optInt("index", 0);
     					page.setIndex(index);	
     					int totalPageCount = pageObj.optInt("totalPageCount", 0);
     					page.setTotalPageCount(totalPageCount);
     					JSONArray friendArray = pageObj.optJSONArray("listFriend");
     					if(friendArray != null)
     					{
     						int listSize = friendArray.length();
     						if(listSize > 0)
     						{
     							for(int i=0;i<listSize;i++)
     							{
     								JSONObject friendObj = friendArray.optJSONObject(i);
     								// Friends that do not parse are skipped, so the page can hold
     								// fewer entries than the array.
     								Friend friend = analysisFriend(friendObj);
     								if(friend != null)
     								{
     									page.addList(friend);
     								}
     							}
     						}
     					}
     				}
     			}
     		}
     		catch(JSONException e)
     		{
     			if(DXLogUtil.DEBUG)
     			{
     				e.printStackTrace();
     			}
     		}
     	}
     	return page;
     } 
     
     /****************处理我的帐号界面 常住酒店 收藏酒店***************/
     /*
      * 本地获取我居住过的酒店，先读取缓存
      */
     public ArrayList<Map<String, Object>> getMyHotel(String fields, Handler handler,int type,boolean allowpullup)
     {
     	ArrayList<Map<String, Object>> temp = null;
     	// Only 2 (favorites) and 1 (history) are handled; any other type returns null.
     	if(type == 2)//收藏
     	{
     		ArrayList<DXHotelBaseInfo> mDXHotelBaseInfo = null;
     		mDXHotelBaseInfo = getMyFavoriteHotel(fields, handler, allowpullup);
     		if(mDXHotelBaseInfo != null)
     		{//处理成需要的格式
     			temp = loadData(mDXHotelBaseInfo);
     		}
     	}
     	else if(type == 1)//常住
     	{
     		ArrayList<DXHotelBaseInfo> mDXHotelBaseInfo = null;
     		mDXHotelBaseInfo = getMyHistoryHotel(fields, handler, allowpullup);
     		if(mDXHotelBaseInfo != null)
     		{//处理成需要的格式
     			temp = loadData(mDXHotelBaseInfo);
     		}
     	}

     	return temp;
     }
     
     /**
      * The type is attached as the tag so the caller can tell which list the data came from. The
      * result is null when no list was obtained.
      */
     public ArrayListTag getMyHotelByTag(String fields, Handler handler,int type,boolean allowpullup)
     {
     	ArrayListTag temp = null;
     	ArrayList<Map<String, Object>> tempDate = getMyHotel(fields, handler, type, allowpullup);
     	if(tempDate != null)
     	{
     		temp = new ArrayListTag();
     		temp.setTag(type);
     		temp.setData(tempDate);
     	}
     	return temp;
     }
     
     /*
      * 网络获取我去过的酒店，1为常住历史酒店，2为收藏酒店
      */
     public ArrayList<DXHotelBaseInfo> getMyHotelForNet(String fields, Handler handler,String path,int type)
     {
     	ArrayList<DXHotelBaseInfo> mMyHotelList = null;
     	// One request returns both lists. Only the one selected by type is kept and cached at
     	// path, replacing the old file.
     	String[] responses = httpAgent.sendMessage("hotel/getMyHotel", fields, pref.getSessionId());
      	if(comparisonNetworkStatus(responses, handler))
      	{	
      		DXMyHotels mDXMyHotels = analysisMyHotels(responses[1], handler);
      		//write cache
      		if(mDXMyHotels != null)
      		{
      			if(type == 2)//收藏
      			{
      				mMyHotelList = mDXMyHotels.getMyFavoriteHotelList();

      			}
      			else if(type == 1)//常住
      			{
      				mMyHotelList = mDXMyHotels.getMyHistoryHotelList();

      			}
      			// An empty list is still written as {"listHotelBaseInfo":[]}. A null list, from a
      			// missing list or a type other than 1 or 2, writes nothing, and the method returns
      			// null even though the request succeeded.
      			String str = HotelBaseInfoList2String(mMyHotelList);
      			if(str != null)
      			{
      				FileHelper.WriteStringToFile(str, path, false);
      				return mMyHotelList;
      			}
      		}
      	}
      	return null;
     }
     /*
      * 获取我收藏的酒店，先读取本地缓存，如果没有则向服务器请求同步
      */
     public ArrayList<DXHotelBaseInfo> getMyFavoriteHotel(String fields, Handler handler,boolean ispullup)
     {
     	ArrayList<DXHotelBaseInfo> mMyHotelList = null;
     	// This path must match the one in cancelMyFavoriteHotel and addMyFavoriteHotel, which edit
     	// the same file.
     	String path = FileHelper.getAppFilesDir(mContext)+"/dxFiles1.95/"+"myFavoriteHotel.dat";
     	// Pull-up always goes to the server and rewrites the cache; otherwise the cache is tried
     	// first.
     	if(ispullup)
 		{
 			mMyHotelList = getMyHotelForNet(fields, handler, path, 2);
 		}
     	else
     	{
     		//get local data
     		String content = FileHelper.ReadStringFromFile(path);
     		// A file holding an empty list is not empty text, but String2HotelBaseInfoList returns
     		// null for it. In that case this branch returns null without asking the server.
     		if(!TextUtils.isEmpty(content))
     		{
     			if(DXLogUtil.DEBUG)
     			{
     				DXLogUtil.e("我的收藏酒店缓存地址："+path);
     				DXLogUtil.e("我的收藏酒店缓存内容："+content);
     			}
     			mMyHotelList = String2HotelBaseInfoList(content);
     		}
     		else
     		{
     			mMyHotelList = getMyHotelForNet(fields, handler, path, 2);
     		}
     	}
     	return mMyHotelList;
     }
     /*
      * 获取我去过的酒店，先读取本地缓存，如果没有则向服务器请求同步
      */
     public ArrayList<DXHotelBaseInfo> getMyHistoryHotel(String fields, Handler handler,boolean ispullup)
     {
     	ArrayList<DXHotelBaseInfo> mMyHotelList = null;
     	String path = FileHelper.getAppFilesDir(mContext)+"/dxFiles1.95/"+"myHistoryHotel.dat";
     	
     	if(ispullup)
 		{
 			mMyHotelList = getMyHotelForNet(fields, handler, path, 1);
 		}
     	else
     	{
     		String content = FileHelper.ReadStringFromFile(path);
     		if(!TextUtils.isEmpty(content))
     		{
     			if(DXLogUtil.DEBUG)
     			{
     				DXLogUtil.e("我的常住酒店缓存地址"+path);
     				DXLogUtil.e("我的常住酒店缓存内容："+content);
     			}
     			mMyHotelList = String2HotelBaseInfoList(content);
     		}
     		else
     		{
     			mMyHotelList = getMyHotelForNet(fields, handler, path, 1);
     		}
     	}
     	return mMyHotelList;
     }
     
     /*
      * 用户取消收藏该酒店后，同步我的收藏酒店信息
      */
     public void cancelMyFavoriteHotel(String MerchantID)
     {
     	String path = FileHelper.getAppFilesDir(mContext)+"/dxFiles1.95/"+"myFavoriteHotel.dat";
     	String content = FileHelper.ReadStringFromFile(path);

 		if(!TextUtils.isEmpty(content))
 		{
 			
 			ArrayList<DXHotelBaseInfo> myFavoriteHotelList = String2HotelBaseInfoList(content);
 			if(myFavoriteHotelList != null)
 			{
 				ArrayList<DXHotelBaseInfo> newMyFavoriteHotelList = new ArrayList<DXHotelBaseInfo>();
 				for(DXHotelBaseInfo dxHotelBaseInfo : myFavoriteHotelList)
 				{
 					if(!MerchantID.equals(dxHotelBaseInfo.getMerchantID()))
 					{
 						newMyFavoriteHotelList.add(dxHotelBaseInfo);
 					}
 				}
 				// The file is written only when at least one entry was removed. Every entry with
 				// this merchant ID is dropped, not just the first.
 				if(newMyFavoriteHotelList.size() != myFavoriteHotelList.size())
 				{
 					FileHelper.WriteStringToFile(HotelBaseInfoList2String(newMyFavoriteHotelList), path, false);
 				}
 			}
 		}
     }
     /*
      * 用户收藏商户后，同步我的收藏列表信息
      */
     public void addMyFavoriteHotel(DXSubHotel mDXSubHotel)
     {
     	boolean isAdd = true;
     	String MerchantID = mDXSubHotel.getMerchantID();
     	String path = FileHelper.getAppFilesDir(mContext)+"/dxFiles1.95/"+"myFavoriteHotel.dat";
     	String content = FileHelper.ReadStringFromFile(path);
 		// The cache is updated only when the file already has content. With no file, the new
 		// favorite is not recorded here, and the next read without pull-up fetches from the
 		// server.
 		if(!TextUtils.isEmpty(content))
 		{
 			ArrayList<DXHotelBaseInfo> myFavoriteHotelList = String2HotelBaseInfoList(content);
 			//计算是否重复添加
 			if(myFavoriteHotelList != null && myFavoriteHotelList.size() > 0)
 			{
 				for(DXHotelBaseInfo dxHotelBaseInfo : myFavoriteHotelList)
 				{
 					// Matching is on merchant ID only. A match anywhere in the list blocks the
 					// add.
 					if(MerchantID.equals(dxHotelBaseInfo.getMerchantID()))
 					{
 						isAdd = false;
 					}
 				}
 			}
 			if(isAdd)
 			{
 				// The list is null when the file is not valid JSON or holds no entries. A new list
 				// is started then, and writing it overwrites the old file.
 				if(myFavoriteHotelList != null)
 				{
 					// New favorites go to the front, so the cached list stays newest first.
 					myFavoriteHotelList.add(0, DXUtils.DXSubHotel2DXHotelBaseInfo(mDXSubHotel));
 				}
 				else
 				{
 					myFavoriteHotelList = new ArrayList<DXHotelBaseInfo>();
 					myFavoriteHotelList.add(0, DXUtils.DXSubHotel2DXHotelBaseInfo(mDXSubHotel));
 				}
 				FileHelper.WriteStringToFile(HotelBaseInfoList2String(myFavoriteHotelList), path, false);
 			}
 		}
     }

     private ArrayList<DXHotelBaseInfo> String2HotelBaseInfoList(String content)
     {
     	try 
     	{
     		// Returns null for unparsable text, a missing array or an empty array. Entries that do
     		// not parse are skipped, so the list can be shorter than the array.
     		JSONObject json = new JSONObject(content);
     		JSONArray myHistoryHotelObjArray = json.optJSONArray("listHotelBaseInfo");
     		if(myHistoryHotelObjArray != null)
     		{
     			int size = myHistoryHotelObjArray.length();
     			if(size > 0)
     			{
     				ArrayList<DXHotelBaseInfo> list = new ArrayList<DXHotelBaseInfo>();
     				for(int i=0;i<size;i++)
     				{
     					DXHotelBaseInfo hotel = analysisHotelBaseInfo(myHistoryHotelObjArray.optJSONObject(i));
     					if(hotel != null)
     					{
     						list.add(hotel);
     					}
     				}
     				return list;
     			}
     		}
     	} 
     	catch (JSONException e) 
     	{
     		e.printStackTrace();
     	}
     	return null;
     }

     private String HotelBaseInfoList2String(ArrayList<DXHotelBaseInfo> mFavoriteHotel)
     {
     	String s = null;
     	if(mFavoriteHotel != null) 
     	{
     		try 
     		{
     			JSONObject json = new JSONObject();
     			JSONArray myFavoriteHotelObjArray = new JSONArray();

     			for(DXHotelBaseInfo dxHotelBaseInfo : mFavoriteHotel)
     			{
     				myFavoriteHotelObjArray.put(HotelBaseInfo2Json(dxHotelBaseInfo));
     			}

     			json.put("listHotelBaseInfo", myFavoriteHotelObjArray);
     			
     			if(DXLogUtil.DEBUG)
     			{
     				DXLogUtil.i("我写的json"+json.toString());
     			}
     			return json.toString();    	
     		} 
     		catch (JSONException e) 
     		{
     			if(DXLogUtil.DEBUG)
     			{
     				e.printStackTrace();
     			}
     		} 
     	}
     	return s;
     }
     private JSONObject HotelBaseInfo2Json(DXHotelBaseInfo dxHotelBaseInfo)
     {
     	if(dxHotelBaseInfo != null) 
     	{
     		JSONObject jsonObj = null;
     		try 
     		{
     			jsonObj = new JSONObject();
     			String merchantID = dxHotelBaseInfo.getMerchantID();
     			if(!StringUtils.isEmpty(merchantID))
     			{
     				// IDs and counts are stored as JSON numbers parsed from their strings. A
     				// non-numeric string throws NumberFormatException, which is caught below, so
     				// the whole hotel becomes null rather than losing one field. Doubles keep
     				// whole numbers exact only up to 2^53.
     				jsonObj.put("merchantID", Double.parseDouble(merchantID));
     			}
     			String cityID = dxHotelBaseInfo.getCityID();
     			if(!StringUtils.isEmpty(cityID))
     			{
     				jsonObj.put("cityID", Double.parseDouble(cityID));
     			}
     			String dustrictID = dxHotelBaseInfo.getDistrictID();
     			if(!StringUtils.isEmpty(dustrictID))
     			{
     				jsonObj.put("districtID", Double.parseDouble(dustrictID));
     			}
     			jsonObj.put("brandID", (double)dxHotelBaseInfo.getBrandID());
     			String businessName = dxHotelBaseInfo.getBusinessName();
     			jsonObj.put("businessName", businessName);
     			jsonObj.put("longitude", dxHotelBaseInfo.getLongitude());
     			jsonObj.put("latitude", dxHotelBaseInfo.getLatitude());
     			
     			if(dxHotelBaseInfo.isQPlus())
     			{
     				jsonObj.put("isQPlus", true);
     			}
     			else
     			{
     				jsonObj.put("isQPlus", false);
     			}
     			String point = dxHotelBaseInfo.getPointer();
     			if(!StringUtils.isEmpty(point))
     			{
     				jsonObj.put("point", Double.parseDouble(point));
     			}
     			String id = dxHotelBaseInfo.getId();
     			if(!StringUtils.isEmpty(id))
     			{
     				jsonObj.put("id", Double.parseDouble(id));
     			}
     			String name = dxHotelBaseInfo.getName();
     			if(!StringUtils.isEmpty(name))
     			{
     				jsonObj.put("name", name);
     			}
     			String address = dxHotelBaseInfo.getAddress();
     			if(!StringUtils.isEmpty(address))
     			{
     				jsonObj.put("address", address);
     			}
     			jsonObj.put("roomStatus", (double)dxHotelBaseInfo.getRoomStatus());
     			jsonObj.put("minPrice", dxHotelBaseInfo.getRoomMinPrice());
     			jsonObj.put("maxPrice", dxHotelBaseInfo.getRoomMaxPrice());
     			String checkInCount = dxHotelBaseInfo.getCheckInCount();
     			if(!StringUtils.isEmpty(checkInCount))
     			{
     				jsonObj.put("checkInCount", Double.parseDouble(checkInCount));
     			}
     		} 
     		catch (Exception e) 
     		{
     			if(DXLogUtil.DEBUG)
     			{
     				e.printStackTrace();
     			}
     			jsonObj = null;
     		}
     		return jsonObj;
     	}
     	return null;

     }
     
     /*
      * 将酒店列表转换为列表适配器所需格式
      */
     private ArrayList<Map<String, Object>> loadData(ArrayList<DXHotelBaseInfo> mDXHotelBaseInfoList)
     {
     	// The result is never null: null or empty input gives an empty list.
     	ArrayList<Map<String, Object>> list = new ArrayList<Map<String, Object>>();
 		if(mDXHotelBaseInfoList != null && mDXHotelBaseInfoList.size() > 0)
 		{
 			for(DXHotelBaseInfo hotel : mDXHotelBaseInfoList)
 			{
 				Map<String, Object> map = new HashMap<String, Object>();
 				DXDB db = cache.getDXDB();
 				HotelBrandTable hotel2 = (HotelBrandTable)db.getTable(0);
 				hotel2.readWithDB(db);
 				ArrayList<TableRecordBase> v = hotel2.getItems();
 				int size = v.size();
 				for(int i=0;i<size;i++)
 				{
 					HotelBrandRecord hotelBrandRecord = (HotelBrandRecord)v.get(i);
 					// The brand image comes from the brand record with the same id. With no match
 					// there is no hotel_img key, and with several matches the last one wins. The
 					// brand table is read again for every hotel.
 					if(hotelBrandRecord.id == hotel.getBrandID())
 					{
 						map.put("hotel_img", hotelBrandRecord.image);
 					}
 				}

 				map.put("hotel_name", hotel.getName());
 				map.put("hotel_q+", hotel.isQPlus());
 				map.put("hotel_address", hotel.getAddress());
 				map.put("hotel_distance", "");
 				// Only status 1 counts as rooms available; any other value is shown as none.
 				if(hotel.getRoomStatus() == 1)
 				{
 					map.put("house_state", mContext.getString(R.string.str_hotel_hashouse));
 					map.put("state", true);
 				}
 				else
 				{
 					map.put("house_state", mContext.getString(R.string.str_hotel_nohouse));
 					map.put("state", false);
 				}
 				// The minimum price is appended to the yuan sign in its string form, so a price of
 				// 199 shows as "￥199" if it is an integer.
 				map.put("house_price", "￥"+hotel.getRoomMinPrice());
 				map.put("house_business", hotel.getBusinessName());

 				// The original hotel object is kept in the row so the caller can get the full
 				// record back.
 				map.put("hidden_data", hotel);
 				list.add(map);
 			}
 			return list;
 		}
 		return list;	
     }
     
     /**
      * Returns null for a null brand or on failure. With Android's org.json, putting a null value
      * removes the key instead of storing null, so a missing name, image, description or loginInfo
      * is absent from the output.
      */
     private JSONObject synthesisBrand(Brand brand)
     {
         if(brand != null)
         {
             try{
                 JSONObject json = new JSONObject();
                 int id = brand.getId();
                 json.put("id", id);
                 String name = brand.getName();
                 json.put("name", name);
                 String image = brand.getImage();
                 json.put("image", image);
                 String description = brand.getDescription();
                 json.put("description", description);
                 boolean isOnlinePay = brand.isOnlinePay();
                 json.put("isOnlinePay", isOnlinePay);
                 boolean isOnlineReservation = brand.isOnlineReservation();
                 json.put("isOnlineReservation", isOnlineReservation);
                 boolean isCancelNeedPassword = brand.isCancelNeedPassword();
                 json.put("isCancelNeedPassword", isCancelNeedPassword);
                 int needLoginType = brand.getNeedLoginType();
                 json.put("needLoginType", needLoginType);
                 String loginInfo = brand.getLoginInfo();
                 json.put("loginInfo", loginInfo);
                 return json;
            } catch (Exception e) {
                if (DXLogUtil.DEBUG) {
                    e.printStackTrace();
                }
            }
         }
         return null;
     }
     
     /**
      * Returns null for a null rally point or on failure. As with brands, null string fields leave
      * their keys out.
      */
     private JSONObject synthesisRallyPoint(DXRallyPoint rallyPoint)
     {
         if(rallyPoint != null)
         {
             try {
                 JSONObject object = new JSONObject();
                 String id = rallyPoint.getId();
                 object.put("id", id);
                 String name = rallyPoint.getName();
                 object.put("name", name);
                 String createDate = rallyPoint.getCreateDate();
                 object.put("createDate", createDate);
                 String image = rallyPoint.getImage();
                 object.put("image", image);
                 String online = rallyPoint.getOnline();
                 object.put("online", online);
                 JSONArray listJson = new JSONArray();
                 ArrayList<DXThreadList> threadList = rallyPoint.getThreadList();
                 if(threadList != null && threadList.size() > 0)
                 {
                     for(DXThreadList dxThreadList : threadList)
                     {
                         listJson.put(synthesisThreadList(dxThreadList));
                     }
                 }
                 // listThread is always written, as an empty array when there are no threads.
                 object.put("listThread", listJson);
                 return object;
            } catch (Exception e) {
                if (DXLogUtil.DEBUG) {
                    e.printStackTrace();
                }
            }
         }
         return null;
     }
}
