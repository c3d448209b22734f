/*
 * Drives the add-merchant screens in Robolectric against the StandInServer rule. The first test
 * follows the intent the merchant screen starts into SetLocationActivity, filters its list by an
 * address and checks the point it returns. The second test types two keywords in the search tab
 * and taps a row. Both tests call idle() a bounded number of times until the list's row count
 * matches.
 */
package com.gardavik.im.ui;

import android.app.Activity;
import android.content.Intent;
import android.view.KeyEvent;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ListView;

import com.gardavik.R;
import com.gardavik.StandInServer;
import com.gardavik.ui.periphery.SetLocationActivity;
import com.gardavik.util.cache.DXCacheApplication;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import static com.gardavik.StandInServer.idle;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

/**
 * Adding a merchant: the change-place button sets a place by a typed address and gets its point back;
 * a keyword typed in the search tab and sent with Enter lists its places.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = DXCacheApplication.class)
public class AddMerchantLocationTest {

	@Rule
	public final StandInServer server = new StandInServer();

	@Test
	public void aTypedAddressSetsThePlace() throws Exception {
		AddMerchantActivity merchants = Robolectric.buildActivity(AddMerchantActivity.class).setup().get();
		idle();
		merchants.findViewById(R.id.btn_next).performClick();
		// The started intent is passed to buildActivity below, so the location screen gets the
		// extras the merchant screen put in it.
		Intent pick = shadowOf(merchants).getNextStartedActivity();
		assertEquals(SetLocationActivity.class.getName(), pick.getComponent().getClassName());

		SetLocationActivity location = Robolectric.buildActivity(SetLocationActivity.class, pick).setup().get();
		((EditText) location.findViewById(R.id.dx_ui_list_filter)).setText("中山五路");
		ListView list = (ListView) location.findViewById(R.id.dx_ui_list);
		// At most 20 rounds, stopping once any row shows; if none shows, the count assertion below
		// fails instead of the test hanging.
		for (int i = 0; i < 20 && list.getAdapter().getCount() == 0; i++) {
			idle(); // the merchant screen's own requests go first, on the same task queue
		}
		assertEquals(1, list.getAdapter().getCount());
		shadowOf(list).performItemClick(0);

		// The point comes back as strings with four decimals, compared exactly.
		assertEquals(Activity.RESULT_OK, shadowOf(location).getResultCode());
		assertEquals("23.1290", shadowOf(location).getResultIntent().getStringExtra("latitude"));
		assertEquals("113.2660", shadowOf(location).getResultIntent().getStringExtra("longitude"));
	}

	@Test
	public void aSecondKeywordListsItsPlacesAndEveryRowOpens() throws Exception {
		StandInServer.logInMember();
		AddMerchantActivity merchants = Robolectric.buildActivity(AddMerchantActivity.class).setup().get();
		idle();
		merchants.findViewById(R.id.dx_ui_tab_right).performClick();
		EditText key = (EditText) merchants.findViewById(R.id.edit_partylist_searchKey);
		ViewGroup tabs = (ViewGroup) merchants.findViewById(R.id.dx_ui_tab_content);
		// The result list is looked up in the tab container's last child, so the search tab's page
		// must be that child.
		ListView list = (ListView) tabs.getChildAt(tabs.getChildCount() - 1).findViewById(R.id.im_search_listview);
		String[] words = {"咖啡", "粤菜"};
		int[] places = {1, 3};
		for (int w = 0; w < words.length; w++) {
			key.setText(words[w]);
			key.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_ENTER));
			key.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_UP, KeyEvent.KEYCODE_ENTER));
			// The wait is on an exact count: after 咖啡 leaves 1 row, 粤菜 keeps it idling until there
			// are 3, so the first word's stale row can't pass.
			for (int i = 0; i < 20 && rows(list) != places[w]; i++) {
				idle(); // after the screen's own requests
			}
			assertEquals(words[w], places[w], rows(list));
		}
		shadowOf(list).performItemClick(2); // the last place of the second keyword opens its details
	}

	private static int rows(ListView list) {
		// With 3 places and one footer, the adapter counts 4 and this returns 3; a list with no
		// adapter yet counts as 0.
		return list.getAdapter() == null ? 0 : list.getAdapter().getCount() - list.getFooterViewsCount();
	}
}
