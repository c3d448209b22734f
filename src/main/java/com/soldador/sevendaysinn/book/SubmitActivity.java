/*
 * Builds the booking confirmation screen and sends the booking. onCreate reads the shared booking
 * model, prices the booked room and its supplies, and fills the page. It also starts background
 * loads for the member's assets, the usable refund coupons and the rebate. Results from the
 * coupon, points and phone-verification screens come back through onActivityResult. Coupons and a
 * points rule cannot be used together: choosing one clears the other and resets the total from
 * totalAmount. On submit, a payable total with willPay set goes to PayActivity; any other case
 * books directly through SubmitCallback, which then opens the order details.
 */
package com.soldador.sevendaysinn.book;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.format.DateUtils;
import android.text.style.ForegroundColorSpan;
import android.text.style.RelativeSizeSpan;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.soldador.sevendaysinn.DateUtil;
import com.soldador.sevendaysinn.SevenDaysApplication;
import com.soldador.sevendaysinn.model.BookingModel;
import com.soldador.sevendaysinn.model.CouponModel;
import com.soldador.sevendaysinn.model.SevenDaysClient;
import com.soldador.sevendaysinn.model.thrift.Asset;
import com.soldador.sevendaysinn.model.thrift.AssetRequest;
import com.soldador.sevendaysinn.model.thrift.BookedRoomInfo;
import com.soldador.sevendaysinn.model.thrift.BookingRequest;
import com.soldador.sevendaysinn.model.thrift.Hotel;
import com.soldador.sevendaysinn.model.thrift.RefundCoupon;
import com.soldador.sevendaysinn.model.thrift.RefundCouponConsumption;
import com.soldador.sevendaysinn.model.thrift.Reservation;
import com.soldador.sevendaysinn.model.thrift.Room;
import com.soldador.sevendaysinn.model.thrift.RuleItem;
import com.soldador.sevendaysinn.model.thrift.Supplies;
import com.soldador.sevendaysinn.model.thrift.SuppliesOrder;
import com.soldador.sevendaysinn.model.thrift.Treasure;
import com.soldador.sevendaysinn.pay.CouponsActivity;
import com.soldador.sevendaysinn.pay.PayActivity;
import com.soldador.sevendaysinn.utils.UIUitls;
import com.soldador.sevendaysinn.util.EntranceUtil;
import com.soldador.sevendaysinn.widget.InfoBar;
import com.soldador.sevendaysinn.widget.MoneyView;
import com.soldador.sevendaysinn.widget.NavigationBar;
import com.soldador.sevendaysinn.widget.NavigationListener;
import com.gardavik.heloandroid.R;

import java.text.MessageFormat;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import android.view.Gravity;
import com.soldador.sevendaysinn.widget.TotalPriceDetailView;
import com.soldador.sevendaysinn.member.VerifyPhoneActivity;
import com.soldador.sevendaysinn.model.MemberModel;
import com.soldador.sevendaysinn.model.thrift.ISevenDaysService$Client;
import org.apache.thrift.TException;

public class SubmitActivity extends Activity {

    /**
     * Shared booking model from the application: its request and hotel are read throughout the
     * screen, and onDestroy sets this field to null.
     */
    BookingModel bookingHolder;
    private NavigationBar navigationBar;
    NavigationListener navListener = new BackClickListener(this);
    /**
     * Null until refund coupons load. Each model's selected flag marks a chosen coupon. The list
     * returned by the coupon screen replaces it.
     */
    ArrayList<CouponModel> coupons;
    LinearLayout refundCouponLayout;
    private MoneyView refundCouponPrice;

    LinearLayout pointsLayout;
    TextView pointsAvailable;
    private TextView pointsUsing;
    MoneyView totalPrice;
    Button submitButton;

    /**
     * Null means no points rule is applied. The points screen returns rule id 321 to clear the
     * rule.
     */
    RuleItem selectedRule;

    /**
     * Room price plus supplies price before any points discount. The total is reset to this value
     * whenever coupons or the no-points choice replace a rule.
     */
    private double totalAmount;

    InfoBar pricePanel;

    /**
     * Read from the intent; defaults to false. submit goes to the payment screen only when this is
     * true and something is still payable.
     */
    boolean willPay;
    private Treasure treasure;

    /**
     * Tasks are created on first use and the same instance is enqueued again on later loads.
     */
    SevenDaysClient.Task<Reservation> reservationCallback = null;
    private SevenDaysClient.Task<Asset> assetCallback = null;
    private SevenDaysClient.Task<Double> bookedRoomCallback = null;
    SevenDaysClient.Task<List<RefundCoupon>> refundCouponCallback = null;
    private SevenDaysClient.Task<Asset> pointsAssetCallback = null;

    /**
     * Request codes that onActivityResult uses to tell which child screen returned.
     */
    private static final int REQUEST_CODE_COUPON_SELECTION = 1;
    private static final int REQUEST_CODE_PHONE_VERIFICATION = 2;
    private static final int REQUEST_CODE_PHONE_VERIN = 10;
    private static final int REQUEST_CODE_POINTS = 3;

    /**
     * Last result of the available-asset load; memberAsset gates the points screen and supplies
     * its point balance.
     */
    Asset asset;
    Asset memberAsset;

    /**
     * The booked room, found by room id in onCreate.
     */
    Room room;
    private double roomPrice;
    /**
     * Defaults to 1 when the intent has no brand extra; EntranceUtil uses it to decide whether
     * coupons are offered.
     */
    private int brand = 1;
    /**
     * Set to false after a booking succeeds, so later taps on the submit button only repeat the
     * success toast.
     */
    boolean canSubmit = true;

    /**
     * Null until the first supplies line is added; later lines are joined with newlines.
     */
    String suppliesDesc;

    /**
     * Adds up the nightly prices, for example [250, 260] gives 510; an empty list gives 0.
     */
    private static double sumPrices(List<Double> prices) {
        double roomPrice = 0;
        for (Double price : prices) {
            roomPrice += price;
        }
        return roomPrice;
    }

