/*
 * Runs after each edit of a ClearableEditText, including setText(""), so the clear button shows
 * only while there is text and the edit is passed on.
 */
package com.soldador.sevendaysinn.widget;

import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;

/**
 * Shows a ClearableEditText's clear button while there is text, and passes each change on.
 */
class EditTextWatcher implements TextWatcher {
    private final ClearableEditText view;

    EditTextWatcher(ClearableEditText view) {
        this.view = view;
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
    }

    @Override
    public void afterTextChanged(Editable s) {
        // Zero length hides the button with GONE, which takes it out of the layout.
        view.clearButton.setVisibility(s.length() > 0 ? View.VISIBLE : View.GONE);
        if (view.textChangeListener != null) {
            // The listener is optional; with none set, only the button changes.
            view.textChangeListener.onTextChanged(s.toString());
        }
    }
}
