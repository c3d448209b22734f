/*
 * Runs a two-tab coupon screen. The left tab loads nearby offers page by page into a GalleryFlow
 * of cards that flip to show their back. The right tab shows the member's saved coupons, first
 * from a file cache and then from the network. Network tasks get this activity and dxHandler, and
 * bindData branches on the same ids the tasks are started with (198, 40, 39) plus 38, which
 * removes a saved coupon. The fields index, total, currentID and actionType are shared by the card
 * click handlers, bindData and onActivityResult, so each action sets them before its request goes
 * out. The saved list is read and rewritten as a whole file at getDXActivityCachePath, sometimes
 * on a background thread, and tapping a saved row swaps the list for a stacked, expanded view that
 * retrunListView undoes.
 */
package com.gardavik.ui.other;

import android.app.AlertDialog;
import android.content.ContentResolver;
import android.content.ContentUris;
import android.content.DialogInterface;
import android.content.Intent;
import android.database.Cursor;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.Bundle;
import android.provider.ContactsContract;
import android.provider.ContactsContract.CommonDataKinds.Phone;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.view.View.OnClickListener;
import android.view.View.OnTouchListener;
import android.view.ViewGroup;
import android.view.inputmethod.InputMethodManager;
import android.widget.AdapterView;
import android.widget.AdapterView.OnItemClickListener;
import android.widget.BaseAdapter;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.gardavik.R;
import com.gardavik.constants.PeripheryConstants;
import com.gardavik.http.task.ArroundNetWorkTask;
import com.gardavik.http.task.NetWorkTask;
import com.gardavik.http.task.PrivilegeNetWorkTask;
import com.gardavik.im.util.IMCacheUtils;
import com.gardavik.model.DXActivityItem;
import com.gardavik.model.DXLocationInfo;
import com.gardavik.model.DXMember;
import com.gardavik.model.page.DXPage;
import com.gardavik.model.page.IPageList;
import com.gardavik.navigate.ActivityNavigate;
import com.gardavik.receiver.DXReceiverListener;
import com.gardavik.receiver.DXReceiverListener.ILocationChangedListener;
import com.gardavik.ui.DXImagePreview;
import com.gardavik.ui.DXTabActivity;
import com.gardavik.ui.MenuActivity;
import com.gardavik.ui.TrunkActivityGroup;
import com.gardavik.ui.adapter.MyDiscountAdapter;
import com.gardavik.ui.home.ModifyPhoneActivity;
import com.gardavik.ui.periphery.DXDealerDescribeActivity;
import com.gardavik.ui.privilege.ApplyForCashBack;
import com.gardavik.ui.privilege.SubbranchListActivity;
import com.gardavik.ui.widget.GalleryFlow;
import com.gardavik.ui.widget.PullDownLinearLayout;
import com.gardavik.ui.widget.PullUpListView;
import com.gardavik.ui.widget.RotateAnimation;
import com.gardavik.ui.widget.RotateAnimation.InterpolatedTimeListener;
import com.gardavik.util.DXLogUtil;
import com.gardavik.util.DXUtils;
import com.gardavik.util.date.DateUtils;
import com.gardavik.util.file.FileHelper;
import com.gardavik.util.string.StringUtils;

import java.util.ArrayList;
import java.util.List;

public class AdsListActivity extends DXTabActivity{
	/**
	 * Values for mPullState while a finger drags the expanded coupon; -1 means no drag has been
	 * seen since the last release.
	 */
	private static final int PULL_UP_STATE = 0;
	private static final int PULL_DOWN_STATE = 1;
	private TrunkActivityGroup mParentActivity = null;
	private View mRedPointView = null;
	/**
	 * Latitude and longitude kept as strings and passed unchanged to both network tasks; an empty
	 * value makes the left tab ask for a fresh location instead of loading.
	 */
	private String lat, log;
	/**
	 * True only when the used location is not a raw coordinate and is the current used location;
	 * the tasks receive 0 when true and 3 otherwise.
	 */
	private boolean isMapLocation = false;
	/**
	 * Set once this screen registers a location listener, so onDestroy unregisters only a listener
	 * it installed.
	 */
	private boolean hasLocationListener = false;
	/**
	 * index is the page number of the nearby list and total the item count the server reported;
	 * with a page size of 20, index * 20 < total means more pages remain.
	 */
	private int index, total;
	private String fromTag;//判断标志
	private DXMember dxMember;
	private GalleryFlowAdapter adapter;
	private MyDiscountAdapter discountAdapter;
	private LinearLayout loadLayout;
	private DXPage dxPage, myDxPage;
	private long memberID;
	/**
	 * Which card action is waiting for a reply: 1 claim, 2 send to phone, 3 favorite, -1 none;
	 * bindData reads it in the 39 branch and resets it afterwards.
	 */
	private int actionType = -1;
	/**
	 * Request codes for the contact picker; the first fills this activity's phone dialog, the
	 * second fills the dialog owned by discountAdapter.
	 */
	private final int PICK_CONTACT_MOBILE = 1;
	private final int PICK_ADAPTER_CONTACT_MOBILE = 2;
	private View viewDailog = null;
	private EditText mobileEdit = null;
	/**
	 * Request code for the login screen started from a cashback action, checked again in
	 * onActivityResult.
	 */
	private final int REQUEST_CODE_USE_COUPON = 2012;
	/**
	 * Page number sent with the saved-coupon request; it is never advanced, so only the first page
	 * of 50 is asked for.
	 */
	private int myIndex = 1;
	private View myDiscountView;
	private GalleryFlow galleryFlow;
	private int mLastMotionY;
	/**
	 * Holds PULL_UP_STATE, PULL_DOWN_STATE or -1; the value left after the last move decides, on
	 * release, whether the expanded view stays or the list returns.
	 */
	private int mPullState = -1;
	/**
	 * Position in the gallery list of the card whose action is pending, or -1; it doubles as the
	 * list index because getItemId returns the position.
	 */
	private long currentID = -1;
	/**
	 * Stops getNextPage from requesting the same next page twice; cleared when a request starts
	 * and set again in bindData once a page past the first arrives.
	 */
	private boolean isLoadNextPage = true;
	private LinearLayout myAcvtivityloadLayout = null;
	/**
	 * Height of the expanded coupon, first taken from the adapter and then replaced by the
	 * measured height once the expanded view is laid out.
	 */
	int expandItemHeight = 0;
	int expandItemId = 0;//标记点击之后那个为扩展的view
	int bottomLastItemPadding = 0;
	/**
	 * The first and last collapsed rows in list order, kept across expansions; the layout pass
	 * sizes spacing from the height of bottomLastItemView and bottomFirstView.
	 */
	RelativeLayout bottomLastItemView = null;//未展开的底部最后的一条记录
	RelativeLayout bottomFirstView = null;

