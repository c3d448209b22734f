/*
 * Shows one hotel reservation from the launching intent and lets the user act on it. onCreate
 * reads the Reservation and the flag extras, then fills the order, hotel and room rows through
 * createItemView. It sets which pay, cancel and tip controls are visible from status, payment
 * status, the keep time and the flags. It then builds priceText with buildPriceText and stores it
 * as the total view's tag, where the price popup listeners read it. Loading and cancelling run as
 * SevenDaysClient tasks that show a loading indicator and report back in onComplete. Small static
 * listener classes keep a reference to the activity and call its package-private methods.
 */
package com.soldador.sevendaysinn.book;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.style.ForegroundColorSpan;
import android.text.style.UnderlineSpan;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.LinearLayout.LayoutParams;
import android.widget.TextView;

import com.soldador.sevendaysinn.DateUtil;
import com.soldador.sevendaysinn.MainActivity;
import com.soldador.sevendaysinn.SevenDaysApplication;
import com.soldador.sevendaysinn.base.BaseHotelListActivity;
import com.soldador.sevendaysinn.image.loader.ImageLoader;
import com.soldador.sevendaysinn.member.MemberReservationActivity;
import com.soldador.sevendaysinn.model.SevenDaysClient;
import com.soldador.sevendaysinn.model.thrift.BTWEntranceID;
import com.soldador.sevendaysinn.model.thrift.Cell;
import com.soldador.sevendaysinn.model.thrift.HotelRequest;
import com.soldador.sevendaysinn.model.thrift.PriceItem;
import com.soldador.sevendaysinn.model.thrift.Reservation;
import com.soldador.sevendaysinn.model.thrift.Treasure;
import com.soldador.sevendaysinn.pay.PayActivity;
import com.soldador.sevendaysinn.search.HotelDetailActivity;
import com.soldador.sevendaysinn.utils.UIUitls;
import com.soldador.sevendaysinn.util.EntranceUtil;
import com.soldador.sevendaysinn.util.IntentKeys;
import com.soldador.sevendaysinn.widget.InfoBar;
import com.soldador.sevendaysinn.widget.MoneyView;
import com.soldador.sevendaysinn.widget.NavigationBar;
import com.soldador.sevendaysinn.widget.NavigationListener;
import com.gardavik.heloandroid.R;

import java.text.MessageFormat;
import java.text.NumberFormat;
import java.util.List;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import com.soldador.sevendaysinn.model.MemberModel;
import com.soldador.sevendaysinn.model.thrift.ISevenDaysService$Client;
import com.soldador.sevendaysinn.model.thrift.ReservationRequest;
import com.soldador.sevendaysinn.widget.TotalPriceDetailView;
import com.soldador.sevendaysinn.widget.WebActivity;
import org.apache.thrift.TException;

public class OrderInfoActivity extends Activity {

  /**
   * Holds the order status row and, when one applies, the payment status row, both added in
   * onCreate.
   */
  private LinearLayout orderInfoView;

  private LinearLayout hotelInfoView;

  private LinearLayout roomInfoView;

  /**
   * Set from the "ARG_RESERVATION" extra in onCreate and read by buildPriceText, the request
   * builders and the listeners. It is package-private so the static nested classes can reach it.
   * When the extra is missing, the row-building block of onCreate is skipped.
   */
  Reservation reservation;

  private TextView totalPriceHint;
  /**
   * Refund and points hint/value pairs stay hidden until onCreate finds a refund coupon value or a
   * rule item result.
   */
  private TextView refundHint;
  private TextView pointHint;

  private TextView totalPriceValue;
  private TextView refundValue;
  private TextView pointValue;

  /**
   * One tips box serves both the points note and the refund coupon note; the refund text is set
   * later, so it replaces the points text when both apply.
   */
  private LinearLayout refundTips;
  private TextView refundTipsText;

  /**
   * From "ARG_FROM_BOOKING". When true, goBack first brings MainActivity to the top, and the
   * navigation bar shows a home icon and a my-orders text button.
   */
  private boolean fromBooking;
  
  private Treasure treasure;

  /**
   * 是否只显示，不需要任何操作
   */
  private boolean noAction;
  /**
   * From "ARG_SHOW_BOOKING", defaulting to true; false hides the pay-at-hotel button.
   */
  private boolean showBooking;

  /**
   * Set only by OrderQueryRequest in mode 1. It hides pay-online and cancel and relabels the
   * pay-self button so that it leads back.
   */
  private boolean fromOrderInfo;
  
  /**
   * Its amount is handed to the price popup, and its tag carries priceText to the price click
   * listeners.
   */
  MoneyView totalMoneyView;

  /**
   * The three action buttons share payClickListener, which tells them apart by object identity.
   */
  Button paySelfButton;

  Button payNetButton;

  Button cancelButton;

  /**
   * Created in a field initializer, so it is bound to the looper of the thread that builds the
   * activity; it is passed to ImageLoader in onCreate.
   */
  private Handler handler = new Handler();

  private NavigationBar navigationBar;

	/**
	 * Markup written by buildPriceText; an empty value means there is no breakdown, and onCreate
	 * then hides the total's arrow image.
	 */
	private String priceText;
	InfoBar bottomBar;

  /**
   * A title id of 0 gives an empty title. showRight turns on the trailing icon, which is used for
   * the tappable hotel rows.
   */
  private OrderItemView createItemView(int titleId, String value, boolean showRight) {
    OrderItemView itemView = new OrderItemView(this, null);
    itemView.setTitle(titleId != 0 ? getString(titleId) : "");
    itemView.setValue(value);
    itemView.setIconVisible(showRight);
    return itemView;
  }

