/*
 * Shows a hotel filter screen with three multi-select panels (hotel type, brand and district) and
 * returns the chosen items to the caller. Radio buttons decide which single panel is visible.
 * onCreate runs initWindow, which reads the cityId and SearchRequest extras and wires the views.
 * It then runs initData, which fills the type and brand panels from the cached ConstantEntity and
 * preselects ids parsed from the request, while a network request fills the district panel later.
 * Each time a panel reports a change, a header row of all selected names is rebuilt, and the
 * complete button returns the three selections in a SearchListEntity with RESULT_OK.
 */
package com.melnevik.botao.ui.search;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.Window;
import android.widget.Button;
import android.widget.CompoundButton;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.TextView;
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
import com.melnevik.botao.ui.view.FilterCom;
import com.melnevik.botao.ui.view.NavigationBar;

import java.util.ArrayList;
import java.util.List;

/**
 * 筛选条件界面
 */
public class FilterActivity2 extends Activity {
    private NavigationBar nav;

    private Button btn_complete;
    
    private FilterCom filter1;
    private FilterCom filter2;
    private FilterCom filter3;

    private LinearLayout lin;

    private RadioButton hotel_type;
    private RadioButton hotel_brand;
    private RadioButton hotel_district;

    private int cityId;
    private SearchRequest mSearchRequest;

