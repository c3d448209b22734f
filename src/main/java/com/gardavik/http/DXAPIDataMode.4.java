package com.gardavik.http;
import android.content.Context;
import android.os.Handler;
import android.text.TextUtils;
import com.gardavik.model.DXCity;
import com.gardavik.model.DXCityAndBusiness;
import com.gardavik.model.DXCityList;
import com.gardavik.model.DXDistrict;
import com.gardavik.model.ScoreList;
import com.gardavik.model.ThirdPartyPoint;
import com.gardavik.navigate.ActivityNavigate;
import com.gardavik.util.DXLogUtil;
import com.gardavik.util.cache.DXCacheApplication;
import com.gardavik.util.cache.DXPreferences;
import com.gardavik.util.file.FileHelper;
import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Wraps the HTTP calls for places, scores and login, and parses each JSON reply of the form
 * {notification, responseData}. Failures are reported through the handler and the caller gets null
 * or false.
 */
public class DXAPIDataMode {

	private DXHttpAgent httpAgent;

	private DXCacheApplication cache;

	private DXPreferences pref;

	private Context mContext;

	/**
	 * 获取城市及商圈列表接口
	 * 
	 * @param cityID
	 *            城市Id
	 * @param handler
	 * @return
	 */
	public DXCityAndBusiness getCityAndBusiness(int cityID, Handler handler) {
		String request = DXRequestUtils.getCityAndBusiness(cityID);
		String[] responses = httpAgent.sendMessage("place/getCityAndBusinessDistrict", request, "");
		DXCityAndBusiness mCityAndBusiness = null;
		// On a bad status the error is posted through the handler and null is returned.
		if (comparisonNetworkStatus(responses, handler)) {
			mCityAndBusiness = analysisCityAndBusiness(responses[1], handler);
		} else {
			showErrorMessage(handler, responses);
		}

		return mCityAndBusiness;
	}

	private DXCityAndBusiness analysisCityAndBusiness(String content, Handler handler) {

		// The literal string "null" is treated like an empty reply.
		if (!TextUtils.isEmpty(content) && !"null".equals(content)) {
			try {
				DXCityAndBusiness mCityAndBusiness = new DXCityAndBusiness();
				JSONObject jsonObject = new JSONObject(content);

				JSONObject s_notification = jsonObject.optJSONObject("notification");
				analysisNotification(s_notification, handler);

				JSONObject responseData = jsonObject.optJSONObject("responseData");
				if (responseData == null) {
					return null;
				}

				JSONObject cityObj = responseData.optJSONObject("city");
				DXCity city = analysisCity(cityObj);
				mCityAndBusiness.setCity(city);

				JSONArray jArray = responseData.optJSONArray("listCityDistrict");

				if (jArray != null) {
					int size = jArray.length();
					if (size > 0) {
						// Entries that are not JSON objects leave a null slot at their index, so
						// the array length always equals the JSON array length.
						DXDistrict[] mCityDistricts = new DXDistrict[size];
						for (int i = 0; i < size; i++) {
							JSONObject jo = jArray.optJSONObject(i);

							if (jo != null) {

								int id = jo.optInt("id");
								String name = jo.optString("name");
								String pinyin = jo.optString("pinyin");
								// City districts have no parent, so -1 is passed as the parent
								// district id.
								mCityDistricts[i] = new DXDistrict(id, name, -1, pinyin);
							}
						}

						mCityAndBusiness.setCityDistricts(mCityDistricts);
					}
				}

				JSONArray businessArray = responseData.optJSONArray("listBusinessDistrict");
				if (businessArray != null) {
					int size = businessArray.length();
					if (size > 0) {
						DXDistrict[] mBusinessDistricts = new DXDistrict[size];
						for (int i = 0; i < size; i++) {
							JSONObject jo = businessArray.optJSONObject(i);

							if (jo != null) {
								// Unlike the city districts, these fields are required. One
								// missing key throws, and the whole result becomes null through
								// the catch below.
								int id = jo.getInt("id");
								String name = jo.getString("name");
								int cityDistrictID = jo.getInt("cityDistrictID");
								String pinyin = jo.getString("pinyin");
								mBusinessDistricts[i] = new DXDistrict(id, name, cityDistrictID, pinyin);	
							}
						}

						mCityAndBusiness.setBusinessDistricts(mBusinessDistricts);
					}
				}

				return mCityAndBusiness;
			} catch (Exception e) {
				e.printStackTrace();
			}
		}

		return null;
	}

