/*
 * Adapts a list of MemberTalisman items for a ListView, showing each item's name, end date and an
 * action button. One shared click listener reads the entity from the button's tag and opens the
 * hotel detail screen, the hotel list or the city picker, depending on the item's hotel and city
 * limits. In each case it passes the entity and a SearchRequest whose stay starts inAdvance days
 * ahead and lasts one night. An optional SwitchConfigurationEntity can grey out and disable
 * buttons by quota id; getView reads it, so setting it affects only rows bound afterwards.
 */
package com.melnevik.botao.ui.member;

import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.gardavik.heloandroid.R;
import com.melnevik.botao.model.entity.CityInsideWrapper;
import com.melnevik.botao.model.entity.MemberTalisman;
import com.melnevik.botao.model.entity.SwitchConfigurationEntity;
import com.melnevik.botao.model.request.SearchRequest;
import com.melnevik.botao.ui.search.CityPickActivity;
import com.melnevik.botao.ui.search.HotelDetailActivity;
import com.melnevik.botao.ui.search.HotelListActivity;
import com.melnevik.botao.utils.TimeUtil;

import java.util.List;

public class MineTreasuredAdapter extends BaseAdapter {

    private Context mContext;
    /**
     * Elements are cast to MemberTalisman in getItem, so the list must hold only that type and
     * must not be null.
     */
    private List<?> mDatas;
    private View.OnClickListener listener;
    private SwitchConfigurationEntity switchConfiguration;

    public void setSwitchConfiguration(SwitchConfigurationEntity switchConfiguration) {
        this.switchConfiguration = switchConfiguration;
    }

    public MineTreasuredAdapter(Context mContext, List<?> mDatas) {
        this.mContext = mContext;
        this.mDatas = mDatas;
        // Created once and shared by all rows; it relies on getView putting the row's entity in
        // the button tag.
        listener = new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                MemberTalisman entity = (MemberTalisman) v.getTag();
                // A chain limit other than null, "0" or empty is a hotel id. It must be numeric,
                // because Integer.valueOf parses it.
                if (entity.getChainLimit() != null && !entity.getChainLimit().equals("0") && !entity.getChainLimit().equals("")) {
                    Intent intent = new Intent(mContext, HotelDetailActivity.class);
                    // This flag is needed because mContext may not be an Activity, and starting an
                    // activity from a non-Activity context requires a new task.
                    intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                    intent.putExtra("HOTELID", Integer.valueOf(entity.getChainLimit()));
                    intent.putExtra("SearchWay", 4);
                    intent.putExtra("treasure", entity);
                    SearchRequest request = new SearchRequest();
                    // One day is 86400000 ms. With inAdvance 2, check-in is 172800000 ms after the
                    // value from TimeUtil.daySince1970(), and check-out is one more day, 259200000
                    // ms.
                    request.setCheckInDate(TimeUtil.daySince1970() + entity.getInAdvance() * 86400000L);
                    request.setCheckOutDate(TimeUtil.daySince1970() + entity.getInAdvance() * 86400000L + 86400000L);
                    request.setQuotaId(entity.getQuotaId());
                    request.setExt(entity.getExt());
                    intent.putExtra("SearchRequest", request);
                    mContext.startActivity(intent);
                } else if (entity.getCityLimit() != null && entity.getCityLimit().size() == 1) {
                    Intent intent = new Intent(mContext, HotelListActivity.class);
                    intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                    intent.putExtra("SearchWay", 4);
                    intent.putExtra("treasure", entity);
                    SearchRequest request = new SearchRequest();
                    request.setBrand(entity.getBrandLimit());
                    request.setCheckInDate(TimeUtil.daySince1970() + entity.getInAdvance() * 86400000L);
                    request.setCheckOutDate(TimeUtil.daySince1970() + entity.getInAdvance() * 86400000L + 86400000L);
                    request.setQuotaId(entity.getQuotaId());
                    request.setExt(entity.getExt());
                    intent.putExtra("SearchRequest", request);
                    mContext.startActivity(intent);
                } else {
                    // Reached when the city limit list is null, empty or has more than one city.
                    // Only the multi-city case passes a CityInsideWrapper to restrict the picker.
                    Intent intent = new Intent(mContext, CityPickActivity.class);
                    intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                    if (entity.getCityLimit() != null) {
                        if (entity.getCityLimit().size() > 1) {
                            CityInsideWrapper cityWrapper = new CityInsideWrapper();
                            cityWrapper.setData(entity.getCityLimit());
                            intent.putExtra("ARG_CITY_LIMIT", cityWrapper);
                        }
                    }
                    intent.putExtra("ARG_TYPE", 2);
                    intent.putExtra("SearchWay", 4);
                    intent.putExtra("treasure", entity);
                    SearchRequest request = new SearchRequest();
                    request.setBrand(entity.getBrandLimit());
                    request.setCheckInDate(TimeUtil.daySince1970() + entity.getInAdvance() * 86400000L);
                    request.setCheckOutDate(TimeUtil.daySince1970() + entity.getInAdvance() * 86400000L + 86400000L);
                    request.setQuotaId(entity.getQuotaId());
                    request.setExt(entity.getExt());
                    intent.putExtra("SearchRequest", request);
                    mContext.startActivity(intent);
                }
            };

        };
    }

    @Override
    public int getCount() {
        return mDatas.size();
    }

    @Override
    public MemberTalisman getItem(int position) {
        return (MemberTalisman) mDatas.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        View view = convertView;
        ViewHolder holder;
        // A new row inflates the layout and caches its views in a ViewHolder; a recycled row
        // reuses the holder stored in its tag.
        if (view == null) {
            view = LayoutInflater.from(mContext).inflate(R.layout.item_list_treasured, parent, false);
            holder = new ViewHolder();
            holder.btn = (TextView) view.findViewById(R.id.item_treasured_btn);
            holder.name = (TextView) view.findViewById(R.id.item_treasured_name);
            holder.endTime = (TextView) view.findViewById(R.id.item_treasured_end_time);
            view.setTag(holder);
        } else
            holder = (ViewHolder) view.getTag();

        MemberTalisman entity = getItem(position);
        // The listener and blue background are reset on each bind, because a recycled row may
        // still be greyed and disabled from an earlier item.
        holder.btn.setOnClickListener(listener);
        holder.btn.setTag(entity);
        holder.btn.setBackgroundResource(R.drawable.btn_blue);
        holder.name.setText(entity.getName());
        holder.endTime.setText("有效期至：" + TimeUtil.format(entity.getEndTime(), "yyyy-MM-dd"));
        // Without a configuration, all buttons stay active. Quota id 1 is checked against
        // isCanUse77Talisman and every other id against isCanUseOtherTalisman.
        if (switchConfiguration != null) {
            if (entity.getQuotaId() == 1) {
                if (!switchConfiguration.isCanUse77Talisman()) {
                    holder.btn.setOnClickListener(null);
                    holder.btn.setBackgroundColor(mContext.getResources().getColor(R.color.grey));
                }
            } else {
                if (!switchConfiguration.isCanUseOtherTalisman()) {
                    holder.btn.setOnClickListener(null);
                    holder.btn.setBackgroundColor(mContext.getResources().getColor(R.color.grey));
                }
            }
        }
        return view;
    }

    /**
     * Holds one row's views so findViewById runs only when a row is first inflated.
     */
    static class ViewHolder {
        TextView btn;
        TextView name;
        TextView endTime;
    }
}
