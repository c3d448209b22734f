/*
 * Shows one member's footmarks as a paged list whose header holds a cover picture, nickname,
 * signature and avatar. onCreate first fills the list and header from the local footmark cache,
 * then requests page 1 with request tag 60. bindData merges each reply into the shared page, index
 * and total fields, and the scroll listener or the footer button raises index to fetch the next
 * 20. On the viewer's own page the cover can be changed: pick an image, crop it, upload it with
 * tag 165, then rewrite the cached cover. Results from the detail screen delete or replace rows
 * and cached items, and back() or the Back key report these changes through a result intent.
 */
package com.gardavik.ui.home;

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
import android.widget.AbsListView;
import android.widget.Adapter;
import android.widget.AdapterView;
import android.widget.ImageView;
import android.widget.TextView;

import com.gardavik.R;
import com.gardavik.constants.Constants;
import com.gardavik.http.task.ArroundNetWorkTask;
import com.gardavik.http.task.IBindData;
import com.gardavik.http.task.NetWorkTask;
import com.gardavik.im.util.IMCacheUtils;
import com.gardavik.model.Cover;
import com.gardavik.model.CoverImage;
import com.gardavik.model.DXMember;
import com.gardavik.model.DXMessage;
import com.gardavik.model.DXUploadImage;
import com.gardavik.model.ImageUrl;
import com.gardavik.model.page.DXPage;
import com.gardavik.model.page.IPageList;
import com.gardavik.navigate.ActivityNavigate;
import com.gardavik.ui.ClipPictureActivity;
import com.gardavik.ui.DXActivity;
import com.gardavik.ui.adapter.MyFootmarkAdapter;
import com.gardavik.ui.periphery.FootmarkDetailActivity;
import com.gardavik.ui.widget.PullToRefreshListView;
import com.gardavik.util.DXLogUtil;
import com.gardavik.util.DXUtils;
import com.gardavik.util.file.FileHelper;
import com.gardavik.util.image.ImageUtil;
import com.gardavik.util.listener.InsertionPictureOnFinishListener;
import com.gardavik.util.string.StringUtils;

import java.util.ArrayList;

/**
 * 
 * 个人足迹列表页面
 * 
 */

public class MyFootmarkItemActivity extends DXActivity implements IBindData, InsertionPictureOnFinishListener {

	/**
	 * Title shown when viewing another member, read from the "name" extra in setCurrentFlag.
	 */
	private String memberNick;
	private PullToRefreshListView listView;
	/**
	 * index is the 1-based page number last requested; total is the item count the server reports;
	 * memberID is the member being viewed, parsed from the intent; lastItemCount is
	 * firstVisibleItem + visibleItemCount from the latest onScroll.
	 */
	private int index = 1, total, memberID, lastItemCount;;
	/**
	 * Set when a page request starts and cleared when bindData gets tag 60; the scroll listener
	 * will not start another request while it is set.
	 */
	private boolean isLoadingMore = false;// 是否正在请求一页
	private MyFootmarkAdapter adapter;
	private View headView = null;
	/**
	 * Shared with every tag 60 request; after a reply bindData reads its cover, list, total and
	 * index.
	 */
	private DXPage page;
	/**
	 * Id of the logged-in member, or 0 when the cache has no current member; memberID ==
	 * dxMemberID marks the viewer's own page.
	 */
	private long dxMemberID;
	/**
	 * Id of the footmark last reported by the detail screen; sent back as "messageID" and used as
	 * the key when updating caches.
	 */
	private String messageId = "-1";
	/**
	 * Each flag marks one kind of change; back() and onKeyDown send a result only when one of
	 * these or isSeeUnReadCommentMessage is true.
	 */
	private boolean isFirstLoadingEnd = false, isDeleteFootmark, isRefreshComment, isUplaodImage = false;
	/**
	 * Set when the message list is opened from next(); the result then carries messageID "-2".
	 */
	private boolean isSeeUnReadCommentMessage = false;
	/**
	 * Bytes of the cropped cover being uploaded; cleared once the cache has been updated after a
	 * successful upload.
	 */
	private byte[] mImageBytes = null;
	/**
	 * Request code for the crop screen; onActivityResult routes its reply to uploadImage.
	 */
	public final int PICTURE_ROTATE_FRIEND = 2005;
	/**
	 * Last message returned by the detail screen, sent back under "listMessageComment".
	 */
	private DXMessage dxMessage = null;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		changeNextImage(R.drawable.btn_party_point);
		setNextBtnText("消息"); // opens the message list (next())
		changeBackImage(R.drawable.search_arrow_left);
		
		// 统计当前页面，“点击我的足迹”
		NetWorkTask task = new NetWorkTask();
		task.execute(this, Integer.valueOf(26), "clickMyFootPrint", null);

		// If there is no cache or no current member, dxMemberID stays 0, so every page is treated
		// as someone else's.
		if (super.cache != null) {
			DXMember dxMember = cache.getCurrentDxMember();
			if (dxMember != null) {
				dxMemberID = dxMember.getId();
			}
		}
		if(DXLogUtil.DEBUG)DXLogUtil.e("dxMemberID =========== " + dxMemberID + " ,,,========" + memberID + "================== " + this.memberID);
		// Own page gets the fixed title; anyone else's shows the nickname passed in.
		if (this.memberID == dxMemberID) {
			setTopTitle("我的足迹");
		} else {
			setTopTitle(memberNick);
		}