  /**
   * Rebuilds priceText from scratch as HTML-style markup (<br>, <font>, &nbsp;) on every call. The
   * actual price list wins when present. Status 5 without one shows a zero actual price. Otherwise
   * nightly prices are listed, and an empty daily price list returns early, so the other-charges
   * section is skipped as well.
   */
  private void buildPriceText() {
    // Reset first so that a repeated call does not append to the earlier text.
    priceText = "";
    // Becomes true once an actual-price or status-5 section is written; while it stays false, the
    // nightly-price section below is used instead.
    boolean totalPriceDetailinfoExist = false;
    List<PriceItem> actPriceList = reservation.getActPriceList();
    // Each actual price item becomes "date remark amount+currency"; an empty remark adds nothing.
    // MessageFormat fills the money string's placeholder with "", so only its fixed text follows
    // the number formatted by NumberFormat (for example 1234.5 shows as "1,234.5" in an English
    // locale).
    if (reservation.getActPriceListSize() > 0) {
      priceText += getResources().getString(R.string.submit_actual_room_price) + ":<br>";
      
      for (int i = 0; i < reservation.getActPriceListSize(); i++) {
      	PriceItem item = actPriceList.get(i);
      	priceText += item.getTransDate() + "&nbsp;&nbsp;" 
      			+ (TextUtils.isEmpty(item.getRemark()) ? "" : item.getRemark()) + "&nbsp;&nbsp;"
      			+ "<font color='#55A0E5'>" + NumberFormat.getInstance().format(item.getAmount()) + MessageFormat.format(getResources().getString(R.string.money_cn), "") + "</font>" + "<br>";
      }
          
      // The other-charges line is added only when goodPrice is positive. For an order paid in
      // points (totalPoint > 0), it also carries the pay-on-desk text.
      double goodPrice = reservation.getGoodPrice();
      String priceGood = "";
      if (reservation.getTotalPoint() > 0) {
      	priceGood = goodPrice > 0 ? getString(R.string.title_room_others) + ":&nbsp;&nbsp;&nbsp;&nbsp;<font color='#55A0E5'>" + goodPrice + MessageFormat.format(getResources().getString(R.string.money_cn), "") + getResources().getString(R.string.book_pay_on_desk) + "</font><br>" : "";
      } else {
      	priceGood = goodPrice > 0 ? getString(R.string.title_room_others) + ":&nbsp;&nbsp;&nbsp;&nbsp;<font color='#55A0E5'>" + goodPrice + MessageFormat.format(getResources().getString(R.string.money_cn), "") + "</font><br>" : "";
      }
	  priceText += priceGood;
      totalPriceDetailinfoExist = true;
    } else if (reservation.getStatus() == 5) {
      totalPriceDetailinfoExist = true;
      priceText += getResources().getString(R.string.submit_actual_room_price) 
      		+ "&nbsp;&nbsp;<font color='#55A0E5'>" + 0 + MessageFormat.format(getResources().getString(R.string.money_cn), "") + "</font><br>";
    }
    if (!totalPriceDetailinfoExist) {
      priceText += getResources().getString(R.string.submit_price_room_night) + ";<br>";
      // A null or empty daily price list returns here, so neither the goods line nor the other
      // charges are added.
      if (reservation.getDailyPrice() == null || reservation.getDailyPrice().size() == 0) {
        return;
      }
      // For market ids 1, 76 and 78, a single line dated at check-in shows the fixed amount chosen
      // below (77, 88 or 99), whatever the daily prices are.
      if ((reservation.marketId == 1 || reservation.marketId == 76 || reservation.marketId == 78)
      	  && reservation.getDailyPrice().size() >0) {
      	int activatePrice = 0;
      	if (reservation.marketId == 1) {
          activatePrice = 77;
        }
      	if (reservation.marketId == 76) {
          activatePrice = 88;
        }
      	if (reservation.marketId == 78) {
          activatePrice = 99;
        }
        priceText += DateUtil.format(reservation.getCheckinTime(), "yyyy-MM-dd")
            + "&nbsp;&nbsp;<font color='#55A0E5'>" + activatePrice + MessageFormat.format(getResources().getString(R.string.money_cn), "") + "</font>" + "<br>";
      } else if (reservation.marketId == 5 || reservation.marketId == 6 || reservation.marketId == 12) {
        priceText += DateUtil.format(reservation.getCheckinTime(), "yyyy-MM-dd")
            + "&nbsp;&nbsp;<font color='#55A0E5'>" + reservation.getDailyPrice().get(0) + MessageFormat.format(getResources().getString(R.string.money_cn), "")
            + getResources().getString(R.string.book_pay_by_point) + "</font><br>";
      } else {
        // Otherwise there is one line per night, dated check-in plus index days in milliseconds.
        // For index 2 that is 2 × 86,400,000 = 172,800,000 ms; the 24L keeps the product in long
        // arithmetic. With 2 rooms at 300, the line reads "300<currency> x 2".
        int index = 0;
        for (Double dayRate : reservation.getDailyPrice()) {
          if (reservation.getRoomNumber() > 1) {
            priceText += DateUtil.format(reservation.getCheckinTime() + (index * 24L * 3600 * 1000), "yyyy-MM-dd")
                + "&nbsp;&nbsp;<font color='#55A0E5'>" + NumberFormat.getInstance().format(dayRate.doubleValue()) + MessageFormat.format(getResources().getString(R.string.money_cn), "") + " x "
                + reservation.getRoomNumber() + "</font><br>";
          } else {
            priceText += DateUtil.format(reservation.getCheckinTime() + (index * 24L * 3600 * 1000), "yyyy-MM-dd")
                + "&nbsp;&nbsp;<font color='#55A0E5'>" + NumberFormat.getInstance().format(dayRate.doubleValue()) + MessageFormat.format(getResources().getString(R.string.money_cn), "") + "</font><br>";
          }
          index++;
        }
      }
      // Same goods line as in the actual-price branch, added after the nightly lines.
      String priceGood = "";
      double goodPrice = reservation.getGoodPrice();
      if (reservation.getTotalPoint() > 0) {
      	priceGood = goodPrice > 0 ? getString(R.string.title_room_others) + ":&nbsp;&nbsp;&nbsp;&nbsp;<font color='#55A0E5'>" + goodPrice + MessageFormat.format(getResources().getString(R.string.money_cn), "") + getResources().getString(R.string.book_pay_on_desk) + "</font><br>" : "";
      } else {
      	priceGood = goodPrice > 0 ? getString(R.string.title_room_others) + ":&nbsp;&nbsp;&nbsp;&nbsp;<font color='#55A0E5'>" + goodPrice + MessageFormat.format(getResources().getString(R.string.money_cn), "") + "</font><br>" : "";
      }
	  priceText += priceGood;
    }

    // Other charges follow whichever section was written, unless the early return above was taken.
    List<PriceItem> actOtherList = reservation.getActOtherList();
    if (reservation.getActOtherListSize() > 0) {
      priceText += getResources().getString(R.string.submit_other_price) + "<br>";
      for (int i = 0; i < reservation.getActOtherListSize(); i++) {
        PriceItem item = actOtherList.get(i);
        priceText += (TextUtils.isEmpty(item.getRemark()) ? "" : item.getRemark()) + "&nbsp;&nbsp;"
        		+ "<font color='#55A0E5'>" + NumberFormat.getInstance().format(item.getAmount()) + MessageFormat.format(getResources().getString(R.string.money_cn), "") + "</font>"
        		+ "<br>";
      }
    }
  }

