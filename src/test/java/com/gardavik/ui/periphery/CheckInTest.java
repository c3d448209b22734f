package com.gardavik.ui.periphery;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Environment;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.ScrollView;
import android.widget.TextView;

import com.gardavik.R;
import com.gardavik.StandInServer;
import com.gardavik.model.DXMessage;
import com.gardavik.ui.ClipPictureActivity;
import com.gardavik.ui.DXImagePreview;
import com.gardavik.ui.home.MyFootmarkItemActivity;
import com.gardavik.util.cache.DXCacheApplication;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.melnevik.botao.StandIn;

import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStreamReader;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;

import static com.gardavik.StandInServer.idle;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * A member picks a photo on a place's page and checks in there with it and a text; the place's
 * footmarks then hold it. A second check-in takes four more photos by 添加, two of the place's
 * tags and a turn of the smileys, and shows on the place's 评论 tab; a form of nine photos
 * scrolls to 添加, which refuses a tenth.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = DXCacheApplication.class)
public class CheckInTest {

	@Rule
	public final StandInServer server = new StandInServer();

	@Before
	public void logIn() {
		StandInServer.logInMember();
		ShadowEnvironment.setExternalStorageState(Environment.MEDIA_MOUNTED); // the phone's memory card
	}

	@Test
	@Config(qualifiers = "w320dp-h533dp-hdpi")
	public void aPhotoAndTextCheckInIsStoredAtThePlace() throws Exception {
		DXDealerDescribeActivity place = openPlace();
		RegistrationActivity activity = Robolectric.buildActivity(RegistrationActivity.class, openForm(place)).setup().get();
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

	@Test
	@Config(qualifiers = "w320dp-h533dp-hdpi")
	public void aCheckInWithFivePhotosAndTwoTagsShowsOnThePlacesComments() throws Exception {
		DXDealerDescribeActivity place = openPlace();
		Intent formIntent = openForm(place);
		RegistrationActivity form = Robolectric.buildActivity(RegistrationActivity.class, formIntent).setup().get();
		idle();
		// the form opens as its state says: the smileys hidden, their button a picture to tap
		View smileys = form.findViewById(R.id.smiley_view);
		ImageView smiley = (ImageView) form.findViewById(R.id.sendImageIv);
		assertFalse(smileys.isShown());
		assertTrue(smiley.getDrawable() != null && smiley.isShown() && smiley.getWidth() > 0 && smiley.getHeight() > 0);

		// the place's tags: 口味 takes one, so the second pick there replaces the first; 环境好 goes with it
		TextView picked = (TextView) form.findViewById(R.id.tag_name_view);
		StandIn.tap(shownText(form.getWindow().getDecorView(), "一般"));
		StandIn.tap(shownText(form.getWindow().getDecorView(), "好吃"));
		StandIn.tap(shownText(form.getWindow().getDecorView(), "环境好"));
		assertEquals("\"好吃\"\t\t\"环境好\"", picked.getText().toString());

		// the tags stand in the smileys' place: the button's first tap turns to the keyboard, the next open and close the smileys
		StandIn.tap(smiley);
		assertFalse(smileys.isShown());
		StandIn.tap(smiley);
		assertTrue(smileys.isShown() && smileys.getHeight() > 0);
		StandIn.tap(smiley);
		assertFalse(smileys.isShown());

		// four more photos, each by a tap on 添加
		for (int i = 0; i < 4; i++) {
			StandInServer.pickPhoto(form, 1, 40 + 10 * i, 30);
		}
		assertEquals(6, ((GridView) form.findViewById(R.id.mygridview)).getCount());
		((EditText) form.findViewById(R.id.content)).setText("环境不错，上菜也快");
		form.findViewById(R.id.btn_next).performClick(); // 发布
		for (int i = 0; i < 30 && shadowOf(form).getResultCode() != Activity.RESULT_OK; i++) {
			idle(); // the check-in, then the photos' uploads
		}
		assertEquals(Activity.RESULT_OK, shadowOf(form).getResultCode());
		DXMessage sent = (DXMessage) shadowOf(form).getResultIntent().getSerializableExtra("NewMessage");

		// back on the place, its 评论 tab shows the check-in with its five photos
		shadowOf(place).receiveResult(formIntent, Activity.RESULT_OK, shadowOf(form).getResultIntent());
		idle();
		View text = shownText(place.getWindow().getDecorView(), "环境不错，上菜也快");
		ViewGroup row = (ViewGroup) text.getParent();
		int photos = 0;
		for (int id : new int[] {R.id.check_in_image1, R.id.check_in_image2, R.id.check_in_image3, R.id.check_in_image4,
				R.id.check_in_image5, R.id.check_in_image6, R.id.check_in_image7, R.id.check_in_image8, R.id.check_in_image9}) {
			photos += row.findViewById(id).isShown() ? 1 : 0;
		}
		assertEquals(5, photos);
		// the place stored the two picked tags with it
		HttpURLConnection http = (HttpURLConnection) new URL("http://127.0.0.1:" + System.getProperty("gardavik.port")
				+ "/place/getMessageDetail").openConnection();
		http.setDoOutput(true);
		http.getOutputStream().write(("{\"messageID\":\"" + sent.getId() + "\"}").getBytes(StandardCharsets.UTF_8));
		JsonObject stored = JsonParser.parseReader(new InputStreamReader(http.getInputStream(), StandardCharsets.UTF_8)).getAsJsonObject();
		assertEquals("[\"61\",\"64\"]", stored.getAsJsonObject("responseData").getAsJsonObject("message").get("listTag").toString());
	}

	@Test
	@Config(qualifiers = "w320dp-h533dp-hdpi")
	public void theFormScrollsToAddNinePhotosAndRefusesATenth() throws Exception {
		RegistrationActivity form = Robolectric.buildActivity(RegistrationActivity.class, openForm(openPlace())).setup().get();
		idle();
		ImageView smiley = (ImageView) form.findViewById(R.id.sendImageIv);
		StandIn.tap(smiley);
		StandIn.tap(smiley); // the smileys open above the photos
		assertTrue(form.findViewById(R.id.smiley_view).isShown());
		for (int i = 0; i < 8; i++) {
			StandInServer.pickPhoto(form, 1, 30 + 10 * i, 40);
		}
		GridView grid = (GridView) form.findViewById(R.id.mygridview);
		assertEquals(10, grid.getCount());
		assertTrue(((ScrollView) grid.getParent().getParent()).getScrollY() > 0); // swiped up to reach 添加
		StandIn.tap(grid.getChildAt(9));
		idle();
		assertEquals("最多只能上传9张图片!", ShadowToast.getTextOfLatestToast());
		assertEquals(10, grid.getCount());
	}

	/** The seeded place 1's page, as a search row opens it. */
	private static DXDealerDescribeActivity openPlace() throws Exception {
		DXDealerDescribeActivity place = Robolectric.buildActivity(DXDealerDescribeActivity.class,
				new Intent().putExtra("placeID", "1")).setup().get();
		idle();
		return place;
	}

	/** A photo picked on the place's page is clipped, then opens the check-in form: its intent. */
	private static Intent openForm(DXDealerDescribeActivity place) throws Exception {
		File photo = new File(RuntimeEnvironment.getApplication().getFilesDir(), "shot.jpg");
		try (FileOutputStream out = new FileOutputStream(photo)) {
			Bitmap.createBitmap(40, 30, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.JPEG, 90, out);
		}
		place.onAddImageFinish(Uri.fromFile(photo), null);
		Intent clipIntent = shadowOf(place).getNextStartedActivity();
		ClipPictureActivity clip = Robolectric.buildActivity(ClipPictureActivity.class, clipIntent).setup().get();
		clip.findViewById(R.id.btn_next).performClick(); // 确定
		shadowOf(place).receiveResult(clipIntent, shadowOf(clip).getResultCode(), shadowOf(clip).getResultIntent());
		Intent intent = shadowOf(place).getNextStartedActivity();
		assertEquals(RegistrationActivity.class.getName(), intent.getComponent().getClassName());
		return intent;
	}

	/** The shown text view that reads the text. */
	private static View shownText(View view, String text) {
		View found = find(view, text);
		if (found == null) {
			throw new AssertionError("no " + text + " shows");
		}
		return found;
	}

	private static View find(View view, String text) {
		if (view instanceof TextView && view.isShown() && text.equals(((TextView) view).getText().toString())) {
			return view;
		}
		View found = null;
		for (int i = 0; found == null && view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
			found = find(((ViewGroup) view).getChildAt(i), text);
		}
		return found;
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
