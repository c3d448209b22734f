/*
 * Closes a CurtainView from its close button.
 */
package com.soldador.sevendaysinn.widget;

import android.view.View;

/**
 * The close button of a CurtainView.
 */
class OnCloseClickListener implements View.OnClickListener {
    private final CurtainView curtain;

    OnCloseClickListener(CurtainView curtain) {
        this.curtain = curtain;
    }

    @Override
    public void onClick(View v) {
        // A click is ignored while a slide runs; unlike a click on the shadow, canClose is not
        // checked.
        if (!curtain.animating) {
            curtain.collapse();
        }
    }
}
