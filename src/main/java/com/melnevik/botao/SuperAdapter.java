package com.melnevik.botao;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;

import java.util.List;

/**
 * A list adapter over a list of items, each shown in one layout; a subclass binds an item to its
 * view in setData. The list is used as given, so changes to it show after notifyDataSetChanged.
 */
public abstract class SuperAdapter<T> extends BaseAdapter {
	protected Context context;
	protected List<T> data;
	private int layoutRes;

	public SuperAdapter(Context context, List<T> data, int layoutRes) {
		this.context = context;
		this.data = data;
		this.layoutRes = layoutRes;
	}

	@Override
	public int getCount() {
		return data == null ? 0 : data.size();
	}

	@Override
	public T getItem(int position) {
		return data.get(position);
	}

	@Override
	public long getItemId(int position) {
		return position;
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		if (convertView == null) {
			convertView = LayoutInflater.from(context).inflate(layoutRes, parent, false);
		}
		setData(position, convertView, getItem(position));
		return convertView;
	}

	protected abstract void setData(int pos, View convertView, T itemData);
}
