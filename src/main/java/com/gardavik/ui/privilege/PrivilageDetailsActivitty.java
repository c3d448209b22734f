/*
 * Shows one offer or coupon, loaded by its "activityID" extra, and lets the user claim it, collect
 * it, send it to a phone number or apply for a rebate. onCreate starts a detail request whose
 * result reaches bindData under tag 197, and setData then fills the front face, the flip side and
 * the click handlers. Each user action records its kind in actionType and calls useMyActivity. The
 * reply comes back to bindData under tag 39, which re-renders the item, shows a toast, may update
 * the local coupon cache and resets actionType to -1. onActivityResult continues the flows that
 * leave the screen: contact picking, login and phone binding.
 */
package com.gardavik.ui.privilege;

import android.app.AlertDialog;
import android.content.ContentUris;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.database.Cursor;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.Bundle;
import android.provider.ContactsContract;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.gardavik.R;
import com.gardavik.constants.PeripheryConstants;
import com.gardavik.http.task.ArroundNetWorkTask;
import com.gardavik.http.task.IBindData;
import com.gardavik.http.task.NetWorkTask;
import com.gardavik.http.task.PrivilegeNetWorkTask;
import com.gardavik.im.util.IMCacheUtils;
import com.gardavik.model.DXActivityItem;
import com.gardavik.model.DXMember;
import com.gardavik.model.page.DXPage;
import com.gardavik.model.page.IPageList;
import com.gardavik.navigate.ActivityNavigate;
import com.gardavik.ui.DXActivity;
import com.gardavik.ui.DXImagePreview;
import com.gardavik.ui.home.ModifyPhoneActivity;
import com.gardavik.ui.periphery.DXDealerDescribeActivity;
import com.gardavik.ui.widget.RotateAnimation;
import com.gardavik.util.DXLogUtil;
import com.gardavik.util.DXUtils;
import com.gardavik.util.date.DateUtils;
import com.gardavik.util.file.FileHelper;
import com.gardavik.util.string.StringUtils;

import java.util.ArrayList;

/**
 * Keeps per-screen state in fields shared between click handlers and bindData. Because actionType
 * is one field, the tag 39 branch of bindData reads whichever action was started last.
 */
public class PrivilageDetailsActivitty extends DXActivity implements IBindData{

    /**
     * Id of the item, taken from the intent in onCreate; when it is empty no request is sent and
     * the screen stays unfilled.
     */
    private String activityItemId = "";
    /**
     * Holds the send-to-phone dialog's view while the dialog is open; it is set to null again when
     * the dialog is cancelled or a valid number is sent.
     */
    private View viewDailog = null;
    /**
     * Phone input of the send dialog, kept as a field so onActivityResult can write a picked
     * contact number into it.
     */
    private EditText mobileEdit = null;
    /**
     * Request code for the login screen opened from the rebate button, matched in
     * onActivityResult.
     */
    private final int REQUEST_CODE_USE_COUPON = 2012;
    /**
     * Both pick request codes are handled the same way in onActivityResult: the chosen number goes
     * into mobileEdit.
     */
    private final int PICK_CONTACT_MOBILE = 1;
    private final int PICK_ADAPTER_CONTACT_MOBILE = 2;
    private ImageView imgInfoImageView;
    private LinearLayout img_infoLinearLayout;
    private View activityDetailLayout;
    private TextView activityDetailTimeTextView;
    private TextView daysTextView;
    private TextView useRuleTextView;
    private LinearLayout listItem;
    private ImageView activityBackImageView;
    private TextView subbranchMerchantTextView;
    /**
     * Action in flight: 1 claim, 2 send to phone, 3 collect, -1 none. bindData reads it when a tag
     * 39 result arrives and then resets it to -1.
     */
    private int actionType = -1;
    private ProgressBar progressBar;
    /**
     * Item from the first detail load (tag 197). Later results under tag 39 render their own item
     * and do not replace this field, so the rebate flow in onActivityResult reads this one.
     */
    private DXActivityItem activityItem = null;
    private ImageView activityImageView,activityBigImageView;
    private TextView shopNameTextView,activityNameTextView,activityCodeTextView,activityTimeTextView,
    activityUsedCountTextView,statusTextView,sendMobileTextView,collectTextView,statusTipsTextView;
    private LinearLayout statusLayout;
    private RelativeLayout mainLayout;
    private View centerView;
    private View viewSelpView;
    
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // The base class must run first because init reads centerView, which is only set once
        // getCenterView has inflated the layout.
        super.onCreate(savedInstanceState);
        setTopTitle(R.string.str_privilage_detail);
        changeBackImage(R.drawable.search_arrow_left);
        hideNextBtn();
        mIsBackable = true;
        init();
        
        // Intent key for the item id; doBack separately reads the "from" extra of the same intent.
        activityItemId = getIntent().getStringExtra("activityID");

        // Opens the progress dialog, then requests the item details. The result arrives in
        // bindData as tag 197, which renders it through setData.
        if (!StringUtils.isEmpty(activityItemId)) {
            showDialog(DIALOG_PROGRESS_ID);
            new ArroundNetWorkTask().execute(this, 197,
                    activityItemId, dxHandler, "");
        }
        
