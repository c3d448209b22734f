/*
 * Shows a list of return tickets in one of two modes chosen by the "mode" intent extra: a
 * read-only list, or a multi-select list capped at a maximum count. In edit mode the setup order
 * matters: initTips finds the limit label, initData reads the ticket extras and the limit,
 * initItemStatus marks preselected tickets, refreshTipsDate totals the selection and initList
 * binds the adapter. The itemStatus array, indexed like listTickets, is the shared selection state
 * that the adapter's toggle changes and refreshTipsDate reads. Confirming returns the selected
 * tickets, their ids, their count and their truncated total amount as the activity result.
 */
package com.gardavik.ui.hotel;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.style.ForegroundColorSpan;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.BaseAdapter;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import com.gardavik.R;
import com.gardavik.model.ListeReturnTicket;
import com.gardavik.model.ReturnTicket;
import com.gardavik.ui.DXActivity;
import com.gardavik.ui.widget.BasicListView;
import com.gardavik.util.DXUtils;

import java.util.ArrayList;

public class ReturnTicketListActivity extends DXActivity {
	
	private LinearLayout mLinearLayout;
	private BasicListView listView;
	private TextView tn;
	private EditAdapter editAdapter;
	private NoEditAdapter noEditAdapter;
	
	private ReturnTicket ticket = null;
	/**
	 * Maximum number of tickets that may be selected; it stays 0 when no ticket extra arrives, so
	 * toggle then refuses every selection.
	 */
	private int mTicketNumberLimit = 0;
	public static final String MODE_SHOW = "mode";
	public static final int MODE_SHOW_NO_EDIT = 0;
	public static final int MODE_SHOW_EDIT = 1;
	/**
	 * Count of the selected tickets, recomputed from scratch by refreshTipsDate together with the
	 * integer total below.
	 */
	public int mUseTicketNum = 0;
	private int mUseTicketAmount = 0;
	
	/**
	 * Selected tickets and their ids, rebuilt in list order by refreshTipsDate and returned by
	 * next.
	 */
	private ArrayList<String> mAvailableTicketIdList = null;
	private ArrayList<ListeReturnTicket> mAvailableTicketList = null;
	private ArrayList<ListeReturnTicket> listTickets = null;
	/**
	 * Selection flag for each position of listTickets; built with the same length as the list.
	 */
	private boolean[] itemStatus;
	/**
	 * Ids of the tickets to preselect, taken from the "ticket_default" extra.
	 */
	private ArrayList<String> ticketDefault = null;
	
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setTopTitle(R.string.str_title_return_ticket);
		changeBackImage(R.drawable.search_arrow_left);
		setNextBtnText(R.string.str_ok);
		checkModeShow();
	}
	
	@Override
	protected void onDestroy() {
		super.onDestroy();
		
		// Releases the lists, views and adapters held here after the base teardown, by clearing
		// the lists and dropping the references.
		if (mAvailableTicketIdList != null)
		{
			mAvailableTicketIdList.clear();
			mAvailableTicketIdList = null;
		}
		
		if (mAvailableTicketList != null)
		{
			mAvailableTicketList.clear();
			mAvailableTicketList = null;
		}
		
		if(inflater != null) {
			inflater = null;
		}
		
		if(listTickets != null) {
			listTickets.clear();
			listTickets = null;
		}
		
		if(ticketDefault != null) {
			ticketDefault.clear();
			ticketDefault = null;
		}
		
		if(tn != null) {
			tn = null;
		}
		
		if(editAdapter != null) {
			if(editAdapter.mListTickets != null) {
				editAdapter.mListTickets.clear();
				editAdapter.mListTickets = null;
			}
			
			editAdapter = null;
		}
		
		if(noEditAdapter != null) {
			if(noEditAdapter.mListTickets != null) {
				noEditAdapter.mListTickets.clear();
				noEditAdapter.mListTickets = null;
			}
			
			noEditAdapter = null;
		}
		
		if(itemStatus != null) {
			itemStatus = null;
		}
		
		if(mLinearLayout != null) {
			mLinearLayout = null;
		}
	}
		public  void checkModeShow() {
			// A missing extra reads as 0, which selects the read-only mode; any value other than 0
			// or 1 sets nothing up.
			switch (getIntent().getIntExtra(MODE_SHOW, 0)) {
			case MODE_SHOW_NO_EDIT:
				initModeNoEdit();
				break;
			case MODE_SHOW_EDIT:
				initModeEdit();
				break;
			default:
				break;
			}
		}
	
		public void initModeNoEdit() {
			// initData(false) takes the list from the "listReturnTicket" extra and never shows the
			// confirm button, so this mode only displays tickets.
			hideNextBtn();
			
			initData(false);
		    mLinearLayout = (LinearLayout) findViewById(R.id.my_linearLayout);
		    mLinearLayout.setVisibility(View.GONE);
		    
			listView = (BasicListView) findViewById(R.id.list_view);
			noEditAdapter = new NoEditAdapter();
			if (listTickets != null)
				noEditAdapter.setDate(listTickets);
			listView.setAdapter(noEditAdapter);
			listView.setItemsCanFocus(false);
		}
		
		public void initModeEdit() {
		// tn must be found before initData, which writes the limit into it only when it is
		// non-null; initItemStatus must run before initList because getView reads itemStatus.
		initTips();
		initData();
		initItemStatus();
		refreshTipsDate();
		initList();
		}
		public void initData() {
			initData(true);
		}
