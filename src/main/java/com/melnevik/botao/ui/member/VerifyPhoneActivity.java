/*
 * Verifies the member's phone with an SMS code and shows a 60-second resend countdown. A code is
 * requested for the mobile of the stored credential when the activity is first created, and again
 * whenever the get-code button is tapped. A successful request records the request time in a
 * static field and starts a chain of handler messages that repaints the button once a second. A
 * six-character code enables submit, and a verified code marks the member's phone as verified,
 * returns RESULT_OK and finishes. Because the timing state is static, it outlives the activity
 * instance, so a recreated activity continues the same countdown.
 */
package com.melnevik.botao.ui.member;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.view.Window;
import android.widget.Button;
import android.widget.TextView;
import android.widget.Toast;

import com.gardavik.heloandroid.R;
import com.melnevik.botao.model.DataManager;
import com.melnevik.botao.model.ModelManager;
import com.melnevik.botao.model.entity.EntityWrapper;
import com.melnevik.botao.model.provider.Response;
import com.melnevik.botao.ui.view.ClearableEditText;
import com.melnevik.botao.ui.view.NavigationBar;
import com.melnevik.botao.ui.view.WaitProgressDialog;
import com.melnevik.botao.utils.UIUitls;

import java.lang.ref.WeakReference;
import java.text.MessageFormat;

/**
 * 使用短信验证码来激活帐号
 */
@SuppressLint("NewApi")
public class VerifyPhoneActivity extends Activity implements View.OnClickListener {

    /**
     * Static, so it is shared by every instance in the process. The handler overwrites it on each
     * tick.
     */
    private static long secondsLeft = 0;
    
    /**
     * Epoch milliseconds of the last successful code request, or 0 after stopCountdown. Being
     * static, it survives recreation of the activity, which is how a restored instance resumes the
     * countdown.
     */
    private static long GET_CODE_TIME; // 获取短信验证码时间
    
    private static final int COUNTDOWN_COUNT = 60;// 倒计时60s
    
    private NavigationBar nav; // 导航栏
    
    private Button mGetCodeBtn;// 获取短信验证码按钮

    private ClearableEditText mCodeView;// 验证码输入框

    private Button mSubmitBtn; // 提交验证码
    
