/*
 * Feedback form: the user enters a description and a phone number, and the phone is prefilled from
 * the logged-in member's mobile. Submit checks lengths locally, then sends the text through
 * ModelManager's application model under TAG_SUBMIT_FEEDBACK, and onDestroy cancels that tag's
 * pending work. The button cannot be clicked while a request is pending and is restored on either
 * response. Success shows a dialog whose OK button closes the screen. finish plays a slide-right
 * animation on every close, and onResume/onPause report visibility to TrackingHelper.
 */
package com.melnevik.botao.ui.member;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.os.Bundle;
import android.view.View;
import android.view.Window;
import android.widget.Button;
import android.widget.EditText;
import android.widget.Toast;

import com.gardavik.heloandroid.R;
import com.melnevik.botao.TrackingHelper;
import com.melnevik.botao.model.DataManager;
import com.melnevik.botao.model.ModelManager;
import com.melnevik.botao.model.entity.EntityWrapper;
import com.melnevik.botao.model.provider.Response;
import com.melnevik.botao.ui.view.NavigationBar;
import com.melnevik.botao.utils.Logger;
import com.melnevik.botao.utils.ThreadPoolUtils;

public class FeedbackActivity extends Activity {
    /**
     * The same tag labels the submit request and is passed to ThreadPoolUtils.cancelAll in
     * onDestroy, so the two must match.
     */
    private static final String TAG_SUBMIT_FEEDBACK = "TAG_SUBMIT_FEEDBACK";
    private NavigationBar nav;

    private Button mBtnSubmit;

    private EditText mDescriptionView;

    private EditText mCellphoneView;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        initWindow();
        initData();
    }

    private void initWindow() {
        // Must run before setContentView, because Android rejects window features requested after
        // content is set.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        setContentView(R.layout.activity_feedback);

        nav = (NavigationBar) findViewById(R.id.feedback_nav);
        nav.setTitle(R.string.title_feedback);

        mDescriptionView = (EditText) findViewById(R.id.feedback_description);
        mCellphoneView = (EditText) findViewById(R.id.feedback_cellphone);
        mBtnSubmit = (Button) findViewById(R.id.feedback_submit_btn);
    }

    private void initData() {
        nav.setListener(new NavigationBar.Listener() {
            @Override
            public void onButtonClick(int button) {
                if (button == NavigationBar.LEFT_VIEW) {
                    finish();
                }
            }
        });

        // Prefills only for a logged-in member whose mobile is non-null and non-empty; the user
        // can still edit it.
        if (DataManager.getInstance().isLoggedIn()) {
            String mob = DataManager.getInstance().getMemberEntity()
                    .getMobile();
            if (mob != null && !mob.equals("")) {
                mCellphoneView.setText(mob);
            }
        }

        mBtnSubmit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                String strDescription = mDescriptionView.getText().toString();
                String strCellphone = mCellphoneView.getText().toString();

                // The description length must be 6 to 300 characters inclusive: 5 is rejected, 300
                // is accepted, 301 is rejected; the phone field is checked only for being
                // non-empty.
                if (strDescription.length() < 6) {
                    Toast.makeText(FeedbackActivity.this, "反馈内容不能少于6个字",
                            Toast.LENGTH_SHORT).show();
                    return;
                }
                if (strDescription.length() > 300) {
                    Toast.makeText(FeedbackActivity.this, "反馈内容不能超过300字",
                            Toast.LENGTH_SHORT).show();
                    return;
                }

                if (strCellphone.length() <= 0) {
                    Toast.makeText(FeedbackActivity.this, "手机号码不能为空",
                            Toast.LENGTH_SHORT).show();
                    return;
                }

                // The qq argument is always null from this form.
                submit(strCellphone, null, strDescription);
            }
        });

    }

    private void submit(String telephone, String qq, String question) {
        // Blocks repeat taps while the request is pending; both callbacks turn clicking back on.
        mBtnSubmit.setClickable(false);

        ModelManager.getInstance().getApplication()
                .submitFeedback(telephone, qq, question,
                        new Response.Listener<EntityWrapper>() {
                            @Override
                            public void onResponse(EntityWrapper response) {
                                // The success dialog is built without reading the response
                                // contents.
                                mBtnSubmit.setClickable(true);
                                AlertDialog dialog = new AlertDialog.Builder(
                                        FeedbackActivity.this)
                                        .setMessage("提交成功")
                                        .setPositiveButton(
                                                "确定",
                                                new DialogInterface.OnClickListener() {

                                                    @Override
                                                    public void onClick(
                                                            DialogInterface dialog,
                                                            int which) {
                                                        dialog.dismiss();
                                                        finish();
                                                    }
                                                }).create();
                                dialog.show();
                            }
                        }, new Response.ErrorListener() {
                            @Override
                            public void onErrorResponse(String errorStr) {
                                // A failure is only logged; the user gets no message, and the
                                // button becomes usable again.
                                mBtnSubmit.setClickable(true);
                                Logger.e(errorStr);
                            }
                        }, TAG_SUBMIT_FEEDBACK);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Cancels any feedback request still pending once the screen is destroyed.
        ThreadPoolUtils.cancelAll(TAG_SUBMIT_FEEDBACK);
    }

    @Override
    public void finish() {
        super.finish();
        // Because finish is overridden, the back button, the navigation bar and the success dialog
        // all close with the slide-right animation.
        overridePendingTransition(R.anim.push_right_in, R.anim.push_right_out);
    }
    
    @Override
	protected void onResume() {
		TrackingHelper.startActivity(this);
		// The activity title is copied from the navigation bar text before the resume continues.
		setTitle(nav.titleView.getText());
		super.onResume();
	}

	@Override
	protected void onPause() {
		super.onPause();
		TrackingHelper.stopActivity(this);
	}
}
