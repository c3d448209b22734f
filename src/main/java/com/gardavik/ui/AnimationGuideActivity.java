/*
 * Shows a swipeable row of full-screen guide images with a dot indicator per page, then leaves the
 * guide in one of three ways. onCreate finds the pager and dot row, loads the two dot drawables,
 * installs a page listener that highlights the dot for the selected page, and calls getLayout to
 * build the pages and dots before handing the page list to AwesomePagerAdapter. Only the last page
 * can get touch and click listeners: index 3 when isCheckCjLifeVersion holds, index 4 when
 * isCheck7dayVersion holds. Those listeners call gotoMainActivity, which either finishes, starts
 * ArroundNetWorkTask whose result bindData turns into a detail screen, or opens a home screen.
 * onDestroy recycles the page bitmaps.
 */
package com.gardavik.ui;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.Parcelable;
import android.support.v4.view.PagerAdapter;
import android.support.v4.view.ViewPager;
import android.view.MotionEvent;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.gardavik.R;
import com.gardavik.http.task.ArroundNetWorkTask;
import com.gardavik.model.CheckBarcode;
import com.gardavik.model.DXSubHotel;
import com.gardavik.navigate.ActivityNavigate;
import com.gardavik.ui.hotel.HotelDetailActivity;
import com.gardavik.ui.other.FunctionIntroduction;
import com.gardavik.ui.periphery.DXDealerDescribeActivity;
import com.gardavik.ui.widget.BasicImageView;
import com.gardavik.util.DXLogUtil;
import com.gardavik.util.DXUtils;
import com.gardavik.util.date.DateUtils;
import com.gardavik.util.image.ImageUtil;
import com.gardavik.util.string.StringUtils;

import java.util.ArrayList;
import java.util.Date;

public class AnimationGuideActivity extends DXActivity {
	private ViewPager pager;
	private ArrayList<View> views;
	/**圆点图标放在里面*/
	private LinearLayout imageButtonLayout;
	/**“获得焦点”图标*/
	private Drawable drawableFoucs;
	/**“默认可用的”图标*/
	private Drawable drawableNomal;
	
	/**
	 * Filled from the "from" extra; the value "AboutActivity" makes gotoMainActivity just finish
	 * instead of navigating.
	 */
	private String tag = "";
	
	/**
	 * Set after the first gotoMainActivity call, so the touch listener and the click listener
	 * firing for the same tap do not navigate twice.
	 */
	private boolean isEnter = false;
	
	/**
	 * A non-empty value sends gotoMainActivity down the network-lookup path instead of opening a
	 * home screen.
	 */
	private String url = "";
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		hideTitleView();
		
		url = getIntent().getStringExtra("url");
		// The null checks keep existing references if onCreate runs again on the same instance.
		if(pager==null){
			pager =(ViewPager)findViewById(R.id.viewpage_id);
		}
		if(imageButtonLayout==null){
			imageButtonLayout = (LinearLayout)findViewById(R.id.button_layout);
		}
		if(getIntent().hasExtra("from")){
			tag = getIntent().getStringExtra("from");
		}
		if(drawableFoucs==null){
			drawableFoucs =getResources().getDrawable(R.drawable.indicator_foucs);
		}
		if(drawableNomal==null){
			drawableNomal =getResources().getDrawable(R.drawable.indicator_nomal);
		}
		
