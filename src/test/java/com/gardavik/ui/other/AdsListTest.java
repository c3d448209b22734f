package com.gardavik.ui.other;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Looper;
import android.webkit.WebView;
import android.widget.ImageView;
import android.view.View;
import android.widget.AdapterView;
import android.widget.EditText;
import android.widget.TextView;

import com.gardavik.R;
import com.gardavik.StandInServer;
import com.gardavik.model.DXActivityItem;
import com.gardavik.ui.privilege.ApplyForCashBack;
import com.gardavik.ui.periphery.SevenDaysHomeActivity;
import com.gardavik.util.cache.DXCacheApplication;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;

import static com.gardavik.StandInServer.idle;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * The campaigns screen asks to locate, then shows the seeded campaigns near the point, each card with
 * the control its rule gives: claim, or send to the phone and collect.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = DXCacheApplication.class)
public class AdsListTest {

	@Rule
	public final StandInServer server = new StandInServer();

	/** The campaigns screen, once it has located the user and listed the campaigns nearby. */
	private static AdapterView<?> located(AdsListActivity activity) throws Exception {
		// Stays null-adapted or empty until the campaigns arrive, so the loop tests both before
		// counting.
		AdapterView<?> campaigns = (AdapterView<?>) activity.findViewById(R.id.galleryflow);
		// At most 30 rounds; if the list never fills, the list comes back as it is and the
		// caller's count check fails.
		for (int i = 0; i < 30 && (campaigns.getAdapter() == null || campaigns.getAdapter().getCount() == 0); i++) {
			idle(); // the location, the ask to use it, then the campaigns
			// The ask to use the location can show in any round, so each round checks the latest
			// dialog and accepts it if it is still open.
			AlertDialog ask = (AlertDialog) ShadowAlertDialog.getLatestDialog();
			if (ask != null && ask.isShowing()) {
				ask.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
			}
		}
		return campaigns;
	}

	@Test
	public void theSeededCampaignsShowOnceLocated() throws Exception {
		AdapterView<?> campaigns = located(Robolectric.buildActivity(AdsListActivity.class).setup().get());
		// The null guard makes a list that never filled fail as a count of 0 rather than throw.
		assertEquals(8, campaigns.getAdapter() == null ? 0 : campaigns.getAdapter().getCount());
		// A null convert view makes the adapter inflate a fresh card for item 0, read without
		// depending on what is laid out.
		TextView name = (TextView) campaigns.getAdapter().getView(0, null, campaigns).findViewById(R.id.activity_name);
		assertEquals("咖啡买一送一", name.getText().toString());
		assertShown(campaigns);
		// The laid-out children are checked here, since assertShown needs a real height and the
		// fresh card above has none.
		assertEquals("领取优惠", assertShown(campaigns.getChildAt(0).findViewById(R.id.status_textview)).getText().toString());
		assertEquals("收藏", assertShown(campaigns.getChildAt(1).findViewById(R.id.collect_tv)).getText().toString());
	}

	@Test
	public void aClaimedCampaignOffersToSendItToThePhone() throws Exception {
		// The claim needs a logged-in member, which the other campaign tests do without.
		StandInServer.logInCurrentMember();
		AdsListActivity activity = Robolectric.buildActivity(AdsListActivity.class).setup().get();
		idle();
		// Here one idle round is enough for the ask to show; it is accepted once and a second
		// round brings the campaigns.
		AlertDialog ask = (AlertDialog) ShadowAlertDialog.getLatestDialog();
		if (ask != null && ask.isShowing()) {
			ask.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
			idle();
		}

		AdapterView<?> campaigns = (AdapterView<?>) activity.findViewById(R.id.galleryflow);
		campaigns.getChildAt(0).findViewById(R.id.status_textview).performClick(); // 领取优惠 of 咖啡买一送一
		idle();
		// Re-read after the claim, as the adapter may rebind the card.
		View card = campaigns.getChildAt(0);
		assertFalse(card.findViewById(R.id.status_textview).isShown());
		assertEquals("发到手机", assertShown(card.findViewById(R.id.send_mobile)).getText().toString());
	}

