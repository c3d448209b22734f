package com.soldador.sevendaysinn.snapshot;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import com.soldador.sevendaysinn.SevenDaysApplication;
import com.soldador.sevendaysinn.image.loader.ImageLoader;
import com.soldador.sevendaysinn.model.SearchModel;
import com.soldador.sevendaysinn.model.LocData;
import com.soldador.sevendaysinn.model.LocationService;
import com.soldador.sevendaysinn.model.SevenDaysClient;
import com.soldador.sevendaysinn.model.thrift.MemberInfoRequest;
import com.soldador.sevendaysinn.model.thrift.Snapshot;
import com.soldador.sevendaysinn.utils.UIUitls;
import com.soldador.sevendaysinn.widget.ListLoadFooter;
import com.soldador.sevendaysinn.widget.NavigationBar;
import com.gardavik.heloandroid.R;

import java.util.ArrayList;
import java.util.List;

/**
 * 周边动态
 */
public class SnapshotTimelineActivity extends Activity {

	private NavigationBar navBar;
	TextView hotelNameView;
	ScrollView scrollView;
	LinearLayout snapshotContainer;
	ListLoadFooter loadFooter;

	SnapshotListAdapter listAdapter;
	ImageLoader snapshotService;
	SearchModel searchParams;

	List<Snapshot> snapshots = new ArrayList<Snapshot>();

	boolean hasLoadedFirstPage = false;
	/** 判断是否已经定位，否则不能查酒店 */
	boolean hasLocation = false;

	private Handler handler = new Handler();

	private LocationService locationStore;

	/**
	 * 周边动态请求
	 */
	MemberInfoRequest request = new MemberInfoRequest();

	/**
	 * 判断是否正在发布
	 */
	boolean isPublishing = false;

	int hotelId;

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		searchParams = new SearchModel();
		snapshotService = new ImageLoader(this, handler);
		searchParams.init();
		setContentView(R.layout.snapshot_timeline);
		snapshotContainer = (LinearLayout) findViewById(R.id.snapshot_list);
		navBar = (NavigationBar) findViewById(R.id.snapshot_nav);
		navBar.titleView.setText(getString(R.string.snapshot_title));
		navBar.setTextButtonText(R.string.nav_refresh);
		navBar.setListener(new NavigationRefreshListener(this));
		hotelNameView = (TextView) findViewById(R.id.snapshot_hotel_name);
		findViewById(R.id.snapshot_create).setOnClickListener(new CreateButtonListener(this));
		findViewById(R.id.snapshot_select).setOnClickListener(new SelectButtonListener(this));

		scrollView = (ScrollView) findViewById(R.id.sv_scrollview);
		scrollView.setOnTouchListener(new ScrollTouchListener(this));
		loadFooter = new ListLoadFooter(this, null);
		snapshotContainer.addView(loadFooter);

		listAdapter = new SnapshotListAdapter(this);

		// The progress dialog stays up until both the location and the first page are marked done
		// (see dismissProgressIfReady).
		UIUitls.loading(this, R.string.snapshot_init_ing);

		// 从LocationStore中取到用户的地址
		locationStore = LocationService.instance();
		LocData info = locationStore.getCurrentLocation();
		// address为null，说明用户没有定位成功或没有地址信息
		if (info.getAddress() == null || info.getLatitude() < 0.0000001 || info.getLongitude() < 0.0000001) {
			// 未定位，无法得到经纬度
			UIUitls.toast(R.string.snapshot_location_error);
		} else {
			// 得到cityselection的查询条件
			searchParams.getRequest().setLatitude(info.getLatitude());
			searchParams.getRequest().setLongitude(info.getLongitude());
			// 设置搜寻半径
			searchParams.getRequest().setRadius(50000);
			// A page of one result sorted by distance (3) asks only for the nearest hotel within
			// the 50000 radius.
			searchParams.getRequest().setPageIndex(0);
			searchParams.getRequest().setPageSize(1);
			// 设置排序方式为距离最近
			searchParams.getRequest().setSortBy(3);
			LocateHotelsTask locateTask = new LocateHotelsTask(this);
			SevenDaysClient.instance().enqueueTask(locateTask);
		}

