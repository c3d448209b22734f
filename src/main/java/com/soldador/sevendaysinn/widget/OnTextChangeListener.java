package com.soldador.sevendaysinn.widget;

/**
 * Told the new text of a ClearableEditText after each change.
 */
public interface OnTextChangeListener {
    void onTextChanged(String text);
}
