package com.gardavik.ui.shoot;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;
import android.graphics.RectF;
import android.os.Environment;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.GridView;
import android.widget.HeaderViewListAdapter;
import android.widget.ImageView;
import android.widget.ListAdapter;
import android.widget.ListView;
import android.widget.TextView;

import com.gardavik.R;
import com.gardavik.StandInServer;
import com.gardavik.model.Brand;
import com.gardavik.model.page.IPageList;
import com.gardavik.model.ImageUrl;
import com.gardavik.model.SSP;
import com.gardavik.ui.DXImagePreview;
import com.gardavik.ui.LoadingActivity;
import com.gardavik.ui.user.Permit7DaysActivity;
import com.gardavik.ui.user.ToBindImmediatelyActivity;
import com.gardavik.util.cache.DXCacheApplication;
import com.melnevik.botao.StandIn;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;

import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowEnvironment;
import org.robolectric.shadows.ShadowToast;

import static com.gardavik.StandInServer.idle;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * A member opens readily shoot: the brand permit (brand 1 from the shipped DXHotel.db) binds the
 * brand account, the new shot opens at the nearest hotel, and two shots, each a clipped photo
 * with a text, are posted to the list of shots, where their photos show and open. Photos are added
 * by a finger on 添加, which shows whole beside a wide and a tall photo.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = DXCacheApplication.class)
public class ReadilyShootTest {

	@Rule
	public final StandInServer server = new StandInServer();

	@Before
	public void logIn() {
		StandInServer.logInCurrentMember();
		ShadowEnvironment.setExternalStorageState(Environment.MEDIA_MOUNTED); // the phone's memory card
	}

