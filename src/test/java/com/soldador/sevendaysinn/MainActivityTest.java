/*
 * Tests the home screen and the screens reached from it, under Robolectric, as a person taps them,
 * against a SoldadorServer shared by the class and a MelnevikServer that serves pictures and web
 * pages. Some tests open MainActivity directly with no adverts; others go through Drive.launch so
 * the launcher passes its banners. Tests that book an order or need the pictures start their own
 * MelnevikServer and point melnevik.port at it, restoring the property in finally. Many tests log
 * in through Drive.logIn first, and assert that the login screen finished.
 */
package com.soldador.sevendaysinn;

import static com.soldador.sevendaysinn.Drive.next;
import static com.soldador.sevendaysinn.Drive.texts;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.webkit.CookieManager;
import android.webkit.WebView;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.ScrollView;
import android.widget.TextView;

import android.support.v4.view.ViewPager;

import com.gardavik.heloandroid.R;
import com.gardavik.heloandroid.ServerSettings;
import com.soldador.sevendaysinn.book.BookFromDetailTest;
import com.soldador.sevendaysinn.book.OrderInfoActivity;
import com.soldador.sevendaysinn.member.GuestModifyActivity;
import com.soldador.sevendaysinn.member.MemberInfoActivity;
import com.soldador.sevendaysinn.member.MemberReservationActivity;
import com.soldador.sevendaysinn.member.RegularGuestActivity;
import com.soldador.sevendaysinn.model.DataCache;
import com.soldador.sevendaysinn.model.thrift.Advertise;
import com.soldador.sevendaysinn.pay.PayActivity;
import com.soldador.sevendaysinn.push.CustomActivity;
import com.soldador.sevendaysinn.push.PushMessageReceiver;
import com.soldador.sevendaysinn.search.HotelListActivity;
import com.soldador.sevendaysinn.search.SearchActivity;
import com.soldador.sevendaysinn.util.IntentKeys;
import com.soldador.sevendaysinn.widget.NavigationBar;
import com.soldador.sevendaysinn.widget.WebActivity;
import com.nostra13.universalimageloader.core.ImageLoader;
import com.nostra13.universalimageloader.utils.MemoryCacheUtils;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.Set;

import org.junit.ClassRule;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.ExternalResource;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowToast;

import server.melnevik.MelnevikServer;

