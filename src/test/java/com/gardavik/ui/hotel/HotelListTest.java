package com.gardavik.ui.hotel;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Rect;
import android.graphics.Point;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import com.amap.mapapi.map.MapView;
import com.amap.mapapi.map.Overlay;
import com.gardavik.R;
import com.gardavik.model.DXSearchAddress;
import com.gardavik.ui.map.OtherTipItemizedOverlay;
import com.gardavik.ui.map.HotelOverlay;
import com.gardavik.ui.user.Permit7DaysActivity;
import com.melnevik.botao.StandIn;

import org.junit.Test;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;

import java.util.ArrayList;
import java.util.List;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * The hotel search as a new user reaches it (the side menu's 7天之家, then 查询酒店), at the located
 * city, on a 480×800 phone: the result list's compact rows with their distance and tabs that sort them, the
 * filter's price slider, the hotel's 预订 that asks a new user to bind the card and its 介绍, its map mode, a keyword that finds no hotel, then another city.
 */
@Config(qualifiers = "w320dp-h533dp-hdpi")
public class HotelListTest extends HotelScreens {

    /** The hotel names that the shown result list lays out with height. */
    private static List<String> rows(Activity list) {
        List<View> shown = new ArrayList<View>();
        find(list.getWindow().getDecorView(), R.id.listview_item_default_hotel_name, shown);
        List<String> names = new ArrayList<String>();
        for (View row : shown) {
            if (row.getHeight() > 0) {
                names.add(((TextView) row).getText().toString());
            }
        }
        return names;
    }

    /** The map as it is drawn (under NATIVE graphics). */
    private static Bitmap drawn(MapView map) {
        Bitmap shown = Bitmap.createBitmap(map.getWidth(), map.getHeight(), Bitmap.Config.ARGB_8888);
        map.draw(new Canvas(shown));
        return shown;
    }

    /** A finger's tap at a point of the view. */
    private static void tap(View view, int x, int y) throws Exception {
        view.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, x, y, 0));
        view.dispatchTouchEvent(MotionEvent.obtain(0, 50, MotionEvent.ACTION_UP, x, y, 0));
        idle();
    }

    /** The tab titles shown with height, by their ids (默认, 价格, 评价, 距离). */
    private static List<String> tabs(Activity list) {
        List<String> titles = new ArrayList<String>();
        for (int id = 2000; id <= 2003; id++) {
            View title = list.findViewById(id);
            if (title != null && title.isShown() && title.getHeight() > 0) {
                titles.add(((TextView) title).getText().toString());
            }
        }
        return titles;
    }

    @Test
    public void aFilterThatHidesTheCheckedDistrictChecksNoOther() throws Exception {
        Activity search = searchForm();
        click(search, R.id.hotel_pos);
        Activity regions = follow(search);
        ListView list = (ListView) regions.findViewById(R.id.list_view);
        assertEquals("{city_list_item=越秀区}", String.valueOf(list.getItemAtPosition(list.getCheckedItemPosition())));
        type(regions, R.id.edit_filter, "tian");
        assertEquals(1, list.getCount());
        assertEquals(ListView.INVALID_POSITION, list.getCheckedItemPosition());
        type(regions, R.id.edit_filter, "");
        assertEquals(0, list.getCheckedItemPosition());
    }

    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    public void theResultListShowsRowsThatEachTabSortsAndOtherSearchesShowTheirOwn() throws Exception {
        Activity search = searchForm();
        click(search, R.id.JDZY_check);
        Activity list = follow(search);
        await(() -> rows(list).equals(List.of("连锁酒店北京路店", "连锁酒店体育西店")));
        assertEquals(List.of("默认", "价格", "评价", "距离"), tabs(list));
        assertEquals("广州市 北京路", text(list, R.id.listview_item_default_hotel_address));
        assertEquals("距离 669米", text(list, R.id.listview_item_default_hotel_distance));
        // 价格 puts the cheaper hotel first, 距离 the nearer one
        click(list, 2001);
        await(() -> rows(list).equals(List.of("连锁酒店体育西店", "连锁酒店北京路店")));
        click(list, 2003);
        await(() -> rows(list).equals(List.of("连锁酒店北京路店", "连锁酒店体育西店")));
        for (int tab : new int[] {2002, 2000}) {
            click(list, tab);
            await(() -> rows(list).size() == 2);
        }
        // the filter, as the list's 筛选 opens it, takes a drag along its price slider: half way is 500 of 1000
        list.startActivityForResult(new Intent(list, HotelFilterActivity.class), 1013);
        Activity filter = follow(list);
        View panel = views(filter, R.id.progress_panel_layout).get(0);
        assertTrue(panel.getHeight() > 0 && views(filter, R.id.ProgressBar).get(0).getHeight() > 0);
        long now = SystemClock.uptimeMillis();
        panel.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, 400, panel.getHeight() - 20, 0));
        panel.dispatchTouchEvent(MotionEvent.obtain(now, now + 50, MotionEvent.ACTION_MOVE, 300, panel.getHeight() - 20, 0));
        panel.dispatchTouchEvent(MotionEvent.obtain(now, now + 100, MotionEvent.ACTION_UP, 256, panel.getHeight() - 20, 0));
        assertEquals("到500元", text(filter, R.id.max_price));
        click(filter, R.id.btn_next);
        assertEquals(500, cache.getDXHotelListData().maxPrice, 0);
        ListView rows = (ListView) views(list, R.id.list).get(0);
        int[] top = new int[2];
        rows.getLocationInWindow(top);
        assertTrue("three rows fit", 3 * rows.getChildAt(0).getHeight() <= list.getWindow().getDecorView().getHeight() - top[1]);
        rows.performItemClick(rows.getChildAt(0), 0, 0);
        Activity detail = follow(list);
        assertEquals(HotelDetailActivity.class, detail.getClass());
        // the room's 预订 shows its word on screen; a new user is asked for the brand's card
        View book = views(detail, R.id.hoteal_detail_tab_layout_houseStyle_book).get(0);
        int[] at = new int[2];
        book.getLocationInWindow(at);
        assertEquals("预订", ((TextView) book).getText().toString());
        assertTrue(book.getHeight() > 0 && at[1] + book.getHeight() <= detail.getWindow().getDecorView().getHeight());
        book.performClick();
        idle();
        assertEquals(Permit7DaysActivity.class.getName(), shadowOf(detail).getNextStartedActivity().getComponent().getClassName());
        // the address row holds the address and opens the map (no map app here), the phone row the number and the phone dialog
        TextView address = (TextView) views(detail, R.id.hotel_detail_item_default_hotel_address).get(0);
        assertEquals(R.id.address_layout, ((View) address.getParent()).getId());
        assertEquals("越秀区北京路50号", address.getText().toString());
        assertTrue(address.getWidth() > 0);
        click(detail, R.id.address_layout);
        assertTrue(views(detail, R.id.mapview).get(0).getHeight() > 0);
        // its popup paints the hotel's name in white on a picture dark enough to read it on
        MapView addressMap = (MapView) views(detail, R.id.mapview).get(0);
        List<String> white = new ArrayList<String>();
        List<Bitmap> pictures = new ArrayList<Bitmap>();
        Canvas canvas = new Canvas(Bitmap.createBitmap(addressMap.getWidth(), addressMap.getHeight(), Bitmap.Config.ARGB_8888)) {
            @Override
            public void drawText(String text, float x, float y, Paint paint) {
                if (paint.getColor() == Color.WHITE) {
                    white.add(text);
                }
            }

            @Override
            public void drawBitmap(Bitmap bitmap, Rect src, Rect dst, Paint paint) {
                pictures.add(bitmap);
            }

            @Override
            public void drawBitmap(Bitmap bitmap, float left, float top, Paint paint) {
                pictures.add(bitmap);
            }
        };
        for (Overlay overlay : addressMap.getOverlays()) {
            if (overlay instanceof OtherTipItemizedOverlay) {
                overlay.draw(canvas, addressMap, false);
            }
        }
        assertEquals(List.of("连锁酒店北京路店"), white);
        Bitmap picture = pictures.get(0);
        assertTrue(1.05 / (StandIn.luminance(picture.getPixel(picture.getWidth() / 2, picture.getHeight() / 2)) + 0.05) >= 4.5);
        TextView number = (TextView) views(detail, R.id.hotel_detail_item_default_hotel_telephone).get(0);
        assertEquals(R.id.phone_layout, ((View) number.getParent()).getId());
        assertEquals("020-83331111", number.getText().toString());
        click(detail, R.id.phone_layout);
        ArrayList<View> call = new ArrayList<View>();
        ShadowDialog.getLatestDialog().getWindow().getDecorView().findViewsWithText(call, "酒店电话：020-83331111", View.FIND_VIEWS_WITH_TEXT);
        assertTrue(ShadowDialog.getLatestDialog().isShowing() && call.get(0).getHeight() > 0);
        ShadowDialog.getLatestDialog().dismiss();
        // its 介绍 tab shows the hotel's description
        click(detail, R.id.dx_ui_tab_lcenter);
        TextView about = (TextView) views(detail, R.id.hotel_details_info).get(0);
        assertEquals("地处北京路步行街旁，步行五分钟到地铁站，客房安静，有免费无线上网。", about.getText().toString());
        assertTrue(about.getHeight() > 0);
        // the map mode's map takes its whole height until a map search lists places
        click(list, R.id.btn_next);
        MapView map = (MapView) views(list, R.id.map_view).get(0);
        assertTrue(map.getHeight() > views(list, R.id.hotel_map_mode_view).get(0).getHeight() / 2);
        // each hotel's marker shows at its point, where a tap names the hotel above it
        Bitmap drawn = drawn(map);
        int plain = drawn.getPixel(0, map.getHeight() - 1);
        List<Point> hotels = new ArrayList<Point>();
        for (Overlay overlay : map.getOverlays()) {
            if (overlay instanceof HotelOverlay) {
                hotels.add(map.getProjection().toPixels(((HotelOverlay) overlay).getmGeoPoint(), null));
            }
        }
        assertEquals(2, hotels.size());
        assertTrue("apart", Math.abs(hotels.get(0).x - hotels.get(1).x) + Math.abs(hotels.get(0).y - hotels.get(1).y) > 60);
        for (Point hotel : hotels) {
            assertTrue("a marker at " + hotel, drawn.getPixel(hotel.x, hotel.y) != plain);
        }
        Point hotel = hotels.get(0);
        tap(map, hotel.x, hotel.y);
        Bitmap named = drawn(map);
        int bottom = hotel.y;
        while (bottom > 0 && named.getPixel(hotel.x, bottom) == drawn.getPixel(hotel.x, bottom)) {
            bottom--;
        }
        int tipTop = bottom;
        while (tipTop > 0 && named.getPixel(hotel.x, tipTop) != drawn.getPixel(hotel.x, tipTop)) {
            tipTop--;
        }
        assertTrue("the hotel's tip above it", bottom - tipTop > 20);
        tap(map, hotel.x, (tipTop + bottom) / 2);
        assertEquals(HotelDetailActivity.class, follow(list).getClass());

        // no hotel is named so: the list offers the places of that name in the city
        type(search, R.id.search_by_hotelname, "天河");
        click(search, R.id.JDZY_check);
        Activity none = follow(search);
        // the link shows (inside its container) once the empty answer is in
        List<View> shown = new ArrayList<View>();
        await(() -> { find(none.getWindow().getDecorView(), R.id.not_more_content_key_textView, shown); return !shown.isEmpty(); });
        TextView link = (TextView) shown.get(0);
        assertEquals("发现天河更多", link.getText().toString());
        assertTrue(link.getHeight() > 0);
        link.performClick();
        idle();
        Activity places = follow(none);
        assertEquals(SubHotelAddressActivity.class, places.getClass());
        assertEquals("天河粤菜酒家", ((DXSearchAddress) ((List<?>) places.getIntent().getSerializableExtra("addresslist")).get(0)).getTitle());

        // another city than the located one has no distance tab
        type(search, R.id.search_by_hotelname, "");
        click(search, R.id.rzcs);
        Activity cities = follow(search);
        tapRow(cities, R.id.dx_ui_list, "深圳");
        shadowOf(search).receiveResult(cities.getIntent(), shadowOf(cities).getResultCode(), shadowOf(cities).getResultIntent());
        click(search, R.id.JDZY_check);
        Activity other = follow(search);
        await(() -> rows(other).equals(List.of("连锁酒店华强北店")));
        assertEquals(List.of("默认", "价格", "评价"), tabs(other));
    }

    @Test
    public void theMapOfAListWithoutHotelsKeepsTheListShown() throws Exception {
        Activity search = searchForm();
        type(search, R.id.search_by_hotelname, "天河");
        click(search, R.id.JDZY_check);
        Activity none = follow(search);
        List<View> shown = new ArrayList<View>();
        await(() -> { find(none.getWindow().getDecorView(), R.id.not_more_content_key_textView, shown); return !shown.isEmpty(); });
        click(none, R.id.btn_next);
        assertTrue(views(none, R.id.hotel_list_mode_view).get(0).isShown());
        assertEquals("地图", text(none, R.id.btn_next));
    }
}
