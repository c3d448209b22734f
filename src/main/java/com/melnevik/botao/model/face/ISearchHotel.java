/*
 * Asynchronous hotel search and room lookup API: every method returns void and delivers its
 * wrapper to the given Listener, or reports failure to the ErrorListener. The providers in this
 * document implement this pattern by wrapping the matching blocking call in a Task, setting the
 * tag on that task and submitting it to ThreadPoolUtils. So the caller's thread does not wait, and
 * the result arrives later through the listeners. The parameters before the three trailing ones
 * match IRSearchHotel one to one.
 */
package com.melnevik.botao.model.face;

import com.melnevik.botao.model.entity.FakeTreasureWrapper;
import com.melnevik.botao.model.entity.HotelDetailEntityWrapper;
import com.melnevik.botao.model.entity.HotelEntityWrapper;
import com.melnevik.botao.model.entity.HourRoomTypeEntityWrapper;
import com.melnevik.botao.model.entity.SpecialRoomTypeEntityWrapper;
import com.melnevik.botao.model.entity.request.RoomTypeRequest;
import com.melnevik.botao.model.entity.response.RoomTypeEntityWrapper;
import com.melnevik.botao.model.provider.Response.ErrorListener;
import com.melnevik.botao.model.provider.Response.Listener;
import com.melnevik.botao.model.request.SearchRequest;

public interface ISearchHotel {
	/**
	 * The tag is passed on to Task.setTag by the providers shown, so callers can give requests
	 * they issue together the same tag.
	 */
	void search(SearchRequest request, Listener<HotelEntityWrapper> listener, ErrorListener errorListener, Object tag);

	void searchMap(SearchRequest request, Listener<HotelEntityWrapper> listener, ErrorListener errorListener,
			Object tag);

	void searchHour(SearchRequest request, Listener<HotelEntityWrapper> listener, ErrorListener errorListener,
			Object tag);

	/**
	 * The parameter order here differs from most methods in this interface: the plain values come
	 * first and the request object is absent, matching IRSearchHotel.searchFavoritesHotel exactly.
	 */
	void searchFavoritesHotel(int pId, int sort, long longitude, long dimension,
			Listener<HotelEntityWrapper> listener, ErrorListener errorListener, Object tag);

	void searchStayHotels(int cityID, int deviceID, Listener<HotelEntityWrapper> listener,
			ErrorListener errorListener, Object tag);

	void getHotelDetailInfo(int hotelID, Listener<HotelDetailEntityWrapper> listener, ErrorListener errorListener,
			Object tag);

	void getHourRoomType(int hotelID, int roomNumber, long arriveTime, long leaveTime,
			Listener<HourRoomTypeEntityWrapper> listener, ErrorListener errorListener, Object tag);

	void getSpecialRoomType(RoomTypeRequest request, Listener<SpecialRoomTypeEntityWrapper> listener,
			ErrorListener errorListener, Object tag);

	void getRoomType(RoomTypeRequest request, Listener<RoomTypeEntityWrapper> listener, ErrorListener errorListener,
			Object tag);

	/**
	 * Combines the hourly and regular detail lookups into one call, selected by isHour; targetId
	 * and targetType are forwarded as they are.
	 */
	void getHotelDetails(int targetId, int hotelID, long arriveTime, long leaveTime, int roomNumber, boolean isHour,
			String targetType, Listener<HotelDetailEntityWrapper> listener, ErrorListener errorListener, Object tag);

	void searchSpecial(SearchRequest request, Listener<HotelEntityWrapper> listener, ErrorListener errorListener,
			Object tag);

	/**
	 * The second parameter is named quota here and newQuota in IRSearchHotel; only the position
	 * matters when forwarding.
	 */
	void getTreasureByQuota(int hotelID, String quota, Listener<FakeTreasureWrapper> listener,
			ErrorListener errorListener, Object tag);
}
