/*
 * Shows the current member's discount items in a list, first from a file cache and then from a
 * server request whose result comes back through bindData, which updates the adapter and rewrites
 * the cache. Tapping a row moves every visible row's main view into an overlay container. The
 * tapped row is expanded at the top and the others are stacked at the bottom, with padding worked
 * out from row heights that computeItemViewHeight measured for the adapter. Tapping or dragging
 * down on the expanded row returns to the list. A deletion result removes the adapter's current
 * item from the list and from the cached page. getCenterView must fill myDiscountView before
 * onCreate looks up views in it, and mPullState and mLastMotionY carry drag state from one touch
 * event to the next.
 */
package com.gardavik.ui.privilege;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.gardavik.R;
import com.gardavik.http.task.IBindData;
import com.gardavik.http.task.PrivilegeNetWorkTask;
import com.gardavik.im.util.IMCacheUtils;
import com.gardavik.model.DXActivityItem;
import com.gardavik.model.DXLocationInfo;
import com.gardavik.model.DXMember;
import com.gardavik.model.page.DXPage;
import com.gardavik.model.page.IPageList;
import com.gardavik.navigate.ActivityNavigate;
import com.gardavik.ui.DXActivity;
import com.gardavik.ui.adapter.MyDiscountAdapter;
import com.gardavik.ui.widget.PullDownLinearLayout;
import com.gardavik.ui.widget.PullUpListView;
import com.gardavik.util.DXLogUtil;
import com.gardavik.util.DXUtils;
import com.gardavik.util.date.DateUtils;
import com.gardavik.util.file.FileHelper;
import com.gardavik.util.string.StringUtils;

import java.util.ArrayList;
import java.util.List;

/**
 * bindData branches on tag 40, the same number getMyActivityData passes to PrivilegeNetWorkTask,
 * and on tag 38 for a deletion result.
 */
public class MyPrivilageActivity extends DXActivity implements IBindData {

	/**
	 * Placeholder shown when there is nothing to list; its first child holds two views, the first
	 * hidden on messages and the second a TextView that receives texts such as no network or no
	 * data.
	 */
	private LinearLayout myAcvtivityloadLayout = null;
	private DXMember dxMember = null;
	private MyDiscountAdapter discountAdapter;

	private String lat; // 当前纬度
	private String log; // 当前经度
	private boolean isMapLocation; // 是否是地图定位
	private int myIndex;
	private int total;

	/**
	 * Starts from the adapter's item height and is replaced by the measured height of the expanded
	 * row once that row is laid out.
	 */
	private int expandItemHeight = 0;
	/**
	 * List child index of the expanded row; every moved view gets its child index as its id, so
	 * the offset loop can skip the expanded one.
	 */
	private int expandItemId = 0;
	private int bottomLastItemPadding = 0;
	/**
	 * Collapsed row with the highest stacking index (childCount - 2); its height is taken as the
	 * height the collapsed stack already uses.
	 */
	private RelativeLayout bottomLastItemView = null;
	/**
	 * Collapsed row with stacking index 0; its height limits how far the rows may shift down when
	 * space is short.
	 */
	private RelativeLayout bottomFirstView = null;
	/**
	 * Raw screen Y of the previous touch event on the expanded row, used to compute per-move
	 * deltas.
	 */
	private int mLastMotionY;
	/**
	 * -1 means no movement since the last release; a release in state -1 or in the pull-down state
	 * collapses the overlay.
	 */
	private int mPullState = -1; // 上拉状态为0，下拉为 1
	private static final int PULL_UP_STATE = 0;
	private static final int PULL_DOWN_STATE = 1;
	private View myDiscountView;
	/**
	 * Page handed to the network task and read back in bindData; a fresh DXPage replaces it on
	 * every request.
	 */
	private DXPage myDxPage = null;
	/**
	 * Stays at its previous value, initially 0, unless a member with an id other than -1 is
	 * present when data is requested.
	 */
	private long memberID = 0;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		changeBackImage(R.drawable.search_arrow_left);
		mIsBackable = true;
		setNextBtnText(R.string.focus_refresh_button);
		setTopTitle(R.string.str_my_privilage);
		hideNextBtn();
		dxMember = cache.getCurrentDxMember();
		DXLocationInfo dxLocationInfo = cache.getUsedLocationInfo();
		// Both coordinates fall back to "0" when there is no location info or either value is
		// empty, so the request always carries two values.
		if (dxLocationInfo != null) {
			lat = dxLocationInfo.getCurrentLat();
			log = dxLocationInfo.getCurrentLog();
			if (StringUtils.isEmpty(lat) || StringUtils.isEmpty(log)) {
				lat = "0";
				log = "0";
			}

			isMapLocation = !dxLocationInfo.isCoordinate();// true 为地图定位。
			if (DXLogUtil.DEBUG) {
				DXLogUtil.e("isMapLocation 1 " + isMapLocation);
			}
			// A map location only counts if it is also the location currently in use; otherwise
			// the flag is cleared.
			if (isMapLocation) {
				isMapLocation = dxLocationInfo.isCurrentUsedLocation();
			}
			if (DXLogUtil.DEBUG) {
				DXLogUtil.e("isMapLocation 2 " + isMapLocation);
			}
		} else {
			lat = "0";
			log = "0";
		}
		// myDiscountView is assigned in getCenterView, which must already have run for these
		// lookups to find anything.
		myAcvtivityloadLayout = (LinearLayout) myDiscountView.findViewById(R.id.myloadView);
		final PullDownLinearLayout parentLayout = (PullDownLinearLayout) myDiscountView
				.findViewById(R.id.pull_down_parent_layout);
		final PullUpListView myDiscountListView = (PullUpListView) myDiscountView
				.findViewById(R.id.list_view);
		discountAdapter = new MyDiscountAdapter(MyPrivilageActivity.this, myDiscountListView,
				getDownloadImage(), dxHandler, dxMember);
		myDiscountListView.setAdapter(discountAdapter);
		// Posted so the center layout has been measured before its height goes to the adapter and
		// before the cache is loaded.
		layout_center.post(new Runnable() {

			@Override
			public void run() {
				if (DXLogUtil.DEBUG) {
					DXLogUtil.e("" + getLayoutCenterHeight() + "======init===layout_tabview====");
				}
				discountAdapter.setContentViewHeight(getLayoutCenterHeight());// 设置显示区域高度
				myDiscountListView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
					@Override
					public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
						if (DXLogUtil.DEBUG) {
							DXLogUtil.e("=======onItemClick==============" + position);
						}
						// 处理点击状态
						setExpandAbleItem(parentLayout, myDiscountListView, view);
					}

				});

