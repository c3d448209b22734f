package com.soldador.sevendaysinn.widget;

/**
 * Told when a CurtainView has opened or closed.
 */
public interface OnCurtainStateListener {
    void onExpanded();

    void onCollapsed();
}
