/*
 * Robolectric tests that drive the app's account, coupon, friend and notice screens end to end
 * against the StandInServer rule. Before each test, configure builds a DXAPIDataMode on the
 * running application and loads the login configuration. Each test then sets up server-side state
 * through the data mode's own calls, such as logins, claims, comments and friend requests. After
 * that it opens screens with open or fromMenu, taps their views, and moves to each next screen
 * with follow, which reads the intent the last screen started. The member held by
 * DXCacheApplication is the shared state that every login replaces and that the assertions read
 * back. idle() is called after each action whose result arrives from a request.
 */
package com.gardavik;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Notification;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;
import android.content.res.Resources;
import android.graphics.drawable.BitmapDrawable;
import android.os.Handler;
import android.os.Looper;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.Adapter;
import android.widget.Button;
import android.widget.EditText;
import android.widget.HeaderViewListAdapter;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import com.gardavik.constants.IMConstants;
import com.gardavik.http.DXAPIDataMode;
import com.gardavik.http.DXRequestUtils;
import com.gardavik.im.ui.FindFriendActivity;
import com.gardavik.im.ui.FriendActivity;
import com.gardavik.im.ui.FriendsCircleActivity;
import com.gardavik.im.ui.SelectPhoneContacterActivity;
import com.gardavik.im.util.IMUtils;
import com.gardavik.model.DXPoint;
import com.gardavik.model.Notify;
import com.gardavik.model.page.IPageList;
import com.gardavik.ui.DXActivity;
import com.gardavik.ui.MenuActivity;
import com.gardavik.ui.home.AccountSettingActivity;
import com.gardavik.ui.home.DXSetPasswordActivity;
import com.gardavik.ui.home.FriendSearchResultActivity;
import com.gardavik.ui.home.Get3rdPartAccountActivity;
import com.gardavik.ui.home.MessageListActivity;
import com.gardavik.ui.home.ModifyPhoneActivity;
import com.gardavik.ui.home.ModifyPhoneValidateCode;
import com.gardavik.ui.home.MyWalletActivity;
import com.gardavik.ui.home.NoticeficationListActivity;
import com.gardavik.ui.home.PersonDetailActivity;
import com.gardavik.ui.home.SettingActivity;
import com.gardavik.ui.home.SynchronizingSettingActivity;
import com.gardavik.ui.other.DXAdActivity;
import com.gardavik.ui.periphery.FootmarkDetailActivity;
import com.gardavik.ui.privilege.MyPrivilageActivity;
import com.gardavik.ui.privilege.PrivilageDetailsActivitty;
import com.gardavik.ui.privilege.SubbranchListActivity;
import com.gardavik.ui.user.Activation7DayPassPermitActivity;
import com.gardavik.ui.user.DXLoginActivity;
import com.gardavik.ui.user.DXRegisterActivity;
import com.gardavik.ui.user.Permit7DaysActivity;
import com.gardavik.ui.user.Register7DActivity;
import com.gardavik.ui.user.RegisterVerificationCodeActivity;
import com.gardavik.ui.user.RetrievePasswordActivity;
import com.gardavik.ui.user.ToBindImmediatelyActivity;
import com.gardavik.util.cache.DXCacheApplication;

import java.io.ByteArrayOutputStream;
import java.io.PrintStream;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowToast;


import static com.gardavik.StandInServer.idle;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * The account, privilege and friend jobs of com.gardavik, each opened as its caller opens it,
 * against the stand-in server: the session and the login come through the app's own calls.
 */
@RunWith(RobolectricTestRunner.class)
public class AccountJobsTest {

    /**
     * A new StandInServer per test, so claims, comments and changed passwords from one test never
     * carry into the next.
     */
    @Rule
    public final StandInServer server = new StandInServer();
    /**
     * Rebuilt in configure for every test and bound to the application cache, which is where
     * logins made through it store the current member.
     */
    private DXAPIDataMode mode;
    /**
     * Passed to every data-mode call; it posts to the main looper, which is also the thread the
     * screens run on.
     */
    private final Handler handler = new Handler(Looper.getMainLooper());
    /**
     * The running application itself, so the member a test logs in here is the same member that
     * each screen opened afterwards reads.
     */
    private final DXCacheApplication cache = (DXCacheApplication) RuntimeEnvironment.getApplication();

    @Before
    public void configure() throws Exception {
        mode = new DXAPIDataMode(cache);
        // Every login and register call below relies on this configuration being loaded first; the
        // assertTrue stops the test here if loading fails.
        assertTrue(mode.loginConfiguration("{}", handler));
    }

    @Test
    public void logoutReturnsToTheLoggedOutMenu() throws Exception {
        // Logging in through the data mode skips the login screen, so the settings screen opens
        // with a member already present.
        assertTrue(mode.loginGardavik("13800000001", "123456", handler));
        SettingActivity setting = open(SettingActivity.class, new Intent());
        setting.findViewById(R.id.logout).performClick();
        // Logout first asks for confirmation; only the positive button goes on to log out.
        ShadowAlertDialog.getLatestAlertDialog().getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        idle();
        // After the logout the cache holds no member, and the settings screen switches its rows in
        // place: login shows, my account is gone.
        assertNull(cache.getCurrentDxMember());
        assertEquals(View.VISIBLE, setting.findViewById(R.id.login).getVisibility());
        assertEquals(View.GONE, setting.findViewById(R.id.my_account).getVisibility());
    }

    @Test
    public void aMemberWhoLeftTheAppFromTheHomeAndCameBackLogsOut() throws Exception {
        cache.clearCacheData(); // the home's exit: the screens close, the process stays
        // Everything after this step matches the logout test above, so a failure here comes from
        // state that clearCacheData leaves behind in the process.
        assertTrue(mode.loginGardavik("13800000001", "123456", handler));
        SettingActivity setting = open(SettingActivity.class, new Intent());
        setting.findViewById(R.id.logout).performClick();
        ShadowAlertDialog.getLatestAlertDialog().getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        idle();
        assertNull(cache.getCurrentDxMember());
        assertEquals(View.VISIBLE, setting.findViewById(R.id.login).getVisibility());
    }

