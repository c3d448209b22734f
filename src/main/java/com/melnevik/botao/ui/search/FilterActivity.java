/*
 * Hotel filter screen where the user picks hotel types and brands with check boxes and one area
 * with a radio choice, then returns the picks as a SearchListEntity result. Type and brand rows
 * come from the ConstantEntity held by DataManager. Area rows come from a per-city JSON file in
 * app storage, or from the /geo/districts request, which also rewrites that file. Each change
 * updates that category's selection list, the shared allData name list redrawn as chips in lin,
 * and the dot on the left menu button. The left menu shows one child of container at a time, and
 * the complete button packs the lists into the result intent.
 */
package com.melnevik.botao.ui.search;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.res.Resources;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;
import android.widget.Toast;

import com.gardavik.heloandroid.R;
import com.google.gson.Gson;
import com.melnevik.botao.SuperAdapter;
import com.melnevik.botao.TrackingHelper;
import com.melnevik.botao.annotation.Injector;
import com.melnevik.botao.annotation.V;
import com.melnevik.botao.http.HttpRequest;
import com.melnevik.botao.http.RequestCallback;
import com.melnevik.botao.model.DataManager;
import com.melnevik.botao.model.ModelManager;
import com.melnevik.botao.model.entity.Area;
import com.melnevik.botao.model.entity.AreaEntityWrapper;
import com.melnevik.botao.model.entity.BrandTypes;
import com.melnevik.botao.model.entity.City;
import com.melnevik.botao.model.entity.ConstantEntity;
import com.melnevik.botao.model.entity.District;
import com.melnevik.botao.model.entity.DistrictEntityWrapper;
import com.melnevik.botao.model.entity.HotelBrand;
import com.melnevik.botao.model.entity.SearchEntity;
import com.melnevik.botao.model.entity.SearchListEntity;
import com.melnevik.botao.model.provider.Response;
import com.melnevik.botao.ui.view.DrawableInCenterRadioButton;
import com.melnevik.botao.ui.view.NavigationBar;
import com.melnevik.botao.utils.ViewHolder;
import com.upyun.api.utils.DensityUtil;

import java.io.BufferedReader;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;
import java.io.PrintWriter;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 *
 * 筛选界面
 *
 */
public class FilterActivity extends Activity {
	/**
	 * 酒店类型数据
	 */
	private List<BrandTypes> hotelTypeList;
	/**
	 * 酒店品牌数据
	 */
	private List<HotelBrand> hotelBrandList;
	private NavigationBar nav;
	/**
	 * Holds whichever container initCheckBox filled last; each call reassigns it, so it does not
	 * always point at the first layout.
	 */
	private LinearLayout view_hotel_type_layout1;
	private MyAdapter adapter;
	/**
	 * Names of every current selection across all categories, in the order they were picked;
	 * addView turns it into chips.
	 */
	private List<String> allData = new ArrayList<String>();
	@V
	private LinearLayout lin;
	private RadioGroup mRadioGroup;
	private LayoutInflater inflater;
	private LinearLayout mContainer;
	private RadioGroup mDistrictGroup;
	private City mCity;
	@V
	private Button btn_complete;
	private SearchListEntity searchListEntity;
	private ArrayList<String> hotalTypeList = new ArrayList<String>();

	/**
	 * Per-category selections that the check box listeners keep in step with the boxes; the
	 * complete button copies these into the result.
	 */
	private List<SearchEntity> hotalTypeStory;
	private List<SearchEntity> hotelBrandStory;
	private List<SearchEntity> quotasStory;

	/**
	 * The single chosen area; a null name means no area is set, and the result then carries an
	 * empty area list.
	 */
	private SearchEntity area;

	private List<District> mDistrictList = new ArrayList<District>();

	@V
	private RadioButton nolimit;

	/**
	 * Tells a check box listener which selection list, select-all box and menu dot it updates.
	 */
	public enum Type {
		HOTALTYPE, QUOTAS, HOTELBRAND
	};

	@V
	private CheckBox hotelTypeSelectAll1;
	@V
	private CheckBox hotelTypeSelectAll2;
	@V
	private CheckBox hotelTypeSelectAll3;

	/**
	 * Remembers the last chosen name per radio group key ("area"), so the old chip can be taken
	 * out of allData before the new one is added.
	 */
	private Map<String, String> data = new HashMap<String, String>();

