/*
 * Lists the hotel search and room lookups as blocking calls that return their wrapper directly.
 * Each of these twelve methods matches one method of ISearchHotel with the same leading
 * parameters, and that interface adds the listener, error listener and tag; keep the two in step
 * when adding or changing a call.
 */
package com.melnevik.botao.model.face;

import com.melnevik.botao.model.entity.FakeTreasureWrapper;
import com.melnevik.botao.model.entity.HotelDetailEntityWrapper;
import com.melnevik.botao.model.entity.HotelEntityWrapper;
import com.melnevik.botao.model.entity.HourRoomTypeEntityWrapper;
import com.melnevik.botao.model.entity.SpecialRoomTypeEntityWrapper;
import com.melnevik.botao.model.entity.request.RoomTypeRequest;
import com.melnevik.botao.model.entity.response.RoomTypeEntityWrapper;
import com.melnevik.botao.model.request.SearchRequest;

public interface IRSearchHotel {
	HotelEntityWrapper search(SearchRequest request);

	HotelEntityWrapper searchMap(SearchRequest request);

	HotelEntityWrapper searchHour(SearchRequest request);

	HotelEntityWrapper searchSpecial(SearchRequest request);

	HotelEntityWrapper searchStayHotels(int cityID, int deviceID);

	HotelDetailEntityWrapper getHotelDetailInfo(int hotelID);

	HourRoomTypeEntityWrapper getHourRoomType(int hotelID, int roomNumber, long arriveTime, long leaveTime);

	RoomTypeEntityWrapper getRoomType(RoomTypeRequest request);

	SpecialRoomTypeEntityWrapper getSpecialRoomType(RoomTypeRequest request);

	HotelDetailEntityWrapper getHotelDetails(int targetId, int hotelID, long arriveTime, long leaveTime, int roomNumber,
			boolean isHour, String targetType);

	FakeTreasureWrapper getTreasureByQuota(int id, String newQuota);

	/**
	 * The coordinates are longs, matching ISearchHotel.searchFavoritesHotel, so values with a
	 * fractional part must be converted before the call.
	 */
	HotelEntityWrapper searchFavoritesHotel(int pId, int sort, long longitude, long dimension);
}
