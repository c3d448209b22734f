/*
 * Lists search addresses for a typed place, one text row each, and can empty itself.
 */
package com.gardavik.ui.adapter;

import android.content.Context;

import com.gardavik.model.DXSearchAddress;

import java.util.ArrayList;

/**
 * The addresses found for a typed place: title, then the address.
 */
public class PalceListApdater extends TextListAdapter<DXSearchAddress> {

	public PalceListApdater(Context context) {
		super(context);
	}

	/** 清空列表 */
	public void clean() {
		setData(new ArrayList<DXSearchAddress>());
		notifyDataSetChanged();
	}

	@Override
	protected CharSequence getText(DXSearchAddress item) {
		String address = item.getAddress();
		// An empty address gives the title alone; a title "A" with an address "B" gives "A\nB".
		return address == null || address.length() == 0 ? item.getTitle() : item.getTitle() + "\n" + address;
	}
}
