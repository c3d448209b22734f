package com.soldador.sevendaysinn.book;

import android.view.View;

/**
 * The clear button of a BookInputView empties its field.
 */
class InputClearClickListener implements View.OnClickListener {
    private final BookInputView view;

    InputClearClickListener(BookInputView view) {
        this.view = view;
    }

    @Override
    public void onClick(View v) {
        view.valueInput.setText("");
    }
}
