/*
 * A screen that turns the member's direct-pay option on or off. updateViews reads the member's
 * isPayTrain flag from the stored credentials and stores it in isEnabled. In on mode it shows the
 * password field; in off mode it shows the card form. The button's enableFastpay checks the
 * visible input, then calls closeTrain or openTrain. Each of these posts a map through HttpRequest
 * and turns the JSON reply into an EntityWrapper with Gson. On code 100 each shows a toast and
 * asks the member service to query the member again. The views are laid out only once, during
 * onCreate.
 */
package com.melnevik.botao.ui.pay;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.view.Window;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;
import android.widget.Toast;

import com.gardavik.heloandroid.R;
import com.google.gson.Gson;
import com.melnevik.botao.TrackingHelper;
import com.melnevik.botao.http.HttpRequest;
import com.melnevik.botao.http.RequestCallback;
import com.melnevik.botao.model.ModelManager;
import com.melnevik.botao.model.entity.CredentialEntity;
import com.melnevik.botao.model.entity.EntityWrapper;
import com.melnevik.botao.model.entity.order.CreditCard;
import com.melnevik.botao.model.face.IMember;
import com.melnevik.botao.model.provider.Response;
import com.melnevik.botao.ui.view.CreditCardForm;
import com.melnevik.botao.ui.view.NavigationBar;
import com.melnevik.botao.utils.RegexUtils;
import com.melnevik.botao.utils.UIUitls;

import java.util.HashMap;

/**
 * 开通直通车
 *
 */
public class FastPaySettingActivity extends Activity {

