/*
 * Shows the districts of the city passed in the launching intent as a single-choice list, checks
 * the previously chosen district, and returns the tapped district to the caller as the activity
 * result. onCreate reads the city and current district from the extras, fills the shared row list
 * with one map per district, and binds that list to the list view through an adapter. A text
 * filter rebuilds the same row list from the static districts array on each edit, and keeps the
 * check mark on the current district when it passes the filter. districts and currentDistrict are
 * static, so every instance of this screen shares them.
 */
package com.gardavik.ui.hotel;

import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.AdapterView;
import android.widget.EditText;
import android.widget.ListView;

import com.gardavik.R;
import com.gardavik.http.task.IBindData;
import com.gardavik.model.DXCity;
import com.gardavik.model.DXDistrict;
import com.gardavik.ui.DXActivity;
import com.gardavik.ui.adapter.ExtAdapter;
import com.gardavik.ui.widget.BasicListView;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 选择城区滚动view
 */
public class AdminRegionActivity extends DXActivity implements IBindData{
    private ExtAdapter adapter = null;
    
    private BasicListView listView = null;
    
    private DXCity currentCity = null;
    
    /**
     * Backing rows for the adapter, each mapping the key "city_list_item" to one DXDistrict;
     * onCreate and the filter change this list in place, so the adapter sees the new rows once
     * notifyDataSetChanged runs.
     */
    final List<Map<String, Object>> list = new ArrayList<Map<String, Object>>();
    
    public static final String KEY_DISTRUCTS = "districts";
    public static final String KEY_CURRENT_CITY = "currentCity";
    public static final String KEY_CURRENT_DISTRUCT = "currentDistrict";
    
    public static DXDistrict[] districts = null;
    public static DXDistrict currentDistrict = null;
    
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setTitle(getString(R.string.str_admin_region));
        changeBackImage(R.drawable.search_arrow_left);
        mIsBackable=true;
        hideNextBtn();
        Bundle extras=getIntent().getExtras();
        // The extras bundle is used directly, so the launching intent must carry extras.
        currentDistrict=(DXDistrict) extras.get(KEY_CURRENT_DISTRUCT);
        currentCity=(DXCity) extras.get(KEY_CURRENT_CITY);
        if(currentCity != null){
            // Districts come only from the current city; when no city is passed, districts keeps
            // whatever static value it already held.
            districts = currentCity.getCityDistricts();
            if (districts != null && districts.length > 0) {
                for (DXDistrict pro : districts) {
                    Map<String, Object> item = new HashMap<String, Object>();
                    item.put("city_list_item", pro);
                    list.add(item);
                }
                Map<String, Object> cur_item = new HashMap<String, Object>();
                if (adapter != null) {
                    adapter.notifyDataSetChanged();
                }
            }
        }
        
        listView = (BasicListView) findViewById(R.id.list_view);
        adapter = new ExtAdapter(this, list, R.layout.city_list_item,
                new String[] { "city_list_item" }, new int[] { R.id.city_list_item });

        listView.setAdapter(adapter);
        // 列表项本身不获取焦点
        listView.setItemsCanFocus(false);
        // 使Listview具有单选功能
        listView.setChoiceMode(ListView.CHOICE_MODE_SINGLE);
        // 默认选中上次选中的城区
        if(currentDistrict != null){
            // The lookup uses equals on DXDistrict; a district missing from the array makes
            // indexOf return -1, so row 0 is checked instead.
            int pos_selected = indexOf(districts,currentDistrict);
            if(pos_selected == -1){
                pos_selected = 0;
            }
            listView.setItemChecked(pos_selected, true);
        }else{
            listView.setItemChecked(0, true);
        }
        listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            // 点击后返回选中的城区信息
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                Bundle bundle = new Bundle();
                // Each row is one of the maps from list, so the district is read back under the
                // same key used when the list was filled.
                Map<String, Object> map = (Map) parent.getItemAtPosition(position);
                if(null != map){
                    DXDistrict select_item = (DXDistrict)map.get("city_list_item");
                    if(null != select_item && null!=select_item.getName()){
                        bundle.putSerializable("hotel_postion", select_item);
                        // An id of -1 sets pos_type 0 and any other id sets pos_type 1; if the row
                        // has no district or no name, the bundle stays empty but RESULT_OK is
                        // still returned.
                        if(select_item.getId()!=-1){
                            bundle.putInt("pos_type", 1);
                        }else{
                            bundle.putInt("pos_type", 0);
                        }
                    }
                }
                Intent intent = new Intent();
                intent.putExtras(bundle);
                setResult(RESULT_OK, intent);
                finish();
            }
        });
        
        final EditText etfilter = (EditText) findViewById(R.id.edit_filter);
        etfilter.addTextChangedListener(new TextWatcher() {

            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            public void afterTextChanged(Editable s) {
                // Only the filter text is lowercased here; pinyin is lowercased below, but the
                // name is compared as it stands.
                String filterString = s.toString().toLowerCase();
                // 清空列表后按拼音或名称前缀重新筛选
                if(list != null){
                    list.clear();
                }else{
                    return;
                }
                int checkedRow = -1;
                if (districts != null && districts.length > 0) {
                    int pos_checked = indexOf(districts, currentDistrict);
                    // The district to keep checked is the current one, or the first district when
                    // the current one is not in the array.
                    DXDistrict checked = districts[pos_checked == -1 ? 0 : pos_checked];
                    for (DXDistrict pro : districts) {
                        HashMap<String, Object> map = new HashMap<String, Object>();
                        map.put("city_list_item", pro);
                        String pinyin = pro.getPinyin().toLowerCase();
                        String name = pro.getName();
                        // Prefix match: typing "b" keeps a district whose pinyin starts with "b",
                        // while the name test lets input in the name's own characters match.
                        if (pinyin.startsWith(filterString) || name.startsWith(filterString)) {
                            if (pro == checked) {
                                // The checked district's new row index is the list size just
                                // before it is appended, e.g. with two earlier matches it lands at
                                // row 2.
                                checkedRow = list.size();
                            }
                            list.add(map);
                        }
                    }
                }
                // Clearing choices before the refresh stops an old check from staying on a
                // different district at the same position; if the checked district is filtered
                // out, no row is checked.
                listView.clearChoices();
                adapter.notifyDataSetChanged();
                if (checkedRow != -1) {
                    listView.setItemChecked(checkedRow, true);
                }
                
            }
        });
    }
    
    @Override
    protected void onDestroy() {
        // Drops the references to the view, adapter and city and empties the row list; the static
        // districts and currentDistrict stay set.
        super.onDestroy();
        if (listView != null) {
            listView = null;
        }
        if (adapter != null) {
            adapter = null;
        }
        if (currentCity != null) {
            currentCity = null;
        }
        if (list != null) {
            list.clear();
        }

    }
    
    /**
     * Linear search by equals returning the first matching index, or -1 for a null object, a null
     * or empty array, or no match.
     */
    private int indexOf(Object[] objArray, Object object) {
        int retVal = -1;

        if ((object != null) && (objArray != null) && (objArray.length > 0)) {
            for (int i = 0; i < objArray.length; i++) {
                if (object.equals(objArray[i])) {
                    retVal = i;
                    break;
                }

            }
        }

        return retVal;
    }
    
    @Override
    protected void back() {
        // Closes without setting a result, so the caller gets the default canceled result.
        finish();
    }
    
    @Override
    protected void next() {
    }

    @Override
    protected View getCenterView() {
        // Inflates the admin_region layout for the screen's central area, without a parent.
        return LayoutInflater.from(this).inflate(R.layout.admin_region, null);
    }
}
