/*
 * Builds a vertical brand picker with a select-all CheckBox above a two-column GridView. The
 * grid's BrandGridAdapter is given this view. The view then asks SevenDaysClient for the brand
 * list while a loading indicator shows. The brand list, the integer-keyed maps, the selected ids
 * and both listeners are public or package state, open to the helper objects that receive this
 * view. Listeners and the select-all label are set through setters after construction.
 */
package com.soldador.sevendaysinn.widget;

import android.content.Context;
import android.graphics.Color;
import android.os.Handler;
import android.util.AttributeSet;
import android.widget.CheckBox;
import android.widget.GridView;
import android.widget.LinearLayout;

import com.soldador.sevendaysinn.image.loader.ImageLoader;
import com.soldador.sevendaysinn.model.SevenDaysClient;
import com.soldador.sevendaysinn.model.thrift.BrandInfo;
import com.soldador.sevendaysinn.utils.UIUitls;
import com.gardavik.heloandroid.R;

import java.util.ArrayList;
import java.util.HashMap;

/**
 * 品牌选择的View
 */
public class BrandPickView extends LinearLayout {

	/**
	 * initViews creates these maps empty, and nothing in this class fills them.
	 */
	public HashMap<Integer, String> brandNames;
	public HashMap<Integer, CheckBox> checkBoxes;
	public HashMap<Integer, Boolean> checkedStates;
	ImageLoader dataLoader;

	private GridView brandGrid;
	private CheckBox selectAllBox;
	ArrayList<BrandInfo> brands;
	BrandGridAdapter adapter;

	/**
	 * Ids to show as selected. The three-argument constructor stores them before initViews, so
	 * they are already set when the brand load is requested.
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
	 * Assigning the mode here does not set the select-all label. Only setSelectAllMode does that.
	 */
	public BrandPickView(Context context, AttributeSet attrs, int mode) {
		super(context, attrs);
		this.selectAllMode = mode;
		initViews();
	}

	private void initViews() {
		setLayoutParams(new LayoutParams(LayoutParams.MATCH_PARENT,
				LayoutParams.WRAP_CONTENT));
		setOrientation(VERTICAL);
		brandNames = new HashMap<Integer, String>();
		checkedStates = new HashMap<Integer, Boolean>();
		// new Handler() binds to the looper of the calling thread, so the view must be built on a
		// thread with a looper, normally the UI thread.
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

		// The loading indicator is raised before the asynchronous request, and the callback
		// receives this view.
		UIUitls.loading(getContext());
		SevenDaysClient.instance().loadBrands(new OnBrandsLoadedCallback(this));
	}

	public final void setSelectAllMode(int mAllmode) {
		this.selectAllMode = mAllmode;
		// Only modes 1 and 2 change the label; any other value is stored but leaves the current
		// text.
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

	public final void setSelectedIds(int[] ids) {
		// A null array is ignored, so earlier ids stay in place.
		if (ids != null) {
			this.selectedIds = ids;
		}
	}
}
