/*
 * Shows the payment-success screen. initData reads the credit-live flag, real price and order id
 * from the launching intent. initView then picks the title and content texts from that flag and
 * wires the buttons. When an order id was passed, retrieveReservationDetail asks the order model
 * for that order and fills the detail panel. The order of these calls matters: the title needs the
 * flag from initData, and the detail callbacks need the views found in initView. The home view,
 * the back button and the back key all return to MainActivity, and the order button opens
 * ReservationDetailActivity for the same id.
 */
package com.melnevik.botao.ui.pay;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;
import android.widget.Toast;

import com.gardavik.heloandroid.R;
import com.melnevik.botao.model.ModelManager;
import com.melnevik.botao.model.entity.order.Order;
import com.melnevik.botao.model.entity.order.OrderDetailWrapper;
import com.melnevik.botao.model.face.IOrder;
import com.melnevik.botao.model.provider.Response;
import com.melnevik.botao.ui.MainActivity;
import com.melnevik.botao.ui.member.ReservationDetailActivity;
import com.melnevik.botao.ui.view.WaitProgressDialog;

/**
 * 支付完成
 */
public class PayFinishActivity extends Activity {

  /* ---------- intent config ---------- */
  //是否是信用住支付成功
  public static final String TAG_IS_CREDIT_LIVE_PAY = "tag_is_credit_live_pay";
  //订单实际支付金额
  public static final String TAG_ORDER_REAL_PRICE = "tag_order_real_price";
  
  //跳转过来的订单id
  public static final String TAG_ORDER_ID = "tag_order_id";
  
  /* ---------- dynamic data ---------- */
  private int orderId;
  /**
   * Order returned by the detail request; it stays null until a response with a non-null result
   * arrives.
   */
  private Order orderEntity;
  
  /**
   * Price shown in the detail panel. It comes from the intent, not from the fetched order, and
   * defaults to 0 when the extra is missing.
   */
  private double mTotalPrice;
  
  private boolean isCreditLivePay;
  
  //是否是提交订单后跳转到该界面
  private boolean isJustSubmitted;
  
  /* ---------- static data ---------- */
  private static final String TAG_GET_RSV_DETAIL = "TAG_GET_RSV_DETAIL";
  
  /* ---------- view ---------- */
  private WaitProgressDialog mWaitDialog;
  
  /**
   * Panel of order detail texts; it is made visible when a fetch succeeds and GONE when the fetch
   * fails.
   */
  private View mOrderDetailLayout;
  
  private TextView mHotelNameTextView;
  private TextView mTotalPriceTextView;
  
  private TextView mOrderIdTextView;
  private TextView mCheckInDateTextView;
  private TextView mCheckOutDateTextView;
  private TextView mRoomTypeTextView;


  @Override
  protected void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    setContentView(R.layout.activity_pay_finish);
    initData();
    initView();
    
