/*
 * Shows the signed-in member's profile screen: nickname, masked phone and email, a credit-live
 * bind or unbind button, and a reset-password entry. onCreate inflates the views and fills the
 * phone and email rows from the member held by DataManager. onStart redraws the nickname row each
 * time the screen becomes visible. onResume asks the credit-live model for the binding state, and
 * the reply stores a Boolean tag on the button that onClick reads to choose between the bind
 * screen and an unbind code request. Requests are tagged with string constants so onDestroy can
 * cancel them, and a phone verification started with request code 0 returns to onActivityResult.
 */
package com.melnevik.botao.ui.member;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.View.OnClickListener;
import android.view.Window;
import android.widget.TextView;
import android.widget.Toast;

import com.gardavik.heloandroid.R;
import com.melnevik.botao.TrackingHelper;
import com.melnevik.botao.model.DataManager;
import com.melnevik.botao.model.ModelManager;
import com.melnevik.botao.model.entity.CreditLive.CreditLiveEntity;
import com.melnevik.botao.model.entity.CreditLive.CreditLiveEntityWrapper;
import com.melnevik.botao.model.entity.EntityWrapper;
import com.melnevik.botao.model.entity.MemberEntity;
import com.melnevik.botao.model.provider.Response.ErrorListener;
import com.melnevik.botao.model.provider.Response.Listener;
import com.melnevik.botao.ui.creditlive.BindCreditLiveActivity;
import com.melnevik.botao.ui.creditlive.UnBindCheckPhoneCodeActivity;
import com.melnevik.botao.ui.view.CommonPreferenceView;
import com.melnevik.botao.ui.view.NavigationBar;
import com.melnevik.botao.ui.view.WaitProgressDialog;
import com.melnevik.botao.utils.StringUtil;
import com.melnevik.botao.utils.ThreadPoolUtils;
import com.melnevik.botao.utils.UIUitls;

import java.lang.ref.WeakReference;

/**
 * Describe:个人信息界面
 */
public class MineInfoActivity extends Activity implements OnClickListener {

