/*
 * Lets the user narrow the hotel list by brand, city and region, and returns the choice to the
 * caller. onCreate reads the current city, region and comma-separated brand ids from the intent,
 * embeds a BrandPickView seeded with those ids and fills the region list for the city. The brand
 * listeners keep brandIds and the brandPicked string in step with the picker. The city item opens
 * CityPickActivity, whose result reloads the regions, and a region row sets regionId. The search
 * button returns the brands from brandPicked as a map, together with the region and the city.
 */
package com.soldador.sevendaysinn;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import com.soldador.sevendaysinn.model.DataManager;
import com.soldador.sevendaysinn.model.thrift.City;
import com.soldador.sevendaysinn.model.thrift.Region;
import com.soldador.sevendaysinn.search.CityPickActivity;
import com.soldador.sevendaysinn.widget.BrandPickView;
import com.soldador.sevendaysinn.widget.FilterListItemView;
import com.soldador.sevendaysinn.widget.NavigationBar;
import com.soldador.sevendaysinn.widget.NavigationListener;
import com.soldador.sevendaysinn.widget.OnBrandChangeListener;
import com.soldador.sevendaysinn.widget.OnBrandSelectListener;
import com.gardavik.heloandroid.R;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class FilterActivity extends Activity {

	int[] brandIds;
	int regionId;
	/**
	 * Default city id 1, used until the intent or a city pick sets another.
	 */
	int cityId = 1;

	public static String cityIdKey = "ARG_CITY_ID";
	public static String regionIdKey = "ARG_REGION_ID";
	public static String brandPickedKey = "CURRENT_BRAND_PICKED";
	public static String brandSearchKey = "ARG_IS_BRAND_SEARCH";
	/**
	 * Request code shared by CityItemClickListener and the check in onActivityResult.
	 */
	public static int requestCode = 1;
	/**
	 * Marks the all-cities choice, which is shown with a fixed label instead of a city lookup.
	 */
	static int allCitiesId = -1;
	public static String retValueKey = "RET_VALUE";
	public static String retValue2Key = "RET_VALUE_2";
	public static String retValue3Key = "RET_VALUE_3";
	
	private static int defaultCityId = 1;

	private NavigationBar navigationBar;
	FilterListItemView brandItem;
	FilterListItemView regionItem;
	FilterListItemView cityItem;
	LinearLayout brandPickLayout;
	BrandPickView brandPickView;
	ListView regionListView;
	TextView textView;
	private Button searchButton;
	/**
	 * Comma-separated brand ids such as "3,5"; the search button builds its result from this
	 * string, not from brandIds.
	 */
	String brandPicked;

	List<Region> regions;
	private RegionAdapter regionAdapter;

	// Joins the names of the given brand ids with commas
	static String buildBrandTitle(FilterActivity activity, ArrayList<?> list) {
		// Commas go between names only, never after the last: ids [3,5] give "name3,name5", and an
		// empty list gives an empty string.
		StringBuffer buffer = new StringBuffer();
		for (int i = 0; i < list.size(); i++) {
			if (i == list.size() - 1) {
				buffer.append(activity.brandPickView.brandNames.get(list.get(i)));
			} else {
				buffer.append(activity.brandPickView.brandNames.get(list.get(i)) + ",");
			}
		}
		return buffer.toString();
	}

	/**
	 * Sizes the list view so every row shows at once. Each row is measured with unspecified specs
	 * (0,0), the heights are summed and count-1 dividers are added; three 40px rows with a 1px
	 * divider give 122px. RegionAdapter always has at least one row, so the divider term is never
	 * negative. Any other adapter type would fail the cast.
	 */
	private static void fixListViewHeight(ListView listView) {
		RegionAdapter listAdapter = (RegionAdapter) listView.getAdapter();
		if (listAdapter == null) {
			// pre-condition
			return;
		}

		int totalHeight = 0;
		for (int i = 0; i < listAdapter.getCount(); i++) {
			View listItem = listAdapter.getView(i, null, listView);
			listItem.measure(0, 0);
			totalHeight += listItem.getMeasuredHeight();
		}

		ViewGroup.LayoutParams params = listView.getLayoutParams();
		int divider = listView.getDividerHeight();
		params.height = totalHeight + (listAdapter.getCount() - 1) * divider;
		listView.setLayoutParams(params);

	}

	static void doNothing() {
	}

	// Parses the picked brand ids and shows their names on the brand item
	static void showPickedBrands(FilterActivity activity) {
		if (activity.brandPicked != null && !activity.brandPicked.equals("")) {
			String[] ids = activity.brandPicked.split(",");
			activity.brandIds = new int[ids.length];
			StringBuffer buffer = new StringBuffer();
			for (int i = 0; i < ids.length; i++) {
				activity.brandIds[i] = Integer.parseInt(ids[i]);
				if (i == ids.length - 1) {
					buffer.append(activity.brandPickView.brandNames.get(activity.brandIds[i]));
				} else {
					buffer.append(activity.brandPickView.brandNames.get(activity.brandIds[i]) + ",");
				}
			}
			activity.brandItem.setContent(buffer.toString());
		}
	}

	View.OnClickListener clickListener;

	@Override
	public void finish() {
		super.finish();
		overridePendingTransition(R.anim.hold, R.anim.push_down_out);
	}

	@Override
	protected void onActivityResult(int requestCode, int resultCode, Intent data) {
		super.onActivityResult(requestCode, resultCode, data);

		if (requestCode == FilterActivity.requestCode
				&& resultCode == RESULT_OK) {
			// The returned id, 1 if absent, is kept in cityId even when no City matches; in that
			// case the labels and regions stay as they were.
			cityId = data.getIntExtra(retValueKey, 1);
			City city = DataManager.instance().getCity(cityId);
			if (city != null) {
				cityItem.setContent(city.getName());
				// A new city resets the region to 0, the not-limited row, and reloads its regions.
				// The height is fixed again because the row count changes.
				regionId = 0;
				regionItem
						.setContent(getString(R.string.search_not_limited));
				regions = DataManager.instance().regionList(
						cityId);
				regionAdapter.notifyDataSetChanged();
				fixListViewHeight(regionListView);
			}
		}

	}

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

		setContentView(R.layout.hotel_list_filter_activity);

		cityId = getIntent().getIntExtra(cityIdKey, defaultCityId);
		// Region 0 means not limited, matching the first row of RegionAdapter.
		regionId = getIntent().getIntExtra(regionIdKey, 0);

		navigationBar = (NavigationBar) findViewById(R.id.hotel_list_filter_nav);
		navigationBar.titleView.setText(R.string.hotel_list_filter_by);
		navigationBar.textButton.setVisibility(View.INVISIBLE);
		navigationBar.setListener(new NavigationListener() {

			@Override
			public void rightBtnTapped() {
				finish();
			}

			@Override
			public void leftBtnTapped() {

			}

			@Override
			public void textBtnTapped() {

			}
		});

		brandItem = (FilterListItemView) findViewById(R.id.hotel_list_filter_brand_item);
		brandItem.setTitle(getString(R.string.hotel_list_filter_brand_pick_item));
		// init brandPickView
		brandPicked = getIntent().getStringExtra(FilterActivity.brandPickedKey);
		// Parses "3,5" into {3,5}. A null or empty string leaves brandIds null for BrandPickView,
		// and a non-numeric id throws NumberFormatException.
		if (brandPicked != null && !brandPicked.equals("")) {
			String[] ids = brandPicked.split(",");
			brandIds = new int[ids.length];
			for (int i = 0; i < ids.length; i++) {
				brandIds[i] = Integer.parseInt(ids[i]);
			}
		}
		brandPickView = new BrandPickView(this, brandIds);
		brandPickView.setSelectAllMode(2);
		brandPickView.setLayoutParams(new ViewGroup.LayoutParams(
				ViewGroup.LayoutParams.MATCH_PARENT,
				ViewGroup.LayoutParams.MATCH_PARENT));
		brandPickLayout = (LinearLayout) findViewById(R.id.hotel_list_filter_brand_pick_layout);
		brandPickLayout.addView(brandPickView);
		// BrandSelectListener carries single toggles into brandIds; BrandChangeListener carries
		// the full checked list into brandPicked and the label.
		brandPickView.setOnBrandSelectListener(new BrandSelectListener(this));

		brandPickView
				.setOnBrandChangeListener(new BrandChangeListener(this));
		brandItem.setContent(getString(R.string.search_all_brand));

		cityItem = (FilterListItemView) findViewById(R.id.hotel_list_filter_city_item);
		cityItem.setTitle(getString(R.string.search_select_city));
		cityItem.arrowView.setImageResource(R.drawable.item_arrow_right);
		if (cityId == allCitiesId) {
			cityItem.setContent("全部城市");
		} else {
			City city = DataManager.instance().getCity(cityId);
			cityItem.setContent(city.getName());
		}

		cityItem.setOnClickListener(new CityItemClickListener(this));

		// initial region list view
		regionItem = (FilterListItemView) findViewById(R.id.hotel_list_filter_region_item);
		regionItem.setTitle(getString(R.string.hotel_list_filter_region_pick_item));
		regionItem.setContent(getString(R.string.search_not_limited));
		regionListView = (ListView) findViewById(R.id.hotel_list_filter_region_pick);
		regions = new ArrayList<Region>();
		// Regions of the current city. RegionAdapter reads this field on every call, so
		// reassigning it and notifying the adapter is enough to refresh.
		regions = DataManager.instance().regionList(cityId);

		regionAdapter = new RegionAdapter(this);
		regionListView.setAdapter(regionAdapter);

		// Must follow setAdapter, because fixListViewHeight returns early while the list has no
		// adapter.
		fixListViewHeight(regionListView);

		brandItem.setOnClickListener(new BrandItemClickListener(this));

		// Toggles the region list; choosing a row hides it again.
		regionItem.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				if (regionListView.getVisibility() != View.VISIBLE) {
					regionListView.setVisibility(View.VISIBLE);
				} else {
					regionListView.setVisibility(View.GONE);
				}
			}
		});

		searchButton = new Button(this);
		searchButton = (Button) findViewById(R.id.hotel_list_filter_button);
		searchButton.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View v) {
				Intent returnIntent = new Intent();
				// The hotel list reads the brands as a map of checked ids, RET_VALUE_2 as the
				// region and RET_VALUE_3 as the city.
				HashMap<Integer, Boolean> brands = new HashMap<Integer, Boolean>();
				// A null or empty brandPicked returns an empty map, matching the all-brands label.
				if (brandPicked != null && !brandPicked.equals("")) {
					for (String id : brandPicked.split(",")) {
						brands.put(Integer.valueOf(id), true);
					}
				}
				returnIntent.putExtra(retValueKey, brands);
				returnIntent.putExtra(retValue2Key, regionId);
				returnIntent.putExtra(retValue3Key, cityId);
				setResult(RESULT_OK, returnIntent);

				FilterActivity.this.finish();
			}
		});
	}

	/** 品牌项：展开或收起品牌选择表 */
	static class BrandItemClickListener implements View.OnClickListener {
		private final FilterActivity activity;

		BrandItemClickListener(FilterActivity activity) {
			this.activity = activity;
		}

		@Override
		public void onClick(View v) {
			if (activity.brandPickLayout.getVisibility() != View.VISIBLE) {
				activity.brandPickLayout.setVisibility(View.VISIBLE);
			} else {
				activity.brandPickLayout.setVisibility(View.GONE);
			}
		}
	}

	/** 单个品牌勾选或取消：同步 brandIds */
	static class BrandSelectListener implements OnBrandSelectListener {
		private final FilterActivity activity;

		BrandSelectListener(FilterActivity activity) {
			this.activity = activity;
		}

		@Override
		public void onBrandSelected(int brandId, boolean checked) {
			// Rebuilds brandIds without brandId and appends it again only if checked, so ids never
			// repeat. For example, [3,5] with 5 unchecked gives [3], and then checking 7 gives
			// [3,7].
			ArrayList<Integer> ids = new ArrayList<Integer>();
			if (activity.brandIds != null) {
				for (int id : activity.brandIds) {
					if (id != brandId) {
						ids.add(id);
					}
				}
			}
			if (checked) {
				ids.add(brandId);
			}
			activity.brandIds = new int[ids.size()];
			for (int i = 0; i < ids.size(); i++) {
				activity.brandIds[i] = ids.get(i);
			}
		}
	}

	/** 勾选的品牌变化后：记下所选品牌编号，品牌项显示其名称（未选为全部品牌） */
	static class BrandChangeListener implements OnBrandChangeListener {
		private final FilterActivity activity;

		BrandChangeListener(FilterActivity activity) {
			this.activity = activity;
		}

		@Override
		public void onBrandChanged(ArrayList<Integer> checkedIds) {
			// The joined ids become brandPicked, so [3,5] gives "3,5". No checked ids give an
			// empty string, which the search button turns into an empty brand map.
			StringBuffer picked = new StringBuffer();
			for (int i = 0; i < checkedIds.size(); i++) {
				if (i > 0) {
					picked.append(",");
				}
				picked.append(checkedIds.get(i));
			}
			activity.brandPicked = picked.toString();
			if (checkedIds.isEmpty()) {
				activity.brandItem.setContent(activity.getString(R.string.search_all_brand));
			} else {
				activity.brandItem.setContent(buildBrandTitle(activity, checkedIds));
			}
		}
	}

	/** 城市项：打开城市选择，结果在 onActivityResult 读取 */
	static class CityItemClickListener implements View.OnClickListener {
		private final FilterActivity activity;

		CityItemClickListener(FilterActivity activity) {
			this.activity = activity;
		}

		@Override
		public void onClick(View v) {
			activity.startActivityForResult(new Intent(activity, CityPickActivity.class), FilterActivity.requestCode);
			activity.overridePendingTransition(R.anim.push_up_in, R.anim.hold);
		}
	}

	/** 区域列表：第一行为不限，其后为当前城市的区域；点击一行选定该区域并收起列表 */
	static class RegionAdapter extends BaseAdapter {
		private final FilterActivity activity;

		RegionAdapter(FilterActivity activity) {
			this.activity = activity;
		}

		@Override
		public int getCount() {
			// Row 0 is the not-limited entry, so regions shift down by one; a null region list
			// still yields that single row.
			return 1 + (activity.regions == null ? 0 : activity.regions.size());
		}

		@Override
		public Object getItem(int position) {
			// Returns null for row 0, which getView uses as the not-limited marker.
			return position == 0 ? null : activity.regions.get(position - 1);
		}

		@Override
		public long getItemId(int position) {
			return position == 0 ? 0 : activity.regions.get(position - 1).getRegionId();
		}

		@Override
		public View getView(int position, View convertView, ViewGroup parent) {
			if (convertView == null) {
				convertView = LayoutInflater.from(activity).inflate(R.layout.city_list_item, parent, false);
			}
			final Region region = (Region) getItem(position);
			final String name = region == null ? activity.getString(R.string.search_not_limited) : region.getName();
			((TextView) convertView.findViewById(R.id.city_list_item)).setText(name);
			// The listener is set on every bind, so a recycled row always selects the region at
			// its current position; row 0 sets regionId to 0.
			convertView.setOnClickListener(new View.OnClickListener() {
				@Override
				public void onClick(View v) {
					activity.regionId = region == null ? 0 : region.getRegionId();
					activity.regionItem.setContent(name);
					activity.regionListView.setVisibility(View.GONE);
				}
			});
			return convertView;
		}
	}
}