//		初始化数据
		public void initData(boolean isNoEdit) {
			mAvailableTicketIdList = new ArrayList<String>();
			mAvailableTicketList = new ArrayList<ListeReturnTicket>();
			
			// initModeEdit takes the true branch: it reads the preselected ids and the ticket
			// object with its limit and list; the false branch reads a bare list.
			if(isNoEdit) {
				ticketDefault = getIntent().getStringArrayListExtra("ticket_default");
				
				ticket = (ReturnTicket)getIntent().getSerializableExtra("ticket");
				if(ticket != null) {
					mTicketNumberLimit = ticket.getReturnTicketNumberLimit();
					if(tn != null) {
			String num = String.valueOf(mTicketNumberLimit);
			String formatStr = String.format(getString(R.string.str_available_return_ticket_limit), num);
	    	SpannableStringBuilder style = new SpannableStringBuilder(formatStr);   
	    	// Colors num.length() characters starting at offset 5 of the formatted text; for a
	    	// limit of 12 that is characters 5 and 6, so the string resource must place the number
	    	// at offset 5.
	    	style.setSpan(new ForegroundColorSpan(Color.RED), 5, 5 + num.length(), Spannable.SPAN_EXCLUSIVE_INCLUSIVE);
	    	tn.setText(style);
	                	}
					listTickets = ticket.getListeReturnTicket();
				}
			} else {
				listTickets = (ArrayList<ListeReturnTicket>)getIntent().getSerializableExtra("listReturnTicket");				
			}
			
			LinearLayout hasReturnTicket = (LinearLayout) findViewById(R.id.has_return_ticket);
			TextView notReturnTicket = (TextView) findViewById(R.id.not_return_ticket);
			
            // An empty or missing list shows the empty-state view and hides the confirm button;
            // only the true-branch path shows the button, and only for a non-empty list.
            if(listTickets != null && listTickets.size() > 0) {
    			hasReturnTicket.setVisibility(View.VISIBLE);
    			notReturnTicket.setVisibility(View.GONE);
    			if (isNoEdit) showNextBtn();
    		} else {
    			hasReturnTicket.setVisibility(View.GONE);
    			notReturnTicket.setVisibility(View.VISIBLE);
    			hideNextBtn();
    		}
		}