    // 0 is the default from getIntExtra, so with no id in the intent no request is made and the
    // panel keeps its layout visibility.
    if (orderId != 0) {
      retrieveReservationDetail();
    }
  }
  
  private void initData() {
    Intent intent = getIntent();
    if (intent != null) {
      isCreditLivePay = intent.getBooleanExtra(TAG_IS_CREDIT_LIVE_PAY, false);
      //记录是否是下单之后跳转过来的 
      isJustSubmitted = intent.getBooleanExtra("ARG_IS_JUST_SUBMITTED", false);
      mTotalPrice = intent.getDoubleExtra(TAG_ORDER_REAL_PRICE, 0);
      orderId = intent.getIntExtra(TAG_ORDER_ID, 0);
    }
  }
  
  /**
   * Shows a wait dialog, then requests the detail of orderId under TAG_GET_RSV_DETAIL; both
   * callbacks dismiss that dialog before doing anything else.
   */
  private void retrieveReservationDetail() {
    IOrder order = ModelManager.getInstance().getOrder();
    mWaitDialog = WaitProgressDialog.show(this, R.string.loading, true, 0, null);
    order.getOrderDetail(orderId, new Response.Listener<OrderDetailWrapper>() {

      @Override
      public void onResponse(OrderDetailWrapper response) {
        mWaitDialog.dismiss();
        // A response whose result is null only closes the dialog, with no message and no change to
        // the panel.
        if (response.getResult() != null) {
          orderEntity = response.getResult();
          mOrderDetailLayout.setVisibility(View.VISIBLE);
          mHotelNameTextView.setText(orderEntity.getChainName());
          // The price comes from mTotalPrice, the amount passed in the intent, while the other
          // lines come from orderEntity.
          mTotalPriceTextView.setText(String.format(getString(R.string.pay_finish_order_price), mTotalPrice));
          mOrderIdTextView.setText(String.format(getString(R.string.pay_finish_order_id), orderId));
          mCheckInDateTextView.setText(String.format(getString(R.string.pay_finish_order_check_in_date), orderEntity.getCheckInDateStr()));
          mCheckOutDateTextView.setText(String.format(getString(R.string.pay_finish_order_check_out_date),orderEntity.getCheckOutDateStr()));
          mRoomTypeTextView.setText(String.format(getString(R.string.pay_finish_order_room_type),orderEntity.getRoomTypeName()));
        }
      }
    }, new Response.ErrorListener() {
      @Override
      public void onErrorResponse(String errorStr) {
        mWaitDialog.dismiss();
        Toast.makeText(PayFinishActivity.this, errorStr, Toast.LENGTH_SHORT).show();
        // Hides the panel, so a failed fetch shows only the success texts and buttons.
        mOrderDetailLayout.setVisibility(View.GONE);
      }
    }, TAG_GET_RSV_DETAIL);
  }
  
  private void initView() {
    View goBack = findViewById(R.id.pay_finish_go_back);
    goBack.setOnClickListener(new View.OnClickListener() {
      @Override
      public void onClick(View v) {
        gotoHome();
      }
    });
    
    TextView paySuccessTitle = (TextView) findViewById(R.id.pay_finish_success);
    // isCreditLivePay has to be set before this point, which is why onCreate runs initData before
    // initView.
    paySuccessTitle.setText(isCreditLivePay ? R.string.pay_finish_credite_live : R.string.pay_finish_normal);
    
    TextView paySuccessContent = (TextView) findViewById(R.id.pay_finish_success_content);
    paySuccessContent.setText(isCreditLivePay ? R.string.pay_finish_credite_live_content : R.string.pay_finish_normal_content);
    
    
    mOrderDetailLayout = findViewById(R.id.pay_finish_order_detail);
    
    mHotelNameTextView = (TextView) findViewById(R.id.pay_finish_hotel_name);
    mTotalPriceTextView = (TextView) findViewById(R.id.pay_finish_price);
    
    mOrderIdTextView = (TextView) findViewById(R.id.pay_finish_order_id);
    mCheckInDateTextView = (TextView) findViewById(R.id.pay_finish_check_in_date);
    mCheckOutDateTextView = (TextView) findViewById(R.id.pay_finish_check_out_date);
    mRoomTypeTextView = (TextView) findViewById(R.id.pay_finish_room_type);
    
    View gotoHome = findViewById(R.id.pay_finish_goto_home);
    gotoHome.setOnClickListener(new View.OnClickListener() {
      @Override
      public void onClick(View v) {
        gotoHome();
      }
    });
    
    View gotoOrder = findViewById(R.id.pay_finish_goto_order);
    gotoOrder.setOnClickListener(new View.OnClickListener() {
      @Override
      public void onClick(View v) {
        // orderId is passed even if the detail fetch failed or was skipped.
        Intent intent = new Intent();
        intent.setClass(PayFinishActivity.this, ReservationDetailActivity.class);
        intent.putExtra("ARG_ORDER_ID", orderId);
        intent.putExtra("ARG_IS_JUST_SUBMITTED", isJustSubmitted);
        // CLEAR_TOP removes any activities above an existing instance of the target in the task.
        intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        startActivity(intent);
      }
    });
    
  }

  /**
   * Only calls the superclass; this screen does no work on resume.
   */
  @Override
  protected void onResume() {
    super.onResume();
  }
  
  private void gotoHome() {
    Intent intent = new Intent();
    intent.setClass(this, MainActivity.class);
    intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
    startActivity(intent);
  }

  @Override
  public void onBackPressed() {
    // super finishes this activity; gotoHome then starts MainActivity with CLEAR_TOP, so back
    // leads home rather than to the previous screen.
    super.onBackPressed();
    gotoHome();
  }

}
