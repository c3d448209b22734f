package com.gardavik.http;
import android.content.Context;
import android.os.Handler;
import android.text.TextUtils;
import android.util.SparseArray;
import com.gardavik.model.DXActivityArround;
import com.gardavik.model.DXArrange;
import com.gardavik.model.DXChangeMemberAvatar;
import com.gardavik.model.DXListCash;
import com.gardavik.model.DXListTicket;
import com.gardavik.model.DXMember;
import com.gardavik.model.DXReservation;
import com.gardavik.model.DXTicket;
import com.gardavik.model.HotelReservationList;
import com.gardavik.model.ListeReturnTicket;
import com.gardavik.model.PlaceCategory;
import com.gardavik.model.PlaceCategoryAndScence;
import com.gardavik.model.PlaceScene;
import com.gardavik.model.ReservationStatusList;
import com.gardavik.model.page.DXPage;
import com.gardavik.util.DXLogUtil;
import com.gardavik.util.cache.DXPreferences;
import com.gardavik.util.file.FileHelper;
import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Bridges the HTTP agent and the model classes: each public method posts to one endpoint with the
 * session id from pref and turns the JSON reply into a model. The methods use mContext, httpAgent
 * and pref without null checks, so all three must be set before any call.
 */
public class DXAPIDataMode {
	
	private Context mContext;
	private DXHttpAgent httpAgent;
	private DXPreferences pref;

	
	/**
	 * With a null source the ticket is left untouched, and tip and comment are not set either.
	 * Parsed entries are added to whatever list the ticket already holds, so calling this twice on
	 * one ticket adds duplicates.
	 */
	private void analysisTicket(JSONObject s_ticket, DXTicket ticket, String comment, String tip) {
		if (s_ticket != null) {
			//可用券使用规定 ticketNumberLimit
			String ticketNumberLimit = s_ticket.optString("ticketNumberLimit");
			ticket.setTicketNumberLimit(ticketNumberLimit);
			//可用券使用规定描述 description
			String description = s_ticket.optString("description");
			ticket.setDescription(description);
			//isAvailable
			boolean isAvailable = s_ticket.optBoolean("isAvailable");
			ticket.setAvailable(isAvailable);
			//isAvailableDescription
			String isAvailableDescription = s_ticket.optString("isAvailableDescription");
			ticket.setIsAvailableDescription(isAvailableDescription);
			if (DXLogUtil.DEBUG) {
				DXLogUtil.e("Ticket ==> isAvailable "+isAvailable);
				DXLogUtil.e("Ticket ==> isAvailableDescription "+isAvailableDescription);
			}
			
			//礼券详细 listeTicket
			JSONArray s_listeTicket = s_ticket.optJSONArray("listeTicket");
			if (s_listeTicket != null) {
				//给ticket添加数据 listeTicket
				int length = s_listeTicket.length();
				for (int i = 0; i < length; i++) {
					JSONObject s_listTicket = s_listeTicket.optJSONObject(i);
					DXListTicket listTicket = analysisListTicket(s_listTicket);
					if (listTicket != null) {
						ticket.addList(listTicket);
					}
				}
			}
			ticket.setTip(tip);
			ticket.setComment(comment);
		}
	}
	
	private ListeReturnTicket analysisReturnTicket(JSONObject s_returnTicket) {
		ListeReturnTicket returnTicket = null;
		if (s_returnTicket != null) {
			returnTicket = new ListeReturnTicket();
			//id amount validDateContent
			String id = s_returnTicket.optString("id");
			returnTicket.setId(id);
			String amount = s_returnTicket.optString("amount");
			returnTicket.setAmount(amount);
			String validDateContent = s_returnTicket.optString("validDateContent");
			returnTicket.setValidDateContent(validDateContent);
		}
		return returnTicket;
	}
	
