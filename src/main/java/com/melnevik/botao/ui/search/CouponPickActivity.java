/*
 * Lets the user pick cash coupons or vouchers for a booking, up to one per night booked. Intent
 * extras choose the kind (mType), seed the picked list for that kind, and fill a CouponRequest
 * that IOrder fetches once. The response fills the fetched list and the total, and CouponAdapter
 * draws one checkable row per coupon. The shared check listener adds and removes picked entries as
 * boxes change. Commit hands the picked list and the total back through setResult.
 */
package com.melnevik.botao.ui.search;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.BaseAdapter;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.ListView;
import android.widget.TextView;
import android.widget.Toast;

import com.gardavik.heloandroid.R;
import com.melnevik.botao.TrackingHelper;
import com.melnevik.botao.model.ModelManager;
import com.melnevik.botao.model.entity.order.CashCoupon;
import com.melnevik.botao.model.entity.order.CashCouponEntityWrapper;
import com.melnevik.botao.model.entity.order.Coupon;
import com.melnevik.botao.model.entity.order.CouponRequest;
import com.melnevik.botao.model.entity.order.Voucher;
import com.melnevik.botao.model.entity.order.VoucherEntityWrapper;
import com.melnevik.botao.model.face.IOrder;
import com.melnevik.botao.model.provider.Response;
import com.melnevik.botao.ui.view.NavigationBar;
import com.melnevik.botao.ui.view.WaitProgressDialog;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.Iterator;
import java.util.List;

public class CouponPickActivity extends Activity {

	/**
	 * Intent extra keys read in initData; the two picked-list extras are read back as Serializable
	 * ArrayLists.
	 */
	public static final String ARG_CHAIN_ID = "ARG_CHAIN_ID";
	public static final String ARG_BRAND_ID = "ARG_BRAND_ID";
	public static final String ARG_CHECK_IN_TIME = "ARG_CHECK_IN_TIME";
	public static final String ARG_CHECK_OUT_TIME = "ARG_CHECK_OUT_TIME";
	public static final String ARG_CITY_ID = "ARG_CITY_ID";
	public static final String ARG_TYPE = "ARG_TYPE";
	public static final String ARG_NIGHTS = "ARG_NIGHTS";
	public static final String ARG_ROOM_TYPE_ID = "ARG_ROOM_TYPE_ID";
	public static final String ARG_PICKED_CASH_COUPON = "ARG_PICKED_CASH_COUPON";
	public static final String ARG_PICKED_VOUCHER = "ARG_PICKED_VOUCHER";
	
	/**
	 * Result keys: RET_COUPON_PICKED_LIST holds the picked list of the kind named by mType, and
	 * RET_TOTAL holds the total from the server response.
	 */
	public static final String RET_COUPON_PICKED_LIST = "RET_COUPON_PICKED_LIST";
	public static final String RET_COUPON_LIST = "RET_COUPON_LIST";
	public static final String RET_TOTAL = "RET_TOTAL";

	
	/**
	 * Values for ARG_TYPE; any other value shows a toast and fetches nothing.
	 */
	public static final int TYPE_CASH_COUPON = 2;
	public static final int TYPE_VOUCHER = 1;

	/**
	 * Request tags passed to IOrder with each fetch, one per coupon kind.
	 */
	private static final String TAG_COUPON  = "TAG_COUPON";
	private static final String TAG_VOUCHER = "TAG_VOUCHER";
	
	
	private IOrder order;
	
	private WaitProgressDialog waitDialog;
	
	private NavigationBar nav;
	private Button mDisselectBtn;
	private Button mCommitBtn;
	private ListView mCouponListView;
	private CouponAdapter adapter;
	private List<CheckBox> mCheckBoxList = new ArrayList<CheckBox>();

	private int mType;
	/** 夜数，默认为1 */
	private int mNights = 1;
	
	/**
	 * Lists as received from the intent; their entries are copied into the picked lists below,
	 * which are the ones that change and get returned.
	 */
	private ArrayList<Voucher>  mPickedVoucher; 
	private ArrayList<CashCoupon> mPickedCashCoupon; 
	/**
	 * Live selection, seeded in initData and changed only by onCheckedChangeListener; getView
	 * reads it to restore boxes and commit returns it.
	 */
	private ArrayList<CashCoupon> mCashCouponPickedList = new ArrayList<CashCoupon>();
	private ArrayList<Voucher> mVoucherPickedList  = new ArrayList<Voucher>();
	
	/**
	 * Fetched coupons for the active kind, cleared before the request and filled once by its
	 * response.
	 */
	private ArrayList<CashCoupon> mCashCouponList = new ArrayList<CashCoupon>();
	private ArrayList<Voucher> mVoucherList = new ArrayList<Voucher>();
	
