/*
 * Specials version of the hotel list. It reuses the specials search model saved by the search
 * screen, sets the navigation title and the time window from the intent, and opens
 * SpecialsHotelDetailActivity for a chosen hotel.
 */
package com.soldador.sevendaysinn.specials;

import com.soldador.sevendaysinn.SevenDaysApplication;
import com.soldador.sevendaysinn.base.BaseHotelDetailActivity;
import com.soldador.sevendaysinn.base.BaseHotelListActivity;
import com.soldador.sevendaysinn.model.thrift.Treasure;
import com.gardavik.heloandroid.R;

public class SpecialsHotelListActivity extends BaseHotelListActivity {

	private Treasure treasure;

	@Override
	public final void initContent() {
		searchState = ((SevenDaysApplication)getApplication()).getSpecialsSearchModel();
		int marketId = searchState.getRequest().getMarketId();
		treasure = (Treasure) getIntent().getSerializableExtra("ARG_TREASURE");
		// The title starts as the treasure's short title, or empty without one; market ids 5, 6
		// and 12 replace it with fixed string resources.
		String title = "";
		if (treasure != null) {
			title = treasure.getShortTitle();
		}
		if (marketId == 5) {
			title = getString(R.string.specials_title_2000);
		} else if (marketId == 6) {
			title = getString(R.string.specials_title_5000);
		} else if (marketId == 12) {
			title = getString(R.string.specials_title_7000);
		}
		searchState.getRequest().setMarketId(marketId);
		// Paging restarts at index 0 every time this screen is set up.
		searchState.getRequest().setPageIndex(0);
		navBar.titleView.setText(title);
		// Missing time extras default to 0 and Integer.MAX_VALUE.
		startTime = getIntent().getIntExtra("ARG_START_TIME", 0);
		endTime = getIntent().getIntExtra("ARG_END_TIME", Integer.MAX_VALUE);
	}

	@Override
	public final void initDataSource() {
		((SevenDaysApplication)getApplication()).saveSpecialsSearchModel();
	}

	@Override
	public final Class<? extends BaseHotelDetailActivity> getDetailActivityClass() {
		return SpecialsHotelDetailActivity.class;
	}

	@Override
	public final Treasure getTreasure() {
		return treasure;
	}
}