	private DXListTicket analysisListTicket(JSONObject s_listTicket) {
		DXListTicket listTicket = null;
		if (s_listTicket != null) {
			listTicket = new DXListTicket();
			//ticketNo creationDate amount name validDateBegin validDateEnd state
			String ticketNo = s_listTicket.optString("ticketNo");
			listTicket.setTicketNo(ticketNo);
			String creationDate = s_listTicket.optString("creationDate");
			listTicket.setCreationDate(creationDate);
			String amount = s_listTicket.optString("amount");
			listTicket.setAmount(amount);
			String name = s_listTicket.optString("name");
			listTicket.setName(name);
			String validDateBegin = s_listTicket.optString("validDateBegin");
			listTicket.setValidDateBegin(validDateBegin);
			String validDateEnd = s_listTicket.optString("validDateEnd");
			listTicket.setValidDateEnd(validDateEnd);
			String state = s_listTicket.optString("state");
			listTicket.setState(state);
			//是否默认礼券 isDefault
			String isDefault = s_listTicket.optString("isDefault");
			// Only an exact lowercase "true" marks the default ticket. optString also turns a JSON
			// boolean true into "true", so both forms work, but "TRUE" or "1" count as false.
			if ("true".equals(isDefault)) {
				listTicket.setDefault(true);
			} else {//空、null、其它
				listTicket.setDefault(false);
			}
			//礼券可用  useLimit
			String useLimit = s_listTicket.optString("useLimit");
			listTicket.setUseLimit(useLimit);
			//礼券可用描述 useLimitDescription
			String useLimitDescription = s_listTicket.optString("useLimitDescription");
			listTicket.setUseLimitDescription(useLimitDescription);
		}
		return listTicket;
	}
	
	private void getListCashs(JSONArray s_listCashs, SparseArray<DXListCash> listCashs) {
		if (s_listCashs != null) {
			//给listCashs添加数据 listeCashs
			int length = s_listCashs.length();
			for (int i = 0; i < length; i++) {
				JSONObject s_listCash = s_listCashs.optJSONObject(i);
				DXListCash listCash = getListCash(s_listCash);
				if (listCash != null) {
					// Entries are keyed by their position in the JSON array, so skipped entries
					// leave gaps. For example, if element 1 is not an object, the keys are 0 and
					// 2, and size() is smaller than the array length.
					listCashs.append(i, listCash);
				}
			}
		}
	}
	
	private DXListCash getListCash(JSONObject s_listCash) {
		DXListCash listCash = null;
		if (s_listCash != null) {
			listCash = new DXListCash();
			//cashTypeID name amount description priority
			String cashTypeID = s_listCash.optString("cashTypeID");
			listCash.setCashTypeID(cashTypeID);
			String name = s_listCash.optString("name");
			listCash.setName(name);
			String amount = s_listCash.optString("amount");
			listCash.setAmount(amount);
			String description = s_listCash.optString("description");
			listCash.setDescription(description);
			String priority = s_listCash.optString("priority");
			listCash.setPriority(priority);
			//isAvailable
			boolean isAvailable = s_listCash.optBoolean("isAvailable");
			listCash.setAvailable(isAvailable);
			//isAvailableDescription
			String isAvailableDescription = s_listCash.optString("isAvailableDescription");
			listCash.setIsAvailableDescription(isAvailableDescription);
			
			if (DXLogUtil.DEBUG) {
				DXLogUtil.e("Cash ==> isAvailable "+isAvailable);
				DXLogUtil.e("Cash ==> isAvailableDescription "+isAvailableDescription);
			}
		}
		return listCash;
	}
	
