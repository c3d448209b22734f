/*
 * The finisher is posted to the main looper to run five minutes later. Each onActivity call
 * removes and reposts it, restarting the count, while onPause and shutdown only remove it. The
 * constructor starts the first count.
 */
package com.soldador.sevendaysinn.plugin.scan;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;

/**
 * Closes the scanner after five minutes without a scan, so the camera is not left running.
 */
final class InactivityTimer {
    /**
     * 5 × 60 × 1000 = 300000 ms.
     */
    private static final long INACTIVITY_DELAY_MS = 5 * 60 * 1000L;

    private final Activity activity;
    private final Handler handler = new Handler(Looper.getMainLooper());
    private final Runnable finisher = new Runnable() {
        @Override
        public void run() {
            activity.finish();
        }
    };

    InactivityTimer(Activity activity) {
        this.activity = activity;
        onActivity();
    }

    synchronized void onActivity() {
        handler.removeCallbacks(finisher);
        handler.postDelayed(finisher, INACTIVITY_DELAY_MS);
    }

    synchronized void onPause() {
        handler.removeCallbacks(finisher);
    }

    synchronized void onResume() {
        onActivity();
    }

    void shutdown() {
        handler.removeCallbacks(finisher);
    }
}
