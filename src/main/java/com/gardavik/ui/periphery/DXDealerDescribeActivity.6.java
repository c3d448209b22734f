package com.gardavik.ui.periphery;

import android.app.AlertDialog;
import android.app.Dialog;
import android.content.ContentUris;
import android.content.Intent;
import android.database.Cursor;
import android.net.Uri;
import android.provider.ContactsContract.CommonDataKinds.Phone;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.gardavik.R;
import com.gardavik.http.task.ArroundNetWorkTask;
import com.gardavik.http.task.NetWorkTask;
import com.gardavik.model.DXActivityItem;
import com.gardavik.model.DXMessage;
import com.gardavik.model.DXPlace;
import com.gardavik.model.DXRecentlyViewed;
import com.gardavik.model.DXSyncService;
import com.gardavik.model.DXUploadImage;
import com.gardavik.model.Dish;
import com.gardavik.model.MessageComment;
import com.gardavik.model.page.IPageList;
import com.gardavik.ui.DXActivity;
import com.gardavik.ui.adapter.FootprintAdapter;
import com.gardavik.ui.privilege.ApplyForCashBack;
import com.gardavik.ui.widget.CustomScrollView;
import com.gardavik.ui.widget.LinearLayoutForListView;
import com.gardavik.ui.widget.TabLayout;
import com.gardavik.util.DXLogUtil;
import com.gardavik.util.DXUtils;
import com.gardavik.util.listener.IShareBindOnFinishListener;
import com.gardavik.util.listener.InsertionPictureOnFinishListener;
import com.gardavik.util.string.StringUtils;

import java.util.ArrayList;
import java.util.HashMap;

/**
 * Detail screen for one place. A child screen's result arrives either as RESULT_OK keyed by the
 * request code, or as the child's own result code, and both paths lead to the same handlers.
 */
public class DXDealerDescribeActivity extends DXActivity implements InsertionPictureOnFinishListener, DXActivity.IBindMicroBlogListener {
	
	/**
	 * 记录添加常去
	 */
	private boolean isfavorite = false;
	
	/**
	 * Custom result code sent back after a discount activity was chosen on the map. The matching
	 * item in the place's activity list is replaced with the returned one.
	 */
	private int KEY_CHANGEACTIVITYITEMCUSEDCOUNT = 2018;

	private DXPlace place;

	/**
	 * 地点电话 拨打电话dialog
	 */
	private Dialog phoneDialog;

	/**
	 * 改善地址电话 dialog
	 */
	private AlertDialog addresErrDialog;

	/**
	 * 当前登陆用户添加足迹的数目
	 */
	private int footmarkCount;

	private DXRecentlyViewed mDXRecentlyViewed;

	private String placeID;
	private String latitude;
	private String longitude;
	private String currCityId;
	private String merchantId;
	private String branchId;
	

	/**
	 * 更多活动入口 
	 */
	private TextView introductionView;
	/**
	 *  更多活动说明
	 */
	private TextView merchantInfoView;
	/**
	 * 更多信息入口
	 */
	private TextView descriptionInfoView;
	private ImageView imageView;

	private TabLayout mTabLayout;
	
	/**
	 * 是否来自地图
	 */
	private boolean isMapLocation;
	
	/**
	 * 是否又更新开派对的数量
	 */
	private boolean isUpdatePartyCount;
	
	private DXSyncService sinaSyncService;
	private DXSyncService qqSyncService;
	/**
	 * 判断是否绑定新浪微博
	 */
	private boolean isBindSina;
	/**
	 * 判断是否绑定QQ
	 */
	private boolean isBindQQ;
	/**
	 * 判断是否安装微信
	 */
	private boolean isWXInstall;
	
	private boolean isBindWX;
	
	/**
	 * 本地足迹消息总数、
	 */
	private int size;
	
	private View footmarkHeaderView;
	
	private boolean isInitFootmarkListData;
	
	private FootprintAdapter adapter;
	
	private CustomScrollView scrollView;
	
	private LinearLayoutForListView listView;
	