	/**
	 * 城市列表数据
	 * 
	 * @param handler
	 * @param isGetCacheData
	 *            是否只是获取缓存数据
	 * @return
	 */
	public DXCityList getCityList(Handler handler, boolean isGetCacheData) {

		// This overload always asks for the simplified list.
		return getCityList(handler, true, isGetCacheData);
	}

	/**
	 * 城市列表数据
	 * 
	 * @param handler
	 * @param IsSimplify
	 *            是否是获取精简的数据
	 * @return
	 */
	public DXCityList getCityList(Handler handler, boolean IsSimplify, boolean isGetCacheData) {
		DXCityList mCtiyList = null;

		String content = getCityListContent(handler, IsSimplify, isGetCacheData);
		if (content != null) {
			// With isGetCacheData false, parsing clears the update flag even when the content came
			// from a local file.
			mCtiyList = analysisCityList(content, handler, IsSimplify, isGetCacheData);
		}

		return mCtiyList;
	}

	public String getCityListContent(Handler handler, boolean IsSimplify, boolean isGetCacheData) {

		String content = null;
		String cityListPath = FileHelper.getAppFilesDir(mContext) + "/dxFiles1.95/" + "dxCityList.dat";

		String cityListSimplifyPath = FileHelper.getAppFilesDir(mContext) + "/dxFiles1.95/"
				+ "dxCityListSimplify.dat";

		String fileName = "dxCityList.dat";
		String filePath = cityListPath;
		if (IsSimplify) {
			fileName = "dxCityListSimplify.dat";
			filePath = cityListSimplifyPath;
		}
		
		if (DXLogUtil.DEBUG) {
			DXLogUtil.e("初见城市列表缓存路径：" + filePath);
		}

		// 如果是获取缓存，则读缓存或者是初见自带的列表
		if (isGetCacheData) {

			// The bundled asset is served only once, while the pref flag is set. Clearing it makes
			// later reads use the device file.
			if (pref.isAvailableCityList()) {
				// 读内置的列表(不覆盖设备自身缓存)
				content = FileHelper.getFromAssets(mContext, fileName, false);
				if(DXLogUtil.DEBUG){
					DXLogUtil.e("isGetCacheData初见城市列表默认打包内容：" + content);
				}
				if (!TextUtils.isEmpty(content)) {
					pref.setAvailableCityList(false);
					return content;
				}
			}

			content = FileHelper.ReadStringFromFile(filePath);
			if(DXLogUtil.DEBUG){
				DXLogUtil.e( "isGetCacheData初见城市列表内容：" + content);
			}

			if (!TextUtils.isEmpty(content)) {
				return content;
			}else{
				// 读内置的列表(不覆盖设备自身缓存)
				content = FileHelper.getFromAssets(mContext, fileName, false);
				if(DXLogUtil.DEBUG){
					DXLogUtil.e( "isGetCacheData使用初见城市列表默认打包内容：" + content);
				}
				if (!TextUtils.isEmpty(content)) {
					return content;
				}
			}
		}

		// 如果pref里面的“城市有更新”状态为未更新
		if (!pref.isCityUpdate()) {
			
			if (pref.isAvailableCityList()) {
				// 读内置的列表(不覆盖设备自身缓存)
				content = FileHelper.getFromAssets(mContext, fileName, false);
				if(DXLogUtil.DEBUG){
					DXLogUtil.e( "初见城市列表默认打包内容：" + content);
				}
				if (!TextUtils.isEmpty(content)) {
					pref.setAvailableCityList(false);
					return content;
				}
			}

			content = FileHelper.ReadStringFromFile(filePath);
			if(DXLogUtil.DEBUG){
				DXLogUtil.e( "初见城市列表内容：" + content);
			}

			if (!TextUtils.isEmpty(content)) {
				return content;
			}else{
				// 读内置的列表(不覆盖设备自身缓存)
				content = FileHelper.getFromAssets(mContext, fileName, false);
				if(DXLogUtil.DEBUG){
					DXLogUtil.e("使用初见城市列表默认打包内容：" + content);
				}
				if (!TextUtils.isEmpty(content)) {
					return content;
				}
			}
		} else {
			//更新了城市列表，说明已经不需要使用默认打包的缓存数据了
			if (pref.isAvailableCityList()) {
				pref.setAvailableCityList(false);
			}
		}

		// 联网获取最新的城市列表
		String[] responses = httpAgent.sendMessage("place/getCityList", "", "");
		if (comparisonNetworkStatus(responses, handler)) {
			// Parsing with isGetCacheData false stores the update time and clears the "city
			// updated" flag before the files are rewritten.
			DXCityList mCityList = analysisCityList(responses[1], handler, false);
			if (mCityList != null) {
				content = synthesisSimplifyCityList(mCityList);
				// Both files are rewritten from the same reply, so the simplified list always
				// matches the full list.
				FileHelper.WriteStringToFile(content, cityListSimplifyPath, false);
				FileHelper.WriteStringToFile(responses[1], cityListPath, false);
				// 是否获取当前的城市列表内容
				if (IsSimplify) {
					return content;
				} else {
					return responses[1];
				}
			}
		}

		// 读设备缓存的列表
		content = FileHelper.ReadStringFromFile(filePath);
		if(DXLogUtil.DEBUG){
			DXLogUtil.e("联网获取失败，继续使用初见城市缓存列表内容：" + content);
		}
		if (TextUtils.isEmpty(content)) {
			// 读内置的列表(不覆盖设备自身缓存)
			content = FileHelper.getFromAssets(mContext, fileName, false);
			if(DXLogUtil.DEBUG){
				DXLogUtil.e("联网获取失败，使用初见城市列表默认打包内容：" + content);
			}
			if (TextUtils.isEmpty(content)) {
				showErrorMessage(handler, responses);
				return null;
			}else{
				return content;
			}
		} else {
			return content;
		}

	}