        // Sends a statistics event under task id 26, with the item id as its only tag.
        if(!StringUtils.isEmpty(activityItemId)){
            ArrayList<String> tags = new ArrayList<String>();
            tags.add(activityItemId);
            new NetWorkTask().execute(PrivilageDetailsActivitty.this, 26, "clickActivityDetail",tags);
        }
        
    }

    /**
     * Caches every widget from centerView into fields so the rendering methods never look them up
     * again. It must run after getCenterView, or centerView is still null.
     */
    private void init() {
        mainLayout = (RelativeLayout)centerView.findViewById(R.id.main_layout);
        activityImageView = (ImageView)centerView.findViewById(R.id.activity_img_id);
        shopNameTextView = (TextView)centerView.findViewById(R.id.shop_name);
        viewSelpView = (View)centerView.findViewById(R.id.view_selp);
        activityNameTextView = (TextView)centerView.findViewById(R.id.activity_name);
        activityCodeTextView = (TextView)centerView.findViewById(R.id.activity_code);
        activityBigImageView = (ImageView)centerView.findViewById(R.id.activity_img);
        activityTimeTextView = (TextView)centerView.findViewById(R.id.activity_time);
        activityUsedCountTextView = (TextView)centerView.findViewById(R.id.activity_usedCount);
        statusTextView = (TextView)centerView.findViewById(R.id.status_textview);
        statusTipsTextView = (TextView)centerView.findViewById(R.id.status_tips);
        statusLayout = (LinearLayout)centerView.findViewById(R.id.status_layout);
        progressBar = (ProgressBar)centerView.findViewById(R.id.content_progress);
        sendMobileTextView = (TextView)centerView.findViewById(R.id.send_mobile);
        collectTextView = (TextView)centerView.findViewById(R.id.collect_tv);
        img_infoLinearLayout = (LinearLayout)centerView.findViewById(R.id.img_info_layout);
        imgInfoImageView = (ImageView)centerView.findViewById(R.id.img_info);
        
        activityDetailLayout = (View)centerView.findViewById(R.id.activity_detail_layout);
        activityDetailTimeTextView = (TextView)centerView.findViewById(R.id.activity_time_tv);
        daysTextView = (TextView)centerView.findViewById(R.id.days_tv);
        useRuleTextView = (TextView)centerView.findViewById(R.id.use_rule_tv);
        listItem = (LinearLayout)centerView.findViewById(R.id.list_item);
        subbranchMerchantTextView = (TextView)centerView.findViewById(R.id.subbranch_merchant);
        activityBackImageView = (ImageView)centerView.findViewById(R.id.activity_img_back);
    } 
    
    @Override
    protected void back() {
        // The title-bar back button and the hardware back key both go through doBack, so both get
        // the same navigation.
        doBack();
    }
    
    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
    	// Consuming the back key (returning true) stops the default finish, so doBack alone
    	// decides where the user lands.
    	if (keyCode == KeyEvent.KEYCODE_BACK) {
    		doBack();
    		return true;
    	} else {
    		return super.onKeyDown(keyCode, event);
    	}
    }
    
    /**
     * When the screen was opened from a notification, no screen of this app may sit below it, so
     * one of two start screens is opened first. Which one depends on a package check on DXUtils,
     * and a second check adds a "from" extra. In every case the activity then finishes.
     */
    private void doBack() {
    	String from = getIntent().getStringExtra("from");
    	if("Notification".equals(from)) {
    		Intent intent = new Intent();
    		if(DXUtils.isCheck7dayVersion(getPackageName())) {
    			if(DXUtils.isCheckNoticeCustomizedVersionFotRepeat()) {
    				intent.putExtra("from", "MainActivityToNotice");
    			}
    			ActivityNavigate.startActivity(this, "com.gardavik.ui.periphery.SevenDaysHomeActivity", intent);
    		} else {
    			ActivityNavigate.startActivity(this, "com.gardavik.ui.periphery.NSearchActivity",null);
    		}
    	}
    	finish();
    }

    /**
     * No-op: the next button is hidden in onCreate.
     */
    @Override
    protected void next() {

    }

    @Override
    protected View getCenterView() {
        // The layout is kept in centerView as the root for init's lookups and for the flip
        // animation in MyOnClickListener.
        centerView = inflater.inflate(R.layout.activity_ui_item, null);
        return centerView;
    }
    
    /**
     * Handles three flows. Contact picks fill the phone field. The login result
     * (REQUEST_CODE_USE_COUPON) and the phone-binding result (100) both continue the rebate flow.
     * In each case the member comes from the cache at call time, and resultCode is never checked.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        
        // Read before branching; both rebate branches do nothing when no member is cached.
        DXMember dxMember = cache.getCurrentDxMember();
        
        // A pick that returns no intent, for example when it was cancelled, falls to the other
        // branches, which then also fail their request-code checks, so nothing happens.
        if((requestCode == PICK_CONTACT_MOBILE || requestCode == PICK_ADAPTER_CONTACT_MOBILE)&&data!=null){
        
        String mobilePhone = "";
        Uri uri = data.getData();
        if (uri != null) {
             // 得到联系人ID  
             long contactid = ContentUris.parseId(uri);  
             // 通过id来查找手机号
             Cursor phone = getPhoneByTypeAndContactId(String.valueOf(contactid), 2);  
             // Takes the first non-empty mobile number and strips its spaces, so "12 34" becomes
             // "1234"; later rows are ignored once one is found.
             while (phone.moveToNext()) {
                    int PhoneNumberindex = phone .getColumnIndex(ContactsContract.CommonDataKinds.Phone.NUMBER);  
                        mobilePhone = phone.getString(PhoneNumberindex);  
                        if(!StringUtils.isEmpty(mobilePhone)){
                            if (mobilePhone.contains(" ")) {
                                mobilePhone = mobilePhone.replace(" ", "");
            }
                            break;
                        }
              }
             // The cursor is closed before the early return below, so an empty result leaks
             // nothing.
             phone.close();
             // If the contact has no mobile number, the input field is left untouched.
             if(StringUtils.isEmpty(mobilePhone)){
                 return;
             }
        if(requestCode == PICK_CONTACT_MOBILE){
            mobileEdit.setText(mobilePhone);
        }else if(requestCode == PICK_ADAPTER_CONTACT_MOBILE){
            mobileEdit.setText(mobilePhone);
        }
        if (DXLogUtil.DEBUG) {
            DXLogUtil.v("mobilePhone ======================= " + mobilePhone);
        }
        }
        }else if(requestCode == REQUEST_CODE_USE_COUPON && dxMember!=null){
                // With a valid mobile the user goes straight to the rebate form. Otherwise phone
                // binding is opened first, and its result comes back here as request code 100.
                if(dxMember.isValidMobile()){
                    /**
                     * 申请返利
                     */
                    new NetWorkTask().execute(PrivilageDetailsActivitty.this, 26, "clickApplyReturnCash",null);
                    
                    // Builds the rebate form's extras from the activityItem field, that is, the
                    // item loaded at start.
                    startActivity(new Intent(PrivilageDetailsActivitty.this, ApplyForCashBack.class)
                    .putExtra("activityID", activityItem.getId())
                    .putExtra("from", activityItem.getCheckOutButton())
                    .putExtra("feedBackText", activityItem.getFeedBackText())
                    .putExtra("activityCode", activityItem.getCode())
                    .putExtra("name", activityItem.getName())
                    .putExtra("merchantName", activityItem.getMerchantName())
                    .putExtra("merchantID", activityItem.getMerchantID()));
                    
                }else{
                    startActivityForResult(new Intent(this, ModifyPhoneActivity.class).putExtra(
                        "phone", ""), 100);
                }
        }else if(requestCode == 100 && dxMember!=null){
            if(dxMember.isValidMobile()){
                
                new NetWorkTask().execute(PrivilageDetailsActivitty.this, 26, "clickApplyReturnCash",null);
                
                startActivity(new Intent(PrivilageDetailsActivitty.this, ApplyForCashBack.class)
                .putExtra("activityID", activityItem.getId())
                .putExtra("from", activityItem.getCheckOutButton())
                .putExtra("feedBackText", activityItem.getFeedBackText())
                .putExtra("activityCode", activityItem.getCode())
                .putExtra("name", activityItem.getName())
                .putExtra("merchantName", activityItem.getMerchantName())
                .putExtra("merchantID", activityItem.getMerchantID()));
            }
        }
    }
    
    /**
     * Queries the contacts data table under its "phones" path for rows whose contact id and phone
     * type both match. The id and type are joined into the selection string, and the caller must
     * close the returned cursor.
     */
    private Cursor getPhoneByTypeAndContactId(String contactId, int type) {  
        Cursor mCursor = getContentResolver().query( Uri.withAppendedPath(Uri.withAppendedPath(Uri.parse("content://com.android.contacts"), "data"),  
          "phones"),null,  
          ContactsContract.CommonDataKinds.Phone.CONTACT_ID + " = " + contactId + " AND "   
                  + ContactsContract.CommonDataKinds.Phone.TYPE + "=" + type, null, null);  
  
    return mCursor;  
}
/**
 * Renders one item onto both card faces and installs every click handler. Called for the first
 * load and again for each action result, so each call resets texts and listeners from the given
 * item. Image downloads are only queued by addTask and start at the final doTask call.
 */
