package com.gardavik.service;

import android.app.Service;
import android.content.Intent;
import android.net.Uri;
import android.os.IBinder;

import com.gardavik.heloandroid.ServerSettings;
import com.gardavik.util.DXLogUtil;

import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;

/**
 * Downloads the new version's package from the address in extra "Url" (the update dialog of
 * DXMapActivity starts it) and opens the installer on it; one download at a time.
 */
public class DownLoadService extends Service {

	public static final String EXTRA_URL = "Url";

	private static final String APK_NAME = "update.apk";

	private Thread worker;

	@Override
	public IBinder onBind(Intent intent) {
		return null;
	}

	@Override
	public int onStartCommand(Intent intent, int flags, final int startId) {
		final String url = intent != null ? intent.getStringExtra(EXTRA_URL) : null;
		if (url == null || url.length() == 0 || (worker != null && worker.isAlive())) {
			if (worker == null || !worker.isAlive()) {
				stopSelf(startId);
			}
			return START_NOT_STICKY;
		}
		worker = new Thread(new Runnable() {
			@Override
			public void run() {
				File apk = download(url);
				if (apk != null) {
					install(apk);
				}
				stopSelf();
			}
		});
		worker.start();
		return START_NOT_STICKY;
	}

	/** The downloaded file, or null when the download failed. */
	private File download(String url) {
		File dir = getExternalFilesDir(null);
		if (dir == null) {
			dir = getFilesDir();
		}
		File apk = new File(dir, APK_NAME);
		HttpURLConnection conn = null;
		try {
			conn = (HttpURLConnection) new URL(ServerSettings.url(url)).openConnection();
			conn.setConnectTimeout(15000);
			conn.setReadTimeout(30000);
			if (conn.getResponseCode() != HttpURLConnection.HTTP_OK) {
				return null;
			}
			InputStream in = conn.getInputStream();
			OutputStream out = new FileOutputStream(apk);
			try {
				byte[] buf = new byte[8192];
				int n;
				while ((n = in.read(buf)) != -1) {
					out.write(buf, 0, n);
				}
			} finally {
				out.close();
				in.close();
			}
			return apk;
		} catch (Exception e) {
			if (DXLogUtil.DEBUG) {
				e.printStackTrace();
			}
			apk.delete();
			return null;
		} finally {
			if (conn != null) {
				conn.disconnect();
			}
		}
	}

	private void install(File apk) {
		Intent intent = new Intent(Intent.ACTION_VIEW);
		intent.setDataAndType(Uri.fromFile(apk), "application/vnd.android.package-archive");
		intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
		try {
			startActivity(intent);
		} catch (RuntimeException e) {
			// No installer, or file addresses refused by this system version.
			if (DXLogUtil.DEBUG) {
				e.printStackTrace();
			}
		}
	}
}
