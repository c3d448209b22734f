/*
 * attach() creates one ToneGenerator on the music stream at full volume, reusing it on later
 * attaches, and registers with the camera manager so that each decode calls playBeep. After
 * close() releases the generator, playBeep does nothing until attach runs again.
 */
package com.soldador.sevendaysinn.plugin.scan;

import android.app.Activity;
import android.media.AudioManager;
import android.media.ToneGenerator;

/**
 * Beeps when the camera manager it is attached to reports a decoded code.
 */
final class BeepManager {
    private static final int BEEP_MILLIS = 150;

    private final Activity activity;
    private ToneGenerator tone;

    BeepManager(Activity activity) {
        this.activity = activity;
    }

    synchronized void attach(CameraManager cameraManager) {
        // The volume keys then adjust the stream the beep plays on.
        activity.setVolumeControlStream(AudioManager.STREAM_MUSIC);
        if (tone == null) {
            tone = new ToneGenerator(AudioManager.STREAM_MUSIC, ToneGenerator.MAX_VOLUME);
        }
        cameraManager.setBeepManager(this);
    }

    synchronized void playBeep() {
        if (tone != null) {
            tone.startTone(ToneGenerator.TONE_PROP_BEEP, BEEP_MILLIS);
        }
    }

    synchronized void close() {
        if (tone != null) {
            tone.release();
            tone = null;
        }
    }
}
