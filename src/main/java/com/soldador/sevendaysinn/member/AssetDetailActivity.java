/*
 * Shows one of four asset histories for the signed-in member, chosen by the ARG_DISPLAY_TYPE
 * extra: 1 vouchers, 2 refund coupons, 3 points, 4 stored value. onCreate queues a task on
 * SevenDaysClient, and the task's perform makes the service call. Its onComplete then hands the
 * result to a static show* method, which rebuilds items, writes the summary line and notifies
 * AssetAdapter, which reads items directly. Points mode also fills up to three cells from MyPoint.
 * A cell tap needs a verified phone and opens WebActivity with request 1, and a RESULT_OK for
 * request 1 reloads the points.
 */
package com.soldador.sevendaysinn.member;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import com.soldador.sevendaysinn.DateUtil;
import com.soldador.sevendaysinn.SevenDaysApplication;
import com.soldador.sevendaysinn.image.loader.ImageLoader;
import com.soldador.sevendaysinn.model.SevenDaysClient;
import com.soldador.sevendaysinn.model.MemberModel;
import com.soldador.sevendaysinn.model.thrift.BTWEntranceID;
import com.soldador.sevendaysinn.model.thrift.Cell;
import com.soldador.sevendaysinn.model.thrift.DepositDetail;
import com.soldador.sevendaysinn.model.thrift.DepositItem;
import com.soldador.sevendaysinn.model.thrift.MyPoint;
import com.soldador.sevendaysinn.model.thrift.PointDetail;
import com.soldador.sevendaysinn.model.thrift.RefundCoupon;
import com.soldador.sevendaysinn.model.thrift.Voucher;
import com.soldador.sevendaysinn.utils.UIUitls;
import com.soldador.sevendaysinn.util.EntranceUtil;
import com.soldador.sevendaysinn.widget.NavigationBar;
import com.soldador.sevendaysinn.widget.NavigationListener;
import com.gardavik.heloandroid.R;

import java.text.DecimalFormat;
import java.text.MessageFormat;
import java.util.ArrayList;
import java.util.List;
import android.view.ViewGroup;
import com.soldador.sevendaysinn.model.thrift.ISevenDaysService$Client;
import com.soldador.sevendaysinn.model.thrift.MemberInfoRequest;
import com.soldador.sevendaysinn.widget.WebActivity;
import org.apache.thrift.TException;

/**
 * 资产历史
 * 
 */
public class AssetDetailActivity extends Activity {

	private NavigationBar navigationBar;
	private ListView listView;
	/**
	 * Read once in onCreate. Only 1 to 4 start a load; any other value, including the default 0,
	 * leaves an empty list with no title.
	 */
	int displayType;
	TextView summaryText;
	BaseAdapter adapter;
	ImageLoader imageLoader;
	/**
	 * Owned by the show* methods, which swap in a new list rather than editing the old one; the
	 * adapter reads this field on every call.
	 */
	List<AssetItem> items = new ArrayList<AssetItem>();
	/**
	 * A negative amount that point rows carry so that AssetAdapter hides their money part; getView
	 * only shows amounts that are zero or more.
	 */
	double pointAmount = -1e-07;
	/**
	 * Set true by showPointCells when the point-menu entrance is enabled; nothing shown here sets
	 * it back to false. The points header reads it before opening a cell.
	 */
	boolean pointMenuVisible = false;
	/**
	 * Shared with the ImageLoader built in onCreate.
	 */
	Handler handler = new Handler();
	NavigationListener navigationListener = new AssetDetailNavigationListener(this);

	/**
	 * Points load: shows the loading dialog and queues AssetDetailCallback, which fetches both the
	 * point history and the cells. It is used on first show and again after a verified return.
	 */
	private void loadAssets() {
		UIUitls.loading(this);
		AssetDetailCallback callback = new AssetDetailCallback(this);
		SevenDaysClient.instance().enqueueTask(callback);
	}

