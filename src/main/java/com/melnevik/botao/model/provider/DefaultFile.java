/*
 * Implements IFile file access over two storage locations chosen by StoreType. App goes through
 * the Context's private file methods with a bare file name. SDCard uses a full filesystem path
 * through java.io, and most SDCard paths first check that external storage is mounted. Many
 * operations turn checked exceptions into RuntimeException, while readObject and writeObject only
 * log failures. The sole shared state is the Context passed at construction; readByte is built on
 * readInputStream and toByteArray, and the SDCard writes create their file through createFile
 * before opening it.
 */
package com.melnevik.botao.model.provider;

import android.annotation.TargetApi;
import android.content.Context;
import android.graphics.Bitmap;
import android.os.Build;
import android.os.Environment;
import android.util.Log;
import android.widget.Toast;

import com.melnevik.botao.model.face.IFile;
import com.melnevik.botao.utils.Logger;

import java.io.BufferedReader;
import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;
import java.io.PrintStream;

/**
 * 默认数据源 - 文件
 *
 */
@TargetApi(Build.VERSION_CODES.FROYO)
public class DefaultFile implements IFile {
	/**
	 * Used for app-private files, raw resources, the external files directory and Toast messages.
	 */
	private Context context;

	/**
	 * Rejects null at once, so every later method can use context without checking it.
	 */
	public DefaultFile(Context context) {
		if (context == null) {
			throw new NullPointerException("context == null");
		}
		this.context = context;
	}

	@Override
	public String readString(StoreType type, String uri) {
		if (type == null || uri == null)
			throw new NullPointerException("type == null || uri == null");

		FileInputStream in = null;

		try {
			boolean exist;
			switch (type) {
			case App:
				in = context.openFileInput(uri);
				break;
			case SDCard:
				// A read-only or missing external store counts as absent. The RuntimeException
				// thrown here is caught below and wrapped again.
				exist = isExistSDCard();
				if (!exist)
					throw new RuntimeException("SD卡不存在");

				in = new FileInputStream(uri);
				break;
			}

			// All bytes are decoded together with the platform default charset; the loop stops
			// when read returns -1 at end of file, so an empty file yields "".
			byte[] buf = new byte[1024];
			ByteArrayOutputStream sb = new ByteArrayOutputStream();
			int hasRead = 0;
			while ((hasRead = in.read(buf)) > 0) {
				sb.write(buf, 0, hasRead);
			}

			return sb.toString();

		} catch (Exception e) {
			// Callers see a RuntimeException whose cause is the original error, including
			// FileNotFoundException for a missing file.
			throw new RuntimeException(e);

		} finally {
			// in stays null when opening failed, so only a stream that was actually opened is
			// closed.
			if (in != null) {
				try {
					in.close();
				} catch (Exception e) {
					Logger.i("DefaultFileDao", e.getMessage());
				}
			}
		}
	}

	/**
	 * Returns the open stream without closing it, so the caller owns it and must close it, as
	 * readByte does.
	 */
	@Override
	public java.io.InputStream readInputStream(StoreType type, String uri) {
		if (type == null || uri == null)
			throw new NullPointerException("type == null || uri == null");

		FileInputStream in = null;

		try {
			boolean exist;
			switch (type) {
			case App:
				in = context.openFileInput(uri);
				break;
			case SDCard:
				exist = isExistSDCard();
				if (!exist)
					throw new RuntimeException("SD卡不存在");

				in = new FileInputStream(uri);
				break;
			}

			return in;

		} catch (Exception e) {
			throw new RuntimeException(e);
		}
	}

	/**
	 * Copies the stream in 4096-byte chunks until read returns -1. It does not close input; the
	 * caller does that.
	 */
	private byte[] toByteArray(java.io.InputStream input) throws IOException {
		ByteArrayOutputStream output = new ByteArrayOutputStream();
		byte[] buffer = new byte[4096];
		int n = 0;
		while (-1 != (n = input.read(buffer))) {
			output.write(buffer, 0, n);
		}
		byte[] ret = output.toByteArray();
		output.close();
		return ret;
	}

