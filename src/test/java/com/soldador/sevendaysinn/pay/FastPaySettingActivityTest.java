package com.soldador.sevendaysinn.pay;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.widget.Button;
import android.widget.EditText;

import com.gardavik.heloandroid.R;
import com.soldador.sevendaysinn.Drive;

import org.junit.ClassRule;
import org.junit.Test;
import org.junit.rules.ExternalResource;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** The member turns fast pay on with a card and off with the password, on the side menu's fast-pay screen. */
@RunWith(RobolectricTestRunner.class)
public class FastPaySettingActivityTest {
    @ClassRule
    public static final ExternalResource SERVER = Drive.server();

    private static FastPaySettingActivity openSetting() throws InterruptedException {
        FastPaySettingActivity setting = Drive.open(FastPaySettingActivity.class);
        Drive.settle();
        return setting;
    }

    @Test
    public void turnsOnWithACardAndOffWithThePassword() throws Exception {
        assertTrue(Drive.logIn("13800138000", "secret123").isFinishing());

        FastPaySettingActivity on = openSetting();
        assertEquals(on.getString(R.string.fastpay_enable_commit), ((Button) on.findViewById(R.id.pay_fastpay_enable_commit)).getText().toString());
        Drive.fillCard(on.findViewById(R.id.pay_fastpay_enable_credicard));
        on.findViewById(R.id.pay_fastpay_enable_commit).performClick();
        Drive.waitFor(on::isFinishing);
        assertTrue(on.isFinishing());

        FastPaySettingActivity off = openSetting();
        assertEquals(off.getString(R.string.fastpay_disable_commit), ((Button) off.findViewById(R.id.pay_fastpay_enable_commit)).getText().toString());
        ((EditText) off.findViewById(R.id.pay_fastpay_enable_password)).setText("secret123");
        off.findViewById(R.id.pay_fastpay_enable_commit).performClick();
        Drive.waitFor(off::isFinishing);

        assertEquals(off.getString(R.string.fastpay_enable_commit),
                ((Button) openSetting().findViewById(R.id.pay_fastpay_enable_commit)).getText().toString());
    }
}