	/**
	 * Sets up the tab titles and picks the back button style from the "from" extra: launched from
	 * "DXActivity" it shows a close label, otherwise a grid icon and the red notice dot.
	 */
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setTopTitle(R.string.str_menu_activity);
		setLeftTabText(R.string.str_menu_activity);
		setRightTabText("我的优惠券");
		hideCenterTabs();
		hideNextBtn();
		if(cache != null){
			if(cache.getCurrentDxMember() != null){
				dxMember = cache.getCurrentDxMember();
			}
		}
		// The same tag later decides where back() and the back key lead.
		fromTag = this.getIntent().getStringExtra("from");
		if ("DXActivity".equals(fromTag)){
			setBackBtnText(R.string.str_close);
		}else {
			changeBackImage(R.drawable.btn_icon_9grids);
			mRedPointView = findViewById(R.id.red_point);
		}
		checkNewInfo();
	}

	/**
	 * Shows the red dot when an update is flagged, when there are notices, or when the preferences
	 * hold unread messages or footprints; it does nothing when mRedPointView was never looked up.
	 */
	private void checkNewInfo(){
		if (mRedPointView != null){
			if ((cache.getUpdateItem() != null && cache.getUpdateItem().isUpdate()) || 
					(cache.getUpdateItem() != null && cache.getUpdateItem().getNoticeNum() > 0) ||
					pref.getTotalUnRead() > 0 || pref.getUnReadCountFootprints() > 0){
				mRedPointView.setVisibility(View.VISIBLE);
			}else {
				mRedPointView.setVisibility(View.INVISIBLE);
			}
		}
	} 

	/**
	 * Prepares the left tab before its view is built: reads the cached location into lat/log and
	 * works out isMapLocation, which getRefreshLeftTabView and getNearbyPrivilegeData then use.
	 */
	@Override
	protected void initLeftTabData() {
		new NetWorkTask().execute(this, 26, "clickActivityList", null);
		DXLocationInfo location = cache.getUsedLocationInfo();
		if(location != null){
			lat = location.getCurrentLat();
			log = location.getCurrentLog();
			if(DXLogUtil.DEBUG){DXLogUtil.e("lat === " + lat + " ,,   log === "+ log);}
			// Example: a location that is not a coordinate but is the current used one gives true;
			// if it is not the current one, the second check turns it back to false.
			isMapLocation = location.isCoordinate() ? false : true;
			if(DXLogUtil.DEBUG){DXLogUtil.e("isMapLocation 1 " + isMapLocation);}
			if(isMapLocation){
				isMapLocation = location.isCurrentUsedLocation() ? true : false;
			}
			if(DXLogUtil.DEBUG){DXLogUtil.e("isMapLocation 2 " + isMapLocation);}
		}
	}

	@Override
	protected void initLCenterTabData() {

	}

	@Override
	protected void initRCenterTabData() {
		
	}

	/**
	 * The right tab needs no location of its own; it reuses lat, log and isMapLocation from the
	 * left tab when it requests the saved list.
	 */
	@Override
	protected void initRightTabData() {
		new NetWorkTask().execute(this, 26, "clickMyActivityList", null);
	}
	
	/**
	 * Requests page "index" of nearby offers, 20 per page, into dxPage; bindData's 198 branch then
	 * reads dxPage, so the same object must survive between pages.
	 */
	private void getNearbyPrivilegeData() {
		if(dxPage == null){
			dxPage = new DXPage();
		}
		new ArroundNetWorkTask().execute(this, 198, lat, log, index, 20, "0", dxHandler, dxPage, isMapLocation ? 0 : 3);
	}

	/**
	 * Builds the left tab and starts its first load; without network it only shows a footer
	 * message, and without coordinates it asks the user before loading anything.
	 */
	@Override
	protected View getRefreshLeftTabView() {
		View view = inflater.inflate(R.layout.activity_ui, null);
		galleryFlow = (GalleryFlow) view.findViewById(R.id.galleryflow);
		loadLayout = (LinearLayout)view.findViewById(R.id.loadView);
		loadLayout.addView(progressView);
		if(!DXUtils.isAvailable(getApplicationContext())){
			showStatusFooterView("您的网络不可用!!!");
		}else {
			// Either coordinate empty means no usable location: OK starts a location refresh,
			// Cancel leaves for the home screen.
			if(StringUtils.isEmpty(lat) || StringUtils.isEmpty(log)){
				AlertDialog.Builder builder = new AlertDialog.Builder(this);
				builder.setMessage(R.string.str_location_failure_message);
				builder.setTitle(R.string.str_tips_location_error_title);
				builder.setPositiveButton(R.string.str_ok, new DialogInterface.OnClickListener() {
					public void onClick(DialogInterface dialog, int which) {
						// Shows a progress dialog, asks for a new position and installs a listener
						// that, on the UI thread, stores the new coordinates, resets to page 1 and
						// fetches; a null location only shows a toast.
						showDialog(DIALOG_PROGRESS_ID);
						refreshCurrentPosition();
						hasLocationListener = true;
						DXReceiverListener.setLocationChangedListener(new ILocationChangedListener() {
							public void locationChanged(final DXLocationInfo location) {
								runOnUiThread(new Runnable() {
									
									@Override
									public void run() {
										if(location != null){
											lat = location.getCurrentLat();
											log = location.getCurrentLog();
											index = 1;
											getNearbyPrivilegeData();
										}else {
											DXUtils.showToast(AdsListActivity.this, R.string.str_tips_location_error_title);
										}
									}
								});
								dxHandler.sendEmptyMessage(5);
							}
						});
					}
				}).setNegativeButton(R.string.str_cancel, new DialogInterface.OnClickListener() {
					// Leaving with Cancel picks the home activity by package check, opens it by
					// class name and closes this screen.
					public void onClick(DialogInterface dialog, int which) {
						if(DXUtils.isCheck7dayVersion(getPackageName())){
							ActivityNavigate.startActivity(AdsListActivity.this, "com.gardavik.ui.periphery.SevenDaysHomeActivity", null);
						}else {
							ActivityNavigate.startActivity(AdsListActivity.this, "com.gardavik.ui.periphery.NSearchActivity", null);
						}
						finish();
					}
				}).show();
			}else {
				// Coordinates are known, so the first page is loaded straight away.
				index = 1;
				getNearbyPrivilegeData();
			}
		}
		return view;
	}

	@Override
	protected View getRefreshLCenterTabView() {
		return null;
	}

	@Override
	protected View getRefreshRCenterTabView() {
		return null;
	}

	/**
	 * Builds the saved-coupon tab: a pull-down layout wrapping a PullUpListView fed by
	 * MyDiscountAdapter; a row tap switches to the stacked expanded view.
	 */
	@Override
	protected View getRefreshRightTabView() {
		myDiscountView = inflater.inflate(R.layout.my_discount, null);
		myAcvtivityloadLayout = (LinearLayout)myDiscountView.findViewById(R.id.myloadView);
		final PullDownLinearLayout parentLayout = (PullDownLinearLayout)myDiscountView.findViewById(R.id.pull_down_parent_layout);
		final PullUpListView myDiscountListView = (PullUpListView) myDiscountView.findViewById(R.id.list_view);
		// The adapter gets dxHandler so its own actions can report through bindData, and the tab
		// content height so it can size rows.
		discountAdapter = new MyDiscountAdapter(AdsListActivity.this, myDiscountListView, getDownloadImage(), dxHandler, dxMember);
		myDiscountListView.setAdapter(discountAdapter);
		if(DXLogUtil.DEBUG){DXLogUtil.e(getLayoutCenterHeight() + "======init===layout_tabview====" + getLayoutTabviewHeight());}
		discountAdapter.setContentViewHeight(getLayoutTabviewHeight());
		myDiscountListView.setOnItemClickListener(new OnItemClickListener() {
			@Override
			public void onItemClick(AdapterView<?> parent, View view,
					int position, long id) {
				
				if(DXLogUtil.DEBUG){DXLogUtil.e("=======onItemClick==============" + position);}
				setExpandAbleItem(parentLayout, myDiscountListView, view);

			}
		});
		// 先读缓存显示，再请求最新数据
		new Thread(new Runnable() {
			@Override
			public void run() {
				// The cache file is read off the UI thread; the result is applied to the views on
				// the UI thread.
				String fileCachePath = getDXActivityCachePath();
				myDxPage = IMCacheUtils.readDXActivity(fileCachePath);
				if(myDxPage == null ){
					myDxPage = new DXPage();
				}
				runOnUiThread(new Runnable() {
					
					@Override
					public void run() {
						int index = 1;
						// The local index is 1, so the status layout's first child is hidden and
						// its second child gets the message.
						ArrayList<IPageList>  listActivity = myDxPage.getList();
						if(listActivity != null && listActivity.size() > 0){
							//设置数据
							updateMyDiscountData(listActivity);
						}else {
							myAcvtivityloadLayout.setVisibility(View.VISIBLE);
						}
						if(DXLogUtil.DEBUG){DXLogUtil.e("=======listActivity==============" + listActivity);}
						// Offline, the cached list is all there is; the load layout keeps the
						// "nothing collected" text.
						if(!DXUtils.isAvailable(getApplicationContext())){
							LinearLayout layout = (LinearLayout)myAcvtivityloadLayout.getChildAt(index - 1);
							layout.getChildAt(index -1).setVisibility(View.GONE);
							((TextView)layout.getChildAt(index)).setText("您还没有领取或收藏优惠");
							
						}else {
							// memberID stays at its default 0 unless a member with an id other
							// than -1 is known, and is sent as text.
							if(dxMember != null && dxMember.getId() != -1){
								memberID = dxMember.getId();
							}
							// A fresh page object replaces the cached one before the request, and
							// bindData's 40 branch reads the list from myDxPage, so the cached
							// entries are not mixed with the reply.
							myDxPage = new DXPage();
							new PrivilegeNetWorkTask().execute(AdsListActivity.this, 40, memberID + "", myIndex + "", 50 + "", dxHandler, myDxPage, lat, log, isMapLocation ? 0 : 3);
						}
					}
				});
			}
		}).start();
		
		return myDiscountView;
	}

	/**
	 * Lays the visible rows out as a stack: each row's body is moved out of the list into
	 * discount_desc_info_layout; the tapped one is pinned to the top and expanded, the rest are
	 * pinned to the bottom and overlapped with stepped paddings. The list is hidden and touch
	 * interception of the parent is locked until retrunListView.
	 */
	private void setExpandAbleItem(final PullDownLinearLayout parentLayout, final PullUpListView myDiscountListView, View onItemClickView) {
		// Locking interception keeps the pull-down parent from taking the drags that
		// setOnTouchPullState handles.
		parentLayout.setLockInterceptTouchEvent(true);
		final int childCount = myDiscountListView.getChildCount();
		final RelativeLayout expandAbleParentLayout = (RelativeLayout)myDiscountView.findViewById(R.id.discount_desc_info_layout);
		Drawable drawable = getResources().getDrawable(R.drawable.discount_top_curve);
		final int topCurveRightHeight = drawable.getIntrinsicHeight();
		// Only visible children are counted. Example: 5 visible rows give 4 collapsed rows, and
		// the step counter for them starts at 3.
		final int notExExpandItemCount = childCount - 1;//未展开的item的数目
		//不展开的可用的item数量
		int currentNotExpandItemCount = notExExpandItemCount - 1;
		//未展开的item依次错位叠加的偏移量
		final int offest = (int) getResources().getDimension(R.dimen.discount_unexpand_item_offest);
		//未展开的item依次错位叠加的最小偏移量，只是为了保证在中间层的时候不全部盖住
		final int minOffest = (int) getResources().getDimension(R.dimen.discount_unexpand_item_min_offest);
		final int paddingBottom = (int) getResources().getDimension(R.dimen.discount_info_padding_bottom);
		// Used as the full row height when computing collapsed paddings below, before the expanded
		// view has been measured.
		expandItemHeight = discountAdapter.getItemHeight();
		for (int i = 0; i < childCount; i++) {
			View itemView = myDiscountListView.getChildAt(i);
			LinearLayout itemParentLayout = (LinearLayout)itemView.findViewById(R.id.my_discount_item_layout);
			final RelativeLayout relativeLayout = (RelativeLayout)itemView.findViewById(R.id.main_item_view_layout);
			View topCurveView = itemView.findViewById(R.id.discount_top_curve);
			// Curve decorations are hidden and the buttons enabled for every moved body, and both
			// text views may wrap, so collapsed and expanded bodies share one look.
			topCurveView.setVisibility(View.GONE);
			View moveCurveview = itemView.findViewById(R.id.discount_move_curve);
			moveCurveview.setVisibility(View.GONE);
			LinearLayout discountInfoLayout = (LinearLayout)itemView.findViewById(R.id.discount_item_info_layout);
			discountInfoLayout.setBackgroundResource(R.drawable.activity_bg_pic);
			Button sendDiscount = (Button)itemView.findViewById(R.id.send_discount);
			sendDiscount.setEnabled(true);
			ImageView discountRuleIcon = (ImageView)itemView.findViewById(R.id.discount_rule_icon);
			discountRuleIcon.setEnabled(true);
			TextView expansionDiscountTitle = (TextView)itemView.findViewById(R.id.expansion_discount_title);
			expansionDiscountTitle.setSingleLine(false);
			TextView discountUseWay = (TextView)itemView.findViewById(R.id.discount_use_way);
			discountUseWay.setSingleLine(false);
			TextView discountTitle = (TextView)itemView.findViewById(R.id.discount_title);
			// When the wrapping title has text, it replaces the single-line title, which stays
			// INVISIBLE to keep its space.
			if(!StringUtils.isEmpty(expansionDiscountTitle.getText())){
				expansionDiscountTitle.setVisibility(View.VISIBLE);
				discountTitle.setVisibility(View.INVISIBLE);
			}
			// 把item的主体从列表移到叠放布局中
			relativeLayout.setId(i);
			itemParentLayout.removeView(relativeLayout);
			expandAbleParentLayout.addView(relativeLayout);
			final RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams) relativeLayout.getLayoutParams();
			// The tapped row goes to the top, and taps or drags on it are handled here; the other
			// rows only return to the list when tapped.
			if(itemView == onItemClickView){//点击的为扩展layout
				expandItemId = i;
				layoutParams.addRule(RelativeLayout.ALIGN_PARENT_TOP);
				relativeLayout.setLayoutParams(layoutParams);
				relativeLayout.setOnClickListener(new OnClickListener() {
					@Override
					public void onClick(View v) {
						retrunListView(parentLayout, expandAbleParentLayout, myDiscountListView);
					}
				});
				// Returning true consumes every event, so release and dragging are handled by
				// setOnTouchPullState, which also returns to the list after a tap without
				// movement.
				relativeLayout.setOnTouchListener(new OnTouchListener() {
					@Override
					public boolean onTouch(View v, MotionEvent event) {
						setOnTouchPullState(parentLayout, expandAbleParentLayout, myDiscountListView, relativeLayout, event, layoutParams);
						return true;
					}
				});
				// Runs after layout so the expanded body has a real height; it then fits the
				// collapsed rows into whatever tab height is left.
				relativeLayout.post(new Runnable() {
					@Override
					public void run() {
						expandItemHeight = relativeLayout.getHeight();
						//获取扩展的view的layout
						LinearLayout discountRuleLayout = (LinearLayout)relativeLayout.findViewById(R.id.discount_item_rule_layout);
						// The rule area is given the full expanded height.
						RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams)discountRuleLayout.getLayoutParams();
						layoutParams.height = expandItemHeight;
						
						//点击后展开的item可用的活动内容高度
						int discountContentHeight = discountAdapter.getContentViewHeight();
						//去掉扩展item，展开区域与不展开区域的间隔，未展开的item可用高度
                        int collapsedHeight = discountContentHeight - expandItemHeight - paddingBottom;
                        //底部最后的view，占用了展开view的空间，需要去掉
                        int downSpace = 0;
                        if(bottomLastItemView != null){
                        	downSpace = bottomLastItemView.getHeight();
                        }
                        // Spare height for the collapsed stack. Example: content 1000, expanded
                        // 600, gap 20 leave 380; minus a 200 bottomLastItemView gives 180, and
                        // with 4 collapsed rows downOffest is 180 / 3 = 60.
                        int willPaddingBottom = collapsedHeight - downSpace;
                        //平均分配偏差
                        int downOffest = 0;
                        // With a single collapsed row there is nothing to spread, so downOffest
                        // stays 0 and avoids a division by zero.
                        if(notExExpandItemCount > 1){
                        	downOffest = willPaddingBottom / (notExExpandItemCount - 1); 
                        }
                        if(DXLogUtil.DEBUG){
		                    if(bottomFirstView != null){
		                    	 DXLogUtil.e("=============================>");
		                    	 DXLogUtil.e("底部第一个view高度" + bottomFirstView.getHeight() + ", 商户名称：" + ((TextView)bottomFirstView.findViewById(R.id.discount_merchant_name)).getText());
		                    	 DXLogUtil.e("底部最后一个view高度" + bottomLastItemView.getHeight() + ", 商户名称：" + ((TextView)bottomLastItemView.findViewById(R.id.discount_merchant_name)).getText());
		                    	 DXLogUtil.e("未展开的item数量   ：" + notExExpandItemCount);
		                    	 DXLogUtil.e("当前窗口可用内容区域高度： " + discountContentHeight);
		                    	 DXLogUtil.e("展开的item高度： " + expandItemHeight);
		                    	 DXLogUtil.e("展开item与未展开item之间的距离： " + paddingBottom);
		                    	 DXLogUtil.e("未展开区域最大可用高度"+collapsedHeight);
		                    	 DXLogUtil.e("未展开时底部第一个item最小高度："+discountAdapter.getItemDefaultHeight());
		                    	 DXLogUtil.e("未展开区域剩余高度：" + willPaddingBottom);
		                    	 DXLogUtil.e("除底部第一个item外，其余未展开的item高度偏移：" + downOffest);
		                    	 DXLogUtil.e("<=============================>");
		                    }
                        }
                        //去掉扩展见面的item
                        int currentNotExpandItemCount = notExExpandItemCount - 1;
                        // When the spare height is exactly 0 the paddings set during the first
                        // pass are kept.
                        if(willPaddingBottom != 0){
	                        for (int i = 0; i < childCount; i++) {
								View relativeLayout = expandAbleParentLayout.getChildAt(i);
								if(DXLogUtil.DEBUG ){
									DXLogUtil.e(expandItemId + "===" + relativeLayout.getHeight() + "====getId=====" + relativeLayout.getPaddingBottom() + "====" +relativeLayout.getId()); 
								}
								// Ids equal list positions, so this skips only the expanded body.
								if(relativeLayout.getId() != expandItemId){
									if(willPaddingBottom > 0){
										if(DXLogUtil.DEBUG ){
											DXLogUtil.e(relativeLayout + "====" + relativeLayout.getId() + "====" + bottomFirstView);
										}
										// Steps count down from n - 1. In the example above the
										// four collapsed rows get 180, 120, 60 and 0 added to
										// their bottom padding.
										int offest = currentNotExpandItemCount * downOffest;
										if(DXLogUtil.DEBUG ){
											DXLogUtil.e(currentNotExpandItemCount + "*" +  downOffest + "= offest "+offest);
										}
										relativeLayout.setPadding(0, 0, 0,relativeLayout.getPaddingBottom() + offest);
										currentNotExpandItemCount--;
										if(DXLogUtil.DEBUG){DXLogUtil.e("有多余高度，可以相对增加每个item高度 " + relativeLayout.getHeight());}
									}else if(willPaddingBottom < 0) {
										// Negative spare height shrinks every collapsed row by the
										// same amount. Example: -50 with a 120-pixel
										// bottomFirstView leaves 70; if that is below offest,
										// minOffest (say 10) is taken off, so each padding drops
										// by 40.
										int f = Math.abs(willPaddingBottom);
										int topoffest = bottomFirstView.getHeight() - f;
										if(topoffest < offest){
											f -= minOffest;
											if(DXLogUtil.DEBUG){DXLogUtil.e(minOffest + " item向下移动小于，层与层之间最小距离 " + f);}
										}
										relativeLayout.setPadding(0, 0, 0,relativeLayout.getPaddingBottom() - f);
										if(DXLogUtil.DEBUG){DXLogUtil.e("没有多余高度，可以相对减少每个item高度");}
									}
									
									if(DXLogUtil.DEBUG){DXLogUtil.e(expandAbleParentLayout.getId() + "," + relativeLayout.getPaddingBottom());}
								}
							}
                        }else {
                        	if(DXLogUtil.DEBUG){DXLogUtil.e("downOffest == 0不需要重新处理item高度");}
                        }

						
						// Shown only now, so the user does not see the rows jump from their first
						// paddings to the final ones.
						expandAbleParentLayout.setVisibility(View.VISIBLE);
					}
				});

			}else {//非点击的置底，叠加
				if(DXLogUtil.DEBUG ){
					DXLogUtil.e("// 非点击的置底，叠加");
				}
                
				// Collapsed rows share the bottom edge; negative bottom padding pulls each one
				// down. Example: row height 300, default height 100, offest 10 and step 3 give a
				// padding of -170, then -180, -190 and -200 for the next rows.
				layoutParams.addRule(RelativeLayout.ALIGN_PARENT_BOTTOM);
				relativeLayout.setLayoutParams(layoutParams);
				int itemOffest = currentNotExpandItemCount * offest;//人为增加item之间间距
				int itemContentViewH = discountAdapter.getItemHeight();//扩展item的可用区域
				int defaultItemH = discountAdapter.getItemDefaultHeight();//默认的item区域
				int willDownOffest = itemContentViewH - (defaultItemH + itemOffest);//end偏移量
				relativeLayout.setPadding(0, 0, 0, -willDownOffest);
				relativeLayout.setOnClickListener(new OnClickListener() {
					@Override
					public void onClick(View v) {
						retrunListView(parentLayout, expandAbleParentLayout, myDiscountListView);
					}
				});

				if(DXLogUtil.DEBUG ){
					DXLogUtil.e(currentNotExpandItemCount + ", 未展开的view id " + relativeLayout.getId() + ", 未展开的view 商户名称：" + ((TextView)relativeLayout.findViewById(R.id.discount_merchant_name)).getText());
				}
				// The row that gets step 0 is the last collapsed one in list order; the one that
				// gets step childCount - 2 is the first.
				if(currentNotExpandItemCount == 0){
					bottomFirstView = relativeLayout;
				}
				if(currentNotExpandItemCount == childCount - 2){
					bottomLastItemView = relativeLayout;
				}
				currentNotExpandItemCount--;
			}
			
		   // The list is hidden once any body has been moved, so the stacked copy is the only one
		   // on screen.
		   if(expandAbleParentLayout.getChildCount() > 0){
	    	   myDiscountListView.setVisibility(View.GONE);
			  expandAbleParentLayout.setVisibility(View.VISIBLE);
		   }

		}
	}

	/**
	 * Lets the user drag the expanded coupon. Moving down shifts it by 30 percent of the finger
	 * travel and moving up shifts it one to one; on release the margin resets, and unless the last
	 * move was upward the stack is dismissed.
	 */
	private void setOnTouchPullState(PullDownLinearLayout parentLayout, RelativeLayout expandAbleParentLayout, PullUpListView myDiscountListView, RelativeLayout relativeLayout, MotionEvent event, RelativeLayout.LayoutParams layoutParams){
		int y = (int) event.getRawY();
		if(DXLogUtil.DEBUG){DXLogUtil.e("=======setOnTouchListener===Action======" + event.getAction());}
		switch (event.getAction()) {
		// Raw screen Y is used because the view itself moves while dragging.
		case MotionEvent.ACTION_DOWN:
			mLastMotionY = y;
			break;
		case MotionEvent.ACTION_UP:	
		case MotionEvent.ACTION_CANCEL:
			// An upward drag only springs the view back and keeps the expanded state.
			if(mPullState == PULL_UP_STATE){//上移动，恢复
				layoutParams.topMargin = 0;
				relativeLayout.setLayoutParams(layoutParams);
				mPullState = -1;
			}else {//下拉
				layoutParams.topMargin = 0;
				relativeLayout.setLayoutParams(layoutParams);
				mPullState = -1;
				retrunListView(parentLayout, expandAbleParentLayout, myDiscountListView);
			}
			break;
		case MotionEvent.ACTION_MOVE:
			final int  deltaY = y - mLastMotionY;
			if(DXLogUtil.DEBUG){DXLogUtil.e("=======setOnTouchListener===deltaY======" + deltaY);}
			// Direction comes from the latest step only, so dragging down and then back up ends in
			// PULL_UP_STATE.
			if(deltaY > 0){
				mPullState = PULL_DOWN_STATE;
			}else if (deltaY < 0) {
				mPullState = PULL_UP_STATE;
			}
			if(mPullState == PULL_DOWN_STATE){
				// Example: 100 pixels down adds 30 to topMargin; 100 pixels up subtracts 100.
				float f = (float)layoutParams.topMargin + deltaY * 0.3f;
				layoutParams.topMargin = (int) f;
				relativeLayout.setLayoutParams(layoutParams);
			}else if (mPullState == PULL_UP_STATE) {
				float f = (float)layoutParams.topMargin + deltaY;
				layoutParams.topMargin = (int) f;
				relativeLayout.setLayoutParams(layoutParams);
			}
			mLastMotionY = y;
			break;
		}
	
	}
	/**
	 * Finds the three views from myDiscountView and closes the stack; it does nothing before the
	 * right tab has been built.
	 */
	private void retrunListView(){
		if(myDiscountView != null){
			final PullDownLinearLayout parentLayout = (PullDownLinearLayout)myDiscountView.findViewById(R.id.pull_down_parent_layout);
			final PullUpListView myDiscountListView = (PullUpListView) myDiscountView.findViewById(R.id.list_view);
			final RelativeLayout expandAbleParentLayout = (RelativeLayout)myDiscountView.findViewById(R.id.discount_desc_info_layout);
			retrunListView(parentLayout, expandAbleParentLayout, myDiscountListView);
		}
	}
	/**
	 * Undoes setExpandAbleItem: frees parent interception, empties and hides the stack, then
	 * clears the list's current children, whose bodies were moved away, and notifies the adapter
	 * so rows are laid out again.
	 */
	private void retrunListView(PullDownLinearLayout parentLayout, RelativeLayout expandAbleParentLayout, PullUpListView myDiscountListView) {
		parentLayout.setLockInterceptTouchEvent(false);
		if(expandAbleParentLayout != null){
			expandAbleParentLayout.setVisibility(View.GONE);
			expandAbleParentLayout.removeAllViews();
		}
		if(myDiscountListView != null){
			 myDiscountListView.removeAllViewsInLayout();
			 discountAdapter.notifyDataSetChanged();
	    	 myDiscountListView.setVisibility(View.VISIBLE);
		}
	}
	/**
	 * Puts a non-null saved list on screen, first measuring a sample row from item 0 so the
	 * adapter knows row heights; a null list shows "no more" in the status layout instead.
	 */
	private void updateMyDiscountData(ArrayList<IPageList>  listActivity){
		int index = 1;
		if(listActivity != null){
			if(DXLogUtil.DEBUG){DXLogUtil.v("========updateMyDiscountData============  " + listActivity.size());}
			DXActivityItem dxActivityItem = null;
			if(listActivity.size() > 0 ){
				dxActivityItem = (DXActivityItem)listActivity.get(0);
				computeItemViewHeight(dxActivityItem);
			}
			myAcvtivityloadLayout.setVisibility(View.GONE);
			discountAdapter.setData(listActivity);
		}else {
			LinearLayout layout = (LinearLayout)myAcvtivityloadLayout.getChildAt(index - 1);
			layout.getChildAt(index -1).setVisibility(View.GONE);
			((TextView)layout.getChildAt(index)).setText("没有更多");
		}
	}

	/**
	 * Measures one saved-coupon row by inflating it with the given item's data into the hidden
	 * stack layout. INVISIBLE still takes part in layout, so after the post the heights are real;
	 * the sample is then removed and both heights go to the adapter.
	 */
	public void computeItemViewHeight(final DXActivityItem dxActivityItem) {
		if(dxActivityItem != null){
			final RelativeLayout layout = (RelativeLayout)myDiscountView.findViewById(R.id.discount_desc_info_layout);
			final View view = inflater.inflate(R.layout.my_discount_list_item, null);
			ImageView icon = (ImageView) view.findViewById(R.id.discount_icon);
			String iconUrl = dxActivityItem.getIcon();
			if(!TextUtils.isEmpty(iconUrl)){
				getDownloadImage().addTask(iconUrl, icon);
				getDownloadImage().taskRestart();
			}
			//商户名称图标
			TextView merchantName = (TextView) view.findViewById(R.id.discount_merchant_name);
			merchantName.setText(dxActivityItem.getMerchantName());
			//状态
			TextView discountState = (TextView)view.findViewById(R.id.tx_discount_state);
			// Status "1" and "3" get fixed labels; any other non-empty status shows the end date
			// as yyyy-MM-dd after a "valid until" label.
			String status = dxActivityItem.getStatus();
			if(!StringUtils.isEmpty(status)){
	            if (status.equals("1")){//已过期
	            	status = "已过期";
	            } else if (status.equals("3")){//使用
	            	status = "已使用";
	     		} else {
	                 String endTime = DateUtils.getDateFormat(dxActivityItem.getEndDate(), "yyyy-MM-dd");
	                 status = "有效期至\n" + endTime;
	     		}
			}
			discountState.setText(status);
			//标题 
			TextView discountTitle = (TextView) view.findViewById(R.id.discount_title);
			discountTitle.setText(dxActivityItem.getName());
			TextView discountCode = (TextView) view.findViewById(R.id.discount_code);
			ImageView discountCodeImage = (ImageView) view.findViewById(R.id.discount_code_image);
			String code = dxActivityItem.getCode();
			// Without a code the wrapping title is used and the code views are hidden, matching
			// how setExpandAbleItem later picks the title.
			if(StringUtils.isEmpty(code)){
				TextView expansionDiscountTitle = (TextView) view.findViewById(R.id.expansion_discount_title);
				expansionDiscountTitle.setText(dxActivityItem.getName());
				expansionDiscountTitle.setVisibility(View.VISIBLE);

				discountCode.setVisibility(View.INVISIBLE);
				discountCodeImage.setVisibility(View.GONE);
				
				discountTitle.setVisibility(View.INVISIBLE);
			}else {
				discountCode.setText(code);
				String codeImageUrl = dxActivityItem.getBarCodeUrl();
				if(!TextUtils.isEmpty(codeImageUrl)){
					getDownloadImage().addTask(codeImageUrl, discountCodeImage);
					getDownloadImage().taskRestart();
				}
			}
			// 描述
			TextView discountUseWay = (TextView) view.findViewById(R.id.discount_use_way);
			discountUseWay.setText(dxActivityItem.getUseDescription());
			final PullUpListView myDiscountListView = (PullUpListView) myDiscountView.findViewById(R.id.list_view);
			myDiscountListView.setVisibility(View.GONE);
			layout.addView(view);
			layout.setVisibility(View.INVISIBLE);
			final LinearLayout defaultViewLayout = (LinearLayout)view.findViewById(R.id.default_view_layout);
			// The list is hidden while the sample is measured and shown again once the adapter has
			// the heights.
			view.post(new Runnable() {
				
				@Override
				public void run() {
					layout.setVisibility(View.GONE);
					layout.removeAllViews();
					int height = view.getHeight();
					int defaultViewHeight = defaultViewLayout.getHeight();
					if(DXLogUtil.DEBUG){DXLogUtil.e("==========computeItemViewHeight=====" + height);}
					if(DXLogUtil.DEBUG){DXLogUtil.e("--->默认view高度" + defaultViewHeight);}
					AdsListActivity.this.discountAdapter.setItemDefaultHeight(height, defaultViewHeight);
					AdsListActivity.this.discountAdapter.notifyDataSetChanged();
					myDiscountListView.setVisibility(View.VISIBLE);
				}
			});
		}
	}

	/**
	 * Switching back to the left tab closes any expanded stack on the right tab first.
	 */
	@Override
	protected void refreshLeftTabView() {
		retrunListView();
	}

	@Override
	protected void refreshLCenterTabView() {
		
	}

	@Override
	protected void refreshRCenterTabView() {
		
	}

	/**
	 * Re-reads the file cache on the UI thread each time the right tab is refreshed; an empty
	 * cache hides both the list and the stack and shows the "nothing collected" message.
	 */
	@Override
	protected void refreshRightTabView() {
		String fileCachePath = getDXActivityCachePath();
		if(DXLogUtil.DEBUG){DXLogUtil.v("fileCachePath ============  " + fileCachePath);}
		DXPage dxPage  = IMCacheUtils.readDXActivity(fileCachePath);
		if(dxPage == null ){
			dxPage = new DXPage();
		}
		ArrayList<IPageList>  listActivity = dxPage.getList();
		if(listActivity != null && listActivity.size() > 0){
			//设置数据
			updateMyDiscountData(listActivity);
		}else {
			if(DXLogUtil.DEBUG){DXLogUtil.v(" =====//说明是没有优惠缓存=======  ");}
			myDiscountView.findViewById(R.id.list_view).setVisibility(View.GONE);
			myDiscountView.findViewById(R.id.discount_desc_info_layout).setVisibility(View.GONE);
			myAcvtivityloadLayout.setVisibility(View.VISIBLE);
			int index = 1;
			LinearLayout layout = (LinearLayout)myAcvtivityloadLayout.getChildAt(index - 1);
			layout.getChildAt(index -1).setVisibility(View.GONE);
			((TextView)layout.getChildAt(index)).setText("您还没有领取或收藏优惠");
			
		}

	}
	/**
	 * @Title: backToMenu
	 * @Description: 返回 菜单
	 */
	public void backToMenu(){
		// CLEAR_TOP with SINGLE_TOP brings an existing menu instance forward and removes the
		// activities above it.
		Intent intent = new Intent(this, MenuActivity.class);
		intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_SINGLE_TOP);
		startActivity(intent);
	}

	/**
	 * Returns to whichever home activity the package check selects; only that variant may carry
	 * the notice extra.
	 */
	public void backToHome() {
		Intent intent = new Intent();
		intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_SINGLE_TOP);
		if(DXUtils.isCheck7dayVersion(getPackageName())){
			if(DXUtils.isCheckNoticeCustomizedVersionFotRepeat()){
				intent.putExtra("from", "MainActivityToNotice");
			}
			ActivityNavigate.startActivity(AdsListActivity.this, "com.gardavik.ui.periphery.SevenDaysHomeActivity", intent);
		}else {
			ActivityNavigate.startActivity(AdsListActivity.this, "com.gardavik.ui.periphery.NSearchActivity", null);
		}
	}
	/**
	 * Back target by launch source: "DXActivity" closes, "Notification" goes home, anything else
	 * goes to the menu.
	 */
	@Override
	protected void back() {
		if ("DXActivity".equals(fromTag)){
			finish();
		}else if ("Notification".equals(fromTag)) {
			backToHome();
		}else {
			backToMenu();
		}
	}
	@Override
	protected void next() {

	}
	
	/**
	 * Feeds the gallery from the current nearby page list, adding one loading card while more
	 * pages remain, and binds each card's front and back.
	 */
	class GalleryFlowAdapter extends BaseAdapter {
		private List<IPageList> iPageLists = null;
		/**
		 * Keeps the caller's list itself, so bindData can later edit iPageLists in place and
		 * notify.
		 */
		public void setData(List<IPageList> iPageLists){
			this.iPageLists = iPageLists;
		}
		public void addData(List<IPageList> iPageLists){
			this.iPageLists.addAll(iPageLists);
		}
		/**
		 * Example: total 45 and index 1 give 20 < 45, so a list of 20 reports 21 items, the extra
		 * one being the loading card; with index 3, 60 >= 45 and no extra card is added.
		 */
		@Override
		public int getCount() {
			int count = 0;
			if(index * 20 < total){
				count = iPageLists != null ? iPageLists.size() + 1 : 0;
			}else {
				count = iPageLists != null ? iPageLists.size() : 0;
			}
			return count;
		}

		@Override
		public Object getItem(int position) {
			return iPageLists != null && iPageLists.size() > 0 ?iPageLists.get(position) :  null;
		}

		@Override
		public long getItemId(int position) {
			return position;
		}

		@Override
		public View getView(final int position, View convertView, ViewGroup parent) {
			if(DXLogUtil.DEBUG){DXLogUtil.v("getView =================== " + position);}
			// Showing the last position, which is the loading card when more pages exist, starts
			// the next page.
			if(position == getCount() - 1){
				getNextPage(position);
			}
			ViewHolder holder;
			if (convertView == null) {
				holder = new ViewHolder();
				convertView = inflater.inflate(R.layout.activity_ui_item, null);
				holder.mainLayout = (RelativeLayout)convertView.findViewById(R.id.main_layout);
				holder.activityImageView = (ImageView) convertView.findViewById(R.id.activity_img_id);
				// 商户名称
				holder.shopNameTextView = (TextView) convertView.findViewById(R.id.shop_name);
				// 分割线
				holder.viewSelpView = (View) convertView.findViewById(R.id.view_selp);
				// 活动名称
				holder.activityNameTextView = (TextView) convertView.findViewById(R.id.activity_name);
				// 优惠码
				holder.activityCodeTextView = (TextView) convertView.findViewById(R.id.activity_code);
				// activity_img
				holder.activityBigImageView = (ImageView) convertView.findViewById(R.id.activity_img);
				// 使用时间范围
				holder.activityTimeTextView = (TextView) convertView.findViewById(R.id.activity_time);
				// 使用人数
				holder.activityUsedCountTextView = (TextView) convertView.findViewById(R.id.activity_usedCount);
				// status_textview
				holder.statusTextView = (TextView) convertView.findViewById(R.id.status_textview);
				// status_tips
				holder.statusTipsTextView = (TextView) convertView.findViewById(R.id.status_tips);
				// status_layout
				holder.statusLayout = (LinearLayout)convertView.findViewById(R.id.status_layout);
				// content_progress
				holder.progressBar = (ProgressBar) convertView.findViewById(R.id.content_progress);
				// 发到手机
				holder.sendMobileTextView = (TextView) convertView.findViewById(R.id.send_mobile);
				// 收藏
				holder.collectTextView = (TextView) convertView.findViewById(R.id.collect_tv);
				holder.img_infoLinearLayout = (LinearLayout)convertView.findViewById(R.id.img_info_layout);
				holder.imgInfoImageView = (ImageView) convertView.findViewById(R.id.img_info);
				holder.activityDetailLayout = convertView.findViewById(R.id.activity_detail_layout);
				holder.activityDetailTimeTextView = (TextView) convertView.findViewById(R.id.activity_time_tv);
				holder.daysTextView = (TextView) convertView.findViewById(R.id.days_tv);
				// 使用描述
				holder.useRuleTextView = (TextView) convertView.findViewById(R.id.use_rule_tv);
				// List item
				holder.listItem = (LinearLayout) convertView.findViewById(R.id.list_item);
				// 子商户描述
				holder.subbranchMerchantTextView = (TextView) convertView.findViewById(R.id.subbranch_merchant);
				holder.activityBackImageView = (ImageView) convertView.findViewById(R.id.activity_img_back);
				
				holder.more_arr = (ImageView) convertView.findViewById(R.id.more_arr);
				
				convertView.setTag(holder);
			} else {
				holder = (ViewHolder) convertView.getTag();
			}
			// This id 26 task runs for every card bound, not once per tap.
			new NetWorkTask().execute(AdsListActivity.this, 26, "clickActivityDetail", null);
			// Resets the icon so a recycled view does not keep the previous card's image until the
			// new one loads.
			holder.activityImageView.setImageResource(R.color.list_default_image);
			if(iPageLists != null && iPageLists.size() > 0){
				if(index * 20 < total){
					if(position < getCount() - 1){
						//binder data
						bindingData(iPageLists, holder, position, convertView);
					}else {
						// 最后一项显示加载中
						holder.img_infoLinearLayout.setVisibility(View.INVISIBLE);
						holder.activityDetailLayout.setVisibility(View.GONE);
						holder.statusTipsTextView.setVisibility(View.GONE);
						holder.shopNameTextView.setVisibility(View.GONE);
						holder.activityNameTextView.setVisibility(View.GONE);
						holder.activityTimeTextView.setVisibility(View.GONE);
						holder.activityUsedCountTextView.setVisibility(View.GONE);
						holder.statusTextView.setVisibility(View.GONE);
						holder.statusTextView.setVisibility(View.GONE);
						holder.sendMobileTextView.setVisibility(View.GONE);
						holder.collectTextView.setVisibility(View.GONE);
						
						holder.activityImageView.setVisibility(View.VISIBLE);
						holder.viewSelpView.setVisibility(View.VISIBLE);
						holder.statusLayout.setVisibility(View.VISIBLE);
						holder.progressBar.setVisibility(View.VISIBLE);
					}
				}else {
					bindingData(iPageLists, holder, position, convertView);
				}
			}
			// Starts the image tasks queued by bindingData during this call.
			getDownloadImage().doTask();

			return convertView;
		}
		/**
		 * Fills one card from the item at position. A notice item becomes a full-image ad with a
		 * details button; any other item gets its icon, merchant, image or name, bar code for
		 * status "5", back-side details, and action buttons chosen by ruleType and status. Every
		 * state is set explicitly because views are recycled.
		 */
		@SuppressWarnings("deprecation")
		public void bindingData(List<IPageList> iPageLists, final ViewHolder holder, final int position, View convertView ){
			final DXActivityItem dxActivity = (DXActivityItem)iPageLists.get(position);
			if(dxActivity != null ){
				ViewGroup.LayoutParams layoutParams = holder.activityBigImageView.getLayoutParams();
				if(layoutParams != null){
					int height = dxActivity.getImageHigh();
					if(DXLogUtil.DEBUG){DXLogUtil.v("height =============  " + height);}
					// The image height from the item is only logged; a fixed 110 is used on
					// screens at most 480 high and 320 wide, otherwise 150.
					if(DXUtils.SRCEEN_HIGHT <= 480 
							&& DXUtils.getScreenWidth(AdsListActivity.this) <= 320) {
						height = 110;
					} else {
						height = 150;
					}
					layoutParams.height = (int)(1* height);
				}
				ViewGroup.LayoutParams mainlayoutParams = holder.mainLayout.getLayoutParams();
				if(mainlayoutParams != null){
					// Card front and back both take 80 percent of screen width, e.g. 576 pixels on
					// a 720-pixel screen.
					float width = DXUtils.getScreenWidth(AdsListActivity.this);
					width = width * 0.8f;
					mainlayoutParams.width = (int) (1 * width);
					if(DXLogUtil.DEBUG){DXLogUtil.v("DXUtils.getScreenWidth(AdsListActivity.this) ==== " + DXUtils.getScreenWidth(AdsListActivity.this) + "    width === " + width);}
				}
				if(DXLogUtil.DEBUG){DXLogUtil.v("mainLayoutParams.width ==== " + mainlayoutParams.width);}
				ViewGroup.LayoutParams activityDetailLayoutLayoutParams = holder.activityDetailLayout.getLayoutParams();
				if(activityDetailLayoutLayoutParams != null){
					float width = DXUtils.getScreenWidth(AdsListActivity.this);
					width = width * 0.8f;
					activityDetailLayoutLayoutParams.width = (int) (1 * width);
					if(DXLogUtil.DEBUG){DXLogUtil.v("DXUtils.SRCEEN_WIDTH ==== " + width + "    width === " + width);}
				}
				if(DXLogUtil.DEBUG){DXLogUtil.v("activityDetailLayoutParams.width ==== " + activityDetailLayoutLayoutParams.width);}
				// Notice items hide all coupon parts; the status button is relabelled and opens
				// the item's content URL in DXAdActivity when that URL is not empty.
				if(dxActivity.isNotice()){
					//名称
					final String name = dxActivity.getName();
					if(!StringUtils.isEmpty(name)){
						holder.shopNameTextView.setText(name);
						holder.shopNameTextView.setGravity(Gravity.CENTER);
						holder.shopNameTextView.setOnClickListener(null);
					}
					final String url = dxActivity.getImage();
					if(DXLogUtil.DEBUG){DXLogUtil.v("url =========说明是广告====//活动大图================= " + url);}
					if(!StringUtils.isEmpty(url)){
						holder.activityBigImageView.setVisibility(View.VISIBLE);
						getDownloadImage().addTask(url, holder.activityBigImageView);
						holder.activityBigImageView.setOnClickListener(new LookBigPictrue(url));
					}else {
						holder.activityBigImageView.setVisibility(View.INVISIBLE);
					}
					holder.activityImageView.setVisibility(View.GONE);
					holder.img_infoLinearLayout.setVisibility(View.INVISIBLE);
					holder.activityDetailLayout.setVisibility(View.INVISIBLE);
					holder.statusLayout.setVisibility(View.GONE);
					holder.statusTipsTextView.setVisibility(View.GONE);
					holder.viewSelpView.setVisibility(View.INVISIBLE);
					holder.activityNameTextView.setVisibility(View.GONE);
					holder.activityTimeTextView.setVisibility(View.GONE);
					holder.activityUsedCountTextView.setVisibility(View.INVISIBLE);
					holder.statusTextView.setText("查看详情");
					holder.statusTextView.setVisibility(View.VISIBLE);
					holder.statusTextView.setOnClickListener(new OnClickListener() {
						@Override
						public void onClick(View v) {
							String urlString = dxActivity.getContentUrl();
							if (!StringUtils.isEmpty(urlString)) {
								// 显示广告
								Intent intent = new Intent();
								intent.putExtra("ad_url", urlString);
								ActivityNavigate.startActivity(AdsListActivity.this, "com.gardavik.ui.other.DXAdActivity", intent);
								new NetWorkTask().execute(AdsListActivity.this, 26, "enterLatestActivityDetail", null);
							}
						}
					});
				}else {
					if(DXLogUtil.DEBUG){DXLogUtil.v("dxActivity.getStatus() ===============>>>>>> " + dxActivity.getStatus());}
					// Undoes what a notice card may have left on a recycled view; the back side
					// goes from INVISIBLE to GONE so the flip check in MyOnClickListener sees
					// GONE.
					holder.activityImageView.setVisibility(View.VISIBLE);
					holder.img_infoLinearLayout.setVisibility(View.VISIBLE);
					holder.statusTipsTextView.setVisibility(View.VISIBLE);
					holder.activityNameTextView.setVisibility(View.VISIBLE);
					if(holder.activityDetailLayout.getVisibility() == View.INVISIBLE){
						holder.activityDetailLayout.setVisibility(View.GONE);
					}
					String iconUrl = dxActivity.getIcon();
					if(!StringUtils.isEmpty(iconUrl)){
						getDownloadImage().addTask(iconUrl, holder.activityImageView);
					}
					String merchantName = dxActivity.getMerchantName();
					if(!StringUtils.isEmpty(merchantName)){
						holder.shopNameTextView.setText(merchantName);
						holder.shopNameTextView.setVisibility(View.VISIBLE);
						holder.shopNameTextView.setOnClickListener(new MerchantNameOnClickListener(dxActivity.getMerchantID()));
					}else {
						holder.shopNameTextView.setText("");
					}
					String imgUrl = dxActivity.getImage();
					if(DXLogUtil.DEBUG){DXLogUtil.v("imgUrl ==========优惠图=====>>>>>> " + imgUrl);}
					// A promotional image replaces the name, code and time lines; without one, the
					// name is shown and the separator is stretched to 90 or 110 pixels by screen
					// size.
					if(!StringUtils.isEmpty(imgUrl)){// 优惠图
						getDownloadImage().addTask(imgUrl, holder.activityBigImageView);
						holder.activityBigImageView.setOnClickListener(new LookBigPictrue(imgUrl));
						holder.activityNameTextView.setVisibility(View.GONE);
						holder.activityCodeTextView.setVisibility(View.GONE);
						holder.activityTimeTextView.setVisibility(View.GONE);
						holder.activityBigImageView.setVisibility(View.VISIBLE);
					}else {
						holder.activityBigImageView.setVisibility(View.GONE);
						final String activityName = dxActivity.getName();
						if(!StringUtils.isEmpty(activityName)){
							holder.activityNameTextView.setText(activityName);
							holder.activityNameTextView.setVisibility(View.VISIBLE);
						}else {
							holder.activityNameTextView.setText("");
						}
						holder.activityCodeTextView.setVisibility(View.GONE);
						ViewGroup.LayoutParams viewSelpViewLayoutParams = holder.viewSelpView.getLayoutParams();
						if(viewSelpViewLayoutParams != null){
							float  averageHeight = 0;
							if(DXUtils.SRCEEN_HIGHT <= 480 
									&& DXUtils.getScreenWidth(AdsListActivity.this) <= 320) {
								averageHeight = 90;
							}else {
								averageHeight = 110.0f;
							}
							viewSelpViewLayoutParams.height = (int)(1 * averageHeight);
							if(DXLogUtil.DEBUG){DXLogUtil.v("viewSelpViewLayoutParams.width ==== " + viewSelpViewLayoutParams.width);}
						}
						holder.viewSelpView.setVisibility(View.VISIBLE);
					}
					// 状态
					final String status = dxActivity.getStatus();
					if(DXLogUtil.DEBUG){DXLogUtil.v("status ==================  " + status);}
					// 条形图
					if(!StringUtils.isEmpty(status) && status.equals("5")){
						// Status "5" with a bar code swaps the big image for the bar code and
						// shows the code and name above it.
						String barCodeUrl = dxActivity.getBarCodeUrl();
						if(!StringUtils.isEmpty(barCodeUrl)){
							getDownloadImage().addTask(barCodeUrl, holder.activityBigImageView);
							holder.activityBigImageView.setOnClickListener(new LookBigPictrue(barCodeUrl));
							String code = dxActivity.getCode();
							if(!StringUtils.isEmpty(code)){
								holder.activityCodeTextView.setText("优惠码 : " + code);
								holder.activityCodeTextView.setVisibility(View.VISIBLE);
							}
							String name = dxActivity.getName();
							if(!StringUtils.isEmpty(name)){
								holder.activityNameTextView.setText(name);
								holder.activityNameTextView.setVisibility(View.VISIBLE);
							}
							holder.viewSelpView.setVisibility(View.GONE);
						}
					}
					final String ruleTypeTips = dxActivity.getRuleTypeTips();
					if(!StringUtils.isEmpty(ruleTypeTips)){
						holder.statusTipsTextView.setText(ruleTypeTips);
					}else {
						holder.statusTipsTextView.setText("");
					}
					if(DXLogUtil.DEBUG){DXLogUtil.v("ruleTypeTips === " + ruleTypeTips + "position ==== " + position);}
					// Both the info icon on the front and the back image flip the same card.
					holder.imgInfoImageView.setOnClickListener(new MyOnClickListener(convertView, holder));
					holder.activityBackImageView.setOnClickListener(new MyOnClickListener(convertView, holder));
					// 显示时间范围
					String startTime = DateUtils.getDateFormat(dxActivity.getBeginDate(), "yyyy.M.d");
					String endTime = DateUtils.getDateFormat(dxActivity.getEndDate(), "yyyy.M.d");
					// Example: start and end dates format as "2012.3.1-2012.3.31" with the
					// "yyyy.M.d" pattern.
					String dateText = startTime + "-" + endTime;
					holder.activityDetailTimeTextView.setText(dateText);
					String overplusDays = dxActivity.getOverplusDays();
					if(!StringUtils.isEmpty(overplusDays)){
						holder.daysTextView.setText(overplusDays);
					}
					// 使用规则描述
					String description = dxActivity.getUseDescription();
					if(!StringUtils.isEmpty(description)){
						holder.useRuleTextView.setText(description);
						// Descriptions over 40 characters show an arrow and open in a dialog when
						// tapped.
						if(description.length() > 40){
							holder.more_arr.setVisibility(View.VISIBLE);
							holder.useRuleTextView.setOnClickListener(new DescriptionOnClickListener(description));
						}else {
							holder.more_arr.setVisibility(View.GONE);
						}
					}else {
						holder.useRuleTextView.setText("");
						holder.more_arr.setVisibility(View.GONE);
					}
					// 适用商户数量
					int placeCount = dxActivity.getPlaceCount();
					// Several outlets open the outlet list for this activity id; exactly one opens
					// the dealer page for the merchant id.
					if(placeCount > 1){
						holder.subbranchMerchantTextView.setText("适用商户"+"( 共"+placeCount+"家 )");
						holder.listItem.setOnClickListener(new OnClickListener() {
							@Override
							public void onClick(View v) {
								new NetWorkTask().execute(AdsListActivity.this, 26, "clickPlaceListInActivityDetail", null);
								startActivity(new Intent(AdsListActivity.this, SubbranchListActivity.class).
										putExtra("activityID", dxActivity.getId()));
								
							}
						});
					}else if (placeCount == 1) {
						holder.subbranchMerchantTextView.setText(merchantName);
						holder.listItem.setOnClickListener(new OnClickListener() {
							@Override
							public void onClick(View v) {
								startActivity(new Intent(AdsListActivity.this, DXDealerDescribeActivity.class).
										putExtra("placeID", dxActivity.getMerchantID()));
							}
						});
					}
                     if(!StringUtils.isEmpty(status) && status.equals("5")){
                    	 holder.progressBar.setVisibility(View.GONE);
                     }
					final int ruleType = dxActivity.getRuleType();
					if(DXLogUtil.DEBUG){DXLogUtil.v("ruleType ============= " + ruleType);}
					// ruleType 1 and 5 show send-to-phone and favorite; 2 shows send-to-phone only
					// for status "5", otherwise a claim button; 4 shows apply-for-cashback and
					// favorite.
					if (ruleType == 1 || ruleType == 5){//发到手机
						holder.statusLayout.setVisibility(View.VISIBLE);
						holder.statusTextView.setVisibility(View.GONE);
						holder.sendMobileTextView.setVisibility(View.VISIBLE);
						holder.collectTextView.setVisibility(View.VISIBLE);
						holder.sendMobileTextView.setText("发到手机");
						holder.collectTextView.setText(R.string.str_btn_favorites);
					}else if (ruleType == 2) {
						holder.statusLayout.setVisibility(View.VISIBLE);
						holder.collectTextView.setVisibility(View.GONE);
						 if(!StringUtils.isEmpty(status) && status.equals("5")){
							holder.statusTextView.setVisibility(View.GONE);
							holder.sendMobileTextView.setText("发到手机");
							holder.sendMobileTextView.setVisibility(View.VISIBLE);
						 }else {
							holder.statusTextView.setVisibility(View.VISIBLE);
							holder.statusTextView.setText("领取优惠");
							holder.sendMobileTextView.setVisibility(View.GONE);
							holder.statusLayout.setVisibility(View.GONE);
							holder.activityUsedCountTextView.setVisibility(View.INVISIBLE);
						}
					}else if (ruleType == 3) {
					}else if (ruleType == 4) {//返利
						holder.statusTextView.setVisibility(View.GONE);
						holder.sendMobileTextView.setVisibility(View.VISIBLE);
						holder.collectTextView.setVisibility(View.VISIBLE);
						holder.sendMobileTextView.setText("申请返利");
						holder.collectTextView.setText(R.string.str_btn_favorites);
					}
		            String validDateDes =  dxActivity.getValidDateDes();
		            // Cashback cards hide the validity line but keep its space.
		            if(ruleType == 4){
		            	holder.activityTimeTextView.setVisibility(View.INVISIBLE);
		            }else {
						if(!StringUtils.isEmpty(validDateDes)){
				            holder.activityTimeTextView.setVisibility(View.VISIBLE);
				            holder.activityTimeTextView.setText(validDateDes);
						}else {
							holder.activityTimeTextView.setText("");
						}
					}
					holder.sendMobileTextView.setOnClickListener(new OnClickListener() {
						@Override
						public void onClick(View v) {
							// The same button sends to phone (ruleType 1 or status "5") or starts
							// cashback (ruleType 4).
							if (ruleType == 1 || ( !StringUtils.isEmpty(status) && status.equals("5"))) {// 发到手机
								String phone = null;
								if(dxMember != null){
									phone = dxMember.getPhone();
								}
								// The dialog view and its field are kept in fields so
								// onActivityResult can fill in a picked contact number.
								viewDailog =  inflater.inflate(R.layout.privilege_ticket_details_dialog, null);
								mobileEdit = (EditText)viewDailog.findViewById(R.id.privilege_ticket_details_dialog_edit);
								AlertDialog.Builder  builder = new AlertDialog.Builder(AdsListActivity.this);
								builder.setView(viewDailog);
								final ImageView icon_pheon = (ImageView)viewDailog.findViewById(R.id.icon_pheon);
								icon_pheon.setOnClickListener(new OnClickListener() {
									@Override
									public void onClick(View v) {
										// The phone icon opens the contact picker when the field
										// is empty and clears the field otherwise; the text
										// watcher swaps the icon to match.
										int length = mobileEdit.getText().toString().trim().length();
										if(length < 1){
											Uri uri = Uri.withAppendedPath(Uri.parse("content://com.android.contacts"), "contacts");
											Intent intent = new Intent(Intent.ACTION_PICK, uri);
											startActivityForResult(intent, PICK_CONTACT_MOBILE);
										}else {
											mobileEdit.setText("");
										}
									}
								});
								//监听
								mobileEdit.addTextChangedListener(new TextWatcher() {
									@Override
									public void onTextChanged(CharSequence s, int start, int before,
											int count) {
										Drawable drawable = null;
										if(s != null && s.length() > 0){
											drawable = getResources().getDrawable(R.drawable.icon_xa);
										}else {
											drawable = getResources().getDrawable(R.drawable.icon_blue_telephone);
										}
										icon_pheon.setImageDrawable(drawable);
									}
									
									@Override
									public void beforeTextChanged(CharSequence s, int start, int count,
											int after) {
										
									}
									
									@Override
									public void afterTextChanged(Editable s) {
									}
								});
								// The positive button cancels and the negative button sends.
								builder.setPositiveButton("取消", new DialogInterface.OnClickListener() {
									public void onClick(DialogInterface dialog, int which) {
										dialog.cancel();
										viewDailog = null;
									}
								});
								if(!StringUtils.isEmpty(phone)){
									mobileEdit.setText(phone);
								}
								mobileEdit.requestFocus();
								int selectionEnd = mobileEdit.getSelectionEnd();
								builder.setNegativeButton("发送", new DialogInterface.OnClickListener() {
									public void onClick(DialogInterface dialog, int which) {
										InputMethodManager imm = (InputMethodManager) AdsListActivity.this.getSystemService(INPUT_METHOD_SERVICE);
										imm.hideSoftInputFromWindow(mobileEdit.getWindowToken(),0);
										final String mobile = mobileEdit.getText().toString().trim();
										if(!StringUtils.isEmpty(mobile)){
											// Accepts 11 digits: 13 then any digit, 15 then a
											// digit other than 4, or 18 then 0 or 5 to 9, followed
											// by eight more digits.
											String regularExpression = "^((13[0-9])|(15[^4,\\D])|(18[0,5-9]))\\d{8}$";
					                        boolean perferctPhoneNumber = mobile.matches(regularExpression);
					                        if(perferctPhoneNumber){
												dialog.cancel();
												viewDailog = null;
												// Sets actionType to 2 before the request so
												// bindData's 39 branch treats the reply as a send;
												// the buttons give way to a spinner until then.
												actionType = 2;
												useMyActivity(dxActivity, actionType, mobile);
												holder.collectTextView.setVisibility(View.GONE);
												holder.progressBar.setVisibility(View.VISIBLE);
												holder.statusTextView.setVisibility(View.GONE);
												holder.sendMobileTextView.setVisibility(View.GONE);
					                        }else {
					                        	DXUtils.showToast(AdsListActivity.this, "请输入正确的手机号码");
					                        }
										}else {
											DXUtils.showToast(AdsListActivity.this, "手机号不能空");
										}
									}
								});
								builder.create().show();
							}else if (ruleType == 4) {// 返利
								// Stored before login or phone checks so onActivityResult can find
								// this card again after those screens return.
								currentID = adapter.getItemId(position);
								if(DXLogUtil.DEBUG){DXLogUtil.v("currentID ========//返利======>>>>>>  " + currentID);}
								// Cashback needs a logged-in member with a valid mobile; otherwise
								// the phone editor (request 100) or login
								// (REQUEST_CODE_USE_COUPON) opens, and onActivityResult continues
								// from there.
								if(isCheckMemberInfo()){
									if(cache.getCurrentDxMember() != null){
										DXMember currentMember = cache.getCurrentDxMember();
										if(currentMember.isValidMobile()){
											new NetWorkTask().execute(AdsListActivity.this, 26, "clickApplyReturnCash", null);
											startActivity(new Intent(AdsListActivity.this, ApplyForCashBack.class)
											.putExtra("activityID", dxActivity.getId())
											.putExtra("from", dxActivity.getCheckOutButton())
											.putExtra("feedBackText", dxActivity.getFeedBackText())
											.putExtra("activityCode", dxActivity.getCode())
											.putExtra("name", dxActivity.getName())
											.putExtra("merchantName", dxActivity.getMerchantName())
											.putExtra("merchantID", dxActivity.getMerchantID()));
										}else {
											startActivityForResult(new Intent(AdsListActivity.this, ModifyPhoneActivity.class)
											.putExtra("phone", "")
											.putExtra("from", "applyForCash"), 100);
										}
									}
								}else {
									Intent intent = new Intent();
									intent.putExtra("requestCode", REQUEST_CODE_USE_COUPON);
									ActivityNavigate.startActivityForResult(AdsListActivity.this, "com.gardavik.ui.user.DXLoginActivity", intent, REQUEST_CODE_USE_COUPON);
								}
							}
							
						}
					});
					// An item already marked succeeded shows neither favorite nor spinner.
					if(dxActivity.isSucceed()){
	                    holder.collectTextView.setVisibility(View.GONE);
	                    holder.progressBar.setVisibility(View.GONE);
					} 
					// Favorite sets actionType 3 and currentID so the reply can replace this card
					// and update the cache.
					holder.collectTextView.setOnClickListener(new OnClickListener() {
						
						@Override
						public void onClick(View v) {
							new NetWorkTask().execute(AdsListActivity.this, 26, "clickFavoriteInActivityDetail", null);
						    holder.collectTextView.setVisibility(View.GONE);
							holder.progressBar.setVisibility(View.VISIBLE);
							holder.statusTextView.setVisibility(View.GONE);
							holder.sendMobileTextView.setVisibility(View.GONE);
							currentID = adapter.getItemId(position);
							if(DXLogUtil.DEBUG){DXLogUtil.v("currentID ========//收藏======>>>>>>  " + currentID);}
							// 收藏优惠
							actionType = 3;
							useMyActivity(dxActivity, actionType, "");
						}
					});
					
					// Claim sets actionType 1; the reply replaces the card only if its id still
					// matches the one at currentID.
					holder.statusTextView.setOnClickListener(new OnClickListener() {
						@Override
						public void onClick(View v) {
							holder.progressBar.setVisibility(View.VISIBLE);
							holder.statusTextView.setVisibility(View.GONE);
							holder.statusLayout.setVisibility(View.VISIBLE);
							currentID = adapter.getItemId(position);
							if(DXLogUtil.DEBUG){DXLogUtil.v("currentID =======//领取======>>>>>>  " + currentID);}
							actionType = 1;
							useMyActivity(dxActivity, actionType, "");
						}
					});
					// 已领光或已过期时置灰
					if(!StringUtils.isEmpty(status) && (status.equals("1")|| status.equals("2"))){
						// Status "2" and "1" grey the card: the used count shows, the action
						// buttons hide, and the status button loses its click handler.
						if(status.equals("2")){
							holder.statusTextView.setText("已领光");
						} else if(status.equals("1")){
							holder.statusTextView.setText("已过期");
						}
						 holder.activityUsedCountTextView.setVisibility(View.VISIBLE);
						 String useNum = String.valueOf(dxActivity.getUsedCount());
						 if(!StringUtils.isEmpty(useNum)){
							 holder.activityUsedCountTextView.setText("已有" + useNum +"人领取");
						 }
						 holder.statusLayout.setVisibility(View.GONE);
						 holder.collectTextView.setVisibility(View.GONE);
						 holder.progressBar.setVisibility(View.GONE);
						holder.statusTextView.setVisibility(View.VISIBLE);
							holder.statusTextView.setBackgroundResource(R.drawable.dialog_btn_bg);
							holder.sendMobileTextView.setVisibility(View.GONE);
					        holder.statusTextView.setOnClickListener(null);
					}
				}		
			}
		}
		
		/**
		 * Opens DXImagePreview for the given URL, tagged as "barCodeUrl" for every image kind.
		 */
		class LookBigPictrue implements OnClickListener{
			private String url;
			public LookBigPictrue(String url){
				this.url = url;
			}
			@Override
			public void onClick(View v) {
				Intent intent = new Intent(AdsListActivity.this, DXImagePreview.class);
				intent.putExtra(PeripheryConstants.KEY_IMAGEURI, url);
				intent.putExtra("from", "barCodeUrl");
				startActivity(intent);
			}
		}
		/**
		 * Opens the dealer page for the merchant id given when the card was bound.
		 */
		class MerchantNameOnClickListener implements OnClickListener{
			private String id;
			public MerchantNameOnClickListener(String id){
				this.id = id;
			}
			@Override
			public void onClick(View v) {
				startActivity(new Intent(AdsListActivity.this, DXDealerDescribeActivity.class).
						putExtra("placeID", id));
			}
		}
		
		/**
		 * Shows the full use description in a dialog with a single OK button.
		 */
		class DescriptionOnClickListener implements OnClickListener{
			private String description;
			public DescriptionOnClickListener(String description){
				this.description = description;
			}
			@Override
			public void onClick(View v) {
				new AlertDialog.Builder(AdsListActivity.this)
				.setMessage(description)
				.setNegativeButton(R.string.str_ok, new DialogInterface.OnClickListener() {
					public void onClick(DialogInterface dialog, int which) {
						dialog.dismiss();
					}
				}).create().show();
			}
		}
		/**
		 * Flips a card between front (mainLayout) and back (activityDetailLayout) with a
		 * RotateAnimation on the whole card view.
		 */
		public class MyOnClickListener implements OnClickListener {

			private View convertView;
			private ViewHolder holder;

			public MyOnClickListener(View convertView, ViewHolder holder) {
				this.convertView = convertView;
				this.holder = holder;
			}

			@Override
			public void onClick(View v) {
				// The pivot is half the width of the gallery's first child, or 0 when the gallery
				// is empty or missing.
				float cX = 0;
				if (galleryFlow != null) {
					if (galleryFlow.getCount() > 0) {
						View firstChild = galleryFlow.getChildAt(0);
						cX = firstChild.getWidth() / 2.0f;
					}
				}
				final RotateAnimation rotateAnim = new RotateAnimation(cX, 0, false);
				rotateAnim.setInterpolatedTimeListener(new InterpolatedTimeListener() {
					@Override
					public void interpolatedTime(float interpolatedTime) {
						// The faces are swapped at the halfway point, when the card is edge-on, so
						// the switch is not seen.
						if (interpolatedTime > 0.5f) {
							if (holder.activityDetailLayout.getVisibility() == View.GONE) {
								holder.activityDetailLayout.setVisibility(View.VISIBLE);
								holder.mainLayout.setVisibility(View.GONE);
								new NetWorkTask().execute(AdsListActivity.this, 26, "watchBackOfActivityDetail", null);
							} else if(holder.mainLayout.getVisibility() == View.GONE){
									holder.mainLayout.setVisibility(View.VISIBLE);
									holder.activityDetailLayout.setVisibility(View.GONE);
							}
							// Removing the listener after the first swap keeps later frames from
							// swapping back.
							rotateAnim.setInterpolatedTimeListener(null);
						}
					}
				});
				convertView.clearAnimation();
				rotateAnim.setFillAfter(true);
				convertView.startAnimation(rotateAnim);
			}
		}
		
		/**
		 * Caches the card's child views so recycled views skip the lookups in getView.
		 */
		class ViewHolder{
			RelativeLayout  mainLayout;
			ImageView activityImageView;
			TextView shopNameTextView;
			View viewSelpView;
			TextView activityNameTextView;
			TextView activityCodeTextView;
			ImageView activityBigImageView;
			TextView activityTimeTextView;
			TextView activityUsedCountTextView;
			TextView statusTextView;
			TextView statusTipsTextView;
			LinearLayout statusLayout;
			ProgressBar progressBar;
			TextView sendMobileTextView; 
			TextView collectTextView;
			LinearLayout img_infoLinearLayout;
			ImageView imgInfoImageView;
			View activityDetailLayout;
			TextView activityDetailTimeTextView;
			TextView daysTextView;
			TextView useRuleTextView;
			LinearLayout listItem;
			TextView subbranchMerchantTextView;
			
			ImageView activityBackImageView;
			ImageView more_arr;
			
			
		}
		
	}
	/**
	 * Handles task results on the UI side by message id. 198 fills the gallery, 40 the saved list,
	 * 39 finishes a card action chosen by actionType, and 38 removes a saved coupon from the list
	 * and from the file cache.
	 */
	@Override
	public void bindData(int msgID, Object object) {
		// Results arriving after the base class reports destruction are dropped, since the views
		// and adapters may already be null.
		if (!super.hasDetroy()) {
			if (msgID == 198){
				// Any Boolean, true or false, enters here; success is judged only by whether
				// dxPage now holds items.
				if(object != null && object instanceof Boolean){
					if(dxPage != null){
						List<IPageList> iPageLists = dxPage.getList();
						if(iPageLists != null && iPageLists.size() > 0){
							this.index = dxPage.getIndex();
							total = dxPage.getTotal();
							if(DXLogUtil.DEBUG){DXLogUtil.v("index ==== " + this.index + "   total ==== " + total);}

							// A page past the first has arrived, so getNextPage may fire again.
							if(index > 1){
								isLoadNextPage = true;
							}
							// The gallery adapter is created on the first result and reused after
							// that.
							if (adapter == null) {
								adapter = new GalleryFlowAdapter();
								adapter.setData(iPageLists);
								galleryFlow.setAdapter(adapter);
							} else {
								adapter.setData(iPageLists);
								adapter.notifyDataSetChanged();
							}
							galleryFlow.setVisibility(View.VISIBLE);
							loadLayout.setVisibility(View.GONE);
						}else {
							loadLayout.setVisibility(View.VISIBLE);
							showStatusFooterView("无更多内容");
						}
					}else {
						loadLayout.setVisibility(View.VISIBLE);
						showStatusFooterView("无更多内容");
					}
				}else {
					showStatusFooterView("暂无数据");
					loadLayout.setVisibility(View.VISIBLE);
				}
			}else if (msgID == 40){
				// Only a true result updates the saved list; the reply is in myDxPage, set up just
				// before the request.
				if(object != null){
					if(object instanceof Boolean){
						if(object != null && (Boolean)object){
							if(myDxPage != null){
								ArrayList<IPageList>  listActivity = myDxPage.getList();
								// A list already on screen only gets its data swapped; an empty
								// adapter goes through updateMyDiscountData so rows are measured
								// first, and the reply is then written to the cache.
								if(listActivity != null && listActivity.size() > 0){
									//设置数据
									if(discountAdapter.getCount() > 0){
										discountAdapter.setData(listActivity);
										discountAdapter.notifyDataSetChanged();
									}else {
										updateMyDiscountData(listActivity);
									}
									//第一次请求也要写缓存
									IMCacheUtils.writerDXActivity(myDxPage, getDXActivityCachePath());
								}else {
									LinearLayout layout = (LinearLayout)myAcvtivityloadLayout.getChildAt(0);
									layout.getChildAt(1 -1).setVisibility(View.GONE);
									((TextView)layout.getChildAt(1)).setText("您还没有领取或收藏优惠");
								}
							}
						}
					}
				}
				
			}else if (msgID == 39){
				// Replies that are not a DXActivityItem skip the action handling but still reset
				// actionType and send message 5.
				if(object instanceof DXActivityItem){
					final DXActivityItem  dxActivityItem  = (DXActivityItem)object;
					// A send only reports the outcome and rebinds the gallery so the spinner set
					// on tap gives way again.
					if(actionType == 2){// 发送优惠券
						if(dxActivityItem.isSucceed()){
							DXUtils.showToast(AdsListActivity.this, "发送成功.");
						}else {
							DXUtils.showToast(AdsListActivity.this, "发送失败.");
						}
						adapter.notifyDataSetChanged();
					} else if(actionType == 3){
						// On a failed favorite the card at currentID is written to the cache
						// unchanged; the bounds check keeps a stale currentID from indexing past
						// the list.
						if(!dxActivityItem.isSucceed()){
							DXUtils.showToast(AdsListActivity.this, "收藏失败.");
							if(currentID > -1 && currentID < adapter.iPageLists.size()){
								DXActivityItem activityItem = (DXActivityItem) adapter.iPageLists.get((int)currentID);
							    if(activityItem != null){
									writeDXActivityCache(activityItem);
							    }
							}
						}else {
							DXUtils.showToast(AdsListActivity.this, "收藏成功,请到我的优惠券查看.");
							if(currentID > -1 && currentID < adapter.iPageLists.size()){
								DXActivityItem activityItem = (DXActivityItem) adapter.iPageLists.get((int)currentID);
							    if(activityItem != null){
									    // On success the returned item takes the old card's place
									    // at the same position, and the cache is updated in the
									    // background.
									    adapter.iPageLists.remove(activityItem);
									    adapter.iPageLists.add((int)currentID, dxActivityItem);
									    //异步写缓存
										writeDXActivityCache(dxActivityItem);
							    }
							}
						}
						adapter.notifyDataSetChanged();
					} else if(actionType == 1){
						if(dxActivityItem.isSucceed()){
							final String dxActivityItemID = dxActivityItem.getId();
							if(currentID > -1 && currentID < adapter.iPageLists.size()){
								DXActivityItem activityItem = (DXActivityItem) adapter.iPageLists.get((int)currentID);
							    if(activityItem != null ){
							    	// The claimed item replaces the card only when ids match, then
							    	// is put first in the cached list, read and written here on
							    	// the UI thread.
							    	if(activityItem.getId().equals(dxActivityItemID)){
										adapter.iPageLists.remove(activityItem);
										adapter.iPageLists.add((int)currentID, dxActivityItem);
										adapter.notifyDataSetChanged();
										String fileCachePath = getDXActivityCachePath();
										if(DXLogUtil.DEBUG){DXLogUtil.v("fileCachePath ====领取后添加到我的优惠券========  " + fileCachePath);}
										DXPage dxPage = IMCacheUtils.readDXActivity(fileCachePath);
										if(dxPage == null){
											dxPage = new DXPage();
										}
										ArrayList<IPageList>  iPageLists = dxPage.getList();
										if(iPageLists == null){
											iPageLists = new ArrayList<IPageList>();
										}
										iPageLists.add(0, dxActivityItem);
										dxPage.setList(iPageLists);
										IMCacheUtils.writerDXActivity(dxPage, fileCachePath);
							    	}
	
							    }
							}

						}else {
							DXUtils.showToast(AdsListActivity.this, "领取失败.");
							adapter.notifyDataSetChanged();
						}

					}
				}
				// Cleared for every 39 reply so the next action starts fresh.
				actionType = -1;
				dxHandler.sendEmptyMessage(5);
			}else if (msgID == 38){
				// The cast assumes a Boolean result for 38; on success the row at the adapter's
				// current position is removed.
				boolean isSuceed = (Boolean)object;
				if(isSuceed){
					if(discountAdapter != null){
						if(discountAdapter.getData() != null){
							final ArrayList<IPageList> iPageLists = discountAdapter.getData();
							int currentID = discountAdapter.getCurrentPostion();
							if(DXLogUtil.DEBUG){DXLogUtil.v("currentID ==== " + currentID);}
							if(currentID > -1 && currentID < iPageLists.size()){
								final DXActivityItem dxActivityItem = (DXActivityItem) iPageLists.get(currentID);
								if(dxActivityItem != null){
									iPageLists.remove(dxActivityItem);
									retrunListView();
									DXUtils.showToast(AdsListActivity.this, "删除成功.");
									 // The matching cache entry, found by memberActivityId, is
									 // removed and the file rewritten on a background thread; the
									 // loop stops after the first match.
									 new Thread(new Runnable() {
										@Override
										public void run() {
											String fileCachePath = getDXActivityCachePath();
											DXPage dxPage = IMCacheUtils.readDXActivity(fileCachePath);
											if(dxPage != null){
												List<IPageList> iPageLists = dxPage.getList();
												if(iPageLists != null && iPageLists.size() > 0){
													for (int i = 0; i < iPageLists.size(); i++) {
														IPageList iPageList = iPageLists.get(i);
														if(iPageList != null){
															DXActivityItem activityItem = (DXActivityItem)iPageList;
															String memberActivityId = activityItem.getMemberActivityId();
									                        if(memberActivityId.equals(dxActivityItem.getMemberActivityId())){
									                        	iPageLists.remove(i);
									                        	IMCacheUtils.writerDXActivity(dxPage, fileCachePath);
									                        	System.out.println("删除缓存成功");
									                        	return;
									                        }
														}
													}
												}
											}

				                        }
									}).start();
								}
							}
						}
					}
				}else {
					DXUtils.showToast(AdsListActivity.this, "删除失败.");
				}
			}	
		}
	}

	/**
	 * 异步写缓存
	 * @param activityItem
	 */
	private void writeDXActivityCache(final DXActivityItem activityItem){
		// Replaces the cached copy of an item off the UI thread: the first entry with the same
		// non-empty memberActivityId is removed, then the item goes to the front, so newest
		// entries come first without a duplicate of that id.
		new Thread(new Runnable() {
			@Override
			public void run() {
				String fileCachePath = getDXActivityCachePath();
				if(DXLogUtil.DEBUG){DXLogUtil.v("fileCachePath ============  " + fileCachePath);}
				DXPage dxPage = IMCacheUtils.readDXActivity(fileCachePath);
				if(dxPage == null){
					dxPage = new DXPage();
				}
				ArrayList<IPageList>  iPageLists = dxPage.getList();
				if(iPageLists == null){
					iPageLists = new ArrayList<IPageList>();
				}
				if(iPageLists != null && iPageLists.size() > 0){
					for (int i = 0; i < iPageLists.size(); i++) {
						DXActivityItem dxActivityItem = (DXActivityItem)iPageLists.get(i);
						if(dxActivityItem != null){
						     String memberActivityId = dxActivityItem.getMemberActivityId();
						     if(!StringUtils.isEmpty(memberActivityId) && memberActivityId.equals(activityItem.getMemberActivityId())){
						    	 iPageLists.remove(dxActivityItem);
						    	 if(DXLogUtil.DEBUG){DXLogUtil.v("替换优惠缓存成功.");}
						    	 break;
						     }
						}
					}
				}
				// An item with no match, or with an empty memberActivityId, is simply added at the
				// front.
				iPageLists.add(0, activityItem);
				dxPage.setList(iPageLists);
				IMCacheUtils.writerDXActivity(dxPage, fileCachePath);
				if(DXLogUtil.DEBUG){DXLogUtil.v("刷新优惠缓存成功.");}

		}
		}).start();
	}
	
	/**
	 * 获取文件路径
	 * @return
	 */
	private String  getDXActivityCachePath(){
		// With an SD card the parent of the cache dir is used, e.g. "/x/app/cache" gives "/x/app";
		// otherwise the app's files dir.
		String fileCachePath  = null;
		if(FileHelper.isSDcardExist()) {
			fileCachePath = cache.getCacheFileDirPath();
			fileCachePath = fileCachePath.substring(0, fileCachePath.lastIndexOf("/"));
  		} else {
  			fileCachePath = FileHelper.getAppFilesDir(getApplicationContext()); 
  		}
		return fileCachePath;
	}
	/**
	 * 我的优惠券操作（发送、收藏、领取）
	 */
	private void useMyActivity(DXActivityItem activityItem, final int actionType, String mobile) {
		// An empty code is sent as "" and an empty merchant id as "-1"; the action type tells the
		// request which of send, favorite or claim to do.
		String activityCode = activityItem.getCode();
		if(StringUtils.isEmpty(activityCode)){
			activityCode = "";
		}
		if(DXLogUtil.DEBUG){DXLogUtil.v("activityCode ==== " + activityCode);} 
		String merchantID =  activityItem.getMerchantID();
		if(StringUtils.isEmpty(merchantID)){
			merchantID = "-1";
		}
		new PrivilegeNetWorkTask().execute(this, 39, activityItem.getId(), merchantID, mobile, dxHandler, actionType, activityCode);
	}
	
	@Override
	public boolean onKeyDown(int keyCode, KeyEvent event) {
		// The same routing as back() runs for the back key, before the default handling.
		if (keyCode == KeyEvent.KEYCODE_BACK){
			if ("DXActivity".equals(fromTag)){
				finish();
			}else if ("Notification".equals(fromTag)) {
				backToHome();
			}else {
				backToMenu();
			}
		}
		return super.onKeyDown(keyCode, event);
	}
	
	/**
	 * Finishes actions that needed another screen: contact picking fills a phone dialog, and after
	 * login or phone editing the pending cashback opens for the card found through currentID.
	 */
	@Override
	protected void onActivityResult(int requestCode, int resultCode, Intent data) {
		super.onActivityResult(requestCode, resultCode, data);

		// Re-read first, since the login or phone screen may have changed the member.
		dxMember = cache.getCurrentDxMember();
		
		if(requestCode == PICK_CONTACT_MOBILE || requestCode ==  PICK_ADAPTER_CONTACT_MOBILE){
			if(data != null){
				Uri uri = data.getData();
				if(uri != null){
					// The picked contact's id is the last segment of the returned URI; only its
					// mobile-type numbers are queried.
					long contactid =ContentUris.parseId(uri);
					Cursor phoneCursor = getPhoneByTypeAndContactId(String.valueOf(contactid),  Phone.TYPE_MOBILE);
					while (phoneCursor != null && phoneCursor.moveToNext()){
						String mobilePhone = "";
						int phoneIndex = phoneCursor.getColumnIndex(Phone.NUMBER);
						mobilePhone = phoneCursor.getString(phoneIndex);
						if(!StringUtils.isEmpty(mobilePhone)){
							// The first non-empty number wins, with spaces removed, e.g. "138 0000
							// 0000" becomes "13800000000".
							if(mobilePhone.contains(" ")){
								mobilePhone = mobilePhone.replace(" ", "");
							}
							if(requestCode == PICK_CONTACT_MOBILE){
								mobileEdit.setText(mobilePhone);
							}else if (requestCode == PICK_ADAPTER_CONTACT_MOBILE) {
								if(discountAdapter.viewDailog != null){
									EditText mobileEdit = (EditText)discountAdapter.viewDailog.findViewById(R.id.privilege_ticket_details_dialog_edit);
									mobileEdit.setText(mobilePhone);
								}
							} 
							if(DXLogUtil.DEBUG){DXLogUtil.v("mobilePhone ======================= " + mobilePhone);}
							break;
						}
					}
					// The cursor is closed whether or not a number was found.
					if(phoneCursor != null){
						phoneCursor.close();
					}
				}
			}
		}else if (requestCode == REQUEST_CODE_USE_COUPON || requestCode == 100) {
			if(dxMember != null){
				if(requestCode == REQUEST_CODE_USE_COUPON){
					if(discountAdapter != null){
						discountAdapter.setDXmenble(dxMember);
					}
					if(dxMember.isValidMobile()){
						new NetWorkTask().execute(this, 26, "clickApplyReturnCash", null);
						DXActivityItem activityItem = null;
						// On the right tab with no gallery card pending, the saved list's current
						// row is used; otherwise the gallery card at currentID.
						if(currentTab == TAB_RIGHT && discountAdapter != null && currentID == -1){
							currentID = discountAdapter.getCurrentPostion();
							if(currentID > -1 && currentID < discountAdapter.getCount()){
								activityItem = (DXActivityItem) discountAdapter.getItem((int)currentID);
							}
						}else {
							if(currentID > -1 && currentID < adapter.iPageLists.size()){
								activityItem = (DXActivityItem) adapter.iPageLists.get((int)currentID);
							}
						}
						if(DXLogUtil.DEBUG){DXLogUtil.v("currentID ==== " + currentID);}
						if(activityItem != null){
							startActivity(new Intent(this, ApplyForCashBack.class)
							.putExtra("activityID", activityItem.getId())
							.putExtra("from", activityItem.getCheckOutButton())
							.putExtra("feedBackText", activityItem.getFeedBackText())
							.putExtra("activityCode", activityItem.getCode())
							.putExtra("name", activityItem.getName())
							.putExtra("merchantName", activityItem.getMerchantName())
							.putExtra("merchantID", activityItem.getMerchantID()));
							// Reset only after a cashback screen was started, so a failed lookup
							// keeps the pending position.
							currentID = -1;
						}
					}else {
						startActivityForResult(new Intent(this, ModifyPhoneActivity.class)
						.putExtra("phone", "")
						.putExtra("from", "applyForCash"), 100);
					}
				}else if (requestCode == 100) {
					// After the phone editor the cashback continues only if the mobile is now
					// valid; the item is picked the same way as after login.
					if(dxMember.isValidMobile()){
						if(discountAdapter != null){
							discountAdapter.setDXmenble(dxMember);
						}
						new NetWorkTask().execute(this, 26, "clickApplyReturnCash", null);
						DXActivityItem activityItem = null;
						if(discountAdapter != null && currentID == -1){
							currentID = discountAdapter.getCurrentPostion();
							if(currentID > -1 && currentID < discountAdapter.getCount()){
								activityItem = (DXActivityItem) discountAdapter.getItem((int)currentID);
							}
						}else if(adapter != null && currentID > -1 && currentID < adapter.iPageLists.size()){
							activityItem = (DXActivityItem) adapter.iPageLists.get((int)currentID);
						}
						if(DXLogUtil.DEBUG){DXLogUtil.v("currentID ==== " + currentID);}
						if(activityItem != null){
							startActivity(new Intent(this, ApplyForCashBack.class)
							.putExtra("activityID", activityItem.getId())
							.putExtra("from", activityItem.getCheckOutButton())
							.putExtra("feedBackText", activityItem.getFeedBackText())
							.putExtra("activityCode", activityItem.getCode())
							.putExtra("name", activityItem.getName())
							.putExtra("merchantName", activityItem.getMerchantName())
							.putExtra("merchantID", activityItem.getMerchantID()));
							currentID = -1;
						}
					}
				}
			}
		}
	}  
		
	//根据类型获取联系人
	private Cursor getPhoneByTypeAndContactId(String contactId, int phoneType) {
		// Returns a cursor over the contact's phone rows of the given type; the caller must close
		// it. contactId comes from a long, so the selection holds only digits.
		ContentResolver cr = getContentResolver();
		Uri uri = Uri.withAppendedPath(Uri.withAppendedPath(Uri
				.parse("content://com.android.contacts"), "data"), "phones");
		Cursor cursor = cr.query(uri, null, new StringBuilder(
				ContactsContract.Data.CONTACT_ID).append(" = ").append(contactId)
				.append(" AND ").append(ContactsContract.CommonDataKinds.Phone.TYPE)
				.append("=").append(phoneType).toString(), null, null);
		return cursor;
	}
	/**
	 * Loads the next nearby page only when none is in flight and index * 20 < total. Example:
	 * index 2 and total 45 give 40 < 45, so index becomes 3 and page 3 is requested.
	 */
	private void getNextPage(int position){
		if(DXLogUtil.DEBUG){DXLogUtil.v("position =======getNextPage=======  " + position);}
		if(isLoadNextPage){
			if(index * 20 < total){
				isLoadNextPage = false;
				index++;
				getNearbyPrivilegeData();
			}
		}

	}
	
	@Override
	protected void onDestroy(){
		super.onDestroy();
		// Unregisters the location callback only if this screen set it, so a listener from
		// elsewhere is left alone; the nulling below drops references to views and data.
		if(hasLocationListener){
			hasLocationListener = false;
			DXReceiverListener.setLocationChangedListener(null);
		}
		if(mParentActivity != null){
			mParentActivity = null;
		}
		if (mRedPointView != null){
			mRedPointView = null;
		}
		if(galleryFlow != null){
			galleryFlow = null;
		}
		if(adapter != null){
			adapter = null;
		}
		if(dxPage != null){
			dxPage = null;
		}
		if(myDxPage != null){
			myDxPage = null;
		}
		if(dxMember != null){
			dxMember = null;
		}
		if(viewDailog != null ){
			viewDailog = null;
		}
		if(mobileEdit != null ){
			mobileEdit = null;
		}
		if(discountAdapter != null ){
			discountAdapter = null;
		}
		if(myDiscountView != null ){
			myDiscountView = null;
		}
		if(loadLayout != null ){
			loadLayout = null;
		}
		if(myAcvtivityloadLayout != null ){
			myAcvtivityloadLayout = null;
		}
		if(lat != null){
			lat = null;
		}
		if(log != null){
			log = null;
		}
	}
	 

}
