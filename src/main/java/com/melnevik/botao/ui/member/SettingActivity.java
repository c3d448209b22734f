/*
 * Shows the settings menu with rows for help and feedback, update check, about screen, password
 * reset, third-party account binding and logout. initWindow sets which rows are visible, once,
 * from the login state and the credential's virtual and new-member flags. All row clicks go
 * through the single onClick switch on view id. The update check first uses the version cached in
 * DataManager and asks the server only when that cache reports no new version.
 */
package com.melnevik.botao.ui.member;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.view.Window;
import android.widget.Button;
import android.widget.TextView;
import android.widget.Toast;

import com.gardavik.heloandroid.R;
import com.melnevik.botao.TrackingHelper;
import com.melnevik.botao.model.DataManager;
import com.melnevik.botao.model.ModelManager;
import com.melnevik.botao.model.entity.EntityWrapper;
import com.melnevik.botao.model.entity.MovementEntity;
import com.melnevik.botao.model.entity.VersionEntity;
import com.melnevik.botao.model.entity.VersionWrapper;
import com.melnevik.botao.model.provider.Response;
import com.melnevik.botao.ui.movement.NewWebActivity;
import com.melnevik.botao.ui.view.CommonPreferenceView;
import com.melnevik.botao.ui.view.InquiryDialog;
import com.melnevik.botao.ui.view.NavigationBar;
import com.melnevik.botao.ui.view.WaitProgressDialog;

import java.lang.ref.WeakReference;

/**
 * 设置
 * 
 */
public class SettingActivity extends Activity implements View.OnClickListener {

    private CommonPreferenceView mFeedbackView;

    private CommonPreferenceView mCheckUpdateView;

    private CommonPreferenceView mAboutView;

    private View mLogOutView;

    private CommonPreferenceView mOtherLoginStyleView;
    private CommonPreferenceView mResetPasswordView;

    private NavigationBar nav;

    /**
     * Version info, first read from DataManager's cache and later replaced by the server result in
     * showAlreadyLatestDialog; while it is null the update row has no effect.
     */
    private VersionEntity version;

    /**
     * Kept in a field so both logout callbacks can dismiss it.
     */
    private WaitProgressDialog waitDialog;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        setContentView(R.layout.activity_setting);
        initWindow();

