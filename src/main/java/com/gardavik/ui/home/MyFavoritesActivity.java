/*
 * Shows a member's favourite places in a paged list, asking for 20 entries per request and
 * appending each returned page to the adapter. initData reads who is being viewed, then initView
 * wires the list and its listeners and calls getData; replies come back through bindData, keyed by
 * request id 185 for pages, 124 for place removals and 140 for dish removals. The scroll listener
 * and the footer's "获取更多" button both raise index and call getData again, while isPageLoading
 * holds off a second request until the first answers. Removal is offered only on the signed-in
 * member's own favourites, and the long-pressed item's id is kept in dxPlaceID so bindData can
 * drop that row once the server confirms.
 */
package com.gardavik.ui.home;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.AbsListView;
import android.widget.AdapterView;

import com.gardavik.R;
import com.gardavik.http.task.ArroundNetWorkTask;
import com.gardavik.http.task.IBindData;
import com.gardavik.http.task.NetWorkTask;
import com.gardavik.model.Collect;
import com.gardavik.model.DXPlace;
import com.gardavik.model.Dish;
import com.gardavik.model.FavoriteDish;
import com.gardavik.model.page.DXPage;
import com.gardavik.model.page.IPageList;
import com.gardavik.navigate.ActivityNavigate;
import com.gardavik.ui.DXActivity;
import com.gardavik.ui.adapter.DXDealerFavouriteAdapter;
import com.gardavik.ui.widget.BasicListView;
import com.gardavik.util.DXUtils;
import com.gardavik.util.image.DownloadImage;

import java.util.ArrayList;

/**
 * 我的收藏
 * 
 */
public class MyFavoritesActivity extends DXActivity implements IBindData {

    /**
     * Intent extra key for the id of the member whose favourites are shown; it must be present,
     * since initData compares it with the signed-in id to pick the title and to allow deletion.
     */
    public static final String KEY_MEMBERID = "keyMemberId";

    public static final String KEY_MEMBERNICK = "keyMemberNick";

    /**
     * memberId is the signed-in member's id as a string; memberFriendId is the member being viewed
     * and is the value sent with every page request.
     */
    private String lat, log, memberId, memberFriendId;

    /**
     * Total entry count from the last page reply, used to decide whether more pages can be asked
     * for.
     */
    private int total;

    private DXDealerFavouriteAdapter leftAdapter;

    private BasicListView leftListView;

    /**
     * Starts as the list handed to the adapter, but bindData overwrites it with each page's list,
     * so it does not track what the adapter shows.
     */
    private ArrayList<IPageList> leftItems;

    private DownloadImage leftLoadImage;

    private String nick = "";

    /**
     * Id of the row chosen for removal, set in the confirm dialog and read when the removal reply
     * arrives.
     */
    private String dxPlaceID = null;

    private boolean isLeftFirstLoadingEnd = false;

    /**
     * One-based number of the page last requested; it is raised before each further request and
     * then overwritten by the page number in the reply.
     */
    private int index = 1;

    // 当前是否有分页请求未返回
    private boolean isPageLoading = false;

    // 当前可见的最后一项位置
    private int lastItemCount = 0;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        super.mIsBackable = true;
        super.changeBackImage(R.drawable.search_arrow_left);
        super.hideNextBtn();

