/*
 * Hosts HotelListFragment in R.id.container under a navigation bar whose left button closes the
 * screen. finish is overridden so every way of closing plays the push-right animation, and
 * onResume and onPause report visibility to TrackingHelper.
 */
package com.melnevik.botao.ui.search;

import android.os.Bundle;
import android.support.v4.app.FragmentActivity;
import android.view.Window;

import com.gardavik.heloandroid.R;
import com.melnevik.botao.TrackingHelper;
import com.melnevik.botao.ui.view.NavigationBar;

public class HotelStayActivity extends FragmentActivity {

    private HotelListFragment listFragment;
    private NavigationBar nav;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // Must run before setContentView.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_hotel_stay);

        initWindow(savedInstanceState);
        initDate();

    }

    private void initDate() {
    }

    private void initWindow(Bundle savedInstanceState) {
        nav = (NavigationBar) findViewById(R.id.v_navbar);
        nav.setTitle("已入住酒店");
        // The right view is shown and then hidden at once, so it ends hidden.
        nav.showView(NavigationBar.RIGHT_VIEW);
        nav.hideView(NavigationBar.RIGHT_VIEW);

        nav.setListener(new NavigationBar.Listener() {

            @Override
            public void onButtonClick(int button) {
                switch (button) {
                    case NavigationBar.LEFT_VIEW:
                        finish();
                        break;

                    default:
                        break;
                }
            }
        });

        // The list fragment is placed into R.id.container on the first create; a recreated
        // activity keeps the restored one.
        if (savedInstanceState == null) {
            listFragment = new HotelListFragment();
            getSupportFragmentManager().beginTransaction()
                    .add(R.id.container, listFragment).commit();
        } else {
            listFragment = (HotelListFragment) getSupportFragmentManager().findFragmentById(R.id.container);
        }
    }

    @Override
    public void finish() {
        super.finish();
        // Applied right after super.finish, so the exit uses these animations whether finish comes
        // from the left button or from the default back handling.
        this.overridePendingTransition(R.anim.push_right_in,
                R.anim.push_right_out);
    }
    
    @SuppressWarnings("deprecation")
    @Override
    protected void onResume() {
    	// Tracking starts before super.onResume and stops after super.onPause.
    	TrackingHelper.startActivity(this);
    	setTitle(nav.titleView.getText());
    	super.onResume();
    }
    
    @Override
    protected void onPause() {
    	super.onPause();
    	TrackingHelper.stopActivity(this);
    }

}
