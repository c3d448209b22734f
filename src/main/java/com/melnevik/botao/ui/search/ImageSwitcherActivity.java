/*
 * Shows a hotel's images full screen, one at a time, with a row of dots marking the current one.
 * onCreate reads a HotelDetail from the intent and copies its image URLs, and initWindow adds one
 * ImageView per URL to a ViewFlipper and one dot per URL. Touch events pass through a
 * GestureDetector back to this activity: a horizontal fling longer than 100 pixels moves forward
 * or back, and a single tap moves forward. mDotsIndex tracks the image shown so
 * updateDotsIndicator can move the disabled dot that marks it; with one image or none, nothing
 * moves and the dots are hidden.
 */
package com.melnevik.botao.ui.search;

import android.app.Activity;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.View;
import android.view.Window;
import android.view.animation.AnimationUtils;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ViewFlipper;

import com.gardavik.heloandroid.R;
import com.nostra13.universalimageloader.core.DisplayImageOptions;
import com.nostra13.universalimageloader.core.ImageLoader;
import com.nostra13.universalimageloader.core.assist.ImageScaleType;
import com.melnevik.botao.TrackingHelper;
import com.melnevik.botao.model.entity.HotelDetail;
import com.melnevik.botao.ui.view.NavigationBar;

import java.util.ArrayList;