	/**
	 * 获取周边分类的同时获取周边地区
	 * @return
	 */
	public PlaceCategoryAndScence getPlaceCategoryAndScence(Handler handler) {
		// Changing this directory or file name means an existing cache is no longer found and the
		// next call falls back to the bundled asset or the network.
		String categoryListCacheFilePath = FileHelper.getAppFilesDir(mContext) + "/dxFiles1.95/" + "categoryList.dat";
		if (DXLogUtil.DEBUG) {
			DXLogUtil.e("周边分类缓存路径："+categoryListCacheFilePath);
		}
		PlaceCategoryAndScence placeCategoryAndScence = null;
		// Unless an update is flagged, the order is: the bundled asset once on first use, then the
		// cache file, then the bundled asset again, and the network only when all of these are
		// empty. Once the flag is set, the local copies are skipped and the network is tried
		// first.
		if (!pref.isCategoryUpdate()) {
			if (pref.isAvailableCategoryList()) {//判断是否使用随机包内打包好的默认周边分类列表
				String defult = FileHelper.getFromAssets(mContext, "categoryList.dat", false);
				if (DXLogUtil.DEBUG) {
					DXLogUtil.e("周边分类默认打包列表："+defult);
				}
				if (!TextUtils.isEmpty(defult)) {
					// The flag is cleared before parsing, so the bundled list is taken on this
					// path only once, even if its parse returns null.
					pref.setAvailableCategoryList(false);
					placeCategoryAndScence = analysisPlaceCategoryAndScence(defult, handler);
					return placeCategoryAndScence;
				}
			}
			String s_placeCategoryAndScence = FileHelper.ReadStringFromFile(categoryListCacheFilePath);
			if (DXLogUtil.DEBUG) {
				DXLogUtil.e("周边分类列表内容："+s_placeCategoryAndScence);
			}
			if (!TextUtils.isEmpty(s_placeCategoryAndScence)) {
				placeCategoryAndScence = analysisPlaceCategoryAndScence(s_placeCategoryAndScence, handler);
				return placeCategoryAndScence;
			} else {
				//使用随机包内打包好的默认列表
				String defult = FileHelper.getFromAssets(mContext, "categoryList.dat", false);
				if (DXLogUtil.DEBUG) {
					DXLogUtil.e("使用周边分类默认打包列表："+defult);
				}
				if (!TextUtils.isEmpty(defult)) {
					placeCategoryAndScence = analysisPlaceCategoryAndScence(defult, handler);
					return placeCategoryAndScence;
				}
			}
		} else {
			// An update request also ends first-use mode, so later calls go to the cache rather
			// than the asset.
			if (pref.isAvailableCategoryList()) {
				pref.setAvailableCategoryList(false);
			}
		}
		String[] content = httpAgent.sendMessage("place/getPlaceCategoryAndScence", "", pref.getSessionId());
		if (comparisonNetworkStatus(content, handler)) {
			placeCategoryAndScence = analysisPlaceCategoryAndScence(content[1], handler);
			// The cache is overwritten only when the reply parses into a model, so a bad reply
			// cannot replace a good cached copy.
			if (placeCategoryAndScence != null) {
				//存入缓存文件，覆盖写入
				FileHelper.WriteStringToFile(content[1], categoryListCacheFilePath, false);
				return placeCategoryAndScence;
			}
		}
		// A network failure or an unusable reply falls back to the cache, then the bundled asset.
		// Only when both are empty is the error shown and null returned.
		String s_placeCategoryAndScence = FileHelper.ReadStringFromFile(categoryListCacheFilePath);
		if (DXLogUtil.DEBUG) {
			DXLogUtil.e("联网获取失败，继续使用周边分类列表缓存内容："+s_placeCategoryAndScence);
		}
		if (!TextUtils.isEmpty(s_placeCategoryAndScence)) {
			placeCategoryAndScence = analysisPlaceCategoryAndScence(s_placeCategoryAndScence, handler);
		} else {//这里还有一个缺少缓存文件的情况
			//使用随机包内打包好的默认列表
			String defult = FileHelper.getFromAssets(mContext, "categoryList.dat", false);
			if (DXLogUtil.DEBUG) {
				DXLogUtil.e("联网获取失败，继续使用周边分类默认打包列表："+defult);
			}
			if (!TextUtils.isEmpty(defult)) {
				placeCategoryAndScence = analysisPlaceCategoryAndScence(defult, handler);
			} else {
				showErrorMessage(handler, content);
				placeCategoryAndScence = null;
			}
		}
		return placeCategoryAndScence;
	}
	
