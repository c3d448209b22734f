/*
 * Lets the user pick how to pay for the DXOrder passed in the launching intent, then either
 * submits the reservation or opens another payment screen. onCreate reads the order and the
 * optional completePayment amount, then builds rows from cached payment modes or requests them
 * with HotelNetWorkTask code 30; that result comes back through bindData, is cached, and feeds
 * createPayment. Tapping a row records paymentId and either toggles the pay-at-front radio through
 * select or starts a child activity with request code 10. next() submits with task code 89, and
 * bindData routes the outcome to error dialogs, the password prompt or BookSuccessActivity.
 * onActivityResult relays child result codes to this screen's caller and finishes.
 */
package com.gardavik.ui.hotel;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.text.method.PasswordTransformationMethod;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.gardavik.R;
import com.gardavik.http.task.HotelNetWorkTask;
import com.gardavik.http.task.IBindData;
import com.gardavik.http.task.NetWorkTask;
import com.gardavik.model.DXOrder;
import com.gardavik.model.DXPayment;
import com.gardavik.model.DXPaymentMode;
import com.gardavik.model.DXPaymentModeList;
import com.gardavik.model.DXReservation;
import com.gardavik.model.ThirdPartyMember;
import com.gardavik.navigate.ActivityNavigate;
import com.gardavik.ui.DXActivity;
import com.gardavik.util.DXLogUtil;
import com.gardavik.util.DXUtils;
import com.gardavik.util.string.StringUtils;

import java.util.ArrayList;

/**
 * 支付方式选择界面
 */
public class PaymentActivity extends DXActivity implements IBindData {
    /** radio_button 到店支付 */
    private ImageView rbPayFront = null;
    /** 是否选中到店支付 */
    private boolean isCheckPayFront = true;
    /**
     * Looked up in onCreate from the order's brand ID. Its isPayDirect flag decides whether mode
     * "2" opens PayDirectActivity at once or first shows the notice dialog, and whether the radio
     * starts selected.
     */
    private ThirdPartyMember thirdPartyMember = null;
    /**
     * Lazily copied from the cache by getPayment. Element order matters, because showDialog reads
     * the notice of element 1.
     */
    private DXPaymentMode[] payment;
    /**
     * Counts password prompts shown since the last reset. showConfrimDialog increments it and
     * bindData resets it to 0 once it reaches 5.
     */
    private int count = 0;
    /**
     * Mode ID sent with the reservation. It starts at "1" and is overwritten when a "2", "3" or
     * "4" row is tapped, or when select(0) runs while the front radio exists.
     */
    private String paymentId = "1";
    /**
     * The completePayment extra. When non-empty, the screen shows this amount, hides the next
     * button and omits mode "1", and the value is forwarded to every child payment activity.
     */
    private String paymentFlag;

    /**
     * Extra key under which a successfully returned DXReservation is handed to
     * BookSuccessActivity.
     */
    public final static String CONFRIM_RASERVATION = "com.gardavik.model.conReservation";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setTitle(getString(R.string.str_payment_name));
        changeBackImage(R.drawable.search_arrow_left);
        paymentFlag = getIntent().getStringExtra("completePayment");
        DXOrder order = (DXOrder) getIntent().getSerializableExtra("com.gardavik.model.order");
        // The order extra must be present; if it is missing, order is null and getBrandID throws.
        thirdPartyMember = getThirdPartyMember(order.getBrandID());
        // With a pending amount the price block is hidden and the amount is shown through the
        // currency format string. Otherwise the next button becomes the OK button that triggers
        // next().
        if (!TextUtils.isEmpty(paymentFlag)) {
            LinearLayout totalReservationPriceLayout = (LinearLayout) findViewById(R.id.total_reservation_price_layout);
            String mFormat = getString(R.string.str_currency_unit);
            TextView needPrice = (TextView) findViewById(R.id.needed_unit);
            needPrice.setText(String.format(mFormat, paymentFlag));
            totalReservationPriceLayout.setVisibility(View.GONE);
            hideNextBtn();
        } else {
            setNextBtnText(R.string.str_ok);
            changeNextImage(R.drawable.btn_normal);
        }
        // The modes are fetched only once per cache. The task gets the brand, hotel and room IDs,
        // the stay dates, the handler and an empty string, and replies to bindData with tag 30.
        if (cache.getPaymentMode() == null) {
            showDialog(1000);
            new HotelNetWorkTask()
                    .execute(this, 30, order.getBrandID(), order.getHotelID(),
                            order.getRoomID(), order.getBeginDate(), order.getEndDate(), dxHandler, "");
        } else {
            createPayment();
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Drops the view, mode and member references and blanks the flag when the activity is
        // destroyed.
        if (rbPayFront != null) {
            rbPayFront = null;
        }
        if (payment != null) {
            payment = null;
        }
        if (thirdPartyMember != null) {
            thirdPartyMember = null;
        }
        paymentFlag = "";
    }

