/*
 * Drives the fast-pay setting screen under Robolectric against a test server shared by the whole
 * class. Each test logs in first. The first test enables fast pay with a filled card form, then
 * reopens the screen and finds it in disable mode asking for a masked password. It disables fast
 * pay and reopens once more to see the enable label back. The second test opens the bank picker,
 * reads its rows and hands the picked result back to the screen by hand.
 */
package com.soldador.sevendaysinn.pay;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.text.InputType;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;

import com.gardavik.heloandroid.R;
import com.soldador.sevendaysinn.Drive;
import com.soldador.sevendaysinn.SimpleListPickActivity;

import org.junit.ClassRule;
import org.junit.Test;
import org.junit.rules.ExternalResource;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** The member turns fast pay on with a card (its bank picked by name) and off with the password, on the side menu's fast-pay screen. */
@RunWith(RobolectricTestRunner.class)
public class FastPaySettingActivityTest {
    @ClassRule
    public static final ExternalResource SERVER = Drive.server();

    /**
     * Drive.settle after opening lets the screen finish loading, so the commit button's label
     * reflects the current fast-pay state.
     */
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
        // The assertion after waitFor is what fails the test if the screen never finishes.
        Drive.waitFor(on::isFinishing);
        assertTrue(on.isFinishing());

        FastPaySettingActivity off = openSetting();
        // The same commit button now carries the disable label, and the password field is a masked
        // text input.
        assertEquals(off.getString(R.string.fastpay_disable_commit), ((Button) off.findViewById(R.id.pay_fastpay_enable_commit)).getText().toString());
        assertEquals(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_PASSWORD,
                ((EditText) off.findViewById(R.id.pay_fastpay_enable_password)).getInputType());
        ((EditText) off.findViewById(R.id.pay_fastpay_enable_password)).setText("secret123");
        off.findViewById(R.id.pay_fastpay_enable_commit).performClick();
        Drive.waitFor(off::isFinishing);

        // A freshly opened screen showing the enable label again proves the disable outlasted the
        // screen that made it.
        assertEquals(off.getString(R.string.fastpay_enable_commit),
                ((Button) openSetting().findViewById(R.id.pay_fastpay_enable_commit)).getText().toString());
    }

    @Test
    public void theBankListShowsBankNamesAndTheFormThePickedOne() throws Exception {
        assertTrue(Drive.logIn("13800138000", "secret123").isFinishing());
        FastPaySettingActivity setting = openSetting();
        setting.findViewById(R.id.creditcard_select).performClick();
        // The request code is read before Drive.next takes the picker, because the test delivers
        // the pick result itself through onActivityResult.
        int request = shadowOf(setting).peekNextStartedActivityForResult().requestCode;
        SimpleListPickActivity banks = Drive.next(setting, SimpleListPickActivity.class);
        ListView list = (ListView) banks.findViewById(R.id.list_pick_list);
        assertEquals("中国工商银行|招商银行|中国建设银行|中国银行|", Drive.texts(list));
        assertFalse(banks.findViewById(R.id.list_pick_keyword_view).isShown());

        // Row 1 is the second bank listed above, 招商银行, which the form must then show.
        shadowOf(list).performItemClick(1);
        setting.onActivityResult(request, shadowOf(banks).getResultCode(), shadowOf(banks).getResultIntent());
        assertEquals("招商银行", ((TextView) setting.findViewById(R.id.creditcard_bank_name)).getText().toString());
    }
}
