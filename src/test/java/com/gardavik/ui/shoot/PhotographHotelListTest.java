/*
 * Opens the hotel list screen the way a typed hotel-name search would, with a city id and no
 * district, and checks that only one branch matches the name. The search result is read from the
 * list's wrapped adapter.
 */
package com.gardavik.ui.shoot;

import android.content.Intent;
import android.widget.HeaderViewListAdapter;
import android.widget.ListAdapter;
import android.widget.ListView;

import com.gardavik.R;
import com.gardavik.StandInServer;
import com.gardavik.model.HotelMini;
import com.gardavik.util.cache.DXCacheApplication;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import static com.gardavik.StandInServer.idle;
import static org.junit.Assert.assertEquals;

/** The branches a readily shoot may be about, found by a typed hotel name. */
@RunWith(RobolectricTestRunner.class)
@Config(application = DXCacheApplication.class)
public class PhotographHotelListTest {

	/**
	 * JUnit applies the rule's server around the test, and the search is answered from it.
	 */
	@Rule
	public final StandInServer server = new StandInServer();

	@Test
	public void aHotelNameSearchForTheShotListsTheMatchingBranch() throws Exception {
		// as PhotographSearchActivity opens it for a typed name, with no district chosen
		Intent intent = new Intent().putExtra("hotelName", "北京路").putExtra("cityID", "1").putExtra("from", "Hotels");
		PhotographHotelListActivity list = Robolectric.buildActivity(PhotographHotelListActivity.class, intent).setup().get();
		idle();
		// The list's adapter wraps header and footer views, so the wrapped adapter is unwrapped to
		// count only hotel rows.
		ListAdapter rows = ((HeaderViewListAdapter) ((ListView) list.findViewById(R.id.hotl_listview)).getAdapter()).getWrappedAdapter();
		// Only one seeded hotel matches 北京路, and it must be that branch.
		assertEquals(1, rows.getCount());
		assertEquals("连锁酒店北京路店", ((HotelMini) rows.getItem(0)).getName());
	}
}