    /**
     * Can still return null when the cache holds no modes, which createPayment guards against.
     */
    private DXPaymentMode[] getPayment() {
        if (payment == null) {
            payment = cache.getPaymentMode();
        }
        return payment;
    }

    private void createPayment() {
        DXPaymentMode[] payment = getPayment();
        if (payment != null) {

            LinearLayout otherPaymentLayout = (LinearLayout) findViewById(R.id.other_payment_layout);
            LayoutInflater layoutInflater = LayoutInflater.from(getApplicationContext());
            // Builds one inflated item per mode, in array order, and appends it to
            // other_payment_layout.
            for (int i = 0; i < payment.length; i++) {
                DXPaymentMode mode = payment[i];
                if (DXLogUtil.DEBUG) {
                    DXLogUtil.e("支付方式id:" + mode.getId());
                    DXLogUtil.e("支付方式：" + mode.getName());
                    DXLogUtil.e("支付支付描述：" + mode.getDescription());
                }
                String payId = mode.getId();
                // While completing a payment, the pay-at-front row (ID "1") is never built, so
                // rbPayFront stays null.
                if (!TextUtils.isEmpty(paymentFlag) && "1".equals(payId)) {
                    continue;
                }
                View view = layoutInflater.inflate(R.layout.payment_items, null);
                TextView title = (TextView) view.findViewById(R.id.payment_title2);
                title.setText(mode.getName());
                TextView des = (TextView) view.findViewById(R.id.payment_des2);
                des.setText(mode.getDescription());
                // Only the "1" row owns the radio image. Its initial state follows the member: for
                // a pay-direct member select(1) clears it and isCheckPayFront becomes false.
                // Otherwise select(0) marks it and sets paymentId to "1".
                if ("1".equals(payId)) {
                    rbPayFront = (ImageView) view.findViewById(R.id.arrow);
                    if (thirdPartyMember != null && thirdPartyMember.isPayDirect()) {
                        select(1);
                    } else {
                        select(0);
                    }
                }
                LinearLayout otherPayment = (LinearLayout) view.findViewById(R.id.payment_select_payTrain);
                LinearLayout onItemLayout = (LinearLayout) view.findViewById(R.id.payment_item);
                // The mode ID is stored as the row's tag, and the click handler reads it back to
                // decide what to do.
                onItemLayout.setTag(payId);
                onItemLayout.setOnClickListener(new View.OnClickListener() {

                    @Override
                    public void onClick(View v) {
                        // The tag is compared against "1" to "4"; any other ID does nothing when
                        // tapped.
                        if (((String) v.getTag()).equals("1")) {
                            select(0);
                        } else if (((String) v.getTag()).equals("2")) {
                            if (DXLogUtil.DEBUG) {
                                DXLogUtil.e("当前选中的是直通车 === " + String.valueOf(thirdPartyMember));
                            }

                            // For a pay-direct member, the code records "2", reports the choice
                            // through NetWorkTask code 26, and opens PayDirectActivity. That
                            // activity gets all original extras plus the mode ID, the source name
                            // and the pending amount, under request code 10.
                            if (thirdPartyMember != null && thirdPartyMember.isPayDirect()) {
                                paymentId = "2";
                                ArrayList<String> listTag = new ArrayList<String>();
                                listTag.add("2");
                                new NetWorkTask().execute(PaymentActivity.this, 26,
                                        "selectPayType", listTag);
                                startActivityForResult(
                                        new Intent(PaymentActivity.this, PayDirectActivity.class)
                                                .putExtras(getIntent())
                                                .putExtra("paymentModeID", (String) v.getTag())
                                                .putExtra("from", "PaymentActivity")
                                                .putExtra("completePayment", paymentFlag), 10);

                            } else {
                                // Without pay-direct, the notice dialog is shown instead. Its
                                // buttons decide whether the radio is restored.
                                showDialog();
                            }
                            // Runs in both branches, so the radio is cleared before the user
                            // answers the dialog.
                            select(1);
                        } else if (((String) v.getTag()).equals("3")) {
                            // Mode "3" opens OnlinePaymentActivity the same way, without the
                            // source extra and with no member check.
                            paymentId = "3";
                            ArrayList<String> listTag = new ArrayList<String>();
                            listTag.add("3");
                            new NetWorkTask().execute(PaymentActivity.this, 26,
                                    "selectPayType", listTag);
                            startActivityForResult(
                                    new Intent(PaymentActivity.this, OnlinePaymentActivity.class)
                                            .putExtras(getIntent())
                                            .putExtra("paymentModeID", (String) v.getTag())
                                            .putExtra("completePayment", paymentFlag), 10);
                            select(1);
                        } else if (((String) v.getTag()).equals("4")) {
                            // Mode "4" opens AlipayPaymentActivity with the same extras as mode
                            // "3".
                            paymentId = "4";
                            ArrayList<String> listTag = new ArrayList<String>();
                            listTag.add("4");
                            new NetWorkTask().execute(PaymentActivity.this, 26,
                                    "selectPayType", listTag);
                            startActivityForResult(
                                    new Intent(PaymentActivity.this, AlipayPaymentActivity.class)
                                            .putExtras(getIntent())
                                            .putExtra("paymentModeID", (String) v.getTag())
                                            .putExtra("completePayment", paymentFlag), 10);
                            select(1);
                        }
                    }
                });
                otherPaymentLayout.addView(otherPayment);
            }
        }
    }