	private static final String TAG_DISTRICT = "TAG_DISTRICT";

	/**
	 * City from the launching intent; 0 when the extra is absent, and then no area request is
	 * made.
	 */
	private int cityId;

	@V
	private RadioGroup l3;

	private List<Area> listArea = new ArrayList<Area>();

	@Override
	protected void onCreate(Bundle savedInstanceState) {

		super.onCreate(savedInstanceState);
		// Window features must be requested before setContentView, or the framework throws.
		requestWindowFeature(Window.FEATURE_NO_TITLE);
		setContentView(R.layout.activity_filter);
		// The @V fields such as btn_complete and the select-all boxes are used without
		// findViewById, so injection must come before initWindow and initData touch them.
		Injector.getInstance().inject(this);
		// initWindow sets mRadioGroup and inflater, which initData uses right after, so the two
		// calls cannot swap.
		initWindow();
		initData();

		ConstantEntity entity = DataManager.getInstance().getConstantEntity();
		setData(entity);
	}

	/**
	 * Loads the area list from the cached city_<cityId>.txt when it parses, and otherwise from the
	 * network, then sets up the selection lists and listeners. With a cache, it still sends a
	 * request with ifread false, so the reply only refreshes the file and does not add a second
	 * set of buttons.
	 */
	private void initData() {
		cityId = getIntent().getIntExtra("cityId", 0);

		// A missing or unreadable file yields an empty string from readStringFromTxt, which sends
		// control to the else branch below.
		String areaJson = readStringFromTxt(new File(getFilesDir().getPath() + "/city_" + cityId + ".txt"));
		if (areaJson != null && !"".equals(areaJson)) {
			Gson gson = new Gson();
			try {
				AreaEntityWrapper areaEntityWrapper = gson.fromJson(areaJson, AreaEntityWrapper.class);
				// If parsing or building throws, the list is fetched from the network instead and
				// the fresh reply rewrites the cache file.
				initAreaData(areaEntityWrapper);
				requestAreaName(false);
			} catch (Exception e) {
				if (cityId != 0) {
					requestAreaName(true);
				}
			}

		} else {
			if (cityId != 0) {
				requestAreaName(true);
			}
		}

		// Fixed city used only by the district file helpers further down, not by the area list
		// above.
		mCity = new City();
		mCity.setCityId(1);
		mCity.setName("广州");
		mCity.setPinyin("guangzhou");
		mCity.setProvince("广东省");

		// Each left menu button maps to one panel of container through showViewPageById.
		mRadioGroup.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {

			@Override
			public void onCheckedChanged(RadioGroup arg0, int id) {
				showViewPageById(id);
			}
		});

		adapter = new MyAdapter(FilterActivity.this, allData, R.layout.itme_hotel_grid);
		searchListEntity = new SearchListEntity();

		hotalTypeStory = new ArrayList<SearchEntity>();
		quotasStory = new ArrayList<SearchEntity>();
		hotelBrandStory = new ArrayList<SearchEntity>();
		area = new SearchEntity();

