package com.soldador.sevendaysinn.widget;

/**
 * What a screen does when the buttons of its NavigationBar are tapped (see LogoutCallback for
 * which button calls which method).
 */
public interface NavigationListener {
    void rightBtnTapped();

    void leftBtnTapped();

    void textBtnTapped();
}
