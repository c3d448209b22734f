/*
 * Shows a full-width popup listing per-night room prices from HTML, plus the total price. A
 * release above the inner pop_layout panel or a tap on the close icon dismisses it.
 */
package com.soldador.sevendaysinn.widget;

import android.app.Activity;
import android.content.Context;
import android.content.res.Resources;
import android.graphics.drawable.ColorDrawable;
import android.text.Html;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.View.OnClickListener;
import android.view.View.OnTouchListener;
import android.view.ViewGroup.LayoutParams;
import android.widget.ImageView;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.gardavik.heloandroid.R;

import java.text.MessageFormat;

public class TotalPriceDetailView extends PopupWindow {

	View view;

	public TotalPriceDetailView(Activity context, String roomPricesHtml,
			double totalPrice) {
		super(context);
		LayoutInflater inflater = (LayoutInflater) context
				.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
		// Inflated without a parent, so the width and height set on the window decide its size.
		view = inflater.inflate(R.layout.book_total_price_detail, null);
		this.setContentView(view);
		this.setWidth(LayoutParams.FILL_PARENT);
		this.setHeight(LayoutParams.WRAP_CONTENT);
		this.setFocusable(true);
		this.setAnimationStyle(0);
		// All channels are zero, so the popup background is fully transparent.
		this.setBackgroundDrawable(new ColorDrawable(0x0000000));
		view.setOnTouchListener(new OnTouchListener() {

			@Override
			public boolean onTouch(View v, MotionEvent event) {
				// Top offset of the content panel inside the root view; touches above it land on
				// the transparent area.
				int height = view.findViewById(R.id.pop_layout).getTop();
				int y = (int) event.getY();
				if (event.getAction() == MotionEvent.ACTION_UP) {
					if (y < height) {
						dismiss();
					}
				}
				// Consumes every touch that reaches the root view, whether or not it dismissed the
				// popup.
				return true;
			}
		});
		ImageView ivClose = (ImageView) view.findViewById(R.id.iv_close);
		ivClose.setOnClickListener(new OnClickListener() {

			@Override
			public void onClick(View v) {
				dismiss();
			}
		});

		TextView roomNightPrice = (TextView) view
				.findViewById(R.id.tv_room_night_prices);
		roomNightPrice.setText(Html.fromHtml(roomPricesHtml));

		TextView totalText = (TextView) view.findViewById(R.id.tv_total);
		Resources resources = context.getResources();
		// MessageFormat inserts totalPrice into the money_sign pattern and formats the number with
		// the default locale's grouping, for example 1234.5 as 1,234.5 in an English locale. The
		// result is appended to the count label.
		totalText.setText(resources.getString(R.string.book_price_count3)
				+ MessageFormat.format(resources.getString(R.string.money_sign),
						totalPrice));
	}

}
