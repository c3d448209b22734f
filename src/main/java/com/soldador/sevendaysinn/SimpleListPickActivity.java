/*
 * Lets the user pick one string from a list and returns the whole entry as RET_VALUE with
 * RESULT_OK, or RESULT_CANCELED from the navigation bar. ARG_SOURCE chooses the entries and title:
 * 1 gives DataManager's banks, 2 a resource string array, and 3 the caller's ARG_DATA array and
 * ARG_TITLE. Any other source shows a load-failed toast and finishes. Each row shows the second
 * comma-separated field of its entry.
 */
package com.soldador.sevendaysinn;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;
import android.widget.AdapterView;
import android.widget.ListView;

import com.soldador.sevendaysinn.model.DataManager;
import com.soldador.sevendaysinn.utils.UIUitls;
import com.soldador.sevendaysinn.widget.NavigationBar;
import com.soldador.sevendaysinn.widget.NavigationListener;
import com.gardavik.heloandroid.R;

public class SimpleListPickActivity extends Activity {
    private NavigationBar navigationBar;
    private String title;
    private ListView listView;

    private int sourceType;
    /**
     * Entries are read as comma-separated text, and the adapter shows field 1; an entry with no
     * comma would throw ArrayIndexOutOfBoundsException when drawn.
     */
    String[] items;
    private SimpleListAdapter adapter;

    // handles list items
    AdapterView.OnItemClickListener itemClickListener = new SimpleItemClickListener(this);

    // handles navigation area
    NavigationListener navigationListener = new SimpleNavigationListener(this);

    static void cancel(SimpleListPickActivity activity) {
        activity.setResult(RESULT_CANCELED);
        activity.finish();
    }

    static void selectItem(SimpleListPickActivity activity, int position) {
        Intent intent = new Intent();
        // The full entry is returned, not only the shown name; the caller splits it.
        intent.putExtra("RET_VALUE", activity.items[position]);
        activity.setResult(RESULT_OK, intent);
        activity.finish();
    }

    @Override
    public void finish() {
        super.finish();
        this.overridePendingTransition(R.anim.hold, R.anim.push_down_out);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.list_pick_activity);

        // initial navigationbar
        navigationBar = (NavigationBar) this.findViewById(R.id.list_pick_nav);
        navigationBar.hideTextButton();
        // title is still null here; each known source sets its own title below.
        navigationBar.titleView.setText(title);
        navigationBar.setListener(navigationListener);

        // A missing extra defaults to 0, which takes the failure branch.
        this.sourceType = getIntent().getIntExtra("ARG_SOURCE", 0);
        if (this.sourceType == 1) {
            this.items = DataManager.instance().banks;
            navigationBar.titleView.setText(R.string.pay_option_creditcard_select_bank);
        } else if (this.sourceType == 2) {
            this.items = this.getResources().getStringArray(R.array.creditcard_docttype);
            navigationBar.titleView.setText(R.string.pay_option_creditcard_select_doct);
        } else if (this.sourceType == 3) {
            this.items = this.getIntent().getStringArrayExtra("ARG_DATA");
            navigationBar.titleView.setText(this.getIntent().getStringExtra("ARG_TITLE"));
        } else {
            // finish does not stop onCreate; the list is still set up, and with items null the
            // adapter shows no rows.
            UIUitls.toast(R.string.load_failed);
            this.finish();
        }

        // initial list
        listView = (ListView) this.findViewById(R.id.list_pick_list);
        adapter = new SimpleListAdapter(this);
        listView.setAdapter(adapter);
        listView.setOnItemClickListener(itemClickListener);
        adapter.notifyDataSetChanged();
    }


    /** Returns the tapped string. */
    static class SimpleItemClickListener implements AdapterView.OnItemClickListener {
        private final SimpleListPickActivity activity;

        SimpleItemClickListener(SimpleListPickActivity activity) {
            this.activity = activity;
        }

        @Override
        public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
            selectItem(activity, position);
        }
    }

    /** Back button of the navigation bar cancels the pick. */
    static class SimpleNavigationListener implements NavigationListener {
        private final SimpleListPickActivity activity;

        SimpleNavigationListener(SimpleListPickActivity activity) {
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

    /** One text row per "id,name,..." entry, showing its name; no rows while items is null. */
    static class SimpleListAdapter extends BaseAdapter {
        private final SimpleListPickActivity activity;

        SimpleListAdapter(SimpleListPickActivity activity) {
            this.activity = activity;
        }

        @Override
        public int getCount() {
            return activity.items == null ? 0 : activity.items.length;
        }

        @Override
        public Object getItem(int position) {
            return activity.items[position];
        }

        @Override
        public long getItemId(int position) {
            // Position is used as the id, since entries have no numeric id here.
            return position;
        }

        @Override
        public View getView(int position, View convertView, ViewGroup parent) {
            // Recycled rows are reused; the text is set on every call, so an entry "3,Name" shows
            // "Name" whether the row is new or reused.
            if (convertView == null) {
                convertView = LayoutInflater.from(activity).inflate(R.layout.city_list_item, parent, false);
            }
            ((TextView) convertView.findViewById(R.id.city_list_item)).setText(activity.items[position].split(",")[1]);
            return convertView;
        }
    }
}
