/*
 * Robolectric tests for NewWebActivity and for the screens that open it, run under a StandIn rule.
 * Each test builds an Intent whose ARG_AD_OBJECT extra carries a MovementEntity, sometimes with
 * flags, and opens it through StandIn.open. It then acts on views or on the WebView's client. It
 * reads the result from the next started intent, the last loaded URL, the latest toast or the
 * latest alert dialog. StandIn.settle is called after each action whose outcome is read later.
 */
package com.melnevik.botao.ui.movement;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertSame;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Intent;
import android.webkit.WebView;
import android.widget.EditText;
import android.widget.ListView;

import com.gardavik.heloandroid.R;

import com.melnevik.botao.StandIn;
import com.melnevik.botao.model.entity.MovementEntity;
import com.melnevik.botao.model.request.SearchRequest;
import com.melnevik.botao.ui.MainActivity;
import com.melnevik.botao.ui.member.FeedbackActivity;
import com.melnevik.botao.ui.member.LoginActivity;
import com.melnevik.botao.utils.TimeUtil;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class NewWebActivityTest {

    @Rule
    public final StandIn server = new StandIn();

    /** A page the code names by its own host opens from the stand-in, as the points page's explanation does. */
    @Test
    public void aNamedHostsPageOpensFromTheServerTheSettingsName() throws Exception {
        MovementEntity ad = new MovementEntity();
        ad.setName("积分说明");
        ad.setWapURL("http://app.example/static/members/instructions.html");
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), NewWebActivity.class);
        intent.putExtra("ARG_AD_OBJECT", ad);
        intent.putExtra("ARG_IS_STATIC_PAGE", true);
        NewWebActivity page = (NewWebActivity) StandIn.open(intent);
        WebView web = (WebView) page.findViewById(R.id.web);
        assertEquals("http://127.0.0.1:" + StandIn.port() + "/static/members/instructions.html", shadowOf(web).getLastLoadedUrl());
    }

    /** A special booking in one city, for a treasure taken a day ahead, searches from that day. */
    @Test
    public void aSpecialBookingInOneCitySearchesFromTheTreasuresFirstDay() throws Exception {
        StandIn.logIn("13800000001", "secret1");
        MovementEntity ad = new MovementEntity();
        ad.setName("积分兑换");
        ad.setWapURL("http://app.example/promo/1");
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), NewWebActivity.class);
        intent.putExtra("ARG_AD_OBJECT", ad);
        NewWebActivity page = (NewWebActivity) StandIn.open(intent);
        WebView web = (WebView) page.findViewById(R.id.web);
        // shouldOverrideUrlLoading is called directly to stand for the page following a link. The
        // custom-scheme URL carries quotaId 4 and a JSON list holding one city.
        shadowOf(web).getWebViewClient().shouldOverrideUrlLoading(web, "botao://specials?quotaId=4&cityStr=[{\"cityId\":1,\"name\":\"广州\"}]");
        StandIn.settle();
        SearchRequest request = (SearchRequest) StandIn.next(page).getSerializableExtra("SearchRequest");
        // Check-in is expected one day after TimeUtil.daySince1970(), since 86400000 ms is
        // 24×60×60×1000.
        assertEquals(TimeUtil.daySince1970() + 86400000L, request.getCheckInDate());
    }

    /** An offer opened from the privileges tab carries what its 分享 needs. */
    @Test
    public void anOfferFromThePrivilegesTabCanBeShared() throws Exception {
        Intent tab = new Intent(RuntimeEnvironment.getApplication(), MainActivity.class);
        tab.putExtra("ARG_CURRENT_PAGE", 1);
        Activity main = StandIn.open(tab);
        ListView offers = (ListView) main.findViewById(R.id.v_listview);
        // Clicks position 0 with the row view the adapter builds for it and id 0, so the click
        // does not depend on the list having laid out children.
        offers.performItemClick(offers.getAdapter().getView(0, null, offers), 0, 0);
        // Opens the activity that the item click started, so its own right-hand button can be
        // pressed.
        Activity page = StandIn.open(StandIn.next(main));
        page.findViewById(R.id.nav_right).performClick();
        StandIn.settle();
        assertNotEquals("分享参数缺失", ShadowToast.getTextOfLatestToast());
    }

    /** Logged out, an upcoming offer that asks for login opens the login screen, not the offer's page. */
    @Test
    public void anOfferThatNeedsLoginOpensOnlyTheLogin() throws Exception {
        Intent tab = new Intent(RuntimeEnvironment.getApplication(), MainActivity.class);
        tab.putExtra("ARG_CURRENT_PAGE", 1);
        Activity main = StandIn.open(tab);
        // Runs the pre-draw listeners as the first frame would, so any work hooked to the first
        // draw has run before the tab is clicked.
        main.getWindow().getDecorView().getViewTreeObserver().dispatchOnPreDraw();
        main.findViewById(R.id.privilege_tab_upcoming).performClick();
        StandIn.settle();
        ListView offers = (ListView) main.findViewById(R.id.v_listview);
        offers.performItemClick(offers.getAdapter().getView(0, null, offers), 0, 0);
        assertEquals(LoginActivity.class.getName(), StandIn.next(main).getComponent().getClassName());
        // A second read returning null shows that the click started the login screen and nothing
        // else.
        assertEquals(null, StandIn.next(main));
    }

    /** 意见反馈 sent from an offer's page, then left before the server answers: no 提交成功 shows over the closed screen. */
    @Test
    public void feedbackLeftBeforeTheAnswerShowsNothingAfter() throws Exception {
        MovementEntity ad = new MovementEntity();
        ad.setName("积分兑换");
        ad.setWapURL("http://app.example/promo/1");
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), NewWebActivity.class);
        intent.putExtra("ARG_AD_OBJECT", ad);
        intent.putExtra(NewWebActivity.ARG_RIGHT_BTN, NewWebActivity.RIGHT_BTN_FEEDBACK);
        Activity page = StandIn.open(intent);
        page.findViewById(R.id.nav_right).performClick();
        // Built through a controller from the intent the page started, so its lifecycle can be
        // driven step by step below.
        ActivityController<FeedbackActivity> feedback = Robolectric.buildActivity(FeedbackActivity.class, StandIn.next(page)).setup();
        ((EditText) feedback.get().findViewById(R.id.feedback_description)).setText("房间很干净，前台很热情");
        ((EditText) feedback.get().findViewById(R.id.feedback_cellphone)).setText("13800000001");
        // Remembered before submitting; the assertSame at the end shows that no newer alert dialog
        // appeared after the screen closed.
        AlertDialog shown = ShadowAlertDialog.getLatestAlertDialog();
        // The submit, finish and teardown all run inside one block synchronized on StandIn.lock().
        // The test relies on this to have the screen destroyed before the answer to the submit is
        // handled.
        synchronized (StandIn.lock()) {
            feedback.get().findViewById(R.id.feedback_submit_btn).performClick();
            feedback.get().finish();
            // The lifecycle is driven in the order Android requires after finish: pause, then
            // stop, then destroy.
            feedback.pause().stop().destroy();
        }
        StandIn.settle();
        assertSame(shown, ShadowAlertDialog.getLatestAlertDialog());
    }
}
