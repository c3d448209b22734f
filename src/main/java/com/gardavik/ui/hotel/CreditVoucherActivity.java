/*
 * Lets the user view or pick credit vouchers (抵用券) passed in by Intent, in one of two modes chosen
 * by the "mode" extra. Both modes read the DXTicket and the default ticket numbers from the
 * Intent, then bind the ticket list to a list view through one of two adapters. In edit mode,
 * itemStatus holds one checked flag per ticket. Taps flip a flag through EditAdapter.toggle, which
 * caps the count at the ticket's limit and calls refreshTipsDate to recount the tips and the
 * chosen numbers. next returns those numbers as the "AvailableTicketList" result.
 */
package com.gardavik.ui.hotel;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.BaseAdapter;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import com.gardavik.R;
import com.gardavik.model.DXListTicket;
import com.gardavik.model.DXTicket;
import com.gardavik.ui.DXActivity;
import com.gardavik.ui.widget.BasicListView;
import com.gardavik.util.DXUtils;

import java.util.ArrayList;

public class CreditVoucherActivity extends DXActivity {
	/**
	 * 传入显示模式用的 key
	 */
	public final static String MODE_SHOW = "mode";
	/**
	 * 可编辑使用
	 */
	public final static int MODE_SHOW_EDIT = 1;
	/**
	 * 不可编辑使用
	 */
	public final static int MODE_SHOW_NO_EDIT = 0;

	/** 抵用券信息 */
	private DXTicket ticket = null;
	/** 传入的可选择抵用券的最大张数 */
	private int mTicketNumberLimit = 0;

	/** 用户已经选中的 */
	public int mUseTicketNum = 0;
	/** 用户一共选择的抵用券的总额 */
	private int mUseTicketAmount = 0;

	private ArrayList<String> mAvailableTicketList = null;
	/** 填充器 */
	public LayoutInflater inflater = null;

	/** 提示文本 */
	private TextView tn, ta;

	private BasicListView listView;
	/** 所有可以使用的抵用券 */
	private ArrayList<DXListTicket> listTickets = null;
	private EditAdapter editAdapter;
	private NoEditAdapter noEditAdapter;
	/** 选中的状态存储 */
	boolean[] itemStatus;

	/** 装提示的view */
	private LinearLayout mLinearLayout;
	/** 传入默认选中的抵用券的 */
	private ArrayList<String> ticketDefault = null;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

		setTitle(getString(R.string.str_select_credit_voucher));
		changeBackImage(R.drawable.search_arrow_left);
		mIsBackable = true;

		setNextBtnText(R.string.str_ok);

		// The inflater is kept in a field because both adapters' getView use it to inflate rows.
		if (inflater == null) {
			inflater = (LayoutInflater) this
					.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
		}