private void setData(final DXActivityItem dxActivity) {
    
    
    String iconUrl = dxActivity.getIcon();
    // Only queued here; nothing downloads until doTask at the end of this method.
    if(!StringUtils.isEmpty(iconUrl)) {
    	getDownloadImage().addTask(iconUrl, activityImageView);
    }
    
    String merchantName = dxActivity.getMerchantName();
    // The name becomes a link to the merchant's detail screen. When it is empty the text is
    // cleared, but the view keeps its visibility and any earlier click listener.
    if(!StringUtils.isEmpty(merchantName)) {//商家名称
        shopNameTextView.setText(merchantName);
        shopNameTextView.setVisibility(View.VISIBLE);
        shopNameTextView.setOnClickListener(new MerchantNameOnClickListener(dxActivity.getMerchantID()));
    }else {
    	shopNameTextView.setText("");
    }
    
    final String imgUrl = dxActivity.getImage();
    // A big image replaces the text block: name, code and time are hidden and tapping the image
    // opens a full preview. Without an image the text fields are filled instead.
    if(!StringUtils.isEmpty(imgUrl)){
        getDownloadImage().addTask(imgUrl, activityBigImageView);
        activityBigImageView.setOnClickListener(new LookBigPictrue(imgUrl));
        activityNameTextView.setVisibility(View.GONE);
        activityCodeTextView.setVisibility(View.GONE);
        activityTimeTextView.setVisibility(View.GONE);
        activityBigImageView.setVisibility(View.VISIBLE);
    }else{
        activityBigImageView.setVisibility(View.GONE);
        
        String activityName = dxActivity.getName();
        if(!StringUtils.isEmpty(activityName)) {
            activityNameTextView.setText(activityName);//优惠标题
            activityNameTextView.setVisibility(View.VISIBLE);
        }else {
        	activityNameTextView.setText("");
        }
        
        String endTime = dxActivity.getEndDate();// yyyy-MM-ddTHH:mm:ss
        if(!TextUtils.isEmpty(endTime)) {
            // Keeps only the date part before "T" and rebuilds it as "year - month - day". Parsing
            // the month and day as integers drops leading zeros, so "03" becomes "3" and "09"
            // becomes "9". The value must contain "T" and a full yyyy-MM-dd prefix, or substring
            // or parseInt throws.
            String endTimesub = endTime.substring(0, endTime.indexOf("T"));
            String timeYear = endTimesub.substring(0, 4);
            String timeMonth = Integer.parseInt(endTimesub.substring(5, 7)) +"";
            String timeDay = Integer.parseInt(endTimesub.substring(8,10)) +"";
            endTime = timeYear+" - "+timeMonth+" - "+timeDay;
            activityTimeTextView.setText("有效期至"+endTime);
        }
        
        if(DXLogUtil.DEBUG) {
       	 DXLogUtil.v("endTime === " + endTime);
        }
   }
    
    // 状态
    setStatus(dxActivity);
    
    // Tip text for the rule type, cleared when absent so a re-render does not keep stale text.
    String tips = dxActivity.getRuleTypeTips();
    if(!StringUtils.isEmpty(tips)) {//ruleType提示
    	statusTipsTextView.setText(tips);
    }else {
    	statusTipsTextView.setText("");
    }
    
    // Tapping the info icon flips the card to its back face; the back face's image installs the
    // same flip to return.
    imgInfoImageView.setOnClickListener(new MyOnClickListener(centerView));
    
    // 数据到背面
    setData2DorsalView(dxActivity);
    
    // Runs after setStatus, so where both set the same view's visibility, the rule-type settings
    // win.
    setActivityTypeData(dxActivity);
    sendMobileAndRebateOnClick(dxActivity);
    
    // On a successful item the collect button and spinner are hidden before collectOnClickData
    // re-binds the collect handler.
    if(dxActivity.isSucceed()){
        collectTextView.setVisibility(View.GONE);
        progressBar.setVisibility(View.GONE);
    }
    collectOnClickData(dxActivity);
    statusTextViewOnClick(dxActivity);
    // Starts all image downloads queued above, including the barcode queued by setStatus.
    getDownloadImage().doTask();
}

