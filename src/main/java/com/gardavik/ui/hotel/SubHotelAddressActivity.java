/*
 * Shows a filtered list of candidate addresses passed in through the intent and, when one is
 * tapped, turns it into a coordinate-based hotel search on SubHotelActivity. getCenterView reads
 * the "addresslist" extra, keeps only entries whose title and address are non-empty and free of
 * angle brackets, and records each kept row's original index. A tap maps the row back through that
 * index to searchSubHotelList, which writes the chosen lat/lng into the shared cache.hotelQuery,
 * clears name, city and district, and packs the query into a bundle. It then starts the next
 * screen and finishes this one.
 */
package com.gardavik.ui.hotel;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;
import android.widget.SimpleAdapter;

import com.gardavik.R;
import com.gardavik.model.DXSearchAddress;
import com.gardavik.ui.DXActivity;
import com.gardavik.ui.widget.BasicListView;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

public class SubHotelAddressActivity extends DXActivity {

	/**
	 * Filled in getCenterView from the intent and null before that, so searchSubHotelList relies
	 * on getCenterView having run first.
	 */
	ArrayList<DXSearchAddress> list = null;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
	}

	private void searchSubHotelList(final int index) {
		// The work below runs on a new thread, so the dialog is shown first, on the calling
		// thread.
		showDialog(1000);
		Thread t = new Thread(new Runnable() {
			public void run() {
				DXSearchAddress dXSearchAddress = list.get(index);
				String lat = dXSearchAddress.getLat();
				String lng = dXSearchAddress.getLng();

				// The chosen coordinates drive the search: the hotel name and city name are
				// cleared and the city id is set to "0", so the earlier text search does not carry
				// over.
				cache.hotelQuery.setLat(lat);
				cache.hotelQuery.setLng(lng);
				cache.hotelQuery.setHotelName("");
				cache.hotelQuery.setCityId("0");
				cache.hotelQuery.setCityName("");

				cache.hotelQuery.setCurrentDistrictID(0);

				Intent intent = new Intent(SubHotelAddressActivity.this,
						SubHotelActivity.class);
				Bundle bundle = new Bundle();
				// These values are read back from cache.hotelQuery after the reset above, so
				// currentCity and hotelName go out empty and cityID goes out as "0".
				bundle.putString("currentCity", cache.hotelQuery.getCityName());
				bundle.putString("hotelName", cache.hotelQuery.getHotelName());
				bundle.putString("type", cache.hotelQuery.getType());
				bundle.putString("cityID", cache.hotelQuery.getCityId());
				bundle.putString("lat", String.valueOf(lat));
				bundle.putString("lng", String.valueOf(lng));
				bundle.putString("startDate", cache.hotelQuery.getInDate());
				bundle.putString("endDate", cache.hotelQuery.getOutDate());
				bundle.putString("foraddress", "");
				// The whole address list is passed on, not just the chosen entry.
				bundle.putSerializable("com.gardavik.model.hotel",
						SubHotelAddressActivity.this.list);
				intent.putExtras(bundle);
				startActivityForResult(intent, 10);
				if (cache != null) {
					cache.setCurrentHotelCityName(cache.hotelQuery
							.getCityName());
					cache.setCurrentHotelUseLat(lat);
					cache.setCurrentHotelUseLog(lng);
				}
				dxHandler.sendEmptyMessage(5);
				// This screen closes right after the next one is started.
				finish();
			}
		});

		t.start();
	}

	@Override
	protected void back() {
		finish();

	}

	@Override
	protected void next() {
	}

	@Override
	protected View getCenterView() {

		// The extra must be present, because the loop below calls list.size() without a null
		// check.
		list = (ArrayList<DXSearchAddress>) getIntent().getSerializableExtra("addresslist");
		showBackBtn();
		changeBackImage(R.drawable.search_arrow_left);
		mIsBackable = true;
		hideNextBtn();

		setTitle("选择地点");
		View view = View.inflate(SubHotelAddressActivity.this,
				R.layout.subhoteladdress, null);
		BasicListView listView = (BasicListView) view.findViewById(R.id.list);
		ArrayList<Map<String, String>> listDates = new ArrayList<Map<String, String>>();
		// 列表行号对应的原始地址下标
		final ArrayList<Integer> shownIndexes = new ArrayList<Integer>();
		// Example: titles [A, "<b>", C] with valid addresses give two rows, and shownIndexes is
		// [0, 2].
		for (int i = 0; i < list.size(); i++) {
			DXSearchAddress mDXSearchAddress = list.get(i);
			String dress = mDXSearchAddress.getAddress();
			String title = mDXSearchAddress.getTitle();
			// 不允许为空，也不允许包含<>符号
			if (dress != null && dress.length() != 0
					&& (!dress.contains(">")) && (!dress.contains("<"))
					&& title != null && title.length() != 0
					&& (!title.contains(">")) && (!title.contains("<"))) {
				HashMap<String, String> map = new HashMap<String, String>();
				map.put("title", mDXSearchAddress.getTitle());
				// This key spelling must match the key in the from array passed to SimpleAdapter
				// below, because SimpleAdapter binds each row's columns by these keys.
				map.put("addrerss", mDXSearchAddress.getAddress());
				listDates.add(map);
				shownIndexes.add(i);
			}
		}

		// Each row binds "title" to R.id.text and the address to R.id.textaddress in the
		// list_addresslist layout.
		SimpleAdapter adapter = new SimpleAdapter(SubHotelAddressActivity.this,
				listDates, R.layout.list_addresslist, new String[] { "title",
						"addrerss" }, new int[] { R.id.text, R.id.textaddress });
		listView.setAdapter(adapter);
		listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
			@Override
			public void onItemClick(AdapterView<?> parent, View v, int position,
					long id) {
				// position counts only the rows that passed the filter. If entry 1 was skipped, row 1
				// maps back to list index 2.
				searchSubHotelList(shownIndexes.get(position));
			}
		});
		return view;
	}

}
