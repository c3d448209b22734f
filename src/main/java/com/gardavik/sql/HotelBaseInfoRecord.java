package com.gardavik.sql;

import com.gardavik.model.DXHotelBaseInfo;
import com.gardavik.sql.base.TableRecordBase;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import java.util.ArrayList;

/**
 * The hotels of one city as kept in HotelBaseInfoTable: the list is stored as JSON text
 * (writeWithJson) and turned back into objects by readWithJson.
 */
public class HotelBaseInfoRecord extends TableRecordBase {

	public int cityID;

	public String updateTime;

	public ArrayList<DXHotelBaseInfo> dXHotelBaseInfos;

	/** The stored JSON form of dXHotelBaseInfos. */
	public String json;

	/** Fills json from dXHotelBaseInfos. */
	public void writeWithJson() {
		JSONArray array = new JSONArray();
		if (dXHotelBaseInfos != null) {
			try {
				for (DXHotelBaseInfo info : dXHotelBaseInfos) {
					JSONObject o = new JSONObject();
					o.put("id", info.getId());
					o.put("merchantID", info.getMerchantID());
					o.put("cityID", info.getCityID());
					o.put("districtID", info.getDistrictID());
					o.put("brandID", info.getBrandID());
					o.put("businessName", info.getBusinessName());
					o.put("latitude", info.getLatitude());
					o.put("longitude", info.getLongitude());
					o.put("qPlus", info.isQPlus());
					o.put("name", info.getName());
					o.put("address", info.getAddress());
					o.put("pointer", info.getPointer());
					array.put(o);
				}
			} catch (JSONException e) {
				// put only fails for NaN or infinite coordinates; the rest is kept
			}
		}
		json = array.toString();
	}

	/**
	 * Fills dXHotelBaseInfos from the given JSON text, or from the stored json when it is null.
	 */
	public void readWithJson(String text) {
		String source = text != null ? text : json;
		ArrayList<DXHotelBaseInfo> list = new ArrayList<DXHotelBaseInfo>();
		if (source != null && source.length() > 0) {
			try {
				JSONArray array = new JSONArray(source);
				for (int i = 0; i < array.length(); i++) {
					JSONObject o = array.getJSONObject(i);
					DXHotelBaseInfo info = new DXHotelBaseInfo();
					info.setId(o.optString("id", null));
					info.setMerchantID(o.optString("merchantID", null));
					info.setCityID(o.optString("cityID", null));
					info.setDistrictID(o.optString("districtID", null));
					info.setBrandID(o.optInt("brandID"));
					info.setBusinessName(o.optString("businessName", null));
					info.setLatitude(o.optDouble("latitude", 0));
					info.setLongitude(o.optDouble("longitude", 0));
					info.setQPlus(o.optBoolean("qPlus"));
					info.setName(o.optString("name", null));
					info.setAddress(o.optString("address", null));
					info.setPointer(o.optString("pointer", null));
					list.add(info);
				}
			} catch (JSONException e) {
				// unreadable text gives an empty list
			}
		}
		dXHotelBaseInfos = list;
	}
}
