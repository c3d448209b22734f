package com.melnevik.botao.ui.movement;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.webkit.WebView;

import com.melnevik.botao.StandIn;
import com.melnevik.botao.model.entity.MovementEntity;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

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
        WebView web = (WebView) page.findViewById(com.gardavik.heloandroid.R.id.web);
        assertEquals("http://127.0.0.1:" + StandIn.port() + "/static/members/instructions.html", shadowOf(web).getLastLoadedUrl());
    }
}