	/**
	 * For App, MODE_PRIVATE replaces any earlier content. For SDCard, createFile makes the file
	 * and FileOutputStream truncates it.
	 */
	@Override
	public void writeString(StoreType type, String uri, String text) {
		if (type == null || uri == null || text == null)
			throw new NullPointerException(
					"type == null || uri == null || text == null");

		FileOutputStream out = null;
		PrintStream ps = null;

		try {
			switch (type) {
			case App:
				out = context.openFileOutput(uri, Context.MODE_PRIVATE);
				break;

			case SDCard:
				boolean exist = isExistSDCard();
				if (!exist)
					throw new RuntimeException("SD卡不存在");

				out = new FileOutputStream(createFile(uri));
				break;
			}

			ps = new PrintStream(out);
			// println adds the line separator, so readString on the same file returns text plus
			// that separator. PrintStream reports write errors only through its error flag, so
			// they do not reach the catch below.
			ps.println(text);

		} catch (Exception e) {
			throw new RuntimeException(e);

		} finally {
			try {
				if (ps != null) {
					// Closing ps also closes out, so the second close finds the stream already
					// closed.
					ps.close();
				}

				if (out != null) {
					out.close();
				}
			} catch (Exception e) {
				Logger.i("DefaultFileDao", e.getMessage());
			}
		}
	}

	@Override
	public boolean isExistSDCard() {
		return Environment.getExternalStorageState().equals(
				Environment.MEDIA_MOUNTED);
	}

	/**
	 * Prefers the app-specific external files directory. It falls back to getSDPath when that
	 * directory is null or looking it up throws, so the result can be null.
	 */
	@Override
	public String getRootPath() {
		String fullDir;
		try {
			if(Build.VERSION.SDK_INT >= Build.VERSION_CODES.FROYO) {
				File filesDir = context.getExternalFilesDir(null);
				if(filesDir == null) {
					fullDir = getSDPath();
				} else {
					fullDir = filesDir.getAbsolutePath();
				}
			} else {
				fullDir = getSDPath();
			}
		} catch (Exception e) {
			fullDir = getSDPath();
		}
		return fullDir;
	}

	public String getSDPath(){
		String sdDir = null;
		boolean exist = Environment.getExternalStorageState().equals(Environment.MEDIA_MOUNTED);
		if(!exist){
			// When storage is not mounted, the user sees a Toast and the method returns null
			// instead of throwing.
			Toast.makeText(context, "储存器不可用", Toast.LENGTH_SHORT).show();
		}else {
			try {
				sdDir = Environment.getExternalStorageDirectory().getCanonicalPath();

			} catch (IOException e) {
				throw new RuntimeException(e);
			}
		}

		return sdDir;
	}

	@Override
	public boolean isExistFile(StoreType type, String uri) {
		if (type == null || uri == null)
			throw new NullPointerException("type == null || uri == null");

		boolean isExist = false;

		switch (type) {
		case App:
			try {
				// For App, existence is tested by opening the file; FileNotFoundException, an
				// IOException, leaves isExist false.
				FileInputStream fin = context.openFileInput(uri);
				isExist = true;
				fin.close();
			} catch (IOException e) {
			}
			break;

		case SDCard:
			// SDCard uses File.exists directly and skips the mount check that the read and write
			// methods make.
			File file = new File(uri);
			isExist = file.exists();
			break;
		}

		return isExist;
	}

	@Override
	public void delFile(StoreType type, String uri) {
		if (type == null || uri == null)
			throw new NullPointerException("type == null || uri == null");

		boolean del = false;

		switch (type) {
		case App:
			del = context.deleteFile(uri);
			break;

		case SDCard:
			File file = new File(uri);
			del = file.delete();
			break;
		}

		// Both delete calls return false for a missing file, so deleting a file that does not
		// exist throws.
		if (!del)
			throw new RuntimeException("del exception");
	}

	private File createFile(String uri) {
		File f = new File(uri);
		try {
			// The false result for an already existing file is ignored. A missing parent directory
			// causes an IOException, which becomes a RuntimeException.
			f.createNewFile();
		} catch (IOException e) {
			throw new RuntimeException(e);
		}
		return f;
	}

	@Override
	public void createDir(String uri) {
		if (uri == null)
			throw new NullPointerException("uri == null");

		File dir = new File(uri);
		// mkdir creates only the last path element and its result is ignored; createPath uses
		// mkdirs to build the whole chain.
		dir.mkdir();
	}

	@Override
	public void createPath(String path) {
		if (path == null)
			throw new NullPointerException("uri == null");

		File file = new File(path);
		if (!file.exists()) {
			file.mkdirs();
		}

	}

