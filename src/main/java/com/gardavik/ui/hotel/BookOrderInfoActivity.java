/*
 * Shows the order-check screen of a hotel booking and then submits the booking or hands it to a
 * payment screen. onCreate reads the order, hotel, per-night room map and selected supplies from
 * the Intent, then starts DateSortTask. In the background that task sorts the nights by date and
 * works out the total. Its onPostExecute fills the date rows and prices and then calls initialize
 * for the rest of the page. next() either posts the reservation (tag 89) or opens a payment
 * screen, fetching payment modes first (tag 30) when none are cached. Network results return
 * through bindData, keyed by tag, and child screens report back through onActivityResult.
 */
package com.gardavik.ui.hotel;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.AsyncTask;
import android.os.Bundle;
import android.os.Message;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.gardavik.R;
import com.gardavik.http.task.HotelNetWorkTask;
import com.gardavik.http.task.IBindData;
import com.gardavik.http.task.NetWorkTask;
import com.gardavik.model.DXBookPopMsg;
import com.gardavik.model.DXOrder;
import com.gardavik.model.DXPayment;
import com.gardavik.model.DXPaymentMode;
import com.gardavik.model.DXPaymentModeList;
import com.gardavik.model.DXReservation;
import com.gardavik.model.DXRoom;
import com.gardavik.model.DXSubHotel;
import com.gardavik.model.ListeReturnTicket;
import com.gardavik.model.ReturnTicket;
import com.gardavik.model.ThirdPartyMember;
import com.gardavik.ui.DXActivity;
import com.gardavik.util.DXLogUtil;
import com.gardavik.util.DXUtils;
import com.gardavik.util.date.DateUtils;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;

/**
 * Implements IBindData so that HotelNetWorkTask and NetWorkTask can deliver their results to
 * bindData, which tells them apart by the integer tag passed to execute.
 */
public class BookOrderInfoActivity extends DXActivity implements IBindData {
    /**
     * 入住时间布局
     */
    private LinearLayout indateLayout = null;
    /**
     * 查看其他入住时间
     */
    private ImageView inDateBtn = null;
    /**
     * 微商品1
     */
    private LinearLayout goodList1 = null;
    /**
     * 微商品2
     */
    private LinearLayout goodList2 = null;
    /**
     * 订单信息
     */
    private DXOrder order = null;
    /**
     * 酒店信息
     */
    private DXSubHotel hotel = null;
    /**
     * 对应的房间信息
     */
    private HashMap<DXRoom, String> roomMap = null;
    /**
     * 用品总价
     */
    private String suppliesTotalPrice = null;
    /**
     * 选中用品列表 编号(packageType)、数量(suppliesQuantity)、用品名称(suppliesName)、是否显示(isDisplay)
     */
    private ArrayList<HashMap<String, String>> selectSuppliesList = null;

    /**
     * 房间名称
     */
    private String roomName;
    /**
     * 按日期排序的房间
     */
    private DXRoom[] rooms;
    /**
     * 回访单对象
     */
    private ReturnTicket returnTicket;
    /**
     * Held in a field so onDestroy can cancel it; once cancelled, AsyncTask skips onPostExecute,
     * so the views are not filled on a destroyed screen.
     */
    private DateSortTask dateSortTask;
    /**
     * 可用的回访单的id
     */
    private ArrayList<String> availableReturnTicketIdList;
    /**
     * 子页面请求码
     */
    private final int RESULT_CODE_RETURN_TICKET = 10;
    /**
     * 本次预订总额
     */
    private float reservationTotalPrice;

