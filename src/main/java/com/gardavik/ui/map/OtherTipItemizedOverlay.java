/*
 * Draws one info bubble above a map point, sized to fit the item's title and snippet text. The
 * constructor picks an arrow image and pixel sizes from the screen density. addOverlay wraps the
 * title into lines kept in mTitles, shortens the snippet with "...", and stores the bubble
 * rectangle as the marker's bounds, placed relative to the point. draw reads those bounds and
 * mTitles back to paint the bubble, the optional arrow and the text. mTitles is emptied only by
 * clean(), so it should be called before adding a new item.
 */
package com.gardavik.ui.map;

import android.app.Activity;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Point;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.util.DisplayMetrics;

import com.amap.mapapi.core.GeoPoint;
import com.amap.mapapi.core.OverlayItem;
import com.amap.mapapi.map.ItemizedOverlay;
import com.amap.mapapi.map.MapView;
import com.amap.mapapi.map.Projection;
import com.gardavik.R;
import com.gardavik.util.DXLogUtil;

import java.util.ArrayList;

public class OtherTipItemizedOverlay extends ItemizedOverlay<OverlayItem> {
	private ArrayList<OverlayItem> mOverlays = new ArrayList<OverlayItem>();
	private Drawable marker = null;
	/**
	 * Position passed to the latest addOverlay call; onTap reports it to the listener.
	 */
	private int mPosition = -1;
	
	private boolean inTheTip = false;
	private ArrayList<String> mTitles = new ArrayList<String>();
	private Paint mPaint;
	private Drawable mArrow;
	private boolean mIsShowArrow = false;
	int mTipMaxWidth = 0;// 最大宽度
	int mTipMinHeight = 0;
	int mTitleFontSize = 0; // title的字体大小
	int mAddressFontSize = 0; // address的字体大小
	int mArrowOffset = 0;
	int mArrowBottomOffset = 0;
	
	/**
	 * The context is cast to Activity to read display metrics, so it must be one. fromTag only
	 * chooses which arrow drawable is used.
	 */
	public OtherTipItemizedOverlay(Context context, Drawable defaultMarker, boolean isShowArrow,String fromTag) {
		super(defaultMarker);
		marker = defaultMarker;
		mPaint = new Paint();
		mPaint.setAntiAlias(true); // 锯齿
		mIsShowArrow = isShowArrow;
		if("HotelDetailActivity".equals(fromTag)||"OrderDetailActivity".equals(fromTag)){
			mArrow = context.getResources().getDrawable(R.drawable.arrow_ditu);
		}else{
			mArrow = context.getResources().getDrawable(R.drawable.map_item_arrow);
		}
		
		DisplayMetrics metric = new DisplayMetrics();
		((Activity)context).getWindowManager().getDefaultDisplay().getMetrics(metric);
		int density = metric.densityDpi;
		// Only the four listed dpi values set sizes; any other density leaves every size at zero.
		if(density == 160){
			mTipMaxWidth = 220;
			mTipMinHeight = 40;
			mTitleFontSize = 17;
			mAddressFontSize = 14;
			mArrowOffset = 35;
			mArrowBottomOffset = 5;
		}else if(density == 320){
			mTipMaxWidth = 300;
			mTipMinHeight = 48;
			mTitleFontSize = 22;
			mAddressFontSize = 18;
			mArrowOffset = 40;
			mArrowBottomOffset = 10;
		}else if(density == 240){
			mTipMaxWidth = 270;
			mTipMinHeight = 48;
			mTitleFontSize = 22;
			mAddressFontSize = 18;
			mArrowOffset = 40;
			mArrowBottomOffset = 10;
		}else if(density == 120){
			mTipMaxWidth = 180;
			mTipMinHeight = 48;
			mTitleFontSize = 12;
			mAddressFontSize = 10;
			mArrowOffset = 30;
			mArrowBottomOffset = 10;
		}
		
		// Registers the still empty item list with the base class.
		populate();

	}
	
