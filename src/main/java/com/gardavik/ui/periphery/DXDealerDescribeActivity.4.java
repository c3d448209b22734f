package com.gardavik.ui.periphery;

import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;

import com.gardavik.R;
import com.gardavik.http.task.ArroundNetWorkTask;
import com.gardavik.im.util.IMCacheUtils;
import com.gardavik.model.DXActivityItem;
import com.gardavik.model.DXMember;
import com.gardavik.model.DXMessage;
import com.gardavik.model.DXPlace;
import com.gardavik.model.DXSyncService;
import com.gardavik.model.Dish;
import com.gardavik.model.FavoriteDish;
import com.gardavik.model.ImageUrl;
import com.gardavik.model.MessageComment;
import com.gardavik.model.page.DXPage;
import com.gardavik.model.page.IPageList;
import com.gardavik.ui.DXActivity;
import com.gardavik.ui.adapter.FootprintAdapter;
import com.gardavik.ui.widget.LinearLayoutForListView;
import com.gardavik.ui.widget.TabLayout;
import com.gardavik.util.DXLogUtil;
import com.gardavik.util.DXUtils;
import com.gardavik.util.file.FileHelper;
import com.gardavik.util.listener.IShareBindOnFinishListener;
import com.gardavik.util.listener.InsertionPictureOnFinishListener;
import com.gardavik.util.string.StringUtils;

import java.util.ArrayList;

/**
 * Screen for a single place. It receives network-task results through bindData, keyed by an
 * integer type code, and keeps the place's favorite state, its footprint list, recommended-dish
 * favorites and gallery activity items in step with them.
 */
public class DXDealerDescribeActivity extends DXActivity implements InsertionPictureOnFinishListener, DXActivity.IBindMicroBlogListener {

    private DXPlace place = null;
    private ArrayList<IPageList> pageLists = null;
    private String placeID;
    private TabLayout mTabLayout;
    private int total;
    private long dishID;
    private ImageView collectImageView;
    private ProgressBar pbCollect;
    private boolean isAddDishFavorite = false;
    private RecommandDishAdapter recommandDishAdapter;
    private LinearLayoutForListView recommendDishListView;
    private ImageView menuView;
    private FootprintAdapter adapter;
    private int totalPageCount;
    private int index;
    private boolean cancelFavoriteSuccess; // 是否取消收藏
    private String mBindSyncId;
    private IShareBindOnFinishListener shareBindListener;