		checkModeShow();
	}

	@Override
	protected void onDestroy() {
		super.onDestroy();
		if (mAvailableTicketList != null) {
			mAvailableTicketList.clear();
			mAvailableTicketList = null;
		}
		if (inflater != null) {
			inflater = null;
		}
		if (listTickets != null) {
			listTickets.clear();
			listTickets = null;
		}
		if (ticketDefault != null) {
			ticketDefault.clear();
			ticketDefault = null;
		}
		if (tn != null) {
			tn = null;
		}
		if (ta != null) {
			ta = null;
		}

		if (editAdapter != null) {
			if (editAdapter.mListTickets != null) {
				editAdapter.mListTickets.clear();
				editAdapter.mListTickets = null;
			}
			editAdapter = null;
		}
		if (noEditAdapter != null) {
			if (noEditAdapter.mListTickets != null) {
				noEditAdapter.mListTickets.clear();
				noEditAdapter.mListTickets = null;
			}
			noEditAdapter = null;
		}
		if (itemStatus != null) {
			itemStatus = null;
		}
		if (mLinearLayout != null) {
			mLinearLayout = null;
		}
	}

	public void checkModeShow() {
		// A missing extra reads as 0 and so opens the read-only mode; any value other than 0 or 1
		// runs neither init, leaving the list empty.
		switch (getIntent().getIntExtra(MODE_SHOW, 0)) {
		case MODE_SHOW_EDIT:
			// 显示可以编辑的
			initModeEdit();
			break;
		case MODE_SHOW_NO_EDIT:
			// 显示不可以编辑的
			initModeNoEdit();
			break;
		}
	}

	/**
	 * 模式2 不可以编辑 的抵用券
	 */
	public void initModeNoEdit() {
		// Read-only mode needs no confirm button; the tips row is hidden, and no itemStatus or
		// click listener is set up.
		hideNextBtn();

		initData();

		mLinearLayout = (LinearLayout) findViewById(R.id.my_linearLayout);
		mLinearLayout.setVisibility(View.GONE);

		listView = (BasicListView) findViewById(R.id.list_view);
		noEditAdapter = new NoEditAdapter();
		
		// Without a ticket extra, the adapter keeps its own empty list, so the screen shows no
		// rows.
		if (listTickets != null) {
			noEditAdapter.setDate(listTickets);
		} 
		
		listView.setAdapter(noEditAdapter);
		listView.setItemsCanFocus(false);
	}

	/**
	 * 模式1 可以编辑的 抵用券
	 */
	public void initModeEdit() {
		// Order matters: tn and ta must be found before refreshTipsDate writes them, initData must
		// create mAvailableTicketList and load the lists before the status and tips steps read
		// them, and itemStatus must exist before the adapter's getView reads it.
		initTips();

		initData();

		initItemStatus();

		refreshTipsDate();

		initList();
	}

	/**
	 * 初始化数据
	 */
	public void initData() {
		mAvailableTicketList = new ArrayList<String>();

		ticketDefault = getIntent().getStringArrayListExtra("ticket_default");

		ticket = (DXTicket) getIntent().getSerializableExtra("ticket");
		if (ticket != null) {
			// The limit arrives as a string; a non-numeric value makes parseInt throw
			// NumberFormatException.
			mTicketNumberLimit = Integer.parseInt(ticket.getTicketNumberLimit());
			listTickets = ticket.getListTicket();
		}
	}

	/**
	 * 初始化 摸个item 的状态
	 */
	public void initItemStatus() {
		if (listTickets != null) {
			// Flags are index-aligned with listTickets. A ticket starts checked when its number
			// appears in ticket_default, with no check against the limit, so the starting count
			// can exceed it.
			itemStatus = new boolean[listTickets.size()];

			for (int i = 0; i < listTickets.size(); i++) {
				DXListTicket tempDXListTicket = listTickets.get(i);
				itemStatus[i] = checkListContainString(tempDXListTicket.getTicketNo());
			}
		}
	}

	/**
	 * 初始化提示view 对应模式1
	 */
	public void initTips() {
		ta = (TextView) findViewById(R.id.ta);
		tn = (TextView) findViewById(R.id.tn);
	}

	/**
	 * 初始化 抵用券的 listView
	 */
	public void initList() {
		listView = (BasicListView) findViewById(R.id.list_view);
		editAdapter = new EditAdapter();
		if (listTickets != null) {
			editAdapter.setDate(listTickets);
		} 
		
		listView.setAdapter(editAdapter);
		listView.setItemsCanFocus(false);
		// The checked state shown is kept in itemStatus, not read from the ListView's own checked
		// positions.
		listView.setChoiceMode(ListView.CHOICE_MODE_MULTIPLE);
		listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
			@Override
			public void onItemClick(AdapterView<?> arg0, View arg1, int position, long id) {
				editAdapter.toggle(position);
			}
		});
	}

	@Override
	protected void back() {
		// No result is set, so the caller gets RESULT_CANCELED.
		finish();
	}

	@Override
	protected void next() {
		Bundle bundle = new Bundle();
		// Holds the ticket numbers that the last refreshTipsDate collected, in list order.
		bundle.putStringArrayList("AvailableTicketList", mAvailableTicketList);
		Intent intent = new Intent();
		intent.putExtras(bundle);
		setResult(RESULT_OK, intent);

		finish();
	}

	@Override
	protected View getCenterView() {
		return LayoutInflater.from(this).inflate(R.layout.credit_voucher_list, null);
	}

	/**
	 * Linear scan of the default ticket numbers using equals; returns false when that list is
	 * absent or empty, and true as soon as any entry matches.
	 */
	public boolean checkListContainString(String str) {
		boolean result = false;
		if (ticketDefault == null || ticketDefault.size() == 0) {
			return result;
		}

		for (String tempstr : ticketDefault) {
			if (str.equals(tempstr)) {
				result = true;
				break;
			}
		}

		return result;
	}

	/**
	 * Rebuilds count, total and the returned ticket numbers from itemStatus on every call, so they
	 * always match the checked rows. The amounts are summed first and the total is narrowed once,
	 * so "0.5" and "0.5" give 1.
	 */
	public void refreshTipsDate() {
		mUseTicketNum = 0;
		mUseTicketAmount = 0;
		double totalAmount = 0;
		// mAvailableTicketList must already exist (initData creates it), or clear throws.
		mAvailableTicketList.clear();

		// Returning early leaves tn and ta with their layout text.
		if (listTickets == null || listTickets.size() == 0) {
			return;
		}

		if (itemStatus == null)
			return;

		for (int i = 0; i < itemStatus.length; i++) {
			if (itemStatus[i]) {
				DXListTicket tempDXListTicket = listTickets.get(i);
				mAvailableTicketList.add(tempDXListTicket.getTicketNo());
				mUseTicketNum++;
				totalAmount += Float.parseFloat(tempDXListTicket.getAmount());
			}
		}
		// Any fraction of the summed total is cut off, so 10.5 plus 5 shows 15.
		mUseTicketAmount = (int) totalAmount;

		// 动态设置提示语
		tn.setText(String.format(getString(R.string.str_credit_voucher_mumber_tips), mUseTicketNum));
		ta.setText(String.format(getString(R.string.str_credit_voucher_amount_tips), mUseTicketAmount));

	}

	/**
	 * Read-only row adapter: it uses the same row layout and holder as EditAdapter, but the check
	 * box is hidden.
	 */
	class NoEditAdapter extends BaseAdapter {
		ArrayList<DXListTicket> mListTickets = new ArrayList<DXListTicket>();
		
		public void setDate(ArrayList<DXListTicket> temp) {
			// Stores the list reference, not a copy, so it shares the activity's listTickets;
			// clearing one in onDestroy empties both.
			mListTickets = temp;
		}

		@Override
		public int getCount() {
			return mListTickets.size();
		}

		@Override
		public Object getItem(int position) {
			return mListTickets.get(position);
		}

		@Override
		public long getItemId(int position) {
			return position;
		}

		@Override
		public View getView(int position, View convertView, ViewGroup parent) {
			DXListTicket mDXListTicket = mListTickets.get(position);
			ViewHolderEdit viewHolder;
			if (convertView == null) {
				convertView = inflater.inflate(R.layout.credit_voucher_item_new, null);

				viewHolder = new ViewHolderEdit();

				viewHolder.faceValue = (TextView) convertView.findViewById(R.id.face_value);
				viewHolder.beginDate = (TextView) convertView.findViewById(R.id.begin_date);
				viewHolder.endDate = (TextView) convertView.findViewById(R.id.end_date);
				viewHolder.voucherCheck = (CheckBox) convertView.findViewById(R.id.voucher_check);

				convertView.setTag(viewHolder);
			} else {
				viewHolder = (ViewHolderEdit) convertView.getTag();
			}

			viewHolder.faceValue.setText(String.format(
					CreditVoucherActivity.this.getString(R.string.str_credit_voucher_value),
					mDXListTicket.getAmount()));
			// Keeps only the first 10 characters of each validity date; a shorter string throws
			// StringIndexOutOfBoundsException.
			viewHolder.beginDate.setText("适用时间:"
					+ mDXListTicket.getValidDateBegin().substring(0, 10) + "至"
					+ mDXListTicket.getValidDateEnd().substring(0, 10));
			viewHolder.endDate.setText(mDXListTicket.getUseLimitDescription());
			
			
			viewHolder.voucherCheck.setVisibility(View.GONE);
		
			return convertView;
		}
		
	}
	
	class EditAdapter extends BaseAdapter {
		ArrayList<DXListTicket> mListTickets = new ArrayList<DXListTicket>();

		/**
		 * Unchecking is always allowed; checking is allowed only while the count is below the
		 * limit. With a limit of 2 and two rows checked, a third tap shows a toast and changes
		 * nothing.
		 */
		public void toggle(int position) {
			if (itemStatus[position]) {
				itemStatus[position] = false;
				refreshTipsDate();
			} else if (mUseTicketNum < mTicketNumberLimit) {
				itemStatus[position] = true;
				refreshTipsDate();
			} else {
				DXUtils.showToast(CreditVoucherActivity.this,"本次最多可选" + mTicketNumberLimit + "张");
			}

			// Redraws rows even when nothing changed, so each visible check box is reset from
			// itemStatus.
			notifyDataSetChanged();
		}

		public void setDate(ArrayList<DXListTicket> temp) {
			mListTickets = temp;
		}

		@Override
		public int getCount() {
			return mListTickets.size();
		}

		@Override
		public Object getItem(int position) {
			return mListTickets.get(position);
		}

		@Override
		public long getItemId(int position) {
			return position;
		}

		@Override
		public View getView(int position, View convertView, ViewGroup parent) {
			DXListTicket mDXListTicket = mListTickets.get(position);
			ViewHolderEdit viewHolder;
			if (convertView == null) {
				convertView = inflater.inflate(R.layout.credit_voucher_item_new, null);

				viewHolder = new ViewHolderEdit();

				viewHolder.faceValue = (TextView) convertView.findViewById(R.id.face_value);
				viewHolder.beginDate = (TextView) convertView.findViewById(R.id.begin_date);
				viewHolder.endDate = (TextView) convertView.findViewById(R.id.end_date);
				viewHolder.voucherCheck = (CheckBox) convertView.findViewById(R.id.voucher_check);

				convertView.setTag(viewHolder);
			} else {
				viewHolder = (ViewHolderEdit) convertView.getTag();
			}

			viewHolder.faceValue.setText(String.format(
					CreditVoucherActivity.this.getString(R.string.str_credit_voucher_value),
					mDXListTicket.getAmount()));
			viewHolder.beginDate.setText("适用时间:"
					+ mDXListTicket.getValidDateBegin().substring(0, 10) + "至"
					+ mDXListTicket.getValidDateEnd().substring(0, 10));
			viewHolder.endDate.setText(mDXListTicket.getUseLimitDescription());
			// Both branches set the state because a recycled row may carry the previous row's
			// check.
			if (itemStatus[position]) {
				viewHolder.voucherCheck.setChecked(true);
			} else {
				viewHolder.voucherCheck.setChecked(false);
			}

			return convertView;
		}
	}

	/**
	 * Shared by both adapters and stored as the row's tag, so reused rows skip the findViewById
	 * lookups.
	 */
	static class ViewHolderEdit {
		TextView faceValue;// 面值
		TextView beginDate;// 适用时间
		TextView endDate;// 使用限制说明
		CheckBox voucherCheck;// 复选框
	}

}