    /**
     * Besides hiding the row, this removes its click listener and sets the cannot-use text, so the
     * coupon screen can no longer be opened from it.
     */
    final void hideRefundCoupon() {
        refundCouponLayout.setVisibility(View.GONE);
        refundCouponPrice.setVisibility(View.GONE);

        findViewById(R.id.submit_refund_coupon_title).setVisibility(View.GONE);
        TextView used = (TextView) findViewById(R.id.submit_refund_coupon_used);
        used.setText(R.string.submit_refund_coupon_cannot_use);
        refundCouponLayout.setClickable(false);
        refundCouponLayout.setOnClickListener(null);
    }

    /**
     * Fills the saved-amount line for the booked room. v arrives as the selected coupon value and
     * has the room's payback added. Only its sign matters to which text is set. Per night, cheap
     * adds list price minus daily price, and only while a payback list exists. Example: list
     * prices [300, 300] and daily [250, 260] give 90, shown as 180 for two rooms. A night past the
     * end of roomPriceList, or with no roomPriceList, adds nothing to cheap.
     */
    private void refreshSavedDesc(double v) {
        BookingRequest request = bookingHolder.request;
        int roomNumber = request.getRoomNumber();

        double cheap = 0;
        double orignalRoomPrice = 0;
        double payback = 0;
        // Only the first room whose id matches the request is used, because of the break below.
        for (int i = 0; i < bookingHolder.hotel.getRoomSize(); i++) {
            Room room = bookingHolder.hotel.getRoom().get(i);
            if (room.getRooomId() == request.getRoomId()) {

                List<Double> dailyPrices = room.getDailyPrice();
                List<Double> roomPriceList = room.getRoomPrice();
                // Full list price of one room for the stay, used only in the no-discount branch
                // below.
                if (roomPriceList != null && roomPriceList.size() > 0) {
                    for (int j = 0; j < roomPriceList.size(); j++) {
                        double price = roomPriceList.get(j);
                        orignalRoomPrice += price;
                    }
                }

                List<Double> paybackPriceList = room.getPaybackPrice();
                if (dailyPrices != null && dailyPrices.size() > 0) {
                    for (int j = 0; j < dailyPrices.size(); j++) {

                        cheap += (paybackPriceList != null && roomPriceList != null && j < roomPriceList.size() ? roomPriceList.get(j) - dailyPrices.get(j) : 0);
                        // While a payback list exists, it needs an entry for every night in
                        // dailyPrices, because j runs over the daily list.
                        payback += (paybackPriceList != null ? paybackPriceList.get(j) : 0);
                    }
                }

                break;
            }
        }

        // Example: a 50 coupon plus 30 of payback makes v 80, which is positive.
        v = payback + v;

        if (cheap > 0) {
            findViewById(R.id.llSavedDesc).setVisibility(View.VISIBLE);
            if(v > 0){
                ((TextView)findViewById(R.id.tvSavedDesc)).setText(
                    MessageFormat.format(getString(R.string.submit_saved_desc),
                            (cheap) * roomNumber
                    )
                );
            }else {
                ((TextView)findViewById(R.id.tvSavedDesc)).setText(
                        MessageFormat.format(getString(R.string.submit_saved_desc),
                                (cheap) * roomNumber
                        )
                );
            }
        } else {
            // With no discount and v not above zero, the saving is list total times rooms minus
            // roomPrice. Example: no payback list, list [300, 300], daily [250, 260] and 2 rooms
            // give 1200 − 1020 = 180. This branch sets the text but does not change the row's
            // visibility.
            if (!(v > 0)) {
                ((TextView)findViewById(R.id.tvSavedDesc)).setText(
                        MessageFormat.format(getString(R.string.submit_saved_desc),
                                orignalRoomPrice * roomNumber - this.roomPrice
                        )
                );
            }
        }
    }

    // 获取每日的价格(价格都为人民币元)
    private String buildPriceDetail(List<Double> daily) {
        // Each entry's date is check-in plus i days. The price is cut to an int and followed by
        // the money_cn unit text. Example: two rooms and daily [250.6, 260] give one line with 250
        // × 2 and the next day's line with 260 × 2. Every line ends in <br> for the HTML popup.
        int i = 0;
        String ret = "";
        for (Double d: daily
             ) {
            // The "x N" room count is added only when more than one room is booked.
            if (bookingHolder.request.getRoomNumber() > 1) {
                ret += DateUtil.format(
                        bookingHolder.request.getCheckinTime() + i * DateUtils.DAY_IN_MILLIS, "yyyy-MM-dd")
                        + "&nbsp;&nbsp;&nbsp;&nbsp;&nbsp;&nbsp;&nbsp;&nbsp;&nbsp;&nbsp;<font color='#55A0E5'>"
                        + ((int) d.doubleValue()) + MessageFormat.format(getResources().getString(R.string.money_cn), "") + " x " + bookingHolder.request.getRoomNumber() + "</font><br>";
            } else {
                ret += DateUtil.format(
                        bookingHolder.request.getCheckinTime() + i * DateUtils.DAY_IN_MILLIS, "yyyy-MM-dd")
                        + "&nbsp;&nbsp;&nbsp;&nbsp;&nbsp;&nbsp;&nbsp;&nbsp;&nbsp;&nbsp;<font color='#55A0E5'>"
                        + ((int) d.doubleValue()) + MessageFormat.format(getResources().getString(R.string.money_cn), "") + "</font><br>";
            }

            i++;
        }

        return ret;
    }

    // totalSelected counts all loaded coupons, totalPrice sums the selected ones.
    final void refreshCouponSummary() {
        double totalPrice = 0;
        double totalSelected = 0;

        if (coupons != null) {
            Iterator<CouponModel> it = coupons.iterator();
            while (it.hasNext()) {
                totalSelected++;
                CouponModel model = it.next();
                if (model.selected) {
                    totalPrice += model.getValue();
                }
            }
        }

        // No loaded coupons at all hides the row. Otherwise the summary shows the loaded count,
        // the row shows the selected value, and the saved line is recomputed with that value.
        if (totalSelected == 0.0) {
            hideRefundCoupon();
        } else {
            String summary = MessageFormat.format(
                    getResources().getString(
                            R.string.pay_coupons_count_1),
                    totalSelected);
            TextView used = (TextView) findViewById(R.id.submit_refund_coupon_used);
            used.setText(summary);

            refundCouponPrice.setAmount(totalPrice);

            refreshSavedDesc(totalPrice);
        }

        // Closes the loading indicator that loadRefundCoupons opened.
        UIUitls.dismissLoading();
    }

