package com.soldador.sevendaysinn.book;

import android.content.Context;
import android.view.View;
import android.view.inputmethod.InputMethodManager;

/**
 * A tap anywhere on a BookInputView puts the cursor in its field and opens the keyboard.
 */
class InputViewClickListener implements View.OnClickListener {
    private final BookInputView view;

    InputViewClickListener(BookInputView view) {
        this.view = view;
    }

    @Override
    public void onClick(View v) {
        view.valueInput.requestFocus();
        InputMethodManager m = (InputMethodManager) view.getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
        if (m != null) {
            m.showSoftInput(view.valueInput, InputMethodManager.SHOW_IMPLICIT);
        }
    }
}