    /**
     * 
     * @param i
     *            0: 选中到店支付；1: 选中其他支付方式
     */
    private void select(int i) {
        // Case 0 changes paymentId only when the radio exists. When completing a payment the
        // previously recorded ID is kept, even though isCheckPayFront becomes true.
        switch (i) {
        case 0: // 到店支付
            isCheckPayFront = true;
            if (rbPayFront != null) {
                paymentId = "1";
                rbPayFront.setImageResource(R.drawable.radio_on);
            }
            break;
        case 1: // 其他支付方式
            isCheckPayFront = false;
            if (rbPayFront != null) {
                // Clearing the bitmap shows the radio as unselected.
                rbPayFront.setImageBitmap(null);
            }
            break;
        default:
            break;
        }
    }

    private void showDialog() {
        // Shown only when at least two modes exist. It always reads the notice of the second array
        // element, whichever row was tapped.
        if (getPayment().length > 1) {
            AlertDialog.Builder builder = new AlertDialog.Builder(this);
            builder.setTitle(R.string.str_payment_tip1);
            builder.setIcon(android.R.drawable.ic_dialog_info);
            TextView contentView = new TextView(this);
            contentView.setTextSize(17);
            contentView.setText(getPayment()[1].getNotice());
            builder.setView(contentView);

            builder.setPositiveButton(R.string.str_open, new DialogInterface.OnClickListener() {
                public void onClick(DialogInterface dialog, int whichButton) {
                    // Opening PaytrainActivity uses request code 10, so its result is relayed by
                    // onActivityResult like the other payment screens.
                    startActivityForResult(
                            new Intent(PaymentActivity.this, PaytrainActivity.class)
                                    .putExtra("action", "PaymentActivity")
                                    .putExtras(getIntent())
                                    .putExtra("hotelID",
                                            getIntent().getStringExtra("hotelID")), 10);
                }
            });
            builder.setNegativeButton(R.string.str_cancel, new DialogInterface.OnClickListener() {
                public void onClick(DialogInterface dialog, int which) {
                    // Cancelling restores pay-at-front only for a member without pay-direct. With
                    // no member the radio stays cleared.
                    if (thirdPartyMember != null && !thirdPartyMember.isPayDirect()) {
                        select(0);
                    }

                }
            });
            builder.setOnKeyListener(new DialogInterface.OnKeyListener() {

                @Override
                public boolean onKey(DialogInterface dialog, int keyCode, KeyEvent event) {
                    // Returning false leaves the back key to the dialog's normal handling after
                    // the selection is restored.
                    if (keyCode == KeyEvent.KEYCODE_BACK && thirdPartyMember != null
                            && !thirdPartyMember.isPayDirect()) {
                        select(0);
                    }
                    return false;
                }
            });
            builder.create().show();
        }
    }

