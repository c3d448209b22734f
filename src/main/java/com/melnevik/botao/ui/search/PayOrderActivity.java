/*
 * Runs the online payment screen for one hotel order. The order arrives as an intent extra or is
 * fetched by id; then the member's points, cash coupons, vouchers and stored balance are loaded.
 * The user's picks come back from SpendPointsActivity and CouponPickActivity through
 * onActivityResult. Every change of stored amount, voucher total or order total goes through
 * changePriceView, which keeps storedUsedPrice in range and derives repayPrice. payOrder then
 * turns that shared state into a PayOrderRequest and sends it to the credit card screen, the
 * Alipay web page, credit-live payment or stored-value-only payment. initWindow must run before
 * initData, because initData and its callbacks write to the views that initWindow looks up.
 */
package com.melnevik.botao.ui.search;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.view.Window;
import android.widget.Button;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.TextView;
import android.widget.Toast;
import android.widget.ToggleButton;

import com.gardavik.heloandroid.R;
import com.melnevik.botao.TrackingHelper;
import com.melnevik.botao.model.DataManager;
import com.melnevik.botao.model.ModelManager;
import com.melnevik.botao.model.entity.MovementEntity;
import com.melnevik.botao.model.entity.PointTotalWrapper;
import com.melnevik.botao.model.entity.QueryXyQuotaModel;
import com.melnevik.botao.model.entity.StoreValueTotalWrapper;
import com.melnevik.botao.model.entity.SwitchConfigurationEntity;
import com.melnevik.botao.model.entity.order.Alipay;
import com.melnevik.botao.model.entity.order.AlipayPostData;
import com.melnevik.botao.model.entity.order.CashCoupon;
import com.melnevik.botao.model.entity.order.CashCouponEntityWrapper;
import com.melnevik.botao.model.entity.order.CouponRequest;
import com.melnevik.botao.model.entity.order.Order;
import com.melnevik.botao.model.entity.order.OrderDetailWrapper;
import com.melnevik.botao.model.entity.order.PayOrderEntityWrapper;
import com.melnevik.botao.model.entity.order.PayOrderRequest;
import com.melnevik.botao.model.entity.order.Voucher;
import com.melnevik.botao.model.entity.order.VoucherEntityWrapper;
import com.melnevik.botao.model.entity.order.XYQuota;
import com.melnevik.botao.model.face.IMemberAssets;
import com.melnevik.botao.model.face.IOrder;
import com.melnevik.botao.model.provider.Response;
import com.melnevik.botao.ui.common.MessageDialog;
import com.melnevik.botao.ui.creditlive.BindCreditLiveActivity;
import com.melnevik.botao.ui.movement.NewWebActivity;
import com.melnevik.botao.ui.pay.CreditcardPayActivity;
import com.melnevik.botao.ui.pay.PayFinishActivity;
import com.melnevik.botao.ui.view.NavigationBar;
import com.melnevik.botao.ui.view.SingleSelectionPayView;
import com.melnevik.botao.ui.view.WaitProgressDialog;
import com.melnevik.botao.utils.SPUtils;
import com.melnevik.botao.utils.StringUtil;
import com.melnevik.botao.utils.UIUitls;

import java.util.ArrayList;

/**
 * Screen that settles an order. Clicks on submit, the three discount rows and the bind-now link
 * all arrive in onClick.
 */
public class PayOrderActivity extends Activity implements View.OnClickListener {

    private static final String CAN_TRUST_WORTHY_CHECK_IN = "canTrustworthyCheckIn";
    /**
     * Request codes for the two CouponPickActivity modes. The points picker uses the literal 7 and
     * the Alipay web page uses 4, so any new code must avoid all four values.
     */
    public static final int REQUEST_CODE_CASH_COUPON = 1;
    public static final int REQUEST_CODE_VOUCHER = 2;

    private SwitchConfigurationEntity switchConfiguration;
    private View updateView;
    private TextView migrateDirectionTv, downloadImmediatelyTv;

    /**
     * Cash coupons currently picked, or locked on the order at submit time. The list is passed
     * back to the picker to preselect them and is cleared when vouchers are picked, so the two
     * stay exclusive.
     */
    private ArrayList<CashCoupon> cashCoupons = new ArrayList<CashCoupon>();
    /**
     * Vouchers currently picked. The list is cleared when cash coupons are picked and sent with
     * the request only while the voucher row is selected.
     */
    private ArrayList<Voucher> voucher = new ArrayList<Voucher>();
    /**
     * Points deductions to send with the request. A points pick leaves at most one entry, and the
     * list is sent only while mCurrentRuleId is above zero.
     */
    private ArrayList<XYQuota> xyQuotas = new ArrayList<XYQuota>();

    /**
     * storedPrice is the member's stored balance, and totalPrice is the order's pay amount, less
     * the points picked here. Both are filled in from server responses.
     */
    private double storedPrice = 0;
    private double totalPrice = 0;

    /**
     * Part of the stored balance applied to this payment. It is written from the amount field, the
     * toggle and the clamp in changePriceView, which keeps it no higher than storedPrice or
     * totalPrice minus voucherPrice.
     */
    private double storedUsedPrice = 0;
    /**
     * Amount still owed after stored value and vouchers: totalPrice - storedUsedPrice -
     * voucherPrice. At zero the external payment choices are unchecked and payOrder takes the
     * stored-value-only path.
     */
    private double repayPrice = 0;
    /**
     * 会员总的电子券金额
     */
    private double memberTotalVoucherPrice = 0;

    private NavigationBar nav;
    private LinearLayout llayout_back_price;
    private TextView sumText;
    private TextView tv_total_refill;
    private TextView btn_submit;
    private TextView tv_back_price;
    private EditText ed_refill;
    private RadioButton cb_2, cb_3;
    /**
     * Sum of the picked cash coupon rates. It is shown on the cash coupon row and decides whether
     * coupons go into the request, but changePriceView does not subtract it.
     */
    private double backPrice = 0;
    /**
     * Sum of the picked voucher rates. It is subtracted from what is owed in changePriceView and
     * in the stored-value toggle.
     */
    private double voucherPrice = 0;
    private SingleSelectionPayView fanXianQuanView;
    private SingleSelectionPayView mSpendPointView;
    private SingleSelectionPayView diyongquanView;

