package com.gardavik.ui.periphery;

import android.content.Intent;
import android.os.Looper;
import android.widget.EditText;

import com.gardavik.R;
import com.gardavik.model.DXPlace;
import com.gardavik.util.cache.DXCacheApplication;
import com.gardavik.util.cache.DXPreferences;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import java.time.Duration;

import server.gardavik.GardavikServer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

/** A member adds a place with plain text and a landline number; its detail opens. */
@RunWith(RobolectricTestRunner.class)
@Config(application = DXCacheApplication.class)
public class AddPlaceTest {

	private GardavikServer server;

	@Before
	public void startServer() throws Exception {
		server = GardavikServer.start(0);
		System.setProperty("gardavik.port", String.valueOf(server.port()));
		DXPreferences pref = DXPreferences.getInstance(RuntimeEnvironment.getApplication());
		pref.setUserName("13800000001");
		pref.setPassword("123456");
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
	public void aPlaceWithPlainTextIsAddedAndItsDetailOpens() throws Exception {
		DXAddPlaceActivity activity = Robolectric.buildActivity(DXAddPlaceActivity.class).setup().get();
		idle();
		((EditText) activity.findViewById(R.id.edt_place_name)).setText("糖水铺");
		((EditText) activity.findViewById(R.id.edt_address)).setText("文明路");
		((EditText) activity.findViewById(R.id.edt_phone)).setText("83339999");
		activity.findViewById(R.id.btn_next).performClick();
		idle();

		Intent detail = shadowOf(activity).getNextStartedActivity();
		assertNotNull("the place was not added", detail);
		assertEquals(DXDealerDescribeActivity.class.getName(), detail.getComponent().getClassName());
		assertEquals("糖水铺", ((DXPlace) detail.getSerializableExtra("place")).getName());
	}
}
