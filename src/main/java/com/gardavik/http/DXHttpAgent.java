package com.gardavik.http;

import android.content.Context;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;

import com.gardavik.heloandroid.ServerSettings;
import com.gardavik.util.cache.DXPreferences;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.util.ArrayList;

import org.json.JSONArray;

/**
 * Sends the requests of DXAPIDataMode to the server and hands back a two-element array: the HTTP
 * status as text at 0 ("200" on success) and the body at 1. A request that gets no answer comes
 * back as {"-1", ""}, which DXAPIDataMode treats as a server failure.
 * <p>
 * Relative actions such as "user/loginGardavik" go to the server named in settings.properties
 * (ServerSettings.baseUrl("gardavik")); an absolute address goes through ServerSettings.url, which
 * points the hosts that the settings route at the local server. A request with a body is a POST of
 * that body (JSON, UTF-8), one with no body a GET; the session id travels in the "sessionId"
 * header.
 */
public class DXHttpAgent {

	private static final String SERVER = "gardavik";

	/** The map search that getNetMessage's query strings ("?q=...&output=kml") belong to. */
	private static final String MAP_SEARCH_URL = "http://maps.google.com/maps";

	private static final int CONNECT_TIMEOUT = 20000;
	private static final int READ_TIMEOUT = 30000;

	/** Upload progress message; msg.arg1 is the step to add, MAX_PROGRESS or more ends it. */
	private static final int MESSAGE_UPLOAD_PROGRESS = 41;
	private static final int MAX_PROGRESS = 100;

	private static final String BOUNDARY = "----DXHttpAgentBoundary";

	private Context mContext;

	public DXHttpAgent(Context context) {
		mContext = context;
	}

	/**
	 * Sends data to an action of the app's server, e.g. "place/getCityByLocation".
	 */
	public String[] sendMessage(String action, String data, String sessionId) {
		return sendMessage(ServerSettings.baseUrl(SERVER) + "/", action, data, sessionId);
	}

	/**
	 * Sends data to an action of the given server, e.g. "http://maps.google.com/" and
	 * "maps/api/geocode/json?...".
	 */
	public String[] sendMessage(String serverUrl, String action, String data, String sessionId) {
		return send(ServerSettings.url(serverUrl + action), data, sessionId);
	}

	/**
	 * The secure path for reservations and payments. The local server answers it on the same
	 * address as sendMessage.
	 */
	public String[] sendHttpsMessage(String action, String data, String sessionId) {
		return sendMessage(action, data, sessionId);
	}

	/**
	 * Reads an address, or a query string of the map search, with a GET.
	 */
	public String[] getNetMessage(String action) {
		String url = action.startsWith("http") ? action : MAP_SEARCH_URL + action;
		return send(ServerSettings.url(url), "", "");
	}

	/**
	 * Uploads an image as multipart form data, posting upload progress to the handler.
	 */
	public String[] uploadImage(String action, byte[] imageData, String imageTitle,
			String entityType, String entityID, String imageFileSuffix,
			ArrayList<String> listSyncService, Handler handler, String messageImageID) {
		ArrayList<String[]> fields = new ArrayList<String[]>();
		fields.add(new String[] { "imageTitle", imageTitle });
		fields.add(new String[] { "entityType", entityType });
		fields.add(new String[] { "entityID", entityID });
		fields.add(new String[] { "imageFileSuffix", imageFileSuffix });
		if (listSyncService != null) {
			fields.add(new String[] { "listSyncService", new JSONArray(listSyncService).toString() });
		}
		fields.add(new String[] { "messageImageID", messageImageID });
		return upload(action, fields, "image", imageTitle + "." + imageFileSuffix, imageData, handler);
	}

	/**
	 * Uploads a chat file (image or voice) as multipart form data.
	 */
	public String[] uploadImFile(String action, byte[] data, int type, String fileName,
			long length, String uid, Handler handler) {
		ArrayList<String[]> fields = new ArrayList<String[]>();
		fields.add(new String[] { "type", String.valueOf(type) });
		fields.add(new String[] { "fileName", fileName });
		fields.add(new String[] { "length", String.valueOf(length) });
		fields.add(new String[] { "uid", uid });
		return upload(action, fields, "file", fileName, data, handler);
	}

