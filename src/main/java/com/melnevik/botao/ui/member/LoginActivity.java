/*
 * Presents a login screen that offers SMS-code login, QQ or WeChat authorization through ShareSDK,
 * and a link to a separate account-password screen. The phone and code fields turn their buttons
 * on only at 11 and 6 characters. Requesting a code starts a 60-second countdown, driven by
 * handler from a static start time. Third-party callbacks are forwarded to platformHandler, which
 * sends the platform user id (plus a unionid for WeChat) to the channel-login endpoint, while SMS
 * login posts the phone and code. A successful response stores the credential, saves the phone as
 * the last account, and broadcasts ACTION, whose receiver finishes this screen with RESULT_OK.
 */
package com.melnevik.botao.ui.member;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.TextView;
import android.widget.Toast;

import cn.sharesdk.framework.Platform;
import cn.sharesdk.framework.PlatformActionListener;
import cn.sharesdk.framework.ShareSDK;
import cn.sharesdk.wechat.friends.Wechat;

import com.gardavik.heloandroid.R;
import com.google.gson.Gson;
import com.melnevik.botao.TrackingHelper;
import com.melnevik.botao.http.HttpRequest;
import com.melnevik.botao.http.HttpUtils;
import com.melnevik.botao.http.RequestCallback;
import com.melnevik.botao.model.DataManager;
import com.melnevik.botao.model.ModelManager;
import com.melnevik.botao.model.entity.CredentialEntity;
import com.melnevik.botao.model.entity.CredentialEntityWrapper;
import com.melnevik.botao.model.entity.EntityWrapper;
import com.melnevik.botao.model.entity.MemberEntity;
import com.melnevik.botao.model.provider.Response;
import com.melnevik.botao.ui.view.ClearableEditText;
import com.melnevik.botao.ui.view.NavigationBar;
import com.melnevik.botao.utils.EncryptUtils;
import com.melnevik.botao.utils.RegexUtils;
import com.melnevik.botao.utils.TimeUtil;
import com.melnevik.botao.utils.UIUitls;
import com.tencent.mm.sdk.openapi.IWXAPI;
import com.tencent.mm.sdk.openapi.WXAPIFactory;

import java.lang.ref.WeakReference;
import java.util.Date;
import java.util.HashMap;

@SuppressLint("NewApi")
public class LoginActivity extends Activity implements View.OnClickListener, PlatformActionListener {

    /**
     * Broadcast action that closes this screen; closeLoginActivity sends it and the receiver
     * registered in initWindow reacts to it.
     */
    public static final String ACTION = "login.action";
    private NavigationBar nav;
    private View.OnClickListener listener;
    private TextView weixinLoginView, qqLoginView, botaoLoginView;
    private ClearableEditText mDynamicPhoneView;
    private ClearableEditText mDynamicCodeView;
    private Button mGetCodeBtn;
    private Button mDynamicLoginBtn;

    private View mTabStripView;
    /**
     * onWindowFocusChanged can fire many times, so this flag makes initListener run only on the
     * first focus.
     */
    private boolean hasInitiated;
    private static final int COUNTDOWN_COUNT = 60;
    /**
     * Wall-clock millisecond time the countdown is measured from; static, so it is shared by every
     * instance of this activity in the process.
     */
    private static long GET_CODE_TIME;
    /**
     * Seconds remaining, recomputed on each tick; 0 means no countdown is running, and initWindow
     * resets it to 0 for each new instance.
     */
    private static long secondsLeft = 0;
    public static final String TAG_DYNAMIC_LOGIN = "TAG_DYNAMIC_LOGIN";

    /**
     * Unregisters itself before finishing, so onDestroy's second unregister throws
     * IllegalArgumentException, which is caught there.
     */
    private BroadcastReceiver broadcastReceiver = new BroadcastReceiver() {

        @Override
        public void onReceive(Context context, Intent intent) {
            unregisterReceiver(broadcastReceiver);
            LoginActivity.this.setResult(RESULT_OK);
            LoginActivity.this.finish();
        }
    };