		pager.setOnPageChangeListener(new ViewPager.OnPageChangeListener(){
			public void onPageSelected(int postion) {
				// With no dots there is nothing to highlight.
				if (pager == null || imageButtonLayout.getChildCount() <= 0)
					return;
				// Dot index equals page index because getLayout adds exactly one dot per page in
				// the same order; e.g. selecting page 2 focuses dot 2 and resets all others.
				for (int i = 0; i < imageButtonLayout.getChildCount(); i++) {
					if (i == postion) {
						((ImageView) imageButtonLayout.getChildAt(postion)).setImageDrawable(drawableFoucs);
					} else {
						((ImageView) imageButtonLayout.getChildAt(i)).setImageDrawable(drawableNomal);
					}
				}
			}
			public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
			}
			public void onPageScrollStateChanged(int state) {
			}
		});
		
		// Must run after the dot drawables and imageButtonLayout are set, because getLayout uses
		// them, and before setData, because it creates the views list.
		getLayout();
		AwesomePagerAdapter adapter = new AwesomePagerAdapter();
		adapter.setData(views);
		pager.setAdapter(adapter);
	}
	
	private void getLayout() {
		views = new ArrayList<View>();
		// Five pages by default, four when isCheckCjLifeVersion holds, so index 4 is then never
		// built.
		int size = 5;
		if (DXUtils.isCheckCjLifeVersion(getPackageName())) {
			size = 4;
		}
		for (int i = 0; i < size; i++) {
			// The item layout's root is cast straight to ImageView, so that layout must have an
			// ImageView at its root.
			ImageView imageView = (ImageView) inflater.inflate(R.layout.animationguideactivity_item, null);
			if(i==0){
				Bitmap bitmapA = ImageUtil.readDrawableBitmap(getApplicationContext(), R.drawable.anim_a);
				imageView.setImageBitmap(bitmapA);
			}else if(i==1){
				Bitmap bitmapB = ImageUtil.readDrawableBitmap(getApplicationContext(), R.drawable.anim_b);
				imageView.setImageBitmap(bitmapB);
			}else if(i==2){
				Bitmap bitmapC = ImageUtil.readDrawableBitmap(getApplicationContext(), R.drawable.anim_c);
				imageView.setImageBitmap(bitmapC);
			}else if(i==3){
				Bitmap bitmapD = ImageUtil.readDrawableBitmap(getApplicationContext(), R.drawable.anim_d);
				imageView.setImageBitmap(bitmapD);
				//cjlife individual version 
				if (DXUtils.isCheckCjLifeVersion(getPackageName())) {
					setListener(imageView);
				}
			}else if(i==4){
				Bitmap bitmapE = ImageUtil.readDrawableBitmap(getApplicationContext(), R.drawable.anim_e);
				imageView.setImageBitmap(bitmapE);
				//7 day individual version 
				if (DXUtils.isCheck7dayVersion(getPackageName())) {
					setListener(imageView);
				}
			}
			views.add(imageView);
			View buttonView = inflater.inflate(R.layout.periphery_recommend_button, null);
			// The pager starts on page 0, so only the first dot starts focused.
			if(i==0){
				((BasicImageView) buttonView.findViewById(R.id.imageButton)).setImageDrawable(drawableFoucs);
			}else{
				((BasicImageView) buttonView.findViewById(R.id.imageButton)).setImageDrawable(drawableNomal);
			}
			imageButtonLayout.addView(buttonView);
		}
	}
	
	private void setListener(ImageView imageView){
		
		imageView.setOnTouchListener(new View.OnTouchListener() {
						
			@Override
			public boolean onTouch(View v, MotionEvent event) {
				float xPos = event.getX();
				float yPos = event.getY();
				// getX and getY are relative to the touched view, so only touches beyond 350 px
				// across and 500 px down count; e.g. (400, 600) enters, while (300, 600) does not.
				if(Math.abs(xPos) >350 && Math.abs(yPos) >500 ){
					if(!isEnter) {
						gotoMainActivity();/** 进入主界面 **/
						isEnter = true;
					}
				}
				// Returning false leaves the event unconsumed, so the click listener below still
				// receives the tap.
				return false;
			}
		});
		
		imageView.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				if(!isEnter) {
					gotoMainActivity();/** 进入主界面 **/
					isEnter = true;
				}
			}
		});
		
	}
	
	private void gotoMainActivity() {
		// A guide reopened from "AboutActivity" simply closes, ahead of any url handling.
		if (tag.equals("AboutActivity")) {
			finish();
		}else if(!StringUtils.isEmpty(url)){
			if (DXLogUtil.DEBUG) {
				DXLogUtil.v("authority ==AnimationGuideActivity= " + url);
			}
			if (!StringUtils.isEmpty(url)) {
				cache.setBarcode(url);
			}
			// bindData, which handles tag 211 by treating its object as a CheckBarcode, also
			// finishes this activity afterward.
			showDialog(DIALOG_PROGRESS_ID);
			new ArroundNetWorkTask().execute(this, Integer.valueOf(211), url, dxHandler, Integer.valueOf(0));
		}else {
			// Cleared when the notice check holds, which skips the transition and 2-second delayed
			// finish below.
			boolean startAnimation = true;
			if (DXUtils.isCheck7dayVersion(getPackageName())) {
				Intent intent = new Intent();
				//手机通知管理 
				if (DXUtils.isCheckNoticeCustomizedVersionFotRepeat()) {
					intent.putExtra("from","MainActivityToNotice");
					startAnimation =  false;
				}
				ActivityNavigate.startActivity(this, "com.gardavik.ui.periphery.SevenDaysHomeActivity", intent);
			} else {
					ActivityNavigate.startActivity(this, "com.gardavik.ui.periphery.NSearchActivity",null);
			}
			try {
				// Build.VERSION.SDK is a string; a NumberFormatException falls through to an
				// immediate finish. Above 4, the custom transition is applied and finishing is
				// delayed 2000 ms.
				int version = Integer.valueOf(android.os.Build.VERSION.SDK);
				if (DXLogUtil.DEBUG) {
					DXLogUtil.e("SDK 版本号：" + version);
				}
				if (version > 4 && startAnimation) {
					overridePendingTransition(R.anim.enter, R.anim.exit);
					new Handler().postDelayed(new Runnable() {
						@Override
						public void run() {
							AnimationGuideActivity.this.finish();
						}
					}, 2000);
				} else {
					AnimationGuideActivity.this.finish();
				}
			} catch (NumberFormatException e) {
				if (DXLogUtil.DEBUG) {
					e.printStackTrace();
				}
				AnimationGuideActivity.this.finish();
			}
		}
	}

	@Override
	protected void back() {
		this.finish();
	}

	@Override
	protected void next() {

	}

	@Override
	protected View getCenterView() {
		return inflater.inflate(R.layout.animationguideactivity, null);
	}
	
	/**
	 * Serves the views prebuilt in getLayout instead of inflating pages; instantiateItem attaches
	 * the stored view and destroyItem detaches it, so the same View object is the page key,
	 * matching the identity test in isViewFromObject.
	 */
	private class AwesomePagerAdapter extends PagerAdapter {
		private ArrayList<View> data;
		
		public void setData(ArrayList<View> data){
			this.data = data;
		}
		
		@Override
		public int getCount() {
			// A missing list yields zero pages rather than a null access.
			return (null != data) ? data.size() : 0;
		}

		@Override
		public Object instantiateItem(View container, int position) {
			View view=null;
			if(null !=data){
				// The pager adds the stored instance as is; the view must not be attached
				// elsewhere when this runs.
				view=data.get(position);
				((ViewPager)container).addView(view);
			}
			return view;
		}

		@Override
		public void destroyItem(View container, int position, Object object) {
			((ViewPager)container).removeView((View)object);
		}

		@Override
		public boolean isViewFromObject(View view, Object object) {
			return view == object;
		}

		@Override
		public Parcelable saveState() {
			return null;
		}

		@Override
		public void restoreState(Parcelable state, ClassLoader loader) {}

		@Override
		public void startUpdate(View container) {
		}

		@Override
		public void finishUpdate(View container) {
		}
		
		 /**
		  * POSITION_NONE makes the pager rebuild every page on notifyDataSetChanged.
		  */
		 @Override
		    public int getItemPosition(Object object) {
			// POSITION_NONE：数据变化时重新创建页面
			return POSITION_NONE;
		}
	}

	@Override
	protected void onDestroy() {
		super.onDestroy();
		// destroyResouce sets views to null, so it can run only once per instance.
		destroyResouce();
		destroyViewGroupAndGC(layout_center);
	}
	
	/** 
	 * 销毁图片资源
	 * 
	 * */
	private void destroyResouce() {
		for(View view : views){
			if(view instanceof ImageView) {
				ImageView imgView = (ImageView) view;
				// Each page received setImageBitmap in getLayout, which is why its drawable is
				// cast to BitmapDrawable.
				BitmapDrawable bmpDrawable = (BitmapDrawable) imgView.getDrawable();
				Bitmap bmp = bmpDrawable.getBitmap();
				// Recycling an already recycled bitmap is skipped.
				if(bmp!=null&&!bmp.isRecycled()){
					bmp.recycle();
				}
			}
		}
		views.clear();
		views = null;
	}
	
	@Override
	public void bindData(int tag, Object object) {
		super.bindData(tag, object);
		dxHandler.sendEmptyMessage(5);
		if (tag == 211) { 
				if (object != null && object instanceof CheckBarcode) {
					CheckBarcode barcode = (CheckBarcode) object;
					int actionID = barcode.getActionID();
					String parameter = barcode.getParameter();
					// The record list order is parameter, url, then "0", and it is shared by both
					// record names below.
					ArrayList<String> listTag = new ArrayList<String>();
					listTag.add(parameter);
					listTag.add(url);
					listTag.add("0");
					// actionID 1 opens hotel detail, 2 opens place detail, 3 opens
					// FunctionIntroduction with the url; any other value opens nothing but the
					// activity still finishes below.
					if (actionID == 1) {
						DXUtils.addAddRecord(this, "enterHotelDetailByBarCode", listTag);
						gotoHotelDetailActivity(parameter);
					} else if (actionID == 2) {
						DXUtils.addAddRecord(this, "enterPlaceDetailByBarCode", listTag);
						gotoDXDealerDescribeActivity(parameter);
					} else if (actionID == 3) {
						Intent intent = new Intent();
						intent.setClass(this, FunctionIntroduction.class);
						intent.putExtra("url", url);
						intent.putExtra("from", "code");
						startActivity(intent);
					}
				}
		}
		
		// The finishing logic runs for every tag, not only 211, and mirrors gotoMainActivity: the
		// notice check skips the transition and delay.
		boolean startAnimation = true;
		//手机通知管理 
		if (DXUtils.isCheckNoticeCustomizedVersionFotRepeat()) {
			startAnimation =  false;
		}
		try {
			int version = Integer.valueOf(android.os.Build.VERSION.SDK);
			if (DXLogUtil.DEBUG) {
				DXLogUtil.e("SDK 版本号：" + version);
			}
			if (version > 4 && startAnimation) {
				overridePendingTransition(R.anim.enter, R.anim.exit);
				new Handler().postDelayed(new Runnable() {
					@Override
					public void run() {
						AnimationGuideActivity.this.finish();
					}
				}, 2000);
			} else {
				AnimationGuideActivity.this.finish();
			}
		} catch (NumberFormatException e) {
			if (DXLogUtil.DEBUG) {
				e.printStackTrace();
			}
			AnimationGuideActivity.this.finish();
		}
	}
	/**
	 * 跳转到场所详情页面
	 * @param placeID
	 */
	private void gotoDXDealerDescribeActivity(String placeID) {
		startActivity(new Intent(this, DXDealerDescribeActivity.class).putExtra("placeID", placeID).putExtra("from", "LoadingActivity"));
	}
	/**
	 * 跳转到hoteldetail页面
	 * @param placeID
	 */
	private void gotoHotelDetailActivity(String placeID) {
		// startDate is the current time formatted, and endDate is the same moment one day later.
		String startDate =DateUtils.getFormatDataString(new Date());
		Date date = new Date();
		// Works in whole seconds, so milliseconds are dropped; e.g. 1000000999 ms becomes 1000000
		// s, plus 86400 gives 1086400 s, set back as 1086400000 ms.
		long myTime = (date.getTime() / 1000) + 60 * 60 * 24;
		date.setTime(myTime * 1000);
		String endDate = DateUtils.getFormatDataString(date);
		DXSubHotel dxSubHotel = new DXSubHotel();
		dxSubHotel.setId(placeID);
		dxSubHotel.setBrandID(1);
		Bundle bundle = new Bundle();
		bundle.putString("startDate", startDate);
		bundle.putString("endDate", endDate);
		Intent intent = new Intent();
		intent.putExtras(bundle);
		// The hotel detail screen receives a DXSubHotel carrying only the scanned id and brand id,
		// plus the two dates in the bundle.
		intent.putExtra("com.gardavik.model.hotel", dxSubHotel);
		intent.putExtra("from", "LoadingActivity");
		intent.setClass(this, HotelDetailActivity.class);
		startActivity(intent);
	}
}