    @Override
    protected View getCenterView() {
        // Inflates the payment layout with no parent. The views that onCreate and createPayment
        // look up by ID come from it.
        return inflater.inflate(R.layout.payment, null);
    }

    @Override
    public void bindData(int tag, Object object) {
        // Results that arrive after the activity is destroyed are dropped.
        if (super.hasDetroy()) {
            return;
        }
        // Tag 89 carries the reservation submitted by submitReservation. Tag 30 carries the
        // payment mode list requested in onCreate.
        if (tag == 89) {

            if (object != null && object instanceof DXReservation) {
                DXReservation reservation = (DXReservation) object;
                String[] errorInfo = reservation.getErrorInfo();
                if (errorInfo != null) {
                    // errorInfo[0] holds a code and errorInfo[1] the message shown. Code "400"
                    // offers other hotels or room types, "2010" asks for the password again, and
                    // any other code offers a plain resubmit.
                    if ("400".equals(errorInfo[0])) {
                        showNoRoomAvailableDialog(errorInfo[1]);
                    } else if ("2010".equals(errorInfo[0])) {
                        String userName = "";
                        ThirdPartyMember curThirdPartyMember = getThirdPartyMember(1);
                        if (curThirdPartyMember != null) {
                            userName = curThirdPartyMember.getName();
                        }
                        // Trace: each "2010" reply with count below 5 shows the prompt, and
                        // showConfrimDialog raises count to 1, 2, 3, 4 and then 5. The sixth such
                        // reply finds count at 5, resets it and forces the re-login dialog.
                        if (count >= 5) {
                            count = 0;
                            DXUtils.addAddRecord(this, "exitLoginAfter5ErrPassword", null);
                            showPasswordErrorDialog();
                        } else{
                            showConfrimDialog(errorInfo[1], userName);
                        }
                    } else {
                        showNetworkErrorDialog();
                    }
                } else {
                    // A reply without errorInfo counts as success. The reservation is passed on
                    // under request code 10, so BookSuccessActivity's result also goes through
                    // onActivityResult.
                    Intent intent = new Intent(this, BookSuccessActivity.class);
                    Bundle bundle = new Bundle();
                    bundle.putSerializable(CONFRIM_RASERVATION, reservation);
                    intent.putExtras(bundle);
                    startActivityForResult(intent, 10);

                }

            }
            // Posted after every tag 89 reply, even when the object was null or not a
            // DXReservation.
            dxHandler.sendEmptyMessage(5);
        } else if (tag == 30) {

            if (object != null && object instanceof DXPaymentModeList) {
                DXPaymentModeList paymentMode = (DXPaymentModeList) object;
                // Caching the list lets later openings of this screen build the rows without a
                // request.
                cache.setPaymentMode(paymentMode.getPaymentMode());
                createPayment();
            }
            dxHandler.sendEmptyMessage(5);
        }
    }

