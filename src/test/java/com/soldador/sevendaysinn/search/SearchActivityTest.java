/*
 * Runs the search flow under Robolectric against the class-wide test server: from the search
 * screen to the hotel list, its map and the hotel detail, plus the filter screen on its own.
 * Screens are chained with Drive.next. Results from the city picker and the filter are handed back
 * to the list by hand with receiveResult. Two tests pin a small-phone size to check that controls
 * still get a height, and the map test renders natively so it can compare pixels. hotelNames waits
 * for the list to load and reads its Hotel rows in adapter order.
 */
package com.soldador.sevendaysinn.search;

import static com.soldador.sevendaysinn.Drive.next;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Point;
import android.graphics.drawable.ColorDrawable;
import android.os.Looper;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ListView;

import com.baidu.mapapi.map.MapView;
import com.baidu.mapapi.map.Marker;
import com.gardavik.heloandroid.R;
import com.melnevik.botao.StandIn;
import com.soldador.sevendaysinn.BrandPickActivity;
import com.soldador.sevendaysinn.Drive;
import com.soldador.sevendaysinn.FilterActivity;
import com.soldador.sevendaysinn.MainActivity;
import com.soldador.sevendaysinn.model.thrift.Hotel;
import com.soldador.sevendaysinn.widget.BrandPickView;

import java.util.ArrayList;
import java.util.List;

import org.junit.ClassRule;
import org.junit.Test;
import org.junit.rules.ExternalResource;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

/** A search from the search screen lists the hotels of the located city, on screen. */
@RunWith(RobolectricTestRunner.class)
public class SearchActivityTest {
    @ClassRule
    public static final ExternalResource SERVER = Drive.server();

    @Test
    public void searchListsTheCitysHotels() throws Exception {
        SearchActivity search = Drive.open(SearchActivity.class);
        search.findViewById(R.id.search_start).performClick();
        HotelListActivity list = next(search, HotelListActivity.class);
        ListView hotels = (ListView) list.findViewById(R.id.hotel_list_list);
        // The expected order is the order the server returns, since no sort has been applied yet.
        assertEquals("[广州天河体育中心店, 广州北京路店, 广州海珠广场店, 广州珠江新城主题店, 广州东山口公寓]", hotelNames(hotels));
        // The rows show below the search header, where a person can tap them.
        assertTrue(hotels.getHeight() > 0 && hotels.getChildCount() > 1 && hotels.getChildAt(1).getHeight() > 0);
    }

    @Test
    @Config(qualifiers = "w320dp-h533dp")
    public void onASmallPhoneTheKeywordAndSearchButtonShowInBothModes() throws Exception {
        SearchActivity search = Drive.open(SearchActivity.class);
        EditText keyword = (EditText) search.findViewById(R.id.search_keyword).findViewById(R.id.search_input_input);
        // Each mode switch is followed by idling the main looper so the new layout is applied
        // before heights are read; a height above zero on this 320 by 533 dp screen means the view
        // was laid out.
        search.findViewById(R.id.btn_room_hour).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(keyword.getHeight() > 0 && search.findViewById(R.id.search_start).getHeight() > 0);
        search.findViewById(R.id.btn_room_day).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(keyword.getHeight() > 0 && search.findViewById(R.id.search_start).getHeight() > 0);

        // The brand picker keeps a shade above its brands; a tap on it closes the picker.
        search.findViewById(R.id.search_brand).performClick();
        BrandPickActivity brands = next(search, BrandPickActivity.class);
        assertTrue(brands.findViewById(R.id.brand_pick_layout).getHeight() > 0 && brands.findViewById(R.id.brand_pick_ok_button).getHeight() > 0);
        brands.findViewById(R.id.brand_pick_layout).performClick();
        assertTrue(brands.isFinishing());

        // With the keyword 北京路, the same search narrows to one hotel.
        keyword.setText("北京路");
        search.findViewById(R.id.search_start).performClick();
        HotelListActivity list = next(search, HotelListActivity.class);
        assertEquals("[广州北京路店]", hotelNames((ListView) list.findViewById(R.id.hotel_list_list)));
    }

