/*
 * Verifies a member's phone with an SMS code: one button requests the code and another submits it.
 * Both go through static methods that validate input and enqueue SevenDaysClient tasks, and their
 * onComplete callbacks dismiss loading and report the result. The get-code countdown runs in
 * VerifyPhoneHandler from the static CodeCountdown.lastRequestTime, the same field
 * ResetPasswordActivity uses, so a code requested on either screen locks the button on both. On
 * success the cached member is marked verified and saved, and the screen returns RESULT_OK to its
 * caller.
 */
package com.soldador.sevendaysinn.member;

import android.app.Activity;
import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;
import android.widget.Button;
import android.widget.EditText;

import com.soldador.sevendaysinn.CodeCountdown;
import com.soldador.sevendaysinn.SevenDaysApplication;
import com.soldador.sevendaysinn.model.SevenDaysClient;
import com.soldador.sevendaysinn.model.MemberModel;
import com.soldador.sevendaysinn.utils.UIUitls;
import com.soldador.sevendaysinn.util.InputValidator;
import com.soldador.sevendaysinn.widget.NavigationBar;
import com.gardavik.heloandroid.R;
import android.os.Message;
import android.view.View;
import com.soldador.sevendaysinn.model.thrift.ISevenDaysService$Client;
import com.soldador.sevendaysinn.model.thrift.ModifyRequest;
import com.soldador.sevendaysinn.model.thrift.MsgInfo;
import com.soldador.sevendaysinn.model.thrift.Signature;
import com.soldador.sevendaysinn.widget.NavigationListener;
import org.apache.thrift.TException;

public class VerifyPhoneActivity extends Activity {
	
    private NavigationBar navigationBar;
    EditText phoneInput;
    /**
     * Set only when a code is requested; the verify request reads the input directly instead.
     */
    String phone;
    Button getCodeButton;
    /**
     * The application's member model, fetched in onCreate before the views are set up. The
     * callbacks read it and update it.
     */
    MemberModel session;

    Handler handler = new VerifyPhoneHandler(this);

    /**
     * Validates the trimmed phone, then shows loading and queues the code request, which copies
     * phone when it is built.
     */
    static void requestVerificationCode(VerifyPhoneActivity activity) {
        activity.phone = activity.phoneInput.getText().toString().trim();
        if (!InputValidator.isPhone(activity.phone)) {
            UIUitls.toast(R.string.regex_phone_error);
        } else {
            UIUitls.loading(activity, R.string.loading_getcode);
            SevenDaysClient.instance().enqueueTask(new VerifyPhoneGetCodeCallback(activity));
        }
    }

    /**
     * Only the code is checked here. It is read from its view by id, since the activity keeps no
     * field for it.
     */
    static void verifyPhone(VerifyPhoneActivity activity) {
        if (TextUtils.isEmpty(((EditText) activity.findViewById(R.id.member_verify_phone_input_code)).getText()
                .toString().trim())) {
            UIUitls.toast(R.string.member_verify_phone_input_code);
        } else {
            UIUitls.loading(activity);
            SevenDaysClient.instance().enqueueTask(new VerifyPhoneCallback(activity));
        }
    }

    /**
     * Setting lastRequestTime to 0 makes the handler's left value negative, so the button is
     * enabled at once. The queued message runs after this assignment when both share the handler's
     * thread.
     */
    static void onRequestCodeFailed(VerifyPhoneActivity activity) {
        activity.handler.sendEmptyMessage(0);
        CodeCountdown.lastRequestTime = 0L;
    }

    /**
     * Starts the 60-second lock, after which the handler ticks once a second.
     */
    static void onRequestCodeSucceeded(VerifyPhoneActivity activity) {
        activity.handler.sendEmptyMessage(0);
        CodeCountdown.lastRequestTime = System.currentTimeMillis();
    }
    
    @Override
    public void finish() {
        super.finish();
        // Slide-down exit while the screen beneath holds still.
        overridePendingTransition(R.anim.hold, R.anim.push_down_out);
    }

    @Override
    protected void onDestroy() {
        // Stops the tick loop, so no message reaches the handler after destroy.
        handler.removeMessages(0);
        super.onDestroy();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        session = ((SevenDaysApplication) getApplication()).getMemberModel();
        setContentView(R.layout.member_verify_phone);

        navigationBar = (NavigationBar) findViewById(R.id.member_verify_nav);
        navigationBar.hideTextButton();
        navigationBar.titleView.setText(getString(R.string.member_verify_phone));
        navigationBar.setListener(new VerifyPhoneNavigationListener(this));
        phoneInput = (EditText) findViewById(R.id.member_verify_phone_input_phone);
        // A logged-in member's phone is filled in and locked, so the code goes to the number on
        // file.
        if (session.isLoggedIn()){
            phoneInput.setText(session.credential.getMember().getPhone());
            phoneInput.setEnabled(false);
        }
        getCodeButton = (Button) findViewById(R.id.member_verify_phone_get_code);
        getCodeButton.setOnClickListener(new VerifyPhoneGetCodeListener(this));
        findViewById(R.id.verify_button).setOnClickListener(new VerifyButtonClickListener(this));
        // First tick. It shows any countdown left from a code requested earlier on this screen or
        // on the reset-password screen.
        handler.sendEmptyMessage(0);
    }

    /**
     * Message 0 updates the get-code button: disabled with a countdown for a minute after a code
     * was sent, enabled otherwise.
     */
    static class VerifyPhoneHandler extends Handler {
        private final VerifyPhoneActivity activity;

