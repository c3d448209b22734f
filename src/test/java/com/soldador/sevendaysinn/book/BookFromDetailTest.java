/*
 * Robolectric tests that drive the booking screens from a hotel's detail, through booking, extra
 * goods, submit and payment, to the order page. They check the text each screen shows, its layout
 * sizes and the member's account afterwards. Each test logs a member in with Drive.logIn, then
 * reaches a screen with openDetail, detailFromLauncher or book, following each started activity
 * with Drive.next and polling with waitFor until data has loaded. The two class rules give every
 * test in the class the same server and pages. Bookings and payments change the member's points,
 * coupons and orders, so later steps in a test depend on the earlier ones.
 */
package com.soldador.sevendaysinn.book;

import static com.soldador.sevendaysinn.Drive.next;
import static com.soldador.sevendaysinn.Drive.texts;
import static com.soldador.sevendaysinn.Drive.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.graphics.drawable.ColorDrawable;
import android.os.Looper;
import android.text.InputType;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.gardavik.heloandroid.R;
import com.melnevik.botao.StandIn;
import com.soldador.sevendaysinn.CityInfo;
import com.soldador.sevendaysinn.Drive;
import com.soldador.sevendaysinn.MainActivity;
import com.soldador.sevendaysinn.member.MemberAssetActivity;
import com.soldador.sevendaysinn.member.MemberReservationActivity;
import com.soldador.sevendaysinn.model.thrift.Hotel;
import com.soldador.sevendaysinn.model.thrift.HotelRequest;
import com.soldador.sevendaysinn.model.thrift.Reservation;
import com.soldador.sevendaysinn.pay.CouponsActivity;
import com.soldador.sevendaysinn.pay.CreditcardPayActivity;
import com.soldador.sevendaysinn.pay.PayActivity;
import com.soldador.sevendaysinn.search.CityPickActivity;
import com.soldador.sevendaysinn.search.HotelDetailActivity;
import com.soldador.sevendaysinn.search.HotelListActivity;
import com.soldador.sevendaysinn.search.SearchActivity;
import com.soldador.sevendaysinn.util.IntentKeys;
import com.soldador.sevendaysinn.widget.NavigationBar;

import java.util.HashSet;
import java.util.Set;

import net.simonvt.numberpicker.NumberPicker;

import org.junit.ClassRule;
import org.junit.Test;
import org.junit.rules.ExternalResource;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

/** A member books a room from the hotel detail, through the booking and submit screens, to the order page. */
@RunWith(RobolectricTestRunner.class)
public class BookFromDetailTest {
    /**
     * One day in milliseconds. Expressions like now / DAY * DAY + DAY floor the time to the start
     * of its UTC day and add a day, so the result is the next UTC midnight. For example, with now
     * at 1.5 days this gives 1 day + 1 day = 2 days.
     */
    private static final long DAY = 86400000L;

    /**
     * Class-level rule, so the resource Drive.server() returns is set up once for the whole class
     * rather than once per test.
     */
    @ClassRule
    public static final ExternalResource SERVER = Drive.server();
    /**
     * A second class-wide resource from Drive.pages(), shared by every test in the class the same
     * way as SERVER.
     */
    @ClassRule
    public static final ExternalResource PAGES = Drive.pages();

    /** Opens the hotel's detail as the hotel list does, books its first room and submits; usePoints picks the first points rule. */
    static OrderInfoActivity book(int hotelId, boolean usePoints) throws Exception {
        // Checks in at the next UTC midnight. openDetail then sets checkout one DAY later, which
        // gives the single night that book asserts as "共计 1 晚".
        return book(hotelId, usePoints, System.currentTimeMillis() / DAY * DAY + DAY);
    }

    /**
     * Returns the order page after the whole booking flow. Each screen is reached through
     * Drive.next from the one before, so the clicks must happen in this order. The caller must
     * already be logged in.
     */
    public static OrderInfoActivity book(int hotelId, boolean usePoints, long checkin) throws Exception {
        // The detail opens with the rooms already loaded, so child 0 of the rooms layout exists
        // when it is clicked below.
        HotelDetailActivity detail = openDetail(hotelId, checkin);
        LinearLayout rooms = (LinearLayout) detail.findViewById(R.id.hotel_detail_rooms);
        // The asked dates show, and "reserve again" only on an order's read-only detail.
        assertFalse(texts(detail), texts(detail).contains("1970") || texts(detail).contains("再次预订"));
        // Both asked dates show side by side (today's date only in hour mode), the score as a percentage.
        assertTrue(detail.findViewById(R.id.hotel_datail_date1).getWidth() > 0 && !detail.findViewById(R.id.hotel_datail_date2).isShown());
        // The score must be two digits, the first non-zero, followed by ".0%". For example,
        // "96.0%" passes, while "9.0%" and "100.0%" fail.
        assertTrue(texts(detail), ((TextView) detail.findViewById(R.id.hotel_detail_comment_point)).getText().toString().matches("[1-9]\\d\\.0%"));
        // The comments row, which opens the hotel's comments, can be tapped.
        assertTrue(detail.findViewById(R.id.ll_comments).getHeight() > 0);
        // Books the first room row. Its room_book button starts BookHotelActivity, which the next
        // line picks up.
        rooms.getChildAt(0).findViewById(R.id.room_book).performClick();

        // Drive.next picks up the activity that detail started, typed as BookHotelActivity.
        BookHotelActivity booking = next(detail, BookHotelActivity.class);
        booking.findViewById(R.id.book_next).performClick();
        SubmitActivity submit = next(booking, SubmitActivity.class);
        // One night, because openDetail sets checkout to checkin + DAY.
        assertEquals("共计 1 晚", ((TextView) submit.findViewById(R.id.submit_night_num)).getText().toString());
        if (usePoints) {
            // The points button is tapped only after the submit screen has loaded the member's
            // assets, so it has something to act on.
            waitFor(() -> submit.memberAsset != null);
            submit.findViewById(R.id.submit_points).performClick();
            // The request code is read from the started intent before moving on. Below it is
            // handed back by calling onActivityResult directly, because Robolectric does not
            // deliver the result of the points screen by itself.
            ShadowActivity.IntentForResult points = shadowOf(submit).peekNextStartedActivityForResult();
            SpendPointsActivity spend = next(submit, SpendPointsActivity.class);
            LinearLayout rules = (LinearLayout) spend.findViewById(R.id.spend_point_schemes_list);
            // The rules layout fills in asynchronously. The wait ensures child 1 exists before it
            // is clicked.
            waitFor(() -> rules.getChildCount() > 1);
            rules.getChildAt(1).performClick();
            // Passes the points screen's result code and intent back to the submit screen, under
            // the request code it used, so the submit screen applies the chosen rule before the
            // order is submitted.
            submit.onActivityResult(points.requestCode, shadowOf(spend).getResultCode(), shadowOf(spend).getResultIntent());
        }
        submit.findViewById(R.id.book_submit).performClick();
        // The returned order page is what the callers assert on, such as the totals and the pay
        // buttons.
        return next(submit, OrderInfoActivity.class);
    }

