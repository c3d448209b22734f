/*
 * Builds a filterable city list. getCenterView copies the cities from the extra into allCities,
 * keeping only hotel cities when asked. It then wires a text field whose every change rebuilds
 * shownCities and the adapter together. The two stay index-aligned, which the click handler relies
 * on to map a tapped row back to its DXCity. back() finishes without setting a result, so the
 * caller receives RESULT_CANCELED.
 */
package com.gardavik.ui;

import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.EditText;
import android.widget.ListView;

import com.gardavik.R;
import com.gardavik.model.DXCity;
import com.gardavik.model.DXCityList;

import java.util.ArrayList;
import java.util.Locale;

/**
 * 城市选择. Extras: "citylist" (DXCityList), "isHotel" (only cities with hotels). A typed name or
 * pinyin narrows the list; the chosen city comes back as RESULT_OK with "DXCity" and pos_type 5.
 */
public class CitySelectActivity extends DXActivity {

	private final ArrayList<DXCity> allCities = new ArrayList<DXCity>();
	private final ArrayList<DXCity> shownCities = new ArrayList<DXCity>();
	private ArrayAdapter<String> adapter;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setTopTitle(R.string.dx_ui_city_title);
		changeBackImage(R.drawable.search_arrow_left);
		hideNextBtn();
		mIsBackable = true;
	}

	@Override
	protected View getCenterView() {
		DXCityList cityList = (DXCityList) getIntent().getSerializableExtra("citylist");
		boolean isHotel = getIntent().getBooleanExtra("isHotel", false);
		if (cityList != null && cityList.getCities() != null) {
			for (DXCity city : cityList.getCities()) {
				// Null entries are skipped; with isHotel false, every other city is kept.
				if (city != null && (!isHotel || city.isHotel())) {
					allCities.add(city);
				}
			}
		}
		View v = inflater.inflate(R.layout.dx_ui_list, null);
		EditText filter = (EditText) v.findViewById(R.id.dx_ui_list_filter);
		filter.setVisibility(View.VISIBLE);
		filter.setHint(R.string.dx_ui_city_filter_hint);
		ListView list = (ListView) v.findViewById(R.id.dx_ui_list);
		adapter = new ArrayAdapter<String>(this, android.R.layout.simple_list_item_1, new ArrayList<String>());
		list.setAdapter(adapter);
		list.setOnItemClickListener(new AdapterView.OnItemClickListener() {
			@Override
			public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
				Intent data = new Intent();
				data.putExtra("pos_type", 5);
				// position indexes shownCities, not allCities, because the adapter holds only the
				// filtered names in the same order.
				data.putExtra("DXCity", shownCities.get(position));
				setResult(RESULT_OK, data);
				finish();
			}
		});
		filter.addTextChangedListener(new TextWatcher() {
			@Override
			public void beforeTextChanged(CharSequence s, int start, int count, int after) {
			}

			@Override
			public void onTextChanged(CharSequence s, int start, int before, int count) {
			}

			@Override
			public void afterTextChanged(Editable s) {
				showCities(s.toString());
			}
		});
		// Runs once with an empty key so the full list shows before any typing.
		showCities("");
		return v;
	}

	private void showCities(String key) {
		// The key is trimmed and lower-cased; names are matched unchanged by substring, and pinyin
		// lower-cased by prefix. For the input " Bei", k is "bei", so pinyin "Beijing" matches as
		// "beijing".
		String k = key.trim().toLowerCase(Locale.ROOT);
		shownCities.clear();
		// Both lists are cleared together to keep them index-aligned.
		adapter.clear();
		for (DXCity city : allCities) {
			// A null name or pinyin counts as empty, so such a city shows as a blank row and
			// matches a non-empty key only through the other field.
			String name = city.getName() == null ? "" : city.getName();
			String pinyin = city.getPinyin() == null ? "" : city.getPinyin().toLowerCase(Locale.ROOT);
			if (k.length() == 0 || name.contains(k) || pinyin.startsWith(k)) {
				shownCities.add(city);
				adapter.add(name);
			}
		}
	}

	@Override
	protected void back() {
		finish();
	}

	@Override
	protected void next() {
	}
}
