package com.soldador.sevendaysinn.widget;

/**
 * Told by a CurtainView when it has opened or closed.
 */
public interface OnCurtainStateListener {
    void onExpanded();

    void onCollapsed();
}