    @Test
    public void myAccountOfAMemberWithACheckedMobileOpensTheAccountSettings() throws Exception {
        assertTrue(mode.loginGardavik("13800000001", "123456", handler));
        SettingActivity setting = open(SettingActivity.class, new Intent());
        setting.findViewById(R.id.my_account).performClick();
        // getNextStartedActivity only reads the intent the tap started; the account screen itself
        // is never opened here.
        assertEquals(AccountSettingActivity.class.getName(), shadowOf(setting).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void aCheckedPhoneTurnsThePhoneCheckRowIntoMyAccount() throws Exception {
        // A freshly registered member has an unchecked phone, so the settings row reads as phone
        // verification instead of my account.
        assertTrue(mode.registerGardavik(DXRequestUtils.getRequestRegisterData("", "小新", "1", "abc123", "13900000009", ""), handler, "13900000009"));
        SettingActivity setting = fromMenu(R.id.setting_layout, SettingActivity.class);
        TextView account = (TextView) setting.findViewById(R.id.tv_my_account);
        assertEquals(cache.getString(R.string.str_phone_verification), account.getText().toString());
        setting.findViewById(R.id.my_account).performClick();
        // The intent is kept so the result of the phone screen can be handed back to the settings
        // screen later, through receiveResult.
        Intent phoneIntent = shadowOf(setting).getNextStartedActivity();
        RegisterVerificationCodeActivity phone = open(RegisterVerificationCodeActivity.class, phoneIntent);
        EditText number = (EditText) phone.findViewById(R.id.dx_ui_form_field1);
        number.setText("1390000");
        phone.findViewById(R.id.dx_ui_form_submit).performClick();
        // A seven-digit number is refused with a toast before any request is made, so no SMS is
        // printed.
        assertEquals(cache.getString(R.string.dx_ui_phone_error), ShadowToast.getTextOfLatestToast());
        number.setText("13900000009");
        // printedOnClick captures what the server prints while the request runs; group 1 of the
        // match is the code typed into the check screen below.
        Matcher sms = Pattern.compile("SMS to 13900000009: verification code (\\d+)").matcher(printedOnClick(phone.findViewById(R.id.dx_ui_form_submit)));
        assertTrue(sms.find());
        Intent codeIntent = shadowOf(phone).getNextStartedActivity();
        DXRegisterActivity check = open(DXRegisterActivity.class, codeIntent);
        assertEquals(Arrays.asList("验证码", "密码", "昵称"), Arrays.asList(((EditText) check.findViewById(R.id.verification_code)).getHint().toString(),
                ((EditText) check.findViewById(R.id.et_pwd)).getHint().toString(), ((EditText) check.findViewById(R.id.et_nickname)).getHint().toString()));
        check.findViewById(R.id.check_register_terms).performClick();
        // Only main-looper tasks are run here, because the terms dialog is shown by a posted task
        // and needs no server request.
        shadowOf(Looper.getMainLooper()).idle();
        TextView terms = (TextView) ShadowAlertDialog.getLatestAlertDialog().findViewById(R.id.terms);
        assertShown(terms);
        // The platform's own dialog title view, looked up by its system id, so its text colour can
        // be compared with the colour of the terms text.
        TextView title = (TextView) ShadowAlertDialog.getLatestAlertDialog().findViewById(Resources.getSystem().getIdentifier("alertTitle", "id", "android"));
        assertEquals("the terms read on the dark dialog as its title does", title.getCurrentTextColor(), terms.getCurrentTextColor());
        assertTrue(terms.getText().toString(), terms.getText().toString().contains("手机号码"));
        // The dialog is dismissed first, so the fields typed into next belong to the check screen
        // and not to the dialog.
        ShadowAlertDialog.getLatestAlertDialog().dismiss();
        ((EditText) check.findViewById(R.id.verification_code)).setText(sms.group(1));
        ((EditText) check.findViewById(R.id.et_pwd)).setText("abc123");
        ((EditText) check.findViewById(R.id.et_nickname)).setText("小新");
        check.findViewById(R.id.btn_next).performClick();
        idle();
        // Results are handed back from the innermost screen outward: the phone screen gets the
        // check screen's result first, and only then is its own result code read and passed to
        // settings.
        shadowOf(phone).receiveResult(codeIntent, shadowOf(check).getResultCode(), null);
        shadowOf(setting).receiveResult(phoneIntent, shadowOf(phone).getResultCode(), null);
        // The same TextView read before now shows my account, so the settings screen refreshes the
        // row without being reopened.
        assertEquals(cache.getString(R.string.str_my_account), account.getText().toString());
    }

    /**
     * A screen this tall gives the list room to lay out its first row, which assertShown needs,
     * since it requires a height above zero.
     */
    @Test
    @Config(qualifiers = "w411dp-h891dp")
    public void theWalletListsTheMembersCashBack() throws Exception {
        assertTrue(mode.loginGardavik("13800000001", "123456", handler));
        // Records a cash-back for member 1 before the wallet opens, so the wallet's list has a row
        // to show.
        assertNotNull(mode.activityUserFeedback(DXRequestUtils.activityUserFeedbackRequest("1", "DX0001", "88", "", "0", "0", "1", ""), handler));
        MyWalletActivity wallet = fromMenu(R.id.menu_apply_layout, MyWalletActivity.class);
        ListView list = (ListView) wallet.findViewById(R.id.wallet_listview);
        assertShown(list.getChildAt(0));
        assertEquals("北京路粤菜馆", ((TextView) list.getChildAt(0).findViewById(R.id.tvName)).getText().toString());
        // An unrelated hardware key is sent to check that it starts no other screen.
        wallet.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_VOLUME_UP));
        assertNull(shadowOf(wallet).getNextStartedActivity()); // the wallet stays
    }

    @Test
    @Config(qualifiers = "w411dp-h891dp")
    public void aFriendsReplyShowsInTheCircleAsANewMessage() throws Exception {
        assertTrue(mode.loginGardavik("13800000001", "123456", handler));
        // Before the other member replies, member 1's circle shows no new-message text.
        assertEquals("", ((TextView) fromMenu(R.id.appoint_layout, FriendsCircleActivity.class).findViewById(R.id.msg_text)).getText().toString());
        assertTrue(mode.loginGardavik("13800000002", "654321", handler));
        FriendsCircleActivity circle = fromMenu(R.id.appoint_layout, FriendsCircleActivity.class);
        assertShown(circle.findViewById(R.id.friendscircle_listview));
        assertFalse(circle.findViewById(R.id.comment_input).isShown());
        ListView list = (ListView) circle.findViewById(R.id.friendscircle_listview);
        // the newest footmark first: 小明's
        View reply = list.getChildAt(list.getHeaderViewsCount() - list.getFirstVisiblePosition()).findViewById(R.id.send_commnent_image);
        assertShown(reply);
        reply.performClick();
        idle();
        assertShown(circle.findViewById(R.id.comment_input));
        circle.findViewById(R.id.send_comment).performClick();
        // An empty comment is refused with a toast; the comment is then typed and sent a second
        // time.
        assertEquals(cache.getString(R.string.str_not_comments), ShadowToast.getTextOfLatestToast());
        ((EditText) circle.findViewById(R.id.comment_input)).setText("看着就好吃");
        circle.findViewById(R.id.send_comment).performClick();
        idle();

        // Logging back in as member 1 and opening a new circle screen is what brings in the reply
        // as one new message.
        assertTrue(mode.loginGardavik("13800000001", "123456", handler));
        circle = fromMenu(R.id.appoint_layout, FriendsCircleActivity.class);
        TextView news = (TextView) circle.findViewById(R.id.msg_text);
        assertShown(news);
        assertEquals("1条新消息", news.getText().toString());
    }

