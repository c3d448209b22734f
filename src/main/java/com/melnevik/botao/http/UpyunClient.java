package com.melnevik.botao.http;

import android.graphics.Bitmap;

import com.gardavik.heloandroid.ServerSettings;
import com.melnevik.botao.utils.Logger;

import java.io.ByteArrayOutputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.security.MessageDigest;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;
import java.util.Random;
import java.util.TimeZone;

/**
 * Uploads snapshot photos to the image bucket of the cloud storage (its REST form: PUT of the
 * bytes to the bucket path, signed by the operator) and gives the URL the image is then served
 * under.
 */
public class UpyunClient {
	private static final String API_HOST = "https://v0.api.upyun.com";
	private static final String BUCKET = "snapshot-images";
	private static final String IMAGE_HOST = "http://" + BUCKET + ".b0.upaiyun.com";
	private static final String OPERATOR = "YOUR_OPERATOR";
	private static final String PASSWORD = "YOUR_PASSWORD";

	/** A new path in the bucket for one photo of that member. */
	public static String makeFileName(String memberName) {
		return "/snapshot/" + memberName + System.currentTimeMillis() + "_" + new Random().nextInt(10000) + ".jpg";
	}

	/** Uploads the photo as a JPEG under that path; the image URL, or null when it failed. */
	public String uploadImage(String fileName, Bitmap bitmap) {
		ByteArrayOutputStream bytes = new ByteArrayOutputStream();
		bitmap.compress(Bitmap.CompressFormat.JPEG, 80, bytes);
		byte[] body = bytes.toByteArray();
		String uri = "/" + BUCKET + fileName;
		SimpleDateFormat format = new SimpleDateFormat("EEE, dd MMM yyyy HH:mm:ss 'GMT'", Locale.US);
		format.setTimeZone(TimeZone.getTimeZone("GMT"));
		String date = format.format(new Date());
		HttpURLConnection connection = null;
		try {
			String signature = md5("PUT&" + uri + "&" + date + "&" + body.length + "&" + md5(PASSWORD));
			connection = (HttpURLConnection) new URL(ServerSettings.url(API_HOST + uri)).openConnection();
			connection.setRequestMethod("PUT");
			connection.setDoOutput(true);
			connection.setRequestProperty("Date", date);
			connection.setRequestProperty("Authorization", "UpYun " + OPERATOR + ":" + signature);
			connection.setRequestProperty("Content-Type", "image/jpeg");
			connection.setFixedLengthStreamingMode(body.length);
			OutputStream out = connection.getOutputStream();
			out.write(body);
			out.close();
			if (connection.getResponseCode() != HttpURLConnection.HTTP_OK) {
				return null;
			}
			return IMAGE_HOST + fileName;
		} catch (Exception e) {
			Logger.e("UpyunClient", "" + e.getMessage());
			return null;
		} finally {
			if (connection != null) {
				connection.disconnect();
			}
		}
	}

	private static String md5(String text) throws Exception {
		byte[] digest = MessageDigest.getInstance("MD5").digest(text.getBytes("UTF-8"));
		StringBuilder hex = new StringBuilder();
		for (byte b : digest) {
			hex.append(String.format("%02x", b & 0xff));
		}
		return hex.toString();
	}
}
