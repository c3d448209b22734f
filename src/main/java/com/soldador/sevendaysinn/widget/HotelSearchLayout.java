/*
 * Hosts a hotel search box: a read-only mirror text view and an editable search field that swap
 * with a fade, plus a suggestion list, a search button, a matte overlay and two date-picker
 * buttons. onFinishInflate finds the child views and attaches listener objects, each built with
 * this layout. initSearch must be called after that to create the suggestion, POI and geocoding
 * searchers and to read the two text sizes that setSearchText uses. Callers supply the callback,
 * the city selection and the city name, which resolveCityName combines, and destroySearches
 * releases the searchers.
 */
package com.soldador.sevendaysinn.widget;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.Color;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ListView;
import android.widget.TextView;

import com.baidu.mapapi.search.geocode.GeoCoder;
import com.baidu.mapapi.search.poi.PoiSearch;
import com.baidu.mapapi.search.sug.SuggestionSearch;
import com.soldador.sevendaysinn.model.DataManager;
import com.soldador.sevendaysinn.model.SearchModel;
import com.soldador.sevendaysinn.model.LocationService;
import com.soldador.sevendaysinn.model.thrift.City;
import com.soldador.sevendaysinn.util.SearchCallback;
import com.gardavik.heloandroid.R;

public class HotelSearchLayout extends FrameLayout {

	private String cityName;
	
	/**
	 * Holds the current search request; resolveCityName reads its city id without a null check, so
	 * setCitySelection must run before that call.
	 */
	private SearchModel citySelection;
	SearchCallback callback;
	
	private GeoCoder geoCoder;
	PoiSearch poiSearch;
	SuggestionSearch suggestionSearch;
	
	TextView mirrorSearchView;
	ClearableEditText realSearchView;
	
	View realSearchBlock;
	View mirrorSearchBlock;
	View matteView;
	
	Button searchButton;
	ListView listView;
	
	/**
	 * Read in initSearch as whole pixels and applied by setSearchText, so initSearch should run
	 * before the first setSearchText call.
	 */
	private float basicTextSize;
	float smallTextSize;

	private DatePickerButton comeDatePicker;
	private DatePickerButton backDatePicker;
	
	public HotelSearchLayout(Context context) {
		super(context);
	}

	public HotelSearchLayout(Context context, AttributeSet attrs) {
		super(context, attrs);
	}

	public HotelSearchLayout(Context context, AttributeSet attrs, int defStyle) {
		super(context, attrs, defStyle);
	}
	
	@Override
	protected void onFinishInflate() {
		super.onFinishInflate();
		// Runs once the XML children exist; the listeners below are attached straight away, so the
		// layout must provide every one of these ids.
		mirrorSearchView = (TextView) findViewById(R.id.mirror_search_view);
		mirrorSearchBlock = findViewById(R.id.mirror_search_block);
		realSearchBlock = findViewById(R.id.real_search_block);
		realSearchView = (ClearableEditText) findViewById(R.id.real_search_view);
		searchButton = (Button) findViewById(R.id.btn);
		listView = (ListView) findViewById(android.R.id.list);
		comeDatePicker = (DatePickerButton) findViewById(R.id.btn_date_picker_come);
		backDatePicker = (DatePickerButton) findViewById(R.id.btn_date_picker_back);
		matteView = findViewById(R.id.view_matte);
		listView.setOnItemClickListener(new HotelListItemClickListener(this));
		realSearchView.setOnTextChangeListener(new SearchEditListener(this));
		searchButton.setOnClickListener(new SearchButtonClickListener(this));
		matteView.setOnClickListener(new MatteClickListener(this));
		mirrorSearchView.setOnClickListener(new MirrorSearchClickListener(this));
	}

	/**
	 * Creates the three searchers and gives each its own result listener built with this layout.
	 * Until this runs, getGeoCoder returns null and destroySearches has nothing to release.
	 */
	public final void initSearch() {
		suggestionSearch = SuggestionSearch.newInstance();
		poiSearch = PoiSearch.newInstance();
		geoCoder = GeoCoder.newInstance();
		SuggestionResultListener suggestionListener = new SuggestionResultListener(this);
		PoiSearchResultListener poiSearchListener = new PoiSearchResultListener(this);
		GeoCodeResultListener geoCodeListener = new GeoCodeResultListener(this);
		suggestionSearch.setOnGetSuggestionResultListener(suggestionListener);
		poiSearch.setOnGetPoiSearchResultListener(poiSearchListener);
		geoCoder.setOnGetGeoCodeResultListener(geoCodeListener);
		Resources res = getResources();
		// getDimensionPixelOffset truncates the dimension to an int pixel count before it is
		// stored as a float.
		basicTextSize = res.getDimensionPixelOffset(R.dimen.BasicTextSize);
		smallTextSize = res.getDimensionPixelOffset(R.dimen.SmallTextSize);
	}

