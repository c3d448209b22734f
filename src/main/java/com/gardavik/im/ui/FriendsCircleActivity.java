/*
 * Shows the signed-in member's footprint feed as a paged pull-to-refresh list, with a header that
 * carries the cover image, avatar, nick and an unread-reply badge. When a current member is
 * cached, onCreate first paints the cached first page and any cover file stored on disk, then
 * requests page 1 from the network. All network results come back through bindData, keyed by tag:
 * 60 or 174 for a page, 168 for a delete, 8 for a posted comment and 165 for a cover upload. The
 * scroll listener, the "more" footer and bindData share the paging state in index, total and
 * iPageLists. Child activities report deletions, edits and cover changes through onActivityResult,
 * and the cached copies are then rewritten on background threads.
 */
package com.gardavik.im.ui;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.view.inputmethod.InputMethodManager;
import android.widget.AbsListView;
import android.widget.AdapterView;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.gardavik.R;
import com.gardavik.constants.Constants;
import com.gardavik.http.task.ArroundNetWorkTask;
import com.gardavik.http.task.HomeNetWorkTask;
import com.gardavik.http.task.IBindData;
import com.gardavik.im.util.IMCacheUtils;
import com.gardavik.model.Cover;
import com.gardavik.model.CoverImage;
import com.gardavik.model.DXLocationInfo;
import com.gardavik.model.DXMember;
import com.gardavik.model.DXMessage;
import com.gardavik.model.DXUploadImage;
import com.gardavik.model.ImageUrl;
import com.gardavik.model.MessageComment;
import com.gardavik.model.page.DXPage;
import com.gardavik.model.page.IPageList;
import com.gardavik.navigate.ActivityNavigate;
import com.gardavik.ui.ClipPictureActivity;
import com.gardavik.ui.DXActivity;
import com.gardavik.ui.adapter.FootprintAdapter;
import com.gardavik.ui.periphery.FootmarkDetailActivity;
import com.gardavik.ui.widget.FriendsCirclePullListView;
import com.gardavik.ui.widget.SmileyView;
import com.gardavik.util.DXLogUtil;
import com.gardavik.util.DXUtils;
import com.gardavik.util.file.FileHelper;
import com.gardavik.util.image.ImageUtil;
import com.gardavik.util.listener.InsertionPictureOnFinishListener;
import com.gardavik.util.string.StringUtils;

import java.util.ArrayList;

/**
 * 好友圈Activity
 * 
 */
