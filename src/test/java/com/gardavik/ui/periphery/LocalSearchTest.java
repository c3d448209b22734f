package com.gardavik.ui.periphery;

import android.app.Activity;
import android.content.Intent;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.TextView;

import com.gardavik.R;
import com.gardavik.StandInServer;
import com.gardavik.model.RecommendInfo;
import com.gardavik.model.page.IPageList;
import com.gardavik.ui.widget.SearchImageView;
import com.gardavik.ui.widget.SearchResultListView;
import com.gardavik.util.cache.DXCacheApplication;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import java.util.ArrayList;
import java.util.List;

import static com.gardavik.StandInServer.idle;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * Local search from the search home, located at the settings' point: a tile and a keyword list the
 * seeded places nearby, a keyword with no match shows the no-result state, and a result opens its
 * detail and the map.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = DXCacheApplication.class)
public class LocalSearchTest {

	@Rule
	public final StandInServer server = new StandInServer();

	private NSearchActivity open() throws InterruptedException {
		NSearchActivity activity = Robolectric.buildActivity(NSearchActivity.class).setup().get();
		idle();
		return activity;
	}

	/** Touches the search field, types the keyword and presses the keyboard's search key. */
	private static void search(NSearchActivity activity, String keyword) throws InterruptedException {
		EditText field = (EditText) activity.findViewById(R.id.search_edittext_layout).findViewById(R.id.keyword_edittext);
		field.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, 1, 1, 0));
		idle();
		field.setText(keyword);
		field.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
		idle();
	}

	@SuppressWarnings("unchecked")
	private static List<String> names(Intent result) {
		List<String> names = new ArrayList<String>();
		for (IPageList row : (ArrayList<IPageList>) result.getSerializableExtra("responseData")) {
			names.add(((RecommendInfo) row).getName());
		}
		return names;
	}

	/** The search home's tile that shows the text. */
	private static View tile(View view, String text) {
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
		return null;
	}

	@Test
	public void aKeywordListsThePlacesNearby() throws Exception {
		NSearchActivity activity = open();
		search(activity, "咖啡");

		Intent result = shadowOf(activity).getNextStartedActivity();
		assertNotNull("no result list", result);
		assertEquals(NSearchResultActivity.class.getName(), result.getComponent().getClassName());
		assertEquals(List.of("街角咖啡"), names(result));
	}

	@Test
	public void aTileListsTheNearestPlacesFirst() throws Exception {
		NSearchActivity activity = open();
		tile(activity.getWindow().getDecorView(), "美食").performClick();
		idle();

		Intent result = shadowOf(activity).getNextStartedActivity();
		assertNotNull("no result list", result);
		assertEquals(List.of("街角咖啡", "北京路粤菜馆", "天河粤菜酒家"), names(result));
	}

	@Test
	public void aTypedPlaceSearchesItsCityAndAResultOpensItsDetailAndTheMap() throws Exception {
		NSearchActivity activity = open();
		((EditText) activity.findViewById(R.id.location_edittext_layout).findViewById(R.id.keyword_edittext)).setText("北京路");
		search(activity, "虾饺");
		Intent result = shadowOf(activity).getNextStartedActivity();
		assertEquals(List.of("北京路粤菜馆"), names(result));

		NSearchResultActivity list = Robolectric.buildActivity(NSearchResultActivity.class, result).setup().get();
		idle();
		SearchResultListView rows = (SearchResultListView) list.findViewById(R.id.home_search_result_listview);
		shadowOf(rows).performItemClick(0);
		Intent detail = shadowOf(list).getNextStartedActivity();
		assertEquals(DXDealerDescribeActivity.class.getName(), detail.getComponent().getClassName());
		DXDealerDescribeActivity place = Robolectric.buildActivity(DXDealerDescribeActivity.class, detail).setup().get();
		idle();
		assertTrue(texts(place.getWindow().getDecorView()).contains("越秀区北京路100号"));
		// measured from the located point, some 600 m away
		assertTrue(((TextView) place.findViewById(R.id.distance)).getText().toString().matches("[56][0-9][0-9]米"));
		// with no map app, the address opens the place on the app's own map
		place.findViewById(R.id.address_linearLayout).performClick();
		Intent placeMap = shadowOf(place).getNextStartedActivity();
		assertEquals(DXDealerMapActivity.class.getName(), placeMap.getComponent().getClassName());
		assertEquals(23.1255, placeMap.getDoubleExtra("latitude", 0), 1e-9);
		Robolectric.buildActivity(DXDealerMapActivity.class, placeMap).setup();

		list.gotoSearchMap();
		Intent map = shadowOf(list).getNextStartedActivity();
		assertEquals(NSearchMapActivity.class.getName(), map.getComponent().getClassName());
		Robolectric.buildActivity(NSearchMapActivity.class, map).setup();
		idle();
	}

	@Test
	public void aKeywordWithNoMatchShowsTheNoResultPanel() throws Exception {
		NSearchActivity activity = open();
		search(activity, "火锅");

		assertEquals(null, shadowOf(activity).getNextStartedActivity());
		assertEquals(View.VISIBLE, activity.findViewById(R.id.search_no_result_layout).getVisibility());
	}

	private static List<String> texts(View view) {
		List<String> texts = new ArrayList<String>();
		if (view instanceof TextView) {
			texts.add(((TextView) view).getText().toString());
		}
		for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
			texts.addAll(texts(((ViewGroup) view).getChildAt(i)));
		}
		return texts;
	}
}
