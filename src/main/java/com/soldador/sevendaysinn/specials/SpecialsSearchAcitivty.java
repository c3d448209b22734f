/*
 * Specials search screen. It resets the shared specials search model, applies the market id and
 * optional treasure from the intent, and stores the treasure, plus an optional exchange code, as
 * JSON in the request. saveSearch writes the keyword and page size back and saves the model, which
 * the specials list and detail screens read afterwards.
 */
package com.soldador.sevendaysinn.specials;

import android.text.TextUtils;

import com.soldador.sevendaysinn.SevenDaysApplication;
import com.soldador.sevendaysinn.base.BaseHotelListActivity;
import com.soldador.sevendaysinn.base.BaseSearchActivity;
import com.soldador.sevendaysinn.model.thrift.Treasure;
import com.soldador.sevendaysinn.utils.UIUitls;
import com.gardavik.heloandroid.R;
import com.google.gson.Gson;
import com.google.gson.JsonObject;

public class SpecialsSearchAcitivty extends BaseSearchActivity {
	private int marketId;
	private String title;

	@Override
	public final void loadData() {
		searchParams = ((SevenDaysApplication)getApplication()).getSpecialsSearchModel();
		// init() resets the shared model, so each visit starts from its defaults before the date
		// shifts below.
		searchParams.init();
		marketId = getIntent().getIntExtra("ARG_MARKET_ID", -1);
		// A missing market id, which defaults to -1, shows a toast and closes the screen.
		if (marketId < 0) {
			UIUitls.toast(R.string.load_failed);
			finish();
		}
		treasure = (Treasure) getIntent().getSerializableExtra("ARG_TREASURE");
		if (treasure != null) {
			title = treasure.getShortTitle();
			// timestamp takes the treasure's id.
			timestamp = treasure.getTreasureId();
			// Both dates move forward by aHeadDay whole days: for example, aHeadDay 2 adds
			// 172,800,000 ms to check-in and check-out alike.
			searchParams.getRequest().setCheckinTime(
					searchParams.getRequest().getCheckinTime() + treasure.getAHeadDay() * 86400000L);
			searchParams.getRequest().setCheckoutTime(
					searchParams.getRequest().getCheckoutTime() + treasure.getAHeadDay() * 86400000L);
		}
		// Market 5 adds one more day on top of any treasure shift, and like 6 and 12 it replaces
		// the title with a fixed resource.
		if (marketId == 5) {
			title = getString(R.string.specials_title_2000);
			searchParams.getRequest().setCheckinTime(
							searchParams.getRequest().getCheckinTime() + 86400000L);
			searchParams.getRequest().setCheckoutTime(
					searchParams.getRequest().getCheckoutTime() + 86400000L);
		} else if (marketId == 6) {
			title = getString(R.string.specials_title_5000);
		} else if (marketId == 12) {
			title = getString(R.string.specials_title_7000);
		}
		searchParams.getRequest().setMarketId(marketId);

		// promotion关联的treasure序列化成json字符串
		Gson gson = new Gson();
		// The treasure is serialised with Gson's default field naming; the detail screen later
		// copies this string into its hotel request.
		String treasureJson = gson.toJson(treasure);
		searchParams.getRequest().setJsonstr(treasureJson);

		//附加额外参数
		if (getIntent().getStringExtra("ARG_SEXCHANGE_CODE") != null) {
			Class<? extends JsonObject> type = new JsonObject().getClass();
			// "null" (no treasure) does not parse as an object, so it starts from an empty one.
			JsonObject object = treasure == null ? new JsonObject() : gson.fromJson(treasureJson, type);
			// The exchange code is added as an sExchangeCode property alongside the treasure's
			// fields.
			object.addProperty("sExchangeCode", getIntent().getStringExtra("ARG_SEXCHANGE_CODE"));
			searchParams.getRequest().setJsonstr(gson.toJson(object));
		}
		// Missing time extras default to 0 and Integer.MAX_VALUE.
		defaultStartTime = getIntent().getIntExtra("ARG_START_TIME", 0);
		defaultEndTime = getIntent().getIntExtra("ARG_END_TIME", Integer.MAX_VALUE);
	}

	@Override
	public final void saveSearch() {
		String keyword = keywordInput.inputEdit.getText().toString();
		// An empty keyword is unset in the request rather than set to an empty string.
		if (!TextUtils.isEmpty(keyword)) {
			searchParams.getRequest().setKeyword(keyword);
		} else {
			searchParams.getRequest().unsetKeyword();
		}
		// Results come 10 a page, and saving here makes these values visible to the list screen
		// through the application.
		searchParams.getRequest().setPageSize(10);
		((SevenDaysApplication)getApplication()).saveSpecialsSearchModel();
	}

	@Override
	public final String getNavTitle() {
		return title;
	}

	private Treasure treasure;

	@Override
	public final Treasure getTreasure() {
		return treasure;
	}

	@Override
	public final Class<? extends BaseHotelListActivity> getResultActivityClass() {
		return SpecialsHotelListActivity.class;
	}

}
