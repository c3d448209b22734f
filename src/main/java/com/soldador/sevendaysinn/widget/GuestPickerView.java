package com.soldador.sevendaysinn.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.LinearLayout;

/**
 * The guest list picker of the regular-guest screen (the screen keeps one in a field; no member of it is called).
 */
public class GuestPickerView extends LinearLayout {

    public GuestPickerView(Context context) {
        super(context);
    }

    public GuestPickerView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
