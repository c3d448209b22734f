/*
 * Compound row inflated from search_input_view into itself. It exposes its icon, title, value,
 * input and indicator views as public fields for the owning screen to fill, and setEditMode
 * switches between showing the value and showing the text input.
 */
package com.soldador.sevendaysinn.search;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.gardavik.heloandroid.R;

public class SearchInputView extends LinearLayout {

    public boolean editing;
    public ImageView iconView;
    public TextView titleView;
    public TextView valueView;
    public EditText inputEdit;
    public ImageView indicatorView;

    public SearchInputView(Context context, AttributeSet attrs) {
        super(context, attrs);
        LayoutInflater.from(this.getContext()).inflate(
                R.layout.search_input_view, this, true);
        iconView = (ImageView) this.findViewById(R.id.search_input_icon);
        titleView = (TextView) this.findViewById(R.id.search_input_title);
        valueView = (TextView) this.findViewById(R.id.search_input_value);
        inputEdit = (EditText) this.findViewById(R.id.search_input_input);
        indicatorView = (ImageView) this.findViewById(R.id.search_input_indicator);
    }

    /**
     * In edit mode, the title and value are hidden, the input is shown and a
     * SearchInputClickListener is attached to the whole row. Turning edit mode off shows the value
     * and hides the input, but leaves the title's visibility and any earlier listener as they
     * were.
     */
    public final void setEditMode(boolean editing) {
        this.editing = editing;
        if (this.editing) {
            titleView.setVisibility(View.GONE);
            inputEdit.setVisibility(View.VISIBLE);
            valueView.setVisibility(View.GONE);
            this.setOnClickListener(new SearchInputClickListener(this));
        } else {
            inputEdit.setVisibility(View.GONE);
            valueView.setVisibility(View.VISIBLE);
        }
    }

}