	private PlaceCategoryAndScence analysisPlaceCategoryAndScence(String s_placeCategoryAndScence, Handler handler) {
		PlaceCategoryAndScence placeCategoryAndScence = null;
		// Besides an empty body, the literal text "null" is treated as no data.
		if (!TextUtils.isEmpty(s_placeCategoryAndScence) && !"null".equals(s_placeCategoryAndScence)) {
			JSONObject s_placeCategoryAndScenceJson;
			try {
				s_placeCategoryAndScenceJson = new JSONObject(s_placeCategoryAndScence);
				JSONObject s_notification = s_placeCategoryAndScenceJson.optJSONObject("notification");
				// Notifications are handled before the payload check, so they run even when
				// responseData is absent.
				analysisNotification(s_notification, handler);
				JSONObject s_responseData = s_placeCategoryAndScenceJson.optJSONObject("responseData");
				if (s_responseData != null) {
					placeCategoryAndScence = new PlaceCategoryAndScence();
					//updateTime
					String updateTime = s_responseData.optString("updateTime");
					if (DXLogUtil.DEBUG) {
						DXLogUtil.e("分类更新时间 = "+updateTime);
					}
					// Every successful parse records updateTime and clears the update flag,
					// including a parse of the cached file or the bundled asset, not just a
					// network reply.
					pref.setCategoryUpdateTime(updateTime);
					placeCategoryAndScence.setUpdateTime(updateTime);
					if (pref.isCategoryUpdate()) {
						pref.setCategoryUpdate(false);
					}
					//listPlaceCategory
					JSONArray s_listPlaceCategory = s_responseData.optJSONArray("listPlaceCategory");
					if (DXLogUtil.DEBUG) {
						DXLogUtil.e("全部分类："+s_listPlaceCategory);
					}
					if (s_listPlaceCategory != null) {
						int length = s_listPlaceCategory.length();
						// An empty or missing array leaves the list unset on the model instead of
						// setting an empty list; the same holds for the scene and recommended
						// lists.
						if (length > 0) {
							ArrayList<PlaceCategory> listPlaceCategory = new ArrayList<PlaceCategory>();
							for (int i = 0; i < length; i++) {
								JSONObject string = s_listPlaceCategory.optJSONObject(i);
								PlaceCategory placeCategory = analysisPlaceCategory(string);
								if (placeCategory != null) {
									listPlaceCategory.add(placeCategory);
								}
							}
							placeCategoryAndScence.setListPlaceCategory(listPlaceCategory);
						}
					}
					//placeCategory
					JSONObject s_placeCategory = s_responseData.optJSONObject("placeCategory");
					if (s_placeCategory != null) {
						PlaceCategory placeCategory = analysisPlaceCategory(s_placeCategory);
						if (placeCategory != null) {
							placeCategoryAndScence.setPlaceCategory(placeCategory);
						}
					}
					//listPlaceScene
					JSONArray s_listPlaceScene = s_responseData.optJSONArray("listPlaceScene");
					if (s_listPlaceScene != null) {
						int length = s_listPlaceScene.length();
						if (length > 0) {
							ArrayList<PlaceScene> listPlaceScene = new ArrayList<PlaceScene>();
							for (int i = 0; i < length; i++) {
								JSONObject string = s_listPlaceScene.optJSONObject(i);
								PlaceScene placeScene = analysisPlaceScene(string);
								if (placeScene != null) {
									listPlaceScene.add(placeScene);
								}
							}
							placeCategoryAndScence.setListPlaceScene(listPlaceScene);
						}
					}
					//activityArround
					JSONObject s_activityArround = s_responseData.optJSONObject("activityArround");
					if (s_activityArround != null) {
						DXActivityArround activityArround = new DXActivityArround();
						//id image name
						String id = s_activityArround.optString("id");
						activityArround.setId(id);
						String image = s_activityArround.optString("image");
						activityArround.setImage(image);
						String name = s_activityArround.optString("name");
						activityArround.setName(name);
						placeCategoryAndScence.setActivityArround(activityArround);
					}
					//recommandPlaceCategory
					JSONObject s_recommandPlaceCategory = s_responseData.optJSONObject("recommandPlaceCategory");
					if (s_recommandPlaceCategory != null) {
						JSONArray s_listPlaceCategorys = s_recommandPlaceCategory.optJSONArray("listPlaceCategory");
						if (s_listPlaceCategorys != null) {
							int length = s_listPlaceCategorys.length();
							if (length > 0) {
								ArrayList<PlaceCategory> listRecommandPlaceCategory = new ArrayList<PlaceCategory>();
								for (int i = 0; i < length; i++) {
									JSONObject string = s_listPlaceCategorys.optJSONObject(i);
									PlaceCategory placeCategory = analysisPlaceCategory(string);
									if (placeCategory != null) {
										listRecommandPlaceCategory.add(placeCategory);
									}
								}
								placeCategoryAndScence.setListRecommandPlaceCategory(listRecommandPlaceCategory);
							}
						}
					}
				}
			} catch (JSONException e) {
				// Only the JSONObject constructor can throw here, so malformed text returns null
				// rather than a half-built model.
				e.printStackTrace();
			}
		}
		return placeCategoryAndScence;
	}
	
	
	/**
	 * 完善点行会员资料信息
	 * @param content 携带相关内容
	 * @param handler
	 * @return
	 */
	public boolean completeDXMemberInfo(String content, Handler handler) {
		String[] contentStr = httpAgent.sendMessage("user/completeDXMemberInfo", content, pref.getSessionId());
		if (comparisonNetworkStatus(contentStr, handler)) {
			// The profile-change methods below all parse their reply with
			// analysisRegisterGardavik, so they share its success rule.
			return analysisRegisterGardavik(contentStr[1], handler);
		} else {
			showErrorMessage(handler, contentStr);
		}
		return false;
	}
	
