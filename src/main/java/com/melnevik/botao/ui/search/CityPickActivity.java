package com.melnevik.botao.ui.search;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.BaseAdapter;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import com.gardavik.heloandroid.R;
import com.melnevik.botao.model.DataManager;
import com.melnevik.botao.model.ModelManager;
import com.melnevik.botao.model.entity.City;
import com.melnevik.botao.model.entity.CityEntityWrapper;
import com.melnevik.botao.model.entity.CityInsideWrapper;
import com.melnevik.botao.model.provider.Response;
import com.melnevik.botao.model.request.SearchRequest;
import com.melnevik.botao.ui.view.NavigationBar;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;
import java.util.Locale;

/**
 * City picker: the cities by pinyin, with a letter index and a keyword filter. The cities are
 * those of ARG_CITY_LIMIT when given, else DataManager's list (loaded here when still empty).
 * ARG_TYPE 1 returns the city under "RETURN_CITY"; ARG_TYPE 2 goes on to the hotel list with the
 * caller's extras and its "SearchRequest" set to that city (the special search when a "treasure"
 * is handed on).
 */
public class CityPickActivity extends Activity {

	public static final String ARG_TYPE = "ARG_TYPE";
	public static final String ARG_CITY_LIMIT = "ARG_CITY_LIMIT";
	public static final String RETURN_CITY = "RETURN_CITY";
	public static final int TYPE_RETURN_CITY = 1;
	public static final int TYPE_SEARCH_HOTEL = 2;
	private static final String TAG = "CityPickActivity";

	private final List<City> mCities = new ArrayList<City>();
	private final List<City> mShown = new ArrayList<City>();
	private CityAdapter mAdapter;
	private ListView mListView;
	private LinearLayout mLetters;
	private EditText mKeywordEdit;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_list_pick);

		NavigationBar nav = (NavigationBar) findViewById(R.id.list_pick_nav);
		nav.hideView(NavigationBar.RIGHT_VIEW);
		nav.titleView.setText(R.string.title_select_city);
		nav.setListener(new NavigationBar.Listener() {
			@Override
			public void onButtonClick(int buttonId) {
				if (buttonId == NavigationBar.LEFT_VIEW) {
					finish();
				}
			}
		});

		mAdapter = new CityAdapter();
		mListView = (ListView) findViewById(R.id.list_pick_list);
		mListView.setAdapter(mAdapter);
		mListView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
			@Override
			public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
				pickCity(mShown.get(position));
			}
		});
		mLetters = (LinearLayout) findViewById(R.id.list_pick_letter);

		mKeywordEdit = (EditText) findViewById(R.id.list_pick_keyword_edit);
		mKeywordEdit.addTextChangedListener(new TextWatcher() {
			@Override
			public void beforeTextChanged(CharSequence s, int start, int count, int after) {
			}

			@Override
			public void onTextChanged(CharSequence s, int start, int before, int count) {
			}

			@Override
			public void afterTextChanged(Editable s) {
				filter();
			}
		});

		CityInsideWrapper limit = (CityInsideWrapper) getIntent().getSerializableExtra(ARG_CITY_LIMIT);
		if (limit != null && limit.getData() != null) {
			setCities(limit.getData());
		} else if (!DataManager.getInstance().getCityList().isEmpty()) {
			setCities(DataManager.getInstance().getCityList());
		} else {
			ModelManager.getInstance().getApplication().getCityList(new Response.Listener<CityEntityWrapper>() {
				@Override
				public void onResponse(CityEntityWrapper response) {
					if (response.getResult() != null) {
						DataManager.getInstance().setCityList(response.getResult().getData());
						setCities(DataManager.getInstance().getCityList());
					}
				}
			}, null, TAG);
		}
	}

	private void setCities(List<City> cities) {
		mCities.clear();
		mCities.addAll(cities);
		Collections.sort(mCities, new Comparator<City>() {
			@Override
			public int compare(City lhs, City rhs) {
				return pinyin(lhs).compareTo(pinyin(rhs));
			}
		});
		filter();
	}

	/** The shown cities: those whose name holds the keyword or whose pinyin starts with it. */
	private void filter() {
		String keyword = mKeywordEdit.getText().toString().trim().toUpperCase(Locale.US);
		mShown.clear();
		for (City city : mCities) {
			if (keyword.length() == 0 || pinyin(city).startsWith(keyword)
					|| (city.getName() != null && city.getName().contains(keyword))) {
				mShown.add(city);
			}
		}
		mAdapter.notifyDataSetChanged();
		fillLetters();
	}

	private void fillLetters() {
		mLetters.removeAllViews();
		String last = null;
		for (int i = 0; i < mShown.size(); i++) {
			String letter = letter(mShown.get(i));
			if (letter.equals(last)) {
				continue;
			}
			last = letter;
			final int position = i;
			TextView letterView = new TextView(this);
			letterView.setText(letter);
			letterView.setGravity(Gravity.CENTER);
			letterView.setPadding(12, 4, 12, 4);
			letterView.setOnClickListener(new View.OnClickListener() {
				@Override
				public void onClick(View v) {
					mListView.setSelection(position);
				}
			});
			mLetters.addView(letterView);
		}
	}

	private void pickCity(City city) {
		if (getIntent().getIntExtra(ARG_TYPE, TYPE_RETURN_CITY) == TYPE_SEARCH_HOTEL) {
			SearchRequest request = (SearchRequest) getIntent().getSerializableExtra("SearchRequest");
			if (request == null) {
				request = new SearchRequest();
			}
			request.setCity(city.getName());
			request.setCityId(city.getCityId());
			Intent intent = new Intent(this, HotelListActivity.class);
			intent.putExtras(getIntent());
			intent.putExtra("SearchRequest", request);
			if (getIntent().getSerializableExtra("treasure") != null) {
				intent.putExtra("SearchWay", 4); // a treasure's hotels, as MineTreasuredAdapter opens them
			}
			startActivity(intent);
		} else {
			Intent data = new Intent();
			data.putExtra(RETURN_CITY, city);
			setResult(RESULT_OK, data);
		}
		finish();
	}

	private static String pinyin(City city) {
		return city.getPinyin() == null ? "" : city.getPinyin().toUpperCase(Locale.US);
	}

	private static String letter(City city) {
		String pinyin = pinyin(city);
		return pinyin.length() == 0 ? "#" : pinyin.substring(0, 1);
	}

	private class CityAdapter extends BaseAdapter {

		@Override
		public int getCount() {
			return mShown.size();
		}

		@Override
		public Object getItem(int position) {
			return mShown.get(position);
		}

		@Override
		public long getItemId(int position) {
			return position;
		}

		@Override
		public View getView(int position, View convertView, ViewGroup parent) {
			if (convertView == null) {
				convertView = LayoutInflater.from(CityPickActivity.this).inflate(R.layout.list_pick_row, parent, false);
			}
			City city = mShown.get(position);
			String letter = letter(city);
			// The letter heads the first city of its group.
			TextView letterView = (TextView) convertView.findViewById(R.id.tag_txt);
			letterView.setText(letter);
			letterView.setVisibility(position == 0 || !letter.equals(letter(mShown.get(position - 1)))
					? View.VISIBLE : View.GONE);
			((TextView) convertView.findViewById(R.id.label_city)).setText(city.getName());
			return convertView;
		}
	}
}
