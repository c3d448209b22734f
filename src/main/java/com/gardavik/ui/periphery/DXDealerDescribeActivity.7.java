package com.gardavik.ui.periphery;
import android.content.Intent;
import android.database.Cursor;
import android.graphics.Bitmap;
import android.net.Uri;
import android.text.TextUtils;
import android.view.View;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.gardavik.R;
import com.gardavik.constants.PeripheryConstants;
import com.gardavik.http.task.ArroundNetWorkTask;
import com.gardavik.http.task.NetWorkTask;
import com.gardavik.http.task.PrivilegeNetWorkTask;
import com.gardavik.im.util.IMCacheUtils;
import com.gardavik.model.DXActivityItem;
import com.gardavik.model.DXMember;
import com.gardavik.model.DXPlace;
import com.gardavik.model.Dish;
import com.gardavik.model.page.DXPage;
import com.gardavik.model.page.IPageList;
import com.gardavik.ui.ClipPictureActivity;
import com.gardavik.ui.DXActivity;
import com.gardavik.ui.home.ModifyPhoneActivity;
import com.gardavik.ui.privilege.ApplyForCashBack;
import com.gardavik.util.DXLogUtil;
import com.gardavik.util.file.FileHelper;
import com.gardavik.util.listener.InsertionPictureOnFinishListener;
import com.gardavik.util.string.StringUtils;

import java.util.ArrayList;
import java.util.List;

public class DXDealerDescribeActivity extends DXActivity implements InsertionPictureOnFinishListener,DXActivity.IBindMicroBlogListener {

	private int operation;
	
	private View footmarkHeaderView;

	private DXPlace place;

	private int size;
	
	class GalleryFlowAdapter extends BaseAdapter {
		private List<DXActivityItem> iPageLists = null;

		public void setData(List<DXActivityItem> pageLists) {
			this.iPageLists = pageLists;
		}

		@Override
		public int getCount() {
			return iPageLists != null ? iPageLists.size() : 0;
		}

		@Override
		public Object getItem(int position) {
			// Returns null when there is no data; otherwise position must be within the list.
			if (iPageLists != null && iPageLists.size() > 0) {
				return iPageLists.get(position);
			}
			return null;
		}

		@Override
		public long getItemId(int position) {
			return position;
		}
	}
	private GalleryFlowAdapter galleryFlowAdapter;

	private void gotoStartParty() {
	}
	
	//直接发起拼桌赋值，不操作免费活动赋值
	private void updatePatryCount() {
		if (footmarkHeaderView != null) {
			String count = place.getMeetingUsers();
			if (!TextUtils.isEmpty(count)) {
				// The count must be numeric text; it is raised by one in both the place model and
				// the header label, e.g. "4" becomes 5.
				int countInt = Integer.parseInt(count);
				place.setMeetingUsers((countInt + 1) + "");
				TextView textView = (TextView) footmarkHeaderView.findViewById(R.id.meeting_users_count);
				textView.setVisibility(View.VISIBLE);
				String text = this.getResources().getString(R.string.str_meeting_users);
				textView.setText(String.format(text, countInt + 1));
			}
		}
	}

	private long currentID;

	@Override
	public void onAddImageFinish(Uri imageUri, Bitmap bitmap) {
		if (imageUri != null) {
			if (DXLogUtil.DEBUG) {
				DXLogUtil.e("=====裁剪====="+imageUri);
			}
			startActivityForResult(new Intent(this, ClipPictureActivity.class).putExtra("imageUrl", imageUri.toString()).putExtra("from", "DXDealerDescribeActivity").putExtra(PeripheryConstants.KEY_CURRENT_POSITION, 0),2050);
		}
	}

	private long dishID;
	
	private Dish setOnClickListenerDish;
	
	private void sendAddOrCancelFavoriteDish() {
		if (setOnClickListenerDish != null) {
			
			dishID = setOnClickListenerDish.getId();
			
			int cases = 0;
			// Status "1" sends case 2 and status "2" sends case 1; any other status sends no
			// request and leaves operation unchanged.
			if (setOnClickListenerDish.getFavoriteStatus().equals("1")) {
				cases = 2;
			} else if (setOnClickListenerDish.getFavoriteStatus().equals("2")) {
				cases = 1;
			}

			if (cases != 0) {
				operation = cases;
				
				List<String> tag = new ArrayList<String>();
				// The tag holds the status from before the toggle request.
				tag.add(setOnClickListenerDish.getFavoriteStatus());
				new NetWorkTask().execute(this, 26, "likePictureInDish", tag);

				new ArroundNetWorkTask().execute(this, 140, String.valueOf(setOnClickListenerDish.getId()), cases, dxHandler);
			}
		}
	}
	
	
	private void useMyActivity(DXActivityItem activityItem, int activityType, String mobile) {
		String activityCode = activityItem.getCode();
		// A missing code is sent as an empty string, and a missing merchant ID as "-1".
		if(StringUtils.isEmpty(activityCode)){
			activityCode = "";
		}
		if(DXLogUtil.DEBUG){
			DXLogUtil.v("activityCode ==== "+ activityCode);
		}
		String merchantID = activityItem.getMerchantID();
		if(StringUtils.isEmpty(merchantID)){
			merchantID = "-1";
		}
		new PrivilegeNetWorkTask().execute(this, 39, activityItem.getId(), merchantID,
				mobile, dxHandler, activityType, activityCode);
	}

