/*
 * Shows a paged timeline of snapshots near the member and lets the member publish a text snapshot
 * for a nearby hotel. All server work goes through tasks queued on SevenDaysClient:
 * LocateHotelsTask finds the nearest hotel or offers a list to pick from, LoadSnapshotsTask
 * fetches pages of ten into the shared snapshots list, and PublishSnapshotTask sends new text. The
 * listeners and tasks are static nested classes that hold the activity and read or write its
 * package-private fields, such as hotelId, hasLocation, isPublishing and the paging state in
 * request. The startup progress dialog closes once the first page and the location lookup have
 * both finished, or when a reset load completes.
 */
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
import android.app.Dialog;
import android.view.MotionEvent;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.Button;
import android.widget.EditText;
import com.soldador.sevendaysinn.SimpleListPickActivity;
import com.soldador.sevendaysinn.DateUtil;
import com.soldador.sevendaysinn.member.LoginActivity;
import com.soldador.sevendaysinn.model.MemberModel;
import com.soldador.sevendaysinn.model.thrift.Hotel;
import com.soldador.sevendaysinn.model.thrift.ISevenDaysService$Client;
import com.soldador.sevendaysinn.model.thrift.SearchRequest;
import com.soldador.sevendaysinn.widget.MultiImageView;
import com.soldador.sevendaysinn.widget.NavigationListener;
import org.apache.thrift.TException;

/**
 * 周边动态
 */
public class SnapshotTimelineActivity extends Activity {

	private NavigationBar navBar;
	/**
	 * Label with the chosen hotel's name; PublishSnapshotTask takes the hotel name from it, so it
	 * has to show the hotel that matches hotelId.
	 */
	TextView hotelNameView;
	ScrollView scrollView;
	/**
	 * Holds one row per loaded snapshot followed by loadFooter, which has to stay the last child
	 * because showSnapshots inserts rows at childCount - 1.
	 */
	LinearLayout snapshotContainer;
	/**
	 * Shows loading, failure or end-of-list text; ScrollTouchListener checks its loading state so
	 * it does not start a second page load.
	 */
	ListLoadFooter loadFooter;

	/**
	 * Used only as a row factory by showSnapshots, building each row from snapshots by position.
	 */
	SnapshotListAdapter listAdapter;
	/**
	 * Shared image loader passed to every row's MultiImageView.
	 */
	ImageLoader snapshotService;
	/**
	 * Template hotel search around the member, filled in onCreate; LocateHotelsTask copies it, so
	 * the page size stored here stays 1.
	 */
	SearchModel searchParams;

	/**
	 * All snapshots loaded so far, in display order; LoadSnapshotsTask clears it on a reset and
	 * appends each page before showSnapshots reads the tail.
	 */
	List<Snapshot> snapshots = new ArrayList<Snapshot>();

	/**
	 * Set when a page first arrives; it gates scroll loading and the closing of the startup
	 * progress dialog.
	 */
	boolean hasLoadedFirstPage = false;
	/** 判断是否已经定位，否则不能查酒店 */
	boolean hasLocation = false;

	/**
	 * Bound to the thread that constructs the activity and handed to the image loader.
	 */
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

	/**
	 * Chosen hotel's id; 0, the default, means none, and the create button then routes to hotel
	 * selection instead of the text dialog.
	 */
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
		// With no hotel known, both buttons lead to hotel selection; once a hotel is set, create
		// opens the text dialog instead.
		findViewById(R.id.snapshot_create).setOnClickListener(new CreateButtonListener(this));
		findViewById(R.id.snapshot_select).setOnClickListener(new SelectButtonListener(this));

		scrollView = (ScrollView) findViewById(R.id.sv_scrollview);
		// A touch listener rather than a scroll listener: the next page is requested when a finger
		// lifts at the bottom.
		scrollView.setOnTouchListener(new ScrollTouchListener(this));
		// The footer goes in first so every snapshot row can be inserted before it.
		loadFooter = new ListLoadFooter(this, null);
		snapshotContainer.addView(loadFooter);

		listAdapter = new SnapshotListAdapter(this);

