/*
 * Turns each hotel query of ISearchHotel into an asynchronous call. Every method builds an
 * anonymous Task whose handler() makes the matching blocking call on an IRSearchHotel, tags it and
 * passes it to ThreadPoolUtils.execute, then returns at once. Later, Task.run calls handler(), and
 * the result or the error reaches the given Listener or ErrorListener through Task's posts to the
 * main handler. The only state the methods share is the single rHotelDao built in the constructor,
 * so all queries from one instance go through the same DefaultRSearchHotel.
 */
package com.melnevik.botao.model.provider;

import android.content.Context;

import com.melnevik.botao.model.entity.FakeTreasureWrapper;
import com.melnevik.botao.model.entity.HotelDetailEntityWrapper;
import com.melnevik.botao.model.entity.HotelEntityWrapper;
import com.melnevik.botao.model.entity.HourRoomTypeEntityWrapper;
import com.melnevik.botao.model.entity.SpecialRoomTypeEntityWrapper;
import com.melnevik.botao.model.entity.request.RoomTypeRequest;
import com.melnevik.botao.model.entity.response.RoomTypeEntityWrapper;
import com.melnevik.botao.model.face.IRSearchHotel;
import com.melnevik.botao.model.face.ISearchHotel;
import com.melnevik.botao.model.provider.Response.ErrorListener;
import com.melnevik.botao.model.provider.Response.Listener;
import com.melnevik.botao.model.request.SearchRequest;
import com.melnevik.botao.utils.ThreadPoolUtils;

public class DefaultSearchHotel implements ISearchHotel{

	/**
	 * Created once in the constructor and read later from inside each Task's handler(), not at the
	 * moment a query method is called.
	 */
	private IRSearchHotel rHotelDao;
    private Context context;
    /**
     * The context is kept and handed to DefaultRSearchHotel, so no query can run before this
     * constructor has built rHotelDao.
     */
    public DefaultSearchHotel(Context context) {
        this.context = context;
        rHotelDao = new DefaultRSearchHotel(this.context);


    }
	@Override
	public void search(final SearchRequest searchRequest,
			Listener<HotelEntityWrapper> listener, ErrorListener errorListener,
			Object tag) {
		// The parameters are final because the anonymous Task reads them when handler() runs,
		// which is after this method has returned.
		Task<HotelEntityWrapper> task = new Task<HotelEntityWrapper>(listener,
				errorListener) {

			@Override
			public HotelEntityWrapper handler() {
				return rHotelDao.search(searchRequest);
			}

		};
		// Task.setTag ignores a null tag, so passing null leaves the task untagged.
		task.setTag(tag);
		// Listeners never run inside this call, because Task delivers every outcome as a post to
		// the main handler.
		ThreadPoolUtils.execute(task);
	}
    
    /**
     * Same flow as search, except that handler() calls searchHour; the listener still receives a
     * HotelEntityWrapper.
     */
    @Override
    public void searchHour(final SearchRequest searchRequest,
            Listener<HotelEntityWrapper> listener, ErrorListener errorListener,
            Object tag) {
        Task<HotelEntityWrapper> task = new Task<HotelEntityWrapper>(listener,
                errorListener) {

            @Override
            public HotelEntityWrapper handler() {
                return rHotelDao.searchHour(searchRequest);
            }

        };
        task.setTag(tag);
        ThreadPoolUtils.execute(task);
    }
    
    /**
     * The page index and page size are passed through unchanged, and any range check is left to
     * rHotelDao.
     */
    @Override
	public void searchStayHotels(final int pageIndex, final int pageSize,
			Listener<HotelEntityWrapper> listener, ErrorListener errorListener,
			Object tag) {
    	Task<HotelEntityWrapper> task = new Task<HotelEntityWrapper>(listener,
				errorListener) {

			@Override
			public HotelEntityWrapper handler() {
				return rHotelDao.searchStayHotels(pageIndex, pageSize);
			}
		};
		task.setTag(tag);
		ThreadPoolUtils.execute(task);
	}

	/**
	 * The check-in and check-out longs are forwarded as given, along with the page values.
	 */
	@Override
	public void searchFavoritesHotel(final int pageIndex, final int pageSize,
			final long checkInDate, final long checkOutDate,
			Listener<HotelEntityWrapper> listener, ErrorListener errorListener,
			Object tag) {
		Task<HotelEntityWrapper> task = new Task<HotelEntityWrapper>(listener,
				errorListener) {

			@Override
			public HotelEntityWrapper handler() {
				return rHotelDao.searchFavoritesHotel(pageIndex, pageSize, checkInDate, checkOutDate);
			}

		};
		task.setTag(tag);
		ThreadPoolUtils.execute(task);
	}
    
    

