/*
 * Lists the member's hotel orders, newest first, and lets the member open or delete one. onStart
 * queues a single load, and its result is sorted and turned into display rows in items, which the
 * adapter draws; reservations and items therefore share the same index. A tap opens the order
 * detail through a second request. Once the text button has switched to editing, a tap instead
 * asks to delete that order and rebinds what is left. When the load finds no login, the login
 * screen opens with request 10, and onActivityResult then either reloads or closes. An empty
 * result shows the reserve-now view instead of the list.
 */
package com.soldador.sevendaysinn.member;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.AdapterView;
import android.widget.LinearLayout;
import android.widget.ListView;

import com.soldador.sevendaysinn.DateUtil;
import com.soldador.sevendaysinn.SevenDaysApplication;
import com.soldador.sevendaysinn.book.OrderInfoActivity;
import com.soldador.sevendaysinn.model.SevenDaysClient;
import com.soldador.sevendaysinn.model.thrift.Reservation;
import com.soldador.sevendaysinn.utils.UIUitls;
import com.soldador.sevendaysinn.widget.NavigationBar;
import com.soldador.sevendaysinn.widget.NavigationListener;
import com.gardavik.heloandroid.R;

import java.text.MessageFormat;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import android.content.DialogInterface;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;
import com.soldador.sevendaysinn.model.MemberModel;
import com.soldador.sevendaysinn.model.thrift.ISevenDaysService$Client;
import com.soldador.sevendaysinn.model.thrift.MemberInfoRequest;
import com.soldador.sevendaysinn.model.thrift.ReservationRequest;
import com.soldador.sevendaysinn.search.SearchActivity;
import java.util.Comparator;
import org.apache.thrift.TException;

public class MemberReservationActivity extends Activity {
	NavigationBar navBar;
	// 当前预订列表
	List<Reservation> reservations = new ArrayList<Reservation>();
	ReservationListAdapter adapter;
	/**
	 * Holds one map of display strings per order. bindReservations rebuilds it in the same order
	 * as reservations, and the adapter reads only these maps.
	 */
	ArrayList<Map<String, String>> items = new ArrayList<Map<String, String>>();
	// listview
	ListView listView;
	AdapterView.OnItemClickListener itemClickListener = new ReservationItemClickListener(this);
	// 无预订视图
	LinearLayout emptyView;
	// 是否已加载预订单标识
	boolean loaded = false;
	// 导航按钮监听器
	NavigationListener navListener = new ReservationNavListener(this);
	
	/**
	 * Null until the first onStart. Once set, it stops later onStart calls from loading again;
	 * onDestroy and the loading dialog's cancel both cancel it.
	 */
	SevenDaysClient.Task<List<Reservation>> reservationRequest;
	
	/* 加载选中预订单的详情 */
	static void loadReservationDetail(MemberReservationActivity activity, int position) {
		// position comes from the list row, and it matches the index in reservations because both
		// lists are built from one sorted pass.
		long reservationId = activity.reservations.get(position).getReservationId();
		int hotelId = activity.reservations.get(position).getHotelId();
		UIUitls.loading(activity);
		ReservationDetailRequest request = new ReservationDetailRequest(activity, reservationId, hotelId);
		SevenDaysClient.instance().enqueueTask(request);
	}
	
	/* 打开订单详情页 */
	static void showOrderInfo(MemberReservationActivity activity, Reservation reservation) {
		Intent intent = new Intent(activity, OrderInfoActivity.class);
		intent.putExtra("ARG_RESERVATION", reservation);
		intent.putExtra("ARG_SHOW_BOOKING", false);
		activity.startActivity(intent);
		// The detail slides in from the right while this list slides out to the left.
		activity.overridePendingTransition(R.anim.push_left_in, R.anim.push_left_out);
	}
	