    /**
     * Shared by the credit card, Alipay and credit-live radio buttons. Checking any of them while
     * repayPrice is 0 is undone with an alert. Checking credit-live is also undone whenever the
     * credit-live dialog exists, and that dialog is shown instead.
     */
    CompoundButton.OnCheckedChangeListener checkListener = new CompoundButton.OnCheckedChangeListener() {

        @Override
        public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
            if (isChecked) {
                if (repayPrice == 0) {
                    buttonView.setChecked(false);
                    UIUitls.alert(PayOrderActivity.this, "您的储值金已经足够支付!");
                } else {
                    // 只用来控制信用住选项是否可选
                    if (buttonView.getId() == R.id.cb_credit_live) {
                        if (mCreditLiveMessageDialog != null) {
                            buttonView.setChecked(false);
                            mCreditLiveMessageDialog.showDialog();
                        }
                    }
                }
            }
        }
    };
    private Order orderEntity;
    private IOrder orderService;
    private View mCreditLiveLayout;
    private MessageDialog mCreditLiveMessageDialog;
    private RadioButton mRadioButtonCreditLive;
    private TextView mCreditLiveLayoutTipsTextView;
    /**
     * Points total shown as available. It comes from the point query or, when points were locked
     * at submit, from the locked entry, and it is passed to the points picker.
     */
    private int mMemberPoints;
    /**
     * Holds the picked rule's point count, not an id. A value above zero means a points deduction
     * is in effect and makes payOrder attach xyQuotas.
     */
    private int mCurrentRuleId;
    private TextView mBindCreditLive;
    private ToggleButton mStorePriceToggleButton;
    private View mStorePriceLayout;

    /**
     * 提交订单时是否已经使用过返现券
     */
    private boolean hasUsedRefundCouponWhenSubmit;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // The window feature must be requested before setContentView, or Android throws.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_pay_order);
        // Views must be bound before initData, since it sets titles and visibility and may call
        // changePriceView.
        initWindow();
        initData();

        // Tracked here only when the order came as an extra. When it is loaded by id, orderEntity
        // is still null at this point.
        if (orderEntity != null) {
            TrackingHelper.trkPayonline(orderEntity.getChainId() + "", orderEntity.getOrderId() + "");
        }
    }

    /**
     * Number of dismissDialog calls needed before the wait dialog closes. For an order passed in,
     * it is set to 1: the wait dialog opens in retrieveMemberAssets and the point callback takes
     * the count from 1 to 0, which dismisses it.
     */
    private int dialogNumber = 2;

    /**
     * Binds the three discount rows, then takes one of two paths. With an order extra it applies
     * the order's restrictions at once; otherwise it fetches the order by id and applies them in
     * the callback. In both cases it then starts the asset and switch queries.
     */
    private void initData() {
        memberAssets = ModelManager.getInstance().getMemberAssets();
        order = ModelManager.getInstance().getOrder();

        // A missing "orderId" extra gives 0, which is still sent to the detail query.
        orderEntity = (Order) getIntent().getSerializableExtra("Order");
        int orderId = getIntent().getIntExtra("orderId", 0);
        fanXianQuanView = (SingleSelectionPayView) findViewById(R.id.selection_back_price);
        fanXianQuanView.setTitle("返现券");
        fanXianQuanView.setOnClickListener(this);
        fanXianQuanView.setRightText("未使用", "");
        fanXianQuanView.setCheckBoxVisibility(false);

        mSpendPointView = (SingleSelectionPayView) findViewById(R.id.selection_integral);
        mSpendPointView.setTitle("积分抵现");
        mSpendPointView.setOnClickListener(this);
        mSpendPointView.setCheckBoxVisibility(false);

        diyongquanView = (SingleSelectionPayView) findViewById(R.id.selection_mach);
        diyongquanView.setTitle("抵用券");
        diyongquanView.setOnClickListener(this);
        diyongquanView.setRightText("未使用", "");
        diyongquanView.setCheckBoxVisibility(false);

        // No order object, so the detail query must fill orderEntity before any discount or submit
        // logic can use it.
        if (orderEntity == null) {
            dialogNumber = 2;
            retrieveReservationDetail(orderId);
        } else {
            dialogNumber = 1;
            // An order with a positive market id gets no discount rows at all.
            if (orderEntity.getMarketId() > 0) {
                // 秒杀订单不能使用任何优惠
                fanXianQuanView.setVisibility(View.GONE);
                diyongquanView.setVisibility(View.GONE);
                mSpendPointView.setVisibility(View.GONE);
            }
            // 返现券仅限只预订一个房间的时候才可以使用
            if (orderEntity.getRoomAmount() > 1) {
                fanXianQuanView.setVisibility(View.GONE);
            }
            /**
             * 如果在提交订单时就使用过返现券, 则不允许再使用抵用券和积分
             */
            if (orderEntity.getCashCoupons() != null && orderEntity.getCashCoupons().size() > 0) {
                hasUsedRefundCouponWhenSubmit = true;
                cashCoupons = orderEntity.getCashCoupons();
                // backPrice takes the first locked coupon's rate, while the label counts every
                // locked coupon.
                backPrice = cashCoupons.get(0).getRate();
                fanXianQuanView.setLocked("¥" + backPrice, "已用" + cashCoupons.size() + " 张");
                diyongquanView.setVisibility(View.GONE);
                mSpendPointView.setVisibility(View.GONE);
                // Recomputes the owed amount at once, so the locked row and the amount agree
                // before showPayView runs.
                changePriceView();
            }

            /**
             * 如果在提交订单时就使用过积分抵现, 则不允许再使用抵用券和返现券
             */

            if (orderEntity.getXyQuotas() != null && orderEntity.getXyQuotas().size() > 0) {
                xyQuotas = orderEntity.getXyQuotas();
                // The locked points replace the member total in the label source, because the
                // points row is locked and no point query result is expected to change it.
                mMemberPoints = orderEntity.getXyQuotas().get(0).getXyPoint();
                mSpendPointView.setLocked("¥" + xyQuotas.get(0).getXyQuotaRate(),
                        "使用" + xyQuotas.get(0).getXyPoint() + " 积分抵用 ¥" + xyQuotas.get(0).getXyQuotaRate());
                diyongquanView.setVisibility(View.GONE);
                fanXianQuanView.setVisibility(View.GONE);
            }
            // Sets totalPrice from the order and fills the cash-back row.
            showPayView(orderEntity);
        }
        // Runs on both paths. For an order fetched by id, the discount part is skipped here and
        // started from the detail callback instead.
        retrieveMemberAssets();
        initSwitch();
    }

    /**
     * The local backPrice is the order's own cash-back amount for display and shadows the field of
     * the same name. When it is 0 or less, the whole cash-back row is hidden.
     */
    private void showPayView(Order orderEntity) {
        double backPrice = orderEntity.getCashRate();
        if (backPrice > 0) {
            tv_back_price.setText(backPrice + "");
        } else {
            llayout_back_price.setVisibility(View.GONE);
        }

        // Starts from the order's pay amount. A later points pick resets it to pay amount minus
        // the rule's money.
        totalPrice = orderEntity.getPayAmount();
        changePriceView();
    }

    /**
     * Fetches feature switches, caches them in DataManager and applies them to the screen. A
     * failed fetch does nothing, so the screen keeps its defaults.
     */
    private void initSwitch() {
        ModelManager.getInstance().getApplication().getSwitch(new Response.Listener<SwitchConfigurationEntity>() {
            @Override
            public void onResponse(SwitchConfigurationEntity response) {
                switchConfiguration = response;
                if (switchConfiguration != null) {
                    DataManager.getInstance().setSwitchConfiguration(switchConfiguration);
                    initUpdateView();
                }
            }

        }, new Response.ErrorListener() {

            @Override
            public void onErrorResponse(String errorStr) {

            }
        }, "GET_SWITCH");
    }

    /**
     * Runs after the switch response, so it can override choices made earlier. It may uncheck the
     * stored-value toggle and remove the voucher row's click handling after the assets have
     * already loaded.
     */
    private void initUpdateView() {
        updateView = findViewById(R.id.gold_migrate_view);
        // The migration banner shows only when the drainage switch is on.
        if (switchConfiguration.isDrainage()) {
            updateView.setVisibility(View.VISIBLE);
        } else {
            updateView.setVisibility(View.GONE);
        }
        migrateDirectionTv = (TextView) updateView.findViewById(R.id.migrate_direction);
        migrateDirectionTv.setText("储值和优惠券支付功能即将关闭，戳我了解");
        migrateDirectionTv.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                Intent intent = new Intent(PayOrderActivity.this, NewWebActivity.class);
                MovementEntity movement = new MovementEntity();
                movement.setName("会员迁移通知");
                movement.setWapURL("http://appsale.example/static/members/moveMessage.html");
                intent.putExtra("ARG_AD_OBJECT", movement);
                intent.putExtra("ARG_IS_STATIC_PAGE", true);
                startActivity(intent);
            }
        });
        downloadImmediatelyTv = (TextView) findViewById(R.id.download_immediately);
        downloadImmediatelyTv.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                // The download link opens only when StringUtil.isNull reports the URL as present,
                // and it uses the system's ACTION_VIEW handler.
                if (!StringUtil.isNull(switchConfiguration.getAndroidDownloadUrl())) {
                    Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(switchConfiguration.getAndroidDownloadUrl()));
                    startActivity(intent);
                }
            }
        });

        // Unchecking the toggle fires its listener, which zeroes storedUsedPrice and recomputes
        // the owed amount before the toggle is disabled.
        if (mStorePriceToggleButton != null && !switchConfiguration.isCanUseStoredValue()) {
            mStorePriceToggleButton.setChecked(false);
            mStorePriceToggleButton.setEnabled(false);
        }
        // Removing the listener makes taps on the voucher row do nothing, and the text tells the
        // user coupons are off.
        if (diyongquanView != null && !switchConfiguration.isCanUseCoupons()) {
            diyongquanView.setOnClickListener(null);
            diyongquanView.setRightText("不可以使用优惠券");
        }
    }

    private WaitProgressDialog waitDialog;

    /**
     * 更新使用的储值金和还需支付的金额
     */
    private void changePriceView() {

        // The clamp runs when the stored amount is above the balance or above the total less
        // vouchers. Example: totalPrice 300, voucherPrice 50, storedPrice 400, user types 500. 500
        // > 400, and 4,000,000 > 2,500,000 on the scaled values, so storedUsedPrice becomes 250
        // and repayPrice becomes 0.
        if (storedUsedPrice > storedPrice || storedUsedPrice * 10000 > totalPrice * 10000 - voucherPrice * 10000) {

            if (storedPrice * 10000 <= totalPrice * 10000 - voucherPrice * 10000) {

                storedUsedPrice = storedPrice;
            } else {
                storedUsedPrice = (totalPrice * 10000 - voucherPrice * 10000) / 10000;
            }
            // This setText re-enters the amount field's watcher, which calls changePriceView
            // again. The value is now in range, so the nested call does not clamp again and the
            // recursion stops after one level.
            ed_refill.setText(storedUsedPrice + "");
            repayPrice = (totalPrice * 1000000 - storedUsedPrice * 1000000 - voucherPrice * 1000000) / 1000000;
        }
        repayPrice = (totalPrice * 1000000 - storedUsedPrice * 1000000 - voucherPrice * 1000000) / 1000000;
        // With nothing left to pay, the payment radios are cleared. Unchecking does not reach the
        // refusal branch of checkListener, because that branch only acts on checks.
        if (repayPrice == 0) {
            cb_2.setChecked(false);
            cb_3.setChecked(false);
            mRadioButtonCreditLive.setChecked(false);
        }

        sumText.setText("还需支付￥" + repayPrice);
        // Keeps the cursor at the end of the amount after a programmatic update.
        ed_refill.setSelection(ed_refill.getText().toString().length());
    }

    private IMemberAssets memberAssets;

    /**
     * Loads point and coupon totals only for an order that is known and has no locked coupon, no
     * locked points and no positive market id. The stored balance is loaded in every case.
     */
    private void retrieveMemberAssets() {
        // 秒杀订单不能使用任何优惠
        if (orderEntity != null && !orderEntity.isUsedCashCoupon() && !orderEntity.isUsedXYQuota()
                && orderEntity.getMarketId() <= 0) {
            // Opens the wait dialog that retrievePoint's callbacks close through dismissDialog.
            waitDialog = WaitProgressDialog.show(this, "正在加载，请稍候...", true, 0, null);
            retrievePoint();
            retrieveRefundCoupon();
            retrieveVoucher();
        }
        retrieveStoreValue();

    }

    private IOrder order;

    /**
     * Queries the member's point total. Both callbacks count down the wait dialog, so a failure
     * also releases it.
     */
    private void retrievePoint() {
        memberAssets.getTotalPoint(new Response.Listener<PointTotalWrapper>() {

            @Override
            public void onResponse(PointTotalWrapper response) {
                dismissDialog();
                // The label is shown on the right of the points row, and the same total is later
                // passed to the points picker.
                mSpendPointView.setRightText("", response.getResult() + " 积分可用");
                mMemberPoints = response.getResult();
            }
        }, new Response.ErrorListener() {

            @Override
            public void onErrorResponse(String errorStr) {
                dismissDialog();
                Toast.makeText(PayOrderActivity.this, errorStr, Toast.LENGTH_SHORT).show();
            }
        }, "TAG_POINT");
    }

    /**
     * Counts the cash coupons valid for this order's brand, chain, city, room type and dates,
     * asking for one page of up to 200. With none, the row is hidden. Errors only show a toast and
     * do not count down the wait dialog.
     */
    private void retrieveRefundCoupon() {
        CouponRequest request = new CouponRequest();
        request.setBrandId(orderEntity.getBrandId());
        request.setChainId(orderEntity.getChainId());
        request.setCityId(orderEntity.getCityId());
        request.setRoomTypeId(orderEntity.getRoomTypeId());
        request.setCheckInDate(orderEntity.getCheckInDate());
        request.setCheckOutDate(orderEntity.getCheckOutDate());
        request.setPageIndex(1);
        request.setPageSize(200);
        order.getCashCoupon(request, new Response.Listener<CashCouponEntityWrapper>() {
            @Override
            public void onResponse(CashCouponEntityWrapper response) {

                if (response.getResult().getTotal() > 0) {
                    fanXianQuanView.setRightText("未使用", response.getResult().getTotal() + " 张可用");
                } else {
                    fanXianQuanView.setVisibility(View.GONE);
                }
            }
        }, new Response.ErrorListener() {
            @Override
            public void onErrorResponse(String errorStr) {
                Toast.makeText(PayOrderActivity.this, errorStr, Toast.LENGTH_SHORT).show();
            }
        }, "TAG_REFUND_COUPON");
    }

    /**
     * Same query as the cash coupon one but for vouchers. A total of 0 hides the voucher row, and
     * errors only show a toast.
     */
    private void retrieveVoucher() {
        CouponRequest request = new CouponRequest();
        request.setBrandId(orderEntity.getBrandId());
        request.setChainId(orderEntity.getChainId());
        request.setCityId(orderEntity.getCityId());
        request.setRoomTypeId(orderEntity.getRoomTypeId());
        request.setCheckInDate(orderEntity.getCheckInDate());
        request.setCheckOutDate(orderEntity.getCheckOutDate());
        request.setPageIndex(1);
        request.setPageSize(200);
        order.getVoucher(request, new Response.Listener<VoucherEntityWrapper>() {
            @Override
            public void onResponse(VoucherEntityWrapper response) {

                if (response.getResult().getTotal() > 0) {
                    diyongquanView.setRightText("未使用", response.getResult().getTotal() + " 张");
                } else {
                    diyongquanView.setVisibility(View.GONE);
                }
            }
        }, new Response.ErrorListener() {
            @Override
            public void onErrorResponse(String errorStr) {
                Toast.makeText(PayOrderActivity.this, errorStr, Toast.LENGTH_SHORT).show();
            }
        }, "TAG_VOUCHER");
    }

    /**
     * Loads the stored balance and starts the first price calculation from it.
     */
    private void retrieveStoreValue() {
        memberAssets.getTotalStoreValue(new Response.Listener<StoreValueTotalWrapper>() {

            @Override
            public void onResponse(StoreValueTotalWrapper response) {
                storedPrice = response.getResult();
                tv_total_refill.setText(storedPrice + "");
                // Setting the field fires its watcher, which reparses the value and recomputes;
                // changePriceView below recomputes once more.
                ed_refill.setText(storedUsedPrice + "");
                // The submit button gets its click handler only here. Until the balance arrives,
                // and after a failed balance query, tapping submit does nothing.
                btn_submit.setOnClickListener(PayOrderActivity.this);
                changePriceView();
            }

        }, new Response.ErrorListener() {

            @Override
            public void onErrorResponse(String errorStr) {
                dismissDialog();
                changePriceView();
                Toast.makeText(PayOrderActivity.this, errorStr, Toast.LENGTH_SHORT).show();
            }

        }, "TAG_STORE_VALUE");
    }

    /**
     * Applies what the child pickers return. A cash coupon result clears vouchers and the reverse
     * also holds, so the two stay exclusive. A points result rebuilds totalPrice from the order's
     * pay amount. Each branch ends by recomputing the owed amount where it changes.
     */
    @SuppressWarnings("unchecked")
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        if (resultCode == RESULT_OK && requestCode == REQUEST_CODE_CASH_COUPON) {// 返现券
            cashCoupons = (ArrayList<CashCoupon>) data.getSerializableExtra("RET_COUPON_PICKED_LIST");
            data.getIntExtra("RET_TOTAL", 0);

            // Example: coupons of 20 and 30 give backPrice 50, so the row reads "￥50.0" and "已用2
            // 张" and the voucher row resets.
            if (cashCoupons.size() > 0) {

                if (diyongquanView.isSelected()) {
                    Toast.makeText(this, "返现券和抵用券不能同时使用!", Toast.LENGTH_LONG).show();
                }
                voucher.clear();
                backPrice = 0;
                for (CashCoupon c : cashCoupons) {
                    backPrice += c.getRate();
                }
                // Clearing the voucher totals here keeps the owed amount from still counting the
                // vouchers that were just dropped.
                memberTotalVoucherPrice = 0;
                fanXianQuanView.setRightText("￥" + backPrice, "已用" + cashCoupons.size() + " 张");
                diyongquanView.setRightText("未使用", "");
                fanXianQuanView.setSelected(true);
                diyongquanView.setSelected(false);
                if (voucherPrice > 0) {
                    voucherPrice = 0;
                }
                changePriceView();
            } else {
                fanXianQuanView.setRightText("未使用", "");
                fanXianQuanView.setSelected(false);
                if (backPrice > 0) {
                    diyongquanView.setSelected(false);
                    backPrice = 0;
                    changePriceView();
                }
            }
        } else if (resultCode == RESULT_OK && requestCode == REQUEST_CODE_VOUCHER) {// 抵用券
            voucher = (ArrayList<Voucher>) data.getSerializableExtra("RET_COUPON_PICKED_LIST");
            data.getIntExtra("RET_TOTAL", 0);

            // Reset before summing, so a repeat pick replaces the old total instead of adding to
            // it.
            voucherPrice = 0;
            if (voucher.size() > 0) {
                if (fanXianQuanView.isSelected()) {
                    Toast.makeText(this, "返现券和抵用券不能同时使用!", Toast.LENGTH_LONG).show();
                }
                cashCoupons.clear();
                // Example: vouchers of 10 and 15 give voucherPrice 25. With totalPrice 200 and no
                // stored value, repayPrice becomes 175.
                for (Voucher v : voucher) {
                    voucherPrice += v.getRate();
                }
                memberTotalVoucherPrice = voucherPrice;
                diyongquanView.setRightText("￥" + memberTotalVoucherPrice, "已用" + voucher.size() + " 张");
                fanXianQuanView.setRightText("未使用", "");
                diyongquanView.setSelected(true);
                fanXianQuanView.setSelected(false);
                changePriceView();
            } else {
                diyongquanView.setRightText("未使用", "");
                diyongquanView.setSelected(false);
                if (voucherPrice > 0) {
                    voucherPrice = 0;
                }
                changePriceView();
            }
        } else if (resultCode == RESULT_OK && requestCode == 7) {// 积分抵现
            QueryXyQuotaModel rule = (QueryXyQuotaModel) data.getSerializableExtra(SpendPointsActivity.RET_RULE_ITEM);
            // Stores the rule's point count, which payOrder uses as the flag for attaching
            // xyQuotas and which is sent back to the picker as the current choice.
            mCurrentRuleId = rule.getPoint();
            xyQuotas.clear();
            if (rule.getPoint() > 0) {
                XYQuota quota = new XYQuota();
                quota.setXyPoint(rule.getPoint());
                quota.setXyQuotaRate(rule.getMoney());
                xyQuotas.add(quota);
                mSpendPointView.setRightText("", "使用" + rule.getPoint() + " 积分抵用 ¥" + rule.getMoney());
            } else {
                mSpendPointView.setRightText("", mMemberPoints + " 积分可用");
            }
            mSpendPointView.setSelected(rule.getPoint() > 0);
            // Always starts from the order's pay amount, so repeated picks do not stack. Example:
            // pay amount 300 and rule money 20 give totalPrice 280.
            totalPrice = orderEntity.getPayAmount() - rule.getMoney();
            changePriceView();
        }
    }

    /**
     * 加载订单详细信息
     * 
     * @param orderId
     */
    private void retrieveReservationDetail(int orderId) {
        order.getOrderDetail(orderId, new Response.Listener<OrderDetailWrapper>() {
            @Override
            public void onResponse(OrderDetailWrapper response) {
                // Counts down one of the two expected dismissDialog calls for this path.
                dismissDialog();
                orderEntity = response.getResult();
                if (orderEntity.getMarketId() > 0) {
                    // 秒杀订单不能使用任何优惠
                    fanXianQuanView.setVisibility(View.GONE);
                    diyongquanView.setVisibility(View.GONE);
                    mSpendPointView.setVisibility(View.GONE);
                }
                // 返现券仅限只预订一个房间的时候才可以使用
                if (orderEntity.getRoomAmount() > 1) {
                    fanXianQuanView.setVisibility(View.GONE);
                }
                if (orderEntity.getCashCoupons() != null && orderEntity.getCashCoupons().size() > 0) {
                    hasUsedRefundCouponWhenSubmit = true;
                    cashCoupons = orderEntity.getCashCoupons();
                    backPrice = cashCoupons.get(0).getRate();
                    fanXianQuanView.setLocked("¥" + backPrice, "已用" + cashCoupons.size() + " 张");
                    diyongquanView.setVisibility(View.GONE);
                    mSpendPointView.setVisibility(View.GONE);
                    changePriceView();
                }

                if (orderEntity.getXyQuotas() != null && orderEntity.getXyQuotas().size() > 0) {
                    xyQuotas = orderEntity.getXyQuotas();
                    mMemberPoints = orderEntity.getXyQuotas().get(0).getXyPoint();
                    mSpendPointView.setLocked("¥" + xyQuotas.get(0).getXyQuotaRate(),
                            "使用" + xyQuotas.get(0).getXyPoint() + " 积分抵用 ¥" + xyQuotas.get(0).getXyQuotaRate());

                    diyongquanView.setVisibility(View.GONE);
                    fanXianQuanView.setVisibility(View.GONE);
                }
                // Sets totalPrice and the cash-back row from the fetched order before the discount
                // queries return.
                showPayView(orderEntity);
                // 秒杀订单不能使用任何优惠
                if (!orderEntity.isUsedCashCoupon() && !orderEntity.isUsedXYQuota() && orderEntity.getMarketId() <= 0) {
                    retrievePoint();
                    retrieveRefundCoupon();
                    retrieveVoucher();
                }
            }

        }, new Response.ErrorListener() {

            @Override
            public void onErrorResponse(String errorStr) {
                dismissDialog();
                changePriceView();
                Toast.makeText(PayOrderActivity.this, errorStr, Toast.LENGTH_SHORT).show();
            }
        }, "SUBMITSUCCESS");
    }

    /**
     * Closes the wait dialog only when the count reaches exactly 0 and a dialog exists. Extra
     * calls take the count below 0 without closing anything.
     */
    private void dismissDialog() {
        dialogNumber--;
        if (dialogNumber == 0 && waitDialog != null) {
            waitDialog.dismiss();
        }
    }

    /**
     * Binds the screen's views and wires the navigation bar, the payment radios, the stored-value
     * toggle and the amount field.
     */
    private void initWindow() {
        nav = (NavigationBar) findViewById(R.id.nav);
        nav.setTitle("在线支付");
        nav.setListener(new NavigationBar.Listener() {
            @Override
            public void onButtonClick(int button) {
                switch (button) {
                case NavigationBar.LEFT_VIEW:
                    finish();
                    break;
                }
            }
        });

        llayout_back_price = (LinearLayout) findViewById(R.id.llayout_back_price);
        tv_back_price = (TextView) findViewById(R.id.tv_back_price);
        sumText = (TextView) findViewById(R.id.total_price);

        btn_submit = (TextView) findViewById(R.id.tv_submit);

        // 信用卡支付和支付宝支付.
        cb_2 = (RadioButton) findViewById(R.id.cb_2);
        cb_3 = (RadioButton) findViewById(R.id.cb_3);

        // 信用住.
        mRadioButtonCreditLive = (RadioButton) findViewById(R.id.cb_credit_live);
        // Credit-live choices start hidden, and checkListener still guards the radio if it is
        // shown.
        mRadioButtonCreditLive.setVisibility(View.GONE);
        cb_2.setOnCheckedChangeListener(checkListener);
        cb_3.setOnCheckedChangeListener(checkListener);
        mRadioButtonCreditLive.setOnCheckedChangeListener(checkListener);
        mBindCreditLive = (TextView) findViewById(R.id.bind_now_textview);
        mBindCreditLive.setOnClickListener(this);

        mCreditLiveLayout = findViewById(R.id.credit_live_layout);
        mCreditLiveLayoutTipsTextView = (TextView) findViewById(R.id.credit_live_layout_tips);
        mCreditLiveLayout.setVisibility(View.GONE);

        // 使用储值金
        mStorePriceToggleButton = (ToggleButton) findViewById(R.id.store_selected_toggle_button);
        mStorePriceToggleButton.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                mStorePriceLayout.setVisibility(isChecked ? View.VISIBLE : View.GONE);
                if (isChecked) {

                    // Example: balance 100 and amount due after vouchers 250 use 100. A balance of
                    // 400 would use 250.
                    if (storedPrice < totalPrice - voucherPrice) {
                        storedUsedPrice = storedPrice;
                    } else {
                        storedUsedPrice = totalPrice - voucherPrice;
                    }
                    // The text change goes through the watcher, which parses this value back into
                    // storedUsedPrice.
                    ed_refill.setText(storedUsedPrice + "");
                } else {
                    storedUsedPrice = 0;
                }
                changePriceView();
            }
        });

        mStorePriceLayout = findViewById(R.id.store_price_layout);
        tv_total_refill = (TextView) findViewById(R.id.store_last_textview);

        ed_refill = (EditText) findViewById(R.id.ed_refill);
        // Parses every edit of the stored amount and recomputes. A blank entry counts as 0; an
        // unparseable one also becomes 0 and the field is reset to "0", which fires this watcher
        // once more with a valid value.
        ed_refill.addTextChangedListener(new TextWatcher() {
            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

                if ("".equals(s) || "".equals(s.toString().trim()) || s == null) {
                    storedUsedPrice = 0;
                } else {
                    try {

                        storedUsedPrice = Double.parseDouble(s.toString());
                    } catch (Exception e) {
                        storedUsedPrice = 0;
                        ed_refill.setText("0");
                    }

                }
                changePriceView();
            }

            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void afterTextChanged(Editable s) {
            }
        });
    }

    /**
     * Dispatches all clicks. Submit needs a loaded order and asks for confirmation when the order
     * has a pay remark. The cash coupon row opens the picker in mode 2, the voucher row in mode 1,
     * and the points row opens the points picker.
     */
    @Override
    public void onClick(View view) {
        Intent intent = new Intent();
        switch (view.getId()) {
        case R.id.tv_submit:
            if (orderEntity == null) {
                break;
            }
            // 有支付备注时先让用户确认
            if (orderEntity.getPayRemark() != null) {
                // The dialog is shown first and its window content then replaced with the custom
                // layout, so the lookups below find that layout's views.
                final AlertDialog dialog = new AlertDialog.Builder(this).show();
                dialog.getWindow().setContentView(R.layout.dialog_cancel_reservation);
                TextView content = (TextView) dialog.findViewById(R.id.content);
                Button cancel = (Button) dialog.findViewById(R.id.cancel);
                Button confirm = (Button) dialog.findViewById(R.id.confirm);
                content.setText(orderEntity.getPayRemark());
                cancel.setText("取消");
                confirm.setText("继续支付");
                cancel.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        dialog.dismiss();
                    }
                });
                confirm.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        dialog.dismiss();
                        payOrder();
                    }
                });
                // payOrder runs only from the confirm button in this case.
                break;
            }
            payOrder();
            break;
        case R.id.selection_back_price:
            gotoUseCoupon(intent, 2);
            break;
        case R.id.selection_integral:
            gotoSpendPoint(intent);
            break;
        case R.id.selection_mach:
            gotoUseCoupon(intent, 1);
            break;
        case R.id.bind_now_textview:
            // The intro dialog appears on the first tap only. The preference flag is saved before
            // showing it, so later taps go straight to binding.
            if (!SPUtils.getBoolean("has_tip_bind_now", false)) {
                SPUtils.put("has_tip_bind_now", true);
                MessageDialog messageDialog = new MessageDialog(this, R.string.pay_order_credit_live_dialog_title);
                messageDialog.setMessageImage(R.drawable.bind_credit_live_lead);
                messageDialog.setOkButtonCallback(new Runnable() {
                    @Override
                    public void run() {
                        gotoBindCreditLive();
                    }
                });
                messageDialog.showDialog();
            } else {
                gotoBindCreditLive();
            }
            break;
        }
    }

    private void gotoBindCreditLive() {
        TrackingHelper.trkBtnClick("信用卡-点击立即开通");
        Intent intent = new Intent(PayOrderActivity.this, BindCreditLiveActivity.class);
        startActivity(intent);
    }

    /**
     * Passes the order's chain, dates and room type plus the current pick and point total, so the
     * picker can preselect. The result arrives in onActivityResult under code 7.
     */
    private void gotoSpendPoint(Intent intent) {
        intent.setClass(this, SpendPointsActivity.class);
        intent.putExtra("ARG_CHAIN_ID", orderEntity.getChainId());
        intent.putExtra("ARG_CHECK_IN_DATE", orderEntity.getCheckInDate());
        intent.putExtra("ARG_CHECK_OUT_DATE", orderEntity.getCheckOutDate());
        intent.putExtra("ARG_CURRENT_RULE_ID", mCurrentRuleId);
        intent.putExtra("ARG_MY_POINTS", mMemberPoints);
        intent.putExtra("ARG_ROOM_TYPE_ID", orderEntity.getRoomTypeId());
        startActivityForResult(intent, 7);
    }

    private void gotoUseCoupon(Intent intent, int type) {

        intent.setClass(this, CouponPickActivity.class);

        // The dates are treated as milliseconds and divided as longs, so the quotient is already
        // whole. Example: check-in and check-out 172,800,000 ms apart give 2 nights.
        double dayDiff = (orderEntity.getCheckOutDate() - orderEntity.getCheckInDate()) / 86400000L;
        int nights = (int) Math.ceil(dayDiff);
        intent.putExtra("ARG_NIGHTS", nights);
        intent.putExtra("ARG_TYPE", type);
        intent.putExtra("ARG_BRAND_ID", orderEntity.getBrandId());
        intent.putExtra("ARG_CHAIN_ID", orderEntity.getChainId());
        intent.putExtra("ARG_CHECK_IN_TIME", orderEntity.getCheckInDate());
        intent.putExtra("ARG_CHECK_OUT_TIME", orderEntity.getCheckOutDate());
        intent.putExtra("ARG_CITY_ID", orderEntity.getCityId());
        intent.putExtra("ARG_ROOM_TYPE_ID", orderEntity.getRoomTypeId());
        // Mode 2 sends the current cash coupons and mode 1 the current vouchers as preselection.
        // Any other type starts nothing.
        if (type == 2) {
            intent.putExtra("ARG_PICKED_CASH_COUPON", cashCoupons);
            startActivityForResult(intent, REQUEST_CODE_CASH_COUPON);
        } else if (type == 1) {
            intent.putExtra("ARG_PICKED_VOUCHER", voucher);
            startActivityForResult(intent, REQUEST_CODE_VOUCHER);
        }
    }

    /**
     * Every finish, including those after payment, plays the slide-out animation.
     */
    @Override
    public void finish() {
        super.finish();
        overridePendingTransition(R.anim.push_right_in, R.anim.push_right_out);
    }

    /**
     * Builds the payment request from the current state. The total is the order's pay amount and
     * the owed amount is repayPrice. Cash coupons are sent only if picked on this screen and not
     * locked at submit, vouchers only while their row is selected, points only when a rule is
     * chosen, and the stored amount is sent as cashDepositAmount. The checked radio then decides
     * the route.
     */
    private void payOrder() {
        final PayOrderRequest request = new PayOrderRequest();
        request.setChainId(orderEntity.getChainId());
        request.setOrderId(orderEntity.getOrderId());
        request.setTotalAmount(orderEntity.getPayAmount()); // 总价格
        request.setRepayPrice(repayPrice); // 未支付金额
        if (backPrice > 0 && fanXianQuanView.isSelected() && !hasUsedRefundCouponWhenSubmit) {

            request.setCashCoupons(cashCoupons);
        }
        if (voucherPrice > 0 && diyongquanView.isSelected()) {
            request.setCoupons(voucher);
        }
        if (mCurrentRuleId > 0) {
            request.setXyQuotas(xyQuotas);
        }
        Intent intent = new Intent();
        request.setCashDepositAmount(storedUsedPrice);
        // Records the chosen method before routing, including the case where the alert below stops
        // the payment.
        countData();
        // Credit card payment hands the built request to the next screen instead of calling the
        // server here.
        if (cb_2.isChecked()) {

            intent.setClass(PayOrderActivity.this, CreditcardPayActivity.class);
            intent.putExtra("PayOrderRequest", request);
            startActivity(intent);

        } else if (cb_3.isChecked()) {
            payAlipay(request);
        } else if (mRadioButtonCreditLive.isChecked()) {
            // Marks the request as credit-live before it is sent.
            request.setUseTrustCheckIn(1);
            payCreditLive(request);
        } else if (repayPrice > 0) {
            UIUitls.alert(this, "储值金不够支付,请选择支付方式");
        } else {
            // No radio is checked and nothing is owed, so the stored balance and discounts cover
            // the order and the server is paid directly.
            payCrash(request);
        }
    }

    /**
     * Reports the payment method in the same order payOrder checks the radios, with stored value
     * as the fallback label.
     */
    private void countData() {
        if (cb_2.isChecked()) {
            TrackingHelper.trkPay("信用卡支付", "" + orderEntity.getOrderId());
        } else if (cb_3.isChecked()) {
            TrackingHelper.trkPay("支付宝支付", "" + orderEntity.getOrderId());
        } else if (mRadioButtonCreditLive.isChecked()) {
            // 信用住
            TrackingHelper.trkPay("信用住支付", "" + orderEntity.getOrderId());
        } else {
            TrackingHelper.trkPay("储值金支付", "" + orderEntity.getOrderId());
        }
    }

    /**
     * Sends the stored-value-only payment. On success it opens PayFinishActivity with the order id
     * and the amount actually paid (repay plus stored), clears activities above it and closes this
     * screen. On failure it shows the error and stays.
     */
    private void payCrash(final PayOrderRequest request) {
        orderService = ModelManager.getInstance().getOrder();
        waitDialog = WaitProgressDialog.show(this, "正在加载，请稍候...", true, 0, null);

        orderService.payOrder(request, new Response.Listener<PayOrderEntityWrapper>() {
            @Override
            public void onResponse(PayOrderEntityWrapper response) {
                btn_submit.setEnabled(true);
                waitDialog.dismiss();
                Toast.makeText(PayOrderActivity.this, R.string.pay_success, Toast.LENGTH_SHORT).show();
                Intent intent = new Intent();
                intent.setClass(PayOrderActivity.this, PayFinishActivity.class);
                intent.putExtra("tag_order_id", request.getOrderId());
                intent.putExtra("tag_order_real_price", request.getRepayPrice() + request.getCashDepositAmount());
                // Passes through whether the order was just submitted, defaulting to false.
                intent.putExtra("ARG_IS_JUST_SUBMITTED", getIntent().getBooleanExtra("ARG_IS_JUST_SUBMITTED", false));
                intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                startActivity(intent);
                finish();
            }
        }, new Response.ErrorListener() {
            @Override
            public void onErrorResponse(String errorStr) {
                btn_submit.setEnabled(true);
                Toast.makeText(PayOrderActivity.this, errorStr, Toast.LENGTH_SHORT).show();
                waitDialog.dismiss();
            }
        }, "PayOrder");
    }

    /**
     * Asks the server to prepare an Alipay payment with a callback URI. The response carries the
     * page address and post data opened by gotoAlipay.
     */
    private void payAlipay(PayOrderRequest request) {
        Alipay alipay = new Alipay();
        alipay.setCallback("soldador://finish");
        request.setAlipay(alipay);

        waitDialog = WaitProgressDialog.show(this, "正在加载，请稍候...", true, 0, null);
        orderService = ModelManager.getInstance().getOrder();
        orderService.payOrder(request, new Response.Listener<PayOrderEntityWrapper>() {
            @Override
            public void onResponse(PayOrderEntityWrapper response) {
                btn_submit.setEnabled(true);
                Toast.makeText(PayOrderActivity.this, R.string.pay_success, Toast.LENGTH_SHORT).show();
                // The web page starts before the wait dialog closes; gotoAlipay also finishes this
                // screen.
                gotoAlipay(response.getResult());
                waitDialog.dismiss();
            }
        }, new Response.ErrorListener() {
            @Override
            public void onErrorResponse(String errorStr) {
                btn_submit.setEnabled(true);
                waitDialog.dismiss();
                Toast.makeText(PayOrderActivity.this, errorStr, Toast.LENGTH_SHORT).show();
            }
        }, "PayOrder");
    }

    /**
     * Same server call as stored-value payment with the credit-live flag set. The finish screen is
     * told it was a credit-live payment and is started without the clear-top flag.
     */
    private void payCreditLive(final PayOrderRequest request) {
        orderService = ModelManager.getInstance().getOrder();
        waitDialog = WaitProgressDialog.show(this, "正在加载，请稍候...", true, 0, null);

        orderService.payOrder(request, new Response.Listener<PayOrderEntityWrapper>() {
            @Override
            public void onResponse(PayOrderEntityWrapper response) {
                btn_submit.setEnabled(true);
                waitDialog.dismiss();
                Toast.makeText(PayOrderActivity.this, R.string.pay_success, Toast.LENGTH_SHORT).show();
                Intent intent = new Intent();
                intent.setClass(PayOrderActivity.this, PayFinishActivity.class);
                intent.putExtra("tag_is_credit_live_pay", true);
                intent.putExtra("tag_order_id", request.getOrderId());
                intent.putExtra("tag_order_real_price", request.getRepayPrice() + request.getCashDepositAmount());
                startActivity(intent);
                finish();
            }
        }, new Response.ErrorListener() {
            @Override
            public void onErrorResponse(String errorStr) {
                btn_submit.setEnabled(true);
                Toast.makeText(PayOrderActivity.this, errorStr, Toast.LENGTH_SHORT).show();
                waitDialog.dismiss();
            }
        }, "PayOrder");
    }

    /**
     * Opens the Alipay page in NewWebActivity with the server's URL and data, the real amount paid
     * and no navigation bar. This screen finishes right away, and onActivityResult has no branch
     * for code 4, so no result is handled here.
     */
    private void gotoAlipay(AlipayPostData mAlipayPostData) {
        MovementEntity mMovementEntity = new MovementEntity();
        mMovementEntity.setWapURL(mAlipayPostData.getSvndayAlipayUrl());
        mMovementEntity.setData(mAlipayPostData.getData());

        Intent intent = new Intent(this, NewWebActivity.class);
        intent.putExtra("ARG_AD_OBJECT", mMovementEntity);
        intent.putExtra("tag_order_real_price", repayPrice + storedUsedPrice); // 实际支付金额
        intent.putExtra("ARG_ORDER_ID", orderEntity.getOrderId());
        intent.putExtra("ARG_SHOW_NAV", false);
        startActivityForResult(intent, 4);
        overridePendingTransition(R.anim.push_left_in, R.anim.push_left_out);
        finish();
    }

    @Override
    protected void onResume() {
        // Copies the navigation bar's title into the activity title before tracking starts for
        // this screen.
        setTitle(nav.titleView.getText());
        TrackingHelper.startActivity(this);
        super.onResume();
    }

    @Override
    protected void onPause() {
        super.onPause();
        TrackingHelper.stopActivity(this);
    }
}
