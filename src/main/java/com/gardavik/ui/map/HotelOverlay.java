/*
 * Draws one hotel on the map as a room-state badge with the brand name centred on it. The
 * constructor picks one of three bitmaps by room-state code, decoding each at most once into a
 * static field shared by all instances. It then sizes the text paint and padding by screen density
 * and measures the brand name so the badge can be sized around it. draw projects the stored
 * GeoPoint to screen pixels on every call, paints the badge shifted down by addBottom, and writes
 * the name over it.
 */
package com.gardavik.ui.map;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Point;
import android.graphics.Rect;
import android.graphics.Typeface;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;

import com.amap.mapapi.core.GeoPoint;
import com.amap.mapapi.map.MapView;
import com.amap.mapapi.map.Overlay;
import com.amap.mapapi.map.Projection;
import com.gardavik.R;
import com.gardavik.util.DXUtils;

public class HotelOverlay extends Overlay {

	/**
	 * Room-state codes, also read by DXOverlayItem.getRoomType. Any other value passed to the
	 * constructor leaves mark and markDrawable null, so only the text is drawn.
	 */
	public final static int EMPTY_ROOM = 1;
	public final static int FULL_ROOM = 2;
	public final static int UNKNOWN_ROOM = 3;
	private Context context;
	private GeoPoint mGeoPoint;
	private int mDrawBrandNameX = 0;
	private int mDrawBrandNameY = 0;
	private Paint paintText = new Paint();
	private String brandName;
	private int hotel_Type;
	private Bitmap mark;
	private Drawable markDrawable;
	/**
	 * Padding in pixels added around the measured text. It is set only for the four densities
	 * checked in the constructor; at any other density it stays 0, the badge fits the text
	 * exactly, and the text size stays at the Paint default.
	 */
	int moreWidth = 0;
	int moreHeight = 0;
	int addBottom = 0;

	/**
	 * Decoded on first use and then reused by every later instance with the same room state.
	 */
	public static Bitmap map_Empty_Room = null;// 空房
	public static Bitmap map_Full_Room = null;// 满房
	public static Bitmap map_Unknown_Room = null;// 不知道

	public GeoPoint getmGeoPoint() {
		return mGeoPoint;
	}

	public void setmGeoPoint(GeoPoint mGeoPoint) {
		this.mGeoPoint = mGeoPoint;
	}

	public String getBrandName() {
		return brandName;
	}

	public void setBrandName(String brandName) {
		this.brandName = brandName;
	}

	public HotelOverlay(Context mcontext, GeoPoint mPoint, String name,
			int hoteltype) {
		this.context = mcontext;
		this.mGeoPoint = mPoint;
		this.brandName = name;
		this.hotel_Type = hoteltype;

		switch (hotel_Type) {
		case EMPTY_ROOM:
			if (null == map_Empty_Room) {
				map_Empty_Room = BitmapFactory.decodeResource(
						context.getResources(), R.drawable.map_bule_logo);
			}
			mark = map_Empty_Room;
			markDrawable = new BitmapDrawable(mark);
			break;
		case FULL_ROOM:
			if (null == map_Full_Room) {
				map_Full_Room = BitmapFactory.decodeResource(
						context.getResources(), R.drawable.map_bule_grap);
			}
			mark = map_Full_Room;
			markDrawable = new BitmapDrawable(mark);
			break;
		case UNKNOWN_ROOM:
			if (null == map_Unknown_Room) {
				map_Unknown_Room = BitmapFactory.decodeResource(
						context.getResources(), R.drawable.map_bule_yellow);
			}
			mark = map_Unknown_Room;
			markDrawable = new BitmapDrawable(mark);
			break;
		}
		paintText.setColor(Color.WHITE);

		Typeface font;
		font = Typeface.create(Typeface.SANS_SERIF, Typeface.NORMAL);
		paintText.setTypeface(font);

		// CURRENT_SYSTEM_DENSITY is compared against dpi buckets. A value such as 213 matches no
		// branch and keeps the defaults.
		if (DXUtils.CURRENT_SYSTEM_DENSITY == 160) { // MDPI
			paintText.setStrokeWidth(1.0f); // 字体描边宽度
			paintText.setTextSize(15);
			moreWidth = DXUtils.dip2px(mcontext, 8);
			moreHeight = DXUtils.dip2px(mcontext, 18);
			addBottom = DXUtils.dip2px(mcontext, 6);
		} else if (DXUtils.CURRENT_SYSTEM_DENSITY >= 320) { // XHDPI
			paintText.setStrokeWidth(2.0f); // 字体描边宽度
			paintText.setTextSize(20);
			moreWidth = DXUtils.dip2px(mcontext, 8);
			moreHeight = DXUtils.dip2px(mcontext, 18);
			addBottom = DXUtils.dip2px(mcontext, 6);
		} else if (DXUtils.CURRENT_SYSTEM_DENSITY == 240) { // HDPI
			paintText.setStrokeWidth(1.0f); // 字体描边宽度
			paintText.setTextSize(18);
			moreWidth = DXUtils.dip2px(mcontext, 8);
			moreHeight = DXUtils.dip2px(mcontext, 18);
			addBottom = DXUtils.dip2px(mcontext, 6);
		} else if (DXUtils.CURRENT_SYSTEM_DENSITY == 120) { // LDPI
			paintText.setStrokeWidth(1.0f); // 字体描边宽度
			paintText.setTextSize(12);
			moreWidth = DXUtils.dip2px(mcontext, 8);
			moreHeight = DXUtils.dip2px(mcontext, 18);
			addBottom = DXUtils.dip2px(mcontext, 8);
		}
		Rect rect = new Rect();
		// brandName must be non-null here because length() is called on it; only draw checks for
		// an empty name.
		paintText.getTextBounds(brandName, 0, brandName.length(), rect);
		int brandNameheight = rect.height();
		int brandNamewidth = (int) paintText.measureText(brandName);

		// Example: a name 60px wide and 14px high gives X = -30 and Y = 7, which centres the text
		// horizontally on the point with its baseline half the text height below.
		mDrawBrandNameX = (-brandNamewidth) / 2;
		mDrawBrandNameY = brandNameheight / 2;

		if (null != markDrawable) {
			// The bounds are centred on the origin, and draw later translates the origin to the
			// map point. With moreWidth 8, moreHeight 18 and a 60x14 name, the badge spans -34..34
			// horizontally and -16..16 vertically.
			markDrawable.setBounds(new Rect(-(moreWidth + brandNamewidth) / 2,
					-(moreHeight + brandNameheight) / 2,
					(moreWidth + brandNamewidth) / 2,
					(moreHeight + brandNameheight) / 2));
		}
	}

	@Override
	public void draw(Canvas canvas, MapView mapView, boolean isShad) {
		super.draw(canvas, mapView, isShad);
		Projection mProjection = mapView.getProjection();
		// Recomputed on every draw because panning and zooming change the projection.
		Point mPoint = mProjection.toPixels(mGeoPoint, null);
		if (null != markDrawable) {
			// save/restore keeps the translate from shifting the drawText below, so the badge is
			// lowered by addBottom but the text is not.
			canvas.save();
			canvas.translate(mPoint.x, mPoint.y + addBottom);
			markDrawable.draw(canvas);
			canvas.restore();
		}
		if (!TextUtils.isEmpty(brandName)) {
			canvas.drawText(brandName, mPoint.x + mDrawBrandNameX, mPoint.y
					+ mDrawBrandNameY, paintText);
		}
	}
}