	/* 将预订单列表填入列表数据, 为空时显示无预订视图 */
	static void bindReservations(MemberReservationActivity activity, List<Reservation> list) {
		// A null list (a failed load) and an empty list both end with the empty view shown and the
		// list hidden. Only a non-empty list replaces reservations and items.
		if (list == null) {
			activity.emptyView.setVisibility(View.VISIBLE);
			activity.listView.setVisibility(View.GONE);
		} else {
			if (list.size() != 0) {
				activity.emptyView.setVisibility(View.GONE);
				// The edit toggle appears only when there is an order to delete.
				activity.navBar.showTextButton();
				activity.navBar.textButton.setText(activity.getString(R.string.nav_edit));
				activity.reservations = list;
				// Sorted in place before the rows are built, so row i and reservations.get(i) are
				// the same order.
				Collections.sort(activity.reservations, new ReservationComparator(activity));
				// Cleared first so that a rebind after a delete keeps no rows from the old list.
				activity.items.clear();
				for (int i = 0; i < activity.reservations.size(); i++) {
					Reservation reservation = activity.reservations.get(i);
					Map<String, String> map = new HashMap<String, String>();
					// Status is 1-based: status 1 reads element 0 of reservation_status. Status 0
					// shows no text; one past the array size throws ArrayIndexOutOfBoundsException.
					String state = reservation.getStatus() > 0 ? activity.getResources().getStringArray(R.array.reservation_status)[reservation.getStatus()
							- 1] : "";
					// Payment status 3 replaces the order status text with element 2 of
					// payment_status. For example, status 1 with payment status 3 shows that
					// payment text instead of element 0 of reservation_status.
					if (reservation.getPaymentStatus() == 3) {
						state = activity.getResources().getStringArray(R.array.payment_status)[reservation.getPaymentStatus()
								- 1];
					}
					map.put("DATA_STATE", String.valueOf(reservation.getStatus()));
					// The id is passed as a string so MessageFormat prints its digits unchanged; a
					// long argument would be formatted with grouping, e.g. 1234567 as 1,234,567.
					map.put("DATA_NUMBER",
							MessageFormat.format(activity.getString(R.string.member_reservation_number),
							Long.toString(reservation.getReservationId())));
					map.put("DATA_STATE_STR", state);
					map.put("DATA_HOTEL",
							MessageFormat.format(activity.getString(R.string.member_reservation_hotel),
							reservation.getHotelName()));
					// date_interval takes four arguments: the check-in date and weekday, then the
					// check-out date and weekday. The whole span is then wrapped by
					// member_reservation_date.
					String interval = MessageFormat.format(activity.getString(R.string.date_interval),
							DateUtil.formatDate(reservation.getCheckinTime()),
							activity.getString(DateUtil.getWeekdayResId(reservation.getCheckinTime())),
							DateUtil.formatDate(reservation.getCheckoutTime()),
							activity.getString(DateUtil.getWeekdayResId(reservation.getCheckoutTime())));
					map.put("DATA_DATE", MessageFormat.format(activity.getString(R.string.member_reservation_date), interval));
					map.put("DATA_TAG",
							DateUtil.formatDate(reservation.getCheckinTime()) + " "
							+ activity.getString(DateUtil.getWeekdayResId(reservation.getCheckinTime())));
					String createDate = DateUtil.formatDate(reservation.getCreateTime()) + " "
							+ activity.getString(DateUtil.getWeekdayResId(reservation.getCreateTime()));
					map.put("DATA_CREATE_DATE", createDate);
					map.put("DATA_HOTELID", "" + reservation.getHotelId());
					map.put("DATA_RESERVATIONID", "" + reservation.getReservationId());
					// Writes the raw check-in and creation times and the formatted creation date
					// to the error log with an empty tag.
					Log.e("", "" + reservation.getCheckinTime());
					Log.e("", "" + reservation.getCreateTime());
					Log.e("", createDate);
					activity.items.add(map);
				}
				// Tells the list that the maps changed; the return skips the empty-view lines that
				// follow.
				activity.adapter.notifyDataSetChanged();
				return;
			}
			activity.emptyView.setVisibility(View.VISIBLE);
			activity.listView.setVisibility(View.GONE);
		}
	}
	
	/* 确认删除选中的预订单 */
	public final void confirmDelete(int position) {
		// The tapped position is captured in the confirm listener; the cancel listener only closes
		// the dialog.
		UIUitls.alert(this, "确定删除订单？", getString(R.string.button_cancel),
				new CancelDeleteClickListener(this),
				getString(R.string.button_ok), new ConfirmDeleteClickListener(this, position));
	}
	
	/* 删除订单, 由确认删除回调实现 */
	protected final void cancelReservation(int index) {
		// The task copies the order at index when it is built, so the server call and the later
		// removal both act on that order object.
		SevenDaysClient.instance().enqueueTask(new CancelReservationCallback(this, index));
	}

