/*
 * Drives the app's local search screens under Robolectric, building each screen from the intent
 * the previous one started and checking what it shows. The helpers `open` and `follow` build an
 * activity and then call `idle` so its queued work finishes. `search` types into the keyword
 * field, and `openResults` builds and checks a result list. `shownText`, `texts` and `tile` walk
 * the view tree depth first. Search conditions live in static fields of `NSearchActivity`, so they
 * outlast a test; the `@After` method restores them before the next test builds a search home.
 */
package com.gardavik.ui.periphery;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Environment;
import android.view.MotionEvent;
import android.view.View;
import android.view.View.MeasureSpec;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.Spinner;
import android.widget.TextView;

import com.gardavik.R;
import com.gardavik.StandInServer;
import com.gardavik.heloandroid.activity.NineGridHome;
import com.gardavik.model.DXMember;
import com.gardavik.model.RecommendInfo;
import com.gardavik.model.page.IPageList;
import com.gardavik.ui.LoadingActivity;
import com.gardavik.ui.MenuActivity;
import com.gardavik.ui.home.CollectAndLastBrowseActivity;
import com.gardavik.ui.home.SettingActivity;
import com.gardavik.ui.other.DXFeedbackActivity;
import com.gardavik.ui.widget.SearchImageView;
import com.gardavik.ui.widget.SearchResultListView;
import com.gardavik.util.cache.DXCacheApplication;
import com.gardavik.util.cache.DXPreferences;

import org.junit.After;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowStatFs;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;
import java.util.List;

import static com.gardavik.StandInServer.idle;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * Local search from the search home, located at the settings' point: a tile and a keyword list the
 * seeded places nearby, a keyword with no match shows the no-result state, and a result opens its
 * detail and the map, where an error report on the place is thanked; the home's menu leads to the
 * favourites and the feedback.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = DXCacheApplication.class)
public class LocalSearchTest {

	/**
	 * JUnit builds a new rule with each test instance and applies it around that test; the static
	 * `idle` used throughout comes from the same class.
	 */
	@Rule
	public final StandInServer server = new StandInServer();

	/** The search keeps its conditions and city for the next one; each test starts as the app does. */
	@After
	public void resetSearch() {
		// These fields are static, so a choice such as discount order and the 1 km range in the
		// conditions test would otherwise carry into later tests and change the hint text and row
		// order they assert.
		NSearchActivity.sortType = NSearchActivity.SORTTYPE_SMART;
		NSearchActivity.range = NSearchActivity.RANGE_SMART;
		NSearchActivity.currentDXCity = null;
	}

	/**
	 * `setup()` takes the activity through create, start, resume and visible; the `idle` call that
	 * follows lets work posted during start-up run before callers read views or started intents.
	 */
	private NSearchActivity open() throws InterruptedException {
		NSearchActivity activity = Robolectric.buildActivity(NSearchActivity.class).setup().get();
		idle();
		return activity;
	}