    /**
     * Opens order details for a booking just made: it is marked as not cancelable and as coming
     * from booking.
     */
    void openOrderInfo(Reservation reservation) {
        Intent intent = new Intent(SubmitActivity.this, OrderInfoActivity.class);
        intent.putExtra("ARG_RESERVATION", reservation);
        intent.putExtra("ARG_CANCELABLE", false);
        intent.putExtra("ARG_FROM_BOOKING", true);

        startActivity(intent);
        overridePendingTransition(R.anim.push_left_in, R.anim.push_left_out);
    }

    void onRefundCouponsLoaded(List<RefundCoupon> list) {
        // A null result keeps the previous coupons list and only refreshes the summary. A non-null
        // result replaces the list with one model per coupon.
        if (list != null) {
            coupons = new ArrayList<>();
            for (RefundCoupon coupon : list) {
                CouponModel model = new CouponModel();
                model.setRefundCoupon(coupon);
                coupons.add(model);
            }
            refreshCouponSummary();
            // The row becomes clickable only when at least one coupon came back; an empty list
            // hides it.
            if (coupons.size() > 0) {
                refundCouponLayout.setClickable(true);
                refundCouponLayout.setOnClickListener(new CouponLayoutClickListener(this));
            } else {
                hideRefundCoupon();
            }
            UIUitls.dismissLoading();
            return;
        }
        refreshCouponSummary();
    }

    /**
     * Needs memberAsset to be loaded; PointsClickListener checks this before calling. Without a
     * chosen rule, the current rule id sent is 321, the same id the points screen returns to mean
     * no rule.
     */
    void openSpendPoints() {
        Intent intent = new Intent(SubmitActivity.this, SpendPointsActivity.class);
        intent.putExtra("ARG_MY_POINTS", memberAsset.getPoint());
        if (selectedRule == null) {
            intent.putExtra("ARG_CURRENT_RULE_ID", "321");
        } else {
            intent.putExtra("ARG_CURRENT_RULE_ID", selectedRule.getId());
        }
        startActivityForResult(intent, REQUEST_CODE_POINTS);
    }

    /**
     * Returns false and shows a prompt to go verify when the logged-in member's phone is not
     * verified. onCreate then hides the points and coupon rows.
     */
    final boolean checkPhoneVerified() {
        if (!((SevenDaysApplication) getApplication()).getMemberModel().credential.getMember().phoneVerified) {
            UIUitls.alert(SubmitActivity.this,
                    getString(R.string.member_verify_phone_alert),
                    getString(R.string.member_verify_phone_goto),
                    new PhoneVerifyDialogListener(this)
            );

            return false;
        }

        return true;
    }

    /**
     * Shows loading, then enqueues the available-asset task; AssetCallback dismisses the loading
     * indicator when the task completes.
     */
    private void loadMemberAsset() {
        UIUitls.loading(SubmitActivity.this);
        if (assetCallback == null) {
            assetCallback = new AssetCallback(this);
        }
        SevenDaysClient.instance().enqueueTask(assetCallback);
    }

    private void loadPointsAsset() {
        UIUitls.loading(SubmitActivity.this);
        if (pointsAssetCallback == null) {
            pointsAssetCallback = new PointsAssetCallback(this);
        }
        SevenDaysClient.instance().enqueueTask(pointsAssetCallback);
    }

    /**
     * Point cost of a points market: 12 gives 7000, 6 gives 5000 and 5 gives 2000. Any other id
     * gives 0, which callers take to mean the booking is not a points booking.
     */
    static int getMarketPoints(int marketId) {
        if (marketId == 12) {
            return 7000;
        } else if (marketId == 6) {
            return 5000;
        } else if (marketId == 5) {
            return 2000;
        }

        return 0;
    }

    void submit() {
        double couponValue = 0;
        // The coupon choice is written into the request before either path, so both PayActivity
        // and the booking task see it.
        if (coupons != null) {
            List<RefundCouponConsumption> consumptions = CouponModel.toRefundCouponConsumptions(coupons);
            bookingHolder.request.setRefundCouponConsumption(consumptions);
        }
        // Supplies are left out of what must be paid. Example: total 520 and supplies 20 leave 500
        // payable, so with willPay set the payment screen opens. A payable of 0 books directly.
        double payable = totalPrice.getAmount() - ((MoneyView) findViewById(R.id.submit_supplies_price)).getAmount();
        if (willPay && payable > 0) {
            Reservation reservation = null;
            BookingRequest request = bookingHolder.request;
            if (willPay) {
                reservation = new Reservation();
                reservation.setReservationId(0L);
                reservation.setBrandId(request.getBrandId());
                reservation.setGuest(request.getGuest());
                reservation.setRoomId(request.getRoomId());
                reservation.setRoomNumber(request.getRoomNumber());
                reservation.setMarketId(request.getMarketId());
                reservation.setHotelId(request.getHotelId());
                reservation.setCheckinTime(request.getCheckinTime());
                reservation.setCheckoutTime(request.getCheckoutTime());
                reservation.setTotalPrice(totalPrice.getAmount());
                // The refund coupon amount is the number of consumptions and the value is their
                // sum. Example: two consumptions of 30 and 20 give amount 2 and value 50.
                List<RefundCouponConsumption> consumptions = request.getRefundCouponConsumption();
                if (consumptions != null && consumptions.size() > 0) {
                    for (RefundCouponConsumption consumption : consumptions) {
                        couponValue += consumption.getValue();
                    }
                    reservation.setRefundCouponAmount(consumptions.size());
                } else {
                    reservation.setRefundCouponAmount(0);
                }
                reservation.setRefundCouponValue(couponValue);
            }
            Intent intent = new Intent(SubmitActivity.this, PayActivity.class);
            intent.putExtra("ARG_BOOK_REQUEST", bookingHolder.request);
            intent.putExtra("ARG_RESERVATION", reservation);
            intent.putExtra("willPay", willPay);
            startActivity(intent);
            overridePendingTransition(R.anim.push_left_in, R.anim.push_left_out);
        } else {
            // With nothing to pay, or willPay false, the booking is sent at once; SubmitCallback
            // handles the reply.
            UIUitls.loading(SubmitActivity.this, R.string.book_submit_ing);
            if (reservationCallback == null) {
                reservationCallback = new SubmitCallback(this);
            }
            SevenDaysClient.instance().enqueueTask(reservationCallback);
        }
    }

