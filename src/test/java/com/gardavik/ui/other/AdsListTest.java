package com.gardavik.ui.other;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.os.Looper;
import android.widget.AdapterView;
import android.widget.TextView;

import com.gardavik.R;
import com.gardavik.util.cache.DXCacheApplication;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowAlertDialog;

import java.time.Duration;

import server.gardavik.GardavikServer;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

/** The campaigns screen asks to locate, then shows the seeded campaigns near the point. */
@RunWith(RobolectricTestRunner.class)
@Config(application = DXCacheApplication.class)
public class AdsListTest {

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
	public void theSeededCampaignsShowOnceLocated() throws Exception {
		AdsListActivity activity = Robolectric.buildActivity(AdsListActivity.class).setup().get();
		idle();
		AlertDialog ask = (AlertDialog) ShadowAlertDialog.getLatestDialog();
		if (ask != null && ask.isShowing()) {
			ask.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
			idle();
		}

		AdapterView<?> campaigns = (AdapterView<?>) activity.findViewById(R.id.galleryflow);
		assertEquals(2, campaigns.getAdapter() == null ? 0 : campaigns.getAdapter().getCount());
		TextView name = (TextView) campaigns.getAdapter().getView(0, null, campaigns).findViewById(R.id.activity_name);
		assertEquals("咖啡买一送一", name.getText().toString());
	}
}