	/* (non-Javadoc)
	 * @see com.amap.mapapi.map.ItemizedOverlay#createItem(int)
	 */
	@Override
	protected OverlayItem createItem(int i) {
		return mOverlays.get(i);
	}

	/* (non-Javadoc)
	 * @see com.amap.mapapi.map.ItemizedOverlay#size()
	 */
	@Override
	public int size() {
		return mOverlays.size();
	}
	
	public void addOverlay(OverlayItem overlay, int position) {
		if(overlay!=null){
			try{
				// Example at 160 dpi with a one-line title: height starts at -2*17 = -34 and
				// becomes -51 after the title line. A snippet takes it to -65, which is below the
				// minimum of 40 + 2*14 = 68, so it is set to -68. The resulting rect runs from top
				// -100 to bottom -32, above the point.
				inTheTip = false; // 初始化状态
				mPosition = position;
				String name = overlay.getTitle();
				mPaint.setTextSize(mTitleFontSize);
				String title = name;
				int line = title != null ? title.length() : 0;
				float linelength = mPaint.measureText(title, 0, line);
				int mTipHeight = 0;
				mTipHeight -= mTitleFontSize*2;
				// The title is wrapped by dropping one character at a time until the prefix fits,
				// keeping that prefix as a line and repeating on the rest until the remainder
				// fits.
				if (linelength > mTipMaxWidth) {
					float maxLength = 0;
					
					while (linelength > mTipMaxWidth) {
						line -= 1;
						title = name.substring(0, line);
						linelength = mPaint.measureText(title, 0, title.length());
						if (linelength <= mTipMaxWidth) {
							maxLength = Math.max(maxLength, linelength);
							mTitles.add(title);
							// 用于重绘标注窗口的高度
							mTipHeight -= mTitleFontSize;	
							name = name.substring(line);
							title = name;
							line = title.length();
							linelength = mPaint.measureText(title, 0, line);
							
							if (linelength <= mTipMaxWidth) {
								maxLength = Math.max(maxLength, linelength);
								mTitles.add(title);
								// 用于重绘标注窗口的高度
								mTipHeight -= mTitleFontSize;
								break;
							}
						}
					}
					// The bubble width is taken from the widest wrapped line, not from the full
					// title.
					linelength = maxLength;
				}else {
					mTitles.add(title);
					// 用于重绘标注窗口的高度
					mTipHeight -= mTitleFontSize;	
				}
				
				float maxAddressLength = linelength; 
				
				String snippet = overlay.getSnippet();
				float snippetLength = 0;
				if (snippet != null) {
					snippet = snippet.trim();
					mPaint.setTextSize(mAddressFontSize);
					line = snippet.length();
					snippetLength = mPaint.measureText(snippet, 0, line);
					// 如果地址超长直接加...
					while(snippetLength > mTipMaxWidth) {
						line -= 1;
						snippet = snippet.substring(0, line) + "...";
						snippetLength = mPaint.measureText(snippet, 0,
								snippet.length());
					}
				}
				if (!TextUtils.isEmpty(snippet)) {
					if (snippet.length() > 0) {
						mTipHeight -= mAddressFontSize;
					}
					// Raises the bubble to its minimum height; this happens only when a snippet is
					// present.
					if (Math.abs(mTipHeight) < mTipMinHeight + 2 * mAddressFontSize) {
						mTipHeight =  -( mTipMinHeight + 2 * mAddressFontSize);
					}
				}
				
				
				// Width is the wider of title and snippet plus 12 px of padding, plus the arrow's
				// width when the arrow is shown.
				int mTipWidth = maxAddressLength > snippetLength ? (int)maxAddressLength + 12 + (mIsShowArrow ? mArrow.getIntrinsicWidth() : 0) : (int)snippetLength + 12 + (mIsShowArrow ? mArrow.getIntrinsicWidth() : 0);
				int mTipUp = -24;
				int mTipDown = -8;
				int mTiplLeft = 2;
				int mTipRight = -14;
				
				if (mIsShowArrow) {
					mArrow.setBounds(0, 0, mArrow.getIntrinsicWidth(), mArrow.getIntrinsicHeight());
				}
				
				// Height values are negative, so the rect lies above the anchor point. It is
				// offset 14 px left and 2 px right of centre.
				Rect mTipRect = new Rect(-mTipWidth / 2 + mTipRight, mTipHeight + mTipUp + mTipDown, mTipWidth / 2 + mTiplLeft, mTipUp + mTipDown);
				
				
				marker.setBounds(mTipRect);
				// The stored item's title is the last wrapped line, or the whole title when it fit
				// on one line.
				OverlayItem item = new OverlayItem(overlay.getPoint(),title,snippet);
				item.setMarker(marker);
				mOverlays.add(item);
				populate();
			}catch(OutOfMemoryError e){
				if(DXLogUtil.DEBUG){
					e.printStackTrace();
				}
			}catch (Exception e) {
				if(DXLogUtil.DEBUG){
					e.printStackTrace();
				}
			}
		}
	}
	
