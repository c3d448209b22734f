package com.gardavik.http;
import android.content.Context;
import android.text.TextUtils;
import com.gardavik.model.AllKeyword;
import com.gardavik.model.AssociateLib;
import com.gardavik.model.BusinessDistrict;
import com.gardavik.model.DXCity;
import com.gardavik.model.DXDistrict;
import com.gardavik.model.DXRecentlyViewed;
import com.gardavik.model.DXRoom;
import com.gardavik.model.Dish;
import com.gardavik.model.ImageUrl;
import com.gardavik.model.Word;
import com.gardavik.util.DXLogUtil;
import com.gardavik.util.cache.DXCacheApplication;
import com.gardavik.util.file.FileHelper;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class DXAPIDataMode {

	private Context mContext;

	private DXCacheApplication cache;

	
	/** 读取最近浏览本地缓存 **/
	public ArrayList<DXRecentlyViewed> readDXRecentlyViewed() {
		// This path is built the same way in writeDXRecentlyViewed and cleanCacheRecentlyViewed.
		// All three must stay identical or the cache is read, written and cleared in different
		// places.
		String cacheDXRecentlyViewed = FileHelper.getAppFilesDir(mContext)
				+ "/dxFiles1.95/"
				+ "myDXRecentlyViewed.dat";
		String mString = FileHelper.ReadStringFromFile(cacheDXRecentlyViewed);
		ArrayList<DXRecentlyViewed> output = null;

		if (!TextUtils.isEmpty(mString)) {

			JSONObject myDXRecentlyViewed;
			try {
				myDXRecentlyViewed = new JSONObject(mString);
				JSONArray myDXRecentlyViewedObjArray = myDXRecentlyViewed
						.optJSONArray("listRecentlyViewed");
				if (myDXRecentlyViewedObjArray != null) {
					int size = myDXRecentlyViewedObjArray.length();
					if (size > 0) {
						output = new ArrayList<DXRecentlyViewed>();
						for (int i = 0; i < size; i++) {
							// optJSONObject yields null for a slot that is null or not an object,
							// and such slots are skipped. An array of only such slots gives an
							// empty list, not null.
							DXRecentlyViewed mDXRecentlyViewed = JSONObject2RecentlyViewed(myDXRecentlyViewedObjArray
									.optJSONObject(i));
							if (mDXRecentlyViewed != null) {
								output.add(mDXRecentlyViewed);
							}
						}
						return output;
					}
				}

			} catch (JSONException e) {
				if (DXLogUtil.DEBUG) {
					e.printStackTrace();
				}
			}

		}

		return output;
	}

	/** 缓存最近浏览 **/
	private void writeDXRecentlyViewed(ArrayList<DXRecentlyViewed> input,
			Context mContext) {
		String cacheDXRecentlyViewed = FileHelper.getAppFilesDir(mContext)
				+ "/dxFiles1.95/"
				+ "myDXRecentlyViewed.dat";
		// A null or empty list leaves the existing file untouched rather than clearing it.
		// Clearing goes through cleanCacheRecentlyViewed.
		if (input != null && input.size() > 0) {
			String content = dXRecentlyViewedList2String(input);
			if (content != null) {

				FileHelper.WriteStringToFile(content, cacheDXRecentlyViewed,
						false);
			}
		}

	}

	/**
	 * 用户历史输入缓存 addUserAssociateLib
	 */
	public void addUserAssociateLib(String userKeyword) {
		boolean isAdd = true;
		String removeItem = null;
		AssociateLib associateLib;
		ArrayList<String> mListKeyword = new ArrayList<String>();
		associateLib = readUserAssociateLib();
		// With no readable history file, the new list holds only this keyword, and writing it
		// replaces whatever unreadable file was there.
		if (associateLib == null) {
			associateLib = new AssociateLib();
		} else {
			if (associateLib.getAllKeyword() != null) {
				mListKeyword = associateLib.getAllKeyword().getListKeyword();
				if (mListKeyword == null) {
					mListKeyword = new ArrayList<String>();
				} else if (mListKeyword != null && mListKeyword.size() > 0) {
					// The keyword is taken out of the list before it is put back at the head. This
					// keeps the history free of duplicates and most recent first. With history [b,
					// a], adding "a" gives [a, b].
					for (String keyword : mListKeyword) {
						if (keyword.equals(userKeyword)) {
							removeItem = keyword;
						}
					}
					if (removeItem != null) {
						mListKeyword.remove(removeItem);
					}

				}
			}
		}
		if (isAdd) {
			// Always true here, so every call puts the keyword at index 0 and rewrites the whole
			// file.
			mListKeyword.add(0, userKeyword);
		}
		writetUserAssociateLib(mListKeyword, mContext);
	}

	/**
	 * 缓存用户历史输入
	 * 
	 * @param input
	 * @param mContext
	 */
	private void writetUserAssociateLib(ArrayList<String> input,
			Context mContext) {
		String cacheUserAssociateLib = FileHelper.getAppFilesDir(mContext)
				+ "/dxFiles1.95/"
				+ "userAssociateLib.dat";
		// A null or empty list leaves the stored history as it was.
		if (input != null && input.size() > 0) {
			String content = userAssociateLibString(input);
			if (content != null) {

				FileHelper.WriteStringToFile(content, cacheUserAssociateLib,
						false);
			}
		}
	}

	/**
	 * 读取用户历史输入
	 * 
	 * @return
	 */
	public AssociateLib readUserAssociateLib() {
		String cacheAssociateLib = FileHelper.getAppFilesDir(mContext)
				+ "/dxFiles1.95/"
				+ "userAssociateLib.dat";
		String mString = FileHelper.ReadStringFromFile(cacheAssociateLib);
		JSONObject mAssociateLib;
		JSONObject js;
		JSONArray allKeywordObj;

		AssociateLib output = null;

		if (!TextUtils.isEmpty(mString)) {
			try {

				mAssociateLib = new JSONObject(mString);
				allKeywordObj = mAssociateLib.optJSONArray("allKeyword");
				if (allKeywordObj != null) {
					int size = allKeywordObj.length();
					if (size > 0) {
						output = new AssociateLib();
						AllKeyword allKeyword = new AllKeyword();
						ArrayList<String> listKeyWrod = new ArrayList<String>();
						for (int i = 0; i < size; i++) {
							// Non-object slots, such as the null written for a null keyword, are
							// skipped. An object without "listKeyword" yields an empty string.
							js = allKeywordObj.optJSONObject(i);
							if (js != null) {
								listKeyWrod.add(
										js.optString("listKeyword").toString());
							}
						}
						allKeyword.setListKeyword(listKeyWrod);

						output.setAllKeyword(allKeyword);
						return output;
					}
				}

			} catch (JSONException e) {
				if (DXLogUtil.DEBUG) {
					e.printStackTrace();
				}
			}

		}

		return output;
	}

	/**
	 * 用户历史输入AssociateLib转换String
	 * 
	 * @param input
	 * @return
	 */
	private String userAssociateLibString(ArrayList<String> input) {
		String s = null;

		if (input != null) {
			try {
				JSONObject json = new JSONObject();
				JSONArray userAssociateLib = new JSONArray();
				for (String keyword : input) {
					userAssociateLib.put(UseerAssociateLibJSONObject(keyword));
				}
				json.put("allKeyword", userAssociateLib);
				if (DXLogUtil.DEBUG) {
					DXLogUtil.i("用户历史输入：" + json.toString());
				}
				return json.toString();
			} catch (JSONException e) {
				if (DXLogUtil.DEBUG) {
					e.printStackTrace();
				}
			}
		}
		return s;
	}

	/**
	 * 用户历史输入
	 * 
	 * @param input
	 * @return
	 */
	private JSONObject UseerAssociateLibJSONObject(String input) {

		// A null keyword gives a null object. The array then holds a null slot, which
		// readUserAssociateLib skips.
		JSONObject outPut = null;
		if (input == null) {
			return outPut;
		}
		try {
			outPut = new JSONObject();
			outPut.putOpt("listKeyword", input);
		} catch (Exception e) {
			if (DXLogUtil.DEBUG) {
				e.printStackTrace();
			}
			outPut = null;
		}
		return outPut;
	}

	private JSONObject DXRecentlyViewed2JSONObject(DXRecentlyViewed input) {
		JSONObject jsonObj;
		if (input == null) {
			return null;
		}
		try {
			jsonObj = new JSONObject();
			// 场所ID
			jsonObj.putOpt("id", input.getId());
			// 品牌ID
			jsonObj.putOpt("brandID", input.getBrandID());
			// 名字
			jsonObj.putOpt("name", input.getName());
			// 地址
			jsonObj.putOpt("address", input.getAddress());
			// 类型
			jsonObj.putOpt("type", input.getType());
			jsonObj.putOpt("subCategoryName", input.getSubCategoryName());
			jsonObj.putOpt("viewTime", input.getViewTime());

			jsonObj.putOpt("globalPhone", input.getGlobalPhone());
			jsonObj.putOpt("costPerPerson", input.getCostPerPerson());
			jsonObj.putOpt("description", input.getDescription());
			jsonObj.putOpt("latitude", input.getLatitude());
			jsonObj.putOpt("longitude", input.getLongitude());
			jsonObj.putOpt("sendMessagePrompt", input.getSendMessagePrompt());
			jsonObj.putOpt("distance", input.getDistance());

			// listIcon and phones are always written, possibly as empty arrays. listImageUrl,
			// listDish and listTag are written only when they hold at least one item.
			JSONArray iconArray = new JSONArray();
			String[] listIcon = input.getListIcon();
			int i;
			if (listIcon != null) {
				int size = listIcon.length;
				if (size > 0) {
					for (i = 0; i < size; i++) {
						iconArray.put(listIcon[i]);
					}
				}
			}
			jsonObj.putOpt("listIcon", iconArray);

			JSONArray phoneArray = new JSONArray();
			String[] phones = input.getPhones();
			if (phones != null) {
				int size = phones.length;
				if (size > 0) {
					for (i = 0; i < size; i++) {
						phoneArray.put(phones[i]);
					}
				}
			}
			jsonObj.putOpt("phones", phoneArray);

			// 场所图片
			ArrayList<ImageUrl> listImageUrls = input.getListImageUrl();
			if (listImageUrls != null) {
				int size = listImageUrls.size();
				if (size > 0) {
					JSONArray imageUrlArray = new JSONArray();
					for (i = 0; i < size; i++) {
						ImageUrl imageUrl = listImageUrls.get(i);
						JSONObject imageUrlObj = analysisImageUrlToJSONObject(imageUrl);
						if (imageUrlObj != null) {
							imageUrlArray.put(imageUrlObj);
						}
					}
					jsonObj.putOpt("listImageUrl", imageUrlArray);
				}
			}
			// 特色描述
			jsonObj.put("featureDesc", input.getFeatureDesc());
			// 特色菜
			ArrayList<Dish> listDish = input.getListDish();
			if (listDish != null) {
				int size = listDish.size();
				if (size > 0) {
					JSONArray listDishArray = new JSONArray();
					for (i = 0; i < size; i++) {
						Dish dish = listDish.get(i);
						JSONObject dishObj = analysisDishToJSONObject(dish);
						if (dishObj != null) {
							listDishArray.put(dishObj);
						}
					}
					jsonObj.putOpt("listDish", listDishArray);
				}
			}
			// 列表标签
			ArrayList<String> listTag = input.getListTag();
			if (listTag != null) {
				int size = listTag.size();
				if (size > 0) {
					JSONArray tagArray = new JSONArray();
					for (i = 0; i < size; i++) {
						String tag = listTag.get(i);
						// Empty tags are dropped here and again when reading, so the stored tag
						// count can be smaller than the source list.
						if (!TextUtils.isEmpty(tag)) {
							tagArray.put(tag);
						}
					}
					jsonObj.putOpt("listTag", tagArray);
					return jsonObj;
				}
			}

		} catch (Exception e) {
			if (DXLogUtil.DEBUG) {
				e.printStackTrace();
			}
			return null;
		}

		return jsonObj;
	}

	/**
	 * Rebuilds a record written by DXRecentlyViewed2JSONObject. Keys that are absent come back as
	 * optString's empty string, or as 0 for brandID. Empty arrays leave the matching field unset.
	 */
	private DXRecentlyViewed JSONObject2RecentlyViewed(JSONObject js) {
		DXRecentlyViewed mDXRecentlyViewed = null;
		if (js != null) {
			mDXRecentlyViewed = new DXRecentlyViewed();
			String id = js.optString("id");
			mDXRecentlyViewed.setId(id);
			int brandID = js.optInt("brandID");
			mDXRecentlyViewed.setBrandID(brandID);
			String name = js.optString("name");
			mDXRecentlyViewed.setName(name);
			String address = js.optString("address");
			mDXRecentlyViewed.setAddress(address);
			int type = Integer.parseInt(js.optString("type"));
			mDXRecentlyViewed.setType(type);

			String subCategoryName = js.optString("subCategoryName");
			mDXRecentlyViewed.setSubCategoryName(subCategoryName);

			String viewTime = js.optString("viewTime");
			mDXRecentlyViewed.setViewTime(viewTime);

			String globalPhone = js.optString("globalPhone");
			mDXRecentlyViewed.setGlobalPhone(globalPhone);

			String costPerPerson = js.optString("costPerPerson");
			mDXRecentlyViewed.setCostPerPerson(costPerPerson);

			String description = js.optString("description");
			mDXRecentlyViewed.setDescription(description);

			String latitude = js.optString("latitude");
			mDXRecentlyViewed.setLatitude(latitude);

			String longitude = js.optString("longitude");
			mDXRecentlyViewed.setLongitude(longitude);

			String sendMessagePrompt = js.optString("sendMessagePrompt");
			mDXRecentlyViewed.setSendMessagePrompt(sendMessagePrompt);

			String distance = js.optString("distance");
			mDXRecentlyViewed.setDistance(distance);

			JSONArray iconArray = js.optJSONArray("listIcon");
			int i;
			if (iconArray != null) {
				int size = iconArray.length();
				if (size > 0) {
					String[] listIcon = new String[size];
					for (i = 0; i < size; i++) {
						listIcon[i] = iconArray.optString(i);
					}
					mDXRecentlyViewed.setListIcon(listIcon);
				}
			}

			JSONArray phoneArray = js.optJSONArray("phones");
			if (phoneArray != null) {
				int size = phoneArray.length();
				if (size > 0) {
					String[] phones = new String[size];
					for (i = 0; i < size; i++) {
						phones[i] = phoneArray.optString(i);
					}
					mDXRecentlyViewed.setPhones(phones);
				}
			}

			// 场所图片
			JSONArray imageUrlArray = js.optJSONArray("listImageUrl");
			if (imageUrlArray != null) {
				int arraySize = imageUrlArray.length();
				if (arraySize > 0) {
					ArrayList<ImageUrl> listImageUrl = new ArrayList<ImageUrl>();
					for (i = 0; i < arraySize; i++) {
						JSONObject imageUrlObj = imageUrlArray.optJSONObject(i);
						ImageUrl imageUrl = analysisImageUrl(imageUrlObj);
						if (imageUrl != null) {
							listImageUrl.add(imageUrl);
						}
					}
					mDXRecentlyViewed.setListImageUrl(listImageUrl);
				}
			}

			String featureDesc = js.optString("featureDesc");
			mDXRecentlyViewed.setFeatureDesc(featureDesc);

			JSONArray listDishArray = js.optJSONArray("listDish");
			if (listDishArray != null) {
				int size = listDishArray.length();
				if (size > 0) {
					ArrayList<Dish> listDish = new ArrayList<Dish>();
					for (i = 0; i < size; i++) {
						JSONObject dishObj = listDishArray.optJSONObject(i);
						Dish dish = analysisDish(dishObj);
						if (dish != null) {
							listDish.add(dish);
						}
					}
					mDXRecentlyViewed.setListDish(listDish);
				}
			}

			JSONArray listTag = js.optJSONArray("listTag");
			if (listTag != null) {
				int size = listTag.length();
				if (size > 0) {
					ArrayList<String> tags = new ArrayList<String>();
					for (i = 0; i < size; i++) {
						String tag = listTag.optString(i);
						if (!TextUtils.isEmpty(tag)) {
							tags.add(tag);
						}
					}
					mDXRecentlyViewed.setListTag(tags);
				}
			}

		}
		return mDXRecentlyViewed;
	}

	/**
	 * Returns null only for a null list or a JSON failure. A record that fails to convert is
	 * stored as a null slot and does not abort the list.
	 */
	private String dXRecentlyViewedList2String(ArrayList<DXRecentlyViewed> input) {
		String s = null;

		if (input != null) {
			try {
				JSONObject json = new JSONObject();
				JSONArray myDXRecentlyViewedObjArray = new JSONArray();
				for (DXRecentlyViewed dXRecentlyViewed : input) {
					myDXRecentlyViewedObjArray
							.put(DXRecentlyViewed2JSONObject(dXRecentlyViewed));
				}
				json.put("listRecentlyViewed", myDXRecentlyViewedObjArray);
				if (DXLogUtil.DEBUG) {
					DXLogUtil.i(" 最近浏览JOSN：" + json.toString());

				}
				return json.toString();
			} catch (JSONException e) {
				if (DXLogUtil.DEBUG) {
					e.printStackTrace();
				}
			}
		}
		return s;
	}

	/** 清除最近浏览本地缓存 **/
	public void cleanCacheRecentlyViewed() {

		String cacheDXRecentlyViewed = FileHelper.getAppFilesDir(mContext)
				+ "/dxFiles1.95/"
				+ "myDXRecentlyViewed.dat";
		FileHelper.deleteFile(cacheDXRecentlyViewed);

	}

	/** 删除我的预订信息缓存 **/
	public void cleanCacheReservation() {

		String ReservationPicPath = FileHelper.getAppFilesDir(mContext)
				+ "/dxFiles1.95/"
				+ "myReservationDX.dat";

		FileHelper.deleteFile(ReservationPicPath);

		String ReservationPicPath2 = FileHelper.getAppFilesDir(mContext)
				+ "/dxFiles1.95/"
				+ "myReservation7day.dat";

		FileHelper.deleteFile(ReservationPicPath2);

	}

	public void cleanCacheForMyHotel() {
		String myFavoriteHotelCache = FileHelper.getAppFilesDir(mContext)
				+ "/dxFiles1.95/"
				+ "myFavoriteHotel.dat";

		String myHistoryHotelCache = FileHelper.getAppFilesDir(mContext)
				+ "/dxFiles1.95/"
				+ "myHistoryHotel.dat";
		FileHelper.deleteFile(myFavoriteHotelCache);
		FileHelper.deleteFile(myHistoryHotelCache);
	}

	/**
	 * 将DXCity放入到JSONObject对象中
	 * 
	 * @param city
	 *            要转换的城市
	 * @return 返回JSONObject对象
	 */
	public JSONObject dxCityToJSONObject(DXCity city) {
		JSONObject cityJsonObject = new JSONObject();
		try {
			// A null city gives an empty JSONObject, not null.
			if (city != null) {
				// DXCity - id, isDX, isDXRecommend, isHotel,
				// isHotelRecommend,
				// provinceID, latitude, longitude, listBusinessDistrict,
				// cityDistricts, name, pinyin
				String id = String.valueOf(city.getId());
				cityJsonObject.put("id", id);
				// 城市名称
				String name = city.getName();
				cityJsonObject.put("name", name);
				// 所属省份ID
				String provinceID = String.valueOf(city.getProvinceID());
				cityJsonObject.put("provinceID", provinceID);
				// 城市的拼音
				String pinyin = city.getPinyin();
				cityJsonObject.put("pinyin", pinyin);
				// 是否是点星推荐
				String dxRecommend = String.valueOf(city.isDXRecommend());
				cityJsonObject.put("isDXRecommend", dxRecommend);
				// 是否是酒店推荐
				String hotelRecommend = String.valueOf(city.isHotelRecommend());
				cityJsonObject.put("isHotelRecommend", hotelRecommend);
				// 城市的经纬度
				String latitude = String.valueOf(city.getLatitude());
				cityJsonObject.put("latitude", latitude);
				String longitude = String.valueOf(city.getLongitude());
				cityJsonObject.put("longitude", longitude);

				String isHotel = String.valueOf(city.isHotel());
				cityJsonObject.put("isHotel", isHotel);

				String isDX = String.valueOf(city.isDX());
				cityJsonObject.put("isDX", isDX);

				// 城市区
				JSONArray cityDistrictArray = new JSONArray();

				DXDistrict[] cityDistricts = city.getCityDistricts();
				if (cityDistricts != null && cityDistricts.length > 0) {
					for (int i = 0; i < cityDistricts.length; i++) {
						JSONObject cityDistrictJsonObject = new JSONObject();
						DXDistrict cityDistrict = cityDistricts[i];
						int districtId = cityDistrict.getId();
						cityDistrictJsonObject.put("id", districtId);
						String districtName = cityDistrict.getName();
						cityDistrictJsonObject.put("name", districtName);
						String districtPy = cityDistrict.getPinyin();
						cityDistrictJsonObject.put("pinyin", districtPy);
						cityDistrictArray.put(cityDistrictJsonObject);

					}

				}
				// Both arrays are always written, empty when the city has no districts or business
				// districts.
				cityJsonObject.put("listCityDistrict", cityDistrictArray);

				// 商圈

				JSONArray listBusinessDistrictArray = new JSONArray();
				BusinessDistrict[] businessDistrictArray = city
						.getBusinessDistrict();
				if (businessDistrictArray != null
						&& businessDistrictArray.length > 0) {
					for (int i = 0; i < businessDistrictArray.length; i++) {
						JSONObject businessDistrictJsonObject = new JSONObject();
						BusinessDistrict businessDistrict = businessDistrictArray[i];
						String businessId = String.valueOf(businessDistrict
								.getId());
						businessDistrictJsonObject.put("id", businessId);
						String businessName = businessDistrict.getName();
						businessDistrictJsonObject.put("name", businessName);
						String cityDistrictID = String.valueOf(businessDistrict
								.getCityDistrictID());
						businessDistrictJsonObject.put("cityDistrictID",
								cityDistrictID);
						listBusinessDistrictArray
								.put(businessDistrictJsonObject);
					}
				}
				cityJsonObject.put("listBusinessDistrict", listBusinessDistrictArray);

			}
		} catch (Exception e) {
			e.printStackTrace();
		}
		return cityJsonObject;
	}

	/**
	 * 刷新热门搜索词语
	 * 
	 * @param words
	 *            用于存放热门搜索词语
	 * @return 是否成功
	 */
	public boolean refreshHotWords(ArrayList<Word> words) {
		boolean b = false;
		// 热门搜索文件hotWords.dat的路径
		String mHotWordsPathname = FileHelper.getAppFilesDir(mContext)
				+ "/dxFiles1.95/"
				+ "hotWords.dat";

		StringBuilder builder = new StringBuilder();
		for (int i = 0; i < words.size(); i++) {

			Word word = words.get(i);
			String name = word.getName();
			// 将每个获取到的热门搜索词以","分割起来
			builder.append(name + ",");
			if (DXLogUtil.DEBUG) {
				DXLogUtil.v("word.getName() =========== " + word.getName());
			}
		}

		// An empty list writes nothing, keeps the old file and returns false.
		if (builder.toString().length() > 0) {
			// Cuts off the trailing comma left by the loop, so "a,b,c," becomes "a,b,c".
			String keyHot = builder.toString().substring(0,
					builder.lastIndexOf(","));
			// 将"关键字1,关键字2,关键字3"保存到hotWords.dat文件
			if (DXLogUtil.DEBUG) {
				DXLogUtil.v(" keyHot =========== " + keyHot);
			}
			b = FileHelper.WriteStringToFile(keyHot, mHotWordsPathname, false);
		}

		return b;
	}

	/**
	 * 删除缓存Json
	 */
	private void deleteCacheFile() {
		String fileCachePath = null;
		// 有SD卡时用缓存目录,否则用应用文件目录
		if (FileHelper.isSDcardExist()) {
			fileCachePath = cache.getCacheFileDirPath();
		} else {
			fileCachePath = FileHelper.getAppFilesDir(mContext);

		}
		// 点星的JSON缓存
		FileHelper.deleteFile(fileCachePath + "dxactivity"
				+ ".dat");
	}

	@SuppressWarnings("rawtypes")
	private class SortByRoomType implements Comparator<HashMap<DXRoom, String>> {
		@SuppressWarnings("unchecked")
		public int compare(HashMap<DXRoom, String> obj1,
				HashMap<DXRoom, String> obj2) {
			// Only the first entry each map's iterator yields is compared, so each map is expected
			// to hold one room. An empty map makes next() throw NoSuchElementException.
			Iterator iter1 = obj1.entrySet().iterator();
			Map.Entry<DXRoom, String> me1 = (Map.Entry) iter1.next();
			DXRoom room1 = (DXRoom) me1.getKey();
			int sort1 = room1.getSortID();

			Iterator iter2 = obj2.entrySet().iterator();
			Map.Entry<DXRoom, String> me2 = (Map.Entry) iter2.next();
			DXRoom room2 = (DXRoom) me2.getKey();
			int sort2 = room2.getSortID();
			// Sorts rooms by descending sortID, so sortIDs 3 and 1 put the room with 3 first.
			// Explicit comparisons are used instead of subtracting the two ints, which could
			// overflow.
			return sort1 > sort2 ? -1 : (sort1 < sort2 ? 1 : 0);

		}
	}

}
