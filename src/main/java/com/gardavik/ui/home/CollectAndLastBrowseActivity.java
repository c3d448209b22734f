/*
 * Shows one screen with three tabs: recently browsed places read from local storage, the member's
 * own favorites, and friends' favorites, the last two paged from the network 20 at a time. Network
 * tasks report back through bindData, where the tag picks the branch and the page index and total
 * fields decide the footer and whether scrolling loads another page. Both favorites tabs need a
 * logged-in member. Without one they open the login screen, and onActivityResult reloads whichever
 * tab is current. To cancel a favorite, collectId, posion and cancelAdapter are set before the
 * request, and bindData removes that row once the response confirms success.
 */
package com.gardavik.ui.home;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.view.View.OnClickListener;
import android.view.ViewGroup;
import android.widget.AbsListView;
import android.widget.AbsListView.OnScrollListener;
import android.widget.Adapter;
import android.widget.AdapterView;
import android.widget.AdapterView.OnItemClickListener;
import android.widget.AdapterView.OnItemLongClickListener;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.gardavik.R;
import com.gardavik.http.DXAPIDataMode;
import com.gardavik.http.task.ArroundNetWorkTask;
import com.gardavik.http.task.IBindData;
import com.gardavik.http.task.NetWorkTask;
import com.gardavik.model.Collect;
import com.gardavik.model.DXMember;
import com.gardavik.model.DXPlace;
import com.gardavik.model.DXRecentlyViewed;
import com.gardavik.model.DXSubHotel;
import com.gardavik.model.Dish;
import com.gardavik.model.FavoriteDish;
import com.gardavik.model.page.DXPage;
import com.gardavik.model.page.IPageList;
import com.gardavik.navigate.ActivityNavigate;
import com.gardavik.ui.DXActivity;
import com.gardavik.ui.DXTabActivity;
import com.gardavik.ui.MenuActivity;
import com.gardavik.ui.TrunkActivityGroup;
import com.gardavik.ui.widget.BasicListView;
import com.gardavik.ui.widget.RoundedCornersImage;
import com.gardavik.util.DXLogUtil;
import com.gardavik.util.date.DateUtils;
import com.gardavik.util.string.StringUtils;

import java.util.ArrayList;

/**
 * 
 * 我的收藏和最近浏览tab
 */
public class CollectAndLastBrowseActivity extends DXTabActivity implements IBindData {

	/**
	 * Current member taken from the cache. It is read again before each favorites tab is built or
	 * refreshed, and null sends the user to login.
	 */
	private DXMember dxMember = null;

	/**
	 * Local store for recently viewed items. It is created in initLeftTabData and created again in
	 * refreshLeftTabView if it is null.
	 */
	private DXAPIDataMode mode = null;

	// 最近浏览
	private ArrayList<DXRecentlyViewed> recentlyVieweds = null;

	/**
	 * Created once by getRefreshLeftTabView and reused after that.
	 */
	private RecentlyViewedAdapter recentlyViewedAdapter = null;

	/**
	 * Id of the favorite whose cancel was last requested. bindData compares it with the id of the
	 * row at posion before removing that row.
	 */
	private String collectId = " -1";

	/**
	 * Adapter position of the row whose cancel was requested. It is always set together with
	 * collectId and cancelAdapter.
	 */
	private int posion = -1;

	/** The list whose row at posion a cancel was asked from; bindData removes the row from it. */
	private CollectAdapter cancelAdapter;

	/**
	 * Page number for own favorites. It starts at 1, is raised before each next-page request, is
	 * overwritten by the page index the server returns, and is lowered again when no page arrives.
	 */
	private int index;
	/**
	 * Total count of own favorites as reported by the server. It is compared with index * 20 to
	 * decide whether more pages exist.
	 */
	private int total;
	/**
	 * Footer text shown when the recently viewed list is empty. Exactly one of this and
	 * clearButton is visible at a time.
	 */
	private TextView notMoreTextView;
	private TextView clearButton;
	/**
	 * List of the own-favorites tab. Its footer is the shared progressView.
	 */
	private BasicListView mycollectListview;
	/**
	 * One past the last visible position, updated in onScroll. When it equals the list count,
	 * footer included, the list is scrolled to the bottom.
	 */
	private int lastItemCount;
	private CollectAdapter collectAdapter;

	/**
	 * 取消收藏成功code
	 */
	private final int CANCELFAVORITESUCCESSCODE = 2011;

	/**
	 * Starts as the backing list handed to collectAdapter. After the first response, bindData
	 * points it at the newest page instead, so refreshLCenterTabView clears that page and
	 * getRefreshLCenterTabData gives it to the adapter as the new backing list.
	 */
	private ArrayList<IPageList> iPageLists = null;
	private ArrayList<IPageList> friendIpageLists = null;

	/**
	 * Request code for the login screen. It is also put in the intent as the "requestCode" extra,
	 * and onActivityResult accepts it as a result code as well as RESULT_OK.
	 */
	private final int REQUEST_CODE_USE_COUPON = 2012;

	/**
	 * Root views of the two favorites tabs, kept so that refresh and onActivityResult can rebind
	 * them after login.
	 */
	private View LCenterTabView = null;
	private View refreshRightTabView = null;

	/**
	 * Stays at -1 except after a cancelled login with no member, when it becomes RESULT_CANCELED
	 * (0). While it is 0, refreshing a favorites tab reopens login.
	 */
	private int backRequestCode = -1;

	private CollectAdapter friendCollectAdapter;

	/**
	 * Page number for friends' favorites, handled the same way as index.
	 */
	private int friendIndex;

	private int friendTotal;

	private int friendLastItemCount;