	/**
	 * Builds stored-value rows and sums their amounts for the summary. A null detail or an empty
	 * list shows the zero text and leaves items and the list as they were.
	 */
	static void showDepositDetail(AssetDetailActivity activity, DepositDetail detail) {
		if (detail != null && detail.getDepositListSize() != 0) {
			double total = 0.0;
			List<DepositItem> depositList = detail.getDepositList();
			activity.items = new ArrayList<AssetItem>();
			for (DepositItem item : depositList) {
				AssetItem assetItem = new AssetItem(activity, (byte) 0);
				assetItem.title = activity.getString(R.string.member_asset_stored_value);
				assetItem.amount = item.getAmount();
				// Running sum for the summary: deposits of 100 and 25.5 give 125.5, shown as
				// 125.50.
				total = total + item.getAmount();
				// A transaction time of 0 is shown as the "forever" text instead of a date.
				if (item.getTransTime() == 0L) {
					assetItem.dateText = activity.getResources().getString(R.string.member_asset_forever);
				} else {
					assetItem.dateText = MessageFormat.format(activity.getString(R.string.member_asset_detail_transdate),
							DateUtil.format(item.getTransTime(), "yyyy-MM-dd"));
				}
				assetItem.remark = item.getRemark();
				activity.items.add(assetItem);
			}
			// "0.00" always gives two decimals and a leading zero: 12.5 becomes "12.50", 0.5
			// becomes "0.50", and 0 becomes "0.00".
			DecimalFormat format = new DecimalFormat("0.00");
			activity.summaryText.setText(MessageFormat.format(activity.getString(R.string.member_asset_detail_storedvalue),
					format.format(total)));
			// A zero total is replaced with the full zero text.
			if (total == 0.0) {
				activity.summaryText.setText("当前储值现金: 0.00元");
			}
			activity.adapter.notifyDataSetChanged();
			return;
		}
		activity.summaryText.setText("当前储值现金: 0.00元");
	}

	/**
	 * Only acts in points mode. Cells are drawn only when the EBookingBottom entrance is enabled;
	 * the point-menu flag is set separately, whether or not any cells were drawn. The caller
	 * ensures point is not null.
	 */
	static void showPointCells(AssetDetailActivity activity, MyPoint point) {
		if (activity.displayType == 3) {
			if (EntranceUtil.isEnabled(BTWEntranceID.EBookingBottom)) {
				String cellsTitle = point.getCellsTitle();
				List<Cell> cellList = point.getCellList();
				((TextView) activity.findViewById(R.id.tv_btw_cell_title)).setText(cellsTitle);
				LinearLayout layout = (LinearLayout) activity.findViewById(R.id.ll_btw_cells);
				// Cleared first, so a reload after returning from a cell's page replaces the cells
				// instead of adding more.
				layout.removeAllViews();
				if (cellList != null && cellList.size() > 0) {
					activity.findViewById(R.id.ll_btw_entrance).setVisibility(View.VISIBLE);
					// at most three cells are shown
					for (int index = 0; index < cellList.size() && index < 3; index++) {
						Cell cell = cellList.get(index);
						View view = LayoutInflater.from(activity).inflate(R.layout.btw_cell_item, null);
						// A width of 0 with weight 1 splits the row evenly: three cells get a
						// third each, two get half each.
						LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(0,
								LinearLayout.LayoutParams.WRAP_CONTENT, 1.0F);
						params.setMargins(5, 5, 5, 5);
						params.gravity = Gravity.BOTTOM;
						view.setLayoutParams(params);
						ImageView imageView = (ImageView) view.findViewById(R.id.iv_image);
						TextView titleView = (TextView) view.findViewById(R.id.tv_text);
						TextView priceView = (TextView) view.findViewById(R.id.tv_price1);
						TextView subPriceView = (TextView) view.findViewById(R.id.tv_price2);
						layout.addView(view);
						titleView.setText(cell.getTitle());
						priceView.setText(cell.getPrice());
						subPriceView.setText(cell.getSubPrice());
						activity.imageLoader.displayImage(cell.getImgUrl(), imageView);
						// CellClickListener reads the cell back from this tag to find its title
						// and target URL.
						view.setTag(cell);
						view.setOnClickListener(new CellClickListener(activity));
					}
				}
			}
			if (EntranceUtil.isEnabled(BTWEntranceID.EMyPointMenu)) {
				activity.pointMenuVisible = true;
			}
		}
	}

