/*
 * Shows a hotel info tip on the map as an itemized overlay: a bubble with a title, a room-state
 * line, a price and an arrow icon, anchored at the hotel's point. addOverlay trims the title to
 * fit, measures the room-state and price strings, sizes the shared bubble drawable, and adds a new
 * tip item. It also records the position that a tap reports to the registered listener. draw lays
 * everything out in screen pixels from the projected point and renders only the first item that
 * draws without an exception. The size constants are static and the constructor overwrites them
 * for the device density, so all instances share them.
 */
package com.gardavik.ui.map;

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
import com.amap.mapapi.map.MapActivity;
import com.amap.mapapi.map.MapView;
import com.amap.mapapi.map.Projection;
import com.gardavik.R;

import java.util.ArrayList;

public class HotelTipItemizedOverlay extends
			ItemizedOverlay<OverlayItem> {
	/**
	 * Static but not final: each constructor call overwrites these for the current density, and
	 * every instance then uses the same values.
	 */
	private static int TIP_MAX_WIDTH = 320;
	private static int TIP_MIN_HEIGHT = 60;
	private static int TITLE_FONT_SIZE = 26;
	private static int ADDRESS_FONT_SIZE = 22;
	private static int ARROW_OFFSET = 50;
	private static int BETWEEN_DESCRIPTION_AND_ARROW_OFFSET = 40;
	private static int ARROW_BOTTOM_OFFSET = 5;
	private static int LINE_SPACING = 5;
	private ArrayList<DXOverlayItem> mOverlays = new ArrayList<DXOverlayItem>();// 存储标注的图表
	private onClickTapLinstener linstener;
	private Drawable marker = null;
	private Paint mPaint;
	private Drawable mArrow;
	/**
	 * wPriceStart, wPrice and wSnippet are measured in addOverlay for the most recently added
	 * item, and draw uses them for every item.
	 */
	private float wPriceStart = 0;
	private boolean inTheTip = false;
	private float wPrice = 0; // 价格宽度
	private float wSnippet = 0; // 房态宽度
	private int priceColor;
	/**
	 * The position passed to the listener on any tap. It holds the value from the last addOverlay
	 * call and is -1 before the first one.
	 */
	private int mPosition = -1;

	public HotelTipItemizedOverlay(Context context, Drawable defaultMarker) {
		super(defaultMarker);
		marker = defaultMarker;
		mPaint = new Paint();
		mPaint.setAntiAlias(true);
		mArrow = context.getResources().getDrawable(
				R.drawable.map_item_arrow);
		priceColor = context.getResources().getColor(R.color.price_color);
		DisplayMetrics dm = new DisplayMetrics();
		((MapActivity) context).getWindowManager().getDefaultDisplay()
				.getMetrics(dm);
		// Only 120, 160, 240 and 320 dpi get their own sizes. Other densities keep whatever the
		// statics already hold, which is the initial values or those set by an earlier instance.
		// ARROW_BOTTOM_OFFSET changes only at 240.
		if (dm.densityDpi == 240) {
			TIP_MAX_WIDTH = 270;
			TIP_MIN_HEIGHT = 48;
			TITLE_FONT_SIZE = 22;
			ADDRESS_FONT_SIZE = 18;
			ARROW_OFFSET = 55;
			BETWEEN_DESCRIPTION_AND_ARROW_OFFSET = 35;
			ARROW_BOTTOM_OFFSET = -5;
		} else if (dm.densityDpi == 160) {
			TIP_MAX_WIDTH = 220;
			TIP_MIN_HEIGHT = 40;
			TITLE_FONT_SIZE = 17;
			ADDRESS_FONT_SIZE = 14;
			ARROW_OFFSET = 35;
			BETWEEN_DESCRIPTION_AND_ARROW_OFFSET = 25;
		} else if (dm.densityDpi == 320) {
			TIP_MAX_WIDTH = 300;
			TIP_MIN_HEIGHT = 48;
			TITLE_FONT_SIZE = 22;
			ADDRESS_FONT_SIZE = 18;
			ARROW_OFFSET = 40;
			BETWEEN_DESCRIPTION_AND_ARROW_OFFSET = 10;
		} else if (dm.densityDpi == 120) {
			TIP_MAX_WIDTH = 180;
			TIP_MIN_HEIGHT = 48;
			TITLE_FONT_SIZE = 12;
			ADDRESS_FONT_SIZE = 10;
			ARROW_OFFSET = 30;
			BETWEEN_DESCRIPTION_AND_ARROW_OFFSET = 10;
		}
		populate();
	}

	@Override
	protected OverlayItem createItem(int i) {
		return mOverlays.get(i);
	}

	@Override
	public int size() {
		return mOverlays.size();
	}

	/**
	 * 向地图窗口添加热点,使热点跟随地图移动
	 * 
	 * @param overlay
	 *            热点项
	 * @param position
	 *            点击时回调的位置
	 */
	public void addOverlay(DXOverlayItem overlay, int position) {
		if (overlay != null) {
			inTheTip = false;
			mPosition = position;
			String title = overlay.getTitle().trim();
			mPaint.setTextSize(TITLE_FONT_SIZE);
			int len = title.length();
			float wTitle = mPaint.measureText(title, 0, len);
			// 标题过宽时逐字截断并加省略号
			while (wTitle > TIP_MAX_WIDTH - mArrow.getIntrinsicWidth()) {
				len--;
				title = title.substring(0, len) + "...";
				wTitle = mPaint.measureText(title, 0, title.length());
			}
			String snippet = overlay.getRoomType().trim();
			if (snippet != null) {
				mPaint.setTextSize(ADDRESS_FONT_SIZE);
				len = snippet.length();
				wSnippet = mPaint.measureText(snippet, 0, len);
			}
			// Example: price 199 gives "￥199起". wPriceStart is the width of the trailing "起"
			// alone, so draw can place that character separately.
			String price = "￥" + String.valueOf(overlay.getPrice()) + "起";
			if (price != null) {
				mPaint.setTextSize(ADDRESS_FONT_SIZE);
				len = price.length();
				wPrice = mPaint.measureText(price, 0, len);
				wPriceStart = mPaint.measureText("起", 0, "起".length());
			}
			// Heights are negative because the bubble extends upward from the anchor. With the
			// initial sizes, the title gives -52 and a room label adds -22 for -74; since 74 is
			// less than 60 + 2*22 = 104, h becomes -104, and the rect spans -174..162 horizontally
			// and -136..-32 vertically.
			int h = -TITLE_FONT_SIZE * 2;
			if (snippet != null && snippet.length() > 0) {
				h += -1 * ADDRESS_FONT_SIZE;
			}
			if (Math.abs(h) < TIP_MIN_HEIGHT + 2 * ADDRESS_FONT_SIZE) {
				h = -1 * (TIP_MIN_HEIGHT + 2 * ADDRESS_FONT_SIZE);
			}
			final int increaseWidth = 14;
			final int smallIcon = 24;
			int leftOffset = 2;
			int rightOffset = 0;
			Rect mTipRect = new Rect(-TIP_MAX_WIDTH / 2 - increaseWidth,
					h - smallIcon - 8, TIP_MAX_WIDTH / 2 + leftOffset,
					-smallIcon - 8 + rightOffset);
			marker.setBounds(mTipRect);
			mArrow.setBounds(0, 0, mArrow.getIntrinsicWidth(), mArrow.getIntrinsicHeight());
			// The room label becomes the new item's popRoomState and the formatted price its
			// popRoomPrice. The caller's item itself is not stored.
			DXOverlayItem newMarker = new DXOverlayItem(overlay.getPoint(),
					title, price, snippet);

			// Every item shares this one marker drawable, so the bounds set by the latest
			// addOverlay apply to all of them.
			newMarker.setMarker(marker);
			mOverlays.add(newMarker);
			populate();
		}
	}

	/**
	 * 清除覆盖物
	 */
	public void clean() {
		mOverlays.clear();
		// Focus is reset before populate so ItemizedOverlay keeps no focused index into the
		// now-empty list.
		setLastFocusedIndex(-1);
		populate();
	}

	public void draw(Canvas canvas, MapView mapView, boolean shadow) {
		if (this.size() == 0) {
			return;
		}
		Projection proj = mapView.getProjection();
		for (DXOverlayItem item : mOverlays) {
			try {
				String roomState = item.getPopRoomState();
				String title = item.getTitle();

				GeoPoint point = item.getPoint();
				Point p = proj.toPixels(point, null);
				Rect tipBounds = item.getMarker(0).getBounds();
				int markerIndex = 0;
				// When inTheTip is set, marker state 1 is requested instead of state 0.
				if (inTheTip) {
					markerIndex = 1;
				}

				// 向右、下都做偏移补正
				p.x += 10;
				p.y += 5;
				drawAt(canvas, item.getMarker(markerIndex), p.x, p.y, false);
				Rect tmpRect = mArrow.getBounds();
				// The arrow sits to the right of the anchor, offset by its own width plus
				// ARROW_OFFSET and top-aligned with the bubble. drawAt then centres it on the
				// middle of this rect.
				int leftRoute = p.x + tmpRect.right + ARROW_OFFSET;
				int rightRoute = leftRoute + (tmpRect.right - tmpRect.left);
				int topRoute = p.y + tipBounds.top;
				int bottomRoute = topRoute + (tmpRect.bottom - tmpRect.top);
				Rect mRouteIconRect = new Rect(leftRoute, topRoute,
						rightRoute, bottomRoute - ARROW_BOTTOM_OFFSET);
				int iconRouteX = (mRouteIconRect.left + mRouteIconRect.right) / 2;
				int iconRouteY = (mRouteIconRect.top + mRouteIconRect.bottom) / 2;
				drawAt(canvas, mArrow, iconRouteX, iconRouteY,
						false);
				// The text origin moves to the bubble's top-left corner plus a 10/8 pixel inset.
				p.x += (10 + tipBounds.left);
				p.y += (8 + tipBounds.top);
				if (!TextUtils.isEmpty(title)) {
					mPaint.setTextSize(TITLE_FONT_SIZE);
					mPaint.setColor(Color.WHITE);
					p.y += TITLE_FONT_SIZE;
					canvas.drawText(title, p.x, p.y, mPaint);
				}
				if (!TextUtils.isEmpty(roomState)) {
					p.y += TITLE_FONT_SIZE;
					mPaint.setTextSize(ADDRESS_FONT_SIZE);
					mPaint.setColor(Color.GRAY);
					canvas.drawText(roomState, p.x, p.y + LINE_SPACING, mPaint);
				}
				// The price starts wPrice + wSnippet to the right of the text origin, on the
				// room-state line. If roomState is empty, it stays on the title line.
				float tmp = wPrice + wSnippet;
				p.x = (int) (p.x + tmp);
				mPaint.setTextSize(ADDRESS_FONT_SIZE);
				mPaint.setColor(priceColor);
				// 价格文本

				String mPrice = item.getPopRoomPrice();

				if (!TextUtils.isEmpty(mPrice)) {
					// Draws the price without "起". If "起" is missing, indexOf gives -1,
					// subSequence throws, and the catch moves on to the next item.
					canvas.drawText(mPrice.subSequence(0, mPrice.indexOf("起"))
							.toString(), p.x, p.y
							+ LINE_SPACING, mPaint);
				}
				mPaint.setTextSize(ADDRESS_FONT_SIZE);
				mPaint.setColor(Color.GRAY);
				// "起" is drawn in gray so that it ends where the full price string would end,
				// starting at the price start + wPrice - wPriceStart.
				canvas.drawText("起", p.x + wPrice - wPriceStart, p.y + LINE_SPACING,
						mPaint);
				// Only the first item that draws without an exception is rendered on each call.
				break;
			} catch (Exception ex) {
				ex.printStackTrace();
				continue;
			}
		}
	}

	@Override
	protected boolean onTap(int i) {
		// The tapped index i is ignored and the listener receives mPosition. A listener must be
		// set through setOnClickTapListener before any tap.
		linstener.onClick(mPosition);
		return true;
	}

	public interface onClickTapLinstener {
		void onClick(int index);
	}

	/**
	 * Returns the first tip item, or null when the overlay is empty.
	 */
	public DXOverlayItem getCurrentMarker() {
		DXOverlayItem item = null;
		if (size() > 0) {
			try {
				item = mOverlays.get(0);
			} catch (Exception ex) {
				ex.printStackTrace();
			}
		}
		return item;
	}

	public void setOnClickTapListener(onClickTapLinstener linstener) {
		this.linstener = linstener;
	}
}