	/** Touches the search field, types the keyword and presses the keyboard's search key. */
	private static void search(NSearchActivity activity, String keyword) throws InterruptedException {
		// The location field also has the id `keyword_edittext`, inside
		// `location_edittext_layout`, so the lookup first narrows to `search_edittext_layout` to
		// get the keyword field.
		EditText field = (EditText) activity.findViewById(R.id.search_edittext_layout).findViewById(R.id.keyword_edittext);
		// A down event at (1,1) reaches the field first, as a finger would, and `idle` runs
		// whatever it posts before the text is set.
		field.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, 1, 1, 0));
		idle();
		field.setText(keyword);
		// This stands in for pressing the keyboard's search key; callers then read either the
		// started result intent or the no-result panel.
		field.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
		idle();
	}

	/**
	 * `getSerializableExtra` returns a plain `Serializable`, so the cast to a list of `IPageList`
	 * rows is unchecked.
	 */
	@SuppressWarnings("unchecked")
	private static List<String> names(Intent result) {
		List<String> names = new ArrayList<String>();
		// Every row is cast to `RecommendInfo`, so a row of another type fails the test with a
		// `ClassCastException`; names keep the list's order, which the `List.of` comparisons
		// depend on.
		for (IPageList row : (ArrayList<IPageList>) result.getSerializableExtra("responseData")) {
			names.add(((RecommendInfo) row).getName());
		}
		return names;
	}

	/** The search home's tile that shows the text. */
	private static View tile(View view, String text) {
		// Tiles draw their label instead of holding it as `TextView` text, so they match on
		// `getPaintText`; the first match in depth-first child order wins.
		if (view instanceof SearchImageView && text.equals(((SearchImageView) view).getPaintText())) {
			return view;
		}
		if (view instanceof ViewGroup) {
			for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
				View found = tile(((ViewGroup) view).getChildAt(i), text);
				if (found != null) {
					return found;
				}
			}
		}
		// On a miss the result is null, and callers call `performClick` on it directly, so a
		// missing tile fails as a `NullPointerException`.
		return null;
	}

	@Test
	public void aKeywordListsThePlacesNearby() throws Exception {
		NSearchActivity activity = open();
		search(activity, "咖啡");

		// Each call takes the next intent off the activity's started queue, so a later call
		// returns the intent after it, or null.
		Intent result = shadowOf(activity).getNextStartedActivity();
		assertNotNull("no result list", result);
		assertEquals(NSearchResultActivity.class.getName(), result.getComponent().getClassName());
		assertEquals(List.of("街角咖啡"), names(result));
		NSearchResultActivity list = openResults(result);
		View row = ((SearchResultListView) list.findViewById(R.id.home_search_result_listview)).getChildAt(0);
		// Matches a whole number and " m", for example "350 m"; a decimal or another unit fails.
		assertTrue(((TextView) row.findViewById(R.id.distance)).getText().toString().matches("[0-9]+ m"));
		// The default conditions show here because `resetSearch` restored the smart sort and
		// range; the text has two spaces before the price part.
		assertEquals("智能排序 智能范围  任意价格", ((TextView) list.findViewById(R.id.search_hint)).getText().toString());
	}

	@Test
	@Config(qualifiers = "w411dp-h891dp")
	public void aTileListsTheNearestPlacesFirst() throws Exception {
		NSearchActivity activity = open();
		// The tile is found by its drawn label "美食" anywhere under the decor view.
		tile(activity.getWindow().getDecorView(), "美食").performClick();
		idle();

		Intent result = shadowOf(activity).getNextStartedActivity();
		assertNotNull("no result list", result);
		assertEquals(List.of("街角咖啡", "北京路粤菜馆", "天河粤菜酒家"), names(result));
		openResults(result);
	}

	@Test
	public void aTypedPlaceSearchesItsCityAndAResultOpensItsDetailAndTheMap() throws Exception {
		NSearchActivity activity = open();
		((EditText) activity.findViewById(R.id.location_edittext_layout).findViewById(R.id.keyword_edittext)).setText("北京路");
		search(activity, "虾饺");
		Intent result = shadowOf(activity).getNextStartedActivity();
		assertEquals(List.of("北京路粤菜馆"), names(result));

		NSearchResultActivity list = openResults(result);
		SearchResultListView rows = (SearchResultListView) list.findViewById(R.id.home_search_result_listview);
		// Clicking the first row through the shadow makes the list start the place's detail
		// screen.
		shadowOf(rows).performItemClick(0);
		Intent detail = shadowOf(list).getNextStartedActivity();
		assertEquals(DXDealerDescribeActivity.class.getName(), detail.getComponent().getClassName());
		// Building the detail from the started intent passes along its extras, as the running app
		// would.
		DXDealerDescribeActivity place = Robolectric.buildActivity(DXDealerDescribeActivity.class, detail).setup().get();
		idle();
		assertTrue(texts(place.getWindow().getDecorView()).contains("越秀区北京路100号"));
		// measured from the located point, some 600 m away
		assertTrue(((TextView) place.findViewById(R.id.distance)).getText().toString().matches("[56][0-9][0-9]米"));
		// with no map app, the address opens the place on the app's own map
		place.findViewById(R.id.address_linearLayout).performClick();
		Intent placeMap = shadowOf(place).getNextStartedActivity();
		assertEquals(DXDealerMapActivity.class.getName(), placeMap.getComponent().getClassName());
		// A missing extra would read as the default 0 and fail; the tolerance of 1e-9 makes the
		// latitude an exact match.
		assertEquals(23.1255, placeMap.getDoubleExtra("latitude", 0), 1e-9);
		Robolectric.buildActivity(DXDealerMapActivity.class, placeMap).setup();
		// the place has a footmark, so its comments' tab shows
		assertNotNull(shownText(place.getWindow().getDecorView(), "评论"));

		// The map is opened through the list's own method rather than a button click, and the
		// intent it starts builds the map screen.
		list.gotoSearchMap();
		Intent map = shadowOf(list).getNextStartedActivity();
		assertEquals(NSearchMapActivity.class.getName(), map.getComponent().getClassName());
		Robolectric.buildActivity(NSearchMapActivity.class, map).setup();
		idle();
	}

	@Test
	public void theLauncherOpensTheSearchHomeWhoseHintAnEmptyKeywordSearches() throws Exception {
		// the device has room to spare (a check of NineGridHome reads it)
		ShadowStatFs.registerStats(Environment.getDataDirectory(), 100000, 50000, 50000);
		// The launcher starts `LoadingActivity`, which in turn starts the search home; each
		// `follow` checks one hop.
		NineGridHome launcher = Robolectric.buildActivity(NineGridHome.class).setup().get();
		NSearchActivity activity = follow(follow(launcher, LoadingActivity.class), NSearchActivity.class);
		EditText field = (EditText) activity.findViewById(R.id.search_edittext_layout).findViewById(R.id.keyword_edittext);
		assertEquals("附近美食", field.getHint().toString());

		// An empty keyword searches the hint "附近美食" and returns the same three places in the same
		// order as the "美食" tile.
		search(activity, "");
		assertEquals(List.of("街角咖啡", "北京路粤菜馆", "天河粤菜酒家"), names(shadowOf(activity).getNextStartedActivity()));
	}

	@Test
	public void aLocationFailureBeforeTheStartsDelayOpensTheSearchHomeOnce() throws Exception {
		LoadingActivity loading = Robolectric.buildActivity(LoadingActivity.class).setup().get();
		// The broadcast action "notOpenLocation" reaches the loading screen while its delayed
		// start is still pending.
		loading.sendBroadcast(new Intent("notOpenLocation"));
		idle(); // the delayed start runs as well
		assertEquals(NSearchActivity.class.getName(), shadowOf(loading).getNextStartedActivity().getComponent().getClassName());
		// A second pop finds nothing, so the delayed start did not queue another search home.
		assertEquals(null, shadowOf(loading).getNextStartedActivity());
	}

	@Test
	public void leavingTheLoadingScreenBeforeTheStartsDelayOpensNothing() throws Exception {
		// The screen runs through its whole lifecycle to destroy before any delayed work runs, and
		// the `idle` that follows then lets that work run.
		LoadingActivity loading = Robolectric.buildActivity(LoadingActivity.class).setup().pause().stop().destroy().get();
		idle(); // the delay runs out after the screen is gone
		assertEquals(null, shadowOf(loading).getNextStartedActivity());
	}

	@Test
	@Config(qualifiers = "w320dp-h533dp-hdpi")
	public void theConditionsListThePlacesWithinTheRangeInTheChosenOrder() throws Exception {
		NSearchActivity activity = open();
		tile(activity.getWindow().getDecorView(), "美食").performClick();
		idle();
		NSearchResultActivity list = openResults(shadowOf(activity).getNextStartedActivity());
		// The arrow opens the conditions area and the closed-layout click expands its panel; after
		// that, the sort and range options can be read and clicked.
		list.findViewById(R.id.extend_arrow_layout).performClick();
		list.findViewById(R.id.search_conditional_closed_layout).performClick();
		assertEquals("智能排序", ((TextView) list.findViewById(R.id.sort_smart)).getText().toString());
		assertEquals("智能范围", ((TextView) list.findViewById(R.id.range_smart)).getText().toString());
		list.findViewById(R.id.sort_discount).performClick();
		list.findViewById(R.id.range_1km).performClick();
		// Confirming applies the discount order and 1 km range, and `idle` lets the new search
		// answer and refill the list.
		list.findViewById(R.id.right_button).performClick(); // 确定
		idle();

		// 天河粤菜酒家 lies 6 km away; 北京路粤菜馆 has two campaigns, 街角咖啡 one
		SearchResultListView rows = (SearchResultListView) list.findViewById(R.id.home_search_result_listview);
		List<String> shown = new ArrayList<String>();
		// Only rows that have a name view count, so a footer or other row without one is skipped.
		for (int i = 0; i < rows.getChildCount(); i++) {
			View name = rows.getChildAt(i).findViewById(R.id.name);
			if (name != null) {
				shown.add(((TextView) name).getText().toString());
			}
		}
		assertEquals(List.of("北京路粤菜馆", "街角咖啡"), shown);
		// The hint now names the chosen order and range instead of the two smart defaults in
		// `aKeywordListsThePlacesNearby`.
		assertEquals("优惠优先排序 1千米范围  任意价格", ((TextView) list.findViewById(R.id.search_hint)).getText().toString());
		// the located city is the one searched, so 距离优先 stays on offer
		list.findViewById(R.id.extend_arrow_layout).performClick(); // 筛选
		list.findViewById(R.id.search_conditional_closed_layout).performClick();
		idle();
		// `assertShown` needs the option both visible and laid out with height.
		assertShown(list.findViewById(R.id.sort_range));
	}

	@Test
	@Config(qualifiers = "w320dp-h533dp-hdpi")
	public void aViewedPlaceShowsItsCostPerPersonInRecentlyViewedUntilCleared() throws Exception {
		// Only opening place 1's detail is needed to record it as recently viewed; the activity
		// itself is not kept.
		Robolectric.buildActivity(DXDealerDescribeActivity.class, new Intent().putExtra("placeID", "1")).setup();
		idle();
		CollectAndLastBrowseActivity viewed = Robolectric.buildActivity(CollectAndLastBrowseActivity.class).setup().get();
		idle();
		assertShown(shownText(viewed.getWindow().getDecorView(), "北京路粤菜馆"));
		// `shownText` matches whole texts, so the label "人均：￥" and the amount 80 are separate text
		// views.
		assertShown(shownText(viewed.getWindow().getDecorView(), "人均：￥"));
		assertShown(shownText(viewed.getWindow().getDecorView(), "80"));

		View clear = shownText(viewed.getWindow().getDecorView(), "清空浏览记录");
		assertShown(clear);
		// After the clear, the place's name is gone and the empty-list text shows.
		clear.performClick();
		idle();
		assertEquals(null, shownText(viewed.getWindow().getDecorView(), "北京路粤菜馆"));
		assertShown(shownText(viewed.getWindow().getDecorView(), "没有更多内容了"));
	}

	@Test
	@Config(qualifiers = "w320dp-h533dp-hdpi")
	public void placeErrorsOnTwoPlacesAreThankedAndACancelledOneSendsNothing() throws Exception {
		// The same free-space figures as in the launcher test let `NineGridHome` start.
		ShadowStatFs.registerStats(Environment.getDataDirectory(), 100000, 50000, 50000);
		NineGridHome launcher = Robolectric.buildActivity(NineGridHome.class).setup().get();
		NSearchActivity home = follow(follow(launcher, LoadingActivity.class), NSearchActivity.class);
		search(home, "粤菜");
		NSearchResultActivity list = openResults(shadowOf(home).getNextStartedActivity());

		View report = placeDetails(list, 0).findViewById(R.id.send_merchant_error_layout);
		assertShown(report);
		report.performClick();
		// Cancelling through the negative button, then idling, leaves the toast count at 0.
		ShadowAlertDialog.getLatestAlertDialog().getButton(DialogInterface.BUTTON_NEGATIVE).performClick(); // 取消
		idle();
		assertEquals(0, ShadowToast.shownToastCount());
		report.performClick();
		// Picking the first list item reports the error; the toast comes back once the answer has
		// been handled.
		shadowOf(ShadowAlertDialog.getLatestAlertDialog()).clickOnItem(0); // 地址错误
		// The count is cumulative for the test, so 1 here and 2 after the second report.
		awaitToasts(1);
		assertEquals("感谢您的反馈", ShadowToast.getTextOfLatestToast());

		// back on the list, the second place
		placeDetails(list, 1).findViewById(R.id.send_merchant_error_layout).performClick();
		// The third item is picked on the second row's place; the same thanks toast follows.
		shadowOf(ShadowAlertDialog.getLatestAlertDialog()).clickOnItem(2); // 商户已关闭
		awaitToasts(2);
		assertEquals("感谢您的反馈", ShadowToast.getTextOfLatestToast());
	}

	/** Opens place 1's detail and taps its favourite button. */
	private static void favouritePlaceOne() throws InterruptedException {
		// Favouriting goes to whichever member is current, so callers log in or set the member
		// first.
		DXDealerDescribeActivity place = Robolectric.buildActivity(DXDealerDescribeActivity.class,
				new Intent().putExtra("placeID", "1")).setup().get();
		idle();
		place.findViewById(R.id.btn_favorite).performClick();
		idle();
	}

	/** The result list's row opens its place, whose 详情 tab the user taps. */
	private static DXDealerDescribeActivity placeDetails(NSearchResultActivity list, int row) throws InterruptedException {
		// The row click starts the detail, and `follow` builds it from that intent.
		shadowOf((SearchResultListView) list.findViewById(R.id.home_search_result_listview)).performItemClick(row);
		DXDealerDescribeActivity place = follow(list, DXDealerDescribeActivity.class);
		// Polls for view 20000 over at most ten `idle` calls; if it never appears, the click below
		// throws a `NullPointerException`.
		for (int i = 0; i < 10 && place.findViewById(20000) == null; i++) {
			idle(); // the place's details
		}
		place.findViewById(20000).performClick();
		idle();
		return place;
	}

	/**
	 * Waits over at most ten `idle` calls and returns quietly even if the count is never reached,
	 * so the caller's assertion on the toast text reports the failure.
	 */
	private static void awaitToasts(int count) throws InterruptedException {
		for (int i = 0; i < 10 && ShadowToast.shownToastCount() < count; i++) {
			idle(); // the server's answer
		}
	}

	@Test
	@Config(qualifiers = "w320dp-h533dp-hdpi")
	public void resultRowsShowTheIconsOfTheirPlacesDeals() throws Exception {
		NSearchActivity activity = open();
		search(activity, "粤菜");
		SearchResultListView rows = (SearchResultListView) openResults(shadowOf(activity).getNextStartedActivity())
				.findViewById(R.id.home_search_result_listview);
		// 北京路粤菜馆: a deal (rule 1) and a cash-back (rule 4); 天河粤菜酒家 the cash-back alone
		assertIcons(rows.getChildAt(0), R.drawable.activity_pic, R.drawable.activity);
		assertIcons(rows.getChildAt(1), R.drawable.activity_pic, 0);
		// A fresh search home is built, so its started intent comes from its own queue and not the
		// first one's.
		activity = open();
		search(activity, "咖啡");
		rows = (SearchResultListView) openResults(shadowOf(activity).getNextStartedActivity()).findViewById(R.id.home_search_result_listview);
		assertIcons(rows.getChildAt(0), R.drawable.activity, 0); // 街角咖啡's claim (rule 2)
	}

	/** The row's two 优惠 icons show the pictures (0: the icon is hidden). */
	private static void assertIcons(View row, int first, int second) {
		// The ids and the expected pictures are parallel arrays, so index i pairs each icon with
		// its picture.
		int[] ids = {R.id.search_icon1, R.id.search_icon2};
		int[] pictures = {first, second};
		for (int i = 0; i < 2; i++) {
			ImageView icon = (ImageView) row.findViewById(ids[i]);
			if (pictures[i] == 0) {
				// `isShown` is false if the icon or any ancestor is not visible, so either way
				// passes.
				assertFalse(icon.isShown());
			} else {
				assertShown(icon);
				// The drawable is checked by the resource id it was created from, not by its
				// pixels.
				assertEquals(pictures[i], shadowOf(icon.getDrawable()).getCreatedFromResId());
				// at its picture's width, beside the name and left of the arrow
				assertEquals(icon.getDrawable().getIntrinsicWidth(), icon.getWidth());
				// The icon must lie wholly between the right edge of the name and the left edge of
				// the arrow.
				assertTrue(icon.getLeft() >= row.findViewById(R.id.name).getRight() && icon.getRight() <= row.findViewById(R.id.arr_1).getLeft());
			}
		}
	}

	@Test
	public void aSearchOfMorePlacesThanAPageOffersTheRestOnTheListAndTheMap() throws Exception {
		NSearchActivity activity = open();
		search(activity, "附近"); // the four places of the city, three a page
		NSearchResultActivity list = openResults(shadowOf(activity).getNextStartedActivity());
		list.gotoSearchMap();
		// The map screen is built from the intent the list started, so it sees the same search.
		NSearchMapActivity map = Robolectric.buildActivity(NSearchMapActivity.class, shadowOf(list).getNextStartedActivity()).setup().get();
		idle();
		assertShown(map.findViewById(R.id.map_get_more2));
		assertEquals("获取更多", ((TextView) list.findViewById(R.id.more_text)).getText().toString());
		// Tapping the footer asks for the next page; with three places a page, the fourth one
		// arrives.
		list.findViewById(R.id.more_button_layout).performClick();
		idle();
		List<String> shown = new ArrayList<String>();
		// The static `iPageLists` holds every page loaded so far, so it lists the three first-page
		// places and the added one in order.
		for (IPageList row : NSearchResultActivity.iPageLists) {
			shown.add(((RecommendInfo) row).getName());
		}
		assertEquals(List.of("街角咖啡", "北京路粤菜馆", "天河影城", "天河粤菜酒家"), shown);
	}

	@Test
	public void aKeywordWithNoMatchShowsTheNoResultPanel() throws Exception {
		NSearchActivity activity = open();
		search(activity, "火锅");

		// No result screen is started for a keyword with no match; the panel shows on the search
		// home instead.
		assertEquals(null, shadowOf(activity).getNextStartedActivity());
		assertShown(activity.findViewById(R.id.search_no_result_layout));
	}

	@Test
	public void aMemberFindsTheMenuRowsTheFavouritePlaceAndSendsFeedback() throws Exception {
		// Logging in before favouriting means the favourite belongs to the current member and is
		// counted on the place.
		StandInServer.logInCurrentMember();
		favouritePlaceOne();
		// opened again, its 评论 counts the member's favourite
		DXDealerDescribeActivity place = Robolectric.buildActivity(DXDealerDescribeActivity.class, new Intent().putExtra("placeID", "1")).setup().get();
		idle();
		place.findViewById(20002).performClick();
		idle();
		// Reads "1人收藏" after the tab click and idle, once the place's favourites have been loaded.
		assertEquals("1人收藏", ((TextView) place.findViewById(R.id.favorite_users_count)).getText().toString());
		assertShown(place.findViewById(R.id.favorite_users_count));
		// the title bar's button names what it opens: 上传照片, 拍照 or 从相册选择
		TextView upload = (TextView) place.findViewById(R.id.btn_next);
		assertShown(upload);
		assertEquals("上传照片", upload.getText().toString());
		upload.performClick();
		// The photo choice shows as the latest dialog, titled like the button, with "拍照" as its
		// first item.
		AlertDialog photo = ShadowAlertDialog.getLatestAlertDialog();
		assertEquals("上传照片", shadowOf(photo).getTitle().toString());
		assertEquals("拍照", photo.getListView().getAdapter().getItem(0).toString());
		photo.dismiss();

		NSearchActivity home = open();
		// The home's left button starts the menu, which `follow` builds from that intent.
		home.findViewById(R.id.left_button).performClick();
		MenuActivity menu = follow(home, MenuActivity.class);
		// Each row's first child must be visible and have height.
		for (int row : new int[] {R.id.menu_activity_layout, R.id.menu_apply_layout, R.id.setting_layout}) {
			assertShown(((ViewGroup) menu.findViewById(row)).getChildAt(0));
		}
		// These two rows stay hidden for this member.
		assertFalse(menu.findViewById(R.id.mySeven_layout).isShown());
		assertFalse(menu.findViewById(R.id.photograph_layout).isShown());

		menu.findViewById(R.id.history_layout).performClick();
		CollectAndLastBrowseActivity favourites = follow(menu, CollectAndLastBrowseActivity.class);
		favourites.findViewById(R.id.dx_ui_tab_lcenter).performClick();
		idle();
		assertShown(shownText(favourites.getWindow().getDecorView(), "北京路粤菜馆"));

		// The menu activity is still alive in Robolectric, so its setting row can be clicked after
		// the favourites screen was opened from it.
		menu.findViewById(R.id.setting_layout).performClick();
		SettingActivity setting = follow(menu, SettingActivity.class);
		setting.findViewById(R.id.help_feedback).performClick();
		DXFeedbackActivity feedback = follow(setting, DXFeedbackActivity.class);
		View type = feedback.findViewById(R.id.sp_feedback_type);
		assertShown(type);
		// The feedback type spinner starts on "意见建议".
		assertEquals("意见建议", ((Spinner) type).getSelectedItem());
		((EditText) feedback.findViewById(R.id.et_feedback)).setText("搜索很好用");
		feedback.findViewById(R.id.btn_next).performClick();
		idle();
		// The toast is compared with the string resource, not with a literal.
		assertEquals(feedback.getString(R.string.str_feedback_succeed), ShadowToast.getTextOfLatestToast());
	}

	@Test
	public void aFriendsFavouriteThatIsMineTooIsCancelledFromTheFriendsList() throws Exception {
		// The saved credentials and member id 2 make a second member current before anyone logs
		// in.
		DXPreferences pref = DXPreferences.getInstance(RuntimeEnvironment.getApplication());
		pref.setUserName("13800000002");
		pref.setPassword("654321");
		DXMember friend = new DXMember();
		friend.setId(2);
		((DXCacheApplication) RuntimeEnvironment.getApplication()).setCurrentDxMember(friend);
		// Runs twice: the friend favourites place 1, then the current member logs in and
		// favourites it too, so the place ends up in both members' lists.
		for (int member = 2; member > 0; member--) {
			favouritePlaceOne();
			StandInServer.logInCurrentMember();
		}
		CollectAndLastBrowseActivity favourites = Robolectric.buildActivity(CollectAndLastBrowseActivity.class).setup().get();
		idle();
		// The right tab lists favourites of the other member, and the row is found by the friend's
		// name.
		favourites.findViewById(R.id.dx_ui_tab_right).performClick();
		idle();
		View row = shownText(favourites.getWindow().getDecorView(), "阿芳");
		assertShown(row);
		((View) row.getParent()).findViewById(R.id.collect_image).performClick();
		idle();
		assertEquals(null, shownText(favourites.getWindow().getDecorView(), "阿芳"));
	}

	@Test
	public void aLongPressOnMyFavouriteAsksToCancelItWithoutOpeningIt() throws Exception {
		StandInServer.logInCurrentMember();
		favouritePlaceOne();
		CollectAndLastBrowseActivity favourites = Robolectric.buildActivity(CollectAndLastBrowseActivity.class).setup().get();
		idle();
		favourites.findViewById(R.id.dx_ui_tab_lcenter).performClick();
		idle();
		// The name's parent is the list row, and the row's parent is the list that `longPress`
		// sends its touch events to.
		View row = (View) shownText(favourites.getWindow().getDecorView(), "北京路粤菜馆").getParent();
		longPress((ViewGroup) row.getParent(), row);
		assertEquals("是否确认取消收藏", shadowOf(ShadowAlertDialog.getLatestAlertDialog()).getTitle().toString());
		// The long press only asks for confirmation in a dialog and opens no detail screen.
		assertEquals(null, shadowOf(favourites).getNextStartedActivity());
	}

	@Test
	public void aLongPressOnMyFavouritesLoadingFooterDoesNothing() throws Exception {
		StandInServer.logInCurrentMember();
		CollectAndLastBrowseActivity favourites = Robolectric.buildActivity(CollectAndLastBrowseActivity.class).setup().get();
		idle();
		favourites.findViewById(R.id.dx_ui_tab_lcenter).performClick();
		View window = favourites.getWindow().getDecorView(); // laid out before the first page is back
		// Measuring and laying out at the window's own size gives the footer real bounds, so the
		// touch coordinates in `longPress` land on it.
		window.measure(MeasureSpec.makeMeasureSpec(window.getWidth(), MeasureSpec.EXACTLY),
				MeasureSpec.makeMeasureSpec(window.getHeight(), MeasureSpec.EXACTLY));
		window.layout(0, 0, window.getWidth(), window.getHeight());
		// The footer view sits two levels above its "正在加载…" text.
		View footer = (View) shownText(window, "正在加载…").getParent().getParent();
		longPress((ViewGroup) footer.getParent(), footer);
		// No dialog was created at all during this test.
		assertEquals(null, ShadowAlertDialog.getLatestAlertDialog());
	}

	@Test
	public void placesViewedAfterClearingShowInRecentlyViewedOnReturningToIt() throws Exception {
		StandInServer.logInCurrentMember();
		Robolectric.buildActivity(DXDealerDescribeActivity.class, new Intent().putExtra("placeID", "1")).setup();
		idle();
		CollectAndLastBrowseActivity viewed = Robolectric.buildActivity(CollectAndLastBrowseActivity.class).setup().get();
		idle();
		// Clearing empties the recently viewed list before place 1 is opened again while another
		// tab is showing.
		shownText(viewed.getWindow().getDecorView(), "清空浏览记录").performClick();
		idle();
		viewed.findViewById(R.id.dx_ui_tab_lcenter).performClick();
		idle();
		Robolectric.buildActivity(DXDealerDescribeActivity.class, new Intent().putExtra("placeID", "1")).setup();
		idle();
		// Going back to the left tab must reload the list so it shows the place viewed after the
		// clear.
		viewed.findViewById(R.id.dx_ui_tab_left).performClick();
		idle();
		assertShown(shownText(viewed.getWindow().getDecorView(), "北京路粤菜馆"));
	}

	/** A finger held on the list's child past the long-press timeout, then lifted. */
	private static void longPress(ViewGroup list, View child) throws InterruptedException {
		// The child's left and top are relative to the list, so this point is in the list's
		// coordinates: one pixel inside the left edge, halfway down.
		float x = child.getLeft() + 1, y = child.getTop() + child.getHeight() / 2f;
		list.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, x, y, 0));
		idle();
		// The down and up events carry times of 0 and 6000 ms, so the finger is held for six
		// seconds between them.
		list.dispatchTouchEvent(MotionEvent.obtain(0, 6000, MotionEvent.ACTION_UP, x, y, 0));
		idle();
	}

	/** Opens the result list as the search home starts it: its rows show, the footer without the add button. */
	private static NSearchResultActivity openResults(Intent result) throws InterruptedException {
		// Built from the intent the search home started, so the list gets its rows from that
		// intent's extras.
		NSearchResultActivity list = Robolectric.buildActivity(NSearchResultActivity.class, result).setup().get();
		idle();
		SearchResultListView rows = (SearchResultListView) list.findViewById(R.id.home_search_result_listview);
		assertShown(rows);
		// With no first row, `getChildAt(0)` returns null and `assertShown` fails with a
		// `NullPointerException`.
		assertShown(rows.getChildAt(0));
		assertFalse(list.findViewById(R.id.add_btn).isShown());
		return list;
	}

	/** Opens the screen that the last one started, with the intent it started it with. */
	private static <T extends Activity> T follow(Activity from, Class<T> screen) throws InterruptedException {
		// If the screen started nothing, `next` is null and reading its component throws.
		Intent next = shadowOf(from).getNextStartedActivity();
		assertEquals(screen.getName(), next.getComponent().getClassName());
		T activity = Robolectric.buildActivity(screen, next).setup().get();
		idle();
		return activity;
	}

	private static void assertShown(View view) {
		// `isShown` alone can pass for a view that was never laid out, so the height check also
		// requires layout.
		assertTrue(view + " is hidden", view.isShown());
		assertTrue(view + " has no height", view.getHeight() > 0);
	}

	/** The first text view on screen that shows the text, or null. */
	private static View shownText(View view, String text) {
		// Only visible text views match, and the first match in depth-first child order is
		// returned.
		if (view instanceof TextView && view.isShown() && text.equals(((TextView) view).getText().toString())) {
			return view;
		}
		// The loop condition rechecks `ViewGroup`, so a leaf view skips the loop and yields null
		// unless it matched above.
		for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
			View found = shownText(((ViewGroup) view).getChildAt(i), text);
			if (found != null) {
				return found;
			}
		}
		return null;
	}

	private static List<String> texts(View view) {
		List<String> texts = new ArrayList<String>();
		// Unlike `shownText`, this collects text from hidden views too, in depth-first order.
		if (view instanceof TextView) {
			texts.add(((TextView) view).getText().toString());
		}
		for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
			texts.addAll(texts(((ViewGroup) view).getChildAt(i)));
		}
		return texts;
	}
}