	/**
	 * A null list leaves the screen as it was. An empty list shows a count of 0 and clears the
	 * rows.
	 */
	static void showVouchers(AssetDetailActivity activity, List<Voucher> list) {
		if (list != null) {
			activity.summaryText.setText(MessageFormat.format(activity.getString(R.string.member_asset_detail_voucher),
					String.valueOf(list.size())));
			activity.items = new ArrayList<AssetItem>();
			for (Voucher voucher : list) {
				AssetItem assetItem = new AssetItem(activity, (byte) 0);
				assetItem.title = activity.getString(R.string.member_asset_voucher);
				assetItem.amount = voucher.getValue();
				// An end time of 0 is shown as the "forever" text.
				if (voucher.getEndTime() == 0L) {
					assetItem.dateText = activity.getResources().getString(R.string.member_asset_forever);
				} else {
					assetItem.dateText = MessageFormat.format(activity.getString(R.string.member_asset_detail_enddate),
							DateUtil.format(voucher.getEndTime(), "yyyy-MM-dd"));
				}
				assetItem.remark = voucher.getNotice();
				activity.items.add(assetItem);
			}
			activity.adapter.notifyDataSetChanged();
		}
	}

	static void showRefundCoupons(AssetDetailActivity activity, List<RefundCoupon> list) {
		if (list != null) {
			activity.summaryText.setText(MessageFormat.format(activity.getString(R.string.member_asset_detail_coupons),
					String.valueOf(list.size())));
			activity.items = new ArrayList<AssetItem>();
			for (RefundCoupon coupon : list) {
				AssetItem assetItem = new AssetItem(activity, (byte) 0);
				assetItem.title = activity.getString(R.string.member_asset_refund_coupon);
				assetItem.amount = coupon.getValue();
				// Same rule as vouchers: an end time of 0 is shown as "forever".
				if (coupon.getEndTime() == 0L) {
					assetItem.dateText = activity.getResources().getString(R.string.member_asset_forever);
				} else {
					assetItem.dateText = MessageFormat.format(activity.getString(R.string.member_asset_detail_enddate),
							DateUtil.format(coupon.getEndTime(), "yyyy-MM-dd"));
				}
				assetItem.remark = coupon.getNotice();
				activity.items.add(assetItem);
			}
			activity.adapter.notifyDataSetChanged();
		}
	}

	/**
	 * The summary shows the session's current point balance, not a sum of the history. Each row's
	 * title carries the change in points, and its amount is the negative pointAmount, so no money
	 * is shown.
	 */
	static void showPointDetails(AssetDetailActivity activity, List<PointDetail> list) {
		if (list != null && list.size() != 0) {
			MemberModel session = ((SevenDaysApplication) activity.getApplication()).getMemberModel();
			// Without session asset data neither the summary nor the rows change, but the adapter
			// is still notified below.
			if (session.asset != null) {
				int point = session.asset.getPoint();
				activity.summaryText.setText(MessageFormat.format(activity.getString(R.string.member_asset_detail_point),
						String.valueOf(point)));
				activity.items = new ArrayList<AssetItem>();
				for (PointDetail detail : list) {
					AssetItem assetItem = new AssetItem(activity, (byte) 0);
					assetItem.title = MessageFormat.format(activity.getString(R.string.member_asset_detail_point_count),
							String.valueOf(detail.getPoint()));
					assetItem.amount = activity.pointAmount;
					assetItem.dateText = MessageFormat.format(activity.getString(R.string.member_asset_detail_createdate),
							DateUtil.format(detail.getCreateTime(), "yyyy-MM-dd"));
					assetItem.remark = detail.getSource();
					activity.items.add(assetItem);
				}
			}
			activity.adapter.notifyDataSetChanged();
		} else {
			// A null or empty history shows a balance of 0, whatever the session holds.
			activity.summaryText.setText(MessageFormat.format(activity.getString(R.string.member_asset_detail_point), "0"));
		}
	}

