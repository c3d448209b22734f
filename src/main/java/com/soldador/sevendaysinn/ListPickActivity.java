/*
 * Lets the user pick a city (source 1) or region (source 2) from CityDataSource rows, and returns
 * the chosen row's id as RET_VALUE with RESULT_OK, or RESULT_CANCELED from the navigation bar. For
 * cities, a hot-city section framed by two header rows with negative ids is inserted at the front,
 * and a keyword filter and a letter index are enabled. shownRows picks the filtered or full list,
 * and the adapter, the row click and the letter index all read through it. filteredCities holds
 * the same CityInfo objects as cities, so a shown row is mapped back to its position in the full
 * list by object lookup before selectItem reads cities.
 */
package com.soldador.sevendaysinn;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.graphics.Typeface;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;
import android.view.View;
import android.widget.AdapterView;
import android.widget.EditText;
import android.widget.ListView;

import com.soldador.sevendaysinn.model.DataManager;
import com.soldador.sevendaysinn.model.thrift.City;
import com.soldador.sevendaysinn.widget.MyLetterListView;
import com.soldador.sevendaysinn.widget.NavigationBar;
import com.soldador.sevendaysinn.widget.NavigationListener;
import com.gardavik.heloandroid.R;

import java.util.ArrayList;
import java.util.List;

public class ListPickActivity extends Activity {
    private NavigationBar navigationBar;
    private String title;
    ListView listView;

    /**
     * Full row list, including header and hot-city rows for source 1; selectItem's position always
     * indexes this list, never the shown one.
     */
    List<CityInfo> cities;
    /**
     * Subset of the objects in cities, in the same order, rebuilt on each keyword change;
     * LetterSelectListener depends on that order.
     */
    List<CityInfo> filteredCities = new ArrayList<CityInfo>();
    CityListAdapter adapter;

    /**
     * 1 selects cities with search and letter index, 2 regions; any other value leaves the title
     * null.
     */
    int sourceType;

    /* keyword filter */
    private View keywordView;
    EditText keywordEdit;

    private MyLetterListView letterListView;

    // handles cities
    AdapterView.OnItemClickListener itemClickListener = new CityItemClickListener(this);

    // handles navigation area
    NavigationListener navigationListener = new NavigationBackListener(this);

    static void selectItem(ListPickActivity activity, int position) {
        Intent intent = new Intent();
        intent.putExtra("RET_VALUE", activity.cities.get(position).id);
        activity.setResult(RESULT_OK, intent);
        activity.finish();
    }

    static void cancel(ListPickActivity activity) {
        activity.setResult(RESULT_CANCELED);
        activity.finish();
    }

    @Override
    public void finish() {
        super.finish();
        // Called after super.finish so this exit animation replaces the default one for every way
        // the screen closes.
        this.overridePendingTransition(R.anim.hold, R.anim.push_down_out);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Extra Args
        Intent intent = getIntent();
        this.sourceType = intent.getIntExtra("ARG_SOURCE", 0);
        int receiverKey = intent.getIntExtra("ARG_KEY", 0);
        // For source 1 the list must accept insertions, since the hot-city rows are added at its
        // front below.
        this.cities = CityDataSource.getList(this.sourceType, receiverKey);

        if (sourceType == 1) {
            this.title = this.getString(R.string.search_select_city);

            // 第一个为热门城市
            String[] hotCities = "-1,热门城市,rm;1,广州,GuangZhou;2,北京,BeiJing;3,上海,ShangHai;7,长沙,ChangSha;8,成都,ChengDu;17,深圳,ShenZhen;20,武汉,WuHan;21,重庆,ChongQing;-2,城市列表,lb".split(";");
            // Each entry is an id, a name and a pinyin separated by commas; the first (-1) and
            // last (-2) are always inserted as headers, and the middle ones only when DataManager
            // knows the city id. count keeps them in order ahead of the original rows; for
            // example, if id 7 is unknown, the front becomes -1, 1, 2, 3, 8, 17, 20, 21, -2, then
            // the source rows.
            int count = 0;
            for (int i = 0; i < hotCities.length; i++) {
                String[] item = hotCities[i].split(",");
                City city = DataManager.instance().getCity(Integer.valueOf(item[0]));
                if (i == 0 || i == hotCities.length - 1 || city != null) {
                    this.cities.add(count, new CityInfo(item[1], item[2], Integer.valueOf(item[0])));
                    count++;
                }
            }
        } else if (sourceType == 2) {
            this.title = this.getString(R.string.search_select_region);
        }

        setContentView(R.layout.list_pick_activity);

        // initial navigationbar
        navigationBar = (NavigationBar) this.findViewById(R.id.list_pick_nav);
        navigationBar.hideTextButton();
        navigationBar.titleView.setText(title);
        navigationBar.setListener(navigationListener);

        if (this.sourceType == 1) {
            // Starts as the full list, so the empty keyword shows every row, headers included.
            this.filteredCities.addAll(this.cities);
            this.keywordView = findViewById(R.id.list_pick_keyword_view);
            this.keywordEdit = (EditText) findViewById(R.id.list_pick_keyword_edit);
            this.keywordView.setVisibility(View.VISIBLE);
            this.keywordEdit.addTextChangedListener(new KeywordTextWatcher(this));

            // 导航栏字母控件
            this.letterListView = (MyLetterListView) findViewById(R.id.cityLetterListView);
            this.letterListView.setVisibility(View.VISIBLE);
            this.letterListView.setListener(new LetterSelectListener(this));
        }

        // initial city list
        listView = (ListView) this.findViewById(R.id.list_pick_list);
        adapter = new CityListAdapter(this);
        listView.setAdapter(adapter);
        listView.setOnItemClickListener(itemClickListener);
        adapter.notifyDataSetChanged();
    }

