package com.gardavik.ui.periphery;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.view.View;
import android.widget.EditText;
import android.widget.GridView;
import android.widget.ListView;
import android.widget.TextView;

import com.gardavik.R;
import com.gardavik.StandInServer;
import com.gardavik.model.DXMessage;
import com.gardavik.ui.ClipPictureActivity;
import com.gardavik.ui.DXImagePreview;
import com.gardavik.ui.home.MyFootmarkItemActivity;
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
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * A member picks a photo on a place's page and checks in there with it and a text; the place's
 * footmarks then hold it.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = DXCacheApplication.class)
public class CheckInTest {

	@Rule
	public final StandInServer server = new StandInServer();

	@Before
	public void logIn() {
		StandInServer.logInMember();
	}

	@Test
	@Config(qualifiers = "w320dp-h533dp-hdpi")
	public void aPhotoAndTextCheckInIsStoredAtThePlace() throws Exception {
		File photo = new File(RuntimeEnvironment.getApplication().getFilesDir(), "shot.jpg");
		try (FileOutputStream out = new FileOutputStream(photo)) {
			Bitmap.createBitmap(40, 30, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.JPEG, 90, out);
		}
		// the photo picked on the place's page is clipped, then opens the check-in form
		DXDealerDescribeActivity place = Robolectric.buildActivity(DXDealerDescribeActivity.class,
				new Intent().putExtra("placeID", "1")).setup().get();
		idle();
		place.onAddImageFinish(Uri.fromFile(photo), null);
		Intent clipIntent = shadowOf(place).getNextStartedActivity();
		ClipPictureActivity clip = Robolectric.buildActivity(ClipPictureActivity.class, clipIntent).setup().get();
		clip.findViewById(R.id.btn_next).performClick(); // 确定
		shadowOf(place).receiveResult(clipIntent, shadowOf(clip).getResultCode(), shadowOf(clip).getResultIntent());
		Intent intent = shadowOf(place).getNextStartedActivity();
		assertEquals(RegistrationActivity.class.getName(), intent.getComponent().getClassName());
		RegistrationActivity activity = Robolectric.buildActivity(RegistrationActivity.class, intent).setup().get();
		idle();
		// the picked photo opens in the preview
		GridView photos = (GridView) activity.findViewById(R.id.mygridview);
		assertTrue(photos.getChildAt(0).isShown() && photos.getChildAt(0).getHeight() > 0);
		photos.performItemClick(photos.getChildAt(0), 0, 0);
		assertLoaded(Robolectric.buildActivity(DXImagePreview.class, shadowOf(activity).getNextStartedActivity()).setup().get());
		assertEquals("说说这里怎么样", ((EditText) activity.findViewById(R.id.content)).getHint().toString());
		((EditText) activity.findViewById(R.id.content)).setText("烧鹅很香");
		activity.findViewById(R.id.btn_next).performClick();
		for (int i = 0; i < 30 && shadowOf(activity).getResultCode() != Activity.RESULT_OK; i++) {
			idle(); // the photo's upload, then the check-in
		}

		assertEquals(Activity.RESULT_OK, shadowOf(activity).getResultCode());
		assertNotNull(shadowOf(activity).getResultIntent().getSerializableExtra("NewMessage"));

		// the member's footmarks now start with this one, its photo uploaded
		MyFootmarkItemActivity mine = Robolectric.buildActivity(MyFootmarkItemActivity.class,
				new Intent().putExtra("memberID", "1").putExtra("name", "小明")).setup().get();
		idle();
		ListView list = (ListView) mine.findViewById(R.id.my_footmark_listview);
		DXMessage first = null;
		for (int i = 0; first == null && i < list.getAdapter().getCount(); i++) {
			first = list.getAdapter().getItem(i) instanceof DXMessage ? (DXMessage) list.getAdapter().getItem(i) : null;
		}
		assertEquals("烧鹅很香", first.getContent());
		assertTrue(first.getListImageUrl().get(0).getImageUrl().startsWith("http://127.0.0.1:"));

		// 我的足迹's title button names the list it opens; the footmark's photo opens in the preview
		assertEquals("消息", ((TextView) mine.findViewById(R.id.btn_next)).getText().toString());
		View shown = null;
		for (int i = 0; shown == null && i < list.getChildCount(); i++) {
			View view = list.getChildAt(i).findViewById(R.id.footmark_photo);
			shown = view != null && view.isShown() ? view : null;
		}
		shown.performClick();
		assertLoaded(Robolectric.buildActivity(DXImagePreview.class, shadowOf(mine).getNextStartedActivity()).setup().get());
	}

	/** The preview shows its one picture: the spinner stops. */
	private static void assertLoaded(DXImagePreview preview) throws InterruptedException {
		for (int i = 0; i < 10 && preview.findViewById(R.id.progressBar).getVisibility() == View.VISIBLE; i++) {
			idle(); // the picture's download
		}
		assertEquals("1/1", ((TextView) preview.findViewById(R.id.tv_title)).getText().toString());
		assertEquals(View.INVISIBLE, preview.findViewById(R.id.progressBar).getVisibility());
	}
}
