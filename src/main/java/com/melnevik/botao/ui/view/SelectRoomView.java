/*
 * A compound minus/count/plus control for the number of rooms to book. The count starts at 1, and
 * the buttons keep it between 1 and an upper cap that defaults to 3. Both buttons share one click
 * listener, which updates the label and then tells an optional RoomChangeListener the new count.
 * setNumber bypasses these bounds and does not notify the listener.
 */
package com.melnevik.botao.ui.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.gardavik.heloandroid.R;

public class SelectRoomView extends LinearLayout {

    public ImageView btnLeft, btnRight;
    public TextView titleView;
    private Context context;
    private int number;   //房间数
    private RoomChangeListener listener;
    private int canBookingMaxRoomNumber = 3;  //默认房间上线为3

    /**
     * Only changes the bound checked on later plus taps. A current count already above a lowered
     * cap is left as it is.
     */
    public void setCanBookingMaxRoomNumber(int canBookingMaxRoomNumber) {
        this.canBookingMaxRoomNumber = canBookingMaxRoomNumber;
    }

    public SelectRoomView(Context context) {
        super(context);
        this.context = context;
        number = 1;
        init();
    }

    public SelectRoomView(Context context, AttributeSet attrs) {
        super(context, attrs);
        this.context = context;
        number = 1;
        init();
    }

    public void setListener(RoomChangeListener listener) {
        this.listener = listener;
    }

    /**
     * Runs from both constructors after number is set to 1, so the label first reads 1 followed by
     * the room suffix.
     */
    private void init() {
        LayoutInflater.from(getContext()).inflate(R.layout.view_select_room_view, this, true);

        btnLeft = (ImageView) findViewById(R.id.ib_left);
        btnLeft.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {

            }
        });
        titleView = (TextView) findViewById(R.id.label_title);

        btnRight = (ImageView) findViewById(R.id.ib_right);

        titleView.setText(number+"间");

        // This replaces the empty listener set on btnLeft above, so both buttons go through
        // selectorListener.
        btnLeft.setOnClickListener(selectorListener);
        btnRight.setOnClickListener(selectorListener);
    }

    /**
     * The two buttons are told apart by view id. The count changes and the listener is called only
     * when the step stays within the range.
     */
    OnClickListener selectorListener = new OnClickListener() {
        @Override
        public void onClick(View v) {
            switch (v.getId()) {
                case R.id.ib_left:
                    // The lower bound is 1. A minus tap at 1 does nothing and gives no message.
                    if (number > 1) {
                        number--;
                        titleView.setText(number+"间");
                        if (listener != null)
                            listener.roomSub(number);
                    }
                    break;
                case R.id.ib_right:
                    // With the default cap of 3: taps from 1 reach 2, then 3, and each calls
                    // roomAdd. A tap at 3 only shows the limit toast, which names the cap, and
                    // number stays 3.
                    if (number < canBookingMaxRoomNumber) {
                        number++;
                        titleView.setText(number+"间");
                        if (listener != null)
                            listener.roomAdd(number);
                    } else {
                        Toast.makeText(context, "一次最多预订" + canBookingMaxRoomNumber + "间房间", Toast.LENGTH_SHORT).show();
                    }
                    break;
            }
        }

    };

    public int getNumber() {
        return number;
    }

    /**
     * No range check and no callback. Any int is stored and shown, and later taps step from it.
     */
    public void setNumber(int roomNo) {
        number = roomNo;
        titleView.setText(roomNo+"间");
    }

    /**
     * Each method gets the count after the change, never the change itself.
     */
    public interface RoomChangeListener {
        public void roomSub(int roomNo);

        public void roomAdd(int roomNo);
    }
}
