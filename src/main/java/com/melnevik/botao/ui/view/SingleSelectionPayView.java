/*
 * A payment option row inflated from a layout, whose child views are public and set through plain
 * text setters. setSelected swaps the check icon between two drawables and records the flag that
 * isSelected returns. setLocked forces the row into a selected, shown, disabled state that
 * displays a fixed amount.
 */
package com.melnevik.botao.ui.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.gardavik.heloandroid.R;

/**
 * Payment option row with a check icon, title, subtitle and right-hand text. The check state lives
 * in the field selected, not in the View's own selected state.
 */
public class SingleSelectionPayView extends RelativeLayout {

    public interface Listener {
        public void onButtonClick(int buttonIndex);
    }

    public ImageView iView;
    public TextView titleView;
    public TextView titleSubView;
    public TextView tv_right;
    private Listener listener = null;
    private boolean selected = false;
    public SingleSelectionPayView(Context context) {
        super(context);
        init();
    }

    public SingleSelectionPayView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    private void init() {
        LayoutInflater.from(getContext()).inflate(R.layout.view_single_selection_pay, this, true);
        iView = (ImageView) findViewById(R.id.iView);
        // This sets the ImageView's own selected state, not the selected field, and it has no
        // effect on the icon image. Until setSelected is called, the icon is whatever the layout
        // gives.
        iView.setSelected(false);
        titleView = (TextView) findViewById(R.id.label_title);
        titleSubView = (TextView) findViewById(R.id.label_sub_title);
        tv_right = (TextView) findViewById(R.id.label_right);
    }

    public void setListener(Listener listener) {
        this.listener = listener;
    }

    public void setTitle(String text) {
        titleView.setText(text);
    }
    public void setSubTitle(String text) {
        titleSubView.setText(text);
    }

    /**
     * Takes string resource ids and writes the subtitle as well as the title.
     */
    public void setTitle(int strResId, int strResId2) {
        titleView.setText(strResId);
        titleSubView.setText(strResId2);
    }


    /**
     * The two-argument form also overwrites the subtitle, just as setSubTitle does.
     */
    public void setRightText(String rightText,String subText) {
        tv_right.setText(rightText);
        titleSubView.setText(subText);
    }
    public void setRightText(String text) {
        tv_right.setText(text);
    }
    /**
     * Does not call super, so the View's own selected and drawable state stay unchanged. Only the
     * icon image is replaced.
     */
    @Override
    public void setSelected(boolean selected) {
        this.selected = selected;
        if (selected){
            iView.setImageResource(R.drawable.icon_choosed_check);
        }else{
            iView.setImageResource(R.drawable.icon_choosed_uncheck);
        }
    }

    /**
     * GONE, not INVISIBLE, so the hidden icon takes no space in the row.
     */
    public void setCheckBoxVisibility(boolean visibility){
        iView.setVisibility(visibility ? View.VISIBLE : View.GONE);
    }

    /**
     * Returns the value from setSelected above. It is false until setSelected is first called.
     */
    public boolean isSelected(){
        return selected;
    }

    /**
     * setSelected runs first so the checked icon is shown. Then the row is made visible and the
     * right text loses any compound drawables. setEnabled(false) disables this layout itself, and
     * View.setEnabled does not pass that on to the children.
     */
    public void setLocked(String amount, String subTitle){
        setSelected(true);
        setVisibility(VISIBLE);
        tv_right.setCompoundDrawables(null,null,null,null);
        setEnabled(false);
        tv_right.setText(amount);
        titleSubView.setText(subTitle);

    }
}
