package com.gardavik;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Intent;
import android.os.Handler;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Adapter;
import android.widget.EditText;
import android.widget.HeaderViewListAdapter;
import android.widget.ListView;
import android.widget.TextView;

import com.gardavik.http.DXAPIDataMode;
import com.gardavik.http.DXRequestUtils;
import com.gardavik.im.ui.FindFriendActivity;
import com.gardavik.im.ui.FriendActivity;
import com.gardavik.im.ui.SelectPhoneContacterActivity;
import com.gardavik.ui.home.AccountSettingActivity;
import com.gardavik.ui.home.FriendSearchResultActivity;
import com.gardavik.ui.home.PersonDetailActivity;
import com.gardavik.ui.home.SettingActivity;
import com.gardavik.ui.privilege.MyPrivilageActivity;
import com.gardavik.ui.privilege.SubbranchListActivity;
import com.gardavik.ui.user.Permit7DaysActivity;
import com.gardavik.ui.user.Register7DActivity;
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
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowToast;


import static com.gardavik.StandInServer.idle;
import static org.junit.Assert.assertEquals;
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

    @Rule
    public final StandInServer server = new StandInServer();
    private DXAPIDataMode mode;
    private final Handler handler = new Handler(Looper.getMainLooper());
    private final DXCacheApplication cache = (DXCacheApplication) RuntimeEnvironment.getApplication();

    @Before
    public void configure() throws Exception {
        mode = new DXAPIDataMode(cache);
        assertTrue(mode.loginConfiguration("{}", handler));
    }

    @Test
    public void logoutReturnsToTheLoggedOutMenu() throws Exception {
        assertTrue(mode.loginGardavik("13800000001", "123456", handler));
        SettingActivity setting = open(SettingActivity.class, new Intent());
        setting.findViewById(R.id.logout).performClick();
        ShadowAlertDialog.getLatestAlertDialog().getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        idle();
        assertNull(cache.getCurrentDxMember());
        assertEquals(View.VISIBLE, setting.findViewById(R.id.login).getVisibility());
        assertEquals(View.GONE, setting.findViewById(R.id.my_account).getVisibility());
    }

    @Test
    public void myAccountOfAMemberWithACheckedMobileOpensTheAccountSettings() throws Exception {
        assertTrue(mode.loginGardavik("13800000001", "123456", handler));
        SettingActivity setting = open(SettingActivity.class, new Intent());
        setting.findViewById(R.id.my_account).performClick();
        assertEquals(AccountSettingActivity.class.getName(), shadowOf(setting).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void privilegesListBothCouponsAndTheSharedOneOpensItsBranches() throws Exception {
        assertTrue(mode.loginGardavik("13800000001", "123456", handler));
        for (String activityID : new String[] {"1", "3"}) {
            assertNotNull(mode.useMyActivity(DXRequestUtils.useMyActivityRequest(activityID, "", "", 1, ""), handler));
        }
        MyPrivilageActivity privileges = open(MyPrivilageActivity.class, new Intent());
        ListView list = (ListView) privileges.findViewById(R.id.list_view);
        Adapter adapter = list.getAdapter() instanceof HeaderViewListAdapter
                ? ((HeaderViewListAdapter) list.getAdapter()).getWrappedAdapter() : list.getAdapter();
        assertEquals(2, adapter.getCount());
        View first = adapter.getView(0, null, list);
        View shared = adapter.getView(1, null, list);
        assertEquals("点心八折", ((TextView) first.findViewById(R.id.discount_title)).getText().toString());
        assertEquals("粤菜九折", ((TextView) shared.findViewById(R.id.discount_title)).getText().toString());

        shared.findViewById(R.id.discount_branch_list_layout).performClick();
        List<String> branches = rows(follow(privileges, SubbranchListActivity.class));
        assertEquals(2, branches.size());
        assertTrue(branches.toString(), branches.toString().contains("北京路粤菜馆") && branches.toString().contains("天河粤菜酒家"));
    }

    @Test
    public void privilegesOfAMemberWithoutCouponsSaySo() throws Exception {
        assertTrue(mode.loginGardavik("13800000001", "123456", handler));
        MyPrivilageActivity privileges = open(MyPrivilageActivity.class, new Intent());
        ViewGroup loading = (ViewGroup) ((ViewGroup) privileges.findViewById(R.id.myloadView)).getChildAt(0);
        assertEquals("您还没有领取或收藏优惠", ((TextView) loading.getChildAt(1)).getText().toString());
    }

    @Test
    public void aFriendShowsAsFriendAndOpensTheirFriends() throws Exception {
        assertTrue(mode.loginGardavik("13800000001", "123456", handler));
        PersonDetailActivity friend = open(PersonDetailActivity.class, new Intent().putExtra("memberID", "2"));
        assertEquals(View.GONE, friend.findViewById(R.id.btnParty).getVisibility());
        friend.findViewById(R.id.friend_layout).performClick();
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
        assertEquals(found, rows(follow(find, FriendSearchResultActivity.class)));
    }

    @Test
    public void microblogFriendsOfABoundMemberAreListed() throws Exception {
        assertTrue(mode.loginGardavik("13800000001", "123456", handler));
        assertNotNull(mode.bindSyncService("1", "token", "", handler));
        assertTrue(mode.loginGardavik("13800000001", "123456", handler));
        FindFriendActivity find = open(FindFriendActivity.class, new Intent());
        find.findViewById(R.id.from_sina_find_friend).performClick();
        assertEquals(Arrays.asList("阿芳", "老陈"), rows(follow(find, SelectPhoneContacterActivity.class)));
    }

    @Test
    public void aBrandMemberRetrievesThePasswordWithTheTextedCode() throws Exception {
        ToBindImmediatelyActivity login = open(ToBindImmediatelyActivity.class, new Intent().putExtra("brand", cache.getUpdateItem().getBrand()));
        login.findViewById(R.id.find_password).performClick();
        RetrievePasswordActivity retrieve = follow(login, RetrievePasswordActivity.class);
        PrintStream out = System.out;
        ByteArrayOutputStream log = new ByteArrayOutputStream();
        System.setOut(new PrintStream(log, true, "UTF-8"));
        try {
            ((EditText) retrieve.findViewById(R.id.dx_ui_form_field1)).setText("M1");
            retrieve.findViewById(R.id.dx_ui_form_submit).performClick();
            idle();
        } finally {
            System.setOut(out);
        }
        Matcher sms = Pattern.compile("SMS to 13800000001: verification code (\\d+)").matcher(log.toString("UTF-8"));
        assertTrue(log.toString("UTF-8"), sms.find());
        ((EditText) retrieve.findViewById(R.id.dx_ui_form_field3)).setText(sms.group(1));
        ((EditText) retrieve.findViewById(R.id.dx_ui_form_field4)).setText("new888");
        retrieve.findViewById(R.id.dx_ui_form_submit).performClick();
        idle();
        assertEquals(cache.getString(R.string.dx_ui_retrieve_changed), ShadowToast.getTextOfLatestToast());
        assertTrue(mode.loginGardavik("13800000001", "new888", handler));
    }

    @Test
    public void brandRegistrationRefusesAConfirmPasswordThatDiffers() throws Exception {
        Permit7DaysActivity permit = open(Permit7DaysActivity.class, new Intent().putExtra("brand", cache.getUpdateItem().getBrand()));
        permit.findViewById(R.id.register_7days).performClick();
        Register7DActivity register = follow(permit, Register7DActivity.class);
        EditText password = (EditText) register.findViewById(R.id.register_password);
        password.setText("abc123");
        ((EditText) register.findViewById(R.id.et_confirm_pwd)).setText("abc124");
        assertEquals("两次输入的密码不一致", ShadowToast.getTextOfLatestToast());
        assertEquals("", password.getText().toString());
    }

    private static <T extends Activity> T open(Class<T> screen, Intent intent) throws InterruptedException {
        T activity = Robolectric.buildActivity(screen, intent).setup().get();
        idle();
        return activity;
    }

    /** Opens the screen that the last one started, with the intent it started it with. */
    private static <T extends Activity> T follow(Activity from, Class<T> screen) throws InterruptedException {
        Intent next = shadowOf(from).getNextStartedActivity();
        assertEquals(screen.getName(), next.getComponent().getClassName());
        return open(screen, next);
    }

    /** The texts of the rows of a screen's list. */
    private static List<String> rows(Activity activity) {
        Adapter adapter = ((ListView) activity.findViewById(R.id.dx_ui_list)).getAdapter();
        List<String> rows = new ArrayList<String>();
        for (int i = 0; i < adapter.getCount(); i++) {
            rows.add(String.valueOf(adapter.getItem(i)));
        }
        return rows;
    }
}