		listView = (PullToRefreshListView) super.findViewById(R.id.my_footmark_listview);

		// The header and the progress footer are both added before setAdapter, which older
		// ListView versions require.
		headView = inflater.inflate(R.layout.foormark_header, null);
		
		// 先显示默认封面
		ImageView coverImageView = (ImageView) headView.findViewById(R.id.album_cover);
		Bitmap coverBmp = ImageUtil.readDrawableBitmap(getApplicationContext(), R.drawable.none_cover);
		coverImageView.setBackgroundDrawable(new BitmapDrawable(coverBmp));

		listView.addHeaderView(headView);

		// 从本地缓存中读取数据
		ArrayList<DXPage> dxPages = IMCacheUtils.readFriendsFootmarkByMemberID(String.valueOf(memberID));
		// With no cached data, an empty placeholder page lets the code below read entry 0 safely;
		// this local page is separate from the field page.
		if (dxPages == null) {
			dxPages = new ArrayList<DXPage>();
			dxPages.add(new DXPage());
		}
		DXPage page = dxPages.get(0);

		// Builds the cover path as cache dir + memberID + "_coverImage", e.g. memberID 42 gives
		// "<dir>42_coverImage".
		String cacheImagePath = getUrl();
		String imageName = String.valueOf(memberID != -1 ? memberID : -1) + "_coverImage";
		cacheImagePath = cacheImagePath + imageName;
		if(DXLogUtil.DEBUG)DXLogUtil.v("先读取当前登录用户的封面!! ----MyFootmarkItemActivity----- !!!!!111 cacheImagePath == " + cacheImagePath);
		byte[] imageBytes = ImageUtil.getImgCacheFromLocal2Byte(cacheImagePath);

		// When a locally saved cover exists, it is shown at once and the hint is hidden; otherwise
		// the cover from the cached page is used.
		if (imageBytes != null) {
			Bitmap bitmap = ImageUtil.bytes2Bimap(imageBytes);
			coverImageView.setImageBitmap(bitmap);
			if(DXLogUtil.DEBUG)DXLogUtil.v("先读取当前登录用户的封面!! ----MyFootmarkItemActivity----- !!!!!111 imageName == " + imageName);
			TextView coverHintTextView = (TextView) headView.findViewById(R.id.cover_hint);
			coverHintTextView.setVisibility(View.GONE);
			// 设置封面点击事件
			coverImageView.setOnClickListener(new View.OnClickListener() {

				@Override
				public void onClick(View v) {
					// Only the viewer's own cover is clickable. The positive button carries the
					// cancel label and the negative button carries the ok label.
					if (MyFootmarkItemActivity.this.memberID == dxMemberID) {
						new AlertDialog.Builder(MyFootmarkItemActivity.this).setTitle(R.string.change_footmark_cover)
								.setPositiveButton(R.string.str_cancel, new DialogInterface.OnClickListener() {
		
									@Override
									public void onClick(DialogInterface dialog, int which) {
										dialog.dismiss();
									}
								}).setNegativeButton(R.string.str_ok, new DialogInterface.OnClickListener() {
		
									@Override
									public void onClick(DialogInterface dialog, int which) {
										dialog.dismiss();
										// Opens the image picker, raises the compression height to
										// 640 for the cover, and registers this activity so
										// onAddImageFinish gets the chosen image; back() and
										// onKeyDown set the height back to 480.
										MyFootmarkItemActivity.super.showDialog(1010);
										Constants.IMAGE_COMPRESS_HEIGHT = 640;
										MyFootmarkItemActivity.super.setOnFinishListener(MyFootmarkItemActivity.this);
									}
		
								}).create().show();
					}
				}
			});
		} else {
			setCoverImageData(page.getCover());
		}

		if (adapter == null) {
			adapter = new MyFootmarkAdapter(this, getDownloadImage(), String.valueOf(dxMemberID));

			// A cached list seeds the header and rows before the network reply arrives;
			// getCoverData runs here because index is still 1.
			if (page != null && page.getList() != null && page.getList().size() > 0) {

				getCoverData(page);
				adapter.setData(page.getList());
				// Either branch passes the viewed member's id as text.
				if (this.memberID == dxMemberID) {
					adapter.setID(String.valueOf(dxMemberID));
				} else {
					adapter.setID(String.valueOf(this.memberID));
				}
			} else {
				adapter.setData(new ArrayList<IPageList>());
				if (this.memberID == dxMemberID) {
					adapter.setID(String.valueOf(dxMemberID));
				} else {
					adapter.setID(String.valueOf(this.memberID));
				}
			}
		}