	/**
	 * 更换会员头像
	 * @param content
	 * @param handler
	 * @return
	 */
	public DXChangeMemberAvatar changeMemberAvatar(String content, Handler handler) {
		DXChangeMemberAvatar memberAvatar = null;
		String[] contentStr = httpAgent.sendMessage("user/changeMemberAvatar", content, pref.getSessionId());
		if (comparisonNetworkStatus(contentStr, handler)) {
			memberAvatar = analysisChangeMemberAvatar(contentStr[1], handler);
		} else {
			showErrorMessage(handler, contentStr);
		}
		return memberAvatar;
	}
	
	/**
	 * 解析会员更换头像返回结果
	 * @param s_memberAvatar
	 * @param handler
	 * @return
	 */
	private DXChangeMemberAvatar analysisChangeMemberAvatar(String s_memberAvatar, Handler handler) {
		DXChangeMemberAvatar memberAvatar = null;
		if (!TextUtils.isEmpty(s_memberAvatar) && !"null".equals(s_memberAvatar)) {
			JSONObject s_memberAvatarJson;
			try {
				s_memberAvatarJson = new JSONObject(s_memberAvatar);
				JSONObject s_notification = s_memberAvatarJson.optJSONObject("notification");
				analysisNotification(s_notification, handler);
				JSONObject s_responseData = s_memberAvatarJson.optJSONObject("responseData");
				if (s_responseData != null) {
					memberAvatar = new DXChangeMemberAvatar();
					//entityID entityType imageTitle
					String entityID = s_responseData.optString("entityID");
					memberAvatar.setEntityID(entityID);
					String entityType = s_responseData.optString("entityType");
					memberAvatar.setEntityType(entityType);
					String imageTitle = s_responseData.optString("imageTitle");
					memberAvatar.setImageTitle(imageTitle);
					//dxmember
					JSONObject s_dxmember = s_responseData.optJSONObject("dxMember");
					DXMember dxMember = analysisDXMember(s_dxmember);
					if (dxMember != null) {
						memberAvatar.setDxMember(dxMember);
					}
				}
			} catch (JSONException e) {
				e.printStackTrace();
			}
		}
		return memberAvatar;
	}
	
	/**
	 * 更改点行会员信息
	 * @param email
	 * @param handler
	 * @return
	 */
	public boolean changeMemberEmail(String email, Handler handler) {
		String content = DXRequestUtils.getChangeMemberEmailData(email);
		String[] contentStr = httpAgent.sendMessage("user/changeMemberEmail", content, pref.getSessionId());
		if (comparisonNetworkStatus(contentStr, handler)) {
			return analysisRegisterGardavik(contentStr[1], handler);
		} else {
			showErrorMessage(handler, contentStr);
		}
		return false;
	}
	
	public boolean changeMemberPhone(String content, Handler handler) {
		String[] contentStr = httpAgent.sendMessage("user/changeMemberPhone", content, pref.getSessionId());
		if (comparisonNetworkStatus(contentStr, handler)) {
			return analysisRegisterGardavik(contentStr[1], handler);
		} else {
			showErrorMessage(handler, contentStr);
		}
		return false;
	}
	
	public boolean changeMemberCity(String cityID, Handler handler) {
		String content = DXRequestUtils.getChangeMemberCityData(cityID);
		String[] contentStr = httpAgent.sendMessage("user/changeMemberCity", content, pref.getSessionId());
		if (comparisonNetworkStatus(contentStr, handler)) {
			return analysisRegisterGardavik(contentStr[1], handler);
		} else {
			showErrorMessage(handler, contentStr);
		}
		return false;
	}
	
	public boolean changeMemberNick(String nick, Handler handler) {
		String content = DXRequestUtils.getChangeMemberNickData(nick);
		String[] contentStr = httpAgent.sendMessage("user/changeMemberNick", content, pref.getSessionId());
		if (comparisonNetworkStatus(contentStr, handler)) {
			return analysisRegisterGardavik(contentStr[1], handler);
		} else {
			showErrorMessage(handler, contentStr);
		}
		return false;
	}
	
	/**
	 * 获取酒店预订列表数据
	 * @param brandID
	 * @param status 列表类型
	 * @param currentLength 当前请求位置
	 * @param count 请求数据量
	 * @param handler
	 * @return
	 */
	public HotelReservationList getHotelReservation(int brandID, String status, int currentLength, int count, Handler handler) {
		HotelReservationList hotelReservationList = null;
		String content = DXRequestUtils.getHotelReservationRequest(brandID, status, currentLength, count);
		String[] contentStr = httpAgent.sendMessage("hotel/getHotelReservation", content, pref.getSessionId());
		if (comparisonNetworkStatus(contentStr, handler)) {
			hotelReservationList = analysisGetHotelReservation(contentStr[1], handler);
		} else {
			showErrorMessage(handler, contentStr);
		}
		return hotelReservationList;
	}
	