	private DXCityList analysisCityList(String content, Handler handler, boolean IsSimplify) {
		return analysisCityList(content, handler, IsSimplify, false);
	}

	private DXCityList analysisCityList(String content, Handler handler, boolean IsSimplify, boolean isGetCacheData) {
		if (!TextUtils.isEmpty(content) && !"null".equals(content)) {
			try {
				JSONObject jsonObject = new JSONObject(content);

				JSONObject notification = jsonObject.optJSONObject("notification");

				analysisNotification(notification, handler);

				JSONObject responseJson = jsonObject.optJSONObject("responseData");
				if (responseJson == null) {
					return null;
				}

				JSONObject page = responseJson.optJSONObject("page");
				if (page == null) {
					return null;
				}

				String cityUpdateTime = responseJson.optString("updateTime");
				if(DXLogUtil.DEBUG){
					DXLogUtil.e("周边城市更新时间 = " + cityUpdateTime);
				}
				// The update time is saved before the list is parsed, so it is kept even if
				// parsing fails later.
				pref.setCityUpdateTime(cityUpdateTime);
				
				//不是从缓存获取的，并且更新是成功的，才把原来的Update状态置为false
				if(!isGetCacheData){
					//如果是“城市有更新”状态为true，设置为false
					if(pref.isCityUpdate()){
						pref.setCityUpdate(false);
					}
				}
				

				DXCityList mCityList = new DXCityList();

				int index = page.optInt("index");
				mCityList.setIndex(index);

				int size = page.optInt("size");
				mCityList.setSize(size);

				int total = page.optInt("total");
				mCityList.setTotal(total);

				JSONArray arrageJson = page.optJSONArray("listCity");
				if (arrageJson != null) {

					int arrageSize = arrageJson.length();

					if (arrageSize > 0) {
						ArrayList<DXCity> dxCities = new ArrayList<DXCity>();
						DXCity mCity = null;
						for (int i = 0; i < arrageSize; i++) {
							JSONObject sObject = arrageJson.optJSONObject(i);
							if (sObject != null) {
								mCity = analysisCity(sObject);
								dxCities.add(mCity);
							}

							mCityList.setCities(dxCities);
						}
					}

					// A valid page without listCity yields null, not an empty list.
					return mCityList;
				}

			} catch (Exception e) {
				e.printStackTrace();
			}
		}

		return null;

	}

