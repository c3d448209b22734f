/*
 * Builds its three children in code: icon, title and value sit in one horizontal row centred
 * vertically. Each child is a public field for the caller to fill.
 */
package com.soldador.sevendaysinn.member;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

/**
 * One row of the member's assets: an icon, a title and the amount at the right end.
 */
public class AssetItemView extends LinearLayout {

    public ImageView iconView;
    public TextView titleView;
    public TextView valueView;

    public AssetItemView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(HORIZONTAL);
        setGravity(Gravity.CENTER_VERTICAL);
        // 10 dp in pixels, used as the row's padding on every side and as the title's side gaps.
        int padding = (int) (10 * getResources().getDisplayMetrics().density);
        setPadding(padding, padding, padding, padding);

        iconView = new ImageView(context);
        addView(iconView, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT));

        titleView = new TextView(context);
        titleView.setPadding(padding, 0, padding, 0);
        // Zero width with weight 1 lets the title take all the room the icon and value leave,
        // which pushes the value to the right end.
        addView(titleView, new LayoutParams(0, LayoutParams.WRAP_CONTENT, 1));

        valueView = new TextView(context);
        addView(valueView, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT));
    }
}