	//获取当前手机的指定类型号码
	private Cursor getPhoneByTypeAndContactId(String contactId, int type){
		Uri uri = Uri.parse("content://com.android.contacts");
		uri = Uri.withAppendedPath(uri, "data");
		uri = Uri.withAppendedPath(uri, "phones");
		// Matches on contact ID and phone type (data2); the caller owns the returned cursor and
		// must close it.
		return getContentResolver().query(uri, null, "contact_id = ? AND data2=?", new String[] { String.valueOf(contactId), String.valueOf(type) }, null);
	}
	
	private String getDXActivityCachePath(){
		String cache_dir = null;
		if (FileHelper.isSDcardExist()) {
			cache_dir = cache.getCacheFileDirPath();
			// Drops the last path segment, e.g. "/a/b/cache" becomes "/a/b".
			cache_dir = cache_dir.substring(0, cache_dir.lastIndexOf("/"));
		} else {
			cache_dir = FileHelper.getAppFilesDir(getApplicationContext());
		}
		return cache_dir;
	}
	
	private void writeDXActivityCache(final DXActivityItem activityItem) {
		// Reads and writes the cache file off the UI thread; a missing page or list starts from an
		// empty one.
		new Thread(new Runnable() {
			@Override
			public void run() {
				String path = getDXActivityCachePath();
				if(DXLogUtil.DEBUG){
					DXLogUtil.v("fileCachePath ===优惠详情=========  "+ path);
				}
				DXPage dxPageX = IMCacheUtils.readDXActivity(path);
				if (dxPageX == null) {
					dxPageX = new DXPage();
				}
				ArrayList<IPageList> iPageLists = dxPageX.getList();
				if(iPageLists == null){
					iPageLists = new ArrayList<IPageList>();
				}
				//每次刷新优惠缓存，前数据先清除，然后添加此活动到第一位
				if(iPageLists != null && iPageLists.size() > 0){
					//先移出后添加
					for (int i = 0; i < iPageLists.size(); i++) {
						DXActivityItem fbi = (DXActivityItem) iPageLists.get(i);
						if(fbi == null){
							continue;
						}
						String oldActivityID = fbi.getMemberActivityId();
						if(StringUtils.isEmpty(oldActivityID)){
							continue;
						}
						if(oldActivityID.equals(activityItem.getMemberActivityId())){
							iPageLists.remove(fbi);
							if(DXLogUtil.DEBUG){
								DXLogUtil.v("替换优惠缓存成功.");
							}
							break;
						}
					}
				}
				//添加此我的优惠到第一位
				iPageLists.add(0, activityItem);
				dxPageX.setList(iPageLists);
				 IMCacheUtils.writerDXActivity(dxPageX, path);
				 if(DXLogUtil.DEBUG){
						DXLogUtil.v("刷新优惠缓存成功.");
					}
			}
		}).start();
	}

	private void gotoApplyForCashBack() {
			//先验证当前手机号码是否可用
		DXMember dxMember = cache.getCurrentDxMember();
		if(dxMember.isValidMobile()){
			//记录点击申请返现次数
			new NetWorkTask().execute(this, 26, "clickApplyReturnCash", null);
			// currentID is a long, so it is checked against the list bounds before the cast to
			// int.
			if (currentID > -1 && currentID < galleryFlowAdapter.iPageLists.size()) {
				DXActivityItem activityItem = galleryFlowAdapter.iPageLists.get((int) currentID);
				if (activityItem != null) {
					startActivity(new Intent(this, ApplyForCashBack.class)
					.putExtra("activityID", activityItem.getId())
					.putExtra("from", activityItem.getCheckOutButton())
					.putExtra("feedBackText", activityItem.getFeedBackText())
					.putExtra("activityCode", activityItem.getCode())
					.putExtra("name", activityItem.getName())
					.putExtra("merchantName", activityItem.getMerchantName())
					.putExtra("merchantID", activityItem.getMerchantID()));
				}
			}
		}else{
			// Without a valid mobile number the user is sent to change it first, with request code
			// 100.
			startActivityForResult(new Intent(this, ModifyPhoneActivity.class).putExtra("phone", "").putExtra("from", "applyForCash"), 100);
		}
	}

	
}
