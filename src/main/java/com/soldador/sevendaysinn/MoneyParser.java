package com.soldador.sevendaysinn;

import android.text.TextUtils;

/**
 * Reads the amounts that the user types, and masks personal data for display.
 */
public class MoneyParser {

    /** The amount in text; an empty or unreadable text is 0. */
    public static double parse(String text) {
        if (TextUtils.isEmpty(text)) {
            return 0;
        }
        try {
            return Double.parseDouble(text.trim());
        } catch (NumberFormatException e) {
            return 0;
        }
    }

    /**
     * The text with its middle hidden behind '*': the first and last quarter stay (at least the
     * first character), for example "13812345678" gives "138*****678". Null gives "".
     */
    public static String toDisplayText(String text) {
        if (TextUtils.isEmpty(text)) {
            return "";
        }
        int length = text.length();
        if (length == 1) {
            return text;
        }
        int keep = Math.max(1, length / 4);
        int tail = length > 2 ? keep : 0;
        StringBuilder b = new StringBuilder(text.substring(0, keep));
        for (int i = keep; i < length - tail; i++) {
            b.append('*');
        }
        b.append(text.substring(length - tail));
        return b.toString();
    }
}
