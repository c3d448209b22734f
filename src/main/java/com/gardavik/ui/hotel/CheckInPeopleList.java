/*
 * Shows the cached check-in guest names as a checklist and returns the ticked names to the caller.
 * Rows start ticked when their name is in the "name" string-array extra. A tap flips that row's
 * flag, and notifyDataStatus then rebuilds selectName from list. A long press can delete a row
 * from list, from the cached guest list and from selectName, then starts a network task. next()
 * joins selectName into one comma-separated "name" result extra; until a tap or delete creates
 * selectName, it returns no extra.
 */
package com.gardavik.ui.hotel;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.BaseAdapter;
import android.widget.CheckBox;
import android.widget.TextView;

import com.gardavik.R;
import com.gardavik.http.task.HotelNetWorkTask;
import com.gardavik.http.task.NetWorkTask;
import com.gardavik.ui.DXActivity;
import com.gardavik.ui.widget.BasicListView;
import com.gardavik.util.DXLogUtil;

import java.util.ArrayList;

/**
 * @ClassName: CheckInPeopleList.java
 * @Description: 入住人名单（可多选联系人，同时可进行删除）
 *
 */
public class CheckInPeopleList extends DXActivity {
	
	/**
	 * One Item per cached guest name, in cache order; the adapter reads this field directly, so
	 * each add or remove must be followed by notifyDataSetChanged.
	 */
	private ArrayList<Item> list;
	/**
	 * Null until the first tap or deletion; after that it holds the names of ticked rows, in list
	 * order.
	 */
	private ArrayList<String> selectName;

