package com.gardavik.ui.hotel;

import android.app.Activity;
import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import com.gardavik.R;

import org.junit.Test;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowToast;

import java.util.List;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

/**
 * Hotel 收藏 at a 480×800 phone, from the side menu's 7天之家 and its 查询酒店: before the member
 * binds the card, 收藏 on a hotel is refused; bound, two hotels are favourited and the first is
 * taken off again, and 永久收藏's 收藏 tab lists the one left.
 */
@Config(qualifiers = "w320dp-h533dp-hdpi")
public class HotelFavouritesTest extends HotelScreens {

    @Test
    public void twoHotelsFavouritedAndOneRemovedLeaveTheOtherListed() throws Exception {
        Activity search = searchForm();
        click(search, R.id.JDZY_check);
        Activity list = follow(search);
        await(() -> shownTexts(list, R.id.listview_item_default_hotel_name).equals(List.of("连锁酒店北京路店", "连锁酒店体育西店")));

        Activity refused = open(list, 0);
        click(refused, R.id.btn_next);
        await(() -> favourite(refused).equals("收藏"));

        bindBrandMember();
        Activity first = open(list, 0);
        click(first, R.id.btn_next);
        await(() -> favourite(first).equals("取消收藏"));
        Activity second = open(list, 1);
        click(second, R.id.btn_next);
        await(() -> favourite(second).equals("取消收藏"));
        Activity again = open(list, 0);
        assertEquals("取消收藏", favourite(again));
        click(again, R.id.btn_next);
        await(() -> favourite(again).equals("收藏"));

        click(search, R.id.btn_next);
        Activity mine = follow(search);
        click(mine, R.id.dx_ui_tab_right);
        await(() -> shownTexts(mine, R.id.listview_item_default_hotel_name).equals(List.of("连锁酒店体育西店")));
    }

    @Test
    public void aRefusedFavouriteIsNotToldAsASuccess() throws Exception {
        Activity search = searchForm();
        click(search, R.id.JDZY_check);
        Activity list = follow(search);
        await(() -> !shownTexts(list, R.id.listview_item_default_hotel_name).isEmpty());
        Activity refused = open(list, 0);
        click(refused, R.id.btn_next);
        await(() -> favourite(refused).equals("收藏"));
        assertFalse(ShadowToast.showedToast("收藏成功"));
    }

    /** Opens the hotel of the result list's row, as a tap on it does. */
    private static Activity open(Activity list, int row) throws Exception {
        ListView rows = (ListView) views(list, R.id.list).get(0);
        rows.performItemClick(rows.getChildAt(row), row, row);
        Activity detail = follow(list);
        await(() -> favourite(detail).length() > 0);
        return detail;
    }

    /** The word of the detail's title button, once it shows with height. */
    private static String favourite(Activity detail) {
        View button = detail.findViewById(R.id.btn_next);
        return button.isShown() && button.getHeight() > 0 ? ((TextView) button).getText().toString() : "";
    }
}