    @SuppressWarnings("unchecked")
    @Override
    public void bindData(int type, Object obj) {
        // Once the activity is destroyed no result is applied, so views are never touched after
        // teardown.
        if (super.hasDetroy()) {
            return;
        }
        if (type == 83) {
            if (obj instanceof DXPlace) {
                place = (DXPlace) obj;
                if (place != null) {
                    if (DXLogUtil.DEBUG)
                        DXLogUtil.e("商户收藏状态：" + place.getFavoriteStatus());
                    // Status "1" marks the place as a favorite and "2" clears it. Any other value
                    // keeps the previous flag.
                    if ("1".equals(place.getFavoriteStatus())) {
                        isfavorite = true;
                    } else if ("2".equals(place.getFavoriteStatus())) {
                        isfavorite = false;
                    }
                    refreshFavoriteStatus();
                    setDealerDescribeTitle();
                    isLoadingDataPlace = true;
                }
            }
            // The dialog is dismissed even when obj is not a DXPlace.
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
                    // The count starts at 0 when there is no place or the stored count is empty.
                    int nFavoriteUsers = 0;
                    if (null != place) {
                        String favoriteUsers = place.getFavoriteUsers();
                        if (!StringUtils.isEmpty(favoriteUsers)) {
                            nFavoriteUsers = Integer.parseInt(favoriteUsers);
                        }
                    }

                    // This result answers a toggle, so the direction comes from the state before
                    // it. With a stored count of "12", adding gives 13 and cancelling gives 11.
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
            // The menu is restored and the spinner hidden whatever the result, so the user can tap
            // again.
            isOnClickFavorite = true;
            menuView.setVisibility(View.VISIBLE);
            progressBar.setVisibility(View.GONE);
            dismissProgressDialog();
        } else if (type == 59 || type == 210) {
            if (obj instanceof DXPage) {
                DXPage page = (DXPage) obj;
                if (page != null) {
                    if (page.getList() != null) {
                        // A pending refresh, or a type 59 result, replaces the list. A type 210
                        // result is appended to it.
                        if (isRefreshFootmark && pageLists != null) {
                            pageLists.clear();
                        }
                        if (pageLists == null) {
                            pageLists = new ArrayList<IPageList>();
                        }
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
                            // After a refresh, or after a type 59 result, every row is redrawn. A
                            // type 210 append only reports how many new rows arrived.
                            if (isRefreshFootmark) {
                                isRefreshFootmark = false;
                                listView.notifyUpdateAllItem();
                            } else {
                                if (type == 210) {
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
                        isHasMore = false;
                        // index holds the last page requested. With index 2 and totalPageCount 3,
                        // the footer offers more and isHasMore stays true.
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
            // Message 5 is sent on every path, including empty or unexpected results.
            dxHandler.sendEmptyMessage(5);
        } else if (type == 8) {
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
                            // The new comment belongs to the message at adapter.posid.
                            dxMessage = (DXMessage) listMessage.get(adapter.posid);
                        }
                    }
                    ArrayList<MessageComment> listMessageComment = dxMessage.getListMessageComment();
                    if (listMessageComment == null) {
                        listMessageComment = new ArrayList<MessageComment>();
                    }
                    // Inserted at position 0, so the newest comment comes first.
                    listMessageComment.add(0, comment);
                    dxMessage.setListMessageComment(listMessageComment);
                    adapter.setData(listMessage);
                    // Only the affected row is redrawn.
                    listView.notifyItemDataSetChanged(adapter.posid);
                    if (DXLogUtil.DEBUG)
                        DXLogUtil.v("地点详情页面-----------------------------更新评论成功");
                }
            }
        }
        else if (type == 168) {
            // 删除足迹返回结果
            if (obj instanceof Boolean && (Boolean) obj) {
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
                                    // Cached image files are named entityType_entityID_imageID
                                    // under imgfiles1.95 in the app files directory. Every image
                                    // of the deleted footprint is removed from that cache.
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
                    // cache are updated afterwards on a background thread.
                    listView.removeItem(adapter.posid);
                    new Thread(new Runnable() {

                        @Override
                        public void run() {
                            // 已经删除足迹，需要处理缓存
                            ArrayList<IPageList> listMessage = adapter.getData();
                            if (listMessage != null) {
                                int size = listMessage.size();
                                for (int i = 0; i < size; i++) {
                                    DXMessage message = (DXMessage) listMessage.get(i);
                                    // Only the first message whose id equals adapter.messageID is
                                    // removed. The break keeps the loop from running past the
                                    // shifted indexes.
                                    if (adapter.messageID.equals(message.getId())) {
                                        // The footprint count drops by that message's image count.
                                        // Clamping to 0 happens later, on the UI thread.
                                        footmarkCount = footmarkCount - ((message.getListImageUrl() != null) ? message.getListImageUrl().size() : 0);
                                        listMessage.remove(i);

                                        // update
                                        adapter.notifyDataSetChanged();
                                        // The cache is rewritten as one page that holds the
                                        // remaining messages, with total set to their number.
                                        ArrayList<DXPage> dxPages = new ArrayList<DXPage>();
                                        DXPage dxPage = new DXPage();
                                        dxPage.setList(listMessage);
                                        dxPage.setTotal(listMessage.size());
                                        dxPages.add(dxPage);
                                        IMCacheUtils.writeFriendsCircle(dxPages);
                                        if (DXLogUtil.DEBUG)
                                            DXLogUtil.v("删除足迹之后，刷新缓存成功");
                                        // total drops by one only when a matching message was
                                        // found.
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
                            // View changes are posted back to the UI thread.
                            runOnUiThread(new Runnable() {

                                @Override
                                public void run() {
                                    // When no footprints are left and more pages exist, index is
                                    // reset to 0 so getMore fetches page 1. Otherwise the tab
                                    // focus moves and a tab title is hidden.
                                    if (pageLists == null || pageLists.size() == 0) {
                                        if (isHasMore) { // 要刷新
                                            showLoadingFooterView();
                                            index = 0;
                                            getMore();
                                        } else {
                                            if (mTabLayout != null) {
                                                mTabLayout.setFocusView(20000);
                                                mTabLayout.setTabTitleVisible(20002, View.INVISIBLE);
                                            }
                                        }
                                    }
                                    // Subtracting image counts can go below zero, and the shown
                                    // count never does.
                                    if (footmarkCount < 0) {
                                        footmarkCount = 0;
                                    }
                                    setFootmarkCount(footmarkCount);
                                }
                            });
                        }
                    }).start();
                }
            } else {
                DXUtils.showToast(getApplicationContext(), "删除足迹失败");
            }
        } else if (type == 39) {
            if (obj != null) {
                if (obj instanceof DXActivityItem) {
                    final DXActivityItem dxActivityItem = (DXActivityItem) obj;
                    // actionType records which gallery request this result answers. 2 is send, 3
                    // is favorite, 1 is claim.
                    if (actionType == 2) {
                        if (dxActivityItem.isSucceed()) {
                            DXUtils.showToast(this, "发送成功.");
                        } else {
                            DXUtils.showToast(this, "发送失败.");
                        }
                        galleryFlowAdapter.notifyDataSetChanged();
                    } else if (actionType == 3) {// 收藏
                        // The result is written to the activity cache before success is checked.
                        writeDXActivityCache(dxActivityItem);
                        if (!dxActivityItem.isSucceed()) {
                            DXUtils.showToast(this, "收藏失败.", 1);
                        } else {
                            DXUtils.showToast(this, "收藏成功,请到我的优惠券查看.", 1);
                            // currentID is a long. It is bounds-checked against the gallery list
                            // before it is cast to an int index.
                            if (currentID > -1 && currentID < galleryFlowAdapter.iPageLists.size()) {
                                DXActivityItem dxActivityItemLocal = (DXActivityItem) galleryFlowAdapter.iPageLists.get((int) currentID);
                                galleryFlowAdapter.iPageLists.remove((int) currentID);
                                // The server's item takes the place of the local one at the same
                                // position.
                                galleryFlowAdapter.iPageLists.add((int) currentID, dxActivityItem);
                                dxActivityItemLocal.setSucceed(true);
                            }
                        }
                        galleryFlowAdapter.notifyDataSetChanged();
                    } else if (actionType == 1) {// 领取
                        if (dxActivityItem.isSucceed()) {
                            String dxActivityItemID = dxActivityItem.getId();
                            if (currentID > -1 && currentID < galleryFlowAdapter.iPageLists.size()) {
                                DXActivityItem dxActivityItemLocal = (DXActivityItem) galleryFlowAdapter.iPageLists.get((int) currentID);
                                // The item is replaced only if the selected item still has the
                                // returned id, so a changed selection is left alone.
                                if (dxActivityItemLocal != null && dxActivityItemLocal.getId().equals(dxActivityItemID)) {
                                    galleryFlowAdapter.iPageLists.remove(dxActivityItemLocal);
                                    galleryFlowAdapter.iPageLists.add((int) currentID, dxActivityItem);
                                    galleryFlowAdapter.notifyDataSetChanged();
                                    String fileCachePath = "";
                                    if (FileHelper.isSDcardExist()) {
                                        fileCachePath = cache.getCacheFileDirPath();
                                        // With an SD card, the parent of the cache directory is
                                        // used. For example, "/a/b/c" becomes "/a/b".
                                        fileCachePath = fileCachePath.substring(0, fileCachePath.lastIndexOf("/"));
                                    } else {
                                        fileCachePath = FileHelper.getAppFilesDir(this.getApplicationContext());
                                    }
                                    if (DXLogUtil.DEBUG)
                                        DXLogUtil.v("fileCachePath ====领取后添加到我的优惠券========  " + fileCachePath);
                                    DXPage dxPage = IMCacheUtils.readDXActivity(fileCachePath);
                                    // When nothing is cached yet, a new page is started. The
                                    // claimed item is put first.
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
            // Reset so that a later result is not read as the same action.
            actionType = -1;
            dxHandler.sendEmptyMessage(5);
        } else if (type == 140) {
            if (obj instanceof FavoriteDish) {
                FavoriteDish result = (FavoriteDish) obj;
                if (result != null && result.isSucceed()) {
                    if (recommandDishAdapter != null) {
                        ArrayList<Dish> dishs = recommandDishAdapter.getData();
                        // postion is the row of the dish whose favorite was toggled. The result
                        // applies only if that dish still has dishID.
                        Dish dish = dishs.get(postion);
                        if (dish != null) {
                            if (dish.getId() == dishID) {
                                // Operation 1 adds a favorite and raises collectnum, so "7"
                                // becomes "8". Operation 2 cancels it and lowers the count. The
                                // operation number is then stored as the favorite status.
                                if (operation == 1) {
                                    dish.setCollectnum((Integer.parseInt(dish.getCollectnum()) + 1) + "");
                                    DXUtils.showToast(this, "收藏成功，您可以在“浏览收藏”中查看", 1);
                                } else if (operation == 2) {
                                    dish.setCollectnum((Integer.parseInt(dish.getCollectnum()) - 1) + "");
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
            // The collect icon comes back and the spinner hides on every result, which allows
            // another tap.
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
                // Only a non-empty list notifies the bind listener and replaces the current
                // member's sync services.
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
            // The pending bind id is cleared whether or not sharing succeeded.
            mBindSyncId = "";
            dxHandler.sendEmptyMessage(5);
        }
    }

    private void getMore() {
        // index is pre-incremented, so it always holds the page just requested. From 0 this
        // requests page 1.
        new ArroundNetWorkTask().execute(this, 210, placeID, ++index, size, dxHandler, false);
    }

    /**
     * Picks the favorite button drawable from isfavorite. Call it after every change to that flag.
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
     * Number of footprint images shown. After a deletion it is kept at 0 or above.
     */
    private int footmarkCount;
    private LinearLayoutForListView listView;
    private int size;
    private GalleryFlowAdapter galleryFlowAdapter;
    private boolean isfavorite = false;
    private boolean isLoadingDataPlace; // 标识：商家店铺数据已加载
    private int operation;
    private int actionType;
    /**
     * Index into the gallery list for the pending activity action.
     */
    private long currentID;
    private boolean isOnClickFavorite;
    private ProgressBar progressBar;

    /**
     * 点击刷线足迹数据监听
     */
    final DXActivity.BtnMoreOnClickListener btnMoreOnClickListener;
    /**
     * When set, the next footprint result replaces the whole list and redraws every row. It is
     * cleared after use.
     */
    private boolean isRefreshFootmark;
    /**
     * Row in the recommended-dish list for the pending dish favorite request.
     */
    private int postion;
    private boolean isInitFootmarkListData;
    private boolean isFirstLoadingEnd;
    /**
     * Set from the last footprint page. It decides whether an emptied list triggers a reload.
     */
    private boolean isHasMore;
}
