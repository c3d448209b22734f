package com.gardavik.ui.periphery;

import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.InputMethodManager;
import android.widget.BaseAdapter;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.gardavik.R;
import com.gardavik.http.task.ArroundNetWorkTask;
import com.gardavik.http.task.NetWorkTask;
import com.gardavik.model.DXMessage;
import com.gardavik.model.DXPlace;
import com.gardavik.model.DXRecentlyViewed;
import com.gardavik.model.DXSyncService;
import com.gardavik.model.Dish;
import com.gardavik.model.RecommandDetail;
import com.gardavik.model.page.IPageList;
import com.gardavik.ui.DXActivity;
import com.gardavik.ui.DXImagePreview;
import com.gardavik.ui.adapter.FootprintAdapter;
import com.gardavik.ui.widget.CustomScrollView;
import com.gardavik.ui.widget.GalleryFlow;
import com.gardavik.ui.widget.LinearLayoutForListView;
import com.gardavik.ui.widget.TabLayout;
import com.gardavik.util.DXLogUtil;
import com.gardavik.util.DXUtils;
import com.gardavik.util.image.ImageUtil;
import com.gardavik.util.listener.IShareBindOnFinishListener;
import com.gardavik.util.listener.InsertionPictureOnFinishListener;

import java.util.ArrayList;

/**
 * Merchant detail screen with four tabs: details, discount, footmark list and recommended dishes.
 * The footmark list pages in as the scroll view reaches the bottom.
 */
