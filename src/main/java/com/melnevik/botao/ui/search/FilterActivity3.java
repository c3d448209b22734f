/*
 * Shows a single-pick filter screen with a keyword box and brand and district panels, and returns
 * the first choice the user makes. initWindow reads the cityId and SearchRequest extras, wires the
 * keyword box, panels and radio buttons, and checks the brand button. initData then fills the type
 * and brand panels from the cached ConstantEntity, while retrieveDistrict fills the district panel
 * when its response arrives. A tap on a panel item goes through checkListener to startSearch,
 * which returns that one item, while the search button returns the typed text under "key". Both
 * paths end with RESULT_OK and finish.
 */
package com.melnevik.botao.ui.search;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.InputType;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.view.Window;
import android.widget.Button;
import android.widget.CompoundButton;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.Toast;

import com.gardavik.heloandroid.R;
import com.melnevik.botao.model.DataManager;
import com.melnevik.botao.model.ModelManager;
import com.melnevik.botao.model.entity.BrandTypes;
import com.melnevik.botao.model.entity.ConstantEntity;
import com.melnevik.botao.model.entity.District;
import com.melnevik.botao.model.entity.DistrictEntityWrapper;
import com.melnevik.botao.model.entity.HotelBrand;
import com.melnevik.botao.model.entity.SearchEntity;
import com.melnevik.botao.model.entity.SearchListEntity;
import com.melnevik.botao.model.provider.Response;
import com.melnevik.botao.model.request.SearchRequest;
import com.melnevik.botao.ui.view.ClearableEditText;
import com.melnevik.botao.ui.view.FilterCom3;
import com.melnevik.botao.ui.view.NavigationBar;

import java.util.ArrayList;
import java.util.List;

public class FilterActivity3 extends Activity {
	private NavigationBar nav;

	private Button btn_complete;
	private Button btn_search;

	private FilterCom3 filter1;
	private FilterCom3 filter2;
	private FilterCom3 filter3;

	private LinearLayout lin;

	private RadioButton hotel_brand;
	private RadioButton hotel_district;

	private int cityId;
	private ClearableEditText mClearableEditText;
	private SearchRequest mSearchRequest;

