package com.gardavik.ui.periphery;

import android.content.Intent;
import android.os.Looper;
import android.widget.ListAdapter;
import android.widget.TextView;

import com.gardavik.R;
import com.gardavik.model.DXPlace;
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

/** A place's featured dishes line opens the list of its seeded dishes. */
@RunWith(RobolectricTestRunner.class)
@Config(application = DXCacheApplication.class)
public class RecommendDishListTest {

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
	public void theDetailsFeaturedDishesOpenTheirList() throws Exception {
		DXPlace place = new DXPlace();
		place.setId("1");
		place.setName("北京路粤菜馆");
		DXDealerDescribeActivity detail = Robolectric.buildActivity(DXDealerDescribeActivity.class,
				new Intent().putExtra("place", place).putExtra("from", "NSearchActivity")).setup().get();
		idle();
		detail.findViewById(20000).performClick(); // the tab 详情
		detail.findViewById(R.id.feature_desc_layout).performClick();
		Intent intent = shadowOf(detail).getNextStartedActivity();
		assertEquals(RecommendDishListViewActivity.class.getName(), intent.getComponent().getClassName());

		RecommendDishListViewActivity list = Robolectric.buildActivity(RecommendDishListViewActivity.class, intent).setup().get();
		idle();
		ListAdapter dishes = ((android.widget.ListView) list.findViewById(R.id.recommend_dish_listview2)).getAdapter();
		assertEquals(2, dishes.getCount());
		assertEquals("烧鹅", ((TextView) dishes.getView(1, null, null).findViewById(R.id.name)).getText().toString());
	}
}
