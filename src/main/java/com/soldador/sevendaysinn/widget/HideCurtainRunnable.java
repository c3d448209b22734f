package com.soldador.sevendaysinn.widget;

/**
 * Runs when a CurtainView has closed: the shadow goes and clicks pass through.
 */
class HideCurtainRunnable implements Runnable {
    private final CurtainView curtain;

    HideCurtainRunnable(CurtainView curtain) {
        this.curtain = curtain;
    }

    @Override
    public void run() {
        curtain.canClose = false;
        curtain.setClickable(false);
        curtain.setBackgroundResource(0);
        if (curtain.stateListener != null) {
            curtain.stateListener.onCollapsed();
        }
    }
}