    /**
     * One instance is shared by all three panels, so a change in any panel redraws the header from
     * all three current selections, not only from the panel that changed.
     */
    FilterCom.CheckedChangeListener checkListener = new FilterCom.CheckedChangeListener() {

        @Override
        public void checkedChange() {
            refreshHeadView();
        }
    };

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The window feature has to be requested before setContentView, so these two calls can't
        // swap places.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        setContentView(R.layout.activity_filter2);
        initWindow();
        initData();
    }

    private void initWindow() {
    	// Falls back to city id 1 when the caller passes no cityId; retrieveDistrict uses this
    	// value for its request.
    	cityId = getIntent().getIntExtra("cityId", 1);
    	// initData and the district callback both read brand, brand type and district from this
    	// request, so it has to be set here before either of them runs.
    	mSearchRequest = (SearchRequest) getIntent().getSerializableExtra("SearchRequest");
    	
    	
        nav = (NavigationBar) findViewById(R.id.nav);
        nav.setListener(new NavigationBar.Listener() {
            @Override
            public void onButtonClick(int button) {
                switch (button) {
                // The right button clears all three panels and then redraws the header so it
                // matches the cleared selections.
                case NavigationBar.RIGHT_VIEW:
                    filter1.clearData();
                    filter2.clearData();
                    filter3.clearData();
                    refreshHeadView();
                    break;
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

        filter1 = (FilterCom) findViewById(R.id.filter_1);
        filter2 = (FilterCom) findViewById(R.id.filter_2);
        filter3 = (FilterCom) findViewById(R.id.filter_3);
        filter1.setListener(checkListener);
        filter2.setListener(checkListener);
        filter3.setListener(checkListener);
        
        hotel_type = (RadioButton) findViewById(R.id.hotel_type);
        hotel_brand = (RadioButton) findViewById(R.id.hotel_brand);
        hotel_district = (RadioButton) findViewById(R.id.hotel_district);
        
        // Each radio button gets its own CheckListener instance; they keep no state of their own
        // and only switch the filter fields' visibility.
        hotel_type.setOnCheckedChangeListener(new CheckListener());
        hotel_brand.setOnCheckedChangeListener(new CheckListener());
        hotel_district.setOnCheckedChangeListener(new CheckListener());
        
        btn_complete = (Button) findViewById(R.id.btn_complete);
        btn_complete.setOnClickListener(new View.OnClickListener() {
            
            @Override
            public void onClick(View arg0) {
                // Returns the three panels' current selections under the "searchEntity" key, with
                // type, brand and district in their own fields, then closes the screen.
                Intent intent = new Intent();
                SearchListEntity searchListEntity = new SearchListEntity();
                searchListEntity.setHotalType(filter1.getSelectList());
                searchListEntity.setHotelBrand(filter2.getSelectList());
                searchListEntity.setArea(filter3.getSelectList());
                intent.putExtra("searchEntity", searchListEntity);
                setResult(RESULT_OK, intent);
                finish();
            }
        });
    }

    private void initData() {
        
        // Started first so the district request runs while the cached constants fill the other two
        // panels; its callback fills filter3 whenever the response arrives, which is after this
        // method returns.
        retrieveDistrict();
        

        ConstantEntity entity = DataManager.getInstance().getConstantEntity();
        
        //品牌
        List<HotelBrand> brands = entity.getBrands();
        ArrayList<SearchEntity> brandsStrList = new ArrayList<SearchEntity>();
        
        // The "不限" entry with id 0 is placed ahead of the real brands.
        brandsStrList.add(new SearchEntity(0, "不限"));
        
        for(HotelBrand brand : brands){
            SearchEntity se = new SearchEntity();
            se.setId(brand.getBrandId());
            se.setName(brand.getName());
            
            brandsStrList.add(se);
        }
        filter2.setList(brandsStrList);
        
        // Rebuilds the preselected brands from the request's comma-separated id string, setting
        // ids only and leaving names unset. For example, "3,x,7" gives ids 3, 0 and 7, because a
        // part that fails to parse keeps id 0, the same id as the "不限" entry. "3,7," gives only 3
        // and 7, since String.split drops trailing empty parts.
        ArrayList<SearchEntity> brandsStrListSelected = new ArrayList<SearchEntity>();
        String brand = mSearchRequest.getBrand();
    	// A null or empty brand string leaves the selection list empty, so no brand starts
    	// selected.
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
    	filter2.setSelectList(brandsStrListSelected);
        
        // 酒店分类
        List<BrandTypes> hotelTypes = entity.getBrandTypes();
        ArrayList<SearchEntity> hotelStrTypes = new ArrayList<SearchEntity>();
        hotelStrTypes.add(new SearchEntity(0, "不限"));
        for(BrandTypes brandType : hotelTypes){
        	SearchEntity se = new SearchEntity();
            se.setId(brandType.getBrandType());
            se.setName(brandType.getType());
            
            hotelStrTypes.add(se);
        }
        filter1.setList(hotelStrTypes);
        ArrayList<SearchEntity> hotelStrTypesSelected = new ArrayList<SearchEntity>();
        // The brand-type ids are parsed the same way as the brands, with unparsable parts becoming
        // id 0.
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
    	filter1.setSelectList(hotelStrTypesSelected);
        filter1.setFlag(false);
        
    }
    
    private void retrieveDistrict(){
    	// Asks for the districts of cityId; the success listener runs later, after initData has
    	// returned.
    	ModelManager.getInstance().getApplication().getDistrictList(cityId, new Response.Listener<DistrictEntityWrapper>() {
			@Override
			public void onResponse(DistrictEntityWrapper response) {
				
				List<District> list = response.getResult().getData();
				ArrayList<SearchEntity> listRegion = new ArrayList<SearchEntity>();
				
				// "全部区域" with id 0 heads the list, ahead of the returned districts in their
				// response order.
				listRegion.add(new SearchEntity(0, "全部区域"));
				for(District district : list){
					SearchEntity se = new SearchEntity();
					se.setId(district.getDistrictId());
					se.setName(district.getName());
		            
		            listRegion.add(se);
				}
				
				filter3.setFlag(false);
				filter3.setList(listRegion);
				
				// Preselects exactly one district, built from the request's district id and name.
				ArrayList<SearchEntity> regionSelected = new ArrayList<SearchEntity>();
				SearchEntity mSearchEntity = new SearchEntity();
				int id = mSearchRequest.getDistrictId();
				String name = mSearchRequest.getDistrict();
				mSearchEntity.setId(id);
				mSearchEntity.setName(name);
				
				regionSelected.add(mSearchEntity);
				filter3.setSelectList(regionSelected);
			}
		}, new Response.ErrorListener() {
			// Errors are shown to the user; filter3 keeps whatever list it already had.
			@Override
			public void onErrorResponse(String errorStr) {
				Toast.makeText(FilterActivity2.this, errorStr, Toast.LENGTH_SHORT).show();
			}
		}, "TAG_DISTRICT" );
    }

    private void refreshHeadView() {
        // The row is cleared first so that repeated calls replace the earlier items instead of
        // stacking copies of them.
        lin.removeAllViews();
        
        // Items are added in panel order (type, then brand, then district), with one inflated
        // itme_hotel_grid view per selected entry showing its name.
        List<SearchEntity> selectList = filter1.getSelectList();
        for (int i = 0; i < selectList.size(); i++) {
            View convertView = View.inflate(this, R.layout.itme_hotel_grid, null);
            TextView text = (TextView) convertView.findViewById(R.id.text);
            text.setText(selectList.get(i).getName());
            lin.addView(convertView);
        }
        
        selectList = filter2.getSelectList();
        for (int i = 0; i < selectList.size(); i++) {
            View convertView = View.inflate(this, R.layout.itme_hotel_grid, null);
            TextView text = (TextView) convertView.findViewById(R.id.text);
            text.setText(selectList.get(i).getName());
            lin.addView(convertView);
        }
        
        selectList = filter3.getSelectList();
        for (int i = 0; i < selectList.size(); i++) {
            View convertView = View.inflate(this, R.layout.itme_hotel_grid, null);
            TextView text = (TextView) convertView.findViewById(R.id.text);
            text.setText(selectList.get(i).getName());
            lin.addView(convertView);
        }
    }

    /**
     * Shows only the panel that matches the checked radio button and hides the other two. Work
     * happens only when isChecked is true, so the callback for the button losing its check does
     * nothing and the newly checked button decides.
     */
    private class CheckListener implements CompoundButton.OnCheckedChangeListener{

        @Override
        public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
            
            switch(buttonView.getId()){
            case R.id.hotel_type:
                if(isChecked){
                    filter1.setVisibility(View.VISIBLE);
                    filter2.setVisibility(View.GONE);
                    filter3.setVisibility(View.GONE);
                }
                break;
            case R.id.hotel_brand:
                if(isChecked){
                    filter1.setVisibility(View.GONE);
                    filter2.setVisibility(View.VISIBLE);
                    filter3.setVisibility(View.GONE);
                }
                break;
            case R.id.hotel_district:
                if(isChecked){
                    filter1.setVisibility(View.GONE);
                    filter2.setVisibility(View.GONE);
                    filter3.setVisibility(View.VISIBLE);
                }
                break;
            }
        }
        
    }
}
