/*
 * A screen that pays an order by credit card. It reads a serialized PayOrderRequest from the
 * launching Intent and shows its repay price. Two actions share that one request object: asking
 * for an SMS code sent to the entered phone, and submitting the payment. Each action first checks
 * the card form, then copies the form's card and the phone (plus the code when paying) into the
 * request. It then shows a wait dialog and calls the order service asynchronously, and both
 * callbacks close that dialog. A reply with code 100 to a payment opens PayFinishActivity.
 */
package com.melnevik.botao.ui.pay;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;
import android.widget.Toast;

import com.gardavik.heloandroid.R;
import com.melnevik.botao.TrackingHelper;
import com.melnevik.botao.model.ModelManager;
import com.melnevik.botao.model.entity.order.CreditCard;
import com.melnevik.botao.model.entity.order.PayOrderEntityWrapper;
import com.melnevik.botao.model.entity.order.PayOrderRequest;
import com.melnevik.botao.model.face.IOrder;
import com.melnevik.botao.model.provider.Response;
import com.melnevik.botao.ui.view.CreditCardForm;
import com.melnevik.botao.ui.view.NavigationBar;
import com.melnevik.botao.ui.view.WaitProgressDialog;
import com.melnevik.botao.utils.UIUitls;

import android.view.Window;

/**
 * 信用卡支付
 *
 */
public class CreditcardPayActivity extends Activity implements View.OnClickListener {
    
    /**
     * Card entry view: validate() returns error text (empty means valid), creditCard() builds a
     * CreditCard from its inputs, and it also takes onActivityResult.
     */
    private CreditCardForm creditCardForm;
    
    private static final int SHOW_DATEPICKER = 1;
    /** 订单支付(出来网络请求之外)实体*/
    private PayOrderRequest mPayOrderRequest;

    /**
     * 动态密码框
     */
    private EditText dynamic_input_pswd;
    /** 获取动态密码的手机号码*/
    private EditText dynamic_phone;
    /**
     * Tapping this runs requestValidateCode through this activity's onClick, which dispatches by
     * view id.
     */
    private Button dynamic_get_dynamic_pswd;
    private String curr_bank_item;//当前的银行码

    
    private NavigationBar nav;
    /** 支付金额*/
    private TextView momey;
    
    /** loading 框*/
    private WaitProgressDialog waitDialog;
    
    /**
     * Fetched again from ModelManager just before each request, so it is only set after the first
     * request.
     */
    private IOrder orderService;
    
    /**
     * Only the left button is handled; finish() closes the screen with the slide animation set in
     * the finish override.
     */
    NavigationBar.Listener navListener = new NavigationBar.Listener(){
        /**
         * 头部导航条按钮回调
         * @param button
         */
        @Override
        public void onButtonClick(int button) {
            switch(button) {
            case NavigationBar.LEFT_VIEW:
                finish();//退出Activity
                break;
            }
        }
    };