	// 覆盖此方法, 设置关闭动画
	@Override
	public void finish() {
		super.finish();
		overridePendingTransition(R.anim.hold, R.anim.push_down_out);
	}
	
	/**
	 * 用户预定登录成功
	 */
	@Override
	protected void onActivityResult(int requestCode, int resultCode, Intent data) {
		super.onActivityResult(requestCode, resultCode, data);
		// Request 10 is the login screen that ReservationsRequest starts when no member is logged
		// in.
		if (requestCode == 10) {
			if (resultCode == RESULT_OK) {
				// The loading dialog's cancel closes this screen. Any result other than RESULT_OK
				// from login also closes it, since the list needs a member.
				UIUitls.loading(this, new ReloadCallback(this));
				SevenDaysClient.instance().reload();
			} else {
				finish();
			}
		}
	}

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		
		setContentView(R.layout.member_reservation);
		listView = (ListView) findViewById(R.id.member_reservation_list);

		// 顶部导航栏
		navBar = (NavigationBar) findViewById(R.id.member_reservation_nav);
		navBar.hideTextButton();
		navBar.titleView.setText(getString(R.string.menu_my_order));
		navBar.setListener(navListener);

		// The adapter is attached here, before onStart queues any load, because bindReservations
		// calls notifyDataSetChanged on it.
		adapter = new ReservationListAdapter(this);
		listView.setAdapter(adapter);
		listView.setOnItemClickListener(itemClickListener);
		
