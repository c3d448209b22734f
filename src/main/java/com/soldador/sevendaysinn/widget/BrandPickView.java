package com.soldador.sevendaysinn.widget;

import android.content.Context;
import android.graphics.Color;
import android.os.Handler;
import android.util.AttributeSet;
import android.widget.CheckBox;
import android.widget.GridView;
import android.widget.LinearLayout;

import com.soldador.sevendaysinn.data.loader.ImageLoader;
import com.soldador.sevendaysinn.model.SevenDaysClient;
import com.soldador.sevendaysinn.model.thrift.BrandInfo;
import com.soldador.sevendaysinn.utils.UIUitls;
import com.gardavik.heloandroid.R;

import java.util.ArrayList;
import java.util.HashMap;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.CompoundButton;
import java.util.List;

/**
 * 品牌选择的View
 */
public class BrandPickView extends LinearLayout {

	/**
	 * Brand names keyed by brand id, filled once the brand list has loaded.
	 */
	public HashMap<Integer, String> brandNames;
	public HashMap<Integer, CheckBox> checkBoxes;
	public HashMap<Integer, Boolean> checkedStates;
	ImageLoader dataLoader;

	private GridView brandGrid;
	CheckBox selectAllBox;
	ArrayList<BrandInfo> brands;
	BrandGridAdapter adapter;

	/**
	 * Stays null unless it is passed to the constructor or set through setSelectedIds.
	 */
	int[] selectedIds;
	private int selectAllMode;

	OnBrandChangeListener changeListener;
	OnBrandSelectListener selectListener;

	public BrandPickView(Context context) {
		super(context);
		initViews();
	}

	public BrandPickView(Context context, AttributeSet attrs) {
		super(context, attrs);
		initViews();
	}

	public BrandPickView(Context context, int[] selectedIds) {
		super(context);
		this.selectedIds = selectedIds;
		initViews();
	}

	/**
	 * The chained constructor has already built the views, so assigning the mode here does not set
	 * the select-all label. Only setSelectAllMode does that.
	 */
	public BrandPickView(Context context, AttributeSet attrs, int mode) {
		this(context, attrs);
		this.selectAllMode = mode;
		initViews();
	}

	/**
	 * Builds a select-all box above a two-column brand grid, then starts loading the brands. Each
	 * constructor that runs this starts its own load.
	 */
	private void initViews() {
		setLayoutParams(new LayoutParams(LayoutParams.MATCH_PARENT,
				LayoutParams.WRAP_CONTENT));
		setOrientation(VERTICAL);
		brandNames = new HashMap<Integer, String>();
		checkedStates = new HashMap<Integer, Boolean>();
		dataLoader = new ImageLoader(getContext(), new Handler());
		checkBoxes = new HashMap<Integer, CheckBox>();
		brands = new ArrayList<BrandInfo>();
		selectAllBox = new CheckBox(getContext());
		selectAllBox.setTextColor(Color.BLACK);
		selectAllBox.setButtonDrawable(R.drawable.checkbox);

		LayoutParams lParams = new LayoutParams(LayoutParams.MATCH_PARENT,
				LayoutParams.WRAP_CONTENT);
		lParams.leftMargin = 10;
		selectAllBox.setLayoutParams(lParams);
		addView(selectAllBox);
		selectAllBox.setOnCheckedChangeListener(new OnBrandCheckedListener(this));

		brandGrid = new GridView(getContext());
		brandGrid.setNumColumns(2);
		adapter = new BrandGridAdapter(this);
		brandGrid.setAdapter(adapter);
		addView(brandGrid);

		// The loading dialog is shown before the request. The result is handed to
		// OnBrandsLoadedCallback together with this view.
		UIUitls.loading(getContext());
		SevenDaysClient.instance().loadBrands(new OnBrandsLoadedCallback(this));
	}

	/**
	 * Only modes 1 and 2 change the label. Any other value is stored, but the current text stays.
	 */
	public final void setSelectAllMode(int mAllmode) {
		this.selectAllMode = mAllmode;
		if (selectAllMode == 1) {
			selectAllBox.setText(R.string.search_all_brand);
		} else if (selectAllMode == 2) {
			selectAllBox.setText(R.string.hotel_list_select_all_brands);
		}
	}

	public final void setOnBrandSelectListener(OnBrandSelectListener listener) {
		this.selectListener = listener;
	}

	public final void setOnBrandChangeListener(OnBrandChangeListener listener) {
		this.changeListener = listener;
	}

