/*
 * Runs the payment screen for a hotel reservation. onCreate reads the reservation, the booking
 * request and the must-pay flag from the intent, then loads the member's usable asset so
 * refreshCouponViews can set up the voucher, refund coupon and stored-value controls. Voucher and
 * refund coupon choices come back from CouponsActivity through onActivityResult and exclude each
 * other through couponType, while every edit of the stored-value field recomputes the amount still
 * owed through updateNeedMore. The next button builds a PayRequest from the screen and, by
 * payOption, hands it to the fast pay or credit card screen or submits it through SevenDaysClient
 * tasks, using a combined book-and-pay call when willPay is set. After a successful payment the
 * order is either opened in the Alipay web page or reloaded and shown.
 */
package com.soldador.sevendaysinn.pay;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.KeyEvent;
import android.view.View;
import android.view.View.OnClickListener;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.soldador.sevendaysinn.MoneyParser;
import com.soldador.sevendaysinn.DateUtil;
import com.soldador.sevendaysinn.SevenDaysApplication;
import com.soldador.sevendaysinn.model.CouponModel;
import com.soldador.sevendaysinn.model.SevenDaysClient;
import com.soldador.sevendaysinn.model.MemberModel;
import com.soldador.sevendaysinn.model.thrift.Asset;
import com.soldador.sevendaysinn.model.thrift.AssetRequest;
import com.soldador.sevendaysinn.model.thrift.BookingRequest;
import com.soldador.sevendaysinn.model.thrift.PayRequest;
import com.soldador.sevendaysinn.model.thrift.Payment;
import com.soldador.sevendaysinn.model.thrift.RefundCoupon;
import com.soldador.sevendaysinn.model.thrift.Reservation;
import com.soldador.sevendaysinn.model.thrift.Voucher;
import com.soldador.sevendaysinn.utils.UIUitls;
import com.soldador.sevendaysinn.util.EntranceUtil;
import com.soldador.sevendaysinn.util.IntentKeys;
import com.soldador.sevendaysinn.widget.MoneyView;
import com.soldador.sevendaysinn.widget.NavigationBar;
import com.soldador.sevendaysinn.widget.NavigationListener;
import com.soldador.sevendaysinn.widget.WebActivity;
import com.gardavik.heloandroid.R;

import java.text.MessageFormat;
import java.util.ArrayList;
import java.util.List;
import android.text.TextUtils;
import android.text.Editable;
import android.text.TextWatcher;
import com.soldador.sevendaysinn.MainActivity;
import com.soldador.sevendaysinn.book.OrderInfoActivity;
import com.soldador.sevendaysinn.member.VerifyPhoneActivity;
import com.soldador.sevendaysinn.model.thrift.ISevenDaysService$Client;
import com.soldador.sevendaysinn.model.thrift.ReservationRequest;
import com.soldador.sevendaysinn.model.thrift.WillPayReturn;
import org.apache.thrift.TException;

/**
 * Lets a member apply a voucher or refund coupon, stored value and one outside payment option to a
 * reservation. Request codes for child screens: 1 voucher picker, 2 refund coupon picker, 3 fast
 * pay setting, 4 Alipay web page, 5 phone verification; onActivityResult dispatches on these
 * numbers.
 */
public class PayActivity extends Activity implements OnClickListener {
    /**
     * Created by the field initializer, so it already exists when onCreate hands it to the
     * navigation bar.
     */
    NavigationListener navigationListener = new PayNavigationListener(this);
    private NavigationBar navigationBar;
    /**
     * Reused by the submit tasks when non-null; StoredValueWatcher clears it on every edit of the
     * stored-value text, and the next button rebuilds it on each tap.
     */
    PayRequest payRequest;// 付款时的请求信息.
    /**
     * Booking data passed in by the caller; it is forwarded to the fast pay and credit card
     * screens and is sent with the payment in the book-and-pay call, which fills in the member id.
     */
    BookingRequest bookingRequest;
    private Button nextButton;
    private LinearLayout voucherLayout;
    private LinearLayout refundCouponLayout;
    private LinearLayout pointsLayout;
    private ImageView pointsRadio;
    private TextView pointsRuleView;
    private TextView voucherTitleView;
    private TextView voucherCountView;
    MoneyView voucherMoneyView;
    private TextView voucherTipsView;
    private TextView refundCouponTipsView;
    private TextView refundCouponTitleView;
    private TextView refundCouponCountView;
    private MoneyView refundCouponMoneyView;
    private ImageView voucherRadio;
    private ImageView refundCouponRadio;

    ImageView fastPayRadio;
    ImageView creditCardRadio;
    ImageView alipayRadio;
    /**
     * True when the order must be paid now to be kept: back asks before leaving, the left
     * navigation button shows the home icon, and submits go through the book-and-pay call.
     */
    boolean willPay;
    private MoneyView totalPriceView;
    /**
     * Shows the member's stored-value balance from the asset; fillStoredValue falls back to this
     * amount when the balance can't cover what remains.
     */
    MoneyView storedValueView;
    /**
     * Amount still owed after stored value, points discount and voucher; it decides the next
     * button flow and is the amount charged to the chosen pay option.
     */
    MoneyView needMoreView;
    // 使用抵用券或退房抵用券:1使用抵用券,2使用退房抵用券,-1不使用抵用券和退房抵用券
    private int couponType;
    /**
     * Most methods read it directly and rely on onCreate having received it from the intent.
     */
    Reservation reservation;
    EditText storedValueInput;
    /**
     * Set by LoadAssetCallback and null until then; refreshCouponViews, updateVoucherInfo and
     * updateRefundCouponInfo all need it set.
     */
    Asset asset;
    /**
     * Fetched on the first voucher tap; null means not loaded yet, which makes onClick start
     * LoadVouchersCallback instead of opening the picker.
     */
    List<Voucher> vouchers;
    /**
     * One CouponModel per loaded voucher, sent to the picker and replaced by the list the picker
     * returns; the selected flag marks the entries that count.
     */
    ArrayList<CouponModel> selectedVouchers;
    /**
     * Fetched on the first refund coupon tap; null means not loaded yet, the same way as vouchers.
     */
    List<RefundCoupon> refundCoupons;
    /**
     * One CouponModel per loaded refund coupon, exchanged with the picker as request 2.
     */
    ArrayList<CouponModel> selectedRefundCoupons;
    // 未做任何修改时为0，选择使用快速支付时为1，采用信用卡支付时为2,选择支付宝支付时为3
    int payOption;

