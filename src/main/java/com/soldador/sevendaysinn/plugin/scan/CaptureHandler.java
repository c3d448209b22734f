/*
 * Frames go round a loop. The main handler asks CameraManager for one preview frame, which arrives
 * on the decode thread as R.id.decode. decode() runs ZXing and posts decode_succeeded or
 * decode_failed back here, and a failure asks for the next frame while scanning is true. A success
 * stops the loop until R.id.restart_preview. The decode thread runs until quitSynchronously sends
 * it R.id.quit.
 */
package com.soldador.sevendaysinn.plugin.scan;

import android.os.Handler;
import android.os.HandlerThread;
import android.os.Looper;
import android.os.Message;

import com.gardavik.heloandroid.R;
import com.google.zxing.BarcodeFormat;
import com.google.zxing.BinaryBitmap;
import com.google.zxing.DecodeHintType;
import com.google.zxing.MultiFormatReader;
import com.google.zxing.ReaderException;
import com.google.zxing.Result;
import com.google.zxing.common.HybridBinarizer;

import java.util.Arrays;
import java.util.Collection;
import java.util.EnumMap;
import java.util.Map;

/**
 * The scanner's main-thread handler. It keeps the preview running and has each preview frame
 * decoded on a thread of its own; a decoded code comes back as R.id.decode_succeeded and goes to
 * CaptureActivity.handleDecode, R.id.restart_preview starts scanning again.
 */
final class CaptureHandler extends Handler {
    private final CaptureActivity activity;
    private final CameraManager cameraManager;
    private final MultiFormatReader reader = new MultiFormatReader();
    private final HandlerThread decodeThread = new HandlerThread("decode");
    private final Handler decodeHandler;
    /**
     * Set by restartPreviewAndDecode and cleared on success or quit; while it is false, a
     * decode_failed requests no further frame.
     */
    private boolean scanning;

    CaptureHandler(CaptureActivity activity, Collection<BarcodeFormat> decodeFormats,
            Map<DecodeHintType, ?> baseHints, String characterSet, CameraManager cameraManager) {
        super(Looper.getMainLooper());
        this.activity = activity;
        this.cameraManager = cameraManager;

        Map<DecodeHintType, Object> hints = new EnumMap<DecodeHintType, Object>(DecodeHintType.class);
        if (baseHints != null) {
            hints.putAll(baseHints);
        }
        // With no formats given, only QR codes and EAN-13 are tried.
        if (decodeFormats == null || decodeFormats.isEmpty()) {
            decodeFormats = Arrays.asList(BarcodeFormat.QR_CODE, BarcodeFormat.EAN_13);
        }
        hints.put(DecodeHintType.POSSIBLE_FORMATS, decodeFormats);
        if (characterSet != null) {
            hints.put(DecodeHintType.CHARACTER_SET, characterSet);
        }
        reader.setHints(hints);

        // The thread must be started before getLooper is called, since that call returns the
        // looper of a running thread.
        decodeThread.start();
        decodeHandler = new Handler(decodeThread.getLooper()) {
            @Override
            public void handleMessage(Message message) {
                if (message.what == R.id.decode) {
                    decode((byte[]) message.obj, message.arg1, message.arg2);
                } else if (message.what == R.id.quit) {
                    Looper.myLooper().quit();
                }
            }
        };

        // The preview has to be running first, because requestPreviewFrame does nothing unless
        // previewing is set.
        cameraManager.startPreview();
        restartPreviewAndDecode();
    }

    @Override
    public void handleMessage(Message message) {
        if (message.what == R.id.restart_preview) {
            restartPreviewAndDecode();
        } else if (message.what == R.id.decode_succeeded) {
            // Clearing the flag before handing over the result keeps any later failure message
            // from restarting the frame loop.
            scanning = false;
            cameraManager.onDecoded();
            activity.handleDecode((Result) message.obj);
        } else if (message.what == R.id.decode_failed) {
            if (scanning) {
                cameraManager.requestPreviewFrame(decodeHandler, R.id.decode);
            }
        }
    }

    private void restartPreviewAndDecode() {
        scanning = true;
        cameraManager.requestPreviewFrame(decodeHandler, R.id.decode);
        activity.drawViewfinder();
    }

    /** Runs on the decode thread. */
    private void decode(byte[] data, int width, int height) {
        Result result = null;
        try {
            BinaryBitmap bitmap = new BinaryBitmap(new HybridBinarizer(
                    cameraManager.buildLuminanceSource(data, width, height)));
            result = reader.decodeWithState(bitmap);
        } catch (ReaderException e) {
            // no code in this frame
        } finally {
            // Clears the reader's state after every frame, whether decoding returned a result or
            // threw.
            reader.reset();
        }
        if (result != null) {
            obtainMessage(R.id.decode_succeeded, result).sendToTarget();
        } else {
            obtainMessage(R.id.decode_failed).sendToTarget();
        }
    }

    /** Stops scanning and waits for the decode thread to end. */
    void quitSynchronously() {
        // Stopping the preview also makes any further requestPreviewFrame call do nothing, so no
        // new frame reaches the decode thread.
        scanning = false;
        cameraManager.stopPreview();
        decodeHandler.obtainMessage(R.id.quit).sendToTarget();
        try {
            // Waits at most 500 ms for the thread to handle quit; if the wait is interrupted, the
            // thread's interrupt flag is set again.
            decodeThread.join(500L);
        } catch (InterruptedException e) {
            Thread.currentThread().interrupt();
        }
        // Drops results and restarts already queued on this handler, so none of them reaches the
        // activity after quitting.
        removeMessages(R.id.decode_succeeded);
        removeMessages(R.id.decode_failed);
        removeMessages(R.id.restart_preview);
    }
}
