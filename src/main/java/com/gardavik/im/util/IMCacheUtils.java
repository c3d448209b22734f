/*
 * Saves and loads Java-serialized objects under fixed file names in the cache directories that
 * IMConstants holds, and copies downloaded streams to files. Every typed write and read goes
 * through the private File-based writeObject and readObject, which report failure as false or null
 * instead of throwing, so callers treat a missing or unreadable cache as empty. The
 * String-directory overloads also give false or null while their directory is null. Reads check
 * the stored type only for DXPage and DXMember; the list readers cast without checking.
 */
package com.gardavik.im.util;

import com.gardavik.constants.IMConstants;
import com.gardavik.model.DXMember;
import com.gardavik.model.Friend;
import com.gardavik.model.RequestFriend;
import com.gardavik.model.page.DXPage;
import com.gardavik.model.page.IPageList;
import com.gardavik.util.DXLogUtil;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;
import java.io.OutputStream;
import java.util.ArrayList;

/**
 * The IM and friends caches: serialized objects in the account's directories that
 * IMConstants.initImCachePath set, and downloaded files.
 */
public class IMCacheUtils {

	/**
	 * File names inside the cache directories. FRIENDS_FOOTMARK is a prefix joined to a member id,
	 * giving one file per member.
	 */
	private static final String FRIEND = "friend";
	private static final String FRIENDS_CIRCLE = "friendsCircle";
	private static final String FRIENDS_FOOTMARK = "friendsFootmark_";
	private static final String FOOTPRINTS = "footprints";
	private static final String NOTICE_SUBSCRIBE = "noticeSubscribe";

	/**
	 * Serializes the object to directory/name; false when it cannot be written, as before an IM
	 * login has set the cache directories (IMConstants.initImCachePath).
	 */
	public static boolean writeObject(String directory, String name, Object object) {
		return directory != null && writeObject(new File(directory, name), object);
	}

	/** The object serialized at directory/name, or null. */
	public static Object readObject(String directory, String name) {
		return directory == null ? null : readObject(new File(directory, name));
	}

	private static boolean writeObject(File file, Object object) {
		File parent = file.getParentFile();
		// Creates missing parent directories. It returns false only when the parent is not a
		// directory and mkdirs also fails, which includes a parent path that already exists as a
		// plain file.
		if (parent != null && !parent.isDirectory() && !parent.mkdirs()) {
			return false;
		}
		ObjectOutputStream out = null;
		try {
			// Opening the stream truncates the old cache file before anything is written. If
			// writing then fails, the partial file stays, and a later read of it gives null.
			out = new ObjectOutputStream(new FileOutputStream(file));
			out.writeObject(object);
			return true;
		} catch (IOException e) {
			if (DXLogUtil.DEBUG) {
				e.printStackTrace();
			}
			return false;
		} finally {
			// Runs on success and on failure alike; closing the ObjectOutputStream also closes the
			// FileOutputStream it wraps.
			close(out);
		}
	}

	private static Object readObject(File file) {
		// A missing path and a directory both read as no cache.
		if (!file.isFile()) {
			return null;
		}
		ObjectInputStream in = null;
		FileInputStream fileIn = null;
		try {
			fileIn = new FileInputStream(file);
			in = new ObjectInputStream(fileIn);
			// The broad catch also turns ClassNotFoundException and runtime errors during decoding
			// into null.
			return in.readObject();
		} catch (Exception e) {
			// An unreadable file (an older format, or cut short) counts as no cache.
			if (DXLogUtil.DEBUG) {
				e.printStackTrace();
			}
			return null;
		} finally {
			// fileIn is kept separately so that it is still closed when the ObjectInputStream
			// constructor throws before in is set; closing it a second time after in has closed it
			// does nothing.
			close(in);
			close(fileIn);
		}
	}

	/**
	 * Accepts null for a stream that was never opened and swallows any failure while closing.
	 */
	private static void close(java.io.Closeable c) {
		if (c != null) {
			try {
				c.close();
			} catch (IOException e) {
				// nothing more to do
			}
		}
	}

	private static void delete(String directory, String name) {
		// The result of delete is ignored, so deleting a file that does not exist is not an error.
		new File(directory, name).delete();
	}

	/** The activities page cached at the full path. */
	public static void writerDXActivity(DXPage page, String path) {
		// Takes a full file path rather than a directory and a name, so it does not depend on the
		// IMConstants directories; the write result is dropped.
		writeObject(new File(path), page);
	}

	public static DXPage readDXActivity(String path) {
		Object o = readObject(new File(path));
		// Anything that is not a DXPage, including null, comes back as null.
		return o instanceof DXPage ? (DXPage) o : null;
	}

