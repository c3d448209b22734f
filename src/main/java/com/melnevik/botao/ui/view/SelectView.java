/*
 * A minus/count/plus stepper for a quantity from 0 to 10, shown as a bare underlined number. Both
 * buttons share one listener that changes the count, updates the label and reports the new value
 * through numberChange. setNumber writes the count and label directly, with no bounds and no
 * callback.
 */
package com.melnevik.botao.ui.view;

import android.content.Context;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.gardavik.heloandroid.R;

public class SelectView extends LinearLayout {
    public SelectNumberChangeListener listener;
    public ImageView btnLeft, btnRight;
    public TextView titleView;
    private int number;

    public SelectView(Context context) {
        super(context);
        number = 0;
        init();
    }

    public SelectView(Context context, AttributeSet attrs) {
        super(context, attrs);
        number = 0;
        init();
    }

    public void setListener(SelectNumberChangeListener listener) {
        this.listener = listener;
    }

    private void init() {
        LayoutInflater.from(getContext()).inflate(R.layout.view_select_view, this, true);

        btnLeft = (ImageView) findViewById(R.id.ib_left);
        btnLeft.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {

            }
        });
        titleView = (TextView) findViewById(R.id.label_title);

        btnRight = (ImageView) findViewById(R.id.ib_right);

        // The label starts at 0, set by both constructors before init.
        titleView.setText(number + "");

        btnLeft.setOnClickListener(selectorListener);
        btnRight.setOnClickListener(selectorListener);
        // Sets the underline flag on the label's paint, replacing its other paint flags.
        titleView.getPaint().setFlags(Paint.UNDERLINE_TEXT_FLAG);
    }

    /**
     * Unlike the room selector, the lower bound here is 0 and the upper bound is a fixed 10, with
     * no setter.
     */
    OnClickListener selectorListener = new OnClickListener() {
        @Override
        public void onClick(View v) {
            switch (v.getId()) {
                case R.id.ib_left:
                    if (number > 0) {
                        number--;
                        titleView.setText(number + "");
                        listener.numberChange(number);
                    }
                    break;
                case R.id.ib_right:
                    // At 9, a plus tap makes 10 and reports 10. At 10, a plus tap only shows the
                    // limit toast.
                    if (number < 10) {
                        number++;
                        titleView.setText(number + "");
                        listener.numberChange(number);
                    } else {
                        Toast.makeText(getContext(), "单种酒店用品不能超过十份", Toast.LENGTH_SHORT).show();
                    }
                    break;
            }
        }

    };

    public int getNumber() {
        return number;
    }

    /**
     * Values outside 0 to 10 are accepted. A plus tap from 12 shows the toast, and a minus tap
     * steps down to 11.
     */
    public void setNumber(int roomNo) {
        number = roomNo;
        titleView.setText("" + roomNo);
    }

    public interface SelectNumberChangeListener {
        public void numberChange(int num);
    }
}