    @Test
    @Config(qualifiers = "w320dp-h533dp")
    public void repliesOnceReadStopCountingUntilANewOneArrives() throws Exception {
        assertTrue(mode.loginGardavik("13800000002", "654321", handler));
        assertNotNull(mode.addMessageComment("2", "看着就好吃", handler, new ArrayList<DXPoint>()));
        assertTrue(mode.loginGardavik("13800000001", "123456", handler));
        // the circle keeps its page in the member's cache, as the login screen sets it up
        IMConstants.initImCachePath(IMUtils.getKey("1"), cache);
        FriendsCircleActivity circle = fromMenu(R.id.appoint_layout, FriendsCircleActivity.class);
        // peekNextStartedActivity leaves the intent in the queue, so follow can still take it. The
        // copy named read is kept for receiveResult.
        circle.findViewById(R.id.msg_layout).performClick();
        Intent read = shadowOf(circle).peekNextStartedActivity();
        MessageListActivity replies = follow(circle, MessageListActivity.class);
        ListView list = (ListView) replies.findViewById(R.id.notice_list_listview);
        // Child at the header count is the first data row only while the list is not scrolled,
        // which holds for a list that has just opened.
        assertEquals("看着就好吃", ((TextView) list.getChildAt(list.getHeaderViewsCount()).findViewById(R.id.tvSign)).getText().toString());
        replies.findViewById(R.id.btn_back).performClick();
        // The message list's result code and result intent are given back to the circle, which is
        // how the circle learns that the replies were read.
        shadowOf(circle).receiveResult(read, shadowOf(replies).getResultCode(), shadowOf(replies).getResultIntent());
        // A newly opened circle hides the message bar once every reply has been read.
        assertFalse(fromMenu(R.id.appoint_layout, FriendsCircleActivity.class).findViewById(R.id.msg_layout).isShown());

        assertTrue(mode.loginGardavik("13800000002", "654321", handler));
        assertNotNull(mode.addMessageComment("2", "下次一起去", handler, new ArrayList<DXPoint>()));
        assertTrue(mode.loginGardavik("13800000001", "123456", handler));
        TextView news = (TextView) fromMenu(R.id.appoint_layout, FriendsCircleActivity.class).findViewById(R.id.msg_text);
        assertShown(news);
        // Only the reply sent after the reading counts: the result is 1 new message, not 2.
        assertEquals("1条新消息", news.getText().toString());
    }

    @Test
    public void privilegesListBothCouponsAndTheSharedOneOpensItsBranches() throws Exception {
        assertTrue(mode.loginGardavik("13800000001", "123456", handler));
        for (String activityID : new String[] {"1", "3"}) {
            // Member 1 claims the coupons with activity IDs 1 and 3, so two coupons are expected
            // in the list.
            assertNotNull(mode.useMyActivity(DXRequestUtils.useMyActivityRequest(activityID, "", "", 1, ""), handler));
        }
        MyPrivilageActivity privileges = open(MyPrivilageActivity.class, new Intent());
        ListView list = (ListView) privileges.findViewById(R.id.list_view);
        // The list may wrap its adapter in a HeaderViewListAdapter; unwrapping it keeps header and
        // footer views out of the count of 2.
        Adapter adapter = list.getAdapter() instanceof HeaderViewListAdapter
                ? ((HeaderViewListAdapter) list.getAdapter()).getWrappedAdapter() : list.getAdapter();
        assertEquals(2, adapter.getCount());
        // getView with no recycled view builds each row directly from the adapter, whether or not
        // the list has laid it out.
        View first = adapter.getView(0, null, list);
        View shared = adapter.getView(1, null, list);
        assertEquals("点心八折", ((TextView) first.findViewById(R.id.discount_title)).getText().toString());
        assertEquals("粤菜九折", ((TextView) shared.findViewById(R.id.discount_title)).getText().toString());

        // The second row is the shared coupon; tapping its branch area starts the branch list that
        // follow opens.
        shared.findViewById(R.id.discount_branch_list_layout).performClick();
        List<String> branches = rows(follow(privileges, SubbranchListActivity.class));
        assertEquals(2, branches.size());
        assertTrue(branches.toString(), branches.toString().contains("北京路粤菜馆") && branches.toString().contains("天河粤菜酒家"));
    }

    @Test
    @Config(qualifiers = "w320dp-h533dp")
    public void aCouponInMyPrivilegesIsTextedToTheNumberTyped() throws Exception {
        assertTrue(mode.loginGardavik("13800000001", "123456", handler));
        assertNotNull(mode.useMyActivity(DXRequestUtils.useMyActivityRequest("1", "", "", 1, ""), handler));
        MyPrivilageActivity privileges = open(MyPrivilageActivity.class, new Intent());
        // findViewById on the list returns the first matching view in its tree, which is the send
        // button of the first and only coupon row.
        privileges.findViewById(R.id.list_view).findViewById(R.id.send_discount).performClick();
        EditText number = (EditText) ShadowAlertDialog.getLatestAlertDialog().findViewById(R.id.privilege_ticket_details_dialog_edit);
        // The send dialog opens with the member's own number already filled in; it is replaced by
        // another number before sending.
        assertEquals("13800000001", number.getText().toString());
        number.setText("13900000008");
        // In this dialog the negative button is the one that sends, and the server prints the SMS
        // with the coupon's title and code.
        String sms = printedOnClick(ShadowAlertDialog.getLatestAlertDialog().getButton(AlertDialog.BUTTON_NEGATIVE));
        assertTrue(sms, sms.contains("SMS to 13900000008: 点心八折 DX0001"));
    }

    @Test
    public void privilegesOfAMemberWithoutCouponsSaySo() throws Exception {
        assertTrue(mode.loginGardavik("13800000001", "123456", handler));
        MyPrivilageActivity privileges = open(MyPrivilageActivity.class, new Intent());
        // The empty-list message is read by position: the second child of the first child of the
        // loading view.
        ViewGroup loading = (ViewGroup) ((ViewGroup) privileges.findViewById(R.id.myloadView)).getChildAt(0);
        assertEquals("您还没有领取或收藏优惠", ((TextView) loading.getChildAt(1)).getText().toString());
    }

    @Test
    public void aFriendShowsAsFriendAndOpensTheirFriends() throws Exception {
        assertTrue(mode.loginGardavik("13800000001", "123456", handler));
        PersonDetailActivity friend = open(PersonDetailActivity.class, new Intent().putExtra("memberID", "2"));
        // For a friend, the button that adds a friend is gone, and the favourites area holds just
        // its title.
        assertEquals(View.GONE, friend.findViewById(R.id.btnParty).getVisibility());
        ViewGroup collect = (ViewGroup) friend.findViewById(R.id.my_collect_layout);
        assertEquals(1, collect.getChildCount());
        assertEquals("TA的收藏", ((TextView) collect.getChildAt(0)).getText().toString());
        friend.findViewById(R.id.friend_layout).performClick();
        // Each row's text is the item's string form, which joins the nickname and the signature
        // with a newline.
        assertEquals(Arrays.asList("小明\n爱吃点心", "老陈\n吃遍越秀"), rows(follow(friend, FriendActivity.class)));
    }

