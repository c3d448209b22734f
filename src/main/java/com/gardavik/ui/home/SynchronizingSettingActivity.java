/*
 * Shows the current member's sync services as a list and lets the user bind or unbind each one.
 * Rows are built from the cached member by getSynchronDataList. That method also refills stateMap,
 * the id-to-bound map the adapter shares by reference, and records bound ids in preferences.
 * Tapping an unbound row opens an account screen for ids "1" and "100", or starts network task 135
 * for id "101". Tapping a bound row asks for confirmation and then starts task 6. Results come
 * back through bindData or onActivityResult, which rebuild or patch the rows. Leaving the screen
 * by back() or the back key runs bindResult, which may start follow-up work before the activity
 * finishes.
 */
package com.gardavik.ui.home;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.res.Resources;
import android.graphics.Color;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AbsListView;
import android.widget.AdapterView;
import android.widget.BaseAdapter;

import com.gardavik.R;
import com.gardavik.heloandroid.wxapi.WXEntryActivity;
import com.gardavik.http.task.HomeNetWorkTask;
import com.gardavik.http.task.IBindData;
import com.gardavik.http.task.UserNetWorkTask;
import com.gardavik.model.DXMember;
import com.gardavik.model.DXPlace;
import com.gardavik.model.DXSyncService;
import com.gardavik.ui.DXActivity;
import com.gardavik.ui.widget.BasicListView;
import com.gardavik.ui.widget.DXListViewItemLayout;
import com.gardavik.util.DXLogUtil;
import com.gardavik.util.DXUtils;
import com.gardavik.util.image.DownloadImage;
import com.gardavik.util.string.StringUtils;
import com.tencent.mm.sdk.openapi.IWXAPI;
import com.tencent.mm.sdk.openapi.WXAPIFactory;

import java.util.ArrayList;
import java.util.HashMap;

/**
 * Network results arrive through bindData. Its tag values 6 and 135 match the tags passed to
 * HomeNetWorkTask.execute in the click handlers.
 */