    /** The rows shown: the keyword-filtered cities for source 1, every row otherwise. */
    final List<CityInfo> shownRows() {
        return sourceType == 1 ? filteredCities : cities;
    }

    /** Picks the tapped row; the section header rows (negative ids) pick nothing. */
    static class CityItemClickListener implements AdapterView.OnItemClickListener {
        private final ListPickActivity activity;

        CityItemClickListener(ListPickActivity activity) {
            this.activity = activity;
        }

        @Override
        public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
            CityInfo row = activity.shownRows().get(position);
            if (row.id < 0) {
                return;
            }
            // indexOf turns the shown position into the position in cities, which is what
            // selectItem reads.
            selectItem(activity, activity.cities.indexOf(row));
        }
    }

    /** Back button of the navigation bar cancels the pick. */
    static class NavigationBackListener implements NavigationListener {
        private final ListPickActivity activity;

        NavigationBackListener(ListPickActivity activity) {
            this.activity = activity;
        }

        @Override
        public void rightBtnTapped() {
            cancel(activity);
        }

        @Override
        public void leftBtnTapped() {
            cancel(activity);
        }

        @Override
        public void textBtnTapped() {
        }
    }

    /** Keeps the rows whose name or pinyin contains the keyword; an empty keyword shows all. */
    static class KeywordTextWatcher implements TextWatcher {
        private final ListPickActivity activity;

        KeywordTextWatcher(ListPickActivity activity) {
            this.activity = activity;
        }

        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {
        }

        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {
        }

        @Override
        public void afterTextChanged(Editable editable) {
            // The keyword is trimmed and lowercased; names are compared as they are, pinyin
            // lowercased, so "guang" matches "GuangZhou". Header rows are dropped while any
            // keyword is typed.
            String keyword = editable.toString().trim().toLowerCase();
            activity.filteredCities.clear();
            for (CityInfo row : activity.cities) {
                if (keyword.length() == 0
                        || (row.id >= 0 && (row.name.contains(keyword)
                        || (row.pinyin != null && row.pinyin.toLowerCase().contains(keyword))))) {
                    activity.filteredCities.add(row);
                }
            }
            activity.adapter.notifyDataSetChanged();
        }
    }

    /** Scrolls the list to the first city whose pinyin starts with the touched letter. */
    static class LetterSelectListener implements com.soldador.sevendaysinn.widget.LetterSelectListener {
        private final ListPickActivity activity;

        LetterSelectListener(ListPickActivity activity) {
            this.activity = activity;
        }

        @Override
        public void onLetterSelected(String letter) {
            List<CityInfo> rows = activity.shownRows();
            List<CityInfo> all = activity.cities;
            int header = -1;
            // Position of the -2 header in the full list; stays -1 for other sources, so no row is
            // skipped there.
            for (int j = 0; activity.sourceType == 1 && j < all.size(); j++) {
                if (all.get(j).id == -2) {
                    header = j;
                    break;
                }
            }
            // j walks cities alongside the shown rows to find each row's full-list position; this
            // works because filteredCities keeps the order of cities.
            int j = 0;
            for (int i = 0; i < rows.size(); i++) {
                CityInfo row = rows.get(i);
                while (j < all.size() && all.get(j) != row) {
                    j++;
                }
                // Rows at or before the -2 header are the hot-city section, so a letter jumps to
                // the main list; with GuangZhou hot at 1 and the header at 10, "G" selects the
                // later GuangZhou row.
                if (j <= header) {
                    continue;
                }
                if (row.id >= 0 && row.pinyin != null && row.pinyin.toUpperCase().startsWith(letter.toUpperCase())) {
                    // i is a shown-row position, which is what the list's adapter uses.
                    activity.listView.setSelection(i);
                    return;
                }
            }
        }
    }

    /** One text row per city or region; the header rows are shown as section titles. */
    static class CityListAdapter extends BaseAdapter {
        private final ListPickActivity activity;

        CityListAdapter(ListPickActivity activity) {
            this.activity = activity;
        }

        @Override
        public int getCount() {
            return activity.shownRows().size();
        }

        @Override
        public Object getItem(int position) {
            return activity.shownRows().get(position);
        }

        @Override
        public long getItemId(int position) {
            // Header rows report their negative ids here.
            return activity.shownRows().get(position).id;
        }

        @Override
        public View getView(int position, View convertView, ViewGroup parent) {
            // Recycled rows are reused; text and typeface are set on every call, so a reused row
            // never keeps an old row's style.
            if (convertView == null) {
                convertView = LayoutInflater.from(activity).inflate(R.layout.city_list_item, parent, false);
            }
            CityInfo row = activity.shownRows().get(position);
            TextView text = (TextView) convertView.findViewById(R.id.city_list_item);
            text.setText(row.name);
            // Header rows (negative id) are drawn bold as section titles.
            text.setTypeface(null, row.id < 0 ? Typeface.BOLD : Typeface.NORMAL);
            return convertView;
        }
    }
}
