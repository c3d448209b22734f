/*
 * Lists the signed-in user's third-party hotel memberships from the cache beneath a fixed "订单管理"
 * header row. Tapping a membership opens MySevenActivity with that member and logs a
 * "clickOneInMyHotel" statistic carrying its brand id. Tapping the header calls getoOrderManage,
 * which logs "clickBookManager" and sends request 117. bindData takes that reply and opens
 * AllOrdersActivity with the reservation list and the brand id kept in preferences.
 */
package com.gardavik.ui.home;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.BaseAdapter;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.gardavik.R;
import com.gardavik.http.task.HotelNetWorkTask;
import com.gardavik.http.task.IBindData;
import com.gardavik.http.task.NetWorkTask;
import com.gardavik.model.DXReservation;
import com.gardavik.model.ThirdPartyMember;
import com.gardavik.navigate.ActivityNavigate;
import com.gardavik.ui.TrunkActivity;
import com.gardavik.ui.hotel.AllOrdersActivity;
import com.gardavik.ui.widget.BasicListView;
import com.gardavik.util.DXUtils;

import java.util.ArrayList;

/**
 * 个人中心我的酒店
 * 
 */
public class MyHotelActivity extends TrunkActivity implements IBindData {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        super.hideNextBtn();
        super.setTopTitle(R.string.str_my_hotel);
        // The back slot shows a grid icon, and the header row is built from the same row layout as
        // the list items.
        super.changeBackImage(R.drawable.btn_icon_9grids);

        BasicListView lv = (BasicListView) findViewById(R.id.myhotel_listview);

        View headView = inflater.inflate(R.layout.myhotel_item, null);
        TextView textView = (TextView) headView.findViewById(R.id.hotel_name);
        textView.setText("订单管理");

        // The header occupies position 0 and carries no data, so tapping it gives a null member
        // and the click handler opens order management.
        lv.addHeaderView(headView);


        ArrayList<ThirdPartyMember> list = cache.getListThirdPartyMembers();
        if (adapter == null) {
            // A null or empty cached list is swapped for a new empty list, so the adapter always
            // gets a non-null list and getCount returns zero instead of failing.
            if (list == null || (list != null && list.size() == 0)) {
                list = new ArrayList<ThirdPartyMember>();
                adapter = new MyHotelAdapter(list, getApplicationContext());
                lv.setAdapter(adapter);
            } else {
                adapter = new MyHotelAdapter(list, getApplicationContext());
                lv.setAdapter(adapter);
            }
        }


        lv.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {

                // Positions count the header, so row 1 is the first membership and position 0
                // returns null.
                ThirdPartyMember member = (ThirdPartyMember) parent.getItemAtPosition(position);
                if (member != null) {
                    Intent intent = new Intent();
                    intent.putExtra("thirdPartyMember", member);
                    ActivityNavigate.startActivity(MyHotelActivity.this,
                            "com.gardavik.ui.hotel.MySevenActivity", intent);
                    ArrayList<String> listTag = new ArrayList<String>();
                    listTag.add(Integer.toString(member.getBrandID()));
                    NetWorkTask task = new NetWorkTask();
                    // The brand id is sent as a string tag with the statistics call.
                    task.execute(MyHotelActivity.this, 26, "clickOneInMyHotel", listTag);
                } else {
                    getoOrderManage();
                }

            }
        });
    }

    @Override
    protected View getCenterView() {
        View view = inflater.inflate(R.layout.myhotel, null);
        return view;
    }

    private void getoOrderManage() {
        NetWorkTask task = new NetWorkTask();
        task.execute(this, 26, "clickBookManager", null);

        showDialog(1000);
        HotelNetWorkTask nTask = new HotelNetWorkTask();
        // checkId is 1 when DXUtils.isCheck7dayVersion accepts this package name and 0 otherwise,
        // and it is sent as the only argument of request 117.
        int checkId = 0;
        if (DXUtils.isCheck7dayVersion(getPackageName())) {
            checkId = 1;
        } else {
            checkId = 0;
        }
        nTask.execute(this, 117, checkId);
    }

    /**
     * Fills each myhotel_item row's hotel_name with str_my_txt formatted with the member's brand
     * name, reusing recycled rows through a ViewHolder kept in the view tag.
     */
    class MyHotelAdapter extends BaseAdapter {

        private Context context;

        private ArrayList<ThirdPartyMember> arrayList;

        public MyHotelAdapter(ArrayList<ThirdPartyMember> arrayList, Context context) {
            this.arrayList = arrayList;
            this.context = context;
        }

        /**
         * 传入data数据源
         * 
         * @param arrayList
         */
        private void setData(ArrayList<ThirdPartyMember> arrayList) {
            this.arrayList = arrayList;
        }

        @Override
        public int getCount() {
            int position = 0;
            if (arrayList != null) {
                position = arrayList.size();
            }
            return position;
        }

        @Override
        public Object getItem(int position) {
            // No bounds check is made, since ListView asks only for positions below getCount.
            Object object = null;
            if (arrayList != null) {
                object = arrayList.get(position);
            }
            return object;
        }

        @Override
        public long getItemId(int position) {
            return position;
        }

        @Override
        public View getView(int position, View convertView, ViewGroup parent) {

            // The list checks never fail once ListView calls getView, because it does so only for
            // positions below getCount.
            if (arrayList != null) {
                int listCount = arrayList.size();
                if (listCount > 0) {
                    ViewHolder viewHolder = null;
                    if (convertView == null) {
                        convertView = inflater.inflate(R.layout.myhotel_item, null);
                        viewHolder = new ViewHolder();
                        viewHolder.hotelName = (TextView) convertView.findViewById(R.id.hotel_name);
                        convertView.setTag(viewHolder);
                    } else {
                        viewHolder = (ViewHolder) convertView.getTag();
                    }
                    ThirdPartyMember thirdPartyMember = arrayList.get(position);
                    // A null member leaves a recycled row's earlier text in place.
                    if (thirdPartyMember != null) {
                        String text = getResources().getString(R.string.str_my_txt);
                        // 字符串格式化填充
                        text = String.format(text, thirdPartyMember.getBrandName());
                        viewHolder.hotelName.setText(text);
                    }
                }
            }

            return convertView;
        }

        class ViewHolder {
            TextView hotelName;
            RelativeLayout relativeLayout;
        }

    }

    private MyHotelAdapter adapter;

    @Override
    public void bindData(int id, Object resp) {
        if (!super.hasDetroy()) {
            if (id == 117) {
                // The reply is cast unchecked; a null reply still opens AllOrdersActivity, with a
                // null "allorders" extra.
                ArrayList<DXReservation> arr = (ArrayList<DXReservation>) resp;
                Intent intent = new Intent(this, AllOrdersActivity.class);
                intent.putExtra("allorders", arr);
                intent.putExtra("type_reservation", pref.getBrandId());
                startActivity(intent);
            }
            // This message is sent for every reply that arrives before destroy, whatever its id.
            dxHandler.sendEmptyMessage(5);
        }
    }

    @Override
    protected void onDestroy() {
        // The list is cleared and dropped only when it has entries, while the adapter reference is
        // always released.
        super.onDestroy();
        if (adapter != null) {
            if (adapter.arrayList != null && adapter.arrayList.size() > 0) {
                adapter.arrayList.clear();
                adapter.arrayList = null;
            }
            adapter = null;
        }
    }

}
