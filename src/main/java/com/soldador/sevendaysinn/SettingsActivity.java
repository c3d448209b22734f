package com.soldador.sevendaysinn;

import android.app.Activity;
import android.os.Bundle;
import android.widget.ToggleButton;

import com.soldador.sevendaysinn.model.SevenDaysClient;
import com.soldador.sevendaysinn.utils.SPUtils;
import com.soldador.sevendaysinn.widget.NavigationBar;
import com.soldador.sevendaysinn.widget.NavigationListener;
import com.gardavik.heloandroid.R;

/**
 * Settings screen with the push toggle and a back navigation bar.
 */
public class SettingsActivity extends Activity {
    private NavigationBar navigationBar;
    ToggleButton pushToggle;

    static void updatePushSetting(SettingsActivity activity, boolean enabled) {
        PushSettingRequest request = new PushSettingRequest(activity, enabled);
        SevenDaysClient.instance().enqueueTask(request);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        this.setContentView(R.layout.settings_activity);
        pushToggle = (ToggleButton) this.findViewById(R.id.tg_push);
        // Defaults to on when "receive_push" was never saved.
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
}