	private RelativeLayout footCommentEditLayout;
	
	private View viewDailog;
	private EditText mobileEdit;

	private GalleryFlowAdapter galleryFlowAdapter;
	/**
	 * Position of the selected gallery item, read as an index into galleryFlowAdapter.iPageLists
	 * when applying for cash back.
	 */
	private long currentID;
	private IShareBindOnFinishListener shareBindListener;
	

	@Override
	protected void onActivityResult(int requestCode, int resultCode, Intent data) {
		super.onActivityResult(requestCode, resultCode, data);
		
		if(DXLogUtil.DEBUG)
			DXLogUtil.v("resultCode ============>>> " + resultCode + "   requestCode ==== " + requestCode);
		
		// With RESULT_OK the request code picks the handler. Otherwise the child's result code
		// does, so the 11, 14, 15, 16, 19, 21, 2012, 2013 and 2014 handlers below exist on both
		// paths and must be changed together.
		if (RESULT_OK == resultCode) {
			switch (requestCode) {
			case 11:    //签到返回
				if(data!=null) {
					if(adapter == null) {
						return;
					}
					// A talent post goes into the place's message list and marks the place as
					// frequented. Any other check-in is added to the footprint list.
					boolean isDarenSay = data.getBooleanExtra("isDarenSay", false);
					if(isDarenSay) {
						if(mTabLayout!=null) {
							if(mTabLayout.getFocusViewId()!=20000) {
								mTabLayout.setFocusView(20000);
							}
						}
						DXMessage message = (DXMessage)data.getSerializableExtra("NewMessage");
						
						if(place!=null && message!=null) {
							ArrayList<DXMessage> listMessage = place.getListMessage();
							if(listMessage==null) {
								listMessage = new ArrayList<DXMessage>();
								place.setListMessage(listMessage);
							}
							listMessage.add(0, message);

							setDarenSayList(listMessage);
						}
						// The favorite count goes up only on the first such post. It starts from
						// the place's stored count, with empty read as 0, so "5" shows 6. The
						// stored string itself stays unchanged.
						if(!isfavorite)
						{
							isfavorite = true;
							refreshFavoriteStatus();
							if(place!=null){
								int count = 0;
								String string = place.getFavoriteUsers();
								if(!StringUtils.isEmpty(string))
									count = Integer.parseInt(string);
								count++;
								setFavoriteCount(count);
							}
						}
						
					}else{
						
						// Set when this result switched the tab. The newly focused tab then loads
						// its own list, so no one-item list is built here.
						boolean isClearFootMarkData = false;
						
						if(mTabLayout!=null) {
							if(!mTabLayout.isTabTitleVisible(20002)) {
								mTabLayout.setTabTitleVisible(20002, 0);
							}
							if(mTabLayout.getFocusViewId()!=20002) {
								if(isInitFootmarkListData) {
									isInitFootmarkListData = false;
								}
								isClearFootMarkData = true;
								mTabLayout.setFocusView(20002);
							}
						}
						ArrayList<IPageList> list = adapter.getData();
						DXMessage message = (DXMessage)data.getSerializableExtra("NewMessage");
						if(list!=null) {
							//定位到第一位，方便看到自己刚添加的内容
							if(scrollView!=null) {
								scrollView.scrollTo(0, 0);
							}
							list.add(0, message);
							listView.notifyUpdateAllItem();
						} else {
							//显示第一条数据
							if(mTabLayout.getFocusViewId() == 20002 && !isClearFootMarkData) {
								//列表数据为空
								list = new ArrayList<IPageList>();
								list.add(message);
								adapter.setData(list);
								listView.setAppendCount(1);
								listView.notifyDataSetChanged();
								//去掉没有更多数据的提示
								setNoCheckIn();
							}
						}
						//显示当前足迹数
						int footmarkCount = this.footmarkCount;
						// The footprint count grows by the number of images in the new message,
						// not by one: a check-in with 3 pictures adds 3.
						this.footmarkCount = footmarkCount + (message.getListImageUrl()!=null ? message.getListImageUrl().size() : 0);
						setFootmarkCount(this.footmarkCount);
					}
				}
				
				break;
			case 14:    //登陆

				showDialog(1010);
				setOnFinishListener(this);
				break;
			case 16:    //注册
				showDialog(1000);
				setAddFavorite();
				break;
			case 19:
				initSyncServiceInfo();
				shareMerchantToBlog();
				break;
			case 15:        //开派对返回结果
				gotoStartParty();
				break;
			case 100:    //体验完成，申请返现
				new NetWorkTask().execute(DXDealerDescribeActivity.this, Integer.valueOf(26), "clickApplyReturnCash", null);
				// currentID is a long. It is checked against the list size before the int cast, so
				// -1 or a stale position is skipped.
				if(currentID > -1 && currentID < galleryFlowAdapter.iPageLists.size()) {
					DXActivityItem item = (DXActivityItem)galleryFlowAdapter.iPageLists.get((int)currentID);
					if(item!=null) {
						startActivity(new Intent(DXDealerDescribeActivity.this, ApplyForCashBack.class)
						.putExtra("activityID", item.getId())
						.putExtra("from", item.getCheckOutButton())
						.putExtra("feedBackText", item.getFeedBackText())
						.putExtra("activityCode", item.getCode())   //活动类型
						.putExtra("name", item.getName())
						.putExtra("merchantName", item.getMerchantName())
						.putExtra("merchantID", item.getMerchantID()));
					}
				}
				
				break;
			case 20://分享绑定完成
				if(shareBindListener!=null){
					shareBindListener.onBindFinish();
				}
				break;
				
			case 21://分享
				initSyncServiceInfo();
				showShareDialog(isWXInstall, isBindWX, sinaSyncService, isBindSina, qqSyncService, isBindQQ);
				break;
			case 2012://添加足迹
				showCommentView();
				break;
				
			case 2015://推荐菜品 
				showDialog(1000);
				@SuppressWarnings("unchecked")
				ArrayList<Dish> listDish = (ArrayList<Dish>) data.getSerializableExtra("recommandDish");
				place.setListDish(listDish);
				String placeName = place.getName();
				recommendationDish(placeName);
				dxHandler.sendEmptyMessage(5);
				break;
			case 2014://从菜品分页传过来的菜赞，菜踩
				sendAddOrCancelFavoriteDish();
				break;
			case 2013://未登录申请返现
				if(requestCode == 2013){
					gotoApplyForCashBack();
				}
				break;
			case 2050:
				if(data!=null) {
					new NetWorkTask().execute(DXDealerDescribeActivity.this, Integer.valueOf(26), "clickAroundCheckIn", null);
					String filePath = data.getStringExtra("url");
					Intent intent = new Intent(this, RegistrationActivity.class);
					intent.putExtra("bitmap", filePath);
					String name = "";
					if(place!=null) {
						name = place.getName();
					}
					if(StringUtils.isEmpty(name) && mDXRecentlyViewed!=null) {
						name = mDXRecentlyViewed.getName();
					}
					intent.putExtra("placeName", name);
					intent.putExtra("placeID", placeID);
					if(place!=null) {
						intent.putExtra("listCommentTag", place.getListCommentTag());
					}
					intent.putExtra("latitude", latitude);
					intent.putExtra("longitude", longitude);
					intent.putExtra("isMapLocation", isMapLocation);
					startActivityForResult(intent, 11);
				}
				break;
			case 111://足迹详情页面返回
				if(data!=null){
					// The presence of the "boolean" extra means the footprint was deleted on the
					// detail screen; its value is never read.
					boolean deleteMessage = data.hasExtra("boolean");
					String messageId = data.getStringExtra("messageID");
					if(deleteMessage){
						ArrayList<IPageList> listFootMark = adapter.getData();
						int index = listFootMark.size();
						for(int i=0;i<index;i++){
							DXMessage message = (DXMessage) listFootMark.get(i);
							if(messageId.equals(message.getId())){
								// The loop ends right after the removal, so shifted indexes are
								// never read.
								listFootMark.remove(i);
								adapter.notifyDataSetChanged();
								//重新设置当前足迹数量
								int footMarkCount = this.footmarkCount;
								this.footmarkCount = footMarkCount - (message.getListImageUrl()!=null ? message.getListImageUrl().size() : 0);
								// Clamped at zero in case the local count was already lower than
								// the deleted message's image count.
								if (this.footmarkCount < 0) {
									this.footmarkCount = 0;
								}
								setFootmarkCount(this.footmarkCount);
								break;
							}
						}
						// Leaves the switch, so a deleted footprint never reaches the comment
						// update below.
						break;
					}
					
					@SuppressWarnings("unchecked")
					ArrayList<MessageComment> listMessageComment = (ArrayList<MessageComment>) data.getSerializableExtra("listMessageComment");
					ArrayList<IPageList> listFootMark = adapter.getData(); 
					// The count is kept as the string the detail screen sent.
					String count = data.getStringExtra("messageCommentCount");
					
					int index = listFootMark.size();
					for(int i=0;i<index;i++){
						DXMessage message = (DXMessage) listFootMark.get(i);
						if(messageId.equals(message.getId())){
							message.setListMessageComment(listMessageComment);
							message.setCommentCount(count);
							adapter.notifyDataSetChanged();
							break;
						}
					}
				}
				break;
			case 10022:
				if(requestCode!=10022 && requestCode!=1023
						|| data==null) {
					return;
				}
				// Only the first mobile number of the picked contact that is not empty is used.
				// Spaces are stripped, so "138 1234" becomes "1381234".
				Uri contactData = data.getData();
				if(contactData != null) {
					// 读取选择联系人的详细信息
					Cursor cursor = getPhoneByTypeAndContactId(String.valueOf(ContentUris.parseId(contactData)),
							Phone.TYPE_MOBILE);
					while (cursor.moveToNext()) {
						// 获取到联系人的手机号码
						int numberFieldColumnIndex = cursor.getColumnIndex(Phone.NUMBER);
						String mobilePhone = cursor.getString(numberFieldColumnIndex);
						if(!StringUtils.isEmpty(mobilePhone)) {
							if(mobilePhone.contains(" ")) {
								mobilePhone = mobilePhone.replace(" ", "");
							}
							if (requestCode == 10022) {
								if(mobileEdit!=null) {
									mobileEdit.setText(mobilePhone);
								}
							} else if(requestCode == 1023) {
								if(viewDailog!=null) {
									EditText moblieEdit = (EditText) viewDailog.findViewById(R.id.privilege_ticket_details_dialog_edit);
									moblieEdit.setText(mobilePhone);
								}
							}
							if(DXLogUtil.DEBUG)
								DXLogUtil.v("mobilePhone ======================= " + mobilePhone);
							break;
						}
					}
				}
				break;
			default:
				break;
			}
		} else if (11 == resultCode) {    //签到返回
			if(data == null || adapter == null) {
				return;
			}
			
			boolean isDarenSay = data.getBooleanExtra("isDarenSay", false);
			if(isDarenSay) {
				if(mTabLayout!=null) {
					if(mTabLayout.getFocusViewId()!=20000) {
						mTabLayout.setFocusView(20000);
					}
				}
				DXMessage message = (DXMessage)data.getSerializableExtra("NewMessage");
				if(place!=null && message!=null) {
					ArrayList<DXMessage> listMessage = place.getListMessage();
					if(listMessage==null) {
						listMessage = new ArrayList<DXMessage>();
						place.setListMessage(listMessage);
					}
					listMessage.add(0, message);

					setDarenSayList(listMessage);
				}
				if(!isfavorite)
				{
					isfavorite = true;
					refreshFavoriteStatus();
					if(place!=null){
						int count = 0;
						String string = place.getFavoriteUsers();
						if(!StringUtils.isEmpty(string))
							count = Integer.parseInt(string);
						count++;
						setFavoriteCount(count);
					}
				}
				
			}else{
				
				boolean isClearFootMarkData = false;
				
				if(mTabLayout!=null) {
					if(!mTabLayout.isTabTitleVisible(20002)) {
						mTabLayout.setTabTitleVisible(20002, 0);
					}
					if(mTabLayout.getFocusViewId()!=20002) {
						if(isInitFootmarkListData) {
							isInitFootmarkListData = false;
						}
						isClearFootMarkData = true;
						mTabLayout.setFocusView(20002);
					}
				}
				ArrayList<IPageList> list = adapter.getData();
				DXMessage message = (DXMessage)data.getSerializableExtra("NewMessage");
				if(list!=null) {
					//定位到第一位，方便看到自己刚添加的内容
					if(scrollView!=null) {
						scrollView.scrollTo(0, 0);
					}
					list.add(0, message);
					listView.notifyUpdateAllItem();
				} else {
					//显示第一条数据
					if(mTabLayout.getFocusViewId() == 20002 && !isClearFootMarkData) {
						//列表数据为空
						list = new ArrayList<IPageList>();
						list.add(message);
						adapter.setData(list);
						listView.setAppendCount(1);
						listView.notifyDataSetChanged();
						//去掉没有更多数据的提示
						setNoCheckIn();
					}
				}
				//显示当前足迹数
				int footmarkCount = this.footmarkCount;
				this.footmarkCount = footmarkCount + (message.getListImageUrl()!=null ? message.getListImageUrl().size() : 0);
				setFootmarkCount(this.footmarkCount);
			}
		} else if (14 == resultCode) {    //登陆
			showDialog(1010);
			setOnFinishListener(this);
		} else if (16 == resultCode) {    //注册
			showDialog(1000);
			setAddFavorite();
		} else if (15 == resultCode) {        //开派对返回结果
			gotoStartParty();
		} else if (19 == resultCode) {
			initSyncServiceInfo();
			shareMerchantToBlog();
		} else if(21 == resultCode) {
			initSyncServiceInfo();
			showShareDialog(isWXInstall, isBindWX, sinaSyncService, isBindSina, qqSyncService, isBindQQ);
		} else if(KEY_CHANGEACTIVITYITEMCUSEDCOUNT == resultCode) {
			//地图上拓展选择优惠卷    
			if(data!=null) {
				showDialog(1000);
				DXActivityItem activityItem = (DXActivityItem) data.getSerializableExtra("activity");
				ArrayList<DXActivityItem> listActivity = place.getListActivity();
				if(listActivity!=null&&activityItem!=null){
					int sz = listActivity.size();
					if(sz>0){
						for(int i=0; i<sz; i++){
							DXActivityItem item = (DXActivityItem) listActivity.get(i);
							// The returned item takes the old one's index, so the shown order
							// stays unchanged.
							if(activityItem.getId().equals(item.getId())){
								listActivity.remove(item);
								listActivity.add(i, activityItem);
								if(DXLogUtil.DEBUG){
									DXLogUtil.v("地点详情页面的修改优惠");
								}
								break;
							}
						}
					}
				}
				// The handler gets message 5 even when no item matched.
				dxHandler.sendEmptyMessage(5);
			}
		} else if(2012 == resultCode) {    //添加足迹
			showCommentView();
		} else if(2014 == resultCode) {
			sendAddOrCancelFavoriteDish();
		} else if(2013 == resultCode){
			if(requestCode == 2013){
				gotoApplyForCashBack();
			}
			
		}
	}
	
