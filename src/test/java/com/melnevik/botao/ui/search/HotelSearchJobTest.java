/*
 * Robolectric journeys through the hotel search screens. Each test opens an activity with a
 * SearchRequest or a hotel id, acts on its views, and follows the intents it starts through
 * StandIn helpers, with StandIn's rule active around every test. setUp builds MainActivity first,
 * so its city list is loaded before other screens read it. Layout checks run at 480×800 hdpi, and
 * map tests use native graphics so drawn pixels can be compared. Intents handed between screens
 * are often sent through StandIn.parcelled, and member-only cases call StandIn.logIn first.
 */
package com.melnevik.botao.ui.search;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.ComponentName;
import android.content.Intent;
import android.content.IntentFilter;
import android.graphics.Bitmap;
import android.graphics.Point;
import android.graphics.drawable.ColorDrawable;
import android.os.Looper;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.GridView;
import android.widget.PopupWindow;
import android.widget.TextView;
import android.widget.ListView;
import android.widget.ViewFlipper;

import com.baidu.mapapi.map.MapStatus;
import com.baidu.mapapi.map.MapView;
import com.baidu.mapapi.map.Marker;
import com.gardavik.heloandroid.R;
import com.melnevik.botao.StandIn;
import com.melnevik.botao.model.entity.City;
import com.melnevik.botao.model.entity.Hotel;
import com.melnevik.botao.model.entity.HotelDetail;
import com.melnevik.botao.model.entity.MemberTalisman;
import com.melnevik.botao.model.entity.SearchEntity;
import com.melnevik.botao.model.entity.SearchListEntity;
import com.melnevik.botao.model.request.SearchRequest;
import com.melnevik.botao.ui.MainActivity;
import com.melnevik.botao.ui.calendar.CalendarActivity;
import com.melnevik.botao.ui.member.LoginActivity;

import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

import java.time.Duration;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/** Search, the special-price search and a hotel's page, as a guest and a member open them. */
@RunWith(RobolectricTestRunner.class)
public class HotelSearchJobTest {
    /**
     * One day in milliseconds, 24 × 60 × 60 × 1000, so check-out falls one night after check-in.
     */
    private static final long DAY = 86400000L;

    /**
     * A JUnit rule field: a new instance is made for each test and applied around it.
     */
    @Rule
    public final StandIn server = new StandIn();

    @Before
    public void setUp() throws Exception {
        Robolectric.buildActivity(MainActivity.class).setup(); // the home loads the cities
        // Runs after the home is built and before any test body, so each test starts after this
        // step.
        StandIn.settle();
    }

    /**
     * A search in 广州 from now for one night; an empty keyword means no keyword.
     */
    private static SearchRequest request(String keyword) {
        SearchRequest request = new SearchRequest();
        request.setCity("广州");
        request.setKeyword(keyword);
        request.setCheckInDate(System.currentTimeMillis());
        request.setCheckOutDate(System.currentTimeMillis() + DAY);
        return request;
    }

    /**
     * Opens the hotel list for the intent and returns its rows as text, so a search can be checked
     * in one call.
     */
    private static String list(Intent intent) throws Exception {
        return StandIn.rows((ListView) StandIn.open(intent).findViewById(R.id.hotel_list_list));
    }

