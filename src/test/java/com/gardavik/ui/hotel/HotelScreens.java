package com.gardavik.ui.hotel;

import android.app.Activity;
import android.content.Intent;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;

import com.gardavik.StandInServer;
import com.gardavik.R;
import com.gardavik.model.Brand;
import com.gardavik.model.DXReservation;
import com.gardavik.model.DXSubHotel;
import com.gardavik.ui.MenuActivity;
import com.gardavik.ui.user.ToBindImmediatelyActivity;
import com.gardavik.util.cache.DXCacheApplication;

import org.junit.Rule;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import java.util.ArrayList;
import java.util.List;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * The hotel screens as a brand member goes through them, against the stand-in server: binding the
 * card, the hotel detail, booking by card, the member page and its order list. Each job's test
 * class runs in a JVM of its own, as the app keeps its session in singletons.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "h2000dp")
public abstract class HotelScreens {

    @Rule
    public final StandInServer server = new StandInServer();
    protected final DXCacheApplication cache = (DXCacheApplication) RuntimeEnvironment.getApplication();

    /** The member page (as SevenDaysHomeActivity opens it) lists the orders; a tap opens the guest's. */
    protected Activity openOrder(String guestName) throws Exception {
        Activity mine = Robolectric.buildActivity(MySevenActivity.class,
                new Intent().putExtra("thirdPartyMember", cache.getListThirdPartyMembers().get(0))).setup().get();
        tapRow(mine, R.id.myseven_listview, mine.getString(R.string.str_my_resvervation));
        Activity orders = follow(mine);
        ListView list = (ListView) orders.findViewById(R.id.allorders_listview);
        await(() -> list.getAdapter().getCount() > list.getHeaderViewsCount() + list.getFooterViewsCount());
        for (int i = 0; i < list.getAdapter().getCount(); i++) {
            Object item = list.getItemAtPosition(i);
            if (item instanceof DXReservation && guestName.equals(((DXReservation) item).getListCheckInGuest()[0])) {
                list.performItemClick(null, i, i);
            }
        }
        return follow(orders);
    }

    /** Taps the first row of the list whose item holds the text. */
    protected static void tapRow(Activity activity, int listId, String text) throws Exception {
        ListView list = (ListView) activity.findViewById(listId);
        for (int i = 0; i < list.getAdapter().getCount(); i++) {
            if (String.valueOf(list.getItemAtPosition(i)).contains(text)) {
                list.performItemClick(null, i, i);
                idle();
                return;
            }
        }
        throw new AssertionError("no row " + text);
    }

