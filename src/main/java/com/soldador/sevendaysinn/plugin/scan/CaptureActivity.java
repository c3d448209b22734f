/*
 * Runs the camera scanner screen: onResume builds a fresh CameraManager and either opens the
 * camera at once or waits for surfaceCreated, and initCamera then opens the driver and creates the
 * CaptureHandler that drives decoding. A decoded code comes back through handleDecode, which
 * closes the screen, restarts the preview after a delay, or sends an http link to the server as a
 * QrUrlRequest through SevenDaysClient. The field pendingScanRequest ties that request to the
 * screen, so the reply opens a hotel's detail or the web screen only while it is still the pending
 * one. onPause stops the handler and closes the camera, so each resume starts over.
 */
package com.soldador.sevendaysinn.plugin.scan;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.util.Log;
import android.view.KeyEvent;
import android.view.SurfaceHolder;
import android.view.SurfaceView;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Toast;

import com.soldador.sevendaysinn.utils.UIUitls;
import com.soldador.sevendaysinn.model.SevenDaysClient;
import com.soldador.sevendaysinn.widget.NavigationBar;
import com.gardavik.heloandroid.R;
import com.google.zxing.BarcodeFormat;
import com.google.zxing.DecodeHintType;
import com.google.zxing.Result;

import java.io.IOException;
import java.lang.ref.WeakReference;
import java.util.Collection;
import java.util.Map;
import android.content.DialogInterface;
import com.soldador.sevendaysinn.model.thrift.ISevenDaysService$Client;
import com.soldador.sevendaysinn.model.thrift.HotelRequest;
import com.soldador.sevendaysinn.model.thrift.SearchRequest;
import com.soldador.sevendaysinn.model.thrift.ViewInfo;
import com.soldador.sevendaysinn.SevenDaysApplication;
import com.soldador.sevendaysinn.search.HotelDetailActivity;
import com.soldador.sevendaysinn.util.IntentKeys;
import com.soldador.sevendaysinn.widget.NavigationListener;
import com.soldador.sevendaysinn.widget.WebActivity;
import org.apache.thrift.TException;
import org.json.JSONException;
import org.json.JSONObject;

public final class CaptureActivity extends Activity implements SurfaceHolder.Callback {

    private static final String TAG = "CaptureActivity";

    private CameraManager cameraManager;
    /**
     * Package-private and set to null in onResume and onPause; only initCamera builds it again, so
     * getHandler returns null until the camera has opened.
     */
    CaptureHandler decodeHandler;
    private ViewfinderView viewfinderView;
    /**
     * True between surfaceCreated and surfaceDestroyed; onResume uses it to decide whether the
     * camera can open at once or must wait for the surface callback.
     */
    private boolean hasSurface;
    private Collection<BarcodeFormat> decodeFormats;
    private Map<DecodeHintType, ?> decodeHints;
    private String characterSet;
    private InactivityTimer inactivityTimer;
    private AmbientLightManager ambientLightManager;

    private BeepManager beepManager;
    private Result lastResult;
    private NavigationBar navigationBar;
    /**
     * The link lookup this screen is waiting for; the reply is acted on only while it is still
     * this same object, so clearing the field makes a late reply be ignored.
     */
    private QrUrlRequest pendingScanRequest;

    /**
     * Opens the camera at most once while it is open: a null holder or an already open camera
     * returns at once, since both onResume and surfaceCreated can reach this.
     */
    private void initCamera(SurfaceHolder surfaceHolder) {
        if (surfaceHolder == null) {
            return;
        }
        if (cameraManager.isOpen()) {
            return;
        }
        try {
            cameraManager.openDriver(surfaceHolder);
            // The handler is created only if none exists; onResume and onPause set it to null, so
            // a new one follows each resume.
            if (decodeHandler == null) {
                decodeHandler = new CaptureHandler(this, decodeFormats, decodeHints, characterSet,
                        cameraManager);
            }
            if (decodeHandler != null) {
                // A result kept in lastResult is sent to the new handler as a decode_succeeded
                // message and then cleared, so it is delivered once.
                if (lastResult != null) {
                    Message message = Message.obtain(decodeHandler, R.id.decode_succeeded, lastResult);
                    decodeHandler.sendMessage(message);
                }
            }
            lastResult = null;
        } catch (IOException ioe) {
            showErrorDialog();
        } catch (RuntimeException e) {
            showErrorDialog();
        }
    }