/**
 * The status button claims the item: it hides itself, shows the spinner and sends action 1.
 * setStatus removes this listener again for statuses "1" and "2".
 */
private void statusTextViewOnClick(final DXActivityItem dxActivity) {
    statusTextView.setOnClickListener(new View.OnClickListener() {

        @Override
        public void onClick(View v) {
            progressBar.setVisibility(View.VISIBLE);
            statusTextView.setVisibility(View.GONE);
            statusLayout.setVisibility(View.VISIBLE);
            actionType = 1;
            useMyActivity(dxActivity, actionType,"");
        }
    });
    
}

/**
 * Collects the item: it sends a statistics event, hides every button and shows the spinner, then
 * sends action 3. bindData then writes the returned item to the local coupon cache.
 */
private void collectOnClickData(final DXActivityItem dxActivity) {
    collectTextView.setOnClickListener(new View.OnClickListener() {

        @Override
        public void onClick(View v) {
            
            /**
             * 收藏优惠数统计
             */
            new NetWorkTask().execute(PrivilageDetailsActivitty.this, 26, "clickFavoriteInActivityDetail",null);
            collectTextView.setVisibility(View.GONE);
            progressBar.setVisibility(View.VISIBLE);
            statusTextView.setVisibility(View.GONE);
            sendMobileTextView.setVisibility(View.GONE);
            actionType = 3;
            useMyActivity(dxActivity, actionType,"");
        }
    });
}

/**
 * Adjusts the card for the item's status string. Status "5" with a barcode URL shows the barcode
 * as the big image, together with code and name. Statuses "1" and "2" turn the status button into
 * a disabled label and hide the other actions. Other values change nothing here.
 */
private void setStatus(final DXActivityItem dxActivity) {
    String status = dxActivity.getStatus();
    if(DXLogUtil.DEBUG) {
        DXLogUtil.v("status ==================  " + status);
    }
    //5 二维码形式
    if(!StringUtils.isEmpty(status) && status.equals("5")){
        String barCodeUrl = dxActivity.getBarCodeUrl();
        if(!StringUtils.isEmpty(barCodeUrl)) {
            // Queued on the same view as the item image, so when both exist the barcode request is
            // added after it.
            getDownloadImage().addTask(barCodeUrl, activityBigImageView);
            activityBigImageView.setOnClickListener(new LookBigPictrue(barCodeUrl));
            activityBigImageView.setVisibility(View.VISIBLE);
            
            String code = dxActivity.getCode();
            if(!StringUtils.isEmpty(code)){
                activityCodeTextView.setText("优惠码 : "+code);//优惠码
                activityCodeTextView.setVisibility(View.VISIBLE);
            }
            String name = dxActivity.getName();
            if(!StringUtils.isEmpty(name)){
                activityNameTextView.setText(name);//优惠名称
                activityNameTextView.setVisibility(View.VISIBLE);
            }
            viewSelpView.setVisibility(View.GONE);
        }
    }
    //status 1 已过期，2 已领光
    if(!StringUtils.isEmpty(status)&&
            (status.equals("1") || status.equals("2"))){
        if(status.equals("2")) {
            statusTextView.setText("已领光");
        }else if(status.equals("1")){
            statusTextView.setText("已过期");
        }
        activityUsedCountTextView.setVisibility(View.VISIBLE);
        // String.valueOf of the int count is never empty, so the count line is always written
        // here, for example "3" for a count of 3.
        String useNum = String.valueOf(dxActivity.getUsedCount());//领取人数
        if(!StringUtils.isEmpty(useNum)){
            activityUsedCountTextView.setText("已有"+useNum+"人领取");
        }
        statusLayout.setVisibility(View.GONE);
        collectTextView.setVisibility(View.GONE);
        progressBar.setVisibility(View.GONE);
        statusTextView.setVisibility(View.VISIBLE);
        // Clearing the listener makes the label inert, so an expired or exhausted item cannot be
        // claimed.
        statusTextView.setBackgroundResource(R.drawable.dialog_btn_bg);
        sendMobileTextView.setVisibility(View.GONE);
        statusTextView.setOnClickListener(null);
    }
}

