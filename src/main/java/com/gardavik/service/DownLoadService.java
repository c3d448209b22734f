/*
 * Runs one update download on a background thread for each accepted start command. onStartCommand
 * checks the URL extra and whether the worker thread is still alive. download() streams the
 * response into apkFile(), and install() opens a viewer on a content address that ApkProvider
 * resolves back to that same file. The worker field is the only shared state, so a second start
 * while it runs is ignored. The service stops itself once the thread ends, whether or not the
 * download succeeded.
 */
package com.gardavik.service;

import android.app.Service;
import android.content.ContentProvider;
import android.content.ContentValues;
import android.content.Context;
import android.content.Intent;
import android.database.Cursor;
import android.net.Uri;
import android.os.IBinder;
import android.os.ParcelFileDescriptor;

import com.gardavik.heloandroid.ServerSettings;
import com.gardavik.util.DXLogUtil;

import java.io.File;
import java.io.FileNotFoundException;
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

	/** ApkProvider's, as the manifest declares it. */
	private static final String AUTHORITY = "com.gardavik.heloandroid.update";

	private static final String APK_TYPE = "application/vnd.android.package-archive";

	private Thread worker;

	@Override
	public IBinder onBind(Intent intent) {
		return null;
	}

	@Override
	public int onStartCommand(Intent intent, int flags, final int startId) {
		final String url = intent != null ? intent.getStringExtra(EXTRA_URL) : null;
		// A missing URL, or a download still running, ends this request at once.
		if (url == null || url.length() == 0 || (worker != null && worker.isAlive())) {
			// Stop only when no worker is alive, so a second request cannot cut off a running
			// download.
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
				// stopSelf() without an id stops the service regardless of later start commands,
				// which were ignored anyway while the worker was alive.
				stopSelf();
			}
		});
		worker.start();
		return START_NOT_STICKY;
	}

	/** Where the update is downloaded to, and ApkProvider serves it from. */
	static File apkFile(Context context) {
		// The external files directory can be null when shared storage is unavailable, so internal
		// storage is used instead; ApkProvider calls this same method, so both sides agree on the
		// path.
		File dir = context.getExternalFilesDir(null);
		if (dir == null) {
			dir = context.getFilesDir();
		}
		return new File(dir, APK_NAME);
	}

	/** The downloaded file, or null when the download failed. */
	private File download(String url) {
		File apk = apkFile(this);
		HttpURLConnection conn = null;
		try {
			conn = (HttpURLConnection) new URL(ServerSettings.url(url)).openConnection();
			conn.setConnectTimeout(15000);
			conn.setReadTimeout(30000);
			// The timeouts are 15 s to connect and 30 s between reads; any status other than 200
			// returns null before the file is touched.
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
			// Any failure, including a read timeout midway, deletes the partly written file, so
			// the provider never serves a truncated package.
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
		// ApkProvider ignores the URI and always opens apkFile, so the file name here only shapes
		// the address.
		intent.setDataAndType(Uri.parse("content://" + AUTHORITY + "/" + apk.getName()), APK_TYPE);
		// NEW_TASK is required to start an activity from a Service, and the read grant lets the
		// installer open the provider's file.
		intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_GRANT_READ_URI_PERMISSION);
		try {
			startActivity(intent);
		} catch (RuntimeException e) {
			// No installer.
			if (DXLogUtil.DEBUG) {
				e.printStackTrace();
			}
		}
	}

	/**
	 * Lets the installer read the downloaded package, where download() put it: a file address
	 * is refused from API 24 on.
	 */
	public static class ApkProvider extends ContentProvider {

		@Override
		public boolean onCreate() {
			return true;
		}

		@Override
		public ParcelFileDescriptor openFile(Uri uri, String mode) throws FileNotFoundException {
			// Every URI maps to the same file, opened read-only; if no download exists yet,
			// FileNotFoundException reaches the caller.
			return ParcelFileDescriptor.open(apkFile(getContext()), ParcelFileDescriptor.MODE_READ_ONLY);
		}

		@Override
		public String getType(Uri uri) {
			return APK_TYPE;
		}

		@Override
		public Cursor query(Uri uri, String[] projection, String selection, String[] selectionArgs, String sortOrder) {
			return null;
		}

		@Override
		public Uri insert(Uri uri, ContentValues values) {
			return null;
		}

		@Override
		public int delete(Uri uri, String selection, String[] selectionArgs) {
			return 0;
		}

		@Override
		public int update(Uri uri, ContentValues values, String selection, String[] selectionArgs) {
			return 0;
		}
	}
}