    private static final int SHOW_DATEPICKER = 1;
    private NavigationBar nav;
    private TextView tipsView;
    private CreditCardForm creditCardForm;
    private EditText passwordView;
    private Button okButton;
    private IMember memberService;
    /**
     * Set only in updateViews, which runs once from initWindow, and it decides which branch
     * enableFastpay takes.
     */
    private boolean isEnabled;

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
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        initWindow();
        // Runs after initWindow, so the memberService field is still null while updateViews runs.
        initData();
        refreshMemberInfo();

    }


    private void initData()
    {
        // Used by openTrain and closeTrain; updateViews looks up its own copy because it runs
        // before this line.
        memberService = ModelManager.getInstance().getMember();
    }
    
    private void initWindow() {
        setContentView(R.layout.pay_fastpay_enable);
        nav = (NavigationBar) findViewById(R.id.pay_fastpay_enable_nav);
        nav.hideView(NavigationBar.RIGHT_VIEW);
        nav.titleView.setText(getString(R.string.fastpay_enable_title));
        nav.setListener(navListener);
        tipsView = (TextView) findViewById(R.id.pay_fastpay_enable_tips);
        
        creditCardForm = (CreditCardForm) findViewById(R.id.pay_fastpay_enable_credicard);
        passwordView = (EditText) findViewById(R.id.pay_fastpay_enable_password);
        okButton = (Button) findViewById(R.id.pay_fastpay_enable_commit);
        okButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                enableFastpay();
            }
        });
        // Needs the stored credentials and their member to be present, because updateViews reads
        // the flag from them.
        updateViews();
    }



    /**
     * Reached only after the card form passes validation, and it sends six card fields to the open
     * endpoint.
     */
    protected void openTrain() {
        CreditCard mCreditCard = creditCardForm.creditCard();
        HashMap<String, Object> hashMap = new HashMap<String, Object>();
        hashMap.put("cardNO", mCreditCard.getCardNO());
        hashMap.put("idCardNO", mCreditCard.getIdCardNO());
        hashMap.put("bankId", mCreditCard.getBankId());
        hashMap.put("ccv", mCreditCard.getCcv());
        hashMap.put("name", mCreditCard.getName());
        hashMap.put("expiryDate", mCreditCard.getExpiryDate());
        HttpRequest<EntityWrapper> request = new HttpRequest<EntityWrapper>(this);
        // The first callback turns the raw JSON into an EntityWrapper with Gson, and the listener
        // then receives that object.
        request.post("/pay/openDirectPay", hashMap, new RequestCallback<EntityWrapper>() {
            @Override
            public EntityWrapper returnt(String json) {
                EntityWrapper returnt = new Gson().fromJson(json, EntityWrapper.class);
                return returnt;
            }
        }, new Response.Listener<EntityWrapper>() {
            @Override
            public void onResponse(EntityWrapper response) {
                if (response.getMsgCode() == 100) {
                    Toast.makeText(FastPaySettingActivity.this, "开通直通车成功", Toast.LENGTH_SHORT).show();
                    // The member is queried again with null listeners, so the views on this screen
                    // are not rebuilt here.
                    memberService.queryMember(null, null, "FastPaySetting");
                }
            }
        }, new Response.ErrorListener() {
            @Override
            public void onErrorResponse(String errorStr) {
                Toast.makeText(FastPaySettingActivity.this, errorStr, Toast.LENGTH_SHORT).show();
            }
        }, "SubmitOrder", true);
    }

    private void closeTrain() {
        // The credentials must be present, since the member's mobile is read from them and sent as
        // the username.
        CredentialEntity mCredentialEntity = memberService.getCredentialEntity();
        HashMap<String, Object> hashMap = new HashMap<String, Object>();
        if (mCredentialEntity != null)
        {
            int memberType = mCredentialEntity.getMember().getMemberType();
        }
        hashMap.put("username", mCredentialEntity.getMember().getMobile());
        // The password is the field text, already length-checked by enableFastpay.
        hashMap.put("password", passwordView.getText().toString());
        HttpRequest<EntityWrapper> request = new HttpRequest<EntityWrapper>(this);
        request.post("/pay/closeDirectPay", hashMap, new RequestCallback<EntityWrapper>() {
            @Override
            public EntityWrapper returnt(String json) {
                EntityWrapper returnt = new Gson().fromJson(json, EntityWrapper.class);
                return returnt;
            }
        }, new Response.Listener<EntityWrapper>() {
            @Override
            public void onResponse(EntityWrapper response) {
                if (response.getMsgCode() == 100) {
                    Toast.makeText(FastPaySettingActivity.this, "关闭直通车成功", Toast.LENGTH_SHORT).show();
                   memberService.queryMember(null, null, "FastPaySetting");
                }
            }
        }, new Response.ErrorListener() {
            @Override
            public void onErrorResponse(String errorStr) {
                     Toast.makeText(FastPaySettingActivity.this, errorStr, Toast.LENGTH_SHORT).show();
            }
        }, "FastPay", true);
    }


    private void refreshMemberInfo() {
    }


    

    /**
     * 更新控件
     */
    private void updateViews() {
        // A local lookup, because the memberService field is not yet set when initWindow calls
        // this method.
        IMember memberService = ModelManager.getInstance().getMember();
        CredentialEntity mCredentialEntity = memberService.getCredentialEntity();
        // true means direct pay is on, so the screen offers to close it with the password; false
        // shows the card form to open it.
        isEnabled = mCredentialEntity.getMember().isPayTrain();
        if (isEnabled) {
            tipsView.setText(R.string.fastpay_disable_tips);
            creditCardForm.setVisibility(View.GONE);
            passwordView.setVisibility(View.VISIBLE);
            okButton.setText(R.string.fastpay_disable_commit);
        } else {
            tipsView.setText(R.string.fastpay_enable_tips);
            creditCardForm.setVisibility(View.VISIBLE);
            passwordView.setVisibility(View.GONE);
            okButton.setText(R.string.fastpay_enable_commit);
        }
    }
    

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Forwarded so the card form receives results from the activities it starts.
        creditCardForm.onActivityResult(requestCode, resultCode, data);
    }
    
    /**
     * 是否开通 还是关闭
     */
    private void enableFastpay() {
        if (isEnabled) {
            
               // Password length is checked against 6 to 20 characters; a 5-character entry shows
               // the length toast and sends nothing.
               if(RegexUtils.checkLength(passwordView.getText().toString(), 6, 20))
               {
                    closeTrain();
               }else
               {
                   Toast.makeText(FastPaySettingActivity.this, R.string.regex_password_6_20, Toast.LENGTH_SHORT).show();
               }
        } else {
            // An empty or null error means the form is valid; otherwise the error text is shown in
            // an alert.
            String error = creditCardForm.validate();
            if (!TextUtils.isEmpty(error)) {
                UIUitls.alert(this, error);//错误提示框
            } else {
            	openTrain();
            }
        }
    }
    
    private void pay() {
    }
    
    private void showReservation() {
    }

    

    @Override
    public void finish() {
        // Unlike the two payment screens, no slide transition is set on close.
        super.finish();
    }


    @Override
    protected void onResume() {
        super.onResume();
        // Tracking starts after super.onResume here and stops after super.onPause.
        TrackingHelper.startActivity(this);
        setTitle(nav.titleView.getText());
    }
    
    @Override
    protected void onDestroy() {
        clearReferences();
        super.onDestroy();
    }
    
    private void clearReferences() {
    }


    @Override
    protected void onPause() {
        super.onPause();
        TrackingHelper.stopActivity(this);
    }
}
