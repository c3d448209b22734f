/*
 * Shows a paged list of messages for one page ID. It supports pull-to-refresh, loading further
 * pages by scrolling to the bottom or tapping a footer button, image thumbnails, and deletion of
 * the current member's own messages. onCreate takes a preloaded list or a page ID from the
 * launching Intent. getMore starts a network task whose result returns through bindData under key
 * 210, and delete requests return under key 168. bindData updates the inner adapter, which builds
 * rows from DXMessage items and caches each row view by position, while scroll state pauses and
 * resumes the shared image downloader.
 */
package com.gardavik.ui.home;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AbsListView;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.gardavik.R;
import com.gardavik.constants.Constants;
import com.gardavik.constants.PeripheryConstants;
import com.gardavik.http.task.ArroundNetWorkTask;
import com.gardavik.http.task.NetWorkTask;
import com.gardavik.model.DXMember;
import com.gardavik.model.DXMessage;
import com.gardavik.model.ImageUrl;
import com.gardavik.model.page.DXPage;
import com.gardavik.model.page.IPageList;
import com.gardavik.navigate.ActivityNavigate;
import com.gardavik.ui.DXActivity;
import com.gardavik.ui.DXImagePreview;
import com.gardavik.ui.widget.PullToRefreshListView;
import com.gardavik.ui.widget.SmileyParser;
import com.gardavik.util.DXLogUtil;
import com.gardavik.util.DXUtils;
import com.gardavik.util.date.DateUtils;
import com.gardavik.util.image.ImageUtil;
import com.gardavik.util.string.StringUtils;

import java.util.ArrayList;
import java.util.WeakHashMap;

public class BigGunSayListActivity extends DXActivity {

	private PullToRefreshListView listView;
	private BigGunSayAdapter adapter;
	/** 分页，第几页 */
	private int index;
	/** 分页，每页数量 */
	private int size = 10;
	/**
	 * Total item count reported by the last page result. It stays 0 until a page arrives, so
	 * scroll-triggered loading, which needs the adapter count below it, does not start for a
	 * preloaded list.
	 */
	private int total;
	/** 页面地址ID */
	private String placeID;
	/**
	 * ID of the logged-in member, or 0 if there is none. Rows whose message member ID equals it
	 * show the delete control.
	 */
	private long currdxMemberID;
	private SmileyParser mSmileyParser = null;
	/** 待删除的消息ID */
	private String _id = "";
	/**
	 * Row views keyed by list position, read by getView in place of convertView. The recycler
	 * listener empties it whenever any row goes to the scrap heap.
	 */
	private WeakHashMap<Integer, View> map;

	/**
	 * Position just past the last visible row, set in onScroll and compared with the list's count,
	 * which includes the footer, to detect reaching the bottom.
	 */
	private int lastItemCount;
	
	/**
	 * Set the first time the list reports visible rows, so that first downloader restart happens
	 * only once.
	 */
	private boolean isFirstLoadingEnd = false;
	
	/**
	 * True while a fling is in progress, so a fling pauses the downloader once and the next idle
	 * state clears it.
	 */
	private boolean isScrollFling = false;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		
		setTopTitle(R.string.str_big_gun_say);
		changeBackImage(R.drawable.search_arrow_left);
		hideNextBtn();

		// Created only if absent, since getView reads from it on every row.
		if (map == null) {
			map = new WeakHashMap<Integer, View>();
		}
		DXMember member = cache.getCurrentDxMember();
		if (member != null) {
			currdxMemberID = member.getId();
		}
		mSmileyParser = SmileyParser.getInstance(BigGunSayListActivity.this);
		listView = (PullToRefreshListView) this
				.findViewById(R.id.big_gun_listview);

		Intent intent = this.getIntent();
		// The caller may pass already-loaded messages under listMessage, and pageID is what
		// getMore requests pages for.
		@SuppressWarnings("unchecked")
		ArrayList<IPageList> ary = (ArrayList<IPageList>) intent
				.getSerializableExtra("listMessage");
		placeID = intent.getStringExtra("pageID");

		if (adapter == null)
			adapter = new BigGunSayAdapter();
		// With preloaded items no request is made and the footer says there is no more. Otherwise
		// the first page is fetched now, and its result arrives later through bindData, after the
		// footer and adapter below are attached.
		if (ary != null && ary.size() > 0) {
			adapter.setData(ary);
			showStatusFooterView("没有更多");
		}else{
			getMore();
		}
		
		
		// The footer is added before setAdapter so the list shows it.
		listView.addFooterView(progressView);