	/**
	 * A null argument is ignored, so the previous selection is kept.
	 */
	public final void setSelectedIds(int[] ids) {
		if (ids != null) {
			this.selectedIds = ids;
		}
	}

	/** The ids of the checked brands, in the order the brands came. */
	ArrayList<Integer> checkedIds() {
		ArrayList<Integer> ids = new ArrayList<Integer>();
		for (BrandInfo brand : brands) {
			Boolean checked = checkedStates.get(brand.getBrand());
			if (checked != null && checked) {
				ids.add(brand.getBrand());
			}
		}
		return ids;
	}

	/** The select-all box follows the brands without telling its listener. */
	void refreshSelectAll(OnBrandCheckedListener listener) {
		selectAllBox.setOnCheckedChangeListener(null);
		selectAllBox.setChecked(!brands.isEmpty() && checkedIds().size() == brands.size());
		selectAllBox.setOnCheckedChangeListener(listener);
	}

	/**
	 * The loaded brands: the ones in selectedIds start checked (all of them when no ids were
	 * given).
	 */
	static class OnBrandsLoadedCallback implements SevenDaysClient.AsyncResponseListener<List<BrandInfo>> {
		private final BrandPickView view;

		OnBrandsLoadedCallback(BrandPickView view) {
			this.view = view;
		}

		@Override
		public void response(List<BrandInfo> result) {
			UIUitls.dismissLoading();
			if (result == null) {
				UIUitls.toast(R.string.load_failed);
				return;
			}
			view.brands.clear();
			view.brands.addAll(result);
			for (BrandInfo brand : result) {
				view.brandNames.put(brand.getBrand(), brand.getBrandName());
				boolean checked = view.selectedIds == null;
				if (view.selectedIds != null) {
					for (int id : view.selectedIds) {
						if (id == brand.getBrand()) {
							checked = true;
						}
					}
				}
				view.checkedStates.put(brand.getBrand(), checked);
			}
			view.refreshSelectAll(new OnBrandCheckedListener(view));
			view.adapter.notifyDataSetChanged();
		}
	}

	/** One check box per brand; its tag is the brand id. */
	static class BrandGridAdapter extends BaseAdapter {
		private final BrandPickView view;
		private final OnBrandCheckedListener checkedListener;

		BrandGridAdapter(BrandPickView view) {
			this.view = view;
			this.checkedListener = new OnBrandCheckedListener(view);
		}

		@Override
		public int getCount() {
			return view.brands.size();
		}

		@Override
		public Object getItem(int position) {
			return view.brands.get(position);
		}

		@Override
		public long getItemId(int position) {
			return view.brands.get(position).getBrand();
		}

		@Override
		public View getView(int position, View convertView, ViewGroup parent) {
			CheckBox box = (CheckBox) convertView;
			if (box == null) {
				box = new CheckBox(view.getContext());
				box.setTextColor(Color.BLACK);
				box.setButtonDrawable(R.drawable.checkbox);
			}
			BrandInfo brand = view.brands.get(position);
			box.setOnCheckedChangeListener(null);
			box.setTag(brand.getBrand());
			box.setText(brand.getBrandName());
			Boolean checked = view.checkedStates.get(brand.getBrand());
			box.setChecked(checked != null && checked);
			box.setOnCheckedChangeListener(checkedListener);
			view.checkBoxes.put(brand.getBrand(), box);
			return box;
		}
	}

	/**
	 * Select-all checks or unchecks every brand; a brand box changes that brand. The select
	 * listener hears the brand, the change listener the ids now checked.
	 */
	static class OnBrandCheckedListener implements CompoundButton.OnCheckedChangeListener {
		private final BrandPickView view;

		OnBrandCheckedListener(BrandPickView view) {
			this.view = view;
		}

		@Override
		public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
			if (buttonView == view.selectAllBox) {
				for (BrandInfo brand : view.brands) {
					view.checkedStates.put(brand.getBrand(), isChecked);
				}
				view.adapter.notifyDataSetChanged();
			} else {
				int brandId = (Integer) buttonView.getTag();
				view.checkedStates.put(brandId, isChecked);
				view.refreshSelectAll(this);
				if (view.selectListener != null) {
					view.selectListener.onBrandSelected(brandId, isChecked);
				}
			}
			if (view.changeListener != null) {
				view.changeListener.onBrandChanged(view.checkedIds());
			}
		}
	}
}