	/**
	 * Returns true only when the signed-in member's phone is verified. Otherwise it shows a prompt
	 * whose "go verify" button opens VerifyPhoneActivity with request 1 and returns false, so the
	 * caller does nothing more.
	 */
	static boolean checkPhoneVerified(AssetDetailActivity activity) {
		boolean verified;
		if (!((SevenDaysApplication) activity.getApplication()).getMemberModel().credential.getMember().phoneVerified) {
			UIUitls.alert(activity, activity.getString(R.string.member_verify_phone_verify_tip_2),
					activity.getString(R.string.member_verify_phone_next),
					activity.getString(R.string.member_verify_phone_goto), new PhoneVerifyDialogListener(activity));
			verified = false;
		} else {
			verified = true;
		}
		return verified;
	}

	public void finish() {
		super.finish();
		overridePendingTransition(R.anim.push_right_in, R.anim.push_right_out);
	}

	/**
	 * Request 1 is used both by openWeb and by the phone-verify prompt. Only RESULT_OK in points
	 * mode reloads; every other result is ignored.
	 */
	protected void onActivityResult(int requestCode, int resultCode, Intent data) {
		super.onActivityResult(requestCode, resultCode, data);
		if ((requestCode != 1) || (resultCode != Activity.RESULT_OK)) {
			return;
		}
		if (displayType == 3) {
			loadAssets();
			return;
		}
	}

	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.member_asset_detail);
		// The point cells load their pictures through it.
		imageLoader = new ImageLoader(this, handler);

		// Values 1 to 4 choose the branch below, and each branch sets its own title and starts its
		// own load.
		displayType = getIntent().getIntExtra("ARG_DISPLAY_TYPE", 0);
		navigationBar = ((NavigationBar) findViewById(R.id.member_asset_detail_nav));
		summaryText = ((TextView) findViewById(R.id.asset_detail_title));
		navigationBar.setListener(navigationListener);
		listView = ((ListView) findViewById(R.id.asset_detail_list));

		if (displayType == 1) {
			navigationBar.titleView.setText(R.string.member_asset_voucher);
			navigationBar.hideTextButton();
			UIUitls.loading(this);

			VoucherCallback voucherCallback = new VoucherCallback(this);
			SevenDaysClient.instance().enqueueTask(voucherCallback);
		} else if (displayType == 2) {
			navigationBar.titleView.setText(R.string.member_asset_refund_coupon);
			navigationBar.hideTextButton();
			UIUitls.loading(this);
			RefundCouponCallback refundCouponCallback = new RefundCouponCallback(this);
			SevenDaysClient.instance().enqueueTask(refundCouponCallback);
		} else if (displayType == 4) {
			navigationBar.titleView.setText(R.string.member_asset_stored_value);
			navigationBar.hideTextButton();
			UIUitls.loading(this);
			DepositCallback depositCallback = new DepositCallback(this);
			SevenDaysClient.instance().enqueueTask(depositCallback);
		} else if (displayType == 3) {
			navigationBar.titleView.setText(R.string.member_asset_point);
			navigationBar.hideTextButton();
			// Points mode also shows the header link and second title, and makes the header row
			// open the first cell.
			loadAssets();
			findViewById(R.id.asset_detail_title_link).setVisibility(View.VISIBLE);
			findViewById(R.id.asset_detail_title2).setVisibility(View.VISIBLE);
			findViewById(R.id.asset_detail_title_ll).setOnClickListener(new PointEntranceClickListener(this));
		}

		// Made after the loads are queued; the show* methods call adapter.notifyDataSetChanged, so
		// it must exist before any task completes.
		adapter = new AssetAdapter(this);
		listView.setAdapter(adapter);
		adapter.notifyDataSetChanged();
	}

	/**
	 * Clears the app's current activity only if it still points to this screen, so a screen that
	 * registered itself in a later onResume keeps its entry.
	 */
	protected void onDestroy() {
		Activity currentActivity = SevenDaysApplication.getInstance().getCurrentActivity();
		if ((currentActivity != null) && (currentActivity.equals(this)))
			SevenDaysApplication.getInstance().setCurrentActivity(null);
		super.onDestroy();
	}

	protected void onResume() {
		super.onResume();
		SevenDaysApplication.getInstance().setCurrentActivity(this);
	}

	/** One history row: title, amount (not shown when negative), date text and remark. */
	static class AssetItem {
		String title;
		double amount;
		String dateText;
		String remark;

		/**
		 * The arguments are unused. Title and date start empty, while amount starts at 0.0, which
		 * getView shows as 0.00 unless a show* method sets it.
		 */
		AssetItem(AssetDetailActivity activity, byte kind) {
			this.title = "";
			this.dateText = "";
		}
	}

	/**
	 * Adapter over the activity's items field, so swapping that list and calling
	 * notifyDataSetChanged is enough to redraw.
	 */
	static class AssetAdapter extends BaseAdapter {
		private final AssetDetailActivity activity;

		AssetAdapter(AssetDetailActivity activity) {
			this.activity = activity;
		}

		@Override
		public int getCount() {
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
				// Reuses the recycled row when one is given; the two text ids come from the
				// platform's two-line layout.
				view = LayoutInflater.from(activity).inflate(android.R.layout.simple_list_item_2, parent, false);
			}
			AssetItem item = activity.items.get(position);
			String title = item.title;
			// Example: title "Voucher" with amount 50 becomes "Voucher" plus two spaces plus the
			// money_cn text filled with 50.00. A point row's amount of -1e-07 fails this test, so
			// only its title shows.
			if (item.amount >= 0) {
				title += "  " + MessageFormat.format(activity.getString(R.string.money_cn), new DecimalFormat("0.00").format(item.amount));
			}
			((TextView) view.findViewById(android.R.id.text1)).setText(title);
			String second = item.dateText;
			// The remark goes on its own line under the date; null or empty remarks add nothing.
			if (item.remark != null && item.remark.length() > 0) {
				second += "\n" + item.remark;
			}
			((TextView) view.findViewById(android.R.id.text2)).setText(second);
			return view;
		}
	}

	/**
	 * Asks for the first page of 50 entries. The member id is set only when the session is logged
	 * in; otherwise the request goes without one.
	 */
	static MemberInfoRequest memberRequest(AssetDetailActivity activity) {
		MemberInfoRequest request = new MemberInfoRequest();
		MemberModel session = ((SevenDaysApplication) activity.getApplication()).getMemberModel();
		if (session.isLoggedIn()) {
			request.setMemberId(session.credential.getMember().getMemberId());
		}
		request.setPageIndex(1);
		request.setPageSize(50);
		return request;
	}

	/** Points: the point history and the point page's cells. */
	static class AssetDetailCallback extends SevenDaysClient.Task<List<PointDetail>> {
		private final AssetDetailActivity activity;
		private final MemberInfoRequest request;
		/**
		 * Filled by perform alongside the point history, and read by onComplete.
		 */
		MyPoint myPoint;

		AssetDetailCallback(AssetDetailActivity activity) {
			this.activity = activity;
			this.request = memberRequest(activity);
		}

		/**
		 * Makes two calls in order. If getMyPoint throws, getPoint is not called.
		 */
		@Override
		public List<PointDetail> perform(ISevenDaysService$Client client) throws TException {
			myPoint = client.getMyPoint(request);
			return client.getPoint(request);
		}

		@Override
		public void onComplete() {
			UIUitls.dismissLoading();
			showPointDetails(activity, result);
			// Cells are drawn only when the second result is present; the history is shown either
			// way.
			if (myPoint != null) {
				showPointCells(activity, myPoint);
			}
		}
	}

	static class VoucherCallback extends SevenDaysClient.Task<List<Voucher>> {
		private final AssetDetailActivity activity;
		private final MemberInfoRequest request;

		VoucherCallback(AssetDetailActivity activity) {
			this.activity = activity;
			this.request = memberRequest(activity);
		}

		@Override
		public List<Voucher> perform(ISevenDaysService$Client client) throws TException {
			return client.getVoucher(request);
		}

		@Override
		public void onComplete() {
			UIUitls.dismissLoading();
			showVouchers(activity, result);
		}
	}

	static class RefundCouponCallback extends SevenDaysClient.Task<List<RefundCoupon>> {
		private final AssetDetailActivity activity;
		private final MemberInfoRequest request;

		RefundCouponCallback(AssetDetailActivity activity) {
			this.activity = activity;
			this.request = memberRequest(activity);
		}

		@Override
		public List<RefundCoupon> perform(ISevenDaysService$Client client) throws TException {
			return client.getRefundCoupon(request);
		}

		@Override
		public void onComplete() {
			UIUitls.dismissLoading();
			showRefundCoupons(activity, result);
		}
	}

	static class DepositCallback extends SevenDaysClient.Task<DepositDetail> {
		private final AssetDetailActivity activity;
		private final MemberInfoRequest request;

		DepositCallback(AssetDetailActivity activity) {
			this.activity = activity;
			this.request = memberRequest(activity);
		}

		@Override
		public DepositDetail perform(ISevenDaysService$Client client) throws TException {
			return client.getDeposit(request);
		}

		@Override
		public void onComplete() {
			UIUitls.dismissLoading();
			showDepositDetail(activity, result);
		}
	}

	static class AssetDetailNavigationListener implements NavigationListener {
		private final AssetDetailActivity activity;

		AssetDetailNavigationListener(AssetDetailActivity activity) {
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
			// The text button is hidden on this screen; a tap on it closes the screen like back.
			activity.finish();
		}
	}

	/**
	 * Opens the page with request 1, so onActivityResult can reload the points when it returns.
	 */
	static void openWeb(AssetDetailActivity activity, String title, String url) {
		Intent intent = new Intent(activity, WebActivity.class);
		intent.putExtra("ARG_TITLE", title);
		intent.putExtra("ARG_URL", url);
		activity.startActivityForResult(intent, 1);
		activity.overridePendingTransition(R.anim.push_left_in, R.anim.push_left_out);
	}

	/** A point cell opens its page (the member's phone must be verified); back reloads the points. */
	static class CellClickListener implements View.OnClickListener {
		private final AssetDetailActivity activity;

		CellClickListener(AssetDetailActivity activity) {
			this.activity = activity;
		}

		@Override
		public void onClick(View v) {
			Cell cell = (Cell) v.getTag();
			// A cell with no target URL does nothing, and the phone check runs before any page
			// opens.
			if (cell != null && cell.getTargetUrl() != null && checkPhoneVerified(activity)) {
				openWeb(activity, cell.getTitle(), cell.getTargetUrl());
			}
		}
	}

	/** "Go verify" in the unverified-phone prompt (request 1 reloads the points on return). */
	static class PhoneVerifyDialogListener implements View.OnClickListener {
		private final AssetDetailActivity activity;

		PhoneVerifyDialogListener(AssetDetailActivity activity) {
			this.activity = activity;
		}

		@Override
		public void onClick(View v) {
			UIUitls.dismissDialog();
			activity.startActivityForResult(new Intent(activity, VerifyPhoneActivity.class), 1);
			activity.overridePendingTransition(R.anim.push_up_in, R.anim.hold);
		}
	}

	/**
	 * The points header ("exchange points") opens the first point cell's page when the point menu
	 * entrance is on.
	 */
	static class PointEntranceClickListener implements View.OnClickListener {
		private final AssetDetailActivity activity;

		PointEntranceClickListener(AssetDetailActivity activity) {
			this.activity = activity;
		}

		@Override
		public void onClick(View v) {
			if (!activity.pointMenuVisible) {
				UIUitls.toast(R.string.member_asset_no_point);
				return;
			}
			LinearLayout cells = (LinearLayout) activity.findViewById(R.id.ll_btw_cells);
			// Routes through the first cell's own click listener, so the phone check and request 1
			// apply there as well; with no cells nothing happens.
			if (cells.getChildCount() > 0) {
				cells.getChildAt(0).performClick();
			}
		}
	}
}