	/**
	 * 解析获取酒店预订返回结果
	 * @param s_hotelReservationList
	 * @param handler
	 * @return
	 */
	public HotelReservationList analysisGetHotelReservation(String s_hotelReservationList, Handler handler) {
		HotelReservationList hotelReservationList = null;
		if (!TextUtils.isEmpty(s_hotelReservationList) && !"null".equals(s_hotelReservationList)) {
			JSONObject s_hotelReservationListJson;
			try {
				s_hotelReservationListJson = new JSONObject(s_hotelReservationList);
				JSONObject s_notification = s_hotelReservationListJson.optJSONObject("notification");
				analysisNotification(s_notification, handler);
				JSONObject s_responseData = s_hotelReservationListJson.optJSONObject("responseData");
				if (s_responseData != null) {
					hotelReservationList = new HotelReservationList();
					JSONArray s_listReservationStatus = s_responseData.optJSONArray("listReservationStatus");
					if (s_listReservationStatus != null) {
						int length = s_listReservationStatus.length();
						if (length > 0) {
							ArrayList<ReservationStatusList> listReservationStatus = new ArrayList<ReservationStatusList>();
							for (int i = 0; i < length; i++) {
								JSONObject string = s_listReservationStatus.optJSONObject(i);
								ReservationStatusList status = getStatusList(string);
								if (status != null) {
									listReservationStatus.add(status);
								}
							}
							hotelReservationList.setListReservationStatus(listReservationStatus);
						}
					}
					//获取page数据
					JSONObject s_page = s_responseData.optJSONObject("page");
					// Without a page object the whole result is null, and any reservation statuses
					// already parsed are discarded.
					if (s_page != null) {
						//total size index
						int total = s_page.optInt("total");
						hotelReservationList.setTotal(total);
						int size = s_page.optInt("size");
						hotelReservationList.setSize(size);
						int index = s_page.optInt("index");
						hotelReservationList.setIndex(index);
					} else {
						return null;
					}
					// Reservations are read from inside the page object, not from responseData.
					JSONArray s_listReservation = s_page.optJSONArray("listReservation");
					if (s_listReservation != null) {
						int length = s_listReservation.length();
						if (length > 0) {
							ArrayList<DXReservation> listReservation = new ArrayList<DXReservation>();
							for (int i = 0; i < length; i++) {
								JSONObject reservation = s_listReservation.optJSONObject(i);
								DXReservation dxReservation = analysisReservation(reservation);
								if (dxReservation != null) {
									listReservation.add(dxReservation);
								}
							}
							hotelReservationList.setListReservation(listReservation);
						}
					}
				}
			} catch (JSONException e) {
				e.printStackTrace();
			}
		}
		return hotelReservationList;
	}
	
	/**
	 * 获取周边或发现地区消费券点具体内容
	 * @param content
	 * @param handler
	 * @return
	 */
	public DXPage getCurrRoundPlaceByCategoryOrScence(String content, Handler handler, ArrayList<DXArrange> arrange) {
		DXPage dxPage = null;
		String[] contentStr = httpAgent.sendMessage("place/getCurrRoundPlaceByCategoryOrScence", content, pref.getSessionId());
		if (comparisonNetworkStatus(contentStr, handler)) {
			dxPage = analysisCurrRoundPlaceByCategoryOrScence(contentStr[1], handler, arrange);
		} else {
			showErrorMessage(handler, contentStr);
		}
		return dxPage;
	}
	
	/**
	 * 获取其它城市地区点行内容
	 * @param content
	 * @param handler
	 * @param arrange
	 * @return
	 */
	public DXPage getCityDstrRoundPlaceByCategoryOrScence(String content, Handler handler, ArrayList<DXArrange> arrange) {
		DXPage dxPage = null;
		String[] contentStr = httpAgent.sendMessage("place/getCityDstrRoundPlaceByCategoryOrScence", content, pref.getSessionId());
		if (comparisonNetworkStatus(contentStr, handler)) {
			// This endpoint and the one above share the same parser, so both replies must follow
			// the same layout. The arrange list is passed through to the parser.
			dxPage = analysisCurrRoundPlaceByCategoryOrScence(contentStr[1], handler, arrange);
		} else {
			showErrorMessage(handler, contentStr);
		}
		return dxPage;
	}
}
