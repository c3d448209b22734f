/*
 * Shows a single-choice list inside a dialog, with an EditText header above the rows. Each
 * constructor runs init, which loads the layout and adds the header. Callers then supply rows
 * through setListItems, where each map's MAP_KEY value fills the row text, and they can watch
 * typing in the header to swap rows through upDataList. A click on a row goes to the caller's
 * listener and then closes the dialog.
 */
package com.gardavik.ui.widget;

import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.text.TextWatcher;
import android.view.View;
import android.widget.AdapterView;
import android.widget.EditText;
import android.widget.ListView;

import com.gardavik.R;
import com.gardavik.ui.adapter.ExtAdapter;

import java.util.List;
import java.util.Map;

public class CitySelectDialog extends Dialog {

	private BasicListView listView = null;
	private EditText editText = null;
	private ExtAdapter adapter = null;
	private View view = null;
	/**
	 * Key that each row map must use for the text shown in its row.
	 */
	public final static String MAP_KEY = "city_list_item";

	public CitySelectDialog(Context context) {
		super(context);
		init();
	}

	public CitySelectDialog(Context context, int theme) {
		super(context, theme);
		init();
	}

	public CitySelectDialog(Context context, boolean cancelable,
			DialogInterface.OnCancelListener cancelListener) {
		super(context, cancelable, cancelListener);
		init();
	}

	void init() {
		setContentView(R.layout.city_list_view);
		listView = (BasicListView) findViewById(R.id.list_view);
		listView.setChoiceMode(ListView.CHOICE_MODE_SINGLE);
		view = View.inflate(getContext(), R.layout.city_list_header, null);
		editText = (EditText) view.findViewById(R.id.city_list_edit);
		// The header is added here, before setListItems gives the list any adapter.
		listView.addHeaderView(view);
	}

	/**
	 * Makes a new adapter on each call, replacing any previous one.
	 */
	public void setListItems(final List<Map<String, Object>> list) {
		adapter = new ExtAdapter(getContext(), list,
				R.layout.city_list_item, new String[] { MAP_KEY },
				new int[] { R.id.city_list_item });
		listView.setAdapter(adapter);
	}

	public void setOnItemClickListener(final AdapterView.OnItemClickListener onItemClickListener) {
		listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
			@Override
			public void onItemClick(AdapterView<?> parent, View view,
					int position, long id) {
				// position counts the header view as well, so while the header is present the
				// first data row arrives as 1.
				onItemClickListener.onItemClick(parent, view, position, id);
				dismiss();
			}
		});
	}

	public void addTextChangedListener(TextWatcher textWatcher) {
		editText.addTextChangedListener(textWatcher);
	}

	public void notifyDataSetChanged() {
		if(adapter != null){
			adapter.notifyDataSetChanged();
		}
	}
	
	public void upDataList(List<Map<String,Object>> list){
		// Needs setListItems to have run first; unlike notifyDataSetChanged, this does not check
		// adapter for null.
		adapter.upDataList(list);
	}

	public void removeHeaderView() {
		if(listView != null){
			listView.removeHeaderView(view);
		}
	}

}
