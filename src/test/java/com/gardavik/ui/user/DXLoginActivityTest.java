/*
 * Checks the login screen without a server. One test reads the title and the two form fields, then
 * follows the register and forgot-password links to the screens they start. The other presses
 * login on an empty form and expects a toast, no started screen, and the screen left open.
 */
package com.gardavik.ui.user;

import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import com.gardavik.R;
import com.gardavik.util.cache.DXCacheApplication;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowToast;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * The login screen on the DXActivity base: its title bar and form, where its links lead, and the
 * empty form that sends no request.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = DXCacheApplication.class)
public class DXLoginActivityTest {

	/**
	 * setup() runs the lifecycle through resume, so click listeners are attached before a test
	 * taps anything.
	 */
	private DXLoginActivity open(Intent intent) {
		return Robolectric.buildActivity(DXLoginActivity.class, intent).setup().get();
	}

	@Test
	public void showsTheFormAndItsLinksLeadToRegistrationAndPasswordRetrieval() {
		// 2012 is only a marker value, so the test can follow it into the registration intent.
		Intent intent = new Intent().putExtra("requestCode", 2012);
		DXLoginActivity activity = open(intent);

		assertEquals("登录", ((TextView) activity.findViewById(R.id.tv_title)).getText().toString());
		assertEquals(View.VISIBLE, activity.findViewById(R.id.dx_ui_login_username).getVisibility());
		assertEquals(View.VISIBLE, activity.findViewById(R.id.dx_ui_login_password).getVisibility());

		activity.findViewById(R.id.dx_ui_login_register).performClick();
		// Each click's recorded intent is consumed here, so the later forgot-password lookup sees
		// only its own intent.
		Intent register = shadowOf(activity).getNextStartedActivity();
		assertEquals(RegisterVerificationCodeActivity.class.getName(), register.getComponent().getClassName());
		// the caller's request code goes on, so registration returns to it
		assertEquals(2012, register.getIntExtra("requestCode", -1));

		activity.findViewById(R.id.dx_ui_login_forget).performClick();
		Intent retrieve = shadowOf(activity).getNextStartedActivity();
		assertEquals(RetrievePasswordActivity.class.getName(), retrieve.getComponent().getClassName());
	}

	@Test
	public void anEmptyFormAsksForTheNameAndPasswordAndStaysOpen() {
		DXLoginActivity activity = open(new Intent());

		// Both fields are still empty when login is pressed.
		activity.findViewById(R.id.dx_ui_login_button).performClick();

		assertEquals("请输入用户名和密码", ShadowToast.getTextOfLatestToast());
		// A null next intent means the empty form started no other screen.
		assertNull(shadowOf(activity).getNextStartedActivity());
		assertTrue(!activity.isFinishing());
	}
}
