package com.gardavik.ui.shoot;

import android.content.Intent;
import android.os.Looper;
import android.widget.HeaderViewListAdapter;
import android.widget.ListAdapter;
import android.widget.ListView;

import com.gardavik.R;
import com.gardavik.model.HotelMini;
import com.gardavik.util.cache.DXCacheApplication;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import java.time.Duration;

import server.gardavik.GardavikServer;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

/** The branches a readily shoot may be about, found by a typed hotel name. */
@RunWith(RobolectricTestRunner.class)
@Config(application = DXCacheApplication.class)
public class PhotographHotelListTest {

	private GardavikServer server;

	@Before
	public void startServer() throws Exception {
		server = GardavikServer.start(0);
		System.setProperty("gardavik.port", String.valueOf(server.port()));
	}

	@After
	public void stopServer() {
		server.stop();
		System.clearProperty("gardavik.port");
	}

	private static void idle() throws InterruptedException {
		for (int i = 0; i < 6; i++) {
			shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
			Thread.sleep(30);
		}
	}

	@Test
	public void aHotelNameSearchForTheShotListsTheMatchingBranch() throws Exception {
		// as PhotographSearchActivity opens it for a typed name, with no district chosen
		Intent intent = new Intent().putExtra("hotelName", "北京路").putExtra("cityID", "1").putExtra("from", "Hotels");
		PhotographHotelListActivity list = Robolectric.buildActivity(PhotographHotelListActivity.class, intent).setup().get();
		idle();
		ListAdapter rows = ((HeaderViewListAdapter) ((ListView) list.findViewById(R.id.hotl_listview)).getAdapter()).getWrappedAdapter();
		assertEquals(1, rows.getCount());
		assertEquals("连锁酒店北京路店", ((HotelMini) rows.getItem(0)).getName());
	}
}
