/*
 * Tests account flows under Robolectric: logging in by password, signing up by SMS code and
 * setting a password, the profile and settings rows, linking a phone, and logging out. Each test
 * drives its screens by clicks and uses the StandIn rule field named server. Clicks that wait on a
 * reply are followed by StandIn.settle before the test reads toasts, the stored credential or the
 * next intent. Screens are chained by building an activity or by passing the intent from
 * StandIn.next to StandIn.open. The type helper writes into fields, assertInOrder checks
 * top-to-bottom layout, and link runs the whole phone-linking form.
 */
package com.melnevik.botao.ui.member;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Intent;
import android.text.Spanned;
import android.text.style.ClickableSpan;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import com.gardavik.heloandroid.R;
import com.melnevik.botao.StandIn;
import com.melnevik.botao.model.DataManager;
import com.melnevik.botao.model.entity.MemberEntity;
import com.melnevik.botao.model.entity.MovementEntity;
import com.melnevik.botao.model.entity.order.Order;
import com.melnevik.botao.model.request.SearchRequest;
import com.melnevik.botao.ui.view.ClearableEditText;
import com.melnevik.botao.ui.view.CommonPreferenceView;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

/** Logging in, sign-up by SMS with a password of one's own, and linking a phone to the account. */
@RunWith(RobolectricTestRunner.class)
public class AccountJobTest {

    @Rule
    public final StandIn server = new StandIn();

    private static void type(Activity activity, int id, String text) {
        // A ClearableEditText gets its text through the inner EditText from getEditText. Any other
        // view is cast to EditText, so an id that names some other widget throws
        // ClassCastException.
        View field = activity.findViewById(id);
        (field instanceof ClearableEditText ? ((ClearableEditText) field).getEditText() : (EditText) field).setText(text);
    }

    private static MemberEntity member() {
        // Reads the member from the stored credential, so callers use it only after a login or
        // sign-up has settled.
        return DataManager.getInstance().getCredentialEntity().getMember();
    }

    /** From the SMS login to the password login at 480×800: each entry shows its word with height. */
    @Test
    @Config(qualifiers = "w320dp-h533dp-hdpi")
    public void aWrongPasswordIsRefusedAndTheRightOneLogsIn() throws Exception {
        // The @Config qualifiers give 320dp by 533dp at hdpi's 1.5 density, which is 480 by 800
        // pixels; the height checks below depend on that layout.
        LoginActivity sms = Robolectric.buildActivity(LoginActivity.class).setup().get();
        String[] words = { "帐号密码登录", "微信登录", "QQ登录" };
        int[] entries = { R.id.login_by_botao, R.id.login_by_weixin, R.id.login_by_qq };
        for (int i = 0; i < entries.length; i++) {
            TextView entry = (TextView) sms.findViewById(entries[i]);
            // Each entry must carry its expected word and be laid out with a height above zero.
            // The word is the failure message, so a failure names the entry.
            assertTrue(words[i], words[i].equals(entry.getText().toString()) && entry.getHeight() > 0);
        }
        sms.findViewById(R.id.login_by_botao).performClick();
        // The built screen is given window focus, as it would have once shown, before its views
        // are checked and clicked.
        LoginNormalActivity login = Robolectric.buildActivity(LoginNormalActivity.class, StandIn.next(sms)).setup().windowFocusChanged(true).get();
        // The screen drops its window background: its own page is drawn behind the dark words.
        assertNotNull(((ViewGroup) login.findViewById(android.R.id.content)).getChildAt(0).getBackground());
        TextView find = (TextView) login.findViewById(R.id.login_register), reset = (TextView) login.findViewById(R.id.login_reset_password);
        assertTrue("找回密码".equals(find.getText().toString()) && find.getHeight() > 0);
        assertTrue("重置密码".equals(reset.getText().toString()) && reset.getHeight() > 0);
        find.performClick();
        Activity found = StandIn.open(StandIn.next(login)); // its phone step: the phone only, not yet the code or new password
        assertTrue(found instanceof FindPasswordActivity && found.findViewById(R.id.input_mobile).isShown() && !found.findViewById(R.id.input_new_password).isShown());
        reset.performClick();
        // The reset link is checked only for the class its intent targets; that screen is not
        // opened.
        assertEquals(ResetPasswordActivity.class.getName(), StandIn.next(login).getComponent().getClassName());
        type(login, R.id.login_input_account, "13800000001");
        type(login, R.id.login_input_password, "secret2");
        login.findViewById(R.id.login_btn_login).performClick();
        // Settled before the checks so the outcome of the login is in place when the toast and
        // state are read.
        StandIn.settle();
        assertEquals("用户名或密码错误", ShadowToast.getTextOfLatestToast());
        // A wrong password must leave DataManager logged out. The same screen then retries with
        // the right password.
        assertFalse(DataManager.getInstance().isLoggedIn());
        type(login, R.id.login_input_password, "secret1");
        login.findViewById(R.id.login_btn_login).performClick();
        StandIn.settle();
        // Success is seen through the stored member's name, not through the screen closing.
        assertEquals("张三", member().getMemberName());
    }

