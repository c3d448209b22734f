/*
 * Shows the logged-in member's details under a navigation bar, with a button that opens the
 * password reset. The member view gets the application in onCreate, loads in onStart and binds in
 * onResume. Because onStart always runs before onResume, each bind follows a fresh load, including
 * on return from the reset screen. While resumed, the screen registers itself as the application's
 * current activity, and it clears that entry when destroyed.
 */
package com.soldador.sevendaysinn.member;

import android.app.Activity;
import android.os.Bundle;

import com.soldador.sevendaysinn.SevenDaysApplication;
import com.soldador.sevendaysinn.widget.MemberInfoView;
import com.soldador.sevendaysinn.widget.NavigationBar;
import com.soldador.sevendaysinn.widget.NavigationListener;
import com.gardavik.heloandroid.R;
import android.content.Intent;
import android.view.View;

public class MemberInfoActivity extends Activity {

    private MemberInfoView infoView;
    private NavigationBar navBar;
    
    /**
     * Kept as a field so onCreate can hand this same listener to the navigation bar; it holds a
     * reference to this activity.
     */
    NavigationListener navListener = new InfoNavListener(this);
    
    /* 覆盖此方法, 设置关闭动画 */
    @Override
    public void finish() {
        super.finish();
        // hold keeps the screen underneath still while this one slides down and out.
        overridePendingTransition(R.anim.hold, R.anim.push_down_out);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.member_info);
        
        // 顶部导航栏
        navBar = (NavigationBar) findViewById(R.id.member_info_nav);
        navBar.hideTextButton();
        navBar.titleView.setText(getString(R.string.menu_user_info));
        navBar.setListener(navListener);
        
        // init member info
        infoView = (MemberInfoView) findViewById(R.id.member_info_view);
        infoView.setApp((SevenDaysApplication) getApplication());
        
        // reset button
        findViewById(R.id.member_info_reset).setOnClickListener(new ResetClickListener(this));
    }
    
    @Override
    protected void onDestroy() {
        // The entry is cleared only if it still points here. A screen opened on top may already
        // have registered itself in its own onResume, and clearing without the check would wipe
        // that newer entry.
        Activity currentActivity = SevenDaysApplication.getInstance().getCurrentActivity();
        // activity 被回收时, 检查是否当前 activity 
        if(currentActivity != null && currentActivity.equals(this)) {
            SevenDaysApplication.getInstance().setCurrentActivity(null);
        }
        super.onDestroy();
    }

    @Override
    protected void onResume() {
        super.onResume();
        SevenDaysApplication.getInstance().setCurrentActivity(this);
        
        infoView.bindMember();
    }
    
    @Override
    protected void onStart() {
        // Loads before super.onStart, so the data is in place by the time onResume binds it.
        infoView.loadMember();
        super.onStart();
    }

    static class InfoNavListener implements NavigationListener {
        private final MemberInfoActivity activity;

        InfoNavListener(MemberInfoActivity activity) {
            this.activity = activity;
        }

        @Override
        public void rightBtnTapped() {
            // Closes with the slide-down animation set in finish().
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

    /** The "change password" button opens the SMS-code password reset. */
    static class ResetClickListener implements View.OnClickListener {
        private final MemberInfoActivity activity;

        ResetClickListener(MemberInfoActivity activity) {
            this.activity = activity;
        }

        @Override
        public void onClick(View v) {
            // Opens over this screen. When it closes, onStart and onResume run here again and
            // reload and rebind the member.
            activity.startActivity(new Intent(activity, ResetPasswordActivity.class));
            activity.overridePendingTransition(R.anim.push_up_in, R.anim.hold);
        }
    }
}
