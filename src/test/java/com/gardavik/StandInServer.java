package com.gardavik;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Looper;
import android.provider.MediaStore;
import android.view.View;
import android.widget.GridView;

import com.gardavik.R;
import com.gardavik.model.DXMember;
import com.gardavik.ui.ClipPictureActivity;
import com.gardavik.util.cache.DXCacheApplication;
import com.gardavik.util.cache.DXPreferences;

import com.melnevik.botao.StandIn;

import org.junit.rules.ExternalResource;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;

import java.io.File;
import java.io.FileOutputStream;
import java.time.Duration;

import server.gardavik.GardavikServer;

import static org.robolectric.Shadows.shadowOf;

/**
 * The stand-in gardavik server for one test, on a free port that the app's settings then name;
 * logInMember() stores the seeded member's account; idle() runs the main looper while the
 * screens' requests come back.
 */
public class StandInServer extends ExternalResource {

	private GardavikServer server;

	@Override
	protected void before() throws Throwable {
		server = GardavikServer.start(0);
		System.setProperty("gardavik.port", String.valueOf(server.port()));
		// A session an earlier test's server gave is unknown to this one.
		DXPreferences.getInstance(RuntimeEnvironment.getApplication()).cleanSessionId();
	}

	@Override
	protected void after() {
		server.stop();
		System.clearProperty("gardavik.port");
	}

	/** The seeded member 13800000001 has logged in: the next request logs in with the account. */
	public static void logInMember() {
		DXPreferences pref = DXPreferences.getInstance(RuntimeEnvironment.getApplication());
		pref.setUserName("13800000001");
		pref.setPassword("123456");
		pref.cleanSessionId(); // a session an earlier test's server gave is unknown to this one
	}

	/** As logInMember, and the app holds the seeded member (id 1) as the one logged in. */
	public static void logInCurrentMember() {
		logInMember();
		DXMember member = new DXMember();
		member.setId(1);
		((DXCacheApplication) RuntimeEnvironment.getApplication()).setCurrentDxMember(member);
	}

	/** The page at the URL, as a web view gets it. */
	public static String page(String url) throws java.io.IOException {
		try (java.io.InputStream in = new java.net.URL(url).openStream()) {
			return new String(in.readAllBytes(), java.nio.charset.StandardCharsets.UTF_8);
		}
	}

	public static void idle() throws InterruptedException {
		for (int i = 0; i < 6; i++) {
			shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
			Thread.sleep(100);
		}
	}

	/** The view's bottom lies below the window. */
	private static boolean below(View view) {
		int[] at = new int[2];
		view.getLocationInWindow(at);
		return at[1] + view.getHeight() > view.getRootView().getHeight();
	}

	/**
	 * Adds a photo on a form's grid (R.id.mygridview) that ends with 添加: the page swiped up until
	 * 添加 lies whole in the window, a finger on its middle, the picture dialog's 拍照 (0) or
	 * 从相册选择 (1), the camera's or gallery's photo, then the clip screen's 确定.
	 */
	public static void pickPhoto(Activity form, int choice, int width, int height) throws Exception {
		GridView grid = (GridView) form.findViewById(R.id.mygridview);
		View add = grid.getChildAt(grid.getCount() - 1);
		for (int i = 0; i < 5 && below(add); i++) {
			StandIn.swipe(form.findViewById(android.R.id.content), 0, -300);
		}
		if (below(add)) {
			throw new AssertionError("添加 lies below the window");
		}
		StandIn.tap(add);
		idle();
		shadowOf(ShadowAlertDialog.getLatestAlertDialog()).clickOnItem(choice);
		Intent asked;
		do { // the camera or the gallery, passing over other screens' starts
			asked = shadowOf(form).getNextStartedActivity();
		} while (asked.getComponent() != null);
		File photo = choice == 0 ? new File(((Uri) asked.getParcelableExtra(MediaStore.EXTRA_OUTPUT)).getPath())
				: new File(RuntimeEnvironment.getApplication().getFilesDir(), width + "x" + height + ".jpg");
		try (FileOutputStream out = new FileOutputStream(photo)) {
			Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.JPEG, 90, out);
		}
		shadowOf(form).receiveResult(asked, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(photo)));
		Intent clipIntent = shadowOf(form).getNextStartedActivity();
		ClipPictureActivity clip = Robolectric.buildActivity(ClipPictureActivity.class, clipIntent).setup().get();
		clip.findViewById(R.id.btn_next).performClick();
		shadowOf(form).receiveResult(clipIntent, shadowOf(clip).getResultCode(), shadowOf(clip).getResultIntent());
		idle(); // the form laid out with the photo
	}
}
