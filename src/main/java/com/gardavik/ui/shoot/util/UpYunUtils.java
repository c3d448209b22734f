package com.gardavik.ui.shoot.util;

import android.util.Base64;

import org.json.JSONException;
import org.json.JSONObject;

import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;

/**
 * The two signed parts of a form upload to the cloud storage: the policy (Base64 of a JSON naming
 * the bucket, the path to save under and when the permission ends) and its signature (MD5 hex of
 * the policy joined to the bucket's form key).
 */
public class UpYunUtils {

	/** expiration: seconds the upload stays permitted from now */
	public static String makePolicy(String saveKey, long expiration, String bucket) throws UpYunException {
		JSONObject policy = new JSONObject();
		try {
			policy.put("bucket", bucket);
			policy.put("save-key", saveKey);
			policy.put("expiration", System.currentTimeMillis() / 1000 + expiration);
		} catch (JSONException e) {
			throw new UpYunException(-1, e.getMessage());
		}
		return Base64.encodeToString(policy.toString().getBytes(), Base64.NO_WRAP);
	}

	public static String signature(String source) throws UpYunException {
		try {
			byte[] digest = MessageDigest.getInstance("MD5").digest(source.getBytes("UTF-8"));
			StringBuilder hex = new StringBuilder();
			for (byte b : digest) {
				hex.append(String.format("%02x", b & 0xff));
			}
			return hex.toString();
		} catch (NoSuchAlgorithmException e) {
			throw new UpYunException(-1, e.getMessage());
		} catch (java.io.UnsupportedEncodingException e) {
			throw new UpYunException(-1, e.getMessage());
		}
	}
}