    /**
     * Reads every extra before starting DateSortTask, because the task and initialize both read
     * order, hotel, roomMap and the supplies fields without waiting for anything else.
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setTopTitle(R.string.str_order_info);
        changeBackImage(R.drawable.search_arrow_left);
        mIsBackable = true;
        changeNextImage(R.drawable.btn_normal);
        indateLayout = (LinearLayout) findViewById(R.id.indate_layout);
        inDateBtn = (ImageView) findViewById(R.id.orderdetail_start_date_btn);
        goodList1 = (LinearLayout) findViewById(R.id.good_list1);
        goodList2 = (LinearLayout) findViewById(R.id.good_list2);
        order = (DXOrder) getIntent().getSerializableExtra("com.gardavik.model.order");
        hotel = (DXSubHotel) getIntent().getSerializableExtra("com.gardavik.model.hotel");

        // Keys are the booked room nights and values are strings that hold each night's date;
        // DateSortTask sorts by matching dates against these values.
        roomMap = (HashMap<DXRoom, String>) getIntent().getSerializableExtra("com.gardavik.model.room");
        // The dialog opened here stays up until onPostExecute sends message 5 to dxHandler, after
        // the page has been built.
        showDialog(1000);
        String suppliesPrice = getIntent().getStringExtra("SuppliesPrice");
        if (!TextUtils.isEmpty(suppliesPrice)) {
            // Drops the last character of the extra, so a value such as "120元" becomes "120";
            // initialize appends "元" again when it shows the price, and later code parses this
            // string as a number.
            suppliesTotalPrice = suppliesPrice.subSequence(0, suppliesPrice.length() - 1).toString();
            // The goods list is read only when a supplies price is present; without it
            // selectSuppliesList stays null and initialize hides both goods sections.
            selectSuppliesList = (ArrayList<HashMap<String, String>>) getIntent().getSerializableExtra("selectSuppliesList");
        }
        // Most views are filled only after this task finishes, since initialize is called from its
        // onPostExecute.
        dateSortTask = new DateSortTask();
        dateSortTask.execute(null, null, null);

        //订单核对页的提示
        HashMap<String, DXBookPopMsg> bHashMap = (HashMap<String, DXBookPopMsg>) getIntent().getSerializableExtra("com.gardavik.model.bookPopMsg");
        // Only the pop-up message under key "102" is used on this screen; its id and content go to
        // dxHandler as message 11, and nothing is sent when the content is empty.
        if (bHashMap != null && bHashMap.containsKey("102")) {
            DXBookPopMsg popMsg = bHashMap.get("102");
            String notifInfo = popMsg.getContent();
            if (DXLogUtil.DEBUG) {
                DXLogUtil.e("订单核对页弹出框内容：" + notifInfo);
            }
            if (!TextUtils.isEmpty(notifInfo)) {
                Bundle bundle = new Bundle();
                bundle.putString("notification_code", popMsg.getId() + "");
                bundle.putString("notification_info", notifInfo);
                Message msg = new Message();
                msg.what = 11;
                msg.setData(bundle);
                dxHandler.sendMessage(msg);
            }
        }

        // The label follows the branch in submittedOrder: with online payment and no points
        // redemption a payment screen comes next, so the button reads "next"; otherwise pressing
        // it submits the order at once.
        if (hotel != null && hotel.isOnlinePay() && order != null && !order.isSelectPointForRoom()) {
            setNextBtnText(R.string.btn_next);
        } else {
            setNextBtnText(R.string.str_payment_submit);
        }
    }

    /**
     * Clears the return-ticket lists held by returnTicket and by order, and cancels the sort task
     * if it is still running.
     */
    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (returnTicket != null) {
            ArrayList<ListeReturnTicket> list = returnTicket.getListeReturnTicket();
            if (list != null) {
                list.clear();
            }
            returnTicket = null;
        }
        if (order != null) {
            ArrayList<ListeReturnTicket> list = order.getAvailableReturnTicketList();
            if (list != null) {
                list.clear();
            }
        }
        if (dateSortTask != null) {
            dateSortTask.cancel(true);
            dateSortTask = null;
        }
        if (indateLayout != null) {
            indateLayout = null;
        }
        if (inDateBtn != null) {
            inDateBtn = null;
        }
        if (goodList1 != null) {
            goodList1 = null;
        }
        if (goodList2 != null) {
            goodList2 = null;
        }
    }

    /**
     * Fills every view except the date rows and totals; it runs from onPostExecute, so order and
     * hotel must be non-null by then.
     */
    private void initialize() {
        Button useReturnTicket = (Button) findViewById(R.id.use_return_ticket);
        // Return tickets can be applied only to bookings that do not use points; for points
        // bookings the button is hidden.
        if (!order.isPointForRoom()) {// 如果不是积分房间预订，则可以开启回访金
            useReturnTicket.setVisibility(View.VISIBLE);
        } else {
            useReturnTicket.setVisibility(View.GONE);
        }
        useReturnTicket.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The first tap loads the tickets over the network with tag 212 and bindData opens
                // the list; after that, the cached returnTicket is used without another request.
                if (returnTicket == null) {
                    showDialog(1000);
                    new HotelNetWorkTask().execute(BookOrderInfoActivity.this, 212,
                            order.getBrandID(), order.getHotelID(), order.getRoomID(),
                            order.getBeginDate(), order.getEndDate(), false, dxHandler);
                } else {
                    showReturnTicketActivity();
                }
            }
        });
        // 品牌名称
        TextView tvHotelName = ((TextView) findViewById(R.id.orderdetail_branch));
        tvHotelName.setText(hotel.getName());

        TextView roomCount = (TextView) findViewById(R.id.orderdetail_hotel_room_number);
        roomCount.setText(order.getRoomCount() + "");
        // 离店时间
        String endDate = order.getEndDate();
        if (!TextUtils.isEmpty(endDate)) {
            ((TextView) findViewById(R.id.out_date_textview)).setText(endDate);
        }

        // 显示积分保留时间
        if (order.isPointForRoom() && order.isSelectPointForRoom()) {
            ((TextView) findViewById(R.id.retention_time)).setText("入住当晚整晚保留");
            ((View) ((TextView) findViewById(R.id.retention_time)).getParent()).setVisibility(View.VISIBLE);
        }
        // 用品价格
        ((TextView) findViewById(R.id.goodprice_textview)).setText(suppliesTotalPrice + "元");

        String address = hotel.getAddress();
        TextView hotelAddress = (TextView) findViewById(R.id.orderdetail_branch_address);
        hotelAddress.setText(address);

        // Only the first element of the first phone entry is shown; the row stays hidden when
        // there is no phone list.
        String[][] hotelPhone = hotel.getListPhone();
        if (hotelPhone != null && hotelPhone.length > 0) {
            LinearLayout hotelPhoneLayout = (LinearLayout) findViewById(R.id.hotel_phone_layout);
            hotelPhoneLayout.setVisibility(View.VISIBLE);
            TextView hotelPhoneView = (TextView) findViewById(R.id.hotel_phone);
            hotelPhoneView.setText(hotelPhone[0][0]);
        }
        // 特别提示
        String specialNote = "";
        if (DXLogUtil.DEBUG) {
            DXLogUtil.e("特别提示：" + specialNote);
        }
        if (TextUtils.isEmpty(specialNote)) {
            LinearLayout specialNoteLayout = (LinearLayout) findViewById(R.id.special_note_layout);
            specialNoteLayout.setVisibility(View.GONE);
        } else {
            TextView specialNoteView = (TextView) findViewById(R.id.special_note);
            specialNoteView.setText(specialNote);
        }
        // 确认
        StringBuffer confirmType = new StringBuffer();
        if (order.isSMSConfirm()) {
            confirmType.append("短信");
        }
        if (order.isSMSConfirm() && order.isEmailConfirm()) {
            confirmType.append("/");
        }
        if (order.isEmailConfirm()) {
            confirmType.append("邮件");
        }
        if (DXLogUtil.DEBUG) {
            DXLogUtil.e("确认方式：" + confirmType.toString());
        }
        if (TextUtils.isEmpty(confirmType.toString())) {
            LinearLayout confirmTypeLayout = (LinearLayout) findViewById(R.id.confirm_type_layout);
            confirmTypeLayout.setVisibility(View.GONE);
        } else {
            TextView confirmTypeView = (TextView) findViewById(R.id.confirm_type);
            confirmTypeView.setText(confirmType);
        }
        // 备注
        String comment = order.getComment();
        if (DXLogUtil.DEBUG) {
            DXLogUtil.e("备注：" + comment);
        }
        if (!TextUtils.isEmpty(comment)) {
            TextView commentView = (TextView) findViewById(R.id.comment);
            commentView.setText(comment);
        } else {
            LinearLayout commentLayout = (LinearLayout) findViewById(R.id.comment_layout);
            commentLayout.setVisibility(View.GONE);
        }

        ((TextView) findViewById(R.id.contact_name)).setText(order.getContactName());
        ((TextView) findViewById(R.id.contact_phone)).setText(order.getContactPhone());
        // 入住人
        String[] listGuests = order.getListCheckInGuest();
        int i;
        // The first guest is appended without a check, so a non-null array must hold at least one
        // name; {"A","B"} is shown as "A B".
        if (listGuests != null) {
            StringBuffer guestBuff = new StringBuffer();
            guestBuff.append(listGuests[0]);
            TextView ll = (TextView) findViewById(R.id.in_persons);
            for (i = 1; i < listGuests.length; i++) {
                guestBuff.append(" ").append(listGuests[i]);
            }
            ll.setText(guestBuff.toString());
        }

        boolean isPaidVisible = false;
        boolean isBusinessVisible = false;

        // 选中用品列表
        TextView textView = null;
        TextView textView_business = null;
        if (selectSuppliesList != null) {
            int size = selectSuppliesList.size();
            TextView goodTitle = (TextView) findViewById(R.id.good_title);
            boolean isTraditional = false;
            for (i = 0; i < size; i++) {
                HashMap<String, String> suppliesMap = selectSuppliesList.get(i);
                String packageType = suppliesMap.get("packageType");
                String suppliesName = suppliesMap.get("suppliesName");
                String suppliesQuantity = suppliesMap.get("suppliesQuantity");
                String isDisplay = suppliesMap.get("isDisplay");//是否显示

                // Every map must carry a packageType, because equals is called on it directly.
                // Business goods show only when isDisplay is "true". Their count is the number of
                // check-in guests times the number of nights in roomMap, so 2 guests over 3 nights
                // gives "namex6".
                if (packageType.equals("1000")) {// 商务品
                    if ("true".equals(isDisplay)) {
                        textView_business = new TextView(this);

                        if (roomMap != null) {
                            String[] guestCount = order.getListCheckInGuest();
                            int count = 0;
                            if (guestCount != null) {
                                count += guestCount.length;
                            }
                            count = count * roomMap.size();
                            textView_business.setText(suppliesName + "x" + count);
                        } else {
                            textView_business.setText(suppliesName);
                        }
                        textView_business.setTextSize(18);
                        textView_business.setTextColor(0xffff9900);
                        goodList1.addView(textView_business, goodList1.getLayoutParams());
                        if (!isBusinessVisible) {
                            isBusinessVisible = true;
                        }
                    }
                } else if (packageType.equals("3")) {// 付费品
                    textView = new TextView(this);
                    textView.setText(suppliesName + "x" + suppliesQuantity);
                    textView.setTextSize(18);
                    textView.setTextColor(0xffff9900);
                    goodList2.addView(textView, goodList1.getLayoutParams());
                    if (!isPaidVisible) {
                        isPaidVisible = true;
                    }
                } else if (packageType.equals("500")) {// 传统优惠品
                    if (!isTraditional) {
                        isTraditional = true;
                    }
                    if ("true".equals(isDisplay)) {
                        textView_business = new TextView(this);
                        if (roomMap != null) {
                            String[] guestCount = order.getListCheckInGuest();
                            int count = 0;
                            if (guestCount != null) {
                                count += guestCount.length;
                            }
                            count = count * roomMap.size();
                            textView_business.setText(suppliesName + "x" + count);
                        } else {
                            textView_business.setText(suppliesName);
                        }
                        textView_business.setTextSize(18);
                        textView_business.setTextColor(0xffff9900);
                        goodList1.addView(textView_business, goodList1.getLayoutParams());
                        if (!isBusinessVisible) {
                            isBusinessVisible = true;
                        }
                    }
                }
                // The flag is never reset, so once any "500" item has been seen the title stays on
                // the traditional-hotel text.
                if (isTraditional) {
                    goodTitle.setText(R.string.str_traditional_hotel);
                }
            }
        }


        // Any goods section that got no entries in the loop is hidden, including the case where no
        // goods list was passed.
        if (!isPaidVisible) {
            LinearLayout goodLayout = (LinearLayout) findViewById(R.id.good_layout);
            goodLayout.setVisibility(View.GONE);
        }

        if (!isBusinessVisible) {
            LinearLayout goodLayout = (LinearLayout) findViewById(R.id.business_good_layout);
            goodLayout.setVisibility(View.GONE);
        }
    }

    @Override
    protected void back() {
        finish();
    }

    /**
     * Both tasks start on every press, whichever branch submittedOrder takes.
     */
    @Override
    protected void next() {
        submittedOrder();
        new NetWorkTask().execute(this, 26, "addHotelReservation", null);
    }

    /**
     * 提交订单
     */
    private void submittedOrder() {
        if (DXLogUtil.DEBUG) {
            DXLogUtil.e("是否在线支付" + hotel.isOnlinePay());
        }

        // Online payment without points goes to a payment screen; when payment modes are already
        // cached it opens at once, otherwise tag 30 fetches them and bindData caches them before
        // calling submittedReservation.
        if (hotel.isOnlinePay() && !order.isSelectPointForRoom()) {//在线支付方式
            DXPaymentMode[] payment = cache.getPaymentMode();
            if (payment != null) {// 取缓存支付方式
                submittedReservation();
            } else {// 未拿到缓存支付方式，需重新在线读取
                showDialog(1000);
                new HotelNetWorkTask().execute(this, 30,
                        order.getBrandID(), hotel.getId(), order.getRoomID(),
                        order.getBeginDate(), order.getEndDate(), dxHandler, "");
            }
        } else {
            // Any other booking is sent directly with payment mode "1" and the order's selected
            // return tickets; the reply arrives in bindData as tag 89.
            showDialog(1000);
            DXPayment payment = new DXPayment();
            payment.setPaymentModeID("1");
            payment.setAvailableReturnTicketList(order.getAvailableReturnTicketList());
            new HotelNetWorkTask().execute(this, 89, order, payment, "", dxHandler);
        }
    }

    /**
     * 对不同，支付流程进行选择
     */
    private void submittedReservation() {
        // Picks the payment screen: PayDirectActivity when the brand's third-party member is set
        // to pay directly, with a "selectPayType" task tagged "2" started first, and
        // PaymentActivity otherwise.
        Intent intent;
        ThirdPartyMember thirdPartyMember = getThirdPartyMember(hotel.getBrand().getId());
        if (thirdPartyMember != null && thirdPartyMember.isPayDirect()) {//品牌配置为前台支付
            ArrayList<String> listTag = new ArrayList<String>();
            listTag.add("2");
            new NetWorkTask().execute(this, 26, "selectPayType", listTag);
            intent = new Intent(this, PayDirectActivity.class);
        } else {
            intent = new Intent(this, PaymentActivity.class);
        }

        Bundle extras = new Bundle();
        // The float total becomes a string by concatenation, so 1275.0f is passed as "1275.0".
        extras.putString("totalReservationPrice", "" + reservationTotalPrice);
        extras.putString("hotelID", hotel.getId());
        extras.putSerializable("com.gardavik.model.order", order);
        extras.putString("paymentModeID", "2");
        intent.putExtras(extras);
        // Uses the shared request code 10, so the result codes that the payment screen returns
        // reach the forwarding branch in onActivityResult.
        startActivityForResult(intent, RESULT_CODE_RETURN_TICKET);
    }

    /**
     * Request code 10 is shared by the ticket list, the payment screens and the success screen.
     * The RESULT_OK branch reads the ticket selection, and the second block passes codes 11, 12,
     * 15 and 16 up to the caller and closes this screen.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        if (resultCode == RESULT_OK) {
            switch (requestCode) {
                case RESULT_CODE_RETURN_TICKET:
                    if (data != null) {
                        availableReturnTicketIdList = data.getStringArrayListExtra("AvailableReturnTicketIdList");
                        ArrayList<ListeReturnTicket> availableReturnTicketList = (ArrayList<ListeReturnTicket>) data.getSerializableExtra("AvailableReturnTicketList");
                        if (availableReturnTicketList != null && order != null) {
                            order.setAvailableReturnTicketList(availableReturnTicketList);
                        }
                        int useTicketNum = data.getIntExtra("useTicketNum", 0);
                        int useReturnTicketAmount = data.getIntExtra("useTicketAmount", 0);
                        TextView returnTicketDesc = (TextView) findViewById(R.id.return_ticket_desc);
                        // A selection counts as used only when both the ticket count and the
                        // amount are non-zero; otherwise the order's ticket list is cleared so the
                        // submission carries no tickets.
                        if (useReturnTicketAmount != 0 && useTicketNum != 0) {
                            String format = getString(R.string.str_use_return_ticket);
                            returnTicketDesc.setText(String.format(format, useTicketNum, useReturnTicketAmount));
                            returnTicketDesc.setVisibility(View.VISIBLE);
                        } else {
                            order.setAvailableReturnTicketList(null);
                            returnTicketDesc.setText("");
                            returnTicketDesc.setVisibility(View.GONE);
                        }
                    }
                    break;
            }
        }
        // Checked separately from RESULT_OK, so a child screen can end this screen by returning
        // one of these four codes.
        if (requestCode == RESULT_CODE_RETURN_TICKET) {
            if (resultCode == 11) {
                setResult(11);
                finish();
            } else if (resultCode == 12) {
                setResult(12);
                finish();
            } else if (resultCode == 16) {
                setResult(16);//无房
                finish();
            } else if (resultCode == 15) {
                setResult(15);//无房
                finish();
            }
        }
    }

    @Override
    protected View getCenterView() {
        return inflater.inflate(R.layout.bookorderinfo, null);
    }

    /**
     * Ignores results that arrive after the activity has been destroyed; each handled tag sends
     * message 5, which matches the showDialog(1000) made before the request.
     */
    @Override
    public void bindData(int tag, Object object) {
        if (!super.hasDetroy()) {
            // 提交订单
            if (tag == 89) {
                dxHandler.sendEmptyMessage(5);
                if (object != null) {
                    DXReservation reservation = (DXReservation) object;
                    String[] errorInfo = reservation.getErrorInfo();
                    if (errorInfo != null) {
                        // Error code "400" means no room is available: its text in errorInfo[1]
                        // goes to a dialog that lets the user choose another hotel or room type.
                        // Any other error offers to submit again.
                        if ("400".equals(errorInfo[0])) {// 无房
                            showNoRoomAvailableDialog(errorInfo[1]);
                        } else {
                            showNetworkErrorDialog();
                        }
                    } else {
                        // On success the reservation goes to the success screen under request code
                        // 10, so the codes it returns are forwarded too.
                        Intent intent = new Intent(this, BookSuccessActivity.class);
                        Bundle bundle = new Bundle();
                        bundle.putSerializable("com.gardavik.model.conReservation", reservation);
                        intent.putExtras(bundle);
                        startActivityForResult(intent, RESULT_CODE_RETURN_TICKET);
                    }
                } else {
                    DXUtils.showToast(this, R.string.str_submit_failure);
                }
            }//支付方式
            else if (tag == 30) {
                // When the reply is not a payment mode list, nothing opens and only the dialog
                // message is sent.
                if (object != null && object instanceof DXPaymentModeList) {
                    DXPaymentModeList paymentMode = (DXPaymentModeList) object;
                    cache.setPaymentMode(paymentMode.getPaymentMode());
                    submittedReservation();
                }
                dxHandler.sendEmptyMessage(5);
            }//回访单
            else if (tag == 212) {
                // Any other reply, null included, is treated as having no tickets and shows a
                // toast.
                if (object instanceof ReturnTicket) {
                    returnTicket = (ReturnTicket) object;
                    showReturnTicketActivity();
                } else {
                    DXUtils.showToast(this, R.string.str_not_return_ticket, 1);
                }
                dxHandler.sendEmptyMessage(5);
            }
        }
    }

    /**
     * Opens the ticket list in mode 1 and passes the ids chosen last time, if any, so that choice
     * is preselected; nothing happens before returnTicket has loaded.
     */
    public void showReturnTicketActivity() {
        if (returnTicket != null) {
            Intent intent = new Intent(this, ReturnTicketListActivity.class);
            intent.putExtra("ticket", returnTicket);
            intent.putExtra("mode", 1);
            if (availableReturnTicketIdList != null) {//上一次默认
                intent.putExtra("ticket_default", availableReturnTicketIdList);//选择的回访单
            }
            startActivityForResult(intent, RESULT_CODE_RETURN_TICKET);
        }
    }

    /**
     * The positive button, labelled cancel, only closes the dialog, while the negative one runs
     * submittedOrder again; the key listener swallows Back so one of the two must be picked.
     */
    private void showNetworkErrorDialog() {
        AlertDialog.Builder alert = new AlertDialog.Builder(this).setTitle(R.string.str_network_error) // 标题
                .setMessage(R.string.str_submit_again_hint) // 内容
                .setPositiveButton(R.string.str_cancel,
                        new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface dialog,
                                                int which) {
                                dialog.dismiss();
                            }
                        }).setNegativeButton(R.string.str_submit_again,
                        new DialogInterface.OnClickListener() {
                            public void onClick(DialogInterface dialog, int whichButton) {
                                submittedOrder();
                                dialog.dismiss();
                            }
                        }).setOnKeyListener(new DialogInterface.OnKeyListener() {
                    @Override
                    public boolean onKey(DialogInterface dialog, int keyCode,
                                         KeyEvent event) {
                        if (keyCode == KeyEvent.KEYCODE_BACK) {
                            return true;
                        }
                        return false;
                    }
                });
        alert.show();
    }

    /**
     * The two buttons return 15 (another hotel) or 16 (another room type), the same codes
     * onActivityResult forwards from child screens, and then close this screen; Back is swallowed
     * here too.
     */
    private void showNoRoomAvailableDialog(String message) {
        AlertDialog.Builder alert = new AlertDialog.Builder(this)
                .setTitle(R.string.str_reservation_failure) // 标题
                .setMessage(message) // 内容
                .setPositiveButton(R.string.str_select_other_hotel,
                        new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface dialog,
                                                int which) {
                                dialog.dismiss();
                                setResult(15);
                                finish();
                            }
                        })
                .setNegativeButton(R.string.str_select_other_room_type,
                        new DialogInterface.OnClickListener() {
                            public void onClick(DialogInterface dialog, int whichButton) {
                                dialog.dismiss();
                                setResult(16);
                                finish();
                            }
                        }).setOnKeyListener(new DialogInterface.OnKeyListener() {
                    @Override
                    public boolean onKey(DialogInterface dialog, int keyCode,
                                         KeyEvent event) {
                        if (keyCode == KeyEvent.KEYCODE_BACK) {
                            return true;
                        }
                        return false;
                    }
                });
        alert.show();
    }

    /**
     * doInBackground writes rooms, roomName and reservationTotalPrice off the main thread;
     * onPostExecute reads them after it completes, on the main thread.
     */
    class DateSortTask extends AsyncTask<Object, Void, Void> {
        @Override
        protected Void doInBackground(Object... arg0) {
            // 当预约多天时按每天单独显示价格
            if (roomMap != null && roomMap.size() > 0) {
                // Room prices are added as whole numbers, one price per night entry in roomMap.
                int roomTotalPrice = 0;//房价
                rooms = new DXRoom[roomMap.size()];
                // With several nights, the parsed dates are sorted and each sorted day is matched
                // back to the entry whose value contains it. A date that fails to parse is left
                // out of the list, so its slot in rooms stays null and onPostExecute skips it.
                // roomName ends up as the name of the last entry visited.
                if (roomMap.size() > 1) {
                    Iterator<Map.Entry<DXRoom, String>> iter = roomMap.entrySet().iterator();
                    ArrayList<Date> dates = new ArrayList<Date>();
                    while (iter.hasNext()) {
                        Map.Entry<DXRoom, String> me = iter.next();
                        DXRoom room = me.getKey();
                        roomName = room.getName();
                        roomTotalPrice += Integer.valueOf(room.getPrice());
                        try {
                            Date getDate = DateUtils.getFormat("yyyy-MM-dd").parse(room.getDate());
                            dates.add(getDate);
                        } catch (ParseException e) {
                            e.printStackTrace();
                        }
                    }
                    //日期排序
                    DateUtils.orderDate(dates, 0);
                    //排序后的天
                    SimpleDateFormat dateFormat = new SimpleDateFormat("yyyy-MM-dd");
                    int size = dates.size();
                    for (int i = 0; i < size; i++) {
                        String date = dateFormat.format(dates.get(i));
                        Iterator<Map.Entry<DXRoom, String>> iterator = roomMap.entrySet().iterator();
                        while (iterator.hasNext()) {
                            Map.Entry<DXRoom, String> me = iterator.next();
                            DXRoom room = me.getKey();
                            String dateValue = me.getValue();
                            if (DXLogUtil.DEBUG) {
                                DXLogUtil.e("dateValue = " + dateValue + ", 排序后date = " + date);
                            }
                            // The first entry whose value contains the formatted day string fills
                            // slot i of rooms.
                            if (dateValue.indexOf(date) > -1) {
                                rooms[i] = room;
                                break;
                            }
                        }
                    }
                } else {//只有一个房间
                    // A single entry needs no sorting; its room fills slot 0 and sets the name and
                    // price.
                    Iterator<Map.Entry<DXRoom, String>> iter = roomMap.entrySet().iterator();
                    Map.Entry<DXRoom, String> me = iter.next();
                    DXRoom room = me.getKey();
                    if (room != null) {
                        rooms[0] = room;
                        roomName = room.getName();
                        roomTotalPrice += Integer.valueOf(room.getPrice());
                    }
                }
                // The field starts at 0, so after this it holds the nightly sum, for example 300 +
                // 320 = 620.
                reservationTotalPrice += roomTotalPrice;
            }

            String roomCount = order.getRoomCount();
            if (!TextUtils.isEmpty(roomCount)) {
                // The sum is scaled by the room count, so 620 with room count "2" gives 1240.0; an
                // empty count leaves it unchanged.
                reservationTotalPrice = reservationTotalPrice * Float.valueOf(roomCount);
            }

            if (DXLogUtil.DEBUG) {
                DXLogUtil.e("用品价格:" + suppliesTotalPrice);
            }
            // 处理含用品的价格：如果用品价格标签为空说明没有用品，直接使用本次总额即可
            if (!TextUtils.isEmpty(suppliesTotalPrice)) {
                try {
                    // Supplies are added after that scaling, so 1240.0 plus "35" gives 1275.0; if
                    // parsing fails the total stays without supplies.
                    reservationTotalPrice = reservationTotalPrice + Float.valueOf(suppliesTotalPrice);
                    if (DXLogUtil.DEBUG) {
                        DXLogUtil.e("订单总价：" + reservationTotalPrice);
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
            return null;
        }

        @Override
        protected void onPostExecute(Void result) {
            TextView tvHouseType = (TextView) findViewById(R.id.orderdetail_hotel_type);
            tvHouseType.setText(roomName);
            TextView tvTotalPrice = (TextView) findViewById(R.id.orderdetail_price);

            // A points booking shows only the supplies price as its total, labelled as a points
            // exchange when that price is 0 and as paid at the front desk otherwise.
            if (order.isPointForRoom() && order.isSelectPointForRoom()) {
                double tempsuppliesTotalPrice = 0.0d;
                if (suppliesTotalPrice != null && suppliesTotalPrice.length() > 0) {
                    tempsuppliesTotalPrice = Double.parseDouble(suppliesTotalPrice);
                }

                if (tempsuppliesTotalPrice == 0) {
                    tvTotalPrice.setText(tempsuppliesTotalPrice + "元（积分兑换）");
                } else {
                    tvTotalPrice.setText(tempsuppliesTotalPrice + "元（前台支付）");
                }
            } else {
                tvTotalPrice.setText("￥" + reservationTotalPrice);
            }

            // Adds one date row per non-null room in sorted order and hides the other-dates
            // button; with no rooms a single row shows the order's begin date.
            if (rooms != null && rooms.length > 0) {
                for (int i = 0; i < rooms.length; i++) {
                    if (rooms[i] == null) {
                        continue;
                    }
                    View dateView = View.inflate(BookOrderInfoActivity.this, R.layout.reservation_indate, null);
                    indateLayout.addView(dateView, indateLayout.getLayoutParams());
                    TextView inDate = (TextView) dateView.findViewById(R.id.in_date_textview);
                    TextView priceTextView = (TextView) dateView.findViewById(R.id.price_textview);
                    try {
                        // Keeps the first ten characters of the date; a shorter string makes
                        // substring throw, and then the full string is shown.
                        inDate.setText(rooms[i].getDate().substring(0, 10));
                    } catch (Exception e) {
                        inDate.setText(rooms[i].getDate());
                    }

                    if (order.isPointForRoom() && order.isSelectPointForRoom()) {
                        // The room-price view is written again for every row, so for points
                        // bookings it ends up showing the last night's points.
                        priceTextView.setText(rooms[i].getCostPoint() + "积分");
                        ((TextView) findViewById(R.id.orderdetail_room_price))
                                .setText(rooms[i].getCostPoint() + "积分兑换");
                    } else {
                        priceTextView.setText("￥" + rooms[i].getPrice());
                        //房价，不含用品
                        String roomPrice = "" + (int) reservationTotalPrice;
                        if (!TextUtils.isEmpty(suppliesTotalPrice)) {
                            try {
                                roomPrice = "" + (int) (reservationTotalPrice - Float.valueOf(suppliesTotalPrice));
                            } catch (NumberFormatException e) {
                                if (DXLogUtil.DEBUG) {
                                    e.printStackTrace();
                                }
                            }
                        }
                        ((TextView) findViewById(R.id.orderdetail_room_price))
                                .setText("￥" + (int) Float.parseFloat(roomPrice));
                    }
                }
                inDateBtn.setVisibility(View.GONE);
            } else {
                // 入住时间
                View dateView = View.inflate(BookOrderInfoActivity.this, R.layout.reservation_indate, null);
                indateLayout.addView(dateView, indateLayout.getLayoutParams());
                TextView inDate = (TextView) dateView.findViewById(R.id.in_date_textview);
                inDate.setText(order.getBeginDate());
            }
            // Runs only after the rows exist, then sends message 5 to close the dialog opened in
            // onCreate.
            initialize();
            dxHandler.sendEmptyMessage(5);
        }
    }
}