    public final static String TAG = "MineInfo";
    /**
     * Tag for the binding-state request in updateCreditLiveInfo; onDestroy cancels work under it.
     */
    private static final String TAG_CAN_TRUST_WORTHY_CHECK_IN = "tag_can_trust_worthy_check_in";
    private NavigationBar nav;
    private CommonPreferenceView memberInfoNickname, memberInfoPhone, memberInfoEmail;
    private CommonPreferenceView btnResetPassword;
    /**
     * Assigned only in updateUserInfoUI when the phone is verified, so it stays null for
     * unverified members.
     */
    private CommonPreferenceView memberInfoPhoneVerified;
    private View mCreditLiveItemLayout;
    /**
     * Its tag is null until a binding-state reply with data arrives, and onClick ignores the
     * button while it is null.
     */
    private TextView mCreditLiveBindTextView;
    /**
     * Tag for the unbind verification-code request; onDestroy cancels work under it.
     */
    private static final String TAG_UNBIND_CREDIT_CARD_ENTITY = "TAG_UNBIND_CREDIT_CARD_ENTITY";
    /**
     * Replaced on every updateCreditLiveInfo call, and both of that call's callbacks dismiss
     * whatever dialog the field holds.
     */
    private WaitProgressDialog waitDialog;
    private TextView mTipsTextView;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Window features must be requested before setContentView, so this call has to come first.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        setContentView(R.layout.activity_memeber_info);
        initViews();
        // Fills the phone and email rows once here; onActivityResult calls it again after a
        // successful phone verification.
        updateUserInfoUI();
    }

    @Override
    protected void onStart() {
        // Runs on every start so a name changed in CompleteInfoActivity shows when the user
        // returns.
        updateUserName();
        super.onStart();
    }

    private void initViews() {
        // Clears the window background so only the layout's own background is drawn.
        getWindow().setBackgroundDrawable(null);
        nav = (NavigationBar) findViewById(R.id.v_navbar);
        nav.titleView.setText(R.string.title_member_info);

        // The buttonId is ignored, so any navigation button closes the screen, and the finish
        // override plays the exit animation.
        nav.setListener(new NavigationBar.Listener() {
            @Override
            public void onButtonClick(int buttonId) {
                MineInfoActivity.this.finish();
            }
        });
        memberInfoNickname = (CommonPreferenceView) findViewById(R.id.member_info_nickname);
        memberInfoPhone = (CommonPreferenceView) findViewById(R.id.member_info_phone);
        memberInfoEmail = (CommonPreferenceView) findViewById(R.id.member_info_email);
        mCreditLiveBindTextView = (TextView) findViewById(R.id.member_info_credit_live_button);
        // The credit-live button, phone row and reset-password row all go to this activity's
        // onClick; updateUserName attaches the nickname listener.
        mCreditLiveBindTextView.setOnClickListener(this);
        mCreditLiveItemLayout = findViewById(R.id.member_info_credit_live_layout);

        // 信用住入口对所有会员类型都隐藏
        int memberType = DataManager.getInstance().getMemberEntity().getMemberType();
        if (memberType == 5 ||
                memberType == 6) {
            mCreditLiveItemLayout.setVisibility(View.GONE);
        } else {
            mCreditLiveItemLayout.setVisibility(View.GONE);
        }

        btnResetPassword = (CommonPreferenceView) findViewById(R.id.btn_reset_password);
        mTipsTextView = (TextView) findViewById(R.id.member_info_tips);
        memberInfoPhone.setOnClickListener(this);
        btnResetPassword.setOnClickListener(this);

    }

    private void updateUserName() {
        MemberEntity member = DataManager.getInstance().getMemberEntity();
        memberInfoNickname.setOnClickListener(this);
        // Members registered by ID card see their masked member name with the arrow hidden; others
        // see a fixed prompt text. Both branches hide the same view and disable the row.
        if (member.isIdCardRegister()) {
            View view = findViewById(R.id.member_info_no_idcard_register);
            view.setVisibility(View.INVISIBLE);
            memberInfoNickname.setEnabled(false);
            memberInfoNickname.getIvArrow().setVisibility(View.INVISIBLE);
            memberInfoNickname.getTvTag().setText(StringUtil.transToSecret(member.getMemberName()));
        } else {
            View view = findViewById(R.id.member_info_no_idcard_register);
            view.setVisibility(View.INVISIBLE);
            memberInfoNickname.getTvTag().setText("完善信息");
            memberInfoNickname.setEnabled(false);
        }
    }

    private void updateUserInfoUI() {
        MemberEntity member = DataManager.getInstance().getMemberEntity();
        // A verified phone swaps the editable row for the read-only verified row; otherwise the
        // editable row shows the masked number with an unverified suffix.
        if (member.isPhoneVerified()) {
            memberInfoPhone.setVisibility(View.GONE);
            memberInfoPhoneVerified = (CommonPreferenceView) findViewById(R.id.member_info_phone_verified);
            memberInfoPhoneVerified.setVisibility(View.VISIBLE);
            // 已验证的手机号不能修改
            memberInfoPhoneVerified.getTvTag().setText(
                    StringUtil.transToSecret(member.getMobile()));
            memberInfoPhoneVerified.setEnabled(false);
        } else {
            memberInfoPhone.getTvTag().setText(StringUtil.transToSecret(member.getMobile()) + "(未验证)");
        }
        // The email is masked through StringUtil.transToSecret whatever the phone state.
        memberInfoEmail.getTvTag().setText(StringUtil.transToSecret(member.getEmail()));
    }

    private void updateCreditLiveInfo() {

        // The dialog opens before the request, and the success and error callbacks each dismiss
        // it.
        waitDialog = WaitProgressDialog.show(this, R.string.loading, true, 0, null);
        ModelManager.getInstance().getCreditLive().canTrustworthyCheckIn(new Listener<CreditLiveEntityWrapper>() {
            @Override
            public void onResponse(CreditLiveEntityWrapper response) {
                // A null response, result or data leaves the button's text and tag unchanged, so
                // an early failure keeps the button inert.
                if (null != response && null != response.getResult()
                        && null != response.getResult().getData()) {
                    final CreditLiveEntity creditLiveEntity = response.getResult().getData();
                    if (creditLiveEntity.isHasOpenTrustCheckIn()) {
                        mCreditLiveBindTextView.setText(getString(R.string.label_credit_live_unbind));
                    } else {
                        mCreditLiveBindTextView.setText(getString(R.string.label_credit_live_bind));
                    }
                    // Saves the state as a Boolean for onClick, which picks bind or unbind from it
                    // without another request.
                    mCreditLiveBindTextView.setTag(creditLiveEntity.isHasOpenTrustCheckIn());
                }
                waitDialog.dismiss();
            }
        }, new ErrorListener() {
            @Override
            public void onErrorResponse(String errorStr) {
                UIUitls.toast(MineInfoActivity.this, errorStr, Toast.LENGTH_SHORT);
                waitDialog.dismiss();
            }
        }, TAG_CAN_TRUST_WORTHY_CHECK_IN);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.member_info_nickname: {
                CompleteInfoActivity.enterActivity(new WeakReference<Activity>(MineInfoActivity.this), false);
            }
                break;
            case R.id.member_info_phone:
                VerifyPhoneActivity.enterActivity4Result(new WeakReference<Activity>(MineInfoActivity.this), 0);
                break;
            case R.id.member_info_credit_live_button:

                // A missing tag means the binding state has not loaded, so the click does nothing.
                if (null != v.getTag()) {
                    boolean isHasOpenTrustCheckIn = (Boolean) v.getTag();
                    // Not yet bound: record a tracking event and open the bind screen. Bound:
                    // request an unbind code for the member's mobile number.
                    if (!isHasOpenTrustCheckIn) {
                        TrackingHelper.trkBtnClick("信用卡-点击立即绑定");
                        // 信用住绑定
                        Intent unbindCreditIntent = new Intent(MineInfoActivity.this, BindCreditLiveActivity.class);
                        startActivity(unbindCreditIntent);
                    } else {
                        MemberEntity member = DataManager.getInstance().getMemberEntity();
                        getUnBindPhoneCode(member.getMobile());

                    }
                }
                break;
            case R.id.btn_reset_password:
                // The reset-password screen replaces this one, because finish removes it from the
                // back stack and plays the exit animation.
                Intent intent = new Intent(MineInfoActivity.this, ResetPasswordActivity.class);
                startActivity(intent);
                finish();
                break;
            default:
                break;
        }
    }

    /**
     * Asks the server to send an unbind code to the phone. A non-null reply shows its message and
     * opens UnBindCheckPhoneCodeActivity with the number under "check_phone_key"; an error only
     * shows a toast.
     */
    private void getUnBindPhoneCode(final String phone) {
        ModelManager.getInstance().getCreditLive()
                .unBindTrustCheckInCardValidCode(phone, new Listener<EntityWrapper>() {
                    @Override
                    public void onResponse(EntityWrapper response) {
                        if (null != response) {
                            UIUitls.toast(MineInfoActivity.this, response.getMessage(), Toast.LENGTH_SHORT);
                            Intent intent = new Intent(MineInfoActivity.this, UnBindCheckPhoneCodeActivity.class);
                            intent.putExtra("check_phone_key", phone);
                            MineInfoActivity.this.startActivity(intent);
                        }

                    }
                }, new ErrorListener() {

                    @Override
                    public void onErrorResponse(String errorStr) {
                        UIUitls.toast(MineInfoActivity.this, errorStr, Toast.LENGTH_SHORT);
                    }
                }, TAG_UNBIND_CREDIT_CARD_ENTITY);
    }

    @Override
    public void finish() {
        // Every close path, from the navigation bar or after reset password, plays animation mode
        // 1 after finishing.
        super.finish();
        UIUitls.animSwitchActivity(new WeakReference<Activity>(this), 1);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Cancels queued work under all three tags this screen uses.
        ThreadPoolUtils.cancelAll(TAG);
        ThreadPoolUtils.cancelAll(TAG_CAN_TRUST_WORTHY_CHECK_IN);
        ThreadPoolUtils.cancelAll(TAG_UNBIND_CREDIT_CARD_ENTITY);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        switch (requestCode) {
            // Request code 0 is the one onClick passes to VerifyPhoneActivity; other results are
            // ignored.
            case 0:
                if (resultCode == RESULT_OK) {
                    updateUserInfoUI();
                }
                break;
            default:
                break;
        }
    }

    /**
     * Does nothing if the caller has been collected; otherwise it starts this screen for a result
     * and plays the push-left animation.
     */
    public static void enterActivity4Result(WeakReference<Activity> mReference, int requestCode) {
        Activity mActivity = mReference.get();
        if (null != mActivity) {
            Intent intent = new Intent(mActivity, MineInfoActivity.class);
            mActivity.startActivityForResult(intent, requestCode);
            UIUitls.animSwitchActivity(mReference, UIUitls.ANIMMODE_PUSH_LEFT);
        }
    }

    @Override
    protected void onResume() {
        // Copies the navigation bar title into the activity title.
        setTitle(nav.titleView.getText());
        TrackingHelper.startActivity(this);
        // Reloads the binding state on every resume, so the button is correct after returning from
        // the bind or unbind screens, and shows the wait dialog each time.
        updateCreditLiveInfo();
        super.onResume();
    }

    @Override
    protected void onPause() {
        TrackingHelper.stopActivity(this);
        super.onPause();
    }
}