  /**
   * Shows the loading indicator before queueing the task; OrderQueryRequest.onComplete dismisses
   * it and opens the loaded order according to mode.
   */
  void loadOrder(long orderId, int mode) {
    UIUitls.loading(this);
    OrderQueryRequest request = new OrderQueryRequest(this, orderId, mode);
    SevenDaysClient.instance().enqueueTask(request);
  }

  /**
   * Opens the hotel in read-only mode using this order's hotel and dates. It also forwards the
   * static search start and end times held by BaseHotelListActivity.
   */
  void showHotelDetail(boolean showMapFirst) {
    HotelRequest request = new HotelRequest();
    request.setHotelId(reservation.getHotelId());
    request.setCheckinTime(reservation.getCheckinTime());
    request.setCheckoutTime(reservation.getCheckoutTime());
    Intent intent = new Intent(this, HotelDetailActivity.class);
    intent.putExtra("ARG_HOTEL_REQUEST", request);
    intent.putExtra("ARG_READONLY", true);
    intent.putExtra("ARG_SHOW_MAP_FRIST", showMapFirst);
    intent.putExtra(IntentKeys.HOTEL_ID, reservation.getHotelId());
    intent.putExtra(IntentKeys.HOTEL_FLAG, false);
    intent.putExtra("ARG_START_TIME", BaseHotelListActivity.startTime);
    intent.putExtra("ARG_END_TIME", BaseHotelListActivity.endTime);
    startActivity(intent);
    overridePendingTransition(R.anim.push_left_in, R.anim.push_left_out);
  }

  /**
   * isFullRoom becomes the request's force-cancel flag; the outcome arrives in onCancelFinished
   * through CancelOrderRequest.
   */
  final void cancelOrder(boolean isFullRoom) {

    UIUitls.loading(this, R.string.order_cancel_ing);
    CancelOrderRequest request = new CancelOrderRequest(this, isFullRoom);
    SevenDaysClient.instance().enqueueTask(request);
  }

  /**
   * After a booking, MainActivity is started with CLEAR_TOP so the screens above it are removed;
   * finish runs in every case.
   */
  final void goBack() {
    if (fromBooking) {
      Intent intent = new Intent(this, MainActivity.class);
      intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
      startActivity(intent);
      overridePendingTransition(R.anim.push_right_in, R.anim.push_right_out);
    }
    finish();
  }

  void showMyReservations() {
    startActivity(new Intent(this, MemberReservationActivity.class));
    overridePendingTransition(R.anim.push_up_in, R.anim.hold);
  }

  /**
   * On success the screen closes; on failure a toast is shown and the user stays on the order.
   */
  void onCancelFinished(boolean success) {
    if (success) {
      finish();
    } else {
      UIUitls.toast(R.string.order_cancel_failed);
    }
  }

  /**
   * Created in a field initializer and registered with the navigation bar in onCreate.
   */
  NavigationListener navListener = new BackNavListener(this);

  View.OnClickListener payClickListener = new PayClickListener(this);
  
  /**
   * Runs only when the EBookingBottom entrance is enabled and the member model has an asset. It
   * fills the title and current points, then inflates up to three cells of equal weight (width 0,
   * weight 1), aligned to the bottom. The entrance container becomes visible only when the list is
   * non-empty. It needs imageLoader, which onCreate sets just before calling it.
   */
  private void showCellEntrances() {
    if (EntranceUtil.isEnabled(BTWEntranceID.EBookingBottom)
        && ((SevenDaysApplication) getApplication()).getMemberModel().asset != null) {

      String title = reservation.getCellsTitle();
      List<Cell> list = reservation.getCellList();
      
      TextView titleTextView = (TextView) findViewById(R.id.tv_btw_cell_title);
      titleTextView.setText(title);
      TextView pointTextView = (TextView) findViewById(R.id.tv_current_point);
      pointTextView.setText(((SevenDaysApplication) getApplication()).getMemberModel().asset.getPoint() + "");
      LinearLayout llCellsContainner = (LinearLayout) findViewById(R.id.ll_btw_cells);
      
      if (list != null && list.size() > 0) {
      	findViewById(R.id.ll_btw_entrance).setVisibility(View.VISIBLE);
      	// Both bounds are checked, so a longer list is cut at three cells and a shorter one stops
      	// at its size.
      	for (int i = 0; i < list.size() && i < 3; i++) {
          Cell cell = list.get(i);
          View view = LayoutInflater.from(this).inflate(R.layout.btw_cell_item, null);
          LayoutParams params = new LayoutParams(0, LayoutParams.WRAP_CONTENT, 1.f);
          params.setMargins(5, 5, 5, 5);
          params.gravity = Gravity.BOTTOM;
          view.setLayoutParams(params);
          ImageView imageView = (ImageView) view.findViewById(R.id.iv_image);
          TextView description = (TextView) view.findViewById(R.id.tv_text);
          TextView price1 = (TextView) view.findViewById(R.id.tv_price1);
          TextView price2 = (TextView) view.findViewById(R.id.tv_price2);
          llCellsContainner.addView(view);
          description.setText(cell.getTitle());
          price1.setText(cell.getPrice());
          price2.setText(cell.getSubPrice());
          imageLoader.displayImage(cell.getImgUrl(), imageView);
          // CellClickListener reads the Cell back from this tag.
          view.setTag(cell);
          view.setOnClickListener(new CellClickListener(this));
        }
      	llCellsContainner.requestLayout();
      } 
    } 
  }
  