    private TextView textView;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        initWindow();
        initData();
        // With saved state, one message redraws the button from the static request time instead of
        // sending a new SMS. If time remains, the tick chain starts again from there.
        if (savedInstanceState == null) {
            requestVerifyCode();
        } else {
            handler.sendEmptyMessage(0);
        }
    }
    @Override
    protected void onStart() {
        // A code is requested only when the activity is first created, not when coming back to
        // it or when it is recreated; a recreated activity resumes the running countdown.
        super.onStart();
    }

    @Override
    protected void onDestroy() {
        // Drops both pending messages and the delayed Runnables. Without this, the tick chain
        // would keep firing after the activity is gone and would update the views of a destroyed
        // activity.
        handler.removeCallbacksAndMessages(null);
        super.onDestroy();
    }
    
    private void initWindow() {
        setContentView(R.layout.activity_verify_phone);
        getWindow().setBackgroundDrawable(null);
        nav = (NavigationBar) findViewById(R.id.nav);
        nav.setTitle(R.string.check_phone_code_title);
        nav.setListener(new NavigationBar.Listener() {
            @Override
            public void onButtonClick(int button) {
                switch (button) {
                case NavigationBar.LEFT_VIEW:
                    VerifyPhoneActivity.this.finish();
                    break;
                }
            }
        });
        
        // The number shown and requested comes from the stored credential's member, not from the
        // "mobile" extra that enterActivity puts on the intent.
        String mobile = DataManager.getInstance().getCredentialEntity().getMember().getMobile();
        textView = (TextView) findViewById(R.id.tv_send_code);
        textView.setText("验证码已发送到 " + mobile + ",请注意查收");
        // The hint stays hidden until the handler sees time left in the countdown.
        textView.setVisibility(View.INVISIBLE);
        
        mCodeView = (ClearableEditText) findViewById(R.id.dynamic_code);
        mCodeView.setMaxLength(6);
        mGetCodeBtn = (Button) findViewById(R.id.dynamic_get_dynamic_pswd);
        mGetCodeBtn.setOnClickListener(this);
        mGetCodeBtn.setOnClickListener(this);
        
        TextWatcher mTextWatcher = new TextWatcher() {
            @Override
            public void onTextChanged(CharSequence s, int start, int before,
                    int count) {
                String mPassword = s.toString();
                // Submit is enabled only at exactly six characters, which together with
                // setMaxLength(6) means a full-length code.
                if (mPassword.length() == 6) {
                    mSubmitBtn.setEnabled(true);
                    mSubmitBtn.setBackgroundColor(getResources().getColor(R.color.light_blue));
                } else {
                    mSubmitBtn.setEnabled(false);
                    mSubmitBtn.setBackgroundColor(getResources().getColor(R.color.gray));
                }
            }
            
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }
            
            @Override
            public void afterTextChanged(Editable s) {
            }
        };
        mCodeView.addTextChangedListener(mTextWatcher);
        mSubmitBtn = (Button) findViewById(R.id.btn_submit);
        mSubmitBtn.setOnClickListener(this);

    }

    private void initData() {
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
          case R.id.dynamic_get_dynamic_pswd:
              requestVerifyCode();
              break;
          case R.id.btn_submit:
              submitVerifyCode();
              break;
        }
    }

    /**
     * Created as a field on the thread that builds the activity, so its messages and delayed posts
     * run on that thread's looper. Every countdown path goes through handleMessage.
     */
    Handler handler = new Handler() {
        public void handleMessage(android.os.Message msg) {
            super.handleMessage(msg);
            // Remaining seconds since the request, using whole-second division. With GET_CODE_TIME
            // 12.5 s ago, secondsLeft = 60 - 12 = 48 and the button shows "48秒". After stopCountdown sets
            // GET_CODE_TIME to 0, secondsLeft falls far below zero and the button resets.
            secondsLeft = COUNTDOWN_COUNT - ((System.currentTimeMillis()-GET_CODE_TIME)/1000);

            if (secondsLeft > 0) {
                mGetCodeBtn.setText(secondsLeft + "秒");
                mGetCodeBtn.setTextColor(getResources().getColor(R.color.grey));
                // Each message with time left schedules one more a second later, so a chain keeps
                // ticking until secondsLeft reaches 0 and then stops.
                handler.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        handler.sendEmptyMessage(0);
                    }
                }, 1000);
                mGetCodeBtn.setEnabled(false);
            } else {
                // Clamped so that a negative remainder, such as the result after stopCountdown, is
                // never kept.
                secondsLeft = 0;
                mGetCodeBtn.setText("验证");
                mGetCodeBtn.setTextColor(getResources().getColor(R.color.light_blue));
                mGetCodeBtn.setEnabled(true);
            }
            
            // The hint is shown only while a countdown is running.
            if(secondsLeft>0){
            	textView.setVisibility(View.VISIBLE);
            }else{
            	textView.setVisibility(View.INVISIBLE);
            }   
        };
    };

    /**
     * The message is queued, not handled immediately. When this runs on the main thread,
     * handleMessage executes only after this method returns and so reads the new GET_CODE_TIME,
     * showing "60秒".
     */
    private void startCountdown() {
        handler.sendEmptyMessage(0);
        
        GET_CODE_TIME = System.currentTimeMillis();
    }
    
    /**
     * Backdates the request time so that pastSec seconds count as already elapsed. For example,
     * pastSec 20 gives secondsLeft = 60 - 20 = 40.
     */
    private void startCountdown(long pastSec) {
        handler.sendEmptyMessage(0);
        
        handler.sendEmptyMessage(0);
        GET_CODE_TIME = System.currentTimeMillis() - 1000L * pastSec;
    }
    
    /**
     * Setting the time to 0 makes the next tick compute a huge elapsed time, so the button returns
     * to "验证" and is enabled.
     */
    private void stopCountdown() {
        handler.sendEmptyMessage(0);
        
        GET_CODE_TIME = 0L;
    }
    
    private void requestVerifyCode() {
        final String mobile = DataManager.getInstance().getCredentialEntity().getMember().getMobile();
        final WaitProgressDialog waitDialog = WaitProgressDialog.show(this, "正在加载，请稍候...", true, 0, null);
        // The wait dialog is dismissed in both callbacks. The countdown starts only on success,
        // and an error just shows a toast, leaving the button enabled.
        ModelManager.getInstance().getMember().getVerificationCode(mobile, null, null, new Response.Listener<EntityWrapper>() {
            @Override
            public void onResponse(EntityWrapper entity) {
            	MessageFormat.format(getString(R.string.verify_phone_tips_success_send), mobile);
                startCountdown();
                waitDialog.dismiss();
                
            }
        }, new Response.ErrorListener() {
            @Override
            public void onErrorResponse(String errorStr) {
                Toast.makeText(getApplicationContext(), errorStr, Toast.LENGTH_SHORT).show();
                waitDialog.dismiss();
            }
        }, "verifyPhone");
    }

    private void submitVerifyCode() {
        final String currentCode = mCodeView.getText().toString();
        
        final WaitProgressDialog waitDialog = WaitProgressDialog.show(this, "正在加载，请稍候...", true, 0, null);
        // On failure the dialog is closed and an alert shows the error, so the entered code stays
        // in place for another try.
        ModelManager.getInstance().getMember().verifyPhoneNum(currentCode, new Response.Listener<EntityWrapper>() {
            @Override
            public void onResponse(EntityWrapper entity) {
                waitDialog.dismiss();
                Toast.makeText(getApplicationContext(), entity.getMessage(), Toast.LENGTH_SHORT).show();
                
                // Updates the cached member so that other screens see the phone as verified
                // without a reload. RESULT_OK reaches callers that used enterActivity4Result.
                DataManager.getInstance().getMemberEntity().setPhoneVerified(true);
                
                setResult(Activity.RESULT_OK);
                finish();
            }
        }, new Response.ErrorListener() {
            @Override
            public void onErrorResponse(String errorStr) {
                waitDialog.dismiss();
                UIUitls.alert(VerifyPhoneActivity.this, errorStr);
            }
        }, "verfyPhone2");
    }

    /**
     * <b>效果：</b> 进入激活帐号页<br/>
     * <b>处理：</b> 进入激活帐号页<br/>
     * 
     * @param mReference
     * @dbwork 无<br/>
     */
    public static void enterActivity(WeakReference<Activity> mReference, String mobile) {

        // Does nothing once the caller activity has been collected. The mobile extra is attached,
        // but onCreate does not read it.
        Activity activity = mReference.get();
        if (activity != null) {
            final Intent intent = new Intent(activity, VerifyPhoneActivity.class);
            intent.putExtra("mobile", mobile);
            activity.startActivity(intent);
            activity.overridePendingTransition(R.anim.push_left_in, R.anim.push_left_out);
        }
    }
    
    /**
     * <b>效果：</b> 进入激活帐号页<br/>
     * <b>处理：</b> 进入激活帐号页<br/>
     * 
     * @param mReference
     * @param requestCode
     * @dbwork 无<br/>
     */
    public static void enterActivity4Result(WeakReference<Activity> mReference, int requestCode) {
        // Started for a result so that the caller receives RESULT_OK after a successful
        // verification. The transition is applied through UIUitls with the same reference.
        Activity mActivity = mReference.get();
        if (mActivity != null) {
            final Intent intent = new Intent(mActivity, VerifyPhoneActivity.class);
            mActivity.startActivityForResult(intent, requestCode);
            UIUitls.animSwitchActivity(mReference, UIUitls.ANIMMODE_PUSH_LEFT);
        }
    }
}
