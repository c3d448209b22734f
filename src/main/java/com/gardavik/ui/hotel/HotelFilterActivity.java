/*
 * Lets the user narrow a hotel list by a maximum price and by brands. onCreate copies brand
 * records from the cached hotel list data into a DXHotleBrand. reFreshData then sets the price
 * range and builds the rows: index 0 is the "all" row, row i names brand i-1, and a parallel
 * isSelect array holds the check states. Touches on the progress panel move the maximum price, and
 * list clicks toggle rows while keeping the "all" row in step. The finish button's next writes the
 * chosen prices and brand IDs back into the cached data, reports them through a NetWorkTask and
 * returns RESULT_OK.
 */
package com.gardavik.ui.hotel;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.View.OnTouchListener;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.AdapterView.OnItemClickListener;
import android.widget.BaseAdapter;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.gardavik.R;
import com.gardavik.http.task.IBindData;
import com.gardavik.http.task.NetWorkTask;
import com.gardavik.model.Brand;
import com.gardavik.model.DXHotelListData;
import com.gardavik.model.DXHotleBrand;
import com.gardavik.sql.HotelBrandRecord;
import com.gardavik.sql.base.TableRecordBase;
import com.gardavik.ui.DXActivity;
import com.gardavik.ui.widget.BasicListView;
import com.gardavik.ui.widget.ProgressBar;

import java.util.ArrayList;
import java.util.List;