  /**
   * Created in onCreate before showCellEntrances, which uses it to load the cell images.
   */
  ImageLoader imageLoader;

  /**
   * Passes the whole reservation to PayActivity; this screen stays open beneath it.
   */
  void startPay() {
    Intent intent = new Intent(this, PayActivity.class);
    intent.putExtra("ARG_RESERVATION", reservation);
    startActivity(intent);
    overridePendingTransition(R.anim.push_left_in, R.anim.push_left_out);
  }

  /**
   * Does nothing when the hotel phone list is null or empty.
   */
  void showHotelPhones() {
    if (reservation.getHotelPhoneList() != null && reservation.getHotelPhoneList().size() != 0) {
      UIUitls.alertAddress(this, reservation.getHotelAddress(), reservation.getHotelPhoneList());
    }
  }
  
  /**
   * Every close of this screen, including those from goBack and the tasks, uses the push-right
   * animation.
   */
  @Override
  public void finish() {
    super.finish();
    overridePendingTransition(R.anim.push_right_in, R.anim.push_right_out);
  }

  /**
   * Order matters here: views are bound and the intent is read before any row is built; visibility
   * rules run before the noAction and fromOrderInfo overrides; priceText is built before it is
   * stored as a tag; imageLoader exists before the cells are shown.
   */
  @Override
  protected void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);

    setContentView(R.layout.book_order_info);

    navigationBar = (NavigationBar) findViewById(R.id.book_order_nav);
    navigationBar.titleView.setText(getString(R.string.order_info));
    navigationBar.hideTextButton();
    navigationBar.setListener(navListener);

    orderInfoView = (LinearLayout) findViewById(R.id.book_order_order_info_view);
    hotelInfoView = (LinearLayout) findViewById(R.id.book_order_hotel_info_view);
    roomInfoView = (LinearLayout) findViewById(R.id.book_order_room_info_view);

    totalMoneyView = (MoneyView) findViewById(R.id.book_order_total_price);

    paySelfButton = (Button) findViewById(R.id.book_order_pay_self);
    paySelfButton.setOnClickListener(payClickListener);

    payNetButton = (Button) findViewById(R.id.book_order_pay_net);
    payNetButton.setOnClickListener(payClickListener);

    cancelButton = (Button) findViewById(R.id.book_order_cancel);
    cancelButton.setOnClickListener(payClickListener);

    totalPriceHint = (TextView) findViewById(R.id.total_price_hint);
    totalPriceValue = (TextView) findViewById(R.id.total_price_value);
    refundHint = (TextView) findViewById(R.id.refund_hint);
    refundValue = (TextView) findViewById(R.id.refund_value);
    pointHint = (TextView) findViewById(R.id.point_hint);
    pointValue = (TextView) findViewById(R.id.point_value);
    
    refundTipsText = (TextView) findViewById(R.id.refund_tips_text);
    refundTips = (LinearLayout) findViewById(R.id.refund_tips);

    // The order-number button copies the reservation id to the clipboard.
    findViewById(R.id.book_order_id_button).setOnClickListener(new OrderIdClickListener(this));

    reservation = (Reservation) getIntent().getSerializableExtra("ARG_RESERVATION");
    
    treasure = (Treasure) getIntent().getSerializableExtra("ARG_TREASURE");
    fromBooking = getIntent().getBooleanExtra("ARG_FROM_BOOKING", false);
    noAction = getIntent().getBooleanExtra("ARG_NO_ACTION", false);
    // Unlike the other flags, this one defaults to true when the extra is absent.
    showBooking = getIntent().getBooleanExtra("ARG_SHOW_BOOKING", true);
    fromOrderInfo = getIntent().getBooleanExtra("ARG_FROM_ORDERINFO", false);

    if (reservation != null) {
      if (reservation.getReturnCode() == 602) {
      }

      ((TextView) findViewById(R.id.tv_order_id)).setText(reservation.getReservationId() + "");
      
      // Each split id becomes an underlined blue TextView tagged with its id. SplitIdClickListener
      // casts that tag to Long and loads the order in mode 1.
      if (reservation.getSplitId() != null && reservation.getSplitId().size() > 0) {
        LinearLayout llSplitIds = (LinearLayout) findViewById(R.id.ll_split_ids);
        for (int i = 0; i < reservation.getSplitIdSize(); i++) {
          String text = reservation.getSplitId().get(i) + "";
          SpannableString ss = new SpannableString(text); 
          ss.setSpan(new UnderlineSpan(), 0, text.length(), SpannableString.SPAN_EXCLUSIVE_EXCLUSIVE);
          TextView splitId = new TextView(this);
          splitId.setLayoutParams(new LayoutParams(LayoutParams.FILL_PARENT, LayoutParams.WRAP_CONTENT));
          splitId.setText(ss);
          splitId.setTextSize(TypedValue.COMPLEX_UNIT_SP, 16);
          splitId.setTextColor(getResources().getColor(R.color.blue));
          llSplitIds.addView(splitId);
          splitId.setTag(reservation.getSplitId().get(i));
          splitId.setOnClickListener(new SplitIdClickListener(this));
        }
        findViewById(R.id.book_order_id_split_ll).setVisibility(View.VISIBLE);
      }

      // The status text is reservation_status[status - 1], so status 3 reads entry 2; a status of
      // 0 or less shows an empty value. Status 1 is drawn in blue.
      OrderItemView statusView = createItemView(R.string.order_title_state, "", false);
      SpannableString orderStatus = new SpannableString(reservation.getStatus() > 0 ? getResources().getStringArray(R.array.reservation_status)[reservation.getStatus() - 1] : "");
      if (reservation.getStatus() == 1) {
        orderStatus.setSpan(new ForegroundColorSpan(getResources().getColor(R.color.blue)), 0, orderStatus.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
      }
      statusView.setSpannableValue(orderStatus);
      orderInfoView.addView(statusView);

      // The payment row appears for any positive payment status, except payment status 1 with
      // status 4 or 5. It reads payment_status[paymentStatus - 1]; payment statuses 5 and 7 are
      // drawn in red.
      if (reservation.getPaymentStatus() > 0
      		&& !(reservation.getPaymentStatus() == 1 && (4 == reservation.getStatus() || 5 == reservation.getStatus()))) {
        OrderItemView paymentView = createItemView(R.string.order_title_payment_status, "", false);

        SpannableString paymentStatus = new SpannableString(getResources().getStringArray(R.array.payment_status)[reservation.getPaymentStatus() - 1]);
        if (reservation.getPaymentStatus() == 7 || reservation.getPaymentStatus() == 5) {
          paymentStatus.setSpan(new ForegroundColorSpan(getResources().getColor(R.color.red)), 0, paymentStatus.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        }
        paymentView.setSpannableValue(paymentStatus);
        orderInfoView.addView(paymentView);
      } else if (reservation.getStatus() == 5 && reservation.getPaymentStatus() == 1) {
        OrderItemView paymentView = createItemView(R.string.order_title_payment_status, "", false);
        SpannableString paymentStatus = new SpannableString(getResources().getStringArray(R.array.payment_status)[2]);
        paymentView.setSpannableValue(paymentStatus);
        orderInfoView.addView(paymentView);
      }
      
      // Shown when the coupon amount is positive, while the text uses the coupon value. The row
      // goes into ll_book_order_info, aligned right and drawn in blue.
      if (reservation.getRefundCouponAmount() > 0) {
        String value = MessageFormat.format(getResources().getString(R.string.hotel_detail_payBackDesc),
            reservation.getRefundCouponValue());
        OrderItemView refundView = new OrderItemView(this, null);
        refundView.setTitle("");
        refundView.setValue(value);
        refundView.setIconVisible(false);
        refundView.getValueView().setGravity(Gravity.RIGHT);
        refundView.getValueView().setTextColor(getResources().getColor(R.color.blue));
        LinearLayout llBookOrderInfo = (LinearLayout) findViewById(R.id.ll_book_order_info);
        llBookOrderInfo.addView(refundView);
      }

      OrderItemView hotelNameView = createItemView(R.string.order_title_hotel, reservation.getHotelName(), true);
      hotelInfoView.addView(hotelNameView);

      OrderItemView hotelAdressView = createItemView(R.string.order_title_hotel_address, reservation.getHotelAddress(), true);
      hotelInfoView.addView(hotelAdressView);

      OrderItemView hotelPhoneView = createItemView(R.string.order_title_hotel_phone, reservation.getHotelPhone(), true);
      hotelInfoView.addView(hotelPhoneView);

      // Name, address and phone rows open hotel details, hotel details with the map first, and the
      // phone dialog.
      hotelNameView.setOnClickListener(new HotelNameClickListener(this));
      hotelAdressView.setOnClickListener(new HotelAddressClickListener(this));
      hotelPhoneView.setOnClickListener(new HotelPhoneClickListener(this));

      // Fills date_interval as {0} check-in short date, {1} its weekday, {2} check-out short date,
      // {3} its weekday.
      String day = MessageFormat.format(getString(R.string.date_interval), DateUtil.formatShortDate(reservation.getCheckinTime()),
          getString(DateUtil.getWeekdayResId(reservation.getCheckinTime())), DateUtil.formatShortDate(reservation.getCheckoutTime()),
          getString(DateUtil.getWeekdayResId(reservation.getCheckoutTime())));
      OrderItemView dayView = createItemView(R.string.order_title_room_date, day, false);
      roomInfoView.addView(dayView);

      OrderItemView totalRoomView = createItemView(R.string.order_title_room_number, "", false);
      SpannableString totalRoom = new SpannableString(MessageFormat.format(getString(R.string.order_room_total),
          reservation.getRoomNumber()));
      // Room counts above one are drawn in blue across the whole formatted text.
      if (reservation.getRoomNumber() > 1) {
        totalRoom.setSpan(new ForegroundColorSpan(getResources().getColor(R.color.blue)), 0, MessageFormat.format(getString(R.string.order_room_total),
          reservation.getRoomNumber()).length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
      }
      totalRoomView.setSpannableValue(totalRoom);
      roomInfoView.addView(totalRoomView);

      OrderItemView roomNameView = createItemView(R.string.order_title_room, reservation.getRoomName(), false);
      roomInfoView.addView(roomNameView);

      // Status 5 gets no latest-keep row. Payment status 3 shows the full-night text; other values
      // show the keep time as "MM/dd HH:mm".
      if (reservation.getStatus() != 5) {
      	if (reservation.getPaymentStatus() == 3) {
      		OrderItemView latestView = createItemView(R.string.order_keeponlatesttime, getString(R.string.order_keeponlatesttime_full_night), false);
          roomInfoView.addView(latestView);
      	} else {
      		OrderItemView latestView = createItemView(R.string.order_keeponlatesttime, DateUtil.format(reservation.getKeepOnLatestTime(), "MM/dd HH:mm"), false);
          roomInfoView.addView(latestView);
      	}
        
      }

      // Guests are joined with commas and no spaces, so ["A","B"] becomes "A,B"; no guests gives
      // an empty value.
      String guest = "";
      for (int i = 0; i < reservation.getGuestSize(); i++) {
        if (guest.length() > 0) {
          guest += ",";
        }
        guest += reservation.getGuest().get(i);
      }
      
      OrderItemView guestView = createItemView(R.string.order_title_guest, guest, false);
      roomInfoView.addView(guestView);

      OrderItemView contactView = createItemView(R.string.order_title_contact, reservation.getContactName(), false);
      roomInfoView.addView(contactView);

      OrderItemView contactPhoneView = createItemView(R.string.order_title_contact_phone, reservation.getContactPhone(), false);
      roomInfoView.addView(contactPhoneView);

      // An order paid in points shows its points text. Otherwise the view shows the money total,
      // and its amount is set for the popup.
      if (reservation.getTotalPoint() > 0) {
      	totalMoneyView.setText(MessageFormat.format(getString(R.string.member_asset_in_point), reservation.getTotalPoint()));
      } else {
      	totalMoneyView.setAmount(reservation.getTotalPrice());
      	totalMoneyView.setText(MessageFormat.format(getResources().getString(R.string.money_cn), NumberFormat.getInstance().format(reservation.getTotalPrice())));
      }
      
      // With a rule item result, the amount passed to the popup becomes the total minus the
      // discount (300 − 50 = 250), while the shown text is unchanged.
      if (reservation.getRuleItemResult() != null) {
        totalMoneyView.setAmount(reservation.getTotalPrice() - reservation.getRuleItemResult().getCheapPrice());
      }
      
      // Pay options need status 0 or 1, a non-zero total, the current time not past the keep time,
      // and a payment status of at most 1, or exactly 5 or 7.
      boolean isShowPayOption = (reservation.getStatus() == 0 || reservation.getStatus() == 1) && (reservation.getTotalPrice() != 0) && (System.currentTimeMillis() <= reservation.getKeepOnLatestTime())
      		&& (reservation.getPaymentStatus() <= 1 || reservation.getPaymentStatus() == 5 || reservation.getPaymentStatus() == 7);
      
      if (isShowPayOption) {
        findViewById(R.id.book_order_pay_option).setVisibility(View.VISIBLE);
      } else {
        findViewById(R.id.book_order_pay_option).setVisibility(View.GONE);
      }

      // A cancelable order past its keep time gets the overtime tip, unless its payment status is
      // 3 or 8. A non-cancelable order shows cancelMessage when there is one, unless its status is
      // 3.
      if (reservation.cancelable) {
        cancelButton.setVisibility(View.VISIBLE);
        int paymentStatus = reservation.getPaymentStatus();
        if (paymentStatus != 3 && paymentStatus != 8 && System.currentTimeMillis() > reservation.getKeepOnLatestTime()) {
          TextView payTipView = (TextView) findViewById(R.id.book_order_pay_tip);
          payTipView.setVisibility(View.VISIBLE);
          payTipView.setText(R.string.order_pay_overtime_tip);
        }
      } else {
        cancelButton.setVisibility(View.GONE);
        
        if (reservation.getStatus() != 3 && !TextUtils.isEmpty(reservation.cancelMessage)) {
          TextView payTipView = (TextView) findViewById(R.id.book_order_pay_tip);
          payTipView.setVisibility(View.VISIBLE);
          payTipView.setText(reservation.cancelMessage);
        }
      }

      // Applied after the rules above, so these flags override them; noAction hides every action,
      // whatever was decided earlier.
      if (!showBooking) {
        paySelfButton.setVisibility(View.GONE);
      }
      if (noAction) {
        findViewById(R.id.book_order_pay_option).setVisibility(View.GONE);
        findViewById(R.id.book_order_pay_tip).setVisibility(View.GONE);
        cancelButton.setVisibility(View.GONE);
      }
      
      // The double is appended as is, so 300 shows as "¥ 300.0".
      totalPriceValue.setText("¥ " + reservation.getTotalPrice());

      // The points deduction shows the rule item's discount as a negative amount, with its own tip
      // text.
      if (reservation.getRuleItemResult() != null) {
        pointHint.setVisibility(View.VISIBLE);
        pointValue.setVisibility(View.VISIBLE);
        refundTips.setVisibility(View.VISIBLE);
        refundTipsText.setText("使用积分预订后将不可返还");
        pointValue.setText("- ¥ " + reservation.getRuleItemResult().getCheapPrice());
      }

      // Runs after the points block, so its tip text replaces the points tip when both apply.
      if (reservation.getRefundCouponValue() > 0) {
        refundTips.setVisibility(View.VISIBLE);
        refundHint.setVisibility(View.VISIBLE);
        refundValue.setVisibility(View.VISIBLE);
        refundTipsText.setText(MessageFormat.format("返现券在您消费离店后自动返还¥{0}至您的会员资产", reservation.getRefundCouponValue()));
        refundValue.setText("- ¥ " + reservation.getRefundCouponValue());
      }

    }
    // After a booking, the left button becomes a home icon, and the text button opens the member's
    // orders.
    if (fromBooking) {
      navigationBar.leftButton.setImageResource(R.drawable.icon_home);
      navigationBar.textButton.setText(R.string.order_info_my_order);
      navigationBar.showTextButton();
    }

    // A split order opened in mode 1 offers only the relabelled pay-self button, which leads back
    // through goBack.
    if (fromOrderInfo) {
      findViewById(R.id.book_order_pay_net).setVisibility(View.GONE);
      findViewById(R.id.book_order_cancel).setVisibility(View.GONE);
      ((Button) findViewById(R.id.book_order_pay_self)).setText(R.string.order_back_to_main_reservation);
    }

    // INVISIBLE keeps the button's space in the layout, unlike GONE.
    if (reservation.getPaymentStatus() == 3) {
      payNetButton.setVisibility(View.INVISIBLE);
    }

    // The popup listeners read priceText from this tag when clicked. An empty text leaves the
    // total without a listener and hides its arrow image.
    buildPriceText();
    totalMoneyView.setTag(priceText);
    if (!TextUtils.isEmpty(priceText)) {
    	int marketId = reservation.getMarketId();
    	// Market ids 5, 6 and 12 use OtherPriceClickListener, which puts the points cost before
    	// the breakdown.
    	if (marketId == 5 || marketId ==6 || marketId == 12) {
    		findViewById(R.id.ll_total_price).setOnClickListener(new OtherPriceClickListener(this));
    	} else {
    		findViewById(R.id.ll_total_price).setOnClickListener(new PriceDetailClickListener(this));
    	}
    } else {
    	findViewById(R.id.ll_total_price_img).setVisibility(View.GONE);
    }

    imageLoader = new ImageLoader(this, handler);
    showCellEntrances();
  }

	/**
	 * Clears the application's current activity only if it is still this one. A newer screen may
	 * already have registered itself in its onResume before this one is destroyed.
	 */
	@Override
  protected void onDestroy() {
    Activity activity = SevenDaysApplication.getInstance().getCurrentActivity(); 
    if (activity != null && activity.equals(this)) {
      SevenDaysApplication.getInstance().setCurrentActivity(null);
    }
    super.onDestroy();
  }

  /**
   * Back is handled on key up through goBack, so that after a booking it returns to MainActivity
   * instead of just closing.
   */
  @Override
  public boolean onKeyUp(int keyCode, KeyEvent event) {
    if (keyCode == KeyEvent.KEYCODE_BACK) {
      goBack();
      return true;
    }
    return super.onKeyUp(keyCode, event);
  }

  /**
   * Registers this screen as the application's current activity; onDestroy clears it again.
   */
  @Override
  protected void onResume() {
    super.onResume();
    SevenDaysApplication.getInstance().setCurrentActivity(this);
  }

  /**
   * Uses the given reservation id, but always the hotel id of the order currently shown. The
   * member id is set only when the session is logged in.
   */
  static ReservationRequest reservationRequest(OrderInfoActivity activity, long reservationId) {
    ReservationRequest request = new ReservationRequest();
    request.setReservationId(reservationId);
    request.setHotelId(activity.reservation.getHotelId());
    MemberModel session = SevenDaysApplication.getInstance().getMemberModel();
    if (session.isLoggedIn()) {
      request.setMemberId(session.credential.getMember().getMemberId());
    }
    return request;
  }

  /**
   * Loads one order of this hotel. Mode 1 (a split order) opens it on its own screen, read-only;
   * any other mode shows the reloaded order in place of this one.
   */
  static class OrderQueryRequest extends SevenDaysClient.Task<Reservation> {
    private final OrderInfoActivity activity;
    private final ReservationRequest request;
    private final int mode;

    OrderQueryRequest(OrderInfoActivity activity, long orderId, int mode) {
      this.activity = activity;
      // Built when the task is created, so it captures the hotel of the order shown at that
      // moment.
      this.request = reservationRequest(activity, orderId);
      this.mode = mode;
    }

    @Override
    public Reservation perform(ISevenDaysService$Client client) throws TException {
      // onComplete reads the inherited result.
      return client.getReservation(request);
    }

    @Override
    public void onComplete() {
      UIUitls.dismissLoading();
      // A null result is treated as a failed load; the toast is shown and the current screen
      // stays.
      if (result == null) {
        UIUitls.toast(R.string.sd_load_failed);
        return;
      }
      Intent intent = new Intent(activity, OrderInfoActivity.class);
      intent.putExtra("ARG_RESERVATION", result);
      // Mode 1 opens the order over this screen and carries only the reservation and the
      // fromOrderInfo flag, so the other flags take their defaults.
      if (mode == 1) {
        intent.putExtra("ARG_FROM_ORDERINFO", true);
        activity.startActivity(intent);
        activity.overridePendingTransition(R.anim.push_left_in, R.anim.push_left_out);
      } else {
        // Copying the old extras would overwrite the reservation put above with the old one. It is
        // put again so the new screen shows the reloaded order, and this screen is finished.
        intent.putExtras(activity.getIntent());
        intent.putExtra("ARG_RESERVATION", result);
        activity.startActivity(intent);
        activity.finish();
      }
    }
  }

  /** Cancels the order; a full-night order (paid to keep the room) is cancelled by force. */
  static class CancelOrderRequest extends SevenDaysClient.Task<Boolean> {
    private final OrderInfoActivity activity;
    private final ReservationRequest request;

    CancelOrderRequest(OrderInfoActivity activity, boolean isFullRoom) {
      this.activity = activity;
      // Cancels the order currently shown, under the hotel and member rules of reservationRequest.
      this.request = reservationRequest(activity, activity.reservation.getReservationId());
      request.setForceCancel(isFullRoom);
    }

    @Override
    public Boolean perform(ISevenDaysService$Client client) throws TException {
      return client.cancel(request);
    }

    @Override
    public void onComplete() {
      UIUitls.dismissLoading();
      // A null result counts as a failed cancel.
      activity.onCancelFinished(result != null && result);
    }
  }

  /** Back leaves through goBack; the text button (shown after booking) opens the member's orders. */
  static class BackNavListener implements NavigationListener {
    private final OrderInfoActivity activity;

    BackNavListener(OrderInfoActivity activity) {
      this.activity = activity;
    }

    @Override
    public void rightBtnTapped() {
      activity.goBack();
    }

    @Override
    public void leftBtnTapped() {
      // The title is plain (mode 1) here; a tap on it leaves the screen like back.
      activity.goBack();
    }

    /**
     * Finishing after opening the list keeps back from the list from returning to this order.
     */
    @Override
    public void textBtnTapped() {
      activity.showMyReservations();
      activity.finish();
    }
  }

  /**
   * Pay online opens the payment; pay at the hotel (or "back" on a split order) leaves; cancel
   * asks first, then cancels the order.
   */
  static class PayClickListener implements View.OnClickListener {
    private final OrderInfoActivity activity;

    PayClickListener(OrderInfoActivity activity) {
      this.activity = activity;
    }

    @Override
    public void onClick(View v) {
      // The views are compared by identity with the activity's own buttons; any other view does
      // nothing.
      if (v == activity.payNetButton) {
        activity.startPay();
      } else if (v == activity.paySelfButton) {
        activity.goBack();
      } else if (v == activity.cancelButton) {
        // Cancelling happens only after confirmation. The dialog is closed first, and the cancel
        // is forced when the payment status is 3.
        UIUitls.alert(activity, activity.getString(R.string.sd_order_cancel_confirm), new View.OnClickListener() {
          @Override
          public void onClick(View view) {
            UIUitls.dismissDialog();
            activity.cancelOrder(activity.reservation.getPaymentStatus() == 3);
          }
        });
      }
    }
  }

  /** A cell of the order page opens its page. */
  static class CellClickListener implements View.OnClickListener {
    private final OrderInfoActivity activity;

    CellClickListener(OrderInfoActivity activity) {
      this.activity = activity;
    }

    @Override
    public void onClick(View v) {
      // A missing Cell or an empty target URL makes the tap do nothing.
      Cell cell = (Cell) v.getTag();
      if (cell == null || TextUtils.isEmpty(cell.getTargetUrl())) {
        return;
      }
      Intent intent = new Intent(activity, WebActivity.class);
      intent.putExtra("ARG_TITLE", cell.getTitle());
      intent.putExtra("ARG_URL", cell.getTargetUrl());
      activity.startActivity(intent);
      activity.overridePendingTransition(R.anim.push_left_in, R.anim.push_left_out);
    }
  }

  /** The order-number button copies the number. */
  static class OrderIdClickListener implements View.OnClickListener {
    private final OrderInfoActivity activity;

    OrderIdClickListener(OrderInfoActivity activity) {
      this.activity = activity;
    }

    @Override
    public void onClick(View v) {
      // The id is copied as plain text labelled "order", and the toast is formatted with it.
      ClipboardManager clipboard = (ClipboardManager) activity.getSystemService(Context.CLIPBOARD_SERVICE);
      String id = String.valueOf(activity.reservation.getReservationId());
      clipboard.setPrimaryClip(ClipData.newPlainText("order", id));
      UIUitls.toast(activity.getString(R.string.sd_copied, id));
    }
  }

  /** A split order id opens that order (mode 1). */
  static class SplitIdClickListener implements View.OnClickListener {
    private final OrderInfoActivity activity;

    SplitIdClickListener(OrderInfoActivity activity) {
      this.activity = activity;
    }

    @Override
    public void onClick(View v) {
      // The tag is set from the split id list in onCreate; mode 1 opens that order on a new
      // screen.
      activity.loadOrder((Long) v.getTag(), 1);
    }
  }

  /**
   * The name row opens the hotel details without showing the map first.
   */
  static class HotelNameClickListener implements View.OnClickListener {
    private final OrderInfoActivity activity;

    HotelNameClickListener(OrderInfoActivity activity) {
      this.activity = activity;
    }

    @Override
    public void onClick(View v) {
      activity.showHotelDetail(false);
    }
  }

  /** The address row opens the hotel with its map first. */
  static class HotelAddressClickListener implements View.OnClickListener {
    private final OrderInfoActivity activity;

    HotelAddressClickListener(OrderInfoActivity activity) {
      this.activity = activity;
    }

    @Override
    public void onClick(View v) {
      activity.showHotelDetail(true);
    }
  }

  /**
   * The phone row opens the address and phone dialog; nothing appears when the hotel has no
   * phones.
   */
  static class HotelPhoneClickListener implements View.OnClickListener {
    private final OrderInfoActivity activity;

    HotelPhoneClickListener(OrderInfoActivity activity) {
      this.activity = activity;
    }

    @Override
    public void onClick(View v) {
      activity.showHotelPhones();
    }
  }

  /** The price breakdown (the total's tag) in the price-detail popup. */
  static class PriceDetailClickListener implements View.OnClickListener {
    final OrderInfoActivity activity;

    PriceDetailClickListener(OrderInfoActivity activity) {
      this.activity = activity;
    }

    /**
     * The popup opens at the bottom of the window with the total view's amount, which is the
     * discounted amount when a rule item result is present.
     */
    void showDetail(String html) {
      new TotalPriceDetailView(activity, html, activity.totalMoneyView.getAmount())
          .showAtLocation(activity.getWindow().getDecorView(), Gravity.BOTTOM, 0, 0);
    }

    @Override
    public void onClick(View v) {
      Object tag = activity.totalMoneyView.getTag();
      // A missing tag gives an empty breakdown.
      showDetail(tag == null ? "" : tag.toString());
    }
  }

  /** A points market order: the points it cost, then the other charges. */
  static class OtherPriceClickListener extends PriceDetailClickListener {
    OtherPriceClickListener(OrderInfoActivity activity) {
      super(activity);
    }

    @Override
    public void onClick(View v) {
      // String.valueOf stops MessageFormat from grouping digits, so 12000 points shows as "12000",
      // whereas passing the int, as onCreate does, gives "12,000" in an English locale.
      String points = MessageFormat.format(activity.getString(R.string.member_asset_in_point),
          String.valueOf(activity.reservation.getTotalPoint()));
      Object tag = activity.totalMoneyView.getTag();
      // The points line comes first, separated from the stored priceText by a line break.
      showDetail(points + "<br>" + (tag == null ? "" : tag.toString()));
    }
  }
}