    /** 地图 of the list: each hotel's marker shows its picture where a tap takes it, which names the hotel above it; a tap on the tag's bar (酒店详情) opens it. */
    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    public void theListsMapShowsEachHotelsMarkerWhereATapNamesIt() throws Exception {
        SearchActivity search = Drive.open(SearchActivity.class);
        search.findViewById(R.id.search_start).performClick();
        HotelListActivity list = next(search, HotelListActivity.class);
        // Called only to wait until the list has loaded; the names are not checked here.
        hotelNames((ListView) list.findViewById(R.id.hotel_list_list));
        list.findViewById(R.id.nav_text_button).performClick(); // 地图
        // The map view is the first child of the map container.
        MapView map = (MapView) ((ViewGroup) list.findViewById(R.id.fl_map_view)).getChildAt(0);
        // Five markers, matching the five hotels the list shows.
        List<Marker> markers = StandIn.markers(map, 5);
        Bitmap before = StandIn.drawn(map);
        for (Marker marker : markers) {
            Point at = StandIn.fingerOn(map, marker);
            // A pixel at the finger point that differs from the map's background colour means a
            // marker picture is drawn where a tap lands.
            assertTrue("a picture where the finger goes", before.getPixel(at.x, at.y) != ((ColorDrawable) map.getBackground()).getColor());
        }
        // The finger point is taken before the tap because the upward search below starts from it.
        Point at = StandIn.fingerOn(map, markers.get(0));
        StandIn.tap(map, markers.get(0));
        Bitmap named = StandIn.drawn(map);
        // Its bar, at the tag's foot, reads what a tap on it does.
        String tag = Drive.texts(StandIn.infoWindow(map));
        assertTrue(tag, tag.endsWith("|酒店详情|"));
        // Walks up from the marker's point to the first pixel the tap changed, the lowest row of
        // the drawn tag, where its bar sits; for example, a marker point at y=300 under a tag
        // ending at y=280 stops at 280, and at.y > 0 keeps the walk on the bitmap.
        while (at.y > 0 && named.getPixel(at.x, at.y) == before.getPixel(at.x, at.y)) {
            at.y--;
        }
        StandIn.tap(map, at.x, at.y);
        // Drive.next expects the hotel detail to have been started by that tap on the bar.
        next(list, HotelDetailActivity.class);
    }

