/*
 * Queries the Dianping business search API around a point or within a city. Parameters go into a
 * string map, and dpSign computes a signature over them. The app key and the signature are then
 * added, and the map is sent as a GET through HttpProvider.get. The JSON reply is parsed into
 * DpBusinessesWrapper.
 */
package com.melnevik.botao.model.provider;

import android.content.Context;

import com.google.gson.Gson;
import com.melnevik.botao.model.entity.DpBusinessesWrapper;
import com.melnevik.botao.model.face.IRDianping;

import java.util.HashMap;

public class DefaultRDianpian extends HttpProvider implements IRDianping {

	public DefaultRDianpian(Context context) {
		super(context);
	}

	@Override
	public DpBusinessesWrapper findBusinesses(double latitude, double longitude, int radius/* 搜索半径, 米 */, String city, String region/* 区域id */, String category/* 分类名 */, String keyword/* 关键字 */, int sort, int limit/* 条数 */, int page/* 页索引, 从0开始 */) {

		String uri = "http://api.dianping.com/v1/business/find_businesses";

		HashMap<String, String> table = new HashMap<String, String>();

		// Coordinates are sent only when both are nonzero; for example, latitude 31.2 with
		// longitude 0 leaves both out.
		if (latitude != 0 && longitude != 0) {
			table.put("latitude", "" + latitude);
			table.put("longitude", "" + longitude);
		}
		
		// 1 -> google; 2 -> baidu; 3 -> gps
		table.put("offset_type", "1");
		table.put("out_offset_type", "1");
		table.put("radius", "" + radius);
		if (city != null)
			table.put("city", city);
		if (region != null)
			table.put("region", region);
		// category is put even when null, unlike city, region and keyword, which are added only
		// when non-null.
		table.put("category", category);
		if (keyword != null)
			table.put("keyword", keyword);
		// - | 指平台： 1.web 2.移动
		table.put("platform", "2");
		table.put("has_coupon", "0");
		table.put("has_deal", "0");
		table.put("has_online_reservation", "0");
		// 1.默认排序，即星级、热门度、评论数综合排序 2.智能排序 4.离定位中心距离，由小到大 5.用户评分最高 8.人均价格，由低到高 9.人均价格，由高到低 11.热门优先
		table.put("sort", "" + sort);// 10.Top Rating认证商户优先
		table.put("limit", "" + limit);
		table.put("page", "" + page);// 页索引

		// The signature covers only the entries present at this point; appkey and sign are added
		// afterwards and are not part of what is signed.
		String authCode = dpSign("YOUR_APP_KEY", "YOUR_APP_SECRET", table);
		table.put("appkey", "YOUR_APP_KEY");
		table.put("sign", authCode);

		String back = get(uri, null, table);
		return new Gson().fromJson(back, DpBusinessesWrapper.class);
	}
}
