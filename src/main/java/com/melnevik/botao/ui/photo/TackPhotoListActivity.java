/*
 * Shows the member's photo snapshots as a paged list, with each snapshot's reply and rating state,
 * and lets the member choose or locate a hotel before taking a new snapshot. onCreate injects the
 * annotated views and reads the hotel name and id from the intent. It then binds the adapter to
 * the shared list. When no hotel id was passed, it starts a Baidu location fix whose callback asks
 * the server for the nearest hotel. Snapshot pages are posted for and appended to list, which the
 * inner adapter renders. Rating a reply and returning from the take-photo screen both reload the
 * list from page one.
 */
package com.melnevik.botao.ui.photo;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.view.View;
import android.view.Window;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.baidu.location.BDLocation;
import com.baidu.location.BDLocationListener;
import com.baidu.location.LocationClient;
import com.baidu.location.LocationClientOption;
import com.gardavik.heloandroid.R;
import com.google.gson.Gson;
import com.nostra13.universalimageloader.core.ImageLoader;
import com.melnevik.botao.SuperAdapter;
import com.melnevik.botao.TrackingHelper;
import com.melnevik.botao.annotation.Injector;
import com.melnevik.botao.annotation.V;
import com.melnevik.botao.http.HttpRequest;
import com.melnevik.botao.http.RequestCallback;
import com.melnevik.botao.model.DataManager;
import com.melnevik.botao.model.entity.EntityWrapper;
import com.melnevik.botao.model.entity.HotelEntityWrapper;
import com.melnevik.botao.model.entity.Snapshot;
import com.melnevik.botao.model.entity.SnapshotEntityWrapper;
import com.melnevik.botao.model.provider.Response;
import com.melnevik.botao.ui.view.NavigationBar;
import com.melnevik.botao.utils.TimeUtil;
import com.melnevik.botao.utils.UIUitls;
import com.melnevik.botao.utils.ViewHolder;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * 拍照订单列表
 */
public class TackPhotoListActivity extends Activity implements View.OnClickListener {
	/**
	 * Replaced on every requestData call, so it only ever refers to the latest nearby-hotel
	 * request.
	 */
	private HttpRequest<HotelEntityWrapper> httpRequest;
	private final static String TAG_NEARLIST_HOTAL = "nearlist";
	private HttpRequest<SnapshotEntityWrapper> snapshotRequest;
	private final static String TAG_REQUEST_LIST = "list";
	/**
	 * Request codes passed to startActivityForResult in onClick and matched again in
	 * onActivityResult.
	 */
	private final static int REQUESTSELECTSHOP = 1;
	private final static int TACKPHOTO = 2;
	/**
	 * 百度定位
	 */
	private LocationClient mLocationClient;
	/**
	 * A value of 0 means no hotel is chosen: onCreate then runs a location lookup, and onClick
	 * refuses to open the take-photo screen.
	 */
	private int hotalId;
	private String hotalName = null;

