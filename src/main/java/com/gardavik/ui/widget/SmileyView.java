/*
 * Shows the smiley codes of SmileyParser as a six-column grid of text keys with one extra key
 * after the last code. The grid builds its own adapter, so a caller only attaches a click listener
 * and acts on the position it is given.
 */
package com.gardavik.ui.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.BaseAdapter;
import android.widget.GridView;
import android.widget.TextView;

/**
 * The smiley keyboard under a comment box: the 23 codes of SmileyParser, then at position 23 a
 * key that deletes backwards.
 */
public class SmileyView extends GridView {

	public interface OnItemClickListener extends AdapterView.OnItemClickListener {
	}

	public SmileyView(Context context) {
		this(context, null);
	}

	public SmileyView(Context context, AttributeSet attrs) {
		super(context, attrs);
		setNumColumns(6);
		final String[] codes = SmileyParser.getInstance(context).getmSmileyTexts();
		setAdapter(new BaseAdapter() {
			@Override
			public int getCount() {
				// One more than the codes: the last position is the delete key, and its getItem is
				// null. With 23 codes, getCount is 24 and position 23 is the key.
				return codes.length + 1;
			}

			@Override
			public Object getItem(int position) {
				return position < codes.length ? codes[position] : null;
			}

			@Override
			public long getItemId(int position) {
				return position;
			}

			@Override
			public View getView(int position, View convertView, ViewGroup parent) {
				TextView text = convertView instanceof TextView ? (TextView) convertView
						: new TextView(parent.getContext());
				text.setGravity(Gravity.CENTER);
				text.setPadding(4, 12, 4, 12);
				text.setText(position < codes.length ? codes[position] : "\u232B");
				return text;
			}
		});
	}
}
