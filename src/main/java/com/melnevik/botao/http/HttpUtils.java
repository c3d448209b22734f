package com.melnevik.botao.http;

import java.security.MessageDigest;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Map;

/**
 * Request signing.
 */
public class HttpUtils {

	/**
	 * The "sign" parameter of a request: lower-case hex MD5 of the key, the path, each parameter
	 * as name=value in name order joined by "&", and the secret.
	 */
	public static String sevenDaySign(String path, String key, String secret, Map<String, Object> params) {
		ArrayList<String> names = new ArrayList<String>(params.keySet());
		Collections.sort(names);
		StringBuilder text = new StringBuilder(key).append(path);
		for (int i = 0; i < names.size(); i++) {
			text.append(i == 0 ? "" : "&").append(names.get(i)).append('=').append(params.get(names.get(i)));
		}
		text.append(secret);
		try {
			byte[] digest = MessageDigest.getInstance("MD5").digest(text.toString().getBytes("UTF-8"));
			StringBuilder hex = new StringBuilder();
			for (byte b : digest) {
				hex.append(String.format("%02x", b & 0xff));
			}
			return hex.toString();
		} catch (Exception e) {
			throw new IllegalStateException(e);
		}
	}
}