public class DXDealerDescribeActivity extends DXActivity implements InsertionPictureOnFinishListener,
        DXActivity.IBindMicroBlogListener {

    private RelativeLayout mainLayout;
    private View merchantDetailView;
    LinearLayout tabLayout;
    private int moreMaxlines;
    private boolean isTop = false;
    private int total;

    private EditText mobileEdit;
    private TextView descriptionInfoView;
    private int cityId = -1;
	private boolean isMapLocation = true;
    private String placeID;
    private String latitude;
    private String longitude;
    private View viewDailog;
    private String currCityId;
    private int index = 1;
    private DXPlace place;
    private ImageView imageView;
    private DXRecentlyViewed mDXRecentlyViewed;
    private boolean isCurrenCity = true;
    
    /*
     * 分享到各个平台相关参数
     */
    private boolean isBindSina = false;
    private boolean isBindQQ = false;
    private boolean isBindWX = false;
    private String mBindSyncId = "";
    private String mSendBlogContent = "";
    private boolean isWXInstall = true;
    
    /*
     * 判断用户是否收藏了当前这家店
     */
    private boolean isfavorite = false;

    private TextView merchantInfoView;

    private boolean isLoadingDataPlace;


    /*
     * 同步服务对象
     */
    private DXSyncService sinaSyncService;
    private DXSyncService qqSyncService;

    private boolean isAddDishFavorite = true;
    
    private int footmarkCount = 0;

    private CustomScrollView scrollView;
    private boolean isScrollFling = false;
    private long mOnClickIntervalTime = 0;
    private boolean mOnClickState = true;
    private String merchantId;
    private String branchId;
    private boolean isUpdatePartyCount = false;

	boolean isAdd = false;

    private GalleryFlow galleryFlow;

    private TabLayout mTabLayout;
    private TextView introductionView;
    private FootprintAdapter adapter;
    private LinearLayoutForListView listView;

    private ArrayList<IPageList> pageLists;
    private View footmarkHeaderView;

    private long dishID;
    private Dish setOnClickListenerDish;
    private RecommandDishAdapter recommandDishAdapter;
    private LinearLayoutForListView recommendDishListView;

    private ProgressBar pbCollect;
    private ImageView collectImageView;

    private final int PICK_CONTACT_MOBILE = 10022;
    private final int PICK_ADAPTER_CONTACT_MOBILE = 1023;

    private int actionType = -1;

    private int KEY_CHANGEACTIVITYITEMCUSEDCOUNT = 2018;
    private final int REFRESHFAVORITECOLLECTNUM = 2015;


    private AlertDialog addresErrDialog;
    private Dialog phoneDialog;

    private final int CANCELFAVORITESUCCESSCODE = 2011;

    private boolean cancelFavoriteSuccess = false;
    
    private int operation = 0;
    private final int MERCHANT_DETAILS_ID = 20000;
    private final int MERCHANT_DISCOUNT_ID = 20001;
    private final int MERCHANT_FOOTMARK_ID = 20002;
    private final int MERCHANT_FEATURE_ID = 20003;
    private final int REQUEST_CODE_USE_COUPON = 2012;
    private final int REQUEST_CODE_USE_ACTIVITY_COUPON = 2013;
    private final int REQUEST_CODE_ADD_OR_CANCEL_FAVORITE = 2014;
    private final int MORE_MAX_LINES = 4;

    /**
     * Stays -1 until a page result sets it, so neither scroll paging nor the more button loads
     * anything before the first response.
     */
    private int totalPageCount = -1;
    /**
     * Page size sent with every footmark request.
     */
    private int size = 10;
    private GalleryFlowAdapter galleryFlowAdapter;

    private boolean isInitRecommendDishListData = false;
    private boolean isOnClickFavorite = true;
    private long currentID = -1;
    private String tag;
    
    private boolean isInitFootmarkListData = false;
    private boolean isFirstLoadingEnd = false;
    private boolean isRefreshFootmark = false;
    private int detailHeight = 0;
    
    private RelativeLayout footCommentEditLayout = null;
    private ViewGroup mDialogView = null;
    private boolean isDiscountFocus = false;
    
    private boolean isHasMore = false;
    
    private ProgressBar progressBar;
    private ImageView menuView;
    public final int PICTURE_ROTATE_FOOTMARK = 2050;
    private int postion = -1;
    private IShareBindOnFinishListener shareBindListener = null;

    private final Handler mHandler = new Handler();

    // 足迹列表点击，进入足迹详情
    public LinearLayoutForListView.OnItemClickListener listener = new LinearLayoutForListView.OnItemClickListener() {
        @Override
        public void onItemClick(BaseAdapter adapter, View view, int position, long id) {
            DXMessage dxMessage = (DXMessage) adapter.getItem(position);
            if (dxMessage != null) {
                startActivityForResult(new Intent(DXDealerDescribeActivity.this, FootmarkDetailActivity.class)
                        .putExtra("from", "DXDealerDescribeActivity")
                        .putExtra("message", dxMessage)
                        .putExtra("latitude", latitude)
                        .putExtra("longitude", longitude)
                        .putExtra("id", cache.getCurrentDxMember() != null ? cache.getCurrentDxMember().getId() : -1L), 111);
            }
        }
    };

    private CustomScrollView.OnScrollListener scrollListener = new CustomScrollView.OnScrollListener() {
        @Override
        public void onTop() {
        }

        @Override
        public void onScroll() {
            // Scrolling closes the footmark comment editor, its smiley panel and the soft keyboard
            // so the editor never floats over moving content.
            if (footCommentEditLayout != null && footCommentEditLayout.getVisibility() == View.VISIBLE) {
                footCommentEditLayout.setVisibility(View.GONE);
                footCommentEditLayout.findViewById(R.id.smiley_view).setVisibility(View.GONE);
                ((InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE)).hideSoftInputFromWindow(((EditText) findViewById(R.id.comment_input)).getApplicationWindowToken(), 0);// 隐藏输入法
            }
            // 滚动时暂停图片下载
            if (!isScrollFling) {
                isScrollFling = true;
                getDownloadImage().taskPause();
            }
        }

        @Override
        public void onIdle() {
            isScrollFling = false;
            getDownloadImage().taskRestart();
        }

        @Override
        public void onBottom() {
            // Bottom paging applies only while the footmark tab has focus, since the same listener
            // is attached for the discount tab too.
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

    final DXActivity.BtnMoreOnClickListener btnMoreOnClickListener = new DXActivity.BtnMoreOnClickListener() {
        @Override
        public void onClick(View v) {
            if (DXLogUtil.DEBUG) {
                DXLogUtil.e("\u624b\u52a8\u83b7\u53d6\u66f4\u591a index " + index + ", totalPageCount " + totalPageCount);
            }
            // Unlike scroll paging, this manual load checks only the page count: it skips both
            // isHasMore and the 3 second limit.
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
        mainLayout = (RelativeLayout) findViewById(R.id.bglayout);
        int resId = cache.getHomeBackgroundResId();
        // A positive resource id takes priority over the cached background drawable.
        if (resId > 0) {
            ImageUtil imageUtil = new ImageUtil(this);
            Drawable drawable = imageUtil.readBitmapResIdToDrawable(resId);
            mainLayout.setBackgroundDrawable(drawable);
        } else {
            mainLayout.setBackgroundDrawable(cache.getHomeBackground());
        }
        // The place detail view is recorded only when a place id is present; an empty or null id
        // records nothing.
        if (!TextUtils.isEmpty(placeID)) {
        	ArrayList<String> listTag = new ArrayList<String>();
        	listTag.add(placeID);
        	DXUtils.addAddRecord(this, "showPlaceDetail",listTag);
		}
        
        setDealerDescribeTitle();
        initNetPlace();
      
        footCommentEditLayout = (RelativeLayout) findViewById(R.id.edit_container_layout);
        // The comment editor starts hidden and is shown only on demand.
        footCommentEditLayout.setVisibility(View.GONE);
    }


    public void showGuideWindow() {
        if (mGuideWindow == null) {
            // The guide appears only when no guide window exists and the preference marks this as
            // the first visit to a place.
            if (pref.isFirstToPlace()) {
                // Posted to the title view so the popup is created after that view is attached,
                // because showAtLocation needs its window token.
                layout_title.post(new Runnable() {
                    @Override
                    public void run() {
                        mPopupView = inflater.inflate(R.layout.place_guide_layout, null);
                        mGuideWindow = new PopupWindow(mPopupView, ViewGroup.LayoutParams.FILL_PARENT, ViewGroup.LayoutParams.FILL_PARENT);
                        mGuideWindow.showAtLocation(layout_title, 0, 0, 0);
                        // A tap anywhere on the full screen overlay closes the guide.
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

    public void dismissGuideWindow() {
        if (mGuideWindow != null && mGuideWindow.isShowing()) {
            mGuideWindow.dismiss();
            // Clearing the reference lets isGuideWindowShown report false.
            mGuideWindow = null;
            destroyViewGroupAndGC((ViewGroup) mPopupView);
            // Clearing the first visit flag keeps the guide from showing again.
            pref.setFirstToPlace(false);
        }
    }

    public boolean isGuideWindowShown() {
        return mGuideWindow != null ? mGuideWindow.isShowing() : false;
    }

    private PopupWindow mGuideWindow = null;
    private View mPopupView = null;

    private void initFootmarkListData() {
        showLoadingFooterView();
        // Request type 59 asks for page index with size items per page; the result arrives through
        // dxHandler.
        new ArroundNetWorkTask().execute(this, 59,placeID,index,size,dxHandler,false);
    }

    private void initTab() {
        mTabLayout = (TabLayout) findViewById(R.id.tab_layout);
        mTabLayout.onCreateTabTitle(createTabTitle());
        final LinearLayout layout = (LinearLayout) findViewById(R.id.float_tab_title_bg_layout);
        mTabLayout.setOnFocusChangeListener(new TabLayout.IFocusChangeListener() {
            @Override
            public void OnFocusChange(int focusViewId) {
                switch (focusViewId) {
                    // The details tab turns on horizontal scrolling and removes the scroll
                    // listener, so paging and download pausing stop there.
                    case MERCHANT_DETAILS_ID:
                        if (scrollView != null) {
                            scrollView.setHasHorizontalScrollView(true);
                            scrollView.setOnScrollListener(null);
                        }
                        if (footCommentEditLayout != null) {
                            footCommentEditLayout.setVisibility(View.GONE);
                        }
                        // A refresh is owed when the discount tab was focused earlier; clearing
                        // the flag makes it happen once per return.
                        if (isDiscountFocus) {
                        	refreshMerchantDescLayout();
                        	isDiscountFocus = false;
						}
                        initSyncServiceInfo();
                        ((InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE)).hideSoftInputFromWindow(((EditText) findViewById(R.id.comment_input)).getApplicationWindowToken(), 0);// 隐藏输入法
                        break;
                    // The discount and footmark tabs attach the scroll listener and turn off
                    // horizontal scrolling so vertical scrolling drives paging.
                    case MERCHANT_DISCOUNT_ID:
                    	if (scrollView != null) {
                            scrollView.setHasHorizontalScrollView(false);
                            scrollView.setOnScrollListener(scrollListener);
                        }
                    	
                    	ArrayList<String> listTag = new ArrayList<String>();
                    	listTag.add(placeID);
                    	// "1" tags a discount tab click; the footmark tab uses "2".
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
                    	
                        // The first footmark page is requested only while the list has not been
                        // initialised, so switching back to the tab does not reload it.
                        if (!isInitFootmarkListData) {
                        	initFootmarkListData();
                        }
                        break;
                    case MERCHANT_FEATURE_ID:
                    	ArrayList<String> listTag3 = new ArrayList<String>();
                    	listTag3.add(placeID);
                    	DXUtils.addAddRecord(DXDealerDescribeActivity.this, "clickRecommendInPlaceDetail", listTag3);
                        // The dish list is bound only on the first focus of this tab. It needs
                        // place to be loaded, since it reads place's dish list.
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
                                        // A dish opens the image preview only if it has at least
                                        // one recommend detail; other dishes ignore the tap.
                                        if (details != null && details.size() > 0) {
                                            startActivity(new Intent(DXDealerDescribeActivity.this, DXImagePreview.class).putExtra("Dish", dish));
                                        }
                                    }
                                }
                            });
                            
                            // Starts image downloads for the newly bound dish rows.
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
}
