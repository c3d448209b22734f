/*
 * Shows the user's saved favourites as rows with a name, a second line and a saved time. Rows come
 * in as IPageList items, through addListData (append) or setData (replace), and getView reads each
 * one as a Collect. The second line shows the dish's place name when the favourite has a dish, and
 * the favourite's own address otherwise. Each inflated row caches its three TextViews in a
 * ViewFaouriteHolder stored as the view tag. cancelLeftFavorite is separate from the list: it
 * starts an ArroundNetWorkTask for a place and passes the adapter's Handler along with it.
 */
package com.gardavik.ui.adapter;

import android.content.Context;
import android.os.Handler;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.gardavik.R;
import com.gardavik.http.task.ArroundNetWorkTask;
import com.gardavik.model.Collect;
import com.gardavik.model.DXPlace;
import com.gardavik.model.Dish;
import com.gardavik.model.page.IPageList;
import com.gardavik.ui.widget.BasicListView;
import com.gardavik.util.image.DownloadImage;
import com.gardavik.util.string.StringUtils;

import java.util.ArrayList;

/**
 * Title:DXDealerFavouriteAdapter<br>
 * Description: 收藏商户列表的适配器。<br>
 */

public class DXDealerFavouriteAdapter extends BaseAdapter {

    private DownloadImage loadImage = null;

    public LayoutInflater inflater = null;

    private Context context;

    private Handler dxHandler;

    /**
     * This constructor leaves dxHandler null, and cancelLeftFavorite passes that null on to the
     * network task.
     */
    public DXDealerFavouriteAdapter(Context context, DownloadImage loadImage) {
        this.loadImage = loadImage;
        this.inflater = LayoutInflater.from(context);
        this.context = context;
    }

    public DXDealerFavouriteAdapter(Context context, DownloadImage loadImage, Handler handler) {
        this.loadImage = loadImage;
        this.inflater = LayoutInflater.from(context);
        this.context = context;
        this.dxHandler = handler;
    }

    public ArrayList<IPageList> items;

    /**
     * Appends to the current rows, creating the list on the first call. list must not be null,
     * because ArrayList.addAll throws on a null argument.
     */
    public void addListData(ArrayList<IPageList> list) {
        if (items == null) {
            items = new ArrayList<IPageList>();
        }
        items.addAll(list);
    }

    /**
     * Keeps the caller's list itself, not a copy. Passing null makes getCount return 0.
     */
    public void setData(ArrayList<IPageList> data) {
        items = data;
    }

    public void setListView(BasicListView view) {
    }

    @Override
    public int getCount() {
        return items != null ? items.size() : 0;
    }

    @Override
    public Object getItem(int position) {
        // There is no bounds check, so a position outside 0..size-1 throws from ArrayList.get.
        return items != null ? items.get(position) : null;
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {

        ViewFaouriteHolder holder;
        // A new row is inflated only when there is no recycled view. A recycled row gets its
        // holder back from the tag set below.
        if (convertView == null) {
            holder = new ViewFaouriteHolder();
            convertView = inflater.inflate(R.layout.favourite_merchant_item, null);
            holder.tv_name = (TextView) convertView.findViewById(R.id.name);
            holder.tv_address = (TextView) convertView.findViewById(R.id.address);
            holder.tv_time = (TextView) convertView.findViewById(R.id.collect_time);
            convertView.setTag(holder);
        } else {
            holder = (ViewFaouriteHolder) convertView.getTag();
        }

        if (items != null && items.size() > 0) {
            // Every item is cast to Collect, so any other IPageList type in items throws
            // ClassCastException here. Each empty field below is set to "" so that a recycled row
            // does not keep the previous row's text.
            Collect collect = (Collect) items.get(position);
            if (collect != null) {

                String name = collect.getName();
                if (!StringUtils.isEmpty(name)) {
                    holder.tv_name.setText(name);
                } else {
                    holder.tv_name.setText("");
                }
                //有菜品信息时显示菜品所在商户名，否则显示商户地址
                Dish dish = collect.getDish();
                if (dish != null) {
                    String placeName = dish.getPlaceName();
                    if (!StringUtils.isEmpty(placeName)) {
                        holder.tv_address.setText(placeName);
                    } else {
                        holder.tv_address.setText("");
                    }
                } else {
                    String address = collect.getAddress();
                    if (!StringUtils.isEmpty(address)) {
                        holder.tv_address.setText(address);
                    } else {
                        holder.tv_address.setText("");
                    }
                }
                String collectime = collect.getCollectime();
                if (!StringUtils.isEmpty(collectime)) {
                    holder.tv_time.setText("收藏时间:" + collectime);
                } else {
                    holder.tv_time.setText("");
                }
            }
        }
        return convertView;
    }

    public void cancelLeftFavorite(DXPlace leftPlace) {
        // leftPlace must not be null, because its id is read before the task starts.
        new ArroundNetWorkTask().execute(context, 124, leftPlace.getId(), 2, dxHandler);
    }

    class ViewFaouriteHolder {
        TextView tv_name;
        TextView tv_address;
        TextView tv_time;
    }
}