public class HotelFilterActivity extends DXActivity implements IBindData,
		OnTouchListener {
	public static int sleep = 10;
	private ProgressBar progressBar;

	private LinearLayout progressPanel;
	private TextView maxPrice_textView;
	private TextView minPrice_textView;
	private int minprice = 0;
	/**
	 * reFreshData replaces both defaults with the values set in initNetData (0 and 1000); after
	 * that only maxprice changes, through the touch listener.
	 */
	private int maxprice = 2000;
	private DXHotleBrand hotelBrand;
	private HotelBrandAdapter adapter;
	private BasicListView hotel_Filter_List;
	DXHotelListData dXHotelListData;

	/**
	 * Drops view, data and adapter references after the framework teardown; the adapter's row list
	 * is cleared before it is dropped.
	 */
	protected void onDestroy() {
		super.onDestroy();
		if (maxPrice_textView != null) {
			maxPrice_textView = null;
		}
		if (minPrice_textView != null) {
			minPrice_textView = null;
		}
		if (progressBar != null) {
			progressBar = null;
		}
		if (progressPanel != null) {
			progressPanel = null;
		}
		if (dXHotelListData != null) {
			dXHotelListData = null;
		}
		if (adapter != null) {
			if (adapter.list != null) {
				adapter.list.clear();
				adapter.list = null;
			}
			if (adapter.layInflater != null) {
				adapter.layInflater = null;
			}
			adapter = null;
		}
		if (hotelBrand != null) {
			hotelBrand = null;
		}
		if (hotel_Filter_List != null) {
			hotel_Filter_List = null;
		}
	}

	@Override
	protected void next() {
		// Without a hotel query there is nothing to filter, so the screen closes with no result
		// set.
		if (cache.hotelQuery == null) {
			finish();
		} else {
			if (hotel_Filter_List != null && adapter != null
					&& hotelBrand != null && hotelBrand.getBrandLists() != null) {
				int size = adapter.getCount();
				ArrayList<String> brandIDList = new ArrayList<String>();
				// Starts at 1 to skip the "all" row; row i maps to brand i-1, so with three brands
				// and rows 1 and 3 checked, the IDs of brands 0 and 2 are collected.
				for (int i = 1; i < size; i++) {
					if (adapter.isSelect[i]) {
						String brandID = "" + hotelBrand.getBrandLists().get(i-1).getId();
						brandIDList.add(brandID);
					}
				}
				// RESULT_OK is set only when cached list data exists; otherwise the screen still
				// finishes, but with no result.
				if (cache.getDXHotelListData() != null) {
					cache.getDXHotelListData().minPrice = minprice;
					cache.getDXHotelListData().maxPrice = maxprice;
					cache.getDXHotelListData().brandIDselectList = brandIDList;
					
					// The tag list holds min price, max price, then each selected brand ID, for
					// example [0, 500, 12, 40].
					ArrayList<String> listTag = new ArrayList<String>();
					listTag.add(""+minprice);
					listTag.add(""+maxprice);
					for (int i = 0; i < brandIDList.size(); i++) {
						listTag.add(brandIDList.get(i));
					}
					new NetWorkTask().execute(this, Integer.valueOf(26),
							"clickScreenFinish",listTag);
					Intent intent = new Intent();
					setResult(Activity.RESULT_OK, intent);
				}
			}
			// Runs whether or not the filter was written back.
			finish();
		}
	}

	@Override
	protected void back() {
		finish();
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

		setTopTitle(R.string.hotel_filter_title);
		setBackBtnText(R.string.str_cancel);
		setNextBtnText(R.string.btn_finish);
		hotel_Filter_List = (BasicListView) findViewById(R.id.hotel_Filter_List);
		progressPanel = (LinearLayout) findViewById(R.id.progress_panel_layout);

		// Order matters: initNetData fills hotelBrand, and reFreshData reads it and looks up the
		// progress bar and price views. The touch listener and the list click handler use those,
		// so they are set up last.
		initNetData();
		reFreshData();
		setProgressListener();
		init();

	}

	/**
	 * Starts from a fixed 0 to 1000 price range and copies each cached brand record's fields into
	 * a Brand. If the cached data, its brand table or the table items are absent, no brands are
	 * added.
	 */
	public void initNetData() {
		hotelBrand = new DXHotleBrand();
		hotelBrand.setMaxPrice("1000");
		hotelBrand.setMinPrice("0");
		dXHotelListData = cache.getDXHotelListData();
		if(dXHotelListData == null || dXHotelListData.getHotelBrandTable() == null || dXHotelListData.getHotelBrandTable().getItems() == null){
			return;
		}
		ArrayList<TableRecordBase> tableRecordBases = dXHotelListData.getHotelBrandTable().getItems();

		for (int i = 0; i < tableRecordBases.size(); i++) {
			// The cast requires every item in the brand table to be a HotelBrandRecord; any other
			// record type throws ClassCastException.
			HotelBrandRecord hotelBrandRecord = (HotelBrandRecord) tableRecordBases
					.get(i);
			Brand dXBrandList = new Brand();
			dXBrandList.setId(hotelBrandRecord.id);
			dXBrandList.setDescription(hotelBrandRecord.description);
			dXBrandList.setImage(hotelBrandRecord.image);
			dXBrandList.setLoginInfo(hotelBrandRecord.loginInfo);
			dXBrandList.setName(hotelBrandRecord.name);
			dXBrandList.setNeedLoginType(hotelBrandRecord.needLoginType);
			hotelBrand.addList(dXBrandList);
		}
	}

	@Override
	protected View getCenterView() {
		return inflater.inflate(R.layout.hotel_filter, null);
	}

	/**
	 * Set on ACTION_DOWN and cleared on ACTION_UP, so only moves that follow a down on the panel
	 * change the maximum price.
	 */
	private boolean high_progress_type;

	private void setProgressListener() {
		progressPanel.setOnTouchListener(new OnTouchListener() {
			@Override
			public boolean onTouch(View v, MotionEvent event) {
				float left_x = progressBar.getLeftX(HotelFilterActivity.this);

				float x = event.getX();

				switch (event.getAction()) {
				case MotionEvent.ACTION_DOWN:
					// Converts the touch position into a progress step: the offset from the bar's
					// left edge divided by widthPercent. For example, an offset of 150 with
					// widthPercent 3 gives 50. Negative offsets clamp to 0.
					value = (int) ((x - left_x) / progressBar.widthPercent);
					if (value < 0)
						value = 0;
					high_progress_type = true;
					// The bar receives the value before the upper clamp, while the price uses the
					// value capped at 100, so maxprice is at most 100 times getPricePercent.
					progressBar.setProgress(value);
					if (value > 100)
						value = 100;
					maxprice = value * progressBar.getPricePercent();
					maxPrice_textView.setText("到" + maxprice + "元");
					progressBar.redraw();
					break;

				case MotionEvent.ACTION_MOVE:

					value = (int) ((x - left_x) / progressBar.widthPercent);
					if (value < 0)
						value = 0;
					if (high_progress_type) {
						progressBar.setProgress(value);
						if (value > 100)
							value = 100;
						maxprice = value * progressBar.getPricePercent();
						maxPrice_textView.setText("到" +maxprice + "元");
					}
					progressBar.redraw();
					break;
				case MotionEvent.ACTION_UP:
					value = (int) ((x - left_x) / progressBar.widthPercent);
					if (value < 0)
						value = 0;
					if (high_progress_type) {
						progressBar.setProgress(value);
						if (value > 100)
							value = 100;
						maxprice = value * progressBar.getPricePercent();
						maxPrice_textView.setText("到" +maxprice + "元");
						high_progress_type = false;
					}
					progressBar.redraw();
					break;
				default:
					break;
				}

				// Returning true keeps the panel receiving the MOVE and UP events of the same
				// gesture.
				return true;
			}
		});

	}

	// 当前进度
	private int value = 0;

	/**
	 * Wires the list only when reFreshData created an adapter. Multiple choice mode is set, but
	 * the checkboxes drawn come from isSelect, which the click handler maintains.
	 */
	private void init() {
		if (adapter != null) {
			hotel_Filter_List.setAdapter(adapter);
			hotel_Filter_List.setChoiceMode(ListView.CHOICE_MODE_MULTIPLE);
			hotel_Filter_List.setOnItemClickListener(new OnItemClickListener() {
				@Override
				public void onItemClick(AdapterView<?> parent, View view,
						int position, long id) {
					if (position != 0) {
						if (adapter.isSelect[position]) {
							adapter.isSelect[position] = false;
						} else {
							adapter.isSelect[position] = true;
						}
						// isAll becomes true when any brand row is unchecked; negating it checks
						// the "all" row only when every brand row is checked.
						boolean isAll = false;
						for (int i = 1, size = adapter.isSelect.length; i < size; i++) {
							if (!adapter.isSelect[i]) {
								isAll = true;
							}
						}
						adapter.isSelect[0] = !isAll;
					} else {
						// The "all" row reads its own checkbox as currently drawn. If it shows
						// checked, every row including row 0 is cleared; otherwise every row is
						// set.
						CheckBox all = (CheckBox) view
								.findViewById(R.id.brand_filter_checkbox);
						if (all.isChecked()) {
							for (int i = 0, size = adapter.isSelect.length; i < size; i++) {
								adapter.isSelect[i] = false;
							}
						} else {
							for (int i = 0, size = adapter.isSelect.length; i < size; i++) {
								adapter.isSelect[i] = true;
							}
						}
					}
					if (adapter != null) {
						// Redraws all rows so each checkbox picks up the new isSelect values.
						adapter.notifyDataSetChanged();
					}
				}
			});
		}
	}

	private void reFreshData() {

		// 最大最小价格
		if (hotelBrand.getMinPrice() != null
				&& hotelBrand.getMaxPrice() != null) {
			// parseInt throws NumberFormatException on non-numeric text; here the strings come
			// from initNetData as "0" and "1000".
			minprice = Integer.parseInt(hotelBrand.getMinPrice());
			maxprice = Integer.parseInt(hotelBrand.getMaxPrice());
		}
		progressBar = (ProgressBar) findViewById(R.id.ProgressBar);
		minPrice_textView = (TextView) findViewById(R.id.min_price);
		maxPrice_textView = (TextView) findViewById(R.id.max_price);
		progressBar.setMax_price(maxprice);
		progressBar.setMin_price(minprice);
		minPrice_textView.setText("从 " + progressBar.getMin_price() + "元");
		maxPrice_textView.setText("到 " + progressBar.getMax_price() + "元");

		adapter = new HotelBrandAdapter(this);

		ArrayList<Brand> Brands = hotelBrand.getBrandLists();
		if (Brands == null || adapter == null) {
			return;
		}
		adapter.list = new ArrayList<String>();
		// One extra slot holds the "all" row at index 0. Java starts it false and the loop sets
		// each brand slot false, so the screen opens with nothing selected.
		adapter.isSelect = new boolean[Brands.size() + 1];
		for (int i = 0; i < Brands.size() + 1; i++) {
			if (i == 0) {
				adapter.list.add("全部");
			} else {
				if (i - 1 < Brands.size()) {
					adapter.list.add(Brands.get(i - 1).getName());
				}
				adapter.isSelect[i] = false;
			}
		}
		hotel_Filter_List.setAdapter(adapter);
		adapter.notifyDataSetChanged();
	}

	// Adapter
	public class HotelBrandAdapter extends BaseAdapter {
		private List<String> list;
		private Context mContext;
		private LayoutInflater layInflater;
		private boolean[] isSelect;

		public HotelBrandAdapter(Context c) {
			mContext = c;
			layInflater = LayoutInflater.from(mContext);
		}

		@Override
		public int getCount() {
			return list.size() > 0 ? list.size() : 0;
		}

		@Override
		public Object getItem(int position) {
			return list.get(position);
		}

		@Override
		public long getItemId(int position) {
			return position;
		}

		@Override
		public View getView(int position, View convertView, ViewGroup parent) {
			ViewHolder holder;
			// Recycled rows reuse the ViewHolder stored in the tag, so findViewById runs only when
			// a row is first inflated.
			if (convertView == null) {
				holder = new ViewHolder();
				convertView = layInflater.inflate(R.layout.hotel_filter_item,
						null);
				holder.layout = (RelativeLayout) convertView
						.findViewById(R.id.auto_login_layout);
				holder.title = (TextView) convertView
						.findViewById(R.id.hotel_brand);
				holder.cBox = (CheckBox) convertView
						.findViewById(R.id.brand_filter_checkbox);
				convertView.setTag(holder);
			} else {
				holder = (ViewHolder) convertView.getTag();
			}

			// The first row gets the top background, the last row the bottom one and the rest the
			// middle one; with a single row, position 0 takes the top background.
			if (position == 0) {
				holder.layout
						.setBackgroundResource(R.drawable.list_above_selector);
			} else if (position == list.size() - 1) {
				holder.layout
						.setBackgroundResource(R.drawable.list_below_selector);
			} else {
				holder.layout
						.setBackgroundResource(R.drawable.list_mid_selector);
			}

			holder.title.setText(list.get(position));
			// The checkbox is set from isSelect on every bind, so a recycled row never keeps
			// another row's state.
			holder.cBox.setChecked(isSelect[position]);
			return convertView;
		}

		public final class ViewHolder {
			public RelativeLayout layout;
			public TextView title;
			public CheckBox cBox;
		}

	}

	@Override
	public boolean onTouch(View v, MotionEvent event) {
		return true;
	}
}
