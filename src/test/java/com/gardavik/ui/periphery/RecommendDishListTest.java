/*
 * Checks a place's detail screen and the list screen it opens. The screen is opened with a place
 * object in the first test and with only a place id in the second, so the later address and phone
 * text must come from data the screen loads itself. After each start or click, idle() lets pending
 * work finish before views are inspected. Each check needs a view to be both shown and given
 * height, which catches rows that are visible but collapsed to zero.
 */
package com.gardavik.ui.periphery;

import android.app.AlertDialog;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListAdapter;
import android.widget.ListView;
import android.widget.TextView;

import com.gardavik.R;
import com.gardavik.StandInServer;
import com.gardavik.model.DXMessage;
import com.gardavik.model.DXPlace;
import com.gardavik.ui.home.MyFootmarkItemActivity;
import com.gardavik.ui.widget.ShareListDialog;
import com.gardavik.util.cache.DXCacheApplication;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowDialog;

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

	/**
	 * JUnit applies a public rule field around each test, and both tests rely on the server it
	 * holds to answer the screens.
	 */
	@Rule
	public final StandInServer server = new StandInServer();

	@Test
	public void theDetailsFeaturedDishesOpenTheirList() throws Exception {
		// The place travels as the "place" extra, so its id and name reach the screen without a
		// lookup.
		DXPlace place = new DXPlace();
		place.setId("1");
		place.setName("北京路粤菜馆");
		// setup() drives the activity through create, start and resume and makes it visible, so
		// views have been laid out when they are measured.
		DXDealerDescribeActivity detail = Robolectric.buildActivity(DXDealerDescribeActivity.class,
				new Intent().putExtra("place", place).putExtra("from", "NSearchActivity")).setup().get();
		idle();
		// the place's tabs show below its info; 特色菜 shows the dishes
		for (int tab : new int[] {20000, 20003}) {
			// isShown() is true only if the view and every ancestor are visible, and height above
			// zero shows that layout gave the view room.
			assertTrue(detail.findViewById(tab).isShown() && detail.findViewById(tab).getHeight() > 0);
		}
		// 返利 shows each campaign's card whole, its buttons with height
		detail.findViewById(20001).performClick();
		idle();
		// The first child of the gallery is the first campaign's card, and its send button is what
		// must get height.
		View send = ((ViewGroup) detail.findViewById(R.id.galleryflow)).getChildAt(0).findViewById(R.id.send_mobile);
		assertTrue(send.isShown() && send.getHeight() > 0);
		detail.findViewById(20003).performClick();
		idle();
		View dish = detail.findViewById(R.id.recommend_dish_listview);
		assertTrue(dish.isShown() && dish.getHeight() > 0);
		// The detail shows only the first dish list; the second id is the one the list screen
		// shows instead (see below).
		assertFalse(detail.findViewById(R.id.recommend_dish_listview2).isShown());
		detail.findViewById(20000).performClick(); // the tab 详情
		idle();
		View featured = detail.findViewById(R.id.feature_desc_layout);
		assertTrue(featured.isShown() && featured.getHeight() > 0);
		// The feature line joins both dish names, and the list screen later holds exactly these
		// two, with 烧鹅 at index 1.
		assertEquals("虾饺、烧鹅", ((TextView) featured.findViewById(R.id.feature_desc)).getText().toString());
		featured.performClick();
		// getNextStartedActivity() returns and consumes the intent the click recorded, and the
		// later check of its component needs it to be non-null.
		Intent intent = shadowOf(detail).getNextStartedActivity();
		assertEquals(RecommendDishListViewActivity.class.getName(), intent.getComponent().getClassName());

		// The recorded intent is passed on unchanged, so the list screen gets whatever extras the
		// detail put in it.
		RecommendDishListViewActivity list = Robolectric.buildActivity(RecommendDishListViewActivity.class, intent).setup().get();
		idle();
		View shown = list.findViewById(R.id.recommend_dish_listview2);
		// Both list ids exist on this screen, and the second must be the taller one that holds the
		// dishes.
		assertTrue(shown.isShown() && shown.getHeight() > list.findViewById(R.id.recommend_dish_listview).getHeight());
		ListAdapter dishes = ((android.widget.ListView) shown).getAdapter();
		assertEquals(2, dishes.getCount());
		// getView with no recycled row builds a fresh row for index 1, the second dish.
		assertEquals("烧鹅", ((TextView) dishes.getView(1, null, null).findViewById(R.id.name)).getText().toString());
	}

	@Test
	@Config(qualifiers = "w320dp-h533dp-hdpi")
	public void theDetailsRowsOpenTheSharesTheErrorReportAndADarensFootmarks() throws Exception {
		// The member is logged in before the screen opens.
		StandInServer.logInCurrentMember();
		DXDealerDescribeActivity detail = Robolectric.buildActivity(DXDealerDescribeActivity.class,
				new Intent().putExtra("placeID", "1")).setup().get();
		idle();
		detail.findViewById(20000).performClick(); // the tab 详情
		idle();
		View share = detail.findViewById(R.id.share_list_layout);
		assertShown(share);
		assertEquals("分享到微博", ((TextView) share.findViewById(R.id.merchant_share_list)).getText().toString());
		share.performClick();
		// The latest dialog must be the share list and must still be open after the click.
		assertTrue(ShadowDialog.getLatestDialog() instanceof ShareListDialog && ShadowDialog.getLatestDialog().isShowing());
		// The share dialog is dismissed so that the next latest-dialog lookup finds only the error
		// report's dialog.
		ShadowDialog.getLatestDialog().dismiss();
		// 短信分享 opens the SMS share with the place's text
		assertShown(detail.findViewById(R.id.share_sms_layout));
		detail.findViewById(R.id.share_sms_layout).performClick();
		Intent sms = shadowOf(detail).getNextStartedActivity();
		assertEquals(Intent.ACTION_SENDTO, sms.getAction());
		assertEquals("推荐北京路粤菜馆：越秀区北京路100号，电话020-83330001", sms.getStringExtra("sms_body"));

		assertShown(detail.findViewById(R.id.send_merchant_error_layout));
		detail.findViewById(R.id.send_merchant_error_layout).performClick();
		AlertDialog report = ShadowAlertDialog.getLatestAlertDialog();
		assertTrue(report.isShowing());
		// The report's first choice must be 地址错误.
		assertEquals("地址错误", report.getListView().getAdapter().getItem(0));
		report.dismiss();

		// the place's 达人说: its more row and the writer's footmarks
		assertShown(detail.findViewById(R.id.merchant_daren_more));
		View writer = ((ViewGroup) detail.findViewById(R.id.merchant_daren_list)).getChildAt(0).findViewById(R.id.user_icon_layout);
		assertShown(writer);
		writer.performClick();
		Intent footmarks = shadowOf(detail).getNextStartedActivity();
		assertEquals(MyFootmarkItemActivity.class.getName(), footmarks.getComponent().getClassName());
		MyFootmarkItemActivity mine = Robolectric.buildActivity(MyFootmarkItemActivity.class, footmarks).setup().get();
		idle();
		ListAdapter list = ((ListView) mine.findViewById(R.id.my_footmark_listview)).getAdapter();
		boolean found = false;
		// Every row is scanned and any match sets found; the instanceof test guards the cast for
		// items that are not messages.
		for (int i = 0; i < list.getCount(); i++) {
			found |= list.getItem(i) instanceof DXMessage && "虾饺不错".equals(((DXMessage) list.getItem(i)).getContent());
		}
		assertTrue(found);
	}

	/**
	 * Each message names the view, so a failure shows which view was hidden or flat.
	 */
	private static void assertShown(View view) {
		assertTrue(view + " is hidden", view.isShown());
		assertTrue(view + " has no height", view.getHeight() > 0);
	}
}
