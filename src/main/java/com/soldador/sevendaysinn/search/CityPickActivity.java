package com.soldador.sevendaysinn.search;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.Log;
import android.view.View;
import android.widget.AdapterView;
import android.widget.AdapterView.OnItemClickListener;
import android.widget.EditText;
import android.widget.ListView;

import com.soldador.sevendaysinn.CityDataSource;
import com.soldador.sevendaysinn.CityInfo;
import com.soldador.sevendaysinn.model.DataManager;
import com.soldador.sevendaysinn.widget.MyLetterListView;
import com.soldador.sevendaysinn.widget.LetterSelectListener;
import com.soldador.sevendaysinn.widget.NavigationBar;
import com.soldador.sevendaysinn.widget.NavigationListener;
import com.gardavik.heloandroid.R;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Lets the user pick a city from a hot-city section and then sections grouped by the first pinyin
 * letter. It finishes with RESULT_OK and the city id under "RET_VALUE", or with RESULT_CANCELED.
 */
public class CityPickActivity extends Activity {
    ListView cityListView;
    List<CityInfo> cities;
    private List<CityInfo> hotCities = new ArrayList<CityInfo>();
    List<CityInfo> cityResults = new ArrayList<CityInfo>();
    List<String> sectionTitles = new ArrayList<String>();
    Map<String, List<CityInfo>> citiesBySection = new HashMap<String, List<CityInfo>>();
    CityListAdapter adapter;

    private EditText keywordEdit;

    private View keywordView;
    private com.soldador.sevendaysinn.widget.MyLetterListView letterListView;
    private NavigationBar navigationBar;
    NavigationListener navListener = new NavigationListener() {

        @Override
        public void rightBtnTapped() {
            cancelPick();
        }

        @Override
        public void leftBtnTapped() {
        }

        @Override
        public void textBtnTapped() {
        }
    };
    SectionAdapter sectionAdapter;

    /**
     * The first section's shown title is the hot-city title, but its cities are stored under the
     * key "#". Index 0 is mapped here so lookups in citiesBySection find them.
     */
    final String getSectionTitle(final int position) {
        if (position == 0) {
            return "#";
        }
        return sectionTitles.get(position);
    }

    /**
     * Builds one SectionAdapter per title, in sectionTitles order, so the list follows that order.
     * It must run after sectionTitles and citiesBySection are filled.
     */
    private void buildSections() {
        adapter = new CityListAdapter(this, this);
        for (int i = 0; i < sectionTitles.size(); i++) {
            SectionAdapter section = new SectionAdapter(this,
                    citiesBySection.get(this.getSectionTitle(i)));
            adapter.addSection(sectionTitles.get(i), section);
        }
    }

    private void cancelPick() {
        setResult(RESULT_CANCELED);
        finish();
    }

    /**
     * The caller reads the chosen id from the "RET_VALUE" int extra.
     */
    private void pickCity(int cityId) {
        Intent intent = new Intent();
        intent.putExtra("RET_VALUE", cityId);
        setResult(RESULT_OK, intent);
        finish();
    }

    /**
     * Every exit path (cancel, pick, back) goes through here, so all of them get the same exit
     * animation.
     */
    @Override
    public void finish() {
        super.finish();
        overridePendingTransition(R.anim.hold, R.anim.push_down_out);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        this.setContentView(R.layout.activity_city_pick);

        cities = CityDataSource.getList(1, 0);

        // records of "id,name,pinyin", separated by ';'
        final String hotCities = "1,广州,GuangZhou;2,北京,BeiJing;3,上海,ShangHai;7,长沙,ChangSha;8,成都,ChengDu;17,深圳,ShenZhen;20,武汉,WuHan;21,重庆,ChongQing;";

        // String.split drops trailing empty strings, so the final ';' yields no empty record. Each
        // record must have an integer id and three fields, or parsing throws.
        String[] hotCityRecords = hotCities.split(";");
        for (int i = 0; i < hotCityRecords.length; i++) {
            String[] hotCityRecord = hotCityRecords[i].split(",");
            // Only cities that AppConfig returns for the id are kept, so the hot section can be
            // shorter than the list, or empty.
            if (DataManager.instance().getCity(Integer.valueOf(hotCityRecord[0])) != null) {
                this.hotCities.add(new CityInfo(hotCityRecord[1],
                        hotCityRecord[2], Integer.valueOf(hotCityRecord[0])));
            }
        }

        // The shown title goes at index 0, while the data key is "#". getSectionTitle bridges the
        // two.
        sectionTitles.add("热门城市");
        citiesBySection.put("#", new ArrayList<CityInfo>());
        for (int i = 0; i < this.hotCities.size(); i++) {
            citiesBySection.get("#").add(this.hotCities.get(i));
        }
        for (int i = 0; i < cities.size(); i++) {
            CityInfo city = cities.get(i);
            // Cities are grouped by the uppercased first pinyin character, and an empty pinyin
            // throws here. Sections appear in the order their letter first occurs in cities, so
            // they are alphabetical only if that list is sorted.
            String pinyin = city.pinyin.substring(0, 1).toUpperCase();
            if (!sectionTitles.contains(pinyin)) {
                sectionTitles.add(pinyin);
                citiesBySection.put(pinyin, new ArrayList<CityInfo>());
            }
            citiesBySection.get(pinyin).add(city);
        }

        navigationBar = (NavigationBar) this.findViewById(R.id.list_pick_nav);
        navigationBar.hideTextButton();
        navigationBar.titleView.setText(this
                .getString(R.string.search_select_city));
        navigationBar.setListener(navListener);

        this.buildSections();

        cityListView = (ListView) findViewById(R.id.list_journal);
        cityListView.setOnItemClickListener(new OnItemClickListener() {

            @Override
            public void onItemClick(AdapterView<?> parent, View v, int position,
                                    long id) {
                // Only rows whose item is a CityInfo pick a city; any other row does nothing.
                Object item = parent.getItemAtPosition(position);
                if (item instanceof CityInfo) {
                    pickCity(((CityInfo) item).id);
                }
            }
        });
        cityListView.setAdapter(adapter);

        letterListView = (MyLetterListView) findViewById(R.id.cityLetterListView);
        letterListView.setVisibility(View.VISIBLE);
        letterListView.setListener(new LetterSelectListener() {
            @Override
            public void onLetterSelected(String letter) {
                SectionAdapter.SectionIndexer headerId = adapter
                        .getHeaderId(letter);
                // A position of -1 means the adapter has no section for that letter, so the list
                // is left where it is.
                if (headerId.position != -1) {
                    cityListView.setSelection(headerId.position);
                }
            }
        });

        this.keywordView = this.findViewById(R.id.list_pick_keyword_view);
        this.keywordEdit = (EditText) this
                .findViewById(R.id.list_pick_keyword_edit);

        keywordView.setVisibility(View.VISIBLE);
        keywordEdit.addTextChangedListener(new TextWatcher() {

            @Override
            public void afterTextChanged(Editable editable) {
            }

            @Override
            public void beforeTextChanged(CharSequence s, int start, int count,
                                          int after) {
            }

            @Override
            public void onTextChanged(CharSequence text, int start, int before,
                                      int count) {
            }
        });

        for (int i = 0; i < cities.size(); i++) {
            Log.i("xeno", "  " + cities.get(i).name + cities.get(i).pinyin);
        }

    }

}