	/**
	 * Total count reported by the last successful response; stays 0 if none arrived.
	 */
	private int mTotal;
	
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		initWindow();
		initData();
	}
	
	private void initWindow() {
		// requestWindowFeature has to come before setContentView, or Android throws.
		requestWindowFeature(Window.FEATURE_NO_TITLE);
		setContentView(R.layout.activity_pay_coupons);
		
		nav = (NavigationBar) findViewById(R.id.pay_coupons_nav);
		nav.setTitle("选择优惠券");
		nav.setListener(new NavigationBar.Listener() {
			@Override
			public void onButtonClick(int button) {
				// Finishing here without setResult leaves the caller with RESULT_CANCELED and no
				// data.
				if(button == NavigationBar.LEFT_VIEW) {
					finish();
				}
			}
		});
		
		mCouponListView = (ListView) findViewById(R.id.pay_coupons_list);
		adapter = new CouponAdapter();
		mCouponListView.setAdapter(adapter);
		
		
		mDisselectBtn = (Button) findViewById(R.id.pay_coupons_all_disselect);
		mCommitBtn = (Button) findViewById(R.id.pay_coupons_commit);
		
		mDisselectBtn.setOnClickListener(listener);
		mCommitBtn.setOnClickListener(listener);
	}
	
	private void initData() {
		
		// Defaults: type 0 matches neither kind, nights 1 allows one pick, and ids and times fall
		// back to 0.
		mType = getIntent().getIntExtra(ARG_TYPE, 0);
		mNights = getIntent().getIntExtra(ARG_NIGHTS, 1);
		int chainId = getIntent().getIntExtra(ARG_CHAIN_ID, 0);
		int brandId = getIntent().getIntExtra(ARG_BRAND_ID, 0);
		long checkInTime = getIntent().getLongExtra(ARG_CHECK_IN_TIME, 0);
		long checkOutTime = getIntent().getLongExtra(ARG_CHECK_OUT_TIME, 0);
		int cityId = getIntent().getIntExtra(ARG_CITY_ID, 0);
		int roomTypeId = getIntent().getIntExtra(ARG_ROOM_TYPE_ID, 0);
		
		// A missing extra gives null, which leaves the picked list empty.
		mPickedCashCoupon = (ArrayList<CashCoupon>) getIntent().getSerializableExtra(ARG_PICKED_CASH_COUPON);
		
		if(mPickedCashCoupon != null && mPickedCashCoupon.size() > 0) {
			for (CashCoupon cashCoupon : mPickedCashCoupon) {
				mCashCouponPickedList.add(cashCoupon);
			}
		}
		
		mPickedVoucher = (ArrayList<Voucher>) getIntent().getSerializableExtra(ARG_PICKED_VOUCHER);
		
		if(mPickedVoucher != null && mPickedVoucher.size() > 0) {
			for (Voucher voucher : mPickedVoucher) {
				mVoucherPickedList.add(voucher);
			}
		}
		
		CouponRequest request = new CouponRequest();
		request.setCheckInDate(checkInTime);
		request.setBrandId(brandId);
		request.setCityId(cityId);
		request.setCheckOutDate(checkOutTime);
		request.setChainId(chainId);
		request.setRoomTypeId(roomTypeId);
		// Only page 1 is requested, so at most 200 rows appear, while mTotal may report more.
		request.setPageSize(200);
		request.setPageIndex(1);
		order = ModelManager.getInstance().getOrder();
		
		// Either callback of the fetch dismisses this dialog.
		waitDialog = WaitProgressDialog.show(this, "正在加载，请稍候...", true, 0, null);
		
		if(mType == TYPE_CASH_COUPON) {
			retrieveCashCoupons(request);
		} else if(mType == TYPE_VOUCHER) {
			retrieveVouchers(request);
		} else {
			Toast.makeText(this, "type error", Toast.LENGTH_SHORT).show();
		}
		
	}
	
	/**
	 * Clears the voucher list, then on success appends the result's data and keeps its total. A
	 * null response or result only closes the dialog, so the list stays empty. An error shows the
	 * given message as a toast.
	 */
	private void retrieveVouchers(CouponRequest request) {
		mVoucherList.clear();
		order.getVoucher(request, 
				new Response.Listener<VoucherEntityWrapper>() {

					@Override
					public void onResponse(VoucherEntityWrapper response) {
						waitDialog.dismiss();
						if(response == null || response.getResult() == null) {
							return;
						} else {
							mVoucherList.addAll(response.getResult().getData());
							mTotal = response.getResult().getTotal();
							adapter.notifyDataSetChanged();
						}
					}
				}, new Response.ErrorListener() {

					@Override
					public void onErrorResponse(String errorStr) {
						waitDialog.dismiss();
						Toast.makeText(CouponPickActivity.this, errorStr, Toast.LENGTH_SHORT).show();
					}
				}, TAG_VOUCHER);
	}
	
	
	/**
	 * Same flow as retrieveVouchers, filling mCashCouponList and tagged TAG_COUPON.
	 */
	private void retrieveCashCoupons(CouponRequest request) {
		mCashCouponList.clear();
		order.getCashCoupon(request, 
				new Response.Listener<CashCouponEntityWrapper>() {

					@Override
					public void onResponse(CashCouponEntityWrapper response) {
						waitDialog.dismiss();
						if(response == null || response.getResult() == null) {
							return;
						} else {
							mCashCouponList.addAll(response.getResult().getData());
							mTotal = response.getResult().getTotal();
							adapter.notifyDataSetChanged();
						}
					}
				}, new Response.ErrorListener() {

					@Override
					public void onErrorResponse(String errorStr) {
						waitDialog.dismiss();
						Toast.makeText(CouponPickActivity.this, errorStr, Toast.LENGTH_SHORT).show();
					}
				}, TAG_COUPON);
		
		
	}
	
	
	/**
	 * One listener serves every row box; the tag set in getView says which kind it is, and a tag
	 * of neither kind leaves both locals null so nothing changes.
	 */
	private CompoundButton.OnCheckedChangeListener onCheckedChangeListener = new CompoundButton.OnCheckedChangeListener() {
		
		@Override
		public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
			
			CashCoupon cashCoupon = null;
			Voucher voucher = null;
			if(buttonView.getTag() instanceof CashCoupon) {
				cashCoupon = (CashCoupon) buttonView.getTag();
			} else if(buttonView.getTag() instanceof Voucher) {
				voucher = (Voucher) buttonView.getTag();
			}
			
			if(isChecked) {
				// A new check is refused once the picked list of the box's kind holds mNights entries; with
				// mNights = 2 and two already picked, a third check is reverted. Reverting calls
				// this listener again with isChecked false, which goes through the remove branch.
				if(cashCoupon != null && mCashCouponPickedList.size() >= mNights) {
					Toast.makeText(CouponPickActivity.this, "您预订了" + mNights + "个房晚，最多只能使用" + mNights + "张返现券", Toast.LENGTH_SHORT).show();
					buttonView.setChecked(false);
					return;
				} else if (voucher != null && mVoucherPickedList.size() >= mNights) {
					Toast.makeText(CouponPickActivity.this, "您预订了" + mNights + "个房晚，最多只能使用" + mNights + "张抵用券", Toast.LENGTH_SHORT).show();
					buttonView.setChecked(false);
					return;
				} else {
					if(cashCoupon != null) {
						mCashCouponPickedList.add(cashCoupon);
					}
					if(voucher != null) {
						mVoucherPickedList.add(voucher);
					}
				}
			} else {
				if(isChecked == false) {
					// Removal goes by id, so picked entries that came from the intent as separate
					// objects are still matched.
					if(cashCoupon != null) {
						removeCashCoupon(cashCoupon.getCashCouponId(), mCashCouponPickedList);
					} else if(voucher != null) {
						removeVoucher(voucher.getVoucherId(), mVoucherPickedList);
					}
				}
			}
		}

	};
	
	/**
	 * Removes every entry with the given id through the iterator, avoiding
	 * ConcurrentModificationException; an absent id changes nothing.
	 */
	private void removeCashCoupon(int id, ArrayList<CashCoupon> list) {
		Iterator<CashCoupon> iterator = list.iterator();
		while(iterator.hasNext()) {
			CashCoupon cashCoupon = iterator.next();
			if(cashCoupon.getCashCouponId() == id) {
				iterator.remove();
			}
		}
	}
	
	/**
	 * Voucher twin of removeCashCoupon, matching on getVoucherId.
	 */
	private void removeVoucher(int id, ArrayList<Voucher> list) {
		Iterator<Voucher> iterator = list.iterator();
		while(iterator.hasNext()) {
			Voucher voucher = iterator.next();
			if(voucher.getVoucherId() == id) {
				iterator.remove();
			}
		}
	}
	
	
	/**
	 * Rows come from the fetched list for mType, and check state comes from the picked list of
	 * that kind.
	 */
	class CouponAdapter extends BaseAdapter {

		@Override
		public int getCount() {
			// Any mType other than TYPE_CASH_COUPON counts the voucher list.
			return mType == TYPE_CASH_COUPON ? mCashCouponList.size() : mVoucherList.size();
		}

		@Override
		public Object getItem(int position) {
			return null;
		}

		@Override
		public long getItemId(int position) {
			return position;
		}

		@Override
		public View getView(int position, View convertView, ViewGroup parent) {
			
			ViewHolder holder = null;
			// A new row is inflated only when there is no recycled view; its looked-up children
			// are cached in the view's tag.
			if(convertView == null) {
				convertView = getLayoutInflater().inflate(R.layout.view_pay_coupons_item, null);
				holder = new ViewHolder();
				
				holder.overTimeView = (TextView) convertView.findViewById(R.id.pay_coupons_item_overtime);
				holder.tipView = (TextView) convertView.findViewById(R.id.pay_coupons_item_tip);
				holder.moneyView = (TextView) convertView.findViewById(R.id.pay_coupons_item_money);
				
				holder.checkBox = (CheckBox) convertView.findViewById(R.id.pay_coupons_item_checked);
				
				convertView.setTag(holder);
			} else {
				holder = (ViewHolder) convertView.getTag();
			}
			
			SimpleDateFormat fomat = new SimpleDateFormat("yyyy-MM-dd");
			
			// Copies the active list into a Coupon list on each call, so the shared getters serve
			// both kinds.
			ArrayList<Coupon> couponList = new ArrayList<Coupon>();
			if(mType == TYPE_CASH_COUPON) {
				couponList.addAll(mCashCouponList);
			} else if(mType == TYPE_VOUCHER){
				couponList.addAll(mVoucherList);
			}
			
			// Times are epoch milliseconds formatted in the device zone; in UTC, an end of
			// 86400000 shows as 1970-01-02.
			String start = fomat.format(new Date(couponList.get(position).getUseBeginTime()));
			String end = fomat.format(new Date(couponList.get(position).getUseEndTime()));
			
			holder.overTimeView.setText(end + "到期");
			// String.valueOf shows a null description as the text "null".
			holder.tipView.setText(String.valueOf(couponList.get(position).getDesc()));
			holder.moneyView.setText(couponList.get(position).getRate() + "元");
			mCheckBoxList.add(holder.checkBox);
			
			// Initial check state comes from the live picked lists, which start from the lists
			// passed in the intent.
			holder.checkBox.setOnCheckedChangeListener(null);
			// Cleared first because a recycled box may still be checked from the row it showed
			// before.
			holder.checkBox.setChecked(false);
			// Matched by id rather than identity, because entries passed in the intent are
			// different objects from the fetched ones.
			if(mType == TYPE_CASH_COUPON) {
				for (CashCoupon cashCoupon : mCashCouponPickedList) {
					if(cashCoupon.getCashCouponId() == mCashCouponList.get(position).getCashCouponId()) {
						holder.checkBox.setChecked(true);
					}
				}
			}
			
			if(mType == TYPE_VOUCHER) {
				for (Voucher voucher : mVoucherPickedList) {
					if(voucher.getVoucherId() == mVoucherList.get(position).getVoucherId()) {
						holder.checkBox.setChecked(true);
					}
				}
			}		
			
			// The listener reads this tag to find which coupon the box stands for.
			holder.checkBox.setTag(couponList.get(position));
			// Attached after the initial setChecked calls, so restoring the state does not add to
			// the picked lists.
			holder.checkBox.setOnCheckedChangeListener(onCheckedChangeListener);
			
			return convertView;
		}
		
	}
	
	static class ViewHolder {
		TextView overTimeView;
		TextView tipView;
		TextView moneyView;
		CheckBox checkBox;
	}
	
	private View.OnClickListener listener = new View.OnClickListener() {
		
		@Override
		public void onClick(View v) {
			// The deselect button has no action; only commit returns a result
			if(v != mDisselectBtn && v == mCommitBtn) {
				Intent data = new Intent();
				// 2 and 1 are TYPE_CASH_COUPON and TYPE_VOUCHER; any other type puts no list in
				// the result.
				if(mType == 2) {
					data.putExtra(RET_COUPON_PICKED_LIST, mCashCouponPickedList);
				} else if (mType == 1) {
					data.putExtra(RET_COUPON_PICKED_LIST, mVoucherPickedList);
				}
				data.putExtra(RET_TOTAL, mTotal);
				// RESULT_OK is set only here, so only commit hands a selection back.
				setResult(RESULT_OK,data);
				finish();
			}
		}
		
	};

	
	@Override
	protected void onResume() {
		// Tracking starts here and stops in onPause, so each start is paired with a stop.
		TrackingHelper.startActivity(this);
		// Copies the navigation bar's title, set in initWindow, to the activity title.
		setTitle(nav.titleView.getText());
		super.onResume();
	}
	
	@Override
	protected void onPause() {
		super.onPause();
		TrackingHelper.stopActivity(this);
	}
	
}
