/*
 * Supplies the discovery grid's cells from a caller-supplied list of GridItem records, which it
 * keeps by reference. Each cell is a FindGridItemView, created on first use and reused afterwards,
 * and setViewContent refills it with the entry's image, text, availability flag and id tag.
 */
package com.melnevik.botao.ui;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;

import com.melnevik.botao.ui.view.FindGridItemView;

import java.util.ArrayList;

public class FindPageGridAdapter extends BaseAdapter {

    private Context mContext;

    private ArrayList<GridItem> mList;

    public FindPageGridAdapter(Context context, ArrayList<GridItem> list) {
        mContext = context;
        mList = list;
    }

    @Override
    public int getCount() {
        return mList.size();
    }

    @Override
    public Object getItem(int position) {
        return mList.get(position);
    }

    @Override
    public long getItemId(int position) {
        // Row ids are plain positions, so an entry's own id reaches click handlers through the
        // view tag instead.
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        FindGridItemView itemView;
        // A recycled view is refilled below. A zero imageResource or a null text clears whatever
        // that view showed before.
        if (convertView != null) {
            itemView = (FindGridItemView) convertView;
        } else {
            itemView = new FindGridItemView(mContext, mList.get(position));
        }
        setViewContent(itemView, position, mList);
        return itemView;
    }

    private void setViewContent(FindGridItemView item, int position, ArrayList<GridItem> list) {
        if (list.get(position).imageResource != 0) item.mImage.setImageDrawable(mContext.getResources().getDrawable(list.get(position).imageResource));
        else item.mImage.setImageDrawable(null);
        if (list.get(position).text != null) item.mText.setText(list.get(position).text);
        else item.mText.setText("");
        item.setAvailable(list.get(position).isAvailable);
        // The int id is boxed to an Integer here, the type that FindPageFragment casts the tag
        // back to.
        item.setTag(list.get(position).id);
    }

    /**
     * A zero imageResource shows no image, and id is the key that the fragment's click handler
     * dispatches on.
     */
    public static class GridItem {
        public String text;
        public int id, imageResource;
        public boolean isAvailable;
    }

}
