/*
 * Lets the user pick a check-in or check-out date and returns the chosen date to the screen that
 * opened it. onCreate reads the title type and two Calendar extras, shows today's date in the
 * header and configures the CalendarView. A tap on a day puts that item's Calendar under
 * KEY_CALENDAR, sets RESULT_CODE_SELECT_CALENDAR and finishes.
 */
package com.gardavik.ui.hotel;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import com.gardavik.R;
import com.gardavik.ui.DXActivity;
import com.gardavik.ui.widget.CalendarItem;
import com.gardavik.ui.widget.CalendarView;
import com.gardavik.util.date.DateUtils;

import java.util.Calendar;

public class CalendarActivity extends DXActivity {

    /** 传参标记：标题类型“为入住日期标题” */
    public static final int KEY_TITLE_TYPE_INDATE = 1;
    /** 传参标记：标题类型“为离店日期标题” */
    public static final int KEY_TITLE_TYPE_OUTDATE = 2;

    public static final String KEY_YEAR="year";
    public static final String KEY_MONTH="month";
    public static final String KEY_DAY="day";
    /** 日历 启动标识 */
    public static final int REQUEST_CODE_CALENDAR_SELECT = 121;
    /** 选择日历标识 */
    public static final int RESULT_CODE_SELECT_CALENDAR = 120;
    /** 日历传参 KEY 标志 */
    public static final String KEY_CALENDAR = "keyCalendar";
    /** 日历传参 KEY 开始标志 */
    public static final String KEY_START_CALENDAR = "startCalendar";

    /**
     * Takes KEY_TITLE_TYPE_INDATE or KEY_TITLE_TYPE_OUTDATE; any other value, or a missing extra
     * (read as 0), leaves the title unchanged.
     */
    public static final String KEY_TITLE_TYPE = "keyTitleType";

    TextView tv;

    @Override
	protected View getCenterView() {
		return (View) inflater.inflate(R.layout.calendar_view, null);
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		changeBackImage(R.drawable.search_arrow_left);
		mIsBackable = true;
		hideNextBtn();
        // 设置标题
        int title_type = getIntent().getIntExtra(KEY_TITLE_TYPE, 0);
        switch (title_type) {
        case KEY_TITLE_TYPE_INDATE:
        	this.setTitle(getString(R.string.str_in_date_select));
            break;
        case KEY_TITLE_TYPE_OUTDATE:
        	this.setTitle(getString(R.string.str_out_date_select));
            break;
        default:
            break;
        }
		
        // 获取当前要显示的日期
        Calendar mCalendar = (Calendar)getIntent().getSerializableExtra(KEY_CALENDAR);
        Calendar startCalendar= (Calendar)getIntent().getSerializableExtra(KEY_START_CALENDAR);
		 //显示现在的日期
		 tv=(TextView)findViewById(R.id.tv);
		 tv.setTextColor(getResources().getColor(R.color.white));
		 Calendar currentCalendar = DateUtils.getNowCalendar(0);
		 String sDateFormat = this.getResources().getString(R.string.str_date_title);
		 // Calendar months start at 0, so 1 is added; March is stored as 2 and shown as 3.
		 String sFinalDate = String.format(sDateFormat, currentCalendar.get(Calendar.YEAR), (currentCalendar.get(Calendar.MONTH)+1), currentCalendar.get(Calendar.DAY_OF_MONTH)); 
		 tv.setText(sFinalDate);
        // 获取日历控件
        CalendarView calendarView=(CalendarView) findViewById(R.id.calendar_view);
        // 设置日历控件的日期范围和颜色
        calendarView.setValue(this,startCalendar,mCalendar,Color.LTGRAY);
        // 日历控件点击逻辑
        calendarView.setCalendarActionListener(new CalendarView.CalendarActionListener() {
            
            @Override
            public void calendarAction(CalendarItem calendarItem) {
                // 获取点击中日历
                Calendar mCalendar = calendarItem.getItemCalendar();
                // 将日历传回上一Activity
                Intent intent = new Intent();
                // Calendar is Serializable, so it travels as an intent extra under the same key
                // the caller used to send it.
                intent.putExtra(KEY_CALENDAR, mCalendar);
                setResult(RESULT_CODE_SELECT_CALENDAR, intent);
                finish();
            }
        });
	}
	 @Override
	    protected void onDestroy() {
	        super.onDestroy();
	        // 释放TextView
	        if (tv != null) {
	            tv = null;
	        }
	    }
	@Override
	protected void back() {
		// Finishes without setting a result, so the caller gets RESULT_CANCELED with no data.
		finish();
	}

	@Override
	protected void next() {
	}

}