	/**
	 * All seven arguments, including isIgnoreRoomInfo and the raw jsonstr, go in the same order to
	 * rHotelDao.getHotelDetails.
	 */
	@Override
	public void getHotelDetails(final int hotelId,final int marketQuotaId,final long checkInDate, final long checkOutDate, final int memberId, 
			final boolean isIgnoreRoomInfo,final String jsonstr,
			Listener<HotelDetailEntityWrapper> listener,
			ErrorListener errorListener, Object tag) {
            Task<HotelDetailEntityWrapper> task = new Task<HotelDetailEntityWrapper>(listener,
                    errorListener) {

                @Override
                public HotelDetailEntityWrapper handler() {
                    return rHotelDao.getHotelDetails(hotelId, marketQuotaId, checkInDate, checkOutDate, memberId,isIgnoreRoomInfo,jsonstr);
                }

            };
            task.setTag(tag);
            ThreadPoolUtils.execute(task);
	}

	/**
	 * Same shape as search, with handler() calling searchMap on the same SearchRequest type.
	 */
	@Override
	public void searchMap(final SearchRequest searchRequest,
			Listener<HotelEntityWrapper> listener, ErrorListener errorListener,
			Object tag) {
		Task<HotelEntityWrapper> task = new Task<HotelEntityWrapper>(listener,
				errorListener) {

			@Override
			public HotelEntityWrapper handler() {
				return rHotelDao.searchMap(searchRequest);
			}

		};
		task.setTag(tag);
		ThreadPoolUtils.execute(task);
	}

	/**
	 * Only the hotel id is forwarded here, unlike getHotelDetails, yet the listener gets the same
	 * HotelDetailEntityWrapper type.
	 */
	@Override
	public void getHotelDetailInfo(final int hotelId,
			Listener<HotelDetailEntityWrapper> listener,
			ErrorListener errorListener, Object tag) {
		Task<HotelDetailEntityWrapper> task = new Task<HotelDetailEntityWrapper>(listener,
				errorListener) {

			@Override
			public HotelDetailEntityWrapper handler() {
				return rHotelDao.getHotelDetailInfo(hotelId);
			}

		};
		task.setTag(tag);
		ThreadPoolUtils.execute(task);
	}

	/**
	 * The RoomTypeRequest is passed whole, and the result type is RoomTypeEntityWrapper from the
	 * response package.
	 */
	@Override
	public void getRoomType(final RoomTypeRequest request,
			Listener<RoomTypeEntityWrapper> listener,
			ErrorListener errorListener, Object tag) {
		Task<RoomTypeEntityWrapper> task = new Task<RoomTypeEntityWrapper>(listener,
				errorListener) {

			@Override
			public RoomTypeEntityWrapper handler() {
				return rHotelDao.getRoomType(request);
			}

		};
		task.setTag(tag);
		ThreadPoolUtils.execute(task);
	}

	@Override
	public void searchSpecial(final SearchRequest searchRequest,
			Listener<HotelEntityWrapper> listener, ErrorListener errorListener,
			Object tag) {
		Task<HotelEntityWrapper> task = new Task<HotelEntityWrapper>(listener,
				errorListener) {

			@Override
			public HotelEntityWrapper handler() {
				return rHotelDao.searchSpecial(searchRequest);
			}

		};
		task.setTag(tag);
		ThreadPoolUtils.execute(task);
	}

	/**
	 * Takes the same RoomTypeRequest as getRoomType but yields a SpecialRoomTypeEntityWrapper.
	 */
	@Override
	public void getSpecialRoomType(final RoomTypeRequest request,
			Listener<SpecialRoomTypeEntityWrapper> listener,
			ErrorListener errorListener, Object tag) {
		Task<SpecialRoomTypeEntityWrapper> task = new Task<SpecialRoomTypeEntityWrapper>(listener,
				errorListener) {

			@Override
			public SpecialRoomTypeEntityWrapper handler() {
				return rHotelDao.getSpecialRoomType(request);
			}

		};
		task.setTag(tag);
		ThreadPoolUtils.execute(task);
	}
	
	/**
	 * The quota id and the ext string are forwarded untouched to getTreasureByQuota.
	 */
	@Override
	public void getTreasureByQuota(final int quotaId, final String ext,
			Listener<FakeTreasureWrapper> listener,
			ErrorListener errorListener, Object tag) {
		Task<FakeTreasureWrapper> task = new Task<FakeTreasureWrapper>(
				listener, errorListener) {

			@Override
			public FakeTreasureWrapper handler() {
				return rHotelDao.getTreasureByQuota(quotaId, ext);
			}

		};
		task.setTag(tag);
		ThreadPoolUtils.execute(task);
	}

	/**
	 * The brand id, chain id and begin and end longs are forwarded in that order to
	 * getHourRoomType.
	 */
	@Override
	public void getHourRoomType(final int brandId, final int chainId, final long beginDate,
			final long endDate, Listener<HourRoomTypeEntityWrapper> listener, ErrorListener errorListener,
			Object tag) {
		Task<HourRoomTypeEntityWrapper> task = new Task<HourRoomTypeEntityWrapper>(listener,
				errorListener) {

			@Override
			public HourRoomTypeEntityWrapper handler() {
				return rHotelDao.getHourRoomType(brandId, chainId, beginDate, endDate);
			}

		};
		task.setTag(tag);
		ThreadPoolUtils.execute(task);
	}
}
