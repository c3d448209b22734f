package com.gardavik.ui.hotel;

import android.app.Activity;
import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import com.gardavik.R;
import com.gardavik.ui.periphery.DXDealerDescribeActivity;

import org.junit.Test;
import org.robolectric.annotation.Config;

import java.util.ArrayList;
import java.util.List;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

/**
 * A hotel's 周边 tab at a 480×800 phone, from the side menu's 7天之家 and its 查询酒店: each of
 * two hotels lists the places near it, the nearest first, and none of those across town; a row
 * opens its place.
 */
@Config(qualifiers = "w320dp-h533dp-hdpi")
public class HotelNearbyTest extends HotelScreens {

    @Test
    public void eachHotelsNearbyTabListsThePlacesNearItAndOpensThem() throws Exception {
        Activity search = searchForm();
        click(search, R.id.JDZY_check);
        Activity list = follow(search);
        await(() -> shownTexts(list, R.id.listview_item_default_hotel_name).equals(List.of("连锁酒店北京路店", "连锁酒店体育西店")));

        Activity beijingLu = nearby(list, 0);
        await(() -> places(beijingLu).equals(List.of("北京路粤菜馆", "街角咖啡")));
        Activity tiyuXi = nearby(list, 1);
        await(() -> places(tiyuXi).equals(List.of("天河影城", "天河粤菜酒家")));
        ListView around = (ListView) views(tiyuXi, R.id.hotel_detail_around_listview).get(0);
        around.performItemClick(around.getChildAt(0), 0, 0);
        Activity place = follow(tiyuXi);
        assertEquals(DXDealerDescribeActivity.class, place.getClass());
        assertEquals("4", place.getIntent().getStringExtra("placeID"));
    }

    /** Opens the hotel of the result list's row and its 周边 tab, which shows its word. */
    private static Activity nearby(Activity list, int row) throws Exception {
        ListView rows = (ListView) views(list, R.id.list).get(0);
        rows.performItemClick(rows.getChildAt(row), row, row);
        Activity detail = follow(list);
        TextView tab = (TextView) views(detail, R.id.dx_ui_tab_rcenter).get(0);
        assertEquals("周边", tab.getText().toString());
        assertTrue(tab.getHeight() > 0);
        tab.performClick();
        idle();
        return detail;
    }

    /** The names of the 周边 list's rows, each shown with height. */
    private static List<String> places(Activity detail) {
        List<String> names = new ArrayList<String>();
        for (View list : views(detail, R.id.hotel_detail_around_listview)) {
            for (int i = 0; i < ((ListView) list).getChildCount(); i++) {
                TextView name = (TextView) ((ListView) list).getChildAt(i).findViewById(R.id.name);
                if (name != null && name.getHeight() > 0) {
                    names.add(name.getText().toString());
                }
            }
        }
        return names;
    }
}
