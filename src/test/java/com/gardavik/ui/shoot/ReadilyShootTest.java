package com.gardavik.ui.shoot;

import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.HeaderViewListAdapter;
import android.widget.ListAdapter;
import android.widget.ListView;
import android.widget.TextView;

import com.gardavik.R;
import com.gardavik.StandInServer;
import com.gardavik.model.Brand;
import com.gardavik.model.SSP;
import com.gardavik.ui.LoadingActivity;
import com.gardavik.ui.user.Permit7DaysActivity;
import com.gardavik.ui.user.ToBindImmediatelyActivity;
import com.gardavik.util.cache.DXCacheApplication;

import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import java.io.File;
import java.io.FileOutputStream;

import static com.gardavik.StandInServer.idle;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * A member opens readily shoot: the brand permit (brand 1 from the shipped DXHotel.db) binds the
 * brand account, the new shot opens at the nearest hotel, and a photo with a text is posted to the
 * list of shots.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = DXCacheApplication.class)
public class ReadilyShootTest {

	@Rule
	public final StandInServer server = new StandInServer();

	@Before
	public void logIn() {
		StandInServer.logInCurrentMember();
	}

	@Test
	public void aMemberBindsTheBrandAndPostsAShot() throws Exception {
		// the app's start locates the member
		Robolectric.buildActivity(LoadingActivity.class).setup();
		idle();
		ReadilyShootActivity shoot = Robolectric.buildActivity(ReadilyShootActivity.class).setup().get();
		shoot.findViewById(R.id.btnNewReadilyshoot).performClick();
		Intent permitIntent = shadowOf(shoot).getNextStartedActivity();
		assertEquals(Permit7DaysActivity.class.getName(), permitIntent.getComponent().getClassName());
		assertEquals(1, ((Brand) permitIntent.getSerializableExtra("brand")).getId());

		Permit7DaysActivity permit = Robolectric.buildActivity(Permit7DaysActivity.class, permitIntent).setup().get();
		assertEquals("连锁酒店", ((TextView) permit.findViewById(R.id.hotel_name)).getText().toString());
		assertEquals("注册连锁酒店会员", ((TextView) permit.findViewById(R.id.register_7days)).getText().toString());
		permit.findViewById(R.id.hotel_login).performClick();
		Intent bindIntent = shadowOf(permit).getNextStartedActivity();
		ToBindImmediatelyActivity bind = Robolectric.buildActivity(ToBindImmediatelyActivity.class, bindIntent).setup().get();
		((EditText) bind.findViewById(R.id.et_username)).setText("13800000001");
		((EditText) bind.findViewById(R.id.et_pwd)).setText("123456");
		bind.findViewById(R.id.btn_thirdpart_login_button).performClick();
		idle();
		shadowOf(permit).receiveResult(bindIntent, shadowOf(bind).getResultCode(), null);
		shadowOf(shoot).receiveResult(permitIntent, shadowOf(permit).getResultCode(), null);
		Intent newShot = shadowOf(shoot).getNextStartedActivity();
		assertEquals(NewReadilyShootActivity.class.getName(), newShot.getComponent().getClassName());

		NewReadilyShootActivity compose = Robolectric.buildActivity(NewReadilyShootActivity.class, newShot).setup().get();
		idle();
		// the hotel nearest the point is the shot's default
		assertEquals("连锁酒店北京路店", ((TextView) compose.findViewById(R.id.tvHotelName)).getText().toString());
		File photo = new File(RuntimeEnvironment.getApplication().getFilesDir(), "shot.jpg");
		try (FileOutputStream out = new FileOutputStream(photo)) {
			Bitmap.createBitmap(40, 30, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.JPEG, 90, out);
		}
		compose.onAddImageFinish(Uri.fromFile(photo), null);
		shadowOf(compose).receiveResult(shadowOf(compose).getNextStartedActivity(), android.app.Activity.RESULT_OK,
				new Intent().putExtra("url", photo.getPath()));
		compose.findViewById(R.id.new_readiyshoot_layout).performClick();
		Intent pickHotel = shadowOf(compose).getNextStartedActivity();
		PhotographHotelSelectionActivity hotels = Robolectric.buildActivity(PhotographHotelSelectionActivity.class, pickHotel).setup().get();
		hotels.findViewById(R.id.mini_name).performClick();
		shadowOf(compose).receiveResult(pickHotel, shadowOf(hotels).getResultCode(), shadowOf(hotels).getResultIntent());
		assertEquals("请描述您遇到的问题", ((EditText) compose.findViewById(R.id.etContent)).getHint().toString());
		((EditText) compose.findViewById(R.id.etContent)).setText("走廊的灯坏了");
		compose.findViewById(R.id.btnMyReadilyshoot).performClick();
		idle();

		Intent list = shadowOf(compose).getNextStartedActivity();
		assertEquals(ConvenientlyShootListActivity.class.getName(), list.getComponent().getClassName());
		ConvenientlyShootListActivity shots = Robolectric.buildActivity(ConvenientlyShootListActivity.class, list).setup().get();
		idle();
		// the seeded shot of this member and the new one
		ListAdapter rows = ((HeaderViewListAdapter) ((ListView) shots.findViewById(R.id.listview)).getAdapter()).getWrappedAdapter();
		assertEquals(2, rows.getCount());
		assertEquals("走廊的灯坏了", ((SSP) rows.getItem(1)).getContent());

		// the manager has replied to the seeded shot: the member rates the reply 满意
		View rate = shownRow(shots).findViewById(R.id.button_layout1);
		assertTrue(rate.isShown() && rate.getHeight() > 0);
		assertEquals("满意", ((TextView) ((ViewGroup) rate).getChildAt(0)).getText().toString());
		rate.performClick();
		idle();
		assertEquals(2, ((SSP) rows.getItem(0)).getFeedbackStatus());
		View row = shownRow(shots);
		assertTrue(row.findViewById(R.id.satisfied).isShown());
		assertFalse(row.findViewById(R.id.button_layout1).isShown());
	}

	/** The list's row that shows the seeded shot. */
	private static View shownRow(ConvenientlyShootListActivity shots) {
		ListView list = (ListView) shots.findViewById(R.id.listview);
		for (int i = 0; i < list.getChildCount(); i++) {
			View name = list.getChildAt(i).findViewById(R.id.problem_descption);
			if (name != null && ((TextView) name).getText().toString().contains("浴室的热水")) {
				return list.getChildAt(i);
			}
		}
		throw new AssertionError("the seeded shot shows no row");
	}
}
