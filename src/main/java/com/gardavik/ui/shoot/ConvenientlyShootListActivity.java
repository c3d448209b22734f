/*
 * Shows the current member's entries as a pull-to-refresh list that is fetched 20 at a time.
 * getNetData raises the page index and sends a key-215 request, and bindData turns the returned
 * page into adapter data and footer states. A new page is asked for when scrolling stops at the
 * end of the list, and isLoading keeps two page requests from overlapping. Each row's two button
 * layouts send a key-217 request, and the entry that comes back replaces the list item with the
 * same id. Row images are queued on getDownloadImage and restarted when scrolling settles, and
 * rows being recycled have their pictures cleared.
 */
package com.gardavik.ui.shoot;

import android.content.Intent;
import android.os.Bundle;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.style.ForegroundColorSpan;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AbsListView;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.gardavik.R;
import com.gardavik.constants.PeripheryConstants;
import com.gardavik.http.task.HotelNetWorkTask;
import com.gardavik.model.DXMember;
import com.gardavik.model.ImageUrl;
import com.gardavik.model.SSP;
import com.gardavik.model.SSPType;
import com.gardavik.model.page.DXPage;
import com.gardavik.model.page.IPageList;
import com.gardavik.ui.DXActivity;
import com.gardavik.ui.DXImagePreview;
import com.gardavik.ui.widget.PullToRefreshListView;
import com.gardavik.util.DXLogUtil;
import com.gardavik.util.date.DateUtils;
import com.gardavik.util.string.StringUtils;

import java.util.ArrayList;

/**
 * 随手拍列表界面
 */
public class ConvenientlyShootListActivity extends DXActivity {

	private PullToRefreshListView listView;
	/**
	 * Set true after each key-215 response. The next onScroll call that sees visible rows reads it
	 * once to restart image downloads, then clears it.
	 */
	private boolean isFirstLoadingEnd = false;
	private ConvenientlyShootListAdapter adapter;
	/**
	 * Sent as a string with each page request. It is -1 when there is no cache or no current
	 * member.
	 */
	private long dxMemberID;
	/**
	 * Page number of the latest request. getNetData raises it before sending, and bindData
	 * replaces it with the index the returned page reports.
	 */
	private int index;
	/**
	 * Item total reported by the last page. The scroll listener stops loading once the adapter
	 * holds this many items.
	 */
	private int total;
	/**
	 * First visible position plus visible count. This equals listView.getCount() once the last
	 * row, footer included, is on screen.
	 */
	private int lastItemCount;
	private boolean isLoading = false;// 是否正在请求一页

	/** 用于生命周期的开始调用 **/
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setTopTitle(R.string.myReadilyshoot);
		changeBackImage(R.drawable.search_arrow_left);
		hideNextBtn();
		listView = (PullToRefreshListView) findViewById(R.id.listview);
		// The footer goes on before setAdapter below, because older platform versions reject
		// footers added after an adapter is set.
		listView.addFooterView(progressView);
		listView.setOnRefreshListener(new PullToRefreshListView.OnRefreshListener() {
			@Override
			public void onRefresh() {
				// Resetting to 0 makes getNetData request page 1, so bindData replaces the list
				// instead of appending to it.
				index = 0;
				showLoadingFooterView();
				getNetData();
			}
		});
		// Falls back to -1 when either the cache or its current member is missing.
		DXMember currentMember = null;
		if (cache != null) {
			currentMember = cache.getCurrentDxMember();
		}
		if (currentMember != null) {
			dxMemberID = currentMember.getId();
		} else {
			dxMemberID = -1;
		}
		if (adapter == null) {
			adapter = new ConvenientlyShootListAdapter();
		}
		listView.setAdapter(adapter);
		// index starts at 0 here, so this first request asks for page 1.
		getNetData();

