package com.soldador.sevendaysinn.widget;

/**
 * A NavigationListener under the name the hotel list uses.
 */
public interface NavigationBarCallback extends NavigationListener {
}