	public void clean() {
		mOverlays.clear();
		mTitles.clear();
		// Resets focus so the base class does not keep an index into the cleared list.
		setLastFocusedIndex(-1);
		populate();
	}

	@Override
	public void draw(Canvas canvas, MapView mapView, boolean shadow) {
		// 自定义标注窗口
		if (size() != 0) {
			Projection pro = mapView.getProjection();
			for (OverlayItem overlay : mOverlays) {
				try{
					String snippet = overlay.getSnippet();

					// 转换成像素点
					Point p = pro.toPixels(overlay.getPoint(), null);
					// 获取标注窗口的区域的Rect
					Rect mTipRect = overlay.getMarker(0).getBounds();

					// inTheTip is only set to false in the shown code, so marker state 0 is used.
					int index = 0;
					if (inTheTip) 
						index = 1;
					/**------------------------绘制窗口----------------------*/
					// 起始位置，每个位置的长、宽
					p.x += 5;
					p.y -= 5;
					drawAt(canvas, overlay.getMarker(index), p.x, p.y, false);
					if (mIsShowArrow) {
						// The arrow is placed mArrowOffset px in from the bubble's right edge and
						// moved down by mArrowBottomOffset for each title line.
						int x = p.x + mTipRect.right - mArrowOffset;
						int y = p.y + mTipRect.top + mArrowBottomOffset * mTitles.size();
						drawAt(canvas, mArrow, x, y ,false);
					}
					
					
					/**-------------------------绘制文字----------------------*/	
					p.x += mTipRect.left + 10;
					p.y += mTipRect.top + 8;
					mPaint.setTextSize(mTitleFontSize);
					mPaint.setColor(Color.WHITE);
					int size = mTitles.size();
					for (int i = 0; i < size; i ++) {
						p.y += mTitleFontSize;
						canvas.drawText(mTitles.get(i), p.x, p.y, mPaint);
					}
					if (snippet != null&&!"".equals(snippet)) {
						p.y += mTitleFontSize;
						mPaint.setTextSize(mAddressFontSize);
						mPaint.setColor(Color.GRAY);
						canvas.drawText(snippet, p.x, p.y, mPaint);
					}
					
					// Returning here paints only the first item in mOverlays on each frame.
					return;
				}catch (Exception e) {
					e.printStackTrace();
				}
			}
		}
	}

	/**
	 * Returns the first item, or null when there are none.
	 */
	public OverlayItem getCurrentMarker() {
		if (size() > 0)
			try{
				return mOverlays.get(0);
			}catch (Exception e) {
			}
		return null;
	}

	@Override
	protected boolean onTap(int i) {
		// Reports the stored position and not the tapped index i. The tap is consumed.
		linstener.onClick(mPosition);
		return true;
	}
	
	@Override
	public boolean onTap(GeoPoint p, MapView mapView) {
		return super.onTap(p, mapView);
	}
	
	public interface onClickTapLinstener {
		public void onClick(int position);
	}

	private onClickTapLinstener linstener;

	public void setOnClickTapListener(onClickTapLinstener linstener) {
		this.linstener = linstener;
	}
}
