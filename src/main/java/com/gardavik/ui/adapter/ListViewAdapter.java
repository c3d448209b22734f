/*
 * Fills one list with rows whose fields depend on a layout type, mTag, fixed at construction. Each
 * row is a DXListViewItemLayout built for that type. getView reads a different set of map keys for
 * each type: 1, 3, 4, 5, 6, 7 or 9. Any other value leaves the new row unfilled. Images given as
 * URLs are queued on the shared DownloadImage. Checked states come from two places: the row map's
 * "checked" value for types 7 and 9, and the isSelected map, keyed by the row's "id", for type 6.
 * While binding type 3, the adapter also records the most recent "keyword" row in mHashMap.
 */
package com.gardavik.ui.adapter;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.Color;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;

import com.gardavik.R;
import com.gardavik.ui.widget.DXListViewItemLayout;
import com.gardavik.util.image.DownloadImage;

import java.util.ArrayList;
import java.util.HashMap;

/**
 * Title:ListViewAdapter<br>
 * Description: 不同布局列表的适配器。<br>
 */
public class ListViewAdapter extends BaseAdapter {

    /**
     * 列表数据
     */
    private ArrayList<HashMap<String, Object>> mDataList;

    /**
     * 列表布局类型
     */
    private int mTag;

    private Context mContext = null;

    private DownloadImage loadImage = null;

    /**
     * Holds at most one entry, under "keyword": the last bound keyword row whose id is not -1.
     */
    private HashMap<String, Object> mHashMap = new HashMap<String, Object>();


    /**
     * Stores array by reference, so later changes to the caller's list show up on the next
     * getCount or getView.
     */
    public ListViewAdapter(Context context, ArrayList<HashMap<String, Object>> array, int tag, DownloadImage downloadImage) {
        mDataList = array;
        mTag = tag;
        mContext = context;
        this.loadImage = downloadImage;
    }

    /**
     * Maps a row's "id" value to its selected state. It is used by getCheckBoxStat and by type 6
     * rows. While it is null, those rows keep their current background.
     */
    public HashMap<String, Boolean> isSelected;

    public void setCheckBoxSataeMap(HashMap<String, Boolean> map) {
        isSelected = map;
    }

    public int getCount() {
        return mDataList != null ? mDataList.size() : 0;
    }

    public Object getItem(int position) {
        return mDataList != null ? mDataList.get(position) : null;
    }

    public long getItemId(int position) {
        return position;
    }

    /**
     * Reads the row's "id" as the map key. The result is false when either the selection map or
     * the data list is null.
     */
    public boolean getCheckBoxStat(int position) {

        return isSelected != null && mDataList != null ? isSelected.get(mDataList.get(position).get("id")) : false;

    }