    private void showConfrimDialog(String errorMessage, String userName) {
        // Incremented before the dialog is built, so each shown prompt counts toward the limit of
        // 5.
        count++;

        if (TextUtils.isEmpty(errorMessage)) {
        }
        final AlertDialog.Builder builder = new AlertDialog.Builder(this);

        LinearLayout linearLayout = new LinearLayout(this);
        linearLayout.setOrientation(LinearLayout.VERTICAL);
        TextView pUser = new TextView(this);
        pUser.setTextSize(17);
        pUser.setText("请输入7天连锁酒店会员密码");
        pUser.setGravity(Gravity.CENTER);
        linearLayout.addView(pUser, layoutParams);

        if (!StringUtils.isEmpty(userName)) {
            TextView pUserName = new TextView(this);
            pUserName.setTextSize(17);
            // The member name is shown only when one was found, formatted by DXUtils.
            pUserName.setText("姓名：" + DXUtils.getFormat7DayUserName(userName));
            pUserName.setGravity(Gravity.CENTER);
            linearLayout.addView(pUserName, layoutParams);
        }

        final EditText pEdit = new EditText(this);
        pEdit.setTextSize(17);
        pEdit.setText("");
        // Masks the typed password.
        pEdit.setTransformationMethod(PasswordTransformationMethod.getInstance());
        linearLayout.addView(pEdit, layoutParams);
        builder.setView(linearLayout);
        // Forces the soft keyboard up so the password can be typed at once. Both buttons hide it
        // again with the field's window token.
        final InputMethodManager imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
        imm.showSoftInput(pEdit, InputMethodManager.SHOW_FORCED);
        imm.toggleSoftInput(InputMethodManager.SHOW_FORCED, InputMethodManager.HIDE_IMPLICIT_ONLY);
        // Confirm sits in the negative button slot and cancel in the positive one, so their
        // on-screen placement follows those slots.
        builder.setNegativeButton(R.string.str_ok, new DialogInterface.OnClickListener() {
            public void onClick(DialogInterface dialog, int whichButton) {
                // A blank or all-space entry only shows a toast; nothing is submitted and the
                // dialog closes.
                String password = pEdit.getText().toString().trim();
                if (TextUtils.isEmpty(password)) {

                    DXUtils.showToast(PaymentActivity.this, R.string.str_sdx_password);

                } else {
                    // Resubmits with the password. The reply comes back to bindData as tag 89,
                    // which may open this prompt again.
                    submitReservation(password);
                }
                imm.hideSoftInputFromWindow(pEdit.getApplicationWindowToken(), 0);
            }
        });
        builder.setPositiveButton(R.string.str_cancel,
                new DialogInterface.OnClickListener() {

                    public void onClick(DialogInterface dialog, int whichButton) {
                        builder.create().dismiss();
                        imm.hideSoftInputFromWindow(pEdit.getApplicationWindowToken(), 0);
                    }
                });

        builder.create().show();
    }