public class FriendsCircleActivity extends ImTabActivity implements
		IBindData, InsertionPictureOnFinishListener
{
	// 好友圈
	private FriendsCirclePullListView listView;
	/**
	 * Shared by both list paths; bindData reads its messageID for tag 168 and its posid for tag 8.
	 */
	private FootprintAdapter adapter;
	/**
	 * Last page result; for the ArroundNetWorkTask path this is the very object handed to the
	 * task, which bindData reads back on tag 60.
	 */
	private DXPage dxPage;
	private DXMember dxMember;
	/**
	 * Rows on screen; the same instance is given to the adapter through setData, and bindData and
	 * deleteRefreshData change it in place.
	 */
	private ArrayList<IPageList> iPageLists;
	/**
	 * 1-based number of the page last requested; raised before a "load more", lowered again when a
	 * later page comes back empty, and otherwise overwritten by the page's own index.
	 */
	private int index = 1;
	/**
	 * Total item count reported by the last page; both the "more" footer and the scroll-end check
	 * compare against it.
	 */
	private int total = 0;
	/**
	 * Page size sent with each request; together with index it decides whether more pages remain
	 * (index * SIZE < total).
	 */
	private int SIZE = 10;
	/**
	 * True once a page result has arrived; the scroll listener clears it before it loads the next
	 * page, so a second scroll-end load is not sent while one is pending.
	 */
	private boolean isReadDataComplete;
	/**
	 * Position just past the last visible list item, as last reported by onScroll; the idle-scroll
	 * check compares it with the list count.
	 */
	private int lastItemCount;
	/**
	 * Kept as strings and handed to the adapter and the detail screen; they stay "0" when the
	 * cache holds no location.
	 */
	private String latitude = "0";
	private String longitude = "0";
	private String currentNick = "";
	/**
	 * Set once an onScroll shows more than one item and has restarted the image downloads;
	 * bindData resets it after each new data set so the next scroll restarts them again.
	 */
	private boolean isFirstLoadingEnd = false;
	/**
	 * True while the shown rows came from the cache; bindData then keeps the rows and asks for
	 * page 1 again, and getCoerImageData skips the unread badge.
	 */
	private boolean isReadCache = false;
	/**
	 * Set by the pull-to-refresh listener; bindData clears it and ends the refresh animation after
	 * handling any tag.
	 */
	private boolean isOnRefresh = false;
	private SmileyView mSmileyView = null;
	/**
	 * Header inflated in onCreate; every header view lookup in this class goes through it, so it
	 * must exist before the cover and badge methods run.
	 */
	private View headView = null;
	// 获取发表评论此片forResult返回码
	private final int readCountReplyCode = 100;
	// 选择图片
	public final int PICTURE_ROTATE_FRIEND = 2005;




	/**
	 * Supplies the view for the center area, inflated from the list layout without a parent.
	 */
	@Override
	protected View getCenterView()
	{
		return inflater.inflate(R.layout.friendscircle_list, null);
	}

	/**
	 * Bytes of the cover currently being uploaded; set in uploadImage and dropped when the
	 * successful-upload thread finishes.
	 */
	private byte[] mImageBytes = null;

	/**
	 * Header progress bar, shown while cached rows wait for fresh data; bindData slides it away
	 * once a page arrives.
	 */
	private ProgressBar footmarkProgressBar;
	private RelativeLayout footCommentEditLayout;// 发表评论的view
	private InputMethodManager manager;// 软键盘监听等初始化

	@Override
	protected void onCreate(Bundle savedInstanceState)
	{
		super.onCreate(savedInstanceState);

		// Records an "enterFootprintPage" event with the single tag "3".
		ArrayList<String> listTag = new ArrayList<String>();
		listTag.add(String.valueOf(3));
		DXUtils.addAddRecord(FriendsCircleActivity.this, "enterFootprintPage",
				listTag);
		manager = (InputMethodManager) getSystemService(INPUT_METHOD_SERVICE);
		headView = inflater.inflate(R.layout.foormark_header, null);

		ImageView coverImageView = (ImageView) headView
				.findViewById(R.id.album_cover);

		// The header starts with the bundled none_cover drawable as background, so it is never
		// blank before a cached or remote cover loads.
		Bitmap coverBmp = ImageUtil.readDrawableBitmap(
				getApplicationContext(), R.drawable.none_cover);
		coverImageView.setBackgroundDrawable(new BitmapDrawable(coverBmp));

		hideNextBtn();
		hideTitle();
		changeBackImage(R.drawable.btn_icon_9grids);
		setTopTitle("足迹");

		// The same "from" extra later decides in back() whether to return to the menu or to the
		// home screen.
		String from = getIntent().getStringExtra("from");
		if ("MenuActivity".equals(from))
		{
			changeBackImage(R.drawable.btn_icon_9grids);
		}
		else
		{
			changeBackImage(R.drawable.search_arrow_left);
			mRedPointView = null;
		}

		footmarkProgressBar = (ProgressBar) headView
				.findViewById(R.id.footmark_progressbar);

		footCommentEditLayout = (RelativeLayout) findViewById(R.id.edit_container_layout);
		mSmileyView = (SmileyView) findViewById(R.id.smiley_view);

		listView = (FriendsCirclePullListView) findViewById(R.id.friendscircle_listview);
		// A pull restarts paging at page 1; isOnRefresh lets bindData end the pull animation when
		// the result comes in.
		listView.setOnRefreshListener(new FriendsCirclePullListView.OnRefreshListener()
		{
			@Override
			public void onRefresh()
			{
				isOnRefresh = true;
				index = 1;
				getNetData(false);
			}
		});
		// Header and footer are added before setAdapter below, which ListView required on older
		// platform releases.
		listView.addFooterView(progressView);
		listView.setOnScrollListener(scrollListener);
		listView.addHeaderView(headView);
		listView.setHeaderDividersEnabled(false);

		DXLocationInfo locationInfo = cache.getUsedLocationInfo();

		if (locationInfo != null)
		{
			latitude = locationInfo.getCurrentLat();
			longitude = locationInfo.getCurrentLog();
		}

		if (cache != null)
		{
			if (cache.getCurrentDxMember() != null)
			{
				dxMember = cache.getCurrentDxMember();
				if (dxMember != null)
				{
					currentNick = dxMember.getNick();
				}
				// True when a locally stored cover file was found and shown; in that case the
				// cover from the cached page is not applied on top of it.
				boolean b = getCoverImageCacshe();

				if (adapter == null)
				{
					// The adapter gets the member id, or -1 when there is no member, together with
					// the handler and comment editor it needs for in-row actions.
					adapter = new FootprintAdapter(
							FriendsCircleActivity.this, getDownloadImage(),
							latitude, longitude, dxMember != null ? dxMember
									.getId() : -1, dxHandler,
							footCommentEditLayout, manager);
				}
				long startTime = System.currentTimeMillis();
				// Only the first cached page is used; it holds the rows saved the last time page 1
				// came from the network.
				ArrayList<DXPage> dxPages = IMCacheUtils.readFriendsCircle();

				if (dxPages != null && dxPages.size() > 0)
				{
					DXPage dxPage = dxPages.get(0);
					if (dxPage != null)
					{
						iPageLists = dxPage.getList();
						if (DXLogUtil.DEBUG)
							DXLogUtil.v("读取缓存成功");
					}
				}
				long endTime = System.currentTimeMillis();
				if (DXLogUtil.DEBUG)
					DXLogUtil.v("读取缓存成功的时间 ========= "
							+ (endTime - startTime));
				// An empty list keeps the adapter and the later size checks working when nothing
				// is cached.
				if (iPageLists == null)
				{
					iPageLists = new ArrayList<IPageList>();
				}

				adapter.setData(iPageLists);
				listView.setAdapter(adapter);

				if (dxPages != null)
				{
					DXPage dxPage = dxPages.get(0);
					if (dxPage != null)
					{
						// The cached page's counts are ignored; getNetData below clears the flag.
						isReadCache = true;
						// Fills the header nick and avatar from the cached page before any network
						// answer arrives.
						getCoerImageData(dxPage);
						if (!b)
						{
							setCoverImageData(dxPage.getCover());
						}
					}
				}

				// With cached rows on screen, pull-to-refresh is unlocked and the header progress
				// bar shows that fresh data is loading.
				if (iPageLists.size() > 0 && footmarkProgressBar != null)
				{
					if (listView != null)
					{
						listView.setLockRefresh(false);
					}
					footmarkProgressBar.setVisibility(View.VISIBLE);
				}

				// Passing false makes the network page 1 replace the cached rows in bindData
				// instead of being appended after them.
				getNetData(false);
			}
		}

		// Clears the unread footprint count, then shows the badge from the unread-reply count and
		// the comment avatar URL stored in prefs.
		pref.setUnReadCountFootprints(0);
		getFootmarkCount(pref.getCommentUserImage(),
				pref.getUnReadCountReply());
		this.initTabMenu(18);

	}

	/**
	 * Stores the flag for bindData and starts the request for page index of SIZE rows; without a
	 * member nothing is sent, so no result arrives either.
	 */
	private void getNetData(boolean isReadCache)
	{
		this.isReadCache = isReadCache;
		if (dxMember == null)
		{
			return;
		}

		// Members for whom isDaren is true use tag 60 with a fresh DXPage that bindData reads
		// back; all others use tag 174, whose page arrives as the callback object.
		if (dxMember.isDaren())
		{
			dxPage = new DXPage();
			new ArroundNetWorkTask().execute(this,
					60, dxMember.getJid(),
					index, SIZE, dxHandler, dxPage);
		}
		else
		{
			new HomeNetWorkTask().execute(this, 174,
					dxMember.getJid(), String.valueOf(index),
					String.valueOf(SIZE), dxHandler);
		}
	}

	/**
	 * 显示未读数
	 * 
	 * @param msgUrl
	 * @param nocommentCount
	 */
	private void getFootmarkCount(String msgUrl, int nocommentCount)
	{
		if (DXLogUtil.DEBUG)
			DXLogUtil.v("nocommentCount  =====未读回复======== "
					+ nocommentCount + " ,,,,,,,,,,, msgUrl  ===评论url==== "
					+ msgUrl);

		// Only a positive count shows the badge, for example 3 gives "3条新消息"; nothing here hides
		// it, that happens in onActivityResult.
		if (nocommentCount > 0)
		{
			RelativeLayout msgLayout = (RelativeLayout) headView
					.findViewById(R.id.msg_layout);

			msgLayout.setVisibility(View.VISIBLE);
			TextView msgTextView = (TextView) headView
					.findViewById(R.id.msg_text);
			msgTextView.setText(new StringBuilder(String.valueOf(nocommentCount))
					.append("条新消息").toString());

			if (!StringUtils.isEmpty(msgUrl))
			{
				ImageView msgheaderImageView = (ImageView) headView
						.findViewById(R.id.msg_album_header);
				getDownloadImage().addTask(msgUrl, msgheaderImageView);
			}

			// Opens the message list with request code 100 and the current unread-reply count as a
			// string; onActivityResult case 100 then hides the badge.
			msgLayout.setOnClickListener(new View.OnClickListener()
			{
				@Override
				public void onClick(View v)
				{
					ActivityNavigate
							.startActivityForResult(
									FriendsCircleActivity.this,
									"com.gardavik.ui.home.MessageListActivity",
									new Intent()
											.putExtra(
													"nocommentCount",
													String.valueOf(pref
															.getUnReadCountReply()))
											.putExtra("from",
													"FriendsCircleActivity"),
									100);
				}
			});
			// Starts the queued download of the comment avatar.
			getDownloadImage().doTask();
		}
	}

	/**
	 * SINGLE_TOP with CLEAR_TOP brings an existing target activity to the front instead of
	 * stacking a new one; the DXUtils version checks choose the target.
	 */
	public void backToHome()
	{
		Intent intent = new Intent();
		intent.setFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP
				| Intent.FLAG_ACTIVITY_CLEAR_TOP);
		if (DXUtils.isCheck7dayVersion(getPackageName()))
		{
			if(DXUtils.isCheckNoticeCustomizedVersionFotRepeat())
				intent.putExtra("from", "MainActivityToNotice");
			ActivityNavigate.startActivity(FriendsCircleActivity.this,
					"com.gardavik.ui.periphery.SevenDaysHomeActivity", intent);
		}
		else
		{
			ActivityNavigate.startActivity(FriendsCircleActivity.this,
					"com.gardavik.ui.periphery.NSearchActivity", null);
		}
	}

	@Override
	protected void back()
	{
		// Restores the compress height that the cover-change dialog raised to 640.
		Constants.IMAGE_COMPRESS_HEIGHT = 480;
		String from = getIntent().getStringExtra("from");
		if ("MenuActivity".equals(from))
		{
			backToMenu();
		}
		else
		{
			backToHome();
		}
	}

	@Override
	protected void next()
	{

	}

	/**
	 * Handles every network result for this screen; the base class sees each result first.
	 */
	@Override
	public void bindData(int tag, Object object)
	{
		super.bindData(tag, object);

		// Stops when the activity is destroyed, since onDestroy has nulled the list, adapter and
		// header by then.
		if (super.hasDetroy())
		{
			return;
		}

		switch (tag)
		{
		case 60:
		case 174:

			isReadDataComplete = true;
			// Only tag 174 delivers the page as the object; for tag 60 the dxPage field set in
			// getNetData was filled in place.
			if (tag == 174 && object != null
					&& object instanceof DXPage)
			{
				dxPage = (DXPage) object;
			}

			// Only page 1 updates the header and overwrites the cache, which always holds that
			// single page.
			if (index == 1)
			{
				if (dxPage != null)
				{
					setCoverImageData(dxPage.getCover());
					getCoerImageData(dxPage);

					ArrayList<DXPage> dxPages = new ArrayList<DXPage>();
					dxPages.add(dxPage);
					IMCacheUtils.writeFriendsCircle(dxPages);
				}
			}

			if (dxPage != null && dxPage.getList() != null)
			{
				// The page's own index overwrites the local one, so later "load more" steps count
				// from what the server reports.
				total = dxPage.getTotal();
				index = dxPage.getIndex();

				if (DXLogUtil.DEBUG)
					DXLogUtil.v("total === " + total + "  ,,,,index ======= "
						+ index);

				if (iPageLists == null)
				{
					iPageLists = new ArrayList<IPageList>();
				}

				// A fresh network page 1 drops the old rows, whether they came from the cache or
				// from earlier pages, before the new ones are appended.
				if (!isReadCache && index == 1 && adapter != null)
				{
					if (DXLogUtil.DEBUG)
						DXLogUtil.v("网络数据已经把缓存更新");
					if (iPageLists != null && iPageLists.size() > 0)
					{
						iPageLists.clear();
					}
				}

				iPageLists.addAll(dxPage.getList() != null ? dxPage.getList()
						: new ArrayList<IPageList>());

				if (iPageLists != null && iPageLists.size() > 0)
				{
					if (adapter == null && listView != null)
					{
						adapter = new FootprintAdapter(
								FriendsCircleActivity.this,
								getDownloadImage(), latitude, longitude,
								dxMember != null ? dxMember.getId() : -1,
								dxHandler, footCommentEditLayout, manager);
						adapter.setData(iPageLists);
						listView.setAdapter(adapter);
						// Lets the next onScroll restart image downloads for the rows just bound.
						isFirstLoadingEnd = false;
					}
					else
					{
						adapter.setData(iPageLists);
						adapter.notifyDataSetChanged();
						isFirstLoadingEnd = false;
					}
				}
			}
			else if (index > 1)
			{
				// No page came back, so the page number raised for this request is taken back.
				index--;
			}

			// Clears the prefs flag that marks the first visit to this screen since the app
			// started.
			if (pref.getFriendsCircle())
			{
				pref.setFriendsCircle(false);
				if (DXLogUtil.DEBUG)
					DXLogUtil.v("在程序启动后，第一次进来, isReadCache ===  "
						+ isReadCache);
			}

			// 加载更多
			if (index * SIZE < total)
			{
				// Example: after page 2 with SIZE 10 and total 25, 20 < 25 shows "更多内容"; a click
				// raises index to 3 and requests that page.
				showStatusFooterView("更多内容", new DXActivity.BtnMoreOnClickListener()
				{
					@Override
					public void onClick(View v)
					{
						showLoadingFooterView();
						index++;
						getNetData(false);
					}
				});
			}
			else
			{
				showStatusFooterView("无更多内容");
			}

			// A result shown over cached rows triggers another page 1 request, this time with the
			// flag false, so the fresh rows replace the cached ones.
			if (isReadCache)
			{
				index = 1;
				getNetData(false);
			}

			// On page 1 with no rows, the footer text replaces the "more" or "none" status set
			// above.
			if (adapter != null && index == 1 && adapter.getCount() < 1)
			{
				showStatusFooterView("没有足迹");
			}

			// The progress bar slides up and then hides, and pull-to-refresh is locked again when
			// the animation ends.
			if (footmarkProgressBar != null
					&& footmarkProgressBar.getVisibility() == View.VISIBLE)
			{
				Animation animation = AnimationUtils.loadAnimation(this,
						R.anim.view_up);

				animation.setAnimationListener(new Animation.AnimationListener()
				{
					@Override
					public void onAnimationStart(Animation animation)
					{
					}

					@Override
					public void onAnimationRepeat(Animation animation)
					{
					}

					@Override
					public void onAnimationEnd(Animation animation)
					{
						if (listView != null)
						{
							listView.setLockRefresh(true);
						}
						footmarkProgressBar.setVisibility(View.GONE);
					}
				});

				footmarkProgressBar.startAnimation(animation);
			}
			break;
		// Delete confirmed; the id of the row to remove comes from the adapter's messageID.
		case 168:
			if (object != null && object instanceof Boolean)
			{
				deleteRefreshData(adapter.messageID);
			}
			break;
		// A comment was posted: the editor, input text, soft keyboard and smiley panel are closed
		// first, then the comment is added to its row.
		case 8:
			if (object instanceof MessageComment)
			{
				final MessageComment comment = (MessageComment) object;

				findViewById(R.id.comment_edit_layout).setVisibility(
						View.GONE);
				((EditText) findViewById(R.id.comment_input)).setText("");
				
				if (manager != null
						&& (TextView) findViewById(R.id.comment_input) != null)
					manager.hideSoftInputFromWindow(((TextView) findViewById(R.id.comment_input))
							.getApplicationWindowToken(), 0);
				if (mSmileyView != null && mSmileyView.getVisibility() == View.VISIBLE)
				{
					mSmileyView.setVisibility(View.GONE);
				}

				if (adapter != null)
				{
					ArrayList<IPageList> list = adapter.getData();
					if (list != null && list.size() > 0)
					{
						// The row at adapter.posid receives the comment; the cast assumes every
						// row is a DXMessage.
						final DXMessage dxMessage = (DXMessage) list
								.get(adapter.posid);

						ArrayList<MessageComment> comments = dxMessage
								.getListMessageComment();
						if (comments == null)
							comments = new ArrayList<MessageComment>();

						// Inserted at index 0, so the newest comment is listed first.
						comments.add(0, comment);

						dxMessage.setListMessageComment(comments);

						adapter.setData(list);
						adapter.notifyDataSetChanged();
						if (DXLogUtil.DEBUG)
							DXLogUtil.v("更新评论成功");
						adapter.notifyDataSetChanged();

						// The cached copy of the same message, matched by id, is replaced by the
						// updated in-memory message and the page is written back, so a later cold
						// start shows the comment.
						ArrayList<DXPage> dxPages = IMCacheUtils
								.readFriendsCircle();
						if (dxPages != null && dxPages.size() > 0)
						{
							DXPage dxPage = dxPages.get(0);
							if (dxPage != null)
							{
								ArrayList<IPageList> iPageLists = dxPage
										.getList();
								if (iPageLists != null
										&& iPageLists.size() > 0)
								{
									for (int i = 0; i < iPageLists.size(); i++)
									{
										DXMessage cachedMessage = (DXMessage) iPageLists
												.get(i);
										if (cachedMessage != null
												&& cachedMessage.getId().equals(
														dxMessage.getId()))
										{
											iPageLists.remove(cachedMessage);
											iPageLists.add(i, dxMessage);
											dxPage.setList(iPageLists);
											dxPages.remove(0);
											dxPages.add(dxPage);
											IMCacheUtils
													.writeFriendsCircle(dxPages);
											if (DXLogUtil.DEBUG)
												DXLogUtil.v("发表评论成功后，保存评论!");
											break;
										}
									}
								}

							}
						}
					}
				}
			}
			break;
		case 165:
			// Empty message 5 goes to dxHandler before the result is checked, for success and
			// failure alike.
			dxHandler.sendEmptyMessage(5);
			TextView coverHintTextView = (TextView) headView
					.findViewById(R.id.cover_hint);
			coverHintTextView.setVisibility(View.GONE);

			if (object != null && object instanceof DXUploadImage)
			{
				final DXUploadImage dxUploadImage = (DXUploadImage) object;

				if (dxUploadImage != null)
				{
					if (dxUploadImage.isSucceed())
					{
						if (DXLogUtil.DEBUG)
							DXLogUtil.v("足迹主题图片上传成功!!!!!!!!!");

						DXUtils.showToast(this, "上传成功!!!");
						// Cache reads and writes run off the UI thread; the new URLs go onto the
						// member, the cached feed page cover and the member's own footmark cache
						// cover.
						new Thread(new Runnable()
						{
							@Override
							public void run()
							{
								ImageUrl imageUrl = dxUploadImage
										.getImageUrl();
								if (imageUrl != null)
								{
									String url = imageUrl.getImageUrl();
									String thumbnail = imageUrl
											.getThumbnail();

									if (DXLogUtil.DEBUG)
										DXLogUtil.v("足迹主题图片   url ======== "
											+ url);
									if (dxMember != null)
									{
										if (!StringUtils.isEmpty(url))
										{
											dxMember.setCoverImage(url);
										}

										if (!StringUtils.isEmpty(thumbnail))
										{
											dxMember.setCoverImageThumbs(thumbnail);
										}
									}

									ArrayList<DXPage> dxPages = IMCacheUtils
											.readFriendsCircle();
									if (dxPages != null && dxPages.size() > 0)
									{
										DXPage dxPage = dxPages.get(0);
										if (dxPage != null)
										{
											Cover cover = dxPage.getCover();
											if (cover == null)
											{
												cover = new Cover();
											}

											CoverImage coverImage = cover
													.getCoverImage();
											if (coverImage == null)
											{
												coverImage = new CoverImage();
											}

											coverImage.setImage(url);
											coverImage.setThumbnail(thumbnail);
											cover.setCoverImage(coverImage);
											dxPage.setCover(cover);
											dxPages.remove(0);
											dxPages.add(dxPage);
											IMCacheUtils
													.writeFriendsCircle(dxPages);

											if (DXLogUtil.DEBUG)
												DXLogUtil.v("足迹主题图片成功后，更新缓存成功!!!!!!!!!!!!!!!!!!!!!!!!");
										}
									}

									// The member footmark cache is keyed by the member id as a
									// string, "-1" when there is no member, the same key used in
									// deleteRefreshData.
									ArrayList<DXPage> footmarkPages = IMCacheUtils.readFriendsFootmarkByMemberID(String
											.valueOf(dxMember != null ? dxMember
													.getId() : -1));
									if (footmarkPages != null && footmarkPages.size() > 0)
									{
										DXPage footmarkPage = footmarkPages.get(0);
										if (footmarkPage != null)
										{
											Cover footmarkCover = footmarkPage.getCover();
											if (footmarkCover == null)
											{
												footmarkCover = new Cover();
											}

											CoverImage coverImage = footmarkCover.getCoverImage();
											if (coverImage == null)
											{
												coverImage = new CoverImage();
											}
											
											coverImage.setImage(url);
											coverImage.setThumbnail(thumbnail);
											footmarkCover.setCoverImage(coverImage);
											footmarkPage.setCover(footmarkCover);
											footmarkPages.remove(0);
											footmarkPages.add(footmarkPage);
											IMCacheUtils.writeFriendsFootmarkByMemberID(
															footmarkPages,
															String.valueOf(dxMember != null ? dxMember
																	.getId() : -1));
											if (DXLogUtil.DEBUG)
												DXLogUtil.v("当前登录用户-----------------》足迹主题图片成功后，更新缓存成功!!!!!!!!!!!!!!!!!!!!!!!!");
										}
									}

									if (mImageBytes != null)
									{
										mImageBytes = null;
									}
								}
							}
						}).start();
					}
					else
					{
						DXUtils.showToast(this, "上传失败!!!");
					}
				}
			}
			break;
		default:
			break;
		}

		// Runs after any tag, so a pull refresh ends even when the result was not a page.
		if (isOnRefresh)
		{
			isOnRefresh = false;
			listView.onRefreshComplete();
		}
	}

	/**
	 * Fills the header nick, avatar, click target and daren icon from a page's cover; when the
	 * cover is null only the queued downloads are started.
	 */
	private void getCoerImageData(DXPage dxPage)
	{
		/* 最上面数据 */
		final Cover cover = dxPage.getCover();
		TextView coverNickTextView = (TextView) headView
				.findViewById(R.id.cover_nick);

		if (cover != null && coverNickTextView != null)
		{
			String coverName = cover.getNick();
			if (!TextUtils.isEmpty(coverName))
			{
				coverNickTextView.setText(coverName);
			}
			else
				coverNickTextView.setText("");

			cover.getImage();
			ImageView iconImageView = (ImageView) headView
					.findViewById(R.id.album_header);
			// The avatar opens the member's own footmark list with request code 111, so edits and
			// deletions made there come back through onActivityResult.
			iconImageView.setOnClickListener(new View.OnClickListener()
			{
				@Override
				public void onClick(View v)
				{
					ActivityNavigate
							.startActivityForResult(
									FriendsCircleActivity.this,
									"com.gardavik.ui.home.MyFootmarkItemActivity",
									new Intent()
											.putExtra("name",
													cover.getNick())
											.putExtra(
													"isDaren",
													dxMember != null ? dxMember
															.isDaren()
															: false)
											.putExtra("memberID",
													cover.getMemberId()),
									111);
				}
			});

			if (cover != null)
			{
				String url = cover.getImage();
				if (DXLogUtil.DEBUG)
					DXLogUtil.v("url ====================用户头像======================"
						+ url);
				if (!TextUtils.isEmpty(url) && iconImageView != null)
				{
					getDownloadImage().addTask(url, iconImageView);
				}
			}

			ImageView bigGunSayIcon = (ImageView) headView
					.findViewById(R.id.big_gun_say_icon);
			// The big-gun icon follows the current member's isDaren, not the cover owner's.
			if (dxMember != null && dxMember.isDaren())
			{
				bigGunSayIcon.setVisibility(View.VISIBLE);
			}
			else
			{
				bigGunSayIcon.setVisibility(View.GONE);
			}

			int nocommentCount = dxPage.getNocommentCount();

			if (DXLogUtil.DEBUG)
				DXLogUtil.v("nocommentCount =================================="
					+ nocommentCount);

			// Cached pages carry old counts, so the badge and the stored unread count are only
			// updated from a network page.
			if (nocommentCount > 0 && !isReadCache)
			{
				if (DXLogUtil.DEBUG)
					DXLogUtil.v("nocommentCount ======  " + nocommentCount
						+ " ===== isReadCache  " + isReadCache);
				getFootmarkCount(dxPage.getCommentUserImage(), nocommentCount);
				pref.setUnReadCountReply(nocommentCount);
				this.initTabMenu(18);
			}

		}

		// Starts the avatar and badge downloads queued above.
		getDownloadImage().doTask();
	}

	/**
	 * Picks the cover URL from the CoverImage first and falls back to cover.getImage(); with
	 * neither, the "add cover" hint stays visible.
	 */
	private void setCoverImageData(Cover cover)
	{
		if (headView == null)
		{
			return;
		}

		if (cover != null)
		{
			ImageView coverImageView = (ImageView) headView
					.findViewById(R.id.album_cover);

			TextView coverHintTextView = (TextView) headView
					.findViewById(R.id.cover_hint);

			CoverImage coverImage = cover.getCoverImage();

			if (coverImage != null)
			{
				String coverUrl = coverImage.getImage();
				if (!TextUtils.isEmpty(coverUrl) && coverImageView != null)
				{
					coverHintTextView.setVisibility(View.GONE);
					getDownloadImage().addTask(coverUrl, coverImageView);
				}
				else
				{
					coverUrl = cover.getImage();
					if (!StringUtils.isEmpty(coverUrl) && coverImageView != null)
					{
						coverHintTextView.setVisibility(View.GONE);
						getDownloadImage().addTask(coverUrl, coverImageView);
					}
					else
					{
						coverHintTextView.setVisibility(View.VISIBLE);
					}
				}

				if (DXLogUtil.DEBUG)
					DXLogUtil.v("coverUrl ====================主题背景图片======================="
						+ coverUrl);
			}

			// In the dialog the positive slot holds the cancel label and only closes it; the
			// negative slot holds OK and opens picture dialog 1010, with this activity registered
			// to receive the chosen image.
			coverImageView.setOnClickListener(new View.OnClickListener()
			{
				@Override
				public void onClick(View v)
				{
					new AlertDialog.Builder(FriendsCircleActivity.this)
							.setTitle(R.string.change_footmark_cover)
							.setPositiveButton(R.string.str_cancel,
									new DialogInterface.OnClickListener()
									{
										@Override
										public void onClick(
												DialogInterface dialog,
												int which)
										{
											dialog.dismiss();
										}
									})
							.setNegativeButton(R.string.str_ok,
									new DialogInterface.OnClickListener()
									{
										@Override
										public void onClick(
												DialogInterface dialog,
												int which)
										{
											dialog.dismiss();
											showDialog(1010);
											// Covers are compressed to a height of 640; back()
											// sets it to 480 again.
											Constants.IMAGE_COMPRESS_HEIGHT = 640;
											setOnFinishListener(FriendsCircleActivity.this);
										}
									}).create().show();
				}
			});
		}
	}

	/**
	 * Resumes the queued image downloads that onPause paused.
	 */
	@Override
	protected void onResume()
	{
		super.onResume();
		getDownloadImage().taskRestart();
	}

	@Override
	protected void onPause()
	{
		super.onPause();
		getDownloadImage().taskPause();
	}

	/**
	 * Only RESULT_OK (-1) results are handled; any other result code is ignored.
	 */
	@Override
	protected void onActivityResult(int requestCode, int resultCode, Intent data)
	{
		super.onActivityResult(requestCode, resultCode, data);

		if (-1 == resultCode)

			switch (requestCode)
			{
			// Back from the message list: the badge is hidden, the footprint state is reset in
			// prefs and the tab menu redrawn; a returned message that matches a row removes that
			// row.
			case 100:
				// 评论后未读回复的个数
				RelativeLayout	msg_layout = (RelativeLayout) headView
						.findViewById(R.id.msg_layout);
				msg_layout.setVisibility(View.GONE);
				pref.openFootprints();
				pref.setCommentUserImage("");
				initTabMenu(18);
				if (data != null && data.hasExtra("listMessageComment"))
				{
					DXMessage dxMessage = (DXMessage) data
							.getSerializableExtra("listMessageComment");
					if (dxMessage != null && adapter != null)
					{
						ArrayList<IPageList> listMessage = adapter.getData();
						if (listMessage != null && listMessage.size() > 0)
						{

							for (int i = 0; i < listMessage.size(); i++)
							{
								DXMessage rowMessage = (DXMessage) listMessage
										.get(i);
								if (rowMessage != null
										&& rowMessage.getId().equals(
												dxMessage.getId()))
								{
									listMessage.remove(i);
									adapter.notifyDataSetChanged();
									// The cache is rewritten as one page built from the adapter's
									// rows, with total set to their count.
									new Thread(new Runnable()
									{

										@Override
										public void run()
										{
											ArrayList<DXPage> dxPages = new ArrayList<DXPage>();
											DXPage dxPage = new DXPage();
											dxPage.setList(listMessage);
											dxPage.setTotal(listMessage.size());
											if (dxPages.size() > 0)
												dxPages.remove(0);
											dxPages.add(0, dxPage);
											IMCacheUtils
													.writeFriendsCircle(dxPages);
											if (DXLogUtil.DEBUG)
												DXLogUtil.v("进入消息列表，在进入足迹详情页面评论后回来,删除足迹之后，刷新缓存成功");
										}
									}).start();
									break;
								}
							}

						}
					}
				}
				break;
			// The clip screen returns a local file path under "url"; its bytes are uploaded, and
			// with no break the same data is then checked as in case 111.
			case PICTURE_ROTATE_FRIEND:
				if (data != null)
				{
					String cacheImagePath = data.getStringExtra("url");
					byte[] bt = ImageUtil.getImgCacheFromLocal2Byte(cacheImagePath);
					if (bt != null)
					{
						uploadImage(bt);
						// 上传以及显示逻辑
					}
				}
				// 继续处理返回数据中的足迹信息
			case 111:
				// "boolean" true means a deletion or a marker id; false means the returned message
				// was edited.
				if (data != null)
				{
					String messageId = data
							.getStringExtra("messageID");
					boolean b = data.getBooleanExtra("boolean",
							false);
					if (b)
					{
						// "-1" and "-2" are markers, not row ids: "-2" clears the unread badge,
						// "-1" reloads the locally stored cover; any other id removes that row.
						if (!messageId.equals("-1")
								&& !messageId.equals("-2"))
						{
							deleteRefreshData(messageId);
						}
						else
						{	
							if (messageId.equals("-2"))
							{
								msg_layout = (RelativeLayout) headView
										.findViewById(R.id.msg_layout);
								msg_layout.setVisibility(View.GONE);
								pref.openFootprints();
								pref.setCommentUserImage("");
								initTabMenu(18);
							}
							else
							{	
								TextView coverHintTextView = (TextView) headView
										.findViewById(R.id.cover_hint);
								coverHintTextView.setVisibility(View.GONE);
								getCoverImageCacshe();
							}
						}
					}
					else
					{
						// Copies only the non-null comments, non-empty content and non-null images
						// of the returned message onto the row with the same id.
						DXMessage dxMessage = (DXMessage) data
								.getSerializableExtra("listMessageComment");
						if (dxMessage != null)
						{
							ArrayList<IPageList> listMessage = adapter
									.getData();

							int size = listMessage.size();
							for (int i = 0; i < size; i++)
							{
								DXMessage rowMessage = (DXMessage) listMessage
										.get(i);

								if (dxMessage.getId().equals(
										rowMessage.getId()))
								{
									if (dxMessage.getListMessageComment() != null)
									{
										rowMessage
												.setListMessageComment(dxMessage
														.getListMessageComment());
									}

									if (!StringUtils.isEmpty(dxMessage
											.getContent()))
									{
										rowMessage.setContent(dxMessage.getContent());
									}

									if (dxMessage.getListImageUrl() != null)
									{
										rowMessage.setListImageUrl(dxMessage.getListImageUrl());
									}

									adapter.notifyDataSetChanged();

									break;
								}
							}
						}
					}
				}
				break;
			}
	}

	/**
	 * 封面图片缓存目录
	 */
	private String getUrl()
	{
		// Directory for the stored cover file; the app files branch adds "/" so the file name can
		// be appended directly.
		String url = null;
		if (FileHelper.isSDcardExist())
		{
			url = cache.getCacheFileDirPath();
		}
		else
		{
			url = new StringBuilder(String.valueOf(FileHelper
					.getAppFilesDir(getApplicationContext()))).append("/")
					.toString();
		}
		return url;
	}

	/**
	 * Looks for "<memberId>_coverImage" in that directory; for example member 42 gives
	 * "42_coverImage", and no member gives "-1_coverImage".
	 */
	private boolean getCoverImageCacshe()
	{
		String url = getUrl();
		String imageName = new StringBuilder(String.valueOf(dxMember != null ? dxMember.getId()
				: -1)).append("_coverImage").toString();

		url = new StringBuilder(String.valueOf(url)).append(imageName)
				.toString();

		if (DXLogUtil.DEBUG)
			DXLogUtil.v("cacheImagePath =========== " + url);

		// Null means no stored cover, and the method returns false, letting onCreate show the
		// page's cover instead.
		byte[] _imageBytes = ImageUtil.getImgCacheFromLocal2Byte(url);

		boolean b = false;
		if (_imageBytes != null)
		{
			Bitmap bitmap = ImageUtil.bytes2Bimap(_imageBytes);

			ImageView coverImageView = (ImageView) headView
					.findViewById(R.id.album_cover);

			coverImageView.setImageBitmap(bitmap);

			coverImageView.setOnClickListener(new View.OnClickListener()
			{
				@Override
				public void onClick(View v)
				{
					new AlertDialog.Builder(FriendsCircleActivity.this)
							.setTitle(R.string.change_footmark_cover)
							.setPositiveButton(R.string.str_cancel,
									new DialogInterface.OnClickListener()
									{
										@Override
										public void onClick(
												DialogInterface dialog,
												int which)
										{
											dialog.dismiss();
										}
									})
							.setNegativeButton(R.string.str_ok,
									new DialogInterface.OnClickListener()
									{
										@Override
										public void onClick(
												DialogInterface dialog,
												int which)
										{
											dialog.dismiss();
											showDialog(1010);
											Constants.IMAGE_COMPRESS_HEIGHT = 640;
											setOnFinishListener(FriendsCircleActivity.this);
										}
									}).create().show();
				}
			});

			if (DXLogUtil.DEBUG)
				DXLogUtil.v("先读取当前登录用户的封面!!!!!!!111 imageName == "
					+ imageName);
			TextView coverHintTextView = (TextView) headView
					.findViewById(R.id.cover_hint);
			coverHintTextView.setVisibility(View.GONE);
			b = true;
		}
		return b;
	}

	/**
	 * ListView 滑动监听事件
	 */
	private boolean isScrollFling = false;
	/**
	 * States 0, 1 and 2 are idle, touch scroll and fling; image downloads pause during a fling and
	 * restart when idle.
	 */
	private AbsListView.OnScrollListener scrollListener = new AbsListView.OnScrollListener()
	{

		@Override
		public void onScrollStateChanged(AbsListView view, int scrollState)
		{
			switch (scrollState)
			{
			case 0:
				isScrollFling = false;
				getDownloadImage().taskRestart();
				break;
			case 1:
				// Any touch scroll closes the comment editor, the smiley panel and the soft
				// keyboard.
				RelativeLayout editCommLayout= (RelativeLayout) findViewById(R.id.comment_edit_layout);
				editCommLayout.setVisibility(View.GONE);
				SmileyView smile = (SmileyView) findViewById(R.id.smiley_view);
				smile.setVisibility(View.GONE);
				manager.hideSoftInputFromWindow(
						((EditText) findViewById(R.id.comment_input))
								.getApplicationWindowToken(), 0);
				break;
			case 2:
				if (!isScrollFling)// 滑动加载图片
				{
					isScrollFling = true;
					getDownloadImage().taskPause();
				}
				break;
			default:
				break;
			}

			if (listView == null)
			{
				return;
			}

			// An idle list whose last visible position equals the count has reached the bottom,
			// which starts the next page.
			int count = listView.getCount();
			if (lastItemCount == count && scrollState == 0)
			{
				// The count includes the header and the footer, hence minus 2; for example 12 - 2
				// = 10 rows against total 25 loads page 2.
				if (listView.getCount() - 2 >= total)
				{
					return;
				}

				if (DXLogUtil.DEBUG)
					DXLogUtil.v("isReadDataComplete ================ >>>>>>>>>>> "
						+ isReadDataComplete);

				if (isReadDataComplete)
				{
					isReadDataComplete = false;
					showLoadingFooterView();
					index++;
					getNetData(false);
				}
			}
		}

		@Override
		public void onScroll(AbsListView view, int firstVisibleItem,
				int visibleItemCount, int totalItemCount)
		{
			// Stored for the bottom check in onScrollStateChanged.
			lastItemCount = firstVisibleItem + visibleItemCount;
			if (visibleItemCount > 1 && !isFirstLoadingEnd)
			{
				isFirstLoadingEnd = true;
				getDownloadImage().taskRestart();
			}
		}

	};

	/**
	 * 足迹列表点击，进入足迹详情
	 */
	public AdapterView.OnItemClickListener listener = new AdapterView.OnItemClickListener()
	{
		// Opens the detail screen with request code 111; "from" becomes "FriendsCircleActivity"
		// only when the row's member id equals the current member's id.
		@Override
		public void onItemClick(AdapterView<?> parent, View view,
				int position, long id)
		{
			DXMessage dxMessage = (DXMessage) parent
					.getItemAtPosition(position);
			if (dxMessage != null)
			{
				Intent intent = new Intent(FriendsCircleActivity.this,
						FootmarkDetailActivity.class);
				intent.putExtra("from", "");
				intent.putExtra("message", dxMessage);
				intent.putExtra("latitude", latitude);
				intent.putExtra("longitude", longitude);
				if (DXLogUtil.DEBUG)
					DXLogUtil.v("dxMessage.getMemberID() === "
						+ dxMessage.getMemberID()
						+ ",,,dxMember.getId() === " + dxMember.getId());
				if (dxMessage.getMemberID() == dxMember.getId())
				{
					intent.putExtra("from", "FriendsCircleActivity");
				}
				startActivityForResult(intent, 111);
			}
		}
	};

	/**
	 * Removes the first row with a matching id, then rewrites both the feed cache and the member's
	 * own footmark cache.
	 */
	private void deleteRefreshData(final String messageID)
	{
		if (iPageLists != null)
		{
			int zise = iPageLists.size();
			for (int i = 0; i < zise; i++)
			{
				DXMessage dxMessage = (DXMessage) iPageLists.get(i);
				String msgId = dxMessage.getId();
				if (!StringUtils.isEmpty(msgId) && messageID.equals(msgId))
				{
					iPageLists.remove(i);
					adapter.notifyDataSetChanged();
					break;
				}
			}
		}

		// The rows are copied on the UI thread, so the cache thread writes the list as it is at
		// this moment.
		final ArrayList<IPageList> pageSnapshot = iPageLists != null ? new ArrayList<IPageList>(
				iPageLists) : new ArrayList<IPageList>();
		final String memberId = String.valueOf(dxMember != null ? dxMember
				.getId() : -1);
		new Thread(new Runnable()
		{
			@Override
			public void run()
			{
				// The feed cache becomes one page holding the copied rows, with total set to their
				// count.
				ArrayList<DXPage> dxPages = new ArrayList<DXPage>();
				DXPage dxPage = new DXPage();
				dxPage.setList(pageSnapshot);
				dxPage.setTotal(pageSnapshot.size());
				if (dxPages.size() > 0)
					dxPages.remove(0);
				dxPages.add(0, dxPage);
				IMCacheUtils.writeFriendsCircle(dxPages);
				if (DXLogUtil.DEBUG)
					DXLogUtil.v("删除足迹之后，刷新缓存成功");

				// In the member's own footmark cache the matching message is removed, the total is
				// lowered by one and the page is written back.
				ArrayList<DXPage> footmarkPages = IMCacheUtils
						.readFriendsFootmarkByMemberID(memberId);
				if (footmarkPages != null && footmarkPages.size() > 0)
				{
					DXPage footmarkPage = footmarkPages.get(0);
					if (footmarkPage != null)
					{
						ArrayList<IPageList> footmarkMessages = footmarkPage.getList();
						if (footmarkMessages != null && footmarkMessages.size() > 0)
						{
							for (int i = 0; i < footmarkMessages.size(); i++)
							{
								DXMessage footmarkMessage = (DXMessage) footmarkMessages
										.get(i);

								String msgId = footmarkMessage.getId();
								if (!StringUtils.isEmpty(msgId)
										&& messageID.equals(msgId))
								{
									footmarkMessages.remove(i);
									footmarkPage.setList(footmarkMessages);
									footmarkPage.setTotal(footmarkPage.getTotal() - 1);
									footmarkPages.remove(0);
									footmarkPages.add(0, footmarkPage);
									IMCacheUtils
											.writeFriendsFootmarkByMemberID(
													footmarkPages,
													memberId);
									if (DXLogUtil.DEBUG)
										DXLogUtil.v("删除个人足迹之后，刷新缓存成功");
									return;
								}
							}
						}
					}

				}
			}
		}).start();
	}

	@Override
	protected void onLoginFinish(boolean isOk)
	{
	}

	@Override
	protected void onNewMessage(int type)
	{

	}

	/**
	 * Refreshes the tab's new-message state once the service has connected.
	 */
	@Override
	protected void OnServiceConnectedFinish(boolean isSuccess)
	{
		// 服务连接成功
		setTabNewMessage();
	}

	/**
	 * A chosen picture goes to ClipPictureActivity first; its result comes back as
	 * PICTURE_ROTATE_FRIEND and is then uploaded.
	 */
	@Override
	public void onAddImageFinish(Uri uri, Bitmap bitmap)
	{
		if (uri != null)
		{
			startActivityForResult(new Intent(this, ClipPictureActivity.class)
					// 图片的uri
					.putExtra("imageUrl", uri.toString())
					// 来源模块 主要用于点图片返回到FriendsCircle使用
					.putExtra("from", "FriendsCircleActivity"),
					PICTURE_ROTATE_FRIEND);
		}
	}

	/**
	 * The new cover is shown before the upload starts; the result arrives in bindData as tag 165,
	 * and empty input shows an error dialog instead.
	 */
	private void uploadImage(byte[] b)
	{
		if (DXLogUtil.DEBUG)
			DXLogUtil.e("========上传图片>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>========");
		if (b != null && b.length > 0)
		{
			Bitmap bitmap = ImageUtil.bytes2Bimap(b);
			ImageView coverImageView = (ImageView) headView
					.findViewById(R.id.album_cover);

			coverImageView.setImageBitmap(bitmap);
			mImageBytes = b;

			if (mImageBytes != null)
			{
				new ArroundNetWorkTask().execute(this,
						165, new ArrayList(),
						mImageBytes, "png", dxHandler, "", String.valueOf(7),
						"0", "", "");
			}
		}
		else
		{
			DXUtils.showMessageDialog("107", "",
					"添加图片失败请重新选择图片上传", "", dxHandler);
		}
	}

	/**
	 * back() navigates away, and the key is still passed to the base class as well.
	 */
	@Override
	public boolean onKeyDown(int keyCode, KeyEvent event)
	{
		if (keyCode == KeyEvent.KEYCODE_BACK)
		{
			back();
		}
		return super.onKeyDown(keyCode, event);
	}

	/**
	 * References are dropped after super.onDestroy(); bindData checks hasDetroy so late results do
	 * not touch them.
	 */
	@Override
	protected void onDestroy()
	{
		super.onDestroy();
		if (listView != null)
		{
			listView = null;
		}

		if (adapter != null)
		{
			adapter = null;
		}

		if (dxMember != null)
		{
			dxMember = null;
		}

		if (iPageLists != null)
		{
			iPageLists = null;
		}

		if (currentNick != null)
		{
			currentNick = null;
		}

		if (footCommentEditLayout != null)
		{
			footCommentEditLayout = null;
		}

		if (manager != null)
		{
			manager = null;
		}

		if (mSmileyView != null)
		{
			mSmileyView = null;
		}

		if (headView != null)
		{
			headView = null;
		}

		if (mImageBytes != null)
		{
			mImageBytes = null;
		}
	}

	/**
	 * A new check-in restarts paging at page 1 with the progress bar shown and pull-to-refresh
	 * unlocked, reloading the member from the cache if it is missing.
	 */
	@Override
	protected void onNewCheckin()
	{
		index = 1;
		if (dxMember == null && cache != null)
		{
			dxMember = cache.getCurrentDxMember();
		}

		if (footmarkProgressBar != null)
		{
			if (listView != null)
			{
				listView.setLockRefresh(false);
			}
			footmarkProgressBar.setVisibility(View.VISIBLE);
		}

		getNetData(false);
	}

}