	/**
	 * 展示评论输入框
	 */
	private void showCommentView() {
		if(DXLogUtil.DEBUG)
			DXLogUtil.v("足迹强制登陆 --------------------------------------------------");
		((RelativeLayout) findViewById(R.id.comment_edit_layout)).setVisibility(View.VISIBLE);
		footCommentEditLayout.setVisibility(View.VISIBLE);
		
		InputMethodManager imm = (InputMethodManager) getSystemService(INPUT_METHOD_SERVICE);
		// Toggling shows the keyboard while it is hidden. The send listener is replaced on each
		// call, so only one is attached at a time.
		imm.toggleSoftInput(0, InputMethodManager.HIDE_NOT_ALWAYS);
		final EditText editText = (EditText) findViewById(R.id.comment_input);
		Button sendButton = (Button) findViewById(R.id.send_comment);
		sendButton.setOnClickListener(new View.OnClickListener() {
			
			@Override
			public void onClick(View v) {
				String text = editText.getText().toString();
				// Empty input keeps the box open and only shows a toast.
				if(!StringUtils.isEmpty(text)){
					editText.setText("");
					((RelativeLayout) findViewById(R.id.comment_edit_layout)).setVisibility(View.GONE);
					InputMethodManager imm = (InputMethodManager) getSystemService(INPUT_METHOD_SERVICE);
					imm.hideSoftInputFromWindow(editText.getApplicationWindowToken(), 0);
					footCommentEditLayout.setVisibility(View.GONE);
					//发送评论数据
					if(adapter!=null){
						ArrayList<IPageList> dataList = adapter.getData();
						if(dataList!=null && dataList.size()>0){
							// adapter.posid selects which footprint the comment belongs to. The
							// code 26 task gets an event name, as in the other click paths here.
							// The code 8 task carries the message id and text and reports to
							// dxHandler.
							DXMessage message = (DXMessage) dataList.get(adapter.posid);
							if(message!=null){
								String messageID = message.getId();
								new NetWorkTask().execute(DXDealerDescribeActivity.this, Integer.valueOf(26), "feedBackFootprint", null);
								new ArroundNetWorkTask().execute(DXDealerDescribeActivity.this, Integer.valueOf(8),  
										messageID, text, dxHandler, new MessageComment() , new ArrayList<IPageList>());
							}
						}
					}
					
				}else{
					DXUtils.showToast(DXDealerDescribeActivity.this, R.string.str_not_comments);
				}
			}
		});
	}