	/** A member's profile, by member id. */
	public static void writeDXMember(DXMember member) {
		if (member != null) {
			// The member is stored under the string form of its id; readDXMember must be given the
			// same string to find the file.
			writeObject(IMConstants.PATH_DXMEMBER, String.valueOf(member.getId()), member);
		}
	}

	public static DXMember readDXMember(String memberId) {
		// String.valueOf on a null String gives the text "null", so a null id looks up a file of
		// that name.
		Object o = readObject(IMConstants.PATH_DXMEMBER, String.valueOf(memberId));
		return o instanceof DXMember ? (DXMember) o : null;
	}

	public static void writeFriend(ArrayList<Friend> friends) {
		writeObject(IMConstants.PATH_IM_CACHE, FRIEND, friends);
	}

	@SuppressWarnings("unchecked")
	public static ArrayList<Friend> readFriend() {
		// Null when nothing is cached; the element type is not checked and depends on writeFriend
		// having written this file.
		return (ArrayList<Friend>) readObject(IMConstants.PATH_IM_CACHE, FRIEND);
	}

	public static void writeFriendsCircle(ArrayList<DXPage> pages) {
		writeObject(IMConstants.PATH_IM_CACHE, FRIENDS_CIRCLE, pages);
	}

	@SuppressWarnings("unchecked")
	public static ArrayList<DXPage> readFriendsCircle() {
		return (ArrayList<DXPage>) readObject(IMConstants.PATH_IM_CACHE, FRIENDS_CIRCLE);
	}

	public static void deleteFriendsCircle() {
		delete(IMConstants.PATH_IM_CACHE, FRIENDS_CIRCLE);
	}

	/** The footmark pages of one member. */
	public static void writeFriendsFootmarkByMemberID(ArrayList<DXPage> pages, String memberId) {
		// One file per member: id 7 gives friendsFootmark_7, and a null id gives
		// friendsFootmark_null.
		writeObject(IMConstants.PATH_IM_CACHE, FRIENDS_FOOTMARK + memberId, pages);
	}

	@SuppressWarnings("unchecked")
	public static ArrayList<DXPage> readFriendsFootmarkByMemberID(String memberId) {
		return (ArrayList<DXPage>) readObject(IMConstants.PATH_IM_CACHE, FRIENDS_FOOTMARK + memberId);
	}

	public static void deleteFriendsFootmarkByMemberID(String memberId) {
		delete(IMConstants.PATH_IM_CACHE, FRIENDS_FOOTMARK + memberId);
	}

	/** The unread messages list. */
	public static void writeFootprintsList(ArrayList<IPageList> list) {
		// Kept in the footprint directory, apart from the other IM caches.
		writeObject(IMConstants.PATH_FOOTPRINT_CACHE, FOOTPRINTS, list);
	}

	@SuppressWarnings("unchecked")
	public static ArrayList<IPageList> readFootprintsList() {
		return (ArrayList<IPageList>) readObject(IMConstants.PATH_FOOTPRINT_CACHE, FOOTPRINTS);
	}

	public static void deleteFootprints() {
		delete(IMConstants.PATH_FOOTPRINT_CACHE, FOOTPRINTS);
	}

	/** The friend requests last received. */
	public static void writeNoticeSubscribe(ArrayList<RequestFriend> list) {
		writeObject(IMConstants.PATH_NOTIFY_CACHE, NOTICE_SUBSCRIBE, list);
	}

	/** directory/name + ending, creating the directory. */
	public static String checkFilePath(String directory, String name, String ending) {
		File dir = new File(directory);
		if (!dir.isDirectory()) {
			// The mkdirs result is not checked; if it fails, the path is still returned, and in
			// write2SDFromInput the open then throws and null comes back.
			dir.mkdirs();
		}
		// The ending is appended as given, so it must carry its own dot: name "a" with ending
		// ".jpg" gives directory/a.jpg.
		return new File(dir, name + ending).getPath();
	}

	/** Copies the stream to directory/name + ending and closes it; the file's path, or null. */
	public static String write2SDFromInput(String directory, String name, InputStream in, String ending) {
		String path = checkFilePath(directory, name, ending);
		OutputStream out = null;
		try {
			out = new FileOutputStream(path);
			// Copies in 8 KB chunks until read returns -1; a 20000-byte stream needs at least
			// three reads (8192 + 8192 + 3616).
			byte[] buf = new byte[8192];
			int n;
			while ((n = in.read(buf)) != -1) {
				out.write(buf, 0, n);
			}
			return path;
		} catch (IOException e) {
			if (DXLogUtil.DEBUG) {
				e.printStackTrace();
			}
			// On a failed copy the partial file is deleted, so no truncated download is left at
			// the path.
			new File(path).delete();
			return null;
		} finally {
			close(out);
			// Both streams close on every path, after the delete above.
			close(in);
		}
	}
}
