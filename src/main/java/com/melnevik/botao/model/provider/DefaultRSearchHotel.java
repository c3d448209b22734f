/*
 * Runs hotel searches and detail lookups by POSTing either a request object or a freshly built map
 * to a server URL and turning the JSON reply into a wrapper with Gson. Several methods take their
 * URL from a Config constant, the rest join a path onto Config.BASE_URL or, for
 * getTreasureByQuota, Config.BASE_URL_HTTPS. search, searchMap, searchHour and searchSpecial share
 * SearchRequest and HotelEntityWrapper and differ only in endpoint, just as getRoomType and
 * getSpecialRoomType share RoomTypeRequest. No fields are kept, so each result reflects only its
 * own call.
 */
package com.melnevik.botao.model.provider;

import android.content.Context;

import com.google.gson.Gson;
import com.melnevik.botao.model.define.Config;
import com.melnevik.botao.model.entity.FakeTreasureWrapper;
import com.melnevik.botao.model.entity.HotelDetailEntityWrapper;
import com.melnevik.botao.model.entity.HotelEntityWrapper;
import com.melnevik.botao.model.entity.HourRoomTypeEntityWrapper;
import com.melnevik.botao.model.entity.SpecialRoomTypeEntityWrapper;
import com.melnevik.botao.model.entity.request.RoomTypeRequest;
import com.melnevik.botao.model.entity.response.RoomTypeEntityWrapper;
import com.melnevik.botao.model.face.IRSearchHotel;
import com.melnevik.botao.model.request.SearchRequest;

import java.util.HashMap;
import java.util.Map;

public class DefaultRSearchHotel extends HttpProvider implements IRSearchHotel {
    public DefaultRSearchHotel(Context context) {
        super(context);
    }

    @Override
    public HotelEntityWrapper search(SearchRequest req) {
        // The URL comes straight from a Config constant, so changing this endpoint means editing
        // Config rather than this class.
        String url = Config.SEARCH_HOTEL_LIST;
        String result = post(url, req);
        return new Gson().fromJson(result, HotelEntityWrapper.class);
    }
    
    @Override
    public HotelEntityWrapper searchMap(SearchRequest req) {
        // Takes the same SearchRequest as search but posts to the map-query path, so one request
        // object can feed both queries.
        String url = Config.BASE_URL + "/hotel/query/map";
        String result = post(url, req);
        
        return new Gson().fromJson(result, HotelEntityWrapper.class);
    }
    
    @Override
    public HotelEntityWrapper searchHour(SearchRequest req) {
        String url = Config.SEARCH_HOUR_HOTEL_LIST;
        String result = post(url, req);
        return new Gson().fromJson(result, HotelEntityWrapper.class);
    }

	@Override
	public HotelEntityWrapper searchStayHotels(int pageIndex, int pageSize) {
		String url = Config.SEARCH_STAY_HOTEL_LIST;
        
		Map<String,Object> params = new HashMap<>();
		params.put("page", pageIndex);
		params.put("pageSize", pageSize);
        String result = post(url, params);
        
        return new Gson().fromJson(result, HotelEntityWrapper.class);
	}

	@Override
	public HotelEntityWrapper searchFavoritesHotel(int page, int pageSize, long checkInDate, long checkOutDate) {
		String url = Config.SEARCH_FAVORITES_HOTEL_LIST;
		Map<String,Object> params = new HashMap<>();
		params.put("page", page);
		params.put("pageSize", pageSize);
		// The stay dates go in as raw longs beside the paging fields; the code neither converts
		// them nor checks their order.
		params.put("checkInDate", checkInDate);
		params.put("checkOutDate", checkOutDate);
		String result = post(url, params);
		return new Gson().fromJson(result, HotelEntityWrapper.class);
	}

	@Override
	public HotelDetailEntityWrapper getHotelDetails(
            int hotelId,
            int marketQuotaId,
            long checkInDate,
            long checkOutDate,
            int memberId,
            boolean isIgnoreRoomInfo,
            String jsonstr
    ) {
		String url = Config.SEARCH_HOTEL_DETAILS;
		Map<String,Object> params = new HashMap<>();
		params.put("hotelId", hotelId);
		params.put("marketQuotaId", marketQuotaId);
		params.put("checkInDate", checkInDate);
        params.put("checkOutDate", checkOutDate);
        params.put("memberId", memberId);
        // The boolean and jsonstr share the map with the numbers; jsonstr is passed as given,
        // including null, which HashMap accepts.
        params.put("isIgnoreRoomInfo", isIgnoreRoomInfo);
        params.put("jsonstr", jsonstr);

		String result = post(url, params);
        return new Gson().fromJson(result, HotelDetailEntityWrapper.class);
	}

    @Override
    public HotelDetailEntityWrapper getHotelDetailInfo(int chianId) {
        String url = Config.BASE_URL + "/hotel/detail";
        
        Map<String,Object> params = new HashMap<>();
        // The parameter is named chianId but is sent under the key chainId.
        params.put("chainId", chianId);

        String result = post(url, params);
        // A null reply gives a null wrapper rather than an exception, while malformed JSON throws
        // from fromJson.
        HotelDetailEntityWrapper wrapper = new Gson().fromJson(result, HotelDetailEntityWrapper.class);
        return wrapper;
    }

	@Override
	public RoomTypeEntityWrapper getRoomType(RoomTypeRequest request) {
		String url = Config.BASE_URL + "/hotel/roomStatus";
		String result = post(url, request);
        return new Gson().fromJson(result, RoomTypeEntityWrapper.class);
	}

	@Override
	public HotelEntityWrapper searchSpecial(SearchRequest req) {
		String url = Config.BASE_URL + "/hotel/query/marketQuota";
		String result = post(url, req);
		return new Gson().fromJson(result, HotelEntityWrapper.class);
	}

	@Override
	public SpecialRoomTypeEntityWrapper getSpecialRoomType(RoomTypeRequest request) {
		String url = Config.BASE_URL + "/hotel/marketQuotaRoomStatus";
		String result = post(url, request);
        return new Gson().fromJson(result, SpecialRoomTypeEntityWrapper.class);
	}

	@Override
	public FakeTreasureWrapper getTreasureByQuota(int quotaId, String ext) {
		String url = Config.BASE_URL_HTTPS + "/assets/getTreasureByQuota";
		
		Map<String, Object> param = new HashMap<>();
		param.put("quotaId", quotaId);
		// ext is sent as given beside quotaId, on the HTTPS base rather than the Config.BASE_URL
		// used by the nearby room lookups.
		param.put("ext", ext);
		String result = post(url, param);
        return new Gson().fromJson(result, FakeTreasureWrapper.class);
	}

	@Override
	public HourRoomTypeEntityWrapper getHourRoomType(int brandId, int chainId, long beginDate, long endDate) {
		String url = Config.BASE_URL + "/hotel/getHourRoomStatus";
		Map<String, Object> params = new HashMap<>();
		params.put("brandId", brandId);
		params.put("chainId", chainId);
		// beginDate and endDate go out as longs with the brand and chain ids; nothing here checks
		// that beginDate comes before endDate.
		params.put("beginDate", beginDate);
        params.put("endDate", endDate);
		String result = post(url, params);
        return new Gson().fromJson(result, HourRoomTypeEntityWrapper.class);
	}

   
}