    /**
     * Each tick recomputes the remaining time from the clock instead of decrementing, so a late or
     * extra tick cannot drift. Example: a code requested at T and a tick at T+12.4s give 60 - 12 =
     * 48 (integer division), so the button shows "48秒", grey and disabled, and another tick is
     * queued one second later. Once 60 or more seconds have passed the result is at most 0, so the
     * button returns to "验证", blue and enabled.
     */
    Handler handler = new Handler() {
        @Override
        public void handleMessage(android.os.Message msg) {
            super.handleMessage(msg);
            secondsLeft = COUNTDOWN_COUNT - (System.currentTimeMillis() - GET_CODE_TIME) / 1000;
            if (secondsLeft > 0) {
                mGetCodeBtn.setText(secondsLeft + "秒");
                mGetCodeBtn.setBackgroundResource(R.drawable.btn_grey);
                // The chain of delayed ticks continues only while time remains; onDestroy clears
                // the queue to stop it.
                handler.postDelayed(new Runnable() {

                    @Override

                    public void run() {
                        handler.sendEmptyMessage(0);

                    }
                }, 1000);
                mGetCodeBtn.setEnabled(false);
            } else {
                secondsLeft = 0;
                mGetCodeBtn.setText("验证");
                mGetCodeBtn.setBackgroundResource(R.drawable.btn_blue);
                mGetCodeBtn.setEnabled(true);

            }
        }
    };
    /**
     * Platform chosen by the most recent third-party button. MyHandler and logingByOther read it
     * to pick the payload and the login label, so a later tap changes how a pending callback is
     * handled.
     */
    String platName = "QQ";

