package com.gardavik.ui.periphery;

import android.content.Intent;
import android.widget.EditText;
import android.widget.Spinner;
import android.widget.TextView;

import com.gardavik.R;
import com.gardavik.StandInServer;
import com.gardavik.model.DXPlace;
import com.gardavik.util.cache.DXCacheApplication;

import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowToast;

import static com.gardavik.StandInServer.idle;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** A member adds a place with plain text and a landline number; its detail opens with the number. */
@RunWith(RobolectricTestRunner.class)
@Config(application = DXCacheApplication.class)
public class AddPlaceTest {

	@Rule
	public final StandInServer server = new StandInServer();

	@Before
	public void logIn() {
		StandInServer.logInMember();
	}

	@Test
	@Config(qualifiers = "w320dp-h533dp-hdpi")
	public void theFormNamesItsFieldsAndAsksForAMissingNumber() throws Exception {
		DXAddPlaceActivity activity = Robolectric.buildActivity(DXAddPlaceActivity.class).setup().get();
		idle();
		EditText name = (EditText) activity.findViewById(R.id.edt_place_name);
		EditText address = (EditText) activity.findViewById(R.id.edt_address);
		EditText phone = (EditText) activity.findViewById(R.id.edt_phone);
		assertEquals("请输入地点名称", name.getHint().toString());
		assertEquals("地址", address.getHint().toString());
		assertEquals("电话", phone.getHint().toString());
		// the category takes one line below the fields
		Spinner category = (Spinner) activity.findViewById(R.id.spr_place_category);
		assertTrue(category.isShown() && category.getHeight() > 0 && category.getHeight() < 2 * phone.getHeight());
		assertEquals("美食", ((TextView) category.getSelectedView()).getText().toString());

		name.setText("糖水铺");
		address.setText("文明路");
		activity.findViewById(R.id.btn_next).performClick();
		assertEquals("请输入电话", ShadowToast.getTextOfLatestToast());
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
		DXDealerDescribeActivity place = Robolectric.buildActivity(DXDealerDescribeActivity.class, detail).setup().get();
		idle();
		assertTrue("the number was not kept", place.findViewById(R.id.phone_linearLayout).isShown());
	}
}