    @Test
    public void findFriendRowsListTheMembersWhoCanBeFoundAndTheDaren() throws Exception {
        assertTrue(mode.loginGardavik("13800000001", "123456", handler));
        FindFriendActivity find = open(FindFriendActivity.class, new Intent());
        List<String> found = Arrays.asList("老陈\n吃遍越秀", "甜甜\n甜品地图");
        find.findViewById(R.id.from_soldador_find_friend).performClick();
        assertEquals(found, rows(follow(find, FriendSearchResultActivity.class)));
        find.findViewById(R.id.find_cate_daren).performClick();
        // Both entries lead to the same result screen showing the same two members.
        assertEquals(found, rows(follow(find, FriendSearchResultActivity.class)));
    }

    @Test
    public void theBrandsFriendRowsWithoutAMemberKeepTheScreen() throws Exception {
        // No login is made in this test, so these two taps run with no member at all, and the
        // screen must stay open.
        FindFriendActivity find = open(FindFriendActivity.class, new Intent());
        find.findViewById(R.id.from_seven_find_friend).performClick();
        find.findViewById(R.id.from_seven_city_friend).performClick();
        assertFalse(find.isFinishing());
    }

    @Test
    public void unboundMicroblogsAreListedAndTheSinaRowBindsThenListsTheFriends() throws Exception {
        assertTrue(mode.loginGardavik("13800000001", "123456", handler));
        SettingActivity setting = fromMenu(R.id.setting_layout, SettingActivity.class);
        setting.findViewById(R.id.synchronize).performClick();
        ListView services = (ListView) follow(setting, SynchronizingSettingActivity.class).findViewById(R.id.lst_sign_record);
        // 新浪微博 and 腾讯微博; 微信 is not installed
        assertEquals(2, services.getAdapter().getCount());
        // The second service row must be laid out with a height, not only present in the adapter.
        assertShown(services.getChildAt(1));

        FriendsCircleActivity circle = fromMenu(R.id.appoint_layout, FriendsCircleActivity.class);
        ((ViewGroup) circle.findViewById(R.id.tab_menu)).getChildAt(1).performClick();
        FindFriendActivity find = follow(circle, FindFriendActivity.class);
        find.findViewById(R.id.from_sina_find_friend).performClick();
        // The bind screen's intent is kept so its result can be handed back to the find screen
        // after binding.
        Intent bindIntent = shadowOf(find).getNextStartedActivity();
        Get3rdPartAccountActivity bind = open(Get3rdPartAccountActivity.class, bindIntent);
        bind.findViewById(R.id.dx_ui_form_submit).performClick();
        // Submitting with empty fields is refused with a toast before any request is made.
        assertEquals(cache.getString(R.string.dx_ui_login_input_empty), ShadowToast.getTextOfLatestToast());
        ((EditText) bind.findViewById(R.id.dx_ui_form_field1)).setText("xiaoming");
        ((EditText) bind.findViewById(R.id.dx_ui_form_field2)).setText("weibo123");
        bind.findViewById(R.id.dx_ui_form_submit).performClick();
        idle();
        // Once it has the bind screen's result, the find screen goes on to start the contact
        // selection that lists the friends.
        shadowOf(find).receiveResult(bindIntent, shadowOf(bind).getResultCode(), null);
        assertEquals(Arrays.asList("阿芳", "老陈"), rows(follow(find, SelectPhoneContacterActivity.class)));
    }

    @Test
    @Config(qualifiers = "w320dp-h533dp")
    public void aBoundMicroblogIsUnboundAfterTheMemberConfirms() throws Exception {
        assertTrue(mode.loginGardavik("13800000001", "123456", handler));
        // Binds service 1 on the server for member 1; the login that follows is what puts the
        // binding into the cached member.
        assertNotNull(mode.bindSyncService("1", "xiaoming", "weibo123", handler));
        // the next login brings the bound microblog
        assertTrue(mode.loginGardavik("13800000001", "123456", handler));
        SettingActivity setting = fromMenu(R.id.setting_layout, SettingActivity.class);
        setting.findViewById(R.id.synchronize).performClick();
        ListView services = (ListView) follow(setting, SynchronizingSettingActivity.class).findViewById(R.id.lst_sign_record);
        // Row 0 is the bound service; tapping it asks for confirmation before unbinding.
        services.performItemClick(services.getChildAt(0), 0, 0);
        AlertDialog ask = ShadowAlertDialog.getLatestAlertDialog();
        assertEquals("解除绑定", shadowOf(ask).getTitle().toString());
        assertEquals("确定解除新浪微博的绑定吗？", shadowOf(ask).getMessage().toString());
        ask.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        idle();
        assertEquals(cache.getString(R.string.str_revert_successed), ShadowToast.getTextOfLatestToast());
        // The cached member's first sync service is updated in place once the unbinding succeeds.
        assertFalse(cache.getCurrentDxMember().getSyncServices().get(0).isBinded());
    }

    @Test
    @Config(qualifiers = "w320dp-h533dp")
    public void aMemberChangesThePasswordInTheLabelledForm() throws Exception {
        AccountSettingActivity account = memberAccount();
        ListView rows = (ListView) account.findViewById(R.id.dx_ui_list);
        // Row 1 of the account list opens the password form; row 0, in the phone test below, opens
        // the phone change.
        rows.performItemClick(rows.getChildAt(1), 1, 1);
        DXSetPasswordActivity form = follow(account, DXSetPasswordActivity.class);
        EditText old = (EditText) form.findViewById(R.id.et_pw), fresh = (EditText) form.findViewById(R.id.et_pw_new), again = (EditText) form.findViewById(R.id.et_pw_again);
        assertEquals(Arrays.asList("原密码", "新密码", "确认新密码"), Arrays.asList(old.getHint().toString(), fresh.getHint().toString(), again.getHint().toString()));
        assertShown(again);
        old.setText("123456");
        fresh.setText("abc123");
        again.setText("abc124");
        form.findViewById(R.id.btn_next).performClick();
        // The mismatch is caught by the form itself with a toast; no request is sent until the
        // confirmation matches.
        assertEquals(cache.getString(R.string.str_password_different), ShadowToast.getTextOfLatestToast());
        again.setText("abc123");
        form.findViewById(R.id.btn_next).performClick();
        idle();
        assertTrue(form.isFinishing());
        // Logging in with the new password checks that the server really changed it, not only that
        // the form closed.
        assertTrue(mode.loginGardavik("13800000001", "abc123", handler));
    }