    /**
     * Created with the no-argument Handler constructor while the activity is built, so ShareSDK
     * results are handled on that thread's looper, where toasts and the request can run.
     */
    private MyHandler platformHandler = new MyHandler();
    private IWXAPI api;
    /**
     * Filled from the latest onComplete result map; logingByOther sends it only for WeChat.
     */
    private String unionid = "";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Android only accepts window features before content is set, so this must precede
        // initWindow's setContentView.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        initWindow();
        initData();
    }

    @Override
    public void onWindowFocusChanged(boolean hasFocus) {
        super.onWindowFocusChanged(hasFocus);
        // The countdown and SMS-login buttons get their click listener here, so before the first
        // focus those two buttons do nothing when tapped.
        if (!hasInitiated) {
            initListener();
            hasInitiated = true;
        }
    }

    /**
     * Inflates the layout, wires the back button, the field watchers and the third-party buttons,
     * and registers the close receiver. onResume reads mDynamicPhoneView, so this must run first.
     */
    private void initWindow() {
        secondsLeft=0;
        setContentView(R.layout.activity_login_new);
        getWindow().setBackgroundDrawable(null);
        nav = (NavigationBar) findViewById(R.id.login_nav);
        nav.setTitle(R.string.login);
        nav.setListener(new NavigationBar.Listener() {

            @Override
            public void onButtonClick(int button) {
                switch (button) {
                    case NavigationBar.LEFT_VIEW:
                        LoginActivity.this.finish();
                        break;

                    default:
                        break;
                }
            }
        });
        botaoLoginView = (TextView) findViewById(R.id.login_by_botao);


        mGetCodeBtn = (Button) findViewById(R.id.dynamic_get_dynamic_pswd);
        mDynamicLoginBtn = (Button) findViewById(R.id.dynamic_btn_dynamic);
        mDynamicPhoneView = (ClearableEditText) findViewById(R.id.dynamic_phone);
        // A saved account of exactly 11 characters is prefilled and the code button is enabled at
        // once; the watcher is not attached yet, so it plays no part in this.
        if (getUserNameFromSP().length() == 11) {
            mDynamicPhoneView.setText(getUserNameFromSP());
            mGetCodeBtn.setBackgroundResource(R.drawable.btn_blue);
            mGetCodeBtn.setEnabled(true);

        }

        mDynamicPhoneView.setMaxLength(11);
        mDynamicPhoneView.setText(getUserNameFromSP());
        mDynamicPhoneView.addTextChangedListener(new TextWatcher() {

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // The field is capped at 11 characters, so the code button is enabled only when
                // the phone field is full.
                if (s != null && s.length() == 11) {
                    mGetCodeBtn.setEnabled(true);
                    mGetCodeBtn.setBackgroundResource(R.drawable.btn_blue);
                } else {
                    mGetCodeBtn.setEnabled(false);
                    mGetCodeBtn.setBackgroundResource(R.drawable.btn_grey);
                }
                // Either field can complete the pair, so the login button is re-checked on phone
                // edits too. This reads mDynamicCodeView, which is assigned further down, so the
                // watcher depends on edits arriving after initWindow.
                if (mDynamicCodeView.getText().toString().length() == 6 && mDynamicPhoneView.getText().toString().length() == 11) {
                    mDynamicLoginBtn.setEnabled(true);
                    mDynamicLoginBtn.setBackgroundColor(getResources().getColor(R.color.light_blue));
                } else {
                    mDynamicLoginBtn.setEnabled(false);
                    mDynamicLoginBtn.setBackgroundColor(getResources().getColor(R.color.grey_cc));
                }
            }

            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });
        mDynamicCodeView = (ClearableEditText) findViewById(R.id.dynamic_input_pswd);
        mDynamicCodeView.setMaxLength(6);
        mDynamicCodeView.addTextChangedListener(new TextWatcher() {

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Login is enabled only for a 6-character code with an 11-character phone; for
                // example, 5 code digits leave it grey and disabled.
                if (s != null && s.length() == 6 && mDynamicPhoneView.getText().toString().length() == 11) {
                    mDynamicLoginBtn.setEnabled(true);
                    mDynamicLoginBtn.setBackgroundColor(getResources().getColor(R.color.light_blue));
                } else {
                    mDynamicLoginBtn.setEnabled(false);
                    mDynamicLoginBtn.setBackgroundColor(getResources().getColor(R.color.grey_cc));
                }
            }

            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });
        weixinLoginView = (TextView) findViewById(R.id.login_by_weixin);
        qqLoginView = (TextView) findViewById(R.id.login_by_qq);

        weixinLoginView.setOnClickListener(this);
        qqLoginView.setOnClickListener(this);
        botaoLoginView.setOnClickListener(this);

        // Unregistered either by the receiver itself or in onDestroy.
        IntentFilter intentFilter = new IntentFilter();
        intentFilter.addAction(ACTION);
        registerReceiver(broadcastReceiver, intentFilter);
    }

    /**
     * Closes by broadcast instead of calling finish, so the registered receiver sets RESULT_OK and
     * finishes this screen.
     */
    public void closeLoginActivity() {
        Intent intent = new Intent();
        intent.setAction(ACTION);
        sendBroadcast(intent);
    }

    private void initData() {
        getUserNameFromSP();
        initStrip();
        // Builds the WeChat API object with the app id and no signature check (false), and stores
        // it in api.
        api = WXAPIFactory.createWXAPI(this, "YOUR_WECHAT_APP_ID", false);
    }

    private void initListener() {
        // One listener serves both buttons and tells them apart by reference.
        listener = new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                if (v == mDynamicLoginBtn) {// 动态登陆
                    TrackingHelper.trkBtnClick("登陆-点击短信登陆按钮");
                    // The phone pattern is checked first, then a non-empty code, and only then is
                    // the SMS login request sent.
                    if (!RegexUtils.checkPhone(mDynamicPhoneView.getText().toString())) {
                        UIUitls.toast(getApplicationContext(), "请输入正确的手机号", Toast.LENGTH_SHORT);
                    } else if (mDynamicCodeView.getText().toString() == null || mDynamicCodeView.getText().toString().equals("")) {
                        UIUitls.toast(getApplicationContext(), "请输入验证码", Toast.LENGTH_SHORT);
                    } else {
                        logingByCode(mDynamicPhoneView.getText().toString(), mDynamicCodeView.getText().toString());
                    }
                } else if (v == mGetCodeBtn) {// 获取验证码

                    // Eleven characters only enable the button; the request is sent only if
                    // RegexUtils.checkPhone accepts the number, and otherwise a toast is shown.
                    if (RegexUtils.checkPhone(mDynamicPhoneView.getText().toString())) {
                        getCode(mDynamicPhoneView.getText().toString());
                    } else {
                        UIUitls.toast(getApplicationContext(), "请输入正确的手机号", Toast.LENGTH_SHORT);
                    }

                }

            }
        };
        mGetCodeBtn.setOnClickListener(listener);
        mDynamicLoginBtn.setOnClickListener(listener);
    }

    /**
     * 获取屏幕宽度，设置下滑线的宽度；
     */
    private void initStrip() {
        WindowManager wm = getWindowManager();
        // Strip width is half the display width, for example 540 px on a 1080 px screen, with full
        // parent height.
        int width = wm.getDefaultDisplay().getWidth();
        mTabStripView = new View(this);
        mTabStripView.setLayoutParams(new ViewGroup.LayoutParams(width / 2, ViewGroup.LayoutParams.MATCH_PARENT));
        mTabStripView.setBackgroundColor(getResources().getColor(R.color.light_blue));
    }

    /**
     * 保存帐号信息
     */
    private void saveAccount(String account) {
        // The same string is both the preferences file name and the key, and getUserNameFromSP
        // reads the same pair, so the two must change together. commit writes synchronously.
        SharedPreferences sp = getSharedPreferences("LAST_LOGIN_ACCOUNT", Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = sp.edit();
        editor.putString("LAST_LOGIN_ACCOUNT", account);
        editor.commit();
    }

    /**
     * 从SharedPreferences中获取帐号
     */
    private String getUserNameFromSP() {
        SharedPreferences sp = getSharedPreferences("LAST_LOGIN_ACCOUNT", Context.MODE_PRIVATE);
        // Returns an empty string when nothing has been saved, so the length check in initWindow
        // fails and the code button keeps its layout state.
        String account = sp.getString("LAST_LOGIN_ACCOUNT", "");
        return account;
    }

    /**
     * 开启倒计时
     */
    private void startCountdown() {
        // sendEmptyMessage only enqueues. When called on the handler's thread, the first tick runs
        // after this method returns, so it reads the GET_CODE_TIME set on the next line.
        handler.sendEmptyMessage(0);
        GET_CODE_TIME = System.currentTimeMillis();

    }

    private void startCountdown(long pastSec) {
        handler.sendEmptyMessage(0);
        handler.sendEmptyMessage(0);
        // Moves the start time back by pastSec so the remaining time becomes 60 - pastSec.
        // Example: pastSec 15 sets the start to now minus 15000 ms, and the next tick shows "45秒".
        GET_CODE_TIME = System.currentTimeMillis() - 1000 * pastSec;

    }

    /**
     * Does nothing if the caller has already been collected. The slide-up entry animation pairs
     * with the slide-down exit in finish.
     */
    public static void enterActivity4Result(WeakReference<Activity> mReference, int requestCode) {
        Activity mActivity = mReference.get();
        if (mActivity != null) {
            Intent intent = new Intent(mActivity, LoginActivity.class);
            mActivity.startActivityForResult(intent, requestCode);
            mActivity.overridePendingTransition(R.anim.push_up_in, R.anim.hold);
        }
    }

    @Override
    public void finish() {
        super.finish();
        // Every close path, whether the back button or the receiver, goes through here and gets
        // the slide-down exit animation.
        overridePendingTransition(R.anim.hold, R.anim.push_down_out);
    }

    @Override
    protected void onResume() {
        setTitle("登陆");
        TrackingHelper.startActivity(this);
        super.onResume();
        // Restarts ticking when a countdown was running. Example: secondsLeft 45 gives pastSec 15
        // and restores the 45-second display.
        if (secondsLeft > 0) {
            startCountdown(COUNTDOWN_COUNT - secondsLeft);
        }
        String phone = mDynamicPhoneView.getText().toString();
        if (phone != null) {
            // The queued countdown ticks run after onResume returns, so if time remains they
            // disable this button again.
            if (phone.length() == 11) {
                mGetCodeBtn.setEnabled(true);
                mGetCodeBtn.setBackgroundResource(R.drawable.btn_blue);

            }
        }

    }

    @Override
    protected void onPause() {
        super.onPause();
        TrackingHelper.stopActivity(this);
    }

    @Override
    protected void onDestroy() {
        try {
            unregisterReceiver(broadcastReceiver);
        } catch (IllegalArgumentException e) {
            // 已在onReceive中注销
        }
        // Drops pending ticks so the countdown chain ends with the activity; the static
        // secondsLeft keeps its last value.
        handler.removeCallbacksAndMessages(null);
        super.onDestroy();
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.login_by_qq:
                // Scans ShareSDK's platform list for the entry named "QQ", and the last match
                // wins. authorize then starts the flow, whose result comes back through
                // onComplete, onCancel or onError.
                Platform[] tmp = ShareSDK.getPlatformList();
                platName = "QQ";
                if (tmp != null) {
                    Platform mQQPlatform = null;
                    for (Platform p : tmp) {
                        if (p.getName().equals("QQ")) {
                            mQQPlatform = p;
                        }
                    }
                    TrackingHelper.trkBtnClick("登陆-点击qq登陆按钮");
                    mQQPlatform.setPlatformActionListener(this);
                    mQQPlatform.authorize();
                }
                break;
            case R.id.login_by_weixin:
                ShareSDK.getPlatformList();
                platName = "WEIXIN";
                // Clears the stored WeChat account and asks ShareSDK to drop cookies on authorize,
                // so the user authorizes again. showUser(null) then requests the current user's
                // data.
                Platform wechat = ShareSDK.getPlatform(Wechat.NAME);
                wechat.removeAccount();
                ShareSDK.removeCookieOnAuthorize(true);
                wechat.showUser(null);
                wechat.setPlatformActionListener(this);
                TrackingHelper.trkBtnClick("登陆-点击微信登陆按钮");
                break;
            case R.id.login_by_botao:
                // Opens the account-password screen with request code 0.
                LoginNormalActivity.enterActivity4Result(new WeakReference<Activity>(this), 0);
                break;
            default:
                break;
        }
    }

    @Override
    public void onComplete(Platform plat, int action, HashMap<String, Object> res) {
        // Codes the outcome in arg1 (1 success, 2 error, 3 cancel), with the action in arg2 and
        // the platform in obj, and hands it to platformHandler.
        Message msg = new Message();
        msg.arg1 = 1;
        msg.arg2 = action;
        msg.obj = plat;
        if (res != null) {
            // The unionid is taken from the result map before the message is sent, so MyHandler
            // sees it when logging in through WeChat.
            unionid = res.get("unionid").toString();
        }

        platformHandler.sendMessage(msg);
    }

    @Override
    public void onCancel(Platform plat, int action) {
        Message msg = new Message();
        // MyHandler has no branch for 3, so a cancelled authorization shows nothing.
        msg.arg1 = 3;
        msg.arg2 = action;
        msg.obj = plat;
        platformHandler.sendMessage(msg);
    }

    @Override
    public void onError(Platform plat, int action, Throwable t) {
        t.printStackTrace();
        Message msg = new Message();
        // MyHandler answers code 2 with a toast saying the client for the platform in platName is
        // not installed.
        msg.arg1 = 2;
        msg.arg2 = action;
        msg.obj = plat;
        platformHandler.sendMessage(msg);

    }

    /**
     * Acts on success (1) and error (2). On success, QQ sends only the platform user id, while
     * WeChat also sends the unionid captured in onComplete.
     */
    class MyHandler extends Handler {
        @Override
        public void handleMessage(Message msg) {
            Platform plat = (Platform) msg.obj;
            switch (msg.arg1) {
                case 1: {

                    if (platName.equals("QQ"))
                        logingByOther(plat.getDb().getUserId(), null);
                    if (platName.equals("WEIXIN"))
                        logingByOther(plat.getDb().getUserId(), unionid);

                }
                break;
                case 2: {
                    if (platName.equals("QQ")) {
                        Toast.makeText(LoginActivity.this, "您还没安装QQ客户端", Toast.LENGTH_LONG).show();
                    } else {
                        Toast.makeText(LoginActivity.this, "您还没安装微信客户端", Toast.LENGTH_LONG).show();
                    }
                }
                break;
            }
        }
    }

    /**
     * Builds the channel-login request from channelType, the 3DES-encrypted openid and, when
     * given, the encrypted unionid. If encryption throws, the stack trace is printed and the value
     * is sent unencrypted.
     */
    private void logingByOther(String openid, String unionid) {
        final String channelType = platName;
        String apiName = "/authority2/channelLogin";
        HashMap<String, Object> map = new HashMap<>();
        map.put("channelType", channelType);
        try {
            openid = EncryptUtils.Encrypt3DES(openid);
        } catch (Exception e) {
            e.printStackTrace();
        }
        if (unionid != null) {
            try {
                unionid = EncryptUtils.Encrypt3DES(unionid);
            } catch (Exception e) {
                e.printStackTrace();
            }
            map.put("unionid", unionid);
        }
        map.put("openid", openid);
        // The signature is computed over every entry already in the map and is added last, so it
        // is not part of its own input.
        String sign = HttpUtils.sevenDaySign(apiName, "YOUR_APP_ID", "YOUR_APP_KEY", map);
        map.put("sign", sign);
        HttpRequest<CredentialEntityWrapper> requestSumitOrder = new HttpRequest<>(this);
        requestSumitOrder.post(apiName, map, new RequestCallback<CredentialEntityWrapper>() {

            @Override
            public CredentialEntityWrapper returnt(String str) {
                Gson gson = new Gson();
                CredentialEntityWrapper entityWrapper = gson.fromJson(str, CredentialEntityWrapper.class);
                return entityWrapper;
            }
        }, new Response.Listener<CredentialEntityWrapper>() {

            @Override
            public void onResponse(CredentialEntityWrapper response) {
                if (response != null)
                    if (response.getMsgCode() == 100) {
                        setCredentialEntity(response.getResult());
                        setResult(RESULT_OK);
                        closeLoginActivity();
                        String loginType = "";
                        if ("QQ".equals(platName)) {
                            loginType = "QQ登陆";
                        } else {
                            loginType = "微信登陆";
                        }
                        // Saving the member's mobile lets the next launch prefill the phone field.
                        saveAccount(response.getResult().getMember().getMobile());
                        TrackingHelper.trkLogin(response.getResult().getMember().getMemberId() + "|" + response.getResult().getMember().getMemberType(),
                                TimeUtil.format(TimeUtil.timeSince1970(), "yyyy-MM-dd HH:mm:ss") + "|false", loginType);
                    } else {
                        Toast.makeText(LoginActivity.this, response.getMessage(), Toast.LENGTH_LONG).show();
                    }
            }

        }, new Response.ErrorListener() {
            @Override
            public void onErrorResponse(String str) {
                // Null or empty error text produces no toast.
                if (str != null && !"".equals(str)) {
                    Toast.makeText(LoginActivity.this, str, Toast.LENGTH_LONG).show();
                }

            }
        }, "PERPAY", true);

    }

    // 登陆
    private void logingByCode(final String mobile, String code) {
        String apiName = "/authority2/loginBySms";
        HashMap<String, Object> map = new HashMap<>();
        map.put("mobile", mobile);
        map.put("code", code);
        // The signature covers the mobile and code entries.
        String sign = HttpUtils.sevenDaySign(apiName, "YOUR_APP_ID", "YOUR_APP_KEY", map);
        map.put("sign", sign);
        HttpRequest<CredentialEntityWrapper> requestSumitOrder = new HttpRequest<>(this);
        requestSumitOrder.post(apiName, map, new RequestCallback<CredentialEntityWrapper>() {

            @Override
            public CredentialEntityWrapper returnt(String str) {
                Gson gson = new Gson();
                CredentialEntityWrapper entityWrapper = gson.fromJson(str, CredentialEntityWrapper.class);
                return entityWrapper;
            }
        }, new Response.Listener<CredentialEntityWrapper>() {

            @Override
            public void onResponse(CredentialEntityWrapper response) {
                if (response != null)
                    if (response.getMsgCode() == 100) {
                        // A value of 1 opens the password-setting screen; this screen still stores
                        // the credential and closes afterwards.
                        if (response.getResult().getIsNewMember() == 1) {
                            // 未设置过密码的用户设置密码
                            SettingPasswordActivity.enterActivity(new WeakReference<Activity>(LoginActivity.this), mobile);
                        }
                        setCredentialEntity(response.getResult());
                        setResult(RESULT_OK);
                        saveAccount(mobile);
                        // Reads back the credential just stored in DataManager to get the member
                        // id and type for tracking.
                        CredentialEntity entity = DataManager.getInstance().getCredentialEntity();
                        if (entity != null) {
                            MemberEntity member = entity.getMember();
                            if (member != null) {
                                Date now = new Date();
                                TrackingHelper.trkSMSLoginSuccess(member.getMemberId() + "|" + member.getMemberType(),
                                        TimeUtil.format(now.getTime(), "yyyy/MM/dd, HH:mm:ss") + "|" + false, "手机短信登录");
                            }
                        }
                        // Closing comes last, after the credential and account are saved.
                        closeLoginActivity();
                    }

            }

        }, new Response.ErrorListener() {
            @Override
            public void onErrorResponse(String str) {
                if (str != null && !"".equals(str)) {
                    Toast.makeText(LoginActivity.this, str, Toast.LENGTH_LONG).show();
                }

            }
        }, "PERPAY", true);
    }

    // 获取验证码
    private void getCode(String mobile) {
        String apiName = "/authority2/getVerificationCode";
        HashMap<String, Object> map = new HashMap<>();
        // The request carries only the mobile and its signature.
        map.put("mobile", mobile);
        String sign = HttpUtils.sevenDaySign(apiName, "YOUR_APP_ID", "YOUR_APP_KEY", map);
        map.put("sign", sign);
        HttpRequest<EntityWrapper> requestSumitOrder = new HttpRequest<>(this);
        requestSumitOrder.post(apiName, map, new RequestCallback<EntityWrapper>() {

            @Override
            public EntityWrapper returnt(String str) {
                Gson gson = new Gson();
                EntityWrapper entityWrapper = gson.fromJson(str, EntityWrapper.class);
                return entityWrapper;
            }
        }, new Response.Listener<EntityWrapper>() {

            @Override
            public void onResponse(EntityWrapper response) {
                if (response != null)
                    if (response.getMsgCode() == 100) {
                        Toast.makeText(LoginActivity.this, response.getMessage(), Toast.LENGTH_LONG).show();
                        // The countdown starts only on code 100, so a failed request leaves the
                        // button enabled for another try.
                        startCountdown();
                    }
            }

        }, new Response.ErrorListener() {
            @Override
            public void onErrorResponse(String str) {
                Toast.makeText(LoginActivity.this, str, Toast.LENGTH_LONG).show();
            }
        }, "PERPAY", true);
    }

    /**
     * Writes the credential to the "member.model" file first, then sets the in-memory copy in
     * DataManager, which logingByCode reads right after.
     */
    public void setCredentialEntity(CredentialEntity entity) {
        ModelManager.getInstance().getFile().writeObject("member.model", entity);
        DataManager.getInstance().setCredentialEntity(entity);
    }

}