/**
 * Fills the back face: validity range, remaining days, usage rules and the applicable merchants.
 */
private void setData2DorsalView(final DXActivityItem dxActivity) {
    // Both dates use "yyyy.M.d", without leading zeros, and are joined with "-" into one range
    // text.
    String startTime = DateUtils.getDateFormat(
            dxActivity.getBeginDate(), "yyyy.M.d");//有效期
    String endTime = DateUtils.getDateFormat(dxActivity.getEndDate(),
            "yyyy.M.d");
    String dateText = startTime + "-" + endTime;
    activityDetailTimeTextView.setText(dateText);
    
    String days = dxActivity.getOverplusDays();
    if(!StringUtils.isEmpty(days)){
        daysTextView.setText(days);
    }
    
    final String description = dxActivity.getUseDescription();
    if(!StringUtils.isEmpty(description)) {
        useRuleTextView.setText(description);
        
        // Descriptions longer than 40 characters also open in a dialog when tapped, since the full
        // text may not fit in the view; shorter ones get no listener.
        if(description.length() > 40) {
        	 useRuleTextView.setOnClickListener(new View.OnClickListener() {
                 public void onClick(View v) {
                     new AlertDialog.Builder(PrivilageDetailsActivitty.this).setMessage(description)
                             .setNegativeButton(R.string.str_ok, new DialogInterface.OnClickListener() {
                                 public void onClick(DialogInterface dialog, int which) {
                                     dialog.dismiss();
                                 }
                             }).create().show();
                 }
             });
        }
    } else {
    	 useRuleTextView.setText("");
    }
    
    final int placeCount = dxActivity.getPlaceCount();
    // More than one place opens a branch list for the item id after a statistics event. Exactly
    // one place links to that merchant's detail screen. A count of 0 or less leaves the text and
    // listener as they were.
    if(placeCount > 1){
        subbranchMerchantTextView.setText("适用商户( 共"+placeCount+"家 )");
        listItem.setOnClickListener(new View.OnClickListener() {
            
            @Override
            public void onClick(View v) {
                
                
                /**
                 * 分店列表统计
                 */
                new NetWorkTask().execute(PrivilageDetailsActivitty.this, 26, "clickPlaceListInActivityDetail",null);
                
                startActivity(new Intent(PrivilageDetailsActivitty.this,
                        SubbranchListActivity.class)
                        .putExtra("activityID", dxActivity.getId()));
            }
        });
    }else if (placeCount == 1) {
        subbranchMerchantTextView.setText(dxActivity.getMerchantName());
        listItem.setOnClickListener(new View.OnClickListener() {
            
            @Override
            public void onClick(View v) {
                startActivity(new Intent(PrivilageDetailsActivitty.this, DXDealerDescribeActivity.class)
                .putExtra("placeID",dxActivity.getMerchantID()));
            }
        });
    }
    
    // The back-face image flips the card back to the front with the same animation.
    activityBackImageView.setOnClickListener(new MyOnClickListener(centerView));
}

/**
 * Chooses the action buttons by rule type. Types 1 and 5 offer send-to-phone and collect. Type 4
 * offers rebate and collect. Type 2 offers claim, or send-to-phone when the status is "5". Any
 * other type leaves visibility as earlier steps set it.
 */
private void setActivityTypeData(final DXActivityItem dxActivity) {
    final int ruleType = dxActivity.getRuleType();
    if(DXLogUtil.DEBUG) {
        DXLogUtil.v("ruleType ============= " + ruleType);
    }
    if (ruleType == 1 || ruleType ==5) {
        statusLayout.setVisibility(View.VISIBLE);
        statusTextView.setVisibility(View.GONE);
        sendMobileTextView.setVisibility(View.VISIBLE);
        collectTextView.setVisibility(View.VISIBLE);
        sendMobileTextView.setText("发到手机");
        collectTextView.setText("收藏");
    } else if (ruleType == 2) {
        statusLayout.setVisibility(View.VISIBLE);
        collectTextView.setVisibility(View.GONE);
        if(!StringUtils.isEmpty(dxActivity.getStatus()) && dxActivity.getStatus().equals("5")){
            statusTextView.setVisibility(View.GONE);
            sendMobileTextView.setText("发到手机");
            sendMobileTextView.setVisibility(View.VISIBLE);
        }else{
            statusTextView.setVisibility(View.VISIBLE);
            statusTextView.setText("领取优惠");
            sendMobileTextView.setVisibility(View.GONE);
            statusLayout.setVisibility(View.GONE);
            activityUsedCountTextView.setVisibility(View.INVISIBLE);
        }
    //4 返利形式
    } else if(ruleType ==4){
        statusTextView.setVisibility(View.GONE);
        sendMobileTextView.setVisibility(View.VISIBLE);
        collectTextView.setVisibility(View.VISIBLE);
        sendMobileTextView.setText("申请返利");
        collectTextView.setText("收藏");
    }
}

