package com.gardavik.ui.periphery;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.InputMethodManager;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.gardavik.R;
import com.gardavik.http.task.ArroundNetWorkTask;
import com.gardavik.http.task.UserNetWorkTask;
import com.gardavik.model.DXActivityItem;
import com.gardavik.model.DXCity;
import com.gardavik.model.DXLocationInfo;
import com.gardavik.model.DXMember;
import com.gardavik.model.DXPlace;
import com.gardavik.model.DXRecentlyViewed;
import com.gardavik.model.DXSyncService;
import com.gardavik.model.PlaceMini;
import com.gardavik.navigate.ActivityNavigate;
import com.gardavik.ui.DXActivity;
import com.gardavik.ui.adapter.FootprintAdapter;
import com.gardavik.ui.widget.CustomScrollView;
import com.gardavik.ui.widget.GalleryFlow;
import com.gardavik.ui.widget.LinearLayoutForListView;
import com.gardavik.ui.widget.ShareListDialog;
import com.gardavik.ui.widget.TabLayout;
import com.gardavik.util.DXLogUtil;
import com.gardavik.util.DXUtils;
import com.gardavik.util.listener.ForceLoginInterface;
import com.gardavik.util.listener.InsertionPictureOnFinishListener;
import com.gardavik.util.listener.OnFlingListener;
import com.gardavik.util.string.StringUtils;

import java.util.ArrayList;
import java.util.List;

/**
 * 商家特色介绍
 * 
 */
