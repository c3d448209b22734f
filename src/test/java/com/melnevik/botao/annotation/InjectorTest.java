/*
 * Checks, under Robolectric, that Injector fills a screen's @V fields. AreaScreen sets its layout
 * and then asks the injector to fill it, and the test compares each field with what findViewById
 * returns for the id of the same name.
 */
package com.melnevik.botao.annotation;

import android.app.Activity;
import android.os.Bundle;
import android.widget.ListView;
import android.widget.TextView;

import com.gardavik.heloandroid.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertSame;

/**
 * The @V fields of a screen get the views whose ids have the fields' names, as in the area list.
 */
@RunWith(RobolectricTestRunner.class)
public class InjectorTest {

    public static class AreaScreen extends Activity {
        @V
        private ListView listView;
        @V
        private TextView textView;

        @Override
        protected void onCreate(Bundle savedInstanceState) {
            super.onCreate(savedInstanceState);
            setContentView(R.layout.activity_select_area);
            // Injection comes after setContentView, since the views are looked up in the layout
            // that call puts in place.
            Injector.getInstance().inject(this);
        }
    }

    @Test
    public void fillsTheFieldsWithTheViewsOfTheirNames() {
        AreaScreen screen = Robolectric.buildActivity(AreaScreen.class).setup().get();

        assertNotNull(screen.listView);
        // assertSame rather than assertEquals: the field must hold the very view instance that
        // sits in the layout, not just an equal one.
        assertSame(screen.findViewById(R.id.listView), screen.listView);
        assertSame(screen.findViewById(R.id.textView), screen.textView);
    }
}