/**
 * One button with two meanings. For rule type 1, or status "5", it opens the send-to-phone dialog;
 * for rule type 4 it starts the rebate flow. Any other combination does nothing on tap.
 */
private void sendMobileAndRebateOnClick(final DXActivityItem dxActivity) {
    sendMobileTextView.setOnClickListener(new View.OnClickListener() {
        
        @Override
        public void onClick(View v) {
            // The rule type is read at tap time from the item captured when the listener was
            // installed by setData.
            final int ruleType = dxActivity.getRuleType();
            if(ruleType ==1 || (!StringUtils.isEmpty(dxActivity.getStatus()) && dxActivity.getStatus().equals("5"))) {
                // A new dialog view is inflated on each tap, and mobileEdit is re-pointed to it so
                // a later contact pick fills the current dialog.
                viewDailog = inflater.inflate(R.layout.privilege_ticket_details_dialog, null);
                mobileEdit = (EditText) viewDailog .findViewById(R.id.privilege_ticket_details_dialog_edit);
                AlertDialog.Builder builder = new AlertDialog.Builder(PrivilageDetailsActivitty.this); 
                builder.setView(viewDailog);
                final ImageView icon_pheon = (ImageView)viewDailog.findViewById(R.id.icon_pheon);
                icon_pheon.setOnClickListener(new View.OnClickListener() {
                    public void onClick(View v) {
                        // The icon acts as a toggle: with an empty field it opens the contact
                        // picker (result in onActivityResult), and with text it clears the field.
                        int count = mobileEdit.getText().toString().trim().length();
                        if(count<1) {
                            Uri uri=Uri.withAppendedPath(Uri.parse("content://com.android.contacts"), "contacts"); 
                            startActivityForResult(new Intent(Intent.ACTION_PICK,uri),PICK_CONTACT_MOBILE); 
                        } else {
                            mobileEdit.setText("");
                        }
                    }
                });
                
                mobileEdit.addTextChangedListener(new TextWatcher() {
                    public void beforeTextChanged(CharSequence s, int start, int count,int after) {
                        
                    }
                    
                    // Swaps the icon to match the toggle: the clear icon while there is text, the
                    // telephone icon when empty.
                    public void onTextChanged(CharSequence s, int start,int before, int count) {
                        Drawable backgroud = null;
                        if(s!=null && s.length()>0){
                        backgroud = PrivilageDetailsActivitty.this.getResources().getDrawable(R.drawable.icon_xa);
                        }else{
                            backgroud = PrivilageDetailsActivitty.this.getResources().getDrawable(R.drawable.icon_blue_telephone);
                        }
                        icon_pheon.setImageDrawable(backgroud);
                    }
                    
                    public void afterTextChanged(Editable s) {
                                            
                    }
                });
                
                // The positive button carries the cancel label and the negative one carries send.
                builder.setPositiveButton("取消", new DialogInterface.OnClickListener() {
                    public void onClick(DialogInterface dialog, int which) {
                        dialog.cancel();
                        viewDailog = null;
                    }
                });
                mobileEdit.requestFocus();
                mobileEdit.getSelectionEnd();
                builder.setNegativeButton("发送", new DialogInterface.OnClickListener() {
                    public void onClick(DialogInterface dialog, int which) {
                        
                        InputMethodManager imm = (InputMethodManager)getSystemService(Context.INPUT_METHOD_SERVICE);
                        imm.hideSoftInputFromWindow(mobileEdit.getWindowToken() ,  0);
                        
                        String mobile = mobileEdit.getText().toString().trim();
                        
                        if(!StringUtils.isEmpty(mobile)) {
                                // Accepts exactly 11 digits that start with 13, with 15 followed
                                // by any digit except 4, or with 18 followed by 0 or 5 to 9. For
                                // example, a number starting "154" is rejected.
                                String patternStr = "^((13[0-9])|(15[^4,\\D])|(18[0,5-9]))\\d{8}$";
                                if(mobile.matches(patternStr)) {
                                    dialog.cancel();
                                    viewDailog = null;
                                    // The action is recorded before the request so bindData shows
                                    // the send result toast; the buttons are hidden while waiting.
                                    actionType = 2;
                                    useMyActivity(dxActivity,actionType,mobile);

                                    collectTextView.setVisibility(View.GONE);
                                    progressBar.setVisibility(View.VISIBLE);
                                    statusTextView.setVisibility(View.GONE);
                                    sendMobileTextView.setVisibility(View.GONE);
                                } else {
                                    DXUtils.showToast(PrivilageDetailsActivitty.this, "请输入正确的手机号码");
                                }

                            } else {
                                DXUtils.showToast(PrivilageDetailsActivitty.this, "手机号不能空");
                            }
                    }
                });
                
                AlertDialog alert = builder.create();
                alert.show();
                
            }else if(ruleType ==4){
                // A logged-in member with a valid mobile goes straight to the rebate form. Without
                // a valid mobile, phone binding opens with request code 100. If not logged in,
                // login opens with REQUEST_CODE_USE_COUPON. onActivityResult resumes both of
                // those.
                if(isCheckMemberInfo()) {
                    // When the check passes but no member is cached, the tap does nothing.
                    if(cache.getCurrentDxMember()!=null){
                        DXMember currentMember = cache.getCurrentDxMember();
                        if(currentMember.isValidMobile()){
                            
                            /**
                             * 申请返利统计
                             */
                            new NetWorkTask().execute(PrivilageDetailsActivitty.this, 26, "clickApplyReturnCash",null);
                            
                            startActivity(new Intent(PrivilageDetailsActivitty.this, ApplyForCashBack.class)
                            .putExtra("activityID", dxActivity.getId())
                            .putExtra("from", dxActivity.getCheckOutButton())
                            .putExtra("feedBackText", dxActivity.getFeedBackText())
                            .putExtra("activityCode", dxActivity.getCode())
                            .putExtra("name", dxActivity.getName())
                            .putExtra("merchantName", dxActivity.getMerchantName())
                            .putExtra("merchantID", dxActivity.getMerchantID()));
                        }else{
                            startActivityForResult(new Intent(PrivilageDetailsActivitty.this, ModifyPhoneActivity.class).putExtra(
                                "phone", "").putExtra("from", "applyForCash"), 100);
                        }
                    }
                }else {
                    Intent intent = new Intent();
                    intent.putExtra("requestCode", REQUEST_CODE_USE_COUPON);
                    ActivityNavigate.startActivityForResult(PrivilageDetailsActivitty.this,
                            "com.gardavik.ui.user.DXLoginActivity", intent,
                            REQUEST_CODE_USE_COUPON);
                }
            }
        }
    });
    
    
}

