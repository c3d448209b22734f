/*
 * Robolectric tests for SettingActivity's update check and log-out flows. setUp gives ModelManager
 * the application and clears DataManager's appVersion, so each test starts with no known version.
 * The update test then plants a VersionEntity before it builds the activity. Both tests drive the
 * screen by clicking views, then read the latest dialog Robolectric tracked and, at the end, the
 * activity's next started intent.
 */
package com.melnevik.botao.ui.member;

import android.app.AlertDialog;
import android.app.Dialog;
import android.graphics.Color;
import android.os.Looper;
import android.widget.TextView;

import com.gardavik.heloandroid.R;
import com.melnevik.botao.StandIn;
import com.melnevik.botao.model.DataManager;
import com.melnevik.botao.model.ModelManager;
import com.melnevik.botao.model.entity.VersionEntity;
import com.melnevik.botao.ui.view.InquiryDialog;
import com.melnevik.botao.ui.view.WaitProgressDialog;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowDialog;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class SettingActivityTest {

    @Before
    public void setUp() {
        ModelManager.getInstance().init(RuntimeEnvironment.getApplication());
        // DataManager is reached through getInstance(), so a version set by one test would still
        // be there in the next unless it is cleared here.
        DataManager.getInstance().appVersion = null;
    }

    /** 检查更新 at 480×800 when the home has learnt of a newer version: the question reads dark on a white panel; 下次再说 closes it, 现在更新 opens the download. */
    @Test
    @Config(qualifiers = "w320dp-h533dp-hdpi")
    public void checkUpdateAsksOnAWhitePanelWhenANewerVersionIsOut() {
        VersionEntity newer = new VersionEntity();
        newer.setHasNewVersion(true);
        newer.setLatestVersionName("1.1");
        newer.setLatestVersionDescribe("修复了订单页的问题");
        newer.setLatestVersionDownloadUrl("http://app.example/botao-1.1.apk");
        // Assigned before setup(), so the version is already in place when the activity is created
        // and when its button is clicked.
        DataManager.getInstance().appVersion = newer;
        SettingActivity activity = Robolectric.buildActivity(SettingActivity.class).setup().get();
        // The same dialog is checked twice: it is closed with cancel on the first pass and with
        // confirm on the second. getNextStartedActivity returns the earliest unread intent, so the
        // final URL check fails if the cancel pass started an activity first.
        for (int button : new int[] { R.id.cancel, R.id.confirm }) {
            activity.findViewById(R.id.btn_check_update).performClick();
            // Runs any tasks posted to the main looper, so a dialog shown through a post is on
            // screen before it is read.
            shadowOf(Looper.getMainLooper()).idle();
            AlertDialog ask = ShadowAlertDialog.getLatestAlertDialog();
            TextView title = (TextView) ask.findViewById(R.id.title), content = (TextView) ask.findViewById(R.id.content);
            assertEquals("提示", title.getText().toString());
            assertEquals("修复了订单页的问题", content.getText().toString());
            // Both the title and the content are checked against Color.WHITE as the panel colour.
            StandIn.readsOn(title, Color.WHITE);
            StandIn.readsOn(content, Color.WHITE);
            TextView later = (TextView) ask.findViewById(R.id.cancel), now = (TextView) ask.findViewById(R.id.confirm);
            // A height above zero means each button was laid out with size, not merely present in
            // the view tree.
            assertTrue("下次再说 and 现在更新 show", "下次再说".equals(later.getText().toString()) && "现在更新".equals(now.getText().toString())
                    && later.getHeight() > 0 && now.getHeight() > 0);
            ask.findViewById(button).performClick();
            // Either button must close the dialog before the next pass clicks the update button
            // again.
            assertFalse(ask.isShowing());
        }
        assertEquals("http://app.example/botao-1.1.apk", shadowOf(activity).getNextStartedActivity().getDataString());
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
        // The negative button opens no other dialog: the latest dialog is still the same closed
        // question.
        assertEquals(ask, ShadowDialog.getLatestDialog());

        activity.findViewById(R.id.btn_log_out).performClick();
        ask = ShadowDialog.getLatestDialog();
        assertEquals("退出", ((TextView) ask.findViewById(R.id.dialog_btn_positive)).getText().toString());
        ask.findViewById(R.id.dialog_btn_positive).performClick();
        assertFalse(ask.isShowing());
        // Only after the positive click does a WaitProgressDialog become the latest dialog.
        assertTrue("logging out shows the wait dialog", ShadowDialog.getLatestDialog() instanceof WaitProgressDialog);
    }
}
