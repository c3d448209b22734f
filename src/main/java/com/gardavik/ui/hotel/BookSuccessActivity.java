/*
 * Shows the confirmation screen after a hotel booking and handles what the guest does next.
 * onCreate reads the reservation from the intent, clears a temporary directory, saves the
 * reservation through DXAPIDataMode, posts any notification carried by the reservation and then
 * calls initialize to fill the views. Back, the back key and next lead to one of three places: a
 * continue-booking dialog built from the reservation's action codes, the trunk screen, or a
 * recommendation request. Results come back through two paths. bindData receives action types 30
 * and 96. onActivityResult handles the payment screen, which nextPayment starts with
 * BOOK_CONTINUE_OPTION_DIALOG as its request code; a result of 17 from that screen reloads the
 * view with a new reservation.
 */
package com.gardavik.ui.hotel;

import android.app.AlertDialog;
import android.app.Dialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.os.Message;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.gardavik.R;
import com.gardavik.http.DXAPIDataMode;
import com.gardavik.http.task.IBindData;
import com.gardavik.http.task.NetWorkTask;
import com.gardavik.http.task.PrivilegeNetWorkTask;
import com.gardavik.model.DXBizDistrict;
import com.gardavik.model.DXLocationInfo;
import com.gardavik.model.DXOrder;
import com.gardavik.model.DXPaymentModeList;
import com.gardavik.model.DXRecommend;
import com.gardavik.model.DXRecommendActivity;
import com.gardavik.model.DXReservation;
import com.gardavik.model.ThirdPartyMember;
import com.gardavik.model.Weather;
import com.gardavik.navigate.ActivityNavigate;
import com.gardavik.ui.DXActivity;
import com.gardavik.ui.TrunkActivityGroup;
import com.gardavik.util.DXLogUtil;
import com.gardavik.util.DXUtils;
import com.gardavik.util.date.DateUtils;
import com.gardavik.util.file.FileHelper;
import com.gardavik.util.string.StringUtils;

import java.util.ArrayList;

public class BookSuccessActivity extends DXActivity implements IBindData {

    private DXReservation reservation = null;
    private LinearLayout indateLayout = null;
    private LinearLayout goodList1 = null;
    private LinearLayout goodList2 = null;
    String latitude;
    String longitude;
    /**
     * Created fresh in next and passed to PrivilegeNetWorkTask; onDestroy drops the reference.
     */
    private DXRecommendActivity recommendActivity;

    // 对话框
    private final int BOOK_CONTINUE_OPTION_DIALOG = 10;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setTitle(getString(R.string.str_book_success));
        setBackBtnText(R.string.str_book_continue);
        setNextBtnText(R.string.btn_back);
        changeBackImage(R.drawable.btn_normal);
        changeNextImage(R.drawable.btn_normal);
        indateLayout = (LinearLayout) findViewById(R.id.indate_layout);
        goodList1 = (LinearLayout) findViewById(R.id.good_list1);
        goodList2 = (LinearLayout) findViewById(R.id.good_list2);

        // 取出预订完成时，带过来的预订信息
        reservation = (DXReservation) getIntent().getSerializableExtra("com.gardavik.model.conReservation");
        if (reservation != null) {
            // 删除临时目录
            String dir = FileHelper.getAppFilesDir(this) + "/rallyPoint1.95/";
            FileHelper.deleteDirectoryAllFile(dir);
            DXAPIDataMode dm = new DXAPIDataMode(this);
            // 保存预订信息
            dm.addDXReservation(reservation, 0);
            if(reservation.getBrand().getId() == 1) {
                dm.addDXReservation(reservation, 1);
            }

            // notification信息
            String info = reservation.getNotifInfo();
            // The message is posted only when the notification text is non-empty; the bundle
            // carries the code, title, button text, action and action parameters to the inherited
            // handler as message 11.
            if (!TextUtils.isEmpty(info)) {
                Bundle b = new Bundle();
                b.putString("notification_code", reservation.getNotifCode());
                b.putString("notification_info", info);
                b.putString("notification_title", reservation.getNotifTitle());
                b.putString("notification_buttonText", reservation.getNotifButtonText());
                b.putString("action", reservation.getAction());
                b.putSerializable("listActionParm", reservation.getListActionParm());

                Message msg = new Message();
                msg.what = 11;
                msg.setData(b);
                dxHandler.sendMessage(msg);
            }

            // Runs only when a reservation arrived, so a missing extra leaves the layout with its
            // defaults.
            initialize();
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (reservation != null) {
            reservation = null;
        }
        if (indateLayout != null) {
            indateLayout = null;
        }
        if (goodList1 != null) {
            goodList1 = null;
        }
        if (goodList2 != null) {
            goodList2 = null;
        }
        if (recommendActivity != null) {
            recommendActivity = null;
        }
    }

