package com.soldador.sevendaysinn.widget;

/**
 * Told which letter of a MyLetterListView the finger is on.
 */
public interface LetterSelectListener {
    void onLetterSelected(String letter);
}