    /** A finger's tap on the list's row at the position, at the row's right where its check box sits. */
    protected static void touch(ListView list, int position) throws Exception {
        View row = list.getChildAt(position - list.getFirstVisiblePosition());
        float x = row.getWidth() - 20, y = row.getTop() + row.getHeight() / 2f;
        long now = SystemClock.uptimeMillis();
        list.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, x, y, 0));
        list.dispatchTouchEvent(MotionEvent.obtain(now, now + 50, MotionEvent.ACTION_UP, x, y, 0));
        idle();
    }

    protected static String text(Activity activity, int id) {
        return ((TextView) views(activity, id).get(0)).getText().toString();
    }

    /** The brand member binds the card as ToBindImmediatelyActivity asks (Permit7Days hands on the brand). */
    protected void bindBrandMember() throws Exception {
        bindBrandMember("13800000001", "123456");
        assertEquals(3000, cache.getListThirdPartyMembers().get(0).getPoint());
    }

    /** As bindBrandMember, for the card of the member who logs in with this username and password. */
    protected void bindBrandMember(String username, String password) throws Exception {
        Brand brand = new Brand();
        brand.setId(1);
        ToBindImmediatelyActivity bind = Robolectric.buildActivity(ToBindImmediatelyActivity.class,
                new Intent().putExtra("brand", brand)).setup().get();
        ((EditText) bind.findViewById(R.id.et_username)).setText(username);
        ((EditText) bind.findViewById(R.id.et_pwd)).setText(password);
        bind.findViewById(R.id.btn_thirdpart_login_button).performClick();
        await(() -> cache.getListThirdPartyMembers() != null);
    }

    /** The first hotel of the search results, opened as SubHotelListModeView opens a tapped row. */
    protected Activity openHotelDetail() throws Exception {
        return openHotelDetail(0, 1);
    }

    /** As openHotelDetail, for a stay from firstDay to lastDay days after today. */
    protected Activity openHotelDetail(int firstDay, int lastDay) throws Exception {
        return openHotelDetail("1", "1", firstDay, lastDay);
    }

    /** As openHotelDetail, the hotel of the id in the city of the id. */
    protected Activity openHotelDetail(String hotelId, String cityId, int firstDay, int lastDay) throws Exception {
        DXSubHotel hotel = new DXSubHotel();
        hotel.setId(hotelId);
        hotel.setMerchantID(hotelId);
        hotel.setBrandID(1);
        java.text.SimpleDateFormat day = new java.text.SimpleDateFormat("yyyy-MM-dd");
        long now = System.currentTimeMillis();
        Intent intent = new Intent().putExtra("startDate", day.format(now + firstDay * 86400000L)).putExtra("endDate", day.format(now + lastDay * 86400000L)).putExtra("cityID", cityId)
                .putExtra("com.gardavik.model.hotel", hotel).putExtra("from", "SubHotelActivity").putExtra("sourceID", "3");
        Activity detail = Robolectric.buildActivity(HotelDetailActivity.class, intent).setup().get();
        idle();
        return detail;
    }

    protected static void click(Activity activity, int id) throws Exception {
        views(activity, id).get(0).performClick();
        idle();
    }

    /** Books a standard room for the guest up to the order check, whose next screen takes the payment. */
    protected Activity bookRoom(String guestName) throws Exception {
        return bookRoom(guestName, -1);
    }

    /** As bookRoom, choosing the breakfasts again on the goods page (-1 keeps the goods it offers). */
    protected Activity bookRoom(String guestName, int breakfasts) throws Exception {
        return bookRoom(openHotelDetail(), "标准双床房", guestName, breakfasts);
    }

    /** As bookRoom, the room of the name on the hotel detail. */
    protected Activity bookRoom(Activity detail, String room, String guestName, int breakfasts) throws Exception {
        Activity check = orderCheck(detail, room, guestName, breakfasts);
        click(check, R.id.btn_next);
        return follow(check);
    }

    /** The order check (订单信息) of bookRoom's booking. */
    protected Activity orderCheck(Activity detail, String room, String guestName, int breakfasts) throws Exception {
        clickInRoom(detail, room, R.id.hoteal_detail_tab_layout_houseStyle_book);
        Activity guest = follow(detail);
        type(guest, R.id.guest_info_text_name11, guestName);
        click(guest, R.id.btn_next);
        Activity supplies = follow(guest);
        if (breakfasts >= 0) {
            click(supplies, R.id.hotel_supplies_select_again_btn);
            ((android.widget.Spinner) views(supplies, R.id.hotel_supplies_list_item_count).get(0)).setSelection(breakfasts);
        }
        click(supplies, R.id.btn_next);
        return follow(supplies);
    }

    /** Opens the payment mode with the tag from the payment page. */
    protected static Activity choose(Activity payment, String mode) throws Exception {
        for (View row : views(payment, R.id.payment_item)) {
            if (mode.equals(row.getTag())) {
                row.performClick();
            }
        }
        return follow(payment);
    }

    /** Fills the card form (CreditCardPaymentActivity's, which PaytrainActivity shares) and goes on. */
    protected static void fillCardAndGoOn(Activity card) throws Exception {
        type(card, R.id.card_number, "4111111111111111");
        type(card, R.id.due, "0928");
        type(card, R.id.cvv, "123");
        type(card, R.id.name, "王小明");
        type(card, R.id.card_num, "440100199001011234");
        click(card, R.id.btn_next);
    }

    /** Clicks the view with the id in the room row that shows the room's name. */
    protected static void clickInRoom(Activity detail, String room, int id) throws Exception {
        for (View button : views(detail, id)) {
            View row = button;
            while (!(row.getParent() instanceof ListView)) {
                row = (View) row.getParent();
            }
            if (((TextView) row.findViewById(R.id.hotel_details_list_house)).getText().toString().equals(room)) {
                button.performClick();
                idle();
                return;
            }
        }
        throw new AssertionError("no room " + room);
    }

    protected static void type(Activity activity, int id, String text) {
        ((TextView) views(activity, id).get(0)).setText(text);
    }

    /** The texts of the views with the id that show with height, in the order of the screen. */
    protected static List<String> shownTexts(Activity activity, int id) {
        List<View> shown = new ArrayList<View>();
        find(activity.getWindow().getDecorView(), id, shown);
        List<String> texts = new ArrayList<String>();
        for (View view : shown) {
            if (view.getHeight() > 0) {
                texts.add(((TextView) view).getText().toString());
            }
        }
        return texts;
    }

    /** The views shown with the id, in the order of the screen. */
    protected static List<View> views(Activity activity, int id) {
        List<View> found = new ArrayList<View>();
        find(activity.getWindow().getDecorView(), id, found);
        assertTrue("no view " + id + " on " + activity, !found.isEmpty());
        return found;
    }

    protected static void find(View view, int id, List<View> found) {
        if (view.getId() == id && view.isShown()) {
            found.add(view);
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                find(((ViewGroup) view).getChildAt(i), id, found);
            }
        }
    }

    /** The side menu's 7天之家, then its 查询酒店: the search form at the located city. */
    protected static Activity searchForm() throws Exception {
        Activity menu = Robolectric.buildActivity(MenuActivity.class).setup().get();
        click(menu, R.id.seven_days_home_layout);
        Activity home = follow(menu);
        click(home, R.id.search_hotel_layout);
        return follow(home);
    }

    /** The screens that follow opened, in order, each after the one that opened it unless cleared. */
    protected static final List<Activity> opened = new ArrayList<Activity>();

    /** Opens the screen that the activity started last, as the system would. */
    protected static Activity follow(Activity from) throws Exception {
        await(() -> shadowOf(from).peekNextStartedActivity() != null);
        Intent next = shadowOf(from).getNextStartedActivity();
        Activity to = Robolectric.buildActivity(Class.forName(next.getComponent().getClassName()).asSubclass(Activity.class), next)
                .setup().get();
        idle();
        opened.add(to);
        return to;
    }

    /** Hands each finished screen's result to the one that opened it, as the system does, back from the last opened. */
    protected static void handBack() throws Exception {
        for (int i = opened.size() - 1; i > 0 && opened.get(i).isFinishing(); i--) {
            Activity done = opened.get(i);
            shadowOf(opened.get(i - 1)).receiveResult(done.getIntent(), shadowOf(done).getResultCode(), shadowOf(done).getResultIntent());
            idle();
        }
    }

    /** Runs the main looper until the screens' requests have brought what the test waits for. */
    protected static void await(java.util.function.BooleanSupplier done) throws InterruptedException {
        for (int i = 0; i < 50 && !done.getAsBoolean(); i++) {
            idle();
        }
        assertTrue(done.getAsBoolean());
    }

    protected static void idle() throws InterruptedException {
        StandInServer.idle();
    }
}
