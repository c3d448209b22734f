package com.soldador.sevendaysinn.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.LinearLayout;

/**
 * The bar along the bottom of the booking screens (the screens keep one in a field; no member of it is called).
 */
public class InfoBar extends LinearLayout {

    public InfoBar(Context context) {
        super(context);
    }

    public InfoBar(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