    @Test
    @Config(qualifiers = "w320dp-h533dp")
    public void aMemberChangesThePhoneWithTheTextedCode() throws Exception {
        AccountSettingActivity account = memberAccount();
        ListView rows = (ListView) account.findViewById(R.id.dx_ui_list);
        rows.performItemClick(rows.getChildAt(0), 0, 0);
        ModifyPhoneActivity phone = follow(account, ModifyPhoneActivity.class);
        assertEquals("手机号码", ((EditText) phone.findViewById(R.id.etPhone)).getHint().toString());
        ((EditText) phone.findViewById(R.id.etPhone)).setText("13900000007");
        // The SMS log gives the verification code for 13900000007 that the next screen needs.
        Matcher sms = Pattern.compile("SMS to 13900000007: verification code (\\d+)").matcher(printedOnClick(phone.findViewById(R.id.btn_next)));
        assertTrue(sms.find());
        ModifyPhoneValidateCode check = follow(phone, ModifyPhoneValidateCode.class);
        // The code field reuses the id etPhone from the phone screen; here it holds the code.
        EditText code = (EditText) check.findViewById(R.id.etPhone);
        assertShown(code);
        assertEquals("请输入验证码", code.getHint().toString());
        code.setText(sms.group(1));
        check.findViewById(R.id.btnNext).performClick();
        idle();
        assertTrue(check.isFinishing());
        // A successful check marks the cached member's mobile as valid.
        assertTrue(cache.getCurrentDxMember().isValidMobile());
    }

    /** A logged-in member's 我的账号, opened from the menu's settings. */
    private AccountSettingActivity memberAccount() throws Exception {
        // Every call logs member 1 in again, replacing whoever the cache held before.
        assertTrue(mode.loginGardavik("13800000001", "123456", handler));
        SettingActivity setting = fromMenu(R.id.setting_layout, SettingActivity.class);
        setting.findViewById(R.id.my_account).performClick();
        return follow(setting, AccountSettingActivity.class);
    }

