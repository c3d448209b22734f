/*
 * Shows one of four member ledgers, chosen by the DETAIL_TYPE intent extra: stored-value entries
 * with a total header, point entries, treasure items, or coupons with a code-redemption box.
 * onCreate reads the type, builds the views and a load footer for that type, then requestData
 * starts the first network fetch. Each response callback fills the shared mDatas list, sets
 * isFinish and the footer text, and attaches an adapter. An idle scroll at the bottom calls
 * requestDataNext, which appends the next page to the same list. A switch configuration fetched
 * for coupons and treasure toggles a migration banner, the coupon redeem button and the treasure
 * adapter, and finish returns the type's count or total to the caller.
 */
package com.melnevik.botao.ui.member;

import android.app.Activity;
import android.app.ProgressDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Color;
import android.net.Uri;
import android.os.Bundle;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.widget.AbsListView;
import android.widget.BaseAdapter;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;
import android.widget.Toast;

import com.gardavik.heloandroid.R;
import com.melnevik.botao.TrackingHelper;
import com.melnevik.botao.model.DataManager;
import com.melnevik.botao.model.ModelManager;
import com.melnevik.botao.model.entity.EntityWrapper;
import com.melnevik.botao.model.entity.MemberCouponsComparator;
import com.melnevik.botao.model.entity.MemberCouponsEntity;
import com.melnevik.botao.model.entity.MemberPointEntityWrapper;
import com.melnevik.botao.model.entity.MemberTalismanEntityWrapper;
import com.melnevik.botao.model.entity.MovementEntity;
import com.melnevik.botao.model.entity.StoreValueEntityWrapper;
import com.melnevik.botao.model.entity.StoreValueTotalWrapper;
import com.melnevik.botao.model.entity.SwitchConfigurationEntity;
import com.melnevik.botao.model.provider.Response;
import com.melnevik.botao.model.request.Paging;
import com.melnevik.botao.ui.movement.NewWebActivity;
import com.melnevik.botao.ui.view.BillDetailHeader;
import com.melnevik.botao.ui.view.ExtraListLoadFooter;
import com.melnevik.botao.ui.view.ListLoadFooter;
import com.melnevik.botao.ui.view.NavigationBar;
import com.melnevik.botao.ui.view.WaitProgressDialog;
import com.melnevik.botao.utils.StringUtil;
import com.melnevik.botao.utils.ThreadPoolUtils;
import com.melnevik.botao.utils.UIUitls;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class MineBillDetailActivity extends Activity{
    public static final String TAG = "MineBillDetailActivitytag";
    /**
     * The four type codes are the values read from the DETAIL_TYPE extra; any other value matches
     * no case in requestData, so no request is made and no title or footer is set.
     */
    public static final int BILL_DETAIL_TYPE_GOLD = 0;
    public static final int BILL_DETAIL_TYPE_INTEGRAL = 1;
    public static final int BILL_DETAIL_TYPE_TREASURE = 2;
    public static final int BILL_DETAIL_TYPE_COUPONS = 3;

    /**
     * Result-intent keys filled by finish; which one is set depends on detailType, and the points
     * type sets none.
     */
    public static final String RET_COUPON = "RET_COUPON";
    public static final String RET_STORE_VALUE = "RET_STORE_VALUE";
    public static final String RET_TREASURE = "RET_TREASURE";

    private LinearLayout contentView;
    private NavigationBar navBar;
    private ListView mListView;
    private BillDetailHeader headerView;
    private View updateView;
    private BaseAdapter mAdapter;
    private TextView migrateDirectionTv;
    private TextView downloadImmediatelyTv;
    private ListLoadFooter listFooter;
    private ExtraListLoadFooter extraListFooter;
    /**
     * Raw list shared by all types: replaced by the first response and appended to by
     * requestDataNext. Its size drives both the next page number and the counts returned in
     * finish.
     */
    private List mDatas;
    private Paging paging;
    /**
     * True once a page shorter than 20 arrives, or a first page longer than 20; requestDataNext
     * makes no further request while it is set.
     */
    private boolean isFinish;

    private int detailType = BILL_DETAIL_TYPE_GOLD;

    /**
     * mCoupon and mTreasure hold the sizes of the first coupon or treasure list, and mStoreValue
     * holds the total from retrieveStoreValueTotal; finish returns whichever matches detailType.
     */
    private int mCoupon;
    private double mStoreValue;
    private int mTreasure;
    private int mPoint;
    private LinearLayout mCouponConversionContainer;
    /**
     * Set only by a successful initSwitch response; initUpdateView reads it, so that method must
     * not run before it is set.
     */
    private SwitchConfigurationEntity switchConfiguration;
    //    加载dialog
    private ProgressDialog waitDialog;
    /**
     * Redeem button from the coupon box; it stays null for other types, which initUpdateView
     * checks before greying it.
     */
    View conversionBtn;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        setContentView(R.layout.activity_mine_gold);
        // preData must run first because initViews and initFooterViews branch on detailType.
        // Footers are added before requestData so the response callbacks find listFooter or
        // extraListFooter, and header and footer views are both in place before any adapter is
        // set.
        preData();
        initViews();
        initFooterViews();
        requestData();
    }

    private void preData(){
        // A missing extra defaults to 0, the stored-value type.
        detailType = getIntent().getIntExtra("DETAIL_TYPE",0);
    }


    /**
     * Pages are counted as 20 items, and that is the size sent; coupons ask for 200 at once, since
     * their page merges two lists. A first page of more than 20 items is treated as complete.
     */
    private void requestData(){
        paging = new Paging();
        paging.setPageSize(detailType == BILL_DETAIL_TYPE_COUPONS ? 200 : 20);
        // The cancel listener passes TAG to ThreadPoolUtils.cancelAll; the detail, coupon,
        // treasure and next-page requests use TAG, while the total and switch requests use their
        // own tags.
        waitDialog = WaitProgressDialog.show (this, "正在加载，请稍候...", true, 0, new DialogInterface.OnCancelListener() {
            @Override
            public void onCancel(DialogInterface dialog) {
                ThreadPoolUtils.cancelAll(TAG);
            }
        });

        switch (detailType){
            case BILL_DETAIL_TYPE_GOLD:
                // The stored-value type fires two requests side by side: the list request
                // dismisses the dialog, and the total request only fills the header.
                retrieveStoreValueDetail();
                retrieveStoreValueTotal();
                break;
            case BILL_DETAIL_TYPE_INTEGRAL:
                retrievePointDetail();
                break;
            case BILL_DETAIL_TYPE_TREASURE:
                retrieveTreasure();
                break;
            case BILL_DETAIL_TYPE_COUPONS:
                retrieveCoupon();
                // Coupons fetch the switch configuration at once, alongside the list, because it
                // only affects the redeem button built in initViews; treasure waits for its list
                // first (see retrieveTreasure).
                initSwitch();
                break;
        }
    }

    private void retrievePointDetail(){
        ModelManager.getInstance().getMemberAssets()
                .getMemberPointDetail(paging, new Response.Listener<MemberPointEntityWrapper>() {
                    @Override
                    public void onResponse(MemberPointEntityWrapper response) {
                        // The dialog is dismissed before the null checks, so a response without
                        // result or data leaves the list empty, with no footer and no empty view.
                        waitDialog.dismiss();

                        if (response.getResult() != null && response.getResult().getData() != null){
                            mDatas = response.getResult().getData();
                            if(mDatas.size()==0){
                                loadEmptyView();
                            }else {
                                // Footer state by first-page size: 7 items gives isFinish true and
                                // the end text; exactly 20 leaves isFinish false with the loading
                                // text, so a bottom scroll fetches page 2; an empty page went to
                                // loadEmptyView above.
                                if (mDatas.size() < 20) {
                                    isFinish = true;
                                    listFooter.setVisibility(View.VISIBLE);
                                    listFooter.setDone(R.string.list_load_end);
                                } else if(mDatas.size()==20) {
                                    isFinish = false;
                                    listFooter.setVisibility(View.VISIBLE);
                                    listFooter.setDone(R.string.list_load_loading);
                                }else {
                                    isFinish = true;
                                }
                                // The field mAdapter is what requestDataNext later notifies after
                                // appending a page.
                                mAdapter = new BillDetailAdapter<>(MineBillDetailActivity.this, mDatas);
                                mListView.setAdapter(mAdapter);
                            }
                        }
                    }
                }, new Response.ErrorListener() {
                    @Override
                    public void onErrorResponse(String errorStr) {
                        waitDialog.dismiss();
                        // Clearing isFinish here does not enable paging, because requestDataNext
                        // returns early while mDatas is still null.
                        isFinish = false;
                        listFooter.setVisibility(View.VISIBLE);
                        listFooter.setDone(R.string.list_load_failed);
                    }
                }, TAG);
    }

    private void retrieveCoupon(){
        ModelManager.getInstance().getMemberAssets().getMemberCoupons(paging,
                new Response.Listener<List<MemberCouponsEntity>>() {
                    @Override
                    public void onResponse(List<MemberCouponsEntity> response) {
                        waitDialog.dismiss();
                        // This listener gets the list directly. mCoupon records its size here, and
                        // later pages do not change it, so finish reports the first load's count.
                        if (response != null){
                            mDatas = response;
                            mCoupon = mDatas.size();
                            if(response.size()==0){
                                loadEmptyView();
                            }else {
                                // Coupon thresholds differ from the other types: fewer than 5 only
                                // hides the footer's loading block, 5 to 19 shows the end text,
                                // exactly 20 keeps paging open, and more than 20 shows the end
                                // text. For example, 150 coupons land in the last branch with
                                // isFinish true.
                                if (mDatas.size() < 5) {
                                    isFinish = true;
                                    extraListFooter.loadingBlock.setVisibility(View.GONE);
                                } else if (mDatas.size() < 20) {
                                    isFinish = true;
                                    extraListFooter.setVisibility(View.VISIBLE);
                                    extraListFooter.setDone(R.string.list_load_end);
                                } else if(mDatas.size()==20) {
                                    isFinish = false;
                                    extraListFooter.setVisibility(View.VISIBLE);
                                    extraListFooter.setDone(R.string.list_load_loading);
                                }else {
                                    isFinish = true;
                                    extraListFooter.setVisibility(View.VISIBLE);
                                    extraListFooter.setDone(R.string.list_load_end);
                                }
                                // The sort runs in place on the same list object as mDatas, so the
                                // adapter and later appends see the sorted order.
                                Collections.sort(response, new MemberCouponsComparator());
                                mAdapter = new MineCouponsAdpater(MineBillDetailActivity.this, response);
                                mListView.setAdapter(mAdapter);
                            }
                        }
                    }
                }, new Response.ErrorListener() {
                    @Override
                    public void onErrorResponse(String errorStr) {
                        waitDialog.dismiss();
                        // A failed coupon load only shows a toast; isFinish and the footer keep
                        // their values.
                        Toast.makeText(getApplicationContext(), errorStr, Toast.LENGTH_SHORT).show();
                    }
                }, TAG);
    }

    private void retrieveStoreValueDetail() {
        ModelManager.getInstance().getMemberAssets().getStoreValueDetail(paging,new Response.Listener<StoreValueEntityWrapper>() {
            @Override
            public void onResponse(StoreValueEntityWrapper response) {
                waitDialog.dismiss();
                if (response.getResult() != null && response.getResult().getData() != null){
                    mDatas = response.getResult().getData();
                    if(mDatas.size()==0){
                        loadEmptyView();
                    }else {
                        // Same page-size rules as the point list; the header total is filled
                        // separately by retrieveStoreValueTotal.
                        if (mDatas.size() < 20) {
                            isFinish = true;
                            listFooter.setVisibility(View.VISIBLE);
                            listFooter.setDone(R.string.list_load_end);
                        } else if(mDatas.size()==20) {
                            isFinish = false;
                            listFooter.setVisibility(View.VISIBLE);
                            listFooter.setDone(R.string.list_load_loading);
                        }else {
                            isFinish = true;
                        }
                        mAdapter = new BillDetailAdapter<>(MineBillDetailActivity.this, mDatas);
                        mListView.setAdapter(mAdapter);
                    }
                }
            }
        }, new Response.ErrorListener() {
            @Override
            public void onErrorResponse(String errorStr) {
                // A failure dismisses the dialog and shows the failed footer. The header keeps its
                // earlier total.
                waitDialog.dismiss();
                isFinish = false;
                listFooter.setVisibility(View.VISIBLE);
                listFooter.setDone(R.string.list_load_failed);
                Toast.makeText(getApplicationContext(), errorStr, Toast.LENGTH_SHORT).show();
            }
        }, MineBillDetailActivity.TAG);
    }

    private void retrieveStoreValueTotal() {
        // Runs only for the stored-value type, where initViews created headerView. It neither
        // dismisses nor depends on the wait dialog.
        ModelManager.getInstance().getMemberAssets().getTotalStoreValue(new Response.Listener<StoreValueTotalWrapper>() {
            @Override
            public void onResponse(StoreValueTotalWrapper response) {
                // Kept in mStoreValue so finish can return it even if the list request failed.
                mStoreValue = response.getResult();
                headerView.setCountVal(mStoreValue);
            }
        }, new Response.ErrorListener() {
            @Override
            public void onErrorResponse(String errorStr) {
                Toast.makeText(MineBillDetailActivity.this,errorStr,Toast.LENGTH_SHORT).show();
            }
        }, "TAG_STORE_VALUE_TOTAL");
    }

    private void retrieveTreasure(){
        // Treasure items come in one request with no paging argument, and this type gets no footer
        // or scroll listener, so requestDataNext is never reached for it.
        ModelManager.getInstance().getMemberAssets().getMemberTalismanDetail(
                new Response.Listener<MemberTalismanEntityWrapper>() {
                    @Override
                    public void onResponse(MemberTalismanEntityWrapper response) {
                        waitDialog.dismiss();
                        if (response.getResult() != null && response.getResult().getData() != null){
                            mDatas = response.getResult().getData();
                            mTreasure = mDatas.size();
                            if(mDatas.size()==0){
                                loadEmptyView();
                            }else {
                                MineTreasuredAdapter mAdapter = new MineTreasuredAdapter(
                                        MineBillDetailActivity.this, mDatas);
                                // The adapter must be attached before initSwitch, whose response
                                // casts mListView.getAdapter to MineTreasuredAdapter. The cast
                                // works because this type adds no header or footer, so ListView
                                // does not wrap the adapter. The adapter is kept only in a local
                                // variable.
                                mListView.setAdapter(mAdapter);
                                //获取开关
                                initSwitch();
                            }
                        }
                    }
                }, new Response.ErrorListener() {
                    @Override
                    public void onErrorResponse(String errorStr) {
                        // Errors only close the dialog; the list stays empty and mTreasure stays
                        // 0.
                        waitDialog.dismiss();
                    }
                }, TAG);
    }

    private void requestDataNext() {
        // Paging starts only after a first load has filled mDatas; before that, or after a failed
        // first load, there is nothing to page from.
        if (mDatas == null) {
            return;
        }
        int currentPage;
        // The current page is the item count rounded up to whole pages of 20: 40 items give page 2
        // and 45 give page 3, and the request asks for the page after that. The page is set even
        // when no request follows.
        if (mDatas.size() % 20 == 0) {
            currentPage = mDatas.size() / 20;
        } else {
            currentPage = mDatas.size() / 20 + 1;
        }
        paging.setPage(currentPage + 1);
        // Zero items or a finished list means no request. The stored-value and point branches
        // share listFooter, and coupons use extraListFooter.
        if (currentPage != 0 && !isFinish) {
            switch (detailType){
                case BILL_DETAIL_TYPE_GOLD:
                    ModelManager.getInstance().getMemberAssets().getStoreValueDetail(paging, new Response.Listener<StoreValueEntityWrapper>() {
                        @Override
                        public void onResponse(StoreValueEntityWrapper response) {
                            if (response.getResult() != null && response.getResult().getData() != null){
                                List<?> nextPageDatas = response.getResult().getData();
                                // A page of exactly 20 keeps paging open and a shorter one ends
                                // it; a page longer than 20 leaves isFinish and the footer
                                // unchanged.
                                if (nextPageDatas.size() < 20) {
                                    isFinish = true;
                                    listFooter.setDone(R.string.list_load_end);
                                } else if(nextPageDatas.size()==20) {
                                    isFinish = false;
                                    listFooter.setVisibility(View.VISIBLE);
                                    listFooter.setDone(R.string.list_load_loading);
                                }
                                // New items are copied into a fresh ArrayList and appended to
                                // mDatas, and then mAdapter is notified so the rows redraw.
                                mDatas.addAll(new ArrayList(nextPageDatas));
                                mAdapter.notifyDataSetChanged();
                            }
                        }
                    }, new Response.ErrorListener() {
                        @Override
                        public void onErrorResponse(String errorStr) {
                            // A failed page only changes the footer text. isFinish and mDatas are
                            // untouched, so a later bottom scroll computes and requests the same
                            // page again.
                            listFooter.setDone(R.string.list_load_failed);
                            Toast.makeText(getApplicationContext(), errorStr, Toast.LENGTH_SHORT).show();
                        }
                    }, MineBillDetailActivity.TAG);
                    break;
                case BILL_DETAIL_TYPE_INTEGRAL:
                    ModelManager.getInstance().getMemberAssets().getMemberPointDetail(paging, new Response.Listener<MemberPointEntityWrapper>() {
                        @Override
                        public void onResponse(MemberPointEntityWrapper response) {
                            if (response.getResult() != null && response.getResult().getData() != null){
                                List<?> nextPageDatas = response.getResult().getData();
                                if (nextPageDatas.size() < 20) {
                                    isFinish = true;
                                    listFooter.setDone(R.string.list_load_end);
                                } else if(nextPageDatas.size()==20) {
                                    isFinish = false;
                                    listFooter.setVisibility(View.VISIBLE);
                                    listFooter.setDone(R.string.list_load_loading);
                                }
                                mDatas.addAll(new ArrayList(nextPageDatas));
                                mAdapter.notifyDataSetChanged();
                            }
                        }
                    }, new Response.ErrorListener() {
                        @Override
                        public void onErrorResponse(String errorStr) {
                            listFooter.setDone(R.string.list_load_failed);
                            Toast.makeText(getApplicationContext(), errorStr, Toast.LENGTH_SHORT).show();
                        }
                    }, MineBillDetailActivity.TAG);
                    break;
                case BILL_DETAIL_TYPE_COUPONS:
                    ModelManager.getInstance().getMemberAssets().getMemberCoupons(paging,
                            new Response.Listener<List<MemberCouponsEntity>>() {
                                @Override
                                public void onResponse(List<MemberCouponsEntity> response) {
                                    if (response != null){
                                        if (response.size() < 20) {
                                            isFinish = true;
                                            extraListFooter.setDone(R.string.list_load_end);
                                        } else if(response.size()==20) {
                                            isFinish = false;
                                            extraListFooter.setVisibility(View.VISIBLE);
                                            extraListFooter.setDone(R.string.list_load_loading);
                                        }
                                        mDatas.addAll(new ArrayList<MemberCouponsEntity>(response));
                                        // The whole merged list is re-sorted after each append, so
                                        // new coupons interleave with earlier ones rather than
                                        // following them.
                                        Collections.sort(mDatas, new MemberCouponsComparator());
                                        mAdapter.notifyDataSetChanged();
                                    }
                                }
                            }, new Response.ErrorListener() {
                                @Override
                                public void onErrorResponse(String errorStr) {
                                    extraListFooter.setDone(R.string.list_load_failed);
                                    Toast.makeText(getApplicationContext(), errorStr, Toast.LENGTH_SHORT).show();
                                }
                            }, TAG);
                    break;
            }
        }
    }

    private void initViews() {
        contentView = (LinearLayout)findViewById(R.id.container);
        navBar = (NavigationBar)findViewById(R.id.v_navbar);
        mCouponConversionContainer = (LinearLayout)findViewById(R.id.container_coupons_conversion);
        mListView = (ListView)findViewById(R.id.v_listview);
        migrateDirectionTv = (TextView)findViewById(R.id.migrate_direction);
        navBar.setListener(new NavigationBar.Listener() {
            @Override
            public void onButtonClick(int button) {
                switch (button) {
                    case NavigationBar.LEFT_VIEW:
                        // Leaving goes through the overridden finish, so the result intent is set
                        // on this path too.
                        finish();
                        break;
                    // The right button only acts for treasure and coupons, where initViews shows
                    // it. Each opens a static page in NewWebActivity, described by a
                    // MovementEntity carrying a title.
                    case NavigationBar.RIGHT_VIEW: {
                        if (detailType == BILL_DETAIL_TYPE_TREASURE){
                            Intent intent = new Intent(MineBillDetailActivity.this,NewWebActivity.class);
                            MovementEntity ad = new MovementEntity();
                            ad.setName("法宝规则");
                            ad.setWapURL("http://appsale.example/static/members/fabao.html");
                            intent.putExtra("ARG_AD_OBJECT", ad);
                            intent.putExtra("ARG_IS_STATIC_PAGE", true);
                            startActivity(intent);
                        }
                        if (detailType == BILL_DETAIL_TYPE_COUPONS){
                            Intent intent = new Intent(MineBillDetailActivity.this,NewWebActivity.class);
                            MovementEntity ad = new MovementEntity();
                            ad.setName("使用说明");
                            ad.setWapURL("http://appsale.example/static/members/coupon.html");
                            intent.putExtra("ARG_AD_OBJECT", ad);
                            intent.putExtra("ARG_IS_STATIC_PAGE", true);
                            startActivity(intent);
                        }
                    }
                    break;
                }
            }
        });
        if (detailType == BILL_DETAIL_TYPE_GOLD){
            navBar.titleView.setText(R.string.title_mine_gold);
            // The header exists only for the stored-value type. It starts at 0 until
            // retrieveStoreValueTotal answers, and it is added before any adapter so the list
            // shows it.
            headerView = (BillDetailHeader) LayoutInflater.from(this).inflate(R.layout.header_bill_detail, mListView, false);
            headerView.setDetailType(0);
            headerView.setCountVal(0);
            mListView.setBackgroundColor(0xFFFFFFFF);
            mListView.addHeaderView(headerView);
        }else if (detailType == BILL_DETAIL_TYPE_INTEGRAL){
            navBar.titleView.setText(R.string.title_bill_integral);
        }else if (detailType == BILL_DETAIL_TYPE_TREASURE){
            navBar.titleView.setText(R.string.title_mine_treasure);
            migrateDirectionTv.setText(R.string.key_notice);
            navBar.showView(NavigationBar.RIGHT_VIEW);
            navBar.tv_right.setText("法宝规则");//相同布局，但是右侧文字不一样，在此实现个性化
        }else if (detailType ==BILL_DETAIL_TYPE_COUPONS){
            navBar.titleView.setText(R.string.title_mine_coupons);
            migrateDirectionTv.setText(R.string.coupons_notice);
            navBar.showView(NavigationBar.RIGHT_VIEW);
            navBar.tv_right.setText("使用说明");
            // Coupons drop the list divider and put the redeem box above the list.
            mListView.setDivider(null);
            initConversion();
        }
    }

    private void initSwitch(){
        ModelManager.getInstance().getApplication().getSwitch(new Response.Listener<SwitchConfigurationEntity>() {
            @Override
            public void onResponse(SwitchConfigurationEntity response) {
                // A null response is ignored, leaving the banner, the redeem button and the
                // treasure adapter as they were; errors are ignored as well.
                switchConfiguration = response;
                if (switchConfiguration != null) {
                    DataManager.getInstance().setSwitchConfiguration(switchConfiguration);
                    initUpdateView();
                }
            }
        }, new Response.ErrorListener() {
            @Override
            public void onErrorResponse(String errorStr) {
            }
        }, "GET_SWITCH");
    }

    private void initUpdateView(){
        updateView = findViewById(R.id.gold_migrate_view);
        // isDrainage alone decides whether the migration banner is shown.
        if (switchConfiguration.isDrainage()){
            updateView.setVisibility(View.VISIBLE);
        }else {
            updateView.setVisibility(View.GONE);
        }
        // The notice text opens the migration page. Its wording was set in initViews for treasure
        // and coupons.
        migrateDirectionTv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(MineBillDetailActivity.this,NewWebActivity.class);
                MovementEntity movement = new MovementEntity();
                movement.setName("会员迁移通知");
                movement.setWapURL("http://appsale.example/static/members/moveMessage.html");
                intent.putExtra("ARG_AD_OBJECT", movement);
                intent.putExtra("ARG_IS_STATIC_PAGE", true);
                startActivity(intent);
            }
        });
        downloadImmediatelyTv = (TextView)findViewById(R.id.download_immediately);
        downloadImmediatelyTv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The download link opens only when the configured URL is non-empty, through an
                // ACTION_VIEW intent.
                if (!StringUtil.isNull(switchConfiguration.getAndroidDownloadUrl())){
                    Intent intent = new Intent(Intent.ACTION_VIEW,
                            Uri.parse(switchConfiguration.getAndroidDownloadUrl()));
                    startActivity(intent);
                }
            }
        });
        // When exchange is off, the redeem button is greyed and its click listener removed. When
        // it is on, the listener set in initConversion stays, and nothing here restores a button
        // greyed earlier.
        if(detailType == BILL_DETAIL_TYPE_COUPONS && conversionBtn != null){
            if (!switchConfiguration.isCanExchangeCoupons()){
                conversionBtn.setBackgroundColor(getResources().getColor(R.color.grey));
                conversionBtn.setOnClickListener(null);
            }
        }
        else if (detailType == BILL_DETAIL_TYPE_TREASURE){
            // For treasure, the switch is handed to the list adapter and the rows are redrawn; see
            // retrieveTreasure for why the cast holds.
            MineTreasuredAdapter mdapter = (MineTreasuredAdapter)mListView.getAdapter();
            mdapter.setSwitchConfiguration(switchConfiguration);
            mdapter.notifyDataSetChanged();
        }
    }

    private void initFooterViews() {
        switch (detailType){
            case BILL_DETAIL_TYPE_COUPONS:
                // Coupons use a footer that can host extra views. It carries a footnote sized from
                // base_dp: padding 15, text 14 and line spacing 4.5 times that unit, so a base_dp
                // of 2px gives 30px padding and 28px text.
                extraListFooter = new ExtraListLoadFooter(this, null);
                TextView textView = new TextView(this);
                textView.setText(R.string.coupons_footnote);
                float basePadding = getResources().getDimension(R.dimen.base_dp);
                int padding = (int)(15*basePadding);
                textView.setPadding(padding,padding,padding,padding);
                textView.setTextSize(TypedValue.COMPLEX_UNIT_PX,14*basePadding);
                textView.setLineSpacing(4.5f*basePadding,1);
                textView.setTextColor(Color.rgb(0x66,0x66,0x66));
                extraListFooter.addMyView(textView);
                mListView.addFooterView(extraListFooter);
                mListView.setOnScrollListener(listScrollListener);
                break;

            // Stored-value and point lists share the plain load footer and the same scroll
            // listener.
            case BILL_DETAIL_TYPE_GOLD:
            case BILL_DETAIL_TYPE_INTEGRAL:
                 listFooter = new ListLoadFooter(this, null);
                mListView.addFooterView(listFooter);
                mListView.setOnScrollListener(listScrollListener);
                break;

            // Treasure gets no footer and no scroll listener, so it never pages.
            case BILL_DETAIL_TYPE_TREASURE:
                break;
        }

    }

    AbsListView.OnScrollListener listScrollListener = new AbsListView.OnScrollListener() {

        @Override
        public void onScrollStateChanged(AbsListView view, int scrollState) {
            // Only one of the two footers is ever created, and that picks the branch. getCount
            // includes header and footer rows, so the bottom test passes once the footer row is
            // visible, and a footer that is already loading blocks a second request.
            if (scrollState == SCROLL_STATE_IDLE) { //当停止滚动时
                if (listFooter != null){
                    if (view.getLastVisiblePosition() >= view.getCount() -1) { //判断滚动到底部
                        if(!listFooter.isLoading()) {
                            requestDataNext();
                        }
                    }
                }else if (extraListFooter != null){
                    if (view.getLastVisiblePosition() >= view.getCount() -1) { //判断滚动到底部
                        if(!extraListFooter.isLoading()) {
                            requestDataNext();
                        }
                    }
                }

            }
        }

        @Override
        public void onScroll(AbsListView view, int firstVisibleItem,
                             int visibleItemCount, int totalItemCount) {
        }
    };

    private void initConversion(){
        // The inflated redeem box goes into its own container above the list, not into the list
        // header.
        View view = LayoutInflater.from(this).inflate(R.layout.header_coupons_conversion, null, false);
        final EditText codeInputView = (EditText) view.findViewById(R.id.input_invite_code);
        conversionBtn = view.findViewById(R.id.conversion_btn);

        conversionBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                String code = codeInputView.getText().toString();
                // Blank or whitespace-only input is rejected with a toast before any request is
                // made.
                if(null == code || code.trim().equals("")){
                    UIUitls.toast(MineBillDetailActivity.this, "请输入邀请码！");
                    return;
                }

                // The text is sent untrimmed, as typed.
                requestConversion(codeInputView.getText().toString());
            }
        });
        mCouponConversionContainer.setVisibility(View.VISIBLE);
        mCouponConversionContainer.addView(view);
    }

    private void requestConversion(String inviteCode){
        waitDialog = WaitProgressDialog.show (this, "加载中，请稍后...", true, 0, null);
        // The member id comes from the credential held by DataManager.
        ModelManager.getInstance().getActivities().conversion(
                DataManager.getInstance().getCredentialEntity().getMember().getMemberId(), inviteCode,
                new Response.Listener<EntityWrapper>() {
                    @Override
                    public void onResponse(EntityWrapper response) {
                        waitDialog.dismiss();
                        UIUitls.toast(MineBillDetailActivity.this, response.getMessage());
                        // Message code 100 counts as success; any other code keeps the current
                        // list after showing the server's message.
                        if(response.getMsgCode() != 100){
                            return;
                        }

                        // On success the page is reset and retrieveCoupon reloads the whole list,
                        // replacing mDatas, mCoupon and the adapter, so the new coupon shows and
                        // finish reports the new count.
                        paging.setPage(0);
                        retrieveCoupon();
                    }
                }, new Response.ErrorListener() {
                    @Override
                    public void onErrorResponse(String errorStr) {
                        waitDialog.dismiss();
                        UIUitls.toast(MineBillDetailActivity.this, errorStr);
                    }
                });
    }

    protected void loadEmptyView() {
        // The empty view replaces every child of the container, not just the list, and the list is
        // hidden. All four types use the same icon and differ only in text.
        TextView tv = (TextView) LayoutInflater.from(this).inflate(R.layout.view_data_empty, null);
        mListView.setVisibility(View.GONE);
        contentView.removeAllViews();
        contentView.addView(tv);
        switch (detailType){
            case BILL_DETAIL_TYPE_GOLD:
                tv.setCompoundDrawablesWithIntrinsicBounds(0, R.drawable.icon_empty_bill, 0, 0);
                tv.setText(R.string.tips_no_data_store_gold);
                break;
            case BILL_DETAIL_TYPE_INTEGRAL:
                tv.setCompoundDrawablesWithIntrinsicBounds(0, R.drawable.icon_empty_bill, 0, 0);
                tv.setText(R.string.tips_no_data_integral);
                break;
            case BILL_DETAIL_TYPE_TREASURE:
                tv.setCompoundDrawablesWithIntrinsicBounds(0, R.drawable.icon_empty_bill, 0, 0);
                tv.setText(R.string.tips_no_data_treasured);
                break;
            case BILL_DETAIL_TYPE_COUPONS:
                tv.setCompoundDrawablesWithIntrinsicBounds(0, R.drawable.icon_empty_bill, 0, 0);
                tv.setText(R.string.tips_no_data_coupons);
                break;
        }
    }

    @Override
    public void finish() {
        // finish is overridden so every exit path, including the default back handling and the
        // navigation bar, returns RESULT_OK. The points type returns it with no extra.
        Intent data = new Intent();
        if (detailType == BILL_DETAIL_TYPE_COUPONS){
            data.putExtra(RET_COUPON, mCoupon);
        }else if(detailType == BILL_DETAIL_TYPE_GOLD){
            data.putExtra(RET_STORE_VALUE, mStoreValue);
        }else if (detailType == BILL_DETAIL_TYPE_TREASURE){
            data.putExtra(RET_TREASURE, mTreasure);
        }
        setResult(RESULT_OK,data);
        super.finish();

        // The exit animation is applied after super.finish.
        UIUitls.animSwitchActivity(new WeakReference<Activity>(this), 1);
    }

    /**
     * 页面跳转
     * @param mReference
     */
    public static void enterActivity(WeakReference<Activity> mReference, int detailType){
        // If the caller activity has already been collected, nothing is started.
        Activity mActivity = mReference.get();
        if(null == mActivity)
            return;

        Intent intent = new Intent(mActivity, MineBillDetailActivity.class);
        // preData reads this key, and its values are the BILL_DETAIL_TYPE constants.
        intent.putExtra("DETAIL_TYPE",detailType);
        mActivity.startActivity(intent);

        UIUitls.animSwitchActivity(mReference, UIUitls.ANIMMODE_PUSH_LEFT);
    }

    @Override
    protected void onResume() {
        // The window title copies the navigation bar title chosen in initViews, before tracking
        // starts.
        setTitle(navBar.titleView.getText());
        TrackingHelper.startActivity(this);
        super.onResume();
    }

    @Override
    protected void onPause() {
        // Tracking stops before the superclass pause runs.
        TrackingHelper.stopActivity(this);
        super.onPause();
    }
}