	/*
	* 显示添加足点   没有更多数据后的状态
	*/
	private void setNoCheckIn() {
		if(footmarkHeaderView!=null) {
			showStatusFooterView(getString(R.string.str_not_more_content));
		}
	}
	
	@Override
	protected void onResume() {
		super.onResume();
		getDownloadImage().taskRestart();
		
		// The flag is cleared after one refresh, so returning to the screen again does not repeat
		// it.
		if(isUpdatePartyCount){
			//更新开派对的数量
			updatePatryCount();
			this.isUpdatePartyCount = false;
		}
	}
	
	@Override
	protected void onPause() {
		super.onPause();
		// Image downloads pause with the screen and restart in onResume. onDestroy stops them for
		// good.
		getDownloadImage().taskPause();
		dismissGuideWindow();
		dismissMerchantDetailDialog();
	}
	
	@Override
	protected void onDestroy() {
		super.onDestroy();
		if(place!=null) {
			place = null;
		}
		if(phoneDialog!=null) {
			phoneDialog = null;
		}
		if(addresErrDialog!=null) {
			addresErrDialog = null;
		}
		if(mDXRecentlyViewed!=null) {
			mDXRecentlyViewed = null;
		}
		if(placeID!=null) {
			placeID = null;
		}
		if(latitude!=null) {
			latitude = null;
		}
		if(longitude!=null) {
			longitude = null;
		}
		if(currCityId!=null) {
			currCityId = null;
		}
		if(merchantId!=null){
			merchantId = null;
		}
		if(branchId!=null){
			branchId = null;
		}
		if(introductionView!=null){
			introductionView = null;
		}
		if(merchantInfoView!=null){
			merchantInfoView = null;
		}
		if(descriptionInfoView!=null){
			descriptionInfoView = null;
		}
		if(imageView!=null){
			imageView = null;
		}
		
		// The upload image map is emptied and detached from the cache, so images picked on this
		// screen are not kept after it closes.
		HashMap<String, DXUploadImage> map = cache.getUploadImageMap();
		if(map!=null){
			map.clear();
			cache.setUploadImageMap(null);
		}
		getDownloadImage().stopTask();
		unBindMicroBlogListener();
	}
}
