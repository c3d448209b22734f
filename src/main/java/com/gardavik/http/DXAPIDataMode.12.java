package com.gardavik.http;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import com.gardavik.model.BusinessDistrict;
import com.gardavik.model.ContactGuest;
import com.gardavik.model.DXCity;
import com.gardavik.model.DXDistrict;
import com.gardavik.model.DXMember;
import com.gardavik.model.DXSyncService;
import com.gardavik.model.ImageUrl;
import com.gardavik.model.NavigationDataSet;
import com.gardavik.model.PlaceScene;
import com.gardavik.util.DXLogUtil;
import com.gardavik.util.cache.DXCacheApplication;
import com.gardavik.util.cache.DXPreferences;
import com.gardavik.util.string.StringUtils;

import java.io.ByteArrayInputStream;
import java.io.InputStream;
import java.util.ArrayList;

import javax.xml.parsers.SAXParser;
import javax.xml.parsers.SAXParserFactory;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * 1 负责拼装http请求中body部分xml,json数据 。上传到服务端的
 * 2 负责把http返回的xml或json数据解析成 http请求要返回的数据格式
 * **/
public class DXAPIDataMode{
	private DXCacheApplication cache;
	private DXPreferences pref;
	private DXHttpAgent httpAgent;
	
	
	/**解析 场景 信息**/
	private PlaceScene analysisPlaceScene(JSONObject json){
		// Returns null for null input; missing keys become empty strings.
		PlaceScene scene = null;
		if (json != null) {
			scene = new PlaceScene();
			//"id"
			String id = json.optString("id");
			scene.setId(id);
			//"image"
			String image = json.optString("image");
			scene.setImage(image);
			//"name"
			String name = json.optString("name");
			scene.setName(name);
		}
		return scene;
	}
	