    /**
     * Back is consumed, so the dialog closes only through its buttons. The resubmit button sends
     * the reservation with an empty password.
     */
    private void showNetworkErrorDialog() {
        AlertDialog.Builder alert;
        alert = new AlertDialog.Builder(this).setTitle(R.string.str_network_error)
                .setMessage(R.string.str_submit_again_hint)
                .setPositiveButton(R.string.str_cancel, new DialogInterface.OnClickListener() {

                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        dialog.dismiss();
                    }
                }).setNegativeButton(R.string.str_submit_again,
                        new DialogInterface.OnClickListener() {
                            public void onClick(DialogInterface dialog, int whichButton) {
                                submitReservation();
                                dialog.dismiss();
                            }
                        }).setOnKeyListener(new DialogInterface.OnKeyListener() {

                    @Override
                    public boolean onKey(DialogInterface dialog, int keyCode, KeyEvent event) {
                        return keyCode == KeyEvent.KEYCODE_BACK ? true : false;
                    }
                });
        alert.show();
    }

    // 连续错误5次后，显示重新登录，清除当前账户
    private void showPasswordErrorDialog() {
        AlertDialog.Builder alert;
        // Confirming clears the cached account when a member is logged in and opens the login
        // screen under request code 33. Back cannot dismiss this dialog.
        alert = new AlertDialog.Builder(this).setMessage(R.string.str_seven_password_error)
                .setPositiveButton(R.string.str_ok, new DialogInterface.OnClickListener() {

                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        if (cache.getCurrentDxMember() != null) {
                            cache.clearCache(dxHandler);
                        }
                        // 跳转到登录界面
                        Intent intent = new Intent();
                        intent.putExtra("requestCode", 33);
                        ActivityNavigate.startActivityForResult(PaymentActivity.this,
                                "com.gardavik.ui.user.DXLoginActivity", intent, 33);
                    }
                }).setOnKeyListener(new DialogInterface.OnKeyListener() {

                    @Override
                    public boolean onKey(DialogInterface dialog, int keyCode, KeyEvent event) {
                        return keyCode == KeyEvent.KEYCODE_BACK ? true : false;
                    }
                });
        alert.show();
    }

    private void showNoRoomAvailableDialog(String message) {
        AlertDialog.Builder alert;
        // Each choice finishes with its own result code, 15 or 16, for the caller to act on. Back
        // is consumed here too.
        alert = new AlertDialog.Builder(this).setTitle(R.string.str_reservation_failure)
                .setMessage(message)
                .setPositiveButton(R.string.str_select_other_hotel, new DialogInterface.OnClickListener() {

                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        dialog.dismiss();
                        setResult(15);
                        finish();
                    }
                }).setNegativeButton(R.string.str_select_other_room_type,
                        new DialogInterface.OnClickListener() {
                            public void onClick(DialogInterface dialog, int whichButton) {
                                dialog.dismiss();
                                setResult(16);
                                finish();
                            }
                        }).setOnKeyListener(new DialogInterface.OnKeyListener() {

                    @Override
                    public boolean onKey(DialogInterface dialog, int keyCode, KeyEvent event) {
                        return keyCode == KeyEvent.KEYCODE_BACK ? true : false;
                    }
                });
        alert.show();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // RESULT_OK (-1) matters only for the login request 33, which finishes with 12. Result
        // code 33 from any request also finishes with 12.
        if (-1 == resultCode) {
            if (requestCode == 33) {
                setResult(12);
                finish();
            }

        } else if (33 == resultCode) {
            setResult(12);
            finish();
        }
        // From the payment and success screens, codes 11, 12, 15 and 16 pass through unchanged,
        // and 17 also passes through the returned data. Code 14 finishes without setting a result,
        // and any other code leaves this screen open.
        if (requestCode == 10) {
            if (resultCode == 11) {
                setResult(11);
                finish();
            } else if (resultCode == 12) {
                setResult(12);
                finish();
            } else if (resultCode == 14) {
                finish();
            } else if (resultCode == 16) {
                setResult(16);
                finish();
            } else if (resultCode == 15) {
                setResult(15);
                finish();
            } else if (resultCode == 17) {
                setResult(17, data);
                finish();
            }
        }

    }

    /**
     * The order is read again from the intent. The payment carries the current paymentId and the
     * order's return ticket list, and the reply arrives in bindData as tag 89.
     */
    private void submitReservation(String password) {
        showDialog(1000);
        DXOrder dOrder = (DXOrder) getIntent().getSerializableExtra("com.gardavik.model.order");
        DXPayment payments = new DXPayment();
        payments.setPaymentModeID(paymentId);
        payments.setAvailableReturnTicketList(dOrder.getAvailableReturnTicketList());
        new HotelNetWorkTask().execute(this,
                89, dOrder, payments, password, dxHandler);
    }

    private void submitReservation() {
        // Used by next() and the network retry, which send no password.
        submitReservation("");
    }

    @Override
    protected void back() {
        // Both the title-bar back and the hardware back key finish with result 14.
        setResult(14);
        finish();
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            // While the inherited dialog is visible, the key goes to the default handling.
            // Otherwise the screen finishes like back(). Other keys return false without calling
            // super.
            if (dialog.isVisible()) {
                return super.onKeyDown(keyCode, event);
            }
            setResult(14);
            finish();

        }
        return false;
    }

    @Override
    protected void next() {
        // Submits only when pay-at-front is selected, then reports choice "1" through NetWorkTask
        // code 26. Otherwise a toast asks the user to pick a mode.
        if (isCheckPayFront) {
            submitReservation();
            ArrayList<String> listTag = new ArrayList<String>();
            listTag.add("1");
            new NetWorkTask().execute(this, 26, "selectPayType",
                    listTag);
        } else {
            DXUtils.showToast(this, R.string.str_not_selcet_payment_type);
        }
    }
}