    /**
     * Shows the loading indicator, which LoadAssetCallback dismisses when it completes; runs at
     * start and again after phone verification succeeds.
     */
    private void loadAsset() {
        UIUitls.loading(this);
        LoadAssetCallback cb = new LoadAssetCallback(this);
        SevenDaysClient.instance().enqueueTask(cb);
    }

    /**
     * Pay call for an existing reservation; the platform number later decides in afterPayment
     * whether the Alipay page opens.
     */
    final void submitPayment(final int payPlatform) {
        UIUitls.loading(this, R.string.pay_submitting);
        SubmitPaymentCallback cb = new SubmitPaymentCallback(this, payPlatform);
        SevenDaysClient.instance().enqueueTask(cb);
    }

    /**
     * Touches the views only when the asset has vouchers, so a disabled voucher row keeps its
     * no-voucher text. The count is put into the pay_coupons_count pattern with MessageFormat.
     */
    private void updateVoucherInfo(int count, double volumn) {
        if (asset.getVoucherAmount() > 0) {
            String text = getString(R.string.pay_coupons_count);
            voucherCountView.setText(MessageFormat.format(text, count));
            voucherMoneyView.setAmount(volumn);
        }
    }

    /** 打开支付宝网页支付. */
    static void openAlipay(PayActivity activity, Payment payment) {
        // Request 4 lets onActivityResult reload the reservation when the web page returns
        // RESULT_OK; the URL and post data come straight from the payment response.
        Intent intent = new Intent(activity, WebActivity.class);
        intent.putExtra("ARG_TITLE", activity.getString(R.string.pay_alipay_title));
        intent.putExtra("ARG_URL", payment.getAlipayUrl());
        intent.putExtra("ARG_POST_DATA", payment.getAlipayData());
        intent.putExtra(IntentKeys.ARG_IS_PAYMENT, true);
        activity.startActivityForResult(intent, 4);
        activity.overridePendingTransition(R.anim.push_left_in, R.anim.push_left_out);
    }

    /** 根据预订信息构造资产查询请求. */
    static AssetRequest buildAssetRequest(PayActivity activity) {
        // Shared by the asset, voucher and refund coupon loads, so all three queries describe the
        // same stay. The guest list is copied into a new ArrayList, and only the first page of up
        // to 200 items is requested.
        AssetRequest request = new AssetRequest();
        request.setMarketId(activity.reservation.getMarketId());
        request.setHotelId(activity.reservation.getHotelId());
        request.setRoomId(activity.reservation.getRoomId());
        request.setCheckinTime(activity.reservation.getCheckinTime());
        request.setCheckoutTime(activity.reservation.getCheckoutTime());
        request.setRoomNumber(activity.reservation.getRoomNumber());
        request.setGuests(new ArrayList<>(activity.reservation.getGuest()));
        request.setPageIndex(0);
        request.setPageSize(200);
        return request;
    }

    /**
     * Hides the voucher row and its amount, removes its click handling and greys its frame; the
     * asset's reason text is shown only once the asset has loaded.
     */
    private void disableVoucher() {
        if (asset != null) {
            voucherTipsView.setText(asset.getVoucherUnavailableReason());
        }
        voucherLayout.setVisibility(View.GONE);
        findViewById(R.id.pay_voucher_money).setVisibility(View.GONE);
        voucherCountView.setText(R.string.pay_no_available_voucher);
        voucherLayout.setOnClickListener(null);
        findViewById(R.id.pay_voucher_ll).setBackgroundResource(R.drawable.bg_gray_4);
    }

    /**
     * Used instead of submitPayment when willPay is set, so the booking and the payment go out
     * together in SubmitPaymentWithCheckCallback.
     */
    final void submitPaymentWithCheck(final int payPlatform) {
        UIUitls.loading(this, R.string.pay_submitting);
        SubmitPaymentWithCheckCallback cb = new SubmitPaymentWithCheckCallback(this, payPlatform);
        SevenDaysClient.instance().enqueueTask(cb);
    }

    /**
     * Shown when either the asset offers refund coupons or the reservation already used some, the
     * same test refreshCouponViews uses to enable the row.
     */
    private void updateRefundCouponInfo(int count, double volumn) {
        if (asset.getRefundCouponAmount() > 0 || reservation.getRefundCouponAmount() > 0) {
            String text = getString(R.string.pay_coupons_count);
            refundCouponCountView.setText(MessageFormat.format(text, count));
            refundCouponMoneyView.setAmount(volumn);
        }
    }

    /**
     * Rebuilds both coupon rows from the loaded asset and reservation; it runs after
     * LoadAssetCallback and again when a picker returns with nothing selected. Both summaries go
     * back to zero here, and couponType is not touched.
     */
    final void refreshCouponViews() {
        if (asset.getRefundCouponAmount() > 0 || reservation.getRefundCouponAmount() > 0) {
            refundCouponTipsView.setVisibility(View.GONE);
            findViewById(R.id.pay_refund_coupon_title).setVisibility(View.VISIBLE);
            updateRefundCouponInfo(0, 0);
            refundCouponLayout.setOnClickListener(this);
            findViewById(R.id.pay_refund_coupon_ll).setBackgroundResource(R.drawable.bg_blue_4);
        } else {
            // Neither the asset nor the reservation has refund coupons: the row is hidden,
            // unclickable and greyed, with the asset's reason as its tip.
            refundCouponTipsView.setText(asset.getRefundCouponUnavailableReason());
            refundCouponLayout.setVisibility(View.GONE);
            findViewById(R.id.pay_refund_coupon_money).setVisibility(View.GONE);
            refundCouponCountView.setText(R.string.pay_no_available_refund_coupon);
            refundCouponLayout.setOnClickListener(null);
            findViewById(R.id.pay_refund_coupon_ll).setBackgroundResource(R.drawable.bg_gray_4);
        }

        // A zero voucher amount disables the voucher row; otherwise the row becomes clickable and
        // shows a zero summary.
        if (asset.voucherAmount == 0) {
            disableVoucher();
        } else {
            findViewById(R.id.pay_voucher_title).setVisibility(View.VISIBLE);
            updateVoucherInfo(0, 0);
            voucherLayout.setOnClickListener(this);
            voucherTipsView.setText(R.string.pay_tip_coupons_16);
            findViewById(R.id.pay_voucher_ll).setBackgroundResource(R.drawable.bg_blue_4);
        }
        // 如果预订时已使用退房抵用券，则展示已使用退房抵用券信息，关闭退房抵用券的使用
        if (reservation.getRefundCouponAmount() > 0) {
            // Runs after the voucher branch so it overrides it: the reservation's own refund
            // coupon count and value are shown, the title drawables are cleared, and neither row
            // takes taps any more.
            findViewById(R.id.pay_refund_coupon_money).setVisibility(View.VISIBLE);
            updateRefundCouponInfo(reservation.getRefundCouponAmount(), reservation.getRefundCouponValue());
            refundCouponTitleView.setCompoundDrawablesWithIntrinsicBounds(null, null, null, null);
            refundCouponLayout.setOnClickListener(null);
            disableVoucher();
            refundCouponTipsView.setText(R.string.pay_tip_coupons_9);
            voucherTipsView.setText(R.string.pay_tip_coupons_15);
        }

        // The focus listener that caps the typed value at the balance is attached only when there
        // is a balance.
        storedValueView.setAmount(asset.getStoredValue());
        if (asset.getStoredValue() > 0) {
            storedValueInput.setOnFocusChangeListener(new StoredValueFocusListener(this));
        }

        // Verified members get the stored-value field pre-filled; for unverified members onResume
        // disables the field.
        SevenDaysApplication sd = (SevenDaysApplication) getApplication();
        MemberModel ms = sd.getMemberModel();
        if (ms.credential.getMember().phoneVerified) fillStoredValue();
    }