    /**
     * Expanding fills in the supplies text and swaps to the second arrow icon; collapsing hides
     * the list and restores the first arrow.
     */
    void toggleSupplies() {
        View suppliesView = findViewById(R.id.submit_supplies);
        ImageView icon = (ImageView) findViewById(R.id.submit_supplies_icon);
        if (suppliesView.getVisibility() == View.VISIBLE) {
            suppliesView.setVisibility(View.GONE);
            icon.setImageDrawable(getResources().getDrawable(R.drawable.icon_arrow));
        } else {
            suppliesView.setVisibility(View.VISIBLE);
            ((TextView) findViewById(R.id.submit_supplies_text)).setText(suppliesDesc);
            icon.setImageDrawable(getResources().getDrawable(R.drawable.icon_arrow_2));
        }
    }

    /**
     * Shared by the asset and refund-coupon loads, so both are queried for the same hotel, room,
     * dates, room count and guests.
     */
    AssetRequest buildAssetRequest() {
        AssetRequest request = new AssetRequest();
        request.setHotelId(bookingHolder.request.getHotelId());
        request.setRoomId(bookingHolder.request.getRoomId());
        request.setCheckinTime(bookingHolder.request.getCheckinTime());
        request.setCheckoutTime(bookingHolder.request.getCheckoutTime());
        request.setRoomNumber(bookingHolder.request.getRoomNumber());
        // The guest list is copied into a new ArrayList, so the asset request holds its own list.
        request.setGuests(new ArrayList<>(bookingHolder.request.getGuest()));
        request.setPageIndex(0);
        // Asks for page 0 with up to 200 entries, so one request covers at most 200 items.
        request.setPageSize(200);
        return request;
    }

    void openCoupons() {
        // The night count is passed as the coupon screen's maximum; for example, a 3-night stay
        // gives 3.
        int nights = DateUtil.daysBetween(bookingHolder.request.getCheckinTime(), bookingHolder.request.getCheckoutTime());
        Intent intent = new Intent(SubmitActivity.this, CouponsActivity.class);
        intent.putExtra("ARG_TILTE", R.string.pay_coupons_refund);
        intent.putParcelableArrayListExtra("ARG_MODEL", coupons);
        intent.putExtra("ARG_MAX", nights);
        intent.putExtra("ARG_ALERT", true);
        startActivityForResult(intent, REQUEST_CODE_COUPON_SELECTION);
        overridePendingTransition(R.anim.push_up_in, R.anim.hold);
    }

    void loadRefundCoupons() {
        UIUitls.loading(SubmitActivity.this);
        if (refundCouponCallback == null) {
            refundCouponCallback = new RefundCouponCallback(this);
        }
        SevenDaysClient.instance().enqueueTask(refundCouponCallback);
    }

    protected final void handleReservation(final Reservation re) {
        // The server reservation is completed with the hotel's name, address and phone, and below
        // with the booked room's name and daily prices, before it is displayed.
        re.setHotelName(bookingHolder.hotel.getName());
        re.setHotelAddress(bookingHolder.hotel.getAddress());
        re.setHotelPhone(bookingHolder.hotel.getPhone());

        water:
        for (int i = 0; i < bookingHolder.hotel.getRoomSize(); i++) {
            if (bookingHolder.hotel.getRoom().get(i).getRooomId() == bookingHolder.request.getRoomId()) {
                re.setRoomName(bookingHolder.hotel.getRoom().get(i).getName());
                re.setDailyPrice(bookingHolder.hotel.getRoom().get(i).getDailyPrice());
                break water;
            }
        }

        // Return codes 602 and 603 still open the order, but only after a dialog. 602 shows the
        // without-supplies message and 603 the without-refund-coupon message. Any other code shows
        // the success toast and opens the order at once.
        if(re.getReturnCode() != 602 && re.getReturnCode() != 603) {
            UIUitls.toast(R.string.book_success);
            openOrderInfo(re);
        } else {
            AlertDialog.Builder builder = new AlertDialog.Builder(this);
            if (re.getReturnCode() == 602) {
                builder.setMessage(R.string.order_submit_without_supplies);
            } else if (re.getReturnCode() == 603){
                builder.setMessage(R.string.order_submit_without_refund_coupon);
            }
            // The dialog's OK listener opens the order with a deep copy taken at this point.
            final Reservation clone = re.deepCopy();
            builder.setPositiveButton(R.string.button_ok, new DialogInterface.OnClickListener() {
                @Override
                public void onClick(DialogInterface dialog, int which) {
                    openOrderInfo(clone);
                }
            });
            builder.show();
        }

    }

