package com.soldador.sevendaysinn;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.support.v4.view.ViewPager;
import android.telephony.TelephonyManager;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import com.soldador.sevendaysinn.image.loader.ImageLoader;
import com.soldador.sevendaysinn.model.SevenDaysClient;
import com.soldador.sevendaysinn.model.thrift.Advertise;
import com.soldador.sevendaysinn.utils.SPUtils;
import com.soldador.sevendaysinn.util.IntentKeys;
import com.soldador.sevendaysinn.push.CustomActivity;
import com.gardavik.heloandroid.R;

import java.util.ArrayList;
import java.util.List;

/**
 * Splash screen. On first launch it shows the welcome pager; otherwise it enters the main screen
 * after a delay. The advertisement fetch starts in both cases.
 */
public class LauncherActivity extends Activity {
    /**
     * Page data for welcome.
     */
    int[] welcomeLayoutIds;
    List<RelativeLayout> welcomePageLayouts;
    List<View> dotViews;
    private ViewPager viewPager;

    private FrameLayout welcomeFrame;
    private final int msgEnterMain = 9;
    private final int msgAdTimeout = 19;

    List<Advertise> advertises = new ArrayList<Advertise>();
    int currentPage = 0;
    ImageView backPicView = null;
    ImageView fontPicView = null;
    public ImageLoader loader;
    private boolean firstLaunch = true;

    Handler handler = new LauncherHandler(this);

    // Opens the main screen and hands over the loaded advertisements.
    static void startMainActivity(LauncherActivity activity) {
        Intent intent = new Intent(activity, MainActivity.class);
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        Bundle bundle = new Bundle();
        // The cast needs advertises to be an ArrayList. The field starts as one, and assigning
        // another List type would make this throw ClassCastException. The thrift structs are
        // Serializable, and MainActivity reads the extra back with get().
        bundle.putSerializable("advertisement", (ArrayList<Advertise>) activity.advertises);
        intent.putExtras(bundle);
        activity.startActivity(intent);
        activity.overridePendingTransition(R.anim.push_left_in, R.anim.push_left_out);
        // Started from a push notification's click: its page opens over the main screen.
        if (SPUtils.getBoolean("startCustomActivity", false)) {
            SPUtils.putBoolean("startCustomActivity", false);
            Intent custom = new Intent(activity, CustomActivity.class);
            if (activity.getIntent().getExtras() != null) {
                custom.putExtras(activity.getIntent().getExtras());
            }
            activity.startActivity(custom);
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.launcher);
        backPicView = (ImageView) this.findViewById(R.id.img_back_pic);
        fontPicView = (ImageView) this.findViewById(R.id.img_font_pic);

        SevenDaysApplication app = (SevenDaysApplication) this.getApplication();
        app.appStore.telephonyManager = (TelephonyManager) getApplicationContext().getSystemService(Context.TELEPHONY_SERVICE);
        welcomeFrame = (FrameLayout) findViewById(R.id.welcome_frame_layout);

        // The flag is cleared as soon as the welcome is shown, not when it is finished. The pager
        // therefore appears only on the first launch, even if the user leaves it part way through.
        firstLaunch = SPUtils.getBoolean(IntentKeys.FIRST_LAUNCH, true);
        if (firstLaunch) {
            welcomeFrame.setVisibility(View.VISIBLE);

            // Save firstrun flag in settings
            SPUtils.putBoolean(IntentKeys.FIRST_LAUNCH, false);
            LayoutInflater mLi = (LayoutInflater) getSystemService(Context.LAYOUT_INFLATER_SERVICE);

            this.welcomeLayoutIds = new int[] { R.layout.welcome_layout0,
                    R.layout.welcome_layout1 };

            this.welcomePageLayouts = new ArrayList<RelativeLayout>();
            for (int i = 0; i < this.welcomeLayoutIds.length; i++) {
                RelativeLayout v = (RelativeLayout) mLi.inflate(
                        this.welcomeLayoutIds[i], null);
                // Only the last welcome page gets the start button listener.
                if (i == this.welcomeLayoutIds.length - 1) {
                    v.findViewById(R.id.imageview_welcome_start).setOnClickListener(new StartClickListener(this));
                }
                this.welcomePageLayouts.add(v);
            }

            this.dotViews = new ArrayList<View>();

            // The dot indexes 0 and 1 are fixed and must match the two entries in
            // welcomeLayoutIds. Adding a page needs another dot here.
            this.dotViews.add(findViewById(R.id.v_dot0));
            this.dotViews.add(findViewById(R.id.v_dot1));

            this.dotViews.get(0).setBackgroundResource(R.drawable.dot_focused);
            this.dotViews.get(1).setBackgroundResource(R.drawable.dot_normal);

            viewPager = (ViewPager) findViewById(R.id.vp);

            WelcomePagerAdapter adapter = new WelcomePagerAdapter(this, (byte) 0);
            viewPager.setAdapter(adapter);
            viewPager.setOnPageChangeListener(new WelcomePageChangeListener(this, (byte) 0));
            viewPager.setCurrentItem(this.currentPage);

        } else {
            welcomeFrame.setVisibility(View.GONE);

            // This path does not wait for the user. msgEnterMain is posted to the handler after
            // 3000 ms.
            handler.sendEmptyMessageDelayed(this.msgEnterMain, 3000);
        }
        this.loader = new ImageLoader(this, handler);

        AdvertiseFetchCallback callback = new AdvertiseFetchCallback(this);
        SevenDaysClient.instance().enqueueTask(callback);
    }
}