    @
    Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Must run before setContentView inside initWindow, because Android rejects window
        // features once content has been added.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        initWindow();
        // Runs after initWindow because it writes into the momey view that initWindow looks up.
        initData();
    }


    private void initData()
    {
                // The launcher must put the request under this key; both submit paths later change
                // this same object by attaching a card.
                mPayOrderRequest = (PayOrderRequest) getIntent().getSerializableExtra("PayOrderRequest");
                
                // Appending "" turns the price into a CharSequence, so the text overload of
                // setText is used rather than the resource-id one.
                momey.setText(mPayOrderRequest.getRepayPrice()+"");
    }

    private void initWindow() {
        setContentView(R.layout.pay_creditcardpay);
        dynamic_phone = (EditText) findViewById(R.id.dynamic_phone);
        //核对动态码
        dynamic_get_dynamic_pswd = (Button) findViewById(R.id.dynamic_get_dynamic_pswd);
        dynamic_input_pswd = (EditText) findViewById(R.id.dynamic_input_pswd);
        dynamic_get_dynamic_pswd.setOnClickListener(this);

        momey = (TextView) findViewById(R.id.momey);
        nav = (NavigationBar) findViewById(R.id.pay_way_creditcard_nav);
        nav.hideView(NavigationBar.RIGHT_VIEW);
        nav.titleView.setText(getString(R.string.pay_option_creditcard));
        nav.setListener(navListener);
        
        // The code text is read at click time and handed on; every other check happens in
        // payCreditCard.
        findViewById(R.id.pay_way_creditcard_commit).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                String validateStr =dynamic_input_pswd.getText().toString();
                payCreditCard(mPayOrderRequest,validateStr);
                
            }});
        
        creditCardForm = (CreditCardForm) findViewById(R.id.pay_way_creditcard_form);
    }
    
    /**
     * 确认支付
     */
    private void payCreditCard(PayOrderRequest mPayOrderRequest, String validateStr) {
        // TextUtils.isEmpty treats both null and "" as no error, so either one lets the form pass.
        String error = creditCardForm.validate();
        if (!TextUtils.isEmpty(error)) {
            UIUitls.alert(this, error);//错误提示框
        }
        else
            if(TextUtils.isEmpty(validateStr)) {
                UIUitls.alert(this, "请您正确填写验证码");
            }else
            {
                // Reached only when the form is valid and the code is non-empty; a new card is
                // built from the form on every attempt.
                CreditCard mCreditCard = creditCardForm.creditCard();
                mCreditCard.setValidCode(validateStr);
                // The phone is taken straight from the field; only requestValidateCode checks that
                // it is non-empty.
                mCreditCard.setMobile(dynamic_phone.getEditableText().toString());
                if (mCreditCard != null)
                {
                        // Attaching replaces any card that an earlier SMS-code request put on the
                        // shared request.
                        mPayOrderRequest.setCreditCard(mCreditCard);
                }
                // Stored in the field so that whichever callback fires can dismiss it.
                waitDialog = WaitProgressDialog.show(CreditcardPayActivity.this, "正在加载，请稍候...", true, 0, null);
                orderService = ModelManager.getInstance().getOrder();
                orderService.payOrder(mPayOrderRequest, new Response.Listener<PayOrderEntityWrapper>() {

                    @Override
                    public void onResponse(PayOrderEntityWrapper response) {
                        
                        // 100 is the success code; any other code only closes the dialog, with no
                        // message shown.
                        if (response.getMsgCode() == 100) {
                            Toast.makeText(CreditcardPayActivity.this, R.string.pay_success, Toast.LENGTH_SHORT).show();
                            Intent intent = new Intent();
                            intent.setClass(CreditcardPayActivity.this, PayFinishActivity.class);
                            intent.putExtra("ARG_IS_JUST_SUBMITTED", true);
                            intent.putExtra("tag_order_id", mPayOrderRequest.getOrderId());
                            // Passes the repay price combined with the cash deposit amount as the
                            // amount actually paid.
                            intent.putExtra("tag_order_real_price", mPayOrderRequest.getRepayPrice() + mPayOrderRequest.getCashDepositAmount());
                            // CLEAR_TOP removes the activities above an existing PayFinishActivity
                            // in the task, so this screen closes if one is already there.
                            intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                            startActivity(intent);
                        }
                        // Runs for every reply, so the dialog closes whether or not the code was
                        // 100.
                        waitDialog.dismiss();
                       
                    }
                },
                  new Response.ErrorListener() {

                      @Override
                      public void onErrorResponse(String errorStr) {
                          
                          Toast.makeText(CreditcardPayActivity.this, errorStr, Toast.LENGTH_SHORT).show();
                          waitDialog.dismiss();
                          
                      }
                  }, "PayOrder");
            }
        }
    
    /**
     * 请求向手机号码发送验证码
     */
    private void requestValidateCode(PayOrderRequest mPayOrderRequest, String mobile)
    {
        // Uses the same form check as payment, so a code can only be requested for a card that
        // passes validation.
        String error = creditCardForm.validate();
        if (!TextUtils.isEmpty(error)) {
            UIUitls.alert(this, error);
        } else
            if(TextUtils.isEmpty(mobile)) {
                error = "请您正确输入手机号码";
                UIUitls.alert(this, error);
            }else
            {
                // This card carries no code yet; payCreditCard later builds a fresh card that has
                // one.
                CreditCard mCreditCard = creditCardForm.creditCard();
                mCreditCard.setMobile(mobile);
                if (mCreditCard != null)
                {
                        mPayOrderRequest.setCreditCard(mCreditCard);
                }
                waitDialog = WaitProgressDialog.show(CreditcardPayActivity.this, "正在加载，请稍候...", true, 0, null);
                orderService = ModelManager.getInstance().getOrder();
                orderService.getValidatePhoneCode(mPayOrderRequest, new Response.Listener<PayOrderEntityWrapper>() {

                    @Override
                    public void onResponse(PayOrderEntityWrapper response) {
                        
                        // Only code 100 gives the "code sent" toast; other codes just close the
                        // dialog.
                        if (response.getMsgCode() == 100) {
                            Toast.makeText(CreditcardPayActivity.this, "验证码已经成功发送至您手机,请查收!", Toast.LENGTH_SHORT).show();
                        }
                        waitDialog.dismiss();
                       
                    }
                },
                  new Response.ErrorListener() {

                      @Override
                      public void onErrorResponse(String errorStr) {
                          // Falls back to a generic "submission failed" message when the service
                          // supplies no text.
                          if(errorStr==null||"".equals(errorStr) )
                              Toast.makeText(CreditcardPayActivity.this, "信息提交失败", Toast.LENGTH_SHORT).show();
                          else
                              Toast.makeText(CreditcardPayActivity.this, errorStr, Toast.LENGTH_SHORT).show();
                          waitDialog.dismiss();
                          
                      }
                  }, "PayOrder");
            }
    }
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Forwarded so the form receives results from the activities it starts.
        creditCardForm.onActivityResult(requestCode, resultCode, data);
    }
    
    
    @Override
    public void finish() {
        super.finish();
        // Applied on every close, including the navigation back button.
        overridePendingTransition(R.anim.push_right_in, R.anim.push_right_out);
    }


    @Override
    protected void onResume() {
        // Tracking starts before super.onResume and stops after super.onPause, so the two calls
        // pair up.
        TrackingHelper.startActivity(this);
        // Copies the navigation bar text into the activity title, because the window title bar is
        // turned off.
        setTitle(nav.titleView.getText());
        super.onResume();
    }
    
    @Override
    protected void onDestroy() {
        clearReferences();
        super.onDestroy();
    }
    
    private void clearReferences() {
        
    }
    @Override
    public void onClick(View view) {
        // Only the code button is routed here; the commit button has its own anonymous listener.
        switch(view.getId()) {
            case R.id.dynamic_get_dynamic_pswd:
                String mobile = dynamic_phone.getText().toString();
                requestValidateCode(mPayOrderRequest, mobile);
                break;
        }
    }


    @Override
    protected void onPause() {
        super.onPause();
        TrackingHelper.stopActivity(this);
    }
}
