/*
 * Builds the single Application under Robolectric's default configuration and checks that the
 * singletons of all three versions point back to it. It then starts each version's entry screen on
 * that same application: two launch screens must stay open, and the nine-grid home must start the
 * loading screen.
 */
package com.melnevik.botao;

import android.app.Application;
import android.content.Intent;
import android.os.Environment;

import com.gardavik.heloandroid.activity.NineGridHome;
import com.gardavik.navigate.ActivityNavigate;
import com.gardavik.ui.LoadingActivity;
import com.gardavik.util.cache.DXCacheApplication;
import com.melnevik.botao.model.ModelManager;
import com.melnevik.botao.ui.LauchActivity;
import com.soldador.sevendaysinn.LauncherActivity;
import com.soldador.sevendaysinn.SevenDaysApplication;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowStatFs;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** The one Application serves all three versions: each entry starts and finds its own state. */
@RunWith(RobolectricTestRunner.class)
public class BotaoApplicationTest {

    @Test
    public void eachVersionsEntryFindsItsApplicationState() {
        Application app = RuntimeEnvironment.getApplication();
        assertTrue(app instanceof BotaoApplication);
        // The model manager's context, the Seven Days singleton and the navigation's package name
        // must all come from this one instance.
        assertSame(app, ModelManager.getInstance().getContext());
        assertSame(app, SevenDaysApplication.getInstance());
        assertEquals(app.getPackageName(), ActivityNavigate.mainPackage);

        LauchActivity lauch = Robolectric.buildActivity(LauchActivity.class).setup().get();
        // A launch screen that finished during setup would mean it found no state to start from.
        assertFalse(lauch.isFinishing());

        LauncherActivity launcher = Robolectric.buildActivity(LauncherActivity.class).setup().get();
        assertFalse(launcher.isFinishing());

        // Gives the data directory 100000 blocks, with 50000 of them free and 50000 available,
        // before the home screen is built.
        ShadowStatFs.registerStats(Environment.getDataDirectory(), 100000, 50000, 50000);
        NineGridHome home = Robolectric.buildActivity(NineGridHome.class).setup().get();
        Intent next = shadowOf(home).getNextStartedActivity();
        assertEquals(LoadingActivity.class.getName(), next.getComponent().getClassName());
        // The same application must also pass as the DX cache application that the gardavik
        // screens are configured with.
        assertTrue(home.getApplicationContext() instanceof DXCacheApplication);
    }
}
