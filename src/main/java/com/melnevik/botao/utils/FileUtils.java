/*
 * Storage helpers: choosing a root directory on external storage, copying streams, finding an
 * image's path in the Universal Image Loader disk cache, and storing or loading one
 * Java-serialized object in the app's private files. Each file uses its own fileName; a
 * writeObject call replaces what the matching readObject returns.
 */
package com.melnevik.botao.utils;

import android.annotation.SuppressLint;
import android.content.Context;
import android.os.Build;
import android.os.Environment;
import android.widget.Toast;

import com.nostra13.universalimageloader.core.ImageLoader;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;
import java.io.OutputStream;

/**
 * @des 文件处理的工具类
 *
 */
public class FileUtils {

	/**
	 * @des 获取应用的存储根目录 ：SDcard/应用包名文件夹 或者 data/data/应用包名文件夹
	 * @param context
	 * @return 返回路径
	 */
	@SuppressLint("NewApi")
	public static String getRootPath(Context context) {
		// Any failure below, including a missing external files directory, falls back to
		// getSDPath, which may return null.
		String path = "";
		try {
			Integer version = Build.VERSION.SDK_INT;
			// Android 2.2以前使用老方法
			if (version >= Build.VERSION_CODES.FROYO) {
				File myFilesDir = context.getExternalFilesDir(null);
				if (myFilesDir == null) {
					path = getSDPath(context);
				} else {
					path = myFilesDir.getAbsolutePath();
				}
			} else {
				path = getSDPath(context);
			}
		} catch (Exception e) {
			path = getSDPath(context);
		}
		return path;
	}

	public static String getSDPath(Context context) {
		// Stays null when storage is not mounted, so callers must handle a null path; a short
		// toast is shown in that case.
		String path = null;
		// 判断SD卡是否存在
		boolean sdCardExist = Environment.getExternalStorageState().equals(
				android.os.Environment.MEDIA_MOUNTED);
		// 如果SD卡存在
		if (sdCardExist) {
			// 获取sd卡目录
			try {
				path = Environment.getExternalStorageDirectory()
						.getCanonicalPath();
			} catch (IOException e) {
				throw new RuntimeException(e);
			}
		} else {
			Toast.makeText(context, "储存器不可用", Toast.LENGTH_SHORT).show();
		}
		return path;
	}

	public static void copyFile(InputStream is, OutputStream os)
			throws IOException {
		// Reads in 1024-byte chunks until read returns -1; neither stream is closed here, so the
		// caller owns both.
		int n = 0;
		byte[] buffer = new byte[1024];
		while (-1 != (n = is.read(buffer))) {
			os.write(buffer, 0, n);
		}
	}

	public static String getImageDiskCachePath(String imageUrl) {
		// The disk cache maps the URL to a File, and only its absolute path is returned, whether
		// or not the file has been written yet.
		String imagePath = ImageLoader.getInstance().getDiskCache().get(imageUrl)
				.getAbsolutePath();
		return imagePath;
	}

	public static boolean isFileExists(String imgUrl) {
		// Existence is checked against the cache path for the URL, so a URL that was never
		// downloaded yields false.
		String path = getImageDiskCachePath(imgUrl);
		File file = new File(path);
		return file.exists();
	}


	/**
	 * 说明：读取文件内容
	 * @param context 活动的上下文
	 * @param fileName 文件名称
	 * @return 返回文件对象
	 */
	public static Object readObject(Context context, String fileName) {
		FileInputStream fis = null;
		ObjectInputStream ois = null;
		try {
			fis = context.openFileInput(fileName);
			ois = new ObjectInputStream(fis);
			// Any failure, such as a missing file or an unknown class, surfaces as an unchecked
			// RuntimeException with no cause attached.
			return ois.readObject();
		} catch (Exception e) {
			throw new RuntimeException();
		} finally {
			// Errors while closing are ignored so they cannot replace the result or the exception
			// from the try block.
			try {
				if(fis != null){
					fis.close();
				}
				if(ois != null){
					ois.close();
				}
			} catch (Exception e) {

			}
		}
	}

	/**
	 * 说明：写文件内容
	 * @param context 活动的上下文
	 * @param fileName 文件名称
	 * @param obj 数据对象
	 */
	public static void writeObject(Context context, String fileName,
			Object obj) {
		FileOutputStream fos = null;
		ObjectOutputStream oos = null;
		try {
			// MODE_PRIVATE truncates an existing file, so each call replaces the previously stored
			// object.
			fos = context.openFileOutput(fileName, Context.MODE_PRIVATE);
			oos = new ObjectOutputStream(fos);
			oos.writeObject(obj);
			oos.flush();
		} catch (Exception e) {
			throw new RuntimeException();
		} finally {
			try {
				if(fos != null){
					fos.close();
				}
				if(oos != null){
					oos.close();
				}
			} catch (Exception e) {
			}
		}
	}
}