public class ImageSwitcherActivity extends Activity implements
        GestureDetector.OnGestureListener {
    /** 左右滑动的最小距离 */
    private static final int FLING_MIN_DISTANCE = 100;

    private ViewFlipper viewFlipper;
    
    private ArrayList<String> urls;
    private DisplayImageOptions options;
    // 定义手势检测器实例
    private GestureDetector detector;
    
    /**
     * Index of the image shown, kept in step with the flipper by every call to
     * updateDotsIndicator.
     */
    private int mDotsIndex = 0;
    
    /**
     * 点指示器
     */
    private LinearLayout mDots;
    
    @Override
    public void onCreate(Bundle savedInstanceState) {
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_image_switcher);
        // 设置手势
        detector = new GestureDetector(this);
        // 获取图片
        hotelDetail = (HotelDetail) getIntent().getSerializableExtra(
                "HotelDetail");

        // Without a HotelDetail extra, urls stays null, so no images are added and the dots are
        // hidden.
        if (hotelDetail != null) {
            ArrayList<String> images = hotelDetail.getHotelExtInfo()
                    .getImages();

            urls = new ArrayList<String>();
            for (String url : images) {
                urls.add(url);
            }
        }
        initWindow();
    }
    
    NavigationBar.Listener navListener = new NavigationBar.Listener() {

        @Override
        public void onButtonClick(int button) {
            switch (button) {
                case 1:
                    ImageSwitcherActivity.this.finish();
                    break;

                default:
                    break;
            }
        }
    };

    private void initWindow() {
        // Failed loads show the default logo; no placeholder is set for the loading state.
        options = new DisplayImageOptions.Builder()
                .bitmapConfig(Bitmap.Config.RGB_565)
                .showImageOnFail(R.drawable.logo_default)
                .imageScaleType(ImageScaleType.EXACTLY).cacheOnDisk(true)
                .cacheInMemory(true).build();
        // viewFlipper
        viewFlipper = (ViewFlipper) this.findViewById(R.id.image_switcher);
        // 点指示器
        mDots = (LinearLayout) findViewById(R.id.ll_dots);


        if (urls != null) {
            for (String url : urls) {
                createImage(url);
            }
        }

        // Dots appear only when there are at least two images, which is also the only case where
        // the gestures change the image.
        if (urls != null && urls.size() > 1) {
            initDots(urls.size());
        } else {
            mDots.setVisibility(View.GONE);
        }
    }

    /**
     * Each image fills the flipper and is scaled to fit inside it without cropping.
     */
    private void createImage(String url) {
        FrameLayout.LayoutParams params = new FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT,   
                FrameLayout.LayoutParams.MATCH_PARENT); 
        ImageView iv = new ImageView(this);
        iv.setScaleType(ImageView.ScaleType.FIT_CENTER);
        ImageLoader.getInstance().displayImage(url, iv, options);
        viewFlipper.addView(iv, params);
    }

    /**
     * A disabled dot marks the current image and enabled dots mark the others.
     */
    private void initDots(int length) {
        // 根据图片的数量初始化点指示器
        for (int i = 0; i < length; i++) {
            ImageView img = new ImageView(this);
            LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT);
            img.setLayoutParams(params);
            img.setPadding(5, 5, 5, 5);
            img.setImageResource(R.drawable.dot);
            mDots.addView(img);
        }
        // 第一个点设为灰色
        mDots.getChildAt(0).setEnabled(false);
    }
    
    private HotelDetail hotelDetail;

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // Every touch that reaches the activity goes to the detector, which calls the gesture
        // methods below; its result is returned as this handler's result.
        return detector.onTouchEvent(event);
    }

    /**
     * 用户按下触摸屏、快速移动后松开由1个MotionEvent ACTION_DOWN, 多个ACTION_MOVE,
     * 1个ACTION_UP触发 e1：第1个ACTION_DOWN MotionEvent e2：最后一个ACTION_MOVE
     * MotionEvent velocityX：X轴上的移动速度，像素/秒 velocityY：Y轴上的移动速度，像素/秒
     */
    @Override
    public boolean onFling(MotionEvent e1, MotionEvent e2, float velocityX,
            float velocityY) {
        boolean flag = true;
        if(urls != null && urls.size() > 1){        	
	        // A positive difference means the finger moved left, which shows the next image. The
	        // index wraps: with 3 images, going back from index 0 gives (0 - 1 + 3) % 3 = 2, and
	        // going forward from 2 gives 0.
	        if ((e1.getX() - e2.getX()) > FLING_MIN_DISTANCE) {
	            viewFlipper.setInAnimation(AnimationUtils.loadAnimation(
	                    getApplicationContext(), R.anim.push_left_in));
	            viewFlipper.setOutAnimation(AnimationUtils.loadAnimation(
	                    getApplicationContext(), R.anim.push_left_out));
	            viewFlipper.showNext();
	            updateDotsIndicator((mDotsIndex + 1) % urls.size());
	        } else if ((e1.getX() - e2.getX()) < -FLING_MIN_DISTANCE) {
	            viewFlipper.setInAnimation(AnimationUtils.loadAnimation(
	                    getApplicationContext(), R.anim.push_right_in));
	            viewFlipper.setOutAnimation(AnimationUtils.loadAnimation(
	                    getApplicationContext(), R.anim.push_right_out));
	            viewFlipper.showPrevious();
	            updateDotsIndicator((mDotsIndex - 1 + urls.size()) % urls.size());
	        }else{
				flag = false;
			}
        }else{
        	flag = false;
        }
        
        // True only when the image changed.
        return flag;
    }

    @Override
    public boolean onDown(MotionEvent e) {
        return false;
    }

    @Override
    public void onLongPress(MotionEvent e) {
    }

    @Override
    public boolean onScroll(MotionEvent e1, MotionEvent e2, float distanceX,
            float distanceY) {
        return false;
    }

    @Override
    public void onShowPress(MotionEvent e) {
    }

    /**
     * 用户轻触触摸屏，由1个MotionEvent ACTION_DOWN触发
     */
    @Override
    public boolean onSingleTapUp(MotionEvent e) {
    	boolean flag = true;
    	// A tap advances exactly like a leftward fling and wraps to the first image after the
    	// last.
    	if(urls != null && urls.size() > 1){    	
	        viewFlipper.setInAnimation(AnimationUtils.loadAnimation(
	                getApplicationContext(), R.anim.push_left_in));
	        viewFlipper.setOutAnimation(AnimationUtils.loadAnimation(
	                getApplicationContext(), R.anim.push_left_out));
	        viewFlipper.showNext();
	        updateDotsIndicator((mDotsIndex + 1) % urls.size());
    	}else{
    		flag = false;
    	}
        
        return flag;
    }
    
    /**
     * 更新点指示器
     */
    private void updateDotsIndicator(int newIndex){
    	
    	// The new dot is disabled first and the old one enabled second; with more than one image
    	// the two indexes always differ, so only the new dot ends up disabled.
    	if(mDots.getChildAt(newIndex) != null){    		
            mDots.getChildAt(newIndex).setEnabled(false);    		
    	}

		if(mDots.getChildAt(mDotsIndex) != null){    		
            mDots.getChildAt(mDotsIndex).setEnabled(true);    		
    	}
    	
        mDotsIndex = newIndex;
    	
    	
    }
    
	@SuppressWarnings("deprecation")
	@Override
	protected void onResume() {
		// Tracking starts before super.onResume and stops after super.onPause.
		TrackingHelper.startActivity(this);
		super.onResume();
	}

	@Override
	protected void onPause() {
		super.onPause();
		TrackingHelper.stopActivity(this);
	}
}