		// Startup progress dialog; closed by dismissProgressIfReady, or directly when a reset load
		// succeeds or fails.
		UIUitls.loading(this, R.string.snapshot_init_ing);

		// 从LocationStore中取到用户的地址
		locationStore = LocationService.instance();
		// The returned object is dereferenced without a null check, so LocationService is relied
		// on to always return one.
		LocData info = locationStore.getCurrentLocation();
		// address为null，说明用户没有定位成功或没有地址信息
		if (info.getAddress() == null || Math.abs(info.getLatitude()) < 0.0000001 || Math.abs(info.getLongitude()) < 0.0000001) {
			// 未定位，无法得到经纬度
			UIUitls.toast(R.string.snapshot_location_error);
		} else {
			// 得到cityselection的查询条件
			searchParams.getRequest().setLatitude(info.getLatitude());
			searchParams.getRequest().setLongitude(info.getLongitude());
			// 设置搜寻半径
			searchParams.getRequest().setRadius(50000);
			searchParams.getRequest().setPageIndex(0);
			// Page size 1 is what tells LocateHotelsTask.onComplete that this is the startup
			// lookup, which adopts the nearest hotel and sets hasLocation; the selection flow
			// copies this request and widens it to 20.
			searchParams.getRequest().setPageSize(1);
			// 设置排序方式为距离最近
			searchParams.getRequest().setSortBy(3);
			// Without a usable location this task never runs, so hasLocation stays false and hotel
			// selection shows the location error. Either completion order is handled, because
			// dismissProgressIfReady checks both flags.
			LocateHotelsTask locateTask = new LocateHotelsTask(this);
			SevenDaysClient.instance().enqueueTask(locateTask);
		}