    /**
     * Starts the scanner only if the calling activity is still held by the weak reference; if it
     * was collected, nothing happens.
     */
    public static void launch(WeakReference<Activity> ref) {
        Activity activity = ref.get();
        if (activity != null) {
            activity.startActivity(new Intent(activity, CaptureActivity.class));
            com.melnevik.botao.utils.UIUitls.animSwitchActivity(ref, com.melnevik.botao.utils.UIUitls.ANIMMODE_PUSH_LEFT);
        }
    }

    private void showErrorDialog() {
        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        builder.setTitle("警告");
        builder.setMessage("抱歉，相机出现问题，您可能需要重启设备");
        builder.setPositiveButton("确定", new DialogActionListener(this));
        builder.setOnCancelListener(new DialogActionListener(this));
        builder.show();
    }

    private void showViewfinder() {
        viewfinderView.setVisibility(View.VISIBLE);
    }

    public final ViewfinderView getViewfinderView() {
        return viewfinderView;
    }

    public final void handleDecode(Result rawResult) {
        inactivityTimer.onActivity();
        ambientLightManager.stop();
        String textVal = rawResult.getText();
        Log.i(TAG, "----扫描结果：----" + textVal);
        if ("".equals(textVal)) {
            Toast.makeText(this, "扫描失败！", Toast.LENGTH_SHORT).show();
            this.finish();
        } else {
            if (rawResult.getBarcodeFormat() == BarcodeFormat.QR_CODE) {
                if (textVal.startsWith("http://")) {
                    // Cancelling this loading dialog clears pendingScanRequest and restarts the
                    // preview through LoadingDialogListener.
                    UIUitls.loading(this, R.string.loading_parse, new LoadingDialogListener(this));
                    QrUrlRequest qrUrlRequest = new QrUrlRequest(this, textVal);
                    // Recorded before enqueueing so that QrUrlRequest.onComplete can tell this
                    // request from a cancelled or later one.
                    pendingScanRequest = qrUrlRequest;
                    SevenDaysClient.instance().enqueueTask(qrUrlRequest);
                } else {
                    Toast.makeText(getApplicationContext(), "没有相关结果信息", Toast.LENGTH_SHORT).show();
                    this.finish();
                }
            } else if (rawResult.getBarcodeFormat() == BarcodeFormat.EAN_13) {
                UIUitls.toast("暂不支持条形码扫描");
                restartPreviewAfterDelay();
            } else {
                Toast.makeText(getApplicationContext(), "没有相关结果信息", Toast.LENGTH_SHORT).show();
                this.finish();
            }
            // This log line runs for every non-empty result, also after finish has been called
            // above.
            Log.i("test", "format:" + rawResult.getBarcodeFormat().name() + ",result:"
                    + rawResult.getText());
        }
    }

    public final Handler getHandler() {
        return decodeHandler;
    }

    public final CameraManager getCameraManager() {
        return cameraManager;
    }

    /**
     * Asks the handler for a restart_preview message 3000 ms from now; with no handler, as after
     * onPause, only the viewfinder is shown again.
     */
    public final void restartPreviewAfterDelay() {
        if (decodeHandler != null) {
            decodeHandler.sendEmptyMessageDelayed(R.id.restart_preview, 3000L);
        }
        showViewfinder();
    }

    public final void drawViewfinder() {
        viewfinderView.clearResultBitmap();
    }

