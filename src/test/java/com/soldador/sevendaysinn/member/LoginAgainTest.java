package com.soldador.sevendaysinn.member;

import static com.soldador.sevendaysinn.Drive.texts;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.webkit.WebView;
import android.widget.LinearLayout;
import android.widget.ListView;

import com.gardavik.heloandroid.R;
import com.soldador.sevendaysinn.Drive;
import com.soldador.sevendaysinn.widget.WebActivity;

import org.junit.ClassRule;
import org.junit.Test;
import org.junit.rules.ExternalResource;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/** A refused call (here a wrong password) does not cost the member the login that follows it; the member's asset screens. */
@RunWith(RobolectricTestRunner.class)
public class LoginAgainTest {
    @ClassRule
    public static final ExternalResource SERVER = Drive.server();
    @ClassRule
    public static final ExternalResource PAGES = Drive.pages();

    @Test
    @Config(qualifiers = "w320dp-h533dp")
    public void wrongPasswordThenRightOneLeavesTheMemberLoggedIn() throws Exception {
        assertFalse(Drive.logIn("13800138000", "wrong123").isFinishing());
        assertTrue(Drive.logIn("13800138000", "secret123").isFinishing());

        // The member's assets come from member calls: 1200 points and 500 stored value in the seed.
        MemberAssetActivity assets = Drive.open(MemberAssetActivity.class);
        Drive.waitFor(() -> texts(assets).contains("1200"));
        assertTrue(texts(assets), texts(assets).contains("1200"));
        // 返现券 and 抵用券 each open their list with its rows right under the title bar (no empty strip).
        for (int row : new int[] {R.id.member_asset_refund_coupon, R.id.member_asset_voucher}) {
            assets.findViewById(row).performClick();
            AssetDetailActivity list = Drive.next(assets, AssetDetailActivity.class);
            Drive.settle();
            ListView rows = (ListView) list.findViewById(R.id.asset_detail_list);
            assertTrue(texts(list), rows.getChildCount() > 0 && rows.getTop() == list.findViewById(R.id.member_asset_detail_nav).getBottom());
            // No grey bar and no 积分兑换 under a list that is not the points.
            assertFalse(list.findViewById(R.id.asset_detail_title2).isShown() || list.findViewById(R.id.asset_detail_title_link).isShown());
        }
    }

    /** The member logged in from the launcher's home screen (which takes the server's start-up answer). */
    private static void logInFromHome(String user, String password) throws Exception {
        Drive.launch();
        assertTrue(Drive.logIn(user, password).isFinishing());
    }

    /** 积分 from 我的资产, once its partner cells show. */
    private static AssetDetailActivity points() throws Exception {
        MemberAssetActivity assets = Drive.open(MemberAssetActivity.class);
        assets.findViewById(R.id.member_asset_point).performClick();
        AssetDetailActivity points = Drive.next(assets, AssetDetailActivity.class);
        LinearLayout cells = (LinearLayout) points.findViewById(R.id.ll_btw_cells);
        Drive.waitFor(() -> cells.getChildCount() == 3);
        return points;
    }

    /** The page that from opens next. */
    private static String page(Activity from) throws Exception {
        WebActivity web = Drive.next(from, WebActivity.class);
        return shadowOf((WebView) web.findViewById(R.id.web)).getLastLoadedUrl();
    }

    @Test
    @Config(qualifiers = "w320dp-h533dp")
    public void thePointsPartnerCellsOpenTheirPages() throws Exception {
        logInFromHome("13800138000", "secret123");
        AssetDetailActivity points = points();
        LinearLayout cells = (LinearLayout) points.findViewById(R.id.ll_btw_cells);
        assertTrue(texts(points), texts(points).contains("|积分好礼|电影票|800积分|原价40元|咖啡券|300积分|原价15元|更多好礼|敬请期待|即将上线|"));
        for (int i = 0; i < 3; i++) {
            assertTrue(cells.getChildAt(i).getWidth() > 0 && cells.getChildAt(i).getHeight() > 0);
        }
        cells.getChildAt(0).performClick();
        assertTrue(page(points).endsWith("/partner/movie.html"));
        cells.getChildAt(1).performClick();
        assertTrue(page(points).endsWith("/partner/coffee.html"));
        // The cell that has no page yet opens nothing.
        cells.getChildAt(2).performClick();
        assertNull(shadowOf(points).getNextStartedActivity());
    }

    @Test
    @Config(qualifiers = "w320dp-h533dp")
    public void exchangePointsOpensTheFirstCellAndAnUnverifiedPhoneIsAskedToVerifyFirst() throws Exception {
        logInFromHome("13800138000", "secret123");
        AssetDetailActivity points = points();
        // A tap on 积分兑换 lands on its row (the words themselves take no touch).
        View link = points.findViewById(R.id.asset_detail_title_link), exchange = (View) link.getParent();
        assertTrue(link.isShown() && link.getHeight() > 0 && !link.isClickable());
        exchange.performClick();
        assertTrue(page(points).endsWith("/partner/movie.html"));
        // Back from the page the points load again; the cells are not doubled and 积分兑换 still opens the first.
        shadowOf(points).receiveResult(new Intent(points, WebActivity.class), Activity.RESULT_OK, null);
        Drive.settle();
        assertEquals(3, ((LinearLayout) points.findViewById(R.id.ll_btw_cells)).getChildCount());
        exchange.performClick();
        assertTrue(page(points).endsWith("/partner/movie.html"));

        // A member whose phone is not verified is asked to verify it first.
        assertTrue(Drive.logIn("13800138071", "secret701").isFinishing());
        AssetDetailActivity unverified = points();
        unverified.findViewById(R.id.asset_detail_title_ll).performClick();
        Drive.clickInDialog(unverified.getString(R.string.member_verify_phone_goto));
        Drive.next(unverified, VerifyPhoneActivity.class);
    }

    @Test
    @Config(qualifiers = "w320dp-h533dp")
    public void theExchangeRowOpensTheMembersCodesAndTreasures() throws Exception {
        logInFromHome("13800138000", "secret123");
        MemberAssetActivity assets = Drive.open(MemberAssetActivity.class);
        MySevenDaysActivity mine = Drive.open(MySevenDaysActivity.class);
        for (Activity from : new Activity[] {assets, mine}) {
            AssetItemView row = (AssetItemView) from.findViewById(R.id.member_asset_exchange);
            assertTrue(row.getHeight() > 0 && row.titleView.getText().toString().equals("兑换码"));
            row.performClick();
            TreasureDetailActivity list = Drive.next(from, TreasureDetailActivity.class);
            Drive.settle();
            assertTrue(texts(list), texts(list).contains("|延迟退房  LATE-2026|") && texts(list).contains("|免费早餐"));
            assertFalse(list.findViewById(R.id.asset_detail_title2).isShown() || list.findViewById(R.id.asset_detail_title_link).isShown());
        }
        // A member who holds none gets an empty list.
        assertTrue(Drive.logIn("13800138071", "secret701").isFinishing());
        MemberAssetActivity other = Drive.open(MemberAssetActivity.class);
        other.findViewById(R.id.member_asset_exchange).performClick();
        TreasureDetailActivity none = Drive.next(other, TreasureDetailActivity.class);
        Drive.settle();
        ListView rows = (ListView) none.findViewById(R.id.asset_detail_list);
        assertEquals(texts(none), 0, rows.getAdapter().getCount() - rows.getHeaderViewsCount());
    }
}
