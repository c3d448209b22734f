package com.soldador.sevendaysinn.specials;

import com.soldador.sevendaysinn.SevenDaysApplication;
import com.soldador.sevendaysinn.DateUtil;
import com.soldador.sevendaysinn.base.BaseHotelDetailActivity;
import com.soldador.sevendaysinn.model.SevenDaysClient;
import com.soldador.sevendaysinn.model.thrift.HotelRequest;
import com.soldador.sevendaysinn.model.thrift.Treasure;
import com.soldador.sevendaysinn.utils.UIUitls;

public class SpecialsHotelDetailActivity extends BaseHotelDetailActivity {

	Treasure treasure;

	/**
	 * Nothing is sent when no treasure was passed in.
	 */
	void requestTreasure() {
		if (treasure != null) {
			TreasureRequestTask task = new TreasureRequestTask(this);
			SevenDaysClient.instance().enqueueTask(task);
		}
	}

	@Override
	public final void initData() {
		promotionModel = ((SevenDaysApplication)getApplication()).getSpecialsSearchModel();
		treasure = (Treasure) getIntent().getSerializableExtra("ARG_TREASURE");
		hotelRequest = (HotelRequest) getIntent().getSerializableExtra("ARG_HOTEL_REQUEST");
		// hotelRequest must be in the intent. Its market id and json come from the shared specials
		// search model.
		hotelRequest.setMarketId(promotionModel.getRequest().getMarketId());
		marketJson = promotionModel.getRequest().getJsonstr();
		hotelRequest.setJsonstr(marketJson);
		selectedIndex = getIntent().getIntExtra("ARG_START_TIME", 0);
		minPrice = getIntent().getIntExtra("ARG_END_TIME", Integer.MAX_VALUE);
		loaded = getIntent().getBooleanExtra("ARG_FROM_LIST", false);
		if (treasure != null) {
			long treasureId = treasure.getTreasureId();
			// For treasure ids 91 and 61, the stay is forced to today through today plus 86400000
			// ms, which is one day.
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

}
