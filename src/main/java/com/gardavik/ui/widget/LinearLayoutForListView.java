/*
 * Builds rows itself by calling adapter.getView for each item and adding the results as children.
 * The children run in order: headers, then rows with divider images between them, then footers.
 * The rows list holds row views by item position, which is how single-row updates find their child
 * index. A full rebuild drops every child and asks the adapter for all rows again. An append only
 * takes the footers off, adds the new rows and puts the footers back.
 */
package com.gardavik.ui.widget;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.View;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.LinearLayout;

import java.util.ArrayList;

/**
 * A list laid out as a vertical LinearLayout, for lists inside a scrolling page: headers, one row
 * per adapter item with an optional divider between rows, then footers. After the adapter grew,
 * setAppendCount(n) + notifyDataSetChanged() adds only the last n rows; notifyUpdateAllItem()
 * rebuilds every row, notifyItemDataSetChanged(i) one row, removeItem(i) takes one away.
 */
public class LinearLayoutForListView extends LinearLayout {

	public interface OnItemClickListener {
		public void onItemClick(BaseAdapter adapter, View view, int position, long id);
	}

	private BaseAdapter adapter;
	private OnItemClickListener onItemClickListener;
	private Drawable divider;
	/**
	 * notifyDataSetChanged resets this to zero, so it must be set again before each append.
	 */
	private int appendCount = 0;
	private final ArrayList<View> headers = new ArrayList<View>();
	private final ArrayList<View> footers = new ArrayList<View>();
	/** the row views in item order, dividers not counted */
	private final ArrayList<View> rows = new ArrayList<View>();

	public LinearLayoutForListView(Context context) {
		super(context);
		setOrientation(VERTICAL);
	}

	public LinearLayoutForListView(Context context, AttributeSet attrs) {
		super(context, attrs);
		setOrientation(VERTICAL);
	}

	public void setAdapter(BaseAdapter adapter) {
		this.adapter = adapter;
		notifyUpdateAllItem();
	}

	public void setOnItemClickListener(OnItemClickListener listener) {
		onItemClickListener = listener;
	}

	public void setDivider(Drawable drawable) {
		divider = drawable;
	}

	public void setDivider(int resId) {
		divider = getResources().getDrawable(resId);
	}

	public void setAppendCount(int count) {
		appendCount = count;
	}

	public void addHeaderView(View view) {
		headers.add(view);
		notifyUpdateAllItem();
	}

	public void addFooterView(View view) {
		footers.add(view);
		notifyUpdateAllItem();
	}

	/** adds the rows of the appendCount newest items */
	public void notifyDataSetChanged() {
		if (adapter == null) {
			return;
		}
		int count = adapter.getCount();
		// Never starts before the rows already shown. With 10 rows shown, 15 items and appendCount
		// 5 it adds items 10 to 14. With appendCount 3 it starts at 12, and with 0 it adds
		// nothing.
		int from = Math.max(rows.size(), count - appendCount);
		for (View footer : footers) {
			removeView(footer);
		}
		for (int i = from; i < count; i++) {
			addRow(i);
		}
		for (View footer : footers) {
			addView(footer);
		}
		appendCount = 0;
	}

	public void notifyUpdateAllItem() {
		removeAllViews();
		rows.clear();
		for (View header : headers) {
			addView(header);
		}
		if (adapter != null) {
			for (int i = 0; i < adapter.getCount(); i++) {
				addRow(i);
			}
		}
		for (View footer : footers) {
			addView(footer);
		}
	}

	public void notifyItemDataSetChanged(int position) {
		if (adapter == null || position < 0 || position >= rows.size()) {
			return;
		}
		View old = rows.get(position);
		int index = indexOfChild(old);
		// Offers the current row as the convert view; the child at the same index is replaced only
		// if the adapter returns a different view.
		View row = adapter.getView(position, old, this);
		if (row != old) {
			removeViewAt(index);
			addView(row, index);
			rows.set(position, row);
		}
		// Bound again even when the view is reused, so its click reports this position.
		bindClick(row, position);
	}

	public void removeItem(int position) {
		if (position < 0 || position >= rows.size()) {
			return;
		}
		// Removes nothing by itself; it rebuilds every row from the adapter, so the item must
		// already be gone from the adapter's data.
		notifyUpdateAllItem();
	}

	private void addRow(int position) {
		// No divider goes before the first row, so dividers only sit between rows.
		if (divider != null && !rows.isEmpty()) {
			ImageView line = new ImageView(getContext());
			line.setImageDrawable(divider);
			line.setScaleType(ImageView.ScaleType.FIT_XY);
			addView(line, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
		}
		View row = adapter.getView(position, null, this);
		bindClick(row, position);
		addView(row);
		rows.add(row);
	}

	private void bindClick(View row, final int position) {
		row.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				if (onItemClickListener != null) {
					onItemClickListener.onItemClick(adapter, v, position, adapter.getItemId(position));
				}
			}
		});
	}
}
