// Stand-in for SimonVT's NumberPicker backport (net.simonvt.numberpicker), written from the
// app's callers (the library is served only as source for the old apklib format): the
// platform's own NumberPicker, which it backports, does the work.
package net.simonvt.numberpicker;

import android.content.Context;
import android.util.AttributeSet;

public class NumberPicker extends android.widget.NumberPicker {

    public NumberPicker(Context context) {
        super(context);
    }

    public NumberPicker(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public NumberPicker(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }
}