	@Override
	public void writeBitmap(StoreType type, String uri, Bitmap bitmap) {
		if (type == null || uri == null || bitmap == null)
			throw new NullPointerException(
					"type == null || uri == null || bitmap == null");

		FileOutputStream out = null;

		try {
			switch (type) {
			case App:
				out = context.openFileOutput(uri, Context.MODE_PRIVATE);
				break;

			case SDCard:
				boolean exist = isExistSDCard();
				if (!exist)
					throw new RuntimeException("SD卡不存在");

				out = new FileOutputStream(createFile(uri));
				break;
			}

			// PNG is lossless, so the quality value 100 has no effect on the output.
			bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
			out.flush();

		} catch (Exception e) {
			throw new RuntimeException(e);

		} finally {
			try {
				if (out != null) {
					out.close();
				}
			} catch (Exception e) {
				Logger.i("DefaultFileDao", e.getMessage());
			}
		}

	}

	/**
	 * available() on a freshly opened FileInputStream gives the bytes left, which equals the file
	 * length, returned as an int.
	 */
	@Override
	public int getFileSize(StoreType type, String uri) {
		if (type == null || uri == null)
			throw new NullPointerException("type == null || uri == null");

		FileInputStream inputStream = null;
		int res = 0;

		try {
			switch (type) {
			case App:
				inputStream = context.openFileInput(uri);
				res = inputStream.available();
				break;

			case SDCard:
				boolean exist = isExistSDCard();
				if (!exist)
					throw new RuntimeException("SD卡不存在");

				inputStream = new FileInputStream(uri);
				res = inputStream.available();
				break;
			}
		} catch (Exception e) {
			throw new RuntimeException(e);
		} finally {
			if (inputStream != null) {
				try {
					inputStream.close();
				} catch (IOException e) {
					Logger.i("DefaultFileDao", e.getMessage());
				}
			}
		}

		return res;
	}

	@Override
	public byte[] readByte(StoreType type, String uri) {
		// Errors while opening are outside the try and reach the caller as RuntimeException; only
		// a failure while reading returns null.
		java.io.InputStream is = readInputStream(type, uri);
		byte[] buf = null;

		try {
			buf = toByteArray(is);
		} catch (Exception e) {
			return buf;
		} finally {
			if (is != null) {
				try {
					is.close();
				} catch (Exception e) {
					Logger.i("DefaultFileDao", e.getMessage());
				}
			}
		}

		return buf;
	}

	/**
	 * 反序列化
	 */
	@Override
	public Object readObject(String name) {
		Object obj = null;
		FileInputStream fis = null;
		ObjectInputStream ois = null;
		try {
			fis = context.openFileInput(name);
			ois = new ObjectInputStream(fis);
			obj = ois.readObject();
		} catch (Exception e) {
			obj = null;
			Logger.e("DefaultFileDao", e.getMessage());
		} finally {
			try {
				if (fis != null)
					fis.close();
				if (ois != null)
					ois.close();
			} catch (Exception e) {
				Logger.i("DefaultFileDao", e.getMessage());
			}
		}
		return obj;
	}

	/**
	 * 序列化
	 */
	@Override
	public void writeObject(String name, Object obj) {
		FileOutputStream fos = null;
		ObjectOutputStream oos = null;

		try {
			// Replaces any earlier object stored under name. Failures are only logged, so the
			// caller cannot tell that the write did not happen.
			fos = context.openFileOutput(name, Context.MODE_PRIVATE);
			oos = new ObjectOutputStream(fos);
			oos.writeObject(obj);
			oos.flush();
		} catch (Exception e) {
			Logger.e("DefaultFileDao", e.getMessage());
		} finally {
			try {
				if (fos != null)
					fos.close();
				if (oos != null)
					oos.close();
			} catch (Exception e) {
				Logger.i("DefaultFileDao", e.getMessage());
			}
		}

	}

	@Override
	public String openRawStr(int id) {
		// readLine drops line terminators and the lines are appended directly, so a resource
		// holding "a", newline, "b" comes back as "ab". Bytes are decoded with the default
		// charset.
		InputStream inputStream = context.getResources().openRawResource(id);
		BufferedReader br = new BufferedReader(
				new InputStreamReader(inputStream));
		StringBuffer buffer = new StringBuffer();

		try {
			String data = null;
			while ((data = br.readLine()) != null) {
				buffer.append(data);
			}
		} catch (IOException e) {
			Log.e("DefaultFileDao", "Failed to load city list.");
			// A read failure returns null instead of throwing.
			return null;
		} catch (NumberFormatException e) {
			Log.e("DefaultFileDao",
					"Failed to load city list: illegal format.");
			return null;
		} finally {
			try {
				inputStream.close();
				br.close();
			} catch (Exception e) {
			}
		}
		return buffer.toString();
	}
}
