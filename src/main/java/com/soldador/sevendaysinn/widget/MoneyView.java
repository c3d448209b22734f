/*
 * Shows a money amount in one of several styles chosen by an integer. The constructor reads the
 * style and starting amount from the view's XML attributes and renders them at once. setAmount
 * renders again: it formats the number with formatAmount, places it in a currency string resource,
 * and adds spans that shrink the first or last character, strike the text through, or color it.
 * setStyle only stores the style, so it takes effect at the next setAmount.
 */
package com.soldador.sevendaysinn.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.style.ForegroundColorSpan;
import android.text.style.RelativeSizeSpan;
import android.text.style.StrikethroughSpan;
import android.util.AttributeSet;
import android.widget.TextView;

import com.gardavik.heloandroid.R;
import com.gardavik.heloandroid.Styleable;

import java.text.DecimalFormat;
import java.text.MessageFormat;

public class MoneyView extends TextView {

	/**
	 * Groups thousands and keeps one decimal, so 1234.56 becomes 1,234.6 with DecimalFormat's
	 * default half-even rounding.
	 */
	private final static DecimalFormat moneyFormat = new DecimalFormat(
			"###,##0.0");

	private double amount;
	private int style;

	public MoneyView(Context context, AttributeSet attrs) {
		super(context, attrs);

		TypedArray a = context.obtainStyledAttributes(attrs,
				Styleable.moneyView);
		// Attribute index 1 is the style and index 0 the amount, read as a float; both default to
		// 0.
		style = a.getInteger(1, 0);

		amount = a.getFloat(0, 0);
		setAmount(amount);

		a.recycle();
	}

	/**
	 * Whole amounts print with no decimals and no grouping, so 1200.0 gives 1200; others use
	 * moneyFormat, so 1200.5 gives 1,200.5. The whole-number test parses the text before the
	 * decimal point. Text with no point, such as NaN or Infinity, makes substring throw, and the
	 * plain double string is returned instead.
	 */
	private static String formatAmount(double amount) {
		String amountStr;
		// 为了避免定义格式变大后造成错误，在此使用异常捕获
		try {
			int idx = String.valueOf(amount).indexOf(".");
			String amountStrTmp = String.valueOf(amount);
			int amountInt = Integer.parseInt(amountStrTmp.substring(0, idx));
			if (amountInt == amount) {
				amountStr = String.valueOf(amountInt);
			} else {
				amountStr = moneyFormat.format(amount);
			}
		} catch (Exception e) {
			amountStr = String.valueOf(amount);
		}
		return amountStr;
	}

	public final double getAmount() {
		return amount;
	}

	public final void setAmount(double amount) {
		this.amount = amount;
		String moneyText;
		SpannableString spanText;
		// The spans below index the first and last characters, so each template must format to at
		// least one character.
		switch (this.style) {
		// Style 0 uses the sign template and draws the first character at 66 percent.
		case 0:
			moneyText = MessageFormat.format(getResources().getString(
					R.string.money_sign), formatAmount(this.amount));
			spanText = new SpannableString(moneyText);
			spanText.setSpan(new RelativeSizeSpan(0.66f), 0, 1,
					Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);

			setText(spanText);
			break;
		// Style 1 uses the money_cn template and draws the last character at half size.
		case 1:
			moneyText = MessageFormat.format(getResources().getString(
					R.string.money_cn), formatAmount(this.amount));
			spanText = new SpannableString(moneyText);
			spanText.setSpan(new RelativeSizeSpan(0.5f),
					moneyText.length() - 1, moneyText.length(),
					Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);

			setText(spanText);
			break;
		// Style 2 shows only the formatted number.
		case 2:
			setText(String
					.valueOf(MoneyView.formatAmount(this.amount)));
			break;
		// Style 3 shrinks both ends: the first character to 66 percent and the last to half size.
		case 3:
			moneyText = MessageFormat.format(getResources().getString(
					R.string.money_from), formatAmount(this.amount));
			spanText = new SpannableString(moneyText);
			spanText.setSpan(new RelativeSizeSpan(0.66f), 0, 1,
					Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
			spanText.setSpan(new RelativeSizeSpan(0.5f), moneyText.length() - 1,
					moneyText.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);

			setText(spanText);
			break;
		// Styles 4 and 5 use the same templates as 0 and 1 but add no spans.
		case 4:
			moneyText = MessageFormat.format(getResources().getString(
					R.string.money_sign), formatAmount(this.amount));
			setText(moneyText);
			break;
		case 5:
			moneyText = MessageFormat.format(getResources().getString(
					R.string.money_cn), formatAmount(this.amount));
			setText(moneyText);
			break;
			
		// Style 6 uses the same two spans as style 3, on the money_average template.
		case 6:
			// 均价
			moneyText = MessageFormat.format(getResources().getString(
					R.string.money_average), formatAmount(this.amount));
			spanText = new SpannableString(moneyText);
			spanText.setSpan(new RelativeSizeSpan(0.66f), 0, 1,
					Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
			spanText.setSpan(new RelativeSizeSpan(0.5f), moneyText.length() - 1,
					moneyText.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);

			setText(spanText);
			break;
		// Style 7 strikes the whole text through.
		case 7:// 原价
			moneyText = MessageFormat.format(getResources().getString(
					R.string.money_cn), formatAmount(this.amount));
			spanText = new SpannableString(moneyText);
			spanText.setSpan(new StrikethroughSpan(), 0, moneyText.length(),
					Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);

			setText(spanText);
			break;
		// Style 8 draws the text at 80 percent and colors everything after the first character
		// with blue_text.
		case 8:
			moneyText = MessageFormat.format(getResources().getString(
					R.string.money_sign), formatAmount(this.amount));
			spanText = new SpannableString(moneyText);
			spanText.setSpan(new RelativeSizeSpan(0.80f), 0, 1,
					Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
			spanText.setSpan(new RelativeSizeSpan(0.80f), 0, moneyText.length(),
					Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
			spanText.setSpan(new ForegroundColorSpan(getResources().getColor(R.color.blue_text)), 1, moneyText.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
			setText(spanText);
			break;
		// Any unknown style renders the same way as style 0.
		default:
			moneyText = MessageFormat.format(getResources().getString(
					R.string.money_sign), formatAmount(this.amount));
			spanText = new SpannableString(moneyText);
			spanText.setSpan(new RelativeSizeSpan(0.66f), 0, 1,
					Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);

			setText(spanText);
			break;
		}
	}

	/**
	 * Does not render again; call setAmount afterwards to apply the new style.
	 */
	public final void setStyle(int style) {
		this.style = style;
	}

}
