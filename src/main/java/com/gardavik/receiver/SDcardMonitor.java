package com.gardavik.receiver;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.os.Environment;
import android.os.StatFs;

/**
 * Watches the external storage: when it is removed or unmounted the listener that the current
 * screen set is told (onMediaUnavailable), and when the media scanner finishes, onScanFinish.
 */
public class SDcardMonitor extends BroadcastReceiver {

	public interface ISDcardStateListener {
		void onMediaUnavailable();

		void onScanFinish();
	}

	private static ISDcardStateListener sDcardStateListener;

	public static void setSDcardStateListener(ISDcardStateListener listener) {
		sDcardStateListener = listener;
	}

	/** Free bytes of the internal data partition. */
	public static long getAvailableInternalMemorySize() {
		StatFs stat = new StatFs(Environment.getDataDirectory().getPath());
		return (long) stat.getAvailableBlocks() * stat.getBlockSize();
	}

	@Override
	public void onReceive(Context context, Intent intent) {
		ISDcardStateListener listener = sDcardStateListener;
		if (listener == null || intent == null) {
			return;
		}
		String action = intent.getAction();
		if (Intent.ACTION_MEDIA_REMOVED.equals(action) || Intent.ACTION_MEDIA_UNMOUNTED.equals(action)
				|| Intent.ACTION_MEDIA_BAD_REMOVAL.equals(action) || Intent.ACTION_MEDIA_EJECT.equals(action)) {
			listener.onMediaUnavailable();
		} else if (Intent.ACTION_MEDIA_SCANNER_FINISHED.equals(action)) {
			listener.onScanFinish();
		}
	}
}