	private DXCityList analysisSimplifyCityList(String content, Handler handler) {
		return analysisCityList(content, handler, true);
	}

	/**
	 * 转换成简易版的城市列表
	 * 
	 * @param mCityList
	 * @return
	 */
	private String synthesisSimplifyCityList(DXCityList mCityList) {
		// The simplified form keeps only responseData.page.listCity. It has no notification, page
		// counters or updateTime. Parsing it therefore gives index, size and total of 0 and stores
		// an empty update time.
		if (mCityList != null) {
			try {
				ArrayList<DXCity> dxCities = mCityList.getCities();
				if (dxCities != null) {
					JSONArray arrageJson = new JSONArray();
					for (DXCity dxCity : dxCities) {
						arrageJson.put(synthesisSimplifyCity(dxCity));
					}
					JSONObject page = new JSONObject();
					page.put("listCity", arrageJson);
					JSONObject responseJson = new JSONObject();
					responseJson.put("page", page);
					JSONObject jsonObject = new JSONObject();
					jsonObject.put("responseData", responseJson);

					return jsonObject.toString();
				}
			} catch (Exception e) {
				e.printStackTrace();
			} catch (OutOfMemoryError e) {
				e.printStackTrace();
			}
		}

		return null;
	}

	/**
	 * 根据缓存的城市列表获取返回DXCity
	 * 
	 * @param id
	 * @return
	 */
	public DXCity getCityFromListById(Handler handler, int id) {

		DXCity city = null;

		// Searches the full list, not the cache-only path, so a flagged city update can trigger a
		// network request here.
		String content = getCityListContent(handler, false, false);

		if (!TextUtils.isEmpty(content) && !"null".equals(content)) {
			try {
				JSONObject jsonObject = new JSONObject(content);

				JSONObject responseJson = jsonObject.optJSONObject("responseData");
				if (responseJson != null) {
					JSONObject page = responseJson.optJSONObject("page");
					if (page != null) {
						JSONArray arrageJson = page.optJSONArray("listCity");
						if (arrageJson != null) {
							int arrageSize = arrageJson.length();
							int tempId;
							if (arrageSize > 0) {
								for (int i = 0; i < arrageSize; i++) {
									JSONObject sObject = arrageJson.optJSONObject(i);
									if (sObject != null) {
										tempId = sObject.optInt("id");
										if (id == tempId) {
											return analysisCity(sObject, false);
										}
									}
								}
							}
						}
					}
				}
			} catch (Exception e) {
				e.printStackTrace();
			}
		}
		return city;
	}

