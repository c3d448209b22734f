/*
 * Lists map apps: SuperAdapter inflates R.layout.map_item when no row can be reused, then setData
 * fills that row with the app's icon and name.
 */
package com.melnevik.botao.adapter;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.gardavik.heloandroid.R;
import com.melnevik.botao.SuperAdapter;
import com.melnevik.botao.model.entity.MapAppInfo;
import com.melnevik.botao.utils.ViewHolder;

import java.util.List;

/**
 * The map apps to choose from, each as its icon over its name.
 */
public class MapAppAdapter extends SuperAdapter<MapAppInfo> {

	public MapAppAdapter(Context context, List<MapAppInfo> data) {
		super(context, data, R.layout.map_item);
	}

	@Override
	protected void setData(int pos, View convertView, MapAppInfo itemData) {
		// Runs for every position shown, reused rows too, so both views are set each time.
		ImageView icon = ViewHolder.getView(convertView, R.id.map_item_iv);
		TextView name = ViewHolder.getView(convertView, R.id.map_item_tv);
		icon.setImageDrawable(itemData.getAppIcon());
		name.setText(itemData.getName());
	}
}
