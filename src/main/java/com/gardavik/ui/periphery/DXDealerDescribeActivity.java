package com.gardavik.ui.periphery;

import android.app.AlertDialog;
import android.app.Dialog;
import android.content.ContentUris;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.database.Cursor;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.provider.ContactsContract.CommonDataKinds.Phone;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.View.OnClickListener;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.InputMethodManager;
import android.widget.AdapterView;
import android.widget.BaseAdapter;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import com.gardavik.R;
import com.gardavik.constants.PeripheryConstants;
import com.gardavik.heloandroid.wxapi.WXEntryActivity;
import com.gardavik.http.DXAPIDataMode;
import com.gardavik.http.task.ArroundNetWorkTask;
import com.gardavik.http.task.NetWorkTask;
import com.gardavik.http.task.PrivilegeNetWorkTask;
import com.gardavik.http.task.UserNetWorkTask;
import com.gardavik.im.util.IMCacheUtils;
import com.gardavik.model.DXActivityItem;
import com.gardavik.model.DXCity;
import com.gardavik.model.DXHotelBaseInfo;
import com.gardavik.model.DXLocationInfo;
import com.gardavik.model.DXMember;
import com.gardavik.model.DXMessage;
import com.gardavik.model.DXPhone;
import com.gardavik.model.DXPlace;
import com.gardavik.model.DXRecentlyViewed;
import com.gardavik.model.DXSubHotel;
import com.gardavik.model.DXSyncService;
import com.gardavik.model.DXUploadImage;
import com.gardavik.model.Dish;
import com.gardavik.model.FavoriteDish;
import com.gardavik.model.ImageUrl;
import com.gardavik.model.Merchant;
import com.gardavik.model.MessageComment;
import com.gardavik.model.PlaceMini;
import com.gardavik.model.RecommandDetail;
import com.gardavik.model.TabTitleMode;
import com.gardavik.model.page.DXPage;
import com.gardavik.model.page.IPageList;
import com.gardavik.navigate.ActivityNavigate;
import com.gardavik.ui.ClipPictureActivity;
import com.gardavik.ui.DXActivity;
import com.gardavik.ui.DXImagePreview;
import com.gardavik.ui.adapter.FootprintAdapter;
import com.gardavik.ui.home.BigGunSayListActivity;
import com.gardavik.ui.home.ModifyPhoneActivity;
import com.gardavik.ui.privilege.ApplyForCashBack;
import com.gardavik.ui.privilege.SubbranchListActivity;
import com.gardavik.ui.widget.CustomScrollView;
import com.gardavik.ui.widget.GalleryFlow;
import com.gardavik.ui.widget.HorizontalListView;
import com.gardavik.ui.widget.LinearLayoutForListView;
import com.gardavik.ui.widget.RotateAnimation;
import com.gardavik.ui.widget.RoundedCornersImage;
import com.gardavik.ui.widget.ShareListDialog;
import com.gardavik.ui.widget.SmileyParser;
import com.gardavik.ui.widget.TabLayout;
import com.gardavik.ui.widget.TextViewEllipseEndFixed;
import com.gardavik.util.DXLogUtil;
import com.gardavik.util.DXUtils;
import com.gardavik.util.date.DateUtils;
import com.gardavik.util.file.FileHelper;
import com.gardavik.util.image.ImageUtil;
import com.gardavik.util.listener.ForceLoginInterface;
import com.gardavik.util.listener.IShareBindOnFinishListener;
import com.gardavik.util.listener.InsertionPictureOnFinishListener;
import com.gardavik.util.listener.OnFlingListener;
import com.gardavik.util.string.StringUtils;
import com.tencent.mm.sdk.openapi.IWXAPI;
import com.tencent.mm.sdk.openapi.WXAPIFactory;

import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.List;

/**
 * Implements InsertionPictureOnFinishListener so a picked photo returns through onAddImageFinish,
 * and IBindMicroBlogListener so a finished blog bind resends the pending share through
 * onBindMicroBlogFinish.
 */
