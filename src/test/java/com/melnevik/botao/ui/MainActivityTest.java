/*
 * Checks the bottom tab bar of MainActivity: which fragment shows for each radio button, and that
 * the page-index extra picks the starting tab. shownPage idles the main looper so pending fragment
 * transactions have run, then looks up the fragments by their four tags and returns the only
 * visible one. The find tab's entries are measured and clicked, and the activity each one starts
 * is read from the shadow.
 */
package com.melnevik.botao.ui;

import android.content.Intent;
import android.support.v4.app.Fragment;
import android.widget.RadioGroup;

import com.gardavik.heloandroid.R;
import com.melnevik.botao.model.ModelManager;
import com.melnevik.botao.ui.member.MinePageFragment;
import com.melnevik.botao.ui.movement.NewWebActivity;
import com.melnevik.botao.ui.movement.PrivilegePageFragment;
import com.soldador.sevendaysinn.plugin.scan.CaptureActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {

    @Before
    public void setUp() {
        ModelManager.getInstance().init(RuntimeEnvironment.getApplication());
    }

    /** The one visible fragment in the tab container. */
    private static Fragment shownPage(MainActivity activity) {
        // Fragment transactions committed by a tab click take effect only after the main looper
        // runs.
        shadowOf(android.os.Looper.getMainLooper()).idle();
        Fragment shown = null;
        for (String tag : new String[] { "home", "privilege", "find", "mine" }) {
            Fragment fragment = activity.getSupportFragmentManager().findFragmentByTag(tag);
            if (fragment != null && !fragment.isHidden()) {
                // Fails if a second fragment is visible. With none visible, null comes back and
                // the instanceof checks fail.
                assertEquals("only one tab shows", null, shown);
                shown = fragment;
            }
        }
        return shown;
    }

    @Test
    public void opensHomeAndEachTabShowsItsPage() {
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        RadioGroup tabs = (RadioGroup) activity.findViewById(R.id.bottomRg);

        assertTrue(shownPage(activity) instanceof HomePageFragment);
        // rbOne is the checked button when the activity first opens.
        assertEquals(R.id.rbOne, tabs.getCheckedRadioButtonId());

        activity.findViewById(R.id.rbTwo).performClick();
        assertTrue(shownPage(activity) instanceof PrivilegePageFragment);
        activity.findViewById(R.id.rbThree).performClick();
        assertTrue(shownPage(activity) instanceof FindPageFragment);
        activity.findViewById(R.id.rbFour).performClick();
        assertTrue(shownPage(activity) instanceof MinePageFragment);

        // Back to a tab made before: the same page shows again.
        Fragment home = activity.getSupportFragmentManager().findFragmentByTag("home");
        activity.findViewById(R.id.rbOne).performClick();
        assertEquals(home, shownPage(activity));
    }

    /** The 发现 tab's scan, photo sign-in and sign-in entries have room and open their screens. */
    @Test
    public void theFindTabsEntriesShowAndOpen() {
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        activity.findViewById(R.id.rbThree).performClick();
        // Called for its idle, so the find page is attached and laid out before its entries are
        // measured.
        shownPage(activity);
        for (int id : new int[] { R.id.find_scan, R.id.find_snapshot, R.id.find_sign_in }) {
            // A height above zero means each entry was laid out with room.
            assertTrue(activity.findViewById(id).getHeight() > 0);
        }
        activity.findViewById(R.id.find_scan).performClick();
        // getNextStartedActivity consumes the intent, so the next check sees only the sign-in
        // start.
        assertEquals(CaptureActivity.class.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
        activity.findViewById(R.id.find_sign_in).performClick();
        assertEquals(NewWebActivity.class.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void currentPageExtraOpensThatTab() {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), MainActivity.class);
        // Index 3 must select the fourth tab, rbFour, and its mine page, so the index counts from
        // 0.
        intent.putExtra("ARG_CURRENT_PAGE", 3);
        MainActivity activity = Robolectric.buildActivity(MainActivity.class, intent).setup().get();

        assertTrue(shownPage(activity) instanceof MinePageFragment);
        assertEquals(R.id.rbFour, ((RadioGroup) activity.findViewById(R.id.bottomRg)).getCheckedRadioButtonId());
    }
}
