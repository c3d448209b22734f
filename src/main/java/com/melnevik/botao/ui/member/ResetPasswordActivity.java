/*
 * Lets a user reset a password by phone: the user requests an SMS verification code, then submits
 * phone, code and a new password typed twice, and on success is sent back to the login screen.
 * Requesting a code starts a 180-second countdown on the request button. A self-rescheduling
 * Handler tick drives it and reads static start-time fields, so the countdown outlives one
 * instance and onResume picks it up again. On creation the screen also fetches a picture captcha
 * and decodes its Base64 payload into a Bitmap.
 */
package com.melnevik.botao.ui.member;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Paint;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.view.View;
import android.view.Window;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;
import android.widget.Toast;

import com.gardavik.heloandroid.R;
import com.google.gson.Gson;
import com.nostra13.universalimageloader.core.DisplayImageOptions;
import com.nostra13.universalimageloader.core.assist.ImageScaleType;
import com.melnevik.botao.TrackingHelper;
import com.melnevik.botao.http.HttpRequest;
import com.melnevik.botao.http.RequestCallback;
import com.melnevik.botao.model.DataManager;
import com.melnevik.botao.model.ModelManager;
import com.melnevik.botao.model.entity.EntityWrapper;
import com.melnevik.botao.model.entity.GetValidateCodeEntityWrapper;
import com.melnevik.botao.model.face.IMember;
import com.melnevik.botao.model.provider.Response;
import com.melnevik.botao.ui.view.NavigationBar;
import com.melnevik.botao.utils.RegexUtils;
import com.upyun.api.utils.Base64Coder;

import java.util.HashMap;

public class ResetPasswordActivity extends Activity {
    /**
     * Length of the wait in seconds; the get-code button stays disabled until this many seconds
     * have passed since GET_CODE_TIME.
     */
    private static final int COUNTDOWN_COUNT = 180;

    /**
     * Tag passed with the code request to the member model; TAG_RESET plays the same role for the
     * reset call.
     */
    private static final String TAG_GET_CODE = "TAG_GET_RESET";

    private static final String TAG_RESET = "TAG_RESET";// 找回密码的设置密码

    private NavigationBar nav;

    private EditText phoneView;

    private EditText verificationCode;

    private EditText new_password;

    private EditText new_password_2;

    private Button getCode;

    /**
     * Member model from ModelManager; it supplies the logged-in mobile number and performs the
     * code and reset requests.
     */
    private IMember member;

    /**
     * Trimmed phone text captured by getCode and startReset just before their requests, so each
     * request uses the value that passed validation.
     */
    String phoneNum = "";

    private static long PAUSE_COUNTDOWN_TIME;

    /**
     * Wall-clock millis at which the current countdown began, static so every instance of this
     * screen shares it. Zero, as set by stopCountdown, makes the elapsed time huge and ends the
     * countdown on the next tick.
     */
    private static long GET_CODE_TIME;

    /**
     * Seconds remaining, recomputed on each tick and clamped to 0 when the countdown ends;
     * onResume restarts the tick loop when it is positive.
     */
    private static long secondsLeft;