    /**
     * initialize
     */
    private void initialize() {
        // Any exception, such as a NumberFormatException from a malformed price or a missing view,
        // is printed and stops the remaining steps, leaving the views that follow unfilled.
        try {
            // 逻辑图像
            ImageView stateImage = (ImageView) findViewById(R.id.state_image); // 设置状态图片
            stateImage.setBackgroundResource(R.drawable.icon_grey_successful);

            // 逻辑文字
            TextView stateTitle = (TextView) findViewById(R.id.state_title); // 设置订单状态
            stateTitle.setText(R.string.str_commit_order_success);

            // 逻辑合计
            TextView totalPrice = (TextView) findViewById(R.id.orderdetail_price);
            // For point bookings the price string is parsed as a double, and an empty or null
            // string counts as 0. Because a double is concatenated, "0" with 200 points shows
            // "￥0.0（200积分兑换）" and "158" shows "￥158.0（前台支付）". Other bookings show the raw string,
            // for example "￥158".
            if (reservation.isPointForRoom()) {
                double tempsuppliesTotalPrice = 0;
                if (reservation.getTotalReservationPrice() != null && reservation.getTotalReservationPrice().length() > 0) {
                    tempsuppliesTotalPrice = Double.parseDouble(reservation.getTotalReservationPrice());
                }
                if (tempsuppliesTotalPrice == 0) {
                    totalPrice.setText("￥" + tempsuppliesTotalPrice + "（" + reservation.getPointCount() + "积分兑换）");
                } else {
                    totalPrice.setText("￥" + tempsuppliesTotalPrice + "（前台支付）");
                }
            } else {
                totalPrice.setText("￥" + reservation.getTotalReservationPrice());
            }
            // id
            TextView idText = (TextView) findViewById(R.id.orderdetail_id);
            String orderNumber = reservation.getOrderCode();
            // An empty order code falls back to the reservation id.
            if (TextUtils.isEmpty(orderNumber)) {
                orderNumber = reservation.getId();
            }
            idText.setText(orderNumber);
            // hotelName
            TextView hotelName = (TextView) findViewById(R.id.orderdetail_branch);
            hotelName.setText(reservation.getHotelName());
            // 地图导航
            String latitude = reservation.getLatitude();
            String longitude = reservation.getLongitude();

            if (DXLogUtil.DEBUG) {
                DXLogUtil.e("latitude " + latitude);
            }
            if (DXLogUtil.DEBUG) {
                DXLogUtil.e("longitude " + longitude);
            }

            // Hotel Profile
            RelativeLayout mDetaills = (RelativeLayout) findViewById(R.id.hotle_checkin_lyout);
            mDetaills.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (DXLogUtil.DEBUG) {
                        DXLogUtil.v("reservation.getPlaceID() ================  " + reservation.getPlaceID());
                    }
                    // Clicks are ignored when the place id is null or empty. Otherwise the next
                    // screen opens behind logon with request code 101, which onActivityResult
                    // passes only through its error-text toast.
                    if (reservation == null || reservation.getPlaceID() == null || reservation.getPlaceID().equals("")) {
                        return;
                    }
                    Intent intent = new Intent();
                    intent.putExtra("placeID", reservation.getPlaceID());
                    intent.putExtra("booksuccessactivity", "BookSuccessActivity");
                    intent.putExtra("latitude", latitude);
                    intent.putExtra("longitude", longitude);
                    startLogonAuthentication("com.gardavik.ui.periphery.RegistrationActivity", intent, 101);
                }
            });

            // 门店周边
            RelativeLayout play = (RelativeLayout) findViewById(R.id.play_lyout);
            // When either coordinate is empty the row is hidden, so its listener can't fire.
            if (TextUtils.isEmpty(latitude) || TextUtils.isEmpty(longitude)) {
                play.setVisibility(View.GONE);
            }
            play.setOnClickListener(new View.OnClickListener() {

                @Override
                public void onClick(View arg0) {
                    // 增加点击量 门店周边点击量
                    DXUtils.addAddRecord(BookSuccessActivity.this, "clickAroundAfterFinishBookHotel", null);
                    // The currently used location is kept as the last location before the hotel's
                    // coordinates replace both the set and the used location, marked as not the
                    // device's current position.
                    DXLocationInfo lastSelectDXLocation = cache.getUsedLocationInfo();
                    if (lastSelectDXLocation != null) {
                        cache.setLastLocationInfo(lastSelectDXLocation);
                    }
                    DXLocationInfo mDXLocationInfo = new DXLocationInfo();
                    mDXLocationInfo.setCurrentLat(latitude);
                    mDXLocationInfo.setCurrentLog(longitude);
                    mDXLocationInfo.setLocationAddress(reservation.getHotelName());
                    mDXLocationInfo.setCity(reservation.getCity());
                    mDXLocationInfo.setCurrentUsedLocation(false);
                    cache.setSetLocationInfo(mDXLocationInfo);
                    cache.setUsedLocationInfo(mDXLocationInfo);

                    Intent intent = new Intent();
                    // CLEAR_TOP with SINGLE_TOP reuses an existing search screen in the back stack
                    // instead of stacking a new one.
                    intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_SINGLE_TOP);
                    intent.putExtra("search_required", true);
                    intent.putExtra("hotel_id", reservation.getHotelID());
                    intent.putExtra("hotel_name", reservation.getHotelName());
                    ActivityNavigate.startActivity(BookSuccessActivity.this,
                            "com.gardavik.ui.periphery.NSearchActivity", intent);
                }
            });

            // GPS导航
            RelativeLayout navigation = (RelativeLayout) findViewById(R.id.gps_navigation_lyout);
            if (TextUtils.isEmpty(latitude) || TextUtils.isEmpty(longitude)) {
                navigation.setVisibility(View.GONE);
            }
            navigation.setOnClickListener(new View.OnClickListener() {

                @Override
                public void onClick(View arg0) {
                   // The map opens only when the installed-map check passes, routing from the
                   // stored user position to the hotel; the log task below runs either way.
                   if (DXUtils.isCheckInstallMap(getApplicationContext())) {
                        DXUtils.getMap(BookSuccessActivity.this, dxHandler, pref.getLatitude(), pref.getLongitude(), latitude, longitude,
                                reservation.getHotelName());
                    }
                   new NetWorkTask().execute(BookSuccessActivity.this, 26, "queryReservationDetailAfterBookSuccess", null);
                }
            });

            // 预订详情
            final Button orderDetaill = (Button) findViewById(R.id.order_detaill);
            orderDetaill.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    Intent intent = new Intent(BookSuccessActivity.this, OrderDetailActivity.class);
                    intent.putExtra("reservation", reservation);
                    intent.putExtra("from", "BookSuccessActivity");
                    startActivity(intent);
                }
            });

            // 逻辑天气
            ArrayList<Weather> listWeather = reservation.getListWeather();
            if (listWeather != null && listWeather.size() != 0) {
                int size = listWeather.size();
                // Entries map by index to three day views. Entries with empty content are skipped
                // and leave their view as it was, and a non-empty entry at index 3 or later ends
                // the loop. For example, four filled entries show days one to three and then
                // break.
                for (int i = 0; i < size; i++) {
                    Weather tempWeather = listWeather.get(i);
                    String content = tempWeather.getContent();
                    if (!TextUtils.isEmpty(content)) {
                        int id = -1;
                        if (i == 0) {
                            id = R.id.first_day_weather;
                        } else if (i == 1) {
                            id = R.id.next_day_weather;
                        } else if (i == 2) {
                            id = R.id.third_day_weather;
                        } else {
                            break;
                        }
                        if (id != -1) {
                            TextView weather = (TextView) findViewById(id);
                            weather.setVisibility(View.VISIBLE);
                            weather.setText(content);
                        }

                    }
                }
            } else {
                // A null or empty list hides the whole weather block.
                findViewById(R.id.weather_layout).setVisibility(View.GONE);
            }

            // 逻辑确认
            StringBuffer confirmType = new StringBuffer();
            // Both flags give "短信通知/邮件通知", one flag gives only its label, and no flags hide the
            // confirmation row.
            if (reservation.isSMSConfirm()) {
                confirmType.append("短信通知");
            }

            if (reservation.isSMSConfirm() && reservation.isEmailConfirm()) {
                confirmType.append("/");
            }

            if (reservation.isEmailConfirm()) {
                confirmType.append("邮件通知");
            }

            if (TextUtils.isEmpty(confirmType.toString())) {
                findViewById(R.id.confirm_type_layout).setVisibility(View.GONE);
            } else {
                TextView confirm_type = (TextView) findViewById(R.id.confirm_type);
                confirm_type.setText(confirmType);
            }

            TextView payment_mode = (TextView) findViewById(R.id.payment_mode);
            payment_mode.setText(reservation.getPaymentType());

            // 入住日期
            TextView inDateTextView = (TextView) findViewById(R.id.in_date_textview);
            if (DXLogUtil.DEBUG) {
                DXLogUtil.e("入住日期：" + reservation.getBeginDate());
            }

            // Shows the parsed begin date followed by its weekday.
            inDateTextView.setText(DateUtils.parseStrToDate(reservation.getBeginDate()) + DateUtils.getWeekday(reservation.getBeginDate(), this));
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {

        // Any returned error_text is shown as a toast first, whatever the request code.
        if (data != null) {
            String err = data.getStringExtra("error_text");
            if (!StringUtils.isEmpty(err)) {
                DXUtils.showToast(getApplicationContext(), err);
            }
        }

        switch (requestCode) {
            case BOOK_CONTINUE_OPTION_DIALOG:
                // Only result 17 with data reloads the screen. The new reservation replaces the
                // old one, the dynamic child lists are cleared so initialize does not add to them
                // twice, and the views are filled again.
                if (resultCode == 17) {
                    if (data != null) {
                        reservation = (DXReservation) data.getSerializableExtra("com.gardavik.model.conReservation");
                        if (indateLayout != null) {
                            indateLayout.removeAllViews();
                        }
                        if (goodList2 != null) {
                            goodList1.removeAllViews();
                        }
                        if (goodList2 != null) {
                            goodList2.removeAllViews();
                        }
                        initialize();

                    }
                }
                break;
            default:
                break;
        }
    }

    @Override
    protected Dialog onCreateDialog(int id) {
        Dialog dialog = null;
        switch (id) {
            case BOOK_CONTINUE_OPTION_DIALOG:
                // The click handler below indexes this same array, so position "which" maps back
                // to the code that produced that label.
                String[] listAction = reservation.getListAction();
                String[] items = null;
                // Codes "1", "2" and "3" map to labels. Any other code leaves an empty item. A null
                // or empty list falls back to the single "book this hotel" item.
                if (listAction != null) {
                    int size = listAction.length;
                    if (size > 0) {
                        items = new String[size];
                        for (int i = 0; i < size; i++) {
                            String action = listAction[i];

                            if ("1".equals(action)) {
                                items[i] = "预订本酒店";
                            } else if ("2".equals(action)) {
                                items[i] = "预订当前城市其他酒店";
                            } else if ("3".equals(action)) {
                                items[i] = "预订其他酒店";
                            } else {
                                items[i] = "";
                            }
                        }
                    } else {
                        items = new String[] { "预订本酒店" };
                    }
                } else {
                    items = new String[] { "预订本酒店" };
                }

                dialog = new AlertDialog.Builder(this).setItems(items, new DialogInterface.OnClickListener() {

                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        // The chosen code is logged with the "clickContinueBookHotel" event, and
                        // then "1", "2" and "3" finish with results 16, 15 and 12. Any other code
                        // only logs, and the item click closes the dialog.
                        String action = listAction[which];
                        ArrayList<String> listTag = new ArrayList<String>();
                        listTag.add(action);
                        new NetWorkTask().execute(BookSuccessActivity.this, 26, "clickContinueBookHotel",
                                listTag);
                        if ("1".equals(action)) {
                            setResult(16);
                            finish();
                        } else if ("2".equals(action)) {
                            setResult(15);
                            finish();
                        } else if ("3".equals(action)) {
                            setResult(12);
                            finish();
                        }
                    }
                }).setNegativeButton(R.string.str_cancel, new DialogInterface.OnClickListener() {

                    @Override
                    public void onClick(DialogInterface dialog, int whichButton) {
                        dialog.dismiss();
                    }
                }).create();
                break;
            default:
                dialog = super.onCreateDialog(id);
                break;
        }
        return dialog;
    }

    private void nextPayment() {
        // 根据第三方品牌设置PayDirect是否显示
        Intent intent = null;
        // When the brand's third-party member supports direct pay, the "selectPayType" event is
        // logged with tag "2" and PayDirectActivity opens; otherwise PaymentActivity opens.
        ThirdPartyMember thirdPartyMember = getThirdPartyMember(reservation.getBrand().getId());
        if (thirdPartyMember != null && thirdPartyMember.isPayDirect()) {
            ArrayList<String> listTag = new ArrayList<String>();
            listTag.add("2");
            new NetWorkTask().execute(this, 26, "selectPayType", listTag);
            intent = new Intent(this, PayDirectActivity.class);
        } else {
            intent = new Intent(this, PaymentActivity.class);
        }

        // 设置取得支付类型
        Bundle bundle = new Bundle();
        // The total price is sent both as totalReservationPrice and as completePayment, and
        // paymentModeID is fixed to "2".
        bundle.putString("totalReservationPrice", reservation.getTotalReservationPrice());
        bundle.putString("hotelID", reservation.getHotelID());
        bundle.putString("reservationID", reservation.getId());
        bundle.putString("paymentModeID", "2");
        bundle.putString("completePayment", reservation.getTotalReservationPrice());

        // The order carries the hotel, brand, room and stay dates that the payment screen receives
        // with the bundle.
        DXOrder order = new DXOrder();
        order.setHotelID(reservation.getHotelID());
        order.setBrandID(reservation.getBrand().getId());
        order.setRoomID(reservation.getRoomID());
        order.setBeginDate(reservation.getBeginDate());
        order.setEndDate(reservation.getEndDate());
        bundle.putSerializable("com.gardavik.model.order", order);

        // 跳转到PaymentActivity或PayDirectActivity
        intent.putExtras(bundle);
        // Uses BOOK_CONTINUE_OPTION_DIALOG as the request code so that a result of 17 reaches the
        // reload path in onActivityResult.
        startActivityForResult(intent, BOOK_CONTINUE_OPTION_DIALOG);
    }

    @Override
    public void bindData(int actionType, Object obj) {
        // Results that arrive after the activity is destroyed are dropped.
        if (super.hasDetroy()) {
            return;
        }
        if (actionType == 30) {
            // The payment modes are cached before nextPayment, and message 5 is sent to the
            // handler even when obj is null or of another type.
            if (obj != null && obj instanceof DXPaymentModeList) {
                DXPaymentModeList temppaymentmode = (DXPaymentModeList) obj;
                cache.setPaymentMode(temppaymentmode.getPaymentMode());
                // 跳转到下一个Activity
                nextPayment();
            }
            dxHandler.sendEmptyMessage(5);
        } else if (actionType == 96) {
            // A Boolean result logs "showBookHotelSuccessDialog"; message 5 is sent whatever the
            // result.
            if (obj instanceof Boolean) {
                new NetWorkTask().execute(this, 26, "showBookHotelSuccessDialog", null);
                reservation.getRecommend();
            }
            dxHandler.sendEmptyMessage(5);
        }

    }

    @Override
    protected void back() {
        String[] listAction = reservation.getListAction();
        // A non-empty action list shows the continue-booking dialog. Otherwise the
        // "clickContinueBook" event is logged, the result is set to 12, and the trunk screen opens
        // with launch_mode 4 and target_id 1 above a cleared stack before this screen finishes.
        if (listAction != null && listAction.length > 0) {
            showDialog(BOOK_CONTINUE_OPTION_DIALOG);
        } else {
            // 逻辑动作 点击继续预订
            new NetWorkTask().execute(this, 26, "clickContinueBook", null);
            setResult(12);

            // 跳转到TrunkActivityGroup
            Intent intent = new Intent(BookSuccessActivity.this, TrunkActivityGroup.class);
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP);
            intent.putExtra("launch_mode", 4);
            intent.putExtra("target_id", 1);

            startActivity(intent);
            finish();
        }
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        boolean result = false;
        // The back key repeats the logic of back while the dialog is not visible and defers to the
        // superclass when it is; keys other than back return false without reaching the
        // superclass.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            if (!dialog.isVisible()) {
                String[] listAction = reservation.getListAction();
                if (listAction != null && listAction.length > 0) {
                    showDialog(BOOK_CONTINUE_OPTION_DIALOG);
                } else {
                    // 逻辑按钮 点击继续预订
                    new NetWorkTask().execute(this, 26, "clickContinueBook", null);
                    setResult(12);

                    // 跳转到TrunkActivityGroup
                    Intent intent = new Intent(BookSuccessActivity.this, TrunkActivityGroup.class);
                    intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP);
                    intent.putExtra("launch_mode", 4);
                    intent.putExtra("target_id", 1);

                    startActivity(intent);
                    finish();
                }
            } else {
                result = super.onKeyDown(keyCode, event);
            }
        }
        return result;
    }

    @Override
    protected void next() {
        DXRecommend recommend = reservation.getRecommend();
        // With a recommendation, dialog 1000 is shown before the task starts, and the task runs
        // with code 96, the same code bindData checks, using the business district's coordinates.
        // Without one, the home screen opens and an existing instance is reused through CLEAR_TOP
        // with SINGLE_TOP.
        if (recommend != null) {
            showDialog(1000);
            DXBizDistrict  bizDistrict = recommend.getBizDistrict();
            recommendActivity = new DXRecommendActivity();
            new PrivilegeNetWorkTask().execute(this, 96, bizDistrict.getLatitude(), bizDistrict.getLongitude(), dxHandler, recommendActivity);
        } else {
            Intent intent = new Intent();
            intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_SINGLE_TOP);
            ActivityNavigate.startActivity(this, "com.gardavik.ui.periphery.SevenDaysHomeActivity", intent);
        }
    }

    @Override
    protected View getCenterView() {
        // Supplies the book_success layout whose views onCreate and initialize look up.
        return (View) inflater.inflate(R.layout.book_success, null);
    }

}
