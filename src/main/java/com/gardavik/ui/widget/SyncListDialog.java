/*
 * Shows a dialog on the city_list_view layout, which has two alternative sections. setAdapter
 * shows the first section, gives the list view its adapter and picks btn_ok/btn_cancel.
 * initCustomItem shows the second section and picks the _02 buttons instead. setListData and
 * updateSelectMap rebuild a column of rows from maps with keys face_value, date and id, and each
 * row's checkbox state is looked up by id. One of those two setup methods must run before
 * setBtnOkListener or setBtnCancelListener, and setAdapter before the AdapterView overload of
 * setOnItemClickListener, because they use fields those methods set.
 */
package com.gardavik.ui.widget;

import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.AdapterView;
import android.widget.BaseAdapter;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.gardavik.R;

import java.util.ArrayList;
import java.util.HashMap;

/**
 * 带列表的dialog
 * */
public class SyncListDialog extends Dialog {


	public SyncListDialog(Context context, boolean cancelable,
			DialogInterface.OnCancelListener cancelListener) {
		super(context, cancelable, cancelListener);
		init();
	}

	public SyncListDialog(Context context, int theme) {
		super(context, theme);
		init();
	}

	public SyncListDialog(Context context) {
		super(context);
		init();
	}

	public void init() {
		setContentView(R.layout.city_list_view);
	}
	private Button btnOk;
	private Button btnCancel;
	private BasicListView listView;
	/**
	 * Fills the listView, btnOk and btnCancel fields that later setters use. It also shows
	 * dialog_button and city_list_layout and hides city_list_layout_02.
	 */
	public void setAdapter(BaseAdapter adapter){
		
		listView = (BasicListView)findViewById(R.id.list_view);
		
		LinearLayout buttonLayout = (LinearLayout)findViewById(R.id.dialog_button);
		buttonLayout.setVisibility(View.VISIBLE);
		
		LinearLayout cityListLayout = (LinearLayout) findViewById(R.id.city_list_layout);
		cityListLayout.setVisibility(View.VISIBLE);	
		
		RelativeLayout relativeLayout = (RelativeLayout) findViewById(R.id.city_list_layout_02);
		relativeLayout.setVisibility(View.GONE);			
				
		btnCancel = (Button) findViewById(R.id.btn_cancel);
		
		btnOk = (Button) findViewById(R.id.btn_ok);
		
		listView.setAdapter(adapter);
	}
	

	public BasicListView getListView(){		
		return this.listView;
	}

	/**
	 * Switches to the second section and repoints btnOk and btnCancel at its buttons. Whichever
	 * setup method ran last decides which buttons receive listeners.
	 */
	public void initCustomItem(){

		LinearLayout cityListLayout = (LinearLayout) findViewById(R.id.city_list_layout);
		cityListLayout.setVisibility(View.GONE);

		RelativeLayout relativeLayout = (RelativeLayout) findViewById(R.id.city_list_layout_02);
		relativeLayout.setVisibility(View.VISIBLE);
		
		btnCancel = (Button) findViewById(R.id.btn_cancel_02);

		btnOk = (Button) findViewById(R.id.btn_ok_02);
	}


	/**
	 * One map per row, read by the keys "face_value", "date" and "id". The value of "id" is also
	 * the key into isSelected.
	 */
	private ArrayList<HashMap<String, Object>> list;
	private HashMap<String,Boolean> isSelected;
	
	/**
	 * Replaces only the selection map, then rebuilds every row from the current list.
	 */
	public void updateSelectMap(HashMap<String,Boolean> isSelected) {
		this.isSelected = isSelected;
		notifyListData();
	}
	
	public void setListData(ArrayList<HashMap<String, Object>> list,HashMap<String,Boolean> isSelected) {
		this.list = list;
		this.isSelected = isSelected;
		notifyListData();
	}

	private  SetOnItemClickListener listener;
	
	public interface SetOnItemClickListener{	
		public void OnItemClickListener(CheckBox checkBox,int position);
	}
	
	
	public void setOnItemClickListener(SetOnItemClickListener listener) {
		this.listener =listener;
	}


	/**
	 * Rebuilds the rows from scratch. A null or empty list returns early and leaves any existing
	 * rows as they are. For example, three maps produce six children: a separator image followed
	 * by the item layout for each.
	 */
	public void notifyListData() {

		if (null != list&& list.size() > 0) {
			LayoutInflater mInflater = LayoutInflater.from(getContext());
			LinearLayout layout = (LinearLayout) findViewById(R.id.list_view_03);
			
			if (layout.getChildCount() > 0) {
				//先移除所有元素
				layout.removeAllViews();
			}
			//把相对布局设置的内容添加到子布局中
            String unit = getContext().getString(R.string.str_currency_unit);
            String date = getContext().getString(R.string.str_stop_date);
			for (int i = 0; i < list.size(); i++) {
				final int position = i;
				HashMap<String,Object> hashMap = list.get(position);
				View convertView = mInflater.inflate(R.layout.credit_voucher_item, null);
				
				
				RelativeLayout itemLayout = (RelativeLayout) convertView.findViewById(R.id.credit_voucher_item_layout);	
                TextView mFaceValueTextView = (TextView)convertView.findViewById(R.id.face_value);
                TextView mItemTextView = (TextView)convertView.findViewById(R.id.stop_date);
				final CheckBox checkBox = (CheckBox)convertView.findViewById(R.id.voucher_check);			
				if(null != hashMap){
                    // The two resource strings serve as format patterns, and each map value is
                    // cast to String.
                    String faceValue = String.format(unit,(String)hashMap.get("face_value"));
                    String stopDate = String.format(date,(String)hashMap.get("date"));
                    mFaceValueTextView.setText(faceValue);
                    mItemTextView.setText(stopDate);

					if(isSelected != null){
						checkBox.setChecked(isSelected.get(hashMap.get("id")));
					}
				}
				
				// The click reports the position stored in the tag together with that row's
				// checkbox. The listener field is read at click time, so it may be set after the
				// rows are built.
				itemLayout.setTag(position);
				itemLayout.setOnClickListener(new View.OnClickListener() {
						
						@Override
						public void onClick(View v) {
							listener.OnItemClickListener(checkBox,(Integer)v.getTag());							
						}
				});
				
				ImageView imageView = new ImageView(getContext());
				imageView.setImageResource(R.drawable.separator);
				layout.addView(imageView);
				layout.addView(itemLayout);				
			}
		}
	}

	/**
	 * The wrapper calls onClickListener when clicked, so the caller's listener must be non-null.
	 */
	public void setBtnOkListener(final View.OnClickListener onClickListener) {
		btnOk.setOnClickListener(new View.OnClickListener() {
			
			@Override
			public void onClick(View v) {
				onClickListener.onClick(v);
			}
		});
	}

	public void setBtnCancelListener(final View.OnClickListener onClickListener) {
		btnCancel.setOnClickListener(new View.OnClickListener() {
			
			@Override
			public void onClick(View v) {
				onClickListener.onClick(v);
			}
		});
	}
	

	/**
	 * Attaches to the list view from setAdapter, not to the rows built by notifyListData. Those
	 * rows use the SetOnItemClickListener overload instead.
	 */
	public void setOnItemClickListener(final AdapterView.OnItemClickListener onItemClickListener){
		
		listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {

			@Override
			public void onItemClick(AdapterView<?> parent, View view,
					int position, long id) {
				onItemClickListener.onItemClick(parent, view, position, id);
			}
		});
	}

}
