/*
 * Shows a toggle for receiving push notifications, stored under "receive_push" with a default of
 * on. A tap saves the new state at once and enqueues PushSettingRequest to tell the server. When
 * the server answers with anything but true, the saved flag and the toggle are set back to the
 * other state and a network toast is shown. The navigation bar closes the screen.
 */
package com.soldador.sevendaysinn;

import android.app.Activity;
import android.os.Bundle;
import android.view.View;
import android.widget.ToggleButton;

import com.soldador.sevendaysinn.model.SevenDaysClient;
import com.soldador.sevendaysinn.model.thrift.ISevenDaysService$Client;
import com.soldador.sevendaysinn.model.thrift.RemoteNotificationRequest;
import com.soldador.sevendaysinn.utils.UIUitls;
import com.soldador.sevendaysinn.utils.SPUtils;
import com.soldador.sevendaysinn.widget.NavigationBar;
import com.soldador.sevendaysinn.widget.NavigationListener;
import com.gardavik.heloandroid.R;

import org.apache.thrift.TException;

public class SettingsActivity extends Activity {
    private NavigationBar navigationBar;
    ToggleButton pushToggle;

    static void updatePushSetting(SettingsActivity activity, boolean enabled) {
        // The request runs through SevenDaysClient's task queue; its onComplete settles the saved
        // state.
        PushSettingRequest request = new PushSettingRequest(activity, enabled);
        SevenDaysClient.instance().enqueueTask(request);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        this.setContentView(R.layout.settings_activity);
        pushToggle = (ToggleButton) this.findViewById(R.id.tg_push);
        // Defaults to true, so push counts as on until the user turns it off.
        boolean checked = SPUtils.getBoolean("receive_push", true);
        pushToggle.setChecked(checked);
        pushToggle.setOnClickListener(new PushToggleListener(this));

        navigationBar = (NavigationBar) this.findViewById(R.id.settings_nav);
        navigationBar.titleView.setText(
                this.getString(R.string.menu_settings));
        navigationBar.hideTextButton();
        navigationBar.setListener(navigationListener);
    }

    // 通用头部标题栏响应函数
    NavigationListener navigationListener = new SettingsNavigationListener(this);

    /** Tapping the toggle saves the new state and tells the server. */
    static class PushToggleListener implements View.OnClickListener {
        private final SettingsActivity activity;

        PushToggleListener(SettingsActivity activity) {
            this.activity = activity;
        }

        @Override
        public void onClick(View v) {
            // The ToggleButton changes its checked state before calling the click listener, so
            // this is the new state.
            boolean enabled = activity.pushToggle.isChecked();
            // Saved before the server answers; PushSettingRequest reverses it on refusal.
            SPUtils.putBoolean("receive_push", enabled);
            updatePushSetting(activity, enabled);
        }
    }

    /**
     * Sends the push setting (setRemoteNotification). When the server refuses it or the call
     * fails, the toggle and the saved flag go back to the other state.
     */
    static class PushSettingRequest extends SevenDaysClient.Task<Boolean> {
        private final SettingsActivity activity;
        private final boolean enabled;

        PushSettingRequest(SettingsActivity activity, boolean enabled) {
            this.activity = activity;
            this.enabled = enabled;
        }

        @Override
        public Boolean perform(ISevenDaysService$Client client) throws TException {
            RemoteNotificationRequest request = new RemoteNotificationRequest();
            request.setToTurnOn(enabled);
            return client.setRemoteNotification(request);
        }

        @Override
        public void onComplete() {
            // A null or false result reverses the change; for example, turning push off (enabled
            // false) with a false reply sets the flag and the toggle back to on.
            if (result == null || !result) {
                SPUtils.putBoolean("receive_push", !enabled);
                activity.pushToggle.setChecked(!enabled);
                UIUitls.toast(R.string.no_network);
            }
        }
    }

    /** Back button of the navigation bar closes the screen. */
    static class SettingsNavigationListener implements NavigationListener {
        private final SettingsActivity activity;

        SettingsNavigationListener(SettingsActivity activity) {
            this.activity = activity;
        }

        @Override
        public void rightBtnTapped() {
            activity.finish();
        }

        @Override
        public void leftBtnTapped() {
            activity.finish();
        }

        @Override
        public void textBtnTapped() {
        }
    }
}
