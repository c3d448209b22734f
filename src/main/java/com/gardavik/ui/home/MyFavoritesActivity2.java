/*
 * Shows a member's collection in two tabs: a left list of favourite places and a right list of
 * favourite dishes. Building a tab view creates its PullToRefreshListView, adapter and
 * DownloadImage, then calls getNetData, which picks a request by currentTab (case 1 drives the
 * left views, case 4 the right ones). Network tasks report back through bindData with a tag that
 * says which list to fill or which removal to confirm. Long presses open a confirm dialog that
 * sends a removal request, and the shared scroll listener drives image loading and further page
 * requests. onResume and onPause restart or pause the current tab's image loader.
 */
package com.gardavik.ui.home;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AbsListView;
import android.widget.AdapterView;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.gardavik.R;
import com.gardavik.http.task.ArroundNetWorkTask;
import com.gardavik.http.task.HomeNetWorkTask;
import com.gardavik.http.task.IBindData;
import com.gardavik.http.task.NetWorkTask;
import com.gardavik.model.DXArrange;
import com.gardavik.model.DXPlace;
import com.gardavik.model.Dish;
import com.gardavik.model.FavoriteDish;
import com.gardavik.model.RecommandDetail;
import com.gardavik.model.page.DXPage;
import com.gardavik.model.page.IPageList;
import com.gardavik.navigate.ActivityNavigate;
import com.gardavik.ui.DXTabActivity;
import com.gardavik.ui.adapter.DXDealerFavouriteAdapter;
import com.gardavik.ui.widget.PullToRefreshListView;
import com.gardavik.util.DXLogUtil;
import com.gardavik.util.DXUtils;
import com.gardavik.util.image.DownloadImage;
import com.gardavik.util.string.StringUtils;

import java.util.ArrayList;
import java.util.Map;

/**
 * 首页 - 菜单item - 我的收藏页
 */
public class MyFavoritesActivity2 extends DXTabActivity implements IBindData {

    /**
     * Intent extra keys: KEY_MEMBERID names the member whose collection is loaded and is compared
     * with the logged-in member in onCreate, and KEY_MEMBERNICK supplies the title for other
     * members.
     */
    public static final String KEY_MEMBERID = "keyMemberId";
    public static final String KEY_MEMBERNICK = "keyMemberNick";

    /**
     * Compared with list counts in onScrollStateChanged before another page is requested;
     * rightTotal is the size of the last dish list bound under tag 139.
     */
    private int leftTotal;
    private int rightTotal;
    /** 当前可见的最后一项位置 */
    private int scroTotal;

    /** 右视图的当前页(默认第一页开始) */
    private int rightIndex = 1;
    /** 左视图的当前页(默认第一页开始) */
    private int leftIndex = 1;

    /** 左视图数据 bean */
    private ArrayList<IPageList> leftItems;
    /** 中视图数据 bean */
    private ArrayList<IPageList> centerItems;
    /** 右视图数据 bean */
    private ArrayList<IPageList> rightItems;
    private ArrayList<DXArrange> arrangs;

    /** 左视图拉刷新的listview */
    private PullToRefreshListView leftListView;
    /** 右视图拉刷新的listview */
    private PullToRefreshListView rightListView;

    /** 左视图数据分页bean */
    private DXPage leftPage;
    /** 中视图数据分页bean */
    private DXPage centerPage;
    /** 右视图数据分页bean */
    private DXPage rightPage;

    /**
     * lat and log come from intent extras in setCurrentFlag and are sent with each place-list
     * request and passed on to the dish detail screen.
     */
    private String lat;
    private String log;
    private int currCityId;
    /**
     * Id of the dish whose removal was last requested; the tag 140 branch of bindData uses it to
     * find the row to drop.
     */
    private long dishID;

    /** 左视图图片下载线程 */
    private DownloadImage leftLoadImage;
    /** 右视图图片下载线程 */
    private DownloadImage rightLoadImage;

    private DXDealerFavouriteAdapter leftAdapter;
    private DishAdapter rightAdapter;

    /**
     * Member whose collection is shown; sent with every list request.
     */
    private String memberFriendId;

    /**
     * favoriteDishListMap is the source read by initPageFavorite and getFavoriteDishListPage;
     * showData is cleared and released in onDestroy.
     */
    private ArrayList<Map<String, Object>> showData = new ArrayList<Map<String, Object>>();
    private ArrayList<Map<String, Object>> favoriteDishListMap = new ArrayList<Map<String, Object>>();

