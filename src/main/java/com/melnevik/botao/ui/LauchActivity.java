/*
 * Runs the launch screen: on the first launch it shows a three-page welcome pager whose last page
 * has an enter button, and on later launches it shows a static image and moves on to MainActivity
 * after two seconds. Two SharedPreferences flags, read once in onCreate, pick the path, and each
 * is stored as false once it has been read as true. A Handler carries the delayed jump; onStop
 * clears pending messages and onRestart sends the delay again, so leaving and returning restarts
 * the wait instead of jumping while hidden.
 */
package com.melnevik.botao.ui;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.support.v4.view.PagerAdapter;
import android.support.v4.view.ViewPager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.ImageView;

import cn.jpush.android.api.JPushInterface;

import com.gardavik.heloandroid.R;
import com.melnevik.botao.TrackingHelper;
import com.melnevik.botao.model.DataManager;
import com.melnevik.botao.utils.SPUtils;

import java.util.ArrayList;
import java.util.List;

public class LauchActivity extends Activity {

    private ViewPager mViewPager;
    private ImageView mLauchImage;
    private List<FrameLayout> mViewList = new ArrayList<FrameLayout>();
    private MyPagerAdapter mAdapter;
    /**
     * 存放Item是否已经打开过的状态的SP名
     */
    private static final String IS_FIRST_OPEN = "IS_FIRST_OPEN";
    /**
     * 存放Item是否还没显示过欢迎页的SP名
     */
    private static final String IS_FIRST_TIME_OPEN = "IS_FIRST_TIME_OPEN";

    /**
     * Value of IS_FIRST_TIME_OPEN read at start; it picks the welcome pager or the timed splash
     * and gates the timer in onRestart.
     */
    private boolean isFirstTimeOpen;
    /**
     * Value of IS_FIRST_OPEN read at start; when true, initData clears the stored credential.
     */
    private boolean isFirtOpen;
    private Handler handler;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        // A BROUGHT_TO_FRONT intent means the app's task already exists and is being resumed, so
        // this instance closes instead of replaying the splash.
        if ((getIntent().getFlags() & Intent.FLAG_ACTIVITY_BROUGHT_TO_FRONT) != 0) {
            finish();
        } else {
            setContentView(R.layout.activity_lauch);
            // Both flags default to true, so with no stored values the first-launch path is taken.
            isFirstTimeOpen = SPUtils.getBoolean(IS_FIRST_TIME_OPEN, true);
            isFirtOpen = SPUtils.getBoolean(IS_FIRST_OPEN, true);
            initWindow();
            initData();
        }
    }

    private void initWindow() {
        mViewPager = (ViewPager) findViewById(R.id.vp);
        mLauchImage = (ImageView) findViewById(R.id.img_back_pic);
    }

    private void initData() {
        SPUtils.put("version", true);

        String channelId = DataManager.getInstance().getChannelId();
        String deviceId = null;
        if (DataManager.getInstance().getClientInfo() != null) {
            deviceId = DataManager.getInstance().getClientInfo().getDeviceId();
        }
        TrackingHelper.configureAppMeasurement(this, channelId, deviceId);
        // Any message sent to this handler leads to gotoMain; its content is ignored.
        handler = new Handler() {
            @Override
            public void handleMessage(Message msg) {
                super.handleMessage(msg);
                gotoMain();

            }
        };

        if (isFirtOpen) {
            SPUtils.put(IS_FIRST_OPEN, false);
            DataManager.getInstance().setCredentialEntity(null);
        }

        if (isFirstTimeOpen) {

            mViewPager.setVisibility(View.VISIBLE);
            //添加欢迎页面
            addWelcomePage(R.drawable.launch1, 0);
            addWelcomePage(R.drawable.launch2, 1);
            addWelcomePage(R.drawable.launch3, 2);
            mAdapter = new MyPagerAdapter();
            mViewPager.setAdapter(mAdapter);
            mViewPager.setOnPageChangeListener(new MyPageChangeListener());
            mViewPager.setCurrentItem(0);
            // Stored as false right after the pager is built, so the welcome pages appear on one
            // launch only, even if the user leaves before pressing enter.
            SPUtils.put(IS_FIRST_TIME_OPEN, false);

        } else {

            mViewPager.setVisibility(View.GONE);
            mLauchImage.setVisibility(View.VISIBLE);
            handler.sendMessageDelayed(new Message(), 2000l);

        }


    }
    @Override
    protected void onPause() {
        JPushInterface.onPause(this);
        super.onPause();
    }

    @Override
    protected void onResume() {
        JPushInterface.onResume(this);
        super.onResume();
    }

    @Override
    protected void onStop() {
        if (handler != null) {
            // Dropping pending messages keeps the delayed jump from firing while the screen is not
            // visible.
            handler.removeCallbacksAndMessages(null);
        }
        super.onStop();
    }

    @Override
    protected void onRestart() {
        super.onRestart();
        // Only the timed-splash path restarts the delay; on the welcome path the user leaves
        // through the enter button.
        if (handler != null && !isFirstTimeOpen) {
            handler.sendMessageDelayed(new Message(), 2000l);
        }
    }
    /**
     * 添加欢迎页面图片及按钮
     */
    private void addWelcomePage(int ResId, int position) {

        FrameLayout frame = (FrameLayout) LayoutInflater.from(this).inflate(R.layout.launch_frame, null);
        ImageView iv = (ImageView) frame.findViewById(R.id.image);
        iv.setImageResource(ResId);

        ImageButton enterBtn = (ImageButton) frame.findViewById(R.id.enter_btn);
        // Only the third page, position 2, shows the enter button that leads to MainActivity; the
        // first two pages hide it.
        if (position == 2) {
            enterBtn.setBackgroundDrawable(getResources().getDrawable(R.drawable.launch_btn));
            enterBtn.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    gotoMain();
                }
            });

            enterBtn.setVisibility(View.VISIBLE);

        } else {
            enterBtn.setVisibility(View.GONE);
        }

        // Pages are appended in call order, and MyPagerAdapter uses that order as its position
        // index.
        mViewList.add(frame);
    }

    private void gotoMain() {
        Intent intent = new Intent();
        intent.setClass(this, MainActivity.class);
        // CLEAR_TOP removes activities above an existing MainActivity in the task, and finish
        // keeps the launch screen off the back stack.
        intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        startActivity(intent);
        finish();
    }

    /**
     * 自定义的适配器
     */
    private class MyPagerAdapter extends PagerAdapter {

        @Override
        public void destroyItem(View container, int position,
                                Object object) {
            ((ViewPager) container).removeView((View) object);
        }


        @Override
        public Object instantiateItem(View container, int position) {

            ((ViewPager) container).addView(mViewList.get(position));

            return mViewList.get(position);
        }

        @Override
        public int getCount() {
            return mViewList.size();
        }

        @Override
        public boolean isViewFromObject(View view, Object object) {
            return view == object;
        }

    }

    private class MyPageChangeListener implements ViewPager.OnPageChangeListener {

        @Override
        public void onPageScrollStateChanged(int state) {

        }

        @Override
        public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

        }

        @Override
        public void onPageSelected(int position) {


        }
    }
}