    /** The phone, 获取验证码, the code, then 登录, top to bottom at 480×800; no empty tap area at the right. */
    @Test
    @Config(qualifiers = "w320dp-h533dp-hdpi")
    public void aNewMemberSignsUpBySmsAndKeepsThePasswordSet() throws Exception {
        LoginActivity login = Robolectric.buildActivity(LoginActivity.class).setup().windowFocusChanged(true).get();
        // The phone field, code button, code field and login button must each sit wholly above the
        // next.
        assertInOrder(login, R.id.dynamic_phone, R.id.dynamic_get_dynamic_pswd, R.id.dynamic_input_pswd, R.id.dynamic_btn_dynamic);
        // Neither right-side navigation view may be shown, whether the image or the text one.
        assertFalse(login.findViewById(R.id.nav_right_image).isShown() || login.findViewById(R.id.nav_right).isShown());
        type(login, R.id.dynamic_phone, "13900000009");
        login.findViewById(R.id.dynamic_get_dynamic_pswd).performClick();
        StandIn.settle();
        // StandIn.smsCode gives the code sent to that number, so the right code is typed without a
        // fixed value.
        type(login, R.id.dynamic_input_pswd, StandIn.smsCode("13900000009"));
        login.findViewById(R.id.dynamic_btn_dynamic).performClick();
        StandIn.settle();
        Intent next = StandIn.next(login);
        // A number that passes the code check leads next to SettingPasswordActivity.
        assertEquals(SettingPasswordActivity.class.getName(), next.getComponent().getClassName());

        SettingPasswordActivity password = Robolectric.buildActivity(SettingPasswordActivity.class, next).setup().get();
        TextView terms = (TextView) password.findViewById(R.id.tv_user_provision);
        ((Spanned) terms.getText()).getSpans(0, terms.length(), ClickableSpan.class)[0].onClick(terms);
        String page = ((MovementEntity) StandIn.next(password).getSerializableExtra("ARG_AD_OBJECT")).getWapURL();
        password.getAssets().open(page.replace("file:///android_asset/", "")).close(); // the terms page ships
        type(password, R.id.ed_pwd, "12345678");
        password.findViewById(R.id.btn_submit).performClick();
        // No settle comes before this check: an all-digit password such as 12345678 is refused
        // with a toast at once.
        assertEquals("密码不能为纯数字", ShadowToast.getTextOfLatestToast());
        type(password, R.id.ed_pwd, "abc12345");
        password.findViewById(R.id.btn_submit).performClick();
        StandIn.settle();
        // A letters-and-digits password completes the sign-up. The member holds the new number and
        // the ordinary member type, and the screen closes.
        assertTrue(DataManager.getInstance().isLoggedIn());
        assertEquals("13900000009", member().getMobile());
        assertEquals("普通会员", member().getMemberTypeName());
        assertTrue(password.isFinishing());

        DataManager.getInstance().setCredentialEntity(null);
        // The credential is cleared and the test logs in again with the new number and password,
        // which shows the password was kept on the account.
        StandIn.logIn("13900000009", "abc12345");
    }

    private static void assertInOrder(Activity activity, int... ids) {
        // Each neighbouring pair is checked: the upper view must be laid out with a height above
        // zero, and its bottom must not pass the lower view's top. For ids a, b, c the pairs are
        // (a, b) and (b, c); a single id checks nothing.
        for (int i = 1; i < ids.length; i++) {
            View above = activity.findViewById(ids[i - 1]), below = activity.findViewById(ids[i]);
            // The failure message is the resource name of the lower view in the pair.
            assertTrue(activity.getResources().getResourceName(ids[i]), above.getHeight() > 0 && above.getBottom() <= below.getTop());
        }
    }

    /** 我的 → 个人资料 at 480×800: one-line rows with their arrow, no lone 绑定; 修改密码 asks for the code beside the phone. */
    @Test
    @Config(qualifiers = "w320dp-h533dp-hdpi")
    public void theProfileRowsReadInOneLineAndLeadToTheReset() throws Exception {
        StandIn.logIn("13800000001", "secret1");
        MineInfoActivity info = Robolectric.buildActivity(MineInfoActivity.class).setup().get();
        StandIn.settle();
        CommonPreferenceView row = (CommonPreferenceView) info.findViewById(R.id.btn_reset_password);
        // hdpi density is 1.5, so 64dp is 96 pixels, the upper bound taken for a one-line row.
        float dp = info.getResources().getDisplayMetrics().density;
        // The row must be shown, be shorter than that bound and draw its arrow image. Its texts
        // form the failure message.
        assertTrue(StandIn.texts(row), row.isShown() && row.getHeight() > 0 && row.getHeight() < 64 * dp && row.getIvArrow().getDrawable() != null);
        // The standalone credit-card bind button must not be shown on the profile.
        assertFalse("no lone 绑定", info.findViewById(R.id.member_info_credit_live_button).isShown());
        row.performClick();
        Activity reset = StandIn.open(StandIn.next(info));
        // The reset screen must stack the phone, the code button and the code field top to bottom.
        assertInOrder(reset, R.id.reset_password_phone, R.id.reset_password_get_code, R.id.reset_verification_code);
    }