	public final void setCallback(SearchCallback callback) {
		this.callback = callback;
	}

	public final void setCitySelection(SearchModel citySelection) {
		this.citySelection = citySelection;
		
	}
	
	public final void setCityName(String cityName) {
		this.cityName = cityName;
	}

	/**
	 * Fresh animations are loaded on each call, so a listener set by an earlier call is not
	 * carried over. The end listener always goes on the fade-out animation, so the hide or reveal
	 * step runs once the outgoing block has finished. With true the mirror fades out and the real
	 * block fades in; with false the reverse happens.
	 */
	public final void toggleSearchBlock(boolean show) {
		Animation in = AnimationUtils.loadAnimation(getContext(),R.anim.fade_m_in);
		Animation out = AnimationUtils.loadAnimation(getContext(),R.anim.fade_m_out);
		if(show) {
			out.setAnimationListener(new SearchHideEndListener(this));
			mirrorSearchBlock.startAnimation(out);
			realSearchBlock.startAnimation(in);
		}
		else {
			out.setAnimationListener(new SearchRevealEndListener(this));
			mirrorSearchBlock.startAnimation(in);
			realSearchBlock.startAnimation(out);
		}
	}

	public final GeoCoder getGeoCoder() {
		return geoCoder;
	}
	
	public final void setSearchText(String address) {
		// A non-empty address is shown dark at the basic size. Null or empty puts back the hint,
		// lighter and at the small size, and also clears the editable field so both views show an
		// empty search.
		if(!TextUtils.isEmpty(address)) {
			mirrorSearchView.setTextColor(Color.rgb(51, 51, 51));
			mirrorSearchView.setText(address);
			mirrorSearchView.setTextSize(TypedValue.COMPLEX_UNIT_PX, basicTextSize);
		}
		else {
			mirrorSearchView.setTextColor(Color.rgb(153, 153, 153));
			mirrorSearchView.setText(R.string.hint_search_hotel);
			mirrorSearchView.setTextSize(TypedValue.COMPLEX_UNIT_PX, smallTextSize);
			realSearchView.setText("");
		}
		
	}
	
	public final String getCityName() {
		return cityName;
	}
	
	/**
	 * Uses a fallback chain. A city id of -1 means no city was picked, so it tries the stored
	 * cityName and then the current location's city. Any other id is looked up in DataManager: if
	 * found, its name gets a fixed suffix, otherwise it uses the location's city. An empty
	 * location city becomes "" rather than null. The local cityName hides the field of the same
	 * name.
	 */
	public final String resolveCityName() {
		String cityName = "";
		DataManager config = DataManager.instance();
		if(citySelection.getRequest().getCityId() == -1) {
			cityName = this.cityName;
			if(TextUtils.isEmpty(cityName)) {
				cityName = LocationService.instance().getCurrentLocation().getCity();
				if(TextUtils.isEmpty(cityName)) {
					cityName = "";
				}
			}
		}
		else {
			City city = config.getCity(citySelection.getRequest().getCityId());
			if(city == null) {
				cityName = LocationService.instance().getCurrentLocation().getCity();
				if(TextUtils.isEmpty(cityName)) {
					cityName = "";
				}
			}
			else {
				cityName = city.getName()+"市";
			}
		}
		return cityName;
	}
	
	/**
	 * Hides the matte and list, and swaps the mirror back in only when it is not shown, so a
	 * mirror already on screen does not replay the fade.
	 */
	public final void dismissSearch() {
		matteView.setVisibility(GONE);
		if(!mirrorSearchBlock.isShown()) toggleSearchBlock(false);
		listView.setVisibility(GONE);
	}

	public final void hideList() {
		listView.setVisibility(GONE);
	}
	
	public final DatePickerButton getComeDatePicker() {
		return comeDatePicker;
	}

	public final DatePickerButton getBackDatePicker() {
		return backDatePicker;
	}
	
	/**
	 * The null checks let this run even if initSearch was never called.
	 */
	public final void destroySearches() {
        if(suggestionSearch != null) suggestionSearch.destroy();
        if(poiSearch != null) poiSearch.destroy();
        if(geoCoder != null) geoCoder.destroy();
	}
	
}