        // initData must run first because initView ends in getData, which sends memberFriendId and
        // index.
        initData();
        initView();
    }

    public void initData() {
        lat = getIntent().getStringExtra("latitude");
        log = getIntent().getStringExtra("longitude");
        memberId = cache.getCurrentDxMember().getId() + "";
        memberFriendId = getIntent().getStringExtra(KEY_MEMBERID);
        nick = getIntent().getStringExtra(KEY_MEMBERNICK);
        // equals is called on the extra, so the activity must be started with KEY_MEMBERID set;
        // the same comparison later decides whether long-press deletion is allowed.
        if (memberFriendId.equals(memberId)) {
            setTopTitle(R.string.str_my_collect);
        } else {
            setTopTitle(R.string.str_ta_collect);
        }
    }

    public void initView() {

        if (leftLoadImage == null) {
            leftLoadImage = new DownloadImage();
        }
        leftListView = (BasicListView) findViewById(R.id.favoursite_listview);

        leftListView.setCacheColorHint(0);
        // The footer is added before setAdapter, which ListView on older platform releases
        // requires; it also makes getCount one larger than the number of loaded rows.
        leftListView.addFooterView(progressView);
        leftListView.setOnScrollListener(scrollListener);

        if (leftAdapter == null) {
            leftAdapter = new DXDealerFavouriteAdapter(this, leftLoadImage);
            if (leftItems == null) {
                leftItems = new ArrayList<IPageList>();
            }
            leftAdapter.setData(leftItems);
            leftListView.setAdapter(leftAdapter);
        }

        leftListView.setOnItemClickListener(leftItemOnclick);
        // Returns true only when the confirm dialog is shown, which consumes the press so the item
        // click does not also fire; another member's list or the footer (which has no item) give
        // false.
        leftListView.setOnItemLongClickListener(new AdapterView.OnItemLongClickListener() {
            @Override
            public boolean onItemLongClick(AdapterView<?> parent, View view, int position, long arg3) {
                if (memberFriendId.equals(memberId)) {
                    final Object itemObject = parent.getItemAtPosition(position);
                    if (itemObject != null) {
                        final Collect item = (Collect) itemObject;
                        new AlertDialog.Builder(MyFavoritesActivity.this).setTitle("您确定是否删除").setPositiveButton(
                                R.string.str_ok, new DialogInterface.OnClickListener() {

                                    @Override
                                    public void onClick(DialogInterface dialog, int which) {

                                        // The Collect id is stored for both kinds of removal, so
                                        // even after a dish removal the row is matched by the
                                        // Collect id rather than the dish id.
                                        dxPlaceID = item.getId();
                                        if (item.getDish() != null) {
                                            cancelLeftFavorite(item.getDish());
                                        } else {
                                            cancelLeftFavorite(item);
                                        }
                                        dialog.dismiss();
                                    }
                                }).setNegativeButton(R.string.str_cancel, new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface dialog, int whichButton) {
                                dialog.dismiss();
                            }
                        }).create().show();
                        return true;
                    }
                }
                return false;
            }
        });

        getData();
    }

    /**
     * Sends the page request for memberFriendId at the current index with a page size of 20, plus
     * a separate "checkMyPlaceFavourite" statistics call, which is sent again for every further
     * page.
     */
    private void getData() {
        // 取收藏夹的地点
        isPageLoading = true;
        ArroundNetWorkTask aTask = new ArroundNetWorkTask();
        aTask.execute(this, 185, memberFriendId, index, 20,
                dxHandler);
        // 点击我的收藏模块统计
        NetWorkTask task = new NetWorkTask();
        task.execute(this, 26, "checkMyPlaceFavourite", null);
    }

    @Override
    protected void back() {
        finish();
    }

    @Override
    protected void next() {
    }

    @Override
    protected View getCenterView() {
        View view = inflater.inflate(R.layout.favorites_list, null);
        return view;
    }

    private AdapterView.OnItemClickListener leftItemOnclick = new AdapterView.OnItemClickListener() {
        @Override
        public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
            // Tapping the footer yields no item and is ignored; otherwise only id, name, address
            // and image are copied into a fresh DXPlace for the detail screen, opened with request
            // code 0.
            Collect collect = (Collect) parent.getItemAtPosition(position);
            if (collect == null) {
                return;
            }
            Intent intent = new Intent();
            // 直接传入地点

            DXPlace dxPlace = new DXPlace();
            dxPlace.setId(collect.getId());// 传入地点id
            dxPlace.setName(collect.getName());// 传入店铺名称
            dxPlace.setAddress(collect.getAddress());// 传入店铺地址
            dxPlace.setImage(collect.getImage());// 传入图片
            intent.putExtra("place", dxPlace);

            // 跳转商家详情
            ActivityNavigate.startActivityForResult(MyFavoritesActivity.this,
                    "com.gardavik.ui.periphery.DXDealerDescribeActivity", intent, 0);
        }
    };

    /**
     * 取消收藏逛好吃的地点从本地删除
     * 
     * @param collect
     */
    public void cancelLeftFavorite(Collect collect) {
        // Place removal is sent as request 124, whose reply bindData expects to be a Boolean.
        showDialog(1000);
        ArroundNetWorkTask aTask = new ArroundNetWorkTask();
        aTask.execute(this, 124, collect.getId(),
                2, dxHandler);
    }

    public void cancelLeftFavorite(Dish dish) {
        // Dish removal is sent as request 140, whose reply bindData expects to be a FavoriteDish.
        showDialog(1000);
        ArroundNetWorkTask aTask = new ArroundNetWorkTask();
        aTask.execute(this, 140, dish.getId() + "",
                2, dxHandler);
    }

    /** 列表滚动监听 */
    private AbsListView.OnScrollListener scrollListener = new AbsListView.OnScrollListener() {

        @Override
        public void onScrollStateChanged(AbsListView view, int scrollState) {
            switch (scrollState) {
            // 当滚动状态为停止滚动时加载图片
                case AbsListView.OnScrollListener.SCROLL_STATE_IDLE:
                    // Queued row images are fetched only once scrolling stops, so flinging does
                    // not start downloads.
                    getDownloadImage().doTask();
                    break;

                case AbsListView.OnScrollListener.SCROLL_STATE_FLING:

                    break;
                case AbsListView.OnScrollListener.SCROLL_STATE_TOUCH_SCROLL:

                    break;
            }

            // 底部
            if (leftListView != null) {
                // onScroll stores firstVisibleItem + visibleItemCount, which equals getCount only
                // when the last row, here the footer, is on screen.
                if (lastItemCount == leftListView.getCount()) {

                    if (scrollState == AbsListView.OnScrollListener.SCROLL_STATE_IDLE) {
                        // getCount includes the footer, so subtracting 1 gives loaded rows: with
                        // 20 rows loaded the count is 21, and 20 < total 45 asks for the next
                        // page.
                        if (leftListView.getCount() - 1 < total && !isPageLoading) {
                            showLoadingFooterView();
                            // index is raised before getData because getData sends the current
                            // index as the page to fetch.
                            index++;
                            getData();
                        }
                    }
                }
            }
        }

        @Override
        public void onScroll(AbsListView view, int firstVisibleItem, int visibleItemCount, int totalItemCount) {
            // 最后一项在listview中的item数
            lastItemCount = firstVisibleItem + visibleItemCount;
        }
    };

    @Override
    public void bindData(int id, Object resp) {
        // Replies that arrive after onDestroy are dropped, so the nulled fields are never touched.
        if (!super.hasDetroy()) {
            super.bindData(id, resp);
            if (id == 185) {
                // The flag is cleared before the reply is checked so a failed or empty reply still
                // lets the next page be requested.
                isPageLoading = false;
                if (resp != null && resp instanceof DXPage) {
                    DXPage dxPage = (DXPage) resp;
                    if (dxPage != null) {
                        this.index = dxPage.getIndex();
                        this.total = dxPage.getTotal();
                        this.leftItems = dxPage.getList();
                        if (this.leftItems != null && this.leftItems.size() > 0) {
                            if (leftAdapter != null) {
                                // addListData appends, so earlier pages stay on screen beneath the
                                // new rows.
                                leftAdapter.addListData(leftItems);
                                leftAdapter.notifyDataSetChanged();
                            }
                        } else {
                            // 无更多内容
                            showStatusFooterView("无更多内容");
                        }
                        // This runs after the empty check, so its footer state is the one left
                        // showing: with index 2 and total 45, 40 < 45 shows "获取更多"; with index 3,
                        // 60 is not below 45, so "无更多内容" shows.
                        if (index * 20 < total) {
                            // 获取更多
                            showStatusFooterView("获取更多", new BtnMoreOnClickListener() {
                                @Override
                                public void onClick(View v) {
                                    if (isPageLoading) {
                                        return;
                                    }
                                    showLoadingFooterView();
                                    index++;
                                    getData();
                                }
                            });
                        } else {
                            // 无更多内容
                            showStatusFooterView("无更多内容");
                        }
                    }
                } else if (index > 1) {
                    // No page came back, so the page number raised for this request is taken back.
                    index--;
                }
            } else if (id == 124) {
                if (resp != null && resp instanceof Boolean) {
                    Boolean isSuccess = (Boolean) resp;
                    if (isSuccess) {
                        if (leftAdapter != null) {
                            ArrayList<IPageList> iPageLists = leftAdapter.items;
                            if (iPageLists != null && iPageLists.size() > 0) {
                                int positon = -1;
                                // Linear search for the row whose id matches dxPlaceID; only the
                                // first match is removed, and the loop stops at once so the
                                // shrunken list is not read further.
                                for (int i = 0, size = iPageLists.size(); i < size; i++) {
                                    Collect collect = (Collect) iPageLists.get(i);
                                    if (collect != null) {
                                        if (dxPlaceID.equals(collect.getId())) {
                                            positon = i;
                                            iPageLists.remove(positon);
                                            leftAdapter.notifyDataSetChanged();
                                            break;
                                        }
                                    }
                                }
                            }
                        }
                    } else {
                        DXUtils.showToast(this, "删除失败!");
                    }
                }
            } else if (id == 140) {
                // instanceof is false for null, so a null reply removes nothing and shows no
                // failure toast.
                if (resp instanceof FavoriteDish) {
                    FavoriteDish fd = (FavoriteDish) resp;
                    if (fd != null && fd.isSucceed()) {
                        if (leftAdapter != null) {
                            ArrayList<IPageList> iPageLists = leftAdapter.items;
                            if (iPageLists != null && iPageLists.size() > 0) {
                                int positon = -1;
                                for (int i = 0, size = iPageLists.size(); i < size; i++) {
                                    Collect collect = (Collect) iPageLists.get(i);
                                    if (collect != null) {
                                        if (dxPlaceID.equals(collect.getId())) {
                                            positon = i;
                                            iPageLists.remove(positon);
                                            leftAdapter.notifyDataSetChanged();
                                            break;
                                        }
                                    }
                                }
                            }
                        }
                    } else {
                        DXUtils.showToast(this, "删除失败!");
                    }
                }
            }
            dxHandler.sendEmptyMessage(5);
        }
    }

    @Override
    protected void onDestroy() {
        // References are released and strings blanked here; any reply still in flight is then
        // ignored by the hasDetroy check in bindData.
        super.onDestroy();
        if (leftListView != null) {
            leftListView = null;
        }
        if (leftLoadImage != null) {
            leftLoadImage = null;
        }
        if (leftAdapter != null) {
            if (leftAdapter.items != null && leftAdapter.items.size() > 0) {
                leftAdapter.items.clear();
                leftAdapter.items = null;
            }
            leftAdapter = null;
        }
        if (leftItems != null && leftItems.size() > 0) {
            leftItems.clear();
            leftItems = null;
        }
        memberFriendId = "";
        nick = "";
        lat = "";
        log = "";
        memberId = "";
        dxPlaceID = "";
    }

    /** 得到当前下载图片的实例，并重启图片的运行 */
    private void restartCurrentTabDownloadImage() {
        if (leftLoadImage != null) {
            leftLoadImage.taskRestart();
        }
    }

    /** 得到当前下载图片的实例，并暂停图片 */
    private void pauseCurrentTabDownloadImage() {
        if (leftLoadImage != null) {
            leftLoadImage.taskPause();
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Image downloads are paused in onPause and restarted here, so none run while the screen
        // is hidden.
        restartCurrentTabDownloadImage();
    }

    @Override
    protected void onPause() {
        super.onPause();
        pauseCurrentTabDownloadImage();
    }

}
