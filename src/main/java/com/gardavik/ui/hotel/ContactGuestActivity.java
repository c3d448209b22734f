/*
 * Lists the cached ContactGuest entries with a single radio-style selection and returns the chosen
 * contact's name and mobile as the "contactName" and "contactMobile" result extras. On start it
 * highlights the first entry whose name and mobile both equal the incoming extras. A tap returns
 * that entry at once; a long press can delete an entry after a menu choice. The activity's
 * currentID and the adapter's own currentID are separate fields, and the code keeps them in step
 * by calling setCurrentID by hand each time the selection or the indexes change.
 */
package com.gardavik.ui.hotel;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.gardavik.R;
import com.gardavik.http.task.HotelNetWorkTask;
import com.gardavik.http.task.NetWorkTask;
import com.gardavik.model.ContactGuest;
import com.gardavik.ui.DXActivity;
import com.gardavik.ui.widget.BasicListView;
import com.gardavik.util.DXLogUtil;

import java.util.ArrayList;

/**
 * @ClassName: ContactGuestActivity.java
 * @Description: 联系人列表 
 *
 */
public class ContactGuestActivity extends DXActivity {
	
	/** 当前选中项 */
	private int currentID = -1;
	/**
	 * The contact that next() returns; set by the start-up match or by a tap, and null if neither
	 * has happened.
	 */
	private String selContactName;
	private String selContactMobile;

	@Override 
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		changeBackImage(R.drawable.search_arrow_left);
		mIsBackable = true;
		hideNextBtn();
		setTopTitle(R.string.title_contact_people);
		
