package com.gardavik.ui.other;

import android.app.AlertDialog;
import android.content.DialogInterface;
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

/** The campaigns screen asks to locate, then shows the seeded campaigns near the point. */
@RunWith(RobolectricTestRunner.class)
@Config(application = DXCacheApplication.class)
public class AdsListTest {

	@Rule
	public final StandInServer server = new StandInServer();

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
		assertEquals(3, campaigns.getAdapter() == null ? 0 : campaigns.getAdapter().getCount());
		TextView name = (TextView) campaigns.getAdapter().getView(0, null, campaigns).findViewById(R.id.activity_name);
		assertEquals("咖啡买一送一", name.getText().toString());
	}
}
