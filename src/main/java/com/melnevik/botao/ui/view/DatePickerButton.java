/*
 * A date button that can show its stored time in one of two layouts, a default one and a map one.
 * setTime() writes the formatted date into both layouts, but setHint() writes only to the layout
 * that matches the current display type, so setDisplayType() should come before setHint(). The
 * stored time starts as TimeUtil.daySince1970(). All formatting and weekday text come from
 * TimeUtil.
 */
package com.melnevik.botao.ui.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.gardavik.heloandroid.R;
import com.melnevik.botao.utils.TimeUtil;

public class DatePickerButton extends RelativeLayout {

    /**
     * These are the only two values that setDisplayType() and setHint() act on.
     */
    public static final int DISPLAY_TYPE_DEFAULT = 1; // 默认的显示方式
    public static final int DISPLAY_TYPE_MAP = 2;    // 地图使用的显示方式
    
    private TextView datetimeText,  hintText, weektimeText, newDatetimeText, newHintText;
    private long time;
    private ImageView arrowImage;
    private int displayType = DISPLAY_TYPE_DEFAULT;
    private LinearLayout mDefaultDisplayLayout, mMapDisplayLayout;
    private RelativeLayout dateRelativeLayout;

	public DatePickerButton(Context context, AttributeSet attrs) {
        super(context, attrs);

        // The time is read before init(), but setTime() needs the views that init() inflates, so
        // init() must run before setTime().
        long t = TimeUtil.daySince1970();    // now
        init();
        setTime(t);
    }

    private void init() {
        LayoutInflater.from(getContext()).inflate(R.layout.date_picker_button, this, true);
        mDefaultDisplayLayout = (LinearLayout) findViewById(R.id.date_picker_type_default);
        mMapDisplayLayout = (LinearLayout) findViewById(R.id.date_picker_type_map);
        datetimeText = (TextView) findViewById(R.id.date_picker_datetime);
        weektimeText = (TextView) findViewById(R.id.date_picker_weektime);
        hintText = (TextView) findViewById(R.id.date_picker_hint);
        arrowImage = (ImageView) findViewById(R.id.image_icon_arrow);
        dateRelativeLayout = (RelativeLayout) findViewById(R.id.date_picker_ll);
        newDatetimeText = (TextView) findViewById(R.id.date_picker_new_datetime);
        newHintText = (TextView) findViewById(R.id.date_picker_new_hint);
    }

    /**
     * 这里的设置部分，需要根据各个区域的自身情况设定，这里得到的默认是以天为单位的时间戳
     * @param t
     */
    public void setTime(long t) {
        // Both the default and the map date text are refreshed, so switching layouts later needs
        // no new setTime() call.
        time = t;
        datetimeText.setText(TimeUtil.format(time));
        weektimeText.setText(TimeUtil.getWeekTimeResId(time));

        newDatetimeText.setText(TimeUtil.format(time));
    }
    
    public void hiddenArrowIcon(){
    	arrowImage.setVisibility(View.GONE);
    }

    public long getTime() {
        return time;
    }

    public void setHint(String hint) {
        // 根据显示方式，把提示文字设置到对应的控件上
        if (displayType == DISPLAY_TYPE_DEFAULT) {
            // A hint set here does not follow a later layout switch, because only the layout
            // active now receives it.
            hintText.setText(hint);
        } else if (displayType == DISPLAY_TYPE_MAP) {
            newHintText.setText(hint);
        }
    }

    public void setSpecialTextStyle() {
        // 在一些特殊的区域，字体需要变换成为粗体，而且需要加大间隔
        hintText.getPaint().setFakeBoldText(true);
        // Only the default layout's date text is padded, with four spaces on each side. A later
        // setTime() call removes the padding.
        datetimeText.setText("    " + TimeUtil.format(time) + "    ");
        if(weektimeText != null)
        	weektimeText.setText(TimeUtil.getWeekTimeResId(time));
    }

    /**
     * 设置显示的类型
     * @param displayType
     */
    public void setDisplayType(int displayType) {
        this.displayType = displayType;

        // Any value other than 1 or 2 is stored but changes no visibility, and setHint() then sets
        // nothing.
        if (displayType == DISPLAY_TYPE_DEFAULT) {
            mDefaultDisplayLayout.setVisibility(View.VISIBLE);
            mMapDisplayLayout.setVisibility(View.GONE);
        } else if (displayType == DISPLAY_TYPE_MAP) {
            mDefaultDisplayLayout.setVisibility(View.GONE);
            mMapDisplayLayout.setVisibility(View.VISIBLE);
        }
    }

}
