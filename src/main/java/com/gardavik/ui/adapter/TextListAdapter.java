/*
 * Base for list adapters whose row is a single padded TextView, with the text for each item
 * supplied by getText.
 */
package com.gardavik.ui.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import java.util.ArrayList;

/**
 * A list of items shown one line of text each (getText), for the search panels' city, sort and
 * place lists.
 */
abstract class TextListAdapter<T> extends BaseAdapter {

	protected final Context mContext;
	private ArrayList<T> data = new ArrayList<T>();

	TextListAdapter(Context context) {
		mContext = context;
	}

	public void setData(ArrayList<T> data) {
		// A null list is replaced by an empty one, so getCount never meets null.
		this.data = data == null ? new ArrayList<T>() : data;
	}

	protected abstract CharSequence getText(T item);

	@Override
	public int getCount() {
		return data.size();
	}

	@Override
	public Object getItem(int position) {
		return data.get(position);
	}

	@Override
	public long getItemId(int position) {
		return position;
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		// Reuses convertView only when it is a TextView.
		TextView text = convertView instanceof TextView ? (TextView) convertView : new TextView(mContext);
		// A padding of 12 dp in pixels: at density 2.0 this is 24 px on every side.
		int padding = (int) (12 * mContext.getResources().getDisplayMetrics().density);
		text.setPadding(padding, padding, padding, padding);
		text.setText(getText(data.get(position)));
		return text;
	}
}