		listView.setAdapter(adapter);

		listView.setOnScrollListener(new AbsListView.OnScrollListener() {

			@Override
			public void onScrollStateChanged(AbsListView view, int scrollState) {
				// Loads the next page only when scrolling comes to rest with the last row visible
				// and fewer items shown than total. For example, with 10 items the list count is
				// 11 with the footer, and first 5 plus 6 visible gives 11, which matches.
				if (lastItemCount == listView.getCount()
						&& scrollState == SCROLL_STATE_IDLE){
						if (adapter != null) {
							if (adapter.getCount() < total) {
								showLoadingFooterView();
								getMore();
							}
						}
				}

				// The shared downloader's tasks are paused when a fling starts and restarted
				// whenever scrolling comes to rest.
				switch (scrollState) {
				case AbsListView.OnScrollListener.SCROLL_STATE_FLING://列表快速滚动  
					if (!isScrollFling) {
						isScrollFling = true;
						getDownloadImage().taskPause();
					}
					break;
				case AbsListView.OnScrollListener.SCROLL_STATE_IDLE:
					isScrollFling = false;
					getDownloadImage().taskRestart();
					break;
				case AbsListView.OnScrollListener.SCROLL_STATE_TOUCH_SCROLL://触摸滚动  
				default:
					break;
				}
			}

			public void onScroll(AbsListView view, int firstVisibleItem,
					int visibleItemCount, int totalItemCount) {
				lastItemCount = firstVisibleItem + visibleItemCount;
				// On the first callback that reports visible rows, the downloader is restarted
				// once.
				if (visibleItemCount > 0 && !isFirstLoadingEnd) {
						isFirstLoadingEnd = true;
						getDownloadImage().taskRestart();
				}
			}

		});