    private static PhoneRelatedActivity link(String mobile, boolean rightCode) throws Exception {
        // Opens the link screen from an intent with no extras.
        return link(new Intent(RuntimeEnvironment.getApplication(), PhoneRelatedActivity.class), mobile, rightCode);
    }

    private static PhoneRelatedActivity link(Intent intent, String mobile, boolean rightCode) throws Exception {
        // Fills and submits the link form from the given intent and returns the screen without
        // judging the outcome, so each caller checks success or failure itself.
        PhoneRelatedActivity phone = Robolectric.buildActivity(PhoneRelatedActivity.class, intent).setup().get();
        assertInOrder(phone, R.id.complete_input_phone, R.id.btn_get_validate_code, R.id.complete_input_code, R.id.btn_submit);
        // The sent-code line stays hidden until a code has been requested.
        assertFalse("no line until a code is sent", phone.findViewById(R.id.tv_send_code).isShown());
        type(phone, R.id.complete_input_phone, mobile);
        phone.findViewById(R.id.btn_get_validate_code).performClick();
        StandIn.settle();
        // The sent line masks all but the first three digits: 13900000007 shows as 139 followed by
        // four asterisks.
        assertTrue(StandIn.texts(phone), StandIn.texts(phone).contains("验证码已发送到 " + mobile.substring(0, 3) + "****"));
        // The right code comes from StandIn.smsCode; 000000 is typed when a wrong code is wanted.
        type(phone, R.id.complete_input_code, rightCode ? StandIn.smsCode(mobile) : "000000");
        phone.findViewById(R.id.btn_submit).performClick();
        StandIn.settle();
        return phone;
    }

    /** 关联手机 at 480×800 reads in fill order: the phone, 获取验证码, the code, 提交. */
    @Test
    @Config(qualifiers = "w320dp-h533dp-hdpi")
    public void aMemberLinksANewPhoneOrAfterAskingOneAnotherMemberHeld() throws Exception {
        StandIn.logIn("13800000001", "secret1");
        // Linking a number no one holds finishes the screen and sets the member's mobile.
        assertTrue(link("13900000007", true).isFinishing());
        assertEquals("13900000007", member().getMobile());

        // A wrong code for a number another member already holds is refused with a toast.
        link("13800000002", false);
        assertEquals("验证码错误", ShadowToast.getTextOfLatestToast());

        PhoneRelatedActivity phone = link("13800000002", true);
        AlertDialog ask = ShadowAlertDialog.getLatestAlertDialog();
        // With the right code, a registered number brings up a confirm dialog naming it. The
        // screen finishes only after the positive button.
        assertEquals("手机号13800000002已注册会员，需要关联到此帐号吗？", shadowOf(ask).getMessage().toString());
        ask.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        StandIn.settle();
        assertTrue(phone.isFinishing());
        assertEquals("13800000002", member().getMobile());
        // After the link the account keeps its own member name and takes the other number.
        assertEquals("张三", member().getMemberName());
    }