	@Test
	@Config(qualifiers = "w320dp-h533dp-hdpi")
	public void aMemberBindsTheBrandAndPostsTwoShotsWhosePhotosOpen() throws Exception {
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
		StandInServer.pickPhoto(compose, 1, 80, 60); // a landscape photo from the gallery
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

		// a second shot, first sent without its text
		shoot.findViewById(R.id.btnNewReadilyshoot).performClick();
		compose = Robolectric.buildActivity(NewReadilyShootActivity.class, shadowOf(shoot).getNextStartedActivity()).setup().get();
		idle();
		StandInServer.pickPhoto(compose, 0, 60, 80); // a portrait one from the camera
		compose.findViewById(R.id.btnMyReadilyshoot).performClick();
		assertEquals("请填写内容", ShadowToast.getTextOfLatestToast());
		((EditText) compose.findViewById(R.id.etContent)).setText("房门锁不上");
		// the form drops a tap within 3 s of the last one: the member taps again until it sends
		for (int i = 0; i < 10 && "请填写内容".equals(ShadowToast.getTextOfLatestToast()); i++) {
			Thread.sleep(500);
			compose.findViewById(R.id.btnMyReadilyshoot).performClick();
		}
		Intent stored = null;
		for (int i = 0; i < 10 && (stored = startedList(compose)) == null; i++) {
			idle(); // the photo's upload, then the shot
		}
		shots = Robolectric.buildActivity(ConvenientlyShootListActivity.class, stored).setup().get();
		idle();
		// each new shot's photo shows in its row and opens in the preview in its own proportions
		float[] shapes = {4f / 3, 3f / 4};
		for (String content : new String[] {"走廊的灯坏了", "房门锁不上"}) {
			assertReplyOnlyOnTheRepliedShot(shots);
			View photo = shownRow(shots, content).findViewById(R.id.check_in_image);
			for (int i = 0; i < 10 && photo.getHeight() == 0; i++) {
				idle(); // the photo's download
			}
			assertTrue(content, photo.isShown() && photo.getHeight() > 0);
			photo.performClick();
			DXImagePreview preview = Robolectric.buildActivity(DXImagePreview.class, shadowOf(shots).getNextStartedActivity()).setup().get();
			for (int i = 0; i < 10 && preview.findViewById(R.id.progressBar).getVisibility() == View.VISIBLE; i++) {
				idle(); // the picture's download
			}
			assertEquals("1/1", ((TextView) preview.findViewById(R.id.tv_title)).getText().toString());
			assertEquals(View.INVISIBLE, preview.findViewById(R.id.progressBar).getVisibility());
			View zoom = preview.findViewById(R.id.zoomView);
			Rect drawn = new Rect();
			zoom.draw(new Canvas(Bitmap.createBitmap(zoom.getWidth(), zoom.getHeight(), Bitmap.Config.ARGB_8888)) {
				@Override
				public void drawBitmap(Bitmap bitmap, Rect src, Rect dst, Paint paint) {
					drawn.set(dst);
				}
			});
			assertEquals(content, shapes[content.equals("走廊的灯坏了") ? 0 : 1], (float) drawn.width() / drawn.height(), 0.03f);
			assertTrue(content, drawn.width() == zoom.getWidth() || drawn.height() == zoom.getHeight());
			ListView listView = (ListView) shots.findViewById(R.id.listview);
			listView.setSelection(listView.getAdapter().getCount() - 1); // scrolled down to the last shot
			idle();
		}
		assertReplyOnlyOnTheRepliedShot(shots);

		// the 随手拍 screen's row reads what it opens, 我的随手拍
		View mine = shoot.findViewById(R.id.relativeLayout);
		TextView word = (TextView) ((ViewGroup) mine).getChildAt(0);
		assertEquals("我的随手拍", word.getText().toString());
		assertTrue(mine.isShown() && word.getHeight() > 0);
		mine.performClick();
		shots = Robolectric.buildActivity(ConvenientlyShootListActivity.class, shadowOf(shoot).getNextStartedActivity()).setup().get();
		assertEquals("我的随手拍", ((TextView) shots.findViewById(R.id.tv_title)).getText().toString());

		// a wide and a tall photo show whole, each scaled into a cell of one size, and so does 添加
		shoot.findViewById(R.id.btnNewReadilyshoot).performClick();
		compose = Robolectric.buildActivity(NewReadilyShootActivity.class, shadowOf(shoot).getNextStartedActivity()).setup().get();
		idle();
		StandInServer.pickPhoto(compose, 0, 400, 200);
		StandInServer.pickPhoto(compose, 1, 200, 400);
		GridView grid = (GridView) compose.findViewById(R.id.mygridview);
		for (int i = 0; i < 3; i++) {
			ImageView cell = (ImageView) grid.getChildAt(i).findViewById(R.id.image_1);
			RectF drawn = new RectF(cell.getDrawable().getBounds());
			cell.getImageMatrix().mapRect(drawn);
			Rect shown = new Rect();
			drawn.round(shown);
			assertEquals(grid.getChildAt(0).getHeight(), grid.getChildAt(i).getHeight());
			assertTrue(cell.getHeight() > 0 && grid.getChildAt(i).getBottom() <= grid.getHeight());
			assertTrue(new Rect(0, 0, cell.getWidth(), cell.getHeight()).contains(shown));
			assertTrue(shown.width() == cell.getWidth() || shown.height() == cell.getHeight());
		}
		// a third photo goes in from 添加; a fourth is refused
		StandInServer.pickPhoto(compose, 1, 300, 300);
		assertEquals(4, grid.getCount());
		StandIn.tap(grid.getChildAt(3));
		idle();
		assertEquals("最多只能上传3张图片!", ShadowToast.getTextOfLatestToast());
	}

	@Test
	@Config(qualifiers = "w320dp-h533dp-hdpi")
	public void anUploadThatKeepsFailingStopsAndSaysSo() throws Exception {
		Robolectric.buildActivity(LoadingActivity.class).setup(); // locates the member, for the nearest hotel
		idle();
		NewReadilyShootActivity compose = Robolectric.buildActivity(NewReadilyShootActivity.class).setup().get();
		idle();
		StandInServer.pickPhoto(compose, 1, 80, 60);
		((EditText) compose.findViewById(R.id.etContent)).setText("走廊的灯坏了");
		System.setProperty("gardavik.port", "1"); // the network is gone
		compose.findViewById(R.id.btnMyReadilyshoot).performClick();
		idle();
		assertEquals("上传失败", ShadowToast.getTextOfLatestToast());
	}

