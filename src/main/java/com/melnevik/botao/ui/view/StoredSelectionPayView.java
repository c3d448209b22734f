/*
 * A payment option row with the same layout-backed fields and text setters as the single-selection
 * row, inflated from its own layout. Here the check state is kept only in the icon ImageView's own
 * selected state, set by setChecked. There is no getter, so callers read iView.isSelected().
 */
package com.melnevik.botao.ui.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.gardavik.heloandroid.R;

public class StoredSelectionPayView extends RelativeLayout {

    public interface Listener {
        public void onButtonClick(int buttonIndex);
    }

    public ImageView iView;
    public TextView titleView;
    public TextView titleSubView;
    public TextView tv_right;
    private Listener listener = null;

    public StoredSelectionPayView(Context context) {
        super(context);
        init();
    }

    public StoredSelectionPayView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    private void init() {
        LayoutInflater.from(getContext()).inflate(R.layout.view_stored_selection_pay, this, true);
        iView = (ImageView) findViewById(R.id.iView);
        // Starts unchecked, matching setChecked(false).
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
     * Takes two string resource ids and writes both the title and the subtitle.
     */
    public void setTitle(int strResId, int strResId2) {
        titleView.setText(strResId);
        titleSubView.setText(strResId2);
    }


    /**
     * Writes the right text and also replaces the subtitle.
     */
    public void setRightText(String rightText,String subText) {
        tv_right.setText(rightText);
        titleSubView.setText(subText);
    }
    public void setRightText(String text) {
        tv_right.setText(text);
    }
    /**
     * Changes only the ImageView's selected state. Any visible change comes from how the icon
     * drawable in the layout reacts to that state.
     */
    public void setChecked(boolean flag)
    {
        iView.setSelected(flag);
    }
}