	private String[] send(String url, String data, String sessionId) {
		HttpURLConnection connection = null;
		try {
			connection = open(url, sessionId);
			if (!TextUtils.isEmpty(data)) {
				connection.setDoOutput(true);
				connection.setRequestMethod("POST");
				connection.setRequestProperty("Content-Type", "application/json; charset=UTF-8");
				OutputStream out = connection.getOutputStream();
				out.write(data.getBytes("UTF-8"));
				out.close();
			}
			return read(connection);
		} catch (IOException e) {
			return new String[] { "-1", "" };
		} finally {
			if (connection != null) {
				connection.disconnect();
			}
		}
	}

	private String[] upload(String action, ArrayList<String[]> fields, String fileField,
			String fileName, byte[] fileData, Handler handler) {
		HttpURLConnection connection = null;
		sendProgress(handler, 0);
		try {
			ByteArrayOutputStream head = new ByteArrayOutputStream();
			for (String[] field : fields) {
				if (field[1] != null) {
					head.write(("--" + BOUNDARY + "\r\nContent-Disposition: form-data; name=\""
							+ field[0] + "\"\r\n\r\n" + field[1] + "\r\n").getBytes("UTF-8"));
				}
			}
			head.write(("--" + BOUNDARY + "\r\nContent-Disposition: form-data; name=\"" + fileField
					+ "\"; filename=\"" + fileName
					+ "\"\r\nContent-Type: application/octet-stream\r\n\r\n").getBytes("UTF-8"));
			byte[] tail = ("\r\n--" + BOUNDARY + "--\r\n").getBytes("UTF-8");
			byte[] file = fileData != null ? fileData : new byte[0];

			connection = open(ServerSettings.baseUrl(SERVER) + "/" + action,
					DXPreferences.getInstance(mContext).getSessionId());
			connection.setDoOutput(true);
			connection.setRequestMethod("POST");
			connection.setRequestProperty("Content-Type", "multipart/form-data; boundary=" + BOUNDARY);
			connection.setFixedLengthStreamingMode(head.size() + file.length + tail.length);
			OutputStream out = connection.getOutputStream();
			out.write(head.toByteArray());
			// The file goes out in tenths; each tenth moves the progress bar by 10.
			int step = Math.max(1, (file.length + 9) / 10);
			for (int offset = 0; offset < file.length; offset += step) {
				out.write(file, offset, Math.min(step, file.length - offset));
				sendProgress(handler, MAX_PROGRESS / 10);
			}
			out.write(tail);
			out.close();
			return read(connection);
		} catch (IOException e) {
			return new String[] { "-1", "" };
		} finally {
			sendProgress(handler, MAX_PROGRESS);
			if (connection != null) {
				connection.disconnect();
			}
		}
	}

	private HttpURLConnection open(String url, String sessionId) throws IOException {
		HttpURLConnection connection = (HttpURLConnection) new URL(url).openConnection();
		connection.setConnectTimeout(CONNECT_TIMEOUT);
		connection.setReadTimeout(READ_TIMEOUT);
		connection.setUseCaches(false);
		if (!TextUtils.isEmpty(sessionId)) {
			connection.setRequestProperty("sessionId", sessionId);
		}
		return connection;
	}

	private String[] read(HttpURLConnection connection) throws IOException {
		int code = connection.getResponseCode();
		InputStream in = code < 400 ? connection.getInputStream() : connection.getErrorStream();
		ByteArrayOutputStream body = new ByteArrayOutputStream();
		if (in != null) {
			byte[] buffer = new byte[4096];
			int count;
			while ((count = in.read(buffer)) != -1) {
				body.write(buffer, 0, count);
			}
			in.close();
		}
		return new String[] { String.valueOf(code), body.toString("UTF-8") };
	}

	private void sendProgress(Handler handler, int step) {
		if (handler != null) {
			Message msg = handler.obtainMessage(MESSAGE_UPLOAD_PROGRESS);
			msg.arg1 = step;
			handler.sendMessage(msg);
		}
	}
}
