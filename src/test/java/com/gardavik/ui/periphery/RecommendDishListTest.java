package com.gardavik.ui.periphery;

import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListAdapter;
import android.widget.TextView;

import com.gardavik.R;
import com.gardavik.StandInServer;
import com.gardavik.model.DXPlace;
import com.gardavik.util.cache.DXCacheApplication;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import static com.gardavik.StandInServer.idle;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * A place's tabs show below its info; its campaigns' cards show whole in 返利, its featured dishes in
 * their tab, and their line opens their list.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = DXCacheApplication.class)
public class RecommendDishListTest {

	@Rule
	public final StandInServer server = new StandInServer();

	@Test
	public void theDetailsFeaturedDishesOpenTheirList() throws Exception {
		DXPlace place = new DXPlace();
		place.setId("1");
		place.setName("北京路粤菜馆");
		DXDealerDescribeActivity detail = Robolectric.buildActivity(DXDealerDescribeActivity.class,
				new Intent().putExtra("place", place).putExtra("from", "NSearchActivity")).setup().get();
		idle();
		// the place's tabs show below its info; 特色菜 shows the dishes
		for (int tab : new int[] {20000, 20003}) {
			assertTrue(detail.findViewById(tab).isShown() && detail.findViewById(tab).getHeight() > 0);
		}
		// 返利 shows each campaign's card whole, its buttons with height
		detail.findViewById(20001).performClick();
		idle();
		View send = ((ViewGroup) detail.findViewById(R.id.galleryflow)).getChildAt(0).findViewById(R.id.send_mobile);
		assertTrue(send.isShown() && send.getHeight() > 0);
		detail.findViewById(20003).performClick();
		idle();
		View dish = detail.findViewById(R.id.recommend_dish_listview);
		assertTrue(dish.isShown() && dish.getHeight() > 0);
		assertFalse(detail.findViewById(R.id.recommend_dish_listview2).isShown());
		detail.findViewById(20000).performClick(); // the tab 详情
		detail.findViewById(R.id.feature_desc_layout).performClick();
		Intent intent = shadowOf(detail).getNextStartedActivity();
		assertEquals(RecommendDishListViewActivity.class.getName(), intent.getComponent().getClassName());

		RecommendDishListViewActivity list = Robolectric.buildActivity(RecommendDishListViewActivity.class, intent).setup().get();
		idle();
		View shown = list.findViewById(R.id.recommend_dish_listview2);
		assertTrue(shown.isShown() && shown.getHeight() > list.findViewById(R.id.recommend_dish_listview).getHeight());
		ListAdapter dishes = ((android.widget.ListView) shown).getAdapter();
		assertEquals(2, dishes.getCount());
		assertEquals("烧鹅", ((TextView) dishes.getView(1, null, null).findViewById(R.id.name)).getText().toString());
	}
}