    /**用于避免首次加载完数据后再restart图片下载*/
    private boolean isLeftFirstLoadingEnd = false;
    /**用于避免首次加载完数据后再restart图片下载*/
    private boolean isRightFirstLoadingEnd = false;

    /**
     * Result codes checked in onActivityResult: the first updates one dish row in place, the
     * second reloads the current tab.
     */
    private final int REFRESHFAVORITECOLLECTNUM = 2015;
    private final int CANCELFAVORITESUCCESSCODE = 2011;

    /**
     * Dish list last bound under tag 139; the right adapter holds this same list through setData,
     * so removals in bindData and edits in onActivityResult show up after notifyDataSetChanged.
     */
    private ArrayList<IPageList> rightPageLists = null;
    private String nick = "";
    /**
     * Id of the place whose removal was confirmed on the left tab, set before the request is sent.
     */
    private String dxPlaceID = null;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mIsBackable = true;
        changeBackImage(R.drawable.search_arrow_left);
        hideNextBtn();
        // The logged-in member's id as a string, so it can be compared with the string id from the
        // intent.
        String memberId = String.valueOf(cache.getCurrentDxMember().getId());

        memberFriendId = this.getIntent().getStringExtra(KEY_MEMBERID);
        nick = getIntent().getStringExtra(KEY_MEMBERNICK);

        // KEY_MEMBERID must be present in the intent; getStringExtra returns null when it is
        // missing, and equals would then throw. A matching id shows the "my collection" title, and
        // any other id shows the member's nickname before "的收藏".
        if (memberFriendId.equals(memberId)) {
            setTopTitle(R.string.str_my_collect);
        } else {
            setTopTitle((nick != null ? nick : "") + "的收藏");
        }