	/**解析 城市信息   **/
	private DXCity analysisCity(JSONObject sObject){
		return analysisCity(sObject, false);
	}
	/**
	 * Parses one city; null input gives null. With IsSimplify true, only the flat fields are read
	 * and both district lists are skipped.
	 */
	private DXCity analysisCity(JSONObject sObject, boolean IsSimplify){
		DXCity city = null;
		if (sObject != null) {
			city = new DXCity();
			//"id"
			int id = sObject.optInt("id");
			city.setId(id);
			
			//"name"
			String name = sObject.optString("name");
			city.setName(name);
			
			//"provinceID"
			int provinceid = sObject.optInt("provinceID");
			city.setProvinceID(provinceid)  ;
			
			//"pinyin"
			String pinyin = sObject.optString("pinyin");
			city.setPinyin(pinyin);
			
			//"isDXRecommend"
			String dxRecommend = sObject.optString("isDXRecommend");
			// optString turns a JSON boolean into "true" or "false", so both true and "true" set
			// the flag. Any other value, or a missing key, gives false. This also reads back the
			// boolean that synthesisSimplifyCity writes.
			if("true".equals(dxRecommend)){
				city.setDXRecommend(true);
			} else {
				city.setDXRecommend(false);
			}
			//"isHotelRecommend"
			String hotelRecommend = sObject.optString("isHotelRecommend");
			if("true".equals(hotelRecommend)){
				city.setHotelRecommend(true);
			} else {
				city.setHotelRecommend(false);
			}
			
			//"latitude"
			String latitude = sObject.optString("latitude");
			city.setLatitude(latitude);
			
			//"longitude"
			String longitude = sObject.optString("longitude");
			city.setLongitude(longitude);
			
			boolean isHotel = sObject.optBoolean("isHotel");
			city.setHotel(isHotel);
			
			boolean isDX = sObject.optBoolean("isDX");
			city.setDX(isDX);
			
			//简化的城市信息只有上面几个字段
			if (!IsSimplify)
			{
				
				// 下面是cityDistricts
				JSONArray cityDistrictArray = sObject.optJSONArray("listCityDistrict");
				if (cityDistrictArray != null) {
					int districtSize = cityDistrictArray.length();
					if (districtSize > 0) {
						DXDistrict[] cityDistricts = new DXDistrict[districtSize];
						for (int j = 0; j < districtSize; j++)
						{
							JSONObject jo = cityDistrictArray.optJSONObject(j);
							// A non-object entry leaves its slot null. The array keeps the JSON
							// length and positions, but it may contain nulls.
							if (jo != null) {
								// 区域id
								int districtId = jo.optInt("id");
								// 区域名
								String districtName = jo.optString("name");
								// 区域拼音
								String districtPy = jo.optString("pinyin");
								// Each district is given the id of the enclosing city.
								cityDistricts[j] = new DXDistrict(districtId, districtName, id, districtPy);
							}
						}
						city.setCityDistricts(cityDistricts);
					}
				}
				// 下面是listBusinessDistrict
				JSONArray listBusinessDistrictArray = sObject.optJSONArray("listBusinessDistrict");
				if (listBusinessDistrictArray != null) {
					int districtSize = listBusinessDistrictArray.length();
					if (districtSize > 0) {
						BusinessDistrict[] businessDistrict = new BusinessDistrict[districtSize];
						for (int j = 0; j < districtSize; j++)
						{
							JSONObject jo = listBusinessDistrictArray.optJSONObject(j);
							// A non-object entry passes null to analysisBusinessDistrict, and the
							// result is stored at the same index.
							businessDistrict[j] = analysisBusinessDistrict(jo);
						}
						city.setBusinessDistrict(businessDistrict);
					}
				}
			}
		}
		return city;
	}
	/** 合成简化的城市信息*/
	private JSONObject synthesisSimplifyCity(DXCity mCity){
		if (mCity != null) {
			try {
				JSONObject object = new JSONObject();
				//"id"
				int id = mCity.getId();
				object.put("id", id);
				//"name"
				String name = mCity.getName();
				object.put("name", name);
				//"provinceID"
				int provinceid = mCity.getProvinceID();
				object.put("provinceID", provinceid)  ;
				//"pinyin"
				String pinyin = mCity.getPinyin();
				object.put("pinyin", pinyin);
				
				//"isDXRecommend"
				boolean dxRecommend = mCity.isDXRecommend();
				object.put("isDXRecommend", dxRecommend);
				
				//"isHotelRecommend"
				boolean hotelRecommend = mCity.isHotelRecommend();
				object.put("isHotelRecommend", hotelRecommend);
				
				//"latitude"
				String latitude = mCity.getLatitude();
				object.put("latitude", latitude);
				
				//"longitude"
				String longitude = mCity.getLongitude();
				object.put("longitude", longitude);
				boolean isHotel = mCity.isHotel();
				object.put("isHotel", isHotel);
				boolean isDX = mCity.isDX();
				object.put("isDX", isDX);
				return object;
			} catch (JSONException e) {
				e.printStackTrace();
			}
		}
		return null;
	}
	  
	
	/**
	 * 解析通知，有通知码和通知内容时发给handler
	 */
	private void analysisNotification(JSONObject content, Handler handler) {
		if (content != null && handler != null) {
			if (DXLogUtil.DEBUG) {
				DXLogUtil.e("analysisNotification content : " + content);
			}
			String notifCode = content.optString("notifCode");
			String notifInfo = content.optString("notifInfo");
			String notifTitle = content.optString("title");
			String notifButtonText =content.optString("buttonText");
			String action = content.optString("action");
			JSONArray actionParmArray = content.optJSONArray("listActionParm");
			// A message is sent only when both notifCode and notifInfo are non-empty. Title,
			// button text and action may be empty strings. The handler receives what = 11.
			if (!TextUtils.isEmpty(notifCode) && !TextUtils.isEmpty(notifInfo)) {
				Bundle bundle = new Bundle();
				bundle.putString("notification_code", notifCode);
				bundle.putString("notification_info", notifInfo);
				bundle.putString("notification_title", notifTitle);
				bundle.putString("notification_buttonText", notifButtonText);
				bundle.putString("action", action);
				if (actionParmArray != null) {
					int size = actionParmArray.length();
					if (size > 0) {
						ArrayList<String> listActionParm = new ArrayList<String>();
						for ( int i = 0; i < size; i++ ) {
							String actionParm = actionParmArray.optString(i);
							// Empty entries are dropped, so the list put in the bundle can be
							// empty even when the array was not.
							if (!StringUtils.isEmpty(actionParm)) {
								listActionParm.add(actionParm);
							}
						}
						bundle.putSerializable("listActionParm", listActionParm);
					}
				}
				Message msg = new Message();
				msg.what = 11;
				msg.setData(bundle);
				handler.sendMessage(msg);
			}
		}
	}
	
