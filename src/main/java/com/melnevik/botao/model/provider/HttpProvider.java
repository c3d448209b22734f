/*
 * Sends POST with a JSON body or GET with an encoded query, one HttpURLConnection per call,
 * dropped in finally after the reply is read. Both paths pass through open, which sets timeouts,
 * an Accept header and the current token, and through read, which accepts only status 200. dpSign
 * opens no connection.
 */
package com.melnevik.botao.model.provider;

import android.content.Context;

import com.gardavik.heloandroid.ServerSettings;
import com.google.gson.Gson;
import com.melnevik.botao.model.DataManager;
import com.melnevik.botao.model.entity.CredentialEntity;
import com.melnevik.botao.utils.Logger;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.io.UnsupportedEncodingException;
import java.net.HttpURLConnection;
import java.net.URL;
import java.net.URLEncoder;
import java.security.MessageDigest;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Map;

/**
 * Blocking HTTP calls of the providers. A body (a parameter map or a request object) is sent as
 * JSON, with the session token in the "token" header when logged in; the reply text is returned.
 * Every URL goes through ServerSettings.url. A connection that fails throws NetWorkException, a
 * status other than 200 throws NetWorkRequestException.
 */
public class HttpProvider {
	private static final String TAG = "HttpProvider";
	/**
	 * In milliseconds, as setConnectTimeout takes them: 15 seconds to connect.
	 */
	private static final int CONNECT_TIMEOUT = 15000;
	private static final int READ_TIMEOUT = 30000;

	protected Context context;

	public HttpProvider(Context context) {
		this.context = context;
	}

	public String post(String url) {
		return post(url, null);
	}

	public String post(String url, Object body) {
		// Gson would turn a null body into the text null, so an empty object is sent instead; a
		// fresh default Gson leaves null fields out.
		String json = body == null ? "{}" : new Gson().toJson(body);
		Logger.d(TAG, url + " " + json);
		HttpURLConnection connection = null;
		try {
			connection = open(url);
			connection.setRequestMethod("POST");
			// Without this, getOutputStream refuses to open the request body.
			connection.setDoOutput(true);
			connection.setRequestProperty("Content-Type", "application/json; charset=UTF-8");
			OutputStream out = connection.getOutputStream();
			out.write(json.getBytes("UTF-8"));
			out.close();
			return read(connection);
		} catch (IOException e) {
			throw new NetWorkException(e);
		} finally {
			if (connection != null) {
				connection.disconnect();
			}
		}
	}

	/**
	 * Example: url a?x=1 with params {q: b c} becomes a?x=1&q=b+c, pairs following the map's
	 * iteration order. headers are set after open, so one named token replaces the stored token.
	 */
	public String get(String url, Map<String, String> headers, Map<String, String> params) {
		StringBuilder query = new StringBuilder(url);
		if (params != null && !params.isEmpty()) {
			query.append(url.indexOf('?') < 0 ? '?' : '&');
			boolean first = true;
			for (Map.Entry<String, String> entry : params.entrySet()) {
				if (!first) {
					query.append('&');
				}
				first = false;
				// A null value is encoded as an empty string, giving key=.
				query.append(encode(entry.getKey())).append('=').append(encode(entry.getValue()));
			}
		}
		HttpURLConnection connection = null;
		try {
			// No method is set, so HttpURLConnection uses its default, GET.
			connection = open(query.toString());
			if (headers != null) {
				for (Map.Entry<String, String> header : headers.entrySet()) {
					connection.setRequestProperty(header.getKey(), header.getValue());
				}
			}
			return read(connection);
		} catch (IOException e) {
			throw new NetWorkException(e);
		} finally {
			if (connection != null) {
				connection.disconnect();
			}
		}
	}

	/**
	 * Signature of an open-API query: SHA-1 of the app key, each parameter name and value in name
	 * order, and the secret, in upper-case hex.
	 */
	public String dpSign(String appKey, String secret, Map<String, String> params) {
		List<String> keys = new ArrayList<String>(params.keySet());
		Collections.sort(keys);
		StringBuilder text = new StringBuilder(appKey);
		for (String key : keys) {
			// No separators: appKey k, params {b:2, a:1} and secret s give ka1b2s; a null value is
			// appended as the text null.
			text.append(key).append(params.get(key));
		}
		text.append(secret);
		try {
			MessageDigest digest = MessageDigest.getInstance("SHA-1");
			byte[] bytes = digest.digest(text.toString().getBytes("UTF-8"));
			StringBuilder hex = new StringBuilder();
			for (byte b : bytes) {
				// b & 0xff lifts the signed byte into 0 to 255 so each byte prints as two digits,
				// e.g. -1 as FF; the 20 SHA-1 bytes give 40 characters.
				hex.append(String.format("%02X", b & 0xff));
			}
			return hex.toString();
		} catch (Exception e) {
			throw new IllegalStateException(e);
		}
	}

	private HttpURLConnection open(String url) throws IOException {
		HttpURLConnection connection = (HttpURLConnection) new URL(ServerSettings.url(url)).openConnection();
		connection.setConnectTimeout(CONNECT_TIMEOUT);
		connection.setReadTimeout(READ_TIMEOUT);
		connection.setRequestProperty("Accept", "application/json");
		// Read on every call, so a new login or a logout applies to the next request; with no
		// credential or token the header is left off.
		CredentialEntity credential = DataManager.getInstance().getCredentialEntity();
		if (credential != null && credential.getToken() != null) {
			connection.setRequestProperty("token", credential.getToken());
		}
		return connection;
	}

	private String read(HttpURLConnection connection) throws IOException {
		int status = connection.getResponseCode();
		if (status != HttpURLConnection.HTTP_OK) {
			// Unchecked and not an IOException, so it passes through the catch blocks of post and
			// get unchanged.
			throw new NetWorkRequestException("HTTP " + status);
		}
		InputStream in = connection.getInputStream();
		ByteArrayOutputStream bytes = new ByteArrayOutputStream();
		byte[] buffer = new byte[4096];
		int n;
		while ((n = in.read(buffer)) != -1) {
			bytes.write(buffer, 0, n);
		}
		in.close();
		return bytes.toString("UTF-8");
	}

	private static String encode(String value) {
		try {
			return URLEncoder.encode(value == null ? "" : value, "UTF-8");
		} catch (UnsupportedEncodingException e) {
			throw new IllegalStateException(e);
		}
	}
}
