/*
 * Starts and ends a CurtainView's slide.
 */
package com.soldador.sevendaysinn.widget;

import android.view.animation.Animation;

/**
 * Ends a CurtainView's slide: the layout is put where the animation left it, and the end action
 * runs.
 */
class OnCurtainMoveListener implements Animation.AnimationListener {
    private final CurtainView curtain;
    private final Runnable endRunnable;

    OnCurtainMoveListener(CurtainView curtain, Runnable endRunnable) {
        this.curtain = curtain;
        this.endRunnable = endRunnable;
    }

    @Override
    public void onAnimationStart(Animation animation) {
        // The animating flag makes the handle's touches and the close clicks do nothing until the
        // slide ends.
        curtain.animating = true;
    }

    @Override
    public void onAnimationEnd(Animation animation) {
        // An Animation moves only the drawing, so the real position is set here. For example, with
        // top 0 and targetY -300, the layout is offset by -300.
        curtain.moveLayout.clearAnimation();
        curtain.moveLayout.offsetTopAndBottom(curtain.targetY - curtain.moveLayout.getTop());
        // The flag is cleared before the end action, so the curtain takes input again when that
        // action runs.
        curtain.animating = false;
        if (endRunnable != null) {
            endRunnable.run();
        }
    }

    @Override
    public void onAnimationRepeat(Animation animation) {
    }
}
