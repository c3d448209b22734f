/*
 * Specials version of the hotel detail screen. It reads the treasure and hotel request passed in
 * by the list screen, stamps the request with the shared specials model's market id and JSON, and
 * loads the hotel through HotelRequestTask. After a hotel arrives, and only if a treasure was
 * given, TreasureRequestTask fetches the member's treasures and swaps in the entry with the same
 * id, which getSpecialTreasure then returns.
 */
package com.soldador.sevendaysinn.specials;

import com.soldador.sevendaysinn.SevenDaysApplication;
import com.soldador.sevendaysinn.DateUtil;
import com.soldador.sevendaysinn.base.BaseHotelDetailActivity;
import com.soldador.sevendaysinn.model.SevenDaysClient;
import com.soldador.sevendaysinn.model.thrift.Hotel;
import com.soldador.sevendaysinn.model.thrift.HotelRequest;
import com.soldador.sevendaysinn.model.thrift.ISevenDaysService$Client;
import com.soldador.sevendaysinn.model.thrift.MemberInfoRequest;
import com.soldador.sevendaysinn.model.thrift.Treasure;
import com.soldador.sevendaysinn.utils.UIUitls;

import org.apache.thrift.TException;

import java.util.List;

public class SpecialsHotelDetailActivity extends BaseHotelDetailActivity {

	/**
	 * Treasure from the intent, replaced by newer server data after a successful hotel load; when
	 * it is null, the treasure refresh is skipped.
	 */
	Treasure treasure;

	void requestTreasure() {
		if (treasure != null) {
			TreasureRequestTask task = new TreasureRequestTask(this);
			SevenDaysClient.instance().enqueueTask(task);
		}
	}

	@Override
	public final void initData() {
		// The specials search model is shared through the application, so the market id and JSON
		// are the ones the search screen set.
		promotionModel = ((SevenDaysApplication)getApplication()).getSpecialsSearchModel();
		treasure = (Treasure) getIntent().getSerializableExtra("ARG_TREASURE");
		// ARG_HOTEL_REQUEST has to be present, because the next line dereferences it.
		hotelRequest = (HotelRequest) getIntent().getSerializableExtra("ARG_HOTEL_REQUEST");
		hotelRequest.setMarketId(promotionModel.getRequest().getMarketId());
		marketJson = promotionModel.getRequest().getJsonstr();
		hotelRequest.setJsonstr(marketJson);
		selectedIndex = getIntent().getIntExtra("ARG_START_TIME", 0);
		minPrice = getIntent().getIntExtra("ARG_END_TIME", Integer.MAX_VALUE);
		loaded = getIntent().getBooleanExtra("ARG_FROM_LIST", false);
		if (treasure != null) {
			long treasureId = treasure.getTreasureId();
			// For treasure ids 91 and 61 the stay is forced to one night from today: checkout is
			// today plus 86,400,000 ms, which is one day.
			if (91L == treasureId || 61L == treasureId) {
				hotelRequest.setCheckinTime(DateUtil.getToday());
				hotelRequest.setCheckoutTime(DateUtil.getToday() + 86400000);
			}
		}
		reloadHotel();
	}

	@Override
	public final void reloadHotel() {
		UIUitls.loading(this);
		HotelRequestTask task = new HotelRequestTask(this);
		SevenDaysClient.instance().enqueueTask(task);
	}

	@Override
	public final Treasure getSpecialTreasure() {
		return treasure;
	}

	/** 取优惠酒店详情（getHotelDetails，带活动编号和json）并显示，再刷新特色宝 */
	static class HotelRequestTask extends SevenDaysClient.Task<Hotel> {
		private final SpecialsHotelDetailActivity activity;
		private final HotelRequest request;

		HotelRequestTask(SpecialsHotelDetailActivity activity) {
			this.activity = activity;
			// Holds the activity's own request object, not a copy.
			this.request = activity.hotelRequest;
		}

		@Override
		public Hotel perform(ISevenDaysService$Client client) throws TException {
			return client.getHotelDetails(request);
		}

		@Override
		public void onComplete() {
			// showHotel receives the result even when it is null, but the treasure is refreshed
			// only after a hotel arrived.
			activity.showHotel(result);
			if (result != null) {
				activity.requestTreasure();
			}
		}
	}

	/** 取会员的特色宝（getTreasure），换上同一编号的最新数据（价格、链接） */
	static class TreasureRequestTask extends SevenDaysClient.Task<List<Treasure>> {
		private final SpecialsHotelDetailActivity activity;
		private final MemberInfoRequest request = new MemberInfoRequest();

		TreasureRequestTask(SpecialsHotelDetailActivity activity) {
			this.activity = activity;
			if (activity.userSession.isLoggedIn()) {
				request.setMemberId(activity.userSession.credential.getMember().getMemberId());
			}
			// Only the first 100 treasures are fetched, so an id beyond them leaves the intent's
			// treasure in place.
			request.setPageIndex(1);
			request.setPageSize(100);
		}

		@Override
		public List<Treasure> perform(ISevenDaysService$Client client) throws TException {
			return client.getTreasure(request);
		}

		@Override
		public void onComplete() {
			if (result == null || activity.treasure == null) {
				return;
			}
			for (Treasure t : result) {
				// The first entry with a matching id wins; with no match, the intent's treasure is
				// kept.
				if (t.getTreasureId() == activity.treasure.getTreasureId()) {
					activity.treasure = t;
					return;
				}
			}
		}
	}
}