	/** 解析DXMember */
	private DXMember analysisDXMember(JSONObject content) {
		// Returns null when content is null or when any numeric string field fails to parse.
		try {
			if (content != null) {
				DXMember dxMember = new DXMember();
				boolean isNewActivity = content.optBoolean("isNewActivity");
				dxMember.setNewActivity(isNewActivity);
				
				String s_id = content.optString("id");
				if (!TextUtils.isEmpty(s_id)) {
					// Any non-numeric value in this or the other parseInt fields throws
					// NumberFormatException. It is caught at the end of the method, so the whole
					// method returns null instead of a partly filled member. A missing key gives
					// "" from optString and is skipped, so the member keeps its default value.
					dxMember.setId(Integer.parseInt(s_id));
				}
	
				int roleType = content.optInt("roleType", 0);  
				dxMember.setRoleType(roleType);  
				
				String s_totalCheckInPlace = content.optString("totalCheckInPlace");
				if (!TextUtils.isEmpty(s_totalCheckInPlace)) {
					dxMember.setTotalCheckInPlace(Integer.parseInt(s_totalCheckInPlace));
				}
	
				String nick = content.optString("nick");
				dxMember.setNick(nick);
				
				String s_gardavikPoint = content.optString("gardavikPoint");
				if (!TextUtils.isEmpty(s_gardavikPoint)) {
					dxMember.setGardavikPoint(Integer.parseInt(s_gardavikPoint));
				}
				String s_totalCheckIn = content.optString("totalCheckIn");
				if (!TextUtils.isEmpty(s_totalCheckIn)) {
					dxMember.setTotalCheckIn(Integer.parseInt(s_totalCheckIn));
				}
				
				String email = content.optString("email");
				dxMember.setEmail(email);
				
				String image = content.optString("image");
				dxMember.setImage(image);
				
				String s_totalBadge = content.optString("totalBadge");
				if (!TextUtils.isEmpty(s_totalBadge)) {
					dxMember.setTotalBadge(Integer.parseInt(s_totalBadge));
				}
				
				String gender = content.optString("gender");
				dxMember.setGender(gender);
				
				String name = content.optString("name");
				dxMember.setName(name);
				
				String MemberIDCard = content.optString("memberIDCard");
				dxMember.setMemberIDCard(MemberIDCard);
				
				String address = content.optString("address");
				dxMember.setAddress(address);
				
				// "mobile" is read twice, into phone here and into mobile below, so both hold the
				// same value.
				String phone = content.optString("mobile");
				dxMember.setPhone(phone);
	
				String passwrod = content.optString("password");
				dxMember.setPassword(passwrod);
				
				
				String sdMemberID = content.optString("sdMemberID");
				dxMember.setSdMemberID(sdMemberID);
				
				String thirdQQ = content.optString("thirdQQ");
				dxMember.setThirdQQ(thirdQQ);
		
				
				String thirdSina = content.optString("thirdSina");
				dxMember.setThirdSina(thirdSina);
				
				String thirdRenRen = content.optString("thirdRenRen");
				dxMember.setThirdRenRen(thirdRenRen);
				
				
				String isPayDirect = content.optString("isPayDirect");
				
				if("true".equals(isPayDirect)){
					dxMember.setPayDirect(true);
				} else {
					dxMember.setPayDirect(false);
				}
				
				String totalVisitedPlace = content.optString("totalVisitedPlace");
				dxMember.setTotalVisitedPlace(totalVisitedPlace);
				
				String mobile = content.optString("mobile");
				dxMember.setMobile(mobile);
				String birthday = content.optString("birthday");
				dxMember.setBirthday(birthday);
				
				String emailVeriFlag = content.optString("emailVeriFlag");
				dxMember.setEmailVeriFlag(emailVeriFlag);
				String cityId = content.optString("cityID");
				dxMember.setCityId(cityId);
				
				// 个人消息
				String totalPrivateMessage = content.optString("totalPrivateMessage");
				dxMember.setTotalPrivateMessage(totalPrivateMessage);
				
				// 位置历史
				String totalPlaceHistory = content.optString("totalPlaceHistory");
				dxMember.setTotalPlaceHistory(totalPlaceHistory);
				
				// 名片
				String totalThread = content.optString("totalThread");
				dxMember.setTotalThread(totalThread);
				String inviteNote = content.optString("inviteNote");
				dxMember.setInviteNote(inviteNote);
				String lastLogin = content.optString("lastLogin");
				dxMember.setLastLogin(lastLogin);
				String lastLocation = content.optString("lastLocation");
				dxMember.setLastLocation(lastLocation);
				
				// 所在城市
				JSONObject s_city = content.optJSONObject("city");
				
				// analysisCity returns null when "city" is missing or not an object, so the city
				// is only set when one was sent. This is the full parse, so districts are
				// included.
				DXCity city = analysisCity(s_city);
				if (city != null) {
					dxMember.setCity(city);
				}
				
				// 上次签到城市
				JSONObject s_lastCheckInCity = content.optJSONObject("lastCheckInCity");
				DXCity lastCheckInCity = analysisCity(s_lastCheckInCity);
				if (lastCheckInCity != null) {
					dxMember.setLastCheckInCity(lastCheckInCity);
				}
				
				// 获取签名
				String sign = content.optString("sign");
				dxMember.setSign(sign);
				
				boolean isRealSign = content.optBoolean("isRealSign");
				dxMember.setRealSign(isRealSign);
				
				// certLevel defaults to 1 when the key is absent; roleType above defaults to 0.
				int certLevel = content.optInt("certLevel", 1);
				dxMember.setCertLevel(certLevel);
				
				// 获取同步方式
				JSONArray array = content.optJSONArray("listSyncService");
				if (DXLogUtil.DEBUG) {
					DXLogUtil.e("同步方式：" + array);
				}
	            if (array != null) {
					int size = array.length();
					if (size > 0) {
						ArrayList<DXSyncService> syncServices = new ArrayList<DXSyncService>();
						for (int i = 0; i < size; i++) {
							JSONObject syncObj = array.optJSONObject(i);
							// Sync services that come back null are skipped, so the list holds
							// only parsed entries.
							DXSyncService syncService = getDXSyncService(syncObj);
							if (syncService != null) {
								syncServices.add(syncService);
							}
						}
						dxMember.setSyncServices(syncServices);
					}
				}
	            // 获取快捷登入用户
				JSONArray listContactGuestArray = content.optJSONArray("listContactGuest");
				if (listContactGuestArray != null) {
					int size = listContactGuestArray.length();
					if (size > 0) {
						ArrayList<ContactGuest> listContactGuest = new ArrayList<ContactGuest>();
						for ( int i = 0; i < size; i++ ) {
							JSONObject contactGuestObj = listContactGuestArray.optJSONObject(i);
							ContactGuest guestDetail = getCheckInGuest(contactGuestObj);
							if (listContactGuest != null) {
								listContactGuest.add(guestDetail);
							}
						}
						// The contact guest and check-in guest lists are stored in the shared
						// cache, not on the member. Every parseInt call runs before this point, so
						// a bad number leaves the cache untouched. A missing or empty array leaves
						// the previously cached list in place.
						cache.setListContactGuest(listContactGuest);
					}
				}
				
				// 获取登记入住人
				JSONArray listCheckInGuestArray = content.optJSONArray("listCheckInGuest");
				if (listCheckInGuestArray != null) {
					int size = listCheckInGuestArray.length();
					if (size > 0) {
						ArrayList<String> listCheckInGuest = new ArrayList<String>();
						for ( int i = 0; i < size; i++ ) {
							String checkInGuestDetail =  listCheckInGuestArray.optString(i);
							if (listCheckInGuest != null && !TextUtils.isEmpty(checkInGuestDetail)) {
								listCheckInGuest.add(checkInGuestDetail);
							}
						}
						cache.setListCheckInGuest(listCheckInGuest);
					}
				}
			
				
				// 新私信数量
				int newPrivateMessageCount = content.optInt("newPrivateMessageCount");
				dxMember.setNewPrivateMessageCount(newPrivateMessageCount);
				
				// 新评论数量
				int newCommentMeCount = content.optInt("newCommentMeCount");
				dxMember.setNewCommentMeCount(newCommentMeCount);
				
				// 新@me数量
				int newAtMeCount = content.optInt("newAtMeCount");
				dxMember.setNewAtMeCount(newAtMeCount);
				
				// 形象图片数量
				int imageCount = content.optInt("imageCount");
				dxMember.setImageCount(imageCount);
				
				// 名片数量
				int threadCount = content.optInt("threadCount");
				dxMember.setThreadCount(threadCount);
				
				// 新通知数量
				int totalNotify = content.optInt("totalNotify");
				DXLogUtil.e("通知数量" + totalNotify);
				dxMember.setTotalNotify(totalNotify);
				
				// 带地点的邀请短信模版
				String inviteIMWithPlace = content.optString("inviteIMWithPlace");
				dxMember.setInviteIMWithPlace(inviteIMWithPlace);
				// 给好友发短信短信模版
				String inviteIMWithoutPlace = content.optString("inviteIMWithoutPlace");
				dxMember.setInviteIMWithoutPlace(inviteIMWithoutPlace);
				// 手机是否通过验证
				boolean isValidMobile = content.optBoolean("isValidMobile");
				if (DXLogUtil.DEBUG) {
					DXLogUtil.e("是否是手机验证：" + isValidMobile);
				}
				dxMember.setValidMobile(isValidMobile);
				// 是否好友
				String imFriendStatus = content.optString("imFriendStatus");
				dxMember.setImFriendStatus(imFriendStatus);
				// 好友显示昵称
				String remarkNick = content.optString("remarkNick");
				dxMember.setRemarkNick(remarkNick);
				// 好友个数
				String imFriendNum = content.optString("imFriendNum");
				dxMember.setImFriendNum(imFriendNum);
				// qq昵称
				String qqNick = content.optString("qqNick");
				dxMember.setQqNick(qqNick);
				// 新浪昵称
				String sinaNick = content.optString("sinaNick");
				dxMember.setSinaNick(sinaNick);
				// 生活照片列表
				JSONArray imageArray = content.optJSONArray("listImageUrl");
				if (imageArray != null) {
					int arraySize = imageArray.length();
					if (arraySize > 0) {
						ArrayList<ImageUrl> imageList = new ArrayList<ImageUrl>();
						for (int i = 0; i < arraySize; i++) {
							JSONObject imageUrlObj = imageArray.optJSONObject(i);
							ImageUrl imageUrl = analysisImageUrl(imageUrlObj);
							if (imageUrl != null) {
								imageList.add(imageUrl);
							}
						}
						dxMember.setImageList(imageList);
					}
				}				
				
				boolean isPublic = content.optBoolean("isPublic", false);  
				dxMember.setPublic(isPublic);  
				
				String jid = content.optString("jid");
				dxMember.setJid(jid);  
				
				String qqAddress = content.optString("qqAddress");
				dxMember.setQqAddress(qqAddress);  
				
				String sinaAddress = content.optString("sinaAddress");
				dxMember.setSinaAddress(sinaAddress);  
				
				String imserverAddr = content.optString("imserverAddr");
				dxMember.setImserverAddr(imserverAddr); 
				
				String imserverPort = content.optString("imserverPort");
				dxMember.setImserverPort(imserverPort); 
				
				String imserverMucDomain = content.optString("imserverMucDomain");
				dxMember.setImserverMucDomain(imserverMucDomain);
				
				String imserverChatDomain = content.optString("imserverChatDomain");
				dxMember.setImserverChatDomain(imserverChatDomain); 
				
				int nomessageCount = content.optInt("nomessageCount");
				dxMember.setNomessageCount(nomessageCount); 
				int nocommentCount = content.optInt("nocommentCount");
				dxMember.setNocommentCount(nocommentCount);
				
				int friendMsgCount = content.optInt("friendMsgCount");
				dxMember.setFriendMsgCount(friendMsgCount);
				
				//添加封面图片
				String coverImage = content.optString("coverImage");
				dxMember.setCoverImage(coverImage);
				
				//添加封面的缩略图
				String coverImageThumbs = content.optString("coverImageThumbs");
				dxMember.setCoverImageThumbs(coverImageThumbs);
				//IM文件服务器前缀
				String imFileServerPrefix = content.optString("imFileServerPrefix");
				dxMember.setImFileServerPrefix(imFileServerPrefix);
				//添加 查询同行入口
				boolean isShowSameLive = content.optBoolean("isShowSameLive");
				dxMember.setShowSameLive(isShowSameLive);  
				
				//是否开放搜索
				boolean isOpenSearch = content.optBoolean("isOpenSearch");
				dxMember.setOpenSearch(isOpenSearch);  
				//达人
				boolean isDaren = content.optBoolean("isDaren",false);
				dxMember.setDaren(isDaren);  
				//达人描述
				String DarenDescript = content.optString("darenDescript");
				dxMember.setDarenDescript(DarenDescript); 
				return dxMember;
			}
		} catch (NumberFormatException e) {
			e.printStackTrace();
		}
		return null;
	}
	
