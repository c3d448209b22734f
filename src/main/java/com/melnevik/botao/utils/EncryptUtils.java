package com.melnevik.botao.utils;

import android.util.Base64;

import javax.crypto.Cipher;
import javax.crypto.SecretKey;
import javax.crypto.SecretKeyFactory;
import javax.crypto.spec.DESedeKeySpec;

/**
 * Encryption of the third-party account ids that the channel login sends.
 */
public class EncryptUtils {
	private static final String KEY = "YOUR_3DES_KEY_24_BYTES__";

	/** Triple DES (ECB, PKCS5 padding) of the UTF-8 text, in Base64. */
	public static String Encrypt3DES(String text) throws Exception {
		SecretKey key = SecretKeyFactory.getInstance("DESede").generateSecret(new DESedeKeySpec(KEY.getBytes("UTF-8")));
		Cipher cipher = Cipher.getInstance("DESede/ECB/PKCS5Padding");
		cipher.init(Cipher.ENCRYPT_MODE, key);
		return Base64.encodeToString(cipher.doFinal(text.getBytes("UTF-8")), Base64.NO_WRAP);
	}
}