		listView.setOnScrollListener(new AbsListView.OnScrollListener() {
			@Override
			public void onScrollStateChanged(AbsListView view, int scrollState) {
				// 滑动到底部
				if (lastItemCount == listView.getCount()
						&& scrollState == SCROLL_STATE_IDLE
						&& adapter != null && adapter.getCount() < total && !isLoading) {
					// Reached only when the last row is visible, scrolling has stopped, fewer than
					// total items are loaded and no request is pending. For example, with 20
					// loaded of a total of 45, this requests page 2.
					showLoadingFooterView();
					getNetData();
				}

				switch (scrollState) {
				case SCROLL_STATE_IDLE:
					// Queued image loads resume only once the list is idle.
					getDownloadImage().taskRestart();
					break;
				case SCROLL_STATE_FLING:
					break;
				case SCROLL_STATE_TOUCH_SCROLL:
					break;
				}
			}

			@Override
			public void onScroll(AbsListView view, int firstVisibleItem,
					int visibleItemCount, int totalItemCount) {
				// For example, first visible 10 with 6 visible gives 16, which is compared against
				// the list count in onScrollStateChanged.
				lastItemCount = firstVisibleItem + visibleItemCount;
				// Fires once after each page response so that images for the newly shown rows
				// start loading without a scroll.
				if (visibleItemCount > 0 && isFirstLoadingEnd) {
					isFirstLoadingEnd = false;
					getDownloadImage().taskRestart();
				}
			}
		});