    /**
     * Keeps the screen on while scanning, wires the navigation bar and creates the timer, light
     * and beep helpers; the camera itself is not touched here but in onResume.
     */
    @Override
    public final void onCreate(Bundle icicle) {
        super.onCreate(icicle);
        Window window = getWindow();
        window.addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
        setContentView(R.layout.activity_scan);
        navigationBar = (NavigationBar) findViewById(R.id.v_navbar);
        navigationBar.titleView.setText(R.string.title_scan_capture);
        navigationBar.setListener(new ScanNavigationListener(this));
        navigationBar.hideTextButton();
        hasSurface = false;
        inactivityTimer = new InactivityTimer(this);
        ambientLightManager = new AmbientLightManager(this);
        beepManager = new BeepManager(this);
    }

    @Override
    protected final void onDestroy() {
        inactivityTimer.shutdown();
        viewfinderView.releaseDrawables();
        super.onDestroy();
    }

    /**
     * The camera key is consumed by returning true, so the default handling never sees it; all
     * other keys go to the superclass.
     */
    @Override
    public final boolean onKeyDown(int keyCode, KeyEvent event) {
        switch (keyCode) {
            case KeyEvent.KEYCODE_CAMERA:
                return true;
        }
        return super.onKeyDown(keyCode, event);
    }

    /**
     * Stops the decode handler before closing the camera driver and drops it so initCamera builds
     * a new one. When no surface was created, the callback added in onResume is removed so a
     * surface created later cannot open the camera while paused.
     */
    @Override
    protected final void onPause() {
        if (decodeHandler != null) {
            decodeHandler.quitSynchronously();
            decodeHandler = null;
        }
        inactivityTimer.onPause();
        beepManager.close();
        cameraManager.closeDriver();
        if (!hasSurface) {
            SurfaceView surfaceView = (SurfaceView) findViewById(R.id.preview_tv);
            SurfaceHolder surfaceHolder = surfaceView.getHolder();
            surfaceHolder.removeCallback(this);
        }
        super.onPause();
    }

    /**
     * A new CameraManager is built and given to the viewfinder on every resume. If the surface
     * survived the pause the camera opens now; otherwise this activity registers as surface
     * callback and surfaceCreated opens it.
     */
    @Override
    protected final void onResume() {
        super.onResume();
        cameraManager = new CameraManager(getApplication());
        viewfinderView = (ViewfinderView) findViewById(R.id.viewfinder_view);
        viewfinderView.setCameraManager(cameraManager);
        decodeHandler = null;
        showViewfinder();
        SurfaceView surfaceView = (SurfaceView) findViewById(R.id.preview_tv);
        SurfaceHolder surfaceHolder = surfaceView.getHolder();
        if (hasSurface) {
            initCamera(surfaceHolder);
        } else {
            surfaceHolder.addCallback(this);
            // SURFACE_TYPE_PUSH_BUFFERS is what camera preview surfaces needed on early Android
            // versions; later versions set it themselves and ignore this call.
            surfaceHolder.setType(SurfaceHolder.SURFACE_TYPE_PUSH_BUFFERS);
        }
        ambientLightManager.start();
        beepManager.attach(cameraManager);
        inactivityTimer.onResume();
        decodeFormats = null;
        characterSet = null;
    }

    /**
     * Size changes need no work here; the camera is opened only when the surface is created.
     */
    @Override
    public final void surfaceChanged(SurfaceHolder holder, int format, int width, int height) {
    }

    @Override
    public final void surfaceCreated(SurfaceHolder holder) {
        // The flag keeps a second creation callback from opening the camera again.
        if (!hasSurface) {
            hasSurface = true;
            initCamera(holder);
        }
    }

    @Override
    public final void surfaceDestroyed(SurfaceHolder holder) {
        // Only the flag is reset; the camera itself is closed by onPause.
        hasSurface = false;
    }

    /** The camera error dialog: OK or cancel closes the scanner. */
    static final class DialogActionListener implements DialogInterface.OnClickListener, DialogInterface.OnCancelListener {
        private final CaptureActivity activity;

        DialogActionListener(CaptureActivity activity) {
            this.activity = activity;
        }

        @Override
        public void onClick(DialogInterface dialog, int which) {
            activity.finish();
        }

