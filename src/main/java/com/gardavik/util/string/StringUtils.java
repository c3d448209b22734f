package com.gardavik.util.string;

import android.text.SpannableString;
import android.text.Spanned;
import android.text.TextPaint;
import android.text.style.ClickableSpan;
import android.view.View;

import java.security.MessageDigest;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * String checks and conversions shared by the screens and the request builders.
 */
public class StringUtils {

	/** Characters refused in search words, nicks and names. */
	private static final Pattern SPECIAL_CHARACTER = Pattern
			.compile("[`~!@#$%^&*()+=|{}':;,\\[\\].<>/?\\\\\"！￥…（）—【】‘；：”“’。，、？]");

	/** Mentions (@nick) and topics (#topic#) that setKeywordColor marks. */
	private static final Pattern KEYWORD = Pattern.compile("@[^\\s@:：,，]+|#[^#]+#");

	private static final int KEYWORD_COLOR = 0xFF2F7FC8;

	public static boolean isEmpty(String str) {
		return str == null || str.length() == 0;
	}

	public static boolean isEmpty(CharSequence str) {
		return str == null || str.length() == 0;
	}

	/** True when the text holds a character of SPECIAL_CHARACTER. */
	public static boolean checkCharacter(String str) {
		return str != null && SPECIAL_CHARACTER.matcher(str).find();
	}

	/** True when the text holds a special character (nick and name checks). */
	public static boolean checkIsContainsCharacter(String str) {
		return checkCharacter(str);
	}

	public static boolean checkEmail(String email) {
		return email != null
				&& Pattern.matches("^[\\w.+-]+@[\\w-]+(\\.[\\w-]+)+$", email.trim());
	}

	/** Letters only, as a city pinyin typed in the search box. */
	public static boolean isPureLetters(String str) {
		return str != null && str.length() > 0 && Pattern.matches("^[A-Za-z]+$", str);
	}

	/** Digits only. */
	public static boolean patternDigit(String str) {
		return str != null && str.length() > 0 && Pattern.matches("^[0-9]+$", str);
	}

	/** Phone numbers, landline or mobile (digits, "+" and "-"), several separated by commas. */
	public static boolean patternPhoneMatcher(String phone) {
		return phone != null && Pattern.matches("^\\+?[0-9][0-9-]*(,\\+?[0-9][0-9-]*)*$", phone);
	}

	/** Lower-case hex MD5 of the UTF-8 bytes. */
	public static String getMD5Str(String str) {
		if (str == null) {
			return null;
		}
		try {
			MessageDigest digest = MessageDigest.getInstance("MD5");
			byte[] bytes = digest.digest(str.getBytes("UTF-8"));
			StringBuilder sb = new StringBuilder(bytes.length * 2);
			for (byte b : bytes) {
				sb.append(Character.forDigit((b >> 4) & 0xF, 16));
				sb.append(Character.forDigit(b & 0xF, 16));
			}
			return sb.toString();
		} catch (Exception e) {
			return null;
		}
	}

	/** The password hash sent to the server. */
	public static String md5Encrypt(String str) {
		return getMD5Str(str);
	}

	/**
	 * Cuts the country and postal code from a located address, e.g. "中国浙江省杭州市西湖区 邮政编码: 310000"
	 * becomes "浙江省杭州市西湖区".
	 */
	public static String filterCityAndPostalCode(String address) {
		if (address == null) {
			return null;
		}
		String result = address.replaceAll("邮政编码[:：]?\\s*[0-9]*", "");
		if (result.startsWith("中国")) {
			result = result.substring(2);
		}
		return result.trim();
	}

	/**
	 * Colours the mentions and topics of a text and makes them clickable; a click goes to the
	 * listener with listenerTag.
	 */
	public static CharSequence setKeywordColor(CharSequence text, final ILinkOnClickListener listener,
			final String listenerTag) {
		if (text == null) {
			return null;
		}
		SpannableString span = new SpannableString(text);
		Matcher m = KEYWORD.matcher(text);
		while (m.find()) {
			span.setSpan(new ClickableSpan() {
				@Override
				public void onClick(View widget) {
					if (listener != null) {
						listener.onLinkClick(widget, listenerTag);
					}
				}

				@Override
				public void updateDrawState(TextPaint ds) {
					ds.setColor(KEYWORD_COLOR);
					ds.setUnderlineText(false);
				}
			}, m.start(), m.end(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
		}
		return span;
	}
}