		// 加载动态列表
		loadSnapshots(true);
	}

	@Override
	public void finish() {
		super.finish();
		overridePendingTransition(R.anim.hold, R.anim.push_down_out);
	}

	View.OnClickListener createClickListener = new CreateClickListener(this);

	View.OnClickListener selectClickListener = new SelectClickListener(this);

	private void applyHotelSelection(String values) {
		String[] infos = values.split(",");
		// The value must be "id,name". Fewer than two parts throws, a non-numeric id throws, and
		// anything after a second comma is dropped.
		hotelId = Integer.valueOf(infos[0]);
		hotelNameView.setText(infos[1]);
	}

	void publishSnapshot(String content, int targetHotelId, boolean flag) {
		UIUitls.loading(this, R.string.snapshot_publish_ing);
		PublishSnapshotTask task = new PublishSnapshotTask(this, content, targetHotelId, flag);
		SevenDaysClient.instance().enqueueTask(task);
	}

	void showSnapshots(List<Snapshot> newSnapshots, boolean append) {
		if (!append) {
			// removeAllViews also drops the footer, so it is added back before any rows.
			snapshotContainer.removeAllViews();
			snapshotContainer.addView(loadFooter);
		}
		// 新动态位于列表末尾，依次插入到底部加载栏之前
		for (int i = 0; i < newSnapshots.size(); i++) {
			// The new items must already be appended to the end of snapshots. This maps each one
			// to its index there. For example, with 12 stored and 5 new, i = 0..4 gives adapter
			// positions 7..11.
			View view = listAdapter.getView(snapshots.size() - (newSnapshots.size() - i), null, null);
			// Insert just before the last child so the load footer always stays at the bottom of
			// the container.
			snapshotContainer.addView(view, snapshotContainer.getChildCount() - 1);
		}
	}

	void markLocated() {
		hasLocation = true;
	}

	/**
	 * 两项加载都完成后关闭进度框
	 */
	void dismissProgressIfReady() {
		if (hasLoadedFirstPage && hasLocation) {
			UIUitls.dismissLoading();
		}
	}

	void markFirstPageLoaded() {
		hasLoadedFirstPage = true;
	}

	@Override
	public void onActivityResult(int requestCode, int resultCode, Intent data) {
		// Request 1 returns a hotel selection as "id,name"; a null or empty value is ignored.
		if (requestCode == 1 && resultCode == Activity.RESULT_OK) {
			String retval = data.getStringExtra("RET_VALUE");
			if (retval != null && !"".equalsIgnoreCase(retval)) {
				applyHotelSelection(retval);
			}
		}
		// Request 2 reloads the list from the first page.
		if (requestCode == 2 && resultCode == Activity.RESULT_OK) {
			UIUitls.loading(this, R.string.snapshot_init_ing);
			loadSnapshots(true);
		}
		// Request 10 replays pending requests on OK; any other result closes this screen.
		if (requestCode == 10) {
			if (resultCode == RESULT_OK) {
				UIUitls.loading(this, R.string.snapshot_init_ing);
				SevenDaysClient.instance().reload();
			} else {
				finish();
			}
		}

	}

	/**
	 * 向服务器请求周边动态
	 */
	private void loadSnapshots(boolean hasReset) {
		SevenDaysClient.instance().enqueueTask(new LoadSnapshotsTask(this, hasReset));
	}

	@Override
	protected void onResume() {
		super.onResume();
		SevenDaysApplication.getInstance().setCurrentActivity(this);

	}

	@Override
	protected void onDestroy() {
		Activity last = SevenDaysApplication.getInstance().getCurrentActivity();
		// Clear the global reference only if it still points here, so a newer activity that has
		// registered is not cleared.
		if (last != null && last.equals(this)) {
			SevenDaysApplication.getInstance().setCurrentActivity(null);
		}
		super.onDestroy();
	}

}