//		判断
		public void initItemStatus() {
			if (listTickets != null) {
				// Stays null when listTickets is null; refreshTipsDate checks for that case.
				itemStatus = new boolean[listTickets.size()];
				for (int i = 0; i < listTickets.size(); i++) {
					ListeReturnTicket tempDXListTicket = listTickets.get(i);
	    				boolean temp = checkListContainString(tempDXListTicket.getId());
					itemStatus[i] = temp;
				}
			}
		}
		
	   public void initTips() {
	    	tn = (TextView) findViewById(R.id.tn);
	    }
		
		public void initList() {
			listView = (BasicListView) findViewById(R.id.list_view);
			editAdapter = new EditAdapter();
			if (listTickets != null)
				editAdapter.setDate(listTickets);
			listView.setAdapter(editAdapter);
			listView.setItemsCanFocus(false);
			listView.setChoiceMode(ListView.CHOICE_MODE_MULTIPLE);
			listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
				public void onItemClick(AdapterView<?> parent, View view,
						int position, long id) {
					// Selection is kept in itemStatus rather than in the ListView's own checked
					// state; toggle updates it and redraws the rows.
					editAdapter.toggle(position);
				}
			});
		}
		class NoEditAdapter extends BaseAdapter {
			ArrayList<ListeReturnTicket> mListTickets = new ArrayList<ListeReturnTicket>();
			public void setDate(ArrayList<ListeReturnTicket> tickets) {
				mListTickets = tickets;
			}
			public int getCount() {
				return mListTickets.size();
			}
			public Object getItem(int position) {
				return mListTickets.get(position);
			}
			public long getItemId(int position) {
				return position;
			}
			public View getView(int position, View convertView, ViewGroup parent) {
				ViewHolderEdit tv = null;
				
				ListeReturnTicket mDXListTicket = mListTickets.get(position);

	            // Recycled rows reuse the holder stored in their tag, so findViewById runs only
	            // when a row is first created.
	            if (convertView == null) { // 首次创建
	            	convertView = inflater.inflate(R.layout.return_ticket_item, null);
	                tv = new ViewHolderEdit();
	                tv.faceValue = (TextView) convertView.findViewById(R.id.face_value);
	                tv.validDateContent = (TextView) convertView.findViewById(R.id.tx_valid_date_content);
	                tv.voucherCheck = (CheckBox) convertView.findViewById(R.id.voucher_check);
	                convertView.setTag(tv);
	            } else {
	                tv = (ViewHolderEdit) convertView.getTag();
	            }
			
			tv.faceValue.setText(String.format(getString(R.string.str_credit_voucher_value), 
					mDXListTicket.getAmount()));

			tv.validDateContent.setText(mDXListTicket.getValidDateContent());			
			// Read-only rows never show the checkbox.
			tv.voucherCheck.setVisibility(View.GONE);
				return convertView;
			}
		}
		
		class EditAdapter extends BaseAdapter {
			ArrayList<ListeReturnTicket> mListTickets = new ArrayList<ListeReturnTicket>();
			public void setDate(ArrayList<ListeReturnTicket> tickets) {
				mListTickets = tickets;
			}
			public int getCount() {
				return mListTickets.size();
			}
			public Object getItem(int position) {
				return mListTickets.get(position);
			}
			public long getItemId(int position) {
				return position;
			}
			public void toggle(int position) {
				// Deselecting is always allowed; selecting is allowed only while the current count
				// is below the limit. With a limit of 2 and two tickets already selected,
				// mUseTicketNum is 2, so a third tap shows the toast and changes nothing.
				if (itemStatus[position]) {
					itemStatus[position] = false;
					refreshTipsDate();
				} else {
					if (mUseTicketNum < mTicketNumberLimit) {
						itemStatus[position] = true;
						refreshTipsDate();
					} else {
						DXUtils.showToast(ReturnTicketListActivity.this,
								"本次最多可选" + mTicketNumberLimit + "张");
					}
				}
				// Redraws the rows so that each checkbox mirrors itemStatus.
				notifyDataSetChanged();
			}
			public View getView(int position, View convertView, ViewGroup parent) {
				ListeReturnTicket mDXListTicket = mListTickets.get(position);

				ViewHolderEdit tv = null;
	            if (convertView == null) { // 首次创建
	            	convertView = inflater.inflate(R.layout.return_ticket_item, null);
	                tv = new ViewHolderEdit();
	                tv.faceValue = (TextView) convertView.findViewById(R.id.face_value);
	                tv.validDateContent = (TextView) convertView.findViewById(R.id.tx_valid_date_content);
	                tv.voucherCheck = (CheckBox) convertView.findViewById(R.id.voucher_check);
	                convertView.setTag(tv);
	            } else {
	                tv = (ViewHolderEdit) convertView.getTag();
	            }
				if(mDXListTicket != null) {
					tv.faceValue.setText(String.format(getString(R.string.str_credit_voucher_value), 
							mDXListTicket.getAmount()));
					tv.validDateContent.setText(mDXListTicket.getValidDateContent());						
					// The checked state is set on every bind because a recycled row keeps the
					// previous row's state.
					if (itemStatus[position]) {
						tv.voucherCheck.setChecked(true);
					} else {
						tv.voucherCheck.setChecked(false);
					}
					
				}
				
				return convertView;
			}
		}
		static class ViewHolderEdit {
			TextView faceValue;
			TextView validDateContent;
			CheckBox voucherCheck;
	    }
		
		@Override
		protected void back() {
			finish();
		}

		@Override
		protected void next() {
			Intent intent = new Intent();
			// Both lists and both totals come from the last refreshTipsDate run, so they match the
			// current itemStatus.
			intent.putExtra("AvailableReturnTicketList", mAvailableTicketList);
			intent.putExtra("AvailableReturnTicketIdList", mAvailableTicketIdList);
			intent.putExtra("useTicketNum", mUseTicketNum);
			intent.putExtra("useTicketAmount", mUseTicketAmount);
			setResult(RESULT_OK, intent);
			finish();
		}

		@Override
		protected View getCenterView() {
			return inflater.inflate(R.layout.return_ticket_list, null);
		}
		
		/**
		 * Linear scan over ticketDefault; a null or empty list means nothing is preselected.
		 */
		public boolean checkListContainString(String id) {
		    boolean b = false;
		    if(null == ticketDefault || 0 == ticketDefault.size()) {
		        return b;    
		    }

		    for(String tempstr : ticketDefault) {
		        if(id.equals(tempstr)) {
		            b = true;
		            break;
		        }    
		    }
		    return b;
		}
		
		public void refreshTipsDate(){
			// Totals restart from zero and both lists are cleared, so each call rebuilds the
			// result from itemStatus alone; the lists must already exist, which initData ensures.
			mUseTicketNum = 0;
			mUseTicketAmount = 0;
			double totalAmount = 0;
			mAvailableTicketIdList.clear();
			mAvailableTicketList.clear();
			if (listTickets != null && listTickets.size() != 0 && itemStatus != null) {
				for (int i = 0; i < itemStatus.length; i++) {
					if (itemStatus[i]) {
						ListeReturnTicket  tempDXListTicket= listTickets.get(i);
						mAvailableTicketList.add(tempDXListTicket);
						mAvailableTicketIdList.add(tempDXListTicket.getId());
						mUseTicketNum++;
						// Amounts are strings, parsed as floats and summed in a double.
						totalAmount += Float.parseFloat(tempDXListTicket.getAmount());
					}
				}
			}
			// Truncates the sum: tickets of "10.5" and "20" give 30.5, which is stored as 30.
			mUseTicketAmount = (int) totalAmount;
		}
	}