    @Test
    @Config(qualifiers = "w320dp-h533dp")
    public void aClaimedCouponIsTextedToTheNumberGiven() throws Exception {
        assertTrue(mode.loginGardavik("13800000001", "123456", handler));
        assertNotNull(mode.useMyActivity(DXRequestUtils.useMyActivityRequest("1", "", "", 1, ""), handler));
        // The coupon screen is opened by activity ID; ID 1 is the coupon claimed just above.
        PrivilageDetailsActivitty coupon = open(PrivilageDetailsActivitty.class, new Intent().putExtra("activityID", "1"));
        View send = coupon.findViewById(R.id.send_mobile);
        assertShown(send);
        send.performClick();
        // Main-looper tasks are run so the send dialog is built and laid out before its fields are
        // read.
        shadowOf(Looper.getMainLooper()).idle();
        EditText number = (EditText) ShadowAlertDialog.getLatestAlertDialog().findViewById(R.id.privilege_ticket_details_dialog_edit);
        assertEquals("请输入手机号码", number.getHint().toString());
        ImageView contacts = (ImageView) ShadowAlertDialog.getLatestAlertDialog().findViewById(R.id.icon_pheon);
        // The contacts icon must have a picture and a laid-out height, not only exist.
        assertTrue(contacts.getDrawable() != null && contacts.getHeight() > 0);
        number.setText("1380000");
        ShadowAlertDialog.getLatestAlertDialog().getButton(AlertDialog.BUTTON_NEGATIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        // A seven-digit number is refused with a toast and nothing is sent.
        assertEquals("请输入正确的手机号码", ShadowToast.getTextOfLatestToast());
        // Tapping send again opens a new dialog, so the latest dialog is looked up again rather
        // than reusing the first one.
        send.performClick();
        ((EditText) ShadowAlertDialog.getLatestAlertDialog().findViewById(R.id.privilege_ticket_details_dialog_edit)).setText("13900000008");
        String sms = printedOnClick(ShadowAlertDialog.getLatestAlertDialog().getButton(AlertDialog.BUTTON_NEGATIVE));
        assertTrue(sms, sms.contains("SMS to 13900000008: 点心八折 DX0001"));
        assertEquals("发送成功.", ShadowToast.getTextOfLatestToast());
    }

    @Test
    @Config(qualifiers = "w320dp-h533dp")
    public void aFriendRequestAndACommentRaiseANoticeWhoseRowsOpenTheMemberAndTheFootmark() throws Exception {
        // 甜甜 greets 小明, whom she does not know yet
        assertTrue(mode.loginGardavik("13800000004", "444444", handler));
        PersonDetailActivity stranger = open(PersonDetailActivity.class, new Intent().putExtra("memberID", "1"));
        // Member 1 is not yet a friend of this member, so the add-friend button is shown and opens
        // a greeting dialog.
        stranger.findViewById(R.id.btnParty).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        AlertDialog greet = ShadowAlertDialog.getLatestAlertDialog();
        ((EditText) shadowOf(greet).getView()).setText("一起去吃甜品吧");
        greet.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        idle();
        // 阿芳 comments on 小明's footmark; an empty comment is refused
        assertTrue(mode.loginGardavik("13800000002", "654321", handler));
        FootmarkDetailActivity footmark = open(FootmarkDetailActivity.class, new Intent().putExtra("messageID", "2"));
        footmark.findViewById(R.id.send_comment).performClick();
        assertEquals(cache.getString(R.string.str_not_comments), ShadowToast.getTextOfLatestToast());
        ((EditText) footmark.findViewById(R.id.comment_input)).setText("虾饺我也爱吃");
        footmark.findViewById(R.id.send_comment).performClick();
        idle();

        // 小明's friends circle hears of them, and the status bar's notice opens their list
        assertTrue(mode.loginGardavik("13800000001", "123456", handler));
        // Opening the circle as member 1 starts the service that raises the notice, which
        // statusBarNotice then reads.
        fromMenu(R.id.appoint_layout, FriendsCircleActivity.class);
        // Two notices: the friend request and the comment.
        NoticeficationListActivity notices = open(NoticeficationListActivity.class, statusBarNotice("您有2条新通知"));
        ListView list = (ListView) notices.findViewById(R.id.notice_list_listview);
        assertShown(list.getChildAt(list.getHeaderViewsCount()));
        // The newest notice comes first, so the comment is at the first data row and the friend
        // request at the next one.
        assertEquals("阿芳评论了你的足迹", ((Notify) list.getItemAtPosition(list.getHeaderViewsCount())).getInfo());
        shadowOf(list).performItemClick(list.getHeaderViewsCount());
        assertEquals("虾饺不错", ((TextView) follow(notices, FootmarkDetailActivity.class).findViewById(R.id.check_in_info)).getText().toString());
        shadowOf(list).performItemClick(list.getHeaderViewsCount() + 1);
        PersonDetailActivity asking = follow(notices, PersonDetailActivity.class);
        // Opened from a pending request, the member screen's button offers to accept it.
        assertEquals(cache.getString(R.string.str_friend_pass), ((Button) asking.findViewById(R.id.btnParty)).getText().toString());

        // once read, the next screen raises no notice
        shadowOf(cache).clearStartedServices();
        fromMenu(R.id.appoint_layout, FriendsCircleActivity.class);
        assertNull(shadowOf(cache).getNextStartedService());
    }

    @Test
    public void aFootmarkWithoutCommentsOpenedByItsIdShowsItsText() throws Exception {
        assertTrue(mode.loginGardavik("13800000001", "123456", handler));
        FootmarkDetailActivity footmark = open(FootmarkDetailActivity.class, new Intent().putExtra("messageID", "1"));
        TextView text = (TextView) footmark.findViewById(R.id.check_in_info);
        assertShown(text);
        assertEquals("拿铁很好喝", text.getText().toString());
    }

    @Test
    public void olderNoticesThatCameBackEmptyKeepTheNoticesShown() throws Exception {
        // The first page of 30 covers all 21 notices, newest first, so index 20 is the oldest one,
        // the first friend request.
        List<IPageList> all = twentyOneNotices();
        NoticeficationListActivity notices = open(NoticeficationListActivity.class, new Intent());
        ListView list = (ListView) notices.findViewById(R.id.notice_list_listview);
        // the one older notice is deleted on another phone
        assertTrue(mode.deleteNotify(DXRequestUtils.deleteNotifyRequest(((Notify) all.get(20)).getId()), handler));
        list.findViewById(R.id.more_button_layout).performClick();
        idle();
        // Data rows are the count minus headers and footers. The 20 rows of the first page stay,
        // and the footer says there is no more.
        assertEquals(20, list.getCount() - list.getHeaderViewsCount() - list.getFooterViewsCount());
        assertEquals(cache.getString(R.string.str_not_more_content), ((TextView) list.findViewById(R.id.more_text)).getText().toString());
    }

    @Test
    public void aNoticeDeletedBeforeOlderOnesAreAskedForSkipsNone() throws Exception {
        twentyOneNotices();
        NoticeficationListActivity notices = open(NoticeficationListActivity.class, new Intent());
        ListView list = (ListView) notices.findViewById(R.id.notice_list_listview);
        int first = list.getHeaderViewsCount();
        // The long-click listener is called directly at the first data row, the newest notice,
        // with no row view.
        list.getOnItemLongClickListener().onItemLongClick(list, null, first, first);
        ShadowAlertDialog.getLatestAlertDialog().getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        idle();
        list.findViewById(R.id.more_button_layout).performClick();
        idle();
        assertEquals(20, list.getCount() - first - list.getFooterViewsCount());
        // After the delete, 19 rows are shown and 20 notices remain. The next page must bring the
        // oldest one, so the list has 20 rows again and row 19 is the first request.
        assertEquals("甜甜请求加你为好友: 你好", ((Notify) list.getItemAtPosition(first + 19)).getInfo());
    }

    /** 小明 (logged in) gets 甜甜's friend request 你好, then 20 more: his notices, the newest first. */
    private List<IPageList> twentyOneNotices() throws Exception {
        assertTrue(mode.loginGardavik("13800000004", "444444", handler));
        // i runs from 0 to 20: that is 21 requests, with only the first one carrying 你好. Every
        // call must return 0.
        for (int i = 0; i <= 20; i++) {
            assertEquals(0, mode.addFriendByID(DXRequestUtils.addFriendByIDRequest("1", i == 0 ? "你好" : "第" + i + "次"), handler));
        }
        assertTrue(mode.loginGardavik("13800000001", "123456", handler));
        return mode.getMemberNotifyList(DXRequestUtils.getMemberNotifyListRequest("1", 1, 30), handler).getList();
    }

    /** The service that the screen started raises its status-bar notice with the text; the intent the notice's tap starts. */
    private Intent statusBarNotice(String text) {
        Intent started = shadowOf(cache).getNextStartedService();
        assertNotNull("no notice raised", started);
        // The started intent drives the notification service directly: create, then one start
        // command with flags 0 and start id 1.
        Robolectric.buildService(DXActivity.NewMessageNotification.class, started).create().startCommand(0, 1);
        List<Notification> shown = shadowOf((NotificationManager) cache.getSystemService(Context.NOTIFICATION_SERVICE)).getAllNotifications();
        // Exactly one notice is shown, and its ticker text must match the expected text.
        assertEquals(1, shown.size());
        assertEquals(text, shown.get(0).tickerText.toString());
        // a phone refuses a notice's intent that is not marked immutable or mutable (target SDK 31 on)
        assertTrue(shadowOf(shown.get(0).contentIntent).isImmutable());
        // The saved intent is the one a tap on the notice would start, so the caller can open the
        // screen with it.
        return shadowOf(shown.get(0).contentIntent).getSavedIntent();
    }

    @Test
    @Config(qualifiers = "w320dp-h533dp")
    public void aClaimedCouponShowsItsBarcodeAnExpiredOneReadsSoAndOneTakenByOthersIsGone() throws Exception {
        // 阿芳 takes the one 首映免费票 there was
        assertTrue(mode.loginGardavik("13800000002", "654321", handler));
        // Activity 72 has a single coupon, so after this claim it is gone for everyone else.
        assertNotNull(mode.useMyActivity(DXRequestUtils.useMyActivityRequest("72", "", "", 1, ""), handler));
        assertTrue(mode.loginGardavik("13800000001", "123456", handler));
        PrivilageDetailsActivitty popcorn = open(PrivilageDetailsActivitty.class, new Intent().putExtra("activityID", "74"));
        // Coupon 74 is not yet claimed, so no code is shown until the status text is tapped.
        assertFalse(popcorn.findViewById(R.id.activity_code).isShown());
        popcorn.findViewById(R.id.status_textview).performClick(); // 领取优惠
        idle();
        // Coupon 75 is claimed through the data mode, so both ways of claiming are checked in the
        // loop below.
        assertNotNull(mode.useMyActivity(DXRequestUtils.useMyActivityRequest("75", "", "", 1, ""), handler));
        for (String code : new String[] {"DX0074", "DX0075"}) {
            // substring(4) drops the DX00 prefix: DX0074 gives activity ID 74.
            PrivilageDetailsActivitty claimed = open(PrivilageDetailsActivitty.class, new Intent().putExtra("activityID", code.substring(4)));
            ImageView barcode = (ImageView) claimed.findViewById(R.id.activity_img);
            // Up to ten rounds of idle, stopping as soon as the barcode picture is a bitmap, since
            // it arrives after the screen opens.
            for (int i = 0; i < 10 && !(barcode.getDrawable() instanceof BitmapDrawable); i++) {
                idle(); // the barcode's picture
            }
            assertShown(barcode);
            // a bar for each bit of the code, as the stand-in draws it
            assertEquals(16 + code.length() * 16, ((BitmapDrawable) barcode.getDrawable()).getBitmap().getWidth());
            assertEquals("优惠码 : " + code, ((TextView) claimed.findViewById(R.id.activity_code)).getText().toString());
        }
        // Each entry is an activity ID, its status text and its claim count: 71 is expired with 0
        // claims, and 72 is gone with the 1 claim made above.
        for (String[] coupon : new String[][] {{"71", "已过期", "0"}, {"72", "已领光", "1"}}) {
            PrivilageDetailsActivitty over = open(PrivilageDetailsActivitty.class, new Intent().putExtra("activityID", coupon[0]));
            TextView status = (TextView) over.findViewById(R.id.status_textview);
            assertShown(status);
            assertEquals(coupon[1], status.getText().toString());
            assertEquals("已有" + coupon[2] + "人领取", ((TextView) over.findViewById(R.id.activity_usedCount)).getText().toString());
            assertFalse(over.findViewById(R.id.activity_code).isShown());
        }
    }

    @Test
    @Config(qualifiers = "w320dp-h533dp")
    public void hidingAFriendShowsInTheFriendsMenu() throws Exception {
        assertTrue(mode.loginGardavik("13800000001", "123456", handler));
        PersonDetailActivity friend = open(PersonDetailActivity.class, new Intent().putExtra("memberID", "2"));
        Button more = (Button) friend.findViewById(R.id.btn_next);
        assertShown(more);
        assertEquals("更多", more.getText().toString());
        more.performClick();
        // Item 1 of the more menu toggles hiding; clicking it hides member 2.
        assertEquals("隐藏好友", menuItems().get(1));
        shadowOf(ShadowAlertDialog.getLatestAlertDialog()).clickOnItem(1);
        idle();
        assertEquals(View.VISIBLE, friend.findViewById(R.id.iv_friend_invisible).getVisibility());
        // A newly opened screen of the same friend keeps the hidden mark, and the menu now offers
        // to undo it.
        PersonDetailActivity again = open(PersonDetailActivity.class, new Intent().putExtra("memberID", "2"));
        assertShown(again.findViewById(R.id.iv_friend_invisible));
        again.findViewById(R.id.btn_next).performClick();
        assertEquals("取消隐藏", menuItems().get(1));
    }

    @Test
    @Config(qualifiers = "w320dp-h533dp")
    public void anUnverifiedBrandMemberActivatesWithThePointPassword() throws Exception {
        // The brand login screen takes its brand from the app's update item.
        ToBindImmediatelyActivity login = open(ToBindImmediatelyActivity.class, new Intent().putExtra("brand", cache.getUpdateItem().getBrand()));
        ((EditText) login.findViewById(R.id.et_username)).setText("M4");
        ((EditText) login.findViewById(R.id.et_pwd)).setText("444444");
        login.findViewById(R.id.btn_thirdpart_login_button).performClick();
        idle();
        // An unverified member's first login logs no one in and starts the activation screen
        // instead.
        assertNull(cache.getCurrentDxMember());
        Activation7DayPassPermitActivity activation = follow(login, Activation7DayPassPermitActivity.class);
        assertEquals("首次登录请输入积分密码激活会员", ((TextView) activation.findViewById(R.id.permit_tvid)).getText().toString());
        EditText point = (EditText) activation.findViewById(R.id.permit_edit);
        assertEquals("请输入积分密码", point.getHint().toString());
        point.setText("000000");
        activation.findViewById(R.id.permit_btn).performClick();
        idle();
        assertNull(cache.getCurrentDxMember());
        // A wrong point password keeps the screen open with no member; the right one logs in and
        // closes it.
        assertFalse(activation.isFinishing());
        point.setText("246810");
        activation.findViewById(R.id.permit_btn).performClick();
        idle();
        assertEquals("甜甜", cache.getCurrentDxMember().getNick());
        assertTrue(activation.isFinishing());
    }

    @Test
    public void aMemberRetrievesTheOwnPasswordAndLogsInWithTheTextedOne() throws Exception {
        // With no member, the nickname row of the menu opens the login screen.
        DXLoginActivity login = fromMenu(R.id.user_nickname, DXLoginActivity.class);
        login.findViewById(R.id.dx_ui_login_forget).performClick();
        RetrievePasswordActivity retrieve = follow(login, RetrievePasswordActivity.class);
        retrieve.findViewById(R.id.dx_ui_form_submit).performClick();
        // An empty phone field is refused with a toast before any request is made.
        assertEquals(cache.getString(R.string.dx_ui_phone_error), ShadowToast.getTextOfLatestToast());
        ((EditText) retrieve.findViewById(R.id.dx_ui_form_field1)).setText("13800000001");
        Matcher sms = Pattern.compile("SMS to 13800000001: new password (\\d+)").matcher(printedOnClick(retrieve.findViewById(R.id.dx_ui_form_submit)));
        assertEquals(cache.getString(R.string.dx_ui_retrieve_sent), ShadowToast.getTextOfLatestToast());
        assertTrue(sms.find());
        ((EditText) login.findViewById(R.id.dx_ui_login_username)).setText("13800000001");
        ((EditText) login.findViewById(R.id.dx_ui_login_password)).setText(sms.group(1));
        login.findViewById(R.id.dx_ui_login_button).performClick();
        idle();
        assertEquals("小明", cache.getCurrentDxMember().getNick());
    }

    @Test
    public void aBrandMemberRetrievesThePasswordWithTheTextedCode() throws Exception {
        ToBindImmediatelyActivity login = open(ToBindImmediatelyActivity.class, new Intent().putExtra("brand", cache.getUpdateItem().getBrand()));
        login.findViewById(R.id.find_password).performClick();
        RetrievePasswordActivity retrieve = follow(login, RetrievePasswordActivity.class);
        ((EditText) retrieve.findViewById(R.id.dx_ui_form_field1)).setText("M1");
        // The brand member is identified by member number M1, but the SMS goes to that member's
        // phone, 13800000001.
        Matcher sms = Pattern.compile("SMS to 13800000001: verification code (\\d+)").matcher(printedOnClick(retrieve.findViewById(R.id.dx_ui_form_submit)));
        assertTrue(sms.find());
        ((EditText) retrieve.findViewById(R.id.dx_ui_form_field3)).setText(sms.group(1));
        ((EditText) retrieve.findViewById(R.id.dx_ui_form_field4)).setText("new888");
        retrieve.findViewById(R.id.dx_ui_form_submit).performClick();
        idle();
        assertEquals(cache.getString(R.string.dx_ui_retrieve_changed), ShadowToast.getTextOfLatestToast());
        // Logging in through the data mode with the new password checks the change on the server.
        assertTrue(mode.loginGardavik("13800000001", "new888", handler));
    }

    @Test
    public void aBrandMemberLogsInWithTheMemberNumber() throws Exception {
        ToBindImmediatelyActivity login = open(ToBindImmediatelyActivity.class, new Intent().putExtra("brand", cache.getUpdateItem().getBrand()));
        ((EditText) login.findViewById(R.id.et_username)).setText("M1");
        ((EditText) login.findViewById(R.id.et_pwd)).setText("12345");
        login.findViewById(R.id.btn_thirdpart_login_button).performClick();
        idle();
        // A wrong password logs no one in and leaves the screen open for a second try.
        assertNull(cache.getCurrentDxMember());
        ((EditText) login.findViewById(R.id.et_pwd)).setText("123456");
        login.findViewById(R.id.btn_thirdpart_login_button).performClick();
        idle();
        assertEquals("小明", cache.getCurrentDxMember().getNick());
        assertTrue(login.isFinishing());
    }

    @Test
    @Config(qualifiers = "w320dp-h533dp")
    public void brandRegistrationShowsItsButtonAndRegistersTheMember() throws Exception {
        Permit7DaysActivity permit = open(Permit7DaysActivity.class, new Intent().putExtra("brand", cache.getUpdateItem().getBrand()));
        permit.findViewById(R.id.register_7days).performClick();
        Register7DActivity register = follow(permit, Register7DActivity.class);
        // The email field stays hidden on the brand form.
        assertFalse(register.findViewById(R.id.register_email).isShown());
        ((EditText) register.findViewById(R.id.register_name)).setText("张三");
        ((EditText) register.findViewById(R.id.register_phone)).setText("13900000077");
        ((EditText) register.findViewById(R.id.register_password)).setText("abc123");
        ((EditText) register.findViewById(R.id.et_confirm_pwd)).setText("abc123");
        View send = register.findViewById(R.id.agree_register_btn);
        assertShown(send);
        send.performClick();
        // The ID number is checked last on the client: every other field is filled, and the toast
        // names only the ID number.
        assertEquals("证件号码不能为空", ShadowToast.getTextOfLatestToast());
        ((EditText) register.findViewById(R.id.card_num)).setText("440101199001011234");
        send.performClick();
        idle();
        assertEquals("张三", cache.getCurrentDxMember().getNick());
        assertTrue(register.isFinishing());
    }

    @Test
    @Config(qualifiers = "w320dp-h533dp")
    public void theBrandsTermsOpenFromItsRegistrationForm() throws Exception {
        Permit7DaysActivity permit = open(Permit7DaysActivity.class, new Intent().putExtra("brand", cache.getUpdateItem().getBrand()));
        permit.findViewById(R.id.register_7days).performClick();
        Register7DActivity register = follow(permit, Register7DActivity.class);
        TextView terms = (TextView) register.findViewById(R.id.checkDXlaw);
        assertShown(terms);
        assertEquals(cache.getString(R.string.str_terms_hint), terms.getText().toString());
        terms.performClick();
        DXAdActivity page = follow(register, DXAdActivity.class);
        // The web view's last loaded address is passed to StandInServer.page to get the page text
        // it serves.
        String url = shadowOf((WebView) page.findViewById(R.id.webview)).getLastLoadedUrl();
        assertTrue(StandInServer.page(url).contains("积分一年内有效"));
    }

    @Test
    public void brandRegistrationRefusesAConfirmPasswordThatDiffers() throws Exception {
        Permit7DaysActivity permit = open(Permit7DaysActivity.class, new Intent().putExtra("brand", cache.getUpdateItem().getBrand()));
        permit.findViewById(R.id.register_7days).performClick();
        Register7DActivity register = follow(permit, Register7DActivity.class);
        EditText password = (EditText) register.findViewById(R.id.register_password);
        password.setText("abc123");
        ((EditText) register.findViewById(R.id.et_confirm_pwd)).setText("abc124");
        // The check runs as soon as the confirmation is typed, with no tap: a toast shows and the
        // password field is emptied.
        assertEquals("两次输入的密码不一致", ShadowToast.getTextOfLatestToast());
        assertEquals("", password.getText().toString());
    }

    private static <T extends Activity> T open(Class<T> screen, Intent intent) throws InterruptedException {
        // setup takes the screen through creation to resumed and visible; the idle that follows
        // lets requests made on opening finish before the caller reads views.
        T activity = Robolectric.buildActivity(screen, intent).setup().get();
        idle();
        return activity;
    }

    /** Opens the side menu as the member sees it and taps the row: the screen that it opens. */
    private static <T extends Activity> T fromMenu(int row, Class<T> screen) throws InterruptedException {
        // A new menu screen is opened on each call, so it reflects whichever member is logged in
        // at that moment.
        MenuActivity menu = open(MenuActivity.class, new Intent());
        menu.findViewById(row).performClick();
        return follow(menu, screen);
    }

    /** What the stand-in prints (its SMS log) while the button's request runs. */
    private static String printedOnClick(View button) throws Exception {
        PrintStream out = System.out;
        ByteArrayOutputStream log = new ByteArrayOutputStream();
        // Output is captured as UTF-8 and decoded the same way, so Chinese coupon titles match;
        // the print stream flushes on every write.
        System.setOut(new PrintStream(log, true, "UTF-8"));
        try {
            button.performClick();
            idle();
        } finally {
            // System.out is restored in finally, so a failing click does not leave later tests
            // writing into this buffer.
            System.setOut(out);
        }
        return log.toString("UTF-8");
    }

    /** The items of the menu dialog that shows. */
    private static List<String> menuItems() {
        ListView items = ShadowAlertDialog.getLatestAlertDialog().getListView();
        List<String> texts = new ArrayList<String>();
        // Each item's string form is taken, the same way rows reads the list items below.
        for (int i = 0; i < items.getAdapter().getCount(); i++) {
            texts.add(String.valueOf(items.getAdapter().getItem(i)));
        }
        return texts;
    }

    private static void assertShown(View view) {
        // isShown alone is true for a view that was never laid out; the height check also requires
        // that it was given a size.
        assertTrue(view.isShown() && view.getHeight() > 0);
    }

    /** Opens the screen that the last one started, with the intent it started it with. */
    private static <T extends Activity> T follow(Activity from, Class<T> screen) throws InterruptedException {
        // getNextStartedActivity removes the intent from the queue, so each started screen can be
        // followed only once.
        Intent next = shadowOf(from).getNextStartedActivity();
        // Checking the class name first makes a wrong next screen fail here with both names,
        // instead of at the cast.
        assertEquals(screen.getName(), next.getComponent().getClassName());
        return open(screen, next);
    }

    /** The texts of the rows of a screen's list. */
    private static List<String> rows(Activity activity) {
        // Every list screen read this way must use the id dx_ui_list; each row is the string form
        // of its adapter item.
        Adapter adapter = ((ListView) activity.findViewById(R.id.dx_ui_list)).getAdapter();
        List<String> rows = new ArrayList<String>();
        for (int i = 0; i < adapter.getCount(); i++) {
            rows.add(String.valueOf(adapter.getItem(i)));
        }
        return rows;
    }
}
