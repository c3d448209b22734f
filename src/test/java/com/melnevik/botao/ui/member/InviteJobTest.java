/*
 * Tests invite codes under Robolectric: entering them on MineBillDetailActivity's coupons page,
 * the inviter's list of whom they invited, and the Mine tab's coupon count. Tests log in through
 * StandIn, open screens by intent, and enter codes with the enter helper, which settles before
 * returning. Callers can therefore check toasts and lists straight after it. The class-level
 * @Config puts every test on a 320dp by 533dp hdpi screen, 480 by 800 pixels.
 */
package com.melnevik.botao.ui.member;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.widget.AbsListView;
import android.widget.EditText;
import android.widget.ListView;

import com.gardavik.heloandroid.R;
import com.melnevik.botao.StandIn;
import com.melnevik.botao.model.DataManager;
import com.melnevik.botao.ui.MainActivity;
import com.melnevik.botao.ui.view.MemberDatumView;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

/** An invite code entered on the coupons page, and the inviter's page that lists whom they invited. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w320dp-h533dp-hdpi")
public class InviteJobTest {

    @Rule
    public final StandIn server = new StandIn();

    private static void enter(Activity coupons, String code) throws Exception {
        ((EditText) coupons.findViewById(R.id.input_invite_code)).setText(code);
        coupons.findViewById(R.id.conversion_btn).performClick();
        // Settling inside the helper lets every caller assert straight after entering a code.
        StandIn.settle();
    }

    @Test
    public void aCodeEnteredGivesACouponAndShowsOnTheInvitersPage() throws Exception {
        StandIn.logIn("13800000002", "secret2");
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), MineBillDetailActivity.class);
        intent.putExtra("DETAIL_TYPE", MineBillDetailActivity.BILL_DETAIL_TYPE_COUPONS);
        Activity coupons = StandIn.open(intent);
        enter(coupons, "M9");
        assertEquals("邀请码无效", StandIn.toast());
        // The unknown code M9 was refused above. The valid code M1 must add the invite coupon row.
        enter(coupons, "M1");
        String rows = StandIn.rows((ListView) coupons.findViewById(R.id.v_listview));
        assertTrue(rows, rows.contains("邀请好礼"));
        // Entering M1 a second time is refused as already used.
        enter(coupons, "M1");
        assertEquals("您已使用过邀请码", StandIn.toast());

        // Switches to the inviter: the credential is cleared before their login, and the same
        // intent reopens the coupons page for them.
        DataManager.getInstance().setCredentialEntity(null);
        StandIn.logIn("13800000001", "secret1");
        coupons = StandIn.open(intent); // fewer than 5 coupons: the whole list, then the footnote, no spinner
        String two = StandIn.texts(coupons);
        assertTrue(two, two.contains("返现券") && two.contains("现金券") && two.contains("优惠券不能兑换现金") && !two.contains("正在加载"));
        assertFalse(coupons.findViewById(R.id.list_load_footer_progress).isShown());
        Activity invites = StandIn.open(new Intent(RuntimeEnvironment.getApplication(), RecommendMemberActivity.class));
        // Header texts and list rows are joined so one check covers the code, the reward, the
        // invitee's line and the amount.
        String shown = StandIn.texts(invites) + StandIn.rows((ListView) invites.findViewById(R.id.recommend_member_list));
        // The newline after the invitee's name requires the name to end its own line.
        assertTrue(shown, shown.contains("M1") && shown.contains("80元储值金") && shown.contains("李四\n") && shown.contains("80.0元"));
    }

    /** Back on 我的 after a code is entered, the coupons tile counts the coupon it gave. */
    @Test
    public void theMineTabCountsTheCouponACodeGave() throws Exception {
        StandIn.logIn("13800000002", "secret2");
        // Opens MainActivity with ARG_CURRENT_PAGE 3, where the coupon tile is found.
        Activity main = StandIn.open(new Intent(RuntimeEnvironment.getApplication(), MainActivity.class).putExtra("ARG_CURRENT_PAGE", 3));
        MemberDatumView tile = (MemberDatumView) main.findViewById(R.id.member_datum_my_ticket);
        // The tile reads 0 before any code is entered.
        assertEquals("0", tile.getTvVal().getText().toString());
        tile.performClick();
        Intent started = StandIn.next(main);
        Activity coupons = StandIn.open(started);
        enter(coupons, "M1");
        coupons.finish();
        // The coupons screen is finished, and its result code and intent are handed to the main
        // screen through receiveResult on the intent that started it. The tile must then count the
        // new coupon.
        shadowOf(main).receiveResult(started, shadowOf(coupons).getResultCode(), shadowOf(coupons).getResultIntent());
        assertEquals("1", tile.getTvVal().getText().toString());
    }

    /** 28 coupons of both kinds all show; scrolled to their end, a code adds its coupon to the list. */
    @Test
    public void manyCouponsShowWholeAndACodeEnteredAtTheirEndAddsOne() throws Exception {
        StandIn.logIn("13800000085", "secret85");
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), MineBillDetailActivity.class);
        intent.putExtra("DETAIL_TYPE", MineBillDetailActivity.BILL_DETAIL_TYPE_COUPONS);
        Activity coupons = StandIn.open(intent);
        ListView list = (ListView) coupons.findViewById(R.id.v_listview);
        // Footer views are subtracted, so only coupon rows are counted.
        assertEquals(28, list.getCount() - list.getFooterViewsCount());
        list.setSelection(list.getCount() - 1);
        StandIn.settle();
        // The last position is selected, then an idle scroll state is sent straight to the list's
        // scroll listener, as a scroll to the end would send it.
        shadowOf(list).getOnScrollListener().onScrollStateChanged(list, AbsListView.OnScrollListener.SCROLL_STATE_IDLE);
        StandIn.settle();
        enter(coupons, "M2");
        assertTrue(list.isShown());
        // After a code entered there, the list must still be shown and hold 29 coupon rows: the 28
        // plus the one the code gave.
        assertEquals(29, list.getCount() - list.getFooterViewsCount());
    }
}