    /**
     * Pre-fills the stored-value field with the part of the total not covered by the points
     * discount and the voucher amount, capped at the balance. Values are cut, not rounded, to one
     * decimal by (int)(x * 10) / 10.0, so 123.47 becomes 123.4. Setting the text fires
     * StoredValueWatcher, which clears payRequest and recomputes the amount owed.
     */
    final private void fillStoredValue() {
        double havePayed = 0;
        if (reservation.getRuleItemResult() != null) {
            havePayed = reservation.getRuleItemResult().getCheapPrice();
        }
        // 减去其他的抵价,计算足额支付需要的储值卡为多少
        if (asset.getStoredValue() - (reservation.getTotalPrice() - voucherMoneyView.getAmount() - havePayed) > 0) {
            // 如果总价大于代金券和积分抵现的总和
            if (reservation.getTotalPrice() > voucherMoneyView.getAmount() + havePayed) {
                // Example: total 300, voucher 50, no points discount and a balance of 400 give 400
                // - 250 > 0, so 250.0 is filled in. If voucher and discount already cover the
                // total, the field is left as it is.
                double rounded =
                        (int) ((reservation.getTotalPrice() - voucherMoneyView.getAmount() - havePayed) * 10) / 10.0;
                storedValueInput.setText(rounded + "");
            }
        } else {
            // The balance doesn't exceed what remains, e.g. a balance of 100 against 250 owed, so
            // the whole balance, 100.0, is filled in.
            double rounded = (int) (storedValueView.getAmount() * 10) / 10.0;
            storedValueInput.setText(rounded + "");
        }
    }

    /**
     * Does nothing until the vouchers are loaded. ARG_MAX carries the day count between check-in
     * and check-out from DateUtil, and the current selection list goes along so earlier choices
     * stay marked; the result arrives as request 1.
     */
    final void openVoucherPicker() {
        if (vouchers != null) {
            int max = DateUtil.daysBetween(reservation.getCheckinTime(), reservation.getCheckoutTime());
            Intent intent = new Intent(this, CouponsActivity.class);
            intent.putExtra("ARG_TILTE", R.string.pay_coupons_voucher);
            intent.putParcelableArrayListExtra("ARG_MODEL", selectedVouchers);
            intent.putExtra("ARG_MAX", max);
            this.startActivityForResult(intent, 1);
            overridePendingTransition(R.anim.push_up_in, R.anim.hold);
        }
    }

    /**
     * Same as the voucher picker but with the refund coupon list; the result arrives as request 2.
     */
    final void openRefundCouponPicker() {
        if (refundCoupons != null) {
            int max = DateUtil.daysBetween(reservation.getCheckinTime(), reservation.getCheckoutTime());
            Intent intent = new Intent(this, CouponsActivity.class);
            intent.putExtra("ARG_TILTE", R.string.pay_coupons_refund);
            intent.putParcelableArrayListExtra("ARG_MODEL", selectedRefundCoupons);
            intent.putExtra("ARG_MAX", max);
            this.startActivityForResult(intent, 2);
            overridePendingTransition(R.anim.push_up_in, R.anim.hold);
        }
    }

    /** 处理返回事件 */
    final void handleBack() {
        // A must-pay order is not simply closed: the alert's callback sends the member to
        // MainActivity.
        if (willPay) {
            String message = getResources().getString(R.string.pay_must_pay_to_reserve);
            UIUitls.alert(this, message, new MustPayCallback(this));
        } else
            finish();
    }

    /**
     * Builds the request from what the screen shows at this moment: points discount, typed stored
     * value, the coupons of the active couponType only, the total, and the amount owed assigned to
     * the chosen option. Selections of the inactive coupon type are left out even when that list
     * exists.
     */
    final PayRequest buildPayRequest() {
        PayRequest payRequest = new PayRequest();
        if (reservation.getRuleItemResult() != null) {
            payRequest.setCheapPrice(reservation.getRuleItemResult().getCheapPrice());
        }
        payRequest.setReservationId(reservation.getReservationId());
        payRequest.setHotelId(reservation.getHotelId());
        String strValue = storedValueInput.getEditableText().toString();
        // An empty field maps to 0.
        if (strValue.length() <= 0) {
            strValue = "0";
        }
        payRequest.setStoredValue(MoneyParser.parse(strValue));
        // The whole CouponModel list is passed, and CouponModel.toVoucherConsumptions builds the
        // consumption entries from it.
        if (couponType == 1 && selectedVouchers != null) {
            payRequest.setVoucherConsumption(CouponModel.toVoucherConsumptions(selectedVouchers));
        }
        if (couponType == 2 && selectedRefundCoupons != null) {
            payRequest.setRefundCouponConsumption(CouponModel.toRefundCouponConsumptions(selectedRefundCoupons));
        }
        payRequest.setTotalPrice(totalPriceView.getAmount());
        // 客户端需补的尾款由所选支付方式支付
        if (payOption == 1) {
            payRequest.setFastpayAmount(needMoreView.getAmount());
        } else if (payOption == 3) {
            payRequest.setAlipayAmount(needMoreView.getAmount());
            payRequest.setAlipayCallbackUrl("soldador://finish");
        } else if (payOption == 2) {
            payRequest.setCreditCardAmount(needMoreView.getAmount());
        }
        // With payOption 0 none of the three option amounts is set on the request.
        return payRequest;
    }

