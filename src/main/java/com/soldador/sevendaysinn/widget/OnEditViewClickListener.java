package com.soldador.sevendaysinn.widget;

import android.view.View;

/**
 * The clear button of a ClearableEditText empties it; a click elsewhere on it opens the keyboard.
 */
class OnEditViewClickListener implements View.OnClickListener {
    private final ClearableEditText view;

    OnEditViewClickListener(ClearableEditText view) {
        this.view = view;
    }

    @Override
    public void onClick(View v) {
        if (v == view.clearButton) {
            view.setText("");
        } else {
            view.showKeyboard();
        }
    }
}
