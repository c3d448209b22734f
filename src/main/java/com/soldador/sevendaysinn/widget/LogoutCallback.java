package com.soldador.sevendaysinn.widget;

import android.view.View;

/**
 * The click listener of a NavigationBar's buttons. The back button (nav_left) calls
 * rightBtnTapped, which is where the screens close themselves; the text button calls
 * textBtnTapped, and the selectable title (mode 2) leftBtnTapped.
 */
class LogoutCallback implements View.OnClickListener {
    private final NavigationBar bar;

    LogoutCallback(NavigationBar bar) {
        this.bar = bar;
    }

    @Override
    public void onClick(View v) {
        NavigationListener listener = bar.listener;
        if (listener == null) {
            return;
        }
        if (v == bar.leftButton) {
            listener.rightBtnTapped();
        } else if (v == bar.textButton) {
            listener.textBtnTapped();
        } else if (v == bar.selectableTitle) {
            listener.leftBtnTapped();
        }
    }
}