    /** 抵用券选项的样式.*/
    private void updatePaymentOptionViews() {
        // Highlights the active coupon type's radio and frame; with -1 both radios are cleared and
        // the frames keep what refreshCouponViews set.
        if (couponType == 1) {
            voucherRadio.setImageResource(R.drawable.radiobutton_sel);
            refundCouponRadio.setImageResource(R.drawable.radiobutton_nor);
            findViewById(R.id.pay_voucher_ll).setBackgroundResource(R.drawable.bg_blue_4);
            findViewById(R.id.pay_refund_coupon_ll).setBackgroundResource(R.drawable.bg_gray_4);
        } else if (couponType == 2) {
            voucherRadio.setImageResource(R.drawable.radiobutton_nor);
            refundCouponRadio.setImageResource(R.drawable.radiobutton_sel);
            findViewById(R.id.pay_voucher_ll).setBackgroundResource(R.drawable.bg_gray_4);
            findViewById(R.id.pay_refund_coupon_ll).setBackgroundResource(R.drawable.bg_blue_4);
        } else {
            voucherRadio.setImageResource(R.drawable.radiobutton_nor);
            refundCouponRadio.setImageResource(R.drawable.radiobutton_nor);
        }
    }

    /** 计算客户端需补的尾款. */
    final void updateNeedMore() {
        // Example: total 300, 200 typed as stored value, points discount 20 and voucher 50 with
        // couponType 1 give 300 - 200 - 20 - 50 = 30. The voucher amount counts only while
        // vouchers are the active type, and a negative result is clamped to 0, which later makes
        // the next button show the pay-without-option alert.
        double needMore = reservation.getTotalPrice() - MoneyParser.parse(storedValueInput.getText().toString());
        if (reservation.getRuleItemResult() != null) {
            needMore -= reservation.getRuleItemResult().getCheapPrice();
        }
        if (couponType == 1) {
            needMore -= voucherMoneyView.getAmount();
        }
        if (needMore < 0) {
            needMore = 0;
        }
        needMoreView.setAmount(needMore);
    }

    /** 手机未验证时提示去验证, 并返回false. */
    final boolean isPhoneVerified() {
        // Reads the flag from the application's member credential on every call.
        SevenDaysApplication sd = (SevenDaysApplication) getApplication();
        MemberModel ms = sd.getMemberModel();
        if (ms.credential.getMember().phoneVerified == false) {
            String message = getString(R.string.member_verify_phone_alert);
            String confirm = this.getString(R.string.member_verify_phone_goto);
            // The prompt's confirm button opens VerifyPhoneActivity as request 5; callers stop
            // their action when this returns false.
            UIUitls.alert(this, message, confirm, new VerifyPhoneListener(this));
            return false;
        } else {
            Log.i("phoneVerified", ms.credential.getMember().phoneVerified + "");
            return true;
        }
    }

    final void refreshReservation() {
        // The task reads the reservation id and hotel id when it is constructed, so reservation
        // must already hold the paid order.
        RefreshReservationCallback cb = new RefreshReservationCallback(this);
        SevenDaysClient.instance().enqueueTask(cb);
    }

    /** 打开快速支付设置页面. */
    static void openFastPaySetting(PayActivity activity) {
        // Replaces the loading indicator with the setting screen and sends the current request
        // with the whole amount owed also set as the credit card amount; the request is kept in
        // payRequest too.
        UIUitls.dismissLoading();
        Intent intent = new Intent(activity, FastPaySettingActivity.class);
        activity.payRequest = activity.buildPayRequest();
        activity.payRequest.setCreditCardAmount(activity.needMoreView.getAmount());
        intent.putExtra("ARG_PAY_REQUEST", activity.payRequest);
        activity.startActivityForResult(intent, 3);
        activity.overridePendingTransition(R.anim.push_up_in, R.anim.hold);
    }

    static void submitDefaultPaymentWithCheck(PayActivity activity) {
        // Platform 0 never opens the Alipay page, so afterPayment goes straight to reloading the
        // order.
        activity.submitPaymentWithCheck(0);
    }

    static void submitDefaultPayment(PayActivity activity) {
        activity.submitPayment(0);
    }

    @Override
    public void finish() {
        // Every close, including those from the tasks and from handleBack, slides out to the
        // right.
        super.finish();
        this.overridePendingTransition(R.anim.push_right_in, R.anim.push_right_out);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        if (requestCode == 1) {// 从抵用券中选择返回
            // Cancelled pickers leave the previous selection and
            // couponType as they were.
            if (resultCode == RESULT_OK) {
                // The picker returns the full list with selected flags; only flagged entries are
                // counted and summed.
                selectedVouchers = data.getParcelableArrayListExtra("RET_MODEL");
                int count = 0;
                double vorumn = 0;
                for (CouponModel model : selectedVouchers) {
                    if (model.selected == true) {
                        count++;
                        vorumn += model.getValue();
                    }
                }
                // The sum is cut to whole units before it goes into voucherMoneyView, which
                // updateNeedMore and fillStoredValue then read; e.g. 25.5 and 30 give 55.
                updateVoucherInfo(count, (int) vorumn);
                // A positive sum makes vouchers the active type and clears every refund coupon
                // selection, so only one coupon type goes into the pay request.
                if (vorumn > 0) {
                    couponType = 1;
                    if (selectedRefundCoupons != null) {
                        for (CouponModel model : selectedRefundCoupons) {
                            model.selected = false;
                        }
                    }
                    // The refund coupon summary is reset as well.
                    updateRefundCouponInfo(0, 0);
                } else {
                    // Nothing chosen: neither coupon type applies, and both rows are rebuilt from
                    // the asset.
                    couponType = -1;
                    refreshCouponViews();
                }
                // Refills the stored value for the new voucher amount before the amount owed is
                // recomputed.
                fillStoredValue();
                updatePaymentOptionViews();
                updateNeedMore();
            }
        } else if (requestCode == 2) {// 从退房抵用券中选择返回
            if (resultCode == RESULT_OK) {
                // Mirrors the voucher branch with the roles swapped: a positive sum makes refund
                // coupons active and clears every voucher selection.
                selectedRefundCoupons = data.getParcelableArrayListExtra("RET_MODEL");
                int count = 0;
                double volume = 0;
                for (CouponModel model : selectedRefundCoupons) {
                    if (model.selected == true) {
                        count++;
                        volume += model.getValue();
                    }
                }
                // The sum is cut to whole units before display, the same way as the voucher sum.
                updateRefundCouponInfo(count, (int) volume);
                if (volume > 0) {
                    couponType = 2;
                    if (selectedVouchers != null) {
                        for (CouponModel model : selectedVouchers) {
                            model.selected = false;
                        }
                    }
                    updateVoucherInfo(0, 0);
                } else {
                    couponType = -1;
                    refreshCouponViews();
                }
                updatePaymentOptionViews();
                fillStoredValue();
                updateNeedMore();
            }
        } else if (requestCode == 3) {
        } else if (requestCode == 4) {
            // The Alipay page reported success: reloading the order also shows it and closes this
            // screen.
            if (resultCode == RESULT_OK) {
                refreshReservation();
            }
        } else if (requestCode == 5) {
            // Phone verified: hide the banner, enable stored value again and reload the asset,
            // which re-runs refreshCouponViews and may pre-fill the stored value.
            if (resultCode == RESULT_OK) {
                findViewById(R.id.pay_phoneverified).setVisibility(View.GONE);
                findViewById(R.id.pay_stored_value).setEnabled(true);
                loadAsset();
            }
        }
    }