    /** The hotel's detail as the hotel list opens it, for one night from checkin, once its rooms have loaded. */
    static HotelDetailActivity openDetail(int hotelId, long checkin) throws Exception {
        // Builds the same extras the hotel list passes: a from-list flag, the hotel id and a
        // HotelRequest for one night. The detail therefore shows the asked dates instead of an
        // epoch date.
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), HotelDetailActivity.class)
                .putExtra("ARG_FROM_LIST", true).putExtra(IntentKeys.HOTEL_ID, hotelId)
                .putExtra("ARG_HOTEL_REQUEST", new HotelRequest().setHotelId(hotelId).setCheckinTime(checkin).setCheckoutTime(checkin + DAY));
        HotelDetailActivity detail = Drive.open(HotelDetailActivity.class, intent);
        LinearLayout rooms = (LinearLayout) detail.findViewById(R.id.hotel_detail_rooms);
        // Room rows load asynchronously. Callers index rooms.getChildAt(0) or (1) directly, so
        // they rely on this wait.
        waitFor(() -> rooms.getChildCount() > 0);
        return detail;
    }

    /** From the launcher: the search (in 上海 when asked), its list, and the named hotel's detail once its rooms show. */
    static HotelDetailActivity detailFromLauncher(boolean shanghai, String hotel) throws Exception {
        // Starts from the home screen, so the path is the one a user takes: home, search, list,
        // detail.
        MainActivity home = Drive.launch().get();
        home.findViewById(R.id.main_business).performClick();
        SearchActivity search = next(home, SearchActivity.class);
        // The default city is kept unless shanghai is true. In that case the city picker is opened
        // and its choice is fed back to the search screen.
        if (shanghai) {
            search.findViewById(R.id.search_city).performClick();
            CityPickActivity cities = next(search, CityPickActivity.class);
            ListView names = (ListView) cities.findViewById(R.id.list_journal);
            int row = 0;
            // Scans the adapter rows until one is a CityInfo with the wanted name, skipping rows
            // of other types. The loop has no bound, so it relies on that city being in the list.
            while (!(names.getAdapter().getItem(row) instanceof CityInfo) || !((CityInfo) names.getAdapter().getItem(row)).name.equals("上海")) {
                row++;
            }
            shadowOf(names).performItemClick(row);
            // Robolectric does not return the picker's result to the search screen by itself.
            // receiveResult delivers the picker's result code and intent as the answer to the
            // intent that started it.
            shadowOf(search).receiveResult(cities.getIntent(), shadowOf(cities).getResultCode(), shadowOf(cities).getResultIntent());
        }
        search.findViewById(R.id.search_start).performClick();
        HotelListActivity list = next(search, HotelListActivity.class);
        ListView hotels = (ListView) list.findViewById(R.id.hotel_list_list);
        // Waits until the hotel's name is on screen, so the unbounded row scan below finds it
        // rather than running off the end of the list.
        waitFor(() -> texts(hotels).contains(hotel));
        int row = 0;
        // Rows that are not Hotel objects, or that hold another hotel, are skipped. Only an exact
        // name match stops the scan.
        while (!(hotels.getAdapter().getItem(row) instanceof Hotel) || !((Hotel) hotels.getAdapter().getItem(row)).getName().equals(hotel)) {
            row++;
        }
        shadowOf(hotels).performItemClick(row);
        HotelDetailActivity detail = next(list, HotelDetailActivity.class);
        LinearLayout rooms = (LinearLayout) detail.findViewById(R.id.hotel_detail_rooms);
        // As in openDetail, waits for the room rows before returning, so callers can index them.
        waitFor(() -> rooms.getChildCount() > 0);
        return detail;
    }

    /** The points special of the detail's room named room: its 预订 as a member taps it. */
    private static void tapSpecial(HotelDetailActivity detail, String room) {
        // Finds the room row whose texts begin with the room name followed by "|", so that the row
        // must start with that exact name.
        LinearLayout rooms = (LinearLayout) detail.findViewById(R.id.hotel_detail_rooms);
        int i = 0;
        while (!texts(rooms.getChildAt(i)).startsWith(room + "|")) {
            i++;
        }
        View book = rooms.getChildAt(i).findViewById(R.id.room_book_specials);
        // The specials button must be visible and laid out with a height before it is clicked. On
        // failure, the row's texts are the assertion message.
        assertTrue(texts(rooms.getChildAt(i)), book.isShown() && book.getHeight() > 0);
        // Clears earlier toasts, so a toast the caller finds afterwards comes from this click.
        ShadowToast.reset();
        book.performClick();
    }

    /** Points specials (markets 5, 12): a member with 9000 points books 2000 and 7000 and each order shows its points; with 1200 points, 积分不足. */
    @Test
    @Config(qualifiers = "w320dp-h533dp")
    public void aPointsSpecialTakesItsPointsAndTooFewAreRefused() throws Exception {
        // The member logged in first is refused the 2000-point special. No next activity is
        // started, and a 积分不足 toast shows instead.
        assertTrue(Drive.logIn("13800138000", "secret123").isFinishing());
        HotelDetailActivity detail = detailFromLauncher(false, "广州海珠广场店");
        tapSpecial(detail, "积分2000房");
        waitFor(() -> ShadowToast.getLatestToast() != null);
        assertTrue(texts(ShadowToast.getLatestToast().getView()).contains("积分不足"));
        assertTrue(shadowOf(detail).peekNextStartedActivity() == null);

        // Switches to a member with enough points. This member books both specials, 2000 and then
        // 7000, in turn.
        assertTrue(Drive.logIn("13800138081", "secret801").isFinishing());
        String[][] specials = {{"广州海珠广场店", "积分2000房", "2,000积分"}, {"广州天河体育中心店", "积分7000房", "7,000积分"}};
        for (String[] special : specials) {
            detail = detailFromLauncher(false, special[0]);
            tapSpecial(detail, special[1]);
            // Each special first asks for confirmation in a dialog. The OK button is tapped only
            // once that dialog shows its exchange question.
            waitFor(() -> texts(ShadowDialog.getLatestDialog().getWindow().getDecorView()).contains("确定使用积分兑换"));
            Drive.clickInDialog(detail.getString(R.string.button_ok));
            BookHotelActivity booking = next(detail, BookHotelActivity.class);
            booking.findViewById(R.id.book_next).performClick();
            SubmitActivity submit = next(booking, SubmitActivity.class);
            submit.findViewById(R.id.book_submit).performClick();
            OrderInfoActivity order = next(submit, OrderInfoActivity.class);
            // The order must show the points the special took as its own "|"-bounded text, and
            // must still lay out its total price.
            assertTrue(texts(order), texts(order).contains("|" + special[2] + "|") && order.findViewById(R.id.book_order_total_price).getHeight() > 0);
        }
        // All 9000 are taken: 我的资产 reads 0 积分.
        MemberAssetActivity assets = Drive.open(MemberAssetActivity.class);
        // 2000 + 7000 = 9000, which takes all of this member's points. The wait allows for the
        // asset page's asynchronous load.
        waitFor(() -> texts(assets).contains("|积分|0积分|"));
        assertTrue(texts(assets), texts(assets).contains("|积分|0积分|"));
    }

    /** The pay-first room (2 left) of a detail from the launcher, booked up to the pay page, which then pays and holds it. */
    private static PayActivity payFirst(HotelDetailActivity detail) throws Exception {
        ((LinearLayout) detail.findViewById(R.id.hotel_detail_rooms)).getChildAt(0).findViewById(R.id.room_book).performClick();
        // Pay-first rooms ask for confirmation before booking. Tapping OK accepts it and starts
        // BookHotelActivity.
        Drive.clickInDialog(detail.getString(R.string.button_ok)); // 该房型需在线支付后才能保留，是否继续预订？
        BookHotelActivity booking = next(detail, BookHotelActivity.class);
        booking.findViewById(R.id.book_next).performClick();
        SubmitActivity submit = next(booking, SubmitActivity.class);
        Button go = (Button) submit.findViewById(R.id.book_submit);
        // For a pay-first room the submit button reads 下一步 and leads to the pay page, not straight
        // to an order.
        assertEquals("下一步", go.getText().toString());
        go.performClick();
        PayActivity pay = next(submit, PayActivity.class);
        // Lets the pay page finish loading before its total is read.
        Drive.settle();
        assertTrue(texts(pay), texts(pay).contains("|订单总价|¥299|"));
        return pay;
    }

    /** A pay-first room: more stored value than held is refused and holds nothing; stored value pays and holds it; a card holds it unpaid. */
    @Test
    @Config(qualifiers = "w320dp-h533dp")
    public void aPayFirstRoomGoesThroughPayBeforeItIsHeld() throws Exception {
        assertTrue(Drive.logIn("13800138081", "secret801").isFinishing());
        HotelDetailActivity detail = detailFromLauncher(true, "上海世纪公园店");
        PayActivity pay = payFirst(detail);
        // The mistake: 2000 typed, the member holds 1000; the payment fails and the page stays.
        ((EditText) pay.findViewById(R.id.pay_stored_value)).setText("2000");
        // Reset so the failure toast awaited below cannot be an older one.
        ShadowToast.reset();
        pay.findViewById(R.id.pay_main_next).performClick();
        Drive.clickInDialog(pay.getString(R.string.button_pay));
        waitFor(() -> ShadowToast.getLatestToast() != null);
        assertTrue(texts(ShadowToast.getLatestToast().getView()).contains("支付失败") && !pay.isFinishing());
        ((EditText) pay.findViewById(R.id.pay_stored_value)).setText("299");
        pay.findViewById(R.id.pay_main_next).performClick();
        Drive.clickInDialog(pay.getString(R.string.button_pay));
        OrderInfoActivity paid = next(pay, OrderInfoActivity.class);
        assertTrue(texts(paid), texts(paid).contains("上海世纪公园店") && texts(paid).contains("已支付"));

        // The second of the two rooms (the failed payment held none) goes on a card, which the stand-in leaves unpaid.
        PayActivity byCard = payFirst(detail);
        ((EditText) byCard.findViewById(R.id.pay_stored_value)).setText("");
        // The stored value is emptied above first, so the whole amount goes on the card form.
        byCard.findViewById(R.id.pay_option_creditcard).performClick();
        byCard.findViewById(R.id.pay_main_next).performClick();
        CreditcardPayActivity card = next(byCard, CreditcardPayActivity.class);
        // Drive.fillCard fills the card form so that it passes validation and the commit goes
        // through.
        Drive.fillCard(card.findViewById(R.id.pay_way_creditcard_form));
        card.findViewById(R.id.pay_way_creditcard_commit).performClick();
        OrderInfoActivity unpaid = next(card, OrderInfoActivity.class);
        assertTrue(texts(unpaid), texts(unpaid).contains("上海世纪公园店") && texts(unpaid).contains("未支付"));
    }

    /** Picks quantity on the goods page's row i through its number picker, whose words read on its white panel. */
    private static void pickGoods(BookSuppliesActivity goods, int i, int quantity) {
        ((LinearLayout) goods.findViewById(R.id.book_hotel_other_supplies)).getChildAt(i).performClick();
        // Runs the main looper so the number-picker dialog opened by the row click is showing
        // before it is looked up.
        shadowOf(Looper.getMainLooper()).idle();
        NumberPicker picker = (NumberPicker) ShadowDialog.getLatestDialog().findViewById(R.id.alert_np_numberpicker);
        TextView ok = (TextView) ShadowDialog.getLatestDialog().findViewById(R.id.alert_np_ok);
        // The picker's parent must have an opaque white ColorDrawable background. Any other
        // drawable type fails the cast.
        assertEquals(0xFFFFFFFF, ((ColorDrawable) ((View) picker.getParent()).getBackground()).getColor());
        assertTrue(picker.getHeight() > 0 && ok.getHeight() > 0);
        for (int words : new int[] {picker.getTextColor(), ok.getCurrentTextColor()}) {
            // Computes the contrast of the text color against white: white's luminance 1 plus
            // 0.05, divided by the text luminance plus 0.05. It must be at least 4.5 for both the
            // picker text and the OK label.
            assertTrue(1.05 / (StandIn.luminance(words) + 0.05) >= 4.5);
        }
        picker.setValue(quantity);
        // Confirms the picked quantity. Each pickGoods call therefore leaves the dialog closed for
        // the next one.
        Drive.clickInDialog("确定");
    }

    /** A brand-1 hotel's goods page: 2 瓶 of water and 1 套 (¥14), then 1 套 (¥8), show on the order check; a pick set back to 0 adds nothing. */
    @Test
    @Config(qualifiers = "w320dp-h533dp")
    public void goodsAddedOnTheGoodsPageShowOnTheOrderCheck() throws Exception {
        assertTrue(Drive.logIn("13800138000", "secret123").isFinishing());
        HotelDetailActivity detail = detailFromLauncher(true, "上海张江店");
        // Quantities of water (row 0) and 套 (row 1) for each round. At 3 and 8 yuan each, this
        // gives 2×3 + 1×8 = 14, then 8, then 0.
        int[][] picks = {{2, 1}, {0, 1}, {0, 0}};
        // Order totals for the three rounds, each one a single-night booking of the same room. 193
        // − 14 = 179, 187 − 8 = 179, and 179 with no goods, so the room alone is 179.
        String[] totals = {"¥ 193.0", "¥ 187.0", "¥ 179.0"};
        for (int round = 0; round < picks.length; round++) {
            ((LinearLayout) detail.findViewById(R.id.hotel_detail_rooms)).getChildAt(0).findViewById(R.id.room_book).performClick();
            BookHotelActivity booking = next(detail, BookHotelActivity.class);
            booking.findViewById(R.id.book_next).performClick();
            BookSuppliesActivity goods = next(booking, BookSuppliesActivity.class);
            LinearLayout rows = (LinearLayout) goods.findViewById(R.id.book_hotel_other_supplies);
            assertTrue(texts(rows), texts(rows).startsWith("矿泉水|门市价 ¥5|网上价 ¥3|洗漱套装|"));
            // In round 2, row 0 is first set to 3 and then back to 0. The order total must then
            // equal the room alone.
            if (round == 2) {
                pickGoods(goods, 0, 3); // the mistake, set back to 0
            }
            pickGoods(goods, 0, picks[round][0]);
            pickGoods(goods, 1, picks[round][1]);
            View next = goods.findViewById(R.id.book_hotel_others_next);
            // The second goods row must be laid out, and the next button must end within the
            // height of its grandparent, so it fits on the 320×533dp screen.
            assertTrue(rows.getChildAt(1).getHeight() > 0 && next.getBottom() <= ((View) next.getParent().getParent()).getHeight());
            next.performClick();
            SubmitActivity submit = next(goods, SubmitActivity.class);
            submit.findViewById(R.id.book_submit).performClick();
            OrderInfoActivity order = next(submit, OrderInfoActivity.class);
            assertTrue(texts(order), texts(order).contains("|订单总价|" + totals[round] + "|"));
            order.findViewById(R.id.ll_total_price).performClick();
            // Tapping the total opens a popup. Robolectric's application shadow returns the latest
            // one, and it is dismissed at the end of the round.
            PopupWindow check = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
            // Non-breaking spaces are turned into plain spaces so the expected line can be written
            // with ordinary spaces.
            String lines = texts(check.getContentView()).replace('\u00a0', ' ');
            // The expected goods price as a double, such as 14.0. In string form it matches the
            // popup's "客房用品:    14.0元".
            double price = picks[round][0] * 3.0 + picks[round][1] * 8.0;
            // When price is 0 (round 2), the line must be absent. Otherwise it must be present
            // with that amount.
            assertEquals(lines, price > 0, lines.contains("客房用品:    " + price + "元"));
            check.dismiss();
        }
    }

    @Test
    @Config(qualifiers = "w320dp-h533dp")
    public void theContactFieldsSayWhatTheyAskAndAShortPhoneIsRefused() throws Exception {
        assertTrue(Drive.logIn("13800138000", "secret123").isFinishing());
        // Hotel 11, checking in at the next UTC midnight.
        HotelDetailActivity detail = openDetail(11, System.currentTimeMillis() / DAY * DAY + DAY);
        // The row that reads 地址电话 opens the hotel's address and phone number.
        TextView hotbar = (TextView) detail.findViewById(R.id.hotel_detail_hotbar);
        assertTrue(hotbar.getText().toString().equals("地址电话") && hotbar.getHeight() > 0);
        hotbar.performClick();
        String shown = texts(ShadowDialog.getLatestDialog().getWindow().getDecorView());
        // The address dialog lists the address, a copy button and then the phone number, in that
        // order.
        assertTrue(shown, shown.startsWith("广州市天河区体育东路1号|复制|020-38880011|"));
        ShadowDialog.getLatestDialog().dismiss();
        LinearLayout rooms = (LinearLayout) detail.findViewById(R.id.hotel_detail_rooms);
        // The room that takes points says so; the one that does not shows no empty line.
        assertEquals(detail.getString(R.string.book_pay_by_point), texts(rooms.getChildAt(0).findViewById(R.id.tv_points_for_payment)).replace("|", ""));
        assertFalse(rooms.getChildAt(1).findViewById(R.id.tv_points_for_payment).isShown());
        rooms.getChildAt(0).findViewById(R.id.room_book).performClick();
        BookHotelActivity booking = next(detail, BookHotelActivity.class);
        BookInputView name = (BookInputView) booking.findViewById(R.id.book_contact_name);
        BookInputView phone = (BookInputView) booking.findViewById(R.id.book_contact_phone);
        assertEquals("联系人", name.titleView.getText().toString());
        assertEquals("联系电话", phone.titleView.getText().toString());
        // The phone field must use the phone input type.
        assertEquals(InputType.TYPE_CLASS_PHONE, phone.valueInput.getInputType());
        assertTrue(booking.findViewById(R.id.book_pick_contact).getWidth() > 0 && booking.findViewById(R.id.book_hotel_add_room).getWidth() > 0);
        // −, +, the contact picker and the clear button each show their own picture.
        Set<Integer> pictures = new HashSet<>();
        for (int button : new int[] {R.id.book_hotel_remove_room, R.id.book_hotel_add_room, R.id.book_pick_contact}) {
            pictures.add(shadowOf(((ImageButton) booking.findViewById(button)).getDrawable()).getCreatedFromResId());
        }
        pictures.add(shadowOf(name.clearButton.getDrawable()).getCreatedFromResId());
        // The set holds four distinct drawable resource ids, one for each of the four buttons.
        // Sharing a picture, or using the plain sd_image_button drawable, fails this.
        assertTrue(pictures.toString(), pictures.size() == 4 && !pictures.contains(R.drawable.sd_image_button));

        // Each 清除 sits beside its field, a second room's guest row too, and the two-room form fits the screen.
        booking.findViewById(R.id.book_hotel_add_room).performClick();
        // Runs pending main-looper work so the second room's guest row is added and laid out
        // before its position is measured.
        shadowOf(Looper.getMainLooper()).idle();
        LinearLayout guests = (LinearLayout) booking.findViewById(R.id.book_customers);
        for (BookInputView field : new BookInputView[] {(BookInputView) guests.getChildAt(1), name, phone}) {
            // Each clear button must start at or right of its input's right edge, and its top must
            // lie above the input's bottom, so it sits on the same line.
            assertTrue(field.clearButton.getLeft() >= field.valueInput.getRight() && field.clearButton.getTop() < field.valueInput.getBottom());
        }
        View form = booking.findViewById(R.id.book_next);
        // The booking button's bottom must be within its grandparent's height, so the two-room
        // form fits the screen.
        assertTrue(form.getBottom() <= ((View) form.getParent().getParent()).getHeight());
        // Back to one room, so the contact checks below run on a single-room form.
        booking.findViewById(R.id.book_hotel_remove_room).performClick();
        name.clearButton.performClick();
        // After clearing, the name field must still show a hint.
        assertTrue(name.valueInput.getHint().length() > 0);
        name.valueInput.setText("王芳");
        // A five-digit phone number is refused on next, with a toast asking for a correct number.
        phone.valueInput.setText("13900");
        ShadowToast.reset();
        booking.findViewById(R.id.book_next).performClick();
        assertTrue(texts(ShadowToast.getLatestToast().getView()), texts(ShadowToast.getLatestToast().getView()).contains("请填写正确的联系电话"));
        // An 11-digit number passes, and the contact name and phone then show on the order page.
        phone.valueInput.setText("13900139000");
        booking.findViewById(R.id.book_next).performClick();
        SubmitActivity submit = next(booking, SubmitActivity.class);
        submit.findViewById(R.id.book_submit).performClick();
        OrderInfoActivity order = next(submit, OrderInfoActivity.class);
        assertTrue(texts(order), texts(order).contains("|联系人|王芳|联系电话|13900139000|"));
    }

    @Test
    @Config(qualifiers = "w320dp-h533dp")
    public void theOrderPageLabelsItsAmountsAndShowsNoEmptyLines() throws Exception {
        assertTrue(Drive.logIn("13800138000", "secret123").isFinishing());
        // Books hotel 11 with the first points rule.
        OrderInfoActivity order = book(11, true);
        // 229 is the night's price and 25 is the points deduction, followed by the notice that
        // used points are not returned.
        assertTrue(texts(order), texts(order).contains("|订单总价|¥ 229.0|积分|- ¥ 25.0|使用积分预订后将不可返还|"));
        // Each of these lines must be hidden rather than shown empty for this order.
        for (int line : new int[] {R.id.tv_btw_cell_title, R.id.tv_current_point, R.id.refund_hint, R.id.refund_value, R.id.book_order_pay_tip}) {
            assertFalse(order.findViewById(line).isShown());
        }
        // The pay-at-hotel option must be laid out with a width.
        assertTrue(order.findViewById(R.id.book_order_pay_self).getWidth() > 0);
    }

    @Test
    @Config(qualifiers = "w320dp-h533dp")
    public void aRefundCouponTakenAtBookingShowsOnThePayPageBesideTheTotalStillToPay() throws Exception {
        assertTrue(Drive.logIn("13800138000", "secret123").isFinishing());
        HotelDetailActivity detail = openDetail(12, System.currentTimeMillis() / DAY * DAY + DAY);
        ((LinearLayout) detail.findViewById(R.id.hotel_detail_rooms)).getChildAt(0).findViewById(R.id.room_book).performClick();
        BookHotelActivity booking = next(detail, BookHotelActivity.class);
        booking.findViewById(R.id.book_next).performClick();
        SubmitActivity submit = next(booking, SubmitActivity.class);
        // The coupons load asynchronously. The count text is only checked once the list is set.
        waitFor(() -> submit.coupons != null);
        // The booking form counts the coupons it may use (none is chosen yet).
        assertEquals(submit.coupons.size() + "张可用", ((TextView) submit.findViewById(R.id.submit_refund_coupon_used)).getText().toString());
        submit.findViewById(R.id.submit_refund_coupon).performClick();
        ShadowActivity.IntentForResult picked = shadowOf(submit).peekNextStartedActivityForResult();
        CouponsActivity coupons = next(submit, CouponsActivity.class);
        ListView list = (ListView) coupons.findViewById(R.id.pay_coupons_list);
        // Picks the first coupon row. The commit is then confirmed in the dialog whose button text
        // is pay_tip_coupons_7.
        list.getChildAt(0).performClick();
        coupons.findViewById(R.id.pay_coupons_commit).performClick();
        Drive.clickInDialog(coupons.getString(R.string.pay_tip_coupons_7));
        // As with points in book, the coupon result is handed back by calling onActivityResult
        // directly with the recorded request code.
        submit.onActivityResult(picked.requestCode, shadowOf(coupons).getResultCode(), shadowOf(coupons).getResultIntent());
        submit.findViewById(R.id.book_submit).performClick();
        OrderInfoActivity order = next(submit, OrderInfoActivity.class);
        order.findViewById(R.id.book_order_pay_net).performClick();
        PayActivity pay = next(order, PayActivity.class);
        // Lets the pay page finish loading before its totals are read.
        Drive.settle();
        // The coupon taken shows its count and value beside its row's word; the totals say which is which.
        assertTrue(texts(pay), texts(pay).contains("|订单总价|¥169|还需支付|") && texts(pay).contains("|返现券|使用|已选1张|¥30|"));
        for (int value : new int[] {R.id.pay_refund_coupon_count, R.id.pay_refund_coupon_money, R.id.pay_need_more}) {
            assertTrue(pay.findViewById(value).getWidth() > 0 && pay.findViewById(value).getHeight() > 0);
        }
        // Part paid by stored value, the rest needs a way to pay; all of it paid that way needs none.
        ((EditText) pay.findViewById(R.id.pay_stored_value)).setText("100");
        // 169 − 100 = 69 is still to pay, so going on without choosing a way to pay raises the
        // pay_toast_1 toast.
        assertEquals("¥69", ((TextView) pay.findViewById(R.id.pay_need_more)).getText().toString());
        ShadowToast.reset();
        pay.findViewById(R.id.pay_main_next).performClick();
        assertTrue(texts(ShadowToast.getLatestToast().getView()).contains(pay.getString(R.string.pay_toast_1)));
        ((EditText) pay.findViewById(R.id.pay_stored_value)).setText("169");
        // 169 − 169 = 0: the stored value covers the total.
        assertEquals("¥0", ((TextView) pay.findViewById(R.id.pay_need_more)).getText().toString());
    }

    @Test
    @Config(qualifiers = "w320dp-h533dp")
    public void aRefundCouponIsTakenOnABrand2HotelAndNoneIsOfferedOnABrand3Hotel() throws Exception {
        // From the launcher: the home screen takes the server's start-up answer, which turns on 返现券 for brand 2.
        Drive.launch();
        assertTrue(Drive.logIn("13800138072", "secret702").isFinishing());
        // Hotel 21 expects no coupon row. Hotels 11 and 31 each take one coupon worth 30.
        for (int hotelId : new int[] {21, 11, 31}) {
            HotelDetailActivity detail = openDetail(hotelId, System.currentTimeMillis() / DAY * DAY + DAY);
            ((LinearLayout) detail.findViewById(R.id.hotel_detail_rooms)).getChildAt(0).findViewById(R.id.room_book).performClick();
            BookHotelActivity booking = next(detail, BookHotelActivity.class);
            booking.findViewById(R.id.book_next).performClick();
            SubmitActivity submit = next(booking, SubmitActivity.class);
            // Settles loading first, so a null coupons field for hotel 21 means none were offered,
            // not that they have not loaded yet.
            Drive.settle();
            View row = submit.findViewById(R.id.submit_refund_coupon);
            if (hotelId == 21) {
                // 商务 (brand 3) takes none of the member's 返现券: no row offers them.
                assertTrue(submit.coupons == null && !row.isShown());
                continue;
            }
            // For hotels 11 and 31 the coupons may still be loading, so the test waits for them
            // before tapping the row.
            waitFor(() -> submit.coupons != null);
            assertTrue(row.isShown() && row.getHeight() > 0);
            row.performClick();
            ShadowActivity.IntentForResult picked = shadowOf(submit).peekNextStartedActivityForResult();
            CouponsActivity coupons = next(submit, CouponsActivity.class);
            ((ListView) coupons.findViewById(R.id.pay_coupons_list)).getChildAt(0).performClick();
            coupons.findViewById(R.id.pay_coupons_commit).performClick();
            Drive.clickInDialog(coupons.getString(R.string.pay_tip_coupons_7));
            submit.onActivityResult(picked.requestCode, shadowOf(coupons).getResultCode(), shadowOf(coupons).getResultIntent());
            submit.findViewById(R.id.book_submit).performClick();
            OrderInfoActivity order = next(submit, OrderInfoActivity.class);
            assertTrue(texts(order), texts(order).contains("|返现券|- ¥ 30.0|"));
        }
    }

    @Test
    @Config(qualifiers = "w320dp-h533dp")
    public void aRefundCouponPickedOnThePayPagesOfTwoOrdersIsTakenFromTheAccountAndShownOnEach() throws Exception {
        assertTrue(Drive.logIn("13800138000", "secret123").isFinishing());
        // The next UTC midnight. The loop books it and the night after, giving two separate
        // one-night orders.
        long tomorrow = System.currentTimeMillis() / DAY * DAY + DAY;
        // The coupon count seen in the previous round. −1 means no round has run yet, so the first
        // round skips the comparison.
        int held = -1;
        for (long checkin : new long[] {tomorrow, tomorrow + DAY}) {
            // Books hotel 13 without points, checking in on this round's date.
            OrderInfoActivity order = book(13, false, checkin);
            order.findViewById(R.id.book_order_pay_net).performClick();
            PayActivity pay = next(order, PayActivity.class);
            Drive.settle();
            // The count says how many are chosen: none yet.
            assertTrue(texts(pay), texts(pay).contains("|订单总价|¥139|") && texts(pay).contains("|返现券|使用|已选0张|"));
            pay.findViewById(R.id.pay_refund_coupon).performClick();
            CouponsActivity coupons = next(pay, CouponsActivity.class);
            ListView list = (ListView) coupons.findViewById(R.id.pay_coupons_list);
            // The account holds one 返现券 fewer for the second order.
            assertTrue(list.getAdapter().getCount() + " after " + held, held < 0 || list.getAdapter().getCount() == held - 1);
            held = list.getAdapter().getCount();
            // Each row gives its value and, once, the day it expires.
            String row = texts(list.getChildAt(0));
            // The first row starts with ¥30. "到期" must appear after its start and only once.
            assertTrue(row, row.startsWith("¥30") && row.indexOf("到期") > 0 && row.indexOf("到期") == row.lastIndexOf("到期"));
            list.getChildAt(0).performClick();
            coupons.findViewById(R.id.pay_coupons_commit).performClick();
            // Here Robolectric's receiveResult delivers the coupon picker's result to the pay
            // page, matched by the intent that started the picker.
            shadowOf(pay).receiveResult(coupons.getIntent(), shadowOf(coupons).getResultCode(), shadowOf(coupons).getResultIntent());
            assertTrue(texts(pay), texts(pay).contains("|返现券|使用|已选1张|¥30|") && pay.findViewById(R.id.pay_refund_coupon_count).getHeight() > 0);
            // True only in the second round, which checks that an empty stored value is refused
            // before the full 139 is entered.
            if (checkin > tomorrow) {
                // The stored value cleared by mistake: the rest needs a way to pay; the amount typed again pays it all.
                ((EditText) pay.findViewById(R.id.pay_stored_value)).setText("");
                ShadowToast.reset();
                pay.findViewById(R.id.pay_main_next).performClick();
                assertTrue(texts(ShadowToast.getLatestToast().getView()).contains(pay.getString(R.string.pay_toast_1)));
                ((EditText) pay.findViewById(R.id.pay_stored_value)).setText("139");
            }
            pay.findViewById(R.id.pay_main_next).performClick();
            Drive.clickInDialog(pay.getString(R.string.button_pay));
            OrderInfoActivity paid = next(pay, OrderInfoActivity.class);
            assertTrue(texts(paid), texts(paid).contains("已支付") && texts(paid).contains("|返现券|- ¥ 30.0|"));
        }
        // The second took one more from the account.
        String left = "|返现券|" + (held - 1) + "张|";
        MemberAssetActivity assets = Drive.open(MemberAssetActivity.class);
        // Waits for the asset page to load until the expected count shows.
        waitFor(() -> texts(assets).contains(left));
        assertTrue(texts(assets), texts(assets).contains(left));
    }

    @Test
    public void pointsAndStoredValuePayOneBookingAndACardLeavesAnotherUnpaid() throws Exception {
        assertTrue(Drive.logIn("13800138000", "secret123").isFinishing());

        // Booked in the evening for that night (a check-in day whose 18:00, GMT+8, has passed), still payable:
        // 229 a night, less 25 for 500 points; the stored value (filled in by the screen) pays the 204 left.
        long gmt8 = 8 * 3600000L, tonight = (System.currentTimeMillis() - 19 * 3600000L + gmt8) / DAY * DAY - gmt8;
        OrderInfoActivity order = book(11, true, tonight);
        // The order offers both ways to pay, with no notice that the payment time has run out.
        assertTrue(texts(order), texts(order).contains("|在线支付|到店支付|") && !texts(order).contains("订单已超过支付时限"));
        order.findViewById(R.id.book_order_pay_net).performClick();
        PayActivity pay = next(order, PayActivity.class);
        Drive.settle();
        assertTrue(pay.findViewById(R.id.pay_stored_value).getWidth() > 0);
        ((EditText) pay.findViewById(R.id.pay_stored_value)).setText("204");
        pay.findViewById(R.id.pay_main_next).performClick();
        Drive.clickInDialog(pay.getString(R.string.button_pay));
        OrderInfoActivity paid = next(pay, OrderInfoActivity.class);
        assertTrue(texts(paid), texts(paid).contains("已支付"));

        // A second order, hotel 12 without points, paid later by card.
        OrderInfoActivity second = book(12, false);
        // The hotel's phone row lists its numbers first to second.
        LinearLayout hotelInfo = (LinearLayout) second.findViewById(R.id.book_order_hotel_info_view);
        // The hotel's phone row is the last child of the hotel info view. Tapping it opens a
        // dialog listing the numbers.
        hotelInfo.getChildAt(hotelInfo.getChildCount() - 1).performClick();
        String phones = texts(ShadowDialog.getLatestDialog().getWindow().getDecorView());
        // The two numbers must appear next to each other, in this order.
        assertTrue(phones, phones.contains("|020-83330012|020-83330013|"));
        ShadowDialog.getLatestDialog().dismiss();
        second.findViewById(R.id.book_order_pay_net).performClick();
        PayActivity byCard = next(second, PayActivity.class);
        Drive.settle();
        // The screen fills in the stored value; this order goes all on the card.
        ((EditText) byCard.findViewById(R.id.pay_stored_value)).setText("");
        byCard.findViewById(R.id.pay_option_creditcard).performClick();
        byCard.findViewById(R.id.pay_main_next).performClick();
        CreditcardPayActivity card = next(byCard, CreditcardPayActivity.class);
        // The card form alone asks the card and phone: no code row that does nothing. 确认支付 comes after the form.
        assertFalse(texts(card), texts(card).contains(card.getString(R.string.sd_get_code)));
        // Sent empty, the form names each field that is wrong, the card number first.
        card.findViewById(R.id.pay_way_creditcard_commit).performClick();
        String wrong = texts(ShadowDialog.getLatestDialog().getWindow().getDecorView());
        // On an empty commit, the dialog's text starts with the card-number error and then the
        // expiry error.
        assertTrue(wrong, wrong.startsWith("卡号有误有效期有误"));
        ShadowDialog.getLatestDialog().dismiss();
        // The commit button's top must be at or below the card form's bottom.
        assertTrue(card.findViewById(R.id.pay_way_creditcard_commit).getTop() >= card.findViewById(R.id.pay_way_creditcard_form).getBottom());
        Drive.fillCard(card.findViewById(R.id.pay_way_creditcard_form));
        card.findViewById(R.id.pay_way_creditcard_commit).performClick();
        OrderInfoActivity unpaid = next(card, OrderInfoActivity.class);
        // The card commit ends on the order page marked 未支付.
        assertTrue(texts(unpaid), texts(unpaid).contains("未支付"));
    }

    /** An order whose status is 0, which the page counts as payable, opens and offers payment. */
    @Test
    public void anOrderOfStatus0OpensWithItsPayOptions() throws Exception {
        assertTrue(Drive.logIn("13800138000", "secret123").isFinishing());
        // Checks in five UTC days from today's UTC midnight.
        OrderInfoActivity booked = book(13, false, System.currentTimeMillis() / DAY * DAY + 5 * DAY);
        // Copies the booked reservation with deepCopy before setting status 0, so the booked
        // page's own extra is not changed.
        Reservation reservation = ((Reservation) booked.getIntent().getSerializableExtra("ARG_RESERVATION")).deepCopy().setStatus(0);
        // Opens a new order page with the same intent, but carrying the status-0 reservation in
        // place of the original.
        OrderInfoActivity order = Drive.open(OrderInfoActivity.class, new Intent(booked.getIntent()).putExtra("ARG_RESERVATION", reservation));
        assertTrue(texts(order), texts(order).contains("广州海珠广场店") && order.findViewById(R.id.book_order_pay_option).isShown());
    }

    @Test
    public void aCancelledOrderDeletesFromTheMembersOrders() throws Exception {
        assertTrue(Drive.logIn("13800138000", "secret123").isFinishing());
        // Books hotel 13 for tomorrow and then cancels it. Its page finishes once OK is tapped.
        OrderInfoActivity order = book(13, false);
        order.findViewById(R.id.book_order_cancel).performClick();
        Drive.clickInDialog(order.getString(R.string.button_ok));
        waitFor(order::isFinishing);

        MemberReservationActivity orders = Drive.open(MemberReservationActivity.class);
        Drive.settle();
        ListView list = (ListView) orders.findViewById(R.id.member_reservation_list);
        // The number of orders listed before the delete.
        int before = list.getAdapter().getCount();
        ((NavigationBar) orders.findViewById(R.id.member_reservation_nav)).textButton.performClick();
        shadowOf(list).performItemClick(0);
        Drive.clickInDialog(orders.getString(R.string.button_ok));
        // The delete finishes asynchronously. Waiting for the count to drop keeps the exact check
        // below from running too early.
        waitFor(() -> list.getAdapter().getCount() < before);
        assertEquals(before - 1, list.getAdapter().getCount());
    }
}
