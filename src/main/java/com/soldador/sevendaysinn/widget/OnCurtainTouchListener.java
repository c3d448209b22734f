package com.soldador.sevendaysinn.widget;

import android.view.MotionEvent;
import android.view.View;

/**
 * The handle of a CurtainView: dragging moves the curtain with the finger, and on release it
 * opens when more than half of it shows, else it closes; a tap without a drag opens a closed
 * curtain and closes an open one.
 */
class OnCurtainTouchListener implements View.OnTouchListener {
    private static final int TAP_SLOP = 10;

    private final CurtainView curtain;
    private int startTop;
    private boolean dragged;

    OnCurtainTouchListener(CurtainView curtain) {
        this.curtain = curtain;
    }

    @Override
    public boolean onTouch(View v, MotionEvent event) {
        if (curtain.animating) {
            return true;
        }
        int y = (int) event.getRawY();
        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN:
                curtain.touchStartY = y;
                startTop = curtain.moveLayout.getTop();
                dragged = false;
                // The page around it scrolls; the drag belongs to the curtain until the finger lifts.
                v.getParent().requestDisallowInterceptTouchEvent(true);
                return true;
            case MotionEvent.ACTION_MOVE:
                if (Math.abs(y - curtain.touchStartY) > TAP_SLOP) {
                    dragged = true;
                }
                int top = Math.max(-curtain.height, Math.min(0, startTop + y - curtain.touchStartY));
                curtain.moveLayout.offsetTopAndBottom(top - curtain.moveLayout.getTop());
                curtain.moveLayout.invalidate();
                return true;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                boolean open = dragged ? curtain.moveLayout.getTop() > -curtain.height / 2 : !curtain.canClose;
                if (open) {
                    curtain.expand();
                } else {
                    curtain.collapse();
                }
                return true;
            default:
                return false;
        }
    }
}