		listView.setRecyclerListener(new AbsListView.RecyclerListener() {

			@Override
			public void onMovedToScrapHeap(View view) {
				// Clears the bitmaps of a scrapped row and hides its image slots. It then empties
				// the whole view map, so getView inflates fresh rows afterwards rather than
				// returning cached ones.
				if (view != null) {
					BigGunSayAdapter.ViewHolder holder = (BigGunSayAdapter.ViewHolder) view.getTag();
					for (int i = 0; i < holder.imagesLayout.getChildCount(); i++) {
						ImageView imgView = (ImageView) holder.imagesLayout
								.getChildAt(i);
						imgView.setVisibility(View.GONE);
						imgView.setImageBitmap(null);
					}
					holder.userIcon.setImageBitmap(null);
				}
				if (map != null && map.size() > 0) {
					map.clear();
				}
			}
		});
		listView.setScrollingCacheEnabled(false);
		// 下拉刷新
		listView.setOnRefreshListener(new PullToRefreshListView.OnRefreshListener() {
			@Override
			public void onRefresh() {
				// Resetting index to 0 makes getMore request page 1, which bindData treats as a
				// replacement rather than an append.
				index = 0;
				showLoadingFooterView();
				getMore();
			}
		});
	}

	/**
	 * Pre-increments index, so the first call after creation or a refresh asks for page 1 with
	 * size items per page. The result comes back through bindData under key 210.
	 */
	private void getMore() {
		ArroundNetWorkTask task = new ArroundNetWorkTask();
		task.execute(this, 210, placeID, ++index, size, dxHandler, true);
	}

	@Override
	protected void back() {
		this.finish();
	}

	@Override
	protected void next() {

	}

	@Override
	protected View getCenterView() {
		return inflater.inflate(R.layout.big_gun_say_listview, null);
	}

	@Override
	public void bindData(int key, Object data) {
		super.bindData(key, data);

		if (key == 210) {

			if (data != null && data instanceof DXPage) {
				DXPage page = (DXPage) data;
				// index is taken from the page in the result, so the next getMore continues after
				// it.
				index = page.getIndex();
				total = page.getTotal();
				ArrayList<IPageList> ary = page.getList();
				if (ary != null && ary.size() > 0) {
					// Page 1 replaces the adapter data and sets the adapter again, and later pages
					// are appended to it.
					if (index == 1) {
						adapter.setData(ary);
						listView.setAdapter(adapter);
					} else {
						adapter.addData(ary);
						adapter.notifyDataSetChanged();
					}
				}else{
					showStatusFooterView("没有更多");
				}
				// Offers a button for the next page while the pages so far don't cover the total.
				// With size 10 and total 25, page 2 gives 20 < 25 and shows the button, and page 3
				// gives 30, which shows no more. This replaces the footer set for an empty list
				// just above.
				if(index * size < total)
					showStatusFooterView("获取更多", new BtnMoreOnClickListener(){
						@Override
						public void onClick(View v) {
							showLoadingFooterView();
							getMore();
						}
					});
				else
					showStatusFooterView("没有更多");
			}else{
				showStatusFooterView("没有更多");
			}
			// Ends the pull-to-refresh state whatever the result was.
			listView.setKeyTIme(key);
			listView.onRefreshComplete(key);
		} else if (key == 168) {
			// Key 168 is the delete result. A Boolean result removes the first item whose ID
			// equals _id, which was set when the delete was chosen, and every item is cast to
			// DXMessage on the way. Any other result shows a failure toast.
			if (data != null && data instanceof Boolean) {
				if (adapter != null && adapter.iPageLists != null) {
					int zise = adapter.iPageLists.size();
					for (int i = 0; i < zise; i++) {
						DXMessage dxMessage = (DXMessage) adapter.iPageLists
								.get(i);
						if (dxMessage != null) {
							String msgId = dxMessage.getId();
							if (_id.equals(msgId)) {
								adapter.iPageLists.remove(i);
								adapter.notifyDataSetChanged();
								break;
							}
						}
					}
				}
			} else {
				DXUtils.showToast(getApplicationContext(), "删除失败.");
			}
		}
		// Sent after every result, whichever key it carries.
		dxHandler.sendEmptyMessage(5);
	}

	/**
	 * Holds the messages shown in the list. Items are cast to DXMessage when bound, so every entry
	 * must be one.
	 */
	class BigGunSayAdapter extends BaseAdapter {

		private ArrayList<IPageList> iPageLists;

		public void setData(ArrayList<IPageList> iPageLists) {
			this.iPageLists = iPageLists;
		}

		/**
		 * Appends, creating the list on first use. setData instead keeps the caller's list
		 * reference as it is.
		 */
		public void addData(ArrayList<IPageList> iPageLists) {
			if (this.iPageLists == null)
				this.iPageLists = new ArrayList<IPageList>();
			this.iPageLists.addAll(iPageLists);
		}

		@Override
		public int getCount() {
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

			// Reuses the view cached for this exact position instead of convertView. On a miss a
			// row is inflated and its holder is attached as its tag.
			View v = map.get(position);
			ViewHolder viewHolder;
			if (v == null) {
				viewHolder = new ViewHolder();
				v = inflater.inflate(R.layout.big_gun_say_item, null);
				viewHolder.userIcon = (ImageView) v
						.findViewById(R.id.user_icon);
				viewHolder.imagesLayout = (RelativeLayout) v
						.findViewById(R.id.check_in_images_layout);
				viewHolder.checkIntimeTextView = (TextView) v
						.findViewById(R.id.check_in_time);
				viewHolder.deleteCheckInTextView = (TextView) v
						.findViewById(R.id.delete_check_in);
				viewHolder.nameTextView = (TextView) v
						.findViewById(R.id.name_tv);
				viewHolder.descTextView = (TextView) v.findViewById(R.id.desc);
				v.setTag(viewHolder);
			} else {
				viewHolder = (ViewHolder) v.getTag();
			}

			if (iPageLists != null && iPageLists.size() > 0) {
				DXMessage dxMessage = (DXMessage) iPageLists.get(position);
				if (dxMessage != null) {

					final DXMessage message = dxMessage;
					String checkInNickName = dxMessage.getMemberNick();
					// An empty nickname leaves whatever text the reused row already had.
					if (!StringUtils.isEmpty(checkInNickName))
						viewHolder.nameTextView.setText(checkInNickName);
					CharSequence content = mSmileyParser
							.addSmileySpans(dxMessage.getContent());
					if (!StringUtils.isEmpty(content)) {
						viewHolder.descTextView.setText(content);
						viewHolder.descTextView.setVisibility(View.VISIBLE);
					} else {
						viewHolder.descTextView.setVisibility(View.GONE);
					}
					String userUrl = dxMessage.getMemberImage();
					// The placeholder is set first so that a reused row doesn't show another
					// member's avatar while the download runs.
					viewHolder.userIcon.setImageResource(R.drawable.img_user);
					if (!TextUtils.isEmpty(userUrl))
						getDownloadImage().addTask(userUrl,
								viewHolder.userIcon);
					viewHolder.userIcon
							.setOnClickListener(new UserIconViewListener(
									dxMessage));

					String date = dxMessage.getCreateDate();
					if(DXLogUtil.DEBUG)
						DXLogUtil.v("createDate =发布时间== " + date);
					viewHolder.checkIntimeTextView.setText(DateUtils
							.getTimeDisplay(date, BigGunSayListActivity.this));

					// Only the message's own author sees the delete control.
					if (currdxMemberID == dxMessage.getMemberID()) {
						viewHolder.deleteCheckInTextView
								.setVisibility(View.VISIBLE);
						viewHolder.deleteCheckInTextView
								.setOnClickListener(new View.OnClickListener() {
									@Override
									public void onClick(View v) {
										new AlertDialog.Builder(
												BigGunSayListActivity.this)
												.setItems(
														R.array.delete_and_cancel,
														new DialogInterface.OnClickListener() {
															@Override
															public void onClick(
																	DialogInterface dialog,
																	int which) {
																// Item 0 of the dialog list deletes. It runs a task
																// under key 26 with deleteFootPrint and shows dialog
																// 1000. It then stores the ID in _id before
																// requesting deletion under key 168, whose result
																// bindData handles. Item 1 only closes the dialog.
																switch (which) {
																case 0:
																	NetWorkTask mNetWorkTask = new NetWorkTask();
																	mNetWorkTask.execute(BigGunSayListActivity.this, 26, "deleteFootPrint", null);
																	showDialog(1000);
																	_id = message
																			.getId();
																	ArroundNetWorkTask mArroundNetWork = new ArroundNetWorkTask();
																  	mArroundNetWork.execute(BigGunSayListActivity.this, 168, message.getId(), dxHandler);
																	break;
																case 1:
																	dialog.dismiss();
																	break;
																}
															}
														}).create().show();
									}
								});
					} else {
						viewHolder.deleteCheckInTextView.setVisibility(View.GONE);
					}
					

					ArrayList<ImageUrl> listImages = dxMessage
							.getListImageUrl();
					// Every image slot and the layout are hidden and cleared first, so a reused
					// row shows none of its previous images.
					for (int i = 0; i < viewHolder.imagesLayout.getChildCount(); i++) {
						ImageView imgView = (ImageView) viewHolder.imagesLayout
								.getChildAt(i);
						imgView.setVisibility(View.GONE);
						imgView.setImageBitmap(null);
						viewHolder.imagesLayout.setVisibility(View.GONE);
					}
					// Image i goes into child i, so the layout needs at least as many ImageView
					// children as the message has images.
					if (listImages != null) {
						int len = listImages.size();
						if(len > 0)
							viewHolder.imagesLayout.setVisibility(View.VISIBLE);
						for (int i = 0; i < len; i++) {
							ImageUrl iUrl = listImages.get(i);
							ImageView imageView = (ImageView) viewHolder.imagesLayout
									.getChildAt(i);
							showImages(iUrl, imageView, listImages, i);
						}
					}
				}
			}
			map.put(position, v);
			return v;
		}

		private void setLayoutParams(ImageView imageView, String width,
				String height) {

			RelativeLayout.LayoutParams params = (RelativeLayout.LayoutParams) imageView
					.getLayoutParams();

			if (params != null) {
				float w = Float.parseFloat(width);
				float h = Float.parseFloat(height);
				params.width = (int) (w * 1.0f);
				params.height = (int) (h * 1.0f);
			}

			if(DXLogUtil.DEBUG)
				DXLogUtil.v("params ==== >>>>>>>>>>>>>>>>  " + params);

		}

		/**
		 * Opens the author's footmark screen with memberID passed as a string and the nickname,
		 * then logs a visit record.
		 */
		class UserIconViewListener implements View.OnClickListener {
			private DXMessage dxMessage;

			public UserIconViewListener(DXMessage dxMessage) {
				this.dxMessage = dxMessage;
			}

			@Override
			public void onClick(View v) {
				if(DXLogUtil.DEBUG)
					DXLogUtil.v("dxMessage.getMemberID() === "
						+ dxMessage.getMemberID());
				Intent intent = new Intent();
				intent.putExtra("memberID", "" + dxMessage.getMemberID());
				intent.putExtra("name", dxMessage.getMemberNick());
				ActivityNavigate.startActivity(
						BigGunSayListActivity.this,
						"com.gardavik.ui.home.MyFootmarkItemActivity", intent);
				DXUtils.addAddRecord(BigGunSayListActivity.this, "enterDarenInDarenSayList", null);
			}

		}

		/** 脚印—图片点击监听类 */
		public class FootImageViewListener implements ImageView.OnClickListener {
			/** 当前点击图片 */
			private int mCurPos = 0;
			/** 图片列表 */
			private ArrayList<ImageUrl> mImageUrls = null;

			public FootImageViewListener(int curPos,
					final ArrayList<ImageUrl> imageUrls) {
				mCurPos = curPos;
				mImageUrls = imageUrls;
			}

			/**
			 * Passes the clicked index and the message's full image list to the preview so it can
			 * start at that image.
			 */
			@Override
			public void onClick(View view) {
				final Intent intent = new Intent(BigGunSayListActivity.this,
						DXImagePreview.class);
				intent.putExtra(PeripheryConstants.KEY_CURRENT_POSITION,
						mCurPos);
				intent.putExtra(PeripheryConstants.KEY_LIST_IMAGE_URLS,
						mImageUrls);
				startActivity(intent);
			}

		}

		/**
		 * Prefers the thumbnail and falls back to the full image URL. http and https URLs go to
		 * the downloader. A path starting with / is read from the local cache and decoded at half
		 * the compress width, and the slot is hidden if nothing is read or decoded. Any other URL
		 * keeps the placeholder visible.
		 */
		private void showImages(ImageUrl iUrl, ImageView imageView,
				final ArrayList<ImageUrl> listImages, int pos) {
			if (iUrl != null) {
				String checkInUrl = iUrl.getThumbnail();
				if (StringUtils.isEmpty(checkInUrl))
					checkInUrl = iUrl.getImageUrl();
				if(DXLogUtil.DEBUG)
					DXLogUtil.v("checkInUrl =======图片===>>>>>>>>>>>>>  " + checkInUrl);
				imageView.setImageResource(R.color.list_default_image);
				if (!StringUtils.isEmpty(checkInUrl)) {
					imageView.setVisibility(View.VISIBLE);
					imageView.setOnClickListener(new FootImageViewListener(
							pos, listImages));
					if (checkInUrl.startsWith("http://") || checkInUrl.startsWith("https://")) {
						getDownloadImage().addTask(checkInUrl,imageView);
					} else if (checkInUrl.startsWith("/")) {
						byte[] b = ImageUtil.getImgCacheFromLocal2Byte(checkInUrl);
						if (b != null && b.length > 0) {
							Bitmap bmp = ImageUtil.getBitmapByteArray(b,
									Constants.IMAGE_COMPRESS_WIDTH / 2,
									Constants.IMAGE_COMPRESS_HEIGHT);
							if (bmp != null) {
								imageView.setImageBitmap(bmp);
							} else {
								imageView.setImageBitmap(null);
								imageView.setVisibility(View.GONE);
							}
						} else {
							if(DXLogUtil.DEBUG)
								DXLogUtil.v("本地图片和网络图片都没有   checkInUrl === "
									+ checkInUrl);
							imageView.setImageBitmap(null);
							imageView.setVisibility(View.GONE);
						}
					}
				}
			}
		}

		/**
		 * Row view references, stored as each row's tag so getView finds them on a cached row.
		 */
		class ViewHolder {
			ImageView userIcon;
			RelativeLayout imagesLayout;
			TextView nameTextView;
			TextView descTextView;
			TextView checkIntimeTextView;
			TextView deleteCheckInTextView;

		}

	}
	
	/**
	 * Drops the screen's references and empties the view map when the activity is destroyed.
	 */
	@Override
	protected void onDestroy() {
		super.onDestroy();
		if(listView != null)
			listView = null;
		if(placeID != null)
			placeID = null;
		if(adapter != null)
			adapter = null;
		if(mSmileyParser != null)
			mSmileyParser = null;
		if(_id != null)
			_id = null;
		if(map != null){
			map.clear();
			map = null;
		}
	}
}
