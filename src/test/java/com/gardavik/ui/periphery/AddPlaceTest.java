/*
 * Drives the add-place form and the place detail it opens, with a member logged in before each
 * test. The first test checks the hints, the category spinner's default and size, and the toast
 * when no phone is given. The second adds two places in turn, sending the second once without its
 * address first; each send's started intent must name the detail screen and carry the place, and
 * the detail built from it must show the number and share the place's text by SMS.
 */
package com.gardavik.ui.periphery;

import android.content.Intent;
import android.view.View;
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

/**
 * A member adds places with plain text and a number; each detail opens with its number, and its
 * 短信分享 shares the place's text.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = DXCacheApplication.class)
public class AddPlaceTest {

	@Rule
	public final StandInServer server = new StandInServer();

	@Before
	public void logIn() {
		// Logged in before each test, as the form adds places for the member.
		StandInServer.logInMember();
	}

	@Test
	@Config(qualifiers = "w320dp-h533dp-hdpi")
	public void theFormNamesItsFieldsAndAsksForAMissingNumber() throws Exception {
		DXAddPlaceActivity activity = Robolectric.buildActivity(DXAddPlaceActivity.class).setup().get();
		// Lets the form's startup requests answer before its fields are read.
		idle();
		EditText name = (EditText) activity.findViewById(R.id.edt_place_name);
		EditText address = (EditText) activity.findViewById(R.id.edt_address);
		EditText phone = (EditText) activity.findViewById(R.id.edt_phone);
		assertEquals("请输入地点名称", name.getHint().toString());
		assertEquals("地址", address.getHint().toString());
		assertEquals("电话", phone.getHint().toString());
		// the category takes one line below the fields
		Spinner category = (Spinner) activity.findViewById(R.id.spr_place_category);
		// Less than twice the phone field's height means the spinner takes a single line.
		assertTrue(category.isShown() && category.getHeight() > 0 && category.getHeight() < 2 * phone.getHeight());
		assertEquals("美食", ((TextView) category.getSelectedView()).getText().toString());

		name.setText("糖水铺");
		address.setText("文明路");
		activity.findViewById(R.id.btn_next).performClick();
		// Name and address are filled, so the phone is the field the form names.
		assertEquals("请输入电话", ShadowToast.getTextOfLatestToast());
	}

	@Test
	@Config(qualifiers = "w320dp-h533dp-hdpi")
	public void twoAddedPlacesOpenWithTheirNumberAndShareTheirTextBySms() throws Exception {
		// Each entry is name, address and phone; the second phone carries a dash.
		String[][] added = {{"糖水铺", "文明路", "83339999"}, {"陈记肠粉", "北京路", "020-83338888"}};
		for (String[] entry : added) {
			DXAddPlaceActivity activity = Robolectric.buildActivity(DXAddPlaceActivity.class).setup().get();
			idle();
			((EditText) activity.findViewById(R.id.edt_place_name)).setText(entry[0]);
			((EditText) activity.findViewById(R.id.edt_phone)).setText(entry[2]);
			// Identity with the second array picks the entry sent first without its address.
			if (entry == added[1]) { // first sent without its address
				activity.findViewById(R.id.btn_next).performClick();
				assertEquals("请输入地址", ShadowToast.getTextOfLatestToast());
			}
			((EditText) activity.findViewById(R.id.edt_address)).setText(entry[1]);
			activity.findViewById(R.id.btn_next).performClick();
			idle();

			// Null when the form did not send or the server refused the place.
			Intent detail = shadowOf(activity).getNextStartedActivity();
			assertNotNull("the place was not added", detail);
			assertEquals(DXDealerDescribeActivity.class.getName(), detail.getComponent().getClassName());
			assertEquals(entry[0], ((DXPlace) detail.getSerializableExtra("place")).getName());
			// Built from the started intent, so the detail gets exactly the place the form handed
			// on.
			DXDealerDescribeActivity place = Robolectric.buildActivity(DXDealerDescribeActivity.class, detail).setup().get();
			idle();
			assertTrue("the number was not kept", place.findViewById(R.id.phone_linearLayout).isShown());
			// 短信分享 opens the SMS share with the place's text
			View sms = place.findViewById(R.id.share_sms_layout);
			assertTrue(sms.isShown() && sms.getHeight() > 0);
			sms.performClick();
			Intent share = shadowOf(place).getNextStartedActivity();
			assertEquals(Intent.ACTION_SENDTO, share.getAction());
			// The SMS body joins name, address and phone as shown; a wrong field or order fails
			// here.
			assertEquals("推荐" + entry[0] + "：" + entry[1] + "，电话" + entry[2], share.getStringExtra("sms_body"));
		}
	}
}
