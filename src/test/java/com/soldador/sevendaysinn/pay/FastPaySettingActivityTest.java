package com.soldador.sevendaysinn.pay;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import com.gardavik.heloandroid.R;
import com.soldador.sevendaysinn.Drive;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** The member turns fast pay on with a card and off with the password, on the side menu's fast-pay screen. */
@RunWith(RobolectricTestRunner.class)
public class FastPaySettingActivityTest {
    @BeforeClass
    public static void startServer() throws Exception {
        Drive.startServer();
    }

    @AfterClass
    public static void stopServer() {
        Drive.stopServer();
    }

    private static FastPaySettingActivity openSetting() throws InterruptedException {
        FastPaySettingActivity setting = Drive.open(FastPaySettingActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), FastPaySettingActivity.class));
        Drive.settle();
        return setting;
    }

    @Test
    public void turnsOnWithACardAndOffWithThePassword() throws Exception {
        assertTrue(Drive.logIn("13800138000", "secret123").isFinishing());

        FastPaySettingActivity on = openSetting();
        assertEquals(on.getString(R.string.fastpay_enable_commit), ((Button) on.findViewById(R.id.pay_fastpay_enable_commit)).getText().toString());
        // The bank picked in the bank list; this bank asks card number, expiry, CVV and holder.
        on.onActivityResult(1, Activity.RESULT_OK, new Intent().putExtra("RET_VALUE", "3,中国建设银行,0,1,1234"));
        ((EditText) on.findViewById(R.id.creditcard_id)).setText("6227000012345678");
        ((TextView) on.findViewById(R.id.creditcard_date)).setText("0830");
        ((EditText) on.findViewById(R.id.creditcard_cvv)).setText("123");
        ((EditText) on.findViewById(R.id.creditcard_name)).setText("李明");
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