    @Override
    public void onClick(View view) {
        // The first tap on a row loads its list and the load callback opens the picker itself;
        // later taps open it directly. Both paths check phone verification before opening.
        if (view == voucherLayout) {
            if (vouchers == null) {
                LoadVouchersCallback cb = new LoadVouchersCallback(this);
                SevenDaysClient.instance().enqueueTask(cb);
            } else {
                if (isPhoneVerified()) openVoucherPicker();
            }
        } else if (view == refundCouponLayout) {
            if (refundCoupons == null) {
                LoadRefundCouponsCallback cb = new LoadRefundCouponsCallback(this);
                SevenDaysClient.instance().enqueueTask(cb);
            } else {
                if (isPhoneVerified()) openRefundCouponPicker();
            }
        } else if (view == nextButton) {
            // Rebuilt on every tap so the request matches the current screen.
            payRequest = buildPayRequest();// 保存到payReuest 对象中.
            boolean confirm = false;
            // Nothing left to pay: the alert offers to pay with stored value and coupons alone or
            // to stay and edit, and the option handling below is skipped. Exact comparison with 0
            // works because updateNeedMore clamps negatives to 0.
            if (needMoreView.getAmount() == 0) {
                confirm = true;
                UIUitls.alert(this, getString(R.string.pay_alert_1), getString(R.string.button_pay),
                        new PayAlertPayListener(this), getString(R.string.button_dont_use), new PayAlertSkipListener(this));
            }
            if (!confirm) {
                // No pay option picked yet, so only a toast is shown.
                if (payOption == 0) {
                    UIUitls.toast(R.string.pay_toast_1);
                } else if (payOption == 1) {
                    // The fast pay and credit card screens receive the booking and pay requests
                    // and do the submitting themselves.
                    Intent intent = new Intent(this, FastPayActivity.class);
                    intent.putExtra("willPay", willPay);
                    intent.putExtra("ARG_BOOK_REQUEST", bookingRequest);
                    intent.putExtra("ARG_PAY_REQUEST", payRequest);
                    startActivity(intent);
                    overridePendingTransition(R.anim.push_left_in, R.anim.push_left_out);
                } else if (payOption == 2) {// 走信用卡流程
                    Intent intent = new Intent(this, CreditcardPayActivity.class);
                    intent.putExtra("willPay", willPay);
                    intent.putExtra("ARG_BOOK_REQUEST", bookingRequest);
                    intent.putExtra("ARG_PAY_REQUEST", payRequest);
                    startActivity(intent);
                    overridePendingTransition(R.anim.push_left_in, R.anim.push_left_out);
                } else if (payOption == 3) {
                    // Alipay is submitted from here; willPay chooses the combined book-and-pay
                    // call.
                    if (willPay) {
                        submitPaymentWithCheck(3);
                    } else {
                        submitPayment(3);
                    }
                }
            }
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // The reservation may be absent; then asset loading and the price display are skipped,
        // while the views are still wired.
        willPay = getIntent().getBooleanExtra("willPay", false);
        reservation = (Reservation) getIntent().getSerializableExtra("ARG_RESERVATION");
        bookingRequest = (BookingRequest) getIntent().getSerializableExtra("ARG_BOOK_REQUEST");

        setContentView(R.layout.pay_main);

        navigationBar = (NavigationBar) findViewById(R.id.pay_nav);
        navigationBar.hideTextButton();
        navigationBar.titleView.setText(this.getString(R.string.pay_title_main));
        if (willPay) {
            navigationBar.leftButton.setImageResource(R.drawable.icon_home);
        }
        totalPriceView = (MoneyView) findViewById(R.id.pay_total);
        storedValueView = (MoneyView) findViewById(R.id.own_stored_value);
        needMoreView = (MoneyView) findViewById(R.id.pay_need_more);
        storedValueInput = (EditText) findViewById(R.id.pay_stored_value);
        voucherLayout = (LinearLayout) findViewById(R.id.pay_voucher);
        refundCouponLayout = (LinearLayout) findViewById(R.id.pay_refund_coupon);
        pointsLayout = (LinearLayout) findViewById(R.id.pay_points);
        pointsRuleView = (TextView) findViewById(R.id.pay_points_rule);
        voucherTitleView = (TextView) findViewById(R.id.pay_voucher_title);
        voucherCountView = (TextView) findViewById(R.id.pay_voucher_count);
        voucherMoneyView = (MoneyView) findViewById(R.id.pay_voucher_money);

        voucherTipsView = (TextView) findViewById(R.id.pay_voucher_tips);
        refundCouponTipsView = (TextView) findViewById(R.id.pay_refund_coupon_tips);
        refundCouponTitleView = (TextView) findViewById(R.id.pay_refund_coupon_title);
        refundCouponCountView = (TextView) findViewById(R.id.pay_refund_coupon_count);
        refundCouponMoneyView = (MoneyView) findViewById(R.id.pay_refund_coupon_money);
        nextButton = (Button) findViewById(R.id.pay_main_next);
        voucherRadio = (ImageView) findViewById(R.id.pay_voucher_rb);
        refundCouponRadio = (ImageView) findViewById(R.id.pay_refund_coupon_rb);
        fastPayRadio = (ImageView) findViewById(R.id.pay_option_fast_rb);
        creditCardRadio = (ImageView) findViewById(R.id.pay_option_creditcard_rb);
        alipayRadio = (ImageView) findViewById(R.id.pay_option_alipay_rb);
        pointsRadio = (ImageView) findViewById(R.id.pay_points_rb);
        // The discount rows shown depend on what the reservation already carries: a used refund
        // coupon shows only that row, a points rule shows only the points row with its text,
        // otherwise both coupon rows show. An unverified phone hides the points row and brings up
        // the verify prompt.
        if (reservation != null) {
            if (isPhoneVerified()) {
                if (reservation.getRefundCouponAmount() > 0) {
                    pointsLayout.setVisibility(View.GONE);
                    refundCouponLayout.setVisibility(View.VISIBLE);
                    voucherLayout.setVisibility(View.GONE);
                    refundCouponRadio.setImageResource(R.drawable.radiobutton_sel);
                } else if (reservation.getRuleItemResult() != null) {//有选择积分抵现
                    pointsLayout.setVisibility(View.VISIBLE);
                    // The rule text is the point count followed by the cheap price from the rule
                    // result.
                    pointsRuleView.setText(reservation.getRuleItemResult().getPoint() + "分 抵 ¥"
                            + reservation.getRuleItemResult().getCheapPrice());
                    refundCouponLayout.setVisibility(View.GONE);
                    voucherLayout.setVisibility(View.GONE);
                    pointsRadio.setImageResource(R.drawable.radiobutton_sel);
                } else {
                    pointsLayout.setVisibility(View.GONE);
                    refundCouponLayout.setVisibility(View.VISIBLE);
                    voucherLayout.setVisibility(View.VISIBLE);
                }
            } else {
                pointsLayout.setVisibility(View.GONE);
            }
        }
        navigationBar.setListener(navigationListener);
        nextButton.setOnClickListener(this);
        // Rows are clickable from the start; refreshCouponViews later removes the listener from
        // rows that can't be used.
        voucherLayout.setOnClickListener(this);
        refundCouponLayout.setOnClickListener(this);

        findViewById(R.id.pay_option_fast).setOnClickListener(new FastPayOptionListener(this));
        findViewById(R.id.pay_option_creditcard).setOnClickListener(new CreditcardOptionListener(this));
        findViewById(R.id.pay_option_alipay).setOnClickListener(new AlipayOptionListener(this));

        // Registered before any code sets the field text, so the writes from fillStoredValue also
        // update the amount owed.
        storedValueInput.addTextChangedListener(new StoredValueWatcher(this));
        if (reservation != null) {
            // Total and amount owed show the full price until the asset arrives and updateNeedMore
            // runs.
            loadAsset();
            totalPriceView.setAmount(reservation.getTotalPrice());
            needMoreView.setAmount(reservation.getTotalPrice());

            // 该品牌不支持券时不显示代金券区域.
            if (!EntranceUtil.isCouponEnabled(reservation.getBrandId())) {
                // The stored-value block then takes the single-item background.
                findViewById(R.id.ll_voucher_coupon).setVisibility(View.GONE);
                findViewById(R.id.ll_stored_value).setBackgroundResource(R.drawable.list_alone);
            }
        }

    }

    @Override
    protected void onDestroy() {
        // 只有当前显示的是本页面时才清除
        Activity currentActivity = SevenDaysApplication.getInstance().getCurrentActivity();
        // A screen registered after this one keeps its registration when this one is destroyed
        // later.
        if (currentActivity != null && currentActivity.equals(this))
            SevenDaysApplication.getInstance().setCurrentActivity(null);
        super.onDestroy();
    }

    /** 按键事件监听 */
    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Back goes through handleBack so a must-pay order shows its warning; the superclass
        // handler isn't called for this key.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            handleBack();
            return false;
        }
        return super.onKeyDown(keyCode, event);
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Registers this screen as current; onDestroy clears it only while it still is.
        SevenDaysApplication.getInstance().setCurrentActivity(this);
        SevenDaysApplication sd = (SevenDaysApplication) getApplication();
        MemberModel ms = sd.getMemberModel();
        // Unverified phone: show the tappable banner and lock the stored-value field until request
        // 5 succeeds.
        if (ms.credential.getMember().phoneVerified == false) {
            findViewById(R.id.pay_phoneverified).setVisibility(View.VISIBLE);
            findViewById(R.id.pay_phoneverified).setOnClickListener(new PhoneVerifyClickListener(this));
            findViewById(R.id.pay_stored_value).setEnabled(false);
        } else {
            findViewById(R.id.pay_phoneverified).setVisibility(View.GONE);
        }
    }

    /** Back: a must-pay order asks before leaving. */
    static class PayNavigationListener implements NavigationListener {
        /**
         * Every navigation bar button routes to handleBack.
         */
        private final PayActivity activity;

        PayNavigationListener(PayActivity activity) {
            this.activity = activity;
        }

        @Override
        public void rightBtnTapped() {
            activity.handleBack();
        }

        @Override
        public void leftBtnTapped() {
            // The title is plain (mode 1) here; a tap on it leaves the screen like back.
            activity.handleBack();
        }

        @Override
        public void textBtnTapped() {
            // The text button is hidden on this screen; a tap on it leaves the screen like back.
            activity.handleBack();
        }
    }

    /** The member's asset usable for this order: coupons and stored value. */
    static class LoadAssetCallback extends SevenDaysClient.Task<Asset> {
        private final PayActivity activity;
        /**
         * Built once in the constructor from the reservation, before the task is queued.
         */
        private final AssetRequest request;

        LoadAssetCallback(PayActivity activity) {
            this.activity = activity;
            this.request = buildAssetRequest(activity);
        }

        @Override
        public Asset perform(ISevenDaysService$Client client) throws TException {
            // Called through the SevenDaysClient queue with its service client; the return value
            // is read as result in onComplete.
            return client.getAvailableAsset(request);
        }

        @Override
        public void onComplete() {
            UIUitls.dismissLoading();
            // A failed load leaves asset null, so the coupon rows keep their layout state and the
            // stored value stays empty.
            if (result == null) {
                UIUitls.toast(R.string.sd_load_failed);
                return;
            }
            activity.asset = result;
            // refreshCouponViews runs first so a pre-filled stored value is in place when the
            // amount owed is computed.
            activity.refreshCouponViews();
            activity.updateNeedMore();
        }
    }

    /** The vouchers usable for this order; the picker opens once they are loaded. */
    static class LoadVouchersCallback extends SevenDaysClient.Task<List<Voucher>> {
        private final PayActivity activity;
        private final AssetRequest request;

        LoadVouchersCallback(PayActivity activity) {
            this.activity = activity;
            this.request = buildAssetRequest(activity);
            // The loading indicator starts when the task is created and ends in onComplete.
            UIUitls.loading(activity);
        }

        @Override
        public List<Voucher> perform(ISevenDaysService$Client client) throws TException {
            return client.getAvailableVoucher(request);
        }

        @Override
        public void onComplete() {
            UIUitls.dismissLoading();
            if (result == null) {
                UIUitls.toast(R.string.sd_load_failed);
                return;
            }
            // The wrapper list is rebuilt on each load, so any earlier selections are dropped.
            activity.vouchers = result;
            activity.selectedVouchers = new ArrayList<CouponModel>();
            for (Voucher voucher : result) {
                CouponModel model = new CouponModel();
                model.setVoucher(voucher);
                activity.selectedVouchers.add(model);
            }
            if (activity.isPhoneVerified()) {
                activity.openVoucherPicker();
            }
        }
    }

    /** The refund coupons usable for this order; the picker opens once they are loaded. */
    static class LoadRefundCouponsCallback extends SevenDaysClient.Task<List<RefundCoupon>> {
        private final PayActivity activity;
        private final AssetRequest request;

        LoadRefundCouponsCallback(PayActivity activity) {
            this.activity = activity;
            this.request = buildAssetRequest(activity);
            UIUitls.loading(activity);
        }

        @Override
        public List<RefundCoupon> perform(ISevenDaysService$Client client) throws TException {
            return client.getAvailableRefundCoupon(request);
        }

        @Override
        public void onComplete() {
            UIUitls.dismissLoading();
            if (result == null) {
                UIUitls.toast(R.string.sd_load_failed);
                return;
            }
            // Same as the voucher load: each refund coupon is wrapped in a fresh CouponModel list
            // before the picker opens.
            activity.refundCoupons = result;
            activity.selectedRefundCoupons = new ArrayList<CouponModel>();
            for (RefundCoupon coupon : result) {
                CouponModel model = new CouponModel();
                model.setRefundCoupon(coupon);
                activity.selectedRefundCoupons.add(model);
            }
            if (activity.isPhoneVerified()) {
                activity.openRefundCouponPicker();
            }
        }
    }

    /**
     * Pays the order with the built request. Alipay goes on in its web page (request 4);
     * otherwise the order is reloaded and shown.
     */
    static class SubmitPaymentCallback extends SevenDaysClient.Task<Payment> {
        private final PayActivity activity;
        private final int payPlatform;

        SubmitPaymentCallback(PayActivity activity, int payPlatform) {
            this.activity = activity;
            this.payPlatform = payPlatform;
            // A request already built by the next button is kept; a new one is built only when
            // none exists, e.g. after StoredValueWatcher cleared it.
            if (activity.payRequest == null) {
                activity.payRequest = activity.buildPayRequest();
            }
        }

        @Override
        public Payment perform(ISevenDaysService$Client client) throws TException {
            return client.pay(activity.payRequest);
        }

        @Override
        public void onComplete() {
            // On failure the loading indicator is dismissed here; on success afterPayment decides
            // when it goes.
            if (result == null) {
                UIUitls.dismissLoading();
                UIUitls.toast(R.string.sd_pay_failed);
                return;
            }
            afterPayment(activity, payPlatform, result);
        }
    }

    static void afterPayment(PayActivity activity, int payPlatform, Payment payment) {
        // Alipay needs platform 3 and a non-empty page URL in the response; every other outcome,
        // including an Alipay payment without a URL, goes straight to reloading the order.
        if (payPlatform == 3 && payment != null && !TextUtils.isEmpty(payment.getAlipayUrl())) {
            UIUitls.dismissLoading();
            openAlipay(activity, payment);
        } else {
            activity.refreshReservation();
        }
    }

    /** Books and pays in one call, for an order that must be paid to be kept. */
    static class SubmitPaymentWithCheckCallback extends SevenDaysClient.Task<WillPayReturn> {
        private final PayActivity activity;
        private final int payPlatform;

        SubmitPaymentWithCheckCallback(PayActivity activity, int payPlatform) {
            this.activity = activity;
            this.payPlatform = payPlatform;
            if (activity.payRequest == null) {
                activity.payRequest = activity.buildPayRequest();
            }
        }

        @Override
        public WillPayReturn perform(ISevenDaysService$Client client) throws TException {
            // The member id is written into the booking request just before sending when a member
            // is logged in.
            MemberModel session = SevenDaysApplication.getInstance().getMemberModel();
            if (session.isLoggedIn()) {
                activity.bookingRequest.setMemberId(session.credential.getMember().getMemberId());
            }
            return client.willpayBook(activity.bookingRequest, activity.payRequest);
        }

        @Override
        public void onComplete() {
            // A missing response or a response without a reservation both count as failure.
            if (result == null || result.getReservation() == null) {
                UIUitls.dismissLoading();
                UIUitls.toast(R.string.sd_pay_failed);
                return;
            }
            // Order matters: the new reservation must be stored before afterPayment, since
            // RefreshReservationCallback reads its ids when constructed; payRequest gets the new
            // id as well.
            activity.reservation = result.getReservation();
            activity.payRequest.setReservationId(activity.reservation.getReservationId());
            afterPayment(activity, payPlatform, result.getPayment());
        }
    }

    /** Reloads the order after paying and shows it. */
    static class RefreshReservationCallback extends ReservationReloadTask {
        private final PayActivity activity;

        RefreshReservationCallback(PayActivity activity) {
            // The ids are captured here, when the task is created, not when it runs.
            super(activity.reservation.getReservationId(), activity.reservation.getHotelId());
            this.activity = activity;
        }

        @Override
        void show(Intent intent) {
            // Tells the order screen whether it came from the must-pay flow, then closes this
            // screen so back doesn't return to payment.
            intent.putExtra("ARG_FROM_BOOKING", activity.willPay);
            activity.startActivity(intent);
            activity.overridePendingTransition(R.anim.push_left_in, R.anim.push_left_out);
            activity.finish();
        }
    }

    /** Leaving a must-pay order unpaid: back to the home screen. */
    static class MustPayCallback implements View.OnClickListener {
        private final PayActivity activity;

        MustPayCallback(PayActivity activity) {
            this.activity = activity;
        }

        @Override
        public void onClick(View v) {
            UIUitls.dismissDialog();
            Intent intent = new Intent(activity, MainActivity.class);
            // CLEAR_TOP removes the screens stacked above an existing MainActivity.
            intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
            activity.startActivity(intent);
            activity.finish();
        }
    }

    /** Nothing left to pay: pay with the stored value and coupons alone. */
    static class PayAlertPayListener implements View.OnClickListener {
        private final PayActivity activity;

        PayAlertPayListener(PayActivity activity) {
            this.activity = activity;
        }

        @Override
        public void onClick(View v) {
            UIUitls.dismissDialog();
            // Same split as the Alipay path, but with platform 0, so no Alipay page follows.
            if (activity.willPay) {
                submitDefaultPaymentWithCheck(activity);
            } else {
                submitDefaultPayment(activity);
            }
        }
    }

    /** Stays on the screen to change what is used. */
    static class PayAlertSkipListener implements View.OnClickListener {
        private final PayActivity activity;

        PayAlertSkipListener(PayActivity activity) {
            this.activity = activity;
        }

        @Override
        public void onClick(View v) {
            // Focus returns to the stored-value field for editing.
            UIUitls.dismissDialog();
            activity.storedValueInput.requestFocus();
        }
    }

    static void selectPayOption(PayActivity activity, int option) {
        // Exactly one of the three radios ends up selected; option 2, for example, selects only
        // the credit card radio.
        activity.payOption = option;
        activity.fastPayRadio.setImageResource(option == 1 ? R.drawable.radiobutton_sel : R.drawable.radiobutton_nor);
        activity.creditCardRadio.setImageResource(option == 2 ? R.drawable.radiobutton_sel : R.drawable.radiobutton_nor);
        activity.alipayRadio.setImageResource(option == 3 ? R.drawable.radiobutton_sel : R.drawable.radiobutton_nor);
    }

    /** Fast pay; a member without it set up is sent to its setting first (request 3). */
    static class FastPayOptionListener implements View.OnClickListener {
        private final PayActivity activity;

        FastPayOptionListener(PayActivity activity) {
            this.activity = activity;
        }

        @Override
        public void onClick(View v) {
            selectPayOption(activity, 1);
            MemberModel session = SevenDaysApplication.getInstance().getMemberModel();
            // Only a logged-in member with fast pay turned off is sent to the setting screen; the
            // option stays selected either way.
            if (session.isLoggedIn() && !session.credential.getMember().isFastPayEnabled()) {
                openFastPaySetting(activity);
            }
        }
    }

    /**
     * Only records the option; the credit card screen opens from the next button.
     */
    static class CreditcardOptionListener implements View.OnClickListener {
        private final PayActivity activity;

        CreditcardOptionListener(PayActivity activity) {
            this.activity = activity;
        }

        @Override
        public void onClick(View v) {
            selectPayOption(activity, 2);
        }
    }

    /**
     * Only records the option; the payment is submitted from the next button.
     */
    static class AlipayOptionListener implements View.OnClickListener {
        private final PayActivity activity;

        AlipayOptionListener(PayActivity activity) {
            this.activity = activity;
        }

        @Override
        public void onClick(View v) {
            selectPayOption(activity, 3);
        }
    }

    /** The unverified-phone banner opens phone verification (request 5). */
    static class PhoneVerifyClickListener implements View.OnClickListener {
        private final PayActivity activity;

        PhoneVerifyClickListener(PayActivity activity) {
            this.activity = activity;
        }

        @Override
        public void onClick(View v) {
            // Same as the prompt's go-verify button; a RESULT_OK result re-enables stored value
            // and reloads the asset.
            activity.startActivityForResult(new Intent(activity, VerifyPhoneActivity.class), 5);
            activity.overridePendingTransition(R.anim.push_up_in, R.anim.hold);
        }
    }

    /** "Go verify" in the unverified-phone prompt (request 5). */
    static class VerifyPhoneListener implements View.OnClickListener {
        private final PayActivity activity;

        VerifyPhoneListener(PayActivity activity) {
            this.activity = activity;
        }

        @Override
        public void onClick(View v) {
            UIUitls.dismissDialog();
            activity.startActivityForResult(new Intent(activity, VerifyPhoneActivity.class), 5);
            activity.overridePendingTransition(R.anim.push_up_in, R.anim.hold);
        }
    }

    /** Leaving the stored-value field: no more than the balance is used. */
    static class StoredValueFocusListener implements View.OnFocusChangeListener {
        private final PayActivity activity;

        StoredValueFocusListener(PayActivity activity) {
            this.activity = activity;
        }

        @Override
        public void onFocusChange(View v, boolean hasFocus) {
            // Acts only on losing focus and only once the asset is loaded. Example: a balance of
            // 88.88 with 100 typed gives 88.8, cut to one decimal; the setText also fires
            // StoredValueWatcher.
            if (hasFocus || activity.asset == null) {
                return;
            }
            double value = MoneyParser.parse(activity.storedValueInput.getText().toString());
            if (value > activity.asset.getStoredValue()) {
                activity.storedValueInput.setText(String.valueOf((int) (activity.asset.getStoredValue() * 10) / 10.0));
            }
            activity.updateNeedMore();
        }
    }

    /** The amount still to pay follows the stored value typed. */
    static class StoredValueWatcher implements TextWatcher {
        private final PayActivity activity;

        StoredValueWatcher(PayActivity activity) {
            this.activity = activity;
        }

        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            // Only the text after the change counts (afterTextChanged).
        }

        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {
            // A request built from the old amount no longer holds; the next submit builds a new one.
            activity.payRequest = null;
        }

        @Override
        public void afterTextChanged(Editable s) {
            // The watcher is added in onCreate even without a reservation, so updateNeedMore runs
            // only when one is present.
            if (activity.reservation != null) {
                activity.updateNeedMore();
            }
        }
    }
}