		// Checking a select-all box clears its category; checking an item clears the select-all
		// box again, so the two stay mutually exclusive.
		hotelTypeSelectAll1.setOnCheckedChangeListener(new CheckListener());
		hotelTypeSelectAll2.setOnCheckedChangeListener(new CheckListener());
		hotelTypeSelectAll3.setOnCheckedChangeListener(new CheckListener());

	}

	/**
	 * Maps each select-all box to its item container; only the checked transition acts, so
	 * unchecking a select-all box leaves the items alone.
	 */
	private class CheckListener implements CompoundButton.OnCheckedChangeListener {

		@Override
		public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
			switch (buttonView.getId()) {
			case R.id.hotelTypeSelectAll1:
				if (isChecked)
					setAllCheckButtonOnUnChecked(R.id.view_hotel_type_layout1);
				break;

			case R.id.hotelTypeSelectAll2:
				if (isChecked)
					setAllCheckButtonOnUnChecked(R.id.view_hotel_type_layout2);
				break;
			case R.id.hotelTypeSelectAll3:
				if (isChecked)
					setAllCheckButtonOnUnChecked(R.id.view_hotel_type_layout3);
				break;

			}

		}
	}

	/**
	 * Unchecks the item boxes in the given container. Each setChecked(false) on a checked box
	 * fires that box's own listener, which removes the item from the selection list and allData
	 * and redraws the chips.
	 */
	private void setAllCheckButtonOnUnChecked(int id) {
		LinearLayout lin = (LinearLayout) findViewById(id);
		// Starts at child 1, leaving the first child alone; the instanceof test skips the thin
		// separator views added after each box.
		for (int i = 1; i < lin.getChildCount(); i++) {

			View view = lin.getChildAt(i);
			if (view instanceof CheckBox)
				((CheckBox) view).setChecked(false);

		}

	}

	/**
	 * 获取行政区
	 * 
	 * @param ifread 是否用返回数据初始化区域列表
	 */
	private void requestAreaName(final boolean ifread) {
		// Posts cityId to /geo/districts; ifread decides whether the parsed reply also builds the
		// area buttons.
		HttpRequest<AreaEntityWrapper> httpRequest = new HttpRequest<AreaEntityWrapper>(FilterActivity.this);
		HashMap<String, Object> hashMap = new HashMap<String, Object>();
		hashMap.put("cityId", cityId);
		httpRequest.post("/geo/districts", hashMap, new RequestCallback<AreaEntityWrapper>() {
			@Override
			public AreaEntityWrapper returnt(String body) {

				// The raw body is written to the cache before parsing, so the next visit can build
				// the list without waiting for the network.
				writeStringToTxt(body, getFilesDir().getPath() + "/city_" + cityId + ".txt");
				Gson gson = new Gson();
				AreaEntityWrapper areaEntityWrapper = gson.fromJson(body, AreaEntityWrapper.class);
				return areaEntityWrapper;
			}
		}, new Response.Listener<AreaEntityWrapper>() {

			@Override
			public void onResponse(AreaEntityWrapper response) {

				if (ifread)
					initAreaData(response);

			}

		}, new Response.ErrorListener() {

			@Override
			public void onErrorResponse(String errorStr) {

				// A failure only shows a toast; with no cache the area panel stays empty.
				Toast.makeText(FilterActivity.this, errorStr, Toast.LENGTH_SHORT).show();
			}
		}, "area", false);

	}

	/**
	 * A msgCode of 100 is taken as success; any other code or a null reply leaves the area panel
	 * unchanged. Each Area becomes a SearchEntity (cityId as id, name as text) in the same order,
	 * so a button's index matches its list position.
	 */
	private void initAreaData(AreaEntityWrapper response) {

		if (response != null && response.getMsgCode() == 100) {

			listArea = response.getResult().getData();

			List<SearchEntity> list = new ArrayList<SearchEntity>();

			for (int i = 0; i < listArea.size(); i++) {
				SearchEntity entity = new SearchEntity();
				entity.setId(listArea.get(i).getCityId());
				entity.setName(listArea.get(i).getName());
				list.add(entity);

			}
		
			initRaidoButton(R.id.l3, list, "area");
		}

	}

	/**
	 * Brand types fill layout1 as HOTALTYPE rows and brands fill layout2 as HOTELBRAND rows.
	 * Nothing is built when the constant data is null.
	 */
	private void setData(ConstantEntity response) {
		if (response != null) {
			hotelTypeList = response.getBrandTypes();
			hotelBrandList = response.getBrands();

			List<SearchEntity> hotalType = new ArrayList<SearchEntity>();

			for (int i = 0; i < hotelTypeList.size(); i++) {
				SearchEntity entity = new SearchEntity();
				entity.setId(hotelTypeList.get(i).getBrandType());
				entity.setName(hotelTypeList.get(i).getType());
				hotalType.add(entity);

			}
			initCheckBox(R.id.view_hotel_type_layout1, hotalType, Type.HOTALTYPE);

			List<SearchEntity> hotelBrand = new ArrayList<SearchEntity>();

			for (int i = 0; i < hotelBrandList.size(); i++) {
				SearchEntity entity = new SearchEntity();
				entity.setId(hotelBrandList.get(i).getBrandId());
				entity.setName(hotelBrandList.get(i).getName());
				hotelBrand.add(entity);
			}
			initCheckBox(R.id.view_hotel_type_layout2, hotelBrand, Type.HOTELBRAND);
		}
	}

	/**
	 * The clear-filter button: setting every select-all box and the no-limit button clears all
	 * checked items through their listeners.
	 */
	private void rightButtonOnclick() {
		hotelTypeSelectAll1.setChecked(true);
		hotelTypeSelectAll2.setChecked(true);
		hotelTypeSelectAll3.setChecked(true);
		nolimit.setChecked(true);
		
	}

	/**
	 * Wires the navigation bar (left finishes, right clears filters), finds the menu and panel
	 * container, and sets up the complete button.
	 */
	private void initWindow() {
		inflater = getLayoutInflater();
		nav = (NavigationBar) findViewById(R.id.nav);
		nav.setListener(new NavigationBar.Listener() {
			@Override
			public void onButtonClick(int button) {
				switch (button) {
				case NavigationBar.LEFT_VIEW:
					FilterActivity.this.finish();
					break;
				case NavigationBar.RIGHT_VIEW:
					rightButtonOnclick();
					break;
				}
			}
		});
		nav.showView(NavigationBar.RIGHT_VIEW);
		nav.setTitle(R.string.hotel_filter);
		nav.setRightText(R.string.clean_filter);

		mContainer = (LinearLayout) findViewById(R.id.container);
		mRadioGroup = (RadioGroup) findViewById(R.id.left_menu);

		// Builds the result from the current selection lists when the user confirms.
		btn_complete.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View v) {
				Intent intent = new Intent();

				// The type, brand and area choices are put into the result; no area is an empty list.
				searchListEntity.setHotalType(hotalTypeStory);
				searchListEntity.setHotelBrand(hotelBrandStory);
				List<SearchEntity> areas = new ArrayList<SearchEntity>();
				if (area.getName() != null) {
					areas.add(area);
				}
				searchListEntity.setArea(areas);

				// putExtra needs SearchListEntity to be Serializable or Parcelable; the caller
				// reads it back under the key "searchEntity".
				intent.putExtra("searchEntity", searchListEntity);

				setResult(RESULT_OK, intent);
				FilterActivity.this.finish();
			}
		});

	}

	/**
	 * Puts the point drawable on the given left menu button when its category has a selection, and
	 * point2 when it has none.
	 */
	private void setDrawLeftPoint(int id, boolean flag) {
		Resources res = getResources();
		Drawable img_off;
		if (flag) {
			img_off = res.getDrawable(R.drawable.point);

		} else {
			img_off = res.getDrawable(R.drawable.point2);

		}
		// setCompoundDrawables draws with the bounds as set, so without this line the dot would
		// have zero size and not show.
		img_off.setBounds(0, 0, img_off.getMinimumWidth(), img_off.getMinimumHeight());
		DrawableInCenterRadioButton rb = (DrawableInCenterRadioButton) findViewById(id);
		rb.setCompoundDrawables(img_off, null, null, null);
	}

	/**
	 * Adds one 55dp check box per entity to the container id, each followed by a 0.5dp separator
	 * with 15dp side margins, so children alternate box and separator. Each box's listener keeps
	 * allData, the category list for type, the select-all box and the menu dot in step, then
	 * redraws the chips.
	 */
	@SuppressLint({ "NewApi", "ResourceAsColor" })
	private void initCheckBox(int id, List<SearchEntity> list, final Type type) {

		view_hotel_type_layout1 = (LinearLayout) findViewById(id);
		for (int i = 0; i < list.size(); i++) {

			final String itemName = list.get(i).getName();
			final int itemId = list.get(i).getId();
			// Captured per row so the listener adds the same entity object that this row stands
			// for.
			final SearchEntity searchEntity = list.get(i);
			CheckBox checkBox = new CheckBox(this);
			LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT,
					(int) DensityUtil.dip2px(this, 55));
			layoutParams.setMargins((int) DensityUtil.dip2px(this, 20), 0, 0, 0);
			checkBox.setLayoutParams(layoutParams);
			checkBox.setButtonDrawable(R.drawable.point2);
			Drawable img_off = getResources().getDrawable(R.drawable.choose_filter);
			img_off.setBounds(0, 0, img_off.getMinimumWidth(), img_off.getMinimumHeight());

			checkBox.setCompoundDrawables(null, null, img_off, null);
			checkBox.setGravity(Gravity.CENTER_VERTICAL);
			checkBox.setPadding(0, 0, (int) DensityUtil.dip2px(this, 20), 0);
			checkBox.setText(list.get(i).getName());

			checkBox.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {

				@Override
				public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {

					// On uncheck, the item is matched by display name in allData and in the
					// category list.
					if (!isChecked) {
						for (int j = 0; j < allData.size(); j++)
							if (allData.get(j).equals(itemName))
								allData.remove(j);

						switch (type) {
						case HOTALTYPE:

							for (int j = 0; j < hotalTypeStory.size(); j++)
								if (hotalTypeStory.get(j).getName().equals(itemName))
									hotalTypeStory.remove(j);
							// When the category is left with nothing chosen, its menu dot goes
							// back to the empty look.
							if (hotalTypeStory.size() <= 0)
								setDrawLeftPoint(R.id.hotel_type, false);

							break;
						case QUOTAS:

							for (int j = 0; j < quotasStory.size(); j++)
								if (quotasStory.get(j).getName().equals(itemName))
									quotasStory.remove(j);
							if (quotasStory.size() <= 0)
								setDrawLeftPoint(R.id.hotel_preferential, false);
							break;
						case HOTELBRAND:

							for (int j = 0; j < hotelBrandStory.size(); j++)
								if (hotelBrandStory.get(j).getName().equals(itemName))
									hotelBrandStory.remove(j);
							if (hotelBrandStory.size() <= 0)
								setDrawLeftPoint(R.id.hotel_brand, false);
							break;

						}
					} else {
						// On check, the name is added to allData and the entity to its category
						// list.
						allData.add(itemName);
						switch (type) {
						case HOTALTYPE:

							hotalTypeStory.add(searchEntity);
							// Clearing the select-all box here does not clear items, because
							// CheckListener acts only on checked.
							hotelTypeSelectAll1.setChecked(false);
							

							if (hotalTypeStory.size() != 0)
								setDrawLeftPoint(R.id.hotel_type, true);
							break;
						case QUOTAS:

							quotasStory.add(searchEntity);
							hotelTypeSelectAll3.setChecked(false);
							if (quotasStory.size() != 0)
								setDrawLeftPoint(R.id.hotel_preferential, true);
							break;
						case HOTELBRAND:

							hotelBrandStory.add(searchEntity);

							hotelTypeSelectAll2.setChecked(false);
							if (hotelBrandStory.size() != 0)
								setDrawLeftPoint(R.id.hotel_brand, true);
							break;

						}
					}

					// Chips are rebuilt from allData after every change, so their order follows
					// the pick order.
					addView();

				}
			});

			View view = new View(this);
			LinearLayout.LayoutParams layoutParams2 = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, (int) DensityUtil.dip2px(this, 0.5f));
			layoutParams2.setMargins((int) DensityUtil.dip2px(this, 15), 0, (int) DensityUtil.dip2px(this, 15), 0);
			view.setLayoutParams(layoutParams2);
			view.setBackgroundColor(getResources().getColor(R.color.gray_line_2));

			view_hotel_type_layout1.addView(checkBox);
			view_hotel_type_layout1.addView(view);

		}

	}

	/**
	 * Fills the radio group id with one 55dp button per entity, each followed by a separator, and
	 * handles a single choice for the type key. Button ids equal list indexes, so a checked id
	 * reads its entity straight from list; for example, tapping the third button gives checkedId 2
	 * and list.get(2).
	 */
	@SuppressLint("ResourceAsColor")
	private void initRaidoButton(int id, final List<SearchEntity> list, final String type) {
		final RadioGroup radioGroup = (RadioGroup) findViewById(id);

		for (int i = 0; i < list.size(); i++) {

			RadioButton radioButton = new RadioButton(this);

			RadioGroup.LayoutParams layoutParams = new RadioGroup.LayoutParams(RadioGroup.LayoutParams.MATCH_PARENT, (int) DensityUtil.dip2px(this, 55));
			layoutParams.setMargins((int) DensityUtil.dip2px(this, 20), 0, 0, 0);

			radioButton.setLayoutParams(layoutParams);
			// 按钮 id 即为其在 list 中的下标
			radioButton.setId(i);
			radioButton.setButtonDrawable(R.drawable.point2);
			Drawable img_off = getResources().getDrawable(R.drawable.choose_filter2);
			img_off.setBounds(0, 0, img_off.getMinimumWidth(), img_off.getMinimumHeight());

			radioButton.setCompoundDrawables(null, null, img_off, null);
			radioButton.setGravity(Gravity.CENTER_VERTICAL);
			radioButton.setPadding(0, 0, (int) DensityUtil.dip2px(this, 20), 0);
			radioButton.setText(list.get(i).getName());

			View view = new View(this);
			RadioGroup.LayoutParams layoutParams2 = new RadioGroup.LayoutParams(RadioGroup.LayoutParams.MATCH_PARENT, (int) DensityUtil.dip2px(this, 0.5f));
			layoutParams2.setMargins((int) DensityUtil.dip2px(this, 15), 0, (int) DensityUtil.dip2px(this, 15), 0);
			view.setLayoutParams(layoutParams2);
			view.setBackgroundColor(getResources().getColor(R.color.gray_line_2));

			radioGroup.addView(radioButton);
			radioGroup.addView(view);

			// The chosen name is stored under type in data, so the next change can find and drop
			// the previous chip first; for example, going from A to B removes "A" from allData and
			// adds "B".
			radioGroup.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
				@Override
				public void onCheckedChanged(final RadioGroup group, final int checkedId) {
					for (int j = 0; j < allData.size(); j++) {
						if (allData.get(j).equals(data.get(type))) {
							allData.remove(j);
							break;
						}
					}

					// The no-limit button resets area to id 0 with a null name, so the complete
					// button sends no area.
					if (checkedId != R.id.nolimit) {

						final String str = ((RadioButton) group.findViewById(checkedId)).getText().toString();

						allData.add(str);

						area.setId(list.get(checkedId).getId());
						area.setName(str);
						data.put(type, str);
						setDrawLeftPoint(R.id.hotel_district, true);

					} else {
						area.setId(0);
						area.setName(null);
						setDrawLeftPoint(R.id.hotel_district, false);
					}

					addView();

				}

			});

		}

	}

	/**
	 * Rebuilds the chip row in lin from allData, inflating itme_hotel_grid once per name.
	 */
	private void addView() {
		lin.removeAllViews();
		for (int i = 0; i < allData.size(); i++) {
			View convertView = View.inflate(FilterActivity.this, R.layout.itme_hotel_grid, null);
			TextView text = (TextView) convertView.findViewById(R.id.text);
			text.setText(allData.get(i));
			lin.addView(convertView);
		}
	}

	/**
	 * Menu order to panel index: type 0, brand 1, preferential 2, district 3; container's children
	 * must keep that order.
	 */
	private void showViewPageById(int id) {
		switch (id) {
		case R.id.hotel_type:
			showAt(0);
			break;
		case R.id.hotel_brand:
			showAt(1);
			break;
		case R.id.hotel_preferential:
			showAt(2);
			break;
		case R.id.hotel_district:
			showAt(3);
			break;
		}
	}

	/**
	 * Shows only the child at index and hides the rest with GONE, so hidden panels take no space.
	 */
	private void showAt(int index) {
		int count = mContainer.getChildCount();
		for (int i = 0; i < count; ++i) {
			if (i == index) {
				mContainer.getChildAt(i).setVisibility(View.VISIBLE);
			} else {
				mContainer.getChildAt(i).setVisibility(View.GONE);
			}
		}
	}

	/**
	 * Binds each string into the R.id.text view of an itme_hotel_grid row.
	 */
	private class MyAdapter extends SuperAdapter<String> {

		public MyAdapter(Context context, List<String> items, int itemLayoutResId) {
			super(context, items, itemLayoutResId);
		}

		@Override
		protected void setData(int pos, View convertView, String itemData) {
			TextView textView = (TextView) ViewHolder.getView(convertView, R.id.text);
			textView.setText(itemData);
		}
	}

	/**
	 * Joins all lines of the file with the line breaks dropped, which is fine for the single JSON
	 * value written by writeStringToTxt. Any IOException, including a missing file, is swallowed
	 * and gives whatever was read so far, often an empty string.
	 */
	private String readStringFromTxt(File file) {
		StringBuffer strBuffer = new StringBuffer();
		BufferedReader bufferReader = null;
		try {
			InputStream inputStream = new FileInputStream(file);
			InputStreamReader inputReader = new InputStreamReader(inputStream);
			bufferReader = new BufferedReader(inputReader);
			String line = "";

			while ((line = bufferReader.readLine()) != null) {
				strBuffer.append(line);
			}

		} catch (IOException e) {
		} finally {
			if (bufferReader != null) {
				try {
					bufferReader.close();
				} catch (IOException e) {
				}
			}
		}

		return strBuffer.toString();

	}

	/**
	 * Replaces the whole file with content; write errors are only printed, so a failed cache write
	 * does not stop the request.
	 */
	private void writeStringToTxt(String content, String path) {
		try {
			File file = new File(path);
			FileOutputStream fos = new FileOutputStream(file);
			PrintWriter pw = new PrintWriter(fos);
			pw.write(content);
			pw.close();
			fos.close();
		} catch (IOException e) {
			e.printStackTrace();
		}
	}

	/**
	 * Uses the saved district file named after mCity when it exists, and otherwise fetches
	 * districts from the network.
	 */
	private void loadDistrict() {
		File file = new File(getFilesDir().getPath() + "/" + mCity.getName() + ".txt");
		if (file.exists()) {
			readDistrict();
		} else {
			retrieveDistrict();
		}
	}

	/**
	 * Reads District objects one by one until it reads the null end marker that writeDistrict
	 * stores. If the list is already filled, it only shows it.
	 */
	private void readDistrict() {
		if (mDistrictList.isEmpty()) {
			try {
				FileInputStream fis = this.openFileInput(mCity.getName() + ".txt");
				ObjectInputStream ois = new ObjectInputStream(fis);
				District d;
				while ((d = (District) ois.readObject()) != null) {
					mDistrictList.add(d);
				}
				showDistrict();
			} catch (IOException e) {
				e.printStackTrace();
			} catch (ClassNotFoundException e) {
				e.printStackTrace();
			}
		} else {
			showDistrict();
		}
	}

	/**
	 * Writes every district as a serialized object, then a null so readDistrict knows where the
	 * list ends.
	 */
	private void writeDistrict() {
		try {
			FileOutputStream fos = this.openFileOutput(mCity.getName() + ".txt", Context.MODE_PRIVATE);
			ObjectOutputStream oos = new ObjectOutputStream(fos);
			for (District d : mDistrictList) {
				oos.writeObject(d);
			}
			// null 作为结束标记
			oos.writeObject(null);
			oos.close();
			fos.close();
		} catch (IOException e) {
			e.printStackTrace();
		}
	}

	/**
	 * On success, the list is replaced, saved to file, then shown; on failure, only a toast
	 * appears.
	 */
	private void retrieveDistrict() {
		ModelManager.getInstance().getApplication().getDistrictList(mCity.getCityId(), new Response.Listener<DistrictEntityWrapper>() {

			@Override
			public void onResponse(DistrictEntityWrapper response) {
				mDistrictList.clear();
				mDistrictList.addAll(response.getResult().getData());
				writeDistrict();
				showDistrict();
			}
		}, new Response.ErrorListener() {

			@Override
			public void onErrorResponse(String errorStr) {
				Toast.makeText(FilterActivity.this, errorStr, Toast.LENGTH_SHORT).show();
			}
		}, TAG_DISTRICT);
	}

	/**
	 * Adds a radio button per district, with the district id as the view id, and a 1px separator
	 * after each.
	 */
	private void showDistrict() {
		RadioButton rb;
		View view;
		for (District d : mDistrictList) {
			rb = new RadioButton(this);
			rb.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, 80));
			rb.setId(d.getDistrictId());
			rb.setText(d.getName());

			view = new View(this);
			view.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, 1));
			view.setBackgroundColor(getResources().getColor(R.color.separate_line_color));

			mDistrictGroup.addView(rb);
			mDistrictGroup.addView(view);
		}
	}

	/**
	 * The slide-out animation applies to every finish, both from the back arrow and after the
	 * complete button sets the result.
	 */
	@Override
	public void finish() {
		super.finish();
		overridePendingTransition(R.anim.push_right_in, R.anim.push_right_out);
	}

	@Override
	protected void onResume() {
		TrackingHelper.startActivity(this);
		// The activity title follows the navigation bar text for the tracking started just above.
		setTitle(nav.titleView.getText());
		super.onResume();
	}

	@Override
	protected void onPause() {
		super.onPause();
		TrackingHelper.stopActivity(this);
	}

}
