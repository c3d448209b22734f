package com.gardavik.util.file;

import android.os.Environment;

/**
 * Where the app keeps its files on the external storage.
 */
public class FileConstants {

	/** Root of the external storage, without a trailing '/'. */
	public static final String SAVE_FILE_PATH = Environment.getExternalStorageDirectory().getPath();

	/** Byte counts of the API requests (DXLogUtil.IS_TRAFFIC_STATS). */
	public static final String apiTrafficStatsPath = SAVE_FILE_PATH + "/gardavik/trafficstats/api.txt";

	/** Byte counts of the downloaded images. */
	public static final String imageTrafficStatsPath = SAVE_FILE_PATH + "/gardavik/trafficstats/image.txt";

	/**
	 * Cache directories of earlier versions, relative to the files directory, that LoadingActivity
	 * deletes. The current ones are "/dxFiles1.95/" and "/addRecord1.95/".
	 */
	public static final String[] oldCacheVersion = new String[] {};
}