        VerifyPhoneHandler(VerifyPhoneActivity activity) {
            this.activity = activity;
        }

        @Override
        public void handleMessage(Message msg) {
            // Stops on other messages and once the screen is finishing.
            if (msg.what != 0 || activity.isFinishing() || activity.getCodeButton == null) {
                return;
            }
            // Integer division: 42,900 ms after the request gives 60 - 42 = 18 seconds left. A
            // request time of 0 gives a large negative value.
            long left = 60 - (System.currentTimeMillis() - CodeCountdown.lastRequestTime) / 1000;
            // Values above 60 mean a request time in the future; they re-enable the button as
            // well.
            if (left > 0 && left <= 60) {
                activity.getCodeButton.setEnabled(false);
                activity.getCodeButton.setText(activity.getString(R.string.sd_code_countdown, left));
                sendEmptyMessageDelayed(0, 1000);
            } else {
                activity.getCodeButton.setEnabled(true);
                activity.getCodeButton.setText(R.string.sd_get_code);
            }
        }
    }

    static class VerifyPhoneGetCodeCallback extends SevenDaysClient.Task<MsgInfo> {
        private final VerifyPhoneActivity activity;
        private final String phone;

        VerifyPhoneGetCodeCallback(VerifyPhoneActivity activity) {
            this.activity = activity;
            // Copy of the phone taken when the task is built; later edits don't affect the
            // request.
            this.phone = activity.phone;
        }

        @Override
        public MsgInfo perform(ISevenDaysService$Client client) throws TException {
            Signature signature = new Signature();
            signature.setUsername(phone);
            return client.sendVerificationCodeNew(signature);
        }

        @Override
        public void onComplete() {
            UIUitls.dismissLoading();
            // Null is treated as failure: a toast is shown and the countdown is reset so the user
            // can try again.
            if (result == null) {
                UIUitls.toast(R.string.sd_get_code_failed);
                onRequestCodeFailed(activity);
                return;
            }
            // A non-null result always starts the countdown, and any message from the server is
            // shown as well.
            if (!TextUtils.isEmpty(result.getMessage())) {
                UIUitls.toast(result.getMessage());
            }
            onRequestCodeSucceeded(activity);
        }
    }

    /**
     * Verifies the phone with the entered code. On success the member is marked verified, the
     * session is saved and the screen closes with RESULT_OK.
     */
    static class VerifyPhoneCallback extends SevenDaysClient.Task<Boolean> {
        private final VerifyPhoneActivity activity;
        private final ModifyRequest request = new ModifyRequest();

        VerifyPhoneCallback(VerifyPhoneActivity activity) {
            this.activity = activity;
            // Sends the phone as it stands in the input now, trimmed, not the value copied when
            // the code was requested.
            request.setUsername(activity.phoneInput.getText().toString().trim());
            request.setVerificationCode(((EditText) activity.findViewById(R.id.member_verify_phone_input_code))
                    .getText().toString().trim());
            // The member id is attached only for a logged-in session.
            if (activity.session.isLoggedIn()) {
                request.setMemberId(activity.session.credential.getMember().getMemberId());
            }
        }

        @Override
        public Boolean perform(ISevenDaysService$Client client) throws TException {
            return client.verifyPhone(request);
        }

        @Override
        public void onComplete() {
            UIUitls.dismissLoading();
            // Only an explicit true counts as success. Null or false shows the code error and
            // keeps the screen open.
            if (result != null && result) {
                // The cached member is updated and saved, so TreasureDetailActivity's
                // isPhoneVerified passes without a reload from the server.
                if (activity.session.isLoggedIn()) {
                    activity.session.credential.getMember().setPhoneVerified(true);
                    ((SevenDaysApplication) activity.getApplication()).saveMemberModel();
                }
                UIUitls.toast(R.string.sd_verify_phone_done);
                // RESULT_OK is what TreasureDetailActivity checks for request 1 before it reloads
                // its list.
                activity.setResult(Activity.RESULT_OK);
                activity.finish();
            } else {
                UIUitls.toast(R.string.regex_verificationcode_error);
            }
        }
    }

    /**
     * Each navigation-bar button closes the screen.
     */
    static class VerifyPhoneNavigationListener implements NavigationListener {
        private final VerifyPhoneActivity activity;

        VerifyPhoneNavigationListener(VerifyPhoneActivity activity) {
            this.activity = activity;
        }

        @Override
        public void rightBtnTapped() {
            activity.finish();
        }

        @Override
        public void leftBtnTapped() {
            // The title is plain (mode 1) here; a tap on it closes the screen like back.
            activity.finish();
        }

        @Override
        public void textBtnTapped() {
            // The text button is hidden on this screen; a tap on it closes the screen like back.
            activity.finish();
        }
    }

    static class VerifyPhoneGetCodeListener implements View.OnClickListener {
        private final VerifyPhoneActivity activity;

        VerifyPhoneGetCodeListener(VerifyPhoneActivity activity) {
            this.activity = activity;
        }

        @Override
        public void onClick(View v) {
            requestVerificationCode(activity);
        }
    }

    static class VerifyButtonClickListener implements View.OnClickListener {
        private final VerifyPhoneActivity activity;

        VerifyButtonClickListener(VerifyPhoneActivity activity) {
            this.activity = activity;
        }

        @Override
        public void onClick(View v) {
            verifyPhone(activity);
        }
    }
}
