/*
 * A one-tap payment screen. It takes a ready-made PayOrderRequest from the launching Intent and,
 * when commit is pressed, sends it unchanged to the order service's payOrder. A wait dialog is
 * shown while the call runs. Any reply gives a success toast and any error shows its text, and
 * both close the dialog and leave the screen open.
 */
package com.melnevik.botao.ui.pay;

import android.app.Activity;
import android.os.Bundle;
import android.view.View;
import android.view.Window;
import android.widget.Button;
import android.widget.TextView;
import android.widget.Toast;

import com.gardavik.heloandroid.R;
import com.melnevik.botao.TrackingHelper;
import com.melnevik.botao.model.ModelManager;
import com.melnevik.botao.model.entity.order.PayOrderEntityWrapper;
import com.melnevik.botao.model.entity.order.PayOrderRequest;
import com.melnevik.botao.model.face.IOrder;
import com.melnevik.botao.model.provider.Response;
import com.melnevik.botao.ui.view.NavigationBar;
import com.melnevik.botao.ui.view.WaitProgressDialog;

/**
 * 极速支付
 *
 */
public class FastPayActivity extends Activity {
    
    public static final String ARG_BOOK_REQUEST = "ARG_BOOK_REQUEST";
    public static final String ARG_PAY_REQUEST = "ARG_PAY_REQUEST";
    private PayOrderRequest mPayOrderRequest;
    private NavigationBar nav;
    /** 确定支付按钮*/
    private Button commit;
    /** 支付信息 实付金额*/
    private TextView money;
    
    
    /** loading 框*/
    private WaitProgressDialog waitDialog;
    
    private IOrder orderService;
    
    /**
     * Only the left button is handled; it closes the screen with the slide transition from
     * finish().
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
                finish();
                break;
            }
        }
    };


    @
    Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Must come before setContentView in initWindow, since window features cannot be requested
        // once content has been added.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        initWindow();
        initData();
    }
    
    private void initData()
    {
        // The launcher must supply the request under this key; no price or other detail is shown
        // from it here.
        mPayOrderRequest = (PayOrderRequest) getIntent().getSerializableExtra("PayOrderRequest");
    }

    private void initWindow() {
        setContentView(R.layout.pay_fastpay);
        nav = (NavigationBar) findViewById(R.id.nav);
        nav.hideView(NavigationBar.RIGHT_VIEW);
        nav.titleView.setText(getString(R.string.pay_option_fast));
        nav.setListener(navListener);
        
        commit = (Button) findViewById(R.id.pay_way_fast_commit);
        commit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                pay();
                
            }});
    }
    
        
    /**
     * 确认支付
     */
       protected void pay() {
           
           // Kept in a field so that whichever callback fires can dismiss it.
           waitDialog = WaitProgressDialog.show(FastPayActivity.this, "正在加载，请稍候...", true, 0, null);
           orderService = ModelManager.getInstance().getOrder();
           // The request goes out exactly as received; unlike the credit-card screen, no card or
           // code is attached.
           orderService.payOrder(mPayOrderRequest, new Response.Listener<PayOrderEntityWrapper>() {

               @Override
               public void onResponse(PayOrderEntityWrapper response) {
                   
                   // The message code is not inspected, so every reply that arrives here is shown
                   // as a success.
                   Toast.makeText(FastPayActivity.this, R.string.pay_success, Toast.LENGTH_SHORT).show();
                   waitDialog.dismiss();
                   
               }
           },
             new Response.ErrorListener() {

                 @Override
                 public void onErrorResponse(String errorStr) {
                     
                     Toast.makeText(FastPayActivity.this, errorStr, Toast.LENGTH_SHORT).show();
                     waitDialog.dismiss();
                     
                 }
             }, "PayOrder");
    }


    @Override
    protected void onDestroy() {
        super.onDestroy();
    }


    @Override
    public void finish() {
        super.finish();
        // The slide-out animation is applied to every close, including the navigation back button.
        overridePendingTransition(R.anim.push_right_in, R.anim.push_right_out);
    }
    

    @Override
    protected void onResume() {
        // Tracking starts before super.onResume and stops after super.onPause.
        TrackingHelper.startActivity(this);
        setTitle(nav.titleView.getText());
        super.onResume();
    }


    @Override
    protected void onPause() {
        super.onPause();
        TrackingHelper.stopActivity(this);
    }
}
