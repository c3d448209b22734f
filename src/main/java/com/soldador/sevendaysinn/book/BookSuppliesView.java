/*
 * Shows one supply row: name, base price and online price, with the online price line also showing
 * the chosen quantity and unit. bindSupplies must run before showNetPrice, because showNetPrice
 * formats the price and unit that bindSupplies stores.
 */
package com.soldador.sevendaysinn.book;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.soldador.sevendaysinn.model.thrift.Supplies;
import com.gardavik.heloandroid.R;

import java.text.MessageFormat;

public class BookSuppliesView extends LinearLayout {

	public TextView nameView;
	
	public TextView normalPriceView;
	
	public TextView netPriceView;
	
	/**
	 * Stored by bindSupplies so showNetPrice can redraw the line without the Supplies object.
	 */
	private double onlinePrice;
	
	private String quantifier;
	
	public BookSuppliesView(Context context, AttributeSet attrs) {
		super(context, attrs);
		LayoutInflater.from(getContext()).inflate(
				R.layout.book_others_item_view, this, true);
		nameView = (TextView)findViewById(R.id.book_others_name);
		normalPriceView = (TextView)findViewById(R.id.book_others_price_normal);
		netPriceView = (TextView)findViewById(R.id.book_others_price_net);
	}

	public final void showNetPrice(int quantity) {
		String priceStr=null;
		// Quantity 0 shows the plain online price, the same text bindSupplies sets. Any other
		// quantity uses the pattern that adds the quantity and unit.
		if(quantity==0){
			priceStr = MessageFormat.format(getResources().getString(R.string.book_price_net),
						onlinePrice);
			
		}else{
			priceStr=MessageFormat.format(getResources().getString(R.string.book_price_net_with_quantity),
						onlinePrice, quantity, quantifier);
		}
		netPriceView.setText(priceStr);
	}
	
	public final void bindSupplies(Supplies supplies) {
		nameView.setText(supplies.getName());
		String priceStr = MessageFormat.format(getResources().getString(R.string.book_price_normal),
				supplies.getBasePrice());
		normalPriceView.setText(priceStr);
		onlinePrice = supplies.getOnlinePrice();
		quantifier = supplies.getQuantifier();
		priceStr = MessageFormat.format(getResources().getString(R.string.book_price_net),
				onlinePrice);
		netPriceView.setText(priceStr);
	}
}
