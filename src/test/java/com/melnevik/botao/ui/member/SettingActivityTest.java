package com.melnevik.botao.ui.member;

import android.app.Dialog;
import android.widget.TextView;

import com.gardavik.heloandroid.R;
import com.melnevik.botao.model.ModelManager;
import com.melnevik.botao.ui.view.InquiryDialog;
import com.melnevik.botao.ui.view.WaitProgressDialog;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

@RunWith(RobolectricTestRunner.class)
public class SettingActivityTest {

    @Before
    public void setUp() {
        ModelManager.getInstance().init(RuntimeEnvironment.getApplication());
    }

    @Test
    public void logOutAsksFirstAndOnlyTheConfirmButtonLogsOut() {
        SettingActivity activity = Robolectric.buildActivity(SettingActivity.class).setup().get();

        activity.findViewById(R.id.btn_log_out).performClick();
        Dialog ask = ShadowDialog.getLatestDialog();
        assertTrue(ask instanceof InquiryDialog && ask.isShowing());
        assertEquals("退出登录", ((TextView) ask.findViewById(R.id.dialog_title)).getText().toString());
        assertEquals("确定退出当前账号吗？", ((TextView) ask.findViewById(R.id.dialog_message)).getText().toString());
        ask.findViewById(R.id.dialog_btn_negative).performClick();
        assertFalse(ask.isShowing());
        assertEquals(ask, ShadowDialog.getLatestDialog());

        activity.findViewById(R.id.btn_log_out).performClick();
        ask = ShadowDialog.getLatestDialog();
        assertEquals("退出", ((TextView) ask.findViewById(R.id.dialog_btn_positive)).getText().toString());
        ask.findViewById(R.id.dialog_btn_positive).performClick();
        assertFalse(ask.isShowing());
        assertTrue("logging out shows the wait dialog", ShadowDialog.getLatestDialog() instanceof WaitProgressDialog);
    }
}