	/**
	 * Each panel reports the single item that was tapped, and that one tap ends the screen through
	 * startSearch.
	 */
	FilterCom3.CheckedChangeListener checkListener = new FilterCom3.CheckedChangeListener() {

		@Override
		public void checkedChange(SearchEntity mSearchEntity) {
			startSearch(mSearchEntity);
		}
	};

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		requestWindowFeature(Window.FEATURE_NO_TITLE);
		setContentView(R.layout.activity_filter3);
		initWindow();
		initData();
	}

	private void initWindow() {
		cityId = getIntent().getIntExtra("cityId", 1);
		mSearchRequest = (SearchRequest) getIntent().getSerializableExtra(
				"SearchRequest");
		// A missing extra is replaced by a new SearchRequest, so the later reads in initData and
		// the district callback always have an object to call.
		if (mSearchRequest == null)
			mSearchRequest = new SearchRequest();

		btn_search = (Button) findViewById(R.id.btn_search);
		mClearableEditText = (ClearableEditText) findViewById(R.id.real_search_view);
		mClearableEditText.setInputType(InputType.TYPE_CLASS_TEXT);

		// Only afterTextChanged acts: the button label reads "确定" while the box holds text and
		// "取消" once it is empty again.
		mClearableEditText.addTextChangedListener(new TextWatcher() {

			@Override
			public void onTextChanged(CharSequence arg0, int arg1, int arg2,
					int arg3) {

			}

			@Override
			public void beforeTextChanged(CharSequence arg0, int arg1, int arg2,
					int arg3) {

			}

			@Override
			public void afterTextChanged(Editable s) {
				String str = s.toString();
				if (!TextUtils.isEmpty(str)) {
					btn_search.setText("确定");
				} else {
					btn_search.setText("取消");
				}
			}

		});

		btn_search.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View arg0) {
				// The text is returned under "key" with RESULT_OK, including when it is an empty
				// string.
				String keyWords = mClearableEditText.getText().toString();
				if (keyWords == null || "".equals(keyWords)) {
					Intent intent = new Intent();
					intent.putExtra("key", keyWords);
					setResult(RESULT_OK, intent);
					finish();
				} else {
					Intent intent = new Intent();
					intent.putExtra("key", keyWords);
					setResult(RESULT_OK, intent);
					finish();
				}

			}
		});

		nav = (NavigationBar) findViewById(R.id.nav);
		nav.setListener(new NavigationBar.Listener() {
			@Override
			public void onButtonClick(int button) {
				switch (button) {
				// The left button closes without calling setResult, so the caller gets Activity's
				// default RESULT_CANCELED.
				case NavigationBar.LEFT_VIEW:
					finish();
					break;
				}
			}
		});
		nav.showView(NavigationBar.RIGHT_VIEW);
		nav.setTitle(R.string.hotel_filter);
		nav.setRightText(R.string.clean_filter);

		lin = (LinearLayout) findViewById(R.id.lin);

		filter1 = (FilterCom3) findViewById(R.id.filter_1);
		filter2 = (FilterCom3) findViewById(R.id.filter_2);
		filter3 = (FilterCom3) findViewById(R.id.filter_3);
		// The district panel starts hidden; the brand radio check at the end of this method
		// decides which panel is shown.
		filter3.setVisibility(View.GONE);
		filter1.setHasButton(false);
		filter2.setHasButton(false);
		filter3.setHasButton(false);
		filter1.setListener(checkListener);
		filter2.setListener(checkListener);
		filter3.setListener(checkListener);

		hotel_brand = (RadioButton) findViewById(R.id.hotel_brand);
		hotel_district = (RadioButton) findViewById(R.id.hotel_district);

		hotel_brand.setOnCheckedChangeListener(new CheckListener());
		hotel_district.setOnCheckedChangeListener(new CheckListener());

		// Checked last, after the CheckListener instances are attached, so the resulting callback
		// can show filter2 and hide filter1 and filter3.
		hotel_brand.setChecked(true);
	}

	private void initData() {
		retrieveDistrict();

		ConstantEntity entity = DataManager.getInstance().getConstantEntity();
		// With no cached constants, the type and brand panels receive no list at all.
		if (entity != null) {
			// 品牌
			List<HotelBrand> brands = entity.getBrands();
			ArrayList<SearchEntity> brandsStrList = new ArrayList<SearchEntity>();

			// The "不限" entry with id 0 heads the brand list, ahead of the cached brands.
			brandsStrList.add(new SearchEntity(0, "不限"));

			for (HotelBrand brand : brands) {
				SearchEntity se = new SearchEntity();
				se.setId(brand.getBrandId());
				se.setName(brand.getName());

				brandsStrList.add(se);
			}
			filter2.setList(brandsStrList);

			ArrayList<SearchEntity> brandsStrListSelected = new ArrayList<SearchEntity>();
			String brand = mSearchRequest.getBrand();
			if (brand != null && (!brand.equals(""))) {
				String[] brandStrs = brand.split(",");
				for (int i = 0; i < brandStrs.length; i++) {
					SearchEntity mSearchEntity = new SearchEntity();
					int id = 0;
					try {
						id = Integer.parseInt(brandStrs[i]);
					} catch (Exception e) {
					}
					mSearchEntity.setId(id);
					brandsStrListSelected.add(mSearchEntity);
				}
			}

			// 酒店分类
			List<BrandTypes> hotelTypes = entity.getBrandTypes();
			ArrayList<SearchEntity> hotelStrTypes = new ArrayList<SearchEntity>();
			// The type list is built the same way, with a leading "不限" entry of id 0.
			hotelStrTypes.add(new SearchEntity(0, "不限"));
			for (BrandTypes brandType : hotelTypes) {
				SearchEntity se = new SearchEntity();
				se.setId(brandType.getBrandType());
				se.setName(brandType.getType());

				hotelStrTypes.add(se);
			}
			filter1.setList(hotelStrTypes);
			filter1.setUnlimitGone();

			ArrayList<SearchEntity> hotelStrTypesSelected = new ArrayList<SearchEntity>();
			String brandType = mSearchRequest.getBrandType();
			if (brandType != null && (!brandType.equals(""))) {
				String[] brandTyppeStrs = brandType.split(",");
				for (int i = 0; i < brandTyppeStrs.length; i++) {
					SearchEntity mSearchEntity = new SearchEntity();
					int id = 0;
					try {
						id = Integer.parseInt(brandTyppeStrs[i]);
					} catch (Exception e) {
					}
					mSearchEntity.setId(id);
					hotelStrTypesSelected.add(mSearchEntity);
				}
			}
			
			filter2.setUnlimitGone();
		}

	}

	/**
	 * The success listener runs after initData has returned, so until the response arrives filter3
	 * holds no list.
	 */
	private void retrieveDistrict() {
		ModelManager.getInstance().getApplication()
				.getDistrictList(cityId, new Response.Listener<DistrictEntityWrapper>() {
							@Override
							public void onResponse(DistrictEntityWrapper response) {

								List<District> list = response.getResult()
										.getData();
								ArrayList<SearchEntity> listRegion = new ArrayList<SearchEntity>();

								// "全部区域" with id 0 heads the districts, ahead of those in the
								// response.
								listRegion.add(new SearchEntity(0, "全部区域"));
								for (District district : list) {
									SearchEntity se = new SearchEntity();
									se.setId(district.getDistrictId());
									se.setName(district.getName());

									listRegion.add(se);
								}

								filter3.setFlag(false);
								filter3.setList(listRegion);
								filter3.setUnlimitGone();

								ArrayList<SearchEntity> regionSelected = new ArrayList<SearchEntity>();
								SearchEntity mSearchEntity = new SearchEntity();
								int id = mSearchRequest.getDistrictId();
								String name = mSearchRequest.getDistrict();
								mSearchEntity.setId(id);
								mSearchEntity.setName(name);

								regionSelected.add(mSearchEntity);
							}
						}, new Response.ErrorListener() {
					// Errors are shown to the user; filter3 stays as it was.
					@Override
					public void onErrorResponse(String errorStr) {
						Toast.makeText(FilterActivity3.this, errorStr, Toast.LENGTH_SHORT).show();
					}
				}, "TAG_DISTRICT");
	}

	/**
	 * Shows the panel that belongs to the radio button that became checked; a button losing its
	 * check changes nothing.
	 */
	private class CheckListener implements
			CompoundButton.OnCheckedChangeListener {

		@Override
		public void onCheckedChanged(CompoundButton buttonView,
				boolean isChecked) {

			switch (buttonView.getId()) {
			case R.id.hotel_type:
				if (isChecked) {
					filter1.setVisibility(View.VISIBLE);
					filter2.setVisibility(View.GONE);
					filter3.setVisibility(View.GONE);
				}
				break;
			case R.id.hotel_brand:
				if (isChecked) {
					filter1.setVisibility(View.GONE);
					filter2.setVisibility(View.VISIBLE);
					filter3.setVisibility(View.GONE);
				}
				break;
			case R.id.hotel_district:
				if (isChecked) {
					filter1.setVisibility(View.GONE);
					filter2.setVisibility(View.GONE);
					filter3.setVisibility(View.VISIBLE);
				}
				break;
			}
		}
	}

	/**
	 * Wraps the tapped item in a one-element list and stores it under the field of each currently
	 * visible panel; fields for hidden panels are not set here. For example, when the brand button
	 * is checked only filter2 is visible, so a tapped brand goes into the hotel-brand field alone
	 * before the screen closes with RESULT_OK.
	 */
	private void startSearch(SearchEntity mSearchEntity) {
		Intent intent = new Intent();
		SearchListEntity searchListEntity = new SearchListEntity();

		List<SearchEntity> key = new ArrayList<SearchEntity>();
		key.add(mSearchEntity);
		if (filter1.getVisibility() == View.VISIBLE) {
			searchListEntity.setHotalType(key);
		}
		if (filter2.getVisibility() == View.VISIBLE) {
			searchListEntity.setHotelBrand(key);
		}
		if (filter3.getVisibility() == View.VISIBLE) {
			searchListEntity.setArea(key);
		}
		intent.putExtra("searchEntity", searchListEntity);
		setResult(RESULT_OK, intent);
		finish();
	}

}
