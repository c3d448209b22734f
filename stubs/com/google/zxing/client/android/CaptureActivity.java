// Stand-in for the ZXing Barcode Scanner app's CaptureActivity
// (com.google.zxing.client.android), written from the app's callers, which start it to scan.
// The camera scanner is not rebuilt (ZXing's core library, on the class path, only decodes):
// with no camera to scan with, it closes at once, cancelled.
package com.google.zxing.client.android;

import android.app.Activity;
import android.os.Bundle;

public class CaptureActivity extends Activity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setResult(RESULT_CANCELED);
        finish();
    }
}