    public View getView(int position, View convertView, ViewGroup parent) {
        DXListViewItemLayout itemLayout;
        // A recycled view is cast back to DXListViewItemLayout. Because mTag never changes, it was
        // built for the same layout type.
        if (convertView == null) {
            itemLayout = new DXListViewItemLayout(mContext, mTag);
        } else {
            itemLayout = (DXListViewItemLayout) convertView;
        }

        if (mDataList != null && mDataList.size() > 0) {
            HashMap<String, Object> object = mDataList.get(position);
            if (mTag == 1) {
                // "image_icon" here must hold an Integer drawable resource id, not a URL as in
                // types 4 and 5.
                itemLayout.mSearchImage.setImageResource((Integer) object.get("image_icon"));
                itemLayout.mSearchName.setText((String) object.get("tx_name"));
                itemLayout.mSearchAddress.setText((String) object.get("tx_address"));
                itemLayout.mSearchDistance.setText((String) object.get("tx_distance"));
            } else if (mTag == 3) {
                Object currentCategory = object.get("currentCategory");
                // Only rows whose category is "keyword" fill mItemTextView; other rows clear and
                // hide it.
                if ("keyword".equals(currentCategory)) {
                    itemLayout.mItemTextView.setText("" + object.get("name"));
                    itemLayout.mItemTextView.setVisibility(View.VISIBLE);
                    // The old entry is dropped first, so a keyword row with id -1 leaves mHashMap
                    // empty. For example, binding a keyword row with id 5 stores it; then binding
                    // one with id -1 removes it, and nothing replaces it.
                    if (mHashMap.containsKey("keyword")) {
                        mHashMap.remove("keyword");
                    }
                    // "id" must be an Integer here; unboxing a missing id throws
                    // NullPointerException.
                    int currentId = (Integer) object.get("id");
                    if (currentId != -1) {
                        mHashMap.put("keyword", object);
                    }
                } else {
                    itemLayout.mItemTextView.setText("");
                    itemLayout.mItemTextView.setVisibility(View.GONE);
                }

                // Type 3 rows always hide the icon and the right arrow.
                itemLayout.mItemIcon.setVisibility(View.GONE);
                itemLayout.mArrowRight.setVisibility(View.GONE);
            } else if (mTag == 4) {
                String tmpUrl = (String) object.get("image_icon");
                // An empty URL queues nothing, so the icon is cleared.
                if (!TextUtils.isEmpty(tmpUrl)) {
                    loadImage.addTask(tmpUrl, itemLayout.mItemIcon);
                } else {
                    itemLayout.mItemIcon.setImageDrawable(null);
                }
                itemLayout.mItemTextView.setText((String) object.get("item_describe"));
            } else if (mTag == 5) {
                String tmpUrl = (String) object.get("image_icon");
                // The name's colour depends on "is_acquired", which must be a non-null Boolean.
                // The address is always set to text_color.
                if (!TextUtils.isEmpty(tmpUrl)) {
                    loadImage.addTask(tmpUrl, itemLayout.mSearchImage);
                }
                itemLayout.mSearchName.setText((String) object.get("tx_name"));
                itemLayout.mSearchAddress.setText((String) object.get("tx_address"));
                Resources res = mContext.getResources();
                if ((Boolean) object.get("is_acquired")) {//true 已领取
                    itemLayout.mSearchName.setTextColor(res.getColor(R.color.periphery_item_color));
                } else {
                    itemLayout.mSearchName.setTextColor(res.getColor(R.color.registration_total_color));
                }
                itemLayout.mSearchAddress.setTextColor(res.getColor(R.color.text_color));
            } else if (mTag == 6) {
                String tmpUrl = (String) object.get("icon");
                if (!TextUtils.isEmpty(tmpUrl)) {
                    loadImage.addTask(tmpUrl, itemLayout.mItemIcon);
                }
                String syn_name = (String) object.get("syn_name");
                itemLayout.mItemTextView.setText(syn_name);

                // The background switches between the checked frame and the plain frame, using the
                // state stored for this row's "id".
                if (isSelected != null) {
                    boolean ischecked = isSelected.get(mDataList.get(position).get("id"));
                    if (ischecked) {
                        itemLayout.sbBind.setBackgroundResource(R.drawable.dialog_kuang_xuanzhong);
                    } else {
                        itemLayout.sbBind.setBackgroundResource(R.drawable.dialog_kuang);
                    }
                }

            } else if (mTag == 7) {
                itemLayout.mCheckTextView.setText((String) object.get("scene_name"));
                // The scene id is kept as the check view's tag, so a click handler can read it
                // back from the view.
                itemLayout.mCheckTextView.setTag(object.get("scene_id"));
                itemLayout.mCheckTextView.setTextColor(Color.BLACK);
                itemLayout.mCheckTextView.setChecked((Boolean) object.get("checked"));
            } else if (mTag == 9) {
                itemLayout.mItemTextView.setText((String) object.get("title"));
                itemLayout.mItemTextView.setTextColor(Color.BLACK);
                itemLayout.mTextViewDesc.setText((String) object.get("desc"));
                // Type 9 puts the row's "id" on the title view. "checked" sets the radio button
                // and must be a non-null Boolean.
                itemLayout.mItemTextView.setTag(object.get("id"));
                itemLayout.rbutton.setChecked((Boolean) object.get("checked"));
            }
        }
        // The same view is returned even when the list is empty, in which case it was not filled.
        return itemLayout;
    }
}
