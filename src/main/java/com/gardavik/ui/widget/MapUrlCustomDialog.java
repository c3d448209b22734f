package com.gardavik.ui.widget;

import android.app.AlertDialog;
import android.content.Context;
import android.text.util.Linkify;
import android.widget.TextView;

/**
 * Notice dialog for server code 103: the notice text, whose web or map addresses can be tapped,
 * and a button that closes it.
 */
public class MapUrlCustomDialog extends AlertDialog {

	public MapUrlCustomDialog(Context context, String info) {
		super(context);
		TextView text = new TextView(context);
		int padding = (int) (16 * context.getResources().getDisplayMetrics().density);
		text.setPadding(padding, padding, padding, padding);
		text.setText(info);
		Linkify.addLinks(text, Linkify.WEB_URLS | Linkify.MAP_ADDRESSES);
		setView(text);
		setButton(BUTTON_POSITIVE, context.getString(android.R.string.ok), (OnClickListener) null);
	}
}
