package com.soldador.sevendaysinn;

import static com.soldador.sevendaysinn.Drive.next;
import static com.soldador.sevendaysinn.Drive.texts;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.webkit.WebView;

import com.gardavik.heloandroid.R;
import com.gardavik.heloandroid.ServerSettings;
import com.soldador.sevendaysinn.model.thrift.Advertise;
import com.soldador.sevendaysinn.widget.WebActivity;

import java.util.ArrayList;

import org.junit.ClassRule;
import org.junit.Test;
import org.junit.rules.ExternalResource;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** The home screen as the launcher opens it: its own side menu, and its web pages served by the local server. */
@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {
    @ClassRule
    public static final ExternalResource SERVER = Drive.server();

    private static MainActivity openHome() {
        return Drive.open(MainActivity.class, new Intent(RuntimeEnvironment.getApplication(), MainActivity.class)
                .putExtra("advertisement", new ArrayList<Advertise>()));
    }

    @Test
    public void sideMenuShowsOnlySoldadorsRows() {
        MainActivity home = openHome();
        home.findViewById(R.id.main_left).performClick();
        String menu = texts(home);
        assertTrue(menu, menu.contains("我的订单"));
        assertFalse(menu, menu.contains("酒店搜索"));
    }

    @Test
    public void webPagesGoToTheLocalServer() throws Exception {
        MainActivity home = openHome();
        home.findViewById(R.id.main_find_hotel).performClick();
        WebActivity club = next(home, WebActivity.class);
        assertEquals(ServerSettings.baseUrl("melnevik") + "/static/activities/club.html",
                shadowOf((WebView) club.findViewById(R.id.web)).getLastLoadedUrl());
        assertFalse(texts(club), texts(club).contains("nav selectable title text"));

        home.findViewById(R.id.menu_feedback).performClick();
        WebActivity feedback = next(home, WebActivity.class);
        assertEquals(ServerSettings.baseUrl("melnevik") + "/show_fb",
                shadowOf((WebView) feedback.findViewById(R.id.web)).getLastLoadedUrl());
    }
}
