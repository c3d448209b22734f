/*
 * Contract for an indicator bound to a ViewFlow: it receives the flow's scroll offsets as well as
 * the view-switch callbacks it inherits.
 */
package com.gardavik.ui.widget;

public interface FlowIndicator extends ViewFlow.ViewSwitchListener {
    public void setViewFlow(ViewFlow view);

    public void onScrolled(int h, int v, int oldh, int oldv);

}