	public boolean cancelHotelReservation(String orderId,
			  String pwd,
			  String hotelId,
			  Handler handler){
		String request = DXRequestUtils.cancelHotelReservationRequest(
				orderId,
				pwd,
				hotelId);
		String[] responses = httpAgent.sendMessage(
				"hotel/cancelHotelReservation", 
				request, 
				pref.getSessionId());
		// responses[1] is read only after the status check passes. Otherwise the error goes to the
		// handler and false is returned.
		if (comparisonNetworkStatus(responses, handler)) {
			return analysisSucceed(responses[1], handler);
		}else{
			showErrorMessage(handler, responses);
		}
		return false;
	}
	
	/**
	 * Returns null for null input; missing keys become empty strings.
	 */
	private ContactGuest getCheckInGuest(JSONObject json) {
		ContactGuest guest = null;
		if (json != null) {
			guest = new ContactGuest();
			String name = json.optString("name");
			guest.setName(name);
			
			String mobile = json.optString("mobile");
			guest.setMobile(mobile);
			
			String email = json.optString("email");
			guest.setEmail(email);
		}
		return guest;
	}
	
	public  NavigationDataSet getLatAndLonByKeyword(Handler handler,String keyword,int startIndex,int num){
		
		if(DXLogUtil.DEBUG){
			DXLogUtil.e("搜索关键字："+keyword);
		}
		String[] respones = httpAgent.getNetMessage(DXRequestUtils.getDetailAddress(keyword,startIndex,num));
		
		// Only status "200" is parsed. Any other status returns null without telling the handler.
		if ("200".equals(respones[0])) {
			return getNavigationDataSet(new ByteArrayInputStream(respones[1].getBytes()));
		}
		
		return null;
	}
	public NavigationDataSet getNavigationDataSet(InputStream inStream) {
		NavigationDataSet navigationDataSet = null;

		// 得到SAX解析工厂
		SAXParserFactory spf = SAXParserFactory.newInstance();
		// Any failure while creating the parser or while parsing is swallowed, and null is
		// returned. Callers cannot tell a parse error from an empty result.
		try {
			// 不解析外部实体
			try {
				// External entities are switched off so the response cannot make the parser load
				// outside content. If the parser does not support these features, the exception is
				// ignored and parsing continues without them.
				spf.setFeature("http://xml.org/sax/features/external-general-entities", false);
				spf.setFeature("http://xml.org/sax/features/external-parameter-entities", false);
			} catch (Exception e) {
				// 解析器不支持这些特性
			}
			// 由SAX工厂得到解析器
			SAXParser sp = spf.newSAXParser();

			// 创建DefaultHandler对象
			NavigationSaxHandler navSax2Handler = new NavigationSaxHandler();
			sp.parse(inStream, navSax2Handler);

			// 从处理器中得到处理结果
			navigationDataSet = navSax2Handler.getParsedData();

		} catch (Exception e) {

		}

		return navigationDataSet;
	}
}