/** The home screen as the launcher opens it: its own side menu (a guest's and a member's), its activities, and its web pages served by the local server. */
@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {
    /**
     * Started once for the whole class; Drive.server publishes its port in the soldador.port
     * system property before the first test.
     */
    @ClassRule
    public static final ExternalResource SERVER = Drive.server();
    /**
     * A fresh MelnevikServer for each test, whose port goes in melnevik.port.
     */
    @Rule
    public final ExternalResource pages = Drive.pages();

    /**
     * Skips the launcher: an empty advertisement list is passed, so no banner pictures have to
     * load before the screen is usable.
     */
    private static MainActivity openHome() {
        return Drive.open(MainActivity.class, new Intent(RuntimeEnvironment.getApplication(), MainActivity.class)
                .putExtra("advertisement", new ArrayList<Advertise>()));
    }

    @Test
    public void sideMenuShowsOnlySoldadorsRows() throws Exception {
        MainActivity home = openHome();
        // Drive.texts skips views that are not VISIBLE, so the menu rows are only read once
        // main_left has opened the menu.
        home.findViewById(R.id.main_left).performClick();
        String menu = texts(home);
        assertTrue(menu, menu.contains("我的订单"));
        assertEquals("我的7天", ((TextView) home.findViewById(R.id.menu_img)).getText().toString());
        // A guest's menu must list 我的订单 but not 酒店搜索.
        assertFalse(menu, menu.contains("酒店搜索"));
        // A guest has no member rows.
        assertFalse(menu, menu.contains("个人信息"));
        home.findViewById(R.id.menu_about).performClick();
        // Drive.next waits up to 5 s for the started intent and fails unless it names
        // AboutActivity.
        AboutActivity about = next(home, AboutActivity.class);
        assertFalse(texts(about), texts(about).contains("新功能介绍"));
    }

    @Test
    public void aMemberSeesTheLevelAndAddsAGuestWithNoDeleteButton() throws Exception {
        // logIn returns once the login screen finishes or a toast shows, so isFinishing tells a
        // held login from a refused one.
        assertTrue(Drive.logIn("13800138000", "secret123").isFinishing());
        MainActivity home = openHome();
        home.findViewById(R.id.main_left).performClick();
        // The bars come from Drive.texts, so the level must be the whole text of one view.
        assertTrue(texts(home), texts(home).contains("|金卡会员|"));
        home.findViewById(R.id.menu_user_info).performClick();
        MemberInfoActivity info = next(home, MemberInfoActivity.class);
        // A height above zero means the reset button was laid out with room, not only present.
        assertTrue(info.findViewById(R.id.member_info_reset).getHeight() > 0);
        home.findViewById(R.id.menu_regular_guest).performClick();
        RegularGuestActivity guests = next(home, RegularGuestActivity.class);
        assertTrue(guests.findViewById(R.id.regular_guest_new_guest).getHeight() > 0);
        guests.findViewById(R.id.regular_guest_new_guest).performClick();
        GuestModifyActivity add = next(guests, GuestModifyActivity.class);
        // A form opened for a new guest hides its delete button.
        assertFalse(add.findViewById(R.id.guest_modify_delete).isShown());
        ImageButton cancel = (ImageButton) add.findViewById(R.id.modify_cancel);
        // The cancel button must take up width, and its picture must not be built from
        // sd_image_button.
        assertTrue(cancel.getWidth() > 0 && shadowOf(cancel.getDrawable()).getCreatedFromResId() != R.drawable.sd_image_button);
        cancel.performClick();
        assertTrue(add.isFinishing());

        // The form reads in the order it is filled (name, phone, then 保存); a short phone is refused, the right one saved and listed.
        guests.findViewById(R.id.regular_guest_new_guest).performClick();
        GuestModifyActivity form = next(guests, GuestModifyActivity.class);
        View name = form.findViewById(R.id.guest_modify_name), phone = form.findViewById(R.id.guest_modify_phone), save = form.findViewById(R.id.modify_confirm);
        assertTrue(name.getBottom() <= phone.getTop() && phone.getBottom() <= save.getTop() && save.getHeight() > 0);
        ((EditText) name).setText("王芳");
        ((EditText) phone).setText("1390013");
        // Cleared so that the toast read below is the one this save shows.
        ShadowToast.reset();
        save.performClick();
        // A seven-digit phone is refused with a toast, and the form stays open for correction.
        assertTrue(texts(ShadowToast.getLatestToast().getView()).contains("手机号格式不正确") && !form.isFinishing());
        ((EditText) phone).setText("13900139000");
        save.performClick();
        Drive.waitFor(form::isFinishing);
        // Hands the form's result code back to guests, matched by the intent that opened the form,
        // as returning from it would.
        shadowOf(guests).receiveResult(form.getIntent(), shadowOf(form).getResultCode(), null);
        Drive.waitFor(() -> texts(guests).contains("王芳"));
        // The list reloads after the result; the bars make 王芳 match only a whole row text.
        assertTrue(texts(guests), texts(guests).contains("|王芳|"));
    }

    @Test
    public void aGuestDeletedWhileItsEditIsStillSavingIsDeleted() throws Exception {
        assertTrue(Drive.logIn("13800138000", "secret123").isFinishing());
        MainActivity home = openHome();
        home.findViewById(R.id.main_left).performClick();
        home.findViewById(R.id.menu_regular_guest).performClick();
        RegularGuestActivity guests = next(home, RegularGuestActivity.class);
        ListView list = (ListView) guests.findViewById(R.id.regular_guest_guest_list);
        // Waits for the server's stored guest 李明 before tapping row 0, which this test takes to be
        // that guest.
        Drive.waitFor(() -> texts(guests).contains("|李明|"));
        list.getChildAt(0).performClick();
        GuestModifyActivity form = next(guests, GuestModifyActivity.class);
        ((EditText) form.findViewById(R.id.guest_modify_name)).setText("李小明");
        // Save and delete are tapped back to back, so the delete is sent while the edit's call may
        // still be answering.
        form.findViewById(R.id.modify_confirm).performClick();
        form.findViewById(R.id.guest_modify_delete).performClick();
        Drive.waitFor(form::isFinishing);
        // Waits until the loading dialog is gone, so both calls have answered before the list is
        // read.
        Drive.settle();
        shadowOf(guests).receiveResult(form.getIntent(), shadowOf(form).getResultCode(), null);
        // Neither the old nor the edited name may stay listed: the delete wins over the edit that
        // went out before it.
        Drive.waitFor(() -> !texts(guests).contains("|李明|"));
        assertFalse(texts(guests), texts(guests).contains("李小明"));
    }

    @Test
    public void activitiesOpenTheHourRoomSearchAndTheMembersPartnerPage() throws Exception {
        assertTrue(Drive.logIn("13800138000", "secret123").isFinishing());
        MainActivity home = openHome();
        home.findViewById(R.id.main_specials).performClick();
        AdvertiseListActivity activities = next(home, AdvertiseListActivity.class);
        ListView list = (ListView) activities.findViewById(R.id.advertise_list_list);
        // The list fills from the server; five activities are expected.
        Drive.waitFor(() -> list.getAdapter().getCount() == 5);
        shadowOf(list).performItemClick(1);
        SearchActivity hourRooms = next(activities, SearchActivity.class);
        // Row 1 opens the search in hour-room mode, with HOUR_MODE passed true.
        assertTrue(hourRooms.getIntent().getBooleanExtra(IntentKeys.HOUR_MODE, false));

        shadowOf(list).performItemClick(0);
        WebActivity partner = next(activities, WebActivity.class);
        // Opening the partner page sets a cookie in DataCache that ends with the member's card.
        Drive.waitFor(() -> DataCache.getInstance().getCookie() != null);
        assertTrue(DataCache.getInstance().getCookie(), DataCache.getInstance().getCookie().endsWith(";memberCard=M0001001"));
        // The page loaded (at the local server) carries the member's cookie.
        WebView page = (WebView) partner.findViewById(R.id.web);
        Drive.waitFor(() -> shadowOf(page).getLastLoadedUrl() != null);
        String cookies = CookieManager.getInstance().getCookie(shadowOf(page).getLastLoadedUrl());
        // CookieManager must hold that cookie for the exact URL the WebView loaded.
        assertTrue(cookies, cookies != null && cookies.contains("memberCard=M0001001"));
        // A partner's page is posted the activity alone, not the member's token.
        shadowOf(list).performItemClick(4);
        // Row 4 posts only the activity id, with no token appended.
        assertEquals("activityId=703", next(activities, WebActivity.class).getIntent().getStringExtra("ARG_POST_DATA"));
    }

    @Test
    @Config(qualifiers = "w320dp-h533dp")
    public void onASmallPhoneEveryRowOfTheHomeScreenCanBeTapped() throws Exception {
        MainActivity home = openHome();
        // The pull-down panel's handle and 关闭 can be touched too.
        for (int row : new int[] {R.id.main_right, R.id.updown, R.id.close, R.id.main_business, R.id.main_specials}) {
            // At 320×533 dp, each of these rows and handles must be laid out with a nonzero size,
            // or it cannot be tapped.
            assertTrue(home.findViewById(row).getHeight() > 0 && home.findViewById(row).getWidth() > 0);
        }
        // The five brands show five pictures; the second lists that brand's hotels.
        Set<Integer> brands = new HashSet<>();
        for (int brand : new int[] {R.id.iv_brand1, R.id.iv_brand2, R.id.iv_brand3, R.id.iv_brand4, R.id.iv_brand5}) {
            assertTrue(home.findViewById(brand).getHeight() > 0);
            // Collects the resource each brand picture was built from; five distinct ids means no
            // picture repeats.
            brands.add(shadowOf(((ImageView) home.findViewById(brand)).getDrawable()).getCreatedFromResId());
        }
        assertEquals(brands.toString(), 5, brands.size());
        // 优品, 主题 and 公寓 each list that brand's hotels.
        String[] names = {"优品", "主题", "公寓"};
        int[] buttons = {R.id.iv_brand2, R.id.iv_brand4, R.id.iv_brand5};
        for (int i = 0; i < buttons.length; i++) {
            home.findViewById(buttons[i]).performClick();
            HotelListActivity brand = next(home, HotelListActivity.class);
            ListView hotels = (ListView) brand.findViewById(R.id.hotel_list_list);
            // Waits until the adapter holds more rows than its headers and footers, so at least
            // one hotel row is listed.
            Drive.waitFor(() -> hotels.getAdapter() != null && hotels.getAdapter().getCount() > hotels.getHeaderViewsCount() + hotels.getFooterViewsCount());
            // The brand's name must show, and no hotel of the 经济型 brand may be listed.
            assertTrue(texts(brand), texts(brand).contains("|" + names[i] + "|") && !texts(brand).contains("|经济型|"));
        }
        // The panel's handle follows a drag (the page around it does not take the drag over), and the page still scrolls.
        home.findViewById(R.id.cv_curtain).requestLayout();
        shadowOf(Looper.getMainLooper()).idle();
        View handle = home.findViewById(R.id.updown), panel = home.findViewById(R.id.ll_move);
        int[] at = new int[2];
        handle.getLocationInWindow(at);
        // x and y are the handle's centre in window coordinates; dy moves the panel away from
        // where it lies, so a panel at top 0 is dragged up by 60 and is expected at -60.
        int x = at[0] + handle.getWidth() / 2, y = at[1] + handle.getHeight() / 2, top = panel.getTop(), dy = top == 0 ? -60 : 60;
        // The finger stays down, so only the move is checked, not what a release does.
        drag(home, x, y, dy, false);
        assertEquals(top + dy, panel.getTop());
        // The ScrollView is the grandparent of cv_curtain.
        ScrollView page = (ScrollView) home.findViewById(R.id.cv_curtain).getParent().getParent();
        // Starting 10 px above the page's bottom and moving up 300 px, then lifting, must scroll
        // the page, showing the panel does not swallow every drag.
        drag(home, x, page.getHeight() - 10, -300, true);
        assertTrue(page.getScrollY() > 0);
        // The menu still opens after the drags.
        home.findViewById(R.id.main_specials).performClick();
        next(home, AdvertiseListActivity.class);
    }

    @Test
    @Config(qualifiers = "w320dp-h533dp")
    public void theLauncherOpensTheHomeScreenWithTheBannerAndActivityPicturesTheSeedNames() throws Exception {
        // The seed names the pictures at a host that the settings route to the melnevik stand-in.
        MelnevikServer pictures = MelnevikServer.start(0);
        // Overrides the rule's port for this test, so the launcher's banner pictures come from
        // this server.
        System.setProperty("melnevik.port", String.valueOf(pictures.port()));
        try {
            // launch returns only after every banner bitmap has loaded.
            MainActivity home = Drive.launch().get();
            assertBanners(home);
            // The pull-down panel's pictures are loaded ahead into the memory cache.
            for (String picture : new String[] {"activity_front.png", "activity_back.png"}) {
                String url = "http://app.hotelgroup.example:10010/static/" + picture;
                // waitFor gives up silently after 5 s, so the assertion after it is what fails the
                // test.
                Drive.waitFor(() -> !MemoryCacheUtils.findCachedBitmapsForImageUri(url, ImageLoader.getInstance().getMemoryCache()).isEmpty());
                assertFalse(MemoryCacheUtils.findCachedBitmapsForImageUri(url, ImageLoader.getInstance().getMemoryCache()).isEmpty());
            }
        } finally {
            // Stopped and cleared even on failure, so the property never points at a dead server.
            pictures.stop();
            System.clearProperty("melnevik.port");
        }
    }

    /** The home screen shows its banners' pictures. */
    private static void assertBanners(MainActivity home) {
        ViewPager banners = (ViewPager) home.findViewById(R.id.vp_images);
        assertTrue(banners.getHeight() > 0 && banners.getChildCount() > 0);
        for (int i = 0; i < banners.getChildCount(); i++) {
            Drawable banner = ((ImageView) banners.getChildAt(i)).getDrawable();
            // Each banner page must show a decoded bitmap 480 px wide.
            assertTrue(banner instanceof BitmapDrawable && ((BitmapDrawable) banner).getBitmap().getWidth() == 480);
        }
    }

    @Test
    @Config(qualifiers = "w320dp-h533dp")
    public void afterAnEveningBookingPayAtTheHotelAndTheHomeIconBringBackTheHomeScreenAndMyOrdersPaysLater() throws Exception {
        MelnevikServer pictures = MelnevikServer.start(0);
        System.setProperty("melnevik.port", String.valueOf(pictures.port()));
        try {
            ActivityController<MainActivity> home = Drive.launch();
            assertTrue(Drive.logIn("13800138000", "secret123").isFinishing());
            // Booked in the evening for that night (GMT+8), as BookFromDetailTest books it.
            long day = 86400000L, gmt8 = 8 * 3600000L, tonight = (System.currentTimeMillis() - 19 * 3600000L + gmt8) / day * day - gmt8;
            OrderInfoActivity order = BookFromDetailTest.book(13, false, tonight);
            order.findViewById(R.id.book_order_pay_self).performClick();
            // Drive.back requires a CLEAR_TOP intent for MainActivity; assertSame shows the home
            // screen is brought back through onNewIntent, not recreated.
            assertSame(home.get(), Drive.back(order, home));
            // The banners survive the return.
            assertBanners(home.get());

            OrderInfoActivity second = BookFromDetailTest.book(12, false, tonight);
            ImageButton homeIcon = ((NavigationBar) second.findViewById(R.id.book_order_nav)).leftButton;
            // On this order screen the navigation bar's left button is the home icon.
            assertEquals(R.drawable.icon_home, shadowOf(homeIcon.getDrawable()).getCreatedFromResId());
            homeIcon.performClick();
            assertSame(home.get(), Drive.back(second, home));
            assertBanners(home.get());
            // A push notification's tap comes back the same way and opens its page over the home screen.
            new PushMessageReceiver().onReceive(home.get(), new Intent("com.baidu.android.pushservice.action.notification.CLICK")
                    .putExtra("notification_title", "今晚特价").putExtra("extra_extra_custom_content", "{\"url\":\"http://app.hotelgroup.example:10010/static/activities/club.html\"}"));
            // The receiver starts its intent from the home screen's context, so it must be the
            // same CLEAR_TOP return to the same instance.
            assertSame(home.get(), Drive.back(home.get(), home));
            // The returned home screen then opens the notification's page itself.
            CustomActivity notice = next(home.get(), CustomActivity.class);
            assertTrue(texts(notice), texts(notice).startsWith("今晚特价|"));

            // Both orders wait unpaid in 我的订单; the first booked is paid there by stored value.
            home.get().findViewById(R.id.menu_my_order).performClick();
            MemberReservationActivity orders = next(home.get(), MemberReservationActivity.class);
            ListView list = (ListView) orders.findViewById(R.id.member_reservation_list);
            // Both bookings are listed once the adapter holds two rows.
            Drive.waitFor(() -> list.getAdapter() != null && list.getAdapter().getCount() == 2);
            // Row 1 is expected to be the first booking, unpaid, at 广州海珠广场店.
            shadowOf(list).performItemClick(1);
            OrderInfoActivity unpaid = next(orders, OrderInfoActivity.class);
            assertTrue(texts(unpaid), texts(unpaid).contains("未支付") && texts(unpaid).contains("广州海珠广场店"));
            unpaid.findViewById(R.id.book_order_pay_net).performClick();
            PayActivity pay = next(unpaid, PayActivity.class);
            // The payment screen loads its choices before 下一步 can be used.
            Drive.settle();
            pay.findViewById(R.id.pay_main_next).performClick();
            // The confirm dialog's button is found by its text, taken from the button_pay string.
            Drive.clickInDialog(pay.getString(R.string.button_pay));
            // A paid order reopens on a new order screen that shows 已支付.
            OrderInfoActivity paid = next(pay, OrderInfoActivity.class);
            assertTrue(texts(paid), texts(paid).contains("已支付"));
        } finally {
            pictures.stop();
            System.clearProperty("melnevik.port");
        }
    }

    /** Taps the home screen's banner at position, brought into view as a swipe brings it. */
    private static void tapBanner(MainActivity home, int position) {
        ViewPager banners = (ViewPager) home.findViewById(R.id.vp_images);
        banners.setCurrentItem(position, false);
        shadowOf(Looper.getMainLooper()).idle();
        for (int i = 0; i < banners.getChildCount(); i++) {
            // The pager keeps neighbouring pages as children; only the child whose left edge
            // equals the scroll offset is the page in view, and only that one is clicked.
            if (banners.getChildAt(i).getLeft() == banners.getScrollX()) {
                banners.getChildAt(i).performClick();
            }
        }
    }

    @Test
    @Config(qualifiers = "w320dp-h533dp")
    public void theBusinessTravelBannerOpensItsPageForAGuestAndForAMember() throws Exception {
        ActivityController<MainActivity> home = Drive.launch();
        tapBanner(home.get(), 2);
        WebActivity guest = next(home.get(), WebActivity.class);
        // The banner at position 2 opens the 商旅预订 page at the gateway URL.
        assertEquals("商旅预订", ((NavigationBar) guest.findViewById(R.id.web_nav)).titleView.getText().toString());
        assertEquals("http://gateway.travelapp.example/app/gateway", guest.getIntent().getStringExtra("ARG_URL"));
        // Wrapping the posted data in & makes the match exact at either end: a login of "" as the
        // last field turns into "…&login=&".
        assertTrue(("&" + guest.getIntent().getStringExtra("ARG_POST_DATA") + "&").contains("&login=&"));
        assertTrue(Drive.logIn("13800138000", "secret123").isFinishing());
        tapBanner(home.get(), 2);
        WebActivity member = next(home.get(), WebActivity.class);
        // After logging in, the same banner posts the member's phone as the login.
        assertTrue(("&" + member.getIntent().getStringExtra("ARG_POST_DATA") + "&").contains("&login=13800138000&"));
        // The hour-room banner opens the hour-room search, not a page.
        tapBanner(home.get(), 1);
        // Banner 1 starts the search screen instead.
        next(home.get(), SearchActivity.class);
    }

    @Test
    @Config(qualifiers = "w320dp-h533dp")
    public void anOrdinaryBannersPageOpensAndSharesAndThePartnerBannersPageCannotShare() throws Exception {
        ActivityController<MainActivity> home = Drive.launch();
        // Pass 0 runs as a guest; pass 0 ends by logging in, so pass 1 runs as a member.
        for (int pass = 0; pass < 2; pass++) {
            tapBanner(home.get(), 3);
            WebActivity page = next(home.get(), WebActivity.class);
            assertEquals("周末特惠", ((NavigationBar) page.findViewById(R.id.web_nav)).titleView.getText().toString());
            assertEquals("http://app.hotelgroup.example:10010/static/activities/weekend.html", page.getIntent().getStringExtra("ARG_URL"));
            // The page is posted the advert, and a member's visit the member's token too.
            String posted = page.getIntent().getStringExtra("ARG_POST_DATA");
            // The page is posted activity 702; a token is appended only on the member's pass.
            assertTrue(posted, posted.startsWith("activityId=702") && posted.contains("&token=") == (pass == 1));
            TextView share = ((NavigationBar) page.findViewById(R.id.web_nav)).textButton;
            assertTrue(share.getText().toString().equals("分享") && share.getWidth() > 0);
            ShadowToast.reset();
            share.performClick();
            // Sharing this page shows no refusal toast.
            assertEquals(0, ShadowToast.shownToastCount());
            assertTrue(Drive.logIn("13800138000", "secret123").isFinishing());
        }
        // A partner's page is posted the advert alone, not the member's token.
        tapBanner(home.get(), 4);
        assertEquals("activityId=703", next(home.get(), WebActivity.class).getIntent().getStringExtra("ARG_POST_DATA"));
        // The 新会员礼 page carries no advert to share.
        tapBanner(home.get(), 0);
        WebActivity partner = next(home.get(), WebActivity.class);
        ShadowToast.reset();
        ((NavigationBar) partner.findViewById(R.id.web_nav)).textButton.performClick();
        assertTrue(ShadowToast.shownToastCount() == 1 && texts(ShadowToast.getLatestToast().getView()).contains("此页面不能分享"));
    }

    @Test
    @Config(qualifiers = "w320dp-h533dp")
    public void anOrdersPartnerCellsOpenTheirPages() throws Exception {
        ActivityController<MainActivity> home = Drive.launch();
        // The member logs in over the home screen, which takes the member's assets when it shows again.
        home.pause().stop();
        assertTrue(Drive.logIn("13800138000", "secret123").isFinishing());
        home.restart().resume();
        // Booking is only done once the session holds the assets, so the order screen can show the
        // points.
        Drive.waitFor(() -> home.get().session.asset != null);
        // Books for the next UTC midnight: now is rounded down to whole days, and one day is
        // added.
        OrderInfoActivity order = BookFromDetailTest.book(11, false, System.currentTimeMillis() / 86400000L * 86400000L + 86400000L);
        // The cells and points must show in this order: two rewards with their prices, a
        // placeholder cell, then the current points.
        assertTrue(texts(order), texts(order).contains("|积分好礼|电影票|800积分|原价40元|咖啡券|300积分|原价15元|更多好礼|敬请期待|即将上线|当前积分：|1200|"));
        LinearLayout cells = (LinearLayout) order.findViewById(R.id.ll_btw_cells);
        String[] pages = {"/partner/movie.html", "/partner/coffee.html"};
        for (int i = 0; i < 2; i++) {
            assertTrue(cells.getChildAt(i).getWidth() > 0 && cells.getChildAt(i).getHeight() > 0);
            cells.getChildAt(i).performClick();
            WebActivity page = next(order, WebActivity.class);
            // Each reward cell loads its partner page under the melnevik base URL.
            assertEquals(ServerSettings.baseUrl("melnevik") + pages[i], shadowOf((WebView) page.findViewById(R.id.web)).getLastLoadedUrl());
        }
        // The cell that has no page yet opens nothing.
        cells.getChildAt(2).performClick();
        // The placeholder cell starts no screen at all.
        assertNull(shadowOf(order).getNextStartedActivity());
    }

    /** A finger put down at (x, y) and moved by dy in steps; lifted if up. */
    private static void drag(MainActivity home, int x, int y, int dy, boolean up) {
        // Sent to the decor view so the touch passes down the hierarchy, and any parent may
        // intercept it as on a device.
        View window = home.getWindow().getDecorView();
        long t = SystemClock.uptimeMillis();
        window.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, x, y, 0));
        for (int i = 1; i <= 10; i++) {
            // Ten moves 10 ms apart, each a tenth of dy further (integer division): for dy -60 the
            // finger goes to -6, -12, … -60.
            window.dispatchTouchEvent(MotionEvent.obtain(t, t + i * 10, MotionEvent.ACTION_MOVE, x, y + dy * i / 10, 0));
        }
        // Without the lift the finger stays down, and the panel is read where the last move left
        // it.
        if (up) {
            window.dispatchTouchEvent(MotionEvent.obtain(t, t + 200, MotionEvent.ACTION_UP, x, y + dy, 0));
        }
    }

    @Test
    public void webPagesGoToTheLocalServer() throws Exception {
        MainActivity home = openHome();
        // The find-hotel row opens the club page from the local server.
        home.findViewById(R.id.main_find_hotel).performClick();
        WebActivity club = next(home, WebActivity.class);
        assertEquals(ServerSettings.baseUrl("melnevik") + "/static/activities/club.html",
                shadowOf((WebView) club.findViewById(R.id.web)).getLastLoadedUrl());
        // The navigation title must not show the layout's placeholder text.
        assertFalse(texts(club), texts(club).contains("nav selectable title text"));

        home.findViewById(R.id.menu_feedback).performClick();
        WebActivity feedback = next(home, WebActivity.class);
        // Feedback loads /show_fb from the same server.
        assertEquals(ServerSettings.baseUrl("melnevik") + "/show_fb",
                shadowOf((WebView) feedback.findViewById(R.id.web)).getLastLoadedUrl());
    }

    @Test
    public void aMemberWithoutAPhoneOpensFeedback() throws Exception {
        // This member logs in by card number and has no phone.
        assertTrue(Drive.logIn("M0000703", "secret703").isFinishing());
        MainActivity home = openHome();
        home.findViewById(R.id.menu_feedback).performClick();
        String posted = next(home, WebActivity.class).getIntent().getStringExtra("ARG_POST_DATA");
        // The token comes first, and the username is the card; the & after it requires more fields
        // to follow.
        assertTrue(posted, posted.startsWith("token=") && posted.contains("&username=M0000703&"));
    }

    @Test
    public void theHomeScreenShowsAgainForAMemberWithoutAPhone() throws Exception {
        assertTrue(Drive.logIn("M0000703", "secret703").isFinishing());
        ActivityController<MainActivity> home = Robolectric.buildActivity(MainActivity.class, new Intent(RuntimeEnvironment.getApplication(), MainActivity.class)
                .putExtra("advertisement", new ArrayList<Advertise>())).setup();
        // A full trip to the background and back must not make the screen finish itself for this
        // member.
        home.pause().stop().restart().resume();
        shadowOf(Looper.getMainLooper()).idle();
        assertFalse(home.get().isFinishing());
    }

    /** A page of the local server, as the home screen opens it, without an advert. */
    private static WebActivity openPage() {
        // Only a title and URL are passed, so the page carries no advert.
        return Drive.open(WebActivity.class, new Intent(RuntimeEnvironment.getApplication(), WebActivity.class)
                .putExtra("ARG_TITLE", "t").putExtra("ARG_URL", "http://app.hotelgroup.example:10010/show_fb"));
    }

    @Test
    public void aPagesBrandLinkWithACitySearchesThatBrandInThatCity() throws Exception {
        WebActivity page = openPage();
        WebView web = (WebView) page.findViewById(R.id.web);
        // Calls the page's WebViewClient directly with the link, as tapping it in the page would.
        shadowOf(web).getWebViewClient().shouldOverrideUrlLoading(web, "soldador://brand?id=2&cityId=1");
        next(page, HotelListActivity.class);
        // The search runs from the application's shared search model, whose request must hold
        // brand "2" and city 1.
        com.soldador.sevendaysinn.model.thrift.SearchRequest request = SevenDaysApplication.getInstance().getSearchModel().getRequest();
        assertEquals("2", request.getBrandStr());
        assertEquals(1, request.getCityId());
    }

    @Test
    public void aPagesShareLinkWithoutAnAdvertSaysThePageCannotBeShared() throws Exception {
        WebActivity page = openPage();
        WebView web = (WebView) page.findViewById(R.id.web);
        ShadowToast.reset();
        // The share link on a page with no advert shows exactly one refusal toast.
        shadowOf(web).getWebViewClient().shouldOverrideUrlLoading(web, "soldador://sevendays/share");
        assertTrue(ShadowToast.shownToastCount() == 1 && texts(ShadowToast.getLatestToast().getView()).contains("此页面不能分享"));
    }
}