        @Override
        public void onCancel(DialogInterface dialog) {
            activity.finish();
        }
    }

    /** Cancelling the lookup of a scanned link goes back to scanning. */
    static final class LoadingDialogListener implements DialogInterface.OnCancelListener {
        private final CaptureActivity activity;

        LoadingDialogListener(CaptureActivity activity) {
            this.activity = activity;
        }

        @Override
        public void onCancel(DialogInterface dialog) {
            // With the pending request cleared, the reply's onComplete returns early, so a late
            // answer opens no screen and the preview keeps running.
            activity.pendingScanRequest = null;
            activity.restartPreviewAfterDelay();
        }
    }

    /**
     * Asks the server which screen a scanned link stands for: a hotel (its JSON names the hotelId)
     * opens the hotel's detail; anything else opens the link in the web screen.
     */
    static final class QrUrlRequest extends SevenDaysClient.Task<ViewInfo> {
        private final CaptureActivity activity;
        private final String url;

        QrUrlRequest(CaptureActivity activity, String url) {
            this.activity = activity;
            this.url = url;
        }

        /**
         * Asks the service's viewDispatcher what view the scanned url maps to; the returned
         * ViewInfo is what onComplete reads as result.
         */
        @Override
        public ViewInfo perform(ISevenDaysService$Client client) throws TException {
            return client.viewDispatcher(url);
        }

        @Override
        public void onComplete() {
            // A reply for a request that was cancelled or replaced is dropped without touching the
            // screen.
            if (activity.pendingScanRequest != this) {
                return;
            }
            activity.pendingScanRequest = null;
            UIUitls.dismissLoading();
            // hotelId stays 0 when there is no result, no JSON, invalid JSON or no hotelId key;
            // for example {"hotelId":42} gives 42 and the detail screen, while {} gives 0 and the
            // web screen.
            int hotelId = 0;
            if (result != null && result.getJsonStr() != null) {
                try {
                    hotelId = new JSONObject(result.getJsonStr()).optInt("hotelId", 0);
                } catch (JSONException e) {
                    Log.w(TAG, "view json: " + e);
                }
            }
            Intent intent;
            // Only a positive id opens the detail; zero or a negative value falls back to the web
            // screen with the scanned url.
            if (hotelId > 0) {
                // The detail reads the hotel and the dates from ARG_HOTEL_REQUEST: the search's dates.
                SearchRequest search = ((SevenDaysApplication) activity.getApplication()).getSearchModel().getRequest();
                intent = new Intent(activity, HotelDetailActivity.class);
                intent.putExtra("ARG_HOTEL_REQUEST", new HotelRequest().setHotelId(hotelId)
                        .setCheckinTime(search.getCheckinTime()).setCheckoutTime(search.getCheckoutTime()));
                // The id is also passed on its own under IntentKeys.HOTEL_ID, beside the request
                // object.
                intent.putExtra(IntentKeys.HOTEL_ID, hotelId);
            } else {
                intent = new Intent(activity, WebActivity.class);
                intent.putExtra("ARG_URL", url);
                // The view name from the server becomes the page title; with no result the title
                // is empty.
                intent.putExtra("ARG_TITLE", result != null ? result.getViewName() : "");
            }
            // The scanner finishes after starting the next screen, so going back from that screen
            // skips the scanner.
            activity.startActivity(intent);
            activity.finish();
        }
    }

    /**
     * Every button on the bar, including the hidden text button, closes the scanner.
     */
    static final class ScanNavigationListener implements NavigationListener {
        private final CaptureActivity activity;

        ScanNavigationListener(CaptureActivity activity) {
            this.activity = activity;
        }

        @Override
        public void rightBtnTapped() {
            activity.finish();
        }

        @Override
        public void leftBtnTapped() {
            // The title is plain (mode 1) here; a tap on it closes the scanner like back.
            activity.finish();
        }

        @Override
        public void textBtnTapped() {
            // The text button is hidden on this screen; a tap on it closes the scanner like back.
            activity.finish();
        }
    }
}