    @Override
    public void finish() {
        super.finish();
        overridePendingTransition(R.anim.push_right_in, R.anim.push_right_out);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        if (requestCode == REQUEST_CODE_COUPON_SELECTION) {
            if (resultCode == RESULT_OK) {
                // The returned list replaces the coupons, and the summary is redrawn from it.
                coupons = data.getParcelableArrayListExtra("RET_MODEL");
                refreshCouponSummary();

                // A non-empty returned list removes any points rule: the total goes back to
                // totalAmount and the request's rule id is cleared.
                if (!coupons.isEmpty()) {
                    totalPrice.setAmount(totalAmount);
                    pointsUsing.setText("不使用积分");
                    selectedRule = null;
                    bookingHolder.request.setRuleId(null);
                }
            }
        } else if (requestCode == REQUEST_CODE_PHONE_VERIFICATION) {
            if (resultCode == RESULT_OK) {
                // Once the phone is verified, the banner goes away. The coupon and points rows
                // come back under the same market, brand and room checks onCreate uses, and both
                // assets are loaded again.
                findViewById(R.id.submit_refund_phoneverified).setVisibility(View.GONE);
                if (bookingHolder.request.marketId <= 0 && EntranceUtil.isCouponEnabled(brand)) {
                    refundCouponLayout.setVisibility(View.VISIBLE);
                }
                if (room.isCanUsePoint && bookingHolder.request.getMarketId() <= 0) {
                    pointsLayout.setVisibility(View.VISIBLE);
                }
                loadMemberAsset();
                loadPointsAsset();
            }
        } else if (requestCode == REQUEST_CODE_PHONE_VERIN) {
            if (resultCode == RESULT_OK) {
                // On success this shows loading and reloads the shared client.
                UIUitls.loading(this);
                SevenDaysClient.instance().reload();
            }
        } else if (requestCode == REQUEST_CODE_POINTS) {
            if (resultCode == RESULT_OK) {
                selectedRule = (RuleItem) data.getSerializableExtra("ARG_RULE_ITEM");
                // Id 321 means no rule. The request's rule id is cleared and the total is reset.
                if (selectedRule.getId().equals("321")) {
                    bookingHolder.request.setRuleId(null);
                    totalPrice.setAmount(totalAmount);
                    pointsUsing.setText("不使用积分");
                } else {
                    bookingHolder.request.setRuleId(selectedRule.getId());

                    // Choosing a points rule deselects every coupon, because the two cannot be
                    // used together.
                    if (coupons != null) {
                        Iterator<CouponModel> it = coupons.iterator();
                        while (it.hasNext()) {
                            CouponModel model = it.next();
                            if (model.selected) {
                                model.selected = false;
                            }
                        }
                    }
                    refundCouponPrice.setText("未使用");
                    // Example: totalAmount 520 and a rule worth 50 show a total of 470.
                    totalPrice.setAmount(totalAmount - selectedRule.getCheapPrice());
                    pointsUsing.setText("使用" + selectedRule.getPoint() + "分抵" + "¥" + selectedRule.getCheapPrice());
                }
            }
        }

    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // The booking model must already be filled by the earlier booking steps; its request and
        // hotel are used throughout onCreate.
        bookingHolder = ((SevenDaysApplication) getApplication()).getBookingModel();
        brand = getIntent().getIntExtra("brand", 1);
        willPay = getIntent().getBooleanExtra("willPay", false);
        treasure = (Treasure) getIntent().getSerializableExtra("ARG_TREASURE");

        setContentView(R.layout.book_hotel_submit);

        this.navigationBar = (NavigationBar) findViewById(R.id.book_hotel_submit_nav);
        this.navigationBar.hideTextButton();
        this.navigationBar.titleView.setText(
                getString(R.string.book_submit));
        this.navigationBar.setListener(navListener);

        refundCouponLayout = (LinearLayout) findViewById(R.id.submit_refund_coupon);
        refundCouponLayout.setVisibility(View.VISIBLE);
        this.refundCouponPrice = (MoneyView) findViewById(R.id.submit_refund_coupon_price);
        this.refundCouponPrice.setText("未使用");

        this.pointsLayout = (LinearLayout) findViewById(R.id.submit_points) ;
        pointsLayout.setOnClickListener(new PointsClickListener(this));

        this.pointsAvailable = (TextView) findViewById(R.id.submit_points_available);
        this.pointsUsing = (TextView) findViewById(R.id.submit_points_using);

        this.totalPrice = (MoneyView) findViewById(R.id.submit_total_price);
        this.submitButton = (Button) findViewById(R.id.book_submit);
        this.submitButton.setOnClickListener(new Submitter(this));

        // The supplies row is hidden when no supplies were ordered; otherwise a tap expands or
        // collapses it.
        if (this.bookingHolder.request.getSuppliesOrderSize() == 0) {
            findViewById(R.id.submit_supplies_ll).setVisibility(View.GONE);
        } else {
            findViewById(R.id.submit_supplies_ll).setOnClickListener(new SuppliesClickListener(this));
        }

        // Refund coupons are offered only for non-market bookings on a brand with coupons enabled.
        if (this.bookingHolder.request.marketId > 0 || EntranceUtil.isCouponEnabled(brand) == false) {
            this.refundCouponLayout.setVisibility(View.GONE);
        }

        // Both asset loads start here. Their results arrive after onCreate has set up the views
        // they update.
        loadMemberAsset();
        loadPointsAsset();

        // The rebate is requested only when no treasure was passed in. Its room details come from
        // the last room in the hotel list whose id matches the request.
        if (this.treasure == null) {

            BookedRoomInfo bookedRoomInfo = new BookedRoomInfo();

            Hotel hotel = this.bookingHolder.hotel;
            int roomId = this.bookingHolder.request.getRoomId();
            Room targetRoom = null;
            List<Room> rooms = hotel.getRoom();
            for (Room room : rooms) {
                if (room.getRooomId() == roomId) {
                    targetRoom = room;
                }
            }

            bookedRoomInfo.setCount(this.bookingHolder.request.getRoomNumber());
            bookedRoomInfo.setRooomId(roomId);
            if (targetRoom != null) {
                bookedRoomInfo.setRoomName(targetRoom.getName());
                bookedRoomInfo.setPaybackPrice(targetRoom.getPaybackPrice());
            }
            bookedRoomInfo.setMemberNameList(this.bookingHolder.request.getGuest());
            bookedRoomInfo.setLoginMemName(SevenDaysApplication.getInstance().getMemberModel().credential.getMember().getName());
            if (bookedRoomCallback == null) {
                bookedRoomCallback = new BookedRoomInfoCallback(this, bookedRoomInfo);
            }
            SevenDaysClient.instance().enqueueTask(bookedRoomCallback);
        }

        BookingRequest request = this.bookingHolder.request;

        ((TextView) findViewById(R.id.submit_hotel_name)).
                setText(this.bookingHolder.hotel.getName());

        // Days between check-in and check-out fill the night-count text.
        int nights = DateUtil.daysBetween(request.getCheckinTime(), request.getCheckoutTime());
        String text = MessageFormat.format(
                getString(R.string.submit_night_num), nights);

        // The spans use fixed character offsets into the formatted submit_night_num text, so
        // changing that string's wording moves what they cover.
        SpannableString style = new SpannableString(text);
        style.setSpan(new RelativeSizeSpan(1.5f), 2, text.length() - 1,
                Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        style.setSpan(new ForegroundColorSpan(getResources().getColor(R.color.blue)),
                3, text.length() - 2,
                Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);

        ((TextView) findViewById(R.id.submit_night_num)).setText(style);

        String stay = MessageFormat.format(getString(R.string.date_interval),
                DateUtil.formatDay(request.getCheckinTime()),
                getString(DateUtil.getWeekdayResId(request.getCheckinTime())),
                DateUtil.formatDay(request.getCheckoutTime()),
                getString(DateUtil.getWeekdayResId(request.getCheckoutTime())));

        ((TextView) findViewById(R.id.submit_stay)).setText(stay);

        roomPrice = 0;
        String roomName = "";

        String priceHtml = getResources().getString(R.string.submit_price_room_night)+"：<br>";

        MoneyView roomPriceView = (MoneyView) findViewById(R.id.submit_room_price);
        for (int i = 0; i < this.bookingHolder.hotel.getRoomSize(); i++) {
            Room room = this.bookingHolder.hotel.getRoom().get(i);
            if (room.getRooomId() == request.getRoomId()) {
                this.room = room;
                roomName = room.getName();

                // Non-market bookings use the nightly prices times rooms. Market bookings with a
                // treasure use the treasure price times rooms. Market bookings without one show
                // the room as paid in points, with a room price of 0.
                if (this.bookingHolder.request.marketId <= 0) {
                    roomPrice = sumPrices(room.getDailyPrice());

                    priceHtml += buildPriceDetail(room.getDailyPrice());

                    roomPrice = roomPrice * request.getRoomNumber();
                    roomPriceView.setAmount(roomPrice);
                } else {
                    if (treasure != null) {
                        roomPrice = treasure.getPrice();
                        priceHtml += bookingHolder.request.getRoomNumber() > 1 ?
                                DateUtil.format(
                                        bookingHolder.request.getCheckinTime(), "yyyy-MM-dd")
                                        + "&nbsp;&nbsp;&nbsp;&nbsp;&nbsp;&nbsp;&nbsp;&nbsp;&nbsp;&nbsp;<font color='#55A0E5'>"
                                        + (int) roomPrice + " x "
                                        + bookingHolder.request.getRoomNumber()
                                        + MessageFormat.format(getResources().getString(R.string.money_cn), "") + "</font><br>"
                                : DateUtil.format(
                                bookingHolder.request.getCheckinTime(), "yyyy-MM-dd")
                                + "&nbsp;&nbsp;&nbsp;&nbsp;&nbsp;&nbsp;&nbsp;&nbsp;&nbsp;&nbsp;<font color='#55A0E5'>"
                                + (int) roomPrice
                                + MessageFormat.format(getResources().getString(R.string.money_cn), "") + "</font><br>";

                        // The treasure price counts once per room. Example: a price of 300 for 2
                        // rooms gives 600.
                        roomPrice = roomPrice * request.getRoomNumber();
                        roomPriceView.setAmount(roomPrice);
                    } else {
                        // The summed nightly price appears only in the detail line, tagged as paid
                        // by points. The shown amount and roomPrice are both set to 0.
                        roomPrice = sumPrices(room.getDailyPrice());
                        priceHtml += DateUtil.format(
                                bookingHolder.request.getCheckinTime(), "yyyy-MM-dd")
                                + "&nbsp;&nbsp;&nbsp;&nbsp;&nbsp;&nbsp;&nbsp;&nbsp;&nbsp;&nbsp;<font color='#55A0E5'>"
                                + (int) roomPrice
                                + MessageFormat.format(getResources().getString(R.string.money_cn), "") +
                                getResources().getString(R.string.book_pay_by_point) + "</font><br>";

                        roomPriceView.setAmount(0);
                        roomPrice = 0;
                    }
                }

                break;
            }
        }

        // The points row follows the room's isCanUsePoint flag, but any market booking hides it.
        if(room.isCanUsePoint){
            pointsLayout.setVisibility(View.VISIBLE);
        }else{
            pointsLayout.setVisibility(View.GONE);
        }

        if(this.bookingHolder.request.getMarketId() > 0){
            pointsLayout.setVisibility(View.GONE);
        }


        String info = MessageFormat.format(getString(R.string.submit_room_info),
                roomName, request.getRoomNumber());
        SpannableString ss = new SpannableString(info);
        // The larger text begins one character after the room name and stops two characters before
        // the end of the formatted string; these offsets depend on the submit_room_info wording.
        ss.setSpan(new RelativeSizeSpan(1.5f), roomName.length() + 1, info.length() - 2,
                Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        TextView view = (TextView) findViewById(R.id.submit_room_info);
        view.setText(ss);

        // First fill of the saved line, with no coupon value yet.
        refreshSavedDesc(0);

        double suppliesPrice = 0;
        // Each supplies order is matched to the hotel's supplies by id and adds online price times
        // quantity. Example: 2 items at 10 add 20 and the description line "name 2 unit".
        for (int i = 0; i < request.getSuppliesOrderSize(); i++) {
            SuppliesOrder order = request.getSuppliesOrder().get(i);
            for (int j = 0; j < this.bookingHolder.hotel.getSuppliesSize(); j++) {
                Supplies supplies = this.bookingHolder.hotel.getSupplies().get(j);
                if (order.getSupplyId() == supplies.getSuppliesId()) {
                    suppliesPrice += supplies.getOnlinePrice() * order.getQuantity();
                    String temp = supplies.getName() + " " + order.getQuantity() + " " + supplies.getQuantifier();
                    if (suppliesDesc == null) {
                        suppliesDesc = temp;
                    } else {
                        suppliesDesc = suppliesDesc + "\n" + temp;
                    }
                }
            }
        }
        MoneyView sv = (MoneyView) findViewById(R.id.submit_supplies_price);
        sv.setAmount(suppliesPrice);

        // Kept in a field so that coupon and points choices can reset the total to it later.
        totalAmount = roomPrice + suppliesPrice;
        totalPrice.setAmount(totalAmount);

        // With payment to follow and a positive room price, the button reads next instead of
        // submit.
        if (willPay && roomPrice > 0) {
            this.submitButton.setText(R.string.nav_next);
        }
        int marketId = this.bookingHolder.request.marketId;
        // Points markets replace the amount with their point cost; market 61 shows a total of 0.
        if (marketId == 12 || marketId == 6 || marketId == 5) {
            totalPrice.setText(MessageFormat.format(getString(R.string.member_asset_in_point), getMarketPoints(this.bookingHolder.request.marketId)));
        } else if(marketId == 61) {
            this.totalPrice.setAmount(0);
        }
        // The total view's tag holds the HTML breakdown the price popup shows. Supplies are listed
        // only when their price is above 0, and marked as paid at the desk for points markets.
        totalPrice.setTag(priceHtml + "<br>" + (suppliesPrice > 0 ? (getString(R.string.title_room_others) + "：&nbsp;&nbsp;&nbsp;&nbsp;&nbsp;&nbsp;&nbsp;&nbsp;&nbsp;&nbsp;<font color='#55A0E5'>"
                + suppliesPrice + MessageFormat.format(getResources().getString(R.string.money_cn), "") +
                (getMarketPoints(this.bookingHolder.request.marketId) > 0 ? getResources().getString(R.string.book_pay_on_desk) : "")
                + "</font><br>") : ""));

        if (TextUtils.isEmpty(priceHtml) == false) {
            // Points markets open a breakdown that starts with the point cost; other bookings open
            // the plain breakdown.
            if (getMarketPoints(this.bookingHolder.request.marketId) > 0) {
                findViewById(R.id.ll_total_price).setOnClickListener(new PointsTotalClickListener(this));
            } else {
                findViewById(R.id.ll_total_price).setOnClickListener(new PriceTotalClickListener(this));
            }
        } else {
            findViewById(R.id.submit_total_price_img).setVisibility(View.GONE);
        }

        String guest = "";
        for (int i = 0; i < request.getGuestSize(); i++) {
            // Guests are joined with ", ", for example "A, B".
            if (guest.length() != 0) guest += ", ";
            guest += request.getGuest().get(i);
        }
        ((TextView) findViewById(R.id.submit_guest)).setText(guest);
        ((TextView) findViewById(R.id.submit_contact_name)).setText(request.getContactName());
        ((TextView) findViewById(R.id.submit_contact_phone)).setText(request.getContactPhone());


        // An unverified phone hides both discount rows; verifying later shows them again through
        // request 2.
        if (checkPhoneVerified() == false) {
            pointsLayout.setVisibility(View.GONE);
            refundCouponLayout.setVisibility(View.GONE);
        }
    }

    @Override
    protected void onDestroy() {
        // The current-activity reference is cleared only when it still points here, so another
        // activity that registered later keeps its place.
        Activity activity = SevenDaysApplication.getInstance().getCurrentActivity();
        if (activity != null && activity.equals(this)) {
            SevenDaysApplication.getInstance().setCurrentActivity(null);
        }
        super.onDestroy();
        bookingHolder = null;
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Registers this screen as the current activity. The unverified banner is shown or hidden
        // again on each resume, so it reflects a verification made elsewhere.
        SevenDaysApplication.getInstance().setCurrentActivity(this);
        if (((SevenDaysApplication) getApplication()).getMemberModel().credential.getMember().phoneVerified == false) {
            findViewById(R.id.submit_refund_phoneverified).setVisibility(View.VISIBLE);
            findViewById(R.id.submit_refund_phoneverified).setOnClickListener(new PhoneVerifyClickListener(this));
        }else{
            findViewById(R.id.submit_refund_phoneverified).setVisibility(View.GONE);
        }
    }

    @Override
    protected void onStart() {
        super.onStart();
    }

    /**
     * All three navigation buttons close the screen.
     */
    static class BackClickListener implements NavigationListener {
        private final SubmitActivity activity;

        BackClickListener(SubmitActivity activity) {
            this.activity = activity;
        }

        @Override
        public void rightBtnTapped() {
            activity.finish();
        }

        @Override
        public void leftBtnTapped() {
            // The title is plain (mode 1) here; a tap on it closes the screen like back.
            activity.finish();
        }

        @Override
        public void textBtnTapped() {
            // The text button is hidden on this screen; a tap on it closes the screen like back.
            activity.finish();
        }
    }

    static class CouponLayoutClickListener implements View.OnClickListener {
        private final SubmitActivity activity;

        CouponLayoutClickListener(SubmitActivity activity) {
            this.activity = activity;
        }

        @Override
        public void onClick(View v) {
            // Opens the coupon picker for the loaded coupons; this listener is attached only when
            // at least one coupon loaded.
            activity.openCoupons();
        }
    }

    /** "Go verify" in the unverified-phone prompt (request 2 reloads the assets on return). */
    static class PhoneVerifyDialogListener implements View.OnClickListener {
        private final SubmitActivity activity;

        PhoneVerifyDialogListener(SubmitActivity activity) {
            this.activity = activity;
        }

        @Override
        public void onClick(View v) {
            // The prompt is closed first, then verification opens under request code 2.
            UIUitls.dismissDialog();
            activity.startActivityForResult(new Intent(activity, VerifyPhoneActivity.class),
                    REQUEST_CODE_PHONE_VERIFICATION);
            activity.overridePendingTransition(R.anim.push_up_in, R.anim.hold);
        }
    }

    /** The unverified-phone banner opens phone verification (request 2). */
    static class PhoneVerifyClickListener implements View.OnClickListener {
        private final SubmitActivity activity;

        PhoneVerifyClickListener(SubmitActivity activity) {
            this.activity = activity;
        }

        @Override
        public void onClick(View v) {
            activity.startActivityForResult(new Intent(activity, VerifyPhoneActivity.class),
                    REQUEST_CODE_PHONE_VERIFICATION);
            activity.overridePendingTransition(R.anim.push_up_in, R.anim.hold);
        }
    }

    /**
     * The asset usable for this booking. When it holds refund coupons and the coupon row is shown,
     * the coupons themselves are loaded; otherwise the row is hidden.
     */
    static class AssetCallback extends SevenDaysClient.Task<Asset> {
        private final SubmitActivity activity;

        AssetCallback(SubmitActivity activity) {
            this.activity = activity;
        }

        @Override
        public Asset perform(ISevenDaysService$Client client) throws TException {
            // The request is built from the booking when the task runs.
            return client.getAvailableAsset(activity.buildAssetRequest());
        }

        @Override
        public void onComplete() {
            UIUitls.dismissLoading();
            // The asset is stored even when the coupon row is hidden. In that case the row is left
            // as it is.
            activity.asset = result;
            if (activity.refundCouponLayout.getVisibility() != View.VISIBLE) {
                return;
            }
            // Coupons are fetched only when the asset reports a positive refund coupon amount; a
            // null result or 0 hides the row.
            if (result != null && result.getRefundCouponAmount() > 0) {
                activity.loadRefundCoupons();
            } else {
                activity.hideRefundCoupon();
            }
        }
    }

    /** The member's asset: its points decide which point rules can be chosen. */
    static class PointsAssetCallback extends SevenDaysClient.Task<Asset> {
        private final SubmitActivity activity;

        PointsAssetCallback(SubmitActivity activity) {
            this.activity = activity;
        }

        @Override
        public Asset perform(ISevenDaysService$Client client) throws TException {
            return client.getMemberAsset();
        }

        @Override
        public void onComplete() {
            UIUitls.dismissLoading();
            // A null result leaves memberAsset null, so taps on the points row keep showing the
            // loading toast.
            if (result == null) {
                return;
            }
            activity.memberAsset = result;
            activity.pointsAvailable.setText(MessageFormat.format(
                    activity.getString(R.string.member_asset_in_point), String.valueOf(result.getPoint())));
        }
    }

    /** The refund coupons usable for this booking. */
    static class RefundCouponCallback extends SevenDaysClient.Task<List<RefundCoupon>> {
        private final SubmitActivity activity;

        RefundCouponCallback(SubmitActivity activity) {
            this.activity = activity;
        }

        @Override
        public List<RefundCoupon> perform(ISevenDaysService$Client client) throws TException {
            return client.getAvailableRefundCoupon(activity.buildAssetRequest());
        }

        @Override
        public void onComplete() {
            // A null list keeps any coupons already loaded.
            activity.onRefundCouponsLoaded(result);
        }
    }

    /** The rebate the booked rooms earn; a positive one is shown in the saved line. */
    static class BookedRoomInfoCallback extends SevenDaysClient.Task<Double> {
        private final SubmitActivity activity;
        private final BookedRoomInfo info;

        BookedRoomInfoCallback(SubmitActivity activity, BookedRoomInfo info) {
            this.activity = activity;
            this.info = info;
        }

        @Override
        public Double perform(ISevenDaysService$Client client) throws TException {
            return client.calculateRebate(info);
        }

        @Override
        public void onComplete() {
            // Runs on its own, so it and refreshSavedDesc can each overwrite the saved text; a
            // null or non-positive rebate leaves the line unchanged.
            if (result != null && result > 0) {
                activity.findViewById(R.id.llSavedDesc).setVisibility(View.VISIBLE);
                ((TextView) activity.findViewById(R.id.tvSavedDesc)).setText(
                        MessageFormat.format(activity.getString(R.string.sd_submit_rebate), result));
            }
        }
    }

    /**
     * Books the room. The reservation that comes back is completed with the hotel and room and
     * shown; a booked order cannot be submitted twice.
     */
    static class SubmitCallback extends SevenDaysClient.Task<Reservation> {
        private final SubmitActivity activity;

        SubmitCallback(SubmitActivity activity) {
            this.activity = activity;
        }

        @Override
        public Reservation perform(ISevenDaysService$Client client) throws TException {
            // The logged-in member's id is written into the shared request just before booking.
            BookingRequest request = activity.bookingHolder.request;
            MemberModel session = SevenDaysApplication.getInstance().getMemberModel();
            if (session.isLoggedIn()) {
                request.setMemberId(session.credential.getMember().getMemberId());
            }
            return client.book(request);
        }

        @Override
        public void onComplete() {
            UIUitls.dismissLoading();
            // A null reply shows the failure toast and leaves canSubmit true, so the user can try
            // again.
            if (result == null) {
                UIUitls.toast(R.string.sd_book_failed);
                return;
            }
            // Blocks a second booking before the reservation is shown.
            activity.canSubmit = false;
            activity.handleReservation(result);
        }
    }

    static class PointsClickListener implements View.OnClickListener {
        private final SubmitActivity activity;

        PointsClickListener(SubmitActivity activity) {
            this.activity = activity;
        }

        @Override
        public void onClick(View v) {
            // The points screen needs the member's point balance, so taps wait until the member
            // asset has loaded.
            if (activity.memberAsset == null) {
                UIUitls.toast(R.string.loading);
                return;
            }
            activity.openSpendPoints();
        }
    }

    static class Submitter implements View.OnClickListener {
        private final SubmitActivity activity;

        Submitter(SubmitActivity activity) {
            this.activity = activity;
        }

        @Override
        public void onClick(View v) {
            // After a successful booking, taps only repeat the success toast.
            if (activity.canSubmit) {
                activity.submit();
            } else {
                UIUitls.toast(R.string.book_success);
            }
        }
    }

    static class SuppliesClickListener implements View.OnClickListener {
        private final SubmitActivity activity;

        SuppliesClickListener(SubmitActivity activity) {
            this.activity = activity;
        }

        @Override
        public void onClick(View v) {
            // Shows or hides the ordered supplies.
            activity.toggleSupplies();
        }
    }

    /** The price breakdown kept in the total's tag, shown in the price-detail popup. */
    static class PriceTotalClickListener implements View.OnClickListener {
        final SubmitActivity activity;

        PriceTotalClickListener(SubmitActivity activity) {
            this.activity = activity;
        }

        void showDetail(String html) {
            // The popup gets the current total, which may already include a points discount, and
            // opens at the bottom of the window.
            new TotalPriceDetailView(activity, html, activity.totalPrice.getAmount())
                    .showAtLocation(activity.getWindow().getDecorView(), Gravity.BOTTOM, 0, 0);
        }

        @Override
        public void onClick(View v) {
            Object tag = activity.totalPrice.getTag();
            // A missing tag shows an empty breakdown.
            showDetail(tag == null ? "" : tag.toString());
        }
    }

    /** The breakdown of a points market booking: the points it costs, then the prices. */
    static class PointsTotalClickListener extends PriceTotalClickListener {
        PointsTotalClickListener(SubmitActivity activity) {
            super(activity);
        }

        @Override
        public void onClick(View v) {
            // The market's point cost is put above the price breakdown.
            String points = MessageFormat.format(activity.getString(R.string.member_asset_in_point),
                    String.valueOf(getMarketPoints(activity.bookingHolder.request.getMarketId())));
            Object tag = activity.totalPrice.getTag();
            showDetail(points + "<br>" + (tag == null ? "" : tag.toString()));
        }
    }
}
