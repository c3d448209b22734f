package com.gardavik.im.ui;

import android.app.Activity;
import android.content.Intent;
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

/** Adding a merchant: the change-place button sets a place by a typed address and gets its point back. */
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
		Intent pick = shadowOf(merchants).getNextStartedActivity();
		assertEquals(SetLocationActivity.class.getName(), pick.getComponent().getClassName());

		SetLocationActivity location = Robolectric.buildActivity(SetLocationActivity.class, pick).setup().get();
		((EditText) location.findViewById(R.id.dx_ui_list_filter)).setText("中山五路");
		ListView list = (ListView) location.findViewById(R.id.dx_ui_list);
		for (int i = 0; i < 20 && list.getAdapter().getCount() == 0; i++) {
			idle(); // the merchant screen's own requests go first, on the same task queue
		}
		assertEquals(1, list.getAdapter().getCount());
		shadowOf(list).performItemClick(0);

		assertEquals(Activity.RESULT_OK, shadowOf(location).getResultCode());
		assertEquals("23.1290", shadowOf(location).getResultIntent().getStringExtra("latitude"));
		assertEquals("113.2660", shadowOf(location).getResultIntent().getStringExtra("longitude"));
	}
}
