package com.soldador.sevendaysinn.member;

import static com.soldador.sevendaysinn.Drive.texts;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.widget.ListView;

import com.gardavik.heloandroid.R;
import com.soldador.sevendaysinn.Drive;

import org.junit.ClassRule;
import org.junit.Test;
import org.junit.rules.ExternalResource;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/** A refused call (here a wrong password) does not cost the member the login that follows it. */
@RunWith(RobolectricTestRunner.class)
public class LoginAgainTest {
    @ClassRule
    public static final ExternalResource SERVER = Drive.server();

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
}
