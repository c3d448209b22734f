package com.soldador.sevendaysinn.util;

import java.util.regex.Pattern;

/**
 * Checks of what the user types in the forms.
 */
public class InputValidator {
    private static final Pattern PHONE = Pattern.compile("^1\\d{10}$");
    private static final Pattern ID_CARD = Pattern.compile("^(\\d{15}|\\d{17}[0-9Xx])$");
    private static final Pattern EMAIL = Pattern.compile("^[\\w.+-]+@[\\w-]+(\\.[\\w-]+)+$");
    /** Letters, digits, Chinese characters, spaces and the middle dot of transcribed names. */
    private static final Pattern PLAIN_TEXT = Pattern.compile("^[\\u4e00-\\u9fa5A-Za-z0-9 ·]*$");

    /** An 11-digit mobile number starting with 1. */
    public static boolean isPhone(String text) {
        return text != null && PHONE.matcher(text).matches();
    }

    public static boolean isLengthBetween(String text, int min, int max) {
        return text != null && text.length() >= min && text.length() <= max;
    }

    public static boolean hasNoStrangeChars(String text) {
        return text != null && PLAIN_TEXT.matcher(text).matches();
    }

    /** A 15-digit or 18-character identity card number. */
    public static boolean isIdCard(String text) {
        return text != null && ID_CARD.matcher(text).matches();
    }

    public static boolean isEmail(String text) {
        return text != null && EMAIL.matcher(text).matches();
    }

    public static boolean isSame(String a, String b) {
        return a != null && a.equals(b);
    }
}
