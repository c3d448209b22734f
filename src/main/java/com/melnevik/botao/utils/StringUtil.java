package com.melnevik.botao.utils;

import java.util.List;

/**
 * Small text helpers.
 */
public class StringUtil {

	/** True for null, empty or blank text. */
	public static boolean isNull(String text) {
		return text == null || text.trim().length() == 0;
	}

	public static boolean isListNoNull(List<?> list) {
		return list != null && !list.isEmpty();
	}

	/** The URL with one more query parameter ("name=value"). */
	public static String addParam(String url, String param) {
		if (isNull(url)) {
			return url;
		}
		return url + (url.indexOf('?') < 0 ? "?" : "&") + param;
	}

	/** A number without trailing zeros after the point, and without the point if nothing follows it. */
	public static String subZeroAndDot(String number) {
		if (number != null && number.indexOf('.') > 0) {
			number = number.replaceAll("0+$", "");
			number = number.replaceAll("\\.$", "");
		}
		return number;
	}

	/** The text with its middle hidden by stars, as a phone number shows 138****5678. */
	public static String transToSecret(String text) {
		if (text == null) {
			return "";
		}
		int length = text.length();
		if (length >= 7) {
			return text.substring(0, 3) + "****" + text.substring(length - 4);
		}
		if (length >= 3) {
			StringBuilder stars = new StringBuilder();
			for (int i = 0; i < length - 2; i++) {
				stars.append('*');
			}
			return text.charAt(0) + stars.toString() + text.charAt(length - 1);
		}
		if (length == 2) {
			return text.charAt(0) + "*";
		}
		return text;
	}
}