	@Override 
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		changeBackImage(R.drawable.search_arrow_left);
		mIsBackable = true;
		setNextBtnText(R.string.str_ok);
		setTopTitle(R.string.title_check_in_people);
		if (list == null) {
			list = new ArrayList<Item>();
		} else {
			list.clear();
		}
		// 获取入住人列表
		new NetWorkTask().execute(this, Integer.valueOf(26), "enterCheckInList", null);
		ArrayList<String> listGuest = cache.getListCheckInGuest();
		if (listGuest != null) {
			// Each cached name is checked against the names passed in. For example, cache [A, B,
			// C] and extra [B] give rows A unticked, B ticked and C unticked. selectName stays
			// null, though, so pressing OK at once returns no "name" extra.
			String[] arrCheckInPeople = getIntent().getStringArrayExtra("name");
			for (String name : listGuest) {
				boolean flag = false;
				for (String str : arrCheckInPeople) {
					if (DXLogUtil.DEBUG) {
						DXLogUtil.e("已输入的入住人：" + str);
					}
					if (name.equals(str)) {
						list.add(new Item(name, true));
						flag = true;
						break;
					}
				}
				if (!flag) {
					list.add(new Item(name, false));
				}
			}
			final BasicListView listView = (BasicListView) findViewById(R.id.standard_list_view_id);
			final CheckInPeopleAdapter adapter = new CheckInPeopleAdapter();
			listView.setAdapter(adapter);
			listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
				@Override 
				public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
					Item item = (Item) parent.getItemAtPosition(position);
					if (item != null) {
						// The flag is changed in place on the shared Item, so the adapter redraw
						// and the rebuild below both see the new value.
						item.status = !item.status;
					}
					adapter.notifyDataSetChanged();
					notifyDataStatus();
				}
			});
			listView.setOnItemLongClickListener(new AdapterView.OnItemLongClickListener() {
				@Override 
				public boolean onItemLongClick(AdapterView<?> parent, View view, final int position, long id) {
					final Item item = (Item) parent.getItemAtPosition(position);
					new AlertDialog.Builder(CheckInPeopleList.this).setItems(R.array.delete_check_in_people, new DialogInterface.OnClickListener() {
						@Override
						public void onClick(DialogInterface dialog, int which) {
							switch (which) {
							case 0:
								// Removes by position from list first, so notifyDataStatus, when
								// removeCheckInPople calls it, no longer sees this row.
								list.remove(position);
								if (item != null) {
									removeCheckInPople(item.name);
									// 删除入住人
									new HotelNetWorkTask().execute(CheckInPeopleList.this, Integer.valueOf(129), item.name, Integer.valueOf(1), dxHandler);
								}
								adapter.notifyDataSetChanged();
								break;
							default:
								dialog.dismiss();
								break;
							}
						}
					}).setNegativeButton(R.string.str_cancel, new DialogInterface.OnClickListener() {
						@Override
						public void onClick(DialogInterface dialog, int which) {
							dialog.dismiss();
						}
					}).create().show();
					return true;
				}
			});
		}
	}
	
	@Override
	protected void onDestroy() {
		super.onDestroy();
		if (list != null) {
			list.clear();
			list = null;
		}
		if (selectName != null) {
			selectName.clear();
			selectName = null;
		}
	}
	
	/**
	 * Removes the first equal name from the cached guest list and from selectName; if no selection
	 * exists yet, it builds one from the rows that remain.
	 */
	private void removeCheckInPople(String name) {
		ArrayList<String> listGuest = cache.getListCheckInGuest();
		listGuest.remove(name);
		if (selectName != null) {
			selectName.remove(name);
		} else {
			notifyDataStatus();
		}
	}
	
	@Override
	protected void back() {
		finish();
	}

	@Override
	protected View getCenterView() {
		return inflater.inflate(R.layout.standard_listview, null);
	}

	@Override 
	protected void next() {
		if (selectName != null) {
			StringBuffer sb = new StringBuffer();
			int size = selectName.size();
			for (int i = 0; i < size; i++) {
				String name = selectName.get(i);
				if (DXLogUtil.DEBUG) {
					DXLogUtil.e("选中的入住人：" + name);
				}
				// A comma goes before every name but the first, so ["A", "C"] becomes "A,C".
				if (i != 0) {
					sb.append(",");
				}
				sb.append(name);
			}
			setResult(RESULT_OK, new Intent().putExtra("name", sb.toString()));
		} else {
			setResult(RESULT_OK);
		}
		finish();
	}
	
	/** 匹配选择的入住人 */
	private void notifyDataStatus() {
		// Rebuilt from scratch on each call, so the result always mirrors the current flags in
		// list rather than a history of taps.
		if (selectName == null) {
			selectName = new ArrayList<String>();
		} else {
			selectName.clear();
		}
		boolean status;
		String name;
		for (int i = 0, size = list.size(); i < size; i++) {
			status = list.get(i).status;
			name = list.get(i).name;
			if (DXLogUtil.DEBUG) {
				DXLogUtil.e("name == " + name + ", status == " + status);
			}
			// With duplicate names, an unticked row that comes after a ticked one removes the name
			// that was just added for it.
			if (status) {
				selectName.add(name);
			} else {
				selectName.remove(name);
			}
		}
	}
	
	/**
	 * Has no list of its own; it reads the activity's list field, and getCount gives 0 once
	 * onDestroy has nulled that field.
	 */
	class CheckInPeopleAdapter extends BaseAdapter {

		public CheckInPeopleAdapter() {
		}
		
		@Override
		public int getCount() {
			return list == null ? 0 : list.size();
		}

		@Override
		public Item getItem(int position) {
			return list == null ? null : list.get(position);
		}

		@Override
		public long getItemId(int position) {
			return position;
		}

		@Override
		public View getView(int position, View convertView, ViewGroup parent) {
			ViewHolder holder = null;
			// Reuses a recycled row only when its tag holds a ViewHolder; otherwise it inflates a
			// new row and attaches a new holder.
			if(convertView == null || (holder = (ViewHolder) convertView.getTag()) == null) {
				convertView = View.inflate(CheckInPeopleList.this, R.layout.check_in_people_item, null);
				holder = new ViewHolder();
				holder.tv = (TextView) convertView.findViewById(R.id.name);
				holder.cb = (CheckBox) convertView.findViewById(R.id.check_name);
				convertView.setTag(holder);
			}
			Item item = getItem(position);
			if (item != null) {
				holder.tv.setText(item.name);
				holder.cb.setChecked(item.status);
			}
			return convertView;
		}
		
	}
	
	/**
	 * A guest name with its ticked flag; clicks change status in place.
	 */
	class Item {
		public String name;
		public boolean status = false;
		
		public Item(String name, boolean status) {
			this.name = name;
			this.status = status;
		}
		
	}
	
	public class ViewHolder {
		public TextView tv = null;
		public CheckBox cb = null;
	}
	
}