public class DXDealerDescribeActivity extends DXActivity implements InsertionPictureOnFinishListener,
        DXActivity.IBindMicroBlogListener {

    /**
     * view
     * 主显示布局
     */
    private RelativeLayout mainLayout;
    /**
     * Root of the details tab, inflated by initMerchantDetailTabView. refreshMerchantDescLayout,
     * setDarenSayList and recommendationDish look up their child views inside it, so they only
     * work after that inflation has run.
     */
    private View merchantDetailView;
    LinearLayout tabLayout;
    /**
     * Full line count of the store description, measured after layout inside the Runnable posted
     * by refreshMerchantDescLayout; the "more" click sets the text view's max lines back to this
     * value.
     */
    private int moreMaxlines;
    private boolean isTop = false;
    /**
     * Total number of comments reported by the last page response; the delete answer (type 168)
     * lowers it by one when it removes a matching row.
     */
    private int total;

    /**
     * Phone field of the most recently opened send-to-phone dialog. A contact picked with request
     * code PICK_CONTACT_MOBILE has its mobile number written into this field.
     */
    private EditText mobileEdit;
    /**
     * 更多信息入口
     */
    private TextView descriptionInfoView;
    /**
     * 城市id
     */
    private int cityId = -1;
	/**
	 * 是否来自地图
	 */
	private boolean isMapLocation = true;
    /**
     * Id sent with the place, favorite, comment-page, error-report and blog-share requests. Taken
     * from the "placeID" extra, or from the passed place's id when that extra is empty.
     */
    private String placeID;
    /**
     * User coordinates as strings. They come from the cached location, or from the "latitude" and
     * "longitude" extras when there is no cached location or the screen was opened from the hotel
     * detail; they are passed on to the footprint adapter, the map, the comment detail and the
     * check-in screen.
     */
    private String latitude;
    private String longitude;
    /**
     * Content view of the open send-to-phone dialog; it is set when the dialog is built and nulled
     * when the dialog is cancelled or a valid number is sent. A contact picked with
     * PICK_ADAPTER_CONTACT_MOBILE is written into its edit field only while it is non-null.
     */
    private View viewDailog;
    /**
     * Falls back to "0" at the end of setCurrentFlag when neither the cached location nor the
     * extras give a value.
     */
    private String currCityId; // 当前城市id
    /**
     * Number of the last comments page requested, starting at 1. getMore pre-increments it before
     * each request, so with totalPageCount 3 further pages are requested while index is 1 or 2,
     * and at index 3 the no-more footer shows.
     */
    private int index = 1;
    /**
     * The place being shown. It starts as the "place" extra or as one built from a PlaceMini, and
     * is replaced by the server's full copy in the type 83 answer. createTabTitle,
     * initFootmarkView and recommendationDish read it without a null check, so they must only run
     * while it is set.
     */
    private DXPlace place;
    private ImageView imageView;
    // get data from before activity
    private DXRecentlyViewed mDXRecentlyViewed;
    /**
     * Read from the "isCurrentCity" extra with true as the default when the extra is absent.
     */
    private boolean isCurrenCity = true;
    
    /*
     * 分享到各个平台相关参数
     */
    /**
     * 判断是否绑定新浪微博
     */
    private boolean isBindSina = false;
    /**
     * 判断是否绑定QQ
     */
    private boolean isBindQQ = false;
    /**
     * Raised by initSyncServiceInfo when the member's sync service "101" is bound. Like isBindSina
     * and isBindQQ it is only ever set to true in this class, and it is passed to the share
     * dialog.
     */
    private boolean isBindWX = false;
    /**
     * Sync service id the user picked in the share dialog. shareMerchantToBlog reads it,
     * onBindMicroBlogFinish falls back to it when the bound service is null, and the type 187
     * answer resets it to empty.
     */
    private String mBindSyncId = "";
    /**
     * Share text built once in initMerchantDetailTabView from the place name, address and shown
     * phone numbers, then sent unchanged to whichever blog service is chosen.
     */
    private String mSendBlogContent = "";
    /**
     * 判断是否安装微信
     */
    private boolean isWXInstall = true;
    
    /*
     * 判断用户是否收藏了当前这家店
     */
    /**
     * 记录添加常去
     */
    private boolean isfavorite = false;

    /**
     * 更多活动说明
     */
    private TextView merchantInfoView;

    /**
     * 店铺详情是否已加载
     */
    private boolean isLoadingDataPlace; // 标识：商家店铺数据已加载


    /*
     * 同步服务对象
     */
    private DXSyncService sinaSyncService;
    /**
     * Service objects found by initSyncServiceInfo for the ids "1" and "100"; both stay null until
     * that method runs for a logged-in member whose sync list holds them, and sendBlogShareMessage
     * registers the matching one as bind target.
     */
    private DXSyncService qqSyncService;

    /**
     * 是否可以提交收藏请求
     */
    private boolean isAddDishFavorite = true;
    
    /**
     * Number of footprint images shown. After a deletion it is kept at 0 or above.
     * 当前登陆用户添加足迹的数目
     */
    private int footmarkCount = 0;

    /**
     * Outer scroller, found in setDealerDescribeTitle, so it stays null until a place is known.
     * Its scroll listener is swapped per tab: the discount and comments tabs attach
     * scrollListener, the details tab removes it.
     */
    private CustomScrollView scrollView;
    /**
     * True while image downloads are paused because of scrolling; it keeps onScroll from pausing
     * again on every scroll event until onIdle clears it.
     */
    private boolean isScrollFling = false;
    /**
     * Time in milliseconds of the last page load started from onBottom; bottom events within 3
     * seconds of it start nothing, and mOnClickState carries that decision.
     */
    private long mOnClickIntervalTime = 0;
    private boolean mOnClickState = true;
    /**
     * Merchant id copied from the place's merchant in setDealerDescribeTitle when the place has a
     * merchant.
     */
    private String merchantId;
    private String branchId;
    /**
     * 是否又更新开派对的数量
     */
    private boolean isUpdatePartyCount = false;

	boolean isAdd = false;

    /**
     * Handle activity/promotion information.初始化优惠信息
     */
    private GalleryFlow galleryFlow;

    /**
     * Tab strip created in initTab; the MERCHANT_*_ID constants are its tab ids, and every tab
     * switch or change to the comments tab title in this class goes through it.
     */
    private TabLayout mTabLayout;
    /**
     * 更多活动入口
     */
    private TextView introductionView;
    /**
     * Adapter of the comments list, built in initFootmarkView. Its posid and messageID fields name
     * the row the user last acted on, and the type 8 and 168 answers and the comment send read
     * them to find the row to change.
     */
    private FootprintAdapter adapter;
    private LinearLayoutForListView listView; // 用户足迹list

    /**
     * Activity-side list of all comment pages loaded so far. A type 59 answer clears it before
     * adding, a type 210 answer appends to it, and after each it is handed to adapter.setData.
     */
    private ArrayList<IPageList> pageLists;
    private View footmarkHeaderView; // 足迹头view, 显示足迹个数

    /**
     * Id of the dish whose like request is pending; the type 140 answer changes the dish at
     * postion only if that dish still has this id.
     */
    private long dishID;
    /**
     * 设置本次点击的人气菜对象
     */
    private Dish setOnClickListenerDish;
    /**
     * Adapter of the featured-dish tab; created in initFeatureDesc and filled on the first focus
     * of that tab.
     */
    private RecommandDishAdapter recommandDishAdapter;
    // 推荐菜
    private LinearLayoutForListView recommendDishListView; // 推荐菜列表

    /**
     * Spinner of the dish row whose like request is pending; the click shows it in place of
     * collectImageView and the type 140 answer swaps them back.
     */
    private ProgressBar pbCollect;
    /**
     * 下边2个字段用于显示收藏的动画效果
     */
    private ImageView collectImageView;

    /**
     * Request code for picking a contact from the send-to-phone dialog; its number goes into
     * mobileEdit, while PICK_ADAPTER_CONTACT_MOBILE targets the edit field inside viewDailog.
     */
    private final int PICK_CONTACT_MOBILE = 10022;
    private final int PICK_ADAPTER_CONTACT_MOBILE = 1023;

    /**
     * Which activity action the pending type 39 request is: 1 take, 2 send to phone, 3 collect.
     * The type 39 answer branches on it and then resets it to -1.
     */
    private int actionType = -1;

    /**
     * Result code with which a returning screen hands back an updated "activity" extra;
     * onActivityResult swaps that item into the place's activity list at the same index.
     */
    private int KEY_CHANGEACTIVITYITEMCUSEDCOUNT = 2018;
    private final int REFRESHFAVORITECOLLECTNUM = 2015;


    /**
     * 改善地址电话 dialog
     */
    private AlertDialog addresErrDialog;
    /**
     * 地点电话 拨打电话dialog
     */
    private Dialog phoneDialog;

    /**
     * Result code that doBack sets, with the placeID extra, when a favorite was cancelled on this
     * screen.
     */
    private final int CANCELFAVORITESUCCESSCODE = 2011;

    private boolean cancelFavoriteSuccess = false; // 是否取消收藏
    
    /**
     * 1 to like and 2 to unlike the pending dish. sendAddOrCancelFavoriteDish sets it, and the
     * type 140 answer moves the like count by one in that direction and stores it as the dish's
     * new favorite status.
     */
    private int operation = 0;
    /**
     * Tab ids passed to TabLayout. createTabTitle always adds the details and comments tabs, the
     * discount tab only when the place has activities and the featured tab only when it has
     * dishes.
     */
    private final int MERCHANT_DETAILS_ID = 20000;
    private final int MERCHANT_DISCOUNT_ID = 20001;
    private final int MERCHANT_FOOTMARK_ID = 20002;
    private final int MERCHANT_FEATURE_ID = 20003;
    private final int REQUEST_CODE_USE_COUPON = 2012;
    private final int REQUEST_CODE_USE_ACTIVITY_COUPON = 2013;
    /**
     * Request code for the login opened from a dish like; a successful return sends the like for
     * setOnClickListenerDish through sendAddOrCancelFavoriteDish.
     */
    private final int REQUEST_CODE_ADD_OR_CANCEL_FAVORITE = 2014;
    private final int MORE_MAX_LINES = 4;

    /**
     * Page count from the last comments response. At -1, index < totalPageCount is false for any
     * index of 1 or more, so neither onBottom nor the more footer requests a page before the first
     * answer.
     */
    private int totalPageCount = -1;
    /**
     * Page size sent with every footmark request.
     * 本地足迹消息总数、
     */
    private int size = 10;
    /**
     * Adapter of the discount gallery; bindData and the cash-back paths read and edit its
     * iPageLists directly, using currentID as the index.
     */
    private GalleryFlowAdapter galleryFlowAdapter;

    private boolean isInitRecommendDishListData = false; // 推荐菜
    /**
     * Guard against a second place-favorite request: the star click clears it when it sends one,
     * and only the type 124 answer sets it again.
     */
    private boolean isOnClickFavorite = true;
    /**
     * Index into the gallery list for the pending activity action.
     * Position of the selected gallery item, read as an index into galleryFlowAdapter.iPageLists
     * when applying for cash back.
     * Set from galleryFlowAdapter.getItemId(position) just before each useMyActivity call from the
     * collect, status and cash-back buttons.
     */
    private long currentID = -1; //当前点击的ID
    /**
     * Value of the "from" extra. When it is non-empty and the place has activities,
     * setDealerDescribeTitle focuses the discount tab; the value "HotelDetailActivity" makes
     * setCurrentFlag take coordinates from the extras.
     */
    private String tag;
    
    /**
     * False until a comments page has been bound to the adapter; focusing the comments tab loads
     * page one only while it is false, and initFootmarkView and the check-in return reset it.
     */
    private boolean isInitFootmarkListData = false; // 用户足迹加载数据状态
    private boolean isFirstLoadingEnd = false;
    private boolean isRefreshFootmark = false;
    private int detailHeight = 0;
    
    /**
     * Container of the comment input bar, also handed to the footprint adapter. Scrolling and
     * switching to the details or discount tab hide it together with the keyboard.
     */
    private RelativeLayout footCommentEditLayout = null; // 足迹评论view
    private ViewGroup mDialogView = null;
    /**
     * Set by createTabTitle when the place has activities, which makes the discount tab the
     * initial focus. The first later focus of the details tab runs refreshMerchantDescLayout once
     * and clears the flag.
     */
    private boolean isDiscountFocus = false;
    
    /**
     * True when the last comments response left unread pages. onBottom pages only while it is
     * true, and a list emptied by deletions reloads from the first page while it is true.
     */
    private boolean isHasMore = false;
    
    /**
     * Favorite spinner and star button of the header. A favorite request hides menuView and shows
     * progressBar, and the type 124 answer reverses that whether or not it succeeded.
     */
    private ProgressBar progressBar;
    private ImageView menuView;
    /**
     * Request code for the clip screen opened by onAddImageFinish; its result opens
     * RegistrationActivity with the clipped file path and the place details.
     */
    public final int PICTURE_ROTATE_FOOTMARK = 2050;
    /**
     * Row in the recommended-dish list for the pending dish favorite request.
     * 设置本次点击人气菜位置
     */
    private int postion = -1;
    /**
     * Callback told that a bind finished, either through result code 20 with RESULT_OK or through
     * a non-empty sync list in the type 135 answer.
     */
    private IShareBindOnFinishListener shareBindListener = null;

    /**
     * Handler bound to the thread that creates the activity; in this class it is used only to
     * repost scrollRun.
     */
    private final Handler mHandler = new Handler();

    // 足迹列表点击，进入足迹详情
    public LinearLayoutForListView.OnItemClickListener listener = new LinearLayoutForListView.OnItemClickListener() {
        @Override
        public void onItemClick(BaseAdapter adapter, View view, int position, long id) {
            DXMessage dxMessage = (DXMessage) adapter.getItem(position);
            if (dxMessage != null) {
                // Opens the comment detail with request code 111. The returned extras say whether
                // the comment was deleted or which replies it now has, and onActivityResult
                // applies that to the adapter's list; the member id extra is -1 when nobody is
                // logged in.
                startActivityForResult(new Intent(DXDealerDescribeActivity.this, FootmarkDetailActivity.class)
                        .putExtra("from", "DXDealerDescribeActivity")
                        .putExtra("message", dxMessage)
                        .putExtra("latitude", latitude)
                        .putExtra("longitude", longitude)
                        .putExtra("id", cache.getCurrentDxMember() != null ? cache.getCurrentDxMember().getId() : -1L), 111);
            }
        }
    };

    /**
     * Attached only while the discount or comments tab is focused: onScroll closes the comment bar
     * and pauses image downloads, onIdle resumes them, and onBottom loads the next comments page.
     */
    private CustomScrollView.OnScrollListener scrollListener = new CustomScrollView.OnScrollListener() {
        @Override
        public void onTop() {
        }

        @Override
        public void onScroll() {
            // Any scroll closes an open comment bar together with its smiley panel and the
            // keyboard, so the bar is never left over rows that moved away.
            if (footCommentEditLayout != null && footCommentEditLayout.getVisibility() == View.VISIBLE) {
                footCommentEditLayout.setVisibility(View.GONE);
                footCommentEditLayout.findViewById(R.id.smiley_view).setVisibility(View.GONE);
                ((InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE)).hideSoftInputFromWindow(((EditText) findViewById(R.id.comment_input)).getApplicationWindowToken(), 0);// 隐藏输入法
            }
            // 滚动时暂停图片下载
            if (!isScrollFling) {
                // The flag makes the pause happen once per scroll rather than on every scroll
                // event; onIdle clears it and restarts the downloads.
                isScrollFling = true;
                getDownloadImage().taskPause();
            }
        }

        @Override
        public void onIdle() {
            // Restarts downloads on every idle event, whether or not a pause was issued before.
            isScrollFling = false;
            getDownloadImage().taskRestart();
        }

        @Override
        public void onBottom() {
            // Only the comments tab pages. A load starts when pages remain and isHasMore is true,
            // and at most once per 3 seconds: a bottom event 1.2 s after the last load is ignored,
            // one at 3.5 s starts a load and restarts the timer.
            if (mTabLayout.getFocusViewId() == MERCHANT_FOOTMARK_ID) {
                if (DXLogUtil.DEBUG) {
                    DXLogUtil.e("\u83b7\u53d6\u66f4\u591a index " + index + ", isHasMore " + isHasMore
                            + ", totalPageCount " + totalPageCount);
                }
                if (index < totalPageCount && isHasMore) {
                    // 3秒内不重复加载
                    if (System.currentTimeMillis() - mOnClickIntervalTime < 3000L) {
                        mOnClickState = false;
                    } else {
                        mOnClickState = true;
                        mOnClickIntervalTime = System.currentTimeMillis();
                    }
                    if (mOnClickState) {
                        // The loading footer goes up before the request; the type 210 answer
                        // replaces it with the more or no-more footer.
                        showLoadingFooterView();
                        getMore();
                    }
                }
            }
        }
    };

    public Runnable scrollRun = new Runnable() {
        @Override
        public void run() {
            int off = mTabLayout.getTop();
            if (off > 0) {
                float f = off / 10;
                scrollView.scrollTo(0, 10);
                if (scrollView.getScrollY() == off) {
                    Thread.currentThread().interrupt();
                } else {
                    mHandler.postDelayed(this, 10L);
                }
            }
        }
    };

    /**
     * 点击刷线足迹数据监听
     */
    final DXActivity.BtnMoreOnClickListener btnMoreOnClickListener = new DXActivity.BtnMoreOnClickListener() {
        @Override
        public void onClick(View v) {
            if (DXLogUtil.DEBUG) {
                DXLogUtil.e("\u624b\u52a8\u83b7\u53d6\u66f4\u591a index " + index + ", totalPageCount " + totalPageCount);
            }
            // Manual click on the more footer: the same page check as onBottom, but without the
            // 3-second guard and without testing isHasMore.
            if (index < totalPageCount) {
                showLoadingFooterView();
                getMore();
            }
        }
    };

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        changeBackImage(R.drawable.search_arrow_left);
        setTopTitle(R.string.str_title_merchant_info);
        changeNextImage(R.drawable.add_picture_icon);
        setNextBtnText(R.string.str_upload_photos); // opens the 上传照片 dialog (next())
        mainLayout = (RelativeLayout) findViewById(R.id.bglayout);
        // A positive resource id from the cache wins and is read through ImageUtil; otherwise the
        // cached background drawable is used as it is.
        int resId = cache.getHomeBackgroundResId();
        if (resId > 0) {
            ImageUtil imageUtil = new ImageUtil(this);
            Drawable drawable = imageUtil.readBitmapResIdToDrawable(resId);
            mainLayout.setBackgroundDrawable(drawable);
        } else {
            mainLayout.setBackgroundDrawable(cache.getHomeBackground());
        }
        // Records a view of this place under "showPlaceDetail"; skipped while placeID is empty.
        if (!TextUtils.isEmpty(placeID)) {
        	ArrayList<String> listTag = new ArrayList<String>();
        	listTag.add(placeID);
        	DXUtils.addAddRecord(this, "showPlaceDetail",listTag);
		}
        
        // The header and tabs are built first from the place the intent carried, if any, then
        // initNetPlace asks for the full place; the type 83 answer calls setDealerDescribeTitle
        // again and rebuilds them from the server's copy.
        setDealerDescribeTitle();
        initNetPlace();
      
        // The comment bar starts hidden; showCommentView opens it and scrolling or tab changes
        // close it.
        footCommentEditLayout = (RelativeLayout) findViewById(R.id.edit_container_layout);
        footCommentEditLayout.setVisibility(View.GONE);
    }


    /**
     * Shows a full-screen guide popup only when none exists yet and the preference says the place
     * screen was not visited before. Posting onto layout_title runs the show after the title view
     * is attached to its window; a tap anywhere on the guide closes it.
     */
    public void showGuideWindow() {
        if (mGuideWindow == null) {
            if (pref.isFirstToPlace()) {
                layout_title.post(new Runnable() {
                    @Override
                    public void run() {
                        mPopupView = inflater.inflate(R.layout.place_guide_layout, null);
                        mGuideWindow = new PopupWindow(mPopupView, ViewGroup.LayoutParams.FILL_PARENT, ViewGroup.LayoutParams.FILL_PARENT);
                        mGuideWindow.showAtLocation(layout_title, 0, 0, 0);
                        mPopupView.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                dismissGuideWindow();
                            }
                        });
                    }
                });
            }
        }
    }

    /**
     * Closing the guide clears the first-visit preference, so it will not appear again, and
     * releases its view through destroyViewGroupAndGC. onPause calls this too, so leaving the
     * screen while the guide shows also counts as seen; it does nothing when no guide is showing.
     */
    public void dismissGuideWindow() {
        if (mGuideWindow != null && mGuideWindow.isShowing()) {
            mGuideWindow.dismiss();
            mGuideWindow = null;
            destroyViewGroupAndGC((ViewGroup) mPopupView);
            pref.setFirstToPlace(false);
        }
    }

    /**
     * Used by the back key: a showing guide is closed instead of leaving the screen.
     */
    public boolean isGuideWindowShown() {
        return mGuideWindow != null ? mGuideWindow.isShowing() : false;
    }

    /**
     * The open guide popup and its view, or null when none is shown.
     */
    private PopupWindow mGuideWindow = null;
    private View mPopupView = null;

    /**
     * Requests comments page index with page size size; the answer arrives in bindData as type 59,
     * which replaces the list rather than appending. The final false is passed unchanged to the
     * task.
     */
    private void initFootmarkListData() {
        showLoadingFooterView();
        new ArroundNetWorkTask().execute(this, 59,placeID,index,size,dxHandler,false);
    }

    /**
     * Builds the tab strip from createTabTitle and wires its focus handler. Each focus change sets
     * how the outer scroller treats horizontal gestures and whether scrollListener is attached,
     * sends a click record, and fills the comments or featured tab on its first visit.
     */
    private void initTab() {
        mTabLayout = (TabLayout) findViewById(R.id.tab_layout);
        mTabLayout.onCreateTabTitle(createTabTitle());
        final LinearLayout layout = (LinearLayout) findViewById(R.id.float_tab_title_bg_layout);
        mTabLayout.setOnFocusChangeListener(new TabLayout.IFocusChangeListener() {
            @Override
            public void OnFocusChange(int focusViewId) {
                switch (focusViewId) {
                    // Details tab: horizontal handling on and no scroll listener, so no paging and
                    // no download pausing here. It refreshes the description once if the discount
                    // tab was the initial one, reloads the bind flags used by the share list, and
                    // hides the comment bar and keyboard.
                    case MERCHANT_DETAILS_ID:
                        if (scrollView != null) {
                            scrollView.setHasHorizontalScrollView(true);
                            scrollView.setOnScrollListener(null);
                        }
                        if (footCommentEditLayout != null) {
                            footCommentEditLayout.setVisibility(View.GONE);
                        }
                        if (isDiscountFocus) {
                        	refreshMerchantDescLayout();
                        	isDiscountFocus = false;
						}
                        initSyncServiceInfo();
                        ((InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE)).hideSoftInputFromWindow(((EditText) findViewById(R.id.comment_input)).getApplicationWindowToken(), 0);// 隐藏输入法
                        break;
                    // Discount tab: horizontal handling off and scrollListener attached, then a
                    // click record with the place id and "1".
                    case MERCHANT_DISCOUNT_ID:
                    	if (scrollView != null) {
                            scrollView.setHasHorizontalScrollView(false);
                            scrollView.setOnScrollListener(scrollListener);
                        }
                    	
                    	// The comments tab sends the same record key with "2", but through
                    	// NetWorkTask request 26 instead of DXUtils.addAddRecord.
                    	ArrayList<String> listTag = new ArrayList<String>();
                    	listTag.add(placeID);
                    	listTag.add("1");
                    	DXUtils.addAddRecord(DXDealerDescribeActivity.this, "placeDetailClickTag", listTag);
                    	
                        if (footCommentEditLayout != null) {
                            footCommentEditLayout.setVisibility(View.GONE);
                        }
                        ((InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE)).hideSoftInputFromWindow(((EditText) findViewById(R.id.comment_input)).getApplicationWindowToken(), 0);// 隐藏输入法
                        break;
                    case MERCHANT_FOOTMARK_ID:
                    	if (scrollView != null) {
                            scrollView.setHasHorizontalScrollView(false);
                            scrollView.setOnScrollListener(scrollListener);
                        }
                    	
                    	ArrayList<String> listTag2 = new ArrayList<String>();
                    	listTag2.add(placeID);
                    	listTag2.add("2");
                    	new NetWorkTask().execute(DXDealerDescribeActivity.this, 26,"placeDetailClickTag", listTag2);
                    	
                        // The first visit loads page one; later visits keep the pages already
                        // loaded.
                        if (!isInitFootmarkListData) {
                        	initFootmarkListData();
                        }
                        break;
                    case MERCHANT_FEATURE_ID:
                    	ArrayList<String> listTag3 = new ArrayList<String>();
                    	listTag3.add(placeID);
                    	DXUtils.addAddRecord(DXDealerDescribeActivity.this, "clickRecommendInPlaceDetail", listTag3);
                        // The featured list is filled from place.getListDish() on the first focus
                        // only. initFeatureDesc resets isInitRecommendDishListData, so a tab
                        // rebuilt after the type 83 answer fills again.
                        if (!isInitRecommendDishListData) {
                            ArrayList<Dish> listDish = place.getListDish();
                            recommandDishAdapter.setData(listDish);
                            recommendDishListView.setAdapter(recommandDishAdapter);
                            recommendDishListView.setOnItemClickListener(new LinearLayoutForListView.OnItemClickListener() {
                                @Override
                                public void onItemClick(BaseAdapter adapter, View view, int position, long id) {
                                	DXUtils.addAddRecord(DXDealerDescribeActivity.this, "clickDishList",null);
                                    Dish dish = (Dish) adapter.getItem(position);
                                    if (dish != null) {
                                        ArrayList<RecommandDetail> details = dish.getListRecommandDetail();
                                        // Only dishes that carry recommendation details open the
                                        // preview; a tap on any other dish only sends the click
                                        // record.
                                        if (details != null && details.size() > 0) {
                                            startActivity(new Intent(DXDealerDescribeActivity.this, DXImagePreview.class).putExtra("Dish", dish));
                                        }
                                    }
                                }
                            });
                            
                            getDownloadImage().doTask();
                            isInitRecommendDishListData = true;
                        }
                        break;
                    default:
                        break;
                }
            }
        });
    }

	@Override
	protected void onSaveInstanceState(Bundle outState) {
		super.onSaveInstanceState(outState);
	}

	@Override
	protected void onRestoreInstanceState(Bundle savedInstanceState) {
		super.onRestoreInstanceState(savedInstanceState);
	}

	/**
	 * 创建店根据店铺信息创建选项卡
	 * 
	 * @return 选项卡集合
	 */
	private ArrayList<TabTitleMode> createTabTitle() {
		// 是否优惠
		ArrayList<DXActivityItem> listActivity = place.getListActivity();
		// isDiscountFocus decides both whether the discount tab exists and which tab starts
		// focused: details when the place has no activities, discount otherwise. Example: two
		// activities and no dishes give details, discount and comments, with discount focused.
		if (listActivity != null && listActivity.size() > 0) {
			isDiscountFocus = true;
		}

		ArrayList<TabTitleMode> listTabTitleMode = new ArrayList<TabTitleMode>();

		// 详细信息
		listTabTitleMode.add(new TabTitleMode(MERCHANT_DETAILS_ID, "详情",
				isDiscountFocus ? false : true, initMerchantDetailTabView()));

		if (isDiscountFocus) {
			// 返利信息
			listTabTitleMode.add(new TabTitleMode(MERCHANT_DISCOUNT_ID,
					"返利", isDiscountFocus, initDiscountView()));
		}

		// 特色菜
		ArrayList<Dish> listDish = place.getListDish();
		// The featured tab is added only for a non-empty dish list, so MERCHANT_FEATURE_ID can be
		// absent from the strip.
		if (listDish != null && listDish.size() > 0) {
			listTabTitleMode.add(new TabTitleMode(
					MERCHANT_FEATURE_ID, "特色菜", false,
					initFeatureDesc()));
		}

		// 评论信息
		listTabTitleMode
				.add(new TabTitleMode(MERCHANT_FOOTMARK_ID, "评论", false,
						initFootmarkView(), place.isHaveMessageList()));

		// The comments tab is always present and last; its extra flag is taken from
		// place.isHaveMessageList().
		return listTabTitleMode;

	}

	/**
	 * Shows the merchant's store description and, when it has more than 4 lines, collapses it to 4
	 * with a "more" link. Example: a 7-line text shows 4 lines and the link, and a tap sets 7 max
	 * lines and hides the link. Without a description the layout is left as inflated.
	 */
	private void refreshMerchantDescLayout() {
		if (place != null) {
			// 商家简介
			String merchantDesc = "";
			Merchant merchant = place.getMerchant();
			if (merchant != null) {
				String desc = merchant.getStoreDescription();
				if (!StringUtils.isEmpty(desc)) {
					merchantDesc = desc;
				}
			}

			if (!StringUtils.isEmpty(merchantDesc)) {
				final LinearLayout merchantDescLayout = (LinearLayout) merchantDetailView
						.findViewById(R.id.merchant_desc_layout);
				final TextViewEllipseEndFixed merchantDescView = (TextViewEllipseEndFixed) merchantDetailView
						.findViewById(R.id.merchant_desc);
				merchantDescView.setText(merchantDesc);
				merchantDescLayout.setVisibility(View.VISIBLE);
				final TextView merchantDescMoreView = (TextView) merchantDetailView
						.findViewById(R.id.merchant_desc_more);
				merchantDescMoreView.setOnClickListener(new View.OnClickListener() {

					@Override
					public void onClick(View v) {
						if (DXLogUtil.DEBUG) {
							DXLogUtil.e("点击更多最多显示行数："
									+ moreMaxlines);
						}

						merchantDescView.setMaxLines(moreMaxlines);
						merchantDescMoreView.setVisibility(View.GONE);

					}
				});
				// The line count is only known after layout, so it is read in a posted Runnable
				// rather than right after setText.
				merchantDescView.post(new Runnable() {

					@Override
					public void run() {
						// 判断次页面是否需要以展示更多按钮
						moreMaxlines = merchantDescView.getLineCount();
						if (DXLogUtil.DEBUG) {
							DXLogUtil
									.e("重新计算merchantDescView获得的行数："
											+ moreMaxlines);
						}

						if (moreMaxlines > 4) {
							merchantDescView.setMaxLines(4);
							merchantDescMoreView.setVisibility(View.VISIBLE);
						}
					}
				});
			}
		}
	}

	/**
	 * Inflates and fills the details tab: image strip, description, expert messages, hotel entry,
	 * SMS and WX sharing, the share list, the error report and the featured-dish row. The hotel,
	 * SMS, WX, share-list and error handlers check isLoadingDataPlace, so they ignore taps until
	 * the type 83 answer has arrived. It also builds mSendBlogContent and sets isWXInstall.
	 */
	private View initMerchantDetailTabView() {
		merchantDetailView = inflater.inflate(R.layout.merchant_detail_info,
				null);

		if (place != null) {

			// The image strip shows only for a non-empty list, and then the outer scroller is told
			// that a horizontal list is present.
			final ArrayList<ImageUrl> listImageUrls = place.getListImageUrl();
			// 商家图片
			if (listImageUrls != null && listImageUrls.size() > 0) {

				// 说明有水平滚动
				if (scrollView != null) {
					scrollView.setHasHorizontalScrollView(true);
					scrollView.setOnScrollListener(null);

				}

				LinearLayout merchantImageLayout = (LinearLayout) merchantDetailView
						.findViewById(R.id.merchant_image_layout);
				HorizontalListView merchantImageList = (HorizontalListView) merchantDetailView
						.findViewById(R.id.merchant_image_list);
				MerchantImageAdapter merchantAdapter = new MerchantImageAdapter(
						listImageUrls);
				merchantImageList.setAdapter(merchantAdapter);

				merchantImageList
						.setOnItemClickListener(new AdapterView.OnItemClickListener() {

							@Override
							public void onItemClick(AdapterView<?> arg0,
									View arg1, int position, long arg3) {
								// The preview opens at the tapped position and receives the full
								// url list, so it can page through all images.
								Intent intent = new Intent(
										DXDealerDescribeActivity.this,
										DXImagePreview.class);
								intent.putExtra(
										PeripheryConstants.KEY_CURRENT_POSITION,
										position);
								intent.putExtra(
										PeripheryConstants.KEY_LIST_IMAGE_URLS,
										listImageUrls);
								startActivity(intent);
							}
						});
				// A fling on the strip scrolls the page so that the tab strip sits at the top.
				merchantImageList.setOnFlingListener(new HorizontalListView.OnFlingListener() {

					@Override
					public void onFling() {
						scrollView.smoothScrollTo(0, mTabLayout.getTop());

						if (DXLogUtil.DEBUG) {
							DXLogUtil.v(scrollView.getScrollY()
									+ "======setOnFlingListener===onFling============="
									+ mTabLayout.getTop());
						}
					}
				});

				merchantImageLayout.setVisibility(View.VISIBLE);
			}

			// 商家简介
			refreshMerchantDescLayout();

			// 达人说
			ArrayList<DXMessage> listMessage = place.getListMessage();
			setDarenSayList(listMessage);

			// Hotel
			LinearLayout hotelLayout = (LinearLayout) merchantDetailView
					.findViewById(R.id.hotel_layout);
			// The hotel row shows only when the place has hotel info and isCheck7dayVersion passes
			// for this package name; otherwise it is hidden.
			final DXHotelBaseInfo hotelBaseInfo = place.getHotelBaseInfo();
			if (hotelBaseInfo != null
					&& DXUtils
							.isCheck7dayVersion(this.getPackageName())) {
				hotelLayout.setOnClickListener(new View.OnClickListener() {
					@Override
					public void onClick(View v) {
						if (isLoadingDataPlace) {
							ArrayList<String> listTag = new ArrayList<String>();
							listTag.add(place.getId());
							DXUtils.addAddRecord(DXDealerDescribeActivity.this,
									"clickHotelInPlaceDetail", listTag);
							
							// Stay dates are today and today plus 24 hours, each formatted by
							// DateUtils.getFormatDataString. The time is cut to whole seconds
							// before 86400 s are added, so a tap on a Monday evening sends Monday
							// as start and Tuesday as end.
							String startDate=DateUtils.getFormatDataString(new Date());
							Date date = new Date();
							long myTime = (date.getTime() / 1000) + 60 * 60 * 24;
							date.setTime(myTime * 1000);
							String endDate = DateUtils.getFormatDataString(date);

							// The hotel info is copied field by field into a DXSubHotel, which the
							// hotel detail screen, opened by class name, receives with the dates
							// and city id.
							DXSubHotel hotel = new DXSubHotel();
							hotel.setId(hotelBaseInfo.getId());
							hotel.setBrandID(hotelBaseInfo.getBrandID());
							hotel.setAddress(hotelBaseInfo.getAddress());
							hotel.setBusinessName(hotelBaseInfo
									.getBusinessName());
							hotel.setCityID(hotelBaseInfo.getCityID());
							hotel.setDistrictID(hotelBaseInfo.getDistrictID());
							hotel.setLatitude(hotelBaseInfo.getLatitude());
							hotel.setLongitude(hotelBaseInfo.getLongitude());
							hotel.setMerchantID(hotelBaseInfo.getMerchantID());
							hotel.setName(hotelBaseInfo.getName());
							hotel.setPointer(hotelBaseInfo.getPointer());
							hotel.setRoomMaxPrice(hotelBaseInfo
									.getRoomMaxPrice());
							hotel.setRoomMinPrice(hotelBaseInfo
									.getRoomMinPrice());
							hotel.setRoomStatus(hotelBaseInfo.getRoomStatus());

							Intent intent = new Intent();

							intent.putExtra("startDate",startDate);
							intent.putExtra("endDate", endDate);
							intent.putExtra("cityID",cityId+"");
							intent.putExtra("from", "DXDealerDescribeActivity");
							intent.putExtra("sourceID", "1");
							intent.putExtra("com.gardavik.model.hotel", hotel);

							ActivityNavigate
									.startActivity(
											DXDealerDescribeActivity.this,
											"com.gardavik.ui.hotel.HotelDetailActivity",
											intent);
						}
					}
				});
				hotelLayout.setVisibility(View.VISIBLE);
			} else {
				hotelLayout.setVisibility(View.GONE);
			}

			// 短信分享
			LinearLayout shareSmsLayout = (LinearLayout) merchantDetailView
					.findViewById(R.id.share_sms_layout);
			// The SMS row gets a click handler only when the place supplies a send-message prompt;
			// its visibility is not changed either way.
			final String sendMessagePrompt = place.getSendMessagePrompt();
			if (!StringUtils.isEmpty(sendMessagePrompt)) {
				shareSmsLayout.setOnClickListener(new View.OnClickListener() {

					@Override
					public void onClick(View v) {
						if (isLoadingDataPlace) {
							DXUtils.addAddRecord(DXDealerDescribeActivity.this,
									"clickPlaceShare", null);
							DXUtils.sms(DXDealerDescribeActivity.this,
									sendMessagePrompt);
						}
					}
				});
			}
			// 分享到微信朋友圈
			LinearLayout sendWeixingLayout = (LinearLayout) merchantDetailView
					.findViewById(R.id.send_share_weixing_layout);
			sendWeixingLayout.setOnClickListener(new View.OnClickListener() {

				@Override
				public void onClick(View v) {
					if (isLoadingDataPlace) {

						// Two WXEntryActivity classes from different packages exist;
						// isCheck7dayVersion picks which one receives the place, the fixed share
						// url and WXScene "0".
						if (DXUtils
								.isCheck7dayVersion(cache.getPackageName())) {
							startActivity(new Intent(
									DXDealerDescribeActivity.this,
									WXEntryActivity.class).putExtra("place",
									place).putExtra("url",
									"http://share.example/w").putExtra(
									"WXScene", "0"));
						} else {
							startActivity(new Intent(
									DXDealerDescribeActivity.this,
									com.gardavik.cjversion.wxapi.WXEntryActivity.class)
									.putExtra("place", place)
									.putExtra("url", "http://share.example/w")
									.putExtra("WXScene", "0"));
						}

						DXUtils.addAddRecord(DXDealerDescribeActivity.this,
								"PlaceDetailShareToWXFriend", null);
					}
					
				}
			});

			// The phone text is read back from the header view; setDealerDescribeTitle fills it
			// before it calls initTab, so it already holds the joined numbers here.
			String merchantPhone = ((TextView) findViewById(R.id.merchant_phone))
					.getText().toString();

			String blogContentFormat = getString(R.string.str_blog_content_format);
			// Parts are the name format, then "；" plus the address format, then "；" plus the phone
			// format. Example: a place with name and phone but no address gives the name part, one
			// "；" and the phone part.
			StringBuffer contentBuffer = new StringBuffer(String.format(
					blogContentFormat, place.getName()));

			String address = place.getAddress();
			if (!StringUtils.isEmpty(address)) {
				String addressFormat = getString(R.string.str_address_format);
				contentBuffer.append("；").append(
						String.format(addressFormat, address));
			}
			if (!StringUtils.isEmpty(merchantPhone)) {
				String phoneFormat = getString(R.string.str_phone_format);
				contentBuffer.append("；").append(
						String.format(phoneFormat, merchantPhone));
			}

			mSendBlogContent = contentBuffer.toString();

			LinearLayout shareWeixingLayout = (LinearLayout) merchantDetailView
					.findViewById(R.id.share_weixing_layout);
			IWXAPI api = WXAPIFactory.createWXAPI(this, pref.getWeixinKey(),
					false);
			TextView merchantShareList = (TextView) merchantDetailView
					.findViewById(R.id.merchant_share_list);
			// The WX app counts as usable only when its package is installed and it reports a
			// supported API level of at least the 0x21020001 threshold. Both branches hide
			// share_weixing_layout; they differ in the label text and in isWXInstall.
			if (DXUtils
					.isCheckAppInstalled(getApplicationContext(),
							"com.tencent.mm")
					&& api.getWXAppSupportAPI() >= 0x21020001) {
				isWXInstall = true;
				merchantShareList.setText(R.string.str_share_list);
				shareWeixingLayout.setVisibility(View.GONE);
			} else {
				isWXInstall = false;
				merchantShareList.setText(R.string.str_share_blog_list);
				shareWeixingLayout.setVisibility(View.GONE);
			}

			LinearLayout shareListLayout = (LinearLayout) merchantDetailView
					.findViewById(R.id.share_list_layout);
			// A logged-in member gets the share dialog with freshly read bind flags; otherwise
			// login opens with request code 21, and a successful return opens the dialog.
			shareListLayout.setOnClickListener(new View.OnClickListener() {

				@Override
				public void onClick(View v) {
					if (isLoadingDataPlace) {
						if (isCheckMemberInfo()) {
							initSyncServiceInfo();
							showShareDialog(isWXInstall, isBindWX, sinaSyncService, isBindSina, qqSyncService, isBindQQ);

						} else {
							Intent loginIntent = new Intent();
							loginIntent.putExtra("requestCode", 21);
							ActivityNavigate.startActivityForResult(
									DXDealerDescribeActivity.this,
									"com.gardavik.ui.user.DXLoginActivity",
									loginIntent, 21);

						}

					}

				}
			});
			
			// The WX send row follows isWXInstall, which was decided just above.
			if(isWXInstall){
				sendWeixingLayout.setVisibility(View.VISIBLE);
			}else{
				sendWeixingLayout.setVisibility(View.GONE);
			}

			// 商家报错
			LinearLayout merchantErrorLayout = (LinearLayout) merchantDetailView
					.findViewById(R.id.send_merchant_error_layout);
			// Opens the three-choice error dialog; each choice sends request type 84 with its own
			// error code.
			merchantErrorLayout.setOnClickListener(new View.OnClickListener() {

				@Override
				public void onClick(View v) {
					if (isLoadingDataPlace) {
						showAddressErrorDialog();
					}

				}
			});
			// 推荐菜品: the feature line that opens the dish list
			recommendationDish(place.getName());
		}
		return merchantDetailView;

	}

	/**
	 * 设置达人列表
	 */
	public void setDarenSayList(final ArrayList<DXMessage> listMessage) {
		// Shows at most the first two expert messages and clears earlier rows first, so it can be
		// called again after a new message is prepended. A null or empty list hides the whole
		// block.
		LinearLayout merchantDarenLayout = (LinearLayout) merchantDetailView
				.findViewById(R.id.merchant_daren_layout);
		if (listMessage != null && listMessage.size() > 0) {
			merchantDarenLayout.setVisibility(View.VISIBLE);
			int size = listMessage.size();
			LinearLayout merchantDarenListLayout = (LinearLayout) merchantDetailView
					.findViewById(R.id.merchant_daren_list);
			merchantDarenListLayout.removeAllViews();

			// The loop stops at the smaller of the list size and 2, so a null entry at index 0
			// leaves a single row and the third message is never shown.
			for (int i = 0; (i < size) && (i < 2); i++) {
				final DXMessage message = listMessage.get(i);
				if (message != null) {
					View darenListItem = inflater.inflate(
							R.layout.merchant_daren_item, null);

					ImageView userIcon = (ImageView) darenListItem
							.findViewById(R.id.user_icon);
					String url = message.getMemberImage();
					// The default user icon shows until the download, started right away, replaces
					// it.
					userIcon.setImageResource(R.drawable.img_user);
					if (!StringUtils.isEmpty(url)) {
						getDownloadImage().addTask(url, userIcon);
						getDownloadImage().taskRestart();
					}

					TextView userName = (TextView) darenListItem
							.findViewById(R.id.user_name);
					userName.setText(message.getMemberNick());

					TextView userDate = (TextView) darenListItem
							.findViewById(R.id.user_date);
					userDate.setText(DateUtils.getTimeDisplay(
							message.getCreateDate(), getApplicationContext()));

					TextView darenContent = (TextView) darenListItem
							.findViewById(R.id.daren_content);
					SmileyParser mSmileyParser = SmileyParser
							.getInstance(getApplicationContext());
					darenContent.setText(mSmileyParser.addSmileySpans(message
							.getContent()));
					RelativeLayout userIconLayout = (RelativeLayout) darenListItem
							.findViewById(R.id.user_icon_layout);
					// Tapping the avatar opens that member's footmark screen by class name with
					// the member id as a string.
					userIconLayout.setOnClickListener(new View.OnClickListener() {
						@Override
						public void onClick(View v) {
							Intent intent = new Intent();
							intent.putExtra("memberID", message.getMemberID()
									+ "");
							intent.putExtra("name", message.getMemberNick());
							ActivityNavigate.startActivity(
									DXDealerDescribeActivity.this,
									"com.gardavik.ui.home.MyFootmarkItemActivity",
									intent);
						}
					});
					merchantDarenListLayout.addView(darenListItem);
				}
			}

			// darenSayCount is the place's total. When it is 2 or less, the list already held is
			// passed to BigGunSayListActivity; above 2 that screen gets only the page id.
			final int darenSayCount = place.getDarenSayCount();
			merchantDarenListLayout
					.setOnClickListener(new View.OnClickListener() {
						@Override
						public void onClick(View v) {
							Intent intent = new Intent(
									DXDealerDescribeActivity.this,
									BigGunSayListActivity.class);
							intent.putExtra("pageID", place.getId());
							if (darenSayCount <= 2) {
								intent.putExtra("listMessage", listMessage);
							}
							startActivity(intent);
							DXUtils.addAddRecord(DXDealerDescribeActivity.this,
									"enterDarenSayListInPlace", null);
						}
					});

			TextView merchantDarenMore = (TextView) merchantDetailView
					.findViewById(R.id.merchant_daren_more);
			merchantDarenMore.setVisibility(View.VISIBLE);
			merchantDarenMore.setOnClickListener(new View.OnClickListener() {
				@Override
				public void onClick(View v) {
					Intent intent = new Intent(DXDealerDescribeActivity.this,
							BigGunSayListActivity.class);
					intent.putExtra("pageID", place.getId());
					// 如果只有两条数据则列表中是不需访问数据的
					if (darenSayCount <= 2) {
						intent.putExtra("listMessage", listMessage);
					}
					startActivity(intent);
					DXUtils.addAddRecord(DXDealerDescribeActivity.this,
							"enterDarenSayListInPlace", null);
				}
			});
		} else {
			merchantDarenLayout.setVisibility(View.GONE);
		}
	}

	/*
	 * 商家特色介绍
	 *
	 */
	/**
	 * 显示分享对话框
	 * 
	 * @param isWXInstall
	 *            是否安装微信
	 * @param isBindWX
	 *            是否绑定微信
	 * @param sinaSyncService1
	 *            新浪微博服务信息
	 * @param isBindSina1
	 *            新浪微博是否绑定
	 * @param qqSyncService1
	 *            QQ微博服务信息
	 * @param isBindQQ1
	 *            QQ微博是否绑定
	 */
	public void showShareDialog(boolean isWXInstall, Boolean isBindWX,
								DXSyncService sinaSyncService1, boolean isBindSina1,
								DXSyncService qqSyncService1, boolean isBindQQ1) {
		// The dialog gets dxHandler and the bind state, and picks come back as a list of sync ids.
		// Id "101" opens the WX entry, but only once the place has loaded; any other id is stored
		// in mBindSyncId and shared to that blog.
		ShareListDialog shareListDialog = new ShareListDialog(
				DXDealerDescribeActivity.this, R.style.dialog);
		shareListDialog.setShareBindData(dxHandler, isWXInstall, isBindWX,
				sinaSyncService1, isBindSina1, qqSyncService1, isBindQQ1);
		shareListDialog.show();
		shareListDialog
				.setShareListOnClickListener(new ShareListDialog.IShareListOnClickListener() {
					@Override
					public void onClickDialog(ArrayList<String> syncIds) {
						if (null != syncIds) {
							final int size = syncIds.size();
							for (int i = 0; i < size; i++) {
								final String id = syncIds.get(i);
								if ("101".equals(id)) {
									ArrayList<String> listTag = new ArrayList<String>();
									listTag.add(placeID);
									DXUtils.addAddRecord(
											DXDealerDescribeActivity.this,
											"shareToWeixinInPlaceDetail",
											listTag);
									if (isLoadingDataPlace) {
										if (DXUtils
												.isCheck7dayVersion(cache.getPackageName())) {
											startActivity(new Intent(
													DXDealerDescribeActivity.this,
													com.gardavik.heloandroid.wxapi.WXEntryActivity.class)
													.putExtra("place", place)
													.putExtra("url", "http://share.example/w"));
										} else {
											startActivity(new Intent(
													DXDealerDescribeActivity.this,
													com.gardavik.cjversion.wxapi.WXEntryActivity.class)
													.putExtra("place", place)
													.putExtra("url", "http://share.example/w"));
										}
									}
								} else {
									// With several ids picked, each non-"101" id overwrites
									// mBindSyncId right before its own share call.
									mBindSyncId = syncIds.get(i);
									shareMerchantToBlog();
								}
							}
						}
					}
				});
	}

	@Override
	public void onBindMicroBlogFinish(DXSyncService syncService) {
		// Runs after a bind completes. The bound service's own id wins over the remembered
		// mBindSyncId, and the same share text is sent again.
		String syncSericeId = mBindSyncId;
		if (null != syncService) {
			syncSericeId = syncService.getId();
		}
		sendBlogShareMessage(syncSericeId, mSendBlogContent);
	}

	/**
	 * Returns the activity gallery, or a centered "no discount" text when the place is null or has
	 * no activities.
	 */
	private View initDiscountView() {
		View view = null;
		if (null != place) {
			List<DXActivityItem> listActivity = place.getListActivity();
			if (null != listActivity && listActivity.size() > 0) {
				view = inflater.inflate(R.layout.activity_ui, null);
				galleryFlow = (GalleryFlow) view.findViewById(R.id.galleryflow);
				// The gallery height comes from the discount_item_height dimension; existing
				// layout params are reused with that height, or new full-width ones are made when
				// the gallery has none.
				int height = (int) getResources().getDimension(
						R.dimen.discount_item_height);
				LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams) galleryFlow
						.getLayoutParams();
				if (null == layoutParams) {
					layoutParams = new LinearLayout.LayoutParams(
							LinearLayout.LayoutParams.FILL_PARENT, height);
				} else {
					layoutParams.height = height * 1;

				}
				if (DXLogUtil.DEBUG) {
					DXLogUtil.v("layoutParams.height ============ "
							+ layoutParams.height);
				}
				galleryFlow.setLayoutParams(layoutParams);
				galleryFlowAdapter = new GalleryFlowAdapter();
				galleryFlowAdapter.setData(listActivity);
				galleryFlow.setAdapter(galleryFlowAdapter);
				galleryFlow.setVisibility(View.VISIBLE);
				view.findViewById(R.id.loadView).setVisibility(View.GONE);

				// 滑动优惠画廊时，页面滚动到标签栏位置
				galleryFlow.setOnFlingListener(new OnFlingListener() {
					@Override
					public void onFling() {
						scrollView.smoothScrollTo(0, mTabLayout.getTop());
						if (DXLogUtil.DEBUG) {
							DXLogUtil
									.v("onScroll ==========================>>>setOnFlingListener>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>");
						}

					}
				});
			} else {
				// Both fallback branches build the same centered text view.
				TextView tv = new TextView(getApplicationContext());
				ViewGroup.LayoutParams layoutParams = new LinearLayout.LayoutParams(
						LinearLayout.LayoutParams.FILL_PARENT,
						LinearLayout.LayoutParams.FILL_PARENT);
				tv.setLayoutParams(layoutParams);
				tv.setGravity(Gravity.CENTER);
				tv.setText(R.string.str_not_discount);
				view = tv;
			}
		} else {
			TextView tv = new TextView(getApplicationContext());
			ViewGroup.LayoutParams layoutParams = new LinearLayout.LayoutParams(
					LinearLayout.LayoutParams.FILL_PARENT,
					LinearLayout.LayoutParams.FILL_PARENT);
			tv.setLayoutParams(layoutParams);
			tv.setGravity(Gravity.CENTER);
			tv.setText(R.string.str_not_discount);
			view = tv;
		}
		return view;
	}

	/**
	 * 推荐菜
	 * 
	 * @return
	 */
	private View initFeatureDesc() {
		// Builds only the empty list and its adapter; the data is set on the first focus of the
		// featured tab, and resetting the flag here makes a rebuilt tab fill again.
		View view = inflater.inflate(R.layout.recommand_dish_listview, null);
		recommendDishListView = (LinearLayoutForListView) view
				.findViewById(R.id.recommend_dish_listview);
		recommendDishListView.setDivider(R.drawable.recommend_dish_divider);
		recommandDishAdapter = new RecommandDishAdapter();
		isInitRecommendDishListData = false;
		return view;
	}

	/**
	 * 初始化足迹view
	 * 
	 * @return
	 */
	private View initFootmarkView() {
		// Builds the comments tab: a header with visit and favorite counts, a progress footer, and
		// the FootprintAdapter, which receives the coordinates, the member id (-1 when logged
		// out), dxHandler, the comment bar and the input manager.
		View view = inflater.inflate(R.layout.merchant_footmark_listview, null);
		// footmarkCount starts from the place's check-in total; later it grows by the image count
		// of each added comment and shrinks by the image count of each deleted one.
		footmarkCount = place.getTotalCheckIn();
		footmarkHeaderView = inflater.inflate(
				R.layout.merchant_footmarklist_headerview, null);
		listView = (LinearLayoutForListView) view.findViewById(R.id.list_view);
		listView.setDivider(null);

		setFootmarkCount(footmarkCount);
		String favoriteUsers = place.getFavoriteUsers();
		if (!StringUtils.isEmpty(favoriteUsers)) {
			// favoriteUsers is a numeric string; empty shows 0, and a non-numeric value makes
			// parseInt throw NumberFormatException.
			int favCount = Integer.parseInt(favoriteUsers);
			setFavoriteCount(favCount);
		} else {
			setFavoriteCount(0);
		}

		clearFooterChildViewInit();
		progressView = inflater.inflate(R.layout.list_main_progress, null);
		listView.addFooterView(progressView);
		if (null != footmarkHeaderView) {
			listView.addHeaderView(footmarkHeaderView);
		}
		DXMember member = cache.getCurrentDxMember();
		InputMethodManager imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
		adapter = new FootprintAdapter(this, getDownloadImage(), latitude,
				longitude, member != null ? member.getId() : -1L, dxHandler,
				footCommentEditLayout, imm);
		listView.setAdapter(adapter);
		// 回调强制登陆
		adapter.setForceLoginInterface(new ForceLoginInterface() {
			@Override
			public void forceLoginCallback() {
				// When the adapter needs a login it opens the login screen with request code 2012,
				// and a successful return opens the comment bar through showCommentView.
				Intent intent = new Intent();
				intent.putExtra("requestCode", 2012);
				ActivityNavigate.startActivityForResult(DXDealerDescribeActivity.this,
						"com.gardavik.ui.user.DXLoginActivity", intent,
						2012);
			}
		});
		// Resetting this flag makes the next focus of the comments tab load the first page into
		// the new adapter.
		isInitFootmarkListData = false;

		return view;
	}

	/**
	 * 初始化绑定微博的信息
	 */
	private void initSyncServiceInfo() {
		// Scans the logged-in member's sync services: ids "1" and "100" store the service and
		// raise its bind flag when bound, "101" only raises isBindWX. Without a member or a sync
		// list nothing changes.
		if (null != cache && null != cache.getCurrentDxMember()) {
			ArrayList<DXSyncService> listSync = cache.getCurrentDxMember()
					.getSyncServices();
			if (null != listSync) {
				final int size = listSync.size();
				for (int i = 0; i < size; i++) {
					DXSyncService weiboService = listSync.get(i);
					if (DXLogUtil.DEBUG) {
						DXLogUtil.e("id = " + weiboService.getId());
						DXLogUtil.e("name = " + weiboService.getName());
						DXLogUtil.e("isBinded = " + weiboService.isBinded());
					}
					final String syncSericeId = weiboService.getId();
					if ("1".equals(syncSericeId)) {
						sinaSyncService = weiboService;
						if (weiboService.isBinded()) {
							isBindSina = true;
						}
					} else if ("100".equals(syncSericeId)) {
						qqSyncService = weiboService;
						if (weiboService.isBinded()) {
							isBindQQ = true;
						}
					} else if ("101".equals(syncSericeId)) {
						if (weiboService.isBinded()) {
							isBindWX = true;
						}
					}
				}
			}
		}
	}

	/**
	 * Only ids "1" and "100" are forwarded; any other mBindSyncId, including empty, sends nothing.
	 */
	private void shareMerchantToBlog() {
		/**
		 * 1: 新浪微博 100: QQ微博
		 */
		if ("1".equals(mBindSyncId)) {
			sendBlogShareMessage("1", mSendBlogContent);
		} else if ("100".equals(mBindSyncId)) {
			sendBlogShareMessage("100", mSendBlogContent);
		}
	}

	/**
	 * 调用服务分享商家信息到指定博客
	 * 
	 * @param syncServiceID
	 * @param content
	 */
	private void sendBlogShareMessage(String syncServiceID, String content) {
		// Drops any earlier bind listener, registers this activity for the chosen service and logs
		// the share, then shows dialog 1000 and sends request 187 with the text, service id and
		// placeID. For an id other than "1" or "100" no listener is registered, but the request
		// still goes out; the type 187 answer toasts on success and clears mBindSyncId.
		ArrayList<String> listTag = new ArrayList<String>();
		listTag.add(placeID);
		unBindMicroBlogListener();
		if ("1".equals(syncServiceID)) {
			setBindMicroBlogListener(this, sinaSyncService);
			DXUtils.addAddRecord(this, "placeDetailShareSinaWeibo", listTag);
		} else if ("100".equals(syncServiceID)) {
			setBindMicroBlogListener(this, qqSyncService);
			DXUtils.addAddRecord(this, "placeDetailShareQQWeibo", listTag);
		}
		showDialog(1000);
		new UserNetWorkTask()
				.execute(this, 187, content, syncServiceID,
						1, placeID, dxHandler, "");
	}

	/**
	 * 绑定微博帐号
	 */
	private void bindMicroBlog(DXSyncService syncService) {
		// Opens the third-party account screen with request code 20. The title comes from the bind
		// format with the matching service label for "1" and "100"; any other id uses the
		// service's own name.
		final String syncServiceID = syncService.getId();
		Intent intent = new Intent();
		String format = getString(R.string.str_format_bind_account);
		String title;
		if ("1".equals(syncServiceID)) {// 1:新浪微博，100:QQ微博
			title = String.format(format, getString(R.string.str_sina_weibo));
		} else if ("100".equals(syncServiceID)) {
			title = String.format(format, getString(R.string.str_qq_weibo));
		} else {
			title = syncService.getName();
		}
		intent.putExtra("title", title);
		intent.putExtra("syncServiceID", syncServiceID);
		intent.putExtra("actionType", "RegistrationActivity");
		ActivityNavigate.startActivityForResult(this, "com.gardavik.ui.home.Get3rdPartAccountActivity",
				intent, 20);
	}

	/**
	 * 获取传递过来的参数信息
	 */
	@Override
	protected void setCurrentFlag() {
		// Reads the launch extras; with no extras at all every field keeps its initial value.
		Bundle bundle = getIntent().getExtras();
		if (bundle != null) {
			final PlaceMini placeMini = (PlaceMini) bundle.getSerializable(
					"PlaceMini");
			place = (DXPlace) bundle.getSerializable("place");
			// A PlaceMini without a full place becomes a minimal DXPlace holding id, name,
			// address, cost and subcategory, which is enough for setDealerDescribeTitle to fill
			// the header before the network answer.
			if (placeMini != null && place == null) {
				place = new DXPlace();
				place.setId(placeMini.getId());
				place.setName(placeMini.getName());
				place.setAddress(placeMini.getAddress());
				place.setCostPerPerson(placeMini.getCostPerPerson());
				place.setSubCategoryName(placeMini.getSubCategoryName());
			}
			placeID = bundle.getString("placeID");
			// placeID falls back to the place's id when the extra is missing or empty.
			if (StringUtils.isEmpty(placeID) && null != place) {
				placeID = place.getId();
			}

			isCurrenCity = bundle.getBoolean("isCurrentCity", true);
			tag = bundle.getString("from");
			DXLocationInfo dxLocationInfo = cache.getUsedLocationInfo();
			// Coordinates, map flag and city come from the cached location, unless there is none
			// or the screen was opened from the hotel detail; then the extras supply them.
			if (dxLocationInfo != null && !"HotelDetailActivity".equals(tag)) {
				latitude = dxLocationInfo.getCurrentLat();
				longitude = dxLocationInfo.getCurrentLog();
				// isMapLocation ends true only when the cached location is not a coordinate one
				// and is the currently used location. Example: isCoordinate false and
				// isCurrentUsedLocation true give true; isCoordinate true gives false whatever the
				// other says.
				isMapLocation = !dxLocationInfo.isCoordinate();
				final DXCity city = dxLocationInfo.getCity();
				if (null != city) {
					currCityId = String.valueOf(city.getId());
				}
				if (DXLogUtil.DEBUG) {
					DXLogUtil.e("isMapLocation 1 " + isMapLocation);
				}
				if (isMapLocation) {
					isMapLocation = dxLocationInfo.isCurrentUsedLocation();
				}
				if (DXLogUtil.DEBUG) {
					DXLogUtil.e("isMapLocation 2 " + isMapLocation);
				}
			} else {
				latitude = bundle.getString("latitude");
				longitude = bundle.getString("longitude");
				isMapLocation = bundle.getBoolean("isMapLocation");
				currCityId = bundle.getString("currCityId");

			}
			mDXRecentlyViewed = (DXRecentlyViewed) bundle
					.getSerializable("DXRecentlyViewed");

			if (TextUtils.isEmpty(currCityId)) {
				currCityId = "0";
			}
		}
	}

	/**
	 * 网络获取位置信息
	 * 
	 */
	private void initNetPlace() {
		// Shows progress dialog 1000 and requests the full place as type 83. The last argument is
		// 3 when isMapLocation is false and 0 when it is true; the dialog is dismissed in the type
		// 83 answer whether or not a place came back.
		showDialog(1000);
		new ArroundNetWorkTask().execute(this, 83, placeID, dxHandler,
				latitude, longitude, !isMapLocation ? 3 : 0);
	}

    /**
     * Receives every network answer by request type and returns at once after the activity is
     * destroyed. Types: 83 full place, 84 error report, 124 place favorite, 59 and 210 comment
     * pages, 8 reply to a comment, 168 comment delete, 39 activity action, 140 dish like, 135 sync
     * services, 187 blog share.
     */
    @SuppressWarnings("unchecked")
    @Override
    public void bindData(int type, Object obj) {
        if (super.hasDetroy()) {
            return;
        }
        if (type == 83) {
            if (obj instanceof DXPlace) {
                place = (DXPlace) obj;
                if (place != null) {
                    if (DXLogUtil.DEBUG)
                        DXLogUtil.e("商户收藏状态：" + place.getFavoriteStatus());
                    // Favorite status "1" means favorited and "2" not; any other value leaves
                    // isfavorite as it was.
                    if ("1".equals(place.getFavoriteStatus())) {
                        isfavorite = true;
                    } else if ("2".equals(place.getFavoriteStatus())) {
                        isfavorite = false;
                    }
                    refreshFavoriteStatus();
                    // Rebuilds header and tabs from the server's place, then sets
                    // isLoadingDataPlace, which opens the detail rows that wait for it.
                    setDealerDescribeTitle();
                    isLoadingDataPlace = true;
                }
            }
            // Dismissed also when the answer is not a DXPlace, so a failed load does not leave the
            // dialog up.
            dismissProgressDialog();
        } else if (type == 84) {
            if (obj instanceof Boolean) {
                if ((Boolean) obj) {
                    DXUtils.showToast(this, R.string.str_succeed_feedback);
                }
            }
        } else if (type == 124) {
            if (obj instanceof Boolean) {
                if ((Boolean) obj) {
                    // The favorite count moves by one in the direction of the toggle. Example:
                    // favoriteUsers "12" while not favorited gives 13 and favorited; while
                    // favorited it gives 11 and sets cancelFavoriteSuccess, which doBack reports
                    // to the caller.
                    int nFavoriteUsers = 0;
                    if (null != place) {
                        String favoriteUsers = place.getFavoriteUsers();
                        if (!StringUtils.isEmpty(favoriteUsers)) {
                            nFavoriteUsers = Integer.parseInt(favoriteUsers);
                        }
                    }

                    if (!isfavorite) {
                        nFavoriteUsers++;
                        isfavorite = true;
                        DXUtils.showToast(this, "\u6536\u85cf\u6210\u529f\uff0c\u60a8\u53ef\u4ee5\u5728 \u201c\u6d4f\u89c8\u6536\u85cf \u201d\u4e2d\u67e5\u770b", 1);
                    } else {
                        nFavoriteUsers--;
                        isfavorite = false;
                        DXUtils.showToast(this, "\u53d6\u6d88\u6536\u85cf\u6210\u529f", 1);
                        cancelFavoriteSuccess = true;
                    }
                    if (null != place) {
                        place.setFavoriteUsers(String.valueOf(nFavoriteUsers));
                    }
                    refreshFavoriteStatus();
                    setFavoriteCount(nFavoriteUsers);
                }
            }
            // Runs for success and failure alike, so the star button returns and a new favorite
            // request is allowed.
            isOnClickFavorite = true;
            menuView.setVisibility(View.VISIBLE);
            progressBar.setVisibility(View.GONE);
            dismissProgressDialog();
        } else if (type == 59 || type == 210) {
            if (obj instanceof DXPage) {
                DXPage page = (DXPage) obj;
                if (page != null) {
                    if (page.getList() != null) {
                        if (isRefreshFootmark && pageLists != null) {
                            pageLists.clear();
                        }
                        if (pageLists == null) {
                            pageLists = new ArrayList<IPageList>();
                        }
                        // Type 59 is a first-page load and replaces the list; type 210 appends the
                        // next page. Example: page one with 10 rows and then page two with 10
                        // gives 20 rows in pageLists.
                        if (type == 59) {
                            pageLists.clear();
                        }

                        pageLists.addAll(page.getList());
                        total = page.getTotal();
                        totalPageCount = page.getTotalPageCount();
                        if (DXLogUtil.DEBUG)
                            DXLogUtil.e("足迹列表总数 " + total);

                        if (adapter != null) {
                            adapter.setData(pageLists);
                            if (isRefreshFootmark) {
                                isRefreshFootmark = false;
                                listView.notifyUpdateAllItem();
                            } else {
                                if (type == 210) {
                                    // For an appended page the list view gets the number of new
                                    // rows from the page, while a first-page load redraws every
                                    // row.
                                    listView.setAppendCount(page.getNewListSize());
                                    listView.notifyDataSetChanged();
                                } else {
                                    if (DXLogUtil.DEBUG)
                                        DXLogUtil.e("需要整体更新数据：" + adapter.getData().size());
                                    listView.notifyUpdateAllItem();
                                }
                            }
                            isFirstLoadingEnd = false;
                            isInitFootmarkListData = true;
                        }
                        // While index < totalPageCount the footer offers "check more" with the
                        // manual-load listener and isHasMore is true. Example: index 1 of 3 shows
                        // it; after two getMore calls index is 3 and the no-more footer shows.
                        isHasMore = false;
                        if (index < totalPageCount) {
                            showStatusFooterView(getString(R.string.str_check_more), btnMoreOnClickListener);
                            isHasMore = true;
                        } else {
                            showStatusFooterView(getString(R.string.str_not_more_content));
                        }
                    } else {
                        showStatusFooterView(getString(R.string.str_not_more_content));
                    }
                } else {
                    showStatusFooterView(getString(R.string.str_not_more_content));
                }
            } else {
                showStatusFooterView(getString(R.string.str_not_more_content));
            }
            dxHandler.sendEmptyMessage(5);
        } else if (type == 8) {
            // The server's new reply is inserted at the top of the reply list of the row at
            // adapter.posid, and only that row is redrawn.
            if (obj instanceof MessageComment) {
                MessageComment comment = (MessageComment) obj;
                if (adapter != null) {
                    ArrayList<IPageList> listMessage = adapter.getData();
                    DXMessage dxMessage = null;
                    if (listMessage == null) {
                        listMessage = new ArrayList<IPageList>();
                        dxMessage = new DXMessage();
                    } else {
                        if (listMessage.size() > 0) {
                            // The row at adapter.posid is taken as the commented message, so posid
                            // must still point at the row the reply was written for.
                            dxMessage = (DXMessage) listMessage.get(adapter.posid);
                        }
                    }
                    ArrayList<MessageComment> listMessageComment = dxMessage.getListMessageComment();
                    if (listMessageComment == null) {
                        listMessageComment = new ArrayList<MessageComment>();
                    }
                    listMessageComment.add(0, comment);
                    dxMessage.setListMessageComment(listMessageComment);
                    adapter.setData(listMessage);
                    listView.notifyItemDataSetChanged(adapter.posid);
                    if (DXLogUtil.DEBUG)
                        DXLogUtil.v("地点详情页面-----------------------------更新评论成功");
                }
            }
        }
        else if (type == 168) {
            // 删除足迹返回结果
            if (obj instanceof Boolean && (Boolean) obj) {
                // On a successful delete, the cached image files of the row at adapter.posid are
                // removed, the row leaves the list view, and the matching message is removed by
                // messageID from the adapter list and from pageLists.
                if (DXLogUtil.DEBUG) {
                    DXLogUtil.e("adapter.posid " + adapter.posid + ", adapter.messageID " + adapter.messageID);
                }
                // 同时删除对应的资源和缓冲文件
                if (adapter != null && adapter.posid != -1) {
                    DXMessage recordItem = (DXMessage) adapter.getItem(adapter.posid);
                    if (recordItem != null) {
                        ArrayList<ImageUrl> imageUrls = recordItem.getListImageUrl();
                        if (imageUrls != null && imageUrls.size() > 0) {
                            for (int i = 0; i < imageUrls.size(); i++) {
                                ImageUrl imageUrl = imageUrls.get(i);
                                if (imageUrl != null) {
                                    // Cache file names join entity type, entity id and image id
                                    // with underscores. Example: type 2, entity 55 and image 9
                                    // give 2_55_9 inside the imgfiles1.95 folder of the app files
                                    // dir.
                                    String imageName = recordItem.getEntityType() + "_" + recordItem.getEntityID() + "_" + imageUrl.getImageID();
                                    String cacheImagePath = FileHelper.getAppFilesDir(DXDealerDescribeActivity.this) + "/imgfiles1.95/" + imageName;
                                    FileHelper.deleteFile(cacheImagePath);
                                    if (DXLogUtil.DEBUG)
                                        DXLogUtil.v("FileHelper.deleteFile(cacheImagePath)======= " + cacheImagePath);
                                }
                            }
                        }
                    }
                    // The row leaves the list view at once. The data list, the counts and the
                    // cache are updated afterwards on the UI thread.
                    listView.removeItem(adapter.posid);
                    runOnUiThread(new Runnable() {

                        @Override
                        public void run() {
                            // 已经删除足迹，需要处理缓存
                            ArrayList<IPageList> listMessage = adapter.getData();
                            // Only the first message whose id equals adapter.messageID is removed;
                            // its image count comes off footmarkCount and total drops by one.
                            if (listMessage != null) {
                                int size = listMessage.size();
                                for (int i = 0; i < size; i++) {
                                    DXMessage message = (DXMessage) listMessage.get(i);
                                    if (adapter.messageID.equals(message.getId())) {
                                        // A message with 3 images lowers footmarkCount from 10 to
                                        // 7; the value is clamped to 0 just before it is shown.
                                        footmarkCount = footmarkCount - ((message.getListImageUrl() != null) ? message.getListImageUrl().size() : 0);
                                        listMessage.remove(i);

                                        // update
                                        adapter.notifyDataSetChanged();
                                        ArrayList<DXPage> dxPages = new ArrayList<DXPage>();
                                        DXPage dxPage = new DXPage();
                                        dxPage.setList(listMessage);
                                        dxPage.setTotal(listMessage.size());
                                        dxPages.add(dxPage);
                                        // The remaining list is written as a single page whose
                                        // total is the remaining row count.
                                        IMCacheUtils.writeFriendsCircle(dxPages);
                                        if (DXLogUtil.DEBUG)
                                            DXLogUtil.v("删除足迹之后，刷新缓存成功");
                                        total--;
                                        break;
                                    }
                                }
                            }

                            if (pageLists != null) { // 同时从足迹列表中移除该条

                                int dxPageListSize = pageLists.size();
                                for (int i = 0; i < dxPageListSize; i++) {
                                    if (DXLogUtil.DEBUG)
                                        DXLogUtil.e("remove dxPageList message i " + i);
                                    DXMessage message = (DXMessage) pageLists.get(i);
                                    if (adapter.messageID.equals(message.getId())) {
                                        pageLists.remove(i);
                                        break;
                                    }
                                }

                            }
                            runOnUiThread(new Runnable() {

                                @Override
                                public void run() {
                                    // When no rows remain: with more pages, index is set to 0 so
                                    // getMore requests page 1 again; without, the details tab is
                                    // focused and the comments tab title is hidden.
                                    if (pageLists == null || pageLists.size() == 0) {
                                        if (isHasMore) { // 要刷新
                                            showLoadingFooterView();
                                            index = 0;
                                            getMore();
                                        } else {
                                            if (mTabLayout != null) {
                                                mTabLayout.setFocusView(MERCHANT_DETAILS_ID);
                                                mTabLayout.setTabTitleVisible(MERCHANT_FOOTMARK_ID, View.INVISIBLE);
                                            }
                                        }
                                    }
                                    // The count can go below 0 when deleted comments held more
                                    // images than the starting total, so it is clamped before
                                    // display.
                                    if (footmarkCount < 0) {
                                        footmarkCount = 0;
                                    }
                                    setFootmarkCount(footmarkCount);
                                }
                            });
                        }
                    });
                }
            } else {
                // A failed delete only shows a toast; the row stays in the list.
                DXUtils.showToast(getApplicationContext(), "删除足迹失败");
            }
        } else if (type == 39) {
            if (obj != null) {
                if (obj instanceof DXActivityItem) {
                    // The answer is applied according to actionType, which the clicking button set
                    // just before useMyActivity.
                    final DXActivityItem dxActivityItem = (DXActivityItem) obj;
                    // Send to phone (2) only toasts and redraws the gallery so the hidden buttons
                    // come back.
                    if (actionType == 2) {
                        if (dxActivityItem.isSucceed()) {
                            DXUtils.showToast(this, "发送成功.");
                        } else {
                            DXUtils.showToast(this, "发送失败.");
                        }
                        galleryFlowAdapter.notifyDataSetChanged();
                    } else if (actionType == 3) {// 收藏
                        // Collect (3) writes the returned item into the local activity cache on a
                        // background thread, whether or not it succeeded.
                        writeDXActivityCache(dxActivityItem);
                        if (!dxActivityItem.isSucceed()) {
                            DXUtils.showToast(this, "收藏失败.", 1);
                        } else {
                            DXUtils.showToast(this, "收藏成功,请到我的优惠券查看.", 1);
                            // currentID is range-checked against the gallery list before use; -1
                            // or an index past the end skips the swap.
                            if (currentID > -1 && currentID < galleryFlowAdapter.iPageLists.size()) {
                                DXActivityItem dxActivityItemLocal = galleryFlowAdapter.iPageLists.get((int) currentID);
                                galleryFlowAdapter.iPageLists.remove((int) currentID);
                                galleryFlowAdapter.iPageLists.add((int) currentID, dxActivityItem);
                                dxActivityItemLocal.setSucceed(true);
                            }
                        }
                        galleryFlowAdapter.notifyDataSetChanged();
                    } else if (actionType == 1) {// 领取
                        // Take (1) on success replaces the gallery entry at currentID only if that
                        // entry has the same id, then prepends the item to the cached activity
                        // page.
                        if (dxActivityItem.isSucceed()) {
                            String dxActivityItemID = dxActivityItem.getId();
                            if (currentID > -1 && currentID < galleryFlowAdapter.iPageLists.size()) {
                                DXActivityItem dxActivityItemLocal = galleryFlowAdapter.iPageLists.get((int) currentID);
                                if (dxActivityItemLocal != null && dxActivityItemLocal.getId().equals(dxActivityItemID)) {
                                    galleryFlowAdapter.iPageLists.remove(dxActivityItemLocal);
                                    galleryFlowAdapter.iPageLists.add((int) currentID, dxActivityItem);
                                    galleryFlowAdapter.notifyDataSetChanged();
                                    String fileCachePath = "";
                                    // Cache folder is the parent of the cache file dir when
                                    // external storage exists, else the app files dir, the same
                                    // rule as getDXActivityCachePath; this read and write run on
                                    // the calling thread.
                                    if (FileHelper.isSDcardExist()) {
                                        fileCachePath = cache.getCacheFileDirPath();
                                        fileCachePath = fileCachePath.substring(0, fileCachePath.lastIndexOf("/"));
                                    } else {
                                        fileCachePath = FileHelper.getAppFilesDir(this.getApplicationContext());
                                    }
                                    if (DXLogUtil.DEBUG)
                                        DXLogUtil.v("fileCachePath ====领取后添加到我的优惠券========  " + fileCachePath);
                                    DXPage dxPage = IMCacheUtils.readDXActivity(fileCachePath);
                                    if (dxPage == null) {
                                        dxPage = new DXPage();
                                    }
                                    ArrayList<IPageList> iPageLists = dxPage.getList();
                                    if (iPageLists == null) {
                                        iPageLists = new ArrayList<IPageList>();
                                    }
                                    iPageLists.add(0, dxActivityItem);
                                    dxPage.setList(iPageLists);
                                    IMCacheUtils.writerDXActivity(dxPage, fileCachePath);
                                }
                            }
                        } else {
                            DXUtils.showToast(this, "领取失败.");
                            galleryFlowAdapter.notifyDataSetChanged();
                        }
                    }
                }
            }
            // actionType is cleared on every type 39 answer, so the next answer needs a fresh
            // click to set it again.
            actionType = -1;
            dxHandler.sendEmptyMessage(5);
        } else if (type == 140) {
            if (obj instanceof FavoriteDish) {
                FavoriteDish result = (FavoriteDish) obj;
                // Applies a like or unlike to the row at postion when its dish id still equals
                // dishID: the count string moves by one (empty counts as 0) and the status becomes
                // operation. Example: count "7" with operation 2 gives "6" and status "2".
                if (result != null && result.isSucceed()) {
                    if (recommandDishAdapter != null) {
                        ArrayList<Dish> dishs = recommandDishAdapter.getData();
                        Dish dish = dishs.get(postion);
                        if (dish != null) {
                            // The id check keeps an answer from changing a different dish if the
                            // row at postion no longer holds the dish that was clicked.
                            if (dish.getId() == dishID) {
                                if (operation == 1) {
                                    dish.setCollectnum(((TextUtils.isEmpty(dish.getCollectnum()) ? 0 : Integer.parseInt(dish.getCollectnum())) + 1) + "");
                                    DXUtils.showToast(this, "收藏成功，您可以在“浏览收藏”中查看", 1);
                                } else if (operation == 2) {
                                    dish.setCollectnum(((TextUtils.isEmpty(dish.getCollectnum()) ? 0 : Integer.parseInt(dish.getCollectnum())) - 1) + "");
                                    DXUtils.showToast(this, "取消收藏成功", 1);
                                }
                                dish.setFavoriteStatus(operation + "");
                                recommandDishAdapter.setData(dishs);
                                recommendDishListView.notifyItemDataSetChanged(postion);
                            }
                        }
                    }
                }
            }
            // The row's icon returns, its spinner hides and isAddDishFavorite opens again on every
            // answer, successful or not.
            if (collectImageView != null) {
                collectImageView.setVisibility(View.VISIBLE);
            }
            if (pbCollect != null) {
                pbCollect.setVisibility(View.GONE);
            }
            isAddDishFavorite = true;
        } else if (type == 135) {
            if (obj instanceof ArrayList<?>) {
                ArrayList<DXSyncService> syncServices = (ArrayList<DXSyncService>) obj;
                // A non-empty sync list notifies shareBindListener and is stored on the cached
                // member, which initSyncServiceInfo reads later.
                if (syncServices != null && syncServices.size() > 0) {
                    if (shareBindListener != null) {
                        shareBindListener.onBindFinish();
                    }
                    if (cache != null && cache.getCurrentDxMember() != null) {
                        DXMember member = cache.getCurrentDxMember();
                        member.setSyncServices(syncServices);
                        cache.setCurrentDxMember(member);
                    }
                }
            }
            dxHandler.sendEmptyMessage(5);
        }else if (type == 187) {
            if (obj instanceof Boolean) {
                if ((Boolean) obj) {
                    // 分享成功
                    DXUtils.showToast(this, "微博分享商家成功");
                }
            }
            // Cleared after every share answer, whether or not the share succeeded.
            mBindSyncId = "";
            dxHandler.sendEmptyMessage(5);
        }
    }

    /**
     * Pre-increments index, so the request asks for the page after the last one loaded; the answer
     * is type 210 and appends.
     */
    private void getMore() {
        new ArroundNetWorkTask().execute(this, 210, placeID, ++index, size, dxHandler, false);
    }

    /**
     * place_collect_image_favorite is shown while the place is not favorited, place_collect_image
     * once it is.
     */
    private void refreshFavoriteStatus() {
        ImageView favorite = (ImageView) findViewById(R.id.btn_favorite);
        if (!isfavorite) {
            favorite.setBackgroundResource(R.drawable.place_collect_image_favorite);
        } else {
            favorite.setBackgroundResource(R.drawable.place_collect_image);
        }
    }

	/**
	 * Negative counts show as 0; nothing happens before the comments header has been inflated.
	 */
	private void setFavoriteCount(int favoriteUsers) {
		if (null != footmarkHeaderView) {
			int count = favoriteUsers < 0 ? 0 : favoriteUsers;
			TextView favoriteTextView = (TextView) footmarkHeaderView.findViewById(R.id.favorite_users_count);
			favoriteTextView.setVisibility(View.VISIBLE);
			String favSuffix = getString(R.string.str_favorite_users);
			favoriteTextView.setText(String.format(favSuffix, count)); 
		}
	}

	/**
	 * Unlike setFavoriteCount this does not clamp; callers clamp footmarkCount on the paths where
	 * it can drop.
	 */
	private void setFootmarkCount(int footmarkCount) {
		if (null != footmarkHeaderView) {
			TextView footmarkTextView = (TextView) footmarkHeaderView.findViewById(R.id.footmark_count_text);
			footmarkTextView.setVisibility(View.VISIBLE);
			String footmarkSuffix = getString(R.string.str_come_to);
	        footmarkTextView.setText(String.format(footmarkSuffix, footmarkCount)); 
	
		}
	}

	/**
	 * Fills the header from place, then builds the tabs and records the place as recently viewed.
	 * onCreate calls it with the intent's place and the type 83 answer calls it again with the
	 * server's; with a null place only the final tab-focus check runs, and that check also needs a
	 * place.
	 */
	private void setDealerDescribeTitle() {
		if (place != null) {
			scrollView = (CustomScrollView) findViewById(R.id.merchant_scrollview);
			Merchant merchant = place.getMerchant();
			if (merchant != null) {
				merchantId = merchant.getId();
			}
			DXCity city = place.getCity();
			if (city != null) {
				cityId = city.getId();
			}
			String name = place.getName();
			if (!StringUtils.isEmpty(name)) {
				TextView nameTv = (TextView) findViewById(R.id.merchant_name);
				nameTv.setText(name);
			}
			String recommandText = place.getRecommendText();
			if (!StringUtils.isEmpty(recommandText)) {
				TextView recommandTextTv = (TextView) findViewById(R.id.merchant_recommend_text);
				recommandTextTv.setText(recommandText);
				recommandTextTv.setVisibility(View.VISIBLE);
			}

			// The subcategory-or-category title is preferred, with the plain subcategory name as
			// fallback.
			String category = place.getSubCategoryOrCategoryTitle();
			if (StringUtils.isEmpty(category)) {
				category = place.getSubCategoryName();
			}
			if (!StringUtils.isEmpty(category)) {
				TextView categoryTv = (TextView) findViewById(R.id.category_name);
				categoryTv.setText(category);
				categoryTv.setVisibility(View.VISIBLE);
			}

			String costper = place.getCostPerPerson();
			// The cost is shown unless it is empty or "0".
			if (!StringUtils.isEmpty(costper) && !"0".equals(costper)) {
				TextView costperView = (TextView) findViewById(R.id.costper);
				String costFormat = getString(R.string.str_costPerPerson_format3);
				costperView.setText(String.format(costFormat, costper));
				costperView.setVisibility(View.VISIBLE);
			}

			String myDistance = place.getDistance();
			// Distance is written only while the view is still empty, so a second call keeps the
			// first value. Values ending in "m" are shown as given; others go through
			// DXUtils.getDistance.
			if (!TextUtils.isEmpty(myDistance) && !"0".equals(myDistance)) {
				TextView distanceView = (TextView) findViewById(R.id.distance);
				if (StringUtils.isEmpty(distanceView.getText())) {
					String dis = myDistance;
					if (!myDistance.endsWith("m")) {
						dis = DXUtils.getDistance(myDistance, DXDealerDescribeActivity.this);
					}
					distanceView.setText(dis);
					distanceView.setVisibility(View.VISIBLE);
				}
			}

			// The views are looked up once, but the click handler is set again on each call.
			if (menuView == null) {
				menuView = (ImageView) findViewById(R.id.btn_favorite);
			}
			if (progressBar == null) {
				progressBar = (ProgressBar) findViewById(R.id.pb_favorite);
			}
			menuView.setOnClickListener(new OnClickListener() {
				@Override
				public void onClick(View v) {
					// A logged-in click hides the star, shows the spinner and sends the toggle,
					// and isOnClickFavorite blocks further clicks until the type 124 answer.
					// Logged out, login opens with request code 16, and a successful return sends
					// the toggle.
					if (isCheckMemberInfo()) {
						if (isOnClickFavorite) {
							isOnClickFavorite = false;
							menuView.setVisibility(View.GONE);
							progressBar.setVisibility(View.VISIBLE);
							setAddFavorite();
						}
					} else {
						Intent intent = new Intent();
						intent.putExtra("requestCode", 16);
						ActivityNavigate.startActivityForResult(DXDealerDescribeActivity.this, "com.gardavik.ui.user.DXLoginActivity", intent,
								16);
					}
				}
			});
			final LinearLayout lbsLayout = (LinearLayout) findViewById(R.id.address_linearLayout);
			TextView addressTv = (TextView) findViewById(R.id.merchant_address);
			String address = place.getAddress();
			if (!StringUtils.isEmpty(address)) {
				addressTv.setText(address);
				lbsLayout.setVisibility(View.VISIBLE);
			} else {
				lbsLayout.setVisibility(View.GONE);
			}
			final String placeLat = place.getLatitude();
			final String placeLng = place.getLongitude();
			// Navigation is wired only when the place has both coordinates; otherwise the address
			// row has no click handler.
			if (!StringUtils.isEmpty(placeLat) && !StringUtils.isEmpty(placeLng)) {
				lbsLayout.setOnClickListener(new OnClickListener() {

					@Override
					public void onClick(View v) {
						DXUtils.addAddRecord(DXDealerDescribeActivity.this, "clickPlaceNavi", null);
						if (DXUtils.isCheckInstallMap(getApplicationContext())) {
							DXUtils.getMap(DXDealerDescribeActivity.this, dxHandler, latitude, longitude,
									placeLat, placeLng, place.getName());
						} else {
							// Without a map app the place shows on the app's own map of one place.
							Intent intent = new Intent();
							intent.putExtra("name", place.getName());
							// The coordinate strings must be numeric; Double.parseDouble throws
							// NumberFormatException otherwise.
							intent.putExtra("latitude", Double.parseDouble(placeLat));
							intent.putExtra("longitude", Double.parseDouble(placeLng));
							intent.putExtra("from", "DXDealerDescribeActivity");
							ActivityNavigate.startActivity(DXDealerDescribeActivity.this,
									"com.gardavik.ui.periphery.DXDealerMapActivity", intent);
						}
					}
				});
			}
			LinearLayout phoneLayout = (LinearLayout) findViewById(R.id.phone_linearLayout);
			final ArrayList<DXPhone> phones = place.getPhones();
			if (phones == null || phones.size() == 0) {
				phoneLayout.setVisibility(View.GONE);
			} else {
				phoneLayout.setVisibility(View.VISIBLE);
				// Numbers are joined, each followed by a space. A number that contains spaces is
				// split and only pieces longer than 7 characters are kept. Example: "010 12345678"
				// keeps only "12345678", giving "12345678 ".
				final StringBuilder phone = new StringBuilder();
				int iPhoneLen = phones.size();
				String phonesTmp;
				for (int i = 0; i < iPhoneLen; i++) {
					phonesTmp = phones.get(i).getNumber();
					if (DXLogUtil.DEBUG) {
						DXLogUtil.e("phones : " + phonesTmp);
					}
					if (phonesTmp.indexOf(" ") > -1) {
						String[] errPhonesFormat = phonesTmp.split(" ");
						int iErrPLen = errPhonesFormat.length;
						for (int j = 0; j < iErrPLen; j++) {
							if (errPhonesFormat[j].length() > 7) {
								phone.append(errPhonesFormat[j])
										.append(" ");
							}
						}
					} else {
						phone.append(phones.get(i).getNumber()).append(" ");
					}
				}
				TextView phoneTv = (TextView) findViewById(R.id.merchant_phone);
				phoneTv.setText(phone.toString());
				phoneLayout.setOnClickListener(new OnClickListener() {

					@Override
					public void onClick(View v) {
						DXUtils.addAddRecord(DXDealerDescribeActivity.this, "clickPlacePhone", null);
						// The dialog splits this same space-joined string again into one button
						// per number.
						showPhoneDialog(phone.toString());
					}
				});
			}
			// initTab reads place through createTabTitle, so it runs inside the non-null place
			// branch after the header is filled.
			initTab();
			// Adds this place to the recently viewed store when the conversion yields an entry.
			DXAPIDataMode dxapiDataMode = new DXAPIDataMode(this);
			DXRecentlyViewed temp = dxapiDataMode.dXPlace2DXRecentlyViewed(place);
			if (temp != null) {
				dxapiDataMode.addDXRecentlyViewed(temp);
			}
		}
		
		// Opened with any non-empty "from" value and a place with activities, the discount tab
		// gets focus.
		if (!StringUtils.isEmpty(tag) && place != null) {
			ArrayList<DXActivityItem> listActivity = place.getListActivity();
			if (listActivity != null && listActivity.size() > 0) {
				if (mTabLayout != null) {
					mTabLayout.setFocusView(MERCHANT_DISCOUNT_ID);
				}
			}
		}
	}

	/**
	 * Shows the featured-description row when the place has one. A tap opens the dish list screen
	 * with request code 2015; its result replaces place's dish list and calls this method again,
	 * rebinding the click with the new list.
	 */
	private void recommendationDish(final String name) {
		String featureDesc = place.getFeatureDesc();
		if (!StringUtils.isEmpty(featureDesc)) {
			TextView featureDescTV = (TextView) merchantDetailView.findViewById(R.id.feature_desc);
			featureDescTV.setText(featureDesc);

			LinearLayout featureDescLayout = (LinearLayout) merchantDetailView
					.findViewById(R.id.feature_desc_layout);
			featureDescLayout.setVisibility(View.VISIBLE);
			final ArrayList<Dish> listDish = place.getListDish();
			featureDescLayout.setOnClickListener(new OnClickListener() {

				@Override
				public void onClick(View v) {

					Intent intent = new Intent(DXDealerDescribeActivity.this, RecommendDishListViewActivity.class);
					intent.putExtra("recommandDish", listDish);
					intent.putExtra("merchantName", name);
					intent.putExtra("latitude", latitude);
					intent.putExtra("longitude", longitude);
					intent.putExtra("currCityId", currCityId);
					intent.putExtra("placeID", placeID);
					intent.putExtra("from", "DXDealerDescribeActivity");
					startActivityForResult(intent, 2015);

				}
			});
		}
	}

	/**
	 * The three list items send error codes "1", "2" and "3" as request type 84, and the answer
	 * shows the feedback toast on success.
	 */
	private void showAddressErrorDialog() {
		// The dialog is built once and reused; a later call dismisses the existing one and shows
		// it again.
		if (null == addresErrDialog) {
			AlertDialog.Builder builder = new AlertDialog.Builder(this);
			builder.setItems(R.array.address_err, new DialogInterface.OnClickListener() {

				@Override
				public void onClick(DialogInterface dialog, int which) {
					switch (which) {
					case 0: {
						sendPlaceErr("1");
					}
						break;
					case 1: {
						sendPlaceErr("2");
					}
						break;
					case 2: {
						sendPlaceErr("3");
					}
						break;
					}
				}
			});
			builder.setTitle(R.string.btn_error);
			builder.setNegativeButton(R.string.str_cancel, null);
			addresErrDialog = builder.create();
		} else {
			addresErrDialog.dismiss();
		}
		addresErrDialog.show();
	}
	
	private void sendPlaceErr(String errType) {
		new NetWorkTask().execute(this, 84, errType,
				"", placeID, dxHandler);
	}

	/**
	 * Builds a fresh dialog on each call and cancels any previous one first. Buttons go into a
	 * vertical layout inside a scroll view, and each button calls its own number.
	 */
	private void showPhoneDialog(final String num) {
		if (phoneDialog != null) {
			phoneDialog.cancel();
		}
		AlertDialog.Builder builder = new AlertDialog.Builder(this);
		builder.setTitle(R.string.str_lab_phone);

		LinearLayout layout = new LinearLayout(this);
		layout.setOrientation(LinearLayout.VERTICAL);
		layout.setGravity(Gravity.CENTER_HORIZONTAL);
		// Strings from setDealerDescribeTitle end each number with a space, so they take the split
		// branch; pieces of 7 characters or fewer get no button.
		if (num.indexOf(" ") > -1) {
			final String[] phones = num.split(" ");

			int iPhonesLengs = phones.length;
			for (int j = 0; j < iPhonesLengs; j++) {
				if ((phones[j].length() > 7)) {
					Button view = new Button(this);
					final String phonesStr = phones[j];
					view.setText(phonesStr);
					view.setOnClickListener(new OnClickListener() {

						@Override
						public void onClick(View v) {

							DXUtils.call(DXDealerDescribeActivity.this, phonesStr);
						}
					});
					layout.addView(view, layoutParams);
				}
			}
		} else {
			Button view = new Button(this);
			view.setText(num);
			view.setOnClickListener(new OnClickListener() {

				@Override
				public void onClick(View v) {
					DXUtils.call(DXDealerDescribeActivity.this, num);
				}
			});
			layout.addView(view, layoutParams);
		}

		ScrollView sView = new ScrollView(this);
		sView.addView(layout, layoutParams);
		builder.setView(sView);
		builder.setNegativeButton(R.string.str_cancel, null);
		phoneDialog = builder.create();
		phoneDialog.show();
	}

	/**
	 * Closes a visible transparent progress dialog before leaving through doBack.
	 */
	@Override
	protected void back() {
		if (null != transparentProgressDialog && transparentProgressDialog.isVisible()) {
			transparentProgressDialog.dismiss();
		}
		doBack();
	}

	@Override
	protected View getCenterView() {
		return inflater.inflate(R.layout.merchant_details, null);
	}

	/**
	 * Upload-photo button. A logged-in member gets dialog 1010 with this activity registered as
	 * its finish listener; otherwise login opens with request code 14, and a successful return
	 * does the same.
	 */
	@Override
	protected void next() {
		dismissMerchantDetailDialog();
		if(isCheckMemberInfo()){
			showDialog(1010);
			setOnFinishListener(this);
		}else{	
			Intent intent = new Intent();
			intent.putExtra("requestCode", 14);
			ActivityNavigate.startActivityForResult(this, "com.gardavik.ui.user.DXLoginActivity", intent,
					14);
		}
	}
		
	/**
	 * After the base action, a logged-out member is sent to login with request code 15.
	 */
	@Override
	protected void nextTwo() {
		dismissMerchantDetailDialog();
		super.nextTwo();
		if (!isCheckMemberInfo()) {
			Intent intent = new Intent();
			intent.putExtra("requestCode", 15);
			ActivityNavigate.startActivityForResult(this, "com.gardavik.ui.user.DXLoginActivity", intent,
					15);
		} else {
			gotoStartParty();
		}
	}

	/**
	 * Back key: first closes a visible transparent progress dialog and returns false. Otherwise,
	 * while the base dialog is not visible, it closes the guide or leaves through doBack and
	 * consumes the key; while that dialog is visible the base class handles the key. Other keys
	 * return false.
	 */
	@Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
		if (keyCode == KeyEvent.KEYCODE_BACK) {
			if (transparentProgressDialog != null && transparentProgressDialog.isVisible()) {
				transparentProgressDialog.dismiss();
			} else {
				if(!dialog.isVisible()) {
					if(isGuideWindowShown()) {
						dismissGuideWindow();
					} else {
						doBack();
					}
					return true;
				} else {
					return super.onKeyDown(keyCode, event);
				}
			}
		}
		return false;

	}

	/**
	 * A cancelled favorite returns CANCELFAVORITESUCCESSCODE with placeID. Otherwise a screen
	 * opened from a notification or the loading screen opens the home screen before finishing.
	 */
	private void doBack() {
		if (cancelFavoriteSuccess) {
			setResult(CANCELFAVORITESUCCESSCODE,
					new Intent().putExtra("placeID",placeID));
		} else {
			// The origin is read again from the intent here, not from the tag field.
			if ("Notification".equals(getIntent().getStringExtra("from"))) {
				backToHome();
			}else if ("LoadingActivity".equals(getIntent().getStringExtra("from"))) {
				backToHome();
			}	
		}
		finish();
	}

	/**
	 * Which home screen opens depends on isCheck7dayVersion.
	 */
	private void backToHome() {
		Intent intent = new Intent();
		// CLEAR_TOP with SINGLE_TOP brings an existing home instance to the front instead of
		// stacking a new one; these flags are only on the intent used by the first branch, since
		// the second passes null.
		intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP| Intent.FLAG_ACTIVITY_SINGLE_TOP);
		if (DXUtils.isCheck7dayVersion(getPackageName())) {
			
			if(DXUtils.isCheckNoticeCustomizedVersionFotRepeat()) {
				intent.putExtra("from", "MainActivityToNotice");
			}	
			ActivityNavigate.startActivity(this, "com.gardavik.ui.periphery.SevenDaysHomeActivity",
					intent);
		} else {
			ActivityNavigate.startActivity(this, "com.gardavik.ui.periphery.NSearchActivity", null);
		}
	}

	/**
	 * Flag 1 adds and 2 removes, chosen from isfavorite; the record tag is "1" for add and "0" for
	 * remove. The type 124 answer flips isfavorite on success.
	 */
	private void setAddFavorite() {
		int flag = 1;
		if (isfavorite) {
			flag = 2;
		}
		new ArroundNetWorkTask().execute(this, 124, placeID,
				flag, dxHandler);
		
		ArrayList<String> listTag =new ArrayList<String>();
		if (flag == 2){
			listTag.add("0");
		}else {
			listTag.add("1");
		}
		DXUtils.addAddRecord(this, "favoriteinMerchantDetail",listTag);
	}
	
	public void setShareBindOnFinishListener(IShareBindOnFinishListener listener){
		this.shareBindListener=listener;
	}

	/**
	 * Two dispatches. With RESULT_OK the request code picks the action; with any other result code
	 * the result code itself is treated as the action, so a child screen can trigger 11, 14, 15,
	 * 16, 19, 21, 2012, 2013 and the others by its result code alone.
	 */
	@Override
	protected void onActivityResult(int requestCode, int resultCode, Intent data) {
		super.onActivityResult(requestCode, resultCode, data);
		
		if(DXLogUtil.DEBUG)
			DXLogUtil.v("resultCode ============>>> " + resultCode + "   requestCode ==== " + requestCode);
		
		// Both dispatches run the same steps for the codes they share.
		if (RESULT_OK == resultCode) {
			switch (requestCode) {
			// Return from a check-in: an expert message is prepended to the details list and marks
			// the place favorited on screen; a normal one goes to the top of the comments list and
			// adds its image count to footmarkCount.
			case 11:    //签到返回
				if(data!=null) {
					if(adapter == null) {
						return;
					}
					boolean isDarenSay = data.getBooleanExtra("isDarenSay", false);
					if(isDarenSay) {
						if(mTabLayout!=null) {
							if(mTabLayout.getFocusViewId()!=MERCHANT_DETAILS_ID) {
								mTabLayout.setFocusView(MERCHANT_DETAILS_ID);
							}
						}
						DXMessage message = (DXMessage)data.getSerializableExtra("NewMessage");
						
						if(place!=null && message!=null) {
							ArrayList<DXMessage> listMessage = place.getListMessage();
							if(listMessage==null) {
								listMessage = new ArrayList<DXMessage>();
								place.setListMessage(listMessage);
							}
							listMessage.add(0, message);

							setDarenSayList(listMessage);
						}
						// The shown count is favoriteUsers plus one; place's favoriteUsers string
						// itself is left unchanged.
						if(!isfavorite)
						{
							isfavorite = true;
							refreshFavoriteStatus();
							if(place!=null){
								int count = 0;
								String string = place.getFavoriteUsers();
								if(!StringUtils.isEmpty(string))
									count = Integer.parseInt(string);
								count++;
								setFavoriteCount(count);
							}
						}
						
					}else{
						
						boolean isClearFootMarkData = false;
						
						// If the comments tab was not focused, it is made visible and focused, and
						// the list counts as not yet loaded.
						if(mTabLayout!=null) {
							if(!mTabLayout.isTabTitleVisible(MERCHANT_FOOTMARK_ID)) {
								mTabLayout.setTabTitleVisible(MERCHANT_FOOTMARK_ID, View.VISIBLE);
							}
							if(mTabLayout.getFocusViewId()!=MERCHANT_FOOTMARK_ID) {
								if(isInitFootmarkListData) {
									isInitFootmarkListData = false;
								}
								isClearFootMarkData = true;
								mTabLayout.setFocusView(MERCHANT_FOOTMARK_ID);
							}
						}
						ArrayList<IPageList> list = adapter.getData();
						DXMessage message = (DXMessage)data.getSerializableExtra("NewMessage");
						// With a loaded list the message is prepended and every row redrawn.
						// Without one, the message is shown alone only when comments was already
						// focused and not just switched to; the switch itself starts a page load.
						if(list!=null) {
							//定位到第一位，方便看到自己刚添加的内容
							if(scrollView!=null) {
								scrollView.scrollTo(0, 0);
							}
							list.add(0, message);
							listView.notifyUpdateAllItem();
						} else {
							//显示第一条数据
							if(mTabLayout.getFocusViewId() == MERCHANT_FOOTMARK_ID && !isClearFootMarkData) {
								//列表数据为空
								list = new ArrayList<IPageList>();
								list.add(message);
								adapter.setData(list);
								listView.setAppendCount(1);
								listView.notifyDataSetChanged();
								//去掉没有更多数据的提示
								setNoCheckIn();
							}
						}
						//显示当前足迹数
						int footmarkCount = this.footmarkCount;
						// Example: footmarkCount 10 and a new message with 3 images give 13.
						this.footmarkCount = footmarkCount + (message.getListImageUrl()!=null ? message.getListImageUrl().size() : 0);
						setFootmarkCount(this.footmarkCount);
					}
				}
				
				break;
			// Login from the upload button finished: open the upload dialog as next() would.
			case 14:    //登陆

				showDialog(1010);
				setOnFinishListener(this);
				break;
			// Login from the star finished: show progress and send the favorite toggle.
			case 16:    //注册
				showDialog(1000);
				setAddFavorite();
				break;
			// Reload the bind flags and share to the remembered blog service.
			case 19:
				initSyncServiceInfo();
				shareMerchantToBlog();
				break;
			case 15:        //开派对返回结果
				gotoStartParty();
				break;
			// Phone verified: log the click and open cash-back for the gallery item at currentID,
			// if that index is still inside the list.
			case 100:    //体验完成，申请返现
				new NetWorkTask().execute(DXDealerDescribeActivity.this, Integer.valueOf(26), "clickApplyReturnCash", null);
				if(currentID > -1 && currentID < galleryFlowAdapter.iPageLists.size()) {
					DXActivityItem item = galleryFlowAdapter.iPageLists.get((int)currentID);
					if(item!=null) {
						startActivity(new Intent(DXDealerDescribeActivity.this, ApplyForCashBack.class)
						.putExtra("activityID", item.getId())
						.putExtra("from", item.getCheckOutButton())
						.putExtra("feedBackText", item.getFeedBackText())
						.putExtra("activityCode", item.getCode())   //活动类型
						.putExtra("name", item.getName())
						.putExtra("merchantName", item.getMerchantName())
						.putExtra("merchantID", item.getMerchantID()));
					}
				}
				
				break;
			case 20://分享绑定完成
				if(shareBindListener!=null){
					shareBindListener.onBindFinish();
				}
				break;
				
			// Login from the share row finished: reload bind flags and open the share dialog.
			case 21://分享
				initSyncServiceInfo();
				showShareDialog(isWXInstall, isBindWX, sinaSyncService, isBindSina, qqSyncService, isBindQQ);
				break;
			case 2012://添加足迹
				showCommentView();
				break;
				
			// The dish list screen hands back the edited list; it replaces place's list and the
			// featured row is rebound.
			case 2015://推荐菜品 
				showDialog(1000);
				@SuppressWarnings("unchecked")
				ArrayList<Dish> listDish = (ArrayList<Dish>) data.getSerializableExtra("recommandDish");
				place.setListDish(listDish);
				String placeName = place.getName();
				recommendationDish(placeName);
				dxHandler.sendEmptyMessage(5);
				break;
			case REQUEST_CODE_ADD_OR_CANCEL_FAVORITE://从菜品分页传过来的菜赞，菜踩
				sendAddOrCancelFavoriteDish();
				break;
			case 2013://未登录申请返现
				if(requestCode == 2013){
					gotoApplyForCashBack();
				}
				break;
			// Clipped photo returned: opens the check-in screen with request code 11, passing the
			// file path, place name, placeID, comment tags and location.
			case PICTURE_ROTATE_FOOTMARK:
				if(data!=null) {
					new NetWorkTask().execute(DXDealerDescribeActivity.this, Integer.valueOf(26), "clickAroundCheckIn", null);
					String filePath = data.getStringExtra("url");
					Intent intent = new Intent(this, RegistrationActivity.class);
					intent.putExtra("bitmap", filePath);
					String name = "";
					if(place!=null) {
						name = place.getName();
					}
					// The name falls back to the recently-viewed entry's name when the place has
					// none.
					if(StringUtils.isEmpty(name) && mDXRecentlyViewed!=null) {
						name = mDXRecentlyViewed.getName();
					}
					intent.putExtra("placeName", name);
					intent.putExtra("placeID", placeID);
					if(place!=null) {
						intent.putExtra("listCommentTag", place.getListCommentTag());
					}
					intent.putExtra("latitude", latitude);
					intent.putExtra("longitude", longitude);
					intent.putExtra("isMapLocation", isMapLocation);
					startActivityForResult(intent, 11);
				}
				break;
			// Return from the comment detail. If the "boolean" extra is present, whatever its
			// value, the comment with messageID is removed and its images are taken off
			// footmarkCount; otherwise that row's replies and reply count are replaced.
			case 111://足迹详情页面返回
				if(data!=null){
					// hasExtra tests presence only, so an extra holding false also counts as a
					// delete.
					boolean deleteMessage = data.hasExtra("boolean");
					String messageId = data.getStringExtra("messageID");
					if(deleteMessage){
						ArrayList<IPageList> listFootMark = adapter.getData();
						int index = listFootMark.size();
						for(int i=0;i<index;i++){
							DXMessage message = (DXMessage) listFootMark.get(i);
							if(messageId.equals(message.getId())){
								listFootMark.remove(i);
								adapter.notifyDataSetChanged();
								//重新设置当前足迹数量
								int footMarkCount = this.footmarkCount;
								this.footmarkCount = footMarkCount - (message.getListImageUrl()!=null ? message.getListImageUrl().size() : 0);
								if (this.footmarkCount < 0) {
									this.footmarkCount = 0;
								}
								setFootmarkCount(this.footmarkCount);
								break;
							}
						}
						break;
					}
					
					// The detail screen sends back the full reply list and the count as a string,
					// and both replace the row's values as given.
					@SuppressWarnings("unchecked")
					ArrayList<MessageComment> listMessageComment = (ArrayList<MessageComment>) data.getSerializableExtra("listMessageComment");
					ArrayList<IPageList> listFootMark = adapter.getData(); 
					String count = data.getStringExtra("messageCommentCount");
					
					int index = listFootMark.size();
					for(int i=0;i<index;i++){
						DXMessage message = (DXMessage) listFootMark.get(i);
						if(messageId.equals(message.getId())){
							message.setListMessageComment(listMessageComment);
							message.setCommentCount(count);
							adapter.notifyDataSetChanged();
							break;
						}
					}
				}
				break;
			// Contact picked: reads that contact's mobile numbers and writes the first non-empty
			// one, without spaces, into the field that the request code names.
			case PICK_CONTACT_MOBILE:
				if(requestCode!=PICK_CONTACT_MOBILE && requestCode!=PICK_ADAPTER_CONTACT_MOBILE
						|| data==null) {
					return;
				}
				Uri contactData = data.getData();
				if(contactData != null) {
					// 读取选择联系人的详细信息
					Cursor cursor = getPhoneByTypeAndContactId(String.valueOf(ContentUris.parseId(contactData)),
							Phone.TYPE_MOBILE);
					while (cursor != null && cursor.moveToNext()) {
						// 获取到联系人的手机号码
						int numberFieldColumnIndex = cursor.getColumnIndex(Phone.NUMBER);
						String mobilePhone = cursor.getString(numberFieldColumnIndex);
						if(!StringUtils.isEmpty(mobilePhone)) {
							// Spaces are stripped, so a number stored as "12 34 56" is written as
							// "123456".
							if(mobilePhone.contains(" ")) {
								mobilePhone = mobilePhone.replace(" ", "");
							}
							// PICK_CONTACT_MOBILE fills mobileEdit, PICK_ADAPTER_CONTACT_MOBILE
							// the field inside viewDailog.
							if (requestCode == PICK_CONTACT_MOBILE) {
								if(mobileEdit!=null) {
									mobileEdit.setText(mobilePhone);
								}
							} else if(requestCode == PICK_ADAPTER_CONTACT_MOBILE) {
								if(viewDailog!=null) {
									EditText moblieEdit = (EditText) viewDailog.findViewById(R.id.privilege_ticket_details_dialog_edit);
									moblieEdit.setText(mobilePhone);
								}
							}
							if(DXLogUtil.DEBUG)
								DXLogUtil.v("mobilePhone ======================= " + mobilePhone);
							break;
						}
					}
					// The cursor is closed on every path after the loop, found number or not.
					if (cursor != null) {
						cursor.close();
					}
				}
				break;
			default:
				break;
			}
		} else if (11 == resultCode) {    //签到返回
			if(data == null || adapter == null) {
				return;
			}
			
			boolean isDarenSay = data.getBooleanExtra("isDarenSay", false);
			if(isDarenSay) {
				if(mTabLayout!=null) {
					if(mTabLayout.getFocusViewId()!=MERCHANT_DETAILS_ID) {
						mTabLayout.setFocusView(MERCHANT_DETAILS_ID);
					}
				}
				DXMessage message = (DXMessage)data.getSerializableExtra("NewMessage");
				if(place!=null && message!=null) {
					ArrayList<DXMessage> listMessage = place.getListMessage();
					if(listMessage==null) {
						listMessage = new ArrayList<DXMessage>();
						place.setListMessage(listMessage);
					}
					listMessage.add(0, message);

					setDarenSayList(listMessage);
				}
				if(!isfavorite)
				{
					isfavorite = true;
					refreshFavoriteStatus();
					if(place!=null){
						int count = 0;
						String string = place.getFavoriteUsers();
						if(!StringUtils.isEmpty(string))
							count = Integer.parseInt(string);
						count++;
						setFavoriteCount(count);
					}
				}
				
			}else{
				
				boolean isClearFootMarkData = false;
				
				if(mTabLayout!=null) {
					if(!mTabLayout.isTabTitleVisible(MERCHANT_FOOTMARK_ID)) {
						mTabLayout.setTabTitleVisible(MERCHANT_FOOTMARK_ID, View.VISIBLE);
					}
					if(mTabLayout.getFocusViewId()!=MERCHANT_FOOTMARK_ID) {
						if(isInitFootmarkListData) {
							isInitFootmarkListData = false;
						}
						isClearFootMarkData = true;
						mTabLayout.setFocusView(MERCHANT_FOOTMARK_ID);
					}
				}
				ArrayList<IPageList> list = adapter.getData();
				DXMessage message = (DXMessage)data.getSerializableExtra("NewMessage");
				if(list!=null) {
					//定位到第一位，方便看到自己刚添加的内容
					if(scrollView!=null) {
						scrollView.scrollTo(0, 0);
					}
					list.add(0, message);
					listView.notifyUpdateAllItem();
				} else {
					//显示第一条数据
					if(mTabLayout.getFocusViewId() == MERCHANT_FOOTMARK_ID && !isClearFootMarkData) {
						//列表数据为空
						list = new ArrayList<IPageList>();
						list.add(message);
						adapter.setData(list);
						listView.setAppendCount(1);
						listView.notifyDataSetChanged();
						//去掉没有更多数据的提示
						setNoCheckIn();
					}
				}
				//显示当前足迹数
				int footmarkCount = this.footmarkCount;
				this.footmarkCount = footmarkCount + (message.getListImageUrl()!=null ? message.getListImageUrl().size() : 0);
				setFootmarkCount(this.footmarkCount);
			}
		} else if (14 == resultCode) {    //登陆
			// Result-code forms of login, star, party, blog-share and share-dialog returns run the
			// same steps as the request-code cases above.
			showDialog(1010);
			setOnFinishListener(this);
		} else if (16 == resultCode) {    //注册
			showDialog(1000);
			setAddFavorite();
		} else if (15 == resultCode) {        //开派对返回结果
			gotoStartParty();
		} else if (19 == resultCode) {
			initSyncServiceInfo();
			shareMerchantToBlog();
		} else if(21 == resultCode) {
			initSyncServiceInfo();
			showShareDialog(isWXInstall, isBindWX, sinaSyncService, isBindSina, qqSyncService, isBindQQ);
		} else if(KEY_CHANGEACTIVITYITEMCUSEDCOUNT == resultCode) {
			//地图上拓展选择优惠卷    
			if(data!=null) {
				showDialog(1000);
				// The returned activity replaces the entry with the same id in place's activity
				// list, at the same index; without a match the list is unchanged.
				DXActivityItem activityItem = (DXActivityItem) data.getSerializableExtra("activity");
				ArrayList<DXActivityItem> listActivity = place.getListActivity();
				if(listActivity!=null&&activityItem!=null){
					int sz = listActivity.size();
					if(sz>0){
						for(int i=0; i<sz; i++){
							DXActivityItem item = listActivity.get(i);
							if(activityItem.getId().equals(item.getId())){
								listActivity.remove(item);
								listActivity.add(i, activityItem);
								if(DXLogUtil.DEBUG){
									DXLogUtil.v("地点详情页面的修改优惠");
								}
								break;
							}
						}
					}
				}
				dxHandler.sendEmptyMessage(5);
			}
		} else if(2012 == resultCode) {    //添加足迹
			showCommentView();
		} else if(REQUEST_CODE_ADD_OR_CANCEL_FAVORITE == resultCode) {
			sendAddOrCancelFavoriteDish();
		} else if(2013 == resultCode){
			if(requestCode == 2013){
				gotoApplyForCashBack();
			}
			
		}
	}
	
	/**
	 * 展示评论输入框
	 */
	private void showCommentView() {
		// Opens the comment bar and the keyboard. Send with text clears and closes the bar, then
		// posts the text as a reply to the row at adapter.posid (request type 8); empty text only
		// shows a toast.
		if(DXLogUtil.DEBUG)
			DXLogUtil.v("足迹强制登陆 --------------------------------------------------");
		((RelativeLayout) findViewById(R.id.comment_edit_layout)).setVisibility(View.VISIBLE);
		footCommentEditLayout.setVisibility(View.VISIBLE);
		
		InputMethodManager imm = (InputMethodManager) getSystemService(INPUT_METHOD_SERVICE);
		// toggleSoftInput brings the keyboard up when it is hidden, so the bar opens ready for
		// typing.
		imm.toggleSoftInput(0, InputMethodManager.HIDE_NOT_ALWAYS);
		final EditText editText = (EditText) findViewById(R.id.comment_input);
		Button sendButton = (Button) findViewById(R.id.send_comment);
		sendButton.setOnClickListener(new View.OnClickListener() {
			
			@Override
			public void onClick(View v) {
				String text = editText.getText().toString();
				// The send button's handler is replaced on each call, so only the latest one is
				// active.
				if(!StringUtils.isEmpty(text)){
					editText.setText("");
					((RelativeLayout) findViewById(R.id.comment_edit_layout)).setVisibility(View.GONE);
					InputMethodManager imm = (InputMethodManager) getSystemService(INPUT_METHOD_SERVICE);
					imm.hideSoftInputFromWindow(editText.getApplicationWindowToken(), 0);
					footCommentEditLayout.setVisibility(View.GONE);
					//发送评论数据
					if(adapter!=null){
						ArrayList<IPageList> dataList = adapter.getData();
						if(dataList!=null && dataList.size()>0){
							// posid is read when send is tapped, so the reply goes to the row last
							// chosen in the adapter.
							DXMessage message = (DXMessage) dataList.get(adapter.posid);
							if(message!=null){
								String messageID = message.getId();
								new NetWorkTask().execute(DXDealerDescribeActivity.this, Integer.valueOf(26), "feedBackFootprint", null);
								new ArroundNetWorkTask().execute(DXDealerDescribeActivity.this, Integer.valueOf(8),  
										messageID, text, dxHandler, new MessageComment() , new ArrayList<IPageList>());
							}
						}
					}
					
				}else{
					DXUtils.showToast(DXDealerDescribeActivity.this, R.string.str_not_comments);
				}
			}
		});
	}

	/*
	* 显示添加足点   没有更多数据后的状态
	*/
	private void setNoCheckIn() {
		// Puts the no-more footer under the list, but only once the comments header exists.
		if(footmarkHeaderView!=null) {
			showStatusFooterView(getString(R.string.str_not_more_content));
		}
	}
	
	/**
	 * Resumes downloads that onPause paused.
	 */
	@Override
	protected void onResume() {
		super.onResume();
		// When isUpdatePartyCount is set, the meeting count is raised once and the flag cleared.
		getDownloadImage().taskRestart();
		
		if(isUpdatePartyCount){
			//更新开派对的数量
			updatePatryCount();
			this.isUpdatePartyCount = false;
		}
	}
	
	/**
	 * Pauses downloads and closes the guide (which marks it seen) and the merchant detail dialog.
	 */
	@Override
	protected void onPause() {
		super.onPause();
		getDownloadImage().taskPause();
		dismissGuideWindow();
		dismissMerchantDetailDialog();
	}
	
	/**
	 * Drops references to the place, dialogs and strings, clears the upload image map held in the
	 * shared cache, stops downloads and unregisters the blog bind listener.
	 */
	@Override
	protected void onDestroy() {
		super.onDestroy();
		if(place!=null) {
			place = null;
		}
		if(phoneDialog!=null) {
			phoneDialog = null;
		}
		if(addresErrDialog!=null) {
			addresErrDialog = null;
		}
		if(mDXRecentlyViewed!=null) {
			mDXRecentlyViewed = null;
		}
		if(placeID!=null) {
			placeID = null;
		}
		if(latitude!=null) {
			latitude = null;
		}
		if(longitude!=null) {
			longitude = null;
		}
		if(currCityId!=null) {
			currCityId = null;
		}
		if(merchantId!=null){
			merchantId = null;
		}
		if(branchId!=null){
			branchId = null;
		}
		if(introductionView!=null){
			introductionView = null;
		}
		if(merchantInfoView!=null){
			merchantInfoView = null;
		}
		if(descriptionInfoView!=null){
			descriptionInfoView = null;
		}
		if(imageView!=null){
			imageView = null;
		}
		
		// The map lives in the shared cache, so it is emptied and the cache slot set to null.
		HashMap<String, DXUploadImage> map = cache.getUploadImageMap();
		if(map!=null){
			map.clear();
			cache.setUploadImageMap(null);
		}
		getDownloadImage().stopTask();
		unBindMicroBlogListener();
	}

	private void gotoStartParty() {
	}
	
	//直接发起拼桌赋值，不操作免费活动赋值
	private void updatePatryCount() {
		// Adds one to the place's meeting users and shows it in the comments header. Example: "4"
		// becomes "5"; an empty count leaves both unchanged.
		if (footmarkHeaderView != null) {
			String count = place.getMeetingUsers();
			if (!TextUtils.isEmpty(count)) {
				int countInt = Integer.parseInt(count);
				place.setMeetingUsers((countInt + 1) + "");
				TextView textView = (TextView) footmarkHeaderView.findViewById(R.id.meeting_users_count);
				textView.setVisibility(View.VISIBLE);
				String text = this.getResources().getString(R.string.str_meeting_users);
				textView.setText(String.format(text, countInt + 1));
			}
		}
	}

	@Override
	public void onAddImageFinish(Uri imageUri, Bitmap bitmap) {
		// A picked image goes to the clip screen first, at position 0, and comes back with
		// PICTURE_ROTATE_FOOTMARK; a null uri does nothing, whatever the bitmap.
		if (imageUri != null) {
			if (DXLogUtil.DEBUG) {
				DXLogUtil.e("=====裁剪====="+imageUri);
			}
			startActivityForResult(new Intent(this, ClipPictureActivity.class).putExtra("imageUrl", imageUri.toString()).putExtra("from", "DXDealerDescribeActivity").putExtra(PeripheryConstants.KEY_CURRENT_POSITION, 0),PICTURE_ROTATE_FOOTMARK);
		}
	}

	/**
	 * Turns the clicked dish's status into the request: "1" (liked) sends 2 to unlike, "2" sends 1
	 * to like. The choice is kept in operation and the id in dishID for the type 140 answer.
	 */
	private void sendAddOrCancelFavoriteDish() {
		if (setOnClickListenerDish != null) {
			
			dishID = setOnClickListenerDish.getId();
			
			int cases = 0;
			// A null favorite status would throw here; the row adapter attaches the click only for
			// non-empty statuses.
			if (setOnClickListenerDish.getFavoriteStatus().equals("1")) {
				cases = 2;
			} else if (setOnClickListenerDish.getFavoriteStatus().equals("2")) {
				cases = 1;
			}

			// Any status other than "1" or "2" sends no request.
			if (cases != 0) {
				operation = cases;
				
				List<String> tag = new ArrayList<String>();
				tag.add(setOnClickListenerDish.getFavoriteStatus());
				new NetWorkTask().execute(this, 26, "likePictureInDish", tag);

				new ArroundNetWorkTask().execute(this, 140, String.valueOf(setOnClickListenerDish.getId()), cases, dxHandler);
			}
		}
	}
	
	/**
	 * Sends request type 39 with the activity id, its merchant id ("-1" when empty), the phone
	 * (empty except for send-to-phone), dxHandler, the action type and the activity code (empty
	 * when missing). The type 39 answer reads actionType to interpret the result.
	 */
	private void useMyActivity(DXActivityItem activityItem, int activityType, String mobile) {
		String activityCode = activityItem.getCode();
		if(StringUtils.isEmpty(activityCode)){
			activityCode = "";
		}
		if(DXLogUtil.DEBUG){
			DXLogUtil.v("activityCode ==== "+ activityCode);
		}
		String merchantID = activityItem.getMerchantID();
		if(StringUtils.isEmpty(merchantID)){
			merchantID = "-1";
		}
		new PrivilegeNetWorkTask().execute(this, 39, activityItem.getId(), merchantID,
				mobile, dxHandler, activityType, activityCode);
	}

	//获取当前手机的指定类型号码
	private Cursor getPhoneByTypeAndContactId(String contactId, int type){
		// Queries the contacts provider's data/phones path for the rows of one contact with the
		// given phone type; the caller must close the cursor.
		Uri uri = Uri.parse("content://com.android.contacts");
		uri = Uri.withAppendedPath(uri, "data");
		uri = Uri.withAppendedPath(uri, "phones");
		return getContentResolver().query(uri, null, "contact_id = ? AND data2=?", new String[] { String.valueOf(contactId), String.valueOf(type) }, null);
	}
	
	/**
	 * Parent folder of the cache file dir when external storage exists, else the app files dir.
	 * Example: a cache dir "/a/b/c" gives "/a/b".
	 */
	private String getDXActivityCachePath(){
		String cache_dir = null;
		if (FileHelper.isSDcardExist()) {
			cache_dir = cache.getCacheFileDirPath();
			cache_dir = cache_dir.substring(0, cache_dir.lastIndexOf("/"));
		} else {
			cache_dir = FileHelper.getAppFilesDir(getApplicationContext());
		}
		return cache_dir;
	}
	
	/**
	 * Reads the cached activity page, removes the first entry with the same member activity id,
	 * puts the new item first and writes the page back, all on a new background thread.
	 */
	private void writeDXActivityCache(final DXActivityItem activityItem) {
		new Thread(new Runnable() {
			@Override
			public void run() {
				String path = getDXActivityCachePath();
				if(DXLogUtil.DEBUG){
					DXLogUtil.v("fileCachePath ===优惠详情=========  "+ path);
				}
				DXPage dxPageX = IMCacheUtils.readDXActivity(path);
				if (dxPageX == null) {
					dxPageX = new DXPage();
				}
				ArrayList<IPageList> iPageLists = dxPageX.getList();
				if(iPageLists == null){
					iPageLists = new ArrayList<IPageList>();
				}
				//每次刷新优惠缓存，前数据先清除，然后添加此活动到第一位
				if(iPageLists != null && iPageLists.size() > 0){
					//先移出后添加
					for (int i = 0; i < iPageLists.size(); i++) {
						// Null entries and entries without a member activity id are skipped and
						// never replaced.
						DXActivityItem fbi = (DXActivityItem) iPageLists.get(i);
						if(fbi == null){
							continue;
						}
						String oldActivityID = fbi.getMemberActivityId();
						if(StringUtils.isEmpty(oldActivityID)){
							continue;
						}
						// Only the first match is removed, so the cache holds the new item once at
						// the top.
						if(oldActivityID.equals(activityItem.getMemberActivityId())){
							iPageLists.remove(fbi);
							if(DXLogUtil.DEBUG){
								DXLogUtil.v("替换优惠缓存成功.");
							}
							break;
						}
					}
				}
				//添加此我的优惠到第一位
				iPageLists.add(0, activityItem);
				dxPageX.setList(iPageLists);
				 IMCacheUtils.writerDXActivity(dxPageX, path);
				 if(DXLogUtil.DEBUG){
						DXLogUtil.v("刷新优惠缓存成功.");
					}
			}
		}).start();
	}

	/**
	 * Runs after a login from the cash-back button. A member with a verified phone opens cash-back
	 * for the gallery item at currentID; otherwise the phone screen opens with request code 100,
	 * whose return opens cash-back.
	 */
	private void gotoApplyForCashBack() {
			//先验证当前手机号码是否可用
		DXMember dxMember = cache.getCurrentDxMember();
		// The current member is read from the cache without a null test, so a login is expected to
		// have finished.
		if(dxMember.isValidMobile()){
			//记录点击申请返现次数
			new NetWorkTask().execute(this, 26, "clickApplyReturnCash", null);
			if (currentID > -1 && currentID < galleryFlowAdapter.iPageLists.size()) {
				DXActivityItem activityItem = galleryFlowAdapter.iPageLists.get((int) currentID);
				if (activityItem != null) {
					startActivity(new Intent(this, ApplyForCashBack.class)
					.putExtra("activityID", activityItem.getId())
					.putExtra("from", activityItem.getCheckOutButton())
					.putExtra("feedBackText", activityItem.getFeedBackText())
					.putExtra("activityCode", activityItem.getCode())
					.putExtra("name", activityItem.getName())
					.putExtra("merchantName", activityItem.getMerchantName())
					.putExtra("merchantID", activityItem.getMerchantID()));
				}
			}
		}else{
			startActivityForResult(new Intent(this, ModifyPhoneActivity.class).putExtra("phone", "").putExtra("from", "applyForCash"), 100);
		}
	}

    /**
     * Adapter of the activity gallery. setData stores the list reference it is given, and the
     * activity edits that same list through iPageLists and currentID.
     */
    class GalleryFlowAdapter extends BaseAdapter {
        /**
         * Read and modified directly by the outer activity, by index currentID.
         */
        private List<DXActivityItem> iPageLists = null;

		public void setData(List<DXActivityItem> pageLists) {
			this.iPageLists = pageLists;
		}

		@Override
		public int getCount() {
			return iPageLists != null ? iPageLists.size() : 0;
		}

		@Override
		public Object getItem(int position) {
			if (iPageLists != null && iPageLists.size() > 0) {
				return iPageLists.get(position);
			}
			return null;
		}

		@Override
		public long getItemId(int position) {
			// The item id is the position, which is what currentID records when a card button is
			// tapped.
			return position;
		}

		/**
		 * Flips one gallery card between its front (mainLayout) and back (activityDetailLayout).
		 * The faces are swapped once the rotation passes its midpoint, and the listener then
		 * removes itself so the swap happens only once per flip.
		 */
		public class MyOnClickListener implements View.OnClickListener {

			private View convertView;
			private ViewHolder holder;

			public MyOnClickListener(View convertView, ViewHolder holder) {
				this.convertView = convertView;
				this.holder = holder;
			}

			public void onClick(View v) {
				// The rotation centre is half the width of the gallery's first child, or 0 when
				// the gallery is empty.
				float cX = 0.0f;
				if(galleryFlow != null && galleryFlow.getCount() > 0) {
					View firstChild = galleryFlow.getChildAt(0);
					cX = (float)firstChild.getWidth()/2;
				}
				final RotateAnimation rotateAnim = new RotateAnimation(cX, 0,
						false);
				rotateAnim
						.setInterpolatedTimeListener(new RotateAnimation.InterpolatedTimeListener() {

							public void interpolatedTime(float interpolatedTime) {
								// Showing the back face also sends a record; flipping to the front
								// sends none.
								if (interpolatedTime > 0.5f) {
									if (holder.activityDetailLayout
											.getVisibility() == View.GONE) {
										holder.activityDetailLayout
												.setVisibility(View.VISIBLE);
										holder.mainLayout
												.setVisibility(View.GONE);
										/*获取商户背面数据*/
										new NetWorkTask().execute(
												DXDealerDescribeActivity.this,
												Integer.valueOf(26), "watchBackOfActivityDetail", null);
									} else if (holder.mainLayout
											.getVisibility() == View.GONE) {
										holder.mainLayout
												.setVisibility(View.VISIBLE);
										holder.activityDetailLayout
												.setVisibility(View.GONE);
									}
									rotateAnim
											.setInterpolatedTimeListener(null);
								}
							}
						});
				// clearAnimation stops any unfinished flip before the new one starts, and
				// setFillAfter keeps the end pose.
				convertView.clearAnimation();
				rotateAnim.setFillAfter(true);
				convertView.startAnimation(rotateAnim);
			}
		}

        /**
         * Views of one gallery card, kept in its tag so a reused card skips the lookups.
         */
        class ViewHolder {
            RelativeLayout mainLayout;
            ImageView activityImageView;
            TextView shopNameTextView;
            View viewSelpView;
            TextView activityNameTextView;
            TextView activityTimeTextView;
            ImageView activityBigImageView;
            TextView activityCodeTextView;
            TextView activityUsedCountTextView;
            TextView statusTextView;
            TextView statusTipsTextView;
            LinearLayout statusLayout;
            ProgressBar progressBar;
            TextView sendMobileTextView;
            TextView collectTextView;
            LinearLayout img_infoLinearLayout;//说明区所在的线性布局
            ImageView imgInfoImageView;  //说明区的小图标
            ImageView activityBackImageView;
            View activityDetailLayout;
            TextView activityDetailTimeTextView; //活动大图上的时间
            TextView daysTextView; //剩余天数
            TextViewEllipseEndFixed useRuleTextView; //使用规则
            LinearLayout listItem; //适用商家的点击区域
            TextView subbranchMerchantTextView; //分店商家的TextView
            ImageView more_arr; //消费说明箭头图标
        }

        /**
         * Binds one activity card. A notice item shows only its image and a "details" link to its
         * content url; any other item shows merchant, image or name, status, dates, rules and
         * action buttons chosen by ruleType and status. Each call sends a click record, including
         * redraws.
         */
        @Override
        public View getView(final int position, View convertView, ViewGroup parent) {
            final ViewHolder holder;
            if (convertView == null) {
                holder = new ViewHolder();
                convertView = inflater.inflate(R.layout.activity_ui_item, null);
                holder.mainLayout = (RelativeLayout) convertView.findViewById(R.id.main_layout);
                holder.activityImageView = (ImageView) convertView.findViewById(R.id.activity_img_id);
                holder.shopNameTextView = (TextView) convertView.findViewById(R.id.shop_name);
                holder.viewSelpView = convertView.findViewById(R.id.view_selp);
                holder.activityNameTextView = (TextView) convertView.findViewById(R.id.activity_name);
                holder.activityCodeTextView = (TextView) convertView.findViewById(R.id.activity_code);
                holder.activityBigImageView = (ImageView) convertView.findViewById(R.id.activity_img);
                holder.activityTimeTextView = (TextView) convertView.findViewById(R.id.activity_time);
                holder.activityUsedCountTextView = (TextView) convertView.findViewById(R.id.activity_usedCount);
                holder.statusTextView = (TextView) convertView.findViewById(R.id.status_textview);
                holder.statusTipsTextView = (TextView) convertView.findViewById(R.id.status_tips);
                holder.statusLayout = (LinearLayout) convertView.findViewById(R.id.status_layout);
                holder.progressBar = (ProgressBar) convertView.findViewById(R.id.content_progress);
                holder.sendMobileTextView = (TextView) convertView.findViewById(R.id.send_mobile);
                holder.collectTextView = (TextView) convertView.findViewById(R.id.collect_tv);
                holder.img_infoLinearLayout = (LinearLayout) convertView.findViewById(R.id.img_info_layout);
                holder.imgInfoImageView = (ImageView) convertView.findViewById(R.id.img_info);
                holder.activityDetailLayout = convertView.findViewById(R.id.activity_detail_layout);
                holder.activityDetailTimeTextView = (TextView) convertView.findViewById(R.id.activity_time_tv);
                holder.daysTextView = (TextView) convertView.findViewById(R.id.days_tv);
                holder.useRuleTextView = (TextViewEllipseEndFixed) convertView.findViewById(R.id.use_rule_tv);
                holder.listItem = (LinearLayout) convertView.findViewById(R.id.list_item);
                holder.subbranchMerchantTextView = (TextView) convertView.findViewById(R.id.subbranch_merchant);
                holder.activityBackImageView = (ImageView) convertView.findViewById(R.id.activity_img_back);
                holder.more_arr = (ImageView) convertView.findViewById(R.id.more_arr);
                convertView.setTag(holder);
            } else {
                holder = (ViewHolder) convertView.getTag();
            }

            // This record goes out for every card drawn, so scrolling and redraws send it again.
            new NetWorkTask().execute(DXDealerDescribeActivity.this, 26, "clickActivityDetail", null);
            if (iPageLists != null) {
                final int length = iPageLists.size();
                if (length > 0) {
                    final DXActivityItem dxActivity = iPageLists.get(position);//当前对象

                    if(dxActivity != null ){
                    ViewGroup.LayoutParams imageViewLayoutParams = holder.activityBigImageView.getLayoutParams();  //大图的布局
                    if (imageViewLayoutParams != null) {
                        // The server height is read but then replaced: 110 on small screens
                        // (height at most 480 and width at most 320), else 150, and 100 for a
                        // taken item with status "5".
                        int height = dxActivity.getImageHigh();
                        if (DXLogUtil.DEBUG)
                            DXLogUtil.v("height =============  " + height);

                        if (DXUtils.SRCEEN_HIGHT <= 480 && DXUtils.getScreenWidth(DXDealerDescribeActivity.this) <= 320) {
                            height = 110;
                        } else {
                            height = 150;
                        }
                        if (!StringUtils.isEmpty(dxActivity.getStatus()) && dxActivity.getStatus().equals("5")) { //已领取
                            height = 100;
                        }
                        imageViewLayoutParams.height = height * 1;
                    }

                    ViewGroup.LayoutParams mainLayoutParams = holder.mainLayout.getLayoutParams();  //总布局RelativeLayout
                    if (mainLayoutParams != null) {
                        // Both faces are sized to 80% of the screen width; a 480 px wide screen
                        // gives 384.
                        float width = DXUtils.getScreenWidth(DXDealerDescribeActivity.this) * .8f;
                        mainLayoutParams.width = (int) width;
                        if (DXLogUtil.DEBUG) {
                            DXLogUtil.v("DXUtils.SRCEEN_WIDTH ==== " + width + "    width === " + width);
                            DXLogUtil.v("mainLayoutParams.width ==== " + mainLayoutParams.width);
                        }
                    }

                    ViewGroup.LayoutParams activityDetailLayoutParams = holder.activityDetailLayout.getLayoutParams();
                    if (activityDetailLayoutParams != null) {
                        float width = DXUtils.getScreenWidth(DXDealerDescribeActivity.this) * .8f;
                        activityDetailLayoutParams.width = (int) width;
                        if (DXLogUtil.DEBUG) {
                            DXLogUtil.v("DXUtils.SRCEEN_WIDTH ==== " + width + "    width === " + width);
                            DXLogUtil.v("activityDetailLayoutParams.width ==== " + activityDetailLayoutParams.width);
                        }
                    }

                    boolean isNotice = dxActivity.isNotice();
                    // A notice card hides the icon, description, back face, status area, divider,
                    // name, time and count, leaving the image and the "details" link.
                    if (isNotice) {
                        String name = dxActivity.getName(); //名称
                        if (!StringUtils.isEmpty(name)) {
                            holder.shopNameTextView.setText(name);
                            holder.shopNameTextView.setGravity(Gravity.CENTER);
                        }

                        final String url = dxActivity.getImage(); //图片url
                        if (DXLogUtil.DEBUG)
                            DXLogUtil.v("url =========说明是广告====//活动大图================= " + url);
                        if (StringUtils.isEmpty(url)) {
                            holder.activityBigImageView.setVisibility(View.INVISIBLE);
                        } else {
                            holder.activityBigImageView.setVisibility(View.VISIBLE);
                            getDownloadImage().addTask(url, holder.activityBigImageView);
                            holder.activityBigImageView.setOnClickListener(new LookBigPictrue(url));
                        }
                        holder.activityImageView.setVisibility(View.GONE);//隐藏左上角图标
                        holder.img_infoLinearLayout.setVisibility(View.INVISIBLE);  //说明区内容不可见
                        holder.activityDetailLayout.setVisibility(View.INVISIBLE); //隐藏时间栏
                        holder.statusLayout.setVisibility(View.GONE);  //领取布局不可见
                        holder.statusTipsTextView.setVisibility(View.GONE); //领取提示文字不可见
                        holder.viewSelpView.setVisibility(View.INVISIBLE); //隐藏分割线
                        holder.activityNameTextView.setVisibility(View.GONE); //隐藏活动名称
                        holder.activityTimeTextView.setVisibility(View.GONE); //隐藏领取时间
                        holder.activityUsedCountTextView.setVisibility(View.GONE); //隐藏领取使用次数
                        holder.statusTextView.setText("查看详情");  //查看详情
                        holder.statusTextView.setVisibility(View.VISIBLE);
                        holder.statusTextView.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(final View v) {
                                String urlString = dxActivity.getContentUrl(); //广告内容url
                                if (!StringUtils.isEmpty(urlString)) {
                                    Intent intent = new Intent();
                                    intent.putExtra("ad_url", urlString);
                                    ActivityNavigate.startActivity(DXDealerDescribeActivity.this, "com.gardavik.ui.other.DXAdActivity", intent);
                                    new NetWorkTask().execute(DXDealerDescribeActivity.this, 26, "enterLatestActivityDetail", null);
                                }
                            }
                        });
                    } else {
                        holder.activityImageView.setVisibility(View.VISIBLE); //商户图标
                        holder.img_infoLinearLayout.setVisibility(View.VISIBLE);
                        holder.statusTipsTextView.setVisibility(View.VISIBLE);
                        holder.activityNameTextView.setVisibility(View.VISIBLE);
                        // A notice card hides the back face as INVISIBLE; when the view is reused
                        // for a normal card it is set to GONE so the flip test, which checks for
                        // GONE, works.
                        if (holder.activityDetailLayout.getVisibility() == View.INVISIBLE) {
                            holder.activityDetailLayout.setVisibility(View.GONE);
                        }
                        String iconUrl = dxActivity.getIcon();
                        if (!StringUtils.isEmpty(iconUrl))
                            getDownloadImage().addTask(iconUrl, holder.activityImageView); //商户图标图片处理

                        final String merchantName = dxActivity.getMerchantName(); //商户名称
                        if (!StringUtils.isEmpty(merchantName)) {
                            holder.shopNameTextView.setText(merchantName);
                            holder.shopNameTextView.setVisibility(View.VISIBLE);
                        }

                        final String imgUrl = dxActivity.getImage(); //图片url
                        if (DXLogUtil.DEBUG)
                            DXLogUtil.v("imgUrl =====position=====" + position + "======>>>>>>>>>>>>> " + imgUrl);

                        // With an image the card shows it and hides name, code and time; without
                        // one it shows the name text and the divider.
                        if (!StringUtils.isEmpty(imgUrl)) {
                            holder.activityBigImageView.setVisibility(View.VISIBLE);
                            holder.activityBigImageView.setOnClickListener(new LookBigPictrue(imgUrl)); //查看大图
                            getDownloadImage().addTask(imgUrl, holder.activityBigImageView);//图片处理

                            holder.activityNameTextView.setVisibility(View.GONE); //活动名称不可见
                            holder.activityCodeTextView.setVisibility(View.GONE);//优惠码不可见
                            holder.activityTimeTextView.setVisibility(View.GONE); //领取时间
                        }else{
                            String activityName = dxActivity.getName(); //活动名称
                            if (!StringUtils.isEmpty(activityName)) {
                                holder.activityNameTextView.setText(activityName);
                                holder.activityNameTextView.setVisibility(View.VISIBLE);
                                holder.activityBigImageView.setVisibility(View.GONE);
                            }else{
                                holder.activityNameTextView.setText("");
                            }

                            holder.activityCodeTextView.setVisibility(View.GONE); //优惠码
                            holder.viewSelpView.setVisibility(View.VISIBLE); //中间明显的分割线
                        }

                        String status = dxActivity.getStatus();
                        if (DXLogUtil.DEBUG) DXLogUtil.v("status ==================  " + status);
                        if (!StringUtils.isEmpty(status)) {
                            // A taken item (status "5") with a barcode url shows the barcode, its
                            // code and name instead of the activity image.
                            if (status.equals("5")) { //已领取
                                String barCodeUrl = dxActivity.getBarCodeUrl();  //条形码图片url
                                if (!StringUtils.isEmpty(barCodeUrl)) {
                                    getDownloadImage().addTask(barCodeUrl, holder.activityBigImageView); //条形码图片处理
                                    holder.activityBigImageView.setOnClickListener(new LookBigPictrue(barCodeUrl));
                                    String code = dxActivity.getCode(); //优惠码
                                    if (!StringUtils.isEmpty(code)) {
                                        holder.activityCodeTextView.setText("优惠码 : " + code);
                                        holder.activityCodeTextView.setVisibility(View.VISIBLE);
                                    }

                                    String name = dxActivity.getName(); //活动名称
                                    if (!StringUtils.isEmpty(name)) {
                                        holder.activityNameTextView.setText(name);
                                        holder.activityNameTextView.setVisibility(View.VISIBLE);
                                        holder.activityNameTextView.setTextSize(16);
                                    }

                                    holder.viewSelpView.setVisibility(View.GONE);
                                }
                            }
                        }
                        // The tip above the action buttons is cleared when empty so a reused card
                        // does not keep an earlier item's text.
                        String ruleTypeTips = dxActivity.getRuleTypeTips(); //领取按钮上方的提示文字
                        if (!StringUtils.isEmpty(ruleTypeTips)) {
                            holder.statusTipsTextView.setText(ruleTypeTips);
                        }else{
                            holder.statusTipsTextView.setText("");
                        }

                        if (DXLogUtil.DEBUG) DXLogUtil.v("ruleTypeTips === " + ruleTypeTips + "position ==== " + position);

                        // Both the info icon and the back image flip the card.
                        holder.imgInfoImageView.setOnClickListener(new MyOnClickListener(convertView, holder));
                        holder.activityBackImageView.setOnClickListener(new MyOnClickListener(convertView, holder));

                        /***
                         * 活动有效期，格式化为 年.月.日
                         * **/
                        String startTime = dxActivity.getBeginDate(); // 开始时间
                        // The part before "T" is turned into year.month.day with leading zeros
                        // dropped; a date of the form yyyy-MM-dd with month 03 and day 05 gives
                        // yyyy.3.5.
                        if (!TextUtils.isEmpty(startTime)) {
                            int start = startTime.indexOf("T");
                            String startTimesub = startTime.substring(0, start);
                            String timeYear = startTimesub.substring(0, 4); // 获取年
                            String timeMonth = Integer.parseInt(startTimesub.substring(5, 7)) + ""; // 获取月
                            String timeDay = Integer.parseInt(startTimesub.substring(8, 10)) + ""; // 获取日
                            startTime = timeYear + "." + timeMonth + "." + timeDay;
                        }
                        String endTime = dxActivity.getEndDate();  //结束时间
                        if (!TextUtils.isEmpty(endTime)) {
                            int end = endTime.indexOf("T");
                            String endTimesub = endTime.substring(0, end);
                            String timeYear = endTimesub.substring(0, 4); // 获取年
                            String timeMonth = Integer.parseInt(endTimesub.substring(5, 7)) + ""; // 获取月
                            String timeDay = Integer.parseInt(endTimesub.substring(8, 10)) + ""; // 获取日
                            endTime = timeYear + "." + timeMonth + "." + timeDay;
                        }

                        /**
                         * 活动时间
                         */
                        holder.activityDetailTimeTextView.setText(startTime + " - " + endTime);

                        /**
                         * 剩余天数
                         */
                        String overplusDays = dxActivity.getOverplusDays();
                        // The remaining-days text is left as it was when the item has none.
                        if (!StringUtils.isEmpty(overplusDays)) {
                            holder.daysTextView.setText(overplusDays);
                        }

                        //消费说明
                        String description = dxActivity.getDescription();
                        if (!StringUtils.isEmpty(description)) {
                            holder.useRuleTextView.setText(description); //使用方式，和消费规则
                        }else{
                            holder.useRuleTextView.setText("");
                        }

                        // 消费说明过长时，点击可显示全文
                        if (!StringUtils.isEmpty(description)) {
                            holder.useRuleTextView.setText(description); //使用方式，和消费规则
                            // Descriptions over 40 characters show the arrow and open the full
                            // text in a dialog on tap; shorter ones hide the arrow.
                            if (description.length() > 40) {
                                holder.more_arr.setVisibility(View.VISIBLE);
                                holder.useRuleTextView.setOnClickListener(new DescriptionOnClickListener(description));
                            } else {
                                holder.more_arr.setVisibility(View.GONE);
                            }
                        } else {
                            holder.more_arr.setVisibility(View.GONE);
                            holder.useRuleTextView.setText("");
                        }

                        if (DXLogUtil.DEBUG) DXLogUtil.v("useDescription =============  " + description);

                        /** 适用商家 **/
                        int placeCount = dxActivity.getPlaceCount(); //分店商家数量
                        // More than one branch opens the branch list; exactly one shows the
                        // merchant name and opens this screen for that merchant id as placeID;
                        // zero sets neither text nor click.
                        if (placeCount > 1) {
                            holder.subbranchMerchantTextView.setText("适用商户( 共" + placeCount + "家 )");
                            holder.listItem.setOnClickListener(new OnClickListener() {

                                @Override
                                public void onClick(View v) {
                                    new NetWorkTask().execute(DXDealerDescribeActivity.this, 26, "clickPlaceListInActivityDetail", null);//分店商家
                                    startActivity(new Intent(DXDealerDescribeActivity.this, SubbranchListActivity.class).putExtra("activityID", dxActivity.getId()));
                                }
                            });
                        } else {
                            if (placeCount == 1) { //只有一个分店商家
                                holder.subbranchMerchantTextView.setText(merchantName); //分店名称
                                holder.listItem.setOnClickListener(new OnClickListener() {//商家
                                    @Override
                                    public void onClick(View v) {
                                        // The merchant id is passed as placeID, so the new screen
                                        // loads the place with that id.
                                        startActivity(new Intent(DXDealerDescribeActivity.this, DXDealerDescribeActivity.class).putExtra("placeID", dxActivity.getMerchantID()));
                                    }
                                });
                            }
                        }

                        if (!StringUtils.isEmpty(status) && status.equals("5")) {
                            holder.progressBar.setVisibility(View.GONE);
                            holder.activityTimeTextView.setVisibility(View.GONE);
                        }

                        final ViewHolder holder1 = holder;
                        final int ruleType = dxActivity.getRuleType();
                        if (DXLogUtil.DEBUG) DXLogUtil.v("ruleType ============= " + ruleType);

                        // Buttons by ruleType: 1 or 5 show send-to-phone and collect; 2 shows
                        // send-to-phone when taken, else a single take button; 3 changes nothing;
                        // 4 shows apply-for-cash-back and collect.
                        if (ruleType == 1 || ruleType == 5) {
                            holder.statusLayout.setVisibility(View.VISIBLE);
                            holder.statusTextView.setVisibility(View.GONE);
                            holder.sendMobileTextView.setVisibility(View.VISIBLE);
                            holder.collectTextView.setVisibility(View.VISIBLE);
                            holder.sendMobileTextView.setText("发到手机");
                            holder.collectTextView.setText("收藏");

                        } else if (ruleType == 2) {
                            holder.statusLayout.setVisibility(View.VISIBLE);
                            holder.collectTextView.setVisibility(View.GONE);
                            if (!StringUtils.isEmpty(status) && status.equals("5")) {
                                holder.statusTextView.setVisibility(View.GONE);
                                holder.sendMobileTextView.setText("发到手机");
                                holder.sendMobileTextView.setVisibility(View.VISIBLE);
                            } else {
                                holder.statusTextView.setVisibility(View.VISIBLE);
                                holder.statusTextView.setText("领取优惠");
                                holder.sendMobileTextView.setVisibility(View.GONE);
                                holder.statusLayout.setVisibility(View.GONE);
                            }
                        } else if (ruleType == 3) {
                        } else if (ruleType == 4) { //返利
                            holder.statusTextView.setVisibility(View.GONE);
                            holder.sendMobileTextView.setVisibility(View.VISIBLE);
                            holder.collectTextView.setVisibility(View.VISIBLE);
                            holder.sendMobileTextView.setText("申请返利");
                            holder.collectTextView.setText(R.string.str_btn_favorites);//收藏
                        }

                        String validDateDes = dxActivity.getValidDateDes();
                        // Rule 4 keeps the time line's space but hides it; the other rules show
                        // the validity text or clear it.
                        if (ruleType == 4) {
                            holder.activityTimeTextView.setVisibility(View.INVISIBLE);
                        } else {
                            if (!StringUtils.isEmpty(validDateDes)) {
                                holder.activityTimeTextView.setVisibility(View.VISIBLE);
                                holder.activityTimeTextView.setText(validDateDes);//有效期
                            }else{
                                holder.activityTimeTextView.setText("");
                            }
                        }

                        if (DXLogUtil.DEBUG) DXLogUtil.v("validDateDes === " + validDateDes);

                        holder.sendMobileTextView.setOnClickListener(new OnClickListener() {
                            public void onClick(View v) {
                                // Send-to-phone runs for rule 1 or a taken item, cash-back for
                                // rule 4; a rule 5 item that is not taken passes neither test and
                                // the tap does nothing.
                                if (ruleType == 1 || "5".equals(dxActivity.getStatus())) {
                                    String mobile = null;
                                    final DXMember dxMember = cache.getCurrentDxMember();  //用户
                                    if (dxMember != null)
                                        mobile = dxMember.getPhone();
                                    if (DXLogUtil.DEBUG)
                                        DXLogUtil.v("mobile == " + mobile + ",,, dxMember === " + dxMember);

                                    // The dialog view is kept in viewDailog so a contact pick can
                                    // fill it; the member's own phone, when known, is prefilled.
                                    viewDailog = inflater.inflate(R.layout.privilege_ticket_details_dialog, null); //弹出发送手机的对话框
                                    mobileEdit = (EditText) viewDailog.findViewById(R.id.privilege_ticket_details_dialog_edit); //手机号码输入文本框
                                    AlertDialog.Builder builder = new AlertDialog.Builder(DXDealerDescribeActivity.this);
                                    builder.setView(viewDailog);

                                    mobileEdit.requestFocus();
                                    mobileEdit.getSelectionEnd();

                                    final ImageView icon_pheon = (ImageView) viewDailog.findViewById(R.id.icon_pheon);

                                    icon_pheon.setOnClickListener(new View.OnClickListener() {
                                        @Override
                                        public void onClick(View v) {
                                            // The phone icon picks a contact while the field is
                                            // empty and clears the field when it has text.
                                            if (mobileEdit.getText().toString().trim().length() < 1) {
                                                Uri uri = Uri.withAppendedPath(Uri.parse("content://com.android.contacts"), "contacts");
                                                startActivityForResult(new Intent(Intent.ACTION_PICK, uri), PICK_CONTACT_MOBILE); //从联系人中选择号码
                                            }else{
                                                mobileEdit.setText("");
                                            }
                                        }
                                    });

                                    mobileEdit.addTextChangedListener(new TextWatcher() {

                                        @Override
                                        public void onTextChanged(CharSequence s, int start, int before, int count) {
                                            Drawable drawable;
                                            // The icon follows the text: a clear icon while there
                                            // is text, the phone icon when empty.
                                            if(s != null && s.length() > 0){
                                                drawable = getResources().getDrawable(R.drawable.icon_xa);
                                            }else{
                                                drawable = getResources().getDrawable(R.drawable.icon_blue_telephone);
                                            }
                                            icon_pheon.setImageDrawable(drawable);
                                        }

                                        @Override
                                        public void beforeTextChanged(CharSequence s, int start, int count, int after) {
                                        }

                                        @Override
                                        public void afterTextChanged(Editable s) {
                                        }
                                    });

                                    if(!StringUtils.isEmpty(mobile))
                                        mobileEdit.setText(mobile);

                                    mobileEdit.requestFocus();
                                    mobileEdit.getSelectionEnd();

                                    // The positive button is labelled cancel and the negative
                                    // button sends.
                                    builder.setPositiveButton("取消", new DialogInterface.OnClickListener() { //取消
                                        public void onClick(DialogInterface dialog, int which) {
                                            dialog.cancel();
                                            viewDailog = null;
                                        }
                                    });
                                    builder.setNegativeButton("发送", new DialogInterface.OnClickListener() {   //发送请求
                                        public void onClick(DialogInterface dialog, int which) {
                                            InputMethodManager imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
                                            imm.hideSoftInputFromWindow(mobileEdit.getWindowToken(), 0);
                                            String mobile = mobileEdit.getText().toString().trim();
                                            if (!StringUtils.isEmpty(mobile)) {
                                                // Accepts 11 digits starting with 13 and any digit,
                                                // 15 and any digit but 4, or 18 and 0 or 5 to 9.
                                                // Example: 13912345678 passes, 15412345678 and
                                                // 18112345678 fail.
                                                String regularExpression = "^((13[0-9])|(15[^4,\\D])|(18[0,5-9]))\\d{8}$";
                                                if (mobile.matches(regularExpression)) {
                                                    dialog.cancel();
                                                    viewDailog = null;
                                                    // The send path does not update currentID; the type
                                                    // 39 answer for action 2 only toasts and redraws, so
                                                    // it does not need the index.
                                                    actionType = 2;

                                                    useMyActivity(dxActivity, actionType, mobile);
                                                    holder1.collectTextView.setVisibility(View.GONE);
                                                    holder1.progressBar.setVisibility(View.VISIBLE);
                                                    holder1.statusTextView.setVisibility(View.GONE);
                                                    holder1.sendMobileTextView.setVisibility(View.GONE);
                                                } else {
                                                    DXUtils.showToast(DXDealerDescribeActivity.this, "请输入正确的手机号码");
                                                }
                                            } else {
                                                DXUtils.showToast(DXDealerDescribeActivity.this, "手机号不能空");
                                            }
                                        }
                                    });

                                    builder.create().show();

                                } else if (ruleType == 4) { // 返利

                                    // The cash-back path records currentID so a later login (2013)
                                    // or phone check (100) can find this card.
                                    currentID = galleryFlowAdapter.getItemId(position);   //position
                                    if (DXLogUtil.DEBUG)
                                        DXLogUtil.v("currentID ========//返利======>>>>>>  " + currentID + ",,,,,dxActivity.getMemberActivityId() === " + dxActivity.getMemberActivityId());

                                    if (isCheckMemberInfo()) {
                                        if (cache.getCurrentDxMember() != null) {
                                            DXMember currentMember = cache.getCurrentDxMember();
                                            if (DXLogUtil.DEBUG)
                                                DXLogUtil.v("currentMember.isValidMobile() ====手机号码验证====  " + currentMember.isValidMobile());
                                            // A verified phone opens cash-back at once; otherwise
                                            // the phone screen opens with request code 100.
                                            if (currentMember.isValidMobile()) { //手机号已经验证
                                                new NetWorkTask().execute(DXDealerDescribeActivity.this, 26, "clickApplyReturnCash", null); //申请返利
                                                startActivity(new Intent(DXDealerDescribeActivity.this, ApplyForCashBack.class).putExtra("activityID", dxActivity.getId()).putExtra("from", dxActivity.getCheckOutButton()).putExtra("feedBackText", dxActivity.getFeedBackText()).putExtra("activityCode", dxActivity.getCode()).putExtra("name", dxActivity.getName()).putExtra("merchantName", dxActivity.getMerchantName()).putExtra("merchantID", dxActivity.getMerchantID()));
                                            } else { //手机号码未经验证
                                                startActivityForResult(new Intent(DXDealerDescribeActivity.this, ModifyPhoneActivity.class).putExtra("phone", "").putExtra("from", "applyForCash"), 100); //申请返利
                                            }
                                        }

                                    } else {  //未登录用户，弹出登录框
                                        Intent intent = new Intent();
                                        intent.putExtra("requestCode", 2013);
                                        ActivityNavigate.startActivityForResult(DXDealerDescribeActivity.this, "com.gardavik.ui.user.DXLoginActivity", intent, 2013);
                                    }
                                }
                            }
                        });

                        // A succeeded item hides the collect button and the spinner.
                        if (dxActivity.isSucceed()) {
                            holder.collectTextView.setVisibility(View.GONE);
                            holder.progressBar.setVisibility(View.GONE);
                        }

                        //收藏
                        holder.collectTextView.setOnClickListener(new OnClickListener() {

                            @Override
                            public void onClick(View v) {
                                new NetWorkTask().execute(DXDealerDescribeActivity.this, 26, "clickFavoriteInActivityDetail", null);//收藏
                                holder1.collectTextView.setVisibility(View.GONE);
                                holder1.progressBar.setVisibility(View.VISIBLE);
                                holder1.statusTextView.setVisibility(View.GONE);
                                holder1.sendMobileTextView.setVisibility(View.GONE);

                                // currentID marks this card for the swap in the type 39 answer.
                                currentID = galleryFlowAdapter.getItemId(position);   //position
                                if (DXLogUtil.DEBUG)
                                    DXLogUtil.v("currentID ========//收藏======>>>>>>  " + currentID);
                                actionType = 3;
                                useMyActivity(dxActivity, actionType, "");
                            }
                        });

                        holder.statusTextView.setOnClickListener(new OnClickListener() { //领取
                            @Override
                            public void onClick(View v) {
                                holder1.progressBar.setVisibility(View.VISIBLE);
                                holder1.statusTextView.setVisibility(View.GONE);
                                holder1.statusLayout.setVisibility(View.VISIBLE);

                                currentID = galleryFlowAdapter.getItemId(position);  //position
                                if (DXLogUtil.DEBUG)
                                    DXLogUtil.v("currentID =======//领取======>>>>>>  " + currentID);
                                // Take: the type 39 answer replaces this card's item when its id
                                // still matches.
                                actionType = 1;
                                useMyActivity(dxActivity, actionType, "");

                            }
                        });

                        if (!StringUtils.isEmpty(status)) {
                            // Expired ("1") or used-up ("2") items show a disabled status label
                            // with the taken count, remove the status click and hide every action.
                            if (status.equals("1") || status.equals("2")) {
                                if (status.equals("2")) {
                                    holder.statusTextView.setText("已领光");
                                } else if (status.equals("1")) {
                                    holder.statusTextView.setText("已过期");
                                }

                                holder.activityUsedCountTextView.setVisibility(View.VISIBLE);
                                String useNum = String.valueOf(dxActivity.getUsedCount());
                                if (!StringUtils.isEmpty(useNum)) {
                                    holder.activityUsedCountTextView.setText("已有" + useNum + "人领取");
                                }

                                holder.statusLayout.setVisibility(View.GONE);
                                holder.collectTextView.setVisibility(View.GONE);
                                holder.progressBar.setVisibility(View.GONE);
                                holder.statusTextView.setVisibility(View.VISIBLE);
                                holder.statusTextView.setBackgroundResource(R.drawable.dialog_btn_bg);
                                holder.statusTextView.setOnClickListener(null);
                                holder.sendMobileTextView.setVisibility(View.GONE);
                            }
                        }
                    }
                }
                }
            }
            getDownloadImage().doTask();

            return convertView;
        }

        /**
         * Shows the full description in a dialog with one OK button.
         */
        class DescriptionOnClickListener implements OnClickListener { //消费说明显示全
            private String description;

            public DescriptionOnClickListener(String description) {
                this.description = description;
            }

            public void onClick(View v) {
                new AlertDialog.Builder(DXDealerDescribeActivity.this).setMessage(description).setNegativeButton(R.string.str_ok, new DialogInterface.OnClickListener() {
                    public void onClick(DialogInterface dialog, int whichButton) {
                        dialog.dismiss();
                    }
                }).create().show();
            }
        }

        /**
         * Opens the image preview for one url.
         */
        class LookBigPictrue implements OnClickListener { //点击活动查看大图
            private String url;

            public LookBigPictrue(String url) {
                this.url = url;
            }

            @Override
            public void onClick(final View v) {
                Intent intent = new Intent(DXDealerDescribeActivity.this, DXImagePreview.class);
                intent.putExtra(PeripheryConstants.KEY_IMAGEURI, url);
                // "from" is "barCodeUrl" for every image opened this way, barcode or not.
                intent.putExtra("from", "barCodeUrl");
                startActivity(intent);
            }
        }

    }

	/*
	 * <p>
	 * Title: DXDealerDescribeActivity
	 * </P>
	 * <p>
	 * Description:商户展示界面
	 * </p>
	 */
	/**
	 * 优惠活动Adapter
	 */
	private class MerchantActivityListAdapter extends BaseAdapter {

		/**
		 * Activity list data for the list-style layout; rows alternate background colours by
		 * position.
		 */
		public ArrayList<DXActivityItem> activityItems;

		public void setDataActivity(
				ArrayList<DXActivityItem> activityItems) {
			this.activityItems = activityItems;
		}

		public int getCount() {
			return activityItems != null ? activityItems.size() : 0;
		}

		public Object getItem(int position) {
			return activityItems != null ? activityItems.get(position) : null;
		}

		public long getItemId(int position) {
			return position;
		}

		public View getView(final int position, View convertView,
				ViewGroup parent) {
			ViewHolder holder;
			// Views are inflated once and then reused through the holder in the tag.
			if (convertView == null) {
				convertView = inflater.inflate(
						R.layout.merchant_discount_list_item, null);
				holder = new ViewHolder();
				holder.desView = (TextView) convertView
						.findViewById(R.id.discount_desc);
				holder.imageView = (ImageView) convertView
						.findViewById(R.id.discount_image);
				convertView.setTag(holder);
				// The background is chosen only when a row view is created, from that position; a
				// reused view keeps the colour it was made with.
				convertView.setBackgroundResource(getBackground(position));
			} else {
				holder = (ViewHolder) convertView.getTag();
			}

			DXActivityItem activityItem = activityItems.get(position);
			if (activityItem != null) {
				String description = activityItem.getName();
				holder.desView.setText(description);
			}
			String url = activityItem.getIcon();
			if (DXLogUtil.DEBUG) {
				DXLogUtil.e("position " + position + " url " + url);
			}
			if (!TextUtils.isEmpty(url)) {
				getDownloadImage().addTask(url, holder.imageView);
				getDownloadImage().taskRestart();
			}
			return convertView;
		}
		/**
		 * 奇偶行的背景色不一样
		 * @param position
		 * @return
		 */
		private int getBackground(int position) {
			// Even positions get merchant_image_bg and odd ones merchant_details_bg, so rows 0 and
			// 2 match and row 1 differs.
			return ((position % 2) == 0) ? R.color.merchant_image_bg
					: R.color.merchant_details_bg;
		}

		class ViewHolder {
			TextView desView;
			ImageView imageView;
		}
	}

	/**
	 * Adapter of the horizontal image strip; each cell shows a placeholder colour until the
	 * thumbnail download replaces it.
	 */
	private class MerchantImageAdapter extends BaseAdapter {

		private ArrayList<ImageUrl> listImageUrls;

		public MerchantImageAdapter(ArrayList<ImageUrl> listImageUrls) {
			this.listImageUrls = listImageUrls;
		}

		public int getCount() {
			return listImageUrls != null ? listImageUrls.size() : 0;
		}

		public Object getItem(int position) {
			return listImageUrls != null ? listImageUrls.get(position) : null;
		}

		public long getItemId(int position) {
			return position;
		}

		public View getView(int position, View convertView, ViewGroup parent) {
			if (DXLogUtil.DEBUG) {
				DXLogUtil.v("getView ==position== " + position);
			}
			ViewHolder holder;
			if (convertView == null) {
				convertView = inflater.inflate(
						R.layout.merchant_image_item, null);
				holder = new ViewHolder();
				holder.imageView = (ImageView) convertView
						.findViewById(R.id.image);
				convertView.setTag(holder);
			} else {
				holder = (ViewHolder) convertView.getTag();
			}
			ImageUrl imageUrl = listImageUrls.get(position);
			if (imageUrl != null) {
				String url = imageUrl.getThumbnail();
				if (DXLogUtil.DEBUG) {
					DXLogUtil.e("position " + position + "url "
						+ url);
				}
				// The placeholder is set before each download, so a reused cell does not show the
				// previous image meanwhile.
				holder.imageView.setImageResource(R.color.list_default_image);
				if (!TextUtils.isEmpty(url)) {
					getDownloadImage().addTask(url, holder.imageView);
					getDownloadImage().taskRestart();
				}

			}
			return convertView;
		}

		class ViewHolder {
			ImageView imageView;
		}
	}

	/**
	 * 人气菜部分
	 */
	private class RecommandDishAdapter extends BaseAdapter {
		/**
		 * Dish list of the featured tab; getData returns the same list object, so the type 140
		 * answer edits a dish in it and sets it back.
		 */
		private ArrayList<Dish> dishs;

		public void setData(ArrayList<Dish> dishs) {
			this.dishs = dishs;
		}
		public ArrayList<Dish> getData(){
			return dishs;
		}
		public int getCount() {
			return dishs != null ? dishs.size() : 0;
		}

		public Object getItem(int position) {
			return dishs != null ? dishs.get(position) : null;
		}

		public long getItemId(int position) {
			return position;
		}

		public View getView(final int position, View convertView,
				ViewGroup parent) {

			ViewHolder holder;
			if (convertView == null) {
				holder = new ViewHolder();
				convertView = inflater.inflate(
						R.layout.recommand_dish_listview_item, null);
				holder.imageView = (RoundedCornersImage) convertView
						.findViewById(R.id.recommend_image);
				holder.collectImageView = (ImageView) convertView.findViewById(R.id.collect_image);
				holder.pbCollect = (ProgressBar) convertView.findViewById(R.id.pb_collect);
				holder.nameTextView = (TextView) convertView
						.findViewById(R.id.name);
				holder.loveTextView = (TextView) convertView
						.findViewById(R.id.love);
				convertView.setTag(holder);
			} else {
				holder = (ViewHolder) convertView.getTag();
			}

			if (dishs != null && dishs.size() > 0) {

				Dish dish = dishs.get(position);
				if (dish != null) {
					// dish name
					String name = dish.getName();
					if (!TextUtils.isEmpty(name)) {
						holder.nameTextView.setText(name);
					} else {
						holder.nameTextView.setText("");
					}

					// love
					String collectnum = dish.getCollectnum();
					// The like line shows the count string plus the suffix, or "0" plus the suffix
					// when empty.
					if (!TextUtils.isEmpty(collectnum)) {
						holder.loveTextView.setText(collectnum + "人喜欢");
					} else {
						holder.loveTextView.setText("0人喜欢");
					}

					// collect
					final String favoriteStatus = dish.getFavoriteStatus();
					
					// Rows with an empty favorite status get no like handler and no icon change.
					if (!TextUtils.isEmpty(favoriteStatus)) {
						// The dish rides on the icon's tag, so a tap reads the dish bound to that
						// row when it is tapped.
						holder.collectImageView.setTag(dish);
						final ViewHolder holder1 = holder;
						holder.collectImageView.setOnClickListener(new View.OnClickListener() {

								@Override
								public void onClick(View v) {
									// isAddDishFavorite admits one like request at a time, and
									// only the type 140 answer opens it again. Logged out, the
									// dish and row are remembered and login opens with
									// REQUEST_CODE_ADD_OR_CANCEL_FAVORITE.
									if(isAddDishFavorite) {
										isAddDishFavorite = false;
										setOnClickListenerDish = (Dish)holder1.collectImageView.getTag();
										postion = position;
										//判断用户是否登陆过
										if(isCheckMemberInfo()) {
											collectImageView = holder1.collectImageView;
											collectImageView.setVisibility(View.GONE);
											pbCollect = holder1.pbCollect;
											pbCollect.setVisibility(View.VISIBLE);
											sendAddOrCancelFavoriteDish();
										} else {
											Intent loginIntent = new Intent();
											loginIntent.putExtra("requestCode", REQUEST_CODE_ADD_OR_CANCEL_FAVORITE);
											ActivityNavigate.startActivityForResult(DXDealerDescribeActivity.this
													, "com.gardavik.ui.user.DXLoginActivity", loginIntent, REQUEST_CODE_ADD_OR_CANCEL_FAVORITE);
										}
									}
								}
							});
						// "1" shows the liked icon place_collect_image, "2" shows
						// place_collect_image_favorite.
						if (favoriteStatus.equals("1")) {
							holder.collectImageView.setImageResource(R.drawable.place_collect_image);
						} else if (favoriteStatus.equals("2")) {
							holder.collectImageView.setImageResource(R.drawable.place_collect_image_favorite);
						}
					}

					// dish url
					String url = dish.getThumbnail();
					// The thumbnail is queued only when the dish has a url.
					if (!TextUtils.isEmpty(url)) {
						getDownloadImage().addTask(url, holder.imageView);
					}
				}
			}

			return convertView;
		}

		class ViewHolder {
			RoundedCornersImage imageView;
			ImageView collectImageView;
			ProgressBar pbCollect;
			TextView loveTextView;
			TextView nameTextView;
		}
	}

}
