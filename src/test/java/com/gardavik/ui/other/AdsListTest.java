package com.gardavik.ui.other;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.view.View;
import android.widget.AdapterView;
import android.widget.TextView;

import com.gardavik.R;
import com.gardavik.StandInServer;
import com.gardavik.util.cache.DXCacheApplication;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowAlertDialog;

import static com.gardavik.StandInServer.idle;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

/**
 * The campaigns screen asks to locate, then shows the seeded campaigns near the point, each card with
 * the control its rule gives: claim, or send to the phone and collect.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = DXCacheApplication.class)
public class AdsListTest {

	@Rule
	public final StandInServer server = new StandInServer();

	@Test
	public void theSeededCampaignsShowOnceLocated() throws Exception {
		AdsListActivity activity = Robolectric.buildActivity(AdsListActivity.class).setup().get();
		AdapterView<?> campaigns = (AdapterView<?>) activity.findViewById(R.id.galleryflow);
		for (int i = 0; i < 30 && (campaigns.getAdapter() == null || campaigns.getAdapter().getCount() == 0); i++) {
			idle(); // the location, the ask to use it, then the campaigns
			AlertDialog ask = (AlertDialog) ShadowAlertDialog.getLatestDialog();
			if (ask != null && ask.isShowing()) {
				ask.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
			}
		}
		assertEquals(3, campaigns.getAdapter() == null ? 0 : campaigns.getAdapter().getCount());
		TextView name = (TextView) campaigns.getAdapter().getView(0, null, campaigns).findViewById(R.id.activity_name);
		assertEquals("咖啡买一送一", name.getText().toString());
		assertShown(campaigns);
		assertEquals("领取优惠", assertShown(campaigns.getChildAt(0).findViewById(R.id.status_textview)).getText().toString());
		assertEquals("收藏", assertShown(campaigns.getChildAt(1).findViewById(R.id.collect_tv)).getText().toString());
	}

	@Test
	public void aClaimedCampaignOffersToSendItToThePhone() throws Exception {
		StandInServer.logInCurrentMember();
		AdsListActivity activity = Robolectric.buildActivity(AdsListActivity.class).setup().get();
		idle();
		AlertDialog ask = (AlertDialog) ShadowAlertDialog.getLatestDialog();
		if (ask != null && ask.isShowing()) {
			ask.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
			idle();
		}

		AdapterView<?> campaigns = (AdapterView<?>) activity.findViewById(R.id.galleryflow);
		campaigns.getChildAt(0).findViewById(R.id.status_textview).performClick(); // 领取优惠 of 咖啡买一送一
		idle();
		View card = campaigns.getChildAt(0);
		assertFalse(card.findViewById(R.id.status_textview).isShown());
		assertEquals("发到手机", assertShown(card.findViewById(R.id.send_mobile)).getText().toString());
	}

	private static TextView assertShown(View view) {
		assertTrue(view + " is hidden", view.isShown());
		assertTrue(view + " has no height", view.getHeight() > 0);
		return view instanceof TextView ? (TextView) view : null;
	}
}
