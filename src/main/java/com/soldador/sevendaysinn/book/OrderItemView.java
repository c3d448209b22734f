/*
 * A reusable row of title, value and icon, inflated from book_order_item_view. Callers set its
 * text through the setters or the public views and show or hide the icon with setIconVisible.
 */
package com.soldador.sevendaysinn.book;

import android.content.Context;
import android.text.SpannableString;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.gardavik.heloandroid.R;

public class OrderItemView extends LinearLayout {

	public TextView titleView;
	public TextView valueView;
	public ImageView iconView;

	public OrderItemView(Context context, AttributeSet attrs) {
		super(context, attrs);
		LayoutInflater.from(getContext()).inflate(
				R.layout.book_order_item_view, this, true);
		
		titleView = (TextView)findViewById(R.id.book_order_item_title);
		valueView = (TextView)findViewById(R.id.book_order_item_value);
		iconView = (ImageView)findViewById(R.id.book_order_item_icon);
	}
	
	public final TextView getValueView(){
		return valueView;
	}
	
	/**
	 * Takes a SpannableString so that parts of the value can carry their own styles.
	 */
	public final void setSpannableValue(SpannableString span){
		valueView.setText(span);
	}
	
	public final void setTitle(String str){
		titleView.setText(str);
	}
	
	public final void setIconVisible(boolean visible){
		// Hiding uses GONE, so the icon also gives up its space in the layout.
		iconView.setVisibility(visible ? View.VISIBLE : View.GONE);
	}
	
	/**
	 * 赋值
	 * @param str 值
	 */
	public final void setValue(String str) {
		valueView.setText(str);
	}
}