				// The cache file is read off the UI thread, and the result is applied through
				// runOnUiThread because adapter and view changes must run on the main thread.
				new Thread(new Runnable() {
					@Override
					public void run() {
						final String fileCachePath = getDXActivityCachePath();
						myDxPage = IMCacheUtils.readDXActivity(fileCachePath);
						// A null cache result becomes an empty page, which leads to the
						// placeholder being shown.
						if (myDxPage == null) {
							myDxPage = new DXPage();
						}
						runOnUiThread(new Runnable() {
							@Override
							public void run() {
								ArrayList<IPageList> listActivity = myDxPage.getList();
								if (listActivity != null && listActivity.size() > 0) {
									updateMyDiscountData(listActivity);
								} else {
									myAcvtivityloadLayout.setVisibility(View.VISIBLE);
								}
								if (DXLogUtil.DEBUG) {
									DXLogUtil.e("=======listActivity==============" + listActivity);
								}
								// Without a network the request is skipped and the placeholder
								// shows a no-network message; any cached items stay listed.
								if (!DXUtils.isAvailable(getApplicationContext())) {
									LinearLayout layout = (LinearLayout) myAcvtivityloadLayout
											.getChildAt(0);
									layout.getChildAt(0).setVisibility(View.GONE);
									((TextView) layout.getChildAt(1)).setText("您的网络不可用!!!");
								} else {
									// With a network, the cached list is shown first and then
									// refreshed from the server.
									getMyActivityData();
								}
							}
						});
					}
				}).start();

			}
		});
	}

	/**
	 * Each request creates a new DXPage for myDxPage, so bindData reads only this request's
	 * results; myIndex and "50" are sent as strings, and the last argument is 0 for a map location
	 * and 3 otherwise.
	 */
	private void getMyActivityData() {
		if (dxMember != null && dxMember.getId() != -1) {
			memberID = dxMember.getId();
		}
		myDxPage = new DXPage();
		new PrivilegeNetWorkTask().execute(MyPrivilageActivity.this, 40, memberID
				+ "", myIndex + "", "50", dxHandler, myDxPage, lat, log, isMapLocation ? 0 : 3);

	}

	@Override
	protected void back() {
		doBack();
	}

	/**
	 * When the screen was opened with the extra from = "Notification", a screen chosen by the
	 * version checks is started before finishing; otherwise the screen only finishes.
	 */
	private void doBack() {
		if ("Notification".equals(getIntent().getStringExtra("from"))) {
			Intent intent = new Intent();
			if (DXUtils.isCheck7dayVersion(getPackageName())) {
				if (DXUtils.isCheckNoticeCustomizedVersionFotRepeat()) {
					intent.putExtra("from", "MainActivityToNotice");
				}
				ActivityNavigate.startActivity(MyPrivilageActivity.this,
						"com.gardavik.ui.periphery.SevenDaysHomeActivity", intent);
			} else {
				ActivityNavigate.startActivity(MyPrivilageActivity.this,
						"com.gardavik.ui.periphery.NSearchActivity", null);
			}
		}
		finish();
	}

	/**
	 * The hardware back key is consumed and sent through doBack, so it gets the same handling as
	 * back().
	 */
	public boolean onKeyDown(int keyCode, KeyEvent event) {
		if (keyCode == KeyEvent.KEYCODE_BACK) {
			doBack();
			return true;
		}
		return super.onKeyDown(keyCode, event);
	}

	/**
	 * The refresh button, hidden in onCreate, reloads the list from the server.
	 */
	@Override
	protected void next() {
		getMyActivityData();
	}

	@Override
	protected View getCenterView() {
		// Inflated without a parent and kept in a field, so onCreate and the other methods can
		// look up views in it.
		this.myDiscountView = inflater.inflate(R.layout.my_discount, null);
		return this.myDiscountView;
	}

	/**
	 * Undoes setExpandAbleItem: it unlocks the parent's touch interception, empties the overlay,
	 * and clears the list's child views. notifyDataSetChanged then builds fresh rows, because the
	 * moved main views no longer sit inside their rows.
	 */
	private void retrunListView(PullDownLinearLayout mainLayout, RelativeLayout expandAbleParentLayout,
			PullUpListView listView) {
		mainLayout.setLockInterceptTouchEvent(false);
		if (expandAbleParentLayout != null) {
			expandAbleParentLayout.setVisibility(View.GONE);
			expandAbleParentLayout.removeAllViews();
		}
		if (listView != null) {
			listView.removeAllViewsInLayout();
			discountAdapter.notifyDataSetChanged();
			listView.setVisibility(View.VISIBLE);
		}
	}

	/**
	 * Moves each visible row's main view into the overlay. The tapped row is pinned to the top and
	 * expanded, and the others are pinned to the bottom and stacked.
	 */
	private void setExpandAbleItem(final PullDownLinearLayout parentLayout,
			final PullUpListView myDiscountListView, View onItemClickView) {
		parentLayout.setLockInterceptTouchEvent(true);// 锁定外层，禁用拦截。

		final int childCount = myDiscountListView.getChildCount();
		final RelativeLayout expandAbleParentLayout = (RelativeLayout) findViewById(R.id.discount_desc_info_layout);
		int shadow_top = getResources().getDrawable(R.drawable.discount_top_curve)
				.getIntrinsicHeight(); // 获取topdrawable的高度

		// All visible rows but the tapped one are collapsed; index counts them down from
		// childCount - 2, so earlier rows in list order get larger stacking offsets.
		final int notExExpandItemCount = (childCount - 1); // 未展开的item数量
		int index = (notExExpandItemCount - 1); // 未展开的view，从底部开始排列
		final int offest = (int) getResources().getDimension(R.dimen.discount_unexpand_item_offest); // 每个item偏移位移
		final int minOffest = (int) getResources().getDimension(R.dimen.discount_unexpand_item_min_offest); // 定位中item向下偏移的最小高度
		final int paddingBottom = (int) getResources().getDimension(R.dimen.discount_info_padding_bottom); // 展开item与未展开item之间的距离

		expandItemHeight = discountAdapter.getItemHeight(); // 展开view固定高度
		View itemView;
		for ( int i = 0; i < childCount; i++ ) {
			itemView = myDiscountListView.getChildAt(i);
			LinearLayout itemParentLayout = (LinearLayout) itemView
					.findViewById(R.id.my_discount_item_layout);
			final RelativeLayout relativeLayout = (RelativeLayout) itemView
					.findViewById(R.id.main_item_view_layout);

			View topCurveView = (View) itemView.findViewById(R.id.discount_top_curve);
			// The expanded styling is applied to every moved row: curves hidden, a fresh
			// background, button and icon enabled, and titles allowed to wrap.
			topCurveView.setVisibility(View.GONE);

			View moveCurveview = (View) itemView.findViewById(R.id.discount_move_curve);
			moveCurveview.setVisibility(View.GONE);

			LinearLayout discountInfoLayout = (LinearLayout) itemView
					.findViewById(R.id.discount_item_info_layout);
			discountInfoLayout.setBackgroundResource(R.drawable.activity_bg_pic);

			Button sendDiscount = (Button) itemView.findViewById(R.id.send_discount);
			sendDiscount.setEnabled(true);

			ImageView discountRuleIcon = (ImageView) itemView.findViewById(R.id.discount_rule_icon);
			discountRuleIcon.setEnabled(true);

			TextView expansionDiscountTitle = (TextView) itemView
					.findViewById(R.id.expansion_discount_title);
			expansionDiscountTitle.setSingleLine(false);

			TextView discountUseWay = (TextView) itemView.findViewById(R.id.discount_use_way);
			discountUseWay.setSingleLine(false);
			final TextView discountTitle = (TextView) itemView.findViewById(R.id.discount_title);

			// When the two-line title has text, it takes the place of the single-line title.
			if (!StringUtils.isEmpty(expansionDiscountTitle.getText())) {
				expansionDiscountTitle.setVisibility(View.VISIBLE);
				discountTitle.setVisibility(View.INVISIBLE);
			}
			// 直接将view移动到更外层。
			relativeLayout.setId(i);
			// The view must leave its row before it is added elsewhere, because an Android view
			// can have only one parent.
			itemParentLayout.removeView(relativeLayout);
			expandAbleParentLayout.addView(relativeLayout);

			final RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams) relativeLayout
					.getLayoutParams();

			// Only the tapped row matches here, since onItemClick passes the row view itself.
			if (itemView == onItemClickView) {
				// 点击的置顶，扩展
				expandItemId = i; // 当前展开的项id
				layoutParams.addRule(RelativeLayout.ALIGN_PARENT_TOP); // 置顶
				relativeLayout.setLayoutParams(layoutParams);

				relativeLayout.setOnClickListener(new View.OnClickListener() {
					@Override
					public void onClick(View v) {
						retrunListView(parentLayout, expandAbleParentLayout, myDiscountListView);
					}
				});
				// This listener returns true, so touches never reach the click listener set above;
				// taps and drags are handled in setOnTouchPullState instead.
				relativeLayout.setOnTouchListener(new View.OnTouchListener() {

					@Override
					public boolean onTouch(View v, MotionEvent event) {
						setOnTouchPullState(parentLayout, expandAbleParentLayout, myDiscountListView,
								relativeLayout, event, layoutParams);
						return true;
					}

				});
				// Posted so the expanded row has been laid out; by the time it runs, the loop has
				// finished and bottomFirstView and bottomLastItemView are set.
				relativeLayout.post(new Runnable() {
					@Override
					public void run() {
						expandItemHeight = relativeLayout.getHeight(); // 展开item的高度
						LinearLayout discountRuleLayout = (LinearLayout) relativeLayout
								.findViewById(R.id.discount_item_rule_layout);
						RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams) discountRuleLayout
								.getLayoutParams();
						layoutParams.height = expandItemHeight;

						int contentViewHeight = discountAdapter.getContentViewHeight(); // 当前窗口可见区域高度
						int notExpandContentMaxHeight = (contentViewHeight - expandItemHeight - paddingBottom); // 还可以适配的高度
						int notExpandContentHeight = 0;
						if (bottomLastItemView != null) {
							notExpandContentHeight = bottomLastItemView.getHeight();
						}
						// Example: content height 1000, expanded height 500 and paddingBottom 20
						// leave 480; if the last stacked row is 380 high, 100 is left over, and
						// with 3 collapsed rows the step is 100 / 2 = 50.
						int residualHeight = (notExpandContentMaxHeight - notExpandContentHeight); // 计算
																									// 剩余高度
						int notExExpandItemOffest = 0; // 未展开的item高度偏移量【底部第一个不调整】
						// With a single collapsed row the step stays 0, which also avoids a
						// division by zero.
						if (notExExpandItemCount > 1) // 未展开的item数
						{
							notExExpandItemOffest = (residualHeight / (notExExpandItemCount - 1)); // 总剩余高度除以未展开的item数量（去除底部第一个item）
						}
						if (DXLogUtil.DEBUG) {
							if (bottomFirstView != null) {
								DXLogUtil.e("=============================>");
								DXLogUtil.e("底部第一个view高度" + bottomFirstView.getHeight() + ", 商户名称："
										+ ((TextView) bottomFirstView
												.findViewById(R.id.discount_merchant_name)).getText());
								DXLogUtil.e("底部最后一个view高度"
										+ bottomLastItemView.getHeight()
										+ ", 商户名称："
										+ ((TextView) bottomLastItemView
												.findViewById(R.id.discount_merchant_name)).getText());
								DXLogUtil.e("未展开的item数量   ：" + notExExpandItemCount);
								DXLogUtil.e("当前窗口可用内容区域高度： " + contentViewHeight);
								DXLogUtil.e("展开的item高度： " + expandItemHeight);
								DXLogUtil.e("展开item与未展开item之间的距离： " + paddingBottom);
								DXLogUtil.e("未展开区域最大可用高度" + notExpandContentMaxHeight);
								DXLogUtil.e("未展开时底部第一个item最小高度："
										+ discountAdapter.getItemDefaultHeight());
								DXLogUtil.e("未展开区域剩余高度：" + residualHeight);
								DXLogUtil.e("除底部第一个item外，其余未展开的item高度偏移：" + notExExpandItemOffest);
								DXLogUtil.e("<=============================>");
							}
						}
						int index = (notExExpandItemCount - 1); // 未展开的view，从底部开始排列

						if (residualHeight != 0) {
							for ( int i = 0; i < childCount; i++ ) {
								// 未点击的位置调整，置底，叠加
								View relativeLayout = expandAbleParentLayout.getChildAt(i);

								if (DXLogUtil.DEBUG) {
									DXLogUtil.e(expandItemId + "===" + relativeLayout.getHeight()
											+ "====getId=====" + relativeLayout.getPaddingBottom() + "===="
											+ relativeLayout.getId());
								}
								// Ids equal the list child indexes set in the outer loop, so this
								// skips the expanded row. In the example, the collapsed rows at
								// index 2, 1 and 0 get 100, 50 and 0 more bottom padding.
								if (relativeLayout.getId() != expandItemId) {
									if (residualHeight > 0) {
										if (DXLogUtil.DEBUG) {
											DXLogUtil.e(relativeLayout + "====" + relativeLayout.getId()
													+ "====" + bottomFirstView);
										}
										int offest = (notExExpandItemOffest * index);
										if (DXLogUtil.DEBUG) {
											DXLogUtil.e(index + "*" + notExExpandItemOffest + "= offest "
													+ offest);
										}
										relativeLayout.setPadding(0, 0, 0,
												(relativeLayout.getPaddingBottom() + offest));
										index--;
										if (DXLogUtil.DEBUG) {
											DXLogUtil.e("有多余高度，可以相对增加每个item高度 "
													+ relativeLayout.getHeight());
										}
									} else if (residualHeight < 0) { // 下移动
										// When space is short, every collapsed row moves down by
										// the whole shortfall; if that would bring the bottom
										// row's height below one stacking step, the shift is
										// reduced by minOffest.
										int bottomOffest = Math.abs(residualHeight); // 下移动高度
										if (bottomFirstView.getHeight() - bottomOffest < offest) { // 小于
																									// 相邻两个item偏移位移。
											bottomOffest = bottomOffest - minOffest; // 层与层之间的最小间距
											if (DXLogUtil.DEBUG) {
												DXLogUtil.e(minOffest
														+ " item向下移动小于，层与层之间最小距离 " + bottomOffest);
											}
										}
										relativeLayout.setPadding(0, 0, 0,
												(relativeLayout.getPaddingBottom() - bottomOffest));
										if (DXLogUtil.DEBUG) {
											DXLogUtil.e("没有多余高度，可以相对减少每个item高度");
										}
									}
									if (DXLogUtil.DEBUG) {
										DXLogUtil.e(expandAbleParentLayout.getId() + ","
												+ relativeLayout.getPaddingBottom());
									}
								}
							}
						} else {
							if (DXLogUtil.DEBUG) {
								DXLogUtil.e("downOffest == 0不需要重新处理item高度");
							}
						}
						// The overlay is made visible only after the offsets have been applied.
						expandAbleParentLayout.setVisibility(View.VISIBLE);
					}
				});
			} else {
				 if (DXLogUtil.DEBUG) {
					DXLogUtil.e("// 非点击的置底，叠加");
				 }
				// Collapsed rows align to the bottom and shrink through a negative bottom padding
				// that depends on their stacking index.
				layoutParams.addRule(RelativeLayout.ALIGN_PARENT_BOTTOM); // 置底
				relativeLayout.setLayoutParams(layoutParams);

				// Example: with item height 300, default height 100 and offest 20, index 2 gives
				// temp 300 - (100 + 40) = 160, so the padding is -160; index 0 gives -200.
				int itemOffest = (index * offest);
				int temp = (discountAdapter.getItemHeight() - (discountAdapter.getItemDefaultHeight() + itemOffest));
				relativeLayout.setPadding(0, 0, 0, -temp);

				relativeLayout.setOnClickListener(new View.OnClickListener() {
					@Override
					public void onClick(View v) {
						retrunListView(parentLayout, expandAbleParentLayout, myDiscountListView);
					}
				});

				if (DXLogUtil.DEBUG) {
					DXLogUtil.e(index + ", 未展开的view id " + relativeLayout.getId() + ", 未展开的view 商户名称："
							+ ((TextView) relativeLayout.findViewById(R.id.discount_merchant_name)).getText());
				}
				// Kept in fields so the expanded row's posted runnable can read them after this
				// loop ends.
				if (index == 0) {
					// 记录底部第一个view
					bottomFirstView = relativeLayout;
				}
				if (index == (childCount - 2)) {
					// 记录底部最后一个view
					bottomLastItemView = relativeLayout;
				}
				index--;
			}
			// Checked on every pass, so the list is hidden and the overlay shown as soon as the
			// first view has moved.
			if (expandAbleParentLayout.getChildCount() > 0) {
				myDiscountListView.setVisibility(View.GONE);
				expandAbleParentLayout.setVisibility(View.VISIBLE);
			}
		}

	}

	/**
	 * Tracks drags on the expanded row through its top margin. A downward move shifts the row by
	 * 30% of the finger's travel and an upward move by the full travel; for example, a 100 px drag
	 * down adds 30.
	 */
	private void setOnTouchPullState(final PullDownLinearLayout mainLayout,
			final RelativeLayout expandAbleParentLayout, final PullUpListView listView,
			final RelativeLayout relativeLayout, MotionEvent event, RelativeLayout.LayoutParams layoutParams) {
		int y = (int) event.getRawY();
		if (DXLogUtil.DEBUG) {
			DXLogUtil.e("=======setOnTouchListener===Action======" + event.getAction());
		}
		switch (event.getAction()) {
			case MotionEvent.ACTION_DOWN:
				mLastMotionY = y;
				break;
			// On release the margin always snaps back to 0. The row stays expanded only if the
			// last move was upward; a downward drag, or a tap with no movement, returns to the
			// list.
			case MotionEvent.ACTION_CANCEL:
			case MotionEvent.ACTION_UP:
				if (mPullState == PULL_UP_STATE) {
					// 上拉状态，重置状态
					layoutParams.topMargin = 0;
					relativeLayout.setLayoutParams(layoutParams);
					mPullState = -1;
				} else {
					layoutParams.topMargin = 0;
					relativeLayout.setLayoutParams(layoutParams);
					mPullState = -1;
					retrunListView(mainLayout, expandAbleParentLayout, listView);
				}
				break;
			case MotionEvent.ACTION_MOVE:
				int deltaY = y - mLastMotionY;
				if (DXLogUtil.DEBUG) {
					DXLogUtil.e("=======setOnTouchListener===deltaY======" + deltaY);
				}
				// A zero delta keeps the previous direction.
				if (deltaY > 0) {
					mPullState = PULL_DOWN_STATE;
				} else if (deltaY < 0) {
					mPullState = PULL_UP_STATE;
				}
				if (mPullState == PULL_DOWN_STATE) {
					float newTopMargin = layoutParams.topMargin + deltaY * 0.3f;
					layoutParams.topMargin = (int) newTopMargin;
					relativeLayout.setLayoutParams(layoutParams);
				} else if (mPullState == PULL_UP_STATE) {
					float newPadding = layoutParams.topMargin + deltaY;
					layoutParams.topMargin = (int) newPadding;
					relativeLayout.setLayoutParams(layoutParams);
				}
				mLastMotionY = y;
				break;
			default:
				break;
		}
	}

	// 整理listView
	private void retrunListView() {
		// Looks up the three views itself, so that callers without references to them, such as the
		// deletion result in bindData, can collapse the overlay; does nothing before getCenterView
		// has run.
		if (this.myDiscountView != null) {
			PullDownLinearLayout parentLayout = (PullDownLinearLayout) this.myDiscountView
					.findViewById(R.id.pull_down_parent_layout);
			PullUpListView myDiscountListView = (PullUpListView) this.myDiscountView
					.findViewById(R.id.list_view);
			RelativeLayout expandAbleParentLayout = (RelativeLayout) this.myDiscountView
					.findViewById(R.id.discount_desc_info_layout);

			retrunListView(parentLayout, expandAbleParentLayout, myDiscountListView);
		}
	}

	/**
	 * With external storage present, the parent of the cache directory is used, for example
	 * "/a/b/cache" becomes "/a/b"; otherwise the app's files directory is used. It is called both
	 * on and off the UI thread.
	 */
	private String getDXActivityCachePath() {
		String fileCachePath = null;
		// 缓存目录
		if (FileHelper.isSDcardExist()) {
			fileCachePath = cache.getCacheFileDirPath();
			fileCachePath = fileCachePath.substring(0, fileCachePath.lastIndexOf("/"));
		} else {
			fileCachePath = FileHelper.getAppFilesDir(getApplicationContext());
		}
		return fileCachePath;
	}

	/**
	 * 更新界面控件的值
	 */
	private void updateMyDiscountData(ArrayList<IPageList> listActivity) {
		// A non-null list, even an empty one, hides the placeholder and goes to the adapter; a
		// null list shows a no-more message. Row heights from the first item reach the adapter
		// later, after computeItemViewHeight's posted measurement.
		if (listActivity != null) {
			if (DXLogUtil.DEBUG) {
				DXLogUtil.v("========updateMyDiscountData============  " + listActivity.size());
			}
			if (listActivity.size() > 0) {
				DXActivityItem activityItem = (DXActivityItem) listActivity.get(0);
				computeItemViewHeight(activityItem);
			}
			myAcvtivityloadLayout.setVisibility(View.GONE);
			this.discountAdapter.setData(listActivity);
		} else {
			LinearLayout layout = (LinearLayout) myAcvtivityloadLayout.getChildAt(0);
			layout.getChildAt(0).setVisibility(View.GONE);
			((TextView) layout.getChildAt(1)).setText("没有更多");
		}
	}

	/**
	 * 计算view的高度，用于展开后置高底部，其余未展开view置底处理。
	 */
	public void computeItemViewHeight(DXActivityItem activityItem) {
		// Builds one row outside the list from the item, lays it out unseen inside the overlay
		// container, and after layout hands its full height and default_view_layout's height to
		// the adapter; the list stays hidden until then.
		if (activityItem != null) {
			final RelativeLayout layout = (RelativeLayout) this.myDiscountView
					.findViewById(R.id.discount_desc_info_layout);
			final View view = inflater.inflate(R.layout.my_discount_list_item, null);
			ImageView icon = (ImageView) view.findViewById(R.id.discount_icon);
			String iconUrl = activityItem.getIcon();
			if (!TextUtils.isEmpty(iconUrl)) {
				getDownloadImage().addTask(iconUrl, icon);
				getDownloadImage().taskRestart();
			}
			TextView merchantName = (TextView) view.findViewById(R.id.discount_merchant_name);
			merchantName.setText(activityItem.getMerchantName());

			TextView discountState = (TextView) view.findViewById(R.id.tx_discount_state);
			String status = activityItem.getStatus();
			if (!StringUtils.isEmpty(status)) {
				// Status "1" is shown as expired and "3" as used; any other non-empty value
				// becomes a valid-until line with the end date, and an empty status is shown as it
				// is.
				if (status.equals("1")) {
					status = "已过期";
				} else if (status.equals("3")) {
					status = "已使用";
				} else {
					String endTime = DateUtils.getDateFormat(activityItem.getEndDate(), "yyyy-MM-dd");
					status = "有效期至\n" + endTime;
				}
			}
			discountState.setText(status);
			final TextView discountTitle = (TextView) view.findViewById(R.id.discount_title);
			discountTitle.setText(activityItem.getName());

			TextView discountCode = (TextView) view.findViewById(R.id.discount_code);
			ImageView discountCodeImage = (ImageView) view.findViewById(R.id.discount_code_image);

			String code = activityItem.getCode();

			if (StringUtils.isEmpty(code)) {
				// 单独处理标题,如果优惠券码为空,标题显示两行,否则隐藏第二行标题
				final TextView expansionDiscountTitle = (TextView) view
						.findViewById(R.id.expansion_discount_title);
				expansionDiscountTitle.setText(activityItem.getName());
				expansionDiscountTitle.setVisibility(View.VISIBLE);
				discountCode.setVisibility(View.INVISIBLE);
				discountCodeImage.setVisibility(View.GONE);
				discountTitle.setVisibility(View.INVISIBLE);
			} else {
				// 折扣码不为空，加载条码图片
				discountCode.setText(code);
				String codeImageUrl = activityItem.getBarCodeUrl();
				if (!TextUtils.isEmpty(codeImageUrl)) {
					getDownloadImage().addTask(codeImageUrl, discountCodeImage);
					getDownloadImage().taskRestart();
				}
			}

			TextView discountUseWay = (TextView) view.findViewById(R.id.discount_use_way);
			discountUseWay.setText(activityItem.getUseDescription());

			final PullUpListView myDiscountListView = (PullUpListView) this.myDiscountView
					.findViewById(R.id.list_view);
			myDiscountListView.setVisibility(View.GONE);
			layout.addView(view);
			// INVISIBLE rather than GONE, so the row still takes part in layout and gets a real
			// height.
			layout.setVisibility(View.INVISIBLE);

			final LinearLayout defaultViewLayout = (LinearLayout) view
					.findViewById(R.id.default_view_layout);
			// Runs after layout; the measured row is removed before the heights are handed over,
			// so the overlay is empty again for setExpandAbleItem.
			view.post(new Runnable() {
				public void run() {
					layout.setVisibility(View.GONE);
					layout.removeAllViews();

					int itemHeight = view.getHeight();
					int defaultViewHeight = defaultViewLayout.getHeight();
					if (DXLogUtil.DEBUG) {
						DXLogUtil.e("==========computeItemViewHeight=====" + itemHeight);
						DXLogUtil.e("--->默认view高度" + defaultViewHeight);
					}
					discountAdapter.setItemDefaultHeight(itemHeight, defaultViewHeight);
					discountAdapter.notifyDataSetChanged();
					myDiscountListView.setVisibility(View.VISIBLE);
				}
			});
		}

	}

	/**
	 * Runs the base handling first, then acts on the tag: 40 for the list load and 38 for a
	 * deletion result.
	 */
	public void bindData(int tag, Object object) {
		super.bindData(tag, object);
		
		// Only a Boolean true result updates the list and overwrites the cache; false or any
		// other object does nothing.
		if (tag == 40) {
			if ((object != null) && (object instanceof Boolean)) {
				if (((Boolean) object).booleanValue()) {
					if ((myDxPage != null)) {
						ArrayList<IPageList> iPageLists = myDxPage.getList();
						if (iPageLists != null && iPageLists.size() > 0) {
							// When rows are already shown, the new list goes straight to the
							// adapter; otherwise updateMyDiscountData also measures row heights
							// and hides the placeholder.
							if (this.discountAdapter.getCount() > 0) {
								// 已有数据直接添加到集合中
								this.discountAdapter.setData(iPageLists);
								this.discountAdapter.notifyDataSetChanged();
							} else {
								// 首次加载数据
								updateMyDiscountData(iPageLists);
							}
							// 将优惠缓存到手机。
							IMCacheUtils.writerDXActivity(myDxPage, getDXActivityCachePath());
							
						} else {
							// 没有数据
							LinearLayout layout = (LinearLayout) myAcvtivityloadLayout
									.getChildAt(0);
							// Any cached items on screen are cleared and the load layout is shown
							// with this message.
							layout.getChildAt(0).setVisibility(View.GONE);
							((TextView) layout.getChildAt(1)).setText("您还没有领取或收藏优惠");
							this.discountAdapter.setData(new ArrayList<IPageList>());
							this.discountAdapter.notifyDataSetChanged();
							myAcvtivityloadLayout.setVisibility(View.VISIBLE);
							// The empty page is cached too, so the next start does not bring back
							// items from the old cache.
							IMCacheUtils.writerDXActivity(myDxPage, getDXActivityCachePath());
						}
					}
				}
			}
		} else if (tag == 38) {
			// The Boolean is the deletion result, and the item at the adapter's current position
			// is the one removed.
			if ((Boolean) object) {
				if (this.discountAdapter != null && this.discountAdapter.getData() != null) {

					final ArrayList<IPageList> iPageLists = this.discountAdapter.getData();
					int currentID = this.discountAdapter.getCurrentPostion();
					if (DXLogUtil.DEBUG) {
						DXLogUtil.v("currentID ==== " + currentID);
					}
					if (currentID > -1 && currentID < iPageLists.size()) {
						final DXActivityItem dxActivityItem = (DXActivityItem) iPageLists.get(currentID);
						if (dxActivityItem != null) {
							// Removed before retrunListView, whose notifyDataSetChanged rebuilds
							// the rows from the adapter data as it closes the overlay.
							iPageLists.remove(dxActivityItem);
							retrunListView();
							DXUtils.showToast(getApplicationContext(), "删除成功.");
							// 删除本地缓存
							new Thread(new Runnable() {
								@Override
								public void run() {
									// The cache is edited off the UI thread: the first entry whose
									// memberActivityId matches is removed, the page is written
									// back, and the loop stops; with no match the cache file is
									// not rewritten.
									String fileCachePath = getDXActivityCachePath();
									DXPage dxPage = IMCacheUtils.readDXActivity(fileCachePath);
									if (dxPage != null) {
										List<IPageList> iPageLists = dxPage.getList();
										if (iPageLists != null && iPageLists.size() > 0) {
											for (int i = 0; i < iPageLists.size(); i++) {
												IPageList iPageList = iPageLists.get(i);
												if (iPageList != null) {
													DXActivityItem activityItem = (DXActivityItem) iPageList;
													String memberActivityId = activityItem.getMemberActivityId();
													if (memberActivityId.equals(dxActivityItem.getMemberActivityId())) {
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
			} else {
				DXUtils.showToast(getApplicationContext(), "删除失败!!!");
			}
		}

	}

}
