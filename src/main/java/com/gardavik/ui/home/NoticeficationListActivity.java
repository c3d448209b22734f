/*
 * Shows the current member's notifications in a pull-to-refresh list loaded 20 at a time, and lets
 * the user open a related screen or delete a row. getMemberNotifyList requests the next page under
 * tag 152, and removeNotification requests a delete under tag 163. bindData handles both results,
 * keeping listAllNotify as the rows shown, total as the server count and index as the last page
 * asked for. A delete shifts the server's later rows up, so bindData resets index and the next
 * page load skips rows already shown. Each change hands the adapter a fresh copy of listAllNotify.
 */
package com.gardavik.ui.home;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.gardavik.R;
import com.gardavik.http.task.HomeNetWorkTask;
import com.gardavik.model.DXMember;
import com.gardavik.model.MemberImage;
import com.gardavik.model.Notify;
import com.gardavik.model.page.DXPage;
import com.gardavik.model.page.IPageList;
import com.gardavik.ui.DXActivity;
import com.gardavik.ui.periphery.FootmarkDetailActivity;
import com.gardavik.ui.widget.PullToRefreshListView;
import com.gardavik.util.DXLogUtil;
import com.gardavik.util.DXUtils;
import com.gardavik.util.date.DateUtils;
import com.gardavik.util.image.DownloadImage;

import java.util.ArrayList;
import java.util.HashMap;

public class NoticeficationListActivity extends DXActivity {

	PullToRefreshListView notice_list_listview = null;

	NoticeAdapter noticeAdapter;

	/**
	 * Every notification shown, in server order; the adapter always gets a new list copied from
	 * this one, never this list itself.
	 */
	ArrayList<Notify> listAllNotify = new ArrayList<Notify>();

	ArrayList<String> listMemberId = new ArrayList<String>();
	HashMap<String, MemberImage> listMessageImage = new HashMap<String, MemberImage>();

	DXPage dxPage = null;
	/**
	 * Last page number requested, counted from 1; after a delete it holds the number of full
	 * 20-row pages already shown.
	 */
	private int index = 0;
	/**
	 * Server's total notification count from the latest page, less one per successful delete; the
	 * more button stays while fewer rows than this are shown.
	 */
	private int total;

	boolean isBindService = false;
	boolean isBindData = false;

	String membernick = "";
	
	String from_tag;
	/**
	 * Notification whose delete request is pending; bindData drops it from the list when tag 163
	 * reports success.
	 */
	Notify deleteNotify;

	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setTitle("通知");
		mIsBackable = true;
		hideNextBtn();
		from_tag = getIntent().getStringExtra("from_tag");
		// When opened from the offline notification entry, the back icon is a grid icon and back()
		// leaves the screen open.
		if("from_offline_noticefication".equals(from_tag)){
			changeBackImage(R.drawable.btn_icon_9grids);
		}else {
			changeBackImage(R.drawable.search_arrow_left);
		}

		notice_list_listview = (PullToRefreshListView) findViewById(R.id.notice_list_listview);
		// The footer is added before setAdapter below; ListView on older Android accepts footer
		// views only before an adapter is set.
		notice_list_listview.addFooterView(progressView);
		notice_list_listview.setFooterDividersEnabled(true);

		if (noticeAdapter == null) {
			noticeAdapter = new NoticeAdapter(this, getDownloadImage());
			notice_list_listview.setAdapter(noticeAdapter);
		}

		notice_list_listview
				.setOnItemClickListener(new AdapterView.OnItemClickListener() {
					@Override
					public void onItemClick(AdapterView<?> adapter, View v,
							int position, long arg3) {
						// Positions without data, such as the footer row, give null here.
						Notify notify = (Notify) adapter
								.getItemAtPosition(position);
						if (notify == null) {
							return;
						}
						String entityType = notify.getEntityType();
						// Null, empty and "0" entity types open nothing, and so does any type
						// other than checkIn or member.
						if(entityType != null &&!"".equals(entityType)&&!entityType.equals("0")){
							if(entityType.equals("checkIn")){
								startActivity(new Intent(NoticeficationListActivity.this, FootmarkDetailActivity.class).
										putExtra("messageID", notify.getEntityID()));
								if (DXLogUtil.DEBUG) {
									DXLogUtil.e("========messageId====="+notify.getEntityID());
								}
							}else if(entityType.equals("member")){
								// The member screen receives the notification's creator as
								// memberID.
								startActivity(new Intent(NoticeficationListActivity.this, PersonDetailActivity.class).
										putExtra("memberID", notify.getCreateBy()).putExtra("notice", "notice").putExtra("name", membernick));
							}
						}

					}
				});
		
