/*
 * Map marker for a hotel: a brand logo loaded with Universal Image Loader and drawn with rounded
 * corners, plus a text label for a price or a price state. The image options are built once at
 * construction. The child views are found in onFinishInflate, so the setters need the view
 * inflated from a layout that holds those ids.
 */
package com.melnevik.botao.ui.view;

import android.content.Context;
import android.graphics.Bitmap;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.style.RelativeSizeSpan;
import android.util.AttributeSet;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.gardavik.heloandroid.R;
import com.nostra13.universalimageloader.core.DisplayImageOptions;
import com.nostra13.universalimageloader.core.ImageLoader;
import com.nostra13.universalimageloader.core.assist.ImageScaleType;
import com.nostra13.universalimageloader.core.display.RoundedBitmapDisplayer;
import com.nostra13.universalimageloader.core.listener.ImageLoadingListener;
import com.melnevik.botao.utils.StringUtil;

public class MarkerHotelView extends LinearLayout{	
	private int round;
	private ImageView iv;
	private TextView tv;
	private ImageLoadingListener loadingListener;
	private DisplayImageOptions options ;
	
	public MarkerHotelView(Context context, AttributeSet attrs) {
		super(context, attrs);
		init();
	}
	

	public MarkerHotelView(Context context) {
		super(context);
		init();
	}
	

	private void init() {
		round = (int) getContext().getResources().getDimension(R.dimen.map_hotel_marker_iv_round);	
		// RGB_565 keeps no alpha and uses half the memory of ARGB_8888. The white drawable is
		// shown while loading, on failure and for an empty URI, and loaded images are cached in
		// memory and on disk.
		options = new DisplayImageOptions.Builder()
				.bitmapConfig(Bitmap.Config.RGB_565)
				.showImageOnLoading(R.drawable.white)
				.showImageOnFail(R.drawable.white)
				.showImageForEmptyUri(R.drawable.white)
				.displayer(new RoundedBitmapDisplayer(round))
				.imageScaleType(ImageScaleType.EXACTLY)
				.cacheOnDisk(true).cacheInMemory(true)
				.build();
	}
	
	@Override
	protected void onFinishInflate() {
		super.onFinishInflate();
		iv = (ImageView)findViewById(R.id.map_hotel_marker_iv);	
		tv = (TextView)findViewById(R.id.map_hotel_marker_tv);
	}

	public void setLoadingListener(ImageLoadingListener loadingListener) {
		this.loadingListener = loadingListener;
	}
	
	public void setPrice(double price){
		StringBuffer buffer = new StringBuffer();
		// Example: 299.9 gives "￥299起", since the cast drops the fraction. The currency sign is
		// drawn at 0.7 size and the last character at 0.8.
		buffer.append("￥").append((int)price).append("起");
		SpannableString spanStr = new SpannableString(buffer.toString());
		spanStr.setSpan(new RelativeSizeSpan(0.7f), 0, 1, Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
		spanStr.setSpan(new RelativeSizeSpan(0.8f), buffer.length() - 1, buffer.length(), 
				Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
		tv.setText(spanStr);
		tv.setVisibility(View.VISIBLE);
	}
	
	public void setPriceState(String priceState){
		// When StringUtil.isNull reports the state as empty, the label is left as it was.
		if(!StringUtil.isNull(priceState)){
			tv.setText(priceState);
			tv.setVisibility(View.VISIBLE);
		}
	}
	
	public void setBrandLogo(String brandLogoUrl){
		// Uses the listener set at the time of the call, so setLoadingListener must come first for
		// this load to be seen.
		ImageLoader.getInstance().displayImage(brandLogoUrl,
				iv, options, loadingListener);
	}
}