    /** From the launcher, a list shows 城市, 排序 and 筛选 after a city pick and after each 地图 and back to 列表; each sorts or filters it, before and after another map visit. */
    @Test
    @Config(qualifiers = "w320dp-h533dp")
    public void theListBackFromItsMapStillSortsAndFilters() throws Exception {
        // Starts at the launcher screen, so the list is reached the way a user reaches it.
        MainActivity home = Drive.launch().get();
        home.findViewById(R.id.main_business).performClick();
        SearchActivity search = next(home, SearchActivity.class);
        search.findViewById(R.id.search_start).performClick();
        HotelListActivity list = next(search, HotelListActivity.class);
        ListView hotels = (ListView) list.findViewById(R.id.hotel_list_list);
        hotelNames(hotels);
        // The (?s) flag lets . cross line breaks, so the three labels need only appear in this
        // order in the screen text; the button row must also have height.
        Runnable barShows = () -> assertTrue(Drive.texts(list), Drive.texts(list).matches("(?s).*\\|城市\\|.*\\|排序\\|.*\\|筛选\\|.*") && list.findViewById(R.id.hotel_list_button_layout).getHeight() > 0);
        // 城市 first: picking 广州 builds the map behind the list, which stays with its bar.
        list.findViewById(R.id.hotel_list_city).performClick();
        CityPickActivity cities = next(list, CityPickActivity.class);
        // Row 1 is the first hot city, 广州, because row 0 is the hot-city title.
        shadowOf((ListView) cities.findViewById(R.id.list_journal)).performItemClick(1);
        // The picker's result is handed to the list by hand, and settle lets the reload finish.
        shadowOf(list).receiveResult(cities.getIntent(), shadowOf(cities).getResultCode(), shadowOf(cities).getResultIntent());
        Drive.settle();
        barShows.run();
        // 价格最低, then the brands left checked; the second time the mistake: 商务 alone, which no hotel here carries.
        String[][] rounds = {{"[广州海珠广场店, 广州北京路店, 广州珠江新城主题店, 广州天河体育中心店, 广州东山口公寓]", "经济型 优品", "[广州天河体育中心店, 广州北京路店, 广州海珠广场店]"},
            {"[广州海珠广场店, 广州北京路店, 广州天河体育中心店]", "商务", "[]"}};
        // Each round holds the expected order after the price sort, the brand names to leave
        // checked, and the expected list after filtering; the second round's sort starts from the
        // three hotels the first filter kept.
        for (String[] round : rounds) {
            list.findViewById(R.id.nav_text_button).performClick(); // 地图
            // While the map shows, the filter label is absent from the screen text.
            assertFalse(Drive.texts(list), Drive.texts(list).contains("|筛选|"));
            list.findViewById(R.id.nav_text_button).performClick(); // 列表
            shadowOf(Looper.getMainLooper()).idle();
            barShows.run();
            list.findViewById(R.id.hotel_list_sort_by).performClick();
            // The sort choices open in a popup window, taken as the latest one the application
            // showed.
            shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView().findViewById(R.id.sort_by_price_layout).performClick();
            Drive.settle();
            assertEquals(round[0], hotelNames(hotels));

            list.findViewById(R.id.hotel_list_filter_by).performClick();
            FilterActivity filter = next(list, FilterActivity.class);
            Drive.settle();
            for (CheckBox brand : ((BrandPickView) ((ViewGroup) filter.findViewById(R.id.hotel_list_filter_brand_pick_layout)).getChildAt(0)).checkBoxes.values()) {
                // Only boxes whose state differs from the wanted one are tapped, so each round
                // ends with just the named brands checked; the match is a substring test against
                // the space-separated names.
                if (brand.isChecked() != round[1].contains(brand.getText())) {
                    // On this small screen a box must have height to be tappable.
                    assertTrue(brand.getHeight() > 0);
                    brand.performClick();
                }
            }
            filter.findViewById(R.id.hotel_list_filter_button).performClick();
            // The filter's result goes back to the list by hand, as the city pick did.
            shadowOf(list).receiveResult(filter.getIntent(), shadowOf(filter).getResultCode(), shadowOf(filter).getResultIntent());
            Drive.settle();
            assertEquals(round[2], hotelNames(hotels));
        }
        // After 商务 alone, the list is empty and shows the no-result message.
        assertTrue(Drive.texts(list), Drive.texts(list).contains("|没有找到符合条件的酒店|"));
    }

    /** The filter screen, opened with brands picked earlier, names them and keeps the others unchecked. */
    @Test
    public void theFilterShowsTheBrandsPickedEarlier() throws Exception {
        // Brand ids 1 and 2 come in as a comma-separated string, which the screen names 经济型 and
        // 优品.
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), FilterActivity.class)
                .putExtra(FilterActivity.cityIdKey, 1).putExtra(FilterActivity.brandPickedKey, "1,2");
        FilterActivity filter = Drive.open(FilterActivity.class, intent);
        Drive.settle();
        assertTrue(Drive.texts(filter), Drive.texts(filter).contains("|品牌|经济型,优品|"));
        // checkBoxes is keyed by brand id, so id 3, which was not passed in, stays unchecked.
        assertFalse(((BrandPickView) ((ViewGroup) filter.findViewById(R.id.hotel_list_filter_brand_pick_layout)).getChildAt(0)).checkBoxes.get(3).isChecked());
    }

    /** The hotels the list shows once it has loaded. */
    private static String hotelNames(ListView hotels) throws InterruptedException {
        // Waits until the adapter has a row that is not a footer.
        Drive.waitFor(() -> hotels.getAdapter() != null && hotels.getAdapter().getCount() > hotels.getFooterViewsCount());
        List<String> names = new ArrayList<>();
        for (int i = 0; i < hotels.getAdapter().getCount(); i++) {
            // Only Hotel items are read, so header and footer rows are skipped.
            if (hotels.getAdapter().getItem(i) instanceof Hotel) {
                names.add(((Hotel) hotels.getAdapter().getItem(i)).getName());
            }
        }
        // List.toString gives the bracketed, comma-separated form the tests compare against.
        return names.toString();
    }
}
