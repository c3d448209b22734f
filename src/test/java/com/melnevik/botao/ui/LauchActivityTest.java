/*
 * Drives the launch screen under Robolectric in its two modes, chosen by the IS_FIRST_TIME_OPEN
 * flag in SPUtils: a three-page welcome pager whose last page opens MainActivity, or a splash that
 * opens it after a delay. Time is advanced by idling the main looper, and started activities are
 * read from the shadow, which also shows whether the launcher is finishing. The last two tests
 * check that back on the splash cancels the delayed start, and that leaving the home by back
 * records a normal close in shared preferences.
 */
package com.melnevik.botao.ui;

import android.content.Intent;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.view.ViewGroup;

import com.gardavik.heloandroid.R;
import com.melnevik.botao.model.ModelManager;
import com.melnevik.botao.utils.SPUtils;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.time.Duration;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class LauchActivityTest {

    @Before
    public void setUp() {
        ModelManager.getInstance().init(RuntimeEnvironment.getApplication());
    }

    @Test
    public void firstRunEntersMainFromTheThirdWelcomePage() {
        SPUtils.put("IS_FIRST_TIME_OPEN", true);
        LauchActivity activity = Robolectric.buildActivity(LauchActivity.class).setup().get();
        ViewPager pager = (ViewPager) activity.findViewById(R.id.vp);
        assertEquals(3, pager.getAdapter().getCount());

        // Passing false jumps to the page without a scroll animation, and the idle then lets the
        // pager lay out its pages.
        pager.setCurrentItem(2, false);
        shadowOf(android.os.Looper.getMainLooper()).idle();
        View enter = null;
        // The pager keeps neighbouring pages as children too, so the loop keeps the child whose
        // enter button is visible.
        for (int i = 0; i < pager.getChildCount(); i++) {
            View button = ((ViewGroup) pager.getChildAt(i)).findViewById(R.id.enter_btn);
            if (button.getVisibility() == View.VISIBLE) {
                enter = button;
            }
        }
        assertNotNull("the third page has the enter button", enter);
        // Nothing is started until the button is clicked.
        assertNull(shadowOf(activity).getNextStartedActivity());

        enter.performClick();
        Intent started = shadowOf(activity).getNextStartedActivity();
        assertEquals(MainActivity.class.getName(), started.getComponent().getClassName());
        assertTrue(activity.isFinishing());
    }

    @Test
    public void laterRunEntersMainAfterTwoSeconds() {
        SPUtils.put("IS_FIRST_TIME_OPEN", false);
        LauchActivity activity = Robolectric.buildActivity(LauchActivity.class).setup().get();
        assertEquals(View.GONE, activity.findViewById(R.id.vp).getVisibility());

        // Checked at 1900 ms and again 200 ms later: the main screen must open after 1900 ms and
        // no later than 2100 ms.
        shadowOf(android.os.Looper.getMainLooper()).idleFor(Duration.ofMillis(1900));
        assertNull(shadowOf(activity).getNextStartedActivity());
        shadowOf(android.os.Looper.getMainLooper()).idleFor(Duration.ofMillis(200));
        Intent started = shadowOf(activity).getNextStartedActivity();
        assertEquals(MainActivity.class.getName(), started.getComponent().getClassName());
        assertTrue(activity.isFinishing());
    }

    @Test
    public void backDuringTheSplashOpensNoMainLater() {
        SPUtils.put("IS_FIRST_TIME_OPEN", false);
        org.robolectric.android.controller.ActivityController<LauchActivity> splash = Robolectric.buildActivity(LauchActivity.class).setup();
        LauchActivity activity = splash.get();
        activity.onBackPressed();
        // The activity is destroyed after back, then the clock passes the 2100 ms mark, so a
        // still-pending start would show up here.
        splash.pause().stop().destroy();
        shadowOf(android.os.Looper.getMainLooper()).idleFor(Duration.ofMillis(2100));
        assertNull(shadowOf(activity).getNextStartedActivity());
    }

    /** Back out of the home is a normal exit: the app's close flag is set back, also when it is opened and left again. */
    @Test
    public void backingOutOfTheHomeRecordsANormalExit() {
        // Two runs, so the flag is checked after a second open and exit, not only after the first.
        for (int run = 0; run < 2; run++) {
            SPUtils.put("IS_FIRST_TIME_OPEN", false);
            LauchActivity splash = Robolectric.buildActivity(LauchActivity.class).setup().get();
            shadowOf(android.os.Looper.getMainLooper()).idleFor(Duration.ofMillis(2100));
            org.robolectric.android.controller.ActivityController<MainActivity> home =
                    Robolectric.buildActivity(MainActivity.class, shadowOf(splash).getNextStartedActivity()).setup();
            home.get().onBackPressed();
            home.pause().stop().destroy();
        }
        // Mode 0 is MODE_PRIVATE, and the default empty string means the key was never written.
        assertEquals("true", RuntimeEnvironment.getApplication().getSharedPreferences("insight", 0).getString("SuccessfulClose", ""));
    }
}
