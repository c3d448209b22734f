package com.soldador.sevendaysinn.widget;

import android.view.View;

/**
 * A click on the shadow below an open CurtainView closes it.
 */
class OnCurtainClickListener implements View.OnClickListener {
    private final CurtainView curtain;

    OnCurtainClickListener(CurtainView curtain) {
        this.curtain = curtain;
    }

    @Override
    public void onClick(View v) {
        if (curtain.canClose && !curtain.animating) {
            curtain.collapse();
        }
    }
}
