package com.soldador.sevendaysinn.book;

import static com.soldador.sevendaysinn.Drive.next;
import static com.soldador.sevendaysinn.Drive.texts;
import static com.soldador.sevendaysinn.Drive.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.text.InputType;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import com.gardavik.heloandroid.R;
import com.soldador.sevendaysinn.Drive;
import com.soldador.sevendaysinn.member.MemberAssetActivity;
import com.soldador.sevendaysinn.member.MemberReservationActivity;
import com.soldador.sevendaysinn.model.thrift.HotelRequest;
import com.soldador.sevendaysinn.pay.CouponsActivity;
import com.soldador.sevendaysinn.pay.CreditcardPayActivity;
import com.soldador.sevendaysinn.pay.PayActivity;
import com.soldador.sevendaysinn.search.HotelDetailActivity;
import com.soldador.sevendaysinn.util.IntentKeys;
import com.soldador.sevendaysinn.widget.NavigationBar;

import java.util.HashSet;
import java.util.Set;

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
    private static final long DAY = 86400000L;

    @ClassRule
    public static final ExternalResource SERVER = Drive.server();
    @ClassRule
    public static final ExternalResource PAGES = Drive.pages();

    /** Opens the hotel's detail as the hotel list does, books its first room and submits; usePoints picks the first points rule. */
    static OrderInfoActivity book(int hotelId, boolean usePoints) throws Exception {
        return book(hotelId, usePoints, System.currentTimeMillis() / DAY * DAY + DAY);
    }

    public static OrderInfoActivity book(int hotelId, boolean usePoints, long checkin) throws Exception {
        HotelDetailActivity detail = openDetail(hotelId, checkin);
        LinearLayout rooms = (LinearLayout) detail.findViewById(R.id.hotel_detail_rooms);
        // The asked dates show, and "reserve again" only on an order's read-only detail.
        assertFalse(texts(detail), texts(detail).contains("1970") || texts(detail).contains("再次预订"));
        // Both asked dates show side by side (today's date only in hour mode), the score as a percentage.
        assertTrue(detail.findViewById(R.id.hotel_datail_date1).getWidth() > 0 && !detail.findViewById(R.id.hotel_datail_date2).isShown());
        assertTrue(texts(detail), ((TextView) detail.findViewById(R.id.hotel_detail_comment_point)).getText().toString().matches("[1-9]\\d\\.0%"));
        // The comments row, which opens the hotel's comments, can be tapped.
        assertTrue(detail.findViewById(R.id.ll_comments).getHeight() > 0);
        rooms.getChildAt(0).findViewById(R.id.room_book).performClick();

        BookHotelActivity booking = next(detail, BookHotelActivity.class);
        booking.findViewById(R.id.book_next).performClick();
        SubmitActivity submit = next(booking, SubmitActivity.class);
        assertEquals("共计 1 晚", ((TextView) submit.findViewById(R.id.submit_night_num)).getText().toString());
        if (usePoints) {
            waitFor(() -> submit.memberAsset != null);
            submit.findViewById(R.id.submit_points).performClick();
            ShadowActivity.IntentForResult points = shadowOf(submit).peekNextStartedActivityForResult();
            SpendPointsActivity spend = next(submit, SpendPointsActivity.class);
            LinearLayout rules = (LinearLayout) spend.findViewById(R.id.spend_point_schemes_list);
            waitFor(() -> rules.getChildCount() > 1);
            rules.getChildAt(1).performClick();
            submit.onActivityResult(points.requestCode, shadowOf(spend).getResultCode(), shadowOf(spend).getResultIntent());
        }
        submit.findViewById(R.id.book_submit).performClick();
        return next(submit, OrderInfoActivity.class);
    }

    /** The hotel's detail as the hotel list opens it, for one night from checkin, once its rooms have loaded. */
    static HotelDetailActivity openDetail(int hotelId, long checkin) throws Exception {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), HotelDetailActivity.class)
                .putExtra("ARG_FROM_LIST", true).putExtra(IntentKeys.HOTEL_ID, hotelId)
                .putExtra("ARG_HOTEL_REQUEST", new HotelRequest().setHotelId(hotelId).setCheckinTime(checkin).setCheckoutTime(checkin + DAY));
        HotelDetailActivity detail = Drive.open(HotelDetailActivity.class, intent);
        LinearLayout rooms = (LinearLayout) detail.findViewById(R.id.hotel_detail_rooms);
        waitFor(() -> rooms.getChildCount() > 0);
        return detail;
    }

    @Test
    @Config(qualifiers = "w320dp-h533dp")
    public void theContactFieldsSayWhatTheyAskAndAShortPhoneIsRefused() throws Exception {
        assertTrue(Drive.logIn("13800138000", "secret123").isFinishing());
        HotelDetailActivity detail = openDetail(11, System.currentTimeMillis() / DAY * DAY + DAY);
        // The row that reads 地址电话 opens the hotel's address and phone number.
        TextView hotbar = (TextView) detail.findViewById(R.id.hotel_detail_hotbar);
        assertTrue(hotbar.getText().toString().equals("地址电话") && hotbar.getHeight() > 0);
        hotbar.performClick();
        String shown = texts(ShadowDialog.getLatestDialog().getWindow().getDecorView());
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
        assertEquals(InputType.TYPE_CLASS_PHONE, phone.valueInput.getInputType());
        assertTrue(booking.findViewById(R.id.book_pick_contact).getWidth() > 0 && booking.findViewById(R.id.book_hotel_add_room).getWidth() > 0);
        // −, +, the contact picker and the clear button each show their own picture.
        Set<Integer> pictures = new HashSet<>();
        for (int button : new int[] {R.id.book_hotel_remove_room, R.id.book_hotel_add_room, R.id.book_pick_contact}) {
            pictures.add(shadowOf(((ImageButton) booking.findViewById(button)).getDrawable()).getCreatedFromResId());
        }
        pictures.add(shadowOf(name.clearButton.getDrawable()).getCreatedFromResId());
        assertTrue(pictures.toString(), pictures.size() == 4 && !pictures.contains(R.drawable.sd_image_button));

        // Each 清除 sits beside its field, a second room's guest row too, and the two-room form fits the screen.
        booking.findViewById(R.id.book_hotel_add_room).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        LinearLayout guests = (LinearLayout) booking.findViewById(R.id.book_customers);
        for (BookInputView field : new BookInputView[] {(BookInputView) guests.getChildAt(1), name, phone}) {
            assertTrue(field.clearButton.getLeft() >= field.valueInput.getRight() && field.clearButton.getTop() < field.valueInput.getBottom());
        }
        View form = booking.findViewById(R.id.book_next);
        assertTrue(form.getBottom() <= ((View) form.getParent().getParent()).getHeight());
        booking.findViewById(R.id.book_hotel_remove_room).performClick();
        name.clearButton.performClick();
        assertTrue(name.valueInput.getHint().length() > 0);
        name.valueInput.setText("王芳");
        phone.valueInput.setText("13900");
        ShadowToast.reset();
        booking.findViewById(R.id.book_next).performClick();
        assertTrue(texts(ShadowToast.getLatestToast().getView()), texts(ShadowToast.getLatestToast().getView()).contains("请填写正确的联系电话"));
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
        OrderInfoActivity order = book(11, true);
        assertTrue(texts(order), texts(order).contains("|订单总价|¥ 229.0|积分|- ¥ 25.0|使用积分预订后将不可返还|"));
        for (int line : new int[] {R.id.tv_btw_cell_title, R.id.tv_current_point, R.id.refund_hint, R.id.refund_value, R.id.book_order_pay_tip}) {
            assertFalse(order.findViewById(line).isShown());
        }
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
        waitFor(() -> submit.coupons != null);
        // The booking form counts the coupons it may use (none is chosen yet).
        assertEquals(submit.coupons.size() + "张可用", ((TextView) submit.findViewById(R.id.submit_refund_coupon_used)).getText().toString());
        submit.findViewById(R.id.submit_refund_coupon).performClick();
        ShadowActivity.IntentForResult picked = shadowOf(submit).peekNextStartedActivityForResult();
        CouponsActivity coupons = next(submit, CouponsActivity.class);
        ListView list = (ListView) coupons.findViewById(R.id.pay_coupons_list);
        list.getChildAt(0).performClick();
        coupons.findViewById(R.id.pay_coupons_commit).performClick();
        Drive.clickInDialog(coupons.getString(R.string.pay_tip_coupons_7));
        submit.onActivityResult(picked.requestCode, shadowOf(coupons).getResultCode(), shadowOf(coupons).getResultIntent());
        submit.findViewById(R.id.book_submit).performClick();
        OrderInfoActivity order = next(submit, OrderInfoActivity.class);
        order.findViewById(R.id.book_order_pay_net).performClick();
        PayActivity pay = next(order, PayActivity.class);
        Drive.settle();
        // The coupon taken shows its count and value beside its row's word; the totals say which is which.
        assertTrue(texts(pay), texts(pay).contains("|订单总价|¥169|还需支付|") && texts(pay).contains("|返现券|使用|已选1张|¥30|"));
        for (int value : new int[] {R.id.pay_refund_coupon_count, R.id.pay_refund_coupon_money, R.id.pay_need_more}) {
            assertTrue(pay.findViewById(value).getWidth() > 0 && pay.findViewById(value).getHeight() > 0);
        }
        // Part paid by stored value, the rest needs a way to pay; all of it paid that way needs none.
        ((EditText) pay.findViewById(R.id.pay_stored_value)).setText("100");
        assertEquals("¥69", ((TextView) pay.findViewById(R.id.pay_need_more)).getText().toString());
        ShadowToast.reset();
        pay.findViewById(R.id.pay_main_next).performClick();
        assertTrue(texts(ShadowToast.getLatestToast().getView()).contains(pay.getString(R.string.pay_toast_1)));
        ((EditText) pay.findViewById(R.id.pay_stored_value)).setText("169");
        assertEquals("¥0", ((TextView) pay.findViewById(R.id.pay_need_more)).getText().toString());
    }

    @Test
    @Config(qualifiers = "w320dp-h533dp")
    public void aRefundCouponIsTakenOnABrand2HotelAndNoneIsOfferedOnABrand3Hotel() throws Exception {
        // From the launcher: the home screen takes the server's start-up answer, which turns on 返现券 for brand 2.
        Drive.launch();
        assertTrue(Drive.logIn("13800138072", "secret702").isFinishing());
        for (int hotelId : new int[] {21, 11, 31}) {
            HotelDetailActivity detail = openDetail(hotelId, System.currentTimeMillis() / DAY * DAY + DAY);
            ((LinearLayout) detail.findViewById(R.id.hotel_detail_rooms)).getChildAt(0).findViewById(R.id.room_book).performClick();
            BookHotelActivity booking = next(detail, BookHotelActivity.class);
            booking.findViewById(R.id.book_next).performClick();
            SubmitActivity submit = next(booking, SubmitActivity.class);
            Drive.settle();
            View row = submit.findViewById(R.id.submit_refund_coupon);
            if (hotelId == 21) {
                // 商务 (brand 3) takes none of the member's 返现券: no row offers them.
                assertTrue(submit.coupons == null && !row.isShown());
                continue;
            }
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
        long tomorrow = System.currentTimeMillis() / DAY * DAY + DAY;
        int held = -1;
        for (long checkin : new long[] {tomorrow, tomorrow + DAY}) {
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
            assertTrue(row, row.startsWith("¥30") && row.indexOf("到期") > 0 && row.indexOf("到期") == row.lastIndexOf("到期"));
            list.getChildAt(0).performClick();
            coupons.findViewById(R.id.pay_coupons_commit).performClick();
            shadowOf(pay).receiveResult(coupons.getIntent(), shadowOf(coupons).getResultCode(), shadowOf(coupons).getResultIntent());
            assertTrue(texts(pay), texts(pay).contains("|返现券|使用|已选1张|¥30|") && pay.findViewById(R.id.pay_refund_coupon_count).getHeight() > 0);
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

        OrderInfoActivity second = book(12, false);
        // The hotel's phone row lists its numbers first to second.
        LinearLayout hotelInfo = (LinearLayout) second.findViewById(R.id.book_order_hotel_info_view);
        hotelInfo.getChildAt(hotelInfo.getChildCount() - 1).performClick();
        String phones = texts(ShadowDialog.getLatestDialog().getWindow().getDecorView());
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
        assertTrue(wrong, wrong.startsWith("卡号有误有效期有误"));
        ShadowDialog.getLatestDialog().dismiss();
        assertTrue(card.findViewById(R.id.pay_way_creditcard_commit).getTop() >= card.findViewById(R.id.pay_way_creditcard_form).getBottom());
        Drive.fillCard(card.findViewById(R.id.pay_way_creditcard_form));
        card.findViewById(R.id.pay_way_creditcard_commit).performClick();
        OrderInfoActivity unpaid = next(card, OrderInfoActivity.class);
        assertTrue(texts(unpaid), texts(unpaid).contains("未支付"));
    }

    @Test
    public void aCancelledOrderDeletesFromTheMembersOrders() throws Exception {
        assertTrue(Drive.logIn("13800138000", "secret123").isFinishing());
        OrderInfoActivity order = book(13, false);
        order.findViewById(R.id.book_order_cancel).performClick();
        Drive.clickInDialog(order.getString(R.string.button_ok));
        waitFor(order::isFinishing);

        MemberReservationActivity orders = Drive.open(MemberReservationActivity.class);
        Drive.settle();
        ListView list = (ListView) orders.findViewById(R.id.member_reservation_list);
        int before = list.getAdapter().getCount();
        ((NavigationBar) orders.findViewById(R.id.member_reservation_nav)).textButton.performClick();
        shadowOf(list).performItemClick(0);
        Drive.clickInDialog(orders.getString(R.string.button_ok));
        waitFor(() -> list.getAdapter().getCount() < before);
        assertEquals(before - 1, list.getAdapter().getCount());
    }
}