/**
 * Sends action request 39 for the item. An empty code becomes "" and an empty merchant id becomes
 * "-1", so the task never gets an empty merchant id. The mobile is only meaningful for action 2;
 * the others pass "".
 */
private void useMyActivity(DXActivityItem activityItem,int actionType,String mobile) {

    String activityCode = activityItem.getCode();
    if(StringUtils.isEmpty(activityCode)) {
        activityCode = "";
    }
    if(DXLogUtil.DEBUG) {
        DXLogUtil.v("activityCode ==== " + activityCode);
    }
    
    String merchantId = activityItem.getMerchantID();
        if(StringUtils.isEmpty(merchantId)) {
            merchantId = "-1";
        }
    new PrivilegeNetWorkTask().execute(this, 39,
            activityItem.getId(), merchantId, mobile, dxHandler, actionType,activityCode);
}

    /**
     * receives the result of a network task
     * 
     * @param tag
     *            download data type
     * @param object
     *            download data object
     */
    @Override
    public void bindData(int tag, Object object) {
        // Tag 197 is the first load: it stores and renders the item. Tag 39 is an action result,
        // handled by actionType. Both end by sending message 5 to dxHandler.
        super.bindData(tag, object);
        if (tag == 197) {
            if (object != null && object instanceof DXActivityItem) {
                activityItem = (DXActivityItem) object;
                if (activityItem != null) {
                    setData(activityItem);
                }
            }
            dxHandler.sendEmptyMessage(5);
        } else if (tag == 39) {
            // A returned item replaces the display, so its new status and buttons show at once,
            // and the toast depends on its success flag.
            if(object != null && object instanceof DXActivityItem) {
                DXActivityItem dxActivityItem = (DXActivityItem) object;
                setData(dxActivityItem);
                
                if(actionType == 2) {
                    if(dxActivityItem.isSucceed()) {
                        DXUtils.showToast(this, "发送成功.");
                    } else {
                        DXUtils.showToast(this, "发送失败.");
                    }
                } else if(actionType == 3) {
                    // Collect results are cached whether or not they succeed. The cache write runs
                    // on a background thread before the toast is shown.
                    writeDXActivityCache(dxActivityItem);
                    if(!dxActivityItem.isSucceed()) {
                        DXUtils.showToast(this, "收藏失败.");
                    }else {
                        DXUtils.showToast(this, "收藏成功,请到我的优惠券查看.");
                    }
                } else if(actionType == 1) {
                    // A successful claim puts the item at the head of the cached coupon list. This
                    // is done on the calling thread and, unlike writeDXActivityCache, without
                    // removing an older entry with the same member id.
                    if(dxActivityItem.isSucceed()) {
                        
                        String fileCachePath = getDXActivityCachePath();
                        
                        if(DXLogUtil.DEBUG) {
                            DXLogUtil.v("fileCachePath ====领取后添加到我的优惠券======== " + " " +  fileCachePath);
                        }
                        DXPage dxPage = IMCacheUtils.readDXActivity(fileCachePath);
                        if (dxPage == null) {
                            dxPage = new DXPage();
                        }
                        ArrayList<IPageList> iPageLists = dxPage.getList();
                        if (iPageLists == null) {
                            iPageLists = new ArrayList<IPageList>();
                        }
                        
                        iPageLists.add(0,dxActivityItem);
                        
                        dxPage.setList(iPageLists);
                        IMCacheUtils.writerDXActivity(dxPage, fileCachePath);
                        
                    }else {
                        DXUtils.showToast(this, "领取失败.");
                    }
                }
                
            } else if(actionType == 3 && activityItem!=null) {
                writeDXActivityCache(activityItem);
            }
            // Without a returned item the screen falls back to the original item and the spinner
            // is hidden, so the user is not left with the buttons gone.
            if(!(object instanceof DXActivityItem) && activityItem != null) {
                setData(activityItem);
                progressBar.setVisibility(View.GONE);
            }
            // Reset so a late or repeated tag 39 result does not reuse the finished action's
            // branch.
            actionType = -1;
            dxHandler.sendEmptyMessage(5);
        }
    }
    
    /**
     * Moves an item to the head of the cached coupon list on a new thread. Every entry is cast to
     * DXActivityItem. The first entry with the same non-empty member activity id is removed, then
     * the item is inserted at index 0 and the page is written back. For example, [A(m1), B(m2)]
     * plus a new B(m2) becomes [B, A]. An item whose member id matches nothing is simply
     * prepended.
     */
    private void writeDXActivityCache(final DXActivityItem activityItem) {
        new Thread(new Runnable() {
            @Override
            public void run() {
                String fileCachePath = getDXActivityCachePath();
                if(DXLogUtil.DEBUG) {
                    DXLogUtil.v("fileCachePath ============  " + fileCachePath);
                }
                DXPage dxPage = IMCacheUtils.readDXActivity(fileCachePath);
                if (dxPage == null) {
                    dxPage = new DXPage();
                }
                ArrayList<IPageList> iPageLists = dxPage.getList();
                if (iPageLists == null) {
                    iPageLists = new ArrayList<IPageList>();
                }
                // The break stops at the first match, so removing during the loop never skips an
                // element; any later duplicates stay.
                if(iPageLists != null && iPageLists.size()>0) {
                    for(int i = 0 ;i < iPageLists.size();i++) {
                        DXActivityItem dxActivityItem = (DXActivityItem) iPageLists.get(i);
                        if(dxActivityItem != null) {
                        	String memberActivityId = dxActivityItem.getMemberActivityId();
                        	if(!StringUtils.isEmpty(memberActivityId) && 
                        			memberActivityId.equals(activityItem.getMemberActivityId())) {
                                iPageLists.remove(dxActivityItem);
                                if(DXLogUtil.DEBUG) {
                                    DXLogUtil.v("替换优惠缓存成功.");
                                }
                                break;
                            }
                        }
                    }
                }
                iPageLists.add(0,activityItem);
                
                dxPage.setList(iPageLists);
                IMCacheUtils.writerDXActivity(dxPage, fileCachePath);
                if(DXLogUtil.DEBUG) {
                    DXLogUtil.v("刷新优惠缓存成功.");
                }
            }
        }).start();
    }
    
    /**
     * Gives the directory for the cached coupon list. With external storage it is the cache dir
     * without its last segment, so ".../a/b" becomes ".../a"; otherwise it is the app's files dir.
     * Both the claim and the collect paths use it, so they share one cache file.
     */
    private String getDXActivityCachePath() {
        String fileCachePath;
        if (FileHelper.isSDcardExist()) {
            fileCachePath = cache.getCacheFileDirPath();
            fileCachePath = fileCachePath.substring(0,fileCachePath.lastIndexOf("/"));
        } else {
            fileCachePath = FileHelper.getAppFilesDir(getApplicationContext());
        }
        return fileCachePath;
    }
    
    
    /**
     * Opens the full-screen preview for the URL bound when the listener was made, either the item
     * image or the barcode.
     */
    class LookBigPictrue implements View.OnClickListener{
        private String url;
        public LookBigPictrue(String url) {
            this.url = url;
        }
        
        @Override
        public void onClick(View v) {
            Intent intent = new Intent(PrivilageDetailsActivitty.this,DXImagePreview.class);
            intent.putExtra(PeripheryConstants.KEY_IMAGEURI, url);
            startActivity(intent);
        }
        
    }
    
    /**
     * Opens the merchant detail screen for the id captured at construction.
     */
    class MerchantNameOnClickListener implements View.OnClickListener{
        private String id;
        public MerchantNameOnClickListener(String id) {
            this.id = id;
        }
        
        @Override
        public void onClick(View v) {
            startActivity(new Intent(PrivilageDetailsActivitty.this, DXDealerDescribeActivity.class)
            .putExtra("placeID",id));
        }
    }
    
    /**
     * Flips the card between front and back with a rotation about the view's horizontal centre.
     * For a view 720 px wide the centre is 360. The faces are swapped at the halfway point of the
     * animation.
     */
    public class MyOnClickListener implements View.OnClickListener {
        private View convertView;
        
        public MyOnClickListener(View convertView) {
            this.convertView = convertView;
        }

        @Override
        public void onClick(View v) {
            float cX = convertView.getWidth() / 2.0f;//旋转中心
            final RotateAnimation rotateAnim = new RotateAnimation(cX, 0.0f, false);
            rotateAnim
                    .setInterpolatedTimeListener(new RotateAnimation.InterpolatedTimeListener() {
                        public void interpolatedTime(float interpolatedTime) {
                            // Swaps the faces once interpolation passes 0.5, when the card is
                            // edge-on, and then removes the listener so later frames do not swap
                            // back. A flip to the back also sends a statistics event.
                            if (interpolatedTime > 0.5f) {
                                if (activityDetailLayout.getVisibility() == View.GONE) {
                                    activityDetailLayout.setVisibility(View.VISIBLE);
                                    mainLayout.setVisibility(View.GONE);
                                    /**
                                     * 点击背面统计
                                     */
                                    new NetWorkTask().execute(PrivilageDetailsActivitty.this, 26, "watchBackOfActivityDetail",null);
                                    
                                } else if (mainLayout.getVisibility() == View.GONE) {
                                    mainLayout.setVisibility(View.VISIBLE);
                                    activityDetailLayout.setVisibility(View.GONE);
                                }
                                rotateAnim
                                        .setInterpolatedTimeListener(null);
                            }
                        }
                    });
            // Any running flip is cleared before starting, and fill-after keeps the final
            // transform in place.
            convertView.clearAnimation();
            rotateAnim.setFillAfter(true);
            convertView.startAnimation(rotateAnim);
        }
    }
    
}