public class DXDealerDescribeActivity extends DXActivity implements
		InsertionPictureOnFinishListener, DXActivity.IBindMicroBlogListener {
	private TabLayout mTabLayout;
	private CustomScrollView scrollView;
	private DXPlace place;
	// get data from before activity
	private DXRecentlyViewed mDXRecentlyViewed;
	private String latitude;
	private String longitude;
	private boolean isMapLocation;
	private String placeID;
	private String currCityId;// 当前城市id
	private boolean isCurrenCity;
	private String tag;
	private boolean isLoadingDataPlace;
	private int size;
	private LinearLayoutForListView listView;// 用户足迹list
	private int footmarkCount;

	// 推荐菜
	private LinearLayoutForListView recommendDishListView;// 推荐菜列表
	private DXSyncService sinaSyncService;
	private DXSyncService qqSyncService;
	private boolean isBindSina;
	private boolean isBindQQ;

	private String mBindSyncId;
	private String mSendBlogContent;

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
		ShareListDialog shareListDialog = new ShareListDialog(
				DXDealerDescribeActivity.this, R.style.dialog);
		shareListDialog.setShareBindData(dxHandler, isWXInstall, isBindWX,
				sinaSyncService1, isBindSina1, qqSyncService1, isBindQQ1);
		shareListDialog.show();
		shareListDialog
				.setShareListOnClickListener(new ShareListDialog.IShareListOnClickListener() {
					@Override
					public void onClickDialog(ArrayList<String> syncIds) {
						// Each selected id is handled in list order; every non-"101" id overwrites
						// mBindSyncId before sharing, so after the loop the field holds the last
						// blog id picked. A null list does nothing.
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
									// The WeChat share only starts once place data has loaded
									// (isLoadingDataPlace), because the place object is passed in
									// the intent; before that the click is only recorded.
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
		// Falls back to the id saved at click time when the bind callback delivers no service, so
		// the pending message still goes to the chosen blog.
		String syncSericeId = mBindSyncId;
		if (null != syncService) {
			syncSericeId = syncService.getId();
		}
		sendBlogShareMessage(syncSericeId, mSendBlogContent);
	}

	/**
	 * Handle activity/promotion information.初始化优惠信息
	 * 
	 */
	private GalleryFlow galleryFlow;
	private GalleryFlowAdapter galleryFlowAdapter;

	/**
	 * Returns the gallery only when the place has at least one activity; a null place or an empty
	 * list gives a centred "no discount" text instead.
	 */
	private View initDiscountView() {
		View view = null;
		if (null != place) {
			List<DXActivityItem> listActivity = place.getListActivity();
			if (null != listActivity && listActivity.size() > 0) {
				view = inflater.inflate(R.layout.activity_ui, null);
				galleryFlow = (GalleryFlow) view.findViewById(R.id.galleryflow);
				int height = (int) getResources().getDimension(
						R.dimen.discount_item_height);
				// The cast assumes the gallery sits in a LinearLayout; with no params yet, fresh
				// full-width params of the dimension height are made.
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
						// Scrolls so the tab bar is at the top when the gallery is flung.
						scrollView.smoothScrollTo(0, mTabLayout.getTop());
						if (DXLogUtil.DEBUG) {
							DXLogUtil
									.v("onScroll ==========================>>>setOnFlingListener>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>");
						}

					}
				});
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

	private boolean isInitRecommendDishListData;// 推荐菜
	private RecommandDishAdapter recommandDishAdapter;

	/**
	 * 推荐菜
	 * 
	 * @return
	 */
	private View initFeatureDesc() {
		View view = inflater.inflate(R.layout.recommand_dish_listview, null);
		recommendDishListView = (LinearLayoutForListView) view
				.findViewById(R.id.recommend_dish_listview);
		recommendDishListView.setDivider(R.drawable.recommend_dish_divider);
		recommandDishAdapter = new RecommandDishAdapter();
		// Reset so the dish list is filled on first display rather than on creation.
		isInitRecommendDishListData = false;
		return view;
	}

	private FootprintAdapter adapter;
	private boolean isInitFootmarkListData;// 用户足迹加载数据状态
	private View footmarkHeaderView;// 足迹头view, 显示足迹个数
	private RelativeLayout footCommentEditLayout;// 足迹评论view

	/**
	 * 初始化足迹view
	 * 
	 * @return
	 */
	private View initFootmarkView() {
		View view = inflater.inflate(R.layout.merchant_footmark_listview, null);
		// Requires place to be non-null; it is dereferenced here without a check.
		footmarkCount = place.getTotalCheckIn();
		footmarkHeaderView = inflater.inflate(
				R.layout.merchant_footmarklist_headerview, null);
		listView = (LinearLayoutForListView) view.findViewById(R.id.list_view);
		listView.setDivider(null);

		setFootmarkCount(footmarkCount);
		String favoriteUsers = place.getFavoriteUsers();
		// favoriteUsers must be a decimal integer when non-empty, otherwise parseInt throws. Empty
		// or null counts as zero.
		if (!StringUtils.isEmpty(favoriteUsers)) {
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
		// A guest user is passed as id -1 so the adapter can tell no one is logged in.
		adapter = new FootprintAdapter(this, getDownloadImage(), latitude,
				longitude, member != null ? member.getId() : -1L, dxHandler,
				footCommentEditLayout, imm);
		listView.setAdapter(adapter);
		// 回调强制登陆
		adapter.setForceLoginInterface(new ForceLoginInterface() {
			@Override
			public void forceLoginCallback() {
				Intent intent = new Intent();
				intent.putExtra("requestCode", 2012);
				ActivityNavigate.startActivityForResult(DXDealerDescribeActivity.this,
						"com.gardavik.ui.user.DXLoginActivity", intent,
						2012);
			}
		});
		// Reset so footprint data is loaded on first display of this tab.
		isInitFootmarkListData = false;

		return view;
	}

	/**
	 * 初始化绑定微博的信息
	 */
	private void initSyncServiceInfo() {
		// The bind flags are only ever set to true here, never reset, so a service unbound after a
		// first call stays marked as bound. A later list entry with the same id replaces the
		// stored service object.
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

	private boolean isBindWX;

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
		ArrayList<String> listTag = new ArrayList<String>();
		listTag.add(placeID);
		// The previous bind listener is removed first, so only the service matching this id stays
		// registered. An id other than "1" or "100" registers none and records no event, but the
		// share request is still sent.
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
		Bundle bundle = getIntent().getExtras();
		if (bundle != null) {
			final PlaceMini placeMini = (PlaceMini) bundle.getSerializable(
					"PlaceMini");
			place = (DXPlace) bundle.getSerializable("place");
			// A full place extra takes priority; a PlaceMini is only copied into a new DXPlace
			// when no place was passed, and only these five fields are filled.
			if (placeMini != null && place == null) {
				place = new DXPlace();
				place.setId(placeMini.getId());
				place.setName(placeMini.getName());
				place.setAddress(placeMini.getAddress());
				place.setCostPerPerson(placeMini.getCostPerPerson());
				place.setSubCategoryName(placeMini.getSubCategoryName());
			}
			placeID = bundle.getString("placeID");
			// The explicit placeID extra wins; the place's own id is used only when that extra is
			// empty.
			if (StringUtils.isEmpty(placeID) && null != place) {
				placeID = place.getId();
			}

			isCurrenCity = bundle.getBoolean("isCurrentCity", true);
			tag = bundle.getString("from");
			// A stored location wins unless the caller is HotelDetailActivity; only then, or when
			// no location is cached, are the coordinates and city taken from the extras.
			DXLocationInfo dxLocationInfo = cache.getUsedLocationInfo();
			if (dxLocationInfo != null && !"HotelDetailActivity".equals(tag)) {
				latitude = dxLocationInfo.getCurrentLat();
				longitude = dxLocationInfo.getCurrentLog();
				// A non-coordinate location counts as a map location only if it is also the one in
				// current use; both checks must pass.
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

			// An empty city id, from either source, becomes "0", so later code never sees null or
			// "".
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
		showDialog(1000);
		new ArroundNetWorkTask().execute(this, 83, placeID, dxHandler,
				latitude, longitude, !isMapLocation ? 3 : 0);
	}

}
