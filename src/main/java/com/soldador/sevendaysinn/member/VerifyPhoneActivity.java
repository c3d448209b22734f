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

public class VerifyPhoneActivity extends Activity {
	
    private NavigationBar navigationBar;
    EditText phoneInput;
    String phone;
    Button getCodeButton;
    MemberModel session;

    Handler handler = new VerifyPhoneHandler(this);

    /**
     * The trimmed number is stored in phone before the request is queued. An invalid number only
     * shows a toast.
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
     * The code is read from the view by id and trimmed first. Blank input shows a prompt and sends
     * nothing.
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
     * Failure writes 0 and success writes the current time to the static
     * CodeCountdown.lastRequestTime, which ResetPasswordActivity also writes.
     */
    static void onRequestCodeFailed(VerifyPhoneActivity activity) {
        activity.handler.sendEmptyMessage(0);
        CodeCountdown.lastRequestTime = 0L;
    }

    static void onRequestCodeSucceeded(VerifyPhoneActivity activity) {
        activity.handler.sendEmptyMessage(0);
        CodeCountdown.lastRequestTime = System.currentTimeMillis();
    }
    
    @Override
    public void finish() {
        super.finish();
        overridePendingTransition(R.anim.hold, R.anim.push_down_out);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The session is fetched before the views because the logged-in check below needs it.
        session = ((SevenDaysApplication) getApplication()).getMemberModel();
        setContentView(R.layout.member_verify_phone);

        navigationBar = (NavigationBar) findViewById(R.id.member_verify_nav);
        navigationBar.hideTextButton();
        navigationBar.titleView.setText(getString(R.string.member_verify_phone));
        navigationBar.setListener(new VerifyPhoneNavigationListener(this));
        phoneInput = (EditText) findViewById(R.id.member_verify_phone_input_phone);
        // A logged-in member's phone is filled in and locked whether or not it is empty.
        if (session.isLoggedIn()){
            phoneInput.setText(session.credential.getMember().getPhone());
            phoneInput.setEnabled(false);
        }
        getCodeButton = (Button) findViewById(R.id.member_verify_phone_get_code);
        getCodeButton.setOnClickListener(new VerifyPhoneGetCodeListener(this));
        findViewById(R.id.verify_button).setOnClickListener(new VerifyButtonClickListener(this));
        handler.sendEmptyMessage(0);
    }
}
