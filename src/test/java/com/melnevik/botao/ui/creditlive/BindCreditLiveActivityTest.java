/*
 * Tests the credit-card binding screen's expiry field under Robolectric. setUp starts ModelManager
 * on the test application and stores a credential carrying a member with a name, because the
 * screen fills in that name. The test then clicks the date field and works the dialog that opens.
 * tearDown clears the credential so that later tests start logged out. The dialog must hide its
 * day spinner, and the picked month and year must land both in the field's text and in its tag.
 */
package com.melnevik.botao.ui.creditlive;

import android.app.DatePickerDialog;
import android.content.DialogInterface;
import android.content.res.Resources;
import android.view.View;
import android.widget.TextView;

import com.gardavik.heloandroid.R;
import com.melnevik.botao.model.DataManager;
import com.melnevik.botao.model.ModelManager;
import com.melnevik.botao.model.entity.CredentialEntity;
import com.melnevik.botao.model.entity.MemberEntity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class BindCreditLiveActivityTest {

    @Before
    public void setUp() {
        // ModelManager is started on the Robolectric application before the credential is stored
        // and before any activity is built.
        ModelManager.getInstance().init(RuntimeEnvironment.getApplication());
        // The screen is only reached logged in: it fills in the member's name.
        MemberEntity member = new MemberEntity();
        member.setMemberName("张三");
        CredentialEntity credential = new CredentialEntity();
        credential.setToken("token");
        credential.setMember(member);
        DataManager.getInstance().setCredentialEntity(credential);
    }

    @After
    public void tearDown() {
        // Clearing the credential keeps the logged-in state in the shared DataManager singleton
        // from carrying into other tests.
        DataManager.getInstance().setCredentialEntity(null);
    }

    @Test
    public void expiryDateIsPickedAsMonthAndYearOnly() {
        BindCreditLiveActivity activity = Robolectric.buildActivity(BindCreditLiveActivity.class).setup().get();
        TextView date = (TextView) activity.findViewById(R.id.bind_credit_live_detial_date);

        date.performClick();
        DatePickerDialog dialog = (DatePickerDialog) ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing());
        // The day spinner is looked up by the framework's own id name "day" in the android
        // package, because the picker's internal views carry no app id.
        View day = dialog.getDatePicker().findViewById(Resources.getSystem().getIdentifier("day", "id", "android"));
        assertEquals(View.GONE, day.getVisibility());

        // updateDate takes a zero-based month, so 2 is March: 2027-03-01 must show as 03/27 and be
        // tagged 0327, with the day dropped.
        dialog.updateDate(2027, 2, 1);
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        // Idling the main looper runs whatever the positive button posted before the field's text
        // and tag are read.
        shadowOf(android.os.Looper.getMainLooper()).idle();

        assertEquals("03/27", date.getText().toString());
        assertEquals("0327", date.getTag());
    }
}