		listView.addFooterView(progressView);
		listView.setAdapter(adapter);
		listView.setKeyTIme(60);
		listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {

			@Override
			public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
				// Positions come from the wrapping adapter, so header and footer rows count.
				// Position 0 is the header, whose item is null and is ignored; position 1 maps to
				// the first footmark.
				DXMessage dxMessage = (DXMessage) ((Adapter) parent.getAdapter()).getItem(position);
				if (dxMessage != null) {
					// Request code 111 returns to onActivityResult with the delete, re-upload or
					// comment outcome.
					startActivityForResult(new Intent(MyFootmarkItemActivity.this, FootmarkDetailActivity.class).putExtra(
							"message", dxMessage).putExtra("from", "MyFootmarkItemActivity"), 111);
				}
			}
		});

		listView.setOnScrollListener(scrollListener);
		/* 获取网络数据 */
		getNetData();

		/* 查看他人足迹时，隐藏封面提示和加号 */
		TextView coverHintTextView = (TextView) headView.findViewById(R.id.cover_hint);
		// Other members' pages lose the message button and the add-cover hint.
		if (this.memberID != dxMemberID) {
			hideNextBtn();
			coverHintTextView.setVisibility(View.GONE);
		}

	}

	/**
	 * 获取网络数据
	 */
	private void getNetData() {
		// page is created only once and then reused for every later page request.
		if (page == null)
			page = new DXPage();
		isLoadingMore = true;
		ArroundNetWorkTask task = new ArroundNetWorkTask();
		// Arguments are tag 60, the member id as text, the page number and a page size of 20; the
		// reply arrives in bindData under tag 60.
		task.execute(this, Integer.valueOf(60), this.memberID + "", Integer.valueOf(index), Integer.valueOf(20),
				dxHandler, page);
	}

	@Override
	protected void setCurrentFlag() {
		super.setCurrentFlag();
		// A missing or non-numeric "memberID" extra makes parseInt throw.
		memberID = Integer.parseInt(this.getIntent().getStringExtra("memberID"));
		this.memberNick = this.getIntent().getStringExtra("name");
	}

	@Override
	protected void onActivityResult(int requestCode, int resultCode, Intent data) {
		super.onActivityResult(requestCode, resultCode, data);
		if (resultCode == RESULT_OK) {
			switch (requestCode) {
			case 111:
				if (data != null) {
					messageId = data.getStringExtra("messageID");
					// "boolean" true means the footmark was deleted; false means it was updated,
					// re-uploaded or commented.
					boolean success = data.getBooleanExtra("boolean", false);
					/* 当点击足迹删除按钮执行的动作 */
					if (success) {
						if (adapter != null) {
							ArrayList<IPageList> iPageLists = adapter.items;
							if (iPageLists != null && iPageLists.size() > 0) {
								// Only the first row whose id matches is removed; the label exits
								// both the test and the loop.
								A: for (int i = 0; i < iPageLists.size(); i++) {
									DXMessage dxMessage = (DXMessage) iPageLists.get(i);
									if (dxMessage != null) {
										String msgId = dxMessage.getId();
										if (!StringUtils.isEmpty(msgId)) {
											if (messageId.equals(msgId)) {
												isDeleteFootmark = true;
												iPageLists.remove(i);
												adapter.notifyDataSetChanged();
												if(DXLogUtil.DEBUG)DXLogUtil.v("删除足迹成功 -------------->>>>>>>>");
												break A;
											}
										}
									}

								}
							}
						}
						/* 当点击足迹删除按钮执行的动作，更新缓存 */
						refreshCache(success, null);
					} else {
						// Each non-delete path marks a comment refresh. A re-upload replaces the
						// row and both caches, a reply re-upload replaces only the row, and a
						// plain comment only keeps the message for the result.
						isRefreshComment = true;
						/* 当点击足迹重新上传按钮执行的动作 */
						if (data.hasExtra("againUplaod")) {
							dxMessage = (DXMessage) data.getSerializableExtra("againUplaod");
							if (dxMessage != null) {
								refreshAgainUplaodAdapterData(dxMessage);
								/* 当点击足迹重新上传按钮执行的动作，更新缓存 */
								refreshCache(success, dxMessage);
							}
						} else if (data.hasExtra("listmessagecomment_isagainupload")) {
							/* 当足迹reply评论重新上传按钮执行的动作 */
							dxMessage = (DXMessage) data.getSerializableExtra("listmessagecomment_isagainupload");
							if (dxMessage != null) {
								refreshAgainUplaodAdapterData(dxMessage);
							}
						} else {
							if (data.hasExtra("listMessageComment")) {
								dxMessage = (DXMessage) data.getSerializableExtra("listMessageComment");
							}
						}
					}
				}
				break;

			case PICTURE_ROTATE_FRIEND:
				if (data != null) {
					// "url" is the path of the cropped image file; isUplaodImage is set before the
					// upload has finished.
					String cacheImagePath = data.getStringExtra("url");
					byte[] imageBytes = ImageUtil.getImgCacheFromLocal2Byte(cacheImagePath);

					if (imageBytes != null) {
						isUplaodImage = true;
						uploadImage(imageBytes);
					}
				}
				break;
			default:
				break;
			}
		}
	}

	/**
	 * 删除或更新该足迹item后刷新缓存
	 * 
	 * @param success
	 * @param newMessage
	 */
	private void refreshCache(final boolean success, final DXMessage newMessage) {
		// Cache files are read and written off the UI thread. messageId is read when the thread
		// is started, not when it runs.
		final String targetId = messageId;
		new Thread(new Runnable() {

			@Override
			public void run() {
				// 刷新一级菜单 memberID
				ArrayList<DXPage> dxPages = IMCacheUtils.readFriendsFootmarkByMemberID(String.valueOf(memberID));
				// Handles each cache the same way, the member's footmarks here and the friends
				// circle below, looking only at the first cached page. The first item whose id
				// equals targetId is removed, and on an update newMessage takes its slot. For
				// example [a,b,c] with target b and newMessage b' becomes [a,b',c]. Nothing is
				// written when nothing matches.
				if (dxPages != null && dxPages.size() > 0) {
					DXPage dxPage = dxPages.get(0);
					if (dxPage != null) {
						final ArrayList<IPageList> arrayList = dxPage.getList();
						if (arrayList != null && arrayList.size() > 0) {
							B: for (int k = 0; k < arrayList.size(); k++) {
								DXMessage dxMessage = (DXMessage) arrayList.get(k);
								String msgId = dxMessage.getId();
								if (!StringUtils.isEmpty(msgId)) {
									if (targetId.equals(msgId)) {
										arrayList.remove(k);
										if (!success && newMessage != null) {
											arrayList.add(k, newMessage);
										}
										dxPage.setList(arrayList);
										dxPages.remove(0);
										dxPages.add(0, dxPage);
										dxPages.remove(0);
										dxPages.add(0, dxPage);
										IMCacheUtils.writeFriendsFootmarkByMemberID(dxPages, String.valueOf(memberID));
										if(DXLogUtil.DEBUG){
											if (!success && newMessage != null) {
												DXLogUtil.v("更新个人足迹缓存成功 !!!!!!!!!");
											}else{
												DXLogUtil.v("删除缓存中一个item成功");
											}
										}

										break B;
									}
								}
							}
						}
					}
				}

				// 刷新二级菜单 friends footmark
				ArrayList<DXPage> pages = IMCacheUtils.readFriendsCircle();
				// Only the first page of the friends-circle cache is searched.
				if (pages != null) {
					DXPage dxPage = pages.get(0);
					if (dxPage != null) {
						ArrayList<IPageList> arrayList = dxPage.getList();
						if (arrayList != null && arrayList.size() > 0) {
							C: for (int i = 0; i < arrayList.size(); i++) {
								DXMessage dxMessage = (DXMessage) arrayList.get(i);
								if (dxMessage != null) {
									String msgId = dxMessage.getId();
									if (!StringUtils.isEmpty(msgId)) {
										if (targetId.equals(msgId)) {
											arrayList.remove(i);
											if (!success && newMessage != null) {
												arrayList.add(i, newMessage);
											}
											dxPage.setList(arrayList);
											pages.remove(0);
											pages.add(0, dxPage);
											pages.remove(0);
											pages.add(0, dxPage);
											IMCacheUtils.writeFriendsCircle(pages);
											if (!success && newMessage != null) {
												DXLogUtil.v("更新足迹缓存成功 !!!!!!!!!");
											}else{
												DXLogUtil.v("删除缓存中一个item成功");
											}
											break C;
										}
									}
								}

							}
						}
					}
				}
			}
		}).start();
	}

	/**
	 * 当点击足迹重新上传命令按钮执行的动作 更新adapter
	 * 
	 * @param message
	 */
	private void refreshAgainUplaodAdapterData(DXMessage message) {
		// Swaps the row with the same id for the new message in place, so the row keeps its
		// position; message.getId() must not be null.
		if (adapter != null) {
			final ArrayList<IPageList> iPageLists = adapter.getData();
			if (iPageLists != null && iPageLists.size() > 0) {
				for (int i = 0; i < iPageLists.size(); i++) {
					DXMessage dxMessage = (DXMessage) iPageLists.get(i);
					if (dxMessage != null) {
						if (message.getId().equals(dxMessage.getId())) {
							iPageLists.remove(i);
							iPageLists.add(i, message);
							adapter.setData(iPageLists);
							adapter.notifyDataSetChanged();
							break;
						}
					}
				}
			}
		}
	}

	@Override
	protected void back() {
		// Undoes the 640 compression height set when the cover change was chosen.
		Constants.IMAGE_COMPRESS_HEIGHT = 480;
		// Later putExtra calls overwrite earlier ones, so the last matching rule decides
		// "boolean". An upload plus a comment refresh gives messageID "-1" and false, delete plus
		// refresh gives true, and an opened message list always ends with "-2" and true.
		if (isDeleteFootmark || isRefreshComment || isUplaodImage || isSeeUnReadCommentMessage) {
			Intent intent = new Intent();
			intent.putExtra("listMessageComment", dxMessage);
			if (isUplaodImage) {
				intent.putExtra("messageID", "-1");
				intent.putExtra("boolean", true);
			} else {
				intent.putExtra("messageID", messageId);
			}
			if (isRefreshComment) {
				intent.putExtra("boolean", false);
			}
			if (isDeleteFootmark) {
				intent.putExtra("boolean", isDeleteFootmark);
			}
			if (isDeleteFootmark && isRefreshComment) {
				intent.putExtra("boolean", true);
			}
			if (isSeeUnReadCommentMessage) {
				intent.putExtra("messageID", "-2");
				intent.putExtra("boolean", true);
			}
			setResult(RESULT_OK, intent);
		}
		finish();
	}

	@Override
	protected void next() {
		// Item 0 opens the message list; any other choice just closes the dialog.
		String[] strs = { "消息列表", "取消", };
		AlertDialog.Builder builder = new AlertDialog.Builder(this);
		builder.setItems(strs, new DialogInterface.OnClickListener() {

			public void onClick(DialogInterface dialog, int which) {
				if (which == 0) {
					isSeeUnReadCommentMessage = true;
					ActivityNavigate.startActivity(MyFootmarkItemActivity.this, "com.gardavik.ui.home.MessageListActivity", new Intent());
				} else {
					dialog.cancel();
				}
			}

		});
		builder.show();
	}

	@Override
	protected View getCenterView() {
		return inflater.inflate(R.layout.my_footmark_listview, null);
	}

	@Override
	public void bindData(int tag, Object object) {
		// Replies that arrive after the activity is destroyed are dropped, since onDestroy has
		// already cleared the views and adapter.
		if (!super.hasDetroy()) {
			switch (tag) {
			case 60:
				isLoadingMore = false;

				// object is a Boolean success flag; on success the header is refreshed from page
				// before the rows.
				if (object != null && (Boolean) object && page != null) {
					setCoverImageData(page.getCover());
					getCoverData(page);
					if (page.getList() != null) {
						total = page.getTotal();
						index = page.getIndex();
						if(DXLogUtil.DEBUG)DXLogUtil.v("total === " + total + " ,,, index ==== " + index);
						if (adapter != null) {
							// For page 1, the old rows are cleared before the new list is handed
							// over, so a reload does not keep earlier rows.
							if (index == 1) {
								if (adapter.items != null) {
									adapter.items.clear();
								}
								if(DXLogUtil.DEBUG)DXLogUtil.v("adapter.items.size() =========" + adapter.items.size());
							}
							adapter.setData(page.getList());
							adapter.notifyDataSetChanged();
						}
						// More pages exist while index * 20 < total. For example, index 2 with
						// total 45 gives 40 < 45 and a clickable footer, while index 3 gives 60
						// and the footer says there is no more.
						if (index * 20 < total) {
							super.showStatusFooterView(getString(R.string.str_not_more_get), btnMoreOnClickListener);
						} else {
							super.showStatusFooterView(getString(R.string.str_not_more_content));
						}
					} else {
						super.showStatusFooterView(getString(R.string.str_not_more_content));
						// No page came back, so the page number raised for this request is taken back.
						if (index > 1) index--;
					}
				} else {
					super.showStatusFooterView(getString(R.string.str_not_more_content));
					// A failed request also takes back its page number, so the next scroll asks
					// for the same page again.
					if (index > 1) index--;
				}

				break;

			case 165:
				dxHandler.sendEmptyMessage(5);
				// The hint is hidden whatever the upload outcome, because the cropped picture is
				// already on screen.
				TextView coverHintTextView = (TextView) headView.findViewById(R.id.cover_hint);
				coverHintTextView.setVisibility(View.GONE);

				if (object != null) {
					if (object instanceof DXUploadImage) {
						final DXUploadImage dxUploadImage = (DXUploadImage) object;
						if (dxUploadImage != null) {
							// On success the flag makes the result report messageID "-1", and
							// cache updates run on a background thread.
							if (dxUploadImage.isSucceed()) {
								isUplaodImage = true;
								if(DXLogUtil.DEBUG)DXLogUtil.v("足迹主题图片上传成功!!!!!!!!!");
								DXUtils.showToast(this, "上传成功!!!");
								// 更新缓存
								new Thread(new Runnable() {

									@Override
									public void run() {
										ImageUrl imageUrl = dxUploadImage.getImageUrl();
										if (imageUrl != null) {
											String url = imageUrl.getImageUrl();
											String thumbnail = imageUrl.getThumbnail();
											if(DXLogUtil.DEBUG)DXLogUtil.v("足迹主题图片   url ======== " + url);

											// 刷新一级菜单 memberID
											DXMember dxMember = cache.getCurrentDxMember();
											// Saves the new cover into the current member record
											// and the friends-circle cache before updating this
											// member's footmark cache.
											upCacheData(url, thumbnail, dxMember);

											ArrayList<DXPage> dxPages = IMCacheUtils.readFriendsFootmarkByMemberID(String
													.valueOf(memberID));
											if (dxPages != null && dxPages.size() > 0) {
												DXPage dxPage = dxPages.get(0);
												if (dxPage != null) {
													// Missing Cover or CoverImage objects are created,
													// so a page with no cover still stores the new url.
													Cover cover = dxPage.getCover();
													if (cover == null) {
														cover = new Cover();
													}
													CoverImage coverImage = cover.getCoverImage();
													if (coverImage == null) {
														coverImage = new CoverImage();
													}
													coverImage.setImage(url);
													coverImage.setThumbnail(thumbnail);
													cover.setCoverImage(coverImage);
													dxPage.setCover(cover);
													// The cache is rewritten with only this first page,
													// so any later cached pages are dropped.
													dxPages.clear();
													dxPages.add(dxPage);
													IMCacheUtils.writeFriendsFootmarkByMemberID(dxPages, String.valueOf(memberID));
													if(DXLogUtil.DEBUG)DXLogUtil.v("个人足迹--------当前登录用户-----------------》足迹主题图片成功后，更新缓存成功!!!!!!!!!!!!!!!!!!!!!!!!");
												}
											}
											if (mImageBytes != null) {
												mImageBytes = null;
											}
										}
									}
								}).start();
							} else {
								DXUtils.showToast(this, "上传失败!!!");
							}
						}
					}
				}
				break;

			default:
				break;
			}
		}
	}

	/**
	 * 上传图片成功后，更新缓存
	 * @param url
	 * @param thumbnail
	 * @param dxMember
	 */
	private void upCacheData(final String url, String thumbnail, DXMember dxMember) {
		// Member fields change only for non-empty values; the friends-circle cover below takes url
		// and thumbnail as given, even empty.
		if (dxMember != null) {
			if (!StringUtils.isEmpty(url)) {
				dxMember.setCoverImage(url);
			}
			if (!StringUtils.isEmpty(thumbnail)) {
				dxMember.setCoverImageThumbs(thumbnail);
			}
			cache.setCurrentDxMember(dxMember);
		}
		// 刷新二级菜单 friends footmark
		ArrayList<DXPage> dxPages = IMCacheUtils.readFriendsCircle();
		if (dxPages != null && dxPages.size() > 0) {
			DXPage dxPage = dxPages.get(0);
			if (dxPage != null) {
				Cover cover = dxPage.getCover();
				if (cover == null) {
					cover = new Cover();
				}
				CoverImage coverImage = cover.getCoverImage();
				if (coverImage == null) {
					coverImage = new CoverImage();
				}
				coverImage.setImage(url);
				coverImage.setThumbnail(thumbnail);
				cover.setCoverImage(coverImage);
				dxPage.setCover(cover);
				// As with the footmark cache, only the first page is written back.
				dxPages.clear();
				dxPages.add(dxPage);
				IMCacheUtils.writeFriendsCircle(dxPages);
				if(DXLogUtil.DEBUG)DXLogUtil.v("个人足迹-------------------------》足迹主题图片成功后，更新缓存成功!!!!!!!!!!!!!!!!!!!!!!!!");
			}
		}
	}

	/**
	 * 获取封面昵称数据
	 * 
	 * @param page
	 */
	private void getCoverData(final DXPage page) {
		// Runs only while index is 1, so later pages never redraw the header.
		if (index == 1) {
			final Cover cover = page.getCover();
			TextView coverNickTextView = (TextView) headView.findViewById(R.id.cover_nick);
			if (cover != null && coverNickTextView != null) {
				final String coverName = cover.getNick();
				if (!TextUtils.isEmpty(coverName)) {
					coverNickTextView.setText(coverName);
				} else {
					coverNickTextView.setText("");
				}
				TextView signInTextView = (TextView) headView.findViewById(R.id.sign_in);
				String sigin = cover.getSign();
				if(DXLogUtil.DEBUG)DXLogUtil.v("sigin =================>>>>>>>>>>>>>>  " + sigin);
				if (!StringUtils.isEmpty(sigin)) {
					signInTextView.setText(sigin);
					signInTextView.setVisibility(View.VISIBLE);
				} else {
					signInTextView.setVisibility(View.GONE);
				}

				String url = cover.getImage();
				final ImageView iconImageView = (ImageView) headView.findViewById(R.id.album_header);
				// Tapping the avatar opens the cover owner's person detail screen, passing the id
				// as text together with the nickname.
				iconImageView.setOnClickListener(new View.OnClickListener() {

					@Override
					public void onClick(View v) {
						Intent intent = new Intent();
						intent.putExtra("memberID", "" + cover.getMemberId());
						intent.putExtra("name", cover.getNick());
						intent.putExtra("from", "MyFootmarkItemActivity");
						ActivityNavigate.startActivity(MyFootmarkItemActivity.this,
								"com.gardavik.ui.home.PersonDetailActivity", intent);
					}
				});

				final ImageView bigGunSayIcon = (ImageView) headView.findViewById(R.id.big_gun_say_icon);
				// The badge shows only for members that Cover marks with isDaren.
				if (cover.isDaren()) {
					bigGunSayIcon.setVisibility(View.VISIBLE);
				} else {
					bigGunSayIcon.setVisibility(View.GONE);
				}

				if (cover != null) {
					url = cover.getImage();
					if(DXLogUtil.DEBUG)DXLogUtil.v("url ====================用户头像======================" + url);
					if (!TextUtils.isEmpty(url) && iconImageView != null) {
						getDownloadImage().addTask(url, iconImageView);
					}
				}
			}
			// Marks the first load done, so onScroll will not restart downloads again, and then
			// starts the queued avatar and cover downloads.
			isFirstLoadingEnd = true;
			getDownloadImage().doTask();
		}

	}

	/**
	 * 设置主题图片数据
	 * 
	 * @param cover
	 */
	private void setCoverImageData(final Cover cover) {
		// A null cover, or a missing header view, leaves the header exactly as it was.
		if (cover != null) {
			/** 主题图片 */
			if (headView != null) {
				ImageView coverImageView = (ImageView) headView.findViewById(R.id.album_cover);
				TextView coverHintTextView = (TextView) headView.findViewById(R.id.cover_hint);
				CoverImage coverImage = cover.getCoverImage();
				// 设置主题背景图片
				if (coverImage != null) {
					String coverUrl = coverImage.getImage();
					if (!TextUtils.isEmpty(coverUrl) && coverImageView != null) {
						getDownloadImage().addTask(coverUrl, coverImageView);
					} else {
						// Without a cover image url, the member's own image, also used as the
						// avatar, serves as the cover. The hint shows only when both are empty, on
						// one's own page.
						coverUrl = cover.getImage();
						if (!StringUtils.isEmpty(coverUrl) && coverImageView != null) {
							getDownloadImage().addTask(coverUrl, coverImageView);
						}
					}
					// When coverImage is null this block is skipped, so the hint keeps whatever
					// visibility it already had.
					if (!StringUtils.isEmpty(coverUrl)) {
						coverHintTextView.setVisibility(View.GONE);
					} else if (memberID == dxMemberID) {
						coverHintTextView.setVisibility(View.VISIBLE);
					}
					
					if(DXLogUtil.DEBUG)DXLogUtil.v("coverUrl ====================主题背景图片======================="
							+ coverUrl);
				}
				// Replaces any click listener set in onCreate with the same own-page-only dialog.
				coverImageView.setOnClickListener(new View.OnClickListener() {

					@Override
					public void onClick(View v) {

						if (MyFootmarkItemActivity.this.memberID == dxMemberID) {
							new AlertDialog.Builder(MyFootmarkItemActivity.this).setTitle(R.string.change_footmark_cover)
									.setPositiveButton(R.string.str_cancel, new DialogInterface.OnClickListener() {
	
										@Override
										public void onClick(DialogInterface dialog, int which) {
											dialog.dismiss();
										}
									}).setNegativeButton(R.string.str_ok, new DialogInterface.OnClickListener() {
	
										@Override
										public void onClick(DialogInterface dialog, int which) {
											dialog.dismiss();
											MyFootmarkItemActivity.super.showDialog(1010);
											Constants.IMAGE_COMPRESS_HEIGHT = 640;
											MyFootmarkItemActivity.super.setOnFinishListener(MyFootmarkItemActivity.this);
										}
	
									}).create().show();
						}
					}
				});
			}
		}
	}

	private AbsListView.OnScrollListener scrollListener = new AbsListView.OnScrollListener() {

		@Override
		public void onScrollStateChanged(AbsListView view, int scrollState) {
			switch (scrollState) {
			// 当不滚动时
			case AbsListView.OnScrollListener.SCROLL_STATE_IDLE:
				// Image downloads resume when scrolling stops.
				getDownloadImage().taskRestart();
				break;

			// 当滚动时
			case AbsListView.OnScrollListener.SCROLL_STATE_TOUCH_SCROLL:
				break;
			// 由于用户的操作，屏幕产生惯性滑动时
			case AbsListView.OnScrollListener.SCROLL_STATE_FLING:
				break;
			}
			
			if(DXLogUtil.DEBUG)DXLogUtil.v("lastItemCount === " + lastItemCount);
			if(DXLogUtil.DEBUG)DXLogUtil.v("listView.getCount() === " + listView.getCount());
			if(DXLogUtil.DEBUG)DXLogUtil.v("total === " + total);
			// lastItemCount equals getCount() only when the last row, including the header and
			// footer, is on screen. The next page is requested only when scrolling stops there and
			// fewer than total items are loaded and no page request is pending.
			if (listView != null && lastItemCount == listView.getCount() && scrollState == AbsListView.OnScrollListener.SCROLL_STATE_IDLE) {
				// Example: a header, 20 rows and a footer make getCount 22. With firstVisibleItem
				// 15 and 7 rows visible, lastItemCount is 22, so if 20 < total and no request is
				// pending, index goes from 1 to 2 and page 2 is requested.
				int adaperCount = adapter != null ? adapter.getCount() : 0;
				if (adaperCount < total && !isLoadingMore) {
					showLoadingFooterView();
					index++;
					getNetData();
				}
			}
		}

		@Override
		public void onScroll(AbsListView view, int firstVisibleItem, int visibleItemCount, int totalItemCount) {
			// 当滚动到最后一行时
			lastItemCount = firstVisibleItem + visibleItemCount;

			// The first time more than one row is visible, downloads are restarted once unless
			// getCoverData has already started them.
			if (visibleItemCount > 1) {
				if (!isFirstLoadingEnd) {
					isFirstLoadingEnd = true;
					getDownloadImage().taskRestart();
				}
			}
		}

	};

	/**
	 * Click handler for the "more" footer shown by bindData; it only fetches while fewer than
	 * total rows are loaded.
	 */
	final BtnMoreOnClickListener btnMoreOnClickListener = new BtnMoreOnClickListener() {
		@Override
		public void onClick(View v) {
			if (adapter != null && adapter.getCount() < total) {
				showLoadingFooterView();
				getMore();
			}
		}
	};

	/**
	 * Same request as getNetData with the next page number; it relies on page already existing
	 * from the first request.
	 */
	private void getMore() {
		index++;
		isLoadingMore = true;
		ArroundNetWorkTask task = new ArroundNetWorkTask();
		task.execute(this, Integer.valueOf(60), this.memberID + "", Integer.valueOf(index), Integer.valueOf(20),
				dxHandler, page);
	}
	
	@Override
	public void onAddImageFinish(Uri uri, Bitmap bitmap) {
		// Called after an image is picked; the uri is sent to the crop screen, whose result comes
		// back as PICTURE_ROTATE_FRIEND.
		if (uri != null) {
			this.startActivityForResult(
					new Intent(this, ClipPictureActivity.class).putExtra("imageUrl", uri.toString()).putExtra("from",
							"MyFootmarkItemActivity"), PICTURE_ROTATE_FRIEND);
		}
	}
	
	/**
	 * 上传照片
	 */
	private void uploadImage(byte[] ImageByte) {
		if(DXLogUtil.DEBUG)DXLogUtil.e("========上传图片>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>========");

		if (ImageByte != null && ImageByte.length > 0) {

			// The cropped picture is shown at once, before the upload reply arrives in bindData
			// under tag 165.
			Bitmap bitmap = ImageUtil.bytes2Bimap(ImageByte);
			ImageView coverImageView = (ImageView) headView.findViewById(R.id.album_cover);
			coverImageView.setImageBitmap(bitmap);
			mImageBytes = ImageByte;

			if (mImageBytes != null) {
				ArroundNetWorkTask task = new ArroundNetWorkTask();
				task.execute(this, Integer.valueOf(165), new ArrayList<Object>(), mImageBytes, "png",
						dxHandler,
						"",
						String.valueOf(7),
						"0", "", "");
			}
		} else {
			// Null or empty bytes show an error dialog instead of uploading.
			DXUtils.showMessageDialog("107", "", "添加图片失败请重新选择图片上传", "", dxHandler);
		}
	}
	
	                               
	@Override
	public boolean onKeyDown(int keyCode, KeyEvent event) {
		// Resets the compression height for any key, not just Back.
		Constants.IMAGE_COMPRESS_HEIGHT = 480;
		boolean result = false;
		switch (keyCode) {
		case KeyEvent.KEYCODE_BACK:
			// Back is ignored while the base dialog is visible; otherwise the same result rules as
			// back() apply.
			if (!dialog.isVisible()) {
				if (isDeleteFootmark || isRefreshComment || isUplaodImage || isSeeUnReadCommentMessage) {
					Intent intent = new Intent();
					intent.putExtra("listMessageComment", dxMessage);
					if (isUplaodImage) {
						intent.putExtra("messageID", "-1");
						intent.putExtra("boolean", true);
					} else {
						intent.putExtra("messageID", messageId);
					}
					if (isRefreshComment) {
						intent.putExtra("boolean", false);
					}
					if (isDeleteFootmark) {
						intent.putExtra("boolean", isDeleteFootmark);
					}
					if (isDeleteFootmark && isRefreshComment) {
						intent.putExtra("boolean", true);
					}
					if (isSeeUnReadCommentMessage) {
						intent.putExtra("messageID", "-2");
						intent.putExtra("boolean", true);
					}
					setResult(RESULT_OK, intent);
				}
				finish();
			}
			break;
		default:
			result = super.onKeyDown(keyCode, event);
			break;
		}
		// Returns false for Back after finishing; other keys return whatever the base class
		// returns.
		return result;
	}

	private String getUrl() {
		String cacheImagePath = null;
		// Cover files go in the cache directory when external storage exists, and in the app files
		// directory otherwise; the returned path ends with a separator, ready for the file name.
		if (FileHelper.isSDcardExist()) {
			cacheImagePath = cache.getCacheFileDirPath();
		} else {
			cacheImagePath = FileHelper.getAppFilesDir(getApplicationContext()) + "/";
		}
		return cacheImagePath;
	}

	@Override
	protected void onDestroy() {
		super.onDestroy();
		// References are dropped after the base teardown, and bindData's hasDetroy check keeps
		// late replies from using them.
		if(memberNick != null)memberNick = null;
		if(listView != null)listView = null; 
		if(adapter != null)adapter = null;
		if(headView != null)headView = null;
		if(page != null)page = null;
		if(messageId != null)messageId = null;
		if(mImageBytes != null)mImageBytes = null;
		if(dxMessage != null)dxMessage = null;
	}
	
}