		BasicListView listView = (BasicListView) findViewById(R.id.standard_list_view_id);
		final ContactGuestAdapter adapter = new ContactGuestAdapter(this);
		// The adapter is set only when the cache holds a list; if it holds none, the screen shows
		// no rows and no click handlers are attached.
		final ArrayList<ContactGuest> list = cache.getListContactGuest();
		if (list != null) {
			adapter.setList(list);
			listView.setAdapter(adapter);
			// 获取联系人列表
			new NetWorkTask().execute(this, Integer.valueOf(26), "enterContactList", null);
			// A match needs a non-empty incoming mobile. A contact whose name matches is therefore
			// not highlighted when "contactMobile" is missing or empty.
			final String contactName = getIntent().getStringExtra("contactName");
			final String contactMobile = getIntent().getStringExtra("contactMobile");
			for (int i = 0; i < list.size(); i++) {
				ContactGuest c = list.get(i);
				if (c.getName().equals(contactName) && 
						(!TextUtils.isEmpty(contactMobile) 
								&& c.getMobile().equals(contactMobile))) {
					currentID = i;
					// The adapter keeps its own index, so it must be told here; assigning
					// currentID alone would not change which radio is drawn.
					adapter.setCurrentID(currentID);
					adapter.notifyDataSetChanged();
					selContactName = contactName;
					selContactMobile = contactMobile;
					break;
				}
			}
			listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
				@Override 
				public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
					// The list is redrawn only when the tapped row differs from the current one;
					// the result is set and the activity closes either way.
					if (position!=currentID) {
						adapter.setCurrentID(position);
						adapter.notifyDataSetChanged();
					}
					currentID = position;
					ContactGuest contactGuest = (ContactGuest) parent.getItemAtPosition(position);
					if (contactGuest != null) {
						if (DXLogUtil.DEBUG) {
							DXLogUtil.e("name:" + contactGuest.getName());
							DXLogUtil.e("mobile:" + contactGuest.getMobile());
						}
						selContactName = contactGuest.getName();
						selContactMobile = contactGuest.getMobile();
					}
					Intent intent = new Intent();
					intent.putExtra("contactName", selContactName);
					intent.putExtra("contactMobile", selContactMobile);
					setResult(RESULT_OK, intent);
					finish();
				}
			});
			
			listView.setOnItemLongClickListener(new AdapterView.OnItemLongClickListener() {
				@Override 
				public boolean onItemLongClick(AdapterView<?> parent, View view, final int position, long id) {
					final ContactGuest guest = (ContactGuest) parent.getItemAtPosition(position);
					new AlertDialog.Builder(ContactGuestActivity.this).setItems(R.array.delete_contact_people, new DialogInterface.OnClickListener() {
						@Override
						public void onClick(DialogInterface dialog, int which) {
							switch (which) {
							case 0:
								// The adapter was given this same list object through setList, so
								// removing here also removes the row the adapter shows.
								list.remove(position);
								// Indexes after the deleted row move down by one, so the selection
								// follows its contact. For example, currentID 3 with row 1 deleted
								// becomes 2. Deleting the selected row itself leaves the index as
								// it is, and the entry that moves up into that slot is then
								// highlighted.
								if (position < currentID) {
									currentID--;
									adapter.setCurrentID(currentID);
								}
								if (guest != null) {
									removeContactPople(guest);
									// 删除联系人
									new HotelNetWorkTask().execute(ContactGuestActivity.this, Integer.valueOf(129), guest.getName(), Integer.valueOf(2), dxHandler);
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
		// Clears the stored selection to empty strings when the activity is destroyed.
		selContactName = "";
		selContactMobile = "";
	}
	
	/**
	 * Removes from the cached contact list the first element that equals the given object, and
	 * does nothing when the cache holds no list.
	 */
	private void removeContactPople(Object object) {
		ArrayList<ContactGuest> listGuest = cache.getListContactGuest();
		if (listGuest != null) {
			listGuest.remove(object);
		}
	}
	
	/**
	 * Builds 21 ContactGuest entries named "a" to "u", several of them with the same mobile text,
	 * and replaces the cached contact list with them.
	 */
	public void initTestData() {
		
		ArrayList<ContactGuest> list = new ArrayList<ContactGuest>();
		ContactGuest m1 = new ContactGuest();
		m1.setName("a");
		m1.setMobile("11111111111111");
		list.add(m1);
		
		ContactGuest m2 = new ContactGuest();
		m2.setName("b");
		m2.setMobile("2222222222222222");
		list.add(m2);
		
		ContactGuest m3 = new ContactGuest();
		m3.setName("c");
		m3.setMobile("333333333333333");
		list.add(m3);
		
		ContactGuest m4 = new ContactGuest();
		m4.setName("d");
		m4.setMobile("44444444444444");
		list.add(m4);
		
		ContactGuest m5 = new ContactGuest();
		m5.setName("e");
		m5.setMobile("555555555555");
		list.add(m5);
		
		ContactGuest m6 = new ContactGuest();
		m6.setName("f");
		m6.setMobile("666666666666666");
		list.add(m6);
		
		ContactGuest m7 = new ContactGuest();
		m7.setName("g");
		m7.setMobile("7777777777777777");
		list.add(m7);
		
		ContactGuest m8 = new ContactGuest();
		m8.setName("h");
		m8.setMobile("888888888888888");
		list.add(m8);
		
		ContactGuest m9 = new ContactGuest();
		m9.setName("i");
		m9.setMobile("99999999999999");
		list.add(m9);
		
		ContactGuest m10 = new ContactGuest();
		m10.setName("j");
		m10.setMobile("1010101010011001");
		list.add(m10);
		
		ContactGuest m11 = new ContactGuest();
		m11.setName("k");
		m11.setMobile("11 111 1111 ");
		list.add(m11);
		
		ContactGuest m12 = new ContactGuest();
		m12.setName("l");
		m12.setMobile("12 12  12 12 12 12");
		list.add(m12);
		
		ContactGuest m13 = new ContactGuest();
		m13.setName("m");
		m13.setMobile("12 12  12 12 12 12");
		list.add(m13);
		
		ContactGuest m14 = new ContactGuest();
		m14.setName("n");
		m14.setMobile("12 12  12 12 12 12");
		list.add(m14);
		
		ContactGuest m15 = new ContactGuest();
		m15.setName("o");
		m15.setMobile("12 12  12 12 12 12");
		list.add(m15);
		
		ContactGuest m16 = new ContactGuest();
		m16.setName("p");
		m16.setMobile("12 12  12 12 12 12");
		list.add(m16);
		
		ContactGuest m17 = new ContactGuest();
		m17.setName("q");
		m17.setMobile("12 12  12 12 12 12");
		list.add(m17);
		
		ContactGuest m18 = new ContactGuest();
		m18.setName("r");
		m18.setMobile("12 12  12 12 12 12");
		list.add(m18);
		
		ContactGuest m19 = new ContactGuest();
		m19.setName("s");
		m19.setMobile("12 12  12 12 12 12");
		list.add(m19);
		
		ContactGuest m20 = new ContactGuest();
		m20.setName("t");
		m20.setMobile("12 12  12 12 12 12");
		list.add(m20);
		
		ContactGuest m21 = new ContactGuest();
		m21.setName("u");
		m21.setMobile("12 12  12 12 12 12");
		list.add(m21);
		
		cache.setListContactGuest(list);
		
	}

	@Override
	protected void back() {
		finish();
	}

	@Override
	protected View getCenterView() {
		return inflater.inflate(R.layout.standard_listview, null);
	}

	/**
	 * Returns the current selection, which is null in both extras when no entry was matched at
	 * start-up or tapped.
	 */
	@Override 
	protected void next() {
		Intent intent = new Intent();
		intent.putExtra("contactName", selContactName);
		intent.putExtra("contactMobile", selContactMobile);
		setResult(RESULT_OK, intent);
		finish();
	}
	
	// **************************联系人列表Adapter**********************************************
	public class ContactGuestAdapter extends BaseAdapter {
		/** 要显示联系人列表 */
		private ArrayList<ContactGuest> listContacts;
		/** 选中某个联系人时标记ID */
		private int currentID = -1;
		private LayoutInflater inflater;
		private Context c;

		/** 设置选中项 */
		public void setCurrentID(int currentID) {
			this.currentID = currentID;
		}

		/**
		 * Simply delegates to BaseAdapter, so calling it has the same effect as the inherited
		 * method.
		 */
		public void notifyDataSetChanged() {
			super.notifyDataSetChanged();
		}

		public ContactGuestAdapter(Context context) {
			this.inflater = LayoutInflater.from(context);
			c = context;
		}

		public void setList(ArrayList<ContactGuest> listContacts) {
			this.listContacts = listContacts;
		}

		public int getCount() {
			return listContacts == null ? 0 : listContacts.size();
		}

		public Object getItem(int position) {
			return listContacts == null ? null : listContacts.get(position);
		}

		public long getItemId(int id) {
			return id;
		}

		public View getView(int position, View convertView, ViewGroup parent) {
			Holder myHolder;
			// A new row inflates its layout and stores a Holder in the tag; a recycled row takes
			// its Holder back from the tag.
			if (convertView == null) {
				myHolder = new Holder();
				convertView = inflater.inflate(R.layout.contact_guest_item,
						null);
				myHolder.name = (TextView) convertView.findViewById(R.id.name);
				myHolder.mobile = (TextView) convertView
						.findViewById(R.id.mobile);
				myHolder.radio = (ImageView) convertView
						.findViewById(R.id.radio);
				convertView.setTag(myHolder);
			} else {
				myHolder = (Holder) convertView.getTag();
			}
			// Both branches set a drawable because a recycled row keeps the image from its last
			// position. With currentID 2, row 2 gets radio_on and every other row gets radio_off.
			if (position == currentID) {
				myHolder.radio.setBackgroundDrawable(c.getResources()
						.getDrawable(R.drawable.radio_on));
			} else {
				myHolder.radio.setBackgroundDrawable(c.getResources()
						.getDrawable(R.drawable.radio_off));
			}
			// Reads the list the activity passed in, so deletions made there show up on the next
			// redraw.
			ContactGuest contactGuest = listContacts.get(position);
			if (contactGuest != null) {
				myHolder.name.setText(contactGuest.getName());
				myHolder.mobile.setText(contactGuest.getMobile());
			}
			return convertView;
		}

		/**
		 * Caches the three child views of a row so getView does not look them up again for each
		 * recycled row.
		 */
		class Holder {
			/** 联系人姓名 */
			TextView name;
			/** 联系人电话 */
			TextView mobile;
			/** 选中或未选中：默认未选中 */
			ImageView radio;
		}
	}
}
