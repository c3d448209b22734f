package com.gardavik.ui.hotel;

import android.app.Activity;
import android.app.AlertDialog;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import com.gardavik.R;
import com.gardavik.model.DXRecommendActivity;
import com.gardavik.ui.periphery.SevenDaysHomeActivity;

import org.junit.Test;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * Hotels opened from the search as a user reaches it (the side menu's 7天之家, then 查询酒店) on a
 * 480x800 phone: the success page's 继续预订 choices and its 下一步, and the hotel's 介绍 with its
 * photos and Q+ services.
 */
@Config(qualifiers = "w320dp-h533dp-hdpi")
public class HotelFromSearchTest extends HotelScreens {

    @Test
    public void theSuccessPagesNextLooksUpNearbyDealsAndItsChoicesOpenTheHotelTheCitysHotelsAndTheSearch() throws Exception {
        bindBrandMember();
        Activity search = searchForm();
        // 下一步 looks up the deals near the hotel; 预订本酒店: back on the hotel, which books again
        Activity success = book(search, "连锁酒店北京路店", "甲一");
        assertEquals("粤菜九折", nearbyDeal(success));
        assertEquals(Arrays.asList("预订本酒店", "预订当前城市其他酒店", "预订其他酒店"), continueWith(success, "预订本酒店"));
        Activity list = opened.get(1), detail = opened.get(2);
        assertFalse(detail.isFinishing() || list.isFinishing());
        opened.subList(3, opened.size()).clear();
        // 预订当前城市其他酒店: back on the city's hotel list
        continueWith(bookRoom(detail, "甲二"), "预订当前城市其他酒店");
        assertTrue(detail.isFinishing());
        assertFalse(list.isFinishing());
        assertTrue(position(list, "连锁酒店体育西店") >= 0 && position(list, "连锁酒店北京路店") >= 0);
        // 预订其他酒店: back on the search form
        success = book(search, "连锁酒店体育西店", "乙一");
        assertEquals("3D眼镜免押金", nearbyDeal(success)); // 天河影城's, the last near 体育西
        assertEquals(Arrays.asList("预订本酒店", "预订当前城市其他酒店", "预订其他酒店"), continueWith(success, "预订其他酒店"));
        assertTrue(opened.get(1).isFinishing());
        assertFalse(search.isFinishing());
        assertTrue(views(search, R.id.JDZY_check).get(0).getHeight() > 0);

        // the one hotel of its city, with no deal near: 下一步 goes home, 继续预订 offers no other hotel of the city
        city(search, "深圳");
        success = book(search, "连锁酒店华强北店", "丙一");
        click(success, R.id.btn_next);
        assertEquals(SevenDaysHomeActivity.class.getName(), shadowOf(success).getNextStartedActivity().getComponent().getClassName());
        assertEquals(Arrays.asList("预订本酒店", "预订其他酒店"), continueWith(success, "预订本酒店"));
        assertFalse(opened.get(2).isFinishing());
    }

    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    public void theHotelsPhotosShowAndItsQPlusOpensItsServices() throws Exception {
        Activity search = searchForm();
        Activity detail = open(search, "连锁酒店北京路店");
        List<Integer> colours = photos(detail, 2);
        assertNotEquals(colours.get(0), colours.get(1));
        assertEquals(Arrays.asList("免费无线上网", "自助洗衣"), qPlus(detail, 2));
        assertEquals(Arrays.asList("免费停车"), qPlus(open(search, "连锁酒店体育西店"), 1));

        // a hotel with neither shows neither strip
        city(search, "深圳");
        Activity none = open(search, "连锁酒店华强北店");
        click(none, R.id.dx_ui_tab_lcenter);
        for (int id : new int[] {R.id.hoteldetail_gallery, R.id.hotel_detail_image_title, R.id.hoteldetail_qplus_gallery, R.id.hotel_detail_qplus_title}) {
            assertFalse(none.findViewById(id).isShown());
        }
    }

    /** The search form's 入住城市 set to the city. */
    private static void city(Activity search, String name) throws Exception {
        click(search, R.id.rzcs);
        Activity cities = follow(search);
        tapRow(cities, R.id.dx_ui_list, name);
        shadowOf(search).receiveResult(cities.getIntent(), shadowOf(cities).getResultCode(), shadowOf(cities).getResultIntent());
    }

    /** 查询 lists the city's hotels, a tap on the hotel's row opens it; the screens from the search on are the ones opened. */
    private static Activity open(Activity search, String hotel) throws Exception {
        opened.clear();
        opened.add(search);
        click(search, R.id.JDZY_check);
        Activity list = follow(search);
        await(() -> position(list, hotel) >= 0);
        ListView rows = (ListView) views(list, R.id.list).get(0);
        int at = position(list, hotel);
        rows.performItemClick(rows.getChildAt(at - rows.getFirstVisiblePosition()), at, at);
        idle();
        return follow(list);
    }

    /** The list's position of the hotel's row, or -1. */
    private static int position(Activity list, String hotel) {
        ListView rows = (ListView) views(list, R.id.list).get(0);
        for (int i = 0; i < rows.getChildCount(); i++) {
            TextView name = (TextView) rows.getChildAt(i).findViewById(R.id.listview_item_default_hotel_name);
            if (name != null && name.getText().toString().equals(hotel)) {
                return rows.getFirstVisiblePosition() + i;
            }
        }
        return -1;
    }

    /** Books the hotel's standard room for the guest from the search, paid at the hotel: its success page. */
    private Activity book(Activity search, String hotel, String guestName) throws Exception {
        return bookRoom(open(search, hotel), guestName);
    }

    /** As book, from the hotel's detail. */
    private Activity bookRoom(Activity detail, String guestName) throws Exception {
        Activity payment = bookRoom(detail, "标准双床房", guestName, -1);
        click(payment, R.id.btn_next);
        Activity success = follow(payment);
        assertEquals(BookSuccessActivity.class, success.getClass());
        return success;
    }

    /** 下一步 on the success page looks up the deals near the hotel, and the page stays: the deal it keeps. */
    private static String nearbyDeal(Activity success) throws Exception {
        click(success, R.id.btn_next);
        assertNull(shadowOf(success).peekNextStartedActivity());
        Field found = BookSuccessActivity.class.getDeclaredField("recommendActivity");
        found.setAccessible(true);
        return ((DXRecommendActivity) found.get(success)).getActivityItems().getName();
    }

    /** 继续预订 on the success page offers its choices (returned); the one named is taken, each screen's result handed back. */
    private static List<String> continueWith(Activity success, String choice) throws Exception {
        click(success, R.id.btn_back);
        AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
        List<String> items = new ArrayList<String>();
        for (CharSequence item : shadowOf(dialog).getItems()) {
            items.add(item.toString());
        }
        shadowOf(dialog).clickOnItem(items.indexOf(choice));
        idle();
        assertTrue(success.isFinishing());
        handBack();
        return items;
    }

    /** 介绍 shows the hotel's photos, each with height; their colours, in order. */
    private static List<Integer> photos(Activity detail, int count) throws Exception {
        click(detail, R.id.dx_ui_tab_lcenter);
        List<Integer> colours = new ArrayList<Integer>();
        ViewGroup strip = (ViewGroup) ((ViewGroup) views(detail, R.id.hoteldetail_gallery).get(0)).getChildAt(0);
        assertEquals(count, strip.getChildCount());
        for (int i = 0; i < count; i++) {
            ImageView photo = (ImageView) strip.getChildAt(i).findViewById(R.id.image);
            await(() -> photo.getDrawable() instanceof BitmapDrawable);
            assertTrue(photo.getHeight() > 0 && photo.isShown());
            Bitmap picture = ((BitmapDrawable) photo.getDrawable()).getBitmap();
            colours.add(picture.getPixel(picture.getWidth() / 2, picture.getHeight() / 2));
        }
        return colours;
    }

    /** 介绍's Q+ strip shows the services' icons; a tap opens QService, whose rows' names are returned. */
    private static List<String> qPlus(Activity detail, int count) throws Exception {
        click(detail, R.id.dx_ui_tab_lcenter);
        ViewGroup strip = (ViewGroup) ((ViewGroup) views(detail, R.id.hoteldetail_qplus_gallery).get(0)).getChildAt(0);
        assertEquals(count, strip.getChildCount());
        ImageView icon = (ImageView) strip.getChildAt(0).findViewById(R.id.image);
        await(() -> icon.getDrawable() instanceof BitmapDrawable);
        assertTrue(icon.getHeight() > 0 && icon.isShown());
        strip.getChildAt(0).performClick();
        idle();
        Activity services = follow(detail);
        assertEquals(QService.class, services.getClass());
        List<String> names = new ArrayList<String>();
        for (View name : views(services, R.id.qplus_name)) {
            assertTrue(name.getHeight() > 0);
            names.add(((TextView) name).getText().toString());
        }
        return names;
    }
}