        version = DataManager.getInstance().appVersion;
    }

    private void initWindow() {
        nav = (NavigationBar) findViewById(R.id.nav);
        nav.setTitle("更多");
        // Any navigation button press closes the screen; the button id is not checked.
        nav.setListener(new com.melnevik.botao.ui.view.NavigationBar.Listener() {
            @Override
            public void onButtonClick(int button) {
                SettingActivity.this.finish();
            }
        });

        mFeedbackView = (CommonPreferenceView) findViewById(R.id.btn_feedback);
        mCheckUpdateView = (CommonPreferenceView) findViewById(R.id.btn_check_update);
        mAboutView = (CommonPreferenceView) findViewById(R.id.btn_about);
        mLogOutView = (View) findViewById(R.id.btn_log_out);
        mOtherLoginStyleView = (CommonPreferenceView) findViewById(R.id.btn_other_login_style);
        mResetPasswordView = (CommonPreferenceView) findViewById(R.id.btn_reset_password);

        mOtherLoginStyleView.setOnClickListener(this);
        mResetPasswordView.setOnClickListener(this);
        mFeedbackView.setOnClickListener(this);
        mCheckUpdateView.setOnClickListener(this);
        mAboutView.setOnClickListener(this);
        mLogOutView.setOnClickListener(this);
        // Logout is made visible only when logged in, and logged-out users also lose the binding
        // and reset rows.
        if (DataManager.getInstance().isLoggedIn()) {
            mLogOutView.setVisibility(View.VISIBLE);
        } else {
            mOtherLoginStyleView.setVisibility(View.GONE);
            mResetPasswordView.setVisibility(View.GONE);
        }
        // Logged-in credentials whose virtual flag or new-member flag equals 1 also hide binding
        // and reset, so those two rows show only for other logged-in members.
        if (DataManager.getInstance().isLoggedIn()
                && (DataManager.getInstance().getCredentialEntity().getVirtual() == 1 || DataManager
                        .getInstance().getCredentialEntity().getIsNewMember() == 1)) {
            mOtherLoginStyleView.setVisibility(View.GONE);
            mResetPasswordView.setVisibility(View.GONE);
        }
    }

    /**
     * 检查更新的弹出窗口
     */
    private void showUpdateDialog() {
        // With no cached version the click does nothing. A cached new version opens the update
        // dialog at once; otherwise the server is asked again before answering.
        if (version != null) {
            if (version.isHasNewVersion()) {
                showNeedUpdateDialog();
            } else {
                showAlreadyLatestDialog();
            }
        }
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.btn_feedback:// 帮助与反馈
                // Opens the web screen on a fixed page; the extras mark it as a static page and
                // request the feedback button on the right.
                Intent intent = new Intent(this, NewWebActivity.class);
                MovementEntity ad = new MovementEntity();
                ad.setName("帮助与反馈");
                ad.setWapURL("http://appsale.example/static/members/answer.html");
                intent.putExtra("ARG_AD_OBJECT", ad);
                intent.putExtra("ARG_IS_STATIC_PAGE", true);
                intent.putExtra("ARG_RIGHT_BTN", NewWebActivity.RIGHT_BTN_FEEDBACK);
                startActivity(intent);
                overridePendingTransition(R.anim.push_left_in, R.anim.push_left_out);
                break;
            case R.id.btn_check_update:// 检查更新
                showUpdateDialog();
                break;
            case R.id.btn_about:// 关于
                intent = new Intent(this, AboutActivity.class);
                startActivity(intent);
                overridePendingTransition(R.anim.push_left_in, R.anim.push_left_out);
                break;
            case R.id.btn_reset_password:// 重置密码
                // The reset screen is told through LOGINED or UNLOGIN whether the user is logged
                // in.
                if (DataManager.getInstance().isLoggedIn()) {
                    FindPasswordActivity.enterActivity(new WeakReference<>(this),FindPasswordActivity.LOGINED);
                }else{
                    FindPasswordActivity.enterActivity(new WeakReference<>(this),FindPasswordActivity.UNLOGIN);
                }
                break;
            case R.id.btn_other_login_style:// 第三方账号绑定
                BindingActivity.enterActivity(new WeakReference<>(this));
                break;
            case R.id.btn_log_out:
                // Logout runs only after confirmation: the negative button just dismisses, while
                // the positive one dismisses and then calls logout.
                InquiryDialog exit = new InquiryDialog.Builder(this).setTitle(R.string.tips_exit_title_msg)
                        .setMessage(R.string.tips_exit_content_msg)
                        .setNegativeButton(R.string.tips_exit_left_msg, new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface dialog, int which) {
                                dialog.dismiss();
                            }
                        }).setPositiveButton(R.string.tips_exit_right_msg, new DialogInterface.OnClickListener() {

                            @Override
                            public void onClick(DialogInterface dialog, int which) {
                                dialog.dismiss();
                                logout();
                            }
                        }).create();
                exit.show();
                break;
        }
    }

    private void showNeedUpdateDialog() {
        // The dialog is shown first and its content is then replaced with the custom layout, so
        // confirm, cancel and content are looked up in that layout through the dialog, not the
        // activity.
        final AlertDialog dialog = new AlertDialog.Builder(this).show();
        dialog.setContentView(R.layout.dialog_cancel_reservation);
        Button confirm = (Button) dialog.findViewById(R.id.confirm);
        Button cancel = (Button) dialog.findViewById(R.id.cancel);
        TextView content = (TextView) dialog.findViewById(R.id.content);
        content.setText(version.getLatestVersionDescribe());
        confirm.setText("现在更新");
        cancel.setText("下次再说");
        confirm.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Opens the download URL with a VIEW intent, leaving the choice of handler to the
                // system.
                Intent intent = new Intent("android.intent.action.VIEW", Uri.parse(version
                        .getLatestVersionDownloadUrl()));
                startActivity(intent);
                dialog.dismiss();
            }
        });
        cancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
            }
        });
    }

    private void showAlreadyLatestDialog() {
        // Asks the server for fresh version data and stores it in version, so later clicks use the
        // new answer; a new version opens the update dialog, otherwise a toast says so.
        ModelManager.getInstance().getApplication().updateVersion(new Response.Listener<VersionWrapper>() {
            @Override
            public void onResponse(VersionWrapper response) {
                version = response.getResult();
                if (version.isHasNewVersion()) {
                    showNeedUpdateDialog();
                } else {
                    Toast.makeText(SettingActivity.this, "已是最新版本", Toast.LENGTH_SHORT).show();
                }
            }
        }, new Response.ErrorListener() {
            @Override
            public void onErrorResponse(String errorStr) {
                Toast.makeText(SettingActivity.this, errorStr, Toast.LENGTH_SHORT).show();
            }
        }, "CHECK_UPDATE");
    }

    private void logout() {
        // Shows a progress dialog while the logout request runs; both callbacks dismiss it.
        waitDialog = WaitProgressDialog.show(this, "登出中，请稍后...", true, 0, null);
        ModelManager.getInstance().getMember().logout(new Response.Listener<EntityWrapper>() {
            @Override
            public void onResponse(EntityWrapper response) {
                TrackingHelper.trkLogout();
                waitDialog.dismiss();
                // RESULT_OK tells the calling screen that logout succeeded before this one closes.
                setResult(RESULT_OK);
                finish();
            }
        }, new Response.ErrorListener() {
            @Override
            public void onErrorResponse(String errorStr) {
                waitDialog.dismiss();
                Toast.makeText(SettingActivity.this, errorStr, Toast.LENGTH_SHORT).show();
            }
        }, "LOG_OUT");

    }

    @Override
    protected void onResume() {
        // The window title is copied from the navigation bar text, since the title bar itself is
        // hidden by FEATURE_NO_TITLE.
        setTitle(nav.titleView.getText());
        TrackingHelper.startActivity(this);
        super.onResume();
    }

    @Override
    protected void onPause() {
        // Pairs with TrackingHelper.startActivity in onResume.
        TrackingHelper.stopActivity(this);
        super.onPause();
    }
}