	/**
	 * Set when a page request starts and cleared in bindData for the matching tag. While set,
	 * scrolling to the bottom starts no further request.
	 */
	private boolean isLoadingMore, isFriendLoadingMore;// 是否正在请求一页
	/**
	 * Count of recently viewed rows when the left view was built, or 0 after a clear.
	 * refreshLeftTabView rebinds only when storage holds more than this.
	 */
	private int recentSize = 0;

	protected TrunkActivityGroup mParentActivity = null;

	private View mRedPointView = null;
	private BasicListView friendCollectListview = null;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		// Sets the tab labels and the title, hides the unused right-center tab and the next
		// button, and caches the member.
		super.onCreate(savedInstanceState);
		setLeftTabText(R.string.str_last_browse);
		setLCenterTabText("我的收藏");
		setRightTabText("好友收藏");
		setTopTitle("浏览/收藏");
		changeBackImage(R.drawable.btn_icon_9grids);
		hideRCenterTab();

		hideNextBtn();

		if (cache != null) {
			dxMember = cache.getCurrentDxMember();
		}

		// May find nothing, which is why checkNewInfo checks for null.
		mRedPointView = findViewById(R.id.red_point);
	}

	@Override
	protected void onResume() {
		super.onResume();
		// Runs on every resume, so the red dot reflects unread counts changed on other screens.
		checkNewInfo();
	}

	/**
	 * 检查“我”模块的新信息
	 */
	private void checkNewInfo() {
		if (mRedPointView != null) {
			// && binds tighter than ||, so each null check guards only its own getUpdateItem term.
			// The dot shows if any one of the four conditions holds.
			if (cache.getUpdateItem() != null && cache.getUpdateItem().isUpdate() || cache.getUpdateItem() != null
					&& cache.getUpdateItem().getNoticeNum() > 0 || pref.getTotalUnRead() > 0
					|| pref.getUnReadCountFootprints() > 0) {
				mRedPointView.setVisibility(View.VISIBLE);
			} else {
				mRedPointView.setVisibility(View.INVISIBLE);
			}
		}
	}

	@Override
	protected void initLeftTabData() {
		// The stored list is read once here. getRefreshLeftTabView later binds it, or an empty
		// list if storage returned null.
		mode = new DXAPIDataMode(getApplicationContext());
		recentlyVieweds = mode.readDXRecentlyViewed();
	}

	@Override
	protected void initLCenterTabData() {

	}

	@Override
	protected void initRCenterTabData() {

	}

	@Override
	protected void initRightTabData() {

	}

	@Override
	protected View getRefreshLeftTabView() {

		// Sends a tag-26 task with an event name each time this view is built. The same kind of
		// task goes out with other names on other actions.
		NetWorkTask task = new NetWorkTask();

		task.execute(CollectAndLastBrowseActivity.this, 26, "clickLatestBrowser", null);
		// 最近浏览界面
		View view = inflater.inflate(R.layout.collect_and_lastbrowse, null);
		BasicListView leftListView = (BasicListView) view.findViewById(R.id.collect_listview);

		leftListView.setOnItemClickListener(new OnItemClickListener() {

			@Override
			public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
				// Positions go through the parent, so the footer added below yields a null item
				// and the tap is ignored.
				DXRecentlyViewed item = (DXRecentlyViewed) parent.getItemAtPosition(position);
				if (item != null) {
					switch (item.getType()) {
					case 1:// 找酒店
						// Only type 1 items become a hotel. A null conversion means the tap does
						// nothing.
						DXSubHotel hotel = mode.dXRecentlyViewed2DXSubHotel(item);
						if (hotel != null) {
							Intent intent = new Intent();
							// 转换成具体的hotel
							Bundle bundle = new Bundle();
							// Start and end dates come from DateUtils.getNowDate with offsets 0
							// and 1.
							bundle.putString("startDate", DateUtils.getNowDate(0));
							bundle.putString("endDate", DateUtils.getNowDate(1));
							bundle.putSerializable("com.gardavik.model.hotel", hotel);
							bundle.putString("from", "SubHotelActivity");
							bundle.putString("sourceID", "4");
							intent.putExtras(bundle);
							// onActivityResult acts only on REQUEST_CODE_USE_COUPON, so what comes
							// back for request code 10 changes nothing here.
							ActivityNavigate.startActivityForResult(CollectAndLastBrowseActivity.this,
									"com.gardavik.ui.hotel.HotelDetailActivity", intent, 10);
						}
						break;
					case 2:// 本地生活
						Intent intent = new Intent();
						// Type 2 passes a DXPlace carrying only the id, name and address, together
						// with the full viewed item.
						DXPlace dxPlace = new DXPlace();
						dxPlace.setId(item.getId());
						dxPlace.setName(item.getName());
						dxPlace.setAddress(item.getAddress());
						intent.putExtra("place", dxPlace);
						intent.putExtra("DXRecentlyViewed", item);
						ActivityNavigate.startActivity(CollectAndLastBrowseActivity.this,
								"com.gardavik.ui.periphery.DXDealerDescribeActivity", intent);
						break;

					default:
						break;
					}

				}

			}

		});
		if (recentlyViewedAdapter == null) {
			recentlyViewedAdapter = new RecentlyViewedAdapter(getApplicationContext());
		}

		// Keeps the adapter from holding null, since its getCount calls size() without a check.
		if (recentlyVieweds == null) {
			recentlyVieweds = new ArrayList<DXRecentlyViewed>();
		}

		View footerview = inflater.inflate(R.layout.last_browse_footerview, null);
		notMoreTextView = (TextView) footerview.findViewById(R.id.not_more);
		clearButton = (TextView) footerview.findViewById(R.id.clear_btn);
		clearButton.setOnClickListener(new OnClickListener() {

			@Override
			public void onClick(View v) {
				clearData(clearButton, notMoreTextView, recentlyViewedAdapter);
			}
		});
		recentSize = recentlyVieweds.size();
		// Shows the clear button when there are rows, and the empty text otherwise.
		if (recentSize > 0) {// 有数据
			notMoreTextView.setVisibility(View.GONE);
			clearButton.setVisibility(View.VISIBLE);
		} else {
			notMoreTextView.setVisibility(View.VISIBLE);
			clearButton.setVisibility(View.GONE);
		}

		// The footer is added before setAdapter, which older ListView versions require.
		leftListView.addFooterView(footerview);
		leftListView.setFooterDividersEnabled(false);
		recentlyViewedAdapter.setData(recentlyVieweds);
		leftListView.setAdapter(recentlyViewedAdapter);
		return view;
	}

	/**
	 * Clears storage and the in-memory list, resets recentSize so a later refresh can rebind,
	 * swaps the footer to the empty state, and sends a tag-26 event.
	 */
	private void clearData(TextView clearButton, TextView notMoreTextView, BaseAdapter lastBrowseAdapter) {
		mode.cleanCacheRecentlyViewed();
		if (recentlyVieweds != null) {
			// The adapter holds this same list object, so clearing it is enough to empty the view
			// once notified.
			recentlyVieweds.clear();
		}
		recentSize = 0;
		lastBrowseAdapter.notifyDataSetChanged();
		clearButton.setVisibility(View.GONE);
		notMoreTextView.setVisibility(View.VISIBLE);

		NetWorkTask task = new NetWorkTask();

		task.execute(CollectAndLastBrowseActivity.this, 26, "checkRecentBrowse", null);
	}

	@Override
	protected View getRefreshLCenterTabView() {

		// Inflated again on every call and stored in LCenterTabView, which onActivityResult later
		// reuses.
		LCenterTabView = inflater.inflate(R.layout.collect_and_lastbrowse, null);

		mycollectListview = (BasicListView) LCenterTabView.findViewById(R.id.collect_listview);

		// The footer goes on before getRefreshLCenterTabData sets the adapter.
		mycollectListview.addFooterView(progressView);

		if (cache != null) {
			dxMember = cache.getCurrentDxMember();
		}

		// With no member the tab view is returned without data. Data loads from onActivityResult
		// after a successful login.
		if (dxMember == null) {
			Intent loginIntent = new Intent();
			loginIntent.putExtra("requestCode", REQUEST_CODE_USE_COUPON);
			ActivityNavigate.startActivityForResult(CollectAndLastBrowseActivity.this,
					"com.gardavik.ui.user.DXLoginActivity", loginIntent, REQUEST_CODE_USE_COUPON);
		} else {

			NetWorkTask task = new NetWorkTask();

			task.execute(CollectAndLastBrowseActivity.this, 26, "clickMyLike", null);

			getRefreshLCenterTabData(LCenterTabView);
		}
		return LCenterTabView;
	}

	/**
	 * 我的收藏总数据
	 */
	private void getMyCollectTabData() {
		// Set before the task starts so scroll events cannot queue a second request. bindData
		// clears it for tag 185.
		isLoadingMore = true;
		ArroundNetWorkTask task = new ArroundNetWorkTask();
		// Tag 185 request with the member id (empty if there is none), page number index, page
		// size 20, and the handler that leads to bindData.
		task.execute(this, 185, "" + (dxMember != null ? dxMember.getId() : ""), index, 20, dxHandler);
	}

	/**
	 * 好友收藏总数据
	 */
	private void getFriendCollectTabData() {
		isFriendLoadingMore = true;
		ArroundNetWorkTask task = new ArroundNetWorkTask();
		// Tag 205 request for friends' favorites, paged the same way as tag 185 but without a
		// member id.
		task.execute(this, 205, friendIndex, 20, dxHandler);
	}

	// 收藏界面
	private void getRefreshLCenterTabData(View view) {

		// Wires the list listeners, binds collectAdapter, resets index to 1 and asks for the first
		// page. It runs on first build, on refresh and after login.
		NetWorkTask task = new NetWorkTask();

		task.execute(CollectAndLastBrowseActivity.this, 26, "checkMyDishFavourite", null);

		mycollectListview.setOnScrollListener(new OnScrollListener() {

			public void onScrollStateChanged(AbsListView view, int scrollState) {
				switch (scrollState) {
				case OnScrollListener.SCROLL_STATE_IDLE:
					// Row images are fetched only once scrolling stops.
					getDownloadImage().doTask();
					break;
				}
				// Example: 20 rows plus the footer give a count of 21. If lastItemCount is 21, the
				// list is idle and 20 < total of 35, page 2 is requested.
				if (lastItemCount == mycollectListview.getCount()) {
					if (scrollState == OnScrollListener.SCROLL_STATE_IDLE
							&& mycollectListview.getCount() - 1 < total && !isLoadingMore) {
						showLoadingFooterView();
						// 加载下一页
						index++;
						getMyCollectTabData();
					}

				}
			}

			public void onScroll(AbsListView view, int firstVisibleItem, int visibleItemCount, int totalItemCount) {
				lastItemCount = firstVisibleItem + visibleItemCount;
			}
		});
		mycollectListview.setOnItemClickListener(new OnItemClickListener() {

			@Override
			public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
				// This is the header/footer wrapping adapter, so the footer position yields null.
				Adapter adapter = parent.getAdapter();
				Collect collect = (Collect) adapter.getItem(position);
				if (collect != null) {
					Intent intent = new Intent();
					DXPlace dxPlace = new DXPlace();
					dxPlace.setId(collect.getId());
					dxPlace.setName(collect.getName());
					dxPlace.setAddress(collect.getAddress());
					dxPlace.setImage(collect.getImage());
					intent.putExtra("place", dxPlace);
					ActivityNavigate.startActivityForResult(CollectAndLastBrowseActivity.this,
							"com.gardavik.ui.periphery.DXDealerDescribeActivity", intent, CANCELFAVORITESUCCESSCODE);
				}
			}

		});

		mycollectListview.setOnItemLongClickListener(new OnItemLongClickListener() {

			@Override
			public boolean onItemLongClick(AdapterView<?> parent, View view, int position, long arg3) {
				Adapter adapter = parent.getAdapter();
				// Type 1 is a merchant and type 2 a dish. Both ask for confirmation before
				// cancelling.
				Collect collect = (Collect) adapter.getItem(position);
				// The footer yields no Collect, so a long press on it does nothing.
				if (collect == null) {
					return false;
				}
				// 1商家
				int type = collect.getType();
				// Recorded before the dialog opens, so bindData can find the row when the cancel
				// response arrives.
				collectId = collect.getId();
				posion = position;
				cancelAdapter = collectAdapter;
				if (type == 1) {
					new AlertDialog.Builder(CollectAndLastBrowseActivity.this).setTitle("是否确认取消收藏")
							.setPositiveButton(R.string.str_ok, new DialogInterface.OnClickListener() {

								@Override
								public void onClick(DialogInterface dialog, int which) {
									ArroundNetWorkTask task = new ArroundNetWorkTask();
									// Tag 124 cancels a merchant favorite by its collect id.
									task.execute(CollectAndLastBrowseActivity.this, 124, collectId, 2, dxHandler);
									dialog.dismiss();
								}
							}).setNegativeButton(R.string.str_cancel, new DialogInterface.OnClickListener() {
								@Override
								public void onClick(DialogInterface dialog, int whichButton) {
									dialog.dismiss();
								}
							}).create().show();

				} else if (type == 2) {
					new AlertDialog.Builder(CollectAndLastBrowseActivity.this).setTitle("是否确认取消收藏")
							.setPositiveButton(R.string.str_ok, new DialogInterface.OnClickListener() {

								@Override
								public void onClick(DialogInterface dialog, int which) {
									ArroundNetWorkTask task = new ArroundNetWorkTask();
									// Tag 140 cancels a dish favorite by the dish id rather than
									// the collect id. bindData still matches the row by the
									// collect id.
									task.execute(CollectAndLastBrowseActivity.this, 140, String.valueOf(collect
											.getDish().getId()), 2, dxHandler);

									dialog.dismiss();
								}
							}).setNegativeButton(R.string.str_cancel, new DialogInterface.OnClickListener() {
								@Override
								public void onClick(DialogInterface dialog, int whichButton) {
									dialog.dismiss();
								}
							}).create().show();

				}

				// Returning true consumes the long press, so onItemClick does not also fire.
				return true;
			}

		});
		// Created once, so refreshes keep the same adapter and only swap its backing list.
		if (collectAdapter == null) {
			collectAdapter = new CollectAdapter(getApplicationContext());
		}
		if (iPageLists == null) {
			iPageLists = new ArrayList<IPageList>();
		}

		// False hides the friend nickname column in own favorites.
		collectAdapter.setIsShowFirendName(false);
		collectAdapter.setDate(iPageLists);
		mycollectListview.setAdapter(collectAdapter);
		index = 1;
		getMyCollectTabData();
	}

	@Override
	protected View getRefreshRCenterTabView() {
		// The right-center tab is hidden in onCreate, so it has no view.
		return null;
	}

	@Override
	protected View getRefreshRightTabView() {

		// 好友收藏
		refreshRightTabView = inflater.inflate(R.layout.collect_and_lastbrowse, null);
		friendCollectListview = (BasicListView) refreshRightTabView.findViewById(R.id.collect_listview);

		// rightProgressView is the right tab's own footer, separate from progressView.
		friendCollectListview.addFooterView(rightProgressView);

		if (cache != null) {
			dxMember = cache.getCurrentDxMember();
		}

		if (dxMember == null) {
			Intent loginIntent = new Intent();
			loginIntent.putExtra("requestCode", REQUEST_CODE_USE_COUPON);
			ActivityNavigate.startActivityForResult(CollectAndLastBrowseActivity.this,
					"com.gardavik.ui.user.DXLoginActivity", loginIntent, REQUEST_CODE_USE_COUPON);
		} else {

			NetWorkTask task = new NetWorkTask();

			task.execute(CollectAndLastBrowseActivity.this, 26, "clickFriendLike", null);
			// Same flow as the center tab: it loads only when a member exists, otherwise login is
			// opened.
			getRefreshRightTabViewData(refreshRightTabView);
		}

		return refreshRightTabView;
	}

	private void getRefreshRightTabViewData(View refreshRightTabView) {

		// Friend rows open the place detail on tap. Unlike own favorites, a long press does
		// nothing here.
		friendCollectListview.setOnItemClickListener(new OnItemClickListener() {

			@Override
			public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
				Adapter adapter = parent.getAdapter();
				Collect collect = (Collect) adapter.getItem(position);
				if (collect != null) {
					Intent intent = new Intent();
					DXPlace dxPlace = new DXPlace();
					dxPlace.setId(collect.getId());
					dxPlace.setName(collect.getName());
					dxPlace.setAddress(collect.getAddress());
					dxPlace.setImage(collect.getImage());
					intent.putExtra("place", dxPlace);
					ActivityNavigate.startActivityForResult(CollectAndLastBrowseActivity.this,
							"com.gardavik.ui.periphery.DXDealerDescribeActivity", intent, CANCELFAVORITESUCCESSCODE);
				}
			}

		});
		friendCollectListview.setOnScrollListener(new OnScrollListener() {

			public void onScrollStateChanged(AbsListView view, int scrollState) {
				switch (scrollState) {
				case OnScrollListener.SCROLL_STATE_IDLE:
					getDownloadImage().doTask();
					break;
				}
				// Same bottom-of-list test as the own-favorites tab, using friendLastItemCount,
				// friendTotal and isFriendLoadingMore.
				if (friendLastItemCount == friendCollectListview.getCount()) {
					if (scrollState == OnScrollListener.SCROLL_STATE_IDLE
							&& friendCollectListview.getCount() - 1 < friendTotal && !isFriendLoadingMore) {
						showRightLoadingFooterView();
						// 查询好友信息
						friendIndex++;
						getFriendCollectTabData();
					}

				}
			}

			public void onScroll(AbsListView view, int firstVisibleItem, int visibleItemCount, int totalItemCount) {
				friendLastItemCount = firstVisibleItem + visibleItemCount;
			}
		});
		if (friendCollectAdapter == null) {
			friendCollectAdapter = new CollectAdapter(getApplicationContext());
		}
		if (friendIpageLists == null) {
			friendIpageLists = new ArrayList<IPageList>();
		}
		friendCollectAdapter.setIsShowFirendName(true);
		friendCollectAdapter.setDate(friendIpageLists);
		friendCollectListview.setAdapter(friendCollectAdapter);
		// Paging restarts at page 1 each time this binding runs.
		friendIndex = 1;
		getFriendCollectTabData();
	}

	@Override
	protected void refreshLeftTabView() {

		if (mode == null) {
			mode = new DXAPIDataMode(getApplicationContext());
		}

		// This fresh read from storage shadows the field. Only a count larger than recentSize, the
		// size when the view was built or 0 after a clear, triggers a rebind.
		final ArrayList<DXRecentlyViewed> recentlyVieweds = mode.readDXRecentlyViewed();

		if (recentlyVieweds != null) {
			int size = recentlyVieweds.size();
			if (DXLogUtil.DEBUG) {
				DXLogUtil.v("size =========== " + size + " ,,, recentSize ===== " + recentSize);
			}
			// Example: recentSize is 3 and storage now holds 5, so the adapter is rebound to the
			// new list and the clear button shown. With 3 or fewer nothing changes.
			if (size > recentSize) {
				recentlyViewedAdapter.setData(recentlyVieweds);
				recentlyViewedAdapter.notifyDataSetChanged();
				notMoreTextView.setVisibility(View.GONE);
				clearButton.setVisibility(View.VISIBLE);

				// Replaces the clearData listener, because the adapter now holds this newly read
				// list and this handler clears that list.
				clearButton.setOnClickListener(new OnClickListener() {

					@Override
					public void onClick(View v) {
						mode.cleanCacheRecentlyViewed();
						clearButton.setVisibility(View.GONE);
						notMoreTextView.setVisibility(View.VISIBLE);
						if (recentlyVieweds != null && recentlyVieweds.size() > 0) {
							recentlyVieweds.clear();
						}
						recentSize = 0;
						recentlyViewedAdapter.setData(recentlyVieweds);
						recentlyViewedAdapter.notifyDataSetChanged();

						NetWorkTask task = new NetWorkTask();

						task.execute(CollectAndLastBrowseActivity.this, 26, "checkRecentBrowse", null);
					}
				});

			}
		}
	}

	@Override
	protected void refreshLCenterTabView() {

		if (cache != null) {
			dxMember = cache.getCurrentDxMember();
		}

		// A cancelled login (backRequestCode 0) or a missing member reopens login instead of
		// loading.
		if (backRequestCode == 0 || dxMember == null) {
			Intent loginIntent = new Intent();
			loginIntent.putExtra("requestCode", REQUEST_CODE_USE_COUPON);
			ActivityNavigate.startActivityForResult(CollectAndLastBrowseActivity.this,
					"com.gardavik.ui.user.DXLoginActivity", loginIntent, REQUEST_CODE_USE_COUPON);
		} else {
			if (iPageLists != null) {
				// Empties the current list and shows the loading footer before page 1 is fetched
				// again.
				iPageLists.clear();
				// 下一页显示加载更多
				showLoadingFooterView();
			}
			getRefreshLCenterTabData(LCenterTabView);
		}

	}

	@Override
	protected void refreshRCenterTabView() {

	}

	@Override
	protected void refreshRightTabView() {

		if (cache != null) {
			dxMember = cache.getCurrentDxMember();
		}

		// Same login check as refreshLCenterTabView.
		if (backRequestCode == 0 || dxMember == null) {
			Intent loginIntent = new Intent();
			loginIntent.putExtra("requestCode", REQUEST_CODE_USE_COUPON);
			ActivityNavigate.startActivityForResult(CollectAndLastBrowseActivity.this,
					"com.gardavik.ui.user.DXLoginActivity", loginIntent, REQUEST_CODE_USE_COUPON);
		} else {
			// 只加载一次
			if (friendCollectAdapter == null) {
				// A null adapter means the first load never ran, for example because no member
				// existed when the view was built.
				getRefreshRightTabViewData(refreshRightTabView);
			}
		}

	}

	@Override
	protected void back() {
		backToMenu();
	}

	public void backToMenu() {
		Intent intent = new Intent(this, MenuActivity.class);
		// Brings an existing MenuActivity to the front, finishing any activities above it in the
		// task instead of creating a new instance.
		intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_SINGLE_TOP);
		startActivity(intent);
	}

	@Override
	protected void next() {

	}

	@Override
	public void bindData(int tag, Object object) {
		// Ignores late responses, since onDestroy has nulled the fields used below.
		if (super.hasDetroy()) {// 页面销毁不执行
			return;
		}
		if (tag == 185) {
			// Cleared before the result is checked, so a failed request does not block later
			// loads.
			isLoadingMore = false;
			if (object != null && object instanceof DXPage) {
				DXPage dxPage = (DXPage) object;
				total = dxPage.getTotal();
				index = dxPage.getIndex();
				if (DXLogUtil.DEBUG) {
					DXLogUtil.v("total ============= " + total + " ,,,,index === " + index);
				}
				// The field now points at this page, not the adapter's backing list. addDate
				// copies the page's items into that list.
				iPageLists = dxPage.getList();
				if (iPageLists != null && iPageLists.size() > 0) {
					if (collectAdapter != null) {
						collectAdapter.addDate(iPageLists);
						collectAdapter.notifyDataSetChanged();
					}
				}

				// Example: index 2 with total 45 gives 40 < 45, so a button footer loads page 3.
				// At index 3, 60 >= 45 gives the plain end-of-list footer.
				if (index * 20 < total) {
					showStatusFooterView("更多内容", new DXActivity.BtnMoreOnClickListener() {

						@Override
						public void onClick(View v) {
							showLoadingFooterView();
							// 加载下一页
							index++;
							getMyCollectTabData();
						}
					});
				} else {
					showStatusFooterView("没有更多");
				}
			} else {
				// No page came back, so the page number bumped before the request is taken back.
				index--;
				showStatusFooterView("没有更多");
			}
			// Runs after the footer choices above, so an empty list always ends with the
			// empty-favorites message.
			if (collectAdapter != null) {
				if (collectAdapter.getCount() < 1) {
					showStatusFooterView("您还没有收藏的商家!");
				}
			}
		} else if (tag == 124) {
			// 商家取消收藏成功
			if (object instanceof Boolean) {
				Boolean isSuccess = (Boolean) object;
				// Removes the row at posion only if its id still equals collectId, so a list that
				// changed meanwhile loses no wrong row.
				if (isSuccess) {
					Collect collect = (Collect) cancelAdapter.iPageLists.get(posion);
					if (collect != null) {
						String id = collect.getId();
						if (id.equals(collectId)) {
							cancelAdapter.iPageLists.remove(collect);
							cancelAdapter.notifyDataSetChanged();
						}
					}
				}
			}
		} else if (tag == 140) {
			// 菜取消收藏成功
			if (object instanceof FavoriteDish) {
				FavoriteDish favoriteDish = (FavoriteDish) object;
				// A FavoriteDish reporting isSucceed counts as success. The row is matched by
				// collect id, as in the tag 124 branch.
				if (favoriteDish != null && favoriteDish.isSucceed()) {
					Collect collect = (Collect) cancelAdapter.iPageLists.get(posion);
					if (collect != null) {
						String id = collect.getId();
						if (id.equals(collectId)) {
							cancelAdapter.iPageLists.remove(collect);
							cancelAdapter.notifyDataSetChanged();
						}
					}
				}
			}
		} else if (tag == 205) {// 好友收藏
			// Mirrors the tag 185 branch, using the friend fields and the right tab's footer.
			isFriendLoadingMore = false;
			if (object != null && object instanceof DXPage) {
				DXPage dxPage = (DXPage) object;
				friendTotal = dxPage.getTotal();
				friendIndex = dxPage.getIndex();
				if (DXLogUtil.DEBUG) {
					DXLogUtil.v("friendTotal ============= " + friendTotal + " ,,,,friendIndex === " + friendIndex);
				}
				friendIpageLists = dxPage.getList();
				if (friendIpageLists != null && friendIpageLists.size() > 0) {
					if (friendCollectAdapter != null) {
						friendCollectAdapter.addDate(friendIpageLists);
						friendCollectAdapter.notifyDataSetChanged();
					}
				}

				if (friendIndex * 20 < friendTotal) {
					showRightStatusFooterView("更多内容", new DXTabActivity.RightBtnMoreOnClickListener() {

						@Override
						public void onClick(View v) {
							showRightLoadingFooterView();
							// 查询好友信息
							friendIndex++;
							getFriendCollectTabData();
						}
					});
				} else {
					showRightStatusFooterView("没有更多");
				}
			} else {
				// The same page-number roll-back as for own favorites.
				friendIndex--;
				showRightStatusFooterView("没有更多");
			}

			if (friendCollectAdapter != null) {
				if (friendCollectAdapter.getCount() < 1) {
					showRightStatusFooterView("您的好友还没有收藏的商家!");
				}
			}
		}
	}

	@Override
	protected void onActivityResult(int requestCode, int resultCode, Intent data) {
		super.onActivityResult(requestCode, resultCode, data);

		if(DXLogUtil.DEBUG){
			DXLogUtil.v("resultCode == "+resultCode);
		}
		// This local shadows the field. The refresh methods read the member from the cache again
		// themselves.
		DXMember dxMember = null;
		if (cache != null) {
			dxMember = cache.getCurrentDxMember();
		}
		
		if(DXLogUtil.DEBUG){
			DXLogUtil.v("dxMember == "+dxMember);
		}
		// Accepts login only if a member now exists. It then resets backRequestCode and reloads
		// whichever favorites tab is current.
		if (dxMember != null && requestCode == REQUEST_CODE_USE_COUPON && (resultCode == Activity.RESULT_OK || resultCode == REQUEST_CODE_USE_COUPON)) {
			backRequestCode = -1;
			if (currentTab == TAB_LCENTER) {
				getRefreshLCenterTabData(LCenterTabView);
			} else if (currentTab == TAB_RIGHT) {
				getRefreshRightTabViewData(refreshRightTabView);
			}
		}
		else if (resultCode == Activity.RESULT_CANCELED && dxMember == null) {
			// Stores 0, so the next refresh of a favorites tab opens login again.
			backRequestCode = resultCode;
		}

	}

	@Override
	protected void onDestroy() {

		// Drops references once the base class is destroyed. bindData checks hasDetroy so late
		// responses skip these nulled fields.
		super.onDestroy();
		if (dxMember != null) {
			dxMember = null;
		}
		if (mode != null) {
			mode = null;
		}
		if (recentlyVieweds != null) {
			recentlyVieweds = null;
		}
		if (recentlyViewedAdapter != null) {
			recentlyViewedAdapter = null;
		}

		if (collectId != null) {
			collectId = null;
		}

		if (collectAdapter != null) {
			collectAdapter = null;
		}
		if (iPageLists != null) {
			iPageLists = null;
		}

		if (friendIpageLists != null) {
			// Only this list is emptied before its reference is dropped. The others are just set
			// to null.
			friendIpageLists.clear();
			friendIpageLists = null;
		}

		if (friendCollectAdapter != null) {
			friendCollectAdapter = null;
		}

	}

	/**
	 * 
	 * 收藏item
	 */
	class CollectAdapter extends BaseAdapter {
		private Context mContext;

		/**
		 * The same object passed to setDate, so changes made through the outer reference show
		 * here.
		 */
		private ArrayList<IPageList> iPageLists;

		private boolean isShowFirendName = false;

		public CollectAdapter(Context _mContext) {
			this.mContext = _mContext;
		}

		public void setIsShowFirendName(boolean isShowFirendName) {
			this.isShowFirendName = isShowFirendName;
		}

		@Override
		public int getCount() {
			// With no backing list the adapter reports zero rows.
			return iPageLists != null ? iPageLists.size() : 0;
		}

		public void setDate(ArrayList<IPageList> iPageLists) {
			this.iPageLists = iPageLists;
		}

		public void addDate(ArrayList<IPageList> iPageLists) {
			// Needs setDate with a non-null list first. It appends into that same object rather
			// than replacing it.
			this.iPageLists.addAll(iPageLists);
		}

		@Override
		public Object getItem(int position) {
			return iPageLists != null ? iPageLists.get(position) : null;
		}

		@Override
		public long getItemId(int position) {
			return position;
		}

		@Override
		public View getView(final int position, View convertView, ViewGroup parent) {
			ViewHolder holder;
			// Views are looked up once per inflated row and kept in the tag, so recycled rows skip
			// findViewById.
			if (convertView == null) {
				holder = new ViewHolder();
				convertView = inflater.inflate(R.layout.collect, null);
				holder.imageView = (RoundedCornersImage) convertView.findViewById(R.id.dish_or_place_image);
				// The picture view stays hidden for every row type.
				holder.imageView.setVisibility(View.GONE);

				holder.collectImageView = (ImageView) convertView.findViewById(R.id.collect_image);

				holder.merchantName = (TextView) convertView.findViewById(R.id.merchant_name);

				holder.merchantOrAddress = (TextView) convertView.findViewById(R.id.merchant_or_address);

				holder.collectTime = (TextView) convertView.findViewById(R.id.collect_time);

				holder.friendCollect = (TextView) convertView.findViewById(R.id.friend_collect);
				convertView.setTag(holder);
			} else {
				holder = (ViewHolder) convertView.getTag();
			}

			if (iPageLists != null && iPageLists.size() > 0) {
				Collect collect = (Collect) iPageLists.get(position);
				if (collect != null) {
					// 1商家
					int type = collect.getType();
					// Merchant rows take name, address and time from the Collect. Dish rows take
					// them from its Dish, using the place name as the second line.
					if (type == 1) {
						String name = collect.getName();
						if (!TextUtils.isEmpty(name)) {
							holder.merchantName.setText(name);
						} else {
							holder.merchantName.setText("");
						}

						String address = collect.getAddress();
						if (!TextUtils.isEmpty(address)) {
							holder.merchantOrAddress.setText(address);
						} else {
							holder.merchantOrAddress.setText("");
						}

						String collectime = collect.getCollectime();
						if (DXLogUtil.DEBUG) {
							DXLogUtil.v("collectime ========收藏时间======= " + collectime);
						}
						if (!TextUtils.isEmpty(collectime)) {
							// Every '-' in the stored time is shown as '.'.
							collectime = collectime.replace("-", ".");
							holder.collectTime.setText(collectime);
						} else {
							holder.collectTime.setText("");
						}

						holder.collectImageView.setImageResource(R.drawable.place_collect_image);

						holder.imageView.setVisibility(View.GONE);
					} else if (type == 2) {// 2菜
						Dish dish = collect.getDish();
						if (dish != null) {
							String name = dish.getName();
							if (!TextUtils.isEmpty(name)) {
								holder.merchantName.setText(name);
							} else {
								holder.merchantName.setText("");
							}
							String address = dish.getPlaceName();
							if (!TextUtils.isEmpty(address)) {
								holder.merchantOrAddress.setText(address);
							} else {
								holder.merchantOrAddress.setText("");
							}

							String collectime = dish.getCollectime();
							if (!TextUtils.isEmpty(collectime)) {
								collectime = collectime.replace("-", ".");
								holder.collectTime.setText(collectime);
							} else {
								holder.collectTime.setText("");
							}
							holder.collectImageView.setImageResource(R.drawable.place_collect_image);
						}

					}

					// The nickname is shown only in the friend adapter and only for a non-empty
					// nick. Tapping it opens that member's detail screen.
					if (isShowFirendName) {
						final DXMember dxMember = collect.getDxMember();
						if (dxMember != null) {
							String friendName = dxMember.getNick();
							if (!StringUtils.isEmpty(friendName)) {
								holder.friendCollect.setText(friendName);
								holder.friendCollect.setVisibility(View.VISIBLE);
								holder.friendCollect.setOnClickListener(new OnClickListener() {

									@Override
									public void onClick(View v) {
										Intent intent = new Intent();
										intent.putExtra("memberID", "" + dxMember.getId());
										// 传用户昵称
										intent.putExtra("name", dxMember.getNick());
										// mContext is the application context, and starting an
										// activity from a non-activity context needs
										// FLAG_ACTIVITY_NEW_TASK.
										intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
										ActivityNavigate.startActivity(mContext,
												"com.gardavik.ui.home.PersonDetailActivity", intent);
									}
								});
							}
						}

					} else {
						holder.friendCollect.setVisibility(View.GONE);
					}

					// The row's Collect is stored on the icon, so a click reads the item currently
					// bound to this recycled view.
					holder.collectImageView.setTag(collect);

					final ViewHolder holderForClick = holder;

					holder.collectImageView.setOnClickListener(new OnClickListener() {

						@Override
						public void onClick(View v) {
							Collect collect = (Collect) holderForClick.collectImageView.getTag();
							int type = collect.getType();
							collectId = collect.getId();
							// Records the row, its position and this adapter, then cancels at once
							// without the confirmation the long press shows.
							posion = position;
							cancelAdapter = CollectAdapter.this;
							if (type == 1) {
								ArroundNetWorkTask task = new ArroundNetWorkTask();
								task.execute(CollectAndLastBrowseActivity.this, 124, collectId, 2, dxHandler);
							} else if (type == 2) {
								ArroundNetWorkTask task = new ArroundNetWorkTask();
								task.execute(CollectAndLastBrowseActivity.this, 140, String.valueOf(collect.getDish()
										.getId()), 2, dxHandler);
							}
						}
					});
				}

			}

			return convertView;
		}

		class ViewHolder {
			RoundedCornersImage imageView;

			TextView merchantName;

			TextView merchantOrAddress;

			ImageView collectImageView;

			TextView collectTime;

			TextView friendCollect;

		}

	}

	/**
	 * Rows for the recently viewed tab. getCount and getItem use the list from setData without a
	 * null check, so setData must get a non-null list first.
	 */
	public class RecentlyViewedAdapter extends BaseAdapter {

		private Context mContext;
		private ArrayList<DXRecentlyViewed> pageLists;

		public RecentlyViewedAdapter(Context context) {
			this.mContext = context;
		}

		/**
		 * 更新数据
		 * 
		 * @param pageLists
		 *            最近浏览列表
		 */
		public void setData(ArrayList<DXRecentlyViewed> pageLists) {
			this.pageLists = pageLists;
		}

		/**
		 * 得到Item的数目
		 * 
		 * @return Item的数目
		 */
		@Override
		public int getCount() {
			// A null list here throws, which is why getRefreshLeftTabView replaces a null list
			// with an empty one.
			return pageLists.size();
		}

		/**
		 * 根据Item的索引得到Item
		 * 
		 * @param position
		 *            Item的索引
		 * @return 根据Item的索引的得到Item项
		 */
		@Override
		public Object getItem(int position) {
			return pageLists.get(position);
		}

		/**
		 * 得到Item的ID
		 * 
		 * @param position
		 *            Item的索引
		 * @return 相应的Item的索引对应的长整形ID
		 */
		@Override
		public long getItemId(int position) {
			return position;
		}

		/**
		 * 得到一个View对象
		 * 
		 * @param position
		 *            Item的索引
		 * @param convertView
		 *            转换对象
		 * @param parent
		 *            父对象
		 * @return 相应的Item对应的View对象
		 */
		@Override
		public View getView(int position, View convertView, ViewGroup parent) {
			ViewHolder holder;
			if (convertView == null) {
				holder = new ViewHolder();
				convertView = inflater.inflate(R.layout.recently_viewed_item, null);
				holder.name = (TextView) convertView.findViewById(R.id.tv_name);
				holder.address = (TextView) convertView.findViewById(R.id.tv_describe);
				holder.ViewTime = (TextView) convertView.findViewById(R.id.tv_far);
				holder.linear_cost = (LinearLayout) convertView.findViewById(R.id.lin_layout);
				holder.tv_cost = (TextView) convertView.findViewById(R.id.tv_cost);

				convertView.setTag(holder);
			} else {
				holder = (ViewHolder) convertView.getTag();
			}

			if (pageLists != null) {

				DXRecentlyViewed item = pageLists.get(position);
				if (item != null) {

					String name = item.getName();
					holder.name.setText(name);
					// The colour is set on every bind.
					holder.name.setTextColor(getResources().getColor(R.color.black));

					String address = item.getAddress();
					holder.address.setText(address);

					String date = item.getViewTime();
					// Each '-' in the view time is shown as '.'.
					date = date.replace("-", ".");
					holder.ViewTime.setText(date);

					// A null or empty cost hides the whole cost row. Otherwise the cost is shown
					// and the row made visible.
					if (item.getCostPerPerson() == null || item.getCostPerPerson().equals("")) {
						// 复用的行可能还显示着上一项的人均消费
						holder.linear_cost.setVisibility(View.GONE);
					} else {
						holder.tv_cost.setText(item.getCostPerPerson());
						holder.linear_cost.setVisibility(View.VISIBLE);
					}
				}

			}
			return convertView;
		}

		class ViewHolder {
			public TextView name;
			public TextView address;
			public TextView ViewTime;

			LinearLayout linear_cost;
			TextView tv_cost;
			TextView tv_menu_type;
		}

	}

}
