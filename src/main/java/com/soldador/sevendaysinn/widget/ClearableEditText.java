/*
 * Wraps an EditText and a clear ImageButton, inflated from a layout, in a RelativeLayout. XML
 * attributes supply a maximum length and a hint. Text changes go to an EditTextWatcher built with
 * this view, and clicks on the container and on the clear button share one listener. The keyboard
 * is shown and hidden through InputMethodManager, using the context saved in setupViews.
 */
package com.soldador.sevendaysinn.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.text.Editable;
import android.text.InputFilter;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.RelativeLayout;

import com.gardavik.heloandroid.R;
import com.gardavik.heloandroid.Styleable;

public class ClearableEditText extends RelativeLayout {

	ImageButton clearButton;
	EditText editText;
	private Context context;
	private int maxLength;
	private String hintText;
	TextWatcher textWatcher;
	OnTextChangeListener textChangeListener;

	public ClearableEditText(Context context) {
		super(context);
	}

	public ClearableEditText(Context context, AttributeSet attrs) {
		super(context, attrs);
		readAttributes(context, attrs);
		setupViews();
	}

	public ClearableEditText(Context context, AttributeSet attrs, int defStyle) {
		super(context, attrs, defStyle);
		readAttributes(context, attrs);
		setupViews();
	}

	private void readAttributes(Context context, AttributeSet attrs) {
		TypedArray a = context.obtainStyledAttributes(attrs,
				Styleable.ClearableEditTextStyleable);
		// Index 0 is the maximum length and index 1 the hint. A missing length reads as 0, which
		// setupViews treats as no limit. recycle returns the TypedArray for reuse.
		maxLength = a.getInt(0, 0);
		hintText = a.getString(1);
		a.recycle();
	}

	private void setupViews() {
		this.context = this.getContext();
		// With attachToRoot true, inflate returns this layout itself, so the listener below is set
		// on the whole container as well as on the clear button.
		View view = LayoutInflater.from(context).inflate(
				R.layout.view_clearable_edittext, this, true);
		editText = (EditText) view.findViewById(R.id.real_edittext);
		clearButton = (ImageButton) view.findViewById(R.id.btn_clear);
		OnEditViewClickListener on = new OnEditViewClickListener(this);
		view.setOnClickListener(on);
		clearButton.setOnClickListener(on);
		if (maxLength != 0) {
			InputFilter[] filters = new InputFilter[1];
			filters[0] = new InputFilter.LengthFilter(maxLength);
			// setFilters replaces every filter already on the field, so a length of 5 leaves only
			// a 5-character LengthFilter.
			editText.setFilters(filters);
		}
		if (!TextUtils.isEmpty(hintText)) {
			// An empty or missing hint keeps whatever hint the inflated layout gives.
			editText.setHint(hintText);
		}

		editText.addTextChangedListener(new EditTextWatcher(this));
	}

	public final Editable getText() {
		return editText.getText();
	}

	public final void setOnTextChangeListener(OnTextChangeListener listener) {
		this.textChangeListener = listener;
	}

	public final void setText(CharSequence text) {
		editText.setText(text);
	}

	public final void showKeyboard() {
		editText.setFocusable(true);
		editText.setFocusableInTouchMode(true);
		editText.requestFocus();

		InputMethodManager m = (InputMethodManager) context
				.getSystemService(Context.INPUT_METHOD_SERVICE);
		// toggleSoftInput flips the keyboard state, so calling this while the keyboard is already
		// up can hide it.
		m.toggleSoftInput(0, InputMethodManager.HIDE_NOT_ALWAYS);
	}

	public final void hideKeyboard() {
		editText.clearFocus();
		InputMethodManager m = (InputMethodManager) context
				.getSystemService(Context.INPUT_METHOD_SERVICE);
		// getWindowToken is null until the view is attached, so hiding only takes effect on an
		// attached view.
		m.hideSoftInputFromWindow(this.getWindowToken(),
				InputMethodManager.HIDE_NOT_ALWAYS);
	}
}
