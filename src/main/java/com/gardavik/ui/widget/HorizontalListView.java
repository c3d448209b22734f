/*
 * Lays out every adapter item in one horizontal LinearLayout inside the scroll view. The whole row
 * is rebuilt from the adapter whenever an adapter is set or reports a change. fill always passes a
 * null convert view, so each rebuild creates fresh item views.
 */
package com.gardavik.ui.widget;

import android.content.Context;
import android.database.DataSetObserver;
import android.util.AttributeSet;
import android.view.View;
import android.widget.AdapterView;
import android.widget.HorizontalScrollView;
import android.widget.LinearLayout;
import android.widget.ListAdapter;

/**
 * A row of adapter views that scrolls sideways (hotel and merchant pictures). Item clicks go to an
 * AdapterView.OnItemClickListener (with a null parent); a fling tells the OnFlingListener.
 */
public class HorizontalListView extends HorizontalScrollView {

	public interface OnFlingListener {
		public void onFling();
	}

	private final LinearLayout row;
	private ListAdapter adapter;
	private AdapterView.OnItemClickListener onItemClickListener;
	private OnFlingListener onFlingListener;
	/**
	 * Registered only on the current adapter, so a replaced adapter's changes no longer rebuild
	 * this row.
	 */
	private final DataSetObserver observer = new DataSetObserver() {
		@Override
		public void onChanged() {
			fill();
		}

		@Override
		public void onInvalidated() {
			fill();
		}
	};

	public HorizontalListView(Context context) {
		this(context, null);
	}

	public HorizontalListView(Context context, AttributeSet attrs) {
		super(context, attrs);
		setHorizontalScrollBarEnabled(false);
		row = new LinearLayout(context);
		row.setOrientation(LinearLayout.HORIZONTAL);
		// The scroll view holds only this row; fill adds items to the row, not to the scroll view.
		addView(row);
	}

	public void setAdapter(ListAdapter adapter) {
		if (this.adapter != null) {
			this.adapter.unregisterDataSetObserver(observer);
		}
		this.adapter = adapter;
		if (adapter != null) {
			adapter.registerDataSetObserver(observer);
		}
		fill();
	}

	public void setOnItemClickListener(AdapterView.OnItemClickListener listener) {
		onItemClickListener = listener;
	}

	public void setOnFlingListener(OnFlingListener listener) {
		onFlingListener = listener;
	}

	private void fill() {
		row.removeAllViews();
		if (adapter == null) {
			return;
		}
		for (int i = 0; i < adapter.getCount(); i++) {
			// Captured per item so each click reports its own position; the id is read from the
			// adapter at click time.
			final int position = i;
			View item = adapter.getView(i, null, row);
			item.setOnClickListener(new View.OnClickListener() {
				@Override
				public void onClick(View v) {
					if (onItemClickListener != null) {
						onItemClickListener.onItemClick(null, v, position, adapter.getItemId(position));
					}
				}
			});
			row.addView(item);
		}
	}

	@Override
	public void fling(int velocityX) {
		super.fling(velocityX);
		if (onFlingListener != null) {
			onFlingListener.onFling();
		}
	}
}
