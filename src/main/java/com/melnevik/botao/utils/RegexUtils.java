package com.melnevik.botao.utils;

import java.util.regex.Pattern;

/**
 * Checks of what a user types.
 */
public class RegexUtils {

	/** A mainland mobile number: 11 digits starting with 1. */
	public static boolean checkPhone(String phone) {
		return phone != null && Pattern.matches("^1\\d{10}$", phone);
	}

	/** An identity card number: 15 digits, or 17 digits and a digit or X. */
	public static boolean checkIdCard(String idCard) {
		return idCard != null && Pattern.matches("^(\\d{15}|\\d{17}[\\dXx])$", idCard);
	}

	/** True when the text holds only letters, digits, Chinese characters, spaces and the name dot. */
	public static boolean checkStrangeChar(String text) {
		return text != null && Pattern.matches("^[\\u4e00-\\u9fa5A-Za-z0-9 ·]*$", text);
	}

	public static boolean checkLength(String text, int min, int max) {
		return text != null && text.length() >= min && text.length() <= max;
	}

	public static boolean isEquals(String first, String second) {
		return first == null ? second == null : first.equals(second);
	}

	/** The text without its HTML tags. */
	public static String delHTMLTag(String html) {
		if (html == null) {
			return null;
		}
		return html.replaceAll("<[^>]*>", "").trim();
	}
}