		// 加载动态列表
		loadSnapshots(true);
	}

	@Override
	public void finish() {
		super.finish();
		// Runs after super.finish() so the exit uses the hold and push-down animation pair.
		overridePendingTransition(R.anim.hold, R.anim.push_down_out);
	}

	/**
	 * Shared by every text dialog's publish button; it finds the right dialog through the button's
	 * tag.
	 */
	View.OnClickListener createClickListener = new CreateClickListener(this);

	/**
	 * Shared by the select button and by the create button's no-hotel fallback, so both go through
	 * the same location check.
	 */
	View.OnClickListener selectClickListener = new SelectClickListener(this);

	/**
	 * Parses the "id,name" items built by LocateHotelsTask: for example, "1234,Some Hotel" gives
	 * hotelId 1234 and the label "Some Hotel". A name containing a comma is cut at that comma, and
	 * a non-numeric id throws NumberFormatException.
	 */
	private void applyHotelSelection(String values) {
		String[] infos = values.split(",");
		hotelId = Integer.valueOf(infos[0]);
		hotelNameView.setText(infos[1]);
	}

	/**
	 * flag becomes PublishSnapshotTask's reload switch; that task's constructor sets isPublishing,
	 * and its onComplete closes the progress dialog opened here.
	 */
	void publishSnapshot(String content, int targetHotelId, boolean flag) {
		UIUitls.loading(this, R.string.snapshot_publish_ing);
		PublishSnapshotTask task = new PublishSnapshotTask(this, content, targetHotelId, flag);
		SevenDaysClient.instance().enqueueTask(task);
	}

	/**
	 * Expects newSnapshots to be already appended to snapshots, since rows are built by position
	 * from the list's tail. Example: with 10 loaded and 10 more added, snapshots has 20 and i =
	 * 0..9 maps to positions 10..19, each inserted just before the footer so the order is kept.
	 * Without append, the container is emptied and the footer put back first.
	 */
	void showSnapshots(List<Snapshot> newSnapshots, boolean append) {
		if (!append) {
			snapshotContainer.removeAllViews();
			snapshotContainer.addView(loadFooter);
		}
		// 新动态位于列表末尾，依次插入到底部加载栏之前
		for (int i = 0; i < newSnapshots.size(); i++) {
			View view = listAdapter.getView(snapshots.size() - (newSnapshots.size() - i), null, null);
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
		// Neither flag is ever cleared, so once both are true, every later successful page load
		// also calls dismissLoading through here.
		if (hasLoadedFirstPage && hasLocation) {
			UIUitls.dismissLoading();
		}
	}

	void markFirstPageLoaded() {
		hasLoadedFirstPage = true;
	}

	@Override
	public void onActivityResult(int requestCode, int resultCode, Intent data) {
		// Request 1 is the hotel picker started by LocateHotelsTask; a missing or empty value
		// keeps the current hotel.
		if (requestCode == 1 && resultCode == Activity.RESULT_OK) {
			String retval = data.getStringExtra("RET_VALUE");
			if (retval != null && !"".equalsIgnoreCase(retval)) {
				applyHotelSelection(retval);
			}
		}
		if (requestCode == 2 && resultCode == Activity.RESULT_OK) {
			UIUitls.loading(this, R.string.snapshot_init_ing);
			loadSnapshots(true);
		}
		// Request 10 is the login screen that LoadSnapshotsTask opens when a load fails without a
		// login. Cancelling it closes this screen too; on success the progress dialog shows and
		// SevenDaysClient.reload() is called.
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
		// true starts again from page 1 and replaces the list, and false asks for the next page
		// and appends it. The page index moves when the task is constructed, that is, now, not
		// when the request runs.
		SevenDaysClient.instance().enqueueTask(new LoadSnapshotsTask(this, hasReset));
	}

	@Override
	protected void onResume() {
		super.onResume();
		// Registered again on every resume, including on return from the picker or the login
		// screen.
		SevenDaysApplication.getInstance().setCurrentActivity(this);

	}

	@Override
	protected void onDestroy() {
		// The current-activity slot is cleared only while it still points here, so a screen that
		// became current later stays registered.
		Activity last = SevenDaysApplication.getInstance().getCurrentActivity();
		if (last != null && last.equals(this)) {
			SevenDaysApplication.getInstance().setCurrentActivity(null);
		}
		super.onDestroy();
	}

	/** Back closes; the text button (refresh) reloads the first page. */
	static class NavigationRefreshListener implements NavigationListener {
		private final SnapshotTimelineActivity activity;

		NavigationRefreshListener(SnapshotTimelineActivity activity) {
			this.activity = activity;
		}

		@Override
		public void rightBtnTapped() {
			activity.finish();
		}

		@Override
		public void leftBtnTapped() {
			// The title is plain (mode 1) here; a tap on it closes the screen like back.
			activity.finish();
		}

		@Override
		public void textBtnTapped() {
			// The reset load's onComplete closes this dialog on both success and failure.
			UIUitls.loading(activity, R.string.snapshot_init_ing);
			activity.loadSnapshots(true);
		}
	}

	/** "Publish": asks for the text (a hotel must be chosen first). */
	static class CreateButtonListener implements View.OnClickListener {
		private final SnapshotTimelineActivity activity;

		CreateButtonListener(SnapshotTimelineActivity activity) {
			this.activity = activity;
		}

		@Override
		public void onClick(View v) {
			// Taps are ignored while a publish is in flight, from PublishSnapshotTask's
			// constructor until its onComplete.
			if (activity.isPublishing) {
				return;
			}
			// 0 means no hotel yet, because the startup lookup was empty, failed or never ran, so
			// the member is sent to selection instead.
			if (activity.hotelId <= 0) {
				UIUitls.toast(R.string.sd_snapshot_no_hotel);
				activity.selectClickListener.onClick(v);
				return;
			}
			Dialog dialog = new Dialog(activity);
			dialog.setTitle(activity.hotelNameView.getText());
			LinearLayout layout = new LinearLayout(activity);
			layout.setOrientation(LinearLayout.VERTICAL);
			EditText input = new EditText(activity);
			// The id lets CreateClickListener find this field from the publish button through the
			// root view.
			input.setId(R.id.sd_snapshot_content);
			input.setHint(R.string.sd_snapshot_hint);
			input.setMinLines(3);
			layout.addView(input);
			Button publish = new Button(activity);
			publish.setText(R.string.sd_snapshot_publish);
			// The tag carries this dialog so the shared CreateClickListener can dismiss the right
			// one.
			publish.setTag(dialog);
			publish.setOnClickListener(activity.createClickListener);
			layout.addView(publish);
			dialog.setContentView(layout);
			dialog.show();
		}
	}

	/** The publish button of the text dialog (its tag is the dialog). */
	static class CreateClickListener implements View.OnClickListener {
		private final SnapshotTimelineActivity activity;

		CreateClickListener(SnapshotTimelineActivity activity) {
			this.activity = activity;
		}

		@Override
		public void onClick(View v) {
			// The button's root view is the dialog window that holds the EditText tagged with
			// sd_snapshot_content.
			EditText input = (EditText) v.getRootView().findViewById(R.id.sd_snapshot_content);
			String content = input.getText().toString().trim();
			// Whitespace-only text counts as empty after trim, and the dialog stays open for
			// editing.
			if (content.length() == 0) {
				UIUitls.toast(R.string.sd_snapshot_empty);
				return;
			}
			((Dialog) v.getTag()).dismiss();
			// hotelId is read at tap time, so a hotel picked while the dialog was open is the one
			// used; reload true refreshes the list after success.
			activity.publishSnapshot(content, activity.hotelId, true);
		}
	}

	/** "Choose hotel": the hotels near the member are listed to pick one from. */
	static class SelectButtonListener implements View.OnClickListener {
		private final SnapshotTimelineActivity activity;

		SelectButtonListener(SnapshotTimelineActivity activity) {
			this.activity = activity;
		}

		@Override
		public void onClick(View v) {
			activity.selectClickListener.onClick(v);
		}
	}

	static class SelectClickListener implements View.OnClickListener {
		private final SnapshotTimelineActivity activity;

		SelectClickListener(SnapshotTimelineActivity activity) {
			this.activity = activity;
		}

		@Override
		public void onClick(View v) {
			// hasLocation is set only when the startup lookup completes, so before that, or when
			// startup had no usable location, selection is refused.
			if (!activity.hasLocation) {
				UIUitls.toast(R.string.snapshot_location_error);
				return;
			}
			// Closed in the list branch of LocateHotelsTask.onComplete, whether the result is
			// empty or not.
			UIUitls.loading(activity);
			// Page size 20 sends the result to the picker branch rather than the startup branch.
			SevenDaysClient.instance().enqueueTask(new LocateHotelsTask(activity, 20));
		}
	}

	/**
	 * Searches the hotels around the member's location. With one result (onCreate) the nearest
	 * hotel becomes the snapshot's hotel; with more, they are offered in a list (request 1).
	 */
	static class LocateHotelsTask extends SevenDaysClient.Task<List<Hotel>> {
		private final SnapshotTimelineActivity activity;
		private final SearchRequest request;

		LocateHotelsTask(SnapshotTimelineActivity activity) {
			this(activity, 1);
		}

		LocateHotelsTask(SnapshotTimelineActivity activity, int pageSize) {
			this.activity = activity;
			// Copies the shared template, so changing the page size here leaves searchParams
			// unchanged for later selections.
			this.request = new SearchRequest(activity.searchParams.getRequest());
			request.setPageSize(pageSize);
		}

		@Override
		public List<Hotel> perform(ISevenDaysService$Client client) throws TException {
			return client.search(request);
		}

		@Override
		public void onComplete() {
			// Page size 1 marks the startup lookup: hasLocation is set even when the search failed
			// or found nothing, and the nearest hotel is adopted only when one came back.
			if (request.getPageSize() == 1) {
				activity.markLocated();
				if (result != null && !result.isEmpty()) {
					activity.hotelId = result.get(0).getHotelId();
					activity.hotelNameView.setText(result.get(0).getName());
				}
				activity.dismissProgressIfReady();
				return;
			}
			UIUitls.dismissLoading();
			if (result == null || result.isEmpty()) {
				UIUitls.toast(R.string.sd_load_failed);
				return;
			}
			// Each item is "id,name", for example "1234,Some Hotel", which is the format
			// applyHotelSelection splits.
			String[] items = new String[result.size()];
			for (int i = 0; i < result.size(); i++) {
				items[i] = result.get(i).getHotelId() + "," + result.get(i).getName();
			}
			Intent intent = new Intent(activity, SimpleListPickActivity.class);
			intent.putExtra("ARG_SOURCE", 3);
			intent.putExtra("ARG_DATA", items);
			intent.putExtra("ARG_TITLE", activity.getString(R.string.sd_select_hotel));
			// The picked item comes back through onActivityResult with request code 1.
			activity.startActivityForResult(intent, 1);
		}
	}

	/**
	 * One page of snapshots around the member (10 a page). Without a login the login screen opens
	 * (request 10) and the load runs again after it.
	 */
	static class LoadSnapshotsTask extends SevenDaysClient.Task<List<Snapshot>> {
		private final SnapshotTimelineActivity activity;
		private final boolean reset;
		private final MemberInfoRequest request;

		LoadSnapshotsTask(SnapshotTimelineActivity activity, boolean reset) {
			this.activity = activity;
			this.reset = reset;
			// The shared page index moves here: a reset sets it to 1, and otherwise it goes up by
			// one each time (1, 2, 3 and so on).
			if (reset) {
				activity.request.setPageIndex(1);
			} else {
				activity.request.setPageIndex(activity.request.getPageIndex() + 1);
			}
			// Fixed at 10; onComplete compares the result length with it to detect the last page.
			activity.request.setPageSize(10);
			MemberModel session = SevenDaysApplication.getInstance().getMemberModel();
			if (session.isLoggedIn()) {
				activity.request.setMemberId(session.credential.getMember().getMemberId());
			}
			// A copy is sent, so later tasks that move the shared page index cannot change this
			// request.
			this.request = new MemberInfoRequest(activity.request);
		}

		@Override
		public List<Snapshot> perform(ISevenDaysService$Client client) throws TException {
			return client.getSnapshot(request);
		}

		@Override
		public void onComplete() {
			// A null result is treated as failure, and a non-reset load rolls back the index it
			// advanced, so the next attempt asks for the same page again.
			if (result == null) {
				if (reset) {
					UIUitls.dismissLoading();
				} else {
					activity.request.setPageIndex(activity.request.getPageIndex() - 1);
				}
				// Without a login the login screen opens with request 10; with one, the footer
				// shows the failure instead.
				if (!SevenDaysApplication.getInstance().getMemberModel().isLoggedIn()) {
					activity.startActivityForResult(new Intent(activity, LoginActivity.class), 10);
				} else {
					activity.loadFooter.showMessageRes(R.string.load_failed);
				}
				return;
			}
			// Both calls run on every successful load, not only for the first page.
			activity.markFirstPageLoaded();
			activity.dismissProgressIfReady();
			// A reset empties the list before the new page is added, so showSnapshots with append
			// false rebuilds all rows from scratch.
			if (reset) {
				activity.snapshots.clear();
				UIUitls.dismissLoading();
			}
			activity.snapshots.addAll(result);
			activity.showSnapshots(result, !reset);
			// Example: 7 results when 10 were asked shows the no-more text, while exactly 10
			// leaves the footer blank even if no later page exists.
			if (result.size() < request.getPageSize()) {
				activity.loadFooter.showMessageRes(R.string.sd_no_more);
			} else {
				activity.loadFooter.showMessage("");
			}
		}
	}

	/** Publishes the text for the hotel; the list is then reloaded when asked to. */
	static class PublishSnapshotTask extends SevenDaysClient.Task<String> {
		private final SnapshotTimelineActivity activity;
		private final Snapshot snapshot = new Snapshot();
		private final boolean reload;

		PublishSnapshotTask(SnapshotTimelineActivity activity, String content, int targetHotelId, boolean reload) {
			this.activity = activity;
			this.reload = reload;
			// Set at construction, before the task is queued, and reset in onComplete whatever the
			// result.
			activity.isPublishing = true;
			snapshot.setHotelId(targetHotelId);
			// The name comes from the label rather than a lookup, so the label has to already show
			// the hotel for targetHotelId.
			snapshot.setHotelName(activity.hotelNameView.getText().toString());
			snapshot.setTopic(content);
			// Creation time in epoch milliseconds from the device clock.
			snapshot.setCreateTime(System.currentTimeMillis());
			MemberModel session = SevenDaysApplication.getInstance().getMemberModel();
			if (session.isLoggedIn()) {
				snapshot.setMemberId(session.credential.getMember().getMemberId());
			}
		}

		@Override
		public String perform(ISevenDaysService$Client client) throws TException {
			return client.createSnapshot(snapshot);
		}

		@Override
		public void onComplete() {
			activity.isPublishing = false;
			UIUitls.dismissLoading();
			// A null result means the publish failed; the list is left as it is.
			if (result == null) {
				UIUitls.toast(R.string.sd_snapshot_publish_failed);
				return;
			}
			UIUitls.toast(R.string.sd_snapshot_published);
			if (reload) {
				UIUitls.loading(activity, R.string.snapshot_init_ing);
				activity.loadSnapshots(true);
			}
		}
	}

	/** Scrolled to the bottom: the next page loads. */
	static class ScrollTouchListener implements View.OnTouchListener {
		private final SnapshotTimelineActivity activity;

		ScrollTouchListener(SnapshotTimelineActivity activity) {
			this.activity = activity;
		}

		@Override
		public boolean onTouch(View v, MotionEvent event) {
			// The check runs when the finger lifts; the ScrollView's single child is the scrolled
			// content.
			if (event.getAction() == MotionEvent.ACTION_UP && activity.scrollView.getChildCount() > 0) {
				View content = activity.scrollView.getChildAt(0);
				// Bottom test in pixels: for example, scrollY 800 plus a view height of 600 gives
				// 1400, which is at least a content height of 1400 and so counts as the end.
				boolean atBottom = activity.scrollView.getScrollY() + activity.scrollView.getHeight() >= content.getHeight();
				// The footer's loading state blocks a second request for the same page, and
				// nothing loads before the first page has arrived.
				if (atBottom && !activity.loadFooter.isLoading() && activity.hasLoadedFirstPage) {
					activity.loadFooter.showLoading();
					activity.loadSnapshots(false);
				}
			}
			// Returning false lets the ScrollView still handle the touch and scroll normally.
			return false;
		}
	}

	/** A snapshot row: topic, its images, hotel and date, and the hotel's reply. */
	static class SnapshotListAdapter extends BaseAdapter {
		private final SnapshotTimelineActivity activity;

		SnapshotListAdapter(SnapshotTimelineActivity activity) {
			this.activity = activity;
		}

		@Override
		public int getCount() {
			return activity.snapshots.size();
		}

		@Override
		public Object getItem(int position) {
			return activity.snapshots.get(position);
		}

		@Override
		public long getItemId(int position) {
			return position;
		}

		@Override
		public View getView(int position, View convertView, ViewGroup parent) {
			// convertView and parent are ignored, and a fresh row is built on every call.
			Snapshot snapshot = activity.snapshots.get(position);
			LinearLayout row = new LinearLayout(activity);
			row.setOrientation(LinearLayout.VERTICAL);
			// 10 dp of padding converted to pixels: a density of 2.0 gives 20 px, and the cast
			// drops any fraction.
			int padding = (int) (10 * activity.getResources().getDisplayMetrics().density);
			row.setPadding(padding, padding, padding, padding);
			TextView topic = new TextView(activity);
			topic.setText(snapshot.getTopic());
			row.addView(topic);
			// Description and reply lines are added only when non-empty, so row heights vary.
			if (snapshot.getTopicDescription() != null && snapshot.getTopicDescription().length() > 0) {
				TextView description = new TextView(activity);
				description.setText(snapshot.getTopicDescription());
				row.addView(description);
			}
			// The URL list is copied into a new ArrayList before it is handed to the view.
			if (snapshot.getImageUrlSize() > 0) {
				MultiImageView images = new MultiImageView(activity, null);
				images.setImages(activity.snapshotService, new ArrayList<String>(snapshot.getImageUrl()));
				row.addView(images);
			}
			TextView hotel = new TextView(activity);
			hotel.setText(snapshot.getHotelName() + "  " + DateUtil.format(snapshot.getCreateTime(), "yyyy-MM-dd HH:mm"));
			row.addView(hotel);
			if (snapshot.getReply() != null && snapshot.getReply().length() > 0) {
				TextView reply = new TextView(activity);
				reply.setText(snapshot.getReply());
				row.addView(reply);
			}
			return row;
		}
	}
}
