package com.gardavik.util.file;

import android.content.Context;
import android.os.Environment;

import com.gardavik.util.DXLogUtil;

import java.io.BufferedReader;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.OutputStreamWriter;
import java.io.Writer;

/**
 * Text files in the app's files directory and on the external storage. Paths are absolute;
 * getAppFilesDir gives the files directory without a trailing '/'.
 */
public class FileHelper {

	private static final String CHARSET = "UTF-8";

	/** Subdirectory of the files directory that holds the JSON caches. */
	private static final String CACHE_DIRECTORY = "/dxFiles1.95/";

	public static String getAppFilesDir(Context context) {
		return context.getFilesDir().getPath();
	}

	public static boolean isSDcardExist() {
		return Environment.MEDIA_MOUNTED.equals(Environment.getExternalStorageState());
	}

	/** True when the external storage can be written. */
	public static boolean checkSDCard() {
		return isSDcardExist();
	}

	/**
	 * Creates the JSON cache directory and the external cache directory (the application's
	 * cache_file_directory under SAVE_FILE_PATH). True when both exist afterwards.
	 */
	public static boolean checkFileDirectory(Context context) {
		boolean ok = mkdirs(new File(getAppFilesDir(context) + CACHE_DIRECTORY));
		if (isSDcardExist()) {
			int id = context.getResources().getIdentifier("cache_file_directory", "string",
					context.getPackageName());
			String dir = id != 0 ? context.getString(id) : "/";
			ok &= mkdirs(new File(FileConstants.SAVE_FILE_PATH + dir));
		}
		return ok;
	}

	/** Creates the JSON cache directory of the files directory. */
	public static void initCacheFile(Context context) {
		mkdirs(new File(getAppFilesDir(context) + CACHE_DIRECTORY));
	}

	private static boolean mkdirs(File dir) {
		return dir.isDirectory() || dir.mkdirs();
	}

	/** The whole file as text, or null when it is missing or cannot be read. */
	public static String ReadStringFromFile(String path) {
		File file = new File(path);
		if (!file.isFile()) {
			return null;
		}
		try {
			return readAll(new FileInputStream(file), true);
		} catch (IOException e) {
			if (DXLogUtil.DEBUG) {
				e.printStackTrace();
			}
			return null;
		}
	}

	/** Writes (or appends) the text, creating the parent directories. */
	public static boolean WriteStringToFile(String content, String path, boolean append) {
		if (content == null || path == null) {
			return false;
		}
		File file = new File(path);
		File parent = file.getParentFile();
		if (parent != null && !mkdirs(parent)) {
			return false;
		}
		Writer writer = null;
		try {
			writer = new OutputStreamWriter(new FileOutputStream(file, append), CHARSET);
			writer.write(content);
			return true;
		} catch (IOException e) {
			if (DXLogUtil.DEBUG) {
				e.printStackTrace();
			}
			return false;
		} finally {
			if (writer != null) {
				try {
					writer.close();
				} catch (IOException e) {
					// nothing more to do
				}
			}
		}
	}

	/** As WriteStringToFile(content, path, append), creating the directory first. */
	public static boolean WriteStringToFile(String content, String directory, String path, boolean append) {
		if (directory != null) {
			mkdirs(new File(directory));
		}
		return WriteStringToFile(content, path, append);
	}

	/**
	 * A file of the assets as text; with keepLineBreaks false the lines are joined without
	 * breaks (the JSON data files).
	 */
	public static String getFromAssets(Context context, String fileName, boolean keepLineBreaks) {
		try {
			return readAll(context.getAssets().open(fileName), keepLineBreaks);
		} catch (IOException e) {
			if (DXLogUtil.DEBUG) {
				e.printStackTrace();
			}
			return null;
		}
	}

	private static String readAll(InputStream in, boolean keepLineBreaks) throws IOException {
		BufferedReader reader = new BufferedReader(new InputStreamReader(in, CHARSET));
		try {
			StringBuilder sb = new StringBuilder();
			String line;
			boolean first = true;
			while ((line = reader.readLine()) != null) {
				if (!first && keepLineBreaks) {
					sb.append('\n');
				}
				sb.append(line);
				first = false;
			}
			return sb.toString();
		} finally {
			reader.close();
		}
	}

	/** Deletes one file. */
	public static boolean deleteSingleFile(String path) {
		if (path == null) {
			return false;
		}
		File file = new File(path);
		return file.isFile() && file.delete();
	}

	/** Deletes a file, or a directory with everything in it. */
	public static boolean deleteFile(String path) {
		if (path == null) {
			return false;
		}
		return delete(new File(path));
	}

	private static boolean delete(File file) {
		if (!file.exists()) {
			return false;
		}
		if (file.isDirectory()) {
			File[] children = file.listFiles();
			if (children != null) {
				for (File child : children) {
					delete(child);
				}
			}
		}
		return file.delete();
	}

	/** Deletes a directory with everything in it. */
	public static boolean deleteAllFile(String path) {
		return deleteFile(path);
	}

	/** Deletes everything inside a directory and keeps the directory. */
	public static void deleteDirectoryAllFile(String directory) {
		if (directory == null) {
			return;
		}
		File[] children = new File(directory).listFiles();
		if (children != null) {
			for (File child : children) {
				delete(child);
			}
		}
	}

	/** Deletes the files of a directory whose names end with the given ending (e.g. "dat"). */
	public static void deleteEndFile(String directory, String ending) {
		if (directory == null || ending == null) {
			return;
		}
		File[] children = new File(directory).listFiles();
		if (children != null) {
			for (File child : children) {
				if (child.isFile() && child.getName().endsWith(ending)) {
					child.delete();
				}
			}
		}
	}
}