		emptyView = (LinearLayout) findViewById(R.id.ll_no_reservation);
		findViewById(R.id.bt_reserve_now).setOnClickListener(new ReserveNowClickListener(this));
	}
	
	@Override
	public void onDestroy() {
		Activity currentActivity = SevenDaysApplication.getInstance().getCurrentActivity();
		// activity 被回收时, 检查是否当前 activity 
		if(currentActivity != null && currentActivity.equals(this)) {
			SevenDaysApplication.getInstance().setCurrentActivity(null);
		}
		super.onDestroy();
		// Stops the order load if it is still pending.
		if (reservationRequest != null) reservationRequest.cancel();
	}
	
	@Override
	protected void onResume() {
		super.onResume();
		SevenDaysApplication.getInstance().setCurrentActivity(this);
	}

	@Override
	public void onStart() {
		super.onStart();
		
		// 第一次加载预订信息
		if (reservationRequest == null) {
			// Runs once per activity instance. Returning from the order detail or from login calls
			// onStart again but does not reload, because the field is already set.
			UIUitls.loading(this, new LoadingCallback(this));
			reservationRequest = new ReservationsRequest(this);
			SevenDaysClient.instance().enqueueTask(reservationRequest);
		}
	}

	/**
	 * Rows built from items: hotel and state on the first line, order number and dates on the
	 * second.
	 */
	static class ReservationListAdapter extends BaseAdapter {
		private final MemberReservationActivity activity;

		ReservationListAdapter(MemberReservationActivity activity) {
			this.activity = activity;
		}

		@Override
		public int getCount() {
			// Counts items, not reservations; the two stay in step only because bindReservations
			// and the delete callback update both.
			return activity.items.size();
		}

		@Override
		public Object getItem(int position) {
			return activity.items.get(position);
		}

		@Override
		public long getItemId(int position) {
			return position;
		}

		@Override
		public View getView(int position, View convertView, ViewGroup parent) {
			View view = convertView;
			if (view == null) {
				// A recycled row is reused as it is; only a null convertView is inflated from the
				// platform two-line layout.
				view = activity.getLayoutInflater().inflate(android.R.layout.simple_list_item_2, parent, false);
			}
			Map<String, String> item = activity.items.get(position);
			((TextView) view.findViewById(android.R.id.text1))
					.setText(item.get("DATA_HOTEL") + "  " + item.get("DATA_STATE_STR"));
			((TextView) view.findViewById(android.R.id.text2))
					.setText(item.get("DATA_NUMBER") + "\n" + item.get("DATA_DATE"));
			return view;
		}
	}

	/** A tapped order opens its detail; while editing, it asks to delete the order instead. */
	static class ReservationItemClickListener implements AdapterView.OnItemClickListener {
		private final MemberReservationActivity activity;

		ReservationItemClickListener(MemberReservationActivity activity) {
			this.activity = activity;
		}

		@Override
		public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
			// The cast holds because navListener is created as a ReservationNavListener. Assigning
			// any other NavigationListener type to that field would make this line throw
			// ClassCastException.
			if (((ReservationNavListener) activity.navListener).editing) {
				activity.confirmDelete(position);
			} else {
				loadReservationDetail(activity, position);
			}
		}
	}

	/** Back closes; the text button switches between browsing and deleting orders. */
	static class ReservationNavListener implements NavigationListener {
		private final MemberReservationActivity activity;
		/**
		 * Starts false. The item click listener reads it to choose between opening the detail and
		 * deleting.
		 */
		boolean editing = false;

		ReservationNavListener(MemberReservationActivity activity) {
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
			// The label names the action that leaves the current mode: OK while editing, edit
			// otherwise.
			editing = !editing;
			activity.navBar.textButton.setText(editing ? activity.getString(R.string.button_ok)
					: activity.getString(R.string.nav_edit));
		}
	}

	/** Loads the full reservation and opens its detail. */
	static class ReservationDetailRequest extends SevenDaysClient.Task<Reservation> {
		private final MemberReservationActivity activity;
		private final ReservationRequest request = new ReservationRequest();

		ReservationDetailRequest(MemberReservationActivity activity, long reservationId, int hotelId) {
			this.activity = activity;
			request.setReservationId(reservationId);
			request.setHotelId(hotelId);
			MemberModel session = ((SevenDaysApplication) activity.getApplication()).getMemberModel();
			// The member id is set only for a logged-in member; otherwise the request carries just
			// the order id and hotel id.
			if (session.isLoggedIn()) {
				request.setMemberId(session.credential.getMember().getMemberId());
			}
		}

		@Override
		public Reservation perform(ISevenDaysService$Client client) throws TException {
			return client.getReservation(request);
		}

		@Override
		public void onComplete() {
			UIUitls.dismissLoading();
			// A null result counts as failure: a toast is shown instead of the detail screen.
			if (result == null) {
				UIUitls.toast(R.string.sd_load_failed);
				return;
			}
			showOrderInfo(activity, result);
		}
	}

	/** Newest order first (by creation time). */
	static class ReservationComparator implements Comparator<Reservation> {
		private final MemberReservationActivity activity;

		ReservationComparator(MemberReservationActivity activity) {
			this.activity = activity;
		}

		@Override
		public int compare(Reservation lhs, Reservation rhs) {
			// The arguments are swapped to sort by creation time in descending order. For times
			// 100 and 200, compare(a at 100, b at 200) returns Long.compare(200, 100) = 1, so the
			// newer order comes first.
			return Long.compare(rhs.getCreateTime(), lhs.getCreateTime());
		}
	}

	static class CancelDeleteClickListener implements View.OnClickListener {
		private final MemberReservationActivity activity;

		CancelDeleteClickListener(MemberReservationActivity activity) {
			this.activity = activity;
		}

		@Override
		public void onClick(View v) {
			// Closes the dialog only; nothing is deleted.
			UIUitls.dismissDialog();
		}
	}

	static class ConfirmDeleteClickListener implements View.OnClickListener {
		private final MemberReservationActivity activity;
		private final int position;

		ConfirmDeleteClickListener(MemberReservationActivity activity, int position) {
			this.activity = activity;
			this.position = position;
		}

		@Override
		public void onClick(View v) {
			// The confirm dialog is closed and a loading dialog shown before the delete is queued;
			// the callback's onComplete dismisses the loading dialog.
			UIUitls.dismissDialog();
			UIUitls.loading(activity);
			activity.cancelReservation(position);
		}
	}

	/** Deletes the order at index from the server, then from the list. */
	static class CancelReservationCallback extends SevenDaysClient.Task<Boolean> {
		private final MemberReservationActivity activity;
		private final Reservation reservation;

		CancelReservationCallback(MemberReservationActivity activity, int index) {
			this.activity = activity;
			// The Reservation object is taken here, so index must be valid in reservations at this
			// moment.
			this.reservation = activity.reservations.get(index);
		}

		@Override
		public Boolean perform(ISevenDaysService$Client client) throws TException {
			// The order id is narrowed to int for this call, so only ids up to 2147483647 reach
			// the server unchanged.
			return client.deleteBooking(reservation.getHotelId(), (int) reservation.getReservationId());
		}

		@Override
		public void onComplete() {
			UIUitls.dismissLoading();
			// A null result and false both count as failure, and the list is left as it was.
			if (result == null || !result) {
				UIUitls.toast(R.string.sd_delete_failed);
				return;
			}
			// Works on a copy and removes the order by equals, so the activity's list is replaced
			// rather than changed in place.
			List<Reservation> left = new ArrayList<Reservation>(activity.reservations);
			left.remove(reservation);
			// When the last order is gone, everything is emptied here directly, because
			// bindReservations leaves the edit button showing for an empty list.
			if (left.isEmpty()) {
				activity.reservations = left;
				activity.items.clear();
				activity.adapter.notifyDataSetChanged();
				activity.navBar.hideTextButton();
				activity.emptyView.setVisibility(View.VISIBLE);
				activity.listView.setVisibility(View.GONE);
			} else {
				// Otherwise the remaining orders are sorted again and their rows rebuilt, keeping
				// rows and reservations aligned.
				bindReservations(activity, left);
			}
		}
	}

	/** Cancelling the reload after login closes the screen. */
	static class ReloadCallback implements DialogInterface.OnCancelListener {
		private final MemberReservationActivity activity;

		ReloadCallback(MemberReservationActivity activity) {
			this.activity = activity;
		}

		@Override
		public void onCancel(DialogInterface dialog) {
			activity.finish();
		}
	}

	/** Cancelling the first load stops the request and closes the screen. */
	static class LoadingCallback implements DialogInterface.OnCancelListener {
		private final MemberReservationActivity activity;

		LoadingCallback(MemberReservationActivity activity) {
			this.activity = activity;
		}

		@Override
		public void onCancel(DialogInterface dialog) {
			// Guarded because onStart opens the dialog just before it assigns this field.
			if (activity.reservationRequest != null) {
				activity.reservationRequest.cancel();
			}
			activity.finish();
		}
	}

	/**
	 * Loads the member's orders. Without a login the login screen opens (request 10), and the
	 * failed load runs again through the client's reload once the member has logged in.
	 */
	static class ReservationsRequest extends SevenDaysClient.Task<List<Reservation>> {
		private final MemberReservationActivity activity;

		ReservationsRequest(MemberReservationActivity activity) {
			this.activity = activity;
		}

		@Override
		public List<Reservation> perform(ISevenDaysService$Client client) throws TException {
			MemberModel session = SevenDaysApplication.getInstance().getMemberModel();
			// Throwing stops the service call when there is no member id to send. onComplete
			// checks the login state again to tell this case apart from a failed call.
			if (!session.isLoggedIn()) {
				throw new TException("not logged in");
			}
			MemberInfoRequest request = new MemberInfoRequest();
			request.setMemberId(session.credential.getMember().getMemberId());
			// Only the first page is requested, with at most 50 orders.
			request.setPageIndex(1);
			request.setPageSize(50);
			return client.getMemberReservations(request);
		}

		@Override
		public void onComplete() {
			UIUitls.dismissLoading();
			// A null result while logged in falls through, and bindReservations(null) shows the
			// empty view instead of the login screen.
			if (result == null && !SevenDaysApplication.getInstance().getMemberModel().isLoggedIn()) {
				activity.startActivityForResult(new Intent(activity, LoginActivity.class), 10);
				activity.overridePendingTransition(R.anim.push_up_in, R.anim.hold);
				return;
			}
			activity.loaded = true;
			bindReservations(activity, result);
		}
	}

	/** With no orders, "reserve now" opens the hotel search. */
	static class ReserveNowClickListener implements View.OnClickListener {
		private final MemberReservationActivity activity;

		ReserveNowClickListener(MemberReservationActivity activity) {
			this.activity = activity;
		}

		@Override
		public void onClick(View v) {
			activity.startActivity(new Intent(activity, SearchActivity.class));
			activity.overridePendingTransition(R.anim.push_left_in, R.anim.push_left_out);
			// This screen closes, so going back from the search does not return to the empty order
			// list.
			activity.finish();
		}
	}
}
