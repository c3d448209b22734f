package com.soldador.sevendaysinn.widget;

import com.gardavik.heloandroid.R;

/**
 * Runs when a CurtainView has opened: the shadow behind it shows and takes clicks again.
 */
class ShowCurtainRunnable implements Runnable {
    private final CurtainView curtain;

    ShowCurtainRunnable(CurtainView curtain) {
        this.curtain = curtain;
    }

    @Override
    public void run() {
        curtain.canClose = true;
        curtain.setClickable(true);
        curtain.setBackgroundResource(R.drawable.curtain_shadow);
        if (curtain.stateListener != null) {
            curtain.stateListener.onExpanded();
        }
    }
}