	@Test
	public void aReusedShotRowShowsOnlyItsOwnShot() throws Exception {
		ConvenientlyShootListActivity shots = Robolectric.buildActivity(ConvenientlyShootListActivity.class).setup().get();
		idle();
		ListView list = (ListView) shots.findViewById(R.id.listview);
		ConvenientlyShootListActivity.ConvenientlyShootListAdapter rows = (ConvenientlyShootListActivity.ConvenientlyShootListAdapter)
				((HeaderViewListAdapter) list.getAdapter()).getWrappedAdapter();
		ImageUrl photo = new ImageUrl();
		photo.setImageUrl("http://127.0.0.1:1/shot.jpg");
		SSP full = new SSP(), bare = new SSP();
		full.setHotelName("连锁酒店北京路店");
		full.setContent("走廊的灯坏了");
		full.setListImageUrl(new ArrayList<ImageUrl>(Collections.singletonList(photo)));
		rows.setData(new ArrayList<IPageList>(Arrays.asList(full, bare, full)));
		// one row scrolled from a shot with all its parts to one with none, and back
		View row = rows.getView(0, null, list);
		row = rows.getView(1, row, list);
		assertEquals("", ((TextView) row.findViewById(R.id.merchant_name)).getText().toString());
		assertEquals(View.GONE, row.findViewById(R.id.problem_descption).getVisibility());
		assertEquals(View.GONE, row.findViewById(R.id.check_in_image).getVisibility());
		row = rows.getView(2, row, list);
		assertEquals(View.VISIBLE, row.findViewById(R.id.problem_descption).getVisibility());
		assertEquals("走廊的灯坏了", ((TextView) row.findViewById(R.id.problem_descption)).getText().toString());
	}

	/** The shot list that the form opens once the shot is stored, passing over other screens' starts. */
	private static Intent startedList(NewReadilyShootActivity compose) {
		for (Intent next; (next = shadowOf(compose).getNextStartedActivity()) != null; ) {
			if (ConvenientlyShootListActivity.class.getName().equals(next.getComponent().getClassName())) {
				return next;
			}
		}
		return null;
	}

	/** The manager's reply shows, with its words, in the replied (seeded) shot's row alone, rows the list reuses too. */
	private static void assertReplyOnlyOnTheRepliedShot(ConvenientlyShootListActivity shots) {
		ListView list = (ListView) shots.findViewById(R.id.listview);
		for (int i = 0; i < list.getChildCount(); i++) {
			TextView name = (TextView) list.getChildAt(i).findViewById(R.id.problem_descption);
			TextView reply = (TextView) list.getChildAt(i).findViewById(R.id.store_manager_reply);
			if (name != null && name.isShown()) {
				boolean replied = name.getText().toString().contains("浴室的热水");
				assertEquals(name.getText().toString(), replied, reply.isShown());
				assertTrue(!replied || reply.getHeight() > 0 && "店长回复 : 已安排维修，谢谢反馈".equals(reply.getText().toString()));
			}
		}
	}

	/** The list's row that shows the seeded shot. */
	private static View shownRow(ConvenientlyShootListActivity shots) {
		return shownRow(shots, "浴室的热水");
	}

	/** The list's row that shows the shot of the text. */
	private static View shownRow(ConvenientlyShootListActivity shots, String content) {
		ListView list = (ListView) shots.findViewById(R.id.listview);
		for (int i = 0; i < list.getChildCount(); i++) {
			View name = list.getChildAt(i).findViewById(R.id.problem_descption);
			if (name != null && ((TextView) name).getText().toString().contains(content)) {
				return list.getChildAt(i);
			}
		}
		throw new AssertionError(content + ": no row shows the shot");
	}
}