		notice_list_listview.setOnItemLongClickListener(new AdapterView.OnItemLongClickListener() {

			@Override
			public boolean onItemLongClick(AdapterView<?> adapter, View arg1,
					int position, long arg3) {
				final Notify notify = (Notify) adapter.getItemAtPosition(position);
				if (notify == null) {
					return false;
				}
				notify.getEntityType();
				new AlertDialog.Builder(NoticeficationListActivity.this)
				.setTitle("您确定是否删除")
				.setPositiveButton(
						R.string.str_ok,
						new DialogInterface.OnClickListener() {
							public void onClick(DialogInterface dialog,
									int which) {
								// The row stays visible until bindData sees the server confirm the
								// delete.
								removeNotification(notify);
								dialog.dismiss();
							}
						})
				.setNegativeButton(R.string.str_cancel,
						new DialogInterface.OnClickListener() {
							@Override
							public void onClick(DialogInterface dialog,
									int whichButton) {
								dialog.dismiss();
							}
						}).create().show();
				return true;
			}
		});
		getMemberNotifyList();
	}

	public void removeNotification(Notify notify){
		if(notify != null){
			deleteNotify = notify;
			// deleteNotify holds the row to drop once bindData gets a true result under tag 163.
			new HomeNetWorkTask().execute(this, 163, notify.getId(), dxHandler);
		}
	}
	@Override
	protected void onDestroy() {
		super.onDestroy();
		if (notice_list_listview != null) {
			notice_list_listview = null;
		}
		if (noticeAdapter != null) {
			if (noticeAdapter.items != null) {
				noticeAdapter.items = null;
			}
			noticeAdapter = null;
		}
		if (dxPage != null) {
			dxPage = null;
		}
	}
	
	@Override
	public void bindData(int tag, Object object) {
		// Results that arrive after the activity is destroyed are dropped, since onDestroy has
		// cleared the adapter.
		if (super.hasDetroy()) {
			return;
		}
		super.bindData(tag, object);
		if (tag == 152) {
			if (object != null && object instanceof DXPage) {
				dxPage = (DXPage) object;
				total = dxPage.getTotal();
				ArrayList<IPageList> rightPageLists = new ArrayList<IPageList>();
				if (dxPage.getList() != null && dxPage.getList().size() > 0) {
					isBindData = true;
					// Rows of this page already shown (they moved up after a delete) are skipped.
					for (int i = Math.max(0, listAllNotify.size() - (index - 1) * 20); i < dxPage.getList().size(); i++) {
						listAllNotify.add((Notify) dxPage.getList().get(i));
					}
					rightPageLists.addAll(listAllNotify);
					noticeAdapter.setData(rightPageLists);
					noticeAdapter.notifyDataSetChanged();
					// Example: with total 45, 40 rows shown keep the more button, while 45 rows
					// switch to the no-more text.
					if (listAllNotify.size() < total) {
						showStatusFooterView(
								"查看更早的消息", btnMoreOnClickListener);

					} else {
						showStatusFooterView(
								getString(R.string.str_not_more_content));
					}
				} 
				else {
					// A missing or empty first page clears every notification already shown; a later
					// one only ends the list.
					if (index == 1 && listAllNotify != null && listAllNotify.size() > 0) {
						listAllNotify.clear();
						rightPageLists.addAll(listAllNotify);
						noticeAdapter.setData(rightPageLists);
						noticeAdapter.notifyDataSetChanged();
					}
					showStatusFooterView(
							getString(listAllNotify.size() > 0 ? R.string.str_not_more_content : R.string.str_no_notification));
				}
			} else {
				// A null result, or one that is not a page, is shown as having no notifications.
				showStatusFooterView(
						getString(R.string.str_no_notification));
			}
		}else if (tag == 163) {
			if(object != null && object instanceof Boolean){
				boolean result = (Boolean) object;
				if(result){
					DXUtils.showToast(this, "删除成功");
					if(deleteNotify != null && listAllNotify != null && listAllNotify.size() > 0){
						ArrayList<IPageList> rightPageLists = new ArrayList<IPageList>();
						// remove matches by Notify's equals, so deleteNotify must equal the row
						// held in the list.
						listAllNotify.remove(deleteNotify);
						// The server's later rows move up one: the next load asks again for the page
						// that the first row not shown now falls on.
						total--;
						// Example: 40 rows shown, one deleted, leaves 39 and index 1, so the next
						// load asks for page 2 and bindData starts at its row 19, the row that
						// moved up from page 3.
						index = listAllNotify.size() / 20;
						rightPageLists.addAll(listAllNotify);
						noticeAdapter.setData(rightPageLists);
						noticeAdapter.notifyDataSetChanged();
						// The empty text appears only when nothing is left on the server either;
						// otherwise the footer keeps its current state.
						if(listAllNotify.size() == 0 && total <= 0){
							showStatusFooterView(
									getString(R.string.str_no_notification));
						}
					}
				}
				else{
					DXUtils.showToast(this, "删除失败");
				}
			}
		}
		dxHandler.sendEmptyMessage(5);

	}

	@Override
	protected void back() {
		// back() reports RESULT_OK in both cases, but closes the screen only when not opened from
		// the offline entry.
		setResult(RESULT_OK);
		if (!"from_offline_noticefication".equals(from_tag)) {
			finish();
		}
	}

	@Override
	public boolean onKeyDown(int keyCode, KeyEvent event) {
		// The hardware back key always finishes, unlike back(), even when opened from the offline
		// entry.
		if (keyCode == KeyEvent.KEYCODE_BACK) {
			setResult(RESULT_OK);
			finish();
		}
		return false;
	}


	@Override
	protected void next() {
	}

	@Override
	protected View getCenterView() {
		return LayoutInflater.from(this).inflate(R.layout.noticefication_list, null);
	}

	public void getMemberNotifyList() {
		DXMember member = cache.getCurrentDxMember();
		showDialog(1000);
		if(member != null){
			// Pre-increment makes the first request ask for page 1, and each later call asks for
			// the page after index, which a delete may set back.
			new HomeNetWorkTask().execute(this,
					152,
					String.valueOf(member.getId()), dxHandler, ++index, 20);
		}
	}

	/**
	 * Shows the rows passed to setData; null or empty data gives a count of zero and null items.
	 */
	class NoticeAdapter extends BaseAdapter {

		public ArrayList<IPageList> items;
		Context context;
		DownloadImage loadImage;

		public NoticeAdapter(Context _context, DownloadImage _downloadImage) {
			this.context = _context;
			this.loadImage = _downloadImage;
		}

		public void setData(ArrayList<IPageList> _items) {
			items = _items;
		}

		@Override
		public int getCount() {
			return (items != null && items.size() > 0) ? items.size() : 0;
		}

		@Override
		public Object getItem(int position) {
			return (items != null && items.size() > 0) ? items.get(position)
					: null;
		}

		@Override
		public long getItemId(int position) {
			return position;
		}

		class NoticeViewHolder {

			ImageView ivhead;

			TextView tvName;
			TextView tvSign;
			TextView tvTime;
			ImageView ivComment;
			ImageView ivarrow;
		}

		@Override
		public View getView(int position, View convertView, ViewGroup parent) {

			if (items != null && items.size() > 0) {
				NoticeViewHolder holder;
				// A new row inflates its views once and keeps them in a holder tag, so recycled
				// rows skip the findViewById calls.
				if (convertView == null) {
					convertView = LayoutInflater.from(context).inflate(
							R.layout.noticefication_item, null);

					holder = new NoticeViewHolder();

					holder.ivhead = (ImageView) convertView
							.findViewById(R.id.ivhead);

					holder.tvName = (TextView) convertView
							.findViewById(R.id.tvName);
					holder.tvSign = (TextView) convertView
							.findViewById(R.id.tvSign);
					holder.tvTime = (TextView) convertView
							.findViewById(R.id.tvTime);
					holder.ivComment = (ImageView) convertView
							.findViewById(R.id.ivcomment);

					holder.ivarrow = (ImageView) convertView
							.findViewById(R.id.ivarrow);
					
					convertView.setTag(holder);
				} else {
					holder = (NoticeViewHolder) convertView.getTag();
				}

				Notify notify = (Notify) items.get(position);

				// Each field is set visible or hidden on every bind, because a recycled row still
				// carries the previous row's state.
				if (notify.getInfo() != null && !"".equals(notify.getInfo())) {
					holder.tvName.setText(notify.getInfo());
					holder.tvName.setVisibility(View.VISIBLE);
				} else {
					holder.tvName.setVisibility(View.GONE);
				}

				if (notify.getComment() != null
						&& !"".equals(notify.getComment())) {
					holder.tvSign.setVisibility(View.VISIBLE);
					holder.tvSign.setText(notify.getComment());
				} else {
					holder.tvSign.setVisibility(View.GONE);
				}

				if (notify.getCreateDate() != null
						&& !"".equals(notify.getCreateDate())) {
					holder.tvTime.setText(DateUtils.getTimeDisplay(
							notify.getCreateDate(), context));
					holder.tvTime.setVisibility(View.VISIBLE);
				} else {
					holder.tvTime.setVisibility(View.GONE);
				}
				
				// These notification codes have no detail screen, so no arrow is shown
				if(notify.getCode() != 100 && 
						notify.getCode() != 200 &&
						notify.getCode() != 210 &&
						notify.getCode() != 220 &&
						notify.getCode() != 230 &&
						notify.getCode() != 240){
					holder.ivarrow.setVisibility(View.VISIBLE);
				}
				else {
					holder.ivarrow.setVisibility(View.GONE);
				}
				String imageUrl = notify.getMemberImage();
				// The placeholder goes in first so a recycled row does not show the previous
				// member's picture while the new one downloads.
				holder.ivhead.setImageResource(R.drawable.img_user);
				
				if (!TextUtils.isEmpty(imageUrl)) {
					loadImage.addTask(imageUrl, holder.ivhead);
					DXLogUtil.e("----图片url---"+ imageUrl + position);
					loadImage.taskRestart();
				}
			}
			return convertView;

		}
	}

	/**
	 * Loads the next page only while fewer rows are shown than the server total, so a tap after
	 * the last page does nothing.
	 */
	final BtnMoreOnClickListener btnMoreOnClickListener = new BtnMoreOnClickListener() {
		@Override
		public void onClick(View v) {

			if (listAllNotify != null && listAllNotify.size() < total) {
				showLoadingFooterView();
				getMemberNotifyList();
			}
		}
	};
}