        // The tabs are only shown when DXUtils.isAvailable returns true; otherwise the whole tab
        // layout is hidden and neither list is set up here.
        if (DXUtils.isAvailable(this)) {
            setLeftTabText("商户");
            setRightTabText("特色");

            showTabLayout();
            hideCenterTabs();
            setCurrentTab(TAB_LEFT);
            isShowNext();
        } else {
            hideTabLayout();
        }
    }

    /**
     * Center tabs are hidden in onCreate, so they supply no view.
     */
    @Override
    protected View getRefreshLCenterTabView() {
        return null;
    }

    @Override
    protected View getRefreshRightTabView() {
        return initRightView();
    }

    /**
     * Builds the right tab as a vertical layout holding the dish list. The image loader and
     * adapter are created only on the first call and kept afterwards; the method ends with
     * getNetData, whose request depends on currentTab at that moment.
     */
    public View initRightView() {

        if (rightLoadImage == null)
            rightLoadImage = new DownloadImage();

        LinearLayout rightView = new LinearLayout(this);
        rightView.setOrientation(LinearLayout.VERTICAL);

        // 右视图 的 列表
        rightListView = new PullToRefreshListView(this);
        // A cache colour hint of 0 is transparent, which stops the list background turning solid
        // while it scrolls.
        rightListView.setCacheColorHint(0);
        rightListView.setDivider(this.getResources().getDrawable(R.drawable.separator));

        // 下划时加载显示数据
        rightListView.addFooterView(rightProgressView);
        rightListView.setOnScrollListener(onScrollListener);

        // setAdapter is only called together with creating the adapter, on the first call.
        if (rightAdapter == null) {
            rightAdapter = new DishAdapter(this, rightLoadImage);
            rightListView.setAdapter(rightAdapter);
        }

        rightListView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // getItemAtPosition counts the footer row, so the cast needs the adapter to hold
                // Dish items and returns null on the footer.
                Dish dish = (Dish) parent.getItemAtPosition(position);

                ArrayList<RecommandDetail> details = dish != null ? dish.getListRecommandDetail() : null;

                /*如果商品被删除应该提示*/
                if (dish != null && details != null && details.size() > 0) {
                    Intent intent = new Intent();
                    Bundle b = new Bundle();
                    b.putSerializable("Dish", dish);


                    b.putString("latitude", lat);
                    b.putString("longitude", log);
                    b.putString("currCityId", String.valueOf(currCityId));
                    b.putString("from", "MyFavoritesActivity");

                    intent.putExtras(b);
                    // Started with request code 0; what the screen returns is handled in
                    // onActivityResult by result code.
                    ActivityNavigate.startActivityForResult(MyFavoritesActivity2.this, "com.gardavik.ui.periphery.RecommendDetailActivity", intent, 0);
                } else {
                    DXUtils.showToast(getApplicationContext(), "这条数据已经被删除!");
                }
            }
        });
        //删除推荐菜
        rightListView.setOnItemLongClickListener(new AdapterView.OnItemLongClickListener() {
            @Override
            public boolean onItemLongClick(AdapterView<?> parent, View view, final int position, long id) {
                final Dish dish = (Dish) parent.getItemAtPosition(position);
                // Returning false for a null row (such as the footer) leaves the long press
                // unconsumed.
                if (dish == null) {
                    return false;
                }
                AlertDialog.Builder builder = new AlertDialog.Builder(MyFavoritesActivity2.this);
                builder.setTitle("您确定是否删除").setPositiveButton(R.string.str_ok, new DialogInterface.OnClickListener() {
                    public void onClick(DialogInterface dialog, int which) {

                        // Shows the progress dialog and sends the removal; the outcome arrives in
                        // bindData as tag 140.
                        cancelRightFavourtieDish(dish);
                        dialog.dismiss();
                    }
                }).setNegativeButton(R.string.str_cancel, new DialogInterface.OnClickListener() {
                    public void onClick(DialogInterface dialog, int whichButton) {
                        dialog.dismiss();
                    }
                });
                builder.create().show();
                // Returning true consumes the long press so no item click follows it.
                return true;
            }
        });

        rightView.addView(rightListView, layoutParams);
        // Loads data for whichever tab is current, so the list fills after this view is returned.
        getNetData();
        return rightView;
    }

    /**
     * Builds the left tab like initRightView, but the place adapter starts with an empty leftItems
     * list so it has data before the first response arrives.
     */
    public View initLeftView() {

        if (leftLoadImage == null)
            leftLoadImage = new DownloadImage();

        LinearLayout leftView = new LinearLayout(this);
        leftView.setOrientation(LinearLayout.VERTICAL);

        // 左视图 的 列表
        leftListView = new PullToRefreshListView(this);
        leftListView.setCacheColorHint(0);
        leftListView.setDivider(this.getResources().getDrawable(R.drawable.separator));

        // 下划时加载显示数据
        leftListView.addFooterView(leftProgressView);
        leftListView.setOnScrollListener(onScrollListener);

        if (leftAdapter == null) {
            leftAdapter = new DXDealerFavouriteAdapter(this, leftLoadImage);
            if (leftItems == null) {
                leftItems = new ArrayList<IPageList>();
            }
            leftAdapter.setData(leftItems);
            leftListView.setAdapter(leftAdapter);
        }

        // Taps open the place detail screen; long presses below ask before removing the place.
        leftListView.setOnItemClickListener(leftItemOnclick);
        leftListView.setOnItemLongClickListener(new AdapterView.OnItemLongClickListener() {
            @Override
            public boolean onItemLongClick(AdapterView<?> parent, View view, int position, long id) {
                // The cast needs the left adapter to hold DXPlace items; the footer row yields
                // null and is not consumed.
                final DXPlace item = (DXPlace) parent.getItemAtPosition(position);
                if (item == null) {
                    return false;
                }
                AlertDialog.Builder builder = new AlertDialog.Builder(MyFavoritesActivity2.this);
                builder.setTitle("您确定是否删除").setPositiveButton(R.string.str_ok, new DialogInterface.OnClickListener() {
                    public void onClick(DialogInterface dialog, int which) {

                        // Recorded before the request so a later result can be matched to the
                        // removed place.
                        dxPlaceID = item.getId();
                        cancelLeftFavorite(item);

                        dialog.dismiss();
                    }
                }).setNegativeButton(R.string.str_cancel, new DialogInterface.OnClickListener() {
                    public void onClick(DialogInterface dialog, int whichButton) {
                        dialog.dismiss();
                    }
                });
                builder.create().show();
                return true;
            }
        });
        leftView.addView(leftListView, layoutParams);

        getNetData();
        return leftView;
    }

    /**
     * Shows progress dialog 1000 and sends the removal for the place id under tag 124. A Boolean
     * true result in bindData reloads the whole place list; false shows a failure toast.
     */
    public void cancelLeftFavorite(DXPlace item) {

        showDialog(1000);
        new ArroundNetWorkTask().execute(this, Integer.valueOf(124), item.getId(), Integer.valueOf(2), dxHandler);
    }

    /**
     * Stores the dish id first, because the tag 140 result carries no id and bindData matches the
     * row by dishID.
     */
    public void cancelRightFavourtieDish(Dish dish) {
        showDialog(1000);
        dishID = dish.getId();//删除菜id
        new ArroundNetWorkTask().execute(this, Integer.valueOf(140), String.valueOf(dish.getId()), Integer.valueOf(2), dxHandler);
    }

    @Override
    protected View getRefreshRCenterTabView() {
        return null;
    }

    @Override
    protected View getRefreshLeftTabView() {
        return initLeftView();
    }

    /**
     * The tab data and refresh hooks below are left empty; list data is loaded from the view
     * builders and getNetData instead.
     */
    @Override
    protected void initLCenterTabData() {

    }

    @Override
    protected void initLeftTabData() {

    }

    @Override
    protected void initRCenterTabData() {

    }

    @Override
    protected void initRightTabData() {
    }

    @Override
    protected void refreshLCenterTabView() {

    }
    @Override
    protected void refreshRightTabView() {

    }
    @Override
    protected void refreshRCenterTabView() {

    }
    /**
     * Only sends the tag 26 request with "checkMyPlaceFavourite"; the place list itself is not
     * reloaded here.
     */
    @Override
    protected void refreshLeftTabView() {
        //需要刷新喜爱的地点库
        new NetWorkTask().execute(this, Integer.valueOf(26), "checkMyPlaceFavourite", null);
        isShowNext();
    }

    @Override
    protected void back() {
        this.finish();
    }

    /**
     * Sends the same requests as getNetData, but asks for 10 dishes per page instead of 50.
     * isShowNext hides the next button on both tabs.
     */
    @Override
    protected void next() {
        showTitleProgress();
        hideNextBtn();
        switch (currentTab) {
            case 1:
                showLeftLoadingFooterView();
                new HomeNetWorkTask().execute(this, Integer.valueOf(125), memberFriendId, dxHandler, lat, log);
                //需要刷新喜爱的地点库
                new NetWorkTask().execute(this, Integer.valueOf(26), "checkMyPlaceFavourite", null);
                break;
            case 4:
                showRightLoadingFooterView();
                new ArroundNetWorkTask().execute(this, Integer.valueOf(139), memberFriendId, String.valueOf(rightIndex), String.valueOf(10), dxHandler);
                //需要刷新喜爱的菜
                new NetWorkTask().execute(this, Integer.valueOf(26), "checkMyDishFavourite", null);
                break;
            default:
                break;
        }
    }

    @Override
    protected void setCurrentFlag() {
        super.setCurrentFlag();
        // Read after the base call; either value is null when its extra is absent, and is then
        // passed on as null.
        lat = this.getIntent().getStringExtra("latitude");
        log = this.getIntent().getStringExtra("longitude");
    }

    /**
     * Dispatches the list request for the current tab. The dish request sends rightIndex as the
     * page number and 50 as the page size; the place request sends no page number. Each branch
     * also sends a tag 26 check request.
     */
    private void getNetData() {
        switch (currentTab) {
            case 1:
                showLeftLoadingFooterView();
                new HomeNetWorkTask().execute(this, Integer.valueOf(125), memberFriendId, dxHandler, lat, log);
                //需要刷新喜爱的地点库
                new NetWorkTask().execute(this, Integer.valueOf(26), "checkMyPlaceFavourite", null);
                break;
            case 4:
                showRightLoadingFooterView();
                new ArroundNetWorkTask().execute(this, Integer.valueOf(139), memberFriendId, String.valueOf(rightIndex), String.valueOf(50), dxHandler);
                //需要刷新喜爱的菜
                new NetWorkTask().execute(this, Integer.valueOf(26), "checkMyDishFavourite", null);
                break;
            default:
                break;
        }
    }

    /**
     * Receives every task result. It returns at once if the activity is destroyed, otherwise calls
     * the base handler and then branches on tag: 139 fills dishes, 125 fills places, 124 and 140
     * confirm removals. Message 5 is sent to dxHandler after each handled result.
     */
    @Override
    public void bindData(int tag, Object object) {
        if (super.hasDetroy())
            return;
        super.bindData(tag, object);
        if (tag == 139) {// 右视图数据
            // A null or non-page result, on the first load or a later page, just shows the "no
            // more content" footer.
            if (object == null || !(object instanceof DXPage)) {
                //没有获取到数据或者获取到数据，在加载更多的时候没有数据了
                showRightStatusFooterView(getString(R.string.str_not_more_content));
            } else {
                DXPage pageList = (DXPage) object;

                // A fresh list is built from each page; when it is empty the adapter keeps the
                // rows it already had.
                rightPageLists = new ArrayList<IPageList>();
                if (pageList != null && pageList.getList() != null && pageList.getList().size() > 0) {
                    rightPageLists.addAll(pageList.getList());
                }
                if (rightAdapter != null && rightPageLists.size() > 0) {
                    // rightTotal becomes this page's size, e.g. 50 dishes gives 50, which the
                    // scroll listener compares with the list count.
                    rightTotal = rightPageLists.size();
                    rightAdapter.setData(rightPageLists);
                    rightAdapter.notifyDataSetChanged();
                }
                showRightStatusFooterView(getString(R.string.str_not_more_content));
            }
        } else if (tag == 125) {// 左视图数据
            // The place result is a plain ArrayList; it becomes leftItems and is handed to the
            // left adapter.
            if (object != null && object instanceof ArrayList) {
                leftItems = (ArrayList<IPageList>) object;
                if (leftItems != null && leftAdapter != null) {
                    leftAdapter.addListData(leftItems);
                    leftAdapter.notifyDataSetChanged();
                }
                showLeftStatusFooterView(getString(R.string.str_not_more_content));
            } else {
                // With no place data on the first page, an empty list is handed to the adapter
                // before the footer text is set.
                if (leftIndex == 1) {
                    ArrayList<IPageList> leftPageLists = new ArrayList<IPageList>();
                    if (leftAdapter != null) {
                        leftAdapter.addListData(leftPageLists);
                        leftAdapter.notifyDataSetChanged();
                    }
                }
                showLeftStatusFooterView(getString(R.string.str_not_more_content));
            }
        } else if (tag == 124) {
            // A Boolean true reloads the place list under tag 125 behind the progress dialog; a
            // non-Boolean result does nothing in this branch.
            if (object instanceof Boolean) {
                if (Boolean.parseBoolean(String.valueOf(object))) {
                    showDialog(1000);
                    new HomeNetWorkTask().execute(this, Integer.valueOf(125), memberFriendId, dxHandler, lat, log);
                } else {
                    DXUtils.showToast(this, "删除失败!");
                }
            }
        } else if (tag == 140) {
            // On success the first dish whose id equals dishID is removed and the adapter rebound;
            // a failed FavoriteDish shows nothing, and any other result shows a toast.
            if (object != null && object instanceof FavoriteDish) {
                FavoriteDish favoriteDish = ((FavoriteDish) object);
                if (favoriteDish.isSucceed()) {
                    for (int i = 0; i < rightPageLists.size(); i++) {
                        Dish dish = (Dish) rightPageLists.get(i);
                        if (dish.getId() == dishID) {
                            rightPageLists.remove(i);
                            if (rightAdapter != null) {
                                rightAdapter.setData(rightPageLists);
                                rightAdapter.notifyDataSetChanged();
                            }
                            break;
                        }
                    }
                }
            } else {
                DXUtils.showToast(getApplicationContext(), "删除失败!");
            }

        } else if (tag == 124) {
            if (object != null && object instanceof Boolean) {
                boolean isSucceed = Boolean.parseBoolean(String.valueOf(object));
                if (isSucceed) {
                    if (leftItems != null) {
                        for (int i = 0; i < leftItems.size(); i++) {
                            DXPlace dxPlace = (DXPlace) leftItems.get(i);
                            if (dxPlace != null && dxPlace.getId().equals(dxPlaceID)) {
                                leftItems.remove(i);
                                if (leftAdapter != null) {
                                    leftAdapter.addListData(leftItems);
                                    leftAdapter.notifyDataSetChanged();
                                    break;
                                }
                            }
                        }
                    }
                } else {
                    DXUtils.showToast(getApplicationContext(), "删除失败!");
                }
            } else {
                DXUtils.showToast(getApplicationContext(), "删除失败!");
            }
        }
        // Sent for every tag, including those no branch handles.
        dxHandler.sendEmptyMessage(5);
    }

    /**
     * Shared by both lists; currentTab decides which list, loader and counters each callback uses.
     */
    private AbsListView.OnScrollListener onScrollListener = new AbsListView.OnScrollListener() {

        @Override
        public void onScrollStateChanged(AbsListView view, int scrollState) {
            switch (currentTab) {
                case 1:

                    // Images are loaded only once scrolling stops, so fast flings don't start
                    // downloads for rows that pass by.
                    if (scrollState == AbsListView.OnScrollListener.SCROLL_STATE_IDLE) {
                        if (leftLoadImage != null) {
                            leftLoadImage.doTask();
                        }
                    }

                    // scroTotal equals getCount when the last row, the footer, is visible.
                    // getCount includes header and footer views, so for example a count of 51 with
                    // leftTotal 50 gives 50 < 50, which is false, and no new page is requested.
                    if (scroTotal == leftListView.getCount()) {
                        if (scrollState == AbsListView.OnScrollListener.SCROLL_STATE_IDLE && leftListView.getCount() - 1 < leftTotal) {
                            leftIndex++;
                            getNetData();
                        }
                    }

                    break;
                case 4:
                    if (DXLogUtil.DEBUG) {
                        DXLogUtil.i("scroTotal ===== " + scroTotal);
                        DXLogUtil.i("rightListView.getCount() ===== " + rightListView.getCount());
                        DXLogUtil.i("rightTotal ===== " + rightTotal);
                    }
                    if (scrollState == AbsListView.OnScrollListener.SCROLL_STATE_IDLE) {
                        if (rightLoadImage != null) {
                            rightLoadImage.doTask();
                        }
                    }

                    if (scroTotal == rightListView.getCount()) {
                        // A new page is asked for only when scrolling is idle at the bottom. With
                        // rightTotal 50 and a count of 50, 49 < 50 holds, so rightIndex goes from
                        // 1 to 2 and getNetData asks for page 2.
                        if (scrollState == AbsListView.OnScrollListener.SCROLL_STATE_IDLE && rightListView.getCount() - 1 < rightTotal) {
                            rightIndex++;
                            getNetData();
                        }
                    }

                    break;
                default:
                    break;
            }
        }

        @Override
        public void onScroll(AbsListView view, int firstVisibleItem, int visibleItemCount, int totalItemCount) {
            // Index just past the last visible row, e.g. first 40 plus 11 visible gives 51.
            scroTotal = firstVisibleItem + visibleItemCount;

            switch (currentTab) {
                case 1:
                    // The first scroll callback showing more than one row restarts the loader; the
                    // flag stays true, so this happens once per tab for the activity's life.
                    if (visibleItemCount > 1 && !isLeftFirstLoadingEnd) {
                        isLeftFirstLoadingEnd = true;
                        restartCurrentTabDownloadImage();
                    }

                    break;
                case 4:
                    if (visibleItemCount > 1 && !isRightFirstLoadingEnd) {
                        isRightFirstLoadingEnd = true;
                        restartCurrentTabDownloadImage();
                    }

                    break;
                default:
                    break;
            }
        }
    };

    /**
     * Opens the place detail screen with the tapped DXPlace under "place"; a null item, such as
     * the footer, is ignored.
     */
    private AdapterView.OnItemClickListener leftItemOnclick = new AdapterView.OnItemClickListener() {
        @Override
        public void onItemClick(AdapterView<?> parent, View view, final int position, long id) {
            DXPlace item = (DXPlace) parent.getItemAtPosition(position);
            if (item != null) {
                Intent intent = new Intent();
                intent.putExtra("place", item);
                ActivityNavigate.startActivityForResult(MyFavoritesActivity2.this, "com.gardavik.ui.periphery.DXDealerDescribeActivity", intent, 0);
            }
        }
    };

    /**
     * 重启当前视图的下载图片线程
     */
    private void restartCurrentTabDownloadImage() {
        // Restarts the current tab's loader and pauses the other one, so images for the hidden tab
        // don't keep downloading.
        switch (currentTab) {
            case 1:
                if (leftLoadImage != null)
                    leftLoadImage.taskRestart();
                if (rightLoadImage != null)
                    rightLoadImage.taskPause();
                break;
            case 4:
                if (leftLoadImage != null)
                    leftLoadImage.taskPause();
                if (rightLoadImage != null)
                    rightLoadImage.taskRestart();
                break;
            default:
                break;
        }
    }

    /**
     * 暂停当前视图的下载图片线程
     */
    private void pauseCurrentTabDownloadImage() {
        // Unlike restartCurrentTabDownloadImage, this pauses only the current tab's loader.
        switch (currentTab) {
            case 1:
                if (leftLoadImage != null)
                    leftLoadImage.taskPause();
                break;
            case 4:
                if (rightLoadImage != null)
                    rightLoadImage.taskPause();
                break;
            default:
                break;
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Called on every resume, so the current tab's images continue after returning from the
        // detail screens.
        restartCurrentTabDownloadImage();
    }

    @Override
    protected void onPause() {
        super.onPause();
        pauseCurrentTabDownloadImage();
    }


    /**
     * State for paging favoriteDishListMap in the two methods below; the history counters are not
     * read in the code shown.
     */
    int pageContentSize = 10;
    int currentPageFavorite = 0;
    int totlePagfavorite = 0;
    int currentPageHistory = 0;
    int totlePagHistory = 0;

    /**
     * Resets to before the first page and sets the page count by ceiling division: 23 entries with
     * 10 per page gives 23 % 10 = 3, so 2 + 1 = 3 pages; 20 entries give 2; an empty list gives 0.
     */
    public void initPageFavorite() {
        currentPageFavorite = 0;
        if (favoriteDishListMap.size() % pageContentSize == 0) {
            totlePagfavorite = favoriteDishListMap.size() / pageContentSize;
        } else {
            totlePagfavorite = (favoriteDishListMap.size() / pageContentSize) + 1;
        }
    }

    /**
     * Advances one page and returns every entry from index 0 to the end of that page, so results
     * add up: with 23 entries the calls return 10, then 20, then 23, and 23 on any later call.
     */
    public ArrayList<Map<String, Object>> getFavoriteDishListPage() {
        currentPageFavorite = currentPageFavorite + 1;

        int readEndIndex;
        ArrayList<Map<String, Object>> showfavoriteHotelList = new ArrayList<Map<String, Object>>();
        if (favoriteDishListMap.size() > currentPageFavorite * pageContentSize) {
            readEndIndex = currentPageFavorite * pageContentSize;
        } else {
            readEndIndex = favoriteDishListMap.size();
        }
        for (int i = 0; i < readEndIndex; i++) {
            Map<String, Object> showFavoriteHotelMap = favoriteDishListMap.get(i);
            showfavoriteHotelList.add(showFavoriteHotelMap);
        }

        return showfavoriteHotelList;
    }

    /**
     * Both tabs hide the next button; other tab values leave it as it is.
     */
    public void isShowNext() {
        switch (currentTab) {
            case 1:
                hideNextBtn();
                break;
            case 4:
                hideNextBtn();
                break;
            default:
                break;
        }
    }

    /**
     * Acts only when data is returned; requestCode is not checked. REFRESHFAVORITECOLLECTNUM
     * updates one dish in place; the local dishID hides the field and defaults to 0 when the extra
     * is missing.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        if (data != null) {
            if (resultCode == REFRESHFAVORITECOLLECTNUM) {
                showDialog(1000);
                String dishColleCount = data.getStringExtra("dishCollectnum");
                long dishID = data.getLongExtra("dishID", 0);
                String favoriteStatus = data.getStringExtra("favoriteStatus");

                if (rightPageLists != null) {
                    for (int i = 0; i < rightPageLists.size(); i++) {
                        Dish dish = (Dish) rightPageLists.get(i);
                        // Changes the shared Dish object in rightPageLists, so the rebind shows
                        // the new status and count without a request.
                        if (dish != null && dish.getId() == dishID) {
                            dish.setFavoriteStatus(favoriteStatus);
                            dish.setCollectnum(dishColleCount);
                            break;
                        }
                    }
                    rightAdapter.setData(rightPageLists);
                    rightAdapter.notifyDataSetChanged();
                }
                // Sent after showing progress dialog 1000, as bindData does after each result.
                dxHandler.sendEmptyMessage(5);
            } else if (resultCode == CANCELFAVORITESUCCESSCODE) {
                // Reloads the current tab with its first-load request and the current rightIndex.
                getNetData();
            }
        }
    }

    /**
     * Stops both image loaders before dropping them, then clears and releases the lists; lat, log
     * and memberFriendId are reset to empty strings.
     */
    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (leftListView != null) {
            leftListView = null;
        }
        if (rightListView != null) {
            rightListView = null;
        }
        if (leftItems != null) {
            leftItems.clear();
            leftItems = null;
        }
        if (centerItems != null) {
            centerItems.clear();
            centerItems = null;
        }
        if (rightItems != null) {
            rightItems.clear();
            rightItems = null;
        }
        if (arrangs != null) {
            arrangs.clear();
            arrangs = null;
        }
        if (leftPage != null) {
            leftPage = null;
        }
        if (centerPage != null) {
            centerPage = null;
        }
        if (rightPage != null) {
            rightPage = null;
        }
        if (leftLoadImage != null) {
            leftLoadImage.stopTask();
            leftLoadImage = null;
        }
        if (rightLoadImage != null) {
            rightLoadImage.stopTask();
            rightLoadImage = null;
        }
        if (showData != null) {
            showData.clear();
            showData = null;
        }
        lat = "";
        log = "";
        memberFriendId = "";
    }

    /**
     * listview adapter
     */
    class DishAdapter extends BaseAdapter {
        private Context context;
        private DownloadImage loadImage = null;
        public ArrayList<IPageList> items;

        public DishAdapter(Context context, DownloadImage loadImage) {
            this.context = context;
            this.loadImage = loadImage;
        }

        public void addListData(ArrayList<IPageList> pageLists) {
            if (items == null) {
                items = new ArrayList<IPageList>();
            }
            items.clear();
            items.addAll(pageLists);
        }

        public void setData(ArrayList<IPageList> itemsUPCampus) {
            items = itemsUPCampus;
        }

        @Override
        public int getCount() {
            return items != null ? items.size() : 0;
        }

        @Override
        public Object getItem(int position) {
            return items != null && items.size() > 0 ? items.get(position) : 0;
        }

        @Override
        public long getItemId(int position) {
            // The row position doubles as the item id.
            return position;
        }

        @Override
        public View getView(final int position, View convertView, ViewGroup parent) {
            // Standard view holder: a row is inflated and its views looked up once, then reused
            // through the tag when the row is recycled.
            if (items != null && items.size() > 0) {
                DishViewHolder holder;
                if (convertView == null) {
                    convertView = LayoutInflater.from(context).inflate(R.layout.favourite_dish_list_item, null);
                    holder = new DishViewHolder();
                    holder.tvMerchanName = (TextView) convertView.findViewById(R.id.tvMerchanName);
                    holder.ivDish = (ImageView) convertView.findViewById(R.id.ivDish);
                    holder.tvDishDescription = (TextView) convertView.findViewById(R.id.tvDishDescription);
                    holder.tvCollectime = (TextView) convertView.findViewById(R.id.tvCollectime);
                    convertView.setTag(holder);
                } else {
                    holder = (DishViewHolder) convertView.getTag();
                }
                final Dish dish = (Dish) items.get(position);
                if (dish != null) {
                    String tvDishDescription = dish.getName();//菜肴名称
                    // Each text is set even when empty, so a recycled row doesn't keep the
                    // previous dish's text.
                    if (!StringUtils.isEmpty(tvDishDescription)) {
                        holder.tvDishDescription.setText(tvDishDescription);
                    } else {
                        holder.tvDishDescription.setText("");
                    }

                    String tvMerchanName = dish.getPlaceName();//店名
                    if (!StringUtils.isEmpty(tvMerchanName)) {
                        holder.tvMerchanName.setText(tvMerchanName);
                    } else {
                        holder.tvMerchanName.setText("");
                    }


                    String tvCollectime = dish.getCollectime();
                    if (!StringUtils.isEmpty(tvCollectime)) {
                        holder.tvCollectime.setText("收藏时间:" + tvCollectime);
                    } else {
                        holder.tvCollectime.setText("");
                    }

                    String url = dish.getThumbnail();

                    if (DXLogUtil.DEBUG)
                        DXLogUtil.e("----推荐菜url---" + url);
                    // Only a non-empty thumbnail URL makes the image visible and queues it with
                    // the row's ImageView, and doTask runs the loader at once.
                    if (!TextUtils.isEmpty(url)) {
                        holder.ivDish.setVisibility(View.VISIBLE);
                        loadImage.addTask(url, holder.ivDish);
                        loadImage.doTask();
                    }

                }

            }
            return convertView;
        }

        /**
         * Caches the four row views so getView doesn't call findViewById on recycled rows.
         */
        class DishViewHolder {
            TextView tvMerchanName;
            ImageView ivDish;
            TextView tvDishDescription;
            TextView tvCollectime;
        }

    }

}