	@V
	private ListView listView;
	@V
	private TextView shopName;
	@V
	private TextView noContent;
	@V
	private LinearLayout shopLayout;
	@V
	private ImageView tack_photo;
	private NavigationBar nav;
	/**
	 * Backing list shared with the adapter; only requestList's response changes it, and it calls
	 * notifyDataSetChanged afterwards.
	 */
	private List<Snapshot> list = new ArrayList<Snapshot>();
	private TackPhotoListAdapter adapter;
	/**
	 * Last page requested, counted from 1 once requestList has incremented it.
	 */
	private int pageIndex = 0;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		requestWindowFeature(Window.FEATURE_NO_TITLE);
		setContentView(R.layout.activity_tack_photo_list);
		// Must run after setContentView, because the @V views are looked up in the inflated layout
		// and initView uses them right after.
		Injector.getInstance().inject(this);
		hotalName = getIntent().getStringExtra("hotalName");
		hotalId = getIntent().getIntExtra("hotalId", 0);
		initView();
		// The adapter has to exist before requestList, since its response handler calls
		// adapter.notifyDataSetChanged.
		initData();
		// For example, enterActivity passes no extras, so hotalId defaults to 0 and the nearest
		// hotel is looked up by location.
		if (hotalId == 0) {
			location();
		}
		requestList(true);

	}

	/**
	 * 页面初始化
	 */
	private void initView() {
		nav = (NavigationBar) findViewById(R.id.v_navbar);
		nav.setTitle(R.string.photo_list_title);
		nav.setListener(new NavigationBar.Listener() {
			@Override
			public void onButtonClick(int button) {
				switch (button) {
				case NavigationBar.LEFT_VIEW:
					finish();
					break;
				default:
					break;
				}
			}
		});
		// 店铺名点击事件
		shopName.setOnClickListener(this);
		// 店铺栏本身不响应点击
		shopLayout.setOnClickListener(null);
		// 拍照订单点击事件
		tack_photo.setOnClickListener(this);
		// With no name passed, shopName keeps its layout text until the location or picker result
		// sets one.
		if (hotalName != null) {
			shopName.setText(hotalName);
		}
	}

	/**
	 * 百度定位
	 */
	private void location() {
		mLocationClient = new LocationClient(this);
		initLocation();
		BDLocationListener locationListener = new BDLocationListener() {
			@Override
			public void onReceiveLocation(BDLocation location) {
				// A null fix is ignored, and nothing retries, so the hotel stays unset until the
				// member picks one.
				if (location != null) {
					requestData(location.getLongitude(), location.getLatitude(), TAG_NEARLIST_HOTAL);
				}
			}
		};
		// Registering the listener before start and requestLocation lets the fix requested here
		// reach requestData.
		mLocationClient.registerLocationListener(locationListener);
		mLocationClient.start();
		mLocationClient.requestLocation();
	}

	/**
	 * 定位
	 */
	private void initLocation() {
		LocationClientOption option = new LocationClientOption();
		option.setOpenGps(true);// 打开gps
		option.setCoorType("bd09ll"); // 设置坐标类型
		option.setProdName("LocationDemo");
		option.setScanSpan(0);
		mLocationClient.setLocOption(option);
	}

	/**
	 * 获取数据，再次访问接口获取附近酒店
	 * 
	 * @param lng
	 * @param lat
	 * @param tag
	 */
	private void requestData(double lng, double lat, final String tag) {
		httpRequest = new HttpRequest<HotelEntityWrapper>(this);
		HashMap<String, Object> hashMap = new HashMap<String, Object>();
		// A zero coordinate is left out of the parameters, not sent as 0.
		if (lat != 0) {
			hashMap.put("lat", lat);
		}
		if (lng != 0) {
			hashMap.put("lng", lng);
		}
		hashMap.put("sort", 4);
		// A page size of 1 means at most one hotel comes back, and the first entry is used as the
		// selection.
		hashMap.put("pageSize", 1);
		httpRequest.post("/hotel/query/map", hashMap, new RequestCallback<HotelEntityWrapper>() {
			@Override
			public HotelEntityWrapper returnt(String json) {
				HotelEntityWrapper returnt = new Gson().fromJson(json, HotelEntityWrapper.class);
				return returnt;
			}
		}, new Response.Listener<HotelEntityWrapper>() {

			@Override
			public void onResponse(HotelEntityWrapper response) {
				// Only a msgCode of 100 with at least one hotel changes the selection; any other
				// reply keeps the current name and id.
				if (response != null && response.getMsgCode() == 100) {
					if (response.getResult().getData() != null && response.getResult().getData().size() > 0) {
						// Prefixing "" turns a null chain name into the text "null" rather than
						// passing null to setText.
						hotalName = "" + response.getResult().getData().get(0).getChainName();
						hotalId = response.getResult().getData().get(0).getHotelId();
						shopName.setText(hotalName);
					}
				}
			}
		}, new Response.ErrorListener() {

			@Override
			public void onErrorResponse(String errorStr) {
				// Unlike the other error handlers here, this one shows a toast even when errorStr
				// is null or empty.
				Toast.makeText(TackPhotoListActivity.this, errorStr, Toast.LENGTH_SHORT).show();

			}
		}, tag, false);
	}

	/**
	 * 访问接口获取数据
	 * 
	 * @param isRefresh
	 */
	private void requestList(boolean isRefresh) {
		snapshotRequest = new HttpRequest<SnapshotEntityWrapper>(this);
		HashMap<String, Object> hashMap = new HashMap<String, Object>();
		// Example: a refresh resets pageIndex to 0 and then increments it, so page 1 is requested;
		// a later non-refresh call after that would request page 2.
		if (isRefresh) {
			pageIndex = 0;
		}
		pageIndex++;
		hashMap.put("pageIndex", pageIndex);
		hashMap.put("pageSize", 10);
		snapshotRequest.post("/member/getSnapshot", hashMap, new RequestCallback<SnapshotEntityWrapper>() {
			@Override
			public SnapshotEntityWrapper returnt(String json) {
				SnapshotEntityWrapper returnt = new Gson().fromJson(json, SnapshotEntityWrapper.class);
				return returnt;
			}
		}, new Response.Listener<SnapshotEntityWrapper>() {

			@Override
			public void onResponse(SnapshotEntityWrapper response) {
				// A failed or non-100 reply leaves list as it was, but the empty-state check below
				// still runs, so a first failed load shows noContent.
				if (response != null && response.getMsgCode() == 100) {
					// The list is cleared inside the callback, so old rows stay on screen until
					// the new first page arrives.
					if (isRefresh) {
						list.clear();
					}
					list.addAll(response.getResult());
					adapter.notifyDataSetChanged();
				}
				// 判断是否有数据
				if (list.size() == 0) {
					noContent.setVisibility(View.VISIBLE);
					listView.setVisibility(View.GONE);
				} else {
					noContent.setVisibility(View.GONE);
					listView.setVisibility(View.VISIBLE);
				}

			}
		}, new Response.ErrorListener() {

			@Override
			public void onErrorResponse(String errorStr) {
				// Null or empty error text is dropped silently.
				if (errorStr != null && !"".equals(errorStr)) {
					Toast.makeText(TackPhotoListActivity.this, errorStr, Toast.LENGTH_SHORT).show();
				}
			}
		}, TAG_REQUEST_LIST);
	}

	/**
	 * 填充容器
	 */
	private void initData() {
		adapter = new TackPhotoListAdapter(this, list, R.layout.item_tack_photo_list);
		listView.setAdapter(adapter);
	}

	/**
	 * 启动程序
	 * 
	 * @param mReference
	 */
	public static void enterActivity(WeakReference<Activity> mReference) {
		// If the referenced activity has already been collected, nothing is started.
		Activity mActivity = mReference.get();
		if (mActivity != null) {
			Intent intent = new Intent(mActivity, TackPhotoListActivity.class);
			mActivity.startActivity(intent);
			// Runs after startActivity so the transition applies to the screen change just begun.
			UIUitls.animSwitchActivity(mReference, UIUitls.ANIMMODE_PUSH_LEFT);
		}
	}

	@Override
	public void onClick(View v) {
		switch (v.getId()) {
		case R.id.shopName:// 启动程序,选择酒店提交拍照订单
			// Both actions require a logged-in member; otherwise a login prompt toast is shown.
			if (DataManager.getInstance().isLoggedIn()) {
				Intent selectHotal = new Intent(this, SelectShopActivity.class);
				selectHotal.putExtra("hotalName", hotalName);
				selectHotal.putExtra("hotalId", hotalId);
				startActivityForResult(selectHotal, REQUESTSELECTSHOP);
			}else{
				Toast.makeText(TackPhotoListActivity.this, "请您先登陆", Toast.LENGTH_SHORT).show();
			}
			break;
		case R.id.tack_photo:// 启动程序,提交拍照订单
			if (DataManager.getInstance().isLoggedIn()) {
				// Blocks taking a photo until location or the shop picker has produced a non-zero
				// hotel id.
				if (hotalId == 0) {
					Toast.makeText(TackPhotoListActivity.this, R.string.photo_select_hotal, Toast.LENGTH_SHORT)
							.show();
					return;
				}
				Intent tackPhoto = new Intent(this, TackPhotoActivity.class);
				tackPhoto.putExtra("hotalName", hotalName);
				tackPhoto.putExtra("hotalId", hotalId);
				startActivityForResult(tackPhoto, TACKPHOTO);
			}else{
				Toast.makeText(TackPhotoListActivity.this, "请您先登陆", Toast.LENGTH_SHORT).show();
			}
			break;
		default:
			break;
		}

	}

	@Override
	protected void onActivityResult(int requestCode, int resultCode, Intent data) {
		super.onActivityResult(requestCode, resultCode, data);
		// The shop picker's result updates the hotel; a snapshot posted from take-photo refreshes the
		// list.
		if (requestCode == TACKPHOTO && resultCode == RESULT_OK) {
			requestList(true);
		}
		if (requestCode == REQUESTSELECTSHOP && resultCode == RESULT_OK) {
			// A result without the id extra yields 0, which blocks the take-photo button until
			// another hotel is picked.
			hotalName = data.getStringExtra("hotalName");
			hotalId = data.getIntExtra("hotalId", 0);
			shopName.setText(hotalName);
		}
	}

	/**
	 * 内部adapter
	 */
	private class TackPhotoListAdapter extends SuperAdapter<Snapshot> {

		public TackPhotoListAdapter(Context context, List<Snapshot> data, int layoutRes) {
			super(context, data, layoutRes);
		}

		@Override
		protected void setData(final int pos, View convertView, Snapshot itemData) {
			// This local variable shadows the activity's hotalName field inside setData.
			TextView hotalName = ViewHolder.getView(convertView, R.id.hotalName);
			hotalName.setText("TO:" + itemData.getHotelName());
			TextView discription = ViewHolder.getView(convertView, R.id.discription);
			discription.setText("" + itemData.getTopicDescription());
			TextView date = ViewHolder.getView(convertView, R.id.date);
			date.setText(TimeUtil.format(itemData.getCreateTime(), "MM-dd HH:mm"));
			ImageView imageView1 = ViewHolder.getView(convertView, R.id.image1);
			ImageView imageView2 = ViewHolder.getView(convertView, R.id.image2);
			ImageView imageView3 = ViewHolder.getView(convertView, R.id.image3);
			// Example: two URLs make image1 and image2 visible and image3 invisible, so only
			// get(0) and get(1) are loaded below.
			switch (itemData.getImageUrl().size()) {
			case 0:
				imageView1.setVisibility(View.INVISIBLE);
				imageView2.setVisibility(View.INVISIBLE);
				imageView3.setVisibility(View.INVISIBLE);
				break;
			case 1:
				imageView1.setVisibility(View.VISIBLE);
				imageView2.setVisibility(View.INVISIBLE);
				imageView3.setVisibility(View.INVISIBLE);
				break;
			case 2:
				imageView1.setVisibility(View.VISIBLE);
				imageView2.setVisibility(View.VISIBLE);
				imageView3.setVisibility(View.INVISIBLE);
				break;
			case 3:
				imageView1.setVisibility(View.VISIBLE);
				imageView2.setVisibility(View.VISIBLE);
				imageView3.setVisibility(View.VISIBLE);
				break;

			default:
				break;
			}

			// The loads are keyed on the visibility set just above, so every index read is within
			// the URL list's size for sizes 0 to 3.
			if (imageView1.getVisibility() == View.VISIBLE) {
				ImageLoader.getInstance().displayImage(itemData.getImageUrl().get(0), imageView1);
			}
			if (imageView2.getVisibility() == View.VISIBLE) {
				ImageLoader.getInstance().displayImage(itemData.getImageUrl().get(1), imageView2);
			}
			if (imageView3.getVisibility() == View.VISIBLE) {
				ImageLoader.getInstance().displayImage(itemData.getImageUrl().get(2), imageView3);
			}
			TextView textView5 = ViewHolder.getView(convertView, R.id.textView5);
			RelativeLayout relativeLayout = ViewHolder.getView(convertView, R.id.re);
			TextView textView6 = ViewHolder.getView(convertView, R.id.textView6);
			TextView textViewTime = ViewHolder.getView(convertView, R.id.textViewTime);
			RelativeLayout re1 = ViewHolder.getView(convertView, R.id.re1);
			TextView re2 = ViewHolder.getView(convertView, R.id.re2);
			TextView no = ViewHolder.getView(convertView, R.id.no);
			// pos is captured when the row is bound, and the snapshot is read from list when the
			// button is clicked.
			no.setOnClickListener(new View.OnClickListener() {
				@Override
				public void onClick(View v) {
					// The "no" button posts a comment value of 0 and the "yes" button posts 1; the
					// reply display below treats a comment of 1 as satisfied.
					comment(0, list.get(pos).getSnapshotId());
				}
			});
			TextView yes = ViewHolder.getView(convertView, R.id.yes);
			yes.setOnClickListener(new View.OnClickListener() {
				@Override
				public void onClick(View v) {
					comment(1, list.get(pos).getSnapshotId());
				}
			});
			// A replyTime of 0 is treated as no reply from the shop manager yet, so only the hint
			// is shown.
			if (itemData.getReplyTime() == 0) {// 未回复时，显示提示
				textView5.setVisibility(View.VISIBLE);
				relativeLayout.setVisibility(View.GONE);

			} else {// 回复后显示回复的内容
				textView5.setVisibility(View.GONE);
				relativeLayout.setVisibility(View.VISIBLE);
				textView6.setText("店长回复:" + itemData.getReply());
				textViewTime.setText(TimeUtil.format(itemData.getReplyTime(), "MM-dd HH:mm"));
				// 判断是否评价
				if (itemData.getCommentTime() == 0) {// 没有进行评价，显示按钮
					re1.setVisibility(View.VISIBLE);
					re2.setVisibility(View.GONE);

				} else {// 已经评价
					re1.setVisibility(View.GONE);
					re2.setVisibility(View.VISIBLE);
					if (itemData.getComment() == 1) {// 满意回复
						re2.setText("您已于" + TimeUtil.format(itemData.getCommentTime(), "MM-dd HH:mm") + "对店长的回复表示满意！");
						Drawable drawable = getResources().getDrawable(R.drawable.yes);
						// 调用setCompoundDrawables时，必须调用Drawable.setBounds()方法,否则图片不显示
						drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
						re2.setCompoundDrawables(drawable, null, null, null);
					} else {// 不满意回复
						re2.setText("您已于" + TimeUtil.format(itemData.getCommentTime(), "MM-dd HH:mm") + "对店长的回复表示不满意！");
						Drawable drawable = getResources().getDrawable(R.drawable.no);
						// As with the satisfied case, the bounds must be set, or
						// setCompoundDrawables draws nothing.
						drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
						re2.setCompoundDrawables(drawable, null, null, null);
					}
				}
			}
		}
	}

	/**
	 * 评价
	 * 
	 * @param i
	 * @param snapshotId
	 */
	private void comment(int commentValue, String snapshotId) {
		// Uses a local request rather than the httpRequest field, and passes an empty tag.
		HttpRequest<EntityWrapper> httpRequest = new HttpRequest<EntityWrapper>(this);
		HashMap<String, Object> hashMap = new HashMap<String, Object>();
		hashMap.put("snapshotId", snapshotId);
		hashMap.put("comment", commentValue);
		// needService is always sent as false from this screen.
		hashMap.put("needService", false);
		httpRequest.post("/member/commentOnSnapshot", hashMap, new RequestCallback<EntityWrapper>() {
			@Override
			public EntityWrapper returnt(String json) {
				EntityWrapper returnt = new Gson().fromJson(json, EntityWrapper.class);
				return returnt;
			}
		}, new Response.Listener<EntityWrapper>() {

			@Override
			public void onResponse(EntityWrapper response) {
				// On success the list is reloaded from page one, so the rated row then shows its
				// result text instead of the buttons.
				if (response == null || response.getMsgCode() != 100) {
					return;
				} else {
					requestList(true);
				}
			}
		}, new Response.ErrorListener() {

			@Override
			public void onErrorResponse(String errorStr) {
				if (errorStr != null && !"".equals(errorStr)) {
					Toast.makeText(TackPhotoListActivity.this, errorStr, Toast.LENGTH_SHORT).show();
				}
			}
		}, "");
	}

	@Override
	protected void onDestroy() {
		super.onDestroy();
		// The client exists only if location() ran in onCreate, and it is stopped only if it was
		// actually started.
		if (mLocationClient != null && mLocationClient.isStarted()) {
			mLocationClient.stop();
			mLocationClient = null;
		}
	}

	@Override
	protected void onResume() {
		TrackingHelper.startActivity(this);
		// nav is assigned in initView during onCreate, so it is already set by the time onResume
		// runs.
		setTitle(nav.titleView.getText());
		super.onResume();
	}

	@Override
	protected void onPause() {
		super.onPause();
		// Pairs with TrackingHelper.startActivity in onResume, so each visible period is tracked
		// once.
		TrackingHelper.stopActivity(this);
	}
}