    /** At 480×800: the title bar in one row, whose dates open the calendar, and three whole rows. */
    @Test
    @Config(qualifiers = "w320dp-h533dp-hdpi")
    public void listRowsShowTheSeededPriceAndScoreForTheKeyword() throws Exception {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), HotelListActivity.class);
        intent.putExtra("SearchRequest", request(""));
        Activity hotels = StandIn.open(intent);
        ListView list = (ListView) hotels.findViewById(R.id.hotel_list_list);
        String rows = StandIn.rows(list);
        // "起" marks a starting price in a row, and "经济型" is followed by a line break in the row
        // text.
        assertTrue(rows, rows.contains("¥171起") && rows.contains("¥304起") && rows.contains("84%") && rows.contains("经济型\n"));
        // More than three children means a fourth row has begun; child 2's bottom inside the list
        // height means rows 0 to 2 are whole.
        assertTrue("three rows show whole", list.getChildCount() > 3 && list.getChildAt(2).getBottom() <= list.getHeight());
        View back = hotels.findViewById(R.id.nav_left), dates = hotels.findViewById(R.id.ll_check_day);
        // The dates' top and nav_right's top both lie above the back button's bottom, so all three
        // sit in one bar row.
        assertTrue("one row", hotels.findViewById(R.id.check_out).isShown() && dates.getTop() < back.getBottom()
                && hotels.findViewById(R.id.nav_right).getTop() < back.getBottom());
        dates.performClick();
        assertEquals(CalendarActivity.class.getName(), StandIn.next(hotels).getComponent().getClassName());

        // The same intent is reused with only the extra replaced, so each list() call opens a
        // fresh activity for the new keyword.
        intent.putExtra("SearchRequest", request("花城"));
        rows = list(intent);
        // 花城 matches one branch and must exclude the other.
        assertTrue(rows, rows.contains("珠江新城店") && !rows.contains("天河体育中心店"));
        intent.putExtra("SearchRequest", request("无此店"));
        rows = list(intent);
        // A keyword matching nothing shows the empty-result text, not an empty list.
        assertTrue(rows, rows.contains("没有搜索到任何酒店"));
        intent.putExtra("SearchRequest", request(""));
        intent.putExtra("SearchWay", 1); // 钟点房
        rows = list(intent);
        // An hourly room shows a plain ¥60 followed by a line break, with no "起".
        assertTrue(rows, rows.contains("¥60\n") && rows.contains("钟点房\n"));
    }

    /** 地图 of the list at 480×800, its hotels passed through a Parcel: each hotel's marker shows its picture where a finger opens that hotel; a tap beside them opens none. */
    @Test
    @Config(qualifiers = "w320dp-h533dp-hdpi")
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    @SuppressWarnings("unchecked")
    public void aTapOnAHotelsMarkerOnTheListsMapOpensThatHotel() throws Exception {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), HotelListActivity.class);
        intent.putExtra("SearchRequest", request(""));
        Activity hotels = StandIn.open(intent);
        hotels.findViewById(R.id.nav_right).performClick(); // 地图
        intent = StandIn.parcelled(StandIn.next(hotels)); // as a phone hands it on
        // The list handed to the map; each marker's INDEX extra points into it.
        List<Hotel> listed = (List<Hotel>) intent.getSerializableExtra("SearchList");
        Activity map = StandIn.open(intent);
        MapView mapView = (MapView) ((ViewGroup) map.findViewById(R.id.v_mapview)).getChildAt(0);
        // Expects three markers on this map.
        List<Marker> markers = StandIn.markers(mapView, 3);
        Bitmap shown = StandIn.drawn(mapView);
        // The map's background colour; a pixel that differs from it means something is drawn
        // there.
        int plain = ((ColorDrawable) mapView.getBackground()).getColor();
        List<Integer> opened = new ArrayList<>();
        for (Marker marker : markers) {
            Point at = StandIn.fingerOn(mapView, marker);
            assertTrue("a picture where the finger goes", shown.getPixel(at.x, at.y) != plain);
            StandIn.tap(mapView, marker);
            Intent hotel = StandIn.next(map);
            assertEquals(HotelDetailActivity.class.getName(), hotel.getComponent().getClassName());
            // The hotel opened by a marker must be the one its INDEX names in the passed list.
            assertEquals(listed.get(marker.getExtraInfo().getInt("INDEX")).getHotelId(), hotel.getIntExtra("HOTELID", 0));
            opened.add(hotel.getIntExtra("HOTELID", 0));
        }
        // All three hotel ids 101 to 103 must be opened, one per marker.
        assertTrue(opened.toString(), opened.containsAll(Arrays.asList(101, 102, 103)));
        // Walks left from the first marker's finger point to the first pixel of background colour,
        // just outside its picture.
        Point beside = StandIn.fingerOn(mapView, markers.get(0));
        while (shown.getPixel(beside.x, beside.y) != plain) {
            beside.x--;
        }
        StandIn.tap(mapView, beside.x, beside.y);
        // A tap beside the picture starts nothing.
        assertEquals(null, StandIn.next(map));
    }

    /** 筛选 of the list at 480×800: the brand 7天优品 picked, the answer handed back through a Parcel as a phone does, the list keeps that brand's hotels. */
    @Test
    @Config(qualifiers = "w320dp-h533dp-hdpi")
    public void aBrandPickedInTheFilterNarrowsTheList() throws Exception {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), HotelListActivity.class);
        intent.putExtra("SearchRequest", request(""));
        Activity hotels = StandIn.open(intent);
        hotels.findViewById(R.id.rl_filter_left).performClick(); // 筛选
        // The request intent is kept so the result delivered below matches it.
        Intent asked = StandIn.next(hotels);
        Activity filter = StandIn.open(asked);
        filter.findViewById(R.id.hotel_brand).performClick();
        ArrayList<View> brand = new ArrayList<>();
        // The brand is searched for only inside the filter_2 section.
        filter.findViewById(R.id.filter_2).findViewsWithText(brand, "7天优品", View.FIND_VIEWS_WITH_TEXT);
        StandIn.tap(brand.get(0));
        filter.findViewById(R.id.btn_complete).performClick();
        // The filter's result is parcelled before it is delivered, as when one app component hands
        // data to another.
        shadowOf(hotels).receiveResult(asked, Activity.RESULT_OK, StandIn.parcelled(shadowOf(filter).getResultIntent()));
        StandIn.settle();
        String rows = StandIn.rows((ListView) hotels.findViewById(R.id.hotel_list_list));
        // Only 珠江新城店 belongs to the picked brand, so the other two branches must be gone.
        assertTrue(rows, rows.contains("珠江新城店") && !rows.contains("天河体育中心店") && !rows.contains("北京路店"));
    }

    /** The older filter: a district picked in its area list comes back in the filter it returns. */
    @Test
    public void aDistrictPickedInTheOlderFilterIsReturned() throws Exception {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), FilterActivity.class);
        // The area list is expected to contain 越秀区 for cityId 1.
        intent.putExtra("cityId", 1);
        Activity filter = StandIn.open(intent);
        ArrayList<View> district = new ArrayList<>();
        filter.findViewById(R.id.l3).findViewsWithText(district, "越秀区", View.FIND_VIEWS_WITH_TEXT);
        district.get(0).performClick();
        filter.findViewById(R.id.btn_complete).performClick();
        // The result is parcelled before it is read, so the SearchListEntity and its area list
        // must survive that trip.
        SearchListEntity picked = (SearchListEntity) StandIn.parcelled(shadowOf(filter).getResultIntent()).getSerializableExtra("searchEntity");
        assertEquals("越秀区", picked.getArea().get(0).getName());
    }

    /** The address on a hotel's page at 480×800 opens its map above the routes, with ＋ and 定位 on it under a finger, and the hotel's marker, whose tap shows its name above it until a tap on the name. */
    @Test
    @Config(qualifiers = "w320dp-h533dp-hdpi")
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    public void theAddressOpensTheHotelsMapWithItsControlsOnIt() throws Exception {
        Activity map = hotelsMap();
        MapView mapView = (MapView) ((ViewGroup) map.findViewById(R.id.container)).getChildAt(0);
        View walk = map.findViewById(R.id.btn_map_detail_walk), plus = map.findViewById(R.id.btn_plus), here = map.findViewById(R.id.btn_location);
        int[] mapAt = new int[2], walkAt = new int[2], plusAt = new int[2], hereAt = new int[2];
        mapView.getLocationInWindow(mapAt);
        walk.getLocationInWindow(walkAt);
        plus.getLocationInWindow(plusAt);
        here.getLocationInWindow(hereAt);
        // The map is more than four times the walk button's height, the button's top is at or
        // below the map's bottom, and its bottom is inside the window.
        assertTrue("the map above the routes", mapView.getHeight() > walk.getHeight() * 4 && walk.getHeight() > 0
                && walkAt[1] >= mapAt[1] + mapView.getHeight() && walkAt[1] + walk.getHeight() <= map.getWindow().getDecorView().getHeight());
        // The bottoms of both controls lie inside the map's bottom edge.
        assertTrue("＋ and 定位 on the map", plus.getHeight() > 0 && here.getHeight() > 0
                && plusAt[1] + plus.getHeight() <= mapAt[1] + mapView.getHeight() && hereAt[1] + here.getHeight() <= mapAt[1] + mapView.getHeight());
        Marker hotel = StandIn.markers(mapView, 1).get(0);
        Point at = StandIn.fingerOn(mapView, hotel);
        Bitmap before = StandIn.drawn(mapView);
        assertTrue("the marker's picture", before.getPixel(at.x, at.y) != ((ColorDrawable) mapView.getBackground()).getColor());
        StandIn.tap(mapView, hotel);
        Bitmap named = StandIn.drawn(mapView);
        // Scans upward from the marker until a pixel differs from the earlier drawing; that first
        // changed pixel is taken as the name's window.
        while (at.y > 0 && named.getPixel(at.x, at.y) == before.getPixel(at.x, at.y)) {
            at.y--;
        }
        // Reaching y = 0 would mean nothing was drawn above the marker.
        assertTrue("the name's window above the marker", at.y > 0);
        StandIn.tap(mapView, at.x, at.y);
        // After the tap on the name, that pixel must match the drawing from before the name
        // appeared.
        assertEquals("a tap on it hides it", before.getPixel(at.x, at.y), StandIn.drawn(mapView).getPixel(at.x, at.y));
        // The status is saved before zooming so that both ＋ and 定位 are compared against it.
        MapStatus shown = mapView.getMap().getMapStatus();
        StandIn.tap(plus);
        StandIn.settle();
        assertTrue("＋ zooms in", mapView.getMap().getMapStatus().zoom > shown.zoom);
        StandIn.tap(here);
        StandIn.settle();
        // The target must move more than 0.03 degrees of longitude west of the saved one.
        assertTrue("定位 moves to where the user is", mapView.getMap().getMapStatus().target.longitude < shown.target.longitude - 0.03);
    }

    /** Hotel 101's map, opened from the address on its page. */
    private static Activity hotelsMap() throws Exception {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), HotelDetailActivity.class);
        intent.putExtra("HOTELID", 101);
        intent.putExtra("SearchRequest", request(""));
        Activity detail = StandIn.open(intent);
        // A plain click on the address starts the map screen, which StandIn.next returns.
        detail.findViewById(R.id.hotel_address).performClick();
        Activity map = StandIn.open(StandIn.next(detail));
        return map;
    }

    /** 导航 on a hotel's map with a map app on the phone: the app picked in the chooser opens, and the chooser closes. */
    @Test
    public void aMapAppPickedForTheRouteClosesTheChooser() throws Exception {
        // A component with a VIEW filter for the geo scheme is registered, so the package manager
        // can offer it in the chooser.
        ComponentName app = new ComponentName("com.autonavi.minimap", "com.autonavi.minimap.Map");
        IntentFilter geo = new IntentFilter(Intent.ACTION_VIEW);
        geo.addCategory(Intent.CATEGORY_DEFAULT);
        geo.addDataScheme("geo");
        shadowOf(RuntimeEnvironment.getApplication().getPackageManager()).addActivityIfNotPresent(app);
        shadowOf(RuntimeEnvironment.getApplication().getPackageManager()).addIntentFilterForActivity(app, geo);
        Activity map = hotelsMap();
        map.findViewById(R.id.btn_map_detail_nav).performClick();
        // The chooser is read as the most recent popup window the application opened.
        PopupWindow chooser = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        GridView apps = (GridView) chooser.getContentView().findViewById(R.id.map_gridview);
        // Clicks item 0 with a real row view from the adapter, in case the click handler reads the
        // view.
        apps.performItemClick(apps.getAdapter().getView(0, null, apps), 0, 0);
        // The started intent's data must begin with the scheme the picked app handles.
        assertTrue(StandIn.next(map).getDataString().startsWith("androidamap:"));
        assertFalse("the chooser closes", chooser.isShowing());
    }

    /** The home tab on a large phone: the located city, the hourly switch, then a search whose rows show distances. */
    @Test
    @Config(qualifiers = "w411dp-h891dp")
    public void theHomeTabSearchesTheLocatedCityAndRowsShowHowFar() throws Exception {
        MainActivity home = Robolectric.buildActivity(MainActivity.class).setup().get();
        StandIn.settle();
        // The located city is filled in as 广州.
        assertEquals("广州", ((TextView) home.findViewById(R.id.pick_city)).getText().toString());
        // Each control must be laid out with a height above zero at this screen size; the resource
        // name reports which one failed.
        for (int id : new int[] { R.id.label_all_room, R.id.label_hour_room, R.id.pick_city, R.id.home_page_location, R.id.label_keyword, R.id.btn_search }) {
            assertTrue(home.getResources().getResourceName(id), home.findViewById(id).getHeight() > 0);
        }
        home.findViewById(R.id.label_hour_room).performClick();
        // The hourly switch shows the hourly check-in and hides the date block.
        assertTrue(home.findViewById(R.id.check_hour_in).isShown() && !home.findViewById(R.id.block_select_time).isShown());
        home.findViewById(R.id.home_page_location).performClick();
        Intent nearby = StandIn.next(home);
        // The nearby search carries the located city.
        assertEquals("广州", ((SearchRequest) nearby.getSerializableExtra("SearchRequest")).getCity());
        Activity map = StandIn.open(nearby); // the hotels around, on the map: the westmost marker is 北京路20号's
        MapView mapView = (MapView) ((ViewGroup) map.findViewById(R.id.v_mapview)).getChildAt(0);
        Marker west = null;
        for (Marker marker : StandIn.markers(mapView, 3)) {
            // Keeps the marker with the smallest longitude, that is, the westmost one.
            west = west == null || marker.getPosition().longitude < west.getPosition().longitude ? marker : west;
        }
        StandIn.tap(mapView, west);
        // The westmost marker opens hotel 103.
        assertEquals(103, StandIn.next(map).getIntExtra("HOTELID", 0));

        // Switches back to all rooms before searching, so the list is the ordinary one.
        home.findViewById(R.id.label_all_room).performClick();
        home.findViewById(R.id.btn_search).performClick();
        String rows = list(StandIn.next(home));
        // Rows show distances in metres under a kilometre and in kilometres with one decimal above
        // it.
        assertTrue(rows, rows.contains("734米") && rows.contains("6.5公里"));
    }

    @Test
    public void aTreasureSearchShowsTheQuotaPriceBesideTheListPrice() throws Exception {
        // The treasure search needs a logged-in member.
        StandIn.logIn("13800000001", "secret1");
        SearchRequest request = request("");
        // The same quota id 3 is set on the request and on the treasure.
        request.setQuotaId(3);
        MemberTalisman treasure = new MemberTalisman();
        treasure.setQuotaId(3);
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), HotelListActivity.class);
        intent.putExtra("SearchRequest", request);
        intent.putExtra("SearchWay", 4);
        intent.putExtra("treasure", treasure);
        String rows = list(intent);
        // The quota price and the list price show side by side, and no 筹建中 row is listed.
        assertTrue(rows, rows.contains("¥99.0") && rows.contains("¥190.0") && !rows.contains("筹建中"));
    }

    /** 法宝 from the Mine tab at 480×800: a hotel's treasure opens that hotel, a city's that city's list, an open one the city picker. */
    @Test
    @Config(qualifiers = "w320dp-h533dp-hdpi")
    public void limitedTreasuresOpenTheirHotelAndTheirCitysList() throws Exception {
        StandIn.logIn("13800000091", "secret91");
        Intent tab = new Intent(RuntimeEnvironment.getApplication(), MainActivity.class);
        // Page index 3 opens the Mine tab.
        tab.putExtra("ARG_CURRENT_PAGE", 3);
        Activity mine = StandIn.open(tab);
        mine.findViewById(R.id.member_datum_my_key).performClick();
        Activity treasures = StandIn.open(StandIn.next(mine));
        ListView list = (ListView) treasures.findViewById(R.id.v_listview);
        List<Intent> opened = new ArrayList<>();
        // Names are tried in this order, so opened holds the hotel's treasure first, then the
        // city's, then the open one.
        for (String name : new String[] { "珠江新城店免费房", "北京免费房", "免费房" }) {
            // Only children laid out now are scanned, so each treasure has to be on screen to be
            // found.
            for (int i = 0; i < list.getChildCount(); i++) {
                TextView label = (TextView) list.getChildAt(i).findViewById(R.id.item_treasured_name);
                if (label != null && label.getText().toString().equals(name)) {
                    View use = list.getChildAt(i).findViewById(R.id.item_treasured_btn);
                    // The button's bottom, shifted by its row's top, must lie inside the list, so
                    // the whole button shows.
                    assertTrue(name + "'s button shows", use.getHeight() > 0 && use.getBottom() + list.getChildAt(i).getTop() <= list.getHeight());
                    StandIn.tap(use);
                    opened.add(StandIn.parcelled(StandIn.next(treasures)));
                }
            }
        }
        // Each of the three names has to be found and tapped exactly once.
        assertEquals(3, opened.size());
        assertEquals(102, opened.get(0).getIntExtra("HOTELID", 0)); // the hotel's page, its room at the treasure's price
        String shown = StandIn.texts(StandIn.open(opened.get(0)));
        assertTrue(shown, shown.contains("珠江新城店") && shown.contains("商务大床房") && shown.contains("¥0.0"));
        String rows = list(opened.get(1)); // Beijing's hotels alone
        assertTrue(rows, rows.contains("国贸店") && rows.contains("¥0.0") && !rows.contains("天河体育中心店"));
        assertEquals(CityPickActivity.class.getName(), opened.get(2).getComponent().getClassName()); // no limit: any city
    }

    /** At 480×800 a swipe moves between the hotel's pictures. */
    @Test
    @Config(qualifiers = "w320dp-h533dp-hdpi")
    public void aHotelPageShowsItsPhotosAndScoreAndAGuestsHeartOpensTheLogin() throws Exception {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), HotelDetailActivity.class);
        intent.putExtra("HOTELID", 102);
        intent.putExtra("SearchRequest", request(""));
        HotelDetailActivity activity = Robolectric.buildActivity(HotelDetailActivity.class, intent).setup().get();
        StandIn.settle();
        String shown = StandIn.texts(activity);
        // 2张 is the photo count, and 好评率 is the hotel's score.
        assertTrue(shown, shown.contains("2张") && shown.contains("好评率：96.0%"));
        assertTrue(shown, shown.contains("￥320.0") && shown.contains("304.0")); // the rack rate struck through, the member's
        TextView room = (TextView) ((ViewGroup) activity.findViewById(R.id.container)).getChildAt(0).findViewById(R.id.label_room_type_name);
        room.performClick(); // the room's details, which 收起 closes
        PopupWindow about = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        shown = StandIn.texts(about.getContentView());
        // The popup's text begins with the room's name followed by a line break.
        assertTrue(shown, shown.startsWith(room.getText() + "\n") && shown.contains("收起"));
        // The down arrow closes the popup, just as 收起 does.
        about.getContentView().findViewById(R.id.icon_down_arrow).performClick();
        assertFalse(about.isShowing());

        activity.findViewById(R.id.rlayout_hotel_head).performClick();
        Intent photos = StandIn.next(activity);
        assertEquals(ImageSwitcherActivity.class.getName(), photos.getComponent().getClassName());
        // The photo screen receives the hotel's detail with both of its pictures.
        assertEquals(2, ((HotelDetail) photos.getSerializableExtra("HotelDetail")).getHotelExtInfo().getImages().size());
        Activity pictures = StandIn.open(StandIn.parcelled(photos)); // a swipe left shows the second picture, a swipe right the first, the dots following
        ViewFlipper flipper = (ViewFlipper) pictures.findViewById(R.id.image_switcher);
        ViewGroup dots = (ViewGroup) pictures.findViewById(R.id.ll_dots);
        StandIn.loaded(flipper.getCurrentView());
        // Each triple is a horizontal move, a vertical move, and the picture expected to show
        // afterwards.
        for (int[] swipe : new int[][] { { 0, 200, 0 }, { -200, 0, 1 }, { 200, 0, 0 } }) { // a downward stroke moves nothing
            StandIn.swipe(flipper, swipe[0], swipe[1]);
            assertEquals(swipe[2], flipper.getDisplayedChild());
            // The shown picture's dot is disabled and the other is enabled; 1 − index is the other
            // dot only because there are exactly two pictures.
            assertTrue("the dot of the shown picture", !dots.getChildAt(swipe[2]).isEnabled() && dots.getChildAt(1 - swipe[2]).isEnabled());
        }
        assertTrue("the picture and its dots show", StandIn.loaded(flipper.getCurrentView()).getHeight() > 0 && dots.getChildAt(1).getHeight() > 0);

        // No one is logged in in this test, so the heart opens the login screen.
        activity.findViewById(R.id.nav_right_image).performClick();
        assertEquals(LoginActivity.class.getName(), StandIn.next(activity).getComponent().getClassName());
    }

    @Test
    public void commentsReadTheServersScoreScale() throws Exception {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), HotelDetailActivity.class);
        intent.putExtra("HOTELID", 101);
        HotelDetailActivity activity = Robolectric.buildActivity(HotelDetailActivity.class, intent).setup().get();
        StandIn.settle();
        // This view starts the comments screen, which StandIn.next returns.
        activity.findViewById(R.id.lable_right).performClick();
        HotelCommentsActivity comments = Robolectric.buildActivity(HotelCommentsActivity.class, StandIn.next(activity)).setup().get();
        StandIn.settle();
        String shown = StandIn.texts(comments);
        // "缺点:" followed by a line break means the field is shown with empty text.
        assertTrue(shown, shown.contains("非常满意") && shown.contains("满意率:92.00%") && shown.contains("缺点:\n"));
        assertFalse("no reply, no reply lines", comments.findViewById(R.id.tv_reply).isShown() || comments.findViewById(R.id.tv_reply_date).isShown());
        View title = comments.findViewById(R.id.nav_title), back = comments.findViewById(R.id.nav_left);
        // The title shares a row with the back button, and the second nav bar is hidden.
        assertTrue("one title bar, one row", title.isShown() && title.getTop() < back.getBottom()
                && !comments.findViewById(R.id.book_hotel_comments_nav).isShown());
    }

    /** Turning the phone on 我的收藏 keeps one list, not a second one over the first. */
    @Test
    public void theFavouritesKeepOneListWhenThePhoneTurns() throws Exception {
        StandIn.logIn("13800000001", "secret1");
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), HotelFavActivity.class);
        intent.putExtra("SearchWay", 2);
        // recreate() rebuilds the activity as a configuration change does; only one child may stay
        // in the container afterwards.
        HotelFavActivity favourites = Robolectric.buildActivity(HotelFavActivity.class, intent).setup().recreate().get();
        StandIn.settle();
        assertEquals(1, ((ViewGroup) favourites.findViewById(R.id.container)).getChildCount());
    }

    /** A long press on a hotel's address copies it and keeps the page, not opening the map as well. */
    @Test
    public void aLongPressOnTheAddressKeepsThePage() throws Exception {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), HotelDetailActivity.class);
        intent.putExtra("HOTELID", 101);
        intent.putExtra("SearchRequest", request(""));
        Activity detail = StandIn.open(intent);
        View address = detail.findViewById(R.id.hotel_address);
        // Press at time 0, idle one second so a long press can fire, then release at 1000 ms.
        address.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, 1, 1, 0));
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        address.dispatchTouchEvent(MotionEvent.obtain(0, 1000, MotionEvent.ACTION_UP, 1, 1, 0));
        shadowOf(Looper.getMainLooper()).idle();
        // Nothing started means the long press did not also open the map.
        assertEquals(null, StandIn.next(detail));
    }

    /** A district picked in 广州, then 北京 picked: the search lists 北京's hotel, no 广州 filter left. */
    @Test
    public void aNewCityDropsTheFilterPickedForTheOldOne() throws Exception {
        MainActivity home = Robolectric.buildActivity(MainActivity.class).setup().get();
        StandIn.settle();
        home.findViewById(R.id.label_keyword).performClick();
        SearchListEntity filter = new SearchListEntity();
        filter.setArea(Arrays.asList(new SearchEntity(12, "越秀区")));
        // A filter with district 越秀区 (id 12) is delivered to the home.
        shadowOf(home).receiveResult(StandIn.next(home), Activity.RESULT_OK, new Intent().putExtra("searchEntity", filter));
        home.findViewById(R.id.block_select_city).performClick();
        City beijing = new City();
        beijing.setCityId(2);
        beijing.setName("北京");
        // 北京 is returned from the city picker after the filter was set.
        shadowOf(home).receiveResult(StandIn.next(home), Activity.RESULT_OK, new Intent().putExtra("RETURN_CITY", beijing));
        home.findViewById(R.id.btn_search).performClick();
        String rows = list(StandIn.next(home));
        // 国贸店 is 北京's hotel; it shows only if the 广州 district filter was dropped.
        assertTrue(rows, rows.contains("国贸店"));
    }

    /** A list of a city that the app's city list lacks (as a promotion opens it) shows its search, not a crash. */
    @Test
    public void aCityTheAppDoesNotListOpensItsHotelList() throws Exception {
        SearchRequest request = request("");
        // 上海 is a city the app's city list lacks.
        request.setCity("上海");
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), HotelListActivity.class);
        intent.putExtra("SearchRequest", request);
        String rows = list(intent);
        // Such a city still gets its search and shows the empty-result text.
        assertTrue(rows, rows.contains("没有搜索到任何酒店"));
    }
}