		// 回收时隐藏并清空图片
		listView.setRecyclerListener(new AbsListView.RecyclerListener() {
			@Override
			public void onMovedToScrapHeap(View view) {
				if (view != null) {
					// Every row built in getView carries its ViewHolder as the tag, which is what
					// makes this cast hold.
					ViewHolder vh = (ViewHolder) view.getTag();
					// Only the children of the multi-image layout are hidden and emptied. The
					// single checkInImageView is reset in getView instead.
					for (int i = 0; i < vh.checkInImageRelativeLayout
							.getChildCount(); i++) {
						ImageView imgView = (ImageView) vh.checkInImageRelativeLayout
								.getChildAt(i);
						imgView.setVisibility(View.GONE);
						if (DXLogUtil.DEBUG)
							DXLogUtil.v("imageView.isShown() === " + imgView.isShown()
									+ "  i === " + i);
						imgView.setImageBitmap(null);
					}
				}
			}
		});
		listView.setScrollingCacheEnabled(false);
	}

	/**
	 * 网络请求
	 */
	private void getNetData() {
		// The raised index is the page being requested. The 20 is the page size, which bindData's
		// index * 20 check relies on.
		index++;
		// Cleared again only when bindData handles key 215, whether or not a page arrived.
		isLoading = true;
		HotelNetWorkTask task = new HotelNetWorkTask();
		// The result is handed to bindData under key 215.
		task.execute(ConvenientlyShootListActivity.this,
				215,
				String.valueOf(dxMemberID), index, 20, dxHandler);
	}

	@Override
	protected void back() {
		super.finish();
	}

	@Override
	protected void next() {
	}

	@Override
	protected View getCenterView() {
		// The inflated layout must contain R.id.listview, which onCreate looks up.
		return inflater.inflate(R.layout.conveniently_shoot_list, null);
	}

	@Override
	public void bindData(int key, Object data) {
		super.bindData(key, data);
		if (215 == key) {
			isLoading = false;
			if (data != null && data instanceof DXPage) {
				DXPage dxpage = (DXPage) data;
				total = dxpage.getTotal();
				// From here on, the server's page number is trusted over the local counter.
				index = dxpage.getIndex();
				if (DXLogUtil.DEBUG)
					DXLogUtil.v("total ======= " + total + "  index ======== " + index);
				ArrayList<IPageList> lists = dxpage.getList();
				if (lists != null && lists.size() > 0) {
					// Page 1, from the first load or a pull-to-refresh, replaces the list, and
					// later pages append to it. An empty page leaves the adapter untouched.
					if (index == 1) {
						adapter.setData(lists);
					} else {
						adapter.addData(lists);
					}
					adapter.notifyDataSetChanged();
				}
				// With index 2 and total 45, 40 < 45 shows the "获取更多" button, which requests page
				// 3. With index 3, 60 ≥ 45 shows "没有更多".
				if (index * 20 < total) {
					showLoadingFooterView();
					showStatusFooterView("获取更多",
							new BtnMoreOnClickListener() {
								@Override
								public void onClick(View v) {
									getNetData();
								}
							});
				} else {
					showStatusFooterView("没有更多");
				}

				// Overrides the status set just above when nothing at all is loaded.
				if (adapter != null && adapter.getCount() < 1) {
					showStatusFooterView("暂无数据");
				}
			} else {
				// No page came back, so the page number bumped by getNetData is taken back.
				index--;
			}
			// Runs on both the success and failure paths, so the image restart in onScroll and the
			// end of the refresh always happen.
			isFirstLoadingEnd = true;
			listView.setKeyTIme(key);
			listView.onRefreshComplete(key);
		} else if (217 == key) {
			// 重新刷新ListView界面
			if (data != null && data instanceof SSP) {

				// A key-217 response carries one updated entry, matched to the list by its id.
				SSP sspSatisfied = (SSP) data;
				if (sspSatisfied != null) {
					String sspID = sspSatisfied.getId();
					if (DXLogUtil.DEBUG)
						DXLogUtil.v("sspID ============>>>>>>> " + sspID);
					if (adapter != null && adapter.iPageLists != null
							&& adapter.iPageLists.size() > 0) {
						// Linear search: the first item with the same id is swapped in at the same
						// position, so row order is kept, and the loop stops there. The cast
						// assumes every item is an SSP.
						for (int i = 0; i < adapter.iPageLists.size(); i++) {
							SSP ssp = (SSP) adapter.iPageLists.get(i);
							if (ssp != null) {
								if (DXLogUtil.DEBUG)
									DXLogUtil.v("ssp2.getId() ============>>>>>>> "
											+ ssp.getId());
								if (ssp.getId().equals(sspID)) {
									adapter.iPageLists.remove(i);
									adapter.iPageLists.add(i, sspSatisfied);
									adapter.notifyDataSetChanged();
									break;
								}
							}
						}
					}
				}

			}
		}
		// Sent after every bindData call, whatever the key.
		dxHandler.sendEmptyMessage(5);
	}

	/**
	 * The backing list is also read and edited in place by bindData for key 217.
	 */
	class ConvenientlyShootListAdapter extends BaseAdapter {

		private ArrayList<IPageList> iPageLists;

		public void setData(ArrayList<IPageList> iPageLists) {
			// Keeps the caller's list reference, so a later addData appends to that same list.
			this.iPageLists = iPageLists;
		}

		public void addData(ArrayList<IPageList> iPageLists) {
			if (this.iPageLists == null) {
				this.iPageLists = new ArrayList<IPageList>();
			}
			this.iPageLists.addAll(iPageLists);
		}

		@Override
		public int getCount() {
			// A null list counts as 0 rows, like an empty one.
			return iPageLists != null && iPageLists.size() > 0 ? iPageLists
					.size() : 0;
		}

		@Override
		public Object getItem(int position) {
			return iPageLists != null && iPageLists.size() > 0 ? iPageLists
					.get(position) : null;
		}

		@Override
		public long getItemId(int position) {
			return position;
		}

		@Override
		public View getView(final int position, View convertView,
				ViewGroup parent) {

			ViewHolder holder = null;
			// Views are built once per row object and their holder cached in the tag. Because
			// recycled rows keep old state, each branch below sets both the shown and the hidden
			// cases.
			if (convertView == null) {
				if (DXLogUtil.DEBUG)
					DXLogUtil.v("position =========== " + position
							+ " ======== convertView ========== "
							+ convertView);
				holder = new ViewHolder();
				convertView = inflater.inflate(R.layout.omnivorously_picture,
						null);
				holder.merchantNameTextView = (TextView) convertView
						.findViewById(R.id.merchant_name);
				holder.problemDescptionTextView = (TextView) convertView
						.findViewById(R.id.problem_descption);
				holder.checkInTimeTextView = (TextView) convertView
						.findViewById(R.id.check_in_time);
				holder.replyCheckInTextView = (TextView) convertView
						.findViewById(R.id.reply_check_in);
				holder.satisfiedImageView = (ImageView) convertView
						.findViewById(R.id.satisfied);
				holder.storeManagerReplyTextView = (TextView) convertView
						.findViewById(R.id.store_manager_reply);
				holder.replyStateTextView = (TextView) convertView
						.findViewById(R.id.reply_state);

				holder.checkInImageRelativeLayout = (RelativeLayout) convertView
						.findViewById(R.id.check_in_images_layout);

				holder.checkInImageView = (ImageView) convertView
						.findViewById(R.id.check_in_image);

				holder.replayLayout = (LinearLayout) convertView
						.findViewById(R.id.replay_layout);

				holder.commentLayout = (LinearLayout) convertView
						.findViewById(R.id.comment_layout);

				holder.buttonLayout1 = (LinearLayout) convertView
						.findViewById(R.id.button_layout1);

				holder.buttonLayout2 = (LinearLayout) convertView
						.findViewById(R.id.button_layout2);

				convertView.setTag(holder);
			} else {
				holder = (ViewHolder) convertView.getTag();
			}

			if (iPageLists != null && iPageLists.size() > 0) {
				// Items are assumed to be SSP instances.
				SSP ssps = (SSP) iPageLists.get(position);

				if (ssps != null) {

					// 商户名字

					String hotelName = ssps.getHotelName();
					if (!StringUtils.isEmpty(hotelName)) {
						holder.merchantNameTextView.setText(hotelName);
					} else {
						holder.merchantNameTextView.setText("");
					}

					// 问题描述
					String content = ssps.getContent();
					if (!StringUtils.isEmpty(content)) {
						holder.problemDescptionTextView.setVisibility(View.VISIBLE);
						holder.problemDescptionTextView.setText(content);
					} else {
						holder.problemDescptionTextView.setVisibility(View.GONE);
					}

					// 修改后问题描述【绿色】
					SSPType type = ssps.getSspType();
					// With a type name such as "X", the text becomes "【X】" followed by the
					// content, and only the 3 bracketed characters are green.
					if (type != null) {
						String title = type.getName();
						if (!StringUtils.isEmpty(title)) {
							String contenttext = "【" + title + "】";
							content = contenttext + content;
							SpannableStringBuilder sp = new SpannableStringBuilder(
									content);
							ForegroundColorSpan foregroundColorSpan = new ForegroundColorSpan(
									getResources().getColor(R.color.green));
							sp.setSpan(foregroundColorSpan, 0,
									contenttext.length(),
									Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
							holder.problemDescptionTextView.setText(sp);
						}
					}

					ArrayList<ImageUrl> mImageUrls = ssps.getListImageUrl();
					if (mImageUrls != null && mImageUrls.size() > 0) {

						// A single image uses checkInImageView and hides the multi-image layout.
						// Two or more use that layout's children in order.
						if (mImageUrls.size() == 1) {
							// The thumbnail is preferred, and the full image URL is used when it
							// is empty.
							String url = mImageUrls.get(0).getThumbnail();
							if (StringUtils.isEmpty(url)) {
								url = mImageUrls.get(0).getImageUrl();
							}
							if (DXLogUtil.DEBUG)
								DXLogUtil.v("url ==========只有一张图片的情况===>>>>>>>>>>> "
										+ url);
							if (!StringUtils.isEmpty(url)) {
								holder.checkInImageRelativeLayout
										.setVisibility(View.GONE);
								holder.checkInImageView
										.setVisibility(View.VISIBLE);
								// A placeholder goes in before the download is queued, so a
								// recycled row doesn't flash its old picture.
								holder.checkInImageView
										.setImageResource(R.color.list_default_image);
								holder.checkInImageView
										.setOnClickListener(new FootImageViewListener(
												0, mImageUrls));
								getDownloadImage().addTask(url,
										holder.checkInImageView);
							} else {
								holder.checkInImageView.setVisibility(View.GONE);
								holder.checkInImageView.setOnClickListener(null);
							}
						} else {
							holder.checkInImageRelativeLayout
									.setVisibility(View.VISIBLE);
							holder.checkInImageView.setVisibility(View.GONE);

							// 先恢复图片和隐藏
							for (int i = 0; i < holder.checkInImageRelativeLayout
									.getChildCount(); i++) {
								ImageView imageView = (ImageView) holder.checkInImageRelativeLayout
										.getChildAt(i);
								imageView.setImageBitmap(null);
								imageView.setVisibility(View.GONE);
							}

							// Image i goes into child i. Indexes past the child count give null
							// and are skipped, and a null entry leaves its child hidden.
							for (int i = 0; i < mImageUrls.size(); i++) {
								if (mImageUrls.get(i) != null) {
									String url = mImageUrls.get(i)
											.getThumbnail();
									if (StringUtils.isEmpty(url)) {
										url = mImageUrls.get(i).getImageUrl();
									}
									if (DXLogUtil.DEBUG)
										DXLogUtil.v("url ==========有多张图片的情况===>>>>>>>>>>> "
												+ url);
									ImageView imageView = (ImageView) holder.checkInImageRelativeLayout
											.getChildAt(i);
									if (imageView != null) {
										imageView
												.setImageResource(R.color.list_default_image);
										imageView
												.setVisibility(View.VISIBLE);
										imageView
												.setOnClickListener(new FootImageViewListener(
														i, mImageUrls));
										getDownloadImage().addTask(url,
												imageView);
									}
								}
							}
						}
					} else {
						holder.checkInImageView.setVisibility(View.GONE);
						holder.checkInImageView.setOnClickListener(null);
						holder.checkInImageRelativeLayout.setVisibility(View.GONE);
					}

					// 发表时间
					String createDate = DateUtils.getTimeDisplay(
							ssps.getCreateDate(),
							ConvenientlyShootListActivity.this);
					if (DXLogUtil.DEBUG)
						DXLogUtil.v("createDate ====转换后==== " + createDate
								+ "   ===  ssp.getCreateDate() ======== "
								+ ssps.getCreateDate());
					if (!StringUtils.isEmpty(createDate)) {
						holder.checkInTimeTextView.setText(createDate);
					} else {
						holder.checkInTimeTextView.setText("");
					}

					// 回复状态
					String tips = ssps.getTips();
					if (DXLogUtil.DEBUG)
						DXLogUtil.v("tips =========>>>>>>>>>>>>> " + tips);
					if (!StringUtils.isEmpty(tips)) {
						holder.replyStateTextView.setText(tips);
					} else {
						holder.replyStateTextView.setText("");
					}

					boolean boolManagerFeedBackStatus = ssps
							.getManagerFeedBackStatus();

					if (DXLogUtil.DEBUG)
						DXLogUtil.v("managerFeedBackStatus ===============  "
								+ boolManagerFeedBackStatus);

					// 商家回复状态
					if (boolManagerFeedBackStatus) {
						holder.replyCheckInTextView.setText("已回复");
						holder.replayLayout.setVisibility(View.VISIBLE);
					} else {
						holder.replyCheckInTextView.setText("未回复");
						holder.replayLayout.setVisibility(View.GONE);
					}

					// 来自店长回复的内容
					String hotelManagerFeedBack = ssps
							.getHotelManagerFeedBack();
					if (DXLogUtil.DEBUG)
						DXLogUtil.v("hotelManagerFeedBack ========= "
								+ hotelManagerFeedBack);
					if (!StringUtils.isEmpty(hotelManagerFeedBack)) {

						// 店长回复前缀【绿色】
						String content1 = "店长回复 : " + hotelManagerFeedBack;
						SpannableStringBuilder sp = new SpannableStringBuilder(
								content1);
						ForegroundColorSpan foregroundColorSpan = new ForegroundColorSpan(
								getResources().getColor(R.color.green));
						sp.setSpan(foregroundColorSpan, 0, 6,
								Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);

						// When the status is false, the plain reply text is shown with both
						// layouts visible. When it is true, the green-prefixed text is used.
						if (!boolManagerFeedBackStatus) {

							if (!StringUtils.isEmpty(hotelManagerFeedBack)) {
								holder.storeManagerReplyTextView
										.setText(hotelManagerFeedBack);
								holder.replayLayout.setVisibility(View.VISIBLE);
								holder.commentLayout
										.setVisibility(View.VISIBLE);
							} else {
								holder.replayLayout.setVisibility(View.GONE);
							}
						} else {
							holder.storeManagerReplyTextView.setText(sp);
						}
					} else {
						holder.replayLayout.setVisibility(View.GONE);
						holder.commentLayout.setVisibility(View.GONE);
					}

					int feedbackStatus = ssps.getFeedbackStatus();
					if (DXLogUtil.DEBUG)
						DXLogUtil.v(" feedbackStatus ========================  "
								+ feedbackStatus);

					// Applied last, so it overrides the layout visibility set above. 0 hides the
					// face icon, comment layout and tips. 1 shows only the comment layout. 2 and 3
					// show the reply layout with a satisfied or unsatisfied face. Any other value
					// leaves the earlier settings.
					switch (feedbackStatus) {
					case 0:
						holder.satisfiedImageView.setVisibility(View.GONE);
						holder.commentLayout.setVisibility(View.GONE);
						holder.replyStateTextView.setVisibility(View.GONE);
						break;
					case 1:
						holder.satisfiedImageView.setVisibility(View.GONE);
						holder.commentLayout.setVisibility(View.VISIBLE);
						holder.replyStateTextView.setVisibility(View.GONE);
						break;
					case 2:
					case 3:
						holder.replayLayout.setVisibility(View.VISIBLE);
						holder.commentLayout.setVisibility(View.GONE);
						holder.satisfiedImageView.setVisibility(View.VISIBLE);
						holder.replyStateTextView.setVisibility(View.VISIBLE);
						if (feedbackStatus == 2) {
							holder.satisfiedImageView
									.setImageResource(R.drawable.face_satisfied);
						} else if (feedbackStatus == 3) {
							holder.satisfiedImageView
									.setImageResource(R.drawable.face_no_satisfied);
						}
						break;
					default:
						break;
					}
					// buttonLayout1 sends status 3 and buttonLayout2 sends status 4, each with
					// this entry's id.
					holder.buttonLayout1
							.setOnClickListener(new buttonLayoutOnClickListener(
									3, ssps.getId()));
					holder.buttonLayout2
							.setOnClickListener(new buttonLayoutOnClickListener(
									4, ssps.getId()));
				}
			}

			return convertView;
		}
	}

	/**
	 * Shows the progress dialog, then sends the key-217 request whose returned entry bindData
	 * swaps into the list.
	 */
	class buttonLayoutOnClickListener implements View.OnClickListener {

		private int feedbackStatus;
		private String sspID;

		public buttonLayoutOnClickListener(int feedbackStatus, String sspID) {
			this.feedbackStatus = feedbackStatus;
			this.sspID = sspID;
		}

		public void onClick(View v) {
			showDialog(DIALOG_PROGRESS_ID);
			HotelNetWorkTask hotelNetWorkTask = new HotelNetWorkTask();
			hotelNetWorkTask.execute(ConvenientlyShootListActivity.this,
					217, sspID,
					feedbackStatus, dxHandler);
		}
	}

	/**
	 * Built once per inflated row and kept as its tag. The recycler listener in onCreate reads it
	 * as well.
	 */
	class ViewHolder {
		TextView merchantNameTextView; // 品牌名称
		TextView problemDescptionTextView; // 问题描述
		TextView checkInTimeTextView; // 发表时间
		TextView replyCheckInTextView; // 回复状态
		ImageView satisfiedImageView; // 满意程度图标
		TextView storeManagerReplyTextView; // 店长回复内容
		TextView replyStateTextView; // 提示信息回复状态
		RelativeLayout checkInImageRelativeLayout; // 照片的layout

		ImageView checkInImageView; // 单张照片
		LinearLayout replayLayout; // 回复布局
		LinearLayout commentLayout; // 评论布局
		LinearLayout buttonLayout1; // 评论&满意
		LinearLayout buttonLayout2; // 评论&不满意
	}

	/**
	 * Opens DXImagePreview with the tapped image's index and the row's full URL list as extras.
	 */
	public class FootImageViewListener implements View.OnClickListener {

		private int mCurPos = 0;
		private ArrayList<ImageUrl> mImageUrls = null;

		public FootImageViewListener(int position, ArrayList<ImageUrl> urls) {
			mCurPos = position;
			mImageUrls = urls;
		}

		@Override
		public void onClick(View v) {
			Intent intent = new Intent(ConvenientlyShootListActivity.this,
					DXImagePreview.class);
			intent.putExtra(PeripheryConstants.KEY_CURRENT_POSITION, mCurPos);
			// ArrayList takes the Serializable overload of putExtra, so every ImageUrl in it is
			// serialized along with the list.
			intent.putExtra(PeripheryConstants.KEY_LIST_IMAGE_URLS, mImageUrls);
			startActivity(intent);
		}

	}
}