	/**
	 * 获取第三方积分的信息
	 * 
	 * @param brandID
	 * @param index
	 * @param size
	 * @param handler
	 * @return
	 */
	public ScoreList getThirdPartyPoint(int brandID, int index, int size, Handler handler) {
		String request = DXRequestUtils.getThirdPartyPointRequest(brandID, index, size);
		String[] responses = httpAgent.sendMessage("hotel/getThirdPartyPoint", request, pref.getSessionId());
		ScoreList mList = null;
		if (comparisonNetworkStatus(responses, handler)) {
			mList = analysisThirdPartyPoint(responses[1], handler);
		} else {
			showErrorMessage(handler, responses);
		}

		return mList;
	}

	private ScoreList analysisThirdPartyPoint(String content, Handler handler) {
		if (!TextUtils.isEmpty(content) && !"null".equals(content)) {
			try {
				JSONObject jsonObject = new JSONObject(content);

				JSONObject notifyObj = jsonObject.optJSONObject("notification");

				analysisNotification(notifyObj, handler);

				JSONObject responseData = jsonObject.optJSONObject("responseData");

				if (responseData == null) {
					return null;
				}

				ScoreList scoreList = new ScoreList();
				int totalSdPoint = responseData.optInt("totalThirdPartyPoint");
				scoreList.setTotalSDPoint(totalSdPoint);

				JSONObject page = responseData.optJSONObject("page");
				if (page == null) {
					return null;
				}

				int index = page.optInt("index");
				scoreList.setIndex(index);

				int size = page.optInt("size");
				scoreList.setSize(size);

				int total = page.optInt("total");
				scoreList.setTotal(total);

				JSONArray thirdPartyPointArray = page.optJSONArray("listThirdPartyPoint");

				if (thirdPartyPointArray != null) {
					int len = thirdPartyPointArray.length();
					if (len > 0) {
						// Non-object entries leave null slots at their index.
						ThirdPartyPoint scores[] = new ThirdPartyPoint[len];
						for (int i = 0; i < len; i++) {
							JSONObject jo = thirdPartyPointArray.optJSONObject(i);
							ThirdPartyPoint score = analysisThirdPartyPoint(jo);
							if (score != null) {
								scores[i] = score;
							}
						}
						scoreList.setScores(scores);
					}
				}

				return scoreList;
			} catch (JSONException e) {
				e.printStackTrace();
			}
		}

		return null;
	}

	private ThirdPartyPoint analysisThirdPartyPoint(JSONObject jo) {
		ThirdPartyPoint score = null;
		if (jo != null) {

			score = new ThirdPartyPoint();

			String date = jo.optString("date");
			score.setDate(date);
			String reason = jo.optString("reason");
			score.setReason(reason);
			int s = jo.optInt("score");
			score.setScore(s);

		}

		return score;
	}
	
	

	/**
	 * 登录配置，成功后启动IM服务
	 * @param request
	 * @param handler
	 * @return
	 */
	public boolean loginConfiguration(String request, Handler handler) {

		String[] responses = httpAgent.sendMessage("sys/loginConfiguration", request, "");

		if (DXLogUtil.S_PRINTLOG) {
			DXLogUtil.b("===========loginConfiguration==================>");
			DXLogUtil.b("request :" + request);
			DXLogUtil.b("responses code :" + responses[0]);
			DXLogUtil.b("responses message :" + responses[1]);
		}

		String errorCode = responses[0];
		// A non-200 status is retried through reconnectToServer only when a handler is given. With
		// a null handler the first response goes straight to the status check below. A null retry
		// result means give up and return false.
		if (!"200".equals(errorCode) && handler != null) {

			responses = reconnectToServer(errorCode, "sys/loginConfiguration", request, "");
			if (responses == null) {
				return false;
			}
		}

		boolean isOk = false;

		if (comparisonNetworkStatus(responses, handler)) {
			isOk = analysisLoginConfiguration(responses[1], handler);
			if(isOk){
				// The IM service is started only after the configuration reply parsed as
				// successful.
				ActivityNavigate.startIMService(mContext, "com.gardavik.im.service.IMService", cache);
			}
		} else {
			showErrorMessage(handler, responses);
		}
		return isOk;
	}
	
	
}
