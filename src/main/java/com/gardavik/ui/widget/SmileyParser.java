package com.gardavik.ui.widget;

import android.content.Context;
import android.graphics.Color;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.style.BackgroundColorSpan;

/**
 * The smiley codes that SmileyView offers and comments carry as text, and their marking in shown
 * text: each code is drawn on a pale yellow ground so it stands out from the words.
 */
public class SmileyParser {

	private static SmileyParser instance;

	private final String[] mSmileyTexts = { "[微笑]", "[大笑]", "[害羞]", "[眨眼]", "[色]", "[亲亲]",
			"[得意]", "[流泪]", "[发怒]", "[惊讶]", "[可怜]", "[酷]", "[困]", "[晕]", "[偷笑]", "[再见]",
			"[强]", "[弱]", "[握手]", "[胜利]", "[爱心]", "[玫瑰]", "[蛋糕]" };

	private SmileyParser() {
	}

	public static SmileyParser getInstance(Context context) {
		if (instance == null) {
			instance = new SmileyParser();
		}
		return instance;
	}

	public String[] getmSmileyTexts() {
		return mSmileyTexts;
	}

	public CharSequence addSmileySpans(CharSequence text) {
		if (text == null) {
			return "";
		}
		SpannableStringBuilder builder = new SpannableStringBuilder(text);
		String s = text.toString();
		for (String code : mSmileyTexts) {
			int index = s.indexOf(code);
			while (index >= 0) {
				builder.setSpan(new BackgroundColorSpan(Color.rgb(0xFF, 0xF2, 0xB3)), index,
						index + code.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
				index = s.indexOf(code, index + code.length());
			}
		}
		return builder;
	}
}
