package com.soldador.sevendaysinn.search;

import android.content.Context;
import android.view.View;
import android.view.inputmethod.InputMethodManager;

/**
 * A tap on a SearchInputView in edit mode puts the cursor in its field and opens the keyboard.
 */
class SearchInputClickListener implements View.OnClickListener {
    private final SearchInputView view;

    SearchInputClickListener(SearchInputView view) {
        this.view = view;
    }

    @Override
    public void onClick(View v) {
        view.inputEdit.requestFocus();
        InputMethodManager m = (InputMethodManager) view.getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
        if (m != null) {
            m.showSoftInput(view.inputEdit, InputMethodManager.SHOW_IMPLICIT);
        }
    }
}
