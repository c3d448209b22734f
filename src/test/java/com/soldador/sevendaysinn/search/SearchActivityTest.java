package com.soldador.sevendaysinn.search;

import static com.soldador.sevendaysinn.Drive.next;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.graphics.Bitmap;
import android.graphics.Point;
import android.graphics.drawable.ColorDrawable;
import android.os.Looper;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ListView;

import com.baidu.mapapi.map.MapView;
import com.baidu.mapapi.map.Marker;
import com.gardavik.heloandroid.R;
import com.melnevik.botao.StandIn;
import com.soldador.sevendaysinn.BrandPickActivity;
import com.soldador.sevendaysinn.Drive;
import com.soldador.sevendaysinn.model.thrift.Hotel;

import java.util.ArrayList;
import java.util.List;

import org.junit.ClassRule;
import org.junit.Test;
import org.junit.rules.ExternalResource;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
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
        assertEquals("[广州天河体育中心店, 广州北京路店, 广州海珠广场店, 广州珠江新城主题店, 广州东山口公寓]", hotelNames(hotels));
        // The rows show below the search header, where a person can tap them.
        assertTrue(hotels.getHeight() > 0 && hotels.getChildCount() > 1 && hotels.getChildAt(1).getHeight() > 0);
    }

    @Test
    @Config(qualifiers = "w320dp-h533dp")
    public void onASmallPhoneTheKeywordAndSearchButtonShowInBothModes() throws Exception {
        SearchActivity search = Drive.open(SearchActivity.class);
        EditText keyword = (EditText) search.findViewById(R.id.search_keyword).findViewById(R.id.search_input_input);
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
        hotelNames((ListView) list.findViewById(R.id.hotel_list_list));
        list.findViewById(R.id.nav_text_button).performClick(); // 地图
        MapView map = (MapView) ((ViewGroup) list.findViewById(R.id.fl_map_view)).getChildAt(0);
        List<Marker> markers = StandIn.markers(map, 5);
        Bitmap before = StandIn.drawn(map);
        for (Marker marker : markers) {
            Point at = StandIn.fingerOn(map, marker);
            assertTrue("a picture where the finger goes", before.getPixel(at.x, at.y) != ((ColorDrawable) map.getBackground()).getColor());
        }
        Point at = StandIn.fingerOn(map, markers.get(0));
        StandIn.tap(map, markers.get(0));
        Bitmap named = StandIn.drawn(map);
        // Its bar, at the tag's foot, reads what a tap on it does.
        String tag = Drive.texts(StandIn.infoWindow(map));
        assertTrue(tag, tag.endsWith("|酒店详情|"));
        while (at.y > 0 && named.getPixel(at.x, at.y) == before.getPixel(at.x, at.y)) {
            at.y--;
        }
        StandIn.tap(map, at.x, at.y);
        next(list, HotelDetailActivity.class);
    }

    /** The hotels the list shows once it has loaded. */
    private static String hotelNames(ListView hotels) throws InterruptedException {
        Drive.waitFor(() -> hotels.getAdapter() != null && hotels.getAdapter().getCount() > hotels.getFooterViewsCount());
        List<String> names = new ArrayList<>();
        for (int i = 0; i < hotels.getAdapter().getCount(); i++) {
            if (hotels.getAdapter().getItem(i) instanceof Hotel) {
                names.add(((Hotel) hotels.getAdapter().getItem(i)).getName());
            }
        }
        return names.toString();
    }
}