public class SynchronizingSettingActivity extends DXActivity implements
		IBindData {
	// listview data content 显示的数据集
	private ArrayList<HashMap<String, Object>> adapterData;
	// listview
	private BasicListView lstSetting;
	// listview's adapter
	private SynchronizingSettingAdapter listViewAdapter;
	/**
	 * Read from the "description" extra; bindResult puts it on the DXPlace as its name.
	 */
	private String description;
	/**
	 * Maps service id to its bound flag. It is created once, then cleared and refilled in place,
	 * so the adapter holding the same reference sees each rebuild. It stays null until a non-null
	 * service list has been processed.
	 */
	private HashMap<String, Boolean> stateMap = null;
	/**
	 * Set by the first onScroll that has visible rows, so that call starts image loading exactly
	 * once; later loads wait for the idle scroll state.
	 */
	private boolean isFirstLoadingEnd = false;
	/**
	 * Read from the "memberActivityId" extra and forwarded only to the task-187 request in
	 * bindResult.
	 */
	private String memberActivityId = "";
	/**
	 * Read from the "from" extra. When it is empty, bindResult does nothing. The value
	 * "ApplyForCashBack" hides row "101", skips the share launch and enables the auto-finish in
	 * onActivityResult.
	 */
	private String tag = "";
	/**
	 * 回退代码
	 */
	private final int BACK_APPLYFORCASHBACK_CODE = 10000;

	/** 新浪是否绑定 **/
	private boolean	isSY_BIND;
	/** 微信是否绑定 **/
	private boolean	isWXBIND;
	/** 腾讯是否绑定 **/
	private boolean isQQBIND;
	/**
	 * Both come from the intent and end up on the DXPlace as its image and id.
	 */
	private String url = "", merchantId = "";

	/**
	 * (non-Javadoc)
	 * 
	 * @see com.gardavik.ui.DXActivity#back()
	 */
	@Override
	protected void back() {
		// Uses the same exit path as the back key. bindResult may start a request or another
		// activity before this one finishes with RESULT_OK.
		bindResult();
		setResult(Activity.RESULT_OK);
		finish();
	}

	/**
	 * (non-Javadoc)
	 * 
	 * @see com.gardavik.ui.DXActivity#getCenterView()
	 */
	@Override
	protected View getCenterView() {
		LayoutInflater lf = LayoutInflater.from(this);
		//从外部xml文件中来获取一个layout
		View convertView = lf.inflate(R.layout.synchron_item, null);
		return convertView;
	}

	@Override
	protected void onResume() {
		super.onResume();
		if (cache != null && cache.getCurrentDxMember() != null) {
			ArrayList<DXSyncService> arrayList = cache.getCurrentDxMember()
					.getSyncServices();
			// Rebuilding runs on every resume, for example after returning from the account
			// screen. It also refills stateMap and may append ids to the bound-id preference.
			adapterData = getSynchronDataList(arrayList);
			if (null != listViewAdapter) {
				// The adapter gets the new list, and the same stateMap object is passed again.
				listViewAdapter.mDataList = adapterData;
				listViewAdapter.setCheckBoxSataeMap(stateMap);
				listViewAdapter.notifyDataSetChanged();
			}
		}
		// Restarts the image downloads paused in onPause.
		getDownloadImage().taskRestart();
	}

	/**
	 * (non-Javadoc)
	 * 
	 * @see android.app.Activity#onPause()
	 */
	@Override
	protected void onPause() {
		super.onPause();
		getDownloadImage().taskPause();
	}

	/**
	 * (non-Javadoc)
	 * 
	 * @see android.app.Activity#onDestroy()
	 */
	@Override
	protected void onDestroy() {
		super.onDestroy();
		if (null != lstSetting) {
			lstSetting = null;
		}

		if (null != listViewAdapter) {
			if (null != listViewAdapter.mDataList) {
				// After any rebuild, mDataList and adapterData are the same list object, so this
				// clear also empties adapterData before it is cleared below.
				listViewAdapter.mDataList.clear();
				listViewAdapter.mDataList = null;
			}
			listViewAdapter = null;
		}

		if (null != stateMap) {
			stateMap.clear();
			stateMap = null;
		}

		if (null != adapterData) {
			adapterData.clear();
			adapterData = null;
		}

		// Stops image loading after the lists are released, so no further icon tasks run for this
		// screen.
		getDownloadImage().stopTask();

	}

	/**
	 * (non-Javadoc)
	 * 
	 * @see com.gardavik.ui.DXActivity#next()
	 */
	@Override
	protected void next() {

	}

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		this.mIsBackable = true;
		setTitle(getResources().getString(R.string.str_sync_set));
		// The back button is labelled OK, so back() acts as the confirm action.
		setBackBtnText(R.string.str_ok);
		hideNextBtn();
		// Missing extras leave these fields null; tag, url and merchantId are used later without
		// null checks apart from StringUtils.isEmpty on tag.
		memberActivityId = getIntent().getStringExtra("memberActivityId");
		tag = getIntent().getStringExtra("from");
		url = getIntent().getStringExtra("url");
		merchantId = getIntent().getStringExtra("merchantID");
		
		description = getIntent().getStringExtra("description");
		// 初始化
		initComponents();
	}

	/**
	 * Only the back key runs bindResult, sets RESULT_OK and finishes.
	 */
	@Override
	public boolean onKeyDown(int keyCode, KeyEvent event) {
		if (keyCode == KeyEvent.KEYCODE_BACK) {
			bindResult();
			setResult(Activity.RESULT_OK);
			finish();
		}
		return super.onKeyDown(keyCode, event);

		
	}

	/**
	 * Reads the bound flags of the current member's services. It then starts task 187 when id "1"
	 * or "100" is bound, and a share screen when id "101" is bound. Nothing happens unless a
	 * non-empty "from" tag was supplied.
	 */
	private void bindResult() {
		if (!StringUtils.isEmpty(tag) ) {
			DXMember dxMember = cache.getCurrentDxMember();
			if (dxMember != null) {
				ArrayList<DXSyncService> dxSyncServicesList = dxMember.getSyncServices();
			
				if ( dxSyncServicesList != null && dxSyncServicesList.size() > 0 ) {
					for ( int i = 0 ; i < dxSyncServicesList.size() ; i++ ) {
						DXSyncService dxSyncService = dxSyncServicesList.get(i);
						if ( dxSyncService != null ) {
							boolean	isBinded = dxSyncService.isBinded();
							if ( DXLogUtil.DEBUG ) {
								DXLogUtil.v("isBinded ===========>>>>>>>>>>> " + isBinded );
							}
							// Flags are only ever set to true and never reset, so a flag set by an
							// earlier call or by onActivityResult stays set.
							if ( isBinded ) {
								if ( "1".equals(dxSyncService.getId()) ) {// 新浪
									isSY_BIND	= isBinded;
								} else if ( "101".equals(dxSyncService.getId()) ) {// 微信
									isWXBIND	= isBinded;
								} else if ( "100".equals(dxSyncService.getId()) ) {// 腾讯
									isQQBIND	= isBinded;
								}
							}
						}
					}
				}
				// One request covers both ids; for example, with only "100" bound a single
				// UserNetWorkTask with tag 187 is still sent.
				if ( isSY_BIND || isQQBIND ) {
					new UserNetWorkTask().execute(this,
							187,
							"", "0", 4, "",
							dxHandler, memberActivityId);
				}
				
				// Id "101" is also dropped from the rows for "ApplyForCashBack", so the share step
				// is skipped for that caller too.
				if ( isWXBIND && !tag.equals("ApplyForCashBack") ) {
					IWXAPI	api	= WXAPIFactory.createWXAPI(this, pref.getWeixinKey(), false);
					// The installed-package check on com.tencent.mm and the supported-API
					// comparison against 553779201 are the same test used in getSynchronDataList
					// and getView.
					if ( DXUtils.isCheckAppInstalled(getApplicationContext(), "com.tencent.mm")
							&& api.getWXAppSupportAPI()>= 553779201 ) {
						DXPlace place = new DXPlace();
						place.setId(merchantId);
						place.setImage(url);
						place.setName(description);
						// Chooses between two WXEntryActivity classes according to
						// DXUtils.isCheck7dayVersion on the cached package name; both receive the
						// same "place" extra.
						if ( DXUtils.isCheck7dayVersion(cache.getPackageName()) ) {
							startActivity(new Intent(this, WXEntryActivity.class).putExtra("place", place));						
						} else {
							startActivity(new Intent(this, com.gardavik.cjversion.wxapi.WXEntryActivity.class).putExtra("place", place));
						}
					}
				}
			}
		}
		
	}
	@Override
	protected void onActivityResult(int requestCode, int resultCode, Intent data) {
		super.onActivityResult(requestCode, resultCode, data);
		// Handles the return from Get3rdPartAccountActivity, which the click handler starts with
		// BACK_APPLYFORCASHBACK_CODE.
		if (resultCode == RESULT_OK) {
			switch (requestCode) {
			case BACK_APPLYFORCASHBACK_CODE:
				DXMember dxMember = cache.getCurrentDxMember();
				if (dxMember != null) {
					ArrayList<DXSyncService> dxSyncServicesList = dxMember.getSyncServices();
				
					if ( dxSyncServicesList != null && dxSyncServicesList.size() > 0 ) {
						// Only the "ApplyForCashBack" caller acts here; for other callers,
						// onResume refreshes the rows instead.
						if ( !StringUtils.isEmpty(tag) && tag.equals("ApplyForCashBack") ) {
							for ( int i = 0 ; i < dxSyncServicesList.size() ; i++ ) {
								DXSyncService dxSyncService = dxSyncServicesList.get(i);
								if ( dxSyncService != null ) {
									boolean	isBinded = dxSyncService.isBinded();
									if ( isBinded ) {
										if ( "1".equals(dxSyncService.getId()) ) {// 新浪
											isSY_BIND	= isBinded;
										} else if ( "100".equals(dxSyncService.getId()) ) {// 腾讯
											isQQBIND	= isBinded;
										}
									}
								}
							}
							// Finishes only once both ids are bound. For example, binding "1"
							// alone keeps the screen open so "100" can still be bound. With this
							// tag, bindResult then sends task 187 and skips the share step.
							if ( isSY_BIND && isQQBIND ) {
								bindResult();
								setResult(Activity.RESULT_OK);
								finish();	
							}
						}
					}
				}
				break;
			}
		}
	}
	/**
	 * (non-Javadoc)
	 * 
	 * @see com.gardavik.ui.DXActivity#bindData(int, java.lang.Object)
	 */
	@Override
	public void bindData(int tag, Object obj) {
		// 如果已经destroy了就直接返回
		if (super.hasDetroy()) {
			// A result that arrives after destruction is dropped, because the adapter and maps
			// have been released by then.
			return;
		}
		super.bindData(tag, obj);
		// 判断绑定是否成功
		if (tag == 6) {
			// Tag 6 is the unbind result started from the confirm dialog. The returned list
			// replaces the member's services and the rows are rebuilt from it.
			if (null != cache) {
				ArrayList<DXSyncService> arrayList = (ArrayList<DXSyncService>) obj;
				DXMember member = cache.getCurrentDxMember();
				if (null != member) {
					member.setSyncServices(arrayList);
					adapterData = getSynchronDataList(arrayList);

					if (listViewAdapter != null) {
						listViewAdapter.mDataList = adapterData;
						listViewAdapter.setCheckBoxSataeMap(stateMap);
						listViewAdapter.notifyDataSetChanged();
					}
				}
			}
			// This runs after the rebuild above, so ids it appended are overwritten. The single
			// space is trimmed to empty on the next rebuild, which then writes only the ids still
			// bound. For example, "1,100" with "100" unbound becomes " " and then "1".
			pref.setBindSyncServiceIds(" ");
			DXUtils.showToast(this, R.string.str_revert_successed);
		} else if (tag == 135) {
			// Tag 135 answers the id "101" tap.
			if ( obj instanceof ArrayList ) {
				ArrayList<DXSyncService> arrayList = (ArrayList<DXSyncService>) obj;
				// Only a list of more than two entries counts. It marks "101" as selected in the
				// shared map without rebuilding the rows, and stores the list on the cached
				// member.
				if ( arrayList != null && arrayList.size() > 2 ) {
					listViewAdapter.isSelected.put("101", true);
					listViewAdapter.notifyDataSetChanged();
					if ( null != cache && null != cache.getCurrentDxMember() ) {
						DXMember dxMember = cache.getCurrentDxMember();
						dxMember.setSyncServices(arrayList);
						cache.setCurrentDxMember(dxMember);
					}
				}
			}
		} else {
			// Any tag other than 6 or 135 shows the failure toast.
			DXUtils.showToast(this, R.string.str_revert_failed);
		}

		// Sent on every path past the destroy check, including the failure path and a short 135
		// list.
		dxHandler.sendEmptyMessage(5);
	}

	/**
	 * 填充数据的Adapter
	 */
	public class SynchronizingSettingAdapter extends BaseAdapter {
		/**
		 * Written only in mode 3, where it holds the last "keyword" row whose id is not -1.
		 */
		private HashMap<String, Object> mHashMap = new HashMap<String, Object>();

		// 选中状态的map
		public HashMap<String, Boolean> isSelected;
		// list data
		private ArrayList<HashMap<String, Object>> mDataList;
		// tag
		private int mTag;

		private Context mContext;
		private DownloadImage loadImage;

		/**
		 * ltag selects both the row layout and the binding branch in getView; this activity always
		 * passes 6.
		 */
		public SynchronizingSettingAdapter(Context context,
				ArrayList<HashMap<String, Object>> ldata, int ltag,
				DownloadImage imageload) {
			mDataList = ldata;
			mTag = ltag;
			this.mContext = context;
			loadImage = imageload;

		}

		public void setCheckBoxSataeMap(HashMap<String, Boolean> stateMap) {
			// Stores the reference rather than a copy, so in-place refills of the activity's
			// stateMap show up here.
			isSelected = stateMap;
		}

		@Override
		public int getCount() {

			// A null list yields zero rows, which happens when the cached member or its service
			// list is missing.
			return (null != mDataList) ? mDataList.size() : 0;
		}

		@Override
		public Object getItem(int position) {
			return (null != mDataList) ? mDataList.get(position) : null;
		}

		@Override
		public long getItemId(int position) {
			// Row ids are positions, so they change whenever the list is rebuilt.
			return position;
		}

		/**
		 * 获取选中状态
		 * 
		 * @param position
		 * @return
		 */
		public boolean getCheckBoxStat(int position) {

			// Looks up the row's "id" value in the selection map; mode 6 rows store the service id
			// as a String key.
			return (isSelected != null && mDataList != null) ? isSelected
					.get(mDataList.get(position).get("id")) : false;
		}

		@Override
		public View getView(int position, View convertView, ViewGroup parent) {

			DXListViewItemLayout itemLayout = null;

			if (null == convertView) {
				itemLayout = (DXListViewItemLayout) new DXListViewItemLayout(
						mContext, mTag);
			} else {
				// Recycled views are reused as the layout created above, with their content
				// overwritten below.
				itemLayout = (DXListViewItemLayout) convertView;
			}

			if (null != mDataList && mDataList.size() > 0) {
				HashMap<String, Object> map = mDataList.get(position);

				// 搜索商家
				if (mTag == 1) {

					// Mode 1 expects "image_icon" to hold a drawable resource id, unlike modes 4
					// and 5, where it is a URL.
					itemLayout.mSearchImage
							.setImageResource((Integer) map.get("image_icon"));
					itemLayout.mSearchName.setText((String) map.get("tx_name"));
					itemLayout.mSearchAddress.setText((String) map
							.get("tx_address"));
					itemLayout.mSearchDistance.setText((String) map
							.get("tx_distance"));

				} else if (mTag == 3) {

					if ("keyword".equals(map.get("currentCategory"))) {
						itemLayout.mItemTextView.setText("" + map.get("name"));
						itemLayout.mItemTextView.setVisibility(View.VISIBLE);

						// 选中数据状态
						if (mHashMap.containsKey("keyword")) {
							mHashMap.remove("keyword");
						}
						// Mode 3 rows store "id" as an Integer, with -1 meaning a row that is not
						// recorded.
						if (((Integer) map.get("id")) != -1) {
							mHashMap.put("keyword", map);
						}
					}
					itemLayout.mItemIcon.setVisibility(View.GONE);
					itemLayout.mArrowRight.setVisibility(View.GONE);

				} else if (mTag == 4) {
					String url = (String) map.get("image_icon");
					if (!TextUtils.isEmpty(url)) {
						// An empty or missing URL leaves whatever icon the recycled view already
						// had.
						loadImage.addTask(url, itemLayout.mItemIcon);
					}
					itemLayout.mItemTextView.setText((String) map
							.get("item_describe"));

				} else if (mTag == 5) {
					String url = (String) map.get("image_icon");
					if (!TextUtils.isEmpty(url)) {
						loadImage.addTask(url, itemLayout.mSearchImage);
					}
					itemLayout.mSearchName.setText((String) map.get("tx_name"));
					itemLayout.mSearchAddress.setText((String) map
							.get("tx_address"));
					Resources resources = mContext.getResources();
					// The color depends on "is_acquired", which must be present because the
					// Boolean is unboxed directly.
					if ((Boolean) map.get("is_acquired")) {
						itemLayout.mSearchName
								.setTextColor(resources
										.getColor(R.color.periphery_item_color));
					} else {
						itemLayout
								.mSearchName
								.setTextColor(resources
										.getColor(R.color.registration_total_color));
					}
					itemLayout.mSearchAddress.setTextColor(resources
							.getColor(R.color.text_color));
				} else if (mTag == 6) {
					// Mode 6 is the sync-service row built by getSynchronDataList, with keys icon,
					// syn_name and id.
					String url = (String) map.get("icon");
					if (!TextUtils.isEmpty(url)) {
						loadImage.addTask(url, itemLayout.mItemIcon);
					}

					String synhtitle = (String) map.get("syn_name");
					itemLayout.mItemTextView.setText(synhtitle);
					// The bound flag comes from the shared map rather than the row's own
					// "check_box" value, so a 135 result updates it without a rebuild.
					boolean b = isSelected.get(mDataList.get(position).get(
							"id"));
					if ( DXLogUtil.DEBUG ) {
						DXLogUtil.v(" b ======================== " + b);
					}
					if (b) {
						if ( null != cache && null != cache.getCurrentDxMember()) {
							String sinaNick = cache.getCurrentDxMember().getSinaNick();

							// For bound rows, the member's nickname replaces the service name when
							// it is non-empty; otherwise the name stays.
							if (synhtitle.equals("新浪微博")) {
								if (!TextUtils.isEmpty(sinaNick)) {
									itemLayout.mItemTextView.setText(sinaNick);
								}else {
									itemLayout.mItemTextView.setText(synhtitle);
								}
							} else if (synhtitle.equals("腾讯微博")) {
								if (!TextUtils.isEmpty(cache.getCurrentDxMember().getQqNick())) {
									itemLayout.mItemTextView.setText(cache.getCurrentDxMember().getQqNick());
								}else {
									itemLayout.mItemTextView.setText(synhtitle);
								}

							} else if (synhtitle.equals("微信")) {
								// For this service the text stays the service name either way; the
								// check only repeats the install and API test.
								IWXAPI	api	= WXAPIFactory.createWXAPI(SynchronizingSettingActivity.this, pref.getWeixinKey(), false);
								if ( DXUtils.isCheckAppInstalled(getApplicationContext(), "com.tencent.mm")
										&& api.getWXAppSupportAPI()>= 553779201 ) {
									itemLayout.mItemTextView.setText(synhtitle);
								}
							}
							if ( DXLogUtil.DEBUG ) {
								DXLogUtil.v(" cache.getCurrentDxMember().getSinaNick() ======================== " + cache.getCurrentDxMember().getSinaNick());
								DXLogUtil.v(" cache.getCurrentDxMember().getQqNick() ======================== " + cache.getCurrentDxMember().getQqNick());
							}
						}
					}
					// The bound state is shown only through the row's background drawable.
					if (b) {
						itemLayout.sbBind
								.setBackgroundResource(R.drawable.dialog_kuang_xuanzhong);
					} else {
						itemLayout.sbBind
								.setBackgroundResource(R.drawable.dialog_kuang);
					}
				} else if ( mTag == 7) {
					// Mode 7 keeps scene_id on the view as its tag; "checked" must be present,
					// because it is unboxed.
					itemLayout.mCheckTextView.setText((String) map.get("scene_name"));
					itemLayout.mCheckTextView.setTag(map.get("scene_id"));
					itemLayout.mCheckTextView.setTextColor(Color.BLACK);
					itemLayout.mCheckTextView.setChecked((Boolean) map.get("checked"));
				}  else if (mTag == 9) {
					// Mode 9 puts the row id on the title view's tag and drives a radio button
					// from "checked".
					itemLayout.mItemTextView.setText((String) map.get("title"));
					itemLayout.mItemTextView.setTextColor(Color.BLACK);
					itemLayout.mTextViewDesc.setText((String) map.get("desc"));
					itemLayout.mItemTextView.setTag(map.get("id"));
					itemLayout.rbutton.setChecked((Boolean) map.get("checked"));
				}
			}

			return itemLayout;
		}

	};

	/**
	 * 封装同步服务器的对象
	 * 
	 * @param syncServices
	 * @return
	 */
	@SuppressWarnings("rawtypes")
	private ArrayList<HashMap<String, Object>> getSynchronDataList(
			ArrayList<DXSyncService> syncServices) {
		// A null input returns null and leaves stateMap untouched, so the adapter keeps its
		// previous flags.
		if (syncServices != null) {
			ArrayList<HashMap<String, Object>> dataList = new ArrayList<HashMap<String, Object>>();

			// The map is cleared instead of replaced, so the adapter keeps seeing the same object.
			if (stateMap == null) {
				stateMap = new HashMap<String, Boolean>();
			} else {
				stateMap.clear();
			}

			int count = syncServices.size();
			for (int i = 0; i < count; i++) {
				HashMap dataMap = new HashMap();
				DXSyncService temp = syncServices.get(i);
				// Id "101" gets neither a row nor a stateMap entry when the caller is
				// "ApplyForCashBack" or the app check fails. For example, three services produce
				// two rows.
				if (temp.getId().equals("101")) {
					if ( !StringUtils.isEmpty(tag) && tag.equals("ApplyForCashBack") ) {
						continue;
					}
					IWXAPI api = WXAPIFactory.createWXAPI(this, pref.getWeixinKey(), false);
					if ( !DXUtils.isCheckAppInstalled(getApplicationContext(), "com.tencent.mm")
							|| api.getWXAppSupportAPI()< 553779201 ) {
						continue;
					}
				}
				dataMap.put("icon", temp.getImage());
				dataMap.put("syn_name", temp.getName());
				dataMap.put("check_box", temp.isBinded());
				dataMap.put("id", temp.getId());

				// Keyed by service id, which matches the row's "id" value that getView and
				// getCheckBoxStat use.
				stateMap.put(temp.getId(), temp.isBinded());

				// Appends each bound id to the comma-separated preference. Whole ids are
				// compared, so with "1" stored, binding "100" gives "1,100".
				if (temp.isBinded()) {
					// Trimming turns the single space written after an unbind into an empty
					// string, so the else branch below starts a fresh list.
					final StringBuffer hasIdBuffer = new StringBuffer(pref
							.getBindSyncServiceIds().trim());
					// 已经绑定的 id
					if (!TextUtils.isEmpty(hasIdBuffer.toString())) {
						if (!("," + hasIdBuffer.toString() + ",").contains("," + temp.getId() + ",")) {
							hasIdBuffer.append(",").append(temp.getId());
							pref.setBindSyncServiceIds(hasIdBuffer.toString());
						}
					} else {
						// The first bound id is written alone, without a leading comma.
						pref.setBindSyncServiceIds(temp.getId());
					}
				}
				dataList.add(dataMap);
			}
			return dataList;
		}
		return null;
	}

	/**
	 * 初始化
	 */
	private void initComponents() {
		// 绑定listview
		if (cache != null && cache.getCurrentDxMember() != null) {
			// Runs once from onCreate; later refreshes go through onResume and bindData.
			ArrayList<DXSyncService> arrayList = cache.getCurrentDxMember()
					.getSyncServices();
			adapterData = getSynchronDataList(arrayList);
		}

		// If the cache held no member, the adapter starts with a null list and shows zero rows
		// until a later rebuild.
		if (listViewAdapter == null) {
			listViewAdapter = new SynchronizingSettingAdapter(this, adapterData,
					6,
					getDownloadImage());
		}

		lstSetting = (BasicListView) findViewById(R.id.lst_sign_record);

		// The selection map is attached only once it exists; onResume and bindData attach it again
		// after each rebuild.
		if (stateMap != null) {
			listViewAdapter.setCheckBoxSataeMap(stateMap);
		}

		lstSetting.setAdapter(listViewAdapter);

		// 设置listview滑动效果
		lstSetting.setOnScrollListener(new AbsListView.OnScrollListener() {
			@Override
			public void onScrollStateChanged(AbsListView view, int scrollState) {
				switch (scrollState) {

				// Images queued by getView are loaded only when scrolling stops.
				case AbsListView.OnScrollListener.SCROLL_STATE_IDLE:
					getDownloadImage().doTask();
					break;
				}
			}

			@Override
			public void onScroll(AbsListView view, int firstVisibleItem,
					int visibleItemCount, int totalItemCount) {

				// Starts the first batch of images as soon as rows are visible, without waiting
				// for a scroll.
				if (visibleItemCount > 0 && !isFirstLoadingEnd) {
					isFirstLoadingEnd = true;
					getDownloadImage().doTask();
				}

			}
		});
		lstSetting.setOnItemClickListener(new AdapterView.OnItemClickListener() {
			public void onItemClick(AdapterView<?> parent, View view,
					int position, long rowId) {
				// The item comes from the adapter's current list, so it reflects the last rebuild.
				final HashMap<String, Object> map = (HashMap<String, Object>) parent
						.getAdapter().getItem(position);
				if (null != map && map.size() > 0) {
					// 当前选中状态
					boolean	isSelect = listViewAdapter.getCheckBoxStat(position);
					// An unbound row starts the bind flow, and a bound row asks to unbind.
					if (!isSelect) {
						final String id = (String) map.get("id");
						// 绑定账号标题的格式串
						final String url_msg = SynchronizingSettingActivity.this
								.getString(R.string.str_format_bind_account);
						String titleC;
						// The title uses a format string for ids "1" and "100"; other ids use the
						// row name, though only "101" starts anything below.
						if ("1".equals(id)) {// 新浪
							titleC= String.format(url_msg,
									getString(R.string.str_sina_weibo));
						} else if ("100".equals(id)) {// 腾讯
							titleC= String.format(url_msg,
									getString(R.string.str_qq_weibo));
						} else if ("101".equals(id)) {
							titleC= "微信";// 微信
						} else {
							titleC = (String) map.get("syn_name");
						}

						// 绑定新浪，腾讯，微信
						if ("1".equals(id) || "100".equals(id)) {
							// The account screen receives the title, the service id and the caller
							// tag; its result reaches onActivityResult, and the rows refresh in
							// onResume.
							startActivityForResult(new Intent(SynchronizingSettingActivity.this, Get3rdPartAccountActivity.class)
							.putExtra("title", titleC)
							.putExtra("syncServiceID", id).putExtra("from",tag), BACK_APPLYFORCASHBACK_CODE);
						} else if ("101".equals(id)) {
							// Dialog 1000 is shown before task 135, whose result is handled in
							// bindData.
							showDialog(1000);
							new HomeNetWorkTask().execute(SynchronizingSettingActivity.this,
									135, "101", "", "",
									dxHandler);
						}
					} else {
						// Unbinding needs confirmation; only the positive button sends task 6 with
						// the row's id.
						final String msg, title;
						String url_msg = getString(R.string.str_need_verify);
						msg = String.format(url_msg, (String) map.get("syn_name"));
						title = getString(R.string.str_revert_syn);
						new AlertDialog.Builder(SynchronizingSettingActivity.this)
								.setTitle(title)
								.setMessage(msg)
								.setPositiveButton(R.string.str_ok,
										new DialogInterface.OnClickListener() {
											@Override
											public void onClick(DialogInterface dialog,
													int whichButton) {
												// Shows dialog 1000 while the unbind request runs;
												// bindData then rebuilds the rows from the returned
												// list.
												showDialog(1000);
												new HomeNetWorkTask()
														.execute(
																SynchronizingSettingActivity.this,
																6,
																(String) map.get("id"),
																dxHandler);
											}
										})
								.setNegativeButton(R.string.str_cancel,
										new DialogInterface.OnClickListener() {
											@Override
											public void onClick(DialogInterface dialog,
													int whichButton) {
												dialog.dismiss();
											}
										}).show();
					}
				}
			}
		});
	}

}