    /**
     * Built with the no-argument constructor on the main thread, so it is bound to the main looper
     * and handleMessage may touch the button. Each message is one countdown tick, and its content
     * is ignored.
     */
    Handler handler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            // Integer division drops partial seconds: with GET_CODE_TIME set 45 500 ms ago,
            // elapsed is 45 and secondsLeft is 180 - 45 = 135, which is appended to the button
            // label.
            secondsLeft = (COUNTDOWN_COUNT - (System.currentTimeMillis() - GET_CODE_TIME) / 1000);
            if (secondsLeft > 0) {
                getCode.setText("获取验证码" + secondsLeft);
                getCode.setBackgroundColor(getResources().getColor(R.color.grey_aa));
                // Schedules the next tick one second later. The loop stops itself on the first
                // tick that finds secondsLeft <= 0.
                handler.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        handler.sendEmptyMessage(0);
                    }
                }, 1000);
                // Disabled on every tick while time remains, so a second code cannot be requested.
                getCode.setEnabled(false);
            } else {
                // Countdown over: the label, colour and clickability are restored, and the
                // negative remainder is clamped to 0 so onResume does not restart the loop.
                getCode.setText("获取验证码");
                getCode.setBackgroundColor(getResources().getColor(R.color.light_blue));
                getCode.setEnabled(true);
                secondsLeft = 0;
            }
        };
    };

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        // The layout is inflated and the views looked up before the captcha request starts.
        initWindow();
        initData();
    }

    private void initData() {

        // Only call site of the captcha request, so it runs once per creation of the screen.
        retrivePicValidateCode();
    }

    /**
     * 初始化窗口
     */
    private void initWindow() {
        setContentView(R.layout.activity_reset_password);
        member = ModelManager.getInstance().getMember();
        nav = (NavigationBar) findViewById(R.id.reset_password_nav);
        nav.hideView(NavigationBar.RIGHT_VIEW);
        nav.titleView.setText("重置密码");
        // Only the left navigation button closes the screen; the right one is hidden above.
        nav.setListener(new NavigationBar.Listener() {
            @Override
            public void onButtonClick(int button) {
                if (button == NavigationBar.LEFT_VIEW)
                    finish();
            }
        });

        phoneView = (EditText) findViewById(R.id.reset_password_phone);
        verificationCode = (EditText) findViewById(R.id.reset_verification_code);
        new_password = (EditText) findViewById(R.id.reset_new_password);
        new_password_2 = (EditText) findViewById(R.id.reset_new_password_2);
        getCode = (Button) findViewById(R.id.reset_password_get_code);
        getCode.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                getCode();
            }
        });

        findViewById(R.id.reset_button).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                startReset();
            }
        });
        // Underlined support number. Tapping it asks for confirmation and then starts an
        // ACTION_CALL intent, which places the call directly and needs the CALL_PHONE permission.
        TextView tv_phone_no = (TextView) findViewById(R.id.tv_phone_no);
        tv_phone_no.getPaint().setFlags(Paint.UNDERLINE_TEXT_FLAG);
        tv_phone_no.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View arg0) {
                new AlertDialog.Builder(ResetPasswordActivity.this).setMessage("40000-12345")
                        .setPositiveButton(getString(R.string.call), new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface dialog, int which) {
                                Intent intent = new Intent();
                                intent.setAction(Intent.ACTION_CALL);
                                intent.setData(Uri.parse("tel:4000012345"));
                                startActivity(intent);
                            }
                        }).setNegativeButton(getString(R.string.cancel), null).show();
            }
        });

        // check login
        if (DataManager.getInstance().isLoggedIn()
                && !TextUtils.isEmpty(member.getCredentialEntity().getMember().getMobile())) {
            // When logged in with a non-empty mobile number, the field is prefilled with it and
            // locked, so the code and the reset use the account's own number.
            phoneView.setText(member.getCredentialEntity().getMember().getMobile());
            phoneView.setEnabled(false);
        }
    }
   /**
    * Posts an empty parameter map to the captcha endpoint. The returnt callback turns the raw JSON
    * string into a GetValidateCodeEntityWrapper with Gson, and onResponse then handles it.
    */
   void retrivePicValidateCode(){
       HashMap<String, Object> hashmap = new HashMap<>();
       HttpRequest<GetValidateCodeEntityWrapper> requestSumitOrder = new HttpRequest<GetValidateCodeEntityWrapper>(this);
       requestSumitOrder.post("/authority/captcha" ,  hashmap,
               new RequestCallback<GetValidateCodeEntityWrapper>() {

                   @Override
                   public GetValidateCodeEntityWrapper returnt(String str) {
                       Gson gson = new Gson();
                       GetValidateCodeEntityWrapper returnt = gson
                               .fromJson(str, GetValidateCodeEntityWrapper.class);
                       return returnt;
                   }
               }, new Response.Listener<GetValidateCodeEntityWrapper>() {
                   @Override
                   public void onResponse(GetValidateCodeEntityWrapper response) {
                       // Only message code 100 counts as success; any other code is ignored.
                       if (response.getMsgCode() == 100) {
                           String encodeCode = response.getResult().getCode();
                           String uid = response.getResult().getUid();
                           DisplayImageOptions options = new DisplayImageOptions.Builder()
                                   .bitmapConfig(Bitmap.Config.RGB_565)
                                   .showImageOnLoading(R.drawable.logo_default)
                                   .showImageOnFail(R.drawable.logo_default)
                                   .showImageForEmptyUri(R.drawable.logo_default)
                                   .imageScaleType(ImageScaleType.EXACTLY)
                                   .cacheOnDisk(true).cacheInMemory(true).build();
                           // decode stays null when the Base64 payload cannot be decoded; the
                           // exception is printed and the bitmap step below is skipped.
                           byte[] decode = null;
                           try {
                               decode = Base64Coder.decode(encodeCode);
                           } catch (Exception e) {
                               System.err.println(e);
                           }
                           if (decode != null){
                               Bitmap bitmap = BitmapFactory.decodeByteArray(decode, 0, decode.length);
                           }
                       }
                   }
               }, new Response.ErrorListener() {
                   @Override
                   public void onErrorResponse(String errorStr) {
                   }
               }, "LoginAcitity", false);
   }
    /**
     * Checks run in a fixed order and only the first failure is shown as a toast: code non-empty,
     * phone format, new password length 6 to 20, then both password fields equal. The phone is
     * trimmed, but the code and passwords are used as typed.
     */
    private void startReset() {
        phoneNum = phoneView.getText().toString().trim();
        if (TextUtils.isEmpty(verificationCode.getText().toString())) {
            Toast.makeText(this, "验证码不能为空", Toast.LENGTH_SHORT).show();
        } else if (!RegexUtils.checkPhone(phoneNum)) {
            Toast.makeText(this, "请输入正确的手机号码", Toast.LENGTH_SHORT).show();
        } else if (!RegexUtils.checkLength(new_password.getText().toString(), 6, 20)) {
            Toast.makeText(this, "新密码长度必须在6-20个字符之间", Toast.LENGTH_SHORT).show();
        } else if (!RegexUtils.isEquals(new_password.getText().toString(), new_password_2.getText().toString())) {
            Toast.makeText(this, "两次输入密码不一致", Toast.LENGTH_SHORT).show();
        } else {
            requestReset();
        }
    }

    /**
     * 找回密码
     */
    private void requestReset() {
        // Sends the phone captured in startReset with the new password and code; on error the
        // server's message is shown as a toast.
        member.resetPassword(phoneNum, new_password.getText().toString(), verificationCode.getText().toString(),
                new Response.Listener<EntityWrapper>() {
                    @Override
                    public void onResponse(EntityWrapper response) {
                        // Ends the countdown so the static timing does not carry a running wait
                        // into the next visit.
                        stopCountdown();
                        Toast.makeText(ResetPasswordActivity.this, "重置密码成功", Toast.LENGTH_SHORT).show();
                        Intent intent = new Intent(ResetPasswordActivity.this, LoginActivity.class);
                        // CLEAR_TOP removes any activities above an existing login screen, so the
                        // user lands there once this screen finishes.
                        intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                        startActivity(intent);
                        finish();
                    }
                }, new Response.ErrorListener() {

                    @Override
                    public void onErrorResponse(String errorStr) {
                        Toast.makeText(ResetPasswordActivity.this, errorStr, Toast.LENGTH_SHORT).show();
                    }
                }, TAG_RESET);
    }

    /**
     * 获取验证码
     */
    private void getCode() {
        // Only the phone is validated here; the code request goes out only for a number that
        // RegexUtils.checkPhone accepts.
        phoneNum = phoneView.getText().toString().trim();
        if (!RegexUtils.checkPhone(phoneNum)) {
            Toast.makeText(this, "请输入正确的手机号码", Toast.LENGTH_SHORT).show();
        } else {
            requestVerifyCode();
        }
    }

    /**
     * 获取验证码
     */
    private void requestVerifyCode() {
        // The countdown starts only after the server accepts the request, so a failed request
        // leaves the button enabled and shows the error text.
        member.getVerificationCode(phoneNum, null, null, new Response.Listener<EntityWrapper>() {
            @Override
            public void onResponse(EntityWrapper response) {
                startCountdown();
                Toast.makeText(getBaseContext(), "验证码已通过短信形式发送至您的手机上，如果超过三分钟未收到请重新获取。", Toast.LENGTH_SHORT)
                        .show();
            }
        }, new Response.ErrorListener() {
            @Override
            public void onErrorResponse(String errorStr) {
                Toast.makeText(getBaseContext(), errorStr, Toast.LENGTH_SHORT).show();
            }
        }, TAG_GET_CODE);
    }

    private void startCountdown() {
        // The tick is queued before GET_CODE_TIME is set, but when called on the main thread it
        // runs only after this method returns, so the first tick already sees the new start time.
        handler.sendEmptyMessage(0);
        GET_CODE_TIME = System.currentTimeMillis();
    }

    /**
     * Back-dates the start by pastSec so the countdown continues where it left off. With secondsLeft = 100,
     * pastSec = 80 and the start moves 80 000 ms back, so the next tick shows 100 again.
     */
    private void startCountdown(long pastSec) {
        handler.sendEmptyMessage(0);
        GET_CODE_TIME = System.currentTimeMillis() - pastSec * 1000;
    }

    private void stopCountdown() {
        // Zeroing the start time makes the queued tick compute a negative remainder, which
        // restores the button and sets secondsLeft to 0.
        handler.sendEmptyMessage(0);
        GET_CODE_TIME = 0;
    }

    @Override
    public void finish() {
        // Every close of this screen, including the navigation button and a successful reset,
        // plays the hold and push-down exit animation.
        super.finish();
        overridePendingTransition(R.anim.hold, R.anim.push_down_out);
    }

    @Override
    protected void onResume() {
        super.onResume();

        setTitle("重置密码");
        TrackingHelper.startActivity(this);
        // secondsLeft is static, so this also resumes a countdown begun by an earlier instance of this
        // screen.
        if (secondsLeft > 0) {
            startCountdown(COUNTDOWN_COUNT - secondsLeft);
        }
    }

    @Override
    protected void onPause() {
        super.onPause();
        // Pairs with TrackingHelper.startActivity in onResume.
        TrackingHelper.stopActivity(this);
    }

    @Override
    protected void onDestroy() {
        // Drops pending ticks so the loop stops touching this instance's views; the static timing
        // fields remain for the next instance.
        handler.removeCallbacksAndMessages(null);
        super.onDestroy();
    }
}