    /** From the start at 480×800: a visitor logs in on 我的, 我的订单 leads to 关联手机; linked, it is let in and books. */
    @Test
    @Config(qualifiers = "w320dp-h533dp-hdpi")
    public void aVisitorIsLedToLinkAPhoneAndThenBooks() throws Exception {
        // Two visitor accounts, each paired with a phone. The loop runs the full path for each,
        // and only the first takes the wrong-code detour.
        String[] accounts = { "visitor81", "visitor82" }, mobiles = { "13900000081", "13900000082" };
        SearchRequest stay = new SearchRequest();
        // Check-in is one day ahead and check-out two days ahead, at 86400000 ms per day.
        stay.setCheckInDate(System.currentTimeMillis() + 86400000L);
        stay.setCheckOutDate(System.currentTimeMillis() + 2 * 86400000L);
        for (int i = 0; i < accounts.length; i++) {
            // Each round starts logged out.
            DataManager.getInstance().setCredentialEntity(null);
            Activity main = StandIn.start();
            main.findViewById(R.id.rbFour).performClick();
            StandIn.settle();
            main.findViewById(R.id.btn_login).performClick();
            Activity sms = StandIn.open(StandIn.next(main));
            sms.findViewById(R.id.login_by_botao).performClick();
            Activity login = Robolectric.buildActivity(LoginNormalActivity.class, StandIn.next(sms)).setup().windowFocusChanged(true).get();
            type(login, R.id.login_input_account, accounts[i]);
            // Passwords follow the index: visitor81 uses guest81 and visitor82 uses guest82. The
            // expected names use the same i + 1.
            type(login, R.id.login_input_password, "guest8" + (i + 1));
            login.findViewById(R.id.login_btn_login).performClick();
            StandIn.settle();
            assertEquals("游客8" + (i + 1), member().getMemberName());
            main.findViewById(R.id.btn_mine_order).performClick();
            Intent related = StandIn.next(main);
            // For a visitor with no phone, the orders button starts PhoneRelatedActivity instead
            // of the order list.
            assertEquals(PhoneRelatedActivity.class.getName(), related.getComponent().getClassName());
            if (i == 0) { // a wrong code links nothing: still a visitor, whose order form cannot be sent
                link(related, mobiles[i], false);
                assertEquals("验证码错误", ShadowToast.getTextOfLatestToast());
                Activity form = StandIn.form(101, 0, stay, null);
                // Without a link the form must show its link prompt and a laid-out bind button,
                // and the submit button must be disabled.
                assertTrue(StandIn.texts(form), StandIn.texts(form).contains("去关联") && !form.findViewById(R.id.tv_submit).isEnabled()
                        && form.findViewById(R.id.btn_binding).getHeight() > 0);
            }
            // The same intent is reused, so the retry builds a fresh link screen.
            assertTrue(link(related, mobiles[i], true).isFinishing());
            assertEquals(mobiles[i], member().getMobile());
            main.findViewById(R.id.btn_mine_order).performClick();
            // Once linked, the same button opens the order list, and a booking can then be
            // submitted.
            assertEquals(ReservationListActivity.class.getName(), StandIn.next(main).getComponent().getClassName());
            Order order = StandIn.submit(StandIn.form(101, 0, stay, null));
            assertEquals("天河体育中心店", order.getChainName());
        }
    }

    /** Back from reading the SMS, the code just read verifies the phone. */
    @Test
    public void theCodeReadWhileAwayVerifiesThePhone() throws Exception {
        StandIn.logIn("13800000001", "secret1");
        // The controller is kept so the screen's lifecycle can be driven later.
        ActivityController<VerifyPhoneActivity> screen = Robolectric.buildActivity(VerifyPhoneActivity.class).setup();
        StandIn.settle();
        String code = StandIn.smsCode("13800000001");
        // The code is read first. The screen is then paused, stopped, restarted and resumed, as
        // when leaving to read the SMS and coming back, and the code is typed after the return.
        screen.pause().stop().restart().start().resume();
        StandIn.settle();
        type(screen.get(), R.id.dynamic_code, code);
        screen.get().findViewById(R.id.btn_submit).performClick();
        StandIn.settle();
        assertTrue(screen.get().isFinishing());
    }

    /** A visitor, whose account holds no phone, opens 修改密码 from 设置: the reset asks for the code. */
    @Test
    public void aVisitorWithoutAPhoneOpensThePasswordReset() throws Exception {
        // Logs in with a visitor account that holds no phone.
        StandIn.logIn("visitor81", "guest81");
        Activity setting = Robolectric.buildActivity(SettingActivity.class).setup().get();
        setting.findViewById(R.id.btn_reset_password).performClick();
        Activity reset = StandIn.open(StandIn.next(setting));
        // The reset must open FindPasswordActivity with its code field shown.
        assertTrue(reset instanceof FindPasswordActivity && reset.findViewById(R.id.input_validate).isShown());
    }

    /** A member whose saved login was never written (a failed write) logs out from 设置: the session ends and the screen closes. */
    @Test
    public void aMemberWhoseSavedLoginIsMissingStillLogsOut() throws Exception {
        StandIn.logIn("13800000001", "secret1");
        // Deleting member.model from the app's files removes the saved login without touching
        // DataManager.
        RuntimeEnvironment.getApplication().deleteFile("member.model");
        Activity setting = Robolectric.buildActivity(SettingActivity.class).setup().get();
        setting.findViewById(R.id.btn_log_out).performClick();
        // Logout is confirmed in a dialog, through the button with the app's dialog_btn_positive
        // id.
        ShadowDialog.getLatestDialog().findViewById(R.id.dialog_btn_positive).performClick();
        StandIn.settle();
        assertFalse(DataManager.getInstance().isLoggedIn());
        // The session ends and the settings screen closes even though the saved login was missing.
        assertTrue(setting.isFinishing());
    }
}