	@Test
	@Config(qualifiers = "w320dp-h533dp")
	public void anAdCampaignOpensItsPageWhereADealClaims() throws Exception {
		AdsListActivity activity = Robolectric.buildActivity(AdsListActivity.class).setup().get();
		AdapterView<?> campaigns = located(activity);
		// Cards are found by name, not position; ad or deal stays null if its name is absent.
		View ad = null, deal = null;
		for (int i = 0; i < campaigns.getAdapter().getCount(); i++) {
			String name = ((DXActivityItem) campaigns.getAdapter().getItem(i)).getName();
			if (name.equals("影城周年庆")) {
				ad = campaigns.getAdapter().getView(i, null, campaigns);
			} else if (name.equals("咖啡买一送一")) {
				deal = campaigns.getAdapter().getView(i, null, campaigns);
			}
		}
		TextView details = (TextView) ad.findViewById(R.id.status_textview);
		assertEquals("查看详情", details.getText().toString());
		details.performClick();
		// getNextStartedActivity takes the intent off the queue, so the null check after the
		// deal's tap sees only what that tap started.
		Intent next = shadowOf(activity).getNextStartedActivity();
		assertEquals(DXAdActivity.class.getName(), next.getComponent().getClassName());
		assertTrue(pageOf(next).contains("周年庆全场影票八折"));
		// a deal's button claims it and opens no page
		assertEquals("领取优惠", ((TextView) deal.findViewById(R.id.status_textview)).getText().toString());
		deal.findViewById(R.id.status_textview).performClick();
		assertNull(shadowOf(activity).getNextStartedActivity());
	}

	@Test
	@Config(qualifiers = "w320dp-h533dp")
	public void theHotelHomesBannerOpensTheNoticeItShows() throws Exception {
		// each a first open, with no notices cached: the first notice shows once they come; five seconds on, the second
		for (String notice : new String[] {"12月1日至2月28日，连住三晚第四晚免费。", "连锁酒店体育西店开业，首周房价八折。"}) {
			// Built afresh for each notice, so each round is a first open.
			SevenDaysHomeActivity home = Robolectric.buildActivity(SevenDaysHomeActivity.class).setup().get();
			ImageView banner = (ImageView) home.findViewById(R.id.main_notice1);
			// Up to 100 rounds with a 100 ms real sleep between: the picture arrives off the main
			// thread, so pumping alone cannot wait for it.
			for (int i = 0; i < 100 && banner.getDrawable() == null; i++) {
				shadowOf(Looper.getMainLooper()).idle(); // the notices, then the picture of the one shown
				Thread.sleep(100);
			}
			assertShown(banner);
			// One second stays on the first notice; six seconds passes the five-second turn to the
			// second.
			shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(notice.startsWith("12") ? 1 : 6));
			banner.performClick();
			assertTrue(notice, pageOf(shadowOf(home).getNextStartedActivity()).contains(notice));
			((DXCacheApplication) home.getApplication()).setNotices(null);
		}
	}

	@Test
	public void aCashBackOfFourFiguresAndCentsAsksOnlyForTheBillsPhoto() throws Exception {
		StandInServer.logInCurrentMember();
		ApplyForCashBack apply = Robolectric.buildActivity(ApplyForCashBack.class,
				new Intent().putExtra("activityID", "1").putExtra("activityCode", "DX0001")).setup().get();
		((EditText) apply.findViewById(R.id.etCost)).setText("1234.56");
		((EditText) apply.findViewById(R.id.etMenu)).setText("A0001");
		apply.findViewById(R.id.btnCommit).performClick();
		// The amount of 1234.56 and the code pass, so the only complaint left is the missing bill
		// photo.
		assertEquals("请上传照片，核对账单", ShadowToast.getTextOfLatestToast());
	}

	/** Opens the in-app page as the intent asks: the page that its web view loads. */
	private static String pageOf(Intent intent) throws Exception {
		// The page is built from the intent as the system would start it.
		DXAdActivity page = Robolectric.buildActivity(DXAdActivity.class, intent).setup().get();
		WebView web = (WebView) page.findViewById(R.id.webview);
		assertTrue(web.isShown()); // Robolectric's web view lays out at no size
		return StandInServer.page(shadowOf(web).getLastLoadedUrl());
	}

	/**
	 * Returns null for views that are not text views, so callers read text only from those.
	 */
	private static TextView assertShown(View view) {
		assertTrue(view + " is hidden", view.isShown());
		assertTrue(view + " has no height", view.getHeight() > 0);
		return view instanceof TextView ? (TextView) view : null;
	}
}
